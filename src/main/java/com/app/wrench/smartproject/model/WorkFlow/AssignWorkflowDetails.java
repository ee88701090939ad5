/*
 * Describes one object to put into a workflow: its object id and type, process id and workflow
 * team id, a stage approval value, a mail flag and the message texts. AssignWorkflowRequest sends
 * a list of these in its WorkflowDetails field, and this class only stores the values without
 * checking any of them.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class AssignWorkflowDetails {

    /**
     * Stays 0 unless set, as does every other int field here; the String fields start as null.
     */
    private int ApprovalOfStage;
    /**
     * This flag is an int rather than a boolean, so the value the receiver expects must be set
     * explicitly; an instance that is never set holds 0.
     */
    private int MailRequired;
    private String MessageContent;
    private String MessageSubjectCcUser;
    private String MessageSubjectToUser;
    private int ObjectId;
    private int ObjectType;
    private int ProcessId;
    private int WorkflowTeamId;

    public int getApprovalOfStage() {
        return ApprovalOfStage;
    }

    public int getMailRequired() {
        return MailRequired;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public String getMessageSubjectCcUser() {
        return MessageSubjectCcUser;
    }

    public String getMessageSubjectToUser() {
        return MessageSubjectToUser;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public int getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    public void setApprovalOfStage(int approvalOfStage) {
        ApprovalOfStage = approvalOfStage;
    }

    public void setMailRequired(int mailRequired) {
        MailRequired = mailRequired;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }

    public void setMessageSubjectCcUser(String messageSubjectCcUser) {
        MessageSubjectCcUser = messageSubjectCcUser;
    }

    public void setMessageSubjectToUser(String messageSubjectToUser) {
        MessageSubjectToUser = messageSubjectToUser;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setWorkflowTeamId(int workflowTeamId) {
        WorkflowTeamId = workflowTeamId;
    }
}
