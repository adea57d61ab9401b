package com.dratara.route.maps.directions.guide.admob

import android.content.ContentValues.TAG
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.dratara.route.maps.directions.guide.utils.SharedPrefs

/**
 * The AdView is held in the companion, so one banner is reused across every container passed in.
 */
class BannerAdHelperClass {
    companion object {
        var adView: AdView? = null
        val instance = BannerAdHelperClass()
    }

    /**
     * Converts the container width from pixels to dp for the adaptive size. For example, 1080 px
     * at density 2.75 gives 392 dp.
     */
    private fun getSize(context: Context, framlayout: FrameLayout): AdSize {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = framlayout.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) adWidthPixels = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun loadBannerAds(context: Context, bannerContainer: FrameLayout) {
        // A new AdView is created only when none exists or the previous load failed.
        if (adView == null) {
            adView = AdView(context)
            adView!!.setAdSize(getSize(context, bannerContainer))
            adView!!.setAdUnitId(SharedPrefs.getString(context, Config.keyAdmobBannerAdId)!!)
            val adRequest = AdRequest.Builder().build()
            adView!!.loadAd(adRequest)
            bannerContainer.addView(adView)
            Log.d(TAG, "Banner Ad REQUESTED.")
            adView!!.adListener = object : AdListener() {
                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Dropping the reference makes the next call build and request a new banner.
                    adView = null
                    Log.d(TAG, "onAdLoaded: bannar ad failed")

                }

                override fun onAdLoaded() {
                    Log.d(TAG, "onAdLoaded: bannar ad loaded")
                }
            }
        } else {
            Log.d(TAG, "onAdLoaded: bannar ad already loaded")
            bannerContainer.removeAllViews()
            // A View can have only one parent, and addView throws if the banner is still attached
            // to an old container.
            val parent = adView!!.parent as? ViewGroup
            if (parent != null) {
                parent.removeView(adView)
            }
            bannerContainer.addView(adView)
        }
    }
}
