/*
 * Tests the default, digital and Qibla compass screens, plus teardown of the GPS compass.
 * CompassActivity picks its fragment from the "compass" extra. Each screen asks for location
 * permission and reads the last known location. It shows latitude and longitude with two decimals
 * and the address the geocoder shadow returns, then turns a needle or dial as orientation events
 * arrive. Denying the permission closes the screen, and leaving any of the screens must remove
 * every location update listener it registered.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.CityGeocoder
import com.dratara.route.maps.directions.guide.gps.tools.compass.ui.DefaultCompassFragment
import com.dratara.route.maps.directions.guide.gps.tools.compass.ui.DigitalCompassFragment
import com.dratara.route.maps.directions.guide.gps.tools.qibla.QiblaCompassActivity
import com.dratara.route.maps.directions.guide.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The default, digital and Qibla compasses: orientation events from ShadowSensorManager, a fix from
 * ShadowLocationManager and its address from the geocoder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class CompassActivityTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val orientation: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)

    @Before
    fun setUp() {
        // The geocoder shadow is given a city, which appears in the address the screens show.
        CityGeocoder.city = "Lahore"
        shadowOf(sensorManager).addSensor(orientation)
        // One GPS location, set as the provider's last known one, serves every test.
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = 31.54972
        fix.longitude = 74.34361
        fix.time = System.currentTimeMillis()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /**
     * Both fine and coarse permissions are granted, so the screens skip their permission request.
     */
    private fun grantLocation() = shadowOf(context as Application).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * The azimuth goes in the first value of the orientation event; pitch and roll stay at 0.
     */
    private fun turnTo(azimuth: Float) {
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(azimuth, 0f, 0f)).build()
        )
    }

    /** The start and end angles of the rotation last started on the view. */
    private fun angles(view: View): Pair<Float, Float> {
        val animation = view.animation!!
        return ReflectionHelpers.getField<Float>(animation, "mFromDegrees") to
            ReflectionHelpers.getField<Float>(animation, "mToDegrees")
    }

    /**
     * The extra selects which compass fragment the activity hosts.
     */
    private fun compass(kind: String) = Robolectric.buildActivity(
        CompassActivity::class.java,
        Intent(context, CompassActivity::class.java).putExtra("compass", kind)
    ).setup().get()

    @Test
    fun defaultCompassTurnsTheNeedleAndShowsTheFixAndAddress() {
        grantLocation()
        val activity = compass("default_compass")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Default Compass", activity.binding.compassTitle.text.toString())
        val binding = (activity.fragment as DefaultCompassFragment).binding
        idleUntil { binding.currentLocation.text.isNotEmpty() }
        // 31.54972 and 74.34361 are shown rounded to two decimals: 31.55 and 74.34.
        assertEquals("31.55", binding.latTextView.text.toString())
        assertEquals("74.34", binding.lonTextView.text.toString())
        assertEquals("Mall Road, Lahore", binding.currentLocation.text.toString())

        turnTo(123.6f)
        // 123.6 rounds to 124, which falls in the SE point.
        assertEquals(" 124.0°SE", binding.compassHeading.text.toString())
        // The needle animation is started from another thread through runOnUiThread.
        idleUntil { binding.compassNeedle.animation != null }
        assertEquals(0f to 124f, angles(binding.compassNeedle))
        turnTo(350f)
        // Each new rotation starts at the previous heading, so the needle turns straight from 124
        // up to 350 rather than across 0.
        idleUntil { angles(binding.compassNeedle).second == 350f }
        assertEquals(124f to 350f, angles(binding.compassNeedle))
        // 350 already reads as N.
        assertEquals(" 350.0°N", binding.compassHeading.text.toString())
    }

    @Test
    fun digitalCompassTurnsTheDialAgainstTheHeadingAndShowsTheFix() {
        grantLocation()
        val activity = compass("digital_compass")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Digital Compass", activity.binding.compassTitle.text.toString())
        val binding = (activity.fragment as DigitalCompassFragment).binding
        idleUntil { binding.currentLocation.text.isNotEmpty() }
        assertEquals("31.55", binding.latTextView.text.toString())
        assertEquals("Mall Road, Lahore", binding.currentLocation.text.toString())

        turnTo(90.2f)
        // The digital fragment updates through the main looper, so the looper is idled after each
        // event.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(" 90.0°E", binding.compassHeading.text.toString())
        // The dial turns against the heading: 90.2 rounds to 90, giving a rotation from 0 to -90,
        // and the next rotation starts where this one ended.
        assertEquals(0f to -90f, angles(binding.digitalCompass))
        turnTo(200f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-90f to -200f, angles(binding.digitalCompass))
        assertEquals(" 200.0°S", binding.compassHeading.text.toString())
    }

    @Test
    fun deniedLocationPermissionClosesTheCompassWithItsToast() {
        val activity = compass("default_compass")
        // With no location permission granted, the screen asks for it on start.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Every requested permission is answered as denied, one result per entry.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        assertEquals("User Location Permission Not Granted", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The screen finishes and adds no compass fragment.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun leavingACompassStopsItsLocationUpdates() {
        grantLocation()
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        // Builds a screen of the given type, checks that it registered for location updates, then
        // takes it through pause, stop and destroy and checks that no listener remains; the type
        // name labels any failure.
        fun <T : Activity> leave(type: Class<T>, kind: String? = null) {
            // Screens that take no kind get a null "compass" extra.
            val screen = Robolectric.buildActivity(type, Intent(context, type).putExtra("compass", kind)).setup()
            assertTrue(locations.locationUpdateListeners.isNotEmpty())
            screen.pause().stop().destroy()
            assertTrue(type.simpleName, locations.locationUpdateListeners.isEmpty())
        }
        leave(CompassActivity::class.java, "default_compass")
        leave(CompassActivity::class.java, "digital_compass")
        leave(QiblaCompassActivity::class.java)
        leave(GPSCompassActivity::class.java)
    }

    @Test
    fun qiblaCompassShowsHeadingFixAndAddressAndTurnsTheDial() {
        grantLocation()
        val activity = Robolectric.buildActivity(QiblaCompassActivity::class.java).setup().get()
        val binding = activity.binding
        idleUntil { binding.currentLocation.text.isNotEmpty() }
        assertEquals("31.55", binding.latTextView.text.toString())
        assertEquals("74.34", binding.lonTextView.text.toString())
        assertEquals("Mall Road, Lahore", binding.currentLocation.text.toString())
        // The Kaaba lies about 260° (W) of Lahore.
        assertEquals(" 260.0°W", binding.qiblaDegreeTextView.text.toString())

        // The dial turns against the heading, so 270 gives a rotation from 0 to -270, and the next
        // event starts from -270.
        turnTo(270f)
        assertEquals(" 270.0°W", binding.compassHeading.text.toString())
        assertEquals(0f to -270f, angles(binding.qiblaCompassImageView))
        turnTo(45f)
        assertEquals(-270f to -45f, angles(binding.qiblaCompassImageView))
        assertEquals(" 45.0°NE", binding.compassHeading.text.toString())

        // The back button finishes the screen.
        binding.backPressedButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
