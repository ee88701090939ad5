/*
 * Carries the inputs for a planned finish date: the order, workflow team, stage and process, plus
 * a start date and a duration.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class PlannedFinishDateRequest extends BaseRequest {
    private Integer OrderId;
    private Integer WorkflowTeamId;
    private Integer StageId;
    private Integer ProcessId;
    /**
     * StartDate is a plain String, so its format is whatever the caller writes; nothing is parsed
     * here.
     */
    private String StartDate;
    /**
     * Duration is a Double, so fractional amounts can be sent. No field here is annotated, so
     * under Gson's default naming each goes out under its capitalised field name.
     */
    private Double Duration;

    public Double getDuration() {
        return Duration;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getStageId() {
        return StageId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public Integer getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    public void setDuration(Double duration) {
        Duration = duration;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        WorkflowTeamId = workflowTeamId;
    }
}
