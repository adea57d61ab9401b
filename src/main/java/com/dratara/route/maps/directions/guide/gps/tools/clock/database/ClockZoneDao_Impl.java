/*
 * Stores and reads world clock zones. insert, deleteClockZone, deleteAll and isExist are suspend
 * calls that run through CoroutinesRoom.execute, while getAllClockZone returns a Flow that
 * re-reads the table whenever it changes. The insertion adapter and write statements are created
 * once in the constructor and shared by every call on this instance. Each write runs inside a
 * transaction that commits only if setTransactionSuccessful is reached before endTransaction.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for world_clock_table, written in the style of SavedRouteDao_Impl. Each statement is
 * built once per instance and reused, so each call releases what it acquires.
 */
public final class ClockZoneDao_Impl implements ClockZoneDao {
    private final RoomDatabase __db;
    /**
     * Binds a WorldClockModel's rootId and zoneName into the insert; with OR REPLACE, an insert
     * whose rootId matches an existing row replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<WorldClockModel> __insertionAdapterOfWorldClockModel;
    /**
     * Shared statements hand out a cached compiled statement through acquire, and each one must be
     * given back with release when the call is done.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteClockZone;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ClockZoneDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWorldClockModel = new EntityInsertionAdapter<WorldClockModel>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `world_clock_table` (`rootId`,`zoneName`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WorldClockModel worldClockModel) {
                // A null rootId binds NULL, so SQLite assigns the key.
                if (worldClockModel.getRootId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, worldClockModel.getRootId().intValue());
                }
                supportSQLiteStatement.bindString(2, worldClockModel.getZoneName());
            }
        };
        this.__preparedStmtOfDeleteClockZone = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every row with that exact zone name, so all duplicates of a name go in
                // one call.
                return "DELETE FROM world_clock_table Where zoneName = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM world_clock_table";
            }
        };
    }

    @Override // com.dratara.route.maps.directions.guide.gps.tools.clock.database.ClockZoneDao
    public Object insert(final WorldClockModel worldClockModel, Continuation<? super Unit> continuation) {
        // With inTransaction true, the block runs on Room's transaction executor, and the
        // suspended caller resumes with Unit once the block returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ClockZoneDao_Impl.this.__db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction
                    // in the finally rolls the insert back and the exception reaches the caller.
                    ClockZoneDao_Impl.this.__insertionAdapterOfWorldClockModel.insert(worldClockModel);
                    ClockZoneDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ClockZoneDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dratara.route.maps.directions.guide.gps.tools.clock.database.ClockZoneDao
    public Object deleteClockZone(final String clockZone, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = ClockZoneDao_Impl.this.__preparedStmtOfDeleteClockZone.acquire();
                // The name is bound before the transaction opens; binding only sets a parameter,
                // so this order does not change the result.
                statement.bindString(1, clockZone);
                ClockZoneDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ClockZoneDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ClockZoneDao_Impl.this.__db.endTransaction();
                    // Released after endTransaction, on success or failure, so the next call can
                    // acquire the cached statement again.
                    ClockZoneDao_Impl.this.__preparedStmtOfDeleteClockZone.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.dratara.route.maps.directions.guide.gps.tools.clock.database.ClockZoneDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Takes no parameters, so the statement runs exactly as compiled; an empty table
                // simply deletes nothing.
                SupportSQLiteStatement statement = ClockZoneDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                ClockZoneDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ClockZoneDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ClockZoneDao_Impl.this.__db.endTransaction();
                    ClockZoneDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.dratara.route.maps.directions.guide.gps.tools.clock.database.ClockZoneDao
    public Object isExist(String clockZone, Continuation<? super Boolean> continuation) {
        // Built and bound when isExist is called, before the block runs, and released inside the
        // block, so each call owns its own query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM world_clock_table WHERE zoneName = ?)", 1);
        query.bindString(1, clockZone);
        // false runs the query outside a transaction, and the cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Boolean result = null;
                Cursor cursor = DBUtil.query(ClockZoneDao_Impl.this.__db, query, false, null);
                try {
                    // EXISTS always yields one row holding 0 or 1, so the result is true when at
                    // least one row has that name and false otherwise.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Boolean.valueOf(cursor.getInt(0) != 0);
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.dratara.route.maps.directions.guide.gps.tools.clock.database.ClockZoneDao
    public Flow<List<WorldClockModel>> getAllClockZone() {
        // Unlike in isExist, this query is reused on every re-run of the flow, so it is released
        // in finalize rather than after a read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM world_clock_table ", 0);
        // The table name array tells Room which table's changes trigger a new emission, so every
        // insert or delete above makes the flow emit the full list again.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"world_clock_table"}, new Callable<List<WorldClockModel>>() {
            @Override // java.util.concurrent.Callable
            public List<WorldClockModel> call() throws Exception {
                Cursor cursor = DBUtil.query(ClockZoneDao_Impl.this.__db, query, false, null);
                try {
                    int rootIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rootId");
                    int zoneNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zoneName");
                    // Sized to the row count in advance; an empty table yields an empty list, not
                    // null.
                    ArrayList<WorldClockModel> clockZones = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL rootId maps to a null Integer rather than 0, which keeps a row
                        // without a key apart from one keyed 0.
                        Integer rootId = cursor.isNull(rootIdIndex) ? null : Integer.valueOf(cursor.getInt(rootIdIndex));
                        clockZones.add(new WorldClockModel(rootId, cursor.getString(zoneNameIndex)));
                    }
                    return clockZones;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * No type converters are needed: both fields map to SQLite integer and text columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
