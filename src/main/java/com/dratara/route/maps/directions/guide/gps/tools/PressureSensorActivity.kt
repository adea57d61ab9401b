/*
 * Shows the current weather and a six-day temperature graph for the device's location. onCreate
 * empties the shared TemperatureGraphData lists, then starts location at once if permission is
 * already granted, or asks for it and continues in onPermissionResult. The first fix that
 * LocationListeningCallback receives shows the address and asks a WeatherPresenter for the weather
 * of a city. The results come back through the WeatherContract.View overrides: current conditions
 * fill the text and icon views, and forecast entries are grouped by day into the shared lists
 * before the six graph pages are attached. onResume may load an interstitial ad, and closing that
 * ad closes the screen.
 */
package com.dratara.route.maps.directions.guide.gps.tools

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.adapter.ViewPagerAdapter
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.InterstitialAdsCallback
import com.dratara.route.maps.directions.guide.databinding.ActivityPressureSensorBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.gps.tools.ui.TemperatureGraphFiveFragment
import com.dratara.route.maps.directions.guide.gps.tools.ui.TemperatureGraphFourFragment
import com.dratara.route.maps.directions.guide.gps.tools.ui.TemperatureGraphOneFragment
import com.dratara.route.maps.directions.guide.gps.tools.ui.TemperatureGraphSixFragment
import com.dratara.route.maps.directions.guide.gps.tools.ui.TemperatureGraphThreeFragment
import com.dratara.route.maps.directions.guide.gps.tools.ui.TemperatureGraphTwoFragment
import com.dratara.route.maps.directions.guide.gps.tools.weather.WeatherContract
import com.dratara.route.maps.directions.guide.gps.tools.weather.WeatherPresenter
import com.dratara.route.maps.directions.guide.gps.tools.weather.model.Weather
import com.dratara.route.maps.directions.guide.gps.tools.weather.model.WeatherGraphModel
import com.dratara.route.maps.directions.guide.gps.tools.weather.model.WeatherModel
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.TemperatureGraphData
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.geometry.LatLng
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PressureSensorActivity : AppCompatActivity(), WeatherContract.View,
    PermissionsListener, InterstitialAdsCallback {

    /**
     * Set in onCreate before permission or location work starts; the location and presenter
     * callbacks later write into its views.
     */
    lateinit var binding: ActivityPressureSensorBinding
    /**
     * Created in initLocation and passed both to the update request and to removeLocationUpdates
     * in onDestroy, so it stays null when permission is never granted.
     */
    private var callback: LocationListeningCallback? = null
    /**
     * Updates keep arriving every second and getLastLocation can deliver a fix too. This flag lets
     * only the first fix trigger the address lookup and the weather request.
     */
    private var isLocationLoaded = false
    private var locationEngine: LocationEngine? = null
    private var presenter: WeatherPresenter? = null
    /**
     * Holds 0,0 until the first fix replaces it in onSuccess.
     */
    private var currentLatLong: LatLng = LatLng(0.0, 0.0)
    /**
     * Built when the field is initialised and built again in onCreate if permission is missing.
     * onRequestPermissionsResult forwards to whichever instance the field holds at that time.
     */
    private var permissionsManager: PermissionsManager = PermissionsManager(this)

    /**
     * Runs both preparation steps in order on Dispatchers.Default, then runs onPostExe on Main
     * only after both finish. The order matters because the second step looks up dates by index in
     * the list that the first step fills. The job belongs to the given scope, so it is cancelled
     * along with it.
     */
    private fun async(
        scope: CoroutineScope,
        prepareGraphDate: () -> Unit,
        prepareGraphData: () -> Unit,
        onPostExe: () -> Unit
    ): Job {
        return scope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                prepareGraphDate.invoke()
                prepareGraphData.invoke()
            }
            onPostExe.invoke()
        }
    }

    /**
     * These lists live in the TemperatureGraphData object and so outlive any one activity. Without
     * this reset, a second visit would add its dates and temperatures after the old ones.
     */
    private fun clearLists() {
        TemperatureGraphData.temperatureDate.clear()
        TemperatureGraphData.graphOneTemperature.clear()
        TemperatureGraphData.graphTwoTemperature.clear()
        TemperatureGraphData.graphThreeTemperature.clear()
        TemperatureGraphData.graphFourTemperature.clear()
        TemperatureGraphData.graphFiveTemperature.clear()
        TemperatureGraphData.graphSixTemperature.clear()
        TemperatureGraphData.graphOneTime.clear()
        TemperatureGraphData.graphTwoTime.clear()
        TemperatureGraphData.graphThreeTime.clear()
        TemperatureGraphData.graphFourTime.clear()
        TemperatureGraphData.graphFiveTime.clear()
        TemperatureGraphData.graphSixTime.clear()
    }

    @SuppressLint("MissingPermission")
    private fun initLocation() {
        // The dialog stays open until getWeatherData or error dismisses it.
        AlertDialog.showLocationRetrievingDialog(this@PressureSensorActivity, "Retrieving Weather...")
        callback = LocationListeningCallback(this@PressureSensorActivity)
        initializeLocationEngine()
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for a fix every 1000 ms at high accuracy, and lets the engine hold updates back for
        // at most 5000 ms before delivering them.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()

        // Relies on initLocation having set callback first. Updates are delivered on the main
        // looper, so onSuccess can touch views directly.
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        // Also asks for the cached last fix, which may come before the first live update; both go
        // to the same callback, and isLocationLoaded keeps only whichever arrives first.
        locationEngine!!.getLastLocation(callback!!)
    }

    override fun error(e: Throwable) {
        // Closes the progress dialog and shows a toast; the screen stays open and no retry is
        // made.
        AlertDialog.dismissLocationRetrievingDialog(this@PressureSensorActivity)
        Toast.makeText(this, "Something went wrong!!!. Please try again.", Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SetTextI18n")
    override fun getWeatherData(weatherResponse: WeatherModel) {

        val wind = weatherResponse.wind
        val main = weatherResponse.main
        // Only the first entry of the weather list drives the icon and the description. A null
        // list leaves weatherUI null, so no icon is set and the description shows nothing.
        var weatherUI: Weather? = null
        val weathers = weatherResponse.weather
        if (weathers != null) {
            weatherUI = weathers.get(0)
        }
        try {
            // "%.0f" rounds to a whole number with the default locale, so a temp of 21.6 shows as
            // "22°C".
            binding.temperateTextView.text =
                StringBuilder().append(String.format("%.0f", main?.temp)).append("°C").toString()
            // If main is null, the !! here throws and the catch below logs it. The temperature
            // line has already been written by then, but the wind line after it is skipped.
            binding.humidityTextView.text =
                StringBuilder().append("" + weatherResponse.main!!.humidity).append("%")
                    .toString()
            binding.windPressureTextView.text =
                StringBuilder().append(" Wind Pressure: ")
                    .append(wind?.speed).append("mps").toString()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // Each condition code has a day variant ending in "d" and a night variant ending in "n". A
        // code that matches none of these, or a null one, leaves the image as it was.
        if (weatherUI?.icon == "01d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_clear_sky_d)
        } else if (weatherUI?.icon == "01n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_clear_sky_n)
        } else if (weatherUI?.icon == "02d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_few_clouds_d)
        } else if (weatherUI?.icon == "02n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_few_clouds_n)
        } else if (weatherUI?.icon == "03d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_scattered_clouds_d)
        } else if (weatherUI?.icon == "03n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_scattered_clouds_n)
        } else if (weatherUI?.icon == "04d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_broken_clouds_d)
        } else if (weatherUI?.icon == "04n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_broken_clouds_n)
        } else if (weatherUI?.icon == "09d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_shower_rain_d)
        } else if (weatherUI?.icon == "09n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_shower_rain_n)
        } else if (weatherUI?.icon == "10d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_rain_d)
        } else if (weatherUI?.icon == "10n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_rain_n)
        } else if (weatherUI?.icon == "11d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_thunderstorm_d)
        } else if (weatherUI?.icon == "11n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_thunderstorm_n)
        } else if (weatherUI?.icon == "13d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_snow_d)
        } else if (weatherUI?.icon == "13n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_snow_n)
        } else if (weatherUI?.icon == "50d") {
            binding.weatherImageView.setImageResource(R.drawable.ic_mist_d)
        } else if (weatherUI?.icon == "50n") {
            binding.weatherImageView.setImageResource(R.drawable.ic_mist_n)
        }

        binding.weatherDescription.text = weatherUI?.description
        AlertDialog.dismissLocationRetrievingDialog(this@PressureSensorActivity)
    }

    override fun getWeatherGraphData(weatherGraphResponse: WeatherGraphModel) {

        // Both steps below read this same list; the !! in each step needs it to be non-null.
        val listWeatherGraphUI = weatherGraphResponse.list

        async(lifecycleScope, {
            for (weatherModel in listWeatherGraphUI!!) {
                // The dtTxt text is split on a space into the date and the time, so "D 15:00:00"
                // gives ["D", "15:00:00"].
                val dateAndTime = weatherModel.dtTxt!!.split(" ").toTypedArray()
                try {
                    // Keeps each date once, in order of first appearance, so index 0 holds the
                    // first date listed in the response.
                    if (!TemperatureGraphData.temperatureDate.contains(dateAndTime[0])) {
                        TemperatureGraphData.temperatureDate.add(dateAndTime[0])
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }, {
            // Runs only after every date has been collected. Each entry is then filed under the
            // position of its date.
            for (model in listWeatherGraphUI!!) {
                val dateAndTime = model.dtTxt!!.split(" ").toTypedArray()
                try {
                    // Parses the time part with the pattern "HH:mm:ss" and reformats it as "hh
                    // aa", so "15:00:00" becomes "03 PM". Locale.US keeps the AM and PM markers in
                    // English whatever the device language is.
                    val parsedTime: Date = SimpleDateFormat(
                        "HH:mm:ss",
                        Locale.US
                    ).parse(dateAndTime[1])!!
                    val time =
                        SimpleDateFormat(
                            "hh aa",
                            Locale.US
                        ).format(parsedTime)
                    // An entry is compared with the collected dates in order and always matches
                    // its own date at that date's index. Entries from a seventh or later date fall
                    // through all six branches and are not graphed.
                    if (dateAndTime[0] == TemperatureGraphData.temperatureDate[0]) {
                        TemperatureGraphData.graphOneTime.add(time)
                        TemperatureGraphData.graphOneTemperature.add(
                            model.main!!.temp
                        )
                    } else if (dateAndTime[0] == TemperatureGraphData.temperatureDate[1]) {
                        TemperatureGraphData.graphTwoTime.add(time)
                        TemperatureGraphData.graphTwoTemperature.add(
                            model.main!!.temp
                        )
                    } else if (dateAndTime[0] == TemperatureGraphData.temperatureDate[2]) {
                        TemperatureGraphData.graphThreeTime.add(time)
                        TemperatureGraphData.graphThreeTemperature.add(
                            model.main!!.temp
                        )
                    } else if (dateAndTime[0] == TemperatureGraphData.temperatureDate[3]) {
                        TemperatureGraphData.graphFourTime.add(time)
                        TemperatureGraphData.graphFourTemperature.add(
                            model.main!!.temp
                        )
                    } else if (dateAndTime[0] == TemperatureGraphData.temperatureDate[4]) {
                        TemperatureGraphData.graphFiveTime.add(time)
                        TemperatureGraphData.graphFiveTemperature.add(
                            model.main!!.temp
                        )
                    } else if (dateAndTime[0] == TemperatureGraphData.temperatureDate[5]) {
                        TemperatureGraphData.graphSixTime.add(time)
                        TemperatureGraphData.graphSixTemperature.add(
                            model.main!!.temp
                        )
                    }
                    Log.d(
                        "TAG",
                        "getWeatherGraphData:----> " + time + " ------ " + dateAndTime[0] + " -->  ---> " + model.main!!.temp + " time ----> " + model.dtTxt
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }, {


            // Built on Main once both steps are done, so the fragments are created only after the
            // shared lists are filled. All six pages are added even if some day lists are empty.
            val adapter = ViewPagerAdapter(this@PressureSensorActivity)
            adapter.addFragment(TemperatureGraphOneFragment(), "GraphOne")
            adapter.addFragment(TemperatureGraphTwoFragment(), "GraphTwo")
            adapter.addFragment(TemperatureGraphThreeFragment(), "GraphThree")
            adapter.addFragment(TemperatureGraphFourFragment(), "GraphFour")
            adapter.addFragment(TemperatureGraphFiveFragment(), "GraphFive")
            adapter.addFragment(TemperatureGraphSixFragment(), "GraphSix")
            binding.viewpager.adapter = adapter


        })

    }


    override fun onAdClosed(position: Int, visibilityStatus: Boolean) {
        // Resets the shared ad flags before the screen closes, so a later screen can show an
        // interstitial again.
        AlternativeInterstitialAds.showInterstitialAds = true
        AlternativeInterstitialAds.adShown = false
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPressureSensorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before any location or weather work, so the lists are empty before a new forecast
        // is added.
        clearLists()

        binding.temperatureLabel.text = "Temperature(°C)"
        binding.temperatureLabel.setTextColor(Color.WHITE)
        binding.temperatureLabel.textSize = 50f

        // With permission already granted, location starts at once. Otherwise the result arrives
        // through onRequestPermissionsResult and then onPermissionResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocation()
        } else {
            // Replaces the field-initialised manager, and onRequestPermissionsResult forwards to
            // this new instance.
            permissionsManager = PermissionsManager(this@PressureSensorActivity)
            permissionsManager.requestLocationPermissions(this@PressureSensorActivity)
        }


        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Updates the six position indicator views so they match the page now showing.
                ViewPagerPositionHandler.setViewpagerPosition(
                    position,
                    binding.position0,
                    binding.position1,
                    binding.position2,
                    binding.position3,
                    binding.position4,
                    binding.position5

                )
            }
        })

        // Back closes the screen directly, without showing an ad.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {

    }

    override fun onPermissionResult(granted: Boolean) {

        // A grant goes down the same path as the already-granted case in onCreate; a denial shows
        // a toast and closes the screen.
        if (granted) {
            initLocation()
        } else {
            Toast.makeText(this, "User Location Permission Not Granted", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionsManager reaches onPermissionResult only through this forwarding, so without
        // it location would never start after the system prompt.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The updates asked for in initializeLocationEngine run until the screen is gone.
        callback?.let { locationEngine?.removeLocationUpdates(it) }
    }

    override fun onResume() {
        super.onResume()
        // Premium users never load an interstitial. Others need both stored flags to be true, each
        // false by default, and showInterstitialAds to be set.
        if (!BillingUtilsIAP.isPremium) {
            val isInterstitialAllowed: Boolean = SharedPrefs.getBoolean(
                this@PressureSensorActivity,
                "key_admob_interstitial_main_control", false
            )
            val isAdmobEnabled: Boolean =
                SharedPrefs.getBoolean(this@PressureSensorActivity, "key_admob_enabled", false)
            if (AlternativeInterstitialAds.showInterstitialAds && isAdmobEnabled && isInterstitialAllowed) {
                Config.SHOW_AD = true
                AlternativeInterstitialAds.instance
                    .loadAdmobInterstitial(this@PressureSensorActivity)
            }
        }
        // Registers this screen as the ad listener only while no ad has been shown, so that
        // closing an ad reaches onAdClosed here.
        if (!AlternativeInterstitialAds.adShown) AlternativeInterstitialAds.instance.setCallbackListener(
            this
        )
    }


    /**
     * As an inner class it reads and writes the activity's fields directly, including
     * isLocationLoaded, binding and presenter.
     */
    inner class LocationListeningCallback(activity: PressureSensorActivity) :
        LocationEngineCallback<LocationEngineResult> {

        private val activityWeakReference: WeakReference<PressureSensorActivity> =
            WeakReference(activity)

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            // A result without a location is ignored, and the next update gets another chance.
            val location = result.lastLocation ?: return
            try {
                if (isLocationLoaded == false) {
                    isLocationLoaded = true
                    // Saves the coordinates and shows the address that UserLocation works out for
                    // them.
                    currentLatLong = LatLng(location.latitude, location.longitude)
                    binding.currentLocation.text =
                        UserLocation.showAddress(currentLatLong, this@PressureSensorActivity)
                    // The weather request passes the city from UserLocation.getCityForWeather
                    // rather than these coordinates. Its results come back through the
                    // WeatherContract.View methods above.
                    presenter = WeatherPresenter(this@PressureSensorActivity)
                    presenter?.retrieveWeatherData(UserLocation.getCityForWeather())
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        override fun onFailure(exception: Exception) {

        }
    }


}
