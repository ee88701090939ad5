package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.AsyncTask;
import android.text.TextUtils;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.ModuleRestrictedFileType;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Activity for the task list that handles presenter callbacks. Most error callbacks only close the
 * progress dialog and swallow any exception from doing so.
 */
@AndroidEntryPoint
public class TaskList extends Hilt_TaskList
        implements SmartFolderTaskView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {

    /**
     * Compared case-insensitively with "Refer"; it must be set before the genealogy settings
     * callbacks arrive.
     */
    private String linkReferOperation;

    @Override
    public void getPermissionToAddRelatedItemToTaskPreError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getPermissionToAddRelatedItemToTaskPreError: " + e.getMessage();
        }
    }

    @Override
    public void getChangeObjectReadStatusResponseError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getChangeObjectReadStatusResponseError: " + e.getMessage();
        }
    }

    @Override
    public void getManageFileError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getManageFileError: " + e.getMessage();
        }
    }

    @Override
    public void getGenealogyResponseChildError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getGenealogyResponseChildError: " + e.getMessage();
        }
    }

    @Override
    public void getGenealogyResponseChild(GenealogyListResponse dataResponse, SearchTreeItemHolder.IconTreeItem2 selected, TreeNode treeNode) {

        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getGenealogyResponseChild: " + e.getMessage();
        }

    }


    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse, int objId) {
        try {
            progressDialog.dismiss();
            // get(0) expects at least one process detail. Any exception here is swallowed after
            // the dialog is closed.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), this);
            } else {
                List<CheckListTriggerDetails> checkListTriggerDetailsList;
                checkListTriggerDetailsList = (List<CheckListTriggerDetails>) commonService.parseNucluesData(dataResponse.getDataList().getTRIGGER_DETAILS(), new CheckListTriggerDetails());

                // A null list and an empty list get the same toast.
                if (checkListTriggerDetailsList == null) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else if (checkListTriggerDetailsList.size() == 0) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else {
                    // The trigger list and tempTaskDetails are handed to CheckListActivity through
                    // preferences as JSON. The stale document list is removed so the next screen
                    // does not pick it up. apply() makes the values visible in memory at once and
                    // writes to disk later.
                    preferencesEditor = preferences.edit();
                    Gson gson = new Gson();
                    String jsonText = gson.toJson(checkListTriggerDetailsList);
                    String tempTaskJson = gson.toJson(tempTaskDetails);
                    preferencesEditor.putString("CheckListTriggerDetailsList", jsonText);
                    preferencesEditor.putString("tempTaskDetails", tempTaskJson);
                    preferencesEditor.remove("tempDocListForCHecklist");
                    preferencesEditor.apply();
                    Intent intent = new Intent(this, CheckListActivity.class);
                    intent.putExtra("objectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                    intent.putExtra("objectId", objId);
                    // tempTaskDetails must hold at least one entry; the project fields come from
                    // the first one.
                    intent.putExtra("projectId", tempTaskDetails.get(0).getProjectID());
                    intent.putExtra("projectNumber", tempTaskDetails.get(0).getProjectNumber());
                    intent.putExtra("projectDescription", tempTaskDetails.get(0).getProjectDescription());
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }

            }

        } catch (Exception e) {
            String str = "getCheckedTriggeredListResponse: " + e.getMessage();
        }

    }

    @Override
    public void getCheckedTriggeredListResponseError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getCheckedTriggeredListResponseError: " + e.getMessage();
        }
    }

    /**
     * Receives file IDs from the manage-file response before being sent on as associated
     * documents.
     */
    private List<AssociatedFileModel> AssociatedFileModelList;

    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {

        // Continues only when showError returns true; otherwise only the dialog is closed.
        if (commonService.showError(manageFileResponse.getErrorMsg(), this)) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            if (localFilePaths != null && localFilePaths.size() != 0) {
                // File IDs are copied onto models whose URL equals a response URL, ignoring case.
                // Models with no match keep their previous ID. AssociatedFileModelList must be
                // non-null whenever localFilePaths is non-empty.
                for (int i = 0; i < AssociatedFileModelList.size(); i++) {
                    for (int j = 0; j < manageFileResponse.getFileResponse().size(); j++) {
                        if (AssociatedFileModelList.get(i).getFileURl().equalsIgnoreCase(manageFileResponse.getFileResponse().get(j).getFileUrl())) {
                            AssociatedFileModelList.get(i).setFileID(String.valueOf(manageFileResponse.getFileResponse().get(j).getFileID()));
                        }
                    }
                }
                commonServicePresenter.addAssocatedDocumentMultipleFiles(AssociatedFileModelList, this, "Comment Add Document");
            }
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void getGenealogyList(GenealogyListResponse genealogyListResponse) {
        try {
            progressDialog.dismiss();

            if (commonService.showError(genealogyListResponse.getErrorMsg(), this)) {
                if (genealogyListResponse.getGenealogyLists() == null) {
                    commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), this);
                } else if (genealogyListResponse.getGenealogyLists().size() == 0) {
                    commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), this);
                } else {
                    GenealogyDialog genealogyDialog = new GenealogyDialog(this, genealogyListResponse.getGenealogyLists(), getString(R.string.Str_Document_Genealogy), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Document Add", -1);
                    genealogyDialog.show();

                    genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                        @Override
                        public void genealogyValueSelectedCancel() {
                        }

                        @Override
                        public void genealogValueSelected(int classId, String className, String genoPath) {
                            // From the given server version on, link types other than "Document"
                            // fetch genealogy settings before continuing; older servers always go
                            // straight to attachment.
                            if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
                                // linkTypeSelected must be non-null by the time a genealogy value
                                // is selected.
                                if (linkTypeSelected.equalsIgnoreCase("Document")) {
                                    startRelatedItemAttachment(classId);
                                } else {
                                    callGenealogySettingsApi(classId);
                                }
                            } else {
                                startRelatedItemAttachment(classId);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            String str = "getGenealogyList: " + e.getMessage();
        }
    }

    @Override
    public void getGenealogyListError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getGenealogyListError: " + e.getMessage();
        }
    }

    /**
     * Replaces the offline copy of one task's checklist with the server's trigger details, then
     * requests checklist statuses and copy security for all listed tasks.
     */
    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int objId) {

        List<Integer> checkList = new ArrayList<>();

        if (commonService.showError(dataResponse.getErrorMsg(), this)) {
            // An empty TRIGGER_DETAILS list leaves the existing offline checklist for this task
            // untouched. Nothing is deleted and nothing is saved.
            if (dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
                /* remove the checklist data stored offline for this task before saving the new one */
                List<ChecklistOffline_Table> checklistOfflineTables = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(objId, EnumeratorValues.ObjectType.TASK.getObjectType());
                // Checkpoint files are deleted per checklist item before the checklist rows are
                // removed, because the item IDs needed for that lookup are read from those rows.
                if (checklistOfflineTables.size() > 0) {
                    if (checklistOfflineTables.size() > 0) {
                        for (ChecklistOffline_Table checklistOfflineTable : checklistOfflineTables) {
                            OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao().deleteAllByChecklistId(checklistOfflineTable.getCHECKLIST_ITEM_ID(), EnumeratorValues.ObjectType.TASK.getObjectType());
                        }
                    }
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(objId);
                }

                ChecklistOffline_Table checklistOfflineTable;
                // Each inner list is one checklist row given as field name/value pairs. Field
                // names match case-insensitively, unknown names are ignored, and a field missing
                // from the row keeps the table object's default.
                for (List<Common_Format> common_formats : dataResponse.getDataList().getTRIGGER_DETAILS()) {
                    checklistOfflineTable = new ChecklistOffline_Table();
                    if (common_formats.size() > 0) {

                        // A new SaveTask is created for every row because an AsyncTask instance
                        // can be executed only once; reusing one would throw
                        // IllegalStateException.
                        AsyncTask<ChecklistOffline_Table, Void, String> result = new SaveTask();
                        for (Common_Format common_format : common_formats) {
                            checklistOfflineTable.setOBJECT_ID(objId);
                            checklistOfflineTable.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());
                            if (common_format.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")) {
                                // Unlike CHECKLIST_ID, ITEM_LEVEL and ITEM_STATUS, these integer
                                // fields are parsed without a null check, so a null or non-numeric
                                // value throws NumberFormatException out of this method.
                                checklistOfflineTable.setCHECKLIST_TRIGGER_ID(Integer.parseInt(common_format.getValue()));
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")) {
                                checklistOfflineTable.setCHECKLIST_ITEM_ID(Integer.parseInt(common_format.getValue()));
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_TYPE")) {
                                checklistOfflineTable.setITEM_TYPE(Integer.parseInt(common_format.getValue()));
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT")) {
                                checklistOfflineTable.setCHECK_RESULT(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")) {
                                checklistOfflineTable.setCHECK_RESULT_DESCRIPTION(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")) {
                                checklistOfflineTable.setCHECK_RESULT_ID(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECKLIST_ID")) {
                                if (common_format.getValue() != null) {
                                    // Every non-null CHECKLIST_ID is collected, duplicates
                                    // included, and sent later as one status request.
                                    checkList.add(Integer.parseInt(common_format.getValue()));
                                    checklistOfflineTable.setCHECKLIST_ID(Integer.parseInt(common_format.getValue()));
                                }
                            } else if (common_format.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")) {
                                // HAS_ATTACHMENT is always stored as 0 whatever the server sends.
                                checklistOfflineTable.setHAS_ATTACHMENT(0);
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")) {
                                checklistOfflineTable.setITEM_DESCRIPTION(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_LEVEL")) {
                                if (common_format.getValue() != null) {
                                    checklistOfflineTable.setITEM_LEVEL(Integer.parseInt(common_format.getValue()));
                                }
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_REMARKS")) {
                                checklistOfflineTable.setITEM_REMARKS(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_STATUS")) {
                                if (common_format.getValue() != null) {
                                    checklistOfflineTable.setITEM_STATUS(Integer.parseInt(common_format.getValue()));
                                }
                            } else if (common_format.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")) {
                                checklistOfflineTable.setPARENT_ITEM_ID(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("REFERENCE")) {
                                checklistOfflineTable.setREFERENCE(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("TOTAL_COUNT")) {
                                // Null and empty counts are skipped, but a non-numeric value still
                                // throws NumberFormatException.
                                if (common_format.getValue() != null && !TextUtils.isEmpty(common_format.getValue())) {
                                    checklistOfflineTable.setTOTAL_COUNT(Integer.valueOf(common_format.getValue()));
                                }
                            } else if (common_format.getFieldName().equalsIgnoreCase("OPEN_COUNT")) {
                                if (common_format.getValue() != null && !TextUtils.isEmpty(common_format.getValue())) {
                                    checklistOfflineTable.setOPEN_COUNT(Integer.valueOf(common_format.getValue()));
                                }
                            }
                        }
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(checklistOfflineTable);
                            System.out.println("savedChecklist" + json);
                            // get() blocks the calling thread until the background insert has
                            // finished, so each checklist row is stored before the next row is
                            // built and before the status and security requests below start. The
                            // returned string is discarded.
                            String res = result.execute(checklistOfflineTable).get();
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }


        // Checklist statuses are requested only when at least one checklist ID was collected and
        // the preference flag is set. Otherwise the progress dialog is closed here.
        if (!checkList.isEmpty() && preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            commonServicePresenter.getCheckListItemStatus(checkList);
        } else {
            progressDialog.dismiss();
        }

        // The copy-security request runs for every task in allTaskDetails whatever the checklist
        // outcome, and the dialog is shown again for it. The unchecked cast requires every element
        // to be a SmartFolderTaskDetail, or a ClassCastException is thrown.
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        for (SmartFolderTaskDetail taskModel : (List<SmartFolderTaskDetail>) allTaskDetails) {
            SelectedObjects objects = new SelectedObjects();
            objects.setObjectId(taskModel.getTaskID());
            selectedObjectsList.add(objects);
        }

        SecurityPresenter securityPresenter = new SecurityPresenter(this, "offline");
        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.TASK.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
        progressDialog.show();
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String error) {
        progressDialog.dismiss();
    }

    String linkTypeSelected;

    /**
     * Inserts only the first argument. As an inner class it holds a reference to this activity,
     * whose context it uses for the database.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistOffline_Table... checklistOfflineTables) {
            OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().insertChecklistlData(checklistOfflineTables[0]);
            return getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    @Override
    public void getGenealogySettingsError(String error) {
        try {
            progressDialog.dismiss();
            // When the settings call fails, the operation falls back to linking directly.
            linkAndReferDocument(linkReferOperation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGenealogySettingsResponse(DataResponse dataResponse, String attachTempID, int genoPath) {
        progressDialog.dismiss();
        // For "Refer", an active template is required. For other operations on a task with a
        // positive document geno key, an empty template ID means linking directly and a present
        // one offers the new-document option. Without that key a template is required again.
        if (linkReferOperation.equalsIgnoreCase("Refer")) {
            if (attachTempID.isEmpty()) {
                commonService.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str), this);
            } else {
                moveToDynamicForm(genoPath);
            }
        } else {
            if (selectedTaskDetail != null &&
                    selectedTaskDetail.getDocumentGenoKey() != null && selectedTaskDetail.getDocumentGenoKey() > 0) {
                if (attachTempID.isEmpty()) {
                    linkAndReferDocument(linkReferOperation);
                } else {
                    showLinkedDocumentAddOptions("new document");
                }
            } else {
                if (attachTempID.isEmpty()) {
                    commonService.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str), this);
                } else {
                    moveToDynamicForm(genoPath);
                }
            }
        }
    }

    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse response) {
        try {
            progressDialog.dismiss();
            if (response != null) {
                DB db = new DB(getApplicationContext());
                db.openDatabase();
                // The table is cleared before inserting, so each response replaces the stored
                // list. When the details are null, the table is left empty.
                db.deletedb(db, "DELETE FROM restricted_file_types_table");
                if (response.getRestrictedFileTypeDetails() != null) {
                    List<String> fileTypeList = new ArrayList<>();
                    if (response.getRestrictedFileTypeDetails().size() > 0) {
                        for (ModuleRestrictedFileType fileType : response.getRestrictedFileTypeDetails()) {
                            fileTypeList.add(fileType.getFileType());
                        }
                    }
                    RestrictedFileType_Table restrictedFileTypeTable = new RestrictedFileType_Table();
                    restrictedFileTypeTable.setFILE_TYPE(1);
                    restrictedFileTypeTable.setOBJECT_ID(-1);
                    restrictedFileTypeTable.setOBJECT_SUB_TYPE(0);
                    restrictedFileTypeTable.setOBJECT_TYPE(59);
                    // List.toString stores the types as one bracketed string, e.g. the types pdf
                    // and exe become "[pdf, exe]".
                    restrictedFileTypeTable.setRESTRICTED_FILE_TYPE(fileTypeList.toString());
                    ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertRestrictedFiles(restrictedFileTypeTable);
                    // When details are present, the configuration is requested here with null
                    // arguments and again below with empty strings.
                    new CommonServicePresenter(this).getApplicationConfiguration(this, null, null);

                    for (int i = 0; i < response.getRestrictedFileTypeDetails().size(); i++) {
                        db.insertRow(new String[]{"file_type"}, new String[]{response.getRestrictedFileTypeDetails().get(i).getFileType()}, "restricted_file_types_table");
                    }
                }
            }
            // The dialog is closed and then reopened, so it ends up shown while the configuration
            // request below runs.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();

            new CommonServicePresenter(this).getApplicationConfiguration(this, "", "");

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModelList, DataResponse dataResponse) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (commonService.showError(dataResponse.getErrorMsg(), this)) {
                if (checkListItemStatusModelList.size() > 0) {
                    commonService.checklistStatsuDbInsersion(this, checkListItemStatusModelList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponseError(String error) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse projectCustomPropertyResponse) {
        try {
            if (commonService.showError(projectCustomPropertyResponse.getErrorMsg(), this)) {
                progressDialog.dismiss();
                // Existing rows for this geno key are deleted first, so repeated responses do not
                // pile up duplicates. An empty property list leaves no rows for the key.
                database.deleteEntry(currentGenoKey + "", "object_id", "custom_property_table");
                if (projectCustomPropertyResponse.getCustomProperties() != null && projectCustomPropertyResponse.getCustomProperties().size() > 0) {
                    for (int i = 0; i < projectCustomPropertyResponse.getCustomProperties().size(); i++) {
                        // The two arrays are paired by position and must both stay at 16 entries.
                        // class_id holds the default value internal ID, class_name the group
                        // description, char_id the internal default value, and object_type the
                        // classId field.
                        database.insertRow(new String[]{"class_id", "class_name", "char_id", "char_name", "object_id", "object_type", "lov_type",
                                        "field_name", "field_length", "precision", "data_type", "default_value", "is_multiple_lov",
                                        "isCustomProperty", "is_mandatory", "display_value"}, new String[]{"" + projectCustomPropertyResponse.getCustomProperties().get(i).getDefaultValueInternalId(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getGroupDescription(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getDefaultValueInternal(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getFieldName(), currentGenoKey + "", classId + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getLovType() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getFieldDescription(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getFieldSize() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getPrecision() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getDataType() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getDefaultValue(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getIsMultipleLOV() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getIsCustomProperty() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getMandatoryProperty() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getDisplayValue(),},
                                "custom_property_table");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    SmartFolderTaskDetail selectedTaskDetail;

    List<SmartFolderTaskDetail> tempTaskDetails;

    CommonService commonService;

    /**
     * Raw list that is read as SmartFolderTaskDetail elements when building the security request.
     */
    List allTaskDetails;

    TransparentProgressDialog progressDialog;

    List recordList;

    List localFilePaths;

    DB database;
    boolean hasInvalidSelection;

    boolean folderNameMatched;
    /**
     * Used as the object_id key for custom property rows, both when deleting and when inserting.
     */
    int currentGenoKey;
    /**
     * Stored in the object_type column of custom property rows.
     */
    int classId;
}
