package com.dratara.route.maps.directions.guide.gps.tools.weather.model

/**
 * The 5-day forecast: one entry per 3 hours, oldest first.
 */
data class WeatherGraphModel(
    val list: List<WeatherModel>?
)
