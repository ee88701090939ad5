/*
 * Holds one user entry for an issue's notification list: issue and snag ids, the user's id, login
 * and name, an OperationId and a newelyAdded marker, all set and read through plain accessors.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

public class IssueNotificationUsers {
    private Integer ISSUE_ID;
    private String LOGIN_NAME;
    /**
     * Has no default, so getOperationId returns null until it is set, unlike newelyAdded.
     */
    private Integer OperationId;
    private Integer SNAG_ID;
    private Integer USER_ID;
    private String USER_NAME;

    /**
     * Starts at 0, so a new instance reports 0 until setNewelyAdded changes it.
     */
    private Integer newelyAdded=0;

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
        return OperationId;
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

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
    }

    /**
     * The field name starts uppercase and the parameter lowercase, which is why the assignment
     * needs no this.
     */
    public void setOperationId(Integer operationId) {
        OperationId = operationId;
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
