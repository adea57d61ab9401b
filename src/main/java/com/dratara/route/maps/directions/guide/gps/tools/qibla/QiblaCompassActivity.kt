/*
 * Shows a compass screen that turns a dial with the device heading and prints the bearing from the
 * current location to the Kaaba. Location permission is checked or requested in onCreate, and only
 * once it is granted does initLocationEngine start fixes that flow into LocationListeningCallback.
 * The orientation sensor listener is registered in onStart and onResume and removed in onPause and
 * onStop, and each reading rotates the dial image by animating from the last stored angle.
 * Interstitial ads are loaded in onResume for non-premium users, and closing one through
 * onAdClosed resets the shared ad flags and ends the activity.
 */
package com.dratara.route.maps.directions.guide.gps.tools.qibla

import android.annotation.SuppressLint
import android.app.Activity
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

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.ActivityQiblaCompassBinding
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.utils.Utils
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.turf.TurfMeasurement

import java.lang.ref.WeakReference
import java.text.DecimalFormat

import kotlin.math.roundToInt

class QiblaCompassActivity : AppCompatActivity(), SensorEventListener, PermissionsListener,
    InterstitialAdsCallback {

    lateinit var binding: ActivityQiblaCompassBinding
    private var permissionsManager: PermissionsManager = PermissionsManager(this)
    /**
     * Stays null until location permission is granted, so onDestroy reaches it through a safe
     * call.
     */
    private var locationEngine: LocationEngine? = null
    private var mLastLocation: Location? = null
    private var originLatLng: LatLng? = null
    lateinit var callback: LocationListeningCallback
    private var mSensorManager: SensorManager? = null

    /**
     * Rotation angle where the last animation ended; the next animation starts from it so the dial
     * turns on without jumping.
     */
    private var currentDegree = 0f
    /**
     * Limits the address lookup to the first fix this activity gets; later fixes only refresh the
     * coordinates and the Qibla bearing.
     */
    private var isAddressAdded = false


    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        // Asks for updates every DEFAULT_INTERVAL_IN_MILLISECONDS and then for the cached fix, so
        // a known location can fill the screen before the first new update. The callback must
        // already exist, which is why onCreate builds it before calling here.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    private fun setUpSensorManager() {
        try {
            // The missing-compass toast is only a warning: the sensor manager is fetched anyway,
            // and a missing sensor surfaces later when listeners are registered.
            if (!this@QiblaCompassActivity.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                Toast.makeText(
                    this,
                    "Couldn't support your device, You have no Compass Sensors",
                    Toast.LENGTH_LONG
                ).show()
            }
            mSensorManager = this@QiblaCompassActivity.getSystemService(SENSOR_SERVICE)
                    as SensorManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The shared flags are reset before finishing so that later screens can show an interstitial
     * again.
     */
    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        AlternativeInterstitialAds.showInterstitialAds = true
        AlternativeInterstitialAds.adShown = false
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQiblaCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpSensorManager()
        isAddressAdded = false


        // Initialize the LocationListeningCallback
        callback = LocationListeningCallback(this)
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocationEngine()
        } else {
            // This manager gets the permission result forwarded in onRequestPermissionsResult and
            // then reports back through onPermissionResult.
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }

        binding.backPressedButton.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Load banner ads if enabled
        val admob_banner_enable = SharedPrefs.getString(
            this,
            "key_voice_route_finder_banner_ad_control"
        )
        val admob_banner_main_enable = SharedPrefs.getBoolean(
            this,
            "key_admob_banner_main_control",
            false
        )
        // Premium users never get a banner. Others get one only when the string flag equals "1"
        // and the boolean flag is true, and in every other case the container is hidden.
        if (!BillingUtilsIAP.isPremium) {
            if (admob_banner_enable == "1" && admob_banner_main_enable) {
                BannerAdHelperClass.instance
                    .loadBannerAds(this, binding.adViewContainer)
            }
            else
                binding.adViewContainer.visibility = View.GONE
        }
        else
            binding.adViewContainer.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        try {
            // The !! inside try means a null manager only prints a stack trace instead of crashing
            // on pause.
            mSensorManager!!.unregisterListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called by PermissionsManager once the system dialog returns. Without the permission the
     * screen has nothing to compute from, so it closes.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initLocationEngine()
        } else {
            Toast.makeText(this, "User Location Permission Not Granted", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Updates from the location engine come in here. The activity is held only weakly, and each
     * callback does nothing if it has already been collected.
     */
    inner class LocationListeningCallback(activity: Activity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<Activity> = WeakReference(activity)

        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onSuccess(result: LocationEngineResult) {
            if (activityWeakReference.get() != null) {
                // A result without a location returns early, which leaves the previous fix and its
                // text unchanged.
                mLastLocation = result.lastLocation ?: return
                originLatLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                try {
                    // "#.##" keeps at most two decimals and drops trailing zeros, so 51.5074 is
                    // shown as "51.51" and 10.0 as "10".
                    binding.latTextView.text = String.format(
                        "%s",
                        DecimalFormat("#.##").format(mLastLocation!!.latitude)
                    )
                    binding.lonTextView.text = String.format(
                        "%s",
                        DecimalFormat("#.##").format(mLastLocation!!.longitude)
                    )
                    // Initial great-circle bearing from the fix to the Kaaba (21.4225 N, 39.8262 E),
                    // rounded to a whole degree and shown like the heading: London gives " 119.0°SE".
                    val qibla = ((TurfMeasurement.bearing(
                        Point.fromLngLat(mLastLocation!!.longitude, mLastLocation!!.latitude),
                        Point.fromLngLat(39.8262, 21.4225)
                    ) + 360) % 360).roundToInt().toFloat()
                    binding.qiblaDegreeTextView.text = String.format(" %s°%s", qibla, Utils.getDegToGeo(qibla))
                    // Because the flag is set before the lookup, a NullPointerException from
                    // showAddress is not retried on the next fix.
                    if (!isAddressAdded) {
                        isAddressAdded = true
                        binding.currentLocation.text =
                            UserLocation.showAddress(originLatLng!!, this@QiblaCompassActivity)
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {

        // For TYPE_ORIENTATION, values[0] is the azimuth in degrees from north. It is rounded to a
        // whole number, so a reading of 89.6 prints " 90.0°" followed by the label from
        // Utils.getDegToGeo.
        val degree: Float = event.values[0].roundToInt().toFloat()
        binding.compassHeading.text =
            String.format(" %s°%s", degree, Utils.getDegToGeo(degree))
        // The image turns opposite to the heading so that its north mark keeps pointing north. A
        // heading of 90 rotates the dial to -90 degrees.
        val direction = -degree
        val rotateAnimation = RotateAnimation(
            currentDegree,
            direction,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // fillAfter keeps the image at its final angle after the 210 ms animation ends, and that
        // angle is stored as the next starting point.
        rotateAnimation.duration = 210
        rotateAnimation.fillAfter = true
        binding.qiblaCompassImageView.startAnimation(rotateAnimation)
        currentDegree = direction
    }

    override fun onStart() {
        super.onStart()
        // Register the orientation sensor listener
        try {
            // Registration is skipped while the manager is null. Otherwise the orientation sensor
            // reports at the game rate, and onResume registers the same listener again.
            if (mSensorManager != null) {
                mSensorManager!!.registerListener(
                    this,
                    mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
        try {
            mSensorManager!!.registerListener(
                this,
                mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!BillingUtilsIAP.isPremium) {
            val admob_interstitial_main_enable = SharedPrefs.getBoolean(
                this,
                "key_admob_interstitial_main_control",
                false
            )
            val admob_enable = SharedPrefs.getBoolean(this, "key_admob_enabled", false)

            // An interstitial is requested only when the shared show flag and both stored switches
            // are all true. Config.SHOW_AD is set to true before the load starts.
            if (AlternativeInterstitialAds.showInterstitialAds && admob_enable && admob_interstitial_main_enable) {
                Config.SHOW_AD = true
                AlternativeInterstitialAds.instance.loadAdmobInterstitial(this)
            }
        }

        // This activity takes ad callbacks only while no ad is being shown, so that onAdClosed can
        // finish it afterward.
        if (!AlternativeInterstitialAds.adShown)
            AlternativeInterstitialAds.instance.setCallbackListener(this)
    }

    override fun onStop() {
        super.onStop()
        try {
            mSensorManager!!.unregisterListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates that initLocationEngine started. It does nothing when permission was
        // never granted and the engine is still null.
        locationEngine?.removeLocationUpdates(callback)
    }

        companion object {
            private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
            /**
             * Updates are requested every 1000 ms and may be batched for up to 5000 ms.
             */
            private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
        }
}
