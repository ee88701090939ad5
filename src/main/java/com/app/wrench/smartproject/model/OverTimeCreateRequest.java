/*
 * Extends BaseRequest with a list of CreateOtRequestDetail entries and the logged-in user's id.
 * The setter stores the list reference as given, so later changes to that list show up in the
 * request.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class OverTimeCreateRequest extends BaseRequest {
    /**
     * This field is public as well as having accessors, so it can be replaced without going
     * through setCreateOtRequestDetails.
     */
    public List<CreateOtRequestDetail> CreateOtRequestDetails;
    private Integer LoggedinUserId;

    public List<CreateOtRequestDetail> getCreateOtRequestDetails() {
        return this.CreateOtRequestDetails;
    }

    public Integer getLoggedinUserId() {
        return this.LoggedinUserId;
    }

    public void setCreateOtRequestDetails(List<CreateOtRequestDetail> list) {
        this.CreateOtRequestDetails = list;
    }

    public void setLoggedinUserId(Integer num) {
        this.LoggedinUserId = num;
    }
}
