package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.RoutingCriteria;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteria;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteriaRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ForwardView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.UserSelectionWorkflowView;
import com.app.wrench.smartproject.view.WorkflowDetailsDialogView;
import com.app.wrench.smartproject.view.WorkflowView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Workflow requests: results go to the given callback if there is one, otherwise to the view
// named by callerScreen.
public class WorkflowPresenter extends CustomPresenter {
    /**
     * Compared ignoring case against the screen names used below, such as "Workflow", "Document
     * Add", "Correspondence Page", "Workflow Details Dialog", "Online Document Add", "Forward" and
     * "userSelectionWorkflowView". A name outside this set routes no result to any screen view.
     */
    String callerScreen;
    private WorkflowView workflowView;
    private DocumentAddView documentAddView;
    private CorrespondanceView correspondanceView;
    private WorkflowDetailsDialogView workflowDetailsDialogView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private ForwardView forwardView;
    private UserSelectionWorkflowView userSelectionWorkflowView;
    private DynamicFormView dynamicFormView;

    /**
     * Requests workflow resources for the given objects. objId is sent as the workflow team id.
     */
    public void getWorkflowResourcesPreForCondition(Integer objId, Integer objectType, List<Integer> ObjectId, Integer ProjectId,
                                                    Integer AreaCodeId, Integer SystemCodeId, Consumer<WorkflowResourceResponse> callback) {
        WorkflowResourceRequest request = new WorkflowResourceRequest();
        request.setIncludeStageWithoutResource(false);
        request.setObjectType(objectType);
        request.setObjectIds(ObjectId);
        request.setWorkflowTeamId(objId);
        request.setProjectId(ProjectId);
        request.setAreaCodeId(AreaCodeId);
        request.setSystemCodeId(SystemCodeId);
        // Token, Str_User and serverId are inherited from CustomPresenter and go on every request
        // in this class.
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        Call<WorkflowResourceResponse> call = apiService.getAPI().getWorkflowResourceResponseCall(request);
        call.enqueue(new Callback<WorkflowResourceResponse>() {
            // java.util.function.Consumer needs API 24, so the lint check is suppressed where the
            // callback is invoked.
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<WorkflowResourceResponse> call, Response<WorkflowResourceResponse> response) {
                WorkflowResourceResponse workflowResourceResponse= response.body();
                // A given callback receives the body as-is, which can be null (Retrofit gives a
                // null body for non-2xx responses). No toast is shown and no view is called in
                // that case.
                if(callback != null) {
                    callback.accept(workflowResourceResponse);
                } else if(workflowResourceResponse != null){
                    // Several independent ifs: each view is called only when callerScreen matches
                    // its name, ignoring case. callerScreen must be non-null whenever no callback
                    // is given.
                    if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.getWorkflowResourceResponseCondition(workflowResourceResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getWorkflowResourceResponseCondition(workflowResourceResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        documentAddView.getWorkflowResourceResponse(workflowResourceResponse);
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getWorkflowResourceResponse(workflowResourceResponse);
                    }
                    if(callerScreen.equalsIgnoreCase("Workflow Details Dialog")) {
                        workflowDetailsDialogView.getWorkflowResourceResponse(workflowResourceResponse);
                    }
                    if(callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getWorkflowResourceResponse(workflowResourceResponse);
                    }
                    // dynamicFormView is notified whenever it is set, in addition to any view
                    // chosen by callerScreen.
                    if (dynamicFormView != null) {
                        dynamicFormView.getWorkflowResourceResponse(workflowResourceResponse);
                    }
                }else {
                    // An empty body without a callback shows the HTTP status message as a toast.
                    // Views then get their error method.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getWorkflowResourceResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.getWorkflowResourceResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        documentAddView.getWorkflowResourceResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Page")){
                        correspondanceView.getWorkflowResourceResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Workflow Details Dialog")){
                        workflowDetailsDialogView.getWorkflowResourceResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getWorkflowResourceResponseError("No Internet");
                    }
                    if (dynamicFormView != null) {
                        dynamicFormView.getWorkflowResourceResponseError("No Internet");
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<WorkflowResourceResponse> call, Throwable t) {
                // In this case the callback is not invoked either, so a caller waiting on it gets
                // no result.
                if (!(t instanceof IllegalStateException)) {
                    // IllegalStateException failures are ignored
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callback != null) {
                        callback.accept(null);
                    } else {
                        if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                            userSelectionWorkflowView.getWorkflowResourceResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Workflow")) {
                            workflowView.getWorkflowResourceResponseError("No Internet");
                        }
                        // This screen receives a different error text from the others.
                        if (callerScreen.equalsIgnoreCase("Document Add")) {
                            documentAddView.getWorkflowResourceResponseError("String error");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                            correspondanceView.getWorkflowResourceResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Workflow Details Dialog")) {
                            workflowDetailsDialogView.getWorkflowResourceResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWorkflowResourceResponseError("No Internet");
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one routing-messages request whose shape depends on callerScreen and sends it.
     * workflowResourceValidation must be non-empty because the first element is read without a
     * check. callerScreen is read before the request is sent, so it must be set even when a
     * callback is given.
     */
    public void getWorkflowRoutingMessagesPre(int responseId, int objectType, List<PreValidatedWorkflowOperationObjectInfo> workflowResourceValidation, int operationId, List<GetNextStage> getNextStages, Consumer<RoutingMessages> callback) {
        RoutingMessagesCriteriaRequest routingMessagesCriteriaRequest = new RoutingMessagesCriteriaRequest();
        List<RoutingMessagesCriteria> routingMessagesCriteriaList = new ArrayList<>();
        List<RoutingCriteria> routingCriteriaList = new ArrayList<>();
        if (callerScreen.equalsIgnoreCase("Workflow")) {
            // With N validated objects and M > 1 next stages, this builds N*M routing criteria,
            // and each object gets process ids 1..M. For example, 2 objects and 3 stages give 6
            // criteria with process ids 1,2,3,1,2,3. With one stage, each object gets a single
            // criterion with process id 1.
            for (int i = 0; i < workflowResourceValidation.size(); i++) {
                if (getNextStages.size() > 1) {
                    for (int j = 0; j < getNextStages.size(); j++) {
                        RoutingCriteria routingCriteria = new RoutingCriteria();
                        routingCriteria.setProcessId((j + 1));
                        routingCriteria.setObjectId(workflowResourceValidation.get(i).getObjectId());
                        routingCriteria.setRoutingId(workflowResourceValidation.get(i).getRoutingId());
                        routingCriteria.setRoutingSubId(workflowResourceValidation.get(i).getRoutingSubId());
                        routingCriteriaList.add(routingCriteria);
                    }

                } else {
                    RoutingCriteria routingCriteria = new RoutingCriteria();
                    routingCriteria.setProcessId(1);
                    routingCriteria.setObjectId(workflowResourceValidation.get(i).getObjectId());
                    routingCriteria.setRoutingId(workflowResourceValidation.get(i).getRoutingId());
                    routingCriteria.setRoutingSubId(workflowResourceValidation.get(i).getRoutingSubId());
                    routingCriteriaList.add(routingCriteria);
                }
            }
            // Builds one message criterion per next stage, with process id i+1. These ids line up
            // with the per-object process ids above, so the server can pair each object with a
            // destination stage.
            if (getNextStages.size() > 1) {
                for (int i = 0; i < getNextStages.size(); i++) {
                    RoutingMessagesCriteria routingMessagesCriteria = new RoutingMessagesCriteria();
                    routingMessagesCriteria.setProcessId((i + 1));
                    routingMessagesCriteria.setObjectType(objectType);
                    routingMessagesCriteria.setwFOperationType(operationId);
                    // The team id and source stage come from the first validated object only, so
                    // all objects are taken to share them.
                    routingMessagesCriteria.setWorkflowTeamId(workflowResourceValidation.get(0).getWorkflowTeamId());
                    routingMessagesCriteria.setSourceStageId(workflowResourceValidation.get(0).getStageId());
                    routingMessagesCriteria.setDestinationStageId(getNextStages.get(i).getDestinationStageId());
                    routingMessagesCriteria.setResponse(responseId);
                    routingMessagesCriteriaList.add(routingMessagesCriteria);
                }
            } else {
                RoutingMessagesCriteria routingMessagesCriteria = new RoutingMessagesCriteria();
                routingMessagesCriteria.setProcessId(1);
                routingMessagesCriteria.setObjectType(objectType);
                routingMessagesCriteria.setwFOperationType(operationId);
                routingMessagesCriteria.setWorkflowTeamId(workflowResourceValidation.get(0).getWorkflowTeamId());
                routingMessagesCriteria.setSourceStageId(workflowResourceValidation.get(0).getStageId());
                routingMessagesCriteria.setDestinationStageId(getNextStages.get(0).getDestinationStageId());
                routingMessagesCriteria.setResponse(responseId);
                routingMessagesCriteriaList.add(routingMessagesCriteria);
            }
            routingMessagesCriteriaRequest.setRoutingCriteria(routingCriteriaList);
            routingMessagesCriteriaRequest.setRoutingMessagesCriteria(routingMessagesCriteriaList);
        }
        // dynamicFormView being non-null selects this branch whatever callerScreen says. If
        // callerScreen is also "Workflow", the criteria built here are appended to the same lists
        // filled above.
        if (callerScreen.equalsIgnoreCase("Document Add") || callerScreen.equalsIgnoreCase("Correspondence Page")
                || callerScreen.equalsIgnoreCase("Online document Add") || dynamicFormView != null) {
            RoutingMessagesCriteria routingMessagesCriteria = new RoutingMessagesCriteria();
            routingMessagesCriteria.setProcessId(1);
            // The object type is always DOCUMENT here, and the objectType argument is not used.
            // Only the first validated object is sent.
            routingMessagesCriteria.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            // The first object's stage is sent as the destination. No source stage and no response
            // id are set in this branch.
            routingMessagesCriteria.setDestinationStageId(workflowResourceValidation.get(0).getStageId());
            routingMessagesCriteria.setwFOperationType(operationId);
            routingMessagesCriteria.setWorkflowTeamId(workflowResourceValidation.get(0).getWorkflowTeamId());
            routingMessagesCriteriaList.add(routingMessagesCriteria);

            RoutingCriteria routingCriteria = new RoutingCriteria();
            routingCriteria.setObjectId(workflowResourceValidation.get(0).getObjectId());
            routingCriteria.setProcessId(1);
            routingCriteriaList.add(routingCriteria);
            routingMessagesCriteriaRequest.setRoutingCriteria(routingCriteriaList);
            routingMessagesCriteriaRequest.setRoutingMessagesCriteria(routingMessagesCriteriaList);
        }
        // Forward sends a single message criterion with no team or stage ids, plus one routing
        // criterion per validated object. All of them use process id 1.
        if (callerScreen.equalsIgnoreCase("Forward")) {
            RoutingMessagesCriteria routingMessagesCriteria = new RoutingMessagesCriteria();
            routingMessagesCriteria.setProcessId(1);
            routingMessagesCriteria.setObjectType(objectType);
            routingMessagesCriteria.setwFOperationType(operationId);
            routingMessagesCriteriaList.add(routingMessagesCriteria);
            for (PreValidatedWorkflowOperationObjectInfo operationObjectInfo : workflowResourceValidation) {
                RoutingCriteria routingCriteria = new RoutingCriteria();
                routingCriteria.setObjectId(operationObjectInfo.getObjectId());
                routingCriteria.setRoutingId(operationObjectInfo.getRoutingId());
                routingCriteria.setRoutingSubId(operationObjectInfo.getRoutingSubId());
                routingCriteria.setProcessId(1);
                routingCriteriaList.add(routingCriteria);
            }
            routingMessagesCriteriaRequest.setRoutingCriteria(routingCriteriaList);
            routingMessagesCriteriaRequest.setRoutingMessagesCriteria(routingMessagesCriteriaList);
        }
        // Credentials are added for every caller. If callerScreen matches no branch, the request
        // goes out with no criteria lists set.
        routingMessagesCriteriaRequest.setToken(Token);
        routingMessagesCriteriaRequest.setLoginName(Str_User);
        routingMessagesCriteriaRequest.setServerId(serverId);
        Call<RoutingMessages> call = apiService.getAPI().getRoutingMessagesResponseCall(routingMessagesCriteriaRequest);
        call.enqueue(new Callback<RoutingMessages>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<RoutingMessages> call, Response<RoutingMessages> response) {
                // Same delivery rule as the resource request: the callback gets the body even when
                // it is null, and views are used only without a callback.
                RoutingMessages routingMessages = response.body();
                if(callback != null) {
                    callback.accept(routingMessages);
                } else if(routingMessages != null) {
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getWorkflowRoutingMessagesResponse(routingMessages);
                    }
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        documentAddView.getWorkflowRoutingMessagesResponse(routingMessages);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getWorkflowRoutingMessagesResponse(routingMessages);
                    }
                    // "Online document Add" matches the "Online Document Add" screen name used
                    // elsewhere because the comparison ignores case.
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getWorkflowRoutingMessagesResponse(routingMessages);
                    }
                    if (callerScreen.equalsIgnoreCase("Forward")) {
                        forwardView.getWorkflowRoutingMessagesResponse(routingMessages);
                    }
                    if (dynamicFormView != null) {
                        dynamicFormView.getWorkflowRoutingMessagesResponse(routingMessages);
                    }
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getWorkflowRoutingMessagesError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        documentAddView.getWorkflowRoutingMessagesError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getWorkflowRoutingMessagesError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getWorkflowRoutingMessagesError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Forward")) {
                        forwardView.getWorkflowRoutingMessagesError("No Internet");
                    }
                    if (dynamicFormView != null) {
                        dynamicFormView.getWorkflowRoutingMessagesError("No Internet");
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<RoutingMessages> call, Throwable t) {
                // Unlike the resource request, no error toast is shown on failure here, whether or
                // not a callback is given.
                if (!(t instanceof IllegalStateException)) {
                    // IllegalStateException failures are ignored
                    if (callback != null) {
                        callback.accept(null);
                    } else {
                        if (callerScreen.equalsIgnoreCase("Workflow")) {
                            workflowView.getWorkflowRoutingMessagesError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Document Add")) {
                            documentAddView.getWorkflowRoutingMessagesError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                            correspondanceView.getWorkflowRoutingMessagesError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getWorkflowRoutingMessagesError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Forward")) {
                            forwardView.getWorkflowRoutingMessagesError("No Internet");
                        }
                        if (dynamicFormView != null) {
                            dynamicFormView.getWorkflowRoutingMessagesError("No Internet");
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches details for the given workflow team ids. There is no "Workflow" or "Forward" branch,
     * so those screens only get a result through the callback.
     */
    public void getWorkflowTeamDetails(List<Integer> wfTeamIds, Consumer<WorkflowTeamResponse> callback) {
        WFTeamDetailsRequest wfTeamDetailsRequest = new WFTeamDetailsRequest();
        wfTeamDetailsRequest.setWFTeamIds(wfTeamIds);
        wfTeamDetailsRequest.setToken(Token);
        wfTeamDetailsRequest.setLoginName(Str_User);
        wfTeamDetailsRequest.setServerId(serverId);
        Call<WorkflowTeamResponse> call = apiService.getAPI().getWorkflowTeamDetailsCall(wfTeamDetailsRequest);
        call.enqueue(new Callback<WorkflowTeamResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<WorkflowTeamResponse> call, Response<WorkflowTeamResponse> response) {
                WorkflowTeamResponse WorkflowTeamResponse = response.body();
                if(callback != null) {
                    callback.accept(WorkflowTeamResponse);
                } else if(WorkflowTeamResponse != null){
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        documentAddView.getWorkFlowTeamResponse(WorkflowTeamResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getWorkFlowTeamResponse(WorkflowTeamResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Workflow Details Dialog")) {
                        workflowDetailsDialogView.getWorkFlowTeamResponse(WorkflowTeamResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getWorkFlowTeamResponse(WorkflowTeamResponse);
                    }
                    if(dynamicFormView != null){
                        dynamicFormView.getWorkFlowTeamResponse(WorkflowTeamResponse);
                    }
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document Add")) {
                        documentAddView.getWorkflowTeamError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getWorkflowTeamError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Workflow Details Dialog")) {
                        workflowDetailsDialogView.getWorkflowTeamError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getWorkflowTeamError("No Internet");
                    }
                    if(dynamicFormView != null){
                        dynamicFormView.getWorkflowTeamError("No Internet");
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<WorkflowTeamResponse> call, Throwable t) {
                // Here the callback gets null for every failure, including IllegalStateException,
                // and no toast is shown. The IllegalStateException filter applies only to the view
                // path.
                if(callback != null) {
                    callback.accept(null);
                } else {
                    // Without a callback, an IllegalStateException failure produces no toast and
                    // no view call.
                    if (!(t instanceof IllegalStateException)) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        if (callerScreen.equalsIgnoreCase("Document Add")) {
                            documentAddView.getWorkflowTeamError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                            correspondanceView.getWorkflowTeamError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Workflow Details Dialog")) {
                            workflowDetailsDialogView.getWorkflowTeamError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWorkflowTeamError("No Internet");
                        }
                        if(dynamicFormView != null){
                            dynamicFormView.getWorkflowTeamError("No Internet");
                        }
                    }
                }
            }
        });
    }
}
