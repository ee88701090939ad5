/*
 * Supplies the concrete database behind DiagnosticLogsDatabase. It creates the open helper whose
 * callbacks build, drop, validate and open the single LogDetailsTable, registers that table for
 * change tracking, and hands out one lazily built DAO. On first creation createAllTables runs; on
 * each open, onOpen stores the connection and starts invalidation tracking. Registered callbacks
 * are notified on creation, on open and on destructive migration. A schema mismatch found during
 * validation is reported with the expected and found table descriptions.
 */
package com.app.wrench.smartproject.database.DiagnosticLogs;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosticLogsDatabase_Impl extends DiagnosticLogsDatabase {
  private volatile DiagnosticLogsDao _diagnosticLogsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 1, matching the @Database annotation. The two trailing
    // strings are the identity and legacy hashes that RoomOpenHelper checks against the value
    // stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Because LOG_ID is AUTOINCREMENT, SQLite does not reuse deleted ids. After
        // deleteLogDetails empties the table, new entries continue from the highest id ever
        // issued.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LogDetailsTable` (`LOG_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LOG_TEXT` TEXT)");
        // The master table records the schema identity, so later opens can detect a changed schema
        // and then take the destructive fallback.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e66d5126fea3a0b088c890c6d5302715')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This drop runs on a destructive migration, and each registered callback is told so it
        // can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `LogDetailsTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is kept before tracking starts, because the invalidation tracker is
        // initialized on this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLogDetailsTable = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are the name, type, NOT NULL flag, primary key position (1 for
        // LOG_ID, 0 for LOG_TEXT) and default value (none).
        _columnsLogDetailsTable.put("LOG_ID", new TableInfo.Column("LOG_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogDetailsTable.put("LOG_TEXT", new TableInfo.Column("LOG_TEXT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogDetailsTable = new TableInfo("LogDetailsTable", _columnsLogDetailsTable, _foreignKeysLogDetailsTable, _indicesLogDetailsTable);
        final TableInfo _existingLogDetailsTable = TableInfo.read(db, "LogDetailsTable");
        // Any difference, such as LOG_TEXT found as NOT NULL in the file, fails validation, and
        // opening fails with this message.
        if (! _infoLogDetailsTable.equals(_existingLogDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LogDetailsTable(com.app.wrench.smartproject.database.DiagnosticLogs.LogDetailsTable).\n"
                  + " Expected:\n" + _infoLogDetailsTable + "\n"
                  + " Found:\n" + _existingLogDetailsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e66d5126fea3a0b088c890c6d5302715", "cab3ce465a6bd63e75f5f58baa7d554b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only LogDetailsTable is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LogDetailsTable");
  }

  @Override
  public void clearAllTables() {
    // Applies the main-thread rule configured on the builder before the writable connection is
    // used.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LogDetailsTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves committed pages into the main
      // file. VACUUM then runs only when no enclosing transaction is open, since SQLite rejects
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO maps to an empty converter list, so no type converters have to be supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DiagnosticLogsDao.class, DiagnosticLogsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Both the spec set and the migration list are empty because no auto-migrations are declared, so
  // version changes rely on the destructive fallback.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DiagnosticLogsDao diagnosticLogsDao() {
    // Double-checked locking on the volatile field: the unsynchronized read avoids locking once
    // the DAO exists, and the recheck inside the lock ensures only one DAO is built.
    if (_diagnosticLogsDao != null) {
      return _diagnosticLogsDao;
    } else {
      synchronized(this) {
        if(_diagnosticLogsDao == null) {
          _diagnosticLogsDao = new DiagnosticLogsDao_Impl(this);
        }
        return _diagnosticLogsDao;
      }
    }
  }
}
