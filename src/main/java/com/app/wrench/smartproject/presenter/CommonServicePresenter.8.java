package com.app.wrench.smartproject.presenter;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.event.CommonFileDownoadEvent;
import com.app.wrench.smartproject.interfaces.AddDocCreationView;
import com.app.wrench.smartproject.interfaces.NotificationDetailsView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.FileManager.FileInfo;
import com.app.wrench.smartproject.model.Mail.GetMailMessageRequest;
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse;
import com.app.wrench.smartproject.model.Mail.MailMessage;
import com.app.wrench.smartproject.model.Notification.ObjectDetail;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest;
import com.app.wrench.smartproject.model.Wbs.TaskDefectProperties;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportRequest;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.view.CheckListAttachmentDialogView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter shared by several screens. Each call builds a request from the stored login name,
 * token and server id, then hands the result to the view fields. Only the views picked by
 * screenName or screenName2, plus commonServiceView for the direct callbacks, need to be set.
 */
public class CommonServicePresenter extends CustomPresenter {

/////////////////

    String emptyText="";

    // Names of the calling screen; they select which view receives the callbacks
    String screenName;
    /**
     * screenName2 is read only by getApplicationConfiguration, where it picks the TaskList and
     * wbsSelectLevel views.
     */
    String screenName2;

    private WbsSelectLevelView wbsSelectLevelView;
    private CommonServiceView commonServiceView;
    private  DynamicFormView dynamicFormView;
    private AddDocCreationView addDocCreationView;
    private HomePageView homePageView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private CheckListAttachmentDialogView checkListAttachmentDialogView;
    private CorrespondenceDetailsView correspondenceDetailsView;
    private NotificationDetailsView notificationDetailsView;
    private SmartFolderTaskView smartFolderTaskView;
    private SearchView searchView;

    //////////////////////////////////////////Mail////////////////////////////////////////

        @RequiresApi(api = Build.VERSION_CODES.N)
    public CompletableFuture<MailContentDetailsResponse> checkNotificationContentRequest(int objectId, int objectType) {

        // Read from shared preferences on each call; a missing key counts as "Upload".
        final String  Action_name = sharedpreferences.getString("action_name", "Upload");
        // CompletableFuture exists only from API level 24, which is why the method is limited to
        // Android N and above.
        CompletableFuture<MailContentDetailsResponse> future = new CompletableFuture<>();


        GetMailMessageRequest mailMessageRequest = new GetMailMessageRequest();
        MailMessage mailMessage = new MailMessage();
        mailMessage.setMailType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        mailMessage.setObjectType(objectType);

        // Matching ignores case. Only "Create" uses operation id 27 with the add-document
        // sub-operation; "Upload" and any other value use 44, with replace or check-in
        // respectively.
        if (Action_name.equalsIgnoreCase("Upload")) {
            mailMessage.setSubOperationId(EnumeratorValues.MailSubOperation.DOCUMENT_REPLACE.getValue());
            mailMessage.setOperationId(44);
        } else if (Action_name.equalsIgnoreCase("Create")) {
            mailMessage.setSubOperationId(EnumeratorValues.MailSubOperation.ADD_DOCUMENT.getValue());
            mailMessage.setOperationId(27);
        } else {
            mailMessage.setSubOperationId(EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.getValue());
            mailMessage.setOperationId(44);
        }

        mailMessage.setObjectIds(new int[]{objectId});

        List<ObjectDetail> objectDetails = new ArrayList<>();
        ObjectDetail objectDetail = new ObjectDetail();
        objectDetail.setObjectType(objectType);
        objectDetail.setObjectId(objectId);
        objectDetail.setObjectVersionNo(-1);
        objectDetails.add(objectDetail);

        mailMessage.setObjectDetails(objectDetails);

        mailMessageRequest.setMailMessage(mailMessage);
        // The server id is fixed at 1 here, while the other requests send the serverId field.
        mailMessageRequest.setServerId(1);
        mailMessageRequest.setLoginName(Str_User);
        mailMessageRequest.setToken(Token);

        apiService.getNucleusAPI().getMailMessages(mailMessageRequest).enqueue(new Callback<MailContentDetailsResponse>() {
            @Override
            public void onResponse(Call<MailContentDetailsResponse> call, retrofit2.Response<MailContentDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    MailContentDetailsResponse response1 = response.body();
                    if (response1.getMailContentDetails() != null && !response1.getMailContentDetails().isEmpty()) {
                        // Successfully fetched the data
                        future.complete(response1);
                    } else {
                        // Missing mail content is not an error: the future completes normally with
                        // an empty response, so callers must check getMailContentDetails for null
                        // or empty themselves. Only an unsuccessful status, a missing body or a
                        // transport failure completes exceptionally.
                        future.complete(new MailContentDetailsResponse());
                    }
                } else {
                    future.completeExceptionally(new Exception("Failed to fetch data from the API"));
                }
            }

            @Override
            public void onFailure(Call<MailContentDetailsResponse> call, Throwable t) {
                future.completeExceptionally(new Exception("Failed to fetch data from the API",t));
            }
        });
        return future;
    }
    //////////////////////////////////////////////////API CALL FROM COMMON INTERFACES//////////////////////////////////

    /////////////Download Document//////////////


    public void downloadDocumentPre(List<DocumentOperationParameters> documentOperationParameters, Context context) {

        DownloadDocumentRequest downloadDocumentRequest = new DownloadDocumentRequest();
        downloadDocumentRequest.setDownloadSpecter(true);
        downloadDocumentRequest.setToken(Token);
        downloadDocumentRequest.setLoginName(Str_User);
        downloadDocumentRequest.setServerId(serverId);
        downloadDocumentRequest.setImplementFilenameLogic(true);
        downloadDocumentRequest.setDocumentOperationParameters(documentOperationParameters);

        // The special-character flag is sent only when exactly one document is requested.
        if (documentOperationParameters.size() == 1)
            downloadDocumentRequest.setRemoveSpecialCharacterForMobile(1);

        apiService.getAPI().getDownloadDocumentResponseCall(downloadDocumentRequest).enqueue(new Callback<DownloadDocumentResponse>() {
            @Override
            public void onResponse(Call<DownloadDocumentResponse> call, Response<DownloadDocumentResponse> response) {
                DownloadDocumentResponse downloadDocumentResponse = response.body();
                // A missing body is reported as "No Internet" even when the server did answer with
                // an error status.
                if (downloadDocumentResponse == null) {
                    commonServiceView.downloadDocumentError("No Internet");
                } else {
                    commonServiceView.downloadDocument(downloadDocumentResponse, context);
                }
            }

            @Override
            public void onFailure(Call<DownloadDocumentResponse> call, Throwable t) {
                // An IllegalStateException is dropped silently; every other failure reaches the
                // view as "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    commonServiceView.downloadDocumentError("No Internet");
                }

            }
        });
    }

    /////////////////Download file at once/////////////////

  public void downloadFileAtOnce(Context context, int fileInforId, String processType, Consumer<File> callBack) {

        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        SelectedObjects selectedObjects = new SelectedObjects();
        selectedObjects.setObjectId(fileInforId);

        // The request always carries exactly one object, the given file info id.
        downloadfileRequest.setSelectedObjects(SingleObjectListUtils.wrapInList(selectedObjects));
        downloadfileRequest.setRemoveSpecialCharacterForMobile(1);
        downloadfileRequest.setLoginName(Str_User);
        downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setToken(Token);

        apiService.getAPI().getdownloadFile(downloadfileRequest).enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {

                DownloadFileResponse downloadFileResponse = response.body();

                // The response is rejected when the body is missing or when showError returns
                // false for its error message. Every rejected response hands null to callBack, so
                // the consumer must treat null as "no file".
                if (downloadFileResponse == null
                        || !commonService.showError(downloadFileResponse.getErrorMsg(), context))
                {
                    callBack.accept(null);
                    return;
                }

                Collection<FileInfo> fileInfos = downloadFileResponse.getFileInformations();
                if (fileInfos != null)
                {

                    // The list has one entry per returned file, and showError decides on the whole
                    // list whether the download is abandoned.
                    List<String> failedMessages = fileInfos.stream()
                            .map(FileInfo::getProcessErrorMessage)
                            .collect(Collectors.toList());

                    if (commonService.showError(failedMessages, context))
                    {
                        callBack.accept(null);
                        return;
                    }
                }

                // lastIndexOf picks the last "TEMP" in the path, and the +5 skips those four
                // letters plus the one separator after them. For "X/TEMP/a.pdf" the index is 2, so
                // substring(7) yields "a.pdf". A path without "TEMP" hands null to callBack.
                int index = downloadFileResponse.getFilePath().lastIndexOf("TEMP");

                if (index == -1)
                {
                    callBack.accept(null);
                    return;
                }

                String filePath = downloadFileResponse.getFilePath().substring(index + 5);

                String fileName = downloadFileResponse.getOriginalDownloadingFileName();
                // A missing original name is passed on as an empty string rather than null.
                if(fileName == null) fileName = "";

                commonService.downloadFile(filePath, context, fileName,
                        processType, callBack);

            }

            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {
            }
        });
    }


    public void downloadFileCommon(List<SelectedObjects> docRequests) {

        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        downloadfileRequest.setSelectedObjects(docRequests);
        // The special-character flag is sent only when exactly one object is selected.
        if (docRequests.size() == 1)
            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);

        downloadfileRequest.setLoginName(Str_User);
        downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setToken(Token);
        apiService.getAPI().getdownloadFile(downloadfileRequest).enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {
                DownloadFileResponse downloadFileResponse = response.body();
                if (downloadFileResponse == null) {
                    // The toast shows the HTTP status message before the matching views get the
                    // error.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // screenName must be set before this call, because equalsIgnoreCase on a null
                    // field throws. Each check is a separate if, so every matching target is
                    // notified, and dynamicFormView is notified whenever it is set, whatever
                    // screenName says.
                    if (screenName.equalsIgnoreCase("Correspondence Details")) {
                        correspondenceDetailsView.getDownloadFileError("No Ineternet");
                    }
                    if (screenName.equalsIgnoreCase("addDocCreationView")) {
                        addDocCreationView.getDownloadFileError("No Ineternet");
                    }
                    if (screenName.equalsIgnoreCase("CheckListAttachmentDialog")) {
                        checkListAttachmentDialogView.getDownloadFileResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("NotificationDetails")) {
                        notificationDetailsView.getDownloadAssociatedDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("JmsAttachment")) {
                        // Posted sticky, so a subscriber that registers after the response still
                        // receives it. The error event carries an empty DownloadFileResponse with
                        // "No Internet", the success event the real response with an empty
                        // message.
                        EventBus.getDefault().postSticky(new CommonFileDownoadEvent(new DownloadFileResponse(), "No Internet"));

                    }
                    if (dynamicFormView != null) {
                        dynamicFormView.getDownloadAssociatedDocumentResponseError("No Internet");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("Correspondence Details")) {
                        correspondenceDetailsView.getDownloadFileResponse(downloadFileResponse);
                    }
                    if (screenName.equalsIgnoreCase("CheckListAttachmentDialog")) {
                        checkListAttachmentDialogView.getDownloadFileResponse(downloadFileResponse);
                    }
                    if (screenName.equalsIgnoreCase("NotificationDetails")) {
                        notificationDetailsView.getDownloadAssociatedDocumentResponse(downloadFileResponse);
                    }
                    if (screenName.equalsIgnoreCase("JmsAttachment")) {
                        EventBus.getDefault().postSticky(new CommonFileDownoadEvent(downloadFileResponse, ""));
                    }
                    if (screenName.equalsIgnoreCase("addDocCreationView")) {
                        addDocCreationView.getDownloadFileResponse(downloadFileResponse);
                    }
                    if (dynamicFormView != null) {
                        dynamicFormView.getDownloadAssociatedDocumentResponse(downloadFileResponse);
                    }
                }



            }

            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {
                // An IllegalStateException is dropped without notifying any view or showing a
                // toast.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence Details")) {
                        correspondenceDetailsView.getDownloadFileError("No Ineternet");
                    }
                    if (screenName.equalsIgnoreCase("addDocCreationView")) {
                        addDocCreationView.getDownloadFileError("No Ineternet");
                    }
                    if (screenName.equalsIgnoreCase("CheckListAttachmentDialog")) {
                        checkListAttachmentDialogView.getDownloadFileResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("JmsAttachment")) {
                        EventBus.getDefault().postSticky(new CommonFileDownoadEvent(new DownloadFileResponse(), "No Internet"));

                    }
                }
            }
        });
    }


    ///////////////////Defect NC Task/////////


    public List<TaskDefectProperties> fetchDefectNcTask(Integer objectId) {
        TaskBasicDetailsResponse[] taskBasicDetailsResponse = new TaskBasicDetailsResponse[1];
        try {
            // Runs the blocking call on a worker thread and waits for it to finish
            Thread thread = new Thread(){
                @Override
                public void run() {
                    try {
                        TaskDefectNcDataRequest defectNcDataRequest = new TaskDefectNcDataRequest(objectId);
                        defectNcDataRequest.setToken(Token);
                        // This request sends server id -1, while the other calls here send the
                        // serverId field.
                        defectNcDataRequest.setServerId(-1);
                        defectNcDataRequest.setLoginName(Str_User);

                        Response<TaskBasicDetailsResponse> response = apiService.getAPI().getDefectNcStatus(defectNcDataRequest).execute();
                        taskBasicDetailsResponse[0] = response.body();

                        // Status 1 is saved only when the list has at least one entry. A null
                        // body, a null list, an empty list or any exception saves 0.
                        if (taskBasicDetailsResponse[0] == null) {
                            commonService.saveDefectNcStatus(0);
                            return;
                        }
                        if (taskBasicDetailsResponse[0].getTaskDefectProperties() == null){
                            commonService.saveDefectNcStatus(0);
                        } else if (taskBasicDetailsResponse[0].getTaskDefectProperties().size() > 0) {
                            commonService.saveDefectNcStatus(1);
                        } else{
                            commonService.saveDefectNcStatus(0);
                        }
                    }
                    catch (Exception e) {
                        commonService.saveDefectNcStatus(0);
                        Log.e( "run: ", String.valueOf(e.getMessage()));
                    }
                }
            };
            thread.start();
            // join blocks the calling thread until the request and the status save have finished,
            // so the array is filled before it is read below. Calling this from the main thread
            // freezes the UI for the whole network round trip.
            thread.join();
        }catch (Exception e){
            Log.e("getModuleRestrictedFileTypeResponseOfflineDocumentAdd: ", String.valueOf(e.getMessage()));
        }finally {
            // The return inside finally runs even when start or join throws, and it discards that
            // exception. The result is null when the body was null or the request failed;
            // otherwise it is the server's list, which may itself be null or empty.
            if (taskBasicDetailsResponse[0] == null) return null;
            return taskBasicDetailsResponse[0].getTaskDefectProperties();
        }
    }
    ///////////////Generate TPL-ChecList Data///////////

    public void generateTplCheckListData(final int objectId, final String projectIdString, final int  genoContentId, final int objectType, Context context) {

        GeneateTPLReportRequest generateTPLReportRequest = new GeneateTPLReportRequest();
        generateTPLReportRequest.setObjectId(objectId);
        // A null project id is sent as -2. A non-numeric string makes parseInt throw
        // NumberFormatException before any request is sent.
        if (projectIdString == null) {
            generateTPLReportRequest.setProjectId(-2);
        } else {
            generateTPLReportRequest.setProjectId(Integer.parseInt(projectIdString));
        }

        generateTPLReportRequest.setGenoKey(genoContentId);
        generateTPLReportRequest.setObjectType(objectType);
        generateTPLReportRequest.setIsCheckListReport(1);
        // A missing stored user id is sent as -1.
        generateTPLReportRequest.setUserId(sharedpreferences.getInt("userIdShared", -1));
        generateTPLReportRequest.setToken(Token);
        generateTPLReportRequest.setServerId(serverId);
        generateTPLReportRequest.setLoginName(Str_User);

        apiService.getAPI().generateTPLDocumentCheckListReportCall(generateTPLReportRequest).enqueue(new Callback<GeneateTPLReportResponse>() {
            @Override
            public void onResponse(Call<GeneateTPLReportResponse> call, Response<GeneateTPLReportResponse> response) {
                GeneateTPLReportResponse generateTPLReportResponse = response.body();
                if (generateTPLReportResponse == null) {
                    commonServiceView.getGenerateTPLReportResponseError("No Internet");
                } else {
                    commonServiceView.getGenerateTPLReportResponse(generateTPLReportResponse, context);
                }
            }

            @Override
            public void onFailure(Call<GeneateTPLReportResponse> call, Throwable t) {
                // An IllegalStateException is dropped silently; every other failure reaches the
                // view as "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    commonServiceView.getGenerateTPLReportResponseError("No Internet");
                }

            }
        });
    }

    ///////////////ApplicationConfiguration//////
    public void getApplicationConfiguration(Context context, String fromModuleName, String fromSection) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setLoginName(Str_User);
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setSecretKey(MyApplication.getAppContext().getString(R.string.secret_key));

        apiService.getAPI().getApplicationConfigurationResponseCall(baseRequest).enqueue(new Callback<ApplicationConfigResponse>() {
            @Override
            public void onResponse(Call<ApplicationConfigResponse> call, Response<ApplicationConfigResponse> response) {

                ApplicationConfigResponse applicationConfigResponse = response.body();

                if(applicationConfigResponse == null){
                    // The toast shows the HTTP status message before the matching views get the
                    // error.
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    // Both screenName and screenName2 must be non-null here. screenName2 alone
                    // selects the TaskList and wbsSelectLevel views, so one response can reach one
                    // of those as well as a view chosen by screenName.
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.getApplicationConfiguration("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("homePage")) {
                        homePageView.getApplicationConfigurationResponseError("No Interenet");
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getApplicationConfigurationResponseError("No Interenet");
                    }
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        wbsSelectLevelView.getApplicationConfigurationResponseError("No Interenet");
                    }

                    if (screenName.equalsIgnoreCase("SearchList")) {
                        searchView.getApplicationConfigurationResponseError("No Interenet");
                    }
                    if (screenName.equalsIgnoreCase("offlineDetailsPopUpView")) {
                        offlineDetailsPopUpView.getApplicationConfigurationResponseError("No Interenet");
                    }
                } else {
                    editor = sharedpreferences.edit();
                    // Only the first config entry is read, and it must exist. The size limit is
                    // stored before any view is called, so views reading the preference see the
                    // new value.
                    editor.putInt("maxAllowedFileSize", applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize());
                    editor.apply();
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.getApplicationConfigurationResponse(applicationConfigResponse, context, fromModuleName, fromSection);
                    }
                    if (screenName.equalsIgnoreCase("homePage")) {
                        homePageView.getApplicationConfigurationResponse(applicationConfigResponse);
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getApplicationConfigurationResponse(applicationConfigResponse);
                    }
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        wbsSelectLevelView.getApplicationConfigurationResponse(applicationConfigResponse);
                    }

                    if (screenName.equalsIgnoreCase("SearchList")) {
                        searchView.getApplicationConfigurationResponse(applicationConfigResponse);
                    }
                    if (screenName.equalsIgnoreCase("offlineDetailsPopUpView")) {
                        offlineDetailsPopUpView.getApplicationConfigurationResponse(applicationConfigResponse);
                    }
                }

            }

            @Override
            public void onFailure(Call<ApplicationConfigResponse> call, Throwable t) {
                // An IllegalStateException is dropped silently; for other failures the matching
                // views get the error and a toast is shown.
                if (!(t instanceof IllegalStateException)) {

                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.getApplicationConfiguration("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("homePage")) {
                        homePageView.getApplicationConfigurationResponseError("No Interenet");
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getApplicationConfigurationResponseError("No Interenet");
                    }
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        wbsSelectLevelView.getApplicationConfigurationResponseError("No Interenet");
                    }

                    if(screenName.equalsIgnoreCase("SearchList")){
                        searchView.getApplicationConfigurationResponseError("No Interenet");
                    }
                    if(screenName.equalsIgnoreCase("offlineDetailsPopUpView")){
                        offlineDetailsPopUpView.getApplicationConfigurationResponseError("No Interenet");
                    }

                    commonService.showErrorToast(context);
                }
            }
        });

    }
}
