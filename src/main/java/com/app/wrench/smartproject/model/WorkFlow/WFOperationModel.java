/*
 * Identifies the target of a workflow operation by object id and type plus routing id, sub-id and
 * run id. It implements Serializable, so Java serialization can write it out whole. Its fields are
 * primitive ints, so an id that was never set reads as 0, where the boxed models here give null.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import java.io.Serializable;

public class WFOperationModel implements Serializable {

    private int ObjectId;
    private int ObjectType;
    private int RoutingId;
    private int RoutingSubId;
    private int RunId;

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getRoutingId() {
        return RoutingId;
    }

    public int getRoutingSubId() {
        return RoutingSubId;
    }

    public int getRunId() {
        return RunId;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setRoutingId(int routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(int routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setRunId(int runId) {
        RunId = runId;
    }
}
