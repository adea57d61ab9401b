/*
 * Holds three objects for use either as a datatransport SynchronizationGuard critical section or
 * as a Play services Task continuation. Each interface method casts the same three fields to
 * different types, so an instance built for one use fails if called through the other.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class CriticalSectionContinuation implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CriticalSectionContinuation(Object obj, Object obj2, Object obj3) {
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Critical-section use needs a DefaultScheduler, TransportContext and EventInternal in that
     * order; an instance built for the Firebase path throws ClassCastException here.
     */
    @Override
    public final Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.primary, (TransportContext) this.secondary, (EventInternal) this.tertiary);
    }

    /**
     * Continuation use needs a FirebaseRemoteConfig and two Tasks, with the finished task passed
     * as a fourth argument, and that call's result becomes the continuation's result.
     */
    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.primary, (Task) this.secondary, (Task) this.tertiary, task);
    }
}
