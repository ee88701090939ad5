/*
 * Extends BaseRequest with a list of UpdateOtRequestDetails entries and the logged-in user's id.
 * The list reference is stored as given, and the getter returns that same list.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class OverTimeEditRequest extends BaseRequest {
    private Integer LoggedinUserId;
    /**
     * This field is public as well as having accessors, so it can also be assigned directly.
     */
    public List<UpdateOtRequestDetails> UpdateOtRequestDetails;

    public Integer getLoggedinUserId() {
        return this.LoggedinUserId;
    }

    public List<UpdateOtRequestDetails> getUpdateOtRequestDetails() {
        return this.UpdateOtRequestDetails;
    }

    public void setLoggedinUserId(Integer num) {
        this.LoggedinUserId = num;
    }

    public void setUpdateOtRequestDetails(List<UpdateOtRequestDetails> list) {
        this.UpdateOtRequestDetails = list;
    }
}
