/*
 * Lets the user pick an analog or a digital speedometer. Each one opens its activity only when the
 * device reports a network connection and the GPS provider is enabled. Otherwise a dialog names
 * the missing requirement, and internet is checked first. A back button hands off to the
 * activity's back dispatcher.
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
import com.dratara.route.maps.directions.guide.databinding.FragmentSpeedAlertHomeBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.speed.alert.AnalogMeterActivity
import com.dratara.route.maps.directions.guide.speed.alert.DigitalMeterActivity
import com.dratara.route.maps.directions.guide.utils.Utils

class SpeedAlertHomeFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentSpeedAlertHomeBinding

    /**
     * Holds the last manager fetched by checkGps and is only read right after being set there.
     */
    private var locationManager: LocationManager? = null

    /**
     * Looks up the system LocationManager on every call. It reports only the GPS provider, so
     * network-based location alone still counts as off.
     */
    private fun checkGps(): Boolean {
        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpeedAlertHomeBinding.inflate(layoutInflater, container, false)
        binding.analogSpeedometer.setOnClickListener(this)
        binding.digitalSpeedometer.setOnClickListener(this)
        binding.backPressedButton.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.analogSpeedometer -> {
                // Connectivity is tested before GPS. With both off, only the no-internet dialog
                // appears. The location dialog shows only once a connection exists.
                if (Utils.isConnected(requireContext())) {

                    if (checkGps()) {
                        startActivity(
                            Intent(
                                requireContext(), AnalogMeterActivity::class.java
                            )
                        )
                    } else {
                        AlertDialog.showEnableLocationDialog(requireContext())
                    }
                } else {
                    AlertDialog.showNoInternetDialog(requireContext())
                }
            }

            R.id.digitalSpeedometer -> {
                // Same checks and order as the analog branch, so changes to one should match the
                // other.
                if (Utils.isConnected(requireContext())) {

                    if (checkGps()) {
                        startActivity(
                            Intent(
                                requireContext(), DigitalMeterActivity::class.java
                            )
                        )
                    } else {
                        AlertDialog.showEnableLocationDialog(requireContext())
                    }
                } else {
                    AlertDialog.showNoInternetDialog(requireContext())
                }
            }
            gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton -> {

                // Does what system Back does in the host: RouteActivity pops its nav graph and
                // MainActivity goes back a page.
                requireActivity().onBackPressedDispatcher.onBackPressed()

            }
        }
    }

}
