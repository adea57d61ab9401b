/*
 * Shows a compass screen: orientation sensor events rotate a dial and update a heading label,
 * while location engine results fill in latitude, longitude and an address on the same view
 * binding. Sensor listening follows the lifecycle: it is registered in onStart and onResume and
 * removed in onPause and onStop. Location updates are requested when the view is created and
 * removed when it is destroyed. The inner callback writes into the fragment's fields and binding,
 * so onCreateView must set binding and callback before initLocationEngine starts the requests.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dratara.route.maps.directions.guide.databinding.FragmentDigitalCompassBinding
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.utils.Utils
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.geometry.LatLng
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DigitalCompassFragment : Fragment(), SensorEventListener {

    lateinit var binding: FragmentDigitalCompassBinding
    /**
     * Angle where the last rotation ended. It holds the negated last heading, so the next
     * animation starts from the dial's current position.
     */
    private var currentDegree = 0f

    private var mSensorManager: SensorManager? = null
    private var locationEngine: LocationEngine? = null
    lateinit var callback: LocationListeningCallback
    private var mLastLocation: Location? = null
    private var finalDegree = 0f
    /**
     * Reset for each new view in onCreateView, so every created view looks up the address once.
     */
    private var isAddressAdded = false
    private var originLatLng: LatLng? = null


    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {

        locationEngine = LocationEngineProvider.getBestLocationEngine(requireContext())
        // Asks for a fix every 1000 ms at high accuracy, with delivery batched for at most 5000
        // ms. Results arrive on the main looper, so the callback can write to views directly.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()
        locationEngine!!.requestLocationUpdates(request, callback, requireActivity().mainLooper)
        // Sends any cached fix through the same callback, so the labels can fill before the first
        // periodic update arrives.
        locationEngine!!.getLastLocation(callback)
    }

    private fun setUpSensorManager() {
        try {
            // A missing compass feature only shows a warning. The sensor manager is still fetched,
            // and the listener is registered anyway later.
            if (!requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                Toast.makeText(
                    requireContext(),
                    "Couldn't support your device, You have no Compass Sensors",
                    Toast.LENGTH_LONG
                ).show()
            }
            mSensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDigitalCompassBinding.inflate(
            layoutInflater, container, false
        )
        isAddressAdded = false
        setUpSensorManager()
        // Must run before initLocationEngine, because reading the lateinit callback there would
        // otherwise throw.
        callback = LocationListeningCallback(requireActivity())
        initLocationEngine()
        return binding.root
    }

    override fun onSensorChanged(event: SensorEvent) {

        // For TYPE_ORIENTATION, values[0] is the azimuth in degrees. It is rounded to a whole
        // degree, so 123.6 becomes 124.0 and the label shows " 124.0°" followed by the getDegToGeo
        // text.
        val degree = event.values[0].roundToInt().toFloat()
        finalDegree = degree
        binding.compassHeading.text = String.format(
            " %s°%s",
            degree,
            Utils.getDegToGeo(degree)
        )

        // Turns the dial from its previous angle to the negative heading around its own centre. A
        // heading of 90 therefore turns the dial to -90, the opposite way to the device.
        val rotateAnimation = RotateAnimation(
            currentDegree,
            -degree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        rotateAnimation.duration = 210
        // Keeps the dial at the final angle after the animation ends, so it stays where the next
        // animation begins.
        rotateAnimation.fillAfter = true
        lifecycleScope.launch(Dispatchers.Main) {
            binding.digitalCompass.startAnimation(rotateAnimation)
        }
        // For example, if the dial is at -30 and the new heading is 45, the animation runs from
        // -30 to -45 and -45 is stored here.
        currentDegree = -degree
    }

    override fun onStart() {
        super.onStart()
        try {
            // Only this method checks for null. The other lifecycle methods use !! and rely on the
            // catch when the sensor manager was never set.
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

    override fun onStop() {
        super.onStop()
        try {
            mSensorManager!!.unregisterListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each new view registers the callback again in onCreateView.
        locationEngine?.removeLocationUpdates(callback)
    }

    override fun onPause() {
        super.onPause()
        try {
            mSensorManager!!.unregisterListener(this)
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
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Inner, so it can update the fragment's fields and binding. The activity is held only through
     * a weak reference.
     */
    inner class LocationListeningCallback(activity: Activity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<Activity>

        init {
            activityWeakReference = WeakReference(activity)
        }

        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(activity, exception.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onSuccess(result: LocationEngineResult) {
            // If the activity has been collected, the result is dropped.
            if (activityWeakReference.get() != null) {
                // A result without a location returns early, and the previous mLastLocation is
                // kept.
                mLastLocation = result.lastLocation ?: return
                originLatLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                try {
                    // "#.##" gives at most two decimals and drops trailing zeros, so 51.5074
                    // becomes "51.51" and 12.0 becomes "12".
                    binding.latTextView.text =
                        String.format("%s", DecimalFormat("#.##").format(mLastLocation!!.latitude))
                    binding.lonTextView.text =
                        String.format("%s", DecimalFormat("#.##").format(mLastLocation!!.longitude))
                    // The address lookup runs only for the first fix.
                    if (!isAddressAdded) {
                        // The flag is set before the lookup runs. If showAddress throws a
                        // NullPointerException, no later fix retries the lookup for this view.
                        isAddressAdded = true
                        binding.currentLocation.text =
                            UserLocation.showAddress(originLatLng!!, requireContext())
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
    }


}
