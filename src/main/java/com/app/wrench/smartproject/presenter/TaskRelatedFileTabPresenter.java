/*
 * Backs a task's related-files tab: it requests downloads, removes relations and fetches the list
 * of files related to a task, reporting each result to one TaskRelatedFileView. The constructor
 * reads login, token and server id from the "mypref" preferences once, and every request carries
 * those values. Each call is enqueued through Retrofit and returns at once. A null body shows the
 * HTTP message as a toast, and a failure other than IllegalStateException shows the generic error
 * toast; both report "No Internet" to the view.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.Wbs.RelatedFileRequest;
import com.app.wrench.smartproject.model.Wbs.RelatedFileResponse;
import com.app.wrench.smartproject.model.Wbs.RemoveTaskRelatedFile;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedFiles;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.TaskRelatedFileView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskRelatedFileTabPresenter extends CustomPresenter {

    /**
     * The only view this presenter reports to. Every callback goes here, so it must be non-null.
     */
    TaskRelatedFileView taskRelatedFileView;


    /**
     * ApiService is created only when none is set yet. Missing preference entries leave user and
     * token null and the server id at -1.
     */
    public TaskRelatedFileTabPresenter(TaskRelatedFileView taskRelatedFileView) {
        this.taskRelatedFileView = taskRelatedFileView;

        if (apiService == null) {
            apiService = new ApiService();
        }

        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }


    /**
     * Requests a download of all given files in one call, identifying each by its file id rather
     * than its related-file id. An empty list sends a request with no selected objects.
     */
    public void getDownloadRelatedFile(List<TaskRelatedFiles> relatedFileItems) {

        DownloadfileRequest downloadfileRequest = new DownloadfileRequest();
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();

        for (int i = 0; i < relatedFileItems.size(); i++) {
            SelectedObjects selectedObjects = new SelectedObjects();
            selectedObjects.setObjectId(relatedFileItems.get(i).getFileId());
            selectedObjectsList.add(selectedObjects);
        }

        downloadfileRequest.setLoginName(Str_User);
        downloadfileRequest.setToken(Token);
        downloadfileRequest.setServerId(serverId);
        downloadfileRequest.setSelectedObjects(selectedObjectsList);
        // RemoveSpecialCharacterForMobile is set to 1 only when exactly one file is selected. For
        // two or more files it keeps the request model's default.
        if (selectedObjectsList.size() == 1) {
            downloadfileRequest.setRemoveSpecialCharacterForMobile(1);
        }

        apiService.getAPI().getdownloadFile(downloadfileRequest).enqueue(new Callback<DownloadFileResponse>() {
            @Override
            public void onResponse(Call<DownloadFileResponse> call, Response<DownloadFileResponse> response) {

                DownloadFileResponse downloadFileResponse = response.body();
                if (downloadFileResponse == null) {
                    commonService.showToast(response.message(),
                            MyApplication.getAppContext());
                    taskRelatedFileView.downloadRelatedFileError("No Internet");
                    return;
                }

                taskRelatedFileView.downloadRelatedFileResponse(downloadFileResponse);

            }

            @Override
            public void onFailure(Call<DownloadFileResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    taskRelatedFileView.downloadRelatedFileError("No Internet");
                }
            }
        });
    }

    /**
     * Removes the relations between task taskId and the given files in one request. Each entry is
     * identified by its related-file id and sent with process id 1.
     */
    public void getRemovetaskRelatedFile(int taskId, List<TaskRelatedFiles> relatedFileItems) {
        UpdateTaskRequest removeTaskRequest = new UpdateTaskRequest();

        List<RemoveTaskRelatedFile> removeTaskRelatedFileList = new ArrayList<>();
        for (int i = 0; i < relatedFileItems.size(); i++) {
            RemoveTaskRelatedFile removeTaskRelatedFile = new RemoveTaskRelatedFile();
            removeTaskRelatedFile.setProcessId(1);
            removeTaskRelatedFile.setRelatedFileId(relatedFileItems.get(i).getRelatedFileId());
            removeTaskRelatedFileList.add(removeTaskRelatedFile);
        }
        List<UpdateTaskRequestInfo> updateTaskRequestInfoList = new ArrayList<>();
        UpdateTaskRequestInfo ServerInformation = new UpdateTaskRequestInfo();
        // The task and process ids are sent as strings, built by concatenating with "", while each
        // removal entry carries an int process id.
        ServerInformation.setProcessId(1 + "");
        ServerInformation.setTaskId(taskId + "");
        updateTaskRequestInfoList.add(ServerInformation);
        removeTaskRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);
        removeTaskRequest.setRemoveTaskRelatedFile(removeTaskRelatedFileList);
        removeTaskRequest.setToken(Token);
        removeTaskRequest.setLoginName(Str_User);
        removeTaskRequest.setServerId(serverId);


        apiService.getAPI().getRemoveTaskResponseCall(removeTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {


                UpdateTaskResponse updateRemovetaskResponse = response.body();

                if (updateRemovetaskResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskRelatedFileView.getTaskRemoveRelatedFileError("No Internet");
                    return;
                }

                taskRelatedFileView.getTaskRemoveRelatedFileResponse(updateRemovetaskResponse);
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                // The view is notified before the toast here, the reverse of the null-body branch;
                // both still run for any failure other than IllegalStateException.
                if (!(t instanceof IllegalStateException)) {
                    taskRelatedFileView.getTaskRemoveRelatedFileError("No Internet");
                    commonService.showErrorToast(MyApplication.getAppContext());
                }
            }
        });
    }

    /**
     * Fetches the files related to the given task at the revision stored under TaskRevisionNumber.
     * When no revision is stored, revision 0 is requested.
     */
    public void getTaskRelatedFiles(int currentTaskId) {

        RelatedFileRequest relatedFileRequest = new RelatedFileRequest();
        relatedFileRequest.setTaskId(currentTaskId);
        relatedFileRequest.setTaskRevisionNumber(sharedpreferences.getInt("TaskRevisionNumber",0));
        relatedFileRequest.setToken(Token);
        relatedFileRequest.setLoginName(Str_User);
        relatedFileRequest.setServerId(serverId);

        apiService.getAPI().getRelatedResponseCall(relatedFileRequest).enqueue(new Callback<RelatedFileResponse>() {
            @Override
            public void onResponse(Call<RelatedFileResponse> call, Response<RelatedFileResponse> response) {
                RelatedFileResponse relatedFileResponse = response.body();

                // A null body, as for an unsuccessful HTTP status, shows the status message and
                // reports "No Internet" instead of passing an empty list.
                if (relatedFileResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskRelatedFileView.getTaskRelatedFilesError("No Internet");
                    return;
                }

                taskRelatedFileView.getTaskRelatedFilesResponse(relatedFileResponse);
            }

            @Override
            public void onFailure(Call<RelatedFileResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    taskRelatedFileView.getTaskRelatedFilesError("No Internet");
                    commonService.showErrorToast(MyApplication.getAppContext());
                }
            }
        });
    }

}
