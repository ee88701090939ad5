/*
 * Builds a notification request on top of BaseRequest: internal recipient, attachment,
 * mapping-field and external recipient lists, the scalar message fields, and two further lists of
 * SendMailObject and Sendnotification entries. The scalar fields match those of Sendnotification
 * one for one, so the same message details can be set on the request itself or carried in the
 * sendnotification list. The class only stores what callers set; it builds, checks and sends
 * nothing.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class SendNotificationRequest extends BaseRequest {

    /**
     * Each list stays null until its setter runs, and each getter hands back the stored list
     * itself, so changes a caller makes to it show up in this request.
     */
    private List<InternalMailRecipient> InternalMailRecipients;
    private List<MailAttachments> MailAttachments;
    private List<MailMappingFields> MailMappingFields;
    private List<SendMailExternalRecpients> SendMailExternalRecepients;


    /**
     * These primitive fields default to 0 or false when unset, so an unset value cannot be told
     * apart from an explicit 0 or false.
     */
    private int MailOperationId;
    private String Message;
    private boolean NeedInterpretation;
    private int ObjectId;
    private int ObjectType;
    private int Priority;
    private int ProcessId;
    private int RoutingId;
    private int RoutingSubId;

    /**
     * Subject and Message are the only scalar strings and stay null until set.
     */
    private String Subject;
    /**
     * These two fields start lowercase, unlike the others; if this class is serialized with Gson's
     * default naming, the JSON keys follow the field names exactly, so renaming a field changes
     * its key.
     */
    private List<SendMailObject> sendMailObject;
    private List<Sendnotification> sendnotification;



    public List<InternalMailRecipient> getInternalMailRecipients() {
        return InternalMailRecipients;
    }

    public List<MailAttachments> getMailAttachments() {
        return MailAttachments;
    }

    public List<MailMappingFields> getMailMappingFields() {
        return MailMappingFields;
    }

    public int getMailOperationId() {
        return MailOperationId;
    }

    public String getMessage() {
        return Message;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getPriority() {
        return Priority;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public int getRoutingId() {
        return RoutingId;
    }

    public int getRoutingSubId() {
        return RoutingSubId;
    }

    public List<SendMailExternalRecpients> getSendMailExternalRecepients() {
        return SendMailExternalRecepients;
    }

    public List<SendMailObject> getSendMailObject() {
        return sendMailObject;
    }
    public List<Sendnotification> getSendnotification() {
        return sendnotification;
    }

    public String getSubject() {
        return Subject;
    }

    public boolean isNeedInterpretation() {
        return NeedInterpretation;
    }

    public void setInternalMailRecipients(List<InternalMailRecipient> internalMailRecipients) {
        InternalMailRecipients = internalMailRecipients;
    }

    public void setMailAttachments(List<MailAttachments> mailAttachments) {
        MailAttachments = mailAttachments;
    }

    public void setMailMappingFields(List<MailMappingFields> mailMappingFields) {
        MailMappingFields = mailMappingFields;
    }

    public void setMailOperationId(int mailOperationId) {
        MailOperationId = mailOperationId;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setNeedInterpretation(boolean needInterpretation) {
        NeedInterpretation = needInterpretation;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setRoutingId(int routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(int routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setSendMailExternalRecepients(List<SendMailExternalRecpients> sendMailExternalRecepients) {
        SendMailExternalRecepients = sendMailExternalRecepients;
    }

    public void setSendMailObject(List<SendMailObject> sendMailObject) {
        this.sendMailObject= sendMailObject;
    }

    public void setSendnotification(List<Sendnotification> sendnotification) {
        this.sendnotification=sendnotification;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
