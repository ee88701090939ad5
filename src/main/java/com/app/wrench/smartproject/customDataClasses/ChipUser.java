package com.app.wrench.smartproject.customDataClasses;

/**
 * A user offered as a recipient chip: login name, name shown and id.
 */
public class ChipUser {
    private String loginName;
    private String userName;
    private int userId;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
