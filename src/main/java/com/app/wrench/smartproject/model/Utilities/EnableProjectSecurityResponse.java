/*
 * Carries the project security setting as an Integer that Gson reads from the
 * "EnableProjectSecurity" key. It stays null when that key is absent, so unboxing it directly can
 * throw.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnableProjectSecurityResponse extends BaseResponse {
    @Expose
    @SerializedName("EnableProjectSecurity")
    private Integer EnableProjectSecurity;

    public Integer getEnableProjectSecurity() {
        return EnableProjectSecurity;
    }

    public void setEnableProjectSecurity(Integer enableProjectSecurity) {
        EnableProjectSecurity = enableProjectSecurity;
    }
}
