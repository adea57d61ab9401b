/*
 * Drives the analog and digital speed meters with simulated GPS fixes, advancing Robolectric's
 * clock between them. drive() moves the main looper's clock forward by whole minutes, sends one
 * fix on the equator and idles. assertReadings then checks the same five readings after each of
 * four fixes. The analog tests answer the screen's two permission requests by hand, covering a
 * location grant and a full denial. Both meters must drop their location listeners on destroy, and
 * the digital meter's timer thread must end with it.
 */
package com.dratara.route.maps.directions.guide.speed.alert

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// Instrumented so that the meters' System.currentTimeMillis follows Robolectric's clock.
@Config(instrumentedPackages = ["com.dratara.route.maps.directions.guide.speed"])
@RunWith(RobolectricTestRunner::class)
class SpeedMeterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    /** After [minutes] pass, the GPS gives a fix on the equator at [longitude] moving at [metresPerSecond]. */
    private fun drive(minutes: Long, longitude: Double, metresPerSecond: Float) {
        // idleFor moves Robolectric's clock forward, and runs any timer work due in that span,
        // before the fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 0.0
            this.longitude = longitude
            speed = metresPerSecond
            accuracy = 5f
            time = SystemClock.uptimeMillis() // the app's System.currentTimeMillis under Robolectric
            // The realtime stamp follows the same advanced clock as time.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // The update the fix triggers is run before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drives 36, 72, 18 and 0 km/h over 0.009° steps (about 1 km each) a minute apart. */
    private fun assertReadings(
        avg: TextView, max: TextView, distance: TextView, time: TextView, speedShown: () -> String
    ) {
        // The readings are the current speed, average, maximum, distance and time, in that order.
        fun shown() = listOf(speedShown(), avg.text, max.text, distance.text, time.text).map { it.toString() }
        drive(0, 0.0, 10f)
        // Each update shows its own fix's speed.
        assertEquals(listOf("36", "36 km/h", "36 km/hr", "0 Km's", "0 minutes"), shown())
        // 20 m/s is 72 km/h, and the average of 36 and 72 is 54. About 1 km has been covered, and
        // one minute has passed.
        drive(1, 0.009, 20f)
        assertEquals(listOf("72", "54 km/h", "72 km/hr", "1 Km's", "1 minutes"), shown())
        drive(1, 0.018, 5f)
        // 5 m/s is 18 km/h, and (36 + 72 + 18) / 3 = 42. The maximum stays at 72.
        assertEquals(listOf("18", "42 km/h", "72 km/hr", "2 Km's", "2 minutes"), shown())
        // The stop shows 0; average and maximum skip it.
        drive(1, 0.018, 0f)
        assertEquals(listOf("0", "42 km/h", "72 km/hr", "2 Km's", "3 minutes"), shown())
    }

    @Test
    fun analogNeedleFollowsFixesOnceLocationIsFirstGranted() {
        val controller = Robolectric.buildActivity(AnalogMeterActivity::class.java).setup()
        val activity = controller.get()
        // The screen asks for location and storage (code 1), then PermissionsManager asks for location,
        // which Android cancels with empty arrays while the first dialog shows; the user allows location.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(ACCESS_FINE_LOCATION))
        // Empty arrays are how a cancelled request arrives, and the screen must cope with that
        // before the real answer.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(), intArrayOf())
        // Location is granted in the shadow app before the code 1 answer, so the screen can start
        // updates. Storage stays denied.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(
            1, arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE),
            intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_DENIED)
        )

        with(activity.binding) {
            assertReadings(txtAvgSpeed, txtMaxSpeed, txtTotalDistance, txtTotalTime) {
                // The needle's rotation in degrees equals the speed in km/h: 10 m/s gives 36.
                compassNeedle.rotation.toInt().toString()
            }
            backPressedButton.performClick()
        }
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        // Destroying the screen removes every location listener it registered.
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
    }

    @Test
    fun analogAsksOnceWhenEverythingIsDenied() {
        // The dialogs pause the screen; their answers come before it resumes.
        val controller = Robolectric.buildActivity(AnalogMeterActivity::class.java).setup().pause()
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        // Both the cancelled request and the full denial are delivered while the screen is paused.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(), intArrayOf())
        activity.onRequestPermissionsResult(
            1, arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE),
            IntArray(4) { PERMISSION_DENIED }
        )
        controller.resume().pause().resume()
        // The same request object shows that resuming did not ask again.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun digitalShowsTheSameReadingsAsText() {
        // Location is granted before creation, so the digital screen starts without any permission
        // request.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // java.util.Timer names its threads "Timer-N". Threads that exist before setup are
        // excluded, leaving only those this screen starts.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val before = timers()
        val controller = Robolectric.buildActivity(DigitalMeterActivity::class.java).setup()

        with(controller.get().binding) {
            assertReadings(txtAvgSpeed, txtMaxSpeed, txtTotalDistance, txtTotalTime) {
                speedTextView.text.toString()
            }
        }
        controller.pause().stop().destroy()
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
        // The screen's timer thread ends with it.
        (timers() - before).forEach { it.join(1000) }
        assertTrue((timers() - before).isEmpty())
    }
}
