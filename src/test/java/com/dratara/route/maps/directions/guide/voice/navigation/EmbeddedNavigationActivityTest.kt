/*
 * Runs EmbeddedNavigationActivity with fixed ORIGIN, DESTINATION, DISTANCE and TIME extras. It
 * checks that navigation starts, that the route geometry joins exactly the two extras, and that
 * willVoice returns the announcement text unchanged. It also checks that the save button first
 * stores a named route in the app's Room database and then deletes it. PlacesGeocoder is
 * registered as a shadow and turns the two coordinates into the place names written to the saved
 * row. Both the database and the geocoder's place list outlive a single test, so setUp resets them
 * first.
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.GpsMapNavigationApplication
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.idleUntil
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteModel
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteRoomDatabase
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.services.android.navigation.ui.v5.voice.SpeechAnnouncement
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class EmbeddedNavigationActivityTest {

    /**
     * The application is typed as GpsMapNavigationApplication so that the tests can reach its
     * repository.
     */
    private val app: GpsMapNavigationApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The app's own database (a singleton in the sandbox), emptied for each test.
        runBlocking { SavedRouteRoomDatabase.getDatabase(app, MainScope()).routeDao().deleteAll() }
        // places lives in a companion object, so without clear() addresses registered by an
        // earlier test would still match.
        PlacesGeocoder.places.clear()
        // These coordinates equal the ORIGIN and DESTINATION extras exactly, because
        // PlacesGeocoder's reverse lookup compares the doubles with ==.
        PlacesGeocoder.place("Liberty Market, Lahore", 31.51, 74.34)
        PlacesGeocoder.place("Badshahi Mosque, Lahore", 31.59, 74.31)
    }

    /**
     * Blocks the test thread for the first value that allRoutes emits, so each call reads the
     * table as it is at that moment.
     */
    private fun routes(): List<SavedRouteModel> = runBlocking { app.repository.allRoutes.first() }

    /**
     * Reports which drawable resource the save icon was created from, which tells the saved icon
     * apart from the unsaved one.
     */
    private fun iconRes(activity: EmbeddedNavigationActivity) =
        shadowOf(activity.binding.savedLocationIcon.drawable).createdFromResId

    /**
     * These are the same four keys that SavedRouteActivity puts on its navigate intent. DISTANCE
     * and TIME are display strings, not numbers.
     */
    private fun navigationIntent() = Intent(app, EmbeddedNavigationActivity::class.java)
        .putExtra("ORIGIN", LatLng(31.51, 74.34)).putExtra("DESTINATION", LatLng(31.59, 74.31))
        .putExtra("DISTANCE", "9.256 km").putExtra("TIME", "0 hr 13 min")

    @Test
    fun routeAnsweredAfterTheUserReturnsStartsAndItsInstructionsAreSpoken() {
        // The user leaves and comes back before the route request is answered.
        val controller = Robolectric.buildActivity(EmbeddedNavigationActivity::class.java, navigationIntent())
            .create().start().resume().pause().stop().restart().start().resume()
        val activity = controller.get()
        // isNavigationRunning becoming true shows that the route answer, which arrived after the
        // restart, was still acted on.
        idleUntil { activity.binding.navigationView.isNavigationRunning }

        val turn = SpeechAnnouncement.builder().announcement("In 200 metres, turn left onto Mall Road").build()
        assertEquals("In 200 metres, turn left onto Mall Road", activity.willVoice(turn).announcement())
    }

    @Test
    fun navigatesBetweenTheExtrasAndSavesThenUnsavesTheRoute() {
        val activity = Robolectric.buildActivity(EmbeddedNavigationActivity::class.java, navigationIntent()).setup().get()
        val navigationView = activity.binding.navigationView
        idleUntil { navigationView.isNavigationRunning }
        // The route is read back from the options the activity handed to the navigation view.
        val route = navigationView.navigationViewOptions.directionsRoute()
        // The geometry is an encoded polyline with precision 6. Decoded, it holds only the two
        // extras as longitude-first points, e.g. (74.34, 31.51).
        assertEquals(listOf(Point.fromLngLat(74.34, 31.51), Point.fromLngLat(74.31, 31.59)),
            LineString.fromPolyline(route.geometry()!!, 6).coordinates())
        // Before any tap the icon must be the unsaved drawable, because the tap's behaviour
        // depends on the saved state.
        idleUntil { iconRes(activity) == R.drawable.ic_current_save_route }

        // Not saved yet: the tap asks for a name, and an empty one is refused.
        activity.binding.saveLocationLayout.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.save_layout).performClick()
        assertEquals("Route Name Required", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.route_editText).setText("Friday prayers")
        dialog.findViewById<android.view.View>(R.id.save_layout).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("Route Saved", ShadowToast.getTextOfLatestToast())
        // The icon changes to the saved drawable at once, while the database write is awaited
        // separately on the next line.
        assertEquals(R.drawable.ic_current_saved_route, iconRes(activity))
        idleUntil { routes().isNotEmpty() }
        // single() also fails if more than one row was written.
        val saved = routes().single()
        assertEquals("Friday prayers", saved.routeName)
        // The two names come from reverse-geocoding the extras through PlacesGeocoder. The time
        // and distance are the extra strings stored exactly as given.
        assertEquals("Liberty Market, Lahore", saved.currentLocation)
        assertEquals("Badshahi Mosque, Lahore", saved.destination)
        assertEquals(listOf(31.51, 74.34, 31.59, 74.31),
            listOf(saved.originalLat, saved.originalLon, saved.destinationLat, saved.destinationLon))
        assertEquals("0 hr 13 min", saved.estimatedTime)
        assertEquals("9.256 km", saved.totalDistance)

        // Saved: the next tap deletes it at once.
        activity.binding.saveLocationLayout.performClick()
        // Neither the row removal nor the icon change is expected to happen synchronously, so both
        // are waited for.
        idleUntil { routes().isEmpty() }
        idleUntil { iconRes(activity) == R.drawable.ic_current_save_route }

        // The summary sheet's cancel ends the screen.
        navigationView.cancelNavigation()
        assertTrue(activity.isFinishing)
    }
}
