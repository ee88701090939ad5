/*
 * Names one task and one process by id, together with a list of TaskRule entries, on top of
 * whatever BaseRequest carries. Accessors only, with no validation.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class ApproveTaskProgress extends BaseRequest {

    private Integer TASK_ID;
    private Integer PROCESS_ID;
    /**
     * Stored by reference, so later changes the caller makes to the list show through
     * getTaskRules.
     */
    private List<TaskRule> TaskRules;

    public Integer getPROCESS_ID() {
        return PROCESS_ID;
    }

    public Integer getTASK_ID() {
        return TASK_ID;
    }

    public List<TaskRule> getTaskRules() {
        return TaskRules;
    }

    public void setPROCESS_ID(Integer PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public void setTASK_ID(Integer TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public void setTaskRules(List<TaskRule> TaskRules) {
        this.TaskRules = TaskRules;
    }
}
