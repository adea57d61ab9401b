/*
 * Shows the home screen of feature tiles and a side navigation drawer. Each tile tap becomes a
 * position number, and fragmentPositions turns it into a page switch in MainActivity or a
 * nav-graph action. The same routine runs after an interstitial closes, through onAdClosed, which
 * first resets the shared flags on AlternativeInterstitialAds. Drawer menu items start feedback,
 * sharing, rating, links or a purchase, and then toggle the drawer. binding is set in
 * onCreateView, and the drawer handlers and exit callback read it, so they need the view to exist
 * first.
 */
package com.dratara.route.maps.directions.guide.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.navigation.NavigationView
import com.dratara.route.maps.directions.guide.MainActivity
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.activiities.ExitApplicationCallback
import com.dratara.route.maps.directions.guide.activiities.RouteActivity
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.MainRouteFragmentBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.extentoinMethods.doBackPress
import com.dratara.route.maps.directions.guide.extentoinMethods.sendEmail
import com.dratara.route.maps.directions.guide.extentoinMethods.implicitMethod
import com.dratara.route.maps.directions.guide.street.view.StreetViewActivity
import com.dratara.route.maps.directions.guide.utils.Utils

class MainHomeFragment : Fragment(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener,
    InterstitialAdsCallback {

    /**
     * lateinit, so any read before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainRouteFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MainRouteFragmentBinding.inflate(layoutInflater, container, false)
        binding.getMainContent.homeScreenLayout.voiceRouteParent.setOnClickListener(this)
        binding.getMainContent.homeScreenLayout.GpsToolsParent.setOnClickListener(this)
        binding.getMainContent.homeScreenLayout.famousPlacesParent.setOnClickListener(this)
        binding.getMainContent.homeScreenLayout.speedometerParent.setOnClickListener(this)
        binding.getMainContent.homeScreenLayout.tripPlannerParent.setOnClickListener(this)
        binding.getMainContent.drawerIcon.setOnClickListener(this)

        binding.navigationView.setNavigationItemSelectedListener(this)
        // A null tint list shows the menu icons in their own colours instead of the drawer's
        // single tint.
        binding.navigationView.itemIconTintList = null
        // Registered on each view creation, so the callback's reads of binding run against the
        // view made here.
        exitApplication()
        return binding.root
    }

    /**
     * A null view or an id not listed falls through the when and does nothing. Tile taps pass
     * visibilityStatus true, so a nav-graph route also notifies RouteActivity and hides the
     * drawer.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.drawerIcon -> {
                openCloseNavigationDrawer()
            }

            R.id.voiceRouteParent -> {
                fragmentPositions(true, 1)
            }
            R.id.GpsToolsParent -> {
                fragmentPositions(true, 2)
            }

            R.id.famousPlacesParent -> {
                fragmentPositions(true, 3)
            }

            R.id.speedometerParent -> {
                fragmentPositions(true, 4)
            }
            R.id.tripPlannerParent -> {
                fragmentPositions(true, 5)
            }
        }
    }

    private fun exitApplication() {
        RouteActivity.exitMethodStatus(
            object : ExitApplicationCallback {
                override fun exitMethod() {
                    // Back with the drawer open only closes it. A later Back reaches doBackPress,
                    // whose block calls finishAffinity to finish this activity and those below it
                    // in the task that share its affinity.
                    if (binding.navDrawer.isDrawerOpen(GravityCompat.START)) binding.navDrawer.closeDrawer(
                        GravityCompat.START
                    )
                    else requireActivity().apply {
                        doBackPress {
                            finishAffinity()
                        }
                    }
                }
            })
    }

    private fun openCloseNavigationDrawer() {
        if (binding.navDrawer.isDrawerOpen(GravityCompat.START)) binding.navDrawer.closeDrawer(
            GravityCompat.START
        )
        else binding.navDrawer.openDrawer(GravityCompat.START)
    }

    /**
     * Position codes: 1 voice route, 2 GPS tools, 3 street view, 4 speedometer, 5 trip planner.
     * Any other value does nothing. Street view starts an activity rather than a nav action, so
     * visibilityStatus has no effect for it. Inside MainActivity's pager a tile shows its page.
     */
    private fun fragmentPositions(visibilityStatus: Boolean, position: Int) {
        // The safe cast gives null under any other host, such as RouteActivity, so each elvis
        // below runs fragmentTransactions instead.
        val pager = activity as? MainActivity

        when (position) {

            1 -> pager?.voiceNavigation() ?: fragmentTransactions(
                visibilityStatus, R.id.action_mainHomeFragment_to_voiceNavigationHomeFragment
            )

            2 -> pager?.gpsTools() ?: fragmentTransactions(
                visibilityStatus, R.id.action_mainHomeFragment_to_gpsToolsHomeFragment
            )

            3 -> startActivity(Intent(requireActivity(), StreetViewActivity::class.java))
            4 -> pager?.speedAlert() ?: fragmentTransactions(
                visibilityStatus, R.id.action_mainHomeFragment_to_speedAlertHomeFragment
            )

            5 -> pager?.gpsTripPlanner() ?: fragmentTransactions(
                visibilityStatus, R.id.action_mainHomeFragment_to_tripPlannerFragment
            )
        }
    }

    /**
     * When visibilityStatus is true, the host activity is notified and the drawer hidden before
     * navigating. Only RouteActivity hosts the nav graph, so only it comes here.
     */
    private fun fragmentTransactions(visibilityStatus: Boolean, fragmentTransactionId: Int) {
        if (visibilityStatus) {
            (requireContext() as RouteActivity).navigateNow()
            // INVISIBLE hides the drawer but keeps its layout space, unlike GONE.
            binding.navDrawer.visibility = View.INVISIBLE
        }
        // The action id must be an action reachable from the current destination, or NavController
        // throws IllegalArgumentException.
        findNavController().navigate(fragmentTransactionId)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.feedback -> {
                requireContext().sendEmail()
            }

            R.id.share_app -> {
                Utils.shareApp(requireContext())
            }

            R.id.rate_app -> {
                AlertDialog.showRatingDialog(requireContext())
            }

            R.id.privacy_policy -> {
                requireContext().implicitMethod(getString(R.string.privacy_url))
            }

            R.id.more_apps -> {
                requireContext().implicitMethod(
                    getString(R.string.more_apps_url)
                )
            }

            R.id.remove_ads -> {
                BillingUtilsIAP(requireContext()).purchase(
                    requireActivity(),
                    getString(R.string.remove_ads)
                )
            }

        }
        // This runs for every item, including ids not matched above. Because the drawer is open
        // when an item is tapped, the toggle closes it. Returning true marks the item as handled.
        openCloseNavigationDrawer()
        return true
    }

    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        // Negative positions are ignored. For example, -1 does nothing, while 2 resets both ad
        // flags and opens GPS tools with the visibilityStatus the ad code passed in.
        if (position >= 0) {
            AlternativeInterstitialAds.showInterstitialAds = true
            AlternativeInterstitialAds.adShown = false
            fragmentPositions(visibilityStatus, position)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stays null until showAdsDialogue builds it. showInterstitialAd and dismissDialog only show
     * or dismiss it when it is non-null.
     */
    private var progressDialog: Dialog? = null

    private fun showAdsDialogue(context: Context) {

        // Built once and then reused. Later calls keep the existing dialog and its layout.
        if (progressDialog == null) {
            progressDialog = Dialog(context, R.style.myFullscreenAlertDialogStyle)
            progressDialog!!.setContentView(R.layout.progress_dialog)
            progressDialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun showInterstitialAd(position: Int) {
        // All three branches make the same showInterstitialAd call and differ only in timing. With
        // a positive Adcounter and a loaded mInterstitialAd, the call waits 1500 ms behind the
        // progress dialog while the drawer is hidden. In every other case it runs at once.
        if (AlternativeInterstitialAds.Adcounter > 0) {

            if (AlternativeInterstitialAds.mInterstitialAd != null) {
                if (progressDialog != null && !progressDialog!!.isShowing) {
                    progressDialog!!.show()
                }
                binding.navDrawer.visibility = View.INVISIBLE
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // The dialog is dismissed before the ad is shown, so the two never overlap
                        // on screen.
                        dismissDialog()
                        AlternativeInterstitialAds.instance
                            .showInterstitialAd(position, requireActivity())
                    }, 1500
                )
            } else AlternativeInterstitialAds.instance
                .showInterstitialAd(position, requireActivity())
        } else AlternativeInterstitialAds.instance
            .showInterstitialAd(position, requireActivity())
    }

    private fun dismissDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

}
