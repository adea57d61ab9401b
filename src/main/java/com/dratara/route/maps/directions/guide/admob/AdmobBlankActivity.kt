/*
 * Shows a full-screen interstitial through InterstitialAdManager over a loading layout. Once the
 * manager reports the ad closed, it opens the screen chosen by UserLocation.activityCounter and
 * finishes. The callback is registered before showInterstitial is called so that the close event
 * reaches this activity. Back presses are ignored, so the user cannot leave while the ad is
 * pending.
 */
package com.dratara.route.maps.directions.guide.admob

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dratara.route.maps.directions.guide.databinding.ActivityAdmobBlankBinding
import com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity
import com.dratara.route.maps.directions.guide.gps.tools.measure.AreaAndDistanceMeasureActivity
import com.dratara.route.maps.directions.guide.speed.alert.AnalogMeterActivity
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity

class AdmobBlankActivity : AppCompatActivity(), InterstitialAdManager.AdCallback {
    lateinit var binding: ActivityAdmobBlankBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdmobBlankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        InterstitialAdManager.getInstance()!!.setCallbackListener(this)
        val adLoadingLayout = binding.adLoadingLayout.adLoadingParentLayout

        InterstitialAdManager.getInstance()!!.showInterstitial(
            this,
            adLoadingLayout
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // DO NOTHING
    }

    /**
     * isAdShown is not read, so the same destination opens whether or not an ad actually appeared.
     */
    override fun onAdClosed(isAdShown: Boolean) {
        var intent: Intent? = null
        // Pick the destination screen from the stored activity counter
        when (UserLocation.activityCounter) {
            0 -> intent = Intent(this, VoiceRouteFinderActivity::class.java)

            // Counters 1 and 2 open the same activity and differ only in the map_type extra.
            1 -> intent = Intent(this, VoiceEarthMapsActivity::class.java).putExtra("map_type", "earth map")

            2 -> intent = Intent(this, VoiceEarthMapsActivity::class.java).putExtra("map_type", "traffic map")

            3 -> intent = Intent(this, LocationPickerActivity::class.java)

            4 -> intent = Intent(this, AnalogMeterActivity::class.java)

            5 -> intent = Intent(this, GPSCompassActivity::class.java)

            6 -> intent = Intent(this, AreaAndDistanceMeasureActivity::class.java).putExtra("calculator_type", "distance_measure")
        }

        // For a counter outside 0 to 6, intent stays null and neither startActivity nor finish
        // runs.
        if (intent != null) {
            startActivity(intent)
            // The shared Config.SHOW_AD flag is set only on this navigation path, after the
            // destination is started.
            Config.SHOW_AD = true
            finish()
        }
    }

}
