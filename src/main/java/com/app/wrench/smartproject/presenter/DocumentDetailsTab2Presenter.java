/*
 * Builds document requests for several screens, sends them asynchronously through Retrofit and
 * hands each result or error back to the screen view that created the presenter. Each constructor
 * stores one view, sets the callerScreen tag and reads the login name, token and server id from
 * the "mypref" preferences. The callbacks later compare that tag to pick the view they notify.
 * Several lookups first try a POST endpoint and, when it yields no body or fails, retry through a
 * GET endpoint. Nucleus requests describe their target as property and filter lists. Failures that
 * arrive as IllegalStateException are dropped without a toast or view callback.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.holder.CheckListItemHolder;
import com.app.wrench.smartproject.interfaces.NotificationDetailsView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.Documents.AssociatedDocsNotInNativeServerVault;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DeleteAssoasiatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DeleteAssociatedDocument;
import com.app.wrench.smartproject.model.Documents.DeleteAssociatedDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DeleteAssosiatedDocumentReqList;
import com.app.wrench.smartproject.model.Documents.DocGeneralSettingsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetCommentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.GetCommentsDetailsRequest;
import com.app.wrench.smartproject.model.Documents.GetSpecterDetailsRequest;
import com.app.wrench.smartproject.model.Documents.GetSpecterDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ReferenceDocumentGenologyRequest;
import com.app.wrench.smartproject.model.Masters.GeneologyDetailsRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses commonService, apiService, sharedpreferences, Str_User, Token and serverId from
 * CustomPresenter, since they are not declared here. Each constructor assigns them before any
 * request method can run, so every request sends the credentials that were stored when the
 * presenter was built; a later login is not picked up by an existing instance.
 */
public class DocumentDetailsTab2Presenter extends CustomPresenter {

    /**
     * Receiver for the document details tab. Several methods call it directly without checking
     * callerScreen, so those methods need an instance built with the DocumentDetailsViewTab2
     * constructor.
     */
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    /**
     * Only the view passed to the chosen constructor is assigned; the other view fields keep their
     * default null, and callbacks reach them only through a callerScreen check that matches their
     * constructor's tag.
     */
    OnlineDocumentAddView onlineDocumentAddView;
    WorkflowView workflowView;
    CommonServiceView commonServiceView;
    NotificationDetailsView notificationDetailsView;
    CorrespondanceView correspondanceView;
    CorrespondenceDetailsView correspondenceDetailsView;
    /**
     * Routing tag compared with equalsIgnoreCase in every callback. Each constructor writes a
     * distinct value, for example "Correspondence" versus "Correspondence Details", so exact
     * comparison keeps the two correspondence screens apart and at most one branch of a routing
     * chain matches.
     */
    String callerScreen = "";
    /**
     * View-less constructor with an empty tag. With "" no named branch matches, so download and
     * delete results only raise toasts, while chains that end in a plain else, such as the
     * genealogy settings callbacks, take that else branch.
     */
    public DocumentDetailsTab2Presenter()
    {
        commonService = new CommonService();
        // A new ApiService is made only when none exists yet, so an instance already held in
        // apiService is kept and reused rather than replaced.
        if(apiService==null)
            apiService = new ApiService();
        callerScreen = "";
        // Credentials are read once here. A missing Login or Token entry leaves null in Str_User
        // or Token, and those nulls are then sent in every request body.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        // When no server id has been stored the presenter carries -1, and that value goes into
        // each request that sets a server id.
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Constructor for the document details tab; its tag "DocumentDetailsTab2" is the one most
     * routing branches test first.
     */
    public DocumentDetailsTab2Presenter(DocumentDetailsViewTab2 documentDetailsViewTab2)
    {
        commonService = new CommonService();
        this.documentDetailsViewTab2 = documentDetailsViewTab2;
        if(apiService==null)
            apiService = new ApiService();
        // This tag also selects which ids the single-delete methods put into their requests, so it
        // changes the request body as well as the reply routing.
        callerScreen = "DocumentDetailsTab2";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Constructor for the online add screen; its tag makes getGeneologySetting build the
     * filter-based request that asks only for settings property 19.
     */
    public DocumentDetailsTab2Presenter(OnlineDocumentAddView onlineDocumentAddView)
    {
        commonService = new CommonService();
        this.onlineDocumentAddView = onlineDocumentAddView;
        if(apiService==null)
            apiService = new ApiService();
        callerScreen = "OnlineDocumentAdd";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }
    /**
     * Constructor for the workflow screen; its tag sends genealogy settings results and reference
     * genealogy results to workflowView instead of the details tab.
     */
    public DocumentDetailsTab2Presenter(WorkflowView workflowView)
    {
        commonService = new CommonService();
        this.workflowView = workflowView;
        if(apiService==null)
            apiService = new ApiService();
        callerScreen = "workflowView";
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }
    /**
     * Constructor for the common service view; none of the shown routing branches test its tag, so
     * its callbacks fall through to toasts or to the else branches.
     */
    public DocumentDetailsTab2Presenter(CommonServiceView commonServiceView)
    {
        this.commonServiceView =    commonServiceView;
        commonService = new CommonService();
        callerScreen = "CommonService";
        if(apiService==null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

    }
    /**
     * Constructor for notification details; like the CommonService tag, this tag is not tested in
     * any routing branch shown here.
     */
    public DocumentDetailsTab2Presenter(NotificationDetailsView notificationDetailsView)
    {
        this.notificationDetailsView =    notificationDetailsView;
        commonService = new CommonService();
        callerScreen = "NotificationDetails";
        if(apiService==null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

    }
    /**
     * Constructor for the correspondence list screen; its tag selects getAssociatedDocumentId in
     * single deletes and CONFIG_ID 656 with a GENO_KEY array in the settings request.
     */
    public DocumentDetailsTab2Presenter(CorrespondanceView correspondanceView)
    {
        this.correspondanceView = correspondanceView;
        commonService = new CommonService();
        callerScreen = "Correspondence";
        if(apiService==null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }
    /**
     * Constructor for correspondence details; its tag is matched only by the download and download
     * pre-validation callbacks.
     */
    public DocumentDetailsTab2Presenter(CorrespondenceDetailsView correspondenceDetailsView)
    {
        this.correspondenceDetailsView = correspondenceDetailsView;
        commonService = new CommonService();
        callerScreen = "Correspondence Details";
        if(apiService==null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * GET variant of the general document settings lookup. It sends no credentials in a body and
     * is also used as the fallback of GetDocGeneralSettingsPost.
     */
    public void GetDocGeneralSettingsGet(){
         apiService.getAPI().GetDocGeneralSettings().enqueue(new Callback<DocGeneralSettingsResponse>() {
             @Override
             public void onResponse(Call<DocGeneralSettingsResponse> call, Response<DocGeneralSettingsResponse> response) {
                 DocGeneralSettingsResponse docGeneralSettingsResponse = response.body();
                 if(docGeneralSettingsResponse==null){
                     // A null body covers non-success HTTP codes as well as empty replies, so the
                     // toast shows the HTTP status message, while the view always receives the
                     // fixed "No Internet" text.
                     commonService.showToast(response.message(),MyApplication.getAppContext());
                     documentDetailsViewTab2.getGeneralDocSettingsError("No Internet");
                 }
                 else {
                     documentDetailsViewTab2.getGeneralDocSettingsResponse(docGeneralSettingsResponse);
                 }
             }

             @Override
             public void onFailure(Call<DocGeneralSettingsResponse> call, Throwable t) {
                 // Failures thrown as IllegalStateException end here without a toast or view
                 // callback, so the view never hears back for that request.
                 if(!(t instanceof IllegalStateException)){
                     commonService.showErrorToast(MyApplication.getAppContext());
                     documentDetailsViewTab2.getGeneralDocSettingsError("No Internet");
                 }
             }
         });
    }

    /**
     * Preferred settings lookup that posts the token, server id and login name. Its callbacks fall
     * back to GetDocGeneralSettingsGet, which then reports to the view itself.
     */
    public void GetDocGeneralSettingsPost(){
         BaseRequest genSetReqest = new BaseRequest();
         genSetReqest.setToken(Token);
         genSetReqest.setServerId(serverId);
         genSetReqest.setLoginName(Str_User);
        apiService.getAPI().GetDocGeneralSettingsPost(genSetReqest).enqueue(new Callback<DocGeneralSettingsResponse>() {
            @Override
            public void onResponse(Call<DocGeneralSettingsResponse> call, Response<DocGeneralSettingsResponse> response) {
                DocGeneralSettingsResponse docGeneralSettingsResponse = response.body();
                // No body from the POST does not end the request. With a connection the GET
                // variant is tried, and only when commonService reports no connection does the
                // view get the error straight away.
                if(docGeneralSettingsResponse==null){
                    if(commonService.checkConnection()){
                        GetDocGeneralSettingsGet();
                    }
                    else{
                        documentDetailsViewTab2.getGeneralDocSettingsError("No Internet");
                    }
                }
                else {
                    documentDetailsViewTab2.getGeneralDocSettingsResponse(docGeneralSettingsResponse);
                }
            }

            @Override
            public void onFailure(Call<DocGeneralSettingsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    // The same connection test guards the fallback after a transport failure, so a
                    // failed POST can lead to at most one GET attempt per call, and the GET does
                    // not retry again.
                    if(commonService.checkConnection()){
                        GetDocGeneralSettingsGet();
                    }
                    else{
                        documentDetailsViewTab2.getGeneralDocSettingsError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Convenience overload that passes a null callback, which makes the reply go to the view
     * chosen by callerScreen.
     */
    public void getDownloadAssociatedDocument(List<AssociatedDocumentOperationParameters> assoDocumentOperationParameters){
        getDownloadAssociatedDocument(assoDocumentOperationParameters, null);
  }
      /**
       * Requests download data for the given associated documents. With a non-null callback, that
       * callback receives the result instead of any view. The list must not be null, because its
       * size is read before the request is sent.
       */
      public void getDownloadAssociatedDocument(List<AssociatedDocumentOperationParameters> assoDocumentOperationParameters, Consumer<DownloadAssociatedDocumentResponse> callback) {
        DownloadAssociatedDocumentRequest downloadAssociatedDocumentRequest = new DownloadAssociatedDocumentRequest();
        downloadAssociatedDocumentRequest.setAssoDocumentOperationParameters(assoDocumentOperationParameters);
        // Only a single-item download sets RemoveSpecialCharacterForMobile to 1; for two or more
        // items the field is left at whatever the request object holds by default.
        if (assoDocumentOperationParameters.size() == 1) {
            downloadAssociatedDocumentRequest.setRemoveSpecialCharacterForMobile(1);
        }
        downloadAssociatedDocumentRequest.setToken(Token);
        downloadAssociatedDocumentRequest.setLoginName(Str_User);
        // Downloads here are not folder-wise, while getAssociatedDocumentDownloadPre sends true
        // for the same flag.
        downloadAssociatedDocumentRequest.setDownloadFolderwise(false);
        downloadAssociatedDocumentRequest.setServerId(serverId);
        apiService.getAPI().getDownloadAssociatedDocumentCall(downloadAssociatedDocumentRequest).enqueue(new Callback<DownloadAssociatedDocumentResponse>() {
            @Override
            public void onResponse(Call<DownloadAssociatedDocumentResponse> call, Response<DownloadAssociatedDocumentResponse> response) {
                DownloadAssociatedDocumentResponse downloadAssociatedDocumentResponse = response.body();
                // With a callback the body is handed over even when it is null, and the method
                // returns before any toast or view routing, so the callback has to treat null as
                // the error case.
                if (callback != null) {
                    callback.accept(downloadAssociatedDocumentResponse);
                    return;
                }
                if(downloadAssociatedDocumentResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    // Separate if statements rather than else-if; because callerScreen holds a
                    // single value, at most one of the three views is called. Other tags, such as
                    // workflowView, get only the toast.
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.downloadAssociatedDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDownloadAssociatedDocumentResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Details"))
                    {
                        correspondenceDetailsView.getDownloadAssociatedDocumentResponseError("No Internet");
                    }
                }
                else {
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.downloadAssociatedDocumentResponse(downloadAssociatedDocumentResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDownloadAssociatedDocumentResponse(downloadAssociatedDocumentResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Details"))
                    {
                        correspondenceDetailsView.getDownloadAssociatedDocumentResponse(downloadAssociatedDocumentResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DownloadAssociatedDocumentResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // On a transport failure the error toast and stack trace come first, then the
                    // callback receives null, so callback users see the toast as well as the null
                    // result.
                    if (callback != null) {
                        callback.accept(null);
                        return;
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.downloadAssociatedDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDownloadAssociatedDocumentResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Details"))
                    {
                        correspondenceDetailsView.getDownloadAssociatedDocumentResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Deletes several associated documents in one request. Each entry gets a process id equal to
     * its 1-based position, and the caller's list is returned inside the response for the details
     * tab to compare against the outcome.
     */
    public void deleteAssociatedDocumentBulk(List<AssociatedDocumentOperationParameters> assoDocumentOperationParameters)
    {
        DeleteAssosiatedDocumentReqList deleteAssosiatedDocumentReqList = new DeleteAssosiatedDocumentReqList();

        List<DeleteAssociatedDocument> deleteAssociatedDocumentList = new ArrayList<>();

        for (int i = 0; i < assoDocumentOperationParameters.size(); i++) {
            DeleteAssociatedDocument deleteAssociatedDocument = new DeleteAssociatedDocument();
            // The process id is the list position plus one. For a three-item list the entries
            // carry ids 1, 2 and 3, in the same order as the input.
            deleteAssociatedDocument.setProcessId(i+1);
            // The same id is written back onto the caller's parameter object, which changes the
            // passed list, so each input item can be matched to the response entry that carries
            // the same process id.
            assoDocumentOperationParameters.get(i).setpId(i+1);
            deleteAssociatedDocument.setClearAllRelatedInfo(assoDocumentOperationParameters.get(i).getClearAllRelatedInfo());
            // The two id fields are filled from different getters: AssociatedDocumentId takes
            // getAssoID and AssociatedDocId takes getAssociatedDocumentId; swapping them would
            // target different records.
            deleteAssociatedDocument.setAssociatedDocumentId(assoDocumentOperationParameters.get(i).getAssoID());
            deleteAssociatedDocument.setAssociatedDocId(assoDocumentOperationParameters.get(i).getAssociatedDocumentId());
            deleteAssociatedDocumentList.add(deleteAssociatedDocument);
        }
        deleteAssosiatedDocumentReqList.setDeleteAssociatedDocument(deleteAssociatedDocumentList);
        deleteAssosiatedDocumentReqList.setToken(Token);
        deleteAssosiatedDocumentReqList.setLoginName(Str_User);
        deleteAssosiatedDocumentReqList.setServerId(serverId);
        apiService.getAPI().getDeleteAssociatedDocumentCallBulk(deleteAssosiatedDocumentReqList).enqueue(new Callback<DeleteAssoasiatedDocumentResponse>() {
            @Override
            public void onResponse(Call<DeleteAssoasiatedDocumentResponse> call, Response<DeleteAssoasiatedDocumentResponse> response) {
                DeleteAssoasiatedDocumentResponse deleteAssosiatedDocumentResponse = response.body();
                if(deleteAssosiatedDocumentResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.deleteAssociatedDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDeleteAssociatedDocumentResponseError("No Internet");
                    }
                }
                else {
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2")) {
                        // The full input list, now carrying process ids, is attached through
                        // setFailedRequest before the response goes to the details tab, so the tab
                        // can look up the source item of each result.
                        deleteAssosiatedDocumentResponse.setFailedRequest(assoDocumentOperationParameters);
                        documentDetailsViewTab2.deleteAssociatedDocumentResponse(deleteAssosiatedDocumentResponse);

                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence")) {

                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteAssoasiatedDocumentResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.deleteAssociatedDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDeleteAssociatedDocumentResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Deletes one associated document through getDeleteAssociatedDocumentCall2 and returns the
     * delete response type. Which id fields are filled depends on callerScreen.
     */
    public void deleteAssociatedDocumentFromTab2( AssociatedDocumentOperationParameters assoDocumentOperationParameters)
    {
        DeleteAssociatedDocumentRequest deleteAssociatedDocumentRequest = new DeleteAssociatedDocumentRequest();
        // A single delete always uses process id 1, matching the first position in the bulk
        // numbering.
        deleteAssociatedDocumentRequest.setProcessId(1);
        // The details tab sends getAssoID together with the clear-all flag. The correspondence
        // screen sends getAssociatedDocumentId without that flag. Any other tag sends neither id.
        if(callerScreen.equalsIgnoreCase("DocumentDetailsTab2")) {
            deleteAssociatedDocumentRequest.setClearAllRelatedInfo(assoDocumentOperationParameters.getClearAllRelatedInfo());
            deleteAssociatedDocumentRequest.setAssociatedDocumentId(assoDocumentOperationParameters.getAssoID());
        }
        if(callerScreen.equalsIgnoreCase("Correspondence"))
        {
            deleteAssociatedDocumentRequest.setAssociatedDocumentId(assoDocumentOperationParameters.getAssociatedDocumentId());
        }
        deleteAssociatedDocumentRequest.setToken(Token);
        deleteAssociatedDocumentRequest.setLoginName(Str_User);
        deleteAssociatedDocumentRequest.setServerId(serverId);
        apiService.getAPI().getDeleteAssociatedDocumentCall2(deleteAssociatedDocumentRequest).enqueue(new Callback<DeleteAssoasiatedDocumentResponse>() {
            @Override
            public void onResponse(Call<DeleteAssoasiatedDocumentResponse> call, Response<DeleteAssoasiatedDocumentResponse> response) {
                DeleteAssoasiatedDocumentResponse deleteAssoasiatedDocumentResponse = response.body();
                if(deleteAssoasiatedDocumentResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.deleteAssociatedDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDeleteAssociatedDocumentResponseError("No Internet");
                    }
                }
                else {
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        // The single parameter is wrapped in a one-element list so that the
                        // details tab receives the same setFailedRequest shape as from
                        // deleteAssociatedDocumentBulk.
                        List<AssociatedDocumentOperationParameters> assoDocumentOperationParameters1 = new ArrayList<>();
                        assoDocumentOperationParameters1.add(assoDocumentOperationParameters);
                        deleteAssoasiatedDocumentResponse.setFailedRequest(assoDocumentOperationParameters1);
                        documentDetailsViewTab2.deleteAssociatedDocumentResponse(deleteAssoasiatedDocumentResponse);

                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {

                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteAssoasiatedDocumentResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.deleteAssociatedDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDeleteAssociatedDocumentResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Builds the same single-delete request as deleteAssociatedDocumentFromTab2 but sends it to
     * getDeleteAssociatedDocumentCall, whose reply is a plain BaseResponse.
     */
    public void deleteAssociatedDocumentPre(AssociatedDocumentOperationParameters assoDocumentOperationParameters)
    {
        DeleteAssociatedDocumentRequest deleteAssociatedDocumentRequest = new DeleteAssociatedDocumentRequest();
        deleteAssociatedDocumentRequest.setProcessId(1);
        if(callerScreen.equalsIgnoreCase("DocumentDetailsTab2")) {
            deleteAssociatedDocumentRequest.setClearAllRelatedInfo(assoDocumentOperationParameters.getClearAllRelatedInfo());
            deleteAssociatedDocumentRequest.setAssociatedDocumentId(assoDocumentOperationParameters.getAssoID());
        }
        if(callerScreen.equalsIgnoreCase("Correspondence"))
        {
            deleteAssociatedDocumentRequest.setAssociatedDocumentId(assoDocumentOperationParameters.getAssociatedDocumentId());
        }
        deleteAssociatedDocumentRequest.setToken(Token);
        deleteAssociatedDocumentRequest.setLoginName(Str_User);
        deleteAssociatedDocumentRequest.setServerId(serverId);
        // The reply type here is BaseResponse, so no failed-request list is attached to it as the
        // other two delete methods do.
        apiService.getAPI().getDeleteAssociatedDocumentCall(deleteAssociatedDocumentRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();
                if(baseResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.deleteAssociatedDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDeleteAssociatedDocumentResponseError("No Internet");
                    }
                }
                else {
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {

                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        // A successful BaseResponse is passed as-is to the correspondence screen;
                        // the details tab branch makes no call.
                        correspondanceView.getDeleteAssociatedDocumentResponse(baseResponse);

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.deleteAssociatedDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getDeleteAssociatedDocumentResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Sends the same kind of download request to a pre-validation endpoint whose reply type is
     * AssociatedDocsNotInNativeServerVault, and routes the reply to the details tab or either
     * correspondence screen.
     */
    public void getAssociatedDocumentDownloadPre( List<AssociatedDocumentOperationParameters> assoDocumentOperationParameters)
    {
        DownloadAssociatedDocumentRequest downloadAssociatedDocumentRequest = new DownloadAssociatedDocumentRequest();
        downloadAssociatedDocumentRequest.setAssoDocumentOperationParameters(assoDocumentOperationParameters);
        downloadAssociatedDocumentRequest.setToken(Token);
        downloadAssociatedDocumentRequest.setLoginName(Str_User);
        // Folder-wise is true here and the single-item special-character flag is never set, so
        // this body differs from the one sent by getDownloadAssociatedDocument even for the same
        // list.
        downloadAssociatedDocumentRequest.setDownloadFolderwise(true);
        downloadAssociatedDocumentRequest.setServerId(serverId);
        apiService.getAPI().getPreValidateDownloadAssociatedDocumentCall(downloadAssociatedDocumentRequest).enqueue(new Callback<AssociatedDocsNotInNativeServerVault>() {
            @Override
            public void onResponse(Call<AssociatedDocsNotInNativeServerVault> call, Response<AssociatedDocsNotInNativeServerVault> response) {
                AssociatedDocsNotInNativeServerVault associatedDocsNotInNativeServerVault = response.body();
                if(associatedDocsNotInNativeServerVault==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.prevalidateDownloadDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getPrevalidateDownloadFileResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Details"))
                    {
                        correspondenceDetailsView.getAssociatedDownloadDocumentPreError("No Internet");
                    }
                }
                else {
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.prevalidateDownloadDocumentResponse(associatedDocsNotInNativeServerVault);

                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getPrevalidateDownloadFileResponse(associatedDocsNotInNativeServerVault);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Details"))
                    {
                        correspondenceDetailsView.getAssociatedDownloadDocumentPre(associatedDocsNotInNativeServerVault);
                    }
                }
            }

            @Override
            public void onFailure(Call<AssociatedDocsNotInNativeServerVault> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("DocumentDetailsTab2"))
                    {
                        documentDetailsViewTab2.prevalidateDownloadDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence"))
                    {
                        correspondanceView.getPrevalidateDownloadFileResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Details"))
                    {
                        correspondenceDetailsView.getAssociatedDownloadDocumentPreError("No Internet");
                    }
                }


            }
        });
    }
    /**
     * Requests comment details for one document revision and version. Results go only to the
     * details tab, so this needs the DocumentDetailsViewTab2 constructor.
     */
    public void getCommentDetailsPre(int documentId,int revisionNo,int versionNo)
    {
        List<DocumentOperationParameters> documentOperationParameters = new ArrayList<>();
        DocumentOperationParameters documentOperationParameters1 = new DocumentOperationParameters();
        documentOperationParameters1.setDocumentId(documentId);
        documentOperationParameters1.setRevisionNo(revisionNo);
        documentOperationParameters1.setVersionNo(versionNo);
        // The endpoint takes a list of operation parameters; one entry is built, so a call for
        // document 10, revision 2, version 1 sends a single-element list.
        documentOperationParameters.add(documentOperationParameters1);
        GetCommentsDetailsRequest getCommentsDetailsRequest = new GetCommentsDetailsRequest();
        getCommentsDetailsRequest.setLoginName(Str_User);
        getCommentsDetailsRequest.setToken(Token);
        getCommentsDetailsRequest.setDocumentOperationParameters(documentOperationParameters);
        getCommentsDetailsRequest.setServerId(serverId);
        apiService.getAPI().getCommentsDetailsResponseCall(getCommentsDetailsRequest).enqueue(new Callback<GetCommentDetailsResponse>() {
            @Override
            public void onResponse(Call<GetCommentDetailsResponse> call, Response<GetCommentDetailsResponse> response) {
                GetCommentDetailsResponse commentDetailsResponse = response.body();
                if(commentDetailsResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    documentDetailsViewTab2.displayCommentDetailError("No Internet");
                }
                else {
                    documentDetailsViewTab2.displayCommentResponsepre(commentDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<GetCommentDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    documentDetailsViewTab2.displayCommentDetailError("No Internet");
                }
            }
        });
    }
    /**
     * Genealogy detail lookup by key, first through POST with full credentials. It only reports
     * success itself; every null body or failure hands over to getGenealogyDetailDataGet, which
     * reports errors.
     */
    public void getGenealogyDetailData(int genoKey) {
        GeneologyDetailsRequest generateVersionRequest = new GeneologyDetailsRequest();
        generateVersionRequest.setGenoKey(genoKey);
        generateVersionRequest.setToken(Token);
        generateVersionRequest.setServerId(serverId);
        generateVersionRequest.setLoginName(Str_User);
        apiService.getAPI().getGenealogyDetailsCallPost(generateVersionRequest).enqueue(new Callback<GenealogyListResponse>() {
            @Override
            public void onResponse(Call<GenealogyListResponse> call, Response<GenealogyListResponse> response) {
                GenealogyListResponse genealogyListResponse = response.body();
                // Unlike the settings lookup, the GET fallback here runs without checking the
                // connection first.
                if(genealogyListResponse==null){
                    getGenealogyDetailDataGet(genoKey);
                }
                else {
                    documentDetailsViewTab2.genealogyListResponseData(genealogyListResponse);
                }
            }

            @Override
            public void onFailure(Call<GenealogyListResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    getGenealogyDetailDataGet(genoKey);
                }
            }
        });

    }
    /**
     * GET variant that is also the end of the fallback chain: here a null body or failure finally
     * reaches genealogyListResponseError.
     */
    public void getGenealogyDetailDataGet(int genoKey) {
        // Only the key and the token go into this call; login name and server id are not passed.
        apiService.getAPI().getGenealogyDetailsCall(genoKey,Token).enqueue(new Callback<GenealogyListResponse>() {
            @Override
            public void onResponse(Call<GenealogyListResponse> call, Response<GenealogyListResponse> response) {
                GenealogyListResponse genealogyListResponse = response.body();
                if(genealogyListResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    documentDetailsViewTab2.genealogyListResponseError("No Internet");
                }
                else {
                    documentDetailsViewTab2.genealogyListResponseData(genealogyListResponse);
                }
            }

            @Override
            public void onFailure(Call<GenealogyListResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    documentDetailsViewTab2.genealogyListResponseError("No Internet");
                }
            }
        });

    }

    /**
     * Builds a Nucleus data request for genealogy settings. The callerScreen tag decides its
     * shape: objectId is used for the online add screen and the default branch, and docIds for the
     * workflow and correspondence screens.
     */
    public void getGeneologySetting( Integer objectId,List<Integer> docIds) {
        DataRequest dataRequest = new DataRequest();
        // The online add screen is the only branch that adds filter criteria: a single
        // OPERATION_TYPE condition with operator 1, data type 1 and value 1, and no CONFIG_ID.
        if(callerScreen.equalsIgnoreCase("OnlineDocumentAdd"))
        {
            List<FilterCriteria> filterCriteria = new ArrayList<>();
            FilterCriteria filterCriteria1=new FilterCriteria();
            filterCriteria1.setSL_NO(1);
            filterCriteria1.setPROPERTY("OPERATION_TYPE");
            filterCriteria1.setCONDITION_START1("");
            filterCriteria1.setCONDITION_START2("");
            filterCriteria1.setOPERATOR(1);
            filterCriteria1.setDATA_TYPE(1);
            filterCriteria1.setPROPERTY_VALUE(1);
            filterCriteria.add(filterCriteria1);
            dataRequest.setFilterCriteria(filterCriteria);
            // The settings property list holds 19 here, while every other branch asks for 13.
            int[] settingsProp={19};
            List<NucleusObjectProperties> nucleusObjectProperties =new ArrayList<>();
            NucleusObjectProperties nucleusObjectProperties1=new NucleusObjectProperties();
            nucleusObjectProperties1.setPROPERTY("GENO_KEY");
            nucleusObjectProperties1.setPROPERTY_VALUE(objectId);
            NucleusObjectProperties nucleusObjectProperties2 =new NucleusObjectProperties();
            nucleusObjectProperties2.setPROPERTY("SETTINGS_PROPERTIES");
            nucleusObjectProperties2.setPROPERTY_VALUE(settingsProp);
            nucleusObjectProperties.add(nucleusObjectProperties1);
            nucleusObjectProperties.add(nucleusObjectProperties2);
            dataRequest.setObjectProperties(nucleusObjectProperties);
            dataRequest.setToken(Token);
        }
        else if(callerScreen.equalsIgnoreCase("workflowView")){
            // The workflow branch differs from the correspondence branch only in its CONFIG_ID,
            // 665 instead of 656.
            int[] settingsProp={13};
            int[] configId={665};
            List<NucleusObjectProperties> nucleusObjectProperties =new ArrayList<>();
            NucleusObjectProperties nucleusObjectProperties1=new NucleusObjectProperties();
            nucleusObjectProperties1.setPROPERTY("GENO_KEY");
            // docIds is turned into an int array, so this branch needs a non-null list; for docIds
            // 4 and 9 GENO_KEY becomes [4, 9]. Null elements would fail while unboxing.
            nucleusObjectProperties1.setPROPERTY_VALUE(docIds.stream().mapToInt(Integer::intValue).toArray());
            NucleusObjectProperties nucleusObjectProperties2 =new NucleusObjectProperties();
            nucleusObjectProperties2.setPROPERTY("SETTINGS_PROPERTIES");
            nucleusObjectProperties2.setPROPERTY_VALUE(settingsProp);
            NucleusObjectProperties nucleusObjectProperties3 =new NucleusObjectProperties();
            nucleusObjectProperties3.setPROPERTY("CONFIG_ID");
            nucleusObjectProperties3.setPROPERTY_VALUE(configId);

            nucleusObjectProperties.add(nucleusObjectProperties1);
            nucleusObjectProperties.add(nucleusObjectProperties2);
            nucleusObjectProperties.add(nucleusObjectProperties3);
            dataRequest.setObjectProperties(nucleusObjectProperties);
            dataRequest.setToken(Token);

        }
        else if(callerScreen.equalsIgnoreCase("Correspondence")){
            // Same three properties as the workflow branch, but CONFIG_ID is 656.
            int[] settingsProp={13};
            int[] configId={656};
            List<NucleusObjectProperties> nucleusObjectProperties =new ArrayList<>();
            NucleusObjectProperties nucleusObjectProperties1=new NucleusObjectProperties();
            nucleusObjectProperties1.setPROPERTY("GENO_KEY");
            nucleusObjectProperties1.setPROPERTY_VALUE(docIds.stream().mapToInt(Integer::intValue).toArray());
            NucleusObjectProperties nucleusObjectProperties2 =new NucleusObjectProperties();
            nucleusObjectProperties2.setPROPERTY("SETTINGS_PROPERTIES");
            nucleusObjectProperties2.setPROPERTY_VALUE(settingsProp);
            NucleusObjectProperties nucleusObjectProperties3 =new NucleusObjectProperties();
            nucleusObjectProperties3.setPROPERTY("CONFIG_ID");
            nucleusObjectProperties3.setPROPERTY_VALUE(configId);

            nucleusObjectProperties.add(nucleusObjectProperties1);
            nucleusObjectProperties.add(nucleusObjectProperties2);
            nucleusObjectProperties.add(nucleusObjectProperties3);
            dataRequest.setObjectProperties(nucleusObjectProperties);
            dataRequest.setToken(Token);
        }
        else {
            // Fallback branch for every other tag, including the details tab and the empty tag. It
            // sends the single objectId as GENO_KEY with settings 13 and CONFIG_ID 656.
            int[] settingsProp={13};
            int[] configId={656};
            List<NucleusObjectProperties> nucleusObjectProperties =new ArrayList<>();
            NucleusObjectProperties nucleusObjectProperties1=new NucleusObjectProperties();
            nucleusObjectProperties1.setPROPERTY("GENO_KEY");
            nucleusObjectProperties1.setPROPERTY_VALUE(objectId);
            NucleusObjectProperties nucleusObjectProperties2 =new NucleusObjectProperties();
            nucleusObjectProperties2.setPROPERTY("SETTINGS_PROPERTIES");
            nucleusObjectProperties2.setPROPERTY_VALUE(settingsProp);
            NucleusObjectProperties nucleusObjectProperties3 =new NucleusObjectProperties();
            nucleusObjectProperties3.setPROPERTY("CONFIG_ID");
            nucleusObjectProperties3.setPROPERTY_VALUE(configId);

            nucleusObjectProperties.add(nucleusObjectProperties1);
            nucleusObjectProperties.add(nucleusObjectProperties2);
            nucleusObjectProperties.add(nucleusObjectProperties3);
            dataRequest.setObjectProperties(nucleusObjectProperties);
            dataRequest.setToken(Token);
        }
        // keep the session token out of the log file
        dataRequest.setToken(null);
        // Gson serializes the request right away, so the token is already null in the logged JSON.
        // The entry is written as a Click log action.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(dataRequest));
        // The token has to be put back after logging and before enqueue, otherwise the request
        // would go out with a null token.
        dataRequest.setToken(Token);
        // Sent through the Nucleus API rather than getAPI, like getTriggeredCheckLists.
        apiService.getNucleusAPI().getGenealogySettings(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // A missing body is routed with an else-if chain, so exactly one view receives the
                // error, and any tag not named here ends at the details tab.
                if (dataResponse == null) {
                    if (callerScreen.equalsIgnoreCase("OnlineDocumentAdd"))
                    {
                        onlineDocumentAddView.getGenealogySettingsError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("workflowView")) {
                        workflowView.getGenealogySettingsError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Correspondence")) {
                        correspondanceView.getGenealogySettingsError("No Internet");
                    } else {
                        documentDetailsViewTab2.getGenealogySettingsError("No Internet");
                    }
                } else {
                    // Only a non-null response is logged, under the same Click action type as the
                    // request.
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(dataResponse));
                    if (callerScreen.equalsIgnoreCase("OnlineDocumentAdd"))
                    {
                        // The error check reads the first process detail entry, so the response
                        // must contain at least one. A non-empty error list sends the error
                        // callback instead of the data.
                        if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                            onlineDocumentAddView.getGenealogySettingsError("No Internet");

                        } else {
                            onlineDocumentAddView.getGenealogySettingsResponse(dataResponse);

                        }
                    } else {
                        if (callerScreen.equalsIgnoreCase("workflowView")) {
                            // isEmpty here is the same test as size greater than zero in the other
                            // branches; all four branches treat the first entry's errors alike.
                            if(!dataResponse.getProcessDetails().get(0).getErrorDetails().isEmpty()){
                                workflowView.getGenealogySettingsError("No Internet");

                            }else {
                                workflowView.getGenealogySettingsResponse(dataResponse);
                            }
                        }
                        else if (callerScreen.equalsIgnoreCase("Correspondence")) {
                            if(!dataResponse.getProcessDetails().get(0).getErrorDetails().isEmpty()){
                                correspondanceView.getGenealogySettingsError("No Internet");

                            }else {
                                correspondanceView.getGenealogySettingsResponse(dataResponse);
                            }
                        }
                        else {
                            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                                documentDetailsViewTab2.getGenealogySettingsError("No Internet");

                            } else {
                                documentDetailsViewTab2.getGenealogySettingsResponse(dataResponse);

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Transport failures use the same routing order as a missing body, so each tag has
                // one place where all of its errors arrive.
                if (!(t instanceof IllegalStateException)) {
                    if (callerScreen.equalsIgnoreCase("OnlineDocumentAdd"))
                    {
                        onlineDocumentAddView.getGenealogySettingsError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("workflowView")) {
                        workflowView.getGenealogySettingsError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Correspondence")) {
                        correspondanceView.getGenealogySettingsError("No Internet");
                    } else {
                        documentDetailsViewTab2.getGenealogySettingsError("No Internet");
                    }

                }
            }
        });
    }

    /**
     * Reference genealogy lookup for a parent document, tried first through POST with credentials;
     * any null body or non-IllegalStateException failure falls back to
     * getReferenceGenealogyDetailsGet.
     */
    public void getReferenceGenealogyDetails(int documentId) {
        ReferenceDocumentGenologyRequest generateVersionRequest = new ReferenceDocumentGenologyRequest();
        generateVersionRequest.setParentDocumentId(documentId);
        generateVersionRequest.setToken(Token);
        generateVersionRequest.setServerId(serverId);
        generateVersionRequest.setLoginName(Str_User);
        apiService.getAPI().getReferenceDocumentGenealogyCallPost(generateVersionRequest).enqueue(new Callback<DefaultGenealogy>() {
            @Override
            public void onResponse(Call<DefaultGenealogy> call, Response<DefaultGenealogy> response) {
                DefaultGenealogy defaultGenealogy = response.body();
                if (defaultGenealogy == null) {
                    getReferenceGenealogyDetailsGet(documentId);
                } else {
                    // Only the workflowView tag is tested; every other tag, including the
                    // correspondence ones and the empty tag, sends the result to the details tab.
                    if (callerScreen.equalsIgnoreCase("workflowView"))
                    {
                        workflowView.getDefaultGenealogyResponse(defaultGenealogy);
                    }
                    else{
                        documentDetailsViewTab2.getDefaultGenealogyResponse(defaultGenealogy);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultGenealogy> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    getReferenceGenealogyDetailsGet(documentId);
                }
            }
        });

    }

    public void getReferenceGenealogyDetailsGet(int documentId) {
        // The GET fallback sends only the document id, with no token, login name or server id.
        apiService.getAPI().getReferenceDocumentGenealogyCall(documentId).enqueue(new Callback<DefaultGenealogy>() {
            @Override
            public void onResponse(Call<DefaultGenealogy> call, Response<DefaultGenealogy> response) {
                DefaultGenealogy generateVersionResponse = response.body();
                if (generateVersionResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("workflowView"))
                    {
                        workflowView.getDefaultGenealogyResponseError("No Internet");
                    }
                    else{
                        documentDetailsViewTab2.getDefaultGenealogyResponseError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("workflowView"))
                    {
                        workflowView.getDefaultGenealogyResponse(generateVersionResponse);
                    }
                    else{
                        documentDetailsViewTab2.getDefaultGenealogyResponse(generateVersionResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultGenealogy> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("workflowView"))
                    {
                        workflowView.getDefaultGenealogyResponseError("No Internet");
                    }
                    else{
                        documentDetailsViewTab2.getDefaultGenealogyResponseError("No Internet");
                    }
                }
            }
        });

    }


    /**
     * Requests specter details for one document revision and version, packed as a one-element
     * operation list like getCommentDetailsPre, and reports only to the details tab.
     */
    public void getSpecterDetailsPre(int documentId,int revisionNo,int versionNo)
    {
        GetSpecterDetailsRequest getCommentsDetailsRequest = new GetSpecterDetailsRequest();
        List<DocumentOperationParameters> documentOperationParameters = new ArrayList<>();
        DocumentOperationParameters documentOperationParameters1 = new DocumentOperationParameters();
        documentOperationParameters1.setDocumentId(documentId);
        documentOperationParameters1.setRevisionNo(revisionNo);
        documentOperationParameters1.setVersionNo(versionNo);
        documentOperationParameters.add(documentOperationParameters1);
        getCommentsDetailsRequest.setDocumentOperationParameters(documentOperationParameters);
        getCommentsDetailsRequest.setToken(Token);
        getCommentsDetailsRequest.setLoginName(Str_User);
        getCommentsDetailsRequest.setServerId(serverId);
        apiService.getAPI().getSpecterDetailsResponseCall(getCommentsDetailsRequest).enqueue(new Callback<GetSpecterDetailsResponse>() {
            @Override
            public void onResponse(Call<GetSpecterDetailsResponse> call, Response<GetSpecterDetailsResponse> response) {
                GetSpecterDetailsResponse getSpecterDetailsResponse = response.body();
                if(getSpecterDetailsResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    documentDetailsViewTab2.displaySpecterDetailError("No Internet");
                }
                else {
                    documentDetailsViewTab2.displaySpecterResponsepre(getSpecterDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<GetSpecterDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)){
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    documentDetailsViewTab2.displaySpecterDetailError("No Internet");
                }
            }
        });
    }

    /**
     * Queries the Nucleus API for checklists triggered on an object, sending docID as OBJECT_ID
     * and docName as OBJECT_TYPE, with two filter conditions on item level and item type.
     */
    public void getTriggeredCheckLists(Integer docID, Integer versionNo, Integer docName, CheckListItemHolder.CheckListTreeItem model, TreeNode treeNode)
    {
        // The preference key is read from a string resource and defaults to false, so when nothing
        // is stored the property names below get the "CID." prefix.
        Boolean checkListMinApiVerion=sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.checklist_min_verison), false);
        DataRequest dataRequest=new DataRequest();
        List<NucleusObjectProperties> objectProperties=new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties1=new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("OBJECT_ID");
        nucleusObjectProperties1.setPROPERTY_VALUE(docID);
        objectProperties.add(nucleusObjectProperties1);

        NucleusObjectProperties nucleusObjectProperties2=new NucleusObjectProperties();
        nucleusObjectProperties2.setPROPERTY("OBJECT_TYPE");
        nucleusObjectProperties2.setPROPERTY_VALUE(docName);
        objectProperties.add(nucleusObjectProperties2);

        List<FilterCriteria> filterList=new ArrayList<>();

        FilterCriteria filterCriteria=new FilterCriteria();
        filterCriteria.setSL_NO(1);
        // The flag switches only the property names, for example "CID.ITEM_LEVEL" when false and
        // "ITEM_LEVEL" when true; operators and values stay the same.
        if (!checkListMinApiVerion){
            filterCriteria.setPROPERTY("CID.ITEM_LEVEL");
        }else {
            filterCriteria.setPROPERTY("ITEM_LEVEL");
        }
        filterCriteria.setCONDITION_START1("");
        filterCriteria.setOPERATOR(1);
        filterCriteria.setDATA_TYPE(0);
        filterCriteria.setPROPERTY_VALUE(0);
        filterList.add(filterCriteria);


         // Both conditions carry serial number 1; the second one is set apart by its operator 3
         // and by its start condition.
         FilterCriteria filterCriteria1=new FilterCriteria();
        filterCriteria1.setSL_NO(1);
        if (!checkListMinApiVerion){
            filterCriteria1.setPROPERTY("CID.ITEM_TYPE");
        }else{
            filterCriteria1.setPROPERTY( "ITEM_TYPE");
        }
        // "AND" joins this item type condition to the item level condition before it, which has an
        // empty start condition.
        filterCriteria1.setCONDITION_START1("AND");
        filterCriteria1.setOPERATOR(3);
        filterCriteria1.setDATA_TYPE(0);
        filterCriteria1.setPROPERTY_VALUE(0);
        filterList.add(filterCriteria1);


        dataRequest.setFilterCriteria(filterList);
        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);

        // The reply goes only to the details tab, so this method also needs the
        // DocumentDetailsViewTab2 constructor.
        apiService.getNucleusAPI().getTriggeredCheckListsDetails(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    documentDetailsViewTab2.getCheckedTriggeredListResponseError("No Internet");
                } else {
                    documentDetailsViewTab2.getCheckedTriggeredListResponse(dataResponse);
                }
            }
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // On a transport failure only the error toast is shown; no view method is called
                // from this branch.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                }
            }
        });
    }
}
