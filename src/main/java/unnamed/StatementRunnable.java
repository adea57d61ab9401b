/*
 * Wraps a QueryInterceptorStatement in a Runnable that, when run, passes it to one of five static
 * methods on that class. caseId values 0 to 3 select c, b, d and e, and every other value selects
 * a.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    public final int caseId;
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i8) {
        this.caseId = i8;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        // Only the statement is captured, so anything those methods read must already be held by
        // the statement when run executes.
        switch (this.caseId) {
            case 0:
                QueryInterceptorStatement.c(this.statement);
                return;
            case 1:
                QueryInterceptorStatement.b(this.statement);
                return;
            case 2:
                QueryInterceptorStatement.d(this.statement);
                return;
            case 3:
                QueryInterceptorStatement.e(this.statement);
                return;
            default:
                QueryInterceptorStatement.a(this.statement);
                return;
        }
    }
}
