/*
 * Loads and saves the remarks of a single task for a TaskRemarksView by sending asynchronous
 * Retrofit requests through the inherited apiService. The constructor reads the login name, token
 * and server id from shared preferences into inherited fields, and both request methods copy the
 * stored login name, token and server id into their requests. getTaskDetails fetches a task's
 * details, and getTaskremarks posts an update that carries only the remarks text. Each reports
 * back through a matching pair of success and error methods on the view, and only after the method
 * has already returned.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskDetails;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.TaskRemarksView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskRemarksPresenter extends CustomPresenter {
    /**
     * Receives every result and error from the callbacks below; it is held for the whole life of
     * the presenter.
     */
    TaskRemarksView taskRemarksView;

    public TaskRemarksPresenter(TaskRemarksView taskRemarksView) {
        this.taskRemarksView = taskRemarksView;
        // The API client is created only when none is set yet, while commonService is rebuilt on
        // every construction.
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        // Credentials are read once, here; mode 0 is private mode. Missing keys leave the user and
        // token null and the server id at -1, and a later change to the stored login is not seen
        // by this instance.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId",-1);
    }

    public void getTaskDetails(int taskId) {
        TaskDetailsRequest taskDetailsRequest = new TaskDetailsRequest();
        taskDetailsRequest.setLoginName(Str_User);
        // Revision and view are fixed at "-1", and the task id is sent as text, so task 42 goes
        // out as "42".
        taskDetailsRequest.setRevisionNo("-1");
        taskDetailsRequest.setViewID("-1");
        taskDetailsRequest.setTaskID("" + taskId);
        taskDetailsRequest.setServerId(serverId);
        taskDetailsRequest.setToken(Token);
        apiService.getAPI().getDisplayTaskDetails(taskDetailsRequest).enqueue(new Callback<DisplayTaskDetailsResponse>() {
            @Override
            public void onResponse(Call<DisplayTaskDetailsResponse> call, Response<DisplayTaskDetailsResponse> response) {
                DisplayTaskDetailsResponse displayTaskDetailsResponse = response.body();

                // Retrofit gives a null body for a non-success HTTP status or an empty reply; the
                // status message is toasted and the view gets the same "No Internet" error used
                // for network failures.
                if (displayTaskDetailsResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskRemarksView.getTaskRemarksError("No Internet");

                } else {
                    taskRemarksView.getTaskRemarksRespons(displayTaskDetailsResponse);

                }
            }

            @Override
            public void onFailure(Call<DisplayTaskDetailsResponse> call, Throwable t) {

                // An IllegalStateException is dropped with no toast and no view callback, so the
                // view never hears back for this request.
                if(!(t instanceof IllegalStateException))
                {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskRemarksView.getTaskRemarksError("No Internet");
                }
            }
        });

    }

    public void getTaskremarks(int taskId, String strRemarks)
    {
        UpdateTaskRequest updateTaskRequest=new UpdateTaskRequest();
        updateTaskRequest.setToken(Token);
        updateTaskRequest.setServerId(serverId);
        updateTaskRequest.setLoginName(Str_User);
        // A one-item list names the task with process id "1"; the single TaskDetails below carries
        // the same process id, as the int 1, together with the remarks.
        List<UpdateTaskRequestInfo> updateTaskRequestInfoList=new ArrayList<>();
        UpdateTaskRequestInfo updateTaskRequestInfo=new UpdateTaskRequestInfo();
        updateTaskRequestInfo.setProcessId("1");
        updateTaskRequestInfo.setTaskId(""+taskId);
        updateTaskRequestInfoList.add(updateTaskRequestInfo);

        List<TaskDetails>taskDetailsList=new ArrayList<>();
        TaskDetails taskDetails=new TaskDetails();
        taskDetails.setProcessId(1);
        taskDetails.setRemarks(strRemarks);
        taskDetailsList.add(taskDetails);

        updateTaskRequest.setTaskDetails(taskDetailsList);
        updateTaskRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);


        apiService.getAPI().getUpdateTask(updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                UpdateTaskResponse updateTaskResponse=response.body();

                // Same rule as the details call: a null body means a non-success status or empty
                // reply, so the view gets the update error instead of a response.
                if (updateTaskResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskRemarksView.updateTaskRemarksError("No Internet");

                } else {
                    taskRemarksView.updateTaskRemarksResponse(updateTaskResponse);

                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                // IllegalStateException failures end silently here too, leaving the view without
                // either update callback.
                if(!(t instanceof IllegalStateException))
                {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskRemarksView.updateTaskRemarksError("No Internet");
                }

            }
        });

    }
}
