package com.dratara.route.maps.directions.guide.weathers.weatherHoursData

/**
 * The property name list must match the JSON key for parsing.
 */
data class WeatherResponse(
    val list: List<WeatherData>  // List of weather data
)
