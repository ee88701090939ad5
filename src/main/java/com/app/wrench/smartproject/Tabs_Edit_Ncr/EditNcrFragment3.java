/*
 * Shows the tasks, WBS package rows and checklist rows attached to one NCR, and lets users whose
 * role and status allow it attach or detach them. Data comes in through EventBus events.
 * NcrDetailsTransferFragment3 fills both lists, and TaskWbsLevelsEvent and TaskIssueEvent carry a
 * picker's selection, which becomes an update request on NcrEdittab1Presner. Presenter callbacks
 * dismiss the progress dialog, show the result and mostly ask for the NCR details again; the TASKS
 * part of that reply rebuilds both adapters. The WBS filter and parent task id are shared with
 * other screens through SharedPreferences. EventBus registration starts in onAttach and ends in
 * onDetach.
 */
package com.app.wrench.smartproject.Tabs_Edit_Ncr;

import android.animation.ObjectAnimator;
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
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrTasksCustom;
import com.app.wrench.smartproject.event.IssueTabTaskEvent;
import com.app.wrench.smartproject.event.NcrDetailsTransferFragment3;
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
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.view.CreateIssueTab3View;
import com.app.wrench.smartproject.view.NcrEditTab3View;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both presenter view interfaces, so NcrEdittab1Presner and
 * AdditionalFilterDialogPresenter both report back to this fragment.
 */
public class EditNcrFragment3 extends Fragment implements View.OnClickListener, CreateIssueTab3View, NcrEditTab3View {
    View rootView;
    private EditText packageTaskEdit;
    private ImageView attachWbsButton, attachTaskButton;
    RecyclerView taskRecycler, wbsRecycler;
    private TextView noDataText;
    private RecyclerView.LayoutManager taskLayoutManager, wbsLayoutManager;
    TaskListAdapter taskAdapter, wbsAdapter;
    List pendingList, extraItems;
    /**
     * taskItems holds rows whose IS_SUMMARY is 0 and wbsItems holds the rest. existingTasks is the
     * set of WBS rows already on the NCR, used to spot duplicates. tasksToAdd is rebuilt for each
     * pending attach request.
     */
    List<NcrTasksCustom> taskItems, wbsItems, existingTasks, tasksToAdd;
    /**
     * Every TaskListAdapter constructor appends the ids of its list here and posts the whole
     * accumulated list in an IssueTabTaskEvent.
     */
    List<Integer> taskIds;
    /**
     * Colour indices come from Random.nextInt(11), so the colorsList array needs at least 11
     * entries that Color.parseColor accepts.
     */
    List<String> colorList;
    /**
     * Only checklist rows flagged as newly added (getNewlyAdded() == 1). The DeleteCheckList reply
     * merges these with the server's list.
     */
    List<CheckListTriggerDetails> checkListDetails;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Name of the private SharedPreferences file that holds keys such as additionalFilter_task and
     * PARENT_TASK_ID.
     */
    public static final String mypreference = "mypref";
    private String fromOperation = "";
    /**
     * Filled from the details event. When all four flags are false, the attach controls and remove
     * buttons are hidden.
     */
    boolean isApprover = false, isToBeFixedBy = false, isAuthoriseClosure = false, isCreator = false;
    /**
     * ncrId is -1 when the argument is missing and is passed to the presenter as it is.
     * selectedWbsId is the id handed to WbsLevelDialog. parentTaskId is the package task id kept
     * in the PARENT_TASK_ID preference.
     */
    int ncrId, ncrStatus, selectedWbsId = 0, parentTaskId = 0;
    AdditionalFilterDialogPresenter filterPresenter;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    List<SmartFolderTaskDetail> smartFolderTasks;
    String logTag = EditNcrFragment3.class.getSimpleName();
    /**
     * selectedTaskLabel has the form "WBS_CODE (task name)", for example "A1 (Foundation)".
     */
    String orderId, projectNumber, projectDescription, selectedTaskLabel = "", ncrDescription = "";
    NcrEdittab1Presner ncrPresenter;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view and state in one pass. Every list field is created here before any event
        // can add to it.
        rootView = inflater.inflate(R.layout.activity_ncr_tab3, container, false);
        preferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        // The creator must pass an arguments Bundle, because getArguments() is dereferenced
        // directly. order_id can stay null; it is only parsed when the package field is tapped.
        orderId = getArguments().getString("order_id", null);
        projectNumber = getArguments().getString("project_number", "");
        projectDescription = getArguments().getString("project_description", "");
        ncrId = getArguments().getInt("ncr_id", -1);
        fromOperation = getArguments().getString("fromOperation", "");
        pendingList = new ArrayList<>();
        taskIds = new ArrayList<>();
        existingTasks = new ArrayList<>();
        wbsItems = new ArrayList<>();
        extraItems = new ArrayList<>();
        smartFolderTasks = new ArrayList<>();
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        taskItems = new ArrayList<>();
        tasksToAdd = new ArrayList<>();
        // Must run before the listeners below are set, because the view fields stay null until
        // initView looks them up.
        initView(rootView);
        attachWbsButton.setOnClickListener(this);
        attachTaskButton.setOnClickListener(this);
        packageTaskEdit.setOnClickListener(this);
        // Adds tap handling for the right-hand clear icon of the package field on top of its
        // normal click listener.
        clearEditTextValue(packageTaskEdit, "package_task");
        return rootView;
    }

    /**
     * Looks up the views and gives both recyclers a vertical LinearLayoutManager. Adapters are set
     * only once NCR data arrives.
     */
    private void initView(View view) {
        packageTaskEdit = view.findViewById(R.id.package_task);
        attachWbsButton = view.findViewById(R.id.attach_wbs_btn);
        attachTaskButton = view.findViewById(R.id.attach_task_btn);
        noDataText = view.findViewById(R.id.no_data_document_tv);

        taskRecycler = view.findViewById(R.id.recycler_tasks);
        taskRecycler.setHasFixedSize(true);
        taskLayoutManager = new LinearLayoutManager(getContext());
        taskRecycler.setLayoutManager(taskLayoutManager);

        wbsRecycler = view.findViewById(R.id.rv_wbslevels);
        wbsRecycler.setHasFixedSize(true);
        wbsLayoutManager = new LinearLayoutManager(getContext());
        wbsRecycler.setLayoutManager(wbsLayoutManager);
    }

    /**
     * Receives the full NCR state: WBS filter parts, checklist rows, attached tasks, the user's
     * role flags and the NCR status.
     */
    @Subscribe
    public void onEvent(NcrDetailsTransferFragment3 ncrTabDetails) {
        // Stops this event from reaching subscribers of lower priority that are also registered
        // for it.
        EventBus.getDefault().cancelEventDelivery(ncrTabDetails);
        // Example: WBS_ID 12, level 3, code A'1, order 7 builds " AND ( WBS_ID = 12 AND
        // LEVEL_CODE_3 = 'A''1' AND ORDER_ID = 7 AND IS_SUMMARY = 0 )". The code is escaped; the
        // numbers are appended as they are.
        if (ncrTabDetails.getWBS_ID() != null && ncrTabDetails.getTask_level() != null && ncrTabDetails.getWBS_CODE() != null) {
            String wbsSelectionQuery = " AND ( WBS_ID = " + ncrTabDetails.getWBS_ID()
                    + " AND LEVEL_CODE_" + ncrTabDetails.getTask_level() + " = '"
                    + escapeSqlLiteral(ncrTabDetails.getWBS_CODE()) + "'"
                    + " AND ORDER_ID = " + ncrTabDetails.getORDER_ID()
                    + " AND IS_SUMMARY = 0" + " )";
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("additionalFilter_task", wbsSelectionQuery);
            // Without a parent id in the event, any PARENT_TASK_ID stored earlier stays in the
            // preferences.
            if (ncrTabDetails.getPARENT_TASK_ID() != null) {
                preferencesEditor.putInt("PARENT_TASK_ID", ncrTabDetails.getPARENT_TASK_ID());
            }
            preferencesEditor.apply();
        }
        // A null checklist hides the whole section. An empty one leaves the section visible but
        // sets no adapter.
        if (ncrTabDetails.getNcrChecklIst() != null) {
            if (!ncrTabDetails.getNcrChecklIst().isEmpty()) {
                checkListDetails = new ArrayList<>();
                RecyclerView recyclerViewChecklist = (RecyclerView) rootView.findViewById(R.id.recycler_checkpoint);
                recyclerViewChecklist.setHasFixedSize(true);
                taskLayoutManager = new LinearLayoutManager(getContext());
                recyclerViewChecklist.setLayoutManager(taskLayoutManager);
                for (CheckListTriggerDetails checkListTriggerDetails : ncrTabDetails.getNcrChecklIst()) {
                    // The adapter below gets the full list, but checkListDetails keeps only the
                    // newly added rows, for the later DeleteCheckList merge.
                    if (checkListTriggerDetails.getNewlyAdded() == 1) {
                        checkListDetails.add(checkListTriggerDetails);
                    }
                }
                ncrDescription = ncrTabDetails.getNcrDescription();
                CheckListDefectNcrListAdapter checkListIssueAdapter = new CheckListDefectNcrListAdapter(ncrTabDetails.getNcrChecklIst(), getContext(), 2, this, ncrTabDetails.getNcrDescription());
                recyclerViewChecklist.setAdapter(checkListIssueAdapter);
                checkListIssueAdapter.notifyDataSetChanged();
            }
        } else {
            rootView.findViewById(R.id.ln_checkpoints).setVisibility(View.GONE);
        }
        // Adds a label row with TASK_ID 0 for the current package. It survives only when the task
        // list below comes back empty, because a non-empty list clears wbsItems.
        if (ncrTabDetails.getWBS_CODE() != null && ncrTabDetails.getTask_name() != null) {
            selectedTaskLabel = ncrTabDetails.getWBS_CODE() + " (" + ncrTabDetails.getTask_name() + ")";
            ncrTabDetails.getWBS_CODE();
            packageTaskEdit.setText(selectedTaskLabel);
            NcrTasksCustom wbsTaskLabel = new NcrTasksCustom();
            wbsTaskLabel.setTASK_NAME(selectedTaskLabel);
            wbsTaskLabel.setTASK_ID(0);
            wbsItems.add(wbsTaskLabel);
        }
        // getNcrTaskList() must not be null, because addAll(null) throws a NullPointerException.
        taskItems.clear();
        taskItems.addAll(ncrTabDetails.getNcrTaskList());
        // The LinkedHashSet drops duplicates, as judged by NcrTasksCustom's equals and hashCode,
        // and keeps first-seen order.
        Set<NcrTasksCustom> hs = new LinkedHashSet<>();
        hs.addAll(taskItems);
        if (hs.size() > 0) {
            taskItems.clear();
            wbsItems.clear();
        }
        for (NcrTasksCustom ncrTaskCustomObject : hs) {
            // Splits the rows: IS_SUMMARY 0 goes to the task list, any other value goes to the WBS
            // list.
            if (ncrTaskCustomObject.getIS_SUMMARY() == 0) {
                taskItems.add(ncrTaskCustomObject);
            } else {
                wbsItems.add(ncrTaskCustomObject);
            }
        }

        // existingTasks is appended to here and reset when the NCR details are reloaded.
        // onEvent(TaskWbsLevelsEvent) uses it to skip WBS rows already attached.
        existingTasks.addAll(wbsItems);

        // Each constructor posts an IssueTabTaskEvent. The task adapter (type 1) also switches the
        // no-data text on or off.
        taskAdapter = new TaskListAdapter(taskItems, 1);
        taskRecycler.setAdapter(taskAdapter);
        taskAdapter.notifyDataSetChanged();

        wbsAdapter = new TaskListAdapter(wbsItems, 2);
        wbsRecycler.setAdapter(wbsAdapter);
        wbsAdapter.notifyDataSetChanged();


        isApprover = ncrTabDetails.getApprover();
        isAuthoriseClosure = ncrTabDetails.getAuthoriseClosure();
        isCreator = ncrTabDetails.getCreator();
        isToBeFixedBy = ncrTabDetails.getToBeFixedBy();
        ncrStatus = ncrTabDetails.getNcrStatus();
        // Everything is first made editable again, then each rule below may lock the controls. The
        // rules only ever disable, so their order does not change the result.
        attachWbsButton.setVisibility(View.VISIBLE);
        attachTaskButton.setVisibility(View.VISIBLE);
        taskRecycler.setEnabled(true);
        packageTaskEdit.setEnabled(true);
        packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
        if (!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            taskRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Status 6 locks the controls for every role.
        if (ncrStatus == 6) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            taskRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Statuses 2 to 5 lock the controls unless the user is an approver or a closure
        // authoriser. A creator or to-be-fixed-by user alone is locked out.
        if ((ncrStatus == 2 || ncrStatus == 3) && (!isApprover && !isAuthoriseClosure)) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            taskRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if ((ncrStatus == 4 || ncrStatus == 5) && (!isApprover && !isAuthoriseClosure)) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
            taskRecycler.setEnabled(false);
            packageTaskEdit.setEnabled(false);
            packageTaskEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // In defectNc mode only the attach buttons are hidden; the package field stays enabled.
        if (fromOperation.equalsIgnoreCase("defectNc")) {
            attachWbsButton.setVisibility(View.INVISIBLE);
            attachTaskButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles a WBS selection. The selection replaces wbsItems, and the rows whose TASK_ID is not
     * already in existingTasks are collected in tasksToAdd.
     */
    @Subscribe
    public void onEvent(TaskWbsLevelsEvent taskWbsLevelsEvent) {
        // Duplicates in the incoming selection are dropped before rows are built, keeping
        // first-seen order.
        Set<SmartFolderTaskDetail> hs = new LinkedHashSet<>();
        hs.addAll(taskWbsLevelsEvent.getSmartFolderTaskDetails());
        wbsItems.clear();
        for (SmartFolderTaskDetail tasks : hs) {
            NcrTasksCustom wbsTaskLabel = new NcrTasksCustom();
            wbsTaskLabel.setTASK_NAME(tasks.getTaskName());
            wbsTaskLabel.setTASK_ID(tasks.getTaskID());
            wbsItems.add(wbsTaskLabel);
        }
        wbsAdapter = new TaskListAdapter(wbsItems, 2);
        wbsRecycler.setAdapter(wbsAdapter);
        wbsAdapter.notifyDataSetChanged();
        tasksToAdd.clear();
        if (existingTasks != null) {
            // Example: existingTasks ids [4], selection ids [4, 8] gives tasksToAdd [8]. With no
            // known WBS rows, every selected row counts as new.
            if (existingTasks.size() > 0) {
                for (NcrTasksCustom ncrTasksCustom : wbsItems) {
                    if (!checkExistingTasks(ncrTasksCustom.getTASK_ID())) {
                        tasksToAdd.add(ncrTasksCustom);
                    }
                }
            } else {
                tasksToAdd.addAll(wbsItems);
            }
        } else {
            tasksToAdd.addAll(wbsItems);
        }
        // Single-selection mode keeps one package. The first new row becomes the parent, is stored
        // as PARENT_TASK_ID, and "addPackage" is sent without a task list. With no new row only an
        // alert is shown.
        if (!preferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled), false)) {
            if (tasksToAdd.isEmpty()) {
                commonService.showAlert("Selected task already available", getContext());
                return;
            }
            // tasksToAdd has at least one row here, because the empty case returned above.
            parentTaskId = tasksToAdd.get(0).getTASK_ID();
            // The parent id reaches the preferences before the request is sent. apply() updates
            // the in-memory copy at once and writes to disk later.
            preferencesEditor = preferences.edit();
            preferencesEditor.putInt("PARENT_TASK_ID", parentTaskId);
            preferencesEditor.apply();
            ncrPresenter = new NcrEdittab1Presner(this);
            ncrPresenter.updatencrdetails(ncrId, null, null, null, null, "addPackage", -1, null);
            progressDialog.show();

        } else {
            // Multi-selection mode sends the new rows as an "Add Task" update with position 0.
            ncrPresenter = new NcrEdittab1Presner(this);
            ncrPresenter.updatencrdetails(ncrId, null, null, null, tasksToAdd, "Add Task", 0, null);
            progressDialog.show();
        }
    }


    /**
     * Handles a task selection from the search screen. Rows already shown in taskItems are skipped
     * and the rest are sent as one "Add Task" update.
     */
    @Subscribe
    public void onEvent(TaskIssueEvent taskIssueEvent) {
        new StringBuilder().append(taskIssueEvent.getSmartFolderTaskDetails().size()).append("");
        tasksToAdd.clear();
        smartFolderTasks.clear();
        smartFolderTasks.addAll(taskIssueEvent.getSmartFolderTaskDetails());
        // The selection is deduplicated in place through a LinkedHashSet, keeping first-seen
        // order.
        Set<SmartFolderTaskDetail> hs = new LinkedHashSet<>();
        hs.addAll(smartFolderTasks);
        smartFolderTasks.clear();
        smartFolderTasks.addAll(hs);

        // j reaches taskItems.size() only when no attached task has the same TASK_ID. Example:
        // attached ids [5, 9], selected [9, 11] adds only 11.
        for (int i = 0; i < smartFolderTasks.size(); i++) {
            int j = 0;
            for (j = 0; j < taskItems.size(); j++) {
                if (taskItems.get(j).getTASK_ID().equals(smartFolderTasks.get(i).getTaskID())) {
                    break;
                }
            }
            if (taskItems.size() == j) {
                NcrTasksCustom wbsTaskLabel = new NcrTasksCustom();
                wbsTaskLabel.setTASK_NAME(smartFolderTasks.get(i).getTaskName());
                wbsTaskLabel.setTASK_ID(smartFolderTasks.get(i).getTaskID());
                tasksToAdd.add(wbsTaskLabel);
            }
        }
        if (tasksToAdd.isEmpty()) {
            commonService.showAlert("Selected task already available", getContext());
        } else {
            ncrPresenter = new NcrEdittab1Presner(this);
            ncrPresenter.updatencrdetails(ncrId, null, null, null, tasksToAdd, "Add Task", 0, null);
            progressDialog.show();
        }

        // Removes the sticky TaskIssueEvent, so this selection is not delivered again to a later
        // registration.
        TaskIssueEvent event = EventBus.getDefault().removeStickyEvent(TaskIssueEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }


    /**
     * Doubles each single quote so the value fits inside a quoted literal, for example "O'Brien"
     * becomes "O''Brien". String.valueOf turns a null value into the text "null".
     */
    private static String escapeSqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Linear search of existingTasks by TASK_ID. task_id must not be null, because equals is
     * called on it.
     */
    private boolean checkExistingTasks(Integer task_id) {
        for (NcrTasksCustom tasksCustom : existingTasks) {
            if (task_id.equals(tasksCustom.getTASK_ID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * One adapter class serves both lists: listType 1 is the task list and 2 is the WBS list. The
     * type decides the no-data text and the wording of the detach prompt.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

        /**
         * State is stored per adapter position. expandedStates and checkedStates are emptied by
         * clearSelections; drawnStates marks positions whose icon has already been drawn once.
         */
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        SparseBooleanArray drawnStates = new SparseBooleanArray();
        /**
         * A random colour index is appended on every bind of a named row. Rows drawn before read
         * the entry at their own position.
         */
        ArrayList colorIndices = new ArrayList();
        List items;
        Integer listType;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_task_list_item, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Empties the expansion and check state and redraws every row. A remove tap calls this
         * right after opening the detach prompt.
         */
        public void clearSelections() {
            expandedStates.clear();
            checkedStates.clear();
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Holders are never reused, so the listeners set below always refer to this bind's
            // position.
            holder.setIsRecyclable(false);

            holder.expandableLayout_task.setInRecyclerView(true);
            // Restores the saved expansion for this position. setInRecyclerView tells the layout
            // it is inside a RecyclerView.
            holder.expandableLayout_task.setExpanded(expandedStates.get(position));
            if (expandedStates.get(position)) {
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
            }
            // The open and close callbacks record the new state in expandedStates, so a later
            // rebind restores it. They also animate the arrow between 0 and 180 degrees.
            holder.expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    changeRotate(holder.btn_task_list_expand, 0f, 180f).start();
                    expandedStates.put(position, true);
                }

                @Override
                public void onPreClose() {
                    // Both branches rotate back and mark the row closed. A checked row keeps the
                    // selection background; any other row turns white.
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
            // Sets the arrow angle without animation so it matches the restored expansion.
            holder.btn_task_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
            holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.expandableLayout_task.toggle();

                }
            });
            holder.task_list_name.setText(((NcrTasksCustom) (items.get(position))).getTASK_NAME());
            String namePreference = ((NcrTasksCustom) (items.get(position))).getTASK_NAME();

            // Rows with an empty name are hidden with GONE instead of being drawn with an icon.
            if (!TextUtils.isEmpty(namePreference)) {
                holder.letter = namePreference.substring(0, 1);
                // nextInt(11) gives 0 to 10, which is used directly as an index into colorList.
                int rnd = new Random().nextInt(11);
                colorIndices.add(rnd);
                // Three cases: a checked row shows a tick, a row drawn before reuses the colour
                // index stored at its position, and a first draw uses the new random index and
                // marks the position drawn. Example: position 0 first picks 4, so a later rebind
                // reads index 0 and again gets colour 4.
                if (checkedStates.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick),
                                    Color.parseColor(colorList.get((int) colorIndices.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (drawnStates.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(holder.letter,
                                    Color.parseColor(colorList.get((int) colorIndices.get(position))));
                    holder.circleImageView.setImageDrawable(drawable);
                    drawnStates.put(position, true);
                } else {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(holder.letter,
                                    Color.parseColor(colorList.get(rnd)));
                    holder.circleImageView.setImageDrawable(drawable);
                    drawnStates.put(position, true);
                }
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
            // In defectNc mode the remove button is hidden on every row, on top of the role rules
            // in ViewHolder.
            if (fromOperation.equalsIgnoreCase("defectNc")) {
                holder.doc_remove_btn.setVisibility(View.GONE);
            }
            // Wraps the one row in a list for deleteTask. The detach prompt is only shown here;
            // the request is sent later, when Yes is pressed.
            holder.doc_remove_btn.setOnClickListener(view -> {
                List<NcrTasksCustom> tasks = new ArrayList<>();
                tasks.add(((NcrTasksCustom) (items.get(position))));
                deleteTask(tasks, position, listType);
                clearSelections();

            });

            // A row tap opens TaskDetailActivity for that task, except in defectNc mode. The
            // project number comes from the project_number_shrd preference, not from the fragment
            // arguments.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!fromOperation.equalsIgnoreCase("defectNc")) {
                        Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                        intent.putExtra("Project_no", preferences.getString("project_number_shrd", ""));
                        intent.putExtra("Project_Id", orderId);
                        intent.putExtra("Folder_Number", -1);
                        intent.putExtra("Task_Id", ((NcrTasksCustom) (items.get(position))).getTASK_ID());
                        intent.putExtra("From", "TaskDefectNc_repeat");
                        intent.putExtra("Task_Name", ((NcrTasksCustom) (items.get(position))).getTASK_NAME());
                        intent.putExtra("RevisionNo", -1);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    }

                }
            });
        }

        /**
         * Looks up all views of issue_task_list_item once. It also applies the fragment's role and
         * status rules to the remove button, using the flag values current when the holder is
         * created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView circleImageView, list_item_img_item_workspace, doc_remove_btn;
            public TextView task_list_name, task_name_expnsn, resv_doc_no, task_status,
                    task_project_id, task_percnt_compltn, task_wbs_level, task_sent_time, task_stage_name, task_progress;

            public RelativeLayout btn_task_list_expand, task_list_relative;
            public ExpandableLinearLayout expandableLayout_task;
            public String letter;
            public LinearLayout task_list_linear_layout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                circleImageView = itemView.findViewById(R.id.list_item_genre_icon_task);
                task_list_name = itemView.findViewById(R.id.task_list_name);

                task_name_expnsn = itemView.findViewById(R.id.task_name);
                resv_doc_no = itemView.findViewById(R.id.resv_doc_no);
                task_status = itemView.findViewById(R.id.task_status);
                task_project_id = itemView.findViewById(R.id.task_project_id);
                task_percnt_compltn = itemView.findViewById(R.id.task_percnt_compltn);
                btn_task_list_expand = itemView.findViewById(R.id.btn_task_list_expand);
                expandableLayout_task = itemView.findViewById(R.id.expandableLayout_task);
                task_list_linear_layout = itemView.findViewById(R.id.task_list_linear_layout);
                task_list_relative = itemView.findViewById(R.id.task_list_relative);
                task_wbs_level = itemView.findViewById(R.id.task_wbs_level);
                task_sent_time = itemView.findViewById(R.id.task_sent_time);
                task_stage_name = itemView.findViewById(R.id.task_stage_name);
                task_progress = itemView.findViewById(R.id.task_progress);
                list_item_img_item_workspace = itemView.findViewById(R.id.list_item_img_item_workspace);
                doc_remove_btn = itemView.findViewById(R.id.doc_remove_btn);
                // The same lock rules as the attach controls in the details handler, applied here
                // to the per-row remove button.
                if (!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy) {
                    doc_remove_btn.setVisibility(View.GONE);
                }
                if (ncrStatus == 1) {
                    if (!isCreator && !isApprover && !isAuthoriseClosure) {
                        if (isToBeFixedBy) {
                        }
                    }

                }
                if (ncrStatus == 6) {
                    doc_remove_btn.setVisibility(View.GONE);
                }
                if ((ncrStatus == 2 || ncrStatus == 3) && (!isApprover && !isAuthoriseClosure)) {
                    doc_remove_btn.setVisibility(View.GONE);
                }
                if ((ncrStatus == 4 || ncrStatus == 5) && (!isApprover && !isAuthoriseClosure)) {
                    doc_remove_btn.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Count of the backing list given to the constructor. The adapter shares that list object
         * with the fragment.
         */
        public int getItemCount() {
            return items.size();
        }

        /**
         * Keeps a reference to the caller's list, not a copy, so later clear and add calls on that
         * list change what this adapter shows.
         */
        public TaskListAdapter(List<NcrTasksCustom> list, Integer listType) {
            this.items = list;
            this.listType = listType;
            if (listType == 1) {
                if (items.size() == 0) {
                    noDataText.setVisibility(View.VISIBLE);
                } else {
                    noDataText.setVisibility(View.GONE);
                }
            }
            // Every id in the list is appended to the fragment-wide taskIds, and the whole
            // accumulated list is posted.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    taskIds.add(((NcrTasksCustom) (items.get(i))).getTASK_ID());
                }
            }
            EventBus.getDefault().post(new IssueTabTaskEvent(taskIds));
        }

        /**
         * Builds a 50 ms rotation animator for the expand arrow. The caller must call start().
         */
        private ObjectAnimator changeRotate(RelativeLayout btn, float from, float degree) {
            ObjectAnimator rotate = ObjectAnimator.ofFloat(btn, "rotation", from, degree);
            rotate.setDuration(50);
            rotate.setInterpolator(Utils.createInterpolator(8));
            return rotate;
        }
    }


    /**
     * Treats an ACTION_UP inside the right compound drawable's width from the field's right edge
     * as a tap on the clear icon. Index 2 of getCompoundDrawables() is the right-hand drawable.
     */
    private void clearEditTextValue(EditText editText, String type) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int DRAWABLE_RIGHT = 2;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (motionEvent.getRawX() >= editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) {
                        editText.setLongClickable(false);
                        // With empty text nothing is sent, but true is still returned below, so
                        // the icon tap is consumed either way.
                        if (!editText.getText().toString().equalsIgnoreCase("")) {
                                // Status 5 with an approver who cannot authorise closure gets the
                                // validation dialog instead of a clear request.
                                if (ncrStatus == 5 && (isApprover && !isAuthoriseClosure)) {
                                inflateTheDialog();
                            } else {
                                if (type.equalsIgnoreCase("package_task")) {
                                    ncrPresenter = new NcrEdittab1Presner(EditNcrFragment3.this);
                                    ncrPresenter.updatencrdetails(ncrId, null, null, null, null, "ClearPackage", -1, null);
                                    progressDialog.show();
                                }
                            }
                        }
                        // Consuming the up event keeps the field's click listener from also
                        // opening the WBS picker.
                        return true;
                    }
                }
                // Touches outside the icon return false, so the normal click on the field still
                // runs.
                return false;
            }
        });
    }

    /**
     * Asks for confirmation before detaching. In single-selection mode any removal clears the
     * whole package and its stored filter; in multi-selection mode only the given row is removed.
     */
    private void deleteTask(List<NcrTasksCustom> pendingdocs, int position, Integer listtype) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        if (listtype == 1)
            alertDialog.setMessage(R.string.Str_Are_You_Sure_To_Detach_The_Task);
        else
            alertDialog.setMessage(R.string.Str_Are_You_Sure_To_Detach_The_Wbs);
        alertDialog.setCancelable(true);
        // Inside this lambda, this is the fragment itself, so the presenter can be built from it
        // directly. Anonymous classes elsewhere need EditNcrFragment3.this instead.
        alertDialog.setPositiveButton(getString(R.string.Str_Yes), (dialog, which) -> {
            // Clears the parent id and filter keys before the request, so the next task search
            // starts without the old WBS filter.
            if (!preferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled), false)) {
                parentTaskId = 0;
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("additionalFilter_task");
                preferencesEditor.remove("PARENT_TASK_ID");
                preferencesEditor.apply();
                ncrPresenter = new NcrEdittab1Presner(this);
                ncrPresenter.updatencrdetails(ncrId, null, null, null, null, "ClearPackage", -1, null);
                progressDialog.show();

            } else {
                // Sends the one-row list and its position as a "DeleteTask" update. The reply
                // comes back through getNcrUpdateTaskResponse.
                ncrPresenter = new NcrEdittab1Presner(this);
                ncrPresenter.updatencrdetails(ncrId, null, null, null, pendingdocs, "DeleteTask", position, null);
                progressDialog.show();
            }

            dialog.cancel();
        });
        alertDialog.setNegativeButton(getString(R.string.Str_No), (dialog, which) -> dialog.cancel());
        AlertDialog alert = alertDialog.create();
        alert.show();
    }


    /**
     * Shows the closed-issue validation text in a CustomHtmlDialog. Its close callback does
     * nothing.
     */
    private void inflateTheDialog() {
        CustomHtmlDialog ch = new CustomHtmlDialog(getContext(), getString(R.string.str_closed_issue_validation));
        ch.show();
        ch.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
            @Override
            public void customHtmlDiloagClosed() {
            }
        });
    }

    /**
     * Handles three views: the WBS attach button, the task attach button and the package field.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attach_wbs_btn:
                // The current WBS rows are converted to SmartFolderTaskDetail objects and passed
                // in a Bundle, so the picker receives what is already attached.
                ArrayList<SmartFolderTaskDetail> result = new ArrayList<>();

                for (NcrTasksCustom ncrTasksCustom : wbsItems) {
                    SmartFolderTaskDetail customObject = new SmartFolderTaskDetail();
                    customObject.setTaskName(ncrTasksCustom.getTASK_NAME());
                    customObject.setTaskID(ncrTasksCustom.getTASK_ID());
                    result.add(customObject);
                }
                Intent i = new Intent(getContext(), WbsLevelTaskWithBreadCrumbsActivity.class);
                i.putExtra(getString(R.string.str_from_defect), getString(R.string.str_from_defect));
                // The project id for the picker comes from the defect_order_id preference, with 0
                // as default, not from the orderId argument.
                i.putExtra(getString(R.string.wbs_projectId), preferences.getInt("defect_order_id", 0));
                i.putExtra(getString(R.string.multi_selection), preferences.getBoolean(getString(R.string.WbsMultiSelectionVersionEnabled), false));
                Bundle bundle = new Bundle();
                bundle.putSerializable(getString(R.string.package_list), result);
                i.putExtra(getString(R.string.bundle_str), bundle);

                startActivity(i);
                break;
            case R.id.attach_task_btn:
                // Without a connection the tap does nothing.
                if (commonService.checkConnection()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("from_issue_attach_task", "true");
                    preferencesEditor.apply();
                    // A default filter is stored only when none exists. Example: orderId "7" gives
                    // " AND ( ORDER_ID = 7 AND IS_SUMMARY = 0 )". A WBS filter set earlier is
                    // kept.
                    if (preferences.getString("additionalFilter_task", "").equalsIgnoreCase("")) {
                        String wbsSelectionQuery =
                                " AND ( ORDER_ID = " + orderId
                                        + " AND IS_SUMMARY = 0" + " )";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("additionalFilter_task", wbsSelectionQuery);
                        preferencesEditor.apply();
                    }
                    Intent intent = new Intent(getContext(), Search.class);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("tileQuickAccess", false);
                    preferencesEditor.commit();
                    preferencesEditor.apply();
                    intent.putExtra("From", "issue_attach_task");
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("fromSnag", "fromSnag");
                    intent.putExtra("project_number", projectNumber);
                    intent.putExtra("project_description", projectDescription);
                    startActivity(intent);
                }
                break;
            // Starts the package chain. The project's WBS id is fetched first, then its WBS
            // levels, then WbsLevelDialog opens, and the chosen level is sent as "addPackage".
            case R.id.package_task:
                if (ncrStatus == 5 && (isApprover && !isAuthoriseClosure)) {
                    inflateTheDialog();
                } else {
                    int projectIdInt = 0;
                    // A null or blank orderId gives 0 and a toast. A non-blank value that is not a
                    // number throws NumberFormatException from parseInt.
                    if (orderId != null && !orderId.trim().equalsIgnoreCase("")) {
                        projectIdInt = Integer.parseInt(orderId);
                    }
                    if (projectIdInt != 0) {
                        filterPresenter = new AdditionalFilterDialogPresenter(this);
                        filterPresenter.getProjectBasedWBSDetails(projectIdInt);
                        // The progress dialog shown here stays up across the chained WBS requests
                        // until a response or error handler dismisses it.
                        progressDialog.show();
                    } else {
                        commonService.showToast(getString(R.string.str_select_projectId), getContext());
                    }
                }
                break;
        }
    }

    /**
     * Registers for events as soon as the fragment is attached; onDetach removes the registration.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Handles both the reloaded NCR details and the DeleteCheckList reply. The dialog is dismissed
     * first, because any exception in the rest of the body is caught and ignored.
     */
    @Override
    public void ncrDetailResponse(DataResponse dataResponse, String operation) {
        try {
            progressDialog.dismiss();
            if (operation.equalsIgnoreCase("DeleteCheckList")) {
                // Merges the server's checklist with the local newly added rows. A local row
                // matching a server row by item id and trigger id is dropped, and the rest are
                // appended after the server rows.
                if (dataResponse.getDataList().getCHECKLISTS() != null) {
                    List<CheckListTriggerDetails> checkListTriggerDetailsList = new ArrayList<>();
                    if (!dataResponse.getDataList().getCHECKLISTS().isEmpty()) {
                        CheckListTriggerDetails checkListTriggerDetails = new CheckListTriggerDetails();
                        checkListTriggerDetailsList = (List<CheckListTriggerDetails>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLISTS(), checkListTriggerDetails);
                        if (checkListTriggerDetailsList != null) {
                            for (int j = 0; j < checkListDetails.size(); j++) {
                                for (int i = 0; i < checkListTriggerDetailsList.size(); i++) {
                                    if (checkListDetails.get(j) != null
                                            && checkListDetails.get(j).getCHECKLIST_ITEM_ID() != null
                                            && checkListDetails.get(j).getCHECKLIST_TRIGGER_ID() != null
                                            && checkListDetails.get(j).getCHECKLIST_ITEM_ID().equals(checkListTriggerDetailsList.get(i).getCHECKLIST_ITEM_ID())
                                            && checkListDetails.get(j).getCHECKLIST_TRIGGER_ID().equals(checkListTriggerDetailsList.get(i).getCHECKLIST_TRIGGER_ID())) {
                                        // Matches are replaced with null instead of being removed,
                                        // so index j stays valid while the inner loop runs. The
                                        // while loop afterwards removes every null.
                                        checkListDetails.remove(j);
                                        checkListDetails.add(j, null);
                                    }

                                }

                            }
                            while (checkListDetails.remove(null)) ;
                            // Example: local [A, B] and server [A] leave local [B]; B is flagged
                            // newly added and the list shown is [A, B].
                            for (int k = 0; k < checkListDetails.size(); k++) {
                                checkListDetails.get(k).setNewlyAdded(1);
                                checkListTriggerDetailsList.add(checkListDetails.get(k));
                            }
                        }
                        RecyclerView recyclerViewChecklist = (RecyclerView) rootView.findViewById(R.id.recycler_checkpoint);
                        recyclerViewChecklist.setHasFixedSize(true);
                        taskLayoutManager = new LinearLayoutManager(getContext());
                        recyclerViewChecklist.setLayoutManager(taskLayoutManager);
                        CheckListDefectNcrListAdapter checkListIssueAdapter = new CheckListDefectNcrListAdapter(checkListTriggerDetailsList, getContext(), 2, this, ncrDescription);
                        recyclerViewChecklist.setAdapter(checkListIssueAdapter);
                        checkListIssueAdapter.notifyDataSetChanged();
                    } else {
                        // When the server returns no checklist rows, only the local newly added
                        // rows are shown.
                        List<CheckListTriggerDetails> checkListTriggerDetailsListRemove = new ArrayList<>();
                        for (int k = 0; k < checkListDetails.size(); k++) {
                            checkListTriggerDetailsListRemove.add(checkListDetails.get(k));
                        }
                        RecyclerView recyclerViewChecklist = (RecyclerView) rootView.findViewById(R.id.recycler_checkpoint);
                        recyclerViewChecklist.setHasFixedSize(true);
                        taskLayoutManager = new LinearLayoutManager(getContext());
                        recyclerViewChecklist.setLayoutManager(taskLayoutManager);
                        CheckListDefectNcrListAdapter checkListIssueAdapter = new CheckListDefectNcrListAdapter(checkListTriggerDetailsListRemove, getContext(), 2, this, ncrDescription);
                        recyclerViewChecklist.setAdapter(checkListIssueAdapter);
                        checkListIssueAdapter.notifyDataSetChanged();
                    }

                }
            } else {
                // For any other operation, TASKS replaces both lists and rebuilds both adapters.
                // Here existingTasks is reset to the WBS rows.
                if (dataResponse.getDataList().getTASKS() != null) {
                    // Both lists are emptied and refilled in place, so the split by IS_SUMMARY
                    // matches the one in the details event handler.
                    taskItems.clear();
                    wbsItems.clear();
                    NcrTasksCustom ncrTasksCustom = new NcrTasksCustom();
                    List<NcrTasksCustom> ncrDetailManualTasks = (List<NcrTasksCustom>) commonService.parseNucluesData((dataResponse.getDataList().getTASKS()), ncrTasksCustom);
                    for (NcrTasksCustom ncrTaskCustomObject : ncrDetailManualTasks) {
                        if (ncrTaskCustomObject.getIS_SUMMARY() == 0) {
                            taskItems.add(ncrTaskCustomObject);
                        } else {
                            wbsItems.add(ncrTaskCustomObject);
                        }
                    }
                    existingTasks.clear();
                    existingTasks.addAll(wbsItems);

                    if (taskItems == null) {
                        taskItems = new ArrayList<>();
                    }
                    if (wbsItems == null) {
                        wbsItems = new ArrayList<>();
                    }
                    // New adapters are built over the refilled lists, and each one posts another
                    // IssueTabTaskEvent.
                    taskAdapter = new TaskListAdapter(taskItems, 1);
                    taskRecycler.setAdapter(taskAdapter);
                    taskAdapter.notifyDataSetChanged();

                    wbsAdapter = new TaskListAdapter(wbsItems, 2);
                    wbsRecycler.setAdapter(wbsAdapter);
                    wbsAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
        }


    }

    /**
     * Only hides the progress dialog; no message is shown and no reload follows.
     */
    @Override
    public void ncrDetailError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * The first process detail decides the outcome. Its errors are shown; otherwise a toast
     * appears and the details are reloaded. With no process details, nothing happens after the
     * dismiss.
     */
    @Override
    public void getUpdateNcrTaskResponse(ProcessResponse processResponse, List<NcrTasksCustom> ncrCustomRemovedIds, String operation) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.Str_Task_Attached_Successfully), getContext());
                    ncrPresenter = new NcrEdittab1Presner(this);
                    ncrPresenter.getNcrDetails(ncrId, "");
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows errors or a success toast only; unlike the other update replies, it does not reload
     * the details.
     */
    @Override
    public void getNcrUpdateTaskPackageResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.str_package_updated_successfully), getContext());
                }
            }
        } catch (Exception e) {
        }
    }

    // The answer to "ClearPackage": the package task is removed, then the details are reloaded.
    @Override
    public void getNcrUpdateTaskResponsePackage(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.Str_Package_Removed_Succefsully), getContext());
                }
            }
            // The reload runs whether or not the server reported errors, as long as nothing above
            // threw.
            ncrPresenter = new NcrEdittab1Presner(this);
            ncrPresenter.getNcrDetails(ncrId, "");
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Reply to task updates such as "DeleteTask". Only that operation gets a toast, but the
     * details are reloaded for every operation.
     */
    @Override
    public void getNcrUpdateTaskResponse(ProcessResponse processResponse, List<NcrTasksCustom> ncrCustomRemovedIds, String operation) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    if (operation.equalsIgnoreCase("DeleteTask")) {
                        commonService.showToast(getString(R.string.Str_Task_Detached_Successfully), getContext());
                    }
                }
            }
            ncrPresenter = new NcrEdittab1Presner(this);
            ncrPresenter.getNcrDetails(ncrId, "");
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Only hides the progress dialog.
     */
    @Override
    public void getNcrUpdateTaskPackageError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Only hides the progress dialog.
     */
    @Override
    public void getNcrUpdateError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Last step of the package chain. A null or empty level collection gives a toast; otherwise
     * WbsLevelDialog opens on selectedWbsId.
     */
    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse) {
        try {
            progressDialog.dismiss();
            if (wbsDetailsResponse.getWbsTaskCollection() == null) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            } else if (wbsDetailsResponse.getWbsTaskCollection().size() == 0) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            } else {
                List<WBSTaskCollection> wbsTasks = wbsDetailsResponse.getWbsTaskCollection();
                if (wbsTasks == null) {
                    wbsTasks = new ArrayList<>();
                }
                WbsLevelDialog wbsdialogobj = new WbsLevelDialog(getContext(), wbsTasks, selectedWbsId);
                // The dialog cannot be dismissed by back or an outside touch, so it ends only
                // through its own controls.
                wbsdialogobj.setCancelable(false);
                wbsdialogobj.setCanceledOnTouchOutside(false);
                wbsdialogobj.show();
                wbsdialogobj.setWebLevleDialogData(new WbsLevelDialogData() {
                    @Override
                    public void getWbsDialogData(String wbsCode, String wbsTaskName, int parentTaskId, int taskLevel, int wbsId) {

                        // The callback's parentTaskId parameter hides the field, so the field is
                        // set explicitly through EditNcrFragment3.this.
                        EditNcrFragment3.this.parentTaskId = parentTaskId;
                        // The same filter shape as in the details event, but built with the
                        // fragment's orderId. Example: wbsId 12, level 2, code B3, orderId 7 gives
                        // " AND ( WBS_ID = 12 AND LEVEL_CODE_2 = 'B3' AND ORDER_ID = 7 AND
                        // IS_SUMMARY = 0 )".
                        String wbsSelectionQuery =
                                " AND ( WBS_ID = " + wbsId
                                        + " AND LEVEL_CODE_" + taskLevel + " = '"
                                        + escapeSqlLiteral(wbsCode) + "'"
                                        + " AND ORDER_ID = " + orderId
                                        + " AND IS_SUMMARY = 0" + " )";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("additionalFilter_task", wbsSelectionQuery);
                        preferencesEditor.putInt("PARENT_TASK_ID", EditNcrFragment3.this.parentTaskId);
                        preferencesEditor.apply();
                        // The field shows the new package before the server replies.
                        packageTaskEdit.setText(wbsCode + " (" + wbsTaskName + ")");
                        ncrPresenter = new NcrEdittab1Presner(EditNcrFragment3.this);
                        ncrPresenter.updatencrdetails(ncrId, null, null, null, null, "addPackage", -1, null);

                        progressDialog.show();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only hides the progress dialog.
     */
    @Override
    public void getWbsDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * When showError returns true and the WBS id is non-zero, the id is saved and the parent WBS
     * levels are requested, with the progress dialog left up for that request.
     */
    @Override
    public void getProjectBasicDetailsResponse(GetProjectBasicDetailsResponse getProjectBasicDetailsResponse) {
        try {
            if (commonService.showError(getProjectBasicDetailsResponse.getErrorMsg(), getContext())) {
                if (getProjectBasicDetailsResponse.getWbsId() == null) {
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                } else if (getProjectBasicDetailsResponse.getWbsId() == 0) {
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                } else {
                    selectedWbsId = getProjectBasicDetailsResponse.getWbsId();
                    filterPresenter = new AdditionalFilterDialogPresenter(this);
                    filterPresenter.getWbsDetailsForTask(getProjectBasicDetailsResponse.getWbsId(), "parent", 0, null, null);
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only hides the progress dialog.
     */
    @Override
    public void getProjectBasicDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Only the first entry of the WBS list is used. A null or zero id ends the chain with a toast;
     * otherwise the parent levels are requested through getWbsDetailsForTask.
     */
    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse getProjectBasedWBSDetailsResponse) {
        try {
            if (commonService.showError(getProjectBasedWBSDetailsResponse.getErrorMsg(), getContext())) {
                if (getProjectBasedWBSDetailsResponse.getGetWBSList() != null && getProjectBasedWBSDetailsResponse.getGetWBSList().size() > 0) {
                    if (getProjectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId() == null) {
                        progressDialog.dismiss();
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                    } else if (getProjectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId() == 0) {
                        progressDialog.dismiss();
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                    } else {
                        selectedWbsId = getProjectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId();
                        filterPresenter = new AdditionalFilterDialogPresenter(this);
                        filterPresenter.getWbsDetailsForTask(selectedWbsId, "parent", 0, null, null);
                    }
                } else {
                    // An empty or missing WBS list ends the chain silently, just hiding the
                    // dialog.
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
     * Only hides the progress dialog.
     */
    @Override
    public void getProjectBasedWBSDetailsError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the EventBus registration made in onAttach, so no events reach a detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The details are always reloaded with the operation name passed on, so a reply tagged
     * "DeleteCheckList" goes to the checklist merge branch of ncrDetailResponse.
     */
    @Override
    public void getNcrUpdateCheckListResponse(ProcessResponse processResponse, List<CheckListTriggerDetails> checkListTriggerDetails, String operation) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.Str_checklist_Detached_Successfully), getContext());
                }
            }
            ncrPresenter = new NcrEdittab1Presner(this);
            ncrPresenter.getNcrDetails(ncrId, operation);
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Callback from the checklist adapter, which received this fragment. The row at position is
     * sent alone as a "DeleteCheckList" update, with the progress dialog shown before the request.
     */
    @Override
    public void deletCheckListOperation(List<CheckListTriggerDetails> checkListTriggerDetailsList, int position) {
        progressDialog.show();
        List<CheckListTriggerDetails> checkListTriggerDetails = new ArrayList<>();
        checkListTriggerDetails.add(checkListTriggerDetailsList.get(position));
        ncrPresenter = new NcrEdittab1Presner(this);
        ncrPresenter.updatencrdetails(ncrId, null, null, null, null, "DeleteCheckList", position, checkListTriggerDetails);
    }
}
