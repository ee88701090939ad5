/*
 * Adds an admin flag to BaseResponse. The accessors follow the boolean bean pattern, so bean-based
 * tools see the property as adminUser.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class IsAdminUserModel extends BaseResponse {

    private boolean IsAdminUser;

    public boolean isAdminUser() {
        return IsAdminUser;
    }

    public void setAdminUser(boolean adminUser) {
        IsAdminUser = adminUser;
    }
}
