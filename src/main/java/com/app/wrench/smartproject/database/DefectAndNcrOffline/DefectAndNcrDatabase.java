/*
 * Defines the Room database that holds defect and NCR records offline, together with the related
 * master, project and settings tables listed in its entity set. getInstance lazily builds one
 * process-wide instance from the application context, and all table access goes through
 * defectAndNcrDao. The schema is at version 19: two registered migrations bring stored databases
 * from 17 up to 19 by adding columns, and the converters listed on the class let Room store
 * list-typed fields as single columns.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Project_Folder_Lov_Table;
import com.app.wrench.smartproject.database.TypeConverter.DefectNcrCustomPropertyTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagApproverTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagClosureUserTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagCustomPropertyTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagNotificationUserTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagResolveUserTypeConverter;
import com.app.wrench.smartproject.database.TypeConverter.SnagStatusFilesTypeConverter;

@Database(entities = {DefectNcrHdrTable.class, DefectNcrImageFiles.class, DefectNcrClosureNotifyUsers.class, Boq.class, DefectCategoryMaster.class, DefectModuleProjectLint.class, DisciplineMaster.class, GroupClosureNotifyUsers.class, GroupDetails.class, ObjectMaster.class, ProjectArea.class, ProjectResources.class, DefectNcrCustomProperty.class, Ncr_Custom_Lov_Table.class, Custom_Lov_Table.class, Custom_Project_Folder_Lov_Table.class, Ncr_Custom_Project_Folder_Lov_Table.class, DefectNcrProjectOrderSettingTable.class}, version = 19, exportSchema = false)
@TypeConverters({SnagResolveUserTypeConverter.class, SnagNotificationUserTypeConverter.class, SnagClosureUserTypeConverter.class, SnagStatusFilesTypeConverter.class, SnagCustomPropertyTypeConverter.class, DefectNcrCustomPropertyTypeConverter.class, SnagApproverTypeConverter.class})
public abstract class DefectAndNcrDatabase extends RoomDatabase
{
    // File name Room uses for the SQLite database; changing it makes the app open a fresh, empty
    // database instead of the existing one.
    private static final String DB_NAME = "DefectAndNcrDb";


    // Cached singleton; it is null until the first getInstance call and again after clearInstance.
    private static DefectAndNcrDatabase instance;

    // Only drops the cached reference, so the next getInstance call builds a new database object;
    // the old one is not closed here, and any code still holding it keeps using it.
    public static void clearInstance() {
        instance = null;
    }


    // Synchronized so that two threads calling at once cannot both see null and build two
    // instances. Room runs any needed migrations when the database is first opened, not during
    // build.
    public static synchronized DefectAndNcrDatabase getInstance(Context context) {
        if (instance == null) {
            // allowMainThreadQueries turns off the Room check that otherwise throws when the DAO
            // is used on the main thread. Only 17→18 and 18→19 are registered, so a stored
            // database at 17 runs both in order, while one older than 17 has no migration path and
            // Room fails on open.
            instance = Room.databaseBuilder(context.getApplicationContext() , DefectAndNcrDatabase.class , DB_NAME).addMigrations(MIGRATION_17_18 , MIGRATION_18_19).allowMainThreadQueries().build();
        }
        return instance;
    }

    // Room generates the implementation, and callers reach every table through this single DAO.
    public abstract DefectAndNcrDao defectAndNcrDao();

    // Every ADD COLUMN here leaves existing rows with NULL in the new column, since none sets a
    // default. After this runs, Room checks the migrated tables against the entity definitions, so
    // each column must match its field's name, type and nullability exactly.
    static final Migration MIGRATION_17_18 = new Migration(17 , 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE DEFECT_NCR_IMAGES_FILES ADD COLUMN FILE_ID INTEGER ");

            database.execSQL("ALTER TABLE DEFECT_NCR_IMAGES_FILES ADD COLUMN IMAGE_TYPE INTEGER ");

            database.execSQL("ALTER TABLE DEFECT_NCR_CLOUSRE_NOTIFY_USERS ADD COLUMN STATUS INTEGER ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN CREATED_BY_USER_NAME TEXT ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN ORIGINAL_STATUS INTEGER ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN OFFLINE_STATUS INTEGER ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN OFFLINE_STATUS_COMMENTS TEXT ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN OFFLINE_ACTUAL_FINISH_DATE TEXT ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN ORIGIANAL_ACTUAL_FINISH_DATE TEXT ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN OFFLINE_RECTIFICATION_STATUS INTEGER ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN ORIGIANAL_RECTIFICATION_STATUS INTEGER ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN ORIGIANAL_RECTIFICATION_REMARKS TEXT ");

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN OFFLINE_RECTIFICATION_REMARKS TEXT ");


            database.execSQL("ALTER TABLE DefectNcrProjectOrderSettingTable ADD COLUMN ISDETAILSDOWNLOADED INTEGER ");

            database.execSQL("ALTER TABLE DefectNcrProjectOrderSettingTable ADD COLUMN AllowReassignTobeRectifiedSnag TEXT ");

            database.execSQL("ALTER TABLE DefectNcrProjectOrderSettingTable ADD COLUMN AllowReassignTobeRectifiedIssue TEXT ");

            database.execSQL("ALTER TABLE DefectNcrProjectOrderSettingTable ADD COLUMN AllowReassignTobeRectifiedNcrSafety TEXT ");

            database.execSQL("ALTER TABLE DefectNcrProjectOrderSettingTable ADD COLUMN AllowReassignTobeRectifiedNcrQuality TEXT ");

            // Order among these statements has no effect, because each adds an independent column
            // to one table.
            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN IS_MODIFIED INTEGER ");

        }
    };

    //adds the snag approver list, the status history flag and the image user status
    static final Migration MIGRATION_18_19 = new Migration(18 , 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN SNAG_APPROVER_USER_LIST TEXT");

            // Unlike the other columns, this one gets DEFAULT 0, so existing rows read 0 instead
            // of NULL; the matching entity field must declare the same default, or the Room schema
            // check after migration fails.
            database.execSQL("ALTER TABLE DefectNcrHdrTable ADD COLUMN STATUS_HISTORY_FOUND INTEGER DEFAULT 0");

            // Image rows that already exist get NULL for USER_STATUS.
            database.execSQL("ALTER TABLE DEFECT_NCR_IMAGES_FILES ADD COLUMN USER_STATUS INTEGER");

        }
    };


}
