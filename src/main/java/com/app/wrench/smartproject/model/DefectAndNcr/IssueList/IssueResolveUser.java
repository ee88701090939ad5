/*
 * Holds one issue-user link as a plain Gson-mapped bean: fields are filled from JSON or written to
 * it and read back through getters and setters, with no logic in between. Only ISSUE_ID,
 * OPERATION_ID and USER_ID carry @Expose and explicit key names.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueResolveUser {

    /**
     * This is a primitive int, so a missing ISSUE_ID key leaves 0 rather than null, and that 0 is
     * still written out on serialization.
     */
    @SerializedName("ISSUE_ID")
    @Expose
    private int ISSUE_ID;

    public int getISSUE_ID() {
        return ISSUE_ID;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public String getName() {
        return name;
    }

    public int getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getSTATUS() {
        return STATUS;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public String getUserName() {
        return userName;
    }

    public String LOGIN_NAME;
    private String name;

    public void setISSUE_ID(int ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setSTATUS(Integer STATUS) {
        this.STATUS = STATUS;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @SerializedName("OPERATION_ID")
    @Expose
    private int OPERATION_ID;
    private Integer STATUS;
    @SerializedName("USER_ID")
    @Expose
    public int USER_ID;
    private String userName;
}
