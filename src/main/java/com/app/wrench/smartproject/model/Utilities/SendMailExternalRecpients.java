/*
 * Carries one external recipient's mail id together with a mail mode and a process id. The two int
 * fields default to 0 when never set, while the mail id stays null.
 */
package com.app.wrench.smartproject.model.Utilities;

public class SendMailExternalRecpients  {
    private String ExternalMailId;
    private int MailMode;
    private int ProcessId;

    public String getExternalMailId() {
        return ExternalMailId;
    }

    public int getMailMode() {
        return MailMode;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public void setExternalMailId(String externalMailId) {
        ExternalMailId = externalMailId;
    }

    public void setMailMode(int mailMode) {
        MailMode = mailMode;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }
}
