/*
 * Wraps a MailHeader and a process id for Gson, which reads and writes them under the JSON keys
 * mailHeader and PROCESS_ID given by @SerializedName.
 */
package com.app.wrench.smartproject.model.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mail {
    @SerializedName("mailHeader")
    @Expose
    private MailHeader mailHeader;
    /**
     * Boxed Integer, not int, so a missing PROCESS_ID key leaves it null.
     */
    @SerializedName("PROCESS_ID")
    @Expose
    private Integer processId;

    public MailHeader getMailHeader() {
        return mailHeader;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setMailHeader(MailHeader mailHeader) {
        this.mailHeader = mailHeader;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
