package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Task list screen. It loads tasks page by page, reacts to connectivity changes, and routes
 * selected tasks to defect, NCR, linking and attachment flows.
 */
@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded,LInkedDocumentBottomSheetDialog.BottomSheetListener {
     SharedPreferences preferences15;
     SharedPreferences.Editor preferencesEditor12;
    private String linkReferOperation;
    String filterSource, additionalFilterCriteria;

    Snackbar snackbar;
     TextView snackbarText;

    /**
     * Inserts one checklist header on a background thread. Only params[0] is used, so extra
     * arguments are ignored.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistHeader_Table... params) {
            OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().insertHeaderData(params[0]);
            // The returned string is not used by onPostExecute beyond the superclass call.
            return TaskList.this.getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
        }
    }


     TaskListAdapter taskListAdapter;
     TransparentProgressDialog progressDialog32;
     DB database;
     Integer folderNumber;
    /**
     * Every fetch in this class requests page 1 with 20 tasks.
     */
    int pageNumber = 1;
    int pageSize = 20;
     SmartFolderTaskPresenter presenter;
    Integer folderCriteriaId;
    private List<AssociatedFileModel> AssociatedFileModelList;

     boolean canFetchTasks;
     boolean hasInvalidSelection;
     boolean folderNameMatched;
     Integer defectType;
     List selectedTasks;
    List itemList;
    CommonService commonService41;
    GetProjectSettingsPresenter projectSettingsPresenter;
    SmartFolderTaskDetail selectedTaskDetail,selectedTaskDetail2;
    String attachmentType="";
    private  List<PathAssociationModel> MultipleFilesUploadList;
    List allTaskDetails,localFilePaths;
    private void removeCacheData() {
        // Removes every stored search and filter key in one edit. apply() changes the in-memory
        // values at once and writes to disk asynchronously.
        preferencesEditor12 = preferences15.edit();
        preferencesEditor12.remove("adnl_filtr_load_cor_genlgy");
        preferencesEditor12.remove("docNo_shared");
        preferencesEditor12.remove("docDesc_shared");
        preferencesEditor12.remove("projectId_shared");
        preferencesEditor12.remove("projectIdInteger_shared");
        preferencesEditor12.remove("doc_geneolgy_shared");
        preferencesEditor12.remove("docGenId_shared");
        preferencesEditor12.remove("doc_status_shared");
        preferencesEditor12.remove("doc_status_id_shared");
        preferencesEditor12.remove("sent_by_shared");
        preferencesEditor12.remove("wu_username_shared");
        preferencesEditor12.remove("received_on_shared");
        preferencesEditor12.remove("resv_doc_no_shared");
        preferencesEditor12.remove("task_name_shared");
        preferencesEditor12.remove("wbs_level_shared");
        preferencesEditor12.remove("wbs_level_taskId_shared");
        preferencesEditor12.remove("corr_no_shared");
        preferencesEditor12.remove("mail_subject_shared");
        preferencesEditor12.remove("mail_to_shared");
        preferencesEditor12.remove("mail_cc_shared");
        preferencesEditor12.remove("fromAdditionalFilter");
        preferencesEditor12.remove("additionalFilterCriteria");
        preferencesEditor12.apply();


    }
    final void showLinkedDocumentAddOptions(String createView) {
        // The "CommonBottomSheet" tag identifies the sheet in the fragment manager.
        LInkedDocumentBottomSheetDialog lInkedDocumentBottomSheetDialog = new LInkedDocumentBottomSheetDialog(this, createView);
        lInkedDocumentBottomSheetDialog.show(getSupportFragmentManager(),
                "CommonBottomSheet");


    }
    private void showSnack(boolean isConnected) {
        try {
            String message = null;
            int color = 0;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            // Offline shows an indefinite snackbar and stores it with its text view. The online
            // branch reuses both, so it only acts when an offline snackbar was shown earlier in
            // this activity.
            if (isConnected==false) {
                snackbar = Snackbar.make(findViewById(R.id.relative_task_list), message, Snackbar.LENGTH_INDEFINITE);
                View sbView = snackbar.getView();
                snackbarText = sbView.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();


            } else if (isConnected==true){
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);
                    // Waits one second on a separate thread before dismissing, so the "connected"
                    // text stays visible briefly.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                    // Tasks are refetched on reconnect only when nothing has loaded yet, either
                    // with no adapter or with an adapter whose taskDetails is null. A list that is
                    // already shown is not reloaded.
                    if (taskListAdapter == null) {
                        progressDialog32.show();
                        attachmentType = "";
                        // filterSource must be non-null here. "fromAdditionalFilter" reuses the
                        // stored additionalFilterCriteria; any other source rebuilds the filter
                        // through checkCriteria().
                        if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                            presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
                            }else {
                                    String searchFilter = checkCriteria();
                                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, searchFilter);
                                }
                    } else if (taskListAdapter.taskDetails==null){
                        // When the adapter exists but has no details, both the dialog and the
                        // request depend on canFetchTasks. attachmentType is cleared either way.
                        if (canFetchTasks) {
                            progressDialog32.show();
                        }
                            attachmentType = "";
                            if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                                if (canFetchTasks) {
                                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
                                }
                            }else {
                                    if (canFetchTasks) {
                                       String searchFilter = checkCriteria();
                                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, searchFilter);
                                    }

                            }
                        }

                    }
                }

        } catch (Exception e) {
            e.toString();
        }


    }
    private void startLoadingGenealogy() {
        try {
            // The progress dialog is shown before the genealogy request. If building the request
            // throws, it stays shown.
            progressDialog32.show();

            AdvancedSearchPresenter  presenterGenealogy = new AdvancedSearchPresenter(this);
            presenterGenealogy.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");
            } catch (Exception e) {
            new StringBuilder().append("startLoadingGenealogy: ").append(e.getMessage());
        }
    }
    private void startRelatedItemAttachment(int geneoId) {
        boolean isSmartFolders = false;
        Intent attach_local_related_items_intent;
        try {
            // Versions at or above 2025.1.2 open OnlineDocumentCreation and keep this screen.
            // Older versions open OnlineDocumentAdd and finish this activity.
            if (CommonService.isVersionGreaterThanOrEqualTo(preferences15.getString("version_number", ""), "2025.1.2")){
                attach_local_related_items_intent = new Intent(this, OnlineDocumentCreation.class);
            }else {
                isSmartFolders = true;
                attach_local_related_items_intent = new Intent(this, OnlineDocumentAdd.class);
            }
        } catch (Exception e) {
            // If the version check throws, OnlineDocumentAdd is opened, but isSmartFolders stays
            // false, so this activity is not finished.
            attach_local_related_items_intent = new Intent(this, OnlineDocumentAdd.class);
        }
        attach_local_related_items_intent.putExtra("genoKey", geneoId);
        attach_local_related_items_intent.putExtra("from", "TaskList");
        attach_local_related_items_intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
        // -2 is passed when no TaskResourceTabProject value has been stored.
        attach_local_related_items_intent.putExtra("ProjectId", preferences15.getInt("TaskResourceTabProject",  -2));
        startActivity(attach_local_related_items_intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        if (isSmartFolders) {
            finish();
        }


    }

    @Override
    public void TaskSecuirtyResponse(CheckSecurityResponse checkSecurityResponse) {
        progressDialog32.dismiss();
        // The defect or NCR screen opens only when showError returns true for this response.
        if (commonService41.showError(checkSecurityResponse.getErrorMsg(), this)) {
            // defectType selects the screen: 0 opens snag creation, 1 issue creation, 2 a "safety"
            // NCR, and any other value a "quality" NCR. Every branch needs a non-empty
            // selectedTasks whose first task has a non-null project ID. That task supplies the
            // project number, ID and description; a null description is sent as "".
            if (defectType==0) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putString("project_number_shrd", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectNumber());
                preferencesEditor12.apply();
                Intent attachment_intent = new Intent(this, CreateSnagTabActivity.class);
                attachment_intent.putExtra("order_id", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectID().toString());
                attachment_intent.putExtra("From", "Task_defect_ncr");
                attachment_intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
                attachment_intent.putExtra("project_number", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectNumber());
                if (((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectDescription() != null) {
                    attachment_intent.putExtra("project_description", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectDescription());
                } else {
                    attachment_intent.putExtra("project_description", "");
                }
                attachment_intent.putExtra("fromCount", "status count");
                // The whole selected list is sent as an extra. The list and its elements must be
                // Serializable at runtime, or putting it into the intent fails.
                attachment_intent.putExtra("selectedTaskList", (Serializable) selectedTasks);
                startActivity(attachment_intent);
            } else if(defectType==1) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putString("project_number_shrd", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectNumber());
                preferencesEditor12.apply();
                Intent attachment_intent = new Intent(this, CreateIssueTabActivity.class);
                attachment_intent.putExtra("order_id", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectID().toString());
                attachment_intent.putExtra("From", "Task_defect_ncr");
                attachment_intent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
                attachment_intent.putExtra("project_number", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectNumber());
                if (((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectDescription() != null) {
                    attachment_intent.putExtra("project_description", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectDescription());
                } else {
                    attachment_intent.putExtra("project_description", "");
                }
                attachment_intent.putExtra("fromCount", "status count");
                attachment_intent.putExtra("selectedTaskList", (Serializable) selectedTasks);
                startActivity(attachment_intent);

             }
            else
            if(defectType==2) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putString("project_number_shrd", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectNumber());
            preferencesEditor12.putString("ncr_type","safety");
            preferencesEditor12.apply();
            Intent attachment_intent = new Intent(this, CreateNcrTabActivity.class);
            attachment_intent.putExtra("order_id", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectID().toString());
            attachment_intent.putExtra("From", "Task_defect_ncr");
            attachment_intent.putExtra("project_number", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectNumber());
            if (((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectDescription() != null) {
                attachment_intent.putExtra("project_description", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectDescription());
            } else {
                attachment_intent.putExtra("project_description", "");
            }
            attachment_intent.putExtra("fromCount", "status count");
            attachment_intent.putExtra("selectedTaskList", (Serializable) selectedTasks);
            startActivity(attachment_intent);

            }else{
                    preferencesEditor12 = preferences15.edit();
                    preferencesEditor12.putString("project_number_shrd", ((SmartFolderTaskDetail) selectedTasks.get(0)).getProjectNumber());
                    preferencesEditor12.putString("ncr_type","quality");
                    preferencesEditor12.apply();
                    Intent attachment_intent= new Intent(this, CreateNcrTabActivity.class);
                    attachment_intent.putExtra("order_id",((SmartFolderTaskDetail)selectedTasks.get(0)).getProjectID().toString());
                    attachment_intent.putExtra("From","Task_defect_ncr");
                    attachment_intent.putExtra("project_number",((SmartFolderTaskDetail)selectedTasks.get(0)).getProjectNumber());
                if(((SmartFolderTaskDetail)selectedTasks.get(0)).getProjectDescription()!=null){
                    attachment_intent.putExtra("project_description",  ((SmartFolderTaskDetail)selectedTasks.get(0)).getProjectDescription());
                }else{
                    attachment_intent.putExtra("project_description",  "");
                }
                    attachment_intent.putExtra("fromCount","status count");
                    attachment_intent.putExtra("selectedTaskList", (Serializable) selectedTasks);
                    startActivity(attachment_intent);

            }
        }

    }

    @Override
    public void TaskSecurityError(String errorMessage) {
        progressDialog32.dismiss();
    }

    @Override
    public void addAssociatedDocumentError(String errorMsg) {
        try {
            progressDialog32.dismiss();

        } catch (Exception e) {
            new StringBuilder().append("addAssociatedDocumentError: ").append(e.getMessage());
        }
    }

    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(addAssoDocumentResponse.getErrorMsg(), this)) {
                if (localFilePaths!=null){
                    // One path gives the singular message and more than one gives the plural. No
                    // message is shown when localFilePaths is null.
                    if (localFilePaths.size()==1)
                        commonService41.showToast(getString(R.string.Str_comment_Attached_Successfully), this);
                    else
                        commonService41.showToast(getString(R.string.Str_comments_Attached_Successfully), this);
                }
            }
        } catch (Exception e) {
            progressDialog32.dismiss();
            new StringBuilder().append("getAddAssociatedDocumentResponse: ").append(e.getMessage());
        }
    }

    /**
     * Stores the task and operation first so the responses that follow can read them.
     */
    public void callDialog(int genoID, final String operation, SmartFolderTaskDetail taskDetail) {
        try {
            selectedTaskDetail = taskDetail;
            linkReferOperation = operation;
            // On 2024.4.1 or later, Link and Refer use the bottom sheet. Link first loads
            // genealogy settings when the genealogy id is positive. On older versions both fall
            // through to linkAndReferDocument.
            boolean isNgPlus = CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1");
            if (operation.equalsIgnoreCase("Link") && isNgPlus) {
                if (genoID > 0) {
                    callGenealogySettingsApi(genoID);
                } else {
                    showLinkedDocumentAddOptions("new document");
                }

            } else if (operation.equalsIgnoreCase("Refer") && isNgPlus) {
                showLinkedDocumentAddOptions("new document");

            } else if (operation.equalsIgnoreCase("Document")) {
                List<SelectedObjects> taskIDList = new ArrayList<>();
                SelectedObjects op = new SelectedObjects();
                // The task checked is read from NewTaskID. -1 is sent when it is absent. The
                // operation string is passed along with the security request.
                op.setObjectId(preferences15.getInt("NewTaskID", -1));
                taskIDList.add(op);
                CommonServicePresenter resourceTabPresenterGSC = new CommonServicePresenter(TaskList.this);
                resourceTabPresenterGSC.getSecurityConfiguration(taskIDList, 1, EnumeratorValues.TaskSecurity.AddRelatedFiles.getSecurity(), operation);
                progressDialog32.show();
            } else {
                linkAndReferDocument(operation);

            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void controlSettingsError(String errorMessage) {

    }

    @Override
    public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {
        if (commonService41.showError(controlSettingResponse.getErrorMsg(), this)) {
            ControlSettings_Table data = new ControlSettings_Table();
            data.setDOC_ID(2);
            data.setALLOW_AUTO_CLOSE_CHECKPOINTS(controlSettingResponse.getAllowAutoCloseCheckpoints());
            data.setCHECKLIST_MUST_BE_COMPLETED(controlSettingResponse.getChecklistMustBeCompleted());
            ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertControlData(data);
        }
        // This block runs whether or not the control settings were saved above. allTaskDetails
        // must be non-null.
        if (allTaskDetails.size() > 0) {

            // The dialog is shown 100 ms later through the Handler rather than at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog32.show();
                }
            }, 100);

            // One presenter and one triggered-checklist request is created per task. N tasks
            // produce N requests in the "offlineStore" mode.
            for (SmartFolderTaskDetail taskDetail : (List<SmartFolderTaskDetail>) allTaskDetails) {
                CheckListPresenter presenter = new CheckListPresenter(this, "offlineStore");
                presenter.getTriggeredCheckLists(taskDetail.getTaskID(), null, EnumeratorValues.ObjectType.TASK.getObjectType(), null, null);
            }


        }
    }



    @Override
    public void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse) {

        try {
            progressDialog32.dismiss();
            if (applicationConfigResponse != null) {
                database.openDatabase();
                // The table is cleared before the insert, so at most one max_allowed_file_size row
                // remains. If the details list or its first size is null, the table is left empty.
                // Only the first detail is read, and an empty list throws into the catch.
                database.deletedb(database, "DELETE FROM control_settings_table");
                if (applicationConfigResponse.getApplicationConfigDetails() != null)
                    if (applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize() != null)
                        database.insertRow(new String[]{"max_allowed_file_size"},
                                new String[]{String.valueOf(applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize())}, "control_settings_table");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getApplicationConfigurationResponseError(String errorMessage) {
        try {
            progressDialog32.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAssociationPurposeError(String errorMsg) {
        try {
            progressDialog32.dismiss();

        } catch (Exception e) {
            new StringBuilder().append("getAssociationPurposeError: ").append(e.getMessage());
        }
    }

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(getAssociationPurposeResponse.getErrorMsg(), this)) {
                String location;
                // Permission is stored as the string "true" or "false", compared without case. The
                // saved Address is used only when it is "true".
                boolean locationgranted = preferences15.getString("LocationGranted", "false").equalsIgnoreCase("true");
                if (locationgranted) {
                    location = preferences15.getString("Address", "");
                } else {
                    location = "";
                }
                List<String> filename = new ArrayList<>();
                // localFilePaths must be non-null here; only its size being zero is checked.
                if (localFilePaths.size() != 0) {
                    for (int i = 0; i < localFilePaths.size(); i++) {
                        File file = new File((String) localFilePaths.get(i));
                        String fileName = file.getName();
                        filename.add(fileName);
                    }
                }
               String  fileName = "";
                if (filename.size() != 0) {
                    for (int i = 0; i < filename.size(); i++) {
                        fileName = fileName + ", " + filename.get(i);
                    }
                    // The loop builds ", a, b". substring(1) removes only the first comma, so the
                    // passed name is " a, b" with a leading space. With one file "a" it is " a".
                    fileName = fileName.substring(1);
               }
                AssociationPurposeCommon add_association_purpose_dialog = new AssociationPurposeCommon(TaskList.this, getAssociationPurposeResponse.getAssociationPurposeDetails(), getString(R.string.Str_Association_purpose), -1, location, fileName);
                add_association_purpose_dialog.setCanceledOnTouchOutside(false);
                add_association_purpose_dialog.setCancelable(true);
                add_association_purpose_dialog.show();
                add_association_purpose_dialog.setAssociationPurposeListener(new AssociationPurposeListener() {
                                                                                 @Override
                                                                                 public void associationPurposeValueSelected(String associationValue, int associationIdentifier, String mRemarks) {
                                                                                     CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskList.this);

                                                                                     // The list is cleared on each selection, so choosing
                                                                                     // a purpose again does not add duplicate file
                                                                                     // models.
                                                                                     if (localFilePaths!=null &&localFilePaths.size()!=0){
                                                                                         AssociatedFileModelList.clear();
                                                                                         for (int j = 0; j < localFilePaths.size(); j++) {
                                                                                             File file = new File((String) localFilePaths.get(j));
                                                                                             String imgFileName = file.getName();
                                                                                             String fileExtension = MimeTypeMap.getFileExtensionFromUrl(imgFileName);
                                                                                             AssociatedFileModel associatedFileModel = new AssociatedFileModel();
                                                                                             associatedFileModel.setAssociationPurpose(associationValue);
                                                                                             associatedFileModel.setRemarks(mRemarks);
                                                                                             associatedFileModel.setAssosiationFileName(imgFileName);
                                                                                             associatedFileModel.setAssosiationExt(fileExtension);
                                                                                             String serverUrl = preferences15.getString("Server_URL", "");
                                                                                             // Keeps the part of Server_URL before the separator
                                                                                             // that precedes the first "SVC", matched
                                                                                             // case-insensitively. For "a/b/Svc/c" the
                                                                                             // upper-cased index is 4, so substring(0, 3) gives
                                                                                             // "a/b", and the file URL becomes
                                                                                             // "a/b/TEMP/<uploaded name>". Server_URL must
                                                                                             // contain "SVC" at index 1 or later, or substring
                                                                                             // throws.
                                                                                             String fileUrl = serverUrl.substring(0, serverUrl.toUpperCase().indexOf("SVC") - 1);
                                                                                             // MultipleFilesUploadList is read by the same index
                                                                                             // as localFilePaths. It must hold at least as many
                                                                                             // entries, in the same order, so each local file
                                                                                             // gets its own uploaded name.
                                                                                             associatedFileModel.setFileURl(fileUrl + "/TEMP/" + MultipleFilesUploadList.get(j).getFileNameUpload());
                                                                                             AssociatedFileModelList.add(associatedFileModel);

                                                                                         }
                                                                                     }

                                                                                     List<DefectThumbnilCreation> images = new ArrayList<>();

                                                                                     // Unlike the block above, this loop does not check
                                                                                     // localFilePaths for null.
                                                                                     for (int i = 0; i < localFilePaths.size(); i++) {
                                                                                         DefectThumbnilCreation imageCollection = new DefectThumbnilCreation();
                                                                                         imageCollection.setEncodedFileName(MultipleFilesUploadList.get(i).getFileNameUpload());
                                                                                         File file = new File((String) localFilePaths.get(i));
                                                                                         imageCollection.setFileName(file.getName());
                                                                                         images.add(imageCollection);
                                                                                     }
                                                                                     if (preferencesEditor12 == null) {
                                                                                         preferencesEditor12 = preferences15.edit();
                                                                                     }
                                                                                     // apply() updates the in-memory preferences at once,
                                                                                     // so the value can be read as soon as manageFileApi
                                                                                     // starts, even before the disk write finishes.
                                                                                     preferencesEditor12.putInt("Comment_related_img_docType", 7);
                                                                                     preferencesEditor12.apply();
                                                                                     commonServicePresenter.manageFileApi(images);
                                                                                     progressDialog32.show();

                                                                                 }
                                                                             }


                );
            }
        } catch (Exception e) {
            new StringBuilder().append("getAssociationPurposeResponse: ").append(e.getMessage());
        }

    }

    @Override
    public void getBulkCheckSecurityErrorOffline(String error) {

    }

    @Override
    public void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        // getSecurityResponses() must be non-null. An empty list skips straight to dismissing the
        // dialog.
        if(bulkCheckSecurityResponse.getSecurityResponses().size()>0){
            for (SecurityResponse securityResponse:bulkCheckSecurityResponse.getSecurityResponses()) {
                // The existing header for this object id is deleted before the new row is
                // inserted. Running the same bulk result twice leaves one fresh row per object
                // rather than stale or repeated ones.
                OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteHeaderDataById(securityResponse.getObjectId());
                SaveTaskChecklistHeader taskChecklist= new SaveTaskChecklistHeader();
                ChecklistHeader_Table data = new ChecklistHeader_Table();
                    data.setOBJECT_ID(securityResponse.getObjectId());
                    data.setBULK_CHECK_SECURITY(securityResponse.getSecurityAccess());
                    data.setERROR_MESSAGE(securityResponse.getFailureMessage());
                    data.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());

                try {
                    // get() blocks until the background insert finishes. Each header row is
                    // therefore saved before the next response is processed and before the
                    // progress dialog is dismissed below.
                    String status = taskChecklist.execute(data).get();
                } catch (ExecutionException executionException) {
                    executionException.printStackTrace();

                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
            }
        }

        // The dialog is dismissed only if showing, because this response can arrive when it was
        // never shown.
        if (progressDialog32.isShowing()){
            progressDialog32.dismiss();
        }
    }

    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(baseResponse.getErrorMsg(), this)) {
                projectSettingsPresenter = new GetProjectSettingsPresenter(this);
                // selectedTaskDetail2 must be set before the read-status change completes. Its
                // project ID drives the follow-up project settings request.
                projectSettingsPresenter.getProjectSettings(selectedTaskDetail2.getProjectID());
            }
        } catch (Exception e) {
            new StringBuilder().append("getChangeObjectReadStatusResponse: ").append(e.getMessage());
        }
    }


}
