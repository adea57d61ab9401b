/*
 * Drives DCSensorActivity with fake magnetic-field events and checks what its StrengthFragment
 * shows: the field strength, the raw axes, the highest reading, an alert band and a history graph.
 * Readings reach the screen through the sensor listener that the activity registers. The accuracy
 * callback becomes a toast. Tearing the activity down must drop both the sensor listener and the
 * fragment's bus registration. A second case builds the activity with no magnetometer at all.
 */
package com.dratara.route.maps.directions.guide.gps.tools

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import com.androidplot.xy.XYSeries
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.gps.tools.sys.BusProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DCSensorActivityTest {

    private val sensorManager = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Test
    fun meterShowsStrengthHighestStatusAndHistoryThenBackCloses() {
        // The sensor is added before the activity is built, because the screen looks for a
        // magnetometer at startup; without one, the toast checked in the second test appears
        // instead.
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(magnetometer)
        val controller = Robolectric.buildActivity(DCSensorActivity::class.java).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frame_content) as StrengthFragment
        val screen = fragment.binding
        // Sends one event with the three axis values in µT to every listener on the shadow sensor
        // manager.
        fun read(x: Float, y: Float, z: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf(x, y, z)).build()
        )

        // Strength is the vector length, shown with one decimal: sqrt(30² + 0² + 40²) = 50.
        read(30f, 0f, 40f)
        assertEquals("50.0 µT", screen.strengthText.text.toString())
        assertEquals("X 30.0   Y 0.0   Z 40.0 µT", screen.geomagneticText.text.toString())
        assertEquals("Normal geomagnetic field", screen.alertText.text.toString())
        // sqrt(120² + 50²) = 130 falls in the strong band; the next reading, sqrt(3² + 4²) = 5,
        // falls in the weak band while the highest stays at 130.
        read(0f, 120f, -50f)
        assertEquals("130.0 µT", screen.strengthText.text.toString())
        assertEquals("Strong magnetic field: a magnet or metal is near", screen.alertText.text.toString())
        read(3f, 4f, 0f)
        assertEquals("5.0 µT", screen.strengthText.text.toString())
        assertEquals("Highest: 130.0 µT", screen.highestValue.text.toString())
        assertEquals("Weak magnetic field: the place is shielded", screen.alertText.text.toString())
        // The graph holds one series, with one point per reading in arrival order.
        val history = screen.strengthHistoryGraph.registry.seriesList.single() as XYSeries
        assertEquals(listOf(50.0, 130.0, 5.0), (0 until history.size()).map { history.getY(it).toDouble() })

        // Called directly on the activity, which is the registered sensor listener, as the
        // teardown check below also shows.
        activity.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_LOW)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Magnetic sensor accuracy changed"))

        activity.binding.backPressedButton.performClick()
        assertTrue(activity.isFinishing)
        // Teardown must unregister the activity from the sensor manager and the fragment from the
        // bus.
        controller.pause().stop().destroy()
        assertFalse(shadowOf(sensorManager).hasListener(activity))
        assertFalse(BusProvider.instance.isRegistered(fragment))
    }

    @Test
    fun withoutMagnetometerItSaysSo() {
        Robolectric.buildActivity(DCSensorActivity::class.java).setup()
        assertEquals("Your device has no magnetic field sensor", ShadowToast.getTextOfLatestToast())
    }
}
