/*
 * Maps one row of RestrictedFileType_Table, keyed by FILE_TYPE. Each row holds the object type, id
 * and sub-type it applies to and the restricted type as text. All fields are private, so Room
 * reaches them through the getters and setters.
 */
package com.app.wrench.smartproject.database.ControlSettingsOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RestrictedFileType_Table")
public class RestrictedFileType_Table {
    @PrimaryKey
    @ColumnInfo(name = "FILE_TYPE")
    private int FILE_TYPE;
    /**
     * The three int fields map to NOT NULL columns and hold 0 when never set.
     */
    @ColumnInfo(name = "OBJECT_TYPE")
    private int OBJECT_TYPE;
    @ColumnInfo(name = "OBJECT_ID")
    private int OBJECT_ID;
    @ColumnInfo(name = "OBJECT_SUB_TYPE")
    private int OBJECT_SUB_TYPE;
    /**
     * The only nullable column; a null value is stored as SQL NULL.
     */
    @ColumnInfo(name = "RESTRICTED_FILE_TYPE")
    private String RESTRICTED_FILE_TYPE;

    public int getFILE_TYPE() {
        return FILE_TYPE;
    }

    public int getOBJECT_ID() {
        return OBJECT_ID;
    }

    public int getOBJECT_SUB_TYPE() {
        return OBJECT_SUB_TYPE;
    }

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public String getRESTRICTED_FILE_TYPE() {
        return RESTRICTED_FILE_TYPE;
    }

    public void setFILE_TYPE(int FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public void setOBJECT_ID(int OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_SUB_TYPE(int OBJECT_SUB_TYPE) {
        this.OBJECT_SUB_TYPE = OBJECT_SUB_TYPE;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setRESTRICTED_FILE_TYPE(String RESTRICTED_FILE_TYPE) {
        this.RESTRICTED_FILE_TYPE = RESTRICTED_FILE_TYPE;
    }
}
