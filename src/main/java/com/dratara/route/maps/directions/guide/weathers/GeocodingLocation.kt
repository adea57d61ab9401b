/*
 * Looks up places with Android's Geocoder on a new background thread, either from coordinates to
 * an address or from place text to coordinates, and reports back to the caller through a Handler
 * message. Both methods keep only the first match. They wrap it in a GeoLocation built from its
 * first address line, sub-admin area and coordinates, and put that in the message Bundle under
 * "geo_location". On success the caller's msg code becomes message.what. Otherwise what is 0, so a
 * caller should not use 0 as its own code.
 */
package com.dratara.route.maps.directions.guide.weathers

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.util.Locale

object GeocodingLocation {

    /**
     * Log tag used for the Geocoder connection errors logged below.
     */
    private val TAG = "GeocodingLocation"

    fun getAddressFromLocation(
        context: Context?, latitude: Double,
        longitude: Double, msg: Int, handler: Handler?
    ) {
        // Geocoder lookups block on I/O, so each call starts its own new thread instead of running
        // on the caller's thread.
        object : Thread() {
            override fun run() {
                val geocoder = Geocoder(context!!, Locale.getDefault())
                var location: GeoLocation? = null
                try {
                    // maxResults is 1, so only the top match is ever read.
                    val addressList: List<Address>? = geocoder.getFromLocation(
                        latitude, longitude, 1
                    )
                    // A null or empty list leaves location null, which the finally block reports
                    // as what = 0 with a null entry.
                    if (addressList != null && addressList.size > 0) {
                        val address = addressList[0]
                        location = GeoLocation(
                            address.getAddressLine(0), address.subAdminArea,
                            LatLng(address.latitude, address.longitude)
                        )
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Unable to connect to Geocoder", e)
                } finally {
                    // Always notify the handler; what = 0 signals that no location was found
                    val message = Message.obtain()
                    // Setting target makes sendToTarget deliver to this handler, so the reply runs
                    // on that handler's Looper thread.
                    message.target = handler
                    val bundle = Bundle()
                    // Example: with msg = 5, a found address sends what 5 with the GeoLocation,
                    // while no match or an IOException sends what 0 and null.
                    if (location != null) {
                        message.what = msg
                        bundle.putParcelable("geo_location", location)
                    } else {
                        message.what = 0
                        bundle.putParcelable("geo_location", null)
                    }
                    message.data = bundle
                    message.sendToTarget()
                }
            }
        }.start()
    }

    /**
     * Searches by place text and follows the same thread, first-match and reply steps as
     * getAddressFromLocation.
     */
    fun getLocationFromAddress(
        context: Context?,
        locationAddress: String?,
        msg: Int,
        handler: Handler?
    ) {
        object : Thread() {
            override fun run() {
                val geocoder = Geocoder(context!!, Locale.getDefault())
                var location: GeoLocation? = null
                try {
                    val addressList: List<Address>? =
                        geocoder.getFromLocationName(locationAddress!!, 1)
                    if (addressList != null && addressList.size > 0) {
                        val address = addressList[0]
                        location = GeoLocation(
                            address.getAddressLine(0),
                            address.subAdminArea,
                            LatLng(address.latitude, address.longitude)
                        )
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Unable to connect to Geocoder", e)
                } finally {
                    // Always notify the handler; what = 0 signals that no location was found
                    val message: Message = Message.obtain()
                    message.target = handler
                    val bundle = Bundle()
                    if (location != null) {
                        message.what = msg
                        bundle.putParcelable("geo_location", location)
                    } else {
                        message.what = 0
                        bundle.putParcelable("geo_location", null)
                    }
                    message.data = bundle
                    message.sendToTarget()
                }
            }
        }.start()
    }
}
