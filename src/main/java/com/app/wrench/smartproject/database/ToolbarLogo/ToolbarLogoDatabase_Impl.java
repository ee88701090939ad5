/*
 * Builds the open helper that creates the one-table schema on first open and checks it on later
 * opens, along with invalidation tracking, table clearing and lazy DAO access for
 * ToolbarLogoDatabase. createAllTables makes ToolbarLogoTable and room_master_table, which holds
 * the identity hash; onValidateSchema compares the live table with the expected columns. onOpen
 * stores the database and starts invalidation tracking before any registered callbacks run. One
 * DAO is created per database object and reused.
 */
package com.app.wrench.smartproject.database.ToolbarLogo;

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

/**
 * Room implementation of ToolbarLogoDatabase: creates, validates and opens the ToolbarLogoTable
 * schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolbarLogoDatabase_Impl extends ToolbarLogoDatabase {
  // Volatile so the unlocked first read in toolbarLogoDao sees a DAO that another thread has fully
  // built.
  private volatile ToolbarLogoDao _toolbarLogoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must match the @Database version; the first hash passed below is the same
    // value createAllTables writes to room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT lets the NULL id from the insert adapter take a fresh key; logoString is
        // the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolbarLogoTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logoString` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity so later opens can compare it with the expected one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce9242363513a9cbecf860155f72a60a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only ToolbarLogoTable is dropped; listeners are then told of the destructive migration
        // that the fallbackToDestructiveMigration setting allows.
        db.execSQL("DROP TABLE IF EXISTS `ToolbarLogoTable`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Null means no callbacks were registered, so the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and tracking set up before callbacks run, so callbacks see a
        // ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before migrating; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // id is expected as INTEGER, not null, key position 1; logoString as nullable TEXT outside
        // the key (position 0).
        final HashMap<String, TableInfo.Column> _columnsToolbarLogoTable = new HashMap<String, TableInfo.Column>(2);
        _columnsToolbarLogoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolbarLogoTable.put("logoString", new TableInfo.Column("logoString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so any present on the live table make
        // validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolbarLogoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToolbarLogoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToolbarLogoTable = new TableInfo("ToolbarLogoTable", _columnsToolbarLogoTable, _foreignKeysToolbarLogoTable, _indicesToolbarLogoTable);
        final TableInfo _existingToolbarLogoTable = TableInfo.read(db, "ToolbarLogoTable");
        // Any difference, such as a missing column or a changed type, returns a failed result
        // carrying both descriptions, and the open fails rather than using a mismatched table.
        if (!_infoToolbarLogoTable.equals(_existingToolbarLogoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolbarLogoTable(com.app.wrench.smartproject.database.ToolbarLogo.ToolbarLogoTable).\n"
                  + " Expected:\n" + _infoToolbarLogoTable + "\n"
                  + " Found:\n" + _existingToolbarLogoTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce9242363513a9cbecf860155f72a60a", "bc01be696d2116a660c00150b6e77797");
    // The helper is given the configured file name and the callback above, and is made by the
    // configured factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ToolbarLogoTable is watched; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ToolbarLogoTable");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though ToolbarLogoDatabase allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ToolbarLogoTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the deletes into the main file;
      // VACUUM runs only outside any open transaction, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(ToolbarLogoDao.class, ToolbarLogoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs or auto migrations are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ToolbarLogoDao toolbarLogoDao() {
    // Once the DAO exists, it is returned without locking.
    if (_toolbarLogoDao != null) {
      return _toolbarLogoDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both passed the first check still
        // create only one DAO.
        if(_toolbarLogoDao == null) {
          _toolbarLogoDao = new ToolbarLogoDao_Impl(this);
        }
        return _toolbarLogoDao;
      }
    }
  }
}
