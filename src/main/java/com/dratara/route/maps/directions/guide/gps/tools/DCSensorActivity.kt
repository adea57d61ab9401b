/*
 * Runs the field meter screen through the activity lifecycle. onCreate sets the content, places
 * the fragment, settles the banner and stores the sensor manager, which onResume and onPause then
 * share. Registration lasts from onResume to onPause. Every callback in between becomes a bus
 * event at once, and no state is kept here.
 */
package com.dratara.route.maps.directions.guide.gps.tools

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityDcsensorBinding
import com.dratara.route.maps.directions.guide.gps.tools.sys.BusProvider
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.camerautils.events.MagneticAccuracyChange
import com.dratara.route.maps.directions.guide.utils.camerautils.events.MagneticSensorChange

/**
 * The magnetic field meter. While in front it reads the magnetometer and posts each reading and
 * each accuracy change on the bus, where the StrengthFragment in frame_content shows them.
 */
class DCSensorActivity : AppCompatActivity(), SensorEventListener {

    lateinit var binding: ActivityDcsensorBinding
    /**
     * Set at the end of onCreate; being nullable, the safe calls below skip their work rather than
     * fail if it was never set.
     */
    private var sensorManager: SensorManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDcsensorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_content, StrengthFragment())
                .commit()
        }

        val voiceRouteBanner = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val admobBannerMain = SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)
        // The banner loads only if the stored string is "1", the user is not premium and the main
        // flag is true.
        if (voiceRouteBanner == "1" && !BillingUtilsIAP.isPremium && admobBannerMain) {
            BannerAdHelperClass.instance.loadBannerAds(this, binding.adViewContainer)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }

        binding.backPressedButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onResume() {
        super.onResume()
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (sensor == null) {
            // Shown on every resume while the sensor is missing, because the lookup is repeated
            // each time.
            Toast.makeText(this, "Your device has no magnetic field sensor", Toast.LENGTH_LONG).show()
        } else {
            // Registered without a handler, so the callbacks arrive on the main thread and the bus
            // posts below come from there too.
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The three values are copied into a new array because the framework may reuse the
        // SensorEvent and its values array after this call returns.
        BusProvider.instance.post(
            MagneticSensorChange(arrayOf<Number>(event.values[0], event.values[1], event.values[2]))
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // The event carries neither the sensor nor the new accuracy level, so subscribers treat
        // every change, up or down, the same way.
        BusProvider.instance.post(MagneticAccuracyChange())
    }
}
