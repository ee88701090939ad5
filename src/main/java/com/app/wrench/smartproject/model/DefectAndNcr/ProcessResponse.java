/*
 * Response that adds two Gson-mapped lists to BaseResponse, ObjectInfo entries and ProcessDetail
 * entries; DataResponse extends it, and either list is null when its key is missing.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProcessResponse extends BaseResponse {

    /**
     * The field has the same name as its element type; Java keeps the two apart because one is a
     * variable and the other a type.
     */
    @SerializedName("ObjectInfo")
    @Expose
    private List<ObjectInfo> ObjectInfo;
    @SerializedName("ProcessDetails")
    @Expose
    private List<ProcessDetail> ProcessDetails;

    public List<ObjectInfo> getObjectInfo() {
        return ObjectInfo;
    }

    public void setObjectInfo(List<ObjectInfo> objectInfo) {
        this.ObjectInfo = objectInfo;
    }

    public List<ProcessDetail> getProcessDetails() {
        return ProcessDetails;
    }

    public void setProcessDetails(List<ProcessDetail> processDetails) {
        this.ProcessDetails = processDetails;
    }

}
