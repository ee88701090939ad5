package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SignatureSelectionListener;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AttachmentDetails;
import com.app.wrench.smartproject.model.Documents.DocumentInfo;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.FileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.DocumentListView;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Document list screen that receives the presenter callbacks. Every error callback only closes the
 * progress dialog.
 */
@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded,
        AddToCorrespondencHelperCallback{
    TransparentProgressDialog progressDialog;
    private List<AssociatedFileModel> AssociatedFileModelList;
    SharedPreferences preferences;
    /**
     * Only checked for null and size before attaching. The files sent come from
     * AssociatedFileModelList.
     */
    List attachmentsToUpload;
    DocumentListAdapter documentListAdapter;
    /**
     * Reused to hold the offline checklist rows read before they are replaced.
     */
    List actionModeItems;
    List selectedDocuments;
    DocumentListPresenter presenter;
    CommonServicePresenter servicePresenter;
    CommonService commonService;

    /**
     * Replaces the offline checklist of one document with the server's triggered checklist. It
     * then asks for item statuses and the Copy security values of the selected documents.
     */
    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int objectId) {

        List<Integer> checklistIds = new ArrayList<>();
        if (commonService.showError(dataResponse.getErrorMsg(), this)) {
            // Stored rows are replaced only when the server returns trigger details. An empty
            // response keeps the document's old offline checklist.
            if (dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
                // Remove the checklist data stored offline for this document before saving the new one
                actionModeItems = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                        .getCheckListDataByTypeAndId(objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                if (actionModeItems.size() > 0) {
                    for (ChecklistOffline_Table checklistOffline_table : (List<ChecklistOffline_Table>) actionModeItems) {

                        // Checkpoint files are removed for each stored row's item id, so no files
                        // stay behind for rows deleted below.
                        int deleteCheckpoints = OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao().deleteAllByChecklistId(checklistOffline_table.getCHECKLIST_ITEM_ID(), EnumeratorValues
                                .ObjectType
                                .DOCUMENT.getObjectType());
                        System.out.println("deleteCheckpoints" + deleteCheckpoints);
                    }
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(objectId);
                }

                System.out.println("cheklistOfflineData:" + new Gson().toJson(actionModeItems));

                // Each inner list is one checklist row made of field-name/value pairs.
                for (List<Common_Format> checkListItemDetailses : dataResponse.getDataList().getTRIGGER_DETAILS()) {
                    // A fresh row per inner list, so fields a list lacks keep their defaults
                    // instead of the previous row's values.
                    ChecklistOffline_Table checklistOffline = new ChecklistOffline_Table();
                    // Empty inner lists insert nothing.
                    if (checkListItemDetailses.size() > 0) {
                        SaveTask saveTask = new SaveTask();
                        for (Common_Format data : checkListItemDetailses) {
                            checklistOffline.setOBJECT_ID(objectId);
                            checklistOffline.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                            // Field names are matched case-insensitively and unknown names are
                            // ignored. A null or non-numeric value for an int field makes parseInt
                            // throw, and nothing in this method catches it.
                            if (data.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")) {
                                checklistOffline.setCHECKLIST_TRIGGER_ID(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")) {
                                checklistOffline.setCHECKLIST_ITEM_ID(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_TYPE")) {
                                checklistOffline.setITEM_TYPE(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("CHECK_RESULT")) {
                                checklistOffline.setCHECK_RESULT(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")) {
                                checklistOffline.setCHECK_RESULT_DESCRIPTION(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")) {
                                checklistOffline.setCHECK_RESULT_ID(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("CHECKLIST_ID")) {
                                // Ids collected here drive the status request after saving. There
                                // is one entry per row, so duplicates are kept.
                                if (data.getValue() != null) {
                                    checklistIds.add(Integer.parseInt(data.getValue()));
                                }
                                checklistOffline.setCHECKLIST_ID(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")) {
                                // Stored as 0 whatever the server sends.
                                checklistOffline.setHAS_ATTACHMENT(0);
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")) {
                                checklistOffline.setITEM_DESCRIPTION(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_LEVEL")) {
                                checklistOffline.setITEM_LEVEL(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_REMARKS")) {
                                checklistOffline.setITEM_REMARKS(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_STATUS")) {
                                // A null status leaves the row's default.
                                if (data.getValue() != null)
                                    checklistOffline.setITEM_STATUS(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")) {
                                checklistOffline.setPARENT_ITEM_ID(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("REFERENCE")) {
                                checklistOffline.setREFERENCE(data.getValue());
                            }
                            else if (data.getFieldName().equalsIgnoreCase("TOTAL_COUNT")) {
                                // A null or empty count is skipped, but a non-numeric one still
                                // throws from Integer.valueOf.
                                if (data.getValue() != null) {
                                    if (!TextUtils.isEmpty(data.getValue())) {
                                        checklistOffline.setTOTAL_COUNT(Integer.valueOf(data.getValue()));
                                    }
                                }
                            } else if (data.getFieldName().equalsIgnoreCase("OPEN_COUNT")) {
                                if (data.getValue() != null) {
                                    if (!TextUtils.isEmpty(data.getValue())) {
                                        checklistOffline.setOPEN_COUNT(Integer.valueOf(data.getValue()));
                                    }
                                }
                            }
                        }
                        String statuse = null;
                        try {
                            // The get() call blocks this thread until the insert finishes, so rows
                            // are stored one at a time and all are saved before the status request
                            // below. A failed or interrupted insert is only printed, and the loop
                            // moves on to the next row.
                            statuse = saveTask.execute(checklistOffline).get();
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
        // Item status is fetched only when at least one checklist id was collected and the
        // preference flag is on. Otherwise the dialog is dismissed here.
        if (!checklistIds.isEmpty() && preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
            servicePresenter.getCheckListItemStatus(checklistIds);
        } else {
            progressDialog.dismiss();
        }
        // Every selected document is treated as SmartFolderDocDetails, and its id is sent to the
        // security query.
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) selectedDocuments) {
            SelectedObjects selectedObjects = new SelectedObjects();
            selectedObjects.setObjectId(smartFolderDocDetails.getDocId());
            selectedObjectsList.add(selectedObjects);
        }
        SecurityPresenter securityPresenter = new SecurityPresenter(this,"offline");
        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType()
                , selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
        // The dialog is shown again while the security request runs.
        progressDialog.show();
    }

    /**
     * Inserts the single row passed as data[0]. The returned string is not shown.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table,Void,String> {
        @Override
        protected String doInBackground(ChecklistOffline_Table... data) {
            OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().insertChecklistlData(data[0]);
            return getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String message) {
            super.onPostExecute(message);
        }
    }


    @Override
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponse(BaseResponse baseResponse) {
        try {
            progressDialog.dismiss();
            // The success toast is shown only when showError returns true, and the dialog closes
            // either way.
            if (commonService.showError(baseResponse.getErrorMsg(), this)) {

                commonService.showToast(getString(R.string.Str_Signature_Attached_Successfully), this);
            }

        } catch (Exception e) {
            new StringBuilder().append("getCorrespondenceDocumentSignatureReplaceMainFileResponse: ").append(e.getMessage());
        }
    }

    @Override
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getCorrespondenceDocumentSignatureReplaceMainFileResponseError: ").append(e.getMessage());
        }
    }

    /**
     * Sends the document's PDF attachments for the signature data of the requested property.
     */
    @Override
    public void getDocumentDetailsResponseData(DocumentInfoResponse documentInfoResponse, int Position
            , int documentProperty, SmartFolderDocDetails smartFolderDocDetails) {
        try {
            if (commonService.showError(documentInfoResponse.getErrorMsg(), this)) {
                List<AttachmentDetails> attachmentDetailsList = new ArrayList<>();
                // Only the first DocumentInfo is read. If that list is empty, an exception is
                // thrown and the catch dismisses the dialog.
                for (AttachmentDetails attachmentDetails : ((DocumentInfo) documentInfoResponse.getDocumentInfo().get(0)).getAttachmentDetails()) {
                    // PDF attachments are chosen by extension, compared case-insensitively.
                    if (attachmentDetails.getFileType().equalsIgnoreCase(".PDF")) {
                        attachmentDetailsList.add(attachmentDetails);
                    }
                }
                // With no PDF, a toast appears only for the Comments, Specter and ClientComments
                // properties. Other properties close the dialog silently.
                if (attachmentDetailsList.size() == 0) {
                    progressDialog.dismiss();
                    if (documentProperty == EnumeratorValues.DocumentProperties.Comments.getDocumentProperties()) {
                        commonService.showToast(getString(R.string.Str_Comments_Are_Not_Available), this);
                    }
                    if (documentProperty == EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
                        commonService.showToast(getString(R.string.Str_Specters_Are_Not_Available), this);
                    }
                    if (documentProperty == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                        commonService.showToast(getString(R.string.Str_Client_Comments_Are_Not_Available), this);
                    }

                } else if (attachmentDetailsList.size() == 1) {
                    presenter = new DocumentListPresenter(this);
                    presenter.getSignAssociatedFileESignatureData(attachmentDetailsList, smartFolderDocDetails, documentProperty);
                } else {
                    progressDialog.dismiss();
                    SignatureSelectionDialog signatureSelectionDialog = new SignatureSelectionDialog(this,
                            attachmentDetailsList, documentProperty);
                    signatureSelectionDialog.show();
                    signatureSelectionDialog.setSignatureSelectionListener(new SignatureSelectionListener() {
                        @Override
                        public void getSignatureSelectionData(List<AttachmentDetails> attachmentDetailsList) {
                            presenter = new DocumentListPresenter(DocumentList.this);
                            presenter.getSignAssociatedFileESignatureData(attachmentDetailsList,
                                    smartFolderDocDetails, documentProperty);
                            progressDialog.show();
                        }
                    });
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            new StringBuilder().append("getDocumentDetailsResponseData: ").append(e.getMessage());
        }
    }

    @Override
    public void getDocumentDetailsResponseDataError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getDocumentDetailsResponseDataError: ").append(e.getMessage());
        }
    }

    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse) {
        try {
            // A null error with a missing or empty web path, or any error message, retries the
            // download instead of showing an error.
            if (downloadDocumentResponse.getErrorMsg() == null) {
                if ((downloadDocumentResponse.getWebFilePath() == null)) {
                    repeatDownloadOperation();
                } else if (downloadDocumentResponse.getWebFilePath().equals("")) {
                    repeatDownloadOperation();
                }
                else {
                    // The full path is the service upload prefix followed by the returned web
                    // path.
                    String filePath = commonService.generateSVCFileUploadPath() + downloadDocumentResponse.getWebFilePath();

                    // The saved name is the original file name when non-empty, otherwise the web
                    // path.
                    if (downloadDocumentResponse.getOriginalDownloadingFileName() != null) {
                        if (!TextUtils.isEmpty(downloadDocumentResponse.getOriginalDownloadingFileName())) {
                            new DownloadMultipleFileFromVault(filePath, this, downloadDocumentResponse.getOriginalDownloadingFileName(), this).execute();
                        } else {
                            new DownloadMultipleFileFromVault(filePath, this, downloadDocumentResponse.getWebFilePath(), this).execute();
                        }
                    } else {
                        new DownloadMultipleFileFromVault(filePath, this, downloadDocumentResponse.getWebFilePath(), this).execute();
                    }
                }

            } else {
                repeatDownloadOperation();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            new StringBuilder().append("getDownloadDocumentResponse: ").append(e.getMessage());
        }
    }

    @Override
    public void getDownloadDocumentResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getDownloadDocumentResponseError: ").append(e.getMessage());
        }
    }

    @Override
    public void getESignatureParmsResponse(ESignatureParmsResponse eSignatureParmsResponse) {
        try {
            progressDialog.dismiss();
            // The success toast is shown only when showError returns true, and the dialog closes
            // either way.
            if (commonService.showError(eSignatureParmsResponse.getErrorMsg(), this)) {

                commonService.showToast(getString(R.string.Str_Signature_Attached_Successfully), this);
            }
        } catch (Exception e) {
            new StringBuilder().append("getESignatureParmsResponse: ").append(e.getMessage());
        }
    }

    @Override
    public void getESignatureParmsResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getESignatureParmsResponseError: ").append(e.getMessage());
        }
    }

    @Override
    public void getGenealogyList(GenealogyListResponse genealogyListResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(genealogyListResponse.getErrorMsg(), this)) {
                // A null or empty genealogy list means no genealogy allows adding documents, so
                // only a toast is shown.
                if (genealogyListResponse.getGenealogyLists() == null) {
                    commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), this);
                } else {
                    if (genealogyListResponse.getGenealogyLists().size() == 0) {
                        commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), this);
                    } else {
                        GenealogyDialog genealogyDialog = new GenealogyDialog(this,
                                genealogyListResponse.getGenealogyLists(),getString(R.string.Str_Document_Genealogy), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Document Add",-1);
                        genealogyDialog.show();

                        genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                            @Override
                            public void genealogValueSelected(int selectedLevel, String genealogyValue, String selectedPath) {
                                moveToOnlineAddPage(selectedLevel, true);
                            }

                            @Override
                            public void genealogyValueSelectedCancel() {

                            }
                        });
                    }
                }

            }
        } catch (Exception e) {
            new StringBuilder().append("getGenealogyList: ").append(e.getMessage());
        }
    }

    @Override
    public void getGenealogyListError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getGenealogyListError: ").append(e.getMessage());
        }
    }


    @Override
    public void getGenealogyResponseChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 selectedValue, TreeNode node) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getGenealogyResponseChild: ").append(e.getMessage());
        }
    }

    @Override
    public void getGenealogyResponseChildError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getGenealogyResponseChildError: ").append(e.getMessage());
        }
    }

    @Override
    public void getGeneateTPLReportResponse(GeneateTPLReportResponse response
            , int selectedAction, int requestCode) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {

                // Action 0 opens the generated report in a viewer, and action 1 only confirms it
                // was attached.
                if (selectedAction == 0) {
                    String outputFilePath = response.getOutputFilePath();
                    if (!outputFilePath.equalsIgnoreCase("")) {
                        // The regex "\\\\" matches one backslash, turning Windows separators into
                        // URL slashes.
                        outputFilePath = outputFilePath.replaceAll("\\\\", "/");
                        // Keeps everything from the last "TEMP" onward, so "C:\Srv\TEMP\a b.pdf"
                        // becomes "TEMP/a b.pdf". If "TEMP" is absent, lastIndexOf gives -1 and
                        // substring throws; the catch below only prints it.
                        outputFilePath = outputFilePath.substring(outputFilePath.lastIndexOf("TEMP"));
                        // The preferences field is reassigned to "mypref" before Server_URL is
                        // read.
                        preferences = getSharedPreferences("mypref", MODE_PRIVATE);
                        String serverUrl = preferences.getString("Server_URL", null);
                        // Cuts the URL just before the slash that precedes "SVC", so "base/SVC/"
                        // gives "base". A null URL, or one without "SVC", throws here.
                        serverUrl = serverUrl.substring(0, serverUrl.indexOf("SVC") - 1);
                        String url = serverUrl + "/" + outputFilePath;
                        // Only spaces are escaped, so "base/TEMP/a b.pdf" opens as
                        // "base/TEMP/a%20b.pdf".
                        url = url.replaceAll(" ", "%20");
                        new StringBuilder().append(url).append("");

                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    } else {
                        commonService.showToast(getString(R.string.Str_Invalid_File_Path), this);
                    }
                } else if (selectedAction == 1) {
                    commonService.showToast(getString(R.string.Str_Attached_Successfully), this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGeneateTPLReportResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getGeneateTPLReportResponseError: ").append(e.getMessage());
        }
    }


    @Override
    public void getManageFileError(String e) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            new StringBuilder().append("getManageFileError: ").append(ex.getMessage());
        }
    }

    /**
     * Copies the server file ids onto the associated files, then attaches them all to the
     * document.
     */
    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {
        if (commonService.showError(manageFileResponse.getErrorMsg(), this)) {
            CommonServicePresenter commonServicePresenter =
                    new CommonServicePresenter(this, getSupportFragmentManager());
            // Nothing is attached unless attachmentsToUpload holds items. In that case the dialog
            // is left open here.
            if (attachmentsToUpload != null) {
                if (attachmentsToUpload.size() != 0) {
                    for (int i = 0; i < AssociatedFileModelList.size(); i++) {
                        for (int j = 0; j < manageFileResponse.getFileResponse().size(); j++) {
                            // Files are matched by URL, ignoring case. A file with no matching
                            // response keeps its current id, and if URLs repeat, the last match
                            // wins.
                            if (AssociatedFileModelList.get(i).getFileURl()
                                    .equalsIgnoreCase(((FileResponse) manageFileResponse.getFileResponse().get(j)).getFileUrl())) {
                                AssociatedFileModelList.get(i).setFileID(((FileResponse) manageFileResponse.getFileResponse().get(j)).getFileID() + "");
                            }
                        }

                    }
                    commonServicePresenter.addAssocatedDocumentMultipleFiles(AssociatedFileModelList, DocumentList.this, "Comment Add Document");
                }
            }
        } else {
            // On error, the dialog is dismissed only if it is still showing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
