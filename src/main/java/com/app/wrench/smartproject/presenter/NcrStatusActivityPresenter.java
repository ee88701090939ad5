/*
 * Sends NCR status updates to the server through the getProcessNCR endpoint and routes the result
 * back to whichever view built the presenter. Each constructor stores one view and loads the
 * login, token and server id from the "mypref" shared preferences into fields inherited from
 * CustomPresenter. Four of the six constructors also set targetViewName, and the callbacks branch
 * on that string. OfflineUpdateNcrStatus posts a list of process logs that the caller has already
 * built, while getUpdateNcrStatus builds a single log from form values. Both calls run
 * asynchronously through Retrofit's enqueue, so results arrive only through the view callbacks.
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
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessImage;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLogRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.NcrStatusView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NcrStatusActivityPresenter extends CustomPresenter {

    /**
     * Receives getUpdateNcrStatus results whenever targetViewName matches neither dynamic-view
     * name, which is the case for the constructor taking NcrStatusView.
     */
    NcrStatusView ncrStatusView;

    HomePageView homePageView;

    private MultipleSubmitView multipleSubmitView;

    private DefectTabDynamicView defectTabDynamicView;

    /**
     * Fallback target in OfflineUpdateNcrStatus when targetViewName is neither "homePageView" nor
     * "multipleSubmitView"; its own constructor leaves the name empty, so results land here.
     */
    OfflineSnagIssueNcListView offlineSnagIssueNcListView;

    private CreateNcrDynamicView createNcrDynamicView;

    // Identifies which view created this presenter, used to route callbacks
    String targetViewName = "";

    /**
     * Leaves targetViewName empty, so getUpdateNcrStatus reaches this view through its final else
     * branches.
     */
    public NcrStatusActivityPresenter(NcrStatusView view) {
        this.ncrStatusView = view;
        commonService = new CommonService();
        // A new ApiService is created only when the inherited field is still null, so an instance
        // already held there is reused.
        if (apiService == null) apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Str_User and Token are null if nothing was stored under those keys, and serverId falls
        // back to -1; requests then carry a null token.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * targetViewName stays empty, which is what routes the else branches of OfflineUpdateNcrStatus
     * to this view.
     */
    public NcrStatusActivityPresenter(OfflineSnagIssueNcListView view) {
        this.offlineSnagIssueNcListView = view;
        commonService = new CommonService();
        if (apiService == null) apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    public NcrStatusActivityPresenter(MultipleSubmitView view) {
        this.multipleSubmitView = view;
        commonService = new CommonService();
        if (apiService == null) apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        // The value must match the names compared in the callbacks; the comparison ignores case.
        targetViewName = "multipleSubmitView";
    }

    public NcrStatusActivityPresenter(HomePageView view) {
        this.homePageView = view;
        commonService = new CommonService();
        if (apiService == null) apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        targetViewName = "homePageView";
    }

    /**
     * With this name set, getUpdateNcrStatus sends only the NCR id and status, with no comments,
     * dates or files.
     */
    public NcrStatusActivityPresenter(DefectTabDynamicView view) {
        this.defectTabDynamicView = view;
        commonService = new CommonService();
        if (apiService == null) apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        targetViewName = "defectTabDynamicView";
    }

    public NcrStatusActivityPresenter(CreateNcrDynamicView view) {
        this.createNcrDynamicView = view;
        commonService = new CommonService();
        if (apiService == null) apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        targetViewName = "createNcrDynamicView";
    }

    /**
     * Wraps caller-built logs with the stored token in one request. pos is handed back only to
     * homePageView, so that view can tie the response to a list position; the other views receive
     * just the result.
     */
    public void OfflineUpdateNcrStatus(List<NCRProcessLog> ncrProcessLogList, final int pos) {
        NCRProcessLogRequest request = new NCRProcessLogRequest();
        request.setNCRProcessLogs(ncrProcessLogList);
        request.setToken(Token);

        String json = new Gson().toJson(request);

        apiService.getNucleusAPI().getProcessNCR(request).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse result = response.body();
                // Retrofit's body() is null for responses without a parsed body, such as HTTP
                // error statuses, and these are reported with the same "No Internet" text as a
                // network failure.
                if (result == null) {
                    if (targetViewName.equalsIgnoreCase("homePageView")) {
                        homePageView.ncrStatusUpdateResponseError("No Internet");
                    } else if (targetViewName.equalsIgnoreCase("multipleSubmitView")) {
                        multipleSubmitView.ncrStatusUpdateResponseError("No Internet");
                    } else {
                        offlineSnagIssueNcListView.ncrStatusUpdateResponseError("No Internet");
                    }
                } else {
                    if (targetViewName.equalsIgnoreCase("homePageView")) {
                        homePageView.ncrStatusUpdateResponse(result, pos);
                    } else if (targetViewName.equalsIgnoreCase("multipleSubmitView")) {
                        multipleSubmitView.ncrStatusUpdateResponse(result);
                    } else {
                        offlineSnagIssueNcListView.ncrStatusUpdateResponse(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // Failures that are IllegalStateException are dropped without logging or any view
                // callback, so the view hears nothing in that case.
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (targetViewName.equalsIgnoreCase("homePageView")) {
                        homePageView.ncrStatusUpdateResponseError("No Internet");
                    } else if (targetViewName.equalsIgnoreCase("multipleSubmitView")) {
                        multipleSubmitView.ncrStatusUpdateResponseError("No Internet");
                    } else {
                        offlineSnagIssueNcListView.ncrStatusUpdateResponseError("No Internet");
                    }
                }
            }
        });


    }

    /**
     * Builds one NCRProcessLog from form values and posts it. For the defect-tab and create-NCR
     * dynamic views, the header carries only the id and status. Every other view also sends
     * comments, rectification status and remarks, an optional finish date and one image entry per
     * attached file.
     */
    public void getUpdateNcrStatus(Integer ncrId, Integer ncrStatus, Integer rectificationStatus, String rectificationRemarks,
                                   List<SnagStatusFiles> snagStatusFilesList, String comments, String actualFinishDate) {
        NCRProcessLogRequest request = new NCRProcessLogRequest();
        List<NCRProcessLog> ncrProcessLogList = new ArrayList<>();
        NCRProcessLog ncrProcessLog = new NCRProcessLog();

        NCRProcessHeader ncrProcessHeader = new NCRProcessHeader();
        ncrProcessHeader.setNCR_ID(ncrId);
        ncrProcessHeader.setNCR_STATUS(ncrStatus);
        if (!targetViewName.equalsIgnoreCase("defectTabDynamicView") && !targetViewName.equalsIgnoreCase("createNcrDynamicView")) {
            ncrProcessHeader.setCOMMENTS(comments);
            ncrProcessHeader.setRECTIFICATION_STATUS(rectificationStatus);
            ncrProcessHeader.setRECTIFICATION_REMARKS(rectificationRemarks);
            // The finish date is set only when the string is non-null and non-empty; otherwise the
            // header field is left unset.
            if (actualFinishDate != null && !actualFinishDate.equalsIgnoreCase("")) {
                // Reloads the preferences in case the inherited field is null at this point.
                if (sharedpreferences == null) {
                    sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                }

                // The pattern must match how the date string was formatted for the user. It is
                // 12-hour with an AM/PM marker by default and 24-hour when "isFormatTwentyFour" is
                // true.
                String format = "dd/MMM/yyyy hh:mm aaa";
                boolean format1 = sharedpreferences.getBoolean("isFormatTwentyFour", false);
                if (format1) {
                    format = "dd/MMM/yyyy HH:mm";
                }
                ncrProcessHeader.setACTUAL_FINISH_DATE(commonService.DateEncodeWithFormat(actualFinishDate, format));
            }
            List<NCRProcessImage> ncrProcessImageList = new ArrayList<>();
            // snagStatusFilesList must be non-null here because size() is called on it; an empty
            // list produces an empty image list.
            for (int i = 0; i < snagStatusFilesList.size(); i++) {
                File file = new File(snagStatusFilesList.get(i).getFileName());
                NCRProcessImage ncrProcessImage = new NCRProcessImage();

                ncrProcessImage.setFILE_ID(snagStatusFilesList.get(i).getFileId());
                // File.getName keeps only the last path segment, and any backslashes left in it
                // become forward slashes. For example, "/sdcard/pics/a.jpg" is sent as "a.jpg".
                ncrProcessImage.setORIGINAL_FILE_NAME(file.getName().replaceAll("\\\\", "/"));
                // The buffer is sized from the file length cast to int; a file that does not exist
                // reports length 0.
                byte[] bytes = new byte[(int) file.length()];

                // Read errors are caught and ignored, so the image entry is still added with its
                // id and name.
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    fileInputStream.read(bytes);
                    fileInputStream.close();
                    String fileString = Base64.encodeToString(bytes, Base64.NO_WRAP);
                } catch (Exception e) {
                    e.getMessage();
                }
                ncrProcessImageList.add(ncrProcessImage);
            }
            // Images are attached only in this branch, so logs for the two dynamic views carry no
            // image list.
            ncrProcessLog.setnCRProcessImages(ncrProcessImageList);
        }

        ncrProcessLog.setnCRProcessHeader(ncrProcessHeader);
        // Every update from this method uses PROCESS_ID 1.
        ncrProcessLog.setPROCESS_ID(1);

        ncrProcessLogList.add(ncrProcessLog);
        request.setNCRProcessLogs(ncrProcessLogList);
        request.setToken(Token);

        String json = new Gson().toJson(request);

        // Routing mirrors the constructors: the two dynamic views are matched by name, and
        // anything else goes to ncrStatusView.
        apiService.getNucleusAPI().getProcessNCR(request).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse result = response.body();
                if (result == null) {
                    if (targetViewName.equalsIgnoreCase("defectTabDynamicView")) {
                        defectTabDynamicView.ncrStatusUpdateResponseError("No Internet");
                    } else if (targetViewName.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.ncrStatusUpdateResponseError("No Internet");
                    } else {
                        ncrStatusView.ncrStatusUpdateResponseError("No Internet");
                    }
                } else {
                    if (targetViewName.equalsIgnoreCase("defectTabDynamicView")) {
                        defectTabDynamicView.ncrStatusUpdateResponse(result);
                    } else if (targetViewName.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.ncrStatusUpdateResponse(result);
                    } else {
                        ncrStatusView.ncrStatusUpdateResponse(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // As in OfflineUpdateNcrStatus, an IllegalStateException produces no callback; any
                // other failure is reported as "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    if (targetViewName.equalsIgnoreCase("defectTabDynamicView")) {
                        defectTabDynamicView.ncrStatusUpdateResponseError("No Internet");
                    } else if (targetViewName.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.ncrStatusUpdateResponseError("No Internet");
                    } else {
                        ncrStatusView.ncrStatusUpdateResponseError("No Internet");
                    }
                }
            }
        });

    }

}
