/*
 * Composite androidx Predicate whose test depends on mode: 0 is a short-circuit OR of first and
 * second, 1 is a short-circuit AND, and any other value delegates to IntentSanitizer.Builder.p
 * with the class and the first predicate. The Class constructor sets that last mode as 2.
 * PredicateUtils builds modes 0 and 1, and and, or and negate wrap this instance back through
 * PredicateUtils, so combinations nest.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ChainedPredicate implements Predicate {
    public final int mode;
    public final Predicate first;
    /**
     * Holds a Predicate in modes 0 and 1 and a Class in other modes; test casts it to match, so a
     * mismatched value throws ClassCastException.
     */
    public final Object second;

    public ChainedPredicate(Predicate predicate, Predicate other, int mode) {
        this.mode = mode;
        this.first = predicate;
        this.second = other;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return PredicateUtils.and(this, predicate);
            case 1:
                return PredicateUtils.and(this, predicate);
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.mode) {
            case 0:
                return PredicateUtils.negate(this);
            case 1:
                return PredicateUtils.negate(this);
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return PredicateUtils.or(this, predicate);
            case 1:
                return PredicateUtils.or(this, predicate);
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return PredicateUtils.testOr(this.first, (Predicate) this.second, obj);
            case 1:
                return PredicateUtils.testAnd(this.first, (Predicate) this.second, obj);
            default:
                return IntentSanitizer.Builder.p((Class) this.second, this.first, obj);
        }
    }

    public ChainedPredicate(Class cls, Predicate predicate) {
        this.mode = 2;
        this.second = cls;
        this.first = predicate;
    }
}
