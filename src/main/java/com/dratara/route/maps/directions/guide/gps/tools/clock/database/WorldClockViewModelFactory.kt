/*
 * Builds WorldClockZoneViewModel around the given repository for ViewModelProvider. A request for
 * any class that fails the isAssignableFrom check throws IllegalArgumentException, which keeps the
 * unchecked cast sound.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock.database

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class WorldClockViewModelFactory(private val repository: WorldClockRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WorldClockZoneViewModel::class.java)) {
            return WorldClockZoneViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
