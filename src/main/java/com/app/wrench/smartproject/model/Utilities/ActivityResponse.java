/*
 * Returns the list of ActivityLists entries for an activity request together with the BaseResponse
 * fields.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

/**
 * This POJO class is BaseResponse from Get Activites List
 */

public class ActivityResponse extends BaseResponse {

    /**
     * The field has the same name as its element type; the accessors spell out the type in full,
     * and that names the same class.
     */
    private List<ActivityLists> ActivityLists;

    public List<com.app.wrench.smartproject.model.Utilities.ActivityLists> getActivityLists() {
        return ActivityLists;
    }

    public void setActivityLists(List<com.app.wrench.smartproject.model.Utilities.ActivityLists> activityLists) {
        ActivityLists = activityLists;
    }
}
