/*
 * Carries a mail subject and message for a tender; unlike MailMessagePreview, the message field is
 * private and is reached only through getMessage and setMessage.
 */
package com.app.wrench.smartproject.tender_resubmission.models;

public class TenderMail {
    private String Message;
    public String SUBJECT;

    public String getMessage() {
        return this.Message;
    }

    public String getSUBJECT() {
        return this.SUBJECT;
    }

    public void setMessage(String str) {
        this.Message = str;
    }

    public void setSUBJECT(String str) {
        this.SUBJECT = str;
    }
}
