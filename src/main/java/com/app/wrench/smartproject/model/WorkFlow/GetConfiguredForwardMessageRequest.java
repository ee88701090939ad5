/*
 * Request that adds three boxed values to BaseRequest: a routing id and a run id that locate a
 * workflow run, plus an object count. Any of them may be left null.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetConfiguredForwardMessageRequest extends BaseRequest {
    private Integer ObjectCount;
    private Integer RoutingId;
    private Integer RunId;

    public Integer getObjectCount() {
        return ObjectCount;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    public Integer getRunId() {
        return RunId;
    }

    public void setObjectCount(Integer objectCount) {
        ObjectCount = objectCount;
    }

    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }
}
