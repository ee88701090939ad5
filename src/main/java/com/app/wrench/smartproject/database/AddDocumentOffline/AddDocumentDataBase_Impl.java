/*
 * Supplies the SQLite schema and lifecycle hooks behind AddDocumentDataBase. It creates, drops,
 * validates and empties twelve tables, registers those same tables for change tracking, and lazily
 * builds one AddDocumentDao_Impl per database object. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate in a RoomOpenHelper, which the platform helper calls while opening the
 * file. A new file gets createAllTables then onCreate; an upgrade gets onPreMigrate, the
 * registered migrations, onPostMigrate and then onValidateSchema; every open ends in onOpen. State
 * is shared through the inherited mDatabase and mCallbacks fields and the cached _addDocumentDao
 * field, and the table lists in the create, drop, validate, tracker and clear methods must all
 * name the same tables.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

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
 * The unchecked and deprecation warnings are suppressed for the whole class, so new code added
 * here gets no compiler hints of either kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddDocumentDataBase_Impl extends AddDocumentDataBase {
  // This field caches the DAO built on first use. It is volatile so the unlocked read in
  // addDocumentDao sees a fully constructed object, not a half-published one, when another thread
  // has just created it.
  private volatile AddDocumentDao _addDocumentDao;

  // The platform open helper calls back into this method's delegate each time the database file is
  // created, upgraded or opened. This method does not open the database itself.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version. When a file's stored version differs, RoomOpenHelper runs
    // migrations, or a destructive reset if the builder allows one, before it validates the
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // This runs only for a brand-new file, inside the helper's create transaction and before
      // onCreate. Each statement must match what onValidateSchema expects, or the next upgrade's
      // validation will fail.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The key is NEXT_DOC_ID alone, so NEXT_ATTACH_ID is ordinary data. Two rows can share a
        // NEXT_ATTACH_ID value, but never a NEXT_DOC_ID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Counters_Table` (`NEXT_DOC_ID` INTEGER NOT NULL, `NEXT_ATTACH_ID` INTEGER NOT NULL, PRIMARY KEY(`NEXT_DOC_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Custom_Lov_Table` (`CLASS_ID` INTEGER NOT NULL, `CHAR_ID` INTEGER NOT NULL, `LOV_ID` INTEGER NOT NULL, `LOV_VALUE` TEXT, `LOV_DESCRIPTION` TEXT, `LOV_DISPLAY` TEXT, PRIMARY KEY(`CLASS_ID`, `CHAR_ID`, `LOV_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Custom_Object_Lov_Table` (`OBJECT_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `CLASS_ID` INTEGER NOT NULL, `CHAR_ID` INTEGER NOT NULL, `LOV_ID` INTEGER NOT NULL, PRIMARY KEY(`OBJECT_ID`, `OBJECT_TYPE`, `CLASS_ID`, `CHAR_ID`, `LOV_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Custom_Object_Values_Table` (`OBJECT_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `CLASS_ID` INTEGER NOT NULL, `CHAR_ID` INTEGER NOT NULL, `VALUE` TEXT, PRIMARY KEY(`OBJECT_ID`, `OBJECT_TYPE`, `CLASS_ID`, `CHAR_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Custom_Project_Folder_Lov_Table` (`CLASS_ID` INTEGER NOT NULL, `CHAR_ID` INTEGER NOT NULL, `LOV_ID` INTEGER NOT NULL, `CUSTOM_TYPE` INTEGER NOT NULL, `CUSTOM_TYPE_ID` INTEGER NOT NULL, PRIMARY KEY(`CLASS_ID`, `CHAR_ID`, `LOV_ID`, `CUSTOM_TYPE`, `CUSTOM_TYPE_ID`))");
        // The key pairs DOC_ID with IDOC_ID, so one DOC_ID can appear in many rows with different
        // IDOC_ID values. versionNumber and internalRevisionNumberId have no NOT NULL, so they may
        // hold NULL while the other integers may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Doc_Details_Table` (`DOC_ID` INTEGER NOT NULL, `IDOC_ID` INTEGER NOT NULL, `DOC_NO` TEXT, `DOC_DESC` TEXT, `SHEET_NO` TEXT, `ORDER_ID` INTEGER NOT NULL, `GENO_KEY` INTEGER NOT NULL, `FILE_PATH` TEXT, `FOLDER_ID` INTEGER NOT NULL, `ORDER_NO` TEXT, `ERROR` TEXT, `FLAG` INTEGER NOT NULL, `downloadDate` TEXT, `versionNumber` INTEGER, `internalRevisionNumberId` INTEGER, `isCustomPropertyDownloaded` INTEGER NOT NULL, PRIMARY KEY(`DOC_ID`, `IDOC_ID`))");
        // GENO_KEY is nullable here but NOT NULL in Doc_Details_Table and
        // Genealogy_Settings_Table. Code that copies a folder's key into those tables must handle
        // the null case first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder_Table` (`FOLDER_ID` INTEGER NOT NULL, `FOLDER_NAME` TEXT, `GENO_KEY` INTEGER, `GENO_STRING` TEXT, `DOC_COUNT` INTEGER NOT NULL, `ALLOW_ADD_DUMMY_DOC_NUMBER` INTEGER NOT NULL, PRIMARY KEY(`FOLDER_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Project_Table` (`ORDER_ID` INTEGER NOT NULL, `ORDER_NO` TEXT, `ORDER_DESCRIPTION` TEXT, PRIMARY KEY(`ORDER_ID`))");
        // FIELD_NAME must be NOT NULL because it is part of the key (GENO_FOLDER_ID, FIELD_NAME).
        // EnableEditor is the only nullable integer in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Geno_Folder_Properties_Table` (`GENO_FOLDER_ID` INTEGER NOT NULL, `CONTROL_TYPE` INTEGER NOT NULL, `DATE_FIELD_VALUE` TEXT, `DATA_TYPE` INTEGER NOT NULL, `DEFAULT_VALUE` TEXT, `DEFAULT_VALUE_INTERNAL` TEXT, `DEFAULT_VALUE_INTERNAL_ID` INTEGER NOT NULL, `DISPLAY_VALUE` TEXT, `FIELD_DESCRIPTION` TEXT, `FIELD_NAME` TEXT NOT NULL, `FIELD_SIZE` INTEGER NOT NULL, `GROUP_DESCRIPTION` TEXT, `GROUP_ID` INTEGER NOT NULL, `IS_CUSTOM_PROPERTY` INTEGER NOT NULL, `IS_MULTIPLE_LOV` INTEGER NOT NULL, `LENGTH` INTEGER NOT NULL, `LOV_IDS` TEXT, `LOV_TYPE` INTEGER NOT NULL, `MANDATORY_PROPERTY` INTEGER NOT NULL, `PRECISION` INTEGER NOT NULL, `SCALE` INTEGER NOT NULL, `SERIAL_NUMBER` INTEGER NOT NULL, `IS_CORRESPONDENCE_PROPERTY` INTEGER NOT NULL, `OPERATION_MODE` INTEGER NOT NULL, `EnableEditor` INTEGER, PRIMARY KEY(`GENO_FOLDER_ID`, `FIELD_NAME`))");
        // Both columns form the key, so the same PURPOSE_ID can be stored several times under
        // different descriptions. One row is rejected only when both values repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Association_Purpose_Table` (`PURPOSE_ID` INTEGER NOT NULL, `PURPOSE_DESCRIPTION` TEXT NOT NULL, PRIMARY KEY(`PURPOSE_ID`, `PURPOSE_DESCRIPTION`))");
        // All seven NOT NULL columns form the key, including REMARKS and ERROR. Two rows with the
        // same IDOC_ID and ATTACH_ID therefore coexist if they differ only in, say, ERROR text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Doc_Attachments` (`IDOC_ID` INTEGER NOT NULL, `ATTACH_ID` INTEGER NOT NULL, `ASSO_TYPE` INTEGER NOT NULL, `FILE_PATH` TEXT NOT NULL, `REMARKS` TEXT NOT NULL, `PURPOSE_DESCRIPTION` TEXT NOT NULL, `ERROR` TEXT NOT NULL, `GpsLatitude` REAL, `GpsLongitude` REAL, `GpsAltitude` REAL, `GpsLocation` TEXT, `TempUrl` TEXT, `fileId` INTEGER, PRIMARY KEY(`IDOC_ID`, `ATTACH_ID`, `ASSO_TYPE`, `FILE_PATH`, `REMARKS`, `PURPOSE_DESCRIPTION`, `ERROR`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Genealogy_Settings_Table` (`GENO_KEY` INTEGER NOT NULL, `UseFileAndProjectNameForNumberGeneration` INTEGER NOT NULL, `UseFileNameForNumberGeneration` INTEGER NOT NULL, `CharForFileAndProjectNameForNumberGeneration` TEXT, `CharForFileNameForNumberGeneration` TEXT, PRIMARY KEY(`GENO_KEY`))");
        // room_master_table is not one of the tracked entity tables and is never dropped or
        // cleared below. It keeps the schema fingerprint across destructive resets and
        // clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash is compared on every later open with the identity hash passed to
        // RoomOpenHelper below. If the schema changes without both being updated, Room refuses to
        // open the file rather than read it with the wrong layout.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '286c0981a46825b8773edfd264effe78')");
      }

      // RoomOpenHelper calls this during a destructive fallback, after which it runs
      // createAllTables again. Every table created above must also be dropped here, or the stale
      // one would survive the reset.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Dropping with IF EXISTS lets a partly created or older file be reset without failing on
        // a table it never had.
        _db.execSQL("DROP TABLE IF EXISTS `Counters_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Custom_Lov_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Custom_Object_Lov_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Custom_Object_Values_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Custom_Project_Folder_Lov_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Doc_Details_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Folder_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Project_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Geno_Folder_Properties_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Association_Purpose_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Doc_Attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `Genealogy_Settings_Table`");
        // mCallbacks is null when no callbacks were added to the builder. The index loop notifies
        // them in registration order, after all drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // This runs only after createAllTables on a new file. It passes the event to any builder
      // callbacks, for example so they can seed rows.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // Callbacks are registered on the builder, which is the only place they can be added. A
        // null list means there is nothing to notify.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // This runs on every successful open, after any create or migration work. The three steps
      // run in a fixed order.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The open database is stored first so base-class methods that read mDatabase work for the
        // callbacks that run below.
        mDatabase = _db;
        // This sets up Room's change-tracking bookkeeping on this connection. It must come before
        // the user callbacks so that writes those callbacks make are noticed by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // This runs before any migration on a version change.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // This removes FTS sync triggers that Room keeps for full-text tables, so migrations can
        // alter tables freely. No table created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrating because onValidateSchema runs next and checks the
      // result.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // After a migration, this rebuilds the expected description of each table and compares it
      // with what SQLite reports. The first mismatch returns a failure carrying both descriptions,
      // and Room then aborts the open with that message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count. Lookups are by column name,
        // so the order of put calls does not matter.
        final HashMap<String, TableInfo.Column> _columnsCounters_Table = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, affinity, notNull, and the 1-based position in the primary key,
        // where 0 means the column is not a key column. The last two are the default value (none)
        // and where the expectation came from.
        _columnsCounters_Table.put("NEXT_DOC_ID", new TableInfo.Column("NEXT_DOC_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 here confirms NEXT_ATTACH_ID is outside the key, matching PRIMARY
        // KEY(`NEXT_DOC_ID`) in the create statement.
        _columnsCounters_Table.put("NEXT_ATTACH_ID", new TableInfo.Column("NEXT_ATTACH_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // There are no foreign keys or indices, so the expected sets are empty. A migration that
        // adds an index to this table would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCounters_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCounters_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCounters_Table = new TableInfo("Counters_Table", _columnsCounters_Table, _foreignKeysCounters_Table, _indicesCounters_Table);
        // TableInfo.read asks SQLite for the live column, key, foreign-key and index layout of the
        // named table.
        final TableInfo _existingCounters_Table = TableInfo.read(_db, "Counters_Table");
        // equals compares the table name, columns and foreign keys, and compares indices when both
        // sides have them. A single mismatch, such as one nullability difference, fails the whole
        // check.
        if (!_infoCounters_Table.equals(_existingCounters_Table)) {
          // The failure message names the table and its entity class, then shows the Expected and
          // Found layouts so the mismatched column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "Counters_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Counters_Table).\n"
                  + " Expected:\n" + _infoCounters_Table + "\n"
                  + " Found:\n" + _existingCounters_Table);
        }
        // The key positions follow the order in the PRIMARY KEY clause. CLASS_ID is 1, CHAR_ID is
        // 2 and LOV_ID is 3, while the three TEXT columns are 0 and nullable.
        final HashMap<String, TableInfo.Column> _columnsCustom_Lov_Table = new HashMap<String, TableInfo.Column>(6);
        _columnsCustom_Lov_Table.put("CLASS_ID", new TableInfo.Column("CLASS_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Lov_Table.put("CHAR_ID", new TableInfo.Column("CHAR_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Lov_Table.put("LOV_ID", new TableInfo.Column("LOV_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Lov_Table.put("LOV_VALUE", new TableInfo.Column("LOV_VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Lov_Table.put("LOV_DESCRIPTION", new TableInfo.Column("LOV_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Lov_Table.put("LOV_DISPLAY", new TableInfo.Column("LOV_DISPLAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustom_Lov_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustom_Lov_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustom_Lov_Table = new TableInfo("Custom_Lov_Table", _columnsCustom_Lov_Table, _foreignKeysCustom_Lov_Table, _indicesCustom_Lov_Table);
        final TableInfo _existingCustom_Lov_Table = TableInfo.read(_db, "Custom_Lov_Table");
        if (!_infoCustom_Lov_Table.equals(_existingCustom_Lov_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Custom_Lov_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table).\n"
                  + " Expected:\n" + _infoCustom_Lov_Table + "\n"
                  + " Found:\n" + _existingCustom_Lov_Table);
        }
        // All five columns are key columns, numbered 1 to 5 in the order OBJECT_ID, OBJECT_TYPE,
        // CLASS_ID, CHAR_ID, LOV_ID. A row is only a duplicate if all five match.
        final HashMap<String, TableInfo.Column> _columnsCustom_Object_Lov_Table = new HashMap<String, TableInfo.Column>(5);
        _columnsCustom_Object_Lov_Table.put("OBJECT_ID", new TableInfo.Column("OBJECT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Object_Lov_Table.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Object_Lov_Table.put("CLASS_ID", new TableInfo.Column("CLASS_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Object_Lov_Table.put("CHAR_ID", new TableInfo.Column("CHAR_ID", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Object_Lov_Table.put("LOV_ID", new TableInfo.Column("LOV_ID", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustom_Object_Lov_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustom_Object_Lov_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustom_Object_Lov_Table = new TableInfo("Custom_Object_Lov_Table", _columnsCustom_Object_Lov_Table, _foreignKeysCustom_Object_Lov_Table, _indicesCustom_Object_Lov_Table);
        final TableInfo _existingCustom_Object_Lov_Table = TableInfo.read(_db, "Custom_Object_Lov_Table");
        if (!_infoCustom_Object_Lov_Table.equals(_existingCustom_Object_Lov_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Custom_Object_Lov_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Object_Lov_Table).\n"
                  + " Expected:\n" + _infoCustom_Object_Lov_Table + "\n"
                  + " Found:\n" + _existingCustom_Object_Lov_Table);
        }
        // These are the first four key columns of Custom_Object_Lov_Table without LOV_ID, plus a
        // nullable VALUE. That allows one stored value per object, class and characteristic.
        final HashMap<String, TableInfo.Column> _columnsCustom_Object_Values_Table = new HashMap<String, TableInfo.Column>(5);
        _columnsCustom_Object_Values_Table.put("OBJECT_ID", new TableInfo.Column("OBJECT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Object_Values_Table.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Object_Values_Table.put("CLASS_ID", new TableInfo.Column("CLASS_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Object_Values_Table.put("CHAR_ID", new TableInfo.Column("CHAR_ID", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Object_Values_Table.put("VALUE", new TableInfo.Column("VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustom_Object_Values_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustom_Object_Values_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustom_Object_Values_Table = new TableInfo("Custom_Object_Values_Table", _columnsCustom_Object_Values_Table, _foreignKeysCustom_Object_Values_Table, _indicesCustom_Object_Values_Table);
        final TableInfo _existingCustom_Object_Values_Table = TableInfo.read(_db, "Custom_Object_Values_Table");
        if (!_infoCustom_Object_Values_Table.equals(_existingCustom_Object_Values_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Custom_Object_Values_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Object_Values_Table).\n"
                  + " Expected:\n" + _infoCustom_Object_Values_Table + "\n"
                  + " Found:\n" + _existingCustom_Object_Values_Table);
        }
        // All five columns are again key columns, with CUSTOM_TYPE at position 4 and
        // CUSTOM_TYPE_ID at position 5.
        final HashMap<String, TableInfo.Column> _columnsCustom_Project_Folder_Lov_Table = new HashMap<String, TableInfo.Column>(5);
        _columnsCustom_Project_Folder_Lov_Table.put("CLASS_ID", new TableInfo.Column("CLASS_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Project_Folder_Lov_Table.put("CHAR_ID", new TableInfo.Column("CHAR_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Project_Folder_Lov_Table.put("LOV_ID", new TableInfo.Column("LOV_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Project_Folder_Lov_Table.put("CUSTOM_TYPE", new TableInfo.Column("CUSTOM_TYPE", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustom_Project_Folder_Lov_Table.put("CUSTOM_TYPE_ID", new TableInfo.Column("CUSTOM_TYPE_ID", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustom_Project_Folder_Lov_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustom_Project_Folder_Lov_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustom_Project_Folder_Lov_Table = new TableInfo("Custom_Project_Folder_Lov_Table", _columnsCustom_Project_Folder_Lov_Table, _foreignKeysCustom_Project_Folder_Lov_Table, _indicesCustom_Project_Folder_Lov_Table);
        final TableInfo _existingCustom_Project_Folder_Lov_Table = TableInfo.read(_db, "Custom_Project_Folder_Lov_Table");
        if (!_infoCustom_Project_Folder_Lov_Table.equals(_existingCustom_Project_Folder_Lov_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Custom_Project_Folder_Lov_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Project_Folder_Lov_Table).\n"
                  + " Expected:\n" + _infoCustom_Project_Folder_Lov_Table + "\n"
                  + " Found:\n" + _existingCustom_Project_Folder_Lov_Table);
        }
        // There are sixteen columns, and only DOC_ID (position 1) and IDOC_ID (position 2) carry
        // key positions. ORDER_ID, GENO_KEY, FOLDER_ID, FLAG and isCustomPropertyDownloaded are
        // NOT NULL non-key integers.
        final HashMap<String, TableInfo.Column> _columnsDoc_Details_Table = new HashMap<String, TableInfo.Column>(16);
        _columnsDoc_Details_Table.put("DOC_ID", new TableInfo.Column("DOC_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("IDOC_ID", new TableInfo.Column("IDOC_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("DOC_NO", new TableInfo.Column("DOC_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("DOC_DESC", new TableInfo.Column("DOC_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("SHEET_NO", new TableInfo.Column("SHEET_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true with position 0 means a plain NOT NULL column. Writing a null here through
        // the DAO would raise a constraint error.
        _columnsDoc_Details_Table.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("GENO_KEY", new TableInfo.Column("GENO_KEY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("FILE_PATH", new TableInfo.Column("FILE_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("FOLDER_ID", new TableInfo.Column("FOLDER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("ORDER_NO", new TableInfo.Column("ORDER_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("ERROR", new TableInfo.Column("ERROR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("FLAG", new TableInfo.Column("FLAG", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("downloadDate", new TableInfo.Column("downloadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the nullable INTEGER in the create statement. Changing either side
        // alone would break validation after the next migration.
        _columnsDoc_Details_Table.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("internalRevisionNumberId", new TableInfo.Column("internalRevisionNumberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Details_Table.put("isCustomPropertyDownloaded", new TableInfo.Column("isCustomPropertyDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoc_Details_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoc_Details_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoc_Details_Table = new TableInfo("Doc_Details_Table", _columnsDoc_Details_Table, _foreignKeysDoc_Details_Table, _indicesDoc_Details_Table);
        final TableInfo _existingDoc_Details_Table = TableInfo.read(_db, "Doc_Details_Table");
        if (!_infoDoc_Details_Table.equals(_existingDoc_Details_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Doc_Details_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table).\n"
                  + " Expected:\n" + _infoDoc_Details_Table + "\n"
                  + " Found:\n" + _existingDoc_Details_Table);
        }
        // FOLDER_ID is the only key column. DOC_COUNT and ALLOW_ADD_DUMMY_DOC_NUMBER must be
        // present, while GENO_KEY may be null.
        final HashMap<String, TableInfo.Column> _columnsFolder_Table = new HashMap<String, TableInfo.Column>(6);
        _columnsFolder_Table.put("FOLDER_ID", new TableInfo.Column("FOLDER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder_Table.put("FOLDER_NAME", new TableInfo.Column("FOLDER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder_Table.put("GENO_KEY", new TableInfo.Column("GENO_KEY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder_Table.put("GENO_STRING", new TableInfo.Column("GENO_STRING", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder_Table.put("DOC_COUNT", new TableInfo.Column("DOC_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder_Table.put("ALLOW_ADD_DUMMY_DOC_NUMBER", new TableInfo.Column("ALLOW_ADD_DUMMY_DOC_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder_Table = new TableInfo("Folder_Table", _columnsFolder_Table, _foreignKeysFolder_Table, _indicesFolder_Table);
        final TableInfo _existingFolder_Table = TableInfo.read(_db, "Folder_Table");
        if (!_infoFolder_Table.equals(_existingFolder_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Folder_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table).\n"
                  + " Expected:\n" + _infoFolder_Table + "\n"
                  + " Found:\n" + _existingFolder_Table);
        }
        // ORDER_ID is the single key column. The number and description text are both optional.
        final HashMap<String, TableInfo.Column> _columnsProject_Table = new HashMap<String, TableInfo.Column>(3);
        _columnsProject_Table.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject_Table.put("ORDER_NO", new TableInfo.Column("ORDER_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject_Table.put("ORDER_DESCRIPTION", new TableInfo.Column("ORDER_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProject_Table = new TableInfo("Project_Table", _columnsProject_Table, _foreignKeysProject_Table, _indicesProject_Table);
        final TableInfo _existingProject_Table = TableInfo.read(_db, "Project_Table");
        if (!_infoProject_Table.equals(_existingProject_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Project_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table).\n"
                  + " Expected:\n" + _infoProject_Table + "\n"
                  + " Found:\n" + _existingProject_Table);
        }
        // This table has 25 columns, with the composite key split across GENO_FOLDER_ID at
        // position 1 and FIELD_NAME at position 2, which sits in the middle of the column list.
        // Key position follows the PRIMARY KEY clause, not the column order.
        final HashMap<String, TableInfo.Column> _columnsGeno_Folder_Properties_Table = new HashMap<String, TableInfo.Column>(25);
        _columnsGeno_Folder_Properties_Table.put("GENO_FOLDER_ID", new TableInfo.Column("GENO_FOLDER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("CONTROL_TYPE", new TableInfo.Column("CONTROL_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("DATE_FIELD_VALUE", new TableInfo.Column("DATE_FIELD_VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("DEFAULT_VALUE", new TableInfo.Column("DEFAULT_VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("DEFAULT_VALUE_INTERNAL", new TableInfo.Column("DEFAULT_VALUE_INTERNAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("DEFAULT_VALUE_INTERNAL_ID", new TableInfo.Column("DEFAULT_VALUE_INTERNAL_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("DISPLAY_VALUE", new TableInfo.Column("DISPLAY_VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("FIELD_DESCRIPTION", new TableInfo.Column("FIELD_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // FIELD_NAME is the only TEXT column here marked notNull, because it holds key position 2.
        _columnsGeno_Folder_Properties_Table.put("FIELD_NAME", new TableInfo.Column("FIELD_NAME", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("FIELD_SIZE", new TableInfo.Column("FIELD_SIZE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("GROUP_DESCRIPTION", new TableInfo.Column("GROUP_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("GROUP_ID", new TableInfo.Column("GROUP_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("IS_CUSTOM_PROPERTY", new TableInfo.Column("IS_CUSTOM_PROPERTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("IS_MULTIPLE_LOV", new TableInfo.Column("IS_MULTIPLE_LOV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("LENGTH", new TableInfo.Column("LENGTH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("LOV_IDS", new TableInfo.Column("LOV_IDS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("LOV_TYPE", new TableInfo.Column("LOV_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("MANDATORY_PROPERTY", new TableInfo.Column("MANDATORY_PROPERTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("PRECISION", new TableInfo.Column("PRECISION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("SCALE", new TableInfo.Column("SCALE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("SERIAL_NUMBER", new TableInfo.Column("SERIAL_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("IS_CORRESPONDENCE_PROPERTY", new TableInfo.Column("IS_CORRESPONDENCE_PROPERTY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("OPERATION_MODE", new TableInfo.Column("OPERATION_MODE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeno_Folder_Properties_Table.put("EnableEditor", new TableInfo.Column("EnableEditor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeno_Folder_Properties_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeno_Folder_Properties_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeno_Folder_Properties_Table = new TableInfo("Geno_Folder_Properties_Table", _columnsGeno_Folder_Properties_Table, _foreignKeysGeno_Folder_Properties_Table, _indicesGeno_Folder_Properties_Table);
        final TableInfo _existingGeno_Folder_Properties_Table = TableInfo.read(_db, "Geno_Folder_Properties_Table");
        if (!_infoGeno_Folder_Properties_Table.equals(_existingGeno_Folder_Properties_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Geno_Folder_Properties_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Geno_Folder_Properties_Table).\n"
                  + " Expected:\n" + _infoGeno_Folder_Properties_Table + "\n"
                  + " Found:\n" + _existingGeno_Folder_Properties_Table);
        }
        // Both columns are required and form the key at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsAssociation_Purpose_Table = new HashMap<String, TableInfo.Column>(2);
        _columnsAssociation_Purpose_Table.put("PURPOSE_ID", new TableInfo.Column("PURPOSE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociation_Purpose_Table.put("PURPOSE_DESCRIPTION", new TableInfo.Column("PURPOSE_DESCRIPTION", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssociation_Purpose_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssociation_Purpose_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssociation_Purpose_Table = new TableInfo("Association_Purpose_Table", _columnsAssociation_Purpose_Table, _foreignKeysAssociation_Purpose_Table, _indicesAssociation_Purpose_Table);
        final TableInfo _existingAssociation_Purpose_Table = TableInfo.read(_db, "Association_Purpose_Table");
        if (!_infoAssociation_Purpose_Table.equals(_existingAssociation_Purpose_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Association_Purpose_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Association_Purpose_Table).\n"
                  + " Expected:\n" + _infoAssociation_Purpose_Table + "\n"
                  + " Found:\n" + _existingAssociation_Purpose_Table);
        }
        // Seven key positions run from IDOC_ID at 1 to ERROR at 7. The six optional columns after
        // them are the three REAL GPS values, GpsLocation, TempUrl and fileId.
        final HashMap<String, TableInfo.Column> _columnsDoc_Attachments = new HashMap<String, TableInfo.Column>(13);
        _columnsDoc_Attachments.put("IDOC_ID", new TableInfo.Column("IDOC_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("ATTACH_ID", new TableInfo.Column("ATTACH_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("ASSO_TYPE", new TableInfo.Column("ASSO_TYPE", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // Because FILE_PATH (position 4) is part of the key, changing a stored path creates a
        // different row identity rather than altering the old one.
        _columnsDoc_Attachments.put("FILE_PATH", new TableInfo.Column("FILE_PATH", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("REMARKS", new TableInfo.Column("REMARKS", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("PURPOSE_DESCRIPTION", new TableInfo.Column("PURPOSE_DESCRIPTION", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("ERROR", new TableInfo.Column("ERROR", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("GpsLatitude", new TableInfo.Column("GpsLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("GpsLongitude", new TableInfo.Column("GpsLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("GpsAltitude", new TableInfo.Column("GpsAltitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("GpsLocation", new TableInfo.Column("GpsLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("TempUrl", new TableInfo.Column("TempUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoc_Attachments.put("fileId", new TableInfo.Column("fileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoc_Attachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoc_Attachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoc_Attachments = new TableInfo("Doc_Attachments", _columnsDoc_Attachments, _foreignKeysDoc_Attachments, _indicesDoc_Attachments);
        final TableInfo _existingDoc_Attachments = TableInfo.read(_db, "Doc_Attachments");
        if (!_infoDoc_Attachments.equals(_existingDoc_Attachments)) {
          return new RoomOpenHelper.ValidationResult(false, "Doc_Attachments(com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Attachments).\n"
                  + " Expected:\n" + _infoDoc_Attachments + "\n"
                  + " Found:\n" + _existingDoc_Attachments);
        }
        // GENO_KEY alone is the key. The two integer flags are required, and the two character
        // columns may be null.
        final HashMap<String, TableInfo.Column> _columnsGenealogy_Settings_Table = new HashMap<String, TableInfo.Column>(5);
        _columnsGenealogy_Settings_Table.put("GENO_KEY", new TableInfo.Column("GENO_KEY", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenealogy_Settings_Table.put("UseFileAndProjectNameForNumberGeneration", new TableInfo.Column("UseFileAndProjectNameForNumberGeneration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenealogy_Settings_Table.put("UseFileNameForNumberGeneration", new TableInfo.Column("UseFileNameForNumberGeneration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenealogy_Settings_Table.put("CharForFileAndProjectNameForNumberGeneration", new TableInfo.Column("CharForFileAndProjectNameForNumberGeneration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenealogy_Settings_Table.put("CharForFileNameForNumberGeneration", new TableInfo.Column("CharForFileNameForNumberGeneration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenealogy_Settings_Table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenealogy_Settings_Table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenealogy_Settings_Table = new TableInfo("Genealogy_Settings_Table", _columnsGenealogy_Settings_Table, _foreignKeysGenealogy_Settings_Table, _indicesGenealogy_Settings_Table);
        final TableInfo _existingGenealogy_Settings_Table = TableInfo.read(_db, "Genealogy_Settings_Table");
        if (!_infoGenealogy_Settings_Table.equals(_existingGenealogy_Settings_Table)) {
          return new RoomOpenHelper.ValidationResult(false, "Genealogy_Settings_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Genealogy_Settings_Table).\n"
                  + " Expected:\n" + _infoGenealogy_Settings_Table + "\n"
                  + " Found:\n" + _existingGenealogy_Settings_Table);
        }
        // This is reached only when all twelve tables matched. A passing result lets the open
        // continue to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "286c0981a46825b8773edfd264effe78", "94657e15cb9fe51519d48ceb87436382");
    // The open configuration takes the context and file name from the builder's settings and
    // routes every lifecycle event through _openCallback above. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so a replacement SQLite implementation can be plugged in
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker maps table names to observers, so only the tables listed here can trigger change
  // notifications. A new table must be added to this list as well as to create, drop and clear.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views that would need
    // to be redirected to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created table names exactly. A misspelled name would fail when the
    // tracker looks it up, and a missing one would never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Counters_Table","Custom_Lov_Table","Custom_Object_Lov_Table","Custom_Object_Values_Table","Custom_Project_Folder_Lov_Table","Doc_Details_Table","Folder_Table","Project_Table","Geno_Folder_Properties_Table","Association_Purpose_Table","Doc_Attachments","Genealogy_Settings_Table");
  }

  // This empties every entity table but keeps the tables themselves and room_master_table. The
  // schema hash therefore still matches on the next open.
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // This obtains the writable handle before the transaction starts, so the same connection is
    // used for the deletes and for the cleanup in finally.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction through the base class, so observers see a single change
      // and a failure in any delete rolls back all of them.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes cannot trigger constraint
      // errors.
      _db.execSQL("DELETE FROM `Counters_Table`");
      _db.execSQL("DELETE FROM `Custom_Lov_Table`");
      _db.execSQL("DELETE FROM `Custom_Object_Lov_Table`");
      _db.execSQL("DELETE FROM `Custom_Object_Values_Table`");
      _db.execSQL("DELETE FROM `Custom_Project_Folder_Lov_Table`");
      _db.execSQL("DELETE FROM `Doc_Details_Table`");
      _db.execSQL("DELETE FROM `Folder_Table`");
      _db.execSQL("DELETE FROM `Project_Table`");
      _db.execSQL("DELETE FROM `Geno_Folder_Properties_Table`");
      _db.execSQL("DELETE FROM `Association_Purpose_Table`");
      _db.execSQL("DELETE FROM `Doc_Attachments`");
      _db.execSQL("DELETE FROM `Genealogy_Settings_Table`");
      // If an exception escapes before this line, endTransaction below rolls back every delete in
      // the block.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not the deletes succeeded, and it also lets the tracker
      // publish the cleared tables to observers.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies pending pages into the main file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If this call was nested in an outer
      // transaction, that transaction is still open here and the step is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to give back the space freed by the deletes. Without it, the
        // file keeps its old size.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks this map at build time so each converter the DAO needs has been supplied through
  // the builder. The list itself comes from AddDocumentDao_Impl.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AddDocumentDao is the only DAO here, so the map has exactly one entry.
    _typeConvertersMap.put(AddDocumentDao.class, AddDocumentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The returned set is empty, so no auto-migration spec classes have to be supplied to the
  // builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // An empty list means schema upgrades depend only on migrations or a destructive fallback set on
  // the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The DAO is created at most once per database object and then reused by all callers.
  @Override
  public AddDocumentDao addDocumentDao() {
    // This fast path reads the volatile field without locking once the DAO exists.
    if (_addDocumentDao != null) {
      return _addDocumentDao;
    } else {
      // Locking on the database object makes racing first callers wait for each other, so only one
      // constructor call can happen.
      synchronized(this) {
        // The second null check covers a thread that built the DAO while this one was waiting for
        // the lock, so no second instance is made.
        if(_addDocumentDao == null) {
          _addDocumentDao = new AddDocumentDao_Impl(this);
        }
        return _addDocumentDao;
      }
    }
  }
}
