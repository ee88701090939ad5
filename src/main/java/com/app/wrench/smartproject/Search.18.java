package com.app.wrench.smartproject;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.event.AttachEvent;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.JmsDocumentAttachEvent;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Search results screen for documents or tasks. It lets the user multi-select results and run
 * bulk, offline, download, workflow and attach actions on them.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    TextView searchTextView;
    boolean isMultiSelect;
    boolean hasNonQuantityTasks;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    Boolean actionModeActive;
    boolean clearCacheOnExit;
    String searchString;
    String callingPage;
    private boolean distributionCheck;
    String attachFilter;
    String attachmentType;
    List<SmartFolderDocDetails> documents;
    List<SmartFolderTaskDetail> tasks;
    List searchCriteriaList;
    List customCriteriaDetails;
    List customLovCriteriaDetails;
    CommonService commonService;
    ExistingAttachCustom existingAttachCustom;
    SearchAdapter searchAdapter;

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    TransparentProgressDialog progressDialog;

    List<SmartFolderDocDetails> checkedItems;
    List<SmartFolderDocDetails> selectedDocuments;
    DB database;

    List<SmartFolderTaskDetail> selectedTasks, onlineTasks, approvalList, quantityCapturedTasks, correspondenceItems, approvableTasks;
    List<Object> checkedTasks ;
    int selectedCount,correspondenceCount,correspondenceOtherCount,pendingCount,minTextSize;
    List<SmartFolderTaskDetail> taskDetails;
    List<String> folderNames;

    List<Object> selectedItems;
    List<SmartFolderTaskDetail> allTaskLabels, bulkProgressLabels;
    List<Object> bulkProgressTaskIds;
    /**
     * The send action treats 0 as documents, both for the search-string key and the workflow
     * checks.
     */
    int objectType=0;

    HomePagePresenter homePagePresenter;

    ValidateTimesheetEntryUseCase timesheetUseCase;
    /**
     * Handles the contextual action bar shown while search results are multi-selected. Each menu
     * item works on selectedTasks or selectedDocuments.
     */
    class MyActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.actionbar_bulk_qty:

                    // These lists are fields reused between clicks, so they are emptied before
                    // being rebuilt.
                    onlineTasks.clear();
                    approvalList.clear();
                    quantityCapturedTasks.clear();
                    correspondenceItems.clear();


                     for (int i = 0; i < selectedTasks.size(); i++) {
                        if (selectedTasks.get(i).getProgressCapturedAs().intValue() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                            quantityCapturedTasks.add(selectedTasks.get(i));
                        }
                    }
                    // The first quantity task's project is the reference. Example: projects A, A,
                    // B give onlineTasks = 2 and correspondenceItems = 1, which triggers the alert
                    // below.
                    for (int i = 0; i < quantityCapturedTasks.size(); i++) {
                        if (quantityCapturedTasks.get(i).getProjectID().equals(quantityCapturedTasks.get(0).getProjectID())) {
                            onlineTasks.add(quantityCapturedTasks.get(i));
                        } else
                            correspondenceItems.add(quantityCapturedTasks.get(i));
                    }


                    // Selected quantity tasks span more than one project. onlineTasks is emptied
                    // so the presenter calls below are skipped. hasNonQuantityTasks is set here to
                    // stop the "no quantity task" dialog at the end of this case from showing as
                    // well.
                    if (correspondenceItems.size() > 0) {
                        onlineTasks.clear();
                        hasNonQuantityTasks = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
                        builder.setTitle(R.string.Str_alert);
                        builder.setMessage(getString(R.string.Str_Please_Select_Tasks_From_A_Same_Project));
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // On OK, action mode is restarted if it was closed and its title
                                // shows the current count. With nothing selected, it is closed.
                                if (selectedCount > 0) {
                                    if (!actionModeActive) {
                                        actionMode = startActionMode(actionModeCallback);
                                        actionModeActive = true;
                                    }
                                    actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                } else {
                                    // Finish action mode when no items selected
                                    actionModeActive = false;
                                    actionMode.finish();
                                }
                            }
                        });
                        builder.show();
                    } else
                        hasNonQuantityTasks = false;

                    // No other project is involved at this point, so onlineTasks holds every
                    // quantity task. A smaller count than selectedTasks means some selected tasks
                    // are not captured as quantity, and the user must confirm going on with only
                    // the quantity ones.
                    if (onlineTasks.size() > 0) {
                        if (onlineTasks.size() < selectedTasks.size()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
                            builder.setTitle(R.string.Str_alert);
                            builder.setMessage(getString(R.string.Str_non_quantity_task_validation));
                            builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }

                            });
                            builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    retainSearchTask(existingAttachCustom);
                                    // Without a connection, Yes only retains the search task and
                                    // requests nothing.
                                    if (commonService.checkConnection())
                                        callProjectSettigsPresenter("online");
                                }
                            });
                            builder.show();
                        } else if (onlineTasks.size() == selectedTasks.size()) {
                            retainSearchTask(existingAttachCustom);
                            if (commonService.checkConnection())
                                callProjectSettigsPresenter("online");
                        }
                    } else if (onlineTasks.size() == 0 && !hasNonQuantityTasks) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
                        builder.setTitle(getString(R.string.Str_alert));
                        builder.setMessage(getString(R.string.Str_operation_fail_non_qty_task));
                        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder.show();
                    }

                    break;

                // Documents need a connection to be taken offline. Tasks are prepared from the
                // local database with no connection check.
                case R.id.actionbar_offline:
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
                        if (commonService.checkConnection()){
                            checkedItems.clear();
                            prepareStartAddDocumentOffline();
                        }
                    }
                    if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()){
                        //Clear the existing data
                        allTaskLabels.clear();
                        //Get the Task details
                        allTaskLabels = database.getAllSmartFolderTaskLabels();
                        // Collections.sort needs SmartFolderTaskDetail to be Comparable; this line
                        // compiles only because it is.
                        Collections.sort(allTaskLabels);

                        //Add the selected Items
                        selectedItems.clear();
                        // Keeps only the selected tasks that exist in the offline database,
                        // matched by TaskID text ignoring case. The result follows the sorted
                        // database order, not the order of selection. A task selected twice is
                        // added twice.
                        for (int i = 0; i < allTaskLabels.size(); i++) {                              //All the offline DB tasks...
                            for (int j = 0; j < selectedTasks.size(); j++) {                          //Compare with the selected tasks
                                if (allTaskLabels.get(i).getTaskID().toString().equalsIgnoreCase(selectedTasks.get(j).getTaskID().toString())) {
                                    selectedItems.add(allTaskLabels.get(i).getTaskID());
                                }
                            }
                        }

                        //Prepare BulkProgressTask id
                        String bulkProgressquery;
                        bulkProgressTaskIds.clear();
                        for (int i = 0; i < selectedItems.size(); i++) {

                            // Only the first matching row's TaskID is kept. A task ends up in
                            // bulkProgressTaskIds once per entry in selectedItems that has at
                            // least one bulk-progress row.
                            bulkProgressquery = "SELECT  * FROM update_bulk_progress_table where TaskID = '" + selectedItems.get(i) + "' ";
                            bulkProgressLabels = database.getAllUpdateBulkProgressLabels(bulkProgressquery);
                            if (bulkProgressLabels.size() > 0)
                                bulkProgressTaskIds.add(bulkProgressLabels.get(0).getTaskID());
                        }

                        //Prepare Folder Names
                        folderNames.clear();
                        for (int i = 0; i < allTaskLabels.size(); i++) {
                            if (allTaskLabels.get(i).getFolderName()!=null&&!allTaskLabels.get(i).getFolderName().equalsIgnoreCase(""))
                                folderNames.add(allTaskLabels.get(i).getFolderName());
                        }
                        // Removes duplicate folder names, but the HashSet drops any order, so
                        // folderNames comes back in no defined order.
                        HashSet<String> uniqueSet = new HashSet<>(folderNames);
                        folderNames.clear();
                        folderNames.addAll(uniqueSet);

                        //Prepare task details
                        taskDetails.clear();
                        taskDetails.addAll(selectedTasks);

                        // Resets state left by the bulk quantity action, so the offline
                        // project-settings path does not see stale quantity or cross-project data.
                        quantityCapturedTasks.clear();
                        correspondenceItems.clear();
                        hasNonQuantityTasks = false;
                        // Call ProjectSettings presenter
                        callProjectSettigsPresenter("offline");
                    }
                    break;

                case R.id.actionbar_download:
                    if (!commonService.checkConnection())
                        break;
                    boolean mixedAction;
                    mixedAction = checkMixedDocument();
                    // Downloads are refused for the whole selection when it mixes correspondence
                    // and other documents; nothing is downloaded.
                    if (mixedAction) {
                        CommonDialog commonDialog = new CommonDialog(Search.this, getString(R.string.Str_Selected_Items_Contains_Wrench_Correspondence));
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                            }
                        });
                        break;
                    }
                    commonService.permissionDownloadOnly(Search.this, selectedDocuments);

                    break;

                // Workflow operations always pass tasks and an empty document list.
                case R.id.actionbar_workflow_operation:
                    if (commonService.checkConnection()) {
                            WorkflowOperationsBottomSheet bottomSheet = new WorkflowOperationsBottomSheet(new ArrayList<>(), selectedTasks, EnumeratorValues.ObjectType.TASK.getObjectType(), 0);
                            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                    }
                    break;
                // Unlike the other workflow actions, assign does not check the connection.
                // objectType decides whether documents or tasks go to the sheet.
                case R.id.actionbar_workflow_assign:
                {
                    WorkflowOperationsBottomSheet bottomSheet;
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
                        bottomSheet = new WorkflowOperationsBottomSheet(selectedDocuments,new ArrayList<>(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0);
                    }else{
                        bottomSheet = new WorkflowOperationsBottomSheet(new ArrayList<>(),selectedTasks, EnumeratorValues.ObjectType.TASK.getObjectType(), 0);
                    }
                    bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                    break;
                }
                case R.id.actionbar_defectnc:

                    approvableTasks = new ArrayList<>();
                    isMultiSelect = false;
                    List<Object> projectIds = new ArrayList<>();
                    // Groups tasks by the project of the first selected task. A task from any
                    // other project is left out and sets isMultiSelect, which rejects the whole
                    // action. Example: projects A, A, B give approvableTasks = 2 and isMultiSelect
                    // = true. Only the first copied task gets a project number.
                    for (int i = 0; i < selectedTasks.size(); i++) {
                        if (projectIds.size() > 0) {
                            if (projectIds.contains(selectedTasks.get(i).getProjectID())) {
                                SmartFolderTaskDetail selectedTask = new SmartFolderTaskDetail();
                                selectedTask.setTaskID(selectedTasks.get(i).getTaskID());
                                selectedTask.setTaskName(selectedTasks.get(i).getTaskName());
                                selectedTask.setProjectID(selectedTasks.get(i).getProjectID());
                                selectedTask.setTaskObjectNo(selectedTasks.get(i).getTaskName());
                                selectedTask.setProjectDescription(selectedTasks.get(i).getProjectDescription());
                                approvableTasks.add(selectedTask);
                            } else {
                                isMultiSelect = true;
                            }

                        } else {
                            projectIds.add(selectedTasks.get(i).getProjectID());
                            SmartFolderTaskDetail selectedTask = new SmartFolderTaskDetail();
                            selectedTask.setTaskID(selectedTasks.get(i).getTaskID());
                            selectedTask.setTaskName(selectedTasks.get(i).getTaskName());
                            selectedTask.setProjectID(selectedTasks.get(i).getProjectID());
                            selectedTask.setTaskObjectNo(selectedTasks.get(i).getTaskName());
                            selectedTask.setProjectNumber(selectedTasks.get(i).getProjectNumber());
                            selectedTask.setProjectDescription(selectedTasks.get(i).getProjectDescription());
                            approvableTasks.add(selectedTask);
                        }
                    }
                    // The progress dialog stays up until the license details response arrives.
                    if (!isMultiSelect && approvableTasks.size() > 0) {
                        progressDialog.show();
                        homePagePresenter.getModuleLicenseDetailsPre();
                    } else {
                        commonService.showToast(getString(R.string.select_task_from_same_project), Search.this);
                    }
                    break;
                case R.id.actionbar_approve_quantity:
                    if (commonService.checkConnection()) {

                        approvableTasks = new ArrayList<>();
                        isMultiSelect = false;
                        List<Object> projectIds1 = new ArrayList<>();
                        // Same grouping as the defect action. The intent below reads the project
                        // ID and number from element 0, the only copy that has the project number
                        // set.
                        for (int i = 0; i < selectedTasks.size(); i++) {
                            if (projectIds1.size() > 0) {
                                if (projectIds1.contains(selectedTasks.get(i).getProjectID())) {
                                    SmartFolderTaskDetail selectedTask = new SmartFolderTaskDetail();
                                    selectedTask.setTaskID(selectedTasks.get(i).getTaskID());
                                    selectedTask.setTaskName(selectedTasks.get(i).getTaskName());
                                    selectedTask.setProjectID(selectedTasks.get(i).getProjectID());
                                    selectedTask.setTaskObjectNo(selectedTasks.get(i).getTaskName());
                                    selectedTask.setProjectDescription(selectedTasks.get(i).getProjectDescription());
                                    approvableTasks.add(selectedTask);
                                } else {
                                    isMultiSelect = true;
                                }

                            } else {
                                projectIds1.add(selectedTasks.get(i).getProjectID());
                                SmartFolderTaskDetail selectedTask = new SmartFolderTaskDetail();
                                selectedTask.setTaskID(selectedTasks.get(i).getTaskID());
                                selectedTask.setTaskName(selectedTasks.get(i).getTaskName());
                                selectedTask.setProjectID(selectedTasks.get(i).getProjectID());
                                selectedTask.setTaskObjectNo(selectedTasks.get(i).getTaskName());
                                selectedTask.setProjectNumber(selectedTasks.get(i).getProjectNumber());
                                selectedTask.setProjectDescription(selectedTasks.get(i).getProjectDescription());
                                approvableTasks.add(selectedTask);
                            }
                        }
                        if (!isMultiSelect && approvableTasks.size() > 0) {
                        Intent intent = new Intent(Search.this, ApproveAchievedQuantityActivity.class);
                        intent.putExtra(Search.this.getString(R.string.str_from_action),getString( R.string.task_list));
                        intent.putExtra(Search.this.getString(R.string.str_project_id), approvableTasks.get(0).getProjectID());
                        intent.putExtra(Search.this.getString(R.string.str_project_number), approvableTasks.get(0).getProjectNumber());
                        // Task IDs go through the bundle as a Serializable ArrayList. The receiver
                        // must read them under the same key.
                        Bundle bundle = new Bundle();
                        ArrayList<Object> taskids = new ArrayList<>();
                        for (int i = 0; i < approvableTasks.size(); i++)
                            taskids.add(approvableTasks.get(i).getTaskID());

                        bundle.putSerializable(Search.this.getString(R.string.task_selected_rule_info), taskids);
                        intent.putExtra(Search.this.getString(R.string.task_selected_details), bundle);
                        startActivity(intent);
                            // Finish action mode

                            actionModeActive = false;
                            if (actionMode != null)
                                actionMode.finish();

                            if (selectedCount != 0)
                                searchAdapter.clearSelections();
                            selectedCount = 0;
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                            selectedDocuments.clear();
                            checkedTasks.clear();
                            selectedTasks.clear();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
                            builder.setTitle(R.string.Str_alert);
                            builder.setMessage(R.string.Str_Please_Select_Tasks_From_A_Same_Project);
                            builder.setCancelable(false);
                            builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                    actionModeActive = false;
                                    if (actionMode != null)
                                        actionMode.finish();

                                    if (selectedCount != 0)
                                        searchAdapter.clearSelections();
                                    selectedCount = 0;
                                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                    selectedDocuments.clear();
                                    checkedTasks.clear();
                                    selectedTasks.clear();
                                }
                            });
                            builder.show();
                        }
                    }
                    break;
                case R.id.actionbar_addcorrespondance:
                    if (commonService.checkConnection()) {
                        callCorrespondanceHelper(selectedDocuments);
                    }
                    break;

                // Branches are tried in order and the first match wins. attachFilter comes first,
                // then the existing-attach preference flags, then callingPage. A new calling page
                // placed after the final else-if chain is never reached for pages already matched
                // above.
                case R.id.actionbar_send:
                    if (!commonService.checkConnection()) {
                        break;
                    }
                    if (attachFilter != null) {
                        // An empty searchString falls back to the text field. objectType 0 saves
                        // it under "Search String2" and anything else under "Search String",
                        // matching the keys used in the final branch.
                        if (searchString.equalsIgnoreCase(""))
                            searchString = searchTextView.getText().toString().trim();
                        if (objectType == 0)
                            preferencesEditor.putString("Search String2", searchString);
                        else
                            preferencesEditor.putString("Search String", searchString);
                        // -1 is used when no document geno key has been stored.
                        int geno = preferences.getInt("Document_geno_key", -1);
                        commonService.uploadDocumentNewApi(Search.this, attachFilter, "Document Attach", geno, minTextSize, 12);
                        attachmentType = "";
                        break;
                    } else if (preferences.getBoolean("existing_documt_document_list", false) || preferences.getBoolean("existing_documt_taskt_details_tab", false)) {
                        documentAttachCommitmentValidation();
                        break;
                    } else if (preferences.getBoolean("existing_document_attach_search", false)) {
                        documentAttachCommitmentValidation();
                        break;
                    } else if (callingPage.equalsIgnoreCase("snag_attach") || callingPage.equalsIgnoreCase("Snag Edit page") || callingPage.equalsIgnoreCase("Issue Edit page")) {
                        clearSearchCache();
                        documentCommitmentValidation();
                    } else if (callingPage.equals("DynamicForm")) {
                        clearSearchCache();
                        EventBus.getDefault().post(new DocumentSnagEvent(selectedDocuments));
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (callingPage.equalsIgnoreCase("CorrespondenceAttachment")) {
                        clearSearchCache();
                        ArrayList<RelatedCorrespondenceDetails> selectedCorrespondenceInformations = new ArrayList<>();
                        for(int i = 0; i < selectedDocuments.size(); i++){
                            RelatedCorrespondenceDetails correspondenceDetails = new RelatedCorrespondenceDetails();
                            correspondenceDetails.setAddFlag(0);
                            correspondenceDetails.setCorrespondenceId(selectedDocuments.get(i).getCORR_ID());
                            correspondenceDetails.setDocumentNo(selectedDocuments.get(i).getDocNumber());
                            correspondenceDetails.setDocumentId(String.valueOf(selectedDocuments.get(i).getDocId()));
                            correspondenceDetails.setMailSubject(selectedDocuments.get(i).getMailSubject());
                            selectedCorrespondenceInformations.add(correspondenceDetails);
                        }
                        EventBus.getDefault().post(new AttachEvent(selectedCorrespondenceInformations));
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (callingPage.equalsIgnoreCase("issue_attach_task")) {
                        clearSearchCache();
                        taskCommitmentValidation();
                    } else if (callingPage.equalsIgnoreCase("Create time sheet document")) {
                        // More than one selected document is rejected. The use case then validates
                        // the first selected document and calls back on success.
                        if (selectedDocuments.size() > 1) {
                            commonService.showToast(getString(R.string.Str_Select_A_Single_Document), Search.this);
                            break;
                        }
                        timesheetUseCase.invoke(Search.this, selectedDocuments.get(0), () -> onTimesheetDocumentValidated());
                    } else if (callingPage.equalsIgnoreCase("JmsAttach")) {
                        if (selectedDocuments.size() > 0) {
                            clearSearchCache();
                            EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    } else if (callingPage.equalsIgnoreCase("Create time sheet task") || callingPage.equalsIgnoreCase("Create over time duration")) {
                        // More than one selected task is rejected. The use case validates the
                        // first selected task and calls back on success.
                        if (selectedTasks.size() > 1) {
                            commonService.showToast(getString(R.string.Str_Select_A_Single_Task), Search.this);
                            break;
                        }
                        timesheetUseCase.invoke(Search.this, selectedTasks.get(0), () -> onTimesheetTaskValidated());
                    }else if (callingPage.equalsIgnoreCase("Attach document to Document")){
                        EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (callingPage.equalsIgnoreCase("JmsAttach")) {
                        EventBus.getDefault().postSticky(new JmsDocumentAttachEvent(selectedDocuments));
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                    else if (callingPage.equalsIgnoreCase("CorrespondencePage") ) {
                        // Documents without a physical file (empty file type) are dropped unless
                        // distributionCheck is set. Each one is swapped for null in place so the
                        // indices of the rest stay put while the loop runs. Example: [d0, d1 with
                        // no file, d2] becomes [d0, null, d2], then [d0, d2] after the next loop.
                        // One HTML paragraph is added to s for each dropped document.
                        String s="";
                        for (int i = 0; i < selectedDocuments.size(); i++) {
                            if (!distributionCheck && selectedDocuments.get(i).getFileType().equalsIgnoreCase("")) {
                                s += "<br><b><u>" + selectedDocuments.get(i).getDocNumber() + "</u></b><br><br>" + getString(R.string.Str_Selected_Document_Does_Not_Have_A_Physical_File);
                                selectedDocuments.remove(i);
                                selectedDocuments.add(i, null);
                            }
                        }
                        // remove(Object) takes out one null per call and returns false once none
                        // are left, so the empty loop body is enough.
                        while (selectedDocuments.remove(null)) {
                            //Remove all null elements
                        }
                        // When any document was dropped, the event is posted and the activity
                        // closed only after the user dismisses the HTML dialog, so the list sent
                        // is the filtered one.
                        if (!s.equalsIgnoreCase("")) {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(Search.this,s);
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    if (clearCacheOnExit)
                                        clearSearchCache();
                                    EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
                                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                    finish();
                                }
                            });
                        } else {
                            if (clearCacheOnExit)
                                clearSearchCache();
                            EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    } else {

                        // Default path: saves the search criteria as JSON and the search text, so
                        // the search can be rebuilt after the workflow screen, then starts a
                        // workflow on the selection.
                        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE);
                        final String login = preferences.getString("Login", null);
                        String token = preferences.getString("Token", null);
                        Gson gson = new Gson();
                        preferencesEditor = preferences.edit();
                        String json = gson.toJson(searchCriteriaList);
                        preferencesEditor.putString("searchCriteriaDetailsList", json);
                        String json1 = gson.toJson(customCriteriaDetails);
                        preferencesEditor.putString("searchCustomCriteriaDetailsList", json1);
                        String json2 = gson.toJson(customLovCriteriaDetails);
                        preferencesEditor.putString("searchCustomLovCriteriaDetailsList", json2);

                        if (searchString.equalsIgnoreCase(""))
                            searchString = searchTextView.getText().toString().trim();
                        if (objectType == 0)
                            preferencesEditor.putString("Search String2", searchString);
                        else
                            preferencesEditor.putString("Search String", searchString);
                        // Stored as the string "true", not as a boolean preference.
                        preferencesEditor.putString("Search window enabled", "true");
                        preferencesEditor.apply();

                        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                        // Documents build a type 0 request and tasks a type 1 request. The task
                        // block runs second, so it overwrites the object IDs and type if both
                        // lists have a selection. With no selection at all, the request carries
                        // only login and token.
                        if (documents != null) {
                            if (selectedDocuments.size() > 0) {
                                List<SelectedObjects> selectedObjectsList1 = new ArrayList<>();
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    SelectedObjects selectedObjects1 = new SelectedObjects();
                                    selectedObjects1.setObjectId(selectedDocuments.get(i).getDocId());
                                    selectedObjects1.setRoutingId(selectedDocuments.get(i).getRoutingId());
                                    selectedObjects1.setRoutingSubId(selectedDocuments.get(i).getRoutingSubId());
                                    selectedObjects1.setRunId(selectedDocuments.get(i).getRunId());
                                    selectedObjectsList1.add(selectedObjects1);
                                }
                                objectInfoRequest.setObjectIds(selectedObjectsList1);
                                objectInfoRequest.setObjectType(0);
                                if(preferencesEditor == null)
                                    preferencesEditor = preferences.edit();
                                // The workflow screen takes the geno key and version from the
                                // first selected document only. The version string must parse as
                                // an int or parseInt throws NumberFormatException.
                                preferencesEditor.putInt("GenokeyToWf",selectedDocuments.get(0).getGenoKey());
                                preferencesEditor.putInt("VersionToWf",Integer.parseInt(selectedDocuments.get(0).getDocumentVersionNumber()));
                                preferencesEditor.apply();
                            }
                        }

                        if (tasks != null) {
                            if (selectedTasks.size() > 0) {

                                List<SelectedObjects> selectedObjectsList1 = new ArrayList<>();
                                for (int i = 0; i < selectedTasks.size(); i++) {
                                    SelectedObjects selectedObjects1 = new SelectedObjects();
                                    selectedObjects1.setObjectId(selectedTasks.get(i).getTaskID());
                                    // Task routing fields are copied only when non-null, so the
                                    // request keeps its own defaults for them. Document routing
                                    // fields are copied as they are.
                                    if(selectedTasks.get(i).getRoutingId() != null)
                                        selectedObjects1.setRoutingId(selectedTasks.get(i).getRoutingId());
                                    if(selectedTasks.get(i).getRoutingSubId() != null)
                                        selectedObjects1.setRoutingSubId(selectedTasks.get(i).getRoutingSubId());
                                    if(selectedTasks.get(i).getRunId() != null)
                                        selectedObjects1.setRunId(selectedTasks.get(i).getRunId());
                                    selectedObjectsList1.add(selectedObjects1);
                                }
                                objectInfoRequest.setObjectIds(selectedObjectsList1);
                                objectInfoRequest.setObjectType(1);
                            }
                        }

                        objectInfoRequest.setLoginName(login);
                        objectInfoRequest.setToken(token);
                        correspondenceOtherCount = 0;
                        correspondenceCount = 0;
                        // getCorrSource() == 1 counts as correspondence and any other value as
                        // other. Both counters are reset first because they are fields kept
                        // between clicks.
                        for (int i = 0; i < selectedDocuments.size(); i++) {
                            if (selectedDocuments.get(i).getCorrSource() == 1) {
                                correspondenceCount++;
                            } else
                                correspondenceOtherCount++;
                        }
                            if (objectType == 0/*documents*/) {
                            // Only a multi-document selection that contains at least one
                            // correspondence item gets the status and stage checks. A single
                            // document, or one with no correspondence, goes straight to the
                            // workflow.
                            if (correspondenceCount > 0 && selectedDocuments.size() != 1) {
                                Boolean closureReleaseStatusCheck = false;
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    // One document with status 3 blocks the whole batch.
                                    if (Integer.parseInt(selectedDocuments.get(i).getDocStatus()) == 3) {
                                        closureReleaseStatusCheck = true;
                                    }
                                }
                                if (closureReleaseStatusCheck) {
                                    CommonDialog commonDialog = new CommonDialog(Search.this, getString(R.string.Str_Operation_Failed_The_Selected_Objects_Are_Already_Released_Completed));
                                    commonDialog.show();
                                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                        @Override
                                        public void commonDialogClosed() {
                                        }
                                    });
                                    break;
                                }
                                // The batch is refused only when every document has an empty
                                // current stage. One staged document is enough to start the
                                // workflow for all.
                                int noStageCount = 0;
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    if (selectedDocuments.get(i).getCurrentStage().equalsIgnoreCase(""))
                                        noStageCount++;
                                }
                                if (noStageCount == selectedDocuments.size()) {
                                    CommonDialog commonDialog = new CommonDialog(Search.this, getString(R.string.Str_No_Active_Workflow_Items));
                                    commonDialog.show();
                                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                        @Override
                                        public void commonDialogClosed() {
                                        }
                                    });
                                    break;
                                } else
                                    commonService.startWorkflow(Search.this, objectInfoRequest, objectType);
                            }
                            else {
                                commonService.startWorkflow(Search.this, objectInfoRequest, objectType);
                            }
                        }
                        else {
                            commonService.startWorkflow(Search.this, objectInfoRequest, objectType);
                        }
                    }

                    break;
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.actionbar_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        /**
         * Runs on finish() or when the user leaves action mode. It resets all selection state and
         * unlocks the drawer. Any code that calls actionMode.finish() and then reads selectedTasks
         * or selectedDocuments sees empty lists.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {

            actionModeActive = false;
            // Nulling the mode lets the alert handlers start a fresh one through startActionMode.
            actionMode = null;

            if (selectedCount != 0)
                searchAdapter.clearSelections();
            selectedCount = 0;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            selectedDocuments.clear();
            checkedTasks.clear();
            selectedTasks.clear();
        }
    }
}
