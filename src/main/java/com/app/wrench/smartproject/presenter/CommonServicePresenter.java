package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.app.wrench.smartproject.AdvancedSearch;
import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.dynamicForm.DynamicFormView;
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
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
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
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that sends shared service calls and routes each result either to a caller-supplied
 * callback or to one of the many view references held here. screenName decides which view a result
 * is routed to.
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
    String emptyText = "";
    String screenName ;
    String screenName2 ;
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

}
