/*
 * Holds external recipients for a process as a process id, a recipient type code and the
 * recipients in one String, with no parsing or validation applied here; unset ints read 0.
 */
package com.app.wrench.smartproject.model.Documents;

public class SaveCorrespondenceExternalRecipients {

    private  int ProcessId;
    private  int RecipientType;
    private  String Recipients;

    public int getProcessId() {
        return ProcessId;
    }

    public int getRecipientType() {
        return RecipientType;
    }

    public String getRecipients() {
        return Recipients;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setRecipientType(int recipientType) {
        RecipientType = recipientType;
    }

    public void setRecipients(String recipients) {
        Recipients = recipients;
    }
}
