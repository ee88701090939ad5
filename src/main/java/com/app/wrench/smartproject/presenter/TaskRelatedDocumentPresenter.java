/*
 * Fetches a task's related documents and detaches documents from a task through asynchronous
 * Retrofit calls, handing each result to whichever of four views built the presenter. Each
 * constructor stores its one view, loads the login name, token and server id from the "mypref"
 * shared preferences into fields inherited from CustomPresenter, and sets `from` to a tag. The
 * callbacks in getTaskRelatedDocumentDetails compare that tag to pick the view to notify, and the
 * other three view fields stay null. Detach results always go to taskRelatedDocumentView, which
 * only the TaskRelatedDocumentView constructor sets.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView;
import com.app.wrench.smartproject.model.Wbs.RemoveTaskRelatedItem;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentsDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskRelatedDocumentPresenter extends CustomPresenter {
    private TaskRelatedDocumentView taskRelatedDocumentView;
    private SmartFolderTaskView smartFolderTaskView;
    private WbsSelectLevelView wbsSelectLevelView;
    private SearchView searchView;
    /**
     * Routing tag read by the document-details callbacks. It starts empty and each constructor
     * overwrites it; with an empty tag none of the view branches would match.
     */
    private String from = "";


    //constructor
    public TaskRelatedDocumentPresenter(TaskRelatedDocumentView taskRelatedDocumentView) {
        this.taskRelatedDocumentView = taskRelatedDocumentView;
        // Keeps an apiService that already exists instead of replacing it, so only the first
        // construction creates one.
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Login and Token are null and ServerId is -1 when the keys were never stored; the
        // requests below send those values unchanged.
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        // Must match a literal tested in getTaskRelatedDocumentDetails (compared ignoring case),
        // or results from that call reach no view.
        from = "Task_Related_Document";
    }


    //Wbs constructor
    public TaskRelatedDocumentPresenter(WbsSelectLevelView wbsSelectLevelView) {
        this.wbsSelectLevelView = wbsSelectLevelView;
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        from = "WbsTaskLevel";
    }

    //SmartTask constructor
    public TaskRelatedDocumentPresenter(SmartFolderTaskView smartFolderTaskView) {
        this.smartFolderTaskView = smartFolderTaskView;
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        from = "Task_List";
    }

    //SearchView constructor
    public TaskRelatedDocumentPresenter(SearchView searchView) {
        this.searchView = searchView;
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        from = "Search_List";
    }


    //get Document details
    public void getTaskRelatedDocumentDetails(String id) {
        TaskRelatedDocumentsDetailsRequest request = new TaskRelatedDocumentsDetailsRequest();
        // Read at call time, not in the constructor, so a revision stored after construction is
        // still used; it defaults to 0 when never saved.
        request.setRevisionNumber(sharedpreferences.getInt("TaskRevisionNumber", 0));
        request.setToken(Token);
        request.setLoginName(Str_User);
        // Integer.valueOf throws NumberFormatException for a null or non-numeric id such as "abc"
        // before any request is queued; "42" becomes 42.
        request.setTaskID(Integer.valueOf(id));

        // enqueue returns at once; on Android, Retrofit runs the callbacks on the main thread, so
        // they may call the views directly.
        apiService.getAPI().getTaskRelatedDocument(request).enqueue(new Callback<TaskRelatedDocumentResponse>() {
            @Override
            public void onResponse(Call<TaskRelatedDocumentResponse> call, Response<TaskRelatedDocumentResponse> response) {
                TaskRelatedDocumentResponse response1 = response.body();
                // Retrofit gives a null body for non-2xx replies, so the toast shows the HTTP
                // status message. The views still receive "No Internet", because both paths send
                // them the same text.
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // The four tags differ, so at most one of these independent checks fires and
                    // notifies the single view that was set.
                    if (from.equalsIgnoreCase("Task_Related_Document")) {
                        taskRelatedDocumentView.taskRelatedDocumentViewError("No Internet");
                    }
                    if (from.equalsIgnoreCase("Task_List")) {
                        smartFolderTaskView.getTaskRelatedDocumentError("No Internet");
                    }
                    if (from.equalsIgnoreCase("WbsTaskLevel")) {
                        wbsSelectLevelView.getTaskRelatedDocumentError("No Internet");
                    }
                    if (from.equalsIgnoreCase("Search_List")) {
                        searchView.searchRelatedDocumentError("No Internet");
                    }

                } else {
                    if (from.equalsIgnoreCase("Task_Related_Document")) {
                        taskRelatedDocumentView.taskRelatedDocumentView(response1);
                    }
                    if (from.equalsIgnoreCase("Task_List")) {
                        smartFolderTaskView.getTaskRelatedDocumentView(response1);
                    }
                    if (from.equalsIgnoreCase("WbsTaskLevel")) {
                        wbsSelectLevelView.getTaskRelatedDocumentView(response1);
                    }
                    if (from.equalsIgnoreCase("Search_List")) {
                        searchView.getSearchRelatedDocumentView(response1);
                    }
                }
            }

            @Override
            public void onFailure(Call<TaskRelatedDocumentResponse> call, Throwable t) {
                // Failures that are IllegalStateException show no toast and call no view, so the
                // screen gets neither data nor an error.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (from.equalsIgnoreCase("Task_Related_Document")) {
                        taskRelatedDocumentView.taskRelatedDocumentViewError("No Internet");
                    }
                    if (from.equalsIgnoreCase("Task_List")) {
                        smartFolderTaskView.getTaskRelatedDocumentError("No Internet");
                    }
                    if (from.equalsIgnoreCase("WbsTaskLevel")) {
                        wbsSelectLevelView.getTaskRelatedDocumentError("No Internet");
                    }
                    if (from.equalsIgnoreCase("Search_List")) {
                        searchView.searchRelatedDocumentError("No Internet");
                    }
                }
            }
        });
    }

    // get Detach Document details
    public void getDetachDocumentDetails(List<RemoveTaskRelatedItem> removeTaskRelatedItem, int taskID) {
        // The update request carries exactly one info entry naming the task, plus the list of
        // items to remove.
        UpdateTaskRequest request = new UpdateTaskRequest();
        List<UpdateTaskRequestInfo> updateTaskRequestInfo = new ArrayList<>();
        UpdateTaskRequestInfo updateTask = new UpdateTaskRequestInfo();
        // The process id is the fixed string "1", and the int task id becomes text, for example 17
        // becomes "17".
        updateTask.setProcessId("1");
        updateTask.setTaskId(taskID + "");
        updateTaskRequestInfo.add(updateTask);
        request.setUpdateTaskRequestInfo(updateTaskRequestInfo);
        // The caller's list is sent as given; this method neither checks it for empty nor filters
        // it.
        request.setRemoveTaskRelatedItem(removeTaskRelatedItem);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setLoginName(Str_User);

        apiService.getAPI().getUpdateTask(request).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                UpdateTaskResponse response1 = response.body();
                // Unlike the failure path, a null body here only shows the status message as a
                // toast and does not call takDetachError.
                if (response1 == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                } else {
                    taskRelatedDocumentView.taskDetachResponse(response1);
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                // As with the details call, an IllegalStateException shows no toast and reports
                // nothing to the view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    taskRelatedDocumentView.takDetachError("No Internet");
                }
            }
        });
    }
}
