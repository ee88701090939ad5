/*
 * Receives a reply with a DataList object, an untyped ObjectInfo list, a ProcessDetail list and a
 * Token, each filled by Gson from its capitalized key; a field stays null when its key is missing.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSnagGroupDetailsResponse {

    public Data_List getDataList() {
        return dataList;
    }

    public List<Object> getObjectInfo() {
        return objectInfo;
    }

    /**
     * Gson leaves this null rather than empty when the reply has no ProcessDetails key, so check
     * for null before iterating.
     */
    public List<ProcessDetail> getProcessDetails() {
        return processDetails;
    }

    public String getToken() {
        return token;
    }

    public void setDataList(Data_List dataList) {
        this.dataList = dataList;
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

    @SerializedName("DataList")
    @Expose
    private Data_List dataList;

    @SerializedName("ObjectInfo")
    @Expose
    private List<Object> objectInfo = null;

    @SerializedName("ProcessDetails")
    @Expose
    private List<ProcessDetail> processDetails = null;

    @SerializedName("Token")
    @Expose
    private String token;
}
