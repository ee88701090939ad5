/*
 * Maps one row of the Room table ProjectArea to a plain object, and Room reads and writes each
 * private field through its getter and setter, so every column needs both. A row is identified by
 * ORDER_ID, AREA_CODE_ID and OBJECT_TYPE together. With a replacing insert, a second object with
 * the same triple overwrites the stored row instead of adding one. The class does no checks and
 * simply holds whatever values it is given.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The composite key lets one AREA_CODE_ID appear once per order and object type; for example, area
 * 7 may be stored for order "A1" and again for order "B2".
 */
@Entity(tableName = "ProjectArea", primaryKeys = {"ORDER_ID","AREA_CODE_ID", "OBJECT_TYPE"})
public class ProjectArea {
    // This field is not part of the primary key, so two rows may carry the same value here.
    @ColumnInfo(name = "PROJECT_AREA_ID")
    private String PROJECT_AREA_ID;

    @NonNull
    @ColumnInfo(name = "AREA_CODE_ID")
    private int AREA_CODE_ID;

    @NonNull
    @ColumnInfo(name = "ORDER_ID")
    private String ORDER_ID ;

    @ColumnInfo(name = "PARENT_AREA_ID")
    private int PARENT_AREA_ID;

    @ColumnInfo(name = "AREA_CODE")
    private String AREA_CODE;

    @ColumnInfo(name = "AREA_DESCRIPTION")
    private String AREA_DESCRIPTION;

    @ColumnInfo(name = "SERIAL_NUMBER")
    private int SERIAL_NUMBER;
    @ColumnInfo(name = "hasChild")
    private int hasChild;

    // OBJECT_TYPE is a boxed Integer that is part of the primary key, so it must be set before the
    // object is inserted.
    @NonNull
    @ColumnInfo(name = "OBJECT_TYPE")
    private Integer OBJECT_TYPE;

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public int getAREA_CODE_ID() {
        return AREA_CODE_ID;
    }

    public String getAREA_DESCRIPTION() {
        return AREA_DESCRIPTION;
    }

    public int getHasChild() {
        return hasChild;
    }

    @NonNull
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public int getPARENT_AREA_ID() {
        return PARENT_AREA_ID;
    }

    public String getPROJECT_AREA_ID() {
        return PROJECT_AREA_ID;
    }

    public int getSERIAL_NUMBER() {
        return SERIAL_NUMBER;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public void setAREA_CODE_ID(int AREA_CODE_ID) {
        this.AREA_CODE_ID = AREA_CODE_ID;
    }

    public void setAREA_DESCRIPTION(String AREA_DESCRIPTION) {
        this.AREA_DESCRIPTION = AREA_DESCRIPTION;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setPARENT_AREA_ID(int PARENT_AREA_ID) {
        this.PARENT_AREA_ID = PARENT_AREA_ID;
    }

    public void setPROJECT_AREA_ID(String PROJECT_AREA_ID) {
        this.PROJECT_AREA_ID = PROJECT_AREA_ID;
    }

    public void setSERIAL_NUMBER(int SERIAL_NUMBER) {
        this.SERIAL_NUMBER = SERIAL_NUMBER;
    }
}
