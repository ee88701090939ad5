/*
 * Describes one user linked to an NCR_ID, with a closed flag and closing time, a newelyAdded
 * marker and an operationId. All of these are mutable fields with plain accessors.
 */
package com.app.wrench.smartproject.customDataClasses.NcrCreate;

public class NcrClosureCustomUsers {


    /**
     * CLOSED_ON is kept as a String, so no date parsing or format check happens here.
     */
    private String CLOSED_ON;
    /**
     * IS_CLOSED is an Integer, not a boolean. This class gives no meaning to its values and does
     * not tie it to CLOSED_ON.
     */
    private Integer IS_CLOSED;
    private String LOGIN_NAME;
    private Integer NCR_ID;
    /**
     * This field starts at 0 while every other field starts null. getNewelyAdded is non-null on a
     * fresh object unless setNewelyAdded(null) is called.
     */
    private Integer newelyAdded=0;
    private Integer operationId;
    private Integer USER_ID;
    private String USER_NAME;

    public String getCLOSED_ON() {
        return CLOSED_ON;
    }

    public Integer getIS_CLOSED() {
        return IS_CLOSED;
    }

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

    public void setCLOSED_ON(String CLOSED_ON) {
        this.CLOSED_ON = CLOSED_ON;
    }

    public void setIS_CLOSED(Integer IS_CLOSED) {
        this.IS_CLOSED = IS_CLOSED;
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
