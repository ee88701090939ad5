/*
 * Describes an internal mail recipient by login name and user name, with integer mail mode and
 * process id codes, as a mutable bean with one getter and setter per field.
 */
package com.app.wrench.smartproject.model.Notification;

public class InputMailRecipientsInternal {
    private String LOGIN_NAME;

    private int MAIL_MODE;

    /**
     * Unset, this int reads as 0 rather than null.
     */
    private int PROCESS_ID;

    private String USER_NAME;

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public int getMAIL_MODE() {
        return MAIL_MODE;
    }

    public int getPROCESS_ID() {
        return PROCESS_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setMAIL_MODE(int MAIL_MODE) {
        this.MAIL_MODE = MAIL_MODE;
    }

    public void setPROCESS_ID(int PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }


}
