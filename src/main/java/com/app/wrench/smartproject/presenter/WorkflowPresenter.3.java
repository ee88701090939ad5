package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.OnlineDocumentCreation;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.WorkflowCloseDialog;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListRequest;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListResponse;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListWFRequest;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.interfaces.CloseView;
import com.app.wrench.smartproject.model.Documents.DocumentToRelease;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentRequest;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentResponse;
import com.app.wrench.smartproject.model.WorkFlow.CloseRequest;
import com.app.wrench.smartproject.model.WorkFlow.CloseRequestInfo;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ForwardView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.ReassignView;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.app.wrench.smartproject.view.WorkflowDetailsDialogView;
import com.app.wrench.smartproject.view.WorkflowView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for workflow server calls. Each constructor stores exactly one view, leaving the
 * others null, and sets callerScreen. Responses are delivered by requesttag, by callerScreen, or
 * by which view field is non-null, depending on the method.
 */
public class WorkflowPresenter extends CustomPresenter {


    //region Variables
    private WorkflowView workflowView;
    private ForwardView forwardView;
    private ReassignView reassignView;
    private DocumentAddView documentAddView;
    private CorrespondanceView correspondanceView;
    private WorkflowDetailsDialogView workflowDetailsDialogView;
    private DynamicFormView dynamicFormView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private CloseView closeView;
    private CommonServiceView commonServiceView;
    private SendNotificationView sendNotificationView;
    // Identifies which screen created this presenter; used to route responses
    String callerScreen;
    //endregion

    //region Constructor
    public WorkflowPresenter(OnlineDocumentCreation creation) {
        // The creation argument is not stored, so no view of this presenter is set. Only calls
        // whose replies go to a supplied Consumer can report back.
        callerScreen = "OnlineDocCreation";
        initalizeBlock();
    }

    public WorkflowPresenter(WorkflowView workflowView) {
        this.workflowView = workflowView;
        // completeDocumentWorkflow compares against this exact text, ignoring case.
        callerScreen =  "Workflow";
        initalizeBlock();
    }

    public WorkflowPresenter(DynamicFormView dynamicFormView) {
        this.dynamicFormView = dynamicFormView;
        callerScreen = "dynamicForm";
        initalizeBlock();
    }
    public WorkflowPresenter(SendNotificationView sendNotificationView) {
        this.sendNotificationView = sendNotificationView;
        callerScreen = "sendNotificationView";
        initalizeBlock();
    }
    public WorkflowPresenter(CloseView closeView) {
        this.closeView = closeView;
        callerScreen = "closeView";
        initalizeBlock();
    }
    public WorkflowPresenter(CommonServiceView commonServiceView) {
        this.commonServiceView = commonServiceView;
        callerScreen = "CommonService";
        initalizeBlock();
    }
    public WorkflowPresenter(ReassignView reassignView) {
        this.reassignView = reassignView;
        callerScreen = "Reassign";
        initalizeBlock();
    }

    public WorkflowPresenter(ForwardView forwardView) {
        this.forwardView = forwardView;
        callerScreen = "Forward";
        initalizeBlock();
    }

    public WorkflowPresenter(CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        // completeDocumentWorkflow compares against this exact text, ignoring case.
        callerScreen = "Correspondence Page";
        initalizeBlock();
    }

    public WorkflowPresenter(DocumentAddView documentAddView){
        this.documentAddView = documentAddView;
        callerScreen = "Document Add";
        initalizeBlock();
    }
    public WorkflowPresenter(WorkflowDetailsDialogView workflowDetailsDialogView){
        this.workflowDetailsDialogView = workflowDetailsDialogView;
        callerScreen = "Workflow Details Dialog";
        initalizeBlock();
    }

    public WorkflowPresenter(OnlineDocumentAddView onlineDocumentAddView){
        this.onlineDocumentAddView = onlineDocumentAddView;
        callerScreen = "Online Document Add";
        initalizeBlock();
    }
    //endregion

    //region Constructor InitializeBlock
    private void initalizeBlock() {
        // Session values come from the "mypref" preferences. A missing login or token stays null
        // and is sent as null, and a missing server ID becomes -1. These values are read once, so
        // a later login is not seen by an existing presenter.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        commonService = new CommonService();
        // An existing ApiService is reused; a new one is made only when none is set yet.
        if (apiService == null)
            apiService = new ApiService();
    }

    /**
     * Asks the server for the stage properties of one workflow team stage. When callback is
     * non-null it receives the result and requesttag is ignored; otherwise the result is routed to
     * a view chosen by requesttag. A tag must only be used with a presenter built from the
     * matching view, because every other view field stays null.
     */
    public void sendGetWorkflowTeamPre(int stageId, int workflowTeamId, String requesttag, List<StageResourceDetailsBulkCriteria> criteriaList, Consumer<WFTeamStagePropertiesResponse> callback) {
        WFTeamStagePropertiesRequest wfTeamStagePropertiesRequest = new WFTeamStagePropertiesRequest();
        wfTeamStagePropertiesRequest.setStageId(stageId);
        wfTeamStagePropertiesRequest.setWorkflowTeamId(workflowTeamId);
        wfTeamStagePropertiesRequest.setToken(Token);
        wfTeamStagePropertiesRequest.setLoginName(Str_User);
        wfTeamStagePropertiesRequest.setServerId(serverId);
        apiService.getAPI().getWorkflowTeamStagesResponseCall(wfTeamStagePropertiesRequest).enqueue(new Callback<WFTeamStagePropertiesResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<WFTeamStagePropertiesResponse> call, Throwable t) {
                // An IllegalStateException is dropped silently: no toast, no view callback, and
                // the consumer is never called. A caller waiting on the consumer will wait forever
                // in that case.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callback != null) {
                        // The consumer sees null for both a transport failure and an empty reply,
                        // so it cannot tell them apart.
                        callback.accept(null);
                    } else {
                        // Tags are matched without regard to case, and each if is checked on its
                        // own. A tag that matches none of them still shows the toast but reaches
                        // no view.
                        if (requesttag.equalsIgnoreCase("workflow1")) {
                            workflowView.getWorkflowTeamStageProperitesResponseError("No Internet");
                        }
                        if (requesttag.equalsIgnoreCase("workflow2")) {
                            workflowView.getWorkflowTeamStagePropertiesResponseNewError("No Internet");
                        }
                        if(requesttag.equalsIgnoreCase("workflow assign")){
                            workflowView.getWorkflowTeamStagePropertiesAssignError("No Internet");
                        }
                        if(requesttag.equalsIgnoreCase("workflow stage switch")){
                            workflowView.getWorkflowTeamStagePropertiesStageSwitchError("No Internet");
                        }
                        if (requesttag.equalsIgnoreCase("reassign")) {
                            reassignView.getWorkflowTeamStagePropertiesResponseError("No Internet");
                        }
                        if (requesttag.equalsIgnoreCase("Document Add")) {
                            documentAddView.getWorkflowTeamStagePropertiesResponseError("no Internet");
                        }
                        if (requesttag.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getWorkflowTeamStagePropertiesResponseError("No Internet");
                        }
                        if (requesttag.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWorkflowTeamStagePropertiesResponseError("No Internet");
                        }
                        // This branch depends on which constructor was used, not on requesttag. A
                        // dynamic form presenter is notified whatever tag is passed.
                        if (dynamicFormView != null) {
                            dynamicFormView.getWorkflowTeamStagePropertiesResponseError("No Internet");
                        }
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<WFTeamStagePropertiesResponse> call, Response<WFTeamStagePropertiesResponse> response) {
                WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse = response.body();
                // The callback path hands over the body as is, so the consumer must accept null.
                // Retrofit gives a null body for a non-2xx status or an empty body, and no toast
                // is shown for that here.
                if (callback != null) {
                    callback.accept(wfTeamStagePropertiesResponse);
                } else {
                    if (wfTeamStagePropertiesResponse == null) {
                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        if (requesttag.equalsIgnoreCase("workflow1")) {
                            workflowView.getWorkflowTeamStageProperitesResponseError("No Internet");
                        }
                        if (requesttag.equalsIgnoreCase("workflow2")) {
                            workflowView.getWorkflowTeamStagePropertiesResponseNewError("No Internet");
                        }
                        if(requesttag.equalsIgnoreCase("workflow assign")){
                            workflowView.getWorkflowTeamStagePropertiesAssignError("No Internet");
                        }
                        if(requesttag.equalsIgnoreCase("workflow stage switch")){
                            workflowView.getWorkflowTeamStagePropertiesStageSwitchError("No Internet");
                        }
                        if (requesttag.equalsIgnoreCase("reassign")) {
                            reassignView.getWorkflowTeamStagePropertiesResponseError("No Internet");
                        }
                        if (requesttag.equalsIgnoreCase("Document Add")) {
                            documentAddView.getWorkflowTeamStagePropertiesResponseError("no Internet");
                        }
                        if (requesttag.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getWorkflowTeamStagePropertiesResponseError("No Internet");
                        }
                        if (requesttag.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWorkflowTeamStagePropertiesResponseError("No Internet");
                        }
                        if (dynamicFormView != null) {
                            dynamicFormView.getWorkflowTeamStagePropertiesResponseError("No Internet");
                        }
                    } else {
                        if (requesttag.equalsIgnoreCase("workflow1")) {
                            workflowView.getWorkflowTeamStagePropertiesResponse(wfTeamStagePropertiesResponse);
                        }
                        if (requesttag.equalsIgnoreCase("workflow2")) {
                            // Only this tag passes criteriaList back. The other tags ignore it, so
                            // it may be null for them.
                            workflowView.getWorkflowTeamStagePropertiesResponseNew(wfTeamStagePropertiesResponse, criteriaList);
                        }
                        if(requesttag.equalsIgnoreCase("workflow assign")){
                            workflowView.getWorkflowTeamStagePropertiesAssign(wfTeamStagePropertiesResponse);
                        }
                        if(requesttag.equalsIgnoreCase("workflow stage switch")){
                            workflowView.getWorkflowTeamStagePropertiesStageSwitch(wfTeamStagePropertiesResponse);
                        }
                        if (requesttag.equalsIgnoreCase("reassign")) {
                            reassignView.getWorkflowTeamStagePropertiesResponse(wfTeamStagePropertiesResponse);
                        }
                        if (requesttag.equalsIgnoreCase("Document Add")) {
                            documentAddView.getWorkflowTeamStagePropertiesResponse(wfTeamStagePropertiesResponse);
                        }
                        if (requesttag.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getWorkflowTeamStagePropertiesResponse(wfTeamStagePropertiesResponse);
                        }
                        if (requesttag.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWorkflowTeamStagePropertiesResponse(wfTeamStagePropertiesResponse);
                        }
                        // Matched by constructor, not by tag, the same as the error path.
                        if (dynamicFormView != null) {
                            dynamicFormView.getWorkflowTeamStagePropertiesResponse(wfTeamStagePropertiesResponse);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the distribution lists for a workflow team stage. The reply goes only to
     * workflowView, so this needs a presenter built from a WorkflowView.
     */
    public void GetWFDistributionListRes(int workflowTeamId, int stageId, int projectId) {
        DistributionListRequest distributionListRequest=new DistributionListRequest();
        distributionListRequest.setWorkflowTeamId(workflowTeamId);
        distributionListRequest.setStageId(stageId);
        distributionListRequest.setProjectId(projectId);
        distributionListRequest.setToken(Token);
        distributionListRequest.setLoginName(Str_User);
        distributionListRequest.setServerId(serverId);
        apiService.getAPI().GetWFDistributionListRes(distributionListRequest).enqueue(new Callback<DistributionListResponse>() {
            @Override
            public void onFailure(Call<DistributionListResponse> call, Throwable t) {
                commonService.showErrorToast(MyApplication.getAppContext());
                workflowView.GetWFDistributionListResponseError("No Internet");
            }

            @Override
            public void onResponse(Call<DistributionListResponse> call, Response<DistributionListResponse> response) {
                DistributionListResponse distributionListResponse=response.body();
                // A null body means a non-2xx status or an empty reply. The toast shows the HTTP
                // status message, while the view gets a fixed "No Internet" text.
                if(distributionListResponse==null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.GetWFDistributionListResponseError("No Internet");
                }else {
                    // The stageId of the request is passed back so the view can tell which stage
                    // the lists belong to when several requests are in flight.
                    workflowView.GetWFDistributionListResponse(distributionListResponse,stageId);
                }
            }
        });
    }

    /**
     * Fetches the users of one distribution list. Like the list request, it reports only to
     * workflowView.
     */
    public void GetWFDistributionListUsers(int distributionListId, int projectId, int stageId, int workflowTeamId) {
        DistributionListWFRequest distributionListWFRequest=new DistributionListWFRequest();
        distributionListWFRequest.setDistributionListid(distributionListId);
        distributionListWFRequest.setProjectId(projectId);
        distributionListWFRequest.setStageId(stageId);
        distributionListWFRequest.setWorkflowTeamId(workflowTeamId);
        distributionListWFRequest.setToken(Token);
        distributionListWFRequest.setLoginName(Str_User);
        distributionListWFRequest.setServerId(serverId);
        apiService.getAPI().GetWFDistributionListUsers(distributionListWFRequest).enqueue(new Callback<DistributionListResponse>() {
            @Override
            public void onFailure(Call<DistributionListResponse> call, Throwable t) {
                commonService.showErrorToast(MyApplication.getAppContext());
                workflowView.GetWFDistributionListUsersResponseError("No Internet");
            }

            @Override
            public void onResponse(Call<DistributionListResponse> call, Response<DistributionListResponse> response) {
                DistributionListResponse distributionListResponse=response.body();
                if(distributionListResponse==null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.GetWFDistributionListUsersResponseError("No Internet");
                }else {
                    workflowView.GetWFDistributionListUsersResponse(distributionListResponse);
                }
            }
        });
    }
    /**
     * Closes the workflow runs of documents, one close entry per input item, all with the same
     * comment. Results go only to commonServiceView, so the presenter must be built from a
     * CommonServiceView. An empty list still sends a request with no entries and reports a count
     * of 0.
     */
    public void closeDocumentWorkflow(List<PreValidatedWorkflowOperationObjectInfo> getListRunIDVALUE, String edtCommentValue, Context context , int responseId , WorkflowCloseDialog workflowCloseDialog) {
        final CloseRequest closeRequest = new CloseRequest();
        List<CloseRequestInfo> closeRequestInfoList = new ArrayList<>();
        final List<Integer> objectIdList= new ArrayList<>();
        for (int i = 0; i < getListRunIDVALUE.size(); i++) {
            CloseRequestInfo closeRequestInfo = new CloseRequestInfo();
            closeRequestInfo.setObjectId(getListRunIDVALUE.get(i).getObjectId());
            // Each object ID is counted once, even when it has several runs or routings. For
            // example, entries with object IDs 5, 5 and 8 send three close entries but report a
            // count of 2 to the view.
            if(!objectIdList.contains(getListRunIDVALUE.get(i).getObjectId()))
                objectIdList.add(getListRunIDVALUE.get(i).getObjectId());
            // A responseId of 0 means no response was chosen, and the field is left unset instead
            // of being sent as 0.
            if(responseId != 0){
                closeRequestInfo.setResponseId(responseId);
            }
            closeRequestInfo.setObjectType(0);
            // ProcessId is the 1-based position in the input list, so entries are numbered 1, 2, 3
            // in send order. Reordering the list renumbers them.
            closeRequestInfo.setProcessId((i+1));
            closeRequestInfo.setRunId(getListRunIDVALUE.get(i).getRunId());
            closeRequestInfo.setRoutingId(getListRunIDVALUE.get(i).getRoutingId());
            closeRequestInfo.setRoutingSubId(getListRunIDVALUE.get(i).getRoutingSubId());
            closeRequestInfo.setComments(edtCommentValue);
            closeRequestInfoList.add(closeRequestInfo);
        }
        closeRequest.setCloseRequestInfo(closeRequestInfoList);
        closeRequest.setToken(Token);
        closeRequest.setLoginName(Str_User);
        closeRequest.setServerId(serverId);
        apiService.getAPI().getCloseDocumentResponseCall(closeRequest)
                .enqueue(new Callback<DocumentOperationResponse>() {
                    @Override
                    public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            // The context passed in is kept by the callback until the call ends
                            // and is used only for this string and for the view callback.
                            commonServiceView.closeWorkflowError(context.getString(R.string.Str_No_Internet_Connection));
                        }
                    }

                    @Override
                    public void onResponse(Call<DocumentOperationResponse> call, Response<DocumentOperationResponse> response) {
                        DocumentOperationResponse documentOperationResponse = response.body();
                        if (documentOperationResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            commonServiceView.closeWorkflowError(context.getString(R.string.Str_No_Internet_Connection));
                        } else {
                            // The count passed is the number of distinct object IDs, not the
                            // number of close entries sent.
                            commonServiceView.closeWorkflowResponse(documentOperationResponse, context, objectIdList.size(), workflowCloseDialog);
                        }
                    }
                });

    }

    /**
     * Same request shape as the document close, but sent to the task close call. It reports no
     * object count, so object IDs are not collected here.
     */
    public void closeTaskWorkflow(List<PreValidatedWorkflowOperationObjectInfo> getListRunIDVALUE, String edtCommentValue, Context context ,  int responseId , WorkflowCloseDialog workflowCloseDialog) {
        int i;
        final CloseRequest closeRequest = new CloseRequest();
        List<CloseRequestInfo> closeRequestInfoList = new ArrayList<>();
        for (i = 0; i < getListRunIDVALUE.size(); i++) {
            CloseRequestInfo closeRequestInfo = new CloseRequestInfo();
            closeRequestInfo.setObjectId(getListRunIDVALUE.get(i).getObjectId());
            closeRequestInfo.setObjectType(0);
            closeRequestInfo.setProcessId((i + 1));
            // A value of 0 leaves the response ID unset, as in the document close.
            if(responseId != 0){
                closeRequestInfo.setResponseId(responseId);
            }
            closeRequestInfo.setRunId(getListRunIDVALUE.get(i).getRunId());
            closeRequestInfo.setRoutingId(getListRunIDVALUE.get(i).getRoutingId());
            closeRequestInfo.setRoutingSubId(getListRunIDVALUE.get(i).getRoutingSubId());
            closeRequestInfo.setComments(edtCommentValue);
            closeRequestInfoList.add(closeRequestInfo);
        }
        closeRequest.setCloseRequestInfo(closeRequestInfoList);
        closeRequest.setToken(Token);
        closeRequest.setLoginName(Str_User);
        closeRequest.setServerId(serverId);
        apiService.getAPI().getCloseTaskCall(closeRequest)
                .enqueue(new Callback<TaskOperationResponse>() {
                    @Override
                    public void onFailure(Call<TaskOperationResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            commonServiceView.closeTaskWorkflowError(context.getString(R.string.Str_No_Internet_Connection));
                        }
                    }

                    @Override
                    public void onResponse(Call<TaskOperationResponse> call, Response<TaskOperationResponse> response) {
                        TaskOperationResponse taskOperationResponse = response.body();
                        if (taskOperationResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            commonServiceView.closeTaskWorkflowError(context.getString(R.string.Str_No_Internet_Connection));
                        } else {
                            commonServiceView.closeTaskWorkflowResponse(taskOperationResponse, context, workflowCloseDialog);
                        }
                    }
                });

    }
    /**
     * Releases documents and routes the result by callerScreen. Only presenters built for the
     * Workflow or Correspondence Page screens receive a result. Any other caller gets nothing back
     * except the toast shown for a null body.
     */
    public void completeDocumentWorkflow(List<DocumentToRelease> documentToRelease){
        ReleaseDocumentRequest releaseDocumentRequest=new ReleaseDocumentRequest();
        releaseDocumentRequest.setDocumentsToRelease(documentToRelease);
        releaseDocumentRequest.setToken(Token);
        releaseDocumentRequest.setLoginName(Str_User);
        releaseDocumentRequest.setServerId(serverId);
        apiService.getAPI().getReleaseDocumentResponseCall(releaseDocumentRequest).enqueue(new Callback<ReleaseDocumentResponse>() {
            @Override
            public void onFailure(Call<ReleaseDocumentResponse> call, Throwable t) {
                // An IllegalStateException is ignored here as well, with no toast and no view
                // callback.
                if (!(t instanceof IllegalStateException)) {
                    // Only the Workflow screen shows the error toast on failure. The
                    // correspondence screen gets the error callback without a toast.
                    if(callerScreen.equalsIgnoreCase("Workflow")){
                        commonService.showErrorToast(MyApplication.getAppContext());
                        workflowView.getCompleteDocumentResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Page")){
                        correspondanceView.getReleaseDocumentResponsEror("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<ReleaseDocumentResponse> call, Response<ReleaseDocumentResponse> response) {
                ReleaseDocumentResponse releaseDocumentResponse=response.body();
                // A null body is shown as a toast with the HTTP status message, then reported to
                // the screen as an error.
                if(releaseDocumentResponse==null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(callerScreen.equalsIgnoreCase("Workflow")){
                        workflowView.getCompleteDocumentResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Page")){
                        correspondanceView.getReleaseDocumentResponsEror("No Internet");
                    }
                }else {
                    if(callerScreen.equalsIgnoreCase("Workflow")){
                        workflowView.getCompleteDocumentResponse(releaseDocumentResponse);
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Page")){
                        correspondanceView.getReleaseDocumentResponse(releaseDocumentResponse);
                    }
                }
            }
        });
    }
    //endregion

}
