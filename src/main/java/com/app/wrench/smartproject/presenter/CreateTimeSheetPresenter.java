/*
 * Builds request objects for timesheet, activity, discipline, custom-property and related lookups,
 * sends them asynchronously through the Retrofit calls exposed by apiService, and hands each
 * parsed body or an error text to a view callback. One presenter instance serves one screen: every
 * constructor stores a single view reference, loads the login name, token, server id and user id
 * from the "mypref" shared preferences, and sets viewKey. The callbacks of the shared methods
 * compare viewKey to pick the view to notify. Most methods report only to createTimeSheetView, and
 * two report to the CreateTimeSheet passed in. Activity lookups first try the Nucleus endpoint
 * and, once it answers without a usable body, use the older endpoint for the rest of the
 * instance's life.
 */
package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CreateTimeSheet;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.interfaces.CreateNcrView;
import com.app.wrench.smartproject.interfaces.OfflineDetailsPopUpView;
import com.app.wrench.smartproject.interfaces.OverTimeView;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.Administration.MobileObjectLayoutDetailsModel;
import com.app.wrench.smartproject.model.Administration.MobileObjectLayoutRequest;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyRequest;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.TimeSheet.Activity;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.TimeSheet.GetCalenderDetailsRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetGroupIDResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetGroupIdRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.NewTimeLogDetails;
import com.app.wrench.smartproject.model.TimeSheet.NewTimeLogRequest;
import com.app.wrench.smartproject.model.TimeSheet.RequestCustomPropertyInherit;
import com.app.wrench.smartproject.model.TimeSheet.ResponseCustomPropertyInherit;
import com.app.wrench.smartproject.model.TimeSheet.SaveTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.SettingsRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.TimeSheet.UpdateTimeLogDetails;
import com.app.wrench.smartproject.model.TimeSheet.UpdateTimeLogRequest;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.ActivityRequest;
import com.app.wrench.smartproject.model.Utilities.ActivityResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertiesFieldNameRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.DisciplineListResponse;
import com.app.wrench.smartproject.model.Utilities.DisciplineRequest;
import com.app.wrench.smartproject.model.Utilities.GroupFilterRequest;
import com.app.wrench.smartproject.model.Utilities.SubActivityRequest;
import com.app.wrench.smartproject.model.Utilities.SubActivityResponse;
import com.app.wrench.smartproject.model.Utilities.UserGroupResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.Wbs.EventLogListRequest;
import com.app.wrench.smartproject.model.Wbs.EventLogListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsResponse;
import com.app.wrench.smartproject.model.project.BookingCodeListResponse;
import com.app.wrench.smartproject.model.project.BookingCodeRequest;
import com.app.wrench.smartproject.model.project.ProjectResourceRolesRequest;
import com.app.wrench.smartproject.model.project.ProjectResourceRolesResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.tabs_timesheet.ApproveTimeLogView;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.app.wrench.smartproject.view.BulkUpdateQuantityView;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.EditTaskScheduleView;
import com.app.wrench.smartproject.view.IssueEditTab1View;
import com.app.wrench.smartproject.view.IssueListView;
import com.app.wrench.smartproject.view.NcrEditTab1View;
import com.app.wrench.smartproject.view.NcrListView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.SnagEditTab1View;
import com.app.wrench.smartproject.view.SnagListView;
import com.app.wrench.smartproject.view.TaskRuleForUpdateHybridView;
import com.app.wrench.smartproject.view.TaskRuleForUpdatePercentageView;
import com.app.wrench.smartproject.view.TaskRuleForUpdateQuantityView;
import com.app.wrench.smartproject.view.TaskScheduleView;
import com.app.wrench.smartproject.view.UpdateProgressDialogView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Credentials and services come from fields inherited from CustomPresenter: Token, Str_User,
 * serverId, apiService, commonService and sharedpreferences. Only one view field is assigned per
 * instance and the rest stay null, which is why the shared methods branch on viewKey before
 * calling a view.
 */
public class CreateTimeSheetPresenter extends CustomPresenter {

    /**
     * One reference per supported screen type. Each constructor fills exactly one of them. The two
     * BulkUpdateQuantityView constructors both fill bulkUpdateQuantityView and differ only in the
     * key they set.
     */
    private CreateTimeSheetView createTimeSheetView;
    private OfflineDetailsPopUpView offlineDetailsPopUpView;
    private TaskRuleForUpdateHybridView taskRuleForUpdateHybridView;
    private TaskRuleForUpdatePercentageView taskRuleForUpdatePercentageView;
    private TaskRuleForUpdateQuantityView taskRuleForUpdateQuantityView;
    private BulkUpdateQuantityView bulkUpdateQuantityView;
    private TaskScheduleView taskScheduleView;
    private EditTaskScheduleView editTaskScheduleView;
    private UpdateProgressDialogView updateProgressDialogView;
    private OverTimeView overTimeView;
    private ApproveTimeLogView approveTimeLogView;
    private CreateIssueView createIssueView;
    private IssueEditTab1View issueEditTab1View;
    private NcrEditTab1View ncrEditTab1View;
    private SnagEditTab1View snagEditTab1View;
    private CreateNcrView createNcrView;
    private CreateSnagView createSnagView;
    private SmartFolderTaskView smartFolderTaskView;
    private WbsSelectLevelView wbsSelectLevelView;
    private SnagListView snagListView;
    private NcrListView ncrListView;
    private SearchView searchView;
    private IssueListView issueListView;

    /**
     * Set only by the AdditionalFilterView constructor. getCustomPropertyData reports to it under
     * the additionalFilter key, and no other method here calls it.
     */
    private AdditionalFilterView additionalFilterView;

    /**
     * Starts true, so the first activity lookup tries the Nucleus endpoint. getActivityDataNucleus
     * clears it when that endpoint gives no body, and nothing sets it back. From then on this
     * instance calls only the older activity endpoint.
     */
    private boolean nucleusApiAvailableForGetActivities = true;

    /**
     * Serializes the Nucleus activity request and the converted response into the text written by
     * LogFileSingleTonHelper.
     */
    private final Gson mGson = new Gson();

    /**
     * Logged-in user id read by initializeValue. It is -1 when the preference key is absent. Only
     * the settings and calendar requests send it.
     */
    private int userId = 0;

    /**
     * Names the screen this instance serves and is set after initializeValue in each constructor.
     * Callbacks compare it with equalsIgnoreCase, so a key must match the strings in the dispatch
     * chains apart from case, or that screen gets no callback from the shared methods.
     */
    String viewKey = "";

    /**
     * Timesheet screen constructor. The "timesheet" key is tested explicitly only by the
     * custom-property methods. The activity and discipline dispatch reach createTimeSheetView
     * through their final else branch.
     */
    public CreateTimeSheetPresenter(CreateTimeSheetView createTimeSheetView) {
        this.createTimeSheetView = createTimeSheetView;
        initializeValue();
        viewKey = "timesheet";
    }

    /**
     * The additionalFilter key is matched only in getCustomPropertyData. The methods that report
     * straight to createTimeSheetView need the timesheet constructor instead.
     */
    public CreateTimeSheetPresenter(AdditionalFilterView additionalFilterView) {
        this.additionalFilterView = additionalFilterView;
        initializeValue();
        viewKey = "additionalFilter";
    }

    /**
     * Entry point for activity lists. While the Nucleus endpoint is still considered available, it
     * is tried first with a callback that reruns the lookup through the five-argument overload if
     * that endpoint gives no body. WFID, StageID and IsUnfilteredFromMasters reach only the older
     * endpoint. userGroupID reaches only the Nucleus one.
     */
    public void getActivityData(Integer project_id, String discipline, Integer WFID, Integer StageID, Integer IsUnfilteredFromMasters, int userGroupID)
    {
        // The lambda captures the arguments, so a fallback request carries the same project,
        // discipline, workflow, stage and unfiltered values as the first attempt.
        if (nucleusApiAvailableForGetActivities)
            getActivityDataNucleus(project_id, discipline, userGroupID, () -> getActivityData(project_id, discipline, WFID, StageID, IsUnfilteredFromMasters));
        else getActivityData(project_id, discipline, WFID, StageID, IsUnfilteredFromMasters);
    }

    /**
     * Older activity endpoint, called directly or as the Nucleus fallback. Results go to
     * overTimeView or approveTimeLogView when viewKey names them, and otherwise to
     * createTimeSheetView. It therefore serves only instances built for one of those three views.
     */
    public void getActivityData(Integer project_id, String discipline, Integer WFID, Integer StageID, Integer IsUnfilteredFromMasters)
    {
        ActivityRequest activityRequest = new ActivityRequest();
        activityRequest.setProjectId(project_id);
        activityRequest.setDisciplineCode(discipline);
        activityRequest.setWFID(WFID);
        activityRequest.setStageID(StageID);
        activityRequest.setIsUnfilteredFromMasters(IsUnfilteredFromMasters);
        // Token, login name and server id come from the preferences read in initializeValue. If
        // those keys were missing, they are sent as null, null and -1.
        activityRequest.setToken(Token);
        activityRequest.setLoginName(Str_User);
        activityRequest.setServerId(serverId);
        // The call is enqueued rather than executed, so this method returns at once and the result
        // arrives later through the anonymous Callback.
        Call<ActivityResponse> call = apiService.getAPI().getActivityCall(activityRequest);
        call.enqueue(new Callback<ActivityResponse>() {
            @Override
            public void onResponse(Call<ActivityResponse> call, Response<ActivityResponse> response) {
                // Retrofit leaves body() null for any non-2xx reply as well as for an empty one,
                // so this else branch also covers server-side errors.
                ActivityResponse getActivityListResponse = response.body();
                if (getActivityListResponse != null) {
                    if (viewKey.equalsIgnoreCase("overTimeView"))
                        overTimeView.getActivityResponse(getActivityListResponse);
                    else if (viewKey.equalsIgnoreCase("approveTimeLogView"))
                        approveTimeLogView.getActivityResponse(getActivityListResponse);
                    else createTimeSheetView.getActivityResponse(getActivityListResponse);
                } else {
                    // The HTTP status message is toasted, but the view still receives the fixed
                    // text "No Internet" whatever the actual cause. The same holds in the other
                    // methods that use this pattern.
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("overTimeView"))
                        overTimeView.getActivityResponseError("No Internet");
                    else if (viewKey.equalsIgnoreCase("approveTimeLogView"))
                        approveTimeLogView.getActivityResponseError("No Internet");
                    else createTimeSheetView.getActivityResponseError("No Internet");
                }

            }

            @Override
            public void onFailure(Call<ActivityResponse> call, Throwable t) {
                // A failure that is an IllegalStateException gets neither a toast nor a view
                // callback. Every other Throwable is toasted and reported as "No Internet". The
                // same guard recurs in every onFailure of this class.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("overTimeView"))
                        overTimeView.getActivityResponseError("No Internet");
                    else if (viewKey.equalsIgnoreCase("approveTimeLogView"))
                        approveTimeLogView.getActivityResponseError("No Internet");
                    else createTimeSheetView.getActivityResponseError("No Internet");
                }
            }
        });
    }


    /**
     * The constructors from here on differ only in which view field they fill and which viewKey
     * they set. A screen's key must appear in the dispatch chain of each shared method that screen
     * calls, or that screen receives nothing from it.
     */
    public CreateTimeSheetPresenter(TaskRuleForUpdatePercentageView taskRuleForUpdatePercentageView) {
        this.taskRuleForUpdatePercentageView = taskRuleForUpdatePercentageView;
        initializeValue();
        viewKey = "taskRuleForUpdatePercentage";
    }

    public CreateTimeSheetPresenter(TaskRuleForUpdateHybridView taskRuleForUpdateHybridView) {
        this.taskRuleForUpdateHybridView = taskRuleForUpdateHybridView;
        initializeValue();
        viewKey = "taskRuleForUpdateHybrid";
    }

    public CreateTimeSheetPresenter(UpdateProgressDialogView updateProgressDialogView) {
        this.updateProgressDialogView = updateProgressDialogView;
        initializeValue();
        viewKey = "updateProgressDialog";
    }

    public CreateTimeSheetPresenter(EditTaskScheduleView editTaskScheduleView) {
        this.editTaskScheduleView = editTaskScheduleView;
        initializeValue();
        viewKey = "editTaskSchedule";
    }

    public CreateTimeSheetPresenter(TaskRuleForUpdateQuantityView taskRuleForUpdateQuantityView) {
        this.taskRuleForUpdateQuantityView = taskRuleForUpdateQuantityView;
        initializeValue();
        viewKey = "taskRuleForUpdateQuantity";
    }

    /**
     * Passing the extra String selects the bulkUpdateQuantityValidation key, and only the overload
     * choice matters, not the string's content. Under that key, getCustomPropertyData delivers
     * successes to getCustomPropertyResponseDataValidation rather than
     * getCustomPropertyResponseData.
     */
    public CreateTimeSheetPresenter(BulkUpdateQuantityView bulkUpdateQuantityView, String validation) {
        this.bulkUpdateQuantityView = bulkUpdateQuantityView;
        initializeValue();
        viewKey = "bulkUpdateQuantityValidation";
    }

    /**
     * Plain bulk-update key. getCustomPropertyDataLooper serves this view only under this key,
     * because "bulkUpdateQuantityValidation" does not equal it even ignoring case.
     */
    public CreateTimeSheetPresenter(BulkUpdateQuantityView bulkUpdateQuantityView) {
        this.bulkUpdateQuantityView = bulkUpdateQuantityView;
        initializeValue();
        viewKey = "bulkUpdateQuantity";
    }

    public CreateTimeSheetPresenter(TaskScheduleView taskScheduleView) {
        this.taskScheduleView = taskScheduleView;
        initializeValue();
        viewKey = "taskSchedule";
    }


    /**
     * The key starts with a capital C. Matching ignores case, so the "CreateIssue" branches still
     * find it.
     */
    public CreateTimeSheetPresenter(CreateIssueView createIssueView) {
        this.createIssueView = createIssueView;
        initializeValue();
        viewKey = "CreateIssue";
    }

    /**
     * overTimeView is reached only by the activity and discipline lookups. getCustomPropertyData
     * has no branch for this key.
     */
    public CreateTimeSheetPresenter(OverTimeView overTimeView) {
        this.overTimeView = overTimeView;
        initializeValue();
        viewKey = "overTimeView";
    }

    public CreateTimeSheetPresenter(IssueEditTab1View issueEditTab1View) {
        this.issueEditTab1View = issueEditTab1View;
        initializeValue();
        viewKey = "editIssue";
    }

    public CreateTimeSheetPresenter(CreateSnagView createSnagView) {
        this.createSnagView = createSnagView;
        initializeValue();
        viewKey = "createSnag";
    }

    public CreateTimeSheetPresenter(CreateNcrView createNcrView) {
        this.createNcrView = createNcrView;
        initializeValue();
        viewKey = "createNcr";
    }

    public CreateTimeSheetPresenter(SnagEditTab1View snagEditTab1View) {
        this.snagEditTab1View = snagEditTab1View;
        initializeValue();
        viewKey = "editSnag";
    }


    public CreateTimeSheetPresenter(NcrEditTab1View ncrEditTab1Fragment) {
        this.ncrEditTab1View = ncrEditTab1Fragment;
        initializeValue();
        viewKey = "editNcr";
    }

    public CreateTimeSheetPresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        initializeValue();
        viewKey = "taskList";
    }

    /**
     * The WbsTaskLevel key is matched only in getCustomPropertyData.
     */
    public CreateTimeSheetPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView;
        initializeValue();
        viewKey = "WbsTaskLevel";
    }
    public CreateTimeSheetPresenter(SearchView searchView) {
        this.searchView = searchView;
        initializeValue();
        viewKey = "search";
    }


    /**
     * This key is matched only in getCustomPropertyData, in both its success and error chains.
     */
    public CreateTimeSheetPresenter(OfflineDetailsPopUpView offlineDetailsPopUpView) {
        this.offlineDetailsPopUpView = offlineDetailsPopUpView;
        initializeValue();
        viewKey = "offlineDetailsPopUp_SnagIssueNcr";
    }

    public CreateTimeSheetPresenter(SnagListView snagListView) {
        this.snagListView = snagListView;
        initializeValue();
        viewKey = "snagList";
    }

    public CreateTimeSheetPresenter(IssueListView issueListView) {
        this.issueListView = issueListView;
        initializeValue();
        viewKey = "issueListView";
    }

    public CreateTimeSheetPresenter(NcrListView ncrListView) {
        this.ncrListView = ncrListView;
        initializeValue();
        viewKey = "ncrListView";
    }

    /**
     * Among the dispatching methods, approveTimeLogView is reached only by the activity lookups,
     * from both the older and the Nucleus endpoints.
     */
    public CreateTimeSheetPresenter(ApproveTimeLogView approveTimeLogView) {
        this.approveTimeLogView = approveTimeLogView;
        initializeValue();
        viewKey = "approveTimeLogView";
    }

    /**
     * Converts a Nucleus DataResponse into the ActivityResponse shape the older endpoint returns,
     * so views handle both sources with one callback. It returns null for a null response or when
     * parsing ACTIVITY_LIST throws; getDataList() is called inside the try, so a missing data list
     * also ends there. Each parsed Activity becomes one ActivityLists entry with code, id and
     * description, in the same order. The NewApi suppression covers the stream use.
     */
    @SuppressLint({"Unchecked cast", "NewApi"})
    private ActivityResponse activityResponseFromDataResponse(@Nullable DataResponse response) {
        if (response == null)
            return null;
        Activity activity = new Activity();
        List<Activity> activities;
        try {
            activities = (List<Activity>) commonService.parseNucluesData(response.getDataList().getACTIVITY_LIST(), activity);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Only three fields are copied per row. Any other column returned in ACTIVITY_LIST is
        // dropped from the converted response.
        List<ActivityLists> activityLists = activities.stream().map(a -> {
            ActivityLists item = new ActivityLists();
            item.setActivityCode(a.getACTIVITY_CODE());
            item.setActivityId(a.getACTIVITY_ID());
            item.setActivityDescription(a.getACTIVITY_DESCRIPTION());
            return item;
        }).collect(Collectors.toList());
        ActivityResponse res = new ActivityResponse();
        res.setActivityLists(activityLists);
        return res;
    }

    /**
     * Shared setup for every constructor. A new CommonService is created each time. apiService is
     * created only when the inherited field is still null, so an instance already present is kept.
     * Values come from the private "mypref" preferences: missing login and token read as null, and
     * missing server and user ids read as -1.
     */
    private void initializeValue() {
        commonService = new CommonService();
        if (apiService == null)
            apiService = new ApiService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        userId = sharedpreferences.getInt("UserId", -1);
    }

    /**
     * Deletes the given time logs in one request, so TLId must not be null. Each id is copied into
     * both the timesheet id and the submit process id of its TimeLogOperationDetails, with empty
     * remarks. The view receives the ProcessStatus of the first returned entry only. An empty
     * status list is reported as status 1, and a missing body or missing status list as the "No
     * Internet" error.
     */
    public void DeleteTimeLogActivity(List<Integer> TLId) {
        TimesheetDeletionRequest request = new TimesheetDeletionRequest();
        ArrayList<TimeLogOperationDetails> TimeLogDeletionDetails = new ArrayList<>();
        for (int i = 0; i < TLId.size(); i++) {
            TimeLogOperationDetails details = new TimeLogOperationDetails();
            details.setTimesheetId(TLId.get(i));
            details.setProcessIdSubmit(TLId.get(i));
            details.setRemarks("");
            TimeLogDeletionDetails.add(details);
        }
        request.setTimeLogDeletionDetails(TimeLogDeletionDetails);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        Call<TimesheetDeletionResponse> deleteTimeLogCall = apiService.getAPI().getDeleteTimeLogCall(request);
        deleteTimeLogCall.enqueue(new Callback<TimesheetDeletionResponse>() {
            @Override
            public void onResponse(@NonNull Call<TimesheetDeletionResponse> call, @NonNull Response<TimesheetDeletionResponse> response) {
                TimesheetDeletionResponse timesheetDeletionResponse = response.body();
                if (timesheetDeletionResponse != null && timesheetDeletionResponse.getTimesheetOperationStatus() != null) {
                    if (timesheetDeletionResponse.getTimesheetOperationStatus().size() > 0) {
                        createTimeSheetView.getDeleteTimeLogResponse(timesheetDeletionResponse.getTimesheetOperationStatus().get(0).getProcessStatus());
                    } else {
                        createTimeSheetView.getDeleteTimeLogResponse(1);
                    }

                } else {
                    createTimeSheetView.getDeleteTimeLogError("No Internet");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TimesheetDeletionResponse> call, @NonNull Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    createTimeSheetView.getDeleteTimeLogError("No Internet");

                }
            }
        });
    }


    /**
     * Loads timesheet settings for the current user, sending userId as stored (-1 if absent). A
     * null body and any failure other than IllegalStateException both end in
     * getTimeSheetSettingError without a toast.
     */
    public void GetTimeSheetSettingsApi() {
        SettingsRequest request = new SettingsRequest();
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        request.setLoggedinUserId(userId);
        Call<GetTimesheetSettingsResponse> timesheetSettingsCall = apiService.getAPI().getTimeSheetSettings(request);
        timesheetSettingsCall.enqueue(new Callback<GetTimesheetSettingsResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetTimesheetSettingsResponse> call, @NonNull Response<GetTimesheetSettingsResponse> response) {
                GetTimesheetSettingsResponse settingsResponse = response.body();

                if (settingsResponse != null) {
                    createTimeSheetView.getTimeSheetSettings(settingsResponse);
                } else
                    createTimeSheetView.getTimeSheetSettingError("No Internet");


            }

            @Override
            public void onFailure(@NonNull Call<GetTimesheetSettingsResponse> call, @NonNull Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    createTimeSheetView.getTimeSheetSettingError("No Internet");
                }
            }
        });
    }


    /**
     * Nucleus variant of the activity lookup. The property list pins WF_TEAM_ID and STAGE_ID to -1
     * and sends ORDER_ID, DISCPLINE_CODE and USER_GROUP_ID. A reply without a body marks the
     * endpoint unavailable and runs apiUnavailableCallback. A converted list goes to the same view
     * callbacks as the older endpoint. A conversion failure or network failure is reported as "No
     * Internet" without falling back.
     */
    public void getActivityDataNucleus(Integer project_id, String discipline, int userGroupID, Runnable apiUnavailableCallback) {
        // project_id is unboxed with intValue(), so a null project id throws before any request is
        // built. A userGroupID of 0 is sent as -2 and any other value as given: 0 becomes -2,
        // while 15 stays 15.
        DataRequest request = new DataRequest.DataRequestBuilder()
                .addProperty("ORDER_ID", project_id.intValue())
                .addProperty("DISCPLINE_CODE", discipline)
                .addProperty("USER_GROUP_ID", userGroupID == 0 ? -2 : userGroupID)
                .addProperty("WF_TEAM_ID", -1)
                .addProperty("STAGE_ID", -1)
                .build();
        // Logged before the credentials are attached so the token never reaches the log file
        LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.RequestStarted.getLogActionType(), "Nucleaus API for getActivities api: Request started " + mGson.toJson(request));
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        Call<DataResponse> call = apiService.getNucleusAPI().getActivities(request);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                // Because Retrofit gives a null body for every non-2xx reply, any unsuccessful
                // status switches to the fallback, not just 404.
                if (response.code() == 404 || response.body() == null) {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API unavailable for getActivities api");
                    // Cleared before the callback runs. This and every later getActivityData call
                    // on this instance goes straight to the older endpoint.
                    nucleusApiAvailableForGetActivities = false;
                    apiUnavailableCallback.run();
                } else {
                    // A null result here means the body could not be converted. It is logged as
                    // the JSON text null and then reported through the error branch below.
                    ActivityResponse getActivityListResponse = activityResponseFromDataResponse(response.body());
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API success with " + mGson.toJson(getActivityListResponse));
                    if (getActivityListResponse != null) {
                        if (viewKey.equalsIgnoreCase("overTimeView"))
                            overTimeView.getActivityResponse(getActivityListResponse);
                        else if (viewKey.equalsIgnoreCase("approveTimeLogView"))
                            approveTimeLogView.getActivityResponse(getActivityListResponse);
                        else createTimeSheetView.getActivityResponse(getActivityListResponse);
                    } else {
                        if (viewKey.equalsIgnoreCase("overTimeView"))
                            overTimeView.getActivityResponseError("No Internet");
                        else if (viewKey.equalsIgnoreCase("approveTimeLogView"))
                            approveTimeLogView.getActivityResponseError("No Internet");
                        else createTimeSheetView.getActivityResponseError("No Internet");
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Network failures are logged and reported but leave
                // nucleusApiAvailableForGetActivities set, so the next call tries the Nucleus
                // endpoint again.
                if (!(t instanceof IllegalStateException)) {
                    LogFileSingleTonHelper.INSTANCE.setData(EnumeratorValues.LogActionType.ResponseStarted.getLogActionType(), "Nucleaus API error while calling getActivities api: " + t.getMessage());
                    if (viewKey.equalsIgnoreCase("overTimeView"))
                        overTimeView.getActivityResponseError("No Internet");
                    else if (viewKey.equalsIgnoreCase("approveTimeLogView"))
                        approveTimeLogView.getActivityResponseError("No Internet");
                    else createTimeSheetView.getActivityResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Requests booking codes for one group, project, discipline and activity, and reports only to
     * createTimeSheetView. On a null body it shows no toast, and the error callback takes no
     * message argument.
     */
    public void getBookingCodeId(int groupId, Integer project_id, int discipline_id, int activityId) {
        BookingCodeRequest bookingCodeRequest = new BookingCodeRequest();
        bookingCodeRequest.setToken(Token);
        bookingCodeRequest.setServerId(serverId);
        bookingCodeRequest.setLoginName(Str_User);
        bookingCodeRequest.setGroupId(groupId);
        bookingCodeRequest.setProjectId(project_id);
        bookingCodeRequest.setDisciplineId(discipline_id);
        bookingCodeRequest.setActivityId(activityId);
        Call<BookingCodeListResponse> call = apiService.getAPI().getBookingCodeCall(bookingCodeRequest);
        call.enqueue(new Callback<BookingCodeListResponse>() {
            @Override
            public void onResponse(Call<BookingCodeListResponse> call, Response<BookingCodeListResponse> response) {
                BookingCodeListResponse bookingCodeListResponse = response.body();
                if (bookingCodeListResponse != null) {
                    createTimeSheetView.getBookingCodeResponse(bookingCodeListResponse);
                } else {
                    createTimeSheetView.getBookingCodeResponseError();
                }
            }

            @Override
            public void onFailure(Call<BookingCodeListResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getBookingCodeResponseError();
                }
            }
        });

    }

    /**
     * Lists budget line items for a project through the Nucleus endpoint, with an optional
     * activity, discipline, group and date range. Criteria are appended in a fixed order and
     * numbered with consecutive SL_NO values. CONDITION_START1/2 and CONDITION_END1 carry each
     * criterion's joining word or bracket. Example with ActivityId 5, discipline CIV, groupId 7
     * and both dates: 1 activity, 2 AND discipline, 3 AND ( login, 4 OR group ), 5 AND budget type
     * AND, 6 ( start date, 7 AND finish date ).
     */
    public void getBudgetLineItemList(int OrderId, int ActivityId, String disciplineCode, int groupId, String fromDate, String toDate) {
        // Dates arrive as yyyy-MM-dd and are rewritten as yyyy/MM/dd. If a conversion throws, the
        // stack trace is printed and any string not yet converted is sent as it came.
        try {
            fromDate = commonService.convertDateToSpecifiedFormat(fromDate, "yyyy-MM-dd", "yyyy/MM/dd");
            toDate = commonService.convertDateToSpecifiedFormat(toDate, "yyyy-MM-dd", "yyyy/MM/dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ORDER_ID is the only object property. All other narrowing is expressed as FilterCriteria
        // below.
        DataRequest budgetLineItemRequest = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();
        NucleusObjectProperties property = new NucleusObjectProperties();
        property.setPROPERTY("ORDER_ID");
        property.setPROPERTY_VALUE(OrderId);
        nucleusObjectProperties.add(property);

        // SLnoCount counts the criteria added so far, so each new criterion takes SLnoCount + 1 as
        // its SL_NO and the numbering has no gaps.
        List<FilterCriteria> criteriaList = new ArrayList<>();
        int SLnoCount = 0;
        // When present, the activity criterion is always the first one added. Its SL_NO is fixed
        // at 1 and it has no leading joiner.
        if (ActivityId > 0) {
            FilterCriteria activity = new FilterCriteria();
            activity.setOPERATOR(1);
            activity.setPROPERTY("RB.ACTIVITY_ID");
            activity.setSL_NO(1);
            activity.setDATA_TYPE(0);
            activity.setPROPERTY_VALUE(ActivityId);
            criteriaList.add(activity);
            SLnoCount++;
        }
        // The AND joiner is set only when an earlier criterion exists, so a discipline-only filter
        // begins with the discipline test itself.
        if (!TextUtils.isEmpty(disciplineCode)) {
            FilterCriteria dis = new FilterCriteria();
            if (criteriaList.size() > 0)
                dis.setCONDITION_START1("AND");
            dis.setOPERATOR(1);
            dis.setPROPERTY("RB.DISCIPLINE_CODE");
            dis.setSL_NO(SLnoCount + 1);
            dis.setDATA_TYPE(1);
            dis.setPROPERTY_VALUE(disciplineCode);
            criteriaList.add(dis);
            SLnoCount++;
        }
        // A groupId of 0 means no group filter. Otherwise two criteria form one bracketed pair,
        // login name OR group id, so rows matching either the current login name or the group
        // pass. The pair joins earlier criteria with AND only when there are any.
        if (groupId != 0) {
            FilterCriteria loginName = new FilterCriteria();
            if (criteriaList.size() > 0)
                loginName.setCONDITION_START1("AND");
            loginName.setCONDITION_START2("(");
            loginName.setOPERATOR(1);
            loginName.setPROPERTY("RB.LOGIN_NAME");
            loginName.setSL_NO(SLnoCount + 1);
            loginName.setDATA_TYPE(1);
            loginName.setPROPERTY_VALUE(Str_User);
            criteriaList.add(loginName);
            SLnoCount++;

            FilterCriteria group = new FilterCriteria();
            group.setCONDITION_START1("OR");
            group.setCONDITION_END1(")");
            group.setOPERATOR(1);
            group.setPROPERTY("RB.GROUP_ID");
            group.setSL_NO(SLnoCount + 1);
            group.setDATA_TYPE(0);
            group.setPROPERTY_VALUE(groupId);
            criteriaList.add(group);
            SLnoCount++;
        }

        // The budget-type criterion is added on every call with the fixed value 3 and always
        // begins with AND. Its CONDITION_END1 of AND links it to the date criteria that follow.
        FilterCriteria BUDGET_TYPE = new FilterCriteria();
        BUDGET_TYPE.setCONDITION_START1("AND");
        BUDGET_TYPE.setOPERATOR(1);
        BUDGET_TYPE.setCONDITION_END1("AND");
        BUDGET_TYPE.setPROPERTY("CBL.BUDGET_TYPE");
        BUDGET_TYPE.setSL_NO(SLnoCount + 1);
        BUDGET_TYPE.setDATA_TYPE(0);
        BUDGET_TYPE.setPROPERTY_VALUE(3);
        criteriaList.add(BUDGET_TYPE);
        SLnoCount++;

        // The two date criteria form one bracketed group. toDate is tested against RB.START_DATE
        // at 23:59:59 of that day with operator code 10. fromDate is tested against RB.FINISH_DATE
        // at 00:00:00 of that day with operator code 9. Both use data type 3.
        if (!TextUtils.isEmpty(toDate)) {

            FilterCriteria to_date = new FilterCriteria();
            to_date.setCONDITION_START1("(");
            to_date.setOPERATOR(10);
            to_date.setDATA_TYPE(3);
            to_date.setPROPERTY("RB.START_DATE");
            to_date.setSL_NO(SLnoCount + 1);
            to_date.setPROPERTY_VALUE(toDate + " 23:59:59");
            criteriaList.add(to_date);
            SLnoCount++;
        }
        if (!TextUtils.isEmpty(fromDate)) {

            FilterCriteria from_date = new FilterCriteria();
            from_date.setCONDITION_START1("AND");
            from_date.setDATA_TYPE(3);
            from_date.setOPERATOR(9);
            from_date.setPROPERTY("RB.FINISH_DATE");
            from_date.setSL_NO(SLnoCount + 1);
            from_date.setPROPERTY_VALUE(fromDate + " 00:00:00");
            from_date.setCONDITION_END1(")");
            criteriaList.add(from_date);
            SLnoCount++;
        }

        // Only the token is attached. Unlike the older endpoints, this request sets no login name
        // or server id.
        budgetLineItemRequest.setFilterCriteria(criteriaList);
        budgetLineItemRequest.setObjectProperties(nucleusObjectProperties);
        budgetLineItemRequest.setToken(Token);
        Call<DataResponse> call = apiService.getNucleusAPI().getBudgetLineItemList(budgetLineItemRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse responses = response.body();
                if (responses != null) {

                    List<BudgetLineItemModel> budgetLineItemModels = new ArrayList<>();
                    // Line items are parsed only when LINEITEM_LIST has rows. A parse exception is
                    // printed and leaves the empty list, so the view then receives an empty list
                    // together with the raw response rather than an error callback.
                    if (responses.getDataList().getLINEITEM_LIST() != null && responses.getDataList().getLINEITEM_LIST().size() > 0) {

                        try {
                            BudgetLineItemModel budgetLineItemModel = new BudgetLineItemModel();
                            budgetLineItemModels = (List<BudgetLineItemModel>) commonService.parseNucluesData(responses.getDataList().getLINEITEM_LIST(), budgetLineItemModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    createTimeSheetView.getBudgetLineItemResponse(budgetLineItemModels, responses);
                } else {
                    createTimeSheetView.getBudgetLineItemResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    createTimeSheetView.getBudgetLineItemResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches the user's calendar details and reports to the CreateTimeSheet passed in, not to a
     * view field, so it does not depend on which constructor built the presenter. The boolean
     * tells the screen whether data arrived. A null body and a non-IllegalStateException failure
     * both pass null with false.
     */
    public void getCalendarData(CreateTimeSheet createTimeSheet) {
        GetCalenderDetailsRequest getCalenderDetailsRequest = new GetCalenderDetailsRequest();
        getCalenderDetailsRequest.setLoggedinUserId(userId);
        getCalenderDetailsRequest.setLoginName(Str_User);
        getCalenderDetailsRequest.setToken(Token);
        getCalenderDetailsRequest.setServerId(serverId);
        Call<CalendarDetailsResponse> call = apiService.getAPI().getCalendarDetails(getCalenderDetailsRequest);
        call.enqueue(new Callback<CalendarDetailsResponse>() {
            @Override
            public void onResponse(Call<CalendarDetailsResponse> call, Response<CalendarDetailsResponse> response) {
                CalendarDetailsResponse calendarDetailsResponse = response.body();
                if (calendarDetailsResponse != null) {
                    createTimeSheet.calendarDataResponse(calendarDetailsResponse, true);


                } else {
                    createTimeSheet.calendarDataResponse(calendarDetailsResponse,  false);
                }

            }

            @Override
            public void onFailure(Call<CalendarDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheet.calendarDataResponse(null,  false);
                }
            }
        });
    }


    /**
     * Creates time logs together with their custom property values. Properties with data type 3
     * are rewritten in place before sending, so the caller's SaveCustomProperty objects are
     * changed by this call. A null property list skips the rewrite and is sent as null.
     */
    public void getCreateTimeSheet(List<NewTimeLogDetails> NewTimeLogDetailsList, List<SaveCustomProperty> SaveCustomProperties) {

        NewTimeLogRequest newTimeLogRequest = new NewTimeLogRequest();
        newTimeLogRequest.setNewTimeLogDetails(NewTimeLogDetailsList);
        if (SaveCustomProperties != null) {
            for (SaveCustomProperty customProperty : SaveCustomProperties) {
                if (customProperty.getDataType() == 3) {
                    String cp_val = customProperty.getCustomPropertyValue();
                    // The source pattern is the user's CommonDateFormat preference, defaulting to
                    // dd/MMM/yyyy hh:mm aaa. It is reread for each date property and converted to
                    // yyyy/MM/dd hh:mm a. With the default, a day/abbreviated-month/year value
                    // with 12-hour time comes out year-first with numeric month and the same time.
                    String commondateformat = sharedpreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
                    String final_date = commonService.convertDateToAnotherFormat(commondateformat, "yyyy/MM/dd hh:mm a", cp_val);
                    customProperty.setCustomPropertyValue(final_date);
                }
            }
        }
        newTimeLogRequest.setSaveCustomProperties(SaveCustomProperties);
        newTimeLogRequest.setServerId(serverId);
        newTimeLogRequest.setToken(Token);
        newTimeLogRequest.setLoginName(Str_User);

        Call<SaveTimeLogResponse> newTimeLogCall = apiService.getAPI().getCreateTimeSheetCall(newTimeLogRequest);
        newTimeLogCall.enqueue(new Callback<SaveTimeLogResponse>() {
            @Override
            public void onResponse(Call<SaveTimeLogResponse> call, Response<SaveTimeLogResponse> response) {
                SaveTimeLogResponse saveTimeLogResponse = response.body();

                if (saveTimeLogResponse != null) {
                    createTimeSheetView.getCreateTimeSheetResponse(saveTimeLogResponse);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getCreateTimeSheetResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<SaveTimeLogResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getCreateTimeSheetResponseError("No Internet");
                }

            }
        });
    }


    /**
     * Loads custom property values for one object and routes the result by viewKey to the screen
     * that built this presenter. The overTimeView and approveTimeLogView keys have no branch and
     * get no callback. A null body toasts the HTTP message and calls that screen's error callback
     * with "No Internet". A failure does the same after the generic error toast.
     */
    public void getCustomPropertyData(int objectid, int objecttype) {

        CustomPropertyRequest propertyRequest = new CustomPropertyRequest();
        propertyRequest.setObjectId(objectid);
        propertyRequest.setObjectType(objecttype);
        propertyRequest.setToken(Token);
        propertyRequest.setLoginName(Str_User);
        propertyRequest.setServerId(serverId);

        Call<ObjectCustomPropertyResponse> customPropertyResponseCall = apiService.getAPI().getCustomPropertyResponseCall(propertyRequest);
        customPropertyResponseCall.enqueue(new Callback<ObjectCustomPropertyResponse>() {
            @Override
            public void onResponse(Call<ObjectCustomPropertyResponse> call, Response<ObjectCustomPropertyResponse> response) {
                ObjectCustomPropertyResponse objectCustomPropertyResponse = response.body();
                if (objectCustomPropertyResponse != null) {
                    if (viewKey.equalsIgnoreCase("timesheet")) {
                        createTimeSheetView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("bulkUpdateQuantityValidation")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseDataValidation(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("bulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("taskSchedule")) {
                        taskScheduleView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateQuantity")) {
                        taskRuleForUpdateQuantityView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("editTaskSchedule")) {
                        editTaskScheduleView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("updateProgressDialog")) {
                        updateProgressDialogView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateHybrid")) {
                        taskRuleForUpdateHybridView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdatePercentage")) {
                        taskRuleForUpdatePercentageView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("createSnag")) {
                        createSnagView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("editSnag")) {
                        snagEditTab1View.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("editIssue")) {
                        issueEditTab1View.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("createNcr")) {
                        createNcrView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("editNcr")) {
                        ncrEditTab1View.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("taskList")) {
                        smartFolderTaskView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("WbsTaskLevel")) {
                        wbsSelectLevelView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("search")) {
                        searchView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("offlineDetailsPopUp_SnagIssueNcr")) {
                        offlineDetailsPopUpView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("snagList")) {
                        snagListView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("issueListView")) {
                        issueListView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("ncrListView")) {
                        ncrListView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getCustomPropertyResponseData(objectCustomPropertyResponse);
                    }
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The error chains list the same keys as the success chain in a different
                    // order. The order does not change the outcome because the keys are distinct.
                    if (viewKey.equalsIgnoreCase("timesheet")) {
                        createTimeSheetView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("bulkUpdateQuantityValidation")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("bulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskSchedule")) {
                        taskScheduleView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateQuantity")) {
                        taskRuleForUpdateQuantityView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("editTaskSchedule")) {
                        editTaskScheduleView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("updateProgressDialog")) {
                        updateProgressDialogView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateHybrid")) {
                        taskRuleForUpdateHybridView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdatePercentage")) {
                        taskRuleForUpdatePercentageView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("createSnag")) {
                        createSnagView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("editSnag")) {
                        snagEditTab1View.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("editIssue")) {
                        issueEditTab1View.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("createNcr")) {
                        createNcrView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("editNcr")) {
                        ncrEditTab1View.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("offlineDetailsPopUp_SnagIssueNcr")) {
                        offlineDetailsPopUpView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("snagList")) {
                        snagListView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskList")) {
                        smartFolderTaskView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("WbsTaskLevel")) {
                        wbsSelectLevelView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("search")) {
                        searchView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("issueListView")) {
                        issueListView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("ncrListView")) {
                        ncrListView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getCustomPropertyResponseDataError("No Internet");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectCustomPropertyResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("timesheet")) {
                        createTimeSheetView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("bulkUpdateQuantityValidation")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("bulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskSchedule")) {
                        taskScheduleView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateQuantity")) {
                        taskRuleForUpdateQuantityView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("editTaskSchedule")) {
                        editTaskScheduleView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("updateProgressDialog")) {
                        updateProgressDialogView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateHybrid")) {
                        taskRuleForUpdateHybridView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdatePercentage")) {
                        taskRuleForUpdatePercentageView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("createSnag")) {
                        createSnagView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("editSnag")) {
                        snagEditTab1View.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("CreateIssue")) {
                        createIssueView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("editIssue")) {
                        issueEditTab1View.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("createNcr")) {
                        createNcrView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("editNcr")) {
                        ncrEditTab1View.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("offlineDetailsPopUp_SnagIssueNcr")) {
                        offlineDetailsPopUpView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("snagList")) {
                        snagListView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("issueListView")) {
                        issueListView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("ncrListView")) {
                        ncrListView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("additionalFilter")) {
                        additionalFilterView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("WbsTaskLevel")) {
                        wbsSelectLevelView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("search")) {
                        searchView.getCustomPropertyResponseDataError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskList")) {
                        smartFolderTaskView.getCustomPropertyResponseDataError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Sends the same request as getCustomPropertyData but serves only four keys. count is passed
     * back unchanged to the bulk-update view only. The three task-rule views get their
     * SelectedTaskRule callbacks without it. Any other key, including
     * bulkUpdateQuantityValidation, gets no callback.
     */
    public void getCustomPropertyDataLooper(int objectid, int objecttype, int count) {

        CustomPropertyRequest propertyRequest = new CustomPropertyRequest();
        propertyRequest.setObjectId(objectid);
        propertyRequest.setObjectType(objecttype);
        propertyRequest.setToken(Token);
        propertyRequest.setLoginName(Str_User);
        propertyRequest.setServerId(serverId);

        Call<ObjectCustomPropertyResponse> customPropertyResponseCall = apiService.getAPI().getCustomPropertyResponseCall(propertyRequest);
        customPropertyResponseCall.enqueue(new Callback<ObjectCustomPropertyResponse>() {
            @Override
            public void onResponse(Call<ObjectCustomPropertyResponse> call, Response<ObjectCustomPropertyResponse> response) {
                ObjectCustomPropertyResponse objectCustomPropertyResponse = response.body();
                if (objectCustomPropertyResponse != null) {
                    if (viewKey.equalsIgnoreCase("bulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseDataLooper(objectCustomPropertyResponse, count);
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateQuantity")) {
                        taskRuleForUpdateQuantityView.getCustomPropertyResponseDataSelectedTaskRule(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdatePercentage")) {
                        taskRuleForUpdatePercentageView.getCustomPropertyResponseDataSelectedTaskRule(objectCustomPropertyResponse);
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateHybrid")) {
                        taskRuleForUpdateHybridView.getCustomPropertyResponseDataSelectedTaskRule(objectCustomPropertyResponse);
                    }
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("bulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseDataErrorLooper("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateQuantity")) {
                        taskRuleForUpdateQuantityView.getCustomPropertyResponseDataSelectedTaskRuleError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdatePercentage")) {
                        taskRuleForUpdatePercentageView.getCustomPropertyResponseDataSelectedTaskRuleError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateHybrid")) {
                        taskRuleForUpdateHybridView.getCustomPropertyResponseDataSelectedTaskRuleError("No Internet");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectCustomPropertyResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("bulkUpdateQuantity")) {
                        bulkUpdateQuantityView.getCustomPropertyResponseDataErrorLooper("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateQuantity")) {
                        taskRuleForUpdateQuantityView.getCustomPropertyResponseDataSelectedTaskRuleError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdatePercentage")) {
                        taskRuleForUpdatePercentageView.getCustomPropertyResponseDataSelectedTaskRuleError("No Internet");
                    } else if (viewKey.equalsIgnoreCase("taskRuleForUpdateHybrid")) {
                        taskRuleForUpdateHybridView.getCustomPropertyResponseDataSelectedTaskRuleError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Custom property fetch whose result goes to the LOV-specific callback of the timesheet view.
     * Other keys get no callback. A failure reports through the ordinary
     * getCustomPropertyResponseDataError.
     */
    public void getCustomPropertyDataWithLovID(int lovId, int objecttype, int objectid) {
        CustomPropertyRequest propertyRequest = new CustomPropertyRequest();

        propertyRequest.setObjectId(objectid);
        propertyRequest.setObjectType(objecttype);
        propertyRequest.setToken(Token);
        propertyRequest.setLoginName(Str_User);
        propertyRequest.setServerId(serverId);

        Call<ObjectCustomPropertyResponse> customPropertyResponseCall = apiService.getAPI().getCustomPropertyResponseCall(propertyRequest);
        customPropertyResponseCall.enqueue(new Callback<ObjectCustomPropertyResponse>() {
            @Override
            public void onResponse(Call<ObjectCustomPropertyResponse> call, Response<ObjectCustomPropertyResponse> response) {
                ObjectCustomPropertyResponse objectCustomPropertyResponse = response.body();
                if (objectCustomPropertyResponse != null) {
                    if (viewKey.equalsIgnoreCase("timesheet"))
                        createTimeSheetView.getCustomPropertyResponseDataWithLov(objectCustomPropertyResponse);
                }
            }

            @Override
            public void onFailure(Call<ObjectCustomPropertyResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (viewKey.equalsIgnoreCase("timesheet"))
                        createTimeSheetView.getCustomPropertyResponseDataError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches the custom property field definitions for the TimeSheet folder type with a POST
     * first. A null body or a failure other than IllegalStateException retries once through
     * getCustomPropertyFieldNamesDataGet. Only that fallback reports errors to the view.
     */
    public void getCustomPropertyFieldNamesData() {
        CustomPropertiesFieldNameRequest request = new CustomPropertiesFieldNameRequest();
        request.setFolderType(EnumeratorValues.FolderType.TimeSheet.getFolderType());
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        Call<CustomPropertyDetailsResponse> call = apiService.getAPI().getCustomPropertyFieldNamesCallPost(request);
        call.enqueue(new Callback<CustomPropertyDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomPropertyDetailsResponse> call, Response<CustomPropertyDetailsResponse> response) {
                CustomPropertyDetailsResponse response1 = response.body();
                if (response1 != null) {
                    createTimeSheetView.getCustomPropertyDetailsResponse(response1);
                } else getCustomPropertyFieldNamesDataGet();
            }

            @Override
            public void onFailure(Call<CustomPropertyDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    getCustomPropertyFieldNamesDataGet();
                }
            }
        });
    }

    /**
     * Fallback variant whose only argument is the folder type. It does not retry again, so its
     * null body or failure ends in getCustomPropertyDetailsResponseError after a toast.
     */
    public void getCustomPropertyFieldNamesDataGet() {
        Call<CustomPropertyDetailsResponse> newTimeLogCall = apiService.getAPI().getCustomPropertyFieldNamesCall(EnumeratorValues.FolderType.TimeSheet.getFolderType());
        newTimeLogCall.enqueue(new Callback<CustomPropertyDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomPropertyDetailsResponse> call, Response<CustomPropertyDetailsResponse> response) {
                CustomPropertyDetailsResponse newTimeLogApiResponseDataList = response.body();

                if (newTimeLogApiResponseDataList != null) {
                    createTimeSheetView.getCustomPropertyDetailsResponse(newTimeLogApiResponseDataList);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getCustomPropertyDetailsResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<CustomPropertyDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getCustomPropertyDetailsResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Requests the mobile object layout for object type 14 and hands it to
     * getBasicFieldDataResponse. Errors carry the lowercase "No internet" text and show no toast.
     */
    public void getCustomPropertyFieldNamesForSelectedProperties() {
        MobileObjectLayoutRequest request = new MobileObjectLayoutRequest();
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        request.setObjectType(14);
        Call<MobileObjectLayoutDetailsModel> callgetAPI = apiService.getAPI().getSelectPropertiesData(request);
        callgetAPI.enqueue(new Callback<MobileObjectLayoutDetailsModel>() {
            @Override
            public void onResponse(Call<MobileObjectLayoutDetailsModel> call, Response<MobileObjectLayoutDetailsModel> response) {
                MobileObjectLayoutDetailsModel mobileObjectLayoutDetailsModel = response.body();
                if (mobileObjectLayoutDetailsModel != null) {
                    createTimeSheetView.getBasicFieldDataResponse(mobileObjectLayoutDetailsModel);
                } else {
                    createTimeSheetView.getBasicFieldDataResponseError("No internet");
                }
            }

            @Override
            public void onFailure(Call<MobileObjectLayoutDetailsModel> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    createTimeSheetView.getBasicFieldDataResponseError("No internet");
                }
            }
        });
    }

    /**
     * Fetches custom-property inherit data for the given order id for the timesheet view, with a
     * toast before each error callback.
     */
    public void getCustomPropertyInheritFromData(Integer orderId) {
        RequestCustomPropertyInherit requestCustomPropertyInherit = new RequestCustomPropertyInherit();
        requestCustomPropertyInherit.setOrderId(orderId);
        requestCustomPropertyInherit.setToken(Token);
        requestCustomPropertyInherit.setServerId(serverId);
        requestCustomPropertyInherit.setLoginName(Str_User);
        Call<ResponseCustomPropertyInherit> callCustomPropertyInherit = apiService.getAPI().getCustomPropertyInheritFromCall(requestCustomPropertyInherit);
        callCustomPropertyInherit.enqueue(new Callback<ResponseCustomPropertyInherit>() {
            @Override
            public void onResponse(Call<ResponseCustomPropertyInherit> call, Response<ResponseCustomPropertyInherit> response) {
                ResponseCustomPropertyInherit responseCustomPropertyInherit = response.body();
                if (responseCustomPropertyInherit != null) {
                    createTimeSheetView.getResponseCustomPropertyInherit(responseCustomPropertyInherit);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getResponseCustomPropertyInheritError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<ResponseCustomPropertyInherit> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getResponseCustomPropertyInheritError("No Internet");
                }
            }
        });
    }

    /**
     * Chooses the endpoint by project id. A positive id uses the POST call with the id set, and
     * the view is told true. Zero or a negative id uses getDisciplineCallGet without a project id,
     * and the view is told false. project_id is unboxed by the comparison, so null throws. Only
     * overTimeView is singled out; every other key reports to createTimeSheetView.
     */
    public void getDisciplines(Integer project_id) {
        DisciplineRequest request = new DisciplineRequest();
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        if (project_id > 0) {
            request.setProjectId(project_id);

            Call<DisciplineListResponse> call = apiService.getAPI().getDisciplineCall(request);
            call.enqueue(new Callback<DisciplineListResponse>() {
                @Override
                public void onResponse(Call<DisciplineListResponse> call, Response<DisciplineListResponse> response) {
                    DisciplineListResponse getDiscipplineListResponse = response.body();
                    if (getDiscipplineListResponse != null) {
                        if (viewKey.equalsIgnoreCase("overTimeView"))
                            overTimeView.getDisciplineListResponse(getDiscipplineListResponse, true);
                        else createTimeSheetView.getDisciplineListResponse(getDiscipplineListResponse, true);
                    } else {
                        if (viewKey.equalsIgnoreCase("overTimeView"))
                            overTimeView.getDisciplineListResponseerror("No internet");
                        else createTimeSheetView.getDisciplineListResponseerror("No internet");
                    }
                }

                @Override
                public void onFailure(Call<DisciplineListResponse> call, Throwable t) {
                    if (!(t instanceof IllegalStateException)) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        if (viewKey.equalsIgnoreCase("overTimeView"))
                            overTimeView.getDisciplineListResponseerror("No internet");
                        else createTimeSheetView.getDisciplineListResponseerror("No internet");
                    }
                }
            });
        } else {

            Call<DisciplineListResponse> call = apiService.getAPI().getDisciplineCallGet(request);
            call.enqueue(new Callback<DisciplineListResponse>() {
                @Override
                public void onResponse(Call<DisciplineListResponse> call, Response<DisciplineListResponse> response) {
                    DisciplineListResponse getDiscipplineListResponse = response.body();
                    if (getDiscipplineListResponse != null) {
                        if (viewKey.equalsIgnoreCase("overTimeView"))
                            overTimeView.getDisciplineListResponse(getDiscipplineListResponse, false);
                        else createTimeSheetView.getDisciplineListResponse(getDiscipplineListResponse, false);
                    } else {
                        if (viewKey.equalsIgnoreCase("overTimeView"))
                            overTimeView.getDisciplineListResponseerror("No internet");
                        else createTimeSheetView.getDisciplineListResponseerror("No internet");
                    }
                }

                @Override
                public void onFailure(Call<DisciplineListResponse> call, Throwable t) {
                    if (!(t instanceof IllegalStateException)) {
                        commonService.showErrorToast(MyApplication.getAppContext());
                        if (viewKey.equalsIgnoreCase("overTimeView"))
                            overTimeView.getDisciplineListResponseerror("No internet");
                        else createTimeSheetView.getDisciplineListResponseerror("No internet");
                    }
                }
            });
        }
    }

    /**
     * Asks for one new group id (count 1) with only the token set and passes it to the
     * CreateTimeSheet given. A null body or failure reports 0 with false, so the boolean, not the
     * number, shows whether an id was obtained.
     */
    public void getGroupId(CreateTimeSheet createTimeSheet) {
        GetGroupIdRequest request = new GetGroupIdRequest();
        request.setToken(Token);
        request.setCount(1);
        Call<GetGroupIDResponse> response = apiService.getAPI().getGroupId(request);
        response.enqueue(new Callback<GetGroupIDResponse>() {
            @Override
            public void onResponse(Call<GetGroupIDResponse> call, Response<GetGroupIDResponse> response) {
                GetGroupIDResponse groupIDResponse = response.body();
                if (groupIDResponse != null) {
                    createTimeSheet.groupIdResponse(groupIDResponse.getGroupId(), true);
                } else {
                    createTimeSheet.groupIdResponse(0, false);
                }
            }

            @Override
            public void onFailure(Call<GetGroupIDResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheet.groupIdResponse(0, false);
                }
            }
        });
    }


    /**
     * Fetches the current user's roles on a project, sending the login name both as the resource
     * and as the caller. currentProjectName is not sent; it is handed back to the view together
     * with the response.
     */
    public void getProjectRolesData(Integer project_id, String currentProjectName) {
        ProjectResourceRolesRequest projectResourceRolesRequest = new ProjectResourceRolesRequest();
        projectResourceRolesRequest.setProjectId(project_id);
        projectResourceRolesRequest.setResourceLoginName(Str_User);
        projectResourceRolesRequest.setToken(Token);
        projectResourceRolesRequest.setLoginName(Str_User);
        projectResourceRolesRequest.setServerId(serverId);
        Call<ProjectResourceRolesResponse> call = apiService.getAPI().getProjectRolesCall(projectResourceRolesRequest);
        call.enqueue(new Callback<ProjectResourceRolesResponse>() {
            @Override
            public void onResponse(Call<ProjectResourceRolesResponse> call, Response<ProjectResourceRolesResponse> response) {
                ProjectResourceRolesResponse getProjectResourceRolesResponse = response.body();
                if (getProjectResourceRolesResponse != null) {
                    createTimeSheetView.getProjectResourceRolesResponse(getProjectResourceRolesResponse, currentProjectName);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getProjectResourceRolesResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<ProjectResourceRolesResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getProjectResourceRolesResponseError("No Internet");
                }
            }
        });
    }


    /**
     * Lists the sub-activities of one activity for the timesheet view, toasting the HTTP message
     * or the generic error before each error callback.
     */
    public void getSubActivityData(Integer activity_id) {
        SubActivityRequest subActivityListRequest = new SubActivityRequest();
        subActivityListRequest.setActivityId(activity_id);
        subActivityListRequest.setToken(Token);
        subActivityListRequest.setLoginName(Str_User);
        subActivityListRequest.setServerId(serverId);
        Call<SubActivityResponse> call = apiService.getAPI().getSubActivityCall(subActivityListRequest);
        call.enqueue(new Callback<SubActivityResponse>() {
            @Override
            public void onResponse(Call<SubActivityResponse> call, Response<SubActivityResponse> response) {
                SubActivityResponse getSubActivityListResponse = response.body();
                if (getSubActivityListResponse != null) {
                    createTimeSheetView.getSubActivityResponse(getSubActivityListResponse);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getSubActivityResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<SubActivityResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getSubActivityResponseError("No Internet");
                }
            }
        });
    }


    /**
     * Loads the general details of one task, sending revision number -1 as a fixed value, and
     * reports only to createTimeSheetView.
     */
    public void getTaskGeneralDetails(int TASK_ID) {
        TaskGeneralDetailsRequest taskGeneralDetailsRequest = new TaskGeneralDetailsRequest();
        taskGeneralDetailsRequest.setServerId(serverId);
        taskGeneralDetailsRequest.setLoginName(Str_User);
        taskGeneralDetailsRequest.setToken(Token);
        taskGeneralDetailsRequest.setRevisionNumber(-1);
        taskGeneralDetailsRequest.setTaskID(TASK_ID);

        Call<TaskGeneralDetailsResponse> call = apiService.getAPI().GetTaskGeneralDetails(taskGeneralDetailsRequest);
        call.enqueue(new Callback<TaskGeneralDetailsResponse>() {
            @Override
            public void onResponse(Call<TaskGeneralDetailsResponse> call, Response<TaskGeneralDetailsResponse> response) {
                TaskGeneralDetailsResponse taskGeneralDetailsResponse = response.body();
                if (taskGeneralDetailsResponse != null) {
                    createTimeSheetView.GetTaskGeneralDetailsResponse(taskGeneralDetailsResponse);

                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.GetTaskGeneralDetailsError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<TaskGeneralDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.GetTaskGeneralDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Loads the event log of a task. taskId is passed back to the view along with the response. A
     * null body gives the error callback without a toast.
     */
    public void getTaskListData(Integer taskId) {
        EventLogListRequest taskListRequest = new EventLogListRequest();
        taskListRequest.setToken(Token);
        taskListRequest.setServerId(serverId);
        taskListRequest.setLoginName(Str_User);
        taskListRequest.setTaskId(taskId);
        Call<EventLogListResponse> call = apiService.getAPI().getEventLogListRequest(taskListRequest);
        call.enqueue(new Callback<EventLogListResponse>() {
            @Override
            public void onResponse(Call<EventLogListResponse> call, Response<EventLogListResponse> response) {
                EventLogListResponse taskListResponse = response.body();
                if (taskListResponse != null) {
                    createTimeSheetView.getTaskEventLogResponse(taskListResponse, taskId);
                } else {
                    createTimeSheetView.getTaskEventLogResponseError("No internet");
                }
            }

            @Override
            public void onFailure(Call<EventLogListResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getTaskEventLogResponseError("No internet");
                }
            }
        });
    }


    /**
     * Loads the user's time logs between two yyyy-MM-dd dates. It widens the range to whole days,
     * converts both ends to server time when a server time zone is stored, and picks the field
     * list by server version. It then appends any custom property fields, trims the list to the
     * stored visible columns, and sends a text filter built from the final dates.
     */
    public void getTimeLogData(CreateTimeSheet createTimeSheet, String startDate, String endDate, String custom_properties) {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Start date D and end date E become "D 00:00:00" and "E 23:59:59", the yyyy-MM-dd
        // HH:mm:ss shape that the conversion below is told to read.
        startDate = startDate + " 00:00:00";
        endDate = endDate + " 23:59:59";
        // Conversion runs only when ServerTimeZoneID is stored and non-empty. For each end, a null
        // or empty conversion result keeps the local value.
        if (!sharedpreferences.getString("ServerTimeZoneID", "").equals("")) {
            String date = commonService.convertLocalToServerFormatTimesheet(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
            String date1 = commonService.convertLocalToServerFormatTimesheet(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
            if (date != null && !date.equals("")) {
                startDate = date;
            }
            if (date1 != null && !date1.equals("")) {
                endDate = date1;
            }
        }

        String benFiltering = "";
        String FieldList = "";
        // When the stored version_number is at least 2023.4.1, the list also asks for
        // BUDGET_LINEITEM_ID and BUDGET_LINEITEM_NO; otherwise the two lists are identical.
        // Entries contain stray spaces and AS aliases, which the visible-column matching below has
        // to handle.
        if (CommonService.isVersionGreaterThanOrEqualTo(sharedpreferences.getString("version_number", ""), "2023.4.1")) {
            FieldList = "ORDER_NO,ORDER_DESCRIPTION,ORDER_ID,DISCIPLINE_CODE,DISPLN_NAME,DISCIPLINE_ID,ACTIVITY_ID,ACTIVITY_CODE,ACTIVITY_DESCRIPTION,TASK_NAME,TASK_ID,DOC_NO,IDOC_ID,IS_OVERTIME,BILLABLE,USER_NAME,COMPLETION_PERCENT,REMARKS,SYSTEM_DESC,SYSTEM_ID,SYSTEM_CODE,TL_DATE,GROUP_CODE,GROUP_DESC,TIME_ZONE_ID,GROUP_ID,WEEK_NUMBER,START_TIME,SUBMITTED_ON,APPROVED_BY,REJECTED_ON,APPROVER_REMARKS,APPROVERS,DOC_INT_REV_NO,TASK_GENO_KEY,IS_WORKING_DAY,MONTH_NAME,CALENDAR_HOURS,TL_ID,LOGIN_NAME,END_TIME,DURATION,DURATION1,STATUS,APPROVAL_STATUS,APPROVED_ON,REJECTED_BY,SLNO,BUDGETED_DURATION, IS_ACTIVE_USER,APPROVER, DURATION_BOOKED,TASK_GENEALOGY, REV_NO_VALUE,LAST_EDITED_ON, SHEET_NO,TASK_BUDGETED_DURATION AS PLANNED_DURATION,TASK_ACTUAL_DURATION AS APPROVED_DURATION,PENDING_DURATION_FOR_APPROVAL,REMAINING_TIME as REMAINING_DURATION,WBS_LEVEL_STRING,BOOKING_CODE,BOOKING_CODE_DESC,BOOKING_CODE_ID,SUB_ACTIVITY_ID,SUB_ACTIVITY_DESCRIPTION,BUDGET_LINEITEM_ID,BUDGET_LINEITEM_NO";
        } else {
            FieldList = "ORDER_NO,ORDER_DESCRIPTION,ORDER_ID,DISCIPLINE_CODE,DISPLN_NAME,DISCIPLINE_ID,ACTIVITY_ID,ACTIVITY_CODE,ACTIVITY_DESCRIPTION,TASK_NAME,TASK_ID,DOC_NO,IDOC_ID,IS_OVERTIME,BILLABLE,USER_NAME,COMPLETION_PERCENT,REMARKS,SYSTEM_DESC,SYSTEM_ID,SYSTEM_CODE,TL_DATE,GROUP_CODE,GROUP_DESC,TIME_ZONE_ID,GROUP_ID,WEEK_NUMBER,START_TIME,SUBMITTED_ON,APPROVED_BY,REJECTED_ON,APPROVER_REMARKS,APPROVERS,DOC_INT_REV_NO,TASK_GENO_KEY,IS_WORKING_DAY,MONTH_NAME,CALENDAR_HOURS,TL_ID,LOGIN_NAME,END_TIME,DURATION,DURATION1,STATUS,APPROVAL_STATUS,APPROVED_ON,REJECTED_BY,SLNO,BUDGETED_DURATION, IS_ACTIVE_USER,APPROVER, DURATION_BOOKED,TASK_GENEALOGY, REV_NO_VALUE,LAST_EDITED_ON, SHEET_NO,TASK_BUDGETED_DURATION AS PLANNED_DURATION,TASK_ACTUAL_DURATION AS APPROVED_DURATION,PENDING_DURATION_FOR_APPROVAL,REMAINING_TIME as REMAINING_DURATION,WBS_LEVEL_STRING,BOOKING_CODE,BOOKING_CODE_DESC,BOOKING_CODE_ID,SUB_ACTIVITY_ID,SUB_ACTIVITY_DESCRIPTION";

        }

        // The filter is a text fragment that begins with AND and quotes the dates inline. It keeps
        // rows whose STATUS is one of the listed codes and whose TL_DATE lies within the inclusive
        // range.
        benFiltering = " AND STATUS IN(0,1,2,3,4,-1) AND  TL_DATE >='" + startDate + "' AND  TL_DATE <='" + endDate + "'";
        GetTimeLogRequest getTimeLogRequest = new GetTimeLogRequest();
        // This request sends 0 for LoggedinUserId and ServerId rather than the stored values, with
        // page size and number 0, row count -1 and no count.
        getTimeLogRequest.setLoggedinUserId(0);
        getTimeLogRequest.setLoginName(Str_User);
        getTimeLogRequest.setToken(Token);
        getTimeLogRequest.setServerId(0);
        getTimeLogRequest.setPageSize(0);
        getTimeLogRequest.setPageNumber(0);
        getTimeLogRequest.setFromWF(false);
        getTimeLogRequest.setRowCount(-1);
        getTimeLogRequest.setGetCount(false);


        // Custom property columns are appended before visibility filtering. They survive only if
        // they also appear among the visible columns, or if no visible column matches at all.
        if (!TextUtils.isEmpty(custom_properties)) {
            System.out.println("filter_custom_properties" + custom_properties);
            FieldList = FieldList + "," + custom_properties;
        }

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);

        String Response = "";
        List<VisibleColumnModel> visibleColumnModels = new ArrayList<>();
        Response = sharedpreferences.getString("timeSheetVisibleColumns", null);
        String addFieldString = "";

        // Without a stored timeSheetVisibleColumns value the full FieldList is sent unchanged.
        if (Response != null) {
            Type type = new TypeToken<ArrayList<VisibleColumnModel>>() {
            }.getType();
            visibleColumnModels = new Gson().fromJson(Response, type);
            // Each comma-separated token is trimmed, and its column name is taken after the last
            // space. So "TASK_BUDGETED_DURATION AS PLANNED_DURATION" is matched by a visible
            // FIELD_NAME of PLANNED_DURATION, while the whole aliased token is kept in the output.
            // Tokens are emitted in FieldList order. A name listed twice among the visible columns
            // adds its token twice.
            String[] splitedfieldlist = FieldList.split(",");
            for (int i = 0; i < splitedfieldlist.length; i++) {
                String fieldToken = splitedfieldlist[i].trim();
                String columnName = fieldToken.substring(fieldToken.lastIndexOf(' ') + 1);
                for (VisibleColumnModel visibleColumnModel : visibleColumnModels) {
                    if (visibleColumnModel.getFIELD_NAME() != null && visibleColumnModel.getFIELD_NAME().equalsIgnoreCase(columnName)) {
                        if (addFieldString.equalsIgnoreCase("")) {
                            addFieldString = fieldToken;
                        } else {
                            addFieldString = addFieldString + "," + fieldToken;
                        }
                    }
                }
            }
        }

        // If nothing matched, for example because the stored list is empty, the full FieldList is
        // sent, so the request never carries an empty field list.
        if (addFieldString.equalsIgnoreCase("")) {
            getTimeLogRequest.setFieldList(FieldList);
        } else {
            getTimeLogRequest.setFieldList(addFieldString);
        }
        getTimeLogRequest.setFiltering(benFiltering);
        Call<GetTimeLogResponse> call = apiService.getAPI().getTimeLogDetails(getTimeLogRequest);
        call.enqueue(new Callback<GetTimeLogResponse>() {
            @Override
            public void onResponse(Call<GetTimeLogResponse> call, Response<GetTimeLogResponse> response) {
                GetTimeLogResponse getTimeLogResponse = response.body();
                if (getTimeLogResponse != null) {
                    createTimeSheetView.getLogResponse(getTimeLogResponse);
                } else {
                    createTimeSheetView.getLogResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<GetTimeLogResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    createTimeSheetView.getLogResponseError("No Internet");
                }
            }
        });
    }


    /**
     * Reads back STATUS and BOOKING_CODE for given time logs. TL_IDs is inserted unchanged inside
     * IN (...), so it must be a comma-separated id list: "12,15" gives " AND TL_ID IN (12,15) ".
     * Errors share getLogResponseError with getTimeLogData.
     */
    public void getTimeLogSubmitedData(String TL_IDs) {

        String benFiltering = " AND TL_ID IN (" + TL_IDs + ") ";
        GetTimeLogRequest getTimeLogRequest = new GetTimeLogRequest();
        getTimeLogRequest.setLoggedinUserId(0);
        getTimeLogRequest.setLoginName(Str_User);
        getTimeLogRequest.setToken(Token);
        getTimeLogRequest.setServerId(0);
        getTimeLogRequest.setPageSize(0);
        getTimeLogRequest.setPageNumber(0);
        getTimeLogRequest.setFromWF(false);
        getTimeLogRequest.setRowCount(-1);
        getTimeLogRequest.setGetCount(false);
        getTimeLogRequest.setFieldList("STATUS,BOOKING_CODE");

        getTimeLogRequest.setFiltering(benFiltering);
        Call<GetTimeLogResponse> call = apiService.getAPI().getTimeLogDetails(getTimeLogRequest);
        call.enqueue(new Callback<GetTimeLogResponse>() {
            @Override
            public void onResponse(Call<GetTimeLogResponse> call, Response<GetTimeLogResponse> response) {
                GetTimeLogResponse getTimeLogResponse = response.body();
                if (getTimeLogResponse != null) {
                    createTimeSheetView.getTimeLogSubmitResponse(getTimeLogResponse);
                } else {
                    createTimeSheetView.getLogResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<GetTimeLogResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException))
                    createTimeSheetView.getLogResponseError("No Internet");

            }
        });
    }


    /**
     * Fetches document details for an object id from the timesheet document endpoint.
     * getTimeSheetTaskData sends the same request shape to the task endpoint.
     */
    public void getTimeSheetDocumentData(int obj_id) {
        GetTaskNameRequest getTaskNameRequest = new GetTaskNameRequest();
        getTaskNameRequest.setObjectId(obj_id);
        getTaskNameRequest.setLoginName(Str_User);
        getTaskNameRequest.setServerId(serverId);
        getTaskNameRequest.setToken(Token);
        Call<GetTaskNameResponse> call = apiService.getAPI().getDocumentDetailsTimeSheetCall(getTaskNameRequest);
        call.enqueue(new Callback<GetTaskNameResponse>() {
            @Override
            public void onResponse(Call<GetTaskNameResponse> call, Response<GetTaskNameResponse> response) {
                GetTaskNameResponse getTaskNameResponse = response.body();
                if (getTaskNameResponse != null) {
                    createTimeSheetView.getTimeSheetDocumentResponse(getTaskNameResponse);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getTimeSheetDocumentResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<GetTaskNameResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getTimeSheetDocumentResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Submits time logs. Both lists are sent as given together with the stored credentials, and
     * the server's reply goes to getCreateTimeSheetSubmitResponse.
     */
    public void getTimeSheetSubmit(List<TimeLogInputDetails> TimeLogInputDetails, List<TimeLogOperationDetails> TimeLogSubmitDetails) {

        TimesheetSubmissionRequest timesheetSubmissionRequest = new TimesheetSubmissionRequest();
        timesheetSubmissionRequest.setTimeLogInputDetails(TimeLogInputDetails);
        timesheetSubmissionRequest.setTimeLogSubmitDetails(TimeLogSubmitDetails);
        timesheetSubmissionRequest.setServerId(serverId);
        timesheetSubmissionRequest.setToken(Token);
        timesheetSubmissionRequest.setLoginName(Str_User);

        Call<TimesheetSubmissionResponse> timeSheetSubmissionCall = apiService.getAPI().getTimeSheetSubmissionCall(timesheetSubmissionRequest);
        timeSheetSubmissionCall.enqueue(new Callback<TimesheetSubmissionResponse>() {
            @Override
            public void onResponse(Call<TimesheetSubmissionResponse> call, Response<TimesheetSubmissionResponse> response) {
                TimesheetSubmissionResponse timesheetSubmissionResponse = response.body();

                if (timesheetSubmissionResponse != null) {
                    createTimeSheetView.getCreateTimeSheetSubmitResponse(timesheetSubmissionResponse);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getCreateTimeSheetSubmitResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<TimesheetSubmissionResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getCreateTimeSheetSubmitResponseError("No Internet");
                }
            }
        });
    }

    /**
     * Task counterpart of getTimeSheetDocumentData. Results and errors go to the timesheet task
     * callbacks, with a toast before each error.
     */
    public void getTimeSheetTaskData(int obj_id) {
        GetTaskNameRequest getTaskNameRequest = new GetTaskNameRequest();
        getTaskNameRequest.setObjectId(obj_id);
        getTaskNameRequest.setLoginName(Str_User);
        getTaskNameRequest.setServerId(serverId);
        getTaskNameRequest.setToken(Token);
        Call<GetTaskNameResponse> call = apiService.getAPI().getTaskDetailsForTimeSheetCall(getTaskNameRequest);
        call.enqueue(new Callback<GetTaskNameResponse>() {
            @Override
            public void onResponse(Call<GetTaskNameResponse> call, Response<GetTaskNameResponse> response) {
                GetTaskNameResponse getTaskNameResponse = response.body();
                if (getTaskNameResponse != null) {
                    createTimeSheetView.getTimeSheetTaskResponse(getTaskNameResponse);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getTimeSheetTaskResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<GetTaskNameResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getTimeSheetTaskResponseError("No Internet");
                }
            }
        });
    }


    /**
     * Asks the Nucleus endpoint for the current user's timesheet column schema, with SCHEMA_ONLY
     * set to 1, and turns its Table rows into VisibleColumnModel entries. An absent or empty Table
     * gives an empty list. The view receives the list and the raw response, and errors carry an
     * empty message. Only the token is attached.
     */
    public void getTimeSheetVisibleCoumns() {
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectProperties = new ArrayList<>();
        NucleusObjectProperties property = new NucleusObjectProperties();
        property.setPROPERTY("LOGIN_NAME");
        property.setPROPERTY_VALUE(Str_User);
        nucleusObjectProperties.add(property);

        NucleusObjectProperties property1 = new NucleusObjectProperties();
        property1.setPROPERTY("SCHEMA_ONLY");
        property1.setPROPERTY_VALUE(1);
        nucleusObjectProperties.add(property1);
        dataRequest.setObjectProperties(nucleusObjectProperties);
        dataRequest.setToken(Token);
        Call<DataResponse> call = apiService.getNucleusAPI().getTimeSheetVisibleCoumns(dataRequest);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse getTaskNameResponse = response.body();
                if (getTaskNameResponse != null) {
                    List<VisibleColumnModel> visibleColumnModels = new ArrayList<>();
                    if (getTaskNameResponse.getDataList().getTable() != null && getTaskNameResponse.getDataList().getTable().size() > 0) {

                        VisibleColumnModel getActivityBasic = new VisibleColumnModel();
                        visibleColumnModels = (List<VisibleColumnModel>) commonService.parseNucluesData(getTaskNameResponse.getDataList().getTable(), getActivityBasic);
                    }
                    createTimeSheetView.getVisibleColumnsResponse(visibleColumnModels, getTaskNameResponse);

                } else {
                    createTimeSheetView.getVisibleColumnsResponseError("");
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    createTimeSheetView.getVisibleColumnsResponseError("");
                }
            }
        });
    }

    /**
     * Updates existing time logs and their custom properties. Unlike getCreateTimeSheet, the
     * properties are sent without date reformatting. The property list is first printed to
     * standard output as JSON. A failure reaches the error callback without a toast.
     */
    public void getUpdateTimeSheet(List<SaveCustomProperty> SaveCustomProperties, List<UpdateTimeLogDetails> UpdateTimeLogDetailsList) {
        System.out.println("updationreq" + new Gson().toJson(SaveCustomProperties));
        UpdateTimeLogRequest updateTimeLogRequest = new UpdateTimeLogRequest();
        updateTimeLogRequest.setNewTimeLogDetails(UpdateTimeLogDetailsList);
        updateTimeLogRequest.setSaveCustomProperties(SaveCustomProperties);
        updateTimeLogRequest.setServerId(serverId);
        updateTimeLogRequest.setToken(Token);
        updateTimeLogRequest.setLoginName(Str_User);
        Call<SaveTimeLogResponse> updateTimeLogCall = apiService.getAPI().getUpdateTimeSheetCall(updateTimeLogRequest);
        updateTimeLogCall.enqueue(new Callback<SaveTimeLogResponse>() {
            @Override
            public void onResponse(Call<SaveTimeLogResponse> call, Response<SaveTimeLogResponse> response) {
                SaveTimeLogResponse updateTimeLogResponseDataList = response.body();

                if (updateTimeLogResponseDataList != null) {
                    createTimeSheetView.getUpdateTimeSheetResponse(updateTimeLogResponseDataList);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getUpdateeTimeSheetResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<SaveTimeLogResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    createTimeSheetView.getUpdateeTimeSheetResponseError("No Internet");
                }
            }
        });
    }



    /**
     * Lists the groups of the current user in one project, filtering by login name and project id,
     * for the timesheet view only.
     */
    public void getUserGroupsData(Integer project_id) {
        GroupFilterRequest getGroupFilterRequest = new GroupFilterRequest();
        getGroupFilterRequest.setGroupResourceFilterProjectId(project_id);
        getGroupFilterRequest.setFilterbyLoginName(Str_User);
        getGroupFilterRequest.setServerId(serverId);
        getGroupFilterRequest.setToken(Token);
        getGroupFilterRequest.setLoginName(Str_User);
        Call<UserGroupResponse> call = apiService.getAPI().getUserGroupsCall(getGroupFilterRequest);
        call.enqueue(new Callback<UserGroupResponse>() {
            @Override
            public void onResponse(Call<UserGroupResponse> call, Response<UserGroupResponse> response) {
                UserGroupResponse getUserGroupResponse = response.body();
                if (getUserGroupResponse != null) {
                    createTimeSheetView.getUserGroupResponse(getUserGroupResponse);
                } else {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    createTimeSheetView.getUserGroupResponseError("No Internet");
                }
            }

            @Override
            public void onFailure(Call<UserGroupResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    createTimeSheetView.getUserGroupResponseError("No Internet");
                }
            }
        });
    }

}
