/*
 * Room entity in which all seven columns make up the primary key, so each row only records that a
 * combination of CLASS_ID, CHAR_ID, LOV_ID, CUSTOM_TYPE and CUSTOM_TYPE_ID exists for an order and
 * object type. It carries no display text, so any label for the LOV_ID has to be read from
 * elsewhere.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "Ncr_Custom_Project_Folder_Lov_Table", primaryKeys = {"CLASS_ID", "CHAR_ID", "LOV_ID", "CUSTOM_TYPE", "CUSTOM_TYPE_ID", "ORDER_ID", "OBJECT_TYPE"})
public class Ncr_Custom_Project_Folder_Lov_Table {

    @ColumnInfo(name = "CHAR_ID")
    private int CHAR_ID;

    @ColumnInfo(name = "CLASS_ID")
    private int CLASS_ID;

    // CUSTOM_TYPE and CUSTOM_TYPE_ID are both in the key, so one LOV can be linked to several
    // custom types, or to several ids of one type, as separate rows; left unset they default to 0.
    @ColumnInfo(name = "CUSTOM_TYPE")
    private int CUSTOM_TYPE;

    @ColumnInfo(name = "CUSTOM_TYPE_ID")
    private int CUSTOM_TYPE_ID;

    @ColumnInfo(name = "LOV_ID")
    private int LOV_ID;

    @ColumnInfo(name = "OBJECT_TYPE")
    @NonNull
    private Integer OBJECT_TYPE;

    @ColumnInfo(name = "ORDER_ID")
    @NonNull
    private Integer ORDER_ID;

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

    @NonNull
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    @NonNull
    public Integer getORDER_ID() {
        return ORDER_ID;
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

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(@NonNull Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }
}
