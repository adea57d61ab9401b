/*
 * Declares a listener with one method taking an Int position and a Boolean visibilityStatus.
 */
package com.dratara.route.maps.directions.guide.admob

interface InterstitialAdsCallback {
    fun onAdClosed(position: Int, visibilityStatus: Boolean)
}
