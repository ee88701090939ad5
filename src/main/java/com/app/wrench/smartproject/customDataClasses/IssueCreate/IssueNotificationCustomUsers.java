/*
 * Represents one user in an issue notification list: the issue id, user id, login and display
 * name. An operationId, a newelyAdded Integer and a projectUser boolean are kept alongside them.
 */
package com.app.wrench.smartproject.customDataClasses.IssueCreate;

public class IssueNotificationCustomUsers {
    private Integer ISSUE_ID;
    /**
     * LOGIN_NAME, USER_ID and USER_NAME are public and can be written directly; ISSUE_ID and the
     * three extra fields are private.
     */
    public String LOGIN_NAME;
    public Integer USER_ID;
    public String USER_NAME;

    private Integer operationId;
    /**
     * newelyAdded starts at 0 and projectUser at false, while operationId stays null until it is
     * set.
     */
    private Integer newelyAdded = 0;
    private boolean projectUser =false;

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getNewelyAdded() {
        return newelyAdded;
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

    public boolean isProjectUser() {
        return projectUser;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public void setProjectUser(boolean projectUser) {
        this.projectUser = projectUser;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
