/*
 * Identifies one object in a SendRequest by routing, routing-sub, process, object, run and
 * response IDs plus object type, each a nullable Integer under its own key. The fields are public,
 * so they can be set directly or through the setters, and only ResponseId has a getter.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendRequestObjectInfo {

    @Expose
    @SerializedName("RoutingSubId")
    public Integer routingSubId;
    @Expose
    @SerializedName("ProcessId")
    public Integer processId;
    @Expose
    @SerializedName("ObjectId")
    public Integer objectId;
    @Expose
    @SerializedName("RunId")
    public Integer runId;
    /**
     * ResponseId is capitalised unlike its siblings; its key is ResponseId and its accessors are
     * getResponseId and setResponseId.
     */
    @Expose
    @SerializedName("ResponseId")
    public Integer ResponseId;
    @Expose
    @SerializedName("ObjectType")
    public Integer objectType;
    @Expose
    @SerializedName("RoutingId")
    public Integer routingId;

    public Integer getResponseId() {
        return ResponseId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setResponseId(Integer responseId) {
        ResponseId = responseId;
    }

    public void setRoutingId(Integer routingId) {
        this.routingId = routingId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        this.routingSubId = routingSubId;
    }

    public void setRunId(Integer runId) {
        this.runId = runId;
    }
}
