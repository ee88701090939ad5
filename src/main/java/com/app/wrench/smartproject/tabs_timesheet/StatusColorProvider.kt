/*
 * Maps a status name, matched without regard to case, to the text color configured for it in the
 * timesheet settings. Unknown names get black.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.graphics.Color

import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse

import java.util.Locale

class StatusColorProvider(private val timesheetSettingsOperation: GetTimesheetSettingsResponse.TimesheetSettingsOperation) {
    /**
     * Each setting is masked to its low 24 bits and formatted as six hex digits, so the parsed
     * color is always opaque: 0x80FF0000 becomes "#FF0000".
     */
    fun getColor(status: String): Int {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "SUBMITTED"
        // matches "submitted". The reviewed status uses forwardedTextColor.
        return when (status.lowercase(Locale.ROOT)) {
            "created" -> Color.parseColor(
                String.format(
                    "#%06X", (timesheetSettingsOperation.createdTextColor and 0xFFFFFF)
                )
            )
            "submitted" -> Color.parseColor(
                String.format(
                    "#%06X", (timesheetSettingsOperation.submittedTextColor and 0xFFFFFF)
                )
            )
            "rejected" -> Color.parseColor(
                String.format(
                    "#%06X", (timesheetSettingsOperation.rejectedTextColor and 0xFFFFFF)
                )
            )
            "reviewed" -> Color.parseColor(
                String.format(
                    "#%06X", (timesheetSettingsOperation.forwardedTextColor and 0xFFFFFF)
                )
            )
            "approved" -> Color.parseColor(
                String.format(
                    "#%06X", (timesheetSettingsOperation.approvedTextColor and 0xFFFFFF)
                )
            )
            else -> Color.BLACK // Default color if no match
        }
    }
}
