/*
 * Room entity for lookup-list entries, one row for each class, characteristic and LOV id. The
 * display text, value and description are stored as given. The DAO reads them back by full key, by
 * characteristic or by LOV_ID alone, and on insert it replaces a row when all three key columns
 * repeat.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"CLASS_ID", "CHAR_ID", "LOV_ID"}, tableName = "Custom_Lov_Table")
public class Custom_Lov_Table {

    @ColumnInfo(name = "CHAR_ID")
    private int CHAR_ID;

    @ColumnInfo(name = "CLASS_ID")
    private int CLASS_ID;

    @ColumnInfo(name = "LOV_DESCRIPTION")
    private String LOV_DESCRIPTION;

    @ColumnInfo(name = "LOV_DISPLAY")
    private String LOV_DISPLAY;

    // Unique only together with CLASS_ID and CHAR_ID, so a lookup by this id alone can match rows
    // from several characteristics.
    @ColumnInfo(name = "LOV_ID")
    private int LOV_ID;

    @ColumnInfo(name = "LOV_VALUE")
    private String LOV_VALUE;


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


}
