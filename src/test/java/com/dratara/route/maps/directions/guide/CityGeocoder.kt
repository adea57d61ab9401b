/*
 * A Robolectric shadow that replaces Geocoder.getFromLocation so every reverse lookup returns one
 * US-locale Address. The address carries the given coordinates and the shared city as its address
 * line, locality and sub-admin area. maxResults is ignored, so the list always holds exactly one
 * entry.
 */
package com.dratara.route.maps.directions.guide

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Every Geocoder the app makes answers a reverse lookup with one address on Mall Road in [city]
 * (Robolectric's ShadowGeocoder keeps its answer on one instance; UserLocation makes a new one each time).
 */
@Implements(Geocoder::class)
class CityGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val address = Address(Locale.US)
        address.setAddressLine(0, "Mall Road, $city")
        address.locality = city
        address.subAdminArea = city
        address.latitude = latitude
        address.longitude = longitude
        return listOf(address)
    }

    companion object {
        /**
         * Held on the companion object, so every Geocoder instance answers with the same city. A
         * value set by one test stays until it is set again.
         */
        var city = "Lahore"
    }
}
