/*
 * Static building blocks for androidx Predicate composition: or and and wrap two predicates in a
 * ChainedPredicate, negate wraps one in a ValuePredicate, and the test helpers hold the evaluation
 * logic those classes call back into. isEqual and not are generic factories built on the same
 * classes.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils<T> {
    @SuppressLint({"MissingNullability"})
    public static Predicate or(@SuppressLint({"MissingNullability"}) Predicate predicate, @SuppressLint({"MissingNullability"}) Predicate other) {
        // Rejects a null second predicate at build time with NullPointerException.
        Objects.requireNonNull(other);
        return new ChainedPredicate(predicate, other, 0);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate and(@SuppressLint({"MissingNullability"}) Predicate predicate, @SuppressLint({"MissingNullability"}) Predicate other) {
        Objects.requireNonNull(other);
        return new ChainedPredicate(predicate, other, 1);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate negate(@SuppressLint({"MissingNullability"}) Predicate predicate) {
        return new ValuePredicate(predicate, 1);
    }

    public static boolean testAnd(Predicate predicate, Predicate other, Object obj) {
        // Short-circuits: when the first predicate returns false, the second is never evaluated.
        return predicate.test(obj) && other.test(obj);
    }

    public static boolean testEquals(Object target, Object obj) {
        // A null target would throw NullPointerException; isEqual sends null to a different
        // predicate instead.
        return target.equals(obj);
    }

    public static boolean testNot(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testOr(Predicate predicate, Predicate other, Object obj) {
        // Short-circuits: a true first result skips the second predicate.
        return predicate.test(obj) || other.test(obj);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> isEqual(@SuppressLint({"MissingNullability"}) Object obj) {
        return obj == null ? new IntentSanitizerPredicate(11) : new ValuePredicate(obj, 0);
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> not(@SuppressLint({"MissingNullability"}) Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }
}
