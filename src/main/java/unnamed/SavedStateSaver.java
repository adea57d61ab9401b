/*
 * SavedStateProvider that builds the Bundle to save from its target: a FragmentActivity through
 * FragmentActivity.i in mode 0, or a FragmentManager through FragmentManager.e otherwise.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int mode;
    /**
     * Must match the cast type for the mode.
     */
    public final Object target;

    public SavedStateSaver(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.mode) {
            case 0:
                return FragmentActivity.i((FragmentActivity) this.target);
            default:
                return FragmentManager.e((FragmentManager) this.target);
        }
    }
}
