package com.app.wrench.smartproject.tabs_timesheet.fragments

import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.tabs_timesheet.apiModels.ActivityTimeLogApproval

/**
 * Same call as confirmApprovalShowError; the Boolean is passed through unchanged.
 */
private suspend fun TimeLogViewModel.onRejectShowError(
    list: List<ActivityTimeLogApproval>
): Boolean {
    return commonService.showError(list, MyApplication.getAppContext())
}
