/*
 * Checks the weather screen, the temperature graph screen and the two-day hourly prediction
 * against a weather server started for each test and stopped after it. setUp points WeatherService
 * at that server, sets the geocoded city, grants location permission and seeds a last known
 * location. The first test clears that location to see the loading state. degrees and drawableName
 * turn view contents into numbers and resource names the assertions can compare.
 */
package com.dratara.route.maps.directions.guide

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.activiities.WeatherActivity
import com.dratara.route.maps.directions.guide.gps.tools.PressureSensorActivity
import com.dratara.route.maps.directions.guide.gps.tools.ui.TemperatureGraphOneFragment
import com.dratara.route.maps.directions.guide.utils.TemperatureGraphData
import com.dratara.route.maps.directions.guide.weathers.MyWeatherInterface
import com.dratara.route.maps.directions.guide.weathers.MyWeatherModel
import com.dratara.route.maps.directions.guide.weathers.WeatherForecastTwoDayPrediction
import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.WeatherService
import com.github.mikephil.charting.data.BarData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import weatherserver.WeatherServer
import java.time.Duration

/**
 * The weather screen and the temperature graph screen against the local weather server, at a fix
 * in Lahore whose geocoded city is [CityGeocoder.city].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class WeatherScreensTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The server is started in setUp and stopped in tearDown, so each test gets a fresh one.
     */
    private lateinit var server: WeatherServer

    @Before
    fun setUp() {
        server = WeatherServer.start()
        WeatherService.baseUrl = server.baseUrl()
        // The city the shadow geocoder returns. Tests change it to reach the unknown-city error
        // path.
        CityGeocoder.city = "Lahore"
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val fix = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 31.5497
        longitude = 74.3436
        time = System.currentTimeMillis()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Returns the first signed integer in the text, so "-3°C" gives -3. It throws if the text has
     * no digits.
     */
    private fun degrees(view: TextView) = Regex("-?\\d+").find(view.text)!!.value.toInt()

    /**
     * Resolves the drawable back to its resource entry name, such as "ic_rain_d", via the resource
     * ID the shadow recorded.
     */
    private fun drawableName(view: ImageView) =
        context.resources.getResourceEntryName(shadowOf(view.drawable).createdFromResId)

    @Test
    fun weatherLoadsAfterTheFixThenShowsPlaceCurrentHoursAndFourDaysThenGoesBack() {
        // Clearing the last known location makes the screen wait for a live update. It shows the
        // loading layout and keeps the content invisible until then.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val activity = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        val binding = activity.binding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, binding.loadingLay.visibility)
        assertEquals(View.INVISIBLE, binding.scrollParent.visibility)
        shadowOf(locationManager).simulateLocation(fix)
        val detail = binding.getWeatherDetailContent
        // Loading is finished only once the loading layout is gone, the fourth day's name is set
        // and the hourly list holds 8 items.
        idleUntil {
            binding.loadingLay.visibility == View.GONE && detail.dayFourName.text.isNotEmpty() &&
                detail.daysRecyclerview.adapter!!.itemCount == 8
        }
        assertEquals(View.VISIBLE, binding.scrollParent.visibility)
        assertEquals("Mall Road, Lahore", binding.currentLocation.text.toString())

        val content = binding.getWeatherContent
        assertTrue(content.TemperatureTv.text.matches(Regex("-?\\d+°C")))
        assertTrue(degrees(content.MinTemp) <= degrees(content.TemperatureTv))
        assertTrue(degrees(content.TemperatureTv) <= degrees(content.MaxTemp))
        // Each weather type maps to its daytime icon. Any type not listed is expected to show
        // ic_mist_d.
        val icons = mapOf(
            "Clear" to "ic_clear_sky_d", "Clouds" to "ic_broken_clouds_d", "Rain" to "ic_rain_d",
            "Drizzle" to "ic_shower_rain_d", "Snow" to "ic_snow_d"
        )
        assertEquals(
            icons[content.weatherType.text.toString()] ?: "ic_mist_d",
            drawableName(content.weatherStatusImageView)
        )

        // Four consecutive days, each with its highest temperature.
        val week = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val names = listOf(detail.dayOneName, detail.dayTwoName, detail.dayThreeName, detail.dayFourName)
            .map { week.indexOf(it.text.toString()) }
        // Converts day names to week indexes and requires each to follow the previous one,
        // wrapping after Saturday. For example, Fri, Sat, Sun, Mon give 5, 6, 0, 1, which equals
        // (5 + k) % 7 for k = 0 to 3.
        assertEquals(List(4) { (names[0] + it) % 7 }, names)
        for (temp in listOf(detail.dayOneTemp, detail.daytwoTemp, detail.dayThreeTemp, detail.dayFourTemp)) {
            assertTrue(temp.text.matches(Regex("-?\\d+°")))
        }

        // The next 24 hours in the list, with the rain chance in percent.
        val row = detail.daysRecyclerview.getChildAt(0)
        // Hours show as two digits with AM or PM, and the rain chance as a whole number followed
        // by " %".
        assertTrue(row.findViewById<TextView>(R.id.hoursOne).text.matches(Regex("\\d\\d [AP]M")))
        assertTrue(row.findViewById<TextView>(R.id.hoursOnePercentage).text.matches(Regex("\\d+ %")))

        binding.backPressedButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun weatherForAnUnknownCityShowsTheErrorButStillTheCurrentHours() {
        // An unknown city gives the error toast and an empty hourly list. The current temperature
        // still ends in "°C".
        CityGeocoder.city = "Atlantis"
        val activity = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        idleUntil {
            ShadowToast.getTextOfLatestToast() == "Something went wrong!!!. Please try again." &&
                activity.binding.loadingLay.visibility == View.GONE
        }
        assertEquals(0, activity.binding.getWeatherDetailContent.daysRecyclerview.adapter!!.itemCount)
        assertTrue(activity.binding.getWeatherContent.TemperatureTv.text.endsWith("°C"))
    }

    @Test
    fun temperatureGraphShowsCurrentWeatherAndSixDailyBarCharts() {
        val controller = Robolectric.buildActivity(PressureSensorActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding
        // The screen is ready once the view pager has an adapter and the humidity text is filled.
        idleUntil { binding.viewpager.adapter != null && binding.humidityTextView.text.isNotEmpty() }
        assertEquals("Mall Road, Lahore", binding.currentLocation.text.toString())
        assertTrue(binding.temperateTextView.text.matches(Regex("-?\\d+°C")))
        assertTrue(binding.humidityTextView.text.matches(Regex("\\d+%")))
        assertTrue(binding.windPressureTextView.text.matches(Regex(" Wind Pressure: \\d+\\.\\d+mps")))
        assertTrue(binding.weatherDescription.text.isNotEmpty())
        assertTrue(drawableName(binding.weatherImageView).matches(Regex("ic_[a-z_]+_[dn]")))

        // 40 forecast entries, 3 hours apart, fall on five or six dates, each with its own page.
        assertEquals(6, binding.viewpager.adapter!!.itemCount)
        assertTrue(TemperatureGraphData.temperatureDate.size in 5..6)
        val perDate = listOf(
            TemperatureGraphData.graphOneTemperature, TemperatureGraphData.graphTwoTemperature,
            TemperatureGraphData.graphThreeTemperature, TemperatureGraphData.graphFourTemperature,
            TemperatureGraphData.graphFiveTemperature, TemperatureGraphData.graphSixTemperature
        )
        assertEquals(40, perDate.sumOf { it.size })
        assertEquals(8, perDate[1].size)

        // Draining the looper lets the pager create its first page fragment. Its chart then holds
        // one bar per entry of the first date.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments
            .filterIsInstance<TemperatureGraphOneFragment>().single()
        val bars = page.binding.temperatureChart.data as BarData
        assertEquals(perDate[0].size, bars.dataSets[0].entryCount)
        assertEquals("Date: " + TemperatureGraphData.temperatureDate[0], page.binding.dateTextView.text.toString())
        assertEquals("blue_selected_circle", drawableName(binding.position0))

        // The jump to page 2 happens without smooth scrolling. After idling, its dot shows as
        // selected and dot 0 as unselected.
        binding.viewpager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("blue_selected_circle", drawableName(binding.position2))
        assertEquals("white_unselected_circle", drawableName(binding.position0))

        // Leaving the screen ends its location updates.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
    }

    @Test
    fun aRepeatedHourlyPredictionHoldsOnlyTheLatestTwoDays() {
        val halves = mutableListOf<Pair<Int, Int>>()
        // The listener records the sizes of the today and tomorrow lists from each callback.
        val prediction = WeatherForecastTwoDayPrediction(object : MyWeatherInterface {
            override fun onListReady(todayList: ArrayList<MyWeatherModel>, tomorrowList: ArrayList<MyWeatherModel>) {
                halves += todayList.size to tomorrowList.size
            }
        })
        prediction.startPrediction(fix)
        idleUntil { halves.size == 1 }
        prediction.startPrediction(fix)
        idleUntil { halves.size == 2 }
        // A second prediction replaces the first rather than adding to it, so both calls report 24
        // and 24.
        assertEquals(listOf(24 to 24, 24 to 24), halves)
        // A fetch that brings no content gives no forecast.
        prediction.onContentSuccess(null)
        assertEquals(2, halves.size)
    }

    @Test
    fun temperatureGraphShowsTheToastWhenTheServerCannotBeReached() {
        // Pointing the base URL at a port on the local machine that the client cannot connect to
        // makes the request fail. The screen then shows the error toast and never creates the
        // pager adapter.
        WeatherService.baseUrl = "http://127.0.0.1:1/"
        val activity = Robolectric.buildActivity(PressureSensorActivity::class.java).setup().get()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong!!!. Please try again." }
        assertTrue(activity.binding.temperateTextView.text.isEmpty())
        assertEquals(null, activity.binding.viewpager.adapter)
    }
}
