package com.dratara.route.maps.directions.guide.weathers.weatherHoursData

/**
 * pop is a 0 to 1 fraction, so 0.3 means a 30% rain chance.
 */
data class WeatherData(
    val dt: Long,  // Timestamp of the forecast
    val main: Main,  // Main weather data (temperature)
    val dt_txt: String,
    val pop: Float,
    val temp: Float

)
