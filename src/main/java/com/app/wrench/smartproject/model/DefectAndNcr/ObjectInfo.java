/*
 * Gson-mapped entry that ties a process id and an object id to an info string under capitalised
 * keys; both ids are boxed, so absent keys leave them null rather than 0.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectInfo  {

    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;
    @SerializedName("Info")
    @Expose
    private String Info;
    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId;

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        this.ProcessId = processId;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        this.Info = info;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public void setObjectId(Integer objectId) {
        this.ObjectId = objectId;
    }

}
