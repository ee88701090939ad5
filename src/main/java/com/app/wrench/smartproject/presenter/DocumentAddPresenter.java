package com.app.wrench.smartproject.presenter;
import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CreateTimeSheet;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.OverTimeCreationActivity;
import com.app.wrench.smartproject.interfaces.ApproveQuantityView;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.CustomPropertyUpdateView;
import com.app.wrench.smartproject.interfaces.CustomView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.OfflineSigninView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OverTimeView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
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
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter serves many screens. Each constructor stores exactly one view and a fixed
 * callerScreen tag, and every other view field stays null. Callbacks pick their target by
 * comparing callerScreen with these tags, so a tag string changed here must also be changed in the
 * comparisons below.
 */
public class DocumentAddPresenter extends CustomPresenter {
    private static final String TAG="DocumentAddPresenter";
    private DocumentAddView documentAddView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private CreateSnagView createSnagView;
    private CreateIssueView createIssueView;
    private CreateIssueDynamicView createIssueDynamicView;
    private TaskDetailView taskDetailView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private CreateNcrView createNcrView;
    private CreateNcrDynamicView createNcrDynamicView;
    private OfflineDocumentListView offlineDocumentListView;
    private AdditionalFilterView additionalFilterView;
    private SingleSelectionDialogTwoSectionView singleSelectionDialogTwoSectionView;
    private WbsSelectLevelView wbsSelectLevelView;

    private CustomPropertyDialogView customPropertyDialogView;
    private TaskCustomPropertyEditDialogView taskCustomPropertyEditDialogView;
    private SnagEditTab1View snagEditTab1View;
    private NcrEditTab1View ncrEditTab1View;
    private IssueEditTab1View issueEditTab1View;
    private SnagProjectListView snagProjectListView;
    private ChekInOutView chekInOutView;
    private CorrespondanceView correspondanceView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private ProjectSelectionDialogView projectSelectionDialogView;
    private CreateTimeSheetView createTimeSheetView;
    private CorrespondenceDetailsView correspondenceDetailsView;
    private  NumberingTemplateView numberingTemplateView;
    private AdvancedSearchView advancedSearchView;
    private  WorkflowView workflowView;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    private OfflineSigninView offlineSigninView;
    private HomePageView homePageView;
    private SmartFolderTaskView smartFolderTaskView;
    private TaskRelatedDocumentView taskRelatedDocumentView;
    private OverTimeView overTimeView;
    private ApproveQuantityView approveQuantityView;
    private DashBoardView dashBoardView;
    private SearchDashboardView searchDashboardView;
    private SearchView searchView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private DocumentTemplateView documentTemplateView;
    private CustomView customView;




    /**
     * Consumers for results that can be delivered straight to a caller instead of through a view
     * field.
     */
    private Consumer<NucleusPersonalFolderObjectLinkResponse> folderObjectLinkResponseConsumer;
    private Consumer<DocumentOperationResponse> documentOperationStatusResponseConsumer;
    /**
     * Set only by the ProjectSelectionDialogView constructor, from the type of the Context it
     * receives. For every other constructor it stays "".
     */
    private String viewControl="";
    private CustomPropertyUpdateView customPropertyUpdateView;









    /**
     * The no-argument constructor leaves this as "". Such an instance matches no tag below, so it
     * should use the overload that takes a consumer.
     */
    String callerScreen="";

    /**
     * Passes a null consumer, so the result is routed to the view chosen by callerScreen.
     */
    public void GetLifeCycleStatusPre(int projectId, String documentType) {
        GetLifeCycleStatusPre(projectId,documentType,null);

    }

    /**
     * Loads life cycle statuses for a project. When onSuccess is non-null it receives every
     * outcome, including null for a transport failure or an empty body, so it must handle null.
     * documentType is not sent in the request. It is only passed back to documentAddView on
     * success.
     */
    public void GetLifeCycleStatusPre(int projectId, String documentType, Consumer<LifeCycleStatusListResponse> onSuccess) {
        LifeCycleStatusListRequest lifeCycleStatusListRequest=new LifeCycleStatusListRequest();
        // Login name, token and server id come from fields of the base presenter.
        lifeCycleStatusListRequest.setLoginName(Str_User);
        lifeCycleStatusListRequest.setProjectId(projectId);
        lifeCycleStatusListRequest.setToken(Token);
        lifeCycleStatusListRequest.setServerId(serverId);

        apiService.getAPI().getLifeCycleStatusResponseCall(lifeCycleStatusListRequest).enqueue(new Callback<LifeCycleStatusListResponse>() {
            @Override
            public void onFailure(Call<LifeCycleStatusListResponse> call, Throwable t) {
                // An IllegalStateException is dropped without a toast or any callback. In that
                // case neither onSuccess nor the view hears about the failure, and any loading
                // state the caller set stays as it was.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (onSuccess != null) {
                        // A consumer takes priority over the view fields. Null here means the call
                        // itself failed.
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
                // Retrofit returns a null body for non-2xx responses and for responses with no
                // content. The consumer gets that null unchanged.
                LifeCycleStatusListResponse lifeCycleStatusListResponse =response.body();
                if (onSuccess != null) {
                    onSuccess.accept(lifeCycleStatusListResponse);
                }
                else {
                    if(lifeCycleStatusListResponse==null){
                        // Shows the HTTP status message. The view is still told "No Internet", the
                        // same text used for a transport failure.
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
                            advancedSearchView.getLifeCycleStatusResponseError("No Internet");
                        }
                    }
                    else {
                        // These are separate ifs, not else-ifs, but callerScreen holds a single
                        // tag, so at most one of them runs. A tag missing from this list gets no
                        // success callback and no error.
                        if (callerScreen.equals("Document")) {
                            documentAddView.addGetLifeCycleStatus(lifeCycleStatusListResponse, documentType);
                        }
                        // This match is case-sensitive, so the tag must be exactly "Advanced
                        // Search" as set in its constructor.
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
     * Leaves callerScreen as "" and sets no view. Results are only delivered through the consumer
     * overload.
     */
    public DocumentAddPresenter(){
        // Every constructor sets documentType before calling initializeValues().
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(ChekInOutView chekInOutView) {
        this.chekInOutView = chekInOutView;
        callerScreen = "chekInOutView";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        callerScreen = "homePageView";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView) {
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;
        callerScreen = "offlineSnagIssueNcListView";
        documentType="";
        initializeValues();
    }

    /**
     * This tag does not appear in the life cycle routing, so results for this view need a
     * consumer.
     */
    public DocumentAddPresenter(OfflineSigninView offlineSigninView, String documentType) {
        this.offlineSigninView = offlineSigninView;
        callerScreen = "OfflineSignInActivity";
        this.documentType=documentType;
        initializeValues();
    }
    public DocumentAddPresenter(ApproveQuantityView approveQuantityView) {
        this.approveQuantityView = approveQuantityView;
        callerScreen = "approveQuantityView";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(OverTimeView overTimeView) {
        this.overTimeView = overTimeView;
        callerScreen = "overTimeView";
        documentType="";
        initializeValues();
    }


    /**
     * Declared after the constructors, but Java runs field initializers before any constructor
     * body. The assignments in the constructors therefore always take effect.
     */
    String documentType="";

    /**
     * Routed by the "DocumentCustomPropertyEditDialog" tag in both the error and success paths of
     * GetLifeCycleStatusPre.
     */
    public DocumentAddPresenter(DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView, String documentType) {
        this.documentCustomPropertyEditDialogView = documentCustomPropertyEditDialogView;
        callerScreen = "DocumentCustomPropertyEditDialog";
        this.documentType = documentType;
        initializeValues();
    }

    public DocumentAddPresenter(CustomPropertyUpdateView customPropertyUpdateView) {
        this.customPropertyUpdateView = customPropertyUpdateView;
        callerScreen = "CustomPropertyUpdateView";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(CustomView customView,String documentType) {
        this.customView = customView;
        callerScreen = "customView";
        this.documentType = documentType;
        initializeValues();
    }
    public DocumentAddPresenter(TaskCustomPropertyEditDialogView taskCustomPropertyEditDialogView) {
        this.taskCustomPropertyEditDialogView = taskCustomPropertyEditDialogView;
        callerScreen = "TaskCustomPropertyEditDialog";
        documentType="";
        initializeValues();
    }


    public DocumentAddPresenter(CustomPropertyDialogView customPropertyDialogView) {
        this.customPropertyDialogView = customPropertyDialogView;
        callerScreen="customPropertyDialog";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(AdditionalFilterView additionalFilterView, String documentType) {

        this.additionalFilterView = additionalFilterView;
        callerScreen = "AdditionalFilter";
        this.documentType = documentType;
        initializeValues();
    }


    public DocumentAddPresenter(SnagEditTab1View snagEditTab1View) {
        this.snagEditTab1View = snagEditTab1View;
        callerScreen = "EditSnag";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(NcrEditTab1View ncrEditTab1View) {
        this.ncrEditTab1View = ncrEditTab1View;
        callerScreen = "EditNcr";
    documentType="";
        initializeValues();
    }
    /**
     * This constructor assigns commonService before initializeValues(). No other constructor does.
     */
    public DocumentAddPresenter(CreateSnagView createSnagView) {
        this.createSnagView = createSnagView;
        commonService=new CommonService();
        callerScreen = "CreateSnag";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(CreateIssueView createIssueView) {
        this.createIssueView = createIssueView;
        callerScreen = "CreateIssue";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(CreateIssueDynamicView createIssueDynamicView) {
        this.createIssueDynamicView = createIssueDynamicView;
        callerScreen = "createIssueDynamicView";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(CreateNcrView createNcrView) {
        this.createNcrView = createNcrView;
        callerScreen = "CreateNcr";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(CreateNcrDynamicView createNcrDynamicView) {
        this.createNcrDynamicView = createNcrDynamicView;
        callerScreen = "createNcrDynamicView";
        documentType="";
        initializeValues();
    }

    /**
     * Both NumberingTemplateView constructors use the same tag. They differ only in documentType.
     */
    public DocumentAddPresenter(NumberingTemplateView numberingTemplateView) {
        this.numberingTemplateView = numberingTemplateView;
        callerScreen = "NumberingTemplate";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(NumberingTemplateView numberingTemplateView,String documentType) {
        this.numberingTemplateView = numberingTemplateView;
        callerScreen = "NumberingTemplate";
        this.documentType=documentType;
        initializeValues();
    }


    public DocumentAddPresenter(TaskDetailView taskDetailView) {
        this.taskDetailView = taskDetailView;
        callerScreen = "taskDetailView";
        documentType="";
        initializeValues();
    }


    public DocumentAddPresenter(CorrespondanceView correspondanceView) {
        this.correspondanceView = correspondanceView;
        callerScreen = "Correspondence Add";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(CorrespondenceDetailsView correspondenceDetailsView) {
        this.correspondenceDetailsView = correspondenceDetailsView;
        callerScreen = "correspondenceDetailsView";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(SnagProjectListView snagProjectListView) {
        this.snagProjectListView = snagProjectListView;
        callerScreen = "SnagProjectList";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(DocumentDetailsViewTab1 documentDetailsViewTab1) {
        this.documentDetailsViewTab1 = documentDetailsViewTab1;
        callerScreen = "documentDetailsViewTab1";
        documentType="";
        initializeValues();
    }

    /**
     * In this constructor documentType is assigned before callerScreen. Both are still set before
     * initializeValues().
     */
    public DocumentAddPresenter(SingleSelectionDialogTwoSectionView singleSelectionDialogTwoSectionView, String documentType) {
        this.singleSelectionDialogTwoSectionView = singleSelectionDialogTwoSectionView;
        this.documentType = documentType;
        callerScreen = "Single Selection Dialog Two Section";
        initializeValues();
    }
    public DocumentAddPresenter(DocumentDetailsViewTab2 documentDetailsViewTab2) {
        this.documentDetailsViewTab2=documentDetailsViewTab2;
        callerScreen="Document Details Tab2";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(WorkflowView workflowView) {
        this.workflowView=workflowView;
        callerScreen="workflowView";
        documentType="";
        initializeValues();
    }

    /**
     * Uses the "Document" tag. Life cycle results reach this view through addGetLifeCycleStatus
     * with the documentType passed to GetLifeCycleStatusPre, not with this field.
     */
    public DocumentAddPresenter(DocumentAddView documentAddActivity) {
        this.documentAddView = documentAddActivity;
        callerScreen = "Document";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(SearchDashboardView searchDashboardView) {
        this.searchDashboardView=searchDashboardView;
        callerScreen="Dashboard";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(OfflineDetailsPopUpView offlineDetailsPopUpView) {
        this.offlineDetailsPopUpView=offlineDetailsPopUpView;
        callerScreen="offlineDetailsPopUp";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(DashBoardView dashBoardView) {
        this.dashBoardView=dashBoardView;
        callerScreen="Dashboard Main";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(IssueEditTab1View issueEditTab1View) {
        this.issueEditTab1View=issueEditTab1View;
        callerScreen="Issue Edit";
        documentType="";
        initializeValues();
    }

    /**
     * Also used as the fallback target for life cycle errors from any unmatched tag.
     */
    public DocumentAddPresenter(AdvancedSearchView advancedSearchView) {
        this.advancedSearchView=advancedSearchView;
        callerScreen="Advanced Search";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView=wbsSelectLevelView;
        callerScreen="wbsSelectLevelView";
        documentType="";
        initializeValues();
    }



    public DocumentAddPresenter(SearchView searchView) {
        this.searchView=searchView;
        callerScreen="Search";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView, String documentType) {
        this.correspondenceAdditionalInformatonView = correspondenceAdditionalInformatonView;
        callerScreen = "CorrespondenceInfo";
        this.documentType = documentType;
        initializeValues();
    }

    /**
     * A null context, or one that is neither activity type, leaves viewControl as "". The two
     * checks are independent, so if both matched, the later one would win.
     */
    public DocumentAddPresenter(ProjectSelectionDialogView projectSelectionDialogView, String documentType, Context context) {
        this.projectSelectionDialogView = projectSelectionDialogView;
        callerScreen = "projectSelectionDialog";
        this.documentType=documentType;
        initializeValues();
        // Runs after initializeValues(), so whatever that method sets cannot replace viewControl.
        if (context != null) {
            if (context instanceof OverTimeCreationActivity) {
                viewControl = "overTime";
            }
            if (context instanceof CreateTimeSheet) {
                viewControl = "timeSheetCreateEdit";
            }
        }
    }

    public DocumentAddPresenter(CreateTimeSheetView createTimeSheetView) {
        this.createTimeSheetView = createTimeSheetView;
        callerScreen = "Create Time Sheet";
        documentType="";
        initializeValues();
    }

    public DocumentAddPresenter(OfflineDocumentListView offlineDocumentListView, String documentType) {
        this.offlineDocumentListView = offlineDocumentListView;
        callerScreen = "Offline document list";
        this.documentType = documentType;
        initializeValues();
    }
    /**
     * The "Online document Add" tag is compared ignoring case, in both the error and success
     * paths.
     */
    public DocumentAddPresenter(OnlineDocumentAddView onlineDocumentAddView, String documentType) {
        this.onlineDocumentAddView = onlineDocumentAddView;
        callerScreen = "Online document Add";
        this.documentType = documentType;
        initializeValues();
    }

    public DocumentAddPresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        callerScreen = "Task List";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(TaskRelatedDocumentView taskRelatedDocumentView) {
        this.taskRelatedDocumentView = taskRelatedDocumentView;
        callerScreen = "Task Related Document";
        documentType="";
        initializeValues();
    }
    public DocumentAddPresenter(DocumentTemplateView documentTemplateView) {
        this.documentTemplateView = documentTemplateView;
        callerScreen = "Document Template Dialog";
        documentType="";
        initializeValues();
    }

}
