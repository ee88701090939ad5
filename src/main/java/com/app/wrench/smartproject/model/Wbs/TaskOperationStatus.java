/*
 * Holds one task's result from an operation, mapping eight JSON keys onto typed fields: error code
 * and message, process id and status, routing id, task id and name, and WbsRefNumber. The
 * accessors only read and write these fields.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskOperationStatus {

    /**
     * ErrorCode is an Integer, so Gson reads it from a JSON number or a numeric string. A
     * non-numeric string or an object under this key makes the whole parse throw, whereas
     * TaskOperationstatus2 reads the same key into Object.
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

    /**
     * TaskName and WbsRefNumber are Strings. If the key holds a bare JSON number, Gson's String
     * handling still accepts it and stores its text.
     */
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
