/*
 * Connects the level view to OrientationProvider while the screen is in front. onResume starts
 * listening with this activity as both context and listener, and onPause stops it. The four
 * listener callbacks either forward a reading or report a calibration result, and no reading is
 * kept here.
 */
package com.dratara.route.maps.directions.guide.gps.tools.level.sensor

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityLevelSensorBinding
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.Orientation
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.OrientationListener
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.OrientationProvider
import com.dratara.route.maps.directions.guide.utils.SharedPrefs

/**
 * The bubble level. It listens to the orientation only while in front, and hands every reading
 * to the level view, which draws it.
 */
class LevelSensorActivity : AppCompatActivity(), OrientationListener {

    /**
     * Set in onCreate, before any listener callback can arrive, because listening starts only in
     * onResume.
     */
    lateinit var binding: ActivityLevelSensorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLevelSensorBinding.inflate(layoutInflater)
        setContentView(binding.root)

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
    }

    override fun onResume() {
        super.onResume()
        // startListening returns false when it could not start; the check runs, and the message
        // shows, on every resume.
        if (!OrientationProvider.startListening(this, this)) {
            Toast.makeText(this, "Your device has no accelerometer", Toast.LENGTH_LONG).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, whether or not the matching startListening succeeded.
        OrientationProvider.stopListening()
    }

    override fun onOrientationChanged(
        orientation: Orientation?,
        pitch: Float,
        roll: Float,
        balance: Float
    ) {
        // Forwarded unchanged, including a null orientation; the level view decides how to draw
        // it.
        binding.mainLevelView.onOrientationChanged(orientation, pitch, roll, balance)
    }

    override fun onCalibrationReset(success: Boolean) {
        // Only a toast is shown; the level view is not told about the reset.
        val message = if (success) "Calibration reset" else "Calibration could not be reset"
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCalibrationSaved(success: Boolean) {
        val message = if (success) "Calibration saved" else "Calibration could not be saved"
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
