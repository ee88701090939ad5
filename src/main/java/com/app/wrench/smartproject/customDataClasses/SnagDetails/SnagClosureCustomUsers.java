/*
 * Describes one user's closure state on a snag: the snag and user ids, the login and display
 * names, whether and when the snag was closed, and two Integer markers, newelyAdded and
 * operationId. The accessors store and return their fields without any check.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

public class SnagClosureCustomUsers {
    /**
     * CLOSED_ON is kept as text, and no date parsing or format check happens here.
     */
    private String CLOSED_ON;
    private Integer IS_CLOSED;
    private String LOGIN_NAME;
    private Integer SNAG_ID;
    private Integer USER_ID;
    private String USER_NAME;
    /**
     * newelyAdded starts at 0 rather than null, so reading it on a fresh object unboxes without
     * error; every other field starts null.
     */
    private Integer newelyAdded=0;
    public String getCLOSED_ON() {
        return CLOSED_ON;
    }

    public void setCLOSED_ON(String CLOSED_ON) {
        this.CLOSED_ON = CLOSED_ON;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    private Integer operationId;

    public Integer getNewelyAdded() {
        return newelyAdded;
    }

    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
    }


    public Integer getIS_CLOSED() {
        return IS_CLOSED;
    }

    public void setIS_CLOSED(Integer IS_CLOSED) {
        this.IS_CLOSED = IS_CLOSED;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }



}
