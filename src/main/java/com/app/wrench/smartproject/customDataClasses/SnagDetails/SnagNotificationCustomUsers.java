/*
 * Holds one user row linked to a snag, with user and snag ids, login and user names, an operation
 * id and a newelyAdded marker, through plain getters and setters.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

public class SnagNotificationCustomUsers {
    /**
     * Only newelyAdded is initialised, to 0; USER_ID, SNAG_ID and operationId start null, because
     * the initialiser binds to the last declarator only.
     */
    private Integer USER_ID,SNAG_ID,operationId,newelyAdded = 0;
    private String LOGIN_NAME,USER_NAME;

    public SnagNotificationCustomUsers(){}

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

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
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
