/*
 * Represents one user in an issue closure list: user id, login and display name, the ISSUE_ID and
 * SNAG_ID the user belongs to, IS_CLOSED and the CLOSED_ON text. Three more fields, operationId,
 * ProjectUser and newelyAdded, are stored alongside these. Nothing ties them to the others, and
 * callers set them separately.
 */
package com.app.wrench.smartproject.customDataClasses.IssueCreate;

public class IssueClosureCustomUsers {
    /**
     * CLOSED_ON is held as plain text, so no date parsing or format check happens here.
     */
    private String CLOSED_ON;
    private Integer ISSUE_ID;
    public Integer IS_CLOSED;
    public String LOGIN_NAME;
    private Integer SNAG_ID;
    public Integer USER_ID;
    public String USER_NAME;

    private Integer operationId;
    /**
     * ProjectUser starts false and newelyAdded starts 0, so a freshly built object reads as not a
     * project user with newelyAdded 0 until the setters change them.
     */
    private boolean ProjectUser =false;
    private Integer newelyAdded = 0;

    public String getCLOSED_ON() {
        return CLOSED_ON;
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public Integer getIS_CLOSED() {
        return IS_CLOSED;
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

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public boolean isProjectUser() {
        return ProjectUser;
    }

    public void setCLOSED_ON(String CLOSED_ON) {
        this.CLOSED_ON = CLOSED_ON;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setIS_CLOSED(Integer IS_CLOSED) {
        this.IS_CLOSED = IS_CLOSED;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    /**
     * newelyAdded is a boxed Integer, so null can be stored here, and unboxing it would then
     * throw.
     */
    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public void setProjectUser(boolean projectUser) {
        ProjectUser = projectUser;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
