/*
 * Wraps a UI target as a Runnable. Selector 0 calls invalidateMenu on a ComponentActivity, 1 calls
 * ComponentDialog.a, and any other value calls onBackPressed on an OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;

public final class UiRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public UiRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target's type must match the selector, or the cast fails when the runnable runs
        // rather than when it is built.
        switch (this.selector) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                break;
            case 1:
                ComponentDialog.a((ComponentDialog) this.target);
                break;
            default:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                break;
        }
    }
}
