/*
 * Room entity for the Boq table, with one row per order, object type and item. The fields map one
 * to one onto columns and are reached only through plain getters and setters. Room fills an
 * instance column by column when loading and reads it back the same way when inserting.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The primary key is the triple of order, item and object type, so one item id may appear under
 * several orders or types. An insert whose triple already exists conflicts, and the DAO's REPLACE
 * strategy then overwrites the stored row.
 */
@Entity(tableName = "Boq", primaryKeys = {"ORDER_ID", "BOQ_ITEM_ID", "OBJECT_TYPE"})

public class Boq {

    // A primitive int, so an instance whose order was never set holds 0 rather than null and is
    // stored under order 0.
    @NonNull
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;
    // Boxed, but part of the key and marked non-null, so the column is created NOT NULL and
    // inserting an instance with this left null fails.
    @NonNull
    @ColumnInfo(name = "OBJECT_TYPE")
    private Integer OBJECT_TYPE;
    @NonNull
    @ColumnInfo(name = "BOQ_ITEM_ID")
    private Integer BOQ_ITEM_ID;
    // The columns from here on are nullable boxed values: a null is stored as SQL NULL and read
    // back as null, so callers must check before unboxing.
    @ColumnInfo(name = "BOQ_ID")
    private Integer BOQ_ID;
    @ColumnInfo(name = "SPECIALISATION_ID")
    private Integer SPECIALISATION_ID;
    @ColumnInfo(name = "BOQ_ITEM_TYPE")
    private Integer BOQ_ITEM_TYPE;
    @ColumnInfo(name = "BOQ_PARENT_ITEM_ID")
    private Integer BOQ_PARENT_ITEM_ID;
    @ColumnInfo(name = "BOQ_ITEM_CODE")
    private String BOQ_ITEM_CODE;
    @ColumnInfo(name = "BOQ_ITEM_DESCRIPTION")
    private String BOQ_ITEM_DESCRIPTION;
    @ColumnInfo(name = "HAS_CHILD")
    private Integer HAS_CHILD;
    @ColumnInfo(name = "LEVEL")
    private Integer LEVEL;

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    @NonNull
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    @NonNull
    public Integer getBOQ_ITEM_ID() {
        return BOQ_ITEM_ID;
    }

    public void setBOQ_ITEM_ID(@NonNull Integer BOQ_ITEM_ID) {
        this.BOQ_ITEM_ID = BOQ_ITEM_ID;
    }

    public Integer getBOQ_ID() {
        return BOQ_ID;
    }

    public void setBOQ_ID(Integer BOQ_ID) {
        this.BOQ_ID = BOQ_ID;
    }

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public Integer getBOQ_ITEM_TYPE() {
        return BOQ_ITEM_TYPE;
    }

    public void setBOQ_ITEM_TYPE(Integer BOQ_ITEM_TYPE) {
        this.BOQ_ITEM_TYPE = BOQ_ITEM_TYPE;
    }

    public Integer getBOQ_PARENT_ITEM_ID() {
        return BOQ_PARENT_ITEM_ID;
    }

    public void setBOQ_PARENT_ITEM_ID(Integer BOQ_PARENT_ITEM_ID) {
        this.BOQ_PARENT_ITEM_ID = BOQ_PARENT_ITEM_ID;
    }

    public String getBOQ_ITEM_CODE() {
        return BOQ_ITEM_CODE;
    }

    public void setBOQ_ITEM_CODE(String BOQ_ITEM_CODE) {
        this.BOQ_ITEM_CODE = BOQ_ITEM_CODE;
    }

    public String getBOQ_ITEM_DESCRIPTION() {
        return BOQ_ITEM_DESCRIPTION;
    }

    public void setBOQ_ITEM_DESCRIPTION(String BOQ_ITEM_DESCRIPTION) {
        this.BOQ_ITEM_DESCRIPTION = BOQ_ITEM_DESCRIPTION;
    }

    public Integer getHAS_CHILD() {
        return HAS_CHILD;
    }

    public void setHAS_CHILD(Integer HAS_CHILD) {
        this.HAS_CHILD = HAS_CHILD;
    }

    public Integer getLEVEL() {
        return LEVEL;
    }

    public void setLEVEL(Integer LEVEL) {
        this.LEVEL = LEVEL;
    }
}
