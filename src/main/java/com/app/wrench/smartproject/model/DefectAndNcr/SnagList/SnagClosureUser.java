/*
 * Holds a user entry with a snag id and an operation id. Only OPERATION_ID, USER_ID and SNAG_ID
 * carry Gson annotations; the other four fields rely on Gson's field-name defaults or on the
 * setters.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnagClosureUser {
    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public String getName() {
        return name;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public Integer getSTATUS() {
        return STATUS;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUserName() {
        return userName;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public void setSTATUS(Integer STATUS) {
        this.STATUS = STATUS;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;

    private String LOGIN_NAME;
    @SerializedName("USER_ID")
    @Expose
    private Integer USER_ID;

    /**
     * Like LOGIN_NAME, these two fields and STATUS below map to keys spelled exactly as the field
     * names under default Gson.
     */
    private String name;
    private String userName;

    @SerializedName("SNAG_ID")
    @Expose
    private Integer SNAG_ID;
    private Integer STATUS;
}
