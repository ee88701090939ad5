package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.interfaces.CloseView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowRequest;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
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
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends workflow requests and routes each result either to the Consumer passed in or, when that is
 * null, to the view chosen by callerScreen. callerScreen is compared with equalsIgnoreCase, so
 * "Online document Add" and "Online Document Add" select the same screen.
 */
public class WorkflowPresenter extends CustomPresenter {


    private static final String TAG = "WorkflowPresenter";
    String callerScreen;
    private final Gson mGson = new Gson();
    private ReassignView reassignView;
    private ForwardView forwardView;
    private CommonServiceView commonServiceView;
    private SendNotificationView sendNotificationView;
    private CorrespondanceView correspondanceView;
    private WorkflowDetailsDialogView workflowDetailsDialogView;
    private UserSelectionWorkflowView userSelectionWorkflowView;
    private CloseView closeView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentAddView documentAddView;
    private DynamicFormView dynamicFormView;
    private WorkflowView workflowView;


    /**
     * Every dispatch branch reads callerScreen, so it must be set before any request goes out.
     * This constructor sets only userSelectionWorkflowView, so the other view fields stay null
     * when built this way.
     */
    public WorkflowPresenter(UserSelectionWorkflowView userSelectionWorkflowView) {
        this.userSelectionWorkflowView = userSelectionWorkflowView;
        callerScreen = "userSelectionWorkflowView";
        initalizeBlock();
    }

    /**
     * These overloads pass a null callback, so their results go to the view selected by
     * callerScreen instead of to a Consumer.
     */
    public void getAssignWorkflow(List<AssignWorkflowDetails> workflowDetails, List<WorkflowStageResource> workflowStageResources,
                                  List<WorkflowMail> workflowLetter) {
        getAssignWorkflow(workflowDetails, workflowStageResources, workflowLetter, null);
    }

    public void getWFDistributionList(Integer wftypeId, Integer objectType, Integer objectId) {
        getWFDistributionMatrix(wftypeId, objectType, objectId, null);
    }

    public void getWFDistributionListResources(Integer wftypeId, Integer objectType, Integer objectId, Integer stageId) {
        getWFDistributionMatrixResources(wftypeId, objectType, objectId, stageId, null);
    }

    public void getWorkflowResourcesPreForCondition(Integer wftypeId, Integer wfAppId, List<Integer> allTypes, Integer transactionId,
                                                    Integer stageId, Integer resourceId) {
        getWorkflowResourcesPreForCondition(wftypeId, wfAppId, allTypes, transactionId, stageId, resourceId, null);
    }

    public void getWorkflowRoutingMessagesPre(int wfAppId, int mailAuthority, List<PreValidatedWorkflowOperationObjectInfo> wfvalidatedInfo,
                                              int wfTeamId, List<GetNextStage> getNextStageListalterated) {
        getWorkflowRoutingMessagesPre(wfAppId, mailAuthority, wfvalidatedInfo, wfTeamId, getNextStageListalterated, null);
    }

    public void getWorkflowTeamDetails(List<Integer> stageIdList) {
        getWorkflowTeamDetails(stageIdList, null);
    }

    public void sendGetWorkflowTeamPre(int wfAppId, int wftypeId, String resourceTypes,
                                       List<StageResourceDetailsBulkCriteria> stageResourceDetailsBulkCriteria) {
        sendGetWorkflowTeamPre(wfAppId, wftypeId, resourceTypes, stageResourceDetailsBulkCriteria, null);
    }

    /**
     * With a callback, the Consumer gets the body or null and no view is called. Without one, only
     * the screens named in the checks below receive the result. With callerScreen
     * "userSelectionWorkflowView", nothing receives it beyond the error toast.
     */
    public void getAssignWorkflow(List<AssignWorkflowDetails> workflowDetails, List<WorkflowStageResource> workflowStageResources,
                                  List<WorkflowMail> workflowLetter, Consumer<AssignWorkflowResponse> callback) {

        // This removes duplicate stage resources by their equals and hashCode before sending. The
        // caller's list is rewritten in place, and the HashSet does not keep the original order.
        // For example, [A, B, A] comes back as two entries, in any order.
        AbstractCollection s = new HashSet();
        s.addAll(workflowStageResources);
        System.out.println("hsvalues" + new Gson().toJson(s));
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
                // Retrofit leaves the body null on a non-2xx reply or an empty body, so null here
                // covers HTTP errors as well as missing data.
                AssignWorkflowResponse AssignWorkflowResponse = response.body();

                if (callback != null) {

                    callback.accept(AssignWorkflowResponse);
                } else {
                    if (AssignWorkflowResponse == null) {
                        // response.message() is the HTTP reason text. The views still receive the
                        // fixed "No Internet" string.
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
                // An IllegalStateException produces no toast, no view call and no callback, so a
                // caller waiting on the Consumer never hears back.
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
     * wfTeamId is unboxed in the comparison below, so it must be non-null.
     */
    public void getWFDistributionList(Integer wftypeId, Integer templateObjectType, Integer wfTeamId, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest();

        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        List<FilterCriteria> filterCriteria = new ArrayList<>();

        FilterCriteria filterCriteria1 = new FilterCriteria();
        // Criteria are numbered in sending order through SL_NO, and every criterion after the
        // first is joined with "AND" through CONDITION_START1.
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

        // The ORDER_ID filter is added only for a positive wfTeamId. With 0 the request carries
        // two criteria; with 5 it carries three, the last being ORDER_ID = 5.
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

        NucleusObjectProperties objectpoproperties = new NucleusObjectProperties();
        objectpoproperties.setPROPERTY("DISTRIBUTION_PROPERTIES");
        // DISTRIBUTION_PROPERTIES is always sent as a one-element array holding 0.
        int[] list = new int[1];
        list[0] = 0;
        objectpoproperties.setPROPERTY_VALUE(list);
        objectProperties.add(objectpoproperties);

        dataRequest.setToken(Token);
        dataRequest.setObjectProperties(objectProperties);


        apiService.getNucleusAPI().getWFDistributionList(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                // As in getAssignWorkflow, an IllegalStateException reaches neither the callback
                // nor a view. Unlike getAssignWorkflow, no toast is shown on failure here.
                if (!(t instanceof IllegalStateException)) {

                    if (callback != null) {
                        callback.accept(null);
                    } else {
                        // Any screen not matched below falls through to workflowView, so that
                        // field must be set for every other caller.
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
     * All three ids are unboxed with intValue(), so none may be null. objectType is not sent in
     * the request; it is handed back to the view together with sessionResId so the reply can be
     * matched to its row.
     */
    public void getWFDistributionListResources(Integer wfTeamStageId, Integer wfTeamId, Integer sessionResId, Integer objectType, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest();

        List<NucleusObjectProperties> objectProperties = new ArrayList<>();

        NucleusObjectProperties objectproperties1 = new NucleusObjectProperties();
        objectproperties1.setPROPERTY("WF_TEAM_STAGE_ID");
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

        // MATRIX_PROPERTIES is added only for the user-selection screen. Other callers receive the
        // response without it.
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
                // Here the callback receives null for every failure, including
                // IllegalStateException. The IllegalStateException check applies only to the view
                // dispatch below.
                if (callback != null) {
                    callback.accept(null);
                } else {

                    if (!(t instanceof IllegalStateException)) {

                        // On failure, the "Online Document Add" screen and the workflowView
                        // fallback receive getWFDistributionListError. Only the user-selection
                        // screen receives getWFDistributionListResourcesError.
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

                    // A null body here means an HTTP error or an empty reply. Every screen
                    // receives the Resources variant of the error.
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



}
