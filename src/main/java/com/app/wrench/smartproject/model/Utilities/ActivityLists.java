/*
 * Describes one activity by id, code and description; none of the three values is checked or
 * defaulted, so each stays null until it is set.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ActivityLists {

    private String ActivityCode;
    private String ActivityDescription;
    /**
     * The id is boxed, so an unset id is null rather than 0.
     */
    private Integer ActivityId;

    public String getActivityCode() {
        return ActivityCode;
    }

    public String getActivityDescription() {
        return ActivityDescription;
    }

    public Integer getActivityId() {
        return ActivityId;
    }

    public void setActivityCode(String activityCode) {
        ActivityCode = activityCode;
    }

    public void setActivityDescription(String activityDescription) {
        ActivityDescription = activityDescription;
    }

    public void setActivityId(Integer activityId) {
        ActivityId = activityId;
    }
}
