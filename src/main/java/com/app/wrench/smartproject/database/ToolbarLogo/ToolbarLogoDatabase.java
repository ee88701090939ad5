/*
 * Keeps one shared Room database for the stored toolbar logo. It is built on the first getInstance
 * call and reused by later calls. getInstance is synchronized, so two first calls made at once
 * still build only one database. clearInstance drops the reference, so the next getInstance call
 * builds a new one.
 */
package com.app.wrench.smartproject.database.ToolbarLogo;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * No migrations are supplied, so raising the version drops the stored logo through the
 * destructive fallback.
 */
@Database(entities = {ToolbarLogoTable.class}, exportSchema = false, version = 1)
public abstract class ToolbarLogoDatabase extends RoomDatabase {
    private static final String DB_NAME = "toolbarLogo_db";
    private static ToolbarLogoDatabase instance;

    public abstract ToolbarLogoDao toolbarLogoDao();

    public synchronized static ToolbarLogoDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the database never keeps a reference to the
            // activity that first asked for it.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                            ToolbarLogoDatabase.class, DB_NAME)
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
