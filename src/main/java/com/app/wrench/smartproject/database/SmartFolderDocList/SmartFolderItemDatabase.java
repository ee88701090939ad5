/*
 * Declares the Room database holding the four folder-id tables at schema version 3. It hands out
 * one shared instance, built lazily on the first request.
 */
package com.app.wrench.smartproject.database.SmartFolderDocList;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {SmartFolder_item_table.class, SmartFolder_task_item_table.class, SmartFolder_correspondance_item_table.class, SmartFolder_task_tree_item_table.class}, version = 3)
public abstract class SmartFolderItemDatabase extends RoomDatabase {

    private static SmartFolderItemDatabase instance;

    public abstract SmartFolderItemDao smartFolderItemDao();

    // The next getInstance call builds a fresh instance.
    public static void clearInstance() {
        instance = null;
    }

    // Synchronized so that two threads cannot both see null and build separate instances; the
    // application context keeps the singleton from holding an Activity.
    public static synchronized SmartFolderItemDatabase getInstance(Context context) {
        if (instance == null) {
            // A version-2 database is upgraded by MIGRATION_2_3 and keeps its rows, while any
            // other version without a migration path is recreated empty. Queries may also run on
            // the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), SmartFolderItemDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_2_3)
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    private static final String DB_NAME = "smartFolderItem_db";

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // NOT NULL DEFAULT 0 gives every existing row isFlatView false, matching the non-null
            // value the insert adapter always binds.
            database.execSQL("ALTER TABLE SmartFolder_task_tree_item_table ADD COLUMN isFlatView INTEGER NOT NULL DEFAULT 0");
        }
    };
}
