/*
 * Room data access for saved routes: insert, a live query of all rows, and an existence check and
 * a delete that both match a route by exact equality on its four coordinate values.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedRouteDao {

    /**
     * REPLACE acts only on a primary-key clash; a route whose rootId is null gets a generated key,
     * so it is added as a new row even if the same coordinates are already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(route: SavedRouteModel)

    @Query("DELETE FROM saved_route_table")
    suspend fun deleteAll()

    /**
     * Emits the full list again each time the table changes.
     */
    @Query("SELECT * FROM saved_route_table ")
    fun getAllSavedRoute(): Flow<List<SavedRouteModel>>

    @Query("SELECT EXISTS(SELECT * FROM saved_route_table WHERE originalLat = :originalLat and originalLon = :originalLon and destinationLat = :destinationLat and destinationLon = :destinationLon)")
    suspend fun isExist(
        originalLat: Double,
        originalLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ): Boolean

    @Query("DELETE FROM saved_route_table Where originalLat = :originalLat and originalLon = :originalLon and destinationLat = :destinationLat and destinationLon = :destinationLon")
    suspend fun deleteRoute(
        originalLat: Double,
        originalLon: Double,
        destinationLat: Double,
        destinationLon: Double
    )

}
