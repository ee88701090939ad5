/*
 * Carries follow-up data on top of BaseRequest: a list of correspondence document ids, a follow-up
 * id and status, comments, a date range and due date, a calendar id, a recipient indicator and a
 * week-start value. Every field starts as null and is stored or returned unchanged by its
 * accessor, so any value the caller does not set stays null.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class FollowupOptionsRequest extends BaseRequest {
    /**
     * The explicit null initialisers match Java's default for reference fields and change nothing
     * at runtime.
     */
    private Integer CalendarId = null;
    /**
     * Because CorrespondenceDocId is a List, one request can name several documents; its setter
     * keeps the caller's list, not a copy.
     */
    private List<Integer> CorrespondenceDocId = null;
    private String DueDate = null;
    private String EndDate = null;
    /**
     * The spelling FolloupId is shared by the field, getFolloupId and setFolloupId, so all three
     * must change together.
     */
    private Integer FolloupId = null;
    private String FollowUpComments = null;
    private Integer FollowUpStatus = null;
    /**
     * IsRecipient is an Integer rather than a Boolean, and no setter in this class checks or
     * limits the values stored in it or in WeekStartsOn.
     */
    private Integer IsRecipient = null;
    private String StartDate = null;
    private Integer WeekStartsOn = null;

    public Integer getCalendarId() {
        return CalendarId;
    }

    public List<Integer> getCorrespondenceDocId() {
        return CorrespondenceDocId;
    }

    public String getDueDate() {
        return DueDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public Integer getFolloupId() {
        return FolloupId;
    }

    public String getFollowUpComments() {
        return FollowUpComments;
    }

    public Integer getFollowUpStatus() {
        return FollowUpStatus;
    }

    public Integer getIsRecipient() {
        return IsRecipient;
    }

    public String getStartDate() {
        return StartDate;
    }

    public Integer getWeekStartsOn() {
        return WeekStartsOn;
    }

    public void setCalendarId(Integer calendarId) {
        CalendarId = calendarId;
    }

    public void setCorrespondenceDocId(List<Integer> correspondenceDocId) {
        CorrespondenceDocId = correspondenceDocId;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFolloupId(Integer folloupId) {
        FolloupId = folloupId;
    }

    public void setFollowUpComments(String followUpComments) {
        FollowUpComments = followUpComments;
    }

    public void setFollowUpStatus(Integer followUpStatus) {
        FollowUpStatus = followUpStatus;
    }

    public void setIsRecipient(Integer isRecipient) {
        IsRecipient = isRecipient;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setWeekStartsOn(Integer weekStartsOn) {
        WeekStartsOn = weekStartsOn;
    }
}
