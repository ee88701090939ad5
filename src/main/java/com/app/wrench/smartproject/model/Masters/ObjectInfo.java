/*
 * Pairs an ObjectId with a ProcessId under those exact JSON keys; both are boxed, so either stays
 * null when the payload omits it.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectInfo {

    @SerializedName("ObjectId")
    @Expose
    private Integer objectId;
    @SerializedName("ProcessId")
    @Expose
    private Integer processId;

    public Integer getObjectId() {
        return objectId;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
