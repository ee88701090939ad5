package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.ChipUser;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.AddAssociateDocRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest;
import com.app.wrench.smartproject.model.GenealogySettingsResponse;
import com.app.wrench.smartproject.model.IsAdminUserModel;
import com.app.wrench.smartproject.model.Notification.FrameMailStructureRequest;
import com.app.wrench.smartproject.model.Notification.InputMailRecipientsExternal;
import com.app.wrench.smartproject.model.Notification.InputMailRecipientsInternal;
import com.app.wrench.smartproject.model.Notification.Mail;
import com.app.wrench.smartproject.model.Notification.MailHeader;
import com.app.wrench.smartproject.model.Notification.MailListDataModel;
import com.app.wrench.smartproject.model.Notification.ObjectDetail;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for shared service calls. Each reply is handed to whichever screen view the matching
 * screen-name field selects. Results arrive on Retrofit callbacks, so a field read inside a
 * callback has the value it holds when the reply lands, not when the request was sent.
 */
public class CommonServicePresenter extends CustomPresenter {
    String emptyText = "";
    /**
     * screenName routes replies from getIsDocumentLinkedToTemplate and screenName2 routes replies
     * from getGeneologySettings. Both must be non-null before a reply arrives, because the
     * callbacks call equalsIgnoreCase on them.
     */
    String screenName, screenName2;
    private WbsSelectLevelView wbsSelectLevelView;
    private CreateIssueDynamicView createIssueDynamicView;
    private DocumentListView documentListView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private TaskRelatedDocumentView taskRelatedDocumentView;
    private SmartFolderTaskView smartFolderTaskView;
    private SendNotificationView sendNotificationView;
    private SearchView searchView;


    //Nucleus
    public void getFrameMailStructure(final List<Integer> ObjectIds, int ObjectType) {
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "FrameMailStructure apis");
        FrameMailStructureRequest frameMailStructureRequest = new FrameMailStructureRequest();
        List<Mail> mails = new ArrayList<>();
        List<ObjectDetail> objectDetails = new ArrayList();
        MailHeader mailHeader = new MailHeader();
        // Only these four object types fill in the header's type, operation, sub-operation and
        // content type. Any other type sends a header that holds only the object details. NCR
        // quality and NCR safety share operation 97 and differ only by sub-operation.
        if (ObjectType == EnumeratorValues.Objects.Snag.getObjects()) {
            mailHeader.setObjectType(EnumeratorValues.Objects.Snag.getObjects());
            mailHeader.setOperationId(91);
            mailHeader.setSubOperationId(EnumeratorValues.SnagMailSubOperations.SnagNotification.getSnagMailSubOperations());
            mailHeader.setContentType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        } else if (ObjectType == EnumeratorValues.Objects.Issues.getObjects()) {
            mailHeader.setObjectType(EnumeratorValues.Objects.Issues.getObjects());
            mailHeader.setOperationId(94);
            mailHeader.setSubOperationId(EnumeratorValues.IssueMailSubOperations.IssueNotification.getIssueMailSubOperations());
            mailHeader.setContentType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        } else if (ObjectType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
            mailHeader.setObjectType(EnumeratorValues.Objects.NCRQuality.getObjects());
            mailHeader.setOperationId(97);
            mailHeader.setSubOperationId(EnumeratorValues.NCRMailSubOperations.NCRQualityNotification.getNCRMailSubOperations());
            mailHeader.setContentType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        } else if (ObjectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
            mailHeader.setObjectType(EnumeratorValues.Objects.NCRSafety.getObjects());
            mailHeader.setOperationId(97);
            mailHeader.setSubOperationId(EnumeratorValues.NCRMailSubOperations.NCRSafetyNotification.getNCRMailSubOperations());
            mailHeader.setContentType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        }

        //Object Details
        for (int i = 0; i < ObjectIds.size(); i++) {
            ObjectDetail objectDetail = new ObjectDetail();
            objectDetail.setObjectId(ObjectIds.get(i));
            objectDetails.add(objectDetail);
        }
        mailHeader.setObjectDetails(objectDetails);

        Mail mail = new Mail();
        mail.setMailHeader(mailHeader);
        // ProcessId is fixed at 1
        mail.setProcessId(1);
        mails.add(mail);
        frameMailStructureRequest.setMailList(mails);

        frameMailStructureRequest.setLoginName(Str_User);
        frameMailStructureRequest.setToken(Token);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(frameMailStructureRequest));

        apiService.getNucleusAPI().getFrameMailStructure(frameMailStructureRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse mResponse = response.body();
                // A null body, from an HTTP error status or an empty reply, is reported with the
                // same "No Internet" message as a transport failure.
                if (mResponse == null) {
                    sendNotificationView.getFrameMailStructureResponseError("No Internet");
                } else {

                    List<MailListDataModel> mailDetailsDataList = new ArrayList<>();
                    List<InputMailRecipientsInternal> mailRecipientsInternalList = new ArrayList<>();
                    List<InputMailRecipientsExternal> mailRecipientsExternalList = new ArrayList<>();
                    // Each recipient section is parsed only when it is present and non-empty. A
                    // missing section reaches the view as an empty list, never null.
                    if (mResponse.getDataList().getINPUT_MAIN() != null && mResponse.getDataList().getINPUT_MAIN().size() > 0) {
                        MailListDataModel mailDetailsData = new MailListDataModel();
                        mailDetailsDataList = commonService.parseNucluesData(mResponse.getDataList().getINPUT_MAIN(), mailDetailsData);
                    }
                    if (mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_INTERNAL() != null && mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_INTERNAL().size() > 0) {
                        InputMailRecipientsInternal mailRecipientsInternal = new InputMailRecipientsInternal();
                        mailRecipientsInternalList = commonService.parseNucluesData(mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_INTERNAL(), mailRecipientsInternal);
                    }

                    if (mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_EXTERNAL() != null && mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_EXTERNAL().size() > 0) {
                        InputMailRecipientsExternal mailRecipientsExternal = new InputMailRecipientsExternal();
                        mailRecipientsExternalList = commonService.parseNucluesData(mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_EXTERNAL(), mailRecipientsExternal);
                    }
                    sendNotificationView.getFrameMailStructureResponse(mResponse, mailDetailsDataList, mailRecipientsInternalList, mailRecipientsExternalList);
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "FrameMailStructure Exception : " + t.getMessage());

                // An IllegalStateException is logged but not passed to the view, so the screen
                // gets no callback at all for that failure.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    sendNotificationView.getFrameMailStructureResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Callback through which getGeneologyAndMailOperationUsers reports its chained result. It is
     * passed on unchanged to handleMailResourceApiCall.
     */
    public interface UserAndPostsCallback {
        void onSuccess(BaseResponse userAndPostsResponse);

        void onError(String errorMessage);
    }

    public void getGeneologyAndMailOperationUsers(ObjectPropertyRequest objectPropertyRequestGeneology, ObjectPropertyRequest objectPropertyRequestMail, String resourcePoolName,
                                                  String resourcePoolMsg, int operationId, int subOperationId, String serviceCode, UserAndPostsCallback callback) {
        // The first callback fills this list and then hands it to the second call. This method
        // itself never invokes the callback; handleMailResourceApiCall receives it.
        List<ChipUser> chipUserList = new ArrayList<>();  // Initialize list to be populated and passed to the next call
        // Set login details for the first API call
        objectPropertyRequestGeneology.setLoginName(Str_User);
        // The server id is fixed at 1 for both requests, whereas getIsAdminUser and
        // getIsDocumentLinkedToTemplate send the serverId field.
        objectPropertyRequestGeneology.setServerId(1);
        objectPropertyRequestGeneology.setToken(Token);

        // Set login details for the second API call
        objectPropertyRequestMail.setLoginName(Str_User);
        objectPropertyRequestMail.setServerId(1);
        objectPropertyRequestMail.setToken(Token);

        // First API Call: API.getGenealogyResourcePoolCall
        apiService.getAPI().getGenealogyResourcePoolCall(objectPropertyRequestGeneology).enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserDetailsResponse userDetailsBody = response.body();

                    // Add first API response data to the shared list
                    if (userDetailsBody.getUserDetailsListResponse() != null) {
                        for (int i = 0; i < userDetailsBody.getUserDetailsListResponse().size(); i++) {
                            ChipUser chipUser = new ChipUser();
                            chipUser.setLoginName(userDetailsBody.getUserDetailsListResponse().get(i).getLoginName());
                            chipUser.setUserName(userDetailsBody.getUserDetailsListResponse().get(i).getUserName());
                            // The user id is the position in this reply, not a server id. Three
                            // returned users get ids 0, 1 and 2.
                            chipUser.setUserId(i);
                            chipUserList.add(chipUser);
                        }
                    }

                    // Second API call with the users collected from the first call
                    handleMailResourceApiCall(objectPropertyRequestMail, chipUserList, resourcePoolName, resourcePoolMsg, operationId, subOperationId, serviceCode, callback);
                } else {
                    // The mail-operation call runs whatever the first call's outcome. After an
                    // HTTP error or a null body, the list handed on is empty rather than partial.
                    handleMailResourceApiCall(objectPropertyRequestMail, chipUserList, resourcePoolName, resourcePoolMsg, operationId, subOperationId, serviceCode, callback);
                }
            }

            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                // A transport failure of the genealogy call is not reported to the callback here.
                // Processing continues with an empty user list.
                handleMailResourceApiCall(objectPropertyRequestMail, chipUserList, resourcePoolName, resourcePoolMsg, operationId, subOperationId, serviceCode, callback);
            }
        });
    }


    public void getGeneologySettings(final int genoKey, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest();
        // Each is sent as a single-element array, the array form the SETTINGS_PROPERTIES and
        // CONFIG_ID properties carry here.
        int[] settingsProperties = {13};
        int[] configIds = {664};
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();

        NucleusObjectProperties objectProperty1 = new NucleusObjectProperties();
        objectProperty1.setPROPERTY("GENO_KEY");
        objectProperty1.setPROPERTY_VALUE(genoKey);
        objectProperties.add(objectProperty1);

        NucleusObjectProperties objectProperty2 = new NucleusObjectProperties();
        objectProperty2.setPROPERTY("SETTINGS_PROPERTIES");
        objectProperty2.setPROPERTY_VALUE(settingsProperties);
        objectProperties.add(objectProperty2);

        NucleusObjectProperties objectProperty3 = new NucleusObjectProperties();
        objectProperty3.setPROPERTY("CONFIG_ID");
        objectProperty3.setPROPERTY_VALUE(configIds);
        objectProperties.add(objectProperty3);
        dataRequest.setObjectProperties(objectProperties);
        // Only the token is set on this request, with no login name or server id, unlike the other
        // requests in this class.
        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getGenealogySettings(dataRequest).enqueue(new Callback<DataResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse mResponse = response.body();
                // The consumer runs before any view is notified and gets the raw body, which may
                // be null. onFailure also passes null, so a consumer must treat null as "no
                // settings".
                if (callback != null) {
                    callback.accept(mResponse);
                }

                if (mResponse == null) {
                    // Only the view whose name matches, ignoring case, is told. An unrecognised
                    // screenName2 notifies no view, though the consumer above has already run.
                    if(screenName2.equalsIgnoreCase("RelatedDocumentView")){
                        taskRelatedDocumentView.getGenealogySettingsError("No internet");
                    }
                    if(screenName2.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.getGenealogySettingsError("No internet");
                    }
                    if(screenName2.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.getGenealogySettingsError("No internet");
                    }
                    if(screenName2.equalsIgnoreCase("SearchList")){
                        searchView.getGenealogySettingsError("No internet");
                    }

                } else {

                    List<GenealogySettingsResponse> settingsList = parseGenealogySettings(mResponse);
                    // This stays empty unless the first parsed setting is FORM_TEMPLATE_ID with a
                    // non-null value. Later entries are never examined, so a FORM_TEMPLATE_ID in
                    // second place still yields "".
                    String checkformId ="" ;
                    if (settingsList != null && !settingsList.isEmpty()) {
                        GenealogySettingsResponse settingsResponse = settingsList.get(0); // Accessing the first item

                        if ("FORM_TEMPLATE_ID".equalsIgnoreCase(settingsResponse.getCONFIG_FIELD_NAME())) {
                            if (settingsResponse.getVALUE() != null) {
                                checkformId = settingsResponse.getVALUE();
                            }
                        }
                        // Now checkformId contains the value if CONFIG_FIELD_NAME is FORM_TEMPLATE_ID
                    }

                    if(screenName2.equalsIgnoreCase("RelatedDocumentView")){
                        taskRelatedDocumentView.getGenealogySettingsResponse(mResponse, checkformId, genoKey);
                    }
                    if(screenName2.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.getGenealogySettingsResponse(mResponse, checkformId, genoKey);
                    }
                    if(screenName2.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.getGenealogySettingsResponse(mResponse,checkformId, genoKey );
                    }
                    if(screenName2.equalsIgnoreCase("SearchList")){
                        searchView.getGenealogySettingsResponse(mResponse,checkformId, genoKey );
                    }

                }

            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Unlike the other failure handlers here, this one does not filter out
                // IllegalStateException. Every failure reaches both the consumer and the view.
                if (callback != null) {
                    callback.accept(null);
                }
                if(screenName2.equalsIgnoreCase("RelatedDocumentView")){
                    taskRelatedDocumentView.getGenealogySettingsError("No internet");
                }
                if(screenName2.equalsIgnoreCase("TaskList")){
                    smartFolderTaskView.getGenealogySettingsError("No internet");
                }
                if(screenName2.equalsIgnoreCase("wbsSelectLevel")){
                    wbsSelectLevelView.getGenealogySettingsError("No internet");
                }
                if(screenName2.equalsIgnoreCase("SearchList")){
                    searchView.getGenealogySettingsError("No internet");
                }
            }
        });
    }

    public void getIsAdminUser(){
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);
        apiService.getAPI().getIsAdminUser(baseRequest).enqueue(new Callback<IsAdminUserModel>() {
            @Override
            public void onResponse(Call<IsAdminUserModel> call, Response<IsAdminUserModel> response) {
                IsAdminUserModel mResponse = response.body();
                // The admin flag is stored only when a body arrives. Otherwise the previously
                // stored preference value is kept.
                if (mResponse != null) {
                    editor = sharedpreferences.edit();
                    editor.putBoolean(MyApplication.getAppContext().getString(R.string.isAdminUser), mResponse.isAdminUser());
                    editor.apply();
                }
                // The view gets "ok" whether or not the flag was stored, so it cannot tell success
                // from a null body. It should read the preference rather than the argument.
                if (createIssueDynamicView != null) {
                    createIssueDynamicView.getIsAdminUserResponse("ok");
                }
            }

            @Override
            public void onFailure(Call<IsAdminUserModel> call, Throwable t) {
                // After an IllegalStateException the view is never notified. After any other
                // failure it gets the same "ok" as a success.
                if (!(t instanceof IllegalStateException)) {
                    if (createIssueDynamicView != null) {
                        createIssueDynamicView.getIsAdminUserResponse("ok");
                    }
                }
            }
        });
    }



    public void getIsDocumentLinkedToTemplate(int documentId){
        AddAssociateDocRequest addAssociateDocRequest = new AddAssociateDocRequest();
        addAssociateDocRequest.setToken(Token);
        addAssociateDocRequest.setServerId(serverId);
        addAssociateDocRequest.setLoginName(Str_User);
        addAssociateDocRequest.setDocumentId(documentId);
        apiService.getAPI().getIsDocumentLinkedToTemplate(addAssociateDocRequest).enqueue(new Callback<DocumentLinkedToTemplateResponse>() {
            @Override
            public void onResponse(Call<DocumentLinkedToTemplateResponse> call, Response<DocumentLinkedToTemplateResponse> response) {
                DocumentLinkedToTemplateResponse mResponse = response.body();
                if (mResponse == null) {
                    // The names must match exactly apart from case, including the spaces in
                    // "Document Details Tab1". An unrecognised screenName notifies no view.
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.IsDocumentLinkedToTemplateError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.IsDocumentLinkedToTemplateError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("SearchList")){
                        searchView.IsDocumentLinkedToTemplateError("No Internet");
                    }
                } else {
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.IsDocumentLinkedToTemplateResponse(mResponse);
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.IsDocumentLinkedToTemplateResponse(mResponse);
                    }
                    if(screenName.equalsIgnoreCase("SearchList")){
                        searchView.IsDocumentLinkedToTemplateResponse(mResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<DocumentLinkedToTemplateResponse> call, Throwable t) {
                // As elsewhere, IllegalStateException failures are dropped without telling any
                // view. Other failures get the same "No Internet" message as a null body.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.IsDocumentLinkedToTemplateError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.IsDocumentLinkedToTemplateError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("SearchList")){
                        searchView.IsDocumentLinkedToTemplateError("No Internet");
                    }
                }
            }
        });
    }







}
