/*
 * Task callback for FirebaseRemoteConfig that implements two continuation interfaces. As a
 * SuccessContinuation it passes the Void result to FirebaseRemoteConfig.f and returns that Task.
 * As a Continuation it passes the completed task to FirebaseRemoteConfig.i.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.f(this.remoteConfig, (Void) obj);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.i(this.remoteConfig, task);
    }
}
