/*
 * Shows the tasks and WBS packages attached to one issue on an edit tab, and lets permitted users
 * attach, detach or replace them. Data arrives over EventBus: an IssueDetailsTransferFragment3
 * event fills the lists and sets the permission flags, and TaskIssueEvent and TaskWbsLevelsEvent
 * carry picks from the selection screens, which become updateIssuedetails calls on
 * IssueEdittab1Presenter. Most presenter callbacks dismiss the progress dialog and then reload the
 * issue details, and issueDetailResponse rebuilds the lists and adapters from that reload.
 * Choosing a package goes through getProjectBasedWBSDetails, then getWbsDetailsForTask, then a
 * WbsLevelDialog, and ends in an "addPackage" update. Shared preferences hold the task filter
 * string and PARENT_TASK_ID that the task search screen and later calls read.
 */
package com.app.wrench.smartproject.Tabs_Edit_Issue;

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
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Search;
import com.app.wrench.smartproject.TaskDetailActivity;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.WbsLevelDialog;
import com.app.wrench.smartproject.WbsLevelTaskWithBreadCrumbsActivity;
import com.app.wrench.smartproject.adapter.CheckListDefectNcrListAdapter;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueTasksCustom;
import com.app.wrench.smartproject.event.IssueDetailsTransferFragment3;
import com.app.wrench.smartproject.event.IssueTabTaskEvent;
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
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.view.CreateIssueTab3View;
import com.app.wrench.smartproject.view.IssueEditTab3View;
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
 * Serves as the click listener for the attach buttons and the package field, and as the view for
 * both presenters; its event handlers receive events only between onAttach and onDetach.
 */
public class EditIssueFragment3 extends Fragment implements View.OnClickListener,
        CreateIssueTab3View, IssueEditTab3View {
    ImageView attachWbsButton;
    EditText packageTaskEdit;
    ImageView attachTaskButton;
    TextView noDataText;
    /**
     * Adapter for the non-summary task list (listType 1); a new one replaces it on every refresh.
     */
    TaskListAdapter taskAdapter;
    RecyclerView taskRecycler;
    RecyclerView.LayoutManager     taskLayoutManager;
    AdditionalFilterDialogPresenter presenter;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    View                          view;
    String orderId;
    String projectNumber;
    String projectdescription;
    /**
     * Issue being edited, read from the arguments with -1 when absent; every update and reload
     * call sends it.
     */
    int issueId;
    /**
     * Root WBS id taken from the last successful WBS lookup; it is handed to WbsLevelDialog.
     */
    int wbsId=0;
    SharedPreferences             sharedpreferences;
    SharedPreferences.Editor      editor;
    public static final String mypreference = "mypref";
    List<SmartFolderTaskDetail>    selectedTasks;
    /**
     * Fixed-size list backed by the resource array; the adapter picks a colour with nextInt(11),
     * so the array needs at least 11 entries.
     */
    List<String>    colorsList;
    /**
     * Non-summary tasks (IS_SUMMARY == 0) shown in taskRecycler; the adapter holds this same list
     * object, so clearing and refilling it changes what the list shows.
     */
    List<IssueTasksCustom>    issueTasks;
    /**
     * Tasks sent with the next "Add Task" update; each selection event clears it and rebuilds it.
     */
    List<IssueTasksCustom>    tasksToAdd;
    /**
     * Summary entries known to be on the issue; TaskWbsLevelsEvent checks picks against it through
     * checkExistingTasks.
     */
    List<IssueTasksCustom>    existingTasks;
    RecyclerView            wbslevelRecycler;
    TaskListAdapter         wbslevelAdapter;
    RecyclerView.LayoutManager     wbslevelLayoutManager;
    /**
     * Summary entries shown in the WBS list, plus the "CODE (name)" label entries with TASK_ID 0
     * that the transfer event adds.
     */
    List<IssueTasksCustom> wbs_Levels;
    List tempList;
    /**
     * The value "defectNc" hides the attach and remove controls and stops rows from opening the
     * task detail screen.
     */
    private String  fromOperation="";
    /**
     * Role flags copied from the transfer event; the ViewHolder constructor also reads them to
     * decide whether the remove button shows.
     */
    boolean  isApprover=false,isToBeFixedBy=false,isAuthoriseClosure=false,isCreator=false;
    /**
     * Parent task of the chosen package, kept in step with the PARENT_TASK_ID preference.
     */
    int parenTaskId=0,issueStatus;
    /**
     * Kept from the transfer event so the checklist adapter can be rebuilt with the same
     * description after a checklist deletion.
     */
    private String issueDescription="";
    String tag="EditIssueFragment3";
    String wbsLabel="";
    /**
     * Every list must exist before an event handler or adapter runs, because they all write into
     * these lists; taskIds in particular must be set up before any TaskListAdapter is built.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_issue_tab3, container, false);
        // The host context is cast to Activity, so the fragment must be hosted by an Activity.
        sharedpreferences = ((Activity)getContext()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        // May be null; the package field treats a null or blank id as 0 and refuses to look up WBS
        // data.
        orderId = getArguments().getString("order_id", null);
        projectNumber = getArguments().getString("project_number", "");
        issueId=  getArguments().getInt("issue_id",-1);
        projectdescription=getArguments().getString("project_description","");
        fromOperation = getArguments().getString("fromOperation","");
         extraList = new ArrayList<>();
        taskIds = new ArrayList<>();
        tempList = new ArrayList();
        selectedTasks=new ArrayList<>();
        String colorsArray[]=getResources().getStringArray(R.array.colorsList);
        colorsList=Arrays.asList(colorsArray);
        issueTasks=new ArrayList<>();
        tasksToAdd=new ArrayList<>();
        existingTasks=new ArrayList<>();
        wbs_Levels=new ArrayList<>();
        initView(view);

        attachTaskButton.setOnClickListener(this);
        attachWbsButton.setOnClickListener(this);
        packageTaskEdit.setOnClickListener(this);

        // The "package_task" tag makes a tap on the clear icon send a "ClearPackage" update.
        clearEditTextValue(packageTaskEdit, "package_task");
        return view;

    }

    /**
     * Doubles each single quote so a WBS code can sit inside a quoted literal in the filter
     * string, e.g. A'1 becomes A''1; null stays null, and string concatenation then writes the
     * text null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Scans every entry without stopping at the first match and compares ids through equals, so
     * ids are matched by value; a null taskId throws NullPointerException.
     */
    private boolean checkExistingTasks(Integer taskId) {
        boolean isTaskExists=false;
        for(IssueTasksCustom tasks:existingTasks){
            if(taskId.equals(tasks.getTASK_ID()))
            {
                isTaskExists=true;
            }
        }
        return isTaskExists;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering the same subscriber twice makes EventBus throw, which is why registration is
        // paired one-to-one with the unregister in onDetach.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles tasks picked on the task search screen. The LinkedHashSet drops repeated picks,
     * keeping first-seen order, as judged by SmartFolderTaskDetail equality. Only picks whose id
     * is not yet in issueTasks go into tasksToAdd: for example, issueTasks ids [5, 7] and picks
     * [7, 9] give tasksToAdd [9].
     */
    @Subscribe
    public void onEvent(TaskIssueEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append(event.getSmartFolderTaskDetails().size());
        sb.append("");
        tasksToAdd.clear();
        selectedTasks.clear();
        selectedTasks.addAll(event.getSmartFolderTaskDetails());
        Set<SmartFolderTaskDetail> favouriteTasks = new LinkedHashSet<>();
        favouriteTasks.addAll(selectedTasks);
        selectedTasks.clear();
        selectedTasks.addAll(favouriteTasks);
        for(int i=0;i<selectedTasks.size();i++){
           int j=0;
            // The loop leaves j equal to issueTasks.size() only when no attached task had the same
            // id.
            for(j=0;j<issueTasks.size();j++)
            {
                if(issueTasks.get(j).getTASK_ID().equals(selectedTasks.get(i).getTaskID()))
                    break;
            }
            if(j==issueTasks.size()){
                IssueTasksCustom task= new IssueTasksCustom();
                task.setTASK_NAME(selectedTasks.get(i).getTaskName());
                task.setTASK_ID(selectedTasks.get(i).getTaskID());
                tasksToAdd.add(task);
            }
        }
        // When every pick is already attached, only an alert is shown and no request is sent.
        if(tasksToAdd.isEmpty())
            commonService.showAlert("Selected task already available", getContext());
        else{
            new IssueEdittab1Presenter(this).updateIssuedetails(issueId,null,
                    null,null, tasksToAdd,"Add Task",0,null);
            progressDialog.show();
        }
        // Removes any sticky TaskIssueEvent kept by the bus so the same selection is not delivered
        // again later.
        TaskIssueEvent stickyEvent = EventBus.getDefault().removeStickyEvent(TaskIssueEvent.class);
        if(stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }
    /**
     * Receives the issue details from the first tab and rebuilds this tab's lists, checklists and
     * control states from them.
     */
    @Subscribe
    public void onEvent(IssueDetailsTransferFragment3 newEvent) {
        // Stops lower-priority subscribers from getting this event; EventBus permits this only
        // inside a POSTING-mode handler, which is the default for @Subscribe.
        EventBus.getDefault().cancelEventDelivery(newEvent);
        // Builds the task search filter only when id, level and code are all present. For example,
        // WBS 12, level 3, code A'1 and order 40 give " AND ( WBS_ID = 12 AND LEVEL_CODE_3 =
        // 'A''1' AND ORDER_ID = 40 AND IS_SUMMARY = 0  )", which the attach task button then uses
        // in place of its project-wide filter.
        if(newEvent.getWBS_ID()!=null && newEvent.getTask_level()!=null && newEvent.getWBS_CODE()!=null) {
            String filterString=" AND ( WBS_ID = "+ newEvent.getWBS_ID()+" AND "+"LEVEL_CODE_"+
                    newEvent.getTask_level() +" = '"+escapeSqlLiteral(newEvent.getWBS_CODE())+"'"+" AND ORDER_ID = "+
                    newEvent.getORDER_ID()+" AND IS_SUMMARY = 0  "+")";
            editor=sharedpreferences.edit();
            editor.putString("additionalFilter_task", filterString);
            if(newEvent.getPARENT_TASK_ID()!=null)
               editor.putInt("PARENT_TASK_ID", newEvent.getPARENT_TASK_ID());
            editor.apply();

        }
        // The label entry gets TASK_ID 0 and survives only when the incoming task list is empty,
        // because a non-empty list clears wbs_Levels below.
        if(newEvent.getWBS_CODE()!=null && newEvent.getTask_name()!=null) {
            wbsLabel=newEvent.getWBS_CODE() + " (" + newEvent.getTask_name() + ")";
            String code = newEvent.getWBS_CODE();
            packageTaskEdit.setText(wbsLabel);
            IssueTasksCustom task=new IssueTasksCustom();
            task.setTASK_NAME(wbsLabel);
            task.setTASK_ID(0);
            wbs_Levels.add(task);
        }
        // A null checklist collection hides the checkpoint section, while an empty one leaves the
        // section and newCheckLists as they were.
        if(newEvent.getNcrChecklIst()!=null) {
            if (!newEvent.getNcrChecklIst().isEmpty()) {
                newCheckLists=new ArrayList<>();
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_checkpoint);
                recyclerView.setHasFixedSize(true);
                taskLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(taskLayoutManager);
                issueDescription=newEvent.getIssueDescription();
                // Entries flagged NewlyAdded == 1 are kept aside so issueDetailResponse can merge
                // them back after a checklist deletion reload.
                for (CheckListTriggerDetails checklist:newEvent.getNcrChecklIst()){
                    if(checklist.getNewlyAdded()==1)
                        newCheckLists.add(checklist);
                }
                // The adapter gets this fragment as its callback, so deleting a checklist row
                // comes back through deletCheckListOperation.
                CheckListDefectNcrListAdapter defect_ncrListAdapter = new CheckListDefectNcrListAdapter(newEvent.getNcrChecklIst(), getContext(), 2,this,newEvent.getIssueDescription());
                recyclerView.setAdapter(defect_ncrListAdapter);
                defect_ncrListAdapter.notifyDataSetChanged();
            }
        }else{
            LinearLayout lnCheckpoints=  view.findViewById(R.id.ln_checkpoints);
            lnCheckpoints.setVisibility(View.GONE);
        }
        issueTasks.clear();
        issueTasks.addAll(newEvent.getIssueTaskList());
        // Duplicates are dropped before the split into plain tasks and summary entries, and both
        // lists are cleared only when something remains to refill them.
        Set<IssueTasksCustom> tasks = new LinkedHashSet<>();
        tasks.addAll(issueTasks);
        if(tasks.size()>0) {
            issueTasks.clear();
            wbs_Levels.clear();
        }
        for(IssueTasksCustom task:tasks){
            if(task.getIS_SUMMARY()==0)
                issueTasks.add(task);
            else
                wbs_Levels.add(task);
        }
        // existingTasks is appended to here and reset when the issue details are reloaded, and
        // checkExistingTasks matches against all of its entries.
        existingTasks.addAll(wbs_Levels);
        // Building each adapter also posts an IssueTabTaskEvent with the collected task ids.
        taskAdapter = new TaskListAdapter(issueTasks,1);
        taskRecycler.setAdapter(taskAdapter);
        taskAdapter.notifyDataSetChanged();
        wbslevelAdapter=new TaskListAdapter(wbs_Levels,2);
        wbslevelRecycler.setAdapter(wbslevelAdapter);
        wbslevelAdapter.notifyDataSetChanged();
        isApprover=newEvent.getApprover();
        isAuthoriseClosure=newEvent.getAuthoriseClosure();
        isCreator=newEvent.getCreator();
        isToBeFixedBy=newEvent.getToBeFixedBy();
        issueStatus=newEvent.getIssueStatus();
        // Controls are first made visible and enabled, so restrictions from an earlier event don't
        // carry over; each rule below can then only take rights away.
        attachWbsButton.setVisibility(View.VISIBLE);
        attachTaskButton.setVisibility(View.VISIBLE);
        taskRecycler.setEnabled(true);
        packageTaskEdit.setEnabled(true);
        packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_close_black_snag, 0);
        // With no role at all the field is disabled but keeps its clear icon; the status rules
        // below also remove the icon.
        if(!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy){
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            taskRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
        }
        // The clear icon is removed only together with disabling the field. Android does not call
        // an OnTouchListener on a disabled view, so the touch handler, which reads the right-hand
        // drawable, never runs while that drawable is missing.
        if(issueStatus==6) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            taskRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        }
        // Example: status 3 with only isCreator set hides both buttons and locks the list and
        // field, while an approver on the same issue keeps them.
        if((issueStatus==2 || issueStatus==3)&& (!isApprover && !isAuthoriseClosure )){
                attachWbsButton.setVisibility(View.INVISIBLE);
                attachTaskButton.setVisibility(View.INVISIBLE);
                taskRecycler.setEnabled(false);
                packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        }
        if((issueStatus==4 || issueStatus==5)&& (!isApprover && !isAuthoriseClosure)){
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            taskRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
        }
        // Coming from the defect/NC flow hides only the attach buttons; the field and list keep
        // whatever state the rules above left.
        if(fromOperation.equalsIgnoreCase("defectNc")) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Handles packages picked on the WBS screen. The picks replace wbs_Levels outright and are
     * shown at once; tasksToAdd keeps only picks whose id is not in existingTasks, e.g. existing
     * [10] with picks [10, 11] gives [11].
     */
    @Subscribe
    public void onEvent(TaskWbsLevelsEvent event) {
        Set<SmartFolderTaskDetail> favouriteTasks = new LinkedHashSet<>();
        favouriteTasks.addAll(event.getSmartFolderTaskDetails());
        wbs_Levels.clear();
            for(SmartFolderTaskDetail task:favouriteTasks){
                IssueTasksCustom issue_task= new IssueTasksCustom();
                issue_task.setTASK_NAME(task.getTaskName());
                issue_task.setTASK_ID(task.getTaskID());
                wbs_Levels.add(issue_task);
            }
        wbslevelAdapter=new TaskListAdapter(wbs_Levels,2);
        wbslevelRecycler.setAdapter(wbslevelAdapter);
        wbslevelAdapter.notifyDataSetChanged();
            tasksToAdd.clear();
        // existingTasks is created in onCreateView and never reassigned, so the null branch cannot
        // be reached once the view exists; an empty list sends all picks.
        if(existingTasks!=null) {
            if (existingTasks.size() > 0) {
                for (IssueTasksCustom issuTask : wbs_Levels) {
                    boolean isExisting = checkExistingTasks(issuTask.getTASK_ID());
                    if (!isExisting)
                        tasksToAdd.add(issuTask);
                }
            }else{
                tasksToAdd.addAll(wbs_Levels);
            }
        }else {
            tasksToAdd.addAll(wbs_Levels);
        }
        // When multi-selection is off, only one package is kept. The first new entry becomes the
        // parent task, and the package is replaced rather than extended. If tasksToAdd is empty,
        // only an alert is shown.
        if (!sharedpreferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled), false)) {
            if (tasksToAdd.isEmpty()) {
                commonService.showAlert("Selected task already available", getContext());
                return;
            }
            parenTaskId=tasksToAdd.get(0).getTASK_ID();
            editor=sharedpreferences.edit();
            editor.putInt("PARENT_TASK_ID", parenTaskId);
            editor.apply();
            // The call carries no task list; PARENT_TASK_ID is applied just before it, and apply
            // updates the in-memory preferences at once, so any read after this point in the
            // process sees the new value.
            new IssueEdittab1Presenter(this).updateIssuedetails(issueId,null,
                    null,null, null,"addPackage",-1,null);
            progressDialog.show();
        }else{
            // In multi-selection mode the update is sent even when tasksToAdd is empty.
            new IssueEdittab1Presenter(this).updateIssuedetails(issueId,null,
                    null,null, tasksToAdd,"Add Task",0,null);
            progressDialog.show();
        }
    }
    /**
     * Makes the right-hand icon of the field act as a clear button. An ACTION_UP whose raw x is at
     * or beyond the field's right edge minus the icon width counts as an icon tap: with the right
     * edge at 1000 and a 48-pixel icon, x from 952 upward.
     */
    private void clearEditTextValue(EditText editText, final String s) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        editText.setLongClickable(false);
                        if (!editText.getText().toString().equalsIgnoreCase("")) {
                        // Status 5 for an approver without closure rights shows the closed-issue
                        // notice instead of clearing.
                        if (issueStatus == 5 && isApprover && !isAuthoriseClosure)
                            inflateTheDialog();
                        else if (s.equalsIgnoreCase("package_task")) {
                            new IssueEdittab1Presenter(EditIssueFragment3.this).updateIssuedetails(issueId,null,
                                    null,null, null,"ClearPackage",-1,null);
                            progressDialog.show();
                           }
                        }
                        // Consuming the ACTION_UP keeps the field's click listener from opening
                        // the WBS lookup after an icon tap, even when the field is empty; other
                        // touches return false so an ordinary tap still clicks.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Asks for confirmation, worded for a task when listType is 1 and for a WBS level otherwise.
     * In single-package mode a Yes clears the whole package, whichever list the row came from, and
     * drops the filter and parent preferences before the server answers; in multi mode only the
     * given row is sent as "DeleteTask" with its position.
     */
    private void deleteTask(List<IssueTasksCustom> task, int position, Integer listType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if(listType==1)
            builder.setMessage(R.string.Str_Are_You_Sure_To_Detach_The_Task);
        else
            builder.setMessage(R.string.Str_Are_You_Sure_To_Detach_The_Wbs);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.Str_Yes), (dialog, id) -> {
            if (!sharedpreferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled), false)) {
                parenTaskId=0;
                editor=sharedpreferences.edit();
                editor.remove("additionalFilter_task");
                editor.remove("PARENT_TASK_ID");
                editor.apply();
                // Inside a lambda, this is still the fragment, so the presenter gets the fragment
                // as its view here, unlike the anonymous listener in clearEditTextValue, which
                // needs EditIssueFragment3.this.
                new IssueEdittab1Presenter(this).updateIssuedetails(issueId,null,
                        null,null, null,"ClearPackage",-1,null);
                progressDialog.show();
            }else{
                new IssueEdittab1Presenter(this).updateIssuedetails(issueId,null,
                        null,null, task,"DeleteTask",position,null);
                progressDialog.show();
            }
            dialog.cancel();
        });
        builder.setNegativeButton(getString(R.string.Str_No), (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows the closed-issue validation text in an HTML dialog; closing it does nothing further.
     */
    private void inflateTheDialog() {
        CustomHtmlDialog customDialog = new CustomHtmlDialog(getContext(), getString(R.string.str_closed_issue_validation));
        customDialog.show();
        customDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
            @Override
            public void customHtmlDiloagClosed() {
            }
        });
    }

    /**
     * Each recycler gets its own LinearLayoutManager, because one LayoutManager cannot be attached
     * to two RecyclerViews.
     */
    private void initView(View view) {
        attachWbsButton = view.findViewById(R.id.attach_wbs_btn);
        packageTaskEdit = view.findViewById(R.id.package_task);
        attachTaskButton=view.findViewById(R.id.attach_task_btn);
        noDataText=view.findViewById(R.id.no_data_document_tv);
        taskRecycler = view.findViewById(R.id.recycler_tasks);
        taskRecycler.setHasFixedSize(true);
        taskLayoutManager = new LinearLayoutManager(getContext());
        taskRecycler.setLayoutManager(taskLayoutManager);
        wbslevelRecycler=view.findViewById(R.id.rv_wbslevels);
        wbslevelRecycler.setHasFixedSize(true);
        wbslevelLayoutManager = new LinearLayoutManager(getContext());
        wbslevelRecycler.setLayoutManager(wbslevelLayoutManager);
    }

    /**
     * Collects the TASK_IDs of every TaskListAdapter built since onCreateView; each adapter posts
     * it in an IssueTabTaskEvent.
     */
    List<Integer>taskIds;
    List<Integer>extraList;

    /**
     * Called by the checklist adapter when a row is deleted. It sends only the checklist at
     * position, with the current issueTasks, as "DeleteCheckList"; a position out of range throws
     * before any request goes out.
     */
    @Override
    public void deletCheckListOperation(List<CheckListTriggerDetails> list, int position) {
        progressDialog.show();
        List<CheckListTriggerDetails> taskCollections = new ArrayList<>();
        taskCollections.add(list.get(position));
        new IssueEdittab1Presenter(this).updateIssuedetails(issueId,null,
                null,null, issueTasks,"DeleteCheckList",position,taskCollections);
    }

    @Override
    public void getIssueUpdateError(String message) {
        // dismiss is wrapped because it can throw once the dialog's window is no longer attached;
        // error callbacks only close the progress dialog.
        try{
            progressDialog.dismiss();
        }catch (Exception exp){
        }
    }

    @Override
    public void getIssueUpdateTaskPackageError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception exp) {
        }
    }

    /**
     * Reports only the first process entry: its errors, or a success toast. Unlike the other
     * update callbacks, it does not reload the issue.
     */
    @Override
    public void getIssueUpdateTaskPackageResponse(ProcessResponse codes) {
        try{
            progressDialog.dismiss();
            if (codes.getProcessDetails().size() > 0) {
                if (codes.getProcessDetails().get(0).getErrorDetails().size() > 0)
                    commonService.showNucleusError(codes.getProcessDetails().get(0).getErrorDetails(), getContext());
                else {
                    commonService.showToast(getString(R.string.str_package_updated_successfully), getContext());
                }
            }
        }catch (Exception exp){
        }
    }

    /**
     * Reloads the issue even when the server reported errors and passes oprn along, so a
     * "DeleteCheckList" reload takes the checklist branch of issueDetailResponse. The progress
     * dialog is shown again until that reply arrives.
     */
    @Override
    public void getIssueUpdateTaskResponse(ProcessResponse codes, String oprn, int position) {
        try{
            progressDialog.dismiss();
            if (codes.getProcessDetails().size() > 0) {
                if (codes.getProcessDetails().get(0).getErrorDetails().size() > 0)
                    commonService.showNucleusError(codes.getProcessDetails().get(0).getErrorDetails(), getContext());
                else {
                    if(oprn.equalsIgnoreCase("DeleteTask")) {
                        commonService.showToast(getString(R.string.Str_Task_Detached_Successfully), getContext());
                    }
                    if(oprn.equalsIgnoreCase("DeleteCheckList")){
                        commonService.showToast(getString(R.string.Str_checklist_Detached_Successfully), getContext());
                    }
                }
            }
            new IssueEdittab1Presenter(this).getIssueDetails(issueId, oprn);
            progressDialog.show();
        }catch (Exception exp){
        }
    }

    /**
     * On success, clears the field text, the parent id and both preferences so the task search is
     * no longer narrowed to the old package, then reloads with an empty operation, which takes the
     * task branch.
     */
    @Override
    public void getIssueUpdateTaskResponsePackage(ProcessResponse codes) {
        try{
            progressDialog.dismiss();
            if (codes.getProcessDetails().size() > 0) {
                if (codes.getProcessDetails().get(0).getErrorDetails().size() > 0)
                    commonService.showNucleusError(codes.getProcessDetails().get(0).getErrorDetails(), getContext());
                else {
                    packageTaskEdit.setText("");
                    parenTaskId=0;
                    editor=sharedpreferences.edit();
                    editor.remove("additionalFilter_task");
                    editor.remove("PARENT_TASK_ID");
                    editor.apply();
                    commonService.showToast(getString(R.string.Str_Package_Removed_Succefsully), getContext());
                }
            }
            new IssueEdittab1Presenter(this).getIssueDetails(issueId, "");
            progressDialog.show();
        }catch (Exception exp){
        }
    }

    @Override
    public void getProjectBasedWBSDetailsError(String message) {
        try{
            progressDialog.dismiss();
        }catch (Exception exp){
            exp.printStackTrace();
        }
    }

    /**
     * Continues only when showError returns true, then uses the first WBS entry. A null or 0 id
     * ends with a toast; any other id starts the WBS detail request while the progress dialog
     * stays up until getWbsDetailsResponse dismisses it.
     */
    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse wbsResponse) {
        try {
            if (commonService.showError(wbsResponse.getErrorMsg(), getContext())) {
                if (wbsResponse.getGetWBSList() != null) {
                    if (wbsResponse.getGetWBSList().size() > 0) {
                        if (wbsResponse.getGetWBSList().get(0).getWbsId() == null) {
                            progressDialog.dismiss();
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                        } else if (wbsResponse.getGetWBSList().get(0).getWbsId() == 0) {
                            progressDialog.dismiss();
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                        }
                        else {
                            wbsId = wbsResponse.getGetWBSList().get(0).getWbsId();
                            presenter = new AdditionalFilterDialogPresenter(this);
                            presenter.getWbsDetailsForTask(wbsId,"parent",0,null,null);
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }
            }else{
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * Same as the project-based lookup but reads the WBS id from a single basic-details reply; on
     * a null or 0 id, only a toast is shown.
     */
    @Override
    public void getProjectBasicDetailsResponse(GetProjectBasicDetailsResponse basicDetailsResponse) {
        try {
            if (commonService.showError(basicDetailsResponse.getErrorMsg(), getContext())) {
                if (basicDetailsResponse.getWbsId() == null)
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                else if (basicDetailsResponse.getWbsId() == 0)
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                else {
                    wbsId = basicDetailsResponse.getWbsId();
                    presenter = new AdditionalFilterDialogPresenter(this);
                    presenter.getWbsDetailsForTask(basicDetailsResponse.getWbsId(),"parent",0,null,null);
                }
            }else{
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getProjectBasicDetailsResponseError(String message) {
        try{
            progressDialog.dismiss();
        }catch (Exception exp){
        }
    }

    /**
     * A successful attach shows a toast and reloads the issue so existingTasks and both lists
     * reflect the server.
     */
    @Override
    public void getUpdateIssueResponse(ProcessResponse update, List<IssueTasksCustom> tasksToAdd, String operation) {
        try{
            progressDialog.dismiss();
            if (update.getProcessDetails().size() > 0) {
                if (update.getProcessDetails().get(0).getErrorDetails().size() > 0)
                    commonService.showNucleusError(update.getProcessDetails().get(0).getErrorDetails(), getContext());
                else {
                    commonService.showToast(getString(R.string.Str_Task_Attached_Successfully), getContext());
                    new IssueEdittab1Presenter(this).getIssueDetails(issueId, "");
                    progressDialog.show();
                }
            }
        }catch (Exception exp){
        }
    }

    /**
     * Opens a non-cancelable WbsLevelDialog over the returned WBS tree; a null or empty tree gives
     * only a toast.
     */
    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse) {
        try {
            progressDialog.dismiss();
            if (wbsDetailsResponse.getWbsTaskCollection() == null)
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            else if (wbsDetailsResponse.getWbsTaskCollection().size() == 0)
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            else {
                List<WBSTaskCollection> wbsList = wbsDetailsResponse.getWbsTaskCollection();
                if (wbsList == null)
                    wbsList = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                sb.append(wbsId);
                sb.append("");
                WbsLevelDialog wbsLevelDialog = new WbsLevelDialog(getContext(), (List) wbsList, wbsId);
                wbsLevelDialog.setCancelable(false);
                wbsLevelDialog.setCanceledOnTouchOutside(false);
                wbsLevelDialog.show();
                wbsLevelDialog.setWebLevleDialogData(new WbsLevelDialogData() {
                    @Override
                    public void getWbsDialogData(String wbsCode, String task, int txtTaskId, int txtTaskLevel, int wbsId) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("getWbsDialogData: ");
                        sb.append(wbsCode);
                        sb.append(" ");
                        sb.append(task);
                        sb.append(" ");
                        sb.append(txtTaskId);
                        sb.append(" taskLevel: ");
                        sb.append(txtTaskLevel);
                        sb.append(" wbsId: ");
                        sb.append(wbsId);
                        parenTaskId=txtTaskId;
                        String filterString = " AND ( WBS_ID = " + wbsId + " AND " + "LEVEL_CODE_" + txtTaskLevel + " = '" + escapeSqlLiteral(wbsCode) + "'" + " AND ORDER_ID = " + orderId + " AND IS_SUMMARY = 0" + " )";
                        editor = sharedpreferences.edit();
                        editor.putString("additionalFilter_task", filterString);
                        editor.putInt("PARENT_TASK_ID", parenTaskId);
                        editor.apply();
                        // The label is shown before the server confirms; a later reload or package
                        // clear replaces it.
                        packageTaskEdit.setText(wbsCode + " (" + task + ")");
                        new IssueEdittab1Presenter(EditIssueFragment3.this).updateIssuedetails(issueId,null,null,
                                null,null,"addPackage",-1,null);
                        progressDialog.show();
                    }
                });

            }
        } catch (Exception exp) {
        }
    }

    @Override
    public void getWbsDetailsResponseError(String message) {
        try{
            progressDialog.dismiss();
        }catch (Exception exp){
        }
    }

    @Override
    public void issueDetailError(String message) {
        try{
            progressDialog.dismiss();
        }catch (Exception exp){
        }
    }
    /**
     * Checklists that came in flagged NewlyAdded == 1 on the last transfer event; after a
     * checklist deletion reload, the ones the server does not list are added back.
     */
    List<CheckListTriggerDetails> newCheckLists;
    /**
     * Rebuilds the view from reloaded issue details. A "DeleteCheckList" operation refreshes only
     * the checkpoint list; any other operation rebuilds the task and WBS lists from TASKS and
     * leaves them alone when TASKS is null.
     */
    @Override
    public void issueDetailResponse(DataResponse detailResponse, String operation) {
        try{
            progressDialog.dismiss();
            if(operation.equalsIgnoreCase("DeleteCheckList")) {
                List<CheckListTriggerDetails> tempCheckLists=new ArrayList<>();
                if (detailResponse.getDataList().getCHECKLISTS() != null) {
                    if (!detailResponse.getDataList().getCHECKLISTS().isEmpty())
                    {   CheckListTriggerDetails triggers=new CheckListTriggerDetails();
                        List<CheckListTriggerDetails> takTriggerDetails = (List<CheckListTriggerDetails>) commonService.parseNucluesData(detailResponse.getDataList().getCHECKLISTS(), triggers);
                        if (takTriggerDetails !=null) {
                            // Each local entry whose item id and trigger id both match a server
                            // entry is replaced by null rather than removed, so the indices stay
                            // stable during the scan. The null check also skips a slot already
                            // replaced in an earlier inner pass. Example: local A(1,2) and B(3,4)
                            // against server (1,2),(5,6) drops A and keeps B.
                            for(int m=0;m<newCheckLists.size();m++){
                                for(int n=0;n<takTriggerDetails.size();n++){
                                    if(newCheckLists.get(m)!= null && newCheckLists.get(m).getCHECKLIST_ITEM_ID()!=null && newCheckLists.get(m).getCHECKLIST_TRIGGER_ID()!=null) {
                                        if (newCheckLists.get(m).getCHECKLIST_ITEM_ID().equals(takTriggerDetails.get(n).getCHECKLIST_ITEM_ID()) && newCheckLists.get(m).getCHECKLIST_TRIGGER_ID().equals(takTriggerDetails.get(n).getCHECKLIST_TRIGGER_ID())) {
                                            newCheckLists.remove(m);
                                            newCheckLists.add(m,null);
                                        }
                                    }
                                }
                            }
                            while(newCheckLists.remove(null));
                            // Remaining local entries are flagged again and appended after the
                            // server list, giving (1,2),(5,6),B in the example; newCheckLists
                            // keeps only these for the next deletion.
                            for(int t=0;t<newCheckLists.size();t++){
                                newCheckLists.get(t).setNewlyAdded(1);
                                takTriggerDetails.add(newCheckLists.get(t));
                            }
                        }
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_checkpoint);
                        recyclerView.setHasFixedSize(true);
                        taskLayoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(taskLayoutManager);
                        CheckListDefectNcrListAdapter defect_ncrListAdapter = new CheckListDefectNcrListAdapter(takTriggerDetails, getContext(), 2, this,issueDescription);
                        recyclerView.setAdapter(defect_ncrListAdapter);
                        defect_ncrListAdapter.notifyDataSetChanged();
                    }else{
                        for(int t=0;t<newCheckLists.size();t++){
                            tempCheckLists.add(newCheckLists.get(t));
                        }
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_checkpoint);
                        recyclerView.setHasFixedSize(true);
                        taskLayoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(taskLayoutManager);
                        CheckListDefectNcrListAdapter defect_ncrListAdapter = new CheckListDefectNcrListAdapter(tempCheckLists, getContext(), 2, this,issueDescription);
                        recyclerView.setAdapter(defect_ncrListAdapter);
                        defect_ncrListAdapter.notifyDataSetChanged();
                    }
                }
            }else{
                if (detailResponse.getDataList().getTASKS() != null) {
                    issueTasks.clear();
                    wbs_Levels.clear();
                    IssueTasksCustom issueTasks1 = new IssueTasksCustom();
                    List<IssueTasksCustom> takTriggerDetails = (List<IssueTasksCustom>) commonService.parseNucluesData(detailResponse.getDataList().getTASKS(),issueTasks1 );
                    for(IssueTasksCustom t:takTriggerDetails){
                        if(t.getIS_SUMMARY()==0)
                            issueTasks.add(t);
                        else
                            wbs_Levels.add(t);
                    }
                    // existingTasks is reset here, so picks are checked only against the summary
                    // entries the server just returned.
                    existingTasks.clear();
                    existingTasks.addAll(wbs_Levels);
                    if(issueTasks ==null)
                        issueTasks =new ArrayList<>();
                    if(wbs_Levels ==null)
                        wbs_Levels =new ArrayList<>();
                    taskAdapter = new TaskListAdapter(issueTasks,1);
                    taskRecycler.setAdapter(taskAdapter);
                    taskAdapter.notifyDataSetChanged();
                    wbslevelAdapter=new TaskListAdapter(wbs_Levels,2);
                    wbslevelRecycler.setAdapter(wbslevelAdapter);
                    wbslevelAdapter.notifyDataSetChanged();
                }
            }
        }catch (Exception exp){
        }
    }
    /**
     * Row adapter shared by both lists; listType 1 also drives the no-data text. As an inner class
     * it reads the fragment's permission flags, fromOperation, colorsList and taskIds directly.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
        List<IssueTasksCustom> items;
        /**
         * Per-position states: rows that are expanded, rows that are selected (shown with a tick),
         * and rows that already have an avatar colour.
         */
        SparseBooleanArray expandedStates=new SparseBooleanArray();
        SparseBooleanArray selectedStates=new SparseBooleanArray();
        SparseBooleanArray coloredStates=new SparseBooleanArray();
        /**
         * Grows by one random colour index on every bind.
         */
        ArrayList colorIndexes=new ArrayList();
        Integer listType;
        /**
         * items is kept by reference, not copied, so the fragment's later changes to the list show
         * through after a notify.
         */
        public TaskListAdapter(List<IssueTasksCustom> items, Integer listType) {
            this.items=items;
                this.listType=listType;
                if(listType==1)
                {
                    if(items.size()==0)
                        noDataText.setVisibility(View.VISIBLE);
                    else
                        noDataText.setVisibility(View.GONE);
                }
                if(items!=null){
                    for(int i=0;i<items.size();i++){
                        taskIds.add((int) items.get(i).getTASK_ID());
                    }
                }
            EventBus.getDefault().post(new IssueTabTaskEvent(taskIds));
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_task_list_item, parent, false);
            return new ViewHolder(inflate);
        }

        /**
         * Holders are marked not recyclable, so a holder is not reused for another position;
         * expansion is restored from expandedStates, and the listener writes changes back to it.
         */
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.setIsRecyclable(false);
            holder.expandableLayout_task.setInRecyclerView(true);
            holder.expandableLayout_task.setExpanded(expandedStates.get(position));
            if(expandedStates.get(position))
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            else
                holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
            holder.expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                        holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_task_list_expand, 0f, 180f).start();
                        expandedStates.put(position, true);
                }

                @Override
                public void onPreClose() {
                    // Closing a selected row keeps the highlight and collapsing an unselected one
                    // turns it white; both record the row as collapsed.
                    if(selectedStates.get(position)){
                        holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                        expandedStates.put(position, false);
                    }else{
                        holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                        changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                        expandedStates.put(position, false);
                    }
                }
            });

            holder.btn_task_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
            holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.expandableLayout_task.toggle();
                }
            });
            holder.task_list_name.setText(this.items.get(position).getTASK_NAME());
                String taskName = this.items.get(position).getTASK_NAME();
                // A row with an empty name is hidden; otherwise its first letter becomes the round
                // avatar.
                if (!TextUtils.isEmpty(taskName)) {
                holder.letter =  taskName.substring(0, 1);
                Random rand = new Random();
                // n ranges 0 to 10 and indexes colorsList. The first bind of a row uses n
                // directly, while selected or already-coloured rows read colorIndexes at the row's
                // position.
                int  n = rand.nextInt(11);
                colorIndexes.add(n);
                if(selectedStates.get(position)){
                    TextDrawable drawable1 = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick),Color.parseColor(colorsList.get((Integer) colorIndexes.get(position))));
                    holder.letter=  getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable1);
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                }else{
                    if(coloredStates.get(position)){
                        TextDrawable drawable1 = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(holder.letter,Color.parseColor(colorsList.get((Integer) colorIndexes.get(position))));
                        holder.circleImageView.setImageDrawable(drawable1) ;
                        coloredStates.put(position, true);
                    }else{
                        TextDrawable drawable2 = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(holder.letter, Color.parseColor(colorsList.get(n)));
                        holder.circleImageView.setImageDrawable(drawable2);
                        coloredStates.put(position, true);
                }
                }
                    holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
            if(fromOperation.equalsIgnoreCase("defectNc"))
                holder.doc_remove_btn.setVisibility(View.GONE);

            // clearSelections runs as soon as the dialog opens, whatever the answer, collapsing
            // every row.
            holder.doc_remove_btn.setOnClickListener(view -> {
                List<IssueTasksCustom> task=new ArrayList<>();
                task.add(this.items.get(position));
                deleteTask(task, position, listType);
                clearSelections();
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the task detail screen for this row's task, passing -1 for folder and
                    // revision, and the project number from shared preferences.
                    if(!fromOperation.equalsIgnoreCase("defectNc")){
                        Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                        intent.putExtra("Project_no",sharedpreferences.getString("project_number_shrd", ""));
                        intent.putExtra("Project_Id",orderId);
                        intent.putExtra("Folder_Number",-1);
                        intent.putExtra("Task_Id",(items.get(position).getTASK_ID()));
                        intent.putExtra("From","TaskDefectNc_repeat");
                        intent.putExtra("Task_Name", items.get(position).getTASK_NAME());
                        intent.putExtra("RevisionNo",-1);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Builds a 50 ms rotation of the expand arrow between the two angles, using the library
         * interpolator; callers start it.
         */
        private ObjectAnimator changeRotate(RelativeLayout ctrl, float from, float to) {
            ObjectAnimator v = ObjectAnimator.ofFloat(ctrl, "rotation", new float[]{from, to});
            v.setDuration(50);
            v.setInterpolator(Utils.createInterpolator(8));
            return v;
        }

        /**
         * Resets expansion and selection and rebinds every row; coloredStates and colorIndexes are
         * kept, so existing avatars keep their colours.
         */
        public void clearSelections() {
            expandedStates.clear();
            selectedStates.clear();
            notifyDataSetChanged();
        }

        /**
         * The remove button's visibility is fixed when the holder is built, from the fragment's
         * role flags and issueStatus at that time, using the same rules that lock the attach
         * controls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public String letter;
            public ImageView circleImageView;
            public TextView task_list_name;
            public TextView task_name_expnsn;
            public TextView resv_doc_no;
            public TextView task_status;
            public TextView task_project_id;
            public TextView task_percnt_compltn;
            public RelativeLayout btn_task_list_expand;
            public ExpandableLinearLayout expandableLayout_task;
            public LinearLayout task_list_linear_layout;
            public RelativeLayout task_list_relative;
            public TextView task_wbs_level;
            public TextView task_sent_time;
            public TextView task_stage_name;
            public TextView task_progress;
            public ImageView list_item_img_item_workspace;
            public ImageView doc_remove_btn;


            public ViewHolder(@NonNull View inflate) {
                super(inflate);
                circleImageView = inflate.findViewById(R.id.list_item_genre_icon_task);
                task_list_name = inflate.findViewById(R.id.task_list_name);
                task_name_expnsn = inflate.findViewById(R.id.task_name);
                resv_doc_no = inflate.findViewById(R.id.resv_doc_no);
                task_status = inflate.findViewById(R.id.task_status);
                task_project_id = inflate.findViewById(R.id.task_project_id);
                task_percnt_compltn = inflate.findViewById(R.id.task_percnt_compltn);
                btn_task_list_expand = (RelativeLayout) inflate.findViewById(R.id.btn_task_list_expand);
                expandableLayout_task = (ExpandableLinearLayout) inflate.findViewById(R.id.expandableLayout_task);
                task_list_linear_layout = inflate.findViewById(R.id.task_list_linear_layout);
                task_list_relative = (RelativeLayout) inflate.findViewById(R.id.task_list_relative);
                task_wbs_level = inflate.findViewById(R.id.task_wbs_level);
                task_sent_time = inflate.findViewById(R.id.task_sent_time);
                task_stage_name = inflate.findViewById(R.id.task_stage_name);
                task_progress = inflate.findViewById(R.id.task_progress);
                list_item_img_item_workspace = inflate.findViewById(R.id.list_item_img_item_workspace);
                doc_remove_btn = (ImageView) inflate.findViewById(R.id.doc_remove_btn);

                if (!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy)
                    doc_remove_btn.setVisibility(View.GONE);
                if (issueStatus == 1 && (!isCreator && !isApprover && !isAuthoriseClosure && isToBeFixedBy)) {
                }
                if(issueStatus== 6 )
                    doc_remove_btn.setVisibility(View.GONE);
                if(((issueStatus==2 || issueStatus==3)&& (!isApprover && !isAuthoriseClosure )))
                        doc_remove_btn.setVisibility(View.GONE);
                if(((issueStatus==4 || issueStatus==5 )&& (!isApprover && !isAuthoriseClosure )))
                    doc_remove_btn.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Dispatches the three controls: open the WBS picker, look up the project's WBS for the
     * package field, or open task search with the stored filter.
     */
    @Override
    public void onClick(View view) {
        int orderIdnew;
        switch (view.getId()) {
            case R.id.attach_wbs_btn:
                // The current WBS entries are passed as SmartFolderTaskDetail items so the picker
                // can start from them; the project id comes from the defect_order_id preference, 0
                // when unset.
                List<SmartFolderTaskDetail> singleWbs = new ArrayList<>();
                for(IssueTasksCustom wbs:wbs_Levels){
                    SmartFolderTaskDetail task = new SmartFolderTaskDetail();
                    task.setTaskName(wbs.getTASK_NAME());
                    task.setTaskID(wbs.getTASK_ID());
                    singleWbs.add(task);
                }
                Intent intent = new Intent(getContext(), WbsLevelTaskWithBreadCrumbsActivity.class);
                intent.putExtra(getString(R.string.str_from_defect),getString(R.string.str_from_defect));
                intent.putExtra(getString(R.string.wbs_projectId), sharedpreferences.getInt("defect_order_id",0));
                intent.putExtra(getString(R.string.multi_selection), sharedpreferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled), false));
                Bundle bundle = new Bundle();
                bundle.putSerializable(getString(R.string.package_list), (Serializable) singleWbs);
                intent.putExtra(getString(R.string.bundle_str), bundle);
                startActivity(intent);
                break;
            case R.id.package_task:
                if (issueStatus == 5 && isApprover && !isAuthoriseClosure)
                    inflateTheDialog();
                else {
                    // A null or blank orderId counts as 0 and shows a toast; a non-numeric one
                    // makes parseInt throw NumberFormatException.
                    if (orderId != null && (!orderId.trim().equalsIgnoreCase("")))
                        orderIdnew = Integer.parseInt(orderId);
                    else
                        orderIdnew = 0;
                    if (orderIdnew == 0)
                        commonService.showToast(getString(R.string.str_select_projectId), getContext());
                    else {
                        presenter = new AdditionalFilterDialogPresenter(this);
                        presenter.getProjectBasedWBSDetails(orderIdnew);
                        // The dialog stays up through both WBS calls and closes in whichever
                        // callback ends the chain.
                        progressDialog.show();
                    }
                }
                break;
            case R.id.attach_task_btn:
                // Without a connection the tap does nothing.
                if(commonService.checkConnection()){
                    editor=sharedpreferences.edit();
                    editor.putString("from_issue_attach_task", "true");
                    editor.apply();
                    String taskFilterString = sharedpreferences.getString("additionalFilter_task", "");
                    // With no stored filter, the search covers the whole project. A non-zero
                    // defect_order_id preference also replaces orderId, which changes later
                    // package lookups and filters: order 40 gives " AND ( ORDER_ID = 40 AND
                    // IS_SUMMARY = 0  )".
                    if (taskFilterString.equalsIgnoreCase("")) {
                        if(sharedpreferences.getInt("defect_order_id",0)!=0)
                            orderId=String.valueOf(sharedpreferences.getInt("defect_order_id",0));
                        taskFilterString = " AND ( ORDER_ID = " + orderId  + " AND IS_SUMMARY = 0  )";
                        editor=sharedpreferences.edit();
                        editor.putString("additionalFilter_task", taskFilterString);
                        editor.apply();
                    }
                            Intent taskIntent = new Intent(getContext(), Search.class);
                            editor=sharedpreferences.edit();
                            editor.putBoolean("tileQuickAccess", false);
                            editor.commit();
                            editor.apply();
                            taskIntent.putExtra("From", "issue_attach_task");
                            taskIntent.putExtra("order_id", orderId);
                            taskIntent.putExtra("fromSnag", "fromSnag");
                            taskIntent.putExtra("project_number", projectNumber);
                            taskIntent.putExtra("project_description", projectdescription);
                            startActivity(taskIntent);
                }
                    break;
        }
    }
}
