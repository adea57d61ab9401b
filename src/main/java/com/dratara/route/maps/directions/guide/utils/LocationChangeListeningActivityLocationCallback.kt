package com.dratara.route.maps.directions.guide.utils

import android.location.Location
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Mirrors each fix from a Mapbox LocationEngine into the map's LocationComponent, so the puck
 * moves without the component running its own engine.
 */
class LocationChangeListeningActivityLocationCallback(
    private var lastLocation: Location?, private val mapboxMap: MapboxMap?
) : LocationEngineCallback<LocationEngineResult> {

    /**
     * The LocationEngineCallback interface's method which fires when the device's location has changed.
     *
     * @param result the LocationEngineResult object which has the last known location within it.
     */

    override fun onSuccess(result: LocationEngineResult?) {
        // A null result or a result with no location sets this to null.
        lastLocation = result?.lastLocation

        // Pass the new location to the Maps SDK's LocationComponent
        if (mapboxMap != null && result?.lastLocation != null) {
            mapboxMap.locationComponent.forceLocationUpdate(result.lastLocation)
        }

    }

    /**
     * The LocationEngineCallback interface's method which fires when the device's location can't be captured
     *
     * @param exception the exception message
     */
    override fun onFailure(exception: Exception) {

    }
}
