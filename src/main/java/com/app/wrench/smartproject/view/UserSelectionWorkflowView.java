/*
 * Declares the callbacks through which a workflow user-selection screen gets its results: stage
 * organiser details, distribution lists and their resources, users and groups, control settings,
 * project settings and workflow resources. Each request reports back through two methods, one
 * taking a typed response and one taking an error message string.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowGroupResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

public interface UserSelectionWorkflowView {
    void getWorkFlowStageOrganiserDetailsResponse(WorkflowGroupResponse data);
    void getWorkFlowStageOrganiserDetailsResponseError(String msg);
    void getWFDistributionList(DataResponse data);
    void getWFDistributionListError(String msg);
    /**
     * Carries a size and a request type beside the resource data, so one callback can serve
     * several kinds of call.
     */
    void getWFDistributionListResources(DataResponse data, Integer size, Integer requestType);
    void getWFDistributionListResourcesError(String msg);
    void getWFDLResourceResponse(DataResponse data);
    void getWFDLResourceResponseError(String msg);
    void userSelectionUsersAndGroups(UserListResponse data);
    void userSelectionUsersAndGroupsError(String msg);
    void getWFDLResourcesResponse(DataResponse data);
    void getWFDLResourcesError(String msg);
    void controlSettingsResponseView(DataResponse data);
    void controlSettingsError(String msg);
    /**
     * The command code travels with the project settings so the receiver can act on the result.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse data, int command);
    void getProjectSettingsError(String msg);
    void getWorkflowResourceResponseCondition(WorkflowResourceResponse data);
    void getWorkflowResourceResponseError(String msg);
}
