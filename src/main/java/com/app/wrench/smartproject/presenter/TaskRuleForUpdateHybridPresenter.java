/*
 * Records progress on one task by posting a new rule to the update-percentage endpoint. The rule
 * carries a finish date, earned value, parent rule, description and remarks, and any custom
 * property values go with it. The constructor loads the stored login name and token, which
 * sendUpdateHybrid copies into the request, along with the server id. sendUpdateHybrid copies each
 * custom property into a new object and runs it through
 * EditTaskSchedulePresenter.convertCustomPropertyToServerFormat. It then builds a single rule and
 * a single task entry into an UpdatePercentageRequest. The result goes back to the
 * TaskRuleForUpdateHybridView asynchronously.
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
import com.app.wrench.smartproject.view.TaskRuleForUpdateHybridView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskRuleForUpdateHybridPresenter extends CustomPresenter {
    private TaskRuleForUpdateHybridView taskRuleForUpdateHybridView;

    public TaskRuleForUpdateHybridPresenter(TaskRuleForUpdateHybridView taskRuleForUpdateHybridView) {
        this.taskRuleForUpdateHybridView = taskRuleForUpdateHybridView;

        // The client is created only when the inherited field is still null; missing preference
        // keys below give a null user and token and a server id of -1.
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
     * aInt becomes the parent rule id of the created rule, and taskId is sent as text, so task 7
     * goes out as "7".
     */
    public void sendUpdateHybrid(String actualFinishDate, float earnedValue,
                                 int aInt, String ruleDescription, int taskId,String remarks, List<TaskRuleSaveCustomProperty> taskRuleSaveCustomProperty) {


        UpdatePercentageRequest updatePercentageRequest=new UpdatePercentageRequest();

        List<TaskRuleSaveCustomProperty>taskRuleSaveCustomPropertyList=new ArrayList<>();

        // A null list is treated like an empty one: the request then carries an empty custom
        // property list rather than none.
        if(taskRuleSaveCustomProperty!=null)
        {
            for (int i=0;i<taskRuleSaveCustomProperty.size();i++)
            {
                // Each field is copied into a new object, and only the copy is added to the
                // request. The data type is set before the helper call, which receives both the
                // source entry and the copy together with commonService.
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

        // Only the login name and token are set on this request; the server id read in the
        // constructor is not used here.
        updatePercentageRequest.setLoginName(Str_User);
        updatePercentageRequest.setToken(Token);

        List<CreateRule> createRuleList=new ArrayList<>();
        CreateRule createRule=new CreateRule();
        createRule.setActualFinishDate(actualFinishDate);
        createRule.setEarnedValue(earnedValue);
        // The rule and the task entry both use process id 1, as an int here and as the string "1"
        // below; each list holds exactly one item.
        createRule.setProcessId(1);
        createRule.setParentRuleId(aInt);
        createRule.setRuleDescription(ruleDescription);
        createRule.setRemarks(remarks);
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
                // The body is passed on unchecked, so on a non-success status or an empty reply
                // the view receives null and must handle it.
                UpdateProgressResponse updateProgressResponse=response.body();
                taskRuleForUpdateHybridView.sendUpdateHybridResponse(updateProgressResponse);
            }

            @Override
            public void onFailure(Call<UpdateProgressResponse> call, Throwable t) {
                // IllegalStateException failures end silently, with no toast and no call to
                // sendUpdateHybridError.
                if(!(t instanceof IllegalStateException))
                {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    taskRuleForUpdateHybridView.sendUpdateHybridError("No Internet");
                }

            }
        });


    }
}
