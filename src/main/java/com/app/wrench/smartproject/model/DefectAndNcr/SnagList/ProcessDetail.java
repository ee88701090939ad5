/*
 * Gson target for one entry of a ProcessDetails array, each part read from its capitalized JSON
 * key. It holds an object's id, type and description, a process id, status and description, and a
 * list of error details.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProcessDetail {

    public List<Object> getErrorDetails() {
        return errorDetails;
    }

    public String getObjectDesc() {
        return objectDesc;
    }

    /**
     * The id, type and status fields are Integer, so an absent key leaves null, and auto-unboxing
     * that null into int throws NullPointerException.
     */
    public Integer getObjectId() {
        return objectId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getProcessDesc() {
        return processDesc;
    }

    public Integer getProcessId() {
        return processId;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public void setErrorDetails(List<Object> errorDetails) {
        this.errorDetails = errorDetails;
    }

    public void setObjectDesc(String objectDesc) {
        this.objectDesc = objectDesc;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setProcessDesc(String processDesc) {
        this.processDesc = processDesc;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    /**
     * Typed Object, so each error detail arrives as a generic map, string, Double or list rather
     * than as a model class.
     */
    @SerializedName("ErrorDetails")
    @Expose
    private List<Object> errorDetails = null;

    @SerializedName("ObjectDesc")
    @Expose
    private String objectDesc;

    @SerializedName("ObjectId")
    @Expose
    private Integer objectId;

    @SerializedName("ObjectType")
    @Expose
    private Integer objectType;

    @SerializedName("ProcessDesc")
    @Expose
    private String processDesc;

    @SerializedName("ProcessId")
    @Expose
    private Integer processId;

    @SerializedName("ProcessStatus")
    @Expose
    private Integer processStatus;
}
