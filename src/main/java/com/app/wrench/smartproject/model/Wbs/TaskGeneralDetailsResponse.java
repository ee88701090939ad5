/*
 * Holds a task's general-details reply as Gson fills it from JSON. Each field is tied to a fixed
 * JSON key by @SerializedName, and @Expose keeps it included when Gson is set to handle only
 * exposed fields. The getters and setters only read and write fields, so checking the flags, the
 * operation status and the error list is left to the caller.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskGeneralDetailsResponse {

    /**
     * The flags are boxed Booleans, so a key missing from the JSON leaves null, not false. Testing
     * one directly in an if statement then throws a NullPointerException when Java unboxes it.
     */
    @SerializedName("IsDateBulkUpdateProgress")
    @Expose
    private Boolean isDateBulkUpdateProgress;
    @SerializedName("EditPermissionDenied")
    @Expose
    private Boolean editPermissionDenied;
    @SerializedName("ErrorMsg")
    @Expose
    private List<String> ErrorMsg;
    /**
     * The key string must match the payload's spelling exactly. Renaming the Java field is
     * harmless because Gson reads the annotation, but changing the string leaves this value
     * unfilled.
     */
    @SerializedName("IsLatesetRevision")
    @Expose
    private Boolean isLatesetRevision;


    @SerializedName("OperationStatus")
    @Expose
    private Integer operationStatus;
    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * The explicit null initializer gives the same result as a missing or null TaskBasicProperties
     * key: the list stays null rather than empty, so callers must check it before iterating.
     */
    @SerializedName("TaskBasicProperties")
    @Expose
    private List<TaskBasicProperty> taskBasicProperties = null;

    /**
     * These accessor names drop the is prefix of the field. Gson works on fields rather than
     * accessors, so the names have no effect on the JSON.
     */
    public Boolean getDateBulkUpdateProgress() {
        return isDateBulkUpdateProgress;
    }

    public void setDateBulkUpdateProgress(Boolean dateBulkUpdateProgress) {
        isDateBulkUpdateProgress = dateBulkUpdateProgress;
    }

    public Boolean getEditPermissionDenied() {
        return editPermissionDenied;
    }

    public void setEditPermissionDenied(Boolean editPermissionDenied) {
        this.editPermissionDenied = editPermissionDenied;
    }

    public List<String> getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(List<String> errorMsg) {
        ErrorMsg = errorMsg;
    }

    public Boolean getLatesetRevision() {
        return isLatesetRevision;
    }

    public void setLatesetRevision(Boolean latesetRevision) {
        isLatesetRevision = latesetRevision;
    }

    public Integer getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(Integer operationStatus) {
        this.operationStatus = operationStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<TaskBasicProperty> getTaskBasicProperties() {
        return taskBasicProperties;
    }

    public void setTaskBasicProperties(List<TaskBasicProperty> taskBasicProperties) {
        this.taskBasicProperties = taskBasicProperties;
    }

}
