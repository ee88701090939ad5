/*
 * Mutable holder for one user row: mail id, login name, origin code, origin id and origin name,
 * user id and user name, plus an int selection marker. The three origin fields are public, so they
 * can be changed without their setters.
 */
package com.app.wrench.smartproject.customDataClasses.Correspondencepage;

public class UserList {

    private String EXT_MAIL_ID;
    private String LOGIN_NAME;
    public String ORIGIN_CODE;
    public Integer ORIGIN_ID;
    public String ORIGIN_NAME;
    private Integer USER_ID;
    private String USER_NAME;
    /**
     * The selection marker starts at -1 rather than 0, so a fresh entry reports -1 until
     * setSelected stores another value.
     */
    int isSelected = -1;

    public String getEXT_MAIL_ID() {
        return EXT_MAIL_ID;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    /**
     * Returns the raw int marker, which is -1 on a new object, not a boolean despite the is
     * prefix. Callers must compare it with numbers.
     */
    public int isSelected() {
        return isSelected;
    }

    public void setEXT_MAIL_ID(String EXT_MAIL_ID) {
        this.EXT_MAIL_ID = EXT_MAIL_ID;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setSelected(int selected) {
        isSelected = selected;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

}
