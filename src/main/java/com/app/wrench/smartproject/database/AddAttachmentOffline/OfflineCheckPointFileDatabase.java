/*
 * Keeps one shared Room database, named by DB_NAME, that holds CheckPointFile_Table at schema
 * version 2 and provides its DAO. getInstance builds it on first use under the class lock, from
 * the application context. On a version change without a migration, the tables are dropped and
 * recreated, and main-thread queries are allowed.
 */
package com.app.wrench.smartproject.database.AddAttachmentOffline;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.app.wrench.smartproject.database.OfflineAttendance.Converters;

@Database(entities = {CheckPointFile_Table.class}, version = 2, exportSchema = false)
@TypeConverters(value = {Converters.class})
public abstract class OfflineCheckPointFileDatabase extends RoomDatabase {
    public abstract OfflineCheckPointFileDao offlineCheckPointFileDao();

    // Drops only the cached reference without closing it, so the next getInstance builds a new
    // database object.
    public static void clearInstance() {
        instance = null;
    }

    private static OfflineCheckPointFileDatabase instance;

    public static synchronized OfflineCheckPointFileDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    OfflineCheckPointFileDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    //set it private so it will not be access from other class or any other place
    private static final String DB_NAME = "checkpointfile_db";

}
