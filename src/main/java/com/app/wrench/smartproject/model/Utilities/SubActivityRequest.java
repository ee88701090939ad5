/*
 * Adds the Integer ActivityId to BaseRequest; it stays null unless setActivityId is called.
 */
package com.app.wrench.smartproject.model.Utilities;

public class SubActivityRequest extends BaseRequest {
    private Integer ActivityId;

    public Integer getActivityId() {
        return ActivityId;
    }

    public void setActivityId(Integer activityId) {
        ActivityId = activityId;
    }
}
