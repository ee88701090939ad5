/*
 * Sends a batch of attendance records together with the id of whoever marked them. A single
 * MarkedBy sits beside the whole list rather than on each record. The getter returns the stored
 * list itself, and both fields are null until set.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class MarkAttendanceRequest extends BaseRequest {
    private List<AttendanceDetails> attendanceDetails;
    private Integer MarkedBy;

    public List<AttendanceDetails> getAttendanceDetails() {
        return attendanceDetails;
    }

    public Integer getMarkedBy() {
        return MarkedBy;
    }

    public void setAttendanceDetails(List<AttendanceDetails> attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public void setMarkedBy(Integer markedBy) {
        MarkedBy = markedBy;
    }
}
