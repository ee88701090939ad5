/*
 * Holds one diagnostic log entry: an id that SQLite assigns when the entry is inserted with 0, and
 * optional text. Room maps both through the accessors.
 */
package com.app.wrench.smartproject.database.DiagnosticLogs;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LogDetailsTable")
public class LogDetailsTable {
    /**
     * LOG_ID is left at 0 on new objects so that insertion generates the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "LOG_ID")
    private int LOG_ID;

    @ColumnInfo(name = "LOG_TEXT")
    public String LOG_TEXT;

    public int getLOG_ID() {
        return LOG_ID;
    }

    public String getLOG_TEXT() {
        return LOG_TEXT;
    }

    public void setLOG_ID(int LOG_ID) {
        this.LOG_ID = LOG_ID;
    }

    public void setLOG_TEXT(String LOG_TEXT) {
        this.LOG_TEXT = LOG_TEXT;
    }
}
