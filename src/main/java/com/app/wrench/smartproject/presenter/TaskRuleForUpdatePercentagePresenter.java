/*
 * Records progress on one task by posting a new rule to the update-percentage endpoint. The rule
 * carries a finish date, earned value, parent rule and description, and any custom property values
 * go with it. The constructor loads the stored login name and token, which sendUpdatePercentage
 * copies into the request, along with the server id. sendUpdatePercentage copies each custom
 * property into a new object and passes it through
 * EditTaskSchedulePresenter.convertCustomPropertyToServerFormat. It then wraps a single rule and a
 * single task entry into an UpdatePercentageRequest. The outcome reaches the
 * TaskRuleForUpdatePercentageView asynchronously, after the method returns.
 */
package com.app.wrench.smartproject.presenter;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.CreateRule;
import com.app.wrench.smartproject.model.Wbs.UpdatePercentageRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.TaskRuleForUpdatePercentageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskRuleForUpdatePercentagePresenter extends CustomPresenter {
    private TaskRuleForUpdatePercentageView taskRuleForUpdatePercentageView;

    public TaskRuleForUpdatePercentagePresenter(TaskRuleForUpdatePercentageView taskRuleForUpdatePercentageView) {
        this.taskRuleForUpdatePercentageView = taskRuleForUpdatePercentageView;

        // The client is created only when the inherited field is still null. Missing preference
        // keys give a null user and token and a server id of -1, and these stay fixed for this
        // instance.
        if (apiService == null) {
            apiService = new ApiService();
        }
        commonService = new CommonService();
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);

    }

    /**
     * aInt is used as the parent rule id, and taskId is sent as text, so task 12 becomes "12"; no
     * remarks are part of this request.
     */
    public void sendUpdatePercentage(String actualFinishDate, float earnedValue,
                                     int aInt, String ruleDescription,
                                     int taskId, List<TaskRuleSaveCustomProperty> taskRuleSaveCustomProperty) {


        UpdatePercentageRequest updatePercentageRequest=new UpdatePercentageRequest();


        List<TaskRuleSaveCustomProperty>taskRuleSaveCustomPropertyList=new ArrayList<>();

        // A null list yields an empty custom property list in the request, not a missing one.
        if(taskRuleSaveCustomProperty!=null)
        {
            for (int i=0;i<taskRuleSaveCustomProperty.size();i++)
            {
                // Fields are copied one by one into a fresh object, and only that copy is sent.
                // The data type is set before the helper call, which is given the source entry,
                // the copy and commonService.
                TaskRuleSaveCustomProperty taskRuleSaveCustomProperty1=new TaskRuleSaveCustomProperty();
                taskRuleSaveCustomProperty1.setCustomPropertyFieldName(taskRuleSaveCustomProperty.get(i).getCustomPropertyFieldName());
                taskRuleSaveCustomProperty1.setCustomPropertyValue(taskRuleSaveCustomProperty.get(i).getCustomPropertyValue());
                taskRuleSaveCustomProperty1.setLovID(taskRuleSaveCustomProperty.get(i).getLovID());
                taskRuleSaveCustomProperty1.setObjectId(taskRuleSaveCustomProperty.get(i).getObjectId());
                taskRuleSaveCustomProperty1.setObjectType(taskRuleSaveCustomProperty.get(i).getObjectType());
                taskRuleSaveCustomProperty1.setProcessId(taskRuleSaveCustomProperty.get(i).getProcessId());

                taskRuleSaveCustomProperty1.setDataType(taskRuleSaveCustomProperty.get(i).getDataType());
                EditTaskSchedulePresenter.convertCustomPropertyToServerFormat(taskRuleSaveCustomProperty.get(i),taskRuleSaveCustomProperty1,commonService);
                taskRuleSaveCustomPropertyList.add(taskRuleSaveCustomProperty1);
            }

        }

        // Only the login name and token are attached; the server id loaded in the constructor is
        // not set on this request.
        updatePercentageRequest.setLoginName(Str_User);
        updatePercentageRequest.setToken(Token);

        List<CreateRule> createRuleList=new ArrayList<>();
        CreateRule createRule=new CreateRule();
        createRule.setActualFinishDate(actualFinishDate);
        createRule.setEarnedValue(earnedValue);
        // The rule and the task entry share process id 1, as an int here and as the string "1"
        // below, and each list holds one item.
        createRule.setProcessId(1);
        createRule.setParentRuleId(aInt);
        createRule.setRuleDescription(ruleDescription);
        createRuleList.add(createRule);
        updatePercentageRequest.setCreateRule(createRuleList);


        List<UpdateTaskRequestInfo>updateTaskRequestInfoList=new ArrayList<>();
        UpdateTaskRequestInfo updateTaskRequestInfo=new UpdateTaskRequestInfo();
        updateTaskRequestInfo.setProcessId("1");
        updateTaskRequestInfo.setTaskId(""+taskId);
        updateTaskRequestInfoList.add(updateTaskRequestInfo);
        updatePercentageRequest.setUpdateTaskRequestInfo(updateTaskRequestInfoList);
        updatePercentageRequest.setTaskRuleSaveCustomProperty(taskRuleSaveCustomPropertyList);


        apiService.getAPI().getUpdatePercentage(updatePercentageRequest).enqueue(new Callback<UpdateProgressResponse>() {
            @Override
            public void onResponse(Call<UpdateProgressResponse> call, Response<UpdateProgressResponse> response) {
                // The body goes to the view unchecked, so on a non-success status or an empty
                // reply sendUpdatePercentageResponse receives null.
                UpdateProgressResponse updateProgressResponse=response.body();
                taskRuleForUpdatePercentageView.sendUpdatePercentageResponse(updateProgressResponse);
            }

            @Override
            public void onFailure(Call<UpdateProgressResponse> call, Throwable t) {
                // An IllegalStateException is ignored, with no toast and no call to
                // sendUpdatePercentageError, so the view gets no result at all.
                if(!(t instanceof IllegalStateException))
                {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskRuleForUpdatePercentageView.sendUpdatePercentageError("No Internet");
                }

            }
        });


    }
}
