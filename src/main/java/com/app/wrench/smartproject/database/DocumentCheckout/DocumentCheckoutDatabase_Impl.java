/*
 * Sets up and checks the SQLite store for DocumentCheckoutDatabase, which holds one table,
 * DocumentCheckout_Table. Room calls createOpenHelper to get a helper whose delegate creates the
 * table on first open, drops it on destructive migration, checks its columns against the expected
 * layout and passes the open handle to the invalidation tracker. clearAllTables deletes every row
 * inside a transaction, then checkpoints the write-ahead log and vacuums the file.
 * documentCheckoutDao creates one DAO bound to this database the first time it is asked for and
 * returns that same object afterwards.
 */
package com.app.wrench.smartproject.database.DocumentCheckout;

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

public final class DocumentCheckoutDatabase_Impl extends DocumentCheckoutDatabase {
  /**
   * Volatile so that a DAO set by one thread is seen by others on the unlocked first check in
   * documentCheckoutDao.
   */
  private volatile DocumentCheckoutDao _documentCheckoutDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only
    // DocumentCheckout_Table is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DocumentCheckout_Table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is compared with the version stored in the file, and a mismatch sends the open
    // through migration or, where the configuration allows it, through dropAllTables followed by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The column names, types and NOT NULL flags here must match onValidateSchema below, or
        // the check fails on the next open; DOC_ID is the only NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentCheckout_Table` (`DOC_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CanCopy` INTEGER, `CanView` INTEGER, `DocumentDescription` TEXT, `DocumentId` INTEGER, `DocumentNumber` TEXT, `DownloadMainDocument` INTEGER, `CheckedOutFilePath` TEXT, `IntRevNo` INTEGER, `ProcessErrorMessage` TEXT, `VersionNo` INTEGER, `FileName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed to RoomOpenHelper below, so a later open can compare it
        // with the stored one; INSERT OR REPLACE on id 42 keeps a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97f88d05281e7730aadbc2ab7edbb9b3')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Only the data table is dropped; registered callbacks are then told that a destructive
        // migration took place.
        db.execSQL("DROP TABLE IF EXISTS `DocumentCheckout_Table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is started, so the tracker and later queries share
        // this handle; callbacks run last and see a database that is ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes the FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Expected layout: DOC_ID is not null and is at primary-key position 1; the other eleven
        // columns are nullable and, with position 0, are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsDocumentCheckoutTable = new HashMap<String, TableInfo.Column>(12);
        _columnsDocumentCheckoutTable.put("DOC_ID", new TableInfo.Column("DOC_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("CanCopy", new TableInfo.Column("CanCopy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("CanView", new TableInfo.Column("CanView", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("DocumentDescription", new TableInfo.Column("DocumentDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("DocumentId", new TableInfo.Column("DocumentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("DocumentNumber", new TableInfo.Column("DocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("DownloadMainDocument", new TableInfo.Column("DownloadMainDocument", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("CheckedOutFilePath", new TableInfo.Column("CheckedOutFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("IntRevNo", new TableInfo.Column("IntRevNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("ProcessErrorMessage", new TableInfo.Column("ProcessErrorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("VersionNo", new TableInfo.Column("VersionNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentCheckoutTable.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentCheckoutTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentCheckoutTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentCheckoutTable = new TableInfo("DocumentCheckout_Table", _columnsDocumentCheckoutTable, _foreignKeysDocumentCheckoutTable, _indicesDocumentCheckoutTable);
        // Reads the table as it exists in the file; any difference in columns, types, nullability,
        // key position, foreign keys or indices makes equals return false.
        final TableInfo _existingDocumentCheckoutTable = TableInfo.read(db, "DocumentCheckout_Table");
        if (! _infoDocumentCheckoutTable.equals(_existingDocumentCheckoutTable)) {
          // The failure message holds both the expected and the found layout, and RoomOpenHelper
          // refuses the open with it.
          return new RoomOpenHelper.ValidationResult(false, "DocumentCheckout_Table(com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table).\n"
                  + " Expected:\n" + _infoDocumentCheckoutTable + "\n"
                  + " Found:\n" + _existingDocumentCheckoutTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97f88d05281e7730aadbc2ab7edbb9b3", "a0f0944653f734f24d786f0312e780c7");
    // The file name comes from configuration.name, and the callback is what drives the delegate
    // above on create, open and upgrade.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which concrete SQLite helper is built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the one DAO class to the converters that its implementation reports.
    _typeConvertersMap.put(DocumentCheckoutDao.class, DocumentCheckoutDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty, just as getAutoMigrations returns
    // an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes rows only; the table and its schema stay in place.
      _db.execSQL("DELETE FROM `DocumentCheckout_Table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even when the delete throws: a FULL checkpoint writes the
      // log back into the main file, and VACUUM is skipped while an outer transaction is still
      // open, because SQLite does not allow VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DocumentCheckoutDao documentCheckoutDao() {
    // Double-checked locking: the unlocked read serves calls after the first, and the second check
    // under the lock stops two threads from each building a DAO.
    if (_documentCheckoutDao != null) {
      return _documentCheckoutDao;
    } else {
      synchronized(this) {
        if(_documentCheckoutDao == null) {
          _documentCheckoutDao = new DocumentCheckoutDao_Impl(this);
        }
        return _documentCheckoutDao;
      }
    }
  }
}
