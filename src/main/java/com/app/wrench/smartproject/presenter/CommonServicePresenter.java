package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;

import com.app.wrench.smartproject.AdvancedSearch;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.GenealogyDialog;
import com.app.wrench.smartproject.JmsAttachmentActivity;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.OnlineDocumentCreation;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SpecterSignDialog;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.adapter.HierarchyModel;
import com.app.wrench.smartproject.customDataClasses.ChipUser;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
import com.app.wrench.smartproject.event.CommonFileDownoadEvent;
import com.app.wrench.smartproject.event.JmsAttachFileIdEvent;
import com.app.wrench.smartproject.event.NewDocumentAttachFileIdEvent;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.AddDocCreationView;
import com.app.wrench.smartproject.interfaces.ApproveQuantityView;
import com.app.wrench.smartproject.interfaces.CheckListStatusView;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.DefectChangeView;
import com.app.wrench.smartproject.interfaces.DefectListView;
import com.app.wrench.smartproject.interfaces.DefectTabDynamicView;
import com.app.wrench.smartproject.interfaces.DefectView;
import com.app.wrench.smartproject.interfaces.HierarchyView;
import com.app.wrench.smartproject.interfaces.NotificationDetailsView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.QRCodeView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.AddAssociateDocRequest;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectListModel;
import com.app.wrench.smartproject.model.DocumentSearch.ContentSearchValue;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomLovCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchSortOrder;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentDetails;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoDetailsModel;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.FollowupOptionsRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetMobileSettingsResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeRequest;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.MainDocumentDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest;
import com.app.wrench.smartproject.model.Documents.PdfCommentingUrlRequest;
import com.app.wrench.smartproject.model.Documents.PdfCommentingUrlResponse;
import com.app.wrench.smartproject.model.Documents.PreValidatePdfStampingRequest;
import com.app.wrench.smartproject.model.Documents.PreValidatePdfStampingResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.BulkManageFileInfo;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse;
import com.app.wrench.smartproject.model.FileManager.FileInfo;
import com.app.wrench.smartproject.model.FileManager.ManageBulkFileRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.GenealogySettingsResponse;
import com.app.wrench.smartproject.model.IsAdminUserModel;
import com.app.wrench.smartproject.model.Mail.GetMailMessageRequest;
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse;
import com.app.wrench.smartproject.model.Mail.MailMessage;
import com.app.wrench.smartproject.model.Mail.NotificationDetailsRequest;
import com.app.wrench.smartproject.model.Mail.NotificationDetailsResponse;
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsOfTheDaysRequest;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.Masters.OUser;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureRequest;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserRequest;
import com.app.wrench.smartproject.model.Masters.UpdateUserResponse;
import com.app.wrench.smartproject.model.Masters.UserDisplayPicture;
import com.app.wrench.smartproject.model.Masters.UserInfo;
import com.app.wrench.smartproject.model.Notification.FrameMailStructureRequest;
import com.app.wrench.smartproject.model.Notification.InputMailRecipientsExternal;
import com.app.wrench.smartproject.model.Notification.InputMailRecipientsInternal;
import com.app.wrench.smartproject.model.Notification.Mail;
import com.app.wrench.smartproject.model.Notification.MailHeader;
import com.app.wrench.smartproject.model.Notification.MailListDataModel;
import com.app.wrench.smartproject.model.Notification.ObjectDetail;
import com.app.wrench.smartproject.model.Notification.PushNotificationRegister;
import com.app.wrench.smartproject.model.Notification.PushNotificationRegisterRequest;
import com.app.wrench.smartproject.model.PersonalSettings.CommaSeperationResponseModel;
import com.app.wrench.smartproject.model.SearchVisibleModelResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesRequest;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.UI_ITEMS;
import com.app.wrench.smartproject.model.UI_ITEM_DEFAULT_VALUES;
import com.app.wrench.smartproject.model.Utilities.ActivityListsModel;
import com.app.wrench.smartproject.model.Utilities.ActivitySubListsModel;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest;
import com.app.wrench.smartproject.model.Utilities.GetRestrictedFileTypesResponse;
import com.app.wrench.smartproject.model.Utilities.InternalMailRecipient;
import com.app.wrench.smartproject.model.Utilities.SendNotificationRequest;
import com.app.wrench.smartproject.model.Utilities.Sendnotification;
import com.app.wrench.smartproject.model.Utilities.ServerInfoModel;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse;
import com.app.wrench.smartproject.model.ViewSwitchModel;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest;
import com.app.wrench.smartproject.model.Wbs.TaskDefectProperties;
import com.app.wrench.smartproject.model.Wbs.TaskGenealogyDefaultPropertiesRequest;
import com.app.wrench.smartproject.model.Wbs.TaskGenealogyDefaultPropertiesResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportRequest;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetWFRunStageResourceRequest;
import com.app.wrench.smartproject.model.WorkFlow.HasWFRequest;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.BaseActivityView;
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
import com.app.wrench.smartproject.view.DocumentDetailsViewTab1;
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
import com.google.gson.Gson;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for service calls shared by many screens. Each constructor stores only the view it
 * receives, so every other view field stays null. Adding a screen means a new field, a constructor
 * that sets a tag, and a branch that checks that tag.
 *
 * Each result goes to a caller-supplied callback or consumer where one is given, to the event bus
 * for the bulk file registration, or else to the view picked by screenName, or by screenName2 for
 * the QR code and check-in/out views (and fileName where a call uses it). The names are compared
 * with equals or equalsIgnoreCase and must match exactly, including the space in "Correspondence
 * Details". The callbacks are independent ifs: an unmatched name gets nothing beyond the toast.
 *
 * The routing fields and the matching view field must be set, and both names non-null, before a
 * reply arrives: they are read inside the Retrofit callback when the reply lands, not when the
 * request was sent, and a null name throws NullPointerException there.
 *
 * Each call builds its request from the login name, token and server id, which with the API
 * clients come from CustomPresenter. Every call except registerFirebase is asynchronous and
 * reports back through the view interfaces.
 */
public class CommonServicePresenter extends CustomPresenter {
    private static final String TAG = "CommonServicePresenter";
    private WbsSelectLevelView wbsSelectLevelView;
    private DefectListView defectListView;
    private DefectChangeView defectChangeView;
    private FragmentManager fragmentManager1;
    private HierarchyView hierarchyView;
    private DefectView defectView;
    private DefectTabDynamicView defectTabDynamicView;
    private BaseActivityView baseActivityView;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    private QRCodeView qrCodeView;
    private AddDocCreationView addDocCreationView;
    private AdditionalFilterView additionalFilterView;
    private AdvancedSearch advancedSearch;
    private SearchView searchView;
    private CheckListView checkListView;
    private CreateNcrView createNcrView;
    private OnlineDocumentAddView onlineDocumentAddView;
    private CheckListDetailDialogView checkListDetailDialogView;
    private DocumentAddView documentAddView;
    private CreateSnagView createSnagView;
    private SnagListView snagListView;
    private NcrListView ncrListView;
    private CreateIssueView createIssueView;
    private IssueListView issueListView;
    private NcrStatusView ncrStatusView;
    private SnagStatusView snagStatusView;
    private IssueStatusView issueStatusView;
    private CheckListStatusView checkListStatusView;
    private TaskScheduleView taskScheduleView;
    private TaskRelatedView taskRelatedView;
    private TaskRelatedFileView taskRelatedFileView;
    private SmartFolderTaskView smartFolderTaskView;
    private TaskRelatedDocumentView taskRelatedDocumentView;
    private ApproveQuantityView approveQuantityView;
    private BulkUpdateQuantityView bulkUpdateQuantityView;
    private CreateNcrDynamicView createNcrDynamicView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CheckListDetailDialogHolderView checkListDetailDialogHolderView;
    private NotificationDetailsView notificationDetailsView ;
    private NotificationDialogView notificationDialogView;
    private SendNotificationView sendNotificationView;
    private GenealogyDialogView genealogyDialogView;
    private CommonServiceView commonServiceView;
    private DocumentDetailsViewTab1 documentDetailsViewTab1;
    private DocumentDetailsViewTab2 documentDetailsViewTab2;
    private DocumentTreeView documentTreeView;
    private DocumentListView documentListView;
    private WorkflowView workflowView;
    private OfflineDocumentListView offlineDocumentListView;
    private NcrEditTab1View ncrEditTab1View;
    private IssueEditTab1View issueEditTab1View;
    private CheckListAttachmentDialogView checkListAttachmentDialogView;
    private OfflineTaskListView offlineTaskListView;
    private SnagEditTab1View snagEditTab1View;
    private HomePageView homePageView;
    private ChekInOutView chekInOutView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private DynamicFormView dynamicFormView;
    private CorrespondanceView correspondanceView;
    private CorrespondenceDetailsView correspondenceDetailsView;
    private CorrespondenceAdditionalInformatonView correspondenceAdditionalInformatonView;
    private CorrespondenceListView correspondenceListView;
    private DocumentCustomPropertyEditDialogView documentCustomPropertyEditDialogView;
    private Consumer<ManageFileResponse> manageFileResponseConsumer;
    /////////////////
    String emptyText = "";
    // Names of the calling screen; they select which view receives the callbacks
    // Screen identifiers that decide which view receives the service callbacks
    /**
     * screenName is the tag the prevalidate callbacks dispatch on. It stays "" for constructors
     * that set only screenName2. fileName is set only by the DocumentList and SmartFolderTask
     * constructors.
     *
     * Every response and failure path calls equalsIgnoreCase on screenName, so it must be non-null
     * by the time a callback runs. screenName2 is read only in the genealogy success path and has
     * the same requirement there.
     *
     * screenName picks the main view and screenName2 is tested on its own. One response can reach
     * both a screenName view and the "QR code" or "TaskList" view.
     *
     * screenName routes replies from getIsDocumentLinkedToTemplate and screenName2 routes replies
     * from getGeneologySettings. Both must be non-null before a reply arrives, because the
     * callbacks call equalsIgnoreCase on them.
     */
    String screenName = "" ;
    // Name of the dynamic view that receives the UI list / UI details callbacks
    /**
     * Second screen tag, set by most constructors. Some set only this tag, others only screenName,
     * and others set both, sometimes to different values as in the wbsSelectLevel constructor.
     *
     * screenName2 stays "" for constructors that do not set it.
     *
     * screenName2 is read only by getApplicationConfiguration, where it picks the TaskList and
     * wbsSelectLevel views.
     *
     * screenName2 selects views for the screenName2 checks and for the request shape in
     * getChecklistUsageInformation.
     */
    String screenName2 = "" ;
    /**
     * These values are read inside asynchronous callbacks with equalsIgnoreCase, so a null value
     * throws there rather than at the call site. getMailListCall reads only screenName2.
     * getNextStagePre reads only screenName. getModuleRestrictedFileTypePre reads screenName and
     * fileName every time, and screenName2 only when screenName is "wbsSelectLevel".
     */
    String fileName= "";

    /**
     * Builds the presenter for the WBS level selection screen. screenName and screenName2 are
     * fixed here, and the result callbacks compare against them when choosing a view.
     */
    public CommonServicePresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView;
        screenName = "wbsSelectLevel";
        screenName2 = "wbsSelectLevel";
        initializeBlock();
    }

    /**
     * Convenience overload with no view mode and no callback, so results go to commonServiceView.
     */
    public void downloadDocumentWithRevisionAndVersion(List<DocumentOperationParameters> documentOperationParameters, Context context) {
        downloadDocumentWithRevisionAndVersion(documentOperationParameters, context, null, null);
    }

    /**
     * Forwards with null for the three extra arguments of the full overload.
     */
    public void manageFileApi(List<DefectThumbnilCreation> thumbnailList) {
        manageFileApi(thumbnailList, null, null, null);
    }

    /**
     * Forwards with a null final argument to the five-argument overload.
     */
    public void prevalidateWorkflowPre(Context context, ObjectInfoRequest request, int firstValue, int secondValue) {
        prevalidateWorkflowPre(context, request, firstValue, secondValue, null);
    }

    public void downloadDocumentWithRevisionAndVersion(List<DocumentOperationParameters> documentOperationParameters, Context context, Integer viewMode, final Consumer<DownloadDocumentResponse> callback) {
        DownloadDocumentRequest documentRequest = new DownloadDocumentRequest();
        documentRequest.setDocumentOperationParameters(documentOperationParameters);
        //for single document -removespecialcharacter
        if (documentOperationParameters.size() == 1) {
            // The flag is set only for exactly one document. An empty list or a list of two or
            // more leaves it unset.
            documentRequest.setRemoveSpecialCharacterForMobile(1);
        }
        // Server id, user and token are read from the presenter's fields at call time, so whatever
        // values they hold at that moment go into the request.
        documentRequest.setServerId(serverId);
        documentRequest.setLoginName(Str_User);
        documentRequest.setToken(Token);
        // viewMode is null when called through the two-argument overload.
        documentRequest.setViewMode(viewMode);

        Call<DownloadDocumentResponse> responseCall = apiService.getAPI().getDownloadDocumentResponseCall(documentRequest);
        responseCall.enqueue(new Callback<DownloadDocumentResponse>() {
            @Override
            public void onResponse(Call<DownloadDocumentResponse> call, Response<DownloadDocumentResponse> response) {
                // body() is null for non-2xx responses or an empty body.
                DownloadDocumentResponse docResponse = response.body();
                // A supplied callback takes priority over the view and receives the raw body,
                // which is null when the server sent no parseable body. Callers must handle null.
                // Without a callback, any null body is reported to the view as "No Internet", even
                // when the server did answer.
                if (callback != null) {
                    callback.accept(docResponse);
                    return;
                } else if (docResponse == null) {
                    commonServiceView.downloadDocumentError("No Internet");
                } else {
                    commonServiceView.downloadDocument(docResponse, context);
                }
            }

            @Override
            public void onFailure(Call<DownloadDocumentResponse> call, Throwable t) {
                // Failures that are an IllegalStateException are dropped without any report.
                // Neither the callback nor the view hears about them, so a caller waiting on the
                // callback gets no call at all in that case.
                if (!(t instanceof IllegalStateException)) {
                    if (callback != null) {
                        callback.accept(null);
                        return;
                    } else {
                        commonServiceView.downloadDocumentError("No Internet");
                    }
                }
            }
        });
    }

    /*
     * This method checks if request is POST or GET.
     * Then initiate the API with associated request method
     * Returns user details associated with the login name.
     * */

    public void getUserDetailsFromLoginName(final String loginName) {
        // With a null callback, results are delivered only through the screenName check in the
        // overload below.
        getUserDetailsFromLoginName(loginName,null);
    }
    @SuppressLint("NewApi")
    public void getUserDetailsFromLoginName(final String loginName, final Consumer<UserDetailsResponseApiResponse> callback) {
        if (sharedpreferences.getString("requestMethod", "") != null) {
            // Only the stored value "POST", compared without regard to case, selects the POST
            // request. Any other value, including a missing key read as "", falls through to the
            // GET request below.
            if (sharedpreferences.getString("requestMethod", "").equalsIgnoreCase("POST")) {
                BaseRequest loginNameRequest = new BaseRequest();
                loginNameRequest.setLoginName(loginName);
                loginNameRequest.setToken(Token);
                loginNameRequest.setServerId(serverId);
                Call<UserDetailsResponseApiResponse> responseCall = apiService.getAPI().getUserDetailsResponseCall(loginNameRequest);
                responseCall.enqueue(new Callback<UserDetailsResponseApiResponse>() {
                    @Override
                    public void onResponse(Call<UserDetailsResponseApiResponse> call, Response<UserDetailsResponseApiResponse> response) {
                        UserDetailsResponseApiResponse documentResponse = response.body();
                        if (documentResponse == null) {
                            // The toast runs before the callback or view is notified, so it
                            // appears in both modes. response.message() is the HTTP reason phrase
                            // and can be empty.
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callback != null) {
                                callback.accept(null);
                                return;
                            } else {
                                // Without a callback, a result reaches a view only when screenName
                                // is "SearchList". The constructor shown sets it to
                                // "wbsSelectLevel", so with that constructor a callback is the
                                // only way to receive the user details.
                                if (screenName.equalsIgnoreCase("SearchList")) {
                                    searchView.getUserDetailsResponseError("No Internet");
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.accept(documentResponse);
                                return;
                            } else {
                                if (screenName.equalsIgnoreCase("SearchList")) {
                                    searchView.getUserDetailsResponse(documentResponse);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDetailsResponseApiResponse> call, Throwable t) {
                        // Same rule as the download call: IllegalStateException failures produce
                        // no toast and no notification.
                        if (!(t instanceof IllegalStateException)) {
                            // As on the success path, the error toast is shown first, whether or
                            // not a callback is supplied.
                            commonService.showErrorToast(MyApplication.getAppContext());
                            if (callback != null) {
                                callback.accept(null);
                                return;
                            } else {
                                if (screenName.equalsIgnoreCase("SearchList")) {
                                    searchView.getUserDetailsResponseError("No Internet");
                                }
                            }
                        }
                    }
                });

            } else {
                // The GET variant passes only the login name. Token and server id are not sent
                // with this call, unlike the POST body above.
                Call<UserDetailsResponseApiResponse> responseCall = apiService.getAPI().getUserDetailsResponseCallGet(loginName);
                responseCall.enqueue(new Callback<UserDetailsResponseApiResponse>() {
                    @Override
                    public void onResponse(Call<UserDetailsResponseApiResponse> call, Response<UserDetailsResponseApiResponse> response) {
                        // A null body is handled the same way as in the POST branch.
                        UserDetailsResponseApiResponse documentResponse = response.body();
                        if (documentResponse == null) {
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (callback != null) {
                                callback.accept(null);
                                return;
                            } else {
                                if (screenName.equalsIgnoreCase("SearchList")) {
                                    searchView.getUserDetailsResponseError("No Internet");
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.accept(documentResponse);
                                return;
                            } else {
                                if (screenName.equalsIgnoreCase("SearchList")) {
                                    searchView.getUserDetailsResponse(documentResponse);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<UserDetailsResponseApiResponse> call, Throwable t) {
                        // IllegalStateException failures are dropped here too, with no toast and
                        // no callback.
                        if (!(t instanceof IllegalStateException)) {
                            commonService.showErrorToast(MyApplication.getAppContext());
                            if (callback != null) {
                                callback.accept(null);
                                return;
                            } else {
                                if (screenName.equalsIgnoreCase("SearchList")) {
                                    searchView.getUserDetailsResponseError("No Internet");
                                }
                            }
                        }
                    }
                });

            }
        }
    }

	/**
	 * Builds one BulkManageFileInfo per entry in thumbLists and sends them in a single request. An
	 * empty list sends an empty batch. screenName and screenName2 must be non-null before the call
	 * and while the callback runs.
	 */
	public void manageFileApi(List<DefectThumbnilCreation> thumbLists, Integer parentFileId, Integer documentType, String fileType) {

		System.out.println("thumbLists:"+new Gson().toJson(thumbLists));
		ManageBulkFileRequest request = new ManageBulkFileRequest();
		String serverUrl = sharedpreferences.getString("Server_URL", "");
		List<BulkManageFileInfo> manageFileInfo = new ArrayList<BulkManageFileInfo>();

		String Lattitude = null, Longitude = null, Altitude= null, Address = null;

		Double lat = 0.0, longi = 0.0, altitude = 0.0;
		String gpsLocation = "";

		// Unless LocationGranted is "true", Lattitude stays null and the coordinates stay 0.0 with
		// an empty address.
		if (sharedpreferences.getString("LocationGranted", "false").equalsIgnoreCase("true")) {
			Lattitude = sharedpreferences.getString("Lattitude", "");
			Longitude = sharedpreferences.getString("Longitude", "");
			Altitude = sharedpreferences.getString("Altitude", "");
			Address =  sharedpreferences.getString("Address", "");
		}

		// Only Lattitude is tested. When it is non-empty, Longitude and Altitude must also parse
		// as numbers, or parseDouble throws NumberFormatException.
		if (!TextUtils.isEmpty(Lattitude)) {
			lat = Double.parseDouble(Lattitude);
			longi = Double.parseDouble(Longitude);
			altitude = Double.parseDouble(Altitude);
			gpsLocation = Address;
		}

		for (int i = 0; i < thumbLists.size(); i++) {
			String str = serverUrl.substring(0, serverUrl.toUpperCase().indexOf("SVC")-1) + "/" + "TEMP/" + thumbLists.get(i).getEncodedFileName();

			BulkManageFileInfo manageFiles = new BulkManageFileInfo();
			manageFiles.setFileName(thumbLists.get(i).getFileName()); // filename sent
			// ProcessId is the 1-based position in thumbLists, so the third file gets 3.
			manageFiles.setProcessId(i + 1);
			manageFiles.setFileURL(str);
			// A thumbnail is requested only when isValidUrl accepts the file name.
			boolean thumb = isValidUrl(thumbLists.get(i).getFileName());
			if (thumb) {
				manageFiles.setIsThumbnailRequired(1);
			}
			else {
				manageFiles.setIsThumbnailRequired(0);
			}

			// The first matching branch sets the document type, with screenName2 tested before
			// screenName. "BulkUpdateQuantity" is compared case-sensitively, unlike the others.
			if (screenName2.equalsIgnoreCase("TaskRelatedFile") || screenName2.equals("BulkUpdateQuantity")) {
				manageFiles.setDocumentType(43);
			} else if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog")) {
				manageFiles.setDocumentType(57);
			} else if (screenName2.equalsIgnoreCase("DocumentList") || screenName2.equalsIgnoreCase("Workflow") ||
					screenName2.equalsIgnoreCase("Document Details Tab2") || screenName2.equalsIgnoreCase("Common")) {
				if (sharedpreferences == null)
					sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",0);
				// The type comes from the Comment_related_img_docType preference and falls back to
				// 7 when it is absent.
				manageFiles.setDocumentType(sharedpreferences.
						getInt("Comment_related_img_docType", 7));
			} else if (screenName.equalsIgnoreCase("Online Document Add") || screenName.equalsIgnoreCase("Document Details Tab1") || screenName.equalsIgnoreCase("OnlineDocumentCreation")) {
				manageFiles.setDocumentType(1);
			} else if (screenName.equalsIgnoreCase("Online Document Add") || screenName.equalsIgnoreCase("Document Details Tab1")) {
				manageFiles.setDocumentType(1);
			}  else if (screenName.equalsIgnoreCase("JmsAttachment")) {
				manageFiles.setDocumentType(59);
			} else {
				manageFiles.setDocumentType(29);
			}
			// "DynamicForm" overrides whatever the chain above chose.
			if(screenName2.equalsIgnoreCase("DynamicForm")) {
				manageFiles.setDocumentType(EnumeratorValues.DocumentType.DynamicForms.getDocumentType());
			}

			if(thumbLists.get(i).getFileName()!=null){
				// The extension is the text after the last dot, upper-cased: "site.photo.jpg"
				// gives ".JPG". A name without a dot leaves the file type unset here.
				String[] str1 = thumbLists.get(i).getFileName().split("\\.");
				if(str1.length > 1){
					manageFiles.setFileType("." + str1[str1.length -1].toUpperCase());
				}
			}

			// clear the one-off document type preference once it has been applied
			if (i == thumbLists.size() - 1) {
				if (editor == null)
					editor = sharedpreferences.edit();
				editor.remove("Comment_related_img_docType");
				editor.apply();
			}


			manageFiles.setIsEncrypted(0);

			// The source location is the plain file name, not the URL built above.
			manageFiles.setSourceLocation(thumbLists.get(i).getFileName());

			// On homePage each file carries its own coordinates and location. Other screens share
			// the single device fix read above.
			if (!screenName2.equalsIgnoreCase("homePage")) {
				manageFiles.setGpsLatitude(lat);
				manageFiles.setGpsLongitude(longi);
				manageFiles.setGpsAltitude(altitude);
				if (!TextUtils.isEmpty(gpsLocation))
					manageFiles.setGpsLocation(gpsLocation);
			} else {
				manageFiles.setGpsLatitude(thumbLists.get(i).getLattitude());
				manageFiles.setGpsLongitude(thumbLists.get(i).getLongitude());
				manageFiles.setGpsAltitude(thumbLists.get(i).getAltitude());
				if (!TextUtils.isEmpty(thumbLists.get(i).getLocation()))
					manageFiles.setGpsLocation(thumbLists.get(i).getLocation());
			}

			// A non-null documentType, fileType or parentFileId argument overrides the value
			// derived for every file in the batch. A null one keeps the derived value.
			if(documentType!=null){
				manageFiles.setDocumentType(documentType);
			}

			if(fileType!=null){
				manageFiles.setFileType(fileType);
			}

			if(parentFileId!=null){
				manageFiles.setParentFileId(parentFileId);
			}

			manageFileInfo.add(manageFiles);
		}

		// The stored fix is removed after one request. A later call without a fresh grant sends
		// 0.0 coordinates.
		editor = sharedpreferences.edit();
		editor.remove("LocationGranted");
		editor.remove("Lattitude");
		editor.remove("Longitude");
		editor.remove("Altitude");
		editor.remove("Address");
		editor.apply();

		request.setManageFileRequest(manageFileInfo);
		// One token and login name cover the whole batch.
		request.setToken(Token);
		request.setLoginName(Str_User);

		// The request runs asynchronously. The fields screenName, screenName2, the views and the
		// consumer are read when the callback fires, not when the call is made.
		apiService.getAPI().getManageFileBulkResponseCall(request).enqueue(new Callback<ManageFileResponse>() {
			@SuppressLint("NewApi")
			@Override
			public void onResponse(Call<ManageFileResponse> call, Response<ManageFileResponse> response) {
				// body() is null for a non-2xx HTTP status as well as an empty body, so a server
				// error is also reported as "No Internet".
				ManageFileResponse fileResponse = response.body();
					// The consumer sees the body first, and it may be null. Screen dispatch below
					// still runs whether or not a consumer is set.
					if (manageFileResponseConsumer!=null) {
						manageFileResponseConsumer.accept(fileResponse);
					}

				// Each check stands alone, so a screenName and a screenName2 that both match
				// notify two views. The view field for every matching name must already be set.
				if (fileResponse == null) {
					if (screenName.equalsIgnoreCase("Document Details Tab1")) {
						documentDetailsViewTab1.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("TaskList")) {
						smartFolderTaskView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
						taskRelatedDocumentView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("SearchList")) {
						searchView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("homePage")) {
						homePageView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("DocumentList")) {
						documentListView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("Document Details Tab2")) {
						documentDetailsViewTab2.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("TaskRelatedFile")) {
						taskRelatedView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("EditSnag")) {
						snagEditTab1View.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("EditIssue")) {  //ISsue
						issueEditTab1View.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("EditNcr")) {   //ncr
						ncrEditTab1View.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("CreateSnag")) {
						createSnagView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("CreateIssue")) {
						createIssueView.getmanagefileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("CreateNcr")) {
						createNcrView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("SnagStatus")) {
						snagStatusView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("IssueStatus")) {
						issueStatusView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("NcrStatus")) {
						ncrStatusView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog")) {
						checkListAttachmentDialogView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
						offlineDocumentListView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("OfflineTaskSync")) {
						offlineTaskListView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView")) {
						offlineSnagIssueNcListView.getManageFileError("No Internet");
					}
					if (screenName.equalsIgnoreCase("Workflow")) {
						workflowView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("chekInOut")) {
						chekInOutView.getManageFileError("No Internet");
					}
					if (screenName.equalsIgnoreCase("Online Document Add")) {
						onlineDocumentAddView.getManageFileError("No Internet");
					}
					if (screenName2.equalsIgnoreCase("createIssueDynamicView")) {
						createIssueDynamicView.getmanagefileError("No Internet");
					}
					if(screenName2.equalsIgnoreCase("createNcrDynamicView")){
						createNcrDynamicView.getmanagefileError("No Internet");
					}
					// dynamicFormView is notified whenever it is set, whatever the screen names
					// are.
					if(dynamicFormView!=null) {
						dynamicFormView.getManageFileError("No Internet");
					}
				} else {
						if (screenName2.equalsIgnoreCase("SearchList")) {
							searchView.getManagedFileResponse(fileResponse);
						}
					if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
						taskRelatedDocumentView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("TaskList")) {
						smartFolderTaskView.getManagedFileResponse(fileResponse) ;
					}
					if (screenName2.equalsIgnoreCase("DocumentList")) {
						documentListView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("Common")) {
						commonServiceView.getManagedFileResponse(fileResponse);
					}

					if (screenName2.equalsIgnoreCase("homePage")) {
						homePageView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
						offlineDocumentListView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("OfflineTaskSync")) {
						offlineTaskListView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("Document Details Tab2")) {
						documentDetailsViewTab2.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("TaskRelatedFile")) {
						taskRelatedView.getManagedFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("EditSnag")) {
						snagEditTab1View.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("EditIssue")) {   //ISSUE
						issueEditTab1View.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("EditNcr")) {    //ncr
						ncrEditTab1View.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("CreateSnag")) {
						createSnagView.getManageFileResponse(fileResponse);
					}if (screenName2.equalsIgnoreCase("CreateIssue")) {
						createIssueView.getManageFileResponse(fileResponse);
					}if (screenName2.equalsIgnoreCase("createIssueDynamicView")) {
						createIssueDynamicView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("CreateNcr")) {
						createNcrView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("SnagStatus")) {
						snagStatusView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("IssueStatus")) {
						issueStatusView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("NcrStatus")) {
						ncrStatusView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog")) {
						checkListAttachmentDialogView.getManageFileResponse(fileResponse);
					}
					if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView")) {
						offlineSnagIssueNcListView.getManageFileResponse(fileResponse);
					}if (screenName.equalsIgnoreCase("Workflow")) {
						workflowView.getManageFileResponse(fileResponse);
					}if (screenName2.equalsIgnoreCase("chekInOut")) {
						chekInOutView.getManageFileResponse(fileResponse);
					}
					if(screenName.equalsIgnoreCase("Document Details Tab1"))
					{
						documentDetailsViewTab1.getManagedFileResponse(fileResponse);
					}
					if (screenName.equalsIgnoreCase("Online Document Add")) {
						onlineDocumentAddView.getManageFileResponse(fileResponse);
					}
					if (screenName.equalsIgnoreCase("JmsAttachment")) {
						// Sticky posts stay on the bus, so a subscriber that registers after the
						// response arrives still receives the file ids.
						EventBus.getDefault().postSticky(new JmsAttachFileIdEvent(fileResponse));
					}
					if (screenName.equalsIgnoreCase("OnlineDocumentCreation")) {
						EventBus.getDefault().postSticky(new NewDocumentAttachFileIdEvent(fileResponse));
					}if(screenName2.equalsIgnoreCase("createNcrDynamicView")) {
						createNcrDynamicView.getManageFileResponse(fileResponse);
					}
					if(dynamicFormView!=null){
						dynamicFormView.getManagedFileResponse(fileResponse);
					}

				}
			}

			@SuppressLint("NewApi")
			@Override
			public void onFailure(Call<ManageFileResponse> call, Throwable t) {
				// An IllegalStateException failure is dropped without a report: the consumer is
				// not called and no view is notified.
				if (!(t instanceof IllegalStateException)) {
					// When a consumer is set, a failure goes only to the consumer with null, and
					// no screen view is told. onResponse, by contrast, also notifies the screens.
					if (manageFileResponseConsumer!=null) {
						manageFileResponseConsumer.accept(null);
					}else {
						if (screenName2.equalsIgnoreCase("SearchList")) {
							searchView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
							taskRelatedDocumentView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("TaskList")) {
							smartFolderTaskView.getManageFileError("No Internet");
						}
						if (screenName.equalsIgnoreCase("Online Document Add")) {
							onlineDocumentAddView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("DocumentList")) {
							documentListView.getManageFileError("No Internet");
						}
						if (screenName.equalsIgnoreCase("Document Details Tab1")) {
							documentDetailsViewTab1.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
							offlineDocumentListView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("OfflineTaskSync")) {
							offlineTaskListView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("EditSnag")) {
							snagEditTab1View.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("EditIssue")) {
							issueEditTab1View.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("EditNcr")) {
							ncrEditTab1View.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("CreateSnag")) {
							createSnagView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("CreateIssue")) {
							createIssueView.getmanagefileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("CreateNcr")) {
							createNcrView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("SnagStatus")) {
							snagStatusView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("IssueStatus")) {
							issueStatusView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("NcrStatus")) {
							ncrStatusView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog")) {
							checkListAttachmentDialogView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView")) {
							offlineSnagIssueNcListView.getManageFileError("No Internet");
						}
						if (screenName.equalsIgnoreCase("Workflow")) {
							workflowView.getManageFileError("No Internet");
						}
						if (screenName2.equalsIgnoreCase("chekInOut")) {
							chekInOutView.getManageFileError("No Internet");
						}
						if(screenName2.equalsIgnoreCase("createNcrDynamicView")){
							createNcrDynamicView.getmanagefileError("No Internet");
						}
						if(dynamicFormView!=null){
							dynamicFormView.getManageFileError("No Internet");
						}
					}
				}
			}
		});
	}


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
     *
     * Callback through which getGeneologyAndMailOperationUsers reports its chained result. It is
     * passed on unchanged to handleMailResourceApiCall.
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
    
    /**
     * Requests workflow run-stage resources for the given objects at one stage. The result or
     * error goes only to commonServiceView, which must be set before the callback runs.
     */
    public void GetWFRunStageResourceList(List<SelectedObjects> selectedObjectsList, Integer Stage_Id, int objecttype) {
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "WorkflowResource apis");
        GetWFRunStageResourceRequest getWFRunStageResourceRequest  = new GetWFRunStageResourceRequest();
        List<FilterCriteria> filterCriteriaList = new ArrayList<>();

        // Every criterion uses OPERATOR 1. DATA_TYPE is 1 only here, where the value is a string,
        // and 0 for the numeric values below.
        FilterCriteria filterCriteria1 = new FilterCriteria();
        filterCriteria1.setDATA_TYPE(1);
        filterCriteria1.setOPERATOR(1);
        filterCriteria1.setPROPERTY("OBJECT_TYPE");
        // Any objecttype other than 0 is treated as a task, not only 1.
        if(objecttype==0){
            filterCriteria1.setPROPERTY_VALUE("DOC");
        }
        else {
            filterCriteria1.setPROPERTY_VALUE("TSK");
        }
        filterCriteria1.setSL_NO(1);
        filterCriteriaList.add(filterCriteria1);

        // The following fixed conditions are ANDed onto the object-type filter: stage status 0,
        // resource status 0, route sub-type 2 and the requested stage id.
        FilterCriteria filterCriteria2 = new FilterCriteria();
        filterCriteria2.setCONDITION_START1("AND");
        filterCriteria2.setDATA_TYPE(0);
        filterCriteria2.setOPERATOR(1);
        filterCriteria2.setPROPERTY("STAGE_STATUS");
        filterCriteria2.setPROPERTY_VALUE(0);
        filterCriteria2.setSL_NO(2);
        filterCriteriaList.add(filterCriteria2);

        FilterCriteria filterCriteria3 = new FilterCriteria();
        filterCriteria3.setCONDITION_START1("AND");
        filterCriteria3.setDATA_TYPE(0);
        filterCriteria3.setOPERATOR(1);
        filterCriteria3.setPROPERTY("RESOURCE_STATUS");
        filterCriteria3.setPROPERTY_VALUE(0);
        filterCriteria3.setSL_NO(3);
        filterCriteriaList.add(filterCriteria3);

        FilterCriteria filterCriteria4 = new FilterCriteria();
        filterCriteria4.setCONDITION_START1("AND");
        filterCriteria4.setDATA_TYPE(0);
        filterCriteria4.setOPERATOR(1);
        filterCriteria4.setPROPERTY("WRH.ROUTE_SUB_TYPE");
        filterCriteria4.setPROPERTY_VALUE(2);
        filterCriteria4.setSL_NO(4);
        filterCriteriaList.add(filterCriteria4);

        FilterCriteria filterCriteria5 = new FilterCriteria();
        filterCriteria5.setCONDITION_START1("AND");
        filterCriteria5.setDATA_TYPE(0);
        filterCriteria5.setOPERATOR(1);
        filterCriteria5.setPROPERTY("WRH.STAGE_ID");
        filterCriteria5.setPROPERTY_VALUE(Stage_Id);
        filterCriteria5.setSL_NO(5);
        filterCriteriaList.add(filterCriteria5);

        // With an empty list the loop below adds nothing, so the query is not narrowed by object
        // at all. The list must be non-null.
        if(selectedObjectsList.size()==1)
        {
            FilterCriteria filterCriteria6 = new FilterCriteria();
            filterCriteria6.setCONDITION_START1("AND");
            filterCriteria6.setDATA_TYPE(0);
            filterCriteria6.setOPERATOR(1);
            filterCriteria6.setPROPERTY("OBJECT_ID");
            filterCriteria6.setPROPERTY_VALUE(selectedObjectsList.get(0).getObjectId());
            filterCriteria6.setSL_NO(6);
            filterCriteriaList.add(filterCriteria6);
        }
        else
        {
            // Several objects are combined as "AND ( id1 OR id2 ... OR idN )"
            for(int i=0;i<selectedObjectsList.size();i++)
            {
                FilterCriteria filterCriteria6 = new FilterCriteria();
                // For two objects a and b this yields "AND ( a" and then "OR b )". The first and
                // last criteria carry the parentheses so that they balance. With a single object
                // the i==0 branch would win and the ")" would be lost, which is why size 1 is
                // handled above.
                if(i==0)
                {
                    filterCriteria6.setCONDITION_START1("AND");
                    filterCriteria6.setCONDITION_START2("(");
                }
                else if(i==selectedObjectsList.size()-1)
                {
                    filterCriteria6.setCONDITION_START1("OR");
                    filterCriteria6.setCONDITION_END1(")");
                }
                else
                {
                    filterCriteria6.setCONDITION_START1("OR");
                }
                filterCriteria6.setDATA_TYPE(0);
                filterCriteria6.setOPERATOR(1);
                filterCriteria6.setPROPERTY("OBJECT_ID");
                filterCriteria6.setPROPERTY_VALUE(selectedObjectsList.get(i).getObjectId());
                filterCriteria6.setSL_NO(i+5);
                filterCriteriaList.add(filterCriteria6);
            }

        }


        getWFRunStageResourceRequest.setFilterCriteria(filterCriteriaList);
        getWFRunStageResourceRequest.setLoginName(Str_User);
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(getWFRunStageResourceRequest));
        getWFRunStageResourceRequest.setToken(Token);
        // This call goes through getNucleusAPI(), while the document-association calls use
        // getAPI().
        Call<DataResponse> call = apiService.getNucleusAPI().getWFRunStageResourceList(getWFRunStageResourceRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {

                // Retrofit returns a null body for non-2xx responses, so an HTTP error lands here.
                // The toast shows the HTTP status message, while the view is told "No Internet"
                // either way.
                DataResponse getWFRunStageResourceResponse  = response.body();

                if (getWFRunStageResourceResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.getWFRunStageResourceListResponseError("No Internet");
                } else {
                        commonServiceView.getWFRunStageResourceListResponse(getWFRunStageResourceResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Gson throws IllegalStateException when the JSON shape does not match
                // DataResponse. Such failures are dropped here, with no toast, no stack trace and
                // no error callback, so the view gets neither a response nor an error.
                if(!(t instanceof IllegalStateException)) {
                commonService.showErrorToast(MyApplication.getAppContext());
                t.printStackTrace();
                commonServiceView.getWFRunStageResourceListResponseError("No Internet");
            }
            }
        });


    }
    /**
     * Associates several files with the document whose id and internal revision are stored in
     * shared preferences, and missing entries are sent as -1. A screen of "Related File Add
     * Document", in any case, makes Attachment associations, and anything else makes Comment
     * associations. screen must be non-null, and the outcome goes to the views chosen by
     * screenName and screenName2.
     */
    public void addAssocatedDocumentMultipleFiles(List<AssociatedFileModel> associatedFileModel,Context context,String screen){
        System.out.println("fromDoc:"+ screenName2);
        int docId = sharedpreferences.getInt("Document_Details_Doc_ID",-1);
        int revNo = sharedpreferences.getInt("Document_Details_Internal_Revision_Number",-1);
        // The document number read here is not stored, so only the id and revision reach the
        // request.
        sharedpreferences.getString("Document_Details_Document_NO",null);

        AddAssoDocumentRequest addAssoDocumentRequest = new AddAssoDocumentRequest();
        if(screen.equalsIgnoreCase("Related File Add Document")){

            List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<>();
            MainDocumentDetails mainDocumentDetails = new MainDocumentDetails();
            mainDocumentDetails.setProcessId(1);
            mainDocumentDetails.setMainDocumentId(docId);
            mainDocumentDetails.setMainDocumentRevisionNumber(revNo);
            mainDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Attachment.getAssociationType());
            mainDocumentDetailsList.add(mainDocumentDetails);

            List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
            for(int i=0;i<associatedFileModel.size();i++) {
                AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
                associatedDocumentDetails.setProcessId(1);
                // getFileID() must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException before any request is sent. An empty list still sends a
                // request with no associated documents.
                associatedDocumentDetails.setFileId(Integer.parseInt(associatedFileModel.get(i).getFileID()));
                // The dot is always prepended, so extensions must come without one: "pdf" becomes
                // ".pdf", while ".pdf" would become "..pdf".
                associatedDocumentDetails.setFileType("." + associatedFileModel.get(i).getAssosiationExt());
                associatedDocumentDetails.setFileName(associatedFileModel.get(i).getAssosiationFileName());
                // In this branch the file id string is also sent as the temp file URL for every
                // file.
                associatedDocumentDetails.setTempFileURL(associatedFileModel.get(i).getFileID());
                associatedDocumentDetails.setSourceLocation(associatedFileModel.get(i).getAssosiationFileName());
                associatedDocumentDetails.setRunId(-1);
                associatedDocumentDetails.setRoutingId(-1);
                associatedDocumentDetails.setRoutingSubId(-1);
                associatedDocumentDetails.setAutoAttach(0);
                associatedDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Attachment.getAssociationType());
                associatedDocumentDetails.setDocumentType(7);
                associatedDocumentDetails.setTempWebFileURL("");
                associatedDocumentDetails.setAssociationPurpose(associatedFileModel.get(i).getAssociationPurpose());
                associatedDocumentDetails.setDescription(associatedFileModel.get(i).getRemarks());
                associatedDocumentDetailsList.add(associatedDocumentDetails);

            }
            addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
            addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
        }else {

            List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<>();
            MainDocumentDetails mainDocumentDetails = new MainDocumentDetails();
            mainDocumentDetails.setProcessId(1);
            mainDocumentDetails.setMainDocumentId(docId);
            mainDocumentDetails.setMainDocumentRevisionNumber(revNo);
            mainDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Comment.getAssociationType());
            mainDocumentDetailsList.add(mainDocumentDetails);

            List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
            for(int i=0;i<associatedFileModel.size();i++) {
                AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
                associatedDocumentDetails.setProcessId(1);
                // The same NumberFormatException rule applies here. A failing file aborts the
                // whole batch, because the list is built before the call.
                associatedDocumentDetails.setFileId(Integer.parseInt(associatedFileModel.get(i).getFileID()));
                associatedDocumentDetails.setFileType("." + associatedFileModel.get(i).getAssosiationExt());
                associatedDocumentDetails.setFileName(associatedFileModel.get(i).getAssosiationFileName());
                // Unlike the attachment branch, this branch reads screenName2, so it must be
                // non-null before the call or this line throws NullPointerException. For "Document
                // Details Tab2" and "Common", only the numeric file id identifies the file and the
                // temp file URL stays unset. Every other screen also sends the id string as the
                // temp file URL.
                if(screenName2.equalsIgnoreCase("Document Details Tab2")||screenName2.equalsIgnoreCase("Common")) {
                    associatedDocumentDetails.setFileId(Integer.parseInt(associatedFileModel.get(i).getFileID()));
                }else{
                    associatedDocumentDetails.setTempFileURL(associatedFileModel.get(i).getFileID());
                }
                associatedDocumentDetails.setSourceLocation(associatedFileModel.get(i).getAssosiationFileName());
                associatedDocumentDetails.setRunId(-1);
                associatedDocumentDetails.setRoutingId(-1);
                associatedDocumentDetails.setRoutingSubId(-1);
                associatedDocumentDetails.setAutoAttach(0);
                associatedDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Comment.getAssociationType());
                associatedDocumentDetails.setDocumentType(7);
                associatedDocumentDetails.setTempWebFileURL("");
                associatedDocumentDetails.setAssociationPurpose(associatedFileModel.get(i).getAssociationPurpose());
                associatedDocumentDetails.setDescription(associatedFileModel.get(i).getRemarks());
                associatedDocumentDetailsList.add(associatedDocumentDetails);

            }
            addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
            addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
        }

        addAssoDocumentRequest.setLoginName(Str_User);
        addAssoDocumentRequest.setToken(Token);
        addAssoDocumentRequest.setServerId(serverId);

        // The request carries serverId in addition to login name and token, which the
        // workflow-resource request does not.
        Call<AddAssoDocumentResponse> call = apiService.getAPI().getAssoDocumentResponseCall(addAssoDocumentRequest);
        call.enqueue(new Callback<AddAssoDocumentResponse>() {
            @Override
            public void onResponse(Call<AddAssoDocumentResponse> call, Response<AddAssoDocumentResponse> response) {

                AddAssoDocumentResponse addAssoDocumentResponse = response.body();

                // Views are notified by independent ifs, not else-if. screenName picks among
                // Common, Document Details Tab2 and workflow, and screenName2 picks among
                // SearchList, RelatedDocumentView, TaskList and DocumentList, so one result can
                // reach two views. A name that matches none of them leaves only the toast. Both
                // fields must be non-null here or the callback throws NullPointerException.
                if (addAssoDocumentResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        searchView.addAssociatedDocumentError("No Internet");
                    }

                    if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
                        taskRelatedDocumentView.addAssociatedDocumentError("No Internet");
                    }

                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("DocumentList")) {
                        documentListView.addAssociatedDocumentError("No Internet");
                    }
                } else {

                    // This uses the same routing as the error path. Only the Common view also
                    // receives the context and screen passed to the method.
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentResponse(addAssoDocumentResponse, context, screen);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName2.equalsIgnoreCase("DocumentList")) {
                        documentListView.addAssociatedDocumentResponse(addAssoDocumentResponse);

                    }
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        searchView.addAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.addAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
                        taskRelatedDocumentView.addAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddAssoDocumentResponse> call, Throwable t) {
                // IllegalStateException failures, such as a JSON shape mismatch from Gson, are
                // dropped silently. No view is notified, so a screen waiting on this call gets no
                // error.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        searchView.addAssociatedDocumentError("No Internet");
                    }

                    if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
                        taskRelatedDocumentView.addAssociatedDocumentError("No Internet");
                    }

                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("DocumentList")) {
                        documentListView.addAssociatedDocumentError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * This is the single-file form of addAssocatedDocumentMultipleFiles, with the request fields
     * taken from the arguments. It differs in the revision and document type sent for attachments,
     * and in notifying only views chosen by screenName.
     */
    public void addAssocatedDocumentPre(String fileName, String fileId, String fileExt, Context context, String screen, String association_purpose, String remark){
        System.out.println("fromDoc:"+ screenName2);
        int docId = sharedpreferences.getInt("Document_Details_Doc_ID",-1);
        int revNo = sharedpreferences.getInt("Document_Details_Internal_Revision_Number",-1);
        sharedpreferences.getString("Document_Details_Document_NO",null);

        AddAssoDocumentRequest addAssoDocumentRequest = new AddAssoDocumentRequest();
        if(screen.equalsIgnoreCase("Related File Add Document")){

            List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<>();
            MainDocumentDetails mainDocumentDetails = new MainDocumentDetails();
            mainDocumentDetails.setProcessId(1);
            mainDocumentDetails.setMainDocumentId(docId);
            // The attachment branch sends revision -1 here rather than the stored revision, which
            // the comment branch and the multi-file method both send.
            mainDocumentDetails.setMainDocumentRevisionNumber(-1);
            mainDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Attachment.getAssociationType());
            mainDocumentDetailsList.add(mainDocumentDetails);

            List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
            AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
            associatedDocumentDetails.setProcessId(1);
            // fileId must parse as an int, or NumberFormatException is thrown before the request
            // is built.
            associatedDocumentDetails.setFileId(Integer.parseInt(fileId));
            // As in the multi-file method, pass fileExt without a leading dot.
            associatedDocumentDetails.setFileType("." + fileExt);
            associatedDocumentDetails.setFileName(fileName);
            associatedDocumentDetails.setTempFileURL(fileId);
            associatedDocumentDetails.setSourceLocation(fileName);
            associatedDocumentDetails.setRunId(-1);
            associatedDocumentDetails.setRoutingId(-1);
            associatedDocumentDetails.setRoutingSubId(-1);
            associatedDocumentDetails.setAutoAttach(0);
            associatedDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Attachment.getAssociationType());
            // Here the document type comes from the enum, while the comment branch below and the
            // multi-file method pass the literal 7.
            associatedDocumentDetails.setDocumentType(EnumeratorValues.DocumentType.Attachment.getDocumentType());
            associatedDocumentDetails.setTempWebFileURL("");
            associatedDocumentDetails.setAssociationPurpose(association_purpose);
            associatedDocumentDetails.setDescription(remark);
            associatedDocumentDetailsList.add(associatedDocumentDetails);

            addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
            addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
        }else {

            List<MainDocumentDetails> mainDocumentDetailsList = new ArrayList<>();
            MainDocumentDetails mainDocumentDetails = new MainDocumentDetails();
            mainDocumentDetails.setProcessId(1);
            mainDocumentDetails.setMainDocumentId(docId);
            mainDocumentDetails.setMainDocumentRevisionNumber(revNo);
            mainDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Comment.getAssociationType());
            mainDocumentDetailsList.add(mainDocumentDetails);

            List<AssociatedDocumentDetails> associatedDocumentDetailsList = new ArrayList<>();
            AssociatedDocumentDetails associatedDocumentDetails = new AssociatedDocumentDetails();
            associatedDocumentDetails.setProcessId(1);
            associatedDocumentDetails.setFileId(Integer.parseInt(fileId));
            associatedDocumentDetails.setFileType("." + fileExt);
            associatedDocumentDetails.setFileName(fileName);
            // screenName2 must be non-null here, as in the multi-file method. The two named
            // screens leave the temp file URL unset.
            if(screenName2.equalsIgnoreCase("Document Details Tab2")||screenName2.equalsIgnoreCase("Common")) {
                associatedDocumentDetails.setFileId(Integer.parseInt(fileId));
            }else{
                associatedDocumentDetails.setTempFileURL(fileId);
            }
            associatedDocumentDetails.setSourceLocation(fileName);
            associatedDocumentDetails.setRunId(-1);
            associatedDocumentDetails.setRoutingId(-1);
            associatedDocumentDetails.setRoutingSubId(-1);
            associatedDocumentDetails.setAutoAttach(0);
            associatedDocumentDetails.setAssociationType(EnumeratorValues.AssociationType.Comment.getAssociationType());
            associatedDocumentDetails.setDocumentType(7);
            associatedDocumentDetails.setTempWebFileURL("");
            associatedDocumentDetails.setAssociationPurpose(association_purpose);
            associatedDocumentDetails.setDescription(remark);
            associatedDocumentDetailsList.add(associatedDocumentDetails);

            addAssoDocumentRequest.setMainDocumentDetails(mainDocumentDetailsList);
            addAssoDocumentRequest.setAssociatedDocumentDetails(associatedDocumentDetailsList);
        }

        addAssoDocumentRequest.setLoginName(Str_User);
        addAssoDocumentRequest.setToken(Token);
        addAssoDocumentRequest.setServerId(serverId);

        Call<AddAssoDocumentResponse> call = apiService.getAPI().getAssoDocumentResponseCall(addAssoDocumentRequest);
        call.enqueue(new Callback<AddAssoDocumentResponse>() {
            @Override
            public void onResponse(Call<AddAssoDocumentResponse> call, Response<AddAssoDocumentResponse> response) {

                AddAssoDocumentResponse addAssoDocumentResponse  = response.body();

                // This single-file variant routes by screenName only. Screens identified only
                // through screenName2, such as SearchList or TaskList, never get a callback from
                // it.
                if (addAssoDocumentResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentError("No Internet");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentResponse(addAssoDocumentResponse,context,screen);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddAssoDocumentResponse> call, Throwable t) {
                // As in the multi-file method, IllegalStateException failures reach no view.
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAddAssociatedDocumentError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAddAssociatedDocumentError("No Internet");
                    }
                }
            }
        });
    }


    /**
     * Links the given associated documents to one main document. The caller's list entries are
     * changed in place, so the caller sees the reset file fields after this returns. Only
     * "CorrespondencePage" receives the outcome.
     */
    public void addAssociatedDocumentsGlobal(List<AssociatedDocumentDetails> associatedDocumentDetails, int documentId,

                                             int revisionNumber, int GetAssociationType, int main_document_version) {

        // An empty list still sends a request, with no associated documents.
        for (int i = 0; i < associatedDocumentDetails.size(); i++) {
            associatedDocumentDetails.get(i).setFileId(-1);
            associatedDocumentDetails.get(i).setDownloadFileid(null);
            associatedDocumentDetails.get(i).setFileSize(null);

        }
        // The request always carries exactly one main document entry, with process id fixed at 1.
        List<MainDocumentDetails> mainDocumentDetails = new ArrayList<>();
        MainDocumentDetails mainDocumentDetails1 = new MainDocumentDetails();
        mainDocumentDetails1.setMainDocumentId(documentId);
        mainDocumentDetails1.setMainDocumentRevisionNumber(revisionNumber);
        mainDocumentDetails1.setAssociationType(GetAssociationType);
        mainDocumentDetails1.setMainDocumenVersionNumber(main_document_version);
        mainDocumentDetails1.setProcessId(1);
        mainDocumentDetails.add(mainDocumentDetails1);
        AddAssoDocumentRequest addAssoDocumentRequestCall = new AddAssoDocumentRequest();
        addAssoDocumentRequestCall.setAssociatedDocumentDetails(associatedDocumentDetails);
        addAssoDocumentRequestCall.setMainDocumentDetails(mainDocumentDetails);
        addAssoDocumentRequestCall.setToken(Token);
        addAssoDocumentRequestCall.setLoginName(Str_User);
        addAssoDocumentRequestCall.setServerId(serverId);

        apiService.getAPI().getAssoDocumentResponseCall(addAssoDocumentRequestCall).enqueue(new Callback<AddAssoDocumentResponse>() {
            @Override
            public void onFailure(Call<AddAssoDocumentResponse> call, Throwable t) {
                // IllegalStateException failures are dropped without notifying any view. Every
                // other failure is reported as "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getAddAssociatedDocumentResponseError("No Internet");

                    }
                }
            }

            @Override
            public void onResponse(Call<AddAssoDocumentResponse> call, Response<AddAssoDocumentResponse> response) {
                AddAssoDocumentResponse addAssoDocumentResponse = response.body();
                // Retrofit returns a null body for unsuccessful HTTP responses. The status message
                // is shown as a toast, and the screen then gets the same "No Internet" text as for
                // a network failure.
                if (addAssoDocumentResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView. getAddAssociatedDocumentResponseError("No Internet");
                    }

                } else {
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView. getAddAssociatedDocumentResponse(addAssoDocumentResponse);
                    }

                }
            }

        });
    }

    /**
     * Builds a document properties request whose parent depends on i. With 0 the parent is a
     * folder or document chosen by relatedDestination, and with 1 it is the stored task. Any other
     * value leaves the parent fields unset.
     */
    public void addDocumentPropertiesPre(Context context,
                                         GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesRequest,
                                         String dates, int genealogyFolderID, int i, int new_version_no,
                                         String relatedDestination, Integer RelegationDocument_id,
                                         Integer DocViewID, List<ObjectPropertiesList> getdocView) {

        // If these preferences were never stored, the -1 defaults and the empty relation type are
        // sent as they are.
        int Folder_Number = sharedpreferences.getInt("Folder_Number", -1);
        int taskId = sharedpreferences.getInt("NewTaskID", -1);
        String relation_type = sharedpreferences.getString("Related Destination", "");

        final GetDocumentPropertiesRequest getDocumentPropertiesRequestCall = new GetDocumentPropertiesRequest();
        getDocumentPropertiesRequestCall.setLoginName(Str_User);
        getDocumentPropertiesRequestCall.setToken(Token);
        getDocumentPropertiesRequestCall.setServerId(serverId);

        getDocumentPropertiesRequestCall.setGenoKey(genealogyFolderID);
        getDocumentPropertiesRequestCall.setViewId(DocViewID);
        // A null list leaves the request's selected view properties untouched instead of clearing
        // them.
        if (getdocView != null) {
            getDocumentPropertiesRequestCall.setSelectedViewProperties(getdocView);
        }

        // A null relatedDestination and any value other than the two named below both use
        // Folder_Number with parent type 27. Only the second case also applies the order id.
        if (i == 0) {
            if (relatedDestination == null) {
                getDocumentPropertiesRequestCall.setParentObjectId(Folder_Number);
                getDocumentPropertiesRequestCall.setParentObjectType(27);
            } else {
                // In this branch new_version_no is ignored and the parent comes from
                // RelegationDocument_id, not from the folder preference.
                if (relatedDestination.equalsIgnoreCase("Document Details Tab 2")) {
                    getDocumentPropertiesRequestCall.setParentObjectId(RelegationDocument_id);
                    getDocumentPropertiesRequestCall.setParentObjectType(0);
                    getDocumentPropertiesRequestCall.setObjectRelationType(1);
                    getDocumentPropertiesRequestCall.setDocumentCreationType(1);
                } else {

                    if (relatedDestination.equalsIgnoreCase("DocumentTree")) {
                        getDocumentPropertiesRequestCall.setParentObjectId(Folder_Number);
                        getDocumentPropertiesRequestCall.setParentObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                        // The order id is set only when positive. A value of 0 or below leaves the
                        // request's own default.
                        if (new_version_no > 0) {
                            getDocumentPropertiesRequestCall.setOrderId(new_version_no);
                        }
                    } else {
                        getDocumentPropertiesRequestCall.setParentObjectId(Folder_Number);
                        getDocumentPropertiesRequestCall.setParentObjectType(27);

                        if (new_version_no > 0) {
                            getDocumentPropertiesRequestCall.setOrderId(new_version_no);
                        }
                    }
                }
            }
        }
        // Unlike the i == 0 path, the order id is set even when new_version_no is 0 or negative.
        // The relation type comes from the stored "Related Destination" preference, not the
        // relatedDestination parameter. If that value is neither "Link" nor "Refer", the relation
        // type stays unset.
        if (i == 1) {
            getDocumentPropertiesRequestCall.setOrderId(new_version_no);

            getDocumentPropertiesRequestCall.setParentObjectId(taskId);
            getDocumentPropertiesRequestCall.setParentObjectType(1);
            getDocumentPropertiesRequestCall.setDocumentCreationType(1); //document is created through task
            if (relation_type.equalsIgnoreCase("Link")) {
                getDocumentPropertiesRequestCall.setObjectRelationType(0); //document is created through task-through_Link
            }
            if (relation_type.equalsIgnoreCase("Refer")) {
                getDocumentPropertiesRequestCall.setObjectRelationType(1); //document is created through task-through_refer
            }
        }


        apiService.getAPI().getAddDocumentPropertyResponseCall(getDocumentPropertiesRequestCall).enqueue(new Callback<GetDocumentPropertiesResponse>() {
            @Override
            public void onFailure(Call<GetDocumentPropertiesResponse> call, Throwable t) {
                // Same rule as the other callbacks: IllegalStateException is ignored, and other
                // failures reach whichever of the four screens matches.
                if (!(t instanceof IllegalStateException)) {
                    if(screenName.equalsIgnoreCase("Common")){
                        commonServiceView.addDocumentPropertiesError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.GetDocumentPropertiesResponseError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.GetDocumentPropertiesResponseError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")){
onlineDocumentAddView.addDocumentPropertiesResponseError("No Internet");
                    }

                }
            }

            @Override
            public void onResponse(Call<GetDocumentPropertiesResponse> call, Response<GetDocumentPropertiesResponse> response) {
                GetDocumentPropertiesResponse addDocumentPropertiesResponse = response.body();

                // A null body is reported to each matching screen exactly like a network failure,
                // after a toast with the HTTP message.
                if (addDocumentPropertiesResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("Common")){
                        commonServiceView.addDocumentPropertiesError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.GetDocumentPropertiesResponseError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.GetDocumentPropertiesResponseError("No Internet");

                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")){
                        onlineDocumentAddView.addDocumentPropertiesResponseError("No Internet");

                    }

                } else {

                    // Only "Common" gets the original call arguments back along with the response.
                    // The other screens receive the response alone.
                    if(screenName.equalsIgnoreCase("Common")){
                        commonServiceView.addDocumentPropertiesResponse(context,getSmartFolderRuleCriteriaMappingValuesRequest,dates,genealogyFolderID,i,addDocumentPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView. GetDocumentPropertiesResponseView(addDocumentPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView. GetDocumentPropertiesResponseView(addDocumentPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")){
                        onlineDocumentAddView.addDocumentPropertiesResponse(addDocumentPropertiesResponse);
                    }

                }
            }
        });
    }
    /**
     * Fetches genealogy properties for the folder. A null body or a failure does not notify the
     * screen views. Instead it calls addSmartFolderDocGeneGenealogyPropertiesPreGet with the same
     * arguments.
     */
    public void addSmartFolderDocGeneGenealogyPropertiesPre(final Context context,
                                                            final GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesRequest,
                                                            final String labels, final int genealogyFolderID, final int i, final GetDocumentPropertiesResponse documentPropertiesResponse) {
        GetDocGenealogyPropertiesRequest getDocGenealogyPropertiesRequest = new GetDocGenealogyPropertiesRequest();
        getDocGenealogyPropertiesRequest.setGenoKey(genealogyFolderID);
        getDocGenealogyPropertiesRequest.setToken(Token);
        getDocGenealogyPropertiesRequest.setServerId(serverId);
        getDocGenealogyPropertiesRequest.setLoginName(Str_User);

        Call<DocGenealogyPropertiesResponse> call = apiService.getAPI().getDocGenealogyPropertiesResponseCallPost(getDocGenealogyPropertiesRequest);
        call.enqueue(new Callback<DocGenealogyPropertiesResponse>() {
            @Override
            public void onResponse(Call<DocGenealogyPropertiesResponse> call, Response<DocGenealogyPropertiesResponse> response) {

                DocGenealogyPropertiesResponse docGenealogyPropertiesResponse = response.body();

                // The preference is not written on this path, so any earlier initiateWFAfterDocAdd
                // value stays in place.
                if (docGenealogyPropertiesResponse == null) {
                    addSmartFolderDocGeneGenealogyPropertiesPreGet(context, getSmartFolderRuleCriteriaMappingValuesRequest, labels, genealogyFolderID, i, documentPropertiesResponse);
                } else {
                    // initiateWFAfterDocAdd is stored before any view is notified, so a view that
                    // reads this preference when it gets the response already sees the new value.
                    editor = sharedpreferences.edit();
                    editor.putInt("initiateWFAfterDocAdd", docGenealogyPropertiesResponse.getInitiateWFAfterDocAdd());
                    editor.apply();

                    // These checks are independent, so one response can reach a screenName view, a
                    // screenName2 view and the dynamic form all at once.
                    if(screenName.equalsIgnoreCase("Common")){
                        commonServiceView.addSmartFolderDocGeneGenealogyProperties(  docGenealogyPropertiesResponse,  context,   getSmartFolderRuleCriteriaMappingValuesRequest,   labels, genealogyFolderID,  i,   documentPropertiesResponse);

                    }


                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName2.equalsIgnoreCase("QR code")){
                        qrCodeView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("taskRelatedFragment")){
                        genealogyDialogView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab2")){
                        documentDetailsViewTab2.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse,genealogyFolderID);

                    }
                    if(screenName.equalsIgnoreCase("Online Document Add")){
                        onlineDocumentAddView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName.equalsIgnoreCase("Workflow")){
                        workflowView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse,genealogyFolderID);
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName2.equalsIgnoreCase("chekInOut")){
                        chekInOutView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse,genealogyFolderID);
                    }
                    // The dynamic form is notified whenever it is set, whatever screenName holds.
                    if (dynamicFormView!=null){
                        dynamicFormView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse,genealogyFolderID);
                    }
                }
            }

            @Override
            public void onFailure(Call<DocGenealogyPropertiesResponse> call, Throwable t) {
                // IllegalStateException is ignored here too. For other failures the dynamic form,
                // if set, first gets an error through its download-associated-document callback,
                // and then the same follow-up call as for a null body runs.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (dynamicFormView != null)
                        dynamicFormView.getDownloadAssociatedDocumentResponseError("No internet");
                    addSmartFolderDocGeneGenealogyPropertiesPreGet(context, getSmartFolderRuleCriteriaMappingValuesRequest, labels, genealogyFolderID, i, documentPropertiesResponse);


                }
            }

        });
    }

    String label = "";

    /**
     * Requests genealogy properties for objectId alone. The other arguments are only handed back
     * to the "Common" view on success, so that view gets the context it needs to continue.
     */
    public void addSmartFolderDocGeneGenealogyPropertiesPreGet(final Context context, final GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse,final String objectType, int objectId, int wfId, final GetDocumentPropertiesResponse getDocumentPropertiesResponse) {

        Call<DocGenealogyPropertiesResponse> call = apiService.getAPI().getDocGenealogyPropertiesResponseCall(objectId);
        call.enqueue(new Callback<DocGenealogyPropertiesResponse>() {

            @Override
            public void onResponse(Call<DocGenealogyPropertiesResponse> call, Response<DocGenealogyPropertiesResponse> response) {

                DocGenealogyPropertiesResponse docGenealogyPropertiesResponse = response.body();

                // Retrofit gives a null body for a non-2xx status or an empty body. The toast
                // shows the HTTP reason phrase, while the views still get the "No Internet" text.
                if (docGenealogyPropertiesResponse == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addSmartFolderDocGeneGenealogyPropertiesError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("QR code")) {
                        qrCodeView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("taskRelatedFragment")) {
                        genealogyDialogView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Workflow")){
                        workflowView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                } else {

                    // The checks are independent ifs, not else-ifs. Every matching name fires, and
                    // the order here is the order the views are notified.
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }

                    if (screenName2.equalsIgnoreCase("QR code")) {
                        qrCodeView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);
                    }

                    if (screenName.equalsIgnoreCase("Common")) {

                        commonServiceView.addSmartFolderDocGeneGenealogyProperties(docGenealogyPropertiesResponse, context, getSmartFolderRuleCriteriaMappingValuesResponse, objectType
                               , objectId, wfId, getDocumentPropertiesResponse);

                    }
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.smartFolderDocGenealogyPropetiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName.equalsIgnoreCase("taskRelatedFragment")){
                        genealogyDialogView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        // Only the Tab2 and Workflow views also receive objectId.
                        documentDetailsViewTab2.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse, objectId);
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse);
                    }
                    if(screenName.equalsIgnoreCase("Workflow")){
                        workflowView.getDocGenealogyPropertiesResponse(docGenealogyPropertiesResponse, objectId);
                    }
                }
            }

            @Override
            public void onFailure(Call<DocGenealogyPropertiesResponse> call, Throwable throwable) {
                // An IllegalStateException returns with no toast and no view call. A view waiting
                // on this request then gets neither a result nor an error.
                if (throwable instanceof IllegalStateException)
                    return;
                else {
                    throwable.printStackTrace();
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.addSmartFolderDocGeneGenealogyPropertiesError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("QR code")) {
                        qrCodeView.smartFolderDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("taskRelatedFragment")) {
                        genealogyDialogView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Workflow")){
                        workflowView.getDocGenealogyPropertiesResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.getDocGenealogyPropertiesResponseError("No Internet");
                    }


                }
            }
        });
    }

    /**
     * objectType, objectId and objectName are not sent. They are only passed back to the "Common"
     * view together with the criteria response.
     */
    public void addSmartFolderRuleCriteriaPre(final Context context, final String objectType, final int objectId, final String objectName) {

        // With no stored "Folder_Number" the request is still sent, with SmartFolderID -1.
        int folderId = sharedpreferences.getInt("Folder_Number", -1);

        GetSmartFolderRuleCriteriaMappingValuesRequest criteriaMappingValuesRequest = new GetSmartFolderRuleCriteriaMappingValuesRequest();
        criteriaMappingValuesRequest.setSmartFolderID(folderId);
        criteriaMappingValuesRequest.setToken(Token);
        criteriaMappingValuesRequest.setLoginName(Str_User);
        criteriaMappingValuesRequest.setServerId(serverId);

        Call<GetSmartFolderRuleCriteriaMappingValuesResponse> call = apiService.getAPI().getSmartFolderRuleCriteriaMappingValuesResponseCall(criteriaMappingValuesRequest);
        call.enqueue(new Callback<GetSmartFolderRuleCriteriaMappingValuesResponse>() {

            @Override
            public void onResponse(Call<GetSmartFolderRuleCriteriaMappingValuesResponse>call, Response<GetSmartFolderRuleCriteriaMappingValuesResponse> response) {

                GetSmartFolderRuleCriteriaMappingValuesResponse smartFolderRuleCriteriaMappingValuesResponse = response.body();

                if (smartFolderRuleCriteriaMappingValuesResponse == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    // Unlike the genealogy callbacks, "Common", "DocumentList" and
                    // "CorrespondenceList" are matched case-sensitively here. "documentlist" would
                    // route there but not here.
                    if (screenName.equals("Common")) {
                        commonServiceView.addSmartFodlerRuleCriteriaError("No Internet");
                    }
                    if(screenName.equals("DocumentList")){
                        documentListView.docAddRuleCriteriaError("No Internet");
                    }
                    if (screenName.equals("CorrespondenceList")) {
                        correspondenceListView.getSmartFolderRuleCriteriaError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getSmartFolderRuleCriteriaError("No Internet");
                    }
                    // "QR code", "TaskList" and "DocumentTreeView" are read from screenName2, not
                    // screenName.
                    if(screenName2.equalsIgnoreCase("QR code")){
                        qrCodeView.getSmartFolderRuleCriteriaError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getSmartFolderRuleCriteriaError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("DocumentTreeView")) {
                        documentTreeView.getSmartFolderRuleCriteriaError("No Internet");
                    }

                } else {

                    if (screenName.equals("Common")) {
                        commonServiceView.addSmartFolderRulecriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse,
                                context, objectType, objectId, objectName);
                    }
                    if(screenName.equals("DocumentList")){
                        documentListView.docAddRuleCriteriaValue(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if (screenName.equals("CorrespondenceList")) {
                        correspondenceListView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if (screenName.equalsIgnoreCase("AdditionalFilter")) {
                        additionalFilterView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if(screenName2.equalsIgnoreCase("QR code")){
                        qrCodeView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                    if (screenName2.equalsIgnoreCase("DocumentTreeView")) {
                        documentTreeView.getSmartFolderRuleCriteriaResponse(smartFolderRuleCriteriaMappingValuesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSmartFolderRuleCriteriaMappingValuesResponse>call, Throwable throwable) {
                // An IllegalStateException is dropped silently, so no view learns that the request
                // ended.
                if (throwable instanceof IllegalStateException)
                    return;
                else{
                    commonService.showErrorToast(MyApplication.getAppContext());
                    throwable.printStackTrace();
                if (screenName.equals("Common")) {
                    commonServiceView.addSmartFodlerRuleCriteriaError("No Internet");
                }
                    if(screenName.equals("DocumentList")){
                    documentListView.docAddRuleCriteriaError("No Internet");
                }
                if (screenName.equals("CorrespondenceList")) {
                    correspondenceListView.getSmartFolderRuleCriteriaError("No Internet");
                }
                if(screenName2.equalsIgnoreCase("QR code")){
                    qrCodeView.getSmartFolderRuleCriteriaError("No Internet");
                }
                if (screenName2.equalsIgnoreCase("TaskList")) {
                    smartFolderTaskView.getSmartFolderRuleCriteriaError("No Internet");
                }
                if (screenName2.equalsIgnoreCase("DocumentTreeView")) {
                    documentTreeView.getSmartFolderRuleCriteriaError("No Internet");
                }
                }
            }
        });
    }

    /**
     * objectId and objectType are boxed and passed to the request as given. The Consumer is
     * optional and runs in addition to the screen-based view dispatch.
     */
    public void checkHasWorkFlow(Integer objectId,Integer objectType, final Consumer<HasWFResponse> callback) {

        HasWFRequest hasWorkFlowRequest = new HasWFRequest();
        hasWorkFlowRequest.setObjectId(objectId);
        hasWorkFlowRequest.setObjectType(objectType);
        hasWorkFlowRequest.setToken(Token);
        hasWorkFlowRequest.setServerId(serverId);
        hasWorkFlowRequest.setLoginName(Str_User);

        Call<HasWFResponse> call = apiService.getAPI().getHasWorkflowResponseCall(hasWorkFlowRequest);
        call.enqueue(new Callback<HasWFResponse>() {
            @Override
            public void onResponse(Call<HasWFResponse>call, Response<HasWFResponse> response) {

                HasWFResponse hasWorkFlowResponse = response.body();

                // The callback runs before any view and gets the raw body. It receives null both
                // for an empty body here and for a failure below, so it cannot tell the two apart.
                if (callback != null)
                    callback.accept(hasWorkFlowResponse);

                // An empty body is reported to the matching view as "No Internet", the same text a
                // transport failure produces.
                if (hasWorkFlowResponse == null) {

                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.hasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getHasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.hasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.hasWorkflowResponseError("No Internet");
                    }

                } else {

                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.hasWorkflowResponse(hasWorkFlowResponse);
                    }
                    if (screenName.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getHasWorkflowResponse(hasWorkFlowResponse);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.hasWorkflowResponse(hasWorkFlowResponse);
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.hasWorkflowResponse(hasWorkFlowResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<HasWFResponse> call, Throwable throwable) {
                // The callback is skipped as well, so a caller relying on the Consumer gets no
                // call at all for this exception.
                if (throwable instanceof IllegalStateException)
                    return;
                else {

                    if (callback != null)
                        callback.accept(null);

                    if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                        correspondanceView.hasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("documentAdd")) {
                        documentAddView.getHasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.hasWorkflowResponseError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.hasWorkflowResponseError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * Blocking variant. The caller's thread waits until the request finishes or fails. It returns
     * null for an empty body, for any exception inside the worker, and when the wait is
     * interrupted.
     */
    public HasWFResponse checkHasWorkflowSynchronize(final Integer objectId, final Integer objectType) {

        // A one-slot array lets the anonymous Thread store a result, because it may only capture
        // effectively final locals. Thread.join guarantees that the write is visible when the slot
        // is read after the join.
        final HasWFResponse[] getResponseBody = new HasWFResponse[1];

        try {

            // Runs the call on a separate thread and waits for it to finish
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {

                        HasWFRequest hasWorkFlowRequest = new HasWFRequest();
                        hasWorkFlowRequest.setObjectId(objectId);
                        hasWorkFlowRequest.setObjectType(objectType);
                        hasWorkFlowRequest.setServerId(serverId);
                        hasWorkFlowRequest.setToken(Token);
                        hasWorkFlowRequest.setLoginName(Str_User);

                        Call<HasWFResponse> call = apiService.getAPI().getHasWorkflowResponseCall(hasWorkFlowRequest);
                        // call.execute() runs on the worker thread because Android throws
                        // NetworkOnMainThreadException for network I/O on the main thread. The
                        // join below still blocks whichever thread called this method.
                        Response<HasWFResponse> response = call.execute();
                        getResponseBody[0] = response.body();
                    } catch (Exception ede) {
                        String errMsg = "run: " + ede.getMessage();
                    }
                }
            };
            thread.start();
            // There is no timeout of its own, so the wait lasts as long as the HTTP client takes
            // to give up.
            thread.join();

        } catch (Exception error) {
            String exception = "checkHasWorkflowSynchronize: " + error.getMessage();
        }
        return getResponseBody[0];
    }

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
                callBack.accept(null);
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



    /**
     * Posts token, server id and login name. A null body or a non-IllegalStateException failure
     * falls back to getAssociationPurposePreGet with the same arguments.
     */
    public void getAssociationPurposePre(final Context context, final String groupObjectType, final String objectId) {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);

                apiService.getAPI().getAssociationPurposePost(baseRequest).enqueue(new Callback<GetAssociationPurposeResponse>() {
                    @Override
                    public void onResponse(Call<GetAssociationPurposeResponse> call, final Response<GetAssociationPurposeResponse> response) {

                        final GetAssociationPurposeResponse getAssociationPurposeResponse = response.body();
                        if (getAssociationPurposeResponse == null){
                            // The GET fallback only routes to "Common", "Document Details Tab2"
                            // and "workflow" via screenName. Screens reached here through
                            // screenName2 get no callback from it.
                            getAssociationPurposePreGet(context,groupObjectType,objectId);
                        }
                        else {
                            // The checks are independent ifs, not an else chain. screenName2 is
                            // tested for three screens and screenName for four more, so one
                            // response can reach two views when both names match.
                            if (screenName2.equalsIgnoreCase("SearchList")) {
                                searchView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName2.equalsIgnoreCase("RelatedDocumentView")) {
                                taskRelatedDocumentView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName2.equalsIgnoreCase("TaskList")) {
                                smartFolderTaskView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName.equalsIgnoreCase("Common")) {
                                commonServiceView.getAssociationPurposeResponse(getAssociationPurposeResponse, context, groupObjectType, objectId);
                            }
                            if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                                documentDetailsViewTab2.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName.equalsIgnoreCase("workflow")) {
                                workflowView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                            if (screenName.equalsIgnoreCase("DocumentList")) {
                               documentListView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<GetAssociationPurposeResponse> call, Throwable t) {

                        // An IllegalStateException is dropped silently: no fallback call and no
                        // view callback. Every other failure retries through the GET variant.
                        if (!(t instanceof IllegalStateException)) {
                            t.printStackTrace();
                            getAssociationPurposePreGet(context,groupObjectType,objectId);
                        }

                    }
                });


    }
    public void getAssociationPurposePreGet(final Context context, final String groupObjectType,final String objectId) {
        apiService.getAPI().getAssociationPurpose().enqueue(new Callback<GetAssociationPurposeResponse>() {
            @Override
            public void onResponse(Call<GetAssociationPurposeResponse> call, final Response<GetAssociationPurposeResponse> response) {

                final GetAssociationPurposeResponse getAssociationPurposeResponse = response.body();
                if (getAssociationPurposeResponse == null) {
                    // The view always gets "No Internet", whatever the HTTP status was. The real
                    // server message only shows in the toast.
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.getAssociationPurposeError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAssociationPurposeError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAssociationPurposeError("No Internet");
                    }

                }
                else{
                    if (screenName.equalsIgnoreCase("Common")) {
                        commonServiceView.getAssociationPurposeResponse(getAssociationPurposeResponse,context, groupObjectType, objectId);
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAssociationPurposeResponse(getAssociationPurposeResponse);
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAssociationPurposeResponse(getAssociationPurposeResponse);
                    }
                }            }

            @Override
            public void onFailure(Call<GetAssociationPurposeResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Common")){
                        commonServiceView.getAssociationPurposeError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("Document Details Tab2")) {
                        documentDetailsViewTab2.getAssociationPurposeError("No Internet");
                    }
                    if (screenName.equalsIgnoreCase("workflow")) {
                        workflowView.getAssociationPurposeError("No Internet");
                    }

                }

            }
        });
    }

    /**
     * Sends every id as one int array under CHECKLIST_ID. For example, [3, 7] becomes {3, 7}. A
     * null element throws NullPointerException while unboxing, before any request is made, and an
     * empty list sends an empty array.
     */
    public void getCheckListItemStatus(final List<Integer> checkListItemIds) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties checkList_Property = new NucleusObjectProperties();
        checkList_Property.setPROPERTY("CHECKLIST_ID");
        int[] checkListIds = new int[checkListItemIds.size()];
        for (int i = 0; i < checkListItemIds.size(); i++) {
            checkListIds[i] = checkListItemIds.get(i);
        }
        checkList_Property.setPROPERTY_VALUE(checkListIds);
        objectProperties.add(checkList_Property);

        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getCheckListItemStatus(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, final Response<DataResponse> response) {

                final DataResponse dataResponse = response.body();
              if (dataResponse == null) {
                  // This is an else chain, so only the first matching screen is notified. Any
                  // screenName2 not listed falls to checkListDetailDialogView.
                  if (screenName2.equalsIgnoreCase("DocumentList")) {
                      documentListView.getCheckListStatusResponseError("No Internet");
                  } else if (screenName2.equalsIgnoreCase("SearchList")) {
                     searchView.getCheckListStatusResponseError("No Internet");
                  }
                  else if (screenName2.equalsIgnoreCase("TaskList")) {
                      smartFolderTaskView.getCheckListStatusResponseError("No Internet");
                  }
                  else if (screenName2.equalsIgnoreCase("homePage")) {
                      homePageView.getCheckListStatusResponseError("No Internet");
                  }
                  else if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
                      offlineDocumentListView.getCheckListStatusResponseError("No Internet");
                  }
                  else if (screenName2.equalsIgnoreCase("checkListStatusView")) {
                      checkListStatusView.getCheckListStatusResponseError("No Internet");
                  }
                  else {
                      checkListDetailDialogView.getCheckListStatusResponseError("No Internet");
                  }
                }
                else {
                  List<CheckListItemStatusModel> checkListItemArray = new ArrayList<>();
                  // An absent or empty status list, or a parse exception, still notifies the view,
                  // with an empty list next to the raw dataResponse.
                  if (dataResponse.getDataList().getCHECKLIST_ITEM_STATUS() != null && dataResponse.getDataList().getCHECKLIST_ITEM_STATUS().size() > 0) {
                      try {
                          CheckListItemStatusModel checkListItemStatusModel = new CheckListItemStatusModel();
                          checkListItemArray = (List<CheckListItemStatusModel>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_ITEM_STATUS(), checkListItemStatusModel);
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  }
                  System.out.println("checkListItemArray : "+new Gson().toJson(checkListItemArray));
                  if (screenName2.equalsIgnoreCase("DocumentList")) {
                      documentListView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  } else if (screenName2.equalsIgnoreCase("SearchList")) {
                      searchView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  }
                  else if (screenName2.equalsIgnoreCase("TaskList")) {
                      smartFolderTaskView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  }
                  else if (screenName2.equalsIgnoreCase("homePage")) {
                      homePageView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  }
                  else if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
                      offlineDocumentListView.getCheckListStatusResponse(checkListItemArray,dataResponse);
                  }
                  else if (screenName2.equalsIgnoreCase("checkListStatusView")) {
                      checkListStatusView.getCheckListStatusResponse(checkListItemArray, dataResponse);
                  }
                  else {
                      checkListDetailDialogView.getCheckListStatusResponse(checkListItemArray, dataResponse);
                  }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    // Any screenName2 not listed in this chain lands in the final else.
                    if (screenName2.equalsIgnoreCase("DocumentList")) {
                        documentListView.getCheckListStatusResponseError("No Internet");
                    } else if (screenName2.equalsIgnoreCase("SearchList")) {
                        searchView.getCheckListStatusResponseError("No Internet");
                    }
                    else if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getCheckListStatusResponseError("No Internet");
                    }
                    else if (screenName2.equalsIgnoreCase("homePage")) {
                        homePageView.getCheckListStatusResponseError("No Internet");
                    }
                    else if (screenName2.equalsIgnoreCase("OfflineDocSync")) {
                        offlineDocumentListView.getCheckListStatusResponseError("No Internet");
                    }
                    else if (screenName2.equalsIgnoreCase("checkListStatusView")) {
                        checkListStatusView.getCheckListStatusResponseError("No Internet");
                    }
                    else {
                        checkListDetailDialogView.getCheckListStatusResponseError("No Internet");
                    }

                }

            }
        });

    }

    /**
     * objectId is sent as CHECKLIST_ITEM_ID and objectType as CHECKLIST_TRIGGER_ID.
     */
    public void getChecklistHierarchy(final int objectId, final int objectType) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties Object_Property = new NucleusObjectProperties();
        Object_Property.setPROPERTY("CHECKLIST_ITEM_ID");
        Object_Property.setPROPERTY_VALUE(objectId);
        objectProperties.add(Object_Property);

        NucleusObjectProperties type_Property = new NucleusObjectProperties();
        type_Property.setPROPERTY("CHECKLIST_TRIGGER_ID");
        type_Property.setPROPERTY_VALUE(objectType);
        objectProperties.add(type_Property);

        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getChecklistHierarchy(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, final Response<DataResponse> response) {

                final DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    hierarchyView.checkListHierarchyResponseError("No Internet");
                }
                else {
                    try {
                        // An absent or empty hierarchy produces no callback at all, so the view is
                        // neither given data nor told of an error.
                        if (dataResponse.getDataList().getCHECKLIST_HIERARCHY() != null && !dataResponse.getDataList().getCHECKLIST_HIERARCHY().isEmpty()) {
                            HierarchyModel hierarchyModel = new HierarchyModel();
                            List<HierarchyModel> hierarchyArray = (List<HierarchyModel>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_HIERARCHY(), hierarchyModel);
                            hierarchyView.checkListHierarchyResponse(hierarchyArray);
                        }
                    }
                    catch (Exception e) {
                        // A parse failure is reported to the view with the same "No Internet" text
                        // as a network failure.
                        e.printStackTrace();
                        hierarchyView.checkListHierarchyResponseError("No Internet");
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                   hierarchyView.checkListHierarchyResponseError("No Internet");
                }

            }
        });

    }

    public void getChecklistUsageInformation(final int otherObjectId, final int otherObjectType, Integer typeCriteriaValue,
                                             Integer idCriteriaValue, int objectType, int objectSubId, int objectId) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        List<FilterCriteria> filterCriteria = new ArrayList<>();
        // The request shape depends on screenName2. For "hierarchyView" it uses otherObjectId,
        // otherObjectType and the two criteria values, and ignores objectType, objectSubId and
        // objectId. Any other screen uses those three and sends no filter criteria.
        if (screenName2.equalsIgnoreCase("hierarchyView")) {
            NucleusObjectProperties otherIdPro = new NucleusObjectProperties();
            otherIdPro.setPROPERTY("OBJECT_ID");
            otherIdPro.setPROPERTY_VALUE(otherObjectId);
            objectProperties.add(otherIdPro);

            NucleusObjectProperties otherTypePro = new NucleusObjectProperties();
            otherTypePro.setPROPERTY("OBJECT_TYPE");
            otherTypePro.setPROPERTY_VALUE(otherObjectType);
            objectProperties.add(otherTypePro);


            dataRequest.setObjectProperties(objectProperties);

            FilterCriteria crtria = new FilterCriteria();
            crtria.setDATA_TYPE(0);
            crtria.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
            crtria.setPROPERTY("CAH.OBJECT_TYPE");
            crtria.setSL_NO(1);
            // typeCriteriaValue and idCriteriaValue are Integer and are passed through unchecked,
            // so a null reaches the request as is.
            crtria.setPROPERTY_VALUE(typeCriteriaValue);
            crtria.setCONDITION_START1("");
            crtria.setCONDITION_END1("");
            crtria.setCONDITION_START2("");
            filterCriteria.add(crtria);

            FilterCriteria crtria1 = new FilterCriteria();
            crtria1.setDATA_TYPE(0);
            crtria1.setOPERATOR(EnumeratorValues.Operator.Equal.getOperator());
            crtria1.setPROPERTY("CAH.OBJECT_ID");
            crtria1.setPROPERTY_VALUE(idCriteriaValue);
            crtria1.setSL_NO(2);
            crtria1.setCONDITION_END1("");
            // "AND" joins this criterion to the one before it. The first criterion keeps an empty
            // CONDITION_START1 because nothing precedes it, and SL_NO 1 and 2 fix their order.
            crtria1.setCONDITION_START1("AND");
            crtria1.setCONDITION_START2("");
            filterCriteria.add(crtria1);

        }
        else {
            NucleusObjectProperties otherIdPro = new NucleusObjectProperties();
            otherIdPro.setPROPERTY("OBJECT_SUB_ID");
            otherIdPro.setPROPERTY_VALUE(objectSubId);
            objectProperties.add(otherIdPro);

            NucleusObjectProperties otherTypePro = new NucleusObjectProperties();
            otherTypePro.setPROPERTY("OBJECT_ID");
            otherTypePro.setPROPERTY_VALUE(objectId);
            objectProperties.add(otherTypePro);


            NucleusObjectProperties defectIdPro = new NucleusObjectProperties();
            defectIdPro.setPROPERTY("OBJECT_TYPE");
            defectIdPro.setPROPERTY_VALUE(objectType);
            objectProperties.add(defectIdPro);


            dataRequest.setObjectProperties(objectProperties);

        }
        // Set on both paths, so the non-hierarchy request carries an empty criteria list.
        dataRequest.setFilterCriteria(filterCriteria);

        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getChecklistUsageInformation(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, final Response<DataResponse> response) {

                final DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    if (screenName2.equalsIgnoreCase("hierarchyView")) {
                        hierarchyView.checkListHierarchyResponseError("No Internet");
                    }
                    else {
                        defectListView.ChecklistUsageInformationResponseError("No Internet");
                    }
                }
                else {
                    try {
                        if (screenName2.equalsIgnoreCase("hierarchyView")) {
                            // As with getChecklistHierarchy, an empty or missing triggered-item
                            // list sends nothing to the view.
                            if (dataResponse.getDataList().getCHECKLIST_TRIGGERED_ITEM_DTLS() != null && !dataResponse.getDataList().getCHECKLIST_TRIGGERED_ITEM_DTLS().isEmpty()) {
                                HierarchyModel hierarchyModel = new HierarchyModel();
                                List<HierarchyModel> hierarchyArray = (List<HierarchyModel>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_TRIGGERED_ITEM_DTLS(), hierarchyModel);
                                hierarchyView.checkListHierarchyResponse(hierarchyArray);
                            }
                        }
                        else {
                            // An empty or missing defect list sends nothing to defectListView. A
                            // present list that parses to nothing delivers an empty list without
                            // grouping.
                            if (dataResponse.getDataList().getCHECKLIST_DEFECT_DTL() != null && !dataResponse.getDataList().getCHECKLIST_DEFECT_DTL().isEmpty()) {
                                DefectListModel defectAndNcrModel = new DefectListModel();
                                List<DefectListModel> defectsArray = (List<DefectListModel>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_DEFECT_DTL(), defectAndNcrModel);

                                List<com.app.wrench.smartproject.model.Documents.DefectListHeader> defectsData = new ArrayList<>();
                                if (defectsArray != null && !defectsArray.isEmpty()) {
                                    // Grouping runs only on a non-empty parsed list.
                                    defectsData = commonService.groupLinkDefectAndNcr(defectsArray);

                                }
                                defectListView.ChecklistUsageInformationResponse(defectsData);

                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        // The same screenName2 split decides which view hears about a parse
                        // failure.
                        if (screenName2.equalsIgnoreCase("hierarchyView")) {
                            hierarchyView.checkListHierarchyResponseError("No Internet");
                        }
                        else {
                            defectListView.ChecklistUsageInformationResponseError("No Internet");
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    if (screenName2.equalsIgnoreCase("hierarchyView")) {
                        hierarchyView.checkListHierarchyResponseError("No Internet");
                    }
                    else {
                        defectListView.ChecklistUsageInformationResponseError("No Internet");
                    }
                }

            }
        });

    }


    /**
     * Stores the comma separation setting in shared preferences under the comma_seperation key. A
     * failure is only printed, so any earlier stored value is kept.
     */
    public void getCommaSeperateDetails() {

        // Log the service call
        LogFileSingleTonHelper.INSTANCE.getInstance()
                .setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "CommaSettingsApi");

        BaseRequest serviceRequest = new BaseRequest();
        serviceRequest.setLoginName(Str_User);
        // Log the request before the token is set so the token stays out of the log
        LogFileSingleTonHelper.INSTANCE.getInstance()
                .setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(serviceRequest));
        serviceRequest.setToken(Token);


        apiService.getAPI().getCommaSeperation(serviceRequest).enqueue(new Callback<CommaSeperationResponseModel>() {
            @Override
            public void onResponse(Call<CommaSeperationResponseModel> call, Response<CommaSeperationResponseModel> response) {
                // Reassigns the inherited editor field on each response, so the latest call's
                // editor is the one applied.
                editor = sharedpreferences.edit();

                if (response != null) {
                    CommaSeperationResponseModel responseModel = response.body();
                    // Log the service response
                    LogFileSingleTonHelper.INSTANCE.getInstance()
                            .setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(responseModel));

                    // The user-level setting wins over the general one. For example,
                    // settingsTypeUser 2 and settingsType 1 stores 2. If both are null nothing is
                    // written, and apply() commits an empty edit.
                    if (responseModel != null && responseModel.getSettingsTypeUser() != null) {
                        editor.putInt(MyApplication.getAppContext().getString(R.string.comma_seperation), responseModel.getSettingsTypeUser());
                    }
                    else if (responseModel != null && responseModel.getSettingsType() != null){
                        editor.putInt(MyApplication.getAppContext().getString(R.string.comma_seperation), responseModel.getSettingsType());
                    }
                    editor.apply();
                }
            }

            @Override
            public void onFailure(Call<CommaSeperationResponseModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

public void getCommonSearchObject(List<SearchDetails> SearchDetailList,List<SearchCriteriaDetails>
        searchObjectDetailList, List<SearchCustomCriteriaDetails> SearchCustomCriteriaDetailsList,
                                  List<SearchSortOrder> searchsortList, List<SearchFilterFields> searchFilterFieldsList,
                                  List<ContentSearchValue> contentSearchValueList, List<SearchCustomLovCriteriaDetails>
                                              searchCustomCriteriaDetailsList, int clientPageId,String contentSearchCondition){
    SearchObjectRequest searchObjectRequest=new SearchObjectRequest();
    searchObjectRequest.setSearchObjectType(clientPageId);
    searchObjectRequest.setObjectSearchDetails(SearchDetailList);
    searchObjectRequest.setObjectSearchCriteriaDetails(searchObjectDetailList);
    searchObjectRequest.setObjectSearchCustomCriteriaDetails(SearchCustomCriteriaDetailsList);
    searchObjectRequest.setObjectSearchSortOrder(searchsortList);
    searchObjectRequest.setObjectSearchFilterDetails(searchFilterFieldsList);
    searchObjectRequest.setSearchResultMode(2);
    searchObjectRequest.setObjectContentSearchValue(contentSearchValueList);
    searchObjectRequest.setObjectSearchCustomLovCriteriaDetails(searchCustomCriteriaDetailsList);
    searchObjectRequest.setAdditionalConditions(contentSearchCondition);
    searchObjectRequest.setToken(Token);
    searchObjectRequest.setLoginName(Str_User);
    searchObjectRequest.setServerId(serverId);

    Call<SearchObjectResponse> searchObjectResponseCall= apiService.getAPI().getSearchObjectResponseCall(searchObjectRequest);
    searchObjectResponseCall.enqueue(new Callback<SearchObjectResponse>() {
        @Override
        public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {
            SearchObjectResponse responseModel = response.body();
            // Only the "CorrespondencePage" screen receives search results or errors. Any other
            // screenName makes this call a no-op.
            if(responseModel == null){
                if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                    correspondanceView.getSearchObjectResponseError("No Internet");
                }
            }else {
                if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                    correspondanceView.getSearchObjectResponse(responseModel);
                }
            }
        }

        @Override
        public void onFailure(Call<SearchObjectResponse> call, Throwable t) {
            // IllegalStateException failures are dropped silently here and in the other callbacks
            // that check for it: no toast and no error callback.
            if(!(t instanceof IllegalStateException)) {
                if (screenName.equalsIgnoreCase("CorrespondencePage")) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    correspondanceView.getSearchObjectResponseError("No Internet");
                }
            }

        }
    });
}

    /**
     * Fetches the first page of up to 20 rows only to read the visible column schema.
     */
    public void getCommonSearchVisibleColumns(int clientPageId){

        List<SearchDetails> SearchDetailList = new ArrayList<>();
        SearchDetails searchDetails=new SearchDetails();
        searchDetails.setPageNumber(1);
        searchDetails.setProcessID(1);
        searchDetails.setRowCount(20);
        searchDetails.setSearchPurpose(0);
        searchDetails.setSearchType(0);
        SearchDetailList.add(searchDetails);

        SearchObjectRequest searchObjectRequest=new SearchObjectRequest();
        searchObjectRequest.setSearchObjectType(clientPageId);
        searchObjectRequest.setObjectSearchDetails(SearchDetailList);
        searchObjectRequest.setSearchResultMode(2);
        searchObjectRequest.setToken(Token);
        searchObjectRequest.setLoginName(Str_User);
        searchObjectRequest.setServerId(serverId);

        Call<SearchVisibleModelResponse> searchObjectResponseCall= apiService.getAPI()
                .getSearchObjectVisibleColumnResponse(searchObjectRequest);
        searchObjectResponseCall.enqueue(new Callback<SearchVisibleModelResponse>() {
            @Override
            public void onResponse(Call<SearchVisibleModelResponse> call, Response<SearchVisibleModelResponse> response) {
                SearchVisibleModelResponse responseModel = response.body();
                if(responseModel == null){
                    // searchView is called without a screenName check, so it must be set before
                    // this request is made.
                    searchView.SearchVisibleColumnResponseError("No Internet");
                }else{
                    if(responseModel.getSearchSchema() != null){
                        // The schema is cached only when it is non-empty. An empty or null schema
                        // leaves the previous cached value in place, yet the view is still
                        // notified.
                        if(responseModel.getSearchSchema().size()>0){
                            editor = sharedpreferences.edit();
                            Gson gson = new Gson();
                            String schemaJson = gson.toJson(responseModel.getSearchSchema());
                            String objecttype=String.valueOf(clientPageId);
                            // Only clientPageId 0 writes the document key. Every other id,
                            // including negative ones, overwrites the task key.
                            if(clientPageId==0){
                                editor.putString(MyApplication.getAppContext().getString(R.string.documentSearchVisibleColumns), schemaJson);
                            }else {
                                editor.putString(MyApplication.getAppContext().getString(R.string.taskSearchVisibleColumns), schemaJson);
                            }

                            // apply() writes the preferences asynchronously, so the view callback
                            // below may run before the value reaches disk.
                            editor.apply();
                        }
                        searchView.SearchVisibleColumnResponse(responseModel,clientPageId);
                    }else{
                        searchView.SearchVisibleColumnResponse(responseModel,clientPageId);
                    }

                }
            }

            @Override
            public void onFailure(Call<SearchVisibleModelResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    searchView.SearchVisibleColumnResponseError("No Internet");
                }
            }
        });
    }

    public void getConfigurationCalender(int Projectid) {
        CalendarDetailsOfTheDaysRequest calendarDetailsOfTheDaysRequest = new CalendarDetailsOfTheDaysRequest();
        calendarDetailsOfTheDaysRequest.setProjectId(Projectid);
        calendarDetailsOfTheDaysRequest.setToken(Token);
        calendarDetailsOfTheDaysRequest.setLoginName(Str_User);
        calendarDetailsOfTheDaysRequest.setServerId(serverId);

        Call<CalendarDetailsResponse> calendarDetailsOfTheDaysRequestCall = apiService.getAPI().
                getConfiguredCalendarIDCall(calendarDetailsOfTheDaysRequest);
        calendarDetailsOfTheDaysRequestCall.enqueue(new Callback<CalendarDetailsResponse>() {
            @Override
            public void onResponse(Call<CalendarDetailsResponse> call, Response<CalendarDetailsResponse> response) {
                CalendarDetailsResponse calendarDetailsResponse = response.body();
                // Retrofit gives a null body for non-2xx responses, so this shows the HTTP status
                // message before notifying the matching view.
                if (calendarDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // These checks are separate ifs, but at most one can match a given screenName.
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getCalendarDetailsError("NO Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getCalendarDetailsResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getFollowUpCalendarResponseError("No Interent");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getConfiguredCalenderResponseError("No Internet");
                    }
                }else {
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getCalendarDetailsResponse(calendarDetailsResponse);
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getCalendarDetailsResponse(calendarDetailsResponse);
                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getFollowUpCalendarResponse(calendarDetailsResponse);
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getConfiguredCalenderResponse(calendarDetailsResponse);

                    }
                }
            }
            @Override
            public void onFailure(Call<CalendarDetailsResponse> call, Throwable t) {

                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getCalendarDetailsError("NO Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getCalendarDetailsResponseError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondencePage")){
                        correspondanceView.getFollowUpCalendarResponseError("No Interent");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getConfiguredCalenderResponseError("No Internet");

                    }
                }
            }
        });

    }

    public void getControlSettingsForThermax() {
        DataRequest dataRequest= new DataRequest();
        List<NucleusObjectProperties> objectproperties= new ArrayList<>();
        int[] propertyValue = new int[1];
        propertyValue[0] = 521;
        NucleusObjectProperties objectPropertie = new NucleusObjectProperties();
        objectPropertie.setPROPERTY((MyApplication.getAppContext().getString(R.string.config_id_str)));
        objectPropertie.setPROPERTY_VALUE(propertyValue);
        objectproperties.add(objectPropertie);
        dataRequest.setObjectProperties(objectproperties);
        dataRequest.setToken(Token);

        // This request goes through the Nucleus API and carries only the token, with no login name
        // or server id.
        Call<DataResponse> controlSettingCall = apiService.getNucleusAPI().getControlSettingApiCall(dataRequest);
        controlSettingCall.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if(dataResponse!= null){
                    // The configuration is stored before the view callback, so the view sees the
                    // new values if it reads them there.
                    commonService.setThermaxConfiguration(dataResponse);
                    // defectChangeView is called without a screenName check and must be set before
                    // the response arrives.
                    defectChangeView.controlSettingsThermaxView(dataResponse);
                }else{
                    defectChangeView.controlSettingsThermaxViewError("No internet");
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                t.printStackTrace();
                defectChangeView.controlSettingsThermaxViewError("No internet");
            }
        });
    }


    public void getCorrespondenceDetailsForFolllowup(int weekStartsOn, int CalenderId){
        FollowupOptionsRequest followupOptionsRequest=new FollowupOptionsRequest();
        followupOptionsRequest.setCalendarId(CalenderId);
        followupOptionsRequest.setWeekStartsOn(weekStartsOn);
        followupOptionsRequest.setToken(Token);
        followupOptionsRequest.setLoginName(Str_User);
        followupOptionsRequest.setServerId(serverId);

        Call<FollowupOptions> followupOptionsCall= apiService.getAPI().getCalenderFollowUpCall(followupOptionsRequest);
        followupOptionsCall.enqueue(new Callback<FollowupOptions>() {
            @Override
            public void onResponse(Call<FollowupOptions> call, Response<FollowupOptions> response) {
                FollowupOptions followupOptions = response.body();
                // There is no "CorrespondencePage" branch, so that screen receives neither options
                // nor errors from this call.
                if (followupOptions == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getFollowupError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getFollowupError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getFolloupError("No Internet");


                    }
                } else {

                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getFollowupOptions(followupOptions);
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getFollowupOptions(followupOptions);
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getFollowupOptions(followupOptions);
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowupOptions> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(screenName.equalsIgnoreCase("CorrespondenceAdditionalInformatonView")){
                        correspondenceAdditionalInformatonView.getFollowupError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("CorrespondenceList")){
                        correspondenceListView.getFollowupError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getFolloupError("No Internet");

                    }
                }
            }
        });
    }

    /**
     * The callback receives null both when the request fails and when the body is null. Callers
     * must handle null, because nothing here distinguishes those cases.
     */
    public void getDocGenealogyProperties(int GenealogyKey,final Consumer<DocGenealogyPropertiesResponse> callback){
        GetDocGenealogyPropertiesRequest request=new GetDocGenealogyPropertiesRequest();
        request.setGenoKey(GenealogyKey);
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        Call<DocGenealogyPropertiesResponse> getDocGenealogyPropertiesResponseCallPost = apiService.getAPI().
                getDocGenealogyPropertiesResponseCallPost(request);
        getDocGenealogyPropertiesResponseCallPost.enqueue(new Callback<DocGenealogyPropertiesResponse>() {
            @Override
            public void onResponse(Call<DocGenealogyPropertiesResponse> call, Response<DocGenealogyPropertiesResponse> response) {
                DocGenealogyPropertiesResponse docGenealogyPropertiesResponse=response.body();
                callback.accept(docGenealogyPropertiesResponse);

            }

            @Override
            public void onFailure(Call<DocGenealogyPropertiesResponse> call, Throwable t) {
                callback.accept(null);

            }
        });
    }

    /**
     * The progress dialog pd is dismissed on every path except when a follow-up step takes over.
     * If type is null, the equals() check throws before any request is sent. fragmentManager1 must
     * be set before the response arrives if the sign dialog is to be shown.
     */
    public void getDocumentDetailsForSpecter(int documentNumber, int associates  ,Context context, TransparentProgressDialog pd, CommonServicePresenter fsPresenter,
                                             boolean canAddDocument, String type) {

        GetDocumentInfoRequest request = new GetDocumentInfoRequest();

        DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
        documentOperationParameters.setDocumentId(documentNumber);
        // Both numbers are sent as -1, and that same value is used on every call.
        documentOperationParameters.setVersionNo(-1);
        documentOperationParameters.setRevisionNo(-1);
        List<DocumentOperationParameters> documentOperationParametersList = new ArrayList<>();
        documentOperationParametersList.add(documentOperationParameters);
        request.setDocumentOperationParameters(documentOperationParametersList);

        int[] documentProperties = null;
        // Only the exact string "single" selects the shorter property list. Any other value, in
        // any case, requests the longer one.
        if(type.equals("single")){
            documentProperties = new int[]{0, 7};
        }else {
            documentProperties = new int[]{0, 7, 8, 10, 12};
        }

        request.setDocumentProperties(documentProperties);
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);

        Call<DocumentInfoResponse> call = apiService.getAPI().getDocumentDetailsCall(request);
        call.enqueue(new Callback<DocumentInfoResponse>() {
            @Override
            public void onResponse(Call<DocumentInfoResponse> call, Response<DocumentInfoResponse> response) {
                DocumentInfoResponse infoResponse = response.body();
                if(infoResponse == null){
                    // A null body only closes the progress dialog. No message reaches the user.
                    if (pd.isShowing()){
                        pd.dismiss();
                    }
                }else {
                    try {
                        // The dialog is dismissed before the result is processed, but pd is still
                        // passed on to the dialog and the security check below.
                        pd.dismiss();
                        if (null != infoResponse.getDocumentInfo()) {
                            List<DocumentInfoDetailsModel> documentInfoDetailsModels = new ArrayList<>();
                            // An empty filtered list ends the flow silently: the progress dialog
                            // is already gone and nothing else is shown.
                            documentInfoDetailsModels = commonService.SpecterListFilter(infoResponse,canAddDocument);

                            // When canAddDocument is true, the user always picks from the dialog.
                            // Otherwise "single" prefers the first auto-attached entry, and any
                            // other type goes straight to the first entry.
                            if (canAddDocument) {
                                if (documentInfoDetailsModels.size() > 0) {
                                    SpecterSignDialog.display(fragmentManager1, context, documentInfoDetailsModels, fsPresenter, documentNumber,pd);
                                }
                            } else {
                                if (documentInfoDetailsModels.size() > 0) {
                                    if(type.equals("single")){
                                        // The first auto-attached document is checked directly; otherwise the user picks one
                                        for(int i=0;i<documentInfoDetailsModels.size();i++) {
                                            if (documentInfoDetailsModels.get(i).getAutoAttach()==1){
                                                getSecurityValuesCheck(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), documentNumber, documentInfoDetailsModels.get(i).getAssociationType(), documentInfoDetailsModels.get(i).getFileID(), pd, context, documentInfoDetailsModels.get(i).getAssociatedDocumentId());
                                            // Returns after the first match, so later
                                            // auto-attached entries are never checked and the
                                            // dialog is not shown.
                                            return;
                                        }
                                        }
                                        SpecterSignDialog.display(fragmentManager1, context, documentInfoDetailsModels, fsPresenter, documentNumber, pd);

                                    }else {
                                        getSecurityValuesCheck(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), documentNumber, documentInfoDetailsModels.get(0).getAssociationType(), documentInfoDetailsModels.get(0).getFileID(), pd, context, documentInfoDetailsModels.get(0).getAssociatedDocumentId());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (pd.isShowing()){
                            pd.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DocumentInfoResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (pd.isShowing()){
                        pd.dismiss();
                    }
                }
            }
        });
    }


    /**
     * Blocks the calling thread until the worker finishes, because of join(), so the result is
     * ready when this returns. The return sits in finally, so any exception, including an
     * interrupted join, is swallowed and null comes back. Callers must treat null as a failed or
     * empty download.
     */
    public DownloadFileResponse getDownloadFileBackGround(List<SelectedObjects> selectedObjects){
        // A one-element array holds the result because the anonymous Thread can only capture
        // effectively final locals. The worker writes into it and this method reads it.
        final DownloadFileResponse[] downloadFileResponse = {null};
        try{
            // Runs the blocking download request on a worker thread and waits for it
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
                        downloadfileRequest.setSelectedObjects(selectedObjects);
                        downloadfileRequest.setLoginName(Str_User);
                        downloadfileRequest.setServerId(serverId);
                        downloadfileRequest.setToken(Token);
                        // The flag is set to 1 only when exactly one object is selected. For two
                        // or more objects it is left at the request's default.
                        if(selectedObjects.size() ==1){
                            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);
                        }
                        Call<DownloadFileResponse> call = apiService.getAPI().getdownloadFile(downloadfileRequest);
                        // execute() is the synchronous Retrofit call. It runs here, off the
                        // caller's thread, because Android rejects network calls on the main
                        // thread.
                        Response<DownloadFileResponse> response = call.execute();
                        downloadFileResponse[0] = response.body();

                    }catch (Exception e){
                        Log.i("CommonServicePresenter", "run: " + e.getMessage());
                    }
                }
            };
            thread.start();
            thread.join();
        }catch (Exception e){
            Log.i("CommonServicePresenter", "getDownloadFileBackGround: " + e.getMessage());
        }finally {
            return downloadFileResponse[0];
        }
    }


    //Nucleus
    public void getFrameMailStructure(final List<Integer> ObjectIds, int ObjectType) {
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "FrameMailStructure apis");
        FrameMailStructureRequest frameMailStructureRequest = new FrameMailStructureRequest();
        List<Mail> mails = new ArrayList<>();
        List<ObjectDetail> objectDetails = new ArrayList();
        MailHeader mailHeader = new MailHeader();
        // Only these four object types fill in the header's type, operation, sub-operation and
        // content type. Any other type sends a header that holds only the object details. NCR
        // quality and NCR safety share operation 97 and differ only by sub-operation.
        if (ObjectType == EnumeratorValues.Objects.Snag.getObjects()) {
            mailHeader.setObjectType(EnumeratorValues.Objects.Snag.getObjects());
            mailHeader.setOperationId(91);
            mailHeader.setSubOperationId(EnumeratorValues.SnagMailSubOperations.SnagNotification.getSnagMailSubOperations());
            mailHeader.setContentType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        } else if (ObjectType == EnumeratorValues.Objects.Issues.getObjects()) {
            mailHeader.setObjectType(EnumeratorValues.Objects.Issues.getObjects());
            mailHeader.setOperationId(94);
            mailHeader.setSubOperationId(EnumeratorValues.IssueMailSubOperations.IssueNotification.getIssueMailSubOperations());
            mailHeader.setContentType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        } else if (ObjectType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
            mailHeader.setObjectType(EnumeratorValues.Objects.NCRQuality.getObjects());
            mailHeader.setOperationId(97);
            mailHeader.setSubOperationId(EnumeratorValues.NCRMailSubOperations.NCRQualityNotification.getNCRMailSubOperations());
            mailHeader.setContentType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        } else if (ObjectType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
            mailHeader.setObjectType(EnumeratorValues.Objects.NCRSafety.getObjects());
            mailHeader.setOperationId(97);
            mailHeader.setSubOperationId(EnumeratorValues.NCRMailSubOperations.NCRSafetyNotification.getNCRMailSubOperations());
            mailHeader.setContentType(EnumeratorValues.MailContent.SingleMail.getMailContent());
        }

        //Object Details
        for (int i = 0; i < ObjectIds.size(); i++) {
            ObjectDetail objectDetail = new ObjectDetail();
            objectDetail.setObjectId(ObjectIds.get(i));
            objectDetails.add(objectDetail);
        }
        mailHeader.setObjectDetails(objectDetails);

        Mail mail = new Mail();
        mail.setMailHeader(mailHeader);
        // ProcessId is fixed at 1
        mail.setProcessId(1);
        mails.add(mail);
        frameMailStructureRequest.setMailList(mails);

        frameMailStructureRequest.setLoginName(Str_User);
        frameMailStructureRequest.setToken(Token);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(frameMailStructureRequest));

        apiService.getNucleusAPI().getFrameMailStructure(frameMailStructureRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse mResponse = response.body();
                // A null body, from an HTTP error status or an empty reply, is reported with the
                // same "No Internet" message as a transport failure.
                if (mResponse == null) {
                    sendNotificationView.getFrameMailStructureResponseError("No Internet");
                } else {

                    List<MailListDataModel> mailDetailsDataList = new ArrayList<>();
                    List<InputMailRecipientsInternal> mailRecipientsInternalList = new ArrayList<>();
                    List<InputMailRecipientsExternal> mailRecipientsExternalList = new ArrayList<>();
                    // Each recipient section is parsed only when it is present and non-empty. A
                    // missing section reaches the view as an empty list, never null.
                    if (mResponse.getDataList().getINPUT_MAIN() != null && mResponse.getDataList().getINPUT_MAIN().size() > 0) {
                        MailListDataModel mailDetailsData = new MailListDataModel();
                        mailDetailsDataList = commonService.parseNucluesData(mResponse.getDataList().getINPUT_MAIN(), mailDetailsData);
                    }
                    if (mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_INTERNAL() != null && mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_INTERNAL().size() > 0) {
                        InputMailRecipientsInternal mailRecipientsInternal = new InputMailRecipientsInternal();
                        mailRecipientsInternalList = commonService.parseNucluesData(mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_INTERNAL(), mailRecipientsInternal);
                    }

                    if (mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_EXTERNAL() != null && mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_EXTERNAL().size() > 0) {
                        InputMailRecipientsExternal mailRecipientsExternal = new InputMailRecipientsExternal();
                        mailRecipientsExternalList = commonService.parseNucluesData(mResponse.getDataList().getINPUT_MAIL_RECIPIENTS_EXTERNAL(), mailRecipientsExternal);
                    }
                    sendNotificationView.getFrameMailStructureResponse(mResponse, mailDetailsDataList, mailRecipientsInternalList, mailRecipientsExternalList);
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "FrameMailStructure Exception : " + t.getMessage());

                // An IllegalStateException is logged but not passed to the view, so the screen
                // gets no callback at all for that failure.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    sendNotificationView.getFrameMailStructureResponseError("No Internet");
                }
            }
        });
    }

    public void getGeneologyAndMailOperationUsers(ObjectPropertyRequest objectPropertyRequestGeneology, ObjectPropertyRequest objectPropertyRequestMail, String resourcePoolName,
                                                  String resourcePoolMsg, int operationId, int subOperationId, String serviceCode, UserAndPostsCallback callback) {
        // The first callback fills this list and then hands it to the second call. This method
        // itself never invokes the callback; handleMailResourceApiCall receives it.
        List<ChipUser> chipUserList = new ArrayList<>();  // Initialize list to be populated and passed to the next call
        // Set login details for the first API call
        objectPropertyRequestGeneology.setLoginName(Str_User);
        // The server id is fixed at 1 for both requests, whereas getIsAdminUser and
        // getIsDocumentLinkedToTemplate send the serverId field.
        objectPropertyRequestGeneology.setServerId(1);
        objectPropertyRequestGeneology.setToken(Token);

        // Set login details for the second API call
        objectPropertyRequestMail.setLoginName(Str_User);
        objectPropertyRequestMail.setServerId(1);
        objectPropertyRequestMail.setToken(Token);

        // First API Call: API.getGenealogyResourcePoolCall
        apiService.getAPI().getGenealogyResourcePoolCall(objectPropertyRequestGeneology).enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserDetailsResponse userDetailsBody = response.body();

                    // Add first API response data to the shared list
                    if (userDetailsBody.getUserDetailsListResponse() != null) {
                        for (int i = 0; i < userDetailsBody.getUserDetailsListResponse().size(); i++) {
                            ChipUser chipUser = new ChipUser();
                            chipUser.setLoginName(userDetailsBody.getUserDetailsListResponse().get(i).getLoginName());
                            chipUser.setUserName(userDetailsBody.getUserDetailsListResponse().get(i).getUserName());
                            // The user id is the position in this reply, not a server id. Three
                            // returned users get ids 0, 1 and 2.
                            chipUser.setUserId(i);
                            chipUserList.add(chipUser);
                        }
                    }

                    // Second API call with the users collected from the first call
                    handleMailResourceApiCall(objectPropertyRequestMail, chipUserList, resourcePoolName, resourcePoolMsg, operationId, subOperationId, serviceCode, callback);
                } else {
                    // The mail-operation call runs whatever the first call's outcome. After an
                    // HTTP error or a null body, the list handed on is empty rather than partial.
                    handleMailResourceApiCall(objectPropertyRequestMail, chipUserList, resourcePoolName, resourcePoolMsg, operationId, subOperationId, serviceCode, callback);
                }
            }

            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                // A transport failure of the genealogy call is not reported to the callback here.
                // Processing continues with an empty user list.
                handleMailResourceApiCall(objectPropertyRequestMail, chipUserList, resourcePoolName, resourcePoolMsg, operationId, subOperationId, serviceCode, callback);
            }
        });
    }


    public void getGeneologySettings(final int genoKey, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest();
        // Each is sent as a single-element array, the array form the SETTINGS_PROPERTIES and
        // CONFIG_ID properties carry here.
        int[] settingsProperties = {13};
        int[] configIds = {664};
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();

        NucleusObjectProperties objectProperty1 = new NucleusObjectProperties();
        objectProperty1.setPROPERTY("GENO_KEY");
        objectProperty1.setPROPERTY_VALUE(genoKey);
        objectProperties.add(objectProperty1);

        NucleusObjectProperties objectProperty2 = new NucleusObjectProperties();
        objectProperty2.setPROPERTY("SETTINGS_PROPERTIES");
        objectProperty2.setPROPERTY_VALUE(settingsProperties);
        objectProperties.add(objectProperty2);

        NucleusObjectProperties objectProperty3 = new NucleusObjectProperties();
        objectProperty3.setPROPERTY("CONFIG_ID");
        objectProperty3.setPROPERTY_VALUE(configIds);
        objectProperties.add(objectProperty3);
        dataRequest.setObjectProperties(objectProperties);
        // Only the token is set on this request, with no login name or server id, unlike the other
        // requests in this class.
        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getGenealogySettings(dataRequest).enqueue(new Callback<DataResponse>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse mResponse = response.body();
                // The consumer runs before any view is notified and gets the raw body, which may
                // be null. onFailure also passes null, so a consumer must treat null as "no
                // settings".
                if (callback != null) {
                    callback.accept(mResponse);
                }

                if (mResponse == null) {
                    // Only the view whose name matches, ignoring case, is told. An unrecognised
                    // screenName2 notifies no view, though the consumer above has already run.
                    if(screenName2.equalsIgnoreCase("RelatedDocumentView")){
                        taskRelatedDocumentView.getGenealogySettingsError("No internet");
                    }
                    if(screenName2.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.getGenealogySettingsError("No internet");
                    }
                    if(screenName2.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.getGenealogySettingsError("No internet");
                    }
                    if(screenName2.equalsIgnoreCase("SearchList")){
                        searchView.getGenealogySettingsError("No internet");
                    }

                } else {

                    List<GenealogySettingsResponse> settingsList = parseGenealogySettings(mResponse);
                    // This stays empty unless the first parsed setting is FORM_TEMPLATE_ID with a
                    // non-null value. Later entries are never examined, so a FORM_TEMPLATE_ID in
                    // second place still yields "".
                    String checkformId ="" ;
                    if (settingsList != null && !settingsList.isEmpty()) {
                        GenealogySettingsResponse settingsResponse = settingsList.get(0); // Accessing the first item

                        if ("FORM_TEMPLATE_ID".equalsIgnoreCase(settingsResponse.getCONFIG_FIELD_NAME())) {
                            if (settingsResponse.getVALUE() != null) {
                                checkformId = settingsResponse.getVALUE();
                            }
                        }
                        // Now checkformId contains the value if CONFIG_FIELD_NAME is FORM_TEMPLATE_ID
                    }

                    if(screenName2.equalsIgnoreCase("RelatedDocumentView")){
                        taskRelatedDocumentView.getGenealogySettingsResponse(mResponse, checkformId, genoKey);
                    }
                    if(screenName2.equalsIgnoreCase("TaskList")){
                        smartFolderTaskView.getGenealogySettingsResponse(mResponse, checkformId, genoKey);
                    }
                    if(screenName2.equalsIgnoreCase("wbsSelectLevel")){
                        wbsSelectLevelView.getGenealogySettingsResponse(mResponse,checkformId, genoKey );
                    }
                    if(screenName2.equalsIgnoreCase("SearchList")){
                        searchView.getGenealogySettingsResponse(mResponse,checkformId, genoKey );
                    }

                }

            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Unlike the other failure handlers here, this one does not filter out
                // IllegalStateException. Every failure reaches both the consumer and the view.
                if (callback != null) {
                    callback.accept(null);
                }
                if(screenName2.equalsIgnoreCase("RelatedDocumentView")){
                    taskRelatedDocumentView.getGenealogySettingsError("No internet");
                }
                if(screenName2.equalsIgnoreCase("TaskList")){
                    smartFolderTaskView.getGenealogySettingsError("No internet");
                }
                if(screenName2.equalsIgnoreCase("wbsSelectLevel")){
                    wbsSelectLevelView.getGenealogySettingsError("No internet");
                }
                if(screenName2.equalsIgnoreCase("SearchList")){
                    searchView.getGenealogySettingsError("No internet");
                }
            }
        });
    }

    public void getIsAdminUser(){
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);
        apiService.getAPI().getIsAdminUser(baseRequest).enqueue(new Callback<IsAdminUserModel>() {
            @Override
            public void onResponse(Call<IsAdminUserModel> call, Response<IsAdminUserModel> response) {
                IsAdminUserModel mResponse = response.body();
                // The admin flag is stored only when a body arrives. Otherwise the previously
                // stored preference value is kept.
                if (mResponse != null) {
                    editor = sharedpreferences.edit();
                    editor.putBoolean(MyApplication.getAppContext().getString(R.string.isAdminUser), mResponse.isAdminUser());
                    editor.apply();
                }
                // The view gets "ok" whether or not the flag was stored, so it cannot tell success
                // from a null body. It should read the preference rather than the argument.
                if (createIssueDynamicView != null) {
                    createIssueDynamicView.getIsAdminUserResponse("ok");
                }
            }

            @Override
            public void onFailure(Call<IsAdminUserModel> call, Throwable t) {
                // After an IllegalStateException the view is never notified. After any other
                // failure it gets the same "ok" as a success.
                if (!(t instanceof IllegalStateException)) {
                    if (createIssueDynamicView != null) {
                        createIssueDynamicView.getIsAdminUserResponse("ok");
                    }
                }
            }
        });
    }



    public void getIsDocumentLinkedToTemplate(int documentId){
        AddAssociateDocRequest addAssociateDocRequest = new AddAssociateDocRequest();
        addAssociateDocRequest.setToken(Token);
        addAssociateDocRequest.setServerId(serverId);
        addAssociateDocRequest.setLoginName(Str_User);
        addAssociateDocRequest.setDocumentId(documentId);
        apiService.getAPI().getIsDocumentLinkedToTemplate(addAssociateDocRequest).enqueue(new Callback<DocumentLinkedToTemplateResponse>() {
            @Override
            public void onResponse(Call<DocumentLinkedToTemplateResponse> call, Response<DocumentLinkedToTemplateResponse> response) {
                DocumentLinkedToTemplateResponse mResponse = response.body();
                if (mResponse == null) {
                    // The names must match exactly apart from case, including the spaces in
                    // "Document Details Tab1". An unrecognised screenName notifies no view.
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.IsDocumentLinkedToTemplateError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.IsDocumentLinkedToTemplateError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("SearchList")){
                        searchView.IsDocumentLinkedToTemplateError("No Internet");
                    }
                } else {
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.IsDocumentLinkedToTemplateResponse(mResponse);
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.IsDocumentLinkedToTemplateResponse(mResponse);
                    }
                    if(screenName.equalsIgnoreCase("SearchList")){
                        searchView.IsDocumentLinkedToTemplateResponse(mResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<DocumentLinkedToTemplateResponse> call, Throwable t) {
                // As elsewhere, IllegalStateException failures are dropped without telling any
                // view. Other failures get the same "No Internet" message as a null body.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if(screenName.equalsIgnoreCase("DocumentList")){
                        documentListView.IsDocumentLinkedToTemplateError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("Document Details Tab1")){
                        documentDetailsViewTab1.IsDocumentLinkedToTemplateError("No Internet");
                    }
                    if(screenName.equalsIgnoreCase("SearchList")){
                        searchView.IsDocumentLinkedToTemplateError("No Internet");
                    }
                }
            }
        });
    }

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
                    if (fileName.equalsIgnoreCase("offlineDocument"))
                        documentListView.getModuleRestrictedFileTypeResponseError("No Internet");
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

    /**
     * Asks the server whether the document can be PDF-stamped, then picks single or multiple
     * stamping mode from the returned flags. The dialog is dismissed on every path shown here
     * except an IllegalStateException failure.
     */
    public void getPreValidatePDFStampingApi(final int documentId, final int documentType, final Context context,
                                             final TransparentProgressDialog dialog,
                                             final CommonServicePresenter presenter) {
        PreValidatePdfStampingRequest wsRequestValidate = new PreValidatePdfStampingRequest();
        wsRequestValidate.setToken(Token);
        wsRequestValidate.setLoginName(Str_User);
        wsRequestValidate.setServerId(serverId);
        wsRequestValidate.setDocumentId(documentId);
        Call<PreValidatePdfStampingResponse> getUserLogin =
                apiService.getAPI().getPreValidatePDFStamping(wsRequestValidate);
        getUserLogin.enqueue(new Callback<PreValidatePdfStampingResponse>() {
            @Override
            public void onResponse(Call<PreValidatePdfStampingResponse> call, Response<PreValidatePdfStampingResponse> response) {
                PreValidatePdfStampingResponse wsResponse = response.body();
                // A missing body, such as after a non-2xx HTTP status, is reported as the feature
                // being unavailable rather than as a network error.
                if (wsResponse == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    commonService.showAlertMsg(context.getString(R.string.str_feature_not_avail), context);

                } else {
                    try {
                        // A true result is taken as "no server error" and processing continues. On
                        // false, the dialog is only dismissed here.
                        if (commonService.showError(wsResponse.getErrorMsg(), context)) {
                            // Each flag keeps its default when the server leaves it null. The
                            // defaults mean that a reply with no flags ends in the "signature not
                            // configured" alert.
                            int isSignAvailable = 0;
                            if (wsResponse.getIsSignAvailable() != null && !wsResponse.getIsSignAvailable().equals("")) {
                                isSignAvailable = wsResponse.getIsSignAvailable();
                            }
                            // This defaults to 1, unlike the other flags, so a missing value is
                            // treated as "no PDF to stamp".
                            int noPDFFileForStamping = 1;
                            if (wsResponse.getNoPDFFileForStamping() != null && !wsResponse.getNoPDFFileForStamping().equals("")) {
                                noPDFFileForStamping = wsResponse.getNoPDFFileForStamping();
                            }
                            int hasConsolidatedAttatchment = 0;
                            if (wsResponse.getHasConsolidatedAttachment() != null && !wsResponse.getHasConsolidatedAttachment().equals("")) {
                                hasConsolidatedAttatchment = wsResponse.getHasConsolidatedAttachment();
                            }
                            int isPDFMainDocument = 0;
                            if (wsResponse.getIsPDFMainDocument() != null && !wsResponse.getIsPDFMainDocument().equals("")) {
                                isPDFMainDocument = wsResponse.getIsPDFMainDocument();
                            }
                            int noSpecterAvailable = 0;
                            if (wsResponse.getNoSpecterAvailable() != null && !wsResponse.getNoSpecterAvailable().equals("")) {
                                noSpecterAvailable = wsResponse.getNoSpecterAvailable();
                            }
                            int multipleSpectorAvailable = 0;
                            if (wsResponse.getMultipleSpectorAvailable() != null && !wsResponse.getMultipleSpectorAvailable().equals("")) {
                                multipleSpectorAvailable = wsResponse.getMultipleSpectorAvailable();
                            }
                            // The dialog is dismissed before any branch, including the two that
                            // call getDocumentDetailsForSpecter with the same dialog.
                            dialog.dismiss();
                            // The order matters. A missing signature is reported before a missing
                            // PDF. Single mode needs every other flag to be 0, and any nonzero
                            // consolidated, main-PDF or spectre flag falls to the multiple branch.
                            // A flag value other than 0 or 1 can match no branch, leaving only the
                            // dismissed dialog.
                            if (isSignAvailable == 0) {
                                commonService.showAlert(context.getString(R.string.signature_not_configured), context);
                            } else if (noPDFFileForStamping == 1) {
                                commonService.showAlert(context.getString(R.string.operation_failed), context);

                            } else if (isSignAvailable == 1 && hasConsolidatedAttatchment == 0 && isPDFMainDocument == 0 && multipleSpectorAvailable == 0 && noPDFFileForStamping == 0 && noSpecterAvailable == 0) {
                                // The boolean and mode string go together: false with "single"
                                // here, and true with an empty string below.
                                getDocumentDetailsForSpecter(documentId, documentType, context, dialog, presenter, false, "single");

                            } else if (isSignAvailable == 1 && noPDFFileForStamping == 0) {
                                getDocumentDetailsForSpecter(documentId, documentType, context, dialog, presenter, true, "");

                            }

                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<PreValidatePdfStampingResponse> call, Throwable t) {
                // IllegalStateException failures are skipped entirely, with no dismissal and no
                // alert, so the dialog stays up in that case.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    commonService.showAlertMsg(context.getString(R.string.str_feature_not_avail), context);
                }
            }
        });
    }

    /**
     * Searches for the current task's objects with a fixed set of result columns and hands the
     * reply to commonServiceView. searchPurpose is not sent, because the request always uses 0.
     * The argument is only passed back to the view.
     */
    public void getSearchObjectPreCommon(Context context, String isFromScreen, int searchPurpose) {

        SearchObjectRequest wsRequest = new SearchObjectRequest();
        List<SearchDetails> objectSearchDetails = new ArrayList<>();
        List<SearchCriteriaDetails> objectSearchCriteriaDetails = new ArrayList<>();
        List<SearchFilterFields> objectSearchFilterDetails = new ArrayList<>();
        SearchDetails searchDetails = new SearchDetails();
        searchDetails.setProcessID(1);
        // Only page 1 is requested, so at most 1000 rows come back.
        searchDetails.setRowCount(1000);
        searchDetails.setPageNumber(1);
        searchDetails.setSearchType(0);
        searchDetails.setSearchPurpose(0);
        objectSearchDetails.add(searchDetails);

        // If "NewTaskID" was never stored, the criteria value is the string "-1".
        int TaskID = sharedpreferences.getInt("NewTaskID", -1);
        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
        searchCriteriaDetails.setProcessID(1);
        searchCriteriaDetails.setFieldName("Task_Id");
        searchCriteriaDetails.setFieldValue("" + TaskID);
        searchCriteriaDetails.setOperator(0);
        searchCriteriaDetails.setRangeId(0);
        objectSearchCriteriaDetails.add(searchCriteriaDetails);

        // The bound of 18 must match the index branches 0 to 17. A larger bound would add filter
        // objects with no field name, and a smaller one would drop trailing columns.
        for (int i = 0; i < 18; i++) {
            SearchFilterFields searchObj = new SearchFilterFields();
            if (i == 0) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("ORDER_ID");
            } else if (i == 1) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("ORDER_NO");
            } else if (i == 2) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("TASK_ID");
            } else if (i == 3) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("TASK_NAME");
            } else if (i == 4) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("TASK_REVNO");
            } else if (i == 5) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("DOC_NO");
            } else if (i == 6) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("SHEET_NO");
            } else if (i == 7) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("DOC_GENO_KEY");
            } else if (i == 8) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("DOC_GENEALOGY_STRING");
            } else if (i == 9) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("CLIENT_DOC_NO");
            } else if (i == 10) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("VENDOR_DOC_NO");
            } else if (i == 11) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("APR_REQ_CODE");
            } else if (i == 12) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("SYSTEM_CODE");
            } else if (i == 13) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("GROUP_DESC");
            } else if (i == 14) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("AREA_CODE");
            } else if (i == 15) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("AREA_DESCRIPTION");
            } else if (i == 16) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("DESCR");
            } else if (i == 17) {
                searchObj.setProcessID(1);
                searchObj.setFieldName("ORIGIN_NAME");
            }
            objectSearchFilterDetails.add(searchObj);
        }


        wsRequest.setSearchObjectType(1);
        wsRequest.setObjectSearchDetails(objectSearchDetails);
        wsRequest.setObjectSearchCriteriaDetails(objectSearchCriteriaDetails);
        wsRequest.setObjectSearchFilterDetails(objectSearchFilterDetails);
        wsRequest.setSearchResultMode(2);
        wsRequest.setLoginName(Str_User);
        wsRequest.setToken(Token);
        wsRequest.setServerId(serverId);

        Call<SearchObjectResponse> getUserLogin = apiService.getAPI().getSearchObjectResponseCall(wsRequest);
        getUserLogin.enqueue(new Callback<SearchObjectResponse>() {
            @Override
            public void onResponse(Call<SearchObjectResponse> call, Response<SearchObjectResponse> response) {

                SearchObjectResponse wsResponse = response.body();
                // commonServiceView must be set before this reply arrives, because both paths call
                // it.
                if (wsResponse == null) {

                    // response.message() is the HTTP reason text. The application context is used
                    // so the toast does not depend on the caller's context.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.searchObjectError("No Internet");

                } else {
                    commonServiceView.searchObjectViewResponse(wsResponse, context, isFromScreen, searchPurpose);
                }
            }

            @Override
            public void onFailure(Call<SearchObjectResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonServiceView.searchObjectError("No Internet");
                    t.printStackTrace();
                }
            }
        });
    }


    /**
     * Bulk security check whose reply is routed by screenName2. mode "taskOffline", compared
     * case-insensitively, selects the offline-task callbacks on screens that have them. No server
     * id is set on this request.
     */
    public void getSecurityConfiguration(List<SelectedObjects> selectedObjectsList, int objectType, int securityType, String mode) {
        BulkCheckSecurityRequest wsRequest = new BulkCheckSecurityRequest();
        wsRequest.setSelectedObjects(selectedObjectsList);
        wsRequest.setObjectType(objectType);
        wsRequest.setSecurityType(securityType);
        wsRequest.setLoginName(Str_User);
        wsRequest.setToken(Token);

        Call<BulkCheckSecurityResponse> getUserLogin = apiService.getAPI().getBulkCheckSecurityCall(wsRequest);
        getUserLogin.enqueue(new Callback<BulkCheckSecurityResponse>() {
            @Override
            public void onResponse(Call<BulkCheckSecurityResponse> call, Response<BulkCheckSecurityResponse> response) {

                BulkCheckSecurityResponse wsResponse = response.body();
                // screenName2 must be non-null before the reply arrives, or these comparisons
                // throw. Each matching branch also needs its view field to be set. Only one branch
                // runs because the names are distinct.
                if (wsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            smartFolderTaskView.getSecurityConfigurationOfflineTaskError("No Internet");
                        } else {
                            smartFolderTaskView.getSecurityConfigurationError("No Internet");
                        }

                    }
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                            wbsSelectLevelView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("taskScheduleView")) {
                        taskScheduleView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("BulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {

                            searchView.getSecurityConfigurationOfflineTaskError("No Internet");
                        } else {
                            searchView.getSecurityConfigurationError("No Internet");
                        }

                    }
                    if (screenName2.equalsIgnoreCase("TaskRelatedFileFragment")) {
                        taskRelatedFileView.getSecurityConfigurationError("No Internet");

                    }
                } else {
                    // On success, BulkUpdateQuantity, taskScheduleView and TaskRelatedFileFragment
                    // always get the online callback, whatever the mode.
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            smartFolderTaskView.getSecurityConfigurationViewOfflineTask(wsResponse);
                        } else {
                            smartFolderTaskView.getSecurityConfigurationView(wsResponse, mode);
                        }
                    }
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            wbsSelectLevelView.getSecurityConfigurationViewOfflineTask(wsResponse);
                        } else {
                            wbsSelectLevelView.getSecurityConfigurationView(wsResponse, mode);
                        }

                    }
                    if (screenName2.equalsIgnoreCase("BulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getSecurityConfigurationView(wsResponse, mode);
                    }

                    if (screenName2.equalsIgnoreCase("taskScheduleView")) {
                        taskScheduleView.getSecurityConfigurationView(wsResponse, mode);
                    }
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            searchView.getSecurityConfigurationViewOfflineTask(wsResponse);
                        } else {
                            searchView.getSecurityConfigurationView(wsResponse, mode);
                        }
                    }
                    if (screenName2.equalsIgnoreCase("TaskRelatedFileFragment")) {

                        taskRelatedFileView.getSecurityConfigurationView(wsResponse, mode);

                    }

                }
            }

            @Override
            public void onFailure(Call<BulkCheckSecurityResponse> call, Throwable t) {
                // The failure routing covers fewer screens than the null-body routing. Here only
                // SearchList distinguishes offline mode, and TaskList always gets the online
                // error.
                if (!(t instanceof IllegalStateException)) {
                    if (screenName2.equalsIgnoreCase("TaskList")) {
                        smartFolderTaskView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("BulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("taskScheduleView")) {
                        taskScheduleView.getSecurityConfigurationError("No Internet");
                    }
                    if (screenName2.equalsIgnoreCase("SearchList")) {
                        if (mode.equalsIgnoreCase("taskOffline")) {
                            searchView.getSecurityConfigurationOfflineTaskError("No Internet");
                        } else {
                            searchView.getSecurityConfigurationError("No Internet");
                        }


                    }
                    if (screenName2.equalsIgnoreCase("TaskRelatedFileFragment")) {
                        taskRelatedFileView.getSecurityConfigurationError("No Internet");

                    }
                    // The generic error toast is shown on every non-IllegalStateException failure,
                    // in addition to any screen callback.
                    commonService.showErrorToast(MyApplication.getAppContext());
                }
            }
        });
    }

    /**
     * Checks security for a single document, then requests its PDF commenting URL. The dialog
     * stays showing through to getPDFCommentingURLApi on success, and is dismissed on every other
     * path except an IllegalStateException failure.
     */
    public void getSecurityValuesCheck(int screenType,
                                       int documentId,
                                       int documentTypeID,
                                       int reviewtoFileType,
                                       TransparentProgressDialog dialog,
                                       Context context, int security) {
        List<SelectedObjects> selectedObjects = new ArrayList<SelectedObjects>();
        SelectedObjects selectedObjectObj = new SelectedObjects();
        selectedObjectObj.setDocumentID(documentId);
        selectedObjects.add(selectedObjectObj);
        int securityType = getSecurityType(documentTypeID);
        String securityTypeList = String.valueOf(documentTypeID);
        BulkCheckSecurityRequest secuirtyReq = new BulkCheckSecurityRequest();
        secuirtyReq.setObjectType(screenType);
        secuirtyReq.setSelectedObjects(selectedObjects);
        secuirtyReq.setSecurityType(securityType);
        secuirtyReq.setToken(Token);
        secuirtyReq.setLoginName(Str_User);
        secuirtyReq.setServerId(serverId);
        apiService.getAPI().getBulkCheckSecurityCall(secuirtyReq).enqueue(new Callback<BulkCheckSecurityResponse>() {
            @Override
            public void onResponse(Call<BulkCheckSecurityResponse> call, Response<BulkCheckSecurityResponse> response) {
                BulkCheckSecurityResponse wsResponse = response.body();
                if (wsResponse == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {

                    if (commonService.showError(wsResponse.getErrorMsg(), context)) {
                        // This initial value is overwritten on every path below. -1 gives
                        // MainDocument, 4 gives Specter, and any other id gives
                        // PDFConsolidatedCommentFile.
                        int docTypeId = EnumeratorValues.DocumentType.MainDocument.getDocumentType();
                        if (documentTypeID == -1) {
                            docTypeId = EnumeratorValues.DocumentType.MainDocument.getDocumentType();
                        } else if (documentTypeID == 4) {
                            docTypeId = EnumeratorValues.DocumentType.Specter.getDocumentType();
                        } else {
                            docTypeId = EnumeratorValues.DocumentType.PDFConsolidatedCommentFile.getDocumentType();
                        }
                        getPDFCommentingURLApi(documentId, docTypeId, reviewtoFileType, dialog, context, security);

                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BulkCheckSecurityResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            }
        });
    }

    /**
     * Fetches the server time zone, stores its id and the server's date-time format in shared
     * preferences, and notifies the screen named by screenName. screenName must be set before
     * the reply arrives.
     */
    public void getServerTimeDetails() {
        DataRequest dataRequest = new DataRequest();
        dataRequest.setToken(Token);
        Call<DataResponse> call = apiService.getNucleusAPI().getServerDateResponse(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                List<ServerInfoModel> mchangePassWordInfoList = new ArrayList<>();
                DataResponse dataResponse = response.body();
                if (dataResponse != null) {
                    // getDataList() is assumed non-null whenever a body is present.
                    if (dataResponse.getDataList().getSERVER_INFO() != null && dataResponse.getDataList().getSERVER_INFO().size() > 0) {
                        ServerInfoModel mControlObj = new ServerInfoModel();
                        // With no SERVER_INFO rows the list stays empty, and nothing is stored.
                        mchangePassWordInfoList = commonService.parseNucluesData(dataResponse.getDataList().getSERVER_INFO(), mControlObj);

                    }
                    if (mchangePassWordInfoList.size() != 0 && mchangePassWordInfoList.get(0).getSERVER_TIME_ZONE_DISPLAY_NAME() != null
                            && !mchangePassWordInfoList.get(0).getSERVER_TIME_ZONE_DISPLAY_NAME().equalsIgnoreCase("")) {
                        // This drops the first character and keeps the text before the first ")".
                        // For example, "(UTC-05:00) Eastern Time" becomes "UTC-05:00".
                        String[] split = mchangePassWordInfoList.get(0).getSERVER_TIME_ZONE_DISPLAY_NAME().substring(1).trim().split("\\)");
                        // A value such as "x)" splits to an empty array after the trailing empty
                        // string is removed. This check keeps split[0] from failing in that case.
                        if (split.length > 0) {
                            editor = sharedpreferences.edit();
                            editor.putString("isServerInfoDetails", "true");
                            editor.putString("ServerTimeZoneID", split[0]);
                            editor.putString("CommonDateFormat", mchangePassWordInfoList.get(0).getDATETIME_FORMAT());
                            String path = split[0];
                            editor.apply();
                        }
                    }
                    // "success" is reported even when no time zone was stored above.
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.getServerTimeZone("success");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getServerTimeZone("success");
                    }
                    if (screenName.equalsIgnoreCase("approveQuantityView")) {
                        approveQuantityView.getServerTimeZone("success");
                    }


                } else {
                    if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                        documentDetailsViewTab1.getServerTimeZoneError("No internet");
                    }
                    if (screenName.equalsIgnoreCase("Online Document Add")) {
                        onlineDocumentAddView.getServerTimeZoneError("No internet");
                    }
                    if (screenName.equalsIgnoreCase("approveQuantityView")) {
                        approveQuantityView.getServerTimeZoneError("No internet");
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Unlike the other requests, every failure here reports an error to the screen,
                // including IllegalStateException.
                t.printStackTrace();
                if (screenName.equalsIgnoreCase("Document Details Tab1")) {
                    documentDetailsViewTab1.getServerTimeZoneError("No internet");
                }
                if (screenName.equalsIgnoreCase("Online Document Add")) {
                    onlineDocumentAddView.getServerTimeZoneError("No internet");
                }
                if (screenName.equalsIgnoreCase("approveQuantityView")) {
                    approveQuantityView.getServerTimeZoneError("No internet");
                }


            }
        });
    }



/**
 * Requests the activity master list and reports the result to advancedSearch.
 */
public void getTaskActivityDetails() {
    DataRequest dataRequest = new DataRequest();
    List<NucleusObjectProperties> objectProperties = new ArrayList<NucleusObjectProperties>();

    NucleusObjectProperties ActivityDetails = new NucleusObjectProperties();
    ActivityDetails.setPROPERTY("ACTIVITY_PROPERTIES");
    // This request sends ACTIVITY_PROPERTIES 0. The sub-activity request sends 1 together with an
    // ACTIVITY_ID.
    ActivityDetails.setPROPERTY_VALUE(0);
    objectProperties.add(ActivityDetails);

    dataRequest.setObjectProperties(objectProperties);
    dataRequest.setToken(Token);
    Call<DataResponse> call = apiService.getNucleusAPI().getActivityMasterList(dataRequest);

    call.enqueue(new Callback<DataResponse>() {
        @Override
        public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
            DataResponse dataResponse = response.body();

            // Retrofit gives a null body for non-2xx statuses as well as for empty bodies. Both
            // cases are reported as "No Internet".
            if (dataResponse == null) {
                advancedSearch.getActivityDetailsError("No Internet");
            } else {
                List<ActivityListsModel> activityList = new ArrayList<>();
                // When the data list is null, neither getActivityDetails nor the error callback is
                // called.
                if (dataResponse.getDataList() != null) {
                    // A null or empty master list still calls getActivityDetails, with an empty
                    // activity list.
                    if (dataResponse.getDataList().getACTIVITY_MASTER_LIST() != null && dataResponse.getDataList().getACTIVITY_MASTER_LIST().size() > 0) {
                        ActivityListsModel parsingClass = new ActivityListsModel();
                        activityList = (List<ActivityListsModel>) commonService.parseNucluesData(dataResponse.getDataList().getACTIVITY_MASTER_LIST(), parsingClass);
                    }
                    advancedSearch.getActivityDetails(dataResponse, activityList);
                }
            }

        }

        @Override
        public void onFailure(Call<DataResponse> call, Throwable t) {
            t.printStackTrace();
            advancedSearch.getActivityDetailsError("No Internet");
        }
    });
}

    /**
     * Only taskGenealogyId is sent, together with the session fields.
     */
    public void getTaskGenealogyPropertiesData(Integer taskGenealogyId, Integer boqItemId, Boolean isTopologyNode) {
        TaskGenealogyDefaultPropertiesRequest taskGenealogyRequest = new TaskGenealogyDefaultPropertiesRequest();
        taskGenealogyRequest.setTaskGenealogyId(taskGenealogyId);
        taskGenealogyRequest.setToken(Token);
        taskGenealogyRequest.setLoginName(Str_User);
        taskGenealogyRequest.setServerId(serverId);

        Call<TaskGenealogyDefaultPropertiesResponse> call = apiService.getAPI().getTaskGenealogyDefaultPropertiesCall(taskGenealogyRequest);
        call.enqueue(new Callback<TaskGenealogyDefaultPropertiesResponse>() {
            @Override
            public void onResponse(Call<TaskGenealogyDefaultPropertiesResponse> call, Response<TaskGenealogyDefaultPropertiesResponse> response) {
                TaskGenealogyDefaultPropertiesResponse taskGenealogyDefaultPropertiesResponse = response.body();
                if (taskGenealogyDefaultPropertiesResponse == null) {
                    workflowView.getTaskGenealogyDefaultPropertiesResponseError("No Internet");
                } else {
                    workflowView.getTaskGenealogyDefaultPropertiesResponse(taskGenealogyDefaultPropertiesResponse);
                }
            }

            @Override
            public void onFailure(Call<TaskGenealogyDefaultPropertiesResponse> call, Throwable t) {
                // IllegalStateException failures are dropped without any view callback, so the
                // view gets neither a response nor an error in that case.
                if (!(t instanceof IllegalStateException)) {
                    workflowView.getTaskGenealogyDefaultPropertiesResponseError("No Internet");
                }
            }
        });
    }
    /**
     * Requests sub-activities for mActivityid and reports the result to advancedSearch.
     */
    public void  getTaskSubActivityDetails(int mActivityid){
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<NucleusObjectProperties>();

        NucleusObjectProperties ActivityDetails = new NucleusObjectProperties();
        ActivityDetails.setPROPERTY("ACTIVITY_PROPERTIES");
        ActivityDetails.setPROPERTY_VALUE(1);
        objectProperties.add(ActivityDetails);
        NucleusObjectProperties ActivityId = new NucleusObjectProperties();
        ActivityId.setPROPERTY("ACTIVITY_ID");
        ActivityId.setPROPERTY_VALUE(mActivityid);
        objectProperties.add(ActivityId);

        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);
        Call<DataResponse> call = apiService.getNucleusAPI().getSubActivityDetails(dataRequest);

        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();

                if (dataResponse == null) {
                    advancedSearch.getSubActivityDetailsError("No Internet");
                } else {
                    // Stays empty when ACTIVITY_DETAILS is null or empty, and
                    // getSubActivityDetails is still called.
                    List<ActivitySubListsModel> activityList = new ArrayList<>();
                    if(dataResponse.getDataList().getACTIVITY_DETAILS() != null && dataResponse.getDataList().getACTIVITY_DETAILS().size()>0){
                        ActivitySubListsModel parsingClass = new ActivitySubListsModel();
                        activityList = (List<ActivitySubListsModel>) commonService.parseNucluesData(dataResponse.getDataList().getACTIVITY_DETAILS(), parsingClass);

                    }
                    advancedSearch.getSubActivityDetails(dataResponse, activityList);
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                t.printStackTrace();
                advancedSearch.getSubActivityDetailsError("No Internet");
            }
        });

    }

    /**
     * The callback gets the body on success, or null on network failure. A null body also arrives
     * as null, so callers cannot tell the two apart.
     */
    public void getTemplateMasterDetails(int templateId, Consumer<DataResponse> callback) {
        DataRequest dataRequest = new DataRequest.DataRequestBuilder()
                .addProperty("TEMPLATE_ID", templateId)
                .build();
        dataRequest.setLoginName(Str_User);
        dataRequest.setToken(Token);
        dataRequest.setServerId(serverId);
        Call<DataResponse> call = apiService.getNucleusAPI().getTemplateMasterDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            // java.util.function.Consumer is only present from API 24, so the lint NewApi check is
            // suppressed for its use in these callbacks.
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                callback.accept(response.body());
            }

            @SuppressLint("NewApi")
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                callback.accept(null);
            }
        });
    }


    //region DefectNCr
    public void getUiDetailsForDefectNCr(Integer systemUiId, Integer uiId, Integer booItemId, int i ) {
        // Logs the click before the request is built, and the serialized request is logged below.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),
                 MyApplication.getAppContext().getString(R.string.Str_default_ui_api));

        // Maps the object kind to the OBJECT_ID value: NCRSafety gives 3, NCRQuality gives 4, Snag
        // gives 1, and anything else gives 2. OBJECT_TYPE below is always 125 whatever the kind.
        int objectType=i == EnumeratorValues.Objects.NCRSafety.getObjects() ? 3 : i == EnumeratorValues.Objects.NCRQuality.getObjects() ? 4 :
                i == EnumeratorValues.Objects.Snag.getObjects()?1 : 2;
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<NucleusObjectProperties>();

        NucleusObjectProperties system_ui_id = new NucleusObjectProperties();
        system_ui_id.setPROPERTY("SYSTEM_UI_ID");
        system_ui_id.setPROPERTY_VALUE(systemUiId);
        objectProperties.add(system_ui_id);

        NucleusObjectProperties obj_Type = new NucleusObjectProperties();
        obj_Type.setPROPERTY("OBJECT_TYPE");
        obj_Type.setPROPERTY_VALUE(125);
        objectProperties.add(obj_Type);

        NucleusObjectProperties obj_Id = new NucleusObjectProperties();
        obj_Id.setPROPERTY("OBJECT_ID");
        obj_Id.setPROPERTY_VALUE(objectType);
        objectProperties.add(obj_Id);

        // The null check must come first, because the -2 comparison unboxes booItemId and would
        // throw on null. ORDER_ID is sent only for a non-null value other than -2.
        if (booItemId != null) {
            if(booItemId != -2){
                NucleusObjectProperties boq_ItemId = new NucleusObjectProperties();
                boq_ItemId.setPROPERTY("ORDER_ID");
                boq_ItemId.setPROPERTY_VALUE(booItemId);
                objectProperties.add(boq_ItemId);
            }
        }

        // uiId is unboxed here, so a null uiId throws before any request is made. A value of 0
        // leaves UI_ID out of the request.
        if (uiId!=0){
            NucleusObjectProperties ui_ID = new NucleusObjectProperties();
            ui_ID.setPROPERTY("UI_ID");
            ui_ID.setPROPERTY_VALUE(uiId);
            objectProperties.add(ui_ID);
        }
        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        dataRequest.setServerId(serverId);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(dataRequest));

        Call<DataResponse> call = apiService.getNucleusAPI().getUIDetails(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    // screenName2 must be set before this call, because a null name throws here on
                    // the network callback thread. Only "createIssueDynamicView", matched
                    // case-insensitively, reaches the issue view. Any other name goes to the NCR
                    // view, which is the opposite default from getUIListApiCall.
                    if(screenName2.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getDefaultUIDetailsResponseError("No Internet");
                    }else{
                        createNcrDynamicView.getDefaultUIDetailsResponseError("No Internet");
                    }

                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),"GetDefaultUIDetails data response null");
                } else {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),"GetDefaultUIDetails data response success");
                    List<UI_ITEMS> getViewDetailsForDefectNcr = commonService.getViewDetailsForDefectNcr(dataResponse);
                    List<UI_ITEM_DEFAULT_VALUES> defaultViewDetailsForDefectNcr = commonService.getDefaultViewDetailsForDefectNcr(dataResponse);
                    //add default values to list of defect and ncr

                    List<UI_ITEMS> updatedViewDetailsForDefectNcr = commonService.getUpdatedViewDetailsForDefectNcr(getViewDetailsForDefectNcr, defaultViewDetailsForDefectNcr);
                    if(screenName2.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getDefaultUIDetailsResponse(updatedViewDetailsForDefectNcr);
                    }else{
                        createNcrDynamicView.getDefaultUIDetailsResponse(updatedViewDetailsForDefectNcr);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // IllegalStateException failures are neither logged nor reported, so the waiting
                // view gets no callback.
                if (!(t instanceof IllegalStateException)) {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),t.getMessage());
                    if(screenName2.equalsIgnoreCase("createIssueDynamicView")){
                        createIssueDynamicView.getDefaultUIDetailsResponseError("No Internet");
                    }else{
                        createNcrDynamicView.getDefaultUIDetailsResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Requests the list of UI variants for the dynamic issue or NCR screen.
     */
    public void getUIListApiCall(Integer systemUiId, Integer uiId, Integer booItemId) {
        // Same 3/4/1/2 mapping as in getUiDetailsForDefectNCr, but here it is keyed on uiId rather
        // than on a separate object-kind argument.
        int objectType = uiId == EnumeratorValues.Objects.NCRSafety.getObjects() ? 3 : uiId == EnumeratorValues.Objects.NCRQuality.getObjects() ? 4 :
                uiId == EnumeratorValues.Objects.Snag.getObjects()?1 : 2;
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<NucleusObjectProperties>();

        NucleusObjectProperties system_ui_id = new NucleusObjectProperties();
        system_ui_id.setPROPERTY("SYSTEM_UI_ID");
        system_ui_id.setPROPERTY_VALUE(systemUiId);
        objectProperties.add(system_ui_id);

        NucleusObjectProperties obj_Type = new NucleusObjectProperties();
        obj_Type.setPROPERTY("OBJECT_TYPE");
        obj_Type.setPROPERTY_VALUE(125);
        objectProperties.add(obj_Type);

        NucleusObjectProperties obj_Id = new NucleusObjectProperties();
        obj_Id.setPROPERTY("OBJECT_ID");
        obj_Id.setPROPERTY_VALUE(objectType);
        objectProperties.add(obj_Id);

        if (booItemId != null) {
            if(booItemId != -2){
                NucleusObjectProperties boq_ItemId = new NucleusObjectProperties();
                boq_ItemId.setPROPERTY("ORDER_ID");
                boq_ItemId.setPROPERTY_VALUE(booItemId);
                objectProperties.add(boq_ItemId);
            }
        }

        dataRequest.setObjectProperties(objectProperties);
        dataRequest.setToken(Token);
        dataRequest.setLoginName(Str_User);
        dataRequest.setServerId(serverId);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(dataRequest));

        Call<DataResponse> call = apiService.getNucleusAPI().getUIList(dataRequest);

        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    // Routing is the reverse of getUiDetailsForDefectNCr. Only
                    // "createNcrDynamicView" reaches the NCR view and every other name reaches the
                    // issue view, so one unrecognised name lands on different views in the two
                    // methods.
                    if (screenName2.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getUIListResponseError("No Internet");
                    } else {
                        createIssueDynamicView.getUIListResponseError("No Internet");
                    }
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),"GetDefaultUIDetails data response null");
                } else {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),"GetDefaultUIDetails data response success");
                    List<ViewSwitchModel> switchModelList = new ArrayList<>();
                    // Any exception while reading or parsing UI_LIST is swallowed, including a
                    // null data list. The view then gets an empty list, or the parsed list if the
                    // assignment had already succeeded.
                    try {
                        // This local instance shadows the inherited commonService for the parse
                        // only.
                        CommonService commonService = new CommonService();
                        ViewSwitchModel switchModel = new ViewSwitchModel();
                        if (dataResponse.getDataList().getUI_LIST() != null) {
                            switchModelList = (List<ViewSwitchModel>) commonService.parseNucluesData(dataResponse.getDataList().getUI_LIST(), switchModel);
                            // Replaces a null parse result so the view never receives null from a
                            // successful response.
                            if (switchModelList == null) {
                                switchModelList = new ArrayList<>();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (screenName2.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getUIListResponse(switchModelList);
                    } else {
                        createIssueDynamicView.getUIListResponse(switchModelList);
                    }
                }
            }


            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),t.getMessage());
                    if(screenName2.equalsIgnoreCase("createNcrDynamicView")){
                        createNcrDynamicView.getUIListResponseError("No Internet");
                    }else{
                        createIssueDynamicView.getUIListResponseError("No Internet");
                    }
                }
            }
        });

    }

    //endregion

    //region Mail APIs

    public void getUpdateReadStatusCall(int mailId, TextView tvReadCount, List<NotificationMailResponse> mailResponseList, int pos, ImageView imgReadUnread) {
        // Only the mail id is filled in. The other three constructor values are 0.
        NotificationDetailsRequest notificationDetailsRequest = new NotificationDetailsRequest(0, 0, mailId, 0);
        notificationDetailsRequest.setToken(Token);
        notificationDetailsRequest.setLoginName(Str_User);
        notificationDetailsRequest.setServerId(serverId);

        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(notificationDetailsRequest));

        Call<NotificationDetailsResponse> call = apiService.getAPI().getUpdateMailReadStatus(notificationDetailsRequest);
        call.enqueue(new Callback<NotificationDetailsResponse>() {
            @Override
            public void onResponse(Call<NotificationDetailsResponse> call, Response<NotificationDetailsResponse> response) {
                NotificationDetailsResponse notificationDetailsResponse = response.body();
                if (notificationDetailsResponse != null) {
                    // The shared preference fields are created lazily from "mypref" on first use,
                    // and later calls reuse them.
                    if (sharedpreferences == null) {
                        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                                Context.MODE_PRIVATE);
                    }
                    if (editor == null) {
                        editor = sharedpreferences.edit();
                    }

                    // Decrements only when the stored count is non-zero, so a count at 0 stays 0.
                    // For example, a stored 3 becomes 2, and 2 is shown in the label.
                    int updateCount = sharedpreferences.getInt(MyApplication.getAppContext().getString((R.string.unread_count)), 0);

                    if (updateCount!=0)
                    {
                        updateCount=updateCount-1;
                        editor.putInt(MyApplication.getAppContext().getString(R.string.unread_count), updateCount);
                    }

                    // pos must be a valid index into mailResponseList, or this throws on the
                    // callback thread. Only the model entry is flagged read here; the list is not
                    // refreshed.
                    mailResponseList.get(pos).setReadStatus(true);

                    imgReadUnread.setImageResource(R.drawable.ic_read_messages);

                    // The update_read_count flag is set on every successful response, even when
                    // the count was already 0.
                    editor.putBoolean(MyApplication.getAppContext().getString(R.string.update_read_count), true);
                    // apply() writes asynchronously. The label below uses the local updateCount,
                    // so it does not wait for the write.
                    editor.apply();
                    tvReadCount.setText(MyApplication.getAppContext().getString(R.string.msg_str) + " ("+ updateCount +" "+ MyApplication.getAppContext().getString(R.string.str_unread)+")");
                }
                // Logged whether or not a body arrived, so a missing body is logged as Gson's
                // "null".
                LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(notificationDetailsResponse));
            }

            @Override
            public void onFailure(Call<NotificationDetailsResponse> call, Throwable t) {
                boolean isLegal=t instanceof IllegalStateException;
                LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),t.getMessage());
            }
        });
    }

    //endregion


    public void getUploadFileTypes(Context context, String title, String tag) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setLoginName(Str_User);
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        Call<GetRestrictedFileTypesResponse> call = apiService.getAPI().getRestrictedFileTypesResponseCall(baseRequest);
        call.enqueue(new Callback<GetRestrictedFileTypesResponse>() {
            @Override
            public void onResponse(Call<GetRestrictedFileTypesResponse> call, Response<GetRestrictedFileTypesResponse> response) {

                GetRestrictedFileTypesResponse getRestrictedFileTypesResponse = response.body();
                if (getRestrictedFileTypesResponse == null) {
                    // response.message() carries the HTTP reason phrase, which is shown before the
                    // view's error callback.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.getuploadFileTypeError("No Internet");
                } else {
                    // context, title and tag are passed through unchanged so the view can act on
                    // the caller's screen once the file types arrive.
                    commonServiceView.getUploadFileTypeResponse(getRestrictedFileTypesResponse, context, title, tag);
                }
            }

            @Override
            public void onFailure(Call<GetRestrictedFileTypesResponse> call, Throwable t) {
                // No toast and no error callback for IllegalStateException failures.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(context);
                    commonServiceView.getuploadFileTypeError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches the column schema for a folder and hands the parsed column list, plus the raw
     * response, to the view named by screenName/screenName2.
     */
    public void getVisibleColumnsCheck(int folderId) {
        final DataRequest request = new DataRequest();
        List<NucleusObjectProperties> objectProperties = new ArrayList<>();
        NucleusObjectProperties properties = new NucleusObjectProperties();
        properties.setPROPERTY("FOLDER_ID");
        properties.setPROPERTY_VALUE(folderId);
        objectProperties.add(properties);

        NucleusObjectProperties nucleusobjectProperties = new NucleusObjectProperties();
        // SCHEMA_ONLY = 1 goes with FOLDER_ID as a second property. Both are sent in one request.
        nucleusobjectProperties.setPROPERTY("SCHEMA_ONLY");
        nucleusobjectProperties.setPROPERTY_VALUE(1);
        objectProperties.add(nucleusobjectProperties);
        request.setObjectProperties(objectProperties);
        request.setToken(Token);
        // Retrofit on Android delivers these callbacks on the main thread, so the view methods
        // below may update the UI directly.
        apiService.getNucleusAPI().GetObjectPersonalFolderDetailsResponse(request).enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse data = response.body();
                if (data == null) {
                    // A null body, such as from a non-2xx response, is reported to the view the
                    // same way as a transport failure.
                    if (screenName2.equalsIgnoreCase("DocumentList"))
                        documentListView.visibleColumnError("No Internet");
                    if (screenName2.equalsIgnoreCase("TaskList"))
                        smartFolderTaskView.visibleColumnError("No Internet");
                    // Correspondence routing reads screenName, not screenName2, so that screen is
                    // matched by the other field.
                    if (screenName.equalsIgnoreCase("CorrespondenceList"))
                    correspondenceListView.visibleColumnError("No Internet");
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        wbsSelectLevelView.wbsVisibleColumnError("No Internet");
                    }
                }
                else {
                    List<VisibleColumnModel> visibleColumnModelList = new ArrayList<>();
                    // getDataList() is assumed non-null whenever the body is. An absent or empty
                    // table still reaches the view, as an empty list.
                    if (data.getDataList().getTable_0_LIST() != null && data.getDataList().getTable_0_LIST().size() > 0) {
                        VisibleColumnModel visibleColumnModel = new VisibleColumnModel();
                        visibleColumnModelList = (List<VisibleColumnModel>) commonService.parseNucluesData(data.getDataList().getTable_0_LIST(), visibleColumnModel);
                    }
                    if (screenName2.equalsIgnoreCase("DocumentList"))
                        documentListView.visibleColumnList(visibleColumnModelList, data);
                    if (screenName2.equalsIgnoreCase("TaskList"))
                        smartFolderTaskView.visibleColumnList(visibleColumnModelList, data);
                    if (screenName.equalsIgnoreCase("CorrespondenceList"))
                    correspondenceListView.visibleColumnList(visibleColumnModelList, data);
                    if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                        wbsSelectLevelView.wbsVisibleColumnList(visibleColumnModelList, data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                t.printStackTrace();
                if (screenName2.equalsIgnoreCase("DocumentList"))
                    documentListView.visibleColumnError("No Internet");
                if (screenName2.equalsIgnoreCase("TaskList"))
                    smartFolderTaskView.visibleColumnError("No Internet");
                if (screenName.equalsIgnoreCase("CorrespondenceList"))
                correspondenceListView.visibleColumnError("No Internet");
                if (screenName2.equalsIgnoreCase("wbsSelectLevel")) {
                    wbsSelectLevelView.wbsVisibleColumnError("No Internet");
                }
            }
        });
    }

    /**
     * True only for png, jpg, bmp, webp or gif after the last dot, in any case; "photo.JPG" gives
     * true. A name with no dot is tested whole, so "gif" alone is true. A null name throws inside
     * the try and gives false.
     */
    public boolean isValidUrl(String s) {
        try {
            String fileName = s.substring(s.lastIndexOf(".") + 1);
            if (fileName.toLowerCase().equalsIgnoreCase("png") || fileName.toLowerCase().equalsIgnoreCase("jpg")
                    || fileName.toLowerCase().equalsIgnoreCase("bmp") || fileName.toLowerCase().equalsIgnoreCase("webp")||
                    fileName.toLowerCase().equalsIgnoreCase("gif")){
                return true;
            } else {
                return false;
            }
        } catch (Exception ignored) {
            return false;
        }
    }
    /**
     * Builds one bulk manage-file request for all thumbnails and sends it in a single call. An
     * empty list still clears the location preferences and sends an empty request.
     */
    public void manageFileApiOfflineCall(List<DefectThumbnilCreation> thumbLists) {
        System.out.println("thumbLists:"+new Gson().toJson(thumbLists));
        ManageBulkFileRequest manageBulkFileRequest = new ManageBulkFileRequest();

        String mainUrl = sharedpreferences.getString("Server_URL", "");
        int index = mainUrl.toUpperCase().indexOf("SVC");
        List<BulkManageFileInfo> manageFileInfoList = new ArrayList<>();
        // These are declared outside the loop, so a file with a null coordinate reuses the last
        // non-null value from an earlier file, or 0.0 if there was none.
        Double latPut = 0.0, longinPut = 0.0, atPut = 0.0;
        for (int i = 0; i < thumbLists.size(); i++) {
            // Uploaded files sit in the TEMP folder under the server root, before the SVC segment
            String s2Url = mainUrl.substring(0,index-1)+"/TEMP/"+ thumbLists.get(i).getEncodedFileName();
            BulkManageFileInfo manageFileInfo = new BulkManageFileInfo();
            manageFileInfo.setFileName(thumbLists.get(i).getFileName());
            // Process ids are 1-based and follow list order, so the first file is 1.
            manageFileInfo.setProcessId(i + 1);
            manageFileInfo.setFileURL(s2Url);
            // Only image extensions ask the server for a thumbnail.
            if (isValidUrl(thumbLists.get(i).getFileName())) {
                manageFileInfo.setIsThumbnailRequired(1);
            } else
                manageFileInfo.setIsThumbnailRequired(0);

            // "BulkUpdateQuantity" is compared case-sensitively, while the other screen names
            // ignore case. Document type is 43 for task files, the stored value for comment
            // images, and 29 for everything else.
            if (screenName2.equalsIgnoreCase("TaskRelatedFile") ||screenName2.equals("BulkUpdateQuantity"))
                manageFileInfo.setDocumentType(43);
            else if (screenName2.equalsIgnoreCase("Workflow") ||
                    screenName2.equalsIgnoreCase("Document Details Tab2") ||
                    screenName2.equalsIgnoreCase("Common"))
            {
                if (sharedpreferences == null) {
                    sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                }
                // Falls back to 7 when the stored document type is absent.
                manageFileInfo.setDocumentType(sharedpreferences.getInt("Comment_related_img_docType", 7));
            } else
                manageFileInfo.setDocumentType(29);
            if (thumbLists.get(i).getFileName() != null) {
                String[] imageType = thumbLists.get(i).getFileName().split("\\.");
                // A name without a dot leaves the file type unset.
                if (imageType.length > 1) {
                    String imageExtension = imageType[1];
                    manageFileInfo.setFileType(imageExtension);
                }
            }
            if (editor == null)
                editor = sharedpreferences.edit();
            // apply() updates the in-memory preferences at once. Later files in the same loop
            // therefore read the default 7 rather than the stored type.
            editor.remove("Comment_related_img_docType");
            editor.apply();
            manageFileInfo.setIsEncrypted(0);
            manageFileInfo.setSourceLocation(thumbLists.get(i).getFileName());
            if(thumbLists.get(i).getLattitude()!=null){
                latPut = thumbLists.get(i).getLattitude();
            }
            if(thumbLists.get(i).getLongitude()!=null){
                longinPut = thumbLists.get(i).getLongitude();
            }
            if(thumbLists.get(i).getAltitude()!=null){
                atPut = thumbLists.get(i).getAltitude();
            }
            manageFileInfo.setGpsLatitude(latPut);
            manageFileInfo.setGpsLongitude(longinPut);
            manageFileInfo.setGpsAltitude(atPut);
            // The location text is sent only when non-empty. Otherwise it is left unset.
            if(!TextUtils.isEmpty(thumbLists.get(i).getLocation()))
                manageFileInfo.setGpsLocation(thumbLists.get(i).getLocation());
            manageFileInfoList.add(manageFileInfo);
        }
        // The stored location keys are cleared once per call, before the request is sent, whatever
        // the upload's outcome.
        editor = sharedpreferences.edit();
        editor.remove("LocationGranted");
        editor.remove("Lattitude");
        editor.remove("Longitude");
        editor.remove("Altitude");
        editor.remove("Address");
        editor.apply();
        manageBulkFileRequest.setManageFileRequest(manageFileInfoList);
        manageBulkFileRequest.setToken(Token);
        manageBulkFileRequest.setLoginName(Str_User);
        apiService.getAPI().getManageFileBulkResponseCall(manageBulkFileRequest).enqueue(new Callback<ManageFileResponse>() {
            @Override
            public void onResponse(Call<ManageFileResponse> call, Response<ManageFileResponse> response) {
                ManageFileResponse manageFileResponse = response.body();
                // A null body is reported as "No Internet" to the matching screen. "Common" has no
                // error route here, and only the success branch calls back commonServiceView.
                if (manageFileResponse == null) {
                    if (screenName2.equalsIgnoreCase("homePage"))
                        homePageView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("Document Details Tab2"))
                        documentDetailsViewTab2.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("TaskRelatedFile"))
                        taskRelatedView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditSnag"))
                        snagEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditIssue"))
                        issueEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditNcr"))
                        ncrEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateSnag"))
                        createSnagView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getmanagefileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateNcr"))
                        createNcrView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("SnagStatus"))
                        snagStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("IssueStatus"))
                        issueStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("NcrStatus"))
                        ncrStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog"))
                        checkListAttachmentDialogView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("OfflineDocSync"))
                        offlineDocumentListView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("OfflineTaskSync"))
                        offlineTaskListView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getManageFileError("No Internet");
                    // Workflow is matched on screenName, unlike the other screens here.
                    if (screenName.equalsIgnoreCase("Workflow"))
                        workflowView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("chekInOut"))
                        chekInOutView.getManageFileError("No Internet");
                } else {
                    // Each check is independent, not else-if. If screenName and screenName2 both
                    // match different screens, more than one view is called.
                    if (screenName2.equalsIgnoreCase("Common"))
                        commonServiceView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("homePage"))
                        homePageView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("OfflineDocSync"))
                        offlineDocumentListView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("OfflineTaskSync"))
                        offlineTaskListView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("Document Details Tab2"))
                        documentDetailsViewTab2.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("TaskRelatedFile"))
                        taskRelatedView.getManagedFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("EditSnag"))
                        snagEditTab1View.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("EditIssue"))
                        issueEditTab1View.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("EditNcr"))
                        ncrEditTab1View.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("CreateSnag"))
                        createSnagView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("CreateNcr"))
                        createNcrView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("SnagStatus"))
                        snagStatusView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("IssueStatus"))
                        issueStatusView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("NcrStatus"))
                        ncrStatusView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog"))
                        checkListAttachmentDialogView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getManageFileResponse(manageFileResponse);
                    if (screenName.equalsIgnoreCase("Workflow"))
                        workflowView.getManageFileResponse(manageFileResponse);
                    if (screenName2.equalsIgnoreCase("chekInOut"))
                        chekInOutView.getManageFileResponse(manageFileResponse);
                }
            }

            @Override
            public void onFailure(Call<ManageFileResponse> call, Throwable t) {
                // An IllegalStateException is dropped with no view callback. Unlike the null-body
                // branch, homePage, Document Details Tab2 and TaskRelatedFile are not told about
                // any failure here.
                if (!(t instanceof IllegalStateException)) {
                    if (screenName2.equalsIgnoreCase("OfflineDocSync"))
                        offlineDocumentListView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("OfflineTaskSync"))
                        offlineTaskListView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditSnag"))
                        snagEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditIssue"))
                        issueEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("EditNcr"))
                        ncrEditTab1View.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateSnag"))
                        createSnagView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getmanagefileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CreateNcr"))
                        createNcrView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("SnagStatus"))
                        snagStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("IssueStatus"))
                        issueStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("NcrStatus"))
                        ncrStatusView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("CheckListAttachmentDialog"))
                        checkListAttachmentDialogView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getManageFileError("No Internet");
                    if (screenName.equalsIgnoreCase("Workflow"))
                        workflowView.getManageFileError("No Internet");
                    if (screenName2.equalsIgnoreCase("chekInOut"))
                        chekInOutView.getManageFileError("No Internet");
                }
            }
        });
    }

    /***-----------------Forward And Reassign------------------***/
    public void preValidateForwardPre(Context context, List<SelectedObjects> objectIds, int objectType, int projectId) {
        ObjectInfoRequest objectInfoRequest=new ObjectInfoRequest();
        objectInfoRequest.setLoginName(Str_User);
        objectInfoRequest.setToken(Token);
        // Correspondence is sent to the server as the document object type. A type matching none
        // of the three checks leaves the request's object type at its default.
        if(objectType==EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
        if(objectType==EnumeratorValues.ObjectType.TASK.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
        }
        if(objectType==EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
        // Unlike the reassign call, the project id is not put in this request. It is only handed
        // back to the view with the response.
        objectInfoRequest.setObjectIds(objectIds);


        apiService.getAPI().getPreValidateBulkForwardCall(objectInfoRequest).enqueue(new Callback<PreValidatedWorkflowOperationResponse>() {
            @Override
            public void onResponse(Call<PreValidatedWorkflowOperationResponse> call, Response<PreValidatedWorkflowOperationResponse> response) {
                PreValidatedWorkflowOperationResponse preValidatedResponse= response.body();
                // A null body also covers non-2xx HTTP replies, so the toast shows the HTTP status
                // message while the view still gets "No Internet".
                if(preValidatedResponse==null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.getPreValidateForwardResponseError("No Internet");
                }else {
                    commonServiceView.getPreValidateForwardResponse(preValidatedResponse, context,projectId,objectType,objectIds);
                }
            }

            @Override
            public void onFailure(Call<PreValidatedWorkflowOperationResponse> call, Throwable t) {
                // An IllegalStateException is dropped silently: no toast and no error callback
                // reach the view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    commonServiceView.getPreValidateForwardResponseError("No Internet");
                }
            }
        });
    }
    public void preValidateReassignPre(Context context, List<SelectedObjects> objectIds, int objectType, Integer projectId) {
        ObjectInfoRequest objectInfoRequest=new ObjectInfoRequest();
        objectInfoRequest.setLoginName(Str_User);
        objectInfoRequest.setToken(Token);
        if(objectType==EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
        if(objectType==EnumeratorValues.ObjectType.TASK.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
        }
        // Same object-type mapping as the forward call: correspondence goes out as document.
        if(objectType==EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()){
            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
        objectInfoRequest.setObjectIds(objectIds);
        objectInfoRequest.setProjectId(projectId);
        PreValidateSendRequest preValidateSendRequest = new PreValidateSendRequest();
        preValidateSendRequest.setLoginName(Str_User);
        preValidateSendRequest.setToken(Token);
        preValidateSendRequest.setServerId(serverId);
        // The workflow operation type is fixed at 1 for every reassign pre-validation.
        preValidateSendRequest.setWorkflowOperationType(1);
        preValidateSendRequest.setObjectInfoRequest(objectInfoRequest);
        apiService.getAPI().getPreValidateWorkflowOperationResponseCall(preValidateSendRequest).enqueue(new Callback<PreValidatedWorkflowOperationResponse>() {
            @Override
            public void onResponse(Call<PreValidatedWorkflowOperationResponse> call, Response<PreValidatedWorkflowOperationResponse> response) {
                PreValidatedWorkflowOperationResponse body = response.body();
                if (body == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    commonServiceView.getPreValidateReassignResponseError("No Internet");
                } else {
                    commonServiceView.getPreValidateReassignResponse(body,context,projectId,objectType,objectIds);
                }
            }

            @Override
            public void onFailure(Call<PreValidatedWorkflowOperationResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    commonServiceView.getPreValidateReassignResponseError("No Internet");
                }
            }
        });
    }
    /***-----------------Document APi------------------***/
    public void prevalidateDownloadDocumentPre(List<SmartFolderDocDetails> selectedObjectLists, Context context) {
        // One parameter entry per selected document, in the same order. An empty selection still
        // sends a request with an empty list.
        List<DocumentOperationParameters> list = new ArrayList<>();
        for (int i = 0; i < selectedObjectLists.size(); i++) {
            DocumentOperationParameters parameters = new DocumentOperationParameters();
            parameters.setDocumentId(selectedObjectLists.get(i).getDocId());
            // Every document is sent with -1 for both revision and version.
            parameters.setRevisionNo(-1);
            parameters.setVersionNo(-1);
            list.add(parameters);
        }
        PrevalidateDownloadDocumentRequest prevalidateDownloadDocumentRequest = new PrevalidateDownloadDocumentRequest();
        prevalidateDownloadDocumentRequest.setToken(Token);
       prevalidateDownloadDocumentRequest.setLoginName(Str_User);
       prevalidateDownloadDocumentRequest.setServerId(serverId);
        prevalidateDownloadDocumentRequest.setDocumentOperationParameters(list);
        apiService.getAPI().getPrevalidateDownloadDocumentResponseCall(prevalidateDownloadDocumentRequest).enqueue(new Callback<PrevalidateDownloadDocumentResponse>() {
            @Override
            public void onResponse(Call<PrevalidateDownloadDocumentResponse> call, Response<PrevalidateDownloadDocumentResponse> response) {
                PrevalidateDownloadDocumentResponse body = response.body();
                // Unlike the other calls, a null body here shows no toast; only the view error
                // callback runs.
                if (body == null) {
                    commonServiceView.preValidateDocumentDownloadError("No Internet");
                } else {
                    // The request list is passed back so the view can match the response to the
                    // documents it asked for.
                    commonServiceView.preValidateDocumentDownload(body, list, context);
                }
            }

            @Override
            public void onFailure(Call<PrevalidateDownloadDocumentResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    commonServiceView.preValidateDocumentDownloadError("No Internet");
                }

            }
        });

    }
    /**
     * screenName and screenName2 must both be set before this call. The callbacks call
     * equalsIgnoreCase on them and would throw on null.
     */
    public void prevalidateDownloadFile(List<SelectedObjects> selectedObjects) {


        final DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        downloadfileRequest.setSelectedObjects(selectedObjects);
        downloadfileRequest.setToken(Token);
       downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setLoginName(Str_User);

        apiService.getAPI().getFileDetails(downloadfileRequest).enqueue(new Callback<FileDetailsReseponse>() {
            @Override
            public void onResponse(Call<FileDetailsReseponse> call, Response<FileDetailsReseponse> response) {
                FileDetailsReseponse body = response.body();
                if (body == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The two screen checks are independent. When both names match, both views are
                    // notified, so each matching view field must be set.
                    if (screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getPrevalidateDownloadFileResponseError("NO Internet");
                    }
                    if (screenName2.equalsIgnoreCase("NotificationDetails")){
                        // The notification view gets the text "Correspondence Details" as its
                        // error string, not "No Internet".
                        notificationDetailsView.getAssociatedDownloadDocumentPreError("Correspondence Details");
                    }
                } else {
                    if (screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getPreValidateDownloadFileResponse(body,selectedObjects);
                    }
                    if (screenName2.equalsIgnoreCase("NotificationDetails")){
                        notificationDetailsView.getAssociatedDownloadDocumentPre(body,selectedObjects);
                    }

                }
            }

            @Override
            public void onFailure(Call<FileDetailsReseponse> call, Throwable t) {
                // On failure only the correspondence view is notified. The notification-details
                // view gets no callback here.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (screenName.equalsIgnoreCase("Correspondence Details")){
                        correspondenceDetailsView.getPrevalidateDownloadFileResponseError("NO Internet");
                    }

                }
            }
        });
    }
    /***-----------------Firebase Register--------------------***/
    public DataResponse registerFirebase(Integer operationId) {
        // One-element array because the anonymous Thread can only capture effectively final
        // locals; the worker thread writes its result into slot 0.
        final DataResponse[] processResponses = new DataResponse[1];
        try {
            // The call uses synchronous execute(), so it runs on a separate thread, and Android
            // rejects network access on the main thread. The caller still blocks until join()
            // returns.
            Thread thread= new Thread() {
                @Override
                public void run() {
                    try {
                        PushNotificationRegisterRequest registerRequest = new PushNotificationRegisterRequest();
                        List<PushNotificationRegister> pushNotificationRegisterList = new ArrayList<>();
                        PushNotificationRegister pushNotificationRegister = new PushNotificationRegister();
                        pushNotificationRegister.setOPERATION_ID(operationId);
                        pushNotificationRegister.setPROCESS_ID(1);
                        pushNotificationRegister.setREGISTRATION_TOKEN(sharedpreferences.getString("Firebase_Token", ""));
                        pushNotificationRegister.setUSER_ID(sharedpreferences.getInt("UserId", 0));
                        pushNotificationRegisterList.add(pushNotificationRegister);
                        registerRequest.setPushNotificationRegister(pushNotificationRegisterList);
                        registerRequest.setToken(Token);
                        registerRequest.setLoginName(Str_User);
                        Response<DataResponse> response = null;
                        // A response with no parsed body leaves slot 0 null, and the null branch
                        // below resets both notification flags to 0.
                        response = apiService.getNucleusAPI().registerFirebaseToken(registerRequest).execute();
                        processResponses[0] = response.body();
                        if (processResponses[0] == null) {
                            commonService.saveNotificationStatus(0);
                            commonService.saveNotificationFeatusreStatus(0);
                        } else {
                            if (processResponses[0].getProcessDetails() == null) {
                                commonService.saveNotificationStatus(0);
                                commonService.saveNotificationFeatusreStatus(0);
                            } else {
                                if (processResponses[0].getProcessDetails().size() > 0) {
                                    // An operationId of 1 is the enable request; any other value
                                    // is handled as disable.
                                    if (operationId == 1) {
                                        // Only the first process detail is checked. If
                                        // getErrorDetails() throws, the catch below ends the run
                                        // without changing either saved flag.
                                        if (processResponses[0].getProcessDetails().get(0).getErrorDetails().size() == 0) {
                                            commonService.saveNotificationStatus(1);
                                            commonService.saveNotificationFeatusreStatus(1);
                                        } else {
                                            commonService.saveNotificationStatus(0);
                                            commonService.saveNotificationFeatusreStatus(1);
                                            commonService.showToast("Failed to enable push notification", MyApplication.getAppContext());
                                        }
                                    } else {
                                        // A successful disable gives status 0 and feature 1. A
                                        // failed disable only shows a toast and leaves both stored
                                        // flags as they were.
                                        if (processResponses[0].getProcessDetails().get(0).getErrorDetails().size() == 0) {
                                            commonService.saveNotificationStatus(0);
                                            commonService.saveNotificationFeatusreStatus(1);
                                        } else {
                                            commonService.showToast("Failed to disable push notification", MyApplication.getAppContext());
                                        }
                                    }
                                } else {
                                    commonService.saveNotificationStatus(0);
                                    commonService.saveNotificationFeatusreStatus(0);
                                }
                            }
                        }

                    } catch (Exception ex) {
                    }

                }
            };
            thread.start();
            thread.join();
        }catch (Exception ex) {
        } finally {
            // Returning from finally discards any exception thrown by start() or join(), including
            // an interruption. The caller gets whatever the thread stored, which may be null.
            return processResponses[0];
        }

    }
    /*** update user Profile*/
    public void updateUserPresenter(int userId, String imageUrl, String imageFileName){

        // The request carries exactly one user entry with process id 1. No server id is set, since
        // this goes through the Nucleus API client.
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        OUser oUser = new OUser();
        List<OUser> oUserList = new ArrayList<OUser>();
        UserInfo userInfo = new UserInfo();

        userInfo.setUSERID(userId);
        userInfo.setLOGINNAME(Str_User);
        userInfo.setIMAGEFILEURL(imageUrl);
        userInfo.setIMAGEFILENAME(imageFileName);

        oUser.setUserInfo(userInfo);
        oUser.setPROCESSID(1);

        oUserList.add(oUser);

        updateUserRequest.setOUser(oUserList);
        updateUserRequest.setToken(Token);

        apiService.getNucleusAPI().getUpdateUserCall(updateUserRequest).enqueue(new Callback<UpdateUserResponse>() {
            @Override
            public void onResponse(Call<UpdateUserResponse> call, Response<UpdateUserResponse> response) {
                UpdateUserResponse updateUserResponse = response.body();
                if(updateUserResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    commonServiceView.updateUserError("No Internet");
                }else{
                    commonServiceView.updateUserApiResponse(updateUserResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateUserResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    commonServiceView.updateUserError("No Internet");
                }
            }
        });
    }
    /**
     * Sends a single display-picture entry with operation id 1 and process id 1 for the given user
     * and uploaded file id.
     */
    public void updateUserProfilePresenter(int userId, String imageUrl, String imageFileName,int fileId){
        UpdateUserProfileDisplayPictureRequest updateUserProfileRequest = new UpdateUserProfileDisplayPictureRequest();
        List<UserDisplayPicture> userDisplayPictureList = new ArrayList<UserDisplayPicture>();
        UserDisplayPicture userDisplayPicture = new UserDisplayPicture();

        userDisplayPicture.setOPERATIONID(1);
        userDisplayPicture.setUSERID(userId);
        userDisplayPicture.setIMAGEFILEURL(imageUrl);
        userDisplayPicture.setIMAGEFILENAME(imageFileName);
        userDisplayPicture.setIMAGEFILEID(fileId);
        userDisplayPicture.setPROCESSID(1);

        userDisplayPictureList.add(userDisplayPicture);

        updateUserProfileRequest.setUserDisplayPicture(userDisplayPictureList);
        updateUserProfileRequest.setToken(Token);

        apiService.getNucleusAPI().getUpdateUserProfileDisplayPicture(updateUserProfileRequest).enqueue(new Callback<UpdateUserProfileDisplayPictureResponse>() {
            @Override
            public void onResponse(Call<UpdateUserProfileDisplayPictureResponse> call, Response<UpdateUserProfileDisplayPictureResponse> response) {
                UpdateUserProfileDisplayPictureResponse updateUserProfileDisplayPictureResponse = response.body();
                // A null body, whether from an empty reply or an HTTP error, is reported to the
                // view as "No Internet" after a toast of the HTTP status message.
                if(updateUserProfileDisplayPictureResponse == null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    commonServiceView.updateUserProfileApiError("No Internet");
                }else{
                    commonServiceView.updateUserProfileApiResponse(updateUserProfileDisplayPictureResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateUserProfileDisplayPictureResponse> call, Throwable t) {
                // As in the other calls, an IllegalStateException produces no toast and no error
                // callback, so the view is left waiting.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    commonServiceView.updateUserProfileApiError("No Internet");
                }
            }
        });
    }

}
