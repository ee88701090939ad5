/*
 * Builds NCR requests for the server API and sends them with Retrofit, then passes each
 * asynchronous result to the view this presenter was created with. Each constructor stores one
 * view, reads the login, token and server id from the "mypref" shared preferences, and records a
 * view key, so the other view fields stay null. getNcrList turns its arguments and stored
 * preferences into a DataRequest made of object properties and chained filter criteria. The
 * status, notify and remove methods wrap the selected NCR rows into batch requests. Every request
 * carries the stored token, and every callback checks for a missing body before it calls the view.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.NcrListPage.NcrCustomClassList;
import com.app.wrench.smartproject.interfaces.AddToExistView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRList;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLogRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CloseDefectActivityView;
import com.app.wrench.smartproject.view.NcrListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for NCR list screens. It relies on the commonService, apiService, sharedpreferences
 * and Token fields it inherits, and each constructor fills them before any request method can run.
 */
public class NcrListPresenter extends CustomPresenter {

    /**
     * Set only by the NcrListView constructor. The notify and remove callbacks always call it, so
     * those methods need a presenter built with that constructor.
     */
    private NcrListView ncrListView;
    /**
     * Set only by the CloseDefectActivityView constructor. It receives status-process results when
     * viewKey is "CloseDialog".
     */
    private CloseDefectActivityView closeDefectActivityView;
    /**
     * Set only by the AddToExistView constructor. getNcrList sends results here when its key
     * argument is "addToExistView".
     */
    private AddToExistView addToExistView;
    /**
     * Tells getUpdateNcrStatusApprove's callbacks which view to call. It is "NCRPage",
     * "addToExistView" or "CloseDialog", depending on the constructor used.
     */
    String viewKey = "";

    /**
     * Builds a presenter for the main NCR list screen. The api service is created only when none
     * is already set. A missing login or token is read as null, and a missing server id is read as
     * -1.
     */
    public NcrListPresenter(NcrListView view) {
        ncrListView = view;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "NCRPage";
    }

    /**
     * Builds a presenter for the add-to-existing flow. The preference loading is the same as the
     * other constructors. Because the view key is "addToExistView", status-process results from
     * this instance reach no view.
     */
    public NcrListPresenter(AddToExistView view) {
        addToExistView = view;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "addToExistView";
    }

    /**
     * Builds a presenter for the close dialog. Status-process responses and errors then go to
     * closeDefectActivityView.
     */
    public NcrListPresenter(CloseDefectActivityView closeDefectActivityView) {
        this.closeDefectActivityView = closeDefectActivityView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey = "CloseDialog";
    }

    /**
     * Fetches NCRs for one order. Results go to the view chosen by key, not by viewKey: "" calls
     * ncrListResponse, "Update Status" calls ncrListResponseStatus, and "addToExistView" calls
     * addToExistView. A non-null body with any other key reaches no view. key must be non-null
     * because every callback path calls equalsIgnoreCase on it. On the "addToExistView" path,
     * IdocId and taskId are unboxed, so they must be non-null there.
     */
    public void getNcrList(final int orderId, final int ncrCode, final int originId, final int ncrStatusCode, String ncrTypeId, String key, Integer IdocId, Integer taskId) {


        // Columns asked of the server. They are attached only when the version check below passes
        // and the "my NCR" preference is "true". Otherwise the request carries no property list.
        List<String> filterProperty = Arrays.asList("NCR_ID", "REF_NO", "DESCRIPTION", "NOTIFICATION_STATUS", "CREATED_ON", "TARGET_DATE", "NCR_STATUS", "NCR_PRIORITY", "SEVERITY", "NCR_LOCATION",
                "RESOLVE_USER", "CATEGORY_CODE", "CATEGORY_DESCRIPTION", "AREA_CODE", "AREA_DESCRIPTION", "ORIGIN_CODE",
                "ORIGIN_NAME", "IS_FILE_ATTACHED", "OPEN_IMAGE_COUNT", "NCR_TYPE_DESCRIPTION", "NCR_TYPE_ID", "ROLES",
                "AGENT", "CREATED_BY_USER_NAME", "PENALTY", "ROOT_CAUSE", "COMPLIANCE_DURATION", "COMPLIANCE_DURATION_TYPE",
                "PARENT_TASK_ID", "ACTUAL_FINISH_DATE", "TASK_NAME", "ORDER_NO", "ORDER_ID", "DELAYED", "SPECIALISATION_ID",
                "SPECIALISATION_NAME", "VENDOR_ID", "VENDOR_CODE", "VENDOR_NAME", "CREATED_BY", "CREATED_BY_USER",
                "CREATED_BY_LOGIN_NAME", "CLOSURE_USERS", "RESOLVE_USER_LOGIN_NAME", "APPROVED_ON", "APPROVED_BY",
                "APPROVED_USER", "APPROVERS", "APPROVED_IMAGE_COUNT", "COMPLETED_IMAGE_COUNT","CLOSED_IMAGE_COUNT");


        DataRequest dataRequest = new DataRequest();

        // Both conditions must hold. With the "my NCR" flag off, the default column set is used
        // even on newer servers.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.3.3") && sharedpreferences.getString("myNcrCheckd", "").equalsIgnoreCase("true"))
            dataRequest.setFilterProperties(filterProperty);

        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<NucleusObjectProperties>();
        List<FilterCriteria> filterCriteria = new ArrayList<FilterCriteria>();

        NucleusObjectProperties nucleusObjectPropertyOrderId = new NucleusObjectProperties();
        nucleusObjectPropertyOrderId.setPROPERTY("ORDER_ID");
        nucleusObjectPropertyOrderId.setPROPERTY_VALUE(orderId);

        nucleusObjectProperties.add(nucleusObjectPropertyOrderId);

        // Tells the server whether to limit results to the current user's NCRs.
        NucleusObjectProperties nucleusObjectPropertyMyNcr = new NucleusObjectProperties();
        nucleusObjectPropertyMyNcr.setPROPERTY("SHOW_ONLY_MY_NCR");

        // Only "true" sets 1 and only "false" sets 0, ignoring case. A missing preference reads as
        // "", so the property is sent with no value set.
        if (sharedpreferences.getString("myNcrCheckd", "").equalsIgnoreCase("true"))
            nucleusObjectPropertyMyNcr.setPROPERTY_VALUE(1);
        if (sharedpreferences.getString("myNcrCheckd", "").equalsIgnoreCase("false"))
            nucleusObjectPropertyMyNcr.setPROPERTY_VALUE(0);

        nucleusObjectProperties.add(nucleusObjectPropertyMyNcr);
        dataRequest.setObjectProperties(nucleusObjectProperties);

        /*
         ----------------------DYNAMIC FILTER--------------------------------------
         */
        if (ncrStatusCode == 0) {
            // A status code of 0 adds no status filter, leaving only origin and type. For example,
            // originId 5 with type "3" gives UO.ORIGIN_ID = 5 AND NH.NCR_TYPE_ID = 3. Every
            // criterion uses data type 0 and operator 1.
            if (originId != 0) {
                FilterCriteria filterCriteriaOriginID = new FilterCriteria();
                filterCriteriaOriginID.setSL_NO(1);
                filterCriteriaOriginID.setPROPERTY("UO.ORIGIN_ID");
                filterCriteriaOriginID.setPROPERTY_VALUE("" + originId);
                filterCriteriaOriginID.setDATA_TYPE(0);
                filterCriteriaOriginID.setOPERATOR(1);
                filterCriteria.add(filterCriteriaOriginID);
                FilterCriteria filterCriteriaNcrTypeId = new FilterCriteria();
                filterCriteriaNcrTypeId.setSL_NO(1);
                filterCriteriaNcrTypeId.setCONDITION_START1("AND");
                filterCriteriaNcrTypeId.setPROPERTY("NH.NCR_TYPE_ID");
                filterCriteriaNcrTypeId.setPROPERTY_VALUE("" + ncrTypeId);
                filterCriteriaNcrTypeId.setDATA_TYPE(0);
                filterCriteriaNcrTypeId.setOPERATOR(1);
                filterCriteria.add(filterCriteriaNcrTypeId);
                dataRequest.setFilterCriteria(filterCriteria);
            } else {
                // With no origin, the type criterion is first in the chain, so it has no leading
                // AND.
                FilterCriteria filterCriteriaNcrTypeId = new FilterCriteria();
                filterCriteriaNcrTypeId.setSL_NO(1);
                filterCriteriaNcrTypeId.setPROPERTY("NH.NCR_TYPE_ID");
                filterCriteriaNcrTypeId.setPROPERTY_VALUE("" + ncrTypeId);
                filterCriteriaNcrTypeId.setDATA_TYPE(0);
                filterCriteriaNcrTypeId.setOPERATOR(1);
                filterCriteria.add(filterCriteriaNcrTypeId);
                dataRequest.setFilterCriteria(filterCriteria);
            }
        } else {
            // If Approved and Re-Open are selected, filter both statuses together
            boolean isApprovedReopen = sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.Str_approvedOrReOpen), false);
            // Reads the approved-or-re-open flag through the string resource used as its
            // preference key. It matters only when the status code is 2, and then it widens the
            // filter to status 2 or 8.
            if (originId != 0) {

                // The origin criterion comes first here, so the status criterion after it needs an
                // AND connector.
                FilterCriteria filterCriteriaOriginID = new FilterCriteria();
                filterCriteriaOriginID.setSL_NO(1);
                filterCriteriaOriginID.setPROPERTY("UO.ORIGIN_ID");
                filterCriteriaOriginID.setPROPERTY_VALUE("" + originId);
                filterCriteriaOriginID.setDATA_TYPE(0);
                filterCriteriaOriginID.setOPERATOR(1);
                filterCriteria.add(filterCriteriaOriginID);

                FilterCriteria filterCriteriaNcrStatusCode = new FilterCriteria();
                filterCriteriaNcrStatusCode.setSL_NO(1);
                filterCriteriaNcrStatusCode.setCONDITION_START1("AND");
                // CONDITION_START1 already holds "AND", so the opening parenthesis goes in
                // CONDITION_START2. Tracing originId 5, status 2 with the flag set gives ORIGIN_ID
                // = 5 AND ( STATUS = 2 OR STATUS = 8 ) AND TYPE_ID = t.
                if (isApprovedReopen) {
                    if (ncrStatusCode == 2) {
                        filterCriteriaNcrStatusCode.setCONDITION_START2("(");
                    }
                }
                filterCriteriaNcrStatusCode.setPROPERTY("NH.NCR_STATUS");
                filterCriteriaNcrStatusCode.setPROPERTY_VALUE("" + ncrStatusCode);
                filterCriteriaNcrStatusCode.setDATA_TYPE(0);
                filterCriteriaNcrStatusCode.setOPERATOR(1);
                filterCriteria.add(filterCriteriaNcrStatusCode);

                // This criterion is created in every case but added to the list only in the
                // grouped case. Without the flag, or with a status other than 2, only one status
                // criterion is present.
                FilterCriteria filterCriteriaNcrStatusCode2 = new FilterCriteria();
                if (isApprovedReopen) {
                    if (ncrStatusCode == 2) {
                        filterCriteriaNcrStatusCode2.setSL_NO(1);
                        filterCriteriaNcrStatusCode2.setCONDITION_START1("OR");
                        filterCriteriaNcrStatusCode2.setPROPERTY("NH.NCR_STATUS");
                        filterCriteriaNcrStatusCode2.setPROPERTY_VALUE("8");
                        filterCriteriaNcrStatusCode2.setDATA_TYPE(0);
                        filterCriteriaNcrStatusCode2.setOPERATOR(1);
                        filterCriteriaNcrStatusCode2.setCONDITION_END1(")");
                        filterCriteria.add(filterCriteriaNcrStatusCode2);
                    }
                }
                FilterCriteria filterCriteriaNcrTypeId = new FilterCriteria();
                filterCriteriaNcrTypeId.setSL_NO(1);
                filterCriteriaNcrTypeId.setCONDITION_START1("AND");
                filterCriteriaNcrTypeId.setPROPERTY("NH.NCR_TYPE_ID");
                filterCriteriaNcrTypeId.setPROPERTY_VALUE("" + ncrTypeId);
                filterCriteriaNcrTypeId.setDATA_TYPE(0);
                filterCriteriaNcrTypeId.setOPERATOR(1);
                filterCriteria.add(filterCriteriaNcrTypeId);
                dataRequest.setFilterCriteria(filterCriteria);
            } else {
                // Without an origin, the status criterion leads the chain. Its CONDITION_START1 is
                // therefore free to hold the "(" that opens the group.
                FilterCriteria filterCriteriaNcrStatusCode = new FilterCriteria();
                filterCriteriaNcrStatusCode.setSL_NO(1);
                filterCriteriaNcrStatusCode.setPROPERTY("NH.NCR_STATUS");
                filterCriteriaNcrStatusCode.setPROPERTY_VALUE("" + ncrStatusCode);
                filterCriteriaNcrStatusCode.setDATA_TYPE(0);
                filterCriteriaNcrStatusCode.setOPERATOR(1);
                if (isApprovedReopen) {
                    if (ncrStatusCode == 2) {
                        filterCriteriaNcrStatusCode.setCONDITION_START1("(");
                    }
                }
                filterCriteria.add(filterCriteriaNcrStatusCode);
                dataRequest.setFilterCriteria(filterCriteria);

                // Closes the group with ")". For status 2 with the flag set, this produces (
                // STATUS = 2 OR STATUS = 8 ). The type criterion is then appended after it with
                // AND.
                FilterCriteria filterCriteriaNcrStatusCode2 = new FilterCriteria();
                if (isApprovedReopen) {
                    if (ncrStatusCode == 2) {
                        filterCriteriaNcrStatusCode2.setCONDITION_END1(")");
                        filterCriteriaNcrStatusCode2.setSL_NO(1);
                        filterCriteriaNcrStatusCode2.setCONDITION_START1("OR");
                        filterCriteriaNcrStatusCode2.setPROPERTY("NH.NCR_STATUS");
                        filterCriteriaNcrStatusCode2.setPROPERTY_VALUE("8");
                        filterCriteriaNcrStatusCode2.setDATA_TYPE(0);
                        filterCriteriaNcrStatusCode2.setOPERATOR(1);
                        filterCriteria.add(filterCriteriaNcrStatusCode2);
                    }
                }
                // Only on this branch (no origin, non-zero status) does the add-to-existing flow
                // limit results to NCRs created by the stored user id. A missing user id becomes
                // 0.
                if (key.equalsIgnoreCase("addToExistView")) {

                    FilterCriteria filterCriteriaCreatedBy = new FilterCriteria();
                    filterCriteriaCreatedBy.setSL_NO(1);
                    filterCriteriaCreatedBy.setCONDITION_START1("AND");
                    filterCriteriaCreatedBy.setPROPERTY("NH.CREATED_BY");
                    filterCriteriaCreatedBy.setPROPERTY_VALUE("" + sharedpreferences.getInt("UserId", 0));
                    filterCriteriaCreatedBy.setDATA_TYPE(0);
                    filterCriteriaCreatedBy.setOPERATOR(1);
                    filterCriteria.add(filterCriteriaCreatedBy);

                    // A non-zero document id takes precedence, and the task id is checked only
                    // when the document id is 0. When both are 0, only the creator filter is
                    // added.
                    if (IdocId != 0) {

                        FilterCriteria filterCriteriaIdoc = new FilterCriteria();
                        filterCriteriaIdoc.setSL_NO(1);
                        filterCriteriaIdoc.setCONDITION_START1("AND");
                        filterCriteriaIdoc.setPROPERTY("ND.IDOC_ID");
                        filterCriteriaIdoc.setPROPERTY_VALUE("" + IdocId);
                        filterCriteriaIdoc.setDATA_TYPE(0);
                        filterCriteriaIdoc.setOPERATOR(1);
                        filterCriteria.add(filterCriteriaIdoc);

                    } else if (taskId != 0) {

                        FilterCriteria filterCriteriaTaskId = new FilterCriteria();
                        filterCriteriaTaskId.setSL_NO(1);
                        filterCriteriaTaskId.setCONDITION_START1("AND");
                        filterCriteriaTaskId.setPROPERTY("NT.TASK_ID");
                        filterCriteriaTaskId.setPROPERTY_VALUE("" + taskId);
                        filterCriteriaTaskId.setDATA_TYPE(0);
                        filterCriteriaTaskId.setOPERATOR(1);
                        filterCriteria.add(filterCriteriaTaskId);

                    }

                }

                // The type criterion is added last in this branch, so it comes after any creator,
                // document or task criteria.
                FilterCriteria filterCriteriaNcrTypeId = new FilterCriteria();
                filterCriteriaNcrTypeId.setSL_NO(1);
                filterCriteriaNcrTypeId.setCONDITION_START1("AND");
                filterCriteriaNcrTypeId.setPROPERTY("NH.NCR_TYPE_ID");
                filterCriteriaNcrTypeId.setPROPERTY_VALUE("" + ncrTypeId);
                filterCriteriaNcrTypeId.setDATA_TYPE(0);
                filterCriteriaNcrTypeId.setOPERATOR(1);
                filterCriteria.add(filterCriteriaNcrTypeId);
            }
        }

        dataRequest.setToken(Token);
        String jsonString = new Gson().toJson(dataRequest);
        Call<DataResponse> call = apiService.getNucleusAPI().getNCRList(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                // A missing body, such as an error status, shows the response message as a toast.
                // It then reports "No Internet" to the add-to-existing view or to the list view.
                DataResponse NcrResponse = response.body();
                if (NcrResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(key.equalsIgnoreCase("addToExistView")){
                        addToExistView.ncrListResponseError("No Internet");
                    }else{
                        ncrListView.ncrListError("No Internet");
                    }
                } else {
                    // Separate ifs rather than else-if. The keys are distinct strings, so at most
                    // one of them matches.
                    if(key.equalsIgnoreCase("")) {
                        ncrListView.ncrListResponse(NcrResponse);
                    }
                    if(key.equalsIgnoreCase("Update Status")) {
                        ncrListView.ncrListResponseStatus(NcrResponse);
                    }
                    if(key.equalsIgnoreCase("addToExistView")) {
                        addToExistView.ncrListResponse(NcrResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // An IllegalStateException is passed over with no toast and no view callback. Any
                // other failure shows the error toast and reports "No Internet" using the same key
                // routing as onResponse.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(key.equalsIgnoreCase("addToExistView")){
                        addToExistView.ncrListResponseError("No Internet");
                    }else{
                        ncrListView.ncrListError("No Internet");
                    }
                }
            }
        });


    }

    /**
     * Sends one process-log entry for each selected NCR to move it to a new status. "Approve" sets
     * the Open snag status. "Close" sets Closed and also sends the finish date. Any other status
     * leaves NCR_STATUS unset but still sends the request. An empty list sends an empty batch.
     */
    public void getUpdateNcrStatusApprove(final List<NcrCustomClassList> ids, String status, String comments) {
        NCRProcessLogRequest request = new NCRProcessLogRequest();
        List<NCRProcessLog> arrayList_Ncrprocess = new ArrayList<NCRProcessLog>();
        List<NCRProcessHeader> arrayList_NcrProcessHeader = new ArrayList<NCRProcessHeader>();
        // Entries are numbered by PROCESS_ID from 1. For example, three selected rows get process
        // ids 1, 2 and 3 in list order.
        for (int i = 0; i < ids.size(); i++) {
            NCRProcessHeader nCRProcessHeader = new NCRProcessHeader();
            nCRProcessHeader.setNCR_ID(ids.get(i).getNCR_ID());
            if (status.equalsIgnoreCase("Approve")) {
                nCRProcessHeader.setNCR_STATUS(EnumeratorValues.SnagStatus.Open.getSnagStatus());
            }
            if (status.equalsIgnoreCase("Close")) {
                nCRProcessHeader.setNCR_STATUS(EnumeratorValues.SnagStatus.Closed.getSnagStatus());
                // A null or empty finish date skips the date field. A closed header is then sent
                // without ACTUAL_FINISH_DATE.
                if (ids.get(i).getACTUAL_FINISH_DATE() == null || ids.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")) {
                } else {
                    String finishDate = ids.get(i).getACTUAL_FINISH_DATE();
                    String inputPattern;
                    // Reloads the preferences if the inherited field is null, so the time-format
                    // flag below can be read.
                    if(sharedpreferences == null){
                        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                    }
                    // The stored date text must match the device time format. The 24-hour setting
                    // expects a day/month-abbreviation/year pattern with HH:mm. Otherwise it
                    // expects hh:mm followed by an AM/PM marker. The commonService conversion is
                    // given that pattern to parse the stored text.
                    if (sharedpreferences.getBoolean("isFormatTwentyFour", false)) {
                        inputPattern = "dd/MMM/yyyy HH:mm";
                    } else {
                        inputPattern = "dd/MMM/yyyy hh:mm aaa";
                    }
                    finishDate = commonService.DateEncodeWithFormat(finishDate, inputPattern);
                    nCRProcessHeader.setACTUAL_FINISH_DATE(finishDate);
                }
            }
            // Empty or null comments are sent as null, so the same comment text, or none, is
            // shared by every NCR in the batch.
            if (TextUtils.isEmpty(comments)) {
                nCRProcessHeader.setCOMMENTS(null);
            } else {
                nCRProcessHeader.setCOMMENTS(comments);
            }
            nCRProcessHeader.setRECTIFICATION_REMARKS(null);
            nCRProcessHeader.setRECTIFICATION_STATUS(null);

            NCRProcessLog nCRProcessLog = new NCRProcessLog();
            nCRProcessLog.setnCRProcessHeader(nCRProcessHeader);
            nCRProcessLog.setPROCESS_ID(i + 1);
            arrayList_Ncrprocess.add(nCRProcessLog);
        }
        request.setNCRProcessLogs(arrayList_Ncrprocess);
        request.setToken(Token);

        String jsonString = new Gson().toJson(request);
        Call<ProcessResponse> call = apiService.getNucleusAPI().getProcessNCR(request);
        call.enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse ncrProcessResponse = response.body();
                if (ncrProcessResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("CloseDialog")) {
                        closeDefectActivityView.ncrStatusProcessError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("NCRPage")) {
                        ncrListView.ncrStatusProcessError("No Internet");
                    }
                } else {
                    if (viewKey.equalsIgnoreCase("CloseDialog")) {
                        closeDefectActivityView.ncrStatusCloseResponse(ncrProcessResponse);
                    }
                    if (viewKey.equalsIgnoreCase("NCRPage")) {
                        if (status.equalsIgnoreCase("Approve")) {
                            ncrListView.ncrStatusUpdateResponse(ncrProcessResponse);
                        }
                        if (status.equalsIgnoreCase("Close")) {
                            ncrListView.ncrStatusCloseResponse(ncrProcessResponse);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // Failures other than IllegalStateException log the stack trace. They also report
                // "No Internet" to the same view that onResponse would use.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewKey.equalsIgnoreCase("CloseDialog")) {
                        closeDefectActivityView.ncrStatusProcessError("No Internet");
                    }
                    if (viewKey.equalsIgnoreCase("NCRPage")) {
                        ncrListView.ncrStatusProcessError("No Internet");
                    }
                }
            }
        });

    }

    /**
     * Asks the server to send notifications for the selected NCRs in one request. The NCR ids are
     * gathered into an int array under a single NCR_ID property. For example, rows with ids 4, 7
     * and 9 become [4, 7, 9]. An empty list sends an empty array.
     */
    public void notifyNcrs(final List<NcrCustomClassList> ids) {
        DataRequest request = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<NucleusObjectProperties>();
        NucleusObjectProperties nucleusObjectPropertyNcr = new NucleusObjectProperties();
        int[] Ids = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            Ids[i] = ids.get(i).getNCR_ID();
        }
        nucleusObjectPropertyNcr.setPROPERTY("NCR_ID");
        nucleusObjectPropertyNcr.setPROPERTY_VALUE(Ids);


        nucleusObjectPropertiesList.add(nucleusObjectPropertyNcr);
        request.setObjectProperties(nucleusObjectPropertiesList);
        request.setToken(Token);

        String jsonString = new Gson().toJson(request);
        Call<DataResponse> call = apiService.getNucleusAPI().getNotifyNcr(request);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse notifyNcrRespnse = response.body();
                // Both a missing body and a failure other than IllegalStateException are reported
                // to the list view as "No Internet". A presenter not built for NcrListView would
                // have a null ncrListView here.
                if (notifyNcrRespnse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    ncrListView.notifyNcrError("No Internet");
                } else {
                    ncrListView.notifyNcrResponse(notifyNcrRespnse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    ncrListView.notifyNcrError("No Internet");
                }
            }
        });

    }


    /**
     * Sends one NCRList entry for each selected row, each holding a header with the NCR id and
     * operation code 2. Entries get process ids numbered from 1 in list order. The outcome is
     * reported only to the list view.
     */
    public void removeNcrList(List<NcrCustomClassList> ids) {

        NCRListRequest ncrListRequest = new NCRListRequest();
        ncrListRequest.setToken(Token);
        List<NCRList> arrayList_nCRList = new ArrayList<NCRList>();
        for (int i = 0; i < ids.size(); i++) {
            NCRList nCRList = new NCRList();

            NCRHeader nCRHeader = new NCRHeader();
            nCRHeader.setNCR_ID(ids.get(i).getNCR_ID());
            nCRHeader.setOPERATION_ID(2);
            nCRList.setnCRHeader(nCRHeader);
            nCRList.setPROCESS_ID(i + 1);
            arrayList_nCRList.add(nCRList);
        }
        ncrListRequest.setnCRLists(arrayList_nCRList);
        Call<ProcessResponse> call = apiService.getNucleusAPI().getRemoveNcr(ncrListRequest);
        call.enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse ncrListRemoveResponse = response.body();

                // A missing body shows the response message as a toast and reports "No Internet"
                // through ncrListRemoveError. A non-null body is passed on as is, whatever result
                // it holds.
                if (ncrListRemoveResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    ncrListView.ncrListRemoveError("No Internet");
                } else {
                    ncrListView.ncrListRemoveResponse(ncrListRemoveResponse);
                }

            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // As in the other callbacks, an IllegalStateException gets no toast and no view
                // callback. Any other failure is reported through ncrListRemoveError.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    ncrListView.ncrListRemoveError("No Internet");
                }

            }
        });
    }
}
