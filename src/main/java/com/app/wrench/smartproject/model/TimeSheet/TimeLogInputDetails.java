/*
 * Wraps one nullable Integer, ProcessIdInput, which stays null until its setter is called.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class TimeLogInputDetails {
    /**
     * The name is capitalised, so under Gson's default naming the key is ProcessIdInput.
     */
    private Integer ProcessIdInput;

    public TimeLogInputDetails() {
    }

    public Integer getProcessIdInput() {
        return ProcessIdInput;
    }

    public void setProcessIdInput(Integer processIdInput) {
        ProcessIdInput = processIdInput;
    }
}
