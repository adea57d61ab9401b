/*
 * Adapts a java.util.function.Predicate to the androidx Predicate interface, testing each value as
 * a ClipData.Item and building and, or and negate through PredicateUtils.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class JavaPredicateAdapter implements Predicate {
    public final java.util.function.Predicate delegate;

    public JavaPredicateAdapter(java.util.function.Predicate predicate) {
        this.delegate = predicate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A value that is not a ClipData.Item throws ClassCastException before the delegate runs.
        return this.delegate.test((ClipData.Item) obj);
    }
}
