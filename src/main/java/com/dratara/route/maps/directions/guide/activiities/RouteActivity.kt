/*
 * Hosts a navigation graph in a full-screen activity that is forced into the light theme, and may
 * show a native ad on top. onCreate inflates the binding and takes the NavController from the nav
 * host fragment. It then registers the back handler and calls manageNativeAd last, so the binding
 * it reads already exists. Back presses pop the graph until its start destination is reached. At
 * that point they go to an ExitApplicationCallback held in the companion object, which outlives
 * any one activity instance.
 */
package com.dratara.route.maps.directions.guide.activiities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.NativeAdContainer
import com.dratara.route.maps.directions.guide.databinding.ActivityRouteBinding
import com.dratara.route.maps.directions.guide.utils.SharedPrefs

class RouteActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRouteBinding
    private lateinit var navController: NavController

    /**
     * Loads an ad only when all of these hold: the user is not premium, the control string equals
     * "1", the enabled flag is true and the stored ad ID is non-empty.
     */
    private fun manageNativeAd() {

        val controlNativeAd = SharedPrefs.getString(this, "key_main_screen_native_ad_control")
        val isAdmobEnabled = SharedPrefs.getBoolean(this, "key_admob_enabled", false)

        if (!BillingUtilsIAP.isPremium) {
            if (controlNativeAd == "1" && isAdmobEnabled) {

                val admobNativeAdId = SharedPrefs.getString(this, "key_admob_native_ad_id")!!

                // An empty ID skips loading entirely, so the ad container and loader views keep
                // their layout defaults.
                if (admobNativeAdId.isEmpty()) {
                    return
                }

                NativeAdContainer.instance.setNativeAd(
                    this,
                    binding.homeNativeAd,
                    R.layout.ad_unified,
                    admobNativeAdId,
                    binding.homeNativeAdLoader
                )

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The cast throws if the fragment under nav_host_fragment is not a NavHostFragment.
        val navHostFrag = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFrag.navController

        onBackPressedMethod()
        manageNativeAd()
    }

    private fun onBackPressedMethod() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {

                // A null current destination makes this false. The press then falls through to
                // popBackStack instead of the exit callback.
                val isStartDestination =
                    navController.currentDestination?.let { navController.graph.startDestination == it.id } == true

                if (isStartDestination) {

                    // The callback stays enabled, so with no listener registered a back press at
                    // the start destination is consumed and does nothing.
                    exitInterface?.exitMethod()

                } else {
                    navController.popBackStack()
                }


            }
        })
    }


    override fun onResume() {
        super.onResume()
    }


    companion object {

        /**
         * Static, so the most recent exitMethodStatus call replaces any earlier listener for every
         * RouteActivity.
         */
        private var exitInterface: ExitApplicationCallback? = null

        fun exitMethodStatus(exitInterfaced: ExitApplicationCallback) {
            this.exitInterface = exitInterfaced
        }

    }


    fun navigateNow() {
        super.onResume()
    }


}
