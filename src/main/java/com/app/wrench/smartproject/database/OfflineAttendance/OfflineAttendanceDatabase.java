package com.app.wrench.smartproject.database.OfflineAttendance;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;

/**
 * Attendance marked while offline, and the projects it can be marked against. Version 3 with
 * destructive fallback: a database of another version is dropped and recreated.
 */
@Database(entities = {Offline_attendance_Table.class, Project_Table.class}, version = 3, exportSchema = false)
public abstract class OfflineAttendanceDatabase extends RoomDatabase {
    private static final String DB_NAME = "offlineAttendance_db";
    private static OfflineAttendanceDatabase instance;

    public abstract OfflineAttendanceDao offlineAttendanceDaoDao();

    // Synchronized so that concurrent first calls cannot build two database instances.
    public static synchronized OfflineAttendanceDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                            OfflineAttendanceDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // After this call, the next getInstance builds a new database object.
    public static void clearInstance() {
        instance = null;
    }
}
