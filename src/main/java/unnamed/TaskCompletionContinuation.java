/*
 * Continuation that passes a stored TaskCompletionSource and the finished Task to Crashlytics
 * Utils.b in mode 0 or to Utils.a in any other mode, returning that call's result to the task
 * chain.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskCompletionContinuation implements Continuation {
    public final int mode;
    public final TaskCompletionSource source;

    public TaskCompletionContinuation(int mode, TaskCompletionSource taskCompletionSource) {
        this.mode = mode;
        this.source = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                return Utils.b(this.source, task);
            default:
                return Utils.a(this.source, task);
        }
    }
}
