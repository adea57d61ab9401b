/*
 * Acts as the cursor factory SQLiteDatabase uses when it runs a query, sending cursor creation
 * through FrameworkSQLiteDatabase together with the stored object. With caseId 0 the target is a
 * SupportSQLiteQuery, and with any other value it is a Function4. The framework's database, cursor
 * driver, edit table and query are passed on unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int caseId;
    public final Object target;

    public FrameworkCursorFactory(Object obj, int i8) {
        this.caseId = i8;
        this.target = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.caseId) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.b((Function4) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
