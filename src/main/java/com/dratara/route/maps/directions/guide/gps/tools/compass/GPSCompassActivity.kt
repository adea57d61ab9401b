/*
 * Shows the user's position on a Mapbox map together with a compass needle and heading text driven
 * by the orientation sensor. Once location permission is granted, initMap shows a waiting dialog,
 * requests the map asynchronously, starts a location engine and fetches the sensor manager.
 * Drawing takes two steps: the first onMapReady from the map view only stores the map, and the
 * first fix in LocationListeningCallback stores the coordinates, closes the dialog and calls
 * onMapReady again, which loads the style and places the marker. Sensor listening follows the
 * start/resume and pause/stop callbacks.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityGpscompassBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.Utils
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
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
import com.mapbox.mapboxsdk.utils.BitmapUtils
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class GPSCompassActivity : AppCompatActivity(), OnMapReadyCallback, PermissionsListener,
    SensorEventListener {

    lateinit var binding: ActivityGpscompassBinding
    /**
     * Set by the first location fix and cleared only in onDestroy, so later fixes update the
     * stored location without redrawing the map.
     */
    private var isMapLoaded = false
    private var mMap: MapboxMap? = null
    private var mLastLocation: Location? = null
    private var originPoint: Point? = null
    private var originLatLng: LatLng? = null
    /**
     * Heading the needle was last rotated to, used as the start angle of the next animation.
     */
    private var currentDegree = 0f
    private var mSensorManager: SensorManager? = null
    /**
     * Latest rounded heading in degrees, readable from outside the class.
     */
    var finalDegree = 0f
    private var locationEngine: LocationEngine? = null
    /**
     * Created once with the fields, so the same callback object is registered for updates and
     * later removed in onDestroy.
     */
    private val callback = LocationListeningCallback(this)
    /**
     * (0.0, 0.0) stands for no fix yet; onMapReady checks for it.
     */
    private var currentLatLong: LatLng = LatLng(0.0, 0.0)


    private var permissionsManager = PermissionsManager(this)

    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(style: Style,mapboxMap: MapboxMap, latLng: LatLng) {
// Check if permissions are enabled and if not request

        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            // The drawable is turned into a bitmap and registered in the style under the id the
            // symbol refers to; the !! throws if the conversion gives null.
            val icon = BitmapUtils.getBitmapFromDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_location_marker
                )
            )
            style.addImage(
                "RED_MARKER_ICON_ID",
                icon!!
            )

            // Overlap and placement checks are off so the marker stays visible even where it
            // collides with map labels.
            val symbolManager = SymbolManager(binding.mapView, mapboxMap, style)
            symbolManager.iconAllowOverlap = true
            symbolManager.iconIgnorePlacement = true

            val symbol = symbolManager.create(
                SymbolOptions()
                    .withLatLng(latLng)
                    .withIconImage("RED_MARKER_ICON_ID")
                    .withSymbolSortKey(5.0f)
                    .withIconSize(1.0f)
            )

            // Each time the camera stops moving, the icon is reassigned and the symbol pushed back
            // to the manager.
            mapboxMap.addOnCameraIdleListener(object : MapboxMap.OnCameraIdleListener {
                override fun onCameraIdle() {
                    symbol.iconImage = "RED_MARKER_ICON_ID"
                    symbolManager.update(symbol)
                }
            })

            // Flies the camera to the fix at zoom 13 over 2000 ms.
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLng) // Sets the center of the map to the given position
                        .zoom(13.0) // Sets the zoom
                        .build()
                ), 2000
            )
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // High-accuracy updates every 1000 ms; with a 5000 ms maximum wait the engine may batch
        // them and deliver up to five seconds late. Updates arrive on the main looper, and
        // getLastLocation supplies a cached fix at once so the map need not wait for a new one.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    @SuppressLint("MissingPermission")
    private fun initMap() {
        // The dialog stays up until the first fix reaches LocationListeningCallback.
        AlertDialog.showLocationRetrievingDialog(this, "Retrieving Address...")
        binding.mapView.getMapAsync(this)
        initLocationEngine()
        setUpSensorManager()
    }

    private fun setUpSensorManager() {
        try {

            // A device without a compass feature only gets a warning; the sensor manager is still
            // fetched and used as usual.
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                Toast.makeText(
                    this,
                    "Couldn't support your device, You have no Compass Sensors",
                    Toast.LENGTH_LONG
                ).show()
            }
            mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox needs the access token set before a layout containing a MapView is inflated, so
        // this runs before super.onCreate and setContentView.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        super.onCreate(savedInstanceState)

        binding = ActivityGpscompassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView is driven by the activity lifecycle; this call and those in onStart, onStop,
        // onLowMemory, onSaveInstanceState and onDestroy forward it.
        binding.mapView.onCreate(savedInstanceState)

        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initMap()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }


        binding.backPressedButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        val voiceRouteBanner = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val admobBannerMain = SharedPrefs.getBoolean(
            this,
            "key_admob_banner_main_control", false
        )
        // Same rule as elsewhere: banner only for the string "1", a non-premium user and a true
        // flag, otherwise the container is hidden.
        if (voiceRouteBanner == "1" && !BillingUtilsIAP.isPremium && admobBannerMain) {
            BannerAdHelperClass.instance.loadBannerAds(this, binding.adViewContainer)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        isMapLoaded = false
        // Stops updates so the engine no longer calls back after the activity is gone.
        locationEngine?.removeLocationUpdates(callback)
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap

        // Both coordinates must be non-zero: the first call from getMapAsync normally sees (0.0,
        // 0.0) and does nothing, and a fix with latitude or longitude exactly 0.0 is likewise
        // treated as no fix.
        if (currentLatLong.latitude != 0.0 && currentLatLong.longitude != 0.0) {

            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11"
            ) { style ->
                enableLocationComponent(style, mapboxMap, currentLatLong)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Before initMap has run the manager is null, so the !! throws and the catch takes it.
            mSensorManager!!.unregisterListener(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted)
            initMap()
        else {
            Toast.makeText(
                this,
                "User Location Permission Not Granted",
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        try {
            // Listens to the orientation sensor at the game delivery rate.
            mSensorManager!!.registerListener(
                this,
                mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onSensorChanged(event: SensorEvent) {

        // values[0] of the orientation sensor is the azimuth in degrees from north; rounding turns
        // e.g. 123.6 into 124.0, and the text becomes " 124.0°" followed by what Utils.getDegToGeo
        // returns for it.
        val degree = event.values[0].roundToInt().toFloat()
        finalDegree = degree
        binding.compassHeading.text =
            String.format(" %s°%s", degree, Utils.getDegToGeo(degree))
        // Rotates the needle about its own centre (0.5, 0.5 of its size) from the previous heading
        // to the new one; e.g. from 90 to 124 it turns 34 degrees clockwise over 210 ms, and
        // fillAfter keeps it at 124 afterwards.
        val rotateAnimation = RotateAnimation(
            currentDegree,
            degree, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 210
        rotateAnimation.fillAfter = true
        // The animation is posted back to the UI thread from a worker thread
        Thread {
            runOnUiThread {
                binding.compassNeedle.startAnimation(rotateAnimation)
            }
        }.start()
        // Stored so the next event starts its animation where this one ended.
        currentDegree = degree
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        try {
            // Safe calls skip registration while initMap has not yet created the manager.
            mSensorManager?.registerListener(
                this,
                mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        try {
            mSensorManager!!.unregisterListener(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {

    }

    inner class LocationListeningCallback(activity: GPSCompassActivity) :
        LocationEngineCallback<LocationEngineResult> {
        /**
         * The activity is read through a weak reference, and each callback does nothing once it
         * has been cleared.
         */
        private val activityWeakReference: WeakReference<GPSCompassActivity> = WeakReference(activity)
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // A result with no location returns early and keeps the previous fix.
                activity.mLastLocation = result.lastLocation ?: return
                // The GeoJSON Point takes longitude first, while LatLng takes latitude first.
                activity.originPoint =
                    Point.fromLngLat(
                        mLastLocation!!.longitude,
                        mLastLocation!!.latitude
                    )

                activity.originLatLng = LatLng(
                    mLastLocation!!.latitude,
                    mLastLocation!!.longitude
                )

                try {
                    // Only the first fix closes the dialog and triggers drawing; the flag is set
                    // before onMapReady so later fixes do not draw again.
                    if (!isMapLoaded) {
                        AlertDialog.dismissLocationRetrievingDialog(activity)
                        isMapLoaded = true
                        activity.currentLatLong =
                            LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                        activity.onMapReady(activity.mMap!!)
                    }
                } catch (ne: NullPointerException) {
                    ne.printStackTrace()
                }
            }
        }

        /**
         * A failure only shows the exception's message briefly; the waiting dialog stays open.
         */
        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


}
