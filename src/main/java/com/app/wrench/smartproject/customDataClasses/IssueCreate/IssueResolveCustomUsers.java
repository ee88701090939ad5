/*
 * Represents one user in an issue resolve list: issue id, user id, login and display name, and the
 * user's origin code and name, plus an operationId. Unlike the closure and notification user
 * classes, it has no newelyAdded or project-user field, and all of its fields are private.
 */
package com.app.wrench.smartproject.customDataClasses.IssueCreate;

public class IssueResolveCustomUsers {
    private Integer ISSUE_ID;
    private String LOGIN_NAME;
    private String ORIGIN_CODE;
    private String ORIGIN_NAME;
    private Integer USER_ID;
    private String USER_NAME;

    /**
     * operationId has no initializer and stays null until setOperationId runs, so callers reading
     * it must null-check before unboxing.
     */
    private Integer operationId;

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
