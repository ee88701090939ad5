package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Search screen. Besides searching, it handles callbacks for association-purpose selection,
 * checklist lookups and the offline checklist and security caching of the selected document or
 * task.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded
        , LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    SharedPreferences preferences11;
    SharedPreferences.Editor preferencesEditor8;

    List selectedDocuments, taskDetails;
    String objectType;
    int checkPos, documentMode = 0;
    List documents;

    CommonService commonService33;
    List tasks;
    TransparentProgressDialog progressDialog24;

    String callingPage;
    private List<AssociatedFileModel> AssociatedFileModelList;
    List fileList;
    private List<PathAssociationModel> MultipleFilesUploadList;
    SearchDocument searchDocument;
    private CommonServicePresenter commonServicePresenter;
    List itemList;
    int searchCount;
    boolean offlineDownloadFlag;
    String mailContent;

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse) {
        try {
            // The dialog is dismissed before showError, so it is gone whether or not the response
            // carries an error.
            progressDialog24.dismiss();
            boolean isProceed = commonService33.showError(getAssociationPurposeResponse.getErrorMsg(), this);
            if (isProceed) {
                String latitude = "";
                // The flag is stored as the string "true"/"false", not as a boolean preference.
                boolean locationGranted = preferences11.getString("LocationGranted", "false").equalsIgnoreCase("true");
                if (locationGranted) {
                    String address = preferences11.getString("Address", "");
                    // The stored address is what goes into the dialog's latitude argument. It
                    // stays empty unless location was granted.
                    latitude = address;
                }

                List<String> fileNameList = new ArrayList<String>();
                String attachedFileNames = "";

                if (fileList.size() != 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        File f = new File((String) fileList.get(i));
                        fileNameList.add(f.getName());
                    }
                }

                if (fileNameList.size() != 0) {
                    for (int i = 0; i < fileNameList.size(); i++) {
                        attachedFileNames = attachedFileNames + ", " + fileNameList.get(i);
                    }
                    // Each name is prefixed with ", " and only the first comma is cut. For
                    // example, a.pdf and b.jpg give " a.pdf, b.jpg", with a leading space left in.
                    attachedFileNames = attachedFileNames.substring(1);
                }

                AssociationPurposeCommon purposeCommon = new AssociationPurposeCommon(this, getAssociationPurposeResponse.getAssociationPurposeDetails(), getString(R.string.Str_Association_purpose), -1, latitude, attachedFileNames);
                purposeCommon.setCanceledOnTouchOutside(false);
                // The dialog can be closed with Back but not by touching outside it.
                purposeCommon.setCancelable(true);
                purposeCommon.show();

                purposeCommon.setAssociationPurposeListener(new AssociationPurposeListener() {
                    @Override
                    public void associationPurposeValueSelected(String associationPurposeId, int associationPurposeValue, String remarks) {
                        // This local presenter shadows the field of the same name, so the
                        // file-manage result is routed through this instance.
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                        if (fileList != null && fileList.size() != 0) {
                            // Cleared first so that a repeated purpose selection does not stack
                            // models from earlier selections.
                            AssociatedFileModelList.clear();
                            for (int i = 0; i < fileList.size(); i++) {
                                String attachedFileNames = "";
                                File f = new File((String) fileList.get(i));
                                attachedFileNames = f.getName();
                                String extension = MimeTypeMap.getFileExtensionFromUrl(attachedFileNames);

                                AssociatedFileModel associatedFileModel = new AssociatedFileModel();
                                associatedFileModel.setAssociationPurpose(associationPurposeId);
                                associatedFileModel.setRemarks(remarks);
                                associatedFileModel.setAssosiationFileName(attachedFileNames);
                                associatedFileModel.setAssosiationExt(extension);
                                String serverURL = preferences11.getString("Server_URL", "");
                                associatedFileModel.setFileURl(serverURL.substring(0, serverURL.toUpperCase().indexOf("SVC") - 1) + "/TEMP/" + MultipleFilesUploadList.get(i).getFileNameUpload());

                                AssociatedFileModelList.add(associatedFileModel);
                            }
                        }

                        List<DefectThumbnilCreation> defectThumbnilCreationList = new ArrayList<>();
                        for (int i = 0; i < fileList.size(); i++) {
                            DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
                            // Pairs each local file name with its uploaded name by the same index
                            // as above.
                            defectThumbnilCreation.setEncodedFileName(MultipleFilesUploadList.get(i).getFileNameUpload());
                            File f = new File((String) fileList.get(i));
                            defectThumbnilCreation.setFileName(f.getName());
                            defectThumbnilCreationList.add(defectThumbnilCreation);
                        }

                        // No earlier handler may have created an editor yet.
                        if (preferencesEditor8 == null)
                            preferencesEditor8 = preferences11.edit();
                        // This is stored before manageFileApi is called, so the value is in place
                        // when that call's result is handled.
                        preferencesEditor8.putInt("Comment_related_img_docType", 7);
                        preferencesEditor8.apply();

                        commonServicePresenter.manageFileApi(defectThumbnilCreationList);
                        // The progress dialog stays up until the file-manage response arrives.
                        progressDialog24.show();
                    }
                });

            }
        } catch (Exception e) {
            // Any exception ends the handler without further UI change.
            String s1 = "getAssociationPurposeResponse: " + e.getMessage();
        }
    }

    @Override
    public void getBulkCheckSecurityErrorOffline(String errorMsg) {

    }

    @Override
    public void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        // An empty response writes no headers and leaves the progress dialog as it is.
        if (bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {
            for (SecurityResponse security :
                    bulkCheckSecurityResponse.getSecurityResponses()) {
                SaveTaskChecklistHeader saveTaskChecklistHeader = new SaveTaskChecklistHeader();
                ChecklistHeader_Table header_table = new ChecklistHeader_Table();
                header_table.setOBJECT_ID(security.getObjectId());
                header_table.setBULK_CHECK_SECURITY(security.getSecurityAccess());
                header_table.setERROR_MESSAGE(security.getFailureMessage());
                // documentMode 0 means documents; any other value means tasks.
                if (documentMode == 0)
                    header_table.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                else
                    header_table.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());
                try {
                    // get() blocks until the insert finishes. Headers are therefore written one at
                    // a time, and all of them before saveDataToOffline runs.
                    String s = saveTaskChecklistHeader.execute(header_table).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Offline data is saved here only when offlineDownloadFlag is not set.
            if (!offlineDownloadFlag)
                saveDataToOffline();

            if (progressDialog24.isShowing())
                progressDialog24.dismiss();
        }
    }

    /**
     * Inserts one offline checklist row off the calling thread. Only the first argument is used,
     * and the returned string is not shown.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistOffline_Table... searchDocuments) {
            OfflineChecklistDatabase.getInstance(Search.this).offlineChecklistDao().insertChecklistlData(searchDocuments[0]);
            return getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Inserts one checklist header row. As with SaveTask, only the first argument is stored.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistHeader_Table... searchDocuments) {
            OfflineChecklistDatabase.getInstance(Search.this).offlineChecklistDao().insertHeaderData(searchDocuments[0]);
            return getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {
        try {
            boolean show = commonService33.showError(baseResponse.getErrorMsg(), this);
            if (show) {
                progressDialog24.dismiss();
                // The "Search window enabled document" flag is cleared on every success. It is
                // written back only when the caller is CorrespondencePage, so other callers leave
                // it absent.
                preferencesEditor8 = preferences11.edit();
                preferencesEditor8.remove("Search window enabled document");
                preferencesEditor8.apply();
                Intent intent = new Intent(this, CorrespondenceDetails.class);
                // parseInt throws on a non-numeric id. The catch below then dismisses the dialog
                // and no navigation happens.
                intent.putExtra("Document Id", Integer.parseInt(searchDocument.getDocumentId()));
                intent.putExtra("Document version Number", Integer.parseInt(searchDocument.getVersionNumber()));
                intent.putExtra("Document Revision Number", Integer.parseInt(searchDocument.getInternalRevisionNumber()));
                preferencesEditor8 = preferences11.edit();
                if (callingPage.equalsIgnoreCase("CorrespondencePage")) {
                    preferencesEditor8.putString("Search window enabled document", "true");
                }
                preferencesEditor8.putString("Document Mail Content", mailContent);
                preferencesEditor8.apply();
                intent.putExtra("Short Message", "");
                intent.putExtra("Folder Criteria Id", -1);
                intent.putExtra("From", "Search");
                intent.putExtra("GlobalGenealogyKey", Integer.parseInt(searchDocument.getGenoKey()));
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                // This screen is finished, so Back from the details page does not return here.
                finish();
            } else {
                progressDialog24.dismiss();
            }
        } catch (Exception e) {
            progressDialog24.dismiss();
            String s = "getChangeObjectReadStatusResponse: " + e.getMessage();
        }
    }

    @Override
    public void getChangeObjectReadStatusResponseError(String errorMsg) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            String s = "getChangeObjectReadStatusResponseError: " + e.getMessage();
        }
    }

    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusResponse, DataResponse checkListStatusResponse) {
        try {
            if (progressDialog24.isShowing())
                progressDialog24.dismiss();

            boolean show = commonService33.showError(checkListStatusResponse.getErrorMsg(), this);
            if (show) {
                // An empty status list writes nothing to the database.
                if (checkListItemStatusResponse.size() > 0)
                    commonService33.checklistStatsuDbInsersion(this, checkListItemStatusResponse);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponseError(String errorMsg) {
        try {
            if (progressDialog24.isShowing())
                progressDialog24.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse, int objectID) {
        try {
            progressDialog24.dismiss();
            // Only the first ProcessDetail is checked for errors. An empty list throws and is
            // swallowed by the catch.
            if (((ProcessDetail) dataResponse.getProcessDetails().get(0)).getErrorDetails().size() > 0) {
                commonService33.showNucleusError(((ProcessDetail) dataResponse.getProcessDetails().get(0)).getErrorDetails(), this);
            } else {
                CheckListTriggerDetails triggerDetails = new CheckListTriggerDetails();
                List<CheckListTriggerDetails> checkListTriggerDetailsList = (List<CheckListTriggerDetails>) commonService33.parseNucluesData(dataResponse.getDataList().getTRIGGER_DETAILS(), triggerDetails);

                // A null parse result and an empty list both show the same "no checklists" toast.
                if (checkListTriggerDetailsList == null) {
                    commonService33.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else if (checkListTriggerDetailsList.size() == 0) {
                    commonService33.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else {
                    preferencesEditor8 = preferences11.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(checkListTriggerDetailsList);
                    // The full trigger list is passed to the next screen through preferences as
                    // JSON, not as an intent extra.
                    preferencesEditor8.putString("CheckListTriggerDetailsList", json);
                    preferencesEditor8.apply();
                    List<SmartFolderTaskDetail> smartFolderTaskDetailList = new ArrayList<>();
                    if (objectType.equalsIgnoreCase("task")) {
                        List<SearchTask> selectedTaskList = new ArrayList<>();
                        // checkPos indexes tasks here and documents below. Only that one item is
                        // sent, even though a list is built.
                        selectedTaskList.add((SearchTask) tasks.get(checkPos));
                        for (SearchTask selectedItem : selectedTaskList) {
                            SmartFolderTaskDetail smartFolderTaskDetail = new SmartFolderTaskDetail();
                            smartFolderTaskDetail.setTaskID(Integer.valueOf(selectedItem.getTaskId()));
                            smartFolderTaskDetail.setTaskName(selectedItem.getTaskName());
                            smartFolderTaskDetail.setTaskObjectNo(selectedItem.getTaskObjectNo());
                            smartFolderTaskDetail.setTaskStatus(selectedItem.getTaskStatus());
                            // Project fields are set only when the order id is present. Project
                            // number and description both take getProjectId().
                            if (selectedItem.getOrderID() != null && !selectedItem.getOrderID().equalsIgnoreCase("")) {
                                smartFolderTaskDetail.setProjectID(Integer.valueOf(selectedItem.getOrderID()));
                                smartFolderTaskDetail.setProjectNumber(selectedItem.getProjectId());
                                smartFolderTaskDetail.setProjectDescription(selectedItem.getProjectId());
                            }
                            smartFolderTaskDetailList.add(smartFolderTaskDetail);
                        }
                    }

                    List<SmartFolderDocDetails> selectedDocumentList = new ArrayList<>();
                    if (objectType.equalsIgnoreCase("document")) {
                        List<SearchDocument> selectedDocList = new ArrayList<>();
                        selectedDocList.add((SearchDocument) documents.get(checkPos));
                        for (SearchDocument selectedItem : selectedDocList) {
                            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                            smartFolderDocDetails.setProjectId(selectedItem.getOrderId());
                            smartFolderDocDetails.setProjectNumber(selectedItem.getOrderDescription());
                            smartFolderDocDetails.setProjectDescription(selectedItem.getOrderDescription());
                            smartFolderDocDetails.setDocNumber(selectedItem.getDocumentNumber());
                            smartFolderDocDetails.setDocStatus(selectedItem.getDocumentStatus());
                            smartFolderDocDetails.setDocId(Integer.parseInt(selectedItem.getDocumentId()));

                            selectedDocumentList.add(smartFolderDocDetails);
                        }
                    }
                    Intent intent = new Intent(this, CheckListActivity.class);
                    if (objectType.equalsIgnoreCase("document")) {
                        json = gson.toJson(selectedDocumentList);
                        // The other object kind's key is removed, so the checklist screen finds
                        // only one of the two lists.
                        preferencesEditor8.remove("tempTaskDetails");
                        preferencesEditor8.putString("tempDocListForCHecklist", json);
                        preferencesEditor8.apply();
                        intent.putExtra("objectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        // Project extras are added only when the project id is non-empty. It must
                        // then be numeric for parseInt.
                        if (selectedDocumentList.get(0).getProjectId() != null && !selectedDocumentList.get(0).getProjectId().equalsIgnoreCase("")) {
                            intent.putExtra("projectId", Integer.parseInt(selectedDocumentList.get(0).getProjectId()));
                            intent.putExtra("projectNumber", selectedDocumentList.get(0).getProjectNumber());
                            intent.putExtra("projectDescription", selectedDocumentList.get(0).getProjectDescription());
                        }
                    } else if (objectType.equalsIgnoreCase("task")) {
                        json = gson.toJson(smartFolderTaskDetailList);
                        preferencesEditor8.remove("tempDocListForCHecklist");
                        preferencesEditor8.putString("tempTaskDetails", json);
                        preferencesEditor8.apply();
                        intent.putExtra("objectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                        // getProjectID() is null when no order id was set above, and then no
                        // project extras are sent.
                        if (smartFolderTaskDetailList.get(0).getProjectID() != null) {
                            intent.putExtra("projectId", smartFolderTaskDetailList.get(0).getProjectID());
                            intent.putExtra("projectNumber", smartFolderTaskDetailList.get(0).getProjectNumber());
                            intent.putExtra("projectDescription", smartFolderTaskDetailList.get(0).getProjectDescription());
                        }
                    }
                    intent.putExtra("objectId", objectID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        } catch (Exception e) {
            String s = "getCheckedTriggeredListResponse: " + e.getMessage();
        }
    }

    @Override
    public void getCheckedTriggeredListResponseError(String errorMessage) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            String s = "getCheckedTriggeredListResponseError: " + e.getMessage();
        }
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String erroMessage) {
        if (progressDialog24.isShowing())
            progressDialog24.dismiss();
    }

    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int objectId) {
        final List<Integer> checkListIds = new ArrayList<>();

        // If showError reports an error, nothing is cached, but the security request below is
        // still made.
        boolean show = commonService33.showError(dataResponse.getErrorMsg(), this);
        if (show) {

            // Existing offline rows for this object are deleted before re-inserting, so a repeated
            // download does not duplicate checklist rows.
            if (dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
                if (documentMode == 0) {
                    if (OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType()).size() > 0)
                        OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(objectId);
                } else {
                    if (OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                            .getCheckListDataByTypeAndId(objectId, EnumeratorValues.ObjectType.TASK.getObjectType()).size() > 0) {
                        OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(objectId);
                    }
                }
                // Each inner list describes one checklist row. Its fields arrive as name/value
                // pairs.
                for (List<Common_Format> commonFormatList : dataResponse.getDataList().getTRIGGER_DETAILS()) {
                    ChecklistOffline_Table checklistOffline_table = new ChecklistOffline_Table();
                    // An empty inner list produces no row.
                    if (commonFormatList.size() > 0) {
                        SaveTask saveTask = new SaveTask();
                        for (Common_Format commonFormat : commonFormatList) {
                            // Object id and type are set on every pair; setting them once per row
                            // would give the same result.
                            checklistOffline_table.setOBJECT_ID(objectId);
                            if (documentMode == 0)
                                checklistOffline_table.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                            else
                                checklistOffline_table.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());
                            if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")) {
                                checklistOffline_table.setCHECKLIST_TRIGGER_ID(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")) {
                                checklistOffline_table.setCHECKLIST_ITEM_ID(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_TYPE")) {
                                checklistOffline_table.setITEM_TYPE(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT")) {
                                checklistOffline_table.setCHECK_RESULT(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")) {
                                checklistOffline_table.setCHECK_RESULT_DESCRIPTION(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")) {
                                checklistOffline_table.setCHECK_RESULT_ID(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_ID")) {
                                checklistOffline_table.setCHECKLIST_ID(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")) {
                                checklistOffline_table.setHAS_ATTACHMENT(0);
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")) {
                                checklistOffline_table.setITEM_DESCRIPTION(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_LEVEL")) {
                                checklistOffline_table.setITEM_LEVEL(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_REMARKS")) {
                                checklistOffline_table.setITEM_REMARKS(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_STATUS")) {
                                checklistOffline_table.setITEM_STATUS(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")) {
                                checklistOffline_table.setPARENT_ITEM_ID(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("REFERENCE")) {
                                checklistOffline_table.setREFERENCE(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("TOTAL_COUNT")) {
                                if (commonFormat.getValue() != null && !TextUtils.isEmpty(commonFormat.getValue()))
                                    checklistOffline_table.setTOTAL_COUNT(Integer.valueOf(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("OPEN_COUNT")) {
                                if (commonFormat.getValue() != null && !TextUtils.isEmpty(commonFormat.getValue()))
                                    checklistOffline_table.setOPEN_COUNT(Integer.valueOf(commonFormat.getValue()));
                            }
                        }
                        try {
                            // Blocks until this row is inserted, so rows are written in response
                            // order before the next one is built.
                            String s = saveTask.execute(checklistOffline_table).get();
                        } catch (
                                ExecutionException executionException) {
                            executionException.printStackTrace();
                        } catch (
                                InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                    }
                }
            }
        }
        // The item-status request is made only when ids were collected and the checklist status
        // setting is on. Otherwise the dialog is dismissed here.
        if (!checkListIds.isEmpty() && preferences11.getBoolean(getString(R.string.checklistStatusFlag), false)) {
            commonServicePresenter.getCheckListItemStatus(checkListIds);
        } else {
            progressDialog24.dismiss();
        }
        // After caching, a bulk Copy security check is requested for the selected objects in
        // offline mode. Its response arrives in getBulkCheckSecurityResponseOffline, which stores
        // the headers.
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        if (documentMode == 0) {
            SelectedObjects selectedobjects;
            // selectedDocuments must hold SmartFolderDocDetails and taskDetails must hold
            // SmartFolderTaskDetail. Any other element type fails the cast here.
            for (SmartFolderDocDetails doc : (List<SmartFolderDocDetails>) selectedDocuments) {
                selectedobjects = new SelectedObjects();
                selectedobjects.setObjectId(doc.getDocId());
                selectedObjectsList.add(selectedobjects);
            }
            SecurityPresenter securityPresenter = new SecurityPresenter(this, "offline");
            securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
        } else {
            SelectedObjects selectedobjects;
            for (SmartFolderTaskDetail task : (List<SmartFolderTaskDetail>) taskDetails) {
                selectedobjects = new SelectedObjects();
                selectedobjects.setObjectId(task.getTaskID());
                selectedObjectsList.add(selectedobjects);
            }
            SecurityPresenter securityPresenter = new SecurityPresenter(this, "offline");
            securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.TASK.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
        }
        // The dialog is shown again right after the dismiss above. It stays up until the security
        // response handler dismisses it, which happens only when that response is non-empty.
        progressDialog24.show();
    }
}
