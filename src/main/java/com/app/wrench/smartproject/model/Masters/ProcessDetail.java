/*
 * Outcome of one process on one object, as parsed from JSON: which object (id, type, description),
 * which process (id, description), a numeric status and any NucleusErrorDetail entries. Every
 * member is a plain getter or setter, so reading the status codes is left to callers.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.SmartFolder.NucleusErrorDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProcessDetail {

    /**
     * Null rather than empty when the payload has no ErrorDetails key, so a null check must come
     * before reading it.
     */
    @SerializedName("ErrorDetails")
    @Expose
    private List<NucleusErrorDetail> errorDetails = null;
    @SerializedName("ObjectDesc")
    @Expose
    private String objectDesc;
    @SerializedName("ObjectId")
    @Expose
    private Integer objectId;
    /**
     * A bare integer code; this class attaches no meaning to its values.
     */
    @SerializedName("ObjectType")
    @Expose
    private Integer objectType;
    @SerializedName("ProcessDesc")
    @Expose
    private String processDesc;
    @SerializedName("ProcessId")
    @Expose
    private Integer processId;
    /**
     * Boxed Integer, so a missing ProcessStatus gives null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("ProcessStatus")
    @Expose
    private Integer processStatus;

    public List<NucleusErrorDetail> getErrorDetails() {
        return errorDetails;
    }

    public String getObjectDesc() {
        return objectDesc;
    }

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

    public void setErrorDetails(List<NucleusErrorDetail> errorDetails) {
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
}
