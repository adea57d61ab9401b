/*
 * Builds two fixed lookup tables of IdsCodesModel rows: one pairs two-letter region codes with
 * three-letter currency codes and currency drawables, the other pairs region codes with
 * dialing-code digits, country names and flag drawables. Each method starts from an empty
 * ArrayList, appends its rows in source order and returns the list, so list order is exactly the
 * order of the add calls. Nothing is cached or kept between calls, and neither method takes input,
 * so they can be called in any order and any number of times. The two methods fill the four
 * constructor positions with different kinds of values, so code that reads a row must know which
 * method built it. From its second row on, getCountries carries the same two-letter codes in the
 * same order as the start of getMasterCountries, so index i there (i of 1 or more) lines up with
 * index i - 1 here.
 */
package com.dratara.route.maps.directions.guide.adapter

import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.model.IdsCodesModel

/**
 * Declared as a Kotlin object, so there is one instance and callers reach both builders as
 * IsdUtils.getCountries() and IsdUtils.getMasterCountries(). It holds no fields, so it shares no
 * state that a call could change for a later one.
 */
object IsdUtils {
    /**
     * Returns 160 rows, one per add call below, in source order. The constructor positions here
     * hold a display name, a code string, a three-letter uppercase currency code such as USD or
     * EUR, and a drawable resource id, in that order. Each call builds a new list and new model
     * objects, so a caller that sorts, filters or removes items changes only its own copy, and
     * repeated calls repeat the work.
     */
    fun getCountries(): ArrayList<IdsCodesModel> {
        // Starts empty with the default capacity and grows as rows are added. Declaring the type
        // as ArrayList rather than List lets callers mutate the returned list directly, for
        // example to hand it to an adapter that filters in place.
        val countryItems: ArrayList<IdsCodesModel> = ArrayList()

        // The first row differs in form from all the rows after it: its second argument is "+1", a
        // dialing-style string with a plus sign, while every later row uses a two-letter lowercase
        // code. Code that parses or matches the second field of this list therefore has to accept
        // both forms, and code that skips index 0 sees only two-letter codes.
        countryItems.add(IdsCodesModel("United Stats", "+1", "USD", R.drawable.usd))
        // From this row on, the two-letter codes follow the same sequence as getMasterCountries
        // starting at its index 0 ("ad"), while the currency codes in third position run in their
        // own alphabetical order from EUR to ZMW. When a row is inserted or removed here, both
        // sequences move together, so the index alignment with the other list shifts from that
        // point on.
        countryItems.add(IdsCodesModel("United Stats of America", "ad", "EUR", R.drawable.eur))
        countryItems.add(IdsCodesModel("United Stats of America", "ae", "AED", R.drawable.aed))
        countryItems.add(IdsCodesModel("United Stats of America", "af", "AFN", R.drawable.afn))
        countryItems.add(IdsCodesModel("United Stats of America", "ag", "ALL", R.drawable.all))
        countryItems.add(IdsCodesModel("United Stats of America", "ai", "AMD", R.drawable.amd))
        countryItems.add(IdsCodesModel("United Stats of America", "al", "ANG", R.drawable.ang))
        countryItems.add(IdsCodesModel("United Stats of America", "am", "AOA", R.drawable.aoa))
        countryItems.add(IdsCodesModel("United Stats of America", "ao", "ARS", R.drawable.ars))
        countryItems.add(IdsCodesModel("United Stats of America", "aq", "AUD", R.drawable.aud))
        countryItems.add(IdsCodesModel("United Stats of America", "ar", "AWG", R.drawable.awg))
        countryItems.add(IdsCodesModel("United Stats of America", "as", "AZN", R.drawable.azn))
        countryItems.add(IdsCodesModel("United Stats of America", "at", "BAM", R.drawable.bam))
        countryItems.add(IdsCodesModel("United Stats of America", "au", "BBD", R.drawable.bbd))
        countryItems.add(IdsCodesModel("United Stats of America", "aw", "BDT", R.drawable.bdt))
        // Rows here and below keep the shape of the rows above: a name string, a two-letter code,
        // a currency code and a drawable whose resource name matches the currency code in lower
        // case. For example "BGN" is paired with R.drawable.bgn.
        countryItems.add(IdsCodesModel("United Stats of America", "ax", "BGN", R.drawable.bgn))
        countryItems.add(IdsCodesModel("United Stats of America", "az", "BHD", R.drawable.bhd))
        countryItems.add(IdsCodesModel("United Stats of America", "ba", "BIF", R.drawable.bif))
        countryItems.add(IdsCodesModel("United Stats of America", "bb", "BMD", R.drawable.bmd))
        countryItems.add(IdsCodesModel("United Stats of America", "bd", "BND", R.drawable.bnd))
        countryItems.add(IdsCodesModel("United Stats of America", "be", "BOB", R.drawable.bob))
        countryItems.add(IdsCodesModel("United Stats of America", "bf", "BRL", R.drawable.brl))
        countryItems.add(IdsCodesModel("United Stats of America", "bg", "BSD", R.drawable.bsd))
        countryItems.add(IdsCodesModel("United Stats of America", "bh", "BTN", R.drawable.btn))
        countryItems.add(IdsCodesModel("United Stats of America", "bi", "BWP", R.drawable.bwp))
        countryItems.add(IdsCodesModel("United Stats of America", "bj", "BYN", R.drawable.byn))
        countryItems.add(IdsCodesModel("United Stats of America", "bl", "BZD", R.drawable.bzd))
        countryItems.add(IdsCodesModel("United Stats of America", "bm", "CAD", R.drawable.cad))
        countryItems.add(IdsCodesModel("United Stats of America", "bn", "CDF", R.drawable.cdf))
        countryItems.add(IdsCodesModel("United Stats of America", "bo", "CHF", R.drawable.chf))
        countryItems.add(IdsCodesModel("United Stats of America", "br", "CLP", R.drawable.clp))
        countryItems.add(IdsCodesModel("United Stats of America", "bs", "CNY", R.drawable.cny))
        countryItems.add(IdsCodesModel("United Stats of America", "bt", "COP", R.drawable.cop))
        countryItems.add(IdsCodesModel("United Stats of America", "bw", "CRC", R.drawable.crc))
        countryItems.add(IdsCodesModel("United Stats of America", "by", "CUC", R.drawable.cuc))
        countryItems.add(IdsCodesModel("United Stats of America", "bz", "CUP", R.drawable.cup))
        countryItems.add(IdsCodesModel("United Stats of America", "ca", "CVE", R.drawable.cve))
        countryItems.add(IdsCodesModel("United Stats of America", "cc", "CZK", R.drawable.czk))
        countryItems.add(IdsCodesModel("United Stats of America", "cd", "DJF", R.drawable.djf))
        countryItems.add(IdsCodesModel("United Stats of America", "cf", "DKK", R.drawable.dkk))
        countryItems.add(IdsCodesModel("United Stats of America", "cg", "DOP", R.drawable.dop))
        countryItems.add(IdsCodesModel("United Stats of America", "ch", "DZD", R.drawable.dzd))
        countryItems.add(IdsCodesModel("United Stats of America", "ci", "EGP", R.drawable.egp))
        countryItems.add(IdsCodesModel("United Stats of America", "ck", "ERN", R.drawable.ern))
        countryItems.add(IdsCodesModel("United Stats of America", "cl", "ETB", R.drawable.etb))
        countryItems.add(IdsCodesModel("United Stats of America", "cm", "FJD", R.drawable.fjd))
        countryItems.add(IdsCodesModel("United Stats of America", "cn", "FKP", R.drawable.fkp))
        countryItems.add(IdsCodesModel("United Stats of America", "co", "FOK", R.drawable.fok))
        countryItems.add(IdsCodesModel("United Stats of America", "cr", "GBP", R.drawable.gbp))
        countryItems.add(IdsCodesModel("United Stats of America", "cu", "GEL", R.drawable.gel))
        countryItems.add(IdsCodesModel("United Stats of America", "cv", "GGP", R.drawable.ggp))
        countryItems.add(IdsCodesModel("United Stats of America", "cw", "GHS", R.drawable.ghs))
        countryItems.add(IdsCodesModel("United Stats of America", "cx", "GIP", R.drawable.gip))
        countryItems.add(IdsCodesModel("United Stats of America", "cy", "GMD", R.drawable.gmd))
        countryItems.add(IdsCodesModel("United Stats of America", "cz", "GNF", R.drawable.gnf))
        countryItems.add(IdsCodesModel("United Stats of America", "de", "GTQ", R.drawable.gtq))
        countryItems.add(IdsCodesModel("United Stats of America", "dj", "GYD", R.drawable.gyd))
        countryItems.add(IdsCodesModel("United Stats of America", "dk", "HKD", R.drawable.hkd))
        countryItems.add(IdsCodesModel("United Stats of America", "dm", "HNL", R.drawable.hnl))
        countryItems.add(IdsCodesModel("United Stats of America", "do", "HRK", R.drawable.hrk))
        countryItems.add(IdsCodesModel("United Stats of America", "dz", "HTG", R.drawable.htg))
        countryItems.add(IdsCodesModel("United Stats of America", "ec", "HUF", R.drawable.huf))
        countryItems.add(IdsCodesModel("United Stats of America", "ee", "IDR", R.drawable.idr))
        countryItems.add(IdsCodesModel("United Stats of America", "eg", "ILS", R.drawable.ils))
        countryItems.add(IdsCodesModel("United Stats of America", "er", "IMP", R.drawable.imp))
        countryItems.add(IdsCodesModel("United Stats of America", "es", "INR", R.drawable.inr))
        countryItems.add(IdsCodesModel("United Stats of America", "et", "IQD", R.drawable.iqd))
        countryItems.add(IdsCodesModel("United Stats of America", "fi", "IRR", R.drawable.irr))
        countryItems.add(IdsCodesModel("United Stats of America", "fj", "ISK", R.drawable.isk))
        countryItems.add(IdsCodesModel("United Stats of America", "fk", "JMD", R.drawable.jmd))
        countryItems.add(IdsCodesModel("United Stats of America", "fm", "JOD", R.drawable.jod))
        countryItems.add(IdsCodesModel("United Stats of America", "fo", "JPY", R.drawable.jpy))
        countryItems.add(IdsCodesModel("United Stats of America", "fr", "KES", R.drawable.kes))
        countryItems.add(IdsCodesModel("United Stats of America", "ga", "KGS", R.drawable.kgs))
        countryItems.add(IdsCodesModel("United Stats of America", "gb", "KHR", R.drawable.khr))
        countryItems.add(IdsCodesModel("United Stats of America", "gd", "KID", R.drawable.kid))
        countryItems.add(IdsCodesModel("United Stats of America", "ge", "KMF", R.drawable.kmf))
        countryItems.add(IdsCodesModel("United Stats of America", "gf", "KRW", R.drawable.krw))
        countryItems.add(IdsCodesModel("United Stats of America", "gh", "KWD", R.drawable.kwd))
        countryItems.add(IdsCodesModel("United Stats of America", "gi", "KYD", R.drawable.kyd))
        countryItems.add(IdsCodesModel("United Stats of America", "gl", "KZT", R.drawable.kzt))
        countryItems.add(IdsCodesModel("United Stats of America", "gm", "LAK", R.drawable.lak))
        countryItems.add(IdsCodesModel("United Stats of America", "gn", "LBP", R.drawable.lbp))
        countryItems.add(IdsCodesModel("United Stats of America", "gp", "LKR", R.drawable.lkr))
        countryItems.add(IdsCodesModel("United Stats of America", "gq", "LRD", R.drawable.lrd))
        countryItems.add(IdsCodesModel("United Stats of America", "gr", "LSL", R.drawable.lsl))
        countryItems.add(IdsCodesModel("United Stats of America", "gt", "LYD", R.drawable.lyd))
        countryItems.add(IdsCodesModel("United Stats of America", "gu", "MAD", R.drawable.mad))
        countryItems.add(IdsCodesModel("United Stats of America", "gw", "MDL", R.drawable.mdl))
        countryItems.add(IdsCodesModel("United Stats of America", "gy", "MGA", R.drawable.mga))
        countryItems.add(IdsCodesModel("United Stats of America", "hk", "MKD", R.drawable.mkd))
        countryItems.add(IdsCodesModel("United Stats of America", "hn", "MMK", R.drawable.mmk))
        countryItems.add(IdsCodesModel("United Stats of America", "hr", "MNT", R.drawable.mnt))
        countryItems.add(IdsCodesModel("United Stats of America", "ht", "MOP", R.drawable.mop))
        countryItems.add(IdsCodesModel("United Stats of America", "hu", "MRU", R.drawable.mru))
        countryItems.add(IdsCodesModel("United Stats of America", "id", "MUR", R.drawable.mur))
        countryItems.add(IdsCodesModel("United Stats of America", "ie", "MVR", R.drawable.mur))
        countryItems.add(IdsCodesModel("United Stats of America", "il", "MWK", R.drawable.mwk))
        countryItems.add(IdsCodesModel("United Stats of America", "im", "MXN", R.drawable.mxn))
        // The codes "is" then "in" appear here in the same order as in getMasterCountries, where
        // Iceland precedes India. Both lists place these two out of strict alphabetical order, so
        // the index alignment between them still holds across this pair.
        countryItems.add(IdsCodesModel("United Stats of America", "is", "MYR", R.drawable.myr))
        countryItems.add(IdsCodesModel("United Stats of America", "in", "MZN", R.drawable.mzn))
        countryItems.add(IdsCodesModel("United Stats of America", "io", "NAD", R.drawable.nad))
        countryItems.add(IdsCodesModel("United Stats of America", "iq", "NGN", R.drawable.ngn))
        countryItems.add(IdsCodesModel("United Stats of America", "ir", "NIO", R.drawable.nio))
        countryItems.add(IdsCodesModel("United Stats of America", "it", "NOK", R.drawable.nok))
        countryItems.add(IdsCodesModel("United Stats of America", "je", "NPR", R.drawable.npr))
        countryItems.add(IdsCodesModel("United Stats of America", "jm", "NZD", R.drawable.nzd))
        countryItems.add(IdsCodesModel("United Stats of America", "jo", "OMR", R.drawable.omr))
        countryItems.add(IdsCodesModel("United Stats of America", "jp", "PAB", R.drawable.pab))
        countryItems.add(IdsCodesModel("United Stats of America", "ke", "PEN", R.drawable.pen))
        countryItems.add(IdsCodesModel("United Stats of America", "kg", "PGK", R.drawable.pgk))
        countryItems.add(IdsCodesModel("United Stats of America", "kh", "PHP", R.drawable.php))
        countryItems.add(IdsCodesModel("United Stats of America", "ki", "PKR", R.drawable.pkr))
        countryItems.add(IdsCodesModel("United Stats of America", "km", "PLN", R.drawable.pln))
        countryItems.add(IdsCodesModel("United Stats of America", "kn", "PYG", R.drawable.pyg))
        countryItems.add(IdsCodesModel("United Stats of America", "kp", "QAR", R.drawable.qar))
        countryItems.add(IdsCodesModel("United Stats of America", "kr", "RON", R.drawable.ron))
        countryItems.add(IdsCodesModel("United Stats of America", "kw", "RSD", R.drawable.rsd))
        countryItems.add(IdsCodesModel("United Stats of America", "ky", "RUB", R.drawable.rub))
        countryItems.add(IdsCodesModel("United Stats of America", "kz", "RWF", R.drawable.rwf))
        countryItems.add(IdsCodesModel("United Stats of America", "la", "SAR", R.drawable.sar))
        countryItems.add(IdsCodesModel("United Stats of America", "lb", "SBD", R.drawable.sbd))
        countryItems.add(IdsCodesModel("United Stats of America", "lc", "SCR", R.drawable.scr))
        countryItems.add(IdsCodesModel("United Stats of America", "li", "SDG", R.drawable.sdg))
        countryItems.add(IdsCodesModel("United Stats of America", "lk", "SEK", R.drawable.sek))
        countryItems.add(IdsCodesModel("United Stats of America", "lr", "SGD", R.drawable.sgd))
        countryItems.add(IdsCodesModel("United Stats of America", "ls", "SHP", R.drawable.shp))
        countryItems.add(IdsCodesModel("United Stats of America", "lt", "SLL", R.drawable.sll))
        countryItems.add(IdsCodesModel("United Stats of America", "lu", "SOS", R.drawable.sos))
        countryItems.add(IdsCodesModel("United Stats of America", "lv", "SRD", R.drawable.srd))
        countryItems.add(IdsCodesModel("United Stats of America", "ly", "SSP", R.drawable.ssp))
        countryItems.add(IdsCodesModel("United Stats of America", "ma", "STN", R.drawable.stn))
        countryItems.add(IdsCodesModel("United Stats of America", "mc", "SYP", R.drawable.syp))
        countryItems.add(IdsCodesModel("United Stats of America", "md", "SZL", R.drawable.szl))
        countryItems.add(IdsCodesModel("United Stats of America", "me", "THB", R.drawable.thb))
        countryItems.add(IdsCodesModel("United Stats of America", "mf", "TJS", R.drawable.tjs))
        countryItems.add(IdsCodesModel("United Stats of America", "mg", "TMT", R.drawable.tmt))
        countryItems.add(IdsCodesModel("United Stats of America", "mh", "TND", R.drawable.tnd))
        countryItems.add(IdsCodesModel("United Stats of America", "mk", "TOP", R.drawable.top))
        // The drawable is R.drawable.try_ rather than R.drawable.try because try is a keyword in
        // both Kotlin and Java. Android turns resource file names into field names of the
        // generated R class, so a resource name cannot be a keyword.
        countryItems.add(IdsCodesModel("United Stats of America", "ml", "TRY", R.drawable.try_))
        countryItems.add(IdsCodesModel("United Stats of America", "mm", "TTD", R.drawable.ttd))
        countryItems.add(IdsCodesModel("United Stats of America", "mn", "TVD", R.drawable.tvd))
        countryItems.add(IdsCodesModel("United Stats of America", "mo", "TWD", R.drawable.twd))
        countryItems.add(IdsCodesModel("United Stats of America", "mp", "TZS", R.drawable.tzs))
        countryItems.add(IdsCodesModel("United Stats of America", "mq", "UAH", R.drawable.uah))
        countryItems.add(IdsCodesModel("United Stats of America", "mr", "UGX", R.drawable.ugx))
        countryItems.add(IdsCodesModel("United Stats of America", "ms", "UYU", R.drawable.uyu))
        countryItems.add(IdsCodesModel("United Stats of America", "mt", "UZS", R.drawable.uzs))
        countryItems.add(IdsCodesModel("United Stats of America", "mu", "VES", R.drawable.ves))
        countryItems.add(IdsCodesModel("United Stats of America", "mv", "VND", R.drawable.vnd))
        countryItems.add(IdsCodesModel("United Stats of America", "mw", "VUV", R.drawable.vuv))
        countryItems.add(IdsCodesModel("United Stats of America", "mx", "WST", R.drawable.wst))
        // The codes XAF, XCD, XDR, XOF and XPF near the end keep the alphabetical run of currency
        // codes unbroken. Their drawables follow the same lower-case naming as the rows above.
        countryItems.add(IdsCodesModel("United Stats of America", "my", "XAF", R.drawable.xaf))
        countryItems.add(IdsCodesModel("United Stats of America", "mz", "XCD", R.drawable.xcd))
        countryItems.add(IdsCodesModel("United Stats of America", "na", "XDR", R.drawable.xdr))
        countryItems.add(IdsCodesModel("United Stats of America", "nc", "XOF", R.drawable.xof))
        countryItems.add(IdsCodesModel("United Stats of America", "ne", "XPF", R.drawable.xpf))
        countryItems.add(IdsCodesModel("United Stats of America", "nf", "YER", R.drawable.yer))
        countryItems.add(IdsCodesModel("United Stats of America", "ng", "ZAR", R.drawable.zar))
        // Last row: "ni" is the 159th two-letter code here and matches index 158 of
        // getMasterCountries. Master rows from "nl" onward have no row in this list, so an
        // index-based pairing between the two lists stops here.
        countryItems.add(IdsCodesModel("United Stats of America", "ni", "ZMW", R.drawable.zmw))

        // Hands the new list to the caller, which then owns it alone. Nothing in this object keeps
        // a reference to it.
        return countryItems
    }
    /**
     * Returns one row per add call below, in source order. Here the constructor positions hold a
     * two-letter lowercase code, a dialing code as a digit string without a plus sign, a country
     * or territory name, and a flag drawable resource id. Like getCountries, it builds a new list
     * and new model objects on every call. Dialing codes are not unique: "1", "44", "61", "7" and
     * others appear on several rows, so a lookup by dialing code alone returns whichever matching
     * row comes first in this order.
     */
    fun getMasterCountries(): ArrayList<IdsCodesModel> {
        // Filled only by the add calls below and returned unchanged, so the order of the add calls
        // is the list order a caller sees.
        val countryItems: ArrayList<IdsCodesModel> = ArrayList()

        // Dialing codes are stored as strings rather than numbers, which keeps every digit as
        // written. A caller that wants the display form "+376" for Andorra has to add the "+"
        // itself, unlike the first row of getCountries, which already includes it.
        countryItems.add(IdsCodesModel("ad", "376", "Andorra", R.drawable.flag_andorra))
        // The constructor call is split across several lines for line length only. It adds one row
        // exactly like the single-line calls around it.
        countryItems.add(
            IdsCodesModel(
                "ae", "971", "United Arab Emirates (UAE)", R.drawable.flag_uae
            )
        )
        countryItems.add(IdsCodesModel("af", "93", "Afghanistan", R.drawable.flag_afghanistan))
        // First row with dialing code "1". A search such as firstOrNull on the second field equal
        // to "1" returns Antigua and Barbuda from this row, not Canada at "ca" or the United
        // States at "us", since list order decides which match comes first.
        countryItems.add(IdsCodesModel("ag", "1", "Antigua and Barbuda",R.drawable.flag_antigua_and_barbuda))
        countryItems.add(IdsCodesModel("ai", "1", "Anguilla", R.drawable.flag_anguilla))
        countryItems.add(IdsCodesModel("al", "355", "Albania", R.drawable.flag_albania))
        countryItems.add(IdsCodesModel("am", "374", "Armenia", R.drawable.flag_armenia))

        // No row is added on the blank line above, so the rows run straight from "am" to "ao".
        // Anything that counts rows has to count add calls, not source lines.
        countryItems.add(IdsCodesModel("ao", "244", "Angola", R.drawable.flag_angola))
        countryItems.add(IdsCodesModel("aq", "672", "Antarctica", R.drawable.flag_antarctica))
        countryItems.add(IdsCodesModel("ar", "54", "Argentina", R.drawable.flag_argentina))
        countryItems.add(IdsCodesModel("as", "1", "American Samoa", R.drawable.flag_american_samoa))
        countryItems.add(IdsCodesModel("at", "43", "Austria", R.drawable.flag_austria))
        countryItems.add(IdsCodesModel("au", "61", "Australia", R.drawable.flag_australia))
        countryItems.add(IdsCodesModel("aw", "297", "Aruba", R.drawable.flag_aruba))
        // The name holds the non-ASCII letter Å, as Saint Barthélemy, Côte D'ivoire, Curaçao and
        // Réunion below hold accented letters. A plain substring or prefix search for "Aland" or
        // "Cote" does not match these names unless the caller normalizes accents first.
        countryItems.add(IdsCodesModel("ax", "358", "Åland Islands", R.drawable.flag_aland))
        countryItems.add(IdsCodesModel("az", "994", "Azerbaijan", R.drawable.flag_azerbaijan))
        // Åland ("ax") and Finland ("fi", further down) both use "358". A lookup by that code
        // returns Åland, because "ax" comes earlier in the list.
        countryItems.add(IdsCodesModel("ba", "387", "Bosnia And Herzegovina", R.drawable.flag_bosnia))
        countryItems.add(IdsCodesModel("bb", "1", "Barbados", R.drawable.flag_barbados)) // US 1
        countryItems.add(IdsCodesModel("bd", "880", "Bangladesh", R.drawable.flag_bangladesh))
        countryItems.add(IdsCodesModel("be", "32", "Belgium", R.drawable.flag_belgium))
        countryItems.add(IdsCodesModel("bf", "226", "Burkina Faso", R.drawable.flag_burkina_faso))
        countryItems.add(IdsCodesModel("bg", "359", "Bulgaria", R.drawable.flag_bulgaria))
        countryItems.add(IdsCodesModel("bh", "973", "Bahrain", R.drawable.flag_bahrain))
        countryItems.add(IdsCodesModel("bi", "257", "Burundi", R.drawable.flag_burundi))
        countryItems.add(IdsCodesModel("bj", "229", "Benin", R.drawable.flag_benin))
        // Saint Barthélemy shares "590" with Saint Martin at "mf". A search by dialing code
        // returns this row first.
        countryItems.add(IdsCodesModel("bl", "590", "Saint Barthélemy", R.drawable.flag_saint_barthelemy))
        countryItems.add(IdsCodesModel("bm", "1", "Bermuda", R.drawable.flag_bermuda))
        countryItems.add(IdsCodesModel("bn", "673", "Brunei Darussalam", R.drawable.flag_brunei))
        // The name contains a comma, as several longer official-style names below do, such as the
        // Congo, Micronesia, Iran and Venezuela rows. Splitting a name on commas, or storing these
        // names in a comma-separated format, breaks them into pieces.
        countryItems.add(
            IdsCodesModel("bo", "591", "Bolivia, Plurinational State Of", R.drawable.flag_bolivia)
        )
        countryItems.add(IdsCodesModel("br", "55", "Brazil", R.drawable.flag_brazil))
        countryItems.add(IdsCodesModel("bs", "1", "Bahamas", R.drawable.flag_bahamas))
        countryItems.add(IdsCodesModel("bt", "975", "Bhutan", R.drawable.flag_bhutan))
        countryItems.add(IdsCodesModel("bw", "267", "Botswana", R.drawable.flag_botswana))
        countryItems.add(IdsCodesModel("by", "375", "Belarus", R.drawable.flag_belarus))
        countryItems.add(IdsCodesModel("bz", "501", "Belize", R.drawable.flag_belize))
        countryItems.add(IdsCodesModel("ca", "1", "Canada", R.drawable.flag_canada))
        // Cocos (keeling) Islands uses "61" like Australia at "au" and Christmas Island at "cx".
        // Australia comes first in list order, so a lookup by "61" returns the "au" row.
        countryItems.add(IdsCodesModel("cc", "61", "Cocos (keeling) Islands", R.drawable.flag_cocos))
        countryItems.add(
            IdsCodesModel(
                "cd",
                "243",
                "Congo, The Democratic Republic Of The",
                R.drawable.flag_democratic_republic_of_the_congo
            )
        )
        countryItems.add(
            IdsCodesModel(
                "cf", "236", "Central African Republic", R.drawable.flag_central_african_republic
            )
        )
        countryItems.add(IdsCodesModel("cg", "242", "Congo", R.drawable.flag_republic_of_the_congo))
        countryItems.add(IdsCodesModel("ch", "41", "Switzerland", R.drawable.flag_switzerland))
        // The apostrophe in this name is a plain ASCII single quote. It needs escaping if the name
        // is put into a SQL string literal or a similar quoted format.
        countryItems.add(IdsCodesModel("ci", "225", "Côte D'ivoire", R.drawable.flag_cote_divoire))
        countryItems.add(IdsCodesModel("ck", "682", "Cook Islands", R.drawable.flag_cook_islands))
        countryItems.add(IdsCodesModel("cl", "56", "Chile", R.drawable.flag_chile))
        countryItems.add(IdsCodesModel("cm", "237", "Cameroon", R.drawable.flag_cameroon))
        countryItems.add(IdsCodesModel("cn", "86", "China", R.drawable.flag_china))
        countryItems.add(IdsCodesModel("co", "57", "Colombia", R.drawable.flag_colombia))
        countryItems.add(IdsCodesModel("cr", "506", "Costa Rica", R.drawable.flag_costa_rica))
        countryItems.add(IdsCodesModel("cu", "53", "Cuba", R.drawable.flag_cuba))
        countryItems.add(IdsCodesModel("cv", "238", "Cape Verde", R.drawable.flag_cape_verde))
        countryItems.add(IdsCodesModel("cw", "599", "Curaçao", R.drawable.flag_curacao))
        countryItems.add(IdsCodesModel("cx", "61", "Christmas Island", R.drawable.flag_christmas_island))
        countryItems.add(IdsCodesModel("cy", "357", "Cyprus", R.drawable.flag_cyprus))
        countryItems.add(IdsCodesModel("cz", "420", "Czech Republic", R.drawable.flag_czech_republic))
        countryItems.add(IdsCodesModel("de", "49", "Germany", R.drawable.flag_germany))
        countryItems.add(IdsCodesModel("dj", "253", "Djibouti", R.drawable.flag_djibouti))
        countryItems.add(IdsCodesModel("dk", "45", "Denmark", R.drawable.flag_denmark))
        countryItems.add(IdsCodesModel("dm", "1", "Dominica", R.drawable.flag_dominica))
        countryItems.add(IdsCodesModel("do", "1", "Dominican Republic", R.drawable.flag_dominican_republic))
        countryItems.add(IdsCodesModel("dz", "213", "Algeria", R.drawable.flag_algeria))
        countryItems.add(IdsCodesModel("ec", "593", "Ecuador", R.drawable.flag_ecuador))
        countryItems.add(IdsCodesModel("ee", "372", "Estonia", R.drawable.flag_estonia))
        countryItems.add(IdsCodesModel("eg", "20", "Egypt", R.drawable.flag_egypt))
        countryItems.add(IdsCodesModel("er", "291", "Eritrea", R.drawable.flag_eritrea))
        countryItems.add(IdsCodesModel("es", "34", "Spain", R.drawable.flag_spain))
        countryItems.add(IdsCodesModel("et", "251", "Ethiopia", R.drawable.flag_ethiopia))
        countryItems.add(IdsCodesModel("fi", "358", "Finland", R.drawable.flag_finland))
        countryItems.add(IdsCodesModel("fj", "679", "Fiji", R.drawable.flag_fiji))
        countryItems.add(IdsCodesModel("fk", "500", "Falkland Islands (malvinas)", R.drawable.flag_falkland_islands))
        countryItems.add(IdsCodesModel("fm", "691", "Micronesia, Federated States Of", R.drawable.flag_micronesia))
        countryItems.add(IdsCodesModel("fo", "298", "Faroe Islands", R.drawable.flag_faroe_islands))
        countryItems.add(IdsCodesModel("fr", "33", "France", R.drawable.flag_france))
        countryItems.add(IdsCodesModel("ga", "241", "Gabon", R.drawable.flag_gabon))
        // United Kingdom is the first of three rows with "44", followed by Isle Of Man ("im") and
        // Jersey ("je"). A lookup by "44" therefore returns this row.
        countryItems.add(IdsCodesModel("gb", "44", "United Kingdom", R.drawable.flag_united_kingdom))
        countryItems.add(IdsCodesModel("gd", "1", "Grenada", R.drawable.flag_grenada))
        countryItems.add(IdsCodesModel("ge", "995", "Georgia", R.drawable.flag_georgia))
        countryItems.add(IdsCodesModel("gf", "594", "French Guyana", R.drawable.flag_guyane))
        countryItems.add(IdsCodesModel("gh", "233", "Ghana", R.drawable.flag_ghana))
        countryItems.add(IdsCodesModel("gi", "350", "Gibraltar", R.drawable.flag_gibraltar))
        countryItems.add(IdsCodesModel("gl", "299", "Greenland", R.drawable.flag_greenland))
        countryItems.add(IdsCodesModel("gm", "220", "Gambia", R.drawable.flag_gambia))
        countryItems.add(IdsCodesModel("gn", "224", "Guinea", R.drawable.flag_guinea))
        countryItems.add(IdsCodesModel("gp", "450", "Guadeloupe", R.drawable.flag_guadeloupe))
        countryItems.add(IdsCodesModel("gq", "240", "Equatorial Guinea", R.drawable.flag_equatorial_guinea))
        countryItems.add(IdsCodesModel("gr", "30", "Greece", R.drawable.flag_greece))
        countryItems.add(IdsCodesModel("gt", "502", "Guatemala", R.drawable.flag_guatemala))
        countryItems.add(IdsCodesModel("gu", "1", "Guam", R.drawable.flag_guam)) // us 1
        countryItems.add(IdsCodesModel("gw", "245", "Guinea-bissau", R.drawable.flag_guinea_bissau))
        countryItems.add(IdsCodesModel("gy", "592", "Guyana", R.drawable.flag_guyana))
        countryItems.add(IdsCodesModel("hk", "852", "Hong Kong", R.drawable.flag_hong_kong))
        countryItems.add(IdsCodesModel("hn", "504", "Honduras", R.drawable.flag_honduras))
        countryItems.add(IdsCodesModel("hr", "385", "Croatia", R.drawable.flag_croatia))
        countryItems.add(IdsCodesModel("ht", "509", "Haiti", R.drawable.flag_haiti))
        countryItems.add(IdsCodesModel("hu", "36", "Hungary", R.drawable.flag_hungary))
        countryItems.add(IdsCodesModel("id", "62", "Indonesia", R.drawable.flag_indonesia))
        countryItems.add(IdsCodesModel("ie", "353", "Ireland", R.drawable.flag_ireland))
        countryItems.add(IdsCodesModel("il", "972", "Israel", R.drawable.flag_israel))
        countryItems.add(IdsCodesModel("im", "44", "Isle Of Man", R.drawable.flag_isleof_man))
        countryItems.add(IdsCodesModel("is", "354", "Iceland", R.drawable.flag_iceland))
        // India ("in") comes after Iceland ("is") in this list, so the list is not strictly sorted
        // by code. A caller that needs sorted codes, for example for a binary search, must sort a
        // copy first.
        countryItems.add(IdsCodesModel("in", "91", "India", R.drawable.flag_india))
        countryItems.add(
            IdsCodesModel(
                "io",
                "246",
                "British Indian Ocean Territory",
                R.drawable.flag_british_indian_ocean_territory
            )
        )
        countryItems.add(IdsCodesModel("iq", "964", "Iraq", R.drawable.flag_iraq_new))
        countryItems.add(IdsCodesModel("ir", "98", "Iran, Islamic Republic Of", R.drawable.flag_iran))
        countryItems.add(IdsCodesModel("it", "39", "Italy", R.drawable.flag_italy))
        countryItems.add(IdsCodesModel("je", "44", "Jersey ", R.drawable.flag_jersey))
        countryItems.add(IdsCodesModel("jm", "1", "Jamaica", R.drawable.flag_jamaica))
        countryItems.add(IdsCodesModel("jo", "962", "Jordan", R.drawable.flag_jordan))
        countryItems.add(IdsCodesModel("jp", "81", "Japan", R.drawable.flag_japan))
        countryItems.add(IdsCodesModel("ke", "254", "Kenya", R.drawable.flag_kenya))
        countryItems.add(IdsCodesModel("kg", "996", "Kyrgyzstan", R.drawable.flag_kyrgyzstan))
        countryItems.add(IdsCodesModel("kh", "855", "Cambodia", R.drawable.flag_cambodia))
        countryItems.add(IdsCodesModel("ki", "686", "Kiribati", R.drawable.flag_kiribati))
        countryItems.add(IdsCodesModel("km", "269", "Comoros", R.drawable.flag_comoros))
        countryItems.add(
            IdsCodesModel("kn", "1", "Saint Kitts and Nevis", R.drawable.flag_saint_kitts_and_nevis)
        )
        countryItems.add(IdsCodesModel("kp", "850", "North Korea", R.drawable.flag_north_korea))
        countryItems.add(IdsCodesModel("kr", "82", "South Korea", R.drawable.flag_south_korea))
        countryItems.add(IdsCodesModel("kw", "965", "Kuwait", R.drawable.flag_kuwait))
        countryItems.add(IdsCodesModel("ky", "1", "Cayman Islands", R.drawable.flag_cayman_islands))
        // Kazakhstan and the Russian Federation (row "ru") both use "7". Because "kz" comes
        // earlier in the list, a lookup by "7" returns Kazakhstan, not Russia.
        countryItems.add(IdsCodesModel("kz", "7", "Kazakhstan", R.drawable.flag_kazakhstan))
        countryItems.add(
            IdsCodesModel("la", "856", "Lao People's Democratic Republic", R.drawable.flag_laos)
        )
        countryItems.add(IdsCodesModel("lb", "961", "Lebanon", R.drawable.flag_lebanon))
        countryItems.add(IdsCodesModel("lc", "1", "Saint Lucia", R.drawable.flag_saint_lucia))
        countryItems.add(IdsCodesModel("li", "423", "Liechtenstein", R.drawable.flag_liechtenstein))
        countryItems.add(IdsCodesModel("lk", "94", "Sri Lanka", R.drawable.flag_sri_lanka))
        countryItems.add(IdsCodesModel("lr", "231", "Liberia", R.drawable.flag_liberia))
        countryItems.add(IdsCodesModel("ls", "266", "Lesotho", R.drawable.flag_lesotho))
        countryItems.add(IdsCodesModel("lt", "370", "Lithuania", R.drawable.flag_lithuania))
        countryItems.add(IdsCodesModel("lu", "352", "Luxembourg", R.drawable.flag_luxembourg))
        countryItems.add(IdsCodesModel("lv", "371", "Latvia", R.drawable.flag_latvia))
        countryItems.add(IdsCodesModel("ly", "218", "Libya", R.drawable.flag_libya))
        countryItems.add(IdsCodesModel("ma", "212", "Morocco", R.drawable.flag_morocco))
        countryItems.add(IdsCodesModel("mc", "377", "Monaco", R.drawable.flag_monaco))
        countryItems.add(IdsCodesModel("md", "373", "Moldova, Republic Of", R.drawable.flag_moldova))
        countryItems.add(IdsCodesModel("me", "382", "Montenegro", R.drawable.flag_of_montenegro))
        // Saint Martin is the second row with "590", after Saint Barthélemy. A search by dialing
        // code alone never returns this row first, so it can only be picked out by its two-letter
        // code or its name.
        countryItems.add(IdsCodesModel("mf", "590", "Saint Martin", R.drawable.flag_saint_martin))
        countryItems.add(IdsCodesModel("mg", "261", "Madagascar", R.drawable.flag_madagascar))
        countryItems.add(IdsCodesModel("mh", "692", "Marshall Islands", R.drawable.flag_marshall_islands))
        countryItems.add(
            IdsCodesModel("mk", "389", "Macedonia (FYROM)", R.drawable.flag_macedonia)
        )
        countryItems.add(IdsCodesModel("ml", "223", "Mali", R.drawable.flag_mali))
        countryItems.add(IdsCodesModel("mm", "95", "Myanmar", R.drawable.flag_myanmar))
        countryItems.add(IdsCodesModel("mn", "976", "Mongolia", R.drawable.flag_mongolia))
        countryItems.add(IdsCodesModel("mo", "853", "Macau", R.drawable.flag_macao))
        // Northern Mariana Islands is one of many rows with "1". Its own two-letter code "mp" is
        // the only field that tells it apart from the other "1" rows.
        countryItems.add(
            IdsCodesModel(
                "mp", "1", "Northern Mariana Islands", R.drawable.flag_northern_mariana_islands
            )
        )
        countryItems.add(IdsCodesModel("mq", "596", "Martinique", R.drawable.flag_martinique))
        countryItems.add(IdsCodesModel("mr", "222", "Mauritania", R.drawable.flag_mauritania))
        countryItems.add(IdsCodesModel("ms", "1", "Montserrat", R.drawable.flag_montserrat))
        countryItems.add(IdsCodesModel("mt", "356", "Malta", R.drawable.flag_malta))
        countryItems.add(IdsCodesModel("mu", "230", "Mauritius", R.drawable.flag_mauritius))
        countryItems.add(IdsCodesModel("mv", "960", "Maldives", R.drawable.flag_maldives))
        countryItems.add(IdsCodesModel("mw", "265", "Malawi", R.drawable.flag_malawi))
        countryItems.add(IdsCodesModel("mx", "52", "Mexico", R.drawable.flag_mexico))
        countryItems.add(IdsCodesModel("my", "60", "Malaysia", R.drawable.flag_malaysia))
        countryItems.add(IdsCodesModel("mz", "258", "Mozambique", R.drawable.flag_mozambique))
        countryItems.add(IdsCodesModel("na", "264", "Namibia", R.drawable.flag_namibia))
        countryItems.add(IdsCodesModel("nc", "687", "New Caledonia", R.drawable.flag_new_caledonia))
        countryItems.add(IdsCodesModel("ne", "227", "Niger", R.drawable.flag_niger))
        countryItems.add(IdsCodesModel("nf", "672", "Norfolk Islands", R.drawable.flag_norfolk_island))
        countryItems.add(IdsCodesModel("ng", "234", "Nigeria", R.drawable.flag_nigeria))
        // Nicaragua ("ni") is the last row that has a matching row in getCountries. Every row from
        // "nl" onward exists only in this list.
        countryItems.add(IdsCodesModel("ni", "505", "Nicaragua", R.drawable.flag_nicaragua))
        // Rows from here to the end are reached only through getMasterCountries. A caller that
        // pairs the two lists by index has nothing in getCountries beyond this point.
        countryItems.add(IdsCodesModel("nl", "31", "Netherlands", R.drawable.flag_netherlands))
        countryItems.add(IdsCodesModel("no", "47", "Norway", R.drawable.flag_norway))
        countryItems.add(IdsCodesModel("np", "977", "Nepal", R.drawable.flag_nepal))
        countryItems.add(IdsCodesModel("nr", "674", "Nauru", R.drawable.flag_nauru))
        countryItems.add(IdsCodesModel("nu", "683", "Niue", R.drawable.flag_niue))
        countryItems.add(IdsCodesModel("nz", "64", "New Zealand", R.drawable.flag_new_zealand))
        countryItems.add(IdsCodesModel("om", "968", "Oman", R.drawable.flag_oman))
        countryItems.add(IdsCodesModel("pa", "507", "Panama", R.drawable.flag_panama))
        countryItems.add(IdsCodesModel("pe", "51", "Peru", R.drawable.flag_peru))
        countryItems.add(IdsCodesModel("pf", "689", "French Polynesia", R.drawable.flag_french_polynesia))
        countryItems.add(IdsCodesModel("pg", "675", "Papua New Guinea", R.drawable.flag_papua_new_guinea))
        countryItems.add(IdsCodesModel("ph", "63", "Philippines", R.drawable.flag_philippines))
        countryItems.add(IdsCodesModel("pk", "92", "Pakistan", R.drawable.flag_pakistan))
        countryItems.add(IdsCodesModel("pl", "48", "Poland", R.drawable.flag_poland))
        countryItems.add(
            IdsCodesModel("pm", "508", "Saint Pierre And Miquelon", R.drawable.flag_saint_pierre)
        )
        countryItems.add(IdsCodesModel("pn", "870", "Pitcairn Islands", R.drawable.flag_pitcairn_islands))
        countryItems.add(IdsCodesModel("pr", "1", "Puerto Rico", R.drawable.flag_puerto_rico)) // us 1
        countryItems.add(IdsCodesModel("ps", "970", "Palestine", R.drawable.flag_palestine))
        countryItems.add(IdsCodesModel("pt", "351", "Portugal", R.drawable.flag_portugal))
        countryItems.add(IdsCodesModel("pw", "680", "Palau", R.drawable.flag_palau))
        countryItems.add(IdsCodesModel("py", "595", "Paraguay", R.drawable.flag_paraguay))
        countryItems.add(IdsCodesModel("qa", "974", "Qatar", R.drawable.flag_qatar))
        // Réunion ("re") and Mayotte ("yt") both carry "262". List order makes a dialing-code
        // lookup return Réunion.
        countryItems.add(IdsCodesModel("re", "262", "Réunion", R.drawable.flag_martinique))
        countryItems.add(IdsCodesModel("ro", "40", "Romania", R.drawable.flag_romania))
        countryItems.add(IdsCodesModel("rs", "381", "Serbia", R.drawable.flag_serbia))
        countryItems.add(IdsCodesModel("ru", "7", "Russian Federation", R.drawable.flag_russian_federation))
        countryItems.add(IdsCodesModel("rw", "250", "Rwanda", R.drawable.flag_rwanda))
        countryItems.add(IdsCodesModel("sa", "966", "Saudi Arabia", R.drawable.flag_saudi_arabia))
        countryItems.add(IdsCodesModel("sb", "677", "Solomon Islands", R.drawable.flag_soloman_islands))
        countryItems.add(IdsCodesModel("sc", "248", "Seychelles", R.drawable.flag_seychelles))
        countryItems.add(IdsCodesModel("sd", "249", "Sudan", R.drawable.flag_sudan))
        countryItems.add(IdsCodesModel("se", "46", "Sweden", R.drawable.flag_sweden))
        countryItems.add(IdsCodesModel("sg", "65", "Singapore", R.drawable.flag_singapore))
        countryItems.add(
            IdsCodesModel(
                "sh", "290", "Saint Helena, Ascension And Tristan Da Cunha", R.drawable.flag_saint_helena
            )
        )
        countryItems.add(IdsCodesModel("si", "386", "Slovenia", R.drawable.flag_slovenia))
        countryItems.add(IdsCodesModel("sk", "421", "Slovakia", R.drawable.flag_slovakia))
        countryItems.add(IdsCodesModel("sl", "232", "Sierra Leone", R.drawable.flag_sierra_leone))
        countryItems.add(IdsCodesModel("sm", "378", "San Marino", R.drawable.flag_san_marino))
        countryItems.add(IdsCodesModel("sn", "221", "Senegal", R.drawable.flag_senegal))
        countryItems.add(IdsCodesModel("so", "252", "Somalia", R.drawable.flag_somalia))
        countryItems.add(IdsCodesModel("sr", "597", "Suriname", R.drawable.flag_suriname))
        countryItems.add(IdsCodesModel("ss", "211", "South Sudan", R.drawable.flag_south_sudan))
        countryItems.add(
            IdsCodesModel("st", "239", "Sao Tome And Principe", R.drawable.flag_sao_tome_and_principe)
        )
        countryItems.add(IdsCodesModel("sv", "503", "El Salvador", R.drawable.flag_el_salvador))
        // Sint Maarten is another "1" row. Where the user has entered only a dialing code, the
        // two-letter code is the field that identifies a single row.
        countryItems.add(IdsCodesModel("sx", "1", "Sint Maarten", R.drawable.flag_sint_maarten))
        countryItems.add(IdsCodesModel("sy", "963", "Syrian Arab Republic", R.drawable.flag_syria))
        countryItems.add(IdsCodesModel("sz", "268", "Swaziland", R.drawable.flag_swaziland))
        countryItems.add(
            IdsCodesModel(
                "tc", "1", "Turks and Caicos Islands", R.drawable.flag_turks_and_caicos_islands
            )
        )
        countryItems.add(IdsCodesModel("td", "235", "Chad", R.drawable.flag_chad))
        countryItems.add(IdsCodesModel("tg", "228", "Togo", R.drawable.flag_togo))
        countryItems.add(IdsCodesModel("th", "66", "Thailand", R.drawable.flag_thailand))
        countryItems.add(IdsCodesModel("tj", "992", "Tajikistan", R.drawable.flag_tajikistan))
        countryItems.add(IdsCodesModel("tk", "690", "Tokelau", R.drawable.flag_tokelau))
        countryItems.add(IdsCodesModel("tl", "670", "Timor-leste", R.drawable.flag_timor_leste))
        countryItems.add(IdsCodesModel("tm", "993", "Turkmenistan", R.drawable.flag_turkmenistan))
        countryItems.add(IdsCodesModel("tn", "216", "Tunisia", R.drawable.flag_tunisia))
        countryItems.add(IdsCodesModel("to", "676", "Tonga", R.drawable.flag_tonga))
        countryItems.add(IdsCodesModel("tr", "90", "Turkey", R.drawable.flag_turkey))
        // The name uses "&", as the Saint Vincent row below does, while other names spell out
        // "and". A name search for "and" does not match these two rows.
        countryItems.add(IdsCodesModel("tt", "1", "Trinidad & Tobago", R.drawable.flag_trinidad_and_tobago))
        countryItems.add(IdsCodesModel("tv", "688", "Tuvalu", R.drawable.flag_tuvalu))
        countryItems.add(IdsCodesModel("tw", "886", "Taiwan", R.drawable.flag_taiwan))
        countryItems.add(IdsCodesModel("tz", "255", "Tanzania, United Republic Of", R.drawable.flag_tanzania))
        countryItems.add(IdsCodesModel("ua", "380", "Ukraine", R.drawable.flag_ukraine))
        countryItems.add(IdsCodesModel("ug", "256", "Uganda", R.drawable.flag_uganda))
        // The United States row comes late in the list even though it uses "1". A lookup by
        // dialing code returns the "ag" row instead, so a default of United States has to match on
        // "us" or on the name.
        countryItems.add(IdsCodesModel("us", "1", "United States", R.drawable.flag_united_states_of_america))
        countryItems.add(IdsCodesModel("uy", "598", "Uruguay", R.drawable.flag_uruguay))
        countryItems.add(IdsCodesModel("uz", "998", "Uzbekistan", R.drawable.flag_uzbekistan))
        // The name includes a parenthesized alternative, as several other names do. A search that
        // matches from the start of the name finds this row under "Holy See" but not under
        // "vatican".
        countryItems.add(IdsCodesModel("va", "379", "Holy See (vatican City State)", R.drawable.flag_vatican_city))
        countryItems.add(
            IdsCodesModel(
                "vc", "1", "Saint Vincent & The Grenadines", R.drawable.flag_saint_vicent_and_the_grenadines
            )
        )
        countryItems.add(
            IdsCodesModel(
                "ve", "58", "Venezuela, Bolivarian Republic Of", R.drawable.flag_venezuela
            )
        )
        countryItems.add(IdsCodesModel("vg", "1", "British Virgin Islands", R.drawable.flag_british_virgin_islands))
        countryItems.add(IdsCodesModel("vi", "1", "US Virgin Islands", R.drawable.flag_us_virgin_islands))
        countryItems.add(IdsCodesModel("vn", "84", "Vietnam", R.drawable.flag_vietnam))
        countryItems.add(IdsCodesModel("vu", "678", "Vanuatu", R.drawable.flag_vanuatu))
        countryItems.add(IdsCodesModel("wf", "681", "Wallis And Futuna", R.drawable.flag_wallis_and_futuna))
        countryItems.add(IdsCodesModel("ws", "685", "Samoa", R.drawable.flag_samoa))
        // Kosovo is listed with the code "xk" and dialing code "383". Code that checks two-letter
        // codes against a fixed list of region codes may not know this one.
        countryItems.add(IdsCodesModel("xk", "383", "Kosovo", R.drawable.flag_kosovo))
        countryItems.add(IdsCodesModel("ye", "967", "Yemen", R.drawable.flag_yemen))
        // Mayotte is the second "262" row, after Réunion. It can only be found by its two-letter
        // code or its name, never first by dialing code.
        countryItems.add(IdsCodesModel("yt", "262", "Mayotte", R.drawable.flag_martinique))
        countryItems.add(IdsCodesModel("za", "27", "South Africa", R.drawable.flag_south_africa))
        countryItems.add(IdsCodesModel("zm", "260", "Zambia", R.drawable.flag_zambia))
        // Last row. Zimbabwe ends the list, so anything that indexes from the end, such as
        // lastIndex, points at this row.
        countryItems.add(IdsCodesModel("zw", "263", "Zimbabwe", R.drawable.flag_zimbabwe))


        // Returns the new list to the caller, which then owns it alone. Changes a caller makes do
        // not affect the rows any later call produces.
        return countryItems
    }

}
