package com.app.wrench.smartproject.Tabs_Task;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.ApproveAchievedQuantityActivity;
import com.app.wrench.smartproject.CommonDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.event.ForeCastDialogSuccessCancelEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.TaskDetailEvent;
import com.app.wrench.smartproject.event.TaskDetailsTransferSchedule;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.ProjectRule;
import com.app.wrench.smartproject.model.Wbs.ProjectRuleListResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedFileResponse;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo;
import com.app.wrench.smartproject.presenter.TaskSchedulePresenter;
import com.app.wrench.smartproject.view.TaskScheduleView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskScheduleFragment extends Fragment implements TaskScheduleView {

    private String taskName;
    Integer projectId;

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    private boolean ruleListApiFlag = false;
    String labelText, budgetedQty, folderLabel;
    double percentComplete;
    int percentAttained;

    CommonService commonService;
    TransparentProgressDialog progressDialog;
    TaskSchedulePresenter presenter;

    RecyclerView firstRecyclerView, customPropertiesRecyclerView;

    TextView actualFinishText, editLabel;
    TextView actualDateLabel, customPropertyLabel;
    List customDetails;
    List<TaskRulesInfo> selectedRules;
    List<TaskRulesInfo> parentRules, childRules, childRules2, allRules, filteredRules;

    QuantityScheduleAdapter quantityAdapter;
    ScheduleAdapter manualAdapter;
    ImageView attachmentIcon;

    int taskId, selectedCount;
    int pendingIndex;

    View rootView;
    ActionMode actionMode;

    Calendar calendar;
    Boolean actionModeActive;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
          // Registration starts before the view exists. A pending sticky MessageEvent is delivered
          // during register(), ahead of onCreateView.
          EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs only while the fragment is attached to its activity.
        rootView = inflater.inflate(R.layout.task_schedule_fragment, container, false);
        if (isAdded()) {
            initView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sticky events outlive this fragment, so both are removed on detach. Otherwise a later
        // instance would receive this task's transfer and forecast events again as soon as it
        // registers.
        TaskDetailsTransferSchedule stickyEvent = EventBus.getDefault().
                removeStickyEvent(TaskDetailsTransferSchedule.class);
// Better check that an event was actually posted before
        if (stickyEvent != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        ForeCastDialogSuccessCancelEvent foreCastDialogSuccessCancelEvent = EventBus.getDefault().
                removeStickyEvent(ForeCastDialogSuccessCancelEvent.class);
// Better check that an event was actually posted before
        if (foreCastDialogSuccessCancelEvent != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(foreCastDialogSuccessCancelEvent);
        }
        EventBus.getDefault().unregister(this);
    }

    /** Receives sticky message events on the main thread. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        startOperation();
        // Returning to the screen discards any selection in progress. That means ending the action
        // mode, clearing adapter selections and emptying selectedRules, so the next approval
        // starts from nothing.
        actionModeActive = false;
        if (actionMode != null) {
            actionMode.finish();
        }
        // Adapter selections are cleared only when something was selected. quantityAdapter stays
        // null until a Quantity layout has been built.
        if (selectedCount != 0) {
            if (quantityAdapter != null) {
                quantityAdapter.clearSelections();
            }
        }
        selectedCount = 0;
        if (selectedRules != null) {
            selectedRules.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskMessageEvent(TaskDetailEvent event) {
        // These display values are stored as strings exactly as the event supplies them.
        budgetedQty = event.getDisplayVal_budgeted_qty();
        folderLabel = event.getDisplayVal_uom();
    }

    @Override
    public void getTaskRelatedFilesResponse(RelatedFileResponse relatedFileResponse) {

    }

    @Override
    public void getTaskRelatedFilesError(String error) {

    }

    @Override
    public void getSecurityConfigurationView(BulkCheckSecurityResponse securityResponseList, String error) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(securityResponseList.getErrorMsg(), getContext())) {
                if (securityResponseList.getSecurityResponses() != null) {
                    // Only the first security response is examined. An empty failure message means
                    // the check passed and the approval screen opens.
                    if (!((SecurityResponse) securityResponseList.getSecurityResponses().get(0)).getFailureMessage().equalsIgnoreCase("")) {
                        // Failures containing "program error" close the progress dialog without
                        // showing any message to the user.
                        if (((SecurityResponse) securityResponseList.getSecurityResponses().get(0)).getFailureMessage().toLowerCase().contains("program error")) {

                        } else {
                            CommonDialog commonDialog = new CommonDialog(getContext(), ((SecurityResponse) securityResponseList.getSecurityResponses().get(0)).getFailureMessage());
                            commonDialog.show();
                            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                @Override
                                public void commonDialogClosed() {

                                }
                            });
                        }
                    } else {
                        Intent progressIntent = new Intent(getActivity(), ApproveAchievedQuantityActivity.class);
                        progressIntent.putExtra(getString(R.string.str_from_action), getString(R.string.task_schedule));
                        Bundle scheduleBundle = new Bundle();
                        // Each selected rule is stamped with the current task name before it is
                        // handed to the next screen.
                        for (TaskRulesInfo rule : selectedRules) {
                            rule.setTaskName(taskName);
                        }
                        // The cast needs the list instance to be Serializable. Otherwise a
                        // ClassCastException is caught below and no activity starts.
                        scheduleBundle.putSerializable(getString(R.string.task_rule_info), (Serializable) selectedRules);
                        progressIntent.putExtra(getString(R.string.task_details), scheduleBundle);
                        startActivity(progressIntent);
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void taskDetailViewResponse(DisplayTaskDetailsResponse taskDetailsResponse) {
        try {
            progressDialog.dismiss();
            projectId = taskDetailsResponse.getProjectId();
            for (int i = 0; i < taskDetailsResponse.getTaskProperties().size(); i++) {
                if (((TaskProperty) taskDetailsResponse.getTaskProperties().get(i)).getFieldName().equalsIgnoreCase("PERCENT_COMPLETED")) {
                    String per = ((TaskProperty) taskDetailsResponse.getTaskProperties().get(i)).getDisplayValue();
                    // An empty display value keeps the percentages from the previous response
                    // instead of resetting them to zero.
                    if (!per.equalsIgnoreCase("")) {
                        // A non-numeric value throws NumberFormatException. The catch below
                        // swallows it, and the rule-list request further down is then never sent.
                        percentComplete = Double.parseDouble(per);
                        // The cast truncates rather than rounds, so 99.95 becomes 99. The Date
                        // layout in taskRuleDetailsView therefore also tests percentComplete
                        // directly.
                        percentAttained = (int) percentComplete;
                    }
                }
            }
            // The rule-list request is sent only when a connection is available. In that case the
            // progress dialog is reopened until its response or error arrives.
            if (commonService.checkConnection()) {
                progressDialog.show();
                // Set before the request goes out, so the flag is already true by the time the
                // response is handled.
                ruleListApiFlag = true;
                presenter.getTaskScheduleDetail_api1(taskId + "");
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void taskProjectRuleListView(ProjectRuleListResponse projectRuleListResponse) {
        try {
            // With no rule sets, the label shows the no-rule-set text, and the loop below leaves
            // it unchanged.
            if (projectRuleListResponse.getProjectRules().size() == 0) {
                actualDateLabel.setText(getContext().getString(R.string.Str_No_Rule_Set_Avilable));

            }
            // Each rule overwrites both the label and the ruleSetType2 preference, so the last
            // rule in the list decides both.
            for (int i = 0; i < projectRuleListResponse.getProjectRules().size(); i++) {
                String name1 = ((ProjectRule) projectRuleListResponse.getProjectRules().get(i)).getRuleSetName();

                if (((ProjectRule) projectRuleListResponse.getProjectRules().get(i)).getRuleSetType() == 2) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("ruleSetType2", "true");
                    preferencesEditor.apply();
                } else {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("ruleSetType2", "false");
                    preferencesEditor.apply();
                }

                actualDateLabel.setText(name1);
                name1.equalsIgnoreCase(getContext().getString(R.string.Str_Date));
            }
        } catch (Exception e) {

        }
        // This sits outside the try, so the dialog is dismissed even when handling the response
        // throws.
        progressDialog.dismiss();
    }

    @Override
    public void taskDetailViewError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void taskProjectRuleListError(String error) {
        progressDialog.dismiss();
    }

    @Override
    @SuppressLint("ResourceType")
    public void taskRuleDetailsView(TaskRuleDetailsResponse taskRuleDetailsResponse) {
        // childRules, childRules2 and filteredRules are only appended to in this method, never
        // recreated. They rely on clearArrays to start empty on every response.
        clearArrays();
        try {
            // The rules are copied into a new list so the sort below does not reorder the
            // response's own list. A null serial number makes compareTo throw, which skips the
            // whole layout.
            allRules = new ArrayList(taskRuleDetailsResponse.getTaskRulesInfo());

            Collections.sort(allRules, new Comparator<TaskRulesInfo>() {
                @Override
                public int compare(TaskRulesInfo o1, TaskRulesInfo o2) {
                    return o1.getSerialNumber().compareTo(o2.getSerialNumber());
                }
            });

            // set custom rules details
            customDetails.clear();
            // The cleared list is replaced by the response's own list, so later changes to
            // customDetails act on that list.
            customDetails = taskRuleDetailsResponse.getTaskRuleCustomDetails();

//            LAYOUT VISIBILITY
            if (taskRuleDetailsResponse.getTaskRulesInfo().size() == 0) {
                customPropertyLabel.setVisibility(View.VISIBLE);
                // Stored as the string "true" or "false", not as a boolean preference. Readers
                // must compare strings.
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("ProjectRuleListSizeZero", "true");
                preferencesEditor.apply();
            } else {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("ProjectRuleListSizeZero", "false");
                preferencesEditor.apply();
            }

            if (labelText.equalsIgnoreCase(getContext().getString(R.string.Str_No_Rule_Set_Avilable))) {
            }

            if (labelText.equalsIgnoreCase(getContext().getString(R.string.Str_Date))) {
                attachmentIcon.setVisibility(View.VISIBLE);

                // Both checks are needed because percentAttained is truncated. For example, 99.95
                // gives percentAttained 99, so only the percentComplete >= 99.9 test hides the
                // icon.
                if (percentAttained == 100 || percentComplete >= 99.9) {
                    attachmentIcon.setVisibility(View.GONE);
                }

                if (allRules.size() > 0) {
                    for (int i = 0; i < allRules.size(); i++) {
                        // Rules are split by their type text, and the comparison ignores case.
                        // Types other than "Manual Rules" and "Project Rules" are left out.
                        if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Manual Rules")) {
                            filteredRules.add(allRules.get(i));
                        } else if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Project Rules")) {
                            childRules2.add(allRules.get(i));
                        }
                    }

                    // The edit label is visible only when there are no manual rules to list.
                    if (filteredRules.size() == 0) {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.VISIBLE);

                    } else {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.GONE);

                    }

                    if (childRules2.size() == 0) {
                        customPropertyLabel.setVisibility(View.VISIBLE);

                    }

                    manualAdapter = new ScheduleAdapter(filteredRules, "manual");
                    ScheduleAdapter adapter = new ScheduleAdapter(childRules2, "project");

                    // An adapter is attached only when at least one rule of that type exists. With
                    // no "Manual Rules", customPropertiesRecyclerView keeps whatever adapter it
                    // had before. Repeated passes just set the same adapter again.
                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Manual Rules")) {
                            customPropertiesRecyclerView.setAdapter(manualAdapter);
                            manualAdapter.notifyDataSetChanged();
                        } else if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Project Rules")) {
                            firstRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // This compares against a fixed string rather than a string resource, unlike the other
            // layout checks.
            if (labelText.equalsIgnoreCase("Quantity")) {
                parentRules = new ArrayList<>();

                if (allRules.size() > 0) {
                    for (int i = 0; i < allRules.size(); i++) {
                        // A parent rule id of -1 marks a project-level row and -2 a manual row.
                        // Any other value is left out of both lists. A null id throws here and
                        // aborts the layout.
                        if (allRules.get(i).getParentRuleId().equals(-1)) {
                            // Only the fields set below are copied. Every other TaskRulesInfo
                            // field stays at its default in the adapter rows.
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setPercentage(allRules.get(i).getPercentage());
                            taskRulesInfo.setForecastedQuantity(allRules.get(i).getForecastedQuantity());
                            taskRulesInfo.setAchievedQuantity(allRules.get(i).getAchievedQuantity());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setPrevCumulativeAchQuantity(allRules.get(i).getPrevCumulativeAchQuantity());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());
                            parentRules.add(taskRulesInfo);
                        }
                        if (allRules.get(i).getParentRuleId().equals(-2)) {
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setPercentage(allRules.get(i).getPercentage());
                            taskRulesInfo.setForecastedQuantity(allRules.get(i).getForecastedQuantity());
                            taskRulesInfo.setAchievedQuantity(allRules.get(i).getAchievedQuantity());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setPrevCumulativeAchQuantity(allRules.get(i).getPrevCumulativeAchQuantity());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());
                            childRules.add(taskRulesInfo);
                        }
                    }

                    if (childRules.size() == 0) {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.VISIBLE);
                    } else {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.GONE);
                    }

                    if (parentRules.size() == 0) {
                        customPropertyLabel.setVisibility(View.VISIBLE);
                    }

                    // Both adapters receive the full sorted list along with their filtered rows.
                    QuantityScheduleAdapter adapter = new QuantityScheduleAdapter(allRules, parentRules, "Projects");
                    // Kept in a field because onResume clears this adapter's selections when the
                    // user returns to the screen.
                    quantityAdapter = new QuantityScheduleAdapter(allRules, childRules, "manual");

                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Manual Rules")) {
                            customPropertiesRecyclerView.setAdapter(quantityAdapter);
                            quantityAdapter.notifyDataSetChanged();
                        } else if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Project Rules")) {
                            firstRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            if (labelText.equalsIgnoreCase(getContext().getString(R.string.Str_Percentage))) {
                parentRules = new ArrayList<>();
                if (allRules.size() > 0) {
                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getParentRuleId().equals(-1)) {
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            // The Percentage layout copies no quantity fields, unlike the Quantity
                            // layout above.
                            taskRulesInfo.setPercentage(allRules.get(i).getPercentage());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());

                            parentRules.add(taskRulesInfo);
                        }
                        if (allRules.get(i).getParentRuleId().equals(-2)) {
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setPercentage(allRules.get(i).getPercentage());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());
                            childRules.add(taskRulesInfo);
                        }
                    }

                    if (childRules.size() == 0) {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.VISIBLE);

                    } else {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.GONE);
                    }

                    if (parentRules.size() == 0) {
                        customPropertyLabel.setVisibility(View.VISIBLE);
                    }


                    PercentageScheduleAdapter pAdapter = new PercentageScheduleAdapter(allRules, parentRules, "projects");
                    PercentageScheduleAdapter pAdapter2 = new PercentageScheduleAdapter(allRules, childRules, "manual");

                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Manual Rules")) {
                            customPropertiesRecyclerView.setAdapter(pAdapter2);
                            pAdapter2.notifyDataSetChanged();
                        } else if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Project Rules")) {
                            firstRecyclerView.setAdapter(pAdapter);
                            pAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            if (labelText.equalsIgnoreCase(getContext().getString(R.string.Str_Hybrid))) {
                parentRules = new ArrayList<>();
                if (allRules.size() > 0) {
                    for (int i = 0; i < allRules.size(); i++) {
                        // Hybrid uses only the parent rules (-1), shown in a single list with
                        // remaining quantity added. Rows with -2 are not shown at all.
                        if (allRules.get(i).getParentRuleId().equals(-1)) {
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setAchievedQuantity(allRules.get(i).getAchievedQuantity());
                            taskRulesInfo.setRemainingQuantity(allRules.get(i).getRemainingQuantity());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());

                            parentRules.add(taskRulesInfo);
                        }
                    }
                    // Attached unconditionally once any rules exist, even if no rule has parent id
                    // -1.
                    HybridScheduleAdapter adapter = new HybridScheduleAdapter(allRules, parentRules);
                    firstRecyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void taskRuleDetailsError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void taskScheduleDetailError(String error) {
        progressDialog.dismiss();
    }
}
