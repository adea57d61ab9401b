/*
 * Predicate used with the intent sanitizer, whose test() runs one of twelve checks picked by a
 * type code fixed at construction. Codes 0 through 10 hand the value to IntentSanitizer.Builder
 * routines, with codes 2 to 10 first casting it to String, Uri, ComponentName or ClipData; any
 * other code tests the value with PredicateUtils.isNull. The and, or and negate methods build
 * composite predicates through PredicateUtils, passing this instance along so its test() still
 * decides.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {

    /**
     * The branches in test() cover codes 0 to 10 explicitly; any other code, including negatives,
     * behaves like the default branch.
     */
    public final int type;

    public IntentSanitizerPredicate(int type) {
        this.type = type;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // Every branch makes the same call, so the type code has no effect on and(); composing
        // does not depend on which check this instance performs.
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
            case 8:
                return PredicateUtils.combineAnd(this, predicate);
            case 9:
                return PredicateUtils.combineAnd(this, predicate);
            case 10:
                return PredicateUtils.combineAnd(this, predicate);
            default:
                return PredicateUtils.combineAnd(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        // As in and(), each branch is identical, so negate() works the same for every type code.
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
            case 8:
                return PredicateUtils.negatePredicate(this);
            case 9:
                return PredicateUtils.negatePredicate(this);
            case 10:
                return PredicateUtils.negatePredicate(this);
            default:
                return PredicateUtils.negatePredicate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        // Each branch hands this instance and the other predicate to PredicateUtils.combineOr,
        // whatever the type code.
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
            case 8:
                return PredicateUtils.combineOr(this, predicate);
            case 9:
                return PredicateUtils.combineOr(this, predicate);
            case 10:
                return PredicateUtils.combineOr(this, predicate);
            default:
                return PredicateUtils.combineOr(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        // The cast happens before the check, so for codes 2 to 10 a value of the wrong class
        // throws ClassCastException instead of returning false; codes 0 and 1 and the default
        // accept any Object.
        switch (this.type) {
            case 0:
                // Example: new IntentSanitizerPredicate(7).test(componentName) casts to
                // ComponentName and calls Builder.o, while the same value under code 2 would fail
                // the String cast.
                return IntentSanitizer.Builder.f(value);
            case 1:
                return IntentSanitizer.Builder.l(value);
            case 2:
                return IntentSanitizer.Builder.e((String) value);
            case 3:
                return IntentSanitizer.Builder.i((Uri) value);
            case 4:
                return IntentSanitizer.Builder.a((String) value);
            case 5:
                return IntentSanitizer.Builder.j((String) value);
            case 6:
                return IntentSanitizer.Builder.h((String) value);
            case 7:
                return IntentSanitizer.Builder.o((ComponentName) value);
            case 8:
                return IntentSanitizer.Builder.b((Uri) value);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) value);
            case 10:
                return IntentSanitizer.Builder.d((ComponentName) value);
            default:
                // Any code from 11 up, or any negative code, ends here.
                return PredicateUtils.isNull(value);
        }
    }
}
