/*
 * Builds task-progress requests from the login name, token and server id saved in shared
 * preferences, sends them asynchronously through ApiService, and hands each result back to a view.
 * Each of the four constructors binds one view and sets sourceTag, so only the view given to the
 * constructor in use is non-null. getTasksProgressDetailsPre and updateQuantity report to
 * progressDialogView, so they need the first constructor, while getUpdateRuleTask picks its view
 * by comparing sourceTag. In every callback a null body counts as an error, and
 * IllegalStateException failures are ignored.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.CreateRule;
import com.app.wrench.smartproject.model.Wbs.CreateRuleRequest;
import com.app.wrench.smartproject.model.Wbs.CreateRuleResponse;
import com.app.wrench.smartproject.model.Wbs.GetTasksProgressDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.GetTasksProgressDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateRule;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.TaskRuleForUpdatePercentageView;
import com.app.wrench.smartproject.view.TaskRuleForUpdateQuantityView;
import com.app.wrench.smartproject.view.TaskScheduleView;
import com.app.wrench.smartproject.view.UpdateProgressDialogView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProgressDialogPresenter extends CustomPresenter {
    UpdateProgressDialogView progressDialogView;
    TaskScheduleView taskScheduleView;
    TaskRuleForUpdateQuantityView quantityRuleView;
    TaskRuleForUpdatePercentageView percentageRuleView;
    /**
     * Routing tag for getUpdateRuleTask, compared ignoring case: "other", "taskRuleUpdateQuantity"
     * and "taskRuleUpdatePercentage" each select their own view, and any other value sends replies
     * to taskScheduleView.
     */
    String sourceTag;

    /**
     * Loads the session from the "mypref" preferences, where a missing server id becomes -1, and
     * fixes sourceTag to "other" so getUpdateRuleTask replies go to progressDialogView.
     */
    public UpdateProgressDialogPresenter(UpdateProgressDialogView progressDialogView) {
        this.progressDialogView = progressDialogView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        sourceTag = "other";
        commonService = new CommonService();
        // The ApiService is created only when the inherited field holds none yet.
        if (apiService == null) {
            apiService = new ApiService();
        }
    }

    /**
     * taskRule becomes sourceTag; unless it equals one of the other three tags, getUpdateRuleTask
     * replies reach taskScheduleView.
     */
    public UpdateProgressDialogPresenter(TaskScheduleView taskScheduleView, String taskRule) {
        this.taskScheduleView = taskScheduleView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        commonService = new CommonService();
        this.sourceTag = taskRule;
        if (apiService == null) {
            apiService = new ApiService();
        }
    }

    /**
     * Replies from getUpdateRuleTask reach quantityRuleView only when taskRule is
     * "taskRuleUpdateQuantity".
     */
    public UpdateProgressDialogPresenter(TaskRuleForUpdateQuantityView quantityRuleView, String taskRule) {
        this.quantityRuleView = quantityRuleView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        commonService = new CommonService();
        this.sourceTag = taskRule;
        if (apiService == null) {
            apiService = new ApiService();
        }
    }

    /**
     * Replies from getUpdateRuleTask reach percentageRuleView only when taskRule is
     * "taskRuleUpdatePercentage".
     */
    public UpdateProgressDialogPresenter(TaskRuleForUpdatePercentageView percentageRuleView, String taskRule) {
        this.percentageRuleView = percentageRuleView;
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
        commonService = new CommonService();
        this.sourceTag = taskRule;
        if (apiService == null) {
            apiService = new ApiService();
        }
    }

    /**
     * Asks for the progress details of the given task ids within one WBS. A body is passed to
     * getTasksProgressDetailsResponseData, and an empty reply or a network failure ends in
     * getTasksProgressDetailsResponseError with "No Internet".
     */
    public void getTasksProgressDetailsPre(List<Integer> taskIds, int wbsId) {
        GetTasksProgressDetailsRequest request = new GetTasksProgressDetailsRequest();
        request.setTaskIDs(taskIds);
        request.setwBSId(wbsId);
        request.setToken(Token);
        request.setLoginName(Str_User);
        request.setServerId(serverId);
        apiService.getAPI().getTasksProgressDetailsResponseCall(request).enqueue(new Callback<GetTasksProgressDetailsResponse>() {
            @Override
            public void onResponse(Call<GetTasksProgressDetailsResponse> call, Response<GetTasksProgressDetailsResponse> response) {
                GetTasksProgressDetailsResponse responseObject = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses, so the toast shows
                // the HTTP status message.
                if (responseObject == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    progressDialogView.getTasksProgressDetailsResponseError("No Internet");
                } else {
                    progressDialogView.getTasksProgressDetailsResponseData(responseObject);
                }
            }

            @Override
            public void onFailure(Call<GetTasksProgressDetailsResponse> call, Throwable t) {
                // An IllegalStateException failure produces neither a toast nor a view callback.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    progressDialogView.getTasksProgressDetailsResponseError("No Internet");
                }

            }
        });

    }

    /**
     * Sends one UpdateRule and one UpdateTaskRequestInfo for taskId. When a property list is
     * given, its first element supplies the rule to reuse and the only-update flag, so a non-null
     * list must hold at least one element or get(0) throws.
     */
    public void getUpdateRuleTask(String taskId, String actualFinishDate, String completionpercentage, int processId, List<TaskRuleSaveCustomProperty> updateTaskRuleCustomPropertyList, int type) {
        UpdateTaskRequest request = new UpdateTaskRequest();
        request.setLoginName(Str_User);
        request.setToken(Token);
        // With a null list these defaults hold: a fresh rule is built, and an empty property list
        // is still sent.
        boolean onlyUpdateMode = false;
        UpdateRule updateRule = null;
        List<TaskRuleSaveCustomProperty> updateTaskPropertyListNew = new ArrayList<>();

        if (updateTaskRuleCustomPropertyList != null) {
            updateRule = updateTaskRuleCustomPropertyList.get(0).getUpdateRule();
            onlyUpdateMode = updateTaskRuleCustomPropertyList.get(0).isOnlyUpdateRule();

            // Each property is copied with objectId set to the processId argument and objectType
            // fixed at 44; for example, two properties and processId 57 give two copies, each with
            // objectId 57.
            for (int i = 0; i < updateTaskRuleCustomPropertyList.size(); i++) {
                TaskRuleSaveCustomProperty taskProperty = new TaskRuleSaveCustomProperty();
                taskProperty.setCustomPropertyFieldName(updateTaskRuleCustomPropertyList.get(i).getCustomPropertyFieldName());
                taskProperty.setCustomPropertyValue(updateTaskRuleCustomPropertyList.get(i).getCustomPropertyValue());
                taskProperty.setLovID(updateTaskRuleCustomPropertyList.get(i).getLovID());
                taskProperty.setObjectId(processId);
                taskProperty.setObjectType(44);
                taskProperty.setProcessId(updateTaskRuleCustomPropertyList.get(i).getProcessId());
                updateTaskPropertyListNew.add(taskProperty);
            }
        }
        List<UpdateRule> updateRuleList = new ArrayList<>();

        // The reused rule belongs to the caller's first property and is changed in place. An empty
        // date or percentage keeps the value it already holds, type -1 keeps its rule type, and
        // ruleId becomes the processId text, so 57 gives "57".
        if (updateRule != null) {


            if (!TextUtils.isEmpty(actualFinishDate))
                updateRule.setActualFinishDate(actualFinishDate);
            updateRule.setProcessId("1");
            updateRule.setRuleId("" + processId);

            if (!TextUtils.isEmpty(completionpercentage))
                updateRule.setCompletionPercentage(completionpercentage);

            if (type != -1)
                updateRule.setRuleType(type);

            updateRuleList.add(updateRule);
        } else {
            // A fresh rule never takes the type argument; only the reused rule does.
            UpdateRule updateRuleObj = new UpdateRule();
            if (!TextUtils.isEmpty(actualFinishDate))
                updateRuleObj.setActualFinishDate(actualFinishDate);
            updateRuleObj.setProcessId("1");
            updateRuleObj.setRuleId("" + processId);
            if (!TextUtils.isEmpty(completionpercentage))
                updateRuleObj.setCompletionPercentage(completionpercentage);
            updateRuleList.add(updateRuleObj);
        }
        request.setUpdateRule(updateRuleList);

        List<UpdateTaskRequestInfo> updateInfoList = new ArrayList<>();
        UpdateTaskRequestInfo updateTaskRequestInfo = new UpdateTaskRequestInfo();
        updateTaskRequestInfo.setProcessId("1");
        updateTaskRequestInfo.setTaskId(taskId);
        updateInfoList.add(updateTaskRequestInfo);
        request.setUpdateTaskRequestInfo(updateInfoList);

        // In only-update mode the custom properties are left unset; otherwise the copied list is
        // sent, even when it is empty.
        if (!onlyUpdateMode)
            request.setTaskRuleSaveCustomProperty(updateTaskPropertyListNew);
        apiService.getAPI().getUpdateTask(request).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {

                UpdateTaskResponse object = response.body();
                if (object == null) {

                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    // Error routing follows sourceTag in the same order as success: progress
                    // dialog, quantity rule, percentage rule, and otherwise the task schedule's
                    // taskRuleDetailsError.
                    if (sourceTag.equalsIgnoreCase("other"))
                        progressDialogView.updateTaskResponseError("No Internet");
                    else if (sourceTag.equalsIgnoreCase("taskRuleUpdateQuantity"))
                        quantityRuleView.updateTaskResponseError("No Internet");
                    else if (sourceTag.equalsIgnoreCase("taskRuleUpdatePercentage"))
                        percentageRuleView.updateTaskResponseError("No Internet");
                    else taskScheduleView.taskRuleDetailsError("No Internet");
                } else {
                    // On success taskScheduleView receives updateTaskView, whereas the other three
                    // views receive updateTaskResponseData.
                    if (sourceTag.equalsIgnoreCase("other"))
                        progressDialogView.updateTaskResponseData(object);
                    else if (sourceTag.equalsIgnoreCase("taskRuleUpdateQuantity")) {
                        quantityRuleView.updateTaskResponseData(object);
                    } else if (sourceTag.equalsIgnoreCase("taskRuleUpdatePercentage")) {
                        percentageRuleView.updateTaskResponseData(object);
                    } else taskScheduleView.updateTaskView(object);

                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                // Network failures go to the view picked by sourceTag, as in onResponse.
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    if (sourceTag.equalsIgnoreCase("other"))
                        progressDialogView.updateTaskResponseError("No Internet");
                    else if (sourceTag.equalsIgnoreCase("taskRuleUpdateQuantity"))
                        quantityRuleView.updateTaskResponseError("No Internet");
                    else if (sourceTag.equalsIgnoreCase("taskRuleUpdatePercentage"))
                        percentageRuleView.updateTaskResponseError("No Internet");
                    else taskScheduleView.taskRuleDetailsError("No Internet");
                }
            }
        });
    }

    /**
     * Sends a CreateRuleRequest holding one CreateRule for taskId plus the converted custom
     * properties. A type of "Quantity", compared ignoring case, uses quantity and remarks; any
     * other type uses completionPercentage and drops remarks. The same test later chooses which
     * progressDialogView callback receives the result.
     */
    public void updateQuantity(Context activity, final String type, final String quantity, String remarks, String completionPercentage, String actualFinishDate, int taskId, List<TaskRuleSaveCustomProperty> updatedCustomProps) {

        CreateRuleRequest createRuleRequest = new CreateRuleRequest();
        List<CreateRule> ruleList = new ArrayList<>();

        List<TaskRuleSaveCustomProperty> ruleCustomPropertyCreateList = new ArrayList<>();

        // Unlike getUpdateRuleTask, the copies keep each source's objectId, objectType and data
        // type. Each copy then goes to
        // EditTaskSchedulePresenter.convertCustomPropertyToServerFormat together with its source
        // and commonService before it is added.
        if (updatedCustomProps != null) {
            for (int i = 0; i < updatedCustomProps.size(); i++) {
                TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                taskRuleSaveCustomProperty.setCustomPropertyFieldName(updatedCustomProps.get(i).getCustomPropertyFieldName());
                taskRuleSaveCustomProperty.setCustomPropertyValue(updatedCustomProps.get(i).getCustomPropertyValue());
                taskRuleSaveCustomProperty.setLovID(updatedCustomProps.get(i).getLovID());
                taskRuleSaveCustomProperty.setObjectId(updatedCustomProps.get(i).getObjectId());
                taskRuleSaveCustomProperty.setObjectType(updatedCustomProps.get(i).getObjectType());
                taskRuleSaveCustomProperty.setProcessId(updatedCustomProps.get(i).getProcessId());
                taskRuleSaveCustomProperty.setDataType(updatedCustomProps.get(i).getDataType());
                EditTaskSchedulePresenter.convertCustomPropertyToServerFormat(updatedCustomProps.get(i), taskRuleSaveCustomProperty, commonService);
                ruleCustomPropertyCreateList.add(taskRuleSaveCustomProperty);
            }
        }
        List<UpdateTaskRequestInfo> taskRequestInfoList = new ArrayList<>();
        UpdateTaskRequestInfo updateTaskRequestInfo = new UpdateTaskRequestInfo();
        // The int id is sent as text, so 1203 becomes "1203".
        updateTaskRequestInfo.setTaskId(taskId + "");
        updateTaskRequestInfo.setProcessId("1");

        taskRequestInfoList.add(updateTaskRequestInfo);

        CreateRule createRule = new CreateRule();
        createRule.setProcessId(1);
        createRule.setActualFinishDate(actualFinishDate);
        if (type.equalsIgnoreCase("Quantity")) {
            // The same text supplies both the parsed earned value and the completion percentage,
            // so "12.5" gives 12.5f and "12.5". A null or non-numeric value throws here, before
            // any request is sent.
            createRule.setEarnedValue(Float.parseFloat(quantity));
            createRule.setCompletionPercentage(quantity);
            createRule.setRemarks(remarks);

        } else {
            // In this branch completionPercentage must be numeric for the same reason.
            createRule.setEarnedValue(Float.parseFloat(completionPercentage));
            createRule.setCompletionPercentage(completionPercentage);
        }

        ruleList.add(createRule);

        createRuleRequest.setCreateRule(ruleList);
        createRuleRequest.setUpdateTaskRequestInfo(taskRequestInfoList);
        createRuleRequest.setToken(Token);
        createRuleRequest.setLoginName(Str_User);
        createRuleRequest.setServerId(serverId);
        createRuleRequest.setTaskRuleSaveCustomProperty(ruleCustomPropertyCreateList);

        apiService.getAPI().getCreateRuleResponseCall(createRuleRequest).enqueue(new Callback<CreateRuleResponse>() {
            @Override
            public void onResponse(Call<CreateRuleResponse> call, Response<CreateRuleResponse> response) {
                CreateRuleResponse object = response.body();
                if (object == null) {
                    commonService.showToast(response.message(), MyApplication.getAppContext());
                    progressDialogView.updateProgressDialogError("No Internet");
                } else {
                    // type is final, so the callback repeats the request's branch choice:
                    // updateProgressDialogQuantity for quantity and updateProgressDialogNoQuantity
                    // otherwise.
                    if (type.equalsIgnoreCase("Quantity")) {
                        progressDialogView.updateProgressDialogQuantity(object);
                    } else {
                        progressDialogView.updateProgressDialogNoQuantity(object);
                    }
                }

            }

            @Override
            public void onFailure(Call<CreateRuleResponse> call, Throwable t) {
                if (!(t instanceof IllegalStateException)) {
                    // This toast uses the caller's context rather than the application context
                    // used elsewhere.
                    commonService.showErrorToast(activity);
                    progressDialogView.updateProgressDialogError("No Internet");
                }
            }
        });
    }
}
