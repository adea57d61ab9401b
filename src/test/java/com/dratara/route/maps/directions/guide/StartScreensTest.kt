/*
 * Tests the screens from launch to home: the splash online, offline and with an interstitial that
 * fails, then the consent screen, then the home drawer and its exit dialog. SharedPrefs carries
 * state between these screens. "isFirstTime" set to true sends Get Started straight to
 * RouteActivity, and "key_admob_enabled" is written only when the remote fetch runs. offlineSplash
 * cuts the network before the splash's own setup runs. settle advances the drawer's slide frame by
 * frame so its open state can be read.
 */
package com.dratara.route.maps.directions.guide

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.activiities.RouteActivity
import com.dratara.route.maps.directions.guide.ui.MainHomeFragment
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.google.android.gms.ads.AdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    /**
     * The application context, which points at the same preference store the screens write to.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Builds the splash offline: each context has its own ConnectivityManager. */
    private fun offlineSplash(): SplashScreenActivity {
        // The activity is created but not yet set up. Its connectivity shadow can then be changed
        // before onCreate checks the network.
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java)
        val cm = controller.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        return controller.setup().get()
    }

    /** Lets the drawer's slide run: the framework steps it on each frame it draws. */
    private fun settle(drawer: DrawerLayout) {
        // Sixty 16 ms steps advance about 960 ms. Each computeScroll call lets the drawer move its
        // settling panel one step further.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawer.computeScroll()
        }
    }

    @Test
    fun splashOnlineFetchesRemoteConfigThenGetStartedOpensConsentOnFirstRun() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The fetch completes with no server values: no ad is wanted, so Get Started shows.
        idleUntil { splash.binding.getStarted.visibility == View.VISIBLE }
        // getBoolean is given a default of true, so reading false proves the fetch wrote the
        // stored value.
        assertFalse(SharedPrefs.getBoolean(context, "key_admob_enabled", true))
        splash.binding.getStarted.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(RequiredPermissionActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOfflineShowsGetStartedWithoutFetchingAndOpensHomeOnceConsented() {
        // With the flag already true, Get Started skips the consent screen.
        SharedPrefs.savePref(context, "isFirstTime", true)
        val splash = offlineSplash()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, splash.binding.getStarted.visibility)
        // Nothing was fetched, so no remote value was stored.
        assertTrue(SharedPrefs.getBoolean(context, "key_admob_enabled", true))
        splash.binding.getStarted.performClick()
        assertEquals(RouteActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(shadows = [FilledInterstitial::class], instrumentedPackages = ["com.google.android.gms.ads"])
    fun splashAdThatFailsToShowStillOpensTheNextScreen() {
        // Every interstitial load is answered with this ad object. The test can then count its
        // shows and call its callback directly.
        val ad = FilledInterstitial.Ad()
        FilledInterstitial.ad = ad
        val splash = offlineSplash()
        // The remote settings ask for the splash ad, which loads.
        SharedPrefs.savePref(context, "key_admob_enabled", true)
        SharedPrefs.save(context, "key_splash_admob_interstitial_ad_id", "splash-unit")
        // The configuration handler is called directly after the preferences it reads are set, in
        // place of a completed remote fetch.
        splash.successfullyConfiguration()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, splash.binding.getStarted.visibility)

        splash.binding.getStarted.performClick()
        // The show is not immediate, so 1.5 seconds of looper time pass before counting it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(1, ad.shows)
        // Failing to show the ad still leads on to the consent screen and finishes the splash.
        ad.callback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown", "test"))
        assertEquals(RequiredPermissionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun consentScreenLinksPolicyAllowsAndDeclines() {
        val activity = Robolectric.buildActivity(RequiredPermissionActivity::class.java).setup().get()
        val text = activity.binding.subtitleTwo.text as Spanned
        // single() requires exactly one clickable span, and it must cover exactly "Privacy
        // Policy".
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        span.onClick(activity.binding.subtitleTwo)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(activity.getString(R.string.privacy_url), view.dataString)

        // Allowing stores isFirstTime as true and opens the home screen. Declining afterwards only
        // finishes the activity.
        activity.binding.allowLayout.performClick()
        assertTrue(SharedPrefs.getBoolean(context, "isFirstTime", false))
        assertEquals(RouteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.binding.notNow.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeDrawerOpensAndClosesAndBackAsksBeforeExit() {
        val activity = Robolectric.buildActivity(RouteActivity::class.java).setup().get()
        // The home fragment is reached through the navigation host's primary fragment, after
        // checking that the start destination is mainHomeFragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.mainHomeFragment, host.navController.currentDestination!!.id)
        val home = host.childFragmentManager.primaryNavigationFragment as MainHomeFragment
        val drawer: DrawerLayout = home.binding.navDrawer

        home.binding.getMainContent.drawerIcon.performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Back with the drawer open closes it and keeps the app.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)

        // Back with the drawer closed asks first; yes finishes the app.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.yes_Btn).performClick()
        assertTrue(activity.isFinishing)
    }
}
