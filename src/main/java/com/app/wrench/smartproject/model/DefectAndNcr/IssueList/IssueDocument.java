/*
 * Links an IDOC_ID to an issue and an operation through three int fields that Gson maps to
 * matching JSON keys.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueDocument {
    /**
     * All three fields are primitive ints, so a key absent from the JSON leaves 0, not null.
     */
    @SerializedName("IDOC_ID")
    @Expose
    private int IDOC_ID;
    @SerializedName("ISSUE_ID")
    @Expose
    private int ISSUE_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private int OPERATION_ID;

    public int getIDOC_ID() {
        return IDOC_ID;
    }

    public int getISSUE_ID() {
        return ISSUE_ID;
    }

    public int getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setIDOC_ID(int IDOC_ID) {
        this.IDOC_ID = IDOC_ID;
    }

    public void setISSUE_ID(int ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }
}
