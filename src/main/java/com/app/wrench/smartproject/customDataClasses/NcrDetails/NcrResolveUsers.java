/*
 * Holds one user entry for the record whose id is in NCR_ID, together with an origin code and an
 * origin name, as a bean of plain getters and setters with no checks.
 */
package com.app.wrench.smartproject.customDataClasses.NcrDetails;

public class NcrResolveUsers {
    private Integer USER_ID;
    private String USER_NAME;
    private String LOGIN_NAME;
    private Integer NCR_ID;
    private String ORIGIN_CODE;
    private String ORIGIN_NAME;
    /**
     * operationId defaults to 0, unlike the other fields, which stay null until set, so
     * getOperationId on a new instance returns 0 and can be unboxed without a
     * NullPointerException.
     */
    private Integer operationId=0;

    public Integer getOperationId() {
        return operationId;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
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

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }
}
