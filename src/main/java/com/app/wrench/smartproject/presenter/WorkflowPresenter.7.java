package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWebLinkInputs;
import com.app.wrench.smartproject.model.Utilities.GenerateWebLinkReponse;
import com.app.wrench.smartproject.model.Utilities.GetWebLinkConfigurationRequest;
import com.app.wrench.smartproject.model.Utilities.GetWebLinkConfigurationResponse;
import com.app.wrench.smartproject.model.WorkFlow.DiffOriginStagesAsOfLoginNameResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ReassignRequest;
import com.app.wrench.smartproject.model.WorkFlow.ReassignRequestInfo;
import com.app.wrench.smartproject.model.WorkFlow.ReassignResponse;
import com.app.wrench.smartproject.model.WorkFlow.ReassignUserInfo;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulk;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatusRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatusResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowOriginNameRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.ForwardView;
import com.app.wrench.smartproject.view.ReassignView;
import com.app.wrench.smartproject.view.WorkflowDetailsDialogView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Presenter methods that send workflow requests to the server (stage users, web links,
// team, routing, run status, security, resources, pre-validation and reassignment)
// and pass the results back to the views.
public class WorkflowPresenter extends CustomPresenter {
    /**
     * These view fields are assigned outside this class. Each callback uses whichever field is set
     * when the reply arrives, and Retrofit's enqueue delivers callbacks on the Android main
     * thread.
     */
    private WorkflowView workflowView;
    private CommonServiceView commonServiceView;
    private ForwardView forwardView;
    String callerScreen;
    private ReassignView reassignView;
    private WorkflowDetailsDialogView workflowDetailsDialogView;

    /**
     * Fetches stage users for every pre-validated object in a single request and passes the result
     * to commonServiceView.
     */
    public void getWFStageUsersPre(List<StageResourceDetailsBulk> stageResourceDetails, int wfOperation, List<PreValidatedWorkflowOperationObjectInfo> preValidatedResponses, Context context,String callingScreen) {
        GetWFStageUserRequest getWFStageUserRequest = new GetWFStageUserRequest();
        List<Integer> runIDs = new ArrayList<Integer>();
        List<Integer> routingIDs = new ArrayList<Integer>();
        // runIDs and routingIDs are filled in the same pass, so index i in each list belongs to
        // the same pre-validated object. An empty input sends two empty lists.
        for (int i = 0; i < preValidatedResponses.size(); i++) {
            runIDs.add(preValidatedResponses.get(i).getRunId());
            routingIDs.add(preValidatedResponses.get(i).getRoutingId());
        }
        getWFStageUserRequest.setWFRoutingIDs(routingIDs);
        getWFStageUserRequest.setWFRunIDs(runIDs);
        // Resource status and resource type are fixed for every call; callers cannot change them.
        getWFStageUserRequest.setResourceStatus(0);
        getWFStageUserRequest.setResourceType(2);
        getWFStageUserRequest.setToken(Token);
        getWFStageUserRequest.setLoginName(this.Str_User);
        Call<GetWFStageUserResponse> getWFStageUserCall = apiService.getAPI().getWorkflowStageUsersCall(getWFStageUserRequest);
        getWFStageUserCall.enqueue(new Callback<GetWFStageUserResponse>() {
            @Override
            public void onResponse(Call<GetWFStageUserResponse> call, final Response<GetWFStageUserResponse> response) {
                GetWFStageUserResponse getWFStageUserResponse = response.body();
                // Retrofit gives a null body for a non-2xx reply. The HTTP reason phrase is
                // toasted, and the view gets the same "No Internet" text used for transport
                // failures.
                if (getWFStageUserResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.workflowStageUsersError("No Internet");
                } else {
                    // wfOperation, the pre-validated list, context and callingScreen are not sent
                    // to the server. They are handed back to the view unchanged along with the
                    // reply.
                    commonServiceView.workflowStageUsersResponse(wfOperation, getWFStageUserResponse,preValidatedResponses,context,callingScreen);
                }
            }

            @Override
            public void onFailure(Call<GetWFStageUserResponse> call, Throwable t) {
                // An IllegalStateException is dropped here with no toast and no view callback, so
                // the view gets no answer for that request. Every other failure is reported as "No
                // Internet". Most callbacks in this class use the same filter.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    commonServiceView.workflowStageUsersError("No Internet");
                }
            }
        });
    }

    /**
     * Requests the web link configuration for one workflow operation. Both success and failure are
     * reported to forwardView.
     */
    public void getWebLinkConfigurationDetails(int wfOperationType) {
        GetWebLinkConfigurationRequest getWebLinkConfigurationRequest = new GetWebLinkConfigurationRequest();
        getWebLinkConfigurationRequest.setWorkflowOperation(wfOperationType);
        getWebLinkConfigurationRequest.setLoginName(this.Str_User);
        getWebLinkConfigurationRequest.setToken(Token);
        getWebLinkConfigurationRequest.setServerId(serverId);
        Call<GetWebLinkConfigurationResponse> call = apiService.getAPI().getWebLinkConfigurationCall(getWebLinkConfigurationRequest);
        call.enqueue(new Callback<GetWebLinkConfigurationResponse>() {
            @Override
            public void onResponse(Call<GetWebLinkConfigurationResponse> call, final Response<GetWebLinkConfigurationResponse> response) {
                GetWebLinkConfigurationResponse getWebLinkConfigurationResponse = response.body();
                if (getWebLinkConfigurationResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    forwardView.getWebLinkConfigurationError("No Internet");
                } else {
                    forwardView.getWebLinkConfiguration(getWebLinkConfigurationResponse);
                }
            }

            @Override
            public void onFailure(Call<GetWebLinkConfigurationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    forwardView.getWebLinkConfigurationError("No Internet");
                }
            }
        });
    }

    /**
     * Blocks the caller until the web link request completes, then returns the reply body, or null
     * on any failure.
     */
    public GenerateWebLinkReponse getWebLinksData(final List<Integer> objectIds, final Integer objectType, final Integer wfOperationType, final Integer enableExternalLink, final Integer enableInternalLink) {
        // Anonymous classes can only capture effectively final locals, so the worker thread writes
        // its result into this one-element array and the method reads it back after join.
        final GenerateWebLinkReponse[] generateWebLinkReponse = new GenerateWebLinkReponse[1];
        try {
            Thread t = new Thread() {
                public void run() {
                    try {
                        GenerateWebLinkInputs generateWebLinkInputs = new GenerateWebLinkInputs();
                        generateWebLinkInputs.setObjectIDs(objectIds);
                        generateWebLinkInputs.setObjectType(objectType);
                        generateWebLinkInputs.setEnableExternalLink(enableExternalLink);
                        generateWebLinkInputs.setEnableInternalLink(enableInternalLink);
                        generateWebLinkInputs.setWorkflowOperation(wfOperationType);
                        generateWebLinkInputs.setToken(Token);
                        generateWebLinkInputs.setServerId(serverId);
                        generateWebLinkInputs.setLoginName(Str_User);
                        Call<GenerateWebLinkReponse> call = apiService.getAPI().getWebLinkCall(generateWebLinkInputs);

                        // execute() runs the request synchronously on the worker thread; unlike
                        // the other methods, nothing here is enqueued.
                        Response<GenerateWebLinkReponse> response = call.execute();
                        generateWebLinkReponse[0] = response.body();
                    } catch (Exception ingore) {
                        // on failure the result stays null
                    }
                }
            };
            t.start();
            // The calling thread waits here for the whole network round trip. join also makes the
            // worker's write to the array visible to this thread once it returns.
            t.join();
        } catch (Exception err) {
            err.getMessage();
        } finally {
            // Returning from finally hands back whatever was stored. A failed request, an
            // interrupted join or a reply with no body all yield null instead of an exception.
            return generateWebLinkReponse[0];
        }
    }

    /**
     * Requests the workflow team. roleId is sent as the object id and operationType as the object
     * type. The reply goes to the view chosen by callerScreen.
     */
    public void getWorkFlowTeamPre(Integer workflowTeamId, Integer roleId, int operationType,Boolean showWFTeam) {

        WorkflowTeamRequest workflowTeamRequest = new WorkflowTeamRequest();
        workflowTeamRequest.setLoginName(this.Str_User);
        workflowTeamRequest.setToken(this.Token);
        workflowTeamRequest.setShowWFTeamWithExternalStages(showWFTeam);
        workflowTeamRequest.setObjectId(roleId);
        workflowTeamRequest.setObjectType(operationType);
        workflowTeamRequest.setWorkflowTeamId(workflowTeamId);
        workflowTeamRequest.setServerId(serverId);

        Call<WorkflowTeamResponse> WorkFlowTeamCall = this.apiService.getAPI().getWorkFlowTeamResponseCall(workflowTeamRequest);

        WorkFlowTeamCall.enqueue(new Callback<WorkflowTeamResponse>() {

            @Override
            public void onResponse(Call<WorkflowTeamResponse> call, final Response<WorkflowTeamResponse> response) {
                WorkflowTeamResponse workflowTeamResponse = response.body();

                if (workflowTeamResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // callerScreen is read when the reply arrives, not when the request is made,
                    // so changing it in between sends the result to the other view. It is matched
                    // case-insensitively against "Workflow" and "Reassign". Any other value still
                    // shows the toast but notifies no view.
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getWorkflowTeamError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getWorkflowTeamError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getWorkFlowTeamResponse(workflowTeamResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getWorkFlowTeamResponse(workflowTeamResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<WorkflowTeamResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getWorkflowTeamError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getWorkflowTeamError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Requests origin stages for one workflow team. A reply with a body goes to
     * workflowDetailsDialogView.
     */
    public void getWorkflowNameRquest(int WFTeamID){
        WorkflowOriginNameRequest workflowOriginNameRequest = new WorkflowOriginNameRequest();
        workflowOriginNameRequest.setWFTeamID(WFTeamID);
        workflowOriginNameRequest.setToken(this.Token);
        workflowOriginNameRequest.setLoginName(this.Str_User);
        workflowOriginNameRequest.setServerId(serverId);

        Call<DiffOriginStagesAsOfLoginNameResponse> WorkFlowTeamCall = this.apiService.getAPI().GetDiffOriginStagesAsOfLoginName(workflowOriginNameRequest);
        WorkFlowTeamCall.enqueue(new Callback<DiffOriginStagesAsOfLoginNameResponse>() {
            @Override
            public void onResponse(Call<DiffOriginStagesAsOfLoginNameResponse> call, final Response<DiffOriginStagesAsOfLoginNameResponse> response) {
                DiffOriginStagesAsOfLoginNameResponse workflowResourceResponse = response.body();
                if (workflowResourceResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowDetailsDialogView.getWorkflowOriginStageResponseError("No Internet");
                } else {
                    workflowDetailsDialogView.getWorkflowOriginStageResponse(workflowResourceResponse);
                }
            }

            @Override
            public void onFailure(Call<DiffOriginStagesAsOfLoginNameResponse> call, Throwable t) {

                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getWorkflowResourceError("No Internet");

            }
        });
    }

    /**
     * Requests routing details for the selection. The result goes to reassignView.
     */
    public void getWorkflowRoutingDetailsData(int taskId, int runId, List<SelectedObjects> selectedObjectList) {

        WFRoutingDetailsRequest workflowRoutingDetailsRequest = new WFRoutingDetailsRequest();
        // Only the first selected object's routing and run IDs are sent. An empty list throws
        // IndexOutOfBoundsException before any request is made.
        workflowRoutingDetailsRequest.setRoutingId(selectedObjectList.get(0).getRoutingId());
        workflowRoutingDetailsRequest.setRunId(selectedObjectList.get(0).getRunId());
        workflowRoutingDetailsRequest.setServerId(this.serverId);
        workflowRoutingDetailsRequest.setLoginName(this.Str_User);
        workflowRoutingDetailsRequest.setToken(this.Token);
        // Sent verbatim as one comma-separated string of column names; the spelling and separators
        // travel unchanged.
        workflowRoutingDetailsRequest.setFilterCriteria("ROUTING_ID,ROUTE_SUB_TYPE,SEQUENCE,IS_ACTIVE_USER");

        Call<WFRoutingDetailsResponse> call = this.apiService.getAPI().getWorkflowRoutingDetailsCall(workflowRoutingDetailsRequest);

        call.enqueue(new Callback<WFRoutingDetailsResponse>() {
            @Override
            public void onResponse(Call<WFRoutingDetailsResponse> call, final Response<WFRoutingDetailsResponse> response) {
                WFRoutingDetailsResponse workflowRoutingDetailsResponse = response.body();
                if (workflowRoutingDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    reassignView.getWorkflowRoutingDetailsResponseError("No Internet");
                } else {
                    reassignView.getWorkflowRoutingDetailsResponse(workflowRoutingDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<WFRoutingDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    reassignView.getWorkflowRoutingDetailsResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Requests the run stage status for one object. The result goes to workflowView.
     */
    public void getWorkflowRunStageStatus(List<PreValidatedWorkflowOperationObjectInfo> preValidatedResponses,int objectType) {
        WFRunStageStatusRequest wfRunStageStatusRequest = new WFRunStageStatusRequest();
        // The object ID and workflow team ID come from the first entry only, and the remaining
        // entries are ignored. The list must not be empty, or this line throws before any request.
        wfRunStageStatusRequest.setObjectId(preValidatedResponses.get(0).getObjectId());
        wfRunStageStatusRequest.setObjectType(objectType);
        wfRunStageStatusRequest.setToken(Token);
        wfRunStageStatusRequest.setLoginName(this.Str_User);
        wfRunStageStatusRequest.setWorkflowTeamId(preValidatedResponses.get(0).getWorkflowTeamId());
        wfRunStageStatusRequest.setServerId(serverId);
        Call<WFRunStageStatusResponse> getWorkflowRunStageStatusCall = apiService.getAPI().getWorkflowRunStageStatusResponseCall(wfRunStageStatusRequest);
        getWorkflowRunStageStatusCall.enqueue(new Callback<WFRunStageStatusResponse>() {
            @Override
            public void onResponse(Call<WFRunStageStatusResponse> call, final Response<WFRunStageStatusResponse> response) {
                WFRunStageStatusResponse wfRunStageStatusResponse = response.body();
                if (wfRunStageStatusResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getWorkflowRunStageError("No Internet");
                } else {
                    workflowView.getWorkflowRunStageResponse(wfRunStageStatusResponse);
                }
            }

            @Override
            public void onFailure(Call<WFRunStageStatusResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getWorkflowRunStageError("No Internet");
                }
            }
        });
    }

    /**
     * Sends one bulk security check covering all pre-validated objects. The result goes to
     * workflowView.
     */
    public void getWorkflowSecurityPre(List<PreValidatedWorkflowOperationObjectInfo> preValidatedResponses, int objType) {
        List<SelectedObjects> selectedObjectsList = new ArrayList<SelectedObjects>();
        // Builds one SelectedObjects per pre-validated entry, copying its object, routing, routing
        // sub and run IDs in list order.
        for (int k = 0; k < preValidatedResponses.size(); k++) {
            SelectedObjects selectedObjects = new SelectedObjects();
            selectedObjects.setObjectId(preValidatedResponses.get(k).getObjectId());
            selectedObjects.setRoutingId(preValidatedResponses.get(k).getRoutingId());
            selectedObjects.setRoutingSubId(preValidatedResponses.get(k).getRoutingSubId());
            selectedObjects.setRunId(preValidatedResponses.get(k).getRunId());
            selectedObjectsList.add(selectedObjects);
        }
        BulkCheckSecurityRequest bulkCheckSecurityRequest = new BulkCheckSecurityRequest();
        bulkCheckSecurityRequest.setObjectType(objType);
        bulkCheckSecurityRequest.setSelectedObjects(selectedObjectsList);
        bulkCheckSecurityRequest.setToken(Token);
        bulkCheckSecurityRequest.setLoginName(this.Str_User);
        bulkCheckSecurityRequest.setServerId(serverId);
        // The security type is set only when objType is 0 or 1. Any other object type leaves it at
        // the request object's default.
        if (objType == 0) {
            bulkCheckSecurityRequest.setSecurityType(14);
        }
        if (objType == 1) {
            bulkCheckSecurityRequest.setSecurityType(6);
        }
        Call<BulkCheckSecurityResponse> getBulkCheckSecurityCall = apiService.getAPI().getBulkCheckSecurityCall(bulkCheckSecurityRequest);
        getBulkCheckSecurityCall.enqueue(new Callback<BulkCheckSecurityResponse>() {
            @Override
            public void onResponse(Call<BulkCheckSecurityResponse> call, final Response<BulkCheckSecurityResponse> response) {
                BulkCheckSecurityResponse bulkCheckSecurityResponse = response.body();
                if (bulkCheckSecurityResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getWorkflowSecurityError("No Internet");
                } else {
                    workflowView.getWorkflowSecurityResponse(bulkCheckSecurityResponse);
                }
            }

            @Override
            public void onFailure(Call<BulkCheckSecurityResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getWorkflowSecurityError("No Internet");
                }
            }
        });
    }

    /**
     * Requests workflow resources for the given objects in one project. objectIds is sent exactly
     * as the caller built it.
     */
    public void getWorkflowresourcesPre(int projectId, int objectType, List<SelectedObjects> objectIds) {
        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
        objectInfoRequest.setProjectId(projectId);
        objectInfoRequest.setObjectType(objectType);
        objectInfoRequest.setObjectIds(objectIds);
        objectInfoRequest.setToken(Token);
        objectInfoRequest.setLoginName(this.Str_User);
        objectInfoRequest.setServerId(serverId);

        Call<WorkflowResourceResponse> getworkFlowResourceCall = apiService.getAPI().getWorkflowResourcesCall(objectInfoRequest);
        getworkFlowResourceCall.enqueue(new Callback<WorkflowResourceResponse>() {
            @Override
            public void onResponse(Call<WorkflowResourceResponse> call, final Response<WorkflowResourceResponse> response) {
                WorkflowResourceResponse workflowResourceResponse = response.body();
                if (workflowResourceResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getWorkflowResourceError("No Internet");
                } else {
                    workflowView.getWorkflowResourceResponse(workflowResourceResponse);
                }
            }

            @Override
            public void onFailure(Call<WorkflowResourceResponse> call, Throwable t) {
                // Unlike most callbacks in this class, this one has no IllegalStateException
                // filter, so every failure reaches the view.
                commonService.showErrorToast(MyApplication.getAppContext());
                workflowView.getWorkflowResourceError("No Internet");
            }
        });
    }

    /**
     * Pre-validates a reassignment for the selected objects. A reply with a body goes to
     * reassignView together with the original arguments.
     */
    public void preValidateReassignPre(Context context, List<SelectedObjects> objectIds, int operationType, Integer projectId) {
        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
        objectInfoRequest.setLoginName(this.Str_User);
        objectInfoRequest.setToken(Token);
        // Correspondence is sent with the document object type. An operationType matching none of
        // the three values leaves the object type unset.
        if (operationType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType())
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        if (operationType == EnumeratorValues.ObjectType.TASK.getObjectType())
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
        if (operationType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType())
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        objectInfoRequest.setObjectIds(objectIds);
        objectInfoRequest.setProjectId(projectId);
        PreValidateSendRequest preValidateSendRequest = new PreValidateSendRequest();
        preValidateSendRequest.setLoginName(this.Str_User);
        preValidateSendRequest.setToken(this.Token);
        preValidateSendRequest.setServerId(serverId);
        // The workflow operation type is fixed for this pre-validation request.
        preValidateSendRequest.setWorkflowOperationType(1);
        preValidateSendRequest.setObjectInfoRequest(objectInfoRequest);
        Call<PreValidatedWorkflowOperationResponse> preValidateSendObjectInfoCall = apiService.getAPI().getPreValidateWorkflowOperationResponseCall(preValidateSendRequest);
        preValidateSendObjectInfoCall.enqueue(new Callback<PreValidatedWorkflowOperationResponse>() {
            @Override
            public void onResponse(Call<PreValidatedWorkflowOperationResponse> call, final Response<PreValidatedWorkflowOperationResponse> response) {
                PreValidatedWorkflowOperationResponse preValidateReassignResponse = response.body();
                if (preValidateReassignResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    reassignView.getPreValidateReassignResponseError("No Internet");
                } else {
                    // context, projectId, operationType and objectIds are not part of the reply.
                    // They are this call's own arguments, passed back with it.
                    reassignView.getPreValidateReassignResponse(preValidateReassignResponse,context,projectId,operationType,objectIds);
                }
            }

            @Override
            public void onFailure(Call<PreValidatedWorkflowOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    commonServiceView.getPreValidateReassignResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Saves a reassignment. Request infos and resources are sent as the caller built them, with no
     * check or reordering here.
     */
    public void saveReassign(int objectType,  List<ReassignRequestInfo> workflowReassignRequestInformations, List<ReassignUserInfo> resourcesToReassign) {
        ReassignRequest reassignRequest = new ReassignRequest();
        reassignRequest.setObjectType(objectType);
        // The workflow operation type is fixed for every reassign save; only the object type
        // varies by caller.
        reassignRequest.setWFOperationType(11);
        reassignRequest.setReassignRequestInformations(workflowReassignRequestInformations);
        reassignRequest.setResourcesToReassign(resourcesToReassign);
        reassignRequest.setToken(this.Token);
        reassignRequest.setLoginName(this.Str_User);
        reassignRequest.setServerId(serverId);
        final Gson gson = new Gson();
        gson.toJson(reassignRequest);
        Call<ReassignResponse> saveReassignResponseDataCall = apiService.getAPI().getReassignResponseCall(reassignRequest);
        saveReassignResponseDataCall.enqueue(new Callback<ReassignResponse>() {
            @Override
            public void onResponse(Call<ReassignResponse> call, final Response<ReassignResponse> response) {
                ReassignResponse response1 = response.body();
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    reassignView.getSaveReassignResponseError("No Internet");
                } else {
                    reassignView.getSaveReassignResponse(response1);
                }
            }

            @Override
            public void onFailure(Call<ReassignResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    reassignView.getSaveReassignResponseError("No Internet");
                }
            }
        });
    }
}
