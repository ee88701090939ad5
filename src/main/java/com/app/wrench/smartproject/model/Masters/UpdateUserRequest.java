/*
 * Request body for a user update: Gson writes the token as Token and the list of OUser records
 * under the key oUser.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateUserRequest {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Stays null until setOUser is called.
     */
    @SerializedName("oUser")
    @Expose
    private List<OUser> oUser = null;

    public List<OUser> getOUser() {
        return oUser;
    }

    public String getToken() {
        return token;
    }

    public void setOUser(List<OUser> oUser) {
        this.oUser = oUser;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
