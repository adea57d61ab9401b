package com.dratara.route.maps.directions.guide

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Test shadow for Geocoder: Robolectric's ShadowGeocoder keeps its answers on one Geocoder instance
 * (the app makes a new one per lookup) and leaves the blocking getFromLocationName unanswered on
 * SDK 35. Every Geocoder here answers from the addresses the test puts in `known`: by feature name
 * forward, by exact coordinates in reverse.
 */
@Implements(Geocoder::class)
class AnsweringGeocoder {
    companion object {
        val known = mutableListOf<Address>()

        fun place(name: String, line: String, lat: Double, lng: Double) = Address(Locale.US).apply {
            featureName = name; setAddressLine(0, line); latitude = lat; longitude = lng
            locality = line.substringAfterLast(", ")
        }.also { known.add(it) }

        @JvmStatic @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        known.filter { it.latitude == latitude && it.longitude == longitude }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        known.filter { it.featureName == locationName }.take(maxResults)
}
