/*
 * Holds the parsed reply to a task-completion call: an operation id and two status lists that Gson
 * fills by matching keys.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTaskCompletionResponse extends BaseResponse {
    @SerializedName("BulkOperationId")
    @Expose
    private Integer bulkOperationId;
    /**
     * Key case must match the reply exactly: this key and the next start lowercase, while
     * "BulkOperationId" starts uppercase. Gson builds the elements typed Object as generic maps,
     * lists, strings, Doubles or Booleans, so callers must cast or inspect them.
     */
    @SerializedName("processStatusDetails")
    @Expose
    private List<Object> processStatusDetails = null;
    @SerializedName("taskOperationStatus")
    @Expose
    private List<TaskOperationStatus> taskOperationStatus = null;

    public Integer getBulkOperationId() {
        return bulkOperationId;
    }

    public List<Object> getProcessStatusDetails() {
        return processStatusDetails;
    }

    public List<TaskOperationStatus> getTaskOperationStatus() {
        return taskOperationStatus;
    }

    public void setBulkOperationId(Integer bulkOperationId) {
        this.bulkOperationId = bulkOperationId;
    }

    public void setProcessStatusDetails(List<Object> processStatusDetails) {
        this.processStatusDetails = processStatusDetails;
    }

    public void setTaskOperationStatus(List<TaskOperationStatus> taskOperationStatus) {
        this.taskOperationStatus = taskOperationStatus;
    }
}
