/*
 * Holds one user's closure record for an NCR as a mutable bean. Every accessor reads or writes its
 * field directly with no checks, so each value stays exactly as the caller supplied it until it is
 * replaced.
 */
package com.app.wrench.smartproject.customDataClasses.NcrDetails;

public class NcrClosureUsers {
    /**
     * Kept as a string, so no date parsing or format check happens here; whoever sets and reads it
     * must agree on the format.
     */
    private String CLOSED_ON;
    private Integer IS_CLOSED;
    private String LOGIN_NAME;
    private Integer NCR_ID;
    private Integer USER_ID;
    private String USER_NAME;
    private Integer OperationId;
    /**
     * Starts at 0 rather than null, unlike every other field here, so getNewelyAdded returns 0 for
     * an instance whose setter was never called.
     */
    private Integer newelyAdded=0;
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
        return OperationId;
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

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment still writes the field without needing this.
     */
    public void setOperationId(Integer operationId) {
        OperationId = operationId;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
