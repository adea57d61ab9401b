/*
 * Drives VoiceRouteFinderActivity from a simulated GPS fix at 31.5, 74.3 through a spoken
 * destination, a drawn route and a fitted camera to a started navigation screen. openWithFix
 * creates the activity, runs an optional hook before the map loads, finishes the lifecycle,
 * captures the MapboxMap and then feeds the fix. speak answers the speech-recognizer request with
 * one phrase, and PlacesGeocoder resolves the single registered place. The tests then check the
 * map's style URI, its symbols, source, layer and polylines, the camera, toasts and dialogs, and
 * the intents that were started. Location permissions are granted before any activity is built.
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.idleUntil
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class VoiceRouteFinderActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Granted before the activity exists, so the screen already holds location access when it
        // is created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        PlacesGeocoder.places.clear()
        // 0.1 degree due north of the fix.
        PlacesGeocoder.place("Badshahi Mosque, Lahore", 31.6, 74.3)
    }

    /**
     * Runs everything queued on the main looper, so callbacks posted there get to run before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Robolectric's shadow of this service records the registered listeners and delivers the
     * simulated fixes to them.
     */
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Creates the screen, runs [beforeMap] on it before its map loads, shows it, feeds the first GPS fix and returns it with its map. */
    private fun openWithFix(
        controller: ActivityController<VoiceRouteFinderActivity> = Robolectric.buildActivity(VoiceRouteFinderActivity::class.java),
        beforeMap: (VoiceRouteFinderActivity) -> Unit = {},
    ): Pair<VoiceRouteFinderActivity, MapboxMap> {
        // Only create() runs first, so beforeMap acts on the created screen before it has started.
        val activity = controller.create().get()
        beforeMap(activity)
        // visible() attaches the activity's window, so its views are laid out as they would be on
        // screen.
        controller.start().postCreate(null).resume().visible()
        var map: MapboxMap? = null
        // The callback keeps the map once it is ready. idle() lets it run, and map!! fails the
        // test if it never did.
        activity.binding.mapView.getMapAsync { map = it }
        idle()
        // Sent to every GPS listener. time is set to the current clock so that the fix is not
        // dated zero, which is Location's default.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.5; longitude = 74.3; time = System.currentTimeMillis()
        })
        idle()
        return activity to map!!
    }

    @Test
    fun trafficTappedBeforeTheMapLoadsIsAppliedWhenItDoesAndClosingStopsUpdates() {
        val controller = Robolectric.buildActivity(VoiceRouteFinderActivity::class.java)
        // The traffic tap happens in beforeMap, before the map has loaded, yet the traffic style
        // must still be in place once it loads.
        val (activity, map) = openWithFix(controller) { it.binding.traffic.performClick() }
        assertEquals(View.VISIBLE, activity.binding.trafficLayout.visibility)
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)

        // Destroying the screen must leave no location listener registered.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
    }

    @Test
    fun spokenDestinationIsGeocodedRoutedFittedAndNavigated() {
        val (activity, map) = openWithFix()
        // Without traffic the style is streets-v11, and the fix is the map's only symbol.
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)
        assertEquals(LatLng(31.5, 74.3), map.symbols.single().latLng)

        speak(activity, "Badshahi Mosque")
        assertEquals("Badshahi Mosque", activity.binding.destinationEditText.text.toString())

        // The destination marker is built into the new style, and the route is drawn from the fix.
        idleUntil { map.polylines.isNotEmpty() }
        // The destination is not a symbol but a one-feature GeoJsonSource named SOURCE_ID in the
        // new style, shown through the layer LAYER_ID, at longitude 74.3 and latitude 31.6.
        val marker = (map.style!!.getSource("SOURCE_ID") as GeoJsonSource).featureCollection.features()!!.single()
        assertEquals(Point.fromLngLat(74.3, 31.6), marker.geometry())
        assertNotNull(map.style!!.getLayer("LAYER_ID"))
        // The route has exactly two points, from the fix to the geocoded place.
        assertEquals(listOf(LatLng(31.5, 74.3), LatLng(31.6, 74.3)), map.polylines.single().points)
        // The camera is fitted to the route: centred between its ends, not left on the destination.
        assertEquals(31.55, map.cameraPosition.target.latitude, 1e-9)
        assertTrue(map.cameraPosition.zoom > 4.0)
        // A dialog may have been shown during the lookup, but it must be gone once the route is
        // drawn.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        activity.binding.startNavigation.performClick()
        val navigation = shadowOf(activity).nextStartedActivity
        assertEquals(EmbeddedNavigationActivity::class.java.name, navigation.component!!.className)
        assertEquals(LatLng(31.5, 74.3), navigation.getParcelableExtra<LatLng>("ORIGIN"))
        assertEquals(LatLng(31.6, 74.3), navigation.getParcelableExtra<LatLng>("DESTINATION"))
        // Turf's 11123 m by car at 50 km/h.
        assertEquals("11.123 km", navigation.getStringExtra("DISTANCE"))
        // 11.123 km at 50 km/h takes 0.2225 h, about 13.3 minutes, which is shown as 0 hr 13 min.
        assertEquals("0 hr 13 min", navigation.getStringExtra("TIME"))
    }

    /**
     * Taps the mic, checks that a speech-recognition request was started for a result, and returns
     * the phrase as the recognizer's only result. The speech intent is also recorded as a plain
     * start, so clearing the list keeps later nextStartedActivity checks from returning it.
     */
    private fun speak(activity: VoiceRouteFinderActivity, phrase: String) {
        activity.binding.voiceRouteFinderMic.performClick()
        val speech = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase)))
        shadowOf(activity).clearNextStartedActivities()
    }

    @Test
    fun unknownPlaceToastsAndDrawsNoRoute() {
        val (activity, map) = openWithFix()
        speak(activity, "Atlantis")
        // "Atlantis" is not in PlacesGeocoder.places, so the name lookup returns an empty list and
        // the screen must show a toast instead of routing.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Unable to get this address location." }
        // A dialog must have been shown during the lookup, since getLatestDialog is not null, and
        // it must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(map.polylines.isEmpty())
        // Without a route, start navigation only closes the options.
        activity.binding.startNavigation.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun recenterTrafficToggleAndFullScreen() {
        val (activity, map) = openWithFix()
        speak(activity, "Badshahi Mosque")
        idleUntil { map.polylines.isNotEmpty() }

        // Recentring moves the camera to the fix with zoom 15 and tilt 10 exactly, replacing the
        // camera that was fitted to the route.
        activity.binding.redirectCurrentLocation.performClick()
        assertEquals(LatLng(31.5, 74.3), map.cameraPosition.target)
        assertEquals(15.0, map.cameraPosition.zoom, 0.0)
        assertEquals(10.0, map.cameraPosition.tilt, 0.0)

        // The options panel is opened first, because turning traffic off below is expected to
        // close it again.
        activity.binding.moreOptionOpener.performClick()
        assertEquals(View.VISIBLE, activity.binding.moreOptionParentLayout.visibility)
        // Traffic on reloads the map in the traffic style, without the old route and search.
        activity.binding.traffic.performClick()
        assertEquals(View.VISIBLE, activity.binding.trafficLayout.visibility)
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)
        assertTrue(map.polylines.isEmpty())
        // The destination field is emptied along with the route when the map reloads in the
        // traffic style.
        assertEquals("", activity.binding.destinationEditText.text.toString())
        // A second tap turns traffic off, hides the options panel and brings back streets-v11.
        activity.binding.traffic.performClick()
        assertEquals(View.GONE, activity.binding.trafficLayout.visibility)
        assertEquals(View.GONE, activity.binding.moreOptionParentLayout.visibility)
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)

        // Full screen hides the panels; back brings them back first, then closes the screen.
        activity.binding.fullScreen.performClick()
        assertEquals(View.GONE, activity.binding.constraintLayout2.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.VISIBLE, activity.binding.constraintLayout2.visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
