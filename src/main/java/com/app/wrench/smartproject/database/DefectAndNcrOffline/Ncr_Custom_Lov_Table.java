/*
 * Room entity holding LOV entries, each with LOV_VALUE, LOV_DISPLAY and LOV_DESCRIPTION text,
 * keyed on CLASS_ID, CHAR_ID and LOV_ID together with ORDER_ID and OBJECT_TYPE. Because order and
 * object type are in the key, the same LOV under two orders is kept as two separate rows.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The three id columns in the key are primitive ints, so they can never be null; an entry saved
 * without them is keyed on 0, and a second such entry for the same order and object type collides
 * with it.
 */
@Entity(tableName = "Ncr_Custom_Lov_Table", primaryKeys = {"CLASS_ID", "CHAR_ID", "LOV_ID", "ORDER_ID", "OBJECT_TYPE"})
public class Ncr_Custom_Lov_Table {

    @ColumnInfo(name = "CHAR_ID")
    private int CHAR_ID;

    @ColumnInfo(name = "CLASS_ID")
    private int CLASS_ID;


    // The three text columns are independent and nullable; nothing here falls back from one to
    // another when one is missing.
    @ColumnInfo(name = "LOV_DESCRIPTION")
    private String LOV_DESCRIPTION;

    @ColumnInfo(name = "LOV_DISPLAY")
    private String LOV_DISPLAY;

    @ColumnInfo(name = "LOV_ID")
    private int LOV_ID;

    @ColumnInfo(name = "LOV_VALUE")
    private String LOV_VALUE;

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

    public String getLOV_DESCRIPTION() {
        return LOV_DESCRIPTION;
    }

    public String getLOV_DISPLAY() {
        return LOV_DISPLAY;
    }

    public int getLOV_ID() {
        return LOV_ID;
    }

    public String getLOV_VALUE() {
        return LOV_VALUE;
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

    public void setLOV_DESCRIPTION(String LOV_DESCRIPTION) {
        this.LOV_DESCRIPTION = LOV_DESCRIPTION;
    }

    public void setLOV_DISPLAY(String LOV_DISPLAY) {
        this.LOV_DISPLAY = LOV_DISPLAY;
    }

    public void setLOV_ID(int LOV_ID) {
        this.LOV_ID = LOV_ID;
    }

    public void setLOV_VALUE(String LOV_VALUE) {
        this.LOV_VALUE = LOV_VALUE;
    }

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(@NonNull Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }
}
