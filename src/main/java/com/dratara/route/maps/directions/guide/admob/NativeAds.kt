package com.dratara.route.maps.directions.guide.admob

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Uses the receiving Context to load the ad through the shared NativeAdContainer.
 */
fun Context.loadAdmobNativeAds(
    frameLayout: FrameLayout,
    layoutId: Int,
    adsId: String?,
    adLoader: TextView
) {
    NativeAdContainer.instance.setNativeAd(this, frameLayout, layoutId, adsId, adLoader)
}
