/*
 * Provides the SQLite layer behind SavedRouteRoomDatabase for two tables, saved_route_table and
 * world_clock_table. createOpenHelper gives RoomOpenHelper a delegate at schema version 1 that
 * creates, drops and checks the tables and passes open and create events to registered callbacks.
 * The invalidation tracker watches both tables, so observers of either one learn about writes. The
 * two DAO accessors return instances that are built lazily and then shared. clearAllTables empties
 * both tables in one transaction and then compacts the file.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.dratara.route.maps.directions.guide.gps.tools.clock.database.ClockZoneDao
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.ClockZoneDao_Impl

import java.util.HashMap
import java.util.HashSet

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class SavedRouteRoomDatabase_Impl : SavedRouteRoomDatabase() {
    /**
     * Built on the first routeDao() call and reused after that. Kotlin's default lazy is
     * synchronized, so concurrent first calls still create only one instance bound to this
     * database.
     */
    private val _savedRouteDao: Lazy<SavedRouteDao> = lazy {
        SavedRouteDao_Impl(this)
    }

    /**
     * Works like the route DAO: built on the first clockZoneDao() call and shared from then on.
     */
    private val _clockZoneDao: Lazy<ClockZoneDao> = lazy {
        ClockZoneDao_Impl(this)
    }

    /**
     * The 1 given to the delegate is the schema version. There are no migrations or
     * auto-migrations here, so the delegate's callbacks are the whole schema contract.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
                RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // The column names, types and NOT NULL flags must match the TableInfo built in
                // onValidateSchema, or opening the database fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_route_table` (`rootId` INTEGER PRIMARY KEY AUTOINCREMENT, `routeName` TEXT NOT NULL, `currentLocation` TEXT NOT NULL, `destination` TEXT NOT NULL, `originalLat` REAL NOT NULL, `originalLon` REAL NOT NULL, `destinationLat` REAL NOT NULL, `destinationLon` REAL NOT NULL, `estimatedTime` TEXT NOT NULL, `totalDistance` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `world_clock_table` (`rootId` INTEGER PRIMARY KEY AUTOINCREMENT, `zoneName` TEXT NOT NULL)")
                // The single row with id 42 holds the same string that is passed to RoomOpenHelper
                // below. INSERT OR REPLACE keeps it at one row even if creation runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10333cb5c296f8ba79c8376a327baaec')")
            }

            // Drops only the two entity tables and leaves room_master_table in place, then tells
            // every callback that a destructive migration happened. mCallbacks is null when no
            // callbacks are registered.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `saved_route_table`")
                db.execSQL("DROP TABLE IF EXISTS `world_clock_table`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_i: Int in _callbacks.indices) {
                        _callbacks[_i].onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_i: Int in _callbacks.indices) {
                        _callbacks[_i].onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The database reference and the invalidation tracker are set up before user
                // callbacks run, so a callback can already query through this database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_i: Int in _callbacks.indices) {
                        _callbacks[_i].onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected TableInfo for each table and compares it with what read() finds
            // in the file. The first mismatch returns false with an Expected/Found message, and
            // any table after it is not checked.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsSavedRouteTable: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(10)
                // rootId is declared nullable with primary key position 1, which matches the
                // CREATE statement where the AUTOINCREMENT key carries no NOT NULL. Every other
                // column is non-null.
                _columnsSavedRouteTable.put("rootId", TableInfo.Column("rootId", "INTEGER", false, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("routeName", TableInfo.Column("routeName", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("currentLocation",
                        TableInfo.Column("currentLocation", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("destination", TableInfo.Column("destination", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("originalLat", TableInfo.Column("originalLat", "REAL",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("originalLon", TableInfo.Column("originalLon", "REAL",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("destinationLat", TableInfo.Column("destinationLat",
                        "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("destinationLon", TableInfo.Column("destinationLon",
                        "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("estimatedTime", TableInfo.Column("estimatedTime",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedRouteTable.put("totalDistance", TableInfo.Column("totalDistance",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Expects no foreign keys and no indices, so an index added to this table by hand
                // would make the equality check fail.
                val _foreignKeysSavedRouteTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSavedRouteTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoSavedRouteTable: TableInfo = TableInfo("saved_route_table",
                        _columnsSavedRouteTable, _foreignKeysSavedRouteTable, _indicesSavedRouteTable)
                val _existingSavedRouteTable: TableInfo = read(db, "saved_route_table")
                if (!_infoSavedRouteTable.equals(_existingSavedRouteTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                        "saved_route_table(com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteModel).\n Expected:\n" +
                        _infoSavedRouteTable + "\n Found:\n" + _existingSavedRouteTable)
                }
                val _columnsWorldClockTable: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(2)
                _columnsWorldClockTable.put("rootId", TableInfo.Column("rootId", "INTEGER", false, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorldClockTable.put("zoneName", TableInfo.Column("zoneName", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWorldClockTable: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                val _indicesWorldClockTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoWorldClockTable: TableInfo = TableInfo("world_clock_table",
                        _columnsWorldClockTable, _foreignKeysWorldClockTable,
                        _indicesWorldClockTable)
                val _existingWorldClockTable: TableInfo = read(db, "world_clock_table")
                if (!_infoWorldClockTable.equals(_existingWorldClockTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                        "world_clock_table(com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockModel).\n Expected:\n" +
                        _infoWorldClockTable + "\n Found:\n" + _existingWorldClockTable)
                }
                // This point is reached only when both tables match their expected shape exactly.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "10333cb5c296f8ba79c8376a327baaec", "cd4f22bf5bfa8d97a6a38cc21c0a00ae")
        // The database file name and the helper factory both come from the configuration that was
        // passed in, and the RoomOpenHelper above is attached as the open callback.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Both maps are empty because the schema has no FTS shadow tables and no views. Only the two
     * listed tables trigger invalidation.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_route_table", "world_clock_table")
    }

    /**
     * Must not run on the main thread. Rows are deleted but the tables stay. If an exec throws
     * before setTransactionSuccessful, endTransaction in the finally block rolls back both deletes
     * together.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `saved_route_table`")
            _db.execSQL("DELETE FROM `world_clock_table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A full WAL checkpoint runs first. VACUUM then runs only when no transaction is still
            // open, because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation requires, so that needed
     * converters can be supplied when the database is built.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
                List<Class<*>>>()
        _typeConvertersMap.put(SavedRouteDao::class.java, SavedRouteDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ClockZoneDao::class.java, ClockZoneDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns empty because the schema has no auto-migrations.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
                AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun routeDao(): SavedRouteDao = _savedRouteDao.value

    public override fun clockZoneDao(): ClockZoneDao = _clockZoneDao.value
}
