/*
 * Keeps one app-wide interstitial ad. loadInterstitial fetches it with the unit id stored in
 * SharedPrefs, and showInterstitial displays it behind a loading layout and reports the outcome
 * through AdCallback. Shared state: mInterstitialAd holds the ready ad and is cleared once it is
 * shown or fails to show, and isLoading blocks overlapping requests. Callers should set the
 * listener and load before showing, then load again after a show.
 * SplashScreenActivity.isInterstitialShow is set true when a show starts and false on dismissal or
 * show failure.
 */
package com.dratara.route.maps.directions.guide.admob

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dratara.route.maps.directions.guide.GpsMapNavigationApplication
import com.dratara.route.maps.directions.guide.SplashScreenActivity
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from getInstance, which passes the
 * application context.
 */
class InterstitialAdManager private constructor(private val context: Context) {
    /**
     * The one listener for show outcomes; each setCallbackListener replaces it for every caller of
     * the shared instance.
     */
    private var adCallback: AdCallback? = null
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * True from the start of a request until either load callback runs.
     */
    private var isLoading = false
    private var mLoadingAdLayout: LinearLayout? = null

    @SuppressLint("LogNotTimber")
    private fun initInterstitial(context: Context) {
        // An empty id sends no request and leaves isLoading false, so a later loadInterstitial
        // reads the id again.
        val adId = SharedPrefs.getString(context, "key_admob_interstitial_ad_id")!!

        if (adId.isEmpty()) {
            mInterstitialAd = null
            return
        }
        // Set before the asynchronous load so that loadInterstitial does not start a second
        // request meanwhile.
        isLoading = true
        Log.d(TAG, "initInterstitialID: $adId")

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG,loadAdError.message)
                    mInterstitialAd = null
                    isLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isLoading = false
                    mInterstitialAd = interstitialAd
                    // Attached at load time, so every show outcome of this ad passes through these
                    // handlers.
                    mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Dismissal is the only path that reports shown = true.
                            adCallback!!.onAdClosed(true)
                            SplashScreenActivity.isInterstitialShow = false
                            Log.d("TAG", "The ad was dismissed.")
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // The failed ad is dropped, so the next loadInterstitial fetches a new one.
                            mInterstitialAd = null
                            mLoadingAdLayout?.visibility = View.GONE
                            SplashScreenActivity.isInterstitialShow = false
                            adCallback!!.onAdClosed(false)
                            Log.d("TAG", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Clearing the ad here lets loadInterstitial fetch the next one while
                            // this ad is still on screen.
                            mInterstitialAd = null
                            mLoadingAdLayout!!.visibility = View.GONE
                            Log.d("TAG", "The ad was shown.")
                        }
                    }
                    Log.e(TAG,"onAdLoaded")
                }
            },
        )
    }

    private fun showLoadingAdLay(activity: Activity) {
        try {
            // The show runs on the main looper after 1000 ms, so the loading layout is visible for
            // about a second first.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // The ad is checked again when the delayed task runs; if it is null by then,
                    // the caller gets onAdClosed(false).
                    if (mInterstitialAd != null) {
                        mInterstitialAd!!.show(activity)
                    } else adCallback?.onAdClosed(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    adCallback?.onAdClosed(false)
                }
            }, 1000)
        } catch (e: Exception) {
            e.message
        }
    }

    fun loadInterstitial() {
        // No request is made while an ad is held or one is already in flight.
        if (mInterstitialAd == null && !isLoading) {
            initInterstitial(context)
        }
    }

    fun setCallbackListener(callback: AdCallback?) {
        adCallback = callback
    }

    fun showInterstitial(activity: Activity, loadingAdLay: LinearLayout) {
        mLoadingAdLayout = loadingAdLay
        // No ad is shown when ads are off in Config or the inApp (premium) flag is set, even if
        // one is loaded.
        if (mInterstitialAd != null && Config.SHOW_AD && !SharedPrefs.getBoolean(context,"inApp",false)) {
            // Set before the delay, so the flag is already true during the one-second wait.
            SplashScreenActivity.isInterstitialShow = true
            mLoadingAdLayout?.visibility = View.VISIBLE
            showLoadingAdLay(activity)
        } else {
            // With no ad to show, the caller is told at once with false so its own flow can go on.
            adCallback?.onAdClosed(false)
        }
    }

    interface AdCallback {
        /**
         * False on every path in this class where no ad was displayed.
         */
        fun onAdClosed(shown: Boolean)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: InterstitialAdManager? = null
        private const val TAG = "InterstitialAdManager"

        @JvmStatic
        fun getInstance(): InterstitialAdManager? {
            // Created on the first call and reused afterwards.
            if (instance == null) {
                instance = InterstitialAdManager(GpsMapNavigationApplication.appContext)
            }
            return instance
        }
    }
}
