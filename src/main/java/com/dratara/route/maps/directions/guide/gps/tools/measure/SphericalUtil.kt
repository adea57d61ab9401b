package com.dratara.route.maps.directions.guide.gps.tools.measure

import com.mapbox.mapboxsdk.geometry.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.tan

/**
 * Distances and areas on a spherical Earth of radius EARTH_RADIUS metres.
 */
object SphericalUtil {
    private const val EARTH_RADIUS = 6371009.0

    /**
     * Great-circle distance in metres.
     */
    fun computeDistanceBetween(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLng = Math.toRadians(from.longitude - to.longitude)
        return MathUtil.arcHav(MathUtil.havDistance(lat1, lat2, dLng)) * EARTH_RADIUS
    }

    /**
     * Area in square metres of the closed polygon through path; fewer than three points enclose
     * nothing.
     */
    fun computeArea(path: List<LatLng>): Double {
        if (path.size < 3) return 0.0
        var total = 0.0
        var prev = path[path.size - 1]
        for (point in path) {
            // Signed area between this edge and the equator, on the unit sphere.
            val t1 = tan(Math.toRadians(prev.latitude) / 2)
            val t2 = tan(Math.toRadians(point.latitude) / 2)
            var dLng = Math.toRadians(point.longitude - prev.longitude)
            if (dLng > PI) dLng -= 2 * PI else if (dLng < -PI) dLng += 2 * PI
            total += 2 * atan2(tan(dLng / 2) * (t1 + t2), 1 + t1 * t2)
            prev = point
        }
        return abs(total) * EARTH_RADIUS * EARTH_RADIUS
    }
}
