/*
 * Holds one process-wide Room database, named checklistOffline_db, over the item, header and
 * status tables at schema version 4. getInstance builds it lazily under the class lock and
 * registers the two migrations, which Room chains to upgrade a version 2 or 3 file. clearInstance
 * drops the cached reference so the next getInstance call builds a new database object.
 */
package com.app.wrench.smartproject.database.AddChecklistOffline;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.wrench.smartproject.database.OfflineAttendance.Converters;

@Database(entities = {ChecklistOffline_Table.class,ChecklistHeader_Table.class, ChecklistStatus_Table.class}, version = 4, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class OfflineChecklistDatabase extends RoomDatabase {

    private static OfflineChecklistDatabase instance;
    public abstract OfflineChecklistDao offlineChecklistDao();

    public static synchronized OfflineChecklistDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the cached database does not keep the caller's
            // context alive; allowMainThreadQueries lets DAO calls run on the UI thread without
            // Room throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), OfflineChecklistDatabase.class, DB_NAME)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .allowMainThreadQueries().build();
        }
        return instance;
    }


    // This CREATE statement has to match the columns Room expects for ChecklistStatus_Table, or
    // the schema check after migrating fails and opening the database throws.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ChecklistStatus_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checklistId` INTEGER, `checklistItemStatusId` INTEGER, `statusDescription` TEXT, `isDefault` INTEGER)");
        }
    };

    // Both columns are added as nullable INTEGER, so rows that existed before the upgrade read
    // null for OPEN_COUNT and TOTAL_COUNT.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE ChecklistOffline_Table ADD COLUMN OPEN_COUNT INTEGER ");
            database.execSQL("ALTER TABLE ChecklistOffline_Table ADD COLUMN TOTAL_COUNT INTEGER ");
        }
    };




    private static final String DB_NAME = "checklistOffline_db";

    // Only clears the reference; it is not synchronized with getInstance.
    public static void clearInstance() {
        instance = null;
    }
}
