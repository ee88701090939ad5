/*
 * Sends snag status updates to the server and reports the outcome to whichever of six view types
 * built the presenter. Each constructor stores its one view and loads the login, token and server
 * ID from "mypref". It also sets viewType to a string tag, which stays "" for SnagStatusView, and
 * the callbacks compare that tag to choose which view to notify. getEditUpdateSnagStatus sends
 * logs the caller has already built, while getUpdateSnagStatus builds a single log from its
 * arguments. Both post to the same getProcessSnag endpoint and report a null body or a failure as
 * the same "No Internet" error.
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
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLogRequest;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.SnagStatusView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnagStatusActivityPresenter extends CustomPresenter {
    SnagStatusView snagStatusView;
    /**
     * The SnagStatusView constructor leaves this as "", so that view is reached through the final
     * else branch of each dispatch below.
     */
    String viewType = "";
    OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    HomePageView homePageView;
    private MultipleSubmitView multipleSubmitView;
    private DefectTabDynamicView defectTabDynamicView;
    private SubmitChangeView submitChangeView;

    /**
     * Session values go into inherited fields; viewType is not set here.
     */
    public SnagStatusActivityPresenter(SnagStatusView snagStatusView) {
        this.snagStatusView = snagStatusView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

    }


    /**
     * This constructor and the four below it repeat the same session loading and differ only in
     * the view they store and the viewType tag they set.
     */
    public SnagStatusActivityPresenter(DefectTabDynamicView defectTabDynamicView) {
        this.defectTabDynamicView = defectTabDynamicView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "defectTabDynamicView";

    }

    public SnagStatusActivityPresenter(SubmitChangeView submitChangeView) {
        this.submitChangeView = submitChangeView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "submitChangeView";

    }

    public SnagStatusActivityPresenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView) {
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "offlineSnagIssueNcListView";

    }

    public SnagStatusActivityPresenter(MultipleSubmitView multipleSubmitView) {
        this.multipleSubmitView = multipleSubmitView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "multipleSubmitView";

    }

    public SnagStatusActivityPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        commonService = new CommonService();
        if (apiService == null) {
            apiService = new ApiService();
        }
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "homePageView";

    }

    /**
     * Results reach the offline-list, home-page or multiple-submit view when viewType holds one of
     * those tags. Every other tag is routed to snagStatusView, so this method reports back through
     * snagStatusView when the presenter was built with that view.
     */
    public void getEditUpdateSnagStatus(List<SnagProcessLog> snagProcessLogList) {
        SnagProcessLogRequest snagProcessLogRequest = new SnagProcessLogRequest();
        // The caller's list is sent as given; only the session token is added.
        snagProcessLogRequest.setSnagProcessLogs(snagProcessLogList);
        snagProcessLogRequest.setToken(Token);
        Gson gson = new Gson();
        String jsonString = gson.toJson(snagProcessLogRequest);
        // Asynchronous; the outcome arrives later through one of the two callbacks.
        apiService.getNucleusAPI().getProcessSnag(snagProcessLogRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse = response.body();
                // A null body, as for a non-2xx response, is reported with the same "No Internet"
                // message as a network failure, so the view cannot tell the two apart.
                if (processResponse == null) {
                    if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.snagStatusUpdateResponseError("No Internet");
                    else if (viewType.equalsIgnoreCase("homePageView"))
                        homePageView.snagStatusUpdateResponseError("No Internet");
                    else if (viewType.equalsIgnoreCase("multipleSubmitView"))
                        multipleSubmitView.snagStatusUpdateResponseError("No Internet");
                    else
                        snagStatusView.snagStatusUpdateResponseError("No Internet");
                } else {
                    if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.snagStatusUpdateResponse(processResponse);
                    else if (viewType.equalsIgnoreCase("homePageView"))
                        homePageView.snagStatusUpdateResponse(processResponse);
                    else if (viewType.equalsIgnoreCase("multipleSubmitView"))
                        multipleSubmitView.snagStatusUpdateResponse(processResponse);
                    else
                        snagStatusView.snagStatusUpdateResponse(processResponse);


                }

            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // An IllegalStateException is dropped without notifying any view, and any other
                // failure goes through the same tag dispatch as a null body.
                if (!(t instanceof IllegalStateException)) {

                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.snagStatusUpdateResponseError("No Internet");
                    else if (viewType.equalsIgnoreCase("homePageView"))
                        homePageView.snagStatusUpdateResponseError("No Internet");
                    else if (viewType.equalsIgnoreCase("multipleSubmitView"))
                        multipleSubmitView.snagStatusUpdateResponseError("No Internet");
                    else
                        snagStatusView.snagStatusUpdateResponseError("No Internet");

                }
            }
        });


    }

    /**
     * Wraps a single SnagProcessLog with PROCESS_ID 1 in a request that carries the session token.
     * For example, with viewType "defectTabDynamicView", the header carries only SNAG_ID and
     * SNAG_STATUS, and rectificationStatus, both comment strings, the attachments and the finish
     * date are not used. For other tags, comentsStr fills COMMENTS and comments fills
     * RECTIFICATION_REMARKS.
     */
    public void getUpdateSnagStatus(Integer snagID, Integer snagStatus, Integer rectificationStatus, String comments, List<SnagStatusFiles> snagAttachmentList, String comentsStr, String actualFinishDate) {
        SnagProcessLogRequest snagProcessLogRequest = new SnagProcessLogRequest();
        List<SnagProcessLog> snagProcessLogList = new ArrayList<>();
        SnagProcessLog snagProcessLog = new SnagProcessLog();
        SnagProcessHeader snagProcessHeader = new SnagProcessHeader();
        snagProcessHeader.setSNAG_ID(snagID);
        snagProcessHeader.setSNAG_STATUS(snagStatus);
        String base64File1 = "";
        // For the defect-tab and submit-change tags, only the ID and status set above are sent,
        // with no images list.
        if (viewType.equalsIgnoreCase("defectTabDynamicView") || viewType.equalsIgnoreCase("submitChangeView")) {

        } else {
            snagProcessHeader.setCOMMENTS(comentsStr);
            snagProcessHeader.setRECTIFICATION_STATUS(rectificationStatus);
            snagProcessHeader.setRECTIFICATION_REMARKS(comments);
            // A null or empty finish date leaves ACTUAL_FINISH_DATE unset.
            if (actualFinishDate != null && !actualFinishDate.equalsIgnoreCase("")) {
                // Fetches the preferences again in case the inherited field is null.
                if (sharedpreferences == null)
                    sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                // isFormatTwentyFour defaults to false, which selects the 12-hour pattern with an
                // am/pm marker. actualFinishDate must match whichever pattern is chosen before
                // commonService converts it.
                String dateFormat = sharedpreferences.getBoolean("isFormatTwentyFour", false) ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa";
                snagProcessHeader.setACTUAL_FINISH_DATE(commonService.DateEncodeWithFormat(actualFinishDate, dateFormat));
            }
            List<SnagProcessImage> snagProcessImageList = new ArrayList<>();
            // snagAttachmentList must be non-null in this branch; an empty list gives an empty
            // images list.
            for (int i = 0; i < snagAttachmentList.size(); i++) {
                // getFileName is treated as a path, and only its last segment is sent as the file
                // name.
                File file = new File(snagAttachmentList.get(i).getFileName());
                SnagProcessImage snagProcessImage = new SnagProcessImage();
                snagProcessImage.setFILE_ID(snagAttachmentList.get(i).getFileId());
                // The regex "\\\\" matches one backslash. On Android, "C:\pics\a.jpg" has no '/',
                // so getName returns the whole string, which then becomes "C:/pics/a.jpg".
                snagProcessImage.setORIGINAL_FILE_NAME(file.getName().replaceAll("\\\\", "/"));

                byte[] buffer = new byte[(int) file.length()];
                InputStream ios = null;
                try {
                    ios = new FileInputStream(file);
                    ios.read(buffer);
                    ios.close();
                    base64File1 = Base64.encodeToString(buffer, Base64.NO_WRAP);
                } catch (Exception e) {
                    e.getMessage();
                }
                // Each attachment adds one image entry carrying its file ID and name.
                snagProcessImageList.add(snagProcessImage);
            }
            snagProcessLog.setSnagProcessImages(snagProcessImageList);
        }

        snagProcessLog.setSnagProcessHeader(snagProcessHeader);
        snagProcessLog.setPROCESS_ID(1);

        snagProcessLogList.add(snagProcessLog);
        snagProcessLogRequest.setSnagProcessLogs(snagProcessLogList);
        snagProcessLogRequest.setToken(Token);
        Gson gson = new Gson();
        String jsonString = gson.toJson(snagProcessLogRequest);
        // This dispatch recognises only the defect-tab and submit-change tags; every other tag,
        // including "", goes to snagStatusView.
        apiService.getNucleusAPI().getProcessSnag(snagProcessLogRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse = response.body();
                // As in the other update method, a null body and a network failure both give "No
                // Internet".
                if (processResponse == null) {
                    if (viewType.equalsIgnoreCase("defectTabDynamicView"))
                        defectTabDynamicView.snagStatusUpdateResponseError("No Internet");
                    else if (viewType.equalsIgnoreCase("submitChangeView"))
                        submitChangeView.snagStatusUpdateResponseError("No Internet");
                    else
                        snagStatusView.snagStatusUpdateResponseError("No Internet");
                } else {
                    if (viewType.equalsIgnoreCase("defectTabDynamicView"))
                        defectTabDynamicView.snagStatusUpdateResponse(processResponse);
                    else if (viewType.equalsIgnoreCase("submitChangeView"))
                        submitChangeView.snagStatusUpdateResponse(processResponse);
                    else
                        snagStatusView.snagStatusUpdateResponse(processResponse);


                }

            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // IllegalStateException failures are ignored, and other failures use the same
                // routing as a null body.
                if (!(t instanceof IllegalStateException)) {

                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("defectTabDynamicView"))
                        defectTabDynamicView.snagStatusUpdateResponseError("No Internet");
                    else if (viewType.equalsIgnoreCase("submitChangeView"))
                        submitChangeView.snagStatusUpdateResponseError("No Internet");
                    else
                        snagStatusView.snagStatusUpdateResponseError("No Internet");

                }
            }
        });


    }

}
