/*
 * Holds one row of closure data tying a user, by id, login and name, to an issue and a snag id,
 * together with a closed flag, a closed-on string and an operation id; the getter and setter pairs
 * only read and write the fields, with no checks or conversion.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

public class IssueClosureUsers {
    private String CLOSED_ON;
    private Integer ISSUE_ID;
    private Integer IS_CLOSED;
    private String LOGIN_NAME;
    private Integer OperationId;
    private Integer SNAG_ID;
    private Integer USER_ID;
    private String USER_NAME;
    /**
     * Starts at 0 rather than null, so getNewelyAdded returns 0 until a setter stores another
     * value, while every other field starts null.
     */
    private Integer newelyAdded=0;

    public IssueClosureUsers() {
    }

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

    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
    }

    /**
     * The parameter differs from the field in the case of its first letter, so the bare assignment
     * reaches the field OperationId without needing this.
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
