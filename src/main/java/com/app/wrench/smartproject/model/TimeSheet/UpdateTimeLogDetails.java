package com.app.wrench.smartproject.model.TimeSheet;

/**
 * This POJO class is for Time Log Update details
 */

public class UpdateTimeLogDetails extends NewTimeLogDetails {

    /**
     * This is the only field added to what NewTimeLogDetails carries, and it is null until set.
     */
    private Integer IsSubmitted;

    public Integer getIsSubmitted() {
        return IsSubmitted;
    }

    public void setIsSubmitted(Integer isSubmitted) {
        IsSubmitted = isSubmitted;
    }
}
