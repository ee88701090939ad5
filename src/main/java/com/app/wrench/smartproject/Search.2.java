package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.ActionMode;

import androidx.appcompat.app.AlertDialog;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.model.LinkedPoInfo;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded,
        LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    // Method for exit after task selection
    private Unit exitAfterTaskSelection() {
        postTaskSelectionEventAndExit();
        return null;
    }

    boolean hasNonQuantityTasks;
    private String linkReferOperation = "";

    CommonService commonService33;
    SharedPreferences preferences11;
    SharedPreferences.Editor preferencesEditor8;

    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    Boolean actionModeActive;
    TransparentProgressDialog progressDialog24;
    DB database;
    List<SmartFolderTaskDetail> folderList;
    List<SmartFolderTaskDetail> selectedTasks;
    List selectedItems;
    int pendingCount;
    int selectedCount;
    SearchTask selectedTaskDetails = null;
    int retryCount = 0;
    DocumentAddPresenter documentAddPresenter;

    List<SmartFolderTaskDetail> taskDetails;
    List<Integer> bulkProgressTaskIds;
    String lastErrorMessage;
    String documentAction;

    private static boolean isCommitmentLinked(SmartFolderTaskDetail item) {
        return item.getCommitmentId() != null;
    }

    /**
     * Objects.equals treats two null IDs as equal, so an unlinked item matches a null selection.
     */
    private static boolean isDifferentCommitment(Integer selectedCommitmentId, SmartFolderTaskDetail item) {
        return !Objects.equals(item.getCommitmentId(), selectedCommitmentId);
    }

    private static LinkedPoInfo toLinkedPoInfo(SmartFolderTaskDetail item) {
        return new LinkedPoInfo(
                item.getTaskName(),
                item.getCommitmentRefNo(),
                item.getCommitmentId(),
                "Task"
        );
    }

    private static boolean hasMatchingCommitment(
            Integer selectedCommitmentId,
            LinkedPoInfo linkedPoInfo
    ) {
        return Objects.equals(linkedPoInfo.getCommitmentId(), selectedCommitmentId);
    }

    private static Unit unitResult() {
        return null;
    }

    private void linkAndReferDocument(String operation) {
        // The chosen operation is saved with apply(), which writes in the background, before the
        // permission request goes out.
        preferencesEditor8 = preferences11.edit();
        preferencesEditor8.putString("Related Destination", operation);
        preferencesEditor8.apply();
        documentAction = "New Document";
        // Pending count wins when non-zero; otherwise the document geno key is used, with null or
        // empty giving 0. For example, a count of 0 and key "12" gives 12, while a count of 5
        // gives 5 whatever the key.
        int orderID = pendingCount != 0 ? pendingCount
                : (selectedTaskDetails.getDocumentGenoKey() == null
                || selectedTaskDetails.getDocumentGenoKey().isEmpty() ? 0
                : Integer.parseInt(selectedTaskDetails.getDocumentGenoKey()));

        documentAddPresenter = new DocumentAddPresenter(this);
        // Task ID, revision and order ID must hold integer text, since parseInt throws on null,
        // empty or non-numeric values.
        documentAddPresenter.getPermissionToAddRelatedItemToTaskPre(
                Integer.parseInt(selectedTaskDetails.getTaskId()),
                Integer.parseInt(selectedTaskDetails.getTaskRevisionNumber()),
                orderID,
                Integer.parseInt(selectedTaskDetails.getOrderID())
        );
        progressDialog24.show();
    }

    //region Move forward for folder dialogue creation for task
    private void moveForwardtoFolderDialog() {
        // When the selection holds any non-quantity task, this method does nothing.
        if (!hasNonQuantityTasks) {
            // Task IDs in bulkProgressTaskIds are taken out of the selection and listed by name in
            // an alert. With none, the folder dialog opens straight away.
            if (bulkProgressTaskIds.size() > 0) {
                for (int i = 0; i < bulkProgressTaskIds.size(); i++) {
                    for (int taskDetailsIndex = 0; taskDetailsIndex < selectedTasks.size(); taskDetailsIndex++) {
                        // IDs are compared by their string forms, so an Integer ID matches a task
                        // ID of any type that prints the same digits.
                        if (bulkProgressTaskIds.get(i).toString().equalsIgnoreCase(selectedTasks.get(taskDetailsIndex).getTaskID().toString())) {
                            selectedTasks.remove(taskDetailsIndex);
                        }
                    }
                }
                while (selectedTasks.remove(null)) ;
                while (bulkProgressTaskIds.remove(null)) ;

                folderList.clear();
                for (int i = 0; i < bulkProgressTaskIds.size(); i++) {

                    String sqlString = "SELECT  * FROM task_list_table where TaskID = '" + bulkProgressTaskIds.get(i) + "' ";
                    SmartFolderTaskDetail taskfolderDetails = new SmartFolderTaskDetail();
                    // Only the first matching row is used. get(0) throws if the query returns no
                    // row for an ID.
                    taskfolderDetails.setTaskName(((SmartFolderTaskDetail) database.getAllSmartFolderTaskLabels(sqlString).get(0)).getTaskName());
                    folderList.add(taskfolderDetails);
                }

                for (int folder = 0; folder < folderList.size(); folder++) {
                    // Each name is appended on its own line after any text already held.
                    lastErrorMessage += folderList.get(folder).getTaskName() + "\n";
                }

                AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
                errorDialog.setTitle(getString(R.string.Str_alert));
                errorDialog.setMessage(getString(R.string.Str_modified_offline_tasks) + "\n\n" + lastErrorMessage);
                // The alert cannot be dismissed without OK, which is the only path that continues.
                errorDialog.setCancelable(false);
                errorDialog.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cleared so the next alert does not repeat these names.
                        lastErrorMessage = "";
                        // When as many tasks were listed as taskDetails holds, the folder dialog
                        // is skipped and the action mode is closed. Otherwise the folder dialog
                        // opens for the rest.
                        if (taskDetails.size() == folderList.size()) {

                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);
                                    actionModeActive = true;
                                }
                                // Update count in ActionBar
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));

                            } else {
                                // Finish ActionBar
                                actionModeActive = false;
                                actionMode.finish();
                            }

                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        } else {
                            populateFolderDialog();
                        }

                    }
                });

                errorDialog.show();
            } else {
                populateFolderDialog();
            }
        }
    }
    //endregion

    private void moveToDynamicForm(int geno) {

        if (selectedTaskDetails != null) {
            Intent intent = new Intent(this, DynamicFormActivity.class);
            intent.putExtra("GenoKey", geno);

            // Extras are added only for non-empty values, so the receiving form may find them
            // absent.
            if (selectedTaskDetails.getOrderID() != null && !selectedTaskDetails.getOrderID().isEmpty()) {
                intent.putExtra("projectId", Integer.parseInt(selectedTaskDetails.getOrderID()));
            }

            if (selectedTaskDetails.getTaskId() != null && !selectedTaskDetails.getTaskId().isEmpty()) {
                intent.putExtra("taskId", Integer.parseInt(selectedTaskDetails.getTaskId()));
            }

            intent.putExtra("TaskDocumentLinkOption", linkReferOperation);
            intent.putExtra("From", "Task List link operation");
            startActivity(intent);

        }
    }

    //region open checkList report
    private void openCheckListReport(SearchDocument searchDocument) {
        // Document ID and geno key must be integer text, or parseInt throws.
        commonService33.generateChecklistReport(Integer.parseInt(searchDocument.getDocumentId()),
                searchDocument.getOrderId(), Integer.parseInt(searchDocument.getGenoKey()), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), this);
    }
    //endregion

    //region open dialog

    private void openGenerateReportDialog(SearchDocument documentDetails) {
        List<DocTaskStatus> statusList = new ArrayList<>();
        DocTaskStatus status = new DocTaskStatus();
        status.setId(0);
        status.setValue(getString(R.string.str_preview));
        statusList.add(status);

        status = new DocTaskStatus();
        status.setId(1);
        status.setValue(getString(R.string.str_attach));
        statusList.add(status);


        // The ID of the chosen entry, 0 for preview or 1 for attach, is passed on as the report
        // option.
        SnagPriorityDialog snagPriorityDialog = new SnagPriorityDialog(this, statusList, getString(R.string.Str_Select), -1, "generateTplReport");
        snagPriorityDialog.setCanceledOnTouchOutside(false);
        snagPriorityDialog.setCancelable(true);
        snagPriorityDialog.show();

        snagPriorityDialog.setSnagPriorityListener(new SnagPriorityListener() {
            @Override
            public void snagPriorityValueSelected(String value, int ID) {
                // Without a connection, the choice is dropped and no progress is shown.
                if (commonService33.checkConnection()) {
                    // A missing or empty document ID is sent as -1.
                    int docKey = (documentDetails.getDocumentId() != null && !documentDetails.getDocumentId().equalsIgnoreCase("")) ?
                            Integer.parseInt(documentDetails.getDocumentId()) : -1;
                    progressDialog24.show();
                    new DocumentListPresenter(Search.this).getGeneateTPLReport(docKey,
                            ID, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                }
            }
        });
    }
    //endregion

    //region permission handling
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // The return from the settings screen arrives with request code 101.
        startActivityForResult(intent, 101);
    }
    //endregion


    static Integer parseIntOrNull(String value) {
        if (value == null) {
            return null;
        }
        if (value.isBlank()) {
            return null;
        }

        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

}
