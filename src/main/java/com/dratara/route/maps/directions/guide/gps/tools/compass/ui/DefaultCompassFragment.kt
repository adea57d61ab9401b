/*
 * Shows a compass screen: the device orientation sensor turns a needle image and fills a heading
 * label, while a Mapbox location engine fills latitude, longitude and an address text.
 * onCreateView inflates the binding, creates the location callback, starts location updates and
 * fetches the sensor manager, in that order. onStart and onResume register the sensor listener,
 * onPause and onStop unregister it, and onDestroyView stops location updates. The heading state in
 * currentDegree is carried between sensor events so each needle animation starts where the last
 * one ended.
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

import com.dratara.route.maps.directions.guide.databinding.FragmentDefaultCompassBinding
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

class DefaultCompassFragment : Fragment(), SensorEventListener {
    lateinit var callback: LocationListeningCallback
    /**
     * finalDegree holds the latest rounded heading; currentDegree holds the angle the needle was
     * last animated to.
     */
    private var finalDegree = 0f
    private var currentDegree = 0f
    private var mSensorManager: SensorManager? = null
    private var locationEngine: LocationEngine? = null
    private var mLastLocation: Location? = null
    private var originLatLng: LatLng? = null
    lateinit var binding: FragmentDefaultCompassBinding

    private var attachedContext: Context? = null
    /**
     * Reset for each new view so the address lookup runs once per view.
     */
    private var isAddressAdded = false

    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        // Updates are requested every 1000 ms at high accuracy, and the engine may batch them for
        // up to 5000 ms.
        locationEngine = LocationEngineProvider.getBestLocationEngine(requireContext())
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L)
            .build()
        locationEngine!!.requestLocationUpdates(request, callback, requireActivity().mainLooper)
        // The cached last fix goes to the same callback, so the labels can fill before the first
        // fresh update.
        locationEngine!!.getLastLocation(callback)
    }

    private fun setUpSensorManager() {
        try {
            // A missing compass feature only shows a toast; the sensor manager is still fetched
            // below.
            if (!requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                Toast.makeText(attachedContext, "Couldn't support your device, You have no Compass Sensors", Toast.LENGTH_LONG).show()
            }
            mSensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // Kept for the address lookup in the location callback and cleared again in onDetach.
        attachedContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDefaultCompassBinding.inflate(layoutInflater, container, false)
        isAddressAdded = false
        // The callback must exist before initLocationEngine, which hands it to the engine.
        callback = LocationListeningCallback(requireActivity())
        initLocationEngine()
        setUpSensorManager()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each new view registers the callback again in onCreateView.
        locationEngine?.removeLocationUpdates(callback)
    }

    override fun onDetach() {
        super.onDetach()
        attachedContext = null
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
            mSensorManager!!.registerListener(this,
                mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] is the heading in degrees; rounding turns 123.6 into 124.0, shown as " 124.0°"
        // followed by the text from Utils.getDegToGeo.
        finalDegree = event.values[0].roundToInt().toFloat()
        binding.compassHeading.text = String.format(
            " %s°%s",
            finalDegree,
            Utils.getDegToGeo(finalDegree)
        )
        val rotateAnimation =
            RotateAnimation(currentDegree, finalDegree, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 210
        // Without fillAfter the needle would jump back to its layout angle when the 210 ms
        // animation ends.
        rotateAnimation.fillAfter = true
        // The needle animation has to be started on the UI thread
        Thread {
            requireActivity().runOnUiThread {
                binding.compassNeedle.startAnimation(rotateAnimation)
            }
        }.start()
        // The next event animates from this angle.
        currentDegree = finalDegree
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) { }

    override fun onStart() {
        super.onStart()
        try {
            if (mSensorManager != null) {
                mSensorManager!!.registerListener(this,
                    mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_GAME)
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

    inner class LocationListeningCallback(activity: Activity) :
        LocationEngineCallback<LocationEngineResult> {
         /**
          * A weak reference lets the engine hold this callback without keeping the activity alive;
          * both callbacks do nothing once it is gone.
          */
         private val activityWeakReference: WeakReference<Activity>

        init {
            activityWeakReference = WeakReference(activity)
        }

        override fun onSuccess(result: LocationEngineResult) {
            if (activityWeakReference.get() != null) {
                // A result with no location returns early and leaves the previous labels
                // unchanged.
                mLastLocation = result.lastLocation ?: return
               originLatLng =LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                try {
                    // The "#.##" pattern keeps at most two decimals: 51.50734 becomes "51.51" and
                    // 2.5 stays "2.5".
                    binding.latTextView.text = String.format("%s", DecimalFormat("#.##").format(mLastLocation!!.latitude))
                    binding.lonTextView.text = String.format("%s", DecimalFormat("#.##").format(mLastLocation!!.longitude))

                    if(!isAddressAdded){
                        // The flag is set before the lookup, so an exception in showAddress is
                        // only printed and the address is not retried for this view.
                        isAddressAdded = true
                        binding.currentLocation.text =
                            UserLocation.showAddress(originLatLng!!, attachedContext!!)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        public override fun onFailure(exception: Exception) {
            // Failures are shown as a short toast with the exception's localized message, only
            // while the activity is still reachable.
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity,
                    exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
