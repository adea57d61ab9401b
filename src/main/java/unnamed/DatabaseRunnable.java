/*
 * Packs a QueryInterceptorDatabase and a string into a Runnable. When run, it passes both to one
 * of two static methods on that class. caseId 0 selects k, and every other value selects i.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseRunnable implements Runnable {
    public final int caseId;
    public final QueryInterceptorDatabase database;
    public final String text;

    public DatabaseRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i8) {
        this.caseId = i8;
        this.database = queryInterceptorDatabase;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                QueryInterceptorDatabase.k(this.database, this.text);
                return;
            default:
                QueryInterceptorDatabase.i(this.database, this.text);
                return;
        }
    }
}
