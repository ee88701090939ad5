/*
 * Has the same three keys and Integer types as the notification user record, NCR_ID, OPERATION_ID
 * and USER_ID, as its own type.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRResolveUser {

    @SerializedName("NCR_ID")
    @Expose
    private Integer nCRID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer oPERATIONID;
    @SerializedName("USER_ID")
    @Expose
    private Integer uSERID;

    /**
     * Gson binds by field and annotation, not by these method names, so renaming an accessor
     * leaves the JSON unchanged.
     */
    public Integer getNCR_ID() {
        return nCRID;
    }

    public Integer getOPERATION_ID() {
        return oPERATIONID;
    }

    public Integer getUSER_ID() {
        return uSERID;
    }

    public void setNCR_ID(Integer nCRID) {
        this.nCRID = nCRID;
    }

    public void setOPERATION_ID(Integer oPERATIONID) {
        this.oPERATIONID = oPERATIONID;
    }

    public void setUSER_ID(Integer uSERID) {
        this.uSERID = uSERID;
    }

}
