/*
 * Builds an operation request from a list of TaskOperationParameters. When Gson serializes it, the
 * fields inherited from BaseRequest are written together with this list.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskOperationRequest extends BaseRequest {

    /**
     * The list stays null until the setter runs. Gson skips null fields by default, so an unset
     * list produces no TaskParametersForOperation key at all rather than an empty array.
     */
    @SerializedName("TaskParametersForOperation")
    @Expose
    private List<TaskOperationParameters> TaskParametersForOperation;

    public List<TaskOperationParameters> getTaskParametersForOperation() {
        return TaskParametersForOperation;
    }

    public void setTaskParametersForOperation(List<TaskOperationParameters> taskParametersForOperation) {
        TaskParametersForOperation = taskParametersForOperation;
    }

}
