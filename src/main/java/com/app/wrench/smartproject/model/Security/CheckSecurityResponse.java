/*
 * Extends BaseResponse with a single Integer SecurityAccess, which Gson maps from the JSON key of
 * the same name. It stays null when that key is absent.
 */
package com.app.wrench.smartproject.model.Security;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckSecurityResponse extends BaseResponse {


    @Expose
    @SerializedName("SecurityAccess")
    private Integer SecurityAccess;


    public Integer getSecurityAccess() {
        return SecurityAccess;
    }

    public void setSecurityAccess(Integer securityAccess) {
        SecurityAccess = securityAccess;
    }
}
