/*
 * Holds four Integer identifiers for one workspace object: ObjectId, RoutingId, RoutingSubId and
 * RunId. It has no base class and no logic, and each value stays null until set, so callers that
 * unbox one must check for null first.
 */
package com.app.wrench.smartproject.model.Utilities;

public class WorkspaceObjects {
    private Integer ObjectId, RoutingId, RoutingSubId, RunId;

    public Integer getObjectId() {
        return ObjectId;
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

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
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
}
