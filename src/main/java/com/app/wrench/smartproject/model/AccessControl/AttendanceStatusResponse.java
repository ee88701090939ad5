/*
 * Carries the outcome for one record: a ProcessID and an ErrorMessage text, both null until set;
 * nothing here decides which value means success.
 */
package com.app.wrench.smartproject.model.AccessControl;

public class AttendanceStatusResponse {
    String ErrorMessage;
    Integer ProcessID;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public Integer getProcessID() {
        return ProcessID;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setProcessID(Integer processID) {
        ProcessID = processID;
    }
}
