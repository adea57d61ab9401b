/*
 * Helpers for Mapbox screens: running a block with exceptions swallowed, animating the camera to
 * the location component's last fix, hiding the keyboard, and starting a location engine that
 * feeds a LocationChangeListeningActivityLocationCallback. The engine helper registers for updates
 * only when a location permission is already held. It returns the engine either way, so the caller
 * can keep it and stop updates later.
 */
package com.dratara.route.maps.directions.guide.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * ExceptionInInitializerError is printed and any other Exception is dropped silently, so callers
 * get no sign that the block failed; other Errors still propagate.
 */
fun Context.appTryCatch(tryMethods: () -> Unit) {
    try {
        tryMethods.invoke()
    } catch (e: ExceptionInInitializerError) {
        e.printStackTrace()
    } catch (e: Exception) {

    }
}

fun getCurrentLocations(mapbox: MapboxMap?): MapboxMap? {
    if (mapbox?.locationComponent?.lastKnownLocation != null) {

        val lastKnownLocation = mapbox.locationComponent.lastKnownLocation
        if (lastKnownLocation != null) {
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)).zoom(16.0)
                .bearing(0.0).tilt(0.0).build()

            // The camera moves to zoom 16 with zero bearing and tilt, animated over 7000 ms. With
            // no known location the camera is left alone, and the same map, or null, is still
            // returned.
            mapbox.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 7000)
        }


    }
    return mapbox
}


fun FragmentActivity.hideKeyboard() {
    // Without a focused view there is no window token to hide from, so nothing happens.
    if (currentFocus != null) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

fun Context.initLocationEngine(
    callback: LocationChangeListeningActivityLocationCallback
): LocationEngine {
    val locationEngine = LocationEngineProvider.getBestLocationEngine(this)

    // 1 s update interval, 500 ms max wait time
    val request = LocationEngineRequest.Builder(1000L).setPriority(
        LocationEngineRequest.PRIORITY_HIGH_ACCURACY
    ).setMaxWaitTime(500L).build()

    // Either fine or coarse permission is enough; with neither, no updates are requested and the
    // engine is returned idle.
    if (ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        locationEngine.requestLocationUpdates(request, callback, Looper.getMainLooper())
        // Also asks for the cached fix, so the callback can fire before the first update from the
        // 1000 ms request.
        locationEngine.getLastLocation(callback)
    }

    return locationEngine
}
