/*
 * Callable that pairs a receiver with one argument and runs a static Firebase Remote Config step
 * as a task: mode 0 applies FirebaseRemoteConfigSettings via FirebaseRemoteConfig.b, and other
 * modes pass a ConfigContainer to ConfigCacheClient.a.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;

public final class ConfigSettingsCallable implements Callable {

    public final int mode;

    /**
     * Cast in call to the receiver type the mode needs; a mismatch throws ClassCastException.
     */
    public final Object first;

    public final Object second;

    public ConfigSettingsCallable(Object obj, Object other, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = other;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.first, (FirebaseRemoteConfigSettings) this.second);
            default:
                return ConfigCacheClient.a((ConfigCacheClient) this.first, (ConfigContainer) this.second);
        }
    }
}
