/*
 * Extends BaseRequest with one nullable LoggedinUserId, package-private and null until
 * setLoggedinUserId is called.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetCalenderDetailsRequest extends BaseRequest {

    Integer LoggedinUserId;

    public Integer getLoggedinUserId() {
        return LoggedinUserId;
    }

    public void setLoggedinUserId(Integer loggedinUserId) {
        LoggedinUserId = loggedinUserId;
    }
}
