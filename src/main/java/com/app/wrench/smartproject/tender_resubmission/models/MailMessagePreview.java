/*
 * Carries a mail subject and message body as two public strings with plain accessors; nothing is
 * checked, so either may be null.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

public class MailMessagePreview {
    public String MESSAGE;
    public String SUBJECT;

    public String getMESSAGE() {
        return this.MESSAGE;
    }

    public String getSUBJECT() {
        return this.SUBJECT;
    }

    public void setMESSAGE(String str) {
        this.MESSAGE = str;
    }

    public void setSUBJECT(String str) {
        this.SUBJECT = str;
    }
}
