/*
 * Builds a Mapbox camera update centred on the GPSTracker's latest coordinates at zoom 15.
 */
package com.dratara.route.maps.directions.guide.utils

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng

object MapBoxMethod {


    fun setMapCameraPosition(
        gpsTracker: GPSTracker,
    ): CameraUpdate {

        // The getters take the tracker's newest fix; if no fix ever arrived they return 0.0, so
        // the camera targets latitude 0, longitude 0.
        return CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .target(
                    LatLng(
                        gpsTracker.getLatitude(), gpsTracker.getLongitude()
                    )
                )

                .zoom(15.0).build()

        )


    }


}
