/*
 * Connects the issue and defect screens to the backend issue service: it fetches issue details and
 * download info, fetches role-based restrictions, and sends issue updates. Each constructor stores
 * exactly one view interface and a matching tag string, and reads the login name, token and server
 * id from the "mypref" preferences into fields inherited from CustomPresenter. Every public method
 * builds a request, most of them log it through LogFileSingleTonHelper, and then it is enqueued as
 * an asynchronous Retrofit call. The callbacks pick the view to notify by viewTag, or, in
 * updateIssuedetails, by the view string passed in. The other view fields stay null, so a method
 * should only be called on a presenter whose constructor set a view that the method's callbacks
 * route to.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueDocuments;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueFiles;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueResolveUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueTasksCustom;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.DefectTabDynamicView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.GetIssueRoleRestrictionPropertiesRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.GetIssueRoleRestrictionPropertiesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueCheckListCustomModel;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueDocument;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueFile;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueHeader;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueImage;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueList;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueTask;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CloseDefectActivityView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.IssueEditTab2View;
import com.app.wrench.smartproject.view.IssueEditTab3View;
import com.app.wrench.smartproject.view.IssueListView;
import com.app.wrench.smartproject.view.TaskDefectNcView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes commonService, apiService, sharedpreferences, Str_User, Token and serverId from
 * CustomPresenter; every constructor fills them before any request can be made, and the callbacks
 * read them later through this instance.
 */
public class IssueEdittab1Presenter extends CustomPresenter
{
    /**
     * These fields are the targets for callbacks. Only the field passed to the constructor is
     * non-null, and viewTag records which one that is.
     */
    IssueEditTab1View editTab1View;
    IssueEditTab2View editTab2View;
    IssueEditTab3View editTab3View;
    IssueListView issueListView;
    TaskDefectNcView taskDefectView;
    HomePageView homePageView;
    /**
     * Compared with equalsIgnoreCase in most callbacks and with case-sensitive equals in
     * OfflineUpdateIssueBasicDetails. The empty default never survives construction, because every
     * constructor assigns a tag.
     */
    String viewTag = "";
    DefectTabDynamicView defectTabView;
    /**
     * getIssueDetails checks this field for null instead of comparing the tag, so it is reached
     * only through the CloseDefectActivityView constructor, the one that sets it.
     */
    private CloseDefectActivityView closeDefectActivityView;
    OfflineSnagIssueNcListView offlineSnagView;


    /**
     * DefectTabDynamicView tag: this view receives basic updates, downloads in both modes, details
     * (Load, Removal, Update Status) and role restriction results, plus the two "Dynamic" image
     * operations of updateIssuedetails.
     */
    public IssueEdittab1Presenter(DefectTabDynamicView defectTabDynamicView) {
        this.defectTabView = defectTabDynamicView;
        commonService = new CommonService();
        // apiService is built only when it is still null, so an instance that is already present
        // is kept; commonService is replaced on every construction.
        if (apiService == null)
            apiService = new ApiService();
        // Mode 0 is Context.MODE_PRIVATE. Login, token and server id are read once here, so later
        // changes to those keys are not seen by this presenter; PARENT_TASK_ID, tempUrl_Formated
        // and userId_updateuser are read at call time instead.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        // When a key is missing, login and token become null and serverId becomes -1, and these
        // values are placed into requests unchanged.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        viewTag = "DefectTabDynamicView";

    }

    /**
     * Fragment1 tag: this view receives basic update results, downloads in "download" or
     * "background" mode, details in Load, Update Status or Removal mode, and the image add and
     * delete results of updateIssuedetails.
     */
    public IssueEdittab1Presenter(IssueEditTab1View editTab1View) {
        this.editTab1View = editTab1View;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        viewTag = "Fragment1";

    }

    /**
     * Fragment2 tag: this view receives foreground download results, issue details, and the
     * document and file add and delete results of updateIssuedetails.
     */
    public IssueEdittab1Presenter(IssueEditTab2View editTab2View) {
        this.editTab2View = editTab2View;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        viewTag = "Fragment2";
    }

    /**
     * IssueList tag: download results always go to the background handler, and issue details go to
     * this view's details callbacks.
     */
    public IssueEdittab1Presenter(IssueListView issueListView) {
        this.issueListView = issueListView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        viewTag = "IssueList";
    }

    /**
     * Fragment3 tag: this view receives issue details, with the caller's view string passed
     * through, and the task, checklist and package results of updateIssuedetails.
     */
    public IssueEdittab1Presenter(IssueEditTab3View editTab3View) {
        this.editTab3View = editTab3View;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        viewTag = "Fragment3";

    }

    /**
     * Offline list tag: this view receives issue details and the results of
     * OfflineUpdateIssueBasicDetails.
     */
    public IssueEdittab1Presenter(OfflineSnagIssueNcListView offlineSnagView) {
        this.offlineSnagView = offlineSnagView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        // getIssueDetails matches this tag by name. OfflineUpdateIssueBasicDetails sends every tag
        // other than homePageView to offlineSnagView.
        viewTag = "offlineSnagIssueNcListView";
    }

    /*For getting the details of Home layout*/
    public  IssueEdittab1Presenter(HomePageView homePageView1){
        // homePageView tag: this view receives issue details and the results of
        // OfflineUpdateIssueBasicDetails; OfflineUpdateIssueBasicDetails compares this exact tag
        // case-sensitively.
        this.homePageView = homePageView1;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        viewTag = "homePageView";


    }
    /**
     * defectNc tag: only getIssueDetails routes to taskDefectView, through getItemDetailsResponse
     * or getItemDetailsResponseError.
     */
    public IssueEdittab1Presenter(TaskDefectNcView taskDefectNcView) {
        this.taskDefectView = taskDefectNcView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        viewTag = "defectNc";

    }

    /**
     * The tag set here is matched nowhere; getIssueDetails reaches this view through its null
     * check instead.
     */
    public IssueEdittab1Presenter(CloseDefectActivityView closeDefectActivityView) {

        this.closeDefectActivityView = closeDefectActivityView;
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token",null);
        serverId = sharedpreferences.getInt("ServerId",-1);

        viewTag = "closeDefectActivityView";

    }


    /**
     * updateIssueBasicDetails issue update details
     */
    public void updateIssueBasicDetails(int issueID, IssueHeader issueHeader,
                                      List<IssueResolveUsers> issueResolveUsersArrayList,
                                      List<IssueNotificationUsers> issueNotificationUsersArrayList,
                                      List<IssueClosureUsers> issueClosureUsersArrayList,
                                      List<CustomPropertyDetail> CustomPropertydetails,
                                      List<IssueApproverUser> issueApproverUserlist,
                                      List<CheckListTriggerDetails> checkListTriggerDetailsList,
                                      List<IssueDocuments> issueDocumentsList,
                                      List<IssueTasksCustom> issueTasksCustomList,
                                        Integer sub_Commitment_ID)
    {

        // Sends a full header update for one issue, together with its resolve, notification,
        // closure, approver and checklist children, as a single IssueList in one request. The
        // result is reported to defectTabView or editTab1View.
        LogFileSingleTonHelper  singleTonhelper =  LogFileSingleTonHelper.INSTANCE;

        // Logs a click action labelled with the project details string before any request data is
        // built.
        singleTonhelper.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),MyApplication.getAppContext().getString(R.string.Str_project_details));
        // Builds a list that keeps the first CustomPropertyDetail for each distinct
        // getcHARVALUE(). For values "A", "B", "A", it keeps the first A and the B, and ListTemp
        // ends up as ["A","B"]. A null CustomPropertydetails throws here, before anything is sent.
        List<CustomPropertyDetail> uniqueCustomPropertydetails = new ArrayList<CustomPropertyDetail>();
        List<String> ListTemp = new ArrayList<>();

        for(CustomPropertyDetail obj : CustomPropertydetails){
            // The first element goes through the else branch because ListTemp is still empty; each
            // later element is added only if its value has not been seen.
            if(ListTemp.size()>0) {
              if (!ListTemp.contains(obj.getcHARVALUE())) {

                    uniqueCustomPropertydetails.add(obj);
                    ListTemp.add(obj.getcHARVALUE());

                }
            }
            else
            {
                ListTemp.add(obj.getcHARVALUE());
                uniqueCustomPropertydetails.add(obj);
            }
        }

        // The request holds exactly one IssueList, whose header is a new object filled from
        // selected fields of the caller's issueHeader, which therefore must not be null.
        IssueListRequest issueListRequest = new IssueListRequest();
        IssueHeader header;
        List<IssueList> issueListArrayList = new ArrayList<>();

        IssueList issueList = new IssueList();

        header = new IssueHeader();
        // Operation id 1 on the header and process id 1 on the IssueList are the values used by
        // every header and IssueList this class builds.
        header.setOPERATION_ID(1);
        header.setISSUE_ID(issueID);
        // Only the fields copied below are taken from the caller's header; any other field keeps
        // whatever default a new IssueHeader has, and APPROVER is copied only when the
        // approver-version flag is off.
        header.setISSUE_LOCATION(issueHeader.getISSUE_LOCATION());
        header.setISSUE_REMARKS(issueHeader.getISSUE_REMARKS());
        header.setTARGET_DATE(issueHeader.getTARGET_DATE());
        header.setCREATED_ON(issueHeader.getCREATED_ON());
        header.setSEVERITY(issueHeader.getSEVERITY());
        header.setISSUE_PRIORITY(issueHeader.getISSUE_PRIORITY());
        header.setORIGIN_ID(issueHeader.getORIGIN_ID());
        header.setORD_AREA_ID(issueHeader.getORD_AREA_ID());
        header.setDEFECT_CATEGORY_ID(issueHeader.getDEFECT_CATEGORY_ID());
        header.setISSUE_DESCRIPTION(issueHeader.getISSUE_DESCRIPTION());
        header.setISSUE_REF_NO(issueHeader.getISSUE_REF_NO());
        header.setVENDOR_ID(issueHeader.getVENDOR_ID());
        header.setSPECIALISATION_ID(issueHeader.getSPECIALISATION_ID());
        header.setBOQ_ITEM_ID(issueHeader.getBOQ_ITEM_ID());

        //CO fields
        header.setRoot_cause(issueHeader.getRoot_cause());
        header.setPenality(issueHeader.getPenality());
        header.setCompliance_duration(issueHeader.getCompliance_duration());
        header.setCompliance_duration_type(issueHeader.getCompliance_duration_type());

        //Check When User Add SubTask it take the Parent task for mapping
        int Parent_Task_ID = sharedpreferences.getInt("PARENT_TASK_ID",0);
        // A PARENT_TASK_ID of zero, which is also the result when the key is absent, leaves the
        // header's parent task id unset. This differs from updateIssuedetails, which sends
        // Integer.MIN_VALUE in that case.
        if(Parent_Task_ID !=0)
        { header.setParent_task_id(Parent_Task_ID);
        }

        // The commitment id is an Integer, so a null argument is stored as null rather than being
        // unboxed.
        header.setCOMMITMENT_ID(sub_Commitment_ID);

        issueList.setIssueHeader(header);

        List<IssueResolveUser> issueResolveUserArrayList = new ArrayList<>();

        // Only users whose operation id is nonzero are sent, and each one is rebuilt with issueID,
        // so any issue id on the caller's object is ignored. For operation ids 0, 2 and 0, one
        // IssueResolveUser is sent. A null list throws.
        for (int k = 0; k < issueResolveUsersArrayList.size(); k++)
        {
            if(issueResolveUsersArrayList.get(k).getOperationId() !=0)
            {
                IssueResolveUser issueResolveUser = new IssueResolveUser();
                issueResolveUser.setISSUE_ID(issueID);
                issueResolveUser.setOPERATION_ID(issueResolveUsersArrayList.get(k).getOperationId());
                issueResolveUser.setUSER_ID(issueResolveUsersArrayList.get(k).getUSER_ID());
                issueResolveUserArrayList.add(issueResolveUser);
            }
        }

        List<IssueNotificationUser> issueNotificationUserArrayList = new ArrayList<>();

        // Uses the same filtering as for resolve users: entries with operation id 0 are dropped,
        // and the rest are rebuilt with issueID and their user id.
        for (int i = 0; i < issueNotificationUsersArrayList.size(); i++)
        {
            if(issueNotificationUsersArrayList.get(i).getOperationId() !=0)
            {
                IssueNotificationUser issueNotificationUser = new IssueNotificationUser();
                issueNotificationUser.setISSUE_ID(issueID);
                issueNotificationUser.setOPERATION_ID(issueNotificationUsersArrayList.get(i).getOperationId());
                issueNotificationUser.setUSER_ID(issueNotificationUsersArrayList.get(i).getUSER_ID());
                issueNotificationUserArrayList.add(issueNotificationUser);
            }
        }
        List<IssueClosureUser> issueClosureUserArrayList = new ArrayList<>();
        // Closure users are filtered the same way, so a list in which every operation id is 0
        // sends an empty closure list rather than none.
        for (int j = 0; j < issueClosureUsersArrayList.size(); j++)
        {
            if(issueClosureUsersArrayList.get(j).getOperationId() !=0)
            {
                IssueClosureUser issueClosureUser = new IssueClosureUser();
                issueClosureUser.setISSUE_ID(issueID);
                issueClosureUser.setOPERATION_ID(issueClosureUsersArrayList.get(j).getOperationId());
                issueClosureUser.setUSER_ID(issueClosureUsersArrayList.get(j).getUSER_ID());
                issueClosureUserArrayList.add(issueClosureUser);
            }
        }

        //NCR Approver
        if(sharedpreferences.getBoolean(MyApplication.getAppContext().getString(R.string.ncr_approverversion),false)) {
            // When the approver-version preference is true, approvers with a nonzero OPERATION_ID
            // go into their own list. If the argument is empty, setIssueApprover is never called.
            // A null list throws only when the flag is true.
            if(issueApproverUserlist.size() >0) {
                List<IssueApproverUser> issueApproverArraylist = new ArrayList<>();

                for (int i = 0; i < issueApproverUserlist.size(); i++) {
                    if (issueApproverUserlist.get(i).getOPERATION_ID() != 0) {
                        IssueApproverUser objapprover = new IssueApproverUser();
                        objapprover.setISSUE_ID(issueID);
                        objapprover.setOPERATION_ID(issueApproverUserlist.get(i).getOPERATION_ID());
                        objapprover.setUSER_ID(issueApproverUserlist.get(i).getUSER_ID());
                        issueApproverArraylist.add(objapprover);
                    }
                }
                issueList.setIssueApprover(issueApproverArraylist);
            }

        }
        else
        {
            // When the flag is false or absent, the approver list argument is never read, and the
            // header's single APPROVER value is forwarded instead.
            header.setAPPROVER(issueHeader.getAPPROVER());
        }

        //Generating checklist
        List<IssueCheckListCustomModel> ListIssueCheckListCustomModel =new ArrayList<>();
        // Only trigger details with getNewlyAdded() equal to 1 are sent, each with operation id 19
        // and issue id 0. For flags 1, 0 and 1, two checklist entries are sent. A null or empty
        // list still sets an empty checklist list.
        if(checkListTriggerDetailsList!=null && !checkListTriggerDetailsList.isEmpty() ){
            for(CheckListTriggerDetails obj : checkListTriggerDetailsList){
                if(obj.getNewlyAdded() == 1){
                    IssueCheckListCustomModel objIssueCheckListCustomModel = new IssueCheckListCustomModel();
                    objIssueCheckListCustomModel.setOPERATION_ID(19);
                    objIssueCheckListCustomModel.setISSUE_ID(0);
                    objIssueCheckListCustomModel.setCHECKLIST_ITEM_ID(obj.getCHECKLIST_ITEM_ID());
                    objIssueCheckListCustomModel.setCHECKLIST_TRIGGER_ID(obj.getCHECKLIST_TRIGGER_ID());
                    ListIssueCheckListCustomModel.add(objIssueCheckListCustomModel);
                }
            }
        }

        issueList.setIssueChecklists(ListIssueCheckListCustomModel);
        issueList.setIssueClosureUsers(issueClosureUserArrayList);
        issueList.setIssueNotificationUsers(issueNotificationUserArrayList);
        issueList.setIssueResolveUsers(issueResolveUserArrayList);
        issueList.setCustomPropertyDetails(CustomPropertydetails);
        // The IssueList is added to the request only after all child lists and the process id are
        // set on it.
        issueList.setPROCESS_ID(1);
        issueListArrayList.add(issueList);
        issueListRequest.setIssueLists(issueListArrayList);
        new Gson().toJson(issueListRequest);
        // The request is written to the log as JSON before the token is added and it is enqueued.
        singleTonhelper.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(issueListRequest));
        issueListRequest.setToken(Token);

        // Returns immediately. The callbacks run later, after the call completes, so the caller
        // must not expect the view to be updated when this method returns.
        apiService.getNucleusAPI().getUpdateIssue(issueListRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {

                // Retrofit gives a null body when the HTTP status is not successful or the body
                // cannot be converted; the response's status message is then shown as a toast.
                ProcessResponse processResponse = response.body();

                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Any tag other than DefectTabDynamicView is routed to editTab1View, so this
                    // method is meant for presenters built with the DefectTabDynamicView or
                    // IssueEditTab1View constructor.
                    if (viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {
                        defectTabView.getUpdateError("No Internet");
                    }
                    else {

                        editTab1View.getUpdateError("No Internet");
                    }
                }
                else
                {

                    if (viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {
                        // The checklist list passed to the method is handed back unchanged with
                        // the response.
                        defectTabView.getIssueUpdateResponse(processResponse,checkListTriggerDetailsList);
                    }else {
                        editTab1View.getIssueUpdateResponse(processResponse);


                    }

                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable throwable) {
                // An IllegalStateException is dropped without a toast or view callback. Every
                // other failure shows the generic error toast, prints the stack trace and reports
                // "No Internet", whatever the real cause was.
                if (!(throwable instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    throwable.printStackTrace();
                    if (viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {
                        defectTabView.getUpdateError("No Internet");
                    }
                    else {
                        editTab1View.getUpdateError("No Internet");
                    }


                }
            }
        });



    }

    /**
     * Requests download data for the given file ids in a single call. For the Fragment1 and
     * DefectTabDynamicView tags, view chooses between the "download" and "background" handlers,
     * compared ignoring case. Other tags ignore view, and tags not listed below receive no
     * callback.
     */
    public void downloadFiles(List<Integer> file_id, String view)
    {
        // sending id to download file
        DownloadfileRequest request = new DownloadfileRequest();
        SelectedObjects selectedProject;
        List<SelectedObjects> selecteProjectList = new ArrayList<>();

        // Wraps each id in a SelectedObjects, keeping the input order; an empty list sends an
        // empty selection.
        for (int i = 0; i < file_id.size(); i++) {
            selectedProject = new SelectedObjects();
            selectedProject.setObjectId(file_id.get(i));
            selecteProjectList.add(selectedProject);
        }

        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setServerId(serverId);
        request.setSelectedObjects(selecteProjectList);
        // Only a request for exactly one file sets RemoveSpecialCharacterForMobile to 1; for two
        // or more files the field keeps its default.
        if (selecteProjectList.size() == 1)
            request.setRemoveSpecialCharacterForMobile(1);
        apiService.getAPI().getdownloadFile(request).enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {

                DownloadFileResponse downloadFileResponse = response.body();

                // The error routing covers four tags; for the Fragment3, homePageView, offline,
                // defectNc and close-defect tags, only the toast is shown.
                if (downloadFileResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewTag.equalsIgnoreCase("Fragment1")) {
                        editTab1View.getDownloadFileError("No Internet");
                    }
                    if (viewTag.equalsIgnoreCase("Fragment2")) {
                        editTab2View.getDownloadFileError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("IssueList"))
                    {
                        issueListView.getDownloadFileError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {
                        defectTabView.getDownloadFileError("No Internet");
                    }
                } else
                {
                    //Check From Where the request was come back here

                    if (viewTag.equalsIgnoreCase("Fragment1"))
                    {
                        // A view string other than "download" or "background" produces no
                        // callback, even though the response arrived.
                        if(view.equalsIgnoreCase("download"))
                        {
                            editTab1View.getDownloadFileResponse(downloadFileResponse);
                        }
                        if(view.equalsIgnoreCase("background"))
                        {
                            editTab1View.getDownloadFileResponseBackground(downloadFileResponse);

                        }
                    }
                    // Fragment2 always gets the foreground handler and IssueList always gets the
                    // background handler, whatever view was passed.
                    if (viewTag.equalsIgnoreCase("Fragment2"))
                    {
                        editTab2View.getDownloadFileResponse(downloadFileResponse);

                    }

                    if(viewTag.equalsIgnoreCase("IssueList"))
                    {
                        issueListView.getDownloadFileResponseBackground(downloadFileResponse);

                    }
                    if(viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {

                        if(view.equalsIgnoreCase("download"))
                        {
                            defectTabView.getDownloadFileResponse(downloadFileResponse);
                        }
                        if(view.equalsIgnoreCase("background"))
                        {
                            defectTabView.getDownloadFileResponseBackground(downloadFileResponse);

                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {

                // Failures use the same four-tag routing as a null body. IllegalStateException is
                // again dropped silently, and, unlike the other methods, no stack trace is printed
                // here.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());

                    if (viewTag.equalsIgnoreCase("Fragment1")) {
                        editTab1View.getDownloadFileError("No Internet");
                    }
                    if (viewTag.equalsIgnoreCase("Fragment2")) {
                        editTab2View.getDownloadFileError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("IssueList"))
                    {
                        issueListView.getDownloadFileError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {
                        defectTabView.getDownloadFileError("No Internet");
                    }
                }
            }
        });


    }
      /*** getIssueDetails() - fetches the issue details */

    public void getIssueDetails(final int issueId, final String view, int... isrole) {

        // Fetches one issue by id. view selects the handler for the Fragment1 and
        // DefectTabDynamicView tags and is passed through to Fragment3. The optional isrole values
        // add a second property to the request.
        LogFileSingleTonHelper  singleTonhelper =  LogFileSingleTonHelper.INSTANCE;

        singleTonhelper.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),MyApplication.getAppContext().getString(R.string.Str_Issue_Details));

        DataRequest dataRequest = new DataRequest();

        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<>();
        NucleusObjectProperties nucleusObjectProperties;

        // ISSUE_ID is always the first object property, so a request without isrole carries
        // exactly one property.
        nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("ISSUE_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(issueId);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        //  if issue property is specified in request
        if(isrole.length != 0)
        {
            // The whole varargs array is stored as the value. getIssueDetails(5, "Load") sends
            // only ISSUE_ID 5, while getIssueDetails(5, "Load", 3) also sends ISSUE_PROPERTIES
            // holding the array {3}.
            nucleusObjectProperties = new NucleusObjectProperties();
            nucleusObjectProperties.setPROPERTY("ISSUE_PROPERTIES");
            nucleusObjectProperties.setPROPERTY_VALUE(isrole);
            nucleusObjectPropertiesList.add(nucleusObjectProperties);

        }

        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        dataRequest.setToken(Token);

        // The request is logged as JSON just before it is enqueued.
        singleTonhelper.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),new Gson().toJson(dataRequest));

        apiService.getNucleusAPI().getIssueDetails(dataRequest).enqueue(new Callback<DataResponse>() {

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                // A null body notifies the error callback of whichever view the tag names, and the
                // close-defect view is notified whenever it is set.
                if (dataResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if(viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {
                        defectTabView.defectDetailError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("Fragment1"))
                    {
                        editTab1View.issueDetailError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("Fragment2"))
                    {

                        editTab2View.getIssueDetailsError("No Internet");

                    }
                    if(viewTag.equalsIgnoreCase("IssueList"))
                    {
                        issueListView.issueDetailsError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("Fragment3"))
                    {
                        editTab3View.issueDetailError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("homePageView"))//homePageView
                    {
                        homePageView.issueDetailsError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("offlineSnagIssueNcListView"))
                    {
                        offlineSnagView.issueDetailsError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("defectNc"))
                    {
                        taskDefectView.getItemDetailsResponseError("No Internet");
                    }
                    if(closeDefectActivityView!=null)
                        closeDefectActivityView.onDefectAndNCRDetailsError();
                } else
                {

                 // In Fragment1 mode, Load, Update Status and Removal each go to their own
                 // handler; any other view string gets no callback.
                 if(viewTag.equalsIgnoreCase("Fragment1"))
                    {
                        if (view.equalsIgnoreCase("Load")) {
                            editTab1View.issueDetailResponse(dataResponse);
                        }
                        if (view.equalsIgnoreCase("Update Status")) {
                            editTab1View.issueDetailResponseStatus(dataResponse);
                        }
                        if (view.equalsIgnoreCase("Removal")) {
                            editTab1View.issueDetailResponseCondition(dataResponse);

                        }
                    }
                 if(viewTag.equalsIgnoreCase("Fragment2"))
                    {

                        editTab2View.getissueDetailsResponse(dataResponse);

                    }
                 if(viewTag.equalsIgnoreCase("IssueList"))
                    {
                        issueListView.issueDetailsResponse(dataResponse);

                    }
                    if(viewTag.equalsIgnoreCase("Fragment3"))
                    {
                        // Fragment3 has a single handler and receives the view string, so it makes
                        // the mode choice itself.
                        editTab3View.issueDetailResponse(dataResponse,view);
                    }
                    if(viewTag.equalsIgnoreCase("homePageView"))
                    {
                        homePageView.issueDetailsResponse(dataResponse);
                    }
                    if(viewTag.equalsIgnoreCase("offlineSnagIssueNcListView"))
                    {
                        offlineSnagView.issueDetailsResponse(dataResponse);
                    }
                    //for defect processor
                    if(viewTag.equalsIgnoreCase("defectNc"))
                    {
                        taskDefectView.getItemDetailsResponse(dataResponse);
                    }
                    // The defect tab uses the same three modes as Fragment1, routed to its own
                    // handlers.
                    if(viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {
                        if (view.equalsIgnoreCase("Load")) {
                            defectTabView.defectDetailResponse(dataResponse);
                        }
                        if(view.equalsIgnoreCase("Removal"))
                        {
                            defectTabView.issueDetailResponseCondition(dataResponse);

                        }
                        if(view.equalsIgnoreCase("Update Status")){
                            defectTabView.issueDetailResponseStatus(dataResponse);

                        }
                    }
                }
                if(closeDefectActivityView!=null){
                    closeDefectActivityView.onDefectAndNCRDetailsResponse(dataResponse);
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Failure routing matches the null-body case: one error callback per matching tag,
                // plus the close-defect view when it is set, after the toast and stack trace.
                // IllegalStateException is skipped.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if(viewTag.equalsIgnoreCase("Fragment1"))
                    {
                        editTab1View.issueDetailError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("Fragment2"))
                    {

                        editTab2View.getIssueDetailsError("No Internet");

                    }
                    if(viewTag.equalsIgnoreCase("IssueList"))
                    {
                        issueListView.issueDetailsError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("Fragment3"))
                    {
                        editTab3View.issueDetailError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("homePageView"))//homePageView
                    {
                        homePageView.issueDetailsError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("offlineSnagIssueNcListView"))
                    {
                        offlineSnagView.issueDetailsError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("DefectTabDynamicView"))
                    {
                        defectTabView.defectDetailError("No Internet");
                    }
                    if(viewTag.equalsIgnoreCase("defectNc"))
                    {
                        taskDefectView.getItemDetailsResponseError("No Internet");
                    }
                    if(closeDefectActivityView!=null)
                        closeDefectActivityView.onDefectAndNCRDetailsError();
                }
            }
        });
    }


    /**
     * Sends IssueList entries that are already built, exactly as given, in one update request
     * without logging. IssueProcessLogList is not part of the request; it is only handed back to
     * the view together with the response.
     */
    public void OfflineUpdateIssueBasicDetails(List<IssueList> issueListArrayList,List<IssueProcessLog> IssueProcessLogList)
    {

        IssueListRequest updateIssueRequest = new IssueListRequest();
        // The caller's list is placed in the request, and the token is the one read at
        // construction.
        updateIssueRequest.setIssueLists((issueListArrayList));
        updateIssueRequest.setToken(Token);

        new Gson().toJson(updateIssueRequest);

        apiService.getNucleusAPI().getUpdateIssue(updateIssueRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {

                ProcessResponse processResponse = response.body();

                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Uses case-sensitive equals. The homePageView constructor sets exactly
                    // "homePageView", so that tag matches; every other tag goes to
                    // offlineSnagView.
                    if(viewTag.equals("homePageView"))
                        homePageView.getUpdateIssueError("No Internet");
                    else
                        offlineSnagView.getUpdateIssueError("No Internet");
                } else {

                    // The process log list passed in is returned with the response so the view
                    // receives both together.
                    if(viewTag.equals("homePageView"))
                        homePageView.getIssueUpdateResponse(processResponse,IssueProcessLogList);
                    else
                        offlineSnagView.getIssueUpdateResponse(processResponse,IssueProcessLogList);
                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if(viewTag.equals("homePageView"))
                        homePageView.getUpdateIssueError("No Internet");
                    else
                        offlineSnagView.getUpdateIssueError("No Internet");


                }
            }
        });



    }

    /**
     * Fetches the properties restricted for the logged-in user on one issue, given its status and
     * project. Every outcome is reported to defectTabView, so this needs the DefectTabDynamicView
     * constructor.
     */
    public void getIssueRoleRestrictionProperties(int issueId, int issueStatus, int projectId)
    {

        // The try covers only building and enqueueing the request. The callbacks run later, so
        // exceptions thrown inside them are not caught here.
        try{
            // The constructors already load these preferences; this check reloads them only if the
            // field has been cleared since.
            if (sharedpreferences == null)
                sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

            GetIssueRoleRestrictionPropertiesRequest request = new GetIssueRoleRestrictionPropertiesRequest();
            request.setIssueStatus(issueStatus);
            request.setIssueId(issueId);
            request.setProjectId(projectId);
            request.setLoginName(Str_User);
            request.setToken(Token);

            // The user id is read at call time, and -1 is sent when the key is absent.
            int userId = sharedpreferences.getInt("userId_updateuser", -1);

            request.setLoggedinUserId(userId);

            apiService.getAPI().getIssueRoleRestrictionProperties(request).enqueue(new Callback<GetIssueRoleRestrictionPropertiesResponse>() {
                @Override
                public void onResponse(Call<GetIssueRoleRestrictionPropertiesResponse> call, Response<GetIssueRoleRestrictionPropertiesResponse> response) {
                    GetIssueRoleRestrictionPropertiesResponse IssueRoleRestrictionPropertiesResponse = response.body();

                    // A null body shows the HTTP status message as a toast and reports the error
                    // to the defect tab.
                    if (IssueRoleRestrictionPropertiesResponse == null) {

                        commonService.showToast(response.message(), MyApplication.getAppContext());

                        defectTabView.issueRoleRestrictionPropertiesResponseError("No internet");

                    }else {
                        defectTabView.issueRoleRestrictionPropertiesResponse(IssueRoleRestrictionPropertiesResponse);

                    }

                }

                @Override
                public void onFailure(Call<GetIssueRoleRestrictionPropertiesResponse> call, Throwable t) {

                    // As in the other methods, IllegalStateException is ignored, and any other
                    // failure shows the generic toast and reports the error.
                    if (!(t instanceof IllegalStateException)) {

                        commonService.showErrorToast(MyApplication.getAppContext());
                        defectTabView.issueRoleRestrictionPropertiesResponseError("No internet");
                    }
                }
            });

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * updateIssuedetails issue update details
     */
    public void updateIssuedetails(int issueID,
                                   List<IssueDocuments> issueDocumentsList,
                                   List<IssueFiles> issueFilesList,
                                   List<IssueImages> issueImagesList,
                                   List<IssueTasksCustom> Tasklist,String
                                   view,int position,
                                   List<CheckListTriggerDetails> CheckListTriggerlist)
    {

        // Sends one update that changes a single child list of an issue, chosen by view and
        // compared ignoring case. Each branch builds a fresh header with operation id 1 and
        // issueID, plus only the list it changes. view must match one of the branches; otherwise
        // no issue list or token is set before the request is sent.
        LogFileSingleTonHelper  singleTonhelper =  LogFileSingleTonHelper.INSTANCE;

        singleTonhelper.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),MyApplication.getAppContext().getString(R.string.Str_Issue_Details));

        IssueListRequest IssueListRequest = new IssueListRequest();
        // Sends only the header, with its parent task id set to Integer.MIN_VALUE, the same value
        // addPackage, DeleteTask and Add Task use when PARENT_TASK_ID is 0.
        if(view.equalsIgnoreCase("ClearPackage")) {
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);
            header.setParent_task_id(Integer.MIN_VALUE);
            issueList.setIssueHeader(header);

            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // Every trigger in the list is sent with operation id 20 and issueID, with no newly-added
        // filter of the kind updateIssueBasicDetails applies. A null list sends an empty checklist
        // list.
        if(view.equalsIgnoreCase("DeleteCheckList"))
        {
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            List<IssueCheckListCustomModel> checkListCustomModels =new ArrayList<>();
            if(CheckListTriggerlist !=null)
            {
                for(int i=0;i<CheckListTriggerlist.size();i++)
                {
                    IssueCheckListCustomModel model =new IssueCheckListCustomModel();
                    model.setISSUE_ID(issueID);
                    model.setOPERATION_ID(20);
                    model.setCHECKLIST_ITEM_ID(CheckListTriggerlist.get(i).getCHECKLIST_ITEM_ID());
                    model.setCHECKLIST_TRIGGER_ID(CheckListTriggerlist.get(i).getCHECKLIST_TRIGGER_ID());
                    checkListCustomModels.add(model);
                }
            }

            issueList.setIssueHeader(header);
            issueList.setIssueChecklists(checkListCustomModels);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);


        }

        // The parent task id comes from PARENT_TASK_ID at call time. A stored 42 sends 42, and an
        // absent key reads as 0 and sends Integer.MIN_VALUE.
        if(view.equalsIgnoreCase("addPackage"))
        {
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            int Parent_Task_ID = sharedpreferences.getInt("PARENT_TASK_ID",0);
            if(Parent_Task_ID !=0)
            { header.setParent_task_id(Parent_Task_ID);
            }else {

                header.setParent_task_id(Integer.MIN_VALUE);
            }

            issueList.setIssueHeader(header);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // Uses the same parent task rule as addPackage, plus one task entry per element with
        // operation id 16 and that element's task id.
        if(view.equalsIgnoreCase("DeleteTask")){
            // Tasks update for delete
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            int Parent_Task_ID = sharedpreferences.getInt("PARENT_TASK_ID",0);
            if(Parent_Task_ID !=0)
            { header.setParent_task_id(Parent_Task_ID);
            }else {

                header.setParent_task_id(Integer.MIN_VALUE);
            }

            List<IssueTask> issuetasksarrayList = new ArrayList<>();

            for (int k = 0; k < Tasklist.size(); k++)
            {
                IssueTask issueTask = new IssueTask();
                issueTask.setISSUE_ID(issueID);
                issueTask.setOPERATION_ID(16);
                issueTask.setTASK_ID(Tasklist.get(k).getTASK_ID());
                issuetasksarrayList.add(issueTask);
            }

            issueList.setIssueHeader(header);
            issueList.setIssueTasks(issuetasksarrayList);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // One entry per document, carrying its IDOC_ID, operation id 12 and issueID; the list must
        // not be null.
        if(view.equalsIgnoreCase("DeleteDocument"))
        {
            // document update for delete
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            List<IssueDocument> issueDocumentarrayList = new ArrayList<>();

            for (int a = 0; a < issueDocumentsList.size(); a++)
            {
                IssueDocument issueDocument = new IssueDocument();
                issueDocument.setIDOC_ID(issueDocumentsList.get(a).getIDOC_ID());
                issueDocument.setOPERATION_ID(12);
                issueDocument.setISSUE_ID(issueID);
                issueDocumentarrayList.add(issueDocument);
            }
            issueList.setIssueHeader(header);
            issueList.setIssueDocuments(issueDocumentarrayList);
            issueList.setPROCESS_ID(1);

            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // Each file entry carries only FILE_ID and operation id 14, with no per-file issue id; the
        // issue is identified by the header.
        if(view.equalsIgnoreCase("DeleteFile"))
        {
            //file update for delete
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);
            List<IssueFile> issueFilearrayList = new ArrayList<>();

            for (int v = 0; v < issueFilesList.size(); v++) {
                IssueFile issueFile = new IssueFile();
                issueFile.setFILE_ID(issueFilesList.get(v).getFILE_ID());
                issueFile.setOPERATION_ID(14);
                issueFilearrayList.add(issueFile);
            }
            issueList.setIssueHeader(header);
            issueList.setIssueFiles(issueFilearrayList);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // Each image entry carries issueID, operation id 10 and the image's FILE_ID.
        if(view.equalsIgnoreCase("DeleteImage"))
        {
            // image update for delete
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            List<IssueImage> issueImagearrayList = new ArrayList<>();

            for (int b = 0; b < issueImagesList.size(); b++)
            {
                IssueImage issueImage = new IssueImage();
                issueImage.setISSUE_ID(issueID);
                issueImage.setOPERATION_ID(10);
                issueImage.setFILE_ID(issueImagesList.get(b).getFILE_ID());
                issueImagearrayList.add(issueImage);
            }
            issueList.setIssueHeader(header);
            issueList.setIssueImages(issueImagearrayList);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }
        // Builds the same request as DeleteImage; the two differ only in which view the callbacks
        // notify.
        if(view.equalsIgnoreCase("DeleteImage Dynamic Issue"))
        {
            // image update for delete
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            List<IssueImage> issueImagearrayList = new ArrayList<>();

            for (int b = 0; b < issueImagesList.size(); b++)
            {
                IssueImage issueImage = new IssueImage();
                issueImage.setISSUE_ID(issueID);
                issueImage.setOPERATION_ID(10);
                issueImage.setFILE_ID(issueImagesList.get(b).getFILE_ID());
                issueImagearrayList.add(issueImage);
            }
            issueList.setIssueHeader(header);
            issueList.setIssueImages(issueImagearrayList);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);


        }

        // Adding a document uses operation id 11, with the same fields as the delete branch.
        if(view.equalsIgnoreCase("Add Document"))
        {
            //document update for Add
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);
            List<IssueDocument> documentarrayList = new ArrayList<>();

            for (int n = 0; n < issueDocumentsList.size(); n++){
                IssueDocument issuedocument = new IssueDocument();
                issuedocument.setISSUE_ID(issueID);
                issuedocument.setIDOC_ID(issueDocumentsList.get(n).getIDOC_ID());
                issuedocument.setOPERATION_ID(11);
                documentarrayList.add(issuedocument);
            }
            issueList.setIssueHeader(header);
            issueList.setIssueDocuments(documentarrayList);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // Each new file sends operation id 13, its original name and a temp URL made by prefixing
        // tempUrl_Formated to the temp file name. A prefix "base/" and name "a.pdf" give
        // "base/a.pdf"; a missing prefix gives just "a.pdf".
        if(view.equalsIgnoreCase("Add File"))
        {
            //file update for Add
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);
            List<IssueFile> Filearrayist = new ArrayList<>();

            for (int m = 0; m < issueFilesList.size(); m++){
                IssueFile issueFile = new IssueFile();
                issueFile.setISSUE_ID(issueID);
                issueFile.setORIGINAL_FILE_NAME(issueFilesList.get(m).getORIGINAL_F_NAME());
                issueFile.setOPERATION_ID(13);
                issueFile.setTEMP_FILE_URL(sharedpreferences.getString("tempUrl_Formated","") + issueFilesList.get(m).getTempFilename());
                Filearrayist.add(issueFile);
            }
            issueList.setIssueHeader(header);
            issueList.setIssueFiles(Filearrayist);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // Each new image sends operation id 9 with its FILE_ID, original name and issueID.
        if(view.equalsIgnoreCase("Add Image"))
        {
            //image update for Add
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            List<IssueImage> imagearrayList = new ArrayList<>();

            for (int z = 0; z < issueImagesList.size(); z++){
                IssueImage issueImage = new IssueImage();
                issueImage.setOPERATION_ID(9);
                issueImage.setFILE_ID(issueImagesList.get(z).getFILE_ID());
                issueImage.setORIGINAL_FILE_NAME(issueImagesList.get(z).getORIGINAL_F_NAME());
                issueImage.setISSUE_ID(issueID);
                imagearrayList.add(issueImage);
            }
            issueList.setIssueHeader(header);
            issueList.setIssueImages(imagearrayList);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }
        // Builds the same request as Add Image; only the callback target differs, going to
        // defectTabView.
        if(view.equalsIgnoreCase("Add Image Issue Dynamic"))
        {
            //image update for Add
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            List<IssueImage> imagearrayList = new ArrayList<>();

            for (int z = 0; z < issueImagesList.size(); z++){
                IssueImage issueImage = new IssueImage();
                issueImage.setOPERATION_ID(9);
                issueImage.setFILE_ID(issueImagesList.get(z).getFILE_ID());
                issueImage.setORIGINAL_FILE_NAME(issueImagesList.get(z).getORIGINAL_F_NAME());
                issueImage.setISSUE_ID(issueID);
                imagearrayList.add(issueImage);
            }
            issueList.setIssueHeader(header);
            issueList.setIssueImages(imagearrayList);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // Uses the same parent task rule as addPackage; each task is sent with operation id 15.
        if(view.equalsIgnoreCase("Add Task"))
        {
            //Task update for Add
            List<IssueList> issueListArraylist = new ArrayList<>();
            IssueList issueList = new IssueList();
            IssueHeader header = new IssueHeader();
            header.setOPERATION_ID(1);
            header.setISSUE_ID(issueID);

            int Parent_Task_ID = sharedpreferences.getInt("PARENT_TASK_ID",0);
            if(Parent_Task_ID !=0)
            { header.setParent_task_id(Parent_Task_ID);
            }else {

                header.setParent_task_id(Integer.MIN_VALUE);
            }

            List<IssueTask> issuetasksarrayList = new ArrayList<>();

            for (int k = 0; k < Tasklist.size(); k++)
            {
                IssueTask issueTask = new IssueTask();
                issueTask.setISSUE_ID(issueID);
                issueTask.setOPERATION_ID(15);
                issueTask.setTASK_ID(Tasklist.get(k).getTASK_ID());
                issuetasksarrayList.add(issueTask);
            }

            issueList.setIssueHeader(header);
            issueList.setIssueTasks(issuetasksarrayList);
            issueList.setPROCESS_ID(1);
            issueListArraylist.add(issueList);
            IssueListRequest.setIssueLists(issueListArraylist);
            IssueListRequest.setToken(Token);

        }

        // The request is logged after the branch has filled it, so the log shows the lists and
        // token that will be sent.
        LogFileSingleTonHelper  singleTonhelper1 =  LogFileSingleTonHelper.INSTANCE;

        singleTonhelper1.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), new Gson().toJson(IssueListRequest));

        // Enqueued asynchronously; view, position and the argument lists are captured by the
        // callback and used when it runs.
        apiService.getNucleusAPI().getUpdateIssue(IssueListRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {

                ProcessResponse processResponse = response.body();

                // On a null body the error goes to one view by operation: documents and files to
                // editTab2View, plain images to editTab1View, checklist, task and clear-package
                // operations to editTab3View, addPackage to its own package error callback, and
                // the dynamic image operations to defectTabView.
                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                    if(view.equalsIgnoreCase("DeleteDocument") || view.equalsIgnoreCase("DeleteFile") || view.equalsIgnoreCase("Add Document") || view.equalsIgnoreCase("Add File"))
                    editTab2View.getUpdateIssueResponseError("No Internet");

                    if(view.equalsIgnoreCase("DeleteImage") || view.equalsIgnoreCase("Add Image"))
                    editTab1View.getIssueUpdateError("No Internet");

                    if(view.equalsIgnoreCase("DeleteCheckList") || view.equalsIgnoreCase("Add Task") || view.equalsIgnoreCase("DeleteTask") || view.equalsIgnoreCase("ClearPackage"))
                    editTab3View.getIssueUpdateError("No Internet");

                    if(view.equalsIgnoreCase("addPackage"))
                        editTab3View.getIssueUpdateTaskPackageError("No Internet");

                    if(view.equalsIgnoreCase("Add Image Issue Dynamic"))
                        defectTabView.getIssueUpdateError("No Internet");

                    if(view.equalsIgnoreCase("DeleteImage Dynamic Issue"))
                        defectTabView.getIssueUpdateError("No Internet");

                } else {
                        // The delete operations pass position back unchanged, together with view,
                        // so the screen receives the index it supplied.
                        if (view.equalsIgnoreCase("DeleteDocument") || view.equalsIgnoreCase("DeleteFile"))
                            editTab2View.getUpdateIssueResponse(processResponse,view,position);

                    if(view.equalsIgnoreCase("DeleteImage"))
                        editTab1View.getIssueUpdateImageResponse(processResponse,view,position);

                    // The add operations return the same list that was submitted, so the view gets
                    // back the items it sent along with the response.
                    if(view.equalsIgnoreCase("Add Document"))
                        editTab2View.getUpdateIssueDocumentResponse(processResponse,issueDocumentsList,view);

                    if(view.equalsIgnoreCase("Add File"))
                        editTab2View.getUpdateIssueFileResponse(processResponse,issueFilesList,view);

                    if(view.equalsIgnoreCase("Add Image"))
                        editTab1View.getUpdateIssueImage(processResponse,issueImagesList,view);

                    // Both dynamic image operations share one defectTabView callback, which
                    // receives view and position to tell them apart.
                    if(view.equalsIgnoreCase("Add Image Issue Dynamic") || view.equalsIgnoreCase("DeleteImage Dynamic Issue"))
                        defectTabView.getUpdateIssueImage(processResponse,issueImagesList,view,position);

                    if(view.equalsIgnoreCase("Add Task"))
                        editTab3View.getUpdateIssueResponse(processResponse,Tasklist,view);

                    if(view.equalsIgnoreCase("DeleteTask"))
                        editTab3View.getIssueUpdateTaskResponse(processResponse,view,position);

                    // ClearPackage and addPackage each have their own editTab3View response
                    // callback.
                    if(view.equalsIgnoreCase("ClearPackage"))
                        editTab3View.getIssueUpdateTaskResponsePackage(processResponse);

                    if(view.equalsIgnoreCase("addPackage"))
                        editTab3View.getIssueUpdateTaskPackageResponse(processResponse);

                    // DeleteCheckList shares the task-delete callback with DeleteTask, and view
                    // tells the two apart.
                    if(view.equalsIgnoreCase("DeleteCheckList"))
                        editTab3View.getIssueUpdateTaskResponse(processResponse,view,position);

                }
            }

            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // Failures use the same per-operation error routing as a null body, after the
                // generic toast and stack trace; IllegalStateException is skipped.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if(view.equalsIgnoreCase("DeleteDocument") || view.equalsIgnoreCase("DeleteFile") || view.equalsIgnoreCase("Add Document") || view.equalsIgnoreCase("Add File"))
                        editTab2View.getUpdateIssueResponseError("No Internet");

                    if(view.equalsIgnoreCase("DeleteImage") || view.equalsIgnoreCase("Add Image"))
                        editTab1View.getIssueUpdateError("No Internet");

                    if(view.equalsIgnoreCase("DeleteCheckList") || view.equalsIgnoreCase("Add Task") || view.equalsIgnoreCase("DeleteTask") || view.equalsIgnoreCase("ClearPackage"))
                        editTab3View.getIssueUpdateError("No Internet");

                    if(view.equalsIgnoreCase("addPackage"))
                        editTab3View.getIssueUpdateTaskPackageError("No Internet");

                    if(view.equalsIgnoreCase("Add Image Issue Dynamic"))
                        defectTabView.getIssueUpdateError("No Internet");

                    if(view.equalsIgnoreCase("DeleteImage Dynamic Issue"))
                        defectTabView.getIssueUpdateError("No Internet");


                }
            }
        });
    }


}
