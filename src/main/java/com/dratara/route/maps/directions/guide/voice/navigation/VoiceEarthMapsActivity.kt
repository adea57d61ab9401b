/*
 * Shows a map of the device's position in one of two modes picked by the "map_type" extra, and
 * lets the user search for a place by typed or spoken text. Once location permission is granted,
 * initMap starts both the map and a location engine. The first fix that LocationListeningCallback
 * receives stores currentLatLong and calls onMapReady, which loads the style and places a marker.
 * Searches go through UserLocation.getAddressFromLocation, whose reply reaches GeoCoderHandler on
 * the main thread and moves the camera through moveCameraPosition. shareLocationLatLong holds the
 * last point shown, whether it came from the fix, a search or a map tap, and the share button
 * sends it as text.
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityVoiceEarthMapsBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.SoftKeyBoard
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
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
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils

import java.lang.ref.WeakReference
import java.util.Locale

class VoiceEarthMapsActivity : AppCompatActivity(), View.OnClickListener, OnMapReadyCallback,
    PermissionsListener, MapboxMap.OnMapClickListener {
    /**
     * Set in onCreate before any listener is attached, and then read by the location callback and
     * the geocoder handler as well as the activity.
     */
    lateinit var binding: ActivityVoiceEarthMapsBinding
    private var mLastLocation: Location? = null
    private var mMap: MapboxMap? = null
    /**
     * Becomes true once the first location fix has been handled, so the setup branch in onSuccess
     * runs only once; onDestroy sets it back to false.
     */
    private var isMapLoaded: Boolean = false
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Assigned only by GeoCoderHandler from the geocoder reply, and parsed to Double there.
     */
    private lateinit var latitudeText: String
    private lateinit var longitudeText: String

    private var locationEngine: LocationEngine? = null

    /**
     * Point takes longitude first, while originLatLng below takes latitude first; both hold the
     * same latest fix.
     */
    private var originPoint: Point? = null
    private var originLatLng: LatLng? = null

    /**
     * Each permission request creates a fresh manager, and onRequestPermissionsResult forwards
     * results to whichever instance is current.
     */
    private var permissionsManager: PermissionsManager = PermissionsManager(this)

    /**
     * The value (0,0) means no fix has arrived yet; onMapReady skips styling until both
     * coordinates are non-zero.
     */
    private var currentLatLong = LatLng(0.0, 0.0)
    /**
     * The point the share button sends; it is updated by the first fix, by moveCameraPosition and
     * by map taps.
     */
    private var shareLocationLatLong = LatLng(0.0, 0.0)

    /**
     * The same instance is passed to requestLocationUpdates and to removeLocationUpdates, so
     * onDestroy can unregister it.
     */
    private val callback = LocationListeningCallback(this)

    /**
     * With permission granted, registers the marker icon in the loaded style, creates a symbol at
     * currentLatLong and animates the camera to it at zoom 13 over 2000 ms. Without permission it
     * asks again, and the answer comes back through onPermissionResult.
     */
    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(
        loadedMapStyle: Style,
        mapboxMap: MapboxMap,
        currentLatLong: LatLng
    ) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            val icon: Bitmap = BitmapUtils.getBitmapFromDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_location_marker
                )
            )!!
            // The icon must be added to the style under the same name that the symbol options
            // reference; otherwise the symbol has no image to draw.
            loadedMapStyle.addImage("RED_MARKER_ICON_ID", icon)
            val symbolManager: SymbolManager = SymbolManager(binding.mapView, mapboxMap, loadedMapStyle)
            // Allowing overlap and ignoring placement keeps the marker drawn even when it collides
            // with map labels.
            symbolManager.iconAllowOverlap = true
            symbolManager.iconIgnorePlacement = true
            val symbolStart: Symbol = symbolManager.create(
                SymbolOptions()
                    .withLatLng(currentLatLong)
                    .withIconImage("RED_MARKER_ICON_ID")
                    .withSymbolSortKey(5f)
                    .withIconSize(1f)
            )
            // Re-apply the marker icon whenever the camera settles
            mapboxMap.addOnCameraIdleListener {
                symbolStart.iconImage = "RED_MARKER_ICON_ID"
                symbolManager.update(symbolStart)
            }
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(currentLatLong)
                        .zoom(13.0)
                        .build()
                ), 2000
            )
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * Initialize the Maps SDK's LocationEngine
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        // Interval 1000 ms at high accuracy with a 5000 ms max wait, so updates may be batched and
        // arrive up to five seconds late.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request: LocationEngineRequest =
            LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5 * 1000L).build()
        // Passing mainLooper makes the callback run on the UI thread, so it can update views
        // directly.
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        // Delivers the cached fix to the same callback, so the first-fix setup can run before a
        // fresh update arrives.
        locationEngine!!.getLastLocation(callback)
    }

    @SuppressLint("MissingPermission")
    private fun initMap() {

        // The dialog stays up until the first fix dismisses it in
        // LocationListeningCallback.onSuccess.
        AlertDialog.showLocationRetrievingDialog(this, "Retrieving Address...")

        // When this delivers the map, currentLatLong may still be (0,0), in which case onMapReady
        // only stores mMap.
        binding.mapView.getMapAsync(this)
        initLocationEngine()
    }

    @SuppressLint("SetTextI18n")
    private fun moveCameraPosition(latitude: Double, longitude: Double, isShowingDialog: Boolean) {
        if (mMap != null) {
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(13.0).build()
                ), 2000
            )
            val featureList: MutableList<Feature> = ArrayList()
            // The single feature becomes the marker for the searched or tapped point; fromLngLat
            // takes longitude first.
            val markerFeature: Feature = Feature.fromGeometry(Point.fromLngLat(longitude, latitude))
            featureList.add(markerFeature)

            // Uses the same mode rule as onMapReady, so the rebuilt style matches the chosen map
            // type.
            val mapStyleLink = if (intent.getStringExtra("map_type") == "earth map") {
                "mapbox://styles/mapbox/satellite-streets-v11"
            } else {
                "mapbox://styles/mapbox/traffic-day-v2"
            }

            shareLocationLatLong = LatLng(latitude, longitude)
            // For example, latitude 12.5 and longitude 77.25 give the address followed by
            // ",\nLatitude: 12.5\nLongitude: 77.25".
            binding.voiceNavigationBottomSheet.currentLocationTextView.text = UserLocation.showAddress(
                LatLng(latitude, longitude), this
            ) + ",\nLatitude: " + latitude + "\nLongitude: " + longitude

            // Setting a new style replaces the current one, so the marker is rebuilt each call
            // from an image, a GeoJSON source and a symbol layer joined by ICON_ID and SOURCE_ID.
            mMap!!.setStyle(
                Style.Builder().fromUri(mapStyleLink)
                    .withImage(
                        ICON_ID, BitmapUtils.getBitmapFromDrawable(
                            ContextCompat.getDrawable(
                                this, R.drawable.ic_location_marker
                            )
                        )!!
                    )
                    .withSource(GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(featureList)))
                    .withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID)
                            .withProperties(
                                PropertyFactory.iconImage(ICON_ID),
                                PropertyFactory.iconAllowOverlap(true),
                                PropertyFactory.iconIgnorePlacement(true)
                            )
                    )
            ) {
            }
            // Only the search path passes true, because performSearch opened the dialog that must
            // be closed here.
            if (isShowingDialog) {
                AlertDialog.dismissLocationRetrievingDialog(this)
            }
        }
    }

    /**
     * Creates an intent to start SpeechRecognizer
     */
    private fun speechInput() {
        // Asks for free-form English speech; the recognized text comes back through
        // resultLauncher.
        val mIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        mIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        mIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.ENGLISH.language
        )
        mIntent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            "Speak Now"
        )
        // If no activity can handle speech recognition, launch throws ActivityNotFoundException
        // and the user sees a toast instead.
        try {
            resultLauncher.launch(mIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, "Please Try Again", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id does nothing.
        val id = view?.id
        if (id != null) {
            when (id) {
                R.id.voice_location_finder_mic -> {
                    speechInput()
                }
                // Both buttons return the camera to the first fix stored in currentLatLong; false
                // means no dialog is dismissed.
                R.id.current_location_imageView, R.id.getCurrentLocation -> {
                    moveCameraPosition(
                        currentLatLong.latitude,
                        currentLatLong.longitude,
                        false
                    )
                }
                R.id.share_location -> {
                    // With shareLocationLatLong at (12.5, 77.25), the shared text ends in
                    // "loc:12.5,77.25".
                    val locationOnClick = "http://maps.google.com/maps?q=loc:" +
                            shareLocationLatLong.latitude +
                            "," + shareLocationLatLong.longitude
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, locationOnClick)
                    startActivity(Intent.createChooser(sendIntent, "Share in..."))
                }
            }
        }
    }

    /**
     * Opens the waiting dialog and starts geocoding; the result arrives as a Message on
     * GeoCoderHandler, which closes the dialog.
     */
    private fun performSearch(address: String) {
        AlertDialog.showLocationRetrievingDialog(this, "Retrieving Address...")
        UserLocation.getAddressFromLocation(address, this, GeoCoderHandler())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The map library instance with its access token has to exist before the layout containing
        // the MapView is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        super.onCreate(savedInstanceState)

        binding = ActivityVoiceEarthMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The MapView gets the lifecycle calls forwarded by hand here and in the overrides at the
        // end of the class.
        binding.mapView.onCreate(savedInstanceState)

        val bannerAdControl = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val bannerControl = SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)


        // The banner loads only when all three hold: not premium, the control string is "1" and
        // the boolean flag is true. A premium user, for example, always gets the container set to
        // GONE.
        if (!BillingUtilsIAP.isPremium && bannerAdControl == "1" && bannerControl) {
            BannerAdHelperClass.instance
                .loadBannerAds(this@VoiceEarthMapsActivity, binding.adViewContainer)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }

        // Without permission, setup waits for onPermissionResult, which calls initMap when
        // permission is granted.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initMap()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }

        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.voiceNavigationBottomSheet.voiceEarthMapBottomSheet)

        // Editor actions other than search return false so the default handling still runs.
        binding.destinationEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyBoard.hideSearchKeyboard(binding.destinationEditText, this)
                // An empty query only shows a toast; nothing is searched.
                if (binding.destinationEditText.text.toString().isNotEmpty()) {
                    performSearch(binding.destinationEditText.text.toString())
                } else {
                    Toast.makeText(this, "Type or Speak Location", Toast.LENGTH_SHORT)
                        .show()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.voiceLocationFinderMic.setOnClickListener(this)
        binding.voiceNavigationBottomSheet.currentLocationImageView.setOnClickListener(this)
        binding.getCurrentLocation.setOnClickListener(this)
        binding.voiceNavigationBottomSheet.shareLocation.setOnClickListener(this)
        binding.backPressedButton.setOnClickListener {
            finish()
        }

        // Traffic mode hides the bottom sheet, so its current-location and share buttons are
        // unavailable, and shows the floating current-location button instead.
        if (intent.getStringExtra("map_type") == "traffic map") {
            binding.getCurrentLocation.visibility = View.VISIBLE
            binding.voiceNavigationBottomSheet.voiceEarthMapBottomSheet.visibility = View.GONE
        }
    }


    /**
     * Registered as a field initializer, which satisfies the rule that result launchers are
     * registered before the activity is started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // EXTRA_RESULTS lists candidate transcriptions; the first one is put into the
                // search box and searched.
                val results = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.destinationEditText.setText(results!![0])
                performSearch(results[0])
            }
        }

    /**
     * Locate the users position
     */
    inner class LocationListeningCallback(activity: VoiceEarthMapsActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<VoiceEarthMapsActivity>

        init {
            activityWeakReference = WeakReference(activity)
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        @SuppressLint("SetTextI18n")
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // A result without a location returns here with nothing changed.
                activity.mLastLocation = result.lastLocation ?: return
                activity.originPoint = Point.fromLngLat(
                    activity.mLastLocation!!.longitude,
                    activity.mLastLocation!!.latitude
                )
                activity.originLatLng = LatLng(
                    activity.mLastLocation!!.latitude,
                    activity.mLastLocation!!.longitude
                )

                try {
                    // Only the first fix sets currentLatLong, the share point and the address
                    // text; later fixes refresh only mLastLocation, originPoint and originLatLng.
                    if (!activity.isMapLoaded) {
                        AlertDialog.dismissLocationRetrievingDialog(activity)
                        activity.isMapLoaded = true
                        activity.currentLatLong = LatLng(
                            activity.mLastLocation!!.latitude,
                            activity.mLastLocation!!.longitude
                        )
                        activity.shareLocationLatLong = activity.currentLatLong
                        activity.binding.voiceNavigationBottomSheet.currentLocationTextView.text =
                            UserLocation.showAddress(
                                activity.currentLatLong,
                                activity
                            ) + ",\nLatitude: " + activity.currentLatLong.latitude + "\nLongitude: " + activity.currentLatLong.longitude
                        // currentLatLong is now non-zero, so onMapReady goes on to load the style
                        // and place the marker.
                        activity.onMapReady(activity.mMap!!)
                    }

                } catch (exception: NullPointerException) {
                    exception.printStackTrace()
                }
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // The engine's error message is only shown as a toast; the activity state stays as
                // it was.
                Toast.makeText(activity, exception.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shared names that tie the image, source and layer together in the style built by
     * moveCameraPosition.
     */
    companion object {
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
    }

    @SuppressLint("HandlerLeak")
    inner class GeoCoderHandler : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(message: Message) {
            // A message with what equal to 1 carries the bundle keys "destinationResult1",
            // "destinationResult2" and "address".
            if (message.what == 1) {

                val bundle = message.data
                latitudeText = bundle.getString("destinationResult1")!!
                longitudeText = bundle.getString("destinationResult2")!!

                val address = bundle.getString("address")!!
                // The geocoder reports failure through this exact address text; the dialog is
                // closed and a toast is shown.
                if (address == "Unable to get Latitude and Longitude for this address location.") {
                    AlertDialog.dismissLocationRetrievingDialog(this@VoiceEarthMapsActivity)
                    Toast.makeText(
                        this@VoiceEarthMapsActivity,
                        "Unable to get this address location.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // If either text does not parse as a number, the exception is printed and the camera
            // does not move.
            try {
                val latitude: Double = latitudeText.toDouble()
                val longitude: Double = longitudeText.toDouble()

                val latLng = LatLng(latitude, longitude)

                moveCameraPosition(latLng.latitude, latLng.longitude, true)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Always stores the map, but builds the style and marker only once a fix has set
     * currentLatLong.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mMap = mapboxMap
        if (currentLatLong.latitude != 0.0 && currentLatLong.longitude != 0.0) {
            var mapStyleLink = ""
            if (intent.getStringExtra("map_type") == "earth map") {
                // Map taps are listened for only in earth map mode.
                mMap!!.addOnMapClickListener(this)
                binding.voiceNavigationBottomSheet.currentLocationImageView.setImageResource(R.drawable.ic_my_location)
                mapStyleLink = "mapbox://styles/mapbox/satellite-streets-v11"
            } else {
                binding.voiceNavigationBottomSheet.currentLocationImageView.setImageResource(
                    R.drawable.ic_current_location
                )
                mapStyleLink = "mapbox://styles/mapbox/traffic-day-v2"
            }
            // The marker and camera move are added only after the style has finished loading,
            // because they need the loaded Style.
            mapboxMap.setStyle(mapStyleLink) {
                enableLocationComponent(it, mapboxMap, currentLatLong)
            }
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}

    /**
     * Refusing permission closes the activity, since the screen needs the device location.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initMap()
        } else {
            Toast.makeText(this, "User Location Permission Not Granted", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onMapClick(point: LatLng): Boolean {
        Log.d("TAG", "onMapClick: point $point")
        moveCameraPosition(point.latitude, point.longitude, false)

        shareLocationLatLong = point
        binding.voiceNavigationBottomSheet.currentLocationTextView.text = UserLocation.showAddress(
            point, this
        ) + ",\nLatitude: " + point.latitude + "\nLongitude: " + point.longitude
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionsManager turns the raw result into the onPermissionResult callback above.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onStart() {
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

    public override fun onDestroy() {
        super.onDestroy()
        isMapLoaded = false
        // Unregisters the same callback instance that initLocationEngine registered, so no more
        // fixes are delivered to this activity.
        locationEngine?.removeLocationUpdates(callback)
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView save its own state alongside the activity's.
        binding.mapView.onSaveInstanceState(outState)
    }
}
