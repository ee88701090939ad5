/*
 * Presenter that sends task-related requests to the backend through Retrofit and hands each result
 * back to whichever view it was built for. Each constructor stores one view, sets a viewType tag
 * and loads the login name, token and server id from shared preferences, so every later request
 * carries those credentials. Request methods build a request object, enqueue it asynchronously,
 * then route the response or a "No Internet" error to a view, chosen by a fixed view field, by
 * viewType, or by the Context passed in. Any view field the chosen constructor did not set stays
 * null, so each method suits only the views its callbacks call.
 */
package com.app.wrench.smartproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.DocumentAdd;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.TaskDetailActivity;
import com.app.wrench.smartproject.interfaces.CustomPropertyUpdateView;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.CreateTaskResource;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.RemoveTaskResource;
import com.app.wrench.smartproject.model.Wbs.TaskBasicProperty;
import com.app.wrench.smartproject.model.Wbs.TaskBulDataModel;
import com.app.wrench.smartproject.model.Wbs.TaskBulDataRequest;
import com.app.wrench.smartproject.model.Wbs.TaskBulDataResponse;
import com.app.wrench.smartproject.model.Wbs.TaskDetail;
import com.app.wrench.smartproject.model.Wbs.TaskDetails;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsRequest;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.SendNotificationView;
import com.app.wrench.smartproject.view.TaskCustomPropertyEditDialogView;
import com.app.wrench.smartproject.view.TaskDetailView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskDetailPresenter extends CustomPresenter {

    /**
     * Only one of these five view references is assigned, by the constructor that takes it; the
     * rest remain null for the presenter's life.
     */
    private TaskDetailView taskDetailView;
    private DocumentAddView documentAddView;
    private CustomPropertyUpdateView customPropertyUpdateView;
    private TaskCustomPropertyEditDialogView taskCustomPropertyEditDialogView;
    private SendNotificationView sendNotificationView;
    /**
     * Tag naming which constructor ran; getUpdateTaskDetails compares it case-insensitively to
     * decide which dialog view receives the update result.
     */
    String viewType;


    public TaskDetailPresenter(TaskDetailView taskDetailView){
        this.taskDetailView = taskDetailView;
        viewType = "TaskDetails";
        initializeBlock();
    }

    public TaskDetailPresenter(DocumentAddView documentAddView){
        this.documentAddView = documentAddView;
        viewType="Document";
        initializeBlock();
    }

    public TaskDetailPresenter(TaskCustomPropertyEditDialogView taskCustomPropertyEditDialogView){
        this.taskCustomPropertyEditDialogView = taskCustomPropertyEditDialogView;
        viewType = "TaskCustomPropertyDialog";
        initializeBlock();
    }

    public TaskDetailPresenter(CustomPropertyUpdateView customPropertyUpdateView){
        this.customPropertyUpdateView = customPropertyUpdateView;
        viewType = "CustomPropertyUpdateView";
        initializeBlock();
    }

    public TaskDetailPresenter(SendNotificationView sendNotificationView){
        this.sendNotificationView = sendNotificationView;
        viewType = "SendTaskNotification";
        initializeBlock();
    }

    public TaskDetailPresenter() {
        viewType="NoOne";
        initializeBlock();
    }

    /**
     * Shared setup run by every constructor: it keeps an existing apiService instead of replacing
     * it, but always makes a fresh CommonService.
     */
    void initializeBlock(){

        if(apiService == null){
            apiService = new ApiService();
        }
        commonService = new CommonService();
        // Credentials are read once here, so a later login or token change in "mypref" is not seen
        // by this presenter; a missing ServerId becomes -1 and a missing login or token becomes
        // null.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Fetches one task's details for the task detail screen; results go only to taskDetailView,
     * which only the TaskDetailView constructor sets.
     */
    public void getTaskViewDetails(List<ObjectPropertiesList> objectPropertiesList, String taskID){
        TaskDetailsRequest taskDetailsRequest = new TaskDetailsRequest();
        taskDetailsRequest.setLoginName(Str_User);
        // Revision and view id are both sent as "-1", the same revision marker the bulk request
        // uses as an int.
        taskDetailsRequest.setRevisionNo("-1");
        taskDetailsRequest.setViewID("-1");
        // An empty or null property list leaves the selected view properties unset on the request
        // instead of sending an empty list.
        if (objectPropertiesList!=null && objectPropertiesList.size()>0)
        taskDetailsRequest.setSelectedViewProperties(objectPropertiesList );
        taskDetailsRequest.setTaskID(taskID);
        taskDetailsRequest.setToken(Token);

        apiService.getAPI().getDisplayTaskDetails(taskDetailsRequest).enqueue(new Callback<DisplayTaskDetailsResponse>() {
            @Override
            public void onResponse(Call<DisplayTaskDetailsResponse> call, Response<DisplayTaskDetailsResponse> response) {
                DisplayTaskDetailsResponse displayTaskDetailsResponse = response.body();
                // A null body (for example a non-2xx reply) toasts the HTTP status message and
                // reports the same "No Internet" error as a network failure.
                if(displayTaskDetailsResponse == null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskDetailView.taskDetailViewError("No Internet");
                }else{
                    taskDetailView.taskDetailViewResponse(displayTaskDetailsResponse);
                }
            }
            @Override
            public void onFailure(Call<DisplayTaskDetailsResponse> call, Throwable t) {
                // An IllegalStateException failure is dropped silently: no toast and no view
                // callback, so the view gets no answer for that request.
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskDetailView.taskDetailViewError("No Internet");
                }
            }
        });
    }

    /**
     * Loads a project's basic details for either the task detail screen or the document add
     * screen, choosing the receiver by the runtime type of context.
     */
    public void getProjectBasicDetails(String projectID, Context context){
        GetProjectBasicDetailsRequest getProjectBasicDetailsRequest = new GetProjectBasicDetailsRequest();
        // projectID must be a decimal integer string; Integer.valueOf throws NumberFormatException
        // on null or non-numeric text before any request is sent.
        getProjectBasicDetailsRequest.setProjectId(Integer.valueOf(projectID));
        getProjectBasicDetailsRequest.setLoginName(Str_User);
        getProjectBasicDetailsRequest.setToken(Token);

        Call<GetProjectBasicDetailsResponse> getProjectBasicDetailsResponseCall = apiService.getAPI().getProjectBasicDetailsResponseCall(getProjectBasicDetailsRequest);
        getProjectBasicDetailsResponseCall.enqueue(new Callback<GetProjectBasicDetailsResponse>() {
            @Override
            public void onResponse(Call<GetProjectBasicDetailsResponse> call, Response<GetProjectBasicDetailsResponse> response) {
                GetProjectBasicDetailsResponse response1 = response.body();
                if(response1 == null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // On error, any context that is not a TaskDetailActivity is reported to
                    // documentAddView.
                    if(context instanceof TaskDetailActivity) {
                        taskDetailView.getProjectBasicDetailsViewError("No Internet");
                    }else{
                        documentAddView.getProjectDetailsError("No Internet");
                    }
                }else{
                    // On success the two checks are independent: a DocumentAdd context goes to
                    // documentAddView, and a context of neither type gets no callback at all.
                    if(context instanceof TaskDetailActivity) {
                        taskDetailView.getProjectBasicDetailsViewResponse(response1);
                    }
                    if(context instanceof DocumentAdd) {
                        documentAddView.getProjectDetailsResponse(response1);
                    }
                }
            }
            @Override
            public void onFailure(Call<GetProjectBasicDetailsResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if(context instanceof TaskDetailActivity) {
                        taskDetailView.getProjectBasicDetailsViewError("No Internet");
                    }else{
                        documentAddView.getProjectDetailsError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Saves task edits and custom property values; only the info list, task details and custom
     * properties are placed on the request, together with the stored credentials.
     */
    public void getUpdateTaskDetails(List<UpdateTaskRequestInfo> updateTaskRequestInfo, List<TaskDetails> taskDetails, List<SaveCustomProperty> saveCustomProperty,
                                     List<CreateTaskResource> createTaskResource, List<RemoveTaskResource> removeTaskResource, String taskId){
        UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
        updateTaskRequest.setUpdateTaskRequestInfo(updateTaskRequestInfo);

        // Values of data type 3 are rewritten in place from the user's display format to the
        // "yyyy/MM/dd hh:mm a" form sent to the server, so the caller's list objects hold the
        // converted strings afterwards.
        if(saveCustomProperty!=null) {
            for (SaveCustomProperty item : saveCustomProperty) {
                if (item.getDataType() == 3) {
                    item.setCustomPropertyValue(commonService.convertDateToAnotherFormat(
                            sharedpreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"),
                            "yyyy/MM/dd hh:mm a", item.getCustomPropertyValue()));
                }
            }
        }
        updateTaskRequest.setSaveCustomProperty(saveCustomProperty);
        updateTaskRequest.setTaskDetails(taskDetails);
        updateTaskRequest.setToken(Token);
        updateTaskRequest.setServerId(serverId);
        updateTaskRequest.setLoginName(Str_User);

        apiService.getAPI().getUpdateTask(updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                UpdateTaskResponse updateTaskResponse = response.body();
                if(updateTaskResponse == null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The lowercase "taskCustomPropertyDialog" still matches the
                    // "TaskCustomPropertyDialog" tag because equalsIgnoreCase ignores case; for
                    // any other viewType neither branch runs and only the toast shows on a null
                    // body.
                    if(viewType.equalsIgnoreCase("taskCustomPropertyDialog")){
                        taskCustomPropertyEditDialogView.getUpdateTaskResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CustomPropertyUpdateView")){
                        customPropertyUpdateView.getUpdateTaskResponseError("No Internet");
                    }
                }else{
                    if(viewType.equalsIgnoreCase("taskCustomPropertyDialog")){
                        taskCustomPropertyEditDialogView.getUpdateTaskResponse(updateTaskResponse);
                    }
                    if(viewType.equalsIgnoreCase("CustomPropertyUpdateView")){
                        customPropertyUpdateView.getUpdateTaskResponse(updateTaskResponse);
                    }
                }
            }
            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if(viewType.equalsIgnoreCase("taskCustomPropertyDialog")){
                        taskCustomPropertyEditDialogView.getUpdateTaskResponseError("No Internet");
                    }
                    if(viewType.equalsIgnoreCase("CustomPropertyUpdateView")){
                        customPropertyUpdateView.getUpdateTaskResponseError("No Internet");
                    }
                }
            }
        });
    }

    /**
     * Sends a single task's completion percentage and reports the outcome to taskDetailView.
     */
    public void getUpdateTaskCompletionPercentage(String taskID, String completedPercentage) {
        UpdateTaskCompletionRequest updateTaskCompletionRequest = new UpdateTaskCompletionRequest();
        UpdateTaskRequestInfo updateTaskRequestInfo = new UpdateTaskRequestInfo();
        List<UpdateTaskRequestInfo> updateTaskRequestInfos = new ArrayList<>();
        // The request carries exactly one info entry and one detail entry, both with process id 1
        // (a string on the info, an int on the detail), tying the percentage to taskID.
        updateTaskRequestInfo.setProcessId("1");
        updateTaskRequestInfo.setTaskId(taskID);
        updateTaskRequestInfos.add(updateTaskRequestInfo);
        updateTaskCompletionRequest.setUpdateTaskRequestInfo(updateTaskRequestInfos);
        TaskDetail taskDetail = new TaskDetail();
        List<TaskDetail> taskDetails = new ArrayList<>();
        taskDetail.setProcessId(1);
        // The percentage string is passed through unchanged; no parsing or range check is done
        // here.
        taskDetail.setCompletedPercentage(completedPercentage);
        taskDetails.add(taskDetail);
        updateTaskCompletionRequest.setTaskDetails(taskDetails);
        updateTaskCompletionRequest.setToken(Token);
        // Only the token and login name are added here; no server id is set on this request.
        updateTaskCompletionRequest.setLoginName(Str_User);
        Call<UpdateTaskCompletionResponse> updateTaskCompletionResponseCall = apiService.getAPI().getUpdateTaskCompletionCall(updateTaskCompletionRequest);
        updateTaskCompletionResponseCall.enqueue(new Callback<UpdateTaskCompletionResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskCompletionResponse> call, Response<UpdateTaskCompletionResponse> response) {
                UpdateTaskCompletionResponse response1= response.body();
                if(response1 == null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskDetailView.updateTaskCompletionViewError("No Internet");
                }else{
                    taskDetailView.updateTaskCompletionViewResponse(response1);
                }
            }
            @Override
            public void onFailure(Call<UpdateTaskCompletionResponse> call, Throwable t) {
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskDetailView.updateTaskCompletionViewError("No Internet");
                }
            }
        });
    }

    /**
     * Fetches a task's general details and hands the first TaskBasicProperty to co, or null when
     * none is available; co is called exactly once per request.
     */
    public void getTaskGeneralDetails(int taskId,Context context,Consumer<TaskBasicProperty> co) {
        TaskGeneralDetailsRequest getTaskBasicDetailsRequest= new TaskGeneralDetailsRequest();
        getTaskBasicDetailsRequest.setTaskID(taskId);
        getTaskBasicDetailsRequest.setToken(Token);
        apiService.getAPI().getTaskGeneralDetails(getTaskBasicDetailsRequest).enqueue(new Callback<TaskGeneralDetailsResponse>() {
            @Override
            @SuppressLint("NewApi")
            public void onResponse(Call<TaskGeneralDetailsResponse> call, Response<TaskGeneralDetailsResponse> response) {
                TaskGeneralDetailsResponse taskGeneralDetailsResponse = response.body();
                // A null body passes null to co without the status toast the other methods show.
                if(taskGeneralDetailsResponse == null){

                    co.accept(null);
                }else{
                    // The property list is read only when commonService.showError returns true for
                    // the response's error message; otherwise co receives null.
                    if (commonService.showError(taskGeneralDetailsResponse.getErrorMsg(),context))
                    {


                        List<TaskBasicProperty> List=taskGeneralDetailsResponse.getTaskBasicProperties();

                        // Extra entries after the first are ignored, and an empty or null list
                        // yields null.
                        if (List!=null && !List.isEmpty())
                        {

                            co.accept(List.get(0));
                        }
                        else{
                            co.accept(null);
                        }

                    }
                    else {

                        co.accept(null);
                    }

                }
            }
            // Unlike the other methods, every failure, including IllegalStateException, reaches co
            // as null, so the caller always gets an answer.
            @Override
            public void onFailure(Call<TaskGeneralDetailsResponse> call, Throwable t) {
                co.accept(null);
            }
        });
    }

    /**
     * Requests data for several tasks at once for the notification screen; results go only to
     * sendNotificationView.
     */
    public void getBulkTaskViewDetails(List<Integer> taskIdList) {

        TaskBulDataRequest taskBulDataRequest = new TaskBulDataRequest();
        List<TaskBulDataModel> taskBulDataModelList = new ArrayList<>();
        // Each id becomes one entry with revision -1, in list order; an empty list sends an empty
        // task list, and a null list throws NullPointerException here.
        for (Integer taskId : taskIdList) {
            TaskBulDataModel taskBulDataModel  = new TaskBulDataModel();
            taskBulDataModel.setTaskId(taskId);
            taskBulDataModel.setRevisionNumber(-1);
            taskBulDataModelList.add(taskBulDataModel);
        }
        taskBulDataRequest.setTaskDetails(taskBulDataModelList);
        taskBulDataRequest.setToken(Token);
        taskBulDataRequest.setLoginName(Str_User);

        apiService.getAPI().getBulkTaskInfo(taskBulDataRequest).enqueue(new Callback<TaskBulDataResponse>() {
            @Override
            public void onResponse(Call<TaskBulDataResponse> call, Response<TaskBulDataResponse> response) {
                TaskBulDataResponse taskBulDataResponse = response.body();
                // The whole response is printed to standard output as JSON; Gson prints "null"
                // when the body is missing.
                System.out.println("TaskBulDataResponse"+new Gson().toJson(taskBulDataResponse));
                if(taskBulDataResponse == null){
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // A null body toasts the HTTP message and reports "No Internet" to
                    // sendNotificationView.
                    sendNotificationView.getBulkTaskDataResponseError("No Internet");
                }else{
                    sendNotificationView.getBulkTaskDataResponse(taskBulDataResponse);
                }
            }
            @Override
            public void onFailure(Call<TaskBulDataResponse> call, Throwable t) {
                // A network failure toasts and reports the error to sendNotificationView, like the
                // null-body case above.
                if(!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    sendNotificationView.getBulkTaskDataResponseError("No Internet");
                }
            }
        });
    }
}
