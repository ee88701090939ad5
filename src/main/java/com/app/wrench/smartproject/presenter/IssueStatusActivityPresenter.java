/*
 * Builds issue status update requests, posts them through the Nucleus API, and hands the
 * ProcessResponse to whichever screen created the presenter. Each constructor stores one view,
 * loads the login, token and server id from the "mypref" preferences, and sets viewKind. The
 * callbacks compare viewKind later to choose which view receives the result. getUpdateIssueStatus
 * assembles a single log entry from form values, while getOfflineUpdateIssueStatus sends a list of
 * entries that is already built. A null response body, and any failure other than
 * IllegalStateException, both reach the view as the message "No Internet".
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.util.Base64;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.interfaces.DefectTabDynamicView;
import com.app.wrench.smartproject.interfaces.MultipleSubmitView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.SubmitChangeView;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLogRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueStatusView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssueStatusActivityPresenter extends CustomPresenter {
    IssueStatusView issueStatusView;
    HomePageView homePageView;
    private DefectTabDynamicView defectTabDynamicView;
    OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    private MultipleSubmitView multipleSubmitView;
    private SubmitChangeView submitChangeView;
    /**
     * Routing key read inside the callbacks. It stays empty for the IssueStatusView and
     * OfflineSnagIssueNcListView constructors, so those views are reached through the final else
     * branch of each dispatch.
     */
    String viewKind = "";

    /**
     * Leaves viewKind empty, which getUpdateIssueStatus treats as its default, so results go to
     * issueStatusView.
     */
    public IssueStatusActivityPresenter(IssueStatusView issueStatusView){
        this.issueStatusView = issueStatusView;
        commonService = new CommonService();
        // apiService is inherited and is only built here while it is still null, so an instance
        // that already exists is reused.
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        // ServerId falls back to -1 when no value was stored, and Login and Token fall back to
        // null.
        serverId = sharedpreferences.getInt("ServerId", -1);

    }

    /**
     * Setting viewKind to "defectTabDynamicView" makes getUpdateIssueStatus send only the issue id
     * and status, and report back to defectTabDynamicView.
     */
    public IssueStatusActivityPresenter(DefectTabDynamicView defectTabDynamicView){
        this.defectTabDynamicView = defectTabDynamicView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKind = "defectTabDynamicView";

    }

    /**
     * Setting viewKind to "submitChangeView" makes getUpdateIssueStatus send only the issue id and
     * status, and report back to submitChangeView.
     */
    public IssueStatusActivityPresenter(SubmitChangeView submitChangeView){
        this.submitChangeView = submitChangeView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKind = "submitChangeView";

    }

    /**
     * Leaves viewKind empty, which getOfflineUpdateIssueStatus treats as its default, so batch
     * results go to offlineSnagIssueNcListView.
     */
    public IssueStatusActivityPresenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView){
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

    }

    /**
     * With viewKind set to "multipleSubmitView", batch results from getOfflineUpdateIssueStatus go
     * to multipleSubmitView.
     */
    public IssueStatusActivityPresenter(MultipleSubmitView multipleSubmitView){
        this.multipleSubmitView = multipleSubmitView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKind = "multipleSubmitView";

    }

    /**
     * With viewKind set to "homePageView", batch results from getOfflineUpdateIssueStatus go to
     * homePageView.
     */
    public IssueStatusActivityPresenter(HomePageView homePageView){
        this.homePageView = homePageView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKind = "homePageView";

    }
    /**
     * Wraps one issue's new status in a single IssueProcessLog inside an IssueProcessLogRequest
     * and posts it asynchronously. The outcome arrives later through the view callbacks, not as a
     * return value. comment, checkRectificationStatusId, remark, endingFinishDate and fileURLList
     * are used only when viewKind is neither "defectTabDynamicView" nor "submitChangeView".
     */
    public void getUpdateIssueStatus(Integer issueId, Integer status, Integer checkRectificationStatusId,
                                     String remark, List<SnagStatusFiles> fileURLList, String comment, String endingFinishDate) {
        IssueProcessLogRequest issueProcessLogRequest = new IssueProcessLogRequest();
        ArrayList<IssueProcessLog> issueProcessLog = new ArrayList<>();
        IssueProcessLog issueProcess = new IssueProcessLog();
        IssueProcessHeader issueProcessHeaderInArrayList = new IssueProcessHeader();

        issueProcessHeaderInArrayList.setISSUE_ID(issueId);
        issueProcessHeaderInArrayList.setISSUE_STATUS(status);
        // For the defect tab and submit-change screens, the header carries only ID and status, and
        // no image list is attached to the log entry. On this branch fileURLList must be non-null,
        // because its size is read.
        if (!viewKind.equalsIgnoreCase("defectTabDynamicView") && !viewKind.equalsIgnoreCase("submitChangeView")) {
            issueProcessHeaderInArrayList.setCOMMENTS(comment);
            issueProcessHeaderInArrayList.setRECTIFICATION_STATUS(checkRectificationStatusId);
            issueProcessHeaderInArrayList.setRECTIFICATION_REMARKS(remark);
            // A null or empty finish date leaves ACTUAL_FINISH_DATE unset on the header.
            if (endingFinishDate != null && !endingFinishDate.equalsIgnoreCase("")) {
                // Reloads the preferences if the inherited field is null at this point.
                if (sharedpreferences == null)
                    sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                            Context.MODE_PRIVATE);
                // The stored 24-hour flag picks the pattern passed with endingFinishDate to
                // DateEncodeWithFormat, so the pattern must match how the screen wrote the date.
                // With the flag off, half past two in the afternoon reads as 02:30 PM; with it on,
                // it reads as 14:30.
                String timeFormat = sharedpreferences.getBoolean("isFormatTwentyFour", false) ? "dd/MMM/yyyy HH:mm"
                        : "dd/MMM/yyyy hh:mm aaa";
                issueProcessHeaderInArrayList.setACTUAL_FINISH_DATE(commonService.DateEncodeWithFormat(endingFinishDate, timeFormat));
            }


            List<IssueProcessImage> issueProcessImageArrayList = new ArrayList<>();
            for (int i = 0; i < fileURLList.size(); i++) {
                // getFileName is treated as a path, and only its last segment becomes
                // ORIGINAL_FILE_NAME, so "/x/y/photo.jpg" is sent as "photo.jpg". Any backslashes
                // left in that segment are then turned into forward slashes.
                File imgFile = new File(fileURLList.get(i).getFileName());
                IssueProcessImage issueProcessImage = new IssueProcessImage();
                issueProcessImage.setFILE_ID(fileURLList.get(i).getFileId());
                issueProcessImage.setORIGINAL_FILE_NAME(imgFile.getName().replaceAll("\\\\", "/"));
//Read file into byte array
                byte[] b = new byte[(int) imgFile.length()];
                try {
                    FileInputStream fileInputStream = new FileInputStream(imgFile);
                    fileInputStream.read(b);
                    fileInputStream.close();
                    String encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);
                } catch (Exception e) {
                    String msg = e.getMessage();
                }
                // Each file yields one image entry, added after the try block whether or not the
                // read succeeded.
                issueProcessImageArrayList.add(issueProcessImage);
            }
            issueProcess.setIssueProcessImages(issueProcessImageArrayList);
        }
        issueProcess.setIssueProcessHeader(issueProcessHeaderInArrayList);
        issueProcess.setPROCESS_ID(1);
        issueProcessLog.add(issueProcess);
        issueProcessLogRequest.setIssueProcessLogs(issueProcessLog);
        // The session token loaded at construction travels inside the request body.
        issueProcessLogRequest.setToken(Token);

        Gson gson = new Gson();
        String gsonCheck = gson.toJson(issueProcessLogRequest);

        // enqueue runs the call off the calling thread, and on Android Retrofit delivers
        // onResponse and onFailure on the main thread.
        apiService.getNucleusAPI()
                .getProcessIssue(issueProcessLogRequest)
                .enqueue(new Callback<ProcessResponse>() {
                    @Override
                    public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                        ProcessResponse processResponse = response.body();
                        // Retrofit leaves body() null for non-2xx replies, so server errors are
                        // reported with the same "No Internet" text as lost connectivity.
                        if (processResponse == null) {
                            if (viewKind.equalsIgnoreCase("defectTabDynamicView")) {
                                defectTabDynamicView.issueStatusUpdateResponseError("No Internet");
                            } else if (viewKind.equalsIgnoreCase("submitChangeView")) {
                                submitChangeView.issueStatusUpdateResponseError("No Internet");
                            }else
                                issueStatusView.issueStatusUpdateResponseError("No Internet");
                        } else {
                            // Success follows the same viewKind order as the error branch: defect
                            // tab first, then submit change, then issueStatusView by default.
                            if (viewKind.equalsIgnoreCase("defectTabDynamicView")) {
                                defectTabDynamicView.issueStatusUpdateResponse(processResponse);
                            } else if (viewKind.equalsIgnoreCase("submitChangeView")) {
                                submitChangeView.issueStatusUpdateResponse(processResponse);
                            } else
                                issueStatusView.issueStatusUpdateResponse(processResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<ProcessResponse> call, Throwable t) {
                        // An IllegalStateException is dropped with no view callback, so the screen
                        // gets neither a success nor an error for it. Every other failure is
                        // reported as "No Internet".
                        if (!(t instanceof IllegalStateException)) {
                            if (viewKind.equalsIgnoreCase("defectTabDynamicView")) {
                                defectTabDynamicView.issueStatusUpdateResponseError("No Internet");
                            } else if (viewKind.equalsIgnoreCase("submitChangeView")) {
                                submitChangeView.issueStatusUpdateResponseError("No Internet");
                            }else {
                                 issueStatusView.issueStatusUpdateResponseError("No Internet");
                            }
                        }
                    }
                });
    }

    /**
     * Sends a prepared list of IssueProcessLog entries in one request, using the list as given, so
     * an empty list still makes a call. Replies go to homePageView, multipleSubmitView or, by
     * default, offlineSnagIssueNcListView.
     */
    public void getOfflineUpdateIssueStatus(List<IssueProcessLog> offlineIssuesStatusList) {
        IssueProcessLogRequest issueProcessLogRequest = new IssueProcessLogRequest();
        issueProcessLogRequest.setIssueProcessLogs(offlineIssuesStatusList);
        issueProcessLogRequest.setToken(Token);

        Gson gson = new Gson();
        String gsonCheck = gson.toJson(issueProcessLogRequest);

        apiService.getNucleusAPI()
                .getProcessIssue(issueProcessLogRequest)
                .enqueue(new Callback<ProcessResponse>() {
                    @Override
                    public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                        ProcessResponse processResponse = response.body();
                        if (processResponse == null) {
                            // response.message() is the HTTP reason text, shown as a toast before
                            // the view is told about the error.
                            commonService.showToast(response.message(), MyApplication.getAppContext());
                            if (viewKind.equalsIgnoreCase("homePageView")) {
                                homePageView.issueStatusUpdateResponseError("No Internet");
                            } else if (viewKind.equalsIgnoreCase("multipleSubmitView")){
                                multipleSubmitView.issueStatusUpdateResponseError("No Internet");
                            }else {
                                offlineSnagIssueNcListView.issueStatusUpdateResponseError("No Internet");
                            }
                        } else {
                            if (viewKind.equalsIgnoreCase("homePageView")) {
                                homePageView.issueStatusUpdateResponse(processResponse);
                            } else if (viewKind.equalsIgnoreCase("multipleSubmitView")) {
                               multipleSubmitView.issueStatusUpdateResponse(processResponse);
                            } else {
                                offlineSnagIssueNcListView.issueStatusUpdateResponse(processResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ProcessResponse> call, Throwable t) {
                        if (!(t instanceof IllegalStateException)) {
                            // Unlike getUpdateIssueStatus, this path logs the stack trace before
                            // notifying the view.
                            t.printStackTrace();
                            if (viewKind.equalsIgnoreCase("homePageView")) {
                                homePageView.issueStatusUpdateResponseError("No Internet");
                            } else if (viewKind.equalsIgnoreCase("multipleSubmitView")) {
                                multipleSubmitView.issueStatusUpdateResponseError("No Internet");
                            } else {
                                offlineSnagIssueNcListView.issueStatusUpdateResponseError("No Internet");
                            }
                        }
                    }
                });
    }
}
