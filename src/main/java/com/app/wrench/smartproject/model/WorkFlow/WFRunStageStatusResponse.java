/*
 * Extends BaseResponse with the WFRunStageStatus entries read from the wfRunStageStatus key. The
 * list is null, not empty, when that key is missing, so check it before iterating.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WFRunStageStatusResponse extends BaseResponse {

    @SerializedName("wfRunStageStatus")
    @Expose
    private java.util.List<WFRunStageStatus> wfRunStageStatus;

    public java.util.List<WFRunStageStatus> getWfRunStageStatus() {
        return wfRunStageStatus;
    }

    public void setWfRunStageStatus(java.util.List<WFRunStageStatus> wfRunStageStatus) {
        this.wfRunStageStatus = wfRunStageStatus;
    }
}
