/*
 * Shows a camera compass screen by putting a CameraCompassFragment into the fragment container
 * once the camera permission is held, and otherwise asks for it. Every onResume runs initView,
 * which either shows the fragment or asks for the camera once, using the result launcher on
 * Android R and above or the older requestPermissions call below it. Older results come back
 * through onRequestPermissionsResult, which shows the fragment on a grant. onCreate sets up the
 * back button and shows or hides the banner area from stored flags and premium state.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityCameraCompassBinding
import com.dratara.route.maps.directions.guide.gps.tools.compass.ui.CameraCompassFragment
import com.dratara.route.maps.directions.guide.utils.SharedPrefs

/**
 * Lets onRequestPermissionsResult pick out the answer to the request made on the pre-R path.
 */
private const val PERMISSIONS_REQUEST_CODE = 10
/**
 * hasPermissions needs every entry here granted before the fragment is shown.
 */
internal val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)

/**
 * Used as grouping keys in the permission callback below.
 */
private val denied = false
private val explained = false

class CameraCompassActivity : AppCompatActivity() {

    lateinit var fragment: Fragment
    lateinit var binding : ActivityCameraCompassBinding
    /** Set once the camera has been asked for, so the resume after a refusal does not ask again. */
    private var permissionRequested = false

    private fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registered while the activity is being built, since AndroidX requires a launcher to be
     * registered before the activity starts.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Keys of the permissions that were not granted
            val deniedPermissions = it.filter { entry ->
                !entry.value
            }.keys.toList()
            // Runs only when at least one permission was refused. A grant does nothing here; the
            // fragment is shown by the resume that follows the prompt.
            if (deniedPermissions.isNotEmpty()) {
                val permissionGroups = deniedPermissions.groupBy { permission ->
                    if (shouldShowRequestPermissionRationale(permission)) {
                        denied
                    } else {
                        explained
                    }
                }
                if (permissionGroups[denied] != null) {
                    Toast.makeText(this, "Permission denied, Please go to setting and Allow permission", Toast.LENGTH_SHORT).show()
                }
                if (permissionGroups[explained] != null) {
                    Log.d("TAG", "PermissionGranted: granted")
                }
            }
        }

    @SuppressLint("SetTextI18n")
    private fun initCameraFragment() {
        binding.compassTitle.text = "Camera Compass"
        // Same steps as initFragments: a new fragment instance is made and swapped in each time.
        fragment = CameraCompassFragment()
        navigateToFragment()
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initFragments() {
        binding.compassTitle.text = "Camera Compass"
        fragment = CameraCompassFragment()
        navigateToFragment()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initView() {
        when {
            hasPermissions(this) -> {
                initFragments()
            }

            // After the one request, later resumes do nothing until the permission is granted, for
            // example in settings.
            permissionRequested -> {}

            // On R and above the launcher is used, and its callback never shows the fragment
            // itself.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                permissionRequested = true
                requestPermissionLauncher.launch(PERMISSIONS_REQUIRED)
            }


            else -> {
                // Below R the legacy request is used, and its answer arrives in
                // onRequestPermissionsResult with code 10.
                permissionRequested = true
                requestPermissions(PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE)
            }
        }
    }

    private fun navigateToFragment() {
        // replace swaps out any fragment already in the container rather than stacking them. The
        // transaction is not added to the back stack, so back leaves the activity.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment)
            commit()
        }
    }

    companion object {
        const val ANIMATION_FAST_MILLIS = 50L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.home.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Banner ads load only when the user is not premium, this string is exactly "1" and the
        // boolean is true. For example, "1" with false, or a premium user, hides the container.
        val voiceRouteBanner = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val admobBannerMain = SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)
        if (!BillingUtilsIAP.isPremium) {
            if (voiceRouteBanner == "1" && admobBannerMain) {
                BannerAdHelperClass.instance.loadBannerAds(this, binding.adViewContainer)
            } else {
                binding.adViewContainer.visibility = View.GONE
            }
        }else{
            binding.adViewContainer.visibility = View.GONE
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from settings with the camera now granted shows
        // the fragment, and an already granted permission replaces the fragment again. The camera
        // is asked for only once, as the prompt itself pauses and resumes the screen.
        initView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            when {
                // Only the first result is checked, which is the camera since it is the only
                // required permission. An empty result, as from an interrupted request, falls to
                // the toast.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    initCameraFragment()
                }

                else -> {
                    Toast.makeText(this, "Permission request denied", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
