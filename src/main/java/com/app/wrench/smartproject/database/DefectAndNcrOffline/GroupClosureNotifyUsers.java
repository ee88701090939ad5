/*
 * Room entity listing the users attached to a group for an order and object type, with the login
 * and display name stored beside each USER_ID. The key spans five columns, so one user may sit in
 * the same group twice under different USER_TYPE values, while a repeat with all five equal
 * collides with the existing row.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "GroupClosureNotifyUsers",  primaryKeys = {"GROUP_ID","USER_TYPE","ORDER_ID","OBJECT_TYPE","USER_ID"})
public class GroupClosureNotifyUsers {
    // The numeric key columns are primitive ints, so an id never set is written as 0 rather than
    // left empty.
    @ColumnInfo(name = "GROUP_ID")
    @NonNull
    private int GROUP_ID;

    @ColumnInfo(name = "LOGIN_NAME")
    private String LOGIN_NAME;

    @ColumnInfo(name = "OBJECT_TYPE")
    @NonNull
    private int OBJECT_TYPE;

    @ColumnInfo(name = "ORDER_ID")
    @NonNull
    private int ORDER_ID;

    @ColumnInfo(name = "USER_ID")
    @NonNull
    private int USER_ID;

    @ColumnInfo(name = "USER_NAME")
    private String USER_NAME;

    // Text and part of the key, so it must be non-null when the row is inserted; a null here makes
    // the insert fail.
    @ColumnInfo(name = "USER_TYPE")
    @NonNull
    private String USER_TYPE;

    public int getGROUP_ID() {
        return GROUP_ID;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setGROUP_ID(int GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }
}
