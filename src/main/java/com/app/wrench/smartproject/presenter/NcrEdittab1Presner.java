/*
 * Builds Retrofit requests for file downloads, NCR detail lookups and NCR updates, sends them
 * asynchronously, and hands each reply to the screen that created the presenter. Each constructor
 * takes one view type, stores it in its own field, sets a fixed screenTag, and reads the login
 * name, token and server id from the "mypref" preferences once. Callbacks branch on screenTag, and
 * in updatencrdetails mainly on the action string, to choose which view method to call. A null
 * response body shows a toast with the HTTP message and reports "No Internet". An
 * IllegalStateException failure is ignored, while any other failure reports the same error.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrClosureUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrDocuments;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrFiles;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrResolveUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrTasksCustom;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.DefectTabDynamicView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRCheckListCustomModel;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRDocument;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRFile;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRImage;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRList;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRTask;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CloseDefectActivityView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NcrEditTab2View;
import com.app.wrench.smartproject.view.NcrEditTab3View;
import com.app.wrench.smartproject.view.NcrListView;
import com.app.wrench.smartproject.view.TaskDefectNcView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends CustomPresenter, whose inherited fields apiService, commonService, sharedpreferences,
 * Str_User, Token and serverId are filled in by every constructor. The public methods read those
 * fields when they build requests, so the credentials sent are the ones stored when the presenter
 * was constructed, not the ones stored at call time.
 */
public class NcrEdittab1Presner extends CustomPresenter {

    /**
     * View references, one for each supported screen. Each constructor assigns exactly one of
     * them, so the others stay null. A callback may therefore target only the view that matches
     * screenTag, or closeDefectActivityView, which getNcrDetails checks for null directly.
     */
    NcrEditTab1View ncrEditTab1View;
    private CloseDefectActivityView closeDefectActivityView;
    NcrEditTab3View ncrEditTab3View;
    NcrEditTab2View ncrEditTab2View;
    TaskDefectNcView taskDefectView;
    NcrListView ncrListView;
    HomePageView homePageView;
    DefectTabDynamicView defectTabView;
    OfflineSnagIssueNcListView offlineSnagView;

    /**
     * Fixed tag written by the constructor and compared with equalsIgnoreCase in the callbacks.
     * Because case is ignored, the "NcrListView" checks in getNcrDetails match the "ncrListView"
     * tag set by the list-screen constructor.
     */
    String screenTag = "";

    /**
     * Presenter for NC edit tab 1, tagged "Fragment1". This view receives download results split
     * by mode, detail results split by the "Load", "Removal" and "Update Status" modes, and the
     * update results of updateNcrBasicDetails and of the plain image actions of updatencrdetails.
     */
    public NcrEdittab1Presner(NcrEditTab1View ncrDetailView) {
        // apiService is inherited, so an instance that is already present is reused and a new one
        // is created only when the field is null. commonService, by contrast, is replaced every
        // time a presenter is constructed.
        if (apiService == null)
            apiService = new ApiService();
        this.ncrEditTab1View = ncrDetailView;
        commonService = new CommonService();

        // Mode 0 is Context.MODE_PRIVATE. A missing "Login" or "Token" entry leaves Str_User or
        // Token null, and these values go unchanged into every request this presenter builds.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        // -1 is the fallback when no "ServerId" is stored. It is sent as the server id of download
        // requests.
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "Fragment1";
    }


    /**
     * Presenter for NC edit tab 2, tagged "Fragment2". It receives download results and detail
     * results, and it is the target of the document and file actions of updatencrdetails. Setup is
     * otherwise identical to the tab 1 constructor.
     */
    public NcrEdittab1Presner(NcrEditTab2View ncrDetailView) {
        if (apiService == null)
            apiService = new ApiService();
        this.ncrEditTab2View = ncrDetailView;
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "Fragment2";
    }

    /**
     * Presenter for NC edit tab 3, tagged "Fragment3". getNcrDetails passes its from string
     * through to this view unchanged, and updatencrdetails sends the task, checklist and package
     * actions here.
     */
    public NcrEdittab1Presner(NcrEditTab3View ncrDetailView) {
        if (apiService == null)
            apiService = new ApiService();
        this.ncrEditTab3View = ncrDetailView;
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "Fragment3";
    }

    /**
     * Presenter for the NC list screen, tagged "ncrListView". Download successes reach it through
     * the background callback, whatever mode string was passed.
     */
    public NcrEdittab1Presner(NcrListView ncrDetailView) {
        if (apiService == null)
            apiService = new ApiService();
        this.ncrListView = ncrDetailView;
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "ncrListView";
    }

    /**
     * Presenter for the offline list, tagged "offlineSnagIssueNcListView".
     * OfflineupdateNcrBasicDetails reports to this view for every tag except "homePageView", and
     * getNcrDetails gives it results for the "safety" and "quality" modes.
     */
    public NcrEdittab1Presner(OfflineSnagIssueNcListView ncrDetailView) {
        if (apiService == null)
            apiService = new ApiService();
        this.offlineSnagView = ncrDetailView;
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "offlineSnagIssueNcListView";
    }
    /**
     * Presenter for the home screen, tagged "homePageView". Its callbacks receive the caller's
     * position for DownloadFromHome and OfflineupdateNcrBasicDetails.
     */
    public NcrEdittab1Presner(HomePageView ncrDetailView) {
        if (apiService == null)
            apiService = new ApiService();
        this.homePageView = ncrDetailView;
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "homePageView";
    }
    /**
     * Presenter tagged "defectNc". Among the methods here, only getNcrDetails routes results and
     * errors to taskDefectView.
     */
    public NcrEdittab1Presner(TaskDefectNcView ncrDetailView) {
        if (apiService == null)
            apiService = new ApiService();
        this.taskDefectView = ncrDetailView;
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "defectNc";
    }
    /**
     * Presenter for the close-defect screen. getNcrDetails notifies this view by checking the
     * field for null rather than by comparing screenTag.
     */
    public NcrEdittab1Presner(CloseDefectActivityView closeDefectActivityView) {
        if (apiService == null)
            apiService = new ApiService();
        this.closeDefectActivityView = closeDefectActivityView;
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "closeDefectActivityView";
    }
    /**
     * Presenter for the dynamic defect tab, tagged "defectTabDynamicView". It receives detail
     * results by mode, updateNcrBasicDetails results, and the image actions of updatencrdetails.
     */
    public NcrEdittab1Presner(DefectTabDynamicView ncrDetailView) {
        if (apiService == null)
            apiService = new ApiService();
        this.defectTabView = ncrDetailView;
        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        screenTag = "defectTabDynamicView";
    }


    /**
     * Downloads the files whose object ids are given. The string argument picks between the tab 1
     * callbacks "download" and "background", and position is echoed back to the home screen so it
     * can tell which item finished. Otherwise it behaves exactly like downloadFiles.
     */
    public void DownloadFromHome(List<Integer> fileObjectID, String string, int position) {
        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        List<SelectedObjects> selectedObjects = new ArrayList<>();
        // Turns each id into a SelectedObjects entry and keeps the input order. With an empty
        // list, the request carries no objects and the single-file flag stays unset.
        for (int i = 0; i < fileObjectID.size(); i++) {
            SelectedObjects selected = new SelectedObjects();
            selected.setObjectId(fileObjectID.get(i));
            selectedObjects.add(selected);
        }
        downloadfileRequest.setLoginName(Str_User);
        downloadfileRequest.setToken(Token);
        downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setSelectedObjects(selectedObjects);

        // The special-character flag is set only when exactly one file is requested. For example,
        // ids [5] set it to 1, while ids [5, 6] leave it unset.
        if (selectedObjects.size() == 1) {
            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);

        }
        // enqueue returns at once. Retrofit invokes onResponse or onFailure later, on Android's
        // main thread, so the views may update their UI directly in these callbacks.
        Call<DownloadFileResponse> call = apiService.getAPI().getdownloadFile(downloadfileRequest);
        call.enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {
                DownloadFileResponse downloadFileResponse = response.body();
                // A null body means an unsuccessful HTTP status or an empty body. The toast shows
                // Retrofit's status message, and tab 1, tab 2, the list screen and the home screen
                // also get the "No Internet" error callback.
                if (downloadFileResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenTag.equalsIgnoreCase("Fragment1"))
                        ncrEditTab1View.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("Fragment2"))
                        ncrEditTab2View.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("ncrListView"))
                        ncrListView.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.getDownloadFileError("No Internet");
                } else {
                    // Tab 1 is served according to the mode string. "download" and "background"
                    // each call their own method, compared without regard to case, and any other
                    // value produces no tab 1 callback.
                    if (screenTag.equalsIgnoreCase("Fragment1")) {
                        if (string.equalsIgnoreCase("download")) {
                            ncrEditTab1View.getDownloadFileResponse(downloadFileResponse);
                        }
                        if (string.equalsIgnoreCase("background")) {
                            ncrEditTab1View.getDownloadFileResponseBackground(downloadFileResponse);
                        }
                    }
                    if (screenTag.equalsIgnoreCase("Fragment2"))
                        ncrEditTab2View.getDownloadFileResponse(downloadFileResponse);
                    if (screenTag.equalsIgnoreCase("ncrListView"))
                        ncrListView.getDownloadFileResponseBackground(downloadFileResponse);
                    if (screenTag.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagView.getDownloadFileResponseBackground(downloadFileResponse);
                    // The home screen receives the position given by the caller together with the
                    // response, so it can match the result to the item that started the download.
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.getDownloadFileResponseBackground(downloadFileResponse, position);


                }
            }

            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {

                // Failures that are IllegalStateException produce no callback. Every other
                // Throwable sends "No Internet" to the same four screens as the null-body branch,
                // without a toast.
                if (!(t instanceof IllegalStateException)) {
                    if (screenTag.equalsIgnoreCase("Fragment1"))
                        ncrEditTab1View.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("Fragment2"))
                        ncrEditTab2View.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("ncrListView"))
                        ncrListView.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.getDownloadFileError("No Internet");
                }
            }
        });

    }
    /**
     * Sends NCR lists the caller has already built, for example saved records, to the update
     * endpoint with only the token attached. processLogList and position are not sent; they are
     * handed back in the callback so the screen can match the reply to its saved logs and item.
     */
    public void OfflineupdateNcrBasicDetails(List<NCRList> ncrListList, List<NCRProcessLog> processLogList, int position) {
        NCRListRequest nCRListRequest = new NCRListRequest();
        nCRListRequest.setnCRLists(ncrListList);
        nCRListRequest.setToken(Token);
        Gson gson = new Gson();
        gson.toJson(nCRListRequest);
        // Uses the same getUpdateNcr endpoint as the two online update methods below, but sends
        // the caller's lists exactly as given.
        Call<ProcessResponse> call = apiService.getNucleusAPI().getUpdateNcr(nCRListRequest);
        call.enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse = response.body();
                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The home screen gets the error. Every other tag, not only the offline list,
                    // falls into the else branch and calls offlineSnagView.
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.getUpdateError("No Internet");
                    else
                        offlineSnagView.getUpdateError("No Internet");

                } else {
                    // On success the home screen also receives position, while the offline list
                    // receives only the response and the process logs.
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.getNcrUpdateResponse(processResponse, processLogList, position);
                    else
                        offlineSnagView.getNcrUpdateResponse(processResponse, processLogList);
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {

                // Unlike the download methods, a failure here also shows a generic error toast and
                // prints the stack trace before reporting "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.getUpdateError("No Internet");
                    else
                        offlineSnagView.getUpdateError("No Internet");
                }
            }
        });

    }

    /**
     * Builds the same download request as DownloadFromHome and shares its null-body and failure
     * routing. The only difference is the success path: it has no home-screen success callback and
     * no position argument.
     */
    public void downloadFiles(List<Integer> fileObjectID, String from) {
        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        List<SelectedObjects> selectedObjects = new ArrayList<>();
        for (int i = 0; i < fileObjectID.size(); i++) {
            SelectedObjects selected = new SelectedObjects();
            selected.setObjectId(fileObjectID.get(i));
            selectedObjects.add(selected);
        }
        downloadfileRequest.setLoginName(Str_User);
        downloadfileRequest.setToken(Token);
        downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setSelectedObjects(selectedObjects);

        // As in DownloadFromHome, only a single-file request sets the special-character flag.
        if (selectedObjects.size() == 1) {
            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);

        }
        Call<DownloadFileResponse> call = apiService.getAPI().getdownloadFile(downloadfileRequest);
        call.enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {
                DownloadFileResponse downloadFileResponse = response.body();
                if (downloadFileResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenTag.equalsIgnoreCase("Fragment1"))
                        ncrEditTab1View.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("Fragment2"))
                        ncrEditTab2View.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("ncrListView"))
                        ncrListView.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.getDownloadFileError("No Internet");
                } else {
                    // For tab 1, from chooses between the foreground ("download") and background
                    // callbacks. Tab 2, the list screen and the offline list ignore from.
                    if (screenTag.equalsIgnoreCase("Fragment1")) {
                        if (from.equalsIgnoreCase("download")) {
                            ncrEditTab1View.getDownloadFileResponse(downloadFileResponse);
                        }
                        if (from.equalsIgnoreCase("background")) {
                            ncrEditTab1View.getDownloadFileResponseBackground(downloadFileResponse);
                        }
                    }
                    if (screenTag.equalsIgnoreCase("Fragment2"))
                        ncrEditTab2View.getDownloadFileResponse(downloadFileResponse);
                    if (screenTag.equalsIgnoreCase("ncrListView"))
                        ncrListView.getDownloadFileResponseBackground(downloadFileResponse);
                    if (screenTag.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagView.getDownloadFileResponseBackground(downloadFileResponse);


                }
            }

            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    if (screenTag.equalsIgnoreCase("Fragment1"))
                        ncrEditTab1View.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("Fragment2"))
                        ncrEditTab2View.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("ncrListView"))
                        ncrListView.getDownloadFileError("No Internet");
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.getDownloadFileError("No Internet");
                }
            }
        });

    }


    /**
     * Fetches the details of one NCR. The from string chooses which result callback a screen gets,
     * and the optional properties are sent as a single NCR_PROPERTIES entry. For example,
     * getNcrDetails(42, "Load") sends just NCR_ID=42, while getNcrDetails(42, "Load", 3, 5) also
     * sends NCR_PROPERTIES=[3, 5].
     */
    public void getNcrDetails(int nCrId, String from, int... properties) {
        // Records a Click log entry labelled with the NC details string resource before the
        // request is built. The request JSON itself is logged further down.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), MyApplication.getAppContext().getString(R.string.Str_Nc_Details));
        DataRequest detailsRequest = new DataRequest();
        List<NucleusObjectProperties> datameta = new ArrayList<>();
        NucleusObjectProperties ncrIdProperty = new NucleusObjectProperties();
        ncrIdProperty.setPROPERTY("NCR_ID");
        ncrIdProperty.setPROPERTY_VALUE(nCrId);
        datameta.add(ncrIdProperty);
        // The varargs array is attached only when it is non-empty, and the whole int array becomes
        // the property value. Without properties the request carries NCR_ID alone.
        if (properties.length != 0) {
            NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
            nucleusObjectProperties.setPROPERTY("NCR_PROPERTIES");
            nucleusObjectProperties.setPROPERTY_VALUE(properties);
            datameta.add(nucleusObjectProperties);

        }
        detailsRequest.setObjectProperties(datameta);
        detailsRequest.setToken(Token);
        // Logs the serialised request, including its token, under the same Click action type
        // before it is enqueued.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(detailsRequest));
        Call<DataResponse> call = apiService.getNucleusAPI().getNCRDetails(detailsRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse detailsResponse = response.body();
                // Null body: after the toast, each tagged screen gets its own error method, and
                // the close-defect view is told through its null check. The dynamic defect tab
                // gets no error call in this branch.
                if (detailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (screenTag.equalsIgnoreCase("Fragment1"))
                        ncrEditTab1View.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("Fragment2"))
                        ncrEditTab2View.getncrDetailsError("No Internet");
                    // Compared ignoring case, so this matches the "ncrListView" tag set by the
                    // list-screen constructor.
                    if (screenTag.equalsIgnoreCase("NcrListView"))
                        ncrListView.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("Fragment3"))
                        ncrEditTab3View.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagView.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("defectNc"))
                        taskDefectView.getItemDetailsResponseError("No Internet");
                    // Only the close-defect constructor sets this field, so this null check is
                    // equivalent to testing that constructor's tag.
                    if(closeDefectActivityView!=null){
                        closeDefectActivityView.onDefectAndNCRDetailsError();
                    }
                } else {
                    // Tab 1 reacts to the three modes "Load", "Removal" and "Update Status". Any
                    // other from value gets no tab 1 callback, although the request is still sent
                    // and logged.
                    if (screenTag.equalsIgnoreCase("Fragment1")) {

                        if (from.equalsIgnoreCase("Load")) {
                            ncrEditTab1View.ncrDetailResponse(detailsResponse);
                        }
                        if (from.equalsIgnoreCase("Removal")) {
                            ncrEditTab1View.ncrDetailResponseCondition(detailsResponse);
                        }
                        if (from.equalsIgnoreCase("Update Status")) {
                            ncrEditTab1View.ncrDetailResponseStatus(detailsResponse);
                        }
                    }if (screenTag.equalsIgnoreCase("Fragment2"))
                    ncrEditTab2View.getncrDetailsResponse(detailsResponse);
                    if (screenTag.equalsIgnoreCase("NcrListView"))
                        ncrListView.ncrDetailResponse(detailsResponse);
                    // Tab 3 receives from unchanged, so it handles the mode distinctions itself.
                    if (screenTag.equalsIgnoreCase("Fragment3"))
                        ncrEditTab3View.ncrDetailResponse(detailsResponse, from);
                    // The offline list and the home screen turn the mode into a number before
                    // calling back: "safety" passes 78 and "quality" passes 79. Other modes
                    // produce no callback for these two screens.
                    if (screenTag.equalsIgnoreCase("offlineSnagIssueNcListView")){
                        if (from.equalsIgnoreCase("safety")){
                            offlineSnagView.ncrDetailResponseList(detailsResponse, 78);
                        }if (from.equalsIgnoreCase("quality")){
                            offlineSnagView.ncrDetailResponseList(detailsResponse, 79);

                        }
                    }
                    if (screenTag.equalsIgnoreCase("homePageView")){
                        if (from.equalsIgnoreCase("safety")){
                            homePageView.ncrDetailResponse(detailsResponse, 78);
                        }if (from.equalsIgnoreCase("quality")){
                            homePageView.ncrDetailResponse(detailsResponse, 79);

                        }
                    }
                    if (screenTag.equalsIgnoreCase("defectNc"))
                        taskDefectView.getItemDetailsResponse(detailsResponse);
                    // The dynamic defect tab uses the same three modes as tab 1, mapped to its own
                    // defect and issue methods.
                    if (screenTag.equalsIgnoreCase("defectTabDynamicView")) {

                        if (from.equalsIgnoreCase("Load")) {
                            defectTabView.defectDetailResponse(detailsResponse);
                        }
                        if (from.equalsIgnoreCase("Removal")) {
                            defectTabView.issueDetailResponseCondition(detailsResponse);
                        }
                        if (from.equalsIgnoreCase("Update Status")) {
                            defectTabView.issueDetailResponseStatus(detailsResponse);
                        }
                    }
                    // The close-defect view gets the response whatever from says.
                    if(closeDefectActivityView!=null){
                        closeDefectActivityView.onDefectAndNCRDetailsResponse(detailsResponse);
                    }

                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                // Each screen gets the error it gets for a null body, and the dynamic defect tab
                // gets defectDetailError.
                if (!(t instanceof IllegalStateException)) {

                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (screenTag.equalsIgnoreCase("Fragment1"))
                        ncrEditTab1View.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("Fragment2"))
                        ncrEditTab2View.getncrDetailsError("No Internet");
                    if (screenTag.equalsIgnoreCase("NcrListView"))
                        ncrListView.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("Fragment3"))
                        ncrEditTab3View.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagView.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("homePageView"))
                        homePageView.ncrDetailError("No Internet");
                    if (screenTag.equalsIgnoreCase("defectNc"))
                        taskDefectView.getItemDetailsResponseError("No Internet");
                    if (screenTag.equalsIgnoreCase("defectTabDynamicView"))
                        defectTabView.defectDetailError("No Internet");
                    if(closeDefectActivityView!=null){
                        closeDefectActivityView.onDefectAndNCRDetailsError();
                    }
                }
            }
        });
    }

    /**
     * Saves edits to an NCR's basic details in a single update request. It copies the header
     * fields, adds the newly added documents, tasks and checklist links, adds the user rows with a
     * non-zero operation id, and picks approvers according to a preference flag. ResolveUser,
     * NotificationUser and ClosureUser must be non-null because their size is read, and
     * approverUsers must be non-null when the approver-version flag is on.
     */
    public void updateNcrBasicDetails(final int ncrID, NCRHeader requestHeader, List<NcrResolveUsers> ResolveUser,
                                      List<NcrNotificationUsers> NotificationUser, List<NcrClosureUsers> ClosureUser,
                                      List<CustomPropertyDetail> requestDynamicProperty, List<IssueApproverUser> approverUsers,
                                      List<CheckListTriggerDetails> customModels, List<NcrDocuments> documentlist,
                                      List<NcrTasksCustom> taskLists, Integer categoryId) {
        List<CustomPropertyDetail> tempNcr = new ArrayList<>();
        List<String> dynamicList = new ArrayList<>();
        for (CustomPropertyDetail nCRCustomPropertyDetail : requestDynamicProperty) {
            if (dynamicList.size() > 0) {
                if (dynamicList.contains(nCRCustomPropertyDetail.getcHARVALUE())) {
                    continue;
                } else {
                    tempNcr.add(nCRCustomPropertyDetail);
                    dynamicList.add(nCRCustomPropertyDetail.getcHARVALUE());
                }
            } else {
                dynamicList.add(nCRCustomPropertyDetail.getcHARVALUE());
                tempNcr.add(nCRCustomPropertyDetail);
            }
        }
        NCRListRequest nCRListRequest = new NCRListRequest();
        List<NCRList> ncrListList = new ArrayList<>();
        NCRList nCRList = new NCRList();
        NCRHeader nCRHeader = new NCRHeader();
        // Operation 1 on the header is the same value every update built in this class uses.
        nCRHeader.setOPERATION_ID(1);
        nCRHeader.setNCR_ID(ncrID);
        nCRHeader.setBOQ_ITEM_ID(requestHeader.getBOQ_ITEM_ID());
        nCRHeader.setNCR_LOCATION(requestHeader.getNCR_LOCATION());
        nCRHeader.setNCR_REMARKS(requestHeader.getNCR_REMARKS());
        nCRHeader.setTARGET_DATE(requestHeader.getTARGET_DATE());
        nCRHeader.setCREATED_ON(requestHeader.getCREATED_ON());
        nCRHeader.setSEVERITY(requestHeader.getSEVERITY());
        nCRHeader.setNCR_PRIORITY(requestHeader.getNCR_PRIORITY());
        nCRHeader.setORIGIN_ID(requestHeader.getORIGIN_ID());
        nCRHeader.setORD_AREA_ID(requestHeader.getORD_AREA_ID());
        nCRHeader.setDEFECT_CATEGORY_ID(requestHeader.getDEFECT_CATEGORY_ID());
        nCRHeader.setNCR_DESCRIPTION(requestHeader.getNCR_DESCRIPTION());
        nCRHeader.setNCR_REF_NO(requestHeader.getNCR_REF_NO());
        nCRHeader.setVENDOR_ID(requestHeader.getVENDOR_ID());
        nCRHeader.setSPECIALISATION_ID(requestHeader.getSPECIALISATION_ID());
        nCRHeader.setRoot_cause(requestHeader.getRoot_cause());
        nCRHeader.setPenality(requestHeader.getPenality());
        nCRHeader.setCompliance_duration(requestHeader.getCompliance_duration());
        nCRHeader.setCompliance_duration_type(requestHeader.getCompliance_duration_type());
        // The COMMITMENT_ID header field is filled from the categoryId argument, not from
        // requestHeader.
        nCRHeader.setCOMMITMENT_ID(categoryId);

        // A stored PARENT_TASK_ID of 0 counts as absent, so no parent task id is set. For example,
        // a stored 17 sends parent task 17, while a missing entry sends none.
        int parentTaskId = sharedpreferences.getInt("PARENT_TASK_ID", 0);
        if (parentTaskId != 0) {
            nCRHeader.setParent_task_id(parentTaskId);
        }
        // Documents are sent only when the list is non-null and non-empty, and only entries with
        // getNewAdded() == 1 are kept, each with operation 11. A non-empty list with no new
        // entries sends an empty document list.
        if (documentlist != null) {
            if (!documentlist.isEmpty()) {
                List<NCRDocument> nCRDocumentList = new ArrayList<>();
                for (int i = 0; i < documentlist.size(); i++) {
                    if (documentlist.get(i).getNewAdded() == 1) {
                        NCRDocument nCRDocument = new NCRDocument();
                        nCRDocument.setNCR_ID(ncrID);
                        nCRDocument.setIDOC_ID(documentlist.get(i).getIDOC_ID());
                        nCRDocument.setOPERATION_ID(11);
                        nCRDocumentList.add(nCRDocument);
                    }
                }
                nCRList.setnCRDocuments(nCRDocumentList);
            }
        }
        // A null task list sends no task list at all. Otherwise only entries whose getNewlyAdded()
        // is 1 go out, with operation 15, so an empty or all-old list sends an empty list.
        if (taskLists != null) {
            List<NCRTask> ncrTaskList = new ArrayList<>();
            for (int i = 0; i < taskLists.size(); i++) {
                if (taskLists.get(i).getNewlyAdded() == 1) {
                    NCRTask ncrTask = new NCRTask();
                    ncrTask.setNCR_ID(ncrID);
                    ncrTask.setOPERATION_ID(15);
                    ncrTask.setTASK_ID(taskLists.get(i).getTASK_ID());
                    ncrTaskList.add(ncrTask);
                }
            }
            nCRList.setnCRTasks(ncrTaskList);

        }
        nCRList.setnCRHeader(nCRHeader);
        List<NCRResolveUser> nCRResolveUserList = new ArrayList<>();
        // Resolve users whose operation id is 0 are skipped. The others pass their own operation
        // id through, tied to this ncrID.
        for (int i = 0; i < ResolveUser.size(); i++) {
            if (ResolveUser.get(i).getOperationId() != 0) {
                NCRResolveUser nCRResolveUser = new NCRResolveUser();
                nCRResolveUser.setNCR_ID(ncrID);
                nCRResolveUser.setOPERATION_ID(ResolveUser.get(i).getOperationId());
                nCRResolveUser.setUSER_ID(ResolveUser.get(i).getUSER_ID());
                nCRResolveUserList.add(nCRResolveUser);
            }

        }
        // Same filter as the resolve users: entries with operation id 0 are dropped, and the rest
        // keep their own operation id.
        List<NCRNotificationUser> nCRResolveUserList1 = new ArrayList<>();
        for (int i = 0; i < NotificationUser.size(); i++) {
            if (NotificationUser.get(i).getOperationId() != 0) {
                NCRNotificationUser ncrNotificationUsers = new NCRNotificationUser();
                ncrNotificationUsers.setNCR_ID(ncrID);
                ncrNotificationUsers.setOPERATION_ID(NotificationUser.get(i).getOperationId());
                ncrNotificationUsers.setUSER_ID(NotificationUser.get(i).getUSER_ID());
                nCRResolveUserList1.add(ncrNotificationUsers);
            }
        }
        // Closure users are filtered the same way, by a non-zero operation id.
        List<NCRClosureUser> nCRResolveUserList2 = new ArrayList<>();
        for (int i = 0; i < ClosureUser.size(); i++) {
            if (ClosureUser.get(i).getOperationId() != 0) {
                NCRClosureUser ncrClosureUsers = new NCRClosureUser();
                ncrClosureUsers.setNCR_ID(ncrID);
                ncrClosureUsers.setOPERATION_ID(ClosureUser.get(i).getOperationId());
                ncrClosureUsers.setUSER_ID(ClosureUser.get(i).getUSER_ID());
                nCRResolveUserList2.add(ncrClosureUsers);
            }
        }
        // The preference key is a string resource. When it is true, approvers go as a separate
        // list filtered by a non-zero OPERATION_ID, and an empty approverUsers list sends none.
        // When it is false or unset, the single APPROVER value from requestHeader is copied into
        // the header instead.
        if (sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.ncr_approverversion), false)) {

            if (approverUsers.size() > 0) {
                List<IssueApproverUser> nCRResolveUserList3 = new ArrayList<>();
                for (int i = 0; i < approverUsers.size(); i++) {
                    if (approverUsers.get(i).getOPERATION_ID() != 0) {
                        IssueApproverUser ncrNotificationUsers = new IssueApproverUser();
                        ncrNotificationUsers.setNCR_ID(ncrID);
                        ncrNotificationUsers.setOPERATION_ID(approverUsers.get(i).getOPERATION_ID());
                        ncrNotificationUsers.setUSER_ID(approverUsers.get(i).getUSER_ID());
                        nCRResolveUserList3.add(ncrNotificationUsers);
                    }
                }
                nCRList.setNcrApprover(nCRResolveUserList3);
            }

        } else {
            nCRHeader.setAPPROVER(requestHeader.getAPPROVER());

        }
        // Checklist links with getNewlyAdded() == 1 are sent with operation 19 and NCR_ID 0. The
        // list is always set, so a null or empty input sends an empty list.
        List<NCRCheckListCustomModel> ncrCustomModel = new ArrayList<>();
        if (customModels != null)
            if (!customModels.isEmpty()) {
                for (CheckListTriggerDetails triggerDetails : customModels) {
                    if (triggerDetails.getNewlyAdded() == 1) {
                        NCRCheckListCustomModel nCRChecklistCustom = new NCRCheckListCustomModel();
                        nCRChecklistCustom.setOPERATION_ID(19);
                        nCRChecklistCustom.setNCR_ID(0);
                        nCRChecklistCustom.setCHECKLIST_ITEM_ID(triggerDetails.getCHECKLIST_ITEM_ID());
                        nCRChecklistCustom.setCHECKLIST_TRIGGER_ID(triggerDetails.getCHECKLIST_TRIGGER_ID());
                        ncrCustomModel.add(nCRChecklistCustom);
                    }
                }
            }
        nCRList.setnCRChecklists(ncrCustomModel);
        nCRList.setnCRClosureUsers(nCRResolveUserList2);
        nCRList.setnCRNotificationUsers(nCRResolveUserList1);
        nCRList.setnCRResolveUsers(nCRResolveUserList);
        nCRList.setCustomPropertyDetails(requestDynamicProperty);
        // Process id 1 is used for every request built in this class. The lists set above are
        // attached to one NCRList inside the request.
        nCRList.setPROCESS_ID(1);
        ncrListList.add(nCRList);
        nCRListRequest.setnCRLists(ncrListList);
        nCRListRequest.setToken(Token);
        // Posts to the same getUpdateNcr endpoint as the other update methods.
        Call<ProcessResponse> call = apiService.getNucleusAPI().getUpdateNcr(nCRListRequest);
        call.enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse = response.body();
                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Errors go to the dynamic defect tab when it built the presenter; every other
                    // tag falls to tab 1, so only those two constructors suit this method.
                    if (screenTag.equalsIgnoreCase("defectTabDynamicView"))
                        defectTabView.getUpdateError("No Internet");
                    else
                        ncrEditTab1View.getUpdateError("No Internet");

                } else {
                    // The dynamic defect tab also receives the caller's customModels list on
                    // success, while tab 1 receives only the response.
                    if (screenTag.equalsIgnoreCase("defectTabDynamicView"))
                        defectTabView.getIssueUpdateResponse(processResponse, customModels);

                    else
                        ncrEditTab1View.getNcrUpdateResponse(processResponse);
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (screenTag.equalsIgnoreCase("defectTabDynamicView"))
                        defectTabView.getUpdateError("No Internet");
                    else
                        ncrEditTab1View.getUpdateError("No Internet");
                }
            }
        });

    }


    /**
     * Runs one edit action on an NCR, chosen by the case-insensitive string: package clear or add,
     * task add or delete, checklist delete, document add or delete, file add or delete, or image
     * add or delete. Each branch builds one NCRList with a header (operation 1, this id) and
     * process id 1, plus the token. Only the list matching the action is read, so the others may
     * be null. position is passed back to the delete callbacks.
     */
    public void updatencrdetails(final int nCrId, List<NcrDocuments> documentList, List<NcrFiles> ncrFilesList,
                                 List<NcrImages> ncrImagesList, List<NcrTasksCustom> taskLists,
                                 final String string, final int position, List<CheckListTriggerDetails> customModels) {
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), MyApplication.getAppContext().getString(R.string.Str_Nc_Details));
        NCRListRequest nCRListRequest = new NCRListRequest();
        // Sends only a header whose parent task id is Integer.MIN_VALUE, which is the same value
        // addPackage sends when no parent task is stored.
        if (string.equalsIgnoreCase("ClearPackage")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);
            nCRHeader.setParent_task_id(Integer.MIN_VALUE);
            nCRList.setnCRHeader(nCRHeader);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }
        // Links the NCR to the stored PARENT_TASK_ID. A stored 0 or a missing entry sends
        // Integer.MIN_VALUE instead, matching the ClearPackage request.
        if (string.equalsIgnoreCase("addPackage")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);
            int parentTaskId = sharedpreferences.getInt("PARENT_TASK_ID", 0);
            if (parentTaskId != 0) {
                nCRHeader.setParent_task_id(parentTaskId);
            } else {
                nCRHeader.setParent_task_id(Integer.MIN_VALUE);

            }
            nCRList.setnCRHeader(nCRHeader);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }
        // Every task in taskLists is sent with operation 16, with no newly-added filter, so the
        // caller passes only the tasks it wants to delete.
        if (string.equalsIgnoreCase("DeleteTask")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);
            List<NCRTask> taskList = new ArrayList<>();
            for (int i = 0; i < taskLists.size(); i++) {
                NCRTask ncrTask = new NCRTask();
                ncrTask.setNCR_ID(nCrId);
                ncrTask.setOPERATION_ID(16);
                ncrTask.setTASK_ID(taskLists.get(i).getTASK_ID());
                taskList.add(ncrTask);
            }
            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRTasks(taskList);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);

        }
        // Every given checklist item is sent with operation 20, carrying its item id, trigger id
        // and this NCR id.
        if (string.equalsIgnoreCase("DeleteCheckList")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);
            List<NCRCheckListCustomModel> ncrChecklists = new ArrayList<>();
            for (int i = 0; i < customModels.size(); i++) {
                NCRCheckListCustomModel nCRChecklistCustom = new NCRCheckListCustomModel();
                nCRChecklistCustom.setNCR_ID(nCrId);
                nCRChecklistCustom.setOPERATION_ID(20);
                nCRChecklistCustom.setCHECKLIST_ITEM_ID(customModels.get(i).getCHECKLIST_ITEM_ID());
                nCRChecklistCustom.setCHECKLIST_TRIGGER_ID(customModels.get(i).getCHECKLIST_TRIGGER_ID());
                ncrChecklists.add(nCRChecklistCustom);
            }
            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRChecklists(ncrChecklists);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);

        }
        // Every given document is sent with operation 12. The delete rows for documents carry both
        // the IDOC id and the NCR id.
        if (string.equalsIgnoreCase("DeleteDocument")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);


            List<NCRDocument> documentList1 = new ArrayList<>();
            for (int i = 0; i < documentList.size(); i++) {
                NCRDocument nCRDocument = new NCRDocument();
                nCRDocument.setIDOC_ID(documentList.get(i).getIDOC_ID());
                nCRDocument.setOPERATION_ID(12);
                nCRDocument.setNCR_ID(nCrId);
                documentList1.add(nCRDocument);
            }

            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRDocuments(documentList1);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }

        // File delete rows carry only FILE_ID and operation 14, with no NCR id on the row itself.
        if (string.equalsIgnoreCase("DeleteFile")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);


            List<NCRFile> ncrImage = new ArrayList<>();
            for (int i = 0; i < ncrFilesList.size(); i++) {
                NCRFile nCRFile = new NCRFile();
                nCRFile.setFILE_ID(ncrFilesList.get(i).getFILE_ID());
                nCRFile.setOPERATION_ID(14);
                ncrImage.add(nCRFile);
            }

            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRFiles(ncrImage);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }
        // Each image is sent with operation 10, its file id and the NCR id.
        if (string.equalsIgnoreCase("DeleteImage")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);


            List<NCRImage> ncrImage = new ArrayList<>();
            for (int i = 0; i < ncrImagesList.size(); i++) {
                NCRImage ncrImages = new NCRImage();
                ncrImages.setNCR_ID(nCrId);
                ncrImages.setOPERATION_ID(10);
                ncrImages.setFILE_ID(ncrImagesList.get(i).getFILE_ID());
                ncrImage.add(ncrImages);
            }

            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRImages(ncrImage);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }
        // Builds exactly the same request as DeleteImage. The action string differs only so that
        // the reply is sent to the dynamic defect tab.
        if (string.equalsIgnoreCase("Delete Image Ncr Dynamic")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);


            List<NCRImage> ncrImage = new ArrayList<>();
            for (int i = 0; i < ncrImagesList.size(); i++) {
                NCRImage ncrImages = new NCRImage();
                ncrImages.setNCR_ID(nCrId);
                ncrImages.setOPERATION_ID(10);
                ncrImages.setFILE_ID(ncrImagesList.get(i).getFILE_ID());
                ncrImage.add(ncrImages);
            }

            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRImages(ncrImage);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }
        // Every given document is sent with operation 11, the same code updateNcrBasicDetails uses
        // for newly added documents, with no newly-added filter applied.
        if (string.equalsIgnoreCase("Add Document")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);


            List<NCRDocument> documentList1 = new ArrayList<>();
            for (int i = 0; i < documentList.size(); i++) {
                NCRDocument nCRDocument = new NCRDocument();
                nCRDocument.setNCR_ID(nCrId);
                nCRDocument.setIDOC_ID(documentList.get(i).getIDOC_ID());
                nCRDocument.setOPERATION_ID(11);
                documentList1.add(nCRDocument);
            }

            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRDocuments(documentList1);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }

        // Each file is sent with operation 13 and its original name. The file content is not sent;
        // only a URL to a temporary upload location is included.
        if (string.equalsIgnoreCase("Add File")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);


            List<NCRFile> ncrImage = new ArrayList<>();
            for (int i = 0; i < ncrFilesList.size(); i++) {
                NCRFile nCRFile = new NCRFile();
                nCRFile.setNCR_ID(nCrId);
                nCRFile.setORIGINAL_FILE_NAME(ncrFilesList.get(i).getORIGINAL_F_NAME());
                nCRFile.setOPERATION_ID(13);
                // The URL is the stored "tempUrl_Formated" prefix followed by the file's temp
                // name. For example, a prefix "tmp/" and a temp name "a1.jpg" give "tmp/a1.jpg".
                String baseUrl = sharedpreferences.getString("tempUrl_Formated", "");
                nCRFile.setTEMP_FILE_URL(baseUrl + ncrFilesList.get(i).getTempFilename());

                ncrImage.add(nCRFile);
            }

            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRFiles(ncrImage);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }
        // Both image add actions share this request: operation 9, file id, original name and NCR
        // id for each image. They differ only in which view receives the reply.
        if (string.equalsIgnoreCase("Add Image") || string.equalsIgnoreCase("Add Image Ncr Dynamic")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);


            List<NCRImage> ncrImage = new ArrayList<>();
            for (int i = 0; i < ncrImagesList.size(); i++) {
                NCRImage ncrImages = new NCRImage();
                ncrImages.setOPERATION_ID(9);
                ncrImages.setFILE_ID(ncrImagesList.get(i).getFILE_ID());
                ncrImages.setORIGINAL_FILE_NAME(ncrImagesList.get(i).getORIGINAL_F_NAME());
                ncrImages.setNCR_ID(nCrId);
                ncrImage.add(ncrImages);
            }

            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRImages(ncrImage);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);
        }
        // Every given task is sent with operation 15, the same code used for newly added tasks in
        // updateNcrBasicDetails.
        if (string.equalsIgnoreCase("Add Task")) {
            List<NCRList> ncrListList = new ArrayList<>();
            NCRList nCRList = new NCRList();
            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setOPERATION_ID(1);
            nCRHeader.setNCR_ID(nCrId);
            List<NCRTask> taskList = new ArrayList<>();
            for (int i = 0; i < taskLists.size(); i++) {
                NCRTask ncrTask = new NCRTask();
                ncrTask.setNCR_ID(nCrId);
                ncrTask.setOPERATION_ID(15);
                ncrTask.setTASK_ID(taskLists.get(i).getTASK_ID());
                taskList.add(ncrTask);
            }
            nCRList.setnCRHeader(nCRHeader);
            nCRList.setnCRTasks(taskList);
            nCRList.setPROCESS_ID(1);
            ncrListList.add(nCRList);
            nCRListRequest.setnCRLists(ncrListList);
            nCRListRequest.setToken(Token);

        }
        Gson gson = new Gson();
        gson.toJson(nCRListRequest);
        // Logs the finished request as JSON under the Click action type before it is enqueued.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(nCRListRequest));
        Call<ProcessResponse> call = apiService.getNucleusAPI().getUpdateNcr(nCRListRequest);
        call.enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse = response.body();
                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Error routing follows the action, not screenTag. Document and file actions
                    // go to tab 2, image actions to tab 1 (or to the dynamic defect tab when it
                    // built the presenter), and task, checklist and package actions
                    // to tab 3. The presenter must therefore be the one built for that tab.
                    if (string.equalsIgnoreCase("DeleteDocument") || string.equalsIgnoreCase("DeleteFile") || string.equalsIgnoreCase("Add Document") || string.equalsIgnoreCase("Add File"))
                        ncrEditTab2View.getUpdateNcrResponseError("No Internet");
                    if (string.equalsIgnoreCase("DeleteImage") || string.equalsIgnoreCase("Add Image")) {
                        if (screenTag.equalsIgnoreCase("defectTabDynamicView"))
                            defectTabView.getUpdateError("No Internet");
                        else
                            ncrEditTab1View.getNcrUpdateError("No Internet");
                    }
                    if (string.equalsIgnoreCase("DeleteCheckList") || string.equalsIgnoreCase("Add Task") || string.equalsIgnoreCase("DeleteTask") || string.equalsIgnoreCase("ClearPackage"))
                        ncrEditTab3View.getNcrUpdateError("No Internet");
                    if (string.equalsIgnoreCase("addPackage"))
                        ncrEditTab3View.getNcrUpdateTaskPackageError("No Internet");
                    if (string.equalsIgnoreCase("Add Image Ncr Dynamic") || string.equalsIgnoreCase("Delete Image Ncr Dynamic"))
                        defectTabView.getUpdateError("No Internet");

                } else {
                    // On success, document and file deletions go to tab 2 with the action string
                    // and the caller's position.
                    if (string.equalsIgnoreCase("DeleteDocument") || string.equalsIgnoreCase("DeleteFile"))
                        ncrEditTab2View.getUpdateNcrResponse(processResponse, string, position);
                    // A successful DeleteImage goes to the dynamic defect tab when that is the
                    // tag; any other tag goes to tab 1.
                    if (string.equalsIgnoreCase("DeleteImage")) {

                        if (screenTag.equalsIgnoreCase("defectTabDynamicView"))
                            defectTabView.getNcrUpdateImageResponse(processResponse, string, position);

                        else
                            ncrEditTab1View.getNcrUpdateImageResponse(processResponse, string, position);
                    }
                    // Successful document and file additions hand the submitted lists back to tab
                    // 2, so it can merge them into its display.
                    if (string.equalsIgnoreCase("Add Document"))
                        ncrEditTab2View.getUpdateNcrDocumentResponse(processResponse, documentList, string);
                    if (string.equalsIgnoreCase("Add File"))
                        ncrEditTab2View.getUpdateNcrFileResponse(processResponse, ncrFilesList, string);
                    // A successful "Add Image" is reported to tab 1 whatever the tag, together
                    // with the submitted images.
                    if (string.equalsIgnoreCase("Add Image"))
                        ncrEditTab1View.getUpdateNcrImage(processResponse, ncrImagesList, string);
                    // Task additions and deletions both return the submitted tasks to tab 3,
                    // through separate methods.
                    if (string.equalsIgnoreCase("Add Task")) {

                        ncrEditTab3View.getUpdateNcrTaskResponse(processResponse, taskLists, string);
                    }
                    if (string.equalsIgnoreCase("DeleteTask")) {

                        ncrEditTab3View.getNcrUpdateTaskResponse(processResponse, taskLists, string);
                    }
                    // The two package actions each have their own tab 3 success method and receive
                    // only the response.
                    if (string.equalsIgnoreCase("ClearPackage")) {

                        ncrEditTab3View.getNcrUpdateTaskResponsePackage(processResponse);
                    }
                    if (string.equalsIgnoreCase("addPackage")) {

                        ncrEditTab3View.getNcrUpdateTaskPackageResponse(processResponse);
                    }

                    // The dynamic image actions report through one method with a null second
                    // argument, leaving the action string to tell adding from deleting.
                    if (string.equalsIgnoreCase("Add Image Ncr Dynamic") || string.equalsIgnoreCase("Delete Image Ncr Dynamic")) {
                        defectTabView.getUpdateIssueImage(processResponse,null, string, position);

                    }
                    // A successful checklist deletion returns the submitted checklist items to tab
                    // 3.
                    if (string.equalsIgnoreCase("DeleteCheckList"))
                        ncrEditTab3View.getNcrUpdateCheckListResponse(processResponse, customModels, string);
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {

                // Failures other than IllegalStateException first show a generic error toast and
                // print the stack trace, then use the same action-based routing as the null-body
                // branch.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (string.equalsIgnoreCase("DeleteDocument") || string.equalsIgnoreCase("DeleteFile") || string.equalsIgnoreCase("Add Document") || string.equalsIgnoreCase("Add File"))
                        ncrEditTab2View.getUpdateNcrResponseError("No Internet");
                    if (string.equalsIgnoreCase("DeleteImage") || string.equalsIgnoreCase("Add Image")) {
                        if (screenTag.equalsIgnoreCase("defectTabDynamicView"))
                            defectTabView.getUpdateError("No Internet");
                        else
                            ncrEditTab1View.getNcrUpdateError("No Internet");
                    }
                    if (string.equalsIgnoreCase("DeleteCheckList") || string.equalsIgnoreCase("Add Task") || string.equalsIgnoreCase("DeleteTask") || string.equalsIgnoreCase("ClearPackage"))
                        ncrEditTab3View.getNcrUpdateError("No Internet");
                    if (string.equalsIgnoreCase("addPackage"))
                        ncrEditTab3View.getNcrUpdateTaskPackageError("No Internet");
                    if (string.equalsIgnoreCase("Add Image Ncr Dynamic") || string.equalsIgnoreCase("Delete Image Ncr Dynamic"))
                        defectTabView.getUpdateError("No Internet");
                }
            }
        });

    }


}
