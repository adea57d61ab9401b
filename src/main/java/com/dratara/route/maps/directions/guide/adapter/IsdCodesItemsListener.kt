/*
 * Receives the name and dialing code of a tapped country.
 */
package com.dratara.route.maps.directions.guide.adapter

interface IsdCodesItemsListener {
    fun isdCodesItemsClick(countryName : String , countryCode : String)
}
