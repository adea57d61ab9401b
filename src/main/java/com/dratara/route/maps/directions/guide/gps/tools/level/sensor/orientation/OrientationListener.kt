/*
 * Callback contract for receiving orientation readings (pitch, roll, balance) and the success or
 * failure of calibration reset and save requests.
 */
package com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation

interface OrientationListener {
    /**
     * Orientation is nullable, while the three angles are non-null floats.
     */
    fun onOrientationChanged(
        orientation: Orientation?,
        pitch: Float,
        roll: Float,
        balance: Float
    )
    fun onCalibrationReset(success: Boolean)
    fun onCalibrationSaved(success: Boolean)
}
