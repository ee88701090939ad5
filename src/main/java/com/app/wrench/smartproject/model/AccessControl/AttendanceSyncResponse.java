/*
 * Adds a list of per-record attendance outcomes to the base response. The list is null until set,
 * and the getter hands back the same list object it holds, so edits made through it change this
 * response.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class AttendanceSyncResponse extends BaseResponse {
    List<AttendanceStatusResponse> markAttendanceStatus;

    public List<AttendanceStatusResponse> getMarkAttendanceStatus() {
        return markAttendanceStatus;
    }

    public void setMarkAttendanceStatus(List<AttendanceStatusResponse> markAttendanceStatus) {
        this.markAttendanceStatus = markAttendanceStatus;
    }
}
