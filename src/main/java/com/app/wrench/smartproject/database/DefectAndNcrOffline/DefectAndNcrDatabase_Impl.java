/*
 * Implements the Room database behind the defect and NCR offline store: it creates, validates and
 * empties 18 SQLite tables and hands out one shared DAO. RoomOpenHelper drives the lifecycle. On a
 * first open it calls createAllTables and then onCreate; after migrations it calls
 * onValidateSchema and refuses a table that differs from the expected layout; on every open it
 * ends in onOpen, which wires up the invalidation tracker. The same 18 table names appear in the
 * tracker, the create, drop and delete statements and the validation, so adding, renaming or
 * removing a table means changing all of those places together.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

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
 * Concrete database class that Room instantiates in place of the abstract DefectAndNcrDatabase.
 * Its only state of its own is the lazily built DAO; the open helper, the callback list and the
 * current SupportSQLiteDatabase live in the RoomDatabase base class and are reached through
 * mCallbacks, mDatabase and getOpenHelper().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DefectAndNcrDatabase_Impl extends DefectAndNcrDatabase {
  // Holds the single DAO instance once defectAndNcrDao() has built it. It is volatile so a thread
  // that sees a non-null value also sees the fully constructed object, which the unlocked fast
  // path in defectAndNcrDao() relies on.
  private volatile DefectAndNcrDao _defectAndNcrDao;

  // Builds the tracker Room uses to notify observers when rows in the listed tables change. Every
  // table written through this database must appear in the name list, or observers of that table
  // are never told about its writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is full-text-search backed, so no table needs to be mapped to a
    // shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views; a view would need its underlying tables listed
    // here so changes to them reach the view's observers.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all 18 tables in the same order as createAllTables. A name that does not match an
    // existing table makes the tracker fail when it is initialised in onOpen, so renames must be
    // made here as well as in the SQL.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DefectNcrHdrTable","DEFECT_NCR_IMAGES_FILES","DEFECT_NCR_CLOUSRE_NOTIFY_USERS","Boq","DefectCategoryMaster","DefectModuleProjectLint","DisciplineMaster","GroupClosureNotifyUsers","GroupDetails","ObjectMaster","ProjectArea","ProjectResources","DefectNcrCustomProperty","Ncr_Custom_Lov_Table","Custom_Lov_Table","Custom_Project_Folder_Lov_Table","Ncr_Custom_Project_Folder_Lov_Table","DefectNcrProjectOrderSettingTable");
  }

  // Builds the SupportSQLiteOpenHelper that opens the database file, wrapping the schema logic
  // below in a RoomOpenHelper so Room can create, migrate, validate and identity-check the file.
  // The helper is returned to the base class, which opens it lazily on first use.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with 19 as the schema version; when the file on disk has a lower
    // version, RoomOpenHelper runs the migrations supplied through the configuration, or the
    // destructive fallback if the builder allowed it, before validating. Raising this number
    // without a matching migration path leads to that fallback or to an exception when the file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Called once for a brand-new file, before onCreate. Every statement uses IF NOT EXISTS, so
      // running it again after dropAllTables, or on a file that already holds some tables, does
      // not fail on those tables.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Header table, one row per DEFECT_NCR_ID. The key is not AUTOINCREMENT, so callers must
        // supply the id, and a second insert with the same id collides with the existing row. NOT
        // NULL columns such as ORDER_ID, PRIORITY, SEVERITY, APPROVER and COMPLIANCE_DURATION_VAL
        // reject nulls, while the ORIGINAL or ORIGIANAL and OFFLINE column pairs are nullable and
        // sit side by side in the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefectNcrHdrTable` (`DEFECT_NCR_ID` INTEGER NOT NULL, `MODULE_OBJECT_ID` INTEGER NOT NULL, `ORDER_ID` INTEGER NOT NULL, `ORDER_NO` TEXT, `OBJECT_TYPE` INTEGER NOT NULL, `DEFECT_NCR_REF_NO` TEXT, `DESCRIPTION` TEXT, `DEFECT_CATEGORY_ID` INTEGER NOT NULL, `DEFECT_CATEGORY` TEXT, `ORIGIN_ID` TEXT, `ORIGIN_CODE` TEXT, `ORD_AREA_ID` INTEGER NOT NULL, `ORD_AREA_CODE` TEXT, `ORD_AREA_DESC` TEXT, `SPECIALISATION_ID` INTEGER, `SPECIALISATION_CODE` TEXT, `VENDOR_ID` INTEGER, `VENDOR_NAME` TEXT, `TO_BE_FIXED_BY` INTEGER NOT NULL, `TO_BE_FIXED_BY_USER_NAME` TEXT, `AGENCY` TEXT, `LOCATION` TEXT, `PENALITY` TEXT, `CREATED_ON` TEXT, `CREATED_ON_FORMATED` TEXT, `PRIORITY` INTEGER NOT NULL, `SEVERITY` INTEGER NOT NULL, `BOQ_ITEM_ID` INTEGER, `BOQ_ITEM_CODE` TEXT, `BOQ_ITEM_DESCRIPTION` TEXT, `ROOT_CAUSE` TEXT, `ACTUAL_FINISH_DATE` TEXT, `REMARKS` TEXT, `APPROVER` INTEGER NOT NULL, `APPROVER_USER_NAME` TEXT, `ERROR_MESSGE` TEXT, `ROLES` TEXT, `TARGET_DATE` TEXT, `TARGET_DATE_FORMATED` TEXT, `SNAG_RESOLVE_USER_LIST` TEXT, `SNAG_NOTIFICATION_USER_LIST` TEXT, `SNAG_CLOSURE_USER_LIST` TEXT, `SNAG_STATUS_IMAGE_FILES_LIST` TEXT, `SNAG_STATUS_FILES_LIST` TEXT, `COMPLIANCE_DURATION_VAL` REAL NOT NULL, `COMPLIANCE_TYPE` INTEGER NOT NULL, `CUSTOM_PROPERTY` TEXT, `CREATED_BY_USER_NAME` TEXT, `OFFLINE_STATUS` INTEGER, `ORIGINAL_STATUS` INTEGER, `OFFLINE_STATUS_COMMENTS` TEXT, `ORIGIANAL_ACTUAL_FINISH_DATE` TEXT, `OFFLINE_ACTUAL_FINISH_DATE` TEXT, `OFFLINE_RECTIFICATION_STATUS` INTEGER, `ORIGIANAL_RECTIFICATION_STATUS` INTEGER, `ORIGIANAL_RECTIFICATION_REMARKS` TEXT, `OFFLINE_RECTIFICATION_REMARKS` TEXT, `IS_MODIFIED` INTEGER, `STATUS_HISTORY_FOUND` INTEGER, `SNAG_APPROVER_USER_LIST` TEXT, PRIMARY KEY(`DEFECT_NCR_ID`))");
        // File rows get their id from SQLite because of AUTOINCREMENT, and ids from deleted rows
        // are never handed out again. DEFECT_NCR_ID links a file to a header only by value; there
        // is no foreign key, so deleting a header row leaves its file rows in place unless the
        // caller removes them too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DEFECT_NCR_IMAGES_FILES` (`DEFECT_NCR_IMAGES_FILES_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEFECT_NCR_ID` INTEGER NOT NULL, `IMAGE_FILE` INTEGER NOT NULL, `FILE_PATH` TEXT, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `ALTITUDE` REAL NOT NULL, `LOCATION` TEXT, `ERROR_MESSGE` TEXT, `TEMP_FILENAME` TEXT, `FILE_ID` INTEGER, `IMAGE_TYPE` INTEGER, `ORDER_ID` INTEGER NOT NULL, `USER_STATUS` INTEGER)");
        // The key is DEFECT_NCR_ID alone, so this table holds at most one row per DEFECT_NCR_ID,
        // whatever USER_ID or USER_TYPE it carries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DEFECT_NCR_CLOUSRE_NOTIFY_USERS` (`DEFECT_NCR_ID` INTEGER NOT NULL, `USER_TYPE` TEXT, `USER_ID` INTEGER NOT NULL, `USER_NAME` TEXT, `LOGIN_NAME` TEXT, `STATUS` INTEGER, `OPERATION_ID` INTEGER, PRIMARY KEY(`DEFECT_NCR_ID`))");
        // The three-column key lets the same BOQ_ITEM_ID appear once per ORDER_ID and OBJECT_TYPE
        // pair. For example, item 7 under order 10 and item 7 under order 11 are two separate
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Boq` (`ORDER_ID` INTEGER NOT NULL, `BOQ_ITEM_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `BOQ_ID` INTEGER, `BOQ_ITEM_TYPE` INTEGER, `BOQ_PARENT_ITEM_ID` INTEGER, `LEVEL` INTEGER, `BOQ_ITEM_CODE` TEXT, `BOQ_ITEM_DESCRIPTION` TEXT, `HAS_CHILD` INTEGER, `SPECIALISATION_ID` INTEGER, PRIMARY KEY(`ORDER_ID`, `BOQ_ITEM_ID`, `OBJECT_TYPE`))");
        // The key covers CATEGAROY_ID, CATEGAROY_TYPE, ORDER_ID and OBJECT_TYPE, in that order, so
        // one category id can be stored for several types, orders and object types.
        // PARENT_CATEGORY_ID and CATEGORY_LEVEL are plain nullable columns with no constraint
        // tying them to another row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefectCategoryMaster` (`CATEGAROY_ID` INTEGER NOT NULL, `PARENT_CATEGORY_ID` INTEGER, `CATEGORY_LEVEL` INTEGER, `OBJECT_TYPE` INTEGER NOT NULL, `CATEGAROY_TYPE` INTEGER NOT NULL, `CATEGAROY_CODE` TEXT, `CATEGAROY_DESCRIPTION` TEXT, `IsChildExists` INTEGER, `ORDER_ID` INTEGER NOT NULL, PRIMARY KEY(`CATEGAROY_ID`, `CATEGAROY_TYPE`, `ORDER_ID`, `OBJECT_TYPE`))");
        // Holds at most one row per ORDER_ID and OBJECT_TYPE pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefectModuleProjectLint` (`ORDER_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `PROJECT_ID` TEXT, `PROJECT_DESC` TEXT, PRIMARY KEY(`ORDER_ID`, `OBJECT_TYPE`))");
        // The key is ORDER_ID, OBJECT_TYPE, ORIGIN_ID, in that order, even though ORIGIN_ID is
        // declared after the text columns. Here ORIGIN_ID is an INTEGER, whereas the header table
        // stores its ORIGIN_ID as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DisciplineMaster` (`ORIGIN_CODE` TEXT, `ORIGIN_NAME` TEXT, `ORIGIN_ID` INTEGER NOT NULL, `ORDER_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, PRIMARY KEY(`ORDER_ID`, `OBJECT_TYPE`, `ORIGIN_ID`))");
        // Every key column is NOT NULL, including the text column USER_TYPE. SQLite would
        // otherwise accept NULL in a non-integer key column and treat each NULL as distinct, which
        // would allow duplicate keys. The key makes each user unique per group, user type, order
        // and object type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupClosureNotifyUsers` (`GROUP_ID` INTEGER NOT NULL, `USER_TYPE` TEXT NOT NULL, `ORDER_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `USER_ID` INTEGER NOT NULL, `USER_NAME` TEXT, `LOGIN_NAME` TEXT, PRIMARY KEY(`GROUP_ID`, `USER_TYPE`, `ORDER_ID`, `OBJECT_TYPE`, `USER_ID`))");
        // One row per GROUP_ID, ORDER_ID and OBJECT_TYPE. Only ORD_AREA_ID among the non-key
        // columns is NOT NULL. ORDER_NO is an INTEGER here, while the header table keeps ORDER_NO
        // as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupDetails` (`ORDER_ID` INTEGER NOT NULL, `GROUP_ID` INTEGER NOT NULL, `ORDER_NO` INTEGER, `OBJECT_TYPE` INTEGER NOT NULL, `GROUP_NAME` TEXT, `ORD_AREA_ID` INTEGER NOT NULL, `ORD_AREA_CODE` TEXT, `ORD_AREA_DESC` TEXT, `ORIGIN_ID` INTEGER, `ORIGIN_CODE` TEXT, `ORIGIN_NAME` TEXT, `APPROVER` INTEGER, `APPROVER_USER_NAME` TEXT, `SPECIALISATION_ID` INTEGER, `SPECIALISATION_DESC` TEXT, `VENDOR_ID` INTEGER, `VENDOR_NAME` TEXT, `VENDOR_CODE` TEXT, `DISCIPLINE_ID` INTEGER, `DISCIPLINE_NAME` TEXT, `DISCIPLINE_CODE` TEXT, `TO_BE_FIXED_BY_ID` INTEGER, `TO_BE_FIXED_BY_USER_NAME` TEXT, `TO_BE_FIXED_BY_LOGIN_NAME` TEXT, `AGENCY` TEXT, PRIMARY KEY(`GROUP_ID`, `ORDER_ID`, `OBJECT_TYPE`))");
        // The only table keyed by OBJECT_TYPE alone, so it is not scoped by order and holds one
        // CAPTION per object type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ObjectMaster` (`OBJECT_TYPE` INTEGER NOT NULL, `CAPTION` TEXT, PRIMARY KEY(`OBJECT_TYPE`))");
        // ORDER_ID is declared TEXT NOT NULL here and is part of the key with AREA_CODE_ID and
        // OBJECT_TYPE. PARENT_AREA_ID, SERIAL_NUMBER and hasChild are NOT NULL, so every area row
        // must carry them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectArea` (`ORDER_ID` TEXT NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `PROJECT_AREA_ID` TEXT, `PARENT_AREA_ID` INTEGER NOT NULL, `AREA_CODE_ID` INTEGER NOT NULL, `SERIAL_NUMBER` INTEGER NOT NULL, `AREA_CODE` TEXT, `AREA_DESCRIPTION` TEXT, `hasChild` INTEGER NOT NULL, PRIMARY KEY(`ORDER_ID`, `AREA_CODE_ID`, `OBJECT_TYPE`))");
        // One row per user per ORDER_ID and OBJECT_TYPE; the discipline columns are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectResources` (`USER_ID` INTEGER NOT NULL, `ORDER_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `LOGIN_NAME` TEXT, `USER_NAME` TEXT, `DISCIPLINE_ID` INTEGER, `DISCIPLINE_CODE` TEXT, `DISCIPLINE_NAME` TEXT, PRIMARY KEY(`USER_ID`, `ORDER_ID`, `OBJECT_TYPE`))");
        // Keeps one Object_Properties_List text value per ORDER_ID and OBJECT_TYPE pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefectNcrCustomProperty` (`ORDER_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `Object_Properties_List` TEXT, PRIMARY KEY(`ORDER_ID`, `OBJECT_TYPE`))");
        // The value-list table scoped by order: the same CLASS_ID, CHAR_ID and LOV_ID triple may
        // repeat across different ORDER_ID and OBJECT_TYPE pairs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ncr_Custom_Lov_Table` (`CLASS_ID` INTEGER NOT NULL, `CHAR_ID` INTEGER NOT NULL, `LOV_ID` INTEGER NOT NULL, `LOV_VALUE` TEXT, `LOV_DESCRIPTION` TEXT, `LOV_DISPLAY` TEXT, `ORDER_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, PRIMARY KEY(`CLASS_ID`, `CHAR_ID`, `LOV_ID`, `ORDER_ID`, `OBJECT_TYPE`))");
        // The same value-list shape without ORDER_ID and OBJECT_TYPE, so each CLASS_ID, CHAR_ID
        // and LOV_ID triple can exist only once across the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Custom_Lov_Table` (`CLASS_ID` INTEGER NOT NULL, `CHAR_ID` INTEGER NOT NULL, `LOV_ID` INTEGER NOT NULL, `LOV_VALUE` TEXT, `LOV_DESCRIPTION` TEXT, `LOV_DISPLAY` TEXT, PRIMARY KEY(`CLASS_ID`, `CHAR_ID`, `LOV_ID`))");
        // Every column is part of the key, so a row is purely a membership record, and inserting
        // an identical row collides with the existing one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Custom_Project_Folder_Lov_Table` (`CLASS_ID` INTEGER NOT NULL, `CHAR_ID` INTEGER NOT NULL, `LOV_ID` INTEGER NOT NULL, `CUSTOM_TYPE` INTEGER NOT NULL, `CUSTOM_TYPE_ID` INTEGER NOT NULL, PRIMARY KEY(`CLASS_ID`, `CHAR_ID`, `LOV_ID`, `CUSTOM_TYPE`, `CUSTOM_TYPE_ID`))");
        // Like the previous table but with ORDER_ID and OBJECT_TYPE added to the seven-column key,
        // so the same membership can be stored per order and object type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ncr_Custom_Project_Folder_Lov_Table` (`CLASS_ID` INTEGER NOT NULL, `CHAR_ID` INTEGER NOT NULL, `LOV_ID` INTEGER NOT NULL, `CUSTOM_TYPE` INTEGER NOT NULL, `CUSTOM_TYPE_ID` INTEGER NOT NULL, `ORDER_ID` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, PRIMARY KEY(`CLASS_ID`, `CHAR_ID`, `LOV_ID`, `CUSTOM_TYPE`, `CUSTOM_TYPE_ID`, `ORDER_ID`, `OBJECT_TYPE`))");
        // Per-order settings keyed by ORDER_ID, declared TEXT here, and OBJECT_TYPE. The Assign
        // and AllowReassign settings are stored as nullable text, and ISDETAILSDOWNLOADED as a
        // nullable integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefectNcrProjectOrderSettingTable` (`ORDER_ID` TEXT NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `AssignIssueCreatorAsApproverByDefault` TEXT, `AssignQualityCreatorAsApproverByDefault` TEXT, `AssignSaftyCreatorAsApproverByDefault` TEXT, `AssignSnagCreatorAsApproverByDefault` TEXT, `AllowReassignTobeRectifiedSnag` TEXT, `AllowReassignTobeRectifiedIssue` TEXT, `AllowReassignTobeRectifiedNcrSafety` TEXT, `AllowReassignTobeRectifiedNcrQuality` TEXT, `ISDETAILSDOWNLOADED` INTEGER, PRIMARY KEY(`ORDER_ID`, `OBJECT_TYPE`))");
        // Room's bookkeeping table. It holds the identity hash that is checked each time the file
        // is opened to detect a schema that no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so re-running creation after a
        // drop overwrites the hash instead of adding a second one. The hash written here must
        // equal the identity hash passed to RoomOpenHelper below, or opening the file fails the
        // identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3264dcdb6b750faef77a4ab032cae076')");
      }

      // Used by the destructive-migration path: it drops the 18 tables and then tells every
      // registered callback. room_master_table is not dropped here; createAllTables recreates the
      // tables afterwards and rewrites its hash.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed even on a partly created file where some tables were
        // never made.
        _db.execSQL("DROP TABLE IF EXISTS `DefectNcrHdrTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DEFECT_NCR_IMAGES_FILES`");
        _db.execSQL("DROP TABLE IF EXISTS `DEFECT_NCR_CLOUSRE_NOTIFY_USERS`");
        _db.execSQL("DROP TABLE IF EXISTS `Boq`");
        _db.execSQL("DROP TABLE IF EXISTS `DefectCategoryMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `DefectModuleProjectLint`");
        _db.execSQL("DROP TABLE IF EXISTS `DisciplineMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupClosureNotifyUsers`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `ObjectMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectArea`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectResources`");
        _db.execSQL("DROP TABLE IF EXISTS `DefectNcrCustomProperty`");
        _db.execSQL("DROP TABLE IF EXISTS `Ncr_Custom_Lov_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Custom_Lov_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Custom_Project_Folder_Lov_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Ncr_Custom_Project_Folder_Lov_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `DefectNcrProjectOrderSettingTable`");
        // mCallbacks may be null when no callback was added through the builder, so the loop is
        // guarded. An indexed loop with the size read once avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run only after every table is gone, so a callback sees an empty schema and
            // can react to the data loss, for example by reseeding once the tables are recreated.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks,
      // which can therefore rely on all 18 tables already existing.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and after the identity check.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class before anything else, because the
        // invalidation tracker and later DAO calls read it from there.
        mDatabase = _db;
        // Sets up the tracker on this connection before user callbacks run, so writes made inside
        // a callback's onOpen are already observed. Reversing these steps would let such writes go
        // unnoticed by observers.
        internalInitInvalidationTracker(_db);
        // Forwards the open to each registered callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the sync triggers that Room adds for
      // full-text-search tables, so a migration can alter tables without tripping stale triggers;
      // with no such tables in this schema, nothing is removed.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // The removed triggers are recreated by the tracker setup in onOpen, which runs after
        // migration finishes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no post-migration step is needed; schema checking happens separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Checks each of the 18 tables in turn. For each one it builds the expected TableInfo, reads
      // the real layout from the file with TableInfo.read and compares the two. It returns at the
      // first mismatch with a message showing both layouts; only when every table matches does it
      // report success. RoomOpenHelper treats a failure after migration as an error, so a
      // migration that leaves any column, type, nullability or key position different from what is
      // listed here stops the database from opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // The capacity of 60 matches the 60 columns that follow, so the map never resizes while it
        // is filled.
        final HashMap<String, TableInfo.Column> _columnsDefectNcrHdrTable = new HashMap<String, TableInfo.Column>(60);
        // Each Column takes the name, the declared type, whether it is NOT NULL, its 1-based
        // position in the primary key (0 when it is not part of the key), a default value (null
        // here) and its origin. DEFECT_NCR_ID is the only key column, so its position is 1.
        _columnsDefectNcrHdrTable.put("DEFECT_NCR_ID", new TableInfo.Column("DEFECT_NCR_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("MODULE_OBJECT_ID", new TableInfo.Column("MODULE_OBJECT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORDER_NO", new TableInfo.Column("ORDER_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("DEFECT_NCR_REF_NO", new TableInfo.Column("DEFECT_NCR_REF_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("DEFECT_CATEGORY_ID", new TableInfo.Column("DEFECT_CATEGORY_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("DEFECT_CATEGORY", new TableInfo.Column("DEFECT_CATEGORY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORIGIN_ID", new TableInfo.Column("ORIGIN_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORIGIN_CODE", new TableInfo.Column("ORIGIN_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORD_AREA_ID", new TableInfo.Column("ORD_AREA_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORD_AREA_CODE", new TableInfo.Column("ORD_AREA_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORD_AREA_DESC", new TableInfo.Column("ORD_AREA_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SPECIALISATION_ID", new TableInfo.Column("SPECIALISATION_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SPECIALISATION_CODE", new TableInfo.Column("SPECIALISATION_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("VENDOR_ID", new TableInfo.Column("VENDOR_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("VENDOR_NAME", new TableInfo.Column("VENDOR_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("TO_BE_FIXED_BY", new TableInfo.Column("TO_BE_FIXED_BY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("TO_BE_FIXED_BY_USER_NAME", new TableInfo.Column("TO_BE_FIXED_BY_USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("AGENCY", new TableInfo.Column("AGENCY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("LOCATION", new TableInfo.Column("LOCATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("PENALITY", new TableInfo.Column("PENALITY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("CREATED_ON", new TableInfo.Column("CREATED_ON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("CREATED_ON_FORMATED", new TableInfo.Column("CREATED_ON_FORMATED", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("PRIORITY", new TableInfo.Column("PRIORITY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SEVERITY", new TableInfo.Column("SEVERITY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("BOQ_ITEM_ID", new TableInfo.Column("BOQ_ITEM_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("BOQ_ITEM_CODE", new TableInfo.Column("BOQ_ITEM_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("BOQ_ITEM_DESCRIPTION", new TableInfo.Column("BOQ_ITEM_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ROOT_CAUSE", new TableInfo.Column("ROOT_CAUSE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ACTUAL_FINISH_DATE", new TableInfo.Column("ACTUAL_FINISH_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("REMARKS", new TableInfo.Column("REMARKS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("APPROVER", new TableInfo.Column("APPROVER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("APPROVER_USER_NAME", new TableInfo.Column("APPROVER_USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ERROR_MESSGE", new TableInfo.Column("ERROR_MESSGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ROLES", new TableInfo.Column("ROLES", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("TARGET_DATE", new TableInfo.Column("TARGET_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("TARGET_DATE_FORMATED", new TableInfo.Column("TARGET_DATE_FORMATED", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SNAG_RESOLVE_USER_LIST", new TableInfo.Column("SNAG_RESOLVE_USER_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SNAG_NOTIFICATION_USER_LIST", new TableInfo.Column("SNAG_NOTIFICATION_USER_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SNAG_CLOSURE_USER_LIST", new TableInfo.Column("SNAG_CLOSURE_USER_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SNAG_STATUS_IMAGE_FILES_LIST", new TableInfo.Column("SNAG_STATUS_IMAGE_FILES_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SNAG_STATUS_FILES_LIST", new TableInfo.Column("SNAG_STATUS_FILES_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("COMPLIANCE_DURATION_VAL", new TableInfo.Column("COMPLIANCE_DURATION_VAL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("COMPLIANCE_TYPE", new TableInfo.Column("COMPLIANCE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("CUSTOM_PROPERTY", new TableInfo.Column("CUSTOM_PROPERTY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("CREATED_BY_USER_NAME", new TableInfo.Column("CREATED_BY_USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("OFFLINE_STATUS", new TableInfo.Column("OFFLINE_STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORIGINAL_STATUS", new TableInfo.Column("ORIGINAL_STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("OFFLINE_STATUS_COMMENTS", new TableInfo.Column("OFFLINE_STATUS_COMMENTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORIGIANAL_ACTUAL_FINISH_DATE", new TableInfo.Column("ORIGIANAL_ACTUAL_FINISH_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("OFFLINE_ACTUAL_FINISH_DATE", new TableInfo.Column("OFFLINE_ACTUAL_FINISH_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("OFFLINE_RECTIFICATION_STATUS", new TableInfo.Column("OFFLINE_RECTIFICATION_STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORIGIANAL_RECTIFICATION_STATUS", new TableInfo.Column("ORIGIANAL_RECTIFICATION_STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("ORIGIANAL_RECTIFICATION_REMARKS", new TableInfo.Column("ORIGIANAL_RECTIFICATION_REMARKS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("OFFLINE_RECTIFICATION_REMARKS", new TableInfo.Column("OFFLINE_RECTIFICATION_REMARKS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("IS_MODIFIED", new TableInfo.Column("IS_MODIFIED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("STATUS_HISTORY_FOUND", new TableInfo.Column("STATUS_HISTORY_FOUND", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrHdrTable.put("SNAG_APPROVER_USER_LIST", new TableInfo.Column("SNAG_APPROVER_USER_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the table declares no foreign keys; if one were added to the CREATE
        // statement it would also have to be added here, or validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefectNcrHdrTable = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because no indices are declared; an index created by a migration but not listed
        // here would make the comparison fail.
        final HashSet<TableInfo.Index> _indicesDefectNcrHdrTable = new HashSet<TableInfo.Index>(0);
        // The expected layout, built from the column map plus the empty key and index sets.
        final TableInfo _infoDefectNcrHdrTable = new TableInfo("DefectNcrHdrTable", _columnsDefectNcrHdrTable, _foreignKeysDefectNcrHdrTable, _indicesDefectNcrHdrTable);
        // Reads the live layout of the table from the open file, including its columns, foreign
        // keys and indices, so it can be compared field by field.
        final TableInfo _existingDefectNcrHdrTable = TableInfo.read(_db, "DefectNcrHdrTable");
        // Any difference in column name, type, nullability or key position between the two layouts
        // takes this branch.
        if (!_infoDefectNcrHdrTable.equals(_existingDefectNcrHdrTable)) {
          // The message embeds both layouts, so the exception raised from this result shows
          // exactly which column differs. The text in front of the parenthesis names the table and
          // the entity class it is checked against.
          return new RoomOpenHelper.ValidationResult(false, "DefectNcrHdrTable(com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable).\n"
                  + " Expected:\n" + _infoDefectNcrHdrTable + "\n"
                  + " Found:\n" + _existingDefectNcrHdrTable);
        }
        // Fourteen columns; the AUTOINCREMENT id is listed as INTEGER, NOT NULL and key position
        // 1, which is how an INTEGER PRIMARY KEY column reads back from SQLite.
        final HashMap<String, TableInfo.Column> _columnsDEFECTNCRIMAGESFILES = new HashMap<String, TableInfo.Column>(14);
        // Position 1 marks DEFECT_NCR_IMAGES_FILES_ID as the sole key column; the AUTOINCREMENT
        // keyword itself is not part of this comparison.
        _columnsDEFECTNCRIMAGESFILES.put("DEFECT_NCR_IMAGES_FILES_ID", new TableInfo.Column("DEFECT_NCR_IMAGES_FILES_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("DEFECT_NCR_ID", new TableInfo.Column("DEFECT_NCR_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("IMAGE_FILE", new TableInfo.Column("IMAGE_FILE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("FILE_PATH", new TableInfo.Column("FILE_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("ALTITUDE", new TableInfo.Column("ALTITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("LOCATION", new TableInfo.Column("LOCATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("ERROR_MESSGE", new TableInfo.Column("ERROR_MESSGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("TEMP_FILENAME", new TableInfo.Column("TEMP_FILENAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("FILE_ID", new TableInfo.Column("FILE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("IMAGE_TYPE", new TableInfo.Column("IMAGE_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRIMAGESFILES.put("USER_STATUS", new TableInfo.Column("USER_STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDEFECTNCRIMAGESFILES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDEFECTNCRIMAGESFILES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDEFECTNCRIMAGESFILES = new TableInfo("DEFECT_NCR_IMAGES_FILES", _columnsDEFECTNCRIMAGESFILES, _foreignKeysDEFECTNCRIMAGESFILES, _indicesDEFECTNCRIMAGESFILES);
        final TableInfo _existingDEFECTNCRIMAGESFILES = TableInfo.read(_db, "DEFECT_NCR_IMAGES_FILES");
        if (!_infoDEFECTNCRIMAGESFILES.equals(_existingDEFECTNCRIMAGESFILES)) {
          return new RoomOpenHelper.ValidationResult(false, "DEFECT_NCR_IMAGES_FILES(com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles).\n"
                  + " Expected:\n" + _infoDEFECTNCRIMAGESFILES + "\n"
                  + " Found:\n" + _existingDEFECTNCRIMAGESFILES);
        }
        // Seven columns, with DEFECT_NCR_ID as the only key column.
        final HashMap<String, TableInfo.Column> _columnsDEFECTNCRCLOUSRENOTIFYUSERS = new HashMap<String, TableInfo.Column>(7);
        // Key position 1 here enforces the one-row-per-DEFECT_NCR_ID layout created above.
        _columnsDEFECTNCRCLOUSRENOTIFYUSERS.put("DEFECT_NCR_ID", new TableInfo.Column("DEFECT_NCR_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRCLOUSRENOTIFYUSERS.put("USER_TYPE", new TableInfo.Column("USER_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRCLOUSRENOTIFYUSERS.put("USER_ID", new TableInfo.Column("USER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRCLOUSRENOTIFYUSERS.put("USER_NAME", new TableInfo.Column("USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRCLOUSRENOTIFYUSERS.put("LOGIN_NAME", new TableInfo.Column("LOGIN_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRCLOUSRENOTIFYUSERS.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEFECTNCRCLOUSRENOTIFYUSERS.put("OPERATION_ID", new TableInfo.Column("OPERATION_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDEFECTNCRCLOUSRENOTIFYUSERS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDEFECTNCRCLOUSRENOTIFYUSERS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDEFECTNCRCLOUSRENOTIFYUSERS = new TableInfo("DEFECT_NCR_CLOUSRE_NOTIFY_USERS", _columnsDEFECTNCRCLOUSRENOTIFYUSERS, _foreignKeysDEFECTNCRCLOUSRENOTIFYUSERS, _indicesDEFECTNCRCLOUSRENOTIFYUSERS);
        final TableInfo _existingDEFECTNCRCLOUSRENOTIFYUSERS = TableInfo.read(_db, "DEFECT_NCR_CLOUSRE_NOTIFY_USERS");
        if (!_infoDEFECTNCRCLOUSRENOTIFYUSERS.equals(_existingDEFECTNCRCLOUSRENOTIFYUSERS)) {
          return new RoomOpenHelper.ValidationResult(false, "DEFECT_NCR_CLOUSRE_NOTIFY_USERS(com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrClosureNotifyUsers).\n"
                  + " Expected:\n" + _infoDEFECTNCRCLOUSRENOTIFYUSERS + "\n"
                  + " Found:\n" + _existingDEFECTNCRCLOUSRENOTIFYUSERS);
        }
        // Composite key positions follow the PRIMARY KEY clause, not the column order: ORDER_ID is
        // 1, BOQ_ITEM_ID is 2 and OBJECT_TYPE is 3.
        final HashMap<String, TableInfo.Column> _columnsBoq = new HashMap<String, TableInfo.Column>(11);
        _columnsBoq.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("BOQ_ITEM_ID", new TableInfo.Column("BOQ_ITEM_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("BOQ_ID", new TableInfo.Column("BOQ_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("BOQ_ITEM_TYPE", new TableInfo.Column("BOQ_ITEM_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("BOQ_PARENT_ITEM_ID", new TableInfo.Column("BOQ_PARENT_ITEM_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("LEVEL", new TableInfo.Column("LEVEL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("BOQ_ITEM_CODE", new TableInfo.Column("BOQ_ITEM_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("BOQ_ITEM_DESCRIPTION", new TableInfo.Column("BOQ_ITEM_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("HAS_CHILD", new TableInfo.Column("HAS_CHILD", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoq.put("SPECIALISATION_ID", new TableInfo.Column("SPECIALISATION_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoq = new TableInfo("Boq", _columnsBoq, _foreignKeysBoq, _indicesBoq);
        final TableInfo _existingBoq = TableInfo.read(_db, "Boq");
        if (!_infoBoq.equals(_existingBoq)) {
          return new RoomOpenHelper.ValidationResult(false, "Boq(com.app.wrench.smartproject.database.DefectAndNcrOffline.Boq).\n"
                  + " Expected:\n" + _infoBoq + "\n"
                  + " Found:\n" + _existingBoq);
        }
        // The positions trace the clause PRIMARY KEY(CATEGAROY_ID, CATEGAROY_TYPE, ORDER_ID,
        // OBJECT_TYPE): CATEGAROY_ID is 1, CATEGAROY_TYPE 2, ORDER_ID 3 and OBJECT_TYPE 4,
        // although OBJECT_TYPE is put into the map before CATEGAROY_TYPE.
        final HashMap<String, TableInfo.Column> _columnsDefectCategoryMaster = new HashMap<String, TableInfo.Column>(9);
        _columnsDefectCategoryMaster.put("CATEGAROY_ID", new TableInfo.Column("CATEGAROY_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectCategoryMaster.put("PARENT_CATEGORY_ID", new TableInfo.Column("PARENT_CATEGORY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectCategoryMaster.put("CATEGORY_LEVEL", new TableInfo.Column("CATEGORY_LEVEL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectCategoryMaster.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectCategoryMaster.put("CATEGAROY_TYPE", new TableInfo.Column("CATEGAROY_TYPE", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectCategoryMaster.put("CATEGAROY_CODE", new TableInfo.Column("CATEGAROY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectCategoryMaster.put("CATEGAROY_DESCRIPTION", new TableInfo.Column("CATEGAROY_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectCategoryMaster.put("IsChildExists", new TableInfo.Column("IsChildExists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectCategoryMaster.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefectCategoryMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefectCategoryMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefectCategoryMaster = new TableInfo("DefectCategoryMaster", _columnsDefectCategoryMaster, _foreignKeysDefectCategoryMaster, _indicesDefectCategoryMaster);
        final TableInfo _existingDefectCategoryMaster = TableInfo.read(_db, "DefectCategoryMaster");
        if (!_infoDefectCategoryMaster.equals(_existingDefectCategoryMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "DefectCategoryMaster(com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectCategoryMaster).\n"
                  + " Expected:\n" + _infoDefectCategoryMaster + "\n"
                  + " Found:\n" + _existingDefectCategoryMaster);
        }
        // Two key columns, ORDER_ID at position 1 and OBJECT_TYPE at 2.
        final HashMap<String, TableInfo.Column> _columnsDefectModuleProjectLint = new HashMap<String, TableInfo.Column>(4);
        _columnsDefectModuleProjectLint.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectModuleProjectLint.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectModuleProjectLint.put("PROJECT_ID", new TableInfo.Column("PROJECT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectModuleProjectLint.put("PROJECT_DESC", new TableInfo.Column("PROJECT_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefectModuleProjectLint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefectModuleProjectLint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefectModuleProjectLint = new TableInfo("DefectModuleProjectLint", _columnsDefectModuleProjectLint, _foreignKeysDefectModuleProjectLint, _indicesDefectModuleProjectLint);
        final TableInfo _existingDefectModuleProjectLint = TableInfo.read(_db, "DefectModuleProjectLint");
        if (!_infoDefectModuleProjectLint.equals(_existingDefectModuleProjectLint)) {
          return new RoomOpenHelper.ValidationResult(false, "DefectModuleProjectLint(com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint).\n"
                  + " Expected:\n" + _infoDefectModuleProjectLint + "\n"
                  + " Found:\n" + _existingDefectModuleProjectLint);
        }
        // ORIGIN_ID is declared third but sits at key position 3 after ORDER_ID (1) and
        // OBJECT_TYPE (2), matching the PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsDisciplineMaster = new HashMap<String, TableInfo.Column>(5);
        _columnsDisciplineMaster.put("ORIGIN_CODE", new TableInfo.Column("ORIGIN_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisciplineMaster.put("ORIGIN_NAME", new TableInfo.Column("ORIGIN_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisciplineMaster.put("ORIGIN_ID", new TableInfo.Column("ORIGIN_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisciplineMaster.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisciplineMaster.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisciplineMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisciplineMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisciplineMaster = new TableInfo("DisciplineMaster", _columnsDisciplineMaster, _foreignKeysDisciplineMaster, _indicesDisciplineMaster);
        final TableInfo _existingDisciplineMaster = TableInfo.read(_db, "DisciplineMaster");
        if (!_infoDisciplineMaster.equals(_existingDisciplineMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "DisciplineMaster(com.app.wrench.smartproject.database.DefectAndNcrOffline.DisciplineMaster).\n"
                  + " Expected:\n" + _infoDisciplineMaster + "\n"
                  + " Found:\n" + _existingDisciplineMaster);
        }
        // All five key columns are NOT NULL, with positions 1 to 5 in the order GROUP_ID,
        // USER_TYPE, ORDER_ID, OBJECT_TYPE, USER_ID.
        final HashMap<String, TableInfo.Column> _columnsGroupClosureNotifyUsers = new HashMap<String, TableInfo.Column>(7);
        _columnsGroupClosureNotifyUsers.put("GROUP_ID", new TableInfo.Column("GROUP_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupClosureNotifyUsers.put("USER_TYPE", new TableInfo.Column("USER_TYPE", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupClosureNotifyUsers.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupClosureNotifyUsers.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupClosureNotifyUsers.put("USER_ID", new TableInfo.Column("USER_ID", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupClosureNotifyUsers.put("USER_NAME", new TableInfo.Column("USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupClosureNotifyUsers.put("LOGIN_NAME", new TableInfo.Column("LOGIN_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupClosureNotifyUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupClosureNotifyUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupClosureNotifyUsers = new TableInfo("GroupClosureNotifyUsers", _columnsGroupClosureNotifyUsers, _foreignKeysGroupClosureNotifyUsers, _indicesGroupClosureNotifyUsers);
        final TableInfo _existingGroupClosureNotifyUsers = TableInfo.read(_db, "GroupClosureNotifyUsers");
        if (!_infoGroupClosureNotifyUsers.equals(_existingGroupClosureNotifyUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupClosureNotifyUsers(com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupClosureNotifyUsers).\n"
                  + " Expected:\n" + _infoGroupClosureNotifyUsers + "\n"
                  + " Found:\n" + _existingGroupClosureNotifyUsers);
        }
        // Twenty-five columns. GROUP_ID takes key position 1 and ORDER_ID position 2, the reverse
        // of their declaration order, because the PRIMARY KEY clause lists GROUP_ID first.
        final HashMap<String, TableInfo.Column> _columnsGroupDetails = new HashMap<String, TableInfo.Column>(25);
        _columnsGroupDetails.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("GROUP_ID", new TableInfo.Column("GROUP_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("ORDER_NO", new TableInfo.Column("ORDER_NO", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("GROUP_NAME", new TableInfo.Column("GROUP_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("ORD_AREA_ID", new TableInfo.Column("ORD_AREA_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("ORD_AREA_CODE", new TableInfo.Column("ORD_AREA_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("ORD_AREA_DESC", new TableInfo.Column("ORD_AREA_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("ORIGIN_ID", new TableInfo.Column("ORIGIN_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("ORIGIN_CODE", new TableInfo.Column("ORIGIN_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("ORIGIN_NAME", new TableInfo.Column("ORIGIN_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("APPROVER", new TableInfo.Column("APPROVER", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("APPROVER_USER_NAME", new TableInfo.Column("APPROVER_USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("SPECIALISATION_ID", new TableInfo.Column("SPECIALISATION_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("SPECIALISATION_DESC", new TableInfo.Column("SPECIALISATION_DESC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("VENDOR_ID", new TableInfo.Column("VENDOR_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("VENDOR_NAME", new TableInfo.Column("VENDOR_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("VENDOR_CODE", new TableInfo.Column("VENDOR_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("DISCIPLINE_ID", new TableInfo.Column("DISCIPLINE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("DISCIPLINE_NAME", new TableInfo.Column("DISCIPLINE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("DISCIPLINE_CODE", new TableInfo.Column("DISCIPLINE_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("TO_BE_FIXED_BY_ID", new TableInfo.Column("TO_BE_FIXED_BY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("TO_BE_FIXED_BY_USER_NAME", new TableInfo.Column("TO_BE_FIXED_BY_USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("TO_BE_FIXED_BY_LOGIN_NAME", new TableInfo.Column("TO_BE_FIXED_BY_LOGIN_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetails.put("AGENCY", new TableInfo.Column("AGENCY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupDetails = new TableInfo("GroupDetails", _columnsGroupDetails, _foreignKeysGroupDetails, _indicesGroupDetails);
        final TableInfo _existingGroupDetails = TableInfo.read(_db, "GroupDetails");
        if (!_infoGroupDetails.equals(_existingGroupDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupDetails(com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupDetails).\n"
                  + " Expected:\n" + _infoGroupDetails + "\n"
                  + " Found:\n" + _existingGroupDetails);
        }
        // Two columns, with OBJECT_TYPE as the only key column.
        final HashMap<String, TableInfo.Column> _columnsObjectMaster = new HashMap<String, TableInfo.Column>(2);
        _columnsObjectMaster.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjectMaster.put("CAPTION", new TableInfo.Column("CAPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObjectMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObjectMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObjectMaster = new TableInfo("ObjectMaster", _columnsObjectMaster, _foreignKeysObjectMaster, _indicesObjectMaster);
        final TableInfo _existingObjectMaster = TableInfo.read(_db, "ObjectMaster");
        if (!_infoObjectMaster.equals(_existingObjectMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "ObjectMaster(com.app.wrench.smartproject.database.DefectAndNcrOffline.ObjectMaster).\n"
                  + " Expected:\n" + _infoObjectMaster + "\n"
                  + " Found:\n" + _existingObjectMaster);
        }
        // ORDER_ID must read back as TEXT here, matching its TEXT declaration. AREA_CODE_ID is at
        // key position 2 and OBJECT_TYPE at 3.
        final HashMap<String, TableInfo.Column> _columnsProjectArea = new HashMap<String, TableInfo.Column>(9);
        _columnsProjectArea.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectArea.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectArea.put("PROJECT_AREA_ID", new TableInfo.Column("PROJECT_AREA_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectArea.put("PARENT_AREA_ID", new TableInfo.Column("PARENT_AREA_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectArea.put("AREA_CODE_ID", new TableInfo.Column("AREA_CODE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectArea.put("SERIAL_NUMBER", new TableInfo.Column("SERIAL_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectArea.put("AREA_CODE", new TableInfo.Column("AREA_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectArea.put("AREA_DESCRIPTION", new TableInfo.Column("AREA_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectArea.put("hasChild", new TableInfo.Column("hasChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectArea = new TableInfo("ProjectArea", _columnsProjectArea, _foreignKeysProjectArea, _indicesProjectArea);
        final TableInfo _existingProjectArea = TableInfo.read(_db, "ProjectArea");
        if (!_infoProjectArea.equals(_existingProjectArea)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectArea(com.app.wrench.smartproject.database.DefectAndNcrOffline.ProjectArea).\n"
                  + " Expected:\n" + _infoProjectArea + "\n"
                  + " Found:\n" + _existingProjectArea);
        }
        // Key positions follow the clause USER_ID, ORDER_ID, OBJECT_TYPE.
        final HashMap<String, TableInfo.Column> _columnsProjectResources = new HashMap<String, TableInfo.Column>(8);
        _columnsProjectResources.put("USER_ID", new TableInfo.Column("USER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectResources.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectResources.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectResources.put("LOGIN_NAME", new TableInfo.Column("LOGIN_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectResources.put("USER_NAME", new TableInfo.Column("USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectResources.put("DISCIPLINE_ID", new TableInfo.Column("DISCIPLINE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectResources.put("DISCIPLINE_CODE", new TableInfo.Column("DISCIPLINE_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectResources.put("DISCIPLINE_NAME", new TableInfo.Column("DISCIPLINE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectResources = new TableInfo("ProjectResources", _columnsProjectResources, _foreignKeysProjectResources, _indicesProjectResources);
        final TableInfo _existingProjectResources = TableInfo.read(_db, "ProjectResources");
        if (!_infoProjectResources.equals(_existingProjectResources)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectResources(com.app.wrench.smartproject.database.DefectAndNcrOffline.ProjectResources).\n"
                  + " Expected:\n" + _infoProjectResources + "\n"
                  + " Found:\n" + _existingProjectResources);
        }
        // Three columns keyed by ORDER_ID and OBJECT_TYPE.
        final HashMap<String, TableInfo.Column> _columnsDefectNcrCustomProperty = new HashMap<String, TableInfo.Column>(3);
        _columnsDefectNcrCustomProperty.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrCustomProperty.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrCustomProperty.put("Object_Properties_List", new TableInfo.Column("Object_Properties_List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefectNcrCustomProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefectNcrCustomProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefectNcrCustomProperty = new TableInfo("DefectNcrCustomProperty", _columnsDefectNcrCustomProperty, _foreignKeysDefectNcrCustomProperty, _indicesDefectNcrCustomProperty);
        final TableInfo _existingDefectNcrCustomProperty = TableInfo.read(_db, "DefectNcrCustomProperty");
        if (!_infoDefectNcrCustomProperty.equals(_existingDefectNcrCustomProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "DefectNcrCustomProperty(com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrCustomProperty).\n"
                  + " Expected:\n" + _infoDefectNcrCustomProperty + "\n"
                  + " Found:\n" + _existingDefectNcrCustomProperty);
        }
        // Key positions run CLASS_ID 1, CHAR_ID 2, LOV_ID 3, ORDER_ID 4 and OBJECT_TYPE 5,
        // matching the five-column PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsNcrCustomLovTable = new HashMap<String, TableInfo.Column>(8);
        _columnsNcrCustomLovTable.put("CLASS_ID", new TableInfo.Column("CLASS_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomLovTable.put("CHAR_ID", new TableInfo.Column("CHAR_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomLovTable.put("LOV_ID", new TableInfo.Column("LOV_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomLovTable.put("LOV_VALUE", new TableInfo.Column("LOV_VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomLovTable.put("LOV_DESCRIPTION", new TableInfo.Column("LOV_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomLovTable.put("LOV_DISPLAY", new TableInfo.Column("LOV_DISPLAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomLovTable.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomLovTable.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNcrCustomLovTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNcrCustomLovTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNcrCustomLovTable = new TableInfo("Ncr_Custom_Lov_Table", _columnsNcrCustomLovTable, _foreignKeysNcrCustomLovTable, _indicesNcrCustomLovTable);
        final TableInfo _existingNcrCustomLovTable = TableInfo.read(_db, "Ncr_Custom_Lov_Table");
        if (!_infoNcrCustomLovTable.equals(_existingNcrCustomLovTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Ncr_Custom_Lov_Table(com.app.wrench.smartproject.database.DefectAndNcrOffline.Ncr_Custom_Lov_Table).\n"
                  + " Expected:\n" + _infoNcrCustomLovTable + "\n"
                  + " Found:\n" + _existingNcrCustomLovTable);
        }
        // Six columns with the three-column key CLASS_ID, CHAR_ID, LOV_ID.
        final HashMap<String, TableInfo.Column> _columnsCustomLovTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCustomLovTable.put("CLASS_ID", new TableInfo.Column("CLASS_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomLovTable.put("CHAR_ID", new TableInfo.Column("CHAR_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomLovTable.put("LOV_ID", new TableInfo.Column("LOV_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomLovTable.put("LOV_VALUE", new TableInfo.Column("LOV_VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomLovTable.put("LOV_DESCRIPTION", new TableInfo.Column("LOV_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomLovTable.put("LOV_DISPLAY", new TableInfo.Column("LOV_DISPLAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomLovTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomLovTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomLovTable = new TableInfo("Custom_Lov_Table", _columnsCustomLovTable, _foreignKeysCustomLovTable, _indicesCustomLovTable);
        final TableInfo _existingCustomLovTable = TableInfo.read(_db, "Custom_Lov_Table");
        if (!_infoCustomLovTable.equals(_existingCustomLovTable)) {
          // The message names an entity class from the AddDocumentOffline package as the
          // definition of this table, so a change to that class changes what this check expects.
          return new RoomOpenHelper.ValidationResult(false, "Custom_Lov_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table).\n"
                  + " Expected:\n" + _infoCustomLovTable + "\n"
                  + " Found:\n" + _existingCustomLovTable);
        }
        // Every column is a key column, at positions 1 to 5.
        final HashMap<String, TableInfo.Column> _columnsCustomProjectFolderLovTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCustomProjectFolderLovTable.put("CLASS_ID", new TableInfo.Column("CLASS_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomProjectFolderLovTable.put("CHAR_ID", new TableInfo.Column("CHAR_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomProjectFolderLovTable.put("LOV_ID", new TableInfo.Column("LOV_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomProjectFolderLovTable.put("CUSTOM_TYPE", new TableInfo.Column("CUSTOM_TYPE", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomProjectFolderLovTable.put("CUSTOM_TYPE_ID", new TableInfo.Column("CUSTOM_TYPE_ID", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomProjectFolderLovTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomProjectFolderLovTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomProjectFolderLovTable = new TableInfo("Custom_Project_Folder_Lov_Table", _columnsCustomProjectFolderLovTable, _foreignKeysCustomProjectFolderLovTable, _indicesCustomProjectFolderLovTable);
        final TableInfo _existingCustomProjectFolderLovTable = TableInfo.read(_db, "Custom_Project_Folder_Lov_Table");
        if (!_infoCustomProjectFolderLovTable.equals(_existingCustomProjectFolderLovTable)) {
          // As with Custom_Lov_Table, the entity class named here comes from the
          // AddDocumentOffline package.
          return new RoomOpenHelper.ValidationResult(false, "Custom_Project_Folder_Lov_Table(com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Project_Folder_Lov_Table).\n"
                  + " Expected:\n" + _infoCustomProjectFolderLovTable + "\n"
                  + " Found:\n" + _existingCustomProjectFolderLovTable);
        }
        // Seven key columns at positions 1 to 7, ending with ORDER_ID and OBJECT_TYPE.
        final HashMap<String, TableInfo.Column> _columnsNcrCustomProjectFolderLovTable = new HashMap<String, TableInfo.Column>(7);
        _columnsNcrCustomProjectFolderLovTable.put("CLASS_ID", new TableInfo.Column("CLASS_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomProjectFolderLovTable.put("CHAR_ID", new TableInfo.Column("CHAR_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomProjectFolderLovTable.put("LOV_ID", new TableInfo.Column("LOV_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomProjectFolderLovTable.put("CUSTOM_TYPE", new TableInfo.Column("CUSTOM_TYPE", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomProjectFolderLovTable.put("CUSTOM_TYPE_ID", new TableInfo.Column("CUSTOM_TYPE_ID", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomProjectFolderLovTable.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNcrCustomProjectFolderLovTable.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNcrCustomProjectFolderLovTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNcrCustomProjectFolderLovTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNcrCustomProjectFolderLovTable = new TableInfo("Ncr_Custom_Project_Folder_Lov_Table", _columnsNcrCustomProjectFolderLovTable, _foreignKeysNcrCustomProjectFolderLovTable, _indicesNcrCustomProjectFolderLovTable);
        final TableInfo _existingNcrCustomProjectFolderLovTable = TableInfo.read(_db, "Ncr_Custom_Project_Folder_Lov_Table");
        if (!_infoNcrCustomProjectFolderLovTable.equals(_existingNcrCustomProjectFolderLovTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Ncr_Custom_Project_Folder_Lov_Table(com.app.wrench.smartproject.database.DefectAndNcrOffline.Ncr_Custom_Project_Folder_Lov_Table).\n"
                  + " Expected:\n" + _infoNcrCustomProjectFolderLovTable + "\n"
                  + " Found:\n" + _existingNcrCustomProjectFolderLovTable);
        }
        // ORDER_ID must read back as TEXT, as declared for this table, with OBJECT_TYPE at key
        // position 2.
        final HashMap<String, TableInfo.Column> _columnsDefectNcrProjectOrderSettingTable = new HashMap<String, TableInfo.Column>(11);
        _columnsDefectNcrProjectOrderSettingTable.put("ORDER_ID", new TableInfo.Column("ORDER_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("OBJECT_TYPE", new TableInfo.Column("OBJECT_TYPE", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("AssignIssueCreatorAsApproverByDefault", new TableInfo.Column("AssignIssueCreatorAsApproverByDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("AssignQualityCreatorAsApproverByDefault", new TableInfo.Column("AssignQualityCreatorAsApproverByDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("AssignSaftyCreatorAsApproverByDefault", new TableInfo.Column("AssignSaftyCreatorAsApproverByDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("AssignSnagCreatorAsApproverByDefault", new TableInfo.Column("AssignSnagCreatorAsApproverByDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("AllowReassignTobeRectifiedSnag", new TableInfo.Column("AllowReassignTobeRectifiedSnag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("AllowReassignTobeRectifiedIssue", new TableInfo.Column("AllowReassignTobeRectifiedIssue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("AllowReassignTobeRectifiedNcrSafety", new TableInfo.Column("AllowReassignTobeRectifiedNcrSafety", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("AllowReassignTobeRectifiedNcrQuality", new TableInfo.Column("AllowReassignTobeRectifiedNcrQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectNcrProjectOrderSettingTable.put("ISDETAILSDOWNLOADED", new TableInfo.Column("ISDETAILSDOWNLOADED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefectNcrProjectOrderSettingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefectNcrProjectOrderSettingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefectNcrProjectOrderSettingTable = new TableInfo("DefectNcrProjectOrderSettingTable", _columnsDefectNcrProjectOrderSettingTable, _foreignKeysDefectNcrProjectOrderSettingTable, _indicesDefectNcrProjectOrderSettingTable);
        final TableInfo _existingDefectNcrProjectOrderSettingTable = TableInfo.read(_db, "DefectNcrProjectOrderSettingTable");
        if (!_infoDefectNcrProjectOrderSettingTable.equals(_existingDefectNcrProjectOrderSettingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DefectNcrProjectOrderSettingTable(com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable).\n"
                  + " Expected:\n" + _infoDefectNcrProjectOrderSettingTable + "\n"
                  + " Found:\n" + _existingDefectNcrProjectOrderSettingTable);
        }
        // Reached only when all 18 tables matched; a success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3264dcdb6b750faef77a4ab032cae076", "70c01bcad7b49562a7c13acaab10aa0f");
    // The file name comes from the builder configuration; the callback is the RoomOpenHelper built
    // above, so creation, upgrade and open all go through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration builds the helper, which lets tests or alternative
    // SQLite bindings swap in their own implementation without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the base class which type converters the DAO needs, so Room can check that each one was
  // supplied to the builder before the DAO is used.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the DAO interface to whatever converter list its implementation reports; this is the
    // only DAO registered here.
    _typeConvertersMap.put(DefectAndNcrDao.class, DefectAndNcrDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Deletes every row from all 18 tables in one transaction and then tries to shrink the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting rows and vacuuming can block for a
    // long time.
    super.assertNotMainThread();
    // Uses the writable connection because every step below modifies the database.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Runs the deletes inside one transaction, so either all 18 tables are emptied or, if any
      // statement throws, none are.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row but keeps the table and its schema. No
      // foreign keys are declared, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `DefectNcrHdrTable`");
      _db.execSQL("DELETE FROM `DEFECT_NCR_IMAGES_FILES`");
      _db.execSQL("DELETE FROM `DEFECT_NCR_CLOUSRE_NOTIFY_USERS`");
      _db.execSQL("DELETE FROM `Boq`");
      _db.execSQL("DELETE FROM `DefectCategoryMaster`");
      _db.execSQL("DELETE FROM `DefectModuleProjectLint`");
      _db.execSQL("DELETE FROM `DisciplineMaster`");
      _db.execSQL("DELETE FROM `GroupClosureNotifyUsers`");
      _db.execSQL("DELETE FROM `GroupDetails`");
      _db.execSQL("DELETE FROM `ObjectMaster`");
      _db.execSQL("DELETE FROM `ProjectArea`");
      _db.execSQL("DELETE FROM `ProjectResources`");
      _db.execSQL("DELETE FROM `DefectNcrCustomProperty`");
      _db.execSQL("DELETE FROM `Ncr_Custom_Lov_Table`");
      _db.execSQL("DELETE FROM `Custom_Lov_Table`");
      _db.execSQL("DELETE FROM `Custom_Project_Folder_Lov_Table`");
      _db.execSQL("DELETE FROM `Ncr_Custom_Project_Folder_Lov_Table`");
      _db.execSQL("DELETE FROM `DefectNcrProjectOrderSettingTable`");
      // Marking success before endTransaction is what commits the deletes; if an exception skips
      // this line, endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even when a delete throws, so the connection is not left
      // holding an open transaction.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file
      // before the vacuum. The returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction, so the vacuum is skipped when a caller
      // still has an outer transaction open, for example when clearAllTables was called from
      // inside another transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so pages freed by the deletes are returned to the file system
        // instead of staying in the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one DAO instance, creating it on the first call. Every caller shares that
  // instance, which holds a reference back to this database.
  @Override
  public DefectAndNcrDao defectAndNcrDao() {
    // Fast path without locking once the instance exists; this depends on the field being
    // volatile.
    if (_defectAndNcrDao != null) {
      return _defectAndNcrDao;
    } else {
      // Locks on the database object so two threads racing on the first call do not each build a
      // DAO.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_defectAndNcrDao == null) {
          _defectAndNcrDao = new DefectAndNcrDao_Impl(this);
        }
        return _defectAndNcrDao;
      }
    }
  }

  // Returns an empty list because no automatic migrations are declared for this database. Upgrades
  // between versions therefore rely only on migrations added through the builder, or on a
  // destructive fallback if the builder enabled one.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Returns an empty set because no automatic migration needs a spec class, so nothing has to be
  // passed to the builder for them.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
