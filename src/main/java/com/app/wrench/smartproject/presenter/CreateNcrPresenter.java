/*
 * Builds non-conformance requests, sends them to the remote API and passes each result back to the
 * screen that created the presenter. Each constructor stores one view interface and loads the
 * login, token and server id from the "mypref" shared preferences. It also sets viewType to a tag,
 * and every callback compares that tag to choose which stored view to call. getCreateNcrPre puts a
 * header and its child lists into a one-element request, logs it and posts it, while
 * getNcrGroupDetailsPre and getNcrGroupListPre query group data. All three calls run
 * asynchronously through Retrofit's enqueue, so results only reach the views inside the callbacks.
 */
package com.app.wrench.smartproject.presenter;

import android.util.Base64;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.NcrStatusActivityView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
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
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRTask;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.ObjectProperty;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
import com.app.wrench.smartproject.view.HomePageView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * apiService, commonService, sharedpreferences, Str_User, Token and serverId are not declared here
 * and come from CustomPresenter; the constructors fill them before any request method is called.
 */
public class CreateNcrPresenter extends CustomPresenter {


    /**
     * Only the view field matching the constructor that was called is set, and the other five stay
     * null, so callbacks select a view by viewType and never by null checks.
     */
    private CreateNcrView createNcrView;

    private CreateNcrDynamicView createNcrDynamicView;

    private OfflineDetailsPopUpView offlineDetailsPopUpView;

    private NcrStatusActivityView ncrStatusActivityView;

    private OfflineSnagIssueNcListView offlineSnagIssueNcListView;

    private HomePageView homePageView;

    /**
     * Holds one of "CreateNcr", "createNcrDynamicView", "ncrOffline", "ncrStatusActivityView",
     * "offlineSnagIssueNcListView" or "homePageView". The callbacks compare against these exact
     * strings with equalsIgnoreCase, so renaming a tag here without changing them stops results
     * from reaching that view.
     */
    String viewType;


    /**
     * Used by the create screen, which receives results from all three request methods.
     */
    public CreateNcrPresenter(CreateNcrView createNcrView) {
        this.createNcrView = createNcrView;

        // The service is created only when none exists yet, so an instance already held in the
        // field is reused.
        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

        // Missing keys give null for the login and token and -1 for the server id; nothing here
        // rejects those defaults, so requests can go out with a null token.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        this.viewType = "CreateNcr";
    }

    /**
     * Used by the dynamic create screen, which, like CreateNcr, receives results from all three
     * request methods.
     */
    public CreateNcrPresenter(CreateNcrDynamicView createNcrDynamicView) {
        this.createNcrDynamicView = createNcrDynamicView;

        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        this.viewType = "createNcrDynamicView";
    }

    /**
     * Used by the offline details pop-up, which only receives results from getNcrGroupListPre; the
     * other two methods have no branch for "ncrOffline".
     */
    public CreateNcrPresenter(OfflineDetailsPopUpView offlineDetailsPopUpView) {
        this.offlineDetailsPopUpView = offlineDetailsPopUpView;

        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "ncrOffline";
    }

    /**
     * Used by the status screen, which only receives results from getNcrGroupDetailsPre.
     */
    public CreateNcrPresenter(NcrStatusActivityView ncrStatusActivityView) {
        this.ncrStatusActivityView = ncrStatusActivityView;

        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "ncrStatusActivityView";
    }

    /**
     * Used by the offline list, which only receives results from getCreateNcrPre, together with
     * the requestType it passed.
     */
    public CreateNcrPresenter(OfflineSnagIssueNcListView offlineSnagIssueNcListView) {
        this.offlineSnagIssueNcListView = offlineSnagIssueNcListView;

        if (apiService == null)
            apiService = new ApiService();

        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "offlineSnagIssueNcListView";
    }

    /**
     * Used by the home page, which only receives getCreateNcrPre results, and only when ncType is
     * the safety or quality value.
     */
    public CreateNcrPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;

        if (apiService == null)
            apiService = new ApiService();

        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        viewType = "homePageView";
    }

    /**
     * Copies the scalar arguments into an NCRHeader and turns each list argument into child rows.
     * Every child row gets NCR_ID 0 and a fixed OPERATION_ID for its kind: 9 for images, 11 for
     * documents, 13 for files, 15 for tasks and 19 for checklist items. Everything is wrapped in a
     * single NCRList with PROCESS_ID 1 and posted, and the outcome goes to the view chosen by
     * viewType. ncrApproverDetails must not be null, because its size is read without a check.
     */
    public void getCreateNcrPre(int operationId, String orderId, String ncrRefNo, String ncrDescription, int defectCategoryId, int originId, int ordAreaId, String location, int priority, String createdOn, String targetDate, String remarks, int severity, List<NCRResolveUser> resolveUsers, List<NCRNotificationUser> notificationUsers, List<NCRClosureUser> closureUsers, List<SnagStatusFiles> images, List<Integer> documentIds, List<SnagStatusFiles> files, Integer approverId,
                                Integer vendorId, Integer specialisationId, String penality, String rootCause, int parentTaskId,
                                double complianceDuration, int complianceDurationType, List<Integer> taskIds, List<CustomPropertyDetail> customPropertyDetails,
                                int ncType, int requestType, String scopeType, Integer boqItemId, List<IssueApproverUser> ncrApproverDetails,
                                List<CheckListTriggerDetails> checkListTriggerDetails, Integer comittedEmployeeId) {

        final NCRListRequest ncrListRequest = new NCRListRequest();
        ncrListRequest.setToken(Token);

        final NCRHeader ncrHeader = new NCRHeader();

        ncrHeader.setOPERATION_ID(operationId);
        // A null or empty orderId leaves ORDER_ID unset, and "42" becomes 42. Text that is not a
        // number makes Integer.valueOf throw NumberFormatException before anything is sent.
        if (orderId != null && !orderId.equalsIgnoreCase("")) {
            ncrHeader.setORDER_ID(Integer.valueOf(orderId));
        }
        ncrHeader.setNCR_REF_NO(ncrRefNo);
        ncrHeader.setNCR_DESCRIPTION(ncrDescription);
        // Zero counts as no selection here and for ordAreaId below, so the header field stays
        // unset instead of being sent as 0.
        if (defectCategoryId != 0) {
            ncrHeader.setDEFECT_CATEGORY_ID(defectCategoryId);
        }

        ncrHeader.setORIGIN_ID(originId);
        if (ordAreaId != 0) {
            ncrHeader.setORD_AREA_ID(ordAreaId);
        }

        // The BOQ item and the vendor are sent only when non-null and non-zero. The specialisation
        // below is checked only for null, so a value of 0 is still sent.
        if (boqItemId != null && boqItemId != 0) {
            ncrHeader.setBOQ_ITEM_ID(boqItemId);
        }

        ncrHeader.setNCR_LOCATION(location);
        ncrHeader.setNCR_PRIORITY(priority);
        ncrHeader.setCREATED_ON(createdOn);
        ncrHeader.setTARGET_DATE(targetDate);
        ncrHeader.setNCR_REMARKS(remarks);
        ncrHeader.setSEVERITY(severity);

        if(specialisationId != null){
            ncrHeader.setSPECIALISATION_ID(specialisationId);
        }
        if(vendorId != null && vendorId != 0){
            ncrHeader.setVENDOR_ID(vendorId);
        }
        ncrHeader.setRoot_cause(rootCause);
        ncrHeader.setPenality(penality);
        // For requestType -1 the parent task is sent only when the
        // "WbsMultiSelectionVersionEnabled" preference is false; for any other requestType it is
        // sent whenever it is non-zero. For example, requestType -1 with the flag true and
        // parentTaskId 7 sends no parent task, while requestType 2 with parentTaskId 7 sends 7.
        if (requestType == -1) {
            // Reads the preferences again if the field is null, so the flag lookup on the next
            // line does not throw.
            if (sharedpreferences == null) {
                sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
            }
            Boolean wbsMultiSelectItems = sharedpreferences.getBoolean("WbsMultiSelectionVersionEnabled", false);
            if (wbsMultiSelectItems == false) {
                if (parentTaskId != 0) {
                    ncrHeader.setParent_task_id(parentTaskId);
                }
            }
        } else {
            if (parentTaskId != 0) {
                ncrHeader.setParent_task_id(parentTaskId);
            }
        }
        ncrHeader.setCompliance_duration(complianceDuration);
        ncrHeader.setCompliance_duration_type(complianceDurationType);

        // The two create screens take the NC type from the "ncr_type" preference, with "safety"
        // giving 1 and "quality" giving 2. The other screens match the ncType argument against the
        // safety and quality enum values. Any other value leaves NCR_TYPE_ID unset.
        if (this.viewType.equalsIgnoreCase("CreateNcr") || this.viewType.equalsIgnoreCase("createNcrDynamicView")) {
            if (sharedpreferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                ncrHeader.setNCR_TYPE_ID(1);
            } else if (sharedpreferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                ncrHeader.setNCR_TYPE_ID(2);
            }
        } else {

            if (ncType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                ncrHeader.setNCR_TYPE_ID(1);
            } else if (ncType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                ncrHeader.setNCR_TYPE_ID(2);
            }


        }


        // A null or negative approverId leaves APPROVER unset, while 0 is sent as an approver.
        if (approverId != null && approverId.intValue() >= 0) {
            ncrHeader.setAPPROVER(approverId);
        }


        // Each image row keeps the caller's FILE_ID and only the base name of the path.
        final List<NCRImage> ncrImageList = new ArrayList<>();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                // The regex matches a single backslash, so "C:\pics\a.jpg" becomes "C:/pics/a.jpg"
                // and File.getName then yields "a.jpg".
                String imagesFileName = images.get(i).getFileName().replaceAll("\\\\", "/");

                File file = new File(imagesFileName);

                NCRImage ncrImage = new NCRImage();
                ncrImage.setOPERATION_ID(9);
                ncrImage.setNCR_ID(0);
                ncrImage.setFILE_ID(images.get(i).getFileId());
                ncrImage.setIMAGE_TYPE(null);
                ncrImage.setORIGINAL_FILE_NAME(file.getName());
                byte[] filesArrayByte = new byte[(int) file.length()];
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    fileInputStream.read(filesArrayByte); //read file into bytes[]
                    fileInputStream.close();

                    Base64.encodeToString(filesArrayByte, Base64.NO_WRAP);

                } catch (Exception e) {
                    String excep = e.getMessage();
                }

                ncrImageList.add(ncrImage);
            }
        }
        // Each document id becomes one row, and a null list leaves the list empty but still
        // attached to the request.
        List<NCRDocument> documentList = new ArrayList<>();
        if (documentIds != null) {
            for (int j = 0; j < documentIds.size(); j++) {
                NCRDocument ncrDocuments = new NCRDocument();
                ncrDocuments.setIDOC_ID(documentIds.get(j));
                ncrDocuments.setNCR_ID(0);
                ncrDocuments.setOPERATION_ID(11);
                documentList.add(ncrDocuments);
            }
        }

        // A null or empty trigger list gives an empty checklist list; otherwise each trigger
        // contributes its checklist item id and trigger id.
        List<NCRCheckListCustomModel> ncrCheckListCustomModel = new ArrayList<>();

        if (checkListTriggerDetails != null && checkListTriggerDetails.isEmpty() == false) {
            for (CheckListTriggerDetails item : checkListTriggerDetails) {
                NCRCheckListCustomModel ncrCheckListCustomModel1 = new NCRCheckListCustomModel();
                ncrCheckListCustomModel1.setOPERATION_ID(19);
                ncrCheckListCustomModel1.setNCR_ID(0);
                ncrCheckListCustomModel1.setCHECKLIST_ITEM_ID(item.getCHECKLIST_ITEM_ID());
                ncrCheckListCustomModel1.setCHECKLIST_TRIGGER_ID(item.getCHECKLIST_TRIGGER_ID());
                ncrCheckListCustomModel.add(ncrCheckListCustomModel1);
            }

        }

        // Each task id becomes one row, and a null list sends an empty list.
        List<NCRTask> ncrTasks = new ArrayList<>();
        if (taskIds != null) {
            for (int j = 0; j < taskIds.size(); j++) {
                NCRTask ncrTask = new NCRTask();
                ncrTask.setTASK_ID(taskIds.get(j));
                ncrTask.setNCR_ID(0);
                ncrTask.setOPERATION_ID(15);
                ncrTasks.add(ncrTask);
            }
        }

        // File rows are sent with FILE_ID 0 and point to an already uploaded temp copy. The URL is
        // the stored "tempUrl_Formated" prefix followed by the temp file name, so a prefix "base/"
        // and a temp name "x.pdf" give "base/x.pdf". When the prefix is missing, only the temp
        // name is sent.
        List<NCRFile> ncrFilesList = new ArrayList<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                String filesFileName = files.get(i).getFileName().replaceAll("\\\\", "/");

                File file = new File(filesFileName);

                NCRFile ncrFiles = new NCRFile();
                ncrFiles.setOPERATION_ID(13);
                ncrFiles.setNCR_ID(0);
                ncrFiles.setFILE_ID(0);
                ncrFiles.setORIGINAL_FILE_NAME(file.getName());
                ncrFiles.setTEMP_FILE_URL(sharedpreferences.getString("tempUrl_Formated", "") + files.get(i).getTempFileName());

                ncrFilesList.add(ncrFiles);
            }
        }

        NCRList ncrList = new NCRList();

        // Approver entries whose OPERATION_ID is 0 are dropped, and the rest are copied with only
        // their operation and user ids. For example, entries with operations 0, 1 and 3 yield two
        // approvers. An empty input list leaves the approver field of the NCRList unset.
        if (ncrApproverDetails.size() > 0) {
            List<IssueApproverUser> oNcrApproverDetails1 = new ArrayList<>();
            for (int j = 0; j < ncrApproverDetails.size(); j++) {
                if (ncrApproverDetails.get(j).getOPERATION_ID() == 0) {
                } else {
                    IssueApproverUser ifIssueApproverUser = new IssueApproverUser();
                    ifIssueApproverUser.setOPERATION_ID(ncrApproverDetails.get(j).getOPERATION_ID());
                    ifIssueApproverUser.setUSER_ID(ncrApproverDetails.get(j).getUSER_ID());
                    oNcrApproverDetails1.add(ifIssueApproverUser);
                }

            }
            ncrList.setNcrApprover(oNcrApproverDetails1);
        }

        // comittedEmployeeId is stored as given, including null.
        ncrHeader.setCOMMITMENT_ID(comittedEmployeeId);
        ncrList.setnCRHeader(ncrHeader);
        // The resolve, notification and closure user lists and the custom properties are passed
        // through unchanged, without any null handling.
        ncrList.setnCRResolveUsers(resolveUsers);
        ncrList.setnCRNotificationUsers(notificationUsers);
        ncrList.setnCRClosureUsers(closureUsers);
        ncrList.setnCRImages(ncrImageList);
        ncrList.setnCRDocuments(documentList);
        ncrList.setnCRFiles(ncrFilesList);
        ncrList.setnCRChecklists(ncrCheckListCustomModel);
        ncrList.setCustomPropertyDetails(customPropertyDetails);
        ncrList.setnCRTasks(ncrTasks);
        ncrList.setPROCESS_ID(1);


        // The API takes a list of NCRs, but this method always sends exactly one.
        List<NCRList> ncrLists = new ArrayList<>();
        ncrLists.add(ncrList);
        ncrListRequest.setnCRLists(ncrLists);

        // The session token is left out of the logged request
        ncrListRequest.setToken(null);
        String resNcrString = new Gson().toJson(ncrListRequest);
        // The token is put back right after the log JSON is built, so the actual request sent
        // below still carries it.
        ncrListRequest.setToken(Token);
        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "Nc API : Request started " + resNcrString);

        // The same request object that was logged is the one posted, so the log matches the
        // payload apart from the token.
        Call<ProcessResponse> call = apiService.getNucleusAPI().getCreateNcr(ncrListRequest);

        call.enqueue(new Callback<ProcessResponse>() {
            @Override
            public void onFailure(Call<ProcessResponse> call, Throwable t) {
                // An IllegalStateException failure is ignored completely, with no toast and no
                // view callback. Any other failure shows the error toast and passes "No Internet"
                // to the view. The "ncrOffline" and "ncrStatusActivityView" tags have no branch
                // here, so those screens hear nothing.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCreateNcrResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.getCreateNcrResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("homePageView")) {
                        homePageView.getCreateNcrResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getCreateNcrResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<ProcessResponse> call, Response<ProcessResponse> response) {
                ProcessResponse resp = response.body();

                // Retrofit returns a null body for unsuccessful HTTP responses. The status message
                // is shown as a toast, and the view still receives the same "No Internet" text
                // used for connection failures.
                if (resp == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCreateNcrResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.getCreateNcrResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getCreateNcrResponseError("No Internet");
                    } else if (viewType.equalsIgnoreCase("homePageView")) {
                        homePageView.getCreateNcrResponseError("No Internet");
                    }
                } else {
                    // The full response is logged as JSON before it is handed to the view.
                    String repsoNcrString = new Gson().toJson(resp);
                    LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), repsoNcrString);
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getCreateNcrResponseView(resp);
                    } else if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        // The dynamic screen also gets back the checklist trigger list it passed
                        // in, captured by this callback from the method arguments.
                        createNcrDynamicView.getCreateNcrResponseView(resp, checkListTriggerDetails);
                    } else if (viewType.equalsIgnoreCase("offlineSnagIssueNcListView")) {
                        offlineSnagIssueNcListView.getCreateNcrResponseView(resp, requestType);
                    } else if (viewType.equalsIgnoreCase("homePageView")) {
                        // The home page is called only when ncType equals the safety or quality
                        // value, with identical arguments in both branches; any other ncType gets
                        // no callback even on success.
                        if (ncType == EnumeratorValues.Objects.NCRSafety.getObjects()) {
                            homePageView.getCreateNcrResponseView(resp, requestType, ncType);
                        } else if (ncType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                            homePageView.getCreateNcrResponseView(resp, requestType, ncType);
                        }
                    }

                }
            }
        });
    }


    /**
     * Sends a single NCR_GROUP_ID property with the given id, and a null groupId is passed through
     * as is. Results reach only the CreateNcr, ncrStatusActivityView and createNcrDynamicView
     * tags; the other three tags get no callback.
     */
    public void getNcrGroupDetailsPre(Integer groupId) {
        GetSnagGroupDetailsRequest getSnagDetailsReq = new GetSnagGroupDetailsRequest();

        List<ObjectProperty> objPropList = new ArrayList<ObjectProperty>();

        ObjectProperty objProp = new ObjectProperty();
        objProp.setPROPERTY("NCR_GROUP_ID");
        objProp.setPROPERTYVALUE(groupId);

        objPropList.add(objProp);

        getSnagDetailsReq.setObjectProperties(objPropList);
        getSnagDetailsReq.setToken(Token);
        Call<GetSnagGroupDetailsResponse> getSnagDetailsResponseCall = apiService.getNucleusAPI().getNCRGroupDetails(getSnagDetailsReq);
        getSnagDetailsResponseCall.enqueue(new Callback<GetSnagGroupDetailsResponse>() {
            @Override
            public void onFailure(Call<GetSnagGroupDetailsResponse> call, Throwable t) {
                // Apart from an IllegalStateException, which is ignored, a failure shows the error
                // toast and passes "No Internet" to the matching view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getNcrGroupDetailsError("No Internet");
                    } else if (viewType.equalsIgnoreCase("ncrStatusActivityView")) {
                        ncrStatusActivityView.getNcrGroupDetailsError("No Internet");
                    } else if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getNcrGroupDetailsError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<GetSnagGroupDetailsResponse> call, Response<GetSnagGroupDetailsResponse> response) {
                GetSnagGroupDetailsResponse resp = response.body();
                // A null body, as returned for an unsuccessful status, is reported to the view in
                // the same way as a connection failure, after a toast with the HTTP message.
                if (resp == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getNcrGroupDetailsError("No Internet");
                    } else if (viewType.equalsIgnoreCase("ncrStatusActivityView")) {
                        ncrStatusActivityView.getNcrGroupDetailsError("No Internet");
                    } else if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getNcrGroupDetailsError("No Internet");
                    }
                } else {
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getNcrGroupDetailsResp(resp);
                    } else if (viewType.equalsIgnoreCase("ncrStatusActivityView")) {
                        ncrStatusActivityView.getNcrGroupDetailsResp(resp);
                    } else if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getNcrGroupDetailsResp(resp);
                    }
                }
            }
        });

    }

    /**
     * Requests the NC groups for an order, filtered by the NC type stored in preferences. orderId
     * must not be null, because equalsIgnoreCase is called on it. An empty orderId sends ORDER_ID
     * with no value.
     */
    public void getNcrGroupListPre(String orderId) {
        GetSnagGroupListRequest getSnagListReq = new GetSnagGroupListRequest();

        ObjectProperty objProp = new ObjectProperty();
        objProp.setPROPERTY("ORDER_ID");
        if (!orderId.equalsIgnoreCase("")) {
            objProp.setPROPERTYVALUE(Integer.valueOf(orderId));
        }

        List<ObjectProperty> objPropList = new ArrayList<>();
        objPropList.add(objProp);

        FilterCriteria ncrfilterCriteria = new FilterCriteria();
        // The filter list holds only this one criterion, numbered 1 and enclosed by the "(" and
        // ")" markers set below.
        ncrfilterCriteria.setSL_NO(1);
        ncrfilterCriteria.setCONDITION_START1("(");
        ncrfilterCriteria.setCONDITION_START2(null);
        ncrfilterCriteria.setPROPERTY("NGH.NCR_TYPE_ID");
        ncrfilterCriteria.setOPERATOR(1);
        // "safety" gives "1" and "quality" gives "2", matching the NCR_TYPE_ID numbers used in
        // getCreateNcrPre. Any other stored value leaves PROPERTY_VALUE unset while the filter is
        // still sent.
        if (sharedpreferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
            ncrfilterCriteria.setPROPERTY_VALUE("1");
        } else if (sharedpreferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
            ncrfilterCriteria.setPROPERTY_VALUE("2");
        }
        ncrfilterCriteria.setDATA_TYPE(0);
        ncrfilterCriteria.setCONDITION_END1(")");
        ncrfilterCriteria.setCONDITION_END2(null);

        List<FilterCriteria> filterCriteriaList = new ArrayList<>();

        filterCriteriaList.add(ncrfilterCriteria);

        getSnagListReq.setObjectProperties(objPropList);
        getSnagListReq.setFilterCriteria(filterCriteriaList);
        getSnagListReq.setToken(Token);
        Call<GetSnagGroupListResponse> getSnagListResponseCall = apiService.getNucleusAPI().getNCRGroupList(getSnagListReq);
        getSnagListResponseCall.enqueue(new Callback<GetSnagGroupListResponse>() {
            @Override
            public void onFailure(Call<GetSnagGroupListResponse> call, Throwable t) {
                // Separate if statements are used here instead of else-if, but viewType holds a
                // single tag, so at most one view is called.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getNcrGroupListError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getNcrGroupListError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("ncrOffline")) {
                        offlineDetailsPopUpView.getNcrGroupListError("No Internet");
                    }
                }
            }

            @Override
            public void onResponse(Call<GetSnagGroupListResponse> call, Response<GetSnagGroupListResponse> response) {
                GetSnagGroupListResponse resp = response.body();
                // A null body is reported with a toast of the HTTP message, and the view receives
                // the same "No Internet" text as for a connection failure.
                if (resp == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getNcrGroupListError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getNcrGroupListError("No Internet");
                    }
                    if (viewType.equalsIgnoreCase("ncrOffline")) {
                        offlineDetailsPopUpView.getNcrGroupListError("No Internet");
                    }
                } else {
                    // On success, the CreateNcr, createNcrDynamicView or ncrOffline view gets the
                    // response object unchanged; other tags are not notified.
                    if (viewType.equalsIgnoreCase("CreateNcr")) {
                        createNcrView.getNcrGroupListResp(resp);
                    }
                    if (viewType.equalsIgnoreCase("createNcrDynamicView")) {
                        createNcrDynamicView.getNcrGroupListResp(resp);
                    }
                    if (viewType.equalsIgnoreCase("ncrOffline")) {
                        offlineDetailsPopUpView.getNcrGroupListResp(resp);
                    }
                }
            }
        });
    }
}
