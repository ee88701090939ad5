/*
 * Body of the project details call. It names the caller by login name and token, and the project
 * by ProjectId on server ServerId. It holds values only and checks none.
 */
package com.app.wrench.smartproject.model.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the basic details (number, description, precision) of a project.
 */
public class GetProjectBasicDetailsRequest {
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    @SerializedName("Token")
    @Expose
    private String Token;

    /**
     * Both ids are boxed, so an unset one stays null. With Gson's default settings its key is then
     * not sent at all.
     */
    @SerializedName("ServerId")
    @Expose
    private Integer ServerId;

    @SerializedName("ProjectId")
    @Expose
    private Integer ProjectId;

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

    public Integer getProjectId() {
        return ProjectId;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }
}
