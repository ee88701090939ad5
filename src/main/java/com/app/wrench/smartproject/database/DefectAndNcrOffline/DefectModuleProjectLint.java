/*
 * Room entity for DefectModuleProjectLint, holding a project id and description for each pair of
 * ORDER_ID and OBJECT_TYPE, read and written by Room through its getters and setters.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Holds one row per (ORDER_ID, OBJECT_TYPE) pair; both are primitive ints, so a row built without
 * setting them is keyed on 0, 0.
 */
@Entity(tableName = "DefectModuleProjectLint" , primaryKeys = {"ORDER_ID" , "OBJECT_TYPE"})
public class DefectModuleProjectLint
{
    @ColumnInfo(name = "PROJECT_ID")
    private String PROJECT_ID;

    @NonNull
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;

    @NonNull
    @ColumnInfo(name = "OBJECT_TYPE")
    private int OBJECT_TYPE;

    @ColumnInfo(name = "PROJECT_DESC")
    private String PROJECT_DESC;

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public String getPROJECT_DESC() {
        return PROJECT_DESC;
    }

    public String getPROJECT_ID() {
        return PROJECT_ID;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setPROJECT_DESC(String PROJECT_DESC) {
        this.PROJECT_DESC = PROJECT_DESC;
    }

    public void setPROJECT_ID(String PROJECT_ID) {
        this.PROJECT_ID = PROJECT_ID;
    }
}
