/*
 * Room entity linking an object to the lookup-list entries chosen for it. All five columns form
 * the key and there is no other data, so an object may hold several LOV ids for one
 * characteristic. Inserting an identical row again just rewrites it. The DAO reads and deletes
 * these rows by OBJECT_ID alone.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"OBJECT_ID", "OBJECT_TYPE", "CLASS_ID", "CHAR_ID", "LOV_ID"}, tableName = "Custom_Object_Lov_Table")
public class Custom_Object_Lov_Table {

    @ColumnInfo(name = "OBJECT_ID")
    private int OBJECT_ID;

    @ColumnInfo(name = "OBJECT_TYPE")
    private int OBJECT_TYPE;

    // Room builds rows through this constructor and matches parameters to fields by name, so the
    // parameter names must stay equal to the field names.
    public Custom_Object_Lov_Table(int OBJECT_ID, int OBJECT_TYPE, int CLASS_ID, int CHAR_ID, int LOV_ID) {

        this.OBJECT_ID = OBJECT_ID;
        this.OBJECT_TYPE = OBJECT_TYPE;
        this.CLASS_ID = CLASS_ID;
        this.CHAR_ID = CHAR_ID;
        this.LOV_ID = LOV_ID;


    }

    @ColumnInfo(name = "CLASS_ID")
    private int CLASS_ID;

    @ColumnInfo(name = "CHAR_ID")
    private int CHAR_ID;

    @ColumnInfo(name = "LOV_ID")
    private int LOV_ID;


    public int getCHAR_ID() {
        return CHAR_ID;
    }

    public int getCLASS_ID() {
        return CLASS_ID;
    }

    public int getLOV_ID() {
        return LOV_ID;
    }

    public int getOBJECT_ID() {
        return OBJECT_ID;
    }

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setCHAR_ID(int CHAR_ID) {
        this.CHAR_ID = CHAR_ID;
    }

    public void setCLASS_ID(int CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setLOV_ID(int LOV_ID) {
        this.LOV_ID = LOV_ID;
    }

    public void setOBJECT_ID(int OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }


}
