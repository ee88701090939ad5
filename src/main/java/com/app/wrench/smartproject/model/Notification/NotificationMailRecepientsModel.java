/*
 * Holds one recipient entry of a notification mail as a Serializable bean: mail id, serial number,
 * user name, external email address, mail-to string and mail mode. Every field is a String or a
 * boxed Integer, so each is null until set.
 */
package com.app.wrench.smartproject.model.Notification;

import java.io.Serializable;

public class NotificationMailRecepientsModel implements Serializable {
    public String EXTERNAL_EMAIL_ID;
    /**
     * MAIL_ID and SL_NO are package-private; the other four fields are public and can be assigned
     * directly, bypassing the setters.
     */
    Integer MAIL_ID;
    public Integer MAIL_MODE;
    public String MAIL_TO;
    Integer SL_NO;
    public String USER_NAME;

    public String getEXTERNAL_EMAIL_ID() {
        return EXTERNAL_EMAIL_ID;
    }

    public Integer getMAIL_ID() {
        return MAIL_ID;
    }

    public Integer getMAIL_MODE() {
        return MAIL_MODE;
    }

    public String getMAIL_TO() {
        return MAIL_TO;
    }

    public Integer getSL_NO() {
        return SL_NO;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setEXTERNAL_EMAIL_ID(String EXTERNAL_EMAIL_ID) {
        this.EXTERNAL_EMAIL_ID = EXTERNAL_EMAIL_ID;
    }

    public void setMAIL_ID(Integer MAIL_ID) {
        this.MAIL_ID = MAIL_ID;
    }

    public void setMAIL_MODE(Integer MAIL_MODE) {
        this.MAIL_MODE = MAIL_MODE;
    }

    public void setMAIL_TO(String MAIL_TO) {
        this.MAIL_TO = MAIL_TO;
    }

    public void setSL_NO(Integer SL_NO) {
        this.SL_NO = SL_NO;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
