/*
 * Builds the Nucleus API requests behind an issue list screen: fetching a filtered list, moving
 * issues to an open or closed status, notifying issues and removing them. Each constructor stores
 * one kind of view, loads the token and login data from the "mypref" preferences and records a
 * viewKind tag, and the other view fields stay null. Requests are queued with Retrofit, and each
 * callback sends the body, or a "No Internet" error, to a view chosen by the action argument in
 * getIssueList, by viewKind in the status update, and always to issueListView in notify and
 * remove.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.issueListPage.IssueCustomClassList;
import com.app.wrench.smartproject.interfaces.AddToExistView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueList;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLogRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CloseDefectActivityView;
import com.app.wrench.smartproject.view.IssueListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssueListPresenter extends CustomPresenter{
    /**
     * Set only by the IssueListView constructor. notifyIssues and removeIssueList call it with no
     * null check, so they need a presenter built that way.
     */
    IssueListView issueListView;
    /**
     * Set only by the CloseDefectActivityView constructor and used only when viewKind is
     * "CloseDialog".
     */
    CloseDefectActivityView closeDefectView;
    private AddToExistView addToExistView;
    /**
     * Routes the callbacks of getUpdateIssueStatusApprove and is fixed by whichever constructor
     * ran. getIssueList ignores it and routes by its action argument instead.
     */
    String viewKind="";
    /**
     * All three constructors reuse an existing ApiService, always make a new CommonService and
     * read the session values once. Only the stored view and the tag differ between them.
     */
    public IssueListPresenter(IssueListView issueListView) {
        this.issueListView = issueListView;
        commonService=new CommonService();
        if (apiService==null)
            apiService= new ApiService();
        sharedpreferences= MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User=sharedpreferences.getString("Login",null);
        Token=sharedpreferences.getString("Token",null);
        serverId=sharedpreferences.getInt("ServerId",-1);
        viewKind="IssuePge";

    }
    public IssueListPresenter(AddToExistView addToExistView) {
        this.addToExistView = addToExistView;
        commonService=new CommonService();
        if (apiService==null)
            apiService= new ApiService();
        sharedpreferences= MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User=sharedpreferences.getString("Login",null);
        Token=sharedpreferences.getString("Token",null);
        serverId=sharedpreferences.getInt("ServerId",-1);
        viewKind="addToExistView";

    }
    public IssueListPresenter(CloseDefectActivityView closeDefectView) {
        this.closeDefectView = closeDefectView;
        commonService=new CommonService();
        if (apiService==null)
            apiService= new ApiService();
        sharedpreferences= MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User=sharedpreferences.getString("Login",null);
        Token=sharedpreferences.getString("Token",null);
        serverId=sharedpreferences.getInt("ServerId",-1);
        viewKind="CloseDialog";
    }


    /**
     * action must be non-null because it is compared with equalsIgnoreCase both here and in the
     * callback. It must also match a view that exists on this instance: "addToExistView" needs the
     * AddToExistView constructor, and anything else needs the IssueListView one. myIssueChecked,
     * IDOC_ID and TASK_ID are read only when action is "addToExistView".
     */
    public void getIssueList(int orderId,int myIssueChecked,int originId,int issueStatus,String action,Integer IDOC_ID,Integer TASK_ID){
        // Column names the server is asked to return, attached to the request only under the
        // condition below.
        List<String> filterProperties =Arrays.asList("APPROVED_IMAGE_COUNT","COMPLETED_IMAGE_COUNT","CLOSED_IMAGE_COUNT","ISSUE_ID","REF_NO",
                "DESCRIPTION","NOTIFICATION_STATUS","CREATED_ON","TARGET_DATE","ISSUE_STATUS","ISSUE_PRIORITY","SEVERITY","ISSUE_LOCATION","RESOLVE_USER",
        "CATEGORY_CODE","CATEGORY_DESCRIPTION","AREA_CODE","AREA_DESCRIPTION","ORIGIN_CODE","ORIGIN_NAME","IS_FILE_ATTACHED","OPEN_IMAGE_COUNT",
        "ROLES","AGENT","CREATED_BY_USER_NAME","PENALTY","ROOT_CAUSE","COMPLIANCE_DURATION","COMPLIANCE_DURATION_TYPE","PARENT_TASK_ID",
        "ACTUAL_FINISH_DATE","TASK_NAME","ORDER_NO","ORDER_ID","SPECIALISATION_ID","SPECIALISATION_NAME","VENDOR_ID","VENDOR_CODE","VENDOR_NAME",
        "CREATED_BY","CREATED_BY_USER","CREATED_BY_LOGIN_NAME","CLOSURE_USERS","RESOLVE_USER_LOGIN_NAME","DEFECT_TYPE","DELAYED","APPROVED_ON","APPROVED_BY","APPROVED_USER","APPROVERS");
        DataRequest dataRequest=new DataRequest();
        // The version check and the "myIssueCheckd" preference set to "true" must both hold,
        // otherwise filterProperties stays unset on the request.
        if(CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.3.3")){
           if(sharedpreferences.getString("myIssueCheckd","").equalsIgnoreCase("true")) {
               dataRequest.setFilterProperties(filterProperties);

           }
        }
        List<NucleusObjectProperties> nucleusObjectProperties=new ArrayList<>();
        List<FilterCriteria> filterCriterias=new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties1=new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("ORDER_ID");
        nucleusObjectProperties1.setPROPERTY_VALUE(orderId);
        nucleusObjectProperties.add(nucleusObjectProperties1);

        NucleusObjectProperties nucleusObjectProperties2=new NucleusObjectProperties();
        nucleusObjectProperties2.setPROPERTY("SHOW_ONLY_MY_ISSUE");
        // The preference is read as the text "true" or "false". Any other value, including a
        // missing key, leaves PROPERTY_VALUE unset on this property.
        if(sharedpreferences.getString("myIssueCheckd","").equalsIgnoreCase("true")){
            nucleusObjectProperties2.setPROPERTY_VALUE(1);
        }
        if(sharedpreferences.getString("myIssueCheckd","").equalsIgnoreCase("false")){
            nucleusObjectProperties2.setPROPERTY_VALUE(0);
        }
        // In the add-to-existing flow, the caller's myIssueChecked wins over the stored
        // preference.
        if(action.equalsIgnoreCase("addToExistView")){
            nucleusObjectProperties2.setPROPERTY_VALUE(myIssueChecked);
        }

        nucleusObjectProperties.add(nucleusObjectProperties2);

        dataRequest.setObjectProperties(nucleusObjectProperties);

        // There are four cases. With both values zero, no filter criteria are set, so only the
        // object properties narrow the list. A zero status with an origin gives one origin filter.
        // A status without an origin gives a status filter plus the add-to-existing filters. With
        // both set, the result is origin AND status.
        if(issueStatus==0){
            if(originId!=0){

                FilterCriteria filterCriteria=new FilterCriteria();
                filterCriteria.setSL_NO(1);
                filterCriteria.setPROPERTY("UO.ORIGIN_ID");
                filterCriteria.setPROPERTY_VALUE("" + originId);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setOPERATOR(1);

                filterCriterias.add(filterCriteria);


                dataRequest.setFilterCriteria(filterCriterias);
            }

        } else{
            if(originId==0){
                // When this flag is true and the status is 2, status 8 is OR-ed in. For example,
                // status 2 with the flag gives ( IH.ISSUE_STATUS = 2 OR IH.ISSUE_STATUS = 8 ),
                // while status 3 gives just IH.ISSUE_STATUS = 3.
                boolean isBoolean=sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.Str_approvedOrReOpen),false);
                FilterCriteria filterCriteria=new FilterCriteria();
                filterCriteria.setSL_NO(1);
                filterCriteria.setPROPERTY("IH.ISSUE_STATUS");
                filterCriteria.setPROPERTY_VALUE(""+issueStatus);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setOPERATOR(1);
                if(isBoolean&&issueStatus==2){
                    filterCriteria.setCONDITION_START1("(");
                }
                filterCriterias.add(filterCriteria);

                FilterCriteria filterCriteria1=new FilterCriteria();
                // filterCriteria1 is always created but only added in this case. Its ")" closes
                // the "(" set on the first criterion, so the two are only ever added together.
                if(isBoolean&&issueStatus==2){
                    filterCriteria1.setSL_NO(1);
                    filterCriteria1.setCONDITION_START1("OR");
                    filterCriteria1.setPROPERTY("IH.ISSUE_STATUS");
                    filterCriteria1.setPROPERTY_VALUE("8");
                    filterCriteria1.setDATA_TYPE(0);
                    filterCriteria1.setOPERATOR(1);
                    filterCriteria1.setCONDITION_END1(")");
                    filterCriterias.add(filterCriteria1);
                }

                // These criteria are added only when no origin is given, because the origin branch
                // below skips them. The CREATED_BY value comes from the "UserId" preference and is
                // 0 when missing.
                if(action.equalsIgnoreCase("addToExistView")){
                    FilterCriteria filterCriteria2 = new FilterCriteria();

                    filterCriteria2.setSL_NO(1);
                    filterCriteria2.setCONDITION_START1("AND");
                    filterCriteria2.setPROPERTY("IH.CREATED_BY");
                    filterCriteria2.setPROPERTY_VALUE(sharedpreferences.getInt("UserId",0)+"");
                    filterCriteria2.setDATA_TYPE(0);
                    filterCriteria2.setOPERATOR(1);

                    filterCriterias.add(filterCriteria2);

                    // IDOC_ID takes priority over TASK_ID, and at most one of the two is added.
                    // Both are Integer and are unboxed by the != comparisons, so a null IDOC_ID,
                    // or a null TASK_ID when IDOC_ID is 0, throws a NullPointerException here.
                    if(IDOC_ID!=0){
                        FilterCriteria filterCriteria3 = new FilterCriteria();
                        filterCriteria3.setSL_NO(1);
                        filterCriteria3.setCONDITION_START1("AND");
                        filterCriteria3.setPROPERTY("ID.IDOC_ID");
                        filterCriteria3.setPROPERTY_VALUE(IDOC_ID+"");
                        filterCriteria3.setDATA_TYPE(0);
                        filterCriteria3.setOPERATOR(1);

                        filterCriterias.add(filterCriteria3);
                    }else if(TASK_ID!=0){
                        FilterCriteria filterCriteria3 = new FilterCriteria();
                        filterCriteria3.setSL_NO(1);
                        filterCriteria3.setCONDITION_START1("AND");
                        filterCriteria3.setPROPERTY("IT.TASK_ID");
                        filterCriteria3.setPROPERTY_VALUE(TASK_ID+"");
                        filterCriteria3.setDATA_TYPE(0);
                        filterCriteria3.setOPERATOR(1);

                        filterCriterias.add(filterCriteria3);

                    }
                }

                dataRequest.setFilterCriteria(filterCriterias);
            }else{
                 // For example, originId 5 with status 2 and the flag on gives UO.ORIGIN_ID = 5
                 // AND ( IH.ISSUE_STATUS = 2 OR IH.ISSUE_STATUS = 8 ). The opening "(" goes in
                 // CONDITION_START2 because CONDITION_START1 already holds the "AND".
                 boolean isBoolean=sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.Str_approvedOrReOpen),false);
                FilterCriteria filterCriteria=new FilterCriteria();
                filterCriteria.setSL_NO(1);
                filterCriteria.setPROPERTY("UO.ORIGIN_ID");
                filterCriteria.setPROPERTY_VALUE(""+originId);
                filterCriteria.setDATA_TYPE(0);
                filterCriteria.setOPERATOR(1);

                filterCriterias.add(filterCriteria);

                FilterCriteria filterCriteria1 = new FilterCriteria();

                filterCriteria1.setSL_NO(2);
                filterCriteria1.setCONDITION_START1("AND");
                filterCriteria1.setPROPERTY("IH.ISSUE_STATUS");
                filterCriteria1.setPROPERTY_VALUE(issueStatus+"");
                filterCriteria1.setDATA_TYPE(0);
                filterCriteria1.setOPERATOR(1);
                if(isBoolean&&issueStatus==2){
                    filterCriteria1.setCONDITION_START2("(");
                }
                filterCriterias.add(filterCriteria1);

                FilterCriteria filterCriteria2=new FilterCriteria();
                if(isBoolean&&issueStatus==2){
                    filterCriteria2.setSL_NO(1);
                    filterCriteria2.setCONDITION_START1("OR");
                    filterCriteria2.setPROPERTY("IH.ISSUE_STATUS");
                    filterCriteria2.setPROPERTY_VALUE("8");
                    filterCriteria2.setDATA_TYPE(0);
                    filterCriteria2.setOPERATOR(1);
                    filterCriteria2.setCONDITION_END1(")");
                    filterCriterias.add(filterCriteria2);
                }


                dataRequest.setFilterCriteria(filterCriterias);
            }

        }


        // Only the token goes on this request, not the login name or server id read by the
        // constructor.
        dataRequest.setToken(Token);

        apiService.getNucleusAPI().getIssueList(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // IllegalStateException failures return silently, so no toast and no error
                // callback reach either view.
                if( t instanceof IllegalStateException){
                    return;
                }
                else{
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if(action.equalsIgnoreCase("addToExistView")){
                        addToExistView.issueListViewResponseEoor("No Internet");

                    }else {
                        issueListView.issueListViewResponseEoor("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse=response.body();
                // A null body, as on a non-success status, shows the HTTP message and then reports
                // the same "No Internet" text as a network failure.
                if(dataResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if(action.equalsIgnoreCase("addToExistView")){
                        addToExistView.issueListViewResponseEoor("No Internet");
                    }else {
                        issueListView.issueListViewResponseEoor("No Internet");
                    }
                    return;
                }
                // Success is routed by action: "" goes to issueListViewResponse, "Update Status"
                // to issueListViewResponseStatus and "addToExistView" to the AddToExistView. Any
                // other action gets no success callback, although its errors still go to
                // issueListView.
                if(action.equalsIgnoreCase("")){
                    issueListView.issueListViewResponse(dataResponse);
                }
                if(action.equalsIgnoreCase("Update Status")){
                    issueListView.issueListViewResponseStatus(dataResponse);
                }
               if(action.equalsIgnoreCase("addToExistView")){
                    addToExistView.issueListViewResponse(dataResponse);
                }
            }
        });


    }

    /**
     * Sends one process log per issue, with the status set by action: "Approve" sets Open, and
     * "Close" sets Closed along with the finish date. Any other action sends the logs with no
     * status. The callback is routed by viewKind, not by action, so a presenter built for
     * AddToExistView gets no callback at all.
     */
    public void getUpdateIssueStatusApprove(List<IssueCustomClassList> issueAllList,String action,String comments){
        IssueProcessLogRequest issueProcessLogRequest=new IssueProcessLogRequest();
        List<IssueProcessLog> issueProcessLogs=new ArrayList<>();
        List<IssueCustomClassList> issueCustomClassList=new ArrayList<>();
            for (int i=0; i<issueAllList.size();i++){
                IssueProcessLog issueProcessLog=new IssueProcessLog();
                IssueProcessHeader issueProcessHeader=new IssueProcessHeader();

                issueProcessHeader.setISSUE_ID(issueAllList.get(i).getISSUE_ID());
                if(action.equalsIgnoreCase("Approve")){
                    issueProcessHeader.setISSUE_STATUS(EnumeratorValues.SnagStatus.Open.getSnagStatus());
                }
               if(action.equalsIgnoreCase("Close")){
                   issueProcessHeader.setISSUE_STATUS(EnumeratorValues.SnagStatus.Closed.getSnagStatus());
                   // The finish date is re-encoded only when it is present and non-empty;
                   // otherwise the header carries no ACTUAL_FINISH_DATE.
                   if(issueAllList.get(i).getACTUAL_FINISH_DATE()!=null && !issueAllList.get(i).getACTUAL_FINISH_DATE().equalsIgnoreCase("")){
                       String date=issueAllList.get(i).getACTUAL_FINISH_DATE();
                       // sharedpreferences is re-read if null because the format choice below
                       // depends on it.
                       if (sharedpreferences == null) {
                           sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref",
                                   Context.MODE_PRIVATE);
                       }
                       // The stored date is parsed with the display pattern matching the clock
                       // setting: 12-hour with an AM/PM marker by default, or 24-hour when
                       // isFormatTwentyFour is true. DateEncodeWithFormat turns it into the form
                       // sent to the server.
                       String fromDate="dd/MMM/yyyy hh:mm aaa";
                       if (sharedpreferences.getBoolean("isFormatTwentyFour", false)) {
                           fromDate="dd/MMM/yyyy HH:mm";
                       }
                       String newToDate= commonService.DateEncodeWithFormat(date,fromDate);
                       issueProcessHeader.setACTUAL_FINISH_DATE(newToDate);
                   }

               }
                // Blank or null comments are sent as null rather than an empty string, and the
                // same comment goes on every issue in the batch.
                if(TextUtils.isEmpty(comments))
                {
                    issueProcessHeader.setCOMMENTS(null);
                }else {
                    issueProcessHeader.setCOMMENTS(comments);
                }
                issueProcessHeader.setRECTIFICATION_REMARKS(null);
                issueProcessHeader.setRECTIFICATION_STATUS(null);

                issueProcessLog.setIssueProcessHeader(issueProcessHeader);
                // PROCESS_ID numbers the logs from 1 in list order, so three issues give 1, 2 and
                // 3.
                issueProcessLog.setPROCESS_ID(i+1);

                issueProcessLogs.add(issueProcessLog);

            }
            issueProcessLogRequest.setIssueProcessLogs(issueProcessLogs);
        issueProcessLogRequest.setToken(Token);

        String jsoNormal1=new Gson().toJson(issueProcessLogRequest);

        apiService.getNucleusAPI().getProcessIssue(issueProcessLogRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                if( t instanceof IllegalStateException){
                    return;
                }
                else{
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // IssuePge and CloseDialog each have their own error method, and an
                    // addToExistView instance is told nothing.
                    if(viewKind.equalsIgnoreCase("IssuePge"))
                    issueListView.issueStatusProcessError("No Internet");
                    if(viewKind.equalsIgnoreCase("CloseDialog"))
                    closeDefectView.issueCloseUpdateResponseError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse processResponse=response.body();
                if(processResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    if(viewKind.equalsIgnoreCase("CloseDialog"))
                    closeDefectView.issueCloseUpdateResponseError("No Internet");
                    if(viewKind.equalsIgnoreCase("IssuePge"))
                    issueListView.issueStatusProcessError("No Internet");
                    return;
                }
                // On the issue page, Approve and Close reach different methods. The close dialog
                // always gets issueStatusUpdateResponse, whichever action was sent.
                if(viewKind.equalsIgnoreCase("IssuePge")){
                    if(action.equalsIgnoreCase("Approve"))
                        issueListView.issueStatusUpdateResponse(processResponse);
                    if(action.equalsIgnoreCase("Close"))
                        issueListView.issueCloseUpdateResponse(processResponse);
                 }
                if(viewKind.equalsIgnoreCase("CloseDialog"))
                  closeDefectView.issueStatusUpdateResponse(processResponse);

            }
        });

    }

    /**
     * Collects every issue id into one int array and sends it as the value of a single ISSUE_ID
     * property, so one request covers the whole selection. For example, ids 11, 12 and 14 give
     * ISSUE_ID = [11, 12, 14], and an empty list still sends an empty array. Results go only to
     * issueListView.
     */
    public void notifyIssues(List<IssueCustomClassList> issueAllList) {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectProperties=new ArrayList<>();



            NucleusObjectProperties nucleusObjectProperties2=new NucleusObjectProperties();
            int issueIds[]=new int[issueAllList.size()];
            for(int i=0;i<issueAllList.size();i++){
                issueIds[i]=issueAllList.get(i).getISSUE_ID();

            }
            nucleusObjectProperties2.setPROPERTY("ISSUE_ID");
            nucleusObjectProperties2.setPROPERTY_VALUE(issueIds);

            nucleusObjectProperties.add(nucleusObjectProperties2);



        dataRequest.setObjectProperties(nucleusObjectProperties);
        dataRequest.setToken(Token);
        String json = new Gson().toJson(dataRequest);

        apiService.getNucleusAPI().getNotifyIssue(dataRequest).enqueue(new Callback<DataResponse>() {
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Apart from IllegalStateException, which is ignored, a failed call and a null
                // body both end in issueNotifyError.
                if (t instanceof IllegalStateException) {
                    return;
                } else {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    issueListView.issueNotifyError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    issueListView.issueNotifyError("No Internet");
                    return;
                }
                issueListView.issueNotifyResponse(dataResponse);

            }
        });

    }

    /**
     * Builds an IssueListRequest with one IssueHeader per issue, each with OPERATION_ID 2 and a
     * PROCESS_ID counted from 1 in list order, and sends them all in one call. Only the issue ids
     * are taken from the list items.
     */
    public void removeIssueList(List<IssueCustomClassList> issueAllList){
        IssueListRequest issueListRequest=new IssueListRequest();
        issueListRequest.setToken(Token);
        List<IssueList> issueLists= new ArrayList<>();
        for(int i =0; i<issueAllList.size();i++){
            IssueList issueList=new IssueList();
            IssueHeader issueHeader=new IssueHeader();
            issueHeader.setISSUE_ID(issueAllList.get(i).getISSUE_ID());
            issueHeader.setOPERATION_ID(2);
            issueList.setIssueHeader(issueHeader);
            issueList.setPROCESS_ID(i+1);
            issueLists.add(issueList);
        }
        issueListRequest.setIssueLists(issueLists);


        apiService.getNucleusAPI().getRemoveIssue(issueListRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                if( t instanceof IllegalStateException){
                    return;
                }
                else{
                    commonService.showErrorToast(MyApplication.getAppContext());
                    issueListView.issueListRemoveError("No Internet");
                }
            }

            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                // A null body reports issueListRemoveError just as a failed call does. Only a
                // parsed ProcessResponse reaches issueListRemoveResponse, and its contents are not
                // checked here.
                ProcessResponse processResponse=response.body();
                if(processResponse==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    issueListView.issueListRemoveError("No Internet");
                    return;
                }

                issueListView.issueListRemoveResponse(processResponse);

            }
        });

    }


}
