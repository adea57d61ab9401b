/*
 * Holds process-wide state for the app. One Room database, opened lazily with a main-thread
 * coroutine scope, is shared by the saved-routes and world-clock repositories. onCreate publishes
 * the application context statically and sets up billing. Nothing opens the database until
 * repository or clockZoneRepository is first read.
 */
package com.dratara.route.maps.directions.guide

import android.app.Application
import android.content.Context
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockRepository
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteRoomDatabase
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRoutesRepository
import kotlinx.coroutines.MainScope

class GpsMapNavigationApplication : Application() {

    private val applicationScope = MainScope()

    private val database by lazy { SavedRouteRoomDatabase.getDatabase(this, applicationScope) }

    val repository by lazy { SavedRoutesRepository(database.routeDao()) }

    val clockZoneRepository by lazy { WorldClockRepository(database.clockZoneDao()) }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // Reads the stored premium state (and restores purchases) before any screen checks it.
        BillingUtilsIAP(this)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }
}
