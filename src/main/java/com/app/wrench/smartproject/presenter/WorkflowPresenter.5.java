package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.CloseView;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageResourceDetailsBulk;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformationResponse;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateRequest;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeRequest;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowGroupResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceRequest;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.model.project.ProjectDetailsRequest;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.ReassignView;
import com.app.wrench.smartproject.view.UserSelectionWorkflowView;
import com.app.wrench.smartproject.view.WorkflowDetailsDialogView;
import com.app.wrench.smartproject.view.WorkflowView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends workflow-related requests and hands each result to the view whose screen name is held in
 * callerScreen. Each callback reads callerScreen and the matching view field when the response
 * arrives, not when the request is made.
 */
public class WorkflowPresenter extends CustomPresenter {
    private DocumentAddView documentAddView;
    private WorkflowView workflowView;

    private WorkflowDetailsDialogView workflowDetailsDialogView;
    private CommonServiceView commonServiceView;
    private UserSelectionWorkflowView userSelectionWorkflowView;
    private CorrespondanceView correspondanceView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private CloseView closeView;
    private ReassignView reassignView;
    /**
     * Must be non-null before any callback runs, because every callback calls equals or
     * equalsIgnoreCase on it. Matching is case-sensitive for "Workflow" and "CommonService" in the
     * bulk resource call, and ignores case everywhere else. A value that matches no branch gets a
     * toast at most and no view callback.
     */
    String callerScreen;


    //new workflow
    public void getNewWorkflowResourcePre(List<StageResourceDetailsBulkCriteria> stageResourceDetailsBulkCriteria, List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList, int num, Context context, String closeCall) {
        // The context, num and closeCall arguments are not sent to the server. They are handed
        // back unchanged to the CommonService view along with the result.
        GetWFStageResourceDetailsBulk getWFStageResourceDetailsBulk = new GetWFStageResourceDetailsBulk();
        getWFStageResourceDetailsBulk.setStageResourceDetailsBulkCriteria(stageResourceDetailsBulkCriteria);
        getWFStageResourceDetailsBulk.setLoginName(Str_User);
        getWFStageResourceDetailsBulk.setToken(Token);
        getWFStageResourceDetailsBulk.setServerId(serverId);
        Call<WFStageResourceDetailsBulkResponse> wfStageResourceDetailsBulkResponseCall = apiService.getAPI().getWorkflowStageResourceDetailsBulkResponseCall(getWFStageResourceDetailsBulk);
        wfStageResourceDetailsBulkResponseCall.enqueue(new Callback<WFStageResourceDetailsBulkResponse>() {
            @Override
            public void onFailure(Call<WFStageResourceDetailsBulkResponse> call, Throwable t) {
                // A failure carrying IllegalStateException is dropped here: no toast is shown and
                // no view is notified. Every other throwable shows the generic error toast and
                // reports "No Internet".
                if (t instanceof IllegalStateException) {
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());

                    if (callerScreen.equals("Workflow")) {
                        workflowView.getWorkflowResourcesNewResponseError("No Internet");
                    }

                    if (callerScreen.equals("CommonService")) {
                        commonServiceView.closeWorkflowStartError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getWorkflowResourceResponseError("No Internet");
                    }
                }

            }

            @Override
            public void onResponse(Call<WFStageResourceDetailsBulkResponse> call, Response<WFStageResourceDetailsBulkResponse> response) {
                WFStageResourceDetailsBulkResponse wfStageResourceDetailsBulkResponse = response.body();
                // Retrofit gives a null body for non-2xx replies, and response.message() is the
                // HTTP reason phrase. The views still receive "No Internet" as the error text in
                // this case.
                if (wfStageResourceDetailsBulkResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equals("Workflow")) {
                        workflowView.getWorkflowResourcesNewResponseError("No Internet");
                    }

                    if (callerScreen.equals("CommonService")) {
                        commonServiceView.closeWorkflowStartError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getWorkflowResourceResponseError("No Internet");

                    }

                } else {
                    if (callerScreen.equals("Workflow")) {
                        workflowView.getWorkflowResourcesNewResponse(wfStageResourceDetailsBulkResponse);
                    }

                    if (callerScreen.equals("CommonService")) {
                        // For the CommonService screen a successful result is forwarded only when
                        // closeCall is "Close" or "Approve". Any other value drops the result
                        // silently, and a null closeCall throws here.
                        if (closeCall.equals("Close") || closeCall.equals("Approve")) {
                            commonServiceView.closeWorkflowStartResponse(wfStageResourceDetailsBulkResponse, preValidatedWorkflowOperationObjectInfoList, context, num, closeCall);
                        }
                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getWorkflowResourceResponse(wfStageResourceDetailsBulkResponse);

                    }
                }
            }
        });
    }

    /**
     * ldrid is sent as the run id, wFTeamID as the routing id and stageID as the routing sub id.
     * Results always go to workflowView, whatever callerScreen holds.
     */
    public void getNextStagePre(int ldrid, int wFTeamID, int stageID) {
        GetNextStageRequest getNextStageRequest = new GetNextStageRequest();
        getNextStageRequest.setRunId(ldrid);
        getNextStageRequest.setRoutingId(wFTeamID);
        getNextStageRequest.setRoutingSubId(stageID);
        getNextStageRequest.setToken(Token);
        getNextStageRequest.setLoginName(Str_User);
        getNextStageRequest.setServerId(serverId);
        Call<GetNextStageResponse> getNextStageResponseCall = apiService.getAPI().getNextStageResponseCall(getNextStageRequest);
        getNextStageResponseCall.enqueue(new Callback<GetNextStageResponse>() {
            @Override
            public void onFailure(Call<GetNextStageResponse> call, Throwable t) {
                if (t instanceof IllegalStateException) {
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getNextStageError("No Internet");
                }

            }

            @Override
            public void onResponse(Call<GetNextStageResponse> call, Response<GetNextStageResponse> response) {
                GetNextStageResponse getNextStageResponse = response.body();
                if (getNextStageResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getNextStageError("No Internet");
                } else {
                    workflowView.getNextStageresponse(getNextStageResponse);
                }
            }
        });
    }

    /**
     * Results always go to workflowDetailsDialogView. No project id is set here, unlike
     * getRoutingDetailsData, which sends the same request type.
     */
    public void getObjectWiseRoutingDetailsData(List<SelectedObjects> objIds, int objectType) {
        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
        objectInfoRequest.setObjectIds(objIds);
        objectInfoRequest.setObjectType(objectType);
        objectInfoRequest.setLoginName(Str_User);
        objectInfoRequest.setToken(Token);
        objectInfoRequest.setServerId(serverId);
        Call<ObjectWorkFlowInformationResponse> objectWorkFlowInformationResponseCall =
                apiService.getAPI().getObjectWiseRoutingDetailsCall(objectInfoRequest);
        objectWorkFlowInformationResponseCall.enqueue(new Callback<ObjectWorkFlowInformationResponse>() {
            @Override
            public void onFailure(Call<ObjectWorkFlowInformationResponse> call, Throwable t) {
                if (t instanceof IllegalStateException) {
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowDetailsDialogView.getObjectWorkFlowInformationResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<ObjectWorkFlowInformationResponse> call, Response<ObjectWorkFlowInformationResponse> response) {
                ObjectWorkFlowInformationResponse objectWorkFlowInformationResponse = response.body();
                if (objectWorkFlowInformationResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowDetailsDialogView.getObjectWorkFlowInformationResponseError("No Internet");
                } else {
                    workflowDetailsDialogView.getObjectWorkFlowInformationResponse(objectWorkFlowInformationResponse);
                }
            }
        });
    }

    /**
     * Blocks the calling thread until the network call ends and returns the body, or null. Null
     * comes back when the server sends no body, when building or running the request throws, or
     * when the join is interrupted.
     */
    public PlannedFinishDateResponse getPlannedFinishDateData(int objId, int wFTeamID, int stageID) {

        // A one-element array lets the anonymous thread store a result that the enclosing method
        // can still read after join().
        final PlannedFinishDateResponse[] plannedFinishDateResponse = new PlannedFinishDateResponse[1];

        try {
            // Runs the blocking call on a worker thread and waits for it to finish
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Response<PlannedFinishDateResponse> response;
                        // This local instance shadows the inherited commonService field, so only
                        // DateEncodeWithFormat runs on the new object.
                        CommonService commonService = new CommonService();
                        String date1 = null;
                        // The pattern gives day, short month name, four-digit year, a 12-hour
                        // clock and an am/pm marker in the device locale, so the month names and
                        // marker vary with the locale. The same pattern string is passed to
                        // DateEncodeWithFormat below and must stay in step with this one.
                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa", Locale.getDefault());
                        // If formatting throws, date1 stays null and that null is what
                        // DateEncodeWithFormat receives.
                        try {
                            date1 = formatter.format(Calendar.getInstance().getTime());
                        } catch (Exception e) {
                            // start date stays null when formatting fails
                        }
                        PlannedFinishDateRequest plannedFinishDateRequest = new PlannedFinishDateRequest();
                        plannedFinishDateRequest.setProcessId(1);
                        plannedFinishDateRequest.setStartDate(commonService.DateEncodeWithFormat(date1, "dd/MMM/yyyy hh:mm aaa"));
                        plannedFinishDateRequest.setOrderId(objId);
                        plannedFinishDateRequest.setWorkflowTeamId(wFTeamID);
                        plannedFinishDateRequest.setStageId(stageID);
                        plannedFinishDateRequest.setToken(Token);
                        plannedFinishDateRequest.setServerId(serverId);
                        plannedFinishDateRequest.setLoginName(Str_User);

                        Call<PlannedFinishDateResponse> plannedFinishDateResponseObservable =
                                apiService.getAPI().getPlannedFinishDateCall(plannedFinishDateRequest);

                        response = plannedFinishDateResponseObservable.execute();
                        plannedFinishDateResponse[0] = response.body();
                    } catch (Exception ex) {
                    }
                }
            }; // Thread

            // Android throws NetworkOnMainThreadException for network I/O on the main thread, so
            // execute() runs on a separate thread. The join makes the caller wait anyway, so a
            // caller on the UI thread is held for the whole round trip.
            thread.start();
            thread.join();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Returning from finally discards any exception thrown above, so callers never see a
            // failure, only a null result.
            return plannedFinishDateResponse[0];
        }
    }

    public void getPredefinedWFStageOrganizerResources(
            Integer workflowTeamId, Integer objectType, List<Integer> objectIds,
            Integer projectNo, Integer areaCode, Integer systemCode) {

        WorkflowResourceRequest workflowResourceRequest = new WorkflowResourceRequest();
        // Asks the server to leave out stages that have no resource assigned.
        workflowResourceRequest.setIncludeStageWithoutResource(Boolean.FALSE);
        workflowResourceRequest.setObjectType(objectType);
        workflowResourceRequest.setObjectIds(objectIds);
        workflowResourceRequest.setWorkflowTeamId(workflowTeamId);
        workflowResourceRequest.setProjectId(projectNo);
        workflowResourceRequest.setAreaCodeId(areaCode);
        workflowResourceRequest.setSystemCodeId(systemCode);
        workflowResourceRequest.setToken(Token);
        workflowResourceRequest.setLoginName(Str_User);
        workflowResourceRequest.setServerId(serverId);

        Call<WorkflowGroupResponse> workflowDetailsResponseObservable =
                apiService.getAPI().getPredefinedWFStageOrganizerResources(workflowResourceRequest);
        workflowDetailsResponseObservable.enqueue(new Callback<WorkflowGroupResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<WorkflowGroupResponse> call, Throwable t) {
                if (t instanceof IllegalStateException) {
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.getWorkFlowStageOrganiserDetailsResponseError("No Internet");
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<WorkflowGroupResponse> call, Response<WorkflowGroupResponse> response) {
                WorkflowGroupResponse workflowGroupResponse = response.body();

                if (workflowGroupResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.getWorkFlowStageOrganiserDetailsResponseError("No Internet");
                    }
                } else {
                    // Only the "userSelectionWorkflowView" screen ever receives a result from this
                    // call. Any other callerScreen gets the toast on error and nothing on success.
                    if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.getWorkFlowStageOrganiserDetailsResponse(workflowGroupResponse);
                    }
                }

            }
        });
    }

    public void getProjectWorkflowDetails(int projectId, String correspondenceCount) {
        ProjectDetailsRequest projectDetailsRequest = new ProjectDetailsRequest();
        projectDetailsRequest.setProjectId(projectId);
        projectDetailsRequest.setToken(Token);
        projectDetailsRequest.setLoginName(Str_User);
        projectDetailsRequest.setServerId(serverId);
        Call<GenoProjectGenealogyAndWFResponse> genoProjectGenealogyAndWFResponseCall =
                apiService.getAPI().getProjectGenealogyAndWFCall(projectDetailsRequest);
        genoProjectGenealogyAndWFResponseCall.enqueue(new Callback<GenoProjectGenealogyAndWFResponse>() {
            @Override
            public void onFailure(Call<GenoProjectGenealogyAndWFResponse> call, Throwable t) {
                if (t instanceof IllegalStateException) {
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        documentAddView.getGenoProjectGenealogyAndWFResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getGenoProjectGenealogyAndWFResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getGenoProjectGenealogyAndWFResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGenoProjectGenealogyAndWFResponseError("No Internet");
                    }

                }

            }

            @Override
            public void onResponse(Call<GenoProjectGenealogyAndWFResponse> call, Response<GenoProjectGenealogyAndWFResponse> response) {
                GenoProjectGenealogyAndWFResponse genoProjectGenealogyAndWFResponse = response.body();
                if (genoProjectGenealogyAndWFResponse == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        documentAddView.getGenoProjectGenealogyAndWFResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getGenoProjectGenealogyAndWFResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getGenoProjectGenealogyAndWFResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGenoProjectGenealogyAndWFResponseError("No Internet");
                    }

                } else {
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        // correspondenceCount is not sent to the server. It is passed back
                        // unchanged to the three document and correspondence views.
                        documentAddView.getGenoProjectGenealogyAndWFResponse(genoProjectGenealogyAndWFResponse, correspondenceCount);
                    }

                    if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getGenoProjectGenealogyAndWFResponse(genoProjectGenealogyAndWFResponse, correspondenceCount);
                    }

                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getGenoProjectGenealogyAndWFResponse(genoProjectGenealogyAndWFResponse, correspondenceCount);
                    }

                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        // The workflow screen gets the response without correspondenceCount.
                        workflowView.getGenoProjectGenealogyAndWFResponse(genoProjectGenealogyAndWFResponse);
                    }
                }
            }
        });
    }

    public void getResponseCodes(int wFTeamID, int stageID) {
        // The request takes lists, so the single team id and stage id are each wrapped in a
        // one-element list.
        List<Integer> wFTeamIds = new ArrayList<>();
        wFTeamIds.add(wFTeamID);
        List<Integer> stageIds = new ArrayList<>();
        stageIds.add(stageID);
        ResponseCodeRequest responseCodeRequest = new ResponseCodeRequest();
        responseCodeRequest.setwFTeamIDs(wFTeamIds);
        responseCodeRequest.setStageIds(stageIds);
        responseCodeRequest.setToken(Token);
        responseCodeRequest.setLoginName(Str_User);
        responseCodeRequest.setServerId(serverId);
        Call<ResponseCodeResponse> responseCodeResponseCall = apiService.getAPI().getResponseCodes(responseCodeRequest);
        responseCodeResponseCall.enqueue(new Callback<ResponseCodeResponse>() {
            @Override
            public void onFailure(Call<ResponseCodeResponse> call, Throwable t) {
                // Unlike the other callbacks, this one makes no IllegalStateException check and
                // shows no toast. Any callerScreen other than "closeView", including a null-safe
                // mismatch, is routed to workflowView.
                if (callerScreen.equalsIgnoreCase("closeView")) {
                    closeView.GetResponseCodeResponseError("No Internet");
                } else {
                    workflowView.GetResponseCodeResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<ResponseCodeResponse> call, Response<ResponseCodeResponse> response) {
                ResponseCodeResponse responseCodeResponse = response.body();

                if (responseCodeResponse == null) {
                    if (callerScreen.equalsIgnoreCase("closeView")) {
                        closeView.GetResponseCodeResponseError("No Internet");
                    } else {
                        workflowView.GetResponseCodeResponseError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("closeView")) {
                        closeView.GetResponseCodeResponse(responseCodeResponse);
                    } else {
                        workflowView.GetResponseCodeResponse(responseCodeResponse);
                    }
                }

            }
        });

    }

    /**
     * Results always go to reassignView. This is the only ObjectInfoRequest here that also carries
     * a project id.
     */
    public void getRoutingDetailsData(int projectId, int objectType, List<SelectedObjects> objectIds) {
        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
        objectInfoRequest.setObjectIds(objectIds);
        objectInfoRequest.setObjectType(objectType);
        objectInfoRequest.setProjectId(projectId);
        objectInfoRequest.setToken(Token);
        objectInfoRequest.setServerId(serverId);
        objectInfoRequest.setLoginName(Str_User);
        Call<RoutingDetailsResponse> routingDetailsResponseCall = apiService.getAPI().getRoutingDetailsResponseCall(objectInfoRequest);
        routingDetailsResponseCall.enqueue(new Callback<RoutingDetailsResponse>() {
            @Override
            public void onFailure(Call<RoutingDetailsResponse> call, Throwable t) {
                if (t instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    reassignView.getRoutingDetailsResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<RoutingDetailsResponse> call, Response<RoutingDetailsResponse> response) {
                RoutingDetailsResponse routingDetailsResponse = response.body();
                if (routingDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    reassignView.getRoutingDetailsResponseError("No Internet");
                } else {
                    reassignView.getRoutingDetailsResponse(routingDetailsResponse);
                }
            }
        });
    }


}
