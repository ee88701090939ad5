/*
 * Builds request objects for approval statuses, internal approval statuses, origin types,
 * genealogy trees, object search criteria and user lists, sends each one asynchronously through
 * the Retrofit API held in apiService, and hands the parsed body or an error to one calling
 * screen. Each constructor stores exactly one view or callback, writes a matching viewName label
 * (sometimes also entityType or moduleName) and then calls initializeValues, which loads the login
 * name, token and server id from the "mypref" preferences. Every request method reads viewName
 * again inside its callbacks to pick the receiver, so the label and the stored view must always
 * come from the same constructor. A null response body shows a toast with the HTTP message and
 * reports an error to the view. A failure does the same with a generic error toast, unless the
 * throwable is an IllegalStateException, in which case nothing is reported. getOriginPre retries
 * once through getOriginPreGet before any error is shown.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.QRCodeView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaRequest;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusCodeRequest;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.ObjectsProperties;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Utilities.UserListRequest;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.DocumentTreeView;
import com.app.wrench.smartproject.view.GenealogyDialogView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.SnagUsersView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvancedSearchPresenter extends CustomPresenter {
    /**
     * viewName is the routing key that every callback compares, mostly case-insensitively, against
     * the labels written by the constructors. loadCorrespondenceFlag is overwritten from
     * preferences on each getGenealogy call made by the AdvanceSearch or AdditionalFilter views.
     * entityType is read only by getGenealogy, and only for the "QR Code" and "DocumentTree"
     * labels, where it chooses between correspondence and document request parameters.
     */
    String viewName, moduleName = "", loadCorrespondenceFlag = "", entityType = "";
    /**
     * Each constructor sets just one of these view fields and leaves the rest null. A callback may
     * therefore only reach a view through the viewName label that the same constructor wrote,
     * because routing a result to any other field would dereference null.
     */
    private SnagUsersView snagUsersView;
    private AdvancedSearchView advancedSearchView;
    private CorrespondanceView correspondanceView;
    private DocumentTreeView documentTreeView;
    private QRCodeView qrCodeView;
    private DocumentListView documentListView;
    private AdditionalFilterView additionalFilterView;
    private CorrespondenceDetailsView correspondenceDetailsView;
    private CorrespondenceListView correspondenceListView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private TaskRelatedDocumentView taskRelatedDocumentView;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private WorkflowView workflowView;
    private GenealogyDialogView genealogyDialogView;
    private SmartFolderTaskView smartFolderTaskView;
    private WbsSelectLevelView wbsSelectLevelView;
    private SearchView searchView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    /**
     * Receiver used when viewName is "AddToCorrespondenceHelper". getGenealogy reports to it only
     * for "Parent" requests, through onGenealogyListReceived on success and onError otherwise.
     */
    AddToCorrespondencHelperCallback addToCorrespondenceCallback;

    /**
     * Sets both moduleName and viewName to the helper label. getGenealogy treats that label as a
     * document view, so the mode argument decides which genealogy parameters are sent.
     */
    public AdvancedSearchPresenter(AddToCorrespondencHelperCallback addToCorrespondencHelperCallback, String Activity) {
        this.addToCorrespondenceCallback = addToCorrespondencHelperCallback;
        moduleName = "AddToCorrespondenceHelper";
        viewName = "AddToCorrespondenceHelper";
        initializeValues();
    }

    /**
     * Label "DocumentListView" is served only by getGenealogy, which uses the mode-dependent
     * document parameters and delivers both Parent and Child results to this view.
     */
    public AdvancedSearchPresenter(DocumentListView documentListView) {
        this.documentListView = documentListView;
        viewName = "DocumentListView";
        initializeValues();
    }

    /**
     * Label "AdditionalFilter" shares the preference-driven genealogy parameters with
     * AdvanceSearch, and it is the only label that getSearchObjectCriteris sends to a view other
     * than advancedSearchView.
     */
    public AdvancedSearchPresenter(AdditionalFilterView additionalFilterView) {
        this.additionalFilterView = additionalFilterView;
        viewName = "AdditionalFilter";
        initializeValues();
    }

    /**
     * Label "Correspondence Details" always gets correspondence genealogy parameters, whatever
     * entityType or mode is passed. Its results go to the getGenealogyCorrespondenceList family of
     * methods.
     */
    public AdvancedSearchPresenter(CorrespondenceDetailsView correspondenceDetailsView) {
        this.correspondenceDetailsView = correspondenceDetailsView;
        viewName = "Correspondence Details";
        initializeValues();
    }

    /**
     * "AdvanceSearch" is the label served by the most methods: approval status, internal approval
     * status, origin types, search criteria, users and genealogy. getInternalApprovalPre always
     * forces IncludeUnselectedMasterData to 1 for this label.
     */
    public AdvancedSearchPresenter(AdvancedSearchView advancedSearchView) {
        this.advancedSearchView = advancedSearchView;
        viewName = "AdvanceSearch";
        initializeValues();
    }

    /**
     * Label "Correspondance" is used by getGenealogy, always with correspondence parameters, and
     * by getUsersPre. The position argument takes no part in routing.
     */
    public AdvancedSearchPresenter(CorrespondanceView correspondanceView, int position) {
        this.correspondanceView = correspondanceView;
        viewName = "Correspondance";
        initializeValues();
    }

    /**
     * viewName is left empty, so no viewName comparison in this class matches. Results reach
     * snagUsersView only through getUsersPreSnag, which chooses its receiver from its name
     * argument instead of the label.
     */
    public AdvancedSearchPresenter(SnagUsersView snagUsersView) {
        this.snagUsersView = snagUsersView;
        viewName = "";
        moduleName = "snag";
        initializeValues();
    }

    /**
     * For "DocumentTree", an entityType equal to "Correspondence" selects the correspondence
     * genealogy parameters and "Document" selects the mode-dependent document parameters. Any
     * other value leaves only server id, token and login name set on the request. Results go to
     * documentTreeView whatever entityType is.
     */
    public AdvancedSearchPresenter(DocumentTreeView documentTreeView, String entityType) {
        this.documentTreeView = documentTreeView;
        viewName = "DocumentTree";
        this.entityType = entityType;
        initializeValues();
    }

    /**
     * "QR Code" follows the same entityType rule as DocumentTree in getGenealogy, and both kinds
     * of result are delivered to qrCodeView.
     */
    public AdvancedSearchPresenter(QRCodeView qrCodeView, String entityType) {
        this.qrCodeView = qrCodeView;
        viewName = "QR Code";
        this.entityType = entityType;
        initializeValues();
    }

    /**
     * Label "CorrespondenceList" always gets correspondence genealogy parameters and receives
     * results through the getGenealogyCorrespondenceList methods.
     */
    public AdvancedSearchPresenter(CorrespondenceListView correspondenceListView) {
        this.correspondenceListView = correspondenceListView;
        viewName = "CorrespondenceList";
        initializeValues();
    }

    /**
     * "CorrespondenceInfo" is matched only by getUsersPre, which delivers to
     * getCorrespondenceUserResponse or getCorrespondenceUserResponseError.
     */
    public AdvancedSearchPresenter(CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView) {
        this.correspondenceAdditionalInformatonView = correspondenceAdditionalInformatonView;
        viewName = "CorrespondenceInfo";
        initializeValues();
    }

    /**
     * For "TaskRelatedDocument", getGenealogy first runs the mode branch like any document view
     * and then overwrites every genealogy field in a dedicated block. The mode therefore changes
     * nothing in the request, but it is still evaluated.
     */
    public AdvancedSearchPresenter(TaskRelatedDocumentView taskRelatedDocumentView, String taskRelatedDocument) {
        this.taskRelatedDocumentView = taskRelatedDocumentView;
        viewName = "TaskRelatedDocument";
        initializeValues();
    }

    /**
     * "Document Details Tab2" is a document view in getGenealogy and receives getGenealogyList,
     * getGenealogyResponseChild and their error counterparts.
     */
    public AdvancedSearchPresenter(DocumentDetailsViewTab2 documentDetailsViewTab2) {
        this.documentDetailsViewTab2 = documentDetailsViewTab2;
        viewName = "Document Details Tab2";
        initializeValues();
    }

    /**
     * "workflowView" is matched case-insensitively in getGenealogy and follows the same
     * document-view path as DocumentListView.
     */
    public AdvancedSearchPresenter(WorkflowView workflowView) {
        this.workflowView = workflowView;
        viewName = "workflowView";
        initializeValues();
    }

    /**
     * "Genealogy Dialog" is answered only for "Parent" genealogy requests. A "Child" request from
     * this view gets no callback, although a null-body toast is still shown.
     */
    public AdvancedSearchPresenter(GenealogyDialogView genealogyDialogView, Boolean isDocument) {
        this.genealogyDialogView = genealogyDialogView;
        viewName = "Genealogy Dialog";
        initializeValues();
    }

    /**
     * "TaskList" is compared with case-sensitive equals in the request-building chain and
     * case-insensitively in the callbacks. Both comparisons match because the constructor writes
     * this exact string.
     */
    public AdvancedSearchPresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        viewName = "TaskList";
        initializeValues();
    }

    /**
     * "WbsLevelView", like "TaskList", is matched with equals when parameters are built, so the
     * label text must stay exactly as written here.
     */
    public AdvancedSearchPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView;
        viewName = "WbsLevelView";
        initializeValues();
    }

    /**
     * Successful child genealogy results for "SearchView" go to
     * getGenealogyCorrespondenceListChild, while child errors go to
     * getGenealogyResponseChildError.
     */
    public AdvancedSearchPresenter(SearchView searchView) {
        this.searchView = searchView;
        viewName = "SearchView";
        initializeValues();
    }

    /**
     * "Online Document Add" is matched only by getOriginPre and getOriginPreGet.
     */
    public AdvancedSearchPresenter(OnlineDocumentAddView onlineDocumentAddView) {
        this.onlineDocumentAddView = onlineDocumentAddView;
        viewName = "Online Document Add";
        initializeValues();
    }

    /**
     * "document property edit" is served by getApprovalStatusPre, getInternalApprovalPre and both
     * origin methods. It is the only label for which getInternalApprovalPre sends the caller's
     * includeUnselected value.
     */
    public AdvancedSearchPresenter(DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView) {
        this.documentCustomPropertyEditDialogView = documentCustomPropertyEditDialogView;
        viewName = "document property edit";
        initializeValues();
    }

    /**
     * These fields are not declared in this class, so they come from CustomPresenter. Credentials
     * are read once per presenter, which means a presenter built before the stored login or token
     * changes keeps sending the old values.
     */
    private void initializeValues() {

        commonService = new CommonService();
        // apiService is created only when still null, so an instance already present is reused.
        // commonService, by contrast, is replaced on every construction.
        if (apiService == null)
            apiService = new ApiService();
        // Uses the application context, so the preferences do not depend on any screen's lifetime.
        // A missing "Login" or "Token" leaves the field null, and a missing "ServerId" gives -1.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Sends object id, order id and object type together with the stored credentials. Only the
     * "AdvanceSearch" and "document property edit" labels receive the result; for any other label
     * the toast is the only visible effect.
     */
    public void getApprovalStatusPre(int objectId, int orderId, int objectType) {
        ObjectsProperties objectsProperties = new ObjectsProperties();
        objectsProperties.setOrderId(orderId);
        objectsProperties.setObjectType(objectType);
        objectsProperties.setObjectId(objectId);
        objectsProperties.setToken(Token);
        objectsProperties.setLoginName(Str_User);
        objectsProperties.setServerId(serverId);
        // enqueue returns at once, and exactly one of onResponse or onFailure runs later. Callers
        // must therefore wait for the view callback rather than read results after this method
        // returns.
        apiService.getAPI().getApprovalStatusDetails(objectsProperties).enqueue(new Callback<ApprovalStatusListResponse>() {
            @Override
            public void onResponse(Call<ApprovalStatusListResponse> call, Response<ApprovalStatusListResponse> response) {
                // Retrofit gives a null body for non-2xx replies, as well as for an empty body, so
                // this branch covers server errors too. response.message() is the HTTP status text
                // shown in the toast.
                ApprovalStatusListResponse approvalStatusListResponse = response.body();
                if (approvalStatusListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The two receivers get different error strings, "no internet" and "No
                    // Internet". A view that compares the text must expect its own spelling.
                    if (viewName.equalsIgnoreCase("AdvanceSearch"))
                        advancedSearchView.getApprovalStatusError("no internet");
                    if (viewName.equalsIgnoreCase("document property edit"))
                        documentCustomPropertyEditDialogView.getApprovalStatusError("No Internet");
                } else {
                    if (viewName.equalsIgnoreCase("AdvanceSearch"))
                        advancedSearchView.getApprovalStatusResponse(approvalStatusListResponse);
                    if (viewName.equalsIgnoreCase("document property edit"))
                        documentCustomPropertyEditDialogView.getApprovalStatusResponse(approvalStatusListResponse);
                }
            }

            @Override
            public void onFailure(Call<ApprovalStatusListResponse> call, Throwable t) {
                // An IllegalStateException produces no toast and no error callback, so the view is
                // left waiting with no answer. The same rule applies in every onFailure in this
                // class.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewName.equalsIgnoreCase("AdvanceSearch"))
                        advancedSearchView.getApprovalStatusError("no internet");
                    if (viewName.equalsIgnoreCase("document property edit"))
                        documentCustomPropertyEditDialogView.getApprovalStatusError("No Internet");
                }
            }
        });
    }

    /**
     * typeofApi ("Parent" or "Child", any case) selects the callback family, and item and node are
     * handed back unchanged only with Child results so the view can attach them. mode is read only
     * for document labels and must then be non-null. For example, DocumentListView with mode
     * "Default Genealogy" and genealogyId 42 sends ParentGenoKey 0, ParentDefaultGenoKey 42,
     * IsCorrespondenceGenealogy -1, CorrespondenceSource 0 and first-level-only true.
     */
    public void getGenealogy(int objectType, int genealogyId, String typeofApi, SearchTreeItemHolder.IconTreeItem2 item, TreeNode node, String mode) {

        GenealogyListRequest genealogyListRequest = new GenealogyListRequest();
        // Request parameters depend on the calling view and, for document views, on the mode
        if (viewName.equalsIgnoreCase("AdvanceSearch") || viewName.equalsIgnoreCase("AdditionalFilter")) {
            genealogyListRequest.setParentGenoKey(genealogyId);
            genealogyListRequest.setObjectType(objectType);
            // The stored flag is compared case-insensitively with "true". An absent key gives "",
            // which takes the else branch with IsCorrespondenceGenealogy -1 and filter criteria
            // and source 0.
            loadCorrespondenceFlag = sharedpreferences.getString("adnl_filtr_load_cor_genlgy", "");
            if (loadCorrespondenceFlag.equalsIgnoreCase("true")) {
                genealogyListRequest.setIsCorrespondenceGenealogy(1);
                genealogyListRequest.setGenealogyFilterCriteria(1);
                genealogyListRequest.setCorrespondenceSource(1);
            } else {
                genealogyListRequest.setIsCorrespondenceGenealogy(-1);
                genealogyListRequest.setGenealogyFilterCriteria(0);
                genealogyListRequest.setCorrespondenceSource(0);
            }
            // Only one level below ParentGenoKey is requested. Deeper levels come from further
            // calls whose results return through the Child callbacks together with the item and
            // node they belong to.
            genealogyListRequest.setParentDefaultGenoKey(0);
            genealogyListRequest.setLoadFirstlevelOnly(true);
        } else if ((viewName.equalsIgnoreCase("QR Code") && entityType.equalsIgnoreCase("Correspondence")) || viewName.equalsIgnoreCase("Correspondance") || ((viewName.equalsIgnoreCase("DocumentTree") && entityType.equalsIgnoreCase("Correspondence")) || viewName.equalsIgnoreCase("CorrespondenceList")) || viewName.equalsIgnoreCase("Correspondence Details")) {
            genealogyListRequest.setParentGenoKey(genealogyId);
            genealogyListRequest.setObjectType(objectType);
            genealogyListRequest.setIsCorrespondenceGenealogy(1);
            genealogyListRequest.setGenealogyFilterCriteria(1);
            genealogyListRequest.setCorrespondenceSource(1);
            genealogyListRequest.setParentDefaultGenoKey(0);
            genealogyListRequest.setLoadFirstlevelOnly(true);
        } else if ((viewName.equalsIgnoreCase("QR Code") && entityType.equalsIgnoreCase("Document")) || viewName.equalsIgnoreCase("workflowView") || viewName.equalsIgnoreCase("Document Details Tab2") || viewName.equalsIgnoreCase("Genealogy Dialog") || viewName.equalsIgnoreCase("DocumentListView") || viewName.equals("TaskList") || viewName.equals("WbsLevelView") || viewName.equals("SearchView") || viewName.equals("AddToCorrespondenceHelper") || viewName.equalsIgnoreCase("TaskRelatedDocument") || ((viewName.equalsIgnoreCase("DocumentTree") && entityType.equalsIgnoreCase("Document")))) {

            // "AddCorrespondence" makes a document view request the correspondence tree, with the
            // same seven values as the correspondence branch above.
            if (mode.equalsIgnoreCase("AddCorrespondence")) {
                genealogyListRequest.setParentGenoKey(genealogyId);
                genealogyListRequest.setObjectType(objectType);
                genealogyListRequest.setIsCorrespondenceGenealogy(1);
                genealogyListRequest.setGenealogyFilterCriteria(1);
                genealogyListRequest.setCorrespondenceSource(1);
                genealogyListRequest.setParentDefaultGenoKey(0);
                genealogyListRequest.setLoadFirstlevelOnly(true);
            } else if (mode.equalsIgnoreCase("Default Genealogy")) {
                genealogyListRequest.setParentGenoKey(0);
                genealogyListRequest.setObjectType(objectType);
                genealogyListRequest.setIsCorrespondenceGenealogy(-1);
                genealogyListRequest.setGenealogyFilterCriteria(EnumeratorValues.GenealogyFilterCriteria.DisplayGenealogiesHavingAddPermission.getGenealogyFilterCriteria());
                genealogyListRequest.setCorrespondenceSource(0);
                genealogyListRequest.setParentDefaultGenoKey(genealogyId);
                genealogyListRequest.setLoadFirstlevelOnly(true);
            } else if (mode.equalsIgnoreCase("Reference Genealogy")) {
                genealogyListRequest.setParentGenoKey(0);
                genealogyListRequest.setObjectType(objectType);
                genealogyListRequest.setIsCorrespondenceGenealogy(0);
                genealogyListRequest.setGenealogyFilterCriteria(EnumeratorValues.GenealogyFilterCriteria.DisplayDefaultGenealogy.getGenealogyFilterCriteria());
                genealogyListRequest.setCorrespondenceSource(0);
                genealogyListRequest.setParentDefaultGenoKey(genealogyId);
                genealogyListRequest.setLoadFirstlevelOnly(false);
            }
        }
        // This block runs after the if/else chain, so it replaces whatever the mode branch wrote
        // for TaskRelatedDocument. Because the chain ran first, a null mode still throws before
        // this point is reached.
        if (viewName.equalsIgnoreCase("TaskRelatedDocument")) {
            genealogyListRequest.setParentGenoKey(genealogyId);
            genealogyListRequest.setObjectType(objectType);
            genealogyListRequest.setIsCorrespondenceGenealogy(0);
            genealogyListRequest.setGenealogyFilterCriteria(1);
            genealogyListRequest.setCorrespondenceSource(0);
            genealogyListRequest.setParentDefaultGenoKey(0);
            genealogyListRequest.setLoadFirstlevelOnly(true);
        }
        // Credentials are attached on every path, including labels or entityType values for which
        // no parameter branch matched.
        genealogyListRequest.setServerId(serverId);
        genealogyListRequest.setToken(Token);
        genealogyListRequest.setLoginName(Str_User);
        apiService.getAPI().getGenealogyCall(genealogyListRequest).enqueue(new Callback<GenealogyListResponse>() {
            @Override
            public void onResponse(Call<GenealogyListResponse> call, Response<GenealogyListResponse> response) {
                GenealogyListResponse genealogyListResponse = response.body();
                // Every view gets the same "No Internet" text even for an HTTP error reply, and
                // the actual status text appears only in the toast. Routing happens in two steps:
                // first by label, then by typeofApi. A typeofApi other than Parent or Child
                // delivers nothing.
                if (genealogyListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            advancedSearchView.getGenealogyError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            advancedSearchView.getGenealogyErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("AdditionalFilter")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            additionalFilterView.getGenealogyError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            additionalFilterView.getGenealogyErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("Correspondance")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondanceView.getGenealogyCorrespondanceError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            correspondanceView.getGenealogyCorrespondanceErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("DocumentTree")) {
                        // DocumentTree errors are routed without looking at entityType, so
                        // document and correspondence trees share these two error methods.
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentTreeView.getGenealogyResponseError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            documentTreeView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("CorrespondenceList")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondenceListView.getGenealogyCorrespondenceListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            correspondenceListView.getGenealogyCorrespondenceListErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("Correspondence Details")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondenceDetailsView.getGenealogyCorrespondenceListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            correspondenceDetailsView.getGenealogyCorrespondenceListErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("TaskRelatedDocument")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            taskRelatedDocumentView.getGenealogyResponseError("No Internet");
                        // The lowercase "child" here matches the same values as "Child" elsewhere,
                        // because equalsIgnoreCase is used on typeofApi throughout.
                        if (typeofApi.equalsIgnoreCase("child"))
                            taskRelatedDocumentView.getGenealogyResponseChildTaskError("No Internet");
                    } else if (viewName.equalsIgnoreCase("Document Details Tab2")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentDetailsViewTab2.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            documentDetailsViewTab2.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("workflowView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            workflowView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            workflowView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("DocumentListView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentListView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            documentListView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("TaskList")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            smartFolderTaskView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            smartFolderTaskView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("WbsLevelView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            wbsSelectLevelView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            wbsSelectLevelView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("SearchView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            searchView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            searchView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("QR Code")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            qrCodeView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            qrCodeView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("Genealogy Dialog")) {
                        // There is no Child branch for this label, so a Child request from the
                        // dialog ends silently after the toast.
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            genealogyDialogView.getGenealogyListError("No Internet");
                    } else if (viewName.equalsIgnoreCase("AddToCorrespondenceHelper")) {
                        // The helper callback has a single onError for all failures, and it is
                        // reached only for Parent requests.
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            addToCorrespondenceCallback.onError("No Internet");
                    }
                } else {
                    // The success dispatch mirrors the error chain label for label. Child results
                    // additionally carry item and node, while Parent results carry only the
                    // response.
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            advancedSearchView.getGenealogyResponse(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("Child"))
                            advancedSearchView.getGenealogyResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("AdditionalFilter")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            additionalFilterView.getGenealogyResponse(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("Child"))
                            additionalFilterView.getGenealogyResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("Correspondance")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondanceView.getGenealogyCorrespondanceResponse(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("Child"))
                            correspondanceView.getGenealogyCorrespondanceResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("DocumentTree")) {
                        // As in the error path, entityType is not consulted here, so
                        // documentTreeView receives both document and correspondence genealogies.
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentTreeView.getGenealogyResponse(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            documentTreeView.getGenealogyReponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("CorrespondenceList")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondenceListView.getGenealogyCorrespondenceList(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            correspondenceListView.getGenealogyCorrespondenceListChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("Correspondence Details")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondenceDetailsView.getGenealogyCorrespondenceList(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            correspondenceDetailsView.getGenealogyCorrespondenceListChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("TaskRelatedDocument")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            taskRelatedDocumentView.getGenealogyResponse(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            taskRelatedDocumentView.getGenealogyResponseChildTask(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("Document Details Tab2")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentDetailsViewTab2.getGenealogyList(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            documentDetailsViewTab2.getGenealogyResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("workflowView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            workflowView.getGenealogyList(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            workflowView.getGenealogyResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("DocumentListView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentListView.getGenealogyList(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            documentListView.getGenealogyResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("TaskList")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            smartFolderTaskView.getGenealogyList(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            smartFolderTaskView.getGenealogyResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("WbsLevelView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            wbsSelectLevelView.getGenealogyList(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            wbsSelectLevelView.getGenealogyResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("SearchView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            searchView.getGenealogyList(genealogyListResponse);
                        // SearchView's child success method has a different name pattern from its
                        // child error method, so changing either view method means editing this
                        // block separately.
                        if (typeofApi.equalsIgnoreCase("child"))
                            searchView.getGenealogyCorrespondenceListChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("QR Code")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            qrCodeView.getGenealogyList(genealogyListResponse);
                        if (typeofApi.equalsIgnoreCase("child"))
                            qrCodeView.getGenealogyResponseChild(genealogyListResponse, item, node);
                    } else if (viewName.equalsIgnoreCase("Genealogy Dialog")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            genealogyDialogView.getGenealogyList(genealogyListResponse);
                    } else if (viewName.equalsIgnoreCase("AddToCorrespondenceHelper")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            addToCorrespondenceCallback.onGenealogyListReceived(genealogyListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GenealogyListResponse> call, Throwable t) {
                // Unlike the null-body path, this path shows a generic error toast and prints the
                // stack trace before making the same label-and-typeofApi dispatch.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            advancedSearchView.getGenealogyError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            advancedSearchView.getGenealogyErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("AdditionalFilter")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            additionalFilterView.getGenealogyError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            additionalFilterView.getGenealogyErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("Correspondance")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondanceView.getGenealogyCorrespondanceError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            correspondanceView.getGenealogyCorrespondanceErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("DocumentTree")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentTreeView.getGenealogyResponseError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            documentTreeView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("CorrespondenceList")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondenceListView.getGenealogyCorrespondenceListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            correspondenceListView.getGenealogyCorrespondenceListErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("Correspondence Details")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            correspondenceDetailsView.getGenealogyCorrespondenceListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("Child"))
                            correspondenceDetailsView.getGenealogyCorrespondenceListErrorChild("No Internet");
                    } else if (viewName.equalsIgnoreCase("TaskRelatedDocument")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            taskRelatedDocumentView.getGenealogyResponseError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            taskRelatedDocumentView.getGenealogyResponseChildTaskError("No Internet");
                    } else if (viewName.equalsIgnoreCase("Document Details Tab2")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentDetailsViewTab2.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            documentDetailsViewTab2.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("workflowView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            workflowView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            workflowView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("DocumentListView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            documentListView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            documentListView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("TaskList")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            smartFolderTaskView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            smartFolderTaskView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("WbsLevelView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            wbsSelectLevelView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            wbsSelectLevelView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("SearchView")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            searchView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            searchView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("QR Code")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            qrCodeView.getGenealogyListError("No Internet");
                        if (typeofApi.equalsIgnoreCase("child"))
                            qrCodeView.getGenealogyResponseChildError("No Internet");
                    } else if (viewName.equalsIgnoreCase("Genealogy Dialog")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            genealogyDialogView.getGenealogyListError("No Internet");
                    } else if (viewName.equalsIgnoreCase("AddToCorrespondenceHelper")) {
                        if (typeofApi.equalsIgnoreCase("Parent"))
                            addToCorrespondenceCallback.onError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * The orderId argument is sent as the request's object type, and includeUnselected is read
     * only for the "document property edit" label.
     */
    public void getInternalApprovalPre(int objectId, int orderId, int includeUnselected) {
        InternalApprovalStatusCodeRequest internalApprovalStatusCodeRequest = new InternalApprovalStatusCodeRequest();
        internalApprovalStatusCodeRequest.setObjectId(objectId);
        internalApprovalStatusCodeRequest.setObjectType(orderId);
        // AdvanceSearch always requests unselected master data (1), whatever includeUnselected is.
        // Labels other than these two leave the field at the request object's default.
        if (viewName.equalsIgnoreCase("AdvanceSearch"))
            internalApprovalStatusCodeRequest.setIncludeUnselectedMasterData(1);
        if (viewName.equalsIgnoreCase("document property edit")) {
            internalApprovalStatusCodeRequest.setIncludeUnselectedMasterData(includeUnselected);
        }
        internalApprovalStatusCodeRequest.setToken(Token);
        internalApprovalStatusCodeRequest.setLoginName(Str_User);
        internalApprovalStatusCodeRequest.setServerId(serverId);
        apiService.getAPI().getInternalApprovalStatusDetails(internalApprovalStatusCodeRequest).enqueue(new Callback<InternalApprovalStatusListResponse>() {
            @Override
            public void onResponse(Call<InternalApprovalStatusListResponse> call, Response<InternalApprovalStatusListResponse> response) {
                InternalApprovalStatusListResponse internalApprovalStatusListResponse = response.body();
                // A null body triggers both the HTTP-message toast and the view's
                // getInternalApprovalError. The error text again differs in case between the two
                // receivers.
                if (internalApprovalStatusListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        advancedSearchView.getInternalApprovalError("no internet");
                    }
                    if (viewName.equalsIgnoreCase("document property edit"))
                        documentCustomPropertyEditDialogView.getInternalApprovalError("No Internet");
                } else {
                    if (viewName.equalsIgnoreCase("AdvanceSearch"))
                        advancedSearchView.getInternalApprovalStatusResponse(internalApprovalStatusListResponse);
                    if (viewName.equalsIgnoreCase("document property edit"))
                        documentCustomPropertyEditDialogView.getInternalApprovalStatusResponse(internalApprovalStatusListResponse);
                }
            }

            @Override
            public void onFailure(Call<InternalApprovalStatusListResponse> call, Throwable t) {
                // Failures other than IllegalStateException reach the same two receivers as the
                // null-body case, after a generic toast.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewName.equalsIgnoreCase("AdvanceSearch"))
                        advancedSearchView.getInternalApprovalError("no internet");
                    if (viewName.equalsIgnoreCase("document property edit"))
                        documentCustomPropertyEditDialogView.getInternalApprovalError("No Internet");
                }
            }
        });
    }

    /**
     * First tries the credentialed POST. Neither a null body nor a failure reports anything yet;
     * both fall back once to getOriginPreGet, so the user sees an error only if that second call
     * also fails.
     */
    public void getOriginPre() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);
        apiService.getAPI().getOriginTypeResponsCallPost(baseRequest).enqueue(new Callback<OriginTypeResponse>() {
            @Override
            public void onResponse(Call<OriginTypeResponse> call, Response<OriginTypeResponse> response) {
                OriginTypeResponse originTypeResponse = response.body();
                if (originTypeResponse == null) {
                    // No toast is shown here, so an unsuccessful first attempt stays invisible
                    // when the fallback succeeds.
                    getOriginPreGet();
                } else {
                    // Three labels receive origin types: AdvanceSearch, Online Document Add and
                    // document property edit. Others get nothing from a successful call.
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        advancedSearchView.getOriginResponse(originTypeResponse);
                    }
                    if (viewName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getOriginResponse(originTypeResponse);
                    }
                    if (viewName.equalsIgnoreCase("document property edit")) {
                        documentCustomPropertyEditDialogView.getOriginResponse(originTypeResponse);
                    }
                }
            }
            @Override
            public void onFailure(Call<OriginTypeResponse> call, Throwable t) {
                // An IllegalStateException skips the fallback as well as any error report, so the
                // view gets no answer at all.
                if (!(t instanceof IllegalStateException)) {
                    getOriginPreGet();
                }
            }
        });
    }

    /**
     * Fallback request that takes no body, so token, login and server id are not sent. It can also
     * be called directly and reports errors itself.
     */
    public void getOriginPreGet() {
        apiService.getAPI().getOriginTypeResponsCall().enqueue(new Callback<OriginTypeResponse>() {
            @Override
            public void onResponse(Call<OriginTypeResponse> call, Response<OriginTypeResponse> response) {
                OriginTypeResponse originTypeResponse = response.body();
                // Reached either after the POST already failed or on a direct call. Each of the
                // three origin receivers has its own error method.
                if (originTypeResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        advancedSearchView.getOriginError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getOriginResponseError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("document property edit")) {
                        documentCustomPropertyEditDialogView.getOriginResponseError("No Internet");
                    }
                } else {
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        advancedSearchView.getOriginResponse(originTypeResponse);
                    }
                    if (viewName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getOriginResponse(originTypeResponse);
                    }
                    if (viewName.equalsIgnoreCase("document property edit")) {
                        documentCustomPropertyEditDialogView.getOriginResponse(originTypeResponse);
                    }
                }
            }
            @Override
            public void onFailure(Call<OriginTypeResponse> call, Throwable t) {
                // Failure of the fallback is the final outcome for an origin request; nothing is
                // retried after this point.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        advancedSearchView.getOriginError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getOriginResponseError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("document property edit")) {
                        documentCustomPropertyEditDialogView.getOriginResponseError("No Internet");
                    }
                }
            }

        });
    }

    /**
     * Always sends SearchId 0 with the given object type. The stored "docGenId_shared" value, when
     * non-zero, becomes both a one-element ObjectIds list and the GenoKey; for example, a stored
     * 15 sends ObjectIds [15] and GenoKey 15.
     */
    public void getSearchObjectCriteris(int objectType) {
        ObjectSearchCriteriaRequest objectSearchCriteriaRequest = new ObjectSearchCriteriaRequest();
        objectSearchCriteriaRequest.setToken(Token);
        objectSearchCriteriaRequest.setServerId(serverId);
        objectSearchCriteriaRequest.setLoginName(Str_User);
        objectSearchCriteriaRequest.setSearchId(0);
        objectSearchCriteriaRequest.setSearchObjectType(objectType);
        // A missing key reads as 0, so ObjectIds stays unset. GenoKey is still sent as 0 on the
        // line after this block.
        if (sharedpreferences.getInt("docGenId_shared", 0) != 0) {
            List<Integer> mlist = new ArrayList<>();
            mlist.add(sharedpreferences.getInt("docGenId_shared", 0));
            objectSearchCriteriaRequest.setObjectIds(mlist);
        }
        objectSearchCriteriaRequest.setGenoKey(sharedpreferences.getInt("docGenId_shared", 0));
        apiService.getAPI().getSearchCriteriaCall(objectSearchCriteriaRequest).enqueue(new Callback<ObjectSearchCriteriaResponse>() {
            @Override
            public void onResponse(Call<ObjectSearchCriteriaResponse> call, Response<ObjectSearchCriteriaResponse> response) {
                ObjectSearchCriteriaResponse objectSearchCriteriaResponse = response.body();
                // Any label other than "AdditionalFilter" is answered through advancedSearchView,
                // so only presenters built with those two views may call this method.
                if (objectSearchCriteriaResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewName.equalsIgnoreCase("AdditionalFilter"))
                        additionalFilterView.searchCriteriaResponseError("no internet");
                    else
                        advancedSearchView.searchCriteriaResponseError("no internet");
                } else {
                    if (viewName.equalsIgnoreCase("AdditionalFilter"))
                        additionalFilterView.searchCriteriaResponse(objectSearchCriteriaResponse);

                    else
                        advancedSearchView.searchCriteriaResponse(objectSearchCriteriaResponse);
                }
            }
            @Override
            public void onFailure(Call<ObjectSearchCriteriaResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // Failure routing uses the same two-way split as the response, with the same
                    // precondition on the label.
                    if (viewName.equalsIgnoreCase("AdditionalFilter"))
                        additionalFilterView.searchCriteriaResponseError("no internet");
                    else
                        advancedSearchView.searchCriteriaResponseError("no internet");
                }
            }
        });
    }

    /**
     * projectId and originFiltering are passed straight to the request without checks. Results
     * reach only the AdvanceSearch, Correspondance and CorrespondenceInfo labels, and each uses
     * its own error method name.
     */
    public void getUsersPre(Integer projectId, Integer originFiltering) {
        UserListRequest userListRequest = new UserListRequest();
        userListRequest.setProjectId(projectId);
        userListRequest.setToken(Token);
        userListRequest.setLoginName(Str_User);
        userListRequest.setServerId(serverId);
        userListRequest.setOriginFiltering(originFiltering);
        apiService.getAPI().getUserListresponseCall(userListRequest).enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                UserListResponse usersListResponse = response.body();
                // For the three receivers, the null-body branch and the failure branch call the
                // same error methods with the same "No Internet" text.
                if (usersListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        advancedSearchView.getUserError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("Correspondance")) {
                        correspondanceView.getUserResponseError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCorrespondenceUserResponseError("No Internet");
                    }

                } else {
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        advancedSearchView.getUsersResponse(usersListResponse);
                    }
                    if (viewName.equalsIgnoreCase("Correspondance")) {
                        correspondanceView.getUsersResponse(usersListResponse);
                    }
                    if (viewName.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCorrespondenceUserResponse(usersListResponse);
                    }
                }

            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                // As elsewhere, an IllegalStateException leaves these views without any response
                // or error callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewName.equalsIgnoreCase("AdvanceSearch")) {
                        advancedSearchView.getUserError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("Correspondance")) {
                        correspondanceView.getUserResponseError("No Internet");
                    }
                    if (viewName.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCorrespondenceUserResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * name decides both the request shape and the receiving method. "snag_fixedby" never sets a
     * project id; the other names set one only when projectId is non-empty. For example, name
     * "snag_notify" with projectId "7" sends project id 7.
     */
    public void getUsersPreSnag(String name, String projectId) {
        UserListRequest usersListRequest = new UserListRequest();
        usersListRequest.setToken(Token);
        usersListRequest.setLoginName(Str_User);
        usersListRequest.setServerId(serverId);
        // The inner if is the only statement of the outer one. Integer.valueOf throws
        // NumberFormatException for a non-numeric projectId before any request is sent, and a null
        // name throws on the first comparison.
        if (!name.equalsIgnoreCase("snag_fixedby"))
            if (!projectId.equalsIgnoreCase(""))
                usersListRequest.setProjectId(Integer.valueOf(projectId));
        // The callbacks capture name, so a response is routed by the name given to this call even
        // if the method is called again before it completes.
        apiService.getAPI().getUserListresponseCall(usersListRequest).enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                UserListResponse userListResponse = response.body();
                if (userListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // "snag_notify" and "snag_approver" both go to getSnagUserResponse and
                    // getSnagUserError, so the view cannot tell from the callback which list was
                    // requested. A name matching none of the three gets no callback.
                    if (name.equalsIgnoreCase("snag_fixedby")) {
                        snagUsersView.getSnagFixedByUsersError("No Internet");
                    } else if (name.equalsIgnoreCase("snag_notify")) {
                        snagUsersView.getSnagUserError("No Internet");
                    } else if (name.equalsIgnoreCase("snag_approver")) {
                        snagUsersView.getSnagUserError("No Internet");
                    }
                } else {
                    if (name.equalsIgnoreCase("snag_fixedby")) {
                        snagUsersView.getSnagFixedByUsersResponse(userListResponse);
                    } else if (name.equalsIgnoreCase("snag_notify")) {
                        snagUsersView.getSnagUserResponse(userListResponse);
                    } else if (name.equalsIgnoreCase("snag_approver")) {
                        snagUsersView.getSnagUserResponse(userListResponse);
                    }
                }
            }
            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                // Snag failures follow the same name-based routing as the null-body case, after
                // the generic error toast.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (name.equalsIgnoreCase("snag_fixedby")) {
                        snagUsersView.getSnagFixedByUsersError("No Internet");
                    } else if (name.equalsIgnoreCase("snag_notify")) {
                        snagUsersView.getSnagUserError("No Internet");
                    } else if (name.equalsIgnoreCase("snag_approver")) {
                        snagUsersView.getSnagUserError("No Internet");
                    }
                }
            }
        });
    }
}
