/*
 * Wraps a SendMailRequest with an Integer mailOperation code. Neither value is validated or
 * defaulted, so both read null until their setters run. Unlike the request it wraps, this class
 * does not extend BaseRequest.
 */
package com.app.wrench.smartproject.model.Mail;

public class SendmailRequestcommon {
    private Integer mailOperation;
    private SendMailRequest sendMailRequest;

    public Integer getMailOperation() {
        return mailOperation;
    }

    public SendMailRequest getSendMailRequest() {
        return sendMailRequest;
    }

    public void setMailOperation(Integer mailOperation) {
        this.mailOperation = mailOperation;
    }

    public void setSendMailRequest(SendMailRequest sendMailRequest) {
        this.sendMailRequest = sendMailRequest;
    }
}
