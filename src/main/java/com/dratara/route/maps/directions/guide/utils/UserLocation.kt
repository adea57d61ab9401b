package com.dratara.route.maps.directions.guide.utils

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.util.Locale

object UserLocation {

    private const val TAG = "UserLocation"

    /**
     * Which screen AdmobBlankActivity opens once its ad closes.
     */
    var activityCounter = 0

    private var cityForWeather = ""
    private lateinit var famousPlaceLatLng: LatLng

    val selectedFamousPlaceLatLong: LatLng
        get() = famousPlaceLatLng

    fun setSelectedFamousPlaceLatLong(latLng: LatLng) {
        famousPlaceLatLng = latLng
    }

    /**
     * The city of the last address that showAddress found.
     */
    fun getCityForWeather(): String = cityForWeather

    /**
     * The first address line of the place at latLng, or "" when the geocoder finds none.
     */
    fun showAddress(latLng: LatLng, context: Context): String {
        try {
            val addresses = Geocoder(context, Locale.getDefault())
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                addresses[0].locality?.let { cityForWeather = it }
                return addresses[0].getAddressLine(0) ?: ""
            }
        } catch (e: IOException) {
            Log.e(TAG, "Unable to connect to Geocoder", e)
        }
        return ""
    }

    /**
     * Looks the address up off the main thread and posts what = 1 to the handler, with the found
     * address line and its latitude and longitude as text, or the failure text with no numbers.
     */
    fun getAddressFromLocation(locationAddress: String, context: Context, handler: Handler) {
        Thread {
            var address = "Unable to get Latitude and Longitude for this address location."
            var latitude = ""
            var longitude = ""
            try {
                val addresses = Geocoder(context, Locale.getDefault())
                    .getFromLocationName(locationAddress, 1)
                if (!addresses.isNullOrEmpty()) {
                    address = addresses[0].getAddressLine(0) ?: locationAddress
                    latitude = addresses[0].latitude.toString()
                    longitude = addresses[0].longitude.toString()
                }
            } catch (e: IOException) {
                Log.e(TAG, "Unable to connect to Geocoder", e)
            } finally {
                val message = Message.obtain(handler, 1)
                message.data = Bundle().apply {
                    putString("address", address)
                    putString("destinationResult1", latitude)
                    putString("destinationResult2", longitude)
                }
                message.sendToTarget()
            }
        }.start()
    }
}
