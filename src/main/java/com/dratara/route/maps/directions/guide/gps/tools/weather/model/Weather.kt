package com.dratara.route.maps.directions.guide.gps.tools.weather.model

/**
 * icon is the weather's icon code such as "01d" (day) or "10n" (night); description is its text.
 */
data class Weather(
    val icon: String?,
    val description: String?
)
