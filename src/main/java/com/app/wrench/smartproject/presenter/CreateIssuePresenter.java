/*
 * Builds issue-creation and issue-group requests for the Nucleus API and passes the results to
 * whichever screen created the presenter. Each constructor stores one view and a string key, and
 * reads the login, token and server id from the "mypref" preferences. Every callback compares that
 * key to choose which view method to call. getCreateIssuePre turns form values into one
 * IssueHeader plus child lists, wraps them with the token in an IssueListRequest, logs the payload
 * and queues the call. The two group methods each send a single ObjectProperty filter. All calls
 * are queued with Retrofit's enqueue, so results reach the view later on a callback.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.util.Base64;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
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
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueTask;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.ObjectProperty;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.IssueStatusActivityView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that serves several screens from one class. Only the view field matching the
 * constructor used is set; the others stay null, so viewKey must keep callbacks away from them.
 * apiService, commonService, sharedpreferences, Str_User, Token and serverId are not declared here
 * and come from CustomPresenter.
 */
public class CreateIssuePresenter extends CustomPresenter {
    private CreateIssueView createIssueView;
    private HomePageView homePageView;
    private CreateIssueDynamicView createIssueDynamicView;
    private CreateNcrDynamicView createNcrDynamicView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;
    private IssueStatusActivityView issueStatusActivityView;
    /**
     * Routing key set once by the constructor. Callbacks compare it with equalsIgnoreCase against
     * fixed literals, so a key that no branch lists gets no callback at all.
     */
    String viewKey;

    /**
     * The view set here only receives issue-group-detail results. Every constructor follows the
     * same steps: it keeps an existing apiService, creates a new CommonService, and takes a
     * one-time snapshot of the stored login, token and server id. A token saved later is not seen
     * by this instance.
     */
    public CreateIssuePresenter(IssueStatusActivityView issueStatusActivityView){
        this.issueStatusActivityView = issueStatusActivityView;
        if(apiService == null) apiService = new ApiService();
        commonService = new CommonService();
        // Missing preference entries fall back to null for the login and token and to -1 for the
        // server id, so requests built later can carry a null token.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey="issueStatusActivityView";
    }

    /**
     * This view only receives create-issue results, through the homePageView branch.
     */
    public CreateIssuePresenter(HomePageView homePageView) {
        this.homePageView = homePageView;
        if(apiService == null) apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey="homePageView";
    }

    /**
     * The "CreateIssue" key is matched in all three request methods, so this view gets create,
     * group-detail and group-list results.
     */
    public CreateIssuePresenter(CreateIssueView createIssueView){
        this.createIssueView = createIssueView;
        if(apiService == null) apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey="CreateIssue";
    }

    /**
     * This view is also matched in all three request methods. For create results it additionally
     * receives the checklist trigger details it passed in.
     */
    public CreateIssuePresenter(CreateIssueDynamicView createIssueDynamicView){
        this.createIssueDynamicView = createIssueDynamicView;
        if(apiService == null) apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey="createIssueDynamicView";
    }

    public CreateIssuePresenter(CreateNcrDynamicView createNcrDynamicView){
        this.createNcrDynamicView = createNcrDynamicView;
        if(apiService == null) apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey="createNcrDynamicView";
    }

    /**
     * The "issueOffline" key appears only in getIssueGroupListPre, so this view receives
     * group-list results and nothing else.
     */
    public CreateIssuePresenter(OfflineDetailsPopUpView offlineDetailsPopUpView){
        this.offlineDetailsPopUpView = offlineDetailsPopUpView;
        if(apiService == null) apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey="issueOffline";
    }

    /**
     * This view only receives create-issue results, together with the snagTypeId that was passed
     * to getCreateIssuePre.
     */
    public CreateIssuePresenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView){
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;
        if(apiService == null) apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewKey="offlineSnagIssueNcListView";
    }

    /**
     * Assembles one issue from the form values and sends it asynchronously; the method returns
     * before the server answers. Integer parameters use 0 (or null for boxed ones) to mean "not
     * chosen", and such fields are left unset on the header instead of being sent as 0.
     * approversUserList must not be null, because its size is read without a check. The list
     * parameters may be null except for approversUserList.
     */
    public void getCreateIssuePre(int operationId, String orderID, String issueRefNo, String issueDesc,
                                  int defectCatID, int originId, int ordAreaId, String issueLocation,
                                  int issuePriority, String createdOn, String targetDate,
                                  String issueRemarks, int severity, List<IssueResolveUser> issueResolveUsersList,
                                  List<IssueNotificationUser> issueNotificationUserList, List<IssueClosureUser> issueClosureUsersList,
                                  List<SnagStatusFiles> selectFile, List<Integer> documentList, List<SnagStatusFiles> documentsList,
                                  Integer approverUserId, Integer boqItemId, Integer specialisation, Integer vendorId, List<Integer> selectedTaskIdList,
                                  String penalty, String rootCause, int parentTaskId, double durationTimeValue, int durationTypeId, List<CustomPropertyDetail> tempCustomPropertyDetails,
                                  int snagTypeId, String actual_finish_date, Integer commitmentId, List<IssueApproverUser> approversUserList, List<CheckListTriggerDetails> checkListTriggerDetails, Integer statusGroup) {
        // Writes a click entry labelled with the issue-creation string before any request object
        // is built.
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),
                MyApplication.getAppContext().getString(R.string.str_issue_creation));
        IssueListRequest issueListRequest = new IssueListRequest();
        issueListRequest.setToken(Token);
        IssueHeader issueHeader = new IssueHeader();
        issueHeader.setOPERATION_ID(operationId);
        // A null or empty order id leaves ORDER_ID unset. Any other text must be a plain integer,
        // or Integer.parseInt throws NumberFormatException and nothing is sent. For example, "42"
        // gives ORDER_ID 42.
        if (orderID != null && !orderID.equalsIgnoreCase("")) {
            int orderId = Integer.parseInt(orderID);
            issueHeader.setORDER_ID(orderId);
        }
        issueHeader.setISSUE_REF_NO(issueRefNo);
        issueHeader.setISSUE_DESCRIPTION(issueDesc);
        if (defectCatID != 0) {
            issueHeader.setDEFECT_CATEGORY_ID(defectCatID);
        }
        if (boqItemId != null && boqItemId != 0) {
            issueHeader.setBOQ_ITEM_ID(boqItemId);
        }
        if (actual_finish_date != null && !actual_finish_date.equalsIgnoreCase("")) {
            issueHeader.setActual_finish_date(actual_finish_date);
        }
        if (originId != 0) {
            issueHeader.setORIGIN_ID(originId);
        }
        if (ordAreaId != 0) {
            issueHeader.setORD_AREA_ID(ordAreaId);
        }
        issueHeader.setISSUE_LOCATION(issueLocation);
        issueHeader.setISSUE_PRIORITY(issuePriority);
        issueHeader.setCREATED_ON(createdOn);
        issueHeader.setTARGET_DATE(targetDate);
        issueHeader.setISSUE_REMARKS(issueRemarks);
        issueHeader.setSEVERITY(severity);
        // The approver test is >= 0, unlike the != 0 tests around it, so user id 0 is still sent
        // and only a negative id such as -1 leaves APPROVER unset.
        if (approverUserId != null && approverUserId >= 0) {
            issueHeader.setAPPROVER(approverUserId);
        }
        if (boqItemId != null && boqItemId != 0) {
            issueHeader.setBOQ_ITEM_ID(boqItemId);
        }
        if (specialisation != null && specialisation != 0) {
            issueHeader.setSPECIALISATION_ID(specialisation);
        }
        if (vendorId != null && vendorId != 0) {
            issueHeader.setVENDOR_ID(vendorId);
        }
        issueHeader.setRoot_cause(rootCause);
        issueHeader.setPenality(penalty);
        // The parent task is chosen by snag type. When snagTypeId is -1, parentTaskId is sent only
        // if the WbsMultiSelectionVersionEnabled preference is false or absent. For any other
        // type, a nonzero parentTaskId is always sent. For example, snagTypeId -1, parentTaskId 7
        // and the flag true sends no parent task, while snagTypeId 2 with parentTaskId 7 sends 7.
        if (snagTypeId == -1) {
            // sharedpreferences is reloaded if null, so the flag read below cannot fail on a
            // missing preferences object.
            if (sharedpreferences == null){
                sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            }
            if (!sharedpreferences.getBoolean("WbsMultiSelectionVersionEnabled",false)) {
                if (parentTaskId != 0) {
                    issueHeader.setParent_task_id(parentTaskId);
                }
            }
        } else if (parentTaskId != 0) {
            issueHeader.setParent_task_id(parentTaskId);
        }

        if (sharedpreferences == null){
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        }
        issueHeader.setCompliance_duration(durationTimeValue);
        issueHeader.setCompliance_duration_type(durationTypeId);

        // Each selected image becomes an IssueImage with ISSUE_ID 0, a fixed OPERATION_ID, and a
        // FILE_ID taken from the source or 0 when that is null. Only the file name, not the full
        // path, is kept as ORIGINAL_FILE_NAME.
        List<IssueImage> issueImageList = new ArrayList<>();
        if (selectFile != null) {
            for (int i = 0; i < selectFile.size(); i++) {
                String filePath = selectFile.get(i).getFileName();
                // The regex "\\\\" matches one literal backslash, so Windows-style separators
                // become forward slashes before File parses the path. For example, "dir\sub\a.jpg"
                // becomes "dir/sub/a.jpg", and getName returns "a.jpg".
                filePath = filePath.replaceAll("\\\\", "/");
                File file = new File(filePath);
                IssueImage issueImage = new IssueImage();
                issueImage.setOPERATION_ID(9);
                issueImage.setISSUE_ID(0);
                issueImage.setFILE_ID(selectFile.get(i).getFileId() != null ? selectFile.get(i).getFileId() : 0);
                issueImage.setIMAGE_TYPE(null);
                issueImage.setORIGINAL_FILE_NAME(file.getName());

                // The buffer is sized from file.length(), which is 0 for a missing file. Any read
                // exception is caught and ignored, so the image entry is still added to the list.
                byte[] bFile = new byte[(int) file.length()];
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    fileInputStream.read(bFile);
                    fileInputStream.close();
                    Base64.encodeToString(bFile, Base64.NO_WRAP);
                } catch (Exception e) {
                    e.getMessage();
                }

                issueImageList.add(issueImage);
            }
        }

        // Each chosen document id becomes an IssueDocument with ISSUE_ID 0 and a fixed
        // OPERATION_ID. A null list gives an empty list, not a null one.
        List<IssueDocument> issueDocumentList = new ArrayList<>();
        if (documentList != null) {
            for (int i = 0; i < documentList.size(); i++) {
                IssueDocument issueDocument = new IssueDocument();
                issueDocument.setIDOC_ID(documentList.get(i));
                issueDocument.setISSUE_ID(0);
                issueDocument.setOPERATION_ID(11);
                issueDocumentList.add(issueDocument);
            }
        }

        // Null and empty checklist inputs both produce an empty list. Each trigger copies its
        // checklist item id and trigger id, with ISSUE_ID 0.
        List<IssueCheckListCustomModel> issueCheckListCustomModels = new ArrayList<>();
        if (checkListTriggerDetails != null && !checkListTriggerDetails.isEmpty()) {
            for (CheckListTriggerDetails checkListTriggerDetail : checkListTriggerDetails) {
                IssueCheckListCustomModel issueCheckListCustomModel = new IssueCheckListCustomModel();
                issueCheckListCustomModel.setOPERATION_ID(19);
                issueCheckListCustomModel.setISSUE_ID(0);
                issueCheckListCustomModel.setCHECKLIST_ITEM_ID(checkListTriggerDetail.getCHECKLIST_ITEM_ID());
                issueCheckListCustomModel.setCHECKLIST_TRIGGER_ID(checkListTriggerDetail.getCHECKLIST_TRIGGER_ID());
                issueCheckListCustomModels.add(issueCheckListCustomModel);
            }
        }

        // Each selected task id becomes one IssueTask. Duplicates in the input are not removed, so
        // a repeated id produces repeated tasks.
        List<IssueTask> issueTaskList = new ArrayList<>();
        if (selectedTaskIdList != null) {
            for (int i = 0; i < selectedTaskIdList.size(); i++) {
                IssueTask issueTask = new IssueTask();
                issueTask.setTASK_ID(selectedTaskIdList.get(i));
                issueTask.setISSUE_ID(0);
                issueTask.setOPERATION_ID(15);
                issueTaskList.add(issueTask);
            }
        }

        // Attached documents are sent by reference, not by content. FILE_ID is 0, and
        // TEMP_FILE_URL joins the stored "tempUrl_Formated" prefix with the upload's temp file
        // name. For example, prefix "base/" and temp name "x.pdf" give "base/x.pdf". With no
        // stored prefix, only "x.pdf" is sent.
        List<IssueFile> issueFileList = new ArrayList<>();
        if (documentsList != null) {
            for (int i = 0; i < documentsList.size(); i++) {
                String filePath = documentsList.get(i).getFileName();
                filePath = filePath.replaceAll("\\\\", "/");
                File file = new File(filePath);
                IssueFile issueFile = new IssueFile();
                issueFile.setOPERATION_ID(13);
                issueFile.setISSUE_ID(0);
                issueFile.setFILE_ID(0);
                issueFile.setORIGINAL_FILE_NAME(file.getName());
                issueFile.setTEMP_FILE_URL(sharedpreferences.getString("tempUrl_Formated", "") + documentsList.get(i).getTempFileName());

                issueFileList.add(issueFile);
            }
        }


        // The approver list is attached only when the input has entries. Entries whose
        // OPERATION_ID is 0 are dropped, and the rest are copied with just their operation and
        // user ids. For example, approvers with operation ids 1, 0 and 3 send two entries.
        IssueList issueList = new IssueList();
        if (approversUserList.size() > 0) {
            List<IssueApproverUser> issueApproverUserList = new ArrayList<>();
            for (int i = 0; i < approversUserList.size(); i++) {
                if (approversUserList.get(i).getOPERATION_ID() != 0) {
                    IssueApproverUser issueApproverUser = new IssueApproverUser();
                    issueApproverUser.setOPERATION_ID(approversUserList.get(i).getOPERATION_ID());
                    issueApproverUser.setUSER_ID(approversUserList.get(i).getUSER_ID());
                    issueApproverUserList.add(issueApproverUser);
                }
            }
            issueList.setIssueApprover(issueApproverUserList);
        }
        // COMMITMENT_ID is set even when null, unlike the guarded header fields above, so a null
        // commitment is passed through as is.
        issueHeader.setCOMMITMENT_ID(commitmentId);
        issueList.setIssueHeader(issueHeader);
        // These user and custom-property lists are handed over as given, without copying or
        // filtering, so a null argument stays null in the request.
        issueList.setIssueResolveUsers(issueResolveUsersList);
        issueList.setIssueNotificationUsers(issueNotificationUserList);
        issueList.setIssueChecklists(issueCheckListCustomModels);
        issueList.setIssueClosureUsers(issueClosureUsersList);
        issueList.setIssueImages(issueImageList);
        issueList.setIssueDocuments(issueDocumentList);
        issueList.setIssueFiles(issueFileList);
        issueList.setCustomPropertyDetails(tempCustomPropertyDetails);
        issueList.setIssueTasks(issueTaskList);

        issueList.setPROCESS_ID(1);

        // The request always carries a single IssueList, even though its field is a list.
        List<IssueList> issueLists = new ArrayList<>();
        issueLists.add(issueList);
        issueListRequest.setIssueLists(issueLists);
        // Log the issue payload without the session token
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(),
                new Gson().toJson(issueLists));
        // The anonymous callback reads viewKey, checkListTriggerDetails and snagTypeId when the
        // response arrives. That is why the captured parameters are handed back to the views
        // unchanged.
        apiService.getNucleusAPI().getCreateIssue(issueListRequest).enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                // Retrofit's body() is null when the HTTP response is not successful or has no
                // body. In that case the toast shows the HTTP status message, and the matched view
                // receives its error callback.
                ProcessResponse processResponse = response.body();
                if (processResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The first test is a separate if, and the rest form an else-if chain. Since
                    // viewKey holds only one value, at most one view is called either way.
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getCreateIssueResponseError("No Internet");
                    if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getCreateIssueResponseError("No Internet");
                    else if (viewKey.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getCreateIssueResponseError("No Internet");
                    else if (viewKey.equalsIgnoreCase("homePageView"))
                        homePageView.getCreateIssueResponseError("No Internet");
                } else {
                    // On success the whole ProcessResponse goes to the view, which must check its
                    // contents. The dynamic view also gets its checklist triggers back, and the
                    // offline-list and home views get snagTypeId.
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getCreateIssueResponseView(processResponse);
                    if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getCreateIssueResponseView(processResponse, checkListTriggerDetails);
                    else if (viewKey.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getCreateIssueResponseView(processResponse, snagTypeId);
                    else if (viewKey.equalsIgnoreCase("homePageView"))
                        homePageView.getCreateIssueResponseView(processResponse, snagTypeId);
                }
            }

            // Failures are network or conversion errors, not HTTP error codes. An
            // IllegalStateException produces no toast, no stack trace and no view callback, so the
            // view is not notified at all.
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getCreateIssueResponseError("No Internet");
                    if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getCreateIssueResponseError("No Internet");
                    else if (viewKey.equalsIgnoreCase("offlineSnagIssueNcListView"))
                        offlineSnagIssueNcListView.getCreateIssueResponseError("No Internet");
                    else if (viewKey.equalsIgnoreCase("homePageView"))
                        homePageView.getCreateIssueResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Requests the details of one issue group, filtered by the single property ISSUE_GROUP_ID. A
     * null groupId is placed in the property as is.
     */
    public void getIssueGroupDetailsPre(Integer groupId) {
        GetSnagGroupDetailsRequest getSnagGroupDetailsRequest = new GetSnagGroupDetailsRequest();
        List<ObjectProperty> objectProperties = new ArrayList<>();
        ObjectProperty objectProperty = new ObjectProperty();
        objectProperty.setPROPERTY("ISSUE_GROUP_ID");
        objectProperty.setPROPERTYVALUE(groupId);
        objectProperties.add(objectProperty);
        getSnagGroupDetailsRequest.setObjectProperties(objectProperties);
        getSnagGroupDetailsRequest.setToken(Token);
        // Routing here uses a single else-if chain over three keys. For the other keys the toast
        // still appears on a null body or failure, but no view method is called.
        apiService.getNucleusAPI().getIssueGroupDetails(getSnagGroupDetailsRequest).enqueue(new Callback<GetSnagGroupDetailsResponse>() {
            @Override
            public void onResponse(Call<GetSnagGroupDetailsResponse> call, Response<GetSnagGroupDetailsResponse> response) {
                GetSnagGroupDetailsResponse getSnagGroupDetailsResponse = response.body();
                // A null body means the HTTP call did not succeed. The status message is shown and
                // the matched view gets its group-details error.
                if (getSnagGroupDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getIssueGroupDetailsError("No Internet");
                    else if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getIssueGroupDetailsError("No Internet");
                    else if (viewKey.equalsIgnoreCase("issueStatusActivityView"))
                        issueStatusActivityView.getIssueGroupDetailsError("No Internet");
                } else {
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getIssueGroupDetailsResp(getSnagGroupDetailsResponse);
                    else if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getIssueGroupDetailsResp(getSnagGroupDetailsResponse);
                    else if (viewKey.equalsIgnoreCase("issueStatusActivityView"))
                        issueStatusActivityView.getIssueGroupDetailsResp(getSnagGroupDetailsResponse);
                }
            }

            @Override
            public void onFailure(Call<GetSnagGroupDetailsResponse> call, Throwable t) {
                // As in the create request, an IllegalStateException is skipped silently. Any
                // other Throwable shows the generic error toast and notifies the matched view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getIssueGroupDetailsError("No Internet");
                    else if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getIssueGroupDetailsError("No Internet");
                    else if (viewKey.equalsIgnoreCase("issueStatusActivityView"))
                        issueStatusActivityView.getIssueGroupDetailsError("No Internet");
                }

            }
        });

    }

    /**
     * Requests the issue groups for one order, filtered by the single property ORDER_ID. orderId
     * must not be null, since equalsIgnoreCase is called on it.
     */
    public void getIssueGroupListPre(String orderId) {
        GetSnagGroupListRequest getSnagGroupListRequest = new GetSnagGroupListRequest();
        ObjectProperty objectProperty = new ObjectProperty();
        objectProperty.setPROPERTY("ORDER_ID");
        // An empty orderId leaves PROPERTYVALUE unset, so ORDER_ID is sent with no value.
        // Non-numeric text makes Integer.parseInt throw before any request is made. For example,
        // "15" filters on order 15.
        if(!orderId.equalsIgnoreCase("")){
            int ordid = Integer.parseInt(orderId);
            objectProperty.setPROPERTYVALUE(ordid);
        }
        List<ObjectProperty> objectPropertyList = new ArrayList<>();
        objectPropertyList.add(objectProperty);
        getSnagGroupListRequest.setObjectProperties(objectPropertyList);
        getSnagGroupListRequest.setToken(Token);

        // Routing here uses three independent if checks instead of an else-if chain. Because
        // viewKey is a single value, exactly one branch runs for the three listed keys, and none
        // runs for the others.
        apiService.getNucleusAPI().getIssueGroupList(getSnagGroupListRequest).enqueue(new Callback<GetSnagGroupListResponse>() {
            @Override
            public void onResponse(Call<GetSnagGroupListResponse> call, Response<GetSnagGroupListResponse> response) {
                GetSnagGroupListResponse getSnagGroupListResponse = response.body();
                // When the body is null, the HTTP status message is shown and the matched view,
                // including the offline details pop-up, gets its group-list error.
                if (getSnagGroupListResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getIssueGroupListError("No Internet");
                    if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getIssueGroupListError("No Internet");
                    if (viewKey.equalsIgnoreCase("issueOffline"))
                        offlineDetailsPopUpView.getIssueGroupListError("No Internet");
                } else {
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getIssueGroupListResp(getSnagGroupListResponse);
                    if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getIssueGroupListResp(getSnagGroupListResponse);
                    if (viewKey.equalsIgnoreCase("issueOffline"))
                        offlineDetailsPopUpView.getIssueGroupListResp(getSnagGroupListResponse);
                }
            }

            @Override
            public void onFailure(Call<GetSnagGroupListResponse> call, Throwable t) {
                // Any Throwable other than IllegalStateException shows the generic error toast,
                // prints the stack trace, and passes the error on to the matched view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewKey.equalsIgnoreCase("CreateIssue"))
                        createIssueView.getIssueGroupListError("No Internet");
                    if (viewKey.equalsIgnoreCase("createIssueDynamicView"))
                        createIssueDynamicView.getIssueGroupListError("No Internet");
                    if (viewKey.equalsIgnoreCase("issueOffline"))
                        offlineDetailsPopUpView.getIssueGroupListError("No Internet");
                }
            }
        });

    }
}
