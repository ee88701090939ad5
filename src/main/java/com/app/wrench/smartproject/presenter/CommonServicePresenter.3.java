package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.app.wrench.smartproject.AdvancedSearch;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.GenealogyDialog;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.CheckListStatusView;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.DefectChangeView;
import com.app.wrench.smartproject.interfaces.DefectListView;
import com.app.wrench.smartproject.interfaces.DefectView;
import com.app.wrench.smartproject.interfaces.HierarchyView;
import com.app.wrench.smartproject.interfaces.NotificationDetailsView;
import com.app.wrench.smartproject.interfaces.QRCodeView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.BulkUpdateQuantityView;
import com.app.wrench.smartproject.view.CheckListAttachmentDialogView;
import com.app.wrench.smartproject.view.CheckListDetailDialogHolderView;
import com.app.wrench.smartproject.view.CheckListDetailDialogView;
import com.app.wrench.smartproject.view.CheckListView;
import com.app.wrench.smartproject.view.ChekInOutView;
import com.app.wrench.smartproject.view.CommonServiceView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.CorrespondenceAdditionalInformatonView;
import com.app.wrench.smartproject.view.CorrespondenceDetailsView;
import com.app.wrench.smartproject.view.CorrespondenceListView;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.DocumentCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab2;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.view.DocumentTreeView;
import com.app.wrench.smartproject.view.GenealogyDialogView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.IssueListView;
import com.app.wrench.smartproject.view.IssueStatusView;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NcrListView;
import com.app.wrench.smartproject.view.NcrStatusView;
import com.app.wrench.smartproject.view.NotificationDialogView;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.SnagListView;
import com.app.wrench.smartproject.view.SnagStatusView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.app.wrench.smartproject.view.TaskRelatedFileView;
import com.app.wrench.smartproject.view.TaskRelatedView;
import com.app.wrench.smartproject.view.TaskScheduleView;
import com.app.wrench.smartproject.view.WorkflowView;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One presenter type serves many screens. Each constructor stores only the view it receives, so
 * every other view field stays null. Callbacks must only touch the view whose tag was set in
 * screenName or screenName2. Adding a screen means a new field, a constructor that sets a tag, and
 * a branch that checks that tag.
 */
public class
CommonServicePresenter extends CustomPresenter {
    /**
     * screenName is the tag the prevalidate callbacks dispatch on. It stays "" for constructors
     * that set only screenName2. fileName is set only by the DocumentList and SmartFolderTask
     * constructors.
     */
    String screenName = "", emptyText = "", fileName = "";
    private WbsSelectLevelView wbsSelectLevelView;
    private DefectChangeView defectChangeView;
    private CheckListStatusView checkListStatusView;
    private NotificationDetailsView notificationDetailsView;
    private TaskRelatedView taskRelatedView;
    private DocumentListView documentListView;
    private SmartFolderTaskView smartFolderTaskView;
    private SearchView searchView;
    private TaskRelatedFileView taskRelatedFileView;
    private CreateIssueView createIssueView;
    private CreateSnagView createSnagView;
    private SnagEditTab1View snagEditTab1View;
    private AdvancedSearch advancedSearch;
    private FragmentManager fragmentManager1;
    private IssueEditTab1View issueEditTab1View;
    private NcrEditTab1View ncrEditTab1View;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrDynamicView createNcrDynamicView;
    private DefectListView defectListView ;
    private HierarchyView hierarchyView ;
    private DefectView defectView ;
    private SnagListView snagListView ;
    private IssueListView issueListView ;
    private NcrListView ncrListView ;
    private QRCodeView qrCodeView ;
    private CreateNcrView createNcrView ;
    private CommonServiceView commonServiceView;
    private TaskRelatedDocumentView taskRelatedDocumentView;
    private SnagStatusView snagStatusView;
    private IssueStatusView issueStatusView;
    private NcrStatusView ncrStatusView;
    private SendNotificationView sendNotificationView;
    private NotificationDialogView notificationDialogView;
    private CorrespondenceDetailsView correspondenceDetailsView;
    private CorrespondenceListView correspondenceListView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private CorrespondanceView correspondanceView;
    private HomePageView homePageView;
    private DocumentTreeView documentTreeView;
    private GenealogyDialogView genealogyDialogView;
    private ChekInOutView chekInOutView;
    private AdditionalFilterView additionalFilterView;
    private DocumentAddView documentAddView;
    private BulkUpdateQuantityView bulkUpdateQuantityView;
    private CheckListAttachmentDialogView checkListAttachmentDialogView;
    private CheckListView checkListView;
    private CheckListDetailDialogView checkListDetailDialogView;
    private CheckListDetailDialogHolderView checkListDetailDialogHolderView;
    private TaskScheduleView taskScheduleView;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private OfflineTaskListView offlineTaskListView;
    private OfflineDocumentListView offlineDocumentListView;
    private WorkflowView workflowView;
    /**
     * Second screen tag, set by most constructors. Some set only this tag, others only screenName,
     * and others set both, sometimes to different values as in the wbsSelectLevel constructor.
     */
    String screenName2 = "";


    /**
     * Sends a pre-validation request for workflow operation type wfot on the given object. The
     * result goes either to the consumer or to the view chosen by screenName. menuID is used only
     * on the "Common" success path, and context only on the "Common" paths.
     */
    public void prevalidateWorkflowPre(Context context,ObjectInfoRequest objectInfoRequest,int menuID,int wfot, Consumer<PreValidatedWorkflowOperationResponse> consumer)
    {
        PreValidateSendRequest preValidateSendRequest = new PreValidateSendRequest();
        // Login name, token and server id come from inherited CustomPresenter state and are sent
        // on every request.
        preValidateSendRequest.setLoginName(Str_User);
        preValidateSendRequest.setToken(Token);
        preValidateSendRequest.setServerId(serverId);
        preValidateSendRequest.setWorkflowOperationType(wfot);
        preValidateSendRequest.setObjectInfoRequest(objectInfoRequest);


        // The call is asynchronous. The method returns before either callback runs, so callers see
        // the result only through the consumer or the view.
        apiService.getAPI().getPreValidateWorkflowOperationResponseCall(preValidateSendRequest).enqueue(new Callback<PreValidatedWorkflowOperationResponse>()
        {
            // Silences the API-level lint check for the java.util.function.Consumer call below.
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<PreValidatedWorkflowOperationResponse> call, Response<PreValidatedWorkflowOperationResponse> response)
            {
                PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse = response.body();

                // A non-null consumer takes over completely. It gets the body as-is, which may be
                // null, and the screen dispatch below is skipped, so no toast is shown here
                // either. The consumer must handle null itself.
                if (consumer != null) {
                    consumer.accept(preValidatedWorkflowOperationResponse);
                }
                else
                {
                    // Retrofit leaves body() null for a non-2xx reply or an empty body. The toast
                    // shows the HTTP status message, and the view is then told "No Internet", the
                    // same text used for a transport failure.
                    if (preValidatedWorkflowOperationResponse == null)
                    {
                        commonService.showToast(response.message(), MyApplication.getAppContext());
                        // Dispatch keys on screenName, not screenName2, and only the tags
                        // "Common", "Workflow" and "Online Document Add" get a callback. A
                        // presenter built with any other tag, or with screenName left "", drops
                        // the result here unless a consumer was passed.
                        if(screenName.equals("Common"))
                        {
                            // context is passed through unchanged to the common view on both error
                            // paths, and menuID is not sent on errors.
                            commonServiceView.startWorkflowCommonError("No Internet",context);
                        }

                        if(screenName.equals("Workflow"))
                        {
                            workflowView.getPreValidateResponseError("No Internet");
                        }

                        // Only this tag is matched ignoring case; "Common" and "Workflow" must
                        // match exactly.
                        if(screenName.equalsIgnoreCase("Online Document Add"))
                        {
                            onlineDocumentAddView.getPreValidateResponseError("No Internet");
                        }
                    }
                    else
                    {

                        // The tags are distinct, so at most one of these independent checks fires
                        // per response.
                        if(screenName.equals("Common"))
                        {
                            // Only the "Common" success path receives menuID and context alongside
                            // the response.
                            commonServiceView.startWorkFlowCommon(preValidatedWorkflowOperationResponse,context,menuID);
                        }

                        if(screenName.equals("Workflow"))
                        {
                            workflowView.getPreValidateResponse(preValidatedWorkflowOperationResponse);
                        }

                        if(screenName.equalsIgnoreCase("Online Document Add"))
                        {
                            onlineDocumentAddView.getPreValidateResponse(preValidatedWorkflowOperationResponse);
                        }
                    }
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<PreValidatedWorkflowOperationResponse> call, Throwable t)
            {
                // An IllegalStateException is dropped silently: no toast, no view callback, and
                // the consumer is never called. A caller waiting on the consumer gets no answer in
                // that case.
                if (!(t instanceof IllegalStateException))
                {
                    // The generic error toast uses the application context, not the passed
                    // context, so it does not depend on the caller's screen still being shown.
                    commonService.showErrorToast(MyApplication.getAppContext());
                    // With a consumer, failure is reported as accept(null), the same value as an
                    // empty reply. The consumer cannot tell a transport failure from an empty
                    // body.
                    if (consumer != null) {
                        consumer.accept(null);
                    }
                    else
                    {
                        if(screenName.equals("Common"))
                        {
                            commonServiceView.startWorkflowCommonError("No Internet",context);
                        }

                        if(screenName.equals("Workflow"))
                        {
                            workflowView.getPreValidateResponseError("No Internet");
                        }

                        if(screenName.equalsIgnoreCase("Online Document Add"))
                        {
                            onlineDocumentAddView.getPreValidateResponseError("No Internet");
                        }
                    }
                }
            }
        });
    }
    /**
     * screenName2 here is the caller's packageName, not a fixed tag, so it varies with the caller.
     */
    public CommonServicePresenter(WbsSelectLevelView wbsSelectLevelView1,String packageName) {
        this.wbsSelectLevelView = wbsSelectLevelView1;
        screenName = "wbsSelectLevel";
        this.screenName2 = packageName;
        // Every constructor sets its view field and tags before calling initializeBlock(), so the
        // tags already hold their final values when it runs.
        initializeBlock();
    }

    public CommonServicePresenter(DefectChangeView defectChangeView) {
        this.defectChangeView = defectChangeView;
        screenName = "defectChangeView";
        screenName2 = "defectChangeView";
        initializeBlock();
    }
    public CommonServicePresenter(CheckListStatusView checkListStatusView) {
        this.checkListStatusView = checkListStatusView;
        screenName = "checkListStatusView";
        screenName2 = "checkListStatusView";
        initializeBlock();
    }

    public CommonServicePresenter(NotificationDialogView notificationDialogView)
    {
        this.notificationDialogView = notificationDialogView;
        screenName = "notificationDialogView";
        screenName2 = "notificationDialogView";
        initializeBlock();
    }

    public CommonServicePresenter(TaskRelatedView taskRelatedView1) {
        this.taskRelatedView = taskRelatedView1;
        screenName = "TaskRelatedFile";
        screenName2 = "TaskRelatedFile";
        initializeBlock();
    }

    /**
     * Only screenName2 is set, so screenName stays "". With a null consumer, prevalidate results
     * for this screen reach no view.
     */
    public CommonServicePresenter(TaskScheduleView taskScheduleView) {
        this.taskScheduleView = taskScheduleView;
        screenName2 = "taskScheduleView";
        initializeBlock();
    }

    public CommonServicePresenter(CreateIssueView createIssueView1) {
        this.createIssueView = createIssueView1;
        screenName2 = "CreateIssue";
        initializeBlock();
    }

    public CommonServicePresenter(DocumentTreeView documentTreeView1) {
        this.documentTreeView = documentTreeView1;
        screenName = "DocumentTreeView";
        screenName2 = "DocumentTreeView";
        initializeBlock();
    }

    /**
     * No view and both tags empty, so prevalidateWorkflowPre is only useful here with a non-null
     * consumer.
     */
    public CommonServicePresenter() {
        initializeBlock();
    }

    public CommonServicePresenter(OfflineTaskListView offlineTaskListView1) {
        this.offlineTaskListView = offlineTaskListView1;
        screenName = "OfflineTaskSync";
        screenName2 = "OfflineTaskSync";
        initializeBlock();
    }

    public CommonServicePresenter(OfflineDocumentListView offlineDocumentListView1) {
        this.offlineDocumentListView = offlineDocumentListView1;
        screenName = "OfflineDocSync";
        screenName2 = "OfflineDocSync";
        initializeBlock();
    }

    public CommonServicePresenter(DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView) {
        this.documentCustomPropertyEditDialogView = documentCustomPropertyEditDialogView;
        screenName = "documentCustomPropertyEdit";
        screenName2 = "documentCustomPropertyEdit";
        initializeBlock();
    }

    /**
     * Only screenName is set, and screenName2 stays "".
     */
    public CommonServicePresenter(AdditionalFilterView additionalFilterView) {
        this.additionalFilterView = additionalFilterView;
        screenName = "AdditionalFilter";
        initializeBlock();
    }

    public CommonServicePresenter(CorrespondenceDetailsView correspondenceDetailsView) {
        this.correspondenceDetailsView = correspondenceDetailsView;
        screenName = "Correspondence Details";
        initializeBlock();
    }

    /**
     * This is the constructor whose tag, "Common", routes prevalidate results to
     * startWorkFlowCommon and startWorkflowCommonError.
     */
    public CommonServicePresenter(CommonServiceView commonServiceView) {
        this.commonServiceView = commonServiceView;
        screenName = "Common";
        screenName2 = "Common";
        initializeBlock();
    }

    /**
     * fileName "offlineDocument" is set only for this screen. The FragmentManager is kept in
     * fragmentManager1, shared with the SearchView constructor.
     */
    public CommonServicePresenter(DocumentListView documentListView1, FragmentManager fragmentManager) {
        this.documentListView = documentListView1;
        this.fragmentManager1 = fragmentManager;
        screenName = "DocumentList";
        fileName = "offlineDocument";
        screenName2 = "DocumentList";
        initializeBlock();
    }

    public CommonServicePresenter(QRCodeView qrCodeView1) {
        this.qrCodeView = qrCodeView1;
        screenName2 = "QR code";
        initializeBlock();
    }

    /**
     * Sets fileName "offlineTask" but leaves screenName "". The prevalidate dispatch therefore
     * never reaches this view without a consumer.
     */
    public CommonServicePresenter(SmartFolderTaskView smartFolderTaskView1) {
        this.smartFolderTaskView = smartFolderTaskView1;
        screenName2 = "TaskList";
        fileName = "offlineTask";
        initializeBlock();
    }

    public CommonServicePresenter(TaskRelatedDocumentView taskRelatedDocumentView1) {
        this.taskRelatedDocumentView = taskRelatedDocumentView1;
        screenName2 = "RelatedDocumentView";
        initializeBlock();
    }

    public CommonServicePresenter(BulkUpdateQuantityView bulkUpdateQuantityView) {
        this.bulkUpdateQuantityView = bulkUpdateQuantityView;
        screenName2 = "BulkUpdateQuantity";
        initializeBlock();
    }

    /**
     * Both tags are "SearchList", and the FragmentManager goes into the same fragmentManager1
     * field used by DocumentList.
     */
    public CommonServicePresenter(SearchView searchView1, FragmentManager fragmentManager) {
        this.searchView = searchView1;
        screenName2 = "SearchList";
        screenName = "SearchList";
        this.fragmentManager1 = fragmentManager;
        initializeBlock();
    }

    public CommonServicePresenter(TaskRelatedFileView taskRelatedFileView1) {
        this.taskRelatedFileView = taskRelatedFileView1;
        screenName2 = "TaskRelatedFileFragment";
        initializeBlock();
    }

    public CommonServicePresenter(SnagEditTab1View snagEditTab1View1) {
        this.snagEditTab1View = snagEditTab1View1;
        screenName2 = "EditSnag";
        initializeBlock();
    }

    public CommonServicePresenter(AdvancedSearch advancedSearch1) {
        this.advancedSearch = advancedSearch1;
        screenName2 = "advancedSearch";
        initializeBlock();
    }

    public CommonServicePresenter(IssueEditTab1View issueEditTab1View) {

        this.issueEditTab1View = issueEditTab1View;
        screenName2 = "EditIssue";
        initializeBlock();

    }
    public CommonServicePresenter(NcrEditTab1View ncrEditTab1View1) {

        this.ncrEditTab1View = ncrEditTab1View1;
        screenName2 = "EditNcr";
        initializeBlock();

    }
    public CommonServicePresenter(CreateSnagView createSnagView1) {
        this.createSnagView = createSnagView1;
        screenName2 = "CreateSnag";
        initializeBlock();
    }

    public CommonServicePresenter(CreateIssueDynamicView createIssueDynamicView1) {
        this.createIssueDynamicView = createIssueDynamicView1;
        screenName2 = "createIssueDynamicView";
        initializeBlock();
    }
    public CommonServicePresenter(DefectView defectView1) {
        this.defectView = defectView1;
        screenName2 = "defectView";
        initializeBlock();
    }
    public CommonServicePresenter(SnagListView snagListView1) {
        this.snagListView = snagListView1;
        screenName2 = "snagListView";
        initializeBlock();
    }
    public CommonServicePresenter(NcrListView ncrListView1) {
        this.ncrListView = ncrListView1;
        screenName2 = "ncrListView";
        initializeBlock();
    }
    public CommonServicePresenter(IssueListView issueListView1) {
        this.issueListView = issueListView1;
        screenName2 = "issueListView";
        initializeBlock();
    }
    public CommonServicePresenter(CreateNcrDynamicView createNcrDynamicView1) {
        this.createNcrDynamicView = createNcrDynamicView1;
        screenName2 = "createNcrDynamicView";
        initializeBlock();
    }
    public CommonServicePresenter(CreateNcrView createNcrView1) {
        this.createNcrView = createNcrView1;
        screenName2 = "CreateNcr";
        initializeBlock();
    }
    public CommonServicePresenter(SnagStatusView snagStatusView1) {
        this.snagStatusView = snagStatusView1;
        screenName2 = "SnagStatus";
        initializeBlock();
    }
    public CommonServicePresenter(IssueStatusView issueStatusView1) {
        this.issueStatusView = issueStatusView1;
        screenName2 = "IssueStatus";
        initializeBlock();
    }
    public CommonServicePresenter(SendNotificationView sendNotificationView1) {
        this.sendNotificationView = sendNotificationView1;
        screenName2 = "sendNotificationView";
        initializeBlock();
    }
    public CommonServicePresenter(NcrStatusView ncrStatusView1) {
        this.ncrStatusView = ncrStatusView1;
        screenName2 = "NcrStatus";
        initializeBlock();
    }
    /**
     * Both tags are "NotificationDetails". This is separate from the "notificationDialogView" tag
     * used for NotificationDialogView.
     */
    public CommonServicePresenter(NotificationDetailsView notificationDetailsView1) {
        this.notificationDetailsView = notificationDetailsView1;
        screenName2 = "NotificationDetails";
        screenName = "NotificationDetails";
        initializeBlock();
    }
    public CommonServicePresenter(CorrespondenceListView correspondenceListView1) {
        this.correspondenceListView = correspondenceListView1;
        screenName = "CorrespondenceList";
        initializeBlock();
    }
    public CommonServicePresenter(CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView1) {
        this.correspondenceAdditionalInformatonView = correspondenceAdditionalInformatonView1;
        screenName = "CorrespondenceAdditionalInformatonView";
        initializeBlock();
    }
    public CommonServicePresenter(CorrespondanceView correspondanceView1) {
        this.correspondanceView = correspondanceView1;
        screenName = "CorrespondencePage";
        initializeBlock();
    }
    public CommonServicePresenter(HomePageView homePageView1) {
        this.homePageView = homePageView1;
        screenName = "homePage";
        screenName2 = "homePage";
        initializeBlock();
    }
    public CommonServicePresenter(DefectListView defectListView1) {
        this.defectListView = defectListView1;
        screenName = "defectListView";
        screenName2 = "defectListView";
        initializeBlock();
    }

    public CommonServicePresenter(HierarchyView hierarchyView1) {
        this.hierarchyView = hierarchyView1;
        screenName = "hierarchyView";
        screenName2 = "hierarchyView";
        initializeBlock();
    }

    /**
     * The GenealogyDialog is stored in the genealogyDialogView field under the tag
     * "taskRelatedFragment". The same name pattern is used elsewhere: the TaskRelatedView
     * constructor uses "TaskRelatedFile" and the TaskRelatedFileView constructor uses
     * "TaskRelatedFileFragment".
     */
    public CommonServicePresenter(GenealogyDialog genealogyDialogView,int object) {
        this.genealogyDialogView = genealogyDialogView;
        screenName = "taskRelatedFragment";
        initializeBlock();
    }
    public CommonServicePresenter(DocumentAddView documentAddView) {
        this.documentAddView = documentAddView;
        screenName = "documentAdd";
        initializeBlock();
    }
    public CommonServicePresenter(CheckListAttachmentDialogView checkListAttachmentDialogView) {
        this.checkListAttachmentDialogView = checkListAttachmentDialogView;
        screenName = "CheckListAttachmentDialog";
        screenName2 = "CheckListAttachmentDialog";
        initializeBlock();
    }

    public CommonServicePresenter(CheckListView checkListView) {
        this.checkListView = checkListView;
        screenName = "CheckListDialog";
        initializeBlock();
    }


    public CommonServicePresenter(CheckListDetailDialogView checkListDetailDialogView) {
        this.checkListDetailDialogView = checkListDetailDialogView;
        screenName = "CheckListDetailDialog";
        initializeBlock();
    }

    public CommonServicePresenter(CheckListDetailDialogHolderView checkListDetailDialogHolderView) {
        this.checkListDetailDialogHolderView = checkListDetailDialogHolderView;
        screenName = "CheckListDetailDialogHolder";
        initializeBlock();
    }

    /**
     * Both tags get the same value, with spaces, so either tag can be compared against "Document
     * Details Tab2".
     */
    public CommonServicePresenter(DocumentDetailsViewTab2 documentDetailsViewTab2) {
        this.documentDetailsViewTab2 = documentDetailsViewTab2;
        screenName2 = "Document Details Tab2";
        screenName = "Document Details Tab2";
        initializeBlock();
    }

    /**
     * Only screenName2 is set, spelled "chekInOut" to match the view's name as it stands.
     */
    public CommonServicePresenter(ChekInOutView chekInOutView) {
        this.chekInOutView = chekInOutView;
        screenName2 = "chekInOut";
        initializeBlock();
    }
}
