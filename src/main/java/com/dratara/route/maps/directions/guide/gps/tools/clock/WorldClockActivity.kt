/*
 * Shows the device's local date and the user's saved world clock zones, which come from a view
 * model built on the application's clock zone repository. The add button opens
 * WorldClockSelectorActivity for a result, and the zone name it returns is inserted through the
 * view model. The observed list then re-renders, and removing an entry deletes it by its zone
 * text. Ads are gated by premium status and stored preference flags: a banner is considered in
 * onCreate, and an interstitial is loaded in onResume. When that ad closes, the shared ad flags
 * are reset and the screen finishes.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextClock
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.route.maps.directions.guide.GpsMapNavigationApplication
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.adapter.SelectedClockZoneAdapter
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.ActivityWorldClockBinding
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockModel
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockViewModelFactory
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockZoneViewModel
import com.dratara.route.maps.directions.guide.utils.SharedPrefs

class WorldClockActivity : AppCompatActivity(), View.OnClickListener, SelectedWorldClockCallBack,
    InterstitialAdsCallback {
    /**
     * Assigned only from the observer in worldClockList, and only when the list is non-empty.
     */
    private lateinit var adapter: SelectedClockZoneAdapter
    lateinit var binding: ActivityWorldClockBinding
    /**
     * Created lazily on first access. The factory assumes the application object is a
     * GpsMapNavigationApplication.
     */
    private val clockViewModel: WorldClockZoneViewModel by viewModels {
        WorldClockViewModelFactory((application as GpsMapNavigationApplication).clockZoneRepository)
    }

    private fun addClockActivityForResult() {
        val intent = Intent(this, WorldClockSelectorActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * TextClock falls back to the other pattern when one is null, so with only one pattern set the
     * date format shows in both 12- and 24-hour system modes. On M and later the 24-hour slot
     * holds it; earlier versions use the 12-hour slot.
     */
    private fun initTimeView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextClock>(R.id.currentDateLocal).format12Hour = null
            findViewById<TextClock>(R.id.currentDateLocal).format24Hour = resources.getString(R.string.date_format)
        } else {
            findViewById<TextClock>(R.id.currentDateLocal).format24Hour = null
            findViewById<TextClock>(R.id.currentDateLocal).format12Hour = resources.getString(R.string.date_format)
        }
    }

    private fun worldClockList() {
        val gridLayoutManager = GridLayoutManager(applicationContext, 1)
        binding.recyclerView.layoutManager = gridLayoutManager
        // Tied to this activity's lifecycle. Each emission builds a new adapter from the whole
        // list rather than updating the old one.
        clockViewModel.allClockZone.observe(this) { list ->
            if (list.isNotEmpty()) {
                binding.addMoreMessage.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                adapter = SelectedClockZoneAdapter(list, this, this)
                binding.recyclerView.adapter = adapter
                return@observe
            } else {
                binding.addMoreMessage.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                return@observe
            }
        }
    }

    /**
     * Invoked through InterstitialAdsCallback after the interstitial is dismissed. It resets the
     * shared flags that onResume reads before loading another ad, then leaves the screen.
     */
    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        AlternativeInterstitialAds.showInterstitialAds = true
        AlternativeInterstitialAds.adShown = false
        finish()
    }

    /**
     * A null view or an id matching neither button does nothing.
     */
    override fun onClick(v: View?) {
        val viewId: Int? = v?.id
        if (viewId != null) {
            when (viewId) {
                gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton -> {
                    finish()
                    return
                }

                R.id.add_world_clock_button -> {
                    addClockActivityForResult()
                    return
                }

                else -> return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityWorldClockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding.backPressedButton.setOnClickListener(this)
        this.binding.addWorldClockButton.setOnClickListener(this)
        initTimeView()
        worldClockList()
        // Back navigation always just finishes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // The banner needs all three conditions: the user is not premium, the stored string equals
        // "1", and the main banner flag is true. A missing flag counts as false, so the banner
        // container is hidden.
        val primaryNativeControl =
            SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val bannerMainControl = SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)
        if (!BillingUtilsIAP.isPremium && primaryNativeControl == "1" && bannerMainControl) {
            BannerAdHelperClass.instance.loadBannerAds(this, this.binding.adViewContainer)
        } else {
            this.binding.adViewContainer.visibility = View.GONE
        }
    }

    /**
     * Runs on every resume, including the return from the selector screen, so an interstitial load
     * can be attempted each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        if (!BillingUtilsIAP.isPremium) {
            val interstitialMainControl = SharedPrefs.getBoolean(
                this, "key_admob_interstitial_main_control", false
            )
            val isAdmobEnabled = SharedPrefs.getBoolean(
                this, "key_admob_enabled", false
            )
            // Both preference flags default to false, so nothing loads until both have been stored
            // as true.
            if (AlternativeInterstitialAds.showInterstitialAds && isAdmobEnabled && interstitialMainControl) {
                Config.SHOW_AD = true
                AlternativeInterstitialAds.instance.loadAdmobInterstitial(this)
            }
        }
        // Registers this activity as the ad callback only while no ad is marked as shown. That way
        // the listener is not swapped during an ad that is already on screen.
        if (!AlternativeInterstitialAds.adShown) {
            AlternativeInterstitialAds.instance.setCallbackListener(this)
        }
    }

    override fun selectedClock(clockText: String) {
        Log.d("TAG", "selectedClock: $clockText")
    }

    override fun removeClock(clockText: String) {
        clockViewModel.deleteClockZone(clockText)
    }

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The chosen zone name arrives under the extra key "selectedClock". A cancelled
                // result skips the insert.
                val selectedClock = result.data!!.getStringExtra("selectedClock")!!
                clockViewModel.insert(
                    WorldClockModel(
                        zoneName = selectedClock,

                        )
                )
            }
        }
}
