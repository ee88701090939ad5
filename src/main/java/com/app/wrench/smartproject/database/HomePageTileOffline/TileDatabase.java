/*
 * Keeps one TileDatabase for the whole process, backed by the file tile_db. The synchronized
 * getInstance builds it on first use and returns it after that, and clearInstance drops the
 * reference so that the next call builds a new one.
 */
package com.app.wrench.smartproject.database.HomePageTileOffline;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {TileTable.class},exportSchema = false,version = 2)
public abstract class TileDatabase extends RoomDatabase {
    private static final String DB_NAME = "tile_db";
    private static TileDatabase instance;

    public abstract TileDao tileDao();

    public synchronized static TileDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding a shorter-lived context.
            // When no migration is defined, a version change wipes and recreates the tables, and
            // queries are allowed on the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                            TileDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Only drops the reference; the next getInstance call builds a fresh database object.
    public static void clearInstance(){
        instance =null;
    }
}
