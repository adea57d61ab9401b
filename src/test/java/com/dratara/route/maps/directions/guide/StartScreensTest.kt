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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun offline() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /** Runs the main looper until the condition holds: the remote config fetch ends on another thread. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun splashOnlineFetchesRemoteConfigThenGetStartedOpensConsentOnFirstRun() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(View.INVISIBLE, splash.binding.getStarted.visibility)
        // The fetch completes with no server values: no ad is wanted, so Get Started shows.
        idleUntil { splash.binding.getStarted.visibility == View.VISIBLE }
        assertFalse(SharedPrefs.getBoolean(context, "key_admob_enabled", true))
        splash.binding.getStarted.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(RequiredPermissionActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOfflineShowsGetStartedAfterThreeSecondsAndOpensHomeOnceConsented() {
        offline()
        SharedPrefs.savePref(context, "isFirstTime", true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(View.INVISIBLE, splash.binding.getStarted.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, splash.binding.getStarted.visibility)
        splash.binding.getStarted.performClick()
        assertEquals(RouteActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentScreenLinksPolicyAllowsAndDeclines() {
        val activity = Robolectric.buildActivity(RequiredPermissionActivity::class.java).setup().get()
        val text = activity.binding.subtitleTwo.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        span.onClick(activity.binding.subtitleTwo)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(activity.getString(R.string.privacy_url), view.dataString)

        activity.binding.allowLayout.performClick()
        assertTrue(SharedPrefs.getBoolean(context, "isFirstTime", false))
        assertEquals(RouteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.binding.notNow.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeDrawerOpensAndClosesAndBackAsksBeforeExit() {
        val activity = Robolectric.buildActivity(RouteActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.mainHomeFragment, host.navController.currentDestination!!.id)
        val home = host.childFragmentManager.primaryNavigationFragment as MainHomeFragment
        val drawer: DrawerLayout = home.binding.navDrawer

        home.binding.getMainContent.drawerIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(drawer.isDrawerVisible(GravityCompat.START))
        // Back with the drawer open closes it and keeps the app.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        assertFalse(activity.isFinishing)

        // Back with the drawer closed asks first; yes finishes the app.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.yes_Btn).performClick()
        assertTrue(activity.isFinishing)
    }
}
