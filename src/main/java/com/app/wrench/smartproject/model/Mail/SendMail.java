/*
 * Holds the fields for one outgoing mail: Subject and Message text, the strings FromEmailId and
 * FromEmailPwd, and Integer codes for ExternalMailType, MailId, ObjectId, ObjectType, OperationId,
 * Priority and ProcessId. Every field is a nullable wrapper or a String with a plain accessor
 * pair, so an unset value reads as null rather than 0. SendMailRequest carries a list of these in
 * its SendMail field.
 */
package com.app.wrench.smartproject.model.Mail;

public class SendMail {
    private Integer ExternalMailType;
    private String FromEmailId;
    private String FromEmailPwd;
    private Integer MailId;
    private String Message;
    private Integer ObjectId;
    private Integer ObjectType;
    private Integer OperationId;
    private Integer Priority;
    /**
     * ProcessId also appears in SendMailExternalRecepients, SendMailInternalRecepients and
     * MailAttachments, which all travel together in SendMailRequest; this class neither checks nor
     * links those values.
     */
    private Integer ProcessId;
    private String Subject;

    public Integer getExternalMailType() {
        return ExternalMailType;
    }

    public String getFromEmailId() {
        return FromEmailId;
    }

    public String getFromEmailPwd() {
        return FromEmailPwd;
    }

    public Integer getMailId() {
        return MailId;
    }

    public String getMessage() {
        return Message;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getOperationId() {
        return OperationId;
    }

    public Integer getPriority() {
        return Priority;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getSubject() {
        return Subject;
    }

    public void setExternalMailType(Integer externalMailType) {
        ExternalMailType = externalMailType;
    }

    public void setFromEmailId(String fromEmailId) {
        FromEmailId = fromEmailId;
    }

    public void setFromEmailPwd(String fromEmailPwd) {
        FromEmailPwd = fromEmailPwd;
    }

    public void setMailId(Integer mailId) {
        MailId = mailId;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setOperationId(Integer operationId) {
        OperationId = operationId;
    }

    public void setPriority(Integer priority) {
        Priority = priority;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
