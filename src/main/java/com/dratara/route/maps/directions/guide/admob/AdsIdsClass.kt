/*
 * Holds mutable, process-wide ad unit IDs for splash, main, banner and app-open ads, each paired
 * with an on/off flag that defaults to true.
 */
package com.dratara.route.maps.directions.guide.admob

object AdsIdsClass {
    var splashInterstitial = ""
    var splashInterstitialAdEnable = true

    var mainActivityNativeAdId = ""
    var mainActivityNativeAdEnable = true

    var mainInterstitialAdId = ""
    var mainInterstitialEnable = true

    var bannerAdId = ""
    var bannerAdEnable = true

    var appOpenAdsAdId = ""
    var appOpenAdsAdEnable = true
}
