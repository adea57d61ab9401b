package com.dratara.route.maps.directions.guide.gps.tools.measure

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MathUtil {
    private fun hav(x: Double): Double {
        val sinHalf = sin(x * 0.5)
        return sinHalf * sinHalf
    }

    /**
     * Inverse of hav for x in 0..1, so arcHav(1.0) is pi; values above 1 give NaN.
     */
    fun arcHav(x: Double): Double {
        return 2 * asin(sqrt(x))
    }

    // Haversine of the angular distance between two points given in radians
    fun havDistance(lat1: Double, lat2: Double, dLng: Double): Double {
        return (hav(lat1 - lat2) + (cos(lat1) * cos(lat2)) * hav(dLng))
    }
}
