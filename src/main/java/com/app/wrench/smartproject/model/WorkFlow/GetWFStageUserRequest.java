/*
 * Request for stage users across several workflow runs. It sends lists of run ids and routing ids,
 * narrowed by a resource status and a resource type.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWFStageUserRequest extends BaseRequest {
    /**
     * These two keys are lowercase, while the list keys start with "WF"; each one must match the
     * expected JSON spelling exactly.
     */
    @SerializedName("resourceStatus")
    @Expose
    private Integer resourceStatus;
    @SerializedName("resourceType")
    @Expose
    private Integer resourceType;
    /**
     * The lists are stored as given, without copying. With Gson's default settings, a null list is
     * left out of the JSON rather than sent as null.
     */
    @SerializedName("WFRunIDs")
    @Expose
    private List<Integer> WFRunIDs;
    @SerializedName("WFRoutingIDs")
    @Expose
    private List<Integer> WFRoutingIDs;

    public Integer getResourceStatus() {
        return resourceStatus;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public List<Integer> getWFRoutingIDs() {
        return WFRoutingIDs;
    }

    public List<Integer> getWFRunIDs() {
        return WFRunIDs;
    }

    public void setResourceStatus(Integer resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setWFRoutingIDs(List<Integer> WFRoutingIDs) {
        this.WFRoutingIDs = WFRoutingIDs;
    }

    public void setWFRunIDs(List<Integer> WFRunIDs) {
        this.WFRunIDs = WFRunIDs;
    }
}
