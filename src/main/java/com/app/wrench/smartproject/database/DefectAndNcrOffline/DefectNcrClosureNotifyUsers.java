/*
 * Room entity for DEFECT_NCR_CLOUSRE_NOTIFY_USERS, storing a user's id, names, operation, type and
 * status against a DEFECT_NCR_ID, with getters and setters that Room uses to fill the private
 * fields.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "DEFECT_NCR_CLOUSRE_NOTIFY_USERS")
public class DefectNcrClosureNotifyUsers
{

    /**
     * DEFECT_NCR_ID alone is the primary key, so the table holds at most one row per
     * DEFECT_NCR_ID; inserting a second row with the same id conflicts, and the outcome depends on
     * the conflict strategy of the DAO insert used.
     */
    @ColumnInfo(name = "DEFECT_NCR_ID")
    @PrimaryKey
    private int DEFECT_NCR_ID;

    @ColumnInfo(name = "USER_ID")
    private int USER_ID;

    @ColumnInfo(name = "USER_NAME")
    private String USER_NAME ;

    @ColumnInfo(name = "LOGIN_NAME")
    private String LOGIN_NAME ;

    @ColumnInfo(name = "OPERATION_ID")
    private Integer OPERATION_ID ;

    @ColumnInfo(name = "USER_TYPE")
    private String USER_TYPE ;

    /**
     * Added by MIGRATION_17_18, so rows from before that migration hold NULL here, which a boxed
     * Integer can represent.
     */
    @ColumnInfo(name = "STATUS")
    private Integer STATUS;

    public int getDEFECT_NCR_ID() {
        return DEFECT_NCR_ID;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getSTATUS() {
        return STATUS;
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

    public void setDEFECT_NCR_ID(int DEFECT_NCR_ID) {
        this.DEFECT_NCR_ID = DEFECT_NCR_ID;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setSTATUS(Integer STATUS) {
        this.STATUS = STATUS;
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
