/*
 * Keeps one process-wide Room database object for the criteria table, built lazily on first
 * request and reused until clearInstance drops the reference.
 */
package com.app.wrench.smartproject.database.AdditionalFilterCustomProperty;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(
        entities = {AdditionalFilterCustomPropTable.class},
        version = 1,
        exportSchema = false
)
public abstract class AdditionalFilterCustomPropDatabase extends RoomDatabase {
    private static final String DB_NAME = "additionalFilterCustomProp_db";
    // Cached database object; null before the first getInstance call and after clearInstance.
    private static AdditionalFilterCustomPropDatabase instance;

    public static synchronized AdditionalFilterCustomPropDatabase getInstance(Context context) {

        //Check condition to create database only if it does not exist
        if (instance == null) {
            // Uses the application context so the database never holds the caller's activity.
            // Main-thread queries are allowed, so the DAO may run on the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AdditionalFilterCustomPropDatabase.class,
                    DB_NAME)
                    // Wipes and rebuilds instead of migrating if no Migration object.
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract AdditionalFilterCustomPropDao additionalFilterCustomPropDaoDao();

    public static void clearInstance() {
        // Only drops the reference; the next getInstance call builds a new database object.
        instance = null;
    }
}
