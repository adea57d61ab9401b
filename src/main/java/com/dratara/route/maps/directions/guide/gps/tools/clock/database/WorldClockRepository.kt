/*
 * Thin pass-through over ClockZoneDao. allClockZone is read from the DAO once at construction, so
 * every reader shares that same Flow. Each suspend method forwards its call without switching
 * threads.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock.database

import androidx.annotation.WorkerThread
import kotlinx.coroutines.flow.Flow

class WorldClockRepository(private val clockZoneDao: ClockZoneDao) {

    val allClockZone: Flow<List<WorldClockModel>> = clockZoneDao.getAllClockZone()

    suspend fun deleteClockZone(clockZone: String) {
        clockZoneDao.deleteClockZone(clockZone)
    }

    @WorkerThread
    suspend fun insert(clockZoneData: WorldClockModel) {
        clockZoneDao.insert(clockZoneData)
    }

    suspend fun isExist(clockZone: String): Boolean {
        return clockZoneDao.isExist(clockZone)
    }
}
