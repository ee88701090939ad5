/*
 * Holds the fields of one notification: operation id, subject and message, the object it concerns
 * and that object's type, priority, process and routing ids, and an interpretation flag. It is the
 * element type of the sendnotification list in SendNotificationRequest and has the same scalar
 * fields as that request. The class keeps plain values and applies no checks.
 */
package com.app.wrench.smartproject.model.Utilities;

public class Sendnotification {
    /**
     * Every int field defaults to 0 and NeedInterpretation to false, so an unset value looks the
     * same as an explicit 0 or false.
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
     * Subject and Message are the only fields that can be null.
     */
    private String Subject;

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

    public String getSubject() {
        return Subject;
    }

    public boolean isNeedInterpretation() {
        return NeedInterpretation;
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

    public void setSubject(String subject) {
        Subject = subject;
    }
}
