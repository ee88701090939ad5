/*
 * Builds and holds the single Room database behind the control-settings DAO, with three entity
 * tables at schema version 5. Callers go through getInstance and then controlSettingsDao().
 */
package com.app.wrench.smartproject.database.ControlSettingsOffline;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.wrench.smartproject.database.OfflineAttendance.Converters;

@Database(entities = {ControlSettings_Table.class, RestrictedFileType_Table.class, FileSize_Table.class}, exportSchema = false, version = 5)
@TypeConverters({Converters.class})
public abstract class ControlSettingsDatabase extends RoomDatabase {

    private static final String DB_NAME = "controlsettings_db";
    // Cached database shared by every getInstance caller until clearInstance drops it.
    private static ControlSettingsDatabase instance;

    // Only forgets the reference and does not close the old database. The next getInstance builds
    // a new one.
    public static void clearInstance() {
        instance = null;
    }

    // Synchronized, so two threads calling it for the first time at once cannot build two
    // databases.
    public static synchronized ControlSettingsDatabase getInstance(Context context) {
        if (instance == null) {
            // Version 4 is migrated to 5 and keeps its settings. Any other version change drops and
            // recreates all three tables, losing stored settings. Main-thread queries are allowed,
            // so DAO calls block their caller.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    ControlSettingsDatabase.class, DB_NAME)
                    .addMigrations(MIGRATION_4_5)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ControlSettingsDao controlSettingsDao();

    // The added column has no default, so rows carried over from version 4 hold NULL there.
    // getControlSettings then returns that as a null OfflineVerifyDocDataExpiry.
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE ControlSetting_Table ADD COLUMN OfflineVerifyDocDataExpiry INTEGER ");
        }
    };

}
