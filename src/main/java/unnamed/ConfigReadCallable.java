/*
 * Callable that runs one of three reads on the stored target, chosen by mode, so the work can be
 * submitted to an executor.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigReadCallable implements Callable {

    public final int mode;

    public final Object target;

    public ConfigReadCallable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException {
        // Mode 0 expects a FirebaseInstallations and 1 a RemoteConfigComponent queried for the
        // "firebase" instance. Any other mode expects a ConfigStorageClient, whose read may throw
        // IOException.
        switch (this.mode) {
            case 0:
                return FirebaseInstallations.e((FirebaseInstallations) this.target);
            case 1:
                return ((RemoteConfigComponent) this.target).get("firebase");
            default:
                return ((ConfigStorageClient) this.target).read();
        }
    }
}
