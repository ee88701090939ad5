/*
 * Carries one login name, sent under the JSON key LoginName.
 */
package com.app.wrench.smartproject.model.Administration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user whose password is reset.
 */
public class SelectedUser {
    /**
     * Null until set, and Gson's default settings leave a null name out of the JSON.
     */
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }
}
