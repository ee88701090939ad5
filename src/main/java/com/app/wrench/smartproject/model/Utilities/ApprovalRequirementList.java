/*
 * Holds one approval-requirement entry that Gson reads from JSON, with a code, a description and a
 * Selected value; ApprovalRequirementListResponse carries a list of these entries.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalRequirementList {

    @SerializedName("ApprovalRequirementCode")
    @Expose
    private String ApprovalRequirementCode;

    @SerializedName("ApprovalRequirementDescription")
    @Expose
    private String ApprovalRequirementDescription;

    /**
     * Selected is an int, so an entry whose JSON lacks the key reads as 0 rather than null.
     */
    @SerializedName("Selected")
    @Expose
    private int Selected;

    public String getApprovalRequirementCode() {
        return ApprovalRequirementCode;
    }

    public String getApprovalRequirementDescription() {
        return ApprovalRequirementDescription;
    }

    public int getSelected() {
        return Selected;
    }

    public void setApprovalRequirementCode(String approvalRequirementCode) {
        ApprovalRequirementCode = approvalRequirementCode;
    }

    public void setApprovalRequirementDescription(String approvalRequirementDescription) {
        ApprovalRequirementDescription = approvalRequirementDescription;
    }

    public void setSelected(int selected) {
        Selected = selected;
    }
}
