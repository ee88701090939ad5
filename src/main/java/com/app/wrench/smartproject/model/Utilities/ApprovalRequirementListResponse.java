/*
 * Wraps the approval-requirement reply, which is the BaseResponse status fields plus the list
 * under the JSON key ApprovalRequirementLists.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalRequirementListResponse extends BaseResponse {

    @SerializedName("ApprovalRequirementLists")
    @Expose
    List<ApprovalRequirementList> ApprovalRequirementLists;

    /**
     * Returns null, not an empty list, when the reply has no ApprovalRequirementLists key.
     */
    public List<ApprovalRequirementList> getApprovalRequirementLists() {
        return ApprovalRequirementLists;
    }
}
