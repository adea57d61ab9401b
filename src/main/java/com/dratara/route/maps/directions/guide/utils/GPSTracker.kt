package com.dratara.route.maps.directions.guide.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

/**
 * Registers itself as a LocationListener from init, so building an instance starts provider
 * updates at once and keeps the last fix in lastLocation. stopUsingGPS ends them; the owner calls
 * it when it is destroyed.
 */
class GPSTracker(private val mContext: Context) : LocationListener {

    var lastLatitude = 0.0
    var lastLongitude = 0.0
    var altitude = 0.0

    var lastLocation: Location? = null

    companion object {
        // The minimum distance to change Updates in meters
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 10 // 10 meters
        // The minimum time between updates in milliseconds
        private const val MIN_TIME_BW_UPDATES = 60000 * 1L // 1 minute
    }
    /**
     * Runs a lookup at construction, so the getters return a cached fix, or 0.0 when none was
     * found.
     */
    init {
        getLocation()
    }

    @SuppressLint("MissingPermission")
    fun getLocation(): Location? {
        try {
            val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // getting GPS status
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // getting network status
            val isNetWorkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // With both providers off, nothing is registered and lastLocation keeps its earlier
            // value, which is null on first run.
            if (isGPSEnabled || isNetWorkEnable) {
                if (isNetWorkEnable) {

                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
                    )

                    lastLocation = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    // Only this network branch records altitude; a fix taken from GPS below leaves
                    // altitude at its previous value.
                    if (lastLocation != null) {
                        lastLatitude = lastLocation!!.latitude
                        lastLongitude = lastLocation!!.longitude
                        altitude = lastLocation!!.altitude
                    }

                }
                if (isGPSEnabled) {
                    // GPS is asked only when the network gave no last-known fix, so an available
                    // network fix always takes precedence.
                    if (lastLocation == null) {

                        locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
                        )

                        lastLocation = locationManager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        if (lastLocation != null) {
                            lastLatitude = lastLocation!!.latitude
                            lastLongitude = lastLocation!!.longitude
                        }
                    }


                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return lastLocation
    }

    /**
     * onLocationChanged updates only lastLocation, so this getter copies the newest fix into the
     * cached field before returning it.
     */
    fun getLatitude(): Double {
        if (lastLocation != null) {
            lastLatitude = lastLocation!!.latitude
        }
        return lastLatitude
    }

    fun getLongitude(): Double {
        if (lastLocation != null) {
            lastLongitude = lastLocation!!.longitude
        }
        return lastLongitude
    }

    fun stopUsingGPS() {
        (mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
