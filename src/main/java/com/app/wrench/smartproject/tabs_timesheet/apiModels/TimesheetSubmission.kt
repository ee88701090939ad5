/*
 * One timesheet entry sent in the approval or rejection lists.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.google.gson.annotations.SerializedName

/**
 * With the defaults of 1 and an empty remark, callers can build an entry from the timesheet id
 * alone.
 */
data class TimesheetSubmission(
    @SerializedName("TimesheetId")
    val timeSheetId: Int,
    @SerializedName("ProcessIdSubmit")
    val processIdSubmit: Int = 1,
    @SerializedName("Remarks")
    val remarks: String = ""
)
