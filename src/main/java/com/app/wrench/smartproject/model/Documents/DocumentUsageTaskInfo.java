/*
 * Holds one task entry of a document-usage result: a task id and name, the task status as both a
 * number and a description, the document revision and a WBS reference, all kept in nullable
 * wrapper types and passed through unchanged by plain accessors.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentUsageTaskInfo {

    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors; the Integer fields start as null, not 0.
     */
    String WBSReferenceNumber;
    String revisionNumber;
    Integer taskId;
    String taskName;
    String taskStatusDescription;
    Integer taskStatusValue;

    public String getRevisionNumber() {
        return revisionNumber;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskStatusDescription() {
        return taskStatusDescription;
    }

    public Integer getTaskStatusValue() {
        return taskStatusValue;
    }

    public String getWBSReferenceNumber() {
        return WBSReferenceNumber;
    }

    public void setRevisionNumber(String revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskStatusDescription(String taskStatusDescription) {
        this.taskStatusDescription = taskStatusDescription;
    }

    public void setTaskStatusValue(Integer taskStatusValue) {
        this.taskStatusValue = taskStatusValue;
    }

    public void setWBSReferenceNumber(String WBSReferenceNumber) {
        this.WBSReferenceNumber = WBSReferenceNumber;
    }
}
