/*
 * Reply to a display-picture update. Gson reads the JSON keys Token, ProcessDetails and ObjectInfo
 * into three fields, which plain getters and setters expose.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateUserProfileDisplayPictureResponse {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Both lists start as null and stay null when the reply lacks the key, so callers must check
     * for null before iterating.
     */
    @SerializedName("ProcessDetails")
    @Expose
    private List<ProcessDetail> processDetails = null;
    @SerializedName("ObjectInfo")
    @Expose
    private List<ObjectInfo> objectInfo = null;

    public List<ObjectInfo> getObjectInfo() {
        return objectInfo;
    }

    public List<ProcessDetail> getProcessDetails() {
        return processDetails;
    }

    public String getToken() {
        return token;
    }

    public void setObjectInfo(List<ObjectInfo> objectInfo) {
        this.objectInfo = objectInfo;
    }

    public void setProcessDetails(List<ProcessDetail> processDetails) {
        this.processDetails = processDetails;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
