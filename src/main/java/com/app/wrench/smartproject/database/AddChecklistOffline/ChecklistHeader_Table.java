/*
 * Room entity for checklist_header_Table: one row per header, holding an object type and id, a
 * bulk-check security value and error text. Every column except the auto-numbered ID is a nullable
 * wrapper or String, and Room reads and writes the private fields through these accessors.
 */
package com.app.wrench.smartproject.database.AddChecklistOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "checklist_header_Table")
public class ChecklistHeader_Table {

    /**
     * An ID of 0 counts as unset, so on insert SQLite assigns the next key; give another value
     * only to target an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID") private int ID;
    @ColumnInfo(name = "OBJECT_TYPE") private Integer OBJECT_TYPE;
    @ColumnInfo(name = "OBJECT_ID") private Integer OBJECT_ID;
    /**
     * A nullable Integer, so callers that unbox it into an int throw when the column is NULL.
     */
    @ColumnInfo(name = "BULK_CHECK_SECURITY") private Integer BULK_CHECK_SECURITY;
    @ColumnInfo(name = "ERROR_MESSAGE") private String ERROR_MESSAGE;

    public Integer getBULK_CHECK_SECURITY() {
        return BULK_CHECK_SECURITY;
    }

    public String getERROR_MESSAGE() {
        return ERROR_MESSAGE;
    }

    public int getID() {
        return ID;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setBULK_CHECK_SECURITY(Integer BULK_CHECK_SECURITY) {
        this.BULK_CHECK_SECURITY = BULK_CHECK_SECURITY;
    }

    public void setERROR_MESSAGE(String ERROR_MESSAGE) {
        this.ERROR_MESSAGE = ERROR_MESSAGE;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }
}
