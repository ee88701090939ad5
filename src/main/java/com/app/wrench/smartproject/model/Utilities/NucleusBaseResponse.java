/*
 * Holds a server reply under four keys: a list of object infos, a list of process details, a token
 * and a nested DataList object. Gson fills each field by reflection, and any key absent from the
 * JSON leaves its field null, so every getter here can return null.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.app.wrench.smartproject.model.Masters.ProcessDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NucleusBaseResponse {

    @SerializedName("ObjectInfo")
    @Expose
    private List<NucleusObjectInfo> ObjectInfo;
    @SerializedName("ProcessDetails")
    @Expose
    private List<ProcessDetail> ProcessDetails;
    @SerializedName("Token")
    @Expose
    private String Token;
    /**
     * The JSON key is "DataList" while the field is dataList. The annotation sets the key, so the
     * Java name can change without affecting parsing.
     */
    @SerializedName("DataList")
    @Expose
    private NucleusDataList dataList;

    public NucleusDataList getDataList() {
        return dataList;
    }

    public List<NucleusObjectInfo> getObjectInfo() {
        return ObjectInfo;
    }

    public List<ProcessDetail> getProcessDetails() {
        return ProcessDetails;
    }

    public String getToken() {
        return Token;
    }

    public void setDataList(NucleusDataList dataList) {
        this.dataList = dataList;
    }

    public void setObjectInfo(List<NucleusObjectInfo> objectInfo) {
        ObjectInfo = objectInfo;
    }

    public void setProcessDetails(List<ProcessDetail> processDetails) {
        ProcessDetails = processDetails;
    }

    public void setToken(String token) {
        Token = token;
    }
}
