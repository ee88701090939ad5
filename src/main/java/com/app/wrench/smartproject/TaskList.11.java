package com.app.wrench.smartproject;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.holder.MyViewHolder3;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {

    DB database;
    /**
     * The selected tasks that every action-mode branch works on. The forward branch writes -2 into
     * the project ID of entries that have none.
     */
    List<SmartFolderTaskDetail> taskDetails2;
    List<Integer> checkedTaskList;
    List<String> documentIdList;
    List<SmartFolderTaskDetail> offlineTaskLabels;
    List<String> bulkQtyTasks;
    List<SmartFolderTaskDetail> quantityTasks;
    List<SmartFolderTaskDetail> otherProjectTasks;
    List<SmartFolderTaskDetail> folderTaskList;
    List<Integer> selectedItemList;
    List<SmartFolderTaskDetail> bulkProgressLabels;
    List<SmartFolderTaskDetail> allTaskDetails;
    /**
     * Finished by the OK buttons of the project-mismatch alerts. It is null-checked there because
     * it may not exist.
     */
    ActionMode actionMode;
    CommonService commonService;
    SharedPreferences preferences;
    String loginName;
    Integer folderCriteriaId;
    TransparentProgressDialog progressDialog;
    List<SmartFolderTaskDetail> selectedTasks;
    /**
     * Set by the defect and approve-quantity branches when the selection spans more than one
     * project.
     */
    boolean differentProjects;
    /**
     * Set only by the bulk-quantity branch and reset by the offline branch.
     */
    boolean hasMixedProjects;
    boolean hasInvalidSelection;

    /**
     * Handles the bulk actions offered while tasks are selected. Each branch reads the current
     * selection from taskDetails2.
     */
    class MyActionModeCallbackTask implements ActionMode.Callback {

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                switch (item.getItemId()) {
                    case R.id.actionbar_bulk_qty:
                        folderTaskList.clear();
                        bulkQtyTasks.clear();
                        quantityTasks.clear();
                        otherProjectTasks.clear();
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            // Keeps only tasks whose progress is captured as quantity. Tasks
                            // captured any other way are dropped here and never reach the bulk
                            // update.
                            if (taskDetails2.get(i).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                                quantityTasks.add((taskDetails2.get(i)));
                            }
                        }
                        for (int i = 0; i < quantityTasks.size(); i++) {
                            // The first quantity task's project is the reference. If no quantity
                            // task was selected, this loop never runs, so get(0) is not reached on
                            // an empty list.
                            if (quantityTasks.get(i).getProjectID().equals(quantityTasks.get(0).getProjectID())) {
                                folderTaskList.add(quantityTasks.get(i));
                            } else {
                                otherProjectTasks.add(quantityTasks.get(i));
                            }
                        }
                        // Even one task from another project cancels the bulk update. Emptying
                        // folderTaskList keeps the size checks below from opening a second dialog,
                        // and hasMixedProjects stops the "no quantity task" alert from also
                        // showing.
                        if (otherProjectTasks.size() > 0) {
                            folderTaskList.clear();
                            hasMixedProjects = true;
                            final AlertDialog.Builder alert = new AlertDialog.Builder(TaskList.this);
                            alert.setTitle(R.string.Str_alert);
                            alert.setMessage(R.string.Str_Please_Select_Tasks_From_A_Same_Project);
                            alert.setCancelable(false);
                            alert.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (actionMode != null) {
                                        actionMode.finish();
                                    }
                                }
                            });
                            alert.show();

                        } else {
                            hasMixedProjects = false;
                        }
                        if (folderTaskList.size() > 0) {
                            // A shorter list means some selected tasks were not quantity tasks.
                            // For example, with 5 selected and 3 of them quantity tasks from one
                            // project, the user is asked to go on with just those 3. With 5 of 5
                            // the settings request starts straight away.
                            if (folderTaskList.size() < taskDetails2.size()) {
                                final AlertDialog.Builder alert = new AlertDialog.Builder(TaskList.this);
                                alert.setTitle(R.string.Str_alert);
                                alert.setMessage(R.string.Str_non_quantity_task_validation);
                                alert.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                                alert.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The settings request goes out only when a connection is
                                        // present. Otherwise pressing Yes does nothing more.
                                        if (commonService.checkConnection()) {
                                            callProjectSettigsPresenter("online");
                                        }
                                    }
                                });
                                alert.show();
                            } else if (folderTaskList.size() == taskDetails2.size()) {
                                if (commonService.checkConnection()) {
                                    callProjectSettigsPresenter("online");
                                }

                            }
                        } else if (folderTaskList.size() == 0 && !hasMixedProjects) {
                            final AlertDialog.Builder alert = new AlertDialog.Builder(TaskList.this);
                            alert.setTitle(R.string.Str_alert);
                            alert.setMessage(R.string.Str_operation_fail_non_qty_task);
                            alert.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alert.show();
                        }
                        break;
               
                    case R.id.actionbar_defectnc:
                        // Holds only the first task's project ID. Every later task is checked
                        // against that one ID.
                        List<Integer> projectIdList = new ArrayList<>();
                        selectedTasks = new ArrayList<>();
                        differentProjects = false;
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            if (projectIdList.size() > 0) {
                                if (projectIdList.contains(taskDetails2.get(i).getProjectID())) {
                                    // Only a few fields are copied. Project number is set only on
                                    // the copy of the first task.
                                    SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                                    taskDetail.setTaskID(taskDetails2.get(i).getTaskID());
                                    taskDetail.setTaskName(taskDetails2.get(i).getTaskName());
                                    taskDetail.setProjectID(taskDetails2.get(i).getProjectID());
                                    if (taskDetails2.get(i).getProjectDescription() != null) {
                                        taskDetail.setProjectDescription(taskDetails2.get(i).getProjectDescription());
                                    }
                                    taskDetail.setTaskObjectNo(taskDetails2.get(i).getTaskName());
                                    selectedTasks.add(taskDetail);
                                } else {
                                    differentProjects = true;
                                }
                            } else {
                                projectIdList.add(taskDetails2.get(i).getProjectID());
                                SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                                taskDetail.setTaskID(taskDetails2.get(i).getTaskID());
                                taskDetail.setTaskName(taskDetails2.get(i).getTaskName());
                                taskDetail.setProjectID(taskDetails2.get(i).getProjectID());
                                taskDetail.setProjectNumber(taskDetails2.get(i).getProjectNumber());
                                if (taskDetails2.get(i).getProjectDescription() != null) {
                                    taskDetail.setProjectDescription(taskDetails2.get(i).getProjectDescription());
                                }
                                taskDetail.setTaskObjectNo(taskDetails2.get(i).getTaskName());
                                selectedTasks.add(taskDetail);
                            }
                        }
                        // An empty selection is rejected the same way as a mixed one.
                        if (differentProjects || selectedTasks.size() <= 0) {
                            commonService.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        } else {
                            progressDialog.show();
                            // The progress dialog is shown before the module licence check.
                            moduleLicensePresenter.getModuleLicenseDetailsPre();
                        }
                        break;
              
                    case R.id.actionbar_workflow_operation:
                        if (commonService.checkConnection()) {
                            // Passes an empty document list, so the sheet works on the selected
                            // tasks alone.
                            WorkflowOperationsBottomSheet bottomSheet =
                                    new WorkflowOperationsBottomSheet(new ArrayList<>(), taskDetails2, EnumeratorValues.ObjectType.TASK.getObjectType(),
                                            folderCriteriaId);
                            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                        }
                        break;
                    case R.id.actionbar_workflow_forward:
                        List<SelectedObjects> objectDetails = new ArrayList<>();

                        for (int i = 0; i < taskDetails2.size(); i++) {
                            SelectedObjects selectedObjects = new SelectedObjects();
                            selectedObjects.setObjectId(taskDetails2.get(i).getTaskID());
                            selectedObjects.setRoutingId(taskDetails2.get(i).getRoutingId());
                            selectedObjects.setRoutingSubId(taskDetails2.get(i).getRoutingSubId());
                            selectedObjects.setRunId(taskDetails2.get(i).getRunId());
                            objectDetails.add(selectedObjects);
                        }
                        // tasks without a project are marked with -2
                        for(int i=0;i<taskDetails2.size();i++){
                            // This writes -2 into the selected task objects themselves, so the
                            // marker stays in taskDetails2 afterwards. It must run before the int
                            // assignment below, because unboxing a null project ID there would
                            // throw.
                            if(taskDetails2.get(i).getProjectID() == null){
                                taskDetails2.get(i).setProjectID(-2);
                            }
                        }
                        if (taskDetails2.size() == 1) {
                            commonService.startWorkflowForward(TaskList.this, objectDetails, EnumeratorValues.ObjectType.TASK.getObjectType(), taskDetails2.get(0).getProjectID());
                        } else {
                            // Selected tasks are compared as plain ints against the first one. For
                            // example, IDs 7, 7, -2 count as mixed and forward with -2.
                            int projId = taskDetails2.get(0).getProjectID();
                            boolean isSameProject = true;
                            for (int i = 1; i < taskDetails2.size(); i++) {

                                if (projId != taskDetails2.get(i).getProjectID()) {
                                    isSameProject = false;
                                }
                            }
                            if (isSameProject) {
                                commonService.startWorkflowForward(TaskList.this, objectDetails, EnumeratorValues.ObjectType.TASK.getObjectType(), taskDetails2.get(0).getProjectID());
                            } else {
                                // Mixed projects are forwarded with the same -2 marker that is
                                // used for tasks without a project.
                                commonService.startWorkflowForward(TaskList.this, objectDetails, EnumeratorValues.ObjectType.TASK.getObjectType(), -2);
                            }

                        }
                        clearActionMode();
                        break;
                    case R.id.actionbar_send:
                        // Login and token come from the "mypref" store. Either is null when it was
                        // never saved.
                        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                        loginName = preferences.getString("Login", null);
                        String token = preferences.getString("Token", null);
                        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                        List<SelectedObjects> selectedObjects = new ArrayList<>();
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            SelectedObjects objects = new SelectedObjects();
                            objects.setObjectId(taskDetails2.get(i).getTaskID());
                            objects.setRoutingSubId(taskDetails2.get(i).getRoutingSubId());
                            objects.setRoutingId(taskDetails2.get(i).getRoutingId());
                            objects.setRunId(taskDetails2.get(i).getRunId());
                            selectedObjects.add(objects);
                        }
                        objectInfoRequest.setObjectIds(selectedObjects);
                        // The request type and the startWorkflow call both use 1. Keep the two in
                        // step.
                        objectInfoRequest.setObjectType(1);
                        objectInfoRequest.setLoginName(loginName);
                        objectInfoRequest.setToken(token);
                        // The task check runs only in the My Task Workspace folder. A non-null
                        // response is shown as HTML instead of starting the workflow.
                        if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
                            String response = commonService.checkTask(taskDetails2);
                            if (response == null) {
                                commonService.startWorkflow(TaskList.this, objectInfoRequest, 1);
                            } else {
                                CustomHtmlDialog dialog = new CustomHtmlDialog(TaskList.this, response);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.show();
                                // The close listener is empty, so closing the dialog neither
                                // retries nor ends the action mode.
                                dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                    }
                                });
                            }
                        } else {
                            commonService.startWorkflow(TaskList.this, objectInfoRequest, 1);
                        }
                        break;
                    case R.id.actionbar_offline:
                        offlineTaskLabels.clear();
                        offlineTaskLabels = database.getAllSmartFolderTaskLabels();
                        // Sorting relies on SmartFolderTaskDetail's own ordering.
                        Collections.sort(offlineTaskLabels);
                        int size = offlineTaskLabels.size();
                        selectedItemList.clear();
                        // Collects the IDs of the selected tasks that also have a stored offline
                        // label. IDs are compared as strings. A task stored twice is added twice.
                        for (int i = 0; i < size; i++) {
                            for(int j=0;j<taskDetails2.size();j++){
                                if (offlineTaskLabels.get(i).getTaskID().toString().equalsIgnoreCase(taskDetails2.get(j).getTaskID().toString())) {
                                    selectedItemList.add(offlineTaskLabels.get(i).getTaskID());
                                }
                            }
                        }
                        checkedTaskList.clear();
                        // Marks the selected tasks that already have a row in
                        // update_bulk_progress_table. Only the first matching row is used, so each
                        // such task appears once for each time it is in selectedItemList.
                        for (int j = 0; j < selectedItemList.size(); j++) {
                            String qry = "SELECT  * FROM update_bulk_progress_table where TaskID = '" +
                                    selectedItemList.get(j) + "' ";
                            bulkProgressLabels = database.getAllUpdateBulkProgressLabels(qry);
                            if (bulkProgressLabels.size() > 0) {
                                checkedTaskList.add(bulkProgressLabels.get(0).getTaskID());
                            }
                        }
                        documentIdList.clear();
                        // Folder names are taken from every stored label, not just the selected
                        // ones. Null and empty names are skipped.
                        for (int i = 0; i < offlineTaskLabels.size(); i++) {
                            if (offlineTaskLabels.get(i).getFolderName() != null && !offlineTaskLabels.get(i).getFolderName().equalsIgnoreCase("")) {
                                documentIdList.add(offlineTaskLabels.get(i).getFolderName());
                            }
                        }
                        // Passing the names through a HashSet removes duplicates but loses their
                        // order.
                        HashSet<String> projectHS = new HashSet<>(documentIdList);
                        documentIdList.clear();
                        documentIdList.addAll(projectHS);
                        // allTaskDetails takes a snapshot of the selection. The quantity lists and
                        // the mixed flag are reset so that state from an earlier bulk-quantity run
                        // does not reach the offline path.
                        allTaskDetails.clear();
                        allTaskDetails.addAll(taskDetails2);
                        quantityTasks.clear();
                        otherProjectTasks.clear();
                        hasMixedProjects = false;
                        callProjectSettigsPresenter("offline");
                        break;
                    case R.id.actionbar_approve_quantity:

                        if (commonService.checkConnection()) {
                            // Runs the same same-project check as the defect action, but without
                            // project descriptions.
                            List<Integer> projectIdList1 = new ArrayList<>();
                            selectedTasks = new ArrayList<>();
                            differentProjects = false;
                            for (int i = 0; i < taskDetails2.size(); i++) {
                                if (projectIdList1.size() > 0) {
                                    if (projectIdList1.contains(taskDetails2.get(i).getProjectID())) {
                                        SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                                        taskDetail.setTaskID(taskDetails2.get(i).getTaskID());
                                        taskDetail.setTaskName(taskDetails2.get(i).getTaskName());
                                        taskDetail.setProjectID(taskDetails2.get(i).getProjectID());
                                        taskDetail.setTaskObjectNo(taskDetails2.get(i).getTaskName());
                                        selectedTasks.add(taskDetail);
                                    } else {
                                        differentProjects = true;
                                    }
                                } else {
                                    projectIdList1.add(taskDetails2.get(i).getProjectID());
                                    SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                                    taskDetail.setTaskID(taskDetails2.get(i).getTaskID());
                                    taskDetail.setTaskName(taskDetails2.get(i).getTaskName());
                                    taskDetail.setProjectID(taskDetails2.get(i).getProjectID());
                                    taskDetail.setProjectNumber(taskDetails2.get(i).getProjectNumber());
                                    taskDetail.setTaskObjectNo(taskDetails2.get(i).getTaskName());
                                    selectedTasks.add(taskDetail);
                                }
                            }
                            // On a mixed or empty selection, pressing OK also closes the action
                            // mode.
                            if (differentProjects || selectedTasks.size() <= 0) {
                                final AlertDialog.Builder alert = new AlertDialog.Builder(TaskList.this);
                                alert.setTitle(R.string.Str_alert);
                                alert.setMessage(R.string.Str_Please_Select_Tasks_From_A_Same_Project);
                                alert.setCancelable(false);
                                alert.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (actionMode != null) {
                                            actionMode.finish();
                                        }
                                    }
                                });
                                alert.show();
                            } else {
                                Intent intent = new Intent(TaskList.this, ApproveAchievedQuantityActivity.class);
                                intent.putExtra(getString(R.string.str_from_action), getString(R.string.task_list));
                                // The first task's project stands for the whole selection. The
                                // check above has already confirmed they all share it.
                                intent.putExtra(getString(R.string.str_project_id),taskDetails2.get(0).getProjectID());
                                intent.putExtra(getString(R.string.str_project_number),taskDetails2.get(0).getProjectNumber());
                                Bundle bundle = new Bundle();
                                ArrayList<Integer> taskIds = new ArrayList<>();
                                for (int i=0;i<taskDetails2.size();i++){
                                    taskIds.add(taskDetails2.get(i).getTaskID());
                                }
                                // Task IDs are passed as a serializable ArrayList inside a nested
                                // bundle under the selected-details key.
                                bundle.putSerializable(getString(R.string.task_selected_rule_info), taskIds );
                                intent.putExtra(getString(R.string.task_selected_details), bundle);
                                startActivity(intent);
                                clearActionMode();
                            }
                        }
                        break;
                    case R.id.actionbar_workflow_assign:
                        if (commonService.checkConnection()) {
                            List<PreValidatedWorkflowOperationObjectInfo> objectList = new ArrayList<>();
                            for (int i = 0; i < taskDetails2.size(); i++) {
                                PreValidatedWorkflowOperationObjectInfo preValidateObjects = new PreValidatedWorkflowOperationObjectInfo();
                                // Only task name and ID are sent for pre-validation. Routing and
                                // run IDs are not included.
                                preValidateObjects.setTaskName(taskDetails2.get(i).getTaskName());
                                preValidateObjects.setObjectId(taskDetails2.get(i).getTaskID());
                                objectList.add(preValidateObjects);
                            }
                            commonService.startAssignWorkflow(objectList,EnumeratorValues.ObjectType.TASK.getObjectType(),TaskList.this);
                        }
                        break;

                }
            } catch (Exception e) {
                e.toString();
            }
            // Returns false whichever branch ran.
            return false;
        }
    }

    /**
     * Every row, whatever its view type, is inflated from the same header layout into
     * MyViewHolder3.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the parent's context so rows pick up its theme. The view is not attached here
            // because RecyclerView attaches it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_list_item_one_header, parent, false);
            return new MyViewHolder3(view);
        }
    }



}
