/*
 * Request carrying one user id; because it is a primitive int, it reads 0 when never set and is
 * never null.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class CheckSignedInRequest extends BaseRequest {

    private int UserId;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
