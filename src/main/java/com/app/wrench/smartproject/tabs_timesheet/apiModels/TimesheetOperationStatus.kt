/*
 * Outcome that the server reports for one timesheet after a submit, approve or reject call.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.google.gson.annotations.SerializedName

/**
 * Error message, process id and status are nullable and may come back empty, while timesheetId is
 * declared non-null.
 */
data class TimesheetOperationStatus(
    @SerializedName("ProcessErrorMessage")
    val processErrorMessage: String?,
    @SerializedName("ProcessId")
    val processId: Int?,
    @SerializedName("ProcessStatus")
    val processStatus: Int?,
    @SerializedName("TimesheetId")
    val timesheetId: Int
)
