/*
 * Runnable that calls one of four static ContentLoadingProgressBar methods on the stored bar, so
 * the call can be deferred like any Runnable.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int mode;

    public final ContentLoadingProgressBar progressBar;

    public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int mode) {
        this.mode = mode;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 map to d, b and a; every other value maps to c, not only 3.
        switch (this.mode) {
            case 0:
                ContentLoadingProgressBar.d(this.progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.b(this.progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(this.progressBar);
                return;
            default:
                ContentLoadingProgressBar.c(this.progressBar);
                return;
        }
    }
}
