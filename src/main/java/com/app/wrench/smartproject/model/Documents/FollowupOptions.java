/*
 * Holds the follow-up settings for correspondence: a correspondence id and follow-up status,
 * start, end and due dates, date values labelled today, tomorrow, this week and next week, and a
 * flag for this week's alert. Although it extends BaseResponse, every field has a setter as well
 * as a getter. All the dates are plain strings and are neither validated nor parsed.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class FollowupOptions extends BaseResponse {
    /**
     * CorrespondenceIDs holds a single Integer, not a collection, whereas FollowupOptionsRequest
     * keeps its ids as a List<Integer> in CorrespondenceDocId.
     */
    private Integer CorrespondenceIDs;
    private String DueDate;
    private String EndDate;
    private Integer FollowUpStatus;
    private String NextWeek;
    /**
     * This flag is a boxed Boolean that stays null until set, so check for null before unboxing
     * it.
     */
    private Boolean ShowalertforThisWeek;
    private String StartDate;
    private String ThisWeek;
    private String Today;
    private String Tomorrow;

    public Integer getCorrespondenceIDs() {
        return CorrespondenceIDs;
    }

    public String getDueDate() {
        return DueDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public Integer getFollowUpStatus() {
        return FollowUpStatus;
    }

    public String getNextWeek() {
        return NextWeek;
    }

    public Boolean getShowalertforThisWeek() {
        return ShowalertforThisWeek;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getThisWeek() {
        return ThisWeek;
    }

    public String getToday() {
        return Today;
    }

    public String getTomorrow() {
        return Tomorrow;
    }

    public void setCorrespondenceIDs(Integer correspondenceIDs) {
        CorrespondenceIDs = correspondenceIDs;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFollowUpStatus(Integer followUpStatus) {
        FollowUpStatus = followUpStatus;
    }

    public void setNextWeek(String nextWeek) {
        NextWeek = nextWeek;
    }

    public void setShowalertforThisWeek(Boolean showalertforThisWeek) {
        ShowalertforThisWeek = showalertforThisWeek;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setThisWeek(String thisWeek) {
        ThisWeek = thisWeek;
    }

    public void setToday(String today) {
        Today = today;
    }

    public void setTomorrow(String tomorrow) {
        Tomorrow = tomorrow;
    }
}
