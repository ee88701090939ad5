/*
 * Overtime request states paired with numeric ids, from Created 1 to Approved 5.
 */
package com.app.wrench.smartproject.tabs_timesheet

enum class OvertimeRequestStatus(val id: Int) {
    Created(1),
    Submitted(2),
    Rejected(3),
    Reviewed(4),
    Approved(5)
}
