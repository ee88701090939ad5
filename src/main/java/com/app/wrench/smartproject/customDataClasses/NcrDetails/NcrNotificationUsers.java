/*
 * Holds one user entry for the record whose id is in NCR_ID, as a bean of plain getters and
 * setters with no checks. All fields start null except newelyAdded, which starts at 0.
 */
package com.app.wrench.smartproject.customDataClasses.NcrDetails;

public class NcrNotificationUsers {
    private Integer USER_ID;
    private Integer OperationId;
    private String USER_NAME;
    private String LOGIN_NAME;
    private Integer NCR_ID;
    /**
     * newelyAdded defaults to 0, so getNewelyAdded on a new instance returns 0, while
     * getOperationId returns null until setOperationId is called.
     */
    private Integer newelyAdded=0;

    public Integer getNewelyAdded() {
        return newelyAdded;
    }

    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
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

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public Integer getOperationId() {
        return OperationId;
    }

    public void setOperationId(Integer operationId) {
        this.OperationId = operationId;
    }
}
