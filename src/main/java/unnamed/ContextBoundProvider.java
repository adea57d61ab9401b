/*
 * Supplies a value built from a context and one extra argument, and the constructor overload
 * decides the branch. The FirebaseApp overload sets type 0, and the String overload sets type 1.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ContextBoundProvider implements Provider {

    /**
     * This is only ever 0 or 1, set by whichever constructor ran; get() reads it to know how to
     * cast argument.
     */
    public final int type;

    public final Context context;

    public final Object argument;

    public ContextBoundProvider(FirebaseApp firebaseApp, Context context) {
        this.type = 0;
        this.argument = firebaseApp;
        this.context = context;
    }

    public ContextBoundProvider(Context context, String name) {
        this.type = 1;
        this.context = context;
        this.argument = name;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Type 1 reaches the default branch, which hands the context and the name to
        // DefaultHeartBeatController.c on every call, with nothing cached here.
        switch (this.type) {
            case 0:
                return FirebaseApp.b((FirebaseApp) this.argument, this.context);
            default:
                return DefaultHeartBeatController.c(this.context, (String) this.argument);
        }
    }
}
