/*
 * Sends the app's workflow operations to the server and hands each reply to the screen that asked
 * for it. A constructor stores one screen view and a callerScreen name, and initalizeBlock fills
 * the inherited login name, token, server id, CommonService and ApiService from the "mypref"
 * preferences, so a presenter is ready to call as soon as it is built. Most public methods build a
 * request model from their arguments, stamp it with those credentials, enqueue it through
 * apiService.getAPI() or getNucleusAPI(), and in the Retrofit callback pass the body, an error
 * text or null to a Consumer, to a view picked by callerScreen or a requesttag, or to one fixed
 * view. The distribution matrix lookups fall back to the distribution list lookups, and the POST
 * mail-content lookup falls back to its GET form, when a reply has no body or fails.
 * getPlannedFinishDateData and getWebLinksData instead run a blocking call on a worker thread,
 * wait for it, and return the body directly.
 */
package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.OnlineDocumentCreation;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.WorkflowCloseDialog;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListRequest;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListResponse;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListWFRequest;
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails;
import com.app.wrench.smartproject.customDataClasses.WorkflowStages;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.CloseView;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyRequest;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.Documents.DocumentToRelease;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentRequest;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Mail.MailAttachments;
import com.app.wrench.smartproject.model.Mail.SendMail;
import com.app.wrench.smartproject.model.Mail.SendMailExternalRecepients;
import com.app.wrench.smartproject.model.Mail.SendMailInternalRecepients;
import com.app.wrench.smartproject.model.Mail.SendMailRequest;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Mail.SendmailRequestcommon;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWebLinkInputs;
import com.app.wrench.smartproject.model.Utilities.GenerateWebLinkReponse;
import com.app.wrench.smartproject.model.Utilities.GetWebLinkConfigurationRequest;
import com.app.wrench.smartproject.model.Utilities.GetWebLinkConfigurationResponse;
import com.app.wrench.smartproject.model.Utilities.GroupUsersListRequest;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskCompleteResponse;
import com.app.wrench.smartproject.model.Wbs.TaskOperationParameters;
import com.app.wrench.smartproject.model.Wbs.TaskOperationRequest;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowRequest;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.CloseRequest;
import com.app.wrench.smartproject.model.WorkFlow.CloseRequestInfo;
import com.app.wrench.smartproject.model.WorkFlow.DefaultStageColorResponse;
import com.app.wrench.smartproject.model.WorkFlow.DiffOriginStagesAsOfLoginNameResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentsInFinalReleaseStageRequest;
import com.app.wrench.smartproject.model.WorkFlow.ForwardRequest;
import com.app.wrench.smartproject.model.WorkFlow.ForwardRequestInfo;
import com.app.wrench.smartproject.model.WorkFlow.ForwardUserInfo;
import com.app.wrench.smartproject.model.WorkFlow.GetConfiguredForwardMessageRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetConfiguredForwardMessageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageResourceDetailsBulk;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserResponse;
import com.app.wrench.smartproject.model.WorkFlow.MailContentRequest;
import com.app.wrench.smartproject.model.WorkFlow.MailContentResponse;
import com.app.wrench.smartproject.model.WorkFlow.NucleusGetUnGuidedWorkflowStageDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.NucleusGetUnGuidedWorkflowStageDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformationResponse;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateRequest;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ReassignRequest;
import com.app.wrench.smartproject.model.WorkFlow.ReassignRequestInfo;
import com.app.wrench.smartproject.model.WorkFlow.ReassignResponse;
import com.app.wrench.smartproject.model.WorkFlow.ReassignUserInfo;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeRequest;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingCriteria;
import com.app.wrench.smartproject.model.WorkFlow.RoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteria;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteriaRequest;
import com.app.wrench.smartproject.model.WorkFlow.SendRequest;
import com.app.wrench.smartproject.model.WorkFlow.SendRequestObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.SendStages;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulk;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.UpdateResourceDetails;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetails;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingFieldDetails;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatusRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatusResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowGroupResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowOriginNameRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.model.project.ProjectDetailsRequest;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ForwardView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.ReassignView;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.app.wrench.smartproject.view.UserSelectionWorkflowView;
import com.app.wrench.smartproject.view.WorkflowDetailsDialogView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Workflow requests: results go to the given callback if there is one, otherwise to the view
// named by callerScreen.
// Presenter methods that send workflow requests to the server (stage users, web links,
// team, routing, run status, security, resources, pre-validation and reassignment)
// and pass the results back to the views.
/**
 * Presenter behind the workflow, reassign and forward screens. It builds workflow requests from the
 * selected objects, stages and users, stamped with Token, Str_User and serverId (which, with
 * apiService and commonService, come from CustomPresenter), and sends them asynchronously with
 * Retrofit. Retrofit on Android runs the callbacks on the main thread, so views can be updated
 * directly.
 *
 * Each constructor stores exactly one view, leaving the others null, and sets callerScreen. A result
 * goes to the Consumer passed in or, when that is null, to a view chosen by requesttag, by
 * callerScreen or by which view field is non-null, depending on the method. callerScreen is compared
 * with equalsIgnoreCase, so "Online document Add" and "Online Document Add" select the same screen,
 * and it and the view field are read when the response arrives, not when the request is made.
 *
 * Every method follows the same contract. A response with no body shows a toast with the HTTP
 * message and sends the view "No Internet". A failure of any kind other than IllegalStateException
 * shows the generic error toast and sends the same "No Internet". An IllegalStateException produces
 * no toast and no callback at all.
 */
public class WorkflowPresenter extends CustomPresenter {


    private static final String TAG = "WorkflowPresenter";
    // Identifies which screen created this presenter; used to route responses
    // Screen that receives user-list results: "Workflow", "Reassign" or "Forward"
    // Name of the screen that uses this presenter; decides which view gets the results
    // Name of the screen that started the request; decides which view receives the result
    /**
     * Compared ignoring case against the screen names used below, such as "Workflow", "Document
     * Add", "Correspondence Page", "Workflow Details Dialog", "Online Document Add", "Forward" and
     * "userSelectionWorkflowView". A name outside this set routes no result to any screen view.
     *
     * Must be non-null before any callback runs, because every callback calls equals or
     * equalsIgnoreCase on it. Matching is case-sensitive for "Workflow" and "CommonService" in the
     * bulk resource call, and ignores case everywhere else. A value that matches no branch gets a
     * toast at most and no view callback.
     */
    String callerScreen;
    /**
     * Serializer used by getWFDLResource and getWFDLResources to write the outgoing DataRequest
     * and any returned DataResponse as JSON into the log helper's messages; the other methods that
     * need JSON create their own Gson.
     */
    private final Gson mGson = new Gson();
    /**
     * Set only by the ReassignView constructor. Routing details, workflow routing details,
     * pre-validation, save reassign and update sequence call it directly, while team, group-user
     * and bulk stage resource results reach it only when callerScreen is "Reassign", and
     * team-stage properties only when requesttag is "reassign".
     */
    private ReassignView reassignView;
    /**
     * Set only by the ForwardView constructor. forwardDocumentData, forwardTaskData,
     * getForwardMessageDetails and the mail-content and web-link-configuration lookups call it
     * directly; routing messages and group users reach it when callerScreen is "Forward".
     */
    private ForwardView forwardView;
    /**
     * Set only by the CommonServiceView constructor. The two close calls and getWFStageUsersPre
     * call it directly, and the bulk stage resource lookup uses it when callerScreen is
     * "CommonService".
     */
    private CommonServiceView commonServiceView;
    /**
     * Set only by the SendNotificationView constructor; getSendMail sends its reply here when
     * callerScreen is "sendNotificationView" and to workflowView otherwise.
     */
    private SendNotificationView sendNotificationView;
    /**
     * Set only by the CorrespondanceView constructor, whose callerScreen is "Correspondence Page".
     * The team-stage-property call instead looks for the requesttag "Correspondence Add", so that
     * tag, not the screen name, selects this view there.
     */
    private CorrespondanceView correspondanceView;
    /**
     * Set only by the WorkflowDetailsDialogView constructor. Object-wise routing details and
     * origin-stage names go here directly; resource and team-detail results reach it when
     * callerScreen is "Workflow Details Dialog".
     */
    private WorkflowDetailsDialogView workflowDetailsDialogView;
    /**
     * Set only by its own constructor, which also sets callerScreen to
     * "userSelectionWorkflowView". Distribution list and matrix results, predefined
     * stage-organiser resources and the two DL resource lookups report here; getWFDLResource and
     * getWFDLResources call it without checking callerScreen.
     */
    private UserSelectionWorkflowView userSelectionWorkflowView;
    /**
     * Set only by the CloseView constructor; getResponseCodes replies here when callerScreen is
     * "closeView" and to workflowView otherwise.
     */
    private CloseView closeView;
    /**
     * Set only by the OnlineDocumentAddView constructor. The shared lookups test callerScreen
     * against "Online Document Add" ignoring case before using it, and sendDocumentWorkflow routes
     * its reply here instead of to workflowView for that screen.
     */
    private OnlineDocumentAddView onlineDocumentAddView;
    /**
     * Set only by the DocumentAddView constructor; used for assign, resources, routing messages,
     * team details and project genealogy results when callerScreen is "Document Add", and for
     * team-stage properties when requesttag is "Document Add".
     */
    private DocumentAddView documentAddView;
    /**
     * Set only by the DynamicFormView constructor. Its callerScreen, "dynamicForm", is tested
     * nowhere; instead several callbacks notify this view whenever the field is non-null, in
     * addition to any view chosen by callerScreen or requesttag, and getWorkflowRoutingMessagesPre
     * builds the document-style criteria when it is set.
     */
    private DynamicFormView dynamicFormView;
    //region Variables
    /**
     * Each method below except the user-list lookups calls a fixed view directly. That view must
     * be set before a response can arrive, whatever callerScreen holds.
     *
     * Each view is used only inside the callbacks of its calls, so it must be set before the
     * matching request is made.
     *
     * These view fields are assigned outside this class. Each callback uses whichever field is set
     * when the reply arrives, and Retrofit's enqueue delivers callbacks on the Android main
     * thread.
     *
     * Receives results unless callerScreen is "Online Document Add".
     */
    private WorkflowView workflowView;


    /**
     * Besides storing the view, the callerScreen value set here makes both distribution resource
     * requests add a MATRIX_PROPERTIES entry, and routes distribution, resource and
     * stage-organiser replies to this view.
     */
    public WorkflowPresenter(UserSelectionWorkflowView userSelectionWorkflowView) {
        this.userSelectionWorkflowView = userSelectionWorkflowView;
        callerScreen = "userSelectionWorkflowView";
        initalizeBlock();
    }

    /**
     * Same as the four-argument form with no Consumer, so the reply is routed by callerScreen to
     * "Document Add", "Correspondence Page", "Online document Add" or "Workflow", and any other
     * presenter gets only a toast on a missing body.
     */
    public void getAssignWorkflow(List<AssignWorkflowDetails> workflowDetails, List<WorkflowStageResource> workflowStageResources,
                                  List<WorkflowMail> workflowLetter) {
        getAssignWorkflow(workflowDetails, workflowStageResources, workflowLetter, null);
    }

    /**
     * Starts with the distribution matrix lookup, not the list lookup of the same name; only when
     * that matrix call returns no body, or fails with anything but IllegalStateException, does
     * getWFDistributionMatrix fall back to the four-argument getWFDistributionList. The arguments
     * become the WF_TEAM_ID filter, the TEMPLATE_OBJECT_TYPE filter and, when positive, the
     * ORDER_ID filter, in that order.
     */
    public void getWFDistributionList(Integer wftypeId, Integer objectType, Integer objectId) {
        getWFDistributionMatrix(wftypeId, objectType, objectId, null);
    }

    /**
     * Forwards positionally to getWFDistributionMatrixResources: wftypeId is sent as
     * WF_TEAM_STAGE_ID, objectType as OBJECT_TYPE and objectId as OBJECT_ID, while stageId is not
     * sent but handed back to the view as the third argument of getWFDistributionListResources.
     */
    public void getWFDistributionListResources(Integer wftypeId, Integer objectType, Integer objectId, Integer stageId) {
        getWFDistributionMatrixResources(wftypeId, objectType, objectId, stageId, null);
    }

    /**
     * Passes its arguments on by position: wftypeId becomes the WorkflowTeamId, wfAppId the
     * ObjectType, allTypes the ObjectIds, transactionId the ProjectId, stageId the AreaCodeId and
     * resourceId the SystemCodeId of the WorkflowResourceRequest. With no Consumer the reply is
     * routed by callerScreen.
     */
    public void getWorkflowResourcesPreForCondition(Integer wftypeId, Integer wfAppId, List<Integer> allTypes, Integer transactionId,
                                                    Integer stageId, Integer resourceId) {
        getWorkflowResourcesPreForCondition(wftypeId, wfAppId, allTypes, transactionId, stageId, resourceId, null);
    }

    /**
     * Passes wfAppId as the response id, mailAuthority as the object type and wfTeamId as the
     * operation id of the full form, so a Workflow caller's message criteria carry wfAppId in
     * Response and wfTeamId in WFOperationType.
     */
    public void getWorkflowRoutingMessagesPre(int wfAppId, int mailAuthority, List<PreValidatedWorkflowOperationObjectInfo> wfvalidatedInfo,
                                              int wfTeamId, List<GetNextStage> getNextStageListalterated) {
        getWorkflowRoutingMessagesPre(wfAppId, mailAuthority, wfvalidatedInfo, wfTeamId, getNextStageListalterated, null);
    }

    /**
     * With no Consumer, team details go to the Document Add, Correspondence Page, Workflow Details
     * Dialog or Online Document Add view by callerScreen, and to dynamicFormView when set; a
     * "Workflow" presenter receives nothing from this call.
     */
    public void getWorkflowTeamDetails(List<Integer> stageIdList) {
        getWorkflowTeamDetails(stageIdList, null);
    }

    /**
     * Maps wfAppId to the stage id, wftypeId to the workflow team id and resourceTypes to the
     * requesttag that picks the receiving view method, such as "workflow1" or "reassign";
     * stageResourceDetailsBulkCriteria comes back to the caller only with the "workflow2" tag.
     */
    public void sendGetWorkflowTeamPre(int wfAppId, int wftypeId, String resourceTypes,
                                       List<StageResourceDetailsBulkCriteria> stageResourceDetailsBulkCriteria) {
        sendGetWorkflowTeamPre(wfAppId, wftypeId, resourceTypes, stageResourceDetailsBulkCriteria, null);
    }

    /**
     * Posts a workflow assignment with its details, stage resources and mails. A non-null Consumer
     * receives the raw body, which is null when the server sends none, and in that case no toast
     * is shown; without a Consumer the view named by callerScreen is told.
     */
    public void getAssignWorkflow(List<AssignWorkflowDetails> workflowDetails, List<WorkflowStageResource> workflowStageResources,
                                  List<WorkflowMail> workflowLetter, Consumer<AssignWorkflowResponse> callback) {

        // Deduplicates through a HashSet, so two resources count as one only if
        // WorkflowStageResource's equals and hashCode say so; the set also gives up the caller's
        // original order.
        AbstractCollection s = new HashSet();
        s.addAll(workflowStageResources);
        System.out.println("hsvalues" + new Gson().toJson(s));
        // Clearing and refilling the caller's own list means the caller sees the deduplicated,
        // reordered resources after this call returns, and the request below holds that same list
        // object.
        workflowStageResources.clear();
        workflowStageResources.addAll(s);

        AssignWorkflowRequest request = new AssignWorkflowRequest();


        request.setWorkflowDetails(workflowDetails);
        request.setWorkflowDetails(workflowDetails);
        request.setWorkflowStageResource(workflowStageResources);
        request.setWorkflowMail(workflowLetter);
        request.setToken(Token);
        request.setLoginName(Str_User);

        apiService.getAPI().getAssignWorkflowCall(request).enqueue(new Callback<AssignWorkflowResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<AssignWorkflowResponse> call, Response<AssignWorkflowResponse> response) {
                AssignWorkflowResponse AssignWorkflowResponse = response.body();

                // A non-null Consumer takes every reply, body or not, and the screen views are
                // skipped entirely.
                if (callback != null) {

                    callback.accept(AssignWorkflowResponse);
                } else {
                    // Null body: the HTTP message is toasted and the matching screen gets "No
                    // Internet". The four tests are separate ifs, but each constructor sets one
                    // fixed name, so at most one branch fires; any other callerScreen gets only
                    // the toast.
                    if (AssignWorkflowResponse == null) {
                        commonService.showToast(response.message(), MyApplication.getAppContext());

                        if (callerScreen.equalsIgnoreCase("Document Add")) {
                            documentAddView.getAssignWorkflowResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                            correspondanceView.getAssignWorkflowResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAssignWorkflowResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Workflow")) {
                            workflowView.getAssignWorkflowResponseError("No Internet");
                        }
                    } else {
                        if (callerScreen.equalsIgnoreCase("Document Add")) {
                            documentAddView.getAssignWorkflowResponse(AssignWorkflowResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                            correspondanceView.getAssignWorkflowResponse(AssignWorkflowResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAssignWorkflowResponse(AssignWorkflowResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Workflow")) {
                            workflowView.getAssignWorkflowResponse(AssignWorkflowResponse);
                        }
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<AssignWorkflowResponse> call, Throwable t) {
                // The error toast is shown before the Consumer check, so a Consumer caller still
                // sees it on failure and then receives null.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());

                    if (callback != null) {

                        callback.accept(null);

                    } else {
                        if (callerScreen.equalsIgnoreCase("Document Add")) {
                            documentAddView.getAssignWorkflowResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                            correspondanceView.getAssignWorkflowResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAssignWorkflowResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Workflow")) {
                            workflowView.getAssignWorkflowResponseError("No Internet");
                        }
                    }
                }

            }
        });
    }

    /**
     * Queries the distribution list through the Nucleus API with a filter table. Row 1 matches
     * WTSD.WF_TEAM_ID to wftypeId and row 2, joined with AND, matches TH.TEMPLATE_OBJECT_TYPE to
     * templateObjectType; row 3 adds AND ORDER_ID = wfTeamId only when wfTeamId is positive. For
     * example (5, 1, 0) sends two rows and (5, 1, 12) sends three. getWFDistributionMatrix calls
     * this as its fallback with its own arguments in the same places.
     */
    public void getWFDistributionList(Integer wftypeId, Integer templateObjectType, Integer wfTeamId, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest();

        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        List<FilterCriteria> filterCriteria = new ArrayList<>();

        FilterCriteria filterCriteria1 = new FilterCriteria();
        filterCriteria1.setSL_NO(1);
        filterCriteria1.setPROPERTY("WTSD.WF_TEAM_ID");
        filterCriteria1.setPROPERTY_VALUE(wftypeId);
        filterCriteria1.setDATA_TYPE(1);
        filterCriteria1.setOPERATOR(1);
        filterCriteria.add(filterCriteria1);

        FilterCriteria filterCriteria2 = new FilterCriteria();
        filterCriteria2.setSL_NO(2);
        filterCriteria2.setCONDITION_START1("AND");
        filterCriteria2.setPROPERTY("TH.TEMPLATE_OBJECT_TYPE");
        filterCriteria2.setPROPERTY_VALUE(templateObjectType);
        filterCriteria2.setDATA_TYPE(1);
        filterCriteria2.setOPERATOR(1);
        filterCriteria.add(filterCriteria2);

        // wfTeamId is unboxed here, so passing null throws before the request is sent; zero or a
        // negative id leaves the ORDER_ID row out.
        if (wfTeamId > 0) {
            FilterCriteria filterCriteria3 = new FilterCriteria();
            filterCriteria3.setSL_NO(3);
            filterCriteria3.setCONDITION_START1("AND");
            filterCriteria3.setPROPERTY("ORDER_ID");
            filterCriteria3.setPROPERTY_VALUE(wfTeamId);
            filterCriteria3.setDATA_TYPE(1);
            filterCriteria3.setOPERATOR(1);
            filterCriteria.add(filterCriteria3);
        }

        dataRequest.setFilterCriteria(filterCriteria);

        // Asks for DISTRIBUTION_PROPERTIES with the single value 0, the same value
        // getWFDistributionMatrix sends.
        NucleusObjectProperties objectpoproperties = new NucleusObjectProperties();
        objectpoproperties.setPROPERTY("DISTRIBUTION_PROPERTIES");
        int[] list = new int[1];
        list[0] = 0;
        objectpoproperties.setPROPERTY_VALUE(list);
        objectProperties.add(objectpoproperties);

        // Only the token goes on this Nucleus request; no login name or server id is set.
        dataRequest.setToken(Token);
        dataRequest.setObjectProperties(objectProperties);


        apiService.getNucleusAPI().getWFDistributionList(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                // Failures here show no toast. An IllegalStateException is dropped before the
                // Consumer check, so a Consumer does not hear of it either.
                if (!(t instanceof IllegalStateException)) {

                    if (callback != null) {
                        callback.accept(null);
                    } else {
                        // Routing is an if/else chain: the online document screen first, then the
                        // user-selection screen, and any other callerScreen, "Workflow" included,
                        // falls to workflowView, which must therefore be set for such presenters.
                        if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWFDistributionListError("No internet");
                        } else {
                            if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                                userSelectionWorkflowView.getWFDistributionListError("No Internet");
                            } else {
                                workflowView.getWFDistributionListError("No internet");
                            }
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {

                DataResponse dataResponse = response.body();

                if (callback != null) {
                    callback.accept(dataResponse);
                } else {
                    // A missing body is reported to the same view chain as a failure, again with
                    // no toast.
                    if (dataResponse == null) {
                        if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWFDistributionListError("No Internet");
                        } else if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                            userSelectionWorkflowView.getWFDistributionListError("No Internet");
                        } else {
                            workflowView.getWFDistributionListError("No Internet");
                        }
                    } else {
                        if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWFDistributionList(dataResponse);
                        } else if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                            userSelectionWorkflowView.getWFDistributionList(dataResponse);
                        } else {
                            workflowView.getWFDistributionList(dataResponse);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the resources of one distribution stage through the Nucleus API, sending
     * WF_TEAM_STAGE_ID, OBJECT_TYPE and OBJECT_ID properties. OBJECT_TYPE carries wfTeamId and
     * OBJECT_ID carries sessionResId, while objectType is not sent and is only handed back to the
     * view with sessionResId. getWFDistributionMatrixResources calls this as its fallback, passing
     * its own objectType, objectId and matrixProperties in those last three places, so the same
     * property values go out.
     */
    public void getWFDistributionListResources(Integer wfTeamStageId, Integer wfTeamId, Integer sessionResId, Integer objectType, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest();

        List<NucleusObjectProperties> objectProperties = new ArrayList<>();

        NucleusObjectProperties objectproperties1 = new NucleusObjectProperties();
        objectproperties1.setPROPERTY("WF_TEAM_STAGE_ID");
        // Each Integer is unboxed with intValue, so any null id throws before the call is made.
        objectproperties1.setPROPERTY_VALUE(wfTeamStageId.intValue());
        objectProperties.add(objectproperties1);

        NucleusObjectProperties objectproperties2 = new NucleusObjectProperties();
        objectproperties2.setPROPERTY("OBJECT_TYPE");
        objectproperties2.setPROPERTY_VALUE(wfTeamId.intValue());
        objectProperties.add(objectproperties2);

        NucleusObjectProperties objectproperties3 = new NucleusObjectProperties();
        objectproperties3.setPROPERTY("OBJECT_ID");
        objectproperties3.setPROPERTY_VALUE(sessionResId.intValue());
        objectProperties.add(objectproperties3);

        // Only the user-selection screen asks for MATRIX_PROPERTIES, with the values 1 and 2,
        // exactly as the matrix variant does for that screen.
        if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
            NucleusObjectProperties objectproperties4 = new NucleusObjectProperties();
            objectproperties4.setPROPERTY("MATRIX_PROPERTIES");
            int[] prop = new int[2];
            prop[0] = 1;
            prop[1] = 2;
            objectproperties4.setPROPERTY_VALUE(prop);
            objectProperties.add(objectproperties4);
        }


        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);
        apiService.getNucleusAPI().getWFDistributionListResources(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Here the Consumer is checked before the exception type, so a Consumer gets null
                // for every failure, IllegalStateException included; no toast is shown in any
                // failure case.
                if (callback != null) {
                    callback.accept(null);
                } else {

                    if (!(t instanceof IllegalStateException)) {

                        // On failure the online document screen and workflowView are told through
                        // getWFDistributionListError, while the user-selection screen, and every
                        // screen on a null body, use the resources-specific error method.
                        if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWFDistributionListError("No internet");
                        } else {
                            if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                                userSelectionWorkflowView.getWFDistributionListResourcesError("No Internet");
                            } else {
                                workflowView.getWFDistributionListError("No internet");
                            }
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {

                DataResponse dataResponse = response.body();

                if (callback != null) {
                    callback.accept(dataResponse);
                } else {

                    if (dataResponse == null) {
                        if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWFDistributionListResourcesError("No Internet");
                        } else {
                            if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                                userSelectionWorkflowView.getWFDistributionListResourcesError("No Internet");
                            } else {
                                workflowView.getWFDistributionListResourcesError("No Internet");
                            }
                        }
                    } else {
                        // On success the view also receives sessionResId and objectType as they
                        // were passed in, since neither is read back from the reply.
                        if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                            onlineDocumentAddView.getWFDistributionListResources(dataResponse, sessionResId, objectType);
                        } else {
                            if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                                userSelectionWorkflowView.getWFDistributionListResources(dataResponse, sessionResId, objectType);
                            } else {
                                workflowView.getWFDistributionListResources(dataResponse, sessionResId, objectType);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the workflow resources for a team and a set of objects, scoped by project, area code
     * and system code, leaving out stages that have no resource. The reply goes to the Consumer if
     * given; otherwise the view matching callerScreen gets it, and dynamicFormView gets it too
     * when set.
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
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        Call<WorkflowResourceResponse> call = apiService.getAPI().getWorkflowResourceResponseCall(request);
        call.enqueue(new Callback<WorkflowResourceResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<WorkflowResourceResponse> call, Response<WorkflowResourceResponse> response) {
                WorkflowResourceResponse workflowResourceResponse= response.body();
                // A Consumer receives the body even when it is null, and no toast is shown;
                // without one, a null body takes the toast-and-error branch below.
                if(callback != null) {
                    callback.accept(workflowResourceResponse);
                } else if(workflowResourceResponse != null){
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
                    // dynamicFormView is tested by presence, not by callerScreen, so a
                    // dynamic-form presenter, whose callerScreen matches none of the names above,
                    // is reached only through this test.
                    if (dynamicFormView != null) {
                        dynamicFormView.getWorkflowResourceResponse(workflowResourceResponse);
                    }
                }else {
                    // Null body with no Consumer: toast the HTTP message, then send "No Internet"
                    // to the matching screen and to dynamicFormView when set.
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
                if (!(t instanceof IllegalStateException)) {
                    // IllegalStateException failures are ignored
                    commonService.showErrorToast(MyApplication.getAppContext());
                    // The failure path, unlike the response path, does not notify dynamicFormView,
                    // and the Document Add screen receives the text "String error" rather than "No
                    // Internet".
                    if (callback != null) {
                        callback.accept(null);
                    } else {
                        if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                            userSelectionWorkflowView.getWorkflowResourceResponseError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Workflow")) {
                            workflowView.getWorkflowResourceResponseError("No Internet");
                        }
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
     * Requests the routing messages for an operation, building criteria whose shape depends on
     * callerScreen. The Workflow and document shapes read workflowResourceValidation at index 0,
     * and the Workflow shape also reads getNextStages at index 0, so those lists must be non-empty
     * there. A callerScreen outside Workflow, the document screens, dynamic form and Forward sends
     * a request with neither criteria list set.
     */
    public void getWorkflowRoutingMessagesPre(int responseId, int objectType, List<PreValidatedWorkflowOperationObjectInfo> workflowResourceValidation, int operationId, List<GetNextStage> getNextStages, Consumer<RoutingMessages> callback) {
        RoutingMessagesCriteriaRequest routingMessagesCriteriaRequest = new RoutingMessagesCriteriaRequest();
        List<RoutingMessagesCriteria> routingMessagesCriteriaList = new ArrayList<>();
        List<RoutingCriteria> routingCriteriaList = new ArrayList<>();
        // Workflow shape: one RoutingCriteria per validated object per next stage, and one
        // RoutingMessagesCriteria per next stage, tied together by ProcessId. For example 2
        // objects and 3 next stages give 6 routing criteria with ProcessIds 1,2,3,1,2,3 and 3
        // message criteria with ProcessIds 1,2,3; with a single next stage both objects get
        // ProcessId 1 and there is one message criterion.
        if (callerScreen.equalsIgnoreCase("Workflow")) {
            for (int i = 0; i < workflowResourceValidation.size(); i++) {
                // The next-stage count is tested per object but does not change inside the loop,
                // so every object takes the same branch.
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
            if (getNextStages.size() > 1) {
                for (int i = 0; i < getNextStages.size(); i++) {
                    RoutingMessagesCriteria routingMessagesCriteria = new RoutingMessagesCriteria();
                    routingMessagesCriteria.setProcessId((i + 1));
                    routingMessagesCriteria.setObjectType(objectType);
                    routingMessagesCriteria.setwFOperationType(operationId);
                    // Team and source stage come from the first validated object only, so the
                    // whole batch is described by that object's team and stage; the destination
                    // comes from each next stage in turn.
                    routingMessagesCriteria.setWorkflowTeamId(workflowResourceValidation.get(0).getWorkflowTeamId());
                    routingMessagesCriteria.setSourceStageId(workflowResourceValidation.get(0).getStageId());
                    routingMessagesCriteria.setDestinationStageId(getNextStages.get(i).getDestinationStageId());
                    routingMessagesCriteria.setResponse(responseId);
                    routingMessagesCriteriaList.add(routingMessagesCriteria);
                }
            } else {
                // Single next stage: one message criterion with ProcessId 1 pointing at the first
                // next stage's destination.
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
        // Document shape for "Document Add", "Correspondence Page", "Online document Add" (case
        // ignored) or any presenter with dynamicFormView set. It sends one message criterion with
        // the DOCUMENT object type in place of the objectType argument, the first object's stage
        // as the destination and no source stage or response id, plus one routing criterion
        // holding only the first object's id.
        if (callerScreen.equalsIgnoreCase("Document Add") || callerScreen.equalsIgnoreCase("Correspondence Page")
                || callerScreen.equalsIgnoreCase("Online document Add") || dynamicFormView != null) {
            RoutingMessagesCriteria routingMessagesCriteria = new RoutingMessagesCriteria();
            routingMessagesCriteria.setProcessId(1);
            routingMessagesCriteria.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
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
        if (callerScreen.equalsIgnoreCase("Forward")) {
            // Forward shape: one message criterion carrying only ProcessId, objectType and
            // operationId, with no team or stages, and one routing criterion per validated object,
            // all with ProcessId 1. An empty list here sends no routing criteria.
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
        // Credentials are stamped whichever shape, if any, was built.
        routingMessagesCriteriaRequest.setToken(Token);
        routingMessagesCriteriaRequest.setLoginName(Str_User);
        routingMessagesCriteriaRequest.setServerId(serverId);
        Call<RoutingMessages> call = apiService.getAPI().getRoutingMessagesResponseCall(routingMessagesCriteriaRequest);
        call.enqueue(new Callback<RoutingMessages>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<RoutingMessages> call, Response<RoutingMessages> response) {
                RoutingMessages routingMessages = response.body();
                // As elsewhere, a Consumer takes the raw body and bypasses both the toast and the
                // view routing.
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
                    // Null body with no Consumer: toast the HTTP message, then "No Internet" to
                    // the matching screen and to dynamicFormView when set.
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
                // Failures show no toast here; the Consumer gets null, or else the matching screen
                // and any dynamicFormView get "No Internet".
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
     * Looks up the details of the given workflow teams. Without a Consumer the reply reaches the
     * Document Add, Correspondence Page, Workflow Details Dialog or Online Document Add view by
     * callerScreen, plus dynamicFormView when set.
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
                // The Consumer test comes first, so a Consumer gets null for every failure,
                // IllegalStateException included, without any toast; only the view path filters
                // that exception and shows the error toast.
                if(callback != null) {
                    callback.accept(null);
                } else {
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

    //endregion

    //region Constructor
    public WorkflowPresenter(OnlineDocumentCreation creation) {
        // The OnlineDocumentCreation argument is not kept and no view field is set. callerScreen
        // "OnlineDocCreation" matches none of the names the callbacks compare against, so from
        // such a presenter only the Consumer overloads return results.
        callerScreen = "OnlineDocCreation";
        initalizeBlock();
    }

    /**
     * With this view set, the else-branches that fall back to workflowView, such as the
     * distribution lookups, send mail, response codes and send document, have a receiver.
     */
    public WorkflowPresenter(WorkflowView workflowView) {
        this.workflowView = workflowView;
        callerScreen =  "Workflow";
        initalizeBlock();
    }

    /**
     * The name "dynamicForm" is compared nowhere; dynamic-form routing relies on dynamicFormView
     * being non-null instead.
     */
    public WorkflowPresenter(DynamicFormView dynamicFormView) {
        this.dynamicFormView = dynamicFormView;
        callerScreen = "dynamicForm";
        initalizeBlock();
    }
    /**
     * getSendMail is the only method that tests for "sendNotificationView".
     */
    public WorkflowPresenter(SendNotificationView sendNotificationView) {
        this.sendNotificationView = sendNotificationView;
        callerScreen = "sendNotificationView";
        initalizeBlock();
    }
    /**
     * getResponseCodes is the only method that tests for "closeView".
     */
    public WorkflowPresenter(CloseView closeView) {
        this.closeView = closeView;
        callerScreen = "closeView";
        initalizeBlock();
    }
    /**
     * The close calls and getWFStageUsersPre report to commonServiceView without testing this
     * name; only the bulk stage resource lookup tests it.
     */
    public WorkflowPresenter(CommonServiceView commonServiceView) {
        this.commonServiceView = commonServiceView;
        callerScreen = "CommonService";
        initalizeBlock();
    }
    /**
     * Routes group-user, team and bulk stage resource results to reassignView; the
     * team-stage-property call selects that view by the lower-case requesttag "reassign" instead.
     */
    public WorkflowPresenter(ReassignView reassignView) {
        this.reassignView = reassignView;
        callerScreen = "Reassign";
        initalizeBlock();
    }

    /**
     * Selects the Forward criteria shape in getWorkflowRoutingMessagesPre and the forward view for
     * group-user results.
     */
    public WorkflowPresenter(ForwardView forwardView) {
        this.forwardView = forwardView;
        callerScreen = "Forward";
        initalizeBlock();
    }

    /**
     * callerScreen tests compare against this name; sendGetWorkflowTeamPre ignores it and looks
     * for the requesttag "Correspondence Add".
     */
    public WorkflowPresenter(CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        callerScreen = "Correspondence Page";
        initalizeBlock();
    }

    /**
     * Besides callerScreen routing, the same text is the requesttag that sendGetWorkflowTeamPre
     * matches for documentAddView.
     */
    public WorkflowPresenter(DocumentAddView documentAddView){
        this.documentAddView = documentAddView;
        callerScreen = "Document Add";
        initalizeBlock();
    }
    /**
     * Routes resource and team-detail results to the dialog; object-wise routing details and
     * origin stages use the dialog field without testing this name.
     */
    public WorkflowPresenter(WorkflowDetailsDialogView workflowDetailsDialogView){
        this.workflowDetailsDialogView = workflowDetailsDialogView;
        callerScreen = "Workflow Details Dialog";
        initalizeBlock();
    }

    /**
     * The same text is also the requesttag that sends team-stage properties to this view in
     * sendGetWorkflowTeamPre.
     */
    public WorkflowPresenter(OnlineDocumentAddView onlineDocumentAddView){
        this.onlineDocumentAddView = onlineDocumentAddView;
        callerScreen = "Online Document Add";
        initalizeBlock();
    }
    //endregion

    //region Constructor InitializeBlock
    private void initalizeBlock() {
        // Reads the stored session from the private "mypref" preferences; a missing Login or Token
        // leaves the field null and a missing ServerId gives -1, and those values are then sent as
        // they are on every request.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        // Each presenter gets its own CommonService for toasts and date encoding.
        commonService = new CommonService();
        // apiService is created only when the inherited field is still null, so an instance
        // already present is kept.
        if (apiService == null)
            apiService = new ApiService();
    }

    /**
     * Fetches the stage properties of a workflow team stage. Without a Consumer, requesttag, not
     * callerScreen, picks the receiver: "workflow1", "workflow2", "workflow assign" and "workflow
     * stage switch" select different workflowView methods, "reassign", "Document Add",
     * "Correspondence Add" and "Online Document Add" select the matching views, and
     * dynamicFormView is told as well whenever set. requesttag must be non-null on that path; a
     * tag matching none of these reaches only dynamicFormView, if any.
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
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    // The error toast shows before the Consumer check, so Consumer callers see it
                    // too; an IllegalStateException produces nothing at all.
                    if (callback != null) {
                        callback.accept(null);
                    } else {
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
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<WFTeamStagePropertiesResponse> call, Response<WFTeamStagePropertiesResponse> response) {
                WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse = response.body();
                // A Consumer receives the body even when it is null, without a toast.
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
                        // Only the "workflow2" receiver also gets criteriaList back, as the caller
                        // passed it.
                        if (requesttag.equalsIgnoreCase("workflow2")) {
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
                        if (dynamicFormView != null) {
                            dynamicFormView.getWorkflowTeamStagePropertiesResponse(wfTeamStagePropertiesResponse);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the configured distribution lists for a team stage in a project and reports to
     * workflowView only. Every failure, IllegalStateException included, shows the error toast and
     * reaches the error callback. stageId is handed back with the reply.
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
                if(distributionListResponse==null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.GetWFDistributionListResponseError("No Internet");
                }else {
                    workflowView.GetWFDistributionListResponse(distributionListResponse,stageId);
                }
            }
        });
    }

    /**
     * Fetches the users of one distribution list for a team stage and project; like
     * GetWFDistributionListRes it reports only to workflowView and does not filter
     * IllegalStateException.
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
     * Closes the workflow runs of the given documents in one request and reports to
     * commonServiceView, which only the CommonServiceView constructor sets. Each entry becomes one
     * CloseRequestInfo with object type 0, its run, routing and routing-sub ids and the shared
     * comment; a non-zero responseId is set on all of them. context supplies the error text and is
     * handed back with workflowCloseDialog.
     */
    public void closeDocumentWorkflow(List<PreValidatedWorkflowOperationObjectInfo> getListRunIDVALUE, String edtCommentValue, Context context , int responseId , WorkflowCloseDialog workflowCloseDialog) {
        final CloseRequest closeRequest = new CloseRequest();
        List<CloseRequestInfo> closeRequestInfoList = new ArrayList<>();
        // Collects each object id once, in first-seen order, so the view is told how many distinct
        // documents were closed. For entries with object ids 7, 7 and 9 the ProcessIds are 1, 2
        // and 3 and the count passed back is 2.
        final List<Integer> objectIdList= new ArrayList<>();
        for (int i = 0; i < getListRunIDVALUE.size(); i++) {
            CloseRequestInfo closeRequestInfo = new CloseRequestInfo();
            closeRequestInfo.setObjectId(getListRunIDVALUE.get(i).getObjectId());
            if(!objectIdList.contains(getListRunIDVALUE.get(i).getObjectId()))
                objectIdList.add(getListRunIDVALUE.get(i).getObjectId());
            // A responseId of 0 is not sent; the field keeps whatever CloseRequestInfo holds by
            // default.
            if(responseId != 0){
                closeRequestInfo.setResponseId(responseId);
            }
            closeRequestInfo.setObjectType(0);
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
                            // The error text comes from a string resource through the passed
                            // context, so that context must still be usable when the reply
                            // arrives.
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
                            commonServiceView.closeWorkflowResponse(documentOperationResponse, context, objectIdList.size(), workflowCloseDialog);
                        }
                    }
                });

    }

    /**
     * Same request shape as closeDocumentWorkflow, sent to the task close endpoint; no
     * distinct-object count is kept, and the view receives the reply, context and dialog.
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
     * Releases the given documents and reports to workflowView when callerScreen is "Workflow" or
     * to correspondanceView when it is "Correspondence Page"; other presenters get nothing back
     * but a toast on a missing body.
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
                // On failure the error toast appears only for the Workflow screen; the
                // correspondence screen gets its error callback without one.
                if (!(t instanceof IllegalStateException)) {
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


    public void forwardDocumentData(List<ForwardRequestInfo> forwardRequestInfoList, List<ForwardUserInfo> forwardUserInfoList, List<WorkflowMail> forwardMail) {
        // Forwards documents to the given users with the given mails and reports only to
        // forwardView, so the presenter must come from the ForwardView constructor.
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
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    forwardView.getForwardDocumentResponseError("No Internet");
                } else {
                    forwardView.getForwardDocumentResponse(documentOperationResponse);
                }
            }

            @Override
            public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    forwardView.getForwardDocumentResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Task counterpart of forwardDocumentData: the same request shape, sent to the task forward
     * endpoint, with forwardView as the receiver.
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
     * Completes the given tasks with their operation parameters and reports to workflowView.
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
     * Fetches the configured forward message; routingId is sent as the request's RunId and
     * noOfStagesToForwardTo as its ObjectCount.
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

    /**
     * Fetches workflow-stage custom properties and asks for the mandatory ones of stageNos to be
     * checked. The request's ObjectId is filled from objectType and its RoutingID from objectId,
     * with ObjectType fixed at 0. objectOperationInfo is not sent; it is returned to workflowView
     * with the reply.
     */
    public void getCustomPropertyfromWorkflowCall(Integer objectId, int objectType, int runID, List<Integer> stageNos, final PreValidatedWorkflowOperationObjectInfo objectOperationInfo) {
        CustomPropertyRequest req = new CustomPropertyRequest();
        req.setObjectId(objectType);
        req.setRoutingID(objectId);
        req.setObjectType(0);
        req.setForWorkflowStageCustomProperties(true);
        req.setToken(Token);
        req.setLoginName(Str_User);
        req.setServerId(serverId);
        req.setStagesToCheckMandatoryWFCustomProps(stageNos);
        apiService.getAPI().getCustomPropertyResponseCall(req).enqueue(new Callback<ObjectCustomPropertyResponse>() {
            @Override
            public void onResponse(Call<ObjectCustomPropertyResponse> call, Response<ObjectCustomPropertyResponse> response) {
                ObjectCustomPropertyResponse objectCustomPropertyResponse = response.body();
                if (objectCustomPropertyResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getCustomPropertyResponseDataError("No Internet");
                } else {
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

    /**
     * Asks which of the given documents sit in their final release stage. Ids are collected in
     * list order with duplicates kept, and the BaseResponse goes to workflowView.
     */
    public void getDocumentsInFinalReleaseStage(ArrayList<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfos) {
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

    /**
     * Fetches the users of one group: the single stageUserID becomes a one-element group list and
     * routingID is sent as the ProjectId. Replies go to workflowView, reassignView or forwardView
     * according to callerScreen; failures show no toast.
     */
    public void getGroupUsersPre(Integer routingID, int stageUserID) {
        List<Integer> stageUserIds = new ArrayList<>();
        stageUserIds.add(stageUserID);

        GroupUsersListRequest req = new GroupUsersListRequest();
        req.setToken(Token);
        req.setLoginName(Str_User);
        req.setServerId(serverId);
        req.setGroupIds(stageUserIds);
        req.setProjectId(routingID);
        apiService.getAPI().getGroupusersResponseCall(req).enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                UserListResponse userListResponse = response.body();
                if (userListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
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
     * Same as getGroupUsersPre but with a caller-supplied list of group ids, runUserId, and with
     * runId sent as the ProjectId.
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
        // Reads "requestMethod" with an empty default; only a value equal to "POST", ignoring
        // case, uses the POST endpoint, and any other value, a missing one included, goes straight
        // to the GET variant. sharedpreferences is the one loaded by initalizeBlock.
        if (sharedpreferences.getString("requestMethod", "") != null) {
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {
                MailContentRequest mailContentRequest = new MailContentRequest();
                mailContentRequest.setToken(Token);
                // The POST body carries mailSubject in ObjectId and version in ObjectType; the GET
                // variant passes the same two strings as its call arguments.
                mailContentRequest.setObjectId(mailSubject);
                mailContentRequest.setObjectType(version);
                mailContentRequest.setServerId(serverId);
                mailContentRequest.setLoginName(Str_User);

                apiService.getAPI().getInformationMailContentCall(mailContentRequest).enqueue(new Callback<MailContentResponse>() {
                    @Override
                    public void onResponse(Call<MailContentResponse> call, Response<MailContentResponse> response) {
                        MailContentResponse baseResponse = response.body();
                        // A missing POST body is not reported; the GET variant is tried instead
                        // and reports its own outcome to forwardView, so the user sees at most one
                        // error, from the GET attempt.
                        if (baseResponse == null) {
                            getInformationMailContentForwardGet(mailSubject, version);
                        } else {
                            forwardView.getInformationMailContentResponse(baseResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<MailContentResponse> call, Throwable t) {
                        // Other failures also fall back to GET; an IllegalStateException ends the
                        // lookup with no retry and no callback.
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
     * Fetches the mail content with GET and reports to forwardView; it also serves as the fallback
     * of the POST path.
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


    //new workflow
    public void getNewWorkflowResourcePre(List<StageResourceDetailsBulkCriteria> stageResourceDetailsBulkCriteria, List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList, int num, Context context, String closeCall) {
        // Fetches stage resource details in bulk for the given criteria. Replies go to
        // workflowView for "Workflow", to commonServiceView for "CommonService" and to
        // reassignView for "Reassign"; the other arguments are not sent and are only handed back
        // on the CommonService path.
        GetWFStageResourceDetailsBulk getWFStageResourceDetailsBulk = new GetWFStageResourceDetailsBulk();
        getWFStageResourceDetailsBulk.setStageResourceDetailsBulkCriteria(stageResourceDetailsBulkCriteria);
        getWFStageResourceDetailsBulk.setLoginName(Str_User);
        getWFStageResourceDetailsBulk.setToken(Token);
        getWFStageResourceDetailsBulk.setServerId(serverId);
        Call<WFStageResourceDetailsBulkResponse> wfStageResourceDetailsBulkResponseCall = apiService.getAPI().getWorkflowStageResourceDetailsBulkResponseCall(getWFStageResourceDetailsBulk);
        wfStageResourceDetailsBulkResponseCall.enqueue(new Callback<WFStageResourceDetailsBulkResponse>() {
            @Override
            public void onFailure(Call<WFStageResourceDetailsBulkResponse> call, Throwable t) {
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
                        // On the CommonService path a successful reply is passed on only when
                        // closeCall is exactly "Close" or "Approve"; any other non-null value
                        // drops it with no callback, and a null closeCall throws here.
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
     * Fetches the next stages of a run: ldrid is sent as RunId, wFTeamID as RoutingId and stageID
     * as RoutingSubId. workflowView receives the reply.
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
     * Fetches per-object workflow information for the selected objects and reports to
     * workflowDetailsDialogView.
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
     * Gets a planned finish date synchronously: a worker thread sends the request with execute and
     * the calling thread waits for it with join, so the caller blocks for the whole network round
     * trip. The start date is the current time formatted as "dd/MMM/yyyy hh:mm aaa" in the default
     * locale and encoded by CommonService. Returns the body, or null when the reply has none or
     * anything goes wrong.
     */
    public PlannedFinishDateResponse getPlannedFinishDateData(int objId, int wFTeamID, int stageID) {

        // A one-element array lets the worker's anonymous class write the result into a final
        // local; join makes that write visible to this thread once the worker has ended.
        final PlannedFinishDateResponse[] plannedFinishDateResponse = new PlannedFinishDateResponse[1];

        try {
            // Runs the blocking call on a worker thread and waits for it to finish
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Response<PlannedFinishDateResponse> response;
                        // A fresh CommonService is made inside the worker rather than reusing the
                        // field.
                        CommonService commonService = new CommonService();
                        String date1 = null;
                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa", Locale.getDefault());
                        // If formatting fails, date1 stays null and is handed to
                        // DateEncodeWithFormat as null.
                        try {
                            date1 = formatter.format(Calendar.getInstance().getTime());
                        } catch (Exception e) {
                            // start date stays null when formatting fails
                        }
                        PlannedFinishDateRequest plannedFinishDateRequest = new PlannedFinishDateRequest();
                        // One request, so ProcessId is 1; objId goes in as the OrderId.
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

                        // execute runs the call on this worker thread, so no Retrofit callback,
                        // toast or view notification follows; errors land in the catch below and
                        // leave the result null.
                        response = plannedFinishDateResponseObservable.execute();
                        plannedFinishDateResponse[0] = response.body();
                    } catch (Exception ex) {
                    }
                }
            }; // Thread

            thread.start();
            // join blocks the caller; if the caller is interrupted, the outer catch takes over and
            // the result may still be null because the worker has not finished.
            thread.join();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Returning from finally discards any exception from the try block, so every outcome
            // is either the body or null.
            return plannedFinishDateResponse[0];
        }
    }

    /**
     * Fetches predefined stage-organiser resources for a team and objects scoped by project, area
     * and system, without stages lacking resources. Only a "userSelectionWorkflowView" presenter
     * receives the reply or an error; others get at most a toast.
     */
    public void getPredefinedWFStageOrganizerResources(
            Integer workflowTeamId, Integer objectType, List<Integer> objectIds,
            Integer projectNo, Integer areaCode, Integer systemCode) {

        WorkflowResourceRequest workflowResourceRequest = new WorkflowResourceRequest();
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
                    if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.getWorkFlowStageOrganiserDetailsResponse(workflowGroupResponse);
                    }
                }

            }
        });
    }

    /**
     * Fetches project genealogy and workflow data for one project. The document, correspondence
     * and online document screens get correspondenceCount back with the reply; the Workflow screen
     * gets the reply alone.
     */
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
                        documentAddView.getGenoProjectGenealogyAndWFResponse(genoProjectGenealogyAndWFResponse, correspondenceCount);
                    }

                    if (callerScreen.equalsIgnoreCase("Correspondence Page")) {
                        correspondanceView.getGenoProjectGenealogyAndWFResponse(genoProjectGenealogyAndWFResponse, correspondenceCount);
                    }

                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getGenoProjectGenealogyAndWFResponse(genoProjectGenealogyAndWFResponse, correspondenceCount);
                    }

                    if (callerScreen.equalsIgnoreCase("Workflow")) {
                        workflowView.getGenoProjectGenealogyAndWFResponse(genoProjectGenealogyAndWFResponse);
                    }
                }
            }
        });
    }

    /**
     * Fetches the response codes for one team and one stage by wrapping each id in a one-element
     * list. Replies go to closeView for "closeView" and to workflowView for every other screen. No
     * toasts are shown, and every failure, IllegalStateException included, reaches the error
     * callback.
     */
    public void getResponseCodes(int wFTeamID, int stageID) {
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
     * Fetches routing details for the selected objects in a project and reports to reassignView.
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

    /**
     * Sends a mail with its internal and external recipients and attachments, wrapped with
     * MailOperation 0. The try covers only building and enqueueing; exceptions there are swallowed
     * and the caller gets no callback, while the callbacks themselves run later outside it.
     */
    public void getSendMail(List<SendMail> sendMailList, List<SendMailInternalRecepients> sendMailInternalRecepientsList, List<SendMailExternalRecepients> sendMailExternalRecepientsList, List<MailAttachments> mailAttachmentsList) {
        try {
            SendMailRequest sendMailRequest = new SendMailRequest();
            sendMailRequest.setSendMail(sendMailList);
            sendMailRequest.setSendMailInternalRecepients(sendMailInternalRecepientsList);
            sendMailRequest.setSendMailExternalRecepients(sendMailExternalRecepientsList);

            sendMailRequest.setMailAttachments(mailAttachmentsList);
            sendMailRequest.setToken(Token);
            sendMailRequest.setServerId(serverId);
            sendMailRequest.setLoginName(Str_User);
            SendmailRequestcommon sendmailRequestcommon = new SendmailRequestcommon();
            sendmailRequestcommon.setSendMailRequest(sendMailRequest);
            sendmailRequestcommon.setMailOperation(0);
            Call<SendMailResponse> call = apiService.getAPI().getSendMailCall(sendmailRequestcommon);
            call.enqueue(new Callback<SendMailResponse>() {
                @Override
                public void onResponse(Call<SendMailResponse> call, Response<SendMailResponse> response) {
                    SendMailResponse sendMailResponse = response.body();
                    // A null body gets no toast here, only the error callback to
                    // sendNotificationView or, for any other screen, workflowView.
                    if (sendMailResponse == null) {
                        if (callerScreen.equalsIgnoreCase("sendNotificationView")) {
                            sendNotificationView.getSendMailResponseError("No Internet");
                        } else
                            workflowView.getSendMailResponseError("No Internet");
                    } else {
                        if (callerScreen.equalsIgnoreCase("sendNotificationView")) {
                            sendNotificationView.getSendMailResponse(sendMailResponse);
                        } else
                            workflowView.getSendMailResponse(sendMailResponse);
                    }
                }

                @Override
                public void onFailure(Call<SendMailResponse> call, Throwable t) {
                    if (!(t instanceof IllegalStateException)) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        if (callerScreen.equalsIgnoreCase("sendNotificationView")) {
                            sendNotificationView.getSendMailResponseError("No Internet");
                        } else
                            workflowView.getSendMailResponseError("No Internet");
                    }
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Fetches unguided workflow stage details through the Nucleus API with only login name and
     * token, and reports to workflowView.
     */
    public void getUnGuidedWorkflowStageDetailsPre() {
        NucleusGetUnGuidedWorkflowStageDetailsRequest nucleusGetUnGuidedWorkflowStageDetailsRequest = new NucleusGetUnGuidedWorkflowStageDetailsRequest();
        nucleusGetUnGuidedWorkflowStageDetailsRequest.setLoginName(Str_User);
        nucleusGetUnGuidedWorkflowStageDetailsRequest.setToken(Token);
        Call<NucleusGetUnGuidedWorkflowStageDetailsResponse> call = apiService.getNucleusAPI().getUnGuidedWorkflowStageDetailsCall(nucleusGetUnGuidedWorkflowStageDetailsRequest);
        call.enqueue(new Callback<NucleusGetUnGuidedWorkflowStageDetailsResponse>() {
            @Override
            public void onResponse(Call<NucleusGetUnGuidedWorkflowStageDetailsResponse> call, Response<NucleusGetUnGuidedWorkflowStageDetailsResponse> response) {
                NucleusGetUnGuidedWorkflowStageDetailsResponse nucleusGetUnGuidedWorkflowStageDetailsResponse = response.body();
                if (nucleusGetUnGuidedWorkflowStageDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getUnGuidedWorkflowStageDetailsError("No Internet");
                } else {
                    workflowView.getUnGuidedWorkflowStageDetailsResponse(nucleusGetUnGuidedWorkflowStageDetailsResponse);

                }
            }

            @Override
            public void onFailure(Call<NucleusGetUnGuidedWorkflowStageDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getUnGuidedWorkflowStageDetailsError("No Internet");
                }
            }
        });
    }


    /**
     * Saves changed routing, resource and routing-field details in one request and reports to
     * reassignView.
     */
    public void getUpdateSequence(List<UpdateRoutingDetails> updateRoutingDetailsList, List<UpdateResourceDetails> updateResourceDetailsList, List<UpdateRoutingFieldDetails> updateRoutingFieldDetailsList) {
        UpdateRoutingDetailsRequest updateRoutingDetailsRequest = new UpdateRoutingDetailsRequest();
        updateRoutingDetailsRequest.setUpdateRoutingDetails(updateRoutingDetailsList);
        updateRoutingDetailsRequest.setUpdateResourceDetails(updateResourceDetailsList);
        updateRoutingDetailsRequest.setUpdateRoutingFieldDetails(updateRoutingFieldDetailsList);
        updateRoutingDetailsRequest.setToken(Token);
        updateRoutingDetailsRequest.setServerId(serverId);
        updateRoutingDetailsRequest.setToken(Token);
        updateRoutingDetailsRequest.setLoginName(Str_User);
        Call<UpdateRoutingDetailsResponse> updateRoutingDetailsResponseCall = apiService.getAPI().getUpdateSequenceCall(updateRoutingDetailsRequest);
        updateRoutingDetailsResponseCall.enqueue(new Callback<UpdateRoutingDetailsResponse>() {
            @Override
            public void onResponse(Call<UpdateRoutingDetailsResponse> call, Response<UpdateRoutingDetailsResponse> response) {
                UpdateRoutingDetailsResponse updateRoutingDetailsResponse = response.body();
                if (updateRoutingDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    reassignView.getUpdateSequenceResponseError("No Internet");
                } else {
                    reassignView.getUpdateSequenceResponse(updateRoutingDetailsResponse);

                }
            }

            @Override
            public void onFailure(Call<UpdateRoutingDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    reassignView.getUpdateSequenceResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches DL resources for a stage through the Nucleus API and reports to
     * userSelectionWorkflowView. The object properties always end with WF_TEAM_ID; when
     * isDocumentScoped is true they first add AREA_ID, ORDER_ID and SYSTEM_ID for each id above
     * zero, and DOC_GENO_KEY always. For example a document-scoped call with areaId 0, orderId 12
     * and systemId 3 sends ORDER_ID, SYSTEM_ID, DOC_GENO_KEY, WF_TEAM_ID. Request and outcome are
     * written to the log helper.
     */
    public void getWFDLResource(Integer stageId, Integer areaId, Integer systemId, Integer wfTeamId, Integer orderId, Integer docGenoKey, boolean isDocumentScoped) {
        DataRequest dataRequest = new DataRequest();
//            ===============================================OBJECT_PROPERTIES============================================ =
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();
        // When not document-scoped, areaId, orderId, systemId and docGenoKey are never read, so
        // they may be null; when scoped, each is unboxed and a null throws.
        if (isDocumentScoped) {
            if (areaId > 0) {
                NucleusObjectProperties s = new NucleusObjectProperties();
                s.setPROPERTY("AREA_ID");
                s.setPROPERTY_VALUE(areaId.intValue());
                nucleusObjectProperties.add(s);
            }
            if (orderId > 0) {
                NucleusObjectProperties order = new NucleusObjectProperties();
                order.setPROPERTY("ORDER_ID");
                order.setPROPERTY_VALUE(orderId.intValue());
                nucleusObjectProperties.add(order);
            }
            if (systemId > 0) {
                NucleusObjectProperties system = new NucleusObjectProperties();
                system.setPROPERTY("SYSTEM_ID");
                system.setPROPERTY_VALUE(systemId.intValue());
                nucleusObjectProperties.add(system);
            }
            NucleusObjectProperties document = new NucleusObjectProperties();
            document.setPROPERTY("DOC_GENO_KEY");
            document.setPROPERTY_VALUE(docGenoKey.intValue());
            nucleusObjectProperties.add(document);
        }
        NucleusObjectProperties wftId = new NucleusObjectProperties();
        wftId.setPROPERTY("WF_TEAM_ID");
        wftId.setPROPERTY_VALUE(wfTeamId.intValue());
        nucleusObjectProperties.add(wftId);
        dataRequest.setObjectProperties(nucleusObjectProperties);
//            ===============================================FILTER_CRITERIA============================================ =
        List<FilterCriteria> filterCriteria = new ArrayList<>();
        // The single filter row selects STAGE_ID equal to stageId with empty start and end
        // conditions.
        FilterCriteria filterCriteria1 = new FilterCriteria();
        filterCriteria1.setCONDITION_END1("");
        filterCriteria1.setCONDITION_START1("");
        filterCriteria1.setDATA_TYPE(1);
        filterCriteria1.setOPERATOR(1);
        filterCriteria1.setPROPERTY("STAGE_ID");
        filterCriteria1.setPROPERTY_VALUE(stageId);
        filterCriteria1.setSL_NO(1);
        filterCriteria.add(filterCriteria1);
        dataRequest.setFilterCriteria(filterCriteria);
        dataRequest.setToken(Token);
        // The request is logged as JSON before it is sent; the response log lines below use the
        // ResponseStarted action type.
        LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.RequestStarted.getLogActionType(), "Nucleaus API for GetWFDLResource api: Request started " + mGson.toJson(dataRequest));
        Call<DataResponse> dataResponseCall = apiService.getNucleusAPI().getWFDLResource(dataRequest);
        dataResponseCall.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // A null body is logged and reported as "No internet" with no toast.
                if (dataResponse == null) {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API Response null");
                    userSelectionWorkflowView.getWFDLResourceResponseError("No internet");
                } else {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API success with " + mGson.toJson(dataResponse));
                    userSelectionWorkflowView.getWFDLResourceResponse(dataResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // The failure's message goes into the log before the view is told.
                if (!(t instanceof IllegalStateException)) {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API Response error " + t.getMessage());
                    userSelectionWorkflowView.getWFDLResourceResponseError("No internet");
                }
            }
        });
    }

    /**
     * Fetches DL resources for one object: WF_TEAM_ID, OBJECT_TYPE and OBJECT_ID properties plus a
     * STAGE_ID filter, each id unboxed so none may be null. It logs like getWFDLResource and
     * reports to userSelectionWorkflowView.
     */
    public void getWFDLResources(Integer stageId, Integer objectType, Integer wfteamId, Integer objectId) {
        DataRequest dataRequest = new DataRequest();
//            ===============================================OBJECT_PROPERTIES============================================ =
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();
        NucleusObjectProperties wftId = new NucleusObjectProperties();
        wftId.setPROPERTY("WF_TEAM_ID");
        wftId.setPROPERTY_VALUE(wfteamId.intValue());
        nucleusObjectProperties.add(wftId);

        NucleusObjectProperties objectTypeProperty = new NucleusObjectProperties();
        objectTypeProperty.setPROPERTY("OBJECT_TYPE");
        objectTypeProperty.setPROPERTY_VALUE(objectType.intValue());
        nucleusObjectProperties.add(objectTypeProperty);

        NucleusObjectProperties objectIdProperty = new NucleusObjectProperties();
        objectIdProperty.setPROPERTY("OBJECT_ID");
        objectIdProperty.setPROPERTY_VALUE(objectId.intValue());
        nucleusObjectProperties.add(objectIdProperty);

        dataRequest.setObjectProperties(nucleusObjectProperties);
//            ===============================================FILTER_CRITERIA============================================ =
        List<FilterCriteria> filterCriteria = new ArrayList<>();
        FilterCriteria filterCriteria1 = new FilterCriteria();
        filterCriteria1.setCONDITION_END1("");
        filterCriteria1.setCONDITION_START1("");
        filterCriteria1.setDATA_TYPE(1);
        filterCriteria1.setOPERATOR(1);
        filterCriteria1.setPROPERTY("STAGE_ID");
        filterCriteria1.setPROPERTY_VALUE(stageId);
        filterCriteria1.setSL_NO(1);
        filterCriteria.add(filterCriteria1);
        dataRequest.setFilterCriteria(filterCriteria);
        dataRequest.setToken(Token);
        LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.RequestStarted.getLogActionType(), "Nucleaus API for GetWFDLResources api: Request started " + mGson.toJson(dataRequest));
        Call<DataResponse> dataResponseCall = apiService.getNucleusAPI().getWFDLResources(dataRequest);
        dataResponseCall.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API Response null");
                    userSelectionWorkflowView.getWFDLResourcesError("No internet");
                } else {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API success with " + mGson.toJson(dataResponse));
                    userSelectionWorkflowView.getWFDLResourcesResponse(dataResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API Response error " + t.getMessage());
                    userSelectionWorkflowView.getWFDLResourcesError("No internet");
                }
            }
        });
    }

    /**
     * Queries the distribution matrix with the same filter rows and DISTRIBUTION_PROPERTIES as
     * getWFDistributionList: WF_TEAM_ID from wfAreaId, TEMPLATE_OBJECT_TYPE from wfObjectType and
     * ORDER_ID from orderId when positive. A reply with a body goes to the Consumer or the view
     * chosen by callerScreen; no body, or a failure other than IllegalStateException, repeats the
     * query through getWFDistributionList with the same arguments, and that call reports the final
     * result.
     */
    public void getWFDistributionMatrix(Integer wfAreaId, Integer wfObjectType, Integer orderId, final Consumer<DataResponse> dataResponseConsumer) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();
        List<FilterCriteria> filterCriteria = new ArrayList<>();
        FilterCriteria filterCriteria1 = new FilterCriteria();
        filterCriteria1.setSL_NO(1);
        filterCriteria1.setPROPERTY("WTSD.WF_TEAM_ID");
        filterCriteria1.setPROPERTY_VALUE(wfAreaId);
        filterCriteria1.setDATA_TYPE(1);
        filterCriteria1.setOPERATOR(1);
        filterCriteria.add(filterCriteria1);
        FilterCriteria filterCriteria2 = new FilterCriteria();
        filterCriteria2.setCONDITION_START1("AND");
        filterCriteria2.setSL_NO(2);
        filterCriteria2.setPROPERTY("TH.TEMPLATE_OBJECT_TYPE");
        filterCriteria2.setPROPERTY_VALUE(wfObjectType);
        filterCriteria2.setDATA_TYPE(1);
        filterCriteria2.setOPERATOR(1);
        filterCriteria.add(filterCriteria2);
        // orderId is unboxed, so null throws; 0 or less omits the ORDER_ID row here and, through
        // the same value, in the fallback.
        if (orderId > 0) {
            FilterCriteria filterCriteria3 = new FilterCriteria();
            filterCriteria3.setSL_NO(3);
            filterCriteria3.setCONDITION_START1("AND");
            filterCriteria3.setPROPERTY("ORDER_ID");
            filterCriteria3.setPROPERTY_VALUE(orderId);
            filterCriteria3.setDATA_TYPE(1);
            filterCriteria3.setOPERATOR(1);
            filterCriteria.add(filterCriteria3);
        }
        dataRequest.setFilterCriteria(filterCriteria);
        NucleusObjectProperties properties = new NucleusObjectProperties();
        properties.setPROPERTY("DISTRIBUTION_PROPERTIES");
        properties.setPROPERTY_VALUE(new int[]{0});
        nucleusObjectProperties.add(properties);
        dataRequest.setObjectProperties(nucleusObjectProperties);
        dataRequest.setToken(Token);
        Call<DataResponse> dataResponseCall = apiService.getNucleusAPI().getWFDistributionMatrix(dataRequest);
        dataResponseCall.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    // The fallback receives the same Consumer, so a Consumer caller gets at most
                    // one answer, from whichever call ends the chain.
                    getWFDistributionList(wfAreaId, wfObjectType, orderId, dataResponseConsumer);
                } else {
                    if (dataResponseConsumer != null) {
                        dataResponseConsumer.accept(dataResponse);
                    } else if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getWFDistributionList(dataResponse);
                    } else if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.getWFDistributionList(dataResponse);
                    } else
                        workflowView.getWFDistributionList(dataResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    // On failure the fallback gets the same consumer, so its result is routed by
                    // callerScreen only when this call was given none.
                    getWFDistributionList(wfAreaId, wfObjectType, orderId, dataResponseConsumer);
                }
            }
        });
    }

    /**
     * Queries the distribution matrix resources with WF_TEAM_STAGE_ID, OBJECT_TYPE and OBJECT_ID,
     * plus MATRIX_PROPERTIES 1 and 2 for the user-selection screen. matrixProperties is not sent;
     * views receive it with objectId alongside the reply. A missing body falls back to
     * getWFDistributionListResources, whose argument order makes it send the same three property
     * values.
     */
    public void getWFDistributionMatrixResources(Integer wfTeamStageId, Integer objectType, Integer objectId, Integer matrixProperties, final Consumer<DataResponse> dataResponseConsumer) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();

        NucleusObjectProperties wfTeamStage = new NucleusObjectProperties();
        wfTeamStage.setPROPERTY("WF_TEAM_STAGE_ID");
        wfTeamStage.setPROPERTY_VALUE(wfTeamStageId.intValue());
        nucleusObjectProperties.add(wfTeamStage);

        NucleusObjectProperties objectTypeProperty = new NucleusObjectProperties();
        objectTypeProperty.setPROPERTY("OBJECT_TYPE");
        objectTypeProperty.setPROPERTY_VALUE(objectType.intValue());
        nucleusObjectProperties.add(objectTypeProperty);

        NucleusObjectProperties objectIdProperty = new NucleusObjectProperties();
        objectIdProperty.setPROPERTY("OBJECT_ID");
        objectIdProperty.setPROPERTY_VALUE(objectId.intValue());
        nucleusObjectProperties.add(objectIdProperty);

        if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
            NucleusObjectProperties matrixProperty = new NucleusObjectProperties();
            matrixProperty.setPROPERTY("MATRIX_PROPERTIES");
            matrixProperty.setPROPERTY_VALUE(new int[]{1, 2});
            nucleusObjectProperties.add(matrixProperty);
        }
        dataRequest.setObjectProperties(nucleusObjectProperties);
        dataRequest.setToken(Token);
        Call<DataResponse> dataResponseCall = apiService.getNucleusAPI().getWFDistributionMatrixResources(dataRequest);
        dataResponseCall.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // With a missing body the fallback runs whether or not a Consumer was given, and
                // it passes the Consumer on.
                if (dataResponse == null)
                    getWFDistributionListResources(wfTeamStageId, objectType, objectId, matrixProperties, dataResponseConsumer);
                else {
                    if (dataResponseConsumer != null) {
                        dataResponseConsumer.accept(dataResponse);
                    } else if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getWFDistributionListResources(dataResponse, objectId, matrixProperties);
                    } else if (callerScreen.equalsIgnoreCase("userSelectionWorkflowView")) {
                        userSelectionWorkflowView.getWFDistributionListResources(dataResponse, objectId, matrixProperties);
                    } else
                        workflowView.getWFDistributionListResources(dataResponse, objectId, matrixProperties);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // On failure a Consumer gets null at once with no fallback, for every exception
                // type; only without a Consumer does a non-IllegalStateException failure retry
                // through the list resources call.
                if (dataResponseConsumer != null) {
                    dataResponseConsumer.accept(null);
                } else {
                    if (!(t instanceof IllegalStateException))
                        getWFDistributionListResources(wfTeamStageId, objectType, objectId, matrixProperties, dataResponseConsumer);
                }
            }
        });
    }

    /**
     * Fetches the stage users of the given runs. Run and routing ids are collected as two parallel
     * lists in the order of preValidatedResponses, and resource status and type are fixed values.
     * The reply goes to commonServiceView together with wfOperation, the original list, context
     * and callingScreen.
     */
    public void getWFStageUsersPre(List<StageResourceDetailsBulk> stageResourceDetails, int wfOperation, List<PreValidatedWorkflowOperationObjectInfo> preValidatedResponses, Context context,String callingScreen) {
        GetWFStageUserRequest getWFStageUserRequest = new GetWFStageUserRequest();
        List<Integer> runIDs = new ArrayList<Integer>();
        List<Integer> routingIDs = new ArrayList<Integer>();
        for (int i = 0; i < preValidatedResponses.size(); i++) {
            runIDs.add(preValidatedResponses.get(i).getRunId());
            routingIDs.add(preValidatedResponses.get(i).getRoutingId());
        }
        getWFStageUserRequest.setWFRoutingIDs(routingIDs);
        getWFStageUserRequest.setWFRunIDs(runIDs);
        getWFStageUserRequest.setResourceStatus(0);
        getWFStageUserRequest.setResourceType(2);
        getWFStageUserRequest.setToken(Token);
        getWFStageUserRequest.setLoginName(this.Str_User);
        Call<GetWFStageUserResponse> getWFStageUserCall = apiService.getAPI().getWorkflowStageUsersCall(getWFStageUserRequest);
        getWFStageUserCall.enqueue(new Callback<GetWFStageUserResponse>() {
            @Override
            public void onResponse(Call<GetWFStageUserResponse> call, final Response<GetWFStageUserResponse> response) {
                GetWFStageUserResponse getWFStageUserResponse = response.body();
                if (getWFStageUserResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.workflowStageUsersError("No Internet");
                } else {
                    commonServiceView.workflowStageUsersResponse(wfOperation, getWFStageUserResponse,preValidatedResponses,context,callingScreen);
                }
            }

            @Override
            public void onFailure(Call<GetWFStageUserResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    commonServiceView.workflowStageUsersError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches the web link configuration for one workflow operation type and reports to
     * forwardView.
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
     * Generates web links synchronously, in the same way as getPlannedFinishDateData: a worker
     * thread runs execute, the caller waits in join, and the body or null is returned from the
     * finally block. Calling this on the main thread blocks it for the whole request.
     */
    public GenerateWebLinkReponse getWebLinksData(final List<Integer> objectIds, final Integer objectType, final Integer wfOperationType, final Integer enableExternalLink, final Integer enableInternalLink) {
        // Holder array that the worker writes and the caller reads after join.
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

                        Response<GenerateWebLinkReponse> response = call.execute();
                        generateWebLinkReponse[0] = response.body();
                    } catch (Exception ingore) {
                        // on failure the result stays null
                    }
                }
            };
            t.start();
            t.join();
        } catch (Exception err) {
            err.getMessage();
        } finally {
            return generateWebLinkReponse[0];
        }
    }

    /**
     * Fetches workflow teams: roleId is sent as ObjectId, operationType as ObjectType and
     * showWFTeam as ShowWFTeamWithExternalStages. Replies go to workflowView or reassignView by
     * callerScreen.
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
     * Fetches the origin stages available to the logged-in user for one team and reports to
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

            // No IllegalStateException filter here: every failure shows the error toast and the
            // error callback.
            @Override
            public void onFailure(Call<DiffOriginStagesAsOfLoginNameResponse> call, Throwable t) {

                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowDetailsDialogView.getWorkflowOriginStageResponseError("No Internet");

            }
        });
    }

    /**
     * Fetches routing details of one run, taking RoutingId and RunId from the first selected
     * object, so the list must not be empty. The filter criteria is a fixed comma-separated list
     * of four column names.
     */
    public void getWorkflowRoutingDetailsData(int taskId, int runId, List<SelectedObjects> selectedObjectList) {

        WFRoutingDetailsRequest workflowRoutingDetailsRequest = new WFRoutingDetailsRequest();
        workflowRoutingDetailsRequest.setRoutingId(selectedObjectList.get(0).getRoutingId());
        workflowRoutingDetailsRequest.setRunId(selectedObjectList.get(0).getRunId());
        workflowRoutingDetailsRequest.setServerId(this.serverId);
        workflowRoutingDetailsRequest.setLoginName(this.Str_User);
        workflowRoutingDetailsRequest.setToken(this.Token);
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
     * Fetches the stage status of a run using the first validated object's id and team, so the
     * list must be non-empty; the reply goes to workflowView.
     */
    public void getWorkflowRunStageStatus(List<PreValidatedWorkflowOperationObjectInfo> preValidatedResponses,int objectType) {
        WFRunStageStatusRequest wfRunStageStatusRequest = new WFRunStageStatusRequest();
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
     * Checks workflow security in bulk for every validated object, copying object, routing,
     * routing-sub and run ids into SelectedObjects in order. The security type is chosen from
     * objType: 0 sends 14, 1 sends 6, and any other value leaves it unset. Results go to
     * workflowView.
     */
    public void getWorkflowSecurityPre(List<PreValidatedWorkflowOperationObjectInfo> preValidatedResponses, int objType) {
        List<SelectedObjects> selectedObjectsList = new ArrayList<SelectedObjects>();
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
     * Fetches workflow resources for selected objects in a project and reports to workflowView;
     * every failure, IllegalStateException included, shows the toast and the error callback.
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
                commonService.showErrorToast(MyApplication.getAppContext());
                workflowView.getWorkflowResourceError("No Internet");
            }
        });
    }

    /**
     * Pre-validates a reassignment. operationType picks the object type: DOCUMENT and
     * CORRESPONDENCE both send DOCUMENT, TASK sends TASK, and any other value leaves the type
     * unset. The operation type is fixed at 1, and the reply goes to reassignView with context,
     * projectId, operationType and objectIds as passed.
     */
    public void preValidateReassignPre(Context context, List<SelectedObjects> objectIds, int operationType, Integer projectId) {
        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
        objectInfoRequest.setLoginName(this.Str_User);
        objectInfoRequest.setToken(Token);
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
                    reassignView.getPreValidateReassignResponse(preValidateReassignResponse,context,projectId,operationType,objectIds);
                }
            }

            @Override
            public void onFailure(Call<PreValidatedWorkflowOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    reassignView.getPreValidateReassignResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Reassigns the given routings to new resources with a fixed operation type of 11 and reports
     * to reassignView.
     */
    public void saveReassign(int objectType,  List<ReassignRequestInfo> workflowReassignRequestInformations, List<ReassignUserInfo> resourcesToReassign) {
        ReassignRequest reassignRequest = new ReassignRequest();
        reassignRequest.setObjectType(objectType);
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

    /**
     * Sends documents on to their next stages. For each validated object, in order, ProcessId =
     * position + 1 links its object info to its matched stages, stage mails and resources. With
     * several objects, stage mails are dropped, and a toast says the default subject and message
     * will be used, when the objects' sorted To lists or CC lists differ. The reply goes to
     * onlineDocumentAddView for "Online Document Add" and to workflowView otherwise.
     */
    public void sendDocumentWorkflow(WorkflowObjectDetails ObjectDetails, List<WorkflowStages> workflowStages,
                                     List<WorkflowUserDetails> UserList1, List<WorkflowUserDetails> UserList2,
                                     List<PreValidatedWorkflowOperationObjectInfo> objectInfo,
                                     int WfOperationType, int ObjectType, int isApprovalOfStage, int EForm_ResponseId)
    {
        List<String> arrayList_mailToUsers = new ArrayList<>();
        List<String> arrayList_mailCCUsers = new ArrayList<>();

        // Sorted copies are filled only for multi-object sends, so the per-object login lists
        // built from them compare equal regardless of the order the users were picked in.
        List<WorkflowUserDetails> arrayList_sortedUserList1 = new ArrayList<>();
        List<WorkflowUserDetails> arrayList_sortedUserList2 = new ArrayList<>();

        // Starts at 1, meaning mails are attached, and once a mismatch sets it to 0 nothing sets
        // it back.
        int configureMailToCCUsers = 1;
        String mailToUsers="";
        String mailCCUSers="";

        if (objectInfo.size() > 1) {
            arrayList_sortedUserList1.addAll(UserList1);
            arrayList_sortedUserList2.addAll(UserList2);

            // Case-insensitive login-name order; getLoginName must be non-null for every user.
            Collections.sort(arrayList_sortedUserList1, new Comparator<WorkflowUserDetails>() {
                public int compare(WorkflowUserDetails s1, WorkflowUserDetails s2) {
                    return s1.getLoginName().compareToIgnoreCase(s2.getLoginName());
                }
            });

            Collections.sort(arrayList_sortedUserList2, new Comparator<WorkflowUserDetails>() {
                public int compare(WorkflowUserDetails s1, WorkflowUserDetails s2) {
                    return s1.getLoginName().compareToIgnoreCase(s2.getLoginName());
                }
            });
        }

        int sNo = 0;

        SendRequest sendRequest = new SendRequest();
        List<SendRequestObjectInfo> sendRequestObjectInfos = new ArrayList<>();
        List<SendStages> sendStages = new ArrayList<>();
        List<WorkflowStageResource> workflowStageResources = new ArrayList<>();
        List<WorkflowMail> workflowMails = new ArrayList<>();


        for(int i = 0;i<objectInfo.size();i++) {

            SendRequestObjectInfo sendRequestObjectInfo = new SendRequestObjectInfo();
            // sNo counts objects, so it equals i + 1 and is the ProcessId shared by this object's
            // info, stages, mails and resources.
            sNo = sNo + 1;
            sendRequestObjectInfo.setProcessId(sNo);
            // An e-form response id of 0 is not sent.
            if (EForm_ResponseId != 0) {
                sendRequestObjectInfo.setResponseId(EForm_ResponseId);
            }
            sendRequestObjectInfo.setRunId(objectInfo.get(i).getRunId());
            sendRequestObjectInfo.setRoutingId(objectInfo.get(i).getRoutingId());
            sendRequestObjectInfo.setRoutingSubId(objectInfo.get(i).getRoutingSubId());
            sendRequestObjectInfo.setObjectType(ObjectType);
            sendRequestObjectInfo.setObjectId(objectInfo.get(i).getObjectId());
            sendRequestObjectInfos.add(sendRequestObjectInfo);

            // Holds the stage id of the last stage matched for this object, or 0 if none matched;
            // reset for each object.
            int stageId = 0;

            for(int j = 0;j<workflowStages.size();j++) {

                if(workflowStages.get(j).getDocumentId() == objectInfo.get(i).getObjectId()){

                    SendStages sendStage = new SendStages();
                    sendStage.setProcessId(sNo);

                    stageId = workflowStages.get(j).getStageId();

                    sendStage.setStageId(workflowStages.get(j).getStageId());
                    sendStage.setTaskForNextStage(workflowStages.get(j).getTaskForNextStage());
                    sendStage.setTaskForNextStageCCUser(workflowStages.get(j).getTaskForNextStageCCuser());
                    sendStage.setRoutingComments(workflowStages.get(j).getRoutingComments());
                    // Any value other than -1 is sent as ApprovalOfStage, together with a fixed
                    // StageType of 4.
                    if (isApprovalOfStage != -1) {
                        sendStage.setApprovalOfStage(isApprovalOfStage);
                        sendStage.setStageType(4);
                    }
                    sendStages.add(sendStage);

                    // Each matched stage yields a mail whose subject is the stage's task text for
                    // the next stage and whose body is its routing comment.
                    WorkflowMail workflowMail = new WorkflowMail();
                    workflowMail.setProcessId(sNo);
                    workflowMail.setMailSubject(workflowStages.get(j).getTaskForNextStage());
                    workflowMail.setMailContent(workflowStages.get(j).getRoutingComments());
                    workflowMail.setStageId(workflowStages.get(j).getStageId());
                    workflowMails.add(workflowMail);
                }
            }

            // Mail check for multi-object sends. For each object, the sorted To users with its
            // document id are joined with commas, and the same is done for CC users. Example:
            // object A with users bob and amy gives "amy,bob", and B with amy and bob also gives
            // "amy,bob", so mails stay attached; if B had only amy, its "amy" would differ and
            // mails would be dropped. An object with no users of its own adds an empty string.
            if (objectInfo.size() > 1) {
                if (arrayList_sortedUserList1.size() > 0) {
                    mailToUsers = "";
                    for (int k = 0; k < arrayList_sortedUserList1.size(); k++) {
                        if (arrayList_sortedUserList1.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                            if (mailToUsers.equalsIgnoreCase("")) {
                                mailToUsers = arrayList_sortedUserList1.get(k).getLoginName();
                            } else {
                                mailToUsers = mailToUsers + "," + arrayList_sortedUserList1.get(k).getLoginName();
                            }
                        }
                    }
                    // The joined string is appended once per object whenever the sorted To list is
                    // non-empty at all, so its size reaches the object count only after the last
                    // object.
                    arrayList_mailToUsers.add(mailToUsers);
                }
                if (arrayList_sortedUserList2.size() > 0) {
                    mailCCUSers = "";
                    for (int k = 0; k < arrayList_sortedUserList2.size(); k++) {
                        if (arrayList_sortedUserList2.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                            if (mailCCUSers.equalsIgnoreCase("")) {
                                mailCCUSers = arrayList_sortedUserList2.get(k).getLoginName();
                            } else {
                                mailCCUSers = mailCCUSers + "," + arrayList_sortedUserList2.get(k).getLoginName();
                            }
                        }
                    }
                    arrayList_mailCCUsers.add(mailCCUSers);
                }

                // This comparison therefore runs only on the last iteration, when the To list has
                // one entry per object, and compares each entry with the first using
                // case-sensitive equals.
                if(arrayList_mailToUsers.size() == objectInfo.size()) {
                    for (int m = 0; m < arrayList_mailToUsers.size(); m++) {
                        if (!arrayList_mailToUsers.get(0).equals(arrayList_mailToUsers.get(m))) {
                            configureMailToCCUsers = 0;
                        }
                    }
                }
                // CC strings are compared only while the To strings still agree.
                if (configureMailToCCUsers != 0) {
                    if(arrayList_mailCCUsers.size() == objectInfo.size()) {
                        for (int m = 0; m < arrayList_mailCCUsers.size(); m++) {
                            if (!arrayList_mailCCUsers.get(0).equals(arrayList_mailCCUsers.get(m))) {
                                configureMailToCCUsers = 0;
                            }
                        }
                    }
                }

            }




            // To users of this object become stage resources with this object's ProcessId; only
            // these carry a plan date.
            for(int k = 0;k<UserList1.size();k++) {
                if(UserList1.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setProcessId(sNo);
                    workflowStageResource.setLoginName(UserList1.get(k).getLoginName());

                    // When the object's WorkflowTeamId is 1, resources take the last matched
                    // stage's id if that id is non-zero and the user's own stage id otherwise; for
                    // other teams they keep the user's own stage id.
                    if (objectInfo.get(i).getWorkflowTeamId() == 1) {
                        if (stageId != 0) {
                            workflowStageResource.setStageId(stageId);
                        } else {
                            workflowStageResource.setStageId(UserList1.get(k).getStageId());
                        }
                    }
                    else{
                        workflowStageResource.setStageId(UserList1.get(k).getStageId());
                    }

                    workflowStageResource.setResourceType(UserList1.get(k).getResourceType());
                    workflowStageResource.setSequence(UserList1.get(k).getSequence());
                    // Plan dates are re-encoded using the "CommonDateFormat" preference,
                    // defaulting to "dd/MMM/yyyy hh:mm aaa".
                    if (UserList1.get(k).getPlanDate() != null) {
                        workflowStageResource.setPlanDate(commonService.DateEncodeWithFormat(UserList1.get(k).getPlanDate(),
                                sharedpreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));
                    }
                    workflowStageResources.add(workflowStageResource);
                }
            }

            // CC users become resources the same way, without a plan date.
            for(int l = 0;l<UserList2.size();l++) {
                if(UserList2.get(l).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setProcessId(sNo);
                    workflowStageResource.setLoginName(UserList2.get(l).getLoginName());
                    if (objectInfo.get(i).getWorkflowTeamId() == 1) {
                        if (stageId != 0) {
                            workflowStageResource.setStageId(stageId);
                        } else {
                            workflowStageResource.setStageId(UserList2.get(l).getStageId());
                        }
                    }
                    else{
                        workflowStageResource.setStageId(UserList2.get(l).getStageId());
                    }
                    workflowStageResource.setResourceType(UserList2.get(l).getResourceType());
                    workflowStageResource.setSequence(UserList2.get(l).getSequence());

                    workflowStageResources.add(workflowStageResource);
                }
            }

        }

        sendRequest.setWFOperationType(WfOperationType);
        sendRequest.setSendRequestObjectInfo(sendRequestObjectInfos);
        sendRequest.setSendStages(sendStages);
        sendRequest.setWorkflowStageResource(workflowStageResources);
        // Mails are attached only when no mismatch was found; otherwise they are left out and the
        // toast is shown before the request goes out.
        if(configureMailToCCUsers != 0) {
            sendRequest.setWorkflowMail(workflowMails);
        }
        else{
            commonService.showToast("Only default subject/message will be used when recipients are different for same stages.", MyApplication.getAppContext());
        }

        sendRequest.setToken(Token);
        sendRequest.setLoginName(Str_User);
        sendRequest.setServerId(serverId);

        Call<DocumentOperationResponse> call = apiService.getAPI().getSendResponseCall(sendRequest);
        call.enqueue(new Callback<DocumentOperationResponse>() {
            @Override
            public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());

                    // Failure and missing-body replies go to the online document view for that
                    // screen and to workflowView for every other one.
                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getSendDocumentResponseError("No Internet");
                    }
                    else {
                        workflowView.getSendDocumentResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<DocumentOperationResponse> call, Response<DocumentOperationResponse> response) {

                DocumentOperationResponse sendResponseResult = response.body();
                if (sendResponseResult==null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getSendDocumentResponseError("No Internet");
                    }
                    else {
                        workflowView.getSendDocumentResponseError("No Internet");
                    }

                }
                else {

                    if (callerScreen.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getSendDocumentResponse(sendResponseResult);
                    }
                    else {
                        workflowView.getSendDocumentResponse(sendResponseResult);
                    }
                }
            }
        });
    }

    /**
     * Fetches the completion stage properties of one workflow team, sending only the team id and
     * credentials, and reports to workflowView.
     */
    public void sendGetWorkflowCompleteStagePre(int WorkflowTeamId){

        WFTeamStagePropertiesRequest request = new WFTeamStagePropertiesRequest();
        request.setWorkflowTeamId(WorkflowTeamId);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);

        Call<WFTeamStagePropertiesResponse> call = apiService.getAPI().getWorkflowTeamCompleteStageResponseCall(request);
        call.enqueue(new Callback<WFTeamStagePropertiesResponse>() {
            @Override
            public void onFailure(Call<WFTeamStagePropertiesResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getCompleteStageError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<WFTeamStagePropertiesResponse> call, Response<WFTeamStagePropertiesResponse> response) {

                WFTeamStagePropertiesResponse treeResult = response.body();
                if (treeResult==null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getCompleteStageError("No Internet");
                }
                else {
                    workflowView.getCompleteStageResponse(treeResult);
                }
            }
        });
    }

    /**
     * Task counterpart of sendDocumentWorkflow, with the same ProcessId linking and
     * mail-consistency check, sent to the task endpoint and reported to workflowView alone. Unlike
     * the document form, every resource keeps its user's own stage id, and no stage id is tracked
     * per object.
     */
    public void sendTaskWorkflow(WorkflowObjectDetails ObjectDetails, List<WorkflowStages> workflowStages,
                                 List<WorkflowUserDetails> UserList1, List<WorkflowUserDetails> UserList2,
                                 List<PreValidatedWorkflowOperationObjectInfo> objectInfo,
                                 int WfOperationType, int ObjectType, int isApprovalOfStage, int EForm_ResponseId) {

        List<String> arrayList_mailToUsers = new ArrayList<>();
        List<String> arrayList_mailCCUsers = new ArrayList<>();

        List<WorkflowUserDetails> arrayList_sortedUserList1 = new ArrayList<>();
        List<WorkflowUserDetails> arrayList_sortedUserList2 = new ArrayList<>();

        int configureMailToCCUsers = 1;
        String mailToUsers="";
        String mailCCUSers="";

        if (objectInfo.size() > 1) {
            arrayList_sortedUserList1.addAll(UserList1);
            arrayList_sortedUserList2.addAll(UserList2);


            Collections.sort(arrayList_sortedUserList1, new Comparator<WorkflowUserDetails>() {
                public int compare(WorkflowUserDetails s1, WorkflowUserDetails s2) {
                    return s1.getLoginName().compareToIgnoreCase(s2.getLoginName());
                }
            });

            Collections.sort(arrayList_sortedUserList2, new Comparator<WorkflowUserDetails>() {
                public int compare(WorkflowUserDetails s1, WorkflowUserDetails s2) {
                    return s1.getLoginName().compareToIgnoreCase(s2.getLoginName());
                }
            });
        }


        int sNo = 0;

        SendRequest sendRequest = new SendRequest();
        List<SendRequestObjectInfo> sendRequestObjectInfos = new ArrayList<>();
        List<SendStages> sendStages = new ArrayList<>();
        List<WorkflowStageResource> workflowStageResources = new ArrayList<>();
        List<WorkflowMail> workflowMails = new ArrayList<>();

        for(int i = 0;i<objectInfo.size();i++) {

            SendRequestObjectInfo sendRequestObjectInfo = new SendRequestObjectInfo();
            sNo = sNo + 1;
            sendRequestObjectInfo.setProcessId(sNo);
            if (EForm_ResponseId != 0) {
                sendRequestObjectInfo.setResponseId(EForm_ResponseId);
            }
            sendRequestObjectInfo.setRunId(objectInfo.get(i).getRunId());
            sendRequestObjectInfo.setRoutingId(objectInfo.get(i).getRoutingId());
            sendRequestObjectInfo.setRoutingSubId(objectInfo.get(i).getRoutingSubId());
            sendRequestObjectInfo.setObjectType(ObjectType);
            sendRequestObjectInfo.setObjectId(objectInfo.get(i).getObjectId());
            sendRequestObjectInfos.add(sendRequestObjectInfo);


            // Stages matched to this object give a SendStages entry and a stage mail, both with
            // ProcessId sNo; an isApprovalOfStage other than -1 adds ApprovalOfStage and StageType
            // 4.
            for(int j = 0;j<workflowStages.size();j++) {

                if(workflowStages.get(j).getDocumentId() == objectInfo.get(i).getObjectId()){

                    SendStages sendStage = new SendStages();
                    sendStage.setProcessId(sNo);

                    sendStage.setStageId(workflowStages.get(j).getStageId());
                    sendStage.setTaskForNextStage(workflowStages.get(j).getTaskForNextStage());
                    sendStage.setTaskForNextStageCCUser(workflowStages.get(j).getTaskForNextStageCCuser());
                    sendStage.setRoutingComments(workflowStages.get(j).getRoutingComments());
                    if (isApprovalOfStage != -1) {
                        sendStage.setApprovalOfStage(isApprovalOfStage);
                        sendStage.setStageType(4);
                    }
                    sendStages.add(sendStage);

                    WorkflowMail workflowMail = new WorkflowMail();
                    workflowMail.setProcessId(sNo);
                    workflowMail.setMailSubject(workflowStages.get(j).getTaskForNextStage());
                    workflowMail.setMailContent(workflowStages.get(j).getRoutingComments());
                    workflowMail.setStageId(workflowStages.get(j).getStageId());
                    workflowMails.add(workflowMail);
                }
            }

            // To users become resources before the mail check here; the order does not change the
            // request, since the check reads only the sorted copies.
            for(int k = 0;k<UserList1.size();k++) {
                if(UserList1.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setProcessId(sNo);
                    workflowStageResource.setLoginName(UserList1.get(k).getLoginName());
                    workflowStageResource.setStageId(UserList1.get(k).getStageId());
                    workflowStageResource.setResourceType(UserList1.get(k).getResourceType());
                    workflowStageResource.setSequence(UserList1.get(k).getSequence());

                    if (UserList1.get(k).getPlanDate() != null) {
                        workflowStageResource.setPlanDate(commonService.DateEncodeWithFormat(UserList1.get(k).getPlanDate(),
                                sharedpreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));
                    }
                    workflowStageResources.add(workflowStageResource);
                }
            }

            for(int l = 0;l<UserList2.size();l++) {
                if(UserList2.get(l).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                    WorkflowStageResource workflowStageResource = new WorkflowStageResource();
                    workflowStageResource.setProcessId(sNo);
                    workflowStageResource.setLoginName(UserList2.get(l).getLoginName());
                    workflowStageResource.setStageId(UserList2.get(l).getStageId());
                    workflowStageResource.setResourceType(UserList2.get(l).getResourceType());
                    workflowStageResource.setSequence(UserList2.get(l).getSequence());
                    workflowStageResources.add(workflowStageResource);
                }
            }


            // Same per-object To and CC join and comparison as in sendDocumentWorkflow; the
            // comparison completes only on the last object, when each list holds one string per
            // object.
            if (objectInfo.size() > 1) {
                if (arrayList_sortedUserList1.size() > 0) {
                    mailToUsers = "";
                    for (int k = 0; k < arrayList_sortedUserList1.size(); k++) {
                        if (arrayList_sortedUserList1.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                            if (mailToUsers.equalsIgnoreCase("")) {
                                mailToUsers = arrayList_sortedUserList1.get(k).getLoginName();
                            } else {
                                mailToUsers = mailToUsers + "," + arrayList_sortedUserList1.get(k).getLoginName();
                            }
                        }
                    }
                    arrayList_mailToUsers.add(mailToUsers);
                }
                if (arrayList_sortedUserList2.size() > 0) {
                    mailCCUSers = "";
                    for (int k = 0; k < arrayList_sortedUserList2.size(); k++) {
                        if (arrayList_sortedUserList2.get(k).getDocumentId().equals(objectInfo.get(i).getObjectId())) {
                            if (mailCCUSers.equalsIgnoreCase("")) {
                                mailCCUSers = arrayList_sortedUserList2.get(k).getLoginName();
                            } else {
                                mailCCUSers = mailCCUSers + "," + arrayList_sortedUserList2.get(k).getLoginName();
                            }
                        }
                    }
                    arrayList_mailCCUsers.add(mailCCUSers);
                }

                if(arrayList_mailToUsers.size() == objectInfo.size()) {
                    for (int m = 0; m < arrayList_mailToUsers.size(); m++) {
                        if (!arrayList_mailToUsers.get(0).equals(arrayList_mailToUsers.get(m))) {
                            configureMailToCCUsers = 0;
                        }
                    }
                }
                if (configureMailToCCUsers != 0) {
                    if(arrayList_mailCCUsers.size() == objectInfo.size()) {
                        for (int m = 0; m < arrayList_mailCCUsers.size(); m++) {
                            if (!arrayList_mailCCUsers.get(0).equals(arrayList_mailCCUsers.get(m))) {
                                configureMailToCCUsers = 0;
                            }
                        }
                    }
                }
            }


        }

        sendRequest.setWFOperationType(WfOperationType);
        sendRequest.setSendRequestObjectInfo(sendRequestObjectInfos);
        sendRequest.setSendStages(sendStages);
        sendRequest.setWorkflowStageResource(workflowStageResources);

        // As in the document form, a mismatch drops the stage mails and shows the default-subject
        // toast.
        if(configureMailToCCUsers != 0) {
            sendRequest.setWorkflowMail(workflowMails);
        }
        else{
            commonService.showToast("Only default subject/message will be used when recipients are different for same stages.", MyApplication.getAppContext());
        }

        sendRequest.setToken(Token);
        sendRequest.setLoginName(Str_User);
        sendRequest.setServerId(serverId);

        Call<TaskOperationResponse> call = apiService.getAPI().getSendTaskResponseCall(sendRequest);
        call.enqueue(new Callback<TaskOperationResponse>() {
            @Override
            public void onFailure(Call<TaskOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    workflowView.getSendTaskError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<TaskOperationResponse> call, Response<TaskOperationResponse> response) {

                TaskOperationResponse sendTaskResponseResult = response.body();
                if (sendTaskResponseResult==null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    workflowView.getSendTaskError("No Internet");
                }
                else {
                    workflowView.getSendTaskResponse(sendTaskResponseResult);
                }
            }
        });
    }



}
