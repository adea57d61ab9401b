/*
 * Predicate over Pair values that delegates to EmbeddingAdapter.c for type 0 and to
 * EmbeddingAdapter.d for any other type, passing the stored adapter and set along with the pair.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitPairFilter implements Predicate {

    public final int type;

    public final EmbeddingAdapter adapter;

    /**
     * The same set object is passed on every test() call, so changes made to it after construction
     * are seen by later tests.
     */
    public final Set items;

    public SplitPairFilter(EmbeddingAdapter embeddingAdapter, Set set, int type) {
        this.type = type;
        this.adapter = embeddingAdapter;
        this.items = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        switch (this.type) {
            case 0:
                return EmbeddingAdapter.c(this.adapter, this.items, (Pair) value);
            default:
                return EmbeddingAdapter.d(this.adapter, this.items, (Pair) value);
        }
    }
}
