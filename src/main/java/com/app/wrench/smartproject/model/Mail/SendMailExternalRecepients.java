/*
 * Holds one external recipient for SendMailRequest: an ExternalMailId string with the Integer
 * values MailMode and ProcessId. Each is stored as given and is null until set, and ExternalMailId
 * gets no format check.
 */
package com.app.wrench.smartproject.model.Mail;

public class SendMailExternalRecepients {
    private String ExternalMailId;
    private Integer MailMode;
    private Integer ProcessId;

    public String getExternalMailId() {
        return ExternalMailId;
    }

    public Integer getMailMode() {
        return MailMode;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setExternalMailId(String externalMailId) {
        ExternalMailId = externalMailId;
    }

    public void setMailMode(Integer mailMode) {
        MailMode = mailMode;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }
}
