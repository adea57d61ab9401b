/*
 * Connects the UI to saved routes. allRoutes turns the repository's Flow into LiveData. insert and
 * deleteRoute start work on the IO dispatcher in viewModelScope, so pending writes are cancelled
 * when the ViewModel is cleared. isExist suspends in the caller's coroutine instead of launching a
 * new one.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SavedRouteViewModel(private val repository: SavedRoutesRepository) : ViewModel() {

    /**
     * LiveData collects the Flow only while it has active observers.
     */
    val allRoutes: LiveData<List<SavedRouteModel>> = repository.allRoutes.asLiveData()

    /**
     * Launching a new coroutine to insert the data in a non-blocking way
     */
    fun insert(routeData: SavedRouteModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(routeData)
    }

    suspend fun isExist(
        originalLat: Double,
        originalLon: Double,
        destinationLat: Double,
        destinationLon: Double,
    ): Boolean {
        return repository.isExist(originalLat, originalLon, destinationLat, destinationLon)
    }

    /**
     * Returns the launched Job. A route is identified by all four coordinates together, the same
     * key that isExist uses.
     */
    fun deleteRoute(
        originalLat: Double,
        originalLon: Double,
        destinationLat: Double,
        destinationLon: Double,
    ) = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteRoute(originalLat, originalLon, destinationLat, destinationLon)
    }
}
