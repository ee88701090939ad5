/*
 * Builds task quantity-progress requests, sends them through Retrofit and hands each result or
 * error to a screen view. Each constructor stores one view and reads the login name, token and
 * server id from the "mypref" preferences into fields inherited from CustomPresenter. Only the
 * view given to the constructor is non-null, so each method must be called on a presenter built
 * for its screen: getModuleLicenseDetailsPre and sendBulkUpdateQuantity report to the bulk view,
 * getUpdateQuantityDetails and sendUpdateQuantity to the task rule view, and
 * synchronizeBulkUpdateQuantity to the offline list or home page as chosen by callerScreen. The
 * three update methods all post an UpdatePercentageRequest to getUpdatePercentage, linking rules,
 * custom properties and files to tasks through matching process ids.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.customDataClasses.OfflineFile;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.FilterCriteria;
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.AttachTaskRelatedFile;
import com.app.wrench.smartproject.model.Wbs.CreateRule;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskRuleResponse;
import com.app.wrench.smartproject.model.Wbs.UpdatePercentageRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.BulkUpdateQuantityView;
import com.app.wrench.smartproject.view.HomePageView;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.app.wrench.smartproject.view.TaskRuleForUpdateQuantityView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one of four view references; the other three stay null for the life of the presenter.
 */
public class TaskRuleForUpdateQuantityPresenter extends CustomPresenter {
    /**
     * Set only by the TaskRuleForUpdateQuantityView constructor; getUpdateQuantityDetails and
     * sendUpdateQuantity call it without a null check.
     */
    private TaskRuleForUpdateQuantityView taskRuleForUpdateQuantityView;
    /**
     * Set only by the BulkUpdateQuantityView constructor; used by getModuleLicenseDetailsPre and
     * sendBulkUpdateQuantity callbacks.
     */
    private BulkUpdateQuantityView bulkUpdateQuantityView;
    /**
     * Set only by the OfflineTaskListView constructor; reached in synchronizeBulkUpdateQuantity
     * when callerScreen is "offlineTaskListActivity".
     */
    private OfflineTaskListView offlineTaskListView;
    /**
     * Set only by the HomePageView constructor; reached in synchronizeBulkUpdateQuantity when
     * callerScreen is "homePage".
     */
    private HomePageView homePageView;

    /**
     * Stays empty for the task rule screen constructor, so synchronizeBulkUpdateQuantity callbacks
     * match neither routing branch for that presenter.
     */
    String callerScreen = "";

    /**
     * Task rule screen constructor; leaves callerScreen empty.
     */
    public TaskRuleForUpdateQuantityPresenter(TaskRuleForUpdateQuantityView taskRuleForUpdateQuantityView) {
        this.taskRuleForUpdateQuantityView = taskRuleForUpdateQuantityView;

        // The inherited ApiService is created only when it has not been set yet, so an existing
        // instance is reused.
        if (apiService == null) {
            apiService = new ApiService();
        }

        commonService = new CommonService();

        Context context = MyApplication.getAppContext();
        // Credentials are read once here; a missing login or token gives null and a missing server
        // id gives -1, and every request below carries these values.
        sharedpreferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Bulk update screen constructor; marks callerScreen as "bulkUpdateQuantity", which
     * synchronizeBulkUpdateQuantity does not route to.
     */
    public TaskRuleForUpdateQuantityPresenter(BulkUpdateQuantityView bulkUpdateQuantityView) {
        this.bulkUpdateQuantityView = bulkUpdateQuantityView;

        if (apiService == null) {
            apiService = new ApiService();
        }

        commonService = new CommonService();

        Context context = MyApplication.getAppContext();
        sharedpreferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

        callerScreen = "bulkUpdateQuantity";
    }

    /**
     * Home page constructor; callerScreen "homePage" makes synchronizeBulkUpdateQuantity report to
     * homePageView.
     */
    public TaskRuleForUpdateQuantityPresenter(HomePageView homePageView) {
        this.homePageView = homePageView;

        if (apiService == null) {
            apiService = new ApiService();
        }

        commonService = new CommonService();

        Context context = MyApplication.getAppContext();
        sharedpreferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

        callerScreen = "homePage";

    }

    /**
     * Offline task list constructor; callerScreen "offlineTaskListActivity" makes
     * synchronizeBulkUpdateQuantity report to offlineTaskListView.
     */
    public TaskRuleForUpdateQuantityPresenter(OfflineTaskListView offlineTaskListView) {
        this.offlineTaskListView = offlineTaskListView;

        if (apiService == null) {
            apiService = new ApiService();
        }

        commonService = new CommonService();

        Context context = MyApplication.getAppContext();
        sharedpreferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

        callerScreen = "offlineTaskListActivity";
    }

    /**
     * Requests module license details filtered by a single criterion, PARENT_MODULE_ID with value
     * 43 at serial number 1, and reports the outcome to bulkUpdateQuantityView.
     */
    public void getModuleLicenseDetailsPre() {
        GetModuleLicenseDetailsRequest getModuleLicenseDetailsRequest = new GetModuleLicenseDetailsRequest();
        FilterCriteria filterCriteria = new FilterCriteria();
        filterCriteria.setdATATYPE(0);
        filterCriteria.setoPERATOR(1);
        filterCriteria.setpROPERTY("PARENT_MODULE_ID");
        Integer k = 43;
        filterCriteria.setpROPERTYVALUE(k);
        filterCriteria.setsLNO(1);
        List<FilterCriteria> list = new ArrayList();
        list.add(filterCriteria);
        getModuleLicenseDetailsRequest.setFilterCriteria(list);
        getModuleLicenseDetailsRequest.setLoginName(Str_User);
        getModuleLicenseDetailsRequest.setToken(Token);

        // This call goes through getNucleusAPI, while the quantity calls below use getAPI.
        Call<DataResponse> call = apiService.getNucleusAPI().getModuleLicenseDetails(getModuleLicenseDetailsRequest);
        call.enqueue(new Callback<DataResponse>() {

            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {

                DataResponse dataResponse = response.body();

                // A null body is turned into an error string: codes 405, 404 or 34, or a message
                // of "Not Found" in any case, give "Not Found"; any other null-body response gives
                // "No Internet".
                if (dataResponse == null) {
                    if (response.code() == 405 || response.code() == 404 || response.code() == 34 || response.message().trim().equalsIgnoreCase("Not Found")) {
                        bulkUpdateQuantityView.getTaskModuleLicenseDetailsError("Not Found");
                    } else {
                        bulkUpdateQuantityView.getTaskModuleLicenseDetailsError("No Internet");
                    }
                } else {
                    bulkUpdateQuantityView.getTaskModuleLicenseDetailsResponse(dataResponse);
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Failures of type IllegalStateException are dropped without a view callback;
                // every other failure is printed and reported as "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    t.printStackTrace();
                    bulkUpdateQuantityView.getTaskModuleLicenseDetailsError("No Internet");
                }
            }
        });

    }


    /**
     * Fetches the task rules for one task id and passes the response body to
     * taskRuleForUpdateQuantityView.
     */
    public void getUpdateQuantityDetails(String taskId) {

        TaskDetailsRequest taskDetailsRequest = new TaskDetailsRequest();
        taskDetailsRequest.setLoginName(Str_User);
        taskDetailsRequest.setTaskID(taskId);
        taskDetailsRequest.setToken(Token);

        Call<TaskRuleResponse> call = apiService.getAPI().getTaskRulesForUpdateQuantity(taskDetailsRequest);
        call.enqueue(new Callback<TaskRuleResponse>() {
            @Override
            public void onResponse(Call<TaskRuleResponse> call, Response<TaskRuleResponse> response) {

                TaskRuleResponse taskRuleResponse = response.body();

                // The body is forwarded as is; Retrofit gives null for an unsuccessful HTTP
                // response, so the view receives null in that case.
                taskRuleForUpdateQuantityView.updateQuantityResponse(taskRuleResponse);
            }

            @Override
            public void onFailure(Call<TaskRuleResponse> call, Throwable t) {
                // IllegalStateException failures are ignored; others show an error toast and
                // report "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskRuleForUpdateQuantityView.updateQuantityError("No Internet");
                }
            }
        });
    }


    /**
     * Builds one request covering several task rows, each row contributing a CreateRule, an
     * UpdateTaskRequestInfo and its custom properties, then sends it and reports to
     * bulkUpdateQuantityView.
     */
    public void sendBulkUpdateQuantity(List<SmartFolderTaskDetail> bulkUpdateTaskDetailList, String actual_finish_date, List<AttachTaskRelatedFile> fileList, List<Integer> taskIdList) {

        UpdatePercentageRequest updatePercentageRequest = new UpdatePercentageRequest();
        updatePercentageRequest.setLoginName(Str_User);
        updatePercentageRequest.setToken(Token);

        // The attachment list is set only when it has entries, so an empty list leaves the request
        // field unset; fileList itself must not be null.
        if (fileList.size() > 0) {
            updatePercentageRequest.setAttachTaskRelatedFile(fileList);
        }

        List<CreateRule> createRuleList = new ArrayList<CreateRule>();
        List<UpdateTaskRequestInfo> updateTaskRequestInfoList = new ArrayList<UpdateTaskRequestInfo>();
        List<TaskRuleSaveCustomProperty> taskRuleSaveCustomPropertyList = new ArrayList<TaskRuleSaveCustomProperty>();

        for (int i = 0; i < bulkUpdateTaskDetailList.size(); i++) {

            if (!bulkUpdateTaskDetailList.get(i).getEditTextValue().trim().equalsIgnoreCase("") || !bulkUpdateTaskDetailList.get(i).getEditTextValue().trim().equalsIgnoreCase(".")) {

                CreateRule createRule = new CreateRule();

                createRule.setActualFinishDate(actual_finish_date);
                // A blank or "." entry is sent as earned value 0; any other text is parsed with
                // Float.valueOf, so "12.5" becomes 12.5 and non-numeric text throws
                // NumberFormatException.
                if (bulkUpdateTaskDetailList.get(i).getEditTextValue().trim().equalsIgnoreCase("") || bulkUpdateTaskDetailList.get(i).getEditTextValue().trim().equalsIgnoreCase(".")) {
                    createRule.setEarnedValue(0f);
                } else {
                    createRule.setEarnedValue(Float.valueOf(bulkUpdateTaskDetailList.get(i).getEditTextValue()));
                }
                // The previous actual value is sent only when the previous-quantity text is
                // neither blank nor ".", the earned quantity is non-null and its text is non-blank
                // and differs from that entry; for example entry "8" against earned "10" sends 8.
                if (!bulkUpdateTaskDetailList.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase("") && !bulkUpdateTaskDetailList.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase(".")) {
                    if (bulkUpdateTaskDetailList.get(i).getEarnedQuantity() != null) {
                        // The comparison is textual, made on the earned quantity's toString
                        // against the raw previous-quantity entry.
                        if (!bulkUpdateTaskDetailList.get(i).getEarnedQuantity().toString().trim().equalsIgnoreCase("") && !bulkUpdateTaskDetailList.get(i).getEarnedQuantity().toString().trim().equalsIgnoreCase(bulkUpdateTaskDetailList.get(i).getPrevQtyEditTextValue())) {
                            createRule.setPreviousActualValue(Float.valueOf(bulkUpdateTaskDetailList.get(i).getPrevQtyEditTextValue()));
                        }
                    }
                }

                createRule.setRemarks(bulkUpdateTaskDetailList.get(i).getRemarksEditTextValue());

                // Process and sub-process ids come from the task's position in taskIdList plus one
                // when the task is listed; for taskIdList [501, 502] a row for task 502 gets 2,
                // and an unlisted task or an empty list falls back to row index plus one.
                if (taskIdList.size() > 0) {
                    if (taskIdList.contains(bulkUpdateTaskDetailList.get(i).getTaskID())) {
                        Integer objId = (taskIdList.indexOf(bulkUpdateTaskDetailList.get(i).getTaskID())) + 1;
                        createRule.setProcessId(objId);
                        createRule.setSubProcessId(objId);
                    } else {
                        createRule.setProcessId((i + 1));
                        createRule.setSubProcessId((i + 1));
                    }
                } else {
                    createRule.setProcessId((i + 1));
                    createRule.setSubProcessId((i + 1));
                }

                // Each bulk rule is type 1 with no parent rule and no description.
                createRule.setRuleType(1);
                createRule.setParentRuleId(null);
                createRule.setRuleDescription(null);
                createRuleList.add(createRule);

                UpdateTaskRequestInfo updateTaskRequestInfo = new UpdateTaskRequestInfo();
                // The task info entry always uses row index plus one as its process id,
                // independent of taskIdList.
                updateTaskRequestInfo.setProcessId("" + (i + 1));
                updateTaskRequestInfo.setTaskId("" + bulkUpdateTaskDetailList.get(i).getTaskID());
                updateTaskRequestInfoList.add(updateTaskRequestInfo);
            }


            // Custom properties are collected for every row with a non-null property list, outside
            // the rule block above.
            if (bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList() != null) {
                for (int j = 0; j < bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().size(); j++) {
                    TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                    taskRuleSaveCustomProperty.setCustomPropertyFieldName(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName());
                    taskRuleSaveCustomProperty.setCustomPropertyValue(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyValue());
                    taskRuleSaveCustomProperty.setLovID(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getLovID());
                    taskRuleSaveCustomProperty.setObjectId(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getObjectId());
                    taskRuleSaveCustomProperty.setObjectType(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getObjectType());
                    // Properties get process ids by the same rule as the row's CreateRule, so both
                    // point at the same task group.
                    if (taskIdList.size() > 0) {
                        if (taskIdList.contains(bulkUpdateTaskDetailList.get(i).getTaskID())) {
                            Integer objId = (taskIdList.indexOf(bulkUpdateTaskDetailList.get(i).getTaskID())) + 1;
                            taskRuleSaveCustomProperty.setProcessId(objId);
                            taskRuleSaveCustomProperty.setSubProcessId(objId);
                        } else {
                            taskRuleSaveCustomProperty.setProcessId((i + 1));
                            taskRuleSaveCustomProperty.setSubProcessId((i + 1));
                        }
                    } else {
                        taskRuleSaveCustomProperty.setProcessId((i + 1));
                        taskRuleSaveCustomProperty.setSubProcessId((i + 1));
                    }
                    taskRuleSaveCustomProperty.setDataType(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getDataType());
                    // The source property and the newly built entry go to
                    // EditTaskSchedulePresenter.convertCustomPropertyToServerFormat before the
                    // entry is added.
                    EditTaskSchedulePresenter.convertCustomPropertyToServerFormat(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j), taskRuleSaveCustomProperty, commonService);
                    taskRuleSaveCustomPropertyList.add(taskRuleSaveCustomProperty);
                }
            }
        }

        // All three update methods send capture mode 2 with their rule, property and task info
        // lists.
        updatePercentageRequest.setTaskProgressCapturedAs(2);
        updatePercentageRequest.setCreateRule(createRuleList);
        updatePercentageRequest.setTaskRuleSaveCustomProperty(taskRuleSaveCustomPropertyList);
        updatePercentageRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);
        Call<UpdateProgressResponse> call = apiService.getAPI().getUpdatePercentage(updatePercentageRequest);
        call.enqueue(new Callback<UpdateProgressResponse>() {
            @Override
            public void onResponse(Call<UpdateProgressResponse> call, Response<UpdateProgressResponse> response) {

                UpdateProgressResponse updateProgressResponse = response.body();

                // The body is forwarded unchecked and may be null for an unsuccessful response.
                bulkUpdateQuantityView.sendUpdateQuantityResponse(updateProgressResponse);
            }

            @Override
            public void onFailure(Call<UpdateProgressResponse> call, Throwable t) {
                // IllegalStateException failures are ignored; others toast, print and report "No
                // Internet" to the bulk view.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    bulkUpdateQuantityView.sendUpdateQuantityError("No Internet");
                }
            }
        });
    }

    /**
     * Sends a progress update for a single task rule and reports to taskRuleForUpdateQuantityView;
     * ruleDescription is not copied into the request.
     */
    public void sendUpdateQuantity(String actual_finish_date, float edit_text_value, String remarks, int task_id, int rule_id, String ruleDescription, float prevQty, float earnQty, List<TaskRuleSaveCustomProperty> saveCustomPropertyList) {

        UpdatePercentageRequest updatePercentageRequest = new UpdatePercentageRequest();
        updatePercentageRequest.setLoginName(Str_User);
        updatePercentageRequest.setToken(Token);

        List<TaskRuleSaveCustomProperty> taskRuleSaveCustomPropertyList = new ArrayList<TaskRuleSaveCustomProperty>();

        // A null property list sends an empty property list rather than skipping the field.
        if (saveCustomPropertyList != null) {
            for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();

                taskRuleSaveCustomProperty.setCustomPropertyFieldName(saveCustomPropertyList.get(i).getCustomPropertyFieldName());
                taskRuleSaveCustomProperty.setCustomPropertyValue(saveCustomPropertyList.get(i).getCustomPropertyValue());
                taskRuleSaveCustomProperty.setLovID(saveCustomPropertyList.get(i).getLovID());
                taskRuleSaveCustomProperty.setObjectId(saveCustomPropertyList.get(i).getObjectId());
                taskRuleSaveCustomProperty.setObjectType(saveCustomPropertyList.get(i).getObjectType());
                // The process id is copied from each source property, unlike the bulk methods,
                // which assign ids themselves.
                taskRuleSaveCustomProperty.setProcessId(saveCustomPropertyList.get(i).getProcessId());
                taskRuleSaveCustomProperty.setDataType(saveCustomPropertyList.get(i).getDataType());

                EditTaskSchedulePresenter.convertCustomPropertyToServerFormat(saveCustomPropertyList.get(i), taskRuleSaveCustomProperty, commonService);

                taskRuleSaveCustomPropertyList.add(taskRuleSaveCustomProperty);

            }
        }

        List<CreateRule> createRuleList = new ArrayList<CreateRule>();

        CreateRule createRule = new CreateRule();
        createRule.setActualFinishDate(actual_finish_date);
        createRule.setEarnedValue(edit_text_value);
        // The previous actual value is sent only when the new value differs from prevQty, prevQty
        // differs from earnQty and prevQty is larger than the new value; with prevQty 10, earnQty
        // 6 and new 8 it sends 10, while new 12 or earnQty 10 sends none.
        if (edit_text_value != prevQty) {
            if (prevQty != earnQty) {
                if (prevQty > edit_text_value) {
                    createRule.setPreviousActualValue(prevQty);
                }
            }
        }
        createRule.setRemarks(remarks);
        // Process id 1 pairs this rule with the single task info entry whose process id is "1"
        // below.
        createRule.setProcessId(1);
        createRule.setRuleType(1);
        // Unlike the bulk methods, the rule is tied to an existing parent through rule_id and gets
        // no sub-process id.
        createRule.setParentRuleId(rule_id);

        createRuleList.add(createRule);

        updatePercentageRequest.setTaskProgressCapturedAs(2);
        updatePercentageRequest.setCreateRule(createRuleList);
        updatePercentageRequest.setTaskRuleSaveCustomProperty(taskRuleSaveCustomPropertyList);

        List<UpdateTaskRequestInfo> updateTaskRequestInfoList = new ArrayList<UpdateTaskRequestInfo>();

        UpdateTaskRequestInfo updateTaskRequestInfo = new UpdateTaskRequestInfo();
        updateTaskRequestInfo.setProcessId("1");
        updateTaskRequestInfo.setTaskId("" + task_id);
        updateTaskRequestInfoList.add(updateTaskRequestInfo);

        updatePercentageRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);

        Call<UpdateProgressResponse> call = apiService.getAPI().getUpdatePercentage(updatePercentageRequest);
        call.enqueue(new Callback<UpdateProgressResponse>() {
            @Override
            public void onResponse(Call<UpdateProgressResponse> call, Response<UpdateProgressResponse> response) {
                UpdateProgressResponse updateProgressResponse = response.body();

                // The body is forwarded unchecked and may be null for an unsuccessful response.
                taskRuleForUpdateQuantityView.sendUpdateQuantityResponse(updateProgressResponse);
            }

            @Override
            public void onFailure(Call<UpdateProgressResponse> call, Throwable t) {
                // Failures report through updateQuantityError, the same callback used by
                // getUpdateQuantityDetails.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskRuleForUpdateQuantityView.updateQuantityError("No Internet");
                }
            }
        });
    }

    /**
     * Uploads rows saved while offline, including their stored files, and reports to the offline
     * list or home page view depending on callerScreen.
     */
    public void synchronizeBulkUpdateQuantity(List<SmartFolderTaskDetail> bulkUpdateTaskDetailList) {

        // Preferences are re-read on each call so the current "Custom Properties Character Change"
        // flag is used; it defaults to false.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        boolean isCustomPropertiesCharacterChangeEnabled = sharedpreferences.getBoolean("Custom Properties Character Change", false);

        UpdatePercentageRequest updatePercentageRequest = new UpdatePercentageRequest();
        updatePercentageRequest.setLoginName(Str_User);
        updatePercentageRequest.setToken(Token);

        List<CreateRule> createRuleList = new ArrayList<CreateRule>();
        List<UpdateTaskRequestInfo> updateTaskRequestInfoList = new ArrayList<UpdateTaskRequestInfo>();
        List<TaskRuleSaveCustomProperty> taskRuleSaveCustomPropertyList = new ArrayList<TaskRuleSaveCustomProperty>();
        List<AttachTaskRelatedFile> attachTaskRelatedFileList = new ArrayList<AttachTaskRelatedFile>();

        // Collects distinct task ids as strings in first-seen order, compared case-insensitively;
        // task ids 7, 9, 7 give ["7", "9"].
        List<String> taskIdList = new ArrayList();
        for (int a = 0; a < bulkUpdateTaskDetailList.size(); a++) {
            if (taskIdList.size() == 0) {
                taskIdList.add("" + bulkUpdateTaskDetailList.get(a).getTaskID());
            } else {
                boolean isTaskExits = false;
                for (int b = 0; b < taskIdList.size(); b++) {
                    if (taskIdList.get(b).equalsIgnoreCase("" + bulkUpdateTaskDetailList.get(a).getTaskID())) {
                        isTaskExits = true;
                        break;
                    }
                }
                if (!isTaskExits) {
                    taskIdList.add("" + bulkUpdateTaskDetailList.get(a).getTaskID());
                }
            }
        }

        for (int i = 0; i < bulkUpdateTaskDetailList.size(); i++) {
            if (!bulkUpdateTaskDetailList.get(i).getEditTextValue().trim().equalsIgnoreCase("") || !bulkUpdateTaskDetailList.get(i).getEditTextValue().trim().equalsIgnoreCase(".")) {
                CreateRule createRule = new CreateRule();
                // Each row carries its own achieved date instead of one date shared by all rows.
                createRule.setActualFinishDate(bulkUpdateTaskDetailList.get(i).getBulkAchievedDate());
                // A blank or "." entry is sent as earned value 0, and other text is parsed with
                // Float.valueOf, which throws on non-numeric text.
                if (bulkUpdateTaskDetailList.get(i).getEditTextValue().trim().equalsIgnoreCase("") || bulkUpdateTaskDetailList.get(i).getEditTextValue().trim().equalsIgnoreCase(".")) {
                    createRule.setEarnedValue(0f);
                } else {
                    createRule.setEarnedValue(Float.valueOf(bulkUpdateTaskDetailList.get(i).getEditTextValue()));
                }
                // Here the previous actual value is sent whenever its entry is neither blank nor
                // ".", without the earned-quantity comparison used in sendBulkUpdateQuantity.
                if (!bulkUpdateTaskDetailList.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase("") && !bulkUpdateTaskDetailList.get(i).getPrevQtyEditTextValue().trim().equalsIgnoreCase(".")) {
                    createRule.setPreviousActualValue(Float.valueOf(bulkUpdateTaskDetailList.get(i).getPrevQtyEditTextValue()));
                }

                createRule.setRemarks(bulkUpdateTaskDetailList.get(i).getRemarksEditTextValue());
                // Process and sub-process ids are always row index plus one, so the rule, the task
                // info, the properties and the files of row 0 all share id 1.
                createRule.setProcessId((i + 1));
                createRule.setSubProcessId((i + 1));
                createRule.setRuleType(1);
                createRule.setParentRuleId(null);
                createRule.setRuleDescription(null);
                createRuleList.add(createRule);

                UpdateTaskRequestInfo updateTaskRequestInfo = new UpdateTaskRequestInfo();
                updateTaskRequestInfo.setProcessId("" + (i + 1));
                updateTaskRequestInfo.setTaskId("" + bulkUpdateTaskDetailList.get(i).getTaskID());
                updateTaskRequestInfoList.add(updateTaskRequestInfo);
            }


            if (bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList() != null) {
                for (int j = 0; j < bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().size(); j++) {
                    TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                    // With the flag on, an entry whose field name is null or empty gets no field
                    // name; otherwise the name is split at its last underscore and rejoined, kept
                    // when the result matches, and sent with "_044" appended when it does not.
                    if (isCustomPropertiesCharacterChangeEnabled) {
                        if (bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName() != null && !bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName().equalsIgnoreCase("")) {
                            int index = bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName().lastIndexOf("_");
                            String formattedFiledName = bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName().substring(0, index)
                                    + bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName().substring(index, bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName().length());
                            if (formattedFiledName.equalsIgnoreCase(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName())) {
                                taskRuleSaveCustomProperty.setCustomPropertyFieldName(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName());
                            } else {
                                taskRuleSaveCustomProperty.setCustomPropertyFieldName(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName() + "_044");
                            }
                        }
                    } else {
                        // With the flag off the field name is copied unchanged.
                        taskRuleSaveCustomProperty.setCustomPropertyFieldName(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyFieldName());
                    }

                    taskRuleSaveCustomProperty.setCustomPropertyValue(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getCustomPropertyValue());
                    taskRuleSaveCustomProperty.setLovID(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getLovID());
                    // The object id is forced to 0 here, while the other methods copy it from the
                    // source property.
                    taskRuleSaveCustomProperty.setObjectId(0);
                    taskRuleSaveCustomProperty.setObjectType(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getObjectType());
                    // Only the process id is set on offline properties; no sub-process id is
                    // assigned.
                    taskRuleSaveCustomProperty.setProcessId((i + 1));
                    taskRuleSaveCustomProperty.setDataType(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j).getDataType());

                    // The source property and the built entry go through the same server-format
                    // conversion as in the other methods.
                    EditTaskSchedulePresenter.convertCustomPropertyToServerFormat(bulkUpdateTaskDetailList.get(i).getSaveCustomPropertyList().get(j), taskRuleSaveCustomProperty, commonService);
                    taskRuleSaveCustomPropertyList.add(taskRuleSaveCustomProperty);
                }
            }

            // Each stored offline file becomes an attachment record for its row; rows with a null
            // file list add none.
            if (bulkUpdateTaskDetailList.get(i).getOfflineFileList() != null) {

                for (int j = 0; j < bulkUpdateTaskDetailList.get(i).getOfflineFileList().size(); j++) {
                    // The displayed file name is the last path segment of the stored local path.
                    File imgFile = new File(bulkUpdateTaskDetailList.get(i).getOfflineFileList().get(j).getPath());
                    String optionSelectedFileName = imgFile.getName();

                    // The upload folder path is fetched from commonService for each file.
                    String folderPath = commonService.generateSVCFileUploadPath();

                    String file_name = bulkUpdateTaskDetailList.get(i).getOfflineFileList().get(j).getUniqueFileNameCreated();
                    String sourceFileLocation = folderPath + file_name;

                    AttachTaskRelatedFile attachTaskRelatedFile = new AttachTaskRelatedFile();
                    // The source location holds only the unique generated name, while the file URL
                    // joins the folder path with that name; folder "uploads/" and name "a1.jpg"
                    // give URL "uploads/a1.jpg".
                    attachTaskRelatedFile.setSourceFileLocation(file_name);
                    attachTaskRelatedFile.setFileName(optionSelectedFileName);
                    attachTaskRelatedFile.setFileUrl(sourceFileLocation);
                    // GPS altitude, latitude, longitude and location stored with the offline file
                    // are passed through unchanged.
                    attachTaskRelatedFile.setGpsAltitude(bulkUpdateTaskDetailList.get(i).getOfflineFileList().get(j).getImg_altitude());
                    attachTaskRelatedFile.setGpsLatitude(bulkUpdateTaskDetailList.get(i).getOfflineFileList().get(j).getImg_latitude());
                    attachTaskRelatedFile.setGpsLongitude(bulkUpdateTaskDetailList.get(i).getOfflineFileList().get(j).getImg_longitude());
                    attachTaskRelatedFile.setGpsLocation(bulkUpdateTaskDetailList.get(i).getOfflineFileList().get(j).getImg_location());
                    attachTaskRelatedFile.setRemarks("");
                    // Offline attachments are sent with empty remarks and encryption flag 0.
                    attachTaskRelatedFile.setIsEncrypted(0);
                    // The row index plus one links the file to the same process id as the row's
                    // rule.
                    attachTaskRelatedFile.setProcessId((i + 1));
                    attachTaskRelatedFile.setSubProcessId((i + 1));

                    attachTaskRelatedFileList.add(attachTaskRelatedFile);
                }
            }
        }

        updatePercentageRequest.setTaskProgressCapturedAs(2);
        updatePercentageRequest.setCreateRule(createRuleList);
        updatePercentageRequest.setTaskRuleSaveCustomProperty(taskRuleSaveCustomPropertyList);
        // The attachment list is always set here, even when empty, unlike sendBulkUpdateQuantity.
        updatePercentageRequest.setAttachTaskRelatedFile(attachTaskRelatedFileList);
        updatePercentageRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);
        Call<UpdateProgressResponse> call = apiService.getAPI().getUpdatePercentage(updatePercentageRequest);
        call.enqueue(new Callback<UpdateProgressResponse>() {
            @Override
            public void onResponse(Call<UpdateProgressResponse> call, Response<UpdateProgressResponse> response) {
                UpdateProgressResponse updateProgressResponse = response.body();

                // Routing uses callerScreen; a presenter built for the bulk or task rule screen
                // matches neither branch, so the response reaches no view.
                if (callerScreen.equalsIgnoreCase("offlineTaskListActivity")) {
                    offlineTaskListView.sendUpdateQuantityResponse(updateProgressResponse);
                } else if (callerScreen.equalsIgnoreCase("homePage")) {
                    homePageView.sendUpdateQuantityResponse(updateProgressResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateProgressResponse> call, Throwable t) {
                // IllegalStateException failures are ignored; others toast and print, then report
                // "No Internet" only to the view chosen by callerScreen.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (callerScreen.equalsIgnoreCase("offlineTaskListActivity")) {
                        offlineTaskListView.sendUpdateQuantityError("No Internet");
                    } else if (callerScreen.equalsIgnoreCase("homePage")) {
                        homePageView.sendUpdateQuantityError("No Internet");
                    }
                }
            }
        });
    }

}
