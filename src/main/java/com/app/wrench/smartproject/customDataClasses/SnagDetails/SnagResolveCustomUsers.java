/*
 * Plain mutable holder pairing snag and user ids with an operation id, origin code, origin name,
 * user name and login name; it has no constructor arguments, defaults or logic, so every field
 * stays null until its setter runs.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

public class SnagResolveCustomUsers {
    /**
     * All three are boxed Integers, so callers reading them must handle null when the setter was
     * never called.
     */
    private Integer SNAG_ID,USER_ID,operationId;
    private String ORIGIN_CODE,ORIGIN_NAME,USER_NAME,LOGIN_NAME;

    public SnagResolveCustomUsers(){}

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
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

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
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
