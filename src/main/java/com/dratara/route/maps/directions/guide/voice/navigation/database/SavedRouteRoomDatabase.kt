/*
 * Holds one Room database that stores saved routes together with world clock entries and hands out
 * a DAO for each. The first call to getDatabase builds the database inside a lock and caches it in
 * the volatile INSTANCE field. Later calls return the cached instance without locking. A callback
 * is attached that runs when the database file is first created.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.ClockZoneDao
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Database(
    entities = [SavedRouteModel::class, WorldClockModel::class], version = 1
)
abstract class SavedRouteRoomDatabase : RoomDatabase() {
    abstract fun routeDao(): SavedRouteDao
    abstract fun clockZoneDao(): ClockZoneDao

    companion object {
        @Volatile
        private var INSTANCE: SavedRouteRoomDatabase? = null

        fun getDatabase(
            context: Context, scope: CoroutineScope
        ): SavedRouteRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the cached database from holding an Activity. With
                // destructive fallback, a version change that has no migration drops the stored
                // routes and clocks instead of failing.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SavedRouteRoomDatabase::class.java,
                    "saved_route_database"
                ).fallbackToDestructiveMigration().addCallback(
                    RouteDatabaseCallback(scope)
                ).build()
                // Caching the instance here lets later calls return it without entering the lock.
                INSTANCE = instance
                instance
            }
        }

        class RouteDatabaseCallback(private val scope: CoroutineScope) : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                if (INSTANCE != null) {
                    scope.launch(Dispatchers.IO) {
                    }
                }
            }
        }
    }
}
