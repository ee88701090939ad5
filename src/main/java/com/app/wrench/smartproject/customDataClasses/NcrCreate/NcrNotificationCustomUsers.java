/*
 * Describes one user linked to an NCR_ID, with login and display names, an operationId and a
 * newelyAdded marker. It has the same fields as NcrClosureCustomUsers minus the closed flag and
 * closing time.
 */
package com.app.wrench.smartproject.customDataClasses.NcrCreate;

public class NcrNotificationCustomUsers {
    private String LOGIN_NAME;
    private Integer NCR_ID;
    /**
     * This is the only field with a default, 0; the others are null on a new object. Calling
     * setNewelyAdded(null) removes this default.
     */
    private Integer newelyAdded=0;
    /**
     * operationId is stored as given. This class attaches no meaning to its values and checks
     * none.
     */
    private Integer operationId;
    private Integer USER_ID;
    private String USER_NAME;

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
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

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setNewelyAdded(Integer newelyAdded) {
        this.newelyAdded = newelyAdded;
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
