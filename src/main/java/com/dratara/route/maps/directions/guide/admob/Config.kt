/*
 * Collects the string keys used to store ad settings, plus one mutable runtime flag.
 */
package com.dratara.route.maps.directions.guide.admob

object Config {
    const val IN_APP_PURCHASE = "in_app_purchase"

    /**
     * This is a mutable flag shared across screens, and AdmobBlankActivity sets it to true after
     * launching its destination.
     */
    var SHOW_AD = false

    /**
     * Per-screen control keys for the native, banner and interstitial placements on individual
     * feature screens.
     */
    const val keyMainScreenNativeAdControl = "key_main_screen_native_ad_control"
    const val keyFamousPlacesNativeAdControl = "key_famous_places_native_ad_control"
    const val keyVoiceRouteFinderBannerAdControl = "key_voice_route_finder_banner_ad_control"
    const val keyVoiceRouteFinderInterstitialAdControl = "key_voice_route_finder_interstitial_ad_control"
    const val keyVoiceEarthMapInterstitialAdControl = "key_voice_earth_map_interstitial_ad_control"
    const val keyVoiceTrafficMapInterstitialAdControl = "key_voice_traffic_map_interstitial_ad_control"
    const val keyVoiceCurrentLocationInterstitialAdControl = "key_voice_current_location_interstitial_ad_control"
    const val keyAnalogSpeedOMeterInterstitialAdControl = "key_analog_speed_o_meter_interstitial_ad_control"
    const val keyGpsCompassInterstitialAdControl = "key_gps_compass_interstitial_ad_control"
    const val keyDistanceCalculatorInterstitialAdControl = "key_distance_calculator_interstitial_ad_control"

    const val keyAdmobEnabled = "key_admob_enabled"
    /**
     * The stored values under these keys are ad unit IDs. AlternativeInterstitialAds reads the
     * interstitial ID and BannerAdHelperClass reads the banner ID through SharedPrefs.
     */
    const val keyAdmobNativeAdId = "key_admob_native_ad_id"
    const val keyAdmobInterstitialAdId = "key_admob_interstitial_ad_id"
    const val keyAdmobBannerAdId = "key_admob_banner_ad_id"
    const val keySplashAdmobInterstitialAdId = "key_splash_admob_interstitial_ad_id"
    const val keyAppOpenAdId = "key_admob_app_open_ad_id"
    /**
     * Main switches for the interstitial and banner placements, kept apart from keyAdmobEnabled.
     */
    const val keyAdmobInterstitialMainControl = "key_admob_interstitial_main_control"
    const val keyAdmobBannerMainControl = "key_admob_banner_main_control"
}
