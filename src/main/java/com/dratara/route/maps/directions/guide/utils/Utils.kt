package com.dratara.route.maps.directions.guide.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Patterns
import android.webkit.URLUtil
import com.dratara.route.maps.directions.guide.adapter.IsdUtils

object Utils {

    /**
     * Currency codes in the order the currency spinners list them (assets/country_currency.json
     * follows the same order): the code column of IsdUtils.getCountries.
     */
    val currencyCodes: List<String> = IsdUtils.getCountries().map { it.countryName }

    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=${context.packageName}"
        )
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * The compass point of a heading in degrees: N, NE, E, SE, S, SW, W or NW, each covering
     * 45 degrees centred on its direction.
     */
    fun getDegToGeo(degree: Float): String {
        val points = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
        val normalized = ((degree % 360) + 360) % 360
        return points[((normalized + 22.5f) / 45f).toInt() % 8]
    }

    fun isValidURL(url: String?): Boolean {
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url!!).matches()
    }
}
