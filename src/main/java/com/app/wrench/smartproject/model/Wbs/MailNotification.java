/*
 * Carries a mail subject, message body, an integer event code and a WBS id as a mutable bean with
 * no Gson annotations.
 */
package com.app.wrench.smartproject.model.Wbs;

public class MailNotification {

    private String MailSubject;
    private String MailMessage;
    /**
     * Boxed Integer, so an unset event stays null rather than 0; unbox only after a null check.
     */
    private Integer MailEvent;
    private Integer WBSId;

    public Integer getMailEvent() {
        return MailEvent;
    }

    public String getMailMessage() {
        return MailMessage;
    }

    public String getMailSubject() {
        return MailSubject;
    }

    public Integer getWBSId() {
        return WBSId;
    }

    public void setMailEvent(Integer mailEvent) {
        MailEvent = mailEvent;
    }

    public void setMailMessage(String mailMessage) {
        MailMessage = mailMessage;
    }

    public void setMailSubject(String mailSubject) {
        MailSubject = mailSubject;
    }

    public void setWBSId(Integer WBSId) {
        this.WBSId = WBSId;
    }
}
