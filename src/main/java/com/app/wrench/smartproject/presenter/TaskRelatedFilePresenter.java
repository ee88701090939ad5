/*
 * Builds requests that attach, update and register files for a task, sends them asynchronously
 * through Retrofit, and passes each response or a "No Internet" error string to a view. The
 * constructor used decides which view gets results. The TaskRelatedView constructor serves the
 * seven-argument attach, the purpose lookup, the update and the file registration. The
 * HomePageView and OfflineTaskListView constructors set pageSource, which the nine-argument attach
 * reads to route its results. Every request carries the login, token and server id read from the
 * "mypref" preferences at construction, and every file URL points into the server's TEMP folder.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.FileManager.ManageFileRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Wbs.AttachTaskRelatedFile;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedFiles;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRelatedFile;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.app.wrench.smartproject.view.TaskRelatedView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The apiService, commonService, sharedpreferences, Str_User, Token and serverId fields used
 * throughout are not declared here and come from CustomPresenter.
 */
public class TaskRelatedFilePresenter extends CustomPresenter {


    /**
     * Only the view field matching the constructor that ran is assigned. The other two stay null,
     * so a method must only report to the view its constructor supplied.
     */
    TaskRelatedView taskRelatedView;
    HomePageView homePageView;
    OfflineTaskListView offlineTaskListView;
    /**
     * Holds "homePage" or "offlineTaskListActivity" depending on the constructor, and stays empty
     * for the TaskRelatedView one. Only the nine-argument getTaskAttachment reads it.
     */
    String pageSource = "";

    /**
     * The seven-argument getTaskAttachment, both purpose lookups, getUpdateTaskAttachment and
     * getmanageFileDocument all report to this view, so they need a presenter built here.
     */
    public TaskRelatedFilePresenter(TaskRelatedView taskRelatedView) {
        this.taskRelatedView = taskRelatedView;

        // ApiService is created only when none is set yet, while CommonService is replaced on
        // every construction.
        if (apiService == null) {
            apiService = new ApiService();
        }

        commonService = new CommonService();

        // Credentials are read once here, so a later change to the stored login or token is not
        // seen by this presenter. Missing entries leave user and token null and the server id at
        // -1.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

    }

    /**
     * Attaches files to the task stored under NewTaskID in one request. When showingFileName is
     * non-empty, exactly one file is sent and the list is never read. When it is empty, every list
     * entry is sent, and the list must then be non-null.
     */
    public void getTaskAttachment(String showingFileName, String remarks, int
            purposeId, double gpsLatitude, double gpsLongitude, double gpsAltitude, String gpsLocation,
                                  ArrayList<UploadFileName> showingFileNameList) {

        String TaskServerUrl = sharedpreferences.getString("Server_URL", "");
        int SVCPositionTask = TaskServerUrl.indexOf("SVC");
        String ServerUrlReplaceSVCTask = TaskServerUrl.substring(0, SVCPositionTask - 1);
        boolean showFileName = false;
        int fileSize = 0;
        // fileSize drives the loop below: 1 for a single named file, otherwise the list length. An
        // empty list therefore sends a request with no attachments.
        if (!(TextUtils.isEmpty(showingFileName))) {
            fileSize = 1;
            showFileName = true;
        } else {
            fileSize = showingFileNameList.size();
        }
        List<AttachTaskRelatedFile> attachTaskRelatedFileList = new ArrayList<>();


        for (int i = 0; i < fileSize; i++) {
            AttachTaskRelatedFile attachTaskRelatedFile = new AttachTaskRelatedFile();

            String finalFileUrl = showFileName ? ServerUrlReplaceSVCTask + "/TEMP/" + showingFileName : ServerUrlReplaceSVCTask + "/TEMP/" + showingFileNameList.get(i).getUploadFileName();
            attachTaskRelatedFile.setProcessId(1);
            // Purpose id and remarks are set only when positive or non-empty, otherwise left at
            // the model's defaults. Remarks must not be null, or equalsIgnoreCase throws.
            if (purposeId > 0) {
                attachTaskRelatedFile.setPurposeId(purposeId);
            }
            if (!remarks.equalsIgnoreCase("")) {
                attachTaskRelatedFile.setRemarks(remarks);
            }
            attachTaskRelatedFile.setFileUrl(finalFileUrl);
            attachTaskRelatedFile.setIsEncrypted(0);

            if (showFileName) {
                attachTaskRelatedFile.setSourceFileLocation(showingFileName);
                attachTaskRelatedFile.setFileName(showingFileName);
            } else {
                attachTaskRelatedFile.setSourceFileLocation(showingFileNameList.get(i).getShowingFileName());
                attachTaskRelatedFile.setFileName(showingFileNameList.get(i).getShowingFileName());
            }

            // When a non-zero Task_rule_id is stored, each attachment is also linked to that task
            // rule as its reference object. A missing or 0 value adds no link.
            if (sharedpreferences.getInt("Task_rule_id", 0) != 0) {
                attachTaskRelatedFile.setRefObjectId(sharedpreferences.getInt("Task_rule_id", 0));
                attachTaskRelatedFile.setRefObjectType(EnumeratorValues.Objects.TaskRule.getObjects());
            }
            attachTaskRelatedFile.setGpsAltitude(gpsAltitude);
            attachTaskRelatedFile.setGpsLatitude(gpsLatitude);
            attachTaskRelatedFile.setGpsLongitude(gpsLongitude);
            attachTaskRelatedFile.setGpsLocation(gpsLocation);
            attachTaskRelatedFileList.add(attachTaskRelatedFile);
        }

        List<UpdateTaskRequestInfo> updateTaskRequestInfoList = new ArrayList<>();
        UpdateTaskRequestInfo ServerInformation = new UpdateTaskRequestInfo();
        // An absent NewTaskID yields the string "0". The task id and process id travel as strings
        // here, unlike the int process id on each attachment.
        String currentTaskId = sharedpreferences.getInt("NewTaskID", 0) + "";
        String processId = "1";
        ServerInformation.setTaskId(currentTaskId);
        ServerInformation.setProcessId(processId);
        updateTaskRequestInfoList.add(ServerInformation);

        UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
        updateTaskRequest.setServerId(serverId);
        updateTaskRequest.setToken(Token);
        updateTaskRequest.setLoginName(Str_User);
        updateTaskRequest.setAttachTaskRelatedFile(attachTaskRelatedFileList);
        updateTaskRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);


        // The call is enqueued, so this method returns at once and the view is told later from the
        // callback.
        apiService.getAPI().getAttachTaskRelatedResponseCall(updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {

                UpdateTaskResponse updateTaskResponse = response.body();

                // Retrofit gives a null body for unsuccessful responses. The HTTP status message
                // is then shown as a toast and the view receives "No Internet".
                if (updateTaskResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskRelatedView.getTaskAttachRelatedError("No Internet");
                    return;
                }

                taskRelatedView.getTaskAttachRelatedResponse(updateTaskResponse);
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {

                // Failures that are IllegalStateException are dropped without telling the view.
                // Any other failure shows the generic error toast and reports "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    taskRelatedView.getTaskAttachRelatedError("No Internet");
                }

            }
        });

    }


    /**
     * Marks the presenter for the home page, so the nine-argument getTaskAttachment reports to
     * homePageView.
     */
    public TaskRelatedFilePresenter(HomePageView homePageView) {
        this.homePageView = homePageView;

        if (apiService == null) {
            apiService = new ApiService();
        }

        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        pageSource = "homePage";
    }

    /**
     * Attaches one file to the task id passed in, not to the stored NewTaskID. URL and source
     * location are built from showingFileName, while the file name sent is mFileName. This
     * overload adds no task-rule reference.
     */
    public void getTaskAttachment(String showingFileName, String remarks,
                                  int purposeId, double gpsLatitude, double gpsLongitude, double gpsAltitude, String gpsLocation, String currentTaskId,
                                  String mFileName) {

        String TaskServerUrl = sharedpreferences.getString("Server_URL", "");
        int SVCPositionTask = TaskServerUrl.indexOf("SVC");
        String ServerUrlReplaceSVCTask = TaskServerUrl.substring(0, SVCPositionTask - 1);
        // Uses the same "SVC" cut as the other overload, with the same requirement that the stored
        // URL contain "SVC" after its first character.
        String finalFileUrl = ServerUrlReplaceSVCTask + "/TEMP/" + showingFileName;
        List<AttachTaskRelatedFile> attachTaskRelatedFileList = new ArrayList<>();

        AttachTaskRelatedFile attachTaskRelatedFile = new AttachTaskRelatedFile();

        attachTaskRelatedFile.setProcessId(1);
        if (purposeId > 0) {
            attachTaskRelatedFile.setPurposeId(purposeId);
        }
        if (!remarks.equalsIgnoreCase("")) {
            attachTaskRelatedFile.setRemarks(remarks);
        }
        attachTaskRelatedFile.setFileUrl(finalFileUrl);
        attachTaskRelatedFile.setIsEncrypted(0);
        attachTaskRelatedFile.setSourceFileLocation(showingFileName);
        attachTaskRelatedFile.setFileName(mFileName);
        attachTaskRelatedFile.setGpsAltitude(gpsAltitude);
        attachTaskRelatedFile.setGpsLatitude(gpsLatitude);
        attachTaskRelatedFile.setGpsLongitude(gpsLongitude);
        attachTaskRelatedFile.setGpsLocation(gpsLocation);
        attachTaskRelatedFileList.add(attachTaskRelatedFile);

        List<UpdateTaskRequestInfo> updateTaskRequestInfoList = new ArrayList<>();
        UpdateTaskRequestInfo ServerInformation = new UpdateTaskRequestInfo();
        String processId = "1";
        // Prefixing "" turns a null currentTaskId into the string "null" rather than a null task
        // id.
        ServerInformation.setTaskId("" + currentTaskId);
        ServerInformation.setProcessId(processId);
        updateTaskRequestInfoList.add(ServerInformation);

        UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();

        updateTaskRequest.setServerId(serverId);
        updateTaskRequest.setToken(Token);
        updateTaskRequest.setLoginName(Str_User);

        updateTaskRequest.setAttachTaskRelatedFile(attachTaskRelatedFileList);
        updateTaskRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);


        apiService.getAPI().getAttachTaskRelatedResponseCall(updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {

                UpdateTaskResponse updateTaskResponse = response.body();

                if (updateTaskResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Results go to the view named by pageSource. With the TaskRelatedView
                    // constructor pageSource is empty, neither branch matches, and no view is
                    // notified, though the toast still shows.
                    if (pageSource.equalsIgnoreCase("homePage")) {
                        homePageView.getTaskAttachRelatedError("No Internet");
                    } else if (pageSource.equalsIgnoreCase("offlineTaskListActivity")) {
                        offlineTaskListView.getTaskAttachRelatedError("No Internet");

                    }
                    return;
                }

                // The same pageSource test decides who receives a successful response.
                if (pageSource.equalsIgnoreCase("homePage")) {
                    homePageView.getTaskAttachRelatedResponse(updateTaskResponse);
                } else if (pageSource.equalsIgnoreCase("offlineTaskListActivity")) {
                    offlineTaskListView.getTaskAttachRelatedResponse(updateTaskResponse);

                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {

                // As in the other overload, IllegalStateException is ignored and every other
                // failure toasts before routing "No Internet" by pageSource.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    if (pageSource.equalsIgnoreCase("homePage")) {
                        homePageView.getTaskAttachRelatedError("No Internet");
                    } else if (pageSource.equalsIgnoreCase("offlineTaskListActivity")) {
                        offlineTaskListView.getTaskAttachRelatedError("No Internet");
                    }
                }

            }
        });

    }

    /**
     * Marks the presenter for the offline task list, so the nine-argument getTaskAttachment
     * reports to offlineTaskListView.
     */
    public TaskRelatedFilePresenter(OfflineTaskListView offlineTaskListView) {
        this.offlineTaskListView = offlineTaskListView;

        if (apiService == null) {
            apiService = new ApiService();
        }

        commonService = new CommonService();

        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

        pageSource = "offlineTaskListActivity";
    }

    /**
     * Loads the association purposes with a POST carrying the credentials. A null body, or any
     * failure except IllegalStateException, falls back to getTaskAssociationPurposeGet. That way
     * only the GET path reports errors, and a success on either path goes to
     * getTaskRelatedViewResponse.
     */
    public void getTaskAssociationPurpose() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(Token);
        baseRequest.setServerId(serverId);
        baseRequest.setLoginName(Str_User);
        apiService.getAPI().getAssociationPurposeResponseCallPost(baseRequest).enqueue(new Callback<AssociationPurposeResponse>() {
            @Override
            public void onResponse(Call<AssociationPurposeResponse> call, Response<AssociationPurposeResponse> response) {

                AssociationPurposeResponse purposeResponse = response.body();
                if (purposeResponse == null) {
                    // fall back to the GET endpoint
                    getTaskAssociationPurposeGet();
                    return;
                }

                taskRelatedView.getTaskRelatedViewResponse(purposeResponse);


            }

            @Override
            public void onFailure(Call<AssociationPurposeResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    getTaskAssociationPurposeGet();
                }

            }
        });
    }


    /**
     * GET variant with no credentials in the request. It is the last attempt, so a null body or a
     * failure other than IllegalStateException is reported to the view as "No Internet".
     */
    public void getTaskAssociationPurposeGet() {

        apiService.getAPI().getAssociationPurposeResponseCall().enqueue(new Callback<AssociationPurposeResponse>() {
            @Override
            public void onResponse(Call<AssociationPurposeResponse> call, Response<AssociationPurposeResponse> response) {


                AssociationPurposeResponse purposeResponse = response.body();
                if (purposeResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskRelatedView.getTaskRelatedViewError("No Internet");
                    return;
                }

                taskRelatedView.getTaskRelatedViewResponse(purposeResponse);


            }

            @Override
            public void onFailure(Call<AssociationPurposeResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    taskRelatedView.getTaskRelatedViewError("No Internet");
                }

            }
        });
    }

    /**
     * Sends new details for a file already related to the task stored under NewTaskID. The related
     * file id comes from the first entry of the JSON list stored under taskRelatedFilesListTemp,
     * so that preference must hold at least one entry or get(0) fails.
     */
    public void getUpdateTaskAttachment(String showingFileName, String remarks,
                                        int purposeId, double gpsLatitude, double gpsLongitude, double gpsAltitude, String gpsLocation) {
        String TaskServerUrl = sharedpreferences.getString("Server_URL", "");
        int SVCPositionTask = TaskServerUrl.indexOf("SVC");
        String ServerUrlReplaceSVCTask = TaskServerUrl.substring(0, SVCPositionTask - 1);
        String finalFileUrl = ServerUrlReplaceSVCTask + "/TEMP/" + showingFileName;

        Gson gson = new Gson();
        ArrayList<String> pinnedFileNameList = new ArrayList<>();

        // A TypeToken subclass captures ArrayList<TaskRelatedFiles> so Gson can rebuild the
        // generic list. A missing preference gives a null json, and fromJson then returns null.
        String json = sharedpreferences.getString("taskRelatedFilesListTemp", null);
        Type type = new TypeToken<ArrayList<TaskRelatedFiles>>() {
        }.getType();
        List<TaskRelatedFiles> originalFilesTemp = gson.fromJson(json, type);

        List<UpdateTaskRelatedFile> updateTaskRelatedFilesListTemp = new ArrayList<>();
        UpdateTaskRelatedFile updateTaskRelatedFile = new UpdateTaskRelatedFile();
        // Name, source location and URL all use showingFileName, with the URL formed from the TEMP
        // folder as in the attach methods.
        updateTaskRelatedFile.setFileName(showingFileName);
        updateTaskRelatedFile.setFileUrl(finalFileUrl);
        updateTaskRelatedFile.setIsEncrypted(0);
        updateTaskRelatedFile.setProcessId(1);
        updateTaskRelatedFile.setGpsAltitude(gpsAltitude);
        updateTaskRelatedFile.setGpsLatitude(gpsLongitude);
        updateTaskRelatedFile.setGpsLongitude(gpsLatitude);
        updateTaskRelatedFile.setGpsLocation(gpsLocation);
        // Unlike the attach path, a purpose id of zero or less is sent explicitly as
        // Integer.MIN_VALUE instead of being left unset.
        if (purposeId > 0) {
            updateTaskRelatedFile.setPurposeId(purposeId);
        } else {
            updateTaskRelatedFile.setPurposeId(Integer.MIN_VALUE);
        }
        // Remarks are set as given, even when empty or null, unlike the attach path which skips
        // empty remarks.
        updateTaskRelatedFile.setRemarks(remarks);
        updateTaskRelatedFile.setSourceFileLocation(showingFileName);
        updateTaskRelatedFile.setRelatedFileId(originalFilesTemp.get(0).getRelatedFileId());

        updateTaskRelatedFilesListTemp.add(updateTaskRelatedFile);


        List<UpdateTaskRequestInfo> updateTaskRequestInfoList = new ArrayList<>();
        UpdateTaskRequestInfo ServerInformation = new UpdateTaskRequestInfo();
        String currentTaskId = sharedpreferences.getInt("NewTaskID", 0) + "";
        String processId = "1";
        ServerInformation.setTaskId(currentTaskId);
        ServerInformation.setProcessId(processId);
        updateTaskRequestInfoList.add(ServerInformation);

        UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();


        updateTaskRequest.setUpdateTaskRelatedFile(updateTaskRelatedFilesListTemp);
        updateTaskRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);
        updateTaskRequest.setToken(Token);
        updateTaskRequest.setLoginName(Str_User);
        updateTaskRequest.setServerId(serverId);

        // Goes to the update endpoint instead of the attach endpoint, and reports through the
        // view's update callbacks.
        apiService.getAPI().getUpdateTaskResponseCall(updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                UpdateTaskResponse updateTaskResponse = response.body();

                if (updateTaskResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskRelatedView.getTaskUpdateRelatedError("No Internet");
                    return;
                }

                taskRelatedView.getTaskUpdateRelatedResponse(updateTaskResponse);

            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    taskRelatedView.getTaskUpdateRelatedError("No Internet");
                }

            }
        });
    }

    public void getmanageFileDocument(String showingFileName) {
        String TaskServerUrl = sharedpreferences.getString("Server_URL", "");
        int SVCPositionTask = TaskServerUrl.indexOf("SVC");
        String ServerUrlReplaceSVCTask = TaskServerUrl.substring(0, SVCPositionTask - 1);
        String finalFileUrl = ServerUrlReplaceSVCTask + "/TEMP/" + showingFileName;

        ManageFileRequest manageFileRequest = new ManageFileRequest();
        manageFileRequest.setFileName(showingFileName);
        manageFileRequest.setFileURL(finalFileUrl);
        manageFileRequest.setSourceLocation(showingFileName);
        manageFileRequest.setIsEncrypted(0);
        manageFileRequest.setDocumentType(43);
        manageFileRequest.setToken(Token);
        manageFileRequest.setLoginName(Str_User);
        manageFileRequest.setServerId(serverId);
        apiService.getAPI().getManageFileResponseCall(manageFileRequest).enqueue(new Callback<ManageFileResponse>() {
            @Override
            public void onResponse(Call<ManageFileResponse> call, Response<ManageFileResponse> response) {
                ManageFileResponse manageFileResponse = response.body();

                if (manageFileResponse == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    taskRelatedView.getManageFileError("No Internet");
                    return;
                }

                // A successful file registration goes to getManagedFileResponse. Null bodies and
                // failures other than IllegalStateException go to getManageFileError.
                taskRelatedView.getManagedFileResponse(manageFileResponse);
            }

            @Override
            public void onFailure(Call<ManageFileResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    taskRelatedView.getManageFileError("No Internet");
                }
            }
        });
    }
}
