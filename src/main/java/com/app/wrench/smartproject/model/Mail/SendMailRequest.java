/*
 * Extends BaseRequest with four lists that together make up one send request: SendMail entries,
 * MailAttachments, and external and internal recipients. Each list starts null, not empty, so a
 * reader must check for null before iterating. Each setter stores the caller's list as is.
 */
package com.app.wrench.smartproject.model.Mail;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class SendMailRequest extends BaseRequest {

    /**
     * Each field shares its name with its element type. In expressions inside this class a bare
     * MailAttachments or SendMail means the field, so the setters assign to it without this.
     */
    private List<MailAttachments> MailAttachments = null;
    private List<SendMail> SendMail = null;
    private List<SendMailExternalRecepients> SendMailExternalRecepients = null;
    private List<SendMailInternalRecepients> SendMailInternalRecepients = null;

    public List<MailAttachments> getMailAttachments() {
        return MailAttachments;
    }

    public List<SendMail> getSendMail() {
        return SendMail;
    }

    public List<SendMailExternalRecepients> getSendMailExternalRecepients() {
        return SendMailExternalRecepients;
    }

    public List<SendMailInternalRecepients> getSendMailInternalRecepients() {
        return SendMailInternalRecepients;
    }

    public void setMailAttachments(List<MailAttachments> mailAttachments) {
        MailAttachments = mailAttachments;
    }

    public void setSendMail(List<SendMail> sendMail) {
        SendMail = sendMail;
    }

    public void setSendMailExternalRecepients(List<SendMailExternalRecepients> sendMailExternalRecepients) {
        SendMailExternalRecepients = sendMailExternalRecepients;
    }

    public void setSendMailInternalRecepients(List<SendMailInternalRecepients> sendMailInternalRecepients) {
        SendMailInternalRecepients = sendMailInternalRecepients;
    }
}
