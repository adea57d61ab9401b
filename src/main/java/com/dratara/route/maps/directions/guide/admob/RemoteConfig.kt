/*
 * Loads ad settings from Firebase Remote Config and copies them into the app. Two interstitial
 * unit IDs go into AdsIdsClass fields, and every fetched flag and string is stored through
 * SharedPrefs under the same key name it has remotely. fireBaseRemoteFetch initializes Firebase,
 * sets a one-hour minimum fetch interval and then starts fetchAndActivate. All values are copied
 * only inside the completion listener, after which the caller's CallBackRemoteResponse learns of
 * success or failure. printLog then reads the same keys again from the activated config and writes
 * them to the debug log.
 */
package com.dratara.route.maps.directions.guide.admob

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; everything it changes lives in Firebase, AdsIdsClass and SharedPrefs.
 */
object RemoteConfig {
    /**
     * Tag for the single debug entry written by printLog.
     */
    const val TAG = "RemoteConfig"

    /**
     * Runs the setup on Dispatchers.IO and returns the Task from fetchAndActivate as soon as the
     * listener is attached, because addOnCompleteListener returns the task it was called on. The
     * coroutine therefore does not wait for the fetch, and callers learn the outcome through the
     * callback or the returned task. The listener is scoped to the activity, so it is removed when
     * that activity stops, and in that case neither callback runs.
     */
    @SuppressLint("LogNotTimber")
    suspend fun fireBaseRemoteFetch(
        activity: Activity,
        callBackRemoteConfigResponse: CallBackRemoteResponse
    ): Task<Boolean> = withContext(Dispatchers.IO) {

        // Must come before FirebaseRemoteConfig.getInstance, which needs a default FirebaseApp to
        // exist.
        FirebaseApp.initializeApp(activity)

        // Reports failure when no FirebaseApp is registered after initialization; execution still
        // continues past this call.
        if (FirebaseApp.getApps(activity).isEmpty()) {
            callBackRemoteConfigResponse.unSuccessfullyConfiguration()
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // 3600 seconds is one hour, so a fetch within an hour of the last successful one is
        // answered from cached values rather than the server.
        var minimumFetchInterval = 3600L
        val configSetting = remoteConfigSettings {
            minimumFetchIntervalInSeconds = minimumFetchInterval
        }
        firebaseRemoteConfig.apply {
            setConfigSettingsAsync(configSetting)
        }
        // Activity-scoped listeners run on the main thread. fetchAndActivate also succeeds when
        // nothing new was activated (task result false), and only isSuccessful is checked, so the
        // values are copied in both cases.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                // In-memory copy for the running process; the same remote key is persisted again
                // further down.
                AdsIdsClass.splashInterstitial =
                    firebaseRemoteConfig.getString(
                        "key_splash_admob_interstitial_ad_id"
                    )

                // Like the splash ID, this value is also saved to SharedPrefs further down under
                // the same key.
                AdsIdsClass.mainInterstitialAdId =
                    firebaseRemoteConfig.getString(
                        "key_admob_interstitial_ad_id"
                    )

                // Flags go through savePref as booleans; getBoolean gives false when a key has
                // neither a remote nor a default value.
                SharedPrefs.savePref(
                    activity,
                    key = "key_admob_enabled",
                    value = firebaseRemoteConfig.getBoolean(
                        "key_admob_enabled"
                    )
                )
                SharedPrefs.savePref(
                    activity,
                    key = "key_admob_interstitial_main_control",
                    value = firebaseRemoteConfig.getBoolean(
                        "key_admob_interstitial_main_control"
                    )
                )
                SharedPrefs.savePref(
                    activity,
                    key = "key_admob_banner_main_control",
                    value = firebaseRemoteConfig.getBoolean(
                        "key_admob_banner_main_control"
                    )
                )
                // Per-screen ad controls are kept as raw strings and not parsed here; their
                // meaning is settled by whatever code reads them back from SharedPrefs.
                SharedPrefs.save(
                    activity,
                    key = "key_voice_route_finder_interstitial_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_voice_route_finder_interstitial_ad_control",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_voice_current_location_interstitial_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_voice_current_location_interstitial_ad_control",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_voice_traffic_map_interstitial_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_voice_traffic_map_interstitial_ad_control",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_voice_earth_map_interstitial_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_voice_earth_map_interstitial_ad_control",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_analog_speed_o_meter_interstitial_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_analog_speed_o_meter_interstitial_ad_control",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_gps_compass_interstitial_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_gps_compass_interstitial_ad_control",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_distance_calculator_interstitial_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_distance_calculator_interstitial_ad_control",
                    )
                )

                // The only per-screen banner control that is fetched.
                SharedPrefs.save(
                    activity = activity,
                    key = "key_voice_route_finder_banner_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_voice_route_finder_banner_ad_control",
                    )
                )

                // Native ad controls for two screens follow the same raw-string pattern.
                SharedPrefs.save(
                    activity = activity,
                    key = "key_main_screen_native_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_main_screen_native_ad_control",
                    )
                )

                SharedPrefs.save(
                    activity = activity,
                    key = "key_famous_places_native_ad_control",
                    value = firebaseRemoteConfig.getString(
                        "key_famous_places_native_ad_control",
                    )
                )
                // These are the same IDs assigned to AdsIdsClass above; storing them in prefs as
                // well keeps them past the end of the process.
                SharedPrefs.save(
                    activity = activity,
                    key = "key_splash_admob_interstitial_ad_id",
                    value = firebaseRemoteConfig.getString(
                        "key_splash_admob_interstitial_ad_id",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_admob_interstitial_ad_id",
                    value = firebaseRemoteConfig.getString(
                        "key_admob_interstitial_ad_id",
                    )
                )
                // The banner, native and app-open IDs are only persisted and are not copied into
                // AdsIdsClass.
                SharedPrefs.save(
                    activity = activity,
                    key = "key_admob_banner_ad_id",
                    value = firebaseRemoteConfig.getString(
                        "key_admob_banner_ad_id",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_admob_native_ad_id",
                    value = firebaseRemoteConfig.getString(
                        "key_admob_native_ad_id",
                    )
                )
                SharedPrefs.save(
                    activity = activity,
                    key = "key_admob_app_open_ad_id",
                    value = firebaseRemoteConfig.getString(
                        "key_admob_app_open_ad_id",
                    )
                )
                // Fires only after every save call above has been made, so a receiver that reads
                // the keys back sees the values from this fetch.
                callBackRemoteConfigResponse.successfullyConfiguration()
                // Runs after the callback, so any work the callback does happens before the log
                // dump.
                printLog(firebaseRemoteConfig)
            } else {
                // Any failed fetch, for example a network error or a throttled request, ends here;
                // nothing is written, and earlier stored values stay as they were.
                callBackRemoteConfigResponse.unSuccessfullyConfiguration()
            }
        }
    }

    /**
     * Reads each key from the activated config rather than from SharedPrefs, so it shows what
     * Firebase currently holds. Right after a success, that matches what was just saved.
     */
    private fun printLog(fbConfig: FirebaseRemoteConfig) {
            // Builds one debug entry with one line per key. The arrow separators vary between
            // lines and carry no meaning.
            Log.d(TAG, "fireBaseRemoteFetch:\n" +
                "key_admob_enabled -----> " +
                "${fbConfig.getBoolean("key_admob_enabled")}\n" +
                "key_admob_interstitial_main_control -----> " +
                "${fbConfig.getBoolean("key_admob_interstitial_main_control")}\n" +
                "key_admob_banner_main_control ---->" +
                "${fbConfig.getBoolean("key_admob_banner_main_control")}\n" +
                "key_voice_route_finder_interstitial_ad_control ----->" +
                fbConfig.getString("key_voice_route_finder_interstitial_ad_control") + "\n"
                +
                "key_voice_current_location_interstitial_ad_control ---->" +
                fbConfig.getString("key_voice_current_location_interstitial_ad_control") + "\n"
                +
                "key_voice_traffic_map_interstitial_ad_control----->" +
                fbConfig.getString("key_voice_traffic_map_interstitial_ad_control") + "\n"
                +
                "key_voice_earth_map_interstitial_ad_control ----->" +
                fbConfig.getString("key_voice_earth_map_interstitial_ad_control") + "\n"
                +
                "key_analog_speed_o_meter_interstitial_ad_control ----->" +
                fbConfig.getString("key_analog_speed_o_meter_interstitial_ad_control") + "\n"
                +
                "key_gps_compass_interstitial_ad_control------>" +
                fbConfig.getString("key_gps_compass_interstitial_ad_control") + "\n"
                +
                "key_distance_calculator_interstitial_ad_control------>" +
                fbConfig.getString("key_distance_calculator_interstitial_ad_control") + "\n"
                +
                "key_voice_route_finder_banner_ad_control ----->" +
                fbConfig.getString("key_voice_route_finder_banner_ad_control") + "\n"
                +
                "key_main_screen_native_ad_control ----> " +
                fbConfig.getString("key_main_screen_native_ad_control") + "\n"
                +
                "key_famous_places_native_ad_control ---->" +
                fbConfig.getString("key_famous_places_native_ad_control") + "\n"
                +
                "key_splash_admob_interstitial_ad_id ---->" +
                fbConfig.getString("key_splash_admob_interstitial_ad_id") + "\n"
                +
                "key_admob_interstitial_ad_id -----." +
                fbConfig.getString("key_admob_interstitial_ad_id") + "\n"
                +
                "key_admob_banner_ad_id ---->" +
                fbConfig.getString("key_admob_banner_ad_id") + "\n"
                +
                "key_admob_native_ad_id ----." +
                fbConfig.getString("key_admob_native_ad_id") + "\n"
                +
                "key_admob_app_open_ad_id ----." +
                fbConfig.getString("key_admob_app_open_ad_id") + "\n"
            )

    }
}
