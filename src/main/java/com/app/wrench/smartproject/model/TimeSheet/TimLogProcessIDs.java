/*
 * Pairs a process id with a time-log id, both nullable Integer values.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class TimLogProcessIDs {
    /**
     * These fields have no access modifier, so they are package-private, and other TimeSheet
     * classes can read or write them directly, bypassing the accessors.
     */
    Integer processIDSend;
    Integer timeLogIDSend;

    public TimLogProcessIDs() {
    }

    public Integer getProcessIDSend() {
        return processIDSend;
    }

    public Integer getTimeLogIDSend() {
        return timeLogIDSend;
    }

    public void setProcessIDSend(Integer processIDSend) {
        this.processIDSend = processIDSend;
    }

    public void setTimeLogIDSend(Integer timeLogIDSend) {
        this.timeLogIDSend = timeLogIDSend;
    }
}
