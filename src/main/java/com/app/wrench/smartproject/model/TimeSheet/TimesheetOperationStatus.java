/*
 * Reports the outcome for one timesheet entry after a call: the entry's timesheet id, date and
 * process id, its activity and description, a numeric status and an error message. The deletion
 * response and the submission response both use this type, so a change to it affects both.
 */
package com.app.wrench.smartproject.model.TimeSheet;

/**
 * This POJO class contains timelog deleted/submitted details
 */

public class TimesheetOperationStatus {

    private String Activity;
    private String ActivityDescription;
    private String ProcessErrorMessage;
    private Integer ProcessId;
    /**
     * The status is a boxed Integer with no default, so it is null when absent and must be checked
     * before it is compared as an int.
     */
    private Integer ProcessStatus;
    /**
     * The date is kept as text and is not parsed here.
     */
    private String TimesheetDate;
    private Integer TimesheetId;

    public String getActivity() {
        return Activity;
    }

    public String getActivityDescription() {
        return ActivityDescription;
    }

    public String getProcessErrorMessage() {
        return ProcessErrorMessage;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getProcessStatus() {
        return ProcessStatus;
    }

    public String getTimesheetDate() {
        return TimesheetDate;
    }

    public Integer getTimesheetId() {
        return TimesheetId;
    }

    public void setActivity(String activity) {
        Activity = activity;
    }

    public void setActivityDescription(String activityDescription) {
        ActivityDescription = activityDescription;
    }

    public void setProcessErrorMessage(String processErrorMessage) {
        ProcessErrorMessage = processErrorMessage;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setProcessStatus(Integer processStatus) {
        ProcessStatus = processStatus;
    }

    public void setTimesheetDate(String timesheetDate) {
        TimesheetDate = timesheetDate;
    }

    public void setTimesheetId(Integer timesheetId) {
        TimesheetId = timesheetId;
    }
}
