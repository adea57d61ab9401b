/*
 * Home screen for the voice navigation features, where each tile tap passes through an
 * interstitial ad step before the matching screen opens. onClick turns a tile into a position from
 * 1 to 5 and hands it to showInterstitialAd. When an ad is loaded and the counter is positive,
 * showInterstitialAd keeps a full-screen loading dialog up for 1.5 seconds; otherwise it calls the
 * ad helper at once. onAdClosed, the InterstitialAdsCallback hook, takes a position and runs
 * fragmentPositions, which checks internet and GPS before starting an activity. onResume registers
 * this fragment as the callback listener and may preload an ad, while the observed saved-route
 * list decides whether the saved-routes tile uses the ad path at all.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dratara.route.maps.directions.guide.GpsMapNavigationApplication
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.FragmentVoiceNavigationHomeBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.Utils
import com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity
import com.dratara.route.maps.directions.guide.voice.navigation.SavedRouteActivity
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity
import com.dratara.route.maps.directions.guide.voice.navigation.database.MainViewModelFactory
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteViewModel

class VoiceNavigationHomeFragment : Fragment(), View.OnClickListener, InterstitialAdsCallback {
    lateinit var binding: FragmentVoiceNavigationHomeBinding
    private var progressDialog: Dialog? = null
    /**
     * Built lazily through the factory with the application's repository, so the application
     * object must be a GpsMapNavigationApplication or the cast throws; first access happens in
     * onCreateView.
     */
    private val mainViewModel: SavedRouteViewModel by viewModels {
        MainViewModelFactory((requireContext().applicationContext as GpsMapNavigationApplication).repository)
    }
    /**
     * Stays false until the route list first emits a non-empty list, so until then the
     * saved-routes tile opens directly without an ad.
     */
    private var saveRouteStatus: Boolean = false
    private var locationManager: LocationManager? = null
    /**
     * Only the GPS provider counts; network location being on still returns false. The manager is
     * looked up again and stored on every call.
     */
    private fun checkGps(): Boolean {
        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun dismissDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }
    /**
     * Positions 1 to 4 check internet first and then GPS, so with both off only the no-internet
     * dialog appears. Any position outside 1 to 5 does nothing.
     */
    private fun fragmentPositions(visibilityStatus: Boolean, position: Int){
        when(position)
        {
            1 -> {
                if (Utils.isConnected(requireContext())) {
                    if (checkGps()) startActivity(Intent(requireContext(),VoiceRouteFinderActivity::class.java))
                    else AlertDialog.showEnableLocationDialog(requireContext())
                } else AlertDialog.showNoInternetDialog(requireContext())
                // Runs whatever the outcome, undoing the INVISIBLE set in showInterstitialAd so
                // the tiles come back after the ad.
                binding.voiceNavigationParen.visibility = View.VISIBLE
            }
            2 -> {
                if (Utils.isConnected(requireContext())) {
                    // Same checks as route finder, but a different screen with a map_type extra.
                    if (checkGps()) startActivity(Intent(requireContext(),VoiceEarthMapsActivity::class.java).putExtra("map_type","earth map"))
                    else AlertDialog.showEnableLocationDialog(requireContext())
                } else AlertDialog.showNoInternetDialog(requireContext())
                binding.voiceNavigationParen.visibility = View.VISIBLE
            }
            3 -> {
                if (Utils.isConnected(requireContext())) {
                    if (checkGps()) startActivity(Intent(requireContext(), TrafficActivity::class.java))
                    else AlertDialog.showEnableLocationDialog(requireContext())
                } else AlertDialog.showNoInternetDialog(requireContext())
                binding.voiceNavigationParen.visibility = View.VISIBLE
            }
            4  -> {
                if (Utils.isConnected(requireContext())) {
                    if (checkGps()) startActivity(Intent(requireContext(),LocationPickerActivity::class.java))
                    else AlertDialog.showEnableLocationDialog(requireContext())
                } else AlertDialog.showNoInternetDialog(requireContext())
                binding.voiceNavigationParen.visibility = View.VISIBLE
            }
            // Saved routes needs neither internet nor GPS, so it opens with no checks.
            5  -> {
                startActivity(Intent(requireContext(), SavedRouteActivity::class.java))
                binding.voiceNavigationParen.visibility = View.VISIBLE
            }
        }
    }

    private fun showAdsDialogue(context: Context) {
        // The dialog is built only once and reused; this method only prepares it, and
        // showInterstitialAd shows it.
        if (progressDialog == null) {
            progressDialog = Dialog(context, R.style.myFullscreenAlertDialogStyle)
            progressDialog?.setContentView(R.layout.progress_dialog)
            progressDialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun showInterstitialAd(position: Int) {
        // The delayed path runs only when the counter is above zero and an ad is loaded. For
        // example, with Adcounter at 0, or with no ad loaded, the helper is called immediately
        // with the position.
        if (AlternativeInterstitialAds.Adcounter > 0) {
            if (AlternativeInterstitialAds.mInterstitialAd != null) {
                // Show the loading dialog briefly before the interstitial appears
                if (progressDialog != null && !progressDialog?.isShowing!!) progressDialog?.show()
                // Hides the tiles behind the loading dialog and ad; fragmentPositions makes them
                // visible again.
                binding.voiceNavigationParen.visibility = View.INVISIBLE
                // The main-thread handler shows the ad 1500 ms after the tap, so the loading
                // dialog stays on screen for that time first. It is dismissed just before the ad
                // call. A fragment left during the delay shows no ad and opens no screen.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissDialog()
                    if (isAdded) AlternativeInterstitialAds.instance.showInterstitialAd(position, requireActivity())
                }, 1500)
            } else AlternativeInterstitialAds.instance.showInterstitialAd(position, requireActivity())
        } else AlternativeInterstitialAds.instance.showInterstitialAd(position, requireActivity())
    }
    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        // Negative positions are ignored. The helper's flags are reset before navigating, so the
        // next resume may load a new ad and register this listener again.
        if (position >= 0) {
            AlternativeInterstitialAds.showInterstitialAds = true
            AlternativeInterstitialAds.adShown = false
            fragmentPositions(visibilityStatus, position)
        }
    }
    override fun onClick(view: View?) {
        // A null view or an unmatched id falls through and does nothing.
        when (view?.id) {
            R.id.voiceRouteFinderParent -> showInterstitialAd(1)
            R.id.voiceEarthMapParent -> showInterstitialAd(2)
            R.id.voiceTrafficMapParent -> showInterstitialAd(3)
            R.id.voiceCurrentLocationParent -> showInterstitialAd(4)
            R.id.savedRouteParent -> {
                // With at least one saved route, the tile goes through the ad flow as position 5;
                // with none it opens the list directly.
                if (saveRouteStatus) showInterstitialAd(5)
                else startActivity(Intent(requireContext(), SavedRouteActivity::class.java))
            }
            // The back button's id comes from a different R class than the other tiles, and it
            // goes through the activity's back dispatcher so registered back callbacks still run.
            gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton -> requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoiceNavigationHomeBinding.inflate(layoutInflater, container, false)

        binding.voiceRouteFinderParent.setOnClickListener(this)
        binding.voiceCurrentLocationParent.setOnClickListener(this)
        binding.voiceTrafficMapParent.setOnClickListener(this)
        binding.voiceEarthMapParent.setOnClickListener(this)
        binding.savedRouteParent.setOnClickListener(this)
        binding.backPressedButton.setOnClickListener(this)

        // Builds the loading dialog up front so showInterstitialAd has one to show on the first
        // tap.
        showAdsDialogue(requireContext())

        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume with a
        // new view.
        mainViewModel.allRoutes.observe(viewLifecycleOwner) { savedRoute ->
            saveRouteStatus = savedRoute.isNotEmpty()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Premium users never trigger a preload. Both preference flags default to false, so a
        // missing key also blocks loading.
        if(!BillingUtilsIAP.isPremium) {
            val adMobInterstitialMainControl = SharedPrefs.getBoolean(requireContext(), "key_admob_interstitial_main_control", false)
            val adMobMainControl = SharedPrefs.getBoolean(requireContext(), "key_admob_enabled", false)
            if(AlternativeInterstitialAds.showInterstitialAds && adMobMainControl && adMobInterstitialMainControl) {
                Config.SHOW_AD = true
                AlternativeInterstitialAds.instance.loadAdmobInterstitial(requireContext())
            }
        }
        // Registers this fragment only while no ad is marked as shown.
        if (!AlternativeInterstitialAds.adShown) AlternativeInterstitialAds.instance.setCallbackListener(this)
    }
}
