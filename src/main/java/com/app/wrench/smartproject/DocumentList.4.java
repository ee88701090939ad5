package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab1Presenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimeLogViewModelKt;
import com.app.wrench.smartproject.view.DocumentListView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {

    ActionMode actionMode;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    String folderName;
    List attachmentsToUpload;
    int folderId;

    DocumentListAdapter adapter;
    List selectedDocuments;
    CommonService commonService;

    int genealogyKey = -1;

    /**
     * Asks whether the user may Create a document, checking the single object genealogyKey. The
     * key is still -1 if no genealogy has been set. The answer is handed to resultConsumer, not to
     * this view.
     */
    public void checkPermission(Consumer<BulkCheckSecurityResponse> resultConsumer) {
        List<SelectedObjects> objectsList = new ArrayList<>();
        SelectedObjects selectedObjects = new SelectedObjects();
        selectedObjects.setObjectId(genealogyKey);
        objectsList.add(selectedObjects);
        new SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), objectsList, EnumeratorValues.Security.Create.getSecurity(), resultConsumer);
    }

    /**
     * Ends multi-select and unlocks the drawer again.
     */
    public void clearActionMode() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        actionModeActive = false;
        if (selectedCount != 0)
            adapter.clearSelections();
        // Selection state is reset before finish(), so anything that finishing the mode runs sees
        // no selection and skips clearSelections.
        selectedCount = 0;
        selectedDocuments.clear();
        if (actionMode != null)
            actionMode.finish();
    }

    @Override
    public void controlSettingsError(String errorResponse) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {
        if (commonService.showError(controlSettingResponse.getErrorMsg(), this)) {
            ControlSettings_Table controlSettingsTable = new ControlSettings_Table();
            // DOC_ID is always 1, so every response writes under the same key.
            controlSettingsTable.setDOC_ID(1);
            controlSettingsTable.setALLOW_AUTO_CLOSE_CHECKPOINTS(controlSettingResponse.getAllowAutoCloseCheckpoints());
            controlSettingsTable.setCHECKLIST_MUST_BE_COMPLETED(controlSettingResponse.getChecklistMustBeCompleted());
            ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertControlData(controlSettingsTable);
        }
        // Checklists are requested even when showError returned false, as long as documents are
        // still selected.
        if (selectedDocuments.size() > 0) {
            // The Runnable is posted to the looper and runs only after this method returns, so the
            // loop below queues every checklist request before the dialog appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.show();
                }
            }, 100);
            for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) selectedDocuments) {
                // One presenter and one request per document, all tagged "offlineStore".
                new CheckListPresenter(this, "offlineStore").getTriggeredCheckLists(smartFolderDocDetails.getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
            }
        }
    }

    @Override
    public void docAddRuleCriteriaError(String errorResponse) {
        // Any exception from dismissing is swallowed, so this error callback never throws.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }


    @Override
    public void addAssociatedDocumentError(String errorResponse) {
        try {
            progressDialog.dismiss();


        } catch (Exception e) {
            Log.d("TAG", "addAssociatedDocumentError: " + e.getMessage());
        }
    }

    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(addAssoDocumentResponse.getErrorMsg(), this)) {

                // With no pending attachment list no toast is shown. One attachment gets the
                // singular message and anything else gets the plural one.
                if (attachmentsToUpload != null) {
                    if (attachmentsToUpload.size() == 1) {
                        commonService.showToast(getString(R.string.Str_comment_Attached_Successfully), this);
                    } else {
                        commonService.showToast(getString(R.string.Str_comments_Attached_Successfully), this);
                    }
                }
            }

        } catch (Exception e) {
            progressDialog.dismiss();
            Log.d("TAG", "getAddAssociatedDocumentResponse: " + e.getMessage());
        }
    }

    /**
     * Number of documents currently checked in the adapter; 0 means nothing to clear.
     */
    int selectedCount = 0;

    Boolean actionModeActive = false;

    /**
     * Records the target folder, then stores the selected documents offline. Documents already
     * stored can be overwritten after the user confirms. When online with file permission they are
     * downloaded; otherwise they are saved straight from the list.
     */
    private void startDocumentAddOffline(String folderName, int folderId, boolean isOnlineMode, boolean filePermission) {
        try {
            AddDocumentDataBase documentDataBase = AddDocumentDataBase.getInstance(this);
            List<Folder_Table> folderList = documentDataBase.addDocumentDao().getFolderList();
            if (folderList == null)
                folderList = new ArrayList<>();

            boolean isAlreadyAdded = false;
            // When the name equals the current folder, the passed id is kept and isAlreadyAdded
            // stays false, so a new folder row is inserted rather than renamed.
            if (folderName.equals(this.folderName)) {
                this.folderId = folderId;
            } else {
                // A name match and an id match can both set folderId, and the later row in the
                // list wins. Only an id match marks the folder as existing.
                for (Folder_Table folder : folderList) {
                    if (folder.getFOLDER_NAME().equals(folderName)) {
                        this.folderId = folder.getFOLDER_ID();
                    }
                    if (folder.getFOLDER_ID() == folderId) {
                        this.folderId = folderId;
                        isAlreadyAdded = true;
                    }
                }
            }
            // An existing folder is renamed, otherwise the folder is stored
            if (isAlreadyAdded) {
                documentDataBase.addDocumentDao().updateFolderName(folderName, this.folderId);
                commonService.showToast(getString(R.string.Str_Folder_Name_Updated_Successfully), this);
            } else {
                Folder_Table folder = new Folder_Table(this.folderId, folderName, -1, "", 0, 0);
                documentDataBase.addDocumentDao().insertFolder(folder);
            }

            // The cached instance is dropped and closed here, so every later step reopens the
            // database through getInstance.
            AddDocumentDataBase.clearInstance();
            documentDataBase.close();

            if (isOnlineMode) {
                // Kept in a field so later responses know which path started the operation.
                this.isOnlineMode = true;
                if (filePermission) {
                    // Only the first permission of the Download set is requested.
                    Dexter.withContext(this).withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0]).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            List<SmartFolderDocDetails> availableInOffline = new ArrayList<>();
                            List<SmartFolderDocDetails> notAvailableInOffline = new ArrayList<>();
                            AddDocumentDataBase documentDataBase = AddDocumentDataBase.getInstance(DocumentList.this);
                            for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) selectedDocuments) {
                                Doc_Details_Table tblDocumentDetails = documentDataBase.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                                if (tblDocumentDetails != null) {
                                    availableInOffline.add(smartFolderDocDetails);
                                } else {
                                    notAvailableInOffline.add(smartFolderDocDetails);
                                }
                            }

                            documentDataBase.close();
                            AddDocumentDataBase.clearInstance();

                            // Some documents are already stored, so the progress dialog is
                            // dismissed before asking whether to overwrite them.
                            if (availableInOffline.size() > 0) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(DocumentList.this);
                                // Not cancelable, so the flow continues only through Yes or No.
                                builder.setCancelable(false);
                                builder.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                                builder.setNegativeButton(R.string.Str_No, (dialogInterface, i) -> {
                                    // No keeps the stored copies and downloads only the new
                                    // documents. If there are none, the operation ends and the
                                    // selection is cleared.
                                    if (notAvailableInOffline.size() > 0) {
                                        startDownloadDocumentForOffline(notAvailableInOffline);
                                    } else {
                                        progressDialog.dismiss();
                                        clearActionMode();
                                    }
                                });
                                builder.setPositiveButton(R.string.Str_Yes, (dialogInterface, i) -> {
                                    AddDocumentDataBase dataBase = AddDocumentDataBase.getInstance(DocumentList.this);
                                    for (SmartFolderDocDetails smartFolderDocDetails : availableInOffline) {
                                        Doc_Details_Table tblDocumentDetails = dataBase.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                                        if (tblDocumentDetails != null) {
                                            // The document's custom object rows are deleted before
                                            // the document row itself.
                                            dataBase.addDocumentDao().deleteCustomObjectLovDataByDocumentId(smartFolderDocDetails.getDocId());
                                            dataBase.addDocumentDao().deleteCustomObjectValuesDataByDocId(smartFolderDocDetails.getDocId());
                                            dataBase.addDocumentDao().deleteDocumentByIDocId(smartFolderDocDetails.getDocId());
                                            // The folder count is read after the delete, so the
                                            // stored total drops by the removed document.
                                            int docCount = documentDataBase.addDocumentDao().getFolderDocumentCount(tblDocumentDetails.getFOLDER_ID());
                                            dataBase.addDocumentDao().updateFolderDocumentCount(docCount, tblDocumentDetails.getFOLDER_ID());
                                        }
                                    }
                                    dataBase.close();
                                    AddDocumentDataBase.clearInstance();
                                    List<SmartFolderDocDetails> selectedSmartFolderDocDetails = new ArrayList<>();
                                    selectedSmartFolderDocDetails.addAll(selectedDocuments);
                                    // When control settings are required, their response fetches
                                    // the triggered checklists again. Otherwise the stored
                                    // checklists of every selected document are removed here
                                    // before the download.
                                    if (loginSettingsRequired) {
                                        new LoginPagePresenter(DocumentList.this).getLoginControlSettings();
                                    } else {
                                        for (SmartFolderDocDetails smartFolderDocDetails1 : (List<SmartFolderDocDetails>) selectedDocuments) {
                                            actionModeItems = OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().getCheckListDataByTypeAndId(smartFolderDocDetails1.getDocId(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                            if (actionModeItems.size() > 0) {
                                                OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().deleteByChecklistId(smartFolderDocDetails1.getDocId());
                                            }
                                        }
                                    }
                                    // Yes downloads every selected document, both the replaced and
                                    // the new ones.
                                    startDownloadDocumentForOffline(selectedSmartFolderDocDetails);
                                });
                                builder.create().show();
                            } else {
                                // Nothing is stored yet, so notAvailableInOffline holds the whole
                                // selection.
                                if (loginSettingsRequired) {
                                    new LoginPagePresenter(DocumentList.this).getLoginControlSettings();
                                }
                                startDownloadDocumentForOffline(notAvailableInOffline);
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Only a permanent denial leads to the settings dialog. A plain denial
                            // does nothing and keeps the selection.
                            if (response.isPermanentlyDenied()) {
                                commonService.showSettingsDialog(DocumentList.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues straight to the system prompt without showing a rationale.
                            token.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    this.isOnlineMode = false;
                    List<SmartFolderDocDetails> availableInOffline = new ArrayList<>();
                    List<SmartFolderDocDetails> notAvailableInOffline = new ArrayList<>();
                    AddDocumentDataBase offlineDataBase = AddDocumentDataBase.getInstance(this);
                    for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) selectedDocuments) {
                        // Stored checklists are removed for every selected document before the
                        // overwrite question, so they are gone even if the user answers No.
                        actionModeItems = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(smartFolderDocDetails.getDocId(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        if (actionModeItems.size() > 0) {
                            OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(smartFolderDocDetails.getDocId());
                        }
                        Doc_Details_Table tblDocumentDetails = offlineDataBase.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                        if (tblDocumentDetails != null) {
                            availableInOffline.add(smartFolderDocDetails);
                        } else {
                            notAvailableInOffline.add(smartFolderDocDetails);
                        }
                    }
                    offlineDataBase.close();
                    AddDocumentDataBase.clearInstance();
                    if (availableInOffline.size() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                        // No saves only the documents not yet stored. That list can be empty, and
                        // saveDataToOffline is still called.
                        builder.setNegativeButton(R.string.Str_No, (dialogInterface, i) -> {
                            docDetailsList.clear();
                            docDetailsList.addAll(notAvailableInOffline);
                            // When control settings are required, the save continues from their
                            // response instead of here.
                            if (loginSettingsRequired) {
                                new LoginPagePresenter(this).getLoginControlSettings();
                            } else {
                                saveDataToOffline();
                            }
                        });
                        // Yes replaces docDetailsList with the documents already stored offline.
                        builder.setPositiveButton(R.string.Str_Yes, (dialogInterface, i) -> {
                            docDetailsList.clear();
                            docDetailsList.addAll(availableInOffline);
                            if (loginSettingsRequired) {
                                new LoginPagePresenter(this).getLoginControlSettings();
                            } else {
                                saveDataToOffline();
                            }
                        });
                        builder.create().show();
                    } else {
                        docDetailsList.clear();
                        docDetailsList.addAll(notAvailableInOffline);
                        if (loginSettingsRequired) {
                            new LoginPagePresenter(this).getLoginControlSettings();
                        } else {
                            saveDataToOffline();
                        }
                    }
                }
            } else {
                this.isOnlineMode = false;
                List<SmartFolderDocDetails> availableInOffline = new ArrayList<>();
                List<SmartFolderDocDetails> notAvailableInOffline = new ArrayList<>();
                AddDocumentDataBase offlineDataBase = AddDocumentDataBase.getInstance(this);
                for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) selectedDocuments) {
                    actionModeItems = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(smartFolderDocDetails.getDocId(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    if (actionModeItems.size() > 0) {
                        OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(smartFolderDocDetails.getDocId());
                    }
                    Doc_Details_Table tblDocumentDetails = offlineDataBase.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                    if (tblDocumentDetails != null) {
                        availableInOffline.add(smartFolderDocDetails);
                    } else {
                        notAvailableInOffline.add(smartFolderDocDetails);
                    }
                }
                offlineDataBase.close();
                AddDocumentDataBase.clearInstance();
                if (availableInOffline.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                    builder.setNegativeButton(R.string.Str_No, (dialogInterface, i) -> {
                        docDetailsList.clear();
                        docDetailsList.addAll(notAvailableInOffline);
                        if (loginSettingsRequired) {
                            new LoginPagePresenter(this).getLoginControlSettings();
                        } else {
                            saveDataToOffline();
                        }
                    });
                    builder.setPositiveButton(R.string.Str_Yes, (dialogInterface, i) -> {
                        docDetailsList.clear();
                        docDetailsList.addAll(availableInOffline);
                        if (loginSettingsRequired) {
                            new LoginPagePresenter(this).getLoginControlSettings();
                        } else {
                            saveDataToOffline();
                        }
                    });
                    builder.create().show();
                } else {
                    docDetailsList.clear();
                    docDetailsList.addAll(notAvailableInOffline);
                    if (loginSettingsRequired) {
                        new LoginPagePresenter(this).getLoginControlSettings();
                    } else {
                        saveDataToOffline();
                    }
                }
            }

        } catch (Exception e) {
            Log.d("TAG", "startDocumentAddOffline: " + e.getMessage());
        }
    }

    /**
     * The documents the pending save or download works on. It is cleared and refilled before every
     * run.
     */
    List docDetailsList;
    /**
     * Labels the pending security request so its response can be matched to this operation.
     */
    String lastOperationLabel = "";

    /**
     * When true, login control settings are fetched before documents are stored offline.
     */
    boolean loginSettingsRequired = false;
    boolean isOnlineMode = true;
    /**
     * Scratch holder for the checklist rows of the document being checked.
     */
    List actionModeItems;

    /**
     * Replaces docDetailsList with the given documents and asks for View permission on each one.
     * The download continues in the security response.
     */
    private void startDownloadDocumentForOffline(List<SmartFolderDocDetails> docDetailsList) {
        try {
            // The parameter shadows the field, so "this." is needed to reach the shared list.
            this.docDetailsList.clear();
            this.docDetailsList.addAll(docDetailsList);
            lastOperationLabel = "Document Add Offline View Permission Check";
            List<SelectedObjects> selectedObjectsList = new ArrayList<>();
            for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) this.docDetailsList) {
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(smartFolderDocDetails.getDocId());
                selectedObjectsList.add(selectedObjects);
            }
            new SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.View.getSecurity());
            // Shown after the request is issued and dismissed by the response handlers.
            progressDialog.show();
        } catch (Exception e) {
            Log.d("TAG", "startDownloadDocumentForOffline: " + e.getMessage());
        }
    }

    /**
     * Loads the parent "Default Genealogy" for documents, with the progress dialog shown until it
     * returns.
     */
    private void startLoadingGenealogy() {
        try {
            progressDialog.show();
            new AdvancedSearchPresenter(this).getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");
        } catch (Exception e) {
            Log.d("TAG", "startLoadingGenealogy: " + e.getMessage());
        }
    }

    /**
     * Fills the labels and values of one document's detail block and makes the block visible.
     */
    private void updateDynamicFormFields(Context context, TextView txtForm, TextView txtProjNo, TextView txtGeneal,
                                         TextView txtRevNo, TextView txtSendBy, TextView txtSendOn,
                                         TextView textProjectNumber, TextView textGenology, TextView textRevisionNumber,
                                         TextView textSaendBy_, View layoutDetailsContainer, TextView textSendon_, SmartFolderDocDetails documentListDetails) {
        txtForm.setText(context.getString(R.string.Str_list_form_number));
        txtProjNo.setText(context.getString(R.string.Str_list_document_project_id));
        txtGeneal.setText("Genealogy");
        txtRevNo.setText(context.getString(R.string.Str_list_document_revision_number));
        txtSendBy.setText("Sent By");
        txtSendOn.setText("Send On");

        textProjectNumber.setText(documentListDetails.getProjectNumber());
        textGenology.setText(documentListDetails.getDocGenealogy());
        textRevisionNumber.setText(documentListDetails.getUserRevisionNumber());
        textSaendBy_.setText(documentListDetails.getSendBy());
        layoutDetailsContainer.setVisibility(View.VISIBLE);
        // Without a send date the send-on text is left unchanged.
        if (documentListDetails.getSendDate() != null) {
            // The date pattern comes from the CommonDateFormat preference, with a fallback when it
            // is unset.
            String dateFormat = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm a");
            String date = TimeLogViewModelKt.parseDotNetDateTime(documentListDetails.getSendDate(), dateFormat);
            textSendon_.setText(date);
        }
    }


    @Override
    public void IsDocumentLinkedToTemplateError(String errorResponse) {

    }

    int documentId = 0;

    /**
     * When showError returns true, asks for the template data of documentId to be updated under
     * the "generateReport" tag.
     */
    @Override
    public void IsDocumentLinkedToTemplateResponse(DocumentLinkedToTemplateResponse response) {
        try {
            boolean showdialog = commonService.showError(response.getErrorMsg(), this);

            if (showdialog) {
                DocumentDetailsTab1Presenter presenter = new DocumentDetailsTab1Presenter(DocumentList.this);
                List<DocumentOperationParameters> parameters = new ArrayList<>();
                DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
                documentOperationParameters.setDocumentId(documentId);
                // Revision and version are both sent as -1 together with the document id.
                documentOperationParameters.setRevisionNo(-1);
                documentOperationParameters.setVersionNo(-1);
                parameters.add(documentOperationParameters);
                presenter.getUpdateTemplateData(parameters, EnumeratorValues.DocumentsOperations.Update.getDocumentsOperations(), "generateReport");
                progressDialog.show();
                // Returns with the dialog still showing; the template update response dismisses
                // it.
                return;
            } else {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        } catch (
                Exception e) {
            e.printStackTrace();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }
}
