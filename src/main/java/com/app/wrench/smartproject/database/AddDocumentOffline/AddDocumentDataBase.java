/*
 * Builds and caches one Room database, at schema version 6, that holds every offline add-document
 * table, and hands out its DAO. getInstance creates it once under the class lock, and later calls
 * return the same object until clearInstance drops the reference. The two migrations carry an
 * existing file from version 4 up to 6.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {Counters_Table.class, Custom_Lov_Table.class,
        Custom_Object_Lov_Table.class, Custom_Object_Values_Table.class,
        Custom_Project_Folder_Lov_Table.class, Doc_Details_Table.class,
        Folder_Table.class, Project_Table.class, Geno_Folder_Properties_Table.class,
        Association_Purpose_Table.class, Doc_Attachments.class,
        Genealogy_Settings_Table.class}, version = 6, exportSchema = false)
public abstract class AddDocumentDataBase extends RoomDatabase {


    private static AddDocumentDataBase instance;
    private static final String DB_NAME = "addDocument_db";

    public static void clearInstance() {
        instance = null;
    }

    // Uses the application context so the cached database does not hold an Activity.
    // allowMainThreadQueries lets DAO calls run on the UI thread, which Room otherwise rejects. No
    // migration path exists below version 4, so Room fails when it opens a file at an older
    // version.
    public synchronized static AddDocumentDataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AddDocumentDataBase.class, DB_NAME).addMigrations(migration4To5, migration5To6)
                    .allowMainThreadQueries()
                    .build();

        }
        return instance;
    }

    static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Geno_Folder_Properties_Table ADD COLUMN EnableEditor INTEGER ");

            // These columns must match the Genealogy_Settings_Table entity exactly, or Room's
            // schema check after the migration fails.
            database.execSQL("CREATE TABLE `Genealogy_Settings_Table` (`CharForFileAndProjectNameForNumberGeneration` TEXT, `GENO_KEY` INTEGER NOT NULL, `CharForFileNameForNumberGeneration` TEXT,  `UseFileAndProjectNameForNumberGeneration` INTEGER NOT NULL,  `UseFileNameForNumberGeneration` INTEGER NOT NULL,  PRIMARY KEY(`GENO_KEY`))");

        }
    };

    static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Doc_Details_Table ADD COLUMN versionNumber INTEGER ");
            database.execSQL("ALTER TABLE Doc_Details_Table ADD COLUMN internalRevisionNumberId INTEGER ");
            database.execSQL("ALTER TABLE Doc_Details_Table ADD COLUMN downloadDate TEXT ");
            // SQLite adds a NOT NULL column to an existing table only when the column has a
            // default, so existing rows get 0.
            database.execSQL("ALTER TABLE Doc_Details_Table ADD COLUMN isCustomPropertyDownloaded INTEGER DEFAULT 0 NOT NULL ");
        }
    };


    public abstract AddDocumentDao addDocumentDao();


}
