/*
 * Pairs a famous place's image id and name with its map coordinates.
 */
package com.dratara.route.maps.directions.guide.model

import com.mapbox.mapboxsdk.geometry.LatLng

data class FamousPlaceModel(
    val image: Int,
    val name: String,
    val latLng: LatLng
)
