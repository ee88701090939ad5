/*
 * Supplies the Room plumbing for the criteria database: it creates the SQLite open helper, defines
 * and validates the schema of the single table, tracks that table for change notifications and
 * hands out the DAO. When the file opens, Room calls the delegate to create the table on a fresh
 * file, to drop it on a destructive migration, and to compare the on-disk layout with the expected
 * one before any query runs. The DAO is built lazily, once per database object, and shared
 * afterwards.
 */
package com.app.wrench.smartproject.database.AdditionalFilterCustomProperty;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdditionalFilterCustomPropDatabase_Impl extends AdditionalFilterCustomPropDatabase {
  // Volatile so that a DAO built under the lock on one thread is fully visible to readers that
  // skip the lock.
  private volatile AdditionalFilterCustomPropDao _additionalFilterCustomPropDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version. The first hash passed below must stay
    // identical to the one that createAllTables writes into room_master_table, because Room
    // compares the two on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key spans ObjectType, CriteriaFieldName and RangeType, the only NOT NULL
        // columns. Module is not part of the key, so two modules cannot hold rows with the same
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdditionalFilterCustomPropTable` (`ObjectType` INTEGER NOT NULL, `CriteriaId` TEXT, `CriteriaName` TEXT, `CriteriaFieldName` TEXT NOT NULL, `IsCustomProperty` INTEGER, `ObjectSubType` INTEGER, `CriteriaDataType` INTEGER, `CriteriaFieldSize` INTEGER, `CriteriaFieldDecimalSize` INTEGER, `CriteriaType` INTEGER, `CriteriaNameSP` TEXT, `RangeType` INTEGER NOT NULL, `KeyCriteriaField` TEXT, `LovType` INTEGER, `Module` TEXT, `linearId` INTEGER, `editTextId` INTEGER, PRIMARY KEY(`ObjectType`, `CriteriaFieldName`, `RangeType`))");
        // Room's bookkeeping table; its single row records the schema hash that is read back on
        // later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd625038159af60059cd3a23405f644b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a version change that has no migration: the table is dropped with all its rows,
        // and then each registered callback is notified.
        _db.execSQL("DROP TABLE IF EXISTS `AdditionalFilterCustomPropTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards first-time creation to any callbacks registered on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the invalidation tracker is set up, because the tracker works on this same
        // open database.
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
        // Drops Room's full-text-search sync triggers before a migration; this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout. The boolean marks a column as NOT NULL. The fourth argument is the
        // column's position in the primary key: 1 to 3 for ObjectType, CriteriaFieldName and
        // RangeType, and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsAdditionalFilterCustomPropTable = new HashMap<String, TableInfo.Column>(17);
        _columnsAdditionalFilterCustomPropTable.put("ObjectType", new TableInfo.Column("ObjectType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("CriteriaId", new TableInfo.Column("CriteriaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("CriteriaName", new TableInfo.Column("CriteriaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("CriteriaFieldName", new TableInfo.Column("CriteriaFieldName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("IsCustomProperty", new TableInfo.Column("IsCustomProperty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("ObjectSubType", new TableInfo.Column("ObjectSubType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("CriteriaDataType", new TableInfo.Column("CriteriaDataType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("CriteriaFieldSize", new TableInfo.Column("CriteriaFieldSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("CriteriaFieldDecimalSize", new TableInfo.Column("CriteriaFieldDecimalSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("CriteriaType", new TableInfo.Column("CriteriaType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("CriteriaNameSP", new TableInfo.Column("CriteriaNameSP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("RangeType", new TableInfo.Column("RangeType", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("KeyCriteriaField", new TableInfo.Column("KeyCriteriaField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("LovType", new TableInfo.Column("LovType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("Module", new TableInfo.Column("Module", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("linearId", new TableInfo.Column("linearId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalFilterCustomPropTable.put("editTextId", new TableInfo.Column("editTextId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdditionalFilterCustomPropTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdditionalFilterCustomPropTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdditionalFilterCustomPropTable = new TableInfo("AdditionalFilterCustomPropTable", _columnsAdditionalFilterCustomPropTable, _foreignKeysAdditionalFilterCustomPropTable, _indicesAdditionalFilterCustomPropTable);
        // Reads the live table from the file. Any difference in columns, types, nullability, key
        // order, foreign keys or indices makes the result invalid, and Room then refuses to open
        // the database, reporting the expected and found layouts.
        final TableInfo _existingAdditionalFilterCustomPropTable = TableInfo.read(_db, "AdditionalFilterCustomPropTable");
        if (! _infoAdditionalFilterCustomPropTable.equals(_existingAdditionalFilterCustomPropTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AdditionalFilterCustomPropTable(com.app.wrench.smartproject.database.AdditionalFilterCustomProperty.AdditionalFilterCustomPropTable).\n"
                  + " Expected:\n" + _infoAdditionalFilterCustomPropTable + "\n"
                  + " Found:\n" + _existingAdditionalFilterCustomPropTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d625038159af60059cd3a23405f644b7", "9eb428d6b64ad3a89c36c5e9ddee6dce");
    // The file name comes from the builder, and the callback above drives create, migrate and
    // validate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the criteria table for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdditionalFilterCustomPropTable");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread guard runs before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Rows are deleted inside a transaction; the table itself stays.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AdditionalFilterCustomPropTable`");
      super.setTransactionSuccessful();
    } finally {
      // After the transaction ends, a full WAL checkpoint is forced and the file is vacuumed to
      // reclaim space. VACUUM runs only when no outer transaction is open, since SQLite rejects it
      // inside one.
      super.endTransaction();
      // The checkpoint returns a cursor that is closed at once; only its side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so no auto-migration spec class has to be supplied to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list, which is empty, so the builder needs no type converters.
    _typeConvertersMap.put(AdditionalFilterCustomPropDao.class, AdditionalFilterCustomPropDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AdditionalFilterCustomPropDao additionalFilterCustomPropDaoDao() {
    // Fast path without locking once the DAO exists. The synchronized block checks again so that
    // concurrent first calls still build only one instance.
    if (_additionalFilterCustomPropDao != null) {
      return _additionalFilterCustomPropDao;
    } else {
      synchronized(this) {
        if(_additionalFilterCustomPropDao == null) {
          _additionalFilterCustomPropDao = new AdditionalFilterCustomPropDao_Impl(this);
        }
        return _additionalFilterCustomPropDao;
      }
    }
  }
}
