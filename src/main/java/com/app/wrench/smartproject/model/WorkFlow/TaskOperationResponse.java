/*
 * Result of a task operation, extending BaseResponse with a list of ErrorBlock entries, an integer
 * ErrorCode, a TaskOperationStatus collection and a UserStageOriginStatus list, each under the key
 * of the same name.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskOperationResponse extends BaseResponse {
    /**
     * The field named Error is a List of ErrorBlock, not java.lang.Error; any of the three lists
     * stays null when its key is absent, so check before iterating.
     */
    @Expose
    @SerializedName("Error")
    private List<ErrorBlock> Error;
    /**
     * ErrorCode is a boxed Integer, so == against another Integer compares identity; use equals,
     * or unbox after a null check.
     */
    @Expose
    @SerializedName("ErrorCode")
    private Integer ErrorCode;
    @Expose
    @SerializedName("TaskOperationStatusCollection")
    private List<TaskOperationStatus> TaskOperationStatusCollection;
    @Expose
    @SerializedName("UserStageOriginStatus")
    private List<UserStageOriginStatus> UserStageOriginStatus;

    public List<ErrorBlock> getError() {
        return Error;
    }

    public void setError(List<ErrorBlock> error) {
        Error = error;
    }

    public Integer getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(Integer errorCode) {
        ErrorCode = errorCode;
    }

    public List<TaskOperationStatus> getTaskOperationStatusCollection() {
        return TaskOperationStatusCollection;
    }

    public void setTaskOperationStatusCollection(List<TaskOperationStatus> taskOperationStatusCollection) {
        TaskOperationStatusCollection = taskOperationStatusCollection;
    }

    public List<UserStageOriginStatus> getUserStageOriginStatus() {
        return UserStageOriginStatus;
    }

    public void setUserStageOriginStatus(List<UserStageOriginStatus> userStageOriginStatus) {
        UserStageOriginStatus = userStageOriginStatus;
    }
}
