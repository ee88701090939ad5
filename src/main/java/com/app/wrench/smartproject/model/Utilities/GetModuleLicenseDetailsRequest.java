/*
 * Carries login name, token, a server id and a list of FilterCriteria, each written under its
 * annotated key.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks which modules the licence enables, filtered by the criteria.
 */
public class GetModuleLicenseDetailsRequest {
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    @SerializedName("Token")
    @Expose
    private String Token;

    /**
     * ServerId is boxed, so when unset it is null and left out under Gson's defaults.
     */
    @SerializedName("ServerId")
    @Expose
    private Integer ServerId;

    /**
     * Unlike the other keys this one starts in lower case, filterCriteria, and the server sees
     * exactly that spelling.
     */
    @SerializedName("filterCriteria")
    @Expose
    private List<FilterCriteria> filterCriteria;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public Integer getServerId() {
        return ServerId;
    }

    public void setServerId(Integer serverId) {
        ServerId = serverId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<FilterCriteria> getFilterCriteria() {
        return filterCriteria;
    }

    public void setFilterCriteria(List<FilterCriteria> FilterCriteria) {
        this.filterCriteria = filterCriteria;
    }
}
