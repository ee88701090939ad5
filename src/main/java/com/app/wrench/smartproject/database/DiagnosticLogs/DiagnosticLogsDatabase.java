/*
 * Provides one process-wide Room database for diagnostic logs, built lazily on the first request
 * from the application context. Queries may run on the main thread. A version change without a
 * migration drops and recreates the log table, so its stored entries are lost. clearInstance only
 * forgets the reference, and the next getInstance call builds a new database object.
 */
package com.app.wrench.smartproject.database.DiagnosticLogs;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {LogDetailsTable.class},version = 1,exportSchema = false)
public abstract class DiagnosticLogsDatabase extends RoomDatabase {
    private static DiagnosticLogsDatabase instance = null;
    private static final String DB_NAME = "diagnosticLogs_db";
    public abstract DiagnosticLogsDao diagnosticLogsDao();

    public synchronized static DiagnosticLogsDatabase getInstance(Context context) {

        if(instance ==null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DiagnosticLogsDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();

        }

        return instance;

    }
    public static void clearInstance() {
        instance = null;
    }
}
