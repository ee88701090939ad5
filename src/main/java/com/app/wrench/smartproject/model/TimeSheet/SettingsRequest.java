/*
 * Carries a login identity for a settings call: a user id, a login name, a server id and a token.
 * Unlike NewTimeLogRequest, it extends no base class and declares these fields itself.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class SettingsRequest {
    /**
     * The capitalised names become the JSON keys under Gson's default naming, so LoggedinUserId
     * must keep its lowercase i.
     */
    private Integer LoggedinUserId;
    private String LoginName;
    private Integer ServerId;
    private String Token;

    public SettingsRequest() {
    }

    public Integer getLoggedinUserId() {
        return LoggedinUserId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public Integer getServerId() {
        return ServerId;
    }

    public String getToken() {
        return Token;
    }

    public void setLoggedinUserId(Integer loggedinUserId) {
        LoggedinUserId = loggedinUserId;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setServerId(Integer serverId) {
        ServerId = serverId;
    }

    public void setToken(String token) {
        Token = token;
    }
}
