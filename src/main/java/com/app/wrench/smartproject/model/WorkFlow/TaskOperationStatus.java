/*
 * Holds the result of one workflow task operation as read from JSON. Gson fills each private field
 * from the key named in its @SerializedName, and callers read the values back through the getters.
 * Every field is a boxed Integer or String, so a key missing from the payload leaves null rather
 * than 0 or an empty string. ErrorCode and ErrorMessage carry the outcome next to the process,
 * routing and task identifiers it concerns.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskOperationStatus {

    /**
     * Boxed, so a missing code stays null; comparing it with an int auto-unboxes and throws
     * NullPointerException when it is null, so check for null first.
     */
    @SerializedName("ErrorCode")
    @Expose
    private Integer ErrorCode;
    @SerializedName("ErrorMessage")
    @Expose
    private String ErrorMessage;
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;
    @SerializedName("ProcessStatus")
    @Expose
    private Integer ProcessStatus;
    @SerializedName("RoutingID")
    @Expose
    private Integer RoutingID;
    @SerializedName("TaskId")
    @Expose
    private Integer TaskId;
    @SerializedName("TaskName")
    @Expose
    private String TaskName;
    @SerializedName("WbsRefNumber")
    @Expose
    private String WbsRefNumber;

    public Integer getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getProcessStatus() {
        return ProcessStatus;
    }

    public Integer getRoutingID() {
        return RoutingID;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public String getWbsRefNumber() {
        return WbsRefNumber;
    }

    public void setErrorCode(Integer errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setProcessStatus(Integer processStatus) {
        ProcessStatus = processStatus;
    }

    public void setRoutingID(Integer routingID) {
        RoutingID = routingID;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public void setWbsRefNumber(String wbsRefNumber) {
        WbsRefNumber = wbsRefNumber;
    }
}
