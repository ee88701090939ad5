/*
 * Holds three annotated int ids (ISSUE_ID, OPERATION_ID, USER_ID) and four unannotated values
 * (LOGIN_NAME, STATUS, userName, name) for Gson. The unannotated values depend on setters or on
 * Gson's default field-name mapping.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueClosureUser {
    @SerializedName("ISSUE_ID")
    @Expose
    private int ISSUE_ID;
    private String LOGIN_NAME;
    @SerializedName("OPERATION_ID")
    @Expose
    private int OPERATION_ID;
    private Integer STATUS;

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

    /**
     * Declared after the methods but mapped like the other ids, and as an int it reads 0 when the
     * key is absent.
     */
    @SerializedName("USER_ID")
    @Expose
    private int USER_ID;

    private String userName;
    private String name;
}
