/*
 * Body of the workflow stage resource query. The login name and token identify the caller, and the
 * filter list is sent exactly as the caller set it, null or empty included.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the resources of the running workflow stages, filtered by the criteria.
 */
public class GetWFRunStageResourceRequest {
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    @SerializedName("Token")
    @Expose
    private String Token;

    /**
     * This key is lower-case filterCriteria, unlike the PascalCase keys around it, and the server
     * receives exactly this spelling.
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

    public List<FilterCriteria> getFilterCriteria() {
        return filterCriteria;
    }

    /**
     * The parameter shares its name with the FilterCriteria type, but inside the method the name
     * refers to the parameter.
     */
    public void setFilterCriteria(List<FilterCriteria> FilterCriteria) {
        this.filterCriteria = FilterCriteria;
    }
}
