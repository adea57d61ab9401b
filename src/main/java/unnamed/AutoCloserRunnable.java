/*
 * Runnable that hands the stored AutoCloser to one of two static AutoCloser methods, picked by the
 * mode fixed at construction.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int mode;
    public final AutoCloser closer;

    public AutoCloserRunnable(AutoCloser autoCloser, int mode) {
        this.mode = mode;
        this.closer = autoCloser;
    }

    @Override
    public final void run() {
        // Mode 0 selects a; any other value selects b.
        switch (this.mode) {
            case 0:
                AutoCloser.a(this.closer);
                return;
            default:
                AutoCloser.b(this.closer);
                return;
        }
    }
}
