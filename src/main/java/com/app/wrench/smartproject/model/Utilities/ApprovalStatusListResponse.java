/*
 * Wraps the approval-status reply by adding the list under the JSON key ApprovalStatusList to
 * BaseResponse; the setter lets code replace that list after parsing.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalStatusListResponse extends BaseResponse {

    @SerializedName("ApprovalStatusList")
    @Expose
    List<ApprovalStatusList> ApprovalStatusList;

    public List<ApprovalStatusList> getApprovalStatusList() {
        return ApprovalStatusList;
    }

    public void setApprovalStatusList(List<ApprovalStatusList> approvalStatusList) {
        ApprovalStatusList = approvalStatusList;
    }
}
