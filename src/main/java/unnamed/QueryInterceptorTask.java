/*
 * Runnable that carries a QueryInterceptorDatabase, a SupportSQLiteQuery and a
 * QueryInterceptorProgram and passes all three to QueryInterceptorDatabase.j in mode 0 or to a in
 * any other mode, so the call can be queued as a Runnable.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorTask implements Runnable {
    public final int mode;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorDatabase database;
    public final QueryInterceptorProgram program;

    public QueryInterceptorTask(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int mode) {
        this.mode = mode;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        // All three references are kept as given and read only when run executes.
        this.program = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QueryInterceptorDatabase.j(this.database, this.query, this.program);
                return;
            default:
                QueryInterceptorDatabase.a(this.database, this.query, this.program);
                return;
        }
    }
}
