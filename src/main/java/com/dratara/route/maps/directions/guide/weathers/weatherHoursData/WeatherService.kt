package com.dratara.route.maps.directions.guide.weathers.weatherHoursData

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    /**
     * Relative path, so the base URL must end with a slash; metric units give Celsius.
     */
    @GET("data/2.5/forecast")
    fun getHourlyTemperature(
        @Query("q") city: String,
        @Query("appid") apiKey: String,
        @Query("units") units: String = "metric"
    ): Call<WeatherResponse>

    companion object {
        /**
         * OpenWeatherMap's address, used by every weather request; tests point it at a local server.
         */
        var baseUrl = "https://api.openweathermap.org/"
    }
}
