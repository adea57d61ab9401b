package com.dratara.route.maps.directions.guide.admob

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dratara.route.maps.directions.guide.utils.SharedPrefs

/**
 * Singleton that loads and shows an AdMob interstitial ad and
 * reports back through an [InterstitialAdsCallback] when it is closed
 * or could not be shown.
 */
class AlternativeInterstitialAds {


    private var adCallback: InterstitialAdsCallback? = null

    // Variable to know if the ad is being loaded at that moment or not
    private var adLoading = false

    companion object {
        // A singleton instance
        val instance = AlternativeInterstitialAds()

        // Variable to know if Interstitial Ads should be shown or not.
        var showInterstitialAds: Boolean = false
        /**
         * Kept in the companion, so every instance shares one loaded ad.
         */
        var mInterstitialAd: InterstitialAd? = null
        var openadchecker: Boolean = false
        var adShown: Boolean = false
        /**
         * When it is 0, the next show call skips the ad once, reports it as not shown and resets
         * it to 1.
         */
        var Adcounter = 1

    }



    fun loadAdmobInterstitial(context: Context) {
        // Requests only when ads are enabled, no ad is cached and no request is in flight, so
        // repeated calls never stack requests.
        if (showInterstitialAds && (mInterstitialAd == null) && !adLoading) {
            val interstitialAdId = SharedPrefs.getString(context, Config.keyAdmobInterstitialAdId)
            // An empty stored id means no request is made. A null value from SharedPrefs throws
            // here.
            if (interstitialAdId!!.isEmpty()) {
                mInterstitialAd = null
                return
            }
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, interstitialAdId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    Log.d(TAG, adError.message)
                    Log.d(TAG, "Interstitial Ad Failed.")
                    mInterstitialAd = null
                    adLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Interstitial Ad loaded.")
                    mInterstitialAd = interstitialAd
                    adLoading = false
                }
            })
            Log.d(TAG, "Ad REQUESTED.")
            // Set after load() returns. Both load callbacks clear it, so a failed load allows a
            // retry.
            adLoading = true
        }
    }
    /**
     * @param callback CallBack of InterstitialAdsCallback Interface
     */
    fun setCallbackListener(callback: InterstitialAdsCallback?) {
        adCallback = callback
    }
    /**
     * Shows the loaded interstitial ad if there is one and sets a
     * FullScreenContentCallback for it; otherwise reports the ad as
     * closed without being shown.
     */
    fun showInterstitialAd(position: Int,mContext: Context) {
        if (Adcounter == 0) {
            Adcounter = 1
            adCallback?.onAdClosed(position, false)
        } else {
            if (mInterstitialAd != null) {
                Adcounter = 1
                // mContext must be an Activity, or the cast throws.
                mInterstitialAd?.show(mContext as Activity)
                openadchecker = true
                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        openadchecker = false
                        // Clearing the used ad lets the next loadAdmobInterstitial request a fresh
                        // one, because loading needs mInterstitialAd to be null.
                        mInterstitialAd = null
                        adCallback?.onAdClosed(position, true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time, and let the caller go on.
                        openadchecker = false
                        mInterstitialAd = null
                        adCallback?.onAdClosed(position, false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        adShown = true
                    }

                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }
                }
            } else {
                // With no ad loaded, the caller still gets onAdClosed with false and can go on.
                adCallback?.onAdClosed(position, false)
            }
        }
    }



}
