/*
 * One currency list entry: a display name and a drawable resource name.
 */
package com.dratara.route.maps.directions.guide.gps.tools.currency

data class CurrencyModel(
        val name: String,
        val url: String
        )
