/*
 * Builds a SavedRouteViewModel backed by the given repository when a ViewModelProvider asks for
 * one.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.database

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(private val repository: SavedRoutesRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of SavedRouteViewModel; any
        // other class falls through to the exception.
        if (modelClass.isAssignableFrom(SavedRouteViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SavedRouteViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
