/*
 * Checks SavedRouteActivity against rows written through the app's repository. It covers the
 * empty-state view versus the list, and each row's navigate, share and delete actions. Every saved
 * route uses the same names, times, distances and longitudes, and only its name and two latitudes
 * differ, so a deleted row can be identified by those values. Navigate must start
 * EmbeddedNavigationActivity with the four extras that screen reads, share must open a chooser
 * that wraps a text intent, and delete must ask before it removes anything.
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.GpsMapNavigationApplication
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.idleUntil
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteModel
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteRoomDatabase
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SavedRouteActivityTest {

    private val app: GpsMapNavigationApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun emptyTheAppDatabase() {
        // Without this, rows inserted by another test would still be listed and would break the
        // item counts.
        runBlocking { SavedRouteRoomDatabase.getDatabase(app, MainScope()).routeDao().deleteAll() }
    }

    /**
     * Inserts a full row through the repository. The argument order mirrors the fields asserted in
     * the navigation test: name, two place names, origin lat and lon, destination lat and lon,
     * time, distance.
     */
    private fun save(name: String, originLat: Double, destinationLat: Double) = runBlocking {
        app.repository.insert(SavedRouteModel(null, name, "Liberty Market", "Badshahi Mosque",
            originLat, 74.34, destinationLat, 74.31, "0 hr 13 min", "9.256 km"))
    }

    private fun routes(): List<SavedRouteModel> = runBlocking { app.repository.allRoutes.first() }

    @Test
    fun emptyListShowsNoRouteUntilARouteIsSaved() {
        val activity = Robolectric.buildActivity(SavedRouteActivity::class.java).setup().get()
        // The empty-state view can only appear after the stored routes reach the activity, so the
        // test waits for it.
        idleUntil { activity.binding.noRoute.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.recyclerView.visibility)

        save("Friday prayers", 31.51, 31.59)
        // The count goes from zero to one without the activity being rebuilt, so the screen must
        // keep following the stored routes after its first load.
        idleUntil { activity.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(View.GONE, activity.binding.noRoute.visibility)
        assertEquals(View.VISIBLE, activity.binding.recyclerView.visibility)
    }

    @Test
    fun rowsNavigateShareAndDeleteAfterAsking() {
        save("Friday prayers", 31.51, 31.59)
        save("Evening walk", 31.52, 31.58)
        val activity = Robolectric.buildActivity(SavedRouteActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(View.GONE, activity.binding.noRoute.visibility)
        // A manual measure and a layout over a 480 by 1600 area lay out the rows, so that row 0
        // has a view holder to find.
        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        // Row 0 is expected to be "Friday prayers", the route saved first.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Friday prayers", row.findViewById<TextView>(R.id.saved_name).text)
        assertEquals("0 hr 13 min", row.findViewById<TextView>(R.id.estimated_time).text)
        assertEquals("9.256 km", row.findViewById<TextView>(R.id.distance).text)

        row.findViewById<View>(R.id.navigate_layout).performClick()
        // nextStartedActivity removes the intent it returns, so each later call sees only the next
        // activity started.
        val navigation = shadowOf(activity).nextStartedActivity
        assertEquals(EmbeddedNavigationActivity::class.java.name, navigation.component!!.className)
        // Each LatLng pairs a stored latitude with the fixed longitude, e.g. origin 31.51 with
        // 74.34 and destination 31.59 with 74.31.
        assertEquals(LatLng(31.51, 74.34), navigation.getParcelableExtra<LatLng>("ORIGIN"))
        assertEquals(LatLng(31.59, 74.31), navigation.getParcelableExtra<LatLng>("DESTINATION"))
        assertEquals("9.256 km", navigation.getStringExtra("DISTANCE"))
        assertEquals("0 hr 13 min", navigation.getStringExtra("TIME"))

        row.findViewById<View>(R.id.shareIcon).performClick()
        // Sharing goes through a chooser, so the text intent is nested under EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Friday prayers"))
        assertTrue(text, text.contains("Distance: 9.256 km") && text.contains("Time: 0 hr 13 min"))

        // Offline, navigate only says so.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the navigate tap must start nothing. The dialog it leaves is
        // dismissed so that the delete dialog fetched below is the latest one.
        shadowOf(cm).setActiveNetworkInfo(null)
        row.findViewById<View>(R.id.navigate_layout).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        ShadowDialog.getLatestDialog().dismiss()

        // Delete asks first: keep changes nothing, delete removes the row by its coordinates.
        row.findViewById<View>(R.id.delete_layout).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        ask.findViewById<View>(R.id.no_delete_layout).performClick()
        assertFalse(ask.isShowing)
        row.findViewById<View>(R.id.delete_layout).performClick()
        // The second delete tap is answered through ask, the dialog fetched after the first tap,
        // so the activity must show that same dialog instance again.
        ask.findViewById<View>(R.id.yes_delete_layout).performClick()
        idleUntil { list.adapter?.itemCount == 1 }
        // Row 0, "Friday prayers", is the one removed, so only "Evening walk" remains.
        assertEquals(listOf("Evening walk"), routes().map { it.routeName })
    }
}
