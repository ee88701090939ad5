/*
 * Defines the SQLite schema, version 3, for two tables: offline attendance records and projects.
 * It opens the database, checks the schema, and hands out a single shared DAO. When the database
 * is opened, RoomOpenHelper calls the delegate: createAllTables on first creation, dropAllTables
 * on a destructive migration, onValidateSchema to compare the live tables with the expected
 * columns, and onOpen once the connection is ready. The same two table names are the only ones the
 * invalidation tracker observes and the only ones clearAllTables empties, so a new table must be
 * added in all three places.
 */
package com.app.wrench.smartproject.database.OfflineAttendance;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OfflineAttendanceDatabase_Impl extends OfflineAttendanceDatabase {
  /**
   * Volatile so that the unlocked fast-path read in offlineAttendanceDaoDao sees a DAO that
   * another thread has fully built.
   */
  private volatile OfflineAttendanceDao _offlineAttendanceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 and the first hash must agree with the row written to room_master_table in
    // createAllTables. If the stored identity hash on an existing database differs and no
    // migration applies, RoomOpenHelper will not open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column nullability follows the Java field types: ATTENDANCE_ID and ERROR_STATUS are
        // primitive ints and so NOT NULL, while ORDER_ID (Integer), the GPS Doubles and the two
        // date columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Offline_attendance_Table` (`ATTENDANCE_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `USER_NAME` TEXT, `SIGNED_IN_ON` TEXT, `SIGNED_OUT_ON` TEXT, `ERROR_STATUS` INTEGER NOT NULL, `ERROR_MESSAGE` TEXT, `ORDER_ID` INTEGER, `ORDER_NO` TEXT, `SIGN_ON_GPS_LATITUDE` REAL, `SIGN_ON_GPS_LONGITUDE` REAL, `SIGN_ON_GPS_ALTITUDE` REAL, `SIGN_ON_GPS_LOCATION` TEXT, `SIGN_OUT_GPS_LATITUDE` REAL, `SIGN_OUT_GPS_LONGITUDE` REAL, `SIGN_OUT_GPS_ALTITUDE` REAL, `SIGN_OUT_GPS_LOCATION` TEXT, `SIGNIN_DATETIME` INTEGER, `SIGNOUT_DATETIME` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Project_Table` (`ORDER_ID` INTEGER NOT NULL, `ORDER_NO` TEXT, `ORDER_DESCRIPTION` TEXT, PRIMARY KEY(`ORDER_ID`))");
        // The single row keyed by a fixed id is replaced on every creation, so the table holds
        // exactly one identity hash, which later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd35235edfadfef331aedd1c7f258f5d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only runs during a destructive migration, so any rows stored offline are lost. Callbacks
        // are told only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `Offline_attendance_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Project_Table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, and both must happen before
        // user callbacks run, so that a callback can already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that sync triggers cannot fire while tables are being
        // altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Expected shape of each column: type affinity, not-null flag and primary-key position (1
        // marks the key, 0 marks a non-key column). No default values are expected.
        final HashMap<String, TableInfo.Column> _columnsOffline_attendance_Table = new HashMap<String, TableInfo.Column>(18);
        _columnsOffline_attendance_Table.put("ATTENDANCE_ID", new TableInfo.Column("ATTENDANCE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("USER_NAME", new TableInfo.Column("USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGNED_IN_ON", new TableInfo.Column("SIGNED_IN_ON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGNED_OUT_ON", new TableInfo.Column("SIGNED_OUT_ON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("ERROR_STATUS", new TableInfo.Column("ERROR_STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("ERROR_MESSAGE", new TableInfo.Column("ERROR_MESSAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("ORDER_NO", new TableInfo.Column("ORDER_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGN_ON_GPS_LATITUDE", new TableInfo.Column("SIGN_ON_GPS_LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGN_ON_GPS_LONGITUDE", new TableInfo.Column("SIGN_ON_GPS_LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGN_ON_GPS_ALTITUDE", new TableInfo.Column("SIGN_ON_GPS_ALTITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGN_ON_GPS_LOCATION", new TableInfo.Column("SIGN_ON_GPS_LOCATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGN_OUT_GPS_LATITUDE", new TableInfo.Column("SIGN_OUT_GPS_LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGN_OUT_GPS_LONGITUDE", new TableInfo.Column("SIGN_OUT_GPS_LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGN_OUT_GPS_ALTITUDE", new TableInfo.Column("SIGN_OUT_GPS_ALTITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGN_OUT_GPS_LOCATION", new TableInfo.Column("SIGN_OUT_GPS_LOCATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGNIN_DATETIME", new TableInfo.Column("SIGNIN_DATETIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffline_attendance_Table.put("SIGNOUT_DATETIME", new TableInfo.Column("SIGNOUT_DATETIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffline_attendance_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffline_attendance_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffline_attendance_Table = new TableInfo("Offline_attendance_Table", _columnsOffline_attendance_Table, _foreignKeysOffline_attendance_Table, _indicesOffline_attendance_Table);
        final TableInfo _existingOffline_attendance_Table = TableInfo.read(_db, "Offline_attendance_Table");
        // The entire table description must match. For example, if an existing ERROR_STATUS column
        // allowed NULL, equals fails and opening stops with the expected and found descriptions.
        if (! _infoOffline_attendance_Table.equals(_existingOffline_attendance_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Offline_attendance_Table(com.app.wrench.smartproject.database.OfflineAttendance.Offline_attendance_Table).\n"
                  + " Expected:\n" + _infoOffline_attendance_Table + "\n"
                  + " Found:\n" + _existingOffline_attendance_Table);
        }
        final HashMap<String, TableInfo.Column> _columnsProject_Table = new HashMap<String, TableInfo.Column>(3);
        _columnsProject_Table.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject_Table.put("ORDER_NO", new TableInfo.Column("ORDER_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject_Table.put("ORDER_DESCRIPTION", new TableInfo.Column("ORDER_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProject_Table = new TableInfo("Project_Table", _columnsProject_Table, _foreignKeysProject_Table, _indicesProject_Table);
        final TableInfo _existingProject_Table = TableInfo.read(_db, "Project_Table");
        if (! _infoProject_Table.equals(_existingProject_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Project_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table).\n"
                  + " Expected:\n" + _infoProject_Table + "\n"
                  + " Found:\n" + _existingProject_Table);
        }
        // Only reached when both tables match. Project_Table is checked only after the attendance
        // table passes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd35235edfadfef331aedd1c7f258f5d", "c73b4dd8d09f31361eeec836a564f9fc");
    // The database file name comes from the builder's configuration, and a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because the schema has no FTS tables or views, so observers are only told
    // about changes to the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Offline_attendance_Table","Project_Table");
  }

  @Override
  public void clearAllTables() {
    // Blocks main-thread use, because the deletes, the checkpoint and VACUUM all do disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Offline_attendance_Table`");
      _db.execSQL("DELETE FROM `Project_Table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deleted pages into the main
      // file. VACUUM is skipped if an outer transaction is still open, because SQLite refuses to
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check that instances supplied to the
    // builder cover them.
    _typeConvertersMap.put(OfflineAttendanceDao.class, OfflineAttendanceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations, so any upgrade from an older version depends on migrations
    // registered on the builder, or on a destructive fallback.
    return new ArrayList<Migration>();
  }

  @Override
  public OfflineAttendanceDao offlineAttendanceDaoDao() {
    // Double-checked locking: the common path skips the lock, and the second null check inside the
    // lock stops two threads from each creating a DAO.
    if (_offlineAttendanceDao != null) {
      return _offlineAttendanceDao;
    } else {
      synchronized(this) {
        if(_offlineAttendanceDao == null) {
          _offlineAttendanceDao = new OfflineAttendanceDao_Impl(this);
        }
        return _offlineAttendanceDao;
      }
    }
  }
}
