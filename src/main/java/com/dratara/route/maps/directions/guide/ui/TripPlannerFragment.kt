/*
 * A menu of travel tools in which each tap goes through an interstitial ad step before the chosen
 * tool opens. A tap turns a tile into a position from 1 to 6 and hands it to showInterstitialAd.
 * The ad layer reports back through onAdClosed, which resets the shared ad flags and calls
 * fragmentPositions to open the tool. When Adcounter is positive and an ad is already loaded, a
 * full-screen loader covers the menu and the request waits 1500 ms, then runs through the
 * companion's showAdAfterDismiss. onResume may start loading an ad and registers this fragment as
 * the ad callback.
 */
package com.dratara.route.maps.directions.guide.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dratara.route.maps.directions.guide.MainActivity
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.activiities.RouteActivity
import com.dratara.route.maps.directions.guide.activiities.WeatherActivity
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.FragmentTripPlannerBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.gps.tools.clock.WorldClockActivity
import com.dratara.route.maps.directions.guide.gps.tools.currency.CurrencyConverterActivity
import com.dratara.route.maps.directions.guide.gps.tools.qibla.QiblaCompassActivity
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.Utils
import unnamed.CallbackRunnable

class TripPlannerFragment : Fragment(), View.OnClickListener, InterstitialAdsCallback {

    lateinit var binding: FragmentTripPlannerBinding
    /**
     * Built once in onCreateView by showAdsDialogue and reused for every tap, so it is null only
     * before the first view exists.
     */
    private var progressDialog: Dialog? = null
    private var locationManager: LocationManager? = null


   /**
    * Fetches the service again on each call and returns true only when the GPS provider is on, so
    * other location providers do not count.
    */
   private fun checkGps(): Boolean {

        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Check if the GPS provider is enabled
        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    private fun fragmentTransactions(visibilityStatus: Boolean, fragmentTransactionId: Int) {
        // When visibilityStatus is true, the host is told first and the menu is hidden. Only
        // RouteActivity hosts the nav graph, so only it comes here.
        if (visibilityStatus) {
            (requireContext() as RouteActivity).navigateNow()
            binding.tripPlannerParent.visibility = View.INVISIBLE
        }
        // Navigation runs in both cases, and when visibilityStatus is false the menu stays visible
        // and the host is not told.
        findNavController().navigate(fragmentTransactionId)
    }

    /**
     * Positions outside 1..6 match no branch and do nothing. For position 1 on a host that is not
     * a MainActivity, the safe cast yields null and the nav graph route is taken.
     */
    private fun fragmentPositions(visibilityStatus: Boolean, position: Int) {
        when (position) {
            1 -> {
                binding.tripPlannerParent.visibility = View.VISIBLE
                (activity as? MainActivity)?.gpsCompass()
                    ?: fragmentTransactions(visibilityStatus, R.id.action_tripPlannerFragment_to_gpsCompassHomeFragment)
            }

            2 -> {
                // The connection is checked before GPS, so a device that has neither sees only the
                // no-internet dialog.
                if (Utils.isConnected(requireContext())) {
                    if (checkGps()) {
                        startActivity(Intent(requireContext(), WeatherActivity::class.java))
                        binding.tripPlannerParent.visibility = View.VISIBLE
                    } else {
                        AlertDialog.showEnableLocationDialog(requireContext())
                    }
                } else {
                    AlertDialog.showNoInternetDialog(requireContext())
                }
                // Shows the menu again whichever dialog or activity came up, undoing the INVISIBLE
                // set while the ad was pending.
                binding.tripPlannerParent.visibility = View.VISIBLE
            }

            3 -> {
                startActivity(Intent(requireContext(), CurrencyConverterActivity::class.java))
                binding.tripPlannerParent.visibility = View.VISIBLE
            }

            4 -> {
                startActivity(Intent(requireContext(), IsdCodesActivity::class.java))
                binding.tripPlannerParent.visibility = View.VISIBLE
            }

            5 -> {
                startActivity(Intent(requireContext(), WorldClockActivity::class.java))
                binding.tripPlannerParent.visibility = View.VISIBLE
            }

            6 -> {
                startActivity(Intent(requireContext(), QiblaCompassActivity::class.java))
                binding.tripPlannerParent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A negative position opens nothing and leaves the flags untouched. Otherwise
     * showInterstitialAds is set true so the next onResume may load a new ad, and adShown is set
     * false so onResume registers this callback again.
     */
    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        if (position >= 0) {
            AlternativeInterstitialAds.showInterstitialAds = true
            AlternativeInterstitialAds.adShown = false
            fragmentPositions(visibilityStatus, position)
        }
    }

    /**
     * Each tile is tied to the position that fragmentPositions expects, for example the currency
     * tile to 3. The back button skips the ad step.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.gpsCompassParent -> {
                showInterstitialAd(1)
            }

            R.id.weatherTempParent -> {
                showInterstitialAd(2)
            }

            R.id.currencyConverterParent -> {
                showInterstitialAd(3)
            }

            R.id.stdIsdParent -> {
                showInterstitialAd(4)
            }

            R.id.gpsWorldParent -> {
                showInterstitialAd(5)
            }

            R.id.qiblaDirectionParent -> {
                showInterstitialAd(6)
            }

            gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Only the case where Adcounter is positive and an ad is already loaded takes the delayed
     * path. Every other case passes the position to the ad layer at once.
     */
    private fun showInterstitialAd(position: Int) {
        if (AlternativeInterstitialAds.Adcounter > 0) {
            if (AlternativeInterstitialAds.mInterstitialAd != null) {
                // The loader is shown only if it exists and is not already showing, so quick
                // repeated taps do not show it twice.
                if (progressDialog != null && !progressDialog?.isShowing!!) {
                    progressDialog?.show()
                }
                binding.tripPlannerParent.visibility = View.INVISIBLE

                // 1.5 seconds
                val handler = Handler(Looper.getMainLooper())
                // Posting to the main looper runs the deferred call on the UI thread, where the
                // dialog and the fragment's views may be touched.
                handler.postDelayed(CallbackRunnable(position, 3, this), 1500)
            } else {
                AlternativeInterstitialAds.instance.showInterstitialAd(
                    position,
                    requireActivity()
                )
            }
        } else {
            AlternativeInterstitialAds.instance.showInterstitialAd(
                position,
                requireActivity()
            )
        }
    }

    /**
     * Creates the full-screen loader only when none exists yet, so calling it again keeps the same
     * dialog, and it does not show it.
     */
    private fun showAdsDialogue(context: Context) {
        if (progressDialog == null) {
            progressDialog = Dialog(context, R.style.myFullscreenAlertDialogStyle)
            progressDialog?.setContentView(R.layout.progress_dialog)
            progressDialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTripPlannerBinding.inflate(layoutInflater, container, false)
        // All seven views share this fragment as their listener, and onClick tells them apart by
        // id.
        binding.gpsCompassParent.setOnClickListener(this)
        binding.weatherTempParent.setOnClickListener(this)
        binding.currencyConverterParent.setOnClickListener(this)
        binding.qiblaDirectionParent.setOnClickListener(this)
        binding.stdIsdParent.setOnClickListener(this)
        binding.gpsWorldParent.setOnClickListener(this)
        binding.backPressedButton.setOnClickListener(this)
        showAdsDialogue(requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Premium users skip loading. Everyone else needs both stored switches, each false when
        // unset, plus the shared showInterstitialAds flag, before SHOW_AD is set and loading
        // starts.
        if (!BillingUtilsIAP.isPremium) {
            val isInterstitialMainContSwitchValue = SharedPrefs.getBoolean(
                requireContext(), "key_admob_interstitial_main_control",
                false
            )

            val isInterstitialSwitchValue = SharedPrefs.getBoolean(
                requireContext(), "key_admob_enabled",
                false
            )
            if (AlternativeInterstitialAds.showInterstitialAds
                && isInterstitialSwitchValue && isInterstitialMainContSwitchValue
            ) {
                Config.SHOW_AD = true
                AlternativeInterstitialAds.instance.loadAdmobInterstitial(
                    requireContext()
                )
            }
        }
        // While adShown is true the registration is skipped, and onAdClosed clears that flag.
        if (!AlternativeInterstitialAds.adShown) AlternativeInterstitialAds.instance.setCallbackListener(
            this)
    }

    private fun dismissDialog() {
        // Does nothing when there is no dialog or it is already hidden.
        if (progressDialog != null && progressDialog?.isShowing!!) progressDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the loader together with the view, so it does not stay on screen after the menu
        // is gone.
        dismissDialog()
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method on TripPlannerFragment, and it works on the
         * fragment passed in rather than on a companion-held instance.
         */
        @JvmStatic
     fun showAdAfterDismiss(fragment: TripPlannerFragment, position: Int) {
            // The loader is dismissed before the ad is requested so it does not cover the ad. A
            // fragment left during the delay shows no ad and opens no tile.
            fragment.dismissDialog()
            if (fragment.isAdded) AlternativeInterstitialAds.instance.showInterstitialAd(
                position,
                fragment.requireActivity()
            )
        }
    }
}
