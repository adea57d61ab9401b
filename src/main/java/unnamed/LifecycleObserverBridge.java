/*
 * Static methods, one per lifecycle event from create to destroy, all with empty bodies. The
 * observer and owner are never read, so calling any of them has no effect, and the NonNull mark on
 * owner is not checked at run time.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LifecycleObserverBridge {
   public static void dispatchCreate(androidx.lifecycle.DefaultLifecycleObserver observer, @NonNull androidx.lifecycle.LifecycleOwner owner) {}
   public static void dispatchStart(androidx.lifecycle.DefaultLifecycleObserver observer, @NonNull androidx.lifecycle.LifecycleOwner owner) {}
   public static void dispatchResume(androidx.lifecycle.DefaultLifecycleObserver observer, @NonNull androidx.lifecycle.LifecycleOwner owner) {}
   public static void dispatchPause(androidx.lifecycle.DefaultLifecycleObserver observer, @NonNull androidx.lifecycle.LifecycleOwner owner) {}
   public static void dispatchStop(androidx.lifecycle.DefaultLifecycleObserver observer, @NonNull androidx.lifecycle.LifecycleOwner owner) {}
   public static void dispatchDestroy(androidx.lifecycle.DefaultLifecycleObserver observer, @NonNull androidx.lifecycle.LifecycleOwner owner) {}
}
