package com.dratara.route.maps.directions.guide.admob

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.example.liveearthmapsgpssatellite.adContentData.NativeAdsHelper

/**
 * Uses the receiving Context to build a NativeAdsHelper, which is separate from NativeAdContainer.
 */
fun Context.loadAdmobNativeAds(
    frameLayout: FrameLayout,
    layoutId: Int,
    adsId: String?,
    adLoader: TextView
) {
    NativeAdsHelper(this).setNativeAd(frameLayout, layoutId, adsId, adLoader)
}
