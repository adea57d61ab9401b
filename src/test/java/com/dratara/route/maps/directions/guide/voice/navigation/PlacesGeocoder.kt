/*
 * Answers both Geocoder lookups from one shared list of addresses for the tests that register it
 * in @Config(shadows).
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Robolectric's ShadowGeocoder keeps its answers on one Geocoder instance (UserLocation makes a new
 * one per lookup) and doesn't answer the blocking getFromLocationName on SDK 35. This shadow gives
 * every Geocoder the test's [places]: found by address line, and by exact coordinates in reverse.
 */
@Implements(Geocoder::class)
class PlacesGeocoder {
    companion object {
        /**
         * This list is shared by every Geocoder instance and kept across tests, so each test
         * clears it first.
         */
        val places = mutableListOf<Address>()

        fun place(line: String, lat: Double, lng: Double) {
            places += Address(Locale.US).apply { setAddressLine(0, line); latitude = lat; longitude = lng }
        }
    }

    /**
     * The coordinates are compared exactly, so only a registered place's precise latitude and
     * longitude match; any other coordinates give an empty list.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.filter { it.latitude == latitude && it.longitude == longitude }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.getAddressLine(0).startsWith(locationName) }.take(maxResults)
}
