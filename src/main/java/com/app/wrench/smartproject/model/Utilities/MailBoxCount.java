/*
 * Model holding two nullable counts, new mails and mails pending reply, each with its own getter
 * and setter.
 */
package com.app.wrench.smartproject.model.Utilities;

public class MailBoxCount
{
    private Integer ReplyPendingMail,NewMail;

    public Integer getNewMail() {
        return NewMail;
    }

    public Integer getReplyPendingMail() {
        return ReplyPendingMail;
    }

    public void setNewMail(Integer newMail) {
        NewMail = newMail;
    }

    public void setReplyPendingMail(Integer replyPendingMail) {
        ReplyPendingMail = replyPendingMail;
    }
}
