/*
 * Single-value androidx Predicate with two modes: 0 tests equality against a stored value, and any
 * other mode negates a stored Predicate. and, or and negate build new composites through
 * PredicateUtils, so results chain with ChainedPredicate.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ValuePredicate implements Predicate {
    public final int mode;
    /**
     * The comparison target in mode 0, and the wrapped Predicate otherwise.
     */
    public final Object value;

    public ValuePredicate(Object obj, int mode) {
        this.mode = mode;
        this.value = obj;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            case 0:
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
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            case 0:
                return PredicateUtils.or(this, predicate);
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                // Calls value.equals(obj), so a null value would throw; PredicateUtils.isEqual
                // never builds mode 0 with null.
                return PredicateUtils.testEquals(this.value, obj);
            default:
                return PredicateUtils.testNot((Predicate) this.value, obj);
        }
    }
}
