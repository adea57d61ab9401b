/*
 * Adapts two IntentSanitizer static methods to the Consumer interface. The selector chooses which
 * one receives each accepted value: 0 goes to IntentSanitizer.b and any other value to
 * IntentSanitizer.a.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int selector;

    public IntentSanitizerConsumer(int i) {
        this.selector = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                // The value is cast to String, so a non-null value of another type throws
                // ClassCastException.
                IntentSanitizer.b((String) obj);
                break;
            default:
                IntentSanitizer.a((String) obj);
                break;
        }
    }
}
