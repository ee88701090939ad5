/*
 * One routing entry as delivered in WFRoutingDetailsResponse: RoutingId, RoutingSubId and RunId
 * locate it, and Sequence gives its position. IsActiveSequence, IsActiveUser and RouteSubType are
 * kept as raw Integers and are not interpreted in this class. All fields are boxed, so a missing
 * key stays null and must be checked before unboxing.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class WFRoutingDetails {
    private Integer IsActiveSequence;
    private Integer IsActiveUser;
    private Integer RouteSubType;
    private Integer RoutingId;
    private Integer RoutingSubId;
    private Integer RunId;
    /**
     * Stored only; nothing in this class sorts or compares entries by it.
     */
    private Integer Sequence;

    public Integer getIsActiveSequence() {
        return IsActiveSequence;
    }

    public Integer getIsActiveUser() {
        return IsActiveUser;
    }

    public Integer getRouteSubType() {
        return RouteSubType;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public Integer getRunId() {
        return RunId;
    }

    public Integer getSequence() {
        return Sequence;
    }

    public void setIsActiveSequence(Integer isActiveSequence) {
        IsActiveSequence = isActiveSequence;
    }

    public void setIsActiveUser(Integer isActiveUser) {
        IsActiveUser = isActiveUser;
    }

    public void setRouteSubType(Integer routeSubType) {
        RouteSubType = routeSubType;
    }

    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }

    public void setSequence(Integer sequence) {
        Sequence = sequence;
    }
}
