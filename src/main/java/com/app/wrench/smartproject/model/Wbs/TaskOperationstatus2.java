/*
 * Reads the same eight JSON keys as TaskOperationStatus with looser types. ErrorCode, RoutingID,
 * TaskName and WbsRefNumber are Object, so they accept any JSON type, while ErrorMessage,
 * ProcessId, ProcessStatus and TaskId keep fixed types. Code that reads the Object fields must
 * check their runtime type before using them.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskOperationstatus2 {

    /**
     * Gson stores a JSON number in an Object field as a Double. An error code sent as 404
     * therefore comes back from getErrorCode as 404.0, and comparing it with an int needs a cast
     * to Number followed by intValue.
     */
    @SerializedName("ErrorCode")
    @Expose
    private Object errorCode;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    /**
     * Unlike the Object fields, these Integer fields still make the parse throw if the key holds a
     * fraction or a non-numeric value.
     */
    @SerializedName("ProcessId")
    @Expose
    private Integer processId;
    @SerializedName("ProcessStatus")
    @Expose
    private Integer processStatus;
    @SerializedName("RoutingID")
    @Expose
    private Object routingID;
    @SerializedName("TaskId")
    @Expose
    private Integer taskId;
    @SerializedName("TaskName")
    @Expose
    private Object taskName;
    @SerializedName("WbsRefNumber")
    @Expose
    private Object wbsRefNumber;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public Object getRoutingID() {
        return routingID;
    }

    public void setRoutingID(Object routingID) {
        this.routingID = routingID;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public Object getTaskName() {
        return taskName;
    }

    public void setTaskName(Object taskName) {
        this.taskName = taskName;
    }

    public Object getWbsRefNumber() {
        return wbsRefNumber;
    }

    public void setWbsRefNumber(Object wbsRefNumber) {
        this.wbsRefNumber = wbsRefNumber;
    }

}
