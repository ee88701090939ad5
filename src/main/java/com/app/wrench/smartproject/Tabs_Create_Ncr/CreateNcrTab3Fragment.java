/*
 * Drives one tab of NCR creation, where the user attaches tasks and WBS-level packages to the
 * record. Starting lists come from the fragment arguments and the tempTaskDetails preference, and
 * later additions arrive as TaskIssueEvent and TaskWbsLevelsEvent posts. Each addition is merged
 * into the activity-scoped CreateIssueViewModel and shown through a freshly built TaskListAdapter.
 * Tapping the package field starts a presenter chain: project WBS details, then the WBS task tree,
 * then a WbsLevelDialog. The dialog's choice is stored as additionalFilter_task and PARENT_TASK_ID
 * in the "mypref" preferences, and the attach-task button reads them back before opening Search.
 */
package com.app.wrench.smartproject.Tabs_Create_Ncr;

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
import com.app.wrench.smartproject.adapter.CheckListDefectNcrListAdapter;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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

public class CreateNcrTab3Fragment extends Fragment implements CreateIssueTab3View, View.OnClickListener {

    /**
     * wbsId holds the id from the latest WBS response and is handed to WbsLevelDialog.
     * parentTaskId mirrors the PARENT_TASK_ID preference and drops back to 0 when the package
     * field is cleared.
     */
    int wbsId = 0, parentTaskId = 0;
    /**
     * Name of the SharedPreferences file opened in onCreateView; every preference key read or
     * written in this class lives there.
     */
    public static final String mypreference = "mypref";
    EditText packageTaskField;
    ImageView attachTaskButton, attachWbsButton;
    TextView noDataText;
    TransparentProgressDialog progressDialog;
    String orderId, projectNumber, projectDescription;
    RecyclerView.LayoutManager taskLayoutManager, wbsLayoutManager;
    /**
     * ncrList starts as the NcrList argument but is replaced by the tempTaskDetails JSON when that
     * key exists. ncrCheckList comes from the ncrCheckList argument and feeds the checkpoint list.
     */
    List ncrList, ncrCheckList;
    /**
     * Collects task IDs from every TaskListAdapter built while multi-selection is enabled. Remove
     * clicks prune it, and it is posted in each IssueTabTaskEvent.
     */
    List selectedTaskIds;
    /**
     * IDs of tasks taken out with a row's remove button; it is de-duplicated after each removal.
     */
    List removedTaskIds;
    String logTag = CreateNcrTab3Fragment.class.getSimpleName();
    CommonService commonService;
    AdditionalFilterDialogPresenter filterPresenter;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;
    /**
     * taskListAdapter shows attached tasks in list mode 1 and wbsListAdapter shows WBS packages in
     * mode 2. Each is rebuilt from scratch whenever its list changes.
     */
    TaskListAdapter taskListAdapter, wbsListAdapter;
    View rootView;
    RecyclerView taskRecyclerView, wbsRecyclerView;
    /**
     * Scoped to the activity, so the selected task and WBS lists outlive this fragment's view and
     * can be shared by other fragments of the same activity.
     */
    CreateIssueViewModel viewModel;
    /**
     * Colour strings from R.array.colorsList. The adapter indexes it with a random value from 0 to
     * 10, so the array needs at least 11 entries.
     */
    List colorList;


    public CreateNcrTab3Fragment() {
        // Required empty public constructor
    }


    /**
     * Treats a finger lift over the right compound drawable as a tap on a clear icon. For the
     * package_task field it also resets parentTaskId and removes the stored filter and parent id,
     * so the next attach-task click falls back to the default order filter.
     */
    private void clearEditTextValue(EditText editText, String fieldName) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable. The field must have one, since its bounds are read on every lift.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Example: with getRight() at 1000 and a 60-pixel-wide icon, any lift at raw X
                    // 940 or more counts as a tap on the icon.
                    if (event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        editText.setLongClickable(false);
                        // Only a non-empty field is cleared. A tap on the icon of an empty field
                        // is still consumed below.
                        if (!editText.getText().toString().equalsIgnoreCase("")) {
                            editText.setText("");
                            if (fieldName.equalsIgnoreCase("package_task")) {
                                parentTaskId = 0;
                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("additionalFilter_task");
                                preferencesEditor.remove("PARENT_TASK_ID");
                                preferencesEditor.apply();
                            }
                        }
                        // Returning true consumes the lift, so the view never performs its click.
                        // Without this, clearing the package field would also start the WBS lookup
                        // in onClick.
                        return true;
                    }
                }
                // Touches elsewhere go on to normal handling, including the click that opens the
                // WBS lookup.
                return false;
            }
        });
    }


    /**
     * Binds the two lists and the package field, restores previously attached tasks, and builds
     * the checkpoint list. It reads preferences and viewModel, so onCreateView must set both
     * before calling it.
     */
    private void initView(View v) {
        attachWbsButton = v.findViewById(R.id.attach_wbs_btn);
        wbsRecyclerView = v.findViewById(R.id.rv_wbslevels);
        wbsRecyclerView.setHasFixedSize(true);
        wbsLayoutManager = new LinearLayoutManager(getContext());
        wbsRecyclerView.setLayoutManager(wbsLayoutManager);
        packageTaskField = v.findViewById(R.id.package_task);
        attachTaskButton = v.findViewById(R.id.attach_task_btn);
        noDataText = v.findViewById(R.id.no_data_document_tv);
        taskRecyclerView = (RecyclerView) v.findViewById(R.id.recycler_tasks);
        taskRecyclerView.setHasFixedSize(true);
        taskLayoutManager = new LinearLayoutManager(getContext());
        taskRecyclerView.setLayoutManager(taskLayoutManager);

        Gson gsonobj = new Gson();
        // A saved tempTaskDetails JSON list takes priority over the NcrList argument.
        String jsonTempTaskDetails = preferences.getString("tempTaskDetails", null);
        if (jsonTempTaskDetails != null) {
            ncrList = gsonobj.fromJson(jsonTempTaskDetails, new TypeToken<ArrayList<SmartFolderTaskDetail>>() {
            }.getType());
        }
        // The restored tasks are appended to the view-model list and then de-duplicated through a
        // LinkedHashSet, which keeps first-seen order. Which entries count as duplicates depends
        // on how SmartFolderTaskDetail defines equality.
        if (ncrList != null && ncrList.size() > 0) {
            viewModel.TaskSearchSelectList.addAll(ncrList);
            Set<SmartFolderTaskDetail> set = new LinkedHashSet<>();
            set.addAll(viewModel.TaskSearchSelectList);
            viewModel.TaskSearchSelectList.clear();
            viewModel.TaskSearchSelectList.addAll(set);
            // Mode 1 shows object numbers and WBS level text. Building the adapter also posts an
            // IssueTabTaskEvent.
            taskListAdapter = new TaskListAdapter(viewModel.TaskSearchSelectList, 1);
            taskRecyclerView.setAdapter(taskListAdapter);
            taskListAdapter.notifyDataSetChanged();
        }
        // A null checklist hides the checkpoint list. A non-null but empty one leaves it visible
        // with no adapter.
        if (ncrCheckList != null) {
            if (!ncrCheckList.isEmpty()) {
                Set<SmartFolderTaskDetail> set1 = new LinkedHashSet<>(ncrCheckList);
                ncrCheckList.clear();
                ncrCheckList.addAll(set1);

                RecyclerView checkListRecyclerView = v.findViewById(R.id.recycler_checkpoint);
                checkListRecyclerView.setHasFixedSize(true);
                // Reassigns the taskLayoutManager field, so from here on it refers to the
                // checkpoint list's manager rather than the task list's.
                taskLayoutManager = new LinearLayoutManager(getContext());
                checkListRecyclerView.setLayoutManager(taskLayoutManager);
                RecyclerView.Adapter adapter = new CheckListDefectNcrListAdapter(ncrCheckList, getContext(), 1);
                checkListRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
            v.findViewById(R.id.recycler_checkpoint).setVisibility(View.GONE);
        }
    }

    /**
     * Receives tasks picked on another screen. It merges them into the view-model list, drops
     * duplicates and rebinds a new mode 1 adapter. It uses taskRecyclerView, which is assigned in
     * onCreateView.
     */
    @Subscribe
    public void onEvent(TaskIssueEvent taskModel) {
        StringBuilder s = new StringBuilder().append(taskModel.getSmartFolderTaskDetails().size()).append("");
        viewModel.TaskSearchSelectList.addAll(taskModel.getSmartFolderTaskDetails());
        Set<SmartFolderTaskDetail> set = new LinkedHashSet<>();
        set.addAll(viewModel.TaskSearchSelectList);
        viewModel.TaskSearchSelectList.clear();
        viewModel.TaskSearchSelectList.addAll(set);
        taskListAdapter = new TaskListAdapter(viewModel.TaskSearchSelectList, 1);
        taskRecyclerView.setAdapter(taskListAdapter);
        taskListAdapter.notifyDataSetChanged();
    }

    /**
     * Receives chosen WBS packages. In single-selection mode the first entry's task ID becomes the
     * parent task and is saved, so the event list must not be empty. The packages are then merged,
     * de-duplicated and shown with a mode 2 adapter.
     */
    @Subscribe
    public void onEvent(TaskWbsLevelsEvent taskModel) {
        if (!preferences.getBoolean("WbsMultiSelectionVersionEnabled", false)) {
            parentTaskId = taskModel.getSmartFolderTaskDetails().get(0).getTaskID();
            preferencesEditor = preferences.edit();
            preferencesEditor.putInt("PARENT_TASK_ID", parentTaskId);
            preferencesEditor.apply();
        }

        viewModel.TaskwbsLevelsList.addAll(taskModel.getSmartFolderTaskDetails());
        Set<SmartFolderTaskDetail> set = new LinkedHashSet<>();
        set.addAll(viewModel.TaskwbsLevelsList);
        viewModel.TaskwbsLevelsList.clear();
        viewModel.TaskwbsLevelsList.addAll(set);
        wbsListAdapter = new TaskListAdapter(viewModel.TaskwbsLevelsList, 2);
        wbsRecyclerView.setAdapter(wbsListAdapter);
        wbsListAdapter.notifyDataSetChanged();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Order matters here. preferences and viewModel must exist before initView, and
     * selectedTaskIds must exist before any TaskListAdapter is built, because the adapter
     * constructor adds to it and posts it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_ncr_tab3, container, false);
        preferences = ((Activity) getContext()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        viewModel = new ViewModelProvider(requireActivity()).get(CreateIssueViewModel.class);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        // orderId stays null when the argument is missing. The package_task and attach_wbs_btn
        // clicks guard against that.
        orderId = getArguments().getString("order_id", null);
        // getArguments() must be non-null. Missing project number or description arguments default
        // to empty strings.
        projectNumber = getArguments().getString("project_number", "");
        projectDescription = getArguments().getString("project_description", "");
        // Both lists come from serializable arguments cast to raw List, and either can be null.
        ncrList = (List) getArguments().getSerializable("NcrList");
        ncrCheckList = (List) getArguments().getSerializable("ncrCheckList");
        selectedTaskIds = new ArrayList();
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        removedTaskIds = new ArrayList();
        initView(rootView);
        attachTaskButton.setOnClickListener(this);
        attachWbsButton.setOnClickListener(this);
        packageTaskField.setOnClickListener(this);
        // Installs the clear-icon touch handling on top of the click listener set just above.
        clearEditTextValue(packageTaskField, "package_task");
        return rootView;
    }

    /**
     * When showError returns true, a null or zero WBS id produces a "not available" toast.
     * Otherwise the id is stored and the WBS tree under it is requested with "parent" and level 0,
     * which later answers in getWbsDetailsResponse. When showError returns false, the progress
     * dialog is dismissed.
     */
    @Override
    public void getProjectBasicDetailsResponse(GetProjectBasicDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), getContext())) {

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
        } catch (Exception ex) {
            progressDialog.dismiss();
            StringBuilder e = new StringBuilder().append("getProjectBasicDetailsResponse: ").append(ex.getLocalizedMessage());
        }
    }

    @Override
    public void getProjectBasicDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            StringBuilder e = new StringBuilder().append("getProjectBasicDetailsResponseError: ").append(ex.getMessage());

        }
    }

    /**
     * Answers the request made from the package_task click and reads only the first WBS entry. A
     * null or zero id dismisses the dialog and shows a toast. A valid id is stored and the WBS
     * tree is requested, leaving the dialog open until getWbsDetailsResponse or its error handler
     * closes it. An empty or null list, or a false showError, just dismisses.
     */
    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse response) {
        try {
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                if (response.getGetWBSList() != null) {
                    if (response.getGetWBSList().size() > 0) {
                        if (response.getGetWBSList().get(0).getWbsId() == null) {
                            progressDialog.dismiss();
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                        } else if (response.getGetWBSList().get(0).getWbsId() == 0) {
                            progressDialog.dismiss();
                            commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                        } else {
                            wbsId = response.getGetWBSList().get(0).getWbsId();
                            filterPresenter = new AdditionalFilterDialogPresenter(this);
                            filterPresenter.getWbsDetailsForTask(wbsId, "parent", 0, null, null);
                        }

                    } else {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }

            } else {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            progressDialog.dismiss();
            StringBuilder e = new StringBuilder().append("getProjectBasicDetailsResponse: ").append(ex.getLocalizedMessage());
        }
    }

    @Override
    public void getProjectBasedWBSDetailsError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse body) {
        try {
            progressDialog.dismiss();
            if (body.getWbsTaskCollection() == null) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
            } else {
                if (body.getWbsTaskCollection().size() == 0) {
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                } else {
                    List<WBSTaskCollection> wbsLevelList = body.getWbsTaskCollection();
                    if (wbsLevelList == null) {
                        wbsLevelList = new ArrayList<>();
                    }
                    // Passes the wbsId stored by the earlier response, so the dialog opens on that
                    // WBS.
                    WbsLevelDialog wbsLevelDialog = new WbsLevelDialog(getContext(), wbsLevelList, wbsId);
                    wbsLevelDialog.setCancelable(false);
                    wbsLevelDialog.setCanceledOnTouchOutside(false);
                    wbsLevelDialog.show();
                    // The listener is attached after show() and only runs when the user picks a
                    // level in the dialog.
                    wbsLevelDialog.setWebLevleDialogData(new WbsLevelDialogData() {
                        @Override
                        public void getWbsDialogData(String wbsLevelCode, String wbsDescription, int parentTaskId, int taskLevel, int wbsIdAddToField) {
                            StringBuilder ss = new StringBuilder().append("getWbsDialogData: ").append(wbsLevelCode).append(" ").append(wbsDescription).append(" ").append(parentTaskId).append(" taskLevel: ").append(taskLevel).append(" wbsId: ").append(wbsIdAddToField);
                            // The parameter shadows the field of the same name, so the outer-class
                            // qualifier is needed to store the value on the fragment.
                            CreateNcrTab3Fragment.this.parentTaskId = parentTaskId;
                            // Example: wbsIdAddToField 5, taskLevel 2, code A'1 and orderId 12
                            // give " AND ( WBS_ID = 5 AND LEVEL_CODE_2 = 'A''1' AND ORDER_ID = 12
                            // AND IS_SUMMARY = 0  )".
                            String filter = " AND ( WBS_ID = " + wbsIdAddToField + " AND " + "LEVEL_CODE_" + taskLevel + " = " + "'" + quoteSqlLiteral(wbsLevelCode) + "'" + " AND ORDER_ID = " + orderId + " AND IS_SUMMARY = 0  )";
                            preferencesEditor = preferences.edit();
                            // Once this non-empty filter is stored, the attach_task_btn branch
                            // keeps it instead of writing its default order-only filter.
                            preferencesEditor.putString("additionalFilter_task", filter);
                            preferencesEditor.putInt("PARENT_TASK_ID", parentTaskId);
                            preferencesEditor.apply();
                            packageTaskField.setText(wbsLevelCode + " (" + wbsDescription + ")");
                        }
                    });
                }
            }
        } catch (Exception ex) {
            StringBuilder e = new StringBuilder().append("getWbsDetailsResponse: ").append(ex.getMessage());
        }
    }

    /**
     * Doubles each single quote so the value stays inside one SQL string literal, for example
     * O'Neil becomes O''Neil. A null input returns null, and string concatenation then renders it
     * as the text null.
     */
    private static String quoteSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Null, empty and whitespace-only strings all count as blank; for example "  " gives true.
     */
    private static boolean isBlank(String value) {
        return value == null || value.trim().equalsIgnoreCase("");
    }

    @Override
    public void getWbsDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            StringBuilder e = new StringBuilder().append("getWbsDetailsResponseError: ").append(ex.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attach_wbs_btn:
                // A null or blank orderId stops here with a toast, before Integer.parseInt would
                // be reached.
                if (orderId == null || orderId.trim().equalsIgnoreCase("")) {
                    commonService.showToast(getString(R.string.str_select_projectId), getContext());
                    break;
                }
                Intent intent1 = new Intent(getContext(), WbsLevelTaskWithBreadCrumbsActivity.class);
                intent1.putExtra(getString(R.string.str_from_defect), getString(R.string.str_from_defect));
                // orderId must be numeric here, because parseInt throws on any other text.
                intent1.putExtra(getString(R.string.wbs_projectId), Integer.parseInt(orderId));
                intent1.putExtra(getString(R.string.multi_selection), preferences.getBoolean("WbsMultiSelectionVersionEnabled", false));
                Bundle wbsBundle = new Bundle();
                // Sends the packages already attached, so the opened screen receives the current
                // WBS selection.
                wbsBundle.putSerializable(getString(R.string.package_list), (Serializable) viewModel.TaskwbsLevelsList);
                intent1.putExtra(getString(R.string.bundle_str), wbsBundle);
                startActivity(intent1);
                break;

            case R.id.attach_task_btn:
                // Nothing happens when checkConnection returns false.
                if (commonService.checkConnection()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("from_issue_attach_task", "true");
                    preferencesEditor.apply();
                    // With no stored filter, a default is built and saved. Example: orderId 12
                    // gives " AND ( ORDER_ID = 12 AND IS_SUMMARY = 0 )".
                    String additionalFilter = preferences.getString("additionalFilter_task", "");
                    if (additionalFilter.equalsIgnoreCase("")) {
                        additionalFilter = " AND ( ORDER_ID = " + orderId + " AND IS_SUMMARY = 0 )";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("additionalFilter_task", additionalFilter);
                        preferencesEditor.apply();
                    }
                    Intent intent = new Intent(getContext(), Search.class);
                    preferencesEditor = preferences.edit();
                    // tileQuickAccess is written as false before Search starts.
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
            case R.id.package_task:
                // projectId stays 0 for a null or blank orderId, which leads to the toast below
                // instead of a request. A non-numeric orderId makes parseInt throw.
                int projectId = 0;
                if (orderId != null) {
                    if (!orderId.trim().equalsIgnoreCase("")) {
                        projectId = Integer.parseInt(orderId);
                    }
                }
                if (projectId != 0) {
                    filterPresenter = new AdditionalFilterDialogPresenter(this);
                    filterPresenter.getProjectBasedWBSDetails(projectId);
                    // The dialog is shown only when a request is actually sent. Every response and
                    // error path of that request dismisses it.
                    progressDialog.show();
                } else {
                    commonService.showToast(getString(R.string.str_select_projectId), getContext());
                }
                break;


        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // removeStickyEvent with a class removes the stored sticky event of that type and returns
        // it, or returns null when none was posted.
        TaskWbsLevelsEvent task_event =
                EventBus.getDefault().removeStickyEvent(TaskWbsLevelsEvent.class);
        // Better check that an event was actually posted before
        if (task_event != null) {
            EventBus.getDefault().removeStickyEvent(task_event);
        }

        EventBus.getDefault().unregister(this);
    }


    /**
     * Serves both lists. listMode 1 shows attached tasks with object number, status and WBS level,
     * and mode 2 shows WBS packages by task name. Per-row state lives in SparseBooleanArrays keyed
     * by adapter position, so those flags follow positions, not tasks.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
        List<SmartFolderTaskDetail> tasks;
        /**
         * expandedStates remembers which rows are open. A true value in selectedStates draws a
         * tick avatar and a highlighted background, and coloredStates marks rows that already got
         * an avatar colour.
         */
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray selectedStates = new SparseBooleanArray();
        SparseBooleanArray coloredStates = new SparseBooleanArray();
        /**
         * Gets one colour index appended on every bind, so entries follow bind order rather than
         * row order.
         */
        ArrayList colorIndexes = new ArrayList();
        Integer listMode;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_task_list_item, parent, false);
            return new ViewHolder(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Holders are never recycled, so each bind works on a view whose listeners belong only
            // to this position.
            holder.setIsRecyclable(false);
            holder.expandableLayout_task.setInRecyclerView(true);
            holder.expandableLayout_task.setExpanded(expandedStates.get(position));

            if (expandedStates.get(position)) {
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
            }
            // The open and close callbacks update expandedStates, so a later bind restores the
            // same state. On close, a selected row keeps its highlighted background.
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
            // Sets the arrow rotation directly, with no animation: 180 degrees when the row is
            // expanded and 0 when it is collapsed.
            holder.btn_task_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
            holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.expandableLayout_task.toggle();
                }
            });


            // Mode 1 shows the task object number when it is present and otherwise the task name.
            if (listMode == 1) {
                if (!TextUtils.isEmpty(tasks.get(position).getTaskObjectNo())) {
                    holder.task_list_name.setText(tasks.get(position).getTaskObjectNo());
                    holder.task_name_expnsn.setText(tasks.get(position).getTaskObjectNo());
                } else {
                    holder.task_list_name.setText(tasks.get(position).getTaskName());
                    holder.task_name_expnsn.setText(tasks.get(position).getTaskObjectNo());
                }
            }

            // Concatenating a null reserved number with "" yields "null", so this check blanks the
            // field for a missing number.
            if (("" + tasks.get(position).getReservedDocNumber()).equalsIgnoreCase("null")) {
                holder.resv_doc_no.setText("");
            } else {
                holder.resv_doc_no.setText("" + tasks.get(position).getReservedDocNumber());
            }

            // Status codes 0 to 4 map to the five labels, and any other number leaves the text
            // unchanged. A non-numeric status makes parseInt throw.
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
            holder.task_project_id.setText("" + tasks.get(position).getProjectNumber());
            // Mode 1 WBS text shows "code (description)" when both are non-blank, the non-blank
            // one alone otherwise, and nothing when both are blank.
            if (listMode == 1) {
                if (tasks.get(position).getWBSLevelCode() != null || tasks.get(position).getWBSLevelDescription() != null) {
                    if (isBlank(tasks.get(position).getWBSLevelCode()) && isBlank(tasks.get(position).getWBSLevelDescription())) {
                    } else if (!isBlank(tasks.get(position).getWBSLevelCode()) && !isBlank(tasks.get(position).getWBSLevelDescription())) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelCode() + " (" + tasks.get(position).getWBSLevelDescription() + ")");
                    } else if (!isBlank(tasks.get(position).getWBSLevelCode()) && isBlank(tasks.get(position).getWBSLevelDescription())) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelCode());
                    } else if (isBlank(tasks.get(position).getWBSLevelCode()) && !isBlank(tasks.get(position).getWBSLevelDescription())) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelDescription());
                    }
                }
            } else {
                // Mode 2 uses the task name, and only when it is non-empty.
                if (tasks.get(position).getTaskName() != null) {
                    if (!TextUtils.isEmpty(tasks.get(position).getTaskName())) {
                        holder.task_list_name.setText(tasks.get(position).getTaskName());
                    }
                }
            }

            String taskName = "";

            if (listMode == 1) {
                if (!TextUtils.isEmpty(tasks.get(position).getTaskObjectNo())) {
                    taskName = tasks.get(position).getTaskObjectNo();
                } else {
                    taskName = tasks.get(position).getTaskName();
                }
            } else {
                taskName = tasks.get(position).getTaskName();
            }

            // A null or empty taskName gives an empty letter, since substring(0, 1) throws on "".
            holder.letter = TextUtils.isEmpty(taskName) ? "" : taskName.substring(0, 1);
            final String key = holder.letter;
            // Draws a colour index from 0 to 10 on every bind and appends it to colorIndexes.
            Random random = new Random();
            int color_index = random.nextInt(11);
            colorIndexes.add(color_index);

            // Selected rows get a tick and rows that already have a colour reuse colorIndexes at
            // their position. Example: after binding rows 0, 1 and 2, rebinding row 1 appends a
            // fourth entry, while the lookup still reads entry 1. Other rows use the fresh index
            // and are marked as coloured.
            if (selectedStates.get(position)) {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((colorList.get((Integer) colorIndexes.get(position)).toString())));
                holder.letter = getResources().getString(R.string.ic_tick);
                holder.circleImageView.setImageDrawable(drawable);
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else if (coloredStates.get(position)) {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(key, Color.parseColor((colorList.get((Integer) colorIndexes.get(position)).toString())));
                holder.circleImageView.setImageDrawable(drawable);
                coloredStates.put(position, true);
            } else {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(key, Color.parseColor((colorList.get(color_index).toString())));
                holder.circleImageView.setImageDrawable(drawable);
                coloredStates.put(position, true);
            }
            // Removes the row's task from the list the adapter holds, which is the view-model list
            // it was built with. It also drops that ID from selectedTaskIds, posts the updated IDs
            // and resets row states, because every later position has shifted down.
            holder.doc_remove_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removedTaskIds.add(tasks.get(position).getTaskID());
                    new StringBuilder().append(tasks.size()).append("");
                    int taskId = tasks.get(position).getTaskID();
                    tasks.remove(position);
                    for (Iterator<Integer> iter = selectedTaskIds.iterator(); iter.hasNext(); ) {
                        // iter.next() is unboxed and compared with the int taskId by value, so
                        // every matching entry is removed.
                        if (iter.next() == taskId) {
                            iter.remove();
                        }
                    }
                    notifyItemRemoved(position);
                    // Rebinds the rows from this position to the end, so their click handlers
                    // capture the shifted positions.
                    notifyItemRangeChanged(position, tasks.size());
                    holder.itemView.setVisibility(View.GONE);
                    new StringBuilder().append(tasks.size()).append("");
                    Set<Integer> set = new LinkedHashSet<>();
                    set.addAll(removedTaskIds);
                    removedTaskIds.clear();
                    removedTaskIds.addAll(set);
                    new StringBuilder().append(selectedTaskIds.size()).append("\n").append(removedTaskIds.size()).append("");
                    EventBus.getDefault().post(new IssueTabTaskEvent(selectedTaskIds));
                    clearSelections();
                }

            });


            // Opens the task's detail screen with fixed folder and revision values of -1 and the
            // project number saved in preferences.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
         * In multi-selection mode every task ID is appended to the shared selectedTaskIds without
         * de-duplication. An IssueTabTaskEvent is posted in every case, even for a null list.
         * preferences must already be set, so adapters can only be built after onCreateView
         * starts.
         */
        public TaskListAdapter(List<SmartFolderTaskDetail> tasks, Integer id) {
            this.tasks = tasks;
            this.listMode = id;
            if (tasks != null) {
                for (int i = 0; i < tasks.size(); i++) {
                    if (preferences.getBoolean("WbsMultiSelectionVersionEnabled", false)) {
                        selectedTaskIds.add(tasks.get(i).getTaskID());
                    }
                }
            }
            EventBus.getDefault().post(new IssueTabTaskEvent(selectedTaskIds));
        }

        /**
         * Builds a 50 ms rotation animation from rotate to i degrees. Callers start it themselves.
         */
        private ObjectAnimator changeRotate(RelativeLayout btn_task_list_expand, float rotate, float i) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(btn_task_list_expand, "rotation", rotate, i);
            animator.setDuration(50);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }


        @Override
        public int getItemCount() {
            return tasks.size();
        }

        /**
         * Collapses and deselects every row, then rebinds the whole list.
         */
        public void clearSelections() {
            expandedStates.clear();
            selectedStates.clear();
            notifyDataSetChanged();
        }

        /**
         * Holds the row's views. letter keeps the avatar character, or the tick string for a
         * selected row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView circleImageView;
            public TextView task_list_name, task_name_expnsn, resv_doc_no, task_status, task_project_id, task_percnt_compltn, task_wbs_level, task_sent_time, task_stage_name, task_progress;
            public String letter;
            public ExpandableLinearLayout expandableLayout_task;
            public RelativeLayout btn_task_list_expand, task_list_relative;
            public LinearLayout task_list_linear_layout;
            public ImageView doc_remove_btn, list_item_img_item_workspace;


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
                task_list_linear_layout = (LinearLayout) itemView.findViewById(R.id.task_list_linear_layout);
                task_list_relative = (RelativeLayout) itemView.findViewById(R.id.task_list_relative);
                task_wbs_level = itemView.findViewById(R.id.task_wbs_level);
                task_sent_time = itemView.findViewById(R.id.task_sent_time);
                task_stage_name = itemView.findViewById(R.id.task_stage_name);
                task_progress = itemView.findViewById(R.id.task_progress);
                list_item_img_item_workspace = itemView.findViewById(R.id.list_item_img_item_workspace);
                doc_remove_btn = itemView.findViewById(R.id.doc_remove_btn);

            }
        }
    }


}
