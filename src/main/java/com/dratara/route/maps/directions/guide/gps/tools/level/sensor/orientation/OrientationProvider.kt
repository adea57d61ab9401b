package com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation

import android.content.Context
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Reads the accelerometer while a screen listens and reports each reading to its listener as the
 * device's orientation with pitch, roll and balance in degrees, less the calibration saved for that
 * orientation. Pitch is how far the top edge is raised above the horizontal, roll how far the right
 * edge is. Upright, balance is how far the edge on the user's right is raised; lying flat, it is
 * the screen's whole tilt. One provider serves the app, as there is one sensor.
 */
object OrientationProvider : SensorEventListener {

    private const val PREFS_NAME = "level_calibration"

    private var sensorManager: SensorManager? = null
    private var prefs: SharedPreferences? = null
    private var listener: OrientationListener? = null

    /**
     * The last reading before calibration, or null until one arrives.
     */
    private var orientation: Orientation? = null
    private var rawPitch = 0f
    private var rawRoll = 0f
    private var rawBalance = 0f

    /**
     * Returns false, and listens to nothing, when the device has no accelerometer.
     */
    fun startListening(context: Context, listener: OrientationListener): Boolean {
        stopListening()
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return false
        sensorManager = manager
        prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        this.listener = listener
        orientation = null
        return manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stopListening() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        listener = null
    }

    /**
     * Takes the current pose as level for the current orientation. Fails when no reading has come
     * yet.
     */
    fun saveCalibration() {
        val current = orientation
        val editor = prefs?.edit()
        val success = current != null && editor != null && editor
            .putFloat(key(current, "pitch"), rawPitch)
            .putFloat(key(current, "roll"), rawRoll)
            .putFloat(key(current, "balance"), rawBalance)
            .commit()
        listener?.onCalibrationSaved(success)
        report()
    }

    /**
     * Forgets the calibration of every orientation.
     */
    fun resetCalibration() {
        val editor = prefs?.edit()
        val success = editor != null && editor.clear().commit()
        listener?.onCalibrationReset(success)
        report()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val gravity = sqrt(x * x + y * y + z * z)
        // In free fall there is no down to measure against.
        if (gravity == 0f) return
        rawRoll = Math.toDegrees(asin(x / gravity).toDouble()).toFloat()
        rawPitch = Math.toDegrees(asin(y / gravity).toDouble()).toFloat()
        val current = when {
            abs(z) >= abs(x) && abs(z) >= abs(y) -> Orientation.LANDING
            abs(y) >= abs(x) -> if (y > 0) Orientation.TOP else Orientation.BOTTOM
            x > 0 -> Orientation.RIGHT
            else -> Orientation.LEFT
        }
        // The user's right is +x in TOP, -x in BOTTOM, -y in RIGHT and +y in LEFT.
        rawBalance = when (current) {
            Orientation.LANDING -> 0f
            Orientation.TOP -> rawRoll
            Orientation.BOTTOM -> -rawRoll
            Orientation.RIGHT -> -rawPitch
            Orientation.LEFT -> rawPitch
        }
        orientation = current
        report()
    }

    private fun report() {
        val current = orientation ?: return
        val pitch = rawPitch - offset(current, "pitch")
        val roll = rawRoll - offset(current, "roll")
        val balance = if (current == Orientation.LANDING) {
            // The angle between the screen's normal and the vertical, from both edge angles.
            val sinPitch = sin(Math.toRadians(pitch.toDouble()))
            val sinRoll = sin(Math.toRadians(roll.toDouble()))
            val cosTilt = sqrt((1 - sinPitch * sinPitch - sinRoll * sinRoll).coerceAtLeast(0.0))
            Math.toDegrees(acos(cosTilt.coerceAtMost(1.0))).toFloat()
        } else {
            rawBalance - offset(current, "balance")
        }
        listener?.onOrientationChanged(current, pitch, roll, balance)
    }

    private fun offset(orientation: Orientation, angle: String): Float =
        prefs?.getFloat(key(orientation, angle), 0f) ?: 0f

    private fun key(orientation: Orientation, angle: String) = "${orientation.name}_$angle"
}
