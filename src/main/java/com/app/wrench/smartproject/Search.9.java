package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogSingleSelectionListener;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded,
        LInkedDocumentBottomSheetDialog.BottomSheetListener , OnMultipleFileUploaded, AddToCorrespondencHelperCallback {
    CommonService commonService;

    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    GetProjectSettingsPresenter getProjectSettingsPresenter;
    RelatedDocumentsDetail relatedDocumentsDetail;
    List selectedDocuments;
    List itemList;
    int counter = 0;

    DocumentAddPresenter documentAddPresenter;
    ExistingAttachCustom existingAttachCustom;
    String attachmentType;

    String documentAction;
    @Override
    public void getPermissionDetailsResponse(BaseResponse baseResponse, Integer securityValue) {
        // Proceeds only when showError returns true for the response's error list; otherwise the
        // progress dialog is closed and no follow-up request is made. Any exception, including one
        // from a null documentAction, also just closes the progress dialog.
        try {
            if (commonService.showError(baseResponse.getErrorMsg(), this)) {
                if (documentAction.equalsIgnoreCase("New Document")) {
                    // This value is written by the chooser in getSecurityConfigurationView, so it
                    // reflects the destination picked there. "Refer" skips the Create security
                    // check and loads the genealogy directly.
                    String attachmentSearchType = preferences.getString("Related Destination", "");
                    if (attachmentSearchType.equalsIgnoreCase("Refer")) {
                        startLoadingGenealogy();
                    } else {
                        // Both -1 and 0 mean there is no object to check, so the Create check is
                        // skipped and the genealogy loads directly.
                        if (securityValue != -1 && securityValue != 0) {
                            List<SelectedObjects> securityQueryList = new ArrayList<>();
                            SelectedObjects securityQueryModel = new SelectedObjects();
                            securityQueryModel.setObjectId(securityValue);
                            securityQueryList.add(securityQueryModel);
                            SecurityPresenter securityPresenter = new SecurityPresenter(this);
                            securityPresenter.getSecurityValues(
                                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                                    securityQueryList,
                                    EnumeratorValues.Security.Create.getSecurity());
                        } else {
                            startLoadingGenealogy();
                        }
                    }
                }
                if (documentAction.equalsIgnoreCase("Existing Document")) {
                    documentAddPresenter = new DocumentAddPresenter(this);
                    // Links the selected documents to the task as main documents, using the task,
                    // genealogy key and revision held in existingAttachCustom.
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(existingAttachCustom.getTaskId(), selectedDocuments, null, existingAttachCustom.getGenoKey(), existingAttachCustom.getRevisionNumber(), existingAttachCustom.getFrom(),
                            EnumeratorValues.Objects.Task.getObjects(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                }
                // Cleared so a later permission response does not repeat the new or existing
                // document action.
                documentAction = "";
            } else {
                progressDialog.dismiss();
            }

        } catch (Exception e) {


            progressDialog.dismiss();
            e.toString();
        }

    }

    @Override
    public void getProjectSettingsError(String message) {
        progressDialog.dismiss();
    }
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int projectId) {
        // Online settings are stored once in preferences. Offline settings are gathered for each
        // selected task and written to the local database.
        if (preferences.getString("fromOnlineOrOffline", "").equalsIgnoreCase("online")) {
            progressDialog.dismiss();
            // A null error list uses the server value. A non-empty list falls back to 1. An empty
            // list also uses the server value.
            if (projectSettingsResponse.getErrorMsg() == null) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("enablePrevAchvQty", projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                preferencesEditor.apply();
            } else if (projectSettingsResponse.getErrorMsg().size() > 0) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("enablePrevAchvQty", 1);
                preferencesEditor.apply();
            } else {
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("enablePrevAchvQty", projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                preferencesEditor.apply();
            }
            // Continues the online bulk update only after the flag has been applied.
            goToOnlineBulkUpdateQty();
        } else {
            if (projectSettingsResponse.getErrorMsg() == null) {
                BulkUpdateProjectDetails bulkUpdateProjectDetails = new BulkUpdateProjectDetails();
                // Each response belongs to the task at currentTaskIndex, so the index must not
                // change until the entry is added.
                bulkUpdateProjectDetails.setProjectId(selectedTasks.get(currentTaskIndex).getProjectID());
                bulkUpdateProjectDetails.setEnablePreviousActualValue(projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                bulkUpdateDetails.add(bulkUpdateProjectDetails);
            } else if (projectSettingsResponse.getErrorMsg().size() > 0) {
                BulkUpdateProjectDetails bulkUpdateProjectDetails = new BulkUpdateProjectDetails();
                bulkUpdateProjectDetails.setProjectId(selectedTasks.get(currentTaskIndex).getProjectID());
                bulkUpdateProjectDetails.setEnablePreviousActualValue(1);
                bulkUpdateDetails.add(bulkUpdateProjectDetails);
            } else {
                BulkUpdateProjectDetails bulkUpdateProjectDetails = new BulkUpdateProjectDetails();
                bulkUpdateProjectDetails.setProjectId(selectedTasks.get(currentTaskIndex).getProjectID());
                bulkUpdateProjectDetails.setEnablePreviousActualValue(projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                bulkUpdateDetails.add(bulkUpdateProjectDetails);

            }

            // Requests run one at a time. Each response re-enters this method and fetches the next
            // task's settings, until the last one moves on to saving.
            currentTaskIndex++;

            if (currentTaskIndex < selectedDocuments.size()) {

                getProjectSettingsPresenter.getProjectSettings(selectedTasks.get(currentTaskIndex).getProjectID());

            } else {
                progressDialog.dismiss();
                DB database = new DB(this.getApplicationContext());
                database.openDatabase();
                for (int currentSettingIndex = 0; currentSettingIndex < bulkUpdateDetails.size(); currentSettingIndex++) {

                    // Upsert keyed by project id: update the row if it exists, otherwise insert
                    // it. Entries are per task, so two tasks in project 7 give two writes for 7,
                    // and the later value wins.
                    if (database.getProjectSettingsLabels("SELECT" + "  * FROM " + "project_settings_table" + " where " + "ProjectSettingsProjectId" +
                            " = '" + bulkUpdateDetails.get(currentSettingIndex).getProjectId() + "' ").size() > 0) {
                        String[] strUpdateKey = {"EnablePreviousActualValue"};
                        String[] strUpdateValue = {String.valueOf(bulkUpdateDetails.get(currentSettingIndex).getEnablePreviousActualValue())};
                        database.updateRowDynamicColumnName(strUpdateKey, strUpdateValue, "" + bulkUpdateDetails.get(currentSettingIndex).getProjectId(), "ProjectSettingsProjectId", "project_settings_table");
                    } else {
                        String[] strkey = {"ProjectSettingsProjectId", "EnablePreviousActualValue"};
                        String[] strvalue = {String.valueOf(bulkUpdateDetails.get(currentSettingIndex).getProjectId()), String.valueOf(bulkUpdateDetails.get(currentSettingIndex).getEnablePreviousActualValue())};
                        database.insertRow(strkey, strvalue, "project_settings_table");
                    }

                }
                // Runs only after every collected setting has been written.
                moveForwardtoFolderDialog();
            }
        }
    }

    int currentTaskIndex;
    List<BulkUpdateProjectDetails> bulkUpdateDetails;
    List<SmartFolderTaskDetail> selectedTasks;
    DB database;
    int pendingCount;
    @Override
    public void getSearchRelatedDocumentView(TaskRelatedDocumentResponse taskRelatedDocumentResponse) {

        // The dialog is closed first and shown again only when another security request goes out.
        progressDialog.dismiss();
        if(commonService.showError(taskRelatedDocumentResponse.getErrorMsg(),Search.this))
        {
            List<RelatedDocumentsDetail> documentsDetails = new ArrayList<>();
            int LinkDocumentCount = 0;
            // Only documents with link type 0 can be chosen. Other link types are dropped.
            for (int i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
                if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeId() == 0) {
                    LinkDocumentCount++;
                    documentsDetails.add(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i));
                }
            }
            // One candidate is checked directly, none shows a toast, and several open a
            // single-selection dialog.
            if (LinkDocumentCount == 1) {
                int linkTypeIndex = 0;
                // Finds that single link-type-0 entry in the full list. It is the same document as
                // documentsDetails.get(0).
                for (int i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
                    if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeId() == 0) {
                        linkTypeIndex = i;
                        break;
                    }
                }

                // Kept so the security response handler knows which document the check refers to.
                relatedDocumentsDetail = taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(linkTypeIndex);
                List<SelectedObjects> securityQueryList = new ArrayList<>();
                SelectedObjects securityQueryModel = new SelectedObjects();
                securityQueryModel.setObjectId(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(linkTypeIndex).getDocumentID());
                securityQueryList.add(securityQueryModel);
                SecurityPresenter securityPresenter = new SecurityPresenter(this);
                // The user needs the add-comments/markups right on the chosen document before it
                // is attached.
                securityPresenter.getSecurityValues(
                        EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                        securityQueryList,
                        EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                progressDialog.show();
            } else if (LinkDocumentCount == 0) {
                commonService.showToast(getString(R.string.Str_Cannot_Attach_Link_Document_Is_Not_Available), Search.this);
            } else {
                RelatedItemDialogSingleSelection dialog = new RelatedItemDialogSingleSelection(this, documentsDetails);
                dialog.show();
                dialog.setRelatedItemDialogSingleSelectionListener(new RelatedItemDialogSingleSelectionListener() {
                    @Override
                    public void relatedItemDialogValue(RelatedDocumentsDetail relatedDocumentsDetail) {

                        // Stores the picked document on the activity, not on the listener
                        // parameter that shares its name.
                        Search.this.relatedDocumentsDetail = relatedDocumentsDetail;
                        List<SelectedObjects> securityQueryList = new ArrayList<>();
                        SelectedObjects securityQueryModel = new SelectedObjects();
                        securityQueryModel.setObjectId(relatedDocumentsDetail.getDocumentID());
                        securityQueryList.add(securityQueryModel);
                        SecurityPresenter securityPresenter = new SecurityPresenter(Search.this);
                        securityPresenter.getSecurityValues(
                                EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                                securityQueryList,
                                EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                        progressDialog.show();

                    }
                });
            }
        }



    }

    //Handle error
    @Override
    public void getSecuirtyError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getSecurityConfigurationError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.toString();
        }
    }



    @Override
    public void getSecurityConfigurationOfflineTaskError(String error) {
        progressDialog.dismiss();
    }


    @Override
    public void getSecurityConfigurationView(BulkCheckSecurityResponse securityResponse, String configurationName) {
        try {
            progressDialog.dismiss();
            // Only the first security response is examined. A non-empty failure message is shown
            // and stops the flow.
            if (commonService.showError(securityResponse.getErrorMsg(), this)) {
                if (!securityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {


                    CommonDialog dialog = new CommonDialog(this, securityResponse.getSecurityResponses().get(0).getFailureMessage());
                    dialog.show();
                } else {

                    ChooserDialogRelatedLink chooserDialog = new ChooserDialogRelatedLink(this, configurationName,false);
                    // Can be closed with back, but not by touching outside the dialog.
                    chooserDialog.setCancelable(true);
                    chooserDialog.setCanceledOnTouchOutside(false);
                    chooserDialog.show();
                    chooserDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                        @Override
                        public void relatedItemDialogValue(String value, String destination) {
                            preferencesEditor = preferences.edit();
                            // Saved before permissionStart so getPermissionDetailsResponse can
                            // read which destination was chosen.
                            preferencesEditor.putString("Related Destination", destination);
                            preferencesEditor.apply();
                            // Marks where the attachment flow started, for the steps that follow.
                            attachmentType = "Related Item Task List Search";
                            permissionStart(value, destination);
                        }

                        @Override
                        public void relatedItemDialogError(String error) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }


    @Override
    public void getSecurityConfigurationViewOfflineTask(BulkCheckSecurityResponse securityResponse) {
        try {
            progressDialog.dismiss();

            // A null response does nothing further, and the progress dialog stays closed.
            if (securityResponse != null) {
                if (securityResponse.getSecurityResponses() != null) {

                    for (int i = 0; i < securityResponse.getSecurityResponses().size(); i++) {
                        // Writes each object's access value into CanAttachFile of task_list_table,
                        // keyed by the object id.
                        String[] strUpdateKey = {"CanAttachFile"};
                        String[] strUpdatevalue = {securityResponse.getSecurityResponses().get(i).getSecurityAccess() + ""};
                        database.updateRow(strUpdateKey, strUpdatevalue, securityResponse.getSecurityResponses().get(i).getObjectId() + "", "task_list_table");
                    }
                }
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
                // The restricted file types are requested only after the offline permissions have
                // been stored. The dialog is reopened while that request runs.
                commonServicePresenter.getModuleRestrictedFileTypePre(this,"","",-1,-1,-1);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
