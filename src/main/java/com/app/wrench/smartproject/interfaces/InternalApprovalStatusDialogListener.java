/*
 * Callback that hands back a list of InternalApprovalStatusList entries, a type distinct from
 * ApprovalStatusList.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusList;

import java.util.List;

public interface InternalApprovalStatusDialogListener {
    public void getInternalApprovalStatusData(List<InternalApprovalStatusList> internalApprovalStatusLists);
}
