/*
 * Carries a login name and a token that Gson writes as "LoginName" and "Token". Both stay null
 * until their setters are called, and Gson leaves null fields out of its output by default.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NucleusBaseRequest {

    @SerializedName("LoginName")
    @Expose
    private String LoginName;
    @SerializedName("Token")
    @Expose
    private String Token;

    public String getLoginName() {
        return LoginName;
    }

    public String getToken() {
        return Token;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setToken(String token) {
        Token = token;
    }
}
