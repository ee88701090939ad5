/*
 * Groups a process id, a timesheet id and a remarks string for one timesheet operation. All three
 * start null, since the empty constructor sets nothing.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class TimeLogOperationDetails {
    /**
     * The field names are capitalised, and each setter assigns without this because its parameter
     * differs only in the case of the first letter.
     */
    private Integer ProcessIdSubmit;
    private String Remarks;
    private Integer TimesheetId;

    public TimeLogOperationDetails() {

    }

    public Integer getProcessIdSubmit() {
        return ProcessIdSubmit;
    }

    public String getRemarks() {
        return Remarks;
    }

    public Integer getTimesheetId() {
        return TimesheetId;
    }

    public void setProcessIdSubmit(Integer processIdSubmit) {
        ProcessIdSubmit = processIdSubmit;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setTimesheetId(Integer timesheetId) {
        TimesheetId = timesheetId;
    }
}
