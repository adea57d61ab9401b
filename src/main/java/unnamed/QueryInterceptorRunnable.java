/*
 * Runnable that calls one of six static QueryInterceptorDatabase methods on the stored database,
 * chosen by mode, so each can be handed to an executor.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorRunnable implements Runnable {
    public final int mode;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorRunnable(QueryInterceptorDatabase queryInterceptorDatabase, int mode) {
        this.mode = mode;
        this.database = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 map to l, h, f, c and g; mode 5 and every value outside 0 to 4, negatives
        // included, map to b.
        switch (this.mode) {
            case 0:
                QueryInterceptorDatabase.l(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.h(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.f(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.c(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.g(this.database);
                return;
            default:
                QueryInterceptorDatabase.b(this.database);
                return;
        }
    }
}
