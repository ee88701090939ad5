/*
 * Shows the tasks and WBS levels attached to one snag in two lists, and lets the user attach
 * tasks, attach WBS levels or a package, or detach them. Data arrives through three EventBus
 * events: the snag's current entries, the WBS levels picked on the breadcrumb screen, and the
 * tasks picked on the search screen. Every change goes to SnagEdittab1Presenter.updateSnagdetails,
 * and most update callbacks then reload the snag through getSnagdetails, whose snagDetailResponse
 * rebuilds both lists and adapters. The SharedPreferences keys "additionalFilter_task" and
 * "PARENT_TASK_ID" carry the task filter and the chosen package between this screen, the search
 * screen and later updates. The role flags and snagStatus from the first event decide which
 * attach, clear and remove controls are shown or enabled.
 */
package com.app.wrench.smartproject.Tabs_Edit_Snag;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Search;
import com.app.wrench.smartproject.TaskDetailActivity;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.WbsLevelDialog;
import com.app.wrench.smartproject.WbsLevelTaskWithBreadCrumbsActivity;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagTasksCustom;
import com.app.wrench.smartproject.event.SnagDetailsTransferFragment3;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.WbsLevelDialogData;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.view.CreateIssueTab3View;
import com.app.wrench.smartproject.view.SnagEditTab3View;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both presenter view interfaces, so AdditionalFilterDialogPresenter and
 * SnagEdittab1Presenter report their results back through the callback methods below.
 */
public class EditSnagFragment3 extends Fragment implements View.OnClickListener, CreateIssueTab3View, SnagEditTab3View {

    ImageView attachWbsButton;
    EditText packageTaskEdit;
    /**
     * Read from the "fromOperation" argument; the value "defectNc" hides the attach buttons and
     * the remove buttons and blocks opening task details.
     */
    private String fromOperation = "";
    ImageView attachTaskButton;
    View rootView;
    RecyclerView tasksRecycler;
    RecyclerView.LayoutManager tasksLayoutManager;
    AdditionalFilterDialogPresenter filterPresenter;
    TextView noDataText;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    List<String> colorsList;
    SharedPreferences preferences;
    /**
     * Name of the SharedPreferences file that holds the task filter, the parent task id and the
     * other flags read and written here.
     */
    public static final String mypreference = "mypref";
    /**
     * WBS entries known for this snag; checkExistingTasks looks up TASK_IDs here to find which
     * selected levels are new.
     */
    List<SnagTasksCustom> allTasks;
    String orderId, project_number, project_description;
    SnagEdittab1Presenter snagPresenter;
    String packageTaskName="";
    String logTag="EditSnagFragment3";
    /**
     * TASK_ID of the chosen package, mirrored into the "PARENT_TASK_ID" preference; 0 means no
     * package is chosen.
     */
    int parentTaskId = 0;
    /**
     * Reused buffer for the entries that are not attached yet; it is cleared at the start of each
     * selection event and then passed to updateSnagdetails.
     */
    List<SnagTasksCustom> tasksToAdd;
    List pendingTaskIds;
    List existingTaskIds;
    List attachedTaskList;
    SharedPreferences.Editor prefEditor;
    List<SmartFolderTaskDetail> smartFolderTasks ;
    /**
     * Taken from the "snag_id" argument, with -1 when the argument is absent, and sent with every
     * update and reload request.
     */
    int snagId = 0;
    /**
     * Status from the snag event; the checks below compare it against values 1 to 6 to decide what
     * may be edited.
     */
    int snagStatus = 0;

    /**
     * Role flags set by the snag event; the clear handler, the package click and each ViewHolder
     * constructor read them.
     */
    boolean isApprover = false;
    boolean isToBeFixedBy = false;
    boolean isAuthoriseClosure = false;
    boolean isCreator = false;

    /**
     * taskList holds rows whose IS_SUMMARY is 0 and wbsList holds all other rows; both back the
     * adapters of the two RecyclerViews.
     */
    List<SnagTasksCustom> taskList,wbsList;
    List wbsSelectionList;
    TaskListAdapter taskAdapter;
    TaskListAdapter wbsAdapter;
    RecyclerView wbsRecycler;
    RecyclerView.LayoutManager wbsLayoutManager;
    /**
     * WBS id taken from the last project WBS response and passed to WbsLevelDialog.
     */
    int wbsId = 0;

    /**
     * Receives the snag's current tasks, roles and status, fills both lists and then applies the
     * edit rules to the controls.
     */
    @Subscribe
    public void onEvent(SnagDetailsTransferFragment3 event) {
        // Stops EventBus from passing this event to any further subscriber once this handler has
        // it.
        EventBus.getDefault().cancelEventDelivery(event);

        // The filter is stored only when the WBS id, level and code are all present, so that the
        // task search is limited to that level. Example: WBS_ID 7, level 2, code A'1 and order 55
        // give " AND ( WBS_ID = 7 AND LEVEL_CODE_2 = 'A''1' AND ORDER_ID = 55 AND IS_SUMMARY = 0
        // )".
        if (event.getWBS_ID() != null && event.getTask_level() != null && event.getWBS_CODE() != null) {
            String additionalFilter = " AND ( WBS_ID = " + event.getWBS_ID() +
                    " AND LEVEL_CODE_"+ event.getTask_level()+ " = '"+ escapeSqlLiteral(event.getWBS_CODE()) +"'" +
                    " AND ORDER_ID = " + event.getORDER_ID() + " AND IS_SUMMARY = 0 )";

            prefEditor = preferences.edit();
            prefEditor.putString("additionalFilter_task", additionalFilter);
            if (event.getPARENT_TASK_ID() != null) {
                prefEditor.putInt("PARENT_TASK_ID", event.getPARENT_TASK_ID());
            }
            prefEditor.apply();
        }

        // The package label has the form code (name), for example "L1 (Block A)", and is added to
        // wbsList as an entry with TASK_ID 0.
        if (event.getWBS_CODE() != null && event.getTask_name() != null) {
            packageTaskName =  event.getWBS_CODE() + " (" + event.getTask_name() + ")";

            String wbsCode=event.getWBS_CODE();
          packageTaskEdit.setText(packageTaskName);

            SnagTasksCustom wbsTasks = new SnagTasksCustom();
            wbsTasks.setTASK_NAME(packageTaskName);
            wbsTasks.setTASK_ID(0);
            wbsList.add(wbsTasks);
        }


        new StringBuilder().append("size: ").append(event.getSnagTaskList());
        // taskList takes the event's full list first, so the split below starts from the event
        // data alone.
        taskList.clear();
        taskList.addAll(event.getSnagTaskList());

        // A LinkedHashSet drops entries that compare equal under SnagTasksCustom's equals and
        // keeps first-seen order.
        Set uniqueTasks = new LinkedHashSet();
        uniqueTasks.addAll(taskList);
        // Both lists are cleared only when the event brings at least one entry; with an empty
        // list, the package entry added above stays in wbsList.
        if(uniqueTasks.size() > 0){
            taskList.clear();
            wbsList.clear();
        }
        for(Object object: uniqueTasks){
            SnagTasksCustom tasks = (SnagTasksCustom) object;

            if(tasks.getIS_SUMMARY() == 0){
                taskList.add(tasks);
            }
            else {
                wbsList.add(tasks);
            }
        }

        // Here allTasks is added to rather than replaced; snagDetailResponse replaces it on the
        // next reload.
        allTasks.addAll(wbsList);
        // Type 1 makes the adapter constructor show or hide the no-data text for the task list;
        // type 2 leaves that text alone.
        taskAdapter = new TaskListAdapter(taskList,1);
        tasksRecycler.setAdapter(taskAdapter);
        taskAdapter.notifyDataSetChanged();

        wbsAdapter = new TaskListAdapter(wbsList,2);
        wbsRecycler.setAdapter(wbsAdapter);
        wbsAdapter.notifyDataSetChanged();


        // ViewHolder constructors read these flags when rows are created, so they must be set
        // before any rows are laid out.
        isApprover = event.getApprover();
        isAuthoriseClosure = event.getAuthoriseClosure();
        isCreator = event.getCreator();
        isToBeFixedBy = event.getToBeFixedBy();
        snagStatus = event.getSnagStatus();
         // Every control is first reset to editable; each rule below can only hide or disable, so
         // any single rule that matches wins.
         attachWbsButton.setVisibility(View.VISIBLE);
         attachTaskButton.setVisibility(View.VISIBLE);

        tasksRecycler.setEnabled(true);
        packageTaskEdit.setEnabled(true);
        packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);

        //Without creator, to-be-fixed-by, approver or authorise-closure role the user cannot edit task or wbs
        if (!(isCreator || isApprover || isAuthoriseClosure || isToBeFixedBy)) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            tasksRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        //Status 6: user cannot edit task or wbs
        if (snagStatus == 6) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            tasksRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        //Status 2 or 3: only approver or authorise-closure role can edit task / wbs
        if (snagStatus == 2 || snagStatus == 3) {
            if (!isApprover && !isAuthoriseClosure) {
                attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
                tasksRecycler.setEnabled(false);
                packageTaskEdit.setEnabled(false);
                packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        //Status 4 or 5: only approver or authorise-closure role can edit task / wbs
        if (snagStatus == 4 || snagStatus == 5) {
            if (!isApprover && !isAuthoriseClosure) {
                attachWbsButton.setVisibility(View.INVISIBLE);
                attachTaskButton.setVisibility(View.INVISIBLE);
                tasksRecycler.setEnabled(false);
                packageTaskEdit.setEnabled(false);
                packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // In defectNc mode the attach buttons are hidden whatever the role, while the package
        // field keeps the state set above.
        if(fromOperation.equalsIgnoreCase("defectNc")){
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);

        }

    }
    /**
     * Receives the WBS levels picked on the breadcrumb screen. wbsList is replaced by the picked
     * entries, and the entries that allTasks does not hold yet are sent as an update.
     */
    @Subscribe
    public void onEvent(TaskWbsLevelsEvent event) {
        // Removes duplicate picked details, if any compare equal, before they are converted to
        // SnagTasksCustom entries with only a name and an id.
        Set uniqueTasks = new LinkedHashSet();
        uniqueTasks.addAll(event.getSmartFolderTaskDetails());

        wbsList.clear();

        for(Object object: uniqueTasks){
            com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail folderTasks = (com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail) object;
            SnagTasksCustom wbsTasks = new SnagTasksCustom();
            wbsTasks.setTASK_NAME(folderTasks.getTaskName());
            wbsTasks.setTASK_ID(folderTasks.getTaskID());
            wbsList.add(wbsTasks);
        }
        wbsAdapter = new TaskListAdapter(wbsList,2);
        wbsRecycler.setAdapter(wbsAdapter);
        wbsAdapter.notifyDataSetChanged();

        tasksToAdd.clear();
        // When allTasks is null or empty, nothing is attached yet, so every picked entry counts as
        // new.
        if (allTasks != null) {
            if (allTasks.size() > 0) {
                for (SnagTasksCustom obj : wbsList) {
                    if (checkExistingTasks(obj.getTASK_ID()) == false) {
                        tasksToAdd.add(obj);
                    }
                }
            } else {
                tasksToAdd.addAll(wbsList);
            }
        }else{
            tasksToAdd.addAll(wbsList);
        }
        // Single-selection mode keeps one package per snag. The first new entry's TASK_ID is
        // stored as PARENT_TASK_ID before the "addPackage" update; with no new entry nothing is
        // sent. Multi-selection sends all new entries as "Add Task" with position 0.
        if(preferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled),false) == false) {
            if (tasksToAdd.isEmpty()) {
                return;
            }
            parentTaskId = tasksToAdd.get(0).getTASK_ID();
            prefEditor = preferences.edit();
            prefEditor.putInt("PARENT_TASK_ID", parentTaskId);
            prefEditor.apply();
            snagPresenter = new SnagEdittab1Presenter(this);
            snagPresenter.updateSnagdetails(snagId, null, null, null, null,"addPackage", -1);
            progressDialog.show();
        }
        else{
            // Multi-selection sends the whole list of new entries, including the case where that
            // list is empty.
            snagPresenter = new SnagEdittab1Presenter(this);
            snagPresenter.updateSnagdetails(snagId, null, null, null, tasksToAdd,"Add Task", 0);
            progressDialog.show();
        }

    }
    /**
     * Receives the tasks picked on the search screen and sends only the ones that are not already
     * in taskList.
     */
    @Subscribe
    public void onEvent(TaskIssueEvent event) {
        new StringBuilder().append(event.getSmartFolderTaskDetails().size()).append("");
        tasksToAdd.clear();
        smartFolderTasks.clear();
        // The picked list is copied, made unique through a LinkedHashSet and copied back, so a
        // repeated pick that compares equal is checked only once.
        smartFolderTasks.addAll(event.getSmartFolderTaskDetails());
        Set uniqueTasks = new LinkedHashSet();
        uniqueTasks.addAll(smartFolderTasks);
        smartFolderTasks.clear();
        smartFolderTasks.addAll(uniqueTasks);
        // TASK_IDs are compared with equals, so boxed ids match by value. Example: taskList ids
        // {4, 9} and picked ids {9, 12} give tasksToAdd = {12}.
        for (int i=0;i<smartFolderTasks.size();i++){
            boolean flag = false;
            for(int j=0;j<taskList.size();j++){
                if(taskList.get(j).getTASK_ID().equals(smartFolderTasks.get(i).getTaskID())){
                    flag = true;
                    break;
                }
            }
            if(!flag){
                SnagTasksCustom tasks = new SnagTasksCustom();
                tasks.setTASK_NAME(smartFolderTasks.get(i).getTaskName());
                tasks.setTASK_ID(smartFolderTasks.get(i).getTaskID());
                tasksToAdd.add(tasks);
            }
        }
        // The same duplicate removal is applied to the built entries before they are sent.
        uniqueTasks = new LinkedHashSet();
        uniqueTasks.addAll(tasksToAdd);
        tasksToAdd.clear();
        tasksToAdd.addAll(uniqueTasks);
        // When every picked task is already attached, the user gets an alert and no request is
        // sent.
        if (tasksToAdd.isEmpty()) {
            commonService.showAlert("Selected task already available", getContext());
        } else {
            snagPresenter = new SnagEdittab1Presenter(this);
            snagPresenter.updateSnagdetails(snagId, null, null, null, tasksToAdd, "Add Task", 0);
            progressDialog.show();
        }

        // Removes the sticky TaskIssueEvent so it is not delivered again when a subscriber
        // registers later.
        TaskIssueEvent stickyEvent = EventBus.getDefault().removeStickyEvent(TaskIssueEvent.class);
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }

    /**
     * Doubles each single quote so the value stays inside its quoted SQL literal, for example
     * O'Neil becomes O''Neil; null becomes an empty string.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    /**
     * Scans every entry of allTasks and returns true if any TASK_ID equals id; id must not be null
     * because equals is called on it.
     */
    private boolean checkExistingTasks(Integer id) {
        boolean isId = false;

        for (SnagTasksCustom obj : allTasks) {
            if (id.equals(obj.getTASK_ID())) {
                isId = true;
            }
        }

        return isId;
    }

    /**
     * Turns the right compound drawable of the EditText into a clear button that removes the
     * package from the snag.
     */
    private void clearEditTextValue(EditText editText, String type) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable. Example: with
                    // getRight() at 1000 and a drawable 48 wide, a touch released at raw X 952 or
                    // more counts as a tap on it.
                    if (event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        editText.setLongClickable(false);
                        if (!editText.getText().toString().equalsIgnoreCase("")) {
                            // An approver without the authorise-closure role on a status 5 snag
                            // sees the validation dialog instead of a clear.
                            if(snagStatus == 5 && isApprover && !isAuthoriseClosure) {
                                inflateTheDialog();
                            }else {
                                    if(type.equalsIgnoreCase("package_task")) {
                                        // Resets the package in memory and in both preference keys
                                        // before the ClearPackage update is sent.
                                        parentTaskId = 0;
                                        prefEditor = preferences.edit();
                                        prefEditor.remove("additionalFilter_task");
                                        prefEditor.remove("PARENT_TASK_ID");

                                        prefEditor.apply();
                                        snagPresenter = new SnagEdittab1Presenter(EditSnagFragment3.this);
                                        snagPresenter.updateSnagdetails(snagId, null, null, null, null,"ClearPackage",-1);
                                        progressDialog.show();
                                    }
                            }
                        }
                        // Returning true consumes the touch so the field's click handler, which
                        // opens the WBS picker, does not also run; a touch elsewhere returns false
                        // and reaches onClick.
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Asks the user to confirm before detaching; type 1 selects the task message and any other
     * value the WBS message.
     */
    private void deleteTask(List<SnagTasksCustom> customTaskList, int pos, Integer type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if(type == 1)
            builder.setMessage(R.string.Str_Are_You_Sure_To_Detach_The_Task);
        else
            builder.setMessage(R.string.Str_Are_You_Sure_To_Detach_The_Wbs);
        builder.setCancelable(true);

        builder.setPositiveButton(getString(R.string.Str_Yes),
                (dialog, id) -> {
                    // In single-selection mode the confirmation clears the package whichever row
                    // was tapped; in multi-selection mode it sends DeleteTask with the tapped row
                    // and its position.
                    if(preferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled),false) == false){
                        parentTaskId = 0;
                        prefEditor = preferences.edit();
                        prefEditor.remove("additionalFilter_task");
                        prefEditor.remove("PARENT_TASK_ID");
                        prefEditor.apply();
                        snagPresenter = new SnagEdittab1Presenter(this);
                        snagPresenter.updateSnagdetails(snagId, null, null, null, null,"ClearPackage",-1);
                        progressDialog.show();
                    }else {
                        new SnagEdittab1Presenter(EditSnagFragment3.this).updateSnagdetails(snagId, null, null, null, customTaskList, "DeleteTask", pos);
                        progressDialog.show();
                    }
                    dialog.cancel();
                });

        builder.setNegativeButton(getString(R.string.Str_No),
                (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Shows the closed-snag validation message as an HTML dialog; its close listener does nothing.
     */
    private void inflateTheDialog() {
        CustomHtmlDialog htmlDialog = new CustomHtmlDialog(getContext() ,getString(R.string.str_closed_snag_validation));
        htmlDialog.show();
        htmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
            @Override
            public void customHtmlDiloagClosed() {
            }
        });

    }

    /**
     * Finds the views and gives each RecyclerView a vertical LinearLayoutManager; setHasFixedSize
     * tells RecyclerView that item changes do not resize the list.
     */
    private void initView(View view) {
        attachWbsButton = (ImageView)view.findViewById(R.id.attach_wbs_btn);
        packageTaskEdit=view.findViewById(R.id.package_task);
        attachTaskButton = (ImageView)view.findViewById(R.id.attach_task_btn);
        noDataText = (TextView)view.findViewById(R.id.no_data_document_tv);
        tasksRecycler = (RecyclerView)view.findViewById(R.id.recycler_tasks);
        tasksRecycler.setHasFixedSize(true);
        tasksLayoutManager = new LinearLayoutManager(getContext());
        tasksRecycler.setLayoutManager(tasksLayoutManager);
        wbsRecycler = (RecyclerView)view.findViewById(R.id.rv_wbslevels);
        wbsRecycler.setHasFixedSize(true);
        wbsLayoutManager = new LinearLayoutManager(getContext());
        wbsRecycler.setLayoutManager(wbsLayoutManager);
    }

    /**
     * Failed project WBS lookup: only the progress dialog is dismissed, and any exception is
     * printed.
     */
    @Override
    public void getProjectBasedWBSDetailsError(String msg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes on only when commonService.showError returns true for the response's error message, and
     * uses only the first WBS entry. A null or 0 wbsId shows a toast; any other id requests its
     * parent WBS details, and the progress dialog stays up until getWbsDetailsResponse dismisses
     * it.
     */
    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                if (response.getGetWBSList() != null && response.getGetWBSList().size() > 0) {
                    if (response.getGetWBSList().get(0).getWbsId() != null) {
                        if (response.getGetWBSList().get(0).getWbsId() == 0) {
                            progressDialog.dismiss();
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                        } else {
                            wbsId = response.getGetWBSList().get(0).getWbsId();
                            filterPresenter = new AdditionalFilterDialogPresenter(this);
                            filterPresenter.getWbsDetailsForTask(wbsId, "parent", 0, null, null);
                        }
                    } else {
                        progressDialog.dismiss();
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                    }
                } else {
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * Same flow as the project WBS response, but the WBS id is read directly from the project's
     * basic details.
     */
    @Override
    public void getProjectBasicDetailsResponse(GetProjectBasicDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                if (response.getWbsId() != null) {
                    if (response.getWbsId() == 0) {
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                    } else {
                        wbsId = response.getWbsId();
                        filterPresenter = new AdditionalFilterDialogPresenter(this);
                        filterPresenter.getWbsDetailsForTask(response.getWbsId(), "parent", 0, null, null);
                    }
                } else {
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * These error callbacks only dismiss the progress dialog and ignore any exception this raises.
     */
    @Override
    public void getProjectBasicDetailsResponseError(String msg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getSnagUpdateError(String msg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getSnagUpdateTaskPackageError(String msg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * The error list of the first process detail decides between showing the server errors and the
     * package-updated toast; this callback does not reload the snag.
     */
    @Override
    public void getSnagUpdateTaskPackageResponse(ProcessResponse response) {
        try {
            progressDialog.dismiss();
            if (response.getProcessDetails().size() > 0) {
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {

                    commonService.showToast(getString(R.string.str_package_updated_successfully), getContext());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reloads the snag after any response that does not throw, error or not, so the lists match
     * the server again; only DeleteTask gets a success toast.
     */
    @Override
    public void getSnagUpdateTaskResponse(ProcessResponse response,String flag, int position) {
        try {
            progressDialog.dismiss();
            if (response.getProcessDetails().size() > 0) {
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    if(flag.equalsIgnoreCase("DeleteTask")) {
                        commonService.showToast(getString(R.string.Str_Task_Detached_Successfully), getContext());
                    }
                }
            }

            new SnagEdittab1Presenter(EditSnagFragment3.this).getSnagdetails(snagId, "");
            progressDialog.show();

        } catch (Exception e) {
        }
    }

    /**
     * On success, the field, parentTaskId and both preference keys are reset to their no-package
     * state, and the snag is then reloaded either way.
     */
    @Override
    public void getSnagUpdateTaskResponsePackage(ProcessResponse response) {
        try {
            progressDialog.dismiss();
            if (response.getProcessDetails().size() > 0) {
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    packageTaskEdit.setText("");
                    parentTaskId = 0;
                    prefEditor = preferences.edit();
                    prefEditor.remove("additionalFilter_task");
                    prefEditor.remove("PARENT_TASK_ID");
                    prefEditor.apply();
                    commonService.showToast(getString(R.string.Str_Package_Removed_Succefsully), getContext());
                }
            }
            new SnagEdittab1Presenter(this).getSnagdetails(snagId, "");
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the attached toast and reloads the snag only when the first process detail has no
     * errors.
     */
    @Override
    public void getUpdateSnagResponse(ProcessResponse response,List<SnagTasksCustom> customTaskList, String flag) {
        try {
            progressDialog.dismiss();
            if (response.getProcessDetails().size() > 0) {
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.Str_Task_Attached_Successfully), getContext());
                    new SnagEdittab1Presenter(EditSnagFragment3.this).getSnagdetails(snagId, "");
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * An empty or missing level collection shows a toast; otherwise a non-cancelable
     * WbsLevelDialog lists the levels for wbsId.
     */
    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse response) {
        try{
            progressDialog.dismiss();
            if (response.getWbsTaskCollection() == null) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            } else if (response.getWbsTaskCollection().size() == 0) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            } else {
                List<WBSTaskCollection> levels = response.getWbsTaskCollection();
                if (levels == null) {
                    levels = new ArrayList<WBSTaskCollection>();
                }
                WbsLevelDialog dialog = new WbsLevelDialog(getContext(), levels, (wbsId));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setWebLevleDialogData(new WbsLevelDialogData() {
                    @Override
                    public void getWbsDialogData(String levelname, String levelName, int parentTaskId2, int taskLevel2, int wbsId2) {
                        String levelValue = levelname;
                        String levelDescp = levelName;
                        EditSnagFragment3.this.parentTaskId = parentTaskId2;
                        String additionalFilecontant_ = " AND ( WBS_ID = " + wbsId2 + " AND LEVEL_CODE_"+ taskLevel2+ " = '"+ escapeSqlLiteral(levelValue) +"' AND ORDER_ID = " + orderId + " AND IS_SUMMARY = 0 )";
                        EditSnagFragment3.this.prefEditor = EditSnagFragment3.this.preferences.edit();
                        EditSnagFragment3.this.prefEditor.putString("additionalFilter_task", additionalFilecontant_);
                        EditSnagFragment3.this.prefEditor.putInt("PARENT_TASK_ID", EditSnagFragment3.this.parentTaskId);
                        // The preferences are written before updateSnagdetails is called, so the
                        // new PARENT_TASK_ID is stored by the time the request starts.
                        EditSnagFragment3.this.prefEditor.apply();
                        packageTaskEdit.setText(levelValue+" ("+levelDescp+")");
                        snagPresenter = new SnagEdittab1Presenter(EditSnagFragment3.this);
                        snagPresenter.updateSnagdetails(snagId, null, null, null, null,"addPackage", -1);
                        progressDialog.show();
                    }

                });
            }
        }catch (Exception e){
        }
    }

    @Override
    public void getWbsDetailsResponseError(String msg) {
        try{
            progressDialog.dismiss();
        }catch (Exception e){
        }
    }

    /**
     * Registers with EventBus on attach so the three onEvent handlers receive posts; onDetach
     * unregisters to match.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.attach_task_btn:
                // Task attach runs only when checkConnection passes. It marks the search as coming
                // from the issue screen and opens Search with the project details.
                if (commonService.checkConnection()) {
                    prefEditor = preferences.edit();
                    prefEditor.putString("from_issue_attach_task", "true");
                    prefEditor.apply();
                    String pref_additionalFilter_task = preferences.getString("additionalFilter_task", "");
                    // With no stored filter, the search is limited to non-summary tasks of this
                    // order. Example: orderId "55" gives " AND ( ORDER_ID = 55 AND IS_SUMMARY = 0
                    // )".
                    if (pref_additionalFilter_task.equalsIgnoreCase("")) {
                        String additionalFilter = " AND ( ORDER_ID = " + orderId +
                                " AND IS_SUMMARY = 0 )";

                        prefEditor = preferences.edit();
                        prefEditor.putString("additionalFilter_task", additionalFilter);
                        prefEditor.apply();
                    }
                    Intent m = new Intent(getContext(), Search.class);
                    prefEditor = preferences.edit();
                    prefEditor.putBoolean("tileQuickAccess", false);
                    prefEditor.commit();
                    prefEditor.apply();
                    m.putExtra("From", "issue_attach_task");
                    m.putExtra("order_id", orderId);
                    m.putExtra("fromSnag","fromSnag");
                    m.putExtra("project_number", project_number);
                    m.putExtra("project_description", project_description);
                    startActivity(m);
                }
                break;
            // The attached WBS entries are sent to the breadcrumb screen as serialized
            // SmartFolderTaskDetail items holding only a name and an id.
            case R.id.attach_wbs_btn:
                // pass the currently attached wbs levels to the selection screen
                List mTasksList = new ArrayList();
                for (SnagTasksCustom obj : wbsList) {
                    SmartFolderTaskDetail tasks = new SmartFolderTaskDetail();
                    tasks.setTaskName(obj.getTASK_NAME());
                    tasks.setTaskID(obj.getTASK_ID());
                    mTasksList.add(tasks);
                }

                 Intent intent = new Intent(getContext(), WbsLevelTaskWithBreadCrumbsActivity.class);
                //setting putExtra details into intent
                 intent.putExtra(getString(R.string.str_from_defect), getString(R.string.str_from_defect));
                 // The project id for the WBS screen comes from the "defect_order_id" preference,
                 // not from orderId, with 0 as the default.
                 intent.putExtra(getString(R.string.wbs_projectId),preferences.getInt("defect_order_id",0));
                 intent.putExtra(getString(R.string.multi_selection),preferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled),false));
                 Bundle bundle = new Bundle();
                 bundle.putSerializable(getString(R.string.package_list), (Serializable) mTasksList);
                 intent.putExtra(getString(R.string.bundle_str), bundle);

                 startActivity(intent);
                break;
            case R.id.package_task:

                if (snagStatus == 5 && isApprover && !isAuthoriseClosure) {
                    inflateTheDialog();
                }else {
                    int projectId = 0;
                    // orderId must be numeric when it is not blank, or parseInt throws; a null or
                    // blank orderId leaves projectId at 0, which shows a toast instead of the
                    // lookup.
                    if (orderId != null && !orderId.trim().equalsIgnoreCase("")) {
                        projectId = Integer.parseInt(orderId);
                    }
                    if (projectId == 0) {
                        commonService.showToast(getString(R.string.str_select_projectId), getContext());
                    } else {
                        filterPresenter = new AdditionalFilterDialogPresenter(EditSnagFragment3.this);
                        filterPresenter.getProjectBasedWBSDetails(projectId);
                        progressDialog.show();
                    }
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Preferences, service, arguments and every list are set up before initView and the
        // listeners, because the event handlers and callbacks use them; getArguments must not be
        // null.
        rootView = inflater.inflate(R.layout.activity_snag_tab3, container, false);
        preferences = ((Activity) getContext()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        orderId = getArguments().getString("order_id", null);
        project_number = getArguments().getString("project_number", "");
        project_description = getArguments().getString("project_description", "");
        fromOperation = getArguments().getString("fromOperation", "");
        snagId = getArguments().getInt("snag_id", -1);
        attachedTaskList = new ArrayList<>();
        existingTaskIds = new ArrayList<>();
        pendingTaskIds = new ArrayList<>();
        smartFolderTasks = new ArrayList<>();
        // The adapter picks color indices from 0 to 10, so this array must hold at least 11
        // entries.
        colorsList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        allTasks = new ArrayList<>();
        wbsList = new ArrayList<SnagTasksCustom>();
        taskList = new ArrayList<SnagTasksCustom>();
        tasksToAdd = new ArrayList<SnagTasksCustom>();
        wbsSelectionList = new ArrayList<>();

        initView(rootView);

        attachTaskButton.setOnClickListener(this);
        attachWbsButton.setOnClickListener(this);
        packageTaskEdit.setOnClickListener(this);
        // The clear handler is a touch listener added next to the click listener; it consumes only
        // touches on the right drawable.
        clearEditTextValue(packageTaskEdit,"package_task");
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void snagDetailError(String msg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }

    }

    /**
     * Reload result: when TASKS is present, it is parsed into SnagTasksCustom rows, split by
     * IS_SUMMARY into the two lists, and both adapters are rebuilt; when TASKS is null, the lists
     * stay as they were.
     */
    @Override
    public void snagDetailResponse(DataResponse response) {

        try {
        progressDialog.dismiss();
            if(response.getDataList().getTASKS() != null){
                taskList.clear();
                wbsList.clear();
                wbsSelectionList.clear();

                SnagTasksCustom snagTasksCustom = new SnagTasksCustom();
                List<SnagTasksCustom> tasksCustomList = (List<SnagTasksCustom>) commonService.parseNucluesData(response.getDataList().getTASKS(),snagTasksCustom);
                //split the parsed rows into tasks and wbs levels
                for(SnagTasksCustom obj : tasksCustomList){
                    if(obj.getIS_SUMMARY() == 0){
                        taskList.add(obj);
                    }
                    else {
                        wbsList.add(obj);
                    }
                }
                // allTasks is replaced with the WBS entries just loaded, so it matches the current
                // list. checkExistingTasks needs only membership.
                allTasks.clear();
                allTasks.addAll(wbsList);
                if (taskList == null)
                    taskList = new ArrayList<>();

                if (wbsList == null)
                    wbsList = new ArrayList<>();

                taskAdapter = new TaskListAdapter(taskList,EnumeratorValues.ObjectType.TASK.getObjectType());
                tasksRecycler.setAdapter(taskAdapter);
                taskAdapter.notifyDataSetChanged();

                wbsAdapter = new TaskListAdapter(wbsList,EnumeratorValues.ObjectType.WBS.getObjectType());
                wbsRecycler.setAdapter(wbsAdapter);
                wbsAdapter.notifyDataSetChanged();

            }

        } catch (Exception e) {
        }
    }



    /**
     * Adapter shared by the task list and the WBS list; per-row expanded, checked and colored
     * state is kept in SparseBooleanArrays keyed by adapter position.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
        // Persistence of expanded states
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        SparseBooleanArray coloredStates = new SparseBooleanArray();
        Integer objectType;
        /**
         * A random color index is appended on every bind of a row with a name, and later binds
         * look colors up by position in this list.
         */
        ArrayList<Integer> info_Array = new ArrayList<Integer>();
        List<SnagTasksCustom> tasks;

        @NonNull
        @Override
        public EditSnagFragment3.TaskListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.issue_task_list_item, parent, false);
            return new EditSnagFragment3.TaskListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TaskListAdapter.ViewHolder holder, final int position) {
            // Holders are not recycled, so expand state and listeners set on one row's views are
            // not reused for another row.
            holder.setIsRecyclable(false);

            holder.expandableLayout_task.setInRecyclerView(true);
            // Restores the saved expanded state for this position without animation, and sets the
            // highlight background to match.
            holder.expandableLayout_task.setExpanded(expandedStates.get(position));
            if (expandedStates.get(position)) {
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
            }
            // The listener records the new state in expandedStates and rotates the arrow, so a
            // later bind restores the same state.
            holder.expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    changeRotate(holder.btn_task_list_expand, 0f, 180f).start();
                    expandedStates.put(position, true);
                }

                @Override
                public void onPreClose() {
                    if (checkedStates.get(position)) {
                        holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                        expandedStates.put(position, false);
                    } else {
                        holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                        changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                        expandedStates.put(position, false);
                    }
                }
            });

            // Sets the arrow to match the stored state directly, because the open and close
            // animations run only on toggle.
            holder.btn_task_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
            holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    holder.expandableLayout_task.toggle();
                }
            });

            holder.task_list_name.setText(tasks.get(position).getTASK_NAME());
            String taskName = tasks.get(position).getTASK_NAME();
            // A row with a null or empty name is hidden with GONE; otherwise its first letter
            // becomes the round avatar text.
            if (!TextUtils.isEmpty(taskName)) {
                String s = taskName.substring(0, 1);
                holder.letter = s;
                Random r = new Random();
                int Low = 0;
                int High = 11;
                // nextInt(11) + 0 gives an index from 0 to 10, used for this row's avatar color.
                int colorIndex = r.nextInt(High - Low) + Low;
                info_Array.add(colorIndex);
                if (checkedStates.get(position)) {
                    TextDrawable drawable1 = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colorsList.get(info_Array.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable1);
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    // After a row's first bind coloredStates is true, so later binds take the
                    // color from info_Array instead of drawing a new random one.
                    if (coloredStates.get(position)) {

                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(s, Color.parseColor(colorsList.get(info_Array.get(position))));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredStates.put(position, true);
                    } else {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(s, Color.parseColor(colorsList.get(colorIndex)));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredStates.put(position, true);
                    }
                    holder.itemView.setVisibility(View.VISIBLE);
                }

            }
            else {
                holder.itemView.setVisibility(View.GONE);
            }

            if(fromOperation.equalsIgnoreCase("defectNc")){
                holder.doc_remove_btn.setVisibility(View.GONE);
            }

            holder.doc_remove_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a one-element list with the tapped row and passes it, the position
                    // and this adapter's objectType, which picks the dialog text, to deleteTask.
                    List<SnagTasksCustom> selectedTasks = null;
                    selectedTasks = new ArrayList<>();
                    selectedTasks.add(tasks.get(position));
                    Set uniqueTasks = new LinkedHashSet();
                    uniqueTasks.addAll(selectedTasks);
                    selectedTasks.clear();
                    selectedTasks.addAll(uniqueTasks);

                    deleteTask(selectedTasks, position,objectType);
                    // The dialog does not block, so the selections are cleared right after it is
                    // shown, before the user answers.
                    clearSelections();
                }
            });

            // to open TaskDetailActivity
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Outside defectNc mode, a row tap opens TaskDetailActivity for that task,
                    // with -1 as the folder number and the revision.
                    if(!fromOperation.equalsIgnoreCase("defectNc"))
                    {
                            Intent in = new Intent(getActivity(), TaskDetailActivity.class);
                            in.putExtra("Project_no", preferences.getString("project_number_shrd", ""));
                            in.putExtra("Project_Id", orderId);
                            in.putExtra("Folder_Number", -1);
                            in.putExtra("Task_Id", tasks.get(position).getTASK_ID());
                            in.putExtra("From", "TaskDefectNc_repeat");
                            in.putExtra("Task_Name", tasks.get(position).getTASK_NAME());
                            in.putExtra("RevisionNo", -1);
                            startActivity(in);
                            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        /**
         * For type 1, tasks must not be null, since its size decides whether the no-data text
         * shows. Every id is appended to existingTaskIds, so that list grows each time an adapter
         * is built.
         */
        public TaskListAdapter(List<SnagTasksCustom> tasks, Integer type) {
            this.tasks = tasks;
            this.objectType = type;

            if(type == 1) {
                if (tasks.size() == 0)
                    noDataText.setVisibility(View.VISIBLE);
                else
                    noDataText.setVisibility(View.GONE);
            }
            if(tasks != null){
                for (int i=0;i<tasks.size();i++){
                    existingTaskIds.add(tasks.get(i).getTASK_ID());
                }
            }

        }

        /**
         * Builds a 50 ms rotation animation for the expand arrow, using an interpolator from the
         * expandable layout library's Utils.
         */
        private ObjectAnimator changeRotate(RelativeLayout v, float from, float to) {
            ObjectAnimator rotate = ObjectAnimator.ofFloat(v, "rotation", from, to);
            rotate.setDuration(50);
            rotate.setInterpolator(Utils.createInterpolator(8));
            return rotate;
        }

        /**
         * Clears expand and check state and redraws all rows; colors are kept because
         * coloredStates and info_Array are left as they are.
         */
        public void clearSelections() {
            expandedStates.clear();
            checkedStates.clear();
            notifyDataSetChanged();
        }

        /**
         * Looks up the row views once. The remove button is hidden by the same rules the fragment
         * uses for its controls: no role, status 6, or status 2 to 5 without the approver or
         * authorise-closure role.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView list_item_img_item_workspace,doc_remove_btn;
            public RelativeLayout btn_task_list_expand,task_list_relative;
            public ExpandableLinearLayout expandableLayout_task;
            public TextView task_list_name, task_name_expnsn, task_status, task_project_id, task_percnt_compltn , task_wbs_level , task_sent_time , resv_doc_no, task_stage_name, task_progress;
            public LinearLayout task_list_linear_layout;
            public String letter;
            public ImageView circleImageView;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                circleImageView = (ImageView) itemView.findViewById(R.id.list_item_genre_icon_task);
                task_list_name = itemView.findViewById(R.id.task_list_name);
                task_name_expnsn = itemView.findViewById(R.id.task_name);
                resv_doc_no = itemView.findViewById(R.id.resv_doc_no);
                task_status = itemView.findViewById(R.id.task_status);
                task_project_id = itemView.findViewById(R.id.task_project_id);
                task_percnt_compltn = itemView.findViewById(R.id.task_percnt_compltn);
                btn_task_list_expand = itemView.findViewById(R.id.btn_task_list_expand);
                expandableLayout_task = itemView.findViewById(R.id.expandableLayout_task);
                task_list_linear_layout = itemView.findViewById(R.id.task_list_linear_layout);
                task_list_relative=itemView.findViewById(R.id.task_list_relative);
                task_wbs_level = itemView.findViewById(R.id.task_wbs_level);
                task_sent_time = itemView.findViewById(R.id.task_sent_time);
                task_stage_name = itemView.findViewById(R.id.task_stage_name);
                task_progress = itemView.findViewById(R.id.task_progress);
                list_item_img_item_workspace = itemView.findViewById(R.id.list_item_img_item_workspace);
                doc_remove_btn = itemView.findViewById(R.id.doc_remove_btn);
                if(!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy){
                    doc_remove_btn.setVisibility(View.GONE);
                }
                if(snagStatus == 1) {
                    if(!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy){
                        doc_remove_btn.setVisibility(View.GONE);
                    }
                }
                if(snagStatus == 6){
                    doc_remove_btn.setVisibility(View.GONE);
                }
                if(snagStatus == 2 || snagStatus == 3){
                    if(!isApprover && !isAuthoriseClosure){

                        doc_remove_btn.setVisibility(View.GONE);
                    }
                }
                if(snagStatus == 4 || snagStatus == 5){
                    if(!isApprover && !isAuthoriseClosure){
                        doc_remove_btn.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

}
