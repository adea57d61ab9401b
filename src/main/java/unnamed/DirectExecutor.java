/*
 * Runs each submitted runnable at once on the calling thread, with no queue or thread switch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int selector;

    public DirectExecutor(int i) {
        this.selector = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Both branches do the same thing, so the selector does not change behavior.
        switch (this.selector) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
