/*
 * Passes every call straight to SavedRouteDao without extra logic. Routes are addressed by their
 * origin and destination latitude and longitude. allRoutes is taken from the DAO once, when the
 * repository is constructed, and that one Flow serves every collector.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.database

import androidx.annotation.WorkerThread

import kotlinx.coroutines.flow.Flow

class SavedRoutesRepository(private val saveRouteDao: SavedRouteDao) {

    val allRoutes: Flow<List<SavedRouteModel>> = saveRouteDao.getAllSavedRoute()

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun insert(routeData: SavedRouteModel) {
        saveRouteDao.insert(routeData)
    }

    suspend fun isExist(
        originalLat: Double,
        originalLon: Double,
        destinationLat: Double,
        destinationLon: Double,
    ): Boolean {
        return saveRouteDao.isExist(originalLat, originalLon, destinationLat, destinationLon)
    }

    /**
     * Any matching of the four doubles is done by the DAO. This method only forwards them
     * unchanged.
     */
    suspend fun deleteRoute(
        originalLat: Double,
        originalLon: Double,
        destinationLat: Double,
        destinationLon: Double,
    ) {
        saveRouteDao.deleteRoute(originalLat, originalLon, destinationLat, destinationLon)
    }
}
