/*
 * Shows a satellite-streets Mapbox map of a chosen place and lets the user search for another
 * address by typing or speaking it. onCreate reads the place text and checks location permission,
 * and initMap then loads the map asynchronously. onMapReady sets the style and drops a marker at
 * UserLocation.selectedFamousPlaceLatLong. A search goes from performSearch to
 * UserLocation.getAddressFromLocation, whose reply reaches GeoCoderHandler on the main thread and
 * moves the camera through moveCameraPosition. A "Retrieving Address..." dialog is shown before
 * each asynchronous step and dismissed when it completes.
 */
package com.dratara.route.maps.directions.guide.street.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.databinding.ActivityStreetViewMapBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.utils.SoftKeyBoard
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils

class StreetViewMapActivity : AppCompatActivity(), View.OnClickListener, OnMapReadyCallback, PermissionsListener {

    lateinit var binding: ActivityStreetViewMapBinding
    /**
     * Replaced whenever permissions are requested; onRequestPermissionsResult forwards to
     * whichever instance is current so that onPermissionResult gets called.
     */
    private var permissionsManager: PermissionsManager = PermissionsManager(this)
    /**
     * Null until onMapReady runs; moveCameraPosition does nothing while it is null.
     */
    private var mMap: MapboxMap? = null
    private var isMapLoaded: Boolean = false
    lateinit var selectedPlace: String
    /**
     * Set by GeoCoderHandler from the geocoder's bundle and parsed to doubles there; it keeps the
     * last value between messages.
     */
    private lateinit var latitudeText: String
    private lateinit var longitudeText: String
    /**
     * Registered as a field initializer so the launcher exists before the activity starts. On
     * RESULT_OK the first recognition candidate is copied into the search box and searched;
     * cancelled or failed recognition is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val results = result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.destinationEditText.setText(results!![0])
                performSearch(results[0])
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised with the access token before the layout holding the MapView
        // is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        super.onCreate(savedInstanceState)
        binding = ActivityStreetViewMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The MapView needs every lifecycle call forwarded; this one and the overrides below do
        // that.
        binding.mapView.onCreate(savedInstanceState)

        // The "selected_place" extra is required; if it is missing, !! throws and the activity
        // crashes.
        selectedPlace = intent.getStringExtra("selected_place")!!
        binding.destinationEditText.setText(selectedPlace)

        // Without permission the map is not loaded yet; the request's answer comes back through
        // onPermissionResult, which then calls initMap or finishes.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initMap()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }

        // Only the IME search action is consumed (returns true); other actions return false so the
        // default handling still applies. Empty text gives a hint instead of a search.
        binding.destinationEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyBoard.hideSearchKeyboard(binding.destinationEditText, this)
                if (binding.destinationEditText.text.toString().isNotEmpty()) {
                    performSearch(binding.destinationEditText.text.toString())
                } else {
                    Toast.makeText(this, "Type or Speak Location", Toast.LENGTH_SHORT).show()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.voiceLocationFinderMic.setOnClickListener(this)
    }

    @SuppressLint("MissingPermission")
    private fun initMap() {
        // Show Retrieving Location Dialog
        AlertDialog.showLocationRetrievingDialog(this, "Retrieving Address...")
        binding.mapView.getMapAsync(this)
    }

    /**
     * The style callback runs only after the style has loaded, because images and symbols can only
     * be added to a loaded style.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap

        mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11") {
            enableLocationComponent(
                it, mapboxMap, UserLocation.selectedFamousPlaceLatLong
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(style: Style, mapboxMap: MapboxMap, latLon: LatLng) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            // Convert the Image
            val image = ContextCompat.getDrawable(this, R.drawable.ic_location_marker)
            // !! throws if the drawable cannot be turned into a bitmap.
            val bitmap = BitmapUtils.getBitmapFromDrawable(image)!!

            // Add the Marker Image
            style.addImage("RED_MARKER_ICON_ID", bitmap)

            // Create a Symbol Manager
            val symbolManager = SymbolManager(binding.mapView, mapboxMap, style).apply {
                // Overlap and ignore-placement stop collisions with map labels from hiding the
                // marker.
                iconAllowOverlap = true
                iconIgnorePlacement = true
            }

            // Add the Symbol at the given location
            val symbol = symbolManager.create(
                SymbolOptions()
                    .withLatLng(latLon)
                    .withIconImage("RED_MARKER_ICON_ID")
                    .withSymbolSortKey(5.0f)
                    .withIconSize(1.0f)
            )

            // Re-apply the marker icon whenever the camera settles
            mapboxMap.addOnCameraIdleListener {
                // Re-assigns the icon and pushes the symbol to the manager each time camera
                // movement stops.
                symbol.iconImage = "RED_MARKER_ICON_ID"
                symbolManager.update(symbol)
            }

            // Animate to that location
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLon)
                        .zoom(16.0)
                        .build()
                ), 2000
            )

            // Dismiss dialog
            AlertDialog.dismissLocationRetrievingDialog(this)


        } else {
            // If permission is missing here, it is requested again and the result is handled by
            // onPermissionResult.
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * A denial closes the activity, so the map is never shown without permission.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initMap()
        } else {
            Toast.makeText(this, "User Location Permission Not Granted", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Left empty, so no explanation is shown before the system prompt.
     */
    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {

    }

    @SuppressLint("HandlerLeak")
    inner class GeoCoderHandler : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(message: Message) {
            val locationAddress: String?
            when (message.what) {
                // Message 1 carries latitude in "destinationResult1", longitude in
                // "destinationResult2" and an address text; a missing key makes !! throw.
                1 -> {
                    val bundle = message.data
                    latitudeText = bundle.getString("destinationResult1")!!
                    longitudeText = bundle.getString("destinationResult2")!!
                    locationAddress = bundle.getString("address")!!
                    // This sentence marks a failed lookup: the dialog is dismissed and a toast
                    // shown, but the parsing below still runs.
                    if (locationAddress == "Unable to get Latitude and Longitude for this address location.") {
                        // Dismiss Location Retrieving Dialog
                        AlertDialog.dismissLocationRetrievingDialog(this@StreetViewMapActivity)
                        Toast.makeText(
                            this@StreetViewMapActivity,
                            "Unable to get this address location.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Example: "48.85" and "2.29" become LatLng(48.85, 2.29) and the camera moves there;
            // non-numeric text throws NumberFormatException, which is caught, so the camera stays
            // put.
            try {
                val locationLatLong =
                    LatLng(latitudeText.toDouble(), longitudeText.toDouble())
                moveCameraPosition(
                    locationLatLong.latitude, locationLatLong.longitude, true
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Animates to zoom 16 over 2000 ms, then loads a whole new style that carries its own marker
     * image, a one-point GeoJSON source and a symbol layer, so the marker drawn here does not
     * depend on the SymbolManager from enableLocationComponent.
     */
    private fun moveCameraPosition(latitude: Double, longitude: Double, isShowingDialog: Boolean) {
        mMap?.let {
            it.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(16.0)
                        .build()
                ), 2000
            )

            val positionFeatures = mutableListOf<Feature>()
            // Point.fromLngLat takes longitude first, the reverse of LatLng.
            positionFeatures.add(Feature.fromGeometry(Point.fromLngLat(longitude, latitude)))

            mMap!!.setStyle(
                Style.Builder().fromUri("mapbox://styles/mapbox/satellite-streets-v11")
                    .withImage(
                        ICON_ID,
                        BitmapUtils.getBitmapFromDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_location_marker)
                        )!!
                    )
                    .withSource(
                        GeoJsonSource(
                            SOURCE_ID,
                            FeatureCollection.fromFeatures(positionFeatures)
                        )
                    )
                    .withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                            PropertyFactory.iconImage(ICON_ID),
                            PropertyFactory.iconAllowOverlap(true),
                            PropertyFactory.iconIgnorePlacement(true)
                        )
                    )
            ) { }

            // The only caller passes true, so the search dialog is closed here.
            if (isShowingDialog) {
                // Dismiss Dialog
                AlertDialog.dismissLocationRetrievingDialog(this)
            }
        }
    }

    /**
     * The dialog shown here is closed by GeoCoderHandler on failure or by moveCameraPosition on
     * success.
     */
    private fun performSearch(destinationText: String) {
        // Show Address Retrieving Dialog
        AlertDialog.showLocationRetrievingDialog(this, "Retrieving Address...")
        UserLocation.getAddressFromLocation(destinationText, this, GeoCoderHandler())
    }

    private fun speechInput() {
        // Requests free-form English recognition; the answer arrives in resultLauncher's callback.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now")
        }
        try {
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, "Please Try Again", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(view: View?) {
        // Only the microphone view is registered with this listener, and only its id is handled.
        if (view?.id == R.id.voice_location_finder_mic) {
            speechInput()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset here, but never read in the code shown.
        isMapLoaded = false
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * These IDs link the image, source and layer that moveCameraPosition adds to the style;
         * the layer finds its icon and source by these names.
         */
        private const val LAYER_ID = "LAYER_ID"
        private const val ICON_ID = "ICON_ID"
        private const val SOURCE_ID = "SOURCE_ID"
    }
}
