/*
 * Room entity for a table whose five integer columns together form the primary key. A row carries
 * no data beyond that combination, and each combination can be stored only once. Room builds and
 * reads rows through the paired getters and setters.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Every column is a primitive int inside the key, so each is NOT NULL. A new object holds 0 in all
 * five until the setters run.
 */
@Entity(tableName = "Custom_Project_Folder_Lov_Table", primaryKeys = {"CLASS_ID","CHAR_ID","LOV_ID","CUSTOM_TYPE","CUSTOM_TYPE_ID"})
public class Custom_Project_Folder_Lov_Table {
    @ColumnInfo(name = "CLASS_ID")
    private int CLASS_ID;
    @ColumnInfo(name = "CHAR_ID")
    private int CHAR_ID;
    @ColumnInfo(name = "LOV_ID")
    private int LOV_ID;
    @ColumnInfo(name = "CUSTOM_TYPE")
    private int CUSTOM_TYPE;
    @ColumnInfo(name = "CUSTOM_TYPE_ID")
    private int CUSTOM_TYPE_ID;

    public int getCHAR_ID() {
        return CHAR_ID;
    }

    public int getCLASS_ID() {
        return CLASS_ID;
    }

    public int getCUSTOM_TYPE() {
        return CUSTOM_TYPE;
    }

    public int getCUSTOM_TYPE_ID() {
        return CUSTOM_TYPE_ID;
    }

    public int getLOV_ID() {
        return LOV_ID;
    }

    public void setCHAR_ID(int CHAR_ID) {
        this.CHAR_ID = CHAR_ID;
    }

    public void setCLASS_ID(int CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setCUSTOM_TYPE(int CUSTOM_TYPE) {
        this.CUSTOM_TYPE = CUSTOM_TYPE;
    }

    public void setCUSTOM_TYPE_ID(int CUSTOM_TYPE_ID) {
        this.CUSTOM_TYPE_ID = CUSTOM_TYPE_ID;
    }

    public void setLOV_ID(int LOV_ID) {
        this.LOV_ID = LOV_ID;
    }
}
