/*
 * Room data-access implementation for saved_route_table. insert, deleteAll and deleteRoute are
 * suspending writes that each run inside their own transaction through CoroutinesRoom.execute.
 * isExist is a suspending read that returns a single EXISTS flag, and getAllSavedRoute returns a
 * Flow that re-reads the whole table whenever Room reports a change to it. Deleting or testing one
 * route matches on its four coordinates by exact double equality. Reusable statements are taken
 * with acquire and always handed back with release in a finally block.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.database;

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

public final class SavedRouteDao_Impl implements SavedRouteDao {
    /**
     * Database on which every query, statement and transaction here runs; it is also what the
     * insertion adapter and shared statements are built on.
     */
    private final RoomDatabase __db;
    /**
     * Binds a model's ten fields into the INSERT OR REPLACE statement; a row that conflicts on a
     * unique or primary key constraint is replaced instead of making the insert fail.
     */
    private final EntityInsertionAdapter<SavedRouteModel> __insertionAdapterOfSavedRouteModel;
    /**
     * Shared statements keep one compiled statement for reuse, so each acquire must be matched by
     * a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteRoute;

    public SavedRouteDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSavedRouteModel = new EntityInsertionAdapter<SavedRouteModel>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Placeholders 1 to 10 follow the column list, and the bind indexes below must
                // keep this same order.
                return "INSERT OR REPLACE INTO `saved_route_table` (`rootId`,`routeName`,`currentLocation`,`destination`,`originalLat`,`originalLon`,`destinationLat`,`destinationLon`,`estimatedTime`,`totalDistance`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SavedRouteModel savedRouteModel) {
                // Object fields are null-checked first because bindString and bindLong take
                // non-null values; a null field is stored as SQL NULL.
                if (savedRouteModel.getRootId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    // The Integer is unboxed and widened to long, since statements bind whole
                    // numbers only as long.
                    supportSQLiteStatement.bindLong(1, savedRouteModel.getRootId().intValue());
                }
                if (savedRouteModel.getRouteName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, savedRouteModel.getRouteName());
                }
                if (savedRouteModel.getCurrentLocation() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, savedRouteModel.getCurrentLocation());
                }
                if (savedRouteModel.getDestination() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, savedRouteModel.getDestination());
                }
                // The four coordinates are primitive doubles, so they are always bound; they are
                // also the key that deleteRoute and isExist match on.
                supportSQLiteStatement.bindDouble(5, savedRouteModel.getOriginalLat());
                supportSQLiteStatement.bindDouble(6, savedRouteModel.getOriginalLon());
                supportSQLiteStatement.bindDouble(7, savedRouteModel.getDestinationLat());
                supportSQLiteStatement.bindDouble(8, savedRouteModel.getDestinationLon());
                if (savedRouteModel.getEstimatedTime() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, savedRouteModel.getEstimatedTime());
                }
                if (savedRouteModel.getTotalDistance() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, savedRouteModel.getTotalDistance());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so every saved route is removed.
                return "DELETE FROM saved_route_table";
            }
        };
        this.__preparedStmtOfDeleteRoute = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Exact equality on doubles: a route matches only if all four stored values are
                // bitwise the same, and every row sharing those four values is deleted.
                return "DELETE FROM saved_route_table Where originalLat = ? and originalLon = ? and destinationLat = ? and destinationLon = ?";
            }
        };
    }

    @Override // com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteDao
    public Object insert(final SavedRouteModel savedRouteModel, Continuation<? super Unit> continuation) {
        // The true flag asks Room to treat the call as a transaction; the Unit result is delivered
        // through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the write back.
                SavedRouteDao_Impl.this.__db.beginTransaction();
                try {
                    SavedRouteDao_Impl.this.__insertionAdapterOfSavedRouteModel.insert(savedRouteModel);
                    SavedRouteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SavedRouteDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is taken before the transaction opens and released in finally
                // after it ends, so it goes back for reuse even when the delete throws.
                SupportSQLiteStatement statement = SavedRouteDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                SavedRouteDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SavedRouteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SavedRouteDao_Impl.this.__db.endTransaction();
                    SavedRouteDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteDao
    public Object deleteRoute(final double originalLat, final double originalLon, final double destinationLat, final double destinationLon, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = SavedRouteDao_Impl.this.__preparedStmtOfDeleteRoute.acquire();
                // The shared statement may be reused, so its arguments are bound again on each
                // call; indexes 1 to 4 follow the WHERE clause order.
                statement.bindDouble(1, originalLat);
                statement.bindDouble(2, originalLon);
                statement.bindDouble(3, destinationLat);
                statement.bindDouble(4, destinationLon);
                SavedRouteDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SavedRouteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SavedRouteDao_Impl.this.__db.endTransaction();
                    SavedRouteDao_Impl.this.__preparedStmtOfDeleteRoute.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteDao
    public Object isExist(double originalLat, double originalLon, double destinationLat, double destinationLon, Continuation<? super Boolean> continuation) {
        // The query is built and bound on the caller's thread, then released in the callable's
        // finally once the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM saved_route_table WHERE originalLat = ? and originalLon = ? and destinationLat = ? and destinationLon = ?)", 4);
        query.bindDouble(1, originalLat);
        query.bindDouble(2, originalLon);
        query.bindDouble(3, destinationLat);
        query.bindDouble(4, destinationLon);
        // false means no transaction is opened for this read; the cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Integer existsFlag;
                Boolean exists = null;
                Cursor cursor = DBUtil.query(SavedRouteDao_Impl.this.__db, query, false, null);
                try {
                    // EXISTS yields one row holding 1 or 0: a stored route with the same four
                    // coordinates gives 1, so TRUE; none gives 0, so FALSE. The result stays null
                    // only if no row comes back or the value is NULL.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            existsFlag = null;
                        } else {
                            existsFlag = Integer.valueOf(cursor.getInt(0));
                        }
                        if (existsFlag != null) {
                            exists = Boolean.valueOf(existsFlag.intValue() != 0);
                        }
                    }
                    return exists;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteDao
    public Flow<List<SavedRouteModel>> getAllSavedRoute() {
        // A plain read of the whole table with zero bound arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_route_table ", 0);
        // The table name tells Room which invalidations should re-run the callable; each run emits
        // a freshly built list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"saved_route_table"}, new Callable<List<SavedRouteModel>>() {
            @Override // java.util.concurrent.Callable
            public List<SavedRouteModel> call() throws Exception {
                Cursor cursor = DBUtil.query(SavedRouteDao_Impl.this.__db, query, false, null);
                try {
                    // SELECT * gives no fixed column order, so each index is looked up by name
                    // once before the loop; a missing column throws here.
                    int rootIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rootId");
                    int routeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeName");
                    int currentLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentLocation");
                    int destinationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destination");
                    int originalLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalLat");
                    int originalLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalLon");
                    int destinationLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationLat");
                    int destinationLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationLon");
                    int estimatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTime");
                    int totalDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalDistance");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    ArrayList<SavedRouteModel> routes = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends after the last.
                    while (cursor.moveToNext()) {
                        Integer rootId;
                        if (cursor.isNull(rootIdIndex)) {
                            rootId = null;
                        } else {
                            rootId = Integer.valueOf(cursor.getInt(rootIdIndex));
                        }
                        // Text columns read as null when the stored value is NULL, mirroring the
                        // null checks in bind.
                        String routeName = cursor.isNull(routeNameIndex) ? null : cursor.getString(routeNameIndex);
                        String currentLocation = cursor.isNull(currentLocationIndex) ? null : cursor.getString(currentLocationIndex);
                        String destination = cursor.isNull(destinationIndex) ? null : cursor.getString(destinationIndex);
                        double originalLat = cursor.getDouble(originalLatIndex);
                        double originalLon = cursor.getDouble(originalLonIndex);
                        double destinationLat = cursor.getDouble(destinationLatIndex);
                        double destinationLon = cursor.getDouble(destinationLonIndex);
                        String estimatedTime = cursor.isNull(estimatedTimeIndex) ? null : cursor.getString(estimatedTimeIndex);
                        String totalDistance = cursor.isNull(totalDistanceIndex) ? null : cursor.getString(totalDistanceIndex);
                        // Arguments follow the constructor's parameter order, which is also the
                        // column order of the INSERT.
                        routes.add(new SavedRouteModel(rootId, routeName, currentLocation, destination, originalLat, originalLon, destinationLat, destinationLon, estimatedTime, totalDistance));
                    }
                    return routes;
                } finally {
                    cursor.close();
                }
            }

            // The flow may call this callable many times, so the query cannot be released after
            // one run; it is released only when the callable object is finalized.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Reports that this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
