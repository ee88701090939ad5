/*
 * Wraps the timesheet screens' server calls. Methods read the server id, login name, token and
 * user id that are loaded from the "mypref" shared preferences at construction, build a request
 * model, enqueue it through Retrofit and pass the parsed body, or an error string, to a view
 * callback. Which receiver gets results depends on the constructor used: the list view, the
 * submit-time-log listener or the create-timesheet view, with StrFrom choosing between them for
 * submission and the confirm-dialog check. Apart from the custom-property fallback from POST to
 * GET, the calls are independent and asynchronous. createCache and getShowConfirmDialogForApproval
 * write and read the same server cache entry, which decides whether a submit confirmation is
 * shown.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.SubmitTimeLogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.TimeSheet.GetCalenderDetailsRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetGroupIDResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetGroupIdRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.SettingsRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.CacheResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertiesFieldNameRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsRequest;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.tabs_timesheet.apiModels.CreateCacheDetails;
import com.app.wrench.smartproject.tabs_timesheet.apiModels.CreateCacheRequest;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeSheetListingPresenter extends CustomPresenter {


    /**
     * Receiver for list-screen results, assigned only by the first constructor. Callbacks in
     * methods without their own view parameter (custom properties, submission, visible columns,
     * confirm dialog) deliver here.
     */
    private TimeSheetListView timeSheetListView;
    /**
     * Receiver for submission results when StrFrom is "SubmitTimeLog"; assigned only by the second
     * constructor.
     */
    private SubmitTimeLogListener submitTimeLogListener;
    /**
     * Logged-in user id read from preferences, or -1 when the "UserId" key is missing.
     */
    private int userId;
    /**
     * Routing key compared in showSubmitConfirmDialogResponse and getTimeSheetSubmit. It stays
     * empty for the list-view constructor, so those paths then fall through to timeSheetListView.
     */
    private String StrFrom = "";
    /**
     * Receiver for the confirm-dialog result when StrFrom is "createTimeSheetView"; assigned only
     * by the third constructor.
     */
    private CreateTimeSheetView createTimeSheetView;

    /***
     * Constructor to initialize values and interface objects .
     *
     * @param tabItemView TimeSheetListView object
     */

    public TimeSheetListingPresenter(TimeSheetListView tabItemView) {
        // Leaves StrFrom empty, so submission and confirm-dialog results go to this view.
        this.timeSheetListView = tabItemView;
        initializeValue();
    }

    /**
     * Stores the caller's routing key; only the exact value "SubmitTimeLog" sends submission
     * results to the listener, and any other value sends them to timeSheetListView.
     */
    public TimeSheetListingPresenter(SubmitTimeLogListener tabItemView, String StrDataFrom) {
        this.submitTimeLogListener = tabItemView;
        this.StrFrom = StrDataFrom;
        initializeValue();
    }

    /**
     * Sets StrFrom after initializeValue, which does not read it, so the order of these two steps
     * does not change the result.
     */
    public TimeSheetListingPresenter(CreateTimeSheetView createTimeSheetView) {
        this.createTimeSheetView = createTimeSheetView;
        initializeValue();
        StrFrom = "createTimeSheetView";

    }


    /***
     * Reads the server, user and token from shared preferences.
     */

    private void initializeValue() {
        // commonService, apiService, sharedpreferences, serverId, Str_User and Token are not
        // declared in this class, so they come from CustomPresenter; this method fills them for
        // every constructor.
        commonService = new CommonService();

        // An ApiService already present in the parent field is kept rather than replaced.
        if (apiService == null) {
            apiService = new ApiService();
        }


        // Missing keys give -1 for the ids and null for login and token; those values are sent as
        // they are in every later request.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        serverId = sharedpreferences.getInt("ServerId", -1);
        userId = sharedpreferences.getInt("UserId", -1);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
    }

    /***
     * Show confirm dialog for submit log method .
     */


    private void showSubmitConfirmDialogResponse(Boolean showPopUp) {
        // Only the exact string "createTimeSheetView" selects the create view; every other value,
        // including the empty default, goes to timeSheetListView.
        if (StrFrom.equals("createTimeSheetView"))
            createTimeSheetView.showSubmitConfirmDialogResponse(showPopUp);
        else
            timeSheetListView.showSubmitConfirmDialogResponse(showPopUp);
    }

    /***
     * delete Time log Activity .
     *
     * @param timeSheetIds list of timesheet ids
     */

    public void DeleteTimeLogActivity(ArrayList<Integer> timeSheetIds, final TimeSheetListView timeSheetListView) {
        // Builds one deletion entry per distinct id, using each id both as timesheet id and as
        // process id with empty remarks. For input [5, 7, 5] the deleteid list stops the second 5,
        // so two entries are sent in first-seen order.
        TimesheetDeletionRequest timesheetDeletionRequest = new TimesheetDeletionRequest();
        ArrayList<TimeLogOperationDetails> timeLogdeletionDetails = new ArrayList<>();
        ArrayList<Integer> deleteid = new ArrayList<>();
        for (int i = 0; i < timeSheetIds.size(); i++) {
            if (!deleteid.contains(timeSheetIds.get(i))) {
                TimeLogOperationDetails details = new TimeLogOperationDetails();
                details.setTimesheetId(timeSheetIds.get(i));
                details.setProcessIdSubmit((timeSheetIds.get(i)));
                details.setRemarks("");
                timeLogdeletionDetails.add(details);
                deleteid.add(timeSheetIds.get(i));
            }

        }

        timesheetDeletionRequest.setTimeLogDeletionDetails(timeLogdeletionDetails);
        timesheetDeletionRequest.setToken(Token);
        timesheetDeletionRequest.setLoginName(Str_User);
        timesheetDeletionRequest.setServerId(serverId);
        // The callback below uses the timeSheetListView parameter, which shadows the field, so
        // results go to the view passed in rather than the one given to the constructor.
        Call<TimesheetDeletionResponse> getTimeLogCall = apiService.getAPI().getDeleteTimeLogCall(timesheetDeletionRequest);
        getTimeLogCall.enqueue(new Callback<TimesheetDeletionResponse>() {

            @Override
            public void onResponse(@NonNull Call<TimesheetDeletionResponse> call, @NonNull Response<TimesheetDeletionResponse> response) {
                TimesheetDeletionResponse baseResponse = response.body();
                // A null body or a null status list is reported as "No Internet" even when the
                // HTTP call itself completed.
                if (baseResponse != null && baseResponse.getTimesheetOperationStatus() != null) {
                    if (baseResponse.getTimesheetOperationStatus().size() != 0) {
                        // Only the first entry's process status is passed on, so with several ids
                        // the view sees one status for the whole batch. An empty status list is
                        // passed on as status 1.
                        int statusID = baseResponse.getTimesheetOperationStatus().get(0).getProcessStatus();

                        timeSheetListView.getDeleteTimeLogResponse(baseResponse, statusID);
                    } else {
                        timeSheetListView.getDeleteTimeLogResponse(baseResponse, 1);
                    }

                } else {
                    timeSheetListView.getDeleteTimeLogError("No Internet");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TimesheetDeletionResponse> call, @NonNull Throwable t) {
                // Failures of type IllegalStateException produce no callback, so the view gets
                // neither a result nor an error for them; the same rule holds in the other
                // callbacks here.
                if (!(t instanceof IllegalStateException)) {
                    timeSheetListView.getDeleteTimeLogError("No Internet");
                }

            }

        });

    }

    public void GetTimeSheetSettingsApi(final TimeSheetListView timeSheetListView) {
        // Sends the session fields plus the user id. A non-null body goes to the view unchanged,
        // and a null body or failure becomes "No Internet".
        SettingsRequest request = new SettingsRequest();
        request.setToken(Token);
        request.setServerId(serverId);
        request.setLoginName(Str_User);
        request.setLoggedinUserId(userId);

        Call<GetTimesheetSettingsResponse> timeSheetSettingsCall = apiService.getAPI().getTimeSheetSettings(request);

        timeSheetSettingsCall.enqueue(new Callback<GetTimesheetSettingsResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetTimesheetSettingsResponse> call, @NonNull Response<GetTimesheetSettingsResponse> response) {
                GetTimesheetSettingsResponse timesheetSettingsResponse = response.body();

                if (timesheetSettingsResponse != null) {
                    timeSheetListView.getTimeSheetSettings(timesheetSettingsResponse);
                } else {
                    timeSheetListView.getTimeSheetSettingError("No Internet");
                }

            }

            @Override
            public void onFailure(@NonNull Call<GetTimesheetSettingsResponse> call, @NonNull Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    timeSheetListView.getTimeSheetSettingError("No Internet");
                }

            }
        });


    }

    public void createCache(boolean isTimeSheetId) {
        // Stores "1" when isTimeSheetId is true and "0" otherwise under the time-log message cache
        // type and message item type. getShowConfirmDialogForApproval reads this same pair, so
        // storing "1" makes it later report false (no pop-up).
        CreateCacheDetails createUIConfigDetails = new CreateCacheDetails(EnumeratorValues.CacheType.TimeLogMessage.CacheTypeFlag, EnumeratorValues.CacheItemType.Message.getcacheItemTypeFlag(), isTimeSheetId ? "1" : "0", 1, "");
        CreateCacheRequest createCacheRequest = new CreateCacheRequest(createUIConfigDetails);
        createCacheRequest.setToken(Token);
        createCacheRequest.setLoginName(Str_User);
        createCacheRequest.setServerId(serverId);
        // Uses the sharing API rather than getAPI; both callbacks are empty, so the outcome is
        // never reported and the caller cannot tell whether the value was stored.
        Call<BaseResponse> createCall = apiService.getAPISharing().createCache(createCacheRequest);
        createCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });

    }

    public void getCalendarData(final TimeSheetListView timeSheetListView) {

        GetCalenderDetailsRequest getCalenderDetailsRequest = new GetCalenderDetailsRequest();
        getCalenderDetailsRequest.setLoggedinUserId(userId);
        getCalenderDetailsRequest.setLoginName(Str_User);
        getCalenderDetailsRequest.setToken(Token);
        getCalenderDetailsRequest.setServerId(serverId);
        Call<CalendarDetailsResponse> getTimeLogCall = apiService.getAPI().getCalendarDetails(getCalenderDetailsRequest);

        getTimeLogCall.enqueue(new Callback<CalendarDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<CalendarDetailsResponse> call, @NonNull Response<CalendarDetailsResponse> response) {
                CalendarDetailsResponse landingDetailsResponse = response.body();
                // The success flag is just whether the body is non-null, so the view gets (null,
                // false) both for an empty response and for a network failure; only the failure
                // path also shows a toast.
                timeSheetListView.calendarDataResponse(landingDetailsResponse, landingDetailsResponse != null);


            }

            @Override
            public void onFailure(@NonNull Call<CalendarDetailsResponse> call, @NonNull Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    timeSheetListView.calendarDataResponse(null, false);
                }

            }


        });

    }

    /**
     * First attempt at the timesheet folder's custom-property names, sent as a POST with session
     * fields. A null body or a failure falls back to getCustomPropertyFieldNamesDataGet, so the
     * view hears about an error only if both attempts fail.
     */
    public void getCustomPropertyFieldNamesData() {
        CustomPropertiesFieldNameRequest customPropertyFieldNameRequest = new CustomPropertiesFieldNameRequest();
        customPropertyFieldNameRequest.setFolderType(EnumeratorValues.FolderType.TimeSheet.getFolderType());
        customPropertyFieldNameRequest.setToken(Token);
        customPropertyFieldNameRequest.setServerId(serverId);
        customPropertyFieldNameRequest.setLoginName(Str_User);


        Call<CustomPropertyDetailsResponse> customPropertyFieldNamdeCall = apiService.getAPI().getCustomPropertyFieldNamesCallPost(customPropertyFieldNameRequest);
        customPropertyFieldNamdeCall.enqueue(new Callback<CustomPropertyDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomPropertyDetailsResponse> call, Response<CustomPropertyDetailsResponse> response) {

                CustomPropertyDetailsResponse customPropertyDetailsResponse = response.body();
                if (customPropertyDetailsResponse == null) {
                    // The fallback is a new, independent request; the view receives exactly one of
                    // the success or error callbacks from it.
                    getCustomPropertyFieldNamesDataGet();
                } else {
                    timeSheetListView.getCustomPropertyDetailsResponse(customPropertyDetailsResponse);
                }

            }

            @Override
            public void onFailure(Call<CustomPropertyDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    getCustomPropertyFieldNamesDataGet();
                }

            }


        });
    }

    public void getCustomPropertyFieldNamesDataGet() {
        // The GET variant carries only the folder type and no token, server or login. On a null
        // body it shows the HTTP message as a toast before reporting "No Internet".
        Call<CustomPropertyDetailsResponse> customPropertyFieldNamdeCall = apiService.getAPI().getCustomPropertyFieldNamesCall(EnumeratorValues.FolderType.TimeSheet.getFolderType());
        customPropertyFieldNamdeCall.enqueue(new Callback<CustomPropertyDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomPropertyDetailsResponse> call, Response<CustomPropertyDetailsResponse> response) {

                CustomPropertyDetailsResponse customPropertyDetailsResponse = response.body();
                if (customPropertyDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    timeSheetListView.getCustomPropertyDetailsResponseError("No Internet");
                } else {
                    timeSheetListView.getCustomPropertyDetailsResponse(customPropertyDetailsResponse);
                }

            }

            @Override
            public void onFailure(Call<CustomPropertyDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    timeSheetListView.getCustomPropertyDetailsResponseError("No Internet");
                }

            }


        });
    }

    public void getGroupId(final TimeSheetListView timeSheetListView) {

        GetGroupIdRequest getGroupIdRequest = new GetGroupIdRequest();
        getGroupIdRequest.setToken(Token);
        // Asks for a single group id, sending only the token. On a null body or failure the view
        // gets 0 with false, so 0 must be read together with the flag.
        getGroupIdRequest.setCount(1);
        Call<GetGroupIDResponse> getGroupIDResponseCall = apiService.getAPI().getGroupId(getGroupIdRequest);

        getGroupIDResponseCall.enqueue(new Callback<GetGroupIDResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetGroupIDResponse> call, @NonNull Response<GetGroupIDResponse> response) {
                GetGroupIDResponse getGroupIDResponse = response.body();
                if (getGroupIDResponse != null) {
                    timeSheetListView.groupIdResponse(getGroupIDResponse.getGroupId(), true);
                } else {
                    timeSheetListView.groupIdResponse(0, false);
                }

            }

            @Override
            public void onFailure(@NonNull Call<GetGroupIDResponse> call, @NonNull Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    timeSheetListView.groupIdResponse(0, false);
                }

            }

        });

    }

    public void getShowConfirmDialogForApproval() {

        GetCacheDetailsRequest getCacheDetailsRequest = new GetCacheDetailsRequest();
        // Reads the same cache type and item type that createCache writes, through the sharing
        // API.
        getCacheDetailsRequest.setCacheType(EnumeratorValues.CacheType.TimeLogMessage.CacheTypeFlag);
        getCacheDetailsRequest.setCacheTypeId(EnumeratorValues.CacheItemType.Message.getcacheItemTypeFlag());
        getCacheDetailsRequest.setToken(Token);
        getCacheDetailsRequest.setLoginName(Str_User);
        getCacheDetailsRequest.setServerId(serverId);

        Call<GetCacheDetailsResponse> getCacheResponseCall = apiService.getAPISharing().getNotificationCacheCall(getCacheDetailsRequest);


        getCacheResponseCall.enqueue(new Callback<GetCacheDetailsResponse>() {
            @Override
            public void onResponse(Call<GetCacheDetailsResponse> call, Response<GetCacheDetailsResponse> response) {
                GetCacheDetailsResponse getCacheDetailsResponse = response.body();
                if (getCacheDetailsResponse != null) {
                    ArrayList<CacheResponse> cacheResponseArrayList = getCacheDetailsResponse.getCacheList();
                    // If the first cache entry's value parses as 1, the pop-up flag is false; any
                    // other integer gives true. The value must parse as an integer. An empty list,
                    // a null body or any failure, including IllegalStateException here, gives
                    // true, so the confirmation is shown by default.
                    if (!cacheResponseArrayList.isEmpty()) {
                        int isFirttime = Integer.parseInt(cacheResponseArrayList.get(0).getCacheValue());
                        showSubmitConfirmDialogResponse(isFirttime != 1);
                    } else {
                        showSubmitConfirmDialogResponse(true);
                    }
                } else {
                    showSubmitConfirmDialogResponse(true);
                }


            }

            @Override
            public void onFailure(Call<GetCacheDetailsResponse> call, Throwable t) {
                showSubmitConfirmDialogResponse(true);
            }
        });
    }

    /**
     * Function to connect to fetch list of time sheets.
     *
     * @param timeSheetListView reference to track time sheet list view
     * @param startDate         start date for the rendered records
     * @param endDate           end date for the rendered records
     * @param orderBy           not used
     */
    public void getTimeSheetData(final TimeSheetListView timeSheetListView, String startDate, String endDate, String orderBy) {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String server = "00:00:00";
        String serverS = "23:59:59";
        // Widens the given dates to whole days: the start gets 00:00:00 and the end gets 23:59:59,
        // both in yyyy-MM-dd HH:mm:ss form.
        String startDateNew = startDate + " " + server;
        String endDateNew = endDate + " " + serverS;

        String strServerStartTime = sharedpreferences.getString("ServerTimeZoneID", "");
        // Conversion to server time runs only when a server time zone id is saved. If either
        // conversion returns null or empty, that bound falls back to its local whole-day value
        // while the other keeps its converted value.
        if (!strServerStartTime.equals("")) {
            startDateNew = commonService.convertLocalToServerFormatTimesheet(startDateNew, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
            endDateNew = commonService.convertLocalToServerFormatTimesheet(endDateNew, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
            if (startDateNew == null || startDateNew.equals(""))
                startDateNew = startDate + " " + server;
            if (endDateNew == null || endDateNew.equals(""))
                endDateNew = endDate + " " + serverS;
        }

        // Filter fragment starting with AND that limits rows to statuses -1 to 4 and to the
        // inclusive TL_DATE range built above; the bounds are inserted as quoted text.
        String filtering = " AND STATUS IN(0,1,2,3,4,-1) AND  TL_DATE >='" + startDateNew + "' AND  TL_DATE <='" + endDateNew + "'";
        GetTimeLogRequest timeLogRequest = new GetTimeLogRequest();
        timeLogRequest.setLoggedinUserId(userId);
        timeLogRequest.setLoginName(Str_User);
        timeLogRequest.setToken(Token);
        timeLogRequest.setServerId(serverId);
        // Paging and count settings are fixed here, and the orderBy parameter is not used anywhere
        // in the request.
        timeLogRequest.setPageSize(0);
        timeLogRequest.setPageNumber(0);
        timeLogRequest.setFromWF(false);
        timeLogRequest.setRowCount(-1);
        timeLogRequest.setGetCount(false);

        /** restrict the field list to the visible columns saved in preferences **/
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        List<VisibleColumnModel> visibleColumnModelList = new ArrayList<>();
        // Column choices saved under "timeSheetVisibleColumns" as JSON; with no saved value the
        // list stays empty and the full field list is requested.
        String jsonVisiableColumms = sharedpreferences.getString("timeSheetVisibleColumns", null);
        if (jsonVisiableColumms != null) {
            Type type = new TypeToken<ArrayList<VisibleColumnModel>>() {
            }.getType();
            visibleColumnModelList = new Gson().fromJson(jsonVisiableColumms, type);
        }


        String fieldList = "ORDER_NO,ORDER_ID,DISCIPLINE_CODE,DISPLN_NAME,ACTIVITY_ID,ACTIVITY_CODE,ACTIVITY_DESCRIPTION,TASK_NAME,TASK_ID,DOC_NO,IDOC_ID,IS_OVERTIME,BILLABLE,USER_NAME,COMPLETION_PERCENT,REMARKS,SYSTEM_DESC,SYSTEM_ID,SYSTEM_CODE,TL_DATE,GROUP_CODE,GROUP_DESC,TIME_ZONE_ID,GROUP_ID,WEEK_NUMBER,START_TIME,SUBMITTED_ON,APPROVED_BY,REJECTED_ON,APPROVER_REMARKS,APPROVERS,DOC_INT_REV_NO,TASK_GENO_KEY,IS_WORKING_DAY,MONTH_NAME,CALENDAR_HOURS,TL_ID,LOGIN_NAME,END_TIME,DURATION,DURATION1,STATUS,APPROVAL_STATUS,APPROVED_ON,REJECTED_BY,SLNO,BUDGETED_DURATION, IS_ACTIVE_USER,APPROVER, DURATION_BOOKED,TASK_GENEALOGY, REV_NO_VALUE,LAST_EDITED_ON, SHEET_NO,TASK_BUDGETED_DURATION AS PLANNED_DURATION,TASK_ACTUAL_DURATION AS APPROVED_DURATION,PENDING_DURATION_FOR_APPROVAL,REMAINING_TIME as REMAINING_DURATION,WBS_LEVEL_STRING,BOOKING_CODE,BOOKING_CODE_DESC";
        // Each token is trimmed and matched on the text after its last space, so an alias counts:
        // "TASK_BUDGETED_DURATION AS PLANNED_DURATION" matches a saved FIELD_NAME of
        // PLANNED_DURATION, and the whole aliased token is kept.
        String[] fieldListArray = fieldList.split(",");
        String strProductFolder = "";
        for (int i = 0; i < fieldListArray.length; i++) {
            String fieldToken = fieldListArray[i].trim();
            String columnName = fieldToken.substring(fieldToken.lastIndexOf(' ') + 1);
            // Output order follows fieldList, not the saved list. A FIELD_NAME saved twice adds
            // its token twice, and saved names not in fieldList are ignored.
            for (VisibleColumnModel visibleColumnModel : visibleColumnModelList) {

                if (visibleColumnModel.getFIELD_NAME() != null && visibleColumnModel.getFIELD_NAME().equalsIgnoreCase(columnName)) {
                    if (strProductFolder.equalsIgnoreCase("")) {
                        strProductFolder = fieldToken;
                    } else {
                        strProductFolder += "," + fieldToken;
                    }
                }
            }
        }
        // If no saved column matched, the full list is sent rather than an empty one, so the
        // request always names fields.
        if (strProductFolder.equalsIgnoreCase("")) {
            timeLogRequest.setFieldList(fieldList);
        } else {
            timeLogRequest.setFieldList(strProductFolder);
        }
        timeLogRequest.setFiltering(filtering);
        Call<GetTimeLogResponse> getTimeLogCall = apiService.getAPI().getTimeLogDetails(timeLogRequest);

        getTimeLogCall.enqueue(new Callback<GetTimeLogResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetTimeLogResponse> call, @NonNull Response<GetTimeLogResponse> response) {
                GetTimeLogResponse landingDetailsResponse = response.body();
                if (landingDetailsResponse != null) {
                    timeSheetListView.getTimeSheetResponse(landingDetailsResponse);
                } else {
                    timeSheetListView.getTimeSheetResponseError("No Internet");
                }

            }

            @Override
            public void onFailure(@NonNull Call<GetTimeLogResponse> call, @NonNull Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    timeSheetListView.getTimeSheetResponseError("No Internet");
                }

            }

        });


    }

    /**
     * Sends new entries and submit operations together in one request. The result is routed by
     * StrFrom: "SubmitTimeLog" goes to submitTimeLogListener, and anything else goes to
     * timeSheetListView. A null body and a non-IllegalStateException failure both report "No
     * Internet".
     */
    public void getTimeSheetSubmit(List<TimeLogInputDetails> timeLogInputDetails, List<TimeLogOperationDetails> timeLogSubmitDetails) {
        TimesheetSubmissionRequest timesheetSubmissionRequest = new TimesheetSubmissionRequest();
        timesheetSubmissionRequest.setTimeLogInputDetails(timeLogInputDetails);
        timesheetSubmissionRequest.setTimeLogSubmitDetails(timeLogSubmitDetails);
        timesheetSubmissionRequest.setServerId(serverId);
        timesheetSubmissionRequest.setToken(Token);
        timesheetSubmissionRequest.setLoginName(Str_User);

        Call<TimesheetSubmissionResponse> timesheetSubmissionResponseCall = apiService.getAPI().getTimeSheetSubmissionCall(timesheetSubmissionRequest);

        timesheetSubmissionResponseCall.enqueue(new Callback<TimesheetSubmissionResponse>() {
            @Override
            public void onResponse(Call<TimesheetSubmissionResponse> call, Response<TimesheetSubmissionResponse> response) {
                TimesheetSubmissionResponse timesheetSubmissionResponse = response.body();
                if (timesheetSubmissionResponse != null) {
                    if (StrFrom.equals("SubmitTimeLog")) {
                        submitTimeLogListener.getCreateTimeSheetSubmitResponse(timesheetSubmissionResponse);
                    } else {
                        timeSheetListView.getCreateTimeSheetSubmitResponse(timesheetSubmissionResponse);
                    }

                } else {
                    if (StrFrom.equals("SubmitTimeLog")) {
                        submitTimeLogListener.getCreateTimeSheetSubmitResponseError("No Internet");
                    } else {
                        timeSheetListView.getCreateTimeSheetSubmitResponseError("No Internet");
                    }

                }
            }

            @Override
            public void onFailure(Call<TimesheetSubmissionResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    if (StrFrom.equals("SubmitTimeLog")) {
                        submitTimeLogListener.getCreateTimeSheetSubmitResponseError("No Internet");
                    } else {
                        timeSheetListView.getCreateTimeSheetSubmitResponseError("No Internet");
                    }

                }

            }
        });
    }

    public void getTimeSheetVisibleCoumns() {

        // Queries the nucleus API for the user's timesheet columns with two properties: LOGIN_NAME
        // set to the login and SCHEMA_ONLY set to 1.
        DataRequest dataRequest = new DataRequest();
        List<NucleusObjectProperties> nucleusObjectPropertiesList = new ArrayList<>();

        NucleusObjectProperties nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("LOGIN_NAME");
        nucleusObjectProperties.setPROPERTY_VALUE(Str_User);
        nucleusObjectPropertiesList.add(nucleusObjectProperties);

        NucleusObjectProperties nucleusObjectProperties1 = new NucleusObjectProperties();
        nucleusObjectProperties1.setPROPERTY("SCHEMA_ONLY");
        nucleusObjectProperties1.setPROPERTY_VALUE(1);
        nucleusObjectPropertiesList.add(nucleusObjectProperties1);

        dataRequest.setObjectProperties(nucleusObjectPropertiesList);
        dataRequest.setToken(Token);

        Call<DataResponse> sectionsCall = apiService.getNucleusAPI().getTimeSheetVisibleCoumns(dataRequest);
        sectionsCall.enqueue(new Callback<DataResponse>() {

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                DataResponse dataResponse = response.body();
                if (dataResponse != null) {

                    List<VisibleColumnModel> visibleColumnModelList = new ArrayList<>();


                    // The table is parsed into VisibleColumnModel rows only when it is non-null
                    // and non-empty; otherwise the view gets an empty list. In both cases the view
                    // also receives the raw response.
                    if (dataResponse.getDataList().getTable() != null && dataResponse.getDataList().getTable().size() > 0) {
                        VisibleColumnModel visibleColumnModel = new VisibleColumnModel();
                        visibleColumnModelList = (List<VisibleColumnModel>) commonService.parseNucluesData(dataResponse.getDataList().getTable(), visibleColumnModel);
                    }
                    timeSheetListView.getVisibleColumnsResponse(visibleColumnModelList, dataResponse);


                } else {
                    // A null body or a failure reports an empty error string rather than "No
                    // Internet", unlike the other calls.
                    timeSheetListView.getVisibleColumnsResponseError("");
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {

                if (!(t instanceof IllegalStateException)) {
                    timeSheetListView.getVisibleColumnsResponseError("");
                }

            }


        });
    }


}
