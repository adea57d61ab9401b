// Stand-in for Firebase Remote Config (a cloud config service, not served here): a fetch completes with no server values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are ignored here; the SDK applies them, such as the minimum fetch interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The server sends no values, so activating them changes nothing. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** "" for a key the server lacks, as for every key here. */
    public String getString(String key) {
        return "";
    }

    /** false for a key the server lacks, as for every key here. */
    public boolean getBoolean(String key) {
        return false;
    }
}
