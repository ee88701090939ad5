/*
 * Carries the reply to a workflow assignment: a list of per-object AssignWorkflow results, one
 * ErrorBlock for the error, a list of ErrorBlock warnings, process status details and user stage
 * origin statuses, on top of what BaseResponse holds. It has no logic, and each list is null until
 * it is set or filled.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.ProcessStatusDetails;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class AssignWorkflowResponse extends BaseResponse {
    /**
     * Unlike most fields here, this field and processStatusDetails begin with a lowercase letter,
     * so any mapping that works from field names sees them that way.
     */
    private List<AssignWorkflow> assignWorkflow;
    private ErrorBlock Error;
    private List<ProcessStatusDetails> processStatusDetails;
    private List<UserStageOriginStatus> UserStageOriginStatus;
    private List<ErrorBlock> Warnings;

    public List<AssignWorkflow> getAssignWorkflow() {
        return assignWorkflow;
    }

    public ErrorBlock getError() {
        return Error;
    }

    public List<ProcessStatusDetails> getProcessStatusDetails() {
        return processStatusDetails;
    }

    public List<com.app.wrench.smartproject.model.WorkFlow.UserStageOriginStatus> getUserStageOriginStatus() {
        return UserStageOriginStatus;
    }

    public List<ErrorBlock> getWarnings() {
        return Warnings;
    }

    public void setAssignWorkflow(List<AssignWorkflow> assignWorkflow) {
        this.assignWorkflow = assignWorkflow;
    }

    public void setError(ErrorBlock error) {
        Error = error;
    }

    public void setProcessStatusDetails(List<ProcessStatusDetails> processStatusDetails) {
        this.processStatusDetails = processStatusDetails;
    }

    public void setUserStageOriginStatus(List<com.app.wrench.smartproject.model.WorkFlow.UserStageOriginStatus> userStageOriginStatus) {
        UserStageOriginStatus = userStageOriginStatus;
    }

    public void setWarnings(List<ErrorBlock> warnings) {
        Warnings = warnings;
    }
}
