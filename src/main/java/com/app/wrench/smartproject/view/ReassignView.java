/*
 * Gathers the callbacks for a workflow reassignment screen, covering the user list, saving the
 * reassignment, prevalidation, and routing, resource and team lookups. Every operation is a pair
 * of a typed response method and a String error method, so an implementer handles success and
 * failure separately. Only the prevalidation callback carries context beyond its response object.
 */
package com.app.wrench.smartproject.view;

import android.content.Context;

import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ReassignResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;

import java.util.List;

public interface ReassignView {
    void getUserListResponse(UserListResponse userListResponse);
    void getUserListResponseError(String message);
    void getSaveReassignResponse(ReassignResponse reassignResponse);
    void getSaveReassignResponseError(String message);
    /**
     * Besides the prevalidation result, this callback receives an Android Context, a reason type,
     * a revision id and the selected objects, so the implementer has those inputs at hand when it
     * acts on the result.
     */
    void getPreValidateReassignResponse(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse, Context context, Integer typeOfReason, int revisionID, List<SelectedObjects> objectsList);
    void getPreValidateReassignResponseError(String error);
    void getWorkflowRoutingDetailsResponse(WFRoutingDetailsResponse wfRoutingDetailsResponse);
    void getWorkflowRoutingDetailsResponseError(String message);
    void getWorkflowResourceResponse(WFStageResourceDetailsBulkResponse workflowRoutingDetailsResponse);
    void getWorkflowResourceResponseError(String s);
    void getUpdateSequenceResponse(UpdateRoutingDetailsResponse updateRoutingDetailsResponse);
    void getUpdateSequenceResponseError(String s);
    void getRoutingDetailsResponse(RoutingDetailsResponse routingDetailsResponse);
    void getRoutingDetailsResponseError(String s);
    void getWorkFlowTeamResponse(WorkflowTeamResponse workflowTeamResponse);
    void getWorkflowTeamError(String s);

    void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse);
    void getWorkflowTeamStagePropertiesResponseError(String error);
}
