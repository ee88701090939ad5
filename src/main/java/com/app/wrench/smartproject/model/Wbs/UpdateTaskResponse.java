/*
 * Holds the parsed reply to a task update. It has the same shape as the task-completion reply, but
 * its status list holds TaskOperationstatus2 elements.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTaskResponse extends BaseResponse {


    @SerializedName("BulkOperationId")
    @Expose
    private Integer bulkOperationId;
    @SerializedName("processStatusDetails")
    @Expose
    private List<Object> processStatusDetails = null;
    /**
     * Gson matches keys exactly, so "processStatusDetails" and "taskOperationStatus" must arrive
     * lowercase; a key in other case leaves the list null. Elements of the Object list come back
     * as generic maps, lists, strings, Doubles or Booleans.
     */
    @SerializedName("taskOperationStatus")
    @Expose
    private List<TaskOperationstatus2> taskOperationStatus = null;

    public Integer getBulkOperationId() {
        return bulkOperationId;
    }

    public List<Object> getProcessStatusDetails() {
        return processStatusDetails;
    }

    public List<TaskOperationstatus2> getTaskOperationStatus() {
        return taskOperationStatus;
    }

    public void setBulkOperationId(Integer bulkOperationId) {
        this.bulkOperationId = bulkOperationId;
    }

    public void setProcessStatusDetails(List<Object> processStatusDetails) {
        this.processStatusDetails = processStatusDetails;
    }

    public void setTaskOperationStatus(List<TaskOperationstatus2> taskOperationStatus) {
        this.taskOperationStatus = taskOperationStatus;
    }


}
