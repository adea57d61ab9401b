/*
 * Lists country calling codes in a searchable RecyclerView and shows a small dialog with the
 * tapped country's name and its "+"-prefixed code. onCreate creates the adapter with this activity
 * as its click listener, loads IsdUtils.getMasterCountries into it, builds the dialog once, and
 * sends each search-text change to the adapter's filter. A banner ad loads only for non-premium
 * users when the SharedPrefs string control equals "1" and the boolean main control is true.
 * Otherwise the ad container is hidden.
 */
package com.dratara.route.maps.directions.guide.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.adapter.IsdCodesAdapter
import com.dratara.route.maps.directions.guide.adapter.IsdCodesItemsListener
import com.dratara.route.maps.directions.guide.adapter.IsdUtils
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityIsdCodesBinding
import com.dratara.route.maps.directions.guide.utils.SharedPrefs

class IsdCodesActivity : AppCompatActivity(), IsdCodesItemsListener {

    private lateinit var binding: ActivityIsdCodesBinding
    private lateinit var isdCodesAdapter: IsdCodesAdapter

    /**
     * Built once in getCountryNameCode and reused for every tap. Because setCountryNameCode uses
     * ?. calls, a tap before it exists does nothing.
     */
    private var countryDialog: Dialog? = null

    private fun getCountryNameCode() {
        if (countryDialog == null) {
            countryDialog = Dialog(this)
            countryDialog!!.setContentView(R.layout.country_name_stats_dialog)
            countryDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Looks up both TextViews on each call. A countryCode of "44" shows as "+44", and the same
     * dialog is shown again with the new text.
     */
    private fun setCountryNameCode(countryName: String, countryCode: String) {
        countryDialog?.findViewById<TextView?>(R.id.text_country)?.text = countryName
        countryDialog?.findViewById<TextView?>(R.id.text_code)?.text = "+$countryCode"
        countryDialog?.show()
    }

    private fun setIsdList() {
        with(binding.isdCodeRecyclerview) {
            layoutManager = LinearLayoutManager(this@IsdCodesActivity)
            adapter = isdCodesAdapter
        }
    }

    private fun setListData() {
        isdCodesAdapter.setData(IsdUtils.getMasterCountries())
    }

    override fun isdCodesItemsClick(countryName: String, countryCode: String) {
        setCountryNameCode(countryName, countryCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIsdCodesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setDefaultNightMode sets the mode for the whole app, not just this activity, so other
        // screens also open in light mode afterwards.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The adapter has to exist before setIsdList and setListData run, because both use this
        // lateinit field.
        isdCodesAdapter = IsdCodesAdapter(this, this)

        setIsdList()
        setListData()
        getCountryNameCode()

        with(binding.countrySearch) {
            queryHint = getString(R.string.enter_country_name)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false lets SearchView do its default submit action, since
                    // filtering already happened as the user typed.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null newText is passed through unchanged to the adapter's filter.
                    isdCodesAdapter.filter.filter(newText)
                    return false
                }
            })
        }

        binding.backPressedButton.setOnClickListener { handleBackButtonClick(it) }

        val bannerAdControl = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")

        val isRemoteOn = SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)

        // Any one failing condition hides the container, so a premium user never sees the banner,
        // whatever the remote flags say.
        if (!BillingUtilsIAP.isPremium && bannerAdControl == "1" && isRemoteOn) {
            BannerAdHelperClass.instance.loadBannerAds(this, binding.adViewContainer)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }


    }

    private fun handleBackButtonClick(view: View) {
        finish()
    }
}
