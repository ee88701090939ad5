/*
 * Callback contract receiving either an activity lookup's response or its error message.
 */
package com.app.wrench.smartproject.tabs_timesheet

import com.app.wrench.smartproject.model.Utilities.ActivityResponse

interface ApproveTimeLogView
{

    fun getActivityResponse(activityResponse: ActivityResponse?)

    fun getActivityResponseError(error: String?)


}
