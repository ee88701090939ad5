/*
 * Outgoing mail payload for a workflow stage: content and subject text plus process and stage ids,
 * each written under its capitalised JSON key. Only setters exist, so the shown code builds and
 * serializes it but never reads it back.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkflowMail {

    @SerializedName("MailContent")
    @Expose
    private String MailContent;

    @SerializedName("MailSubject")
    @Expose
    private String MailSubject;

    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;

    @SerializedName("StageId")
    @Expose
    private Integer StageId;

    public void setMailContent(String mailContent) {
        MailContent = mailContent;
    }

    public void setMailSubject(String mailSubject) {
        MailSubject = mailSubject;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }
}
