/*
 * Shows the completed-checklist history of one task and lets the user act on selected checklist
 * items. Loading runs as a chain of presenter calls whose replies all come back through
 * getCheckListHistoryDetailsResponse, routed by the from string. An empty value builds the
 * revision list and, through loadStage, asks for "stageIterations"; that reply builds the
 * iteration and checklist rows and asks for "loadCheckList"; that reply builds the top level of
 * the item tree, and children are added when a group node is clicked. The picked revision, stage,
 * iteration, checklist row and tree selection live in shared fields that later requests read, and
 * previousChecklistRequest keeps the last request so an edit can replay it. Selected tree nodes
 * feed two more flows: editing after a bulk security check, and creating or attaching a defect or
 * NCR after a module license lookup, a bottom-sheet choice and a single security check.
 */
package com.app.wrench.smartproject.Tabs_Task;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.AddToExistingDefectCheckListDialog;
import com.app.wrench.smartproject.CheckListActivity;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CreateIssueTabActivity;
import com.app.wrench.smartproject.CreateNcrTabActivity;
import com.app.wrench.smartproject.CreateSnagTabActivity;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ObjectType;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Objects;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.SnagStatus;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.TaskSecurity;
import com.app.wrench.smartproject.LegendDialog;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SnagPriorityDialog;
import com.app.wrench.smartproject.Tabs_Document.DocumentDetailsTab3;
import com.app.wrench.smartproject.Tabs_Document.EditCheckListDialog;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListAttachCustom;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListDetailCustom;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.StageIterationCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.holder.CheckListDetailDialogHolder;
import com.app.wrench.smartproject.interfaces.TaskChecklistFragmentView;
import com.app.wrench.smartproject.model.ChecklistDetails;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * The fragment is both the presenter callback target and the click listener for its own views, so
 * every server reply and every tap lands on this one instance and works on the fields declared
 * below.
 */
public class TaskCheckListFragment extends Fragment implements TaskChecklistFragmentView, View.OnClickListener {

    private static final String TAG = "TaskCheckListFragment";

    /**
     * Name of the shared preferences file this fragment reads ("version_number",
     * "tempTaskDetails") and writes ("CheckListTriggerDetailsList", "project_number_shrd",
     * "ncr_type" and the nc_* labels).
     */
    public static final String mypreference = "mypref";
    /**
     * Resolved once, from the application context, when the class is first initialised, so it
     * holds the string for the language active at that moment.
     */
    public static final String TITLE = MyApplication.getAppContext().getString(R.string.Str_CheckLists);
    View rootView;

    /* Classes*/
    CommonService commonService;
    /**
     * Shown before each request and dismissed by the matching response or error callback; in the
     * chained loads it stays up from one request to the next, so a link that sends nothing must
     * dismiss it itself.
     */
    TransparentProgressDialog progressDialog;
    /**
     * Most request paths replace this with a new presenter before calling it;
     * reloadChecklistWithPreviousRequestData reuses whichever instance was stored last.
     */
    CheckListPresenter checkListPresenter;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /* Views */
    EditText revisionEditText, workflowStageEditText;
    RecyclerView stageIterationRecycler, checkListRecycler;
    RelativeLayout treeContainer;
    LinearLayout filterBottomLayout, checkListBottomLayout, completedCheckListLayout;
    ImageView filterExpandIcon, checkListExpandIcon;
    Button viewButton;
    CheckBox attendCheckBox;
    ConstraintLayout attendLayout;
    TextView updateCheckListsText, noDataText, editCheckListsText, legendsText, defectNcrText;
    private CardView card_checkList;

    /* Object Variables */
    String revisionValue = "";
    /**
     * Both come from the fragment arguments and are -1 when the argument is missing; taskId is
     * sent with every request, and revisionNumber only with the first history request.
     */
    int taskId, revisionNumber;
    /**
     * Row indexes that the two adapters highlight; they are reset to 0 whenever new iteration or
     * checklist data replaces the lists, so the first row starts out selected.
     */
    int selectedIterationIndex = 0, selectedCheckListIndex = 0;
    /**
     * The chosen iteration's closed date, rewritten as yyyy/MM/dd and sent as the date with every
     * "loadCheckList" request; it stays empty until an iteration date parses.
     */
    String selectedDate = "";

    /* Tree View Variables */
    private AndroidTreeView tView;
    TreeNode rootNode;
    /**
     * toggleExpansion runs first so nodeExpanded is up to date before addNodes reads it. Item type
     * 0 toggles the node's selected flag and its highlight, and that selection is what the edit
     * and defect/NCR buttons collect; any other type is treated as a group whose children get
     * loaded.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = (node, value) -> {
        CheckListDetailDialogHolder.CheckListTreeItem item = (CheckListDetailDialogHolder.CheckListTreeItem) value;

        toggleExpansion(item.checkListItemId);

        if (item.checkListDetailCustom.getITEM_TYPE() == 0) {
            if (!node.isSelected()) {
                node.setSelected(true);
                node.getViewHolder().getView().setBackgroundColor(DocumentDetailsTab3.getSelectedRowColor(requireContext()));
            } else {
                node.setSelected(false);
                node.getViewHolder().getView().setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            // Children are loaded only when the node has none yet, so clicking a group again does
            // not add a second set of the same child nodes.
            if (node.getChildren().size() == 0) {
                // Add child nodes when a checklist group is clicked
                addNodes(node, item);
            }
        }
    };

    /* List */
    List stageStatuses, workflowStages, stageIterations;
    /**
     * checkListDetails holds every item of the checklist shown in the tree; addNodes scans it for
     * children. checkListHeaders holds the headers from the first history reply and feeds both the
     * revision and stage pickers.
     */
    List checkListDetails, checkListHeaders, stageHeaders;
    /**
     * attachedCheckLists gets one row per stage header, with no de-duplication;
     * filteredAttachedCheckLists is the subset bound to the checklist list, and the adapters hold
     * this same list object.
     */
    List attachedCheckLists, filteredAttachedCheckLists;
    /**
     * Built from the selected tree nodes when the defect/NCR button is tapped, then read by the
     * module-license reply, the create-new intents and the add-to-existing dialog.
     */
    List historyCheckListDetails, triggerDetails; // triggerDetails for defect and Ncr
    List licensedModules, moduleDetails;
    /**
     * taskDetailsList is decoded from the "tempTaskDetails" preference; taskDetails is built with
     * one entry per trigger detail, carrying the project id and number, and its first entry
     * supplies the project for the security check and the create screens.
     */
    List<SmartFolderTaskDetail> taskDetails, taskDetailsList;
    /**
     * Option entries for the defect/NCR bottom sheet, keyed by mId: 0 snag, 1 issue, 2 quality, 3
     * safety.
     */
    List ncrDisplayList;

    /* Adapters*/
    StageIterationAdapter stageIterationAdapter;
    CheckListStageAdapter checkListAdapter;

    /* Layout Manager */
    RecyclerView.LayoutManager stageLayoutManager, checkListLayoutManager;

    /* ID Variables */
    int workflowStageId, revisionId;

    /*Snag And Issues*/
    int projectId = 0;
    /**
     * Filled from the first stored task detail when the defect/NCR button is tapped; projectId
     * must be above 0 for the module lookup to start, and all three are passed to the
     * add-to-existing dialog.
     */
    String projectNumber = "", projectDescription = "";
    boolean hasSnag = false, hasIssue = false, hasQuality = false, hasSafety = false;
    boolean securityRestricted = false;
    /**
     * Set by the bottom-sheet option that was tapped (1 issue, 2 safety, 3 quality) and read
     * afterwards to pick the create screen, the object type and the NCR type string.
     */
    Integer ncrType = 0;
    /**
     * 1 lets addNodes expand the clicked parent and 0 stops it; toggleExpansion and collapseTree
     * are the only writers.
     */
    int nodeExpanded = 1;
    /**
     * The value returned by the most recent history request, kept so the same request can be sent
     * again after a checklist edit.
     */
    private ChecklistDetails previousChecklistRequest;
    private SecurityPresenter securityPresenter;
    /**
     * Id of the tree item clicked last; 0 means nothing has been clicked yet, and toggleExpansion
     * treats that case as a fresh click.
     */
    int lastClickedId;

    /**
     * Fragments need a public no-argument constructor because the framework recreates them
     * reflectively, so all inputs come through getArguments().
     */
    public TaskCheckListFragment() {
    }

    /**
     * Inflation happens outside the try, so a view is returned even when the setup below throws;
     * any failure is only logged, which leaves later fields null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_task_checklist, container, false);
        try {
            preferences = getContext().getSharedPreferences(mypreference, 0);
            taskId = getArguments().getInt("Task_Id", -1);
            revisionNumber=getArguments().getInt("RevisionNo",-1);
            commonService = new CommonService();
            progressDialog = new TransparentProgressDialog(getContext());
            updateCheckListsText = rootView.findViewById(R.id.txt_update_checkLists);
            filterExpandIcon = rootView.findViewById(R.id.img_expand_filter);
            revisionEditText = rootView.findViewById(R.id.et_revision_no);
            workflowStageEditText = rootView.findViewById(R.id.et_workflow_stage);
            viewButton = rootView.findViewById(R.id.btn_view);
            filterBottomLayout = rootView.findViewById(R.id.linear_filter_bottom);
            stageIterationRecycler = rootView.findViewById(R.id.recycler_stage_iteration);
            checkListRecycler = rootView.findViewById(R.id.recycler_check_list_attached);
            treeContainer = rootView.findViewById(R.id.search_tree_id);
            checkListBottomLayout = rootView.findViewById(R.id.linear_check_list_bottom);
            checkListExpandIcon = rootView.findViewById(R.id.img_expand_checkList);
            completedCheckListLayout = rootView.findViewById(R.id.linear_completed_checkList);
            noDataText = rootView.findViewById(R.id.txt_no_data_to_display);
            card_checkList = rootView.findViewById(R.id.card_checkList);
            attendCheckBox = rootView.findViewById(R.id.chk_attend_checklist);
            attendLayout = rootView.findViewById(R.id.constraint_attend_checklist);
            legendsText = rootView.findViewById(R.id.legends_tv);
            editCheckListsText = rootView.findViewById(R.id.txt_edit_checkLists);
            defectNcrText = rootView.findViewById(R.id.txt_defect_ncr);

            // click listeners
            legendsText.setOnClickListener(this);
            filterExpandIcon.setOnClickListener(this);
            checkListExpandIcon.setOnClickListener(this);
            viewButton.setOnClickListener(this);
            updateCheckListsText.setOnClickListener(this);
            revisionEditText.setOnClickListener(this);
            workflowStageEditText.setOnClickListener(this);
            attendLayout.setOnClickListener(this);
            editCheckListsText.setOnClickListener(this);
            defectNcrText.setOnClickListener(this);

            // presenter class instances
            securityPresenter = new SecurityPresenter(this);
            // Hides the edit button when the server version kept in preferences is below the
            // checked threshold; a missing preference passes an empty string to the comparison.
            if (!CommonService.isVersionGreaterThanOrEqualTo(preferences.getString("version_number", ""), "2024.2.3"))
                editCheckListsText.setVisibility(View.GONE);

            // arraylist instances
            stageStatuses = new ArrayList();
            workflowStages = new ArrayList();
            stageIterations = new ArrayList();
            attachedCheckLists = new ArrayList();
            filteredAttachedCheckLists = new ArrayList();
            stageHeaders = new ArrayList();

            // stageIterationRecycler
            stageLayoutManager = new LinearLayoutManager(getContext());
            stageIterationRecycler.setHasFixedSize(true);
            stageIterationRecycler.setLayoutManager(stageLayoutManager);

            // checkListRecycler
            checkListLayoutManager = new LinearLayoutManager(getContext());
            checkListRecycler.setHasFixedSize(true);
            checkListRecycler.setLayoutManager(checkListLayoutManager);
        } catch (Exception e) {
            Log.d(TAG, "onCreateView: " + e.getMessage());
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            // The presenter has to exist before getCheckListHistoryDetails uses it, and that call
            // starts the whole load chain.
            checkListPresenter = new CheckListPresenter(this);
            getCheckListHistoryDetails();
        } catch (Exception e) {
            Log.d(TAG, "onViewCreated: " + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.img_expand_filter:
                    if (filterBottomLayout.getVisibility() == View.VISIBLE) {
                        filterBottomLayout.setVisibility(View.GONE);
                        filterExpandIcon.setImageResource(R.drawable.ic_arrow_down_new);
                    } else {
                        filterBottomLayout.setVisibility(View.VISIBLE);
                        filterExpandIcon.setImageResource(R.drawable.ic_arrow_up_new);
                    }
                    break;
                case R.id.img_expand_checkList:
                    if (checkListBottomLayout.getVisibility() == View.VISIBLE) {
                        checkListBottomLayout.setVisibility(View.GONE);
                        checkListExpandIcon.setImageResource(R.drawable.ic_arrow_down_new);
                    } else {
                        checkListBottomLayout.setVisibility(View.VISIBLE);
                        checkListExpandIcon.setImageResource(R.drawable.ic_arrow_up_new);
                    }
                    break;
                // The revision picker lists stageStatuses. On a choice, the listener rebuilds
                // workflowStages from the headers whose USER_REV_NO_VALUE matches the chosen text
                // and then clears the shown data; nothing is requested until the user presses
                // View.
                case R.id.et_revision_no:
                    SnagPriorityDialog dialog = new SnagPriorityDialog(getContext(), stageStatuses, getString(R.string.Str_Revision_Number), revisionId);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.show();
                    dialog.setSnagPriorityListener((priority, preferenceId) -> {

                        revisionEditText.setText(priority);
                        revisionId = preferenceId;
                        revisionValue = priority;
                        workflowStages.clear();

                        // De-duplicates stages by STAGE_ID and keeps their first-seen order. With
                        // headers (rev A, stage 5), (rev A, stage 7), (rev A, stage 5), (rev B,
                        // stage 9), choosing A gives [5, 7].
                        for (int i = 0; i < checkListHeaders.size(); i++) {
                            if (((CheckListHeaderCustom) checkListHeaders.get(i)).getUSER_REV_NO_VALUE().equals(priority)) {
                                if (workflowStages.size() == 0) {

                                    DocTaskStatus docTaskStatus = new DocTaskStatus();
                                    docTaskStatus.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID());
                                    docTaskStatus.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_NAME());
                                    workflowStages.add(docTaskStatus);
                                } else {

                                    // j is declared outside the loop so that, after a full pass
                                    // with no match, it equals the list size and marks the stage
                                    // as new.
                                    int j = 0;
                                    for (j = 0; j < workflowStages.size(); j++) {
                                        if (((DocTaskStatus) workflowStages.get(j)).getId().equals(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID())) {
                                            break;
                                        }
                                    }

                                    if (j == workflowStages.size()) {

                                        DocTaskStatus docTaskStatus = new DocTaskStatus();
                                        docTaskStatus.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID());
                                        docTaskStatus.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_NAME());
                                        workflowStages.add(docTaskStatus);
                                    }
                                }
                            }
                        }

                        // Clears the old iterations, rows and tree so nothing shown still belongs
                        // to the previous revision; revisionId, revisionValue and the stage list
                        // keep the new choice.
                        clearData();
                    });
                    break;
                case R.id.et_workflow_stage:

                    // The stage picker only records the chosen stage id and text and clears the
                    // shown data; the View button then sends the request.
                    SnagPriorityDialog dialog1 = new SnagPriorityDialog(getContext(), workflowStages, getString(R.string.Str_Workflow_Stage), workflowStageId);
                    dialog1.setCanceledOnTouchOutside(false);
                    dialog1.setCancelable(true);
                    dialog1.show();
                    dialog1.setSnagPriorityListener((priority, preferenceId) -> {

                        workflowStageEditText.setText(priority);
                        workflowStageId = preferenceId;
                        clearData();
                    });
                    break;
                // Requests the iterations for the picked revision and stage. The last argument
                // mirrors the attend checkbox as 1 or 0, and nothing is sent, and no progress
                // dialog shown, when there is no connection.
                case R.id.btn_view:
                    if (commonService.checkConnection()) {
                        checkListPresenter = new CheckListPresenter(this);

                        if (attendCheckBox.isChecked())
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "stageIterations", null, -1, -1, -1, 1);
                        else
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "stageIterations", null, -1, -1, -1, 0);

                        progressDialog.show();
                    }
                    break;

                // Tapping the attend row flips the checkbox and sends the iteration request with
                // the new state at once, so the list always follows the box.
                case R.id.constraint_attend_checklist:
                    if (commonService.checkConnection()) {
                        checkListPresenter = new CheckListPresenter(this);

                        if (attendCheckBox.isChecked()) {

                            attendCheckBox.setChecked(false);
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "stageIterations", null, -1, -1, -1, 0);

                        } else {

                            attendCheckBox.setChecked(true);
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "stageIterations", null, -1, -1, -1, 1);

                        }
                        progressDialog.show();
                    }
                    break;
                // Asks for the task's triggered checklists; getCheckedTriggeredListResponse opens
                // the checklist screen when any are returned.
                case R.id.txt_update_checkLists:
                    if (commonService.checkConnection()) {
                        CheckListPresenter checkListPresenter = new CheckListPresenter(this);
                        checkListPresenter.getTriggeredCheckLists(taskId, null, ObjectType.TASK.getObjectType(), null, null);
                        progressDialog.show();
                    }
                    break;

                case R.id.legends_tv:
                    Dialog legendDialog = new LegendDialog(getContext());
                    legendDialog.setCancelable(true);
                    legendDialog.show();
                    break;

                // Needs at least one selected tree node. It then runs a bulk security check of the
                // completed-checklist edit right for this one task, and getSecurityResponse opens
                // the edit dialog when access is granted.
                case R.id.txt_edit_checkLists:

                    if (DocumentDetailsTab3.getAllSelectedNodes(rootNode).isEmpty()) {
                        Toast.makeText(requireContext(), getString(R.string.select_a_checkpoint_for_edit), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The security call takes a list of objects, so the single task is wrapped in
                    // a one-element list.
                    List<SelectedObjects> updateObjects = new ArrayList<>(1);
                    SelectedObjects updateObject = new SelectedObjects();
                    updateObject.setObjectId(taskId);
                    updateObjects.add(updateObject);

                    progressDialog.show();
                    securityPresenter.getSecurityValues(ObjectType.TASK.getObjectType(), updateObjects, TaskSecurity.EditCompletedChecklist.getSecurity());
                    break;
                // Turns the selected tree items into trigger details, finds the project from the
                // stored task details, and starts the module license lookup whose reply shows the
                // defect/NCR options.
                case R.id.txt_defect_ncr:
                    if (DocumentDetailsTab3.getAllSelectedNodes(rootNode).isEmpty()) {
                        Toast.makeText(requireContext(), getString(R.string.select_an_item_and_try_again), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Collection<TreeNode> selectedNodes = DocumentDetailsTab3.getAllSelectedNodes(rootNode);

                    triggerDetails = new ArrayList<>();

                    // Every selected node's value is a checklist tree item, so the cast is safe
                    // for nodes built by this fragment; the five fields copied below are what the
                    // create screens and the add-to-existing dialog receive.
                    List<CheckListDetailCustom> checkListDetails = selectedNodes.stream()
                            .map(treeNode -> ((CheckListDetailDialogHolder.CheckListTreeItem) treeNode.getValue()).checkListDetailCustom)
                            .collect(Collectors.toList());
                    System.out.println(checkListDetails);

                    for (CheckListDetailCustom d : checkListDetails) {
                        CheckListTriggerDetails object = new CheckListTriggerDetails();
                        object.setCHECKLIST_ID(d.getCHECKLIST_ID());
                        object.setCHECK_RESULT_DESC(d.getCHECK_RESULT_DESC());
                        object.setCHECK_RESULT(d.getCHECK_RESULT());
                        object.setCHECKLIST_ITEM_ID(d.getCHECKLIST_ITEM_ID());
                        object.setCHECKLIST_TRIGGER_ID(d.getCHECKLIST_TRIGGER_ID());
                        triggerDetails.add(object);
                    }

                    Gson gson = new Gson();
                    // Gson decodes the stored task-detail JSON; a missing key gives null JSON,
                    // which decodes to null and is replaced by an empty list just below.
                    String json = preferences.getString("tempTaskDetails", null);
                    Type type = new TypeToken<ArrayList<SmartFolderTaskDetail>>() {
                    }.getType();

                    taskDetailsList = gson.fromJson(json, type);

                    if (taskDetailsList == null) {
                        taskDetailsList = new ArrayList<>();
                    }

                    // projectId, projectNumber and projectDescription are overwritten only when the stored list
                    // has entries; otherwise they keep their earlier values.
                    if (!taskDetailsList.isEmpty()) {
                        projectId = taskDetailsList.get(0).getProjectID();
                        projectNumber = taskDetailsList.get(0).getProjectNumber();
                        projectDescription = taskDetailsList.get(0).getProjectDescription();
                    }

                    // With no stored task details, projectId keeps any earlier value and stays 0
                    // on first use, so the alert is shown instead of the license lookup.
                    if (projectId > 0) {
                        progressDialog.show();
                        HomePagePresenter homePagePresenter = new HomePagePresenter(this);
                        homePagePresenter.getModuleLicenseDetailsPre();
                    } else
                        commonService.showAlert(getString(R.string.alert_operation), getContext());

                    // the filter panel is toggled here as well
                    if (filterBottomLayout.getVisibility() == View.VISIBLE) {
                        // Besides starting the defect/NCR flow, this tap also flips the filter
                        // panel and its arrow, using the same logic as the filter icon.
                        filterBottomLayout.setVisibility(View.GONE);
                        filterExpandIcon.setImageResource(R.drawable.ic_arrow_down_new);
                    } else {
                        filterBottomLayout.setVisibility(View.VISIBLE);
                        filterExpandIcon.setImageResource(R.drawable.ic_arrow_up_new);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.d(TAG, "onClick: " + e.getMessage());
        }
    }

    /**
     * The first history request sends the revision from the arguments with no stage and an empty
     * from, so its reply goes to the branch that builds the revision list.
     */
    private void getCheckListHistoryDetails() {

        progressDialog.show();

        if (attendCheckBox.isChecked())
            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionNumber, null, null, "", null, -1, -1, -1, 1);
        else
            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionNumber, null, null, "", null, -1, -1, -1, 0);
    }

    /**
     * Handles every history reply and branches on from: "" builds revisions, "stageIterations"
     * builds iterations and checklist rows, "loadCheckList" builds the item tree. Each branch
     * (except the tree) sends the next request, so one initial call fills the whole screen. Any
     * exception, such as a date that fails to parse, ends handling silently in the outer catch.
     */
    @Override
    public void getCheckListHistoryDetailsResponse(DataResponse dataResponse, String from) {
        try {
            // Only the first process-details entry is checked; a non-empty error list stops the
            // chain and shows the server errors.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
            } else {
                if (from.equalsIgnoreCase("")) {

                    CheckListDetailCustom templateCheckListDetails = new CheckListDetailCustom();
                    // The history details are parsed and logged here, while only the headers drive
                    // the pickers and the next request.
                    historyCheckListDetails = (List<CheckListDetailCustom>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_DETAILS(), templateCheckListDetails);

                    CheckListHeaderCustom templateCheckListHeader = new CheckListHeaderCustom();
                    checkListHeaders = (List<CheckListHeaderCustom>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_HEADER(), templateCheckListHeader);

                    Log.d(TAG, "getCheckListHistoryDetailsResponse: " + historyCheckListDetails);
                    Log.d(TAG, "getCheckListHistoryDetailsResponse: " + checkListHeaders);

                    if (checkListHeaders == null)
                        checkListHeaders = new ArrayList<>();

                    // With no headers the card shows the no-data text and the edit and defect/NCR
                    // buttons are hidden, because there is nothing to select.
                    if (checkListHeaders.size() == 0) {
                        progressDialog.dismiss();
                        card_checkList.setVisibility(View.VISIBLE);
                        noDataText.setVisibility(View.VISIBLE);
                        editCheckListsText.setVisibility(View.GONE);
                        defectNcrText.setVisibility(View.GONE);
                        completedCheckListLayout.setVisibility(View.GONE);
                    } else {
                        card_checkList.setVisibility(View.VISIBLE);
                        stageStatuses.clear();

                        // Builds the revision options, unique by OBJECT_REV_NO and in first-seen
                        // order, then reverses them. Headers with revisions 1, 1, 2, 3 give [1, 2,
                        // 3], reversed to [3, 2, 1], so revision 3 is the default choice.
                        for (int i = 0; i < checkListHeaders.size(); i++) {

                            if (stageStatuses.size() == 0) {

                                DocTaskStatus docTaskStatus = new DocTaskStatus();
                                docTaskStatus.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getOBJECT_REV_NO());
                                docTaskStatus.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getUSER_REV_NO_VALUE());
                                stageStatuses.add(docTaskStatus);
                            } else {
                                int x = 0;
                                for (x = 0; x < stageStatuses.size(); x++)
                                    if (((DocTaskStatus) stageStatuses.get(x)).getId().equals(((CheckListHeaderCustom) checkListHeaders.get(i)).getOBJECT_REV_NO()))
                                        break;

                                if (x == stageStatuses.size()) {

                                    DocTaskStatus docTaskStatus = new DocTaskStatus();
                                    docTaskStatus.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getOBJECT_REV_NO());
                                    docTaskStatus.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getUSER_REV_NO_VALUE() + "");
                                    stageStatuses.add(docTaskStatus);
                                }
                            }
                        }

                        // After the reverse, the entry first seen in the headers is last, and the
                        // entry at index 0 becomes the pre-selected revision.
                        Collections.reverse(stageStatuses);

                        if (stageStatuses.size() > 0) {
                            revisionEditText.setText(((DocTaskStatus) stageStatuses.get(0)).getValue());
                            revisionId = ((DocTaskStatus) stageStatuses.get(0)).getId();
                            revisionValue = ((DocTaskStatus) stageStatuses.get(0)).getValue();

                            // The progress dialog stays up here because loadStage sends the next
                            // request; it is dismissed only if the list is empty.
                            loadStage(((DocTaskStatus) stageStatuses.get(0)).getValue(), ((DocTaskStatus) stageStatuses.get(0)).getId());

                        } else
                            progressDialog.dismiss();
                    }
                }
                // Resets the tree and both selection indexes before rebuilding, so highlights and
                // the tree never point at rows from an earlier stage.
                if (from.equalsIgnoreCase("stageIterations")) {

                    treeContainer.removeAllViews();
                    selectedIterationIndex = 0;
                    selectedCheckListIndex = 0;

                    CheckListHeaderCustom templateCheckListHeader = new CheckListHeaderCustom();
                    stageHeaders = (List<CheckListHeaderCustom>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_HEADER(), templateCheckListHeader);

                    if (stageHeaders == null)
                        stageHeaders = new ArrayList<>();

                    StageIterationCustom stageIterationObject;
                    // count gives each new iteration a running number; it is reused for the
                    // checklist rows further down.
                    int count = 0;

                    stageIterations.clear();

                    // Groups headers into iterations by the exact CLOSED_ON string, keeping the
                    // trigger id of the first header seen with that date. Headers closed at T1
                    // (trigger 10), T1 (10), T2 (10), T3 (20) give iterations T1/10, T2/10, T3/20.
                    for (int i = 0; i < stageHeaders.size(); i++) {

                        if (stageIterations.size() == 0) {
                            stageIterationObject = new StageIterationCustom();
                            count++;
                            stageIterationObject.setSlNo(count);
                            stageIterationObject.setDate(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_ON());
                            stageIterationObject.setTriggerObjectId(((CheckListHeaderCustom) stageHeaders.get(i)).getTRIGGER_OBJECT_ID());
                            stageIterations.add(stageIterationObject);
                        } else {
                            int j;
                            for (j = 0; j < stageIterations.size(); j++)
                                if (((StageIterationCustom) stageIterations.get(j)).getDate().equals(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_ON()))
                                    break;
                            if (j == stageIterations.size()) {

                                stageIterationObject = new StageIterationCustom();
                                count++;
                                stageIterationObject.setSlNo(count);
                                stageIterationObject.setDate(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_ON());
                                stageIterationObject.setTriggerObjectId(((CheckListHeaderCustom) stageHeaders.get(i)).getTRIGGER_OBJECT_ID());
                                stageIterations.add(stageIterationObject);
                            }
                        }
                    }
                    // get unique trigger ids from iteration objects
                    List filteredItems = new ArrayList();
                    List triggerIdList = new ArrayList();

                    for (int i = 0; i < stageIterations.size(); i++) {
                        if (triggerIdList.size() == 0) {
                            triggerIdList.add(((StageIterationCustom) stageIterations.get(i)).getTriggerObjectId());
                        } else {
                            int j;
                            for (j = 0; j < triggerIdList.size(); j++) {
                                if (((Integer) triggerIdList.get(j)).equals(((StageIterationCustom) stageIterations.get(i)).getTriggerObjectId())) {
                                    break;
                                }
                            }

                            if (j == triggerIdList.size())
                                triggerIdList.add(((StageIterationCustom) stageIterations.get(i)).getTriggerObjectId());
                        }
                    }

                    // get iteration objects for each unique trigger id
                    for (int i = 0; i < triggerIdList.size(); i++) {
                        // For one trigger id, keeps only its latest iteration. Using <= means a
                        // later equal date also updates recentDate. From T1/10, T2/10, T3/20 with
                        // T1 before T2, trigger 10 keeps T2 and trigger 20 keeps T3.
                        List listFiltered = new ArrayList();

                        for (int j = 0; j < stageIterations.size(); j++) {
                            if (((StageIterationCustom) stageIterations.get(j)).getTriggerObjectId().equals(triggerIdList.get(i)))
                                listFiltered.add(((StageIterationCustom) stageIterations.get(j)));
                        }
                        if (listFiltered.size() > 0) {
                            if (listFiltered.size() == 1)
                                filteredItems.add(((StageIterationCustom) listFiltered.get(0)));
                            else {

                                // Dates are normalised with removeUnwantedLetterDate before
                                // parsing and before the equality test, so the parse and the match
                                // both see the same form.
                                String recentDate = commonService.removeUnwantedLetterDate(((StageIterationCustom) listFiltered.get(0)).getDate());
                                DateFormat s = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());

                                for (int k = 1; k < listFiltered.size(); k++) {
                                    if (s.parse(recentDate).compareTo(s.parse(commonService.removeUnwantedLetterDate(((StageIterationCustom) listFiltered.get(k)).getDate()))) <= 0) {
                                        recentDate = commonService.removeUnwantedLetterDate(((StageIterationCustom) listFiltered.get(k)).getDate());
                                    }
                                }

                                // Adds every iteration whose normalised date equals the latest
                                // one, so two iterations that normalise to the same text are both
                                // kept.
                                for (int k = 0; k < listFiltered.size(); k++) {
                                    if (commonService.removeUnwantedLetterDate(((StageIterationCustom) listFiltered.get(k)).getDate()).equals(recentDate)) {
                                        filteredItems.add(((StageIterationCustom) listFiltered.get(k)));
                                    }
                                }
                            }
                        }
                    }

                    // The filtered iterations replace the grouped list in place, and then the
                    // numbers are reassigned 1..n to close the gaps left by dropped iterations.
                    stageIterations.clear();
                    stageIterations.addAll(filteredItems);

                    for (int i = 0; i < stageIterations.size(); i++) {
                        ((StageIterationCustom) stageIterations.get(i)).setSlNo(i + 1);
                    }

                    Log.d(TAG, "getCheckListHistoryDetailsResponse: " + stageIterations);

                    // A new adapter is created for each reply rather than notified, so
                    // selectedIterationIndex, already reset to 0, highlights the first row.
                    stageIterationAdapter = new StageIterationAdapter(stageIterations);
                    stageIterationRecycler.setAdapter(stageIterationAdapter);

                    // One checklist row per header, each carrying the ids the "loadCheckList"
                    // request needs: checklist id, closing user and trigger id.
                    CheckListAttachCustom checkListAttachObject;
                    attachedCheckLists.clear();
                    count = 0;

                    for (int i = 0; i < stageHeaders.size(); i++) {
                        checkListAttachObject = new CheckListAttachCustom();
                        count++;
                        checkListAttachObject.setSlNo(count);
                        checkListAttachObject.setChecklistId(((CheckListHeaderCustom) stageHeaders.get(i)).getCHECKLIST_ID());
                        checkListAttachObject.setCheckList(((CheckListHeaderCustom) stageHeaders.get(i)).getITEM_DESCRIPTION());
                        checkListAttachObject.setUser(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_USER_NAME());
                        checkListAttachObject.setClosedOn(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_ON());
                        checkListAttachObject.setClosedUserId(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_USER_ID());
                        checkListAttachObject.setCheckListTriggerid(((CheckListHeaderCustom) stageHeaders.get(i)).getCHECKLIST_TRIGGER_ID());
                        checkListAttachObject.setCheckListTriggerObjectId(((CheckListHeaderCustom) stageHeaders.get(i)).getTRIGGER_OBJECT_ID());
                        attachedCheckLists.add(checkListAttachObject);
                    }

                    // The first shown rows are those whose trigger object id matches the first
                    // iteration; tapping an iteration filters by closed date instead.
                    if (attachedCheckLists.size() > 0) {
                        filteredAttachedCheckLists.clear();
                        for (int i = 0; i < attachedCheckLists.size(); i++) {
                            if (((CheckListAttachCustom) attachedCheckLists.get(i)).getCheckListTriggerObjectId().equals(((StageIterationCustom) stageIterations.get(0)).getTriggerObjectId())) {
                                filteredAttachedCheckLists.add(((CheckListAttachCustom) attachedCheckLists.get(i)));
                            }
                        }

                        if (filteredAttachedCheckLists.size() > 0) {

                            checkListAdapter = new CheckListStageAdapter(filteredAttachedCheckLists);
                            checkListRecycler.setAdapter(checkListAdapter);

                            // Cuts the closed date at its first space and rewrites it from
                            // yyyy-MM-dd to yyyy/MM/dd; a failure is only logged and leaves the
                            // earlier selectedDate.
                            try {
                                String date = commonService.removeUnwantedLetterDate(((StageIterationCustom) stageIterations.get(0)).getDate());
                                date = date.substring(0, date.indexOf(" "));
                                Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                                selectedDate = new SimpleDateFormat("yyyy/MM/dd").format(date1);
                            } catch (Exception ex) {
                                Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
                            }

                            checkListPresenter = new CheckListPresenter(this);

                            // Loads the items of the first shown checklist row with the date just
                            // derived, so the tree fills without another tap.
                            if (attendCheckBox.isChecked())
                                previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "loadCheckList", selectedDate, ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getChecklistId(), ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getClosedUserId(), ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getCheckListTriggerid(), 1);
                            else
                                previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "loadCheckList", selectedDate, ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getChecklistId(), ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getClosedUserId(), ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getCheckListTriggerid(), 0);

                            progressDialog.show();

                        } else {
                            // No matching rows gives an empty list, and no tree request is sent.
                            filteredAttachedCheckLists.clear();
                            checkListAdapter = new CheckListStageAdapter(filteredAttachedCheckLists);
                            checkListRecycler.setAdapter(checkListAdapter);
                        }

                    } else {
                        // No checklist rows at all ends the chain, so the progress dialog is
                        // dismissed here.
                        filteredAttachedCheckLists.clear();
                        checkListAdapter = new CheckListStageAdapter(filteredAttachedCheckLists);
                        checkListRecycler.setAdapter(checkListAdapter);
                        progressDialog.dismiss();
                    }
                }

                // Last link of the chain: the progress dialog is dismissed and the tree is rebuilt
                // from the checklist items.
                if (from.equalsIgnoreCase("loadCheckList")) {

                    progressDialog.dismiss();

                    treeContainer.removeAllViews();
                    // A fresh root means earlier tree selections are gone; the edit and defect/NCR
                    // buttons read their selection from this root.
                    rootNode = TreeNode.root();

                    CheckListDetailCustom templateCheckListDetails = new CheckListDetailCustom();
                    checkListDetails = (List<CheckListDetailCustom>) commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_DETAILS(), templateCheckListDetails);

                    if (checkListDetails == null)
                        checkListDetails = new ArrayList<>();

                    // Only items with a null PARENT_ITEM_ID become top-level nodes; the others are
                    // added on demand by addNodes when their parent is clicked.
                    for (int i = 0; i < checkListDetails.size(); i++) {
                        if (((CheckListDetailCustom) checkListDetails.get(i)).getPARENT_ITEM_ID() == null) {
                            final TreeNode childLevel1 = new TreeNode(new CheckListDetailDialogHolder.CheckListTreeItem(R.string.ic_folder, ((CheckListDetailCustom) checkListDetails.get(i)).getCHECKLIST_ITEM_ID(), ((CheckListDetailCustom) checkListDetails.get(i)).getITEM_DESCRIPTION(), ObjectType.TASK.getObjectType(), ((CheckListDetailCustom) checkListDetails.get(i)), getContext()));
                            rootNode.addChildren(childLevel1);
                        }
                    }

                    tView = new AndroidTreeView(getContext(), rootNode);

                    tView.setDefaultAnimation(true);
                    tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    tView.setDefaultViewHolder(CheckListDetailDialogHolder.class);
                    // The shared listener gives every node the same select-or-expand behaviour;
                    // the holder class draws each item.
                    tView.setDefaultNodeClickListener(nodeClickListener);

                    treeContainer.addView(tView.getView());
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Adds every item whose PARENT_ITEM_ID equals the clicked item's CHECKLIST_ITEM_ID, scanning
     * the whole checkListDetails list once. A tree view built over the parent expands it only when
     * the parent is marked expanded and nodeExpanded is 1, and collapseTree then sets the flag to
     * 0.
     */
    private void addNodes(TreeNode parent, CheckListDetailDialogHolder.CheckListTreeItem item) {
        // Add child nodes when a checklist group is clicked
        progressDialog.show();
        // Items with a null parent are top-level and are skipped here, so equals is never called
        // on a null id.
        for (int i = 0; i < checkListDetails.size(); i++) {
            if (((CheckListDetailCustom) checkListDetails.get(i)).getPARENT_ITEM_ID() != null) {
                if (((CheckListDetailCustom) checkListDetails.get(i)).getPARENT_ITEM_ID().equals(item.checkListDetailCustom.getCHECKLIST_ITEM_ID())) {
                    parent.addChild(new TreeNode(new CheckListDetailDialogHolder.CheckListTreeItem(R.string.ic_folder, ((CheckListDetailCustom) checkListDetails.get(i)).getCHECKLIST_ITEM_ID(), ((CheckListDetailCustom) checkListDetails.get(i)).getITEM_DESCRIPTION(), ObjectType.TASK.getObjectType(), ((CheckListDetailCustom) checkListDetails.get(i)), getContext())));
                }
            }
        }

        tView = new AndroidTreeView(getContext(), parent);

        tView.setDefaultAnimation(true);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setDefaultViewHolder(CheckListDetailDialogHolder.class);
        tView.setDefaultNodeClickListener(nodeClickListener);
        // If the click left nodeExpanded at 0 (the same item clicked twice), the new children are
        // added but not expanded here.
        if (parent.isExpanded() && nodeExpanded == 1) {
            tView.expandNode(parent);
            collapseTree();
        }
        progressDialog.dismiss();
    }

    /**
     * Lists the stage iterations. A row tap sets the iteration, refilters the checklist rows by
     * closed date and loads the first matching checklist into the tree.
     */
    public class StageIterationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List items;

        public StageIterationAdapter(List<StageIterationCustom> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stage_iteration_row, parent, false);

            return new StageIterationHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                StageIterationHolder stageIterationHolder = (StageIterationHolder) holder;
                // Rows are not recycled, so each bound row keeps its own click listener with the
                // position it was bound to.
                holder.setIsRecyclable(false);

                stageIterationHolder.slNoText.setText(((StageIterationCustom) items.get(position)).getSlNo() + "");

                // The date shown is the part before the first space, rewritten as dd/MMM/yyyy. A
                // date with no space makes substring throw, and the outer catch leaves the row
                // half-bound.
                String date = commonService.removeUnwantedLetterDate(((StageIterationCustom) items.get(position)).getDate());
                date = date.substring(0, date.indexOf(" "));

                try {
                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                    String issued = new SimpleDateFormat("dd/MMM/yyyy").format(date1);
                    stageIterationHolder.dateText.setText(issued);
                } catch (Exception ex) {
                    Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
                }

                // Binding the highlighted row also updates selectedDate, so rebinding after data
                // changes keeps the date in step with the highlight.
                if (position == selectedIterationIndex) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                    try {
                        String date2 = commonService.removeUnwantedLetterDate(((StageIterationCustom) items.get(position)).getDate());
                        date2 = date2.substring(0, date2.indexOf(" "));
                        Date date3 = new SimpleDateFormat("yyyy-MM-dd").parse(date2);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        selectedDate = simpleDateFormat.format(date3);
                    } catch (Exception ex) {
                        Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
                    }
                }

                // A tap moves the highlight, derives the yyyy/MM/dd date, and redraws all rows so
                // only the tapped one stays highlighted.
                holder.itemView.setOnClickListener(v -> {

                    selectedIterationIndex = position;
                    try {
                        String date2 = commonService.removeUnwantedLetterDate(((StageIterationCustom) items.get(position)).getDate());
                        date2 = date2.substring(0, date2.indexOf(" "));
                        selectedDate = new SimpleDateFormat("yyyy/MM/dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(date2));
                    } catch (Exception ex) {
                        Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
                    }
                    notifyDataSetChanged();

                    filteredAttachedCheckLists.clear();

                    for (int i = 0; i < attachedCheckLists.size(); i++) {
                        // Rows match when their closedOn equals the iteration's raw date string,
                        // ignoring case; the checklist list is then rebuilt with a new adapter.
                        if (((CheckListAttachCustom) attachedCheckLists.get(i)).getClosedOn().equalsIgnoreCase(((StageIterationCustom) items.get(position)).getDate())) {
                            filteredAttachedCheckLists.add(((CheckListAttachCustom) attachedCheckLists.get(i)));
                        }
                    }

                    checkListAdapter = new CheckListStageAdapter(filteredAttachedCheckLists);
                    checkListRecycler.setAdapter(checkListAdapter);

                    // With at least one match, the first row is selected and its items are
                    // requested; with none, the tree keeps whatever it showed before.
                    if (filteredAttachedCheckLists.size() > 0) {
                        selectedCheckListIndex = 0;
                        checkListPresenter = new CheckListPresenter(TaskCheckListFragment.this);

                        if (attendCheckBox.isChecked())
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "loadCheckList", selectedDate, ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getChecklistId(), ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getClosedUserId(), ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getCheckListTriggerid(), 1);
                        else
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "loadCheckList", selectedDate, ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getChecklistId(), ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getClosedUserId(), ((CheckListAttachCustom) filteredAttachedCheckLists.get(0)).getCheckListTriggerid(), 0);

                        progressDialog.show();
                    }
                });
            } catch (Exception ex) {
                Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
            }
        }
    }

    public class StageIterationHolder extends RecyclerView.ViewHolder {

        TextView slNoText, dateText;

        public StageIterationHolder(@NonNull View itemView) {
            super(itemView);

            slNoText = itemView.findViewById(R.id.txt_sl_no);
            dateText = itemView.findViewById(R.id.txt_date);
        }
    }

    /**
     * Lists the checklists closed in the chosen iteration; a row tap loads that checklist's items
     * into the tree using the current selectedDate.
     */
    private class CheckListStageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List items;

        public CheckListStageAdapter(List<CheckListAttachCustom> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checklist_row_stage, parent, false);
            return new CheckListStageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows are not recycled, so each row's listener keeps the position it was bound with.
            holder.setIsRecyclable(false);
            CheckListStageHolder checkListStageHolder = (CheckListStageHolder) holder;

            // The shown number is the position plus one, not the slNo stored in the row, so
            // numbering restarts at 1 within each filtered list.
            checkListStageHolder.slNoText.setText((position + 1) + "");
            checkListStageHolder.checkListText.setText(((CheckListAttachCustom) items.get(position)).getCheckList());
            checkListStageHolder.statusText.setText(((CheckListAttachCustom) items.get(position)).getStatus());
            checkListStageHolder.userText.setText(((CheckListAttachCustom) items.get(position)).getUser());

            if (position == selectedCheckListIndex)
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

            // The highlight moves even without a connection; only the request, and its progress
            // dialog, depend on checkConnection.
            holder.itemView.setOnClickListener(v -> {
                selectedCheckListIndex = position;
                notifyDataSetChanged();

                if (commonService.checkConnection()) {
                    checkListPresenter = new CheckListPresenter(TaskCheckListFragment.this);

                    if (attendCheckBox.isChecked())
                        previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "loadCheckList", selectedDate, ((CheckListAttachCustom) items.get(position)).getChecklistId(), ((CheckListAttachCustom) items.get(position)).getClosedUserId(), ((CheckListAttachCustom) items.get(position)).getCheckListTriggerid(), 1);
                    else
                        previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionValue, "loadCheckList", selectedDate, ((CheckListAttachCustom) items.get(position)).getChecklistId(), ((CheckListAttachCustom) items.get(position)).getClosedUserId(), ((CheckListAttachCustom) items.get(position)).getCheckListTriggerid(), 0);

                    progressDialog.show();
                }
            });
        }
    }

    public class CheckListStageHolder extends RecyclerView.ViewHolder {

        TextView slNoText, checkListText, statusText, userText;

        public CheckListStageHolder(@NonNull View itemView) {
            super(itemView);

            slNoText = itemView.findViewById(R.id.txt_sl_no);
            checkListText = itemView.findViewById(R.id.txt_checklist);
            statusText = itemView.findViewById(R.id.txt_status);
            userText = itemView.findViewById(R.id.txt_user);
        }
    }

    /**
     * Builds the stage options for one revision text, unique by STAGE_ID in first-seen order,
     * pre-selects the first one and requests its iterations with the given revision id. When the
     * revision has no stages, no request is sent.
     */
    private void loadStage(String revisionDetails, Integer revisionId) {
        int j;
        // Cleared first so stages from a previously chosen revision cannot remain among the
        // options.
        workflowStages.clear();

        for (int i = 0; i < checkListHeaders.size(); i++) {
            if (((CheckListHeaderCustom) checkListHeaders.get(i)).getUSER_REV_NO_VALUE().equals(revisionDetails)) {
                if (workflowStages.size() == 0) {
                    DocTaskStatus docTaskStatus = new DocTaskStatus();
                    docTaskStatus.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID());
                    docTaskStatus.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_NAME());
                    workflowStages.add(docTaskStatus);
                } else {
                    for (j = 0; j < workflowStages.size(); j++)
                        if (((DocTaskStatus) workflowStages.get(j)).getId().equals(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID()))
                            break;
                    if (j == workflowStages.size()) {

                        DocTaskStatus docTaskStatus = new DocTaskStatus();
                        docTaskStatus.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID());
                        docTaskStatus.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_NAME());
                        workflowStages.add(docTaskStatus);
                    }
                }
            }
        }

        // The first stage found for this revision becomes both the field text and the
        // workflowStageId used by every later request.
        if (workflowStages.size() > 0) {
            workflowStageEditText.setText(((DocTaskStatus) workflowStages.get(0)).getValue());
            workflowStageId = ((DocTaskStatus) workflowStages.get(0)).getId();
            checkListPresenter = new CheckListPresenter(this);

            if (attendCheckBox.isChecked())
                previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionDetails, "stageIterations", null, -1, -1, -1, 1);
            else
                previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(taskId, ObjectType.TASK.getObjectType(), revisionId, workflowStageId, revisionDetails, "stageIterations", null, -1, -1, -1, 0);

            progressDialog.show();
        }
    }

    /**
     * Empties the iteration and checklist lists, detaches the tree and swaps in an empty root, so
     * no stale selection can reach the edit or defect/NCR buttons; indexes go back to 0 for the
     * next load.
     */
    private void clearData() {
        stageIterations.clear();
        stageIterationAdapter = new StageIterationAdapter(stageIterations);
        stageIterationRecycler.setAdapter(stageIterationAdapter);

        filteredAttachedCheckLists.clear();
        checkListAdapter = new CheckListStageAdapter(filteredAttachedCheckLists);
        checkListRecycler.setAdapter(checkListAdapter);

        treeContainer.removeAllViews();
        rootNode = TreeNode.root();

        selectedIterationIndex = 0;
        selectedCheckListIndex = 0;
    }

    /**
     * Ends any loading chain on a failed history request; the screen keeps what it already showed.
     */
    @Override
    public void getCheckListHistoryDetailsResponseError(String resspnse) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            Log.d(TAG, "getCheckListHistoryDetailsResponseError: " + ex.getMessage());
        }
    }

    /**
     * An empty or null trigger list shows a toast. Otherwise the list is saved as JSON in
     * preferences and the checklist screen opens for this task; project extras are added only when
     * stored task details exist.
     */
    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
            } else {
                List<CheckListTriggerDetails> checkListTriggerDetails;

                CheckListTriggerDetails templateCheckListTriggerDetails = new CheckListTriggerDetails();
                checkListTriggerDetails = (List<CheckListTriggerDetails>) commonService.parseNucluesData(dataResponse.getDataList().getTRIGGER_DETAILS(), templateCheckListTriggerDetails);

                if (checkListTriggerDetails == null) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), getContext());
                } else if (checkListTriggerDetails.size() == 0) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), getContext());
                } else {

                    Gson gson = new Gson();
                    // Gson yields null for a missing key, which is why the list is checked for
                    // null before its first entry is read.
                    String json = preferences.getString("tempTaskDetails", null);
                    Type type = new TypeToken<ArrayList<SmartFolderTaskDetail>>() {
                    }.getType();
                    List<SmartFolderTaskDetail> smartFolderTaskDetails = gson.fromJson(json, type);

                    preferencesEditor = preferences.edit();
                    String triggerDetailsList = gson.toJson(checkListTriggerDetails);
                    preferencesEditor.putString("CheckListTriggerDetailsList", triggerDetailsList);
                    // apply writes asynchronously; the in-memory preferences already hold the
                    // value by the time the next screen reads it.
                    preferencesEditor.apply();
                    Intent intent = new Intent(getContext(), CheckListActivity.class);
                    intent.putExtra("objectType", ObjectType.TASK.getObjectType());
                    intent.putExtra("objectId", taskId);
                    if (smartFolderTaskDetails != null && !smartFolderTaskDetails.isEmpty()) {
                        intent.putExtra("projectId", smartFolderTaskDetails.get(0).getProjectID());
                        intent.putExtra("projectNumber", smartFolderTaskDetails.get(0).getProjectNumber());
                        intent.putExtra("projectDescription", smartFolderTaskDetails.get(0).getProjectDescription());
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        } catch (Exception ex) {
            Log.d(TAG, "getCheckedTriggeredListResponse: " + ex.getMessage());
        }
    }

    @Override
    public void getCheckedTriggeredListResponseError(String e) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            Log.d(TAG, "getCheckedTriggeredListResponseError: " + ex.getMessage());
        }
    }

    /**
     * Only closes the progress dialog, so a failed license lookup shows no options.
     */
    @Override
    public void getModuleLicenseDetailsError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Builds the options for the defect/NCR bottom sheet from the licensed modules and shows it.
     * taskDetails gets one entry per selected trigger detail, with TaskID holding the trigger id
     * and project fields from this fragment, and the options' listeners read those entries.
     */
    @Override
    public void getModuleLicenseDetailsSearchResponse(DataResponse dataResponse) {
        licensedModules = new ArrayList<>();
        ncrDisplayList = new ArrayList<>();

        taskDetails = new ArrayList<>();
        taskDetails.clear();

        for (CheckListTriggerDetails d : (List<CheckListTriggerDetails>) triggerDetails) {
            SmartFolderTaskDetail object = new SmartFolderTaskDetail();
            object.setProjectID(projectId);
            object.setProjectNumber(projectNumber);
            object.setTaskID(d.getCHECKLIST_TRIGGER_ID());

            taskDetails.add(object);
        }

        if (dataResponse.getDataList() != null && dataResponse.getDataList().getModuleDetails() != null) {

            ModuleDetailsCustom templateModuleDetails = new ModuleDetailsCustom();
            moduleDetails = (List<ModuleDetailsCustom>) commonService.parseNucluesData(dataResponse.getDataList().getModuleDetails(), templateModuleDetails);

            licensedModules.clear();

            for (int i = 0; i < moduleDetails.size(); i++) {
                // A module counts as licensed when it needs no license (LICENSE_REQUIRED 0) or
                // needs one and has it (both 1); required but not licensed (1, 0) is dropped.
                if ((((ModuleDetailsCustom) moduleDetails.get(i)).getLICENSE_REQUIRED() == 1 && ((ModuleDetailsCustom) moduleDetails.get(i)).getLICENSED() == 1) || (((ModuleDetailsCustom) moduleDetails.get(i)).getLICENSE_REQUIRED() == 0))
                    licensedModules.add(((ModuleDetailsCustom) moduleDetails.get(i)));
            }

            if (licensedModules != null) {
                for (int i = 0; i < licensedModules.size(); i++) {

                    // Module 1004 always adds two entries, quality with mId 2 and safety with mId
                    // 3, and stores their labels in preferences for other screens.
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1004) {

                        preferencesEditor = preferences.edit();
                        // The exact name "Safety and Nonconformance", ignoring case, gets the
                        // localised labels; any other name is split on its first " and ".
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {

                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom.setmName(getString(R.string.non_con_quality));
                            moduleNcrListsDisplayCustom.setmId(2);
                            preferencesEditor.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);

                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustomSafety = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustomSafety.setmName(getString(R.string.str_non_con_safety));
                            moduleNcrListsDisplayCustomSafety.setmId(3);
                            preferencesEditor.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                            ncrDisplayList.add(moduleNcrListsDisplayCustomSafety);

                        } else {
                            String str = ((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME();
                            // Text before the separator is the safety label and text after it the
                            // quality label: "Alpha and Beta" has sep 5, giving "Alpha" and, from
                            // index 10, "Beta". With no separator both labels fall back to the
                            // localised strings.
                            int sep = str.indexOf(" and ");
                            String nc_safety = sep >= 0 ? str.substring(0, sep) : getString(R.string.str_non_con_safety);
                            String nc_qlty = sep >= 0 ? str.substring(sep + 5, str.length()) : getString(R.string.non_con_quality);
                            Log.e("saf_qlty", nc_safety + "\n" + nc_qlty);

                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom.setmName(nc_qlty);
                            moduleNcrListsDisplayCustom.setmId(2);
                            preferencesEditor.putString("nc_qlty_shared", nc_qlty);
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);

                            ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustomSafety = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustomSafety.setmName(nc_safety);
                            moduleNcrListsDisplayCustomSafety.setmId(3);
                            preferencesEditor.putString("nc_safety_shared", nc_safety);
                            ncrDisplayList.add(moduleNcrListsDisplayCustomSafety);
                        }
                        // commit writes synchronously, so the labels are stored before the sheet
                        // is shown.
                        preferencesEditor.commit();
                    }

                    // Module 1003 stores its name under "nc_issue_shared" and adds the issue entry
                    // with mId 1, using the localised label when the name is "Issue".
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1003) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("nc_issue_shared", ((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                        preferencesEditor.apply();

                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                            ModuleNcrListsDisplayCustom ncrListDisplayObject = new ModuleNcrListsDisplayCustom();
                            ncrListDisplayObject.setmName(getString(R.string.Str_issue));
                            ncrListDisplayObject.setmId(1);
                            ncrDisplayList.add(ncrListDisplayObject);
                        } else {
                            ModuleNcrListsDisplayCustom ncrListDisplayObject = new ModuleNcrListsDisplayCustom();
                            ncrListDisplayObject.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            ncrListDisplayObject.setmId(1);
                            ncrDisplayList.add(ncrListDisplayObject);
                        }
                    }

                    // Module 1002 adds the snag entry with mId 0, using the localised label when
                    // the name is "Snag".
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1002) {
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                            ModuleNcrListsDisplayCustom ncrListDisplayObject = new ModuleNcrListsDisplayCustom();
                            ncrListDisplayObject.setmName(getString(R.string.Str_snag));
                            ncrListDisplayObject.setmId(0);
                            ncrDisplayList.add(ncrListDisplayObject);
                        } else {
                            ModuleNcrListsDisplayCustom ncrListDisplayObject = new ModuleNcrListsDisplayCustom();
                            ncrListDisplayObject.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            ncrListDisplayObject.setmId(0);
                            ncrDisplayList.add(ncrListDisplayObject);
                        }
                    }
                }
            }

            // Sorted by the entries' own natural ordering, which the raw list requires them to
            // provide.
            Collections.sort(ncrDisplayList);

            // Maps mIds to the visibility flags: 0 snag, 1 issue, 2 quality, 3 safety.
            for (ModuleNcrListsDisplayCustom d : (List<ModuleNcrListsDisplayCustom>) ncrDisplayList) {
                if (d.getmId() == 0)
                    hasSnag = true;

                if (d.getmId() == 1)
                    hasIssue = true;

                if (d.getmId() == 2)
                    hasQuality = true;

                if (d.getmId() == 3)
                    hasSafety = true;
            }

            View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_checklist_ncr_bottom_options_dialog, (ViewGroup) getActivity().getWindow().getDecorView().getRootView(), false);
            BottomSheetDialog dialog = new BottomSheetDialog(getContext());
            dialog.setContentView(view);
            // The peek height is set to the content's measured height once the sheet is shown, so
            // the sheet opens with all its options visible.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    behavior.setPeekHeight(view.getHeight());
                }
            });
            dialog.show();

            LinearLayout getLinearRepeat = (LinearLayout) view.findViewById(R.id.fragment_task_ncr_snag);
            LinearLayout getLinearAddToNew = (LinearLayout) view.findViewById(R.id.fragment_task_ncr_issue);
            LinearLayout safety = (LinearLayout) view.findViewById(R.id.fragment_task_defectnc_safety);
            LinearLayout quality = (LinearLayout) view.findViewById(R.id.fragment_task_defectnc_quality);

            if (hasSnag)
                getLinearRepeat.setVisibility(View.VISIBLE);

            if (hasIssue)
                getLinearAddToNew.setVisibility(View.VISIBLE);

            if (hasQuality)
                quality.setVisibility(View.VISIBLE);

            if (hasSafety)
                safety.setVisibility(View.VISIBLE);


            // The progress dialog from the defect/NCR tap is dismissed only after the sheet is up.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            // This runs after the flag checks, so the snag row ends up hidden even when hasSnag is
            // true.
            getLinearRepeat.setVisibility(View.GONE);

            // Each option needs at least one task entry; it records its ncrType, checks the
            // matching object's security for the first entry's project, and closes the sheet.
            getLinearAddToNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (taskDetails != null) {

                        if (securityRestricted || taskDetails.size() == 0) {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        } else {
                            ncrType = 1;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), Objects.Issues.getObjects());
                            dialog.dismiss();
                        }
                    }
                }
            });

            // Safety sets ncrType 2 and checks the NCR safety object's security.
            safety.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskDetails != null) {

                        if (securityRestricted || taskDetails.size() == 0) {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        } else {
                            ncrType = 2;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), Objects.NCRSafety.getObjects());
                            dialog.dismiss();
                        }
                    }

                }
            });
            // Quality sets ncrType 3 and checks the NCR quality object's security.
            quality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskDetails != null) {

                        if (securityRestricted || taskDetails.size() == 0) {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        } else {
                            ncrType = 3;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), Objects.NCRQuality.getObjects());
                            dialog.dismiss();
                        }
                    }
                }
            });

        }
    }

    /**
     * The second parameter is the object type to check, not only snags; the reply arrives in
     * checkSecuirtyResponse, which reads ncrType to know which option led here.
     */
    private void callsecurityNcr(Integer projectID, int snag) {
        progressDialog.show();
        SecurityPresenter securityPresenter = new SecurityPresenter(this);
        securityPresenter.getSingleSecurityValue(snag, projectID, 0);
    }

    /**
     * Goes on only when showError returns true for the response's error message. It then offers
     * creating a new record or adding to an existing one, for the type in ncrType.
     */
    @Override
    public void checkSecuirtyResponse(CheckSecurityResponse securityResponse) {
        progressDialog.dismiss();
        try {
            if (commonService.showError(securityResponse.getErrorMsg(), getContext())) {

                View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_checklist_options_dialog, (ViewGroup) getActivity().getWindow().getDecorView().getRootView(), false);
                BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                dialog.setContentView(view);
                BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        behavior.setPeekHeight(view.getHeight());
                    }
                });
                dialog.show();

                // getLinearRepeat is the "add new" row and getLinearAddToNew the "add to existing"
                // row, whatever the variable names suggest.
                LinearLayout getLinearRepeat = (LinearLayout) view.findViewById(R.id.fragment_add_new);
                LinearLayout getLinearAddToNew = (LinearLayout) view.findViewById(R.id.fragment_add_to_existing);

                // add new
                getLinearRepeat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Chooses the create screen by ncrType: 0 snag, 1 issue, 2 safety NCR,
                        // anything else quality NCR. Each branch stores the project number in
                        // preferences and passes the selected trigger details and stored task list
                        // as Serializable extras.
                        if (ncrType == 0) {
                            /*Snag*/
                            preferencesEditor = preferences.edit();
                            // taskDetails has at least one entry here, because the option
                            // listeners refuse an empty list before the security check.
                            preferencesEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            preferencesEditor.apply();
                            Intent intent = new Intent(getContext(), CreateSnagTabActivity.class);
                            intent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            intent.putExtra("From", "Task_defect_ncr");
                            intent.putExtra("object_type_defect", Objects.Snag.getObjects());
                            intent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            intent.putExtra("project_description", "");
                            intent.putExtra("fromCount", "status count");
                            intent.putExtra("selectedCheckList", (Serializable) triggerDetails);
                            intent.putExtra("selectedTaskList", (Serializable) taskDetailsList);
                            startActivity(intent);

                        } else if (ncrType == 1) {

                            /*Issue*/
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            preferencesEditor.apply();
                            // The issue screen gets the Issues object type as object_type_defect,
                            // the same type whose security was checked.
                            Intent intent = new Intent(getContext(), CreateIssueTabActivity.class);
                            intent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            intent.putExtra("From", "Task_defect_ncr");
                            intent.putExtra("object_type_defect", Objects.Issues.getObjects());
                            intent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            intent.putExtra("project_description", "");
                            intent.putExtra("fromCount", "status count");
                            intent.putExtra("selectedCheckList", (Serializable) triggerDetails);
                            intent.putExtra("selectedTaskList", (Serializable) taskDetailsList);
                            startActivity(intent);


                        } else if (ncrType == 2) {

                            /*Safety*/
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            // The NCR screen is shared by safety and quality; the "ncr_type"
                            // preference written here tells it which one to create.
                            preferencesEditor.putString("ncr_type", "safety");
                            preferencesEditor.apply();
                            Intent intent = new Intent(getContext(), CreateNcrTabActivity.class);
                            intent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            intent.putExtra("From", "Task_defect_ncr");
                            intent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            intent.putExtra("project_description", "");
                            intent.putExtra("fromCount", "status count");
                            intent.putExtra("selectedCheckList", (Serializable) triggerDetails);
                            intent.putExtra("selectedTaskList", (Serializable) taskDetailsList);
                            startActivity(intent);

                        } else {


                            /*Quality*/
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            preferencesEditor.putString("ncr_type", "quality");
                            preferencesEditor.apply();
                            Intent intent = new Intent(getContext(), CreateNcrTabActivity.class);
                            intent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            intent.putExtra("From", "Task_defect_ncr");
                            intent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            intent.putExtra("project_description", "");
                            intent.putExtra("fromCount", "status count");
                            intent.putExtra("selectedCheckList", (Serializable) triggerDetails);
                            intent.putExtra("selectedTaskList", (Serializable) taskDetailsList);
                            startActivity(intent);

                        }

                        dialog.dismiss();
                    }
                });

                // add to existing
                getLinearAddToNew.setOnClickListener(new View.OnClickListener() {
                    // Safety (2) and quality (3) use their NCR object types; every other ncrType,
                    // including issue, uses the Issues type.
                    @Override
                    public void onClick(View v) {
                        int objects = 0;
                        if (ncrType == 2) {
                            objects = Objects.NCRSafety.getObjects();
                        } else if (ncrType == 3) {
                            objects = Objects.NCRQuality.getObjects();
                        } else {
                            objects = Objects.Issues.getObjects();
                        }
                        // Always asks for records in the Created status, for the project read from
                        // the stored task details.
                        moveToDefectAndNcrList(objects, SnagStatus.Created.getSnagStatus());
                        dialog.dismiss();
                    }
                });

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only closes the progress dialog, so a failed check leaves the user on the screen with
     * nothing opened.
     */
    @Override
    public void checkecurityError(String e) {

        progressDialog.dismiss();
    }

    /**
     * Decides whether the next group click should expand: a first click, or a click on a new id,
     * sets 1; clicking the same id again sets 0. Clicking id 7, then 7, then 9 gives 1, 0, 1.
     */
    void toggleExpansion(int id) {
        if (lastClickedId == 0) {
            lastClickedId = id;
            nodeExpanded = 1;
        } else {
            if (lastClickedId == id) {
                nodeExpanded = 0;
            } else {
                lastClickedId = id;
                nodeExpanded = 1;
            }
        }
    }

    /**
     * Called after addNodes expands a parent, so another click on that same item does not expand
     * it again.
     */
    void collapseTree() {
        nodeExpanded = 0;
    }

    /**
     * Opens the add-to-existing dialog with the project and the selected trigger details; ncrType
     * 2 (safety) sends NCR type "1", any other value sends "2".
     */
    public void moveToDefectAndNcrList(int objectType, int snagStatus) {

        String ncrTypes = "";

        if (ncrType == 2) {
            ncrTypes = "1";
        } else {
            ncrTypes = "2";
        }
        // The status passed to the dialog is always Created, taken from the enum rather than from
        // the snagStatus argument.
        AddToExistingDefectCheckListDialog addToExistDialog = new AddToExistingDefectCheckListDialog(getContext(), projectId, projectNumber, projectDescription, SnagStatus.Created.getSnagStatus(), ncrTypes, objectType, triggerDetails);
        addToExistDialog.show();
        // The window layout is set after show, because the dialog's window takes these sizes only
        // once it exists; the dialog fills the width and wraps its height.
        addToExistDialog.getWindow().setLayout(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        addToExistDialog.setAddToExistDialogListener(position -> {

        });
    }

    /**
     * Walks the bulk security responses in order. The first one with a failure message shows an
     * alert and ends the loop; each response granting access (1) opens the edit dialog for the
     * currently selected tree items.
     */
    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int position) {
        progressDialog.dismiss();
        if (bulkCheckSecurityResponse.getSecurityResponses() != null) {
            for (SecurityResponse response : bulkCheckSecurityResponse.getSecurityResponses()) {
                if (response.getFailureMessage() != null && !response.getFailureMessage().isEmpty()) {
                    commonService.showAlert(response.getFailureMessage(), requireContext());
                    return;
                }
                if (response.getSecurityAccess() == 1) {

                    // The selection is read again here rather than taken from the click, so it
                    // reflects the tree as it stands when the reply arrives.
                    List<CheckListDetailCustom> checkListDetails = DocumentDetailsTab3.getAllSelectedNodes(rootNode).stream()
                            .map(treeNode -> ((CheckListDetailDialogHolder.CheckListTreeItem) treeNode.getValue()).checkListDetailCustom)
                            .collect(Collectors.toList());
                    // When the dialog finishes, the last history request is replayed so the tree
                    // shows the edited items.
                    EditCheckListDialog dialog = new EditCheckListDialog(checkListDetails, taskId, ObjectType.TASK.getObjectType(), () -> {
                        reloadChecklistWithPreviousRequestData();
                    });
                    dialog.show(getParentFragmentManager(), "editCheckListDialog");
                    System.out.println(checkListDetails);

                }
            }
        }
    }

    /**
     * Sends every field of the stored request again, including its from value, so the reply
     * rebuilds the same screen part. The presenter's return value is not stored, and no progress
     * dialog is shown for this request.
     */
    private void reloadChecklistWithPreviousRequestData() {
        checkListPresenter.getCheckListHistoryDetails(previousChecklistRequest.getObjectId(), previousChecklistRequest.getObjectType(), previousChecklistRequest.getObjectRevisionNo(), previousChecklistRequest.getStageId(), previousChecklistRequest.getUserRevision(), previousChecklistRequest.getStrFrom(), previousChecklistRequest.getDate(), previousChecklistRequest.getChecklistId(), previousChecklistRequest.getClosedUserId(), previousChecklistRequest.getCheckListTriggerId(), previousChecklistRequest.getIsAttended());

    }

    /**
     * Only closes the progress dialog opened by the edit button, so a failed bulk check opens
     * nothing.
     */
    @Override
    public void getSecurityResponseError(String e) {
        progressDialog.dismiss();
    }

}
