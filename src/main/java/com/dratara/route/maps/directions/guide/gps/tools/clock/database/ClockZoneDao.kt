/*
 * Room queries for the stored world clock zones. Reads arrive as a Flow that emits the whole table
 * again after each change.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ClockZoneDao {

    @Query("SELECT * FROM world_clock_table ")
    fun getAllClockZone(): Flow<List<WorldClockModel>>

    /**
     * A null rootId gets a fresh generated key, so REPLACE does not stop a second row with the
     * same zoneName.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(worldClockModel: WorldClockModel)

    /**
     * Removes every row whose zoneName matches, including duplicates.
     */
    @Query("DELETE FROM world_clock_table Where zoneName = :clockZone")
    suspend fun deleteClockZone(clockZone: String)

    @Query("DELETE FROM world_clock_table")
    suspend fun deleteAll()

    @Query("SELECT EXISTS(SELECT * FROM world_clock_table WHERE zoneName = :clockZone)")
    suspend fun isExist(clockZone: String): Boolean
}
