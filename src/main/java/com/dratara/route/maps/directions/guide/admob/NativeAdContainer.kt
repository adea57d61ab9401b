/*
 * Loads an AdMob native ad and shows it inside a caller's FrameLayout. The loaded ad is kept in a
 * companion field shared by all calls, so the first setNativeAd sends a request and later calls
 * reuse the stored ad without a new one. Each display inflates layoutId as a NativeAdView, binds
 * its asset views in populateNativeAdView, shows the frame, hides the loader view and replaces the
 * frame's children. When loading fails, the frame is hidden.
 */
package com.dratara.route.maps.directions.guide.admob

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.dratara.route.maps.directions.guide.R

class NativeAdContainer {

    /**
     * The layout must hold views with these ids; the casts below need the headline, call-to-action
     * and body views to be TextViews and the icon view an ImageView.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)

        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        if (adView.mediaView == null) {
            adView.mediaView?.visibility = View.GONE;
        }

        // With no headline, the text from the inflated layout stays as it is.
        if (nativeAd.headline != null) {
            (adView.headlineView as TextView).text = nativeAd.headline;
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE;
        } else {
            adView.callToActionView?.visibility = View.VISIBLE;
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }

        if (nativeAd.icon != null) {
            adView.iconView?.visibility = View.VISIBLE;
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable);
        } else {
            adView.iconView?.visibility = View.GONE;
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.GONE;
        }

        // A missing body is made INVISIBLE, so it keeps its space, unlike the missing assets
        // above, which are GONE.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE;
        } else {
            (adView.bodyView as TextView).text = nativeAd.body;
            adView.bodyView?.visibility = View.VISIBLE;
        }


        // Called after all asset views are assigned, so the ad is registered with the fully bound
        // view.
        adView.setNativeAd(nativeAd);
    }
    companion object{
            /**
             * Shared by every call and frame; nothing in this class resets it, so once an ad loads
             * it is reused from then on.
             */
            private var nativeAd: NativeAd?=null
        val instance=NativeAdContainer()
    }
    fun setNativeAd(
        context: Context,
        frameLayout: FrameLayout,
        layoutId: Int,
        adUnitId: String?,
        adLoaderText: View
    ) {
        // adUnitId must be non-null here; a null ad unit id throws before any request.
        val builder = AdLoader.Builder(context, adUnitId!!)

        // Stores the ad for later calls and displays it in the frame passed to this call.
        builder.forNativeAd { unifiedNativeAd ->
            nativeAd = unifiedNativeAd
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val adView = inflater.inflate(layoutId, null) as NativeAdView

            // The frame is shown and the loader hidden only once an ad is ready.
            frameLayout.visibility = View.VISIBLE
            adLoaderText.visibility = View.GONE

            populateNativeAdView(unifiedNativeAd, adView)

            // Clearing the frame before adding keeps a single ad view in it across repeated calls.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }

        // Video ads start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(
                    "ContentValues",
                    "failed: main native ad failed"
                )
                // On failure only the frame is hidden; adLoaderText keeps its current visibility.
                frameLayout.visibility = View.GONE
                super.onAdFailedToLoad(loadAdError)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d(
                    "ContentValues",
                    "onAdLoaded: main native ad laoded"
                )
            }
        }).withNativeAdOptions(adOptions).build()

        // A request is sent only while no ad is stored; nativeAd stays null while a request is in
        // flight, so a second call made before it completes sends another request.
        if (nativeAd == null) {
            adLoader.loadAd(AdRequest.Builder().build())
            Log.d("ContentValues", " native ad request")
        }else{
            Log.d("ContentValues", "main  native ad already requested")
            // Same display steps as in the load callback, using the stored ad.
            val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val adView = inflater.inflate(layoutId, null) as NativeAdView



            frameLayout.visibility = View.VISIBLE
            adLoaderText.visibility = View.GONE

            populateNativeAdView(nativeAd!!, adView)

            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }
    }
}
