package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.Mail.MailAttachments;
import com.app.wrench.smartproject.model.Mail.SendMail;
import com.app.wrench.smartproject.model.Mail.SendMailExternalRecepients;
import com.app.wrench.smartproject.model.Mail.SendMailInternalRecepients;
import com.app.wrench.smartproject.model.Mail.SendMailRequest;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Mail.SendmailRequestcommon;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.WorkFlow.NucleusGetUnGuidedWorkflowStageDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.NucleusGetUnGuidedWorkflowStageDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.UpdateResourceDetails;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetails;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingFieldDetails;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.ReassignView;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.app.wrench.smartproject.view.UserSelectionWorkflowView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds requests for the workflow screens and sends them asynchronously with Retrofit. Token,
 * serverId, Str_User, apiService and commonService come from CustomPresenter. Results go to
 * whichever view field matches the call and callerScreen. Retrofit on Android runs these callbacks
 * on the main thread, so views can be updated directly.
 */
public class WorkflowPresenter extends CustomPresenter {
    private final Gson mGson = new Gson();
    /**
     * Each view is used only inside the callbacks of its calls, so it must be set before the
     * matching request is made.
     */
    private WorkflowView workflowView;
    private SendNotificationView sendNotificationView;
    // Name of the screen that uses this presenter; decides which view gets the results
    String callerScreen;
    private ReassignView reassignView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private UserSelectionWorkflowView userSelectionWorkflowView;

    /**
     * Sends one mail request built from the given lists; the lists are attached as passed, without
     * copying or checking.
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
            // Every request from this method is sent with mail operation 0.
            sendmailRequestcommon.setMailOperation(0);
            Call<SendMailResponse> call = apiService.getAPI().getSendMailCall(sendmailRequestcommon);
            call.enqueue(new Callback<SendMailResponse>() {
                @Override
                public void onResponse(Call<SendMailResponse> call, Response<SendMailResponse> response) {
                    SendMailResponse sendMailResponse = response.body();
                    if (sendMailResponse == null) {
                        // A missing body is reported with the same "No Internet" text as a
                        // transport failure, so the view cannot tell them apart. callerScreen must
                        // be non-null before this callback runs, or equalsIgnoreCase throws.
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
                    // IllegalStateException failures are ignored here: no toast and no error
                    // reaches the view. Every other failure shows the error toast and reports "No
                    // Internet".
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
            new StringBuilder().append("getSendMail: ").append(e.getMessage());
        }

    }

    /**
     * Requests the un-guided stage details for the current user. Only login and token are sent,
     * and results always go to workflowView.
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
                    // The HTTP status message is toasted before the generic error reaches the
                    // view.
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
     * Sends the three routing lists in one request. Results and errors always go to reassignView,
     * whatever callerScreen holds.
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
                    // A missing body shows the server's status message as a toast, then reports
                    // "No Internet" to the reassign view.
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
     * Looks up workflow resources for one stage. All Integer arguments are unboxed, so a null
     * argument throws before any request is sent.
     */
    public void getWFDLResource(Integer stageId, Integer areaId, Integer systemId, Integer wfTeamId, Integer orderId, Integer docGenoKey, boolean isDocumentScoped) {
        DataRequest dataRequest = new DataRequest();
//            ===============================================OBJECT_PROPERTIES============================================ =
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();
        // Area, order and system are sent only when greater than zero. The document key is always
        // sent when the lookup is document scoped, and WF_TEAM_ID is always sent last. Example:
        // areaId 0, orderId 5, systemId 0, scoped gives ORDER_ID, DOC_GENO_KEY, WF_TEAM_ID.
        // Unscoped gives WF_TEAM_ID alone.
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
        // A single criterion with SL_NO 1 needs no joining condition, so both condition strings
        // stay empty.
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
        // The request is logged as JSON before it is queued, so the log shows what was sent even
        // if no reply ever arrives.
        LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.RequestStarted.getLogActionType(), "Nucleaus API for GetWFDLResource api: Request started " + mGson.toJson(dataRequest));
        Call<DataResponse> dataResponseCall = apiService.getNucleusAPI().getWFDLResource(dataRequest);
        dataResponseCall.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // A null body is logged and reported as "No internet"; it is not retried.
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
                if (!(t instanceof IllegalStateException)) {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API Response error " + t.getMessage());
                    userSelectionWorkflowView.getWFDLResourceResponseError("No internet");
                }
            }
        });
    }

    /**
     * Variant keyed by object type and id rather than by area, order and document. All three
     * properties are always sent, in this order, and none may be null.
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
     * Loads the distribution matrix for a team and template object type. A null consumer means the
     * result is routed by callerScreen.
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
        // Later criteria are numbered in sequence and joined to the previous one with "AND" in
        // CONDITION_START1. Example: orderId 0 sends SL_NO 1 and 2; orderId 7 adds SL_NO 3 on
        // ORDER_ID.
        FilterCriteria filterCriteria2 = new FilterCriteria();
        filterCriteria2.setCONDITION_START1("AND");
        filterCriteria2.setSL_NO(2);
        filterCriteria2.setPROPERTY("TH.TEMPLATE_OBJECT_TYPE");
        filterCriteria2.setPROPERTY_VALUE(wfObjectType);
        filterCriteria2.setDATA_TYPE(1);
        filterCriteria2.setOPERATOR(1);
        filterCriteria.add(filterCriteria2);
        // orderId is unboxed here, so it must be non-null. Zero or a negative value leaves the
        // order filter out.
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
        // The value is sent as a one-element int array, not as a plain int.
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
                    // A null body falls back to getWFDistributionList with the same arguments and
                    // the same consumer.
                    getWFDistributionList(wfAreaId, wfObjectType, orderId, dataResponseConsumer);
                } else {
                    // A supplied consumer takes precedence over callerScreen routing; otherwise
                    // callerScreen is matched case-insensitively, and any unmatched name goes to
                    // workflowView.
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
                    // On failure the fallback gets a null consumer, so its result is routed by
                    // callerScreen even when this call was given one.
                    getWFDistributionList(wfAreaId, wfObjectType, orderId, null);
                }
            }
        });
    }

    /**
     * Loads matrix resources for one team stage and object. matrixProperties is not put into this
     * request; it is only handed on to the view or to the fallback.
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

        // MATRIX_PROPERTIES is added only when the caller is the user selection screen. Other
        // callers send just the three id properties.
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
                // A null body falls back to getWFDistributionListResources, passing the consumer
                // on unchanged.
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
                // With a consumer, any failure, IllegalStateException included, hands it null and
                // makes no fallback call, so every consumer must accept a null response.
                if (dataResponseConsumer != null) {
                    dataResponseConsumer.accept(null);
                } else {
                    // Without a consumer, an IllegalStateException ends the call silently; other
                    // failures fall back to getWFDistributionListResources.
                    if (!(t instanceof IllegalStateException))
                        getWFDistributionListResources(wfTeamStageId, objectType, objectId, matrixProperties, dataResponseConsumer);
                }
            }
        });
    }
}
