/*
 * Checks, under Robolectric, how an unpaid user's interstitials, banners and native frames behave,
 * and how a purchase stored in prefs makes the app premium from launch. Every test starts from the
 * prefs and flag written in remoteSettingsAskForAds and ends in reset, which clears the static ad
 * and premium fields that would otherwise carry over to the next test. Interstitials are either
 * placed by hand in AlternativeInterstitialAds.mInterstitialAd or, in the last test, handed over
 * by the FilledInterstitial shadow's load. The test then calls the callback the app set on that ad
 * to play a dismissal or a failure. Time moves only when the main looper is idled for a set span,
 * such as the loader's 1500 ms.
 */
package com.dratara.route.maps.directions.guide

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.activiities.RouteActivity
import com.dratara.route.maps.directions.guide.admob.AdmobBlankActivity
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.MainHomeScreenLayoutBinding
import com.dratara.route.maps.directions.guide.gps.tools.DCSensorActivity
import com.dratara.route.maps.directions.guide.gps.tools.currency.CurrencyConverterActivity
import com.dratara.route.maps.directions.guide.ui.MainHomeFragment
import com.dratara.route.maps.directions.guide.ui.TripPlannerFragment
import com.dratara.route.maps.directions.guide.ui.VoiceNavigationHomeFragment
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity
import com.google.android.gms.ads.AdError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Ads through the Mobile Ads stand-in (no fill) and the premium state that gates them. Every test
 * starts unpaid, with the remote settings asking for every ad.
 */
@RunWith(RobolectricTestRunner::class)
class AdsAndPremiumTest {

    /**
     * The application context: the same object SharedPrefs writes through here and the one cast to
     * GpsMapNavigationApplication to rerun its start-up.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** An interstitial that did load, as the ad service would hand it over. */
    @Before
    fun remoteSettingsAskForAds() {
        // On/off switches go through savePref as booleans, while the per-screen controls and unit
        // ids go through save as strings. A control of "1" asks for that ad, as the
        // distance-measure case in HomePagesTest also shows.
        SharedPrefs.savePref(context, "key_admob_enabled", true)
        SharedPrefs.savePref(context, "key_admob_interstitial_main_control", true)
        SharedPrefs.savePref(context, "key_admob_banner_main_control", true)
        SharedPrefs.save(context, "key_main_screen_native_ad_control", "1")
        SharedPrefs.save(context, "key_voice_route_finder_banner_ad_control", "1")
        SharedPrefs.save(context, "key_admob_native_ad_id", "native-unit")
        SharedPrefs.save(context, "key_admob_interstitial_ad_id", "interstitial-unit")
        SharedPrefs.save(context, "key_admob_banner_ad_id", "banner-unit")
        // A static flag; it is set before each test and cleared again in reset.
        AlternativeInterstitialAds.showInterstitialAds = true
    }

    /**
     * These are static fields, so they outlive the activity. Without this, a premium flag, a
     * leftover ad or a banner view from one test would change the next.
     */
    @After
    fun reset() {
        BillingUtilsIAP.isPremium = false
        AlternativeInterstitialAds.showInterstitialAds = false
        AlternativeInterstitialAds.mInterstitialAd = null
        BannerAdHelperClass.adView = null
    }

    /**
     * Advances the main looper 100 ms of simulated time. That runs navigation and posted work, but
     * not the 1.5 s loader delay, which tests advance on their own.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * setup() takes the activity through create, start and resume. The nav host then holds its
     * start destination, the home fragment.
     */
    private fun home(): Pair<RouteActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(RouteActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** Opens the home screen and taps one of its tiles, which the nav graph turns into that page. */
    private fun openPage(tile: (MainHomeScreenLayoutBinding) -> View): Pair<RouteActivity, NavHostFragment> {
        // The first idle lets the home fragment attach and become the primary navigation fragment
        // before its binding is read. The second lets the tap's navigation finish, so callers can
        // read the new page straight away.
        val (activity, host) = home()
        idle()
        tile((host.childFragmentManager.primaryNavigationFragment as MainHomeFragment)
            .binding.getMainContent.homeScreenLayout).performClick()
        idle()
        return activity to host
    }

    @Test
    fun paidUserIsPremiumFromTheStartAndGetsNoAds() {
        // A purchase restored earlier is stored under "inApp"; the app reads it back as it starts.
        SharedPrefs.savePref(context, "inApp", true)
        (context as GpsMapNavigationApplication).onCreate()
        assertTrue(BillingUtilsIAP.isPremium)

        val (activity, _) = home()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.homeNativeAd).visibility)
        // Both screens are built after isPremium is already true, so they see the paid state from
        // their first lifecycle call.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, main.binding.appBarMain.flAdPlaceholder.visibility)
        val sensor = Robolectric.buildActivity(DCSensorActivity::class.java).setup().get()
        // The sensor screen hides its ad container, and no banner AdView is ever created, so the
        // static field set by BannerAdHelperClass stays null.
        assertEquals(View.GONE, sensor.binding.adViewContainer.visibility)
        assertNull(BannerAdHelperClass.adView)
    }

    @Test
    fun loadedInterstitialShowsAfterTheLoaderAndItsDismissalOpensTheTile() {
        val (activity, host) = home()
        idle()
        // An unpaid user's home asks for its native ad, whose frame goes when none comes.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.homeNativeAd).visibility)
        (host.childFragmentManager.primaryNavigationFragment as MainHomeFragment)
            .binding.getMainContent.homeScreenLayout.tripPlannerParent.performClick()
        idle()
        val trip = host.childFragmentManager.primaryNavigationFragment as TripPlannerFragment
        // Placing the ad directly makes the next tap find a loaded interstitial, with no load call
        // involved.
        val ad = FilledInterstitial.Ad()
        AlternativeInterstitialAds.mInterstitialAd = ad

        trip.binding.currencyConverterParent.performClick()
        // The loader covers the page for 1.5 s before the ad.
        val loader = ShadowDialog.getLatestDialog()
        assertTrue(loader.isShowing)
        // The page content is hidden while the loader covers it, and shown again in the checks
        // after the ad closes or fails.
        assertEquals(View.INVISIBLE, trip.binding.tripPlannerParent.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(loader.isShowing)
        // The ad has been shown on the hosting activity, but no screen has started yet: the tile's
        // target waits for the ad to end.
        assertSame(activity, ad.shownOn)
        assertNull(shadowOf(activity).nextStartedActivity)

        // This calls the callback the app installed through setFullScreenContentCallback, as the
        // ad service would when the user closes the ad.
        ad.callback!!.onAdDismissedFullScreenContent()
        assertEquals(CurrencyConverterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(View.VISIBLE, trip.binding.tripPlannerParent.visibility)
        // The shown ad is cleared, so a later tap cannot show the same instance again.
        assertNull(AlternativeInterstitialAds.mInterstitialAd)
    }

    @Test
    fun tripPlannerTileOpensWhenItsAdFailsToShowAndItsMenuComesBackOffline() {
        val (activity, host) = openPage { it.tripPlannerParent }
        val trip = host.childFragmentManager.primaryNavigationFragment as TripPlannerFragment
        val ad = FilledInterstitial.Ad()
        AlternativeInterstitialAds.mInterstitialAd = ad
        trip.binding.currencyConverterParent.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // A failure to show takes the same path as a dismissal: the tile's screen starts and the
        // page content comes back.
        ad.callback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown", "test"))
        assertEquals(CurrencyConverterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(View.VISIBLE, trip.binding.tripPlannerParent.visibility)

        // Offline, the weather tile asks for a connection once its ad closes, over the menu.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val next = FilledInterstitial.Ad()
        AlternativeInterstitialAds.mInterstitialAd = next
        trip.binding.weatherTempParent.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        next.callback!!.onAdDismissedFullScreenContent()
        // Nothing is started. The dialog with an ok_layout view, the no-internet dialog, is
        // showing instead, and the page content is visible again beneath it.
        assertNull(shadowOf(activity).nextStartedActivity)
        val noInternet = ShadowDialog.getLatestDialog()
        assertTrue(noInternet.isShowing && noInternet.findViewById<View>(R.id.ok_layout) != null)
        assertEquals(View.VISIBLE, trip.binding.tripPlannerParent.visibility)
    }

    @Test
    fun leavingTheVoicePageWhileTheAdLoaderShowsOpensNothing() {
        val (activity, host) = openPage { it.voiceRouteParent }
        val voice = host.childFragmentManager.primaryNavigationFragment as VoiceNavigationHomeFragment
        val ad = FilledInterstitial.Ad()
        AlternativeInterstitialAds.mInterstitialAd = ad
        voice.binding.voiceRouteFinderParent.performClick()
        // Back is pressed before the 1.5 s loader delay runs out. After the delay the page is home
        // again, the loader is closed, the ad was never shown and nothing was started.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(R.id.mainHomeFragment, host.navController.currentDestination!!.id)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(ad.shownOn)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    @Config(shadows = [FilledInterstitial::class], instrumentedPackages = ["com.google.android.gms.ads"])
    fun adScreenWhoseAdFailsToShowOpensItsScreenAndDropsTheAd() {
        val ad = FilledInterstitial.Ad()
        // Every load in this test hands over this one instance, so its show count covers both ad
        // screens.
        FilledInterstitial.ad = ad
        // The pager host's resume loads the interstitial that the ad screen then shows.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        UserLocation.activityCounter = 3
        val blank = Robolectric.buildActivity(AdmobBlankActivity::class.java).setup().get()
        // One second of looper time lets the ad screen get its interstitial and call show on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, ad.shows)
        ad.callback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown", "test"))
        assertEquals(LocationPickerActivity::class.java.name, shadowOf(blank).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, blank.binding.adLoadingLayout.adLoadingParentLayout.visibility)

        // The failed ad is not tried again: the next ad screen goes straight on.
        val again = Robolectric.buildActivity(AdmobBlankActivity::class.java).setup().get()
        // The second ad screen starts LocationPickerActivity during setup, before any idling, and
        // the show count stays at 1 afterwards.
        assertEquals(LocationPickerActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, ad.shows)
    }
}
