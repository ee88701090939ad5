/*
 * Room entity storing one text value for each object, object type, class and characteristic. Those
 * four columns are the key, so under the DAO's REPLACE insert a second value for the same
 * characteristic of an object replaces the first. For example, two inserts for (5, 0, 3, 7) leave
 * only the later VALUE. The DAO reads and deletes these rows by OBJECT_ID only.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"OBJECT_ID", "OBJECT_TYPE", "CLASS_ID", "CHAR_ID"}, tableName = "Custom_Object_Values_Table")
public class Custom_Object_Values_Table {

    @ColumnInfo(name = "OBJECT_ID")
    private int OBJECT_ID;

    @ColumnInfo(name = "OBJECT_TYPE")
    private int OBJECT_TYPE;

    @ColumnInfo(name = "CLASS_ID")
    private int CLASS_ID;

    @ColumnInfo(name = "CHAR_ID")
    private int CHAR_ID;

    // Stored as text for every characteristic.
    @ColumnInfo(name = "VALUE")
    private String VALUE;

    // Room fills rows through this constructor, matching each parameter to its field by name.
    public Custom_Object_Values_Table(int OBJECT_ID, int OBJECT_TYPE, int CLASS_ID, int CHAR_ID, String VALUE) {
        this.OBJECT_ID = OBJECT_ID;
        this.OBJECT_TYPE = OBJECT_TYPE;
        this.CLASS_ID = CLASS_ID;
        this.CHAR_ID = CHAR_ID;
        this.VALUE = VALUE;
    }

    public int getCHAR_ID() {
        return CHAR_ID;
    }

    public int getCLASS_ID() {
        return CLASS_ID;
    }

    public int getOBJECT_ID() {
        return OBJECT_ID;
    }

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setCHAR_ID(int CHAR_ID) {
        this.CHAR_ID = CHAR_ID;
    }

    public void setCLASS_ID(int CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setOBJECT_ID(int OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }


}
