/*
 * Gson-mapped response holding process details, untyped object info and a token, on top of
 * BaseResponse. @SerializedName binds each JSON key to its field. @Expose marks each field for
 * Gson when the Gson instance is built to require that annotation.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Masters.ProcessDetail;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApproveTaskProgressResponse extends BaseResponse {
    @SerializedName("ProcessDetails")
    @Expose
    private List<ProcessDetail> processDetails;
    @SerializedName("ObjectInfo")
    @Expose
    private List<Object> objectInfo;
    @SerializedName("Token")
    @Expose
    private String token;

    public List<Object> getObjectInfo() {
        return objectInfo;
    }

    public List<ProcessDetail> getProcessDetails() {
        return processDetails;
    }

    /**
     * Overrides BaseResponse's getter to return this class's own Gson-filled token field.
     */
    @Override
    public String getToken() {
        return token;
    }

    public void setObjectInfo(List<Object> objectInfo) {
        this.objectInfo = objectInfo;
    }

    public void setProcessDetails(List<ProcessDetail> processDetails) {
        this.processDetails = processDetails;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
