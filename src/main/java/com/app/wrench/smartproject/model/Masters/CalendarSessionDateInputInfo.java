/*
 * Pairs one process id with a date kept as a raw String; no format is checked or parsed here, so
 * the text passes through exactly as given.
 */
package com.app.wrench.smartproject.model.Masters;

public class CalendarSessionDateInputInfo {

    private Integer ProcessId;
    private String ClientSelectedDate;

    public String getClientSelectedDate() {
        return ClientSelectedDate;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setClientSelectedDate(String clientSelectedDate) {
        ClientSelectedDate = clientSelectedDate;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }
}
