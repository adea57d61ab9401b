/*
 * Drives the app's map screens under Robolectric. Each test builds an activity, feeds it device
 * locations through the shadow LocationManager, answers its speech and share intents, and checks
 * the Mapbox map's symbols, marker source, camera and style. The private helpers chain together:
 * moveDevice posts a location and drains the main looper, mapOf reads the map once its async
 * callback has run, markerOf reads the single point back out of the marker source, and search and
 * speak act as the user's keyboard and voice. Place names come from PlacesGeocoder, which is
 * emptied before each test and filled by place() with the names that test expects. Several tests
 * end by destroying the screen and checking that no location listener is left registered.
 */
package com.dratara.route.maps.directions.guide

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.adapter.PlaceAdapter
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.admob.AdmobBlankActivity
import com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity
import com.dratara.route.maps.directions.guide.street.view.StreetViewActivity
import com.dratara.route.maps.directions.guide.street.view.StreetViewMapActivity
import com.dratara.route.maps.directions.guide.ui.TrafficActivity
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity
import com.dratara.route.maps.directions.guide.voice.navigation.PlacesGeocoder
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Config line installs PlacesGeocoder as a shadow. Every geocoding call a screen makes during
 * these tests then resolves against the places a test registers with PlacesGeocoder.place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class MapsScreensTest {

    /**
     * Both fields are built when the test instance is constructed. The application and its
     * LocationManager are the same objects the activities get from the system, so shadow changes
     * made here reach the screens.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Through its shadow, moveDevice pushes locations into the screens and seeds the last known
     * location. Tests also read locationUpdateListeners on this shadow to prove a destroyed screen
     * unregistered itself.
     */
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun grantLocation() {
        // Permissions are granted before any activity is built, so the screens take their
        // permitted path at once. The denial test overrides this by revoking them before building.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Clears the shadow geocoder's registered places so names from one test cannot answer
        // lookups in the next.
        PlacesGeocoder.places.clear()
    }

    /**
     * Runs every task already due on the main looper without moving the clock forward. Callbacks
     * posted by a location update or getMapAsync therefore finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a Location for the given provider and coordinates, with an accuracy of 5 metres and a
     * timestamp of the current wall-clock time.
     */
    private fun fix(provider: String, lat: Double, lng: Double) = Location(provider).apply {
        latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
    }

    /** The device reports a fix through LocationManager, which the app's LocationEngine listens to. */
    private fun moveDevice(lat: Double, lng: Double) {
        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, lat, lng))
        // simulateLocation only hands the location to the registered listeners. The idle lets any
        // work they post to the main thread run before the caller asserts.
        idle()
    }

    private fun mapOf(view: MapView): MapboxMap {
        var map: MapboxMap? = null
        // getMapAsync may deliver the map through a posted callback, so the idle is what fills
        // map. The `!!` fails the test if no map was delivered by then.
        view.getMapAsync { map = it }
        idle()
        return map!!
    }

    /** The point of the one-feature marker source that the screens build with each moved marker. */
    private fun markerOf(map: MapboxMap): LatLng {
        // Fails with an exception if the style is not loaded yet, if no "SOURCE_ID" source exists,
        // or if the source is not a GeoJsonSource. This is why callers first wait for the source
        // to appear.
        val source = map.style!!.getSource("SOURCE_ID") as GeoJsonSource
        // single() also fails if the source holds zero features or more than one. Each call
        // therefore checks that a screen keeps exactly one marker.
        val point = source.featureCollection.features()!!.single().geometry() as Point
        // GeoJSON stores longitude first, but Point.latitude() and longitude() read the right
        // slots. The rebuilt LatLng compares equal to the coordinates the test passed in.
        return LatLng(point.latitude(), point.longitude())
    }

    /** Types the text and presses the keyboard's action key, the one the field's imeOptions ask for. */
    private fun search(field: EditText, text: String) {
        field.setText(text)
        // The mask keeps only the action bits and drops the flags. For example, imeOptions of
        // IME_ACTION_SEARCH (3) combined with a high flag bit still passes 3, so the screen's
        // editor listener sees the action it was configured for.
        field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    /** Answers the speech recognizer intent the screen launched with the spoken words. */
    private fun speak(activity: Activity, words: String) {
        // Takes the launch record off the shadow's queue. A second call would see the next launch,
        // not this one.
        val request = shadowOf(activity).nextStartedActivityForResult
        // Checks that the screen really started speech recognition before faking its answer.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words))
        // Passing back the same request intent lets the shadow match the original request code, so
        // the activity's result handler runs as if the recognizer had returned a single result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    private fun sharedText(activity: Activity): String {
        // Takes the next started activity and requires it to be a chooser. The actual share intent
        // sits inside its EXTRA_INTENT, and its EXTRA_TEXT holds the shared string; both `!!` fail
        // the test if either is absent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun currentLocationMarksFirstFixShowsAddressRecentersAndShares() {
        // Registers the name the geocoder returns for these coordinates, so the address line can
        // be checked word for word.
        PlacesGeocoder.place("Liberty Market, Lahore", 31.5204, 74.3587)
        val controller = Robolectric.buildActivity(LocationPickerActivity::class.java).setup()
        val activity = controller.get()
        // Before any location arrives, the screen shows a dialog while it waits.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        moveDevice(31.5204, 74.3587)

        // The first location closes the waiting dialog and places one symbol. The sheet text
        // combines the geocoded name with the coordinates as "name,\nLatitude: lat\nLongitude:
        // lng".
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val map = mapOf(activity.binding.mapView)
        assertEquals(LatLng(31.5204, 74.3587), map.symbols.single().latLng)
        assertEquals(LatLng(31.5204, 74.3587), map.cameraPosition.target)
        assertEquals("Liberty Market, Lahore,\nLatitude: 31.5204\nLongitude: 74.3587",
            activity.binding.voiceNavigationBottomSheet.currentLocationTextView.text.toString())

        // A later fix moves nothing; recenter goes back to the first one.
        moveDevice(31.6, 74.4)
        // The camera is moved far away first, so the recenter click has a visible effect to
        // assert.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(0.5, 0.5), 3.0))
        activity.binding.voiceNavigationBottomSheet.currentLocationImageView.performClick()
        assertEquals(LatLng(31.5204, 74.3587), map.cameraPosition.target)
        // After the second location and the recenter, the marker source still holds the first
        // coordinates. Only the first location is kept as the current position.
        assertEquals(LatLng(31.5204, 74.3587), markerOf(map))

        // The share text carries the coordinates of the first location.
        activity.binding.voiceNavigationBottomSheet.shareLocation.performClick()
        assertEquals("http://maps.google.com/maps?q=loc:31.5204,74.3587", sharedText(activity))

        // Closing the screen stops its location updates.
        controller.pause().stop().destroy()
        // No listener is left on the LocationManager once the screen has been paused, stopped and
        // destroyed.
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
    }

    @Test
    fun firstFixClosesTheRetrievingDialogNotOneShownOverIt() {
        val activity = Robolectric.buildActivity(LocationPickerActivity::class.java).setup().get()
        // Captures the waiting dialog before a second dialog becomes the latest. This checks that
        // the first location dismisses that exact dialog, not whichever dialog is on top.
        val retrieving = ShadowDialog.getLatestDialog()
        AlertDialog.showNoInternetDialog(activity)
        val noInternet = ShadowDialog.getLatestDialog()
        moveDevice(31.5204, 74.3587)
        assertFalse(retrieving.isShowing)
        assertTrue(noInternet.isShowing)
    }

    @Test
    fun currentLocationDeniedPermissionClosesTheScreen() {
        // Revoking both permissions before building makes the screen ask for them at runtime.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(LocationPickerActivity::class.java).setup().get()
        // lastRequestedPermission holds the request code and permission list the screen asked for.
        val request = shadowOf(activity).lastRequestedPermission
        // Answers DENIED for every requested permission, with the array sized to match, as the
        // system would after a refusal.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("User Location Permission Not Granted", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun earthMapFindsTypedAndSpokenPlacesFollowsTapsAndShares() {
        PlacesGeocoder.place("Mall Road, Lahore", 31.55, 74.33)
        PlacesGeocoder.place("Eiffel Tower, Paris", 48.8584, 2.2945)
        PlacesGeocoder.place("Taj Mahal, Agra", 27.1751, 78.0421)
        PlacesGeocoder.place("Louvre, Paris", 48.8606, 2.3376)
        // The "map_type" extra set to "earth map" selects the satellite-streets style asserted
        // below.
        val intent = Intent(app, VoiceEarthMapsActivity::class.java).putExtra("map_type", "earth map")
        val controller = Robolectric.buildActivity(VoiceEarthMapsActivity::class.java, intent).setup()
        val activity = controller.get()
        moveDevice(31.55, 74.33)
        val map = mapOf(activity.binding.mapView)
        val sheet = activity.binding.voiceNavigationBottomSheet
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        assertEquals(LatLng(31.55, 74.33), map.symbols.single().latLng)
        assertEquals("Mall Road, Lahore,\nLatitude: 31.55\nLongitude: 74.33", sheet.currentLocationTextView.text.toString())

        search(activity.binding.destinationEditText, "Eiffel Tower")
        // After a search the marker source appears only once the lookup has finished, so the test
        // waits for it rather than asserting at once.
        idleUntil { map.style!!.getSource("SOURCE_ID") != null }
        assertEquals(LatLng(48.8584, 2.2945), markerOf(map))
        assertEquals(LatLng(48.8584, 2.2945), map.cameraPosition.target)
        assertEquals("Eiffel Tower, Paris,\nLatitude: 48.8584\nLongitude: 2.2945", sheet.currentLocationTextView.text.toString())
        // No dialog is left showing once the search result has been drawn.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        activity.binding.voiceLocationFinderMic.performClick()
        speak(activity, "Taj Mahal")
        // The spoken words are copied into the destination field before the search runs. The
        // marker then moves to that place.
        assertEquals("Taj Mahal", activity.binding.destinationEditText.text.toString())
        idleUntil { markerOf(map) == LatLng(27.1751, 78.0421) }

        search(activity.binding.destinationEditText, "Atlantis")
        // An unregistered name gives no location. The screen shows this toast and keeps the
        // previous marker, as the next line asserts.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Unable to get this address location." }
        assertEquals(LatLng(27.1751, 78.0421), markerOf(map))

        // A map tap moves the marker to the tapped point and re-geocodes it, so the sheet shows
        // the name registered for those coordinates.
        map.performMapClick(LatLng(48.8606, 2.3376))
        assertEquals(LatLng(48.8606, 2.3376), markerOf(map))
        assertEquals("Louvre, Paris,\nLatitude: 48.8606\nLongitude: 2.3376", sheet.currentLocationTextView.text.toString())
        sheet.shareLocation.performClick()
        assertEquals("http://maps.google.com/maps?q=loc:48.8606,2.3376", sharedText(activity))

        // The current-location button puts the marker and the text back at the device location,
        // undoing both the tap and the searches.
        sheet.currentLocationImageView.performClick()
        assertEquals(LatLng(31.55, 74.33), markerOf(map))
        assertEquals("Mall Road, Lahore,\nLatitude: 31.55\nLongitude: 74.33", sheet.currentLocationTextView.text.toString())

        controller.pause().stop().destroy()
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
    }

    @Test
    fun trafficModeOpenedThroughTheAdScreenHidesTheSheetAndRecenters() {
        // With the counter at 2, the blank ad screen forwards straight to VoiceEarthMapsActivity
        // and finishes, as the next three lines assert.
        UserLocation.activityCounter = 2
        val blank = Robolectric.buildActivity(AdmobBlankActivity::class.java).setup().get()
        // The intent the blank screen started is reused to build the map screen, so the map screen
        // receives whatever extras the blank screen put on it.
        val intent = shadowOf(blank).nextStartedActivity
        assertEquals(VoiceEarthMapsActivity::class.java.name, intent.component!!.className)
        assertTrue(blank.isFinishing)

        PlacesGeocoder.place("Louvre, Paris", 48.8606, 2.3376)
        val activity = Robolectric.buildActivity(VoiceEarthMapsActivity::class.java, intent).setup().get()
        // In this mode the separate current-location button shows and the bottom sheet is hidden.
        // The map uses the traffic style.
        assertEquals(View.VISIBLE, activity.binding.getCurrentLocation.visibility)
        assertEquals(View.GONE, activity.binding.voiceNavigationBottomSheet.voiceEarthMapBottomSheet.visibility)
        moveDevice(48.85, 2.35)
        val map = mapOf(activity.binding.mapView)
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)
        assertEquals(LatLng(48.85, 2.35), map.symbols.single().latLng)
        // Taps don't move the marker in this mode.
        assertFalse(map.performMapClick(LatLng(48.8606, 2.3376)))
        assertNull(map.style!!.getSource("SOURCE_ID"))

        // Searching still marks places in traffic mode, and the style stays the same.
        search(activity.binding.destinationEditText, "Louvre")
        idleUntil { map.style!!.getSource("SOURCE_ID") != null }
        assertEquals(LatLng(48.8606, 2.3376), markerOf(map))
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)
        // The current-location button moves both the marker and the camera back to the device
        // location.
        activity.binding.getCurrentLocation.performClick()
        assertEquals(LatLng(48.85, 2.35), markerOf(map))
        assertEquals(LatLng(48.85, 2.35), map.cameraPosition.target)
    }

    @Test
    fun trafficMapTracksTheDeviceAndMarksTypedAndSpokenPlaces() {
        PlacesGeocoder.place("Big Ben, London", 51.5007, -0.1246)
        // A last known location is seeded before the screen is built. The map starts centered
        // there at zoom 15 without waiting for a live update.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 51.5, -0.12))
        val controller = Robolectric.buildActivity(TrafficActivity::class.java).setup()
        val activity = controller.get()
        val map = mapOf(activity.findViewById(R.id.trafficMapView))
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)
        assertEquals(LatLng(51.5, -0.12), map.cameraPosition.target)
        assertEquals(15.0, map.cameraPosition.zoom, 0.0)
        // The location component is active and enabled, follows the device in TRACKING camera
        // mode, and draws with COMPASS rendering.
        val puck = map.locationComponent
        assertTrue(puck.isLocationComponentActivated && puck.isLocationComponentEnabled)
        assertEquals(CameraMode.TRACKING, puck.cameraMode)
        assertEquals(RenderMode.COMPASS, puck.renderMode)

        val field = activity.findViewById<EditText>(R.id.searchPlaceET)
        // Searching with an empty field sets an error on the field instead of looking anything up.
        activity.findViewById<View>(R.id.searchPlaceButton).performClick()
        assertEquals("Please Enter Location name", field.error.toString())
        // A name the geocoder does not know shows a toast and adds no marker.
        field.setText("Nowhere")
        activity.findViewById<View>(R.id.searchPlaceButton).performClick()
        assertEquals("Location is not valid, please provide valid location address.", ShadowToast.getTextOfLatestToast())
        assertTrue(map.markers.isEmpty())

        activity.findViewById<View>(R.id.voiceLocationButton).performClick()
        // The spoken words include surrounding spaces. The field receives them trimmed, and one
        // marker titled with the trimmed text is placed at zoom 16.
        speak(activity, " Big Ben ")
        assertEquals("Big Ben", field.text.toString())
        val marker = map.markers.single()
        assertEquals("Big Ben", marker.title)
        assertEquals(LatLng(51.5007, -0.1246), marker.position)
        assertEquals(16.0, map.cameraPosition.zoom, 0.0)

        moveDevice(51.52, -0.14)
        // The current-location button recenters on the latest device location, not the seeded last
        // known one.
        activity.findViewById<View>(R.id.currentLocationButton).performClick()
        assertEquals(LatLng(51.52, -0.14), map.cameraPosition.target)
        // Leaving the screen ends its map's and its tracker's location updates.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
    }

    @Test
    fun famousPlacesListOpensThePlaceOnlineWhichSearchesOthers() {
        PlacesGeocoder.place("Big Ben, London", 51.5007, -0.1246)
        PlacesGeocoder.place("Colosseum, Rome", 41.8902, 12.4922)
        val list = Robolectric.buildActivity(StreetViewActivity::class.java).setup().get()
        val adapter = list.binding.recyclerView.adapter as PlaceAdapter
        // The adapter holds 15 rows. The first six have view types 0, 1, 3, 0, 1, 0 and row 7 has
        // type 3, so only the holder at position 0 is cast to ItemViewHolder.
        assertEquals(15, adapter.itemCount)
        assertEquals(listOf(0, 1, 3, 0, 1, 0), (0..5).map { adapter.getItemViewType(it) })
        assertEquals(3, adapter.getItemViewType(7))
        val first = list.binding.recyclerView.findViewHolderForAdapterPosition(0) as PlaceAdapter.ItemViewHolder
        assertEquals("Eiffel Tower", first.placeTextView.text.toString())

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is saved so it can be restored after the offline check.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        // With no active network, the click starts nothing and shows a dialog instead.
        first.itemLayout.performClick()
        assertNull(shadowOf(list).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        shadowOf(cm).setActiveNetworkInfo(network)
        first.itemLayout.performClick()
        // Once online, the click stores the place's coordinates in
        // UserLocation.selectedFamousPlaceLatLong. It then opens StreetViewMapActivity with the
        // place name in the "selected_place" extra.
        assertEquals(LatLng(48.8584, 2.2945), UserLocation.selectedFamousPlaceLatLong)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(StreetViewMapActivity::class.java.name, intent.component!!.className)
        assertEquals("Eiffel Tower", intent.getStringExtra("selected_place"))

        // Building the map screen from the captured intent places one symbol at the selected
        // place. The camera centers there and the name fills the destination field.
        val place = Robolectric.buildActivity(StreetViewMapActivity::class.java, intent).setup().get()
        val map = mapOf(place.binding.mapView)
        assertEquals(LatLng(48.8584, 2.2945), map.symbols.single().latLng)
        assertEquals(LatLng(48.8584, 2.2945), map.cameraPosition.target)
        assertEquals("Eiffel Tower", place.binding.destinationEditText.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Typed and spoken searches on this screen each move the marker source to the new place.
        // After the spoken search, the camera follows as well.
        search(place.binding.destinationEditText, "Big Ben")
        idleUntil { map.style!!.getSource("SOURCE_ID") != null }
        assertEquals(LatLng(51.5007, -0.1246), markerOf(map))
        place.binding.voiceLocationFinderMic.performClick()
        speak(place, "Colosseum")
        idleUntil { markerOf(map) == LatLng(41.8902, 12.4922) }
        assertEquals(LatLng(41.8902, 12.4922), map.cameraPosition.target)
    }

    @Test
    fun mapCompassMarksTheFixAndTurnsTheNeedleWithTheOrientationSensor() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        @Suppress("DEPRECATION")
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        // The orientation sensor is added before the activity is built, so the screen can find and
        // register for it during setup.
        shadowOf(sensorManager).addSensor(orientation)
        val activity = Robolectric.buildActivity(GPSCompassActivity::class.java).setup().get()
        moveDevice(40.6892, -74.0445)
        val map = mapOf(activity.binding.mapView)
        assertEquals(LatLng(40.6892, -74.0445), map.symbols.single().latLng)
        assertEquals(LatLng(40.6892, -74.0445), map.cameraPosition.target)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The activity itself is the registered listener for the orientation sensor.
        assertTrue(shadowOf(sensorManager).hasListener(activity, orientation))
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(123.6f, 0f, 0f)).build())
        assertEquals(" 124.0°SE", activity.binding.compassHeading.text.toString())
        // The needle's rotation is started through a posted step, so the test waits until a
        // RotateAnimation is attached.
        idleUntil { activity.binding.compassNeedle.animation is RotateAnimation }
        assertEquals(124f, activity.finalDegree)
    }
}
