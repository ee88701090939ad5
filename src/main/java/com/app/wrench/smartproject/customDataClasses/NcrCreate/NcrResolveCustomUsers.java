/*
 * Describes one user linked to an NCR_ID, with login and display names, an operationId and an
 * origin code and name. These are held in mutable fields with plain accessors.
 */
package com.app.wrench.smartproject.customDataClasses.NcrCreate;

public class NcrResolveCustomUsers {

    /**
     * Unlike the closure and notification user classes, this one has no newelyAdded field and no
     * default values. Every getter here returns null until its setter runs.
     */
    private Integer operationId;
    private Integer USER_ID;
    private Integer NCR_ID;
    private String USER_NAME;
    /**
     * ORIGIN_NAME and ORIGIN_CODE are independent strings, and no origin id is stored alongside
     * them. Nothing checks that the two agree.
     */
    private String ORIGIN_NAME;
    private String ORIGIN_CODE;
    private String LOGIN_NAME;

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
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

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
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
