/*
 * Implements the Room database for three offline settings tables. It builds the SQLite open
 * helper, whose callback creates, drops and validates those tables. It tells the invalidation
 * tracker which tables to watch and hands out one shared DAO instance. Room drives the order:
 * createOpenHelper runs once, createAllTables and onCreate run on a fresh file, onValidateSchema
 * checks the stored schema against the entities, and onOpen records the open database and starts
 * change tracking. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package com.app.wrench.smartproject.database.ControlSettingsOffline;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class ControlSettingsDatabase_Impl extends ControlSettingsDatabase {
  /**
   * Created lazily in controlSettingsDao; volatile so that the first read, taken outside the lock,
   * sees a fully built instance published by another thread.
   */
  private volatile ControlSettingsDao _controlSettingsDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is an FTS table or backs a view. The three names
    // listed are the tables whose writes notify observers, so adding an entity means adding its
    // table name here too.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ControlSetting_Table","RestrictedFileType_Table","FileSize_Table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version that Room compares with the version stored in the file to
    // decide whether migrations must run. The first hash passed at the end must match the one
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Column types and nullability here must agree with the TableInfo built in
        // onValidateSchema, or validation fails on the next open. DOC_ID is the only NOT NULL
        // column, matching the primitive int field in the entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ControlSetting_Table` (`DOC_ID` INTEGER NOT NULL, `ALLOW_AUTO_CLOSE_CHECKPOINTS` INTEGER, `OfflineVerifyDocDataExpiry` INTEGER, `CHECKLIST_MUST_BE_COMPLETED` INTEGER, `ProjectIDMandatoryForSignInMobile` INTEGER, PRIMARY KEY(`DOC_ID`))");
        // FILE_TYPE is the key, so two rows with the same FILE_TYPE cannot coexist. The three
        // OBJECT_ columns are NOT NULL because their fields are primitive ints.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RestrictedFileType_Table` (`FILE_TYPE` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `OBJECT_ID` INTEGER NOT NULL, `OBJECT_SUB_TYPE` INTEGER NOT NULL, `RESTRICTED_FILE_TYPE` TEXT, PRIMARY KEY(`FILE_TYPE`))");
        // The only column is also the primary key, so each distinct size value is its own row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileSize_Table` (`max_allowed_file_size` INTEGER, PRIMARY KEY(`max_allowed_file_size`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row on later opens and compares it with the hash given to
        // RoomOpenHelper, which detects a schema change made without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f022bfb1ee0f9fe8aaad3b10f401db0d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ControlSetting_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `RestrictedFileType_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `FileSize_Table`");
        // Callbacks are told only after the tables are gone. mCallbacks is null-checked because it
        // holds nothing when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The database must be stored before internalInitInvalidationTracker prepares change
        // tracking on this connection. User onOpen callbacks then run against a fully set-up
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations so they cannot fire against tables that are
        // only partly migrated.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migration, since no FTS tables or views are declared.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // Each table is checked in turn: the expected TableInfo is built from the entity
        // definition and compared with TableInfo.read from the live file. The first mismatch
        // returns a failed result whose message prints both shapes, and later tables are not
        // checked. The Column arguments are name, SQL type, not-null flag, primary-key position (1
        // for the key, 0 otherwise), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsControlSetting_Table = new HashMap<String, TableInfo.Column>(5);
        _columnsControlSetting_Table.put("DOC_ID", new TableInfo.Column("DOC_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlSetting_Table.put("ALLOW_AUTO_CLOSE_CHECKPOINTS", new TableInfo.Column("ALLOW_AUTO_CLOSE_CHECKPOINTS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlSetting_Table.put("OfflineVerifyDocDataExpiry", new TableInfo.Column("OfflineVerifyDocDataExpiry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlSetting_Table.put("CHECKLIST_MUST_BE_COMPLETED", new TableInfo.Column("CHECKLIST_MUST_BE_COMPLETED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsControlSetting_Table.put("ProjectIDMandatoryForSignInMobile", new TableInfo.Column("ProjectIDMandatoryForSignInMobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysControlSetting_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesControlSetting_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoControlSetting_Table = new TableInfo("ControlSetting_Table", _columnsControlSetting_Table, _foreignKeysControlSetting_Table, _indicesControlSetting_Table);
        final TableInfo _existingControlSetting_Table = TableInfo.read(_db, "ControlSetting_Table");
        if (!_infoControlSetting_Table.equals(_existingControlSetting_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "ControlSetting_Table(com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table).\n"
                  + " Expected:\n" + _infoControlSetting_Table + "\n"
                  + " Found:\n" + _existingControlSetting_Table);
        }
        final HashMap<String, TableInfo.Column> _columnsRestrictedFileType_Table = new HashMap<String, TableInfo.Column>(5);
        _columnsRestrictedFileType_Table.put("FILE_TYPE", new TableInfo.Column("FILE_TYPE", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictedFileType_Table.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictedFileType_Table.put("OBJECT_ID", new TableInfo.Column("OBJECT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictedFileType_Table.put("OBJECT_SUB_TYPE", new TableInfo.Column("OBJECT_SUB_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictedFileType_Table.put("RESTRICTED_FILE_TYPE", new TableInfo.Column("RESTRICTED_FILE_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestrictedFileType_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestrictedFileType_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestrictedFileType_Table = new TableInfo("RestrictedFileType_Table", _columnsRestrictedFileType_Table, _foreignKeysRestrictedFileType_Table, _indicesRestrictedFileType_Table);
        final TableInfo _existingRestrictedFileType_Table = TableInfo.read(_db, "RestrictedFileType_Table");
        if (!_infoRestrictedFileType_Table.equals(_existingRestrictedFileType_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "RestrictedFileType_Table(com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table).\n"
                  + " Expected:\n" + _infoRestrictedFileType_Table + "\n"
                  + " Found:\n" + _existingRestrictedFileType_Table);
        }
        final HashMap<String, TableInfo.Column> _columnsFileSize_Table = new HashMap<String, TableInfo.Column>(1);
        // The primary-key position is 1 while not-null is false, matching the CREATE statement,
        // where this key column has no NOT NULL. Changing only one of the two makes every open
        // fail validation.
        _columnsFileSize_Table.put("max_allowed_file_size", new TableInfo.Column("max_allowed_file_size", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileSize_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileSize_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileSize_Table = new TableInfo("FileSize_Table", _columnsFileSize_Table, _foreignKeysFileSize_Table, _indicesFileSize_Table);
        final TableInfo _existingFileSize_Table = TableInfo.read(_db, "FileSize_Table");
        if (!_infoFileSize_Table.equals(_existingFileSize_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "FileSize_Table(com.app.wrench.smartproject.database.ControlSettingsOffline.FileSize_Table).\n"
                  + " Expected:\n" + _infoFileSize_Table + "\n"
                  + " Found:\n" + _existingFileSize_Table);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f022bfb1ee0f9fe8aaad3b10f401db0d", "cd92886721e4d3c2a53bf51aad349dfc");
    // The file name and the helper factory both come from the builder configuration, so the
    // callback above is what runs when the helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes its implementation declares, so Room can check
    // that they are supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ControlSettingsDao.class, ControlSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migrations are declared, so there are no specs to require.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns a new empty list on each call, so no schema upgrade is handled here.
    return new ArrayList<Migration>();
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless the builder allowed main-thread queries, because the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all. If a DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ControlSetting_Table`");
      _db.execSQL("DELETE FROM `RestrictedFileType_Table`");
      _db.execSQL("DELETE FROM `FileSize_Table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped when
      // the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ControlSettingsDao controlSettingsDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads that both saw null from creating two instances.
    if (_controlSettingsDao != null) {
      return _controlSettingsDao;
    } else {
      synchronized(this) {
        if(_controlSettingsDao == null) {
          _controlSettingsDao = new ControlSettingsDao_Impl(this);
        }
        return _controlSettingsDao;
      }
    }
  }
}
