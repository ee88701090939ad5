/*
 * Holds a planned finish date as returned, with a value saying whether it may be overridden.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class PlannedFinishDateResponse extends BaseResponse {
    /**
     * An Integer rather than a Boolean, so callers compare its number and must handle the null
     * left when the key is absent before unboxing.
     */
    private Integer CanOverridePlannedFinishDate;
    /**
     * Stays the raw date string as received; callers parse it themselves.
     */
    private String  PlannedFinishDate;

    public Integer getCanOverridePlannedFinishDate() {
        return CanOverridePlannedFinishDate;
    }

    public String getPlannedFinishDate() {
        return PlannedFinishDate;
    }

    public void setCanOverridePlannedFinishDate(Integer canOverridePlannedFinishDate) {
        CanOverridePlannedFinishDate = canOverridePlannedFinishDate;
    }

    public void setPlannedFinishDate(String plannedFinishDate) {
        PlannedFinishDate = plannedFinishDate;
    }
}
