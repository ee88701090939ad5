/*
 * Opens the smart folder database at schema version 3 through Room. It keeps four tables of folder
 * ids, one of which also stores an isFlatView flag. On a new file it creates all four tables and
 * Room's master table. On each open it validates the tables one by one, stopping at the first
 * mismatch, and then starts change tracking over all four before the registered callbacks run. A
 * single SmartFolderItemDao is created on first request and shared afterwards. clearAllTables
 * empties the four tables in one transaction and then compacts the file.
 */
package com.app.wrench.smartproject.database.SmartFolderDocList;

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
 * Room implementation of SmartFolderItemDatabase: creates, validates and opens the four smart
 * folder tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmartFolderItemDatabase_Impl extends SmartFolderItemDatabase {
  // smartFolderItemDao creates this on first use. It is volatile so that other threads see the
  // finished DAO and not a partly built one.
  private volatile SmartFolderItemDao _smartFolderItemDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate gets version 3. Room compares the hash strings after the delegate with the hash
    // stored in room_master_table to catch a schema that changed while the version stayed the
    // same.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // In each of the first three tables, folderId is the only column, INTEGER NOT NULL and the
        // primary key, so a folder id can appear at most once per table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SmartFolder_item_table` (`folderId` INTEGER NOT NULL, PRIMARY KEY(`folderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SmartFolder_task_item_table` (`folderId` INTEGER NOT NULL, PRIMARY KEY(`folderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SmartFolder_correspondance_item_table` (`folderId` INTEGER NOT NULL, PRIMARY KEY(`folderId`))");
        // isFlatView is NOT NULL with a default of 0, so an insert that leaves it out stores 0.
        // The default text must match the "0" expected in onValidateSchema, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SmartFolder_task_tree_item_table` (`folderId` INTEGER NOT NULL, `isFlatView` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`folderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in row 42 must stay equal to the first hash string given to
        // RoomOpenHelper below, which Room checks on each open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f46bd146636d6f62551bed85826ca4bf')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The four tables are dropped on a destructive reset. Only after all of them are gone do
        // the callbacks receive onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `SmartFolder_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `SmartFolder_task_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `SmartFolder_correspondance_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `SmartFolder_task_tree_item_table`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs after createAllTables on a new file, so the callbacks see all four tables
        // already in place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker starts and before the callbacks
        // run, so both can use the database.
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
        // Clears Room's FTS sync triggers before a migration runs. None of the four tables here is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape of SmartFolder_item_table: one non-null INTEGER folderId at primary key
        // position 1, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSmartFolderItemTable = new HashMap<String, TableInfo.Column>(1);
        _columnsSmartFolderItemTable.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartFolderItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartFolderItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartFolderItemTable = new TableInfo("SmartFolder_item_table", _columnsSmartFolderItemTable, _foreignKeysSmartFolderItemTable, _indicesSmartFolderItemTable);
        final TableInfo _existingSmartFolderItemTable = TableInfo.read(db, "SmartFolder_item_table");
        // On a mismatch this returns at once with the expected and found shapes, so the later
        // tables are not checked and Room refuses to open the database.
        if (!_infoSmartFolderItemTable.equals(_existingSmartFolderItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SmartFolder_item_table(com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_item_table).\n"
                  + " Expected:\n" + _infoSmartFolderItemTable + "\n"
                  + " Found:\n" + _existingSmartFolderItemTable);
        }
        // The task item table must have the same single-column shape as the first table.
        final HashMap<String, TableInfo.Column> _columnsSmartFolderTaskItemTable = new HashMap<String, TableInfo.Column>(1);
        _columnsSmartFolderTaskItemTable.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartFolderTaskItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartFolderTaskItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartFolderTaskItemTable = new TableInfo("SmartFolder_task_item_table", _columnsSmartFolderTaskItemTable, _foreignKeysSmartFolderTaskItemTable, _indicesSmartFolderTaskItemTable);
        final TableInfo _existingSmartFolderTaskItemTable = TableInfo.read(db, "SmartFolder_task_item_table");
        if (!_infoSmartFolderTaskItemTable.equals(_existingSmartFolderTaskItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SmartFolder_task_item_table(com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_task_item_table).\n"
                  + " Expected:\n" + _infoSmartFolderTaskItemTable + "\n"
                  + " Found:\n" + _existingSmartFolderTaskItemTable);
        }
        // The correspondance item table is checked in the same way, again with folderId as its
        // only column.
        final HashMap<String, TableInfo.Column> _columnsSmartFolderCorrespondanceItemTable = new HashMap<String, TableInfo.Column>(1);
        _columnsSmartFolderCorrespondanceItemTable.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartFolderCorrespondanceItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartFolderCorrespondanceItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartFolderCorrespondanceItemTable = new TableInfo("SmartFolder_correspondance_item_table", _columnsSmartFolderCorrespondanceItemTable, _foreignKeysSmartFolderCorrespondanceItemTable, _indicesSmartFolderCorrespondanceItemTable);
        final TableInfo _existingSmartFolderCorrespondanceItemTable = TableInfo.read(db, "SmartFolder_correspondance_item_table");
        if (!_infoSmartFolderCorrespondanceItemTable.equals(_existingSmartFolderCorrespondanceItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SmartFolder_correspondance_item_table(com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_correspondance_item_table).\n"
                  + " Expected:\n" + _infoSmartFolderCorrespondanceItemTable + "\n"
                  + " Found:\n" + _existingSmartFolderCorrespondanceItemTable);
        }
        // The task tree table has two columns. isFlatView is a non-null INTEGER, not part of the
        // key, with default "0", and a live table created without that default counts as a
        // mismatch.
        final HashMap<String, TableInfo.Column> _columnsSmartFolderTaskTreeItemTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSmartFolderTaskTreeItemTable.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartFolderTaskTreeItemTable.put("isFlatView", new TableInfo.Column("isFlatView", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartFolderTaskTreeItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartFolderTaskTreeItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartFolderTaskTreeItemTable = new TableInfo("SmartFolder_task_tree_item_table", _columnsSmartFolderTaskTreeItemTable, _foreignKeysSmartFolderTaskTreeItemTable, _indicesSmartFolderTaskTreeItemTable);
        final TableInfo _existingSmartFolderTaskTreeItemTable = TableInfo.read(db, "SmartFolder_task_tree_item_table");
        if (!_infoSmartFolderTaskTreeItemTable.equals(_existingSmartFolderTaskTreeItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SmartFolder_task_tree_item_table(com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_task_tree_item_table).\n"
                  + " Expected:\n" + _infoSmartFolderTaskTreeItemTable + "\n"
                  + " Found:\n" + _existingSmartFolderTaskTreeItemTable);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f46bd146636d6f62551bed85826ca4bf", "ebd28f26c6200d956a668cf846374230");
    // The file name comes from the Room builder's configuration. The factory chosen on the builder
    // wraps the callback above in the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All four tables are registered for change tracking, so a write to any of them can notify
    // observers. There are no FTS shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SmartFolder_item_table","SmartFolder_task_item_table","SmartFolder_correspondance_item_table","SmartFolder_task_tree_item_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either all tables are emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SmartFolder_item_table`");
      _db.execSQL("DELETE FROM `SmartFolder_task_item_table`");
      _db.execSQL("DELETE FROM `SmartFolder_correspondance_item_table`");
      _db.execSQL("DELETE FROM `SmartFolder_task_tree_item_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file.
      // VACUUM then shrinks the file, but only outside any outer transaction, since SQLite refuses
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
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converters its implementation reports needing.
    _typeConvertersMap.put(SmartFolderItemDao.class, SmartFolderItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both auto-migration lists are empty, so no automatic migration is declared here.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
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
  public SmartFolderItemDao smartFolderItemDao() {
    // Double-checked locking. Once built, the DAO is returned without locking, and the check
    // repeated inside the lock keeps two racing threads from making two DAOs.
    if (_smartFolderItemDao != null) {
      return _smartFolderItemDao;
    } else {
      synchronized(this) {
        if(_smartFolderItemDao == null) {
          _smartFolderItemDao = new SmartFolderItemDao_Impl(this);
        }
        return _smartFolderItemDao;
      }
    }
  }
}
