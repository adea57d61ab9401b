/*
 * Callable over a FirebaseRemoteConfig: mode 0 returns the result of FirebaseRemoteConfig.d and
 * any other mode returns getInfo(), so either can run as an executor task.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {

    public final int mode;

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int mode) {
        this.mode = mode;
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig.d(this.remoteConfig);
            default:
                return this.remoteConfig.getInfo();
        }
    }
}
