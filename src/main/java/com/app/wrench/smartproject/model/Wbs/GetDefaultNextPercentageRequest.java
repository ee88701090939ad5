/*
 * Sends login name, token and task id under the keys LoginName, Token and TaskID.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the next default progress percentage of a task.
 */
public class GetDefaultNextPercentageRequest {
    @SerializedName("LoginName")
    @Expose
    private String LoginName;

    @SerializedName("Token")
    @Expose
    private String Token;

    /**
     * TaskID is a String, so the id is written as a JSON string such as "42" rather than a number,
     * and callers convert numeric ids before setting it.
     */
    @SerializedName("TaskID")
    @Expose
    private String TaskID;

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

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }
}
