/*
 * Shows a single-column list of landmarks, each with a drawable, a name and a map coordinate, with
 * "Ads" string markers mixed into the list handed to the adapter. onCreate builds the list and
 * makes both the on-screen back button and system back simply finish. onResume, for non-premium
 * users, may load an interstitial when a shared flag and two stored booleans allow it. It also
 * registers this activity as the ad callback unless an ad is flagged as shown. onAdClosed resets
 * the shared ad flags and closes the screen.
 */
package com.dratara.route.maps.directions.guide.street.view

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.adapter.PlaceAdapter
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.ActivityStreetViewBinding
import com.dratara.route.maps.directions.guide.model.FamousPlaceModel
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.mapbox.mapboxsdk.geometry.LatLng

class StreetViewActivity : AppCompatActivity(), InterstitialAdsCallback {
    lateinit var binding: ActivityStreetViewBinding
    lateinit var adapter: PlaceAdapter
    /**
     * Returns a mixed List<Any> of FamousPlaceModel items and plain "Ads" strings, so any consumer
     * must check each element's type. The result has 15 entries: 13 places and 2 markers, at
     * indices 2 and 7.
     */
    private fun preparePlacesList(): List<Any> {
        val placesList: MutableList<Any> = ArrayList()

        placesList.add(
            FamousPlaceModel(
                image = R.drawable.eiffel_tower,
                name = "Eiffel Tower",
                latLng = LatLng(48.8584, 2.2945)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.fish_hook_bay,
                name = "Fish Hook Bay",
                latLng = LatLng(-32.023671, 115.450607)
            )
        )
        // First marker, at index 2, after Eiffel Tower and Fish Hook Bay.
        placesList.add("Ads")

        placesList.add(
            FamousPlaceModel(
                image = R.drawable.horse_shoe_bay_cove,
                name = "Horse Shoe Bay Cove",
                latLng = LatLng(30.549617, -98.359296)
            )
        )

        placesList.add(
            FamousPlaceModel(
                image = R.drawable.youshan_north_peak,
                name = "Youshan North Peak",
                latLng = LatLng(23.470032, 120.957332)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.statue_of_liberty,
                name = "Statue Of liberty",
                latLng = LatLng(40.688863, -74.044693)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.taj_mahal,
                name = "Taj Mahal",
                latLng = LatLng(27.174437, 78.042202)
            )
        )
        // Second marker, at index 7, after four more places (indices 3 to 6).
        placesList.add("Ads")
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.tower_of_london,
                name = "Tower Of London",
                latLng = LatLng(51.508887, -0.078705)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.roman_colloseum,
                name = "Roman Colloseum",
                latLng = LatLng(41.889962, 12.492078)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.buckingham_palace,
                name = "Buckingham Palace",
                latLng = LatLng(51.502168, -0.142023)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.tower_bridge,
                name = "Tower Bridge",
                latLng = LatLng(51.505204, -0.075606)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.great_pyramid_of_gaza,
                name = "Great Pyramid Of Gaza",
                latLng = LatLng(29.980379, 31.134161)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.mausoleum_at_halicarnassus,
                name = "Mausoleum At Halicarnassus",
                latLng = LatLng(37.038205, 27.424222)
            )
        )
        placesList.add(
            FamousPlaceModel(
                image = R.drawable.temple_of_artemis,
                name = "Temple Of Artemis",
                latLng = LatLng(37.948366, 27.363773)
            )
        )

        return placesList
    }

    /**
     * Both parameters are ignored. Setting showInterstitialAds lets a later onResume load again.
     * Clearing adShown lets a later onResume register a callback again. The screen then always
     * closes.
     */
    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        AlternativeInterstitialAds.showInterstitialAds = true
        AlternativeInterstitialAds.adShown = false
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreetViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = PlaceAdapter(preparePlacesList(),this,this)
        // A span count of 1 makes the grid behave as a single vertical column.
        val gridLayoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.backPressedButton.setOnClickListener {
            finish()
        }

        // The system back gesture does the same as the back button: it finishes without any ad
        // step of its own.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // Premium users skip loading, but they still reach the callback registration below.
        if (!BillingUtilsIAP.isPremium) {
            // Both stored flags default to false when absent, so no ad loads until each has been
            // saved as true.
            val remoteControlInterstitial: Boolean =
                SharedPrefs.getBoolean(this, "key_admob_interstitial_main_control", false)
            val remoteAdmobStatus: Boolean =
                SharedPrefs.getBoolean(this, "key_admob_enabled", false)
            Log.d("LogChecker", "onResume:" + remoteAdmobStatus + " " + remoteControlInterstitial + " " + AlternativeInterstitialAds.showInterstitialAds + " ")
            // Loading needs all three conditions: the shared showInterstitialAds flag,
            // key_admob_enabled and key_admob_interstitial_main_control. Config.SHOW_AD is set
            // true only on this path and is never reset in this class.
            if (AlternativeInterstitialAds.showInterstitialAds) {
                if (remoteAdmobStatus) {
                    if (remoteControlInterstitial) {
                        Config.SHOW_AD = true
                        AlternativeInterstitialAds.instance.loadAdmobInterstitial(this)
                    }
                }
            }
        }
        // While adShown is true, this activity does not replace the current listener. onAdClosed
        // clears the flag, so registration resumes on the next onResume.
        if (!AlternativeInterstitialAds.adShown) {
            AlternativeInterstitialAds.instance.setCallbackListener(this)
        }
    }
}
