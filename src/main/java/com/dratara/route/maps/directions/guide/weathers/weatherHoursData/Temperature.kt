/*
 * Holds one hourly forecast entry's date, hour, rain chance and icon as text, plus a numeric
 * temperature.
 */
package com.dratara.route.maps.directions.guide.weathers.weatherHoursData

data class Temperature(
    val date: String,
    val hour: String,
    val rainPercentage: String,
    val icon: String,
    val temp: Double  // Temperature
)
