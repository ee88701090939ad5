/*
 * Response that adds a calendar id and a week-start value to BaseResponse; both are boxed Integers
 * and stay null until set.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class CalendarDetailsResponse extends BaseResponse {

    private Integer CalendarId;
    private Integer WeekStartOn;

    public Integer getCalendarId() {
        return CalendarId;
    }

    public Integer getWeekStartOn() {
        return WeekStartOn;
    }

    public void setCalendarId(Integer calendarId) {
        CalendarId = calendarId;
    }

    public void setWeekStartOn(Integer weekStartOn) {
        WeekStartOn = weekStartOn;
    }
}
