/*
 * Holds one routing row of five nullable Integer values (IsActiveSequence, ObjectID, RoutingID,
 * RoutingSubID, Sequence) with getters and setters that pass values through unchanged.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class RoutingDetails {
    /**
     * IsActiveSequence is an Integer, not a Boolean, so any test on it must handle null before
     * comparing it to a value.
     */
    private Integer IsActiveSequence;
    private Integer ObjectID;
    private Integer RoutingID;
    private Integer RoutingSubID;
    private Integer Sequence;

    public Integer getIsActiveSequence() {
        return IsActiveSequence;
    }

    public void setIsActiveSequence(Integer isActiveSequence) {
        IsActiveSequence = isActiveSequence;
    }

    public Integer getObjectID() {
        return ObjectID;
    }

    public void setObjectID(Integer objectID) {
        ObjectID = objectID;
    }

    public Integer getRoutingID() {
        return RoutingID;
    }

    public void setRoutingID(Integer routingID) {
        RoutingID = routingID;
    }

    public Integer getRoutingSubID() {
        return RoutingSubID;
    }

    public void setRoutingSubID(Integer routingSubID) {
        RoutingSubID = routingSubID;
    }

    public Integer getSequence() {
        return Sequence;
    }

    public void setSequence(Integer sequence) {
        Sequence = sequence;
    }
}
