package com.app.wrench.smartproject.tabs_timesheet

/**
 * Represents the status of a timesheet entry.
 *
 * Each status has a numeric [id].
 */
enum class TimeLogStatus(val id: Int) {
    Created(0),
    Submitted(1),
    Approved(2),
    /**
     * Rejected uses -1, so ids do not follow declaration order.
     */
    Rejected(-1),
    Booked(3),
    Reviewed(4)
}
