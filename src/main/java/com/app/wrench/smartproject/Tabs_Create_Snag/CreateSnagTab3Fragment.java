/*
 * Builds the third tab of the snag-creation screen, where the user attaches tasks and WBS-level
 * packages to the snag being made. Task picks arrive as TaskIssueEvent and WBS picks as a sticky
 * TaskWbsLevelsEvent over EventBus; each is merged into a list held by the activity-scoped
 * CreateIssueViewModel, collapsed to unique entries in first-seen order, and shown through a new
 * TaskListAdapter. Each adapter construction and each row removal posts an IssueTabTaskEvent
 * carrying the shared selectedTaskIds list. Button clicks write query filters and flags into the
 * "mypref" SharedPreferences before starting the search or WBS breadcrumb activities. The
 * presenter callbacks at the end look up a project's WBS id and open a WbsLevelDialog, whose
 * choice becomes the stored task filter.
 */
package com.app.wrench.smartproject.Tabs_Create_Snag;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Search;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueViewModel;
import com.app.wrench.smartproject.TaskDetailActivity;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.WbsLevelDialog;
import com.app.wrench.smartproject.WbsLevelTaskWithBreadCrumbsActivity;
import com.app.wrench.smartproject.event.IssueTabTaskEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent;
import com.app.wrench.smartproject.interfaces.WbsLevelDialogData;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter;
import com.app.wrench.smartproject.view.CreateIssueTab3View;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for the attach-task button, the attach-WBS button and the package
 * field, and as the CreateIssueTab3View that receives project and WBS lookup results.
 */
public class CreateSnagTab3Fragment extends Fragment implements View.OnClickListener, CreateIssueTab3View {

    View rootView;
    CreateIssueViewModel viewModel;
    EditText packageTaskField;
    ImageView attachTaskButton, attachWbsButton;

    CommonService commonService;
    TransparentProgressDialog progressDialog;
    /**
     * Name of the private SharedPreferences file that holds the task filter, PARENT_TASK_ID,
     * tileQuickAccess and the WbsMultiSelectionVersionEnabled flag read throughout this class.
     */
    public static final String mypreference = "mypref";

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    RecyclerView taskRecyclerView, wbsRecyclerView;
    TaskListAdapter taskAdapter, taskSearchAdapter;
    RecyclerView.LayoutManager taskLayoutManager, wbsLayoutManager;

    /**
     * orderId stays a String: Integer.parseInt converts it where an int extra or check is needed,
     * and it is pasted unquoted into the filter strings.
     */
    String orderId, projectNumber, projectDescription;
    String logTag = "CreateSnagTab3Fragment";

    //code for WBS Tasks
    int wbsId = 0;
    /**
     * Task id of the chosen WBS package, or of the first item of a single-selection WBS event; it
     * is mirrored into PARENT_TASK_ID and reset to 0 when the package field is cleared.
     */
    int parentTaskId = 0;
    AdditionalFilterDialogPresenter filterPresenter;

    /**
     * Tasks handed in through the "NcrList" argument; initView preloads them into the search-task
     * list.
     */
    List ncrList;
    /**
     * selectedTaskIds is the list sent in each IssueTabTaskEvent: adapter constructors add ids
     * only in multi-selection mode, and the remove button drops every matching id. removedTaskIds
     * collects removed ids and is reduced to unique values after each removal.
     */
    List selectedTaskIds, removedTaskIds;
    /**
     * Color strings from the colorsList resource array; the adapter parses the entry at a random
     * index with Color.parseColor to fill the round avatar.
     */
    List colorList;
    int unusedCount = 0;
    TextView noDataText;

    public CreateSnagTab3Fragment() {
    }

    /**
     * Registration happens before any view exists. EventBus hands a pending sticky
     * TaskWbsLevelsEvent over during register, so onEvent sees a null wbsRecyclerView, returns
     * early, and onCreateView replays the event later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_snag_tab3, container, false);
        // The ViewModel is scoped to the host activity, so its task lists outlive this fragment's
        // view. Any other fragment of that activity that asks for the same class gets the same
        // lists.
        viewModel = new ViewModelProvider(requireActivity()).get(CreateIssueViewModel.class);
        preferences = ((Activity) getContext()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());

        // getArguments() must be non-null here. order_id may still be null, and the attach-WBS and
        // package-field clicks check for that.
        orderId = getArguments().getString("order_id", null);
        projectNumber = getArguments().getString("project_number", "");
        projectDescription = getArguments().getString("project_description", "");
        // ncrList has to be read before initView, which preloads it into the task list.
        ncrList = (List) getArguments().getSerializable("NcrList");

        // Both id lists are created fresh each time the view is built, while the ViewModel task
        // lists carry over.
        selectedTaskIds = new ArrayList();
        removedTaskIds = new ArrayList();
        //For Color Picker
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));

        // initView assigns the buttons and field, so it has to run before the listeners below are
        // attached.
        initView(rootView);
        attachTaskButton.setOnClickListener(this);
        attachWbsButton.setOnClickListener(this);
        packageTaskField.setOnClickListener(this);
        // Installs the clear-icon touch handling on the package field. A clear also removes the
        // stored task filter and parent id.
        clearEditTextValue(packageTaskField, "package_task");
        // Replays a WBS selection whose sticky event was skipped during onAttach because the views
        // did not exist yet. onEvent then removes it from the bus.
        TaskWbsLevelsEvent stickyEvent = EventBus.getDefault().getStickyEvent(TaskWbsLevelsEvent.class);
        if (stickyEvent != null) {
            onEvent(stickyEvent);
        }
        return rootView;
    }

    //region Init View
    private void initView(View view) {
        //WBS level Control
        attachWbsButton = view.findViewById(R.id.attach_wbs_btn);
        wbsRecyclerView = view.findViewById(R.id.rv_wbslevels);
        // Rows never change the RecyclerView's own size, so layout passes can skip measuring it
        // again.
        wbsRecyclerView.setHasFixedSize(true);
        wbsLayoutManager = new LinearLayoutManager(getContext());
        wbsRecyclerView.setLayoutManager(wbsLayoutManager);

        //TASK Control
        packageTaskField = view.findViewById(R.id.package_task);
        attachTaskButton = view.findViewById(R.id.attach_task_btn);

        noDataText = view.findViewById(R.id.no_data_document_tv);
        taskRecyclerView = view.findViewById(R.id.recycler_tasks);
        taskRecyclerView.setHasFixedSize(true);
        taskLayoutManager = new LinearLayoutManager(getContext());
        taskRecyclerView.setLayoutManager(taskLayoutManager);

        //Code for Snag Task
        if (ncrList != null && ncrList.size() > 0) {
            viewModel.TaskSearchSelectList.addAll(ncrList);
            Set<SmartFolderTaskDetail> tempList = new LinkedHashSet<>(viewModel.TaskSearchSelectList);
            viewModel.TaskSearchSelectList.clear();
            viewModel.TaskSearchSelectList.addAll(tempList);
            // List type 1 marks search or NCR tasks, which show object number and WBS level.
            // Building the adapter also posts an IssueTabTaskEvent.
            taskSearchAdapter = new TaskListAdapter(viewModel.TaskSearchSelectList, 1);
            taskRecyclerView.setAdapter(taskSearchAdapter);
            taskSearchAdapter.notifyDataSetChanged();
        }
    }

    //endregion

    // code for WBS Levels task
    @Subscribe(sticky = true)
    public void onEvent(TaskWbsLevelsEvent event) {
        if (wbsRecyclerView == null) {
            return;
        }
        // In single-selection mode the first delivered task becomes the parent task, so the event
        // must then carry at least one item; in multi-selection mode PARENT_TASK_ID is left alone.
        if (!preferences.getBoolean("WbsMultiSelectionVersionEnabled", false)) {
            parentTaskId = event.getSmartFolderTaskDetails().get(0).getTaskID();
            preferencesEditor = preferences.edit();
            preferencesEditor.putInt("PARENT_TASK_ID", parentTaskId);
            preferencesEditor.apply();
        }
        // Same merge, de-duplicate and rebind as the search list, but into TaskwbsLevelsList with
        // list type 2, where rows show the task name.
        viewModel.TaskwbsLevelsList.addAll(event.getSmartFolderTaskDetails());
        Set<SmartFolderTaskDetail> tempList = new LinkedHashSet<>(viewModel.TaskwbsLevelsList);
        viewModel.TaskwbsLevelsList.clear();
        viewModel.TaskwbsLevelsList.addAll(tempList);
        taskAdapter = new TaskListAdapter(viewModel.TaskwbsLevelsList, 2);
        wbsRecyclerView.setAdapter(taskAdapter);
        taskAdapter.notifyDataSetChanged();
        // Removing the consumed sticky event keeps it from being delivered again on the next
        // registration or replayed by onCreateView.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe
    public void onEvent(TaskIssueEvent event) {
        viewModel.TaskSearchSelectList.addAll(event.getSmartFolderTaskDetails());
        Set<SmartFolderTaskDetail> tempList = new LinkedHashSet<>(viewModel.TaskSearchSelectList);
        viewModel.TaskSearchSelectList.clear();
        viewModel.TaskSearchSelectList.addAll(tempList);
        taskSearchAdapter = new TaskListAdapter(viewModel.TaskSearchSelectList, 1);
        taskRecyclerView.setAdapter(taskSearchAdapter);
        taskSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attach_task_btn:
                // Every step of the attach-task flow, including the preference writes, is skipped
                // when checkConnection reports no connection.
                if (commonService.checkConnection()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("from_issue_attach_task", "true");
                    preferencesEditor.apply();

                    // The default project filter is written only when none is stored, so a filter
                    // chosen through the WBS dialog stays in place. With orderId "42" the stored
                    // text is " AND ( ORDER_ID = 42 AND IS_SUMMARY = 0  )".
                    if (preferences.getString("additionalFilter_task", "").equalsIgnoreCase("")) {
                        String additionalFilterForTask = " AND ( ORDER_ID = " + orderId + " AND IS_SUMMARY = 0  )";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("additionalFilter_task", additionalFilterForTask);
                        preferencesEditor.apply();
                    }

                    Intent intent = new Intent(getContext(), Search.class);
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("tileQuickAccess", false);
                    preferencesEditor.commit();
                    preferencesEditor.apply();

                    // The From and fromSnag extras tell Search which caller started it; the
                    // project fields are passed along for its own use.
                    intent.putExtra("From", "issue_attach_task");
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("fromSnag", "fromSnag");
                    intent.putExtra("project_number", projectNumber);
                    intent.putExtra("project_description", projectDescription);
                    startActivity(intent);
                }
                break;
            case R.id.attach_wbs_btn:
                // A WBS package can only be picked inside a project, so a null or blank orderId
                // shows a toast and goes no further.
                if (orderId == null || orderId.trim().equalsIgnoreCase("")) {
                    commonService.showToast(getString(R.string.str_select_projectId), getContext());
                    break;
                }
                Intent intent = new Intent(getContext(), WbsLevelTaskWithBreadCrumbsActivity.class);
                intent.putExtra(getString(R.string.str_from_defect), getString(R.string.str_from_defect));
                // orderId must hold a number here, because Integer.parseInt throws
                // NumberFormatException for anything else.
                intent.putExtra(getString(R.string.wbs_projectId), Integer.parseInt(orderId));

                intent.putExtra(getString(R.string.multi_selection), preferences.getBoolean("WbsMultiSelectionVersionEnabled", false));
                Bundle args = new Bundle();
                // The WBS tasks already attached go along as a Serializable in a nested Bundle
                // stored under the bundle_str key.
                args.putSerializable(getString(R.string.package_list), (Serializable) viewModel.TaskwbsLevelsList);
                intent.putExtra(getString(R.string.bundle_str), args);
                startActivity(intent);
                break;
            case R.id.package_task:
                // Tapping the package field does nothing once a nonzero project id is set. A null,
                // blank or "0" orderId gets the select-project toast instead.
                if (orderId != null && !orderId.trim().equalsIgnoreCase("") && Integer.parseInt(orderId) != 0) {
                    break;
                }
                commonService.showToast(getString(R.string.str_select_projectId), getContext());
                break;
        }
    }

    //region Task Expandable List
    public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
        List<SmartFolderTaskDetail> tasks;
        Integer listType;
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray selectedStates = new SparseBooleanArray();
        SparseBooleanArray drawnStates = new SparseBooleanArray();

        /**
         * Each bind appends the random color index it drew. The selected and already-drawn
         * branches read back the entry at the row's position.
         */
        ArrayList colorIndexes = new ArrayList();

        /**
         * The tasks field refers to the caller's list itself, so removals in this adapter also
         * change the ViewModel list. Multi-selection mode appends every item's id to the
         * fragment-wide selectedTaskIds, and the event is posted whatever the mode.
         */
        public TaskListAdapter(List<SmartFolderTaskDetail> items, Integer type) {
            this.tasks = items;
            this.listType = type;

            if (items != null)
                for (int i = 0; i < items.size(); i++) {
                    if (preferences.getBoolean("WbsMultiSelectionVersionEnabled", false))
                        selectedTaskIds.add(items.get(i).getTaskID());
                }

            EventBus.getDefault().post(new IssueTabTaskEvent(selectedTaskIds));
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_task_list_item, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Each row gets its own holder, so the listeners and rotation set up below are never
            // reused for another position.
            holder.setIsRecyclable(false);
            holder.expandableLayout_task.setInRecyclerView(true);
            // The expanded state is restored from expandedStates before any listener is attached,
            // so rows seen for the first time start collapsed.
            holder.expandableLayout_task.setExpanded(expandedStates.get(position));

            if (expandedStates.get(position)) {
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
            }

            // The listener records each open and close in expandedStates, so a rebind restores the
            // state. On close a selected row keeps its highlight, and any other row goes back to
            // white.
            holder.expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    changeRotate(holder.btn_task_list_expand, 0f, 180f).start();
                    expandedStates.put(position, true);
                }

                @Override
                public void onPreClose() {
                    if (selectedStates.get(position)) {
                        //If Item get selected change the backgroundColor again.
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

            // A rotation of 180 degrees marks an open row, matching the animations the listener
            // runs on open and close.
            holder.btn_task_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
            holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.expandableLayout_task.toggle();
                }
            });

            // For search tasks the title is the object number when present, otherwise the task
            // name. The expanded detail shows the object number either way.
            if (listType == 1) {
                if (!TextUtils.isEmpty(tasks.get(position).getTaskObjectNo())) {
                    holder.task_list_name.setText(tasks.get(position).getTaskObjectNo());
                    holder.task_name_expnsn.setText(tasks.get(position).getTaskObjectNo());
                } else {
                    holder.task_list_name.setText(tasks.get(position).getTaskName());
                    holder.task_name_expnsn.setText(tasks.get(position).getTaskObjectNo());
                }
            }

            // String concatenation turns a null reserved number into "null", which is caught here
            // and shown as an empty field.
            if (("" + tasks.get(position).getReservedDocNumber()).equalsIgnoreCase("null")) {
                holder.resv_doc_no.setText("");
            } else {
                holder.resv_doc_no.setText("" + tasks.get(position).getReservedDocNumber());
            }

            // Status codes 0 to 4 map to the five status strings. Any other number leaves the text
            // as it was, and a non-numeric status throws NumberFormatException.
            if (tasks.get(position).getTaskStatus() != null) {
                if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 0) {
                    holder.task_status.setText(getString(R.string.Str_UnScheduled));
                }
                if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 1) {
                    holder.task_status.setText(getString(R.string.Str_Scheduled));
                }
                if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 2) {
                    holder.task_status.setText(getString(R.string.Str_Work_In_Progress));
                }
                if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 3) {
                    holder.task_status.setText(getString(R.string.Str_Issued));
                }
                if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 4) {
                    holder.task_status.setText(getString(R.string.Str_Completed));
                }
            }

            // Concatenation makes a null project number show as the text "null".
            holder.task_project_id.setText("" + tasks.get(position).getProjectNumber());

            if (listType == 1) {
                // With both parts non-blank, code "L1" and description "Slab" show as "L1 (Slab)".
                // With only one non-blank, that part shows alone. With neither, the field keeps
                // whatever it held.
                if (tasks.get(position).getWBSLevelCode() != null || tasks.get(position).getWBSLevelDescription() != null) {
                    if (tasks.get(position).getWBSLevelCode() != null && tasks.get(position).getWBSLevelDescription() != null && !tasks.get(position).getWBSLevelCode().trim().equalsIgnoreCase("") && !tasks.get(position).getWBSLevelDescription().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelCode() + " (" + tasks.get(position).getWBSLevelDescription() + ")");
                    } else if (tasks.get(position).getWBSLevelCode() != null && !tasks.get(position).getWBSLevelCode().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelCode());
                    } else if (tasks.get(position).getWBSLevelDescription() != null && !tasks.get(position).getWBSLevelDescription().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelDescription());
                    }
                }
            } else {
                // WBS rows (type 2) take their title only from a non-empty task name.
                if ((tasks.get(position).getTaskName()) != null && !TextUtils.isEmpty(tasks.get(position).getTaskName())) {
                    holder.task_list_name.setText(tasks.get(position).getTaskName());
                }
            }

            // The avatar letter comes from the same text as the title. Object number "tk-12" gives
            // "t", which the drawable upper-cases to "T", and a null or empty source falls back to
            // "A".
            String letter = "A";
            if (listType == 1) {
                if (!TextUtils.isEmpty(tasks.get(position).getTaskObjectNo())) {
                    letter = tasks.get(position).getTaskObjectNo();
                } else {
                    letter = tasks.get(position).getTaskName();
                }
            } else {
                letter = tasks.get(position).getTaskName();
            }

            letter = TextUtils.isEmpty(letter) ? "A" : letter.substring(0, 1);

            holder.letter = letter;
            // Draws an index from 0 to 10, so colorList needs at least 11 entries for
            // Color.parseColor to get a value.
            int index = (new Random()).nextInt(11);
            colorIndexes.add(index);

            // Selected rows show a tick in the stored color with a highlighted background. Rows
            // drawn before reuse their stored color index, and new rows use the index just drawn.
            if (selectedStates.get(position)) {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                holder.letter = getResources().getString(R.string.ic_tick);
                holder.circleImageView.setImageDrawable(drawable);
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else if (drawnStates.get(position)) {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(letter, Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                holder.circleImageView.setImageDrawable(drawable);
                drawnStates.put(position, true);
            } else {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(letter, Color.parseColor((String) colorList.get(index)));
                holder.circleImageView.setImageDrawable(drawable);
                drawnStates.put(position, true);
            }

            // Removes the row from the shared list, drops every copy of its id from
            // selectedTaskIds, and reduces removedTaskIds to unique values. It then posts the new
            // selection and clears expand and select state so all rows rebind.
            holder.doc_remove_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    removedTaskIds.add(tasks.get(position).getTaskID());
                    int selectedId = tasks.get(position).getTaskID();
                    tasks.remove(position);

                    // The iterator's own remove is used so ids can be dropped during the loop
                    // without ConcurrentModificationException; each Integer is unboxed for the
                    // comparison.
                    Iterator<Integer> itr = selectedTaskIds.iterator();
                    while (itr.hasNext()) {
                        int idJson = itr.next();
                        if (idJson == selectedId) {
                            itr.remove();
                        }
                    }

                    // Both notifications are needed: positions after the removed row shift down by
                    // one, and their bound click handlers hold the old position.
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, tasks.size());
                    holder.itemView.setVisibility(View.GONE);

                    Set<Integer> tempList = new LinkedHashSet<>(removedTaskIds);
                    removedTaskIds.clear();
                    removedTaskIds.addAll(tempList);

                    EventBus.getDefault().post(new IssueTabTaskEvent(selectedTaskIds));
                    clearSelections();
                }
            });

            // Tapping a row opens the task detail screen for its task id. Folder and revision are
            // fixed at -1, and the "TaskDefectNc_repeat" marker names the source.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                    intent.putExtra("Project_no", preferences.getString("project_number_shrd", ""));
                    intent.putExtra("Project_Id", orderId);
                    intent.putExtra("Folder_Number", -1);
                    intent.putExtra("Task_Id", tasks.get(position).getTaskID());
                    intent.putExtra("From", "TaskDefectNc_repeat");
                    intent.putExtra("Task_Name", tasks.get(position).getTaskName());
                    intent.putExtra("RevisionNo", -1);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            });
        }

        /**
         * Builds, but does not start, a 50 ms rotation of the expand button between the two
         * angles, using an interpolator from the expandable-layout Utils.
         */
        private ObjectAnimator changeRotate(RelativeLayout button, float start, float end) {
            ObjectAnimator rotate = ObjectAnimator.ofFloat(button, "rotation", start, end);
            rotate.setDuration(50);
            rotate.setInterpolator(Utils.createInterpolator(8));
            return rotate;
        }

        /**
         * Resets every row to collapsed and unselected, then rebinds all rows. drawnStates is
         * kept, so rows keep their stored avatar color.
         */
        public void clearSelections() {
            expandedStates.clear();
            selectedStates.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        /**
         * Caches the row's views once per holder. letter holds the avatar text, or the tick string
         * when the row is selected.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView circleImageView;
            public TextView task_list_name, task_name_expnsn, resv_doc_no, task_status, task_project_id, task_percnt_compltn, task_sent_time, task_stage_name;
            public TextView task_wbs_level, task_progress;
            public RelativeLayout btn_task_list_expand;
            public ExpandableLinearLayout expandableLayout_task;
            public LinearLayout task_list_linear_layout;
            public RelativeLayout task_list_relative;
            public ImageView list_item_img_item_workspace, doc_remove_btn;
            public String letter;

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
            }
        }
    }
    //endregion

    //region Clear Edit Text Value
    private void clearEditTextValue(final EditText packageField, final String filterKey) {
        packageField.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Returning true for an icon tap consumes the event, so the field's click
                    // listener does not also fire. Other touches return false and go through
                    // normal handling.
                    if (event.getRawX() >= (packageField.getRight() - packageField.getCompoundDrawables()[2].getBounds().width())) {
                        packageField.setLongClickable(false);
                        if (!packageField.getText().toString().equalsIgnoreCase("")) {
                            packageField.setText("");
                            // Clearing the package field also resets the parent task and drops the
                            // stored filter, so the next attach-task click writes the plain
                            // project filter again.
                            if (filterKey.equalsIgnoreCase("package_task")) {
                                parentTaskId = 0;

                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("additionalFilter_task");
                                preferencesEditor.remove("PARENT_TASK_ID");
                                preferencesEditor.apply();
                            }
                        }

                        return true;
                    }
                }
                return false;
            }
        });
    }
    //endregion

    //region Remove Receiver
    @Override
    public void onDetach() {
        super.onDetach();
        TaskWbsLevelsEvent stickyEvent = EventBus.getDefault()
                .removeStickyEvent(TaskWbsLevelsEvent.class);
// Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        EventBus.getDefault().unregister(this);
    }
    //endregion

//region WBS Details

    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse response) {
        try {
            progressDialog.dismiss();
            if (response.getWbsTaskCollection() == null) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            } else if (response.getWbsTaskCollection().size() == 0) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            } else {
                List<WBSTaskCollection> packages = response.getWbsTaskCollection();
                if (packages == null) {
                    packages = new ArrayList<>();
                }

                WbsLevelDialog packagesListDialog = new WbsLevelDialog(getContext(), packages, wbsId);
                packagesListDialog.setCancelable(false);
                packagesListDialog.setCanceledOnTouchOutside(false);
                packagesListDialog.show();

                packagesListDialog.setWebLevleDialogData(new WbsLevelDialogData() {
                    @Override
                    public void getWbsDialogData(String levelCode, String levelDescription, int taskId, int taskLevel, int wbsId) {
                        // The callback's wbsId parameter hides the field. With wbsId 7, level 2,
                        // code "A'1" and orderId "42", the filter becomes " AND ( WBS_ID = 7 AND
                        // LEVEL_CODE_2 = 'A''1' AND ORDER_ID = 42 AND IS_SUMMARY = 0 )".
                        parentTaskId = taskId;
                        //For Task
                        String additionalFilterForTask = " AND ( WBS_ID = " + wbsId + " AND LEVEL_CODE_" + taskLevel + " = " + "'" + escapeSqlLiteral(levelCode) + "'" + " AND ORDER_ID = " + orderId + " AND IS_SUMMARY = 0 )";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("additionalFilter_task", additionalFilterForTask);
                        preferencesEditor.putInt("PARENT_TASK_ID", parentTaskId);
                        preferencesEditor.apply();

                        // The field shows the picked level as "code (description)", which the
                        // clear icon can later reset.
                        packageTaskField.setText(levelCode + " (" + levelDescription + ")");
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted literal: "O'Neil" becomes
     * "O''Neil", and null passes through as null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void getWbsDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getProjectBasicDetailsResponse(GetProjectBasicDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                // Successful Call
                if (response.getWbsId() == null) {
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                } else if (response.getWbsId() == 0) {
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                } else {
                    wbsId = response.getWbsId();
                    filterPresenter = new AdditionalFilterDialogPresenter(this);
                    filterPresenter.getWbsDetailsForTask(response.getWbsId(), "parent", 0, null, null);
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getProjectBasicDetailsResponseError(String str) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                // Successful Call
                if (response.getGetWBSList() != null && response.getGetWBSList().size() > 0) {
                    if (response.getGetWBSList().get(0).getWbsId() == null) {
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                    } else if (response.getGetWBSList().get(0).getWbsId() == 0) {
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                    } else {
                        wbsId = response.getGetWBSList().get(0).getWbsId();
                        filterPresenter = new AdditionalFilterDialogPresenter(this);
                        filterPresenter.getWbsDetailsForTask(wbsId, "parent", 0, null, null);
                    }
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getProjectBasedWBSDetailsError(String str) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
//endregion

}
