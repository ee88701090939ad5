/*
 * Links an IDOC_ID to an NCR_ID and OPERATION_ID as a Gson bean with one getter and one setter per
 * field and no other behaviour.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRDocument {

    /**
     * Each Integer field stays null until it is set or deserialized, so callers must check before
     * unboxing.
     */
    @SerializedName("IDOC_ID")
    @Expose
    private Integer IDOC_ID;
    @SerializedName("NCR_ID")
    @Expose
    private Integer NCR_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;

    public Integer getIDOC_ID() {
        return IDOC_ID;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setIDOC_ID(Integer IDOC_ID) {
        this.IDOC_ID = IDOC_ID;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }
}
