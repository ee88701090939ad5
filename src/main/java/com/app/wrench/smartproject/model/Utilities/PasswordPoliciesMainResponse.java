/*
 * Adds to the base response the password policy list read from "PasswordPoliciesResponse". The
 * explicit null initializer matches the default, so the getter returns null when the server omits
 * the key.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PasswordPoliciesMainResponse extends BaseResponse {

    @SerializedName("PasswordPoliciesResponse")
    @Expose
    private List<PasswordPoliciesResponse> passwordPoliciesResponse = null;

    public List<PasswordPoliciesResponse> getPasswordPoliciesResponse() {
        return passwordPoliciesResponse;
    }

    public void setPasswordPoliciesResponse(List<PasswordPoliciesResponse> passwordPoliciesResponse) {
        this.passwordPoliciesResponse = passwordPoliciesResponse;
    }
}
