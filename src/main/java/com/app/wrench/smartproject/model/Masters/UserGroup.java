/*
 * One group link for a user, mapped by Gson from the JSON keys GROUP_CODE, OPERATION_ID, IS_ADMIN
 * and IS_PRIMARY.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserGroup {

    @SerializedName("GROUP_CODE")
    @Expose
    private Integer gROUPCODE;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer oPERATIONID;
    /**
     * IS_ADMIN and IS_PRIMARY arrive as Integer, not boolean, so callers compare the numbers
     * themselves. A missing key leaves its field null, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("IS_ADMIN")
    @Expose
    private Integer iSADMIN;
    @SerializedName("IS_PRIMARY")
    @Expose
    private Integer iSPRIMARY;

    public Integer getGROUPCODE() {
        return gROUPCODE;
    }

    public Integer getISADMIN() {
        return iSADMIN;
    }

    public Integer getISPRIMARY() {
        return iSPRIMARY;
    }

    public Integer getOPERATIONID() {
        return oPERATIONID;
    }

    public void setGROUPCODE(Integer gROUPCODE) {
        this.gROUPCODE = gROUPCODE;
    }

    public void setISADMIN(Integer iSADMIN) {
        this.iSADMIN = iSADMIN;
    }

    public void setISPRIMARY(Integer iSPRIMARY) {
        this.iSPRIMARY = iSPRIMARY;
    }

    public void setOPERATIONID(Integer oPERATIONID) {
        this.oPERATIONID = oPERATIONID;
    }

}
