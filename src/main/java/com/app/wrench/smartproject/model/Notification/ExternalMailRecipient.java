/*
 * Holds one external mail recipient as a mutable bean of an address string and two int codes;
 * unset ints read as 0 and an unset address as null.
 */
package com.app.wrench.smartproject.model.Notification;

public class ExternalMailRecipient {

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
