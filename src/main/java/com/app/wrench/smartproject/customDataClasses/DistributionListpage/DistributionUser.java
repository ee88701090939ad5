/*
 * Mutable holder for one internal member of a distribution list: list id, login name, user id,
 * user name, user type and a disabled value. The accessors pass values through with no checks, and
 * every boxed field is null until set.
 */
package com.app.wrench.smartproject.customDataClasses.DistributionListpage;

public class DistributionUser {

    private Integer DL_ID;
    private String LOGIN_NAME;
    /**
     * USERDISABLED is a boxed Integer, not a Boolean, so a null from getUSERDISABLED on an unset
     * object must be handled before unboxing it or comparing it with numbers.
     */
    private Integer USERDISABLED;
    private Integer USER_ID;
    private String USER_NAME;
    private String USER_TYPE;

    public Integer getDL_ID() {
        return DL_ID;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getUSERDISABLED() {
        return USERDISABLED;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setDL_ID(Integer DL_ID) {
        this.DL_ID = DL_ID;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setUSERDISABLED(Integer USERDISABLED) {
        this.USERDISABLED = USERDISABLED;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

}
