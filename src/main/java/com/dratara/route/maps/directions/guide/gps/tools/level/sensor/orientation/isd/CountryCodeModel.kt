/*
 * Holds one country's name alongside its dial code as parsed text.
 */
package com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.isd

data class CountryCodeModel(val countryName : String, val countryDialCode : String)
