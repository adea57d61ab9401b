/*
 * Hosts one of two compass fragments, chosen by the string extra "compass", but only once location
 * permission is granted. Each onResume calls initView, which either builds a fragment through
 * initFragments and swaps it in with navigateToFragment, or asks for permission. The system's
 * answer goes through onRequestPermissionsResult to the PermissionsManager and back to
 * onPermissionResult, which builds the fragment on grant or closes the screen on refusal.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityCompassBinding
import com.dratara.route.maps.directions.guide.gps.tools.compass.ui.DefaultCompassFragment
import com.dratara.route.maps.directions.guide.gps.tools.compass.ui.DigitalCompassFragment
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager

class CompassActivity : AppCompatActivity(), PermissionsListener {

    lateinit var binding: ActivityCompassBinding
    lateinit var fragment: Fragment

    /**
     * Replaced with a fresh manager before each request; onRequestPermissionsResult forwards to
     * whichever instance the field holds at that moment.
     */
    private var permissionsManager = PermissionsManager(this)


    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initFragments() {

        // The extra is compared as an exact string: "default_compass" picks the default fragment
        // and "digital_compass" the digital one, and the title is set to match.
        if (intent.getStringExtra("compass")== "default_compass")
        {
            binding.compassTitle.text = "Default Compass"
            fragment = DefaultCompassFragment()
        }
        else if (intent.getStringExtra("compass")== "digital_compass")
        {
            binding.compassTitle.text = "Digital Compass"
            fragment = DigitalCompassFragment()


        }

        navigateToFragment()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initView() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
                initFragments()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    private fun navigateToFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace removes whatever fragment is already in the container, so repeated calls from
        // onResume leave one fragment rather than stacking them.
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val voiceRouteBanner = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val admobBannerMain = SharedPrefs.getBoolean(
            this,
            "key_admob_banner_main_control", false
        )
        // The banner loads only when all three hold: the stored string is exactly "1", the user is
        // not premium, and the flag is true (a missing flag reads as false). Otherwise the
        // container is hidden so it takes no space.
        if (voiceRouteBanner == "1" && !BillingUtilsIAP.isPremium && admobBannerMain) {
            BannerAdHelperClass.instance.loadBannerAds(this, binding.adViewContainer)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }

        binding.home.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onPermissionResult(granted: Boolean) {
        if (granted)
            initFragments()
        else {
            Toast.makeText(
                this,
                "User Location Permission Not Granted",
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to the manager, which then calls onPermissionResult.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // Checking on every resume means each return to the screen builds and swaps in a new
        // fragment instance.
        initView()
    }
}
