/*
 * Shows a Mapbox traffic map, centres it on the device's tracked position, and lets the user
 * search for a place by typed text or by speech. onCreate builds the view and starts the
 * asynchronous map load. onMapReady then stores the map, applies the traffic style and enables the
 * location puck and engine, so mapboxMap stays null until that callback runs. Typed and spoken
 * queries both end in searchNewPlaces, which geocodes the text and moves the camera and the single
 * search marker. Each lifecycle callback is forwarded to the MapView, and onDestroy detaches
 * location updates and stops the tracker.
 */
package com.dratara.route.maps.directions.guide.ui

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityTrafficBinding
import com.dratara.route.maps.directions.guide.utils.GPSTracker
import com.dratara.route.maps.directions.guide.utils.LocationChangeListeningActivityLocationCallback
import com.dratara.route.maps.directions.guide.utils.MapBoxMethod
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.getCurrentLocations
import com.dratara.route.maps.directions.guide.utils.hideKeyboard
import com.dratara.route.maps.directions.guide.utils.initLocationEngine
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import java.util.Locale

class TrafficActivity : AppCompatActivity(), View.OnClickListener, OnMapReadyCallback {
    /**
     * Passed to the location callback when the engine is set up; nothing in this class assigns it,
     * so the callback receives null.
     */
    private var lastLocation: Location? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Set only in initLocationEngine, so it stays null when location permission was never granted,
     * and onDestroy relies on that to skip removal.
     */
    private var callback: LocationChangeListeningActivityLocationCallback? = null
    private var mapboxMap: MapboxMap? = null
    private var geocoder: Geocoder? = null
    private var gpsTracker: GPSTracker? = null
    /**
     * Holds the latest geocoded search position; it is overwritten on each successful search and
     * read only within that same search.
     */
    private var currentLatLong: LatLng? = null
    private var getSpeechIntent: Intent? = null
    private lateinit var binding: ActivityTrafficBinding
    /**
     * Holds the single marker for the latest search; it is removed before a new one is added, so
     * repeated searches never stack markers.
     */
    private var mCurrLocationMarker: Marker? = null
    /**
     * Guards the first camera move in the style callback, so a later style load does not pull the
     * camera back to the tracked position.
     */
    private var isSuccess = false

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity starts; the speech recognizer's reply arrives here.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        StartActivityForResult(),
    ) { result: ActivityResult ->
        handleActivityResult(result)
    }

    /**
     * Initialize the Maps SDK's LocationComponent
     */
    @SuppressLint("WrongConstant")
    private fun enableLocationComponent(loadedMapStyle: Style) {
        // Only when location permissions are granted
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // Create and customize the LocationComponent's options
            val customLocationComponentOptions = LocationComponentOptions.builder(this)
                .pulseEnabled(true)
                .build()
            // The non-null assertion holds because this is reached only from the style callback in
            // onMapReady, after mapboxMap has been set.
            val locationComponent = mapboxMap!!.locationComponent

            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, loadedMapStyle)
                    .locationComponentOptions(customLocationComponentOptions)
                    .build()
            )

            // If neither fine nor coarse location is granted, the component stays activated but
            // disabled, and no location engine is started.
            if (ContextCompat.checkSelfPermission(
                    this, permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            locationComponent.isLocationComponentEnabled = true
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            // Calls this class's private setup, which registers the update callback against the
            // now-ready map.
            initLocationEngine()
        }
    }

    private fun getAddressLocationFromName(locationName: String) {
        val geocoder = Geocoder(this)
        try {
            // At most one match is requested, and only that match is used. Any exception ends the
            // search with no marker and a toast.
            val addressList = geocoder.getFromLocationName(locationName, 1)
            // For a query such as "Central Park", the first address's latitude and longitude
            // become currentLatLong; a null or empty list shows the invalid-location toast
            // instead.
            if (addressList != null && addressList.isNotEmpty()) {
                val address = addressList[0]
                currentLatLong = LatLng(address.latitude, address.longitude)
                // If the map has not loaded yet, the position is still stored, but no camera move
                // or marker happens.
                if (mapboxMap != null) {
                    mapboxMap!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(currentLatLong!!, 16.0)
                    )
                    //Add Marker on Search Location, in place of the previous search's marker
                    mCurrLocationMarker?.remove()
                    mCurrLocationMarker = mapboxMap!!.addMarker(
                        MarkerOptions().position(currentLatLong).title(locationName)
                    )
                }
            } else {
                Toast.makeText(
                    this,
                    "Location is not valid, please provide valid location address.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Unable to get this address location.", Toast.LENGTH_SHORT).show()
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
    }

    /**
     * Only a successful recognizer result with at least one candidate is used; cancellation or an
     * empty list leaves the search field untouched.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            val res = result.data!!
                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (res != null && res.size > 0) {
                // The first candidate is taken and characters at or below a space are trimmed from
                // both ends, so " coffee shop " becomes "coffee shop" before it is searched.
                binding.searchPlaceET.setText(res[0]?.trim { it <= ' ' })
                searchNewPlaces()
            }
        }
    }

    /**
     * Set up the LocationEngine
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        callback = LocationChangeListeningActivityLocationCallback(lastLocation, mapboxMap)
        // This one-argument call resolves to the imported helper, not back to this method; the
        // returned engine is kept so onDestroy can remove the callback.
        locationEngine = initLocationEngine(callback!!)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // Passes the map to the imported helper, which may receive null if the map is not
            // ready yet.
            R.id.currentLocationButton -> getCurrentLocations(mapboxMap)

            R.id.searchPlaceButton -> searchNewPlaces()

            R.id.voiceLocationButton -> searchRouteVoice()

            R.id.getBackButton -> finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox access token is configured here
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        binding = ActivityTrafficBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.getToolBarContent.fragmentName.text = getString(R.string.traffic_map_text)

        // Geocoder code
        geocoder = Geocoder(this, Locale.getDefault())
        gpsTracker = GPSTracker(this)

        //Map ready code
        binding.trafficMapView.onCreate(savedInstanceState)
        binding.trafficMapView.getMapAsync(this)

        // Click Action code
        binding.currentLocationButton.setOnClickListener(this)
        binding.searchPlaceButton.setOnClickListener(this)
        binding.voiceLocationButton.setOnClickListener(this)
        binding.getToolBarContent.getBackButton.setOnClickListener(this)

        //Banner Handle code
        val voiceRouteFinderBannerControl = SharedPrefs.getString(this,
            "key_voice_route_finder_banner_ad_control")
        val admobBannerControl = SharedPrefs.getBoolean(this,
            "key_admob_banner_main_control",
            false)
        // The banner loads only when all three hold; for example, a non-premium user with control
        // "1" and the main flag true sees it, while a missing main flag defaults to false and
        // hides the view.
        val showBanner =
            (!BillingUtilsIAP.isPremium && voiceRouteFinderBannerControl == "1"
                    && admobBannerControl)
        if (showBanner) {
            BannerAdHelperClass.instance.loadBannerAds(
                this, binding.trafficBanner
            )
        } else {
            binding.trafficBanner.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes updates only when initLocationEngine ran; otherwise the callback is null and
        // nothing is removed.
        callback?.let { locationEngine?.removeLocationUpdates(it) }
        binding.trafficMapView.onDestroy()
        gpsTracker?.stopUsingGPS()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.trafficMapView.onLowMemory()
    }

    override fun onMapReady(map: MapboxMap) {
        mapboxMap = map
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.compassGravity = Gravity.START
        map.setStyle(Style.TRAFFIC_DAY)
        // The style callback runs once the style finishes loading, and only then can the location
        // component be activated; gpsTracker was set in onCreate before getMapAsync, so its
        // assertion below holds.
        map.setStyle(Style.TRAFFIC_DAY)
            { style: Style ->
                enableLocationComponent(style)

                if (!isSuccess) {
                    // Move the camera to the tracked position only once
                    map.moveCamera(
                        MapBoxMethod.setMapCameraPosition(gpsTracker!!)
                    )
                    isSuccess = true
                }
            }
    }

    /**
     * Each of these lifecycle overrides forwards to the MapView after the superclass call;
     * skipping one would leave the map's rendering and resources out of step with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.trafficMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.trafficMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.trafficMapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.trafficMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.trafficMapView.onStop()
    }

    private fun searchNewPlaces() {
        val location = binding.searchPlaceET.text.toString()
        // Only a truly empty field gets the inline error; text made only of spaces is still sent
        // to the geocoder, and the keyboard is hidden in every case.
        if (TextUtils.isEmpty(location)) {
            binding.searchPlaceET.error = "Please Enter Location name"
        } else if (location.isNotEmpty()) {
            getAddressLocationFromName(location)
        }
        hideKeyboard()
    }

    /**
     * Asks the recognizer for free-form speech in the device's default locale; the result returns
     * through someActivityResultLauncher to handleActivityResult, which runs the same search as
     * the button.
     */
    private fun searchRouteVoice() {
        try {
            // Launches an activity to recognize the speech
            getSpeechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            getSpeechIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())

            someActivityResultLauncher.launch(getSpeechIntent)
        } catch (e: Exception) {
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
    }

}
