package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyRequest;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GroupUsersListRequest;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskCompleteResponse;
import com.app.wrench.smartproject.model.Wbs.TaskOperationParameters;
import com.app.wrench.smartproject.model.Wbs.TaskOperationRequest;
import com.app.wrench.smartproject.model.WorkFlow.DefaultStageColorResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentsInFinalReleaseStageRequest;
import com.app.wrench.smartproject.model.WorkFlow.ForwardRequest;
import com.app.wrench.smartproject.model.WorkFlow.ForwardRequestInfo;
import com.app.wrench.smartproject.model.WorkFlow.ForwardUserInfo;
import com.app.wrench.smartproject.model.WorkFlow.GetConfiguredForwardMessageRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetConfiguredForwardMessageResponse;
import com.app.wrench.smartproject.model.WorkFlow.MailContentRequest;
import com.app.wrench.smartproject.model.WorkFlow.MailContentResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.view.ForwardView;
import com.app.wrench.smartproject.view.ReassignView;
import com.app.wrench.smartproject.view.WorkflowView;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter behind the workflow, reassign and forward screens. Each public method builds a request
 * stamped with Token, Str_User and serverId, enqueues it asynchronously, and hands the result to
 * one view. Every method follows the same contract. A response with no body shows a toast with the
 * HTTP message and sends the view "No Internet". A failure of any kind other than
 * IllegalStateException shows the generic error toast and sends the same "No Internet". An
 * IllegalStateException produces no toast and no callback at all.
 */
public class WorkflowPresenter extends CustomPresenter {

    // Screen that receives user-list results: "Workflow", "Reassign" or "Forward"
    String callerScreen;
    /**
     * Each method below except the user-list lookups calls a fixed view directly. That view must
     * be set before a response can arrive, whatever callerScreen holds.
     */
    private WorkflowView workflowView;
    private ReassignView reassignView;
    private ForwardView forwardView;

    /**
     * Forwards documents. The request shape matches forwardTaskData; the two differ only in
     * endpoint, response type and the forwardView callbacks they use.
     */
    public void forwardDocumentData(List<ForwardRequestInfo> forwardRequestInfoList, List<ForwardUserInfo> forwardUserInfoList, List<WorkflowMail> forwardMail) {
        ForwardRequest req = new ForwardRequest();
        req.setForwardRequestInfo(forwardRequestInfoList);
        req.setForwardUserInfo(forwardUserInfoList);
        req.setForwardMailInfo(forwardMail);
        req.setToken(Token);
        req.setLoginName(Str_User);
        req.setServerId(serverId);

        apiService.getAPI().getForwardDocumentCall(req).enqueue(new Callback<DocumentOperationResponse>() {
            @Override
            public void onResponse(Call<DocumentOperationResponse> call, Response<DocumentOperationResponse> response) {
                DocumentOperationResponse documentOperationResponse = response.body();
                if (documentOperationResponse == null) {
                    // The string passed to the view is always "No Internet", even when the server
                    // answered with an error status. The real HTTP reason appears only in this
                    // toast.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    forwardView.getForwardDocumentResponseError("No Internet");
                } else {
                    forwardView.getForwardDocumentResponse(documentOperationResponse);
                }
            }

            @Override
            public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                // This filter is the only place the silent case is decided. A screen waiting on
                // this answer receives nothing for an IllegalStateException, so it must not rely
                // on a callback always arriving.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    forwardView.getForwardDocumentResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Forwards tasks, using the same request shape as forwardDocumentData but the task endpoint
     * and the task callbacks on forwardView.
     */
    public void forwardTaskData(List<ForwardRequestInfo> forwardRequestInfoList, List<ForwardUserInfo> forwardUserInfoList, List<WorkflowMail> forwardMail) {
        ForwardRequest req = new ForwardRequest();
        req.setForwardRequestInfo(forwardRequestInfoList);
        req.setForwardUserInfo(forwardUserInfoList);
        req.setForwardMailInfo(forwardMail);
        req.setToken(Token);
        req.setLoginName(Str_User);
        req.setServerId(serverId);

        apiService.getAPI().getForwardTaskCall(req).enqueue(new Callback<TaskOperationResponse>() {
            @Override
            public void onResponse(Call<TaskOperationResponse> call, Response<TaskOperationResponse> response) {
                TaskOperationResponse taskOperationResponse = response.body();
                if (taskOperationResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    forwardView.getForwardTaskResponseError("No Internet");
                } else {
                    forwardView.getForwardTaskResponse(taskOperationResponse);
                }
            }

            @Override
            public void onFailure(Call<TaskOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    forwardView.getForwardTaskResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Completes workflow tasks in a single request. The result or error goes to workflowView.
     */
    public void completeTaskWorkflow(List<TaskOperationParameters> taskOperationParametersList) {
        TaskOperationRequest taskOperationRequest = new TaskOperationRequest();
        taskOperationRequest.setTaskParametersForOperation(taskOperationParametersList);
        taskOperationRequest.setToken(Token);
        taskOperationRequest.setServerId(serverId);
        taskOperationRequest.setLoginName(Str_User);

        apiService.getAPI().getTaskCompleteResponseCall(taskOperationRequest).enqueue(new Callback<TaskCompleteResponse>() {
            @Override
            public void onResponse(Call<TaskCompleteResponse> call, Response<TaskCompleteResponse> response) {
                TaskCompleteResponse taskCompleteResponse = response.body();
                if (taskCompleteResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getCompletetaskError("No Internet");
                } else {
                    workflowView.getCompleteTaskResponse(taskCompleteResponse);
                }
            }

            @Override
            public void onFailure(Call<TaskCompleteResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getCompletetaskError("No Internet");
                }
            }
        });
    }

    /**
     * routingId is sent as the run id and noOfStagesToForwardTo as the object count. The response
     * goes to forwardView.
     */
    public void getForwardMessageDetails(int routingId, int noOfStagesToForwardTo) {
        GetConfiguredForwardMessageRequest getConfiguredForwardMessageRequest = new GetConfiguredForwardMessageRequest();
        getConfiguredForwardMessageRequest.setRunId(routingId);

        getConfiguredForwardMessageRequest.setObjectCount(noOfStagesToForwardTo);
        getConfiguredForwardMessageRequest.setToken(Token);
        getConfiguredForwardMessageRequest.setLoginName(Str_User);
        getConfiguredForwardMessageRequest.setServerId(serverId);

        apiService.getAPI().getConfiguredForwardMessageCall(getConfiguredForwardMessageRequest).enqueue(new Callback<GetConfiguredForwardMessageResponse>() {
            @Override
            public void onResponse(Call<GetConfiguredForwardMessageResponse> call, Response<GetConfiguredForwardMessageResponse> response) {
                GetConfiguredForwardMessageResponse getConfiguredForwardMessageResponse = response.body();
                if (getConfiguredForwardMessageResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    forwardView.getConfiguredForwardResponseError("No Internet");
                } else {
                    forwardView.getConfiguredForwardResponse(getConfiguredForwardMessageResponse);
                }
            }

            @Override
            public void onFailure(Call<GetConfiguredForwardMessageResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    forwardView.getConfiguredForwardResponseError("No Internet");
                }
            }
        });
    }

    public void getCustomPropertyfromWorkflowCall(Integer objectId, int objectType, int runID, List<Integer> stageNos, final PreValidatedWorkflowOperationObjectInfo objectOperationInfo) {
        CustomPropertyRequest req = new CustomPropertyRequest();
        req.setObjectId(objectType);
        req.setRoutingID(objectId);
        req.setObjectType(0);
        req.setForWorkflowStageCustomProperties(true);
        req.setToken(Token);
        req.setLoginName(Str_User);
        req.setServerId(serverId);
        // stageNos names the stages whose mandatory workflow custom properties the server checks.
        req.setStagesToCheckMandatoryWFCustomProps(stageNos);
        apiService.getAPI().getCustomPropertyResponseCall(req).enqueue(new Callback<ObjectCustomPropertyResponse>() {
            @Override
            public void onResponse(Call<ObjectCustomPropertyResponse> call, Response<ObjectCustomPropertyResponse> response) {
                ObjectCustomPropertyResponse objectCustomPropertyResponse = response.body();
                if (objectCustomPropertyResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getCustomPropertyResponseDataError("No Internet");
                } else {
                    // objectOperationInfo is not part of the request. The callback holds it and
                    // returns it with the response, so the view can match each answer to the
                    // object it asked about.
                    workflowView.getCustomPropertyResponseData(objectCustomPropertyResponse, objectOperationInfo);
                }
            }

            @Override
            public void onFailure(Call<ObjectCustomPropertyResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getCustomPropertyResponseDataError("No Internet");
                }
            }
        });
    }

    public void getDocumentsInFinalReleaseStage(ArrayList<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfos) {
        // One id is collected per entry, in input order, with duplicates kept. An empty list still
        // sends a request with no ids, and a null list throws in the loop before anything is sent.
        List<Integer> documentIDs = new ArrayList<>();
        for (PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo : preValidatedWorkflowOperationObjectInfos) {
            documentIDs.add(preValidatedWorkflowOperationObjectInfo.getObjectId());
        }
        DocumentsInFinalReleaseStageRequest documentsInFinalReleaseStageRequest = new DocumentsInFinalReleaseStageRequest();
        documentsInFinalReleaseStageRequest.setDocumentIDs(documentIDs);
        documentsInFinalReleaseStageRequest.setToken(Token);
        documentsInFinalReleaseStageRequest.setLoginName(Str_User);
        documentsInFinalReleaseStageRequest.setServerId(serverId);

        apiService.getAPI().getDocumentsInFinalReleaseStage(documentsInFinalReleaseStageRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                if (baseResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getDocumentsInFinalReleaseStageResponseError("No Internet");
                } else {
                    workflowView.getDocumentsInFinalReleaseStageResponse(baseResponse);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getDocumentsInFinalReleaseStageResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches the default workflow stage colours. It needs only the session fields, and the result
     * goes to workflowView.
     */
    public void getDefaultColorResponsePre() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setLoginName(Str_User);
        baseRequest.setServerId(serverId);

        apiService.getAPI().getDefaultColorResponseCall(baseRequest).enqueue(new Callback<DefaultStageColorResponse>() {
            @Override
            public void onResponse(Call<DefaultStageColorResponse> call, Response<DefaultStageColorResponse> response) {
                DefaultStageColorResponse defaultStageColorResponse = response.body();
                if (defaultStageColorResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getDefaultWorkflowStageColorError("No Internet");
                } else {
                    workflowView.getDefaultWorkflowStaeColorResponse(defaultStageColorResponse);
                }
            }

            @Override
            public void onFailure(Call<DefaultStageColorResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getDefaultWorkflowStageColorError("No Internet");
                }
            }
        });
    }

    public void getGroupUsersPre(Integer routingID, int stageUserID) {
        // The endpoint takes a list of group ids, so the single stage user id is wrapped in a
        // one-element list.
        List<Integer> stageUserIds = new ArrayList<>();
        stageUserIds.add(stageUserID);

        GroupUsersListRequest req = new GroupUsersListRequest();
        req.setToken(Token);
        req.setLoginName(Str_User);
        req.setServerId(serverId);
        req.setGroupIds(stageUserIds);
        // routingID is sent in the project id field.
        req.setProjectId(routingID);
        apiService.getAPI().getGroupusersResponseCall(req).enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                UserListResponse userListResponse = response.body();
                if (userListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // callerScreen is read when the response arrives, not when the request was
                    // sent. If it changes in between, the result goes to the new screen. A value
                    // matching none of the three names, compared case-insensitively, delivers the
                    // result nowhere.
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGroupUsersError("No Internet");                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getUserListResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Forward")) {
                        forwardView.getGroupUsersResponseError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGroupUsersResponse(userListResponse);                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getUserListResponse(userListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Forward")) {
                        forwardView.getGroupUsersResponse(userListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                // Unlike the null-body branch above, a transport failure here reports to the view
                // without any toast.
                if (!(t instanceof IllegalStateException)) {

                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGroupUsersError("No Internet");                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getUserListResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Forward")) {
                        forwardView.getGroupUsersResponseError("No Internet");
                    }                }
            }
        });
    }

    /**
     * Calls the same endpoint as getGroupUsersPre but passes the caller's list of group ids
     * through as given, with runId in the project id field. Results are routed by callerScreen in
     * the same way.
     */
    public void getGroupUsersWithLoginNameCollection(Integer runId, List<Integer> runUserId) {

        GroupUsersListRequest req = new GroupUsersListRequest();
        req.setToken(Token);
        req.setLoginName(Str_User);
        req.setServerId(serverId);
        req.setGroupIds(runUserId);
        req.setProjectId(runId);
        apiService.getAPI().getGroupusersResponseCall(req).enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                UserListResponse userListResponse = response.body();
                if (userListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGroupUsersError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getUserListResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Forward")) {
                        forwardView.getGroupUsersResponseError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGroupUsersResponse(userListResponse);                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getUserListResponse(userListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Forward")) {
                        forwardView.getGroupUsersResponse(userListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGroupUsersError("No Internet");                    }
                    if (callerScreen.equalsIgnoreCase("Reassign")) {
                        reassignView.getUserListResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Forward")) {
                        forwardView.getGroupUsersResponseError("No Internet");
                    }                }
            }
        });
    }

    // Uses POST when configured, falling back to the GET variant on any failure
    public void getInformationMailContentForward(final String mailSubject, final String version) {
        // Only "POST", in any case, takes the POST branch. A missing preference returns the ""
        // default and goes straight to GET.
        if (sharedpreferences.getString("requestMethod", "") != null) {
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {
                MailContentRequest mailContentRequest = new MailContentRequest();
                mailContentRequest.setToken(Token);
                // The subject travels in ObjectId and the version in ObjectType. The GET call
                // takes the same two values positionally, so both paths ask for the same content.
                mailContentRequest.setObjectId(mailSubject);
                mailContentRequest.setObjectType(version);
                mailContentRequest.setServerId(serverId);
                mailContentRequest.setLoginName(Str_User);

                apiService.getAPI().getInformationMailContentCall(mailContentRequest).enqueue(new Callback<MailContentResponse>() {
                    @Override
                    public void onResponse(Call<MailContentResponse> call, Response<MailContentResponse> response) {
                        MailContentResponse baseResponse = response.body();
                        if (baseResponse == null) {
                            // A missing body on the POST path shows no toast and retries once
                            // through GET. Only the GET callback reports errors to the view, so
                            // one failed lookup costs two requests but produces a single error.
                            getInformationMailContentForwardGet(mailSubject, version);
                        } else {
                            forwardView.getInformationMailContentResponse(baseResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<MailContentResponse> call, Throwable t) {
                        // An IllegalStateException here ends the lookup: there is no GET retry and
                        // forwardView hears nothing.
                        if (!(t instanceof IllegalStateException)) {
                            getInformationMailContentForwardGet(mailSubject, version);
                        }
                    }
                });
            } else {
                getInformationMailContentForwardGet(mailSubject, version);
            }
        }
    }

    /**
     * GET variant of the mail-content lookup. It is public, so it can be called directly, and it
     * is also the fallback from the POST path. This is the only path that reports mail-content
     * errors to forwardView.
     */
    public void getInformationMailContentForwardGet(String mailSubject, String version) {
        apiService.getAPI().getInformationMailContentCallGet(mailSubject, version).enqueue(new Callback<MailContentResponse>() {
            @Override
            public void onResponse(Call<MailContentResponse> call, Response<MailContentResponse> response) {
                MailContentResponse baseResponse = response.body();
                if (baseResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    forwardView.getInformationMailContentResponseError("No Internet");
                } else {
                    forwardView.getInformationMailContentResponse(baseResponse);
                }
            }

            @Override
            public void onFailure(Call<MailContentResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    forwardView.getInformationMailContentResponseError("No Internet");
                }            }
        });
    }


}
