/*
 * Pairs one task id with a revision number as an entry of TaskBulDataRequest's TaskDetails list;
 * with no annotations, default Gson uses the field names as JSON keys.
 */
package com.app.wrench.smartproject.model.Wbs;

public class TaskBulDataModel {

    private Integer RevisionNumber;
    private Integer TaskId;

    public Integer getRevisionNumber() {
        return RevisionNumber;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public void setRevisionNumber(Integer revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }
}
