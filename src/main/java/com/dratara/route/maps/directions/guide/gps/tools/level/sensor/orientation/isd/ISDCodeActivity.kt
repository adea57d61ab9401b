/*
 * Shows a searchable list of countries and reveals the dial code of the one the user picks. On
 * creation, the listeners are wired, then the country data is read from a bundled JSON asset into
 * two lists kept in the same order: name-and-code records for lookup, and bare names for the
 * autocomplete dropdown. A search, started either by the button or by the keyboard's search
 * action, scans the records and fills a result card with the matching name and code.
 */
package com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.isd

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity

import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.databinding.ActivityIsdcodeBinding
import com.dratara.route.maps.directions.guide.utils.SoftKeyBoard

import java.io.IOException
import java.io.InputStream
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ISDCodeActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Name-and-code records in asset order; null until init creates it, which searchISD relies on.
     */
    private var codesList: ArrayList<CountryCodeModel>? = null
    var countriesList: ArrayList<String>? = null


    lateinit var binding: ActivityIsdcodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIsdcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindViews()
        // Must run after bindViews; init creates the lists that loadCountryCodes dereferences with !!.
        init()

    }

    private fun bindViews(){
        binding.search.setOnClickListener(this)
        binding.backPressedButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.autoCompleteTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchISD()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the search.
            false
        }
    }
    private fun upperCase(target:String): String {
        // Both the stored names and the typed text go through this, so matching ignores case;
        // empty input maps to an empty string.
        return if (TextUtils.isEmpty(target)) "" else target.uppercase(Locale.getDefault())
    }

    private fun loadCountryCodes() {
        // Clearing first keeps a repeated call from appending the same countries twice.
        codesList!!.clear()
        countriesList!!.clear()

        try {
            val json = readJSON()
            // A null from readJSON means the asset could not be read, leaving both lists empty.
            if (json != null) {
                val root = JSONObject(json)
                // Expects a top-level object whose data array holds objects with name and
                // dial_code strings; a missing key throws JSONException.
                val countryArray: JSONArray = root.getJSONArray("data")
                for (i in 0 until countryArray.length()) {
                    val areaDetail: JSONObject = countryArray.getJSONObject(i)
                    val areaName = areaDetail.getString("name")
                    val areaCode = areaDetail.getString("dial_code")
                    codesList!!.add(CountryCodeModel(areaName, areaCode))

                    countriesList!!.add(areaName)
                }
            }

        } catch (e: JSONException) {
            // On a parse error, entries read before the failure stay in both lists, and the
            // adapter below is still built from them.
            e.printStackTrace()

        }

        val adapter = ArrayAdapter(this, R.layout.item_layout, R.id.tv_country, countriesList!!.toTypedArray())
        // Suggestions appear after the first typed character.
        binding.autoCompleteTextView.threshold = 1
        binding.autoCompleteTextView.setAdapter(adapter)
        binding.autoCompleteTextView.setTextColor(Color.BLACK)

    }

    private fun init() {

        codesList = ArrayList()
        countriesList = ArrayList()
        loadCountryCodes()
    }

    private fun readJSON(): String? {
        val json: String?
        try {
            val inputStream: InputStream = assets.open("country_code.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    private fun searchISD(){
        // Empty text does nothing, and when no name matches, the card keeps whatever it showed
        // before, or stays hidden.
        if(binding.autoCompleteTextView.getText().isNotEmpty()) {
            for (country in codesList!!) {
                // Case-insensitive substring match: each match overwrites the card, so partial text
                // shows the last match in file order ("IND" matches both "India" and "Indonesia",
                // and the card ends on whichever comes later), while a name given in full stops there.
                if (country.countryName.isNotEmpty() && upperCase(country.countryName).contains(upperCase(binding.autoCompleteTextView.text.toString()))) {
                    binding.resultCard.visibility = View.VISIBLE
                    binding.textCountry.setText(country.countryName)
                    binding.textCode.setText(country.countryDialCode)
                    SoftKeyBoard.hideSearchKeyboard(binding.autoCompleteTextView, this)
                    if (upperCase(country.countryName) == upperCase(binding.autoCompleteTextView.text.toString())) break
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.search -> {
                searchISD()
            }
        }
    }

}
