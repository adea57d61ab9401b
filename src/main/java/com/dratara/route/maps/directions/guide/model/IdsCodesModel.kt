/*
 * Groups a country's short name, code, full name and flag image id.
 */
package com.dratara.route.maps.directions.guide.model

data class IdsCodesModel(
    val countryShortName: String,
    val countryCode: String,
    val countryName: String,
    val countryFlag: Int
)
