/*
 * Shows a Mapbox map centred on the device's current position, with a bottom sheet that lists the
 * address and coordinates, a share button and a re-centre button. On create, a banner ad may be
 * loaded, and location permission is checked or requested; once it is granted, initMap shows a
 * waiting dialog, requests the map and starts the location engine. The first successful fix in
 * LocationListeningCallback dismisses the dialog, stores currentLatLong and shareLocationLatLong,
 * fills the address text and calls onMapReady again so the marker and camera move can happen.
 * currentLatLong stays at (0, 0) until that fix, and onMapReady treats (0, 0) as "no fix yet". The
 * MapView lifecycle is forwarded from each activity callback.
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityLocationPickerBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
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
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import java.lang.ref.WeakReference

class LocationPickerActivity : AppCompatActivity(), View.OnClickListener, OnMapReadyCallback, PermissionsListener, MapboxMap.OnMapClickListener{
    /**
     * Replaced with a fresh manager before each permission request; onRequestPermissionsResult
     * hands the system result to it, which then calls onPermissionResult.
     */
    private var permissionsManager: PermissionsManager = PermissionsManager(this)
    private var mMap: MapboxMap? = null
    private var locationEngine: LocationEngine? = null
    private var origin: Point? = null
    private var originPosition: LatLng? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var mLastLocation: Location? = null
    private var isMapLoaded = false
    lateinit var binding: ActivityLocationPickerBinding

    /**
     * Both positions are set only once, from the first location fix, and stay at (0, 0) before
     * then.
     */
    private var shareLocationLatLong = LatLng(0.0, 0.0)
    private var currentLatLong = LatLng(0.0, 0.0)

    /**
     * Zooming into current user locaction in map screen
     */
    private fun moveCameraPosition(lat: Double, lng: Double) {

        // Does nothing if the map has not been delivered to onMapReady yet.
        if (mMap != null) {


            // Build a new camera position
            val position: CameraPosition = CameraPosition.Builder()
                .target(LatLng(lat, lng)) // Sets the center of the map to location user
                .zoom(13.0) // Sets the zoom
                .build() // Creates a CameraPosition from the builder

            // The animation runs for 2000 ms toward the new centre at zoom 13.
            mMap?.animateCamera(
                CameraUpdateFactory
                    .newCameraPosition(position), 2000
            )

            // Point.fromLngLat takes longitude first, unlike LatLng; for lat 51.5 and lng -0.12
            // the point is (-0.12, 51.5).
            val userLocationFeatures = arrayListOf(
                Feature.fromGeometry(
                    Point.fromLngLat(lng,lat)
                )
            )

            val obtainedBitmap = BitmapUtils.getBitmapFromDrawable(
                ContextCompat.getDrawable(
                    this@LocationPickerActivity,
                    R.drawable.ic_location_marker
                )
            )

            // Replaces the whole map style each call, reloading the streets style with a
            // one-feature source and a symbol layer that draws the marker at the given position;
            // overlap and placement are ignored so the icon is always drawn.
            mMap!!.setStyle(
                Style.Builder().fromUri("mapbox://styles/mapbox/streets-v11")
                    .withImage(ICON_ID, obtainedBitmap!!)
                    .withSource(
                        GeoJsonSource(
                            SOURCE_ID,
                            FeatureCollection.fromFeatures(userLocationFeatures)
                        )
                    )
                    .withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID)
                            .withProperties(
                                PropertyFactory.iconImage(ICON_ID),
                                PropertyFactory.iconAllowOverlap(true),
                                PropertyFactory.iconIgnorePlacement(true)
                            )
                    ),
                Style.OnStyleLoaded { }
            )

        }


    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.share_location -> {
                // Built from the first-fix coordinates in latitude,longitude order, e.g. 51.5 and
                // -0.12 give "q=loc:51.5,-0.12".
                val link = "http://maps.google.com/maps?q=loc:${shareLocationLatLong.latitude},${shareLocationLatLong.longitude}"
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra( Intent.EXTRA_TEXT, link)
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(intent, "Share in..."))
            }

            R.id.current_location_imageView -> {
                // currentLatLong is not updated after the first fix, so this always returns to
                // that first position.
                moveCameraPosition(currentLatLong.latitude, currentLatLong.longitude)
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is given the access token before the layout holding the MapView is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mapView.onCreate(savedInstanceState)

        val isPremium: Boolean = BillingUtilsIAP.isPremium
        val keyVoiceRouteFinderBannerAdControl = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val isAdmobBannerAvailable = SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)

        // The banner is loaded only for non-premium users when the stored control string is
        // exactly "1" and the AdMob flag is true; in every other case the container is hidden.
        if (!isPremium &&keyVoiceRouteFinderBannerAdControl == "1" && isAdmobBannerAvailable) {
            BannerAdHelperClass.instance.loadBannerAds(this,binding.adViewContainer)
        }else{
            binding.adViewContainer.visibility = View.GONE
        }

        // With permission already granted the map starts at once; otherwise startup waits for
        // onPermissionResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initMap()
        } else {
            // Permission to access the location is missing, request it
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)

        }

        binding.backPressedButton.setOnClickListener {
            finish()
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.voiceNavigationBottomSheet.voiceEarthMapBottomSheet)

        binding.voiceNavigationBottomSheet.shareLocation.setOnClickListener(this)
        binding.voiceNavigationBottomSheet.currentLocationImageView.setOnClickListener(this)

    }

    /**
     * Stops location callbacks so no further fixes reach this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        isMapLoaded = false
        locationEngine?.removeLocationUpdates(callback)

        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Called both by getMapAsync and directly from the location callback after the first fix.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.addOnMapClickListener(this)

        // Both coordinates must be non-zero; until the first fix sets currentLatLong, no style is
        // loaded here.
        if (currentLatLong.latitude != 0.toDouble() && currentLatLong.longitude != 0.toDouble()) {
            mapboxMap.setStyle(
                "mapbox://styles/mapbox/streets-v11",
                Style.OnStyleLoaded { enableLocationComponent(it, mapboxMap, currentLatLong) }
            )
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {
    }

    /**
     * Without permission the screen cannot work, so it shows a message and closes.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initMap()
        } else {
            Toast.makeText(this, "User Location Permission Not Granted", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        // Asks for updates every 1000 ms at high accuracy; the 5000 ms max wait lets the engine
        // deliver fixes in batches.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)

        var request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()

        // Updates are delivered on the main looper, so the callback may touch views directly.
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        // Asks once for the last known location through the same callback, so the first fix may
        // come from either this call or a regular update.
        locationEngine!!.getLastLocation(callback)
    }

    /**Shows the retrieving dialog, loads the map and starts the location engine
     *so the user's current location can be tracked*/
    @SuppressLint("MissingPermission")
    private fun initMap() {
        // Stays visible until the first successful fix dismisses it in the callback.
        AlertDialog.showLocationRetrievingDialog(this@LocationPickerActivity,"Retrieving Address...")
        // onMapReady runs once the map is ready; at that point currentLatLong may still be (0, 0).
        binding.mapView.getMapAsync(this)
        initLocationEngine()
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(loadedMapStyle: Style,mapboxMap:MapboxMap,currentLocation: LatLng) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_location_marker)
            val originIcon = BitmapUtils.getBitmapFromDrawable(drawable)

            // Registers the marker bitmap under the same id that the symbol below refers to.
            loadedMapStyle.addImage("RED_MARKER_ICON_ID",originIcon!!)

            // The manager draws its symbols on this style only, so it is created after the style
            // has loaded.
            val symbolManager = SymbolManager(binding.mapView,mapboxMap,loadedMapStyle)
            symbolManager.iconAllowOverlap = true
            symbolManager.iconIgnorePlacement = true

            val originSymbolOptions = SymbolOptions()
                .withLatLng(currentLocation)
                .withIconImage("RED_MARKER_ICON_ID")// Set the icon that appears at the sources original location
                .withSymbolSortKey(5.0f)
                .withIconSize(1.0f)


            val startSymbol = symbolManager.create(originSymbolOptions)
            // Listen for camera idle events
            mapboxMap.addOnCameraIdleListener {
                startSymbol.iconImage = "RED_MARKER_ICON_ID"
                symbolManager.update(startSymbol)
            }

            // Centres on the given position at zoom 13 over 2000 ms, the same view that
            // moveCameraPosition uses.
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(currentLocation) // Sets the new camera position
                        .zoom(13.0) // Set the zoom
                        .build() // Creates a CameraPosition from the builder
                ), 2000)

        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }

    }



    /**
     * These ids link the image, source and layer that moveCameraPosition adds to the style.
     */
    companion object {
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
        private const val SOURCE_ID = "SOURCE_ID"
    }

    /**on map click listener interface is created*/
    @SuppressLint("SetTextI18n")
    override fun onMapClick(point: LatLng): Boolean {
        // Returning false leaves the click unconsumed, so taps on the map do nothing here.
        return false
    }
    /**
     * Created when the activity is constructed, so initLocationEngine and onDestroy both use this
     * same instance.
     */
    private val callback = LocationListeningCallback(this)
    inner class LocationListeningCallback(activity: LocationPickerActivity) : LocationEngineCallback<LocationEngineResult> {
            // The activity is reached through a weak reference, so callbacks after it has been
            // collected do nothing.
            private val activityWeakReference: WeakReference<LocationPickerActivity> = WeakReference(activity)

            @SuppressLint("SetTextI18n")
            override fun onSuccess(result: LocationEngineResult) {
                val activity = activityWeakReference.get()
                if (activity != null) {
                    // A result with no location returns at once, leaving all stored state
                    // unchanged.
                    activity.mLastLocation = result.lastLocation ?: return
                    activity.origin = Point.fromLngLat(mLastLocation!!.longitude,mLastLocation!!.latitude)
                    activity.originPosition = LatLng(mLastLocation!!.latitude,mLastLocation!!.longitude)
                    try {
                        // Only the first fix fills the screen; later fixes update only
                        // mLastLocation, origin and originPosition.
                        if (!isMapLoaded) {
                            AlertDialog.dismissLocationRetrievingDialog(this@LocationPickerActivity)

                            isMapLoaded = true
                            currentLatLong = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                            shareLocationLatLong = currentLatLong

                            // Shows the address followed by the coordinates, e.g.
                            // "<address>,\nLatitude: 51.5\nLongitude: -0.12".
                            binding.voiceNavigationBottomSheet.currentLocationTextView.text =
                                UserLocation.showAddress(currentLatLong,this@LocationPickerActivity) + ",\nLatitude: ${currentLatLong.latitude}\nLongitude: ${currentLatLong.longitude}"

                            // Now that currentLatLong is non-zero, onMapReady loads the style and
                            // places the marker. If the map is still null, the !! throws, and the
                            // catch below absorbs the exception.
                            onMapReady(mMap!!)

                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            }

            // A failed request only shows the error text; the dialog stays up and the engine keeps
            // trying.
            override fun onFailure(exception: Exception) {
                val activity = activityWeakReference.get()
                if (activity!= null) {
                    Toast.makeText(activity, exception.localizedMessage, Toast.LENGTH_SHORT).show()
                }

            }
        }

}
