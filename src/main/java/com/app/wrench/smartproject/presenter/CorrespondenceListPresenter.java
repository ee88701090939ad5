/*
 * Sends correspondence and document requests to the server through Retrofit and hands each parsed
 * response, or an error text, back to the screen that built the presenter. Each constructor stores
 * one screen interface and a fixed screen name, then loads the shared service objects and the
 * login, token and server id from the "mypref" preferences, which most request methods copy into
 * their request bodies. Calls are enqueued, so results arrive later in callbacks. Most callbacks
 * pick their target screen by comparing screenName; one checks a field for null, one relies on the
 * caller's view string, and some always report to the correspondence list screen. In most methods
 * a null body or a failure shows a toast and sends "No Internet" to the screen, while an
 * IllegalStateException failure is dropped without any callback.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.ReplayToView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.Documents.CorrespondanceReplyGeneologyRequest;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DeleteDocument;
import com.app.wrench.smartproject.model.Documents.DeleteDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DeleteDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentListRequest;
import com.app.wrench.smartproject.model.Documents.DocumentListResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMail;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailRequest;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.FollowupOptionsRequest;
import com.app.wrench.smartproject.model.Documents.MailTrackingDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.PersonalSettings.TrackMailResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ChangeObjectReadStatusRequest;
import com.app.wrench.smartproject.model.Utilities.WorkspaceObjects;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueEditTab2View;
import com.app.wrench.smartproject.view.NcrEditTab2View;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.SnagEditTab2View;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter class serves thirteen screens, one per constructor. Only the screen field set by
 * the chosen constructor is non-null. The screenName checks in the callbacks keep each result on
 * the screen that matches, so a screen the instance was not built for is never called through its
 * null field. The exceptions are addCorrespondenceList and getDocumentTrackingDetails, which
 * always report to correspondenceListView. Those two may only be used on an instance built with a
 * CorrespondenceListView.
 */
public class CorrespondenceListPresenter extends CustomPresenter {
    /**
     * Each screen field stays null unless its own constructor assigned it. No method reassigns
     * these fields after construction, so the screen an instance talks to is fixed for its
     * lifetime.
     */
    CorrespondenceListView correspondenceListView;
    /**
     * Unlike the other screen fields, this one is tested for null rather than matched through
     * screenName. markReadAndUnRead is the only method that reaches it.
     */
    private WbsSelectLevelView wbsSelectLevelView;
    CorrespondanceView correspondanceView;
    CorrespondenceDetailsView correspondenceDetailsView;
    ReplayToView replayToView;
    /**
     * Set once per constructor and compared case-insensitively in every callback. Renaming one of
     * these strings means renaming each matching comparison as well, or that screen silently stops
     * receiving results.
     */
    String screenName;
    SearchView searchView;
    SnagEditTab2View snagEditView;
    IssueEditTab2View issueEditView;
    NcrEditTab2View ncrEditView;
    DocumentListView documentListView;
    SmartFolderTaskView smartFolderTaskView;
    OfflineDocumentListView offlineDocumentListView;
    HomePageView homePageView;
    /**
     * Every constructor follows the same two-step pattern: it stores one screen and its name, then
     * calls initializeValues. The credentials are therefore read once, at construction, and a
     * later login change is not seen by an existing instance.
     */
    public CorrespondenceListPresenter(CorrespondenceListView correspondenceListView) {
        this.correspondenceListView = correspondenceListView;
        screenName="Correspondence List";
        initializeValues();
    }

    /**
     * The name "wbsSelectLevelView" matches none of the strings tested in the callbacks. This
     * screen therefore hears back only from markReadAndUnRead, which checks the field directly.
     */
    public CorrespondenceListPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView;
        screenName="wbsSelectLevelView";
        initializeValues();
    }
    /**
     * This screen receives reply genealogy results and follow-up results. For follow-up, its
     * caller must pass the view string "Correspondence Page", because setFollowUp reaches this
     * screen only inside that branch.
     */
    public CorrespondenceListPresenter(CorrespondenceDetailsView correspondenceDetailsView)
    {
        this.correspondenceDetailsView=correspondenceDetailsView;
        screenName="Correspondence Details";
        initializeValues();
    }
    /**
     * Results that reach this screen: delete, track mail settings, and follow-up when the caller
     * passes "Correspondence Page" as the view.
     */
    public CorrespondenceListPresenter(CorrespondanceView correspondanceView) {

        this.correspondanceView = correspondanceView;
        screenName="Correspondence Page";
        initializeValues();
    }

    /**
     * Results that reach this screen: download, prevalidate download, per-document track mail, and
     * read status changes. Some of these use method names spelled differently from the other
     * screens.
     */
    public CorrespondenceListPresenter(SearchView searchView) {

        this.searchView = searchView;
        screenName="Search page";
        initializeValues();
    }

    /**
     * Only the download and prevalidate download callbacks test for this name, so no other method
     * reports to this screen.
     */
    public CorrespondenceListPresenter(ReplayToView replayToView) {
        this.replayToView = replayToView;
        screenName="replayToView";
        initializeValues();
    }

    /**
     * The snag, issue and NCR edit screens are handled alike. Each receives download, prevalidate
     * download, per-document track mail and read status results.
     */
    public CorrespondenceListPresenter(SnagEditTab2View snagEditView) {
        this.snagEditView=snagEditView;
        screenName="Snag Edit Page";
        initializeValues();
    }

    public CorrespondenceListPresenter(IssueEditTab2View issueEditView) {
        this.issueEditView=issueEditView;
        screenName="Issue Edit Page";
        initializeValues();
    }
    public CorrespondenceListPresenter(NcrEditTab2View ncrEditView) {
        this.ncrEditView=ncrEditView;
        screenName="Ncr Edit Page";
        initializeValues();
    }
    /**
     * Results that reach this screen: download, prevalidate download and read status changes.
     */
    public CorrespondenceListPresenter(DocumentListView  documentListView) {
        this.documentListView=documentListView;
        screenName="Document List Page";
        initializeValues();
    }
    /**
     * Only markReadAndUnRead reports to the task list screen.
     */
    public CorrespondenceListPresenter(SmartFolderTaskView  smartFolderTaskView) {
        this.smartFolderTaskView=smartFolderTaskView;
        screenName="Task List Page";
        initializeValues();
    }
    /**
     * Only download and prevalidate download report to this screen, even though the requests
     * themselves still go to the server.
     */
    public CorrespondenceListPresenter(OfflineDocumentListView offlineDocumentListView) {
        this.offlineDocumentListView = offlineDocumentListView;
        screenName="Offline Document List Page";
        initializeValues();
    }
    /**
     * Only download and prevalidate download report to the home screen.
     */
    public CorrespondenceListPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        screenName="Home Page";
        initializeValues();
    }
    /**
     * A new CommonService is created on every call. apiService is created only while the inherited
     * field is still null. If a preference is missing, the login and token stay null and the
     * server id becomes -1, and those values are sent unchanged in later requests.
     */
    private void initializeValues() {
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        // Mode 0 is Context.MODE_PRIVATE, and the name must match the store where the login, token
        // and server id are saved.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }
    /**
     * Requests one page of a correspondence folder and reports to correspondenceListView only.
     * getMode 0 sends the result to the first-load callbacks, and any other value sends it to the
     * load-more callbacks, so paging screens can append rather than replace. pageNumber and
     * pageSize are passed through without checks. The visible columns sent depend on
     * folderCriteriaId and on the user's saved column choice.
     */
    public void addCorrespondenceList(final String folderId, int folderCriteriaId, final int pageNumber, int pageSize, final int getMode, String folderType) {
        DocumentListRequest request=new DocumentListRequest();
        request.setFolderId(folderId);
        request.setGetCount(false);
        // The folder type and subtype are fixed values that do not depend on the folderType
        // argument. That argument is written into the filter criteria a few steps below.
        request.setFolderType(19);
        request.setFilterCriteria("");
        request.setFolderSubType(0);
        // The later setter wins, so the filter criteria sent is the folderType string, not the
        // empty string set just above.
        request.setFilterCriteria(folderType);
        request.setServerId(serverId);
        request.setFolderCriteria(folderCriteriaId);
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        List<VisibleColumnModel> _colVisibleObj = new ArrayList<>();
        // JSON list of VisibleColumnModel entries saved under "correspondenceVisibleColumns". It
        // is null when nothing was ever saved, and then the full default list for the criteria is
        // sent.
        String selectedCols = sharedpreferences.getString("correspondenceVisibleColumns", null);
        String visibleColumnsStr="";
        // Criteria 1 sends fifteen defaults, including read, follow-up, receipt date and
        // confidential columns, but no MAIL_CC. Criteria 2 adds MAIL_CC and IS_CONFIDENTIAL. Any
        // other value sends the eleven columns common to the list, with MAIL_CC but without
        // IS_CONFIDENTIAL.
        if (folderCriteriaId == 1) {
            visibleColumnsStr="ITEM_ID,ITEM_NO,MAIL_FROM,MAIL_SUBJECT,MAIL_TO,SHORT_MESSAGE,ORDER_ID,READ_REPLY_STATUS,FOLLOWUP_STATUS,TRACK_MAIL,CORR_RECEIPT_DATE,GENO_KEY,LETTER_DATE,IS_CONFIDENTIAL,READ_STATUS";
        } else if (folderCriteriaId == 2) {
            visibleColumnsStr="ITEM_ID,ITEM_NO,MAIL_FROM,MAIL_SUBJECT,MAIL_TO,MAIL_CC,SHORT_MESSAGE,ORDER_ID,TRACK_MAIL,LETTER_DATE,IS_CONFIDENTIAL,GENO_KEY";
        } else {
            visibleColumnsStr="ITEM_ID,ITEM_NO,MAIL_FROM,MAIL_SUBJECT,MAIL_TO,MAIL_CC,SHORT_MESSAGE,ORDER_ID,TRACK_MAIL,LETTER_DATE,GENO_KEY";
        }

        // Keep only the default columns that the user has chosen to be visible
        String visibleCols = "";
        // Example: criteria 2, and the saved JSON holds FIELD_NAME "mail_cc" and "ITEM_NO". The
        // match ignores case, so visibleCols becomes "ITEM_NO,MAIL_CC". A saved field absent from
        // the defaults, such as READ_STATUS under criteria 2, is dropped. An entry with a null
        // FIELD_NAME is skipped.
        if (selectedCols != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<VisibleColumnModel>>() {
            }.getType();
            _colVisibleObj = gson.fromJson(selectedCols, listType);
            String[] array = visibleColumnsStr.split(",");
            // The outer loop runs over the defaults, so the result keeps the default order and
            // spelling, not the saved order. If the saved list names the same field twice, that
            // column is appended twice.
            for (int i = 0; i < array.length; i++) {
                for (VisibleColumnModel modelData : _colVisibleObj) {
                    if (modelData.getFIELD_NAME() != null && (modelData.getFIELD_NAME().equalsIgnoreCase(array[i]))) {
                        if (visibleCols.equalsIgnoreCase("")) {
                            visibleCols = array[i];
                        } else {
                            visibleCols = visibleCols + "," + array[i];
                        }
                    }
                }
            }
        }
        // When no saved field matched, or nothing was saved, the whole default list is sent so the
        // request never carries an empty column list.
        if(visibleCols.equalsIgnoreCase("")) {
            request.setVisibleColumns(visibleColumnsStr);
        }else{
            request.setVisibleColumns(visibleCols);
        }
        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setPageNum(pageNumber);
        request.setPageSize(pageSize);
        // The call is asynchronous, so the method returns at once. The page arrives later in one
        // of the callbacks below, and getMode and the other final parameters are captured for use
        // there.
        apiService.getAPI().getSmartFolderCorrespondenceDetailsResponseCall(request).enqueue(new Callback<DocumentListResponse>() {
            @Override
            public void onResponse(Call<DocumentListResponse> call, Response<DocumentListResponse> response) {
                DocumentListResponse documentListModel = response.body();
                // Retrofit leaves the body null for a non-2xx status, and also when the server
                // sends an empty body. The toast shows the HTTP status message, while the screen
                // always receives the fixed text "No Internet".
                if (documentListModel == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (getMode == 0) {
                        correspondenceListView.correspondenceListViewError( "No Internet");
                    } else {
                        correspondenceListView.correspondenceListViewViewLoadError(  "No Internet");
                    }
                } else {
                    if (getMode == 0) {
                        correspondenceListView.correspondenceListView(documentListModel);
                    } else {
                        correspondenceListView.correspondenceListViewLoad(documentListModel);
                    }
                }
            }

            @Override
            public void onFailure(Call<DocumentListResponse> call, Throwable t) {
                // A failure of type IllegalStateException produces no toast, no stack trace and no
                // view callback. The screen then receives no answer for that page. Every other
                // failure is reported the same way as a null body.
                if ( !( t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    {
                        if (getMode == 0) {
                            correspondenceListView.correspondenceListViewError("No Internet");
                        } else {
                            correspondenceListView.correspondenceListViewViewLoadError("No Internet");
                        }
                    }
                }
            }
        });

    }

    /**
     * Deletes the given documents in a single request. One DeleteDocument entry is built per item,
     * in list order. An empty list still sends a request, with no entries. Results reach only the
     * correspondence list and correspondence page screens; any other screen sees just the toast on
     * error.
     */
    public void deleteDocumentsPre(List<SmartFolderDocDetails> documentsModel) {
        DeleteDocumentRequest deleteDocumentRequest=new DeleteDocumentRequest();
        List<DeleteDocument> _deleteDocument=new ArrayList<>();
        for (int i = 0; i < documentsModel.size(); i++) {
            DeleteDocument deleteDocument=new DeleteDocument();
            deleteDocument.setDocId(documentsModel.get(i).getDocId());
            // Process ids are 1-based positions in the list. Example: three selected documents get
            // ids 1, 2 and 3, which lets a per-entry reply be matched back to its item.
            deleteDocument.setProcessId(i+1);
            // The same revision value, -1, is sent for every entry. The same value appears in the
            // download, prevalidate and tracking requests below.
            deleteDocument.setRevisionnumber(-1);
            _deleteDocument.add(deleteDocument);
        }
        deleteDocumentRequest.setDeleteDocument(_deleteDocument);
        deleteDocumentRequest.setServerId(serverId);
        deleteDocumentRequest.setLoginName(Str_User);
        deleteDocumentRequest.setToken(Token);
        apiService.getAPI().getDeleteDocumentResponseCall(deleteDocumentRequest).enqueue(new Callback<DeleteDocumentResponse>() {
            @Override
            public void onResponse(Call<DeleteDocumentResponse> call, Response<DeleteDocumentResponse> response) {
                DeleteDocumentResponse deleteDocumentModel = response.body();
                if (deleteDocumentModel == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Two independent ifs, not else-if. The constructors give only one name per
                    // instance, so at most one of them fires.
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getDeleteDocumentResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Page")){
                        correspondanceView.getDeleteDocumentError("No Internet");
                    }
                    } else {
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getDeleteDocumentResponse(deleteDocumentModel);
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Page")){
                        correspondanceView.getDeleteDocumentResponse(deleteDocumentModel);
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteDocumentResponse> call, Throwable t) {
                // Same routing as the null-body case above, with a generic error toast instead of
                // the HTTP message.
                if (! (t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getDeleteDocumentResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Page")){
                        correspondanceView.getDeleteDocumentError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * Requests a single document for download. The request holds one DocumentOperationParameters
     * entry, with revision and version set to -1. The result is routed by screenName to nine
     * screens: reply, correspondence list, search, snag, issue, NCR, document list, offline
     * document list and home. The correspondence page, correspondence details and task list
     * screens receive nothing.
     */
    public void downloadDocumentPre(int documentId) {
        DownloadDocumentRequest downloadDocumentRequest=new DownloadDocumentRequest();
        List<DocumentOperationParameters> _documentOperationObject=new ArrayList<>();
        DocumentOperationParameters documentOperationParameters=new DocumentOperationParameters();
        documentOperationParameters.setDocumentId(documentId);
        documentOperationParameters.setRevisionNo(-1);
        documentOperationParameters.setVersionNo(-1);
        _documentOperationObject.add(documentOperationParameters);
        downloadDocumentRequest.setDocumentOperationParameters(_documentOperationObject);
        // With the one entry added just above, the list size is 1, so this flag is set to 1 on
        // every call.
        if (_documentOperationObject.size()==1){
            downloadDocumentRequest.setRemoveSpecialCharacterForMobile(1);
        }
        downloadDocumentRequest.setServerId(serverId);
        downloadDocumentRequest.setLoginName(Str_User);
        downloadDocumentRequest.setToken(Token);
        apiService.getAPI().getDownloadDocumentResponseCall(downloadDocumentRequest).enqueue(new Callback<DownloadDocumentResponse>() {
            @Override
            public void onResponse(Call<DownloadDocumentResponse> call, Response<DownloadDocumentResponse> response) {
                DownloadDocumentResponse downloadDocumentModel = response.body();
                // Each screen has its own error method name: reply and correspondence list use
                // getDownloadFileError, and the others use getDownloadDocumentResponseError. The
                // success side mirrors this.
                if (downloadDocumentModel == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("replayToView")) {
                        replayToView.getDownloadFileError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getDownloadFileError(  "No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Offline Document List Page")) {
                        offlineDocumentListView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Home Page")) {
                        homePageView.getDownloadDocumentResponseError("No Internet");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("replayToView")) {
                        replayToView.getDownloadFileResponse(downloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getDownloadFileResponse(downloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getDownloadDocumentResponse(downloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getDownloadDocumentResponse(downloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getDownloadDocumentResponse(downloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getDownloadDocumentResponse(downloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getDownloadDocumentResponse(downloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Offline Document List Page")) {
                        offlineDocumentListView.getDownloadDocumentResponse(downloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Home Page")) {
                        homePageView.getDownloadDocumentResponse(downloadDocumentModel);
                    }

                }
            }

            @Override
            public void onFailure(Call<DownloadDocumentResponse> call, Throwable t) {
                // Failures other than IllegalStateException reach the same nine screens with "No
                // Internet". An IllegalStateException is dropped without a toast.
                if (!( t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("replayToView")) {
                        replayToView.getDownloadFileError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getDownloadFileError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Offline Document List Page")) {
                        offlineDocumentListView.getDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Home Page")) {
                        homePageView.getDownloadDocumentResponseError("No Internet");
                    }
                }
            }
        });
    }


    /**
     * Fetches mail tracking details for one correspondence document and reports only to
     * correspondenceListView. It must therefore be called on an instance built with that screen,
     * whatever its screenName.
     */
    public void getDocumentTrackingDetails(int documentId) {
        ObjectPropertyRequest request=new ObjectPropertyRequest();
        request.setObjectId(documentId);
        request.setObjectRevisionNumber(-1);
        // The object type comes from the CORRESPONDENCE enumerator, and revision and version are
        // both -1. This request therefore carries only the object id, the type and the
        // credentials.
        request.setObjectType(EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType());
        request.setObjectVersionNumber(-1);
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        apiService.getAPI().getMailTrackingResponseCall(request).enqueue(new Callback<MailTrackingDetailsResponse>() {
            @Override
            public void onResponse(Call<MailTrackingDetailsResponse> call, Response<MailTrackingDetailsResponse> response) {
                MailTrackingDetailsResponse mailTrackingDetailsResponseModel = response.body();
                // A null body shows the HTTP message in a toast and passes "No Internet" to the
                // list screen. A body is passed on unchanged.
                if (mailTrackingDetailsResponseModel == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    correspondenceListView.getMailTrackingDetailsResponseError(  "No Internet");
                } else {
                    correspondenceListView.getMailTrackingDetailsResponse(mailTrackingDetailsResponseModel);
                }
            }

            @Override
            public void onFailure(Call<MailTrackingDetailsResponse> call, Throwable t) {
                if (!( t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondenceListView.getMailTrackingDetailsResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches track mail settings for several documents in one request. One DocumentTrackMail
     * entry is built per id, keeping order and duplicates. Results go to the correspondence list,
     * search, snag, issue or NCR screen, matched by screenName. An empty id list still sends a
     * request.
     */
    public void getDocumentTrackmailSettingsDetails(List<Integer> selDocumentsModel) {
        DocumentTrackMailRequest documentRequestModel=new DocumentTrackMailRequest();
        List<DocumentTrackMail> _mailTack=new ArrayList<>();
        for (int i=0; i<selDocumentsModel.size(); i++){
            DocumentTrackMail documentTrackMail=new DocumentTrackMail();
            documentTrackMail.setDocumentId(selDocumentsModel.get(i));
            _mailTack.add(documentTrackMail);
        }
        documentRequestModel.setToken(Token);
        documentRequestModel.setServerId(serverId);
        documentRequestModel.setLoginName(Str_User);
        documentRequestModel.setDocumentTrackMail(_mailTack);
        apiService.getAPI().getDocumentTrackMailCall(documentRequestModel).enqueue(new Callback<DocumentTrackMailResponse>() {
            @Override
            public void onResponse(Call<DocumentTrackMailResponse> call, Response<DocumentTrackMailResponse> response) {

                DocumentTrackMailResponse documentTrackMailModel = response.body();
                // The correspondence list uses getTrackMailDocumentresponseError, with a
                // lower-case "r", while the other four screens use
                // getTrackMailDocumentResponseError. Both names must stay in step with their
                // interfaces.
                if (documentTrackMailModel == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getTrackMailDocumentresponseError(  "No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getTrackMailDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getTrackMailDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getTrackMailDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getTrackMailDocumentResponseError("No Internet");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getTrackMailDocumentResponse(documentTrackMailModel);
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getTrackMailDocumentResponse(documentTrackMailModel);
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getTrackMailDocumentResponse(documentTrackMailModel);
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getTrackMailDocumentResponse(documentTrackMailModel);
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getTrackMailDocumentResponse(documentTrackMailModel);
                    }
                }
            }

            @Override
            public void onFailure(Call<DocumentTrackMailResponse> call, Throwable t) {
                // Failure routing matches the null-body routing above. Screens other than these
                // five get only the toast.
                if (!( t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getTrackMailDocumentresponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getTrackMailDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getTrackMailDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getTrackMailDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getTrackMailDocumentResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Loads the reply genealogy of a correspondence by POST first. If the body is null, or the
     * call fails with anything other than IllegalStateException, it repeats the lookup through the
     * GET variant with the same id. In that case only the GET call reports an error, so no error
     * toast appears for the POST step. documentId is final so the anonymous callback can use it.
     */
    public void getReplayCorrespondenceGenealogy(final int documentId) {
        CorrespondanceReplyGeneologyRequest generalogyModel=new CorrespondanceReplyGeneologyRequest();
        generalogyModel.setParentCorrespondenceDocumentId(documentId);
        generalogyModel.setToken(Token);
        generalogyModel.setServerId(serverId);
        generalogyModel.setLoginName(Str_User);
        apiService.getAPI().getCorrespondenceReplyGenealogyCallPost(generalogyModel).enqueue(new Callback<DefaultGenealogy>() {
            @Override
            public void onResponse(Call<DefaultGenealogy> call, Response<DefaultGenealogy> response) {

                DefaultGenealogy defaultGenealogy = response.body();

                // No toast or error callback here. The GET request below decides whether the
                // screen sees the genealogy or "No Internet".
                if (defaultGenealogy == null) {
                    // Fall back to the GET variant of the request
                    getReplayCorrespondenceGenealogyGet(documentId);
                 } else {
                    // Only the correspondence list and correspondence details screens receive the
                    // genealogy. Instances built for any other screen drop the result.
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getCorrespondenceReplyGenealogy(defaultGenealogy);
                    }
                    if (screenName.equalsIgnoreCase("Correspondence Details")) {
                        correspondenceDetailsView.getReplyGenealogyResponse(defaultGenealogy);
                    }

                }
            }

            @Override
            public void onFailure(Call<DefaultGenealogy> call, Throwable t) {
                // An IllegalStateException skips the fallback as well, so in that case neither
                // request reports anything.
                if (!( t instanceof IllegalStateException)) {
                    getReplayCorrespondenceGenealogyGet(documentId);
                }
            }
        });
    }
    /**
     * GET form of the genealogy lookup. It passes only the document id to the API call, with no
     * login, token or server id. It can be called directly, and it is also the fallback of the
     * POST form above. Its results go to the same two screens.
     */
    public void getReplayCorrespondenceGenealogyGet(int documentId) {

        apiService.getAPI().getCorrespondenceReplyGenealogyCall(documentId).enqueue(new Callback<DefaultGenealogy>() {
            @Override
            public void onResponse(Call<DefaultGenealogy> call, Response<DefaultGenealogy> response) {

                DefaultGenealogy defaultGenealogy = response.body();
                // Unlike the POST step, this one is final. A null body shows the HTTP message in a
                // toast and passes "No Internet" to the list or details screen.
                if (defaultGenealogy == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getCorrespondenceReplyGenealogyError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Correspondence Details")) {
                        correspondenceDetailsView.getReplyGenealogyResponseError("No Internet");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getCorrespondenceReplyGenealogy(defaultGenealogy);
                    }
                    if (screenName.equalsIgnoreCase("Correspondence Details")) {
                        correspondenceDetailsView.getReplyGenealogyResponse(defaultGenealogy);
                    }

                }
            }

            @Override
            public void onFailure(Call<DefaultGenealogy> call, Throwable t) {
                if (!( t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getCorrespondenceReplyGenealogyError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Correspondence Details")) {
                        correspondenceDetailsView.getReplyGenealogyResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Fetches the user's track mail settings. It sends a POST with the credentials when the saved
     * "requestMethod" is "POST" in any letter case. Any other value, including a missing key that
     * yields the "" default, sends a GET with only the login name. Both branches route results
     * identically, to the correspondence list or correspondence page screen.
     */
    public void getTrackMailSettings() {
        if (sharedpreferences.getString("requestMethod", "") != null) {
            // The comparison ignores case, so "post" and "Post" also select the POST branch.
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {
                BaseRequest BaseRequestModel = new BaseRequest();
                BaseRequestModel.setToken(Token);
                BaseRequestModel.setLoginName(Str_User);
                BaseRequestModel.setServerId(serverId);
                apiService.getAPI().getTrackMailCall(BaseRequestModel).enqueue(new Callback<TrackMailResponse>() {
                    @Override
                    public void onResponse(Call<TrackMailResponse> call, Response<TrackMailResponse> response) {
                        TrackMailResponse mailTrackingDetailsResponse = response.body();

                        if (mailTrackingDetailsResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            // The correspondence list and correspondence page screens share the
                            // method names getTrackMailResponse and getTrackMailResponseError,
                            // which keeps the two branches parallel.
                            if (screenName.equalsIgnoreCase("Correspondence List")) {
                                correspondenceListView.getTrackMailResponseError(  "No Internet");
                            }
                            if (screenName.equalsIgnoreCase("Correspondence Page")) {
                                correspondanceView.getTrackMailResponseError("No Internet");
                            }
                        } else {
                            if (screenName.equalsIgnoreCase("Correspondence List")) {
                                correspondenceListView.getTrackMailResponse(mailTrackingDetailsResponse);
                            }
                            if (screenName.equalsIgnoreCase("Correspondence Page")) {
                                correspondanceView.getTrackMailResponse(mailTrackingDetailsResponse);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<TrackMailResponse> call, Throwable t) {
                        if ( !( t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            if (screenName.equalsIgnoreCase("Correspondence List")) {
                                correspondenceListView.getTrackMailResponseError("No Internet");
                            }
                            if (screenName.equalsIgnoreCase("Correspondence Page")) {
                                correspondanceView.getTrackMailResponseError("No Internet");
                            }
                        }
                    }
                });
            } else {
                // The GET request passes only Str_User. The token and server id read at
                // construction are not sent on this path.
                apiService.getAPI().getTrackMailCallGet(Str_User).enqueue(new Callback<TrackMailResponse>() {
                    @Override
                    public void onResponse(Call<TrackMailResponse> call, Response<TrackMailResponse> response) {
                        TrackMailResponse mailTrackingDetailsResponse = response.body();

                        if (mailTrackingDetailsResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (screenName.equalsIgnoreCase("Correspondence List")) {
                                correspondenceListView.getTrackMailResponseError("No Internet");
                            }
                            if (screenName.equalsIgnoreCase("Correspondence Page")) {
                                correspondanceView.getTrackMailResponseError("No Internet");
                            }
                        }
                        else {
                            if (screenName.equalsIgnoreCase("Correspondence List")) {
                                correspondenceListView.getTrackMailResponse(mailTrackingDetailsResponse);
                            }
                            if (screenName.equalsIgnoreCase("Correspondence Page")) {
                                correspondanceView.getTrackMailResponse(mailTrackingDetailsResponse);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<TrackMailResponse> call, Throwable t) {
                        // Same handling as the POST branch: IllegalStateException is dropped, and
                        // other failures toast and report "No Internet".
                        if (!( t instanceof IllegalStateException)) {

                            commonService.showErrorToast(MyApplication.getAppContext());
                            if (screenName.equalsIgnoreCase("Correspondence List")) {
                                correspondenceListView.getTrackMailResponseError("No Internet");
                            }
                            if (screenName.equalsIgnoreCase("Correspondence Page")) {
                                correspondanceView.getTrackMailResponseError("No Internet");
                            }
                        }
                    }
                });
            }

        }
    }


    /**
     * Changes the read status of the selected documents in one request. The status sent is derived
     * from correspondenceReadStatus. Each document contributes its id and its routing, routing sub
     * id and run id. The result is routed to seven screens by screenName, and also to the WBS
     * screen whenever that field is set.
     */
    public void markReadAndUnRead(List<SmartFolderDocDetails> documentsModel, Integer folderid, int objectType, int correspondenceReadStatus, Integer folderCriteriaId) {
        ChangeObjectReadStatusRequest rootModel=new ChangeObjectReadStatusRequest();
        rootModel.setFolderId(folderid);
        rootModel.setObjectType(objectType);
        // Each test reads the parameter, not the request, so the flip from Read to UnRead is not
        // undone by the next test. Example: an item currently marked Read sends UnRead, and an
        // UnRead item sends Read. ReadAcknowledged is sent back unchanged. Any other value leaves
        // the read status unset on the request.
        if (correspondenceReadStatus ==EnumeratorValues.CorrespondenceReadStatus.Read.getCorrespondenceReadStatus()) {
            rootModel.setReadStatus(EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus());
        }
        if (correspondenceReadStatus == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {
            rootModel.setReadStatus(EnumeratorValues.CorrespondenceReadStatus.Read.getCorrespondenceReadStatus());
        }
        if (correspondenceReadStatus ==EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus()) {
            rootModel.setReadStatus(EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus());
        }
        // The folder id and folder criteria id are boxed Integers and are passed as given,
        // including null.
        rootModel.setFolderCriteriaId(folderCriteriaId);
        List<WorkspaceObjects> selectedObjects=new ArrayList<>();
        // One WorkspaceObjects entry is built per selected document, in list order, copying its
        // routing identifiers along with the document id. An empty list sends a request with no
        // objects.
        for (int i=0; i<documentsModel.size(); i++) {
            WorkspaceObjects workspaceObjects=new WorkspaceObjects();
            workspaceObjects.setObjectId(documentsModel.get(i).getDocId());
            workspaceObjects.setRoutingId(documentsModel.get(i).getRoutingId());
            workspaceObjects.setRoutingSubId(documentsModel.get(i).getRoutingSubId());
            workspaceObjects.setRunId(documentsModel.get(i).getRunId());
            selectedObjects.add(workspaceObjects);
        }
        rootModel.setSelectedObjects(selectedObjects);
        rootModel.setLoginName(Str_User);
        rootModel.setToken(Token);
        rootModel.setServerId(serverId);

        apiService.getAPI().getChangeObjectReadStatusResponseCall(rootModel).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse changeObjectReadStatusResponseModel = response.body();
                if (changeObjectReadStatusResponseModel == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Task List Page")) {
                        smartFolderTaskView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    // The WBS screen is matched by a null check because its screen name appears in
                    // no comparison. An instance built for any other screen has this field null,
                    // so this branch fires only for the WBS constructor.
                    if (wbsSelectLevelView!=null) {
                        wbsSelectLevelView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getChangeObjectReadStatusResponse(changeObjectReadStatusResponseModel);
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getChangeObjectReadStatusResponse(changeObjectReadStatusResponseModel);
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getChangeObjectReadStatusResponse(changeObjectReadStatusResponseModel);
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getChangeObjectReadStatusResponse(changeObjectReadStatusResponseModel);
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getChangeObjectReadStatusResponse(changeObjectReadStatusResponseModel);
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getChangeObjectReadStatusResponse(changeObjectReadStatusResponseModel);
                    }
                    if (screenName.equalsIgnoreCase("Task List Page")) {
                        smartFolderTaskView.getChangeObjectReadStatusResponse(changeObjectReadStatusResponseModel);
                    }
                    if (wbsSelectLevelView!=null) {
                        wbsSelectLevelView.getChangeObjectReadStatusResponse(changeObjectReadStatusResponseModel);
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On a non-IllegalStateException failure, the same eight screens receive "No
                // Internet". An IllegalStateException leaves every screen without a reply.
                if (!( t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Task List Page")) {
                        smartFolderTaskView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                    if (wbsSelectLevelView!=null) {
                        wbsSelectLevelView.getChangeObjectReadStatusResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Asks the server to prevalidate a download of one document before it is fetched. It builds
     * the same single-entry parameter list as downloadDocumentPre, but without the
     * special-character flag. Results go to the same nine screens as the download.
     */
    public void prevalidateDownloadDocumentpre(int documentId) {
        PrevalidateDownloadDocumentRequest prevalidateDownloadDocumentRequest = new PrevalidateDownloadDocumentRequest();
        List<DocumentOperationParameters> _documentOperationObject = new ArrayList<>();
        DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
        documentOperationParameters.setDocumentId(documentId);
        documentOperationParameters.setRevisionNo(-1);
        documentOperationParameters.setVersionNo(-1);
        _documentOperationObject.add(documentOperationParameters);
        prevalidateDownloadDocumentRequest.setDocumentOperationParameters(_documentOperationObject);
        prevalidateDownloadDocumentRequest.setServerId(serverId);
        prevalidateDownloadDocumentRequest.setLoginName(Str_User);
        prevalidateDownloadDocumentRequest.setToken(Token);
        apiService.getAPI().getPrevalidateDownloadDocumentResponseCall(prevalidateDownloadDocumentRequest).enqueue(new Callback<PrevalidateDownloadDocumentResponse>() {
            @Override
            public void onResponse(Call<PrevalidateDownloadDocumentResponse> call, Response<PrevalidateDownloadDocumentResponse> response) {
                PrevalidateDownloadDocumentResponse preValidateDownloadDocumentModel = response.body();
                // The search screen uses the method names
                // getpreValidateDownloaDocumentResponseError and
                // getpreValidateDownloadDocumentResponse, and the document list, offline and home
                // screens use a "PreValidate" spelling. Each call must match its interface
                // exactly.
                if (preValidateDownloadDocumentModel == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("replayToView")) {
                        replayToView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }

                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getPrevalidateDownloadDocumentResponseError("No Internet");
                     }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getpreValidateDownloaDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getPreValidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Offline Document List Page")) {
                        offlineDocumentListView.getPreValidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Home Page")) {
                        homePageView.getPreValidateDownloadDocumentResponseError("No Internet");
                    }

                } else {
                    if (screenName.equalsIgnoreCase("replayToView")) {
                        replayToView.getPrevalidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }

                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getPrevalidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getpreValidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getPrevalidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getPrevalidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getPrevalidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getPreValidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Offline Document List Page")) {
                        offlineDocumentListView.getPreValidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }
                    if (screenName.equalsIgnoreCase("Home Page")) {
                        homePageView.getPreValidateDownloadDocumentResponse(preValidateDownloadDocumentModel);
                    }

                }
            }

            @Override
            public void onFailure(Call<PrevalidateDownloadDocumentResponse> call, Throwable t) {
                // Failure routing matches the null-body routing above. An IllegalStateException is
                // dropped without a toast.
                if (!( t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("replayToView")) {
                        replayToView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Search page")) {
                        searchView.getpreValidateDownloaDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Snag Edit Page")) {
                        snagEditView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Issue Edit Page")) {
                        issueEditView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Ncr Edit Page")) {
                        ncrEditView.getPrevalidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document List Page")) {
                        documentListView.getPreValidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Offline Document List Page")) {
                        offlineDocumentListView.getPreValidateDownloadDocumentResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Home Page")) {
                        homePageView.getPreValidateDownloadDocumentResponseError("No Internet");
                    }
                }
            }
        });
    }
    /**
     * Sets, clears or completes the follow-up on the given correspondence documents.
     * followUpOption selects the fixed follow-up id and status. The view string, together with
     * screenName, picks the recipient flag and the screen that receives the result. view must not
     * be null, because the callback always calls equalsIgnoreCase on it.
     */
    public void setFollowUp(int calendarId, final List<SmartFolderDocDetails> documents, int followUpOption, final String view, String followupDate, String comments) {
        List<Integer> correspondenceDocIds=new ArrayList<>();
        // Only the document ids are sent, in list order. An empty list still sends a request.
        for (int i=0; i<documents.size(); i++){
            correspondenceDocIds.add(documents.get(i).getDocId());
        }
        FollowupOptionsRequest followupOptionsRootModel=new FollowupOptionsRequest();
        followupOptionsRootModel.setCalendarId(calendarId);
        followupOptionsRootModel.setCorrespondenceDocId(correspondenceDocIds);
        // Completed sends follow-up id 6 and status 2, with no recipient flag, comments or due
        // date.
        if (followUpOption==EnumeratorValues.CorrespondenceFollowUp.Completed.getCorrespondenceFollowUp()){
            followupOptionsRootModel.setFolloupId(6);
            followupOptionsRootModel.setFollowUpStatus(2);
        }
        // None sends follow-up id 8 and status 0. The recipient flag depends on where the call
        // came from: from the list it is RecipientFlagged. From "Correspondence Page" it is
        // SenderFlagged on the page screen and RecipientFlagged on the details screen.
        if (followUpOption==EnumeratorValues.CorrespondenceFollowUp.None.getCorrespondenceFollowUp()){
            followupOptionsRootModel.setFolloupId(8);
            followupOptionsRootModel.setFollowUpStatus(0);
            if (view.equalsIgnoreCase("Correspondence List")){
                followupOptionsRootModel.setIsRecipient(EnumeratorValues.CorrespondenceFollowUp.RecipientFlagged.getCorrespondenceFollowUp());
            }
            if (view.equalsIgnoreCase("Correspondence Page")){
                if (screenName.equalsIgnoreCase("Correspondence Page")){
                    followupOptionsRootModel.setIsRecipient(EnumeratorValues.CorrespondenceFollowUp.SenderFlagged.getCorrespondenceFollowUp());
                    }
                if (screenName.equalsIgnoreCase("Correspondence Details")){
                    followupOptionsRootModel.setIsRecipient(EnumeratorValues.CorrespondenceFollowUp.RecipientFlagged.getCorrespondenceFollowUp());
                    }
            }
        }
        // Either flag option sends follow-up id 9 with the comments and due date as given.
        // Example: view "Correspondence List" with RecipientFlagged sends isRecipient
        // SenderFlagged and status 1, while view "Correspondence Page" sends RecipientFlagged and
        // status 1. Any other view string leaves both the flag and the status unset.
        if (followUpOption==EnumeratorValues.CorrespondenceFollowUp.SenderFlagged.getCorrespondenceFollowUp() || followUpOption==EnumeratorValues.CorrespondenceFollowUp.RecipientFlagged.getCorrespondenceFollowUp()){
            followupOptionsRootModel.setFolloupId(9);
            followupOptionsRootModel.setFollowUpComments(comments);
            followupOptionsRootModel.setDueDate(followupDate);
            if (view.equalsIgnoreCase("Correspondence Page")){
                followupOptionsRootModel.setIsRecipient(EnumeratorValues.CorrespondenceFollowUp.RecipientFlagged.getCorrespondenceFollowUp());
                followupOptionsRootModel.setFollowUpStatus(1);
                }
            if (view.equalsIgnoreCase("Correspondence List")){
                followupOptionsRootModel.setIsRecipient(EnumeratorValues.CorrespondenceFollowUp.SenderFlagged.getCorrespondenceFollowUp());
                followupOptionsRootModel.setFollowUpStatus(1);
                }
        }

        // An option that matches none of the four cases still sends the calendar id, the document
        // ids and the credentials, with no follow-up id or status.
        followupOptionsRootModel.setLoginName(Str_User);
        followupOptionsRootModel.setServerId(serverId);
        followupOptionsRootModel.setToken(Token);
        apiService.getAPI().getFollowUpDatesResponseCall(followupOptionsRootModel).enqueue(new Callback<FollowupOptions>() {
            @Override
            public void onResponse(Call<FollowupOptions> call, Response<FollowupOptions> response) {
                FollowupOptions followupOptionsResponseModel = response.body();
                if (followupOptionsResponseModel == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The caller's view string, not screenName, picks the list screen. Under
                    // "Correspondence Page", screenName then chooses between the page and details
                    // screens, so a details-screen caller must pass "Correspondence Page".
                    if (view.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getUpdateFollowUpResponseError(  "No Internet");
                    }
                    if (view.equalsIgnoreCase("Correspondence Page")){
                        if (screenName.equalsIgnoreCase("Correspondence Page")){
                            correspondanceView.getFollowUpOptionsError("No Internet");
                            }
                        if (screenName.equalsIgnoreCase("Correspondence Details")){
                            correspondenceDetailsView.getFollowUpOptionsReponseError("String error");
                            }
                    }
                } else {
                    if (view.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getUpdateFollowUpResponse(followupOptionsResponseModel);
                    }
                    if (view.equalsIgnoreCase("Correspondence Page")){
                        if (screenName.equalsIgnoreCase("Correspondence Page")){
                            correspondanceView.getFollowUpOptions(followupOptionsResponseModel);
                        }
                        if (screenName.equalsIgnoreCase("Correspondence Details")){
                            correspondenceDetailsView.getFollowUpOptionsReponse(followupOptionsResponseModel);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowupOptions> call, Throwable t) {
                // Same routing as the null-body case. The details screen receives the same error
                // text in both cases.
                if (!( t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (view.equalsIgnoreCase("Correspondence List")) {
                        correspondenceListView.getUpdateFollowUpResponseError("No Internet");
                    }
                    if (view.equalsIgnoreCase("Correspondence Page")){
                        if (screenName.equalsIgnoreCase("Correspondence Page")){
                            correspondanceView.getFollowUpOptionsError("No Internet");
                        }
                        if (screenName.equalsIgnoreCase("Correspondence Details")){
                            correspondenceDetailsView.getFollowUpOptionsReponseError("String error");
                        }
                    }
                }
            }
        });
    }
}
