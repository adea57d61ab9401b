/*
 * Lets the user speak a destination, geocodes it, asks Mapbox for a route from the device's
 * position, draws that route and can hand it to EmbeddedNavigationActivity with its distance and
 * duration. Startup runs in a fixed order: once location permission is granted, initMap shows a
 * progress dialog, requests the map and starts the location engine. The first location fix stores
 * currentLatLong and calls onMapReady, which loads the style and the position marker. A spoken
 * phrase then goes through performSearch, GeoCoderHandler and setDestinationCameraPosition to
 * getRoute, whose response fills currentRoute for the navigation buttons. Banner and interstitial
 * ads are gated by the premium flag and stored preferences, and closing an interstitial finishes
 * this screen.
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdView
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.ActivityVoiceRouteFinderBinding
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
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Response

/**
 * Registers itself as the click listener for every button, the map-ready callback, the permission
 * listener and the interstitial ad callback.
 */
class VoiceRouteFinderActivity : AppCompatActivity(), View.OnClickListener,
    OnMapReadyCallback, PermissionsListener, InterstitialAdsCallback {
    /**
     * Set only in setDestinationCameraPosition and sent as the DESTINATION extra, so it is null
     * until a search has resolved coordinates.
     */
    private var destinationLatLng: LatLng? = null
    /**
     * Parsed from the geocoder's text in GeoCoderHandler and then passed to
     * setDestinationCameraPosition.
     */
    private var destinationLatitude: Double = 0.0
    private var destinationLongitude: Double = 0.0
    lateinit var binding: ActivityVoiceRouteFinderBinding
    /**
     * Built at construction and replaced before each permission request;
     * onRequestPermissionsResult forwards results to whichever instance is current.
     */
    private var permissionsManager: PermissionsManager = PermissionsManager(this)
    private var locationEngine: LocationEngine? = null
    private var navigationMapRoute: NavigationMapRoute? = null
    private var currentRoute: DirectionsRoute? = null
    /**
     * Holds 0,0 until the first fix arrives, and onMapReady loads no style while either coordinate
     * is exactly zero.
     */
    private var currentLatLong: LatLng = LatLng(0.0, 0.0)
    private var mLastLocation: Location? = null
    private lateinit var latitudeText: String
    private lateinit var longitudeText: String
    private var mMap: MapboxMap? = null
    /**
     * Receives both the repeating updates and the one-off last-known location from the location
     * engine.
     */
    private val callback = LocationListeningCallback(this)
    /**
     * Routing profile passed to every NavigationRoute request made by getRoute.
     */
    private var directionsCriteria = "driving"
    private var isCurrentLocation = false
    private var isRouteDraw = false
    /**
     * Chooses between the streets style and the traffic-day style in onMapReady and
     * setDestinationCameraPosition.
     */
    private var isTraffic = false
    /**
     * Set to true just before a directions request, and set back to false on network failure or
     * once a response carries at least one route.
     */
    var isFindingRoute = false
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    private var originLatLng: LatLng? = null
    /**
     * Makes only the first successful fix dismiss the dialog and trigger onMapReady; onDestroy
     * sets it back to false.
     */
    private var isMapLoaded: Boolean = false
    private lateinit var style: String
    private var adView: AdView? = null
    /**
     * Uses the device locale's separators, so a distance of 12.5 km prints as "12.5 km" in English
     * and "12,5 km" in German.
     */
    private val distanceFormatter: NumberFormat = NumberFormat.getInstance(Locale.getDefault())

    /**
     * Fits the camera to the current route's full extent with 50 px padding over one second, and
     * does nothing while no route is stored.
     */
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            // Decodes the route geometry with precision 6, so each stored integer is divided by
            // 10^6 to give degrees.
            val routeCoordinates = LineString.fromPolyline((currentRoute?.geometry())!!, 6).coordinates()
            val bboxPoints: MutableList<LatLng> = ArrayList()
            for (coordinate in routeCoordinates) {
                bboxPoints.add(LatLng(coordinate.latitude(), coordinate.longitude()))
            }
            // A single point has no extent, so at least two coordinates are needed before building
            // bounds; bounds the builder rejects are logged and the camera stays put.
            if (bboxPoints.size > 1) {
                try {
                    val latLngBounds = LatLngBounds.Builder().includes(bboxPoints).build()
                    mMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50), 1000)
                    isRouteDraw = true
                } catch (exception: InvalidLatLngBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * The lint warning is suppressed because the permission check on the next line guards the
     * location-dependent work.
     */
    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(style: Style, mapboxMap: MapboxMap, latLon: LatLng) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // The marker bitmap is registered on this style object, because each setStyle call
            // replaces the images that an earlier style had.
            style.addImage(
                "RED_MARKER_ICON_ID", BitmapUtils.getBitmapFromDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_location_marker
                    )
                )!!
            )
            // A new SymbolManager is bound to the freshly loaded style, and the position marker is
            // placed at latLon with overlap and placement collisions ignored.
            val symbolManager = SymbolManager(binding.mapView, mapboxMap, style)
            symbolManager.iconAllowOverlap = true
            symbolManager.iconIgnorePlacement = true
            val symbol = symbolManager.create(
                SymbolOptions().withLatLng(latLon)
                    .withIconImage("RED_MARKER_ICON_ID").withSymbolSortKey(5.0f).withIconSize(1.0f)
            )
            // On each camera stop the icon is set again and pushed through the manager, so the
            // marker stays drawn after the camera moves.
            mapboxMap.addOnCameraIdleListener {
                symbol.iconImage = "RED_MARKER_ICON_ID"
                symbolManager.update(symbol)
            }
            // Zooms to level 13 on the given position over two seconds.
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(latLon).zoom(13.0).build()
                ), 2000
            )
        } else {
            // Without permission nothing is drawn; the answer arrives later in onPermissionResult.
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * Resets the shared interstitial flags so a later screen may show an ad, then closes this
     * screen once the ad is dismissed.
     */
    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        AlternativeInterstitialAds.showInterstitialAds = true
        AlternativeInterstitialAds.adShown = false
        finish()
    }

    /**
     * Dispatches on the tapped view's id; ids not listed below are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.voiceRouteFinderMic.id -> {
                speechInput()
            }
            // Opens the options panel and hides its opener until the panel is tapped or an option
            // closes it.
            binding.moreOptionOpener.id -> {
                binding.moreOptionOpener.visibility = View.INVISIBLE
                binding.moreOptionParentLayout.visibility = View.VISIBLE
            }
            binding.moreOptionParentLayout.id -> {
                optionOpenerVisibility()
            }
            // Toggles traffic. Turning it off also closes the options panel, while turning it on
            // leaves the panel open.
            binding.traffic.id -> {
                if (binding.trafficLayout.visibility == View.VISIBLE) {
                    optionOpenerVisibility()
                    isTraffic = false
                    binding.trafficLayout.visibility = View.GONE
                    binding.traffic.setImageResource(R.drawable.ic_traffic_light_off)
                } else {
                    isTraffic = true
                    binding.trafficLayout.visibility = View.VISIBLE
                    binding.traffic.setImageResource(R.drawable.ic_traffic_light_on)
                }
                binding.destinationEditText.setText("")
                if (navigationMapRoute!=null){
                    navigationMapRoute!!.removeRoute()
                }
               // This re-runs onMapReady so the map reloads with the streets or traffic style.
               // setStyle replaces the whole style, so the old route is removed first and the
               // search text is cleared. Before the map has loaded, getMapAsync's onMapReady
               // applies the style later.
               mMap?.let { onMapReady(it) }
            }
            // Needs a route from an earlier search. Without one, the forced unwrap throws, the
            // exception is caught and logged, and no screen opens. Distances above 1000 m are
            // shown in km, so 2345.6 m gives "2.346 km" in an English locale, while 850.4 m stays
            // "850.4 m". The duration in seconds is turned into an hours-and-minutes string.
            binding.navigation.id -> {
                optionOpenerVisibility()
                try {
                    val distance = currentRoute!!.distance()!!
                    var distanceConverted: String = if (distance.toFloat() > 1000) {
                        "${distanceFormatter.format((distance.toFloat() / 1000))} km"
                    } else {
                        "${distanceFormatter.format(Math.max(0.0f, distance.toFloat()))} m"
                    }
                    val time = currentRoute!!.duration()!!
                    val intent = Intent(this, EmbeddedNavigationActivity::class.java)
                    // ORIGIN is the latest location fix, not the camera position, so it keeps
                    // following the device as fixes arrive.
                    intent.putExtra("ORIGIN", originLatLng)
                    intent.putExtra("DESTINATION", destinationLatLng)
                    intent.putExtra("DISTANCE", distanceConverted)
                    intent.putExtra(
                        "TIME",
                        convertSecondsToHoursMinutes(time.toLong())
                    )
                    startActivity(intent)

                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            // Hides the top bar and the options controls; the back button restores them.
            binding.fullScreen.id -> {
                enableFullScreen()
            }
            // Recentres on the stored fix at zoom 15 with a slight tilt over six seconds. Before
            // any fix this target is 0,0.
            binding.redirectCurrentLocation.id -> {
                val position: CameraPosition = CameraPosition.Builder()
                    .target(currentLatLong)
                    .zoom(15.0)
                    .tilt(10.0)
                    .build()
                mMap?.animateCamera(
                    CameraUpdateFactory
                        .newCameraPosition(position), 6000
                )
            }
            // Works the same way as the navigation option, but this button is hidden until
            // performSearch has run.
            binding.startNavigation.id -> {
                optionOpenerVisibility()
                try {
                    val distance = currentRoute!!.distance()!!
                    var distanceConverted: String = if (distance.toFloat() > 1000) {
                        "${distanceFormatter.format((distance.toFloat() / 1000))} km"
                    } else {
                        "${distanceFormatter.format(Math.max(0.0f, distance.toFloat()))} m"
                    }
                    val time = currentRoute!!.duration()!!
                    val intent = Intent(this, EmbeddedNavigationActivity::class.java)
                    intent.putExtra("ORIGIN", originLatLng)
                    intent.putExtra("DESTINATION", destinationLatLng)
                    intent.putExtra("DISTANCE", distanceConverted)
                    intent.putExtra(
                        "TIME",
                        convertSecondsToHoursMinutes(time.toLong())
                    )
                    startActivity(intent)

                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised with the access token before the layout containing the
        // MapView is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceRouteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView has to receive every lifecycle event, starting here and continuing in
        // onStart, onStop, onLowMemory, onSaveInstanceState and onDestroy.
        binding.mapView.onCreate(savedInstanceState)
        // Map and location setup waits for location permission; otherwise it starts from
        // onPermissionResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initMap()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
        binding.voiceRouteFinderMic.setOnClickListener(this)
        binding.moreOptionOpener.setOnClickListener(this)
        binding.moreOptionParentLayout.setOnClickListener(this)
        binding.traffic.setOnClickListener(this)
        binding.navigation.setOnClickListener(this)
        binding.fullScreen.setOnClickListener(this)
        binding.redirectCurrentLocation.setOnClickListener(this)
        binding.startNavigation.setOnClickListener(this)
        // Hidden until a spoken search has been submitted.
        binding.startNavigation.visibility=View.INVISIBLE
        binding.backPressedButton.setOnClickListener {
            finish()
        }
        // When the top bar is hidden, back leaves full-screen mode instead of closing the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.constraintLayout2.visibility != View.VISIBLE) {
                    disableFullScreen()
                } else {
                    finish()
                }
            }
        })
        val mMainBanner = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val bannerAdMain: Boolean =
            SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)
        // The banner loads only for non-premium users, when this screen's stored flag is "1" and
        // the global banner switch is on; in every other case the container is removed from the
        // layout.
        if (!BillingUtilsIAP.isPremium && mMainBanner == "1" && bannerAdMain) {
            BannerAdHelperClass.instance.loadBannerAds(this, binding.adViewContainer)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }
    }

    /**
     * Hours wrap at 24 and any leftover seconds are dropped. For example, 3725 s gives 1 hr 02
     * min, and 90061 s gives h = 25 % 24 = 1, m = 1, so "1 hr 01 min".
     */
    private fun convertSecondsToHoursMinutes(seconds: Long): String {
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        return java.lang.String.format("%d hr %02d min", h, m)
    }

    override fun onDestroy() {
        super.onDestroy()
        isMapLoaded = false
        // Stops location delivery so the callback no longer reaches into this activity after it is
        // destroyed.
        locationEngine?.removeLocationUpdates(callback)
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Runs from getMapAsync, from the first location fix and from the traffic toggle. It always
     * stores the map, but it loads a style only once a non-zero fix exists, so whichever of the
     * map and the first fix arrives last actually draws. originPoint is set again after the style
     * has loaded.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        if (currentLatLong.latitude != 0.0 && currentLatLong.longitude != 0.0) {
            style = "mapbox://styles/mapbox/streets-v11"
            if (isTraffic) {
                style = "mapbox://styles/mapbox/traffic-day-v2"
            }
            mapboxMap.setStyle(style) { loadedMapStyle ->
                enableLocationComponent(
                    loadedMapStyle,
                    mapboxMap,
                    currentLatLong
                )
                originPoint =
                    Point.fromLngLat(currentLatLong.longitude, currentLatLong.latitude)
            }
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {

    }

    /**
     * A refusal ends the screen, because every feature here depends on the device location.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initMap()
        } else {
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
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsManager, which in turn calls onPermissionResult.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // An interstitial is preloaded only for non-premium users, when the shared show flag, the
        // AdMob-enabled preference and the interstitial master switch are all true.
        if (!BillingUtilsIAP.isPremium) {
            val mAdmobMainSwitch: Boolean =
                SharedPrefs.getBoolean(this, "key_admob_interstitial_main_control", false)
            val mAdmobStatus: Boolean =
                SharedPrefs.getBoolean(this, "key_admob_enabled", false)
            if (AlternativeInterstitialAds.showInterstitialAds && mAdmobStatus) {
                if (mAdmobMainSwitch) {
                    Config.SHOW_AD = true
                    AlternativeInterstitialAds.instance.loadAdmobInterstitial(this)
                }
            }
        }
        // This activity takes the ad callback only while no ad is on screen, so onAdClosed can
        // finish it.
        if (!AlternativeInterstitialAds.adShown) {
            AlternativeInterstitialAds.instance.setCallbackListener(this)
        }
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

    /**
     * Reads and writes the activity's fields through a weak reference and drops each result once
     * that reference has been cleared.
     */
    inner class LocationListeningCallback(activity: VoiceRouteFinderActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<VoiceRouteFinderActivity> =
            WeakReference(activity)

        /**
         * A result without a location returns early and changes nothing. Every other fix refreshes
         * originPoint and originLatLng, so routes and navigation start from the newest position.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                activity.mLastLocation = result.lastLocation ?: return
                activity.originPoint = Point.fromLngLat(
                    activity.mLastLocation!!.longitude, activity
                        .mLastLocation!!.latitude
                )
                activity.originLatLng = LatLng(
                    activity.mLastLocation!!.latitude,
                    activity.mLastLocation!!.longitude
                )
                try {
                    // Runs only on the first fix. currentLatLong is set before calling onMapReady,
                    // so if mMap is still null the NullPointerException is caught, and the later
                    // getMapAsync call to onMapReady finds a usable position and loads the style.
                    if (!activity.isMapLoaded) {
                        AlertDialog.dismissLocationRetrievingDialog(activity)
                        activity.isMapLoaded = true
                        activity.currentLatLong =
                            LatLng(
                                activity.mLastLocation!!.latitude,
                                activity.mLastLocation!!.longitude
                            )
                        activity.onMapReady(activity.mMap!!)
                    }
                } catch (nullPointerException: NullPointerException) {
                    nullPointerException.printStackTrace()
                }

                if (activity.mLastLocation != null) {
                }
            }
        }

        /**
         * Shows the engine's error text, if the activity still exists.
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

    @SuppressLint("MissingPermission")
    private fun initMap() {
        // This dialog is dismissed by the first location fix in LocationListeningCallback.
        AlertDialog.showLocationRetrievingDialog(this, "Retrieving Address...")
        binding.mapView.getMapAsync(this)
        initLocationEngine()
    }

    /**
     * Asks for high-accuracy fixes every second, batched for at most five seconds and delivered on
     * the main looper. getLastLocation passes any cached fix to the same callback, so the first
     * position can arrive before a new fix is taken.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request =
            LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5 * 1000L).build()

        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * Does nothing when either point is null, for example when no fix has arrived yet. The stored
     * Mapbox token is used, with the string resource as the fallback.
     */
    private fun getRoute(origin: Point?, destination: Point?, directionsCriteria: String) {
        if (origin != null && destination != null) {
            isFindingRoute = true
            NavigationRoute.builder(this)
                .accessToken(Mapbox.getAccessToken() ?: getString(R.string.mapbox_access_token))
                .origin(origin)
                .destination(destination)
                .profile(directionsCriteria)
                .build()
                .getRoute(object : retrofit2.Callback<DirectionsResponse> {
                    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                        AlertDialog.dismissLocationRetrievingDialog(this@VoiceRouteFinderActivity)
                        isFindingRoute = false
                        Log.d("TAG", "onFailure: Error " + t.message)
                    }

                    @SuppressLint("RestrictedApi")
                    override fun onResponse(
                        call: Call<DirectionsResponse>,
                        response: Response<DirectionsResponse>
                    ) {
                        // Both callbacks dismiss the progress dialog opened by performSearch.
                        AlertDialog.dismissLocationRetrievingDialog(this@VoiceRouteFinderActivity)
                        Log.d("TAG", "Response code: , " + response.code())
                        // A missing body and an empty route list both return without drawing, and
                        // the earlier route stays on screen.
                        if (response.body() == null) {
                            Log.d(
                                "TAG",
                                "onResponse: No routes found, make sure you set the right user and access token."
                            )
                            return
                        } else if (response.body()!!.routes().size < 1) {
                            Log.d("TAG", "onResponse: No routes found")
                            return
                        }
                        try {
                            isFindingRoute = false
                            // Only the first route of the response is kept and drawn.
                            currentRoute = response.body()!!.routes()[0]
                            if (currentRoute == null) {
                                return
                            }
                            // A single NavigationMapRoute is created on the first response and
                            // then reused: the old line is removed before the new one is added.
                            if (navigationMapRoute != null) {
                                navigationMapRoute!!.removeRoute()
                            } else {
                                navigationMapRoute =
                                    NavigationMapRoute(
                                        null, binding.mapView, mMap!!, R.style.NavigationMapRoute
                                    )
                            }
                            navigationMapRoute!!.addRoute(currentRoute)
                            boundCameraToRoute()
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                    }
                })
        }
    }

    @SuppressLint("HandlerLeak")
    inner class GeoCoderHandler() : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            // Only messages with what == 1 carry a bundle; the parse below then uses whatever text
            // was stored last.
            if (message.what == 1) {
                val bundle = message.data
                try {
                    latitudeText = bundle.getString("destinationResult1")!!
                    longitudeText = bundle.getString("destinationResult2")!!
                    // The geocoder reports failure through this exact address text. That case
                    // closes the dialog and shows a short toast.
                    when (bundle.getString("address")!!) {
                        "Unable to get Latitude and Longitude for this address location." -> {
                            AlertDialog.dismissLocationRetrievingDialog(this@VoiceRouteFinderActivity)
                            Toast.makeText(
                                this@VoiceRouteFinderActivity,
                                "Unable to get this address location.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (nullPointerException: NullPointerException) {
                    nullPointerException.printStackTrace()
                }
            }
            // Text that does not parse as a number is logged and skipped, so the camera does not
            // move and no route is requested.
            try {
                destinationLatitude = latitudeText.toDouble()
                destinationLongitude = longitudeText.toDouble()
                setDestinationCameraPosition(destinationLatitude, destinationLongitude)
            } catch (numberFormatException: NumberFormatException) {
                numberFormatException.printStackTrace()
            } catch (nullPointerException: NullPointerException) {
                nullPointerException.printStackTrace()

            }
        }
    }

    /**
     * Does nothing until the map exists. Otherwise it zooms out to level 4 over the destination
     * and reloads the whole style with a single destination marker. That replaces the position
     * marker and any drawn route. It then stores the destination and requests a route from the
     * latest fix.
     */
    private fun setDestinationCameraPosition(
        destinationLatitude: Double,
        destinationLongitude: Double
    ) {
        if (mMap != null) {
            if (isCurrentLocation) {
                mMap!!.clear()
            }
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(destinationLatitude, destinationLongitude))
                        .zoom(4.0)
                        .build()
                ), 2000
            )
            // The GeoJSON source holds exactly one feature, the destination point.
            val symbolLayerIconFeatureList: MutableList<Feature> = ArrayList()
            symbolLayerIconFeatureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        destinationLongitude,
                        destinationLatitude
                    )
                )
            )
            var style = "mapbox://styles/mapbox/streets-v11"
            if (isTraffic) {
                style = "mapbox://styles/mapbox/traffic-day-v2"
            }
            // The image, the source and the symbol layer are linked by the companion ids, so the
            // layer looks up both by name. The empty lambda means nothing else waits for the style
            // to finish loading.
            mMap!!.setStyle(
                Style.Builder().fromUri(style)
                    .withImage(
                        ICON_ID, BitmapUtils.getBitmapFromDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_location_marker
                            )
                        )!!
                    )
                    .withSource(
                        GeoJsonSource(
                            SOURCE_ID,
                            FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
                        )
                    )
                    .withLayer(
                        SymbolLayer(
                            LAYER_ID,
                            SOURCE_ID
                        ).withProperties(
                            PropertyFactory.iconImage(
                                ICON_ID
                            ),
                            PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true)
                        )
                    ),
                { style -> }
            )
            // Point.fromLngLat takes longitude first, while LatLng takes latitude first.
            destinationPoint = Point.fromLngLat(destinationLongitude, destinationLatitude)
            destinationLatLng = LatLng(destinationLatitude, destinationLongitude)
            getRoute(originPoint, destinationPoint, directionsCriteria)
        }
    }

    /**
     * Opens the progress dialog that the route callbacks or the geocoder failure branch later
     * dismiss. The spoken text is shown in the field, and the navigation button is revealed.
     */
    private fun performSearch(destinationText: String) {
        AlertDialog.showLocationRetrievingDialog(this, "Retrieving Address...")
        UserLocation.getAddressFromLocation(destinationText, this, GeoCoderHandler())
        binding.destinationEditText.setText(destinationText)
        binding.startNavigation.visibility=View.VISIBLE

    }

    /**
     * Registered as a field initialiser, so the launcher exists before the activity is started,
     * which the result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleSpeechResult(result) }

    /**
     * Asks for free-form English speech with a "Speak Now" prompt. A device without a recogniser
     * raises ActivityNotFoundException, which becomes a short toast.
     */
    private fun speechInput() {
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now")

        try {
            resultLauncher.launch(speechIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                applicationContext,
                "Please Try Again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Cancelled or failed recognition is ignored. On success, only the first entry, the
     * recogniser's best match, is searched.
     */
    private fun handleSpeechResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val results =
                result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val text = results!![0]
            performSearch(text)
        }
    }

    private fun enableFullScreen() {
        binding.constraintLayout2.visibility = View.GONE
        binding.moreOptionOpener.visibility = View.INVISIBLE
        binding.moreOptionParentLayout.visibility = View.GONE
    }

    /**
     * Restores the top bar and the opener but leaves the options panel closed.
     */
    private fun disableFullScreen() {
        binding.constraintLayout2.visibility = View.VISIBLE
        binding.moreOptionOpener.visibility = View.VISIBLE

    }

    /**
     * Closes the options panel and shows its opener again; each option that acts calls this first.
     */
    private fun optionOpenerVisibility() {
        binding.moreOptionOpener.visibility = View.VISIBLE
        binding.moreOptionParentLayout.visibility = View.GONE
    }

    /**
     * Ids that tie together the destination marker's image, GeoJSON source and symbol layer in
     * setDestinationCameraPosition.
     */
    companion object {
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
        private const val SOURCE_ID = "SOURCE_ID"
    }
}
