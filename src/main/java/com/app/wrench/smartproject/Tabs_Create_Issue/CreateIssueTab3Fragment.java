/*
 * Shows and edits the tasks linked to an issue being created, in two lists: tasks added through
 * search, and WBS-level packages. Both lists live in an activity-scoped CreateIssueViewModel, so
 * sibling screens of the same activity share them. New items arrive through EventBus subscribers,
 * which merge them without duplicates and rebuild the matching TaskListAdapter. Each adapter
 * build, and each row removal, posts an IssueTabTaskEvent carrying the current selected task ids.
 * Tapping the package field runs a presenter chain (project WBS id, then WBS task tree, then
 * WbsLevelDialog) that writes a task filter expression and parent task id to shared preferences,
 * where the attach-task flow reads them.
 */
package com.app.wrench.smartproject.Tabs_Create_Issue;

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

/**
 * Acts as the View for AdditionalFilterDialogPresenter: the presenter reports each request's
 * result through the *Response and *Error callbacks below, and the progress dialog shown on a
 * package-field tap is dismissed along those paths.
 */
public class CreateIssueTab3Fragment extends Fragment implements View.OnClickListener, CreateIssueTab3View {
    /**
     * Name of the SharedPreferences file. It holds the filter expression, the parent task id, the
     * multi-selection switch and the other flags read and written here.
     */
    public static final String mypreference = "mypref";
    /**
     * Adapter in list mode 2, for the WBS-level packages. It is replaced, not updated, whenever a
     * TaskWbsLevelsEvent arrives.
     */
    TaskListAdapter wbsLevelsAdapter;
    /**
     * Seeds the search-task list in initView. It comes from the "NcrList" argument, or from the
     * "tempTaskDetails" JSON preference when that is present.
     */
    List<SmartFolderTaskDetail> ncrList;
    /**
     * Raw list from the "ncrCheckList" argument. It is deduplicated in place and shown in the
     * checkpoint recycler.
     */
    List ncrCheckList;
    View rootView;
    TextView noDataTextView;
    ImageView attachTaskButton, attachWbsButton;
    AdditionalFilterDialogPresenter presenter;
    RecyclerView.LayoutManager tasksLayoutManager, wbsLayoutManager;
    EditText packageTaskEditText;
    String orderId;
    CommonService commonService;
    RecyclerView tasksRecycler, wbsLevelsRecycler;
    /**
     * WBS id taken from the latest project WBS response and handed to WbsLevelDialog. It stays 0
     * until a response carries a non-zero id.
     */
    int wbsId = 0;
    TransparentProgressDialog progressDialog;
    /**
     * Mirrors the "PARENT_TASK_ID" preference. It is written when a package or single-selection
     * WBS level is chosen, and reset to 0 when the package field is cleared.
     */
    int parentTaskId = 0, selectionCount = 0;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    String logTag = "CreateIssueTab3Fragment", projectNumber, projectDescription;
    /**
     * selectedTaskIds grows in the adapter constructor when multi-selection is on and shrinks on
     * row removal; it is the payload of every IssueTabTaskEvent. removedTaskIds keeps each removed
     * id once.
     */
    List<Integer> selectedTaskIds, removedTaskIds;
    /**
     * Adapter in list mode 1, for tasks attached through search or passed in as arguments.
     */
    TaskListAdapter searchTaskAdapter;
    /**
     * Obtained from the activity's ViewModelProvider, so this fragment and any other fragment of
     * the activity receive the same instance and lists.
     */
    CreateIssueViewModel viewModel;
    /**
     * Color strings from R.array.colorsList. Rows pick indexes 0 to 10 from it, so the array must
     * hold at least 11 parseable colors.
     */
    List<String> colors;

    /**
     * Merges WBS-level tasks posted by another screen. With multi-selection off, the first task's
     * id becomes the parent task and is persisted, so an empty list in that mode makes get(0)
     * throw.
     */
    @Subscribe
    public void onEvent(TaskWbsLevelsEvent taskWbsLevelsEvent) {
        if (preferences.getBoolean("WbsMultiSelectionVersionEnabled", false) == false) {
            parentTaskId = taskWbsLevelsEvent.getSmartFolderTaskDetails().get(0).getTaskID();
            preferencesEditor = preferences.edit();
            preferencesEditor.putInt("PARENT_TASK_ID", parentTaskId);
            preferencesEditor.apply();
        }
        // Append, then pass through a LinkedHashSet, to drop repeats while keeping first-seen
        // order. For example, [A,B] plus [B,C] gives [A,B,B,C], then [A,B,C]. Equality is whatever
        // SmartFolderTaskDetail's equals and hashCode define.
        viewModel.TaskwbsLevelsList.addAll(taskWbsLevelsEvent.getSmartFolderTaskDetails());
        Set<SmartFolderTaskDetail> set = new LinkedHashSet<>();
        set.addAll(viewModel.TaskwbsLevelsList);
        viewModel.TaskwbsLevelsList.clear();
        viewModel.TaskwbsLevelsList.addAll(set);
        // A fresh adapter is built on each event. Its constructor re-appends the ids in
        // multi-selection mode and posts a new IssueTabTaskEvent.
        wbsLevelsAdapter = new TaskListAdapter(viewModel.TaskwbsLevelsList, 2);
        wbsLevelsRecycler.setAdapter(wbsLevelsAdapter);
        wbsLevelsAdapter.notifyDataSetChanged();
    }

    /**
     * Same merge-and-dedupe as the WBS handler, but into TaskSearchSelectList, shown in list mode
     * 1 (object number and WBS level per row).
     */
    @Subscribe
    public void onEvent(TaskIssueEvent taskIssueEvent) {
        viewModel.TaskSearchSelectList.addAll(taskIssueEvent.getSmartFolderTaskDetails());
        Set<SmartFolderTaskDetail> set = new LinkedHashSet<>();
        set.addAll(viewModel.TaskSearchSelectList);
        viewModel.TaskSearchSelectList.clear();
        viewModel.TaskSearchSelectList.addAll(set);
        searchTaskAdapter = new TaskListAdapter(viewModel.TaskSearchSelectList, 1);
        tasksRecycler.setAdapter(searchTaskAdapter);
        searchTaskAdapter.notifyDataSetChanged();
    }

    /**
     * Makes a tap on the field's end drawable clear its text. For the package field, it also drops
     * the stored filter expression and parent task, so the next attach-task tap falls back to the
     * default order-only filter.
     */
    private void clearEditTextValue(final EditText editText, final String filterKey) {

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Same value as MotionEvent.ACTION_UP. Only the finger-up event is examined, so a
                // press alone never clears the text.
                final int ACTION_UP = 1;
                if (motionEvent.getAction() == ACTION_UP) {
                    // touch landed on the trailing (clear) drawable
                    if (motionEvent.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        editText.setLongClickable(false);
                        if (!editText.getText().toString().equalsIgnoreCase("")) {
                            editText.setText("");
                            if (filterKey.equalsIgnoreCase("package_task")) {
                                parentTaskId = 0;
                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("additionalFilter_task");
                                preferencesEditor.remove("PARENT_TASK_ID");
                                preferencesEditor.apply();

                            }

                        }
                        // Returning true consumes the up event, so the normal click (which would
                        // open the WBS picker through onClick) does not fire when the clear icon
                        // is hit.
                        return true;
                    }
                }
                // Touches outside the icon fall through to the default handling, so the package
                // click listener still runs.
                return false;
            }
        });
    }

    /**
     * Binds views and fills the initial lists. It must run after onCreateView has assigned fresh
     * lists to the ViewModel, because it adds ncrList into TaskSearchSelectList.
     */
    private void initView(View rootView) {
        attachWbsButton = (ImageView) rootView.findViewById(R.id.attach_wbs_btn);
        wbsLevelsRecycler = rootView.findViewById(R.id.rv_wbslevels);
        wbsLevelsRecycler.setHasFixedSize(true);
        // use a linear layout manager
        wbsLayoutManager = new LinearLayoutManager(getContext());
        wbsLevelsRecycler.setLayoutManager(wbsLayoutManager);
        packageTaskEditText = (EditText) rootView.findViewById(R.id.package_task);
        attachTaskButton = (ImageView) rootView.findViewById(R.id.attach_task_btn);

        noDataTextView = (TextView) rootView.findViewById(R.id.no_data_document_tv);

        tasksRecycler = rootView.findViewById(R.id.recycler_tasks);
        tasksRecycler.setHasFixedSize(true);
        // use a linear layout manager
        tasksLayoutManager = new LinearLayoutManager(getContext());
        tasksRecycler.setLayoutManager(tasksLayoutManager);
        // An argument list (or restored JSON list) is shown immediately, with the same
        // LinkedHashSet deduplication the event handlers use.
        if (ncrList != null && ncrList.size() > 0) {
            viewModel.TaskSearchSelectList.addAll(ncrList);
            Set<SmartFolderTaskDetail> set = new LinkedHashSet<>();
            set.addAll(viewModel.TaskSearchSelectList);
            viewModel.TaskSearchSelectList.clear();
            viewModel.TaskSearchSelectList.addAll(set);
            searchTaskAdapter = new TaskListAdapter(viewModel.TaskSearchSelectList, 1);
            tasksRecycler.setAdapter(searchTaskAdapter);
            searchTaskAdapter.notifyDataSetChanged();
        }
        // A null checklist hides its recycler. A non-null but empty one leaves the recycler
        // visible with no adapter.
        if (ncrCheckList != null) {
            if (!ncrCheckList.isEmpty()) {
                Set set1 = new LinkedHashSet<>(ncrCheckList);
                ncrCheckList.clear();
                ncrCheckList.addAll(set1);
                RecyclerView checkListRecycler = rootView.findViewById(R.id.recycler_checkpoint);
                checkListRecycler.setHasFixedSize(true);
                // use a linear layout manager
                tasksLayoutManager = new LinearLayoutManager(getContext());
                checkListRecycler.setLayoutManager(tasksLayoutManager);
                RecyclerView.Adapter taskPhotoAdapter = new CheckListDefectNcrListAdapter(ncrCheckList, getContext(), 1);
                checkListRecycler.setAdapter(taskPhotoAdapter);
                taskPhotoAdapter.notifyDataSetChanged();
            }
        } else {
            rootView.findViewById(R.id.recycler_checkpoint).setVisibility(View.GONE);

        }


    }

    /**
     * Ends the progress dialog started by a package-field tap. Any exception from dismissing is
     * printed and ignored.
     */
    @Override
    public void getProjectBasedWBSDetailsError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of the package-picking chain. The first WBS entry decides the outcome: a null or
     * 0 id shows "not available", and any other id starts the WBS detail request. The progress
     * dialog stays open until getWbsDetailsResponse closes it.
     */
    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse getProjectBasedWBSDetailsResponse) {
        try {
            if (commonService.showError(getProjectBasedWBSDetailsResponse.getErrorMsg(), getContext())) {
                // A null or empty WBS list ends the chain silently, with only the dialog
                // dismissed.
                if (getProjectBasedWBSDetailsResponse.getGetWBSList() != null && getProjectBasedWBSDetailsResponse.getGetWBSList().size() > 0) {

                    if (getProjectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId() == null) {
                        progressDialog.dismiss();
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                    } else if (getProjectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId() == 0) {
                        progressDialog.dismiss();
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), getContext());
                    } else {
                        wbsId = getProjectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId();
                        presenter = new AdditionalFilterDialogPresenter(CreateIssueTab3Fragment.this);
                        // Requests the tree from its "parent" level with offset 0 and no extra
                        // filters. The reply arrives in getWbsDetailsResponse.
                        presenter.getWbsDetailsForTask(wbsId, "parent", 0, null, null);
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
     * Same branching as the project-based WBS response, but the WBS id is read directly from the
     * project's basic details rather than from a list.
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
                    wbsId = getProjectBasicDetailsResponse.getWbsId();
                    presenter = new AdditionalFilterDialogPresenter(CreateIssueTab3Fragment.this);
                    presenter.getWbsDetailsForTask(getProjectBasicDetailsResponse.getWbsId(), "parent", 0, null, null);
                }

            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes the progress dialog after a failed basic-details request. Exceptions while dismissing
     * are swallowed.
     */
    @Override
    public void getProjectBasicDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Last step of the chain. It closes the progress dialog and, when tasks exist, opens a
     * non-cancellable WbsLevelDialog. The chosen level is turned into a SQL-style filter stored
     * for the attach-task search.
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
                List<WBSTaskCollection> wbsTaskCollectionActualList = wbsDetailsResponse.getWbsTaskCollection();
                if (wbsTaskCollectionActualList == null) {
                    wbsTaskCollectionActualList = new ArrayList<>();

                }

                // Cancellation on back press and outside touch is off, so the dialog closes only
                // through its own controls.
                WbsLevelDialog wbsLevelDialog = new WbsLevelDialog(getContext(), wbsTaskCollectionActualList, wbsId);
                wbsLevelDialog.setCancelable(false);
                wbsLevelDialog.setCanceledOnTouchOutside(false);
                wbsLevelDialog.show();

                // The listener is attached after show(). The dialog delivers a selection through
                // it later, not during show().
                wbsLevelDialog.setWebLevleDialogData(new WbsLevelDialogData() {
                    @Override
                    public void getWbsDialogData(String levelCode, String levelDescription, int taskId, int taskLevel, int wbsId) {

                        parentTaskId = taskId;
                        // Example: wbsId 5, taskLevel 2, levelCode A'1 and orderId 12 give " AND (
                        // WBS_ID = 5 AND LEVEL_CODE_2 = 'A''1' AND ORDER_ID = 12 AND IS_SUMMARY =
                        // 0  )". The wbsId here is the callback parameter, which shadows the
                        // field.
                        String getExpressionForPackageTask = " AND ( WBS_ID = " + wbsId + " AND LEVEL_CODE_" + taskLevel + " = '" + escapeSqlLiteral(levelCode) + "' AND ORDER_ID = " + orderId + " AND IS_SUMMARY = 0  )";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("additionalFilter_task", getExpressionForPackageTask);
                        preferencesEditor.putInt("PARENT_TASK_ID", parentTaskId);
                        preferencesEditor.apply();
                        // Shows the choice as "code (description)", for example "L2 (Block B)".
                        // Clearing through the end icon reverses both this text and the stored
                        // preferences.
                        packageTaskEditText.setText(levelCode + " (" + levelDescription + ")");
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Doubles each single quote so a level code stays inside its quoted literal; for example,
     * O'Neil becomes O''Neil. Null stays null, which string concatenation then writes as the text
     * null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Closes the progress dialog when the WBS task request fails. Exceptions are swallowed.
     */
    @Override
    public void getWbsDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Subscribes to EventBus for as long as the fragment is attached. Events are only handled
     * correctly once onCreateView has set preferences, the ViewModel and the recyclers.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Handles the three tappable controls: attach task (search), attach WBS level (breadcrumb
     * picker) and the package field (WBS dialog chain).
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.attach_task_btn:
                // Without a connection the tap does nothing, and no preferences are touched.
                if (commonService.checkConnection()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("from_issue_attach_task", "true");
                    preferencesEditor.apply();
                    // Uses a default filter only when none is stored. For orderId 12 it is " AND (
                    // ORDER_ID = 12 AND IS_SUMMARY = 0  )". A package chosen earlier in the dialog
                    // keeps its narrower filter.
                    if (preferences.getString("additionalFilter_task", "").equalsIgnoreCase("")) {
                        String defaultFilterExpression = " AND ( ORDER_ID = " + orderId + " AND IS_SUMMARY = 0  )";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("additionalFilter_task", defaultFilterExpression);
                        preferencesEditor.apply();

                    }
                    intent = new Intent(getContext(), Search.class);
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

            case R.id.attach_wbs_btn:
                // A null or blank project id stops here with a toast. A non-numeric id still
                // reaches parseInt below and throws NumberFormatException.
                if (orderId == null || orderId.trim().equalsIgnoreCase("")) {
                    commonService.showToast(getString(R.string.str_select_projectId), getContext());
                    break;
                }
                intent = new Intent(getContext(), WbsLevelTaskWithBreadCrumbsActivity.class);
                intent.putExtra(getString(R.string.str_from_defect), getString(R.string.str_from_defect));
                intent.putExtra(getString(R.string.wbs_projectId), Integer.parseInt(orderId));
                intent.putExtra(getString(R.string.multi_selection), preferences.getBoolean("WbsMultiSelectionVersionEnabled", false));
                Bundle args = new Bundle();
                // Sends the current WBS list so the picker can show what is already chosen. The
                // cast works because the list is the ArrayList created in onCreateView.
                args.putSerializable(getString(R.string.package_list), (Serializable) viewModel.TaskwbsLevelsList);

                intent.putExtra(getString(R.string.bundle_str), args);
                startActivity(intent);

                break;

            case R.id.package_task:
                int projectId = 0;
                // A blank or null order id leaves projectId at 0, which leads to the "select
                // project" toast.
                if (orderId != null && !orderId.trim().equalsIgnoreCase("")) {
                    projectId = Integer.parseInt(orderId);
                }
                if (projectId == 0) {
                    commonService.showToast(getString(R.string.str_select_projectId), getContext());
                } else {
                    presenter = new AdditionalFilterDialogPresenter(CreateIssueTab3Fragment.this);
                    // Starts the request chain that continues in
                    // getProjectBasedWBSDetailsResponse. The progress dialog is shown after the
                    // call is issued.
                    presenter.getProjectBasedWBSDetails(projectId);

                    progressDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Order matters here: preferences and the ViewModel must exist before initView, and
     * getArguments() must be non-null. The fragment's context is cast to Activity.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_issue_tab3, container, false);
        preferences = ((Activity) getContext()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        viewModel = new ViewModelProvider(requireActivity()).get(CreateIssueViewModel.class);

        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        orderId = getArguments().getString("order_id", null);
        projectNumber = getArguments().getString("project_number", "");
        projectDescription = getArguments().getString("project_description", "");
        ncrList = (List<SmartFolderTaskDetail>) getArguments().getSerializable("NcrList");
        ncrCheckList = (List) getArguments().getSerializable("ncrCheckList");
        Gson gson = new Gson();
        String json1 = preferences.getString("tempTaskDetails", null);
        // A stored "tempTaskDetails" JSON list replaces whatever came in the "NcrList" argument.
        if (json1 != null) {
            ncrList = gson.fromJson(json1, new TypeToken<ArrayList<SmartFolderTaskDetail>>() {
            }.getType());
        }
        selectedTaskIds = new ArrayList<>();
        removedTaskIds = new ArrayList<>();
        // Each view creation resets both shared lists to empty. Selections held earlier in the
        // activity's ViewModel are dropped, and only argument or JSON tasks are re-added.
        viewModel.TaskSearchSelectList = new ArrayList<>();
        viewModel.TaskwbsLevelsList = new ArrayList<>();
        colors = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        initView(rootView);
        attachTaskButton.setOnClickListener(this);
        attachWbsButton.setOnClickListener(this);
        packageTaskEditText.setOnClickListener(this);
        // Installs the clear-icon handler on the package field, under the "package_task" key that
        // makes it reset the filter preferences.
        clearEditTextValue(packageTaskEditText, "package_task");
        return rootView;
    }


    /**
     * Removes the sticky TaskWbsLevelsEvent so a later screen does not receive an old WBS
     * selection, then drops the EventBus subscription made in onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        TaskWbsLevelsEvent taskWbsLevelsEvent = EventBus.getDefault().removeStickyEvent(TaskWbsLevelsEvent.class);
        if (taskWbsLevelsEvent != null) {
            EventBus.getDefault().removeStickyEvent(taskWbsLevelsEvent);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inner adapter shared by both lists; it uses the fragment's preferences, id lists and colors.
     * Mode 1 shows object numbers and WBS levels, and mode 2 shows task names. Row state is kept
     * in SparseBooleanArrays keyed by adapter position.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
        List<SmartFolderTaskDetail> tasks;
        /**
         * Per-position flags. expandedStates holds the detail panel's state, checkedStates selects
         * the tick avatar, and renderedStates marks rows that already have a stored color index.
         */
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        SparseBooleanArray renderedStates = new SparseBooleanArray();
        /**
         * A random color index is appended on every bind and read back by position. When rows are
         * first bound in order 0, 1, 2, slot n holds row n's color.
         */
        ArrayList colorIndexes = new ArrayList();
        Integer listMode;

        /**
         * Holds the given list itself, not a copy, so removals change the ViewModel list directly.
         * It always posts the selected ids, even when multi-selection is off and nothing was
         * appended.
         */
        public TaskListAdapter(List<SmartFolderTaskDetail> tasks, Integer listMode) {
            this.tasks = tasks;

            this.listMode = listMode;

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
         * Holders are marked non-recyclable, so each row keeps its own listeners and expand
         * animation. The expanded flag is restored from expandedStates on every bind.
         */
        @Override
        public void onBindViewHolder(@NonNull final TaskListAdapter.ViewHolder holder, final int position) {
            holder.setIsRecyclable(false);
            holder.expandableLayout_task.setInRecyclerView(true);
            holder.expandableLayout_task.setExpanded(expandedStates.get(position));
            if (expandedStates.get(position)) {
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
            }
            // Opening records the expanded state, highlights the row and turns the arrow from 0 to
            // 180 degrees. Closing turns it back and keeps the highlight only for checked rows.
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

            holder.btn_task_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
            holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.expandableLayout_task.toggle();
                }
            });

            // In mode 1, the title prefers the object number and falls back to the task name. The
            // expanded text always shows the object number, so it can be blank.
            if (listMode == 1) {
                if (!TextUtils.isEmpty(tasks.get(position).getTaskObjectNo())) {
                    holder.task_list_name.setText(tasks.get(position).getTaskObjectNo());
                    holder.task_name_expnsn.setText(tasks.get(position).getTaskObjectNo());

                } else {
                    holder.task_list_name.setText(tasks.get(position).getTaskName());
                    holder.task_name_expnsn.setText(tasks.get(position).getTaskObjectNo());

                }
            }


            // Concatenating with "" turns a null reserved number into the text "null", which is
            // shown as empty.
            if ((tasks.get(position).getReservedDocNumber() + "").equalsIgnoreCase("null")) {
                holder.resv_doc_no.setText("");
            } else {
                holder.resv_doc_no.setText(tasks.get(position).getReservedDocNumber() + "");
            }

            // Status codes 0 to 4 map to Unscheduled, Scheduled, Work in progress, Issued and
            // Completed. Other numbers leave the text as it was, and a non-numeric status makes
            // parseInt throw.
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
            holder.task_project_id.setText(tasks.get(position).getProjectNumber() + "");
            if (listMode == 1) {
                // Code and description together give "A1 (Ground floor)". If only one is
                // non-blank, that one is shown. If both are blank, the field is left untouched.
                if ((tasks.get(position).getWBSLevelCode() != null) || (tasks.get(position).getWBSLevelDescription() != null)) {
                    if (tasks.get(position).getWBSLevelCode() != null && tasks.get(position).getWBSLevelDescription() != null &&
                            !tasks.get(position).getWBSLevelCode().trim().equalsIgnoreCase("") &&
                            !tasks.get(position).getWBSLevelDescription().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelCode() + " (" + tasks.get(position).getWBSLevelDescription() + ")");
                    } else if (tasks.get(position).getWBSLevelCode() != null && !tasks.get(position).getWBSLevelCode().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelCode());
                    } else if (tasks.get(position).getWBSLevelDescription() != null && !tasks.get(position).getWBSLevelDescription().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBSLevelDescription());
                    }


                }
            } else {
                // Mode 2 rows use the task name as title, skipping null or empty names.
                if (tasks.get(position).getTaskName() != null) {
                    if (!TextUtils.isEmpty(tasks.get(position).getTaskName())) {
                        holder.task_list_name.setText(tasks.get(position).getTaskName());


                    }
                }
            }

            String name;

            // The avatar text follows the same source as the title: object number or task name in
            // mode 1, task name in mode 2.
            if (listMode == 1) {
                if (!TextUtils.isEmpty(tasks.get(position).getTaskObjectNo())) {
                    name = tasks.get(position).getTaskObjectNo();

                } else {
                    name = tasks.get(position).getTaskName();

                }
            } else {
                name = tasks.get(position).getTaskName();
            }


            String letter = "";

            // The first character becomes the avatar letter. A null or empty name gives an empty
            // letter, and the circle is still drawn.
            if (name != null && !name.isEmpty()) {
                letter = name.substring(0, 1);
            }


            holder.letter = letter;

            Random mRandom = new Random();

            // nextInt(11) gives an index from 0 to 10 inclusive into colors.
            int index = mRandom.nextInt(11);

            colorIndexes.add(index);


            // Checked rows show a tick in their stored color. Rows seen before reuse their stored
            // color. A first render uses the index just drawn and marks the row as rendered.
            if (checkedStates.get(position)) {

                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colors.get((Integer) colorIndexes.get(position))));
                holder.letter = getResources().getString(R.string.ic_tick);
                holder.circleImageView.setImageDrawable(drawable);
                holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else if (renderedStates.get(position)) {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(letter, Color.parseColor(colors.get((Integer) colorIndexes.get(position))));
                holder.circleImageView.setImageDrawable(drawable);
                renderedStates.put(position, true);
            } else {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(letter, Color.parseColor(colors.get(index)));
                holder.circleImageView.setImageDrawable(drawable);
                renderedStates.put(position, true);
            }

            holder.doc_remove_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The removed id is recorded before the task leaves the list. Removing by
                    // position changes the shared ViewModel list too, because the adapter holds
                    // that same list.
                    removedTaskIds.add(tasks.get(position).getTaskID());
                    int removedItemTaskId = tasks.get(position).getTaskID();
                    new StringBuilder().append(tasks.size()).append("");
                    tasks.remove(position);

                    for (Iterator<Integer> iterator = selectedTaskIds.iterator(); iterator.hasNext(); ) {
                        Integer taskId = iterator.next();

                        // The Integer is unboxed for ==, so task ids are compared by value, and
                        // every matching copy is removed.
                        if (taskId == removedItemTaskId) {
                            iterator.remove();
                        }
                    }

                    // The row view is hidden at once because holders are never recycled. The range
                    // notification and clearSelections' full refresh rebind the remaining rows, so
                    // their click handlers capture updated positions.
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, tasks.size());
                    holder.itemView.setVisibility(View.GONE);
                    new StringBuilder().append(tasks.size()).append("");
                    // Deduplicates removedTaskIds in first-removed order. For example, [7,9,7]
                    // becomes [7,9].
                    Set<Integer> removedTaskIdsSet = new LinkedHashSet<>();
                    removedTaskIdsSet.addAll(removedTaskIds);
                    removedTaskIds.clear();
                    removedTaskIds.addAll(removedTaskIdsSet);
                    new StringBuilder().append(selectedTaskIds.size()).append("\n").append(removedTaskIds.size()).append("");
                    // Sends the reduced id list, then clears the expanded and checked flags for
                    // every row.
                    EventBus.getDefault().post(new IssueTabTaskEvent(selectedTaskIds));
                    clearSelections();
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the task's detail screen. Folder and revision are fixed at -1, and the
                    // project number comes from the "project_number_shrd" preference.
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

        @NonNull
        @Override
        public TaskListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.issue_task_list_item, parent, false);

            return new TaskListAdapter.ViewHolder(view);
        }

        /**
         * Builds, but does not start, a 50 ms rotation of the expand arrow from angle a to a1. It
         * uses the expandable-layout library's interpolator selected by 8.
         */
        private ObjectAnimator changeRotate(RelativeLayout button, float a, float a1) {

            ObjectAnimator rotate = ObjectAnimator.ofFloat(button, "rotation", a, a1);
            rotate.setDuration(50);
            rotate.setInterpolator(Utils.createInterpolator(8));
            return rotate;
        }

        /**
         * Clears both expanded and checked flags and redraws every row. renderedStates and
         * colorIndexes are kept, so rows keep their colors.
         */
        public void clearSelections() {
            expandedStates.clear();
            checkedStates.clear();
            notifyDataSetChanged();
        }

        /**
         * The count comes straight from the backing list, so the adapter must not be built with a
         * null list.
         */
        @Override
        public int getItemCount() {
            return tasks.size();
        }

        /**
         * Looks up each row's views once. letter holds the avatar's current text, which becomes
         * the tick string when the row is checked.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView task_wbs_level, task_list_name, task_progress, task_project_id, task_stage_name, task_status, task_sent_time, resv_doc_no, task_name_expnsn, task_percnt_compltn;
            public ImageView circleImageView, list_item_img_item_workspace, doc_remove_btn;
            public RelativeLayout task_list_relative, btn_task_list_expand;
            public LinearLayout task_list_linear_layout;
            public ExpandableLinearLayout expandableLayout_task;
            public String letter;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                circleImageView = (ImageView) itemView.findViewById(R.id.list_item_genre_icon_task);
                task_list_name = (TextView) itemView.findViewById(R.id.task_list_name);
                task_name_expnsn = (TextView) itemView.findViewById(R.id.task_name);
                resv_doc_no = (TextView) itemView.findViewById(R.id.resv_doc_no);
                task_status = (TextView) itemView.findViewById(R.id.task_status);

                task_project_id = (TextView) itemView.findViewById(R.id.task_project_id);
                task_percnt_compltn = (TextView) itemView.findViewById(R.id.task_percnt_compltn);
                btn_task_list_expand = (RelativeLayout) itemView.findViewById(R.id.btn_task_list_expand);
                expandableLayout_task = (ExpandableLinearLayout) itemView.findViewById(R.id.expandableLayout_task);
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
