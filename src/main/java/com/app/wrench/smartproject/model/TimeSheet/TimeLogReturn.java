/*
 * Pairs a ProcessID with a TimeLogID, as listed in SaveTimeLogResponse.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class TimeLogReturn {
    /**
     * These are primitive int, unlike the Integer fields in TimLogProcessIDs: an unset or absent
     * value reads as 0, never null, so 0 cannot be told apart from a missing value.
     */
    int ProcessID;
    int TimeLogID;

    public TimeLogReturn() {
    }

    public int getProcessID() {
        return ProcessID;
    }

    public int getTimeLogID() {
        return TimeLogID;
    }

    public void setProcessID(int processID) {
        ProcessID = processID;
    }

    public void setTimeLogID(int timeLogID) {
        TimeLogID = timeLogID;
    }
}
