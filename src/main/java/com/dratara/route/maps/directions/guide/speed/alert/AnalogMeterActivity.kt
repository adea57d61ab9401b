/*
 * Shows live speed from location fixes as an analog needle, along with elapsed minutes, distance,
 * average speed and top speed. On each resume the activity checks that the GPS provider is on and,
 * guarded by the status flag, starts a Mapbox location engine if permission is held, or requests
 * it otherwise; the permission results loop back into enableLocation. Each fix reaches
 * LocationListeningCallback on the main looper, which stores the start and end points and the
 * converted speed before updateUI folds them into running totals. Updates stop and the trip resets
 * in onDestroy, and closing an interstitial ad finishes the screen.
 */
package com.dratara.route.maps.directions.guide.speed.alert

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.ActivityAnalogMeterBinding
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import unnamed.PermissionHelper

class AnalogMeterActivity : AppCompatActivity(), PermissionsListener, InterstitialAdsCallback {
    lateinit var binding: ActivityAnalogMeterBinding
    private var locationManager: LocationManager? = null
    /**
     * Set when updates start; updateUI measures elapsed minutes from it.
     */
    private var startTime: Long = 0
    /**
     * Latest reading in km/h, written by the callback just before each updateUI.
     */
    private var speed = 0.0
    /**
     * True while updates are running, so start and stop each take effect at most once per cycle.
     */
    private var status = false
    /**
     * Sum of the whole-number km/h of every positive reading; it is divided by speedEntries to get
     * the average.
     */
    private var cumulativeSpeed: Long = 0
    private var maxSpeed = 0
    private var speedEntries: Long = 0
    /**
     * First fix of the current step; updateUI replaces it with mLocationEnd after each step, so
     * every distance step spans two consecutive fixes.
     */
    private var mLocationStart: Location? = null
    private var mLocationEnd: Location? = null
    private var distance = 0.0
    private val updatePhase = 0
    private var callback: LocationListeningCallback? = null
    private var locationEngine: LocationEngine? = null
    private fun enableLocation() {
        // Starts the engine at once when permission is held; otherwise the answer arrives in
        // onRequestPermissionsResult, which leads back here.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request =
            LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5 * 1000L).build()
        // Fixes are delivered on the main looper, so updateUI can write to views directly;
        // callback is set in onCreate, which runs before onResume can reach here.
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        // Also pushes the last known fix through the same callback, so the display can fill before
        // the first new update arrives.
        locationEngine!!.getLastLocation(callback!!)
    }

    private fun manageNativeAd() {
        val adsControlValue =
            SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")

        val bannerAdControlValue =
            SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)

        // The banner loads only for non-premium users when the string flag is "1" and the boolean
        // flag is true; in every other case the container is hidden.
        if (!BillingUtilsIAP.isPremium && adsControlValue == "1" && bannerAdControlValue) {
            BannerAdHelperClass.instance.loadBannerAds(this, binding.analogNativeAd)
        } else {
            binding.analogNativeAd.visibility = View.GONE
        }
    }


    private fun myPermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The checks are joined with and, so the request is made only when none of the four
            // permissions is granted.
            if (PermissionHelper.checkCoarseLocationPermission(applicationContext) != PackageManager.PERMISSION_GRANTED &&
                PermissionHelper.checkFineLocationPermission(applicationContext) != PackageManager.PERMISSION_GRANTED &&
                PermissionHelper.checkWriteStoragePermission(applicationContext) != PackageManager.PERMISSION_GRANTED &&
                PermissionHelper.checkReadStoragePermission(applicationContext) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1
                )
            }
        }
    }

    private fun startLocationUpdates() {
        // A second call while running does nothing, so repeated resumes do not register the engine
        // twice.
        if (status) return
        status = true
        startTime = System.currentTimeMillis()
        enableLocation()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so switching GPS on and coming back to the screen starts the
        // updates.
        startSpeeding()

        if (!BillingUtilsIAP.isPremium) {
            val isAdmobInterstitialControl =
                SharedPrefs.getBoolean(this, "key_admob_interstitial_main_control", false)

            val isAdmobEnable =
                SharedPrefs.getBoolean(this, "key_admob_enabled", false)

            // Config.SHOW_AD is raised and an interstitial is loaded only when the shared show
            // flag and both stored switches are on.
            if ((AlternativeInterstitialAds.showInterstitialAds) && isAdmobEnable && isAdmobInterstitialControl) {
                Config.SHOW_AD = true
                AlternativeInterstitialAds.instance.loadAdmobInterstitial(this@AnalogMeterActivity)
            }
        }

        // Registering here routes the ad's close event to onAdClosed.
        if (!AlternativeInterstitialAds.adShown){
            AlternativeInterstitialAds.instance.setCallbackListener(this@AnalogMeterActivity)
        }
    }

    private fun startSpeeding() {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val enabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // With the GPS provider off nothing starts and status stays false, so the next resume
        // tries again.
        if (!enabled) {
            return
        }
        if (!status) {
            startLocationUpdates()
        }
    }

    private fun stopLocationUpdates() {
        if (!status) return

        // remove location callback:
        try {
            locationEngine?.removeLocationUpdates(callback!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // now stop getting location updates
        mLocationStart = null
        mLocationEnd = null
        distance = 0.0
        status = false
    }

    @SuppressLint("DefaultLocale")
    private fun updateUI() {
        if (updatePhase == 0) {
            // distanceTo returns metres; on the first fix the start and end are the same point and
            // add 0, while fixes 250 m apart add 0.25 km.
            distance += mLocationStart!!.distanceTo(mLocationEnd!!) / 1000.0 // in kilometers

            // calculate time difference
            val endTime = System.currentTimeMillis()
            val diff = endTime - startTime
            // Truncates the elapsed time, so 119000 ms shows "1 minutes".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            binding.txtTotalTime.text = String.format("%d minutes", minutes)
            if (speed > 0) {
                // Storing the sum in a Long drops the fraction, so 0 plus 36.7 gives 36.
                cumulativeSpeed = (cumulativeSpeed + speed).toLong()
                speedEntries++
                val avrgSpeed = (cumulativeSpeed / speedEntries).toInt()
                binding.txtAvgSpeed.text = String.format("%d km/h", avrgSpeed)
                // Compared as a Double but stored as an Int, so a reading of 40.9 km/h records 40.
                if (speed > maxSpeed) {
                    maxSpeed = speed.toInt()
                    binding.txtMaxSpeed.text = String.format("%d km/hr", maxSpeed)
                } else {
                    binding.txtMaxSpeed.text = String.format("%d km/hr", maxSpeed)
                }
            }
            // The needle angle in degrees equals the speed in km/h, so 36 km/h turns it 36
            // degrees.
            binding.compassNeedle.rotation = (speed - 0).toFloat()
            binding.txtTotalDistance.text =
                java.lang.String.format("%s Km's", DecimalFormat("#.#").format(distance))
            mLocationStart = mLocationEnd // move on
        }
    }

    inner class LocationListeningCallback(activity: AnalogMeterActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<AnalogMeterActivity> =
            WeakReference(activity)

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            // Results without a location are skipped.
            val location: Location = result.lastLocation ?: return
            if (mLocationStart == null) {
                mLocationStart = location
            }
            mLocationEnd = location
            // m/s to km/h
            speed = (location.speed * 18 / 5).toDouble()
            updateUI()
        }

        override fun onFailure(exception: Exception) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        if (status) stopLocationUpdates();
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        Toast.makeText(this, "" + permissionsToExplain[0], Toast.LENGTH_SHORT).show();
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocation();
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The location grant may come with either request (myPermissionCheck's or PermissionsManager's,
        // which Android cancels while the first is showing), so the granted state is passed on.
        onPermissionResult(PermissionsManager.areLocationPermissionsGranted(this))
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnalogMeterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before any start path runs, so the callback!! in initializeLocationEngine holds.
        callback = LocationListeningCallback(this)
        // Asked once per screen: a resume after the user's answer does not ask again.
        myPermissionCheck()

        manageNativeAd()
        binding.backPressedButton.setOnClickListener {
           finish()
        }
        // The system back action and the on-screen button both simply finish the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        // Resets the shared flags so a later screen can show an ad; closing the ad then closes
        // this screen too.
        AlternativeInterstitialAds.showInterstitialAds = true
        AlternativeInterstitialAds.adShown = false
        finish()
    }
}
