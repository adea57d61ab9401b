/*
 * Defers one of two Toolbar actions as a Runnable. caseId 0 invalidates the menu so it is built
 * again, and any other value collapses the expanded action view.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int caseId;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i8) {
        this.caseId = i8;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.toolbar.invalidateMenu();
                return;
            default:
                this.toolbar.collapseActionView();
                return;
        }
    }
}
