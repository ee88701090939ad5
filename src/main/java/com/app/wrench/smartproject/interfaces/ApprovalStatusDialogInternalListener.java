/*
 * Callback that hands a list of ApprovalStatusList entries back to its implementer.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.ApprovalStatusList;

import java.util.List;

public interface ApprovalStatusDialogInternalListener {
    public void getApprovalStatusList(List<ApprovalStatusList> approvalStatusList);
}
