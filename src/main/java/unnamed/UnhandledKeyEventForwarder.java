/*
 * Connects the platform unhandled-key listener to AndroidX's compat interface. Each view and key
 * event goes straight to the wrapped listener, and its boolean tells the framework whether the
 * event was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventForwarder implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

    public UnhandledKeyEventForwarder(ViewCompat.OnUnhandledKeyEventListenerCompat onUnhandledKeyEventListenerCompat) {
        this.listener = onUnhandledKeyEventListenerCompat;
    }

    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        return this.listener.onUnhandledKeyEvent(view, keyEvent);
    }
}
