/*
 * Builds snag requests for the file and Nucleus APIs, sends each one asynchronously through
 * Retrofit's enqueue, and hands the result or error back to the screen that created the presenter.
 * Each of the nine constructors stores exactly one view and sets viewKey to a matching tag,
 * leaving the other view fields null. Most callbacks pick the view to notify by comparing viewKey;
 * the close-defect view is picked by a null check, and updateSnagdetails routes by its action
 * string instead. The login name, token and server id are read from the "mypref" preferences when
 * the presenter is built, so every request carries the session as it stood at construction.
 * downloadFiles and getSnagdetails fetch data, while the three update methods all post to the same
 * getUpdateSnag endpoint.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagDetailsCustomDocuments;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagTasksCustom;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.DefectTabDynamicView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.StatusHistoryView;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagDocument;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagFile;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagList;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagTask;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CloseDefectActivityView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.SnagEditTab2View;
import com.app.wrench.smartproject.view.SnagEditTab3View;
import com.app.wrench.smartproject.view.SnagListView;
import com.app.wrench.smartproject.view.TaskDefectNcView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter shared by the snag edit tabs, the snag lists, the home page, status history, the task
 * defect screen, the close-defect activity and the dynamic defect tab. Only the view passed to the
 * constructor is non-null, so any callback branch that reaches a different view relies on the
 * caller having built the presenter with that view.
 */
public class SnagEdittab1Presenter extends CustomPresenter {

    /**
     * View fields, one per constructor; exactly one is set per instance and the rest stay null, so
     * each callback branch must only reach the field whose viewKey tag it tests.
     */
    DefectTabDynamicView defectTabDynamicView;
    HomePageView homePageView;
    SnagListView snagListView;
    SnagEditTab1View snagEditTab1View;
    SnagEditTab2View snagEditTab2View;
    SnagEditTab3View snagEditTab3View;
    TaskDefectNcView taskDefectNcView;
    OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    StatusHistoryView statusHistoryView;
    /**
     * Routing tag set once by the constructor, such as "Fragment1" or "SnagList", and compared
     * case-insensitively in the callbacks to choose which view receives a response.
     */
    String viewKey = "";
    /**
     * Unlike the other views, this one is routed by a null check in getSnagdetails rather than by
     * viewKey, so it is notified whenever it was supplied, whatever action was requested.
     */
    private CloseDefectActivityView closeDefectActivityView;

    /**
     * Built for the status history screen; only downloadFiles reports back to it, and only a
     * successful response with the "download" action reaches it.
     */
    public SnagEdittab1Presenter(StatusHistoryView statusHistoryView) {
        this.statusHistoryView = statusHistoryView;
        commonService = new CommonService();
        // apiService and the other session fields are inherited, not declared here; a new
        // ApiService is created only when none is set yet, so an existing client is reused.
        if (apiService == null) {
            apiService = new ApiService();
        }
        // Session values come from the app-wide "mypref" preferences; Login and Token are null and
        // ServerId is -1 when they were never stored, and those values are then sent as they are
        // in requests.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "historyView";
    }

    /**
     * Built for the first snag edit tab; this is the default target of both basic-detail update
     * methods and of the image actions in updateSnagdetails.
     */
    public SnagEdittab1Presenter(SnagEditTab1View snagEditTab1View) {
        this.snagEditTab1View = snagEditTab1View;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "Fragment1";
    }

    /**
     * Built for the second snag edit tab, which receives the document and file results of
     * updateSnagdetails as well as download and detail results.
     */
    public SnagEdittab1Presenter(SnagEditTab2View snagEditTab2View) {
        this.snagEditTab2View = snagEditTab2View;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "Fragment2";
    }

    /**
     * Built for the third snag edit tab, which receives the task and package results of
     * updateSnagdetails and snag detail results.
     */
    public SnagEdittab1Presenter(SnagEditTab3View snagEditTab3View) {
        this.snagEditTab3View = snagEditTab3View;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "Fragment3";
    }

    //INTIALIZE WITH SNAG LIST ACTIVITY
    public SnagEdittab1Presenter(SnagListView snagListView) {
        // Tagged "SnagList"; downloads for this screen are always delivered through the background
        // download callback, whatever action was passed.
        this.snagListView = snagListView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "SnagList";
    }

    /**
     * Built for the offline list; it receives snag details and updateEditSnagBasicDetails results,
     * the latter together with the caller's process logs.
     */
    public SnagEdittab1Presenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView) {
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "offlineSnagIssueNcListView";
    }

    /**
     * Built for the home page; it receives snag details and updateEditSnagBasicDetails results
     * with process logs.
     */
    public SnagEdittab1Presenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "homePageView";
    }

    /**
     * Built for the task defect screen, which receives snag detail results and errors through its
     * item details callbacks.
     */
    public SnagEdittab1Presenter(TaskDefectNcView taskDefectNcView) {
        this.taskDefectNcView = taskDefectNcView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "DefectNc";
    }

    /**
     * Built for the close-defect activity; getSnagdetails notifies it by checking that this field
     * is non-null rather than by comparing viewKey.
     */
    public SnagEdittab1Presenter(CloseDefectActivityView closeDefectActivityView) {
        this.closeDefectActivityView = closeDefectActivityView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "closeDefectActivityView";
    }

    /**
     * Built for the dynamic defect tab, which receives snag details, updateSnagBasicDetails
     * results and the two "Snag Dynamic" image actions.
     */
    public SnagEdittab1Presenter(DefectTabDynamicView defectTabDynamicView) {
        this.defectTabDynamicView = defectTabDynamicView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "DefectTabDynamicView";
    }

    /**
     * Asks the file API for download data on the given object ids and passes the
     * DownloadFileResponse to the view chosen by viewKey; action selects between the "download"
     * and "background" callbacks for the first tab and history screen.
     */
    public void downloadFiles(List<Integer> selected_Objects, String action) {

        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        List<SelectedObjects> downloadFiles = new ArrayList<>();
        // Each id becomes its own SelectedObjects entry, keeping the caller's order; an empty list
        // yields a request with no selected objects.
        for (int i = 0; i < selected_Objects.size(); i++) {
            SelectedObjects selectedObjects = new SelectedObjects();
            selectedObjects.setObjectId(selected_Objects.get(i));
            downloadFiles.add(selectedObjects);
        }
        downloadfileRequest.setLoginName(Str_User);
        downloadfileRequest.setToken(Token);
        downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setSelectedObjects(downloadFiles);
        // The special-character flag is set only when exactly one object is requested, for example
        // [101] sets it to 1 while [101, 102] leaves it unset.
        if (downloadFiles.size() == 1) {
            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);
        }
        // enqueue runs the call off the calling thread and, on Android, Retrofit delivers
        // onResponse or onFailure on the main thread, so the view callbacks may touch the UI
        // directly.
        apiService.getAPI()
                .getdownloadFile(downloadfileRequest).enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {
                // Failures that are IllegalStateException are ignored silently; any other failure
                // is reported to the tagged screen with the fixed "No Internet" text.
                if (!(t instanceof IllegalStateException)) {
                    if (viewKey.equalsIgnoreCase("SnagList")) {
                        snagListView.getDownloadFileError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("Fragment1")) {
                        snagEditTab1View.getDownloadFileError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("Fragment2")) {
                        snagEditTab2View.getDownloadFileError("No Internet");
                    }

                }
            }

            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {

                // Retrofit leaves the body null when the server answers with an error status or an
                // empty body; the HTTP reason phrase is then toasted and the screen gets the same
                // "No Internet" error used for transport failures.
                DownloadFileResponse customResponse = response.body();
                if (customResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("Fragment1")) {
                        snagEditTab1View.getDownloadFileError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("Fragment2")) {
                        snagEditTab2View.getDownloadFileError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("SnagList")) {
                        snagListView.getDownloadFileError("No Internet");
                    }
                } else {
                    // History results are delivered only when action is "download"; any other
                    // action with the history tag produces no callback.
                    if (viewKey.equalsIgnoreCase("historyView") && action.equalsIgnoreCase("download")) {
                        statusHistoryView.getSatatusHistoryDownloadResponse(customResponse);
                    }
                    if (viewKey.equalsIgnoreCase("Fragment1")) {
                        if (action.equalsIgnoreCase("download")) {
                            snagEditTab1View.getDownloadFileResponse(customResponse);

                        }
                        // The first tab distinguishes a user-visible download ("download") from a
                        // silent prefetch ("background"); an action matching neither produces no
                        // callback.
                        if (action.equalsIgnoreCase("background")) {
                            snagEditTab1View.getDownloadFileResponseBackground(customResponse);
                        }
                    }
                    // The second tab ignores action and always gets the plain download callback.
                    if (viewKey.equalsIgnoreCase("Fragment2")) {
                        snagEditTab2View.getDownloadFileResponse(customResponse);

                    }
                    // The snag list always receives the background callback, whatever action was
                    // passed.
                    if (viewKey.equalsIgnoreCase("SnagList")) {
                        snagListView.getDownloadFileResponseBackground(customResponse);
                    }
                }
            }
        });
    }

    //GET Snag Details Service
    public void getSnagdetails(int snagId, String action, int... PropertyIds) {
        // Fetches one snag's details through the Nucleus API; action chooses which callback the
        // first tab and the dynamic defect tab use, while the other screens get a single response
        // callback whatever the action.
        DataRequest request = new DataRequest();
        List<NucleusObjectProperties> properties = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("SNAG_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(snagId);
        properties.add(nucleusObjectProperties);
        // PropertyIds is optional: getSnagdetails(42, "Load") sends only SNAG_ID = 42, while
        // getSnagdetails(42, "Load", 5, 7) adds a SNAG_PROPERTIES entry whose value is the whole
        // int array {5, 7}.
        if (PropertyIds.length != 0) {
            NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
            nucleusObjectProperties1.setPROPERTY("SNAG_PROPERTIES");
            nucleusObjectProperties1.setPROPERTY_VALUE(PropertyIds);
            properties.add(nucleusObjectProperties1);
        }
        request.setObjectProperties(properties);
        // Only the token is attached here; unlike downloadFiles, no login name or server id is set
        // on this request.
        request.setToken(Token);

        apiService.getNucleusAPI()
                .getSnagDetails(request).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // IllegalStateException failures are skipped; every other failure shows the shared
                // error toast, prints the stack trace and notifies the tagged screen.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // Network failures reach each screen the null-body case tells, and the
                    // dynamic defect tab through defectDetailError.
                    if (viewKey.equalsIgnoreCase("Fragment1")) {
                        snagEditTab1View.snagDetailError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("Fragment2")) {
                        snagEditTab2View.getSnagDetailsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("Fragment3")) {
                        snagEditTab3View.snagDetailError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("SnagList")) {
                        snagListView.snagDetailsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("homePageView")) {
                        homePageView.snagDetailsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("DefectNc")) {
                        taskDefectNcView.getItemDetailsResponseError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("DefectTabDynamicView")) {
                        defectTabDynamicView.defectDetailError("No Internet");
                    }
                    // Checked independently of viewKey, so the close-defect view is notified
                    // whenever it was supplied.
                    if (closeDefectActivityView != null) {
                        closeDefectActivityView.onDefectAndNCRDetailsError();
                    }

                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                // A null body means an error status or empty payload; the reason phrase is toasted
                // and each screen gets its detail error with "No Internet".
                DataResponse customResponse = response.body();
                if (customResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("Fragment1")) {
                        snagEditTab1View.snagDetailError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("Fragment2")) {
                        snagEditTab2View.getSnagDetailsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("Fragment3")) {
                        snagEditTab3View.snagDetailError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("SnagList")) {
                        snagListView.snagDetailsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("homePageView")) {
                        homePageView.snagDetailsError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("DefectNc")) {
                        taskDefectNcView.getItemDetailsResponseError("No Internet");
                    }
                    if (closeDefectActivityView != null) {
                        closeDefectActivityView.onDefectAndNCRDetailsError();
                    }
                } else {

                    // The first tab uses three action strings, compared case-insensitively: "Load"
                    // for the initial fill, "Removal" and "Update Status" for follow-up checks;
                    // any other action yields no callback.
                    if (viewKey.equalsIgnoreCase("Fragment1")) {
                        if (action.equalsIgnoreCase("Load")) {
                            snagEditTab1View.snagDetailsResponse(customResponse);

                        }
                        if (action.equalsIgnoreCase("Removal")) {
                            snagEditTab1View.snagDetailResponseCondition(customResponse);
                        }
                        if (action.equalsIgnoreCase("Update Status")) {
                            snagEditTab1View.snagDetailsResponseUpdateStatus(customResponse);
                        }

                    }
                    if (viewKey.equalsIgnoreCase("Fragment2")) {
                        snagEditTab2View.getSnagDetailsResponse(customResponse);

                    }
                    if (viewKey.equalsIgnoreCase("Fragment3")) {
                        snagEditTab3View.snagDetailResponse(customResponse);

                    }
                    if (viewKey.equalsIgnoreCase("SnagList")) {
                        snagListView.snagDetailsResponse(customResponse);

                    }
                    // The offline list is notified only on success; its tag has no branch in
                    // either error path.
                    if (viewKey.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.snagDetailsResponse(customResponse);
                    }
                    if (viewKey.equalsIgnoreCase("homePageView")) {
                        homePageView.snagDetailsResponse(customResponse);
                    }
                    if (viewKey.equalsIgnoreCase("DefectNc")) {
                        taskDefectNcView.getItemDetailsResponse(customResponse);

                    }
                    // The dynamic defect tab uses the same three action strings as the first tab,
                    // mapped to its own defect and issue callbacks.
                    if (viewKey.equalsIgnoreCase("DefectTabDynamicView")) {
                        if (action.equalsIgnoreCase("Load")) {
                            defectTabDynamicView.defectDetailResponse(customResponse);
                        }
                        if (action.equalsIgnoreCase("Removal")) {
                            defectTabDynamicView.issueDetailResponseCondition(customResponse);
                        }
                        if (action.equalsIgnoreCase("Update Status")) {
                            defectTabDynamicView.issueDetailResponseStatus(customResponse);
                        }
                    }
                    // The close-defect view receives the full response whenever it is set, after
                    // any viewKey-tagged view has been notified.
                    if (closeDefectActivityView != null) {
                        closeDefectActivityView.onDefectAndNCRDetailsResponse(customResponse);
                    }
                }
            }
        });

    }

    //UPADTE EDIT SNAG Details
    public void updateEditSnagBasicDetails(List<SnagList> defectLists,
                                           List<SnagProcessLog> snagProcessLogs) {

        // Posts snag lists already built by the caller to the update endpoint with the session
        // token; snagProcessLogs is not sent, only handed back to the offline list or home page
        // alongside the response.
        SnagListRequest requestAPI = new SnagListRequest();
        requestAPI.setSnagLists(defectLists);
        requestAPI.setToken(Token);
        apiService.getNucleusAPI()
                .getUpdateSnag(requestAPI).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // Routing is by elimination: the offline tag and home page tag get their own
                    // view, and every other tag falls through to the first snag edit tab, so this
                    // method expects a presenter built with one of those three views.
                    if (viewKey.equalsIgnoreCase(("offlineSnagIssueNcListView"))) {
                        offlineSnagIssueNcListView.getUpdateError("No Internet");
                    } else {
                        if (viewKey.equalsIgnoreCase(("homePageView"))) {
                            homePageView.getUpdateError("No Internet");
                        } else {
                            snagEditTab1View.getUpdateError("No Internet");
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                // A null body toasts the HTTP reason phrase and reports "No Internet", following
                // the same three-way routing as the failure path.
                ProcessResponse customResponse = response.body();
                if (customResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase(("offlineSnagIssueNcListView"))) {
                        offlineSnagIssueNcListView.getUpdateError("No Internet");
                    } else if (viewKey.equalsIgnoreCase(("homePageView"))) {
                        homePageView.getUpdateError("No Internet");
                    } else {
                        snagEditTab1View.getUpdateError("No Internet");
                    }
                } else {
                    if (viewKey.equalsIgnoreCase(("offlineSnagIssueNcListView"))) {
                        // The caller's process logs are returned unchanged with the response so
                        // the offline and home screens can act on them once the update succeeds.
                        offlineSnagIssueNcListView.getSnagUpdateResponse(customResponse, snagProcessLogs);
                    } else if (viewKey.equalsIgnoreCase(("homePageView"))) {
                        homePageView.getSnagUpdateResponse(customResponse, snagProcessLogs);
                    } else {
                        snagEditTab1View.getSnagUpdateResponse(customResponse);
                    }
                }
            }
        });

    }

    //UPADTE EDIT SNAG Details
    public void updateSnagBasicDetails(int snagId, SnagHeader snagHeaders,
                                       List<SnagResolveCustomUsers> snagResolveUsers,
                                       List<SnagNotificationCustomUsers> snagNotificationUsers,
                                       List<SnagClosureCustomUsers> snagClosureUsers,
                                       List<CustomPropertyDetail> customPropertyDetails, List<IssueApproverUser> approvers, Integer priorityId) {
        // Records a click entry in the shared log file before any request data is built.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), MyApplication.getAppContext().getString(R.string.Str_Snag_Details));

        List<CustomPropertyDetail> propertyDetails = new ArrayList<>();
        List<String> PropertyNames = new ArrayList<>();
        for (CustomPropertyDetail propertyDetail : customPropertyDetails) {
            if (PropertyNames.size() > 0) {

                if (!PropertyNames.contains(propertyDetail.getcHARVALUE())) {
                    propertyDetails.add(propertyDetail);
                    PropertyNames.add(propertyDetail.getcHARVALUE());
                }
            } else {
                PropertyNames.add(propertyDetail.getcHARVALUE());
                propertyDetails.add(propertyDetail);
            }


        }


        SnagListRequest requestAPI = new SnagListRequest();

        List<SnagList> defectLists = new ArrayList<>();


        SnagList defectListDto = new SnagList();

        SnagHeader defectHeaderDto = new SnagHeader();
        // The header uses operation id 1 and the given snagId; the other header fields are copied
        // from snagHeaders except COMMITMENT_ID, which comes from priorityId.
        defectHeaderDto.setOPERATION_ID(1);
        defectHeaderDto.setSNAG_ID(snagId);

        defectHeaderDto.setSNAG_LOCATION(snagHeaders.getSNAG_LOCATION());
        defectHeaderDto.setSNAG_REMARKS(snagHeaders.getSNAG_REMARKS());
        defectHeaderDto.setTARGET_DATE(snagHeaders.getTARGET_DATE());
        defectHeaderDto.setCREATED_ON(snagHeaders.getCREATED_ON());
        defectHeaderDto.setSEVERITY(snagHeaders.getSEVERITY());
        defectHeaderDto.setSNAG_PRIORITY(snagHeaders.getSNAG_PRIORITY());
        defectHeaderDto.setORIGIN_ID(snagHeaders.getORIGIN_ID());
        defectHeaderDto.setORD_AREA_ID(snagHeaders.getORD_AREA_ID());
        defectHeaderDto.setDEFECT_CATEGORY_ID(snagHeaders.getDEFECT_CATEGORY_ID());
        defectHeaderDto.setSNAG_DESCRIPTION(snagHeaders.getSNAG_DESCRIPTION());
        defectHeaderDto.setSNAG_REF_NO(snagHeaders.getSNAG_REF_NO());
        defectHeaderDto.setSPECIALISATION_ID(snagHeaders.getSPECIALISATION_ID());
        defectHeaderDto.setVENDOR_ID(snagHeaders.getVENDOR_ID());
        defectHeaderDto.setBOQ_ITEM_ID(snagHeaders.getBOQ_ITEM_ID());
        defectHeaderDto.setRoot_cause(snagHeaders.getRoot_cause());
        defectHeaderDto.setPenality(snagHeaders.getPenality());
        defectHeaderDto.setCompliance_duration(snagHeaders.getCompliance_duration());
        defectHeaderDto.setCompliance_duration_type(snagHeaders.getCompliance_duration_type());
        defectHeaderDto.setCOMMITMENT_ID(priorityId);
        // PARENT_TASK_ID defaults to 0 when absent, and 0 leaves the header's parent task unset
        // rather than sending it.
        int parentTaskId = sharedpreferences.getInt("PARENT_TASK_ID", 0);
        if (parentTaskId != 0) {
            defectHeaderDto.setParent_task_id(parentTaskId);
        }

        List<SnagResolveUser> defectResolveUsers = new ArrayList<>();
        // Only users whose operation id is non-zero are sent; with resolve users carrying
        // operation ids 0, 2 and 3, two SnagResolveUser rows are built, each stamped with snagId.
        for (int i = 0; i < snagResolveUsers.size(); i++) {

            if (snagResolveUsers.get(i).getOperationId() != 0) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                snagResolveUser.setSNAG_ID(snagId);
                snagResolveUser.setOPERATION_ID(snagResolveUsers.get(i).getOperationId());
                snagResolveUser.setUSER_ID(snagResolveUsers.get(i).getUSER_ID());
                defectResolveUsers.add(snagResolveUser);
            }
        }

        // Notification users follow the same rule, skipping entries whose operation id is 0.
        List<SnagNotificationUser> defectNotificationUsers = new ArrayList<>();
        for (int i = 0; i < snagNotificationUsers.size(); i++) {

            if (snagNotificationUsers.get(i).getOperationId() != 0) {
                SnagNotificationUser snagNotificationUser = new SnagNotificationUser();
                snagNotificationUser.setSNAG_ID(snagId);
                snagNotificationUser.setOPERATION_ID(snagNotificationUsers.get(i).getOperationId());
                snagNotificationUser.setUSER_ID(snagNotificationUsers.get(i).getUSER_ID());
                defectNotificationUsers.add(snagNotificationUser);
            }
        }

        // Closure users are filtered the same way, each kept entry copying its operation id and
        // user id.
        List<SnagClosureUser> defectClosureUsers = new ArrayList<>();
        for (int i = 0; i < snagClosureUsers.size(); i++) {

            if (snagClosureUsers.get(i).getOperationId() != 0) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();
                snagClosureUser.setSNAG_ID(snagId);
                snagClosureUser.setOPERATION_ID(snagClosureUsers.get(i).getOperationId());
                snagClosureUser.setUSER_ID(snagClosureUsers.get(i).getUSER_ID());
                defectClosureUsers.add(snagClosureUser);
            }
        }
        // The approver version flag, read from preferences with a default of false, decides
        // whether approvers go in a separate list or as the single header APPROVER value copied
        // from snagHeaders.
        if (sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.ncr_approverversion), false)) {
            // With the flag on and an empty approvers list, no approver list is attached and the
            // header APPROVER is not copied either.
            if (approvers.size() > 0) {
                List<IssueApproverUser> defectApprovers = new ArrayList<>();
                for (int i = 0; i < approvers.size(); i++) {
                    if (approvers.get(i).getOPERATION_ID() != 0) {
                        IssueApproverUser issueApproverUser = new IssueApproverUser();
                        // The approver rows carry snagId in their ISSUE_ID field, and as above
                        // rows with operation id 0 are skipped.
                        issueApproverUser.setISSUE_ID(snagId);
                        issueApproverUser.setOPERATION_ID(approvers.get(i).getOPERATION_ID());
                        issueApproverUser.setUSER_ID(approvers.get(i).getUSER_ID());
                        defectApprovers.add(issueApproverUser);
                    }
                }
                defectListDto.setSnagApprover(defectApprovers);
            }
        } else {
            defectHeaderDto.setAPPROVER(snagHeaders.getAPPROVER());

        }
        // The header and the three filtered user lists are attached to a single SnagList with
        // process id 1, so each call updates exactly one snag.
        defectListDto.setSnagHeader(defectHeaderDto);
        defectListDto.setSnagClosureUsers(defectClosureUsers);
        defectListDto.setSnagNotificationUsers(defectNotificationUsers);
        defectListDto.setSnagResolveUsers(defectResolveUsers);
        defectListDto.setCustomPropertyDetails(customPropertyDetails);
        defectListDto.setPROCESS_ID(1);
        defectLists.add(defectListDto);

        requestAPI.setSnagLists(defectLists);

        // The serialized request is logged before the token is added and it is sent.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(requestAPI));
        requestAPI.setToken(Token);

        apiService.getNucleusAPI()
                .getUpdateSnag(requestAPI).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // The dynamic defect tab has its own error callback; any other tag falls
                    // through to the first snag edit tab.
                    if (viewKey.equalsIgnoreCase("DefectTabDynamicView")) {
                        defectTabDynamicView.getUpdateError("No Internet");
                    } else {
                        snagEditTab1View.getUpdateError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse customResponse = response.body();
                if (customResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("DefectTabDynamicView")) {
                        defectTabDynamicView.getUpdateError("No Internet");
                    } else {
                        snagEditTab1View.getUpdateError("No Internet");
                    }
                } else {
                    if (viewKey.equalsIgnoreCase("DefectTabDynamicView")) {
                        // The dynamic tab's success callback takes a process log list, and this
                        // path always passes a new empty one.
                        defectTabDynamicView.getIssueUpdateResponse(customResponse, new ArrayList<>());
                    } else {
                        snagEditTab1View.getSnagUpdateResponse(customResponse);
                    }
                }
            }
        });
    }


    //SNAG ALL OPERATIONS Service
    public void updateSnagdetails(int snagId, List<SnagDetailsCustomDocuments> snagDocuments, List<SnagCustomFiles>
            snagFiles, List<SnagImages> snagImages, List<SnagTasksCustom> snagTasks, String action, int subTaskId) {
        // Applies one add or delete operation to a snag's documents, files, images, tasks or
        // package link, chosen by action, then routes the result by action rather than by viewKey;
        // subTaskId is only passed back to the views.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), MyApplication.getAppContext().getString(R.string.Str_Snag_Details));

        SnagListRequest requestAPI = new SnagListRequest();

        // Each action block builds the same shape: one SnagList with a header of operation id 1
        // and the snag id, process id 1, the relevant child list, and the session token.
        if (action.equalsIgnoreCase("ClearPackage")) {

            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);
            // ClearPackage always sends Integer.MIN_VALUE as the parent task id, and no child
            // list.
            defectHeaderDto.setParent_task_id(Integer.MIN_VALUE);

            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setPROCESS_ID(1);

            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }
        if (action.equalsIgnoreCase("addPackage")) {
            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);
            // addPackage sends the stored PARENT_TASK_ID, or Integer.MIN_VALUE when the stored
            // value is 0 or missing.
            int parentTaskId = sharedpreferences.getInt("PARENT_TASK_ID", 0);
            if (parentTaskId != 0) {
                defectHeaderDto.setParent_task_id(parentTaskId);
            } else {
                defectHeaderDto.setParent_task_id(Integer.MIN_VALUE);
            }
            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setPROCESS_ID(1);

            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }
        // Every listed document is sent with operation id 12 and the snag id; the caller's list
        // decides which documents are removed.
        if (action.equalsIgnoreCase("DeleteDocument")) {
            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);
            List<SnagDocument> defectDocuments = new ArrayList<>();

            for (int i = 0; i < snagDocuments.size(); i++) {
                SnagDocument defectDocument = new SnagDocument();
                defectDocument.setIDOC_ID(snagDocuments.get(i).getIDOC_ID());
                defectDocument.setOPERATION_ID(12);
                defectDocument.setSNAG_ID(snagId);
                defectDocuments.add(defectDocument);
            }
            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setSnagDocuments(defectDocuments);
            defectListdto.setPROCESS_ID(1);
            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }
        // DeleteTask sends the parent task the same way as addPackage, with one task row per entry
        // carrying operation id 16.
        if (action.equalsIgnoreCase("DeleteTask")) {
            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);
            int parentTaskId = sharedpreferences.getInt("PARENT_TASK_ID", 0);
            if (parentTaskId != 0) {
                defectHeaderDto.setParent_task_id(parentTaskId);
            } else {
                defectHeaderDto.setParent_task_id(Integer.MIN_VALUE);
            }
            List<SnagTask> defectTaskList = new ArrayList<>();
            for (int i = 0; i < snagTasks.size(); i++) {
                SnagTask defectTask = new SnagTask();
                defectTask.setSNAG_ID(snagId);
                defectTask.setOPERATION_ID(16);
                defectTask.setTASK_ID(snagTasks.get(i).getTASK_ID());
                defectTaskList.add(defectTask);
            }
            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setSnagTasks(defectTaskList);
            defectListdto.setPROCESS_ID(1);
            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }
        // File deletions send each FILE_ID with operation id 14.
        if (action.equalsIgnoreCase("DeleteFile")) {
            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);
            List<SnagFile> defectFiles = new ArrayList<>();

            for (int i = 0; i < snagFiles.size(); i++) {
                SnagFile defectFile = new SnagFile();
                defectFile.setFILE_ID(snagFiles.get(i).getFILE_ID());
                defectFile.setOPERATION_ID(14);
                defectFiles.add(defectFile);
            }
            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setSnagFiles(defectFiles);
            defectListdto.setPROCESS_ID(1);
            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }
        // Both image delete spellings build the same request, one row per image with operation id
        // 10 and the caller's file id.
        if (action.equalsIgnoreCase("DeleteImage") || action.equalsIgnoreCase("Delete Image Snag Dynamic")) {

            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);
            List<SnagImage> defectImages = new ArrayList<>();
            for (int i = 0; i < snagImages.size(); i++) {
                SnagImage defectImage = new SnagImage();
                defectImage.setSNAG_ID(snagId);
                defectImage.setOPERATION_ID(10);
                defectImage.setFILE_ID(snagImages.get(i).getFileId());
                defectImages.add(defectImage);
            }
            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setSnagImages(defectImages);
            defectListdto.setPROCESS_ID(1);
            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }


        // Document additions send each IDOC_ID with operation id 11, the counterpart of the 12
        // used by DeleteDocument.
        if (action.equalsIgnoreCase("Add Document")) {
            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);

            List<SnagDocument> defectDocuments = new ArrayList<>();
            for (int i = 0; i < snagDocuments.size(); i++) {
                SnagDocument defectDocument = new SnagDocument();
                defectDocument.setSNAG_ID(snagId);
                defectDocument.setIDOC_ID(snagDocuments.get(i).getIDOC_ID());
                defectDocument.setOPERATION_ID(11);
                defectDocuments.add(defectDocument);
            }
            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setSnagDocuments(defectDocuments);
            defectListdto.setPROCESS_ID(1);
            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }
        // File additions send operation id 13 with the original name and a temporary URL for the
        // server to pick the file up from.
        if (action.equalsIgnoreCase("Add File")) {
            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);

            List<SnagFile> defectFiles = new ArrayList<>();
            for (int i = 0; i < snagFiles.size(); i++) {
                SnagFile defectFile = new SnagFile();
                defectFile.setSNAG_ID(snagId);
                defectFile.setORIGINAL_FILE_NAME(snagFiles.get(i).getORIGINAL_F_NAME());
                defectFile.setOPERATION_ID(13);
                // The URL is the stored "tempUrl_Formated" prefix joined directly to the temp file
                // name, for example prefix "X" and file "tmp1" give "Xtmp1", with no separator
                // added.
                String Str_Formated = sharedpreferences.getString("tempUrl_Formated", "");
                defectFile.setTEMP_FILE_URL(Str_Formated + snagFiles.get(i).getTempFilename());
                defectFiles.add(defectFile);
            }

            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setSnagFiles(defectFiles);
            defectListdto.setPROCESS_ID(1);
            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }

        // Both image add spellings send operation id 9 with each image's file id and original file
        // name.
        if (action.equalsIgnoreCase("Add Image") || action.equalsIgnoreCase("Add Image Snag Dynamic")) {
            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);
            List<SnagImage> defectImages = new ArrayList<>();
            for (int i = 0; i < snagImages.size(); i++) {
                SnagImage defectImage = new SnagImage();
                defectImage.setFILE_ID(snagImages.get(i).getFileId());
                defectImage.setOPERATION_ID(9);
                defectImage.setORIGINAL_FILE_NAME(snagImages.get(i).getOriginalFileName());
                defectImage.setSNAG_ID(snagId);
                defectImages.add(defectImage);
            }
            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setSnagImages(defectImages);
            defectListdto.setPROCESS_ID(1);
            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }
        // Task additions send operation id 15 per task and resolve the parent task as addPackage
        // and DeleteTask do.
        if (action.equalsIgnoreCase("Add Task")) {
            List<SnagList> defectLists = new ArrayList<>();
            SnagList defectListdto = new SnagList();
            SnagHeader defectHeaderDto = new SnagHeader();
            defectHeaderDto.setOPERATION_ID(1);
            defectHeaderDto.setSNAG_ID(snagId);
            int parentTaskId = sharedpreferences.getInt("PARENT_TASK_ID", 0);
            if (parentTaskId != 0) {
                defectHeaderDto.setParent_task_id(parentTaskId);
            } else {
                defectHeaderDto.setParent_task_id(Integer.MIN_VALUE);
            }
            List<SnagTask> defectTasks = new ArrayList<>();
            for (int i = 0; i < snagTasks.size(); i++) {
                SnagTask defectTask = new SnagTask();
                defectTask.setSNAG_ID(snagId);
                defectTask.setOPERATION_ID(15);
                defectTask.setTASK_ID(snagTasks.get(i).getTASK_ID());
                defectTasks.add(defectTask);
            }
            defectListdto.setSnagHeader(defectHeaderDto);
            defectListdto.setSnagTasks(defectTasks);
            defectListdto.setPROCESS_ID(1);
            defectLists.add(defectListdto);
            requestAPI.setSnagLists(defectLists);
            requestAPI.setToken(Token);
        }
        // The request is logged after the token has been set, so this log entry includes it,
        // unlike the one in updateSnagBasicDetails.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(requestAPI));

        apiService.getNucleusAPI()
                .getUpdateSnag(requestAPI).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // On failure other than IllegalStateException, the shared error toast is shown and
                // the tab that owns the action group gets the "No Internet" error.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();

                    // Document and file actions report to the second tab, image actions to the
                    // first, and task and ClearPackage actions to the third.
                    if (action.equalsIgnoreCase("DeleteDocument") || action.equalsIgnoreCase("DeleteFile")
                            || action.equalsIgnoreCase("Add Document") || action.equalsIgnoreCase("Add File")) {
                        snagEditTab2View.getUpdateSnagResponseError("No Internet");
                    }
                    if (action.equalsIgnoreCase("DeleteImage") || action.equalsIgnoreCase("Add Image")) {
                        snagEditTab1View.getSnagUpdateError("No Internet");
                    }
                    if (action.equalsIgnoreCase("Add Task") || action.equalsIgnoreCase("DeleteTask") || action.equalsIgnoreCase("ClearPackage")) {
                        snagEditTab3View.getSnagUpdateError("No Internet");
                    }
                    // addPackage has its own error callback on the third tab, separate from the
                    // other task actions.
                    if (action.equalsIgnoreCase("addPackage")) {
                        snagEditTab3View.getSnagUpdateTaskPackageError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                // A null body toasts the reason phrase and reports the same grouped errors,
                // including the dynamic tab for the two "Snag Dynamic" image actions.
                ProcessResponse customResponse = response.body();
                if (customResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (action.equalsIgnoreCase("DeleteDocument") || action.equalsIgnoreCase("DeleteFile")
                            || action.equalsIgnoreCase("Add Document") || action.equalsIgnoreCase("Add File")) {
                        snagEditTab2View.getUpdateSnagResponseError("No Internet");
                    }
                    if (action.equalsIgnoreCase("DeleteImage") || action.equalsIgnoreCase("Add Image")) {
                        snagEditTab1View.getSnagUpdateError("No Internet");
                    }
                    if (action.equalsIgnoreCase("Add Task") || action.equalsIgnoreCase("DeleteTask") || action.equalsIgnoreCase("ClearPackage")) {
                        snagEditTab3View.getSnagUpdateError("No Internet");
                    }
                    if (action.equalsIgnoreCase("addPackage")) {
                        snagEditTab3View.getSnagUpdateTaskPackageError("No Internet");
                    }
                    if ( action.equalsIgnoreCase("Add Image Snag Dynamic") ||action.equalsIgnoreCase("Delete Image Snag Dynamic")) {
                        defectTabDynamicView.getIssueUpdateError("No Internet");
                    }
                } else {

                    // On success each action maps to one callback; delete actions return
                    // subTaskId, while add actions return the caller's list so the view can add
                    // the new entries.
                    if (action.equalsIgnoreCase("DeleteDocument") || action.equalsIgnoreCase("DeleteFile")) {
                        snagEditTab2View.getUpdateSnagResponse(customResponse, action, subTaskId);
                    }
                    if (action.equalsIgnoreCase("DeleteImage")) {
                        snagEditTab1View.getSnagUpdateImageResponse(customResponse, action, subTaskId);
                    }
                    if (action.equalsIgnoreCase("Add Document")) {
                        snagEditTab2View.getUpdateSnagDocumentResponse(customResponse, snagDocuments, action);
                    }
                    if (action.equalsIgnoreCase("Add File")) {
                        snagEditTab2View.getUpdateSnagFileResponse(customResponse, snagFiles, action);
                    }
                    if (action.equalsIgnoreCase("Add Image")) {
                        snagEditTab1View.getUpdateSnagImage(customResponse, snagImages, action);
                    }
                    if (action.equalsIgnoreCase("Add Task")) {
                        snagEditTab3View.getUpdateSnagResponse(customResponse, snagTasks, action);
                    }
                    if (action.equalsIgnoreCase("DeleteTask")) {
                        snagEditTab3View.getSnagUpdateTaskResponse(customResponse, action, subTaskId);
                    }
                    // ClearPackage and addPackage have their own response callbacks on the third
                    // tab, which take only the response.
                    if (action.equalsIgnoreCase("ClearPackage")) {
                        snagEditTab3View.getSnagUpdateTaskResponsePackage(customResponse);
                    }
                    if (action.equalsIgnoreCase("addPackage")) {
                        snagEditTab3View.getSnagUpdateTaskPackageResponse(customResponse);
                    }
                    if (action.equalsIgnoreCase("Add Image Snag Dynamic") ||action.equalsIgnoreCase("Delete Image Snag Dynamic")) {
                        // Both dynamic image actions share one callback, given null in place of an
                        // image list, together with the action and subTaskId.
                        defectTabDynamicView.getUpdateIssueImage(customResponse, null, action, subTaskId);
                    }
                }
            }
        });

    }


}
