/*
 * Callback interface with one method that receives loaded content as a possibly null string.
 */
package com.dratara.route.maps.directions.guide.weathers

interface JSONInterface {
    fun onContentSuccess(content: String?)
}
