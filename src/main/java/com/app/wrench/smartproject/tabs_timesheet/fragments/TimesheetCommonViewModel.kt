/*
 * Holds timesheet state: a user list that decides whether the approver tabs are enabled, and a
 * status colour provider built from the timesheet settings.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import androidx.lifecycle.ViewModel

import com.app.wrench.smartproject.model.Masters.UserDataNew
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse
import com.app.wrench.smartproject.tabs_timesheet.StatusColorProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TimesheetCommonViewModel @Inject constructor(): ViewModel() {
    var userList : List<UserDataNew>? = null
    /**
     * True when userList is null or non-empty, so only an empty list disables the tabs.
     */
    val isApproverTabsEnabled : Boolean
        get() = userList?.isNotEmpty() ?: true

    private var _statusColorProvider: MutableStateFlow<StatusColorProvider?> = MutableStateFlow(null)
    /**
     * Read-only view for observers, while the private backing flow changes only in
     * updateTimeSheetSettingsResponse.
     */
    var statusColorProvider: StateFlow<StatusColorProvider?> = _statusColorProvider.asStateFlow()

    /**
     * Uses only the first settings operation, and a null or empty list leaves the current provider
     * unchanged.
     */
    fun updateTimeSheetSettingsResponse(getTimesheetSettingsResponse: GetTimesheetSettingsResponse) {
        getTimesheetSettingsResponse.timesheetSettingsOperations?.let {
            it.firstOrNull()?.let {
                _statusColorProvider.value = StatusColorProvider(it)
            }
        }
    }
}
