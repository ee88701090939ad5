/*
 * Identifies one item of a reassign request by process, run and stage, with the comments to record
 * on the routing; ReassignRequest carries a list of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class ReassignRequestInfo  {
    /**
     * Boxed Integers left null are dropped by Gson when serialising unless serializeNulls is
     * enabled.
     */
    private Integer ProcessId;
    private String  RoutingComments;
    private Integer RunId;
    private Integer StageId;

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getRoutingComments() {
        return RoutingComments;
    }

    public Integer getRunId() {
        return RunId;
    }

    public Integer getStageId() {
        return StageId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRoutingComments(String routingComments) {
        RoutingComments = routingComments;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }
}
