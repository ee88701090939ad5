/*
 * Gson-bound result of a progress update for a single task, pairing the task id with a numeric
 * process status, remarks and an error code string.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgressUpdateResult {

/**
 * The field name starts with a capital, but Gson reads and writes it under the annotated key, so
 * renaming the field does not change the JSON.
 */
@SerializedName("ErrorCode")
@Expose
private String ErrorCode;
@SerializedName("ProcessStatus")
@Expose
private Integer processStatus;
@SerializedName("Remarks")
@Expose
private String remarks;
@SerializedName("TaskId")
@Expose
private Integer taskId;

public String getErrorCode() {
return ErrorCode;
}

public Integer getProcessStatus() {
return processStatus;
}

public String getRemarks() {
return remarks;
}

public Integer getTaskId() {
return taskId;
}

public void setErrorCode(String errorCode) {
ErrorCode = errorCode;
}

public void setProcessStatus(Integer processStatus) {
this.processStatus = processStatus;
}

public void setRemarks(String remarks) {
this.remarks = remarks;
}

public void setTaskId(Integer taskId) {
this.taskId = taskId;
}

}
