/*
 * Extends BaseRequest to carry a single MailMessage, which the setter stores as given and which
 * reads null until set.
 */
package com.app.wrench.smartproject.model.Mail;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetMailMessageRequest extends BaseRequest {
    private MailMessage MailMessage;

    public MailMessage getMailMessage() {
        return MailMessage;
    }

    public void setMailMessage(MailMessage mailMessage) {
        MailMessage = mailMessage;
    }
}
