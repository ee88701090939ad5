/*
 * Pairs a ProcessId with a RunId for UpdateRoutingDetailsRequest; without annotations, Gson uses
 * those field names as keys.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class UpdateRoutingDetails {

    private Integer ProcessId;
    private Integer RunId;

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getRunId() {
        return RunId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRunId(Integer runId) {
        RunId = runId;
    }
}
