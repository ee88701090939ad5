/*
 * Batch request that wraps a list of ApproveTaskProgress items. Both this wrapper and each item
 * extend BaseRequest. The list stays null until set.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class ApproveTaskProgressRequest extends BaseRequest {
    private List<ApproveTaskProgress> approveTaskProgress;

    public List<ApproveTaskProgress> getApproveTaskProgress() {
        return approveTaskProgress;
    }

    public void setApproveTaskProgress(List<ApproveTaskProgress> approveTaskProgress) {
        this.approveTaskProgress = approveTaskProgress;
    }
}
