/*
 * Adds a calendar ID and a week-start value to the fields inherited from BaseResponse, exposed
 * through plain accessors.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class CalendarDetailsResponse extends BaseResponse {

    /**
     * Package-private, so classes in the same package can read and write these fields without the
     * accessors.
     */
    Integer CalendarId;
    Integer WeekStartOn;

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
