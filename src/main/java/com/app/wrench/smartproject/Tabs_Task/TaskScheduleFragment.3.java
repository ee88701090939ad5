package com.app.wrench.smartproject.Tabs_Task;
import android.util.SparseBooleanArray;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.CustomPropertyDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.model.Wbs.TaskScheduleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.TaskSchedulePresenter;
import com.app.wrench.smartproject.view.TaskScheduleView;
import java.util.List;

/**
 * Shows a task's planned, forecast and actual dates and receives the presenter's results for
 * schedule and update requests.
 */
public class TaskScheduleFragment extends Fragment implements TaskScheduleView {
    List filteredRules;
    List childRules2;
    String labelText;
    int taskId;
    CustomPropertyDialog customPropertyDialog;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    TaskSchedulePresenter presenter;
    TextView headerText,actualStartText,budgetText,forecastStartText,forecastDateLabel,achievedQuantityText;
    Boolean actionModeActive;
    private boolean ruleListApiFlag;
    int approvalState;

    @Override
    public void taskScheduleDetailView(TaskScheduleDetailsResponse taskScheduleDetailsResponse) {
        // The progress value type picks the label text. Any value matching none of the four modes
        // falls back to the no-rule-set text.
        approvalState = taskScheduleDetailsResponse.getProgressValueType();

        if (approvalState == EnumeratorValues.ProgressMeasuredIn.Hybrid.getProgressMeasuredIn())
            labelText = getContext().getString(R.string.Str_Hybrid);
        else if (approvalState == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn())
            labelText = "Quantity";
        else if (approvalState == EnumeratorValues.ProgressMeasuredIn.Percentage.getProgressMeasuredIn())
            labelText = getContext().getString(R.string.Str_Percentage);
        else if (approvalState == EnumeratorValues.ProgressMeasuredIn.Date.getProgressMeasuredIn())
            labelText = getContext().getString(R.string.Str_Date);
        else
            labelText = getContext().getString(R.string.Str_No_Rule_Set_Avilable);


        // Concatenating with "" turns a null date into the text "null", so dateFormat always
        // receives a String and never null.
        String PlannedStartDate = taskScheduleDetailsResponse.getPlannedStartDate() + "";
        String PlannedFinishDate = taskScheduleDetailsResponse.getPlannedFinishDate() + "";
        String ForecastStartDate = taskScheduleDetailsResponse.getForecastStartDate() + "";
        String ForecastFinishDate = taskScheduleDetailsResponse.getForecastFinishDate() + "";
        String ActualStartDate = taskScheduleDetailsResponse.getActualStartDate() + "";
        String ActualFinishDate = taskScheduleDetailsResponse.getActualFinishDate() + "";

        headerText.setText(dateFormat(PlannedStartDate));
        budgetText.setText(dateFormat(PlannedFinishDate));
        forecastStartText.setText(dateFormat(ForecastStartDate));
        forecastDateLabel.setText(dateFormat(ForecastFinishDate));
        actualStartText.setText(dateFormat(ActualStartDate));
        achievedQuantityText.setText(dateFormat(ActualFinishDate));

        // This flag decides whether a detail reload also fetches the rule data. It is true after a
        // task update and false after a date update. When it is true the progress dialog is left
        // showing while the two rule requests run. Otherwise it is dismissed here, since nothing
        // else follows.
        if (ruleListApiFlag) {
            presenter.getProjectRuleList_api2(taskId + "");
            presenter.getTaskRuleDetails_api3(taskId + "");

        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void updateActualFinishDateError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void updateActualFinishDateView(UpdateTaskCompletionResponse updateTaskCompletionResponse) {
        progressDialog.dismiss();
        String errorMsg = "";
        // A null or empty error list makes get(0) throw. That is caught here and leaves errorMsg
        // empty, so such a response counts as success.
        try {
            errorMsg = (String) updateTaskCompletionResponse.getErrorMsg().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = "";
        }
        if (errorMsg.equalsIgnoreCase("")) {
            // Set false so the reload below only refreshes the dates and then dismisses the
            // progress dialog, without requesting the rule lists.
            ruleListApiFlag = false;
            commonService.showToast(getContext().getString(R.string.Str_Actal_Finish_Date_Updated_Sucessfully), getContext());
            // A new presenter is created before the reload, bound to this fragment as its view.
            presenter = new TaskSchedulePresenter(TaskScheduleFragment.this);
            presenter.getTaskScheduleDetail_api1(taskId + "");

        } else {
            // A non-empty server message is shown in an HTML dialog, and the schedule is not
            // reloaded.
            CustomHtmlDialog finalCustomHtmlDialog = new CustomHtmlDialog(getContext(),
                    errorMsg);
            finalCustomHtmlDialog.show();

            finalCustomHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {
                }
            });
        }
    }

    @Override
    public void updateActualStartDateError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void updateActualStartDateView(UpdateTaskCompletionResponse updateTaskCompletionResponse) {
        progressDialog.dismiss();
        String errorMsg = "";
        // The same rule as the finish-date handler applies: a missing or empty error list counts
        // as success.
        try {
            errorMsg = (String) updateTaskCompletionResponse.getErrorMsg().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = "";
        }
        if (errorMsg.equalsIgnoreCase("")) {
            ruleListApiFlag = false;
            commonService.showToast(getContext().getString(R.string.Str_Actual_Start_Update_Successfully), getContext());
            presenter = new TaskSchedulePresenter(TaskScheduleFragment.this);
            presenter.getTaskScheduleDetail_api1(taskId + "");
        } else {
            CustomHtmlDialog finalCustomHtmlDialog = new CustomHtmlDialog(getContext(),
                    errorMsg);
            finalCustomHtmlDialog.show();

            finalCustomHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {
                }
            });
        }
    }

    @Override
    public void updateTaskError(String error) {
        // Any exception from dismissing the dialog is caught so this error callback never throws.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String logMessage = "updateTaskError: " + e.getMessage();
        }
    }

    @Override
    public void updateTaskView(UpdateTaskResponse updateTaskResponse) {
        try {
            String errorMsg="";
            // A missing or empty error list leaves errorMsg empty and is treated as a successful
            // update.
            try {
                errorMsg = (String) updateTaskResponse.getErrorMsg().get(0);
            }catch (Exception e){
                e.printStackTrace();
                errorMsg="";
            }
            if (errorMsg.equalsIgnoreCase("")) {
                progressDialog.dismiss();
                Toast.makeText(MyApplication.getAppContext(), "Updated Successfully", Toast.LENGTH_LONG).show();
                // Dismiss only when the property dialog is showing.
                if (customPropertyDialog.isShowing())
                customPropertyDialog.dismiss();
                // The rule lists are emptied and the flag set true, so the following detail load
                // refetches both rule lists and they are filled again from scratch.
                childRules2.clear();
                filteredRules.clear();
                ruleListApiFlag = true;
                presenter.getTaskScheduleDetail_api1(taskId + "");
            } else {
                progressDialog.dismiss();
                CustomHtmlDialog finalCustomHtmlDialog = new CustomHtmlDialog(getContext(),
                        errorMsg);
                finalCustomHtmlDialog.show();

                finalCustomHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {
                    }
                });
                // Re-attach the fragment so its views are rebuilt after a failed update
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.detach(TaskScheduleFragment.this).attach(TaskScheduleFragment.this).commit();
            }
        } catch (Exception e) {
            String logMessage = "updateTaskView: " + e.getMessage();
        }
    }

    public class QuantityScheduleAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<QuantityScheduleAdapter.ViewHolder> {
        List displayedRules, quantityRows;
        String filter;
        private SparseBooleanArray expandState = new SparseBooleanArray();

    }
}
