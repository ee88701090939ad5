/*
 * One user entry at a workflow stage: a routing sub-id and sub-type, a SentTo value with its
 * matching SentToUserName, and a status code. GetWFStageUserResponse holds a list of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWFStageUserDetails {
    @SerializedName("RouteSubID")
    @Expose
    private Integer RouteSubID;
    @SerializedName("RouteSubType")
    @Expose
    private Integer RouteSubType;
    @SerializedName("SentTo")
    @Expose
    private String SentTo;
    @SerializedName("SentToUserName")
    @Expose
    private String SentToUserName;
    @SerializedName("Status")
    @Expose
    private Integer Status;

    public Integer getRouteSubID() {
        return RouteSubID;
    }

    public Integer getRouteSubType() {
        return RouteSubType;
    }

    public String getSentTo() {
        return SentTo;
    }

    public String getSentToUserName() {
        return SentToUserName;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setRouteSubID(Integer routeSubID) {
        RouteSubID = routeSubID;
    }

    public void setRouteSubType(Integer routeSubType) {
        RouteSubType = routeSubType;
    }

    public void setSentTo(String sentTo) {
        SentTo = sentTo;
    }

    public void setSentToUserName(String sentToUserName) {
        SentToUserName = sentToUserName;
    }

    public void setStatus(Integer status) {
        Status = status;
    }
}
