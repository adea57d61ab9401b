/*
 * Starts RouteActivity under Robolectric and walks its nav host. Home tiles are checked by the
 * destination they reach, and page tiles by the Intent the shadow activity recorded. The GPS-off
 * and offline dialogs are driven by switching the shadow LocationManager provider and
 * ConnectivityManager network. Each test calls start itself, so activity and host are set before
 * any helper runs. open consumes one recorded intent per call, so each check sees only what the
 * latest tap started, and null means the tap started nothing.
 */
package com.dratara.route.maps.directions.guide

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.activiities.RouteActivity
import com.dratara.route.maps.directions.guide.activiities.WeatherActivity
import com.dratara.route.maps.directions.guide.admob.AdmobBlankActivity
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.gps.tools.DCSensorActivity
import com.dratara.route.maps.directions.guide.gps.tools.clock.WorldClockActivity
import com.dratara.route.maps.directions.guide.gps.tools.compass.CameraCompassActivity
import com.dratara.route.maps.directions.guide.gps.tools.compass.CompassActivity
import com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity
import com.dratara.route.maps.directions.guide.gps.tools.currency.CurrencyConverterActivity
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.LevelSensorActivity
import com.dratara.route.maps.directions.guide.gps.tools.measure.AreaAndDistanceMeasureActivity
import com.dratara.route.maps.directions.guide.gps.tools.qibla.QiblaCompassActivity
import com.dratara.route.maps.directions.guide.gps.tools.qr.scanner.QRCodeScannerActivity
import com.dratara.route.maps.directions.guide.speed.alert.AnalogMeterActivity
import com.dratara.route.maps.directions.guide.speed.alert.DigitalMeterActivity
import com.dratara.route.maps.directions.guide.street.view.StreetViewActivity
import com.dratara.route.maps.directions.guide.ui.GpsCompassHomeFragment
import com.dratara.route.maps.directions.guide.ui.GpsToolsHomeFragment
import com.dratara.route.maps.directions.guide.ui.IsdCodesActivity
import com.dratara.route.maps.directions.guide.ui.MainHomeFragment
import com.dratara.route.maps.directions.guide.ui.SpeedAlertHomeFragment
import com.dratara.route.maps.directions.guide.ui.TrafficActivity
import com.dratara.route.maps.directions.guide.ui.TripPlannerFragment
import com.dratara.route.maps.directions.guide.ui.VoiceNavigationHomeFragment
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity
import com.dratara.route.maps.directions.guide.voice.navigation.SavedRouteActivity
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home tiles, the pages they open with their tiles, the drawer items and the dialogs, in RouteActivity. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * lateinit: a helper used before start() throws UninitializedPropertyAccessException instead
     * of reading a stale activity.
     */
    private lateinit var activity: RouteActivity
    private lateinit var host: NavHostFragment

    private fun start() {
        activity = Robolectric.buildActivity(RouteActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Runs every task already due on the main looper without moving the clock, so delayed work is
     * not reached here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! turns a nav controller with no current destination into an immediate failure.
     */
    private fun destination() = host.navController.currentDestination!!.id

    /**
     * The cast to T is unchecked here. A wrong T fails with ClassCastException only where the
     * caller uses the result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> page(): T = host.childFragmentManager.primaryNavigationFragment as T

    /** Taps the view and returns the screen it started. */
    private fun open(view: View): Intent? {
        view.performClick()
        idle()
        // nextStartedActivity removes the intent it returns, so a later call sees only activities
        // started after this one.
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertOpens(view: View, target: Class<*>): Intent {
        // The !! makes a tap that started nothing fail the test at this point.
        val intent = open(view)!!
        assertEquals(target.name, intent.component!!.className)
        return intent
    }

    /**
     * Active network info stays null for the rest of the test, so every later connectivity check
     * sees no connection.
     */
    private fun offline() =
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    /**
     * Only the GPS provider is switched. The change lasts until gps is called again.
     */
    private fun gps(enabled: Boolean) =
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, enabled)

    /**
     * The last dialog shown, which need not still be showing; callers check isShowing.
     */
    private fun latestDialog(): android.app.Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun homeTilesOpenThePagesAndBackButtonOrBackReturnsHome() {
        start()
        val home = page<MainHomeFragment>().binding.getMainContent.homeScreenLayout
        home.voiceRouteParent.performClick(); idle()
        assertEquals(R.id.voiceNavigationHomeFragment, destination())
        page<VoiceNavigationHomeFragment>().binding.backPressedButton.performClick(); idle()
        assertEquals(R.id.mainHomeFragment, destination())

        page<MainHomeFragment>().binding.getMainContent.homeScreenLayout.GpsToolsParent.performClick(); idle()
        assertEquals(R.id.gpsToolsHomeFragment, destination())
        // System Back pops the nav back stack just as the page's own back button does.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.mainHomeFragment, destination())

        page<MainHomeFragment>().binding.getMainContent.homeScreenLayout.speedometerParent.performClick(); idle()
        assertEquals(R.id.speedAlertHomeFragment, destination())
        // No destination check follows; the next line's home binding lookup only works because
        // this back step returned to the home fragment.
        page<SpeedAlertHomeFragment>().binding.backPressedButton.performClick(); idle()

        page<MainHomeFragment>().binding.getMainContent.homeScreenLayout.tripPlannerParent.performClick(); idle()
        assertEquals(R.id.tripPlannerFragment, destination())
        page<TripPlannerFragment>().binding.backPressedButton.performClick(); idle()
        assertEquals(R.id.mainHomeFragment, destination())

        // Famous places starts an activity instead of navigating, so the nav destination stays on
        // home.
        assertOpens(page<MainHomeFragment>().binding.getMainContent.homeScreenLayout.famousPlacesParent, StreetViewActivity::class.java)
        assertEquals(R.id.mainHomeFragment, destination())
    }

    @Test
    fun voicePageTilesOpenTheirScreensAfterConnectionAndGpsChecks() {
        start()
        page<MainHomeFragment>().binding.getMainContent.homeScreenLayout.voiceRouteParent.performClick(); idle()
        val voice = page<VoiceNavigationHomeFragment>().binding
        assertOpens(voice.voiceRouteFinderParent, VoiceRouteFinderActivity::class.java)
        // assertOpens returns the Intent, so its extras can be checked in the same line.
        assertEquals("earth map", assertOpens(voice.voiceEarthMapParent, VoiceEarthMapsActivity::class.java).getStringExtra("map_type"))
        assertOpens(voice.voiceTrafficMapParent, TrafficActivity::class.java)
        assertOpens(voice.voiceCurrentLocationParent, LocationPickerActivity::class.java)
        assertOpens(voice.savedRouteParent, SavedRouteActivity::class.java)

        // GPS off: the enable-location dialog instead, whose settings button opens the location settings.
        gps(false)
        // With GPS off, the tap starts nothing and shows the enable-location dialog instead.
        assertNull(open(voice.voiceRouteFinderParent))
        val enable = latestDialog()
        assertTrue(enable.isShowing)
        // The settings button both dismisses the dialog and starts the system location-settings
        // screen.
        enable.findViewById<TextView>(R.id.location_settings).performClick()
        assertFalse(enable.isShowing)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // No connection: the no-internet dialog, closed by its OK.
        offline()
        assertNull(open(voice.voiceEarthMapParent))
        val noInternet = latestDialog()
        assertTrue(noInternet.isShowing)
        noInternet.findViewById<View>(R.id.ok_layout).performClick()
        assertFalse(noInternet.isShowing)
        // Saved routes need neither.
        assertOpens(voice.savedRouteParent, SavedRouteActivity::class.java)
    }

    @Test
    fun speedAndToolsPageTilesOpenTheirScreens() {
        start()
        page<MainHomeFragment>().binding.getMainContent.homeScreenLayout.speedometerParent.performClick(); idle()
        val speed = page<SpeedAlertHomeFragment>().binding
        assertOpens(speed.analogSpeedometer, AnalogMeterActivity::class.java)
        assertOpens(speed.digitalSpeedometer, DigitalMeterActivity::class.java)
        gps(false)
        // The digital speedometer opened a moment ago, but with GPS off the same tile now starts
        // nothing and shows the dialog.
        assertNull(open(speed.digitalSpeedometer))
        // Cancel only dismisses the dialog.
        latestDialog().findViewById<TextView>(R.id.cancel_textView).performClick()
        assertFalse(latestDialog().isShowing)
        // GPS is turned back on so the tool tiles below are not held back by the dialog.
        gps(true)
        speed.backPressedButton.performClick(); idle()

        page<MainHomeFragment>().binding.getMainContent.homeScreenLayout.GpsToolsParent.performClick(); idle()
        val tools = page<GpsToolsHomeFragment>().binding
        assertOpens(tools.QRCodeParent, QRCodeScannerActivity::class.java)
        assertOpens(tools.LevelSensorParent, LevelSensorActivity::class.java)
        assertOpens(tools.DCSensoreParent, DCSensorActivity::class.java)
        // Area and distance share one activity; the calculator_type extra picks the mode.
        assertEquals("area_measure",
            assertOpens(tools.AreaMeasurementParent, AreaAndDistanceMeasureActivity::class.java).getStringExtra("calculator_type"))
        assertEquals("distance_measure",
            assertOpens(tools.DistanceCalculatorParent, AreaAndDistanceMeasureActivity::class.java).getStringExtra("calculator_type"))

        // With the remote control "1" the distance measure goes through the ad screen, which with
        // no ad to show opens the distance measure itself and leaves.
        SharedPrefs.save(context, "key_distance_calculator_interstitial_ad_control", "1")
        val blankIntent = assertOpens(tools.DistanceCalculatorParent, AdmobBlankActivity::class.java)
        // The ad screen is built with the captured Intent so it receives the tile's extras. With
        // no interstitial loaded it starts the distance measure during setup, passes the extra on
        // and finishes.
        val blank = Robolectric.buildActivity(AdmobBlankActivity::class.java, blankIntent).setup().get()
        val measure = shadowOf(blank).nextStartedActivity
        assertEquals(AreaAndDistanceMeasureActivity::class.java.name, measure.component!!.className)
        assertEquals("distance_measure", measure.getStringExtra("calculator_type"))
        assertTrue(blank.isFinishing)

        offline()
        // Offline, the area tile starts nothing and a dialog shows.
        assertNull(open(tools.AreaMeasurementParent))
        assertTrue(latestDialog().isShowing)
    }

    @Test
    fun tripPlannerAndCompassPagesOpenTheirScreens() {
        start()
        page<MainHomeFragment>().binding.getMainContent.homeScreenLayout.tripPlannerParent.performClick(); idle()
        val trip = page<TripPlannerFragment>().binding
        assertOpens(trip.weatherTempParent, WeatherActivity::class.java)
        assertOpens(trip.currencyConverterParent, CurrencyConverterActivity::class.java)
        assertOpens(trip.stdIsdParent, IsdCodesActivity::class.java)
        assertOpens(trip.gpsWorldParent, WorldClockActivity::class.java)
        assertOpens(trip.qiblaDirectionParent, QiblaCompassActivity::class.java)

        // The compass page is a nav destination inside RouteActivity, not a separate activity.
        trip.gpsCompassParent.performClick(); idle()
        assertEquals(R.id.gpsCompassHomeFragment, destination())
        val compass = page<GpsCompassHomeFragment>().binding
        // One activity serves both compasses; the "compass" extra chooses the style.
        assertEquals("default_compass", assertOpens(compass.defaultCompass, CompassActivity::class.java).getStringExtra("compass"))
        assertEquals("digital_compass", assertOpens(compass.digitalCompass, CompassActivity::class.java).getStringExtra("compass"))
        assertOpens(compass.cameraCompass, CameraCompassActivity::class.java)
        assertOpens(compass.mapCompass, GPSCompassActivity::class.java)
        gps(false)
        assertNull(open(compass.mapCompass))
        assertTrue(latestDialog().isShowing)
        // Its back button returns to the trip planner, the page it was opened from, not to home.
        compass.backPressedButton.performClick(); idle()
        assertEquals(R.id.tripPlannerFragment, destination())

        offline()
        assertNull(open(page<TripPlannerFragment>().binding.weatherTempParent))
        assertTrue(latestDialog().isShowing)
        // The currency converter still opens offline; only the weather tile is blocked.
        assertOpens(page<TripPlannerFragment>().binding.currencyConverterParent, CurrencyConverterActivity::class.java)
    }

    @Test
    fun drawerItemsOpenLinksMailShareRatingAndPurchase() {
        start()
        val menu = page<MainHomeFragment>().binding.navigationView.menu
        // performIdentifierAction runs the item's selection handler as a tap would; the recorded
        // intent is then read and cleared.
        fun pick(id: Int): Intent? {
            menu.performIdentifierAction(id, 0); idle()
            return shadowOf(activity).nextStartedActivity
        }
        pick(R.id.privacy_policy)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(activity.getString(R.string.privacy_url), it.dataString)
        }
        assertEquals(activity.getString(R.string.more_apps_url), pick(R.id.more_apps)!!.dataString)
        pick(R.id.feedback)!!.let {
            // Feedback wraps an email SEND intent in a chooser, so the mail intent is read from
            // EXTRA_INTENT.
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val mail = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, mail.action)
            assertEquals("message/rfc822", mail.type)
        }
        pick(R.id.share_app)!!.let {
            val share = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("text/plain", share.type)
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + context.packageName))
        }

        // Rating: more than 3 stars opens the store page, else thanks.
        assertNull(pick(R.id.rate_app))
        latestDialog().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        assertEquals("market://details?id=" + context.packageName, shadowOf(activity).nextStartedActivity.dataString)
        assertNull(pick(R.id.rate_app))
        latestDialog().findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Thanks for feedback!!!", ShadowToast.getTextOfLatestToast())

        // Remove ads: Play billing is not on this host, so the purchase goes no further and the
        // user stays unpaid.
        assertNull(pick(R.id.remove_ads))
        assertFalse(BillingUtilsIAP.isPremium)
        assertFalse(BillingUtilsIAP.isBillingReady)
    }
}
