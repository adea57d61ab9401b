/*
 * Covers the area and distance measuring screen on a live Mapbox map. open() grants location,
 * builds the screen with the calculator type extra, idles so the map comes up, sends one GPS fix
 * and captures the MapboxMap. After that, taps go straight to the map's click handling. Readings
 * are compared as formatted text, together with the markers, polylines and polygon on the map. The
 * tests cover both modes, undoing points, unit choices, map style toggling, the current location
 * button, and removal of location listeners on destroy.
 */
package com.dratara.route.maps.directions.guide.gps.tools.measure

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.R
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AreaAndDistanceMeasureActivityTest {

    /**
     * The lateinit fields below are set only by open(), so each test calls it first.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val fix = LatLng(0.0025, 0.0025)
    private lateinit var screen: ActivityController<AreaAndDistanceMeasureActivity>
    private lateinit var activity: AreaAndDistanceMeasureActivity
    private lateinit var map: MapboxMap

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the screen as the GPS tools page does, lets the map come up, then sends the first location fix. */
    private fun open(type: String) {
        // Permissions are granted before the screen is built, so its location setup can proceed
        // during setup().
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        screen = Robolectric.buildActivity(
            AreaAndDistanceMeasureActivity::class.java,
            Intent(app, AreaAndDistanceMeasureActivity::class.java).putExtra("calculator_type", type)
        ).setup()
        activity = screen.get()
        idle()
        // The fix is delivered after the first idle, once the map and location handling are up.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = fix.latitude; longitude = fix.longitude; accuracy = 5f; time = System.currentTimeMillis()
            })
        idle()
        // The callback runs on the main looper, so map is assigned only after the following idle.
        activity.binding.mapView.getMapAsync { map = it }
        idle()
    }

    /**
     * performMapClick goes through the map's click listeners, as a user's tap would.
     */
    private fun tap(lat: Double, lng: Double) = map.performMapClick(LatLng(lat, lng))
    private fun readout() = activity.binding.distanceTextView.text.toString()
    /**
     * A set ignores marker order, and it would also merge two markers at the same spot.
     */
    private fun markerPositions() = map.markers.map { it.position }.toSet()

    @Test
    fun areaMeasureShowsAreaAndPerimeterAndUndoRollsBack() {
        open("area_measure")
        assertEquals("Area Measure", activity.binding.title.text.toString())
        // Two points give one segment of about 555.98 m.
        tap(0.0, 0.0); tap(0.0, 0.005)
        // The first segment shows at once: 0.56 km in miles.
        assertEquals("0.35 ", activity.binding.areaResultValue.text.toString())
        tap(0.005, 0.005)
        // The three-point readout is kept to compare against after undoing the fourth tap.
        val triangle = readout()
        tap(0.005, 0.0)
        // A 0.005° x 0.005° box on the equator: R² · Δλ · sin Δφ with R = 6371009 m is 309,108.67 m².
        assertEquals("309,109 m²", readout())
        // The polygon holds one point per tap, without repeating the first point.
        assertEquals(4, map.polygons.single().points.size)
        // One segment per tap after the first (the location fix re-ran onMapReady: a tap still counts once).
        assertEquals(3, map.polylines.size)
        assertEquals(4, markerPositions().size)
        // Three segments of 0.56 km (Turf, rounded per segment): 1.68 km in miles.
        assertEquals("1.04 ", activity.binding.areaResultValue.text.toString())
        // Spinner position 3 turns the 1.68 km sum into 1.68 × 3281 = 5512.08.
        activity.binding.spinner.setSelection(3)
        idle()
        assertEquals("5512.08", activity.binding.areaResultValue.text.toString())

        // Undo drops the last point and rebuilds everything: the readout returns to the
        // triangle's, and one polyline, one marker and one polygon point go away.
        activity.binding.removeLineMarker.performClick()
        assertEquals(triangle, readout())
        assertEquals(2, map.polylines.size)
        assertEquals(setOf(LatLng(0.0, 0.0), LatLng(0.0, 0.005), LatLng(0.005, 0.005)), markerPositions())
        assertEquals(3, map.polygons.single().points.size)
        // The spinner choice survives the undo: the two remaining segments make 1.12 km, and 1.12
        // × 3281 ≈ 3674.7.
        assertEquals("3674.7 ", activity.binding.areaResultValue.text.toString())
        // Three more undos clear all points, and the readout falls back to zero area.
        repeat(3) { activity.binding.removeLineMarker.performClick() }
        assertEquals("0 m²", readout())
        assertTrue(map.markers.isEmpty() && map.polylines.isEmpty() && map.polygons.isEmpty())
    }

    @Test
    fun distanceMeasureSumsGeodesicLengthAndUndoRemovesLastPoint() {
        open("distance_measure")
        assertEquals("Distance Calculator", activity.binding.title.text.toString())
        // The side bar used in area mode stays hidden in distance mode.
        assertEquals(View.INVISIBLE, activity.binding.sideBarLayout.visibility)
        tap(0.0, 0.0)
        // A single point gives no length yet.
        assertEquals("0.00 m", readout())
        // 0.01° of a great circle is 1,111.95 m.
        tap(0.0, 0.01); tap(0.01, 0.01)
        // Two segments of 1,111.95 m make 2,223.9 m, shown as 2.22 km.
        assertEquals("2.22 km", readout())
        assertEquals(2, map.polylines.size)

        // Setting metric to false switches the next readout to miles and feet. The remaining
        // 1,111.95 m is 0.69 mi and 1,111.95 / 0.3048 ≈ 3,648.13 ft.
        activity.metric = false
        activity.binding.removeLineMarker.performClick()
        assertEquals("0.69 mi\n3,648.13 ft", readout())
        assertEquals(1, map.polylines.size)
        assertEquals(setOf(LatLng(0.0, 0.0), LatLng(0.0, 0.01)), markerPositions())

        // The unit dialog shows the current figure in every unit. Two points enclose no area, so
        // each area field reads zero.
        activity.binding.unitLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val units = listOf(R.id.kilometer, R.id.meter, R.id.miles, R.id.feet,
            R.id.kilometer_square, R.id.meter_square, R.id.miles_square, R.id.feet_square)
            .map { dialog.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("1.11 km", "1,111.95 m", "0.69 mi", "3,648.13 ft", "0.00 km²", "0 m²", "0.00 mi²", "0 ft²"), units)
    }

    @Test
    fun mapTypeCurrentLocationModeToggleAndBack() {
        open("area_measure")
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)
        activity.binding.mapType.performClick()
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        activity.binding.mapType.performClick()
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)
        // Each style load restarts the location updates: one registration stays.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // The style was loaded three times, yet only one registration is left.
        assertEquals(1, locations.locationUpdateListeners.size)

        // The camera is moved away first, so the button's move back to the fix at zoom 14 can be
        // seen.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(10.0, 10.0), 3.0))
        activity.binding.currentLocationLayout.performClick()
        assertEquals(fix, map.cameraPosition.target)
        assertEquals(14.0, map.cameraPosition.zoom, 0.0)

        tap(0.0, 0.0); tap(0.0, 0.005)
        activity.binding.distanceLayout.performClick()
        assertEquals("Distance", activity.binding.selectedItemTitle.text.toString())
        // The Distance tab shows the single 0.005° segment. The Area tab shows zero because two
        // points enclose nothing.
        assertEquals("555.98 m", readout())
        activity.binding.areaLayout.performClick()
        assertEquals("Area", activity.binding.selectedItemTitle.text.toString())
        assertEquals("0 m²", readout())

        activity.binding.backPressedButton.performClick()
        assertTrue(activity.isFinishing)
        // Only destroying the screen removes the location listener, which the shadow
        // LocationManager then no longer holds.
        screen.pause().stop().destroy()
        assertTrue(locations.locationUpdateListeners.isEmpty())
    }
}
