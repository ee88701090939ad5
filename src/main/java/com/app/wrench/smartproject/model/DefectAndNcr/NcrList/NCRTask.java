/*
 * Links a task id to an NCR id and an operation id under the JSON keys NCR_ID, OPERATION_ID and
 * TASK_ID.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRTask {

    /**
     * All three are nullable Integers: a key missing from the JSON leaves its field null, and Gson
     * by default omits null fields when writing.
     */
    @SerializedName("NCR_ID")
    @Expose
    private Integer nCRID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer oPERATIONID;
    @SerializedName("TASK_ID")
    @Expose
    private Integer tASKID;

    public Integer getNCR_ID() {
        return nCRID;
    }

    public Integer getOPERATION_ID() {
        return oPERATIONID;
    }

    public Integer getTASK_ID() {
        return tASKID;
    }

    public void setNCR_ID(Integer nCRID) {
        this.nCRID = nCRID;
    }

    public void setOPERATION_ID(Integer oPERATIONID) {
        this.oPERATIONID = oPERATIONID;
    }

    public void setTASK_ID(Integer tASKID) {
        this.tASKID = tASKID;
    }

}
