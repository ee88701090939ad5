/*
 * Defines the Room database that holds one table, CheckPointFile_Table, at schema version 2.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates that table
 * and passes lifecycle events on to any registered callbacks. onOpen stores the opened connection
 * and starts the invalidation tracker, which watches only CheckPointFile_Table. clearAllTables
 * empties the table in a transaction, then checkpoints the write-ahead log and vacuums the file.
 * The single DAO instance is built lazily on first request and then shared.
 */
package com.app.wrench.smartproject.database.AddAttachmentOffline;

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

public final class OfflineCheckPointFileDatabase_Impl extends OfflineCheckPointFileDatabase {
  /**
   * volatile so that the double-checked lock in offlineCheckPointFileDao makes a fully built DAO
   * visible to other threads; it stays null until the first request.
   */
  private volatile OfflineCheckPointFileDao _offlineCheckPointFileDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so change tracking
    // covers only the one named table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CheckPointFile_Table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 given to the Delegate is compared with the stored database version to choose
    // between create, migrate or destructive recreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // This column list must match onValidateSchema column for column; apart from the key,
        // checkState is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckPointFile_Table` (`CHECKPOINT_FILE_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CHECKLIST_ITEM_ID` INTEGER, `OBJECT_ID` INTEGER, `OBJECT_TYPE` INTEGER, `CHECKLIST_TRIGGER_ID` INTEGER, `FILE_PATH` TEXT, `FILE_NAME` TEXT, `LATITUDE` REAL, `LONGITUDE` REAL, `ALTITUDE` REAL, `LOCATION` TEXT, `imageUrl` TEXT, `encodeFileName` TEXT, `checkState` INTEGER NOT NULL, `ERROR_MESSAGE` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to the RoomOpenHelper constructor after the
        // delegate; on later opens the stored value is compared with it to detect a schema
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d5dac03703bd2feb85f12a82c681ed9')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Runs on a destructive fallback; createAllTables rebuilds the table afterwards, and the
        // callbacks below are told that the data was wiped.
        _db.execSQL("DROP TABLE IF EXISTS `CheckPointFile_Table`");
        // mCallbacks is checked for null because a database may be built with no callbacks
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The connection is saved and the tracker is initialised before user callbacks run, so
        // their onOpen sees a database that is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations run; this schema creates none of
        // its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty; no extra work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Expected shape: 15 columns, each with name, affinity, not-null flag and primary-key
        // position; for example, CHECKPOINT_FILE_ID has position 1 and checkState is INTEGER with
        // notNull true.
        final HashMap<String, TableInfo.Column> _columnsCheckPointFileTable = new HashMap<String, TableInfo.Column>(15);
        _columnsCheckPointFileTable.put("CHECKPOINT_FILE_ID", new TableInfo.Column("CHECKPOINT_FILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("CHECKLIST_ITEM_ID", new TableInfo.Column("CHECKLIST_ITEM_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("OBJECT_ID", new TableInfo.Column("OBJECT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("CHECKLIST_TRIGGER_ID", new TableInfo.Column("CHECKLIST_TRIGGER_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("FILE_PATH", new TableInfo.Column("FILE_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("FILE_NAME", new TableInfo.Column("FILE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("ALTITUDE", new TableInfo.Column("ALTITUDE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("LOCATION", new TableInfo.Column("LOCATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("encodeFileName", new TableInfo.Column("encodeFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("checkState", new TableInfo.Column("checkState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPointFileTable.put("ERROR_MESSAGE", new TableInfo.Column("ERROR_MESSAGE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckPointFileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckPointFileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckPointFileTable = new TableInfo("CheckPointFile_Table", _columnsCheckPointFileTable, _foreignKeysCheckPointFileTable, _indicesCheckPointFileTable);
        // TableInfo.read builds the actual shape from the file; equals compares columns, foreign
        // keys and indices, so a missing encodeFileName column or a nullable checkState fails
        // here.
        final TableInfo _existingCheckPointFileTable = TableInfo.read(_db, "CheckPointFile_Table");
        if (! _infoCheckPointFileTable.equals(_existingCheckPointFileTable)) {
          // A false result makes RoomOpenHelper reject the open, and this message prints the
          // expected and found table shapes side by side.
          return new RoomOpenHelper.ValidationResult(false, "CheckPointFile_Table(com.app.wrench.smartproject.database.AddAttachmentOffline.CheckPointFile_Table).\n"
                  + " Expected:\n" + _infoCheckPointFileTable + "\n"
                  + " Found:\n" + _existingCheckPointFileTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d5dac03703bd2feb85f12a82c681ed9", "817ef73a343f7d5c76846b5feb680c66");
    // Takes the context and file name from the Room configuration; the configured factory decides
    // which SQLite helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction so that the table is emptied as one step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CheckPointFile_Table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL WAL checkpoint writes the deletions into the main file;
      // the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the list is always empty.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes it needs, so Room can check that they were supplied
    // when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineCheckPointFileDao.class, OfflineCheckPointFileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public OfflineCheckPointFileDao offlineCheckPointFileDao() {
    // Fast path without a lock once the DAO exists.
    if (_offlineCheckPointFileDao != null) {
      return _offlineCheckPointFileDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads making the first call at the same time
        // still create only one DAO.
        if(_offlineCheckPointFileDao == null) {
          _offlineCheckPointFileDao = new OfflineCheckPointFileDao_Impl(this);
        }
        return _offlineCheckPointFileDao;
      }
    }
  }
}
