/*
 * Keeps one shared Room database for the checkout table and hands out its DAO. getInstance builds
 * the database on its first call under the class lock and returns the same object after that;
 * clearInstance drops the reference, so the next call builds a new one.
 */
package com.app.wrench.smartproject.database.DocumentCheckout;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.app.wrench.smartproject.database.OfflineAttendance.Converters;

@Database(entities = {DocumentCheckout_Table.class},
        version = 2, exportSchema = false)

@TypeConverters({Converters.class})
public abstract class DocumentCheckoutDatabase extends RoomDatabase {
    private static DocumentCheckoutDatabase instance;
    private static final String DB_NAME = "documentCheckout_db";

    public abstract DocumentCheckoutDao documentCheckoutDao();

    //To make it singleton. To get one instance of DB
    public static  synchronized DocumentCheckoutDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding on to a caller's Activity. A
            // version change without a migration wipes the table, and DAO calls may run on the
            // main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    DocumentCheckoutDatabase.class, DB_NAME)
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
