/*
 * Master data reply as parsed from JSON: a DataList holding the ORIGIN entries, raw object info,
 * per-process results and a token. The list fields start as null, so any key missing from the
 * payload leaves its getter returning null.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMasterDataResponse {

    @SerializedName("DataList")
    @Expose
    private DataList dataList;
    /**
     * Elements are plain Object, so Gson fills them with generic maps, lists, numbers or strings
     * rather than ObjectInfo instances.
     */
    @SerializedName("ObjectInfo")
    @Expose
    private List<Object> objectInfo = null;
    @SerializedName("ProcessDetails")
    @Expose
    private List<ProcessDetail> processDetails = null;
    @SerializedName("Token")
    @Expose
    private String token;

    public DataList getDataList() {
        return dataList;
    }

    public List<Object> getObjectInfo() {
        return objectInfo;
    }

    public List<ProcessDetail> getProcessDetails() {
        return processDetails;
    }

    public String getToken() {
        return token;
    }

    public void setDataList(DataList dataList) {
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
}
