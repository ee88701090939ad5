/*
 * Builds request objects for document operations (cache lookup, download and its prevalidation,
 * document info, file-name comparison, check-in, check-out and revision-series lookup) and sends
 * each one asynchronously through Retrofit. Each request is stamped with the login name, token and
 * server id that initializeBlock reads from the "mypref" shared preferences when the presenter is
 * constructed. Results go back to one of two views: the constructor picks the view and sets mode,
 * and mode decides which view the shared calls report to. Check-in and check-out can take an
 * optional Consumer that receives the response body, or null on failure, instead of the view. Both
 * check-out builders end in DocumentCheckoutCall.
 */
package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.model.Documents.CheckInCollectionRequest;
import com.app.wrench.smartproject.model.Documents.CheckInReplaceRequest;
import com.app.wrench.smartproject.model.Documents.CheckinCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CheckoutCollectionRequest;
import com.app.wrench.smartproject.model.Documents.CheckoutCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CheckoutRequest;
import com.app.wrench.smartproject.model.Documents.CompareDocumentFileNameCollection;
import com.app.wrench.smartproject.model.Documents.CompareFileNameCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CompareFileNameData;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsRequest;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.WorkflowView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter shared by the check-in/out screen and the workflow screen. Only one of the two view
 * fields is set per instance, so callers must use the calls that report to the view their
 * constructor supplied.
 */
public class CheckInOutPresenter extends CustomPresenter {
    /**
     * Receives results when mode is "CheckinOut". Several calls report only here, whatever the
     * mode.
     */
    ChekInOutView checkInOutView;
    /**
     * Receives results for the mode-routed calls whenever mode is anything other than
     * "CheckinOut", including the empty mode.
     */
    WorkflowView workflowView;
    /**
     * Source of the string resources that getCacheDetailsCall compares fromPage against, so it
     * must be set before that call.
     */
    Activity activity;
    /**
     * Routing key for callbacks. The comparison is case-insensitive, and any value other than
     * "CheckinOut" sends results to workflowView.
     */
    String mode="";
    /**
     * Check-in/out screen variant. workflowView stays null, so mode-routed calls report to
     * checkInOutView.
     */
    public CheckInOutPresenter(Activity activity,ChekInOutView checkInOutView){
        this.checkInOutView = checkInOutView;
        this.activity = activity;
        mode="CheckinOut";
        initializeBlock();
    }

    /**
     * Builds a presenter with no activity and no view, leaving mode empty. Only the session fields
     * are loaded.
     */
    public CheckInOutPresenter(){
        mode="";
        initializeBlock();
    }

    /**
     * Workflow screen variant. checkInOutView stays null, so calls that report only to
     * checkInOutView cannot be used from this instance.
     */
    public CheckInOutPresenter(Activity activity,WorkflowView workflowView){
        this.workflowView = workflowView;
        this.activity = activity;
        mode="workflow";
        initializeBlock();
    }

    /**
     * Runs from every constructor. It snapshots the session values into fields, and each request
     * built later reads these fields rather than re-reading preferences, so a login change after
     * construction is not seen by this instance.
     */
    void initializeBlock(){
        commonService = new CommonService();
        // An apiService that is already set is kept. commonService, by contrast, is replaced on
        // every construction.
        if(apiService==null){
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login",null);
        Token = sharedpreferences.getString("Token",null);
        // serverId falls back to -1 when no "ServerId" preference exists. Login and Token fall
        // back to null.
        serverId = sharedpreferences.getInt("ServerId",-1);
    }

    // getCacheDetails CALL
    public void getCacheDetailsCall(String fromPage) {
        GetCacheDetailsRequest getCacheDetailsRequest = new GetCacheDetailsRequest();
        // fromPage is matched case-insensitively against labels read through activity, so activity
        // must be non-null here.
        if (fromPage.equalsIgnoreCase(activity.getString(R.string.Str_Notification))){
            getCacheDetailsRequest.setCacheType(EnumeratorValues.CacheType.NotificationOnDocReplace.getcacheTypeFlag());
            getCacheDetailsRequest.setCacheTypeId(EnumeratorValues.CacheItemType.General.getcacheItemTypeFlag());
            getCacheDetailsRequest.setPageName("Replace/Checkin");
        }else if (fromPage.equalsIgnoreCase(activity.getString(R.string.Str_Document))){
                getCacheDetailsRequest.setCacheType(EnumeratorValues.CacheType.SendMailOnDocumentRelease.getcacheTypeFlag());
                getCacheDetailsRequest.setCacheTypeId(EnumeratorValues.CacheItemType.General.getcacheItemTypeFlag());
                getCacheDetailsRequest.setPageName("Release/Complete");
        }else if (fromPage.equalsIgnoreCase(activity.getString(R.string.Str_Task))) {
            getCacheDetailsRequest.setCacheType(EnumeratorValues.CacheType.SendMailOnDocumentRelease.getcacheTypeFlag());
            getCacheDetailsRequest.setCacheTypeId(EnumeratorValues.CacheItemType.General.getcacheItemTypeFlag());
        } else {
            getCacheDetailsRequest.setCacheType(EnumeratorValues.CacheType.FileNameCompare.getcacheTypeFlag());
            getCacheDetailsRequest.setCacheTypeId(EnumeratorValues.CacheItemType.Message.getcacheItemTypeFlag());
        }
        getCacheDetailsRequest.setToken(Token);
        getCacheDetailsRequest.setServerId(serverId);
        getCacheDetailsRequest.setLoginName(Str_User);
        apiService.getAPI().getNotificationCacheCall(getCacheDetailsRequest).enqueue(new Callback<GetCacheDetailsResponse>() {
            @Override
            public void onFailure(Call<GetCacheDetailsResponse> call, Throwable t) {
                // IllegalStateException failures are dropped without any view callback; every
                // other failure is logged and reported. These errors are routed by mode, like the
                // response path below.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (mode.equalsIgnoreCase("CheckinOut")){
                        checkInOutView.downloadDocumentError("No Internet");
                    }else {
                        workflowView.getCacheResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<GetCacheDetailsResponse> call, Response<GetCacheDetailsResponse> response) {
                // Retrofit returns a null body for non-2xx responses and for empty bodies, so both
                // cases reach the error callback.
                GetCacheDetailsResponse getDownloadResponseCall = response.body();
                if (getDownloadResponseCall == null) {
                    if (mode.equalsIgnoreCase("CheckinOut")){
                        checkInOutView.getCacheResponseError("No Internet");
                    }else {
                        workflowView.getCacheResponseError("No Internet");
                    }
                } else {
                    if (mode.equalsIgnoreCase("CheckinOut")){
                        checkInOutView.getCacheResponse(getDownloadResponseCall);
                    }else {
                        workflowView.getCacheResponse(getDownloadResponseCall);
                    }
                }
            }
        });
    }

    // Download Doc pre Request Call
    public void downloadDocumentPre(List<DocumentOperationParameters> documentOperationParametersList, Context context) {
        DownloadDocumentRequest downloadDocumentRequest = new DownloadDocumentRequest();
        // Both flags are always true for requests built here, so the server applies its file-name
        // logic on every download from this presenter.
        downloadDocumentRequest.setDownloadSpecter(true);
        downloadDocumentRequest.setToken(Token);
        downloadDocumentRequest.setLoginName(Str_User);
        downloadDocumentRequest.setServerId(serverId);
        downloadDocumentRequest.setImplementFilenameLogic(true);
        downloadDocumentRequest.setDocumentOperationParameters(documentOperationParametersList);
        // The special-character removal flag is set only when exactly one document is requested.
        // For an empty list or for two or more entries it is left at its default.
        if (documentOperationParametersList.size() == 1){
            downloadDocumentRequest.setRemoveSpecialCharacterForMobile(1);
        }

        apiService.getAPI().getDownloadDocumentResponseCall(downloadDocumentRequest).enqueue(new Callback<DownloadDocumentResponse>() {
            @Override
            public void onFailure(Call<DownloadDocumentResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    checkInOutView.downloadDocumentError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<DownloadDocumentResponse> call, Response<DownloadDocumentResponse> response) {
                // download doc response
                DownloadDocumentResponse downloadDocumentResponse = response.body();
                if (downloadDocumentResponse == null) {
                    checkInOutView.downloadDocumentError("No Internet");
                } else {
                    // Success for download doc
                    checkInOutView.downloadDocument(downloadDocumentResponse);
                }
            }
        });
    }

    // Prevalidate download request call
    public void prevalidateDownloadDocumentPre(List<SmartFolderDocDetails> smartFolderDocDetails, Context context) {
        List<DocumentOperationParameters> documentOperationParametersList = new ArrayList<>();
        for (int i=0;i<smartFolderDocDetails.size();i++){
            DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
            documentOperationParameters.setDocumentId(smartFolderDocDetails.get(i).getDocId());
            // Every entry is sent with -1 for both revision and version. Only the document id
            // comes from the folder entry.
            documentOperationParameters.setRevisionNo(-1);
            documentOperationParameters.setVersionNo(-1);
            documentOperationParametersList.add(documentOperationParameters);
        }
        PrevalidateDownloadDocumentRequest prevalidateDownloadDocumentRequest = new PrevalidateDownloadDocumentRequest();
        prevalidateDownloadDocumentRequest.setToken(Token);
        prevalidateDownloadDocumentRequest.setLoginName(Str_User);
        prevalidateDownloadDocumentRequest.setServerId(serverId);
        prevalidateDownloadDocumentRequest.setDocumentOperationParameters(documentOperationParametersList);

        apiService.getAPI().getPrevalidateDownloadDocumentResponseCall(prevalidateDownloadDocumentRequest).enqueue(new Callback<PrevalidateDownloadDocumentResponse>() {
            @Override
            public void onFailure(Call<PrevalidateDownloadDocumentResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    checkInOutView.preValidateDocumentDownloadError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<PrevalidateDownloadDocumentResponse> call, Response<PrevalidateDownloadDocumentResponse> response) {
                PrevalidateDownloadDocumentResponse downloadDocumentResponse = response.body();
                if (downloadDocumentResponse == null) {
                    checkInOutView.preValidateDocumentDownloadError("No Internet");
                } else {
                    // The same parameter list built above is handed back with the response, in the
                    // form downloadDocumentPre accepts.
                    checkInOutView.preValidateDocumentDownload(downloadDocumentResponse,documentOperationParametersList);
                }
            }
        });
    }

    /**
     * Fetches general document info. Either the id list or the single docId is used, and the
     * result is routed by mode.
     */
    public void getDocumentDetails(int docId, int versionNo,int revId,List<Integer> integerList, String fromWhere) {
        GetDocumentInfoRequest getDocumentInfoRequest = new GetDocumentInfoRequest();
        // A non-empty integerList takes priority, and docId is ignored in that case. docId is used
        // only when the list is empty. The list itself must be non-null.
        if (!integerList.isEmpty()){
            List<DocumentOperationParameters> documentOperationParametersList = new ArrayList<>();
            for (int i=0;i<integerList.size();i++){
                DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
                documentOperationParameters.setDocumentId(integerList.get(i));
                // As in the single-id branch, version and revision are always sent as -1, whatever
                // versionNo and revId hold.
                documentOperationParameters.setVersionNo(-1);
                documentOperationParameters.setRevisionNo(-1);
                documentOperationParametersList.add(documentOperationParameters);
            }
            getDocumentInfoRequest.setDocumentOperationParameters(documentOperationParametersList);
        }else {
            DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
            documentOperationParameters.setDocumentId(docId);
            documentOperationParameters.setVersionNo(-1);
            documentOperationParameters.setRevisionNo(-1);
            List<DocumentOperationParameters> documentOperationParametersList = new ArrayList<>();
            documentOperationParametersList.add(documentOperationParameters);
            getDocumentInfoRequest.setDocumentOperationParameters(documentOperationParametersList);
        }
        // Only the General property group is requested, so the response carries no other property
        // sets.
        getDocumentInfoRequest.setDocumentProperties(new int[]{EnumeratorValues.DocumentProperties.General.getDocumentProperties()});
        getDocumentInfoRequest.setToken(Token);
        getDocumentInfoRequest.setServerId(serverId);
        getDocumentInfoRequest.setLoginName(Str_User);
        apiService.getAPI().getDocumentDetailsCall(getDocumentInfoRequest).enqueue(new Callback<DocumentInfoResponse>() {
            @Override
            public void onFailure(Call<DocumentInfoResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (mode.equalsIgnoreCase("CheckinOut")){
                        checkInOutView.downloadDocumentError("No Internet");
                    }else {
                        workflowView.getDocumentInfoError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<DocumentInfoResponse> call, Response<DocumentInfoResponse> response) {
                DocumentInfoResponse documentInfoResponse = response.body();
                if (documentInfoResponse == null) {
                    if (mode.equalsIgnoreCase("CheckinOut")){
                        checkInOutView.getDocumentInfoError("No Internet");
                    }else {
                        workflowView.getDocumentInfoError("No Internet");
                    }
                } else {
                    if (mode.equalsIgnoreCase("CheckinOut")){
                        checkInOutView.getDocumentInfo(documentInfoResponse);
                    }else {
                        // fromWhere reaches only the workflow view. The check-in/out view gets the
                        // response alone.
                        workflowView.getDocumentInfo(documentInfoResponse, fromWhere);
                    }
                }
            }
        });
    }

    /**
     * Asks the server to compare one file name against one document and reports the comparison to
     * checkInOutView.
     */
    public void compareFileNamesCall(Integer documentId, String fileName, Integer versionNo, Integer RevisionNo){
        CompareDocumentFileNameCollection compareDocumentFileNameCollection = new CompareDocumentFileNameCollection();
        ArrayList<CompareFileNameData> compareFileNameDataArrayList = new ArrayList<>();
        CompareFileNameData compareFileNameData = new CompareFileNameData();
        compareFileNameData.setDocumentId(documentId);
        compareFileNameData.setFileName(fileName);
        // Sent as -1 no matter what versionNo and RevisionNo hold.
        compareFileNameData.setVersionNo(-1);
        compareFileNameData.setRevisionNo(-1);

        compareFileNameDataArrayList.add(compareFileNameData);

        compareDocumentFileNameCollection.setCompareDocumentFileNamesCollection(compareFileNameDataArrayList);
        compareDocumentFileNameCollection.setToken(Token);
        compareDocumentFileNameCollection.setServerId(serverId);
        compareDocumentFileNameCollection.setLoginName(Str_User);

        apiService.getAPI().getCompareFileNamesCall(compareDocumentFileNameCollection).enqueue(new Callback<CompareFileNameCollectionResponse>() {
            @Override
            public void onFailure(Call<CompareFileNameCollectionResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    checkInOutView.downloadDocumentError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<CompareFileNameCollectionResponse> call, Response<CompareFileNameCollectionResponse> response) {
                CompareFileNameCollectionResponse compareFileNameCollectionResponse = response.body();
                if (compareFileNameCollectionResponse == null) {
                    checkInOutView.getCompareFileNamesResponseError("No Internet");
                } else {
                    checkInOutView.getCompareFileNamesResponse(compareFileNameCollectionResponse);
                }
            }
        });
    }

    /**
     * Convenience overload that passes a null callback, so the outcome is delivered to
     * checkInOutView.
     */
    public void checkInDocumentCall( Integer documentId, String fileName, String filePath, String comment, Integer newFileId, Integer userRevisionNoIndex, String userRevisionNoValue,Integer userRevisionSeriesId,  Integer userRevisionNoStatus, Integer documentStatus, String lockUser, Integer revisionNoIndex, String issuePurpose, boolean userRevisionOverride) {

        checkInDocumentCall( documentId,  fileName,  filePath,  comment,  newFileId,  userRevisionNoIndex,  userRevisionNoValue, userRevisionSeriesId,  userRevisionNoStatus,  documentStatus,  lockUser,  revisionNoIndex,  issuePurpose,  userRevisionOverride,  null);
    }

    /**
     * Builds a single-item check-in collection and sends it. When callback is non-null, it
     * receives the raw body, which may be null, and the view is not notified.
     */
    public void checkInDocumentCall( Integer documentId, String fileName, String filePath, String comment, Integer newFileId, Integer userRevisionNoIndex, String userRevisionNoValue,Integer userRevisionSeriesId,  Integer userRevisionNoStatus, Integer documentStatus, String lockUser, Integer revisionNoIndex, String issuePurpose, boolean userRevisionOverride, Consumer<CheckinCollectionResponse> callback) {

        CheckInCollectionRequest checkInCollectionRequest = new CheckInCollectionRequest();

        checkInCollectionRequest.setToken(Token);
        checkInCollectionRequest.setServerId(serverId);
        checkInCollectionRequest.setLoginName(Str_User);
        // The extension is taken from the last dot and keeps that dot: "plan.v2.pdf" gives ".pdf".
        // A name with no dot makes lastIndexOf return -1, and substring then throws before any
        // request is sent.
        String actualFileType = fileName.substring(fileName.lastIndexOf("."));

        CheckInReplaceRequest checkInReplaceRequest = new CheckInReplaceRequest();

        checkInReplaceRequest.setDocumentId(documentId);
        checkInReplaceRequest.setProcessId(1);
        checkInReplaceRequest.setComments(comment);
        checkInReplaceRequest.setFileType(actualFileType);
        checkInReplaceRequest.setNewFileId(newFileId);
        checkInReplaceRequest.setOriginalFileName(fileName);
        checkInReplaceRequest.setTemporaryFileUrl(filePath);

        // documentStatus is unboxed for this comparison, so it must be non-null. For a Released
        // document the next revision index is sent: revisionNoIndex 3 becomes 4. For other
        // statuses the field is left unset.
        if (documentStatus == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
            checkInReplaceRequest.setRevisionNoIndex(revisionNoIndex + 1);
        }

        // When the user revision is overridden, its index and series id are left unset, but the
        // value is still sent.
        if (!userRevisionOverride) {
            checkInReplaceRequest.setUserRevisionNoIndex(userRevisionNoIndex);
            checkInReplaceRequest.setUserRevisionSeriesId(userRevisionSeriesId);
        }
        checkInReplaceRequest.setUserRevisionNoValue(userRevisionNoValue);

        // A null or empty issue purpose leaves the field unset rather than sending an empty
        // string.
        if(!TextUtils.isEmpty(issuePurpose)){
            checkInReplaceRequest.setIssuePurpose(issuePurpose);
        }

        checkInReplaceRequest.setUserRevisionNoStatus(userRevisionNoStatus);

        List<CheckInReplaceRequest> checkInReplaceRequestList = new ArrayList<>();
        checkInReplaceRequestList.add(checkInReplaceRequest);
        checkInCollectionRequest.setCheckInRequestCollection(checkInReplaceRequestList);
        // The document is always checked in fully. This call never keeps it checked out.
        checkInCollectionRequest.setKeepCheckedOut(false);
        apiService.getAPI().DocumentCheckinCall(checkInCollectionRequest).enqueue(new Callback<CheckinCollectionResponse>() {
            // Consumer comes from java.util.function, which needs a newer Android API level than
            // the project's minimum, and the lint warning is suppressed here.
            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<CheckinCollectionResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    // With a callback, a network failure and a null body both arrive as null, so
                    // the consumer cannot tell them apart.
                    if (callback != null) {
                        callback.accept(null);
                    } else {
                        t.printStackTrace();
                        checkInOutView.downloadDocumentError("No Internet");
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<CheckinCollectionResponse> call, Response<CheckinCollectionResponse> response) {
                CheckinCollectionResponse checkinCollectionResponse = response.body();
                if (callback != null) {
                    callback.accept(checkinCollectionResponse);
                } else {
                    if (checkinCollectionResponse == null) {
                        checkInOutView.getCheckInResponseError("No Internet");
                    } else {
                        checkInOutView.getCheckInResponse(checkinCollectionResponse);
                    }
                }
            }
        });
    }

    /**
     * Convenience overload with a null callback, so the checkout result is reported to
     * checkInOutView.
     */
    public void DocCheckOutCall(int docId, int versionNo, String wfTag, Integer userRevisionNoStatus, Integer revisionSeriesId, Integer revisionNoIndex, String revisionNoValue, Integer userRevisionNoIndex, Integer userRevisionSeriesId, String userRevisionNoValue, int whichCheckout) {

        DocCheckOutCall( docId,  versionNo,  wfTag,  userRevisionNoStatus,  revisionSeriesId,  revisionNoIndex,  revisionNoValue,  userRevisionNoIndex,  userRevisionSeriesId,  userRevisionNoValue,  whichCheckout,  null);
    }

    /**
     * Builds one CheckoutRequest whose revision fields depend on whichCheckout and
     * userRevisionNoStatus, then hands it to DocumentCheckoutCall.
     */
    public void DocCheckOutCall(int docId, int versionNo, String wfTag, Integer userRevisionNoStatus, Integer revisionSeriesId, Integer revisionNoIndex, String revisionNoValue, Integer userRevisionNoIndex, Integer userRevisionSeriesId, String userRevisionNoValue, int whichCheckout, Consumer<CheckoutCollectionResponse> callback) {
        CheckoutCollectionRequest checkoutCollectionRequest = new CheckoutCollectionRequest();
        List<CheckoutRequest> checkoutCollection = new ArrayList<>();

        CheckoutRequest checkoutRequest = new CheckoutRequest();
        checkoutRequest.setRevisionSeriesID(revisionSeriesId);

        // whichCheckout 2 skips all revision, user-revision, file id and comment settings. Only
        // the series id, machine, process, document id and path are sent.
        if (whichCheckout!=2) {
            // userRevisionNoStatus is unboxed and compared with the Issued status. When they
            // match, the next revision index is revisionNoIndex + 1 (for example 2 becomes 3), and
            // it is sent with the current revision value.
            if (userRevisionNoStatus == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                checkoutRequest.setNextRevisionNoIndex(revisionNoIndex + 1);
                checkoutRequest.setRevisionNoValue(revisionNoValue);
            }

            // User revision fields are added only when userRevisionNoValue is non-empty. Otherwise
            // none of the four are set.
            if (!TextUtils.isEmpty(userRevisionNoValue)) {

                checkoutRequest.setUserRevisionNoValue(userRevisionNoValue);

                // whichCheckout 0 keeps the caller's user revision index and series and marks the
                // value as not overridden. Any other value except 2, such as 1, marks it
                // overridden and sends -1 for both.
                if (whichCheckout == 0) {
                    checkoutRequest.setUserRevisionNoOverridden(0);
                    checkoutRequest.setUserRevisionNoIndex(userRevisionNoIndex);
                    checkoutRequest.setUserRevisionSeriesId(userRevisionSeriesId);
                } else {
                    checkoutRequest.setUserRevisionNoOverridden(1);
                    checkoutRequest.setUserRevisionNoIndex(-1);
                    checkoutRequest.setUserRevisionSeriesId(-1);
                }
            }

            checkoutRequest.setFileId(-1);
            // wfTag is sent as the checkout comment.
            checkoutRequest.setComment(wfTag);
        }
        checkoutRequest.setMachineID("Android");
        checkoutRequest.setProcessId(1);

        checkoutRequest.setDocumentId(docId);
        // Both checkout builders send the same path: a "SmartProject/download" folder under the
        // device's public Downloads directory.
        checkoutRequest.setCheckOutPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+File.separator+"SmartProject"+File.separator+"download");

        checkoutCollection.add(checkoutRequest);
        checkoutCollectionRequest.setCheckOutRequestCollection(checkoutCollection);
        checkoutCollectionRequest.setToken(Token);
        checkoutCollectionRequest.setServerId(serverId);
        checkoutCollectionRequest.setLoginName(Str_User);

        DocumentCheckoutCall(callback, checkoutCollectionRequest);
    }

    /**
     * Shared sender for both checkout builders. A non-null callback takes precedence over
     * checkInOutView for both success and failure.
     */
    private void DocumentCheckoutCall(Consumer<CheckoutCollectionResponse> callback, CheckoutCollectionRequest checkoutCollectionRequest) {
        apiService.getAPI().DocumentCheckoutCall(checkoutCollectionRequest).enqueue(new Callback<CheckoutCollectionResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<CheckoutCollectionResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    if (callback != null) {
                        callback.accept(null);
                    } else {
                        // Unlike check-in, a checkout failure is not printed before the view is
                        // told.
                        checkInOutView.getDocumentCheckoutResponseError("No Internet");
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<CheckoutCollectionResponse> call, Response<CheckoutCollectionResponse> response) {
                CheckoutCollectionResponse checkoutCollectionResponse = response.body();
                if (callback != null) {
                    callback.accept(checkoutCollectionResponse);
                } else {
                    if (checkoutCollectionResponse == null) {
                        checkInOutView.getDocumentCheckoutResponseError("No Internet");
                    } else {
                        checkInOutView.getDocumentCheckoutResponse(checkoutCollectionResponse);
                    }
                }
            }
        });
    }

    /**
     * Sends a checkout using exactly the revision values the caller supplies, with none of the
     * whichCheckout or status logic above. No file id or comment is set. A null callback makes the
     * result go to checkInOutView.
     */
    public void checkoutDocument(Integer docId, Integer userRevisionNoIndex, String userRevisionNoValue,Integer userRevisionSeriesId,  Integer revisionSeriesID,Integer nextRevisionNoIndex,  String revisionNoValue, Integer userRevisionOverriddenFlag, Consumer<CheckoutCollectionResponse> callback) {

            CheckoutRequest checkoutRequest = new CheckoutRequest();

        checkoutRequest.setDocumentId(docId);
        checkoutRequest.setUserRevisionNoIndex(userRevisionNoIndex);
        checkoutRequest.setUserRevisionNoValue(userRevisionNoValue);
        checkoutRequest.setUserRevisionSeriesId(userRevisionSeriesId);
        checkoutRequest.setRevisionSeriesID(revisionSeriesID);
        checkoutRequest.setNextRevisionNoIndex(nextRevisionNoIndex);
        checkoutRequest.setRevisionNoValue(revisionNoValue);
        checkoutRequest.setUserRevisionNoOverridden(userRevisionOverriddenFlag);
        checkoutRequest.setMachineID("Android");
        checkoutRequest.setProcessId(1);
            checkoutRequest.setCheckOutPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+File.separator+"SmartProject"+File.separator+"download");
            // The single request is placed in the list returned by
            // SingleObjectListHelper.wrapInList, and that list becomes the checkout collection.
            List<CheckoutRequest> checkoutRequestsList = SingleObjectListHelper.wrapInList(checkoutRequest);
            CheckoutCollectionRequest checkoutCollectionRequest = new CheckoutCollectionRequest();
            checkoutCollectionRequest.setCheckOutRequestCollection(checkoutRequestsList);

            checkoutCollectionRequest.setToken(Token);
            checkoutCollectionRequest.setServerId(serverId);
            checkoutCollectionRequest.setLoginName(Str_User);
            DocumentCheckoutCall(callback,checkoutCollectionRequest);
    }

    /**
     * Requests the details of one revision series, scoped by object type, GenoKey and project.
     * Success and errors always go to checkInOutView.
     */
    public void GetRevisionSeriesCall(Integer revisionSeriesId,Integer ObjectType,Integer GenoKey,Integer ProjectID){

        final RevisionSeriesDetailsListRequest revisionSeriesDetailsListRequest = new RevisionSeriesDetailsListRequest();
        revisionSeriesDetailsListRequest.setLoginName(Str_User);
        revisionSeriesDetailsListRequest.setToken(Token);
        revisionSeriesDetailsListRequest.setObjectType(ObjectType);
        revisionSeriesDetailsListRequest.setGenoKey(GenoKey);
        revisionSeriesDetailsListRequest.setProjectId(ProjectID);
        revisionSeriesDetailsListRequest.setRevisionSeriesId(revisionSeriesId);
        revisionSeriesDetailsListRequest.setServerId(serverId);

        apiService.getAPI().getRevisionSeriesDetailsResponseCall(revisionSeriesDetailsListRequest).enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    // The failure is reported without printing the stack trace.
                    checkInOutView.getRevisionDetailsResponseError("No Internet");
                }

            }

            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                RevisionSeriesDetailsList revisionSeriesDetailsList = response.body();
                // A null body, from an HTTP error or an empty response, is reported with the same
                // "No Internet" message as a network failure.
                if (revisionSeriesDetailsList == null) {
                    checkInOutView.getRevisionDetailsResponseError("No Internet");
                } else {
                    checkInOutView.getRevisionDetailsResponse(revisionSeriesDetailsList);
                }
            }
        });
    }

}
