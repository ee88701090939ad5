/*
 * Receives the results of four lookups a workflow details dialog shows: the object's workflow
 * information, its team, its resources and its origin stages relative to the login name. Each
 * lookup has one success method taking a typed response and one error method taking a message, and
 * an implementor must supply all eight.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.WorkFlow.DiffOriginStagesAsOfLoginNameResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;

public interface WorkflowDetailsDialogView {
    void getObjectWorkFlowInformationResponse(ObjectWorkFlowInformationResponse data);

    void getObjectWorkFlowInformationResponseError(String msg);

    void getWorkFlowTeamResponse(WorkflowTeamResponse data);

    void getWorkflowTeamError(String msg);

    void getWorkflowResourceResponse(WorkflowResourceResponse data);

    void getWorkflowResourceResponseError(String msg);

    void getWorkflowOriginStageResponse(DiffOriginStagesAsOfLoginNameResponse data);

    void getWorkflowOriginStageResponseError(String msg);
}
