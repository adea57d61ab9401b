package com.dratara.route.maps.directions.guide.gps.tools.weather

import android.os.Handler
import android.os.Looper
import com.dratara.route.maps.directions.guide.gps.tools.weather.model.WeatherGraphModel
import com.dratara.route.maps.directions.guide.gps.tools.weather.model.WeatherModel
import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.WeatherService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Asks for a city's current weather and its 5-day forecast, in metric units, and answers the view
 * on the main thread: getWeatherData and getWeatherGraphData on success, error for each call that
 * fails.
 */
class WeatherPresenter(private val view: WeatherContract.View) {

    fun retrieveWeatherData(city: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        val api = Retrofit.Builder()
            .baseUrl(WeatherService.baseUrl)
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeatherApi::class.java)

        api.getCurrentWeather(city, API_KEY, "metric").enqueue(object : Callback<WeatherModel> {
            override fun onResponse(call: Call<WeatherModel>, response: Response<WeatherModel>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    view.getWeatherData(body)
                } else {
                    view.error(HttpException(response))
                }
            }

            override fun onFailure(call: Call<WeatherModel>, t: Throwable) {
                view.error(t)
            }
        })

        api.getForecast(city, API_KEY, "metric").enqueue(object : Callback<WeatherGraphModel> {
            override fun onResponse(
                call: Call<WeatherGraphModel>,
                response: Response<WeatherGraphModel>
            ) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    view.getWeatherGraphData(body)
                } else {
                    view.error(HttpException(response))
                }
            }

            override fun onFailure(call: Call<WeatherGraphModel>, t: Throwable) {
                view.error(t)
            }
        })
    }

    companion object {
        private const val API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"
    }
}

interface WeatherApi {
    @GET("data/2.5/weather")
    fun getCurrentWeather(
        @Query("q") city: String,
        @Query("appid") apiKey: String,
        @Query("units") units: String
    ): Call<WeatherModel>

    @GET("data/2.5/forecast")
    fun getForecast(
        @Query("q") city: String,
        @Query("appid") apiKey: String,
        @Query("units") units: String
    ): Call<WeatherGraphModel>
}
