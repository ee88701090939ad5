package com.app.wrench.smartproject.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.fragment.app.FragmentManager;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.JmsAttachmentActivity;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.OnlineDocumentCreation;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.customDataClasses.ChipUser;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.interfaces.AddDocCreationView;
import com.app.wrench.smartproject.interfaces.ApproveQuantityView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.GetMobileSettingsResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.GenealogySettingsResponse;
import com.app.wrench.smartproject.model.Mail.GetMailMessageRequest;
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse;
import com.app.wrench.smartproject.model.Mail.MailMessage;
import com.app.wrench.smartproject.model.Notification.ObjectDetail;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.InternalMailRecipient;
import com.app.wrench.smartproject.model.Utilities.SendNotificationRequest;
import com.app.wrench.smartproject.model.Utilities.Sendnotification;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.WorkflowView;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonServicePresenter extends CustomPresenter {
    public CommonServicePresenter(DocumentDetailsViewTab1 documentDetailsViewTab1, FragmentManager fragmentManager1) {
        this.fragmentManager1 = fragmentManager1;
        this.documentDetailsViewTab1 = documentDetailsViewTab1;
        screenName = "Document Details Tab1";
        initializeBlock();
    }
    public CommonServicePresenter(OnlineDocumentAddView onlineDocumentAddView) {
        this.onlineDocumentAddView = onlineDocumentAddView;
        screenName = "Online Document Add";
        initializeBlock();
    }
    public CommonServicePresenter(ApproveQuantityView approveQuantityView) {
        this.approveQuantityView = approveQuantityView;
        screenName = "approveQuantityView";
        initializeBlock();
    }
    public CommonServicePresenter(WorkflowView workflowView) {
        this.workflowView = workflowView;
        screenName2 = "Workflow";
        screenName = "Workflow";
        initializeBlock();
    }

    public CommonServicePresenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView) {
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;
        screenName = "offlineSnagIssueNcListView";
        screenName2 = "offlineSnagIssueNcListView";
        initializeBlock();
    }

    public CommonServicePresenter(OfflineDetailsPopUpView offlineDetailsPopUpView) {
        this.offlineDetailsPopUpView = offlineDetailsPopUpView;
        screenName = "offlineDetailsPopUpView";
        screenName2 = "offlineDetailsPopUpView";
        initializeBlock();
    }
    public CommonServicePresenter(JmsAttachmentActivity jmsAttachmentActivity) {
        screenName = "JmsAttachment";
        screenName2 = "JmsAttachment";
        initializeBlock();
    }
    public CommonServicePresenter(AddDocCreationView addDocCreationView,Context context) {
        this.addDocCreationView = addDocCreationView;
        screenName = "addDocCreationView";
        screenName2 = "addDocCreationView";
        initializeBlock();
    }
    public CommonServicePresenter(OnlineDocumentCreation onlineDocumentCreation) {
        screenName = "OnlineDocumentCreation";
        screenName2 = "OnlineDocumentCreation";
        initializeBlock();
    }  public CommonServicePresenter(DynamicFormView dynamicFormView) {
        this.dynamicFormView = dynamicFormView;
        screenName = "dynamicFormView";
        screenName2 = "dynamicFormView";
        initializeBlock();
    }

    /**
     * Association type -1 gets the same Edit security as Spector. Comment and Markup share one
     * security value, and every other type falls to the related-file value.
     */
    private int getSecurityType(int associationType) {
        return associationType == EnumeratorValues.AssociationType.Spector.getAssociationType() || associationType == -1 ? EnumeratorValues.Security.Edit.Security :
                associationType == EnumeratorValues.AssociationType.Comment.getAssociationType() || associationType == EnumeratorValues.AssociationType.Markup.getAssociationType() ? EnumeratorValues.Security.ReplaceRemoveCommentsMarkups.Security : EnumeratorValues.Security.ReplaceRemoveRelatedFile.Security;
    }

    private Consumer<ManageFileResponse> manageFileResponseConsumer;


    /**
     * Used by callers that have no view. The screen name is copied into both screenName and
     * screenName2.
     */
    public CommonServicePresenter(String screenName, Consumer<ManageFileResponse> manageFileResponseConsumer) {
        this.manageFileResponseConsumer = manageFileResponseConsumer;
        this.screenName = screenName;
        screenName2 = screenName;
        initializeBlock();

    }
    /**
     * Receives the result of the notification chain. The send failing and an unsuccessful reply
     * both arrive as onError("No network").
     */
    public interface UserAndPostsCallback {
        void onSuccess(BaseResponse response);

        void onError(String errorMessage);
    }

    /**
     * Appends the fetched users to the caller's genealogyUsersList, so the caller sees the
     * additions. The chain always goes on to the mail content request, whether this call succeeds,
     * returns an error or fails.
     */
    private void handleMailResourceApiCall(ObjectPropertyRequest projectPropertyRequest, List<ChipUser> genealogyUsersList, String subject, String message, int docId, int settingsId, String checkOut, UserAndPostsCallback callback) {
        apiService.getAPI().getUsersForDocumentModificationMailCall(projectPropertyRequest).enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    UserDetailsResponse autoCompletePostEntityResponse = response.body();

                    if (autoCompletePostEntityResponse.getUserDetailsListResponse() != null) {
                        for (int a = 0; a < autoCompletePostEntityResponse.getUserDetailsListResponse().size(); a++) {
                            com.app.wrench.smartproject.customDataClasses.ChipUser user = new com.app.wrench.smartproject.customDataClasses.ChipUser();
                            user.setLoginName(autoCompletePostEntityResponse.getUserDetailsListResponse().get(a).getLoginName());
                            user.setUserName(autoCompletePostEntityResponse.getUserDetailsListResponse().get(a).getUserName());
                            // Gives the fetched users synthetic ids from 10000 upward by position,
                            // so the third user gets 10002.
                            user.setUserId(10000 + a);
                            genealogyUsersList.add(user);
                        }
                    }
                    handleNotificationContentRequest(subject, message, docId, settingsId, new ArrayList<>(), genealogyUsersList, checkOut, callback);
                } else {
                    handleNotificationContentRequest(subject, message, docId, settingsId, new ArrayList<>(), genealogyUsersList, checkOut, callback);

                }
            }

            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                handleNotificationContentRequest(subject, message, docId, settingsId, new ArrayList<>(), genealogyUsersList, checkOut, callback);
            }
        });
    }

    /**
     * checkOut must not be null, since equalsIgnoreCase is called on it. It is matched against
     * localized strings, so the result depends on the app language. Whatever the server answers,
     * the chain always continues to the send call.
     */
    private void handleNotificationContentRequest(String subject, String message, int docId, int settingsId, ArrayList<InternalMailRecipient> internalMailList, List<ChipUser> genealogyAddedUserList, String checkOut, UserAndPostsCallback callback) {
        GetMailMessageRequest projectPropertyRequest = new GetMailMessageRequest();
        MailMessage mailMessage = new MailMessage();
        mailMessage.setMailType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        mailMessage.setObjectType(settingsId);
        // Check-in maps to DOCUMENT_CHECK_IN and Complete to DOCUMENT_RELEASE. Any other value
        // maps to DOCUMENT_REPLACE.
        if (checkOut.equalsIgnoreCase(MyApplication.getAppContext().getString(R.string.Str_checkin))) {
            mailMessage.setSubOperationId(EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.getValue());
        } else if (checkOut.equalsIgnoreCase(MyApplication.getAppContext().getString(R.string.Str_Complete))) {
            mailMessage.setSubOperationId(EnumeratorValues.MailSubOperation.DOCUMENT_RELEASE.getValue());
        } else {
            mailMessage.setSubOperationId(EnumeratorValues.MailSubOperation.DOCUMENT_REPLACE.getValue());
        }
        mailMessage.setObjectIds(new int[]{docId});
        // Complete uses operation 51 and every other value uses 44. This matches the mail
        // operation chosen for the send when settingsId is neither 0 nor 1.
        if (checkOut.equalsIgnoreCase(MyApplication.getAppContext().getString(R.string.Str_Complete))) {
            mailMessage.setOperationId(51);
        } else {
            mailMessage.setOperationId(44);
        }
        List<ObjectDetail> objectDetails = new ArrayList<>();
        ObjectDetail objectDetail = new ObjectDetail();
        objectDetail.setObjectType(settingsId);
        objectDetail.setObjectId(docId);
        objectDetail.setObjectVersionNo(-1);
        objectDetail.setObjectVersionNo(-1);
        objectDetails.add(objectDetail);
        mailMessage.setObjectDetails(objectDetails);

        projectPropertyRequest.setMailMessage(mailMessage);
        // This request uses server id 1, while the send request uses the stored serverId.
        projectPropertyRequest.setServerId(1);
        projectPropertyRequest.setLoginName(Str_User);
        projectPropertyRequest.setToken(Token);

        apiService.getNucleusAPI().getMailMessages(projectPropertyRequest).enqueue(new Callback<MailContentDetailsResponse>() {
            @Override
            public void onResponse(Call<MailContentDetailsResponse> call, Response<MailContentDetailsResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    MailContentDetailsResponse autoCompletePostEntityResponse = response.body();

                    if (autoCompletePostEntityResponse.getMailContentDetails() != null) {
                        if (!autoCompletePostEntityResponse.getMailContentDetails().isEmpty()) {

                            // Only the first returned mail content is used, and it replaces the
                            // caller's subject and message.
                            handleSendNotificationApiCall(autoCompletePostEntityResponse.getMailContentDetails().get(0).getSubject(), autoCompletePostEntityResponse.getMailContentDetails().get(0).getMessage(), docId, settingsId, new ArrayList<>(), genealogyAddedUserList, checkOut, callback);

                        } else {
                            // An empty list, a null list, an error reply or a failure all fall
                            // back to the caller's own subject and message.
                            handleSendNotificationApiCall(subject, message, docId, settingsId, new ArrayList<>(), genealogyAddedUserList, checkOut, callback);
                        }
                    } else {

                        handleSendNotificationApiCall(subject, message, docId, settingsId, new ArrayList<>(), genealogyAddedUserList, checkOut, callback);

                    }

                } else {
                    handleSendNotificationApiCall(subject, message, docId, settingsId, new ArrayList<>(), genealogyAddedUserList, checkOut, callback);

                }
            }

            @Override
            public void onFailure(Call<MailContentDetailsResponse> call, Throwable t) {
                handleSendNotificationApiCall(subject, message, docId, settingsId, new ArrayList<>(), genealogyAddedUserList, checkOut, callback);

            }
        });
    }

    /**
     * This changes the lists it is given. genealogyAddedUserList is rewritten without duplicates,
     * and internalMailList receives the new recipients and is then rewritten deduplicated.
     */
    private void handleSendNotificationApiCall(String subject, String message, int docId, int settingsId, List<InternalMailRecipient> internalMailList, List<ChipUser> genealogyAddedUserList, String checkOut, UserAndPostsCallback callback) {

        SendNotificationRequest projectPropertyRequest = new SendNotificationRequest();

        for (InternalMailRecipient internalMailRecipient :
                internalMailList) {
            internalMailRecipient.setUserType(0);
        }
        List<InternalMailRecipient> internalMailRecipientsListtemp = new ArrayList<>();
        // drop duplicate users while keeping their order
        LinkedHashSet<ChipUser> linkedHashSetaddedUserList = new LinkedHashSet<>();
        // Duplicates here are as defined by ChipUser's equals and hashCode. Clearing and refilling
        // the list keeps the same list object the caller holds.
        linkedHashSetaddedUserList.addAll(genealogyAddedUserList);
        genealogyAddedUserList.clear();
        genealogyAddedUserList.addAll(linkedHashSetaddedUserList);
        for (int i = 0; i < genealogyAddedUserList.size(); i++) {
            InternalMailRecipient internalMailRecipient = new InternalMailRecipient();
            internalMailRecipient.setProcessId(1);
            internalMailRecipient.setLoginName(genealogyAddedUserList.get(i).getLoginName());
            internalMailRecipient.setUserType(0);
            internalMailRecipientsListtemp.add(internalMailRecipient);

        }
        ArrayList<com.app.wrench.smartproject.customDataClasses.ChipUser> undefinedList = new ArrayList<>();
        // This is the same list object as internalMailList, not a copy.
        List<InternalMailRecipient> genealogyContactinternalMailRecipientsList = internalMailList;
        if (internalMailRecipientsListtemp.size() > 0) {
            genealogyContactinternalMailRecipientsList.addAll(internalMailRecipientsListtemp);
        }
        List<InternalMailRecipient> modifiedInternalMailRecipientsList = new ArrayList<>();
        if (genealogyContactinternalMailRecipientsList.size() > 0) {
            List<InternalMailRecipient> internalMailRecipientsList = new ArrayList<>();
            List<String> imageCaptionsList = new ArrayList<>();
            // keep only the first recipient for each login name
            for (InternalMailRecipient internalMailRecipient :
                    genealogyContactinternalMailRecipientsList) {
                // The first recipient for a login name wins, so logins [a, b, a] become [a, b].
                if (imageCaptionsList.size() > 0) {
                    if (!(imageCaptionsList.contains(internalMailRecipient.getLoginName()))) {
                        modifiedInternalMailRecipientsList.add(internalMailRecipient);
                    }
                } else {
                    modifiedInternalMailRecipientsList.add(internalMailRecipient);
                }
                imageCaptionsList.add(internalMailRecipient.getLoginName());
            }
            // Whenever the input list is non-empty the filtered list is non-empty too, so the
            // recipients are always replaced by the deduplicated ones.
            if (modifiedInternalMailRecipientsList.size() > 0) {
                genealogyContactinternalMailRecipientsList.clear();
                genealogyContactinternalMailRecipientsList.addAll(modifiedInternalMailRecipientsList);
            }
        }

        projectPropertyRequest.setProcessId(1);
        projectPropertyRequest.setInternalMailRecipients(genealogyContactinternalMailRecipientsList);
        List<Sendnotification> sendnotificationList = new ArrayList<>();
        Sendnotification sendnotification = new Sendnotification();
        sendnotification.setProcessId(1);
        sendnotification.setSubject(subject);
        sendnotification.setMessage(message);
        sendnotification.setObjectId(docId);
        // A settingsId of 2 is sent as object type 0. All other values pass through unchanged.
        if (settingsId == 2) {
            sendnotification.setObjectType(0);
        } else {
            sendnotification.setObjectType(settingsId);
        }
        sendnotification.setPriority(0);
        // settingsId 0 uses operation 51 for Complete and 3 otherwise. settingsId 1 always uses
        // 16. Any other value uses 51 for Complete and 44 otherwise.
        if (settingsId == 0) {
            if (checkOut.equalsIgnoreCase(MyApplication.getAppContext().getString(R.string.Str_Complete))) {
                sendnotification.setMailOperationId(51);
            } else {
                sendnotification.setMailOperationId(3);
            }
        } else
            if (settingsId == 1) {
                sendnotification.setMailOperationId(16);
            } else {
                if (checkOut.equalsIgnoreCase(MyApplication.getAppContext().getString(R.string.Str_Complete))) {
                    sendnotification.setMailOperationId(51);
                } else {
                    sendnotification.setMailOperationId(44);
                }
            }
        sendnotification.setNeedInterpretation(true);
        sendnotificationList.add(sendnotification);

        projectPropertyRequest.setSendnotification(sendnotificationList);
        projectPropertyRequest.setLoginName(Str_User);
        projectPropertyRequest.setToken(Token);
        projectPropertyRequest.setServerId(serverId);
        apiService.getAPI().sendNotificationCall(projectPropertyRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse projectPropertyResponse = response.body();
                    callback.onSuccess(projectPropertyResponse);

                } else {
                    // An error status and a missing body are both reported with the same text as a
                    // transport failure.
                    callback.onError("No network");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onError("No network");
            }
        });

    }


    /**
     * Every constructor calls this. The login and token are null if they are not stored, and
     * serverId is -1. An existing apiService is kept, while commonService is always recreated.
     */
    private void initializeBlock() {
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * The buttons are swapped on purpose in terms of position. The negative button carries "Yes"
     * and runs the security check, and the positive one carries "No" and loads the document
     * details.
     */
    private void mainDocumentAvailableAlert(int callFrom, Context context, int issuesId, int exportVersion, TransparentProgressDialog progressDialog, CommonServicePresenter presenter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.Str_alert);
        builder.setMessage(R.string.stamp_for_main_document);

        builder.setNegativeButton(R.string.Str_Yes,
                (dialog, which) -> {
                    progressDialog.show();

                    // The document object type and the issue id are passed with -1 as the third
                    // argument, the same call as in specterNotAvailableAlert.
                    getSecurityValuesCheck(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), issuesId, -1, exportVersion, progressDialog, context, 0);
                    dialog.dismiss();
                });
        builder.setPositiveButton(R.string.Str_No,
                (dialog, which) -> {
                    // callFrom 1 loads the details without showing the progress dialog, passing
                    // true. callFrom 0 shows it first and passes false. Any other callFrom only
                    // dismisses the dialog.
                    if (callFrom == 1) {
                        getDocumentDetailsForSpecter(issuesId, exportVersion, context, progressDialog, presenter, true, "");
                    }
                    if (callFrom == 0) {
                        progressDialog.show();
                        getDocumentDetailsForSpecter(issuesId, exportVersion, context, progressDialog, presenter, false, "");
                    }
                    dialog.dismiss();
                });
        builder.show();
    }

    /**
     * Returns null, not an empty list, when the data list or the genealogy settings are missing or
     * empty, so callers must check for null.
     */
    private List<GenealogySettingsResponse> parseGenealogySettings(DataResponse dataResponse) {
        CommonService commonService = new CommonService();
        if (dataResponse.getDataList() != null && dataResponse.getDataList().getGENEALOGY_SETTINGS() != null && !dataResponse.getDataList().getGENEALOGY_SETTINGS().isEmpty()) {
            return (List<GenealogySettingsResponse>) commonService.parseNucluesData(dataResponse.getDataList().getGENEALOGY_SETTINGS(), new GenealogySettingsResponse());
        }
        return null;
    }

    private void specterNotAvailableAlert(Context context, int issuesId, int exportVersion, TransparentProgressDialog progressDialog, CommonServicePresenter presenter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.Str_alert);
        builder.setMessage(R.string.no_specter_available_alert);

        builder.setNegativeButton(R.string.Str_Yes,
                (dialog, which) -> {
                    progressDialog.show();

                    getSecurityValuesCheck(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), issuesId, -1, exportVersion, progressDialog, context, 0);
                    dialog.dismiss();
                });
        builder.setPositiveButton(R.string.Str_No,
                (dialog, which) -> {
                    // "No" only closes the alert, and nothing is loaded.
                    dialog.dismiss();
                });
        builder.show();
    }

    /**
     * Blocks the calling thread until the request finishes. The request runs on a worker thread
     * because Android rejects network calls on the main thread. Returns null on any exception, on
     * interruption, or when Retrofit gives no body for an unsuccessful status.
     */
    public GetMobileSettingsResponse GetMobileSettings() {
        final GetMobileSettingsResponse[] getMobileSettingsResponse = new GetMobileSettingsResponse[1];
        try {
            // runs the blocking request on a worker thread and waits for it
            final Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        BaseRequest settingsRequest = new BaseRequest();
                        settingsRequest.setLoginName(Str_User);
                        settingsRequest.setServerId(serverId);
                        settingsRequest.setToken(Token);
                        Response<GetMobileSettingsResponse> projectPropertyResponse = apiService.getAPI().getMobileSettings(settingsRequest).execute();
                        getMobileSettingsResponse[0] = projectPropertyResponse.body();
                    } catch (Exception e) {
                        // the result stays null
                    }
                }
            };
            thread.start();
            thread.join();

        } catch (Exception e) {
            // the result stays null
        } finally {
            // Returning from finally discards any exception thrown above, so this method never
            // throws.
            return getMobileSettingsResponse[0];
        }
    }

    private FragmentManager fragmentManager1;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private OnlineDocumentAddView onlineDocumentAddView;
    private ApproveQuantityView approveQuantityView;
    private WorkflowView workflowView;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private AddDocCreationView addDocCreationView;
    private DynamicFormView dynamicFormView;
    String screenName;
    /**
     * screenName2 stays "" for constructors that do not set it.
     */
    String screenName2 = "", fileName = "";
    String emptyText = "";
}
