/*
 * Lets one lifecycle observer class serve NavController, DialogFragmentNavigator and
 * SavedStateRegistry. Each event's owner and event are forwarded, together with the stored target,
 * to the static method the selector picks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleEventDispatch implements LifecycleEventObserver {
    public final int selector;
    public final Object target;

    public LifecycleEventDispatch(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only selectors 0 and 1 have their own cases; every other value is treated as
        // SavedStateRegistry, so the target must match or the cast fails on the first lifecycle
        // event.
        switch (this.selector) {
            case 0:
                NavController.a((NavController) this.target, lifecycleOwner, event);
                return;
            case 1:
                DialogFragmentNavigator.c((DialogFragmentNavigator) this.target, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) this.target, lifecycleOwner, event);
                return;
        }
    }
}
