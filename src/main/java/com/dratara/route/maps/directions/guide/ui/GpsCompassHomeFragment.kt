/*
 * Shows four compass choices and a back button, and opens the matching activity for each tap. The
 * default and digital choices both open CompassActivity and differ only in the "compass" string
 * extra. The camera choice opens its activity with no checks. The map compass needs a network
 * connection and an enabled GPS provider, checked in that order, and shows the matching
 * AlertDialog if either is missing. onCreateView makes this fragment the click listener for every
 * button, so onClick picks the action by view id.
 */
package com.dratara.route.maps.directions.guide.ui

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.databinding.FragmentGpsCompassHomeBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.gps.tools.compass.CameraCompassActivity
import com.dratara.route.maps.directions.guide.gps.tools.compass.CompassActivity
import com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity
import com.dratara.route.maps.directions.guide.utils.Utils

class GpsCompassHomeFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentGpsCompassHomeBinding

    private var locationManager: LocationManager? = null

    /**
     * Fetches the LocationManager again on each call and returns false only when the GPS provider
     * is disabled. The non-null cast means the let block always runs, so the true default only
     * stands when GPS is on.
     */
    private fun checkGps(): Boolean {
        var isGpsEnabled = true
        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager?.let {
            if (!it.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                isGpsEnabled = false
            }
        };
        return isGpsEnabled
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Default and digital open the same activity, so the "compass" extra value is the only
            // thing that tells them apart.
            R.id.defaultCompass -> {
                startActivity(
                    Intent(requireContext(), CompassActivity::class.java)
                        .putExtra("compass", "default_compass")
                )
            }

            R.id.digitalCompass -> {
                startActivity(
                    Intent(requireContext(), CompassActivity::class.java)
                        .putExtra("compass", "digital_compass")
                )
            }

            R.id.cameraCompass -> {
                startActivity(
                    Intent(
                        requireContext(),
                        CameraCompassActivity::class.java
                    )
                )
            }

            R.id.mapCompass -> {
                // Connectivity is checked before GPS, so a device that is offline with GPS off
                // gets the no-internet dialog, not the location dialog.
                if (Utils.isConnected(requireContext())) {
                    if (checkGps()) {
                        startActivity(
                            Intent(
                                requireContext(),
                                GPSCompassActivity::class.java
                            )
                        )
                    } else
                        AlertDialog.showEnableLocationDialog(requireContext())
                } else
                    AlertDialog.showNoInternetDialog(requireContext())
            }

            gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton -> {
                // Does what system Back does in the host: RouteActivity pops its nav graph and
                // MainActivity goes back a page.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGpsCompassHomeBinding.inflate(layoutInflater, container, false)

        // Every button shares this one listener, so any new button also needs a matching id branch
        // in onClick.
        binding.defaultCompass.setOnClickListener(this)
        binding.digitalCompass.setOnClickListener(this)
        binding.cameraCompass.setOnClickListener(this)
        binding.mapCompass.setOnClickListener(this)
        binding.backPressedButton.setOnClickListener(this)

        return binding.root
    }
}
