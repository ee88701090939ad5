package com.app.wrench.smartproject.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeRequest;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.PdfCommentingUrlRequest;
import com.app.wrench.smartproject.model.Documents.PdfCommentingUrlResponse;
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.NotificationDialogView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for shared service calls. Each callback sends its result to whichever view the
 * screenName, screenName2 and fileName fields select, so those fields and the matching view field
 * must be set before a call is made.
 */
public class CommonServicePresenter extends CustomPresenter {

    private CommonServiceView commonServiceView;
    private HomePageView homePageView;
    private CorrespondanceView correspondanceView;
    private SmartFolderTaskView smartFolderTaskView;
    private DocumentListView documentListView;
    private NotificationDialogView notificationDialogView;
    private SearchView searchView;
    /**
     * These values are read inside asynchronous callbacks with equalsIgnoreCase, so a null value
     * throws there rather than at the call site. getMailListCall reads only screenName2.
     * getNextStagePre reads only screenName. getModuleRestrictedFileTypePre reads screenName and
     * fileName every time, and screenName2 only when screenName is "wbsSelectLevel".
     */
    String fileName, screenName2,screenName;
    private WbsSelectLevelView wbsSelectLevelView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;

    /**
     * Fetches the first page of the current user's mail, 25 rows per page. The filters are joined
     * by AND: OPERATION_ID equal to 159 and MAIL_STATUS equal to 0.
     */
    public void getMailListCall()  {
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), MyApplication.getAppContext().getString(R.string.get_mail_list_api_started));
        DataRequest mailRequest=new DataRequest();
        List<NucleusObjectProperties> mailRequestList=new ArrayList<>();
        NucleusObjectProperties nucleusObjectPropertiesusername=new NucleusObjectProperties();
        nucleusObjectPropertiesusername.setPROPERTY("SENT_TO");
        nucleusObjectPropertiesusername.setPROPERTY_VALUE(Str_User);
        mailRequestList.add(nucleusObjectPropertiesusername);

        NucleusObjectProperties nucleusObjectPropertiesRowCount=new NucleusObjectProperties();
        nucleusObjectPropertiesRowCount.setPROPERTY("ROW_COUNT");
        nucleusObjectPropertiesRowCount.setPROPERTY_VALUE(25);
        mailRequestList.add(nucleusObjectPropertiesRowCount);

        NucleusObjectProperties nucleusObjectPropertiesPageCount=new NucleusObjectProperties();
        nucleusObjectPropertiesPageCount.setPROPERTY("PAGE_COUNT");
        nucleusObjectPropertiesPageCount.setPROPERTY_VALUE(1);
        mailRequestList.add(nucleusObjectPropertiesPageCount);

        NucleusObjectProperties nucleusObjectPropertiesOrderField=new NucleusObjectProperties();
        nucleusObjectPropertiesOrderField.setPROPERTY("ORDER_BY_FIELDS");
        nucleusObjectPropertiesOrderField.setPROPERTY_VALUE(1);
        mailRequestList.add(nucleusObjectPropertiesOrderField);

        mailRequest.setObjectProperties(mailRequestList);

        List<FilterCriteria> mailRequestFilterList=new ArrayList<>();
        FilterCriteria mailFilterCriteriaOperationID=new FilterCriteria();
        mailFilterCriteriaOperationID.setCONDITION_END1("");
        // The first criterion has an empty CONDITION_START1 because no clause comes before it. The
        // next criterion supplies "AND" to join onto this one.
        mailFilterCriteriaOperationID.setCONDITION_START1("");
        mailFilterCriteriaOperationID.setCONDITION_START2("");
        mailFilterCriteriaOperationID.setSL_NO(1);
        mailFilterCriteriaOperationID.setDATA_TYPE(0);
        mailFilterCriteriaOperationID.setOPERATOR(1);
        mailFilterCriteriaOperationID.setPROPERTY("OPERATION_ID");
        mailFilterCriteriaOperationID.setPROPERTY_VALUE(159);
        mailRequestFilterList.add(mailFilterCriteriaOperationID);

        FilterCriteria mailFilterCriteriaMailStatus=new FilterCriteria();
        mailFilterCriteriaMailStatus.setCONDITION_END1("");
        mailFilterCriteriaMailStatus.setCONDITION_START1("AND");
        mailFilterCriteriaMailStatus.setCONDITION_START2("");
        mailFilterCriteriaMailStatus.setSL_NO(1);
        mailFilterCriteriaMailStatus.setDATA_TYPE(0);
        mailFilterCriteriaMailStatus.setOPERATOR(1);
        mailFilterCriteriaMailStatus.setPROPERTY("MAIL_STATUS");
        mailFilterCriteriaMailStatus.setPROPERTY_VALUE(0);
        mailRequestFilterList.add(mailFilterCriteriaMailStatus);

        mailRequest.setFilterCriteria(mailRequestFilterList);
        mailRequest.setToken(Token);
        mailRequest.setLoginName(Str_User);
        mailRequest.setServerId(serverId);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(mailRequest));
        apiService.getNucleusAPI().getMailList(mailRequest).enqueue(new Callback<DataResponse>() {
            @Override

            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse mailResponse = response.body();
                if (mailResponse == null) {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), MyApplication.getAppContext().getString(R.string.get_mail_list_response_fails));
                    // A screenName2 of "notificationDialogView" routes the result to the
                    // notification dialog. Any other value routes it to the home page view.
                    if (screenName2.equalsIgnoreCase("notificationDialogView")) {
                        notificationDialogView.getMailResponseError("No internet");
                    } else {
                        homePageView.getMailResponseError("No internet");
                    }
                } else {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), MyApplication.getAppContext().getString(R.string.get_mail_list_response_success));
                    // When MAIL_DETAILS is null or empty, the view receives an empty list rather
                    // than null.
                    List<NotificationMailResponse> notificationMail = new ArrayList<>();
                    // getDataList() is dereferenced without a null check, so a body without a data
                    // list throws inside this callback.
                    if (mailResponse.getDataList().getMAIL_DETAILS() != null && mailResponse.getDataList().getMAIL_DETAILS().size() > 0) {
                        NotificationMailResponse object = new NotificationMailResponse();
                        notificationMail = (List<NotificationMailResponse>) commonService.parseNucluesData(mailResponse.getDataList().getMAIL_DETAILS(), object);
                    }
                    if (screenName2.equalsIgnoreCase("notificationDialogView")) {
                        notificationDialogView.getMailResponse(notificationMail);
                    } else {
                        homePageView.getMailResponse(notificationMail);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Transport failures reach the view with the same "No internet" message used for a
                // missing body.
                t.printStackTrace();
                LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), t.getMessage());
                if (screenName2.equalsIgnoreCase("notificationDialogView")) {
                    notificationDialogView.getMailResponseError("No internet");
                } else {
                    homePageView.getMailResponseError("No internet");
                }
            }
        });


    }

    /**
     * The context, str_User and str_Token arguments are only passed on to the "Common" view. The
     * request itself uses the inherited Str_User and Token fields.
     */
    public void getModuleRestrictedFileTypePre(final Context context, final String str_User, final String str_Token, int objectID, int objectType, int objectSubtype) {
        GetModuleRestrictedFileTypeRequest getModuleRestrictedFileTypeRequest = new GetModuleRestrictedFileTypeRequest();
        getModuleRestrictedFileTypeRequest.setObjectID(objectID);
        getModuleRestrictedFileTypeRequest.setObjectType(objectType);
        getModuleRestrictedFileTypeRequest.setObjectSubType(objectSubtype);
        getModuleRestrictedFileTypeRequest.setLoginName(Str_User);
        getModuleRestrictedFileTypeRequest.setToken(Token);
        getModuleRestrictedFileTypeRequest.setServerId(serverId);

        apiService.getAPI().getModuleRestrictedFileTypeResponseCall(getModuleRestrictedFileTypeRequest).enqueue(new retrofit2.Callback<GetModuleRestrictedFileTypeResponse>() {
            @Override
            public void onResponse(Call<GetModuleRestrictedFileTypeResponse> call, Response<GetModuleRestrictedFileTypeResponse> response) {
                GetModuleRestrictedFileTypeResponse moduleRestrictedResponse = response.body();

                if (moduleRestrictedResponse == null) {

                    // A missing body shows the HTTP status message as a toast, then tells the
                    // selected view there is no internet.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // These checks are independent ifs, not else-ifs. A screenName match and a
                    // fileName match can both fire, and then two views are notified for one
                    // response.
                    if (screenName.equalsIgnoreCase("Common"))
                        commonServiceView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (fileName.equalsIgnoreCase("offlineTask"))
                        smartFolderTaskView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (fileName.equalsIgnoreCase("offlineDocument"))
                        documentListView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("wbsSelectLevel") && screenName2.equalsIgnoreCase("wbsLevelTaskOffline"))
                        wbsSelectLevelView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("SearchList"))
                        searchView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("offlineDetailsPopUpView"))
                        offlineDetailsPopUpView.getModuleRestrictedFileTypeResponseError("No Internet");

                } else {
                    if (screenName.equalsIgnoreCase("Common"))
                        commonServiceView.getModuleRestrictedFileTypeResponse(moduleRestrictedResponse, context, str_User, str_Token);
                    if (screenName.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getModuleRestrictedFileTypeResponse(moduleRestrictedResponse);
                    if (fileName.equalsIgnoreCase("offlineTask"))
                        smartFolderTaskView.getModuleRestrictedFileTypeResponse(moduleRestrictedResponse);
                    if (fileName.equalsIgnoreCase("offlineDocument"))
                        documentListView.getModuleRestrictedFileTypeResponse(moduleRestrictedResponse);
                    if (screenName.equalsIgnoreCase("wbsSelectLevel") && screenName2.equalsIgnoreCase("wbsLevelTaskOffline"))
                        wbsSelectLevelView.getModuleRestrictedFileTypeResponse(moduleRestrictedResponse);
                    if (screenName.equalsIgnoreCase("SearchList"))
                        searchView.getModuleRestrictedFileTypeResponse(moduleRestrictedResponse);
                    if (screenName.equalsIgnoreCase("offlineDetailsPopUpView"))
                        offlineDetailsPopUpView.getModuleRestrictedFileTypeResponse(moduleRestrictedResponse);
                }
            }

            @Override
            public void onFailure(Call<GetModuleRestrictedFileTypeResponse> call, Throwable t) {
                // An IllegalStateException shows no toast and notifies no view, so the caller's
                // screen gets no error callback for it.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(context);
                    if (screenName.equalsIgnoreCase("Common"))
                        commonServiceView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (fileName.equalsIgnoreCase("offlineTask"))
                        smartFolderTaskView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("wbsSelectLevel") && screenName2.equalsIgnoreCase("wbsLevelTaskOffline"))
                        wbsSelectLevelView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("SearchList"))
                        searchView.getModuleRestrictedFileTypeResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("offlineDetailsPopUpView"))
                        offlineDetailsPopUpView.getModuleRestrictedFileTypeResponseError("No Internet");

                }
            }
        });
    }

    /**
     * Blocks the calling thread until the request completes, then returns the response body. It
     * returns null when the server sends no body, when the request throws, or when the join is
     * interrupted. Because the return sits in finally, no exception reaches the caller.
     */
    public GetModuleRestrictedFileTypeResponse getModuleRestrictedFileTypeResponseOfflineDocumentAdd(final String IPAddress, final int objectID, final int objectType, final int objectSubtype){
        // A one-element array lets the anonymous thread store its result, since a captured local
        // variable cannot be reassigned.
        final GetModuleRestrictedFileTypeResponse[] GetModuleRestrictedFileTypeResponse = new GetModuleRestrictedFileTypeResponse[1];
        try {
            // Runs the request synchronously on a worker thread and waits for it to finish
            Thread thread1 = new Thread() {
                @Override
                public void run() {
                    try {
                        GetModuleRestrictedFileTypeRequest getModuleRestrictedFileTypeRequest = new GetModuleRestrictedFileTypeRequest();
                        getModuleRestrictedFileTypeRequest.setObjectID(objectID);
                        getModuleRestrictedFileTypeRequest.setObjectType(objectType);
                        getModuleRestrictedFileTypeRequest.setObjectSubType(objectSubtype);
                        getModuleRestrictedFileTypeRequest.setLoginName(Str_User);
                        getModuleRestrictedFileTypeRequest.setToken(Token);
                        getModuleRestrictedFileTypeRequest.setServerId(serverId);

                        retrofit2.Response<GetModuleRestrictedFileTypeResponse> response = apiService.getAPI().getModuleRestrictedFileTypeResponseCall(getModuleRestrictedFileTypeRequest).execute();
                        GetModuleRestrictedFileTypeResponse[0] = response.body();
                    } catch (Exception e) {
                        // The exception is only formatted into a local string, so the result slot
                        // stays null and the caller sees null.
                        String str = "run: " + e.getMessage();
                    }
                }
            };
            thread1.start();
                // join makes the array read in finally see the value written by the worker thread.
                thread1.join();
        } catch (Exception e) {
            String str = "getModuleRestrictedFileTypeResponseOfflineDocumentAdd: " + e.getMessage();
        } finally {
            return GetModuleRestrictedFileTypeResponse[0];
        }
    }

    /**
     * Only the first workflow item supplies the run and routing ids. An empty list throws
     * IndexOutOfBoundsException before any request is sent.
     */
    public void getNextStagePre(final Intent intent, final List<PreValidatedWorkflowOperationObjectInfo> WorkflowItems, final Activity activity) {

        GetNextStageRequest getNextStageRequest = new GetNextStageRequest();
        getNextStageRequest.setRunId(WorkflowItems.get(0).getRunId());
        getNextStageRequest.setRoutingId(WorkflowItems.get(0).getRoutingId());
        getNextStageRequest.setRoutingSubId(WorkflowItems.get(0).getRoutingSubId());
        getNextStageRequest.setToken(Token);
        getNextStageRequest.setLoginName(Str_User);
        getNextStageRequest.setServerId(serverId);

        apiService.getAPI().getNextStageResponseCall(getNextStageRequest).enqueue(new retrofit2.Callback<GetNextStageResponse>() {
            @Override
            public void onResponse(Call<GetNextStageResponse> call, Response<GetNextStageResponse> response) {
                GetNextStageResponse getNextStageResponse = response.body();

                if (getNextStageResponse == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common"))
                        commonServiceView.getNextStageError("No Internet");
                    if (screenName.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getNextStageResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("SearchList"))
                        searchView.getNextStageError("No Internet");

                } else {
                    // Only the "Common" and "SearchList" views receive intent and activity.
                    // "CorrespondencePage" gets the response alone.
                    if (screenName.equalsIgnoreCase("Common"))
                        commonServiceView.getNextStageresponse(getNextStageResponse, intent, activity);
                    if (screenName.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getNexttStageResponse(getNextStageResponse);
                    if (screenName.equalsIgnoreCase("SearchList"))
                        searchView.getNextStageresponse(getNextStageResponse, intent, activity);
                }
            }

            @Override
            public void onFailure(Call<GetNextStageResponse> call, Throwable t) {
                // As with the file-type call, an IllegalStateException notifies no view. This
                // callback shows no toast in any failure case.
                if (!(t instanceof IllegalStateException)) {
                    if (screenName.equalsIgnoreCase("Common"))
                        commonServiceView.getNextStageError("No Internet");
                    if (screenName.equalsIgnoreCase("CorrespondencePage"))
                        correspondanceView.getNextStageResponseError("No Internet");
                    if (screenName.equalsIgnoreCase("SearchList"))
                        searchView.getNextStageError("No Internet");
                }
            }
        });


    }

    /**
     * progressDialog must already be created. Every path that receives a response or a failure
     * other than IllegalStateException dismisses it.
     */
    public void getPDFCommentingURLApi(int DocumentID, int FileAttachmentType, int AttachmentFileId, final TransparentProgressDialog progressDialog, final Context context, int associatedDocumentId) {
        PdfCommentingUrlRequest getGetFileDetailsRequest_ = new PdfCommentingUrlRequest();
        getGetFileDetailsRequest_.setToken(Token);
        getGetFileDetailsRequest_.setLoginName(Str_User);
        getGetFileDetailsRequest_.setServerId(serverId);
        getGetFileDetailsRequest_.setDocumentId(DocumentID);
        getGetFileDetailsRequest_.setUIUsedFor(2);
        // An associatedDocumentId of 0 is treated as absent, so the field is left unset on the
        // request.
        if(associatedDocumentId!=0){
            getGetFileDetailsRequest_.setAssociatedDocumentId(associatedDocumentId);
        }
        getGetFileDetailsRequest_.setFileAttachmentType(FileAttachmentType);
        getGetFileDetailsRequest_.setAttachmentFileId(AttachmentFileId);
        apiService.getAPI().getPDFCommentingURL(getGetFileDetailsRequest_).enqueue(new retrofit2.Callback<PdfCommentingUrlResponse>() {
            @Override
            public void onResponse(Call<PdfCommentingUrlResponse> call, Response<PdfCommentingUrlResponse> response) {
                PdfCommentingUrlResponse getGetFileDetailsResponse_ = response.body();

                // A missing body only dismisses the dialog, with no toast or other feedback to the
                // user.
                if (getGetFileDetailsResponse_ == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    try {
                        // The dialog is dismissed before any browser is opened. The URL is opened
                        // only when commonService.showError returns true for the response's error
                        // message.
                        progressDialog.dismiss();
                        if (commonService.showError(getGetFileDetailsResponse_.getErrorMsg(), context)) {
                            // The preferences are loaded lazily from "mypref" the first time they
                            // are needed.
                            if (sharedpreferences == null)
                                sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                            // The stored NetworkType chooses the URL. "External" opens
                            // FileURLExternal and "Internal" opens FileURL. Any other value, or an
                            // empty URL, opens nothing.
                            if (sharedpreferences.getString("NetworkType","").equalsIgnoreCase("External") && getGetFileDetailsResponse_.getFileURLExternal() != null && !TextUtils.isEmpty(getGetFileDetailsResponse_.getFileURLExternal()))
                                commonService.openChrome(getGetFileDetailsResponse_.getFileURLExternal());
                            if (sharedpreferences.getString("NetworkType","").equalsIgnoreCase("Internal") && getGetFileDetailsResponse_.getFileURL() != null && !TextUtils.isEmpty(getGetFileDetailsResponse_.getFileURL()))
                                commonService.openChrome(getGetFileDetailsResponse_.getFileURL());
                        }
                    } catch (Exception ex) {
                        // An exception while opening the URL is only logged, and the dialog is
                        // dismissed if it is still showing.
                        ex.printStackTrace();
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<PdfCommentingUrlResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

            }
        });
    }


}
