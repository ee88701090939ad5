/*
 * Builds snag queries and snag process requests for the Nucleus API and passes each asynchronous
 * reply to a snag list screen or a close-defect dialog. Each constructor takes one of the two
 * views, reads the saved login, token and server id from the "mypref" preferences, and sets
 * pageName to "SnagPage" or "CloseDialog". Listing, notifying and removing report only to the list
 * view. Status processing chooses its view by pageName. getSnagList and getUpdateSnagStatusApprove
 * also read preferences at call time: the "only my snags" flag, the approved-or-reopen flag and
 * the 24-hour time setting.
 */
package com.app.wrench.smartproject.presenter;

import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagList;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLogRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CloseDefectActivityView;
import com.app.wrench.smartproject.view.SnagListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnagListPresenter extends CustomPresenter {
    /**
     * Only one of the two views is set, matching the constructor used; the other stays null.
     */
    SnagListView snagListView;
    CloseDefectActivityView closeDefectView;
    /**
     * Set by the constructor and compared case-insensitively in callbacks to route replies.
     */
    String pageName = "";

    /**
     * Setup for the list screen. Apart from the view and the page label it is the same as the
     * close-dialog constructor.
     */
    public SnagListPresenter(SnagListView view) {
        snagListView = view;
        commonService = new CommonService();
        // The API client is built only when none is present yet.
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        pageName = "SnagPage";
    }

    public SnagListPresenter(CloseDefectActivityView view) {
        closeDefectView = view;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        pageName = "CloseDialog";
    }

    /**
     * Queries the snags of one order, optionally narrowed by origin and status, and sends the
     * result to the list view. A zero originId or StatusId means that filter is not applied; with
     * both zero no filter criteria are set at all. The action picks the success callback: an empty
     * action gives sngListViewResponse, "Update Status" gives snagListViewResponseStatus, and any
     * other value gives none.
     */
    public void getSnagList(int orderId, int defectId, int originId, int StatusId, final String action) {

        // These are the column names the server is asked to return. They are attached only in the
        // branch below.
        List<String> filtersList = Arrays.asList("SNAG_ID", "REF_NO", "DESCRIPTION", "NOTIFICATION_STATUS", "CREATED_ON", "TARGET_DATE",
                "SNAG_STATUS", "SNAG_PRIORITY", "SEVERITY", "SNAG_LOCATION", "RESOLVE_USER", "CATEGORY_CODE", "CATEGORY_DESCRIPTION", "AREA_CODE",
                "AREA_DESCRIPTION", "ORIGIN_CODE", "ORIGIN_NAME", "IS_FILE_ATTACHED", "OPEN_IMAGE_COUNT", "ROLES", "AGENT", "CREATED_BY_USER_NAME",
                "CREATED_BY", "PENALTY", "ROOT_CAUSE", "COMPLIANCE_DURATION", "COMPLIANCE_DURATION_TYPE", "PARENT_TASK_ID","ACTUAL_FINISH_DATE","TASK_NAME",
                "ORDER_NO", "ORDER_ID", "VENDOR_ID", "VENDOR_CODE", "VENDOR_NAME", "CREATED_BY_USER","CREATED_BY_LOGIN_NAME","CLOSURE_USERS",
                "RESOLVE_USER_LOGIN_NAME", "DELAYED", "APPROVED_ON", "APPROVED_BY", "APPROVED_USER", "APPROVERS", "APPROVED_IMAGE_COUNT",
                "COMPLETED_IMAGE_COUNT","CLOSED_IMAGE_COUNT");

        DataRequest dataRequest = new DataRequest();
        // Property filtering is attached only when the version check for 2024.3.3 passes and the
        // "mySnagCheckd" preference equals "true" ignoring case; otherwise the field is left
        // unset.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.3.3")) {
            if (sharedpreferences.getString("mySnagCheckd", "").equalsIgnoreCase("true")) {
                dataRequest.setFilterProperties(filtersList);
            }
        }

        List<NucleusObjectProperties> objectPropertiesList = new ArrayList<>();
        List<FilterCriteria> filterCriteriaList = new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("ORDER_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(orderId);
        objectPropertiesList.add(nucleusObjectProperties);

        NucleusObjectProperties nucleusObjectPropertiesTwo = new NucleusObjectProperties();
        // SHOW_ONLY_MY_SNAG becomes 1 for a stored "true" and 0 for "false", compared ignoring
        // case. A missing or other value leaves it with no value set here.
        nucleusObjectPropertiesTwo.setPROPERTY("SHOW_ONLY_MY_SNAG");
        String mySnagChecked = sharedpreferences.getString("mySnagCheckd","Heello");
        if (sharedpreferences.getString("mySnagCheckd","").equalsIgnoreCase("true")) {
            nucleusObjectPropertiesTwo.setPROPERTY_VALUE(1);
        }
        if (sharedpreferences.getString("mySnagCheckd","").equalsIgnoreCase("false")) {
            nucleusObjectPropertiesTwo.setPROPERTY_VALUE(0);
        }

        objectPropertiesList.add(nucleusObjectPropertiesTwo);
        dataRequest.setObjectProperties(objectPropertiesList);
        // With no status filter, only the origin can narrow the result, as a single equality row
        // with serial number 1.
        if (StatusId == 0) {
            if (originId != 0) {
                FilterCriteria filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(1);
                filterCriteria.setPROPERTY("UO.ORIGIN_ID");
                filterCriteria.setPROPERTY_VALUE(originId + "");
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setOPERATOR(1);
                filterCriteriaList.add(filterCriteria);
                dataRequest.setFilterCriteria(filterCriteriaList);
            }
        } else {
            // With both origin and status, the origin row comes first and the status row is joined
            // with AND. When the approved-or-reopen flag is set and the status is 2, the status
            // row opens a parenthesis and an extra OR row for status "8" closes it. Example:
            // originId 5, StatusId 2 with the flag set gives rows reading ORIGIN_ID = 5 AND (
            // SNAG_STATUS = 2 OR SNAG_STATUS = 8 ).
            if (originId != 0) {
                // Read from the preference keyed by the Str_approvedOrReOpen resource string;
                // false when absent.
                boolean isVendor = sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.Str_approvedOrReOpen), false);

                FilterCriteria filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(1);
                filterCriteria.setPROPERTY("UO.ORIGIN_ID");
                filterCriteria.setPROPERTY_VALUE(originId + "");
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setOPERATOR(1);
                filterCriteriaList.add(filterCriteria);

                FilterCriteria snagFilterCriteria = new FilterCriteria();
                snagFilterCriteria.setSL_NO(2);
                // Here the parenthesis goes in CONDITION_START2, because CONDITION_START1 is set
                // to "AND" just below. Without an origin row it goes in CONDITION_START1 instead.
                if (isVendor && StatusId == 2) {
                    snagFilterCriteria.setCONDITION_START2("(");
                }
                snagFilterCriteria.setCONDITION_START1("AND");
                snagFilterCriteria.setPROPERTY("SH.SNAG_STATUS");
                snagFilterCriteria.setPROPERTY_VALUE(StatusId + "");
                snagFilterCriteria.setDATA_TYPE(0);
                snagFilterCriteria.setOPERATOR(1);

                // Built on every call but added to the list only in the grouped case.
                FilterCriteria reOpenedFilterCriteria = new FilterCriteria();
                if (isVendor && StatusId == 2) {
                    reOpenedFilterCriteria.setSL_NO(1);
                    reOpenedFilterCriteria.setCONDITION_START1("OR");
                    reOpenedFilterCriteria.setPROPERTY("SH.SNAG_STATUS");
                    reOpenedFilterCriteria.setPROPERTY_VALUE("8");
                    reOpenedFilterCriteria.setDATA_TYPE(0);
                    reOpenedFilterCriteria.setOPERATOR(1);
                    reOpenedFilterCriteria.setCONDITION_END1(")");
                    filterCriteriaList.add(snagFilterCriteria);
                    filterCriteriaList.add(reOpenedFilterCriteria);
                } else {
                    filterCriteriaList.add(snagFilterCriteria);
                }
                dataRequest.setFilterCriteria(filterCriteriaList);
            }else{
                boolean isVendor = sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.Str_approvedOrReOpen), false);

                FilterCriteria filterCriteria = new FilterCriteria();
                filterCriteria.setSL_NO(1);
                filterCriteria.setPROPERTY("SH.SNAG_STATUS");
                filterCriteria.setPROPERTY_VALUE(StatusId + "");
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setOPERATOR(1);
                if (isVendor && StatusId == 2) {
                    filterCriteria.setCONDITION_START1("(");
                }
                filterCriteriaList.add(filterCriteria);

                FilterCriteria reOpenedFilterCriteria = new FilterCriteria();
                if (isVendor && StatusId == 2) {
                    reOpenedFilterCriteria.setSL_NO(1);
                    reOpenedFilterCriteria.setCONDITION_START1("OR");
                    reOpenedFilterCriteria.setPROPERTY("SH.SNAG_STATUS");
                    reOpenedFilterCriteria.setPROPERTY_VALUE("8");
                    reOpenedFilterCriteria.setDATA_TYPE(0);
                    reOpenedFilterCriteria.setOPERATOR(1);

                    reOpenedFilterCriteria.setCONDITION_END1(")");
                    filterCriteriaList.add(reOpenedFilterCriteria);
                }
                dataRequest.setFilterCriteria(filterCriteriaList);

            }
        }

        dataRequest.setToken(Token);
        Gson gson = new Gson();
        String json = gson.toJson(dataRequest);

        apiService.getNucleusAPI().getSnagList(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // IllegalStateException failures are dropped without notifying the view; any other
                // failure reports "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    snagListView.snagListViewError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse response1 = response.body();
                // A missing body shows the HTTP status message as a toast and then reports the
                // same error as a failure.
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    snagListView.snagListViewError("No Internet");
                } else {
                    if (action.equalsIgnoreCase(""))
                        snagListView.sngListViewResponse(response1);
                    if (action.equalsIgnoreCase("Update Status"))
                        snagListView.snagListViewResponseStatus(response1);
                }
            }
        });
    }

    /**
     * Sends all selected snags in one process request. "Approve" moves each snag to Open and
     * "Close" moves it to Closed; any other action leaves the status unset. Every snag gets the
     * same remarks, and null is sent when the remarks are null or empty. The rectification fields
     * are always sent as null. PROCESS_ID numbers the entries from 1, so three snags get 1, 2 and
     * 3.
     */
    public void getUpdateSnagStatusApprove(List<SnagCustomClassList> tempSnagList, final String action, String remarks) {
        SnagProcessLogRequest request = new SnagProcessLogRequest();
        List<SnagProcessLog> snagProcessLogList = new ArrayList<>();

        List<SnagList> snagLists = new ArrayList<>();
        for (int i = 0; i < tempSnagList.size(); i++) {
            SnagProcessHeader snagProcessHeader = new SnagProcessHeader();
            snagProcessHeader.setSNAG_ID(tempSnagList.get(i).getSnagId());
            if (action.equalsIgnoreCase("Approve"))
                snagProcessHeader.setSNAG_STATUS(EnumeratorValues.SnagStatus.Open.getSnagStatus());
            if (action.equalsIgnoreCase("Close")) {
                snagProcessHeader.setSNAG_STATUS(EnumeratorValues.SnagStatus.Closed.getSnagStatus());

                // The actual finish date is sent only when closing and only when it is non-empty.
                // It is re-encoded with the pattern chosen from the user's time setting.
                if (tempSnagList.get(i).getActualFinishDate() != null && !tempSnagList.get(i).getActualFinishDate().equalsIgnoreCase("")) {
                    // Reloads preferences if they are not loaded yet, so the read just below has
                    // an object to use.
                    if (sharedpreferences == null) {
                        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                    }

                    // The default pattern reads 12-hour times with an AM/PM marker. When
                    // isFormatTwentyFour is true it switches to HH, which reads hours 0–23 with no
                    // marker. DateEncodeWithFormat receives this pattern together with the raw
                    // string.
                    String is24Hr = "dd/MMM/yyyy hh:mm aaa";
                    boolean isFormatTwentyFour = sharedpreferences.getBoolean("isFormatTwentyFour", false);
                    if (isFormatTwentyFour) {
                        is24Hr = "dd/MMM/yyyy HH:mm";
                    }
                    snagProcessHeader.setACTUAL_FINISH_DATE(commonService.DateEncodeWithFormat(tempSnagList.get(i).getActualFinishDate(), is24Hr));
                }
            }
            if (TextUtils.isEmpty(remarks)) {
                snagProcessHeader.setCOMMENTS(null);
            } else {
                snagProcessHeader.setCOMMENTS(remarks);
            }

            snagProcessHeader.setRECTIFICATION_STATUS(null);
            snagProcessHeader.setRECTIFICATION_REMARKS(null);
            SnagProcessLog snagProcessLog = new SnagProcessLog();
            snagProcessLog.setSnagProcessHeader(snagProcessHeader);
            snagProcessLog.setPROCESS_ID(i + 1);
            snagProcessLogList.add(snagProcessLog);
        }

        request.setSnagProcessLogs(snagProcessLogList);
        request.setToken(Token);

        Gson gson = new Gson();
        String json = gson.toJson(request);

        apiService.getNucleusAPI().getProcessSnag(request).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // IllegalStateException failures are ignored entirely. Other failures show the
                // generic error toast, print the stack trace, and notify whichever view pageName
                // selects.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (pageName.equalsIgnoreCase("SnagPage")) {
                        snagListView.snagStatusProcessError("No Internet");
                    }
                    if (pageName.equalsIgnoreCase("CloseDialog")) {
                        closeDefectView.snagStatusProcessError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse response1 = response.body();
                // A missing body shows the HTTP status message as a toast and gives the selected
                // view the same error as a failure.
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (pageName.equalsIgnoreCase("SnagPage")) {
                        snagListView.snagStatusProcessError("No Internet");
                    }
                    if (pageName.equalsIgnoreCase("CloseDialog")) {
                        closeDefectView.snagStatusProcessError("No Internet");
                    }
                } else {
                    // The dialog gets a single callback whatever the action. The list view has
                    // separate callbacks for Approve and Close, and any other action reaches it
                    // with no success callback.
                    if (pageName.equalsIgnoreCase("CloseDialog")) {
                        closeDefectView.snagStatusUpdateResponse(response1);
                    }
                    if (pageName.equalsIgnoreCase("SnagPage")) {
                        if (action.equalsIgnoreCase("Approve"))
                            snagListView.snagStatusUpdateResponse(response1);
                        if (action.equalsIgnoreCase("Close"))
                            snagListView.snagStatusCloseResponse(response1);
                    }
                }
            }
        });
    }

    /**
     * Asks the server to notify about the given snags in a single request. All ids go into one
     * SNAG_ID property as an int array, so snags 4 and 9 give [4, 9]; an empty list sends an empty
     * array.
     */
    public void notifySnags(List<SnagCustomClassList> tempSnagList) {
        DataRequest request = new DataRequest();
        List<NucleusObjectProperties> list = new ArrayList<NucleusObjectProperties>();
        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        int[] snagIds = new int[tempSnagList.size()];
        for (int i = 0; i < tempSnagList.size(); i++) {
            snagIds[i] = tempSnagList.get(i).getSnagId();
        }
        nucleusObjectProperties.setPROPERTY("SNAG_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(snagIds);
        list.add(nucleusObjectProperties);
        request.setObjectProperties(list);
        request.setToken(Token);
        Gson gson = new Gson();
        String json = gson.toJson(request);

        apiService.getNucleusAPI().getNotifySnag(request).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // IllegalStateException failures are dropped; other failures and missing bodies
                // report "No Internet" to the list view, and a missing body also shows the HTTP
                // message as a toast.
                if (!(t instanceof IllegalStateException)) {
                    snagListView.snagNotifyError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse response1 = response.body();
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    snagListView.snagNotifyError("No Internet");
                } else {
                    snagListView.snagNotifyResponse(response1);
                }
            }
        });

    }

    /**
     * Removes the given snags in one request. Each snag becomes one entry with OPERATION_ID 2, and
     * PROCESS_ID counts from 1, so two snags get 1 and 2. An empty list sends an empty entry list.
     * Replies reach only the list view.
     */
    public void removeSnagList(List<SnagCustomClassList> tempSnagList) {
        SnagListRequest request = new SnagListRequest();
        request.setToken(Token);

        List<SnagList> snagLists = new ArrayList<>();
        for (int i = 0; i < tempSnagList.size(); i++) {
            SnagList snagList = new SnagList();
            SnagHeader snagHeader = new SnagHeader();
            snagHeader.setSNAG_ID(tempSnagList.get(i).getSnagId());
            snagHeader.setOPERATION_ID(2);
            snagList.setSnagHeader(snagHeader);
            snagList.setPROCESS_ID(i + 1);
            snagLists.add(snagList);
        }
        request.setSnagLists(snagLists);

        apiService.getNucleusAPI().getRemoveSnag(request).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // IllegalStateException failures are dropped; any other failure reports "No
                // Internet".
                if (!(t instanceof IllegalStateException)) {
                    snagListView.sngListRemoveError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse response1 = response.body();
                // A missing body shows the HTTP status message as a toast before the view is told
                // that removal failed.
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    snagListView.sngListRemoveError("No Internet");
                } else {
                    snagListView.snagListRemoveResponse(response1);
                }
            }
        });
    }
}
