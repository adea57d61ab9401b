package com.dratara.route.maps.directions.guide.gps.tools.weather.model

import com.google.gson.annotations.SerializedName

/**
 * The current weather of a city, and also one 3-hour entry of its forecast (there dtTxt holds
 * the entry's "yyyy-MM-dd HH:mm:ss" time). Any part missing from the JSON stays null.
 */
data class WeatherModel(
    val main: Main?,
    val wind: Wind?,
    val clouds: Clouds?,
    val weather: List<Weather>?,
    @SerializedName("dt_txt")
    val dtTxt: String?
)

/**
 * temp in °C (the requests ask for metric units), humidity in percent.
 */
data class Main(
    val temp: Double,
    val humidity: Int
)

/**
 * speed in metres per second.
 */
data class Wind(
    val speed: Double
)

/**
 * all is the cloud cover in percent.
 */
data class Clouds(
    val all: Int
)
