/*
 * Shows the GPS tools menu and sends each tile's tap to an activity, checking connectivity before
 * the area and distance tools. The distance calculator also goes through a location-permission
 * rationale check and a SharedPrefs flag that decides whether AdmobBlankActivity opens first.
 * onCreateView makes the fragment the listener for every tile and builds a fullscreen progress
 * dialog that is kept in a field. As an InterstitialAdsCallback, it gets onAdClosed, which resets
 * the shared AlternativeInterstitialAds flags and pops the navigation back stack.
 */
package com.dratara.route.maps.directions.guide.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.AdmobBlankActivity
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.FragmentGpsToolsHomeBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.gps.tools.DCSensorActivity
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.LevelSensorActivity
import com.dratara.route.maps.directions.guide.gps.tools.measure.AreaAndDistanceMeasureActivity
import com.dratara.route.maps.directions.guide.gps.tools.qr.scanner.QRCodeScannerActivity
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.utils.Utils

class GpsToolsHomeFragment : Fragment(), View.OnClickListener, InterstitialAdsCallback {

    lateinit var binding: FragmentGpsToolsHomeBinding

    /**
     * This field outlives the view, so later onCreateView calls keep the dialog built the first
     * time, tied to the context it was created with.
     */
    private var progressDialog: Dialog? = null

    private fun dismissDialog() {
        if (progressDialog != null && progressDialog!!.isShowing)
            progressDialog?.dismiss()
    }

    /**
     * Only builds the fullscreen dialog and never shows it. The null check means it is built once
     * per fragment instance, however often the view is recreated.
     */
    private fun showAdsDialogue(context: Context) {
        if (progressDialog == null) {
            // Initialize the Dialog if not already initialized
            progressDialog = Dialog(context, R.style.myFullscreenAlertDialogStyle)
            progressDialog!!.setContentView(R.layout.progress_dialog)
            progressDialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Both arguments are ignored. The two static flags are reset before leaving, and popBackStack
     * removes this fragment from the NavController that hosts it.
     */
    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        AlternativeInterstitialAds.showInterstitialAds = true
        AlternativeInterstitialAds.adShown = false
        findNavController().popBackStack()
    }

    private fun showInterstitialAd(position: Int) {
        if (AlternativeInterstitialAds.Adcounter == 0) {
            if (AlternativeInterstitialAds.mInterstitialAd != null) {
                if (progressDialog != null && !progressDialog!!.isShowing)
                    progressDialog!!.show()
                binding.toolHomeParent.visibility = View.INVISIBLE
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        dismissDialog()
                        AlternativeInterstitialAds.instance.showInterstitialAd(position, requireActivity())
                    },
                    1500L
                )
            } else {
                AlternativeInterstitialAds.instance.showInterstitialAd(position, requireActivity())
            }
        } else {
            AlternativeInterstitialAds.instance.showInterstitialAd(position, requireActivity())
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.QRCodeParent -> {
                startActivity(Intent(requireContext(), QRCodeScannerActivity::class.java))
            }

            R.id.LevelSensorParent -> {
                startActivity(Intent(requireContext(), LevelSensorActivity::class.java))
            }

            R.id.DCSensoreParent -> {
                startActivity(Intent(requireContext(), DCSensorActivity::class.java))
            }

            // Area measurement has no permission check and no ad gate, only the connectivity
            // check, and it always passes "area_measure".
            R.id.AreaMeasurementParent -> {
                if (Utils.isConnected(requireContext())) {
                    startActivity(Intent(requireContext(), AreaAndDistanceMeasureActivity::class.java).putExtra("calculator_type", "area_measure"))
                } else {
                    AlertDialog.showNoInternetDialog(requireContext())
                }
            }

            R.id.DistanceCalculatorParent -> {
                // The branch is taken only when rationale is due for both fine and coarse
                // location, that is, after earlier denials. In that case a short toast appears and
                // nothing opens. On a first request, or once permission is granted, both calls
                // return false and the flow continues.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(requireContext(), "Denied 1", Toast.LENGTH_SHORT).show()
                } else {
                    if (Utils.isConnected(requireContext())) {
                        // A stored value of exactly "1" sends the user through AdmobBlankActivity
                        // with UserLocation.activityCounter set to 6. Any other value, including a
                        // missing one, opens the distance calculator directly with
                        // "distance_measure".
                        if (SharedPrefs.getString(requireContext(), "key_distance_calculator_interstitial_ad_control") == "1") {
                            UserLocation.activityCounter = 6
                            startActivity(Intent(requireContext(), AdmobBlankActivity::class.java))
                        } else {
                            startActivity(Intent(requireContext(), AreaAndDistanceMeasureActivity::class.java).putExtra("calculator_type", "distance_measure"))
                        }
                    } else {
                        AlertDialog.showNoInternetDialog(requireContext())
                    }
                }
            }

            // Hands the tap to the activity's back dispatcher, so it behaves like the system Back
            // press.
            gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGpsToolsHomeBinding.inflate(layoutInflater, container, false)

        binding.QRCodeParent.setOnClickListener(this)
        binding.DCSensoreParent.setOnClickListener(this)
        binding.DistanceCalculatorParent.setOnClickListener(this)
        binding.AreaMeasurementParent.setOnClickListener(this)
        binding.LevelSensorParent.setOnClickListener(this)
        binding.backPressedButton.setOnClickListener(this)

        // Runs after all listeners are set, so the progress dialog exists before any tap can
        // happen.
        showAdsDialogue(requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }
}
