/*
 * Runs turn-by-turn navigation between two points passed in the launching intent, inside an
 * embedded Mapbox navigation view, and lets the user save or remove that origin–destination pair
 * as a named route. onCreate stores the points in companion fields, sets the camera and
 * initializes the view; once the view reports ready, a directions request is made with the
 * optional profile, and the first route returned goes to startNavigation. If the profile request
 * yields no body or no routes, the alternateRoute LiveData becomes true and its observer launches
 * a second request without a profile. Lifecycle callbacks are forwarded to the navigation view and
 * also set or clear isPaused, which decides whether a late route is started. The save icon
 * reflects a view-model lookup, and tapping it deletes an existing record or opens a naming dialog
 * that inserts one.
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.SharedPreferences
import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dratara.route.maps.directions.guide.GpsMapNavigationApplication
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.databinding.ActivityEmbeddedNavigationBinding
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.voice.navigation.callback.SimplifiedCallback
import com.dratara.route.maps.directions.guide.voice.navigation.database.MainViewModelFactory
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteModel
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteViewModel
import com.mapbox.api.directions.v5.models.BannerInstructions
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.services.android.navigation.ui.v5.NavigationViewOptions
import com.mapbox.services.android.navigation.ui.v5.OnNavigationReadyCallback
import com.mapbox.services.android.navigation.ui.v5.listeners.BannerInstructionsListener
import com.mapbox.services.android.navigation.ui.v5.listeners.InstructionListListener
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener
import com.mapbox.services.android.navigation.ui.v5.listeners.SpeechAnnouncementListener
import com.mapbox.services.android.navigation.ui.v5.voice.SpeechAnnouncement
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.mapbox.services.android.navigation.v5.routeprogress.ProgressChangeListener
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * The activity acts as its own callback for the navigation view: readiness triggers the route
 * request, cancel finishes the activity, and the remaining listener hooks either pass data through
 * unchanged or only record state.
 */
class EmbeddedNavigationActivity : AppCompatActivity(), OnNavigationReadyCallback,
    NavigationListener, ProgressChangeListener, InstructionListListener, SpeechAnnouncementListener,
    BannerInstructionsListener {
    /**
     * Directions profile from the ROUTEINFO extra; while null, searchRequestedRoute sends a
     * request without a profile and with alternatives enabled.
     */
    private var directionsCriteria: String? = null
    lateinit var binding: ActivityEmbeddedNavigationBinding
    /**
     * Set by onStop, onDestroy and a back press that the navigation view did not consume; cleared
     * by onStart.
     */
    private var isPaused = false

    /**
     * Mirrors whether the navigation view's instruction list is shown, as reported through
     * onInstructionListVisibilityChanged.
     */
    private var instructionListShown = false
    /**
     * Starts true because onCreate anchors the speed widget to the summary bottom sheet; the
     * bottom-sheet callback updates it on expand and hide.
     */
    private var bottomSheetVisible = true

    /**
     * Set to true from the profile request's callback when no usable route comes back; the
     * observer in onCreate then runs the alternative search. The value is assigned directly, which
     * LiveData allows only on the main thread.
     */
    var alternateRoute: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Created by showRouteDialog and kept in a field so the cancel and save handlers can dismiss
     * it.
     */
    var alertDialog: AlertDialog? = null
    var builder: AlertDialog.Builder? = null

    /**
     * Created lazily on first access through the factory; the cast requires the application object
     * to be a GpsMapNavigationApplication.
     */
    val mainViewModel: SavedRouteViewModel by viewModels {
        MainViewModelFactory((application as GpsMapNavigationApplication).repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is initialized with the access token before super.onCreate and inflation, so the
        // navigation view in the layout and the later NavigationRoute calls that read
        // Mapbox.getAccessToken find a token.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        super.onCreate(savedInstanceState)
        binding = ActivityEmbeddedNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras are required: a missing ORIGIN or DESTINATION throws here and the activity
        // does not finish creating.
        val originLatLng = intent.getParcelableExtra<LatLng>("ORIGIN")!!
        val destinationLatLng = intent.getParcelableExtra<LatLng>("DESTINATION")!!
        try {
            // directionsCriteria is set only when the extra exists, so it stays null otherwise.
            if(intent.hasExtra("ROUTEINFO")) {
                directionsCriteria = intent.getStringExtra("ROUTEINFO").toString()
            }

        } catch (e: Exception) {
            // The route profile is optional; fall back to the default route search
        }

        // Point takes longitude first, unlike LatLng; these values replace the companion defaults
        // and are read by both route searches.
        ORIGIN = Point.fromLngLat(originLatLng.longitude, originLatLng.latitude)
        DESTINATION =
            Point.fromLngLat(destinationLatLng.longitude, destinationLatLng.latitude)
        // The initial anchor matches bottomSheetVisible starting as true.
        setSpeedWidgetAnchor(R.id.summaryBottomSheet)

        /*
         * Set initial camera position to the starting location
         * when the Activity is created.
         */
        val position = CameraPosition.Builder()
            .target(LatLng(ORIGIN.latitude(), ORIGIN.longitude()))
            .zoom(INITIAL_ZOOM.toDouble())
            .build()

        // The view receives onCreate before initialize; initialize is passed this activity as its
        // ready callback, so onNavigationReady later starts the route request.
        binding.navigationView.onCreate(savedInstanceState)
        binding.navigationView.initialize(this, position)


        // Observed with this activity as lifecycle owner, so the search only runs while the
        // activity is at least started; a false value does nothing.
        alternateRoute.observe(this, {isAlternate->
            if(isAlternate){
                lifecycleScope.launch {
                    searchAlternativeRoute()
                }
            }
        })

        // Sets the save icon from the stored-route lookup as soon as the screen opens.
        isRouteExist(originLatLng.latitude, originLatLng.longitude,
            destinationLatLng.latitude, destinationLatLng.longitude)

        // Clicks pass the intent points so the toggle acts on exactly the pair that isRouteExist
        // checked.
        binding.saveLocationLayout.setOnClickListener {
            toggleSavedRoute(originLatLng, destinationLatLng, it)
        }
    }

    /**
     * Asks the view model whether a saved record matches all four coordinates and shows the saved
     * icon if so, the save icon otherwise; it runs on the main dispatcher because the result
     * updates a view.
     */
    private fun isRouteExist(
        originLatitude: Double, originLongitude: Double, destinationLatitude: Double,
        destinationLongitude: Double
    ) {
        lifecycleScope.launch(Dispatchers.Main){
            val isExist = mainViewModel.isExist(
                originLatitude,
                originLongitude,
                destinationLatitude,
                destinationLongitude
            )
            if (isExist){
                binding.savedLocationIcon.setImageResource(R.drawable.ic_current_saved_route)
            }else{
                binding.savedLocationIcon.setImageResource(R.drawable.ic_current_save_route)
            }
        }

    }
    companion object {

        /**
         * Zoom for the first camera frame, converted to Double for CameraPosition.
         */
        private const val INITIAL_ZOOM = 16
        /**
         * Defaults only; onCreate overwrites both before any search reads them. As companion
         * state, the values are shared by every instance of this activity.
         */
        private var ORIGIN = Point.fromLngLat(-77.03194990754128, 38.909664963450105)
        private var DESTINATION = Point.fromLngLat(-77.0270025730133, 38.91057077063121)

        /**
         * Returns the path of a public external directory named Offline, creating it when absent;
         * startNavigation hands the path to the navigation view for offline routing tiles.
         */
        private fun obtainOfflineDirectory(): String {
            val offline_directory = Environment.getExternalStoragePublicDirectory(
                "Offline"
            )
            if (!offline_directory.exists()) {
                Log.d(
                    "TAG",
                    "obtainOfflineDirectory: Offline directory does not exist"
                )
                offline_directory.mkdirs() //Create a directory if it doesn't exist
            }
            return offline_directory.absolutePath
        }

        /**
         * Reads the offline tile version from the default shared preferences, falling back to the
         * given default when the key is unset.
         */
        private fun EmbeddedNavigationActivity.obtainOfflineTileVersion(): String? {
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            return preferences.getString(
                "offline_preference_key",
                ""
            )
        }

        /**
         * Requires that showRouteDialog has already created the dialog, since alertDialog is
         * dereferenced with !!.
         */
        private fun EmbeddedNavigationActivity.dismissAlertDialog(view: View) {
            alertDialog!!.dismiss()
        }

        /**
         * Re-checks the database at click time rather than trusting the icon: an existing record
         * is deleted and the icon reset; otherwise the naming dialog opens, and insertion happens
         * only from its save button.
         */
        private fun EmbeddedNavigationActivity.toggleSavedRoute(origin: LatLng, destination: LatLng, view: View) {
            lifecycleScope.launch(Dispatchers.Main) {
                val isRoteExist:Boolean
                isRoteExist = mainViewModel.isExist(origin.latitude, origin.longitude, destination.latitude, destination.longitude)
                if (isRoteExist){
                    mainViewModel.deleteRoute(origin.latitude, origin.longitude, destination.latitude,
                        destination.longitude)
                    binding.savedLocationIcon.setImageResource(R.drawable.ic_current_save_route)
                }else{
                    showRouteDialog()
                }
            }
        }

    }

    /**
     * Requests routes without a profile, with alternatives allowed, and starts navigation on the
     * first one; a missing body or an empty route list ends here with no further fallback.
     */
    private suspend fun searchAlternativeRoute() {
        withContext(Dispatchers.IO) {
            NavigationRoute.builder(this@EmbeddedNavigationActivity)
                .accessToken(Mapbox.getAccessToken()!!)
                .origin(ORIGIN)
                .destination(DESTINATION)
                .alternatives(true)
                .build()
                .getRoute(object : SimplifiedCallback() {
                    override fun onResponse(
                        call: Call<DirectionsResponse>,
                        response: Response<DirectionsResponse>
                    ) {
                        val directionsResponse = response.body() ?: return
                        if (directionsResponse.routes().size > 0) {
                            val directionsRoute = directionsResponse.routes()[0]
                            startNavigation(directionsRoute)
                        }
                    }
                })
        }
    }


    /**
     * Chooses the request from directionsCriteria: with a profile, a missing or empty reply
     * triggers the alternative search through alternateRoute; without one, it behaves like
     * searchAlternativeRoute.
     */
    private suspend fun searchRequestedRoute() {
        withContext(Dispatchers.IO) {
            if (directionsCriteria != null){
                NavigationRoute.builder(this@EmbeddedNavigationActivity)
                    .accessToken(Mapbox.getAccessToken()!!)
                    .origin(ORIGIN)
                    .destination(DESTINATION)
                    .profile(directionsCriteria!!)
                    .build()
                    .getRoute(object : SimplifiedCallback() {
                        override fun onResponse(
                            call: Call<DirectionsResponse>,
                            response: Response<DirectionsResponse>
                        ) {
                            // A null body, as Retrofit gives for an unsuccessful response, is
                            // treated like an empty route list and falls back to the search
                            // without a profile.
                            val directionsResponse = response.body()
                            if (directionsResponse == null){
                                alternateRoute.value = true
                                return
                            }
                            if (directionsResponse.routes().size > 0) {
                                // Only the first route is used, even when the service returns
                                // several.
                                val directionsRoute = directionsResponse.routes()[0]
                                startNavigation(directionsRoute)
                            }else{
                                alternateRoute.value = true
                            }
                        }
                    })
            }else{
                NavigationRoute.builder(this@EmbeddedNavigationActivity)
                    .accessToken(Mapbox.getAccessToken()!!)
                    .origin(ORIGIN)
                    .destination(DESTINATION)
                    .alternatives(true)
                    .build()
                    .getRoute(object : SimplifiedCallback() {
                        override fun onResponse(
                            call: Call<DirectionsResponse>,
                            response: Response<DirectionsResponse>
                        ) {
                            val directionsResponse = response.body() ?: return
                            if (directionsResponse.routes().size > 0) {
                                val directionsRoute = directionsResponse.routes()[0]
                                startNavigation(directionsRoute)
                            }
                        }
                    })
            }

        }
    }

    /**
     * Keeps the speed widget's anchor in step with the summary bottom sheet: hiding the sheet
     * moves it to the recenter button, and a sheet that settles after being hidden moves it back.
     */
    private fun setBottomSheetCallback(optionsBuilder: NavigationViewOptions.Builder) {
        optionsBuilder.bottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Re-anchors only when the sheet was last hidden; bottomSheetVisible becomes
                    // true again only at STATE_EXPANDED.
                    BottomSheetBehavior.STATE_SETTLING -> if (!bottomSheetVisible) {
                        setSpeedWidgetAnchor(R.id.summaryBottomSheet)
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> bottomSheetVisible = true
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        bottomSheetVisible = false
                        setSpeedWidgetAnchor(R.id.recenterBtn)
                    }

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Changes the CoordinatorLayout anchor of the spacer view; the params are assigned back so the
     * layout applies the new anchor. Throws if the layout has no spacer view.
     */
    private fun setSpeedWidgetAnchor(@IdRes res: Int) {
        val params =
            findViewById<View>(R.id.spacer)!!.layoutParams as CoordinatorLayout.LayoutParams
        params.anchorId = res
        findViewById<View>(R.id.spacer)!!.layoutParams = params
    }

    /**
     * Builds the save dialog and wires its buttons; the route's distance and time come from the
     * DISTANCE and TIME extras, which must be present or this throws.
     */
    private fun showRouteDialog() {
        val inflater = LayoutInflater.from(this)
        val dialogLayout: View = inflater.inflate(R.layout.save_route_dialog_layout, null)
        builder = AlertDialog.Builder(this, R.style.UnitRoundedCornersDialog)
        builder!!.setView(dialogLayout)

        val layoutSave: LinearLayout =
            (dialogLayout.findViewById<View>(R.id.save_layout) as LinearLayout?)!!

        val layoutCancel: LinearLayout =
            (dialogLayout.findViewById<View>(R.id.cancel_layout) as LinearLayout?)!!

        val editText: EditText =
            (dialogLayout.findViewById<View>(R.id.route_editText) as EditText?)!!

        alertDialog = builder!!.create()

        alertDialog!!.setCancelable(true)
        alertDialog!!.show()

        layoutCancel.setOnClickListener {
            dismissAlertDialog(it)
        }
        // The points are read again from the intent rather than from ORIGIN and DESTINATION, so
        // the saved record holds the same LatLng values that isRouteExist and deleteRoute compare.
        val sourceLatLng = intent.getParcelableExtra<LatLng>("ORIGIN")!!
        val destinationLatLng = intent.getParcelableExtra<LatLng>("DESTINATION")!!
        val distance = intent.getStringExtra("DISTANCE")!!
        val estimatedTime = intent.getStringExtra("TIME")!!

        layoutSave.setOnClickListener {
            // An empty name keeps the dialog open and shows a message; a non-empty name inserts a
            // record with null as its first field, closes the dialog and sets the icon without
            // querying the database again.
            if (editText.text.toString().length > 0) {
                mainViewModel.insert(
                    SavedRouteModel(
                        null,
                        editText.text.toString(),
                        UserLocation.showAddress(sourceLatLng, this),
                        UserLocation.showAddress(destinationLatLng, this),
                        sourceLatLng.latitude, sourceLatLng.longitude, destinationLatLng.latitude,
                        destinationLatLng.longitude, estimatedTime,
                        distance
                    )
                )
                alertDialog!!.dismiss()
                binding.savedLocationIcon.setImageResource(R.drawable.ic_current_saved_route)
                Toast.makeText(this, "Route Saved", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Route Name Required", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Builds the navigation view options and then starts navigation.
     *
     * @param directionsRoute valid route
     */
    private fun startNavigation(directionsRoute: DirectionsRoute) {
        // Every listener hook points back to this activity; simulation is off, so progress follows
        // real location updates. The offline tile path and version come from the companion
        // helpers.
        val optionsBuilder = NavigationViewOptions.builder()
            .navigationListener(this)
            .directionsRoute(directionsRoute)
            .shouldSimulateRoute(false)
            .progressChangeListener(this)
            .instructionListListener(this)
            .speechAnnouncementListener(this)
            .bannerInstructionsListener(this)
            .offlineRoutingTilesPath(obtainOfflineDirectory())
            .offlineRoutingTilesVersion(obtainOfflineTileVersion())
        // Registered on the builder before build(), so the bottom-sheet callback becomes part of
        // the options.
        setBottomSheetCallback(optionsBuilder)
        try {
            // A route response can arrive after the activity is stopped, destroyed or left with
            // back. isPaused makes such a late route be dropped instead of started; onStart clears
            // it, so a route that arrives after the user returns is started.
            if (!isPaused) {
                binding.navigationView.startNavigation(optionsBuilder.build())
            }
        }catch (e: NullPointerException){
            e.printStackTrace()
        }

    }


    /**
     * Called by the navigation view after initialize; isRunning is not consulted, and a new route
     * search starts on each call.
     */
    override fun onNavigationReady(isRunning: Boolean) {
        lifecycleScope.launch {
            searchRequestedRoute()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.navigationView.onStart()
        isPaused = false
    }

    override fun onResume() {
        super.onResume()
        binding.navigationView.onResume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.navigationView.onLowMemory()
    }

    /**
     * isPaused changes only when super handled the press and the activity is leaving; if the
     * navigation view consumed it, the state stays as it was.
     */
    override fun onBackPressed() {
        // If the navigation view didn't need to do anything, call super
        if (!binding.navigationView.onBackPressed()) {
            super.onBackPressed()
            isPaused = true
        }
    }

    /**
     * Forwarded so the navigation view can save its state, which onRestoreInstanceState hands back
     * to it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        binding.navigationView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.navigationView.onRestoreInstanceState(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        binding.navigationView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.navigationView.onStop()
        isPaused = true
    }

    @SuppressLint("WrongConstant")
    override fun onDestroy() {
        super.onDestroy()
        binding.navigationView.onDestroy()
        isPaused = true
    }

    override fun onCancelNavigation() {
        // Navigation canceled, finish the activity
        finish()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        //not implemented
    }

    override fun onNavigationRunning() {
        //not implemented
    }

    override fun onNavigationFinished() {
        //not implemented
    }

    override fun onProgressChange(location: Location, routeProgress: RouteProgress) {
        //not implemented
    }

    override fun onInstructionListVisibilityChanged(shown: Boolean) {
        instructionListShown = shown
    }


    override fun willVoice(announcement: SpeechAnnouncement): SpeechAnnouncement {
        // Spoken instructions are voiced unchanged.
        return announcement
    }


    /**
     * Returning the instructions unchanged leaves the banner text as the directions service
     * produced it.
     */
    override fun willDisplay(instructions: BannerInstructions): BannerInstructions {
        return instructions
    }
}
