/*
 * Identifies one routing by object, process, routing and routing-sub IDs, each a nullable Integer
 * serialised under a capitalised key such as ObjectId or RoutingSubId.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances go into the RoutingCriteria list of RoutingMessagesCriteriaRequest. Key casing here
 * (ObjectId, RoutingSubId) differs from RoutingDetails, whose fields are ObjectID and
 * RoutingSubID, so values must be copied through getters, not by matching names.
 */
public class RoutingCriteria {
    @Expose
    @SerializedName("ObjectId")
    private Integer objectId;
    @Expose
    @SerializedName("ProcessId")
    private Integer processId;
    @Expose
    @SerializedName("RoutingId")
    private Integer routingId;
    @Expose
    @SerializedName("RoutingSubId")
    private Integer routingSubId;

    public Integer getObjectId() {
        return objectId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public Integer getRoutingId() {
        return routingId;
    }

    public void setRoutingId(Integer routingId) {
        this.routingId = routingId;
    }

    public Integer getRoutingSubId() {
        return routingSubId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        this.routingSubId = routingSubId;
    }
}
