/*
 * Shows a live speedometer: once location permission is held and GPS is on, it asks for
 * high-accuracy fixes once per second and turns each fix into speed, distance, elapsed time,
 * average and maximum readouts. Fixes arrive in LocationListeningCallback.onSuccess, which keeps
 * the previous and newest location, converts speed to km/h and calls updateUI. updateUI adds the
 * leg between those two points to the running distance, then makes the newest point the start of
 * the next leg. The status flag stops startLocationUpdates from running twice and lets
 * stopLocationUpdates act only after a start. Banner and interstitial ads depend on stored
 * switches and premium state, and closing an interstitial finishes the screen.
 */
package com.dratara.route.maps.directions.guide.speed.alert

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.ActivityDigitalMeterBinding
import com.dratara.route.maps.directions.guide.gps.tools.weather.WeatherPresenter
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.geometry.LatLng

import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class DigitalMeterActivity : AppCompatActivity(), PermissionsListener, InterstitialAdsCallback {
    lateinit var binding: ActivityDigitalMeterBinding
    private var locationManager: LocationManager? = null
    /**
     * Replaced in onCreate when permission is missing, so the same instance both asks and receives
     * the result forwarded from onRequestPermissionsResult.
     */
    private var permissionsManager: PermissionsManager = PermissionsManager(this)
    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    /**
     * Start and end of the current leg; updateUI measures between them and then moves the start up
     * to the end.
     */
    private var mLocationStart: Location? = null
    private var mLocationEnd: Location? = null
    private var startTime: Long = 0
    /**
     * Running distance in kilometres, reset to zero by stopLocationUpdates.
     */
    private var distance = 0.0
    private var maxSpeed = 0
    private var isLocationLoaded = false
    /**
     * Sum and count of positive km/h readings; their integer quotient is the average shown.
     */
    private var cumulativeSpeed: Long = 0
    private var speedEntries: Long = 0
    private var speed = 0.0
    /**
     * updateUI does its work only while this is zero.
     */
    private var tickCounter = 0
    /**
     * True from startLocationUpdates until stopLocationUpdates clears it.
     */
    private var status = false
    private var presenter: WeatherPresenter? = null
    private val timer = Timer()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDigitalMeterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        manageNativeAd()
        // Created before either branch can start the engine, because initializeLocationEngine
        // dereferences it with !!.
        callback = LocationListeningCallback(this)
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocation()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
        // Runs after the permission branch; if the GPS provider is off it returns early and no
        // start time is recorded.
        startSpeeding()
        // Fires every 500 ms from time zero on the timer's own thread until onDestroy cancels it.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                updateTimer()
            }
        }, 0, 500)

        binding.backPressedButton.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun checkGps() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager != null) {
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    /**
     * Starts the engine only if permission is already granted; otherwise asks through a new
     * PermissionsManager.
     */
    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            PermissionsManager(this).requestLocationPermissions(this)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initLocation() {
        callback = LocationListeningCallback(this)
        initializeLocationEngine()
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        // onCreate reaches here twice (initLocation, then startSpeeding); one engine keeps one registration.
        locationEngine = locationEngine ?: LocationEngineProvider.getBestLocationEngine(this)
        // One update per second at high accuracy, with results batched for at most five seconds.
        val request = LocationEngineRequest
            .Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        // Also hands the last known fix to the same callback right away, so readouts can fill in
        // before the first fresh update.
        locationEngine!!.getLastLocation(callback!!)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        Toast.makeText(this, "" + permissionsToExplain[0], Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        // A denial leaves the screen without location updates.
        if (granted) {
            initLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system result on so the manager can call onPermissionResult or
        // onExplanationNeeded.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    inner class LocationListeningCallback(activity: DigitalMeterActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<DigitalMeterActivity> =
            WeakReference(activity)

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            // A result without a location is ignored.
            val location = result.lastLocation ?: return
            val activity = this@DigitalMeterActivity
            try {
                // The address lookup runs once per screen, for the first fix only.
                if (!activity.isLocationLoaded) {
                    activity.isLocationLoaded = true
                    val latLng = LatLng(
                        location.latitude,
                        location.longitude
                    )
                    val landMark =
                        UserLocation.showAddress(
                            latLng,
                            activity
                        )
                    Log.d("TAG", "onSuccess: $landMark")
                    activity.presenter?.retrieveWeatherData(
                        UserLocation.getCityForWeather()
                    )
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // The first fix seeds the leg start, so the first leg measures zero.
            if (activity.mLocationStart == null) {
                activity.mLocationStart = location
            }
            activity.mLocationEnd = location
            // m/s to km/h
            activity.speed = (location.speed * 18 / 5).toDouble()
            activity.updateUI()
        }

        override fun onFailure(exception: Exception) {}
    }

    private fun manageNativeAd() {
        val getAdStatusVoiceCommands = SharedPrefs.getString(
            this,
            "key_voice_route_finder_banner_ad_control"
        )
        val isBannerAdEnabled = SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)

        // The banner shows only when the main banner switch is on, the stored voice banner value
        // is exactly "1" and the user isn't premium; otherwise its view is hidden.
        if (!isBannerAdEnabled || BillingUtilsIAP.isPremium || getAdStatusVoiceCommands != "1") {
            binding.digitalNativeAd.visibility = View.GONE
            return
        }
        BannerAdHelperClass.instance.loadBannerAds(this, binding.digitalNativeAd)

    }

    private fun startLocationUpdates() {
        if (status) return
        status = true
        // Elapsed time in updateUI is measured from this moment.
        startTime = System.currentTimeMillis()
        enableLocation()
    }

    private fun startSpeeding() {
        checkGps()
        // With the GPS provider off this returns early, and no updates start from this path.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager != null) {
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return
            }
        }
        if (!status) {
            startLocationUpdates()
        }
    }

    private fun stopLocationUpdates() {
        // Clears the leg points and distance so a later start begins from zero.
        if (!status) return
        try {
            if (locationEngine != null) {
                locationEngine!!.removeLocationUpdates(callback!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mLocationStart = null
        mLocationEnd = null
        distance = 0.0
        status = false
    }

    @SuppressLint("SimpleDateFormat")
    private fun updateTimer() {
        runOnUiThread { }
    }

    @SuppressLint("DefaultLocale")
    private fun updateUI() {
        if (tickCounter == 0) {
            // distanceTo gives metres, so points 250 m apart add 0.25 km.
            distance += mLocationStart!!.distanceTo(mLocationEnd!!).toDouble() / 1000
            val endTime = System.currentTimeMillis()
            val totalTime = endTime - startTime
            // Whole minutes, rounded down; 119 seconds shows as 1 minute.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(totalTime)
            binding.txtTotalTime.text = String.format("%d minutes", minutes)
            if (speed > 0) {
                // Speed is truncated to whole km/h before summing; readings of 10.9 and 20 give 30
                // over 2 entries, an average of 15.
                cumulativeSpeed += speed.toLong()
                speedEntries++
                val averageSpeedAcrossSession = (cumulativeSpeed / speedEntries).toInt()
                binding.txtAvgSpeed.text = String.format("%d km/h", averageSpeedAcrossSession)
                // The maximum changes only on a positive reading above the stored whole value;
                // 40.7 stores 40.
                if (speed > maxSpeed) {
                    maxSpeed = speed.toInt()
                    binding.txtMaxSpeed.text = String.format("%d km/hr", maxSpeed)
                } else {
                    binding.txtMaxSpeed.text = String.format("%d km/hr", maxSpeed)
                }
            }
            // "#" rounds to a whole number with DecimalFormat's default half-even mode, so 12.5
            // shows as 12 and 13.5 as 14.
            binding.speedTextView.text = String.format(
                "%s", DecimalFormat("#").format(
                    speed
                )
            )
            // One decimal place; 1.26 km shows as 1.3.
            binding.txtTotalDistance.text = String.format(
                "%s Km's",
                DecimalFormat("#.#").format(distance)
            )
            // The next fix measures from this one, so legs chain end to end without overlap.
            mLocationStart = mLocationEnd
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        if (status) {
            stopLocationUpdates()
        }
    }

    override fun onResume() {
        super.onResume()
        // Interstitials load only for non-premium users when both stored switches and the shared
        // show flag allow it.
        if (!BillingUtilsIAP.isPremium) {

            val interstitialMainControl = SharedPrefs.getBoolean(
                this,
                "key_admob_interstitial_main_control", false
            )

            val isAdmobEnabled = SharedPrefs.getBoolean(this, "key_admob_enabled", false)
            if (AlternativeInterstitialAds.showInterstitialAds && isAdmobEnabled && interstitialMainControl) {
                Config.SHOW_AD = true
                AlternativeInterstitialAds.instance.loadAdmobInterstitial(this)
            }
        }
        // Registers for the ad-closed callback only while no interstitial is flagged as shown.
        if (!AlternativeInterstitialAds.adShown) {
            AlternativeInterstitialAds.instance.setCallbackListener(this)
        }
    }

    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        // Resets the shared ad flags so a later screen can show an ad again, then closes this
        // screen.
        AlternativeInterstitialAds.showInterstitialAds = true
        AlternativeInterstitialAds.adShown = false
        finish()
    }
}
