/*
 * Hosts the app's main screen: a drawer plus a pager of six fragments that the user cannot swipe,
 * so pages change only through the public navigation methods and the back handler. Opening any
 * page other than the home one locks the drawer and hides its opener, and returning to page 0
 * restores both. On creation the pager and the drawer menu are set up and a native ad may be
 * placed. Each resume may start loading an interstitial when the stored flags allow it.
 */
package com.dratara.route.maps.directions.guide

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dratara.route.maps.directions.guide.adapter.ViewPagerAdapter
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdManager
import com.dratara.route.maps.directions.guide.admob.NativeAdContainer
import com.dratara.route.maps.directions.guide.databinding.ActivityMainBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.ui.GpsCompassHomeFragment
import com.dratara.route.maps.directions.guide.ui.GpsToolsHomeFragment
import com.dratara.route.maps.directions.guide.ui.MainHomeFragment
import com.dratara.route.maps.directions.guide.ui.SpeedAlertHomeFragment
import com.dratara.route.maps.directions.guide.ui.TripPlannerFragment
import com.dratara.route.maps.directions.guide.ui.VoiceNavigationHomeFragment
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.Utils

class MainActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the drawer opener is routed to this activity's onClick, so the when there needs a
        // single branch.
        binding.appBarMain.drawerOpener.setOnClickListener(this)
        initFragments()
        manageAd()
        navViewClickListenerHandle()
        handleBackPress()
    }

    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back closes an open drawer first, then steps back through the pages. From
                    // page 4 it goes to page 5, not home, and the drawer stays locked. Any other
                    // non-home page returns to page 0 and unlocks the drawer. On page 0 it shows
                    // the exit dialog instead of finishing directly.
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    } else {
                        if (binding.appBarMain.viewpager.currentItem == 4) {
                            binding.appBarMain.viewpager.setCurrentItem(5, false)
                        } else if (binding.appBarMain.viewpager.currentItem != 0) {
                            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                            binding.appBarMain.drawerOpener.visibility = View.VISIBLE
                            binding.appBarMain.viewpager.setCurrentItem(0, false)
                        } else {
                            AlertDialog.showExitDialog(this@MainActivity)
                        }
                    }
                }
            })
    }

    private fun initFragments() {
        // The navigation methods and the back handler use indices 0 to 5 for these fragments in
        // the order they are added here, so reordering them changes which screen each index opens.
        val pagerAdapter = ViewPagerAdapter(this)
        pagerAdapter.addFragment(MainHomeFragment(), "MainHomeFragment")
        pagerAdapter.addFragment(VoiceNavigationHomeFragment(), "VoiceNavigationHomeFragment")
        pagerAdapter.addFragment(SpeedAlertHomeFragment(), "SpeedAlertHomeFragment")
        pagerAdapter.addFragment(GpsToolsHomeFragment(), "GpsToolsHomeFragment")
        pagerAdapter.addFragment(GpsCompassHomeFragment(), "GpsCompassHomeFragment")
        pagerAdapter.addFragment(TripPlannerFragment(), "TripPlannerFragment")
        binding.appBarMain.viewpager.adapter = pagerAdapter
        // Swiping is off, so setCurrentItem calls are the only way to change pages.
        binding.appBarMain.viewpager.isUserInputEnabled = false

    }

    /**
     * Each navigation method locks the drawer before jumping straight to its page without
     * animation. Only a back press from a non-home page other than 4 undoes the lock.
     */
    fun voiceNavigation() {
        disableDrawer()
        binding.appBarMain.viewpager.setCurrentItem(1, false)
    }

    fun speedAlert() {
        disableDrawer()
        binding.appBarMain.viewpager.setCurrentItem(2, false)
    }

    fun gpsTools() {
        disableDrawer()
        binding.appBarMain.viewpager.setCurrentItem(3, false)
    }

    fun gpsCompass() {
        disableDrawer()
        binding.appBarMain.viewpager.setCurrentItem(4, false)
    }

    fun gpsTripPlanner() {
        disableDrawer()
        binding.appBarMain.viewpager.setCurrentItem(5, false)
    }

    private fun disableDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.appBarMain.drawerOpener.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            R.id.drawerOpener -> drawerHandler()
        }
    }

    private fun drawerHandler() {
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.openDrawer(GravityCompat.START)
        else
            binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun navViewClickListenerHandle() {
        // Clearing the tint list keeps the menu icons in their own colours instead of the theme
        // tint.
        binding.navView.itemIconTintList = null
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.remove_ads -> {
                    BillingUtilsIAP(this).purchase(
                        this,
                        getString(R.string.remove_ads)
                    )
                }

                R.id.privacy_policy -> privacyPolicy()
                R.id.feedback -> {
                    sendEmail()
                }

                R.id.rate_app -> {
                    AlertDialog.showRatingDialog(this)
                }

                R.id.share_app -> Utils.shareApp(this)

                R.id.more_apps -> {
                    moreApps()
                }

                else -> {}
            }
            // The drawer is closed after every item, including unknown ones. Returning false
            // leaves the tapped item unmarked as selected.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawer(
                GravityCompat.START
            )
            false
        }

    }

    override fun onResume() {
        super.onResume()

        // An interstitial is loaded only when the user is not premium, the in-memory show flag is
        // on, and both stored switches are true. Both stored switches default to false when they
        // are missing. Because the check runs on every resume, it can run again each time the user
        // comes back to this screen.
        if (!BillingUtilsIAP.isPremium) {
            val isShowInterstitialAdOnMainScreenFirstTime: Boolean =
                SharedPrefs.getBoolean(this, "key_admob_interstitial_main_control", false)
            val isAdmobEnabled: Boolean =
                SharedPrefs.getBoolean(this, "key_admob_enabled", false)
            if (AlternativeInterstitialAds.showInterstitialAds && isAdmobEnabled && isShowInterstitialAdOnMainScreenFirstTime) {
                Config.SHOW_AD = true
                // getInstance may return null, and then the load is skipped, although SHOW_AD has
                // already been set.
                InterstitialAdManager.getInstance()?.loadInterstitial()
            }
        }


    }

    private fun manageAd() {
        val nativeAdControl: String? =
            SharedPrefs.getString(this, "key_main_screen_native_ad_control")
        val isAdmobEnabled: Boolean =
            SharedPrefs.getBoolean(this, "key_admob_enabled", false)
        // The native ad is requested only when the stored control value is exactly "1". A missing
        // (null) value or any other string skips it. This runs once, from onCreate.
        if (!BillingUtilsIAP.isPremium &&
            nativeAdControl == "1" && isAdmobEnabled
        ) {
            NativeAdContainer.instance.setNativeAd(
                this, binding.appBarMain.flAdPlaceholder, R.layout.ad_unified,
                SharedPrefs.getString(this, Config.keyAdmobNativeAdId),
                binding.appBarMain.loadingCard
            )
        }
    }

    private fun moreApps() {
        // ACTION_VIEW throws ActivityNotFoundException when no installed app can open the URL. The
        // error is caught and logged so the tap does nothing instead of crashing.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.more_apps_url))
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Log.d("TAG", "moreApps: ${Unit}")
        }
    }

    private fun sendEmail() {
        // The message/rfc822 type limits the chooser to apps that handle email. Unlike the other
        // two links, this launch has no catch around it.
        startActivity(
            Intent.createChooser(
                Intent("android.intent.action.SEND")
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                    .putExtra(Intent.EXTRA_SUBJECT, "GPS Voice Route Finder")
                    .putExtra(Intent.EXTRA_TEXT, "")
                    .setType("message/rfc822"), "Send feedback"
            )
        )
    }

    private fun privacyPolicy() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.privacy_url))
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Log.d("TAG", "privacyPolicy: ${Unit}")
        }
    }
}
