package com.app.wrench.smartproject.tabs_timesheet.fragments

import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.tabs_timesheet.apiModels.ActivityTimeLogApproval

/**
 * Uses the application context, not an activity, and passes the Boolean through unchanged.
 */
private suspend fun TimeLogViewModel.confirmApprovalShowError(
    list: List<ActivityTimeLogApproval>
): Boolean {
    return commonService.showError(list, MyApplication.getAppContext())
}
