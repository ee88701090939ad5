/*
 * Holds one user entry for an issue's resolver list: issue id, the user's id, login and name, and
 * origin code and name, plus isNewlyAdded and operationId markers. All values pass through plain
 * accessors unchanged.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

public class IssueResolveUsers {
    private Integer ISSUE_ID;
    private String LOGIN_NAME;
    private String ORIGIN_CODE;
    private String ORIGIN_NAME;
    private Integer SNAG_ID;
    private Integer USER_ID;
    private String USER_NAME;

    /**
     * Both markers start at 0, so a new instance reports 0 from their getters until set; here
     * operationId has a default, unlike OperationId in the notification user class.
     */
    private Integer isNewlyAdded=0;
    private Integer operationId=0;

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    /**
     * Returns 0 if never set, or null if setIsNewlyAdded was given null.
     */
    public Integer getIsNewlyAdded() {
        return isNewlyAdded;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    /**
     * Returns the 0 default until setOperationId is called.
     */
    public Integer getOperationId() {
        return operationId;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setIsNewlyAdded(Integer isNewlyAdded) {
        this.isNewlyAdded = isNewlyAdded;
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

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
