/*
 * One item to be forwarded. It names the object (ObjectId, ObjectType), the workflow position
 * (ProcessId, RoutingId, RoutingSubId, RunId) and the message text (Subject, Message), with an
 * alert date and a due date. ForwardRequest holds a list of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class ForwardRequestInfo {
   /**
    * Both dates are plain strings, so no format is parsed or checked here; whatever text is set is
    * passed on unchanged.
    */
   private String AlertDate;
   private String DueDate;
   private String Message;
   /**
    * All numeric fields are boxed Integer, so an unset value stays null rather than defaulting to
    * 0.
    */
   private Integer ObjectId;
   private Integer ObjectType;
   private Integer ProcessId;
   /**
    * The name is used as it stands, and its getter and setter share that spelling; renaming any
    * one of them would change the property name that reflection-based serializers see.
    */
   private Integer ProgressAndClossure;
   private Integer RoutingId;
   private Integer RoutingSubId;
   private Integer RunId;
   private String Subject;

    public String getAlertDate() {
        return AlertDate;
    }

    public String getDueDate() {
        return DueDate;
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

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getProgressAndClossure() {
        return ProgressAndClossure;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public Integer getRunId() {
        return RunId;
    }

    public String getSubject() {
        return Subject;
    }

    public void setAlertDate(String alertDate) {
        AlertDate = alertDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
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

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setProgressAndClossure(Integer progressAndClossure) {
        ProgressAndClossure = progressAndClossure;
    }

    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
