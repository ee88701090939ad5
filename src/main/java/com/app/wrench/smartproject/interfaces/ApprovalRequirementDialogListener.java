/*
 * Callback that returns a list of ApprovalRequirementList entries to the implementing class.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;

import java.util.List;

public interface ApprovalRequirementDialogListener {
    public void getApprovalRequirementData(List<ApprovalRequirementList> approvalRequirementList);
}
