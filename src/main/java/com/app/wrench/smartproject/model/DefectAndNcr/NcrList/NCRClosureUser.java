/*
 * Pairs a USER_ID with an NCR_ID and OPERATION_ID as a three-field Gson bean, each field mapped to
 * the JSON key of the same name.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRClosureUser {

    /**
     * The fields are boxed Integers, so absent keys leave null and nothing fills in a default.
     */
    @SerializedName("NCR_ID")
    @Expose
    private Integer NCR_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("USER_ID")
    @Expose
    private Integer USER_ID;

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }
}
