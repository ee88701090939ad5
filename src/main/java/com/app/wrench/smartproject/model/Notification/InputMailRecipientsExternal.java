/*
 * Pairs an external email address with an int mail mode; unlike ExternalMailRecipient it carries
 * no process id, and an unset mode reads as 0.
 */
package com.app.wrench.smartproject.model.Notification;

public class InputMailRecipientsExternal {
    private String EXTERNAL_EMAIL_ID;

    private int MAIL_MODE;

    public String getEXTERNAL_EMAIL_ID() {
        return EXTERNAL_EMAIL_ID;
    }

    public int getMAIL_MODE() {
        return MAIL_MODE;
    }

    public void setEXTERNAL_EMAIL_ID(String EXTERNAL_EMAIL_ID) {
        this.EXTERNAL_EMAIL_ID = EXTERNAL_EMAIL_ID;
    }

    public void setMAIL_MODE(int MAIL_MODE) {
        this.MAIL_MODE = MAIL_MODE;
    }
}
