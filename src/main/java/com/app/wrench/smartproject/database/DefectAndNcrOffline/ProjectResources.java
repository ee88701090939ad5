/*
 * Maps one row of the Room table ProjectResources, a user entry with login and discipline details,
 * to an object whose private fields Room fills and reads through the getters and setters. A row is
 * keyed by USER_ID, ORDER_ID and OBJECT_TYPE together, so the same user can be stored once for
 * each order and object type. No validation happens here, and callers supply the values.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "ProjectResources", primaryKeys = {"USER_ID", "ORDER_ID","OBJECT_TYPE"})
public class ProjectResources {
    // USER_ID is boxed but marked non-null because it is part of the primary key, so a null value
    // here must not reach an insert.
    @NonNull
    @ColumnInfo(name = "USER_ID")
    private Integer USER_ID;

    @NonNull
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;

    @ColumnInfo(name = "USER_NAME")
    private String USER_NAME;

    @ColumnInfo(name = "LOGIN_NAME")
    private String LOGIN_NAME;

    // DISCIPLINE_ID is boxed, so a user without a discipline is stored as null. The primitive
    // ORDER_ID, by contrast, reads 0 when it was never set.
    @ColumnInfo(name = "DISCIPLINE_ID")
    private Integer DISCIPLINE_ID;

    @ColumnInfo(name = "DISCIPLINE_NAME")
    private String DISCIPLINE_NAME;

    @ColumnInfo(name = "DISCIPLINE_CODE")
    private String DISCIPLINE_CODE;

    @NonNull
    @ColumnInfo(name = "OBJECT_TYPE")
    private Integer OBJECT_TYPE;

    public String getDISCIPLINE_CODE() {
        return DISCIPLINE_CODE;
    }

    public Integer getDISCIPLINE_ID() {
        return DISCIPLINE_ID;
    }

    public String getDISCIPLINE_NAME() {
        return DISCIPLINE_NAME;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    @NonNull
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setDISCIPLINE_CODE(String DISCIPLINE_CODE) {
        this.DISCIPLINE_CODE = DISCIPLINE_CODE;
    }

    public void setDISCIPLINE_ID(Integer DISCIPLINE_ID) {
        this.DISCIPLINE_ID = DISCIPLINE_ID;
    }

    public void setDISCIPLINE_NAME(String DISCIPLINE_NAME) {
        this.DISCIPLINE_NAME = DISCIPLINE_NAME;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setOBJECT_TYPE(@NonNull Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
