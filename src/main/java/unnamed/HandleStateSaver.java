/*
 * Saved-state provider that, whenever the registry asks for state, returns the bundle produced by
 * SavedStateHandle.a for the held handle.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class HandleStateSaver implements SavedStateRegistry.SavedStateProvider {

    public final int type;

    public final SavedStateHandle handle;

    public HandleStateSaver(SavedStateHandle savedStateHandle, int type) {
        this.type = type;
        this.handle = savedStateHandle;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.type) {
            default:
                return SavedStateHandle.a(this.handle);
        }
    }
}
