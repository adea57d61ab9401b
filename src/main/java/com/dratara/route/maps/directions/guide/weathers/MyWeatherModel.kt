/*
 * Holds one weather row's time, temperature and description, all kept as text.
 */
package com.dratara.route.maps.directions.guide.weathers

data class MyWeatherModel(
    val time: String,
    val temperature: String,
    val description: String
)
