/*
 * Adds a genealogy id, a task id and a settings flag to BaseRequest. All three are primitives, so
 * Gson always writes them, sending 0 and false when the setters were never called; under default
 * naming the keys are the field names.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class TaskGenealogyDefaultPropertiesRequest extends BaseRequest {
    private int TaskGenealogyId;
    private int TaskId;
    private boolean ApplyGenoDefaultSettings;

    public int getTaskGenealogyId() {
        return TaskGenealogyId;
    }

    public int getTaskId() {
        return TaskId;
    }

    public boolean isApplyGenoDefaultSettings() {
        return ApplyGenoDefaultSettings;
    }

    public void setApplyGenoDefaultSettings(boolean applyGenoDefaultSettings) {
        ApplyGenoDefaultSettings = applyGenoDefaultSettings;
    }

    public void setTaskGenealogyId(int taskGenealogyId) {
        TaskGenealogyId = taskGenealogyId;
    }

    public void setTaskId(int taskId) {
        TaskId = taskId;
    }
}
