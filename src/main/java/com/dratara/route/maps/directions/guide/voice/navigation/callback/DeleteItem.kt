/*
 * Callback for deleting a saved route identified by its four coordinates.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.callback

interface DeleteItem {
    fun deleteRoute(originalLat: Double, originalLon: Double, destinationLat: Double, destinationLon: Double)
}
