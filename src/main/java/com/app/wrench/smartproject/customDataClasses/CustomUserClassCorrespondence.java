/*
 * Holds the details of one correspondence user as two Booleans and three Strings, and is
 * Serializable with no logic of its own.
 */
package com.app.wrench.smartproject.customDataClasses;

import java.io.Serializable;

public class CustomUserClassCorrespondence implements Serializable {

    private String from;
    /**
     * The Boolean fields are exposed as getExternalMail and getFromUser, so bean-style tools see
     * the properties externalMail and fromUser. Both are null until set, and unboxing them into a
     * boolean then throws.
     */
    private Boolean isExternalMail;
    private Boolean isFromUser;
    private String loginName;
    private String userName;

    public Boolean getExternalMail() {
        return isExternalMail;
    }

    public String getFrom() {
        return from;
    }

    public Boolean getFromUser() {
        return isFromUser;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setExternalMail(Boolean externalMail) {
        isExternalMail = externalMail;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromUser(Boolean fromUser) {
        isFromUser = fromUser;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
