/*
 * One plant link for a user, mapped by Gson from the JSON keys PLANT_ID, OPERATION_ID and
 * IS_DEFAULT.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPlant {

    @SerializedName("PLANT_ID")
    @Expose
    private Integer pLANTID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer oPERATIONID;
    /**
     * An Integer flag, not a boolean. It stays null when the key is missing, so compare it with
     * equals rather than unboxing it.
     */
    @SerializedName("IS_DEFAULT")
    @Expose
    private Integer iSDEFAULT;

    public Integer getISDEFAULT() {
        return iSDEFAULT;
    }

    public Integer getOPERATIONID() {
        return oPERATIONID;
    }

    public Integer getPLANTID() {
        return pLANTID;
    }

    public void setISDEFAULT(Integer iSDEFAULT) {
        this.iSDEFAULT = iSDEFAULT;
    }

    public void setOPERATIONID(Integer oPERATIONID) {
        this.oPERATIONID = oPERATIONID;
    }

    public void setPLANTID(Integer pLANTID) {
        this.pLANTID = pLANTID;
    }

}
