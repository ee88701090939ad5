/*
 * Carries four values from a login step: an action flag, a login id, a token string and a user id.
 * They sit in mutable fields with plain accessors and no logic.
 */
package com.app.wrench.smartproject.customDataClasses.LoginPage;

public class LoginResponseCustom {
    /**
     * ACTION_FLAG is null until setACTION_FLAG runs. No range is checked here, so any Integer,
     * including null, is accepted.
     */
    private Integer ACTION_FLAG;
    private String LOGIN_ID;

    private String TOKEN;
    private Integer USER_ID;

    public Integer getACTION_FLAG() {
        return ACTION_FLAG;
    }

    public String getLOGIN_ID() {
        return LOGIN_ID;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public void setACTION_FLAG(Integer ACTION_FLAG) {
        this.ACTION_FLAG = ACTION_FLAG;
    }

    public void setLOGIN_ID(String LOGIN_ID) {
        this.LOGIN_ID = LOGIN_ID;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

}
