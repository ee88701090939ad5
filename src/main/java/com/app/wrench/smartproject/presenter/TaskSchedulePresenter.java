/*
 * Presenter for task schedule and forecast screens: each public method builds a request object,
 * sends it asynchronously through the Retrofit API from apiService, and hands the response body or
 * an error string to a view callback. Which view gets results depends on the constructor: one
 * stores a TaskScheduleView, the other a ForeCastView, and the field not set stays null, so
 * callers must only use the methods that report to the view they supplied. Login name, token and
 * server id are read from the "mypref" shared preferences once, at construction, and reused by
 * every request. Every failure callback drops IllegalStateException silently and otherwise reports
 * "No Internet".
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.ForeCastView;
import com.app.wrench.smartproject.model.Utilities.CalendarTimeSettings;
import com.app.wrench.smartproject.model.Utilities.ProjectRequest;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.ProjectRuleListResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedFileRequest;
import com.app.wrench.smartproject.model.Wbs.RelatedFileResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskDetail;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskScheduleDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskScheduleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateRule;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.TaskScheduleView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * apiService, commonService, sharedpreferences, Str_User, Token and serverId are not declared
 * here, so they come from CustomPresenter; the constructors fill them before any request method
 * may run.
 */
public class TaskSchedulePresenter extends CustomPresenter {

    /**
     * Set only by the TaskScheduleView constructor; every method except getCalendarTimingDetails
     * and updateScheduleDates reports here.
     */
    private TaskScheduleView taskScheduleView;
    /**
     * Stays empty unless the ForeCastView constructor built this presenter, in which case it holds
     * "foreCastView".
     */
    private String from = "";
    /**
     * Set only by the ForeCastView constructor; getCalendarTimingDetails and updateScheduleDates
     * report here.
     */
    private ForeCastView foreCastView;

    public TaskSchedulePresenter(TaskScheduleView taskScheduleView) {
        this.taskScheduleView = taskScheduleView;
        // An existing apiService is kept, so a new ApiService is only created when none is
        // present.
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        // Mode 0 is Context.MODE_PRIVATE; the application context is used so the presenter does
        // not depend on an activity context.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        // Credentials are copied into fields now, so a later change to the stored Login or Token
        // is not seen by this instance; a missing ServerId becomes -1.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

    }

    /**
     * Same setup as the other constructor, but binds the forecast view and marks the origin in
     * from.
     */
    public TaskSchedulePresenter(ForeCastView foreCastView) {
        this.foreCastView = foreCastView;
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        from = "foreCastView";
    }

    /**
     * The argument, though named projectId, is sent as the task id, with revision and view id both
     * fixed at "-1".
     */
    public void getTaskViewDetails(String projectId) {

        TaskDetailsRequest request = new TaskDetailsRequest();
        request.setLoginName(Str_User);
        request.setRevisionNo("-1");
        request.setViewID("-1");
        request.setTaskID(projectId);
        request.setToken(Token);

        apiService.getAPI().getDisplayTaskDetails(request).enqueue(new Callback<DisplayTaskDetailsResponse>() {
            @Override
            public void onResponse(Call<DisplayTaskDetailsResponse> call, Response<DisplayTaskDetailsResponse> response) {
                DisplayTaskDetailsResponse taskOverviewDetailsResponse = response.body();
                // Retrofit leaves body() null for a non-2xx reply or an empty body; the server's
                // status message is shown as a toast, yet the view still receives the generic "No
                // Internet" text.
                if (taskOverviewDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskScheduleView.taskDetailViewError("No Internet");
                } else {
                    taskScheduleView.taskDetailViewResponse(taskOverviewDetailsResponse);

                }

            }

            @Override
            public void onFailure(Call<DisplayTaskDetailsResponse> call, Throwable t) {
                // An IllegalStateException produces neither a toast nor a view callback, so the
                // screen gets no completion signal in that case.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskScheduleView.taskDetailViewError("No Internet");
                }
            }
        });
    }


    /**
     * Unlike the cached credentials, TaskRevisionNumber is read from preferences at call time and
     * defaults to 0 when absent; this request also carries serverId.
     */
    public void getTaskRelatedFiles(int taskId) {
        RelatedFileRequest request = new RelatedFileRequest();
        request.setTaskId(taskId);
        request.setTaskRevisionNumber(sharedpreferences.getInt("TaskRevisionNumber", 0));
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);

        apiService.getAPI().getRelatedResponseCall(request).enqueue(new Callback<RelatedFileResponse>() {
            @Override
            public void onResponse(Call<RelatedFileResponse> call, Response<RelatedFileResponse> response) {
                RelatedFileResponse response1 = response.body();
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskScheduleView.getTaskRelatedFilesError("No Internet");
                } else {
                    taskScheduleView.getTaskRelatedFilesResponse(response1);

                }

            }

            @Override
            public void onFailure(Call<RelatedFileResponse> call, Throwable t) {
                // Here the view error is raised before the toast, the reverse of the other failure
                // handlers; no stack trace is printed.
                if (!(t instanceof IllegalStateException)) {
                    taskScheduleView.getTaskRelatedFilesError("No Internet");
                    commonService.showErrorToast(MyApplication.getAppContext());

                }
            }
        });
    }

    /**
     * Reports to foreCastView, so it needs a presenter built with the ForeCastView constructor.
     */
    public void getCalendarTimingDetails(String clientSelectedDate, int projectId) {
        ProjectRequest request = new ProjectRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);
        request.setClientSelectedDate(clientSelectedDate);
        request.setProjectId(projectId);

        apiService.getAPI().getCalendarTimingDetails(request).enqueue(new Callback<CalendarTimeSettings>() {
            @Override
            public void onResponse(Call<CalendarTimeSettings> call, Response<CalendarTimeSettings> response) {
                // There is no null check: a failed HTTP reply passes a null body straight to
                // getCalenderTimeSettings, which must therefore handle null.
                CalendarTimeSettings calendarTimeSettings = response.body();
                foreCastView.getCalenderTimeSettings(calendarTimeSettings);


            }

            @Override
            public void onFailure(Call<CalendarTimeSettings> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    foreCastView.getCalenderTimeSettingsError("No Internet");

                }
            }
        });
    }


    /**
     * Same request shape as the other detail calls: the given task id with revision and view id
     * fixed at "-1".
     */
    public void getProjectRuleList_api2(String taskId) {
        TaskBasicDetailsRequest request = new TaskBasicDetailsRequest();
        request.setLoginName(Str_User);
        request.setRevisionNo("-1");
        request.setTaskID(taskId);
        request.setToken(Token);
        request.setViewID("-1");

        apiService.getAPI().getProjectRuleList(request).enqueue(new Callback<ProjectRuleListResponse>() {
            @Override
            public void onResponse(Call<ProjectRuleListResponse> call, Response<ProjectRuleListResponse> response) {
                ProjectRuleListResponse response1 = response.body();
                // A null body only shows a toast; taskProjectRuleListError is raised only from
                // onFailure, so the view gets no callback for an HTTP error.
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                } else {
                    taskScheduleView.taskProjectRuleListView(response1);

                }

            }

            @Override
            public void onFailure(Call<ProjectRuleListResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskScheduleView.taskProjectRuleListError("No Internet");
                }
            }
        });
    }

    /**
     * The rule request holds an empty filter condition and a one-element TaskDetail list carrying
     * this task id at revision "-1".
     */
    public void getTaskRuleDetails_api3(String taskId) {
        TaskRuleDetailsRequest request = new TaskRuleDetailsRequest();
        request.setFilterCondition("");
        request.setLoginName(Str_User);
        request.setToken(Token);
        List<TaskDetail> taskDetailList = new ArrayList<>();
        TaskDetail taskDetail = new TaskDetail();
        taskDetail.setTaskId(taskId);
        taskDetail.setRevisionNumber("-1");
        taskDetailList.add(taskDetail);
        request.setTaskDetails(taskDetailList);

        apiService.getAPI().getTaskRuleDetails(request).enqueue(new Callback<TaskRuleDetailsResponse>() {
            @Override
            public void onResponse(Call<TaskRuleDetailsResponse> call, Response<TaskRuleDetailsResponse> response) {
                TaskRuleDetailsResponse response1 = response.body();
                // As with the project rule list, a null body toasts without notifying the view.
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());

                } else {
                    taskScheduleView.taskRuleDetailsView(response1);

                }

            }

            @Override
            public void onFailure(Call<TaskRuleDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskScheduleView.taskRuleDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Builds the same task id, revision "-1" and view "-1" request used by the other detail
     * lookups.
     */
    public void getTaskScheduleDetail_api1(String taskId) {

        TaskScheduleDetailsRequest request = new TaskScheduleDetailsRequest();
        request.setLoginName(Str_User);
        request.setRevisionNo("-1");
        request.setTaskID(taskId);
        request.setViewID("-1");
        request.setToken(Token);

        apiService.getAPI().getTaskScheduleDetails(request).enqueue(new Callback<TaskScheduleDetailsResponse>() {
            @Override
            public void onResponse(Call<TaskScheduleDetailsResponse> call, Response<TaskScheduleDetailsResponse> response) {
                TaskScheduleDetailsResponse response1 = response.body();
                // The body goes to the view unchecked, so taskScheduleDetailView receives null
                // whenever the server returns a non-2xx status.
                taskScheduleView.taskScheduleDetailView(response1);

            }

            @Override
            public void onFailure(Call<TaskScheduleDetailsResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskScheduleView.taskScheduleDetailError("No Internet");

                }
            }
        });

    }

    /**
     * Sends one UpdateRule (rule id plus actual finish date) and one UpdateTaskRequestInfo for the
     * task; both entries carry the process id literal "1".
     */
    public void getUpdateTask_api4(String taskId, String taskRuleId, String finishDate, String processId) {

        UpdateTaskRequest request = new UpdateTaskRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);

        List<UpdateRule> updateTaskList = new ArrayList<>();
        UpdateRule updateRule = new UpdateRule();
        updateRule.setActualFinishDate(finishDate);
        updateRule.setProcessId("1");
        updateRule.setRuleId(taskRuleId);
        updateTaskList.add(updateRule);
        request.setUpdateRule(updateTaskList);

        List<UpdateTaskRequestInfo> updateTaskRequestInfoList = new ArrayList<>();
        UpdateTaskRequestInfo updateTaskRequestInfo = new UpdateTaskRequestInfo();
        updateTaskRequestInfo.setProcessId("1");
        updateTaskRequestInfo.setTaskId(taskId);
        updateTaskRequestInfoList.add(updateTaskRequestInfo);
        request.setUpdateTaskRequestInfo(updateTaskRequestInfoList);

        apiService.getAPI().getUpdateTask(request).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                UpdateTaskResponse response1 = response.body();
                // A null body only toasts; the view hears nothing until a later successful call.
                if (response1 == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());

                } else {
                    taskScheduleView.updateTaskView(response1);
                }

            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    // Transport failures of this update go through taskRuleDetailsError, the same
                    // callback getTaskRuleDetails_api3 uses, so the view cannot tell the two apart
                    // from the callback alone.
                    taskScheduleView.taskRuleDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Posts a single-task completion update; dateType must be non-null because equals is called on
     * it. For example "actual_finish_date" fills the actual finish date, while any other value
     * such as "forecast" fills the forecast finish date instead.
     */
    public void updateActualFinishDate(String taskId, String date, String dateType) {
        UpdateTaskCompletionRequest request = new UpdateTaskCompletionRequest();

        // The info list names the task being updated; the detail list below carries the new date
        // values.
        UpdateTaskRequestInfo info=new UpdateTaskRequestInfo();
        List<UpdateTaskRequestInfo> info_list=new ArrayList<>();
        info.setProcessId("1");
        info.setTaskId(taskId);
        info_list.add(info);

        request.setUpdateTaskRequestInfo(info_list);

        TaskDetail detail=new TaskDetail();
        List<TaskDetail> detail_list=new ArrayList<>();
       // TaskDetail takes the process id as an int, while UpdateTaskRequestInfo above takes the
       // string "1".
       detail.setProcessId(1);

       // Only one of the two finish date fields is set, so the request never carries both.
       if(dateType.equals("actual_finish_date"))
           detail.setActualFinishDate(date);
       else
        detail.setForecastFinishDate(date);
       detail_list.add(detail);
       request.setTaskDetails(detail_list);

        request.setToken(Token);
        request.setLoginName(Str_User);
        apiService.getAPI().getUpdateTaskCompletionCall(request).enqueue(new Callback<UpdateTaskCompletionResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskCompletionResponse> call, Response<UpdateTaskCompletionResponse> response) {
                UpdateTaskCompletionResponse response1=response.body();
                // Both the null body and the transport failure report through
                // updateActualFinishDateError, so the view gets exactly one callback per request
                // except when an IllegalStateException is dropped.
                if(response1==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    taskScheduleView.updateActualFinishDateError("No Internet");

                }else taskScheduleView.updateActualFinishDateView(response1);
            }

            @Override
            public void onFailure(Call<UpdateTaskCompletionResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskScheduleView.updateActualFinishDateError("No Internet");

                }
            }
        });

    }
    /**
     * Mirrors updateActualFinishDate for start dates and uses the same completion endpoint;
     * dateType must be non-null.
     */
    public void updateActualStartDate(String taskId, String date, String dateType) {
        UpdateTaskCompletionRequest request = new UpdateTaskCompletionRequest();

        UpdateTaskRequestInfo info=new UpdateTaskRequestInfo();
        List<UpdateTaskRequestInfo> info_list=new ArrayList<>();
        info.setProcessId("1");
        info.setTaskId(taskId);
        info_list.add(info);

        request.setUpdateTaskRequestInfo(info_list);

        TaskDetail detail=new TaskDetail();
        List<TaskDetail> detail_list=new ArrayList<>();
        detail.setProcessId(1);

        // The comparison uses the literal "actual_finish_date": passing it sets the actual start
        // date, and any other value sets the forecast start date.
        if(dateType.equals("actual_finish_date"))
            detail.setActualStartDate(date);
        else
            detail.setForecastStartDate(date);
        detail_list.add(detail);
        request.setTaskDetails(detail_list);

        request.setToken(Token);
        request.setLoginName(Str_User);
        apiService.getAPI().getUpdateTaskCompletionCall(request).enqueue(new Callback<UpdateTaskCompletionResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskCompletionResponse> call, Response<UpdateTaskCompletionResponse> response) {
                UpdateTaskCompletionResponse response1=response.body();
                // Errors go to updateActualStartDateError and success to
                // updateActualStartDateView, keeping start updates on separate callbacks from
                // finish updates.
                if(response1==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    taskScheduleView.updateActualStartDateError("No Internet");

                }else taskScheduleView.updateActualStartDateView(response1);
            }

            @Override
            public void onFailure(Call<UpdateTaskCompletionResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskScheduleView.updateActualStartDateError("No Internet");

                }
            }
        });

    }
    /**
     * Sends both forecast dates in one TaskDetail through the same completion endpoint, so start
     * and finish change in a single request; results go to foreCastView, so it needs the
     * ForeCastView constructor.
     */
    public void updateScheduleDates(String taskId, String start_date, String finish_date) {
        UpdateTaskCompletionRequest request=new UpdateTaskCompletionRequest();

        UpdateTaskRequestInfo info=new UpdateTaskRequestInfo();
        List<UpdateTaskRequestInfo> info_list=new ArrayList<>();
        info.setProcessId("1");
        info.setTaskId(taskId);
        info_list.add(info);

        request.setUpdateTaskRequestInfo(info_list);

        TaskDetail detail=new TaskDetail();
        List<TaskDetail> detail_list=new ArrayList<>();
        detail.setProcessId(1);

        // Both values are sent as given; no check here orders start before finish.
        detail.setForecastStartDate(start_date);
        detail.setForecastFinishDate(finish_date);

        detail_list.add(detail);
        request.setTaskDetails(detail_list);

        request.setToken(Token);
        request.setLoginName(Str_User);
        apiService.getAPI().getUpdateTaskCompletionCall(request).enqueue(new Callback<UpdateTaskCompletionResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskCompletionResponse> call, Response<UpdateTaskCompletionResponse> response) {
                UpdateTaskCompletionResponse response1=response.body();
                // As in the other completion calls, a null body shows the server message and then
                // raises the generic "No Internet" error on the forecast view.
                if(response1==null){
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                  foreCastView.updateDateError("No Internet");

                }else foreCastView.updateForeCastStartAndFinishDateView(response1);
            }

            @Override
            public void onFailure(Call<UpdateTaskCompletionResponse> call, Throwable t) {
                // Transport failures other than IllegalStateException also end in updateDateError,
                // so the forecast view sees a single error path for both HTTP and network
                // failures.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    foreCastView.updateDateError("No Internet");

                }
            }
        });
    }

}
