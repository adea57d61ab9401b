/*
 * Predicate that matches a value against a stored target. Type 0 checks a ComponentName for
 * equality with the target, and any other type matches a Uri with a stored UriMatcher through
 * UriMatcherCompat.a. The composition methods delegate to PredicateUtils with this instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {

    public final int type;

    /**
     * Holds a ComponentName for type 0 or a UriMatcher otherwise; it is cast on every test(), so a
     * wrong pairing fails on first use, not at construction.
     */
    public final Object target;

    public MatcherPredicate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // Both branches make the same call, as in negate() and or(), so the type code matters only
        // in test().
        switch (this.type) {
            case 0:
                return PredicateUtils.combineAnd(this, predicate);
            default:
                return PredicateUtils.combineAnd(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.type) {
            case 0:
                return PredicateUtils.negatePredicate(this);
            default:
                return PredicateUtils.negatePredicate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.type) {
            case 0:
                return PredicateUtils.combineOr(this, predicate);
            default:
                return PredicateUtils.combineOr(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        switch (this.type) {
            case 0:
                // Equality is checked from the target's side, so a null target throws
                // NullPointerException.
                return ((ComponentName) this.target).equals((ComponentName) value);
            default:
                return UriMatcherCompat.a((UriMatcher) this.target, (Uri) value);
        }
    }
}
