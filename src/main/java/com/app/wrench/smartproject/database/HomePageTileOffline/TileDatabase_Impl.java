/*
 * Opens the tile database at schema version 2 through Room. On a new file it creates TileTable and
 * Room's master table, and on each open it checks TileTable's columns against the expected shape.
 * It hands out one shared TileDao. Room calls createOpenHelper and createInvalidationTracker while
 * the database object is built. onOpen then stores the open connection and starts change tracking
 * before the registered callbacks run.
 */
package com.app.wrench.smartproject.database.HomePageTileOffline;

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
 * Room implementation of TileDatabase: creates, validates and opens the TileTable schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TileDatabase_Impl extends TileDatabase {
  // tileDao builds this only when first asked. It is volatile so that a thread that sees it
  // non-null also sees a fully built DAO.
  private volatile TileDao _tileDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate gets version 2. Room checks the two hash strings passed after the delegate
    // against the hash stored in room_master_table, so it can tell when the schema changed without
    // a version change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is autoincremented but may be null, and every other column is nullable. This matches
        // the notNull false flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TileTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `TileID` INTEGER, `TileCaption` TEXT, `TileOrder` INTEGER, `ISVisible` INTEGER, `Module` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in row 42 must stay equal to the first hash string given to
        // RoomOpenHelper below, because Room reads and checks it on each open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '862b3f72d943f1d2361c87c3e4344e93')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs on a destructive reset. Registered callbacks hear of the reset only after the
        // table is gone.
        db.execSQL("DROP TABLE IF EXISTS `TileTable`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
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
        // run, so both of them can use the database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of TileTable: six nullable columns, id at primary key position
        // 1, and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsTileTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTileTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("TileID", new TableInfo.Column("TileID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("TileCaption", new TableInfo.Column("TileCaption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("TileOrder", new TableInfo.Column("TileOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("ISVisible", new TableInfo.Column("ISVisible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("Module", new TableInfo.Column("Module", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTileTable = new TableInfo("TileTable", _columnsTileTable, _foreignKeysTileTable, _indicesTileTable);
        final TableInfo _existingTileTable = TableInfo.read(db, "TileTable");
        // Any difference from what SQLite reports, such as an extra column or a changed type,
        // fails validation. Room then refuses to open the database and reports this
        // expected-versus-found text.
        if (!_infoTileTable.equals(_existingTileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TileTable(com.app.wrench.smartproject.database.HomePageTileOffline.TileTable).\n"
                  + " Expected:\n" + _infoTileTable + "\n"
                  + " Found:\n" + _existingTileTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "862b3f72d943f1d2361c87c3e4344e93", "1a50fa6bd1be8d58e34ac5a9e9985dfd");
    // The file name comes from the Room builder's configuration. The factory chosen on the builder
    // makes the actual helper around the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // TileTable is the only table that observers can watch. No FTS shadow tables or views are
    // mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TileTable");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TileTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, because
      // SQLite refuses VACUUM inside a transaction.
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
    _typeConvertersMap.put(TileDao.class, TileDao_Impl.getRequiredConverters());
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
  public TileDao tileDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from creating two DAOs.
    if (_tileDao != null) {
      return _tileDao;
    } else {
      synchronized(this) {
        if(_tileDao == null) {
          _tileDao = new TileDao_Impl(this);
        }
        return _tileDao;
      }
    }
  }
}
