/*
 * Predicate for window embedding rules, with each check done through EmbeddingAdapter routines.
 * Type 0 tests an Activity and type 1 an Intent against a stored Set, and any other type tests
 * WindowMetrics against a stored SplitRule.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitRule;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingFilter implements Predicate {

    public final int type;

    public final Object argument;

    public EmbeddingFilter(Object argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        // The stored argument and the tested value are cast per branch, so a mismatched pairing
        // throws ClassCastException in test().
        switch (this.type) {
            case 0:
                return EmbeddingAdapter.a((Set) this.argument, (Activity) value);
            case 1:
                return EmbeddingAdapter.e((Set) this.argument, (Intent) value);
            default:
                return EmbeddingAdapter.b((SplitRule) this.argument, (WindowMetrics) value);
        }
    }
}
