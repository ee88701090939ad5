/*
 * Outcome of one process for one object as Gson reads it: the object's id, type and description;
 * the process id, description and status code; and a list of NucleusErrorDetail entries.
 * ProcessResponse holds a list of these.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.app.wrench.smartproject.model.SmartFolder.NucleusErrorDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProcessDetail  {

    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;
    @SerializedName("ProcessDesc")
    @Expose
    private String ProcessDesc;
    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;
    /**
     * Null rather than empty when "ErrorDetails" is absent from the JSON.
     */
    @SerializedName("ErrorDetails")
    @Expose
    private List<NucleusErrorDetail> ErrorDetails;
    /**
     * Boxed, so a missing "ProcessStatus" leaves null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("ProcessStatus")
    @Expose
    private Integer ProcessStatus;
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;
    @SerializedName("ObjectDesc")
    @Expose
    private String ObjectDesc;

    public Integer getObjectId() {
        return ObjectId;
    }

    public void setObjectId(Integer objectId) {
        this.ObjectId = objectId;
    }

    public String getProcessDesc() {
        return ProcessDesc;
    }

    public void setProcessDesc(String processDesc) {
        this.ProcessDesc = processDesc;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setObjectType(Integer objectType) {
        this.ObjectType = objectType;
    }

    public List<NucleusErrorDetail> getErrorDetails() {
        return ErrorDetails;
    }

    public void setErrorDetails(List<NucleusErrorDetail> errorDetails) {
        this.ErrorDetails = errorDetails;
    }

    public Integer getProcessStatus() {
        return ProcessStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.ProcessStatus = processStatus;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        this.ProcessId = processId;
    }

    public String getObjectDesc() {
        return ObjectDesc;
    }

    public void setObjectDesc(String objectDesc) {
        this.ObjectDesc = objectDesc;
    }

}
