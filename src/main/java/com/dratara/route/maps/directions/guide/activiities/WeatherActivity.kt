/*
 * Drives the weather screen from a single location fix. onCreate checks the permission and starts
 * the location engine, and the first fix in LocationListeningCallback starts two independent
 * requests. Reverse geocoding answers through geocoderHandler, which names the place and calls
 * getHours, whose Retrofit result reaches onHoursLoaded. WeatherForecastTwoDayPrediction is handed
 * the activity and fills the top card through onListReady. The two answers can arrive in either
 * order, and only onListReady swaps the loading layout for the content.
 */
package com.dratara.route.maps.directions.guide.activiities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.adapter.WeatherDaysAdapter
import com.dratara.route.maps.directions.guide.databinding.ActivityWeatherBinding
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.weathers.GeoLocation
import com.dratara.route.maps.directions.guide.weathers.GeocodingLocation
import com.dratara.route.maps.directions.guide.weathers.MyWeatherInterface
import com.dratara.route.maps.directions.guide.weathers.MyWeatherModel
import com.dratara.route.maps.directions.guide.weathers.WeatherForecastTwoDayPrediction
import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.Temperature
import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.WeatherData
import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.WeatherResponse
import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.WeatherService
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Weather of the current place: the next hours from the hourly forecast by coordinates fill the
 * top card, the 5-day forecast of the place's city fills the four day tiles and the hours list.
 * Only the loading layout shows until the hourly forecast arrives.
 */
class WeatherActivity : AppCompatActivity(), MyWeatherInterface, PermissionsListener {

    /**
     * Set in onCreate before any location or network request starts, so every callback below can
     * rely on it being initialized.
     */
    lateinit var binding: ActivityWeatherBinding
    private var callback: LocationListeningCallback? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Guards against a second weather request: the updates and the getLastLocation answer both
     * reach onSuccess, and nothing resets the flag, so later fixes change nothing on screen.
     */
    private var isLocationLoaded = false
    /**
     * Replaced with a fresh manager when permission is requested; onRequestPermissionsResult
     * forwards to whichever instance is current, and that instance calls back onPermissionResult.
     */
    private var permissionsManager: PermissionsManager = PermissionsManager(this)
    private lateinit var weatherDaysAdapter: WeatherDaysAdapter

    /**
     * Receives GeocodingLocation's answer on the main thread: the place's address and the city
     * whose 5-day forecast is asked for.
     */
    private val geocoderHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // When the message carries no GeoLocation, the address line is blanked and the city
            // falls back to UserLocation.getCityForWeather().
            val geoLocation = msg.data.getParcelable<GeoLocation>("geo_location")
            binding.currentLocation.text = geoLocation?.address ?: ""
            getHours(geoLocation?.city ?: UserLocation.getCityForWeather())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        weatherDaysAdapter = WeatherDaysAdapter(this)
        binding.getWeatherDetailContent.daysRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.getWeatherDetailContent.daysRecyclerview.adapter = weatherDaysAdapter

        // The content is made invisible rather than gone, so it keeps its layout while
        // onHoursLoaded may already fill the day tiles behind the loading layout.
        binding.loadingLay.visibility = View.VISIBLE
        binding.scrollParent.visibility = View.INVISIBLE

        // With the permission already granted, location starts at once; otherwise the answer
        // returns through onRequestPermissionsResult and onPermissionResult, which either starts
        // location or closes the screen.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initLocation()
        } else {
            permissionsManager = PermissionsManager(this@WeatherActivity)
            permissionsManager.requestLocationPermissions(this@WeatherActivity)
        }

        binding.backPressedButton.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun initLocation() {
        callback = LocationListeningCallback()
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for a high-accuracy fix about every 1000 ms and lets the engine hold back and batch
        // updates for up to 5000 ms.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()
        // Updates are delivered on the main looper, so the callback can touch views directly.
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        // A cached last location can answer before any fresh fix, so the weather may start without
        // waiting for the GPS; isLocationLoaded keeps the later fix from repeating it.
        locationEngine!!.getLastLocation(callback!!)
    }

    /**
     * Asks for the city's 5-day forecast in 3-hour steps; the answer comes on the main thread.
     */
    private fun getHours(city: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        // A new Retrofit client is built on each call; the callback executor posts onResponse and
        // onFailure to the main looper, so they may update views and show Toasts directly.
        val weatherService = Retrofit.Builder()
            .baseUrl(WeatherService.baseUrl)
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeatherService::class.java)

        weatherService.getHourlyTemperature(city, API_KEY)
            .enqueue(object : Callback<WeatherResponse> {
                override fun onResponse(
                    call: Call<WeatherResponse>,
                    response: Response<WeatherResponse>
                ) {
                    val weatherResponse = response.body()
                    // A non-2xx status or an empty body is treated like a failure; the day tiles
                    // and hours list then keep whatever the layout shows.
                    if (response.isSuccessful && weatherResponse != null) {
                        onHoursLoaded(weatherResponse.list)
                    } else {
                        showError()
                    }
                }

                override fun onFailure(call: Call<WeatherResponse>, t: Throwable) {
                    showError()
                }
            })
    }

    private fun showError() {
        Toast.makeText(this, "Something went wrong!!!. Please try again.", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The first eight entries (the next 24 hours) go to the hours list; the first four dates give
     * the day tiles, each with its highest temperature and its highest rain chance.
     */
    @SuppressLint("SetTextI18n")
    private fun onHoursLoaded(list: List<WeatherData>) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val hourFormat = SimpleDateFormat("hh aa", Locale.getDefault())
        val hours = ArrayList<Temperature>()
        // Entries come in 3-hour steps, so eight of them span the next 24 hours; a shorter list
        // yields fewer rows.
        for (weatherData in list.take(8)) {
            // dt is taken as seconds since the epoch and scaled to the milliseconds Date expects;
            // formatting uses the device's time zone.
            val date = Date(weatherData.dt * 1000L)
            hours.add(
                Temperature(
                    dateFormat.format(date),
                    hourFormat.format(date),
                    (weatherData.pop * 100).roundToInt().toString(),
                    "",
                    weatherData.main.temp
                )
            )
        }
        weatherDaysAdapter.setData(hours)

        val detail = binding.getWeatherDetailContent
        val dayViews = listOf(
            Triple(detail.dayOneName, detail.dayOneTemp, detail.dayOneWeather),
            Triple(detail.dayTwoName, detail.daytwoTemp, detail.dayTwoWeather),
            Triple(detail.dayThreeName, detail.dayThreeTemp, detail.dayThreeWeather),
            Triple(detail.dayFourName, detail.dayFourTemp, detail.dayFourWeather)
        )
        // groupBy keeps dates in the order they first appear, so the days follow the forecast; the
        // first group holds only what is left of today, for example a single 21:00 entry. A list
        // covering fewer than four dates leaves the later tiles untouched.
        val days = list.groupBy { dateFormat.format(Date(it.dt * 1000L)) }.values.take(4)
        val dayNameFormat = SimpleDateFormat("EEE", Locale.getDefault())
        days.forEachIndexed { index, day ->
            val (name, temp, weather) = dayViews[index]
            name.text = dayNameFormat.format(Date(day[0].dt * 1000L))
            // Each group holds at least one entry, so maxOf cannot throw; "%.0f" rounds half up,
            // so 24.6 gives "25°".
            temp.text = String.format("%.0f", day.maxOf { it.main.temp }) + "°"
            val pop = day.maxOf { it.pop }
            weather.setImageResource(
                when {
                    pop >= 0.5f -> R.drawable.ic_rain_d
                    pop > 0f -> R.drawable.ic_broken_clouds_d
                    else -> R.drawable.ic_clear_sky_d
                }
            )
        }
    }

    /**
     * todayList holds the next 24 hours, its first entry the current hour; tomorrow's half is not
     * shown.
     */
    @SuppressLint("SetTextI18n")
    override fun onListReady(
        todayList: ArrayList<MyWeatherModel>,
        tomorrowList: ArrayList<MyWeatherModel>
    ) {
        // With no entries, the reveal below is skipped and the loading layout stays on screen.
        if (todayList.isEmpty()) {
            return
        }
        val now = todayList[0]
        val content = binding.getWeatherContent
        // The date and time shown come from the device's current clock, not from a forecast entry.
        val date = Date()
        content.DateTv.text = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault()).format(date)
        content.DateTimeTv.text = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(date)
        content.TemperatureTv.text = String.format("%.0f", now.temperature.toDouble()) + "°C"
        // Minimum and maximum cover the 24 hours in todayList, not the calendar day.
        content.MinTemp.text =
            "Min " + String.format("%.0f", todayList.minOf { it.temperature.toDouble() }) + "°"
        content.MaxTemp.text =
            "Max " + String.format("%.0f", todayList.maxOf { it.temperature.toDouble() }) + "°"
        content.weatherType.text = now.description
        // description is the condition group, such as "Clear", "Clouds" or "Rain".
        content.weatherStatusImageView.setImageResource(
            when (now.description) {
                "Clear" -> R.drawable.ic_clear_sky_d
                "Clouds" -> R.drawable.ic_broken_clouds_d
                "Drizzle" -> R.drawable.ic_shower_rain_d
                "Rain" -> R.drawable.ic_rain_d
                "Thunderstorm" -> R.drawable.ic_thunderstorm_d
                "Snow" -> R.drawable.ic_snow_d
                else -> R.drawable.ic_mist_d
            }
        )

        // This is the only place the loading layout is hidden, so the screen waits for this answer
        // even when onHoursLoaded came first.
        binding.loadingLay.visibility = View.GONE
        binding.scrollParent.visibility = View.VISIBLE
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {

    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initLocation()
        } else {
            // A refused permission closes the screen after the Toast.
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
        // Without this forward the PermissionsManager never learns the result and
        // onPermissionResult is not called.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Inner, so it can read and set the activity's isLocationLoaded and pass the activity to the
     * geocoder and the predictor.
     */
    inner class LocationListeningCallback : LocationEngineCallback<LocationEngineResult> {

        override fun onSuccess(result: LocationEngineResult) {
            // A result without a location is skipped without setting the flag, so the next update
            // still counts as the first fix.
            val location = result.lastLocation ?: return
            // Both the updates and getLastLocation land here; only the first fix asks for the
            // place and the weather.
            if (!isLocationLoaded) {
                isLocationLoaded = true
                // The geocoder reports back through geocoderHandler, which leads to getHours; this
                // request and the prediction below run independently of each other.
                GeocodingLocation.getAddressFromLocation(
                    this@WeatherActivity, location.latitude, location.longitude, 1,
                    geocoderHandler
                )
                WeatherForecastTwoDayPrediction(this@WeatherActivity).startPrediction(location)
            }
        }

        override fun onFailure(exception: Exception) {

        }
    }

    companion object {
        private const val API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"
    }
}
