/*
 * Forwards the error list and the application context to commonService.showError and returns its
 * Boolean result.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import com.app.wrench.smartproject.MyApplication

internal suspend fun TimeLogViewModel.confirmApprovalShowError(
    list: List<String>?
): Boolean {
    return commonService.showError(list, MyApplication.getAppContext())
}
