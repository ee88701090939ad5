/*
 * Holds one approver entry as a Gson data object. Annotated fields map to upper-case JSON keys.
 * The unannotated ones (LOGIN_NAME, STATUS, USER_NAME, newelyAdded, userName, name) are filled
 * only through setters, or by their own field names if Gson is not limited to @Expose fields.
 * Getters and setters only read and write the fields, with no checks.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueApproverUser {
    @SerializedName("APPROVED_ON")
    @Expose
    private String APPROVED_ON;

    @SerializedName("DESIGNATION")
    @Expose
    private String DESIGNATION;

    /**
     * Primitive int fields such as this one stay 0 when the JSON omits the key, so 0 cannot be
     * told apart from a missing value.
     */
    @SerializedName("ISSUE_ID")
    @Expose
    private int ISSUE_ID;

    /**
     * Public and also reached through a getter and setter, so code may write it directly without
     * going through setIS_APPROVED.
     */
    @SerializedName("IS_APPROVED")
    @Expose
    public int IS_APPROVED;

    public String LOGIN_NAME;

    /**
     * Boxed, so it stays null when the key is absent, and unboxing getNCR_ID into an int then
     * throws NullPointerException.
     */
    @SerializedName("NCR_ID")
    @Expose
    private Integer NCR_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    public int OPERATION_ID;
    private Integer STATUS;

    @SerializedName("USERDISABLED")
    @Expose
    private int USERDISABLED;

    @SerializedName("USER_ID")
    @Expose
    public int USER_ID;

    public String USER_NAME;
    /**
     * Starts at 0 rather than null, because Gson runs the no-argument constructor and keeps this
     * initializer when no value is supplied.
     */
    private Integer newelyAdded =0;

    public String getAPPROVED_ON() {
        return APPROVED_ON;
    }

    public String getDESIGNATION() {
        return DESIGNATION;
    }

    public int getISSUE_ID() {
        return ISSUE_ID;
    }

    public int getIS_APPROVED() {
        return IS_APPROVED;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public String getName() {
        return name;
    }

    public Integer getNewelyAdded() {
        return newelyAdded;
    }

    public int getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getSTATUS() {
        return STATUS;
    }

    public int getUSERDISABLED() {
        return USERDISABLED;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    /**
     * Reads userName, which is a separate field from USER_NAME, so setting one leaves the other
     * unchanged.
     */
    public String getUserName() {
        return userName;
    }

    public void setAPPROVED_ON(String APPROVED_ON) {
        this.APPROVED_ON = APPROVED_ON;
    }

    public void setDESIGNATION(String DESIGNATION) {
        this.DESIGNATION = DESIGNATION;
    }

    public void setISSUE_ID(int ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setIS_APPROVED(int IS_APPROVED) {
        this.IS_APPROVED = IS_APPROVED;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setSTATUS(Integer STATUS) {
        this.STATUS = STATUS;
    }

    public void setUSERDISABLED(int USERDISABLED) {
        this.USERDISABLED = USERDISABLED;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;
    private String name;

}
