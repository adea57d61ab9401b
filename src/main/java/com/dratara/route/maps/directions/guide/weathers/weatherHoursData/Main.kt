/*
 * Holds the numeric temperature read from a forecast entry's main object.
 */
package com.dratara.route.maps.directions.guide.weathers.weatherHoursData

data class Main(
    val temp: Double
)
