/*
 * A Robolectric shadow for InterstitialAd's static load, plus an Ad subclass that records calls
 * instead of displaying anything. load hands the companion's ad to the app's load callback, and Ad
 * keeps whatever FullScreenContentCallback the app installs so a test can fire dismissal or
 * failure itself. show only records the activity and counts; it never calls a callback, so an ad
 * stays "open" until the test ends it.
 */
package com.dratara.route.maps.directions.guide

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * For a test that asks for it (with the ads package instrumented), every interstitial load fills
 * with [ad]: one that keeps its show callback and the activity it was shown on, and counts its shows, as the ad service hands it over.
 */
@Implements(InterstitialAd::class, isInAndroidSdk = false)
class FilledInterstitial {
    class Ad : InterstitialAd() {
        var callback: FullScreenContentCallback? = null
        var shownOn: Activity? = null
        var shows = 0
        override fun getFullScreenContentCallback(): FullScreenContentCallback? = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity) { shownOn = activity; shows++ }
    }

    companion object {
        /**
         * Static and shared: every load hands over this same instance until a test assigns a new
         * one.
         */
        var ad = Ad()

        @JvmStatic
        @Implementation
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // Posted rather than called directly, so the app's load call returns first and
            // onAdLoaded arrives only once a test runs the main looper, as an asynchronous fill
            // would.
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(ad) }
        }
    }
}
