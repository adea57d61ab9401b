/*
 * Checks the level screen's bubble against known tilts. Its SurfaceHolder hands the view
 * bitmap-backed canvases and keeps the last posted one, so the bubble's centre can be read from
 * the circles drawn. tilt turns two edge angles into accelerometer values and delivers them
 * through the shadow SensorManager. touch sends a down event at the bottom buttons. The main test
 * registers an accelerometer before building the screen and attaches the holder through the
 * surface callbacks. It then checks tilts, calibrate and reset, and the upright tube. The second
 * test runs without a sensor.
 */
package com.dratara.route.maps.directions.guide.gps.tools.level.sensor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class LevelSensorActivityTest {

    /**
     * Events sent through this manager's shadow reach the listener the activity registered, which
     * is what moves the bubble here.
     */
    private val sensorManager = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** The view's real surface gives no canvas under Robolectric; this one keeps what is drawn. */
    private class RecordingHolder : SurfaceHolder {
        /**
         * This holds the canvas of the most recent frame; bubble() reads it, and stays null until
         * the view posts once.
         */
        var posted: Canvas? = null
        /**
         * Each lock gives a fresh 400 × 600 canvas, so a frame's circle history holds only that
         * frame. The size matches getSurfaceFrame and the surfaceChanged call below.
         */
        override fun lockCanvas() = Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888))
        override fun lockCanvas(dirty: Rect?) = lockCanvas()
        override fun unlockCanvasAndPost(canvas: Canvas) { posted = canvas }
        override fun addCallback(callback: SurfaceHolder.Callback?) {}
        override fun removeCallback(callback: SurfaceHolder.Callback?) {}
        override fun isCreating() = false
        override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
        override fun getSurfaceFrame() = Rect(0, 0, 400, 600)
        override fun getSurface(): Surface? = null

        /** The bubble is the last circle of a frame. */
        fun bubble(): Pair<Float, Float> {
            // Pending work on the main looper runs first, so the frame for the latest reading has
            // been posted.
            shadowOf(Looper.getMainLooper()).idle()
            val canvas = shadowOf(posted!!)
            // The index count − 1 selects the final circle drawn in the frame.
            val circle = canvas.getDrawnCircle(canvas.circlePaintHistoryCount - 1)
            return circle.centerX to circle.centerY
        }
    }

    /** Gravity as the accelerometer reads it with the named edge raised by the given degrees. */
    private fun tilt(sensor: Sensor, rightEdge: Double, topEdge: Double, upright: Boolean = false) {
        // Example: rightEdge 7.5 and topEdge 0 give x = 9.81·sin 7.5° ≈ 1.28, y = 0 and z ≈ 9.73.
        // With upright set, only rightEdge is used: y = g·cos and z = 0, so 3° gives x ≈ 0.51 and
        // y ≈ 9.80.
        val g = 9.81
        val x = g * sin(Math.toRadians(rightEdge))
        val y = if (upright) g * cos(Math.toRadians(rightEdge)) else g * sin(Math.toRadians(topEdge))
        val z = if (upright) 0.0 else g * cos(Math.toRadians(rightEdge)) * cos(Math.toRadians(topEdge))
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(floatArrayOf(x.toFloat(), y.toFloat(), z.toFloat())).build()
        )
    }

    private fun touch(view: android.view.View, x: Float, y: Float) {
        // Only ACTION_DOWN is sent, with down and event times of 0. No up event follows.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
    }

    @Test
    fun bubbleFollowsTheTiltAndTouchCalibratesAndResets() {
        // The sensor must be added before the activity is built, or the screen reports that none
        // exists, as the second test shows.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        val activity = Robolectric.buildActivity(LevelSensorActivity::class.java).setup().get()
        val view = activity.binding.mainLevelView
        val holder = RecordingHolder()
        // The surface callbacks are called by hand with the recording holder, so the view draws
        // into canvases this test can read.
        view.surfaceCreated(holder)
        view.surfaceChanged(holder, PixelFormat.RGBA_8888, 400, 600)

        // 400 x 600 at density 1: vial centre (200, 268), radius 160, bubble travel 128 at 15°.
        // Buttons along the bottom: Calibrate at the left, Reset at the right.
        touch(view, 100f, 560f)
        // No reading has arrived yet, and the Calibrate tap reports failure.
        assertEquals("Calibration could not be saved", ShadowToast.getTextOfLatestToast())

        tilt(accelerometer, rightEdge = 7.5, topEdge = 0.0)
        var bubble = holder.bubble()
        // 7.5° is half of the 15° full scale, so the bubble moves 128 / 2 = 64 px toward the
        // raised right edge, from 200 to 264. The y value stays 268.
        assertEquals(264f, bubble.first, 0.5f)
        assertEquals(268f, bubble.second, 0.5f)
        tilt(accelerometer, rightEdge = 0.0, topEdge = 30.0)
        bubble = holder.bubble()
        assertEquals(200f, bubble.first, 0.5f)
        // 30° is beyond 15°, and the bubble stops at its full travel of 128 instead of 256, giving
        // 268 − 128 = 140.
        assertEquals(268f - 128f, bubble.second, 0.5f)

        // Calibrating takes the current pose as level, resetting forgets it.
        tilt(accelerometer, rightEdge = 7.5, topEdge = 0.0)
        touch(view, 100f, 560f)
        assertEquals("Calibration saved", ShadowToast.getTextOfLatestToast())
        // After calibration, the same 7.5° pose reads as level, putting the bubble at the centre x
        // of 200.
        assertEquals(200f, holder.bubble().first, 0.5f)
        touch(view, 300f, 560f)
        assertEquals("Calibration reset", ShadowToast.getTextOfLatestToast())
        // The pose is unchanged, so after reset the bubble returns to the uncalibrated 264.
        assertEquals(264f, holder.bubble().first, 0.5f)

        // Upright, a tube across the screen (length 320, travel 140) shows the balance.
        tilt(accelerometer, rightEdge = 3.0, topEdge = 90.0, upright = true)
        bubble = holder.bubble()
        // 3° of 15° times the tube travel of 140 is 28, so x = 200 + 28. The y value stays at the
        // vial centre.
        assertEquals(228f, bubble.first, 0.5f)
        assertEquals(268f, bubble.second, 0.5f)
    }

    @Test
    fun withoutAccelerometerItSaysSoAndBackCloses() {
        val activity = Robolectric.buildActivity(LevelSensorActivity::class.java).setup().get()
        // No accelerometer was added in this test.
        assertEquals("Your device has no accelerometer", ShadowToast.getTextOfLatestToast())
        activity.binding.backPressedButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
