package com.app.wrench.smartproject;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.event.WorkflowEventTransferComplete;
import com.app.wrench.smartproject.event.WorkflowEventTransferMessage;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SearchVisibleModelResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigDetails;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab1Presenter;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is the search screen for documents (mode 0) and tasks (any other mode). Most methods are
 * presenter callbacks that close or reopen the shared progress dialog.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView,GetProjectSettingsView,
        ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    CommonService commonService;
    String callingPage;
    TextView searchTextView;
    SearchPresenter searchPresenter;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    DB database;
    SearchAdapter searchAdapter;
    SearchDocument searchDocument;
    List<SmartFolderTaskDetail> taskDetails;
    int correspondenceCount, correspondenceOtherCount;
    List fileList, columnList, searchCriteriaList, customCriteriaDetails, dateFilters, extraList, linkedIds, customLovCriteriaDetails;
    List<SmartFolderDocDetails> selectedDocuments;
    List<SmartFolderTaskDetail> selectedTasks;
    List selectedItems;
    String searchString;
    int searchMode = 0, attachmentLinkType, sortOrder;
    int pendingCount;
    private int linkDocumentID = 0;
    TransparentProgressDialog progressDialog;
    private String linkReferOperation = "";

    private void startLoadingGenealogy() {
        try {
            // The progress dialog is shown before the request, so the genealogy callbacks must
            // dismiss it.
            progressDialog.show();
            AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(this);
            advancedSearchPresenter.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");

        } catch (Exception e) {
            String message = "startLoadingGenealogy: " + e.getMessage();
        }
    }



    private void startRelatedItemAttachment(int genealogyId) {
        Intent intent;
        boolean retrogressFromTask = false;
        try {
            // Servers at or above 2025.1.2 get the newer creation screen. Older servers get
            // OnlineDocumentAdd, and this activity finishes afterwards. If the version check
            // throws, OnlineDocumentAdd is still used, but retrogressFromTask stays false, so this
            // screen is kept.
            if (CommonService.isVersionGreaterThanOrEqualTo(preferences.getString("version_number",""), "2025.1.2")) {
                intent = new Intent(this, OnlineDocumentCreation.class);
            } else {
                retrogressFromTask = true;
                intent = new Intent(this, OnlineDocumentAdd.class);
            }
        } catch (Exception e) {
            intent = new Intent(this, OnlineDocumentAdd.class);
        }
        intent.putExtra("genoKey", genealogyId);
        intent.putExtra("from", "Search");
        intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
        // The project id falls back to -2 when none is stored.
        intent.putExtra("ProjectId", preferences.getInt("TaskResourceTabProject",-2));
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        if (retrogressFromTask) {
            finish();
        }
    }

    @SuppressLint("NewApi")
    private void taskCommitmentValidation() {
        // With no cached commitment there is nothing to conflict with, so the selection is posted
        // at once.
        Integer commitmentId = CommitmentCache.getCommitmentId();
        if (commitmentId == null) {
            postTaskSelectionEventAndExit();
            return;
        }

        // Tasks with a null or non-positive commitment id are skipped, and so are tasks already on
        // the cached commitment. Only the conflicting tasks reach the dialog.
        List<LinkedPoInfo> linkedPoInfoList = selectedTasks.stream()
                .filter(task -> task.getCostCommitmentId() != null && task.getCostCommitmentId() > 0)
                .filter(task -> !task.getCostCommitmentId().equals(commitmentId))
                .map(task -> {
                    LinkedPoInfo linkedPoInfo = new LinkedPoInfo();
                    linkedPoInfo.setProjectId(task.getProjectID());
                    linkedPoInfo.setCostCommitmentId(task.getCostCommitmentId());
                    linkedPoInfo.setLinkedPoNumber(task.getCostCommitmentPo());
                    return linkedPoInfo;
                })
                .collect(Collectors.toList());
        // Every entry in the list already has a commitment that differs from the cached one, so
        // this is true only when the list is empty, that is, when no selected task carries a
        // different positive commitment.
        boolean shouldAllowLink = linkedPoInfoList.stream().allMatch(linkedPoInfo -> linkedPoInfo.getCostCommitmentId().equals(commitmentId));
        if (shouldAllowLink) {
            postTaskSelectionEventAndExit();
            return;
        }
        // Confirming the dialog links anyway and exits. Cancelling returns without doing anything,
        // so the selection and the screen stay as they are.
        LinkedPoConflictDialog dialog = new LinkedPoConflictDialog(
                linkedPoInfoList,
                () -> {
                    postTaskSelectionEventAndExit();
                    // The dialog takes Kotlin function types, so each Java lambda has to return
                    // Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                },
                () -> kotlin.Unit.INSTANCE
        );

        dialog.show(getSupportFragmentManager(), "linked po conflict dialog search");
    }

    @Override
    public void IsDocumentLinkedToTemplateError(String error) {
        try {
            // The dialog is dismissed only when it is showing. Any exception is printed and not
            // passed on.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void IsDocumentLinkedToTemplateResponse(DocumentLinkedToTemplateResponse getResponse) {
        try {
            // The update request is sent only when showError returns true. Any other result just
            // closes the progress dialog.
            if (commonService.showError(getResponse.getErrorMsg(), this)) {
                DocumentDetailsTab1Presenter documentDetailsTab1Presenter = new DocumentDetailsTab1Presenter(this);
                List<DocumentOperationParameters> documentOperationParametersList = new ArrayList<>();
                DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
                // The update targets the document id saved in linkDocumentID, not one taken from
                // the response.
                documentOperationParameters.setDocumentId(linkDocumentID);
                documentOperationParameters.setRevisionNo(-1);
                documentOperationParameters.setVersionNo(-1);
                documentOperationParametersList.add(documentOperationParameters);
                documentDetailsTab1Presenter.getUpdateTemplateData(documentOperationParametersList, EnumeratorValues.DocumentsOperations.Update.getDocumentsOperations(), "generateReport");
                // The progress dialog is shown after the request is sent. The error and response
                // callbacks above dismiss it.
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

    @Override

    public void SearchVisibleColumnResponse(SearchVisibleModelResponse response, int SearchMode) {
        try {
            // This local shadows the searchString field, so the field is not changed by this
            // response.
            String searchString = "";
            if (commonService.showError(response.getErrorMsg(), this)) {
                addVisibleColumns(SearchMode);
                searchString = searchTextView.getText().toString().trim();
                // Free text is dropped whenever any structured, custom or LOV criteria exist, so
                // the two kinds of filter are never sent together.
                if (!searchCriteriaList.isEmpty() || !customCriteriaDetails.isEmpty() || !customLovCriteriaDetails.isEmpty()) {
                    searchString = "";
                }
                searchPresenter = new SearchPresenter(this);
                // The search uses the field this.searchMode, while the visible columns above use
                // the SearchMode argument.
                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, searchMode, searchString, "Search", 0, attachmentLinkType, sortOrder);
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                preferencesEditor = preferences.edit();
                // On an error response, the cached visible-column list for the current mode is
                // removed: the document key for mode 0, the task key otherwise.
                if (this.searchMode == 0) {

                    preferencesEditor.remove(MyApplication.getAppContext().getString(R.string.documentSearchVisibleColumns));
                } else {
                    preferencesEditor.remove(MyApplication.getAppContext().getString(R.string.taskSearchVisibleColumns));
                }
                preferencesEditor.apply();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SearchVisibleColumnResponseError(String error) {
        try {
            // The visibility failure only blocks the search if the progress dialog is already
            // gone. Otherwise the flag is recorded and the search still runs with the typed text.
            // Search criteria settings are applied in both cases.
            if (progressDialog.isShowing()) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("searchVisibleColumnApi", "fail");
                preferencesEditor.apply();
                searchPresenter = new SearchPresenter(this);
                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, searchMode, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
            setSearchCriteriaSettings(callingPage);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void addAssociatedDocumentError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
            String message = "addAssociatedDocumentError: " + exception.getMessage();
        }
    }

    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse getAddAssociatedDocumentResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(getAddAssociatedDocumentResponse.getErrorMsg(), this)) {
                if (fileList != null) {
                    // The message is singular for exactly one file and plural otherwise. No
                    // message is shown when fileList is null.
                    if (fileList.size() == 1) {
                        commonService.showToast(getString(R.string.Str_comment_Attached_Successfully), this);
                    } else {
                        commonService.showToast(getString(R.string.Str_comments_Attached_Successfully), this);
                    }
                }

            }

        } catch (Exception e) {
            progressDialog.dismiss();
            String message = "getAddAssociatedDocumentResponse: " + e.getMessage();
        }

    }

    public void addToSearchFilterFieldsList(String applicationDateString) {
        SearchFilterFields searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName(applicationDateString);
        // Each call appends one filter, so calling twice with the same field name adds it twice.
        dateFilters.add(searchFilterFields);
    }

    public void callDialog(int genealogyId, String s, SearchTask searchTask) {
        linkReferOperation = s;
        try {
            boolean isDocumentLinkOrReferFromTaskResourceTab = CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1");
            preferencesEditor = preferences.edit();
            if (searchString.equalsIgnoreCase("")) {
                searchString = searchTextView.getText().toString().trim();
            }
            // Mode 0 stores the text under "Search String2" and any other mode under "Search
            // String". Readers of these keys must use the same mapping.
            if (searchMode == 0) {
                preferencesEditor.putString("Search String2", searchString);
            } else {
                preferencesEditor.putString("Search String", searchString);
            }
            preferencesEditor.apply();
            // Link and Refer use the linked-document flow only on servers at or above 2024.4.1. On
            // older servers they fall through to linkAndReferDocument.
            if (s.equalsIgnoreCase("Link") && isDocumentLinkOrReferFromTaskResourceTab) {
                // A positive genealogy id loads that genealogy's settings first. Zero or a
                // negative id goes straight to the add options.
                if(genealogyId>0){
                    callGenealogySettingsApi(genealogyId);
                }else{
                    showLinkedDocumentAddOptions("new document");
                }
            }else if (s.equalsIgnoreCase("Refer") && isDocumentLinkOrReferFromTaskResourceTab){
                showLinkedDocumentAddOptions("new document");
            }else if (s.equalsIgnoreCase("Document")){
                List<SelectedObjects> documentDetailsList = new ArrayList<>();
                SelectedObjects selectedObjects;
                selectedObjects = new SelectedObjects();
                // The object id falls back to -1 when no new task id is stored.
                selectedObjects.setObjectId(preferences.getInt("NewTaskID", -1));
                documentDetailsList.add(selectedObjects);
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, this.getSupportFragmentManager());
                commonServicePresenter.getSecurityConfiguration(documentDetailsList, 1, EnumeratorValues.Security.ApproveChangeRequest.getSecurity(), s);
            }
            else {
                linkAndReferDocument(s);
            }
        } catch (Exception e) {
            String message = "callDialog: " + e.getMessage();

        }
    }

    /**
     * The result is true whenever at least one selected document has CorrSource 1. The wrench
     * count never changes the outcome, values other than 0 and 1 are ignored, and an empty
     * selection gives false.
     */
    public Boolean checkMixedDocument() {
        Boolean isWrenDocumentTrue = false;
        int wrenchSource = 0, correspondenceSource = 0;
        for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
            if (smartFolderDocDetails.getCorrSource() == 0) {
                wrenchSource++;
            }
            if (smartFolderDocDetails.getCorrSource() == 1) {
                correspondenceSource++;
            }
        }
        if (correspondenceSource > 0)
            isWrenDocumentTrue = true;
        if (correspondenceSource > 0 && wrenchSource > 0)
            isWrenDocumentTrue = true;
        return isWrenDocumentTrue;
    }

    @Override
    public void controlSettingsError(String message) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void controlSettingsResponseView(ControlSettingResponse getControlSettingResponse) {
        // Control settings are stored only on a response without error, but the checklist requests
        // below run either way.
        if (commonService.showError(getControlSettingResponse.getErrorMsg(), this)) {
            ControlSettings_Table controlSettingsData = new ControlSettings_Table();
            // DOC_ID is 1 in document mode (0) and 2 in any other mode.
            if (searchMode == 0) {
                controlSettingsData.setDOC_ID(1);
            } else {
                controlSettingsData.setDOC_ID(2);
            }
            controlSettingsData.setALLOW_AUTO_CLOSE_CHECKPOINTS(getControlSettingResponse.getAllowAutoCloseCheckpoints());
            controlSettingsData.setCHECKLIST_MUST_BE_COMPLETED(getControlSettingResponse.getChecklistMustBeCompleted());
            ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertControlData(controlSettingsData);

        }
        CheckListPresenter checkListPresenter;
        if (searchMode == 0) {


            if (selectedDocuments.size() > 0) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Code to be executed after the delay
                        // This will be executed on the UI thread
                        progressDialog.show();
                    }
                }, 100); // Delay time in milliseconds (100ms delay in this example)

                // One checklist request is sent per selected document, each with its own
                // presenter.
                for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {

                    checkListPresenter = new CheckListPresenter(this, "offlineStore");
                    checkListPresenter.getTriggeredCheckLists(smartFolderDocDetails.getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                }
            }
        } else {
            // Task mode iterates taskDetails, not selectedTasks.
            if (taskDetails.size() > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Code to be executed after the delay
                        // This will be executed on the UI thread
                        progressDialog.show();
                    }
                }, 100); // Delay time in milliseconds (100ms delay in this example)
                for (SmartFolderTaskDetail smartFolderDocDetails : taskDetails) {
                    checkListPresenter = new CheckListPresenter(this, "offlineStore");
                    checkListPresenter.getTriggeredCheckLists(smartFolderDocDetails.getTaskID(), null, EnumeratorValues.ObjectType.TASK.getObjectType(), null, null);
                }
            }

        }

    }

    /**
     * The subscription is sticky, so the last posted event is delivered on registration as well as
     * on later posts. Delivery is always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void doWorkflowComplete(WorkflowEventTransferComplete event) {
        // Exactly one correspondence document with no other documents opens the correspondence
        // download. Every event object is matched against every adapter row, and the last match
        // wins.
        if (correspondenceCount == 1 && correspondenceOtherCount == 0) {
            SearchDocument searchDocument = null;
            for (int i = 0; i < event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().size(); i++) {
                for (int j = 0; j < searchAdapter.documents.size(); j++) {
                    if (event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().get(i).getObjectId() == Integer.parseInt(((SearchDocument) searchAdapter.documents.get(j)).getDocumentId())) {
                        searchDocument = (SearchDocument) searchAdapter.documents.get(j);
                    }
                }
            }
            // If no adapter row matches, nothing happens and no dialog is shown.
            if (searchDocument != null) {
                this.searchDocument = searchDocument;
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(Integer.parseInt(searchDocument.getDocumentId()));
                progressDialog.show();
            }


        } else {
            // Mixed selections and several correspondence documents show the same refusal dialog.
            // Only non-correspondence documents go on to the workflow screen. When both counts are
            // zero, nothing happens.
            if (correspondenceOtherCount > 0 && correspondenceCount > 0) {
                CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_multiple_Documents_Cannot_Be_Selected_In_Case_Of_Wrench_Correspondence));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {

                    }
                });
            } else if (correspondenceOtherCount > 0 && correspondenceCount == 0) {
                // This reassigns the activity's preferences field to "mypref", so later reads in
                // this activity use that file.
                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE);
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("ivRefreshStatus");
                preferencesEditor.apply();
                preferencesEditor.commit();
                // The intent is built here but handed to getNextStagePre instead of being started
                // directly.
                Intent intent = new Intent(this, Workflow.class);
                intent.putExtra("Previous", "Search");
                intent.putExtra("OrderId", event.getPreValidatedWorkflowOperationResponse().getOrderId());
                intent.putExtra("Object", event.getPreValidatedWorkflowOperationResponse().getObjectsType());
                intent.putExtra("workflowOperationType", event.getPreValidatedWorkflowOperationResponse().getWorkflowOperationType());
                intent.putExtra("Button", getString(R.string.Str_Complete));
                ArrayList<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
                // The list is copied into an ArrayList so it can go into the Bundle through
                // putSerializable.
                preValidatedWorkflowOperationObjectInfoList.addAll(event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo());
                Bundle args = new Bundle();
                args.putSerializable("PreValidatedWorkflowOperationObjectInfo", preValidatedWorkflowOperationObjectInfoList);
                intent.putExtras(args);
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, this.getSupportFragmentManager());
                commonServicePresenter.getNextStagePre(intent, preValidatedWorkflowOperationObjectInfoList, this);
                progressDialog.show();
            } else if (correspondenceCount > 1 && correspondenceOtherCount == 0) {
                CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_multiple_Documents_Cannot_Be_Selected_In_Case_Of_Wrench_Correspondence));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {

                    }
                });
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void doWorkflowCorrespondence(WorkflowEventTransferMessage event) {
        if (correspondenceCount == 1 && correspondenceOtherCount == 0) {
            // An empty object list means there is nothing to download, so only the event message
            // is shown.
            if (event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().size() == 0) {
                commonService.showErrorMsg(event.getMessage(), this);
            } else {
                SearchDocument searchDocument = null;
                for (int i = 0; i < event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().size(); i++) {
                    for (int j = 0; j < searchAdapter.documents.size(); j++) {
                        if (event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().get(i).getObjectId() == Integer.parseInt(((SearchDocument) searchAdapter.documents.get(j)).getDocumentId())) {
                            searchDocument = (SearchDocument) searchAdapter.documents.get(j);
                        }
                    }
                }
                if (searchDocument != null) {
                    this.searchDocument = searchDocument;
                    CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                    correspondenceListPresenter.prevalidateDownloadDocumentpre(Integer.parseInt(searchDocument.getDocumentId()));
                    progressDialog.show();
                }
            }
        } else {
            if (correspondenceOtherCount > 0 && correspondenceCount > 0) {
                commonService.showErrorMsg(event.getMessage(), this);
            } else if (correspondenceOtherCount > 0 && correspondenceCount == 0) {
                // A null message from a non-correspondence selection is shown as the
                // no-active-workflow dialog.
                if (event.getMessage() == null) {
                    CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_No_Active_Workflow));
                    commonDialog.show();
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                } else {
                    commonService.showErrorMsg(event.getMessage(), this);
                }

            } else if (correspondenceCount > 1 && correspondenceOtherCount == 0) {
                // For several correspondence documents, any message takes priority over the
                // generic refusal dialog.
                if (event.getMessage().size() > 0) {
                    commonService.showErrorMsg(event.getMessage(), this);
                } else {
                    CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_multiple_Documents_Cannot_Be_Selected_In_Case_Of_Wrench_Correspondence));
                    commonDialog.show();
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                }

            }
        }
    }

    @Override
    public void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse) {
        try {
            progressDialog.dismiss();
            if (applicationConfigResponse != null) {
                database.openDatabase();
                // The table is cleared before the insert, so it never holds more than one max size
                // row. If the size is null, or the details list is empty and get(0) throws, the
                // table is left empty.
                database.deletedb(database, "DELETE FROM control_settings_table");

                if (applicationConfigResponse.getApplicationConfigDetails() != null) {
                    // Only the first configuration entry is read.
                    if (((ApplicationConfigDetails) applicationConfigResponse.getApplicationConfigDetails().get(0)).getMaxAllowedFileSize() != null) {
                        database.insertRow(
                                new String[]{"max_allowed_file_size"}, new String[]{String.valueOf(((ApplicationConfigDetails) applicationConfigResponse.getApplicationConfigDetails().get(0)).getMaxAllowedFileSize())}, "control_settings_table");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getApplicationConfigurationResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getAssociationPurposeError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
            String message = "addAssociatedDocumentError: " + exception.getMessage();
        }
    }

}
