/*
 * Request that names a workflow position by RoutingId, RoutingSubId and RunId, for a next-stage
 * lookup.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNextStageRequest extends BaseRequest {
    @SerializedName("RoutingId")
    @Expose
    private Integer routingId;
    @SerializedName("RoutingSubId")
    @Expose
    private Integer routingSubId;
    @SerializedName("RunId")
    @Expose
    private Integer runId;


    /**
     * Only setters exist, so the values set here are read back only through serialization to the
     * "RoutingId", "RoutingSubId" and "RunId" keys, not through Java code.
     */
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
