/*
 * Adapts an activity result callback to one of two helper routines, chosen by a type code fixed at
 * construction. The result and the stored Kotlin function are passed along to that routine.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class ActivityResultDispatcher implements ActivityResultCallback {

    public final int type;

    public final Function1 callback;

    public ActivityResultDispatcher(int type, Function1 function1) {
        this.type = type;
        this.callback = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Type 0 takes the first routine; every other value, not just 1, falls to the second.
        switch (this.type) {
            case 0:
                ActivityResultCallerKt.a(result, this.callback);
                return;
            default:
                ActivityResultCallerKt.b(result, this.callback);
                return;
        }
    }
}
