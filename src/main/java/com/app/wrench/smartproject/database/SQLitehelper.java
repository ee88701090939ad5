/*
 * Keeps a local SQLite table of attachment rows, each with a file name, path and size plus the
 * document number, revision and id read from shared preferences at insert time. Insert and delete
 * open the database, run one statement and close it. selectCount closes its cursor after counting,
 * while selectData returns an open Cursor for the caller to read. A schema version change drops
 * and recreates the table.
 */
package com.app.wrench.smartproject.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.wrench.smartproject.MyApplication;

public class SQLitehelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION=1;
    private static final String DATABASE_NAME="smartproject_db";
    private static final String TABLE_NAME="ATTACH";
    private static final String COLUMN_ID="ID";
    private static final String COLUMN_FIRST_NAME="FILE_NAME";
    private static final String COLUMN_SECOND_NAME="FILE_PATH";
    private static final String COLUMN_THIRD_NAME="FILE_SIZE";
    private static final String COLUMN_FOURTH_NAME="DOC_NO";
    private static final String COLUMN_FIFTH_NAME="DOC_REV_NO";
    private static final String COLUMN_SIXTH_NAME="DOC_ID";
    private static final String COLUMN_LAST_NAME="UPLOADED_SIZE";
    private SQLiteDatabase database;

    public SQLitehelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID autoincrements; every other column, sizes and numeric ids included, is declared
        // VARCHAR, so values are stored and read back as text.
        String query = " create table "+ TABLE_NAME+" ("+
                COLUMN_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT,"+
                COLUMN_FIRST_NAME +" VARCHAR," +
                COLUMN_SECOND_NAME+ " VARCHAR,"+
                COLUMN_THIRD_NAME+ " VARCHAR,"+
                COLUMN_FOURTH_NAME+ " VARCHAR,"+
                COLUMN_FIFTH_NAME+ " VARCHAR,"+
                COLUMN_SIXTH_NAME+ " VARCHAR,"+
                COLUMN_LAST_NAME+ " VARCHAR"+
                ")";
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and rebuilds it through onCreate, so stored attachment rows are lost on
        // a version change.
        String query = "DROP TABLE IF EXISTS "+TABLE_NAME;
        db.execSQL(query);
        onCreate(db);
    }

    public void insertRecord(String fileName,String filepath,String fileSize){
        SharedPreferences myPrefs = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        // Missing preference keys fall back to -1 for the id and revision and to null for the
        // number; String.valueOf turns null into the text "null", so with no doc_no stored, DOC_NO
        // becomes "null".
        int docId = myPrefs.getInt("doc_id", -1);
        int rev = myPrefs.getInt("doc_rev_no", -1);
        String docNo = myPrefs.getString("doc_no", null);
        database=getReadableDatabase();
        // UPLOADED_SIZE is left out of the column list, so new rows hold NULL there.
        String query = "INSERT INTO "+TABLE_NAME+ "("+ COLUMN_FIRST_NAME+","+ COLUMN_SECOND_NAME+","+COLUMN_THIRD_NAME+","+COLUMN_FOURTH_NAME+","+COLUMN_FIFTH_NAME+","+COLUMN_SIXTH_NAME+") VALUES(?,?,?,?,?,?)";
        database.execSQL(query, new Object[]{String.valueOf(fileName), String.valueOf(filepath), String.valueOf(fileSize), String.valueOf(docNo), String.valueOf(rev), String.valueOf(docId)});
        database.close();
    }

    public void deleteRecord(int ID){
        database=getReadableDatabase();
        // ID is an int, so the concatenated text is a number: ID 7 gives DELETE FROM ATTACH WHERE
        // ID=7, and an ID with no row deletes nothing.
        String query = "DELETE FROM "+TABLE_NAME+ " WHERE "+ COLUMN_ID+ "="+ID;
        database.execSQL(query);
        database.close();
    }

    public void updateRecord(){
        database=getReadableDatabase();
        database.close();
    }

    public Cursor selectData(){
        database=getReadableDatabase();
        String query = "SELECT * FROM "+ TABLE_NAME;
        Cursor cursor = database.rawQuery(query,null);
        return cursor;
    }

    public int selectCount(){
        database=getReadableDatabase();
        String query = "SELECT * FROM "+ TABLE_NAME;
        int count;
        Cursor cursor = database.rawQuery(query,null);
        // getCount on the full SELECT gives the row count; three inserted rows with one deleted
        // yield 2.
        count = cursor.getCount();
        cursor.close();
        return count;
    }

}
