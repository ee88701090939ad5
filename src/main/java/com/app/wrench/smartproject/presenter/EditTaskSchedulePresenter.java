/*
 * Sends a task's new completion percentage, actual finish date, remarks and custom property values
 * to the server and passes the outcome to an EditTaskScheduleView. The constructor loads the login
 * name, token and server id from the "mypref" preferences once. getUpdatePercentage_api5 copies
 * each custom property into a fresh object and lets convertCustomPropertyToServerFormat rewrite
 * date values into server format. It then wraps the progress data and task id in single-entry
 * lists and enqueues the request, and the view's callbacks receive the result or an error.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.CreateRule;
import com.app.wrench.smartproject.model.Wbs.UpdatePercentageRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.EditTaskScheduleView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditTaskSchedulePresenter extends CustomPresenter {
    private EditTaskScheduleView editTaskScheduleView;

    public EditTaskSchedulePresenter(EditTaskScheduleView editTaskScheduleView) {
        this.editTaskScheduleView = editTaskScheduleView;

        if (this.apiService == null)
            this.apiService = new ApiService();

        this.commonService = new CommonService();
        this.sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        this.Str_User = sharedpreferences.getString("Login", null);
        this.Token = sharedpreferences.getString("Token", null);
        this.serverId = sharedpreferences.getInt("ServerId", -1);
    }

    /**
     * Only properties whose data type is 3 are touched. The value is read from the source and any
     * converted text is written to model, which the caller has already filled with the raw value,
     * so a failed conversion leaves the original text in place. The first converter is tried, and
     * if it returns null or empty text the fallback converter is used; only a non-empty result
     * replaces the value.
     */
    static void convertCustomPropertyToServerFormat(TaskRuleSaveCustomProperty ruleSaveCustomProperty, TaskRuleSaveCustomProperty model, CommonService cs) {
        String customPropertyValue = null;
        int data_type = ruleSaveCustomProperty.getDataType();
        customPropertyValue = ruleSaveCustomProperty.getCustomPropertyValue();
        if (data_type == 3) {
            if (customPropertyValue != null && !customPropertyValue.isEmpty()) {
                String formaatedDate = cs.convertLocalToServerFormat(customPropertyValue);
                if (TextUtils.isEmpty(formaatedDate)) {
                    String formaatedDateServer = cs.convertLocalToServerWithDefaultLocal(customPropertyValue);
                    formaatedDate = formaatedDateServer;
                }
                if (formaatedDate != null && !formaatedDate.equalsIgnoreCase("")) {
                    customPropertyValue = formaatedDate;
                    model.setCustomPropertyValue(customPropertyValue);
                }

            }
        }
    }


    public void getUpdatePercentage_api5(int taskId, float completionPercentage, String ActualFinishDate, String remarks, List<TaskRuleSaveCustomProperty> Properties) {
        UpdatePercentageRequest updatePercentageRequest = new UpdatePercentageRequest();
        updatePercentageRequest.setLoginName(Str_User);
        updatePercentageRequest.setToken(Token);
        List<TaskRuleSaveCustomProperty> data = new ArrayList<>();

        // A null Properties list sends an empty custom property list rather than none; entries are
        // copied field by field, and only getters are called on the caller's objects.
        if (Properties!=null){
            for (int i = 0; i < Properties.size(); i++) {
                TaskRuleSaveCustomProperty model = new TaskRuleSaveCustomProperty();
                model.setCustomPropertyFieldName(Properties.get(i).getCustomPropertyFieldName());
                model.setCustomPropertyValue(Properties.get(i).getCustomPropertyValue());
                model.setLovID(Properties.get(i).getLovID());
                model.setObjectId(Properties.get(i).getObjectId());
                model.setObjectType(Properties.get(i).getObjectType());
                model.setProcessId(Properties.get(i).getProcessId());
                model.setDataType(Properties.get(i).getDataType());

                convertCustomPropertyToServerFormat(Properties.get(i), model, commonService);
                data.add(model);
            }
        }

        List<CreateRule> createRuleList = new ArrayList<>();
        CreateRule createRule = new CreateRule();
        createRule.setActualFinishDate(ActualFinishDate);
        // The float becomes text by string concatenation, so 50f is sent as "50.0" and 12.5f as
        // "12.5".
        createRule.setCompletionPercentage(completionPercentage + "");
        createRule.setRemarks(remarks);
        // Process id and rule type are fixed at 1 here; callers cannot set them.
        createRule.setProcessId(1);
        createRule.setRuleType(1);
        createRuleList.add(createRule);


        updatePercentageRequest.setCreateRule(createRuleList);
        updatePercentageRequest.setTaskRuleSaveCustomProperty(data);

        List<UpdateTaskRequestInfo> updateTaskRequestInfos = new ArrayList<>();
        UpdateTaskRequestInfo updateTaskRequestInfo = new UpdateTaskRequestInfo();
        updateTaskRequestInfo.setProcessId("1");
        // The numeric task id is sent as text, e.g. 42 becomes "42", alongside a fixed process id
        // of "1".
        updateTaskRequestInfo.setTaskId(taskId + "");
        updateTaskRequestInfos.add(updateTaskRequestInfo);

        updatePercentageRequest.setUpdateTaskRequestInfo(updateTaskRequestInfos);

        apiService.getAPI().getUpdatePercentage(updatePercentageRequest).enqueue(new Callback<UpdateProgressResponse>() {
            @Override
            public void onResponse(Call<UpdateProgressResponse> call, Response<UpdateProgressResponse> response) {
                // The body is null for non-success HTTP responses and is passed to the view
                // unchecked, so updatePercentage must accept null.
                UpdateProgressResponse updateProgressResponse = response.body();
                editTaskScheduleView.updatePercentage(updateProgressResponse);
            }

            @Override
            public void onFailure(Call<UpdateProgressResponse> call, Throwable t) {
                // IllegalStateException failures are ignored with no view callback; other failures
                // show an error toast and report "No Internet".
                if (!(t instanceof IllegalStateException)) {
                    commonService.showErrorToast(MyApplication.getAppContext());
                    t.printStackTrace();
                    editTaskScheduleView.updatePercentageError("No Internet");
                }
            }
        });
    }


}
