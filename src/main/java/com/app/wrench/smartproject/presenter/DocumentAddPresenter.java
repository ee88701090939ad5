/*
 * Builds server requests for document, correspondence, numbering, custom property, revision,
 * search and link work, sends them through Retrofit, and hands each reply to one of many screen
 * interfaces. A constructor stores one view and a tag string, then loads the login name, token,
 * user id and server id from the "mypref" shared preferences, and requests take their credentials
 * from those fields. Most methods enqueue a call and, in its callback, compare the tag to pick
 * which view gets the body or a fixed error text; a null body is usually answered by a toast of
 * the HTTP reason first. A few methods block instead, running execute on a helper thread and
 * joining it or calling execute directly, and return the body or null. The link calls can report
 * to a consumer given to a constructor, and numbering block loads route by a copy of the tag taken
 * when the load starts.
 */
package com.app.wrench.smartproject.presenter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CreateTimeSheet;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.OverTimeCreationActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.interfaces.ApproveQuantityView;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.CustomPropertyUpdateView;
import com.app.wrench.smartproject.interfaces.CustomView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.OfflineSigninView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OverTimeView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DistributionFiles;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddCorrespondenceDocument;
import com.app.wrench.smartproject.model.Documents.AddCorrespondenceRecipients;
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateRequest;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectRequest;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectDetails;
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.ReplyToCorrespondence;
import com.app.wrench.smartproject.model.Documents.RevisionInfoRequest;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentRequest;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.DependentDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNextAutoNumberRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetNextAutoNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolder;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderHeader;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLink;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListRequest;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsRequest;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsResponse;
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SystemListRequest;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.CustomPropertyDialogView;
import com.app.wrench.smartproject.view.DashBoardView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentTemplateView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NumberingTemplateView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.ProjectSelectionDialogView;
import com.app.wrench.smartproject.view.SearchDashboardView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SingleSelectionDialogTwoSectionView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.SnagProjectListView;
import com.app.wrench.smartproject.view.TaskCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.TaskDetailView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.app.wrench.smartproject.view.WorkflowView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Presenter that handles custom property lookups for document and related screens. It requests
// custom property list-of-values from the server and routes the result to the matching view.
// Presenter calls that fetch revision data, document templates, project security and
// lifecycle status, and link documents to objects, each reporting its result back to
// the view that made the request.
// Revision series request methods: they fetch revision details and series details
// and pass the results to the matching view.
/*
 * Presenter for the document screens: network calls that fetch sheet sizes, UI details,
 * templates and views, and update document data, dispatching their results to the
 * calling screen.
 */
/**
 * One presenter serves many add, search and task screens. Each constructor stores exactly one view
 * and a fixed callerScreen tag, and every other view field stays null. Callbacks pick their target
 * by comparing callerScreen (ignoring case) with these tags, so a tag string changed here must also
 * be changed in the comparisons below.
 *
 * It sends the area and system code, number generation, numbering block, approval requirement,
 * custom property LOV and dependency, document link and object search requests (the search is type
 * 5, result mode 2, built from callerScreen, documentType and viewControl). callerScreen also
 * decides how some requests are filled.
 *
 * A call's result reaches at most one view: the one named by callerScreen (for the numbering blocks,
 * by a, callerScreen as their load found it), or a consumer where the link call is given one; a few
 * methods always report to one fixed view. callerScreen and that view field must be set before any
 * request, because every callback compares it and a null callerScreen throws inside the callback. A
 * screen not named in a callback's checks gets nothing but the toast on errors.
 */
public class DocumentAddPresenter extends CustomPresenter {
    private static final String TAG="DocumentAddPresenter";
    /**
     * Each view field below receives results for one value of a. The field for the current name
     * must be non-null when a response or failure arrives, or the callback throws.
     *
     * Each of these views is used only when callerScreen names its screen, or when a method is
     * tied to that view. The others are never touched by that call.
     *
     * Each view field is used only when callerScreen names its screen, so views for other screens
     * may stay unset. callerScreen must be set before any dispatching call, because the callbacks
     * call equals on it and a null value throws.
     */
    private DocumentAddView documentAddView;
    /**
     * Receives results under the "Online document Add" tag, and is also the fixed target of
     * ObjectPropertyMapping, getPersonalFolderDetails, getRevisionSeriesUpdate,
     * getUpdateTemplateData and getViewDetails, which report to it whatever the tag is, so those
     * methods need this field set before their replies arrive.
     */
    private OnlineDocumentAddView onlineDocumentAddView;
    /**
     * Receives results under the "DocumentCustomPropertyEditDialog" tag and is the fixed target of
     * updateDocumentDetailsPre, which calls it without reading the tag.
     */
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private CreateSnagView createSnagView;
    private CreateIssueView createIssueView;
    private CreateIssueDynamicView createIssueDynamicView;
    /**
     * Only getUiDetailsApiCall reports to this view, under the "taskDetailView" tag, and its
     * success call passes no view id, unlike the other UI-detail receivers.
     */
    private TaskDetailView taskDetailView;
    /**
     * Gets UI details under the "documentDetailsViewTab1" tag, with the order id passed back on
     * errors, and is the fixed target of updateStartAndEndLocations whatever the tag.
     */
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    /**
     * Only the two document link methods report to this view, under the "Document Details Tab2"
     * tag; that tag also makes getLinkDocumentLinkDocumentToObject set association type 13 on the
     * request.
     */
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private CreateNcrView createNcrView;
    private CreateNcrDynamicView createNcrDynamicView;
    /**
     * Gets generated numbers, numbering template details and numbering blocks under the "Offline
     * document list" tag; the numbering block load reaches it only on the POST path.
     */
    private OfflineDocumentListView offlineDocumentListView;
    /**
     * Gets list-of-values, project security and project search results under the
     * "AdditionalFilter" tag.
     */
    private AdditionalFilterView additionalFilterView;
    private SingleSelectionDialogTwoSectionView singleSelectionDialogTwoSectionView;
    /**
     * Fixed target of getModuleLicenseDetailsPre whatever the tag; under the "wbsSelectLevelView"
     * tag it also gets project search and task permission results.
     */
    private WbsSelectLevelView wbsSelectLevelView;

    /**
     * Receives only custom property list-of-values results and their errors, under the
     * "customPropertyDialog" tag.
     */
    private CustomPropertyDialogView customPropertyDialogView;
    private TaskCustomPropertyEditDialogView taskCustomPropertyEditDialogView;
    private SnagEditTab1View snagEditTab1View;
    private NcrEditTab1View ncrEditTab1View;
    private IssueEditTab1View issueEditTab1View;
    /**
     * Receives only the project security result, under the "SnagProjectList" tag.
     */
    private SnagProjectListView snagProjectListView;
    /**
     * Gets life cycle statuses and revision info under the "chekInOutView" tag, and
     * getDocumentRevisionDataFromCreation reports to it for any tag other than "Online document
     * Add".
     */
    private ChekInOutView chekInOutView;
    /**
     * Under "Correspondence Add" it gets add-document, document link, folder link, numbering
     * template, numbering block, generated number and UI-detail results.
     */
    private CorrespondanceView correspondanceView;
    /**
     * Under "CorrespondenceInfo" it gets generated numbers, numbering templates and blocks,
     * list-of-values, project security and project search results.
     */
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    /**
     * Receives project security and project search results under the "projectSelectionDialog" tag.
     */
    private ProjectSelectionDialogView projectSelectionDialogView;
    private CreateTimeSheetView createTimeSheetView;
    /**
     * Receives only UI details, under the "correspondenceDetailsView" tag.
     */
    private CorrespondenceDetailsView correspondenceDetailsView;
    /**
     * Gets numbering blocks, generated numbers and list-of-values results under the
     * "NumberingTemplate" tag, and is the fixed target of getNextAutoNumberPre whatever the tag.
     */
    private  NumberingTemplateView numberingTemplateView;
    private AdvancedSearchView advancedSearchView;
    private  WorkflowView workflowView;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    /**
     * Under "OfflineSignInActivity" it gets project security and project search results.
     */
    private OfflineSigninView offlineSigninView;
    /**
     * Under the "homePageView" tag it gets bulk generated numbers with the screen name passed
     * through, numbering blocks with the revision number on the POST path, and project search
     * results.
     */
    private HomePageView homePageView;
    /**
     * Receives only task permission results, under the "Task List" tag.
     */
    private SmartFolderTaskView smartFolderTaskView;
    /**
     * Receives only task permission results, under the "Task Related Document" tag.
     */
    private TaskRelatedDocumentView taskRelatedDocumentView;
    /**
     * Receives only project search results, under the "overTimeView" tag, which getSearchObjectPre
     * compares ignoring case.
     */
    private OverTimeView overTimeView;
    /**
     * Receives only project search results; the tag "approveQuantityView" is compared with equals
     * there, so its case must match exactly.
     */
    private ApproveQuantityView approveQuantityView;
    /**
     * Receives only project search results under "Dashboard Main"; searchDashboardView receives
     * them under "Dashboard".
     */
    private DashBoardView dashBoardView;
    private SearchDashboardView searchDashboardView;
    private SearchView searchView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    /**
     * Receives only document template data, under the "Document Template Dialog" tag.
     */
    private DocumentTemplateView documentTemplateView;
    /**
     * Gets list-of-values results together with the clicked EditText from
     * getCustomPropertyDetailsLov; getCustomPropertyLov reports only its errors to it.
     */
    private CustomView customView;




    /**
     * When non-null, addDocumentObjectLinkPre hands it the reply body, null included, and returns
     * before any toast or tag check; a failure other than IllegalStateException hands it null.
     */
    private Consumer<NucleusPersonalFolderObjectLinkResponse> folderObjectLinkResponseConsumer;
    /**
     * When non-null, getLinkDocumentTOObject hands it the body or, on failure, null, and skips the
     * toast and the view routing.
     */
    private Consumer<DocumentOperationResponse> documentOperationStatusResponseConsumer;
    /**
     * Set only by the project selection constructor from the runtime class of its context;
     * getSearchObjectPre adds an overtime-approval criterion when it equals "overTime", ignoring
     * case.
     */
    private String viewControl="";
    /**
     * Only updateDocumentCustomPropertyDetails reports to this view, without reading the tag.
     */
    private CustomPropertyUpdateView customPropertyUpdateView;









    // callerScreen selects which view receives the results
    // Screen that uses this presenter: "Document", "Correspondence Add" or "Online document Add"
    // Name of the screen that uses this presenter; selects which view receives the results
    // Selects which view receives the link results
    // Identifies the calling screen; callbacks route results to the matching view
    // Name of the screen that receives the results
    /**
     * The no-argument constructor leaves this as "". Such an instance matches no tag below, so it
     * should use the overload that takes a consumer.
     *
     * Selects the request layout and the view that receives results. It must equal one of the
     * fixed screen names, apart from case, for anything to be routed.
     *
     * Must be set to one of the literal screen names below before any asynchronous call returns. A
     * null value throws inside the callbacks, and any other value makes the result reach no
     * screen. Matching ignores case.
     *
     * Read when each response arrives, not when the request is sent, so changing it while a call
     * is in flight sends the result to the newly named screen. A null value makes every callback
     * throw on equalsIgnoreCase. Matching ignores case, and a value that matches no branch gets
     * only the toast, if any.
     *
     * Read in every callback except those of getRevisionSeriesUpdate. It must be set before a
     * response arrives, or equalsIgnoreCase throws a NullPointerException on the callback thread.
     */
    String callerScreen="";

    /**
     * Sends the life cycle status request with no consumer, so the reply goes to a view picked by
     * callerScreen; the documentType given here is handed back unchanged to the "Document" screen
     * with the status list.
     */
    public void GetLifeCycleStatusPre(int projectId, String documentType) {
        GetLifeCycleStatusPre(projectId,documentType,null);

    }

    /**
     * Builds the request from the project id and the stored credentials. When onSuccess is given
     * it takes over all delivery: it gets the body, which may be null, or null after a failure,
     * and no view field is touched, so a consumer caller needs no view set. The failure path still
     * prints and toasts, while a null body with a consumer gets no toast.
     */
    public void GetLifeCycleStatusPre(int projectId, String documentType, Consumer<LifeCycleStatusListResponse> onSuccess) {
        LifeCycleStatusListRequest lifeCycleStatusListRequest=new LifeCycleStatusListRequest();
        lifeCycleStatusListRequest.setLoginName(Str_User);
        lifeCycleStatusListRequest.setProjectId(projectId);
        lifeCycleStatusListRequest.setToken(Token);
        lifeCycleStatusListRequest.setServerId(serverId);

        // enqueue returns at once; Retrofit runs the callbacks later, on Android on the main
        // thread, so callerScreen and the view fields are read at that later moment.
        apiService.getAPI().getLifeCycleStatusResponseCall(lifeCycleStatusListRequest).enqueue(new Callback<LifeCycleStatusListResponse>() {
            @Override
            public void onFailure(Call<LifeCycleStatusListResponse> call, Throwable t) {
                // An IllegalStateException failure is dropped with no toast, no consumer call and
                // no view call; any other failure prints its trace, shows the error toast, then
                // reports.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (onSuccess != null) {
                        onSuccess.accept(null);
                    } else if (callerScreen.equals("Document")) {
                        documentAddView.addLifeCycleStatusError("No Internet");

                    }
                    else if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getLifeCycleStatusResponseError("No Internet");
                    }
                    else if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getLifeCycleStatusResponseError("No Internet");
                    }

                    else if(callerScreen.equalsIgnoreCase("chekInOutView")){
                        chekInOutView.getLifeCycleStatusResponseError("No Internet");
                    }
                    else{
                        advancedSearchView.getLifeCycleStatusResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<LifeCycleStatusListResponse> call, Response<LifeCycleStatusListResponse> response) {
                // Retrofit leaves the body null for a non-2xx reply, which the branches below
                // treat as an error.
                LifeCycleStatusListResponse lifeCycleStatusListResponse =response.body();
                // With a consumer the body is passed on as is, null included, and none of the
                // routing below runs.
                if (onSuccess != null) {
                    onSuccess.accept(lifeCycleStatusListResponse);
                }
                else {
                    // A null body is shown as a toast of the HTTP reason text, then the chosen
                    // screen gets the fixed text "No Internet", whatever the real cause.
                    if(lifeCycleStatusListResponse==null){
                        commonService.showToast(response.message(),MyApplication.getAppContext());
                        if (callerScreen.equals("Document")) {
                            documentAddView.addLifeCycleStatusError("No Internet");
                        }
                        else if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getLifeCycleStatusResponseError("No Internet");
                        }
                        else if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                            documentCustomPropertyEditDialogView.getLifeCycleStatusResponseError("No Internet");
                        }
                       else if(callerScreen.equalsIgnoreCase("chekInOutView")){
                            chekInOutView.getLifeCycleStatusResponseError("No Internet");
                        }
                        else{
                            // As in onFailure, every unmatched tag falls to advancedSearchView
                            // here.
                            advancedSearchView.getLifeCycleStatusResponseError("No Internet");
                        }
                    }
                    else {
                        // Success uses separate ifs with no fallback, unlike the error path, so a
                        // tag outside these five gets nothing on success.
                        if (callerScreen.equals("Document")) {
                            // documentType here is the method argument, which hides the field of
                            // the same name.
                            documentAddView.addGetLifeCycleStatus(lifeCycleStatusListResponse, documentType);
                        }
                        if (callerScreen.equals("Advanced Search")) {
                            advancedSearchView.getLifeCycleStatusResponse(lifeCycleStatusListResponse);
                        }
                        if(callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getLifeCycleStatusResponse(lifeCycleStatusListResponse);
                        }
                        if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getLifeCycleStatusResponse(lifeCycleStatusListResponse);
                        }
                        if(callerScreen.equalsIgnoreCase("chekInOutView")) {
                            chekInOutView.getLifeCycleStatusResponse(lifeCycleStatusListResponse);
                        }

                    }

                }
            }
        });
    }

    /**
     * Loads credentials but stores no view and leaves callerScreen "", so results reach a caller
     * only through a consumer such as the onSuccess of GetLifeCycleStatusPre.
     */
    public DocumentAddPresenter(){
        documentType="";
        initializeValues();
    }
    /**
     * The "chekInOutView" tag routes life cycle statuses and revision info to this view.
     */
    public DocumentAddPresenter(ChekInOutView chekInOutView) {
        this.chekInOutView = chekInOutView;
        callerScreen = "chekInOutView";
        documentType="";
        initializeValues();
    }

    /**
     * Used for bulk number generation, numbering blocks and project search, each matching
     * "homePageView" ignoring case.
     */
    public DocumentAddPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        callerScreen = "homePageView";
        documentType="";
        initializeValues();
    }
    /**
     * The tag is checked by generateNumberBulk and by the POST path of getLoadNumberingBlocksPre;
     * the GET path of that load has no branch for it.
     */
    public DocumentAddPresenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView) {
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;
        callerScreen = "offlineSnagIssueNcListView";
        documentType="";
        initializeValues();
    }

    /**
     * The tag "OfflineSignInActivity" routes project search and project security results here;
     * documentType comes from the caller, and a value of "Yes" adds another login-name criterion
     * to the project search.
     */
    public DocumentAddPresenter(OfflineSigninView offlineSigninView, String documentType) {
        this.offlineSigninView = offlineSigninView;
        callerScreen = "OfflineSignInActivity";
        this.documentType=documentType;
        initializeValues();
    }
    /**
     * The project search is the only call whose callbacks name this tag.
     */
    public DocumentAddPresenter(ApproveQuantityView approveQuantityView) {
        this.approveQuantityView = approveQuantityView;
        callerScreen = "approveQuantityView";
        documentType="";
        initializeValues();
    }
    /**
     * Project search results and errors are the only things routed here; the tag is matched
     * ignoring case.
     */
    public DocumentAddPresenter(OverTimeView overTimeView) {
        this.overTimeView = overTimeView;
        callerScreen = "overTimeView";
        documentType="";
        initializeValues();
    }


    /**
     * Read only by getSearchObjectPre, where "Yes" adds a login-name criterion in the first
     * request layout and "1" does so in the second; GetLifeCycleStatusPre has a parameter of the
     * same name that hides it.
     */
    String documentType="";

    /**
     * This tag has branches in the area, system, life cycle, approval, sheet size, numbering,
     * list-of-values, dependency, revision, project search and UI-detail calls, and the
     * documentType given here feeds the second project search layout.
     */
    public DocumentAddPresenter(DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView, String documentType) {
        this.documentCustomPropertyEditDialogView = documentCustomPropertyEditDialogView;
        callerScreen = "DocumentCustomPropertyEditDialog";
        this.documentType = documentType;
        initializeValues();
    }

    /**
     * Only updateDocumentCustomPropertyDetails reports to this view, and it does so without
     * reading the tag.
     */
    public DocumentAddPresenter(CustomPropertyUpdateView customPropertyUpdateView) {
        this.customPropertyUpdateView = customPropertyUpdateView;
        callerScreen = "CustomPropertyUpdateView";
        documentType="";
        initializeValues();
    }
    /**
     * The customView tag is named only in the list-of-values methods; getCustomPropertyDetailsLov
     * fills its request with the whole field name as the characteristic id.
     */
    public DocumentAddPresenter(CustomView customView,String documentType) {
        this.customView = customView;
        callerScreen = "customView";
        this.documentType = documentType;
        initializeValues();
    }
    /**
     * The tag selects the list-of-values request layout in which the field name is parsed whole as
     * the characteristic id, and routes those results here.
     */
    public DocumentAddPresenter(TaskCustomPropertyEditDialogView taskCustomPropertyEditDialogView) {
        this.taskCustomPropertyEditDialogView = taskCustomPropertyEditDialogView;
        callerScreen = "TaskCustomPropertyEditDialog";
        documentType="";
        initializeValues();
    }


    /**
     * Like the task dialog, this tag parses the whole field name as the id and receives only
     * list-of-values results.
     */
    public DocumentAddPresenter(CustomPropertyDialogView customPropertyDialogView) {
        this.customPropertyDialogView = customPropertyDialogView;
        callerScreen="customPropertyDialog";
        documentType="";
        initializeValues();
    }
    /**
     * The AdditionalFilter tag shares the document layout for list-of-values requests and also
     * receives project security and project search results; documentType "1" adds a login-name
     * criterion to the search.
     */
    public DocumentAddPresenter(AdditionalFilterView additionalFilterView, String documentType) {

        this.additionalFilterView = additionalFilterView;
        callerScreen = "AdditionalFilter";
        this.documentType = documentType;
        initializeValues();
    }


    /**
     * EditSnag gets area codes and list-of-values results; its area error method is
     * getAreaCodeError, not getAreaResponseError.
     */
    public DocumentAddPresenter(SnagEditTab1View snagEditTab1View) {
        this.snagEditTab1View = snagEditTab1View;
        callerScreen = "EditSnag";
        documentType="";
        initializeValues();
    }
    /**
     * EditNcr receives the same two kinds of result as EditSnag.
     */
    public DocumentAddPresenter(NcrEditTab1View ncrEditTab1View) {
        this.ncrEditTab1View = ncrEditTab1View;
        callerScreen = "EditNcr";
    documentType="";
        initializeValues();
    }
    /**
     * CreateSnag receives area codes, generated numbers, numbering blocks and list-of-values
     * results.
     */
    public DocumentAddPresenter(CreateSnagView createSnagView) {
        this.createSnagView = createSnagView;
        commonService=new CommonService();
        callerScreen = "CreateSnag";
        documentType="";
        initializeValues();
    }

    /**
     * CreateIssue receives the same four kinds of result as CreateSnag.
     */
    public DocumentAddPresenter(CreateIssueView createIssueView) {
        this.createIssueView = createIssueView;
        callerScreen = "CreateIssue";
        documentType="";
        initializeValues();
    }

    /**
     * The createIssueDynamicView tag appears in the list-of-values request layout of
     * getCustomPropertyLov but not in that of getCustomPropertyDetailsLov, so the latter sends it
     * a request holding only the object type and credentials, though both route replies to it.
     */
    public DocumentAddPresenter(CreateIssueDynamicView createIssueDynamicView) {
        this.createIssueDynamicView = createIssueDynamicView;
        callerScreen = "createIssueDynamicView";
        documentType="";
        initializeValues();
    }
    /**
     * CreateNcr receives area codes, generated numbers, numbering blocks and list-of-values
     * results.
     */
    public DocumentAddPresenter(CreateNcrView createNcrView) {
        this.createNcrView = createNcrView;
        callerScreen = "CreateNcr";
        documentType="";
        initializeValues();
    }

    /**
     * As with createIssueDynamicView, only getCustomPropertyLov fills a list-of-values request for
     * this tag.
     */
    public DocumentAddPresenter(CreateNcrDynamicView createNcrDynamicView) {
        this.createNcrDynamicView = createNcrDynamicView;
        callerScreen = "createNcrDynamicView";
        documentType="";
        initializeValues();
    }

    /**
     * NumberingTemplate parses the whole field name as the characteristic id for list-of-values
     * requests, and getNextAutoNumberPre reports to this view whatever the tag.
     */
    public DocumentAddPresenter(NumberingTemplateView numberingTemplateView) {
        this.numberingTemplateView = numberingTemplateView;
        callerScreen = "NumberingTemplate";
        documentType="";
        initializeValues();
    }
    /**
     * Same as the one-argument form but keeps the given documentType.
     */
    public DocumentAddPresenter(NumberingTemplateView numberingTemplateView,String documentType) {
        this.numberingTemplateView = numberingTemplateView;
        callerScreen = "NumberingTemplate";
        this.documentType=documentType;
        initializeValues();
    }


    /**
     * Only UI details are routed to this view.
     */
    public DocumentAddPresenter(TaskDetailView taskDetailView) {
        this.taskDetailView = taskDetailView;
        callerScreen = "taskDetailView";
        documentType="";
        initializeValues();
    }


    /**
     * The "Correspondence Add" tag makes the add-document calls fill correspondence documents,
     * recipients and replies, and makes getLinkDocumentLinkDocumentToObject send bare document ids
     * with association type 13.
     */
    public DocumentAddPresenter(CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        callerScreen = "Correspondence Add";
        documentType="";
        initializeValues();
    }

    /**
     * Only UI details are routed to this view.
     */
    public DocumentAddPresenter(CorrespondenceDetailsView correspondenceDetailsView) {
        this.correspondenceDetailsView = correspondenceDetailsView;
        callerScreen = "correspondenceDetailsView";
        documentType="";
        initializeValues();
    }

    /**
     * Only the project security result is routed to this view.
     */
    public DocumentAddPresenter(SnagProjectListView snagProjectListView) {
        this.snagProjectListView = snagProjectListView;
        callerScreen = "SnagProjectList";
        documentType="";
        initializeValues();
    }

    /**
     * UI details come here under this tag; updateStartAndEndLocations reports here whatever the
     * tag.
     */
    public DocumentAddPresenter(DocumentDetailsViewTab1 documentDetailsViewTab1) {
        this.documentDetailsViewTab1 = documentDetailsViewTab1;
        callerScreen = "documentDetailsViewTab1";
        documentType="";
        initializeValues();
    }

    /**
     * The tag selects the first project search layout, where it is the one screen not given the
     * login-name criterion; documentType "Yes" still adds one.
     */
    public DocumentAddPresenter(SingleSelectionDialogTwoSectionView singleSelectionDialogTwoSectionView, String documentType) {
        this.singleSelectionDialogTwoSectionView = singleSelectionDialogTwoSectionView;
        this.documentType = documentType;
        callerScreen = "Single Selection Dialog Two Section";
        initializeValues();
    }
    /**
     * Link results come here, and this tag makes getLinkDocumentLinkDocumentToObject set
     * association type 13.
     */
    public DocumentAddPresenter(DocumentDetailsViewTab2 documentDetailsViewTab2) {
        this.documentDetailsViewTab2=documentDetailsViewTab2;
        callerScreen="Document Details Tab2";
        documentType="";
        initializeValues();
    }

    /**
     * Only the two document link calls report to this view.
     */
    public DocumentAddPresenter(WorkflowView workflowView) {
        this.workflowView=workflowView;
        callerScreen="workflowView";
        documentType="";
        initializeValues();
    }

    /**
     * The "Document" tag is matched with equals in some callbacks and equalsIgnoreCase in others,
     * so this exact-case value is the form that reaches every branch.
     */
    public DocumentAddPresenter(DocumentAddView documentAddActivity) {
        this.documentAddView = documentAddActivity;
        callerScreen = "Document";
        documentType="";
        initializeValues();
    }

    /**
     * The "Dashboard" tag takes the second project search layout without any criteria list and
     * receives results through searchDashboardView.
     */
    public DocumentAddPresenter(SearchDashboardView searchDashboardView) {
        this.searchDashboardView=searchDashboardView;
        callerScreen="Dashboard";
        documentType="";
        initializeValues();
    }

    /**
     * offlineDetailsPopUp gets area codes and list-of-values results.
     */
    public DocumentAddPresenter(OfflineDetailsPopUpView offlineDetailsPopUpView) {
        this.offlineDetailsPopUpView=offlineDetailsPopUpView;
        callerScreen="offlineDetailsPopUp";
        documentType="";
        initializeValues();
    }
    /**
     * The "Dashboard Main" tag, like "Dashboard", sends a project search without criteria and
     * stores the login name under a dashboard key.
     */
    public DocumentAddPresenter(DashBoardView dashBoardView) {
        this.dashBoardView=dashBoardView;
        callerScreen="Dashboard Main";
        documentType="";
        initializeValues();
    }

    /**
     * Issue Edit receives area codes, whose error text here is "No internet", and list-of-values
     * results.
     */
    public DocumentAddPresenter(IssueEditTab1View issueEditTab1View) {
        this.issueEditTab1View=issueEditTab1View;
        callerScreen="Issue Edit";
        documentType="";
        initializeValues();
    }

    /**
     * Advanced Search is the fallback target of GetLifeCycleStatusPre errors and also receives
     * area, system, approval, sheet size, list-of-values, project security and project search
     * results.
     */
    public DocumentAddPresenter(AdvancedSearchView advancedSearchView) {
        this.advancedSearchView=advancedSearchView;
        callerScreen="Advanced Search";
        documentType="";
        initializeValues();
    }

    /**
     * This tag gets project search and task permission results; module license details reach the
     * view whatever the tag.
     */
    public DocumentAddPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView=wbsSelectLevelView;
        callerScreen="wbsSelectLevelView";
        documentType="";
        initializeValues();
    }



    /**
     * Search receives generated numbers, numbering templates and blocks, link results and task
     * permission results.
     */
    public DocumentAddPresenter(SearchView searchView) {
        this.searchView=searchView;
        callerScreen="Search";
        documentType="";
        initializeValues();
    }

    /**
     * CorrespondenceInfo parses the whole field name as the characteristic id and receives
     * numbering, list-of-values, project security and project search results.
     */
    public DocumentAddPresenter(CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView, String documentType) {
        this.correspondenceAdditionalInformatonView = correspondenceAdditionalInformatonView;
        callerScreen = "CorrespondenceInfo";
        this.documentType = documentType;
        initializeValues();
    }

    /**
     * Besides storing the view, checks the runtime class of context: an OverTimeCreationActivity
     * sets viewControl to "overTime", which adds an overtime-approval criterion to the project
     * search, and a CreateTimeSheet sets "timeSheetCreateEdit", which no shown request checks for.
     * A null context leaves viewControl "".
     */
    public DocumentAddPresenter(ProjectSelectionDialogView projectSelectionDialogView, String documentType, Context context) {
        this.projectSelectionDialogView = projectSelectionDialogView;
        callerScreen = "projectSelectionDialog";
        this.documentType=documentType;
        initializeValues();
        if (context != null) {
            if (context instanceof OverTimeCreationActivity) {
                viewControl = "overTime";
            }
            if (context instanceof CreateTimeSheet) {
                viewControl = "timeSheetCreateEdit";
            }
        }
    }

    /**
     * Create Time Sheet gets system codes, list-of-values results with the id taken between the
     * first and last underscore, project security and project search results.
     */
    public DocumentAddPresenter(CreateTimeSheetView createTimeSheetView) {
        this.createTimeSheetView = createTimeSheetView;
        callerScreen = "Create Time Sheet";
        documentType="";
        initializeValues();
    }

    /**
     * Offline document list gets generated numbers, numbering template details and, on the POST
     * path only, numbering blocks.
     */
    public DocumentAddPresenter(OfflineDocumentListView offlineDocumentListView, String documentType) {
        this.offlineDocumentListView = offlineDocumentListView;
        callerScreen = "Offline document list";
        this.documentType = documentType;
        initializeValues();
    }
    /**
     * Online document Add is named in most of the dispatching methods and is also the fixed target
     * of several methods that do not read the tag.
     */
    public DocumentAddPresenter(OnlineDocumentAddView onlineDocumentAddView, String documentType) {
        this.onlineDocumentAddView = onlineDocumentAddView;
        callerScreen = "Online document Add";
        this.documentType = documentType;
        initializeValues();
    }

    /**
     * Only task permission results are routed here.
     */
    public DocumentAddPresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        callerScreen = "Task List";
        documentType="";
        initializeValues();
    }
    /**
     * Only task permission results are routed here.
     */
    public DocumentAddPresenter(TaskRelatedDocumentView taskRelatedDocumentView) {
        this.taskRelatedDocumentView = taskRelatedDocumentView;
        callerScreen = "Task Related Document";
        documentType="";
        initializeValues();
    }
    /**
     * Only document template data is routed here.
     */
    public DocumentAddPresenter(DocumentTemplateView documentTemplateView) {
        this.documentTemplateView = documentTemplateView;
        callerScreen = "Document Template Dialog";
        documentType="";
        initializeValues();
    }

    /**
     * documentType is not assigned here, so it keeps its initial ""; addDocumentObjectLinkPre
     * hands replies to the consumer before any tag check.
     */
    public DocumentAddPresenter(Consumer<NucleusPersonalFolderObjectLinkResponse> folderObjectLinkResponseConsumer) {
        this.folderObjectLinkResponseConsumer = folderObjectLinkResponseConsumer;
        callerScreen = "folderObjectLinkResponseConsumer";
        initializeValues();
    }

    /**
     * The String is not read; it only gives this overload a different signature, since both
     * consumer constructors erase to the same parameter type. getLinkDocumentTOObject hands
     * replies to the consumer before any tag check.
     */
    public DocumentAddPresenter(Consumer<DocumentOperationResponse> documentOperationStatusResponseConsumer, String obj) {
        this.documentOperationStatusResponseConsumer = documentOperationStatusResponseConsumer;
        callerScreen = "documentOperationStatusResponseConsumer";
        initializeValues();
    }

    /**
     * Copies the nine values into a new FilterCriteria with no checks; callers pass null for
     * brackets and joins that an entry does not need.
     */
    private static FilterCriteria createFilterCriteria(int slNo, String conditionStart1, String conditionStart2,
                                                       String property, int operator, int dataType,
                                                       String propertyValue, String conditionEnd1, String conditionEnd2) {
        FilterCriteria filterCriteria = new FilterCriteria();
        filterCriteria.setSL_NO(slNo);
        filterCriteria.setCONDITION_START1(conditionStart1);
        filterCriteria.setCONDITION_START2(conditionStart2);
        filterCriteria.setPROPERTY(property);
        filterCriteria.setOPERATOR(operator);
        filterCriteria.setDATA_TYPE(dataType);
        filterCriteria.setPROPERTY_VALUE(propertyValue);
        filterCriteria.setCONDITION_END1(conditionEnd1);
        filterCriteria.setCONDITION_END2(conditionEnd2);
        return filterCriteria;
    }

    /**
     * Called by every constructor. A fresh CommonService replaces any earlier one, an existing
     * apiService is kept, and the credentials are read from preferences once, so later changes to
     * the stored token are not seen by requests built from these fields.
     */
    private void initializeValues(){

        commonService = new CommonService();

        if (apiService == null) {
            apiService=new ApiService();
        }

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // A missing key gives null for the login name and token and -1 for the user and server
        // ids; requests then carry those values unchanged.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        UserId = sharedpreferences.getInt("UserId", -1);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Sends the order id with credentials and routes the area list by tag to one of thirteen
     * screens; Document and Advanced Search are compared with exact case, the rest ignoring case.
     */
    public void GetAreaCodePre(int orderId) {

        AreaListRequest request = new AreaListRequest();
        request.setOrderId(orderId);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);

        apiService.getAPI().getAreaListResponseCall(request).enqueue(new Callback<AreaListResponse>() {
            @Override
            public void onResponse(Call<AreaListResponse> call, Response<AreaListResponse> response) {

                AreaListResponse areaListResponse = response.body();
                // A null body shows the HTTP reason as a toast, then the matching screen gets the
                // fixed text "No Internet" (Issue Edit gets "No internet"), whatever the real
                // cause.
                if (areaListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equals("Document")) {
                        documentAddView.addAreaCodeError("No Internet");
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getAreaCodeError("No internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")){
                        offlineDetailsPopUpView.getAreaResponseError("No Internet");
                    }


                } else {
                    // The list is passed on unchanged; screens differ only in the method name they
                    // expose.
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equals("Document")) {
                        documentAddView.addAreaCode(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getAreaCodeResponse(areaListResponse);
                    }
                    if ((callerScreen.equalsIgnoreCase("CreateIssue"))) {
                        createIssueView.getAreaCodeResponse(areaListResponse);
                    }
                    if ((callerScreen.equalsIgnoreCase("createIssueDynamicView"))) {
                        createIssueDynamicView.getAreaCodeResponse(areaListResponse);
                    }
                    if ((callerScreen.equalsIgnoreCase("createNcrDynamicView"))) {
                        createNcrDynamicView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getAreaCodeResponse(areaListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")){
                        offlineDetailsPopUpView.getAreaCodeResponse(areaListResponse);
                    }

                }

            }

            @Override
            public void onFailure(Call<AreaListResponse> call, Throwable t) {
                // Failures other than IllegalStateException show the generic error toast, print
                // the trace and send the same error texts as a null body.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equals("Document")) {
                        documentAddView.addAreaCodeError("No Internet");
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getAreaResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getAreaCodeError("No internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAreaCodeError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getAreaCodeError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")){
                        offlineDetailsPopUpView.getAreaResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Picks the transport from the "requestMethod" preference: exactly "POST", ignoring case,
     * sends a request object holding only the project id and token; any other value, including a
     * missing key read as "", takes the GET endpoint with just the project id.
     */
    public void GetSystemPre(int projectId) {
        if (sharedpreferences.getString("requestMethod", "") != null) {
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {
                SystemListRequest request = new SystemListRequest();
                request.setProjectId(projectId);
                request.setToken(Token);

                // Both transports route replies to the same five screens with the same texts, so a
                // change to one callback set needs the same change in the other to keep them
                // alike.
                apiService.getAPI().getSystemListResponseCall(request).enqueue(new Callback<SystemListResponse>() {
                    @Override
                    public void onResponse(Call<SystemListResponse> call, Response<SystemListResponse> response) {
                        // A null body toasts the reason, then the matching screen gets "No
                        // Internet".
                        SystemListResponse systemListResponse = response.body();
                        if (systemListResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCodeError("No Internet");
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponseError("No Internet");
                            }


                        } else {
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCode(systemListResponse);
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponse(systemListResponse);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<SystemListResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCodeError("No Internet");
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponseError("No Internet");
                            }
                        }
                    }
                });
            } else {
                // GET path: the project id is the only input this code sends.
                apiService.getAPI().getSystemListResponseCallGet(projectId).enqueue(new Callback<SystemListResponse>() {
                    @Override
                    public void onResponse(Call<SystemListResponse> call, Response<SystemListResponse> response) {
                        SystemListResponse systemListResponse = response.body();
                        if (systemListResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCodeError("No Internet");
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponseError("No Internet");
                            }
                        } else {
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCode(systemListResponse);
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponse(systemListResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponse(systemListResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SystemListResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            if (callerScreen.equals("Document")) {
                                documentAddView.addSystemCodeError("No Internet");
                            }
                            if (callerScreen.equals("Advanced Search")) {
                                advancedSearchView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equals("Create Time Sheet")) {
                                createTimeSheetView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getSystemResponseError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                                documentCustomPropertyEditDialogView.getSystemResponseError("No Internet");
                            }
                        }
                    }
                });
            }
        }
    }

    String callerDetail;

    /**
     * Asks the server for object property mappings. The ObjectType argument is sent as
     * SOURCE_OBJECT_ID, while SOURCE_OBJECT_TYPE and OBJECT_TYPE both take the project object
     * type. Servers at or above the version in the check also get OBJECT_MAPPING_PROPERTY_LIST
     * and, for a non-empty objectPropertiesList, a bracketed OR filter. Replies go only to
     * onlineDocumentAddView, with no toast and no tag check.
     */
    public void ObjectPropertyMapping(int ObjectType, List<ObjectPropertiesList> objectPropertiesList) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectPropertiesArrayList = new ArrayList<>();
        NucleusObjectProperties sOBJECTID = new NucleusObjectProperties();
        sOBJECTID.setPROPERTY("SOURCE_OBJECT_ID");
        sOBJECTID.setPROPERTY_VALUE(ObjectType);
        objectPropertiesArrayList.add(sOBJECTID);
        NucleusObjectProperties sOBJECTTYPE = new NucleusObjectProperties();
        sOBJECTTYPE.setPROPERTY("SOURCE_OBJECT_TYPE");
        sOBJECTTYPE.setPROPERTY_VALUE(EnumeratorValues.ObjectType.PROJECT.getObjectType());
        objectPropertiesArrayList.add(sOBJECTTYPE);
        NucleusObjectProperties OBJECTTYPE = new NucleusObjectProperties();
        OBJECTTYPE.setPROPERTY("OBJECT_TYPE");
        OBJECTTYPE.setPROPERTY_VALUE(EnumeratorValues.ObjectType.PROJECT.getObjectType());
        objectPropertiesArrayList.add(OBJECTTYPE);
        // Loads preferences if the field is null, so the version lookup below has a source.
        if (this.sharedpreferences == null) {
            this.sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        }
        String version = this.sharedpreferences.getString("version_number", "");
        // The stored version_number string is compared with a fixed minimum; the result decides
        // both the extra property and the filter.
        boolean isVersionGreaterThanCurrent = CommonService.isVersionGreaterThanOrEqualTo(version, "2024.3.3");
        if (isVersionGreaterThanCurrent) {
            NucleusObjectProperties validity = new NucleusObjectProperties();
            validity.setPROPERTY("OBJECT_MAPPING_PROPERTY_LIST");
            validity.setPROPERTY_VALUE(EnumeratorValues.ObjectPropertyMappingPropertyList.Criteria.getObjectPropertyMapping());
            objectPropertiesArrayList.add(validity);


        }
        // With an empty list, or an older server, no filter criteria are set and the request
        // carries only the object properties and credentials.
        if (!objectPropertiesList.isEmpty() && isVersionGreaterThanCurrent) {
            List<FilterCriteria> filterCriteriaList = new ArrayList<>();
            for (int i = 0; i < objectPropertiesList.size(); i++) {
                ObjectPropertiesList validationProperty = objectPropertiesList.get(i);
                // The first entry opens the whole expression with "(" and later entries join with
                // OR; only the last entry gets the closing bracket.
                String logicalOperator = (i == 0) ? "(" : "OR";
                String rightBracket = (i == objectPropertiesList.size() - 1) ? ")" : null;

                // Each entry adds three criteria, so n entries yield 3n. For two entries the
                // conditions read ( ( PROPERTY_ID AND PROPERTY_KEY_VALUE AND
                // DESTINATION_OBJECT_PROPERTY_ID ) OR ( the same three for the second entry ) ),
                // the last DESTINATION criterion carrying both closing brackets. PROPERTY_ID
                // always compares with the same fixed value.
                filterCriteriaList.add(createFilterCriteria(1, logicalOperator, "(", "PROPERTY_ID", 1, 0, "2209", null, null));
                // The key value is the entry's default value internal id as text, and the
                // destination id below is its internal default value.
                filterCriteriaList.add(createFilterCriteria(1, "AND", null, "PROPERTY_KEY_VALUE", 1, 0, String.valueOf(validationProperty.getDefaultValueInternalId()), null, null));
                filterCriteriaList.add(createFilterCriteria(1, "AND", null, "DESTINATION_OBJECT_PROPERTY_ID", 1, 0, validationProperty.getDefaultValueInternal(), ")", rightBracket));
            }
            dataRequest.setFilterCriteria(filterCriteriaList);
        }


        dataRequest.setObjectProperties(objectPropertiesArrayList);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        // Goes to the Nucleus API with token and login name but no server id.
        apiService.getNucleusAPI().getObjectPropertyMapping(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // A null body reports "No internet" without a toast.
                if (dataResponse == null) {
                    onlineDocumentAddView.getObjectPropertyMappingResponseError("No internet");
                } else {
                    onlineDocumentAddView.getObjectPropertyMappingResponse(dataResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    onlineDocumentAddView.getObjectPropertyMappingResponseError("No internet");
                }
            }
        });
    }

    /**
     * Links one object to one folder: the header takes fileId as FOLDER_ID and the single link
     * takes OBJECT_ID, both with operation 4, wrapped in one folder entry with process id 1. The
     * request carries only the token as credential.
     */
    public void addDocumentObjectLinkPre(int fileId, int OBJECT_ID) {
        NucleusPersonalFolderHeader nucleusPersonalFolderHeader = new NucleusPersonalFolderHeader();
        nucleusPersonalFolderHeader.setFOLDER_ID(fileId);
        nucleusPersonalFolderHeader.setOPERATION_ID(4);
        NucleusPersonalFolderLink nucleusPersonalFolderLink = new NucleusPersonalFolderLink();
        nucleusPersonalFolderLink.setOBJECT_ID(OBJECT_ID);
        nucleusPersonalFolderLink.setOPERATION_ID(4);
        List<NucleusPersonalFolderLink> personalfolderLinkList = new ArrayList<>();
        personalfolderLinkList.add(nucleusPersonalFolderLink);
        NucleusPersonalFolder nucleusPersonalFolder = new NucleusPersonalFolder();
        nucleusPersonalFolder.setPersonalFolderHeader(nucleusPersonalFolderHeader);
        nucleusPersonalFolder.setPersonalFolderLink(personalfolderLinkList);
        nucleusPersonalFolder.setPROCESS_ID(1);
        List<NucleusPersonalFolder> NucleusPersonalFolderList = new ArrayList<>();
        NucleusPersonalFolderList.add(nucleusPersonalFolder);
        NucleusPersonalFolderObjectLinkRequest nucleusPersonalFolderObjectLinkRequest = new NucleusPersonalFolderObjectLinkRequest();
        nucleusPersonalFolderObjectLinkRequest.setPersonalfolder(NucleusPersonalFolderList);
        nucleusPersonalFolderObjectLinkRequest.setToken(Token);
        apiService.getNucleusAPI().getNucleusPersonalFolderObjectLinkCall(nucleusPersonalFolderObjectLinkRequest).enqueue(new Callback<NucleusPersonalFolderObjectLinkResponse>() {
            @Override
            @SuppressLint("NewApi")
            public void onResponse(Call<NucleusPersonalFolderObjectLinkResponse> call, Response<NucleusPersonalFolderObjectLinkResponse> response) {
                NucleusPersonalFolderObjectLinkResponse nucleusPersonalFolderObjectLinkResponse = response.body();

                // When a consumer was given, it receives the body, null included, and the routing
                // below is skipped, so no toast appears either.
                if(folderObjectLinkResponseConsumer != null){

                    folderObjectLinkResponseConsumer.accept(nucleusPersonalFolderObjectLinkResponse);
                    return;
                }

                // Only the Document, Correspondence Add and Online document Add screens are
                // routed; any other tag gets just the toast.
                if (nucleusPersonalFolderObjectLinkResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addPersonalFolderObjectLinkError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getPersonalFolderObjectLinkError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPersonalFolderObjectLinkError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addPersonalFolderObjectLink(nucleusPersonalFolderObjectLinkResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getPersonalFolderObjectLinkResponse(nucleusPersonalFolderObjectLinkResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPersonalFolderObjectLinkResponse(nucleusPersonalFolderObjectLinkResponse);
                    }
                }
            }

            @Override
            @SuppressLint("NewApi")
            public void onFailure(Call<NucleusPersonalFolderObjectLinkResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    // The consumer gets null on failure, after the stack trace is printed;
                    // failures show no toast in this method.
                    if(folderObjectLinkResponseConsumer != null){

                        folderObjectLinkResponseConsumer.accept(null);
                        return;
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addPersonalFolderObjectLinkError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getPersonalFolderObjectLinkError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPersonalFolderObjectLinkError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Sends a new document. For Document and Online document Add the first basic document is
     * marked as main content, date custom properties are converted from local to server time when
     * a server time zone is stored, and UseDistributionOption 1 turns off notification mail. For
     * Correspondence Add the correspondence documents, recipients and replies are attached. If any
     * date fails to convert, nothing is sent and progressDialog is dismissed; otherwise the reply
     * goes to the screen of the tag.
     */
    public void addDocumentOnlineDocPre(TransparentProgressDialog progressDialog, List<EditText> customPropertyEditTextArrayList,
                                        ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetailsList,
                                        List<AddBasicDocument> addBasicDocumentArrayList, List<SaveCustomProperty> saveCustomProperties,
                                        List<AddCorrespondenceDocument> addCorrespondenceDocuments, List<AddCorrespondenceRecipients> addCorrespondenceRecipients,
                                        int DocumentId, Integer UseDistributionOption) {
        AddDocumentRequest addDocumentRequest = new AddDocumentRequest();
        boolean isError = false;
        if (callerScreen.equalsIgnoreCase("Document") || callerScreen.equalsIgnoreCase("Online document Add")) {
            // get(0) needs at least one basic document; an empty list throws
            // IndexOutOfBoundsException before anything is sent.
            addBasicDocumentArrayList.get(0).setContentCategory(EnumeratorValues.ContentCategory.MAIN_DOCUMENT);
            // The copy is a new list holding the same SaveCustomProperty objects, so converted
            // values written below also show in the caller's list.
            List<SaveCustomProperty> saveCustomPropertyList = new ArrayList<>();
            saveCustomPropertyList.addAll(saveCustomProperties);
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
            // An empty or missing ServerTimeZoneID skips conversion, and the caller's list is sent
            // as given.
            String ServerTimeZone = sharedpreferences.getString("ServerTimeZoneID", "");
            if (!ServerTimeZone.equalsIgnoreCase("")) {
                for (EditText editText : customPropertyEditTextArrayList) {
                    // Each EditText must carry an ObjectPropertiesList as its tag; any other tag
                    // makes this cast throw ClassCastException.
                    ObjectPropertiesList customProperty = (ObjectPropertiesList) editText.getTag();
                    for (SaveCustomProperty saveCustomProperty : saveCustomPropertyList) {
                        // Conversion applies only when the field has data type 3, is flagged as a
                        // custom property, its name matches the saved property ignoring case, and
                        // both the saved value and the displayed value are non-empty.
                        if (customProperty.getDataType() == 3 &&
                                customProperty.getIsCustomProperty() == 1 &&
                                customProperty.getFieldName().equalsIgnoreCase(saveCustomProperty.getCustomPropertyFieldName()) &&
                                saveCustomProperty.getCustomPropertyValue() != null && !saveCustomProperty.getCustomPropertyValue().equalsIgnoreCase("") &&
                                customProperty.getDisplayValue() != null && !customProperty.getDisplayValue().equalsIgnoreCase("")) {
                            // Convert local time to server time
                            String customPropertyTime = commonService.convertLocalToServerFormat(customProperty.getDisplayValue());
                            if (customPropertyTime == null || TextUtils.isEmpty(customPropertyTime)) {
                                // Attempt to convert with the default local time zone
                                customPropertyTime = commonService.convertLocalToServerWithDefaultLocal(customProperty.getDisplayValue());
                            }
                            // Both conversions failing marks the whole add as failed; break leaves
                            // only the inner loop, so later fields are still checked and
                            // converted, but nothing is sent.
                            if (customPropertyTime == null || customPropertyTime.equalsIgnoreCase("")) {
                                isError = true;
                                break;
                            } else {
                                // Overwrites the saved value with the server-format text, which is
                                // what the request then carries.
                                saveCustomProperty.setCustomPropertyValue(customPropertyTime);
                            }
                        }
                    }
                }
            }

            addDocumentRequest.setAddBasicDocuments(addBasicDocumentArrayList);
            // The caller's list is sent when no time zone is stored and the copy otherwise; both
            // hold the same objects.
            if (ServerTimeZone.equalsIgnoreCase("")) {
                addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
            } else {
                addDocumentRequest.setSaveCustomProperties(saveCustomPropertyList);
            }
            // Allows the server to accept an older revision through this path.
            addDocumentRequest.setCanAddOldRevision(true);
            // UseDistributionOption is unboxed here, so it must not be null when the tag is
            // Document or Online document Add. A value of 1 sends no notification mail; 0 or any
            // other value sends it.
            if (UseDistributionOption == 1) {
                addDocumentRequest.setSendNotificationMail(false);
            } else {
                addDocumentRequest.setSendNotificationMail(true);
            }

        }


        // Correspondence Add skips the time conversion and asks for notification mail in every
        // case.
        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
            // As above, the basic document list must hold at least one entry.
            addBasicDocumentArrayList.get(0).setContentCategory(EnumeratorValues.ContentCategory.CORRESPONDENCE);
            addDocumentRequest.setAddBasicDocuments(addBasicDocumentArrayList);
            addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
            addDocumentRequest.setAddCorrespondenceDocuments(addCorrespondenceDocuments);
            addDocumentRequest.setAddCorrespondenceRecipients(addCorrespondenceRecipients);
            addDocumentRequest.setSendNotificationMail(true);
            addDocumentRequest.setSendNotificationMail(true);
            List<ReplyToCorrespondence> replyToCorrespondenceList = new ArrayList<>();
            String.valueOf(relatedCorrespondenceDetailsList.size());
            try {
                // Entries with addFlag 0 become replies with process id 1. For flags 0, 1, 0 and
                // ids "5", "6", "7", the replies name 5 and 7.
                for (int i = 0; i < relatedCorrespondenceDetailsList.size(); i++) {
                    if (relatedCorrespondenceDetailsList.get(i).getAddFlag() == 0) {
                        ReplyToCorrespondence replyToCorrespondence = new ReplyToCorrespondence();
                        replyToCorrespondence.setProcessId(1);
                        // A correspondence id that is not a whole number throws
                        // NumberFormatException, which ends the loop; replies gathered before it
                        // are kept.
                        replyToCorrespondence.setCorrespondenceId(Integer.parseInt(relatedCorrespondenceDetailsList.get(i).getCorrespondenceId()));
                        replyToCorrespondenceList.add(replyToCorrespondence);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // Replies are attached only when at least one was gathered.
            if (replyToCorrespondenceList.size() > 0) {
                addDocumentRequest.setAddReplyCorrespondence(replyToCorrespondenceList);
            }
        }

        // isError can only be set in the Document and Online branch, so a correspondence add is
        // sent once built.
        if (isError) {
            progressDialog.dismiss();
        } else {
            addDocumentRequest.setToken(Token);
            addDocumentRequest.setLoginName(Str_User);
            addDocumentRequest.setServerId(serverId);
            apiService.getAPI().getAddDocumentResponseCall(addDocumentRequest).enqueue(new Callback<AddDocumentResponse>() {
                @Override
                public void onResponse(Call<AddDocumentResponse> call, Response<AddDocumentResponse> response) {
                    // Routes to the three tags named in the request-building branches; any other
                    // tag gets nothing but the toast on a null body.
                    AddDocumentResponse addDocumentResponse = response.body();
                    if (addDocumentResponse == null) {
                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            documentAddView.addDocumentError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getAddCorrespondenceError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAddDocumentError("No Internet");
                        }


                    } else {
                        // The Document screen also gets the DocumentId argument back unchanged
                        // with the reply.
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            documentAddView.addDocumentDetails(addDocumentResponse, DocumentId);
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getAddCorrespondenceResponse(addDocumentResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAddDocumentResponse(addDocumentResponse);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddDocumentResponse> call, Throwable t) {
                    // Only the Document branch shows the error toast and prints the trace; the
                    // other two screens just get the error text.
                    if (!(t instanceof IllegalStateException)) {
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            t.printStackTrace();
                            documentAddView.addDocumentError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getAddCorrespondenceError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getAddDocumentError("No Internet");
                        }

                    }
                }
            });
        }
    }

    /**
     * Same add request as addDocumentOnlineDocPre without date conversion: Document and Online
     * document Add ask for notification mail, while Correspondence Add also stamps each
     * correspondence document with the use-distribution preference and attaches distribution files
     * when there are any. The request is sent once built, even for a tag in neither branch.
     */
    public void addDocumentPre(ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetailsList, List<AddBasicDocument> addBasicDocumentArrayList,
                               List<SaveCustomProperty> saveCustomProperties, List<AddCorrespondenceDocument> addCorrespondenceDocuments,
                               List<AddCorrespondenceRecipients> addCorrespondenceRecipients, int DocumentId, List<SmartFolderDocDetails> smartFolderDocDetailsList,
                               List<DistributionFiles> distributionFilesList) {
        AddDocumentRequest addDocumentRequest = new AddDocumentRequest();
        // The first basic document must exist, as in the other add method.
        if (callerScreen.equalsIgnoreCase("Document") || callerScreen.equalsIgnoreCase("Online document Add")) {
            addBasicDocumentArrayList.get(0).setContentCategory(1);
            addBasicDocumentArrayList.get(0).setContentCategory(EnumeratorValues.ContentCategory.MAIN_DOCUMENT);
            addDocumentRequest.setAddBasicDocuments(addBasicDocumentArrayList);
            addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
            addDocumentRequest.setCanAddOldRevision(true);
            addDocumentRequest.setSendNotificationMail(true);

        }

        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {

            addBasicDocumentArrayList.get(0).setContentCategory(EnumeratorValues.ContentCategory.CORRESPONDENCE);

            addDocumentRequest.setAddBasicDocuments(addBasicDocumentArrayList);
            addBasicDocumentArrayList.get(0).setContentCategory(2);
            addDocumentRequest.setSaveCustomProperties(saveCustomProperties);
            // Preferences are loaded if the field is null before the distribution flag is read.
            if (this.sharedpreferences == null) {
                sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
            }
            // The preference key is the text of a string resource; a missing key reads as false,
            // which gives 0 below.
            boolean Bl_Use_Distribution = sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.str_use_distribution), false);
            int Int_use_Distribution;
            if (Bl_Use_Distribution) {
                Int_use_Distribution = 1;
            } else {
                Int_use_Distribution = 0;
            }
            // Every correspondence document gets the same option, 1 when the preference is true
            // and 0 otherwise.
            for (AddCorrespondenceDocument addCorrespondenceDocument : addCorrespondenceDocuments) {
                addCorrespondenceDocument.setUseDistributionOption(Int_use_Distribution);
            }
            addDocumentRequest.setAddCorrespondenceDocuments(addCorrespondenceDocuments);
            addDocumentRequest.setAddCorrespondenceRecipients(addCorrespondenceRecipients);
            addDocumentRequest.setSendNotificationMail(true);
            addDocumentRequest.setSendNotificationMail(true);
            List<ReplyToCorrespondence> replyToCorrespondenceList = new ArrayList<>();
            String.valueOf(relatedCorrespondenceDetailsList.size());
            try {
                // Same reply rule as in addDocumentOnlineDocPre: addFlag 0 entries become replies,
                // and a non-numeric id ends the loop keeping earlier replies.
                for (int i = 0; i < relatedCorrespondenceDetailsList.size(); i++) {
                    if (relatedCorrespondenceDetailsList.get(i).getAddFlag() == 0) {
                        ReplyToCorrespondence replyToCorrespondence = new ReplyToCorrespondence();
                        replyToCorrespondence.setProcessId(1);
                        replyToCorrespondence.setCorrespondenceId(Integer.parseInt(relatedCorrespondenceDetailsList.get(i).getCorrespondenceId()));
                        replyToCorrespondenceList.add(replyToCorrespondence);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            if (replyToCorrespondenceList.size() > 0) {
                addDocumentRequest.setAddReplyCorrespondence(replyToCorrespondenceList);
            }
            // distributionFilesList must not be null here, since isEmpty is called on it; an empty
            // list attaches nothing.
            if (!distributionFilesList.isEmpty()) {
                addDocumentRequest.setAddDistributionFiles(distributionFilesList);
            }
        }

        // Credentials are added last, for every tag.
        addDocumentRequest.setToken(Token);
        addDocumentRequest.setLoginName(Str_User);
        addDocumentRequest.setServerId(serverId);

        apiService.getAPI().getAddDocumentResponseCall(addDocumentRequest).enqueue(new Callback<AddDocumentResponse>() {
            @Override
            public void onResponse(Call<AddDocumentResponse> call, Response<AddDocumentResponse> response) {
                AddDocumentResponse addDocumentResponse = response.body();
                if (addDocumentResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getAddCorrespondenceError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAddDocumentError("No Internet");
                    }

                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addDocumentDetails(addDocumentResponse, DocumentId);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getAddCorrespondenceResponse(addDocumentResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAddDocumentResponse(addDocumentResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddDocumentResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        t.printStackTrace();
                        documentAddView.addDocumentError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getAddCorrespondenceError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getAddDocumentError("No Internet");
                    }

                }
            }
        });
    }


    /**
     * Asks the server for noOfNumbers numbers from the template, with the given block values,
     * process id 1 and unused numbers not considered. The reply goes to one of thirteen tags, each
     * getting the body or, on a null body or failure, an error text.
     */
    public void generateNumber(int template_id, List<BlockDetails> blockDetailsList, int noOfNumbers) {


        GenerateNumberRequest generateNumberRequest = new GenerateNumberRequest();
        generateNumberRequest.setConsiderUnusedNumber(0);
        generateNumberRequest.setProcessId(1);
        generateNumberRequest.setObjectCount(noOfNumbers);
        generateNumberRequest.setTemplateId(template_id);
        generateNumberRequest.setBlockDetails(blockDetailsList);
        generateNumberRequest.setToken(Token);
        generateNumberRequest.setLoginName(Str_User);
        generateNumberRequest.setServerId(serverId);


        Call<GeneratedNumberResponse> call = apiService.getAPI().getGenerateNumberResponseCall(generateNumberRequest);
        call.enqueue(new Callback<GeneratedNumberResponse>() {
            @Override
            public void onResponse(Call<GeneratedNumberResponse> call, Response<GeneratedNumberResponse> response) {
                GeneratedNumberResponse generateNumberResponse = response.body();
                // A null body toasts the HTTP reason before the matching screen gets its error.
                if (generateNumberResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Offline document list")) {
                        offlineDocumentListView.addGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getGenerateNumberError("N Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getGenerateNumberResponseError("No Internet");
                    }

                } else {
                    if (callerScreen.equalsIgnoreCase("Offline document list")) {
                        offlineDocumentListView.addGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.createGenerateNumber(generateNumberResponse);
                    }

                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getGenerateNumberResponse(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getGenerateNumberResponse(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getGenerateNumberResponse(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.createGenerateNumber(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getGenerateNumberResponse(generateNumberResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getGenerateNumberResponse(generateNumberResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<GeneratedNumberResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // Every screen that gets an error callback on a null body (above) also gets
                    // one here.
                    if (callerScreen.equalsIgnoreCase("Offline document list")) {
                        offlineDocumentListView.addGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getGenerateNumberError("N Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.createGeneratedNumberError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getGenerateNumberResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getGenerateNumberResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Uses the bulk generation endpoint with the count set to noOfNumbers and the same fixed
     * values as generateNumber. Only offlineSnagIssueNcListView and homePageView are served,
     * checked in that order; the home page also gets screenName back with the numbers.
     */
    public void generateNumberBulk(int template_id, List<BlockDetails> blockDetailsList, int noOfNumbers, String screenName) {


        GenerateNumberRequest generateNumberRequest = new GenerateNumberRequest();
        generateNumberRequest.setConsiderUnusedNumber(0);
        generateNumberRequest.setProcessId(1);
        generateNumberRequest.setObjectCount(1);
        generateNumberRequest.setTemplateId(template_id);
        generateNumberRequest.setBlockDetails(blockDetailsList);
        generateNumberRequest.setToken(Token);
        generateNumberRequest.setLoginName(Str_User);
        generateNumberRequest.setServerId(serverId);
        generateNumberRequest.setObjectCount(noOfNumbers);
        Call<GeneratedNumberResponse> call = apiService.getAPI().getGenerateNumberBulkResponseCall(generateNumberRequest);

        call.enqueue(new Callback<GeneratedNumberResponse>() {
            @Override
            public void onResponse(Call<GeneratedNumberResponse> call, Response<GeneratedNumberResponse> response) {
                GeneratedNumberResponse generateNumberResponse = response.body();
                // A null body toasts the reason before the error call; the failure path below does
                // not toast.
                if (generateNumberResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.createGeneratedNumberError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("homePageView")) {
                        homePageView.createGeneratedNumberError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.createGenerateNumber(generateNumberResponse);
                    } else if (callerScreen.equalsIgnoreCase("homePageView")) {
                        homePageView.createGenerateNumber(generateNumberResponse, screenName);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneratedNumberResponse> call, Throwable t) {
                // Every failure, IllegalStateException included, reaches the matching view's error
                // method here, with no toast or stack trace.
                if (callerScreen.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                    offlineSnagIssueNcListView.createGeneratedNumberError("No Internet");
                } else if (callerScreen.equalsIgnoreCase("homePageView")) {
                    homePageView.createGeneratedNumberError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches approval requirement codes for the project and routes them to Document, Advanced
     * Search, Online document Add or the document property dialog; the first two are compared with
     * exact case.
     */
    public void getApprovalrequirementCodePre(int projectId) {

        ApprovalRequirementListRequest ar = new ApprovalRequirementListRequest();
        ar.setProjectId(projectId);
        ar.setToken(Token);
        ar.setServerId(serverId);
        ar.setLoginName(Str_User);

        Call<ApprovalRequirementListResponse> callApproval = apiService.getAPI().getApprovalRequirementDetailsResponseCall(ar);
        callApproval.enqueue(new Callback<ApprovalRequirementListResponse>() {
            @Override
            public void onResponse(Call<ApprovalRequirementListResponse> call, Response<ApprovalRequirementListResponse> response) {
                ApprovalRequirementListResponse approvalRequirementListResponse = response.body();
                if (approvalRequirementListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equals("Document")) {
                        documentAddView.addApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getApprovalRequirementError("No Internet");
                    }
                } else {
                    if (callerScreen.equals("Document")) {
                        documentAddView.addApprovalRequirementCode(approvalRequirementListResponse);
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getApprovalRequirementResponse(approvalRequirementListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getApprovalRequirementResponse(approvalRequirementListResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getApprovalRequirementResponse(approvalRequirementListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApprovalRequirementListResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equals("Document")) {
                        documentAddView.addApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equals("Advanced Search")) {
                        advancedSearchView.getApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getApprovalRequirementError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getApprovalRequirementError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Sends the selected custom property and all property values now on screen for the server's
     * dependency lookup; only Online document Add and the document property dialog receive the
     * reply.
     */
    public void getCustomPropertyDependentValuesData(Integer genoKey, Integer projectId,
                                                     com.app.wrench.smartproject.model.Masters.CustomProperty selectedCustomProperty,
                                                     List<CustomProperty> customPropertyValuesInUI, Integer objectId, Integer objectType) {
        ClassCharDependenciesValuesRequest classCharDependenciesValuesRequest = new ClassCharDependenciesValuesRequest();
        classCharDependenciesValuesRequest.setGenoKey(genoKey);
        classCharDependenciesValuesRequest.setProjectId(projectId);
        classCharDependenciesValuesRequest.setSelectedCustomProperty(selectedCustomProperty);
        classCharDependenciesValuesRequest.setCustomPropertyValuesInUI(customPropertyValuesInUI);
        classCharDependenciesValuesRequest.setObjectId(objectId);
        classCharDependenciesValuesRequest.setObjectType(objectType);
        classCharDependenciesValuesRequest.setToken(Token);
        classCharDependenciesValuesRequest.setServerId(serverId);
        classCharDependenciesValuesRequest.setLoginName(Str_User);

        Call<ClassCharDependenciesValuesResponse> callCustomPropertyDependentValue = apiService.getAPI().getCustomPropertyDependentValuesResponseCall(classCharDependenciesValuesRequest);
        callCustomPropertyDependentValue.enqueue(new Callback<ClassCharDependenciesValuesResponse>() {
            @Override
            public void onResponse(Call<ClassCharDependenciesValuesResponse> call, Response<ClassCharDependenciesValuesResponse> response) {
                ClassCharDependenciesValuesResponse classCharDependenciesValuesResponse = response.body();
                if (classCharDependenciesValuesResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getClassCharDependenciesValuesResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getClassCharDependenciesValuesResponseError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getClassCharDependenciesValuesResponse(classCharDependenciesValuesResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getClassCharDependenciesValuesResponse(classCharDependenciesValuesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassCharDependenciesValuesResponse> call, Throwable t) {
                // Failures toast but print no stack trace.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getClassCharDependenciesValuesResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getClassCharDependenciesValuesResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Blocking form of the dependency request: a new thread runs execute and this thread joins it,
     * so the caller waits for the whole round trip, and a call on the main thread freezes the UI
     * until then. The result is the body, or null after any exception, interruption or non-2xx
     * reply.
     */
    public ClassCharDependenciesValuesResponse getCustomPropertyDependentValuesSync(Integer genoKey, Integer projectId, com.app.wrench.smartproject.model.Masters.CustomProperty selectedCustomProperty, List<CustomProperty> customPropertyValuesInUI, Integer objectId, Integer objectType) {
        // A one-element array lets the worker thread hand its result back, since the anonymous
        // class can only capture effectively final locals.
        final ClassCharDependenciesValuesResponse[] classCharDependenciesValuesResponse = new ClassCharDependenciesValuesResponse[1];

        try {

            // The request runs on its own thread and is awaited, so the result can be returned directly
            Thread thread = new Thread() {


                @Override
                public void run() {
                    try {
                        ClassCharDependenciesValuesRequest classCharDependenciesValuesRequest = new ClassCharDependenciesValuesRequest();
                        classCharDependenciesValuesRequest.setGenoKey(genoKey);
                        classCharDependenciesValuesRequest.setProjectId(projectId);
                        classCharDependenciesValuesRequest.setSelectedCustomProperty(selectedCustomProperty);
                        classCharDependenciesValuesRequest.setCustomPropertyValuesInUI(customPropertyValuesInUI);
                        classCharDependenciesValuesRequest.setObjectId(objectId);
                        classCharDependenciesValuesRequest.setObjectType(objectType);
                        classCharDependenciesValuesRequest.setToken(Token);
                        classCharDependenciesValuesRequest.setServerId(serverId);
                        classCharDependenciesValuesRequest.setLoginName(Str_User);
                        // Runs on the worker thread; a non-2xx reply leaves the body null.
                        Response<ClassCharDependenciesValuesResponse> response = apiService.getAPI().getCustomPropertyDependentValuesResponseCall(classCharDependenciesValuesRequest).execute();
                        classCharDependenciesValuesResponse[0] = response.body();

                    } catch (Exception e) {
                        // On failure the result stays null
                    }

                }
            };
            thread.start();
            // join returns after run finishes, so the array holds the worker's result when it is
            // read; an interrupted join leaves it null.
            thread.join();
        } catch (Exception e) {
            // On failure the result stays null
        } finally {

            // Returning from finally gives the caller the array slot in every case, null when
            // anything above failed.
            return classCharDependenciesValuesResponse[0];
        }

    }

    /**
     * Fetches list-of-values data for one field. The tag chooses how the characteristic id is
     * taken from the field name and which other request fields are filled; the reply goes to the
     * tag's view, the Document screen choosing its method by mode and the multiple-LOV flag.
     * objectPropertiesList goes back to CorrespondenceInfo and NumberingTemplate, editText to
     * customView.
     */
    public void getCustomPropertyDetailsLov(final MobileObjectFieldSettings mobileObjectFieldSettings, final int clickedPosition, int objectType, int selectedID, int parentObjectId, final int mode, ObjectPropertiesList objectPropertiesList, final EditText editText) {
        // Prints the tag to standard output on every call.
        System.out.println("froWhere" + callerScreen);

        final CustomPropertyLOVRequest customPropertyLOVRequest = new CustomPropertyLOVRequest();

        // Document-style layout for six tags; CorrespondenceInfo and NumberingTemplate parse the
        // whole field name, the other four cut out a part of it.
        if (callerScreen.equalsIgnoreCase("NumberingTemplate") || callerScreen.equalsIgnoreCase("CorrespondenceInfo") || callerScreen.equalsIgnoreCase("Advanced Search") || callerScreen.equalsIgnoreCase("Document") || callerScreen.equalsIgnoreCase("Online document Add") || callerScreen.equalsIgnoreCase("AdditionalFilter")) {
            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo") || callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName()));
            } else {
                // Names ending "_000", "_014", or "_001" with the "Custom Properties Character
                // Change" preference true give the id between the first and last underscore:
                // "12_345_000" gives 345. The two "_000" branches give the same result, so the
                // preference matters only for "_001".
                if (sharedpreferences.getBoolean("Custom Properties Character Change", false) && mobileObjectFieldSettings.getFieldName().endsWith("_000")) {
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                } else if (mobileObjectFieldSettings.getFieldName().endsWith("_000")) {
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                } else if (mobileObjectFieldSettings.getFieldName().endsWith("_014")) {
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                } else if (sharedpreferences.getBoolean("Custom Properties Character Change", false) && mobileObjectFieldSettings.getFieldName().endsWith("_001")) {
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                } else {
                    // Any other name gives everything after the first underscore: "12_345" gives
                    // 345. A name such as "12_345_001" with the preference false reaches this
                    // branch, and "345_001" makes parseInt throw NumberFormatException before the
                    // request is sent.
                    customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().length())));
                }
            }
            // Parent object type 27 is sent with the folder id equal to parentObjectId, revision
            // -1, no LOV id and object id 0; selectedID goes in as the project id.
            customPropertyLOVRequest.setClassId(mobileObjectFieldSettings.getClassId());
            customPropertyLOVRequest.setParentObjectID(parentObjectId);
            customPropertyLOVRequest.setParentObjectType(27);
            customPropertyLOVRequest.setFolderID(parentObjectId);
            customPropertyLOVRequest.setProjectID(selectedID);
            customPropertyLOVRequest.setCharIdClassIdCombination(null);
            customPropertyLOVRequest.setRevisionNo(-1);
            customPropertyLOVRequest.setLovId(null);
            customPropertyLOVRequest.setObjectId(0);
        }
        // Second layout, for dialog, time sheet, issue, snag, NCR and offline popup screens:
        // Create Time Sheet takes the part between the first and last underscore, the others parse
        // the whole field name, so a name holding an underscore throws NumberFormatException
        // there.
        if (callerScreen.equalsIgnoreCase("customView") || callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog") || callerScreen.equalsIgnoreCase("customPropertyDialog") || callerScreen.equalsIgnoreCase("Create Time Sheet") || callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog") || callerScreen.equalsIgnoreCase("CreateIssue") || callerScreen.equalsIgnoreCase("Issue Edit") || callerScreen.equalsIgnoreCase("CreateSnag") || callerScreen.equalsIgnoreCase("CreateNcr") || callerScreen.equalsIgnoreCase("EditSnag") || callerScreen.equalsIgnoreCase("EditNcr") || callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
            if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName().substring(mobileObjectFieldSettings.getFieldName().indexOf("_") + 1, mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
            } else {
                customPropertyLOVRequest.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName()));
            }
            // This layout sets class, parent id, project and parent type 27, but no folder,
            // revision or object id.
            customPropertyLOVRequest.setClassId(mobileObjectFieldSettings.getClassId());
            customPropertyLOVRequest.setParentObjectID(parentObjectId);
            customPropertyLOVRequest.setProjectID(selectedID);
            customPropertyLOVRequest.setParentObjectType(27);
        }
        // These fields are set for every tag, including one in neither list, whose request then
        // carries no characteristic id.
        customPropertyLOVRequest.setObjectType(objectType);
        customPropertyLOVRequest.setToken(Token);
        customPropertyLOVRequest.setLoginName(Str_User);
        customPropertyLOVRequest.setServerId(serverId);


        Call<CustomPropertyLOVResponse> call = apiService.getAPI().getCustomPropertyResponseCall(customPropertyLOVRequest);
        call.enqueue(new Callback<CustomPropertyLOVResponse>() {
            @Override
            public void onFailure(Call<CustomPropertyLOVResponse> call, Throwable t) {
                // Failures other than IllegalStateException toast, print and send "No Internet" to
                // whichever of the twenty named tags matches.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                        advancedSearchView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getCustomPropertyLovResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                        taskCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                        customPropertyDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                        createTimeSheetView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                        offlineDetailsPopUpView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customView")) {
                        customView.getCustomPropertyLovResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<CustomPropertyLOVResponse> call, Response<CustomPropertyLOVResponse> response) {
                CustomPropertyLOVResponse customPropertyLOVResponse = response.body();

                // A null body toasts the reason and sends "No Internet" to the same twenty tags as
                // the failure path.
                if (customPropertyLOVResponse == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                        advancedSearchView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getCustomPropertyLovResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCustomPropertyLovError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                        taskCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                        customPropertyDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                        createTimeSheetView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                        offlineDetailsPopUpView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customView")) {
                        customView.getCustomPropertyLovResponseError("No Internet");
                    }
                } else {
                    // The multiple-LOV flag changes only the Document screen's method; every other
                    // screen gets the same call in both branches.
                    if (mobileObjectFieldSettings.getIsMultipleLOV() == 1) {
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            // mode 0 opens the multiple-choice list; any other mode hands the
                            // values and field settings to the no-dialog method.
                            if (mode == 0) {
                                documentAddView.addCustomPropertyMultipleLOV(customPropertyLOVResponse);
                            } else {
                                documentAddView.addCustomPropertyNoDialog(customPropertyLOVResponse, mobileObjectFieldSettings);
                            }
                        }
                        if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                            advancedSearchView.getCustompropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                            additionalFilterView.getCustompropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                            correspondenceAdditionalInformatonView.getCustomPropertyLovResponse(customPropertyLOVResponse, objectPropertiesList);
                        }

                        if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                            numberingTemplateView.getCustomPropertyLovResponse(customPropertyLOVResponse, objectPropertiesList);
                        }
                        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                            taskCustomPropertyEditDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }

                        if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                            customPropertyDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("customView")) {
                            customView.getCustompropertyLovResponse(customPropertyLOVResponse,editText);
                        }
                        if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                            createTimeSheetView.getCustomPropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                            createIssueView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                            createIssueDynamicView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                            createNcrDynamicView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                            issueEditTab1View.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                            createSnagView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                            createNcrView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("EditSnag")) {
                            snagEditTab1View.getCustomPropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("EditNcr")) {
                            ncrEditTab1View.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                            offlineDetailsPopUpView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                    } else {
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            // Single-value list: mode 0 uses the list dialog method, other modes
                            // the no-dialog one.
                            if (mode == 0) {
                                documentAddView.addCustomPropertyLov(customPropertyLOVResponse);
                            } else {
                                documentAddView.addCustomPropertyNoDialog(customPropertyLOVResponse, mobileObjectFieldSettings);
                            }
                        }
                        if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                            advancedSearchView.getCustompropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                            additionalFilterView.getCustompropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                            correspondenceAdditionalInformatonView.getCustomPropertyLovResponse(customPropertyLOVResponse, objectPropertiesList);
                        }

                        if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                            numberingTemplateView.getCustomPropertyLovResponse(customPropertyLOVResponse, objectPropertiesList);
                        }
                        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                            taskCustomPropertyEditDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }

                        if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                            customPropertyDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("customView")) {
                            customView.getCustompropertyLovResponse(customPropertyLOVResponse,editText);
                        }
                        if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                            createTimeSheetView.getCustomPropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getCustomPropertyResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                            createIssueView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                            createIssueDynamicView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                            createNcrDynamicView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                            issueEditTab1View.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                            createSnagView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                            createNcrView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("EditSnag")) {
                            snagEditTab1View.getCustomPropertyLovResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("EditNcr")) {
                            ncrEditTab1View.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                        if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                            offlineDetailsPopUpView.getCustomPropertyLOVResponse(customPropertyLOVResponse);
                        }
                    }


                }
            }
        });
    }

    // Fetches custom property list-of-values data on a background thread and waits for it;
    // returns null when the request fails.
    public CustomPropertyLOVResponse getCustomPropertyLOVBlockValue(int charId, int lovId, int MATCH_CHAR_ATTR_ID, int MATCH_CHAR_VALUES, int MATCH_CHAR_ID, int MATCH_LOV_ID){
        // The request carries only the characteristic id, the LOV id and credentials, so no
        // project, class or parent narrows the list.
        final CustomPropertyLOVResponse[] customPropertyLOVResponse = new CustomPropertyLOVResponse[1];
        try {
            Thread thread = new Thread() {
                public void run() {
                    try {
                        CustomPropertyLOVRequest customPropertyLOVRequest = new CustomPropertyLOVRequest();
                        customPropertyLOVRequest.setCharId(charId);
                        customPropertyLOVRequest.setLovId(lovId);
                        customPropertyLOVRequest.setLoginName(Str_User);
                        customPropertyLOVRequest.setToken(Token);
                        customPropertyLOVRequest.setServerId(serverId);
                        Call<CustomPropertyLOVResponse> call = apiService.getAPI().getCustomPropertyResponseCall(customPropertyLOVRequest);
                        Response<CustomPropertyLOVResponse> response = call.execute();
                        // A non-2xx reply leaves the body null, which is then what the caller
                        // gets.
                        customPropertyLOVResponse[0] = response.body();
                    } catch (Exception e) {
                        String message = "run: " + e.getMessage();
                    }
                }
            };
            thread.start();
            // The caller waits here for the worker, so this blocks for the full round trip; the
            // array is read only after the worker ends.
            thread.join();
        }  catch (Exception e){
            // the result stays as it was
        } finally {
            return customPropertyLOVResponse[0];
        }
    }

    /**
     * Non-blocking list-of-values fetch like getCustomPropertyDetailsLov, with who in place of
     * mode and objectProperties passed back to CorrespondenceInfo and NumberingTemplate. Its
     * second request layout also covers the dynamic issue and NCR screens and sets objectId as the
     * object id instead of a parent, while customView has no request layout and receives only
     * errors.
     */
    public void getCustomPropertyLov(MobileObjectFieldSettings mobileObjectFieldSettings, final int pos, int objectType, int projectId, int objectId, final int who, final ObjectPropertiesList objectProperties) {
        System.out.println("froWhere" + callerScreen);
        CustomPropertyLOVRequest customPropertyLOVRequest1 = new CustomPropertyLOVRequest();
        // First layout: same field-name rules as the other list-of-values method, so "12_345_000"
        // gives 345 and "12_345" gives 345.
        if (callerScreen.equalsIgnoreCase("NumberingTemplate") || callerScreen.equalsIgnoreCase("CorrespondenceInfo")||callerScreen.equalsIgnoreCase("Advanced Search")
            || callerScreen.equalsIgnoreCase("Document")|| callerScreen.equalsIgnoreCase("Online document Add") || callerScreen.equalsIgnoreCase("AdditionalFilter")) {
            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo") || callerScreen.equalsIgnoreCase("NumberingTemplate")) {

                customPropertyLOVRequest1.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName()));
            } else {
                if (sharedpreferences.getBoolean("Custom Properties Character Change", false) && mobileObjectFieldSettings.getFieldName().endsWith("_000")) {
                    customPropertyLOVRequest1.setCharId(Integer
                          .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                }
                else if (mobileObjectFieldSettings.getFieldName().endsWith("_000")) {
                    customPropertyLOVRequest1.setCharId(Integer
                            .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                    mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                    mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                }

                //Based on backend given to the Frontend we are given Custom Property as classID_CharID_LovID But in lov we are only passing charid

                else if (mobileObjectFieldSettings.getFieldName().endsWith("_014")) {
                    customPropertyLOVRequest1.setCharId(Integer
                            .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                    mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                    mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));

                }
                else if (sharedpreferences.getBoolean("Custom Properties Character Change", false) && mobileObjectFieldSettings.getFieldName().endsWith("_001")) {
                    customPropertyLOVRequest1.setCharId(Integer
                            .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                    mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                    mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
                }
                else {
                    // Any other name takes everything after the first underscore, as in the other
                    // list-of-values method.
                    customPropertyLOVRequest1.setCharId(Integer
                            .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                    mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                    mobileObjectFieldSettings.getFieldName().length())));
                }
            }

            customPropertyLOVRequest1.setClassId(mobileObjectFieldSettings.getClassId());
            // objectId serves as both parent object id and folder id here, with parent type 27,
            // revision -1 and object id 0.
            customPropertyLOVRequest1.setParentObjectID(objectId);
            customPropertyLOVRequest1.setParentObjectType(27);
            customPropertyLOVRequest1.setFolderID(objectId);
            customPropertyLOVRequest1.setProjectID(projectId);
            customPropertyLOVRequest1.setCharIdClassIdCombination(null);
            customPropertyLOVRequest1.setRevisionNo(-1);
            customPropertyLOVRequest1.setLovId(null);
            customPropertyLOVRequest1.setObjectId(0);
        }
        // Second layout sets class, object id and project but no parent type or folder.
        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog") || callerScreen.equalsIgnoreCase("customPropertyDialog")|| callerScreen.equalsIgnoreCase("Create Time Sheet")
            || callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog") || callerScreen.equalsIgnoreCase("CreateIssue") || callerScreen.equalsIgnoreCase("createIssueDynamicView")
            || callerScreen.equalsIgnoreCase("createNcrDynamicView")|| callerScreen.equalsIgnoreCase("Issue Edit") ||callerScreen.equalsIgnoreCase("CreateSnag")
            ||callerScreen.equalsIgnoreCase("CreateNcr")|| callerScreen.equalsIgnoreCase("EditSnag")|| callerScreen.equalsIgnoreCase("EditNcr")|| callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
            if(callerScreen.equalsIgnoreCase("Create Time Sheet")){
                customPropertyLOVRequest1.setCharId(Integer
                        .parseInt(mobileObjectFieldSettings.getFieldName().substring(
                                mobileObjectFieldSettings.getFieldName().indexOf("_") + 1,
                                mobileObjectFieldSettings.getFieldName().lastIndexOf("_"))));
            }
            else {
                customPropertyLOVRequest1.setCharId(Integer.parseInt(mobileObjectFieldSettings.getFieldName()));
            }
            customPropertyLOVRequest1.setClassId(mobileObjectFieldSettings.getClassId());
            customPropertyLOVRequest1.setObjectId(objectId);
            customPropertyLOVRequest1.setProjectID(projectId);
        }
        customPropertyLOVRequest1.setObjectType(objectType);
        customPropertyLOVRequest1.setToken(Token);
        customPropertyLOVRequest1.setLoginName(Str_User);
        customPropertyLOVRequest1.setServerId(serverId);

        Call<CustomPropertyLOVResponse> getCustomPropertyResponseCall = apiService.getAPI().getCustomPropertyResponseCall(customPropertyLOVRequest1);
        getCustomPropertyResponseCall.enqueue(new Callback<CustomPropertyLOVResponse>() {
            @Override
            public void onFailure(Call<CustomPropertyLOVResponse> call, Throwable t) {
                // Failures other than IllegalStateException toast, print and send "No Internet" to
                // the matching tag, customView included.
                if (!(t instanceof IllegalStateException)) {
                    /*Show error if internet issue or server issue.*/
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                        advancedSearchView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getCustomPropertyLovResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                        taskCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                        customPropertyDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                        createTimeSheetView.getCustomPropertyResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                        offlineDetailsPopUpView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customView")) {
                        customView.getCustomPropertyLovResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<CustomPropertyLOVResponse> call, Response<CustomPropertyLOVResponse> response) {
                CustomPropertyLOVResponse body = response.body();
                // A null body toasts the HTTP reason and then sends "No Internet" to the matching
                // screen.
                if (body == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                        advancedSearchView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getCustomPropertyLovResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                        correspondenceAdditionalInformatonView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                        numberingTemplateView.getCustomPropertyLovError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                        taskCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                        customPropertyDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                        createTimeSheetView.getCustomPropertyResponseError("No Internet");
                    }

                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getCustomPropertyResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                        createIssueDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                        issueEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                        createSnagView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditSnag")) {
                        snagEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("EditNcr")) {
                        ncrEditTab1View.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                        offlineDetailsPopUpView.getCustomPropertyLOVResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("customView")) {
                        customView.getCustomPropertyLovResponseError("No Internet");
                    }
                } else {
                    // As in the other method, the multiple-LOV flag changes only which Document
                    // method is called.
                    if (mobileObjectFieldSettings.getIsMultipleLOV() == 1) {

                        if (callerScreen.equalsIgnoreCase("Document")) {

                            // who 0 opens the multiple-choice dialog; any other value goes to the
                            // no-dialog method with the field settings.
                            if (who == 0) {
                                documentAddView.addCustomPropertyMultipleLOV(body);
                            }
                            else documentAddView.addCustomPropertyNoDialog(body, mobileObjectFieldSettings);
                        }

                        if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                            advancedSearchView.getCustompropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                            additionalFilterView.getCustompropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                            correspondenceAdditionalInformatonView.getCustomPropertyLovResponse(body, objectProperties);
                        }
                        if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                            numberingTemplateView.getCustomPropertyLovResponse(body, objectProperties);
                        }
                        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                            taskCustomPropertyEditDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                            customPropertyDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                            createTimeSheetView.getCustomPropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                            createIssueView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                            createIssueDynamicView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                            createNcrDynamicView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                            issueEditTab1View.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                            createSnagView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                            createNcrView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("EditSnag")) {
                            snagEditTab1View.getCustomPropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("EditNcr")) {
                            ncrEditTab1View.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                            offlineDetailsPopUpView.getCustomPropertyLOVResponse(body);
                        }
                    }
                    else {
                        if (callerScreen.equalsIgnoreCase("Document")) {

                            if (who == 0) {
                                documentAddView.addCustomPropertyLov(body);
                            }
                            else {
                                documentAddView.addCustomPropertyNoDialog(body, mobileObjectFieldSettings);
                            }
                        }
                        if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                            advancedSearchView.getCustompropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                            additionalFilterView.getCustompropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                            correspondenceAdditionalInformatonView.getCustomPropertyLovResponse(body, objectProperties);
                        }
                        if (callerScreen.equalsIgnoreCase("NumberingTemplate")) {
                            numberingTemplateView.getCustomPropertyLovResponse(body, objectProperties);
                        }
                        if (callerScreen.equalsIgnoreCase("TaskCustomPropertyEditDialog")) {
                            taskCustomPropertyEditDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("customPropertyDialog")) {
                            customPropertyDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                            documentCustomPropertyEditDialogView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                            createTimeSheetView.getCustomPropertyLovResponse(body);
                        }

                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getCustomPropertyResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateIssue")) {
                            createIssueView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("createIssueDynamicView")) {
                            createIssueDynamicView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("createNcrDynamicView")) {
                            createNcrDynamicView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("Issue Edit")) {
                            issueEditTab1View.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateSnag")) {
                            createSnagView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("CreateNcr")) {
                            createNcrView.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("EditSnag")) {
                            snagEditTab1View.getCustomPropertyLovResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("EditNcr")) {
                            ncrEditTab1View.getCustomPropertyLOVResponse(body);
                        }
                        if (callerScreen.equalsIgnoreCase("offlineDetailsPopUp")) {
                            offlineDetailsPopUpView.getCustomPropertyLOVResponse(body);
                        }
                    }
                }
            }
        });
    }

    /**
     * Blocking list-of-values fetch in the document-style layout, returning the body or null. The
     * id is everything after the first underscore, so "12_345" gives 345, while "12_345_000"
     * throws inside the worker and yields null. The folder and parent take currentFolderId with
     * parent type 27.
     */
    public  CustomPropertyLOVResponse  getCustomPropertyLovSynchronize(
            MobileObjectFieldSettings fieldSettings,    final int detailType, final int fieldIndex, final int projectId, final int currentFolderId ) {

        final CustomPropertyLOVResponse[] customPropertyLOVResponseAsync = new CustomPropertyLOVResponse[1];
        try {

            Thread getCustomPropertyLOVThread = new Thread() {
                @Override
                public void run() {
                    try{
                        CustomPropertyLOVRequest customPropertyLOVRequest=new CustomPropertyLOVRequest();
                        customPropertyLOVRequest.setCharId(Integer.parseInt(fieldSettings.getFieldName().substring(fieldSettings.getFieldName().indexOf("_") + 1, fieldSettings.getFieldName().length())));
                        customPropertyLOVRequest.setClassId(fieldSettings.getClassId());
                        customPropertyLOVRequest.setParentObjectID(currentFolderId);
                        customPropertyLOVRequest.setParentObjectType(27);
                        customPropertyLOVRequest.setFolderID(currentFolderId);
                        customPropertyLOVRequest.setProjectID(projectId);
                        customPropertyLOVRequest.setCharIdClassIdCombination(null);
                        customPropertyLOVRequest.setRevisionNo(-1);
                        customPropertyLOVRequest.setLovId(null);
                        customPropertyLOVRequest.setObjectId(0);
                        Response<CustomPropertyLOVResponse> response = apiService.getAPI()
                                .getCustomPropertyResponseCall(customPropertyLOVRequest).execute();

                        customPropertyLOVResponseAsync[0] = response.body();
                    }catch (Exception ex){
                        // a failed call leaves the result null
                    }

                }

            };
            getCustomPropertyLOVThread.start();
            // The caller blocks until the worker ends; both the catch and the finally return the
            // same slot.
            getCustomPropertyLOVThread.join();
        } catch (Exception ex) {
            return customPropertyLOVResponseAsync[0];
        } finally {

            return customPropertyLOVResponseAsync[0];
        }
    }





    /**
     * to get data for dependency values
     ****/
    public void getDependencyValuesData(Integer intGENOKey, Integer intProjectID, CustomProperty selectedProperty, List<CustomProperty> lstCustomProps,
                                        Integer intObjectID, Integer intObjectType) {

        ClassCharDependenciesValuesRequest classCharDependenciesValuesRequest = new ClassCharDependenciesValuesRequest();
        classCharDependenciesValuesRequest.setGenoKey(intGENOKey);
        classCharDependenciesValuesRequest.setProjectId(intProjectID);
        classCharDependenciesValuesRequest.setSelectedCustomProperty(selectedProperty);
        classCharDependenciesValuesRequest.setCustomPropertyValuesInUI(lstCustomProps);
        classCharDependenciesValuesRequest.setObjectId(intObjectID);
        classCharDependenciesValuesRequest.setObjectType(intObjectType);

        classCharDependenciesValuesRequest.setToken(Token);
        classCharDependenciesValuesRequest.setServerId(serverId);
        classCharDependenciesValuesRequest.setLoginName(Str_User);

        apiService.getAPI().getDependencyFilteringResponseCall(classCharDependenciesValuesRequest).enqueue(new Callback<CustomPropertyLOVResponse>() {
            @Override
            public void onFailure(Call<CustomPropertyLOVResponse> call, Throwable t) {
                // IllegalStateException is ignored; other failures toast without a stack trace.
                if (t instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDependencyFilteringResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getDependencyFilteringResponseError("No Internet");
                    }


                }
            }

            @Override
            public void onResponse(Call<CustomPropertyLOVResponse> call, Response<CustomPropertyLOVResponse> response) {
                CustomPropertyLOVResponse customPropertyLOVResponse = response.body();
                if (customPropertyLOVResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDependencyFilteringResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getDependencyFilteringResponseError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getDependencyFilteringResponse(customPropertyLOVResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getDependencyFilteringResponse(customPropertyLOVResponse);
                    }
                }
            }
        });
    }


    /***
     * get the document numbering template details and pass them to the calling screen
     */
    public void getDocumentNumberingDetailsPre(int selectedProjectId, int genealogyId, String selectedTemplate) {
        // Requests the numbering template for a project and genealogy with creation type 1 and the
        // given template type, routing the reply to one of seven screens.
        DocumentNumberingTemplateRequest request = new DocumentNumberingTemplateRequest();
        request.setDocumentCreationType(1);
        request.setGenealogyId(genealogyId);
        request.setProjectId(selectedProjectId);
        request.setTemplateType(selectedTemplate);

        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setServerId(serverId);

        apiService.getAPI().getDocumentNumberingTemplateResponseCall(request).enqueue(new Callback<DocumentNumberingTemplateResponse>() {
            @Override
            public void onFailure(Call<DocumentNumberingTemplateResponse> call, Throwable t) {
                // Failures print and toast; the offline document list has a branch only in the
                // reply handler below.
                if (t instanceof IllegalStateException) {

                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNumberingDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getDocumentNumberingTemplateError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")){
                        correspondanceView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Search")){
                        searchView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.addNumberingDetailsError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<DocumentNumberingTemplateResponse> call, Response<DocumentNumberingTemplateResponse> response) {
                DocumentNumberingTemplateResponse documentNumberingTemplateResponse = response.body();
                // A null body toasts the reason and sends "No Internet" to the matching screen.
                if (documentNumberingTemplateResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Offline document list")){
                        offlineDocumentListView.addNumberingDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNumberingDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getDocumentNumberingTemplateError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")){
                        correspondanceView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Search")){
                        searchView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDocumentNumberingTemplateResponseError("No Internet");
                    }
                    if ((callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog"))){
                        documentCustomPropertyEditDialogView.addNumberingDetailsError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Offline document list")){
                        offlineDocumentListView.addNumberingDetails(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNumberingDetails(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getDocumentNumberingTemplateResponse(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Correspondence Add")){
                        correspondanceView.getDocumentNumberingTemplateResponse(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Search")){
                        searchView.getDocumentNumberingTemplateResponse(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDocumentNumberingTemplateResponse(documentNumberingTemplateResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.addNumberingDetails(documentNumberingTemplateResponse);
                    }

                }
            }
        });
    }
/*
     * builds the revision info request for the given caller type and passes the result to the calling screen
     */
    public void getDocumentRevisionData(Integer selectedProjectId, Integer selectedDocumentTypeId, Integer selectedSeriesId, Integer selectedProjectIdForRevisionRequest,
                                        Integer intLCSID, String callerType, boolean checkConsLcsOrNot, boolean isOrderId) {
        RevisionInfoRequest revisionInfoRequest = new RevisionInfoRequest();
        revisionInfoRequest.setOBJECT_ID(selectedProjectId);
        revisionInfoRequest.setOBJECT_TYPE_ID(selectedDocumentTypeId);
        // Internal and load cases use property type 1 with the current document's property and
        // order.
        if (callerType.equalsIgnoreCase("Internal Revision Number") || callerType.equalsIgnoreCase("load Revision Data")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_TYPE(1);
            revisionInfoRequest.setDOC_PROPERTY_ID(null);

            revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            revisionInfoRequest.setORDER_ID(null);
        }
        // External numbers use property type 2 with the current document's property and order.
        if (callerType.equalsIgnoreCase("External Revision Number")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_TYPE(2);
            revisionInfoRequest.setDOC_PROPERTY_ID(null);

            revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            revisionInfoRequest.setORDER_ID(null);
        }
        // Starts from the LCS id and the series as order id (0 when not positive), then the flags
        // override: checkConsLcsOrNot true gives LCS type with intLCSID and current property off,
        // false gives genealogy type with id 0 and current property on; isOrderId true turns
        // current order off. For series 7, flags true and false: LCS type, id intLCSID, order 7,
        // current property false, current order true.
        if (callerType.equalsIgnoreCase("Lcs Change External Revision Number")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            // selectedSeriesId is unboxed here, so it must not be null for this caller type; the
            // same holds for the other LCS cases below.
            if(selectedSeriesId>0)
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
            else
                revisionInfoRequest.setORDER_ID(0);

            if (checkConsLcsOrNot) {
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
                revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            } else {
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Genealogy.getPropertyType());
                revisionInfoRequest.setDOC_PROPERTY_ID(0);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            }

            if (isOrderId) {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            } else {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            }
        }
        // A positive series becomes the order id with current order off; otherwise the current
        // order is used and no order id is set. The type is LCS in both cases, and
        // checkConsLcsOrNot picks intLCSID with current property off, or 0 with it on.
        if (callerType.equalsIgnoreCase("overriddenRevisioncall")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
            if (selectedSeriesId > 0) {
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            } else {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            }
            revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
            if (checkConsLcsOrNot) {
                revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            } else {
                revisionInfoRequest.setDOC_PROPERTY_ID(0);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            }
        }
        // Clears to LCS type; the series, the LCS flag and isOrderId then decide order id,
        // property id and both current flags as in the LCS change case.
        if (callerType.equalsIgnoreCase("Lcs Clear External Only")) {
            revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
            revisionInfoRequest.setDOC_PROPERTY_ID(0);
            if(selectedSeriesId>0)
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
            else
                revisionInfoRequest.setORDER_ID(0);
            if (checkConsLcsOrNot) {
                revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            } else {
                revisionInfoRequest.setDOC_PROPERTY_ID(0);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            }
            if (isOrderId) {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            } else {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            }
        }
        // Project changes send the given project id as property id with current property off and
        // genealogy type in all three series cases; the series becomes the order id only when it
        // is 1 or more, and a null or smaller series gives 0. isOrderId false keeps the current
        // order.
        if (callerType.equalsIgnoreCase("Project Change") || callerType.equalsIgnoreCase("Project Clear Internal and External")) {
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            revisionInfoRequest.setDOC_PROPERTY_ID(selectedProjectIdForRevisionRequest);
            if (isOrderId) {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
            } else {
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(true);
            }
            if(selectedSeriesId ==null) {
                revisionInfoRequest.setORDER_ID(0);
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Genealogy.getPropertyType());
            }
            else if(selectedSeriesId<1){
                revisionInfoRequest.setORDER_ID(0);
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Genealogy.getPropertyType());
            }
            else{
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
                revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Genealogy.getPropertyType());
            }


        }
        // Checkout LCS change: LCS type, the series as order id or 0, and the LCS flag choosing
        // intLCSID with current property off or 0 with it on; the current-order flag is not set.
        if(callerType.equalsIgnoreCase("Lcs Change From Checkout")){
            revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            revisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
            revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
            if(selectedSeriesId>0)
                revisionInfoRequest.setORDER_ID(selectedSeriesId);
            else
                revisionInfoRequest.setORDER_ID(0);
            if (checkConsLcsOrNot) {
                revisionInfoRequest.setDOC_PROPERTY_ID(intLCSID);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
            } else {
                revisionInfoRequest.setDOC_PROPERTY_ID(0);
                revisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(true);
            }
        }
        revisionInfoRequest.setToken(Token);
        apiService.getNucleusAPI().getRevisionInfoDetails(revisionInfoRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Failures show no toast; the document property dialog and chekInOutView are the
                // screens named here.
                if (t instanceof IllegalStateException) {

                } else {
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getRevisionDetailsResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("chekInOutView")){
                        chekInOutView.getRevisionSeriesInfoResponseError("No internet");
                    }




                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // A null body shows no toast; each named screen gets its own error text.
                if (dataResponse == null) {
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getRevisionDetailsResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetailsResponseError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("chekInOutView")){
                        chekInOutView.getRevisionSeriesInfoResponseError("No internet");
                    }



                } else {
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getRevisionDetailsResponse(dataResponse);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetailsResponse(dataResponse, checkConsLcsOrNot);
                    }
                    if (callerScreen.equalsIgnoreCase("chekInOutView")){
                        chekInOutView.getRevisionSeriesInfoResponse(dataResponse, checkConsLcsOrNot);
                    }


                }
            }
        });
    }

    /**
     * Requests revision info for a new object: with isDocument true the property is the LCS with
     * propertyId, and both current-document flags are off in every case. A positive orderId
     * becomes the order id; orderId is unboxed, so null throws. The reply goes to Online document
     * Add for that tag and to chekInOutView for every other tag, together with isDocument.
     */
    public void getDocumentRevisionDataFromCreation(Integer potentialObjectId, Integer objectTypeId, Integer orderId,
                                                    Integer genealogyID, Integer propertyId, String propertyType, boolean isDocument, boolean isBaseClass) {
        final RevisionInfoRequest documentRevisionInfoRequest = new RevisionInfoRequest();
        // Holds isDocument; that value is what the view receives as its flag.
        final boolean isBaseClassFinal = isDocument;
        if (isDocument) {
            documentRevisionInfoRequest.setDOC_PROPERTY_TYPE(EnumeratorValues.PropertyType.Lcs.getPropertyType());
            documentRevisionInfoRequest.setDOC_PROPERTY_ID(propertyId);
        }
        documentRevisionInfoRequest.setCONSIDER_CURRENT_DOC_ORDER(false);
        documentRevisionInfoRequest.setCONSIDER_CURRENT_DOC_PROPERTY(false);
        documentRevisionInfoRequest.setOBJECT_TYPE_ID(objectTypeId);
        documentRevisionInfoRequest.setOBJECT_ID(potentialObjectId);
        if (orderId > 0)
            documentRevisionInfoRequest.setORDER_ID(orderId);
        documentRevisionInfoRequest.setToken(Token);

        apiService.getNucleusAPI().getRevisionInfoDetails(documentRevisionInfoRequest).
                enqueue(new Callback<DataResponse>() {
                    @Override
                    public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                        DataResponse dataResponse = response.body();
                        if (dataResponse == null) {
                            if (callerScreen.equalsIgnoreCase("Online document Add"))
                                onlineDocumentAddView.getRevisionDetailsResponseError("No Internet");
                            else
                                chekInOutView.getRevisionSeriesInfoResponseError("No Internet");
                        } else {
                            if (callerScreen.equalsIgnoreCase("Online document Add"))
                                onlineDocumentAddView.getRevisionDetailsResponse(dataResponse, isBaseClassFinal);
                            else
                                chekInOutView.getRevisionSeriesInfoResponse(dataResponse, isBaseClassFinal);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            if (callerScreen.equalsIgnoreCase("Online document Add"))
                                onlineDocumentAddView.getRevisionDetailsResponseError("No Internet");
                            else
                                chekInOutView.getRevisionSeriesInfoResponseError("No Internet");
                        }
                    }
                });
    }

    /**
     * Fetches document templates for a genealogy and project, marked as called from adding a
     * document; only Online document Add and the template dialog receive the reply.
     */
    public void getDocumentTemplateData(int genealogyKey, int projectId) {
        final DocumentTemplateRequest documentTemplateRequest = new DocumentTemplateRequest();
        documentTemplateRequest.setGeneologyID(genealogyKey);
        documentTemplateRequest.setProjectId(projectId);
        documentTemplateRequest.setCalledFrom("AddDocument");
        documentTemplateRequest.setToken(Token);
        documentTemplateRequest.setLoginName(Str_User);
        documentTemplateRequest.setServerId(serverId);

        apiService.getAPI().getDocumentTemplateCll(documentTemplateRequest).
                enqueue(new Callback<DocumentTemplateResponse>() {

                    @Override
                    public void onResponse(Call<DocumentTemplateResponse> call, Response<DocumentTemplateResponse> response) {
                        DocumentTemplateResponse documentTemplateResponse = response.body();
                        // A null body toasts the reason before the error call.
                        if (documentTemplateResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getDocumentTemplateDataError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document Template Dialog")) {
                                documentTemplateView.getDocumentTemplateDataError("No Internet");
                            }
                        } else {
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getDocumentTemplateData(documentTemplateResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Document Template Dialog")) {
                                documentTemplateView.getDocumentTemplateData(documentTemplateResponse);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<DocumentTemplateResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getDocumentTemplateDataError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document Template Dialog")) {
                                documentTemplateView.getDocumentTemplateDataError("No Internet");
                            }
                        }
                    }
                });
    }

    /**
     * Asks whether project security is enabled, sending only the login name; the reply goes to one
     * of ten screens.
     */
    public void getEnabledProjectSecurity() {
        apiService.getAPI().
                getEnabledProjectSecurityResponseCall(Str_User).
                enqueue(new Callback<EnableProjectSecurityResponse>() {
                    @Override
                    public void onResponse(Call<EnableProjectSecurityResponse> call, Response<EnableProjectSecurityResponse> response) {
                        EnableProjectSecurityResponse enableProjectSecurityResponse = response.body();
                        // A null body toasts the HTTP reason, then the matching screen gets "No
                        // Internet".
                        if (enableProjectSecurityResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                                advancedSearchView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("SnagProjectList")) {
                                snagProjectListView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                                additionalFilterView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                                createTimeSheetView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("OfflineSignInActivity")) {
                                offlineSigninView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("projectSelectionDialog")) {
                                projectSelectionDialogView.getEnableProjectSecurityError("No Internet");
                            }

                        } else {
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                                advancedSearchView.getEnableProjectSecurityResponse(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("SnagProjectList")) {
                                snagProjectListView.getEnableProjectSecurityResponse(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                                additionalFilterView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                                createTimeSheetView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("OfflineSignInActivity")) {
                                offlineSigninView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("projectSelectionDialog")) {
                                projectSelectionDialogView.getEnabledProjectSecurity(enableProjectSecurityResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EnableProjectSecurityResponse> call, Throwable t) {
                        // Failures print nothing and show no toast; the matching screen only gets
                        // "No Internet".
                        if (!(t instanceof IllegalStateException)) {
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Advanced Search")) {
                                advancedSearchView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("SnagProjectList")) {
                                snagProjectListView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("AdditionalFilter")) {
                                additionalFilterView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Create Time Sheet")) {
                                createTimeSheetView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("OfflineSignInActivity")) {
                                offlineSigninView.getEnableProjectSecurityError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("projectSelectionDialog")) {
                                projectSelectionDialogView.getEnableProjectSecurityError("No Internet");
                            }
                        }
                    }
                });
    }

    /**
     * Blocking life cycle status fetch run on the calling thread with execute, so it must not run
     * on the Android main thread. Returns the body for a 2xx reply and null for any other reply or
     * exception, which is printed.
     */
    public LifeCycleStatusListResponse getLifeCycleStatusPreSync(int projectId) {
        final LifeCycleStatusListRequest followersRequest = new LifeCycleStatusListRequest();
        followersRequest.setLoginName(Str_User);
        followersRequest.setProjectId(projectId);
        followersRequest.setToken(Token);
        followersRequest.setServerId(serverId);
        try {
            Response<LifeCycleStatusListResponse> followersResponse = apiService.getAPI().getLifeCycleStatusResponseCall(followersRequest).execute();
            if (followersResponse.isSuccessful()) {
                return followersResponse.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Links the selected documents to a parent object: typeID is the parent type, projectId the
     * parent id, revisionNumber its revision and revType the creation type. linkType "Link" or
     * "Refer" picks the relation, and any other text leaves it unset. Correspondence Add sends
     * bare document ids with association type 13; other tags send file id, genealogy key and, for
     * Refer, version -1.
     */
    public void getLinkDocumentLinkDocumentToObject(Integer projectId, List<SmartFolderDocDetails> selectedDocumentList,
                                                    Integer revSeries, Integer genarologyKey, Integer revisionNumber,
                                                    String linkType, Integer typeID, Integer revType) {
        LinkDocumentToObjectRequest linkDocumentToObjectRequest = new LinkDocumentToObjectRequest();
        linkDocumentToObjectRequest.setDocumentCreationType(revType);
        linkDocumentToObjectRequest.setParentObjectType(typeID);
        linkDocumentToObjectRequest.setParentObjectId(projectId);
        linkDocumentToObjectRequest.setParentObjectRevisionNo(revisionNumber);
        if (linkType.equalsIgnoreCase("Link"))
            linkDocumentToObjectRequest.setObjectRelationType(EnumeratorValues.RelationType.Link.getRelationType());
        if (linkType.equalsIgnoreCase("Refer"))
            linkDocumentToObjectRequest.setObjectRelationType(EnumeratorValues.RelationType.Refer.getRelationType());
        List<LinkDocumentToObjectDetails> linkDocumentToObjectDetails = new ArrayList<>();
        // One detail per selected document; an empty list sends a request with no details.
        for (int i = 0; i < selectedDocumentList.size(); i++) {
            if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                LinkDocumentToObjectDetails linkDocumentToObjectDetail = new LinkDocumentToObjectDetails();
                linkDocumentToObjectDetail.setDocumentId(selectedDocumentList.get(i).getDocId());
                linkDocumentToObjectDetails.add(linkDocumentToObjectDetail);
            } else {
                LinkDocumentToObjectDetails linkDocumentToObjectDetail = new LinkDocumentToObjectDetails();
                linkDocumentToObjectDetail.setDocumentId(selectedDocumentList.get(i).getDocId());
                // A null revSeries leaves the file id unset.
                if (revSeries != null)
                    linkDocumentToObjectDetail.setFileId(revSeries);
                // Refer links set version and internal revision to -1 on each document.
                if (linkType.equalsIgnoreCase("Refer")) {
                    linkDocumentToObjectDetail.setVersionNumber(-1);
                    linkDocumentToObjectDetail.setInternalRevisionNumber(-1);
                }
                linkDocumentToObjectDetail.setGenoKey(genarologyKey);
                linkDocumentToObjectDetails.add(linkDocumentToObjectDetail);
            }
        }
        // Association type 13 is set only for the correspondence add and details tab tags.
        if (callerScreen.equalsIgnoreCase("Correspondence Add") || callerScreen.equalsIgnoreCase("Document Details Tab2")) {
            linkDocumentToObjectRequest.setAssociationType(13);
        }
        linkDocumentToObjectRequest.setLinkDocumentToObjectDetails(linkDocumentToObjectDetails);
        linkDocumentToObjectRequest.setToken(Token);
        linkDocumentToObjectRequest.setLoginName(Str_User);
        linkDocumentToObjectRequest.setToken(Token);
        apiService.getAPI().getLinkDocumentToObjectResponseCall(linkDocumentToObjectRequest).
                enqueue(new Callback<DocumentOperationResponse>() {
                    @Override
                    public void onResponse(Call<DocumentOperationResponse> call, Response<DocumentOperationResponse> response) {
                        DocumentOperationResponse documentOperationResponse = response.body();
                        // A null body toasts the reason and routes to one of six screens; on
                        // success Search also gets linkType back.
                        if (documentOperationResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callerScreen.equalsIgnoreCase("Search")) {
                                searchView.getDocumentLinkObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getLinkDocumentLinkDocumentToObjectError("No internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                                documentDetailsViewTab2.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("workflowView")) {
                                workflowView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                        } else {
                            if (callerScreen.equalsIgnoreCase("Search")) {
                                searchView.getDocumentLinkObjectResponse(documentOperationResponse, linkType);
                            }
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getLinkDocumentLinkDocumentToObjectResponse(documentOperationResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getLinkDocumentLinkToObjectResponse(documentOperationResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                                documentDetailsViewTab2.getLinkDocumentLinkToObjectResponse(documentOperationResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getLinkDocumentLinkToObjectResponse(documentOperationResponse);
                            }
                            if (callerScreen.equalsIgnoreCase("workflowView")) {
                                workflowView.getLinkDocumentLinkToObjectResponse(documentOperationResponse);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                        // Failures show no toast; the stack trace is printed after the view call.
                        if (!(t instanceof IllegalStateException)) {
                            if (callerScreen.equalsIgnoreCase("Search")) {
                                searchView.getDocumentLinkObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document")) {
                                documentAddView.getLinkDocumentLinkDocumentToObjectError("No internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                                documentDetailsViewTab2.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            if (callerScreen.equalsIgnoreCase("workflowView")) {
                                workflowView.getLinkDocumentLinkToObjectError("No Internet");
                            }
                            t.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Same link request as getLinkDocumentLinkDocumentToObject without the correspondence and
     * association-type cases: DocId is sent as parent object type, objectId as parent id, RevNo as
     * its revision and DocType as creation type. When the second consumer constructor was used,
     * the consumer takes the body or null and the view routing is skipped.
     */
    public void getLinkDocumentTOObject(Integer objectId, List<SmartFolderDocDetails> docDetails, Integer
            SeriesId, Integer GenericKey, Integer RevNo, String Relation, Integer DocId, Integer
                                                DocType) {
        LinkDocumentToObjectRequest request = new LinkDocumentToObjectRequest();
        request.setDocumentCreationType(DocType);
        request.setParentObjectType(DocId);
        request.setParentObjectId(objectId);
        request.setParentObjectRevisionNo(RevNo);
        if (Relation.equalsIgnoreCase("Link")) {
            request.setObjectRelationType(EnumeratorValues.RelationType.Link.getRelationType());
        }
        if (Relation.equalsIgnoreCase("Refer")) {
            request.setObjectRelationType(EnumeratorValues.RelationType.Refer.getRelationType());
        }
        List<LinkDocumentToObjectDetails> linkDocumentDetails = new ArrayList<>();
        // Every document gets the file id when SeriesId is non-null, the genealogy key, and
        // version -1 for Refer.
        for (int i = 0; i < docDetails.size(); i++) {
            LinkDocumentToObjectDetails details = new LinkDocumentToObjectDetails();
            details.setDocumentId(docDetails.get(i).getDocId());
            if (SeriesId != null) {
                details.setFileId(SeriesId);
            }
            if (Relation.equalsIgnoreCase("Refer")) {
                details.setVersionNumber(-1);
                details.setInternalRevisionNumber(-1);
            }
            details.setGenoKey(GenericKey);
            linkDocumentDetails.add(details);
        }
        request.setLinkDocumentToObjectDetails(linkDocumentDetails);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setToken(Token);

        apiService.getAPI().getLinkDocumentToObjectResponseCall(request).enqueue(new Callback<DocumentOperationResponse>() {
            @Override
            public void onResponse(Call<DocumentOperationResponse> call, Response<DocumentOperationResponse> response) {
                DocumentOperationResponse documentOperation = response.body();
                // A consumer receives the body, null included, with no toast.
                if (documentOperationStatusResponseConsumer != null) {
                    documentOperationStatusResponseConsumer.accept(documentOperation);
                } else {
                    if (documentOperation == null) {

                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        if (callerScreen.equalsIgnoreCase("Search")) {
                            searchView.getDocumentLinkObjectError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            documentAddView.getLinkDocumentLinkDocumentToObjectError("No internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getLinkDocumentLinkToObjectError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                            documentDetailsViewTab2.getLinkDocumentLinkToObjectError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getLinkDocumentLinkToObjectError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("workflowView")) {
                            workflowView.getLinkDocumentLinkToObjectError("No Internet");
                        }
                    } else {
                        if (callerScreen.equalsIgnoreCase("Search")) {
                            searchView.getDocumentLinkObjectResponse(documentOperation,Relation);
                        }
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            documentAddView.getLinkDocumentLinkDocumentToObjectResponse(documentOperation);
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getLinkDocumentLinkToObjectResponse(documentOperation);
                        }
                        if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                            documentDetailsViewTab2.getLinkDocumentLinkToObjectResponse(documentOperation);
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getLinkDocumentLinkToObjectResponse(documentOperation);
                        }
                        if (callerScreen.equalsIgnoreCase("workflowView")) {
                            workflowView.getLinkDocumentLinkToObjectResponse(documentOperation);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DocumentOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    // With a consumer, failure passes null and prints no trace.
                    if (documentOperationStatusResponseConsumer != null) {
                        documentOperationStatusResponseConsumer.accept(null);
                    } else {
                        if (callerScreen.equalsIgnoreCase("Search")) {
                            searchView.getDocumentLinkObjectError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Document")) {
                            documentAddView.getLinkDocumentLinkDocumentToObjectError("No internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Correspondence Add")) {
                            correspondanceView.getLinkDocumentLinkToObjectError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Document Details Tab2")) {
                            documentDetailsViewTab2.getLinkDocumentLinkToObjectError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("Online document Add")) {
                            onlineDocumentAddView.getLinkDocumentLinkToObjectError("No Internet");
                        }
                        if (callerScreen.equalsIgnoreCase("workflowView")) {
                            workflowView.getLinkDocumentLinkToObjectError("No Internet");
                        }
                        t.printStackTrace();
                    }
                }
            }
        });
    }

    // callerScreen as the latest numbering blocks load found it; decides which view receives that result.
    String a;


    /**
     * Loads the blocks of a numbering template. callerScreen is copied into a first, and the
     * callbacks route by a. The "requestMethod" preference chooses POST with template id and
     * credentials or GET with only the template id; the GET callbacks have no branch for the
     * offline document list, offline snag list or home page. revNo is passed on only to the home
     * page. No toast is shown by either transport.
     */
    public void getLoadNumberingBlocksPre(final int templateId, final String revNo)
    {
        // The copy is taken at request time; a later load overwrites it before this reply arrives,
        // so overlapping loads route by the latest copy.
        a = callerScreen;
        if (sharedpreferences.getString("requestMethod", "") != null)
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {
                NumberingBlockRequest getBlockRequest=new NumberingBlockRequest();
                getBlockRequest.setTemplateId(templateId);
                getBlockRequest.setToken(Token);
                getBlockRequest.setServerId(serverId);
                getBlockRequest.setLoginName(Str_User);

                Call<NumberingBlocksResponse> call2 = apiService.getAPI().getNumberingBlocksCall(getBlockRequest);

                call2.enqueue(new Callback<NumberingBlocksResponse>() {
                    @Override
                    public void onResponse(Call<NumberingBlocksResponse> call, Response<NumberingBlocksResponse> response) {
                        NumberingBlocksResponse resource = response.body();

                        // Each check is a separate if rather than an else-if chain. The names
                        // differ even ignoring case, so at most one view is called. A name that
                        // matches none of them gets no callback at all. a, set from callerScreen when
                        // the load started, must not be null here, since equalsIgnoreCase is called on it.
                        if (resource == null) {
                            if (a.equalsIgnoreCase("Offline document list")) {
                                offlineDocumentListView.addLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Document")) {
                                documentAddView.addLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateSnag")) {
                                createSnagView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                                offlineSnagIssueNcListView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("homePageView")) {
                                homePageView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                createIssueDynamicView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                createNcrDynamicView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Search")) {
                                searchView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("NumberingTemplate")) {
                                numberingTemplateView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getNumberingBlockResponseError("No Internet");
                            }
                        }
                        else
                        {
                            // Each screen gets the blocks together with the template id that was
                            // requested.
                            if (a.equalsIgnoreCase("Offline document list")) {
                                offlineDocumentListView.addLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("Document")) {
                                documentAddView.addLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("CreateSnag")) {
                                createSnagView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                                offlineSnagIssueNcListView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("homePageView")) {
                                // The home page also gets revNo back.
                                homePageView.createLoadNumberingBlocks(resource,templateId,revNo);
                            }
                            if (a.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                createIssueDynamicView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                createNcrDynamicView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getNumberingBlocksResponse(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getNumberingBlocksResponse(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("Search")) {
                                searchView.getNumberingBlocksResponse(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("NumberingTemplate")) {
                                numberingTemplateView.createLoadNumberingBlocks(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getNumberingBlocksResponse(resource,templateId);
                            }
                            if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getNumberingBlocksResponse(resource,templateId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NumberingBlocksResponse> call, Throwable t) {

                        // Failures other than IllegalStateException print and report "No
                        // Internet".
                        if(!(t instanceof IllegalStateException)) {
                            t.printStackTrace();
                            if (a.equalsIgnoreCase("Offline document list")) {
                                offlineDocumentListView.addLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Document")) {
                                documentAddView.addLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateSnag")) {
                                createSnagView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                                offlineSnagIssueNcListView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("homePageView")) {
                                homePageView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateIssue")) {
                                createIssueView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                createIssueDynamicView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                createNcrDynamicView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CreateNcr")) {
                                createNcrView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                correspondenceAdditionalInformatonView.getNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Correspondence Add")) {
                                correspondanceView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Search")) {
                                searchView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("NumberingTemplate")) {
                                numberingTemplateView.createLoadNumberingBlocksError("No Internet");
                            }
                            if (a.equalsIgnoreCase("Online document Add")) {
                                onlineDocumentAddView.getNumberingBlockResponseError("No Internet");
                            }
                            if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                documentCustomPropertyEditDialogView.getNumberingBlockResponseError("No Internet");
                            }
                        }
                    }
                });
            }
            else
                {
                    Call<NumberingBlocksResponse> call2 = apiService.getAPI().getNumberingBlocksCallGet(templateId);

                    call2.enqueue(new Callback<NumberingBlocksResponse>() {
                        @Override
                        public void onResponse(Call<NumberingBlocksResponse> call, Response<NumberingBlocksResponse> response) {
                            NumberingBlocksResponse resource = response.body();

                            // A null body on the GET path also reports without a toast.
                            if (resource == null) {
                                if (a.equalsIgnoreCase("Document")) {
                                    documentAddView.addLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateSnag")) {
                                    createSnagView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateIssue")) {
                                    createIssueView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                    createIssueDynamicView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                    createNcrDynamicView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateNcr")) {
                                    createNcrView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                    correspondenceAdditionalInformatonView.getNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Correspondence Add")) {
                                    correspondanceView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Search")) {
                                    searchView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("NumberingTemplate")) {
                                    numberingTemplateView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Online document Add")) {
                                    onlineDocumentAddView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                    documentCustomPropertyEditDialogView.getNumberingBlockResponseError("No Internet");
                                }
                            } else {
                                if (a.equalsIgnoreCase("Document")) {
                                    documentAddView.addLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("CreateSnag")) {
                                    createSnagView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("CreateIssue")) {
                                    createIssueView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                    createIssueDynamicView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                    createNcrDynamicView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("CreateNcr")) {
                                    createNcrView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                    correspondenceAdditionalInformatonView.getNumberingBlocksResponse(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("Correspondence Add")) {
                                    correspondanceView.getNumberingBlocksResponse(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("Search")) {
                                    searchView.getNumberingBlocksResponse(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("NumberingTemplate")) {
                                    numberingTemplateView.createLoadNumberingBlocks(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("Online document Add")) {
                                    onlineDocumentAddView.getNumberingBlocksResponse(resource, templateId);
                                }
                                if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                    documentCustomPropertyEditDialogView.getNumberingBlocksResponse(resource, templateId);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NumberingBlocksResponse> call, Throwable t) {

                            if (!(t instanceof IllegalStateException)) {
                                t.printStackTrace();
                                if (a.equalsIgnoreCase("Document")) {
                                    documentAddView.addLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateSnag")) {
                                    createSnagView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateIssue")) {
                                    createIssueView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("createIssueDynamicView")) {
                                    createIssueDynamicView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("createNcrDynamicView")) {
                                    createNcrDynamicView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CreateNcr")) {
                                    createNcrView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("CorrespondenceInfo")) {
                                    correspondenceAdditionalInformatonView.getNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Correspondence Add")) {
                                    correspondanceView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Search")) {
                                    searchView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("NumberingTemplate")) {
                                    numberingTemplateView.createLoadNumberingBlocksError("No Internet");
                                }
                                if (a.equalsIgnoreCase("Online document Add")) {
                                    onlineDocumentAddView.getNumberingBlockResponseError("No Internet");
                                }
                                if (a.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                                    documentCustomPropertyEditDialogView.getNumberingBlockResponseError("No Internet");
                                }
                            }
                        }
                    });
                }
    }


    /**
     * Fetches mobile field settings with configuration id 3 for the genealogy key; only the
     * Document screen is served, other tags get only the toast on errors.
     */
    public void getMobileObjectPropertiesPre(int GenoKey) {
        GetMobileObjectFieldSettingsRequest getMobileObjectPropertiesRequest = new GetMobileObjectFieldSettingsRequest();
        getMobileObjectPropertiesRequest.setConfigurationId(3);
        getMobileObjectPropertiesRequest.setGenoKey(GenoKey);
        getMobileObjectPropertiesRequest.setToken(Token);
        getMobileObjectPropertiesRequest.setLoginName(Str_User);
        getMobileObjectPropertiesRequest.setServerId(serverId);
        Call<GetMobileObjectFieldSettingsResponse> repos = apiService.getAPI().getMobileObjectFieldSettingsResponseCall(getMobileObjectPropertiesRequest);
        repos.enqueue(new Callback<GetMobileObjectFieldSettingsResponse>() {
            @Override
            public void onResponse(Call<GetMobileObjectFieldSettingsResponse> call, Response<GetMobileObjectFieldSettingsResponse> response) {
                GetMobileObjectFieldSettingsResponse getMobileObjectPropertiesResponse = response.body();
                if (getMobileObjectPropertiesResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGetMobileObjectPropertiesError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGetMobileObjectProperties(getMobileObjectPropertiesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMobileObjectFieldSettingsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addGetMobileObjectPropertiesError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Requests module license details with one filter, PARENT_MODULE_ID equal to a fixed value,
     * sent to the Nucleus API with login name and token. Replies go to wbsSelectLevelView whatever
     * the tag.
     */
    public void getModuleLicenseDetailsPre() {
        GetModuleLicenseDetailsRequest getModuleLicenseDetailsRequest = new GetModuleLicenseDetailsRequest();
        com.app.wrench.smartproject.model.Utilities.FilterCriteria filterCriteria = new com.app.wrench.smartproject.model.Utilities.FilterCriteria();
        filterCriteria.setdATATYPE(0);
        filterCriteria.setoPERATOR(1);
        filterCriteria.setpROPERTY("PARENT_MODULE_ID");
        filterCriteria.setpROPERTYVALUE(43);
        filterCriteria.setsLNO(1);
        List<com.app.wrench.smartproject.model.Utilities.FilterCriteria> filterCriteria1List = new ArrayList<>();
        filterCriteria1List.add(filterCriteria);
        getModuleLicenseDetailsRequest.setFilterCriteria(filterCriteria1List);
        getModuleLicenseDetailsRequest.setLoginName(Str_User);
        getModuleLicenseDetailsRequest.setToken(Token);
        Call<DataResponse> ModuleLicenseDetails = apiService.getNucleusAPI().getModuleLicenseDetails(getModuleLicenseDetailsRequest);
        ModuleLicenseDetails.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse resp = response.body();
                if (resp == null) {
                    // A null body with HTTP 404, 405 or 34, or a reason of "Not Found" after
                    // trimming and ignoring case, reports "Not Found"; anything else reports "No
                    // Internet". A 500 with reason "Internal Server Error" gives "No Internet".
                    if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                        wbsSelectLevelView.getwbsModuleLicenseDetailsError("Not Found");
                    } else {
                        wbsSelectLevelView.getwbsModuleLicenseDetailsError("No Internet");
                    }
                } else {
                    wbsSelectLevelView.getwbsModuleLicenseDetailsResponse(resp);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    wbsSelectLevelView.getwbsModuleLicenseDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches details of one revision series for a genealogy key, project and object type;
     * Document and Online document Add also get RevisionSeriesRemark back, the dialog does not.
     */
    public void getNewRevisionSeriesDetailsPre(int paramId, int projectId, int objectType, int RevisionSeriesID, String RevisionSeriesRemark) {
        RevisionSeriesDetailsListRequest revisionSeriesDetails = new RevisionSeriesDetailsListRequest();
        revisionSeriesDetails.setLoginName(Str_User);
        revisionSeriesDetails.setToken(Token);
        revisionSeriesDetails.setObjectType(objectType);
        revisionSeriesDetails.setGenoKey(paramId);
        revisionSeriesDetails.setProjectId(projectId);
        revisionSeriesDetails.setRevisionSeriesId(RevisionSeriesID);
        revisionSeriesDetails.setServerId(serverId);

        Call<RevisionSeriesDetailsList> revisionSerieslist = apiService.getAPI().getRevisionSeriesDetailsResponseCall(revisionSeriesDetails);
        revisionSerieslist.enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                RevisionSeriesDetailsList revisionSeriesDetailsListResponse = response.body();
                // A null body toasts the reason, then the matching screen gets "No Internet".
                if (revisionSeriesDetailsListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetailsError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetails(revisionSeriesDetailsListResponse, RevisionSeriesRemark);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetails(revisionSeriesDetailsListResponse, RevisionSeriesRemark);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetails(revisionSeriesDetailsListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetailsError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Same request as getNewRevisionSeriesDetailsPre; the only difference is that Online document
     * Add receives the reply through getRevisionSeriesDetailsRvInternal.
     */
    public void getNewRevisionSeriesRvAndIntRv(int paramId, int projectId, int objectType, int RevisionSeriesID, String RevisionSeriesRemark) {
        RevisionSeriesDetailsListRequest revisionSeriesDetails = new RevisionSeriesDetailsListRequest();
        revisionSeriesDetails.setLoginName(Str_User);
        revisionSeriesDetails.setToken(Token);
        revisionSeriesDetails.setObjectType(objectType);
        revisionSeriesDetails.setGenoKey(paramId);
        revisionSeriesDetails.setProjectId(projectId);
        revisionSeriesDetails.setRevisionSeriesId(RevisionSeriesID);
        revisionSeriesDetails.setServerId(serverId);

        Call<RevisionSeriesDetailsList> revisionSerieslist = apiService.getAPI().getRevisionSeriesDetailsResponseCall(revisionSeriesDetails);
        revisionSerieslist.enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                RevisionSeriesDetailsList revisionSeriesDetailsListResponse = response.body();
                if (revisionSeriesDetailsListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetailsError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetails(revisionSeriesDetailsListResponse, RevisionSeriesRemark);
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsRvInternal(revisionSeriesDetailsListResponse, RevisionSeriesRemark);
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetails(revisionSeriesDetailsListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addNewRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                    }
                    if (callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getRevisionSeriesDetailsError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Asks for the next automatic number of a template with process id 1, the dependent values and
     * the block values; blockId -1 leaves the block id unset. Replies go to numberingTemplateView
     * whatever the tag.
     */
    public void getNextAutoNumberPre(int blockId, int template_id, List<BlockDetails> blockDetailsList, List<DependentDetails> dependentDetailsList) {
        GetNextAutoNumberRequest getNextAutoNumberRequest = new GetNextAutoNumberRequest();
        if (blockId != -1) {
            getNextAutoNumberRequest.setBlockId(blockId);
        }
        getNextAutoNumberRequest.setTemplateId(template_id);
        getNextAutoNumberRequest.setProcessId(1);
        getNextAutoNumberRequest.setToken(Token);
        getNextAutoNumberRequest.setLoginName(Str_User);
        getNextAutoNumberRequest.setServerId(serverId);
        getNextAutoNumberRequest.setDependentDetails(dependentDetailsList);
        getNextAutoNumberRequest.setBlockDetails(blockDetailsList);
        Call<GetNextAutoNumberResponse> nextAutoNumber = apiService.getAPI().getNextAutoNumberResponseCall(getNextAutoNumberRequest);
        nextAutoNumber.enqueue(new Callback<GetNextAutoNumberResponse>() {
            @Override
            public void onResponse(Call<GetNextAutoNumberResponse> call, Response<GetNextAutoNumberResponse> response) {
                GetNextAutoNumberResponse getNextAutoNumberResponse = response.body();
                if (getNextAutoNumberResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    numberingTemplateView.getNextAutoNumberResponseErrorView("No Internet");
                } else {
                    numberingTemplateView.getNextAutoNumberResponseView(getNextAutoNumberResponse);
                }
            }

            @Override
            public void onFailure(Call<GetNextAutoNumberResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    numberingTemplateView.getNextAutoNumberResponseErrorView("No Internet");
                }
            }
        });
    }

    /**
     * Asks whether related items may be added to a task. Routing is an else-if chain whose last
     * branch catches every other tag, so any screen outside Search, Online document Add, Task
     * List, wbsSelectLevelView and Task Related Document reaches documentAddView. Search, Task
     * List, wbsSelectLevelView and Task Related Document also get GenoKey back on success.
     */
    public void getPermissionToAddRelatedItemToTaskPre(Integer TaskID, Integer RevNo, Integer GenoKey, Integer orderId) {
        TaskDetailsRequest taskDetailsRequest = new TaskDetailsRequest();
        // Task id and revision number are sent as text: 42 becomes "42", and a null Integer
        // becomes "null".
        taskDetailsRequest.setTaskID(TaskID + "");
        taskDetailsRequest.setGeneologyKey(GenoKey);
        taskDetailsRequest.setOrderId(orderId);
        taskDetailsRequest.setRevisionNo(RevNo + "");
        taskDetailsRequest.setToken(Token);
        taskDetailsRequest.setLoginName(Str_User);
        taskDetailsRequest.setServerId(serverId);
        Call<BaseResponse> call = apiService.getAPI().getPermissionToAddRelatedItemToTask(taskDetailsRequest);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponseList = response.body();
                if (baseResponseList == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getPermissionDetailError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Task List")) {
                        smartFolderTaskView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Task Related Document")) {
                        taskRelatedDocumentView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else {
                        documentAddView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    }
                } else {
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getPermissionDetailsResponse(baseResponseList, GenoKey);
                    } else if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList);
                    } else if (callerScreen.equalsIgnoreCase("Task List")) {
                        smartFolderTaskView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList, GenoKey);
                    } else if (callerScreen.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList, GenoKey);
                    } else if (callerScreen.equalsIgnoreCase("Task Related Document")) {
                        taskRelatedDocumentView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList, GenoKey);
                    } else {
                        documentAddView.getPermissionToAddRelatedItemToTaskResponse(baseResponseList);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    if (callerScreen.equalsIgnoreCase("Search")) {
                        searchView.getPermissionDetailError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Task List")) {
                        smartFolderTaskView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("wbsSelectLevelView")) {
                        wbsSelectLevelView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Task Related Document")) {
                        taskRelatedDocumentView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    } else {
                        documentAddView.getPermissionToAddRelatedItemToTaskPreError("No Internet");
                    }
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads a personal folder's details: FOLDER_ID, PERSONAL_FOLDER_PROPERTIES as a one-element
     * int array and FETCH_MODE go to the Nucleus API with only the token. Replies go to
     * onlineDocumentAddView whatever the tag.
     */
    public void getPersonalFolderDetails(int FolderId, int fetchMode) {
        List<NucleusObjectProperties> request_list = new ArrayList<>();
        NucleusObjectProperties props1 = new NucleusObjectProperties();
        props1.setPROPERTY("FOLDER_ID");
        props1.setPROPERTY_VALUE(FolderId);
        request_list.add(props1);

        NucleusObjectProperties props2 = new NucleusObjectProperties();
        props2.setPROPERTY("PERSONAL_FOLDER_PROPERTIES");
        props2.setPROPERTY_VALUE(new int[]{4});
        request_list.add(props2);

        NucleusObjectProperties props3 = new NucleusObjectProperties();
        props3.setPROPERTY("FETCH_MODE");
        props3.setPROPERTY_VALUE(fetchMode);
        request_list.add(props3);

        NucleusGetPersonalFolderStructureRequest getPersonalFolderDetailsRequest = new NucleusGetPersonalFolderStructureRequest();
        getPersonalFolderDetailsRequest.setObjectProperties(request_list);
        getPersonalFolderDetailsRequest.setToken(Token);

        Call<NucleusGetPersonalFolderStructureResponse> personalFolderDetails = apiService.getNucleusAPI().getNucleusChildPersonalFolderDetailsCall(getPersonalFolderDetailsRequest);
        personalFolderDetails.enqueue(new Callback<NucleusGetPersonalFolderStructureResponse>() {
            @Override
            public void onResponse(Call<NucleusGetPersonalFolderStructureResponse> call, Response<NucleusGetPersonalFolderStructureResponse> response) {
                NucleusGetPersonalFolderStructureResponse getPersonalFolderDetailsResponse = response.body();
                if (getPersonalFolderDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    onlineDocumentAddView.getPersonalFolderDetailsError("No Internet");
                } else {
                    onlineDocumentAddView.getPersonalFolderDetails(getPersonalFolderDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<NucleusGetPersonalFolderStructureResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    onlineDocumentAddView.getPersonalFolderDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Older revision endpoint that answers with a bare Integer; only Online document Add receives
     * it, and a null body gives no toast.
     */
    public void getRevisionDetailsOldPre(int ProjectId, int GenoKey, int ObjectType) {
        RevisionSeriesDetailsListRequest request = new RevisionSeriesDetailsListRequest();
        request.setGenoKey(GenoKey);
        request.setProjectId(ProjectId);
        request.setObjectType(ObjectType);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        apiService.getAPI().getRevisionSeriesResponseOldCall(request).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.body()==null){
                    if (callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getRevisionDetailsError("No Internet");
                    }
                }else {
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetailsOld(response.body());
                    }
                }

            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();

                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetailsError("No Internet");
                    } }
            }
        });
    }

    /**
     * Fetches revision series details and falls back to getRevisionDetailsOldPre with the same
     * arguments on a null body or a failure other than IllegalStateException. The fallback serves
     * only Online document Add, so a Document screen gets no reply when the first call fails.
     */
    public void getRevisionDetailsPre(int ProjectId, int GenoKey, int ObjectType) {
        RevisionSeriesDetailsListRequest request = new RevisionSeriesDetailsListRequest();
        request.setGenoKey(GenoKey);
        request.setProjectId(ProjectId);
        request.setObjectType(ObjectType);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        apiService.getAPI().getRevisionSeriesResponseCall(request).enqueue(new Callback<RevisionSeriesDetailsResponse>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsResponse> call, Response<RevisionSeriesDetailsResponse> response) {

                if (response.body()==null){
                    // fall back to the older revision endpoint
                    getRevisionDetailsOldPre(ProjectId, GenoKey, ObjectType);
                }else {
                    // Document and Online document Add are the screens served on success.
                    RevisionSeriesDetailsResponse details = response.body();
                    if (callerScreen.equalsIgnoreCase("Document")) {
                        documentAddView.addRevisionDetails(response.body());
                    }
                    if (callerScreen.equalsIgnoreCase("Online document Add")) {
                        onlineDocumentAddView.getRevisionDetails(details);
                    }
                }

            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    // The fallback runs without a toast from this call; the old endpoint's own
                    // failure path toasts.
                    getRevisionDetailsOldPre(ProjectId, GenoKey, ObjectType);
                }
            }
        });
    }

    /**
     * Fetches revision series details and reports to documentAddView whatever the tag.
     */
    public void getRevisionSeriesDetailsPre(int GenoKey, int ProjectId, int ObjectType, int revision_Series_Id) {
        RevisionSeriesDetailsListRequest request = new RevisionSeriesDetailsListRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setObjectType(ObjectType);
        request.setGenoKey(GenoKey);
        request.setProjectId(ProjectId);
        request.setRevisionSeriesId(revision_Series_Id);
        request.setServerId(serverId);

        apiService.getAPI().getRevisionSeriesDetailsResponseCall(request).enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                new StringBuilder().append(response.body()).append("");
                RevisionSeriesDetailsList list = response.body();

                if (list == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    documentAddView.addRevisionSeriesDetailsError("No Internet");
                } else {
                    documentAddView.addRevisionSeriesDetails(list);

                }

            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    documentAddView.addRevisionSeriesDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Reports to onlineDocumentAddView regardless of the field or of the parameter named
     * callerScreen.
     */
    public void getRevisionSeriesUpdate(int GenoKey, int ProjectId, int ObjectType, int Revision_Series_Id, String callerScreen) {
        RevisionSeriesDetailsListRequest request = new RevisionSeriesDetailsListRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setObjectType(ObjectType);
        request.setGenoKey(GenoKey);
        request.setProjectId(ProjectId);
        request.setRevisionSeriesId(Revision_Series_Id);
        request.setServerId(serverId);

        apiService.getAPI().getRevisionSeriesDetailsResponseCall(request).enqueue(new Callback<RevisionSeriesDetailsList>() {
            @Override
            public void onResponse(Call<RevisionSeriesDetailsList> call, Response<RevisionSeriesDetailsList> response) {
                RevisionSeriesDetailsList list = response.body();
                if (list == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                } else {
                    onlineDocumentAddView.getRevisionSeriesUpdateForLcs(list);
                }
            }

            @Override
            public void onFailure(Call<RevisionSeriesDetailsList> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    onlineDocumentAddView.getRevisionSeriesDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Picks one of two request layouts by callerScreen; a tag in neither list sends the request
     * with no search fields filled, and its reply matches no branch.
     */
    public void getSearchObjectPre(){

        SearchObjectRequest searchObjectRequest = new SearchObjectRequest();

        // First layout: Document, wbsSelectLevelView, approveQuantityView, Advanced Search, Single
        // Selection Dialog Two Section and OfflineSignInActivity must match case exactly, while
        // overTimeView and homePageView ignore case.
        if(callerScreen.equals("Document") || callerScreen.equalsIgnoreCase("overTimeView") || callerScreen.equals("wbsSelectLevelView") ||
                callerScreen.equals("approveQuantityView")  ||  callerScreen.equals("Advanced Search")  ||  callerScreen.equals("Single Selection Dialog Two Section") || callerScreen.equals("OfflineSignInActivity")|| callerScreen.equalsIgnoreCase("homePageView"))  {

            List<SearchDetails>  LsearchDetailsList = new ArrayList();
            List<SearchCriteriaDetails>  LsearchCriteriaDetailsList = new ArrayList<>();
            List<SearchFilterFields> LsearchFilterFields = new ArrayList<>();

            // Unless the completed_project_show preference is true, an ORDER_STATUS criterion with
            // operator 6 and value "1" is added first.
            if(!sharedpreferences.getBoolean("completed_project_show",false)) {
                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setOperator(6);
                searchCriteriaDetails.setFieldValue("1");
                searchCriteriaDetails.setRangeId(0);
                searchCriteriaDetails.setFieldName("ORDER_STATUS");
                LsearchCriteriaDetailsList.add(searchCriteriaDetails);
            }

            SearchDetails SearchDetails = new SearchDetails();
            SearchDetails.setProcessID(1);
            // At most 1000 rows from page 1.
            SearchDetails.setRowCount(1000);
            SearchDetails.setPageNumber(1);
            SearchDetails.setSearchType(00);
            SearchDetails.setSearchPurpose(00);
            LsearchDetailsList.add(SearchDetails);

            if(callerScreen.equals("Dashboard") || callerScreen.equalsIgnoreCase("Dashboard Main")){
                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setFieldName("LOGIN_NAME");
                searchCriteriaDetails.setFieldValue(Str_User);
                LsearchCriteriaDetailsList.add(searchCriteriaDetails);
            }

            // Every first-layout screen except the single selection dialog adds a LOGIN_NAME
            // criterion for the stored user.
            if(callerScreen.equalsIgnoreCase("overTimeView") || callerScreen.equals("Document") || callerScreen.equals("wbsSelectLevelView") ||
                    callerScreen.equals("approveQuantityView")  ||  callerScreen.equals("Advanced Search")  || callerScreen.equals("OfflineSignInActivity")|| callerScreen.equalsIgnoreCase("homePageView")) {


                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setFieldName("LOGIN_NAME");
                searchCriteriaDetails.setFieldValue(Str_User);
                LsearchCriteriaDetailsList.add(searchCriteriaDetails);
            }


            // documentType "Yes" adds a further LOGIN_NAME criterion, so a screen already given
            // one can end with two. For Document with the preference false and documentType "",
            // the list holds ORDER_STATUS then LOGIN_NAME.
            if(documentType.equalsIgnoreCase("Yes")) {

                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setFieldName("LOGIN_NAME");
                searchCriteriaDetails.setFieldValue(Str_User);
                LsearchCriteriaDetailsList.add(searchCriteriaDetails);

            }

            // Asks for four result columns in this order: ORDER_ID, ORDER_NO, ORDER_DESCRIPTION,
            // STATUS_DISPLAY.
            for (int n=0; n<4; n++){

                SearchFilterFields searchFilterFields = new SearchFilterFields();

                if(n==0){

                    searchFilterFields.setFieldName("ORDER_ID");
                    searchFilterFields.setProcessID(1);
                }else if(n==1){

                    searchFilterFields.setFieldName("ORDER_NO");
                    searchFilterFields.setProcessID(1);
                }
                else if(n==2){

                    searchFilterFields.setFieldName("ORDER_DESCRIPTION");
                    searchFilterFields.setProcessID(1);
                }
                else {

                    searchFilterFields.setFieldName("STATUS_DISPLAY");
                    searchFilterFields.setProcessID(1);
                }

                LsearchFilterFields.add(searchFilterFields);

            }

            searchObjectRequest.setSearchObjectType(5);
            searchObjectRequest.setObjectSearchDetails(LsearchDetailsList);
            searchObjectRequest.setObjectSearchCriteriaDetails(LsearchCriteriaDetailsList);
            searchObjectRequest.setObjectSearchFilterDetails(LsearchFilterFields);
            searchObjectRequest.setSearchResultMode(2);
            searchObjectRequest.setLoginName(Str_User);
            searchObjectRequest.setToken(Token);
            searchObjectRequest.setServerId(serverId);


        }
        else if (callerScreen.equals("Dashboard") || callerScreen.equalsIgnoreCase("Dashboard Main") || callerScreen.equalsIgnoreCase("CorrespondenceInfo") ||  callerScreen.equalsIgnoreCase("AdditionalFilter") ||
                callerScreen.equalsIgnoreCase("projectSelectionDialog")|| callerScreen.equalsIgnoreCase("Create Time Sheet")|| callerScreen.equalsIgnoreCase("Online document Add") || callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {


            // Second layout: up to 100000 rows from page 1, no filter columns and a null sort
            // order.
            searchObjectRequest.setSearchObjectType(5);
            List<SearchDetails> LsearchDetailsList = new ArrayList();
            SearchDetails SearchDetails1 = new SearchDetails();
            SearchDetails1.setProcessID(1);
            SearchDetails1.setRowCount(100000);
            SearchDetails1.setPageNumber(1);
            SearchDetails1.setSearchType(0);
            SearchDetails1.setSearchPurpose(0);
            LsearchDetailsList.add(SearchDetails1);
            // Every second-layout screen except the two dashboard tags gets criteria:
            // PROJECT_ENQUIRY "0" first, LOGIN_NAME when documentType is "1", the
            // overtime-approval flag when viewControl is "overTime", and ORDER_STATUS unless
            // completed projects are shown. The dashboard tags send no criteria list.
            if (callerScreen.equalsIgnoreCase("CorrespondenceInfo") || callerScreen.equalsIgnoreCase("projectSelectionDialog") ||
                    callerScreen.equalsIgnoreCase("AdditionalFilter") ||callerScreen.equalsIgnoreCase("Create Time Sheet")|| callerScreen.equalsIgnoreCase("Online document Add") || callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {

                List<SearchCriteriaDetails> lSearchCriteriaDetails = new ArrayList<>();
                SearchCriteriaDetails SearchCriteriaDetails_1 = new SearchCriteriaDetails();
                SearchCriteriaDetails_1.setProcessID(1);
                SearchCriteriaDetails_1.setFieldName("PROJECT_ENQUIRY");
                SearchCriteriaDetails_1.setFieldValue("0");
                SearchCriteriaDetails_1.setOperator(00);
                lSearchCriteriaDetails.add(SearchCriteriaDetails_1);
                if(documentType.equalsIgnoreCase("1")) {
                    SearchCriteriaDetails SearchCriteriaDetails = new SearchCriteriaDetails();
                    SearchCriteriaDetails.setProcessID(1);
                    SearchCriteriaDetails.setFieldName("LOGIN_NAME");
                    SearchCriteriaDetails.setFieldValue(Str_User);
                    lSearchCriteriaDetails.add(SearchCriteriaDetails);
                }
                if (viewControl.equalsIgnoreCase("overTime")){
                    SearchCriteriaDetails SearchCriteriaDetails = new SearchCriteriaDetails();
                    SearchCriteriaDetails.setProcessID(1);
                    SearchCriteriaDetails.setOperator(00);
                    SearchCriteriaDetails.setFieldValue("1");
                    SearchCriteriaDetails.setRangeId(00);
                    SearchCriteriaDetails.setFieldName("IS_APPROVAL_REQURIED_FOR_OVERTIME");
                    lSearchCriteriaDetails.add(SearchCriteriaDetails);
                }

                if(!sharedpreferences.getBoolean("completed_project_show",false)) {
                    SearchCriteriaDetails SearchCriteriaDetails = new SearchCriteriaDetails();
                    SearchCriteriaDetails.setProcessID(1);
                    SearchCriteriaDetails.setOperator(6);
                    SearchCriteriaDetails.setFieldValue("1");
                    SearchCriteriaDetails.setRangeId(0);
                    SearchCriteriaDetails.setFieldName("ORDER_STATUS");
                    lSearchCriteriaDetails.add(SearchCriteriaDetails);
                }
                searchObjectRequest.setObjectSearchCriteriaDetails(lSearchCriteriaDetails);
            }


            searchObjectRequest.setObjectSearchDetails(LsearchDetailsList);
            searchObjectRequest.setObjectSearchSortOrder(null);
            searchObjectRequest.setSearchResultMode(2);
            searchObjectRequest.setToken(Token);
            searchObjectRequest.setLoginName(Str_User);
            searchObjectRequest.setServerId(serverId);

            // Stores the login name under key_login_name_check_dashboard with commit, which writes
            // to disk before the request is sent.
            editor = sharedpreferences.edit();
            editor.putString("key_login_name_check_dashboard",Str_User);
            editor.commit();

        }

        Call call = apiService.getAPI().getSearchObjectResponseCall(searchObjectRequest);
        call.enqueue(new Callback<SearchObjectResponse>() {
            @Override
            public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {
                SearchObjectResponse searchObjectResponseDetailsDetails = response.body();

                // Replies are routed with an else-if chain; "Dashboard" matches by equals,
                // "Dashboard Main" ignoring case.
                if(searchObjectResponseDetailsDetails != null){

                    if(callerScreen.equals("Document")){
                        documentAddView.addSearchObjectDetails(searchObjectResponseDetailsDetails);
                    }else if(callerScreen.equals("Dashboard")){
                        searchDashboardView.searchObjectValueResponse(searchObjectResponseDetailsDetails);
                    } else if (callerScreen.equalsIgnoreCase("Dashboard Main")){
                        dashBoardView.searchObjectValueResponse(searchObjectResponseDetailsDetails);
                    } else  if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }
                    else  if(callerScreen.equals("wbsSelectLevelView")){
                        wbsSelectLevelView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }
                    else  if(callerScreen.equals("approveQuantityView")){
                        approveQuantityView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    } else  if(callerScreen.equalsIgnoreCase("overTimeView")){
                        overTimeView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }  else if (callerScreen.equalsIgnoreCase("Single Selection Dialog Two Section")){
                        singleSelectionDialogTwoSectionView.getSearchObjectDetailsResponse(searchObjectResponseDetailsDetails);
                    }else if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }else if (callerScreen.equalsIgnoreCase("projectSelectionDialog")){
                        projectSelectionDialogView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }else if (callerScreen.equalsIgnoreCase("AdditionalFilter")){
                        additionalFilterView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }else if (callerScreen.equalsIgnoreCase("Create Time Sheet")){
                        createTimeSheetView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }  else if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    } else if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    } else if (callerScreen.equalsIgnoreCase("OfflineSignInActivity")) {
                        offlineSigninView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    } else if (callerScreen.equalsIgnoreCase("homePageView")) {
                        homePageView.getSearchObjectResponse(searchObjectResponseDetailsDetails);
                    }
                }else{

                    // A null body toasts the reason, then the matching screen gets "No Internet".
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if(callerScreen.equals("Document")){
                        documentAddView.addSearchObjectDetailsError("No Internet");
                    }else if (callerScreen.equals("Dashboard")){
                        searchDashboardView.searchObjectValueError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("Dashboard Main")){
                        dashBoardView.searchObjectValueError("No Internet");
                    }  else  if(callerScreen.equals("wbsSelectLevelView")){
                        wbsSelectLevelView.getSearchObjectError("No Internet");
                    }
                    else  if(callerScreen.equals("approveQuantityView")){
                        approveQuantityView.getSearchObjectError("No Internet");
                    } else  if(callerScreen.equalsIgnoreCase("overTimeView")){
                        overTimeView.getSearchObjectError("No Internet");
                    }  else  if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("Single Selection Dialog Two Section")){
                        singleSelectionDialogTwoSectionView.getSearchObjectDetailResponseError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("projectSelectionDialog")){
                        projectSelectionDialogView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("AdditionalFilter")){
                        additionalFilterView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("Create Time Sheet")){
                        createTimeSheetView.getSearchObjectResponseError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSearchObjectResponseError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSearchObjectResponseError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("OfflineSignInActivity")){
                        offlineSigninView.getSearchObjectError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("homePageView")){
                        homePageView.getSearchObjectError("No Internet");
                    }

                }

            }

            @Override
            public void onFailure(Call<SearchObjectResponse> call, Throwable t) {

                if (t instanceof IllegalStateException) {
                    // IllegalStateException failures are ignored
                } else {
                    // Failures other than IllegalStateException toast, print and send "No
                    // Internet" through the same else-if chain.
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();

                    if(callerScreen.equals("Document")){
                        documentAddView.addSearchObjectDetailsError("No Internet");
                    }else if (callerScreen.equals("Dashboard")){
                        searchDashboardView.searchObjectValueError("No Internet");
                    } else  if (callerScreen.equalsIgnoreCase("Dashboard Main")){
                        dashBoardView.searchObjectValueError("No Internet");
                    } else  if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSearchObjectError("No Internet");
                    }else if(callerScreen.equals("wbsSelectLevelView")){
                        wbsSelectLevelView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equals("approveQuantityView")){
                        approveQuantityView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("overTimeView")){
                        overTimeView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("Single Selection Dialog Two Section")){
                        singleSelectionDialogTwoSectionView.getSearchObjectDetailResponseError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("CorrespondenceInfo")){
                        correspondenceAdditionalInformatonView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("projectSelectionDialog")){
                        projectSelectionDialogView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("AdditionalFilter")){
                        additionalFilterView.getSearchObjectError("No Internet");
                    }else if (callerScreen.equalsIgnoreCase("Create Time Sheet")){
                        createTimeSheetView.getSearchObjectResponseError("No Internet");
                    }else if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSearchObjectResponseError("No Internet");
                    } else if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSearchObjectResponseError("No Internet");
                    }else if(callerScreen.equalsIgnoreCase("OfflineSignInActivity")){
                        offlineSigninView.getSearchObjectError("No Internet");
                    }else if(callerScreen.equalsIgnoreCase("homePageView")){
                        homePageView.getSearchObjectError("No Internet");
                    }

                }

            }
        });
    }

    /**
     * Fetches the sheet size list with no request body or credentials and routes it to Document,
     * Advanced Search, Online document Add or the document property dialog.
     */
    public void getSheetSizePre() {
        Call<SheetSizeList> call = apiService.getAPI().getSheetSizeResponseCall();
        call.enqueue(new Callback<SheetSizeList>() {
            @Override
            public void onResponse(Call<SheetSizeList> call, Response<SheetSizeList> response) {
                SheetSizeList sheetSizeList = response.body();
                if (sheetSizeList == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(callerScreen.equals("Document")){
                        documentAddView.addSheetSizeError("No Internet");
                    }
                    if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSheetSizeError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSheetSizeError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSheetSizeError("No Internet");
                    }
                } else {
                    if(callerScreen.equals("Document")){
                        documentAddView.addSheetSize(sheetSizeList);
                    }
                    if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSheetSizeResponse(sheetSizeList);
                    }
                   if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSheetSizeResponse(sheetSizeList);
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSheetSizeResponse(sheetSizeList);
                    }
                }
            }

            @Override
            public void onFailure(Call<SheetSizeList> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if(callerScreen.equals("Document")){
                        documentAddView.addSheetSizeError("No Internet");
                    }
                    if(callerScreen.equals("Advanced Search")){
                        advancedSearchView.getSheetSizeError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getSheetSizeError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")){
                        documentCustomPropertyEditDialogView.getSheetSizeError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Requests UI details for a system UI id, object type and object id, plus ORDER_ID unless
     * orderId is null or -2. The reply becomes a property list and view id using DOCUMENT as
     * object type, or CORRESPONDENCE for the two correspondence UI ids, and goes to one of six
     * screens; taskDetailView gets no view id.
     */
    public void getUiDetailsApiCall(final Integer System_UI_ID, Integer ObjectID, final Integer orderId,int ObjectType){
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("SYSTEM_UI_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(System_UI_ID);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        NucleusObjectProperties nucleusObjectProperties2 = new NucleusObjectProperties();
        nucleusObjectProperties2.setPROPERTY("OBJECT_TYPE");
        nucleusObjectProperties2.setPROPERTY_VALUE(ObjectType);
        nucleusObjectPropertiesList.add(nucleusObjectProperties2);

        NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("OBJECT_ID");
        nucleusObjectProperties1.setPROPERTY_VALUE(ObjectID);
        nucleusObjectPropertiesList.add(nucleusObjectProperties1);

        // A null orderId or -2 omits the order property: 15 is sent, -2 is not.
        if(orderId!= null && orderId != -2){
            NucleusObjectProperties nucleusObjectProperties3 = new NucleusObjectProperties();
            nucleusObjectProperties3.setPROPERTY("ORDER_ID");
            nucleusObjectProperties3.setPROPERTY_VALUE(orderId);
            nucleusObjectPropertiesList.add(nucleusObjectProperties3);
        }
        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        dataRequest.setServerId(serverId);

        Call<DataResponse> call = apiService.getNucleusAPI().getUIDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse responseData = response.body();
                // A null body shows no toast before the error call.
                if (responseData == null) {
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("documentDetailsViewTab1")){
                        // This screen also gets orderId back with the error.
                        documentDetailsViewTab1.getDefaultUIDetailsResponseError("No Internet",orderId);
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("taskDetailView")) {
                        taskDetailView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("correspondenceDetailsView")) {
                        correspondenceDetailsView.getDefaultUIDetailsResponseError("No Internet");
                    }
                } else {
                    int objectType = EnumeratorValues.ObjectType.DOCUMENT.getObjectType();
                    if(System_UI_ID == EnumeratorValues.SystemUIID.CorrespondanceDetails.getSystemUIID() || System_UI_ID == EnumeratorValues.SystemUIID.CorrespondanceCeration.getSystemUIID()){
                        objectType = EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType();
                    }
                    List<ObjectPropertiesList> objectPropertiesLists = commonService.getViewDetails(responseData,objectType,System_UI_ID);
                    int viewID = commonService.getViewID(responseData);
                    // A null list from getViewDetails becomes an empty list, so screens receive a
                    // list here in every case.
                    if(objectPropertiesLists == null){
                        objectPropertiesLists = new ArrayList<>();
                    }
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDefaultUIDetailsResponse(objectPropertiesLists,responseData,viewID);
                    }
                    if(callerScreen.equalsIgnoreCase("documentDetailsViewTab1")){
                        documentDetailsViewTab1.getDefaultUIDetailsResponse(objectPropertiesLists,responseData,viewID);
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getDefaultUIDetailsResponse(objectPropertiesLists, responseData,viewID);
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDefaultUIDetailsResponse(objectPropertiesLists, responseData,viewID);
                    }
                    if(callerScreen.equalsIgnoreCase("taskDetailView")) {
                        taskDetailView.getDefaultUIDetailsResponse(objectPropertiesLists, responseData);
                    }
                    if(callerScreen.equalsIgnoreCase("correspondenceDetailsView")) {
                        correspondenceDetailsView.getDefaultUIDetailsResponse(objectPropertiesLists, responseData,viewID);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    if(callerScreen.equalsIgnoreCase("Online document Add")){
                        onlineDocumentAddView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("documentDetailsViewTab1")){
                        documentDetailsViewTab1.getDefaultUIDetailsResponseError("No Internet",orderId);
                    }
                    if(callerScreen.equalsIgnoreCase("Correspondence Add")) {
                        correspondanceView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("DocumentCustomPropertyEditDialog")) {
                        documentCustomPropertyEditDialogView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("taskDetailView")) {
                        taskDetailView.getDefaultUIDetailsResponseError("No Internet");
                    }
                    if(callerScreen.equalsIgnoreCase("correspondenceDetailsView")) {
                        correspondenceDetailsView.getDefaultUIDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Sends template parameters for a document operation with credentials and the logged-in user
     * id; replies go to onlineDocumentAddView whatever the tag, and failures show no toast.
     */
    public void getUpdateTemplateData(List<DocumentOperationParameters>documentOperationParametersList,int documentOperation){
        UpdateTemplateRequest updateTemplateRequest = new UpdateTemplateRequest();
        updateTemplateRequest.setDocumentOperationParameters(documentOperationParametersList);
        updateTemplateRequest.setDocOperation(documentOperation);
        updateTemplateRequest.setLoginName(Str_User);
        updateTemplateRequest.setToken(Token);
        updateTemplateRequest.setServerId(serverId);
        updateTemplateRequest.setLoggedinUserId(UserId);
        // The user id is read again from preferences, defaulting to 0, right after the
        // constructor's value is set.
        updateTemplateRequest.setLoggedinUserId(sharedpreferences.getInt("UserId",0));
        Call<UpdateTemplateResponse> call = apiService.getAPI().getUpdateTemplateCall(updateTemplateRequest);
        call.enqueue(new Callback<UpdateTemplateResponse>() {
            @Override
            public void onResponse(Call<UpdateTemplateResponse> call, Response<UpdateTemplateResponse> response) {
                UpdateTemplateResponse updateTemplateResponse = response.body();
                if (updateTemplateResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    onlineDocumentAddView.updateTemplateDataError("No Internet");
                } else {
                    onlineDocumentAddView.updateTemplateData(updateTemplateResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateTemplateResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    onlineDocumentAddView.updateTemplateDataError("No Internet");
                }
            }
        });
    }

    /**
     * Asks which UI customization view a project uses for a genealogy key, with customize object
     * 0; replies go to onlineDocumentAddView whatever the tag. This failure handler toasts and
     * reports for every throwable, IllegalStateException included.
     */
    public void getViewDetails(int orderId,int genoKey){
        GetSelectedUICustomizationViewAgainstProjectRequest request = new GetSelectedUICustomizationViewAgainstProjectRequest();
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        request.setCustomizeObject(0);
        request.setOrderId(orderId);
        request.setGenoKey(genoKey);
        Call<GetSelectedUICustomizationViewAgainstProjectResponse> call = apiService.getAPI().getViewDetailsFromProject(request);
        call.enqueue(new Callback<GetSelectedUICustomizationViewAgainstProjectResponse>() {
            @Override
            public void onResponse(Call<GetSelectedUICustomizationViewAgainstProjectResponse> call, Response<GetSelectedUICustomizationViewAgainstProjectResponse> response) {
                GetSelectedUICustomizationViewAgainstProjectResponse response1 = response.body();
                if(response1 == null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    onlineDocumentAddView.getViewSelectError("No Internet");
                }else{
                    onlineDocumentAddView.getViewSelectedFromProject(response1);
                }
            }

            @Override
            public void onFailure(Call<GetSelectedUICustomizationViewAgainstProjectResponse> call, Throwable t) {
                commonService.showErrorToast(MyApplication.getAppContext());
                onlineDocumentAddView.getViewSelectError("No Internet");
            }
        });
    }

    /**
     * Sends a document update for the latest revision with custom properties as given, with no
     * date conversion. Replies go to customPropertyUpdateView whatever the tag.
     */
    public void updateDocumentCustomPropertyDetails(final TransparentProgressDialog dialog, List<UpdateDocumentDetails> updateDocumentDetailsList,  List<SaveCustomProperty> saveCustomPropertyList1){
        // Prints the details as JSON to standard output on every call.
        System.out.println("updateDocumentDetailsList"+new Gson().toJson(updateDocumentDetailsList));
        List<SaveCustomProperty> saveCustomPropertyList = new ArrayList<>();
        // A new list with the same property objects is the one attached to the request.
        saveCustomPropertyList.addAll(saveCustomPropertyList1);

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        String ServerTimeZoneID = sharedpreferences.getString("ServerTimeZoneID", "");
        if(ServerTimeZoneID.equalsIgnoreCase("")){

        }
        UpdateDocumentRequest updateDocumentRequest = new UpdateDocumentRequest();
        updateDocumentRequest.setDocumentDetails(updateDocumentDetailsList);
        updateDocumentRequest.setCustomProperties(saveCustomPropertyList);
        updateDocumentRequest.setLatestRevision(true);
        updateDocumentRequest.setLoginName(Str_User);
        updateDocumentRequest.setToken(Token);
        updateDocumentRequest.setServerId(serverId);


        Call<UpdateDocumentsResponse> responseCall = apiService.getAPI().getUpdateDocumentResponsecall(updateDocumentRequest);
        responseCall.enqueue(new Callback<UpdateDocumentsResponse>() {
            @Override
            public void onResponse(Call<UpdateDocumentsResponse> call, Response<UpdateDocumentsResponse> response) {
                UpdateDocumentsResponse updateDocumentsResponse = response.body();
                if(updateDocumentsResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    customPropertyUpdateView.getUpdateDocumentResponseError("No Internet");
                }else{
                    customPropertyUpdateView.getUpdateDocumentResponse(updateDocumentsResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateDocumentsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    customPropertyUpdateView.getUpdateDocumentResponseError("No Internet");

                }
            }
        });
    }

    /**
     * Updates a document from the property dialog. When a server time zone is stored, each date
     * custom property whose values are non-empty is converted from the EditText's current text to
     * server format; if any conversion fails the dialog is dismissed and nothing is sent. Replies
     * go to documentCustomPropertyEditDialogView whatever the tag.
     */
    public void updateDocumentDetailsPre(final TransparentProgressDialog dialog, List<EditText> editTextList, List<UpdateDocumentDetails> updateDocumentDetailsList,  List<SaveCustomProperty> saveCustomPropertyList1){
        System.out.println("updateDocumentDetailsList"+new Gson().toJson(updateDocumentDetailsList));
        List<SaveCustomProperty> saveCustomPropertyList = new ArrayList<>();
        saveCustomPropertyList.addAll(saveCustomPropertyList1);

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        String ServerTimeZoneID = sharedpreferences.getString("ServerTimeZoneID", "");
        boolean validValue = false;
        if(!ServerTimeZoneID.equalsIgnoreCase("")){
            // Convert date custom properties from local format to the server's format
            for(EditText editText : editTextList){
                // Each EditText's tag must be an ObjectPropertiesList, or the cast throws
                // ClassCastException.
                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                for(SaveCustomProperty property : saveCustomPropertyList){
                    if(objectPropertiesList.getDataType() == 3 && objectPropertiesList.getIsCustomProperty() == 1){
                        if(objectPropertiesList.getFieldName().equalsIgnoreCase(property.getCustomPropertyFieldName())){
                            if(objectPropertiesList.getDisplayValue() != null && property.getCustomPropertyValue() != null
                                    && !property.getCustomPropertyValue().equalsIgnoreCase("") && !objectPropertiesList.getDisplayValue().equalsIgnoreCase("")){
                                // Unlike the add path, the text converted is the EditText's
                                // current content; the display value only has to be non-empty.
                                String convertedDate = editText.getText().toString();
                                String finalValue = commonService.convertLocalToServerFormat(convertedDate);

                                // An empty first result triggers the default-local conversion.
                                if (finalValue == null || TextUtils.isEmpty(finalValue)) {
                                    finalValue = commonService.convertLocalToServerWithDefaultLocal(convertedDate);
                                }
                                if(finalValue != null && !finalValue.equalsIgnoreCase("")){
                                    property.setCustomPropertyValue(finalValue);
                                }
                                else{
                                    // Marks the update as failed; break leaves only the inner
                                    // loop, so later fields are still converted but the request is
                                    // not sent.
                                    validValue = true;
                                    break;
                                }
                            }
                        }
                    }

                }
            }

        }
        UpdateDocumentRequest updateDocumentRequest = new UpdateDocumentRequest();
        updateDocumentRequest.setDocumentDetails(updateDocumentDetailsList);
        // Without a time zone the caller's list is sent; with one, the copy holding the converted
        // values.
        if(ServerTimeZoneID.equalsIgnoreCase(""))
            updateDocumentRequest.setCustomProperties(saveCustomPropertyList1);
        else
            updateDocumentRequest.setCustomProperties(saveCustomPropertyList);
        updateDocumentRequest.setLatestRevision(true);
        updateDocumentRequest.setLoginName(Str_User);
        updateDocumentRequest.setToken(Token);
        updateDocumentRequest.setServerId(serverId);
        // The request is built before this check but only sent when every date converted.
        if (validValue) {
            dialog.dismiss();
        } else {

            Call<UpdateDocumentsResponse> responseCall = apiService.getAPI().getUpdateDocumentResponsecall(updateDocumentRequest);
            responseCall.enqueue(new Callback<UpdateDocumentsResponse>() {
                @Override
                public void onResponse(Call<UpdateDocumentsResponse> call, Response<UpdateDocumentsResponse> response) {
                    UpdateDocumentsResponse updateDocumentsResponse = response.body();
                    if (updateDocumentsResponse == null) {
                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        documentCustomPropertyEditDialogView.getUpdateDocumentResponseError("No Internet");
                    } else {
                        documentCustomPropertyEditDialogView.getUpdateDocumentResponse(updateDocumentsResponse);
                    }
                }

                @Override
                public void onFailure(Call<UpdateDocumentsResponse> call, Throwable t) {
                    if (!(t instanceof IllegalStateException)) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        documentCustomPropertyEditDialogView.getUpdateDocumentResponseError("No Internet");

                    }
                }
            });
        }
    }

    /**
     * Sends a document update for the latest revision with the given details and properties;
     * replies go to documentDetailsViewTab1 whatever the tag, with no toast on failure.
     */
    public void updateStartAndEndLocations(List<UpdateDocumentDetails> updateDocumentDetailsList, List<SaveCustomProperty> saveCustomPropertyList){
        UpdateDocumentRequest updateDocumentRequest = new UpdateDocumentRequest();
        updateDocumentRequest.setDocumentDetails(updateDocumentDetailsList);
        updateDocumentRequest.setCustomProperties(saveCustomPropertyList);
        updateDocumentRequest.setLatestRevision(true);
        updateDocumentRequest.setLoginName(Str_User);
        updateDocumentRequest.setToken(Token);
        updateDocumentRequest.setServerId(serverId);


        Call<UpdateDocumentsResponse> responseCall = apiService.getAPI().getUpdateDocumentResponsecall(updateDocumentRequest);
        responseCall.enqueue(new Callback<UpdateDocumentsResponse>() {
            @Override
            public void onResponse(Call<UpdateDocumentsResponse> call, Response<UpdateDocumentsResponse> response) {
                UpdateDocumentsResponse updateDocumentsResponse = response.body();
                if(updateDocumentsResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    documentDetailsViewTab1.getUpdateDocumentResponseError("No Internet");
                }else{
                    documentDetailsViewTab1.getUpdateDocumentResponse(updateDocumentsResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateDocumentsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    documentDetailsViewTab1.getUpdateDocumentResponseError("No Internet");

                }
            }
        });
    }

}
