/*
 * Room implementation of OfflineChecklistDatabase that creates, checks and empties the three
 * checklist tables and hands out the DAO. createOpenHelper wraps a RoomOpenHelper delegate at
 * version 4: createAllTables builds a new file, onValidateSchema compares the file's tables with
 * the expected columns after opening or migrating, and onOpen keeps the connection and starts
 * change tracking. createInvalidationTracker names the same three tables, so observers are told
 * about writes to any of them. offlineChecklistDao lazily creates one OfflineChecklistDao_Impl
 * bound to this database and returns that same object on later calls.
 */
package com.app.wrench.smartproject.database.AddChecklistOffline;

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

public final class OfflineChecklistDatabase_Impl extends OfflineChecklistDatabase {
  /**
   * volatile so the unlocked first read in offlineChecklistDao sees a fully published reference
   * set by another thread.
   */
  private volatile OfflineChecklistDao _offlineChecklistDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to the tables named here trigger invalidation notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChecklistOffline_Table","checklist_header_Table","ChecklistStatus_Table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) is the schema version the file is brought to; the first string after the
    // delegate is the identity hash that createAllTables stores in room_master_table, and
    // RoomOpenHelper compares the stored hash with it on open, accepting the second string as an
    // alternate match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns here must agree with the TableInfo set built in onValidateSchema; apart from
        // the DOC_ID key, isSelectedBool is the one NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChecklistOffline_Table` (`DOC_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `OBJECT_ID` INTEGER, `CHECKLIST_TRIGGER_ID` INTEGER, `CHECKLIST_ITEM_ID` INTEGER, `OBJECT_TYPE` INTEGER, `ITEM_TYPE` INTEGER, `CHECK_RESULT` TEXT, `CHECK_RESULT_DESCRIPTION` TEXT, `CHECK_RESULT_ID` TEXT, `CHECKLIST_ID` INTEGER, `HAS_ATTACHMENT` INTEGER, `ITEM_DESCRIPTION` TEXT, `ITEM_LEVEL` INTEGER, `ITEM_REMARKS` TEXT, `ITEM_STATUS` INTEGER, `PARENT_ITEM_ID` TEXT, `OPEN_COUNT` INTEGER, `TOTAL_COUNT` INTEGER, `isModified` INTEGER, `isSelected` INTEGER, `checkingTracker` INTEGER, `isAttachmentSelected` INTEGER, `isSelectedBool` INTEGER NOT NULL, `recyclerViewPosition` INTEGER, `REFERENCE` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_header_Table` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `OBJECT_ID` INTEGER, `OBJECT_TYPE` INTEGER, `BULK_CHECK_SECURITY` INTEGER, `ERROR_MESSAGE` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChecklistStatus_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checklistId` INTEGER, `checklistItemStatusId` INTEGER, `statusDescription` TEXT, `isDefault` INTEGER)");
        // Row 42 of room_master_table holds the schema identity hash that later opens check before
        // using the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '203d0e8ba1611f612851c8957a641791')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the file destructively instead of migrating; the three
        // tables are dropped before callbacks get onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `ChecklistOffline_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `checklist_header_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `ChecklistStatus_Table`");
        // mCallbacks can be null when no callbacks were registered, hence the guard before
        // iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs registered onCreate callbacks after createAllTables has built a new file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and invalidation tracking is set up on it before user callbacks
        // run, so tracking is ready for their first queries.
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
        // Removes full-text sync triggers before migrations run; with no full-text tables in this
        // schema there are none to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives the name, declared type, not-null flag, primary-key position
        // (1 for the key, 0 otherwise) and default value, none here; the map is sized for the 25
        // columns.
        final HashMap<String, TableInfo.Column> _columnsChecklistOffline_Table = new HashMap<String, TableInfo.Column>(25);
        _columnsChecklistOffline_Table.put("DOC_ID", new TableInfo.Column("DOC_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("OBJECT_ID", new TableInfo.Column("OBJECT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("CHECKLIST_TRIGGER_ID", new TableInfo.Column("CHECKLIST_TRIGGER_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("CHECKLIST_ITEM_ID", new TableInfo.Column("CHECKLIST_ITEM_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("ITEM_TYPE", new TableInfo.Column("ITEM_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("CHECK_RESULT", new TableInfo.Column("CHECK_RESULT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("CHECK_RESULT_DESCRIPTION", new TableInfo.Column("CHECK_RESULT_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("CHECK_RESULT_ID", new TableInfo.Column("CHECK_RESULT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("CHECKLIST_ID", new TableInfo.Column("CHECKLIST_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("HAS_ATTACHMENT", new TableInfo.Column("HAS_ATTACHMENT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("ITEM_DESCRIPTION", new TableInfo.Column("ITEM_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("ITEM_LEVEL", new TableInfo.Column("ITEM_LEVEL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("ITEM_REMARKS", new TableInfo.Column("ITEM_REMARKS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("ITEM_STATUS", new TableInfo.Column("ITEM_STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("PARENT_ITEM_ID", new TableInfo.Column("PARENT_ITEM_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("OPEN_COUNT", new TableInfo.Column("OPEN_COUNT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("TOTAL_COUNT", new TableInfo.Column("TOTAL_COUNT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("isModified", new TableInfo.Column("isModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("checkingTracker", new TableInfo.Column("checkingTracker", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("isAttachmentSelected", new TableInfo.Column("isAttachmentSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is true here, so a file whose isSelectedBool column allows null fails
        // validation.
        _columnsChecklistOffline_Table.put("isSelectedBool", new TableInfo.Column("isSelectedBool", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("recyclerViewPosition", new TableInfo.Column("recyclerViewPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistOffline_Table.put("REFERENCE", new TableInfo.Column("REFERENCE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistOffline_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistOffline_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistOffline_Table = new TableInfo("ChecklistOffline_Table", _columnsChecklistOffline_Table, _foreignKeysChecklistOffline_Table, _indicesChecklistOffline_Table);
        // TableInfo.read reads the table's live structure from the file, and equals compares
        // columns, foreign keys and indices; if MIGRATION_2_3 had added OPEN_COUNT as TEXT, the
        // Found text would show that and Room would refuse to open the file.
        final TableInfo _existingChecklistOffline_Table = TableInfo.read(_db, "ChecklistOffline_Table");
        if (! _infoChecklistOffline_Table.equals(_existingChecklistOffline_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "ChecklistOffline_Table(com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table).\n"
                  + " Expected:\n" + _infoChecklistOffline_Table + "\n"
                  + " Found:\n" + _existingChecklistOffline_Table);
        }
        // The header table is checked only after the item table matched, so the result reports the
        // first mismatching table.
        final HashMap<String, TableInfo.Column> _columnsChecklistHeaderTable = new HashMap<String, TableInfo.Column>(5);
        _columnsChecklistHeaderTable.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistHeaderTable.put("OBJECT_ID", new TableInfo.Column("OBJECT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistHeaderTable.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistHeaderTable.put("BULK_CHECK_SECURITY", new TableInfo.Column("BULK_CHECK_SECURITY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistHeaderTable.put("ERROR_MESSAGE", new TableInfo.Column("ERROR_MESSAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistHeaderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistHeaderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistHeaderTable = new TableInfo("checklist_header_Table", _columnsChecklistHeaderTable, _foreignKeysChecklistHeaderTable, _indicesChecklistHeaderTable);
        final TableInfo _existingChecklistHeaderTable = TableInfo.read(_db, "checklist_header_Table");
        if (! _infoChecklistHeaderTable.equals(_existingChecklistHeaderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_header_Table(com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table).\n"
                  + " Expected:\n" + _infoChecklistHeaderTable + "\n"
                  + " Found:\n" + _existingChecklistHeaderTable);
        }
        // The status table must match both the CREATE statement in createAllTables and the one in
        // MIGRATION_3_4, since a file can reach version 4 either way.
        final HashMap<String, TableInfo.Column> _columnsChecklistStatusTable = new HashMap<String, TableInfo.Column>(5);
        _columnsChecklistStatusTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistStatusTable.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistStatusTable.put("checklistItemStatusId", new TableInfo.Column("checklistItemStatusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistStatusTable.put("statusDescription", new TableInfo.Column("statusDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistStatusTable.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistStatusTable = new TableInfo("ChecklistStatus_Table", _columnsChecklistStatusTable, _foreignKeysChecklistStatusTable, _indicesChecklistStatusTable);
        final TableInfo _existingChecklistStatusTable = TableInfo.read(_db, "ChecklistStatus_Table");
        if (! _infoChecklistStatusTable.equals(_existingChecklistStatusTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ChecklistStatus_Table(com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistStatus_Table).\n"
                  + " Expected:\n" + _infoChecklistStatusTable + "\n"
                  + " Found:\n" + _existingChecklistStatusTable);
        }
        // Reached only when all three tables match their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "203d0e8ba1611f612851c8957a641791", "1c2f0617635fbb2611f8a8474f54e2dc");
    // The helper configuration carries the context, the database file name and the open callback
    // built above, and the factory from the Room configuration creates the actual open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation declares, so Room can
    // check that each of them was supplied when building the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineChecklistDao.class, OfflineChecklistDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so upgrades rely on the migrations registered in
    // getInstance.
    return new ArrayList<Migration>();
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread rejects main-thread calls unless the builder allowed main-thread
    // queries, as getInstance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or, if a delete
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChecklistOffline_Table`");
      _db.execSQL("DELETE FROM `checklist_header_Table`");
      _db.execSQL("DELETE FROM `ChecklistStatus_Table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so a failing delete still releases the transaction; the
      // FULL checkpoint then moves logged pages into the main file before VACUUM shrinks it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller holds an outer transaction
      // the space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OfflineChecklistDao offlineChecklistDao() {
    // Double-checked locking: the lock is taken only while no DAO exists yet, and the second null
    // check stops two threads from each creating one.
    if (_offlineChecklistDao != null) {
      return _offlineChecklistDao;
    } else {
      synchronized(this) {
        if(_offlineChecklistDao == null) {
          _offlineChecklistDao = new OfflineChecklistDao_Impl(this);
        }
        return _offlineChecklistDao;
      }
    }
  }
}
