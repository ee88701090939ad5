/*
 * Keeps the app's offline data in a local SQLite database: downloaded tasks, bulk progress entries
 * and their images, folders, project and control settings, custom property definitions with their
 * LOV values, and restricted file types. DatabaseHelper creates every table on first open and adds
 * columns step by step when an older database is upgraded. A DB instance holds one helper and one
 * writable handle; openDatabase, deleteData or isTableEmpty must run before the readers,
 * insertRow, the update methods, execSQL or deleteEntry, which all use the stored handle. The
 * readers run a caller's query and copy each row into a model object by column name, parsing three
 * JSON text columns for bulk progress rows. Writes take parallel arrays of column names and string
 * values.
 */
package com.app.wrench.smartproject.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.app.wrench.smartproject.customDataClasses.OfflineFile;
import com.app.wrench.smartproject.model.Documents.ModuleRestrictedFileType;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Offline.OfflineFolder;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigDetails;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.project.ProjectSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides functions like insert and delete, update rows in table
 */
public class DB {

    /**
     * Context used to build each new helper and, in deleteEntireDatabase, to find the package name
     * for the database path.
     */
    private Context ctx;
    /**
     * Helper most recently created by openDatabase, deleteData or isTableEmpty; close acts only on
     * this one.
     */
    private DatabaseHelper mdbHelper;
    /**
     * Writable handle that every query and write goes through; it is null until one of the three
     * opening methods has run, so calling a reader first throws a NullPointerException.
     */
    private SQLiteDatabase mdb;

    /*
     * DATABASE VERSION CONTROL - THIS NEEDS TO BE DONE EVERYWHERE MENTIONED AS
     * {DATABASE VERSION}
     *
     * {DATABASE VERSION}: increase this by 1
     *
     * Inside onUpgrade
     *
     * 1. (new_version_code)
     * database.execSQL("ALTER TABLE TABLE_NAME ADD COLUMN NEW_COLUMN_NAME ;");
     * NOTE:
     * 1.1) change TABLE_NAME AND NEW_COLUMN_NAME
     * 1.2 change new_version_code to {DATABASE VERSION}
     *
     *
     * */

    public static final String TASK_LIST_TABLE = "task_list_table";
    /**
     * Autoincrement primary key of the task table; the task readers return it as the offline id,
     * and deleteData matches it.
     */
    public static final String ID = "id";
    public static final String TaskID = "TaskID";
    public static final String TaskName = "TaskName";
    public static final String TaskActivity = "TaskActivity";
    public static final String TaskSubActivity = "TaskSubActivity";
    public static final String BudgedtedQuantity = "BudgedtedQuantity";
    public static final String EarnedQuantity = "EarnedQuantity";
    public static final String RemainingQuantity = "RemainingQuantity";
    public static final String TaskObjectNo = "TaskObjectNo";
    public static final String WBSLevelCode = "WBSLevelCode";
    public static final String WBSLevelDescription = "WBSLevelDescription";
    public static final String TaskUom = "TaskUom";
    public static final String TaskPercentageCompletion = "TaskPercentageCompletion";
    public static final String LoginName = "LoginName";
    public static final String ReservedDocNumber = "ReservedDocNumber";
    public static final String TaskStatus = "TaskStatus";
    public static final String ProjectNumber = "ProjectNumber";
    public static final String ProgressCapturedAs = "ProgressCapturedAs";
    public static final String ForcastQuantity = "ForcastQuantity";
    public static final String ChecklistError = "ChecklistError";
    public static final String DownloadedOn = "DownloadedOn";
    public static final String EarnedQuantityOriginal = "EarnedQuantityOriginal";
    public static final String LastBulkUpdateImageID = "LastBulkUpdateImageID";
    public static final String LastBulkProgressID = "LastBulkProgressID";
    public static final String ProjectId = "ProjectId";
    public static final String GenoKey = "GenoKey";
    public static final String CanAttachFile = "CanAttachFile";
    public static final String JSON_STR = "json_str";
    public static final String TaskFolderId = "TaskFolderId";

    /**
     * Tables made by onCreate already have every column listed here, while existing installs get
     * later columns only through onUpgrade. A new column therefore goes both here and in a new
     * onUpgrade case. Quantities are kept as TEXT and the completion percentage as REAL, which the
     * readers fetch with getFloat.
     */
    public static final String CREATE_TASK_LIST_TABLE = " CREATE TABLE "+TASK_LIST_TABLE+"("
            + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + TaskID + " INTEGER, "
            + TaskName + " TEXT, "
            + TaskActivity + " TEXT, "
            + TaskSubActivity + " TEXT, "
            + BudgedtedQuantity + " TEXT, "
            + EarnedQuantity + " TEXT, "
            + RemainingQuantity + " TEXT, "
            + TaskObjectNo + " TEXT, "
            + WBSLevelCode + " TEXT, "
            + WBSLevelDescription + " TEXT, "
            + TaskUom + " TEXT, "
            + TaskPercentageCompletion + " REAL, "
            + LoginName + " TEXT, "
            + ReservedDocNumber + " TEXT, "
            + TaskStatus + " TEXT, "
            + ProjectNumber + " TEXT, "
            + ProgressCapturedAs + " INTEGER, "
            + ForcastQuantity + " TEXT, "
            + ChecklistError + " TEXT, "
            + DownloadedOn + " TEXT, "
            + EarnedQuantityOriginal + " TEXT, "
            + LastBulkUpdateImageID + " TEXT, "
            + LastBulkProgressID + " TEXT, "
            + ProjectId + " INTEGER, "
            + GenoKey + " INTEGER, "
            + CanAttachFile + " INTEGER, "
            + JSON_STR + " TEXT, "
            + TaskFolderId + " INTEGER "
            + ")";

    /**
     * Images queued for upload. Their own key is also named "id", and the task id column is
     * "Taskid".
     */
    public static final String BULK_UPDATE_IMAGE_TABLE = "bulk_update_image_table";
    public static final String BulkUpdateImageID = "id";
    public static final String BulkUpdateTaskID = "Taskid";
    public static final String Path = "path";
    public static final String ImageUploadError = "ImageUploadError";
    public static final String ImgLatitude = "ImgLatitude";
    public static final String ImgLongitude = "ImgLongitude";
    public static final String ImgAltitude = "ImgAltitude";
    public static final String ImgLocation = "ImgLocation";
    public static final String ImgBulkProgressId = "ImgBulkProgressId";
    public static final String UniqueFileNameCreated = "UniqueFileNameCreated";
    /**
     * Unlike the task table, the image table keeps its login name under its own column name, so
     * readers must use this constant rather than LoginName.
     */
    public static final String BulkUpdateLoginName = "bulkUpdateLoginName";

    /**
     * The latitude, longitude and altitude columns are REAL and are read back with getDouble. The
     * six columns after ImageUploadError were added in upgrade step 4, so rows from older installs
     * carry nulls there.
     */
    public static final String CREATE_BULK_UPDATE_IMAGE_TABLE = " CREATE TABLE "+BULK_UPDATE_IMAGE_TABLE+"("
            + BulkUpdateImageID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + BulkUpdateTaskID + " INTEGER, "
            + Path + " TEXT, "
            + ImageUploadError + " TEXT, "
            + ImgLatitude + " REAL, "
            + ImgLongitude + " REAL, "
            + ImgAltitude + " REAL, "
            + ImgLocation + " TEXT, "
            + ImgBulkProgressId + " INTEGER, "
            + UniqueFileNameCreated + " TEXT, "
            + BulkUpdateLoginName + " TEXT "
            +")";

    /**
     * Progress entries queued for upload, one row per captured update.
     */
    public static final String UPDATE_BULK_PROGRESS_TABLE = "update_bulk_progress_table";
    public static final String BulkProgressID = "id";
    public static final String BulkProgressTaskID = "Taskid";
    public static final String BulkProgressEarnedValue = "EarnedValue";
    public static final String BulkProgressPreviousActualValue = "PreviousActualValue";
    public static final String BulkProgressRemarks = "Remarks";
    /**
     * Uses the same column name as the task table's LoginName, so the same string reaches both
     * tables.
     */
    public static final String BulkProgressLoginName = "LoginName";
    public static final String AchievedDate = "AchievedDate";
    public static final String QuantityUploadError = "QuantityUploadError";
    public static final String ChecklistUploadError = "ChecklistUploadError";
    /**
     * This column belongs to the project settings table, not to the bulk progress table declared
     * around it.
     */
    public static final String EnablePreviousActualValue = "EnablePreviousActualValue";
    /**
     * This column and the two after it hold JSON arrays as TEXT; getAllUpdateBulkProgressLabels
     * parses them with Gson into typed lists.
     */
    public static final String SaveCustomPropertyList = "SaveCustomPropertyList";
    public static final String ObjectPropertiesListGlobalColumn = "ObjectPropertiesListGlobalColumn";
    public static final String OfflineFileList = "OfflineFileList";


    /**
     * Per-project settings rows, keyed by an autoincrement id, with the project id stored in its
     * own column.
     */
    public static final String PROJECT_SETTINGS_TABLE = "project_settings_table";
    public static final String ProjectSettingsID = "id";
    public static final String ProjectSettingsProjectId = "ProjectSettingsProjectId";


    /**
     * EarnedValue and PreviousActualValue are REAL, yet the reader fetches them as strings, so
     * values come back in SQLite's text form of a real. For example, "5" written through insertRow
     * is stored as 5.0 under REAL affinity and read back as "5.0".
     */
    public static final String CREATE_UPDATE_BULK_PROGRESS_TABLE = " CREATE TABLE "+UPDATE_BULK_PROGRESS_TABLE+"("
            + BulkProgressID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + BulkProgressTaskID + " INTEGER, "
            + BulkProgressEarnedValue + " REAL, "
            + BulkProgressPreviousActualValue + " REAL, "
            + BulkProgressRemarks + " TEXT, "
            + BulkProgressLoginName + " TEXT, "
            + AchievedDate + " TEXT, "
            + SaveCustomPropertyList + " TEXT, "
            + ObjectPropertiesListGlobalColumn + " TEXT, "
            + OfflineFileList + " TEXT, "
            + QuantityUploadError + " TEXT, "
            + ChecklistUploadError + " TEXT "
            +")";

    /**
     * Folders known offline. "id" and "folderId" are separate integer columns, and
     * getAllFolderLabels reads both.
     */
    public static final String FOLDER_TABLE = "folder_table";
    public static final String FolderID = "id";
    public static final String FolderKeyId = "folderId";
    public static final String FolderName = "FolderName";

    /**
     * This table has no primary key, so inserting the same folder twice stores two rows and the
     * reader returns both. The folderId column came with upgrade step 7.
     */
    public static final String CREATE_FOLDER_TABLE = " CREATE TABLE "+FOLDER_TABLE+"("
            + FolderID + " INTEGER, "
            + FolderKeyId + " INTEGER, "
            + FolderName + " TEXT "
            +")";


    /**
     * EnablePreviousActualValue is stored here as INTEGER and read with getInt.
     */
    public static final String CREATE_PROJECT_SETTINGS_TABLE = " CREATE TABLE "+PROJECT_SETTINGS_TABLE+"("
            + ProjectSettingsID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + ProjectSettingsProjectId + " INTEGER, "
            + EnablePreviousActualValue + " INTEGER "
            +")";

    /**
     * Definitions of custom properties; each row describes one field by class, characteristic,
     * object, data type, length and flags.
     */
    public static final String CUSTOM_PROPERTY_TABLE = "custom_property_table";
    public static final String class_id = "class_id";
    public static final String class_name = "class_name";
    public static final String char_id = "char_id";
    public static final String char_name = "char_name";
    public static final String object_id = "object_id";
    public static final String object_type = "object_type";
    public static final String lov_type = "lov_type";
    public static final String field_name = "field_name";
    public static final String field_length = "field_length";
    public static final String precision = "precision";
    public static final String data_type = "data_type";
    public static final String default_value = "default_value";
    public static final String display_value = "display_value";
    public static final String is_multiple_lov = "is_multiple_lov";
    public static final String isCustomProperty = "isCustomProperty";
    /**
     * The flag columns is_multiple_lov, isCustomProperty and is_mandatory are INTEGERs that the
     * reader passes to the model through getInt.
     */
    public static final String is_mandatory = "is_mandatory";

    /**
     * No key or uniqueness rule exists, so the same definition inserted twice appears twice in
     * query results.
     */
    public static final String CREATE_CUSTOM_PROPERTY_TABLE = " CREATE TABLE "+CUSTOM_PROPERTY_TABLE+"("
            + class_id + " INTEGER, "
            + class_name + " TEXT, "
            + char_id + " INTEGER, "
            + char_name + " TEXT, "
            + object_id + " INTEGER, "
            + object_type + " INTEGER, "
            + lov_type + " INTEGER, "
            + field_name + " TEXT, "
            + field_length + " INTEGER, "
            + precision + " INTEGER, "
            + data_type + " INTEGER, "
            + default_value + " TEXT, "
            + display_value + " TEXT, "
            + is_multiple_lov + " INTEGER, "
            + isCustomProperty + " INTEGER, "
            + is_mandatory + " INTEGER "

            +")";

    /**
     * LOV values per class and characteristic. The class_id and char_id names match those in the
     * property table, so a query can join the two on them.
     */
    public static final String CUSTOM_LOV_TABLE = "custom_lov_table";
    public static final String class_id_cus_lov = "class_id";
    public static final String char_id_cus_lov = "char_id";
    public static final String lov_id = "lov_id";
    public static final String lov_value = "lov_value";
    public static final String lov_description = "lov_description";
    public static final String lov_display = "lov_display";
    /**
     * lov_description is a single column, and the LOV reader copies it into two model fields.
     */
    public static final String CREATE_CUSTOM_LOV_TABLE = " CREATE TABLE "+CUSTOM_LOV_TABLE+"("
            + class_id_cus_lov + " INTEGER, "
            + char_id_cus_lov + " INTEGER, "
            + lov_id + " INTEGER, "
            + lov_value + " TEXT, "
            + lov_description + " TEXT, "
            + lov_display + " TEXT "
            +")";


    /**
     * Links LOV ids to a class and characteristic, with an order_id that the project LOV reader
     * passes on to the model.
     */
    public static final String CUSTOM_PROJECT_LOV_TABLE = "custom_project_lov_table";
    public static final String class_id_cus_proj_lov = "class_id";
    public static final String char_id_cus_proj_lov = "char_id";
    public static final String lov_id_cus_proj_lov = "lov_id";
    public static final String order_id = "order_id";
    public static final String CREATE_CUSTOM_PROJECT_LOV_TABLE = " CREATE TABLE "+CUSTOM_PROJECT_LOV_TABLE+"("
            + class_id_cus_proj_lov + " INTEGER, "
            + char_id_cus_proj_lov + " INTEGER, "
            + lov_id_cus_proj_lov + " INTEGER, "
            + order_id + " INTEGER "
            +")";



    /**
     * Property values stored per object: the object id and type, the class and characteristic ids,
     * and the value as TEXT.
     */
    public static final String CUSTOM_OBJECT_VALUES_TABLE = "custom_object_values_table";
    public static final String object_id_cus_obj_val = "object_id";
    public static final String object_type_cus_obj_val = "object_type";
    public static final String class_id_cus_obj_val = "class_id";
    public static final String char_id_cus_obj_val = "char_id";
    public static final String value = "value";
    public static final String CREATE_CUSTOM_OBJECT_VALUES_TABLE = " CREATE TABLE "+CUSTOM_OBJECT_VALUES_TABLE+"("
            + object_id_cus_obj_val + " INTEGER, "
            + object_type_cus_obj_val + " INTEGER, "
            + class_id_cus_obj_val + " INTEGER, "
            + char_id_cus_obj_val + " INTEGER, "
            + value + " TEXT "
            +")";

    /**
     * Selected LOV ids per object, keyed the same way as the value table but holding an integer
     * lov_id instead of text.
     */
    public static final String CUSTOM_OBJECT_LOV_TABLE = "custom_object_lov_table";
    public static final String object_id_cus_obj_lov = "object_id";
    public static final String object_type_cus_obj_lov = "object_type";
    public static final String class_id_cus_obj_lov = "class_id";
    public static final String char_id_cus_obj_lov = "char_id";
    public static final String lov_id_cus_obj_lov = "lov_id";
    public static final String CREATE_CUSTOM_OBJECT_LOV_TABLE = " CREATE TABLE "+CUSTOM_OBJECT_LOV_TABLE+"("
            + object_id_cus_obj_lov + " INTEGER, "
            + object_type_cus_obj_lov + " INTEGER, "
            + class_id_cus_obj_lov + " INTEGER, "
            + char_id_cus_obj_lov + " INTEGER, "
            + lov_id_cus_obj_lov + " INTEGER "
            +")";

    /**
     * File types that may not be attached; only file_type is read back.
     */
    public static final String RESTRICTED_FILE_TYPES_TABLE = "restricted_file_types_table";
    public static final String restricted_file_type_id = "restricted_file_type_id";
    public static final String file_type = "file_type";
    public static final String CREATE_RESTRICTED_FILE_TYPES_TABLE = " CREATE TABLE "+RESTRICTED_FILE_TYPES_TABLE+"("
            + restricted_file_type_id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + file_type + " TEXT "
            +")";

    /**
     * Holds the maximum file size as an integer; the config reader maps only this column.
     */
    public static final String CONTROL_SETTINGS_TABLE = "control_settings_table";
    public static final String control_settings_id = "control_settings_id";
    public static final String max_allowed_file_size = "max_allowed_file_size";
    public static final String CREATE_CONTROL_SETTINGS_TABLE = " CREATE TABLE "+CONTROL_SETTINGS_TABLE+"("
            + control_settings_id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + max_allowed_file_size + " INTEGER "
            +")";

    /**
     * deleteEntireDatabase writes this same name literally into its path, so a rename has to
     * change both places.
     */
    public static final String DATABASE_NAME = "myDB";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A higher value makes it
     * call onUpgrade with the old and new numbers, so each increase needs a matching case there.
     */
    public static final int DATABASE_VERSION = 8;




    /**
     * Creates or migrates the schema when a handle is first requested; DB builds a new instance of
     * it on each open.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(@Nullable Context context) {
            // No cursor factory is passed, so the default cursors are used.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL(CREATE_TASK_LIST_TABLE);
            database.execSQL(CREATE_BULK_UPDATE_IMAGE_TABLE);
            database.execSQL(CREATE_UPDATE_BULK_PROGRESS_TABLE);
            database.execSQL(CREATE_FOLDER_TABLE);
            database.execSQL(CREATE_PROJECT_SETTINGS_TABLE);
            database.execSQL(CREATE_CUSTOM_PROPERTY_TABLE);
            database.execSQL(CREATE_CUSTOM_LOV_TABLE);
            database.execSQL(CREATE_CUSTOM_PROJECT_LOV_TABLE);
            database.execSQL(CREATE_CUSTOM_OBJECT_VALUES_TABLE);
            database.execSQL(CREATE_CUSTOM_OBJECT_LOV_TABLE);
            database.execSQL(CREATE_RESTRICTED_FILE_TYPES_TABLE);
            database.execSQL(CREATE_CONTROL_SETTINGS_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // Starting at oldVersion + 1 means each step runs once, and only for databases that
            // lack it. Moving from 5 to 8 runs i = 6, 7 and 8: ChecklistError, then folderId and
            // TaskFolderId, then TaskActivity and TaskSubActivity. ALTER TABLE ADD COLUMN errors
            // if the column already exists, so a step may add only columns absent at the version
            // before it.
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                switch (i) {
                    // Step to version 2 adds the task project id and the previous actual value to
                    // bulk progress.
                    case 2:
                        database.execSQL("ALTER TABLE task_list_table ADD COLUMN ProjectId INTEGER;");
                        database.execSQL("ALTER TABLE update_bulk_progress_table ADD COLUMN PreviousActualValue REAL;");
                        break;
                    // Step to version 3 adds GenoKey to tasks and the two JSON list columns to
                    // bulk progress.
                    case 3:
                        database.execSQL("ALTER TABLE task_list_table ADD COLUMN GenoKey INTEGER;");
                        database.execSQL("ALTER TABLE update_bulk_progress_table ADD COLUMN SaveCustomPropertyList TEXT;");
                        database.execSQL("ALTER TABLE update_bulk_progress_table ADD COLUMN ObjectPropertiesListGlobalColumn TEXT;");
                        break;
                    // Step to version 4 adds location and file details to images, the offline file
                    // list to bulk progress, and CanAttachFile to tasks.
                    case 4:
                        database.execSQL("ALTER TABLE bulk_update_image_table ADD COLUMN ImgLatitude REAL;");
                        database.execSQL("ALTER TABLE bulk_update_image_table ADD COLUMN ImgLongitude REAL;");
                        database.execSQL("ALTER TABLE bulk_update_image_table ADD COLUMN ImgAltitude REAL;");
                        database.execSQL("ALTER TABLE bulk_update_image_table ADD COLUMN ImgLocation TEXT;");
                        database.execSQL("ALTER TABLE bulk_update_image_table ADD COLUMN ImgBulkProgressId INTEGER;");
                        database.execSQL("ALTER TABLE bulk_update_image_table ADD COLUMN UniqueFileNameCreated TEXT;");
                        database.execSQL("ALTER TABLE update_bulk_progress_table ADD COLUMN OfflineFileList TEXT;");
                        database.execSQL("ALTER TABLE task_list_table ADD COLUMN CanAttachFile INTEGER;");
                        break;
                    // No case exists for 5, so a database moving from 4 to 5 only gets its version
                    // number raised.
                    case 6:
                        database.execSQL("ALTER TABLE task_list_table ADD COLUMN ChecklistError TEXT;");
                        break;
                    case 7:
                        database.execSQL("ALTER TABLE folder_table ADD COLUMN folderId INTEGER;");
                        database.execSQL("ALTER TABLE task_list_table ADD COLUMN TaskFolderId INTEGER;");
                        break;
                    // The task activity columns are the newest; the query overload of
                    // getAllSmartFolderTaskLabels reads them.
                    case 8:
                        database.execSQL("ALTER TABLE task_list_table ADD COLUMN TaskActivity TEXT;");
                        database.execSQL("ALTER TABLE task_list_table ADD COLUMN TaskSubActivity TEXT;");
                        break;

                }
            }
        }
    }

    /**
     * Initialized Local Database
     */
    public DB(Context ctx) {
        // Only stores the context; no database is opened until openDatabase or another opening
        // method runs.
        this.ctx = ctx;
    }

    /**
     * FUNCTION - Start transaction
     */
    public void beginTransact() {
        // Sends a raw BEGIN on the current handle; it must be matched by endTransact, which sends
        // END, and both need an open handle.
        this.execSQL("BEGIN");
    }

    /**
     * FUNCTION - Closes the database connection
     */
    public void close() {
        // Closes the latest helper together with its database. mdb still points at the closed
        // handle, so openDatabase has to run again before any further query.
        mdbHelper.close();
    }

    /**
     * FUNCTION - Delete Value from table
     */
    public Integer deleteData(String id, String TABLE_NAME) {
        // Creates a fresh helper and handle and stores them in the fields, so this method works
        // without a prior openDatabase. Every later call on this object then uses the new handle.
        mdbHelper = new DatabaseHelper(ctx);
        mdb = mdbHelper.getWritableDatabase();
        // SQLite column names ignore case, so "ID" matches the id column. Tables whose key is not
        // named id will raise an error. The result is the number of rows removed, 0 when the id is
        // absent.
        return mdb.delete(TABLE_NAME, "ID = ?", new String[]{id});
    }

    /**
     * Deletes the whole database file, along with its companion journal files, at a path built
     * from the system data directory and this app's package name. It returns false when an
     * exception occurs.
     */
    public boolean deleteEntireDatabase() {
        boolean result = true;
        try {
            Context targetContext = ctx.getApplicationContext();
            String packageName = targetContext.getPackageName();
            File sd = Environment.getDataDirectory();
            String currentDBPath = "/data/" + packageName + "/databases/myDB";
            File dbFile = new File(sd, currentDBPath);
            // deleteDatabase reports true only when it removed at least one file, so a database
            // that was never created gives false.
            result = SQLiteDatabase.deleteDatabase(dbFile);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;

        }
        return result;
    }

    /**
     * FUNCTION - DELETE AN ENTRY
     *
     * @param table     - table's name
     * @param columnKey - key name to select rows
     * @param value     - value of rows to be deleted
     */
    public int deleteEntry(String value, String columnKey, String table) {
        // Uses the stored handle, so a prior open is required. The column name is concatenated
        // into the clause while the value is bound as an argument.
        String SELECTION = columnKey + " = ?";
        int numberOFEntriesDeleted = mdb.delete(
                table, // the table
                SELECTION, // the column to select on
                new String[]{value} // the value to compare to
        );
        // The count is reduced to a flag: three deleted rows give 1 and none gives -1, so callers
        // cannot learn how many rows went.
        if (numberOFEntriesDeleted > 0) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * FUNCTION - Executes the given statement on the given database
     */
    public void deletedb(DB obj, String query) {
        // Runs the statement on the handle of the DB passed in, not on this object's handle.
        obj.execSQL(query);
    }

    /**
     * FUNCTION - End transaction
     */
    public void endTransact() {
        // END commits the transaction that beginTransact opened with BEGIN.
        this.execSQL("END");
    }

    /**
     * FUNCTION - Executes sql statement
     *
     * @param qry - The SQL statement to be executed.
     */
    public void execSQL(String qry) {
        // Suited to statements that return no rows; the string runs exactly as given, with no
        // bound arguments.
        mdb.execSQL(qry);
    }

    /**
     * FUNCTION - Reads all rows of the task list table
     */
    public List<SmartFolderTaskDetail> getAllSmartFolderTaskLabels() {
        // Reads every task row in table order. Unlike the query overload, it fills TaskFolderId
        // and does not read TaskActivity or TaskSubActivity.
        List<SmartFolderTaskDetail> taskList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery("SELECT  * FROM " + TASK_LIST_TABLE, null);
        // moveToFirst is false for an empty table, so the loop is skipped and an empty list comes
        // back.
        if (cursor.moveToFirst()) {
            do {
                SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                taskDetail.setOfflineId(cursor.getInt(cursor.getColumnIndex(ID)));
                taskDetail.setTaskID(cursor.getInt(cursor.getColumnIndex(TaskID)));
                taskDetail.setTaskName(cursor.getString(cursor.getColumnIndex(TaskName)));
                taskDetail.setBudgedtedQuantity(cursor.getString(cursor.getColumnIndex(BudgedtedQuantity)));
                taskDetail.setForcastQuantity(cursor.getString(cursor.getColumnIndex(ForcastQuantity)));
                taskDetail.setChecklistError(cursor.getString(cursor.getColumnIndex(ChecklistError)));
                taskDetail.setEarnedQuantity(cursor.getString(cursor.getColumnIndex(EarnedQuantity)));
                taskDetail.setRemainingQuantity(cursor.getString(cursor.getColumnIndex(RemainingQuantity)));
                taskDetail.setTaskObjectNo(cursor.getString(cursor.getColumnIndex(TaskObjectNo)));
                taskDetail.setWBSLevelCode(cursor.getString(cursor.getColumnIndex(WBSLevelCode)));
                taskDetail.setWBSLevelDescription(cursor.getString(cursor.getColumnIndex(WBSLevelDescription)));
                taskDetail.setTaskUom(cursor.getString(cursor.getColumnIndex(TaskUom)));
                // The completion percentage is REAL in the schema, hence getFloat rather than
                // getString.
                taskDetail.setTaskPercentageCompletion(cursor.getFloat(cursor.getColumnIndex(TaskPercentageCompletion)));
                taskDetail.setLoginName(cursor.getString(cursor.getColumnIndex(LoginName)));
                taskDetail.setReservedDocNumber(cursor.getString(cursor.getColumnIndex(ReservedDocNumber)));
                taskDetail.setTaskStatus(cursor.getString(cursor.getColumnIndex(TaskStatus)));
                taskDetail.setProjectNumber(cursor.getString(cursor.getColumnIndex(ProjectNumber)));
                taskDetail.setProgressCapturedAs(cursor.getInt(cursor.getColumnIndex(ProgressCapturedAs)));
                taskDetail.setDownloadedOn(cursor.getString(cursor.getColumnIndex(DownloadedOn)));
                taskDetail.setEarnedQuantityOriginal(cursor.getString(cursor.getColumnIndex(EarnedQuantityOriginal)));
                taskDetail.setLastBulkUpdateImageID(cursor.getString(cursor.getColumnIndex(LastBulkUpdateImageID)));
                taskDetail.setLastBulkProgressID(cursor.getString(cursor.getColumnIndex(LastBulkProgressID)));
                taskDetail.setProjectID(cursor.getInt(cursor.getColumnIndex(ProjectId)));
                taskDetail.setTaskGenoKey(cursor.getInt(cursor.getColumnIndex(GenoKey)));
                // the folder name is kept in the json_str column
                taskDetail.setFolderName(cursor.getString(cursor.getColumnIndex(JSON_STR)));
                taskDetail.setCanAttachFile(cursor.getInt(cursor.getColumnIndex(CanAttachFile)));
                taskDetail.setTaskFolderId(cursor.getInt(cursor.getColumnIndex(TaskFolderId)));
                taskList.add(taskDetail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return taskList;
    }

    /**
     * FUNCTION - Reads task list rows returned by the given query
     *
     * @param qry - SQL query on the task list table
     */
    public List<SmartFolderTaskDetail> getAllSmartFolderTaskLabels(String qry) {
        // Whatever the query returns is mapped by column name. It must therefore include every
        // column read below; a query selecting only TaskID would fail at the first read of the id
        // column, because getColumnIndex gives -1 for a missing column.
        List<SmartFolderTaskDetail> taskList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                taskDetail.setOfflineId(cursor.getInt(cursor.getColumnIndex(ID)));
                taskDetail.setTaskID(cursor.getInt(cursor.getColumnIndex(TaskID)));
                taskDetail.setTaskName(cursor.getString(cursor.getColumnIndex(TaskName)));
                taskDetail.setBudgedtedQuantity(cursor.getString(cursor.getColumnIndex(BudgedtedQuantity)));
                taskDetail.setForcastQuantity(cursor.getString(cursor.getColumnIndex(ForcastQuantity)));
                taskDetail.setChecklistError(cursor.getString(cursor.getColumnIndex(ChecklistError)));
                taskDetail.setEarnedQuantity(cursor.getString(cursor.getColumnIndex(EarnedQuantity)));
                taskDetail.setRemainingQuantity(cursor.getString(cursor.getColumnIndex(RemainingQuantity)));
                taskDetail.setTaskObjectNo(cursor.getString(cursor.getColumnIndex(TaskObjectNo)));
                taskDetail.setWBSLevelCode(cursor.getString(cursor.getColumnIndex(WBSLevelCode)));
                taskDetail.setWBSLevelDescription(cursor.getString(cursor.getColumnIndex(WBSLevelDescription)));
                taskDetail.setTaskUom(cursor.getString(cursor.getColumnIndex(TaskUom)));
                taskDetail.setTaskPercentageCompletion(cursor.getFloat(cursor.getColumnIndex(TaskPercentageCompletion)));
                taskDetail.setLoginName(cursor.getString(cursor.getColumnIndex(LoginName)));
                taskDetail.setReservedDocNumber(cursor.getString(cursor.getColumnIndex(ReservedDocNumber)));
                taskDetail.setTaskStatus(cursor.getString(cursor.getColumnIndex(TaskStatus)));
                taskDetail.setProjectNumber(cursor.getString(cursor.getColumnIndex(ProjectNumber)));
                taskDetail.setProgressCapturedAs(cursor.getInt(cursor.getColumnIndex(ProgressCapturedAs)));
                taskDetail.setDownloadedOn(cursor.getString(cursor.getColumnIndex(DownloadedOn)));
                taskDetail.setEarnedQuantityOriginal(cursor.getString(cursor.getColumnIndex(EarnedQuantityOriginal)));
                taskDetail.setLastBulkUpdateImageID(cursor.getString(cursor.getColumnIndex(LastBulkUpdateImageID)));
                taskDetail.setLastBulkProgressID(cursor.getString(cursor.getColumnIndex(LastBulkProgressID)));
                taskDetail.setProjectID(cursor.getInt(cursor.getColumnIndex(ProjectId)));
                taskDetail.setTaskGenoKey(cursor.getInt(cursor.getColumnIndex(GenoKey)));
                // the folder name is kept in the json_str column
                taskDetail.setFolderName(cursor.getString(cursor.getColumnIndex(JSON_STR)));
                taskDetail.setCanAttachFile(cursor.getInt(cursor.getColumnIndex(CanAttachFile)));
                // This overload reads the two activity columns added in upgrade step 8 and does
                // not set TaskFolderId.
                taskDetail.setActivity(cursor.getString(cursor.getColumnIndex(TaskActivity)));
                taskDetail.setSubActivity(cursor.getString(cursor.getColumnIndex(TaskSubActivity)));
                taskList.add(taskDetail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return taskList;
    }

    /**
     * FUNCTION - Reads custom LOV rows returned by the given query
     */
    public List<CustomPropertyLOV> getAllCustomLovLabels(String qry) {
        // Maps LOV rows by column name. The query must return class_id, char_id, lov_id,
        // lov_value, lov_description and lov_display.
        List<CustomPropertyLOV> lovList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setClassId(cursor.getInt(cursor.getColumnIndex(class_id_cus_lov)));
                customPropertyLOV.setCharId(cursor.getInt(cursor.getColumnIndex(char_id_cus_lov)));
                customPropertyLOV.setID(cursor.getInt(cursor.getColumnIndex(lov_id)));
                customPropertyLOV.setValue(cursor.getString(cursor.getColumnIndex(lov_value)));
                customPropertyLOV.setValueDescription(cursor.getString(cursor.getColumnIndex(lov_description)));
                // The same lov_description text fills both the value description and the
                // description of the model.
                customPropertyLOV.setDescription(cursor.getString(cursor.getColumnIndex(lov_description)));
                customPropertyLOV.setLOVDisplay(cursor.getString(cursor.getColumnIndex(lov_display)));
                lovList.add(customPropertyLOV);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return lovList;
    }

    /**
     * FUNCTION - Reads custom project LOV rows returned by the given query
     */
    public List<CustomPropertyLOV> getAllCustomProjectLovLabels(String qry) {
        // Reads only the four link columns; the value and description fields of each model are
        // left unset by this method.
        List<CustomPropertyLOV> lovList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setClassId(cursor.getInt(cursor.getColumnIndex(class_id_cus_proj_lov)));
                customPropertyLOV.setCharId(cursor.getInt(cursor.getColumnIndex(char_id_cus_proj_lov)));
                customPropertyLOV.setID(cursor.getInt(cursor.getColumnIndex(lov_id_cus_proj_lov)));
                customPropertyLOV.setOrderId(cursor.getInt(cursor.getColumnIndex(order_id)));
                lovList.add(customPropertyLOV);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return lovList;
    }

    /**
     * FUNCTION - Reads custom property rows returned by the given query
     */
    public List<ObjectPropertiesList> getAllCustomPropertyLabels(String qry) {
        // The column-to-field mapping is not one-to-one by name: class_id goes to
        // DefaultValueInternalId, class_name to GroupDescription, char_id (read as a string) to
        // DefaultValueInternal, char_name to FieldName, and field_name to FieldDescription. Code
        // writing this table must fill the columns in the same way for values to round-trip.
        List<ObjectPropertiesList> propertyList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                ObjectPropertiesList objectProperty = new ObjectPropertiesList();
                objectProperty.setDefaultValueInternalId(cursor.getInt(cursor.getColumnIndex(class_id)));
                objectProperty.setGroupDescription(cursor.getString(cursor.getColumnIndex(class_name)));
                objectProperty.setDefaultValueInternal(cursor.getString(cursor.getColumnIndex(char_id)));
                objectProperty.setFieldName(cursor.getString(cursor.getColumnIndex(char_name)));
                objectProperty.setObject_id(cursor.getInt(cursor.getColumnIndex(object_id)));
                objectProperty.setObject_type(cursor.getInt(cursor.getColumnIndex(object_type)));
                objectProperty.setLovType(cursor.getInt(cursor.getColumnIndex(lov_type)));
                objectProperty.setFieldDescription(cursor.getString(cursor.getColumnIndex(field_name)));
                objectProperty.setLength(cursor.getInt(cursor.getColumnIndex(field_length)));
                objectProperty.setPrecision(cursor.getInt(cursor.getColumnIndex(precision)));
                objectProperty.setDataType(cursor.getInt(cursor.getColumnIndex(data_type)));
                objectProperty.setDefaultValue(cursor.getString(cursor.getColumnIndex(default_value)));
                objectProperty.setDisplayValue(cursor.getString(cursor.getColumnIndex(display_value)));
                objectProperty.setIsMultipleLOV(cursor.getInt(cursor.getColumnIndex(is_multiple_lov)));
                objectProperty.setMandatoryProperty(cursor.getInt(cursor.getColumnIndex(is_mandatory)));
                objectProperty.setIsCustomProperty(cursor.getInt(cursor.getColumnIndex(isCustomProperty)));
                propertyList.add(objectProperty);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return propertyList;
    }

    /**
     * FUNCTION - Reads folder rows returned by the given query
     */
    public List<OfflineFolder> getAllFolderLabels(String qry) {
        // Both the "id" and "folderId" columns must be in the query result, since each is read by
        // name.
        List<OfflineFolder> folderList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                OfflineFolder offlineFolder = new OfflineFolder();
                offlineFolder.setFolderKeyId(cursor.getInt(cursor.getColumnIndex(FolderKeyId)));
                offlineFolder.setFolderId(cursor.getInt(cursor.getColumnIndex(FolderID)));
                offlineFolder.setFolderName(cursor.getString(cursor.getColumnIndex(FolderName)));
                folderList.add(offlineFolder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return folderList;
    }

    /**
     * FUNCTION - Reads restricted file type rows returned by the given query
     */
    public List<ModuleRestrictedFileType> getAllModuleRestrictedFileTypeLabels(String qry) {
        // Only file_type is mapped, so the query need return just that column.
        List<ModuleRestrictedFileType> fileTypeList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                ModuleRestrictedFileType restrictedFileType = new ModuleRestrictedFileType();
                restrictedFileType.setFileType(cursor.getString(cursor.getColumnIndex(file_type)));
                fileTypeList.add(restrictedFileType);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return fileTypeList;
    }

    /**
     * FUNCTION - Returns a cursor over all rows of the given table
     */
    public Cursor getAllRecords(String tableName) {
        // Returns the cursor still open; the caller owns it and must close it. The table name is
        // concatenated directly into the statement.
        String query = " SELECT * FROM " + tableName;
        return mdb.rawQuery(query, null);
    }

    /**
     * FUNCTION - Reads bulk update image rows returned by the given query
     */
    public List<SmartFolderTaskDetail> getAllUpdateBulkImageLabels(String qry) {
        // Maps image rows into SmartFolderTaskDetail objects. The key goes to BulkImageId, and the
        // "Taskid" column fills the task id.
        List<SmartFolderTaskDetail> imageList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                taskDetail.setBulkImageId(cursor.getInt(cursor.getColumnIndex(BulkUpdateImageID)));
                taskDetail.setTaskID(cursor.getInt(cursor.getColumnIndex(BulkUpdateTaskID)));
                taskDetail.setLoginName(cursor.getString(cursor.getColumnIndex(BulkUpdateLoginName)));
                taskDetail.setImagePath(cursor.getString(cursor.getColumnIndex(Path)));
                taskDetail.setUploadImageError(cursor.getString(cursor.getColumnIndex(ImageUploadError)));
                taskDetail.setImgLatitude(cursor.getDouble(cursor.getColumnIndex(ImgLatitude)));
                taskDetail.setImgLongitude(cursor.getDouble(cursor.getColumnIndex(ImgLongitude)));
                taskDetail.setImgAltitude(cursor.getDouble(cursor.getColumnIndex(ImgAltitude)));
                taskDetail.setImgLocation(cursor.getString(cursor.getColumnIndex(ImgLocation)));
                taskDetail.setImgBulkProgressId(cursor.getInt(cursor.getColumnIndex(ImgBulkProgressId)));
                taskDetail.setUniqueFileNameCreated(cursor.getString(cursor.getColumnIndex(UniqueFileNameCreated)));
                imageList.add(taskDetail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return imageList;
    }

    /**
     * FUNCTION - Reads bulk progress rows returned by the given query,
     * including the lists stored as JSON
     */
    public List<SmartFolderTaskDetail> getAllUpdateBulkProgressLabels(String qry) {
        // Builds one model per progress row. The three JSON columns are parsed separately, so one
        // empty column does not affect the others.
        List<SmartFolderTaskDetail> progressList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                taskDetail.setOfflineId(cursor.getInt(cursor.getColumnIndex(BulkProgressID)));
                taskDetail.setTaskID(cursor.getInt(cursor.getColumnIndex(BulkProgressTaskID)));
                // EarnedValue is a REAL column read as a string, so a stored 12.5 arrives as
                // "12.5" in the edit text value.
                taskDetail.setEditTextValue(cursor.getString(cursor.getColumnIndex(BulkProgressEarnedValue)));
                taskDetail.setRemarksEditTextValue(cursor.getString(cursor.getColumnIndex(BulkProgressRemarks)));
                taskDetail.setLoginName(cursor.getString(cursor.getColumnIndex(BulkProgressLoginName)));
                taskDetail.setBulkAchievedDate(cursor.getString(cursor.getColumnIndex(AchievedDate)));
                taskDetail.setPrevQtyEditTextValue(cursor.getString(cursor.getColumnIndex(BulkProgressPreviousActualValue)));
                taskDetail.setUploadQuantityError(cursor.getString(cursor.getColumnIndex(QuantityUploadError)));
                taskDetail.setUploadChecklistError(cursor.getString(cursor.getColumnIndex(ChecklistUploadError)));

                // A null or empty column leaves setSaveCustomPropertyList uncalled. Text such as
                // "[]" yields an empty list.
                String saveCustomPropertyJson = cursor.getString(cursor.getColumnIndex(SaveCustomPropertyList));
                if (saveCustomPropertyJson != null && !saveCustomPropertyJson.equalsIgnoreCase("")) {
                    // The anonymous TypeToken keeps the element type, so Gson builds
                    // TaskRuleSaveCustomProperty objects rather than generic maps. Malformed JSON
                    // makes Gson throw, which ends the whole read.
                    List<TaskRuleSaveCustomProperty> saveCustomProperties = new Gson().fromJson(saveCustomPropertyJson,
                            new TypeToken<List<TaskRuleSaveCustomProperty>>() {}.getType());
                    taskDetail.setSaveCustomPropertyList(saveCustomProperties);
                }

                // Same rule as above: the list is set only when the column holds non-empty text.
                String objectPropertiesJson = cursor.getString(cursor.getColumnIndex(ObjectPropertiesListGlobalColumn));
                if (objectPropertiesJson != null && !objectPropertiesJson.equalsIgnoreCase("")) {
                    List<ObjectPropertiesList> objectProperties = new Gson().fromJson(objectPropertiesJson,
                            new TypeToken<List<ObjectPropertiesList>>() {}.getType());
                    taskDetail.setObjectPropertiesListListGlobal(objectProperties);
                }

                // The offline file list is stored as a JSON array of OfflineFile and parsed the
                // same way.
                String offlineFileJson = cursor.getString(cursor.getColumnIndex(OfflineFileList));
                if (offlineFileJson != null && !offlineFileJson.equalsIgnoreCase("")) {
                    List<OfflineFile> offlineFiles = new Gson().fromJson(offlineFileJson,
                            new TypeToken<List<OfflineFile>>() {}.getType());
                    taskDetail.setOfflineFileList(offlineFiles);
                }
                progressList.add(taskDetail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return progressList;
    }

    /**
     * FUNCTION - Reads control settings rows returned by the given query
     */
    public List<ApplicationConfigDetails> getApplicationConfigDetailsLabels(String qry) {
        // Each control settings row becomes one config object carrying only the maximum allowed
        // file size.
        List<ApplicationConfigDetails> configList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                ApplicationConfigDetails configDetails = new ApplicationConfigDetails();
                configDetails.setMaxAllowedFileSize(cursor.getInt(cursor.getColumnIndex(max_allowed_file_size)));
                configList.add(configDetails);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return configList;
    }

    /**
     * FUNCTION - Reads project settings rows returned by the given query
     */
    public List<ProjectSettings> getProjectSettingsLabels(String qry) {
        // The query must return id, ProjectSettingsProjectId and EnablePreviousActualValue, since
        // all three are read by name.
        List<ProjectSettings> settingsList = new ArrayList<>();
        Cursor cursor = mdb.rawQuery(qry, null);
        if (cursor.moveToFirst()) {
            do {
                ProjectSettings projectSettings = new ProjectSettings();
                projectSettings.setProjectSettingsId(cursor.getInt(cursor.getColumnIndex(ProjectSettingsID)));
                projectSettings.setEnablePreviousActualValue(cursor.getInt(cursor.getColumnIndex(EnablePreviousActualValue)));
                projectSettings.setProjectId(cursor.getInt(cursor.getColumnIndex(ProjectSettingsProjectId)));
                settingsList.add(projectSettings);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return settingsList;
    }

    /**
     * FUNCTION - GET A TABLE From where the qry returns rows Row(t) are
     * continuously put in an array (list)
     *
     * @param qry - SQL query
     * @return - list of rows, each row as a String array
     * @throws SQLException - if qry is invalid
     */
    public List<String[]> getUserData(String qry) throws SQLException {
        // A generic reader: each column of each row is copied as a string by position, so the
        // arrays follow the query's column order. For example, two rows of three columns give a
        // list of two three-element arrays.
        Cursor c = null;


        c = mdb.rawQuery(qry, null);
        // On an empty result moveToFirst fails, but getCount is 0, so the loop never reads.
        c.moveToFirst();
        List<String[]> list = new ArrayList<String[]>();
        String arr[];

        // The loop runs on the row count and advances with moveToNext after each copy, rather than
        // testing moveToNext's result.
        for (int i = 0; i < c.getCount(); i++) {
            arr = new String[c.getColumnCount()];
            // copy every column of the current row
            for (int j = 0; j < c.getColumnCount(); j++) {
                arr[j] = c.getString(j);
            }

            list.add(arr);
            c.moveToNext();
        }
        c.close();
        return list;
    }

    /**
     * FUNCTION - Inserts row to table(tableName) into the specified column
     * (columns) with specified data (data)
     */
    public long insertRow(String columns[], String data[], String tableName) {
        // Pairs columns[i] with data[i] and puts every value as a string; SQLite's column affinity
        // then converts it, so "7" in an INTEGER column is stored as 7. Extra entries in data are
        // ignored.
        ContentValues initialValues = new ContentValues();
        int length = columns.length;
        // With fewer values than columns nothing is inserted and -1 is returned.
        if (length > data.length) {
            return -1;
        }
        int i = 0;
        while (i < length) {
            initialValues.put(columns[i], data[i]);
            i++;
        }
        // insert returns the new row id, or -1 on error. This method reduces that to 1 or -1, so
        // callers never receive the row id.
        long yes = mdb.insert(tableName, null, initialValues);
        if (yes < 0) {
            return -1;
        }
        return 1;
    }

    /**
     * FUNCTION - Checks whether the database is open
     */
    public boolean isOpen() {
        // Asks the current helper for its writable database, which the helper opens if none is
        // open, and reports that handle's state. mdbHelper must already be set.
        return mdbHelper.getWritableDatabase().isOpen();
    }

    /**
     * FUNCTION - CHEACK WHETHER TABLE HAS ANY ROWS
     *
     * @param TABLE_NAME - table's name
     * @return true if the table has no rows
     */
    public boolean isTableEmpty(String TABLE_NAME) {
        // Opens a fresh helper and handle like deleteData and leaves them in the fields for later
        // calls.
        mdbHelper = new DatabaseHelper(ctx);
        mdb = mdbHelper.getWritableDatabase();
        String count = "SELECT count(*) FROM " + TABLE_NAME;
        Cursor mcursor = mdb.rawQuery(count, null);
        // count(*) always yields exactly one row, so moveToFirst succeeds even for an empty table.
        // A count of 0 gives true and 5 gives false.
        mcursor.moveToFirst();
        if (mcursor.getInt(0) > 0)
            return false;
        else
            return true;
    }

    /**
     * FUNCTION - Returns database(this) that was created/opened
     *
     * @return The database that was created or opened
     * @throws SQLException - If the database could not be opened
     */
    public DB openDatabase() throws SQLException {
        // Requesting the writable database here is what runs onCreate or onUpgrade on first open.
        // Returning this lets a caller write new DB(ctx).openDatabase() and keep the opened
        // instance.
        mdbHelper = new DatabaseHelper(ctx);
        mdb = mdbHelper.getWritableDatabase();
        return this;
    }

    /**
     * FUNCTION - method for updating data in database, rows are selected by TaskID
     *
     * @param columns A array of column names
     * @param data    A array of new data
     * @return 1 if success else -1
     */
    public long updateRow(String columns[], String data[], String columnKey, String table) {
        // Despite its name, columnKey is the TaskID value to match, not a column name. For
        // example, updateRow({TaskStatus}, {"Done"}, "42", TASK_LIST_TABLE) changes every row
        // whose TaskID is 42.
        ContentValues initialValues = new ContentValues();
        int length = columns.length;
        if (length > data.length) {
            return -1;
        }
        int i = 0;
        while (i < length) {
            initialValues.put(columns[i], data[i]);
            i++;
        }

        // The key column is always TaskID. Because SQLite ignores case in column names, this also
        // matches the "Taskid" column of the image and progress tables.
        String whereClause = TaskID + " = ?";
        // update returns the number of changed rows, which is never negative, so the result is 1
        // even when no row matched.
        int yes =mdb.update(table, initialValues, whereClause, new String[]{columnKey});
        if (yes < 0) {
            return -1;
        }
        return (long) 1;
    }

    /**
     * Same as updateRow, except the caller names the key column. That name is concatenated into
     * the clause, while the key value is bound as an argument.
     */
    public long updateRowDynamicColumnName(String columns[], String data[], String columnKey, String columnName, String table) {

        String whereClause = columnName + " = ?";
        ContentValues initialValues = new ContentValues();
        int length = columns.length;
        if (length > data.length) {
            return -1;
        }
        int i = 0;
        while (i < length) {
            initialValues.put(columns[i], data[i]);
            i++;
        }
        // As in updateRow, a key that matches no rows still returns 1, because update reports 0
        // rather than a negative value.
        int yes = mdb.update(table, initialValues, whereClause, new String[]{columnKey});
        if (yes < 0) {
            return -1;
        }
        return (long) 1;
    }

}
