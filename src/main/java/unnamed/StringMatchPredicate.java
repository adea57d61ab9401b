/*
 * Predicate that compares a candidate against a string fixed at construction, with the type code
 * picking how. Codes 1, 2, 4 and 5 test exact, case-sensitive String equality; codes 0, 3, 7 and
 * the default pass the string with a Uri to IntentSanitizer.Builder routines, and code 6 passes it
 * with a ComponentName. The and, or and negate methods build composites through PredicateUtils
 * from this instance.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringMatchPredicate implements Predicate {

    public final int type;

    /**
     * A null value makes equals throw NullPointerException under codes 1, 2, 4 and 5.
     */
    public final String value;

    public StringMatchPredicate(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // Every branch makes the same call, and negate() and or() follow the same pattern, so the
        // code changes only test().
        switch (this.type) {
            case 0:
                return PredicateUtils.combineAnd(this, predicate);
            case 1:
                return PredicateUtils.combineAnd(this, predicate);
            case 2:
                return PredicateUtils.combineAnd(this, predicate);
            case 3:
                return PredicateUtils.combineAnd(this, predicate);
            case 4:
                return PredicateUtils.combineAnd(this, predicate);
            case 5:
                return PredicateUtils.combineAnd(this, predicate);
            case 6:
                return PredicateUtils.combineAnd(this, predicate);
            case 7:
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
            case 1:
                return PredicateUtils.negatePredicate(this);
            case 2:
                return PredicateUtils.negatePredicate(this);
            case 3:
                return PredicateUtils.negatePredicate(this);
            case 4:
                return PredicateUtils.negatePredicate(this);
            case 5:
                return PredicateUtils.negatePredicate(this);
            case 6:
                return PredicateUtils.negatePredicate(this);
            case 7:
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
            case 1:
                return PredicateUtils.combineOr(this, predicate);
            case 2:
                return PredicateUtils.combineOr(this, predicate);
            case 3:
                return PredicateUtils.combineOr(this, predicate);
            case 4:
                return PredicateUtils.combineOr(this, predicate);
            case 5:
                return PredicateUtils.combineOr(this, predicate);
            case 6:
                return PredicateUtils.combineOr(this, predicate);
            case 7:
                return PredicateUtils.combineOr(this, predicate);
            default:
                return PredicateUtils.combineOr(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object candidate) {
        // Example: new StringMatchPredicate("text/plain", 1).test("text/plain") is true, while
        // test("Text/Plain") is false, since String.equals is case-sensitive.
        switch (this.type) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) candidate);
            case 1:
                // A null candidate yields false here, since String.equals returns false for null.
                return this.value.equals((String) candidate);
            case 2:
                return this.value.equals((String) candidate);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) candidate);
            case 4:
                return this.value.equals((String) candidate);
            case 5:
                return this.value.equals((String) candidate);
            case 6:
                // Only code 6 casts to ComponentName; any Uri-casting code given a ComponentName,
                // or code 6 given a Uri, throws ClassCastException.
                return IntentSanitizer.Builder.m(this.value, (ComponentName) candidate);
            case 7:
                return IntentSanitizer.Builder.k(this.value, (Uri) candidate);
            default:
                // Any code from 8 up, or any negative code, lands here and casts the candidate to
                // Uri.
                return IntentSanitizer.Builder.c(this.value, (Uri) candidate);
        }
    }
}
