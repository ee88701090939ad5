/*
 * Fetches the resource details of a task and sends resource additions and removals for a
 * TaskResourceView, using the inherited Retrofit client and credentials read from shared
 * preferences. The constructor loads the login name, token and server id into inherited fields.
 * getTaskResourceDetails posts a details request for one task, and updateTaskResources wraps the
 * caller's lists into one update request. Both report through paired success and error methods on
 * the view, asynchronously, after the method has returned.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Wbs.CreateTaskResource;
import com.app.wrench.smartproject.model.Wbs.RemoveTaskResource;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskResouceDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.TaskResourceView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskResourcePresenter extends CustomPresenter {

    TaskResourceView taskResourceView;

    public TaskResourcePresenter(TaskResourceView taskResourceView) {
        this.taskResourceView = taskResourceView;
        // A client is created only when the inherited field is still null; commonService is
        // rebuilt on each construction.
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        // Missing preference keys give a null user and token and a server id of -1, and these
        // values stay fixed for the life of this instance.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    public void getTaskResourceDetails(int taskId) {
        TaskDetailsRequest taskResouceRequest = new TaskDetailsRequest();
        // Only the task id, revision "-1", token and login name are filled in; no server id or
        // view id is set on this request. Task 15 is sent as "15".
        taskResouceRequest.setTaskID("" + taskId);
        taskResouceRequest.setRevisionNo("-1");
        taskResouceRequest.setToken(Token);
        taskResouceRequest.setLoginName(Str_User);
        apiService.getAPI().getTaskResourceDetailsCall(taskResouceRequest).enqueue(new Callback<TaskResouceDetailsResponse>() {
            @Override
            public void onResponse(Call<TaskResouceDetailsResponse> call, Response<TaskResouceDetailsResponse> response) {

                TaskResouceDetailsResponse taskResouceDetailsResponse = response.body();
                // A null body means a non-success status or an empty reply; the HTTP status
                // message is shown and the view receives the "No Internet" error.
                if (taskResouceDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskResourceView.getTaskResouceDetailsResponseError("No Internet");
                } else {
                    taskResourceView.getTaskResouceDetailsResponse(taskResouceDetailsResponse);
                }

            }

            @Override
            public void onFailure(Call<TaskResouceDetailsResponse> call, Throwable t) {
                // Failures of type IllegalStateException end silently, with no toast and no error
                // callback to the view.
                if(!(t instanceof IllegalStateException))
                {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskResourceView.getTaskResouceDetailsResponseError("No Internet");
                }

            }
        });
    }

    public void updateTaskResources(List<UpdateTaskRequestInfo> updateTaskRequestInfoList,
                                    List<CreateTaskResource> taskResources,
                                    List<RemoveTaskResource> removeTaskResourceList, String strTaskId) {
        // The caller's three lists go into the request as given, and only the stored credentials
        // are added. strTaskId is not sent at all; it is handed back to the view on success to
        // identify the task.
        UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
        updateTaskRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);
        updateTaskRequest.setCreateTaskResource(taskResources);
        updateTaskRequest.setRemoveTaskResource(removeTaskResourceList);
        updateTaskRequest.setLoginName(Str_User);
        updateTaskRequest.setToken(Token);
        updateTaskRequest.setServerId(serverId);

        apiService.getAPI().getUpdateTask(updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                UpdateTaskResponse updateTaskResponse = response.body();
                // On a null body the view gets the update error rather than a null response, so
                // getUpdateTaskResponse only ever receives a real body.
                if(updateTaskResponse == null)
                {
                    commonService.showToast(response.message(),MyApplication.getAppContext());
                    taskResourceView.getUpdateTaskResponseError("No Internet");
                }
                else
                {
                    taskResourceView.getUpdateTaskResponse(updateTaskResponse,strTaskId);
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                // As above, an IllegalStateException produces no toast and no view callback.
                if(!(t instanceof IllegalStateException))
                {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskResourceView.getUpdateTaskResponseError("No Internet");
                }
            }
        });
    }
}
