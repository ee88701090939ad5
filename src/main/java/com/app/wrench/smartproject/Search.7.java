package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.TextView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.FileManageHandler.DownloadFileHandler;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SignatureSelectionListener;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.AttachmentDetails;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Search screen that receives the results of the presenters' network calls. Every callback
 * dismisses progressDialog24 on its path, and the error callbacks do only that, leaving any
 * message to the presenter or to commonService33.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {
    CommonService commonService33;
    SharedPreferences preferences11;
    SharedPreferences.Editor preferencesEditor8;
    String linkTypeSelected = "";
    String searchString;
    SearchDocument searchDocument;
    String callingPage;
    List searchCriteriaList;
    List customCriteriaDetails;
    List customLovCriteriaDetails;
    TextView searchTextView;
    ExistingAttachCustom existingAttachCustom;
    DB database;
    List selectedItems;
    TransparentProgressDialog progressDialog24;
    String mailContent;
    String documentSource;
    int currentGenoKey, classId;
    int pendingCount;
    int retryCount = 0;

    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse responseBody) {
        try {
            // Offline downloads never open a screen. A missing or empty web path, or any error
            // message, goes back through repeatDownloadOperation. A null documentSource throws
            // here and is swallowed by the catch below.
            if (this.documentSource.equalsIgnoreCase("Document Offline")) {
                if (responseBody.getErrorMsg() == null) {
                    if (responseBody.getWebFilePath() == null) {
                        repeatDownloadOperation();
                    } else if (responseBody.getWebFilePath().equals("")) {
                        repeatDownloadOperation();
                    } else {
                        // The saved file is named after the original download name when one is
                        // present and not empty; otherwise the web path is reused as the name.
                        String fileServerPath = commonService33.generateSVCFileUploadPath() + responseBody.getWebFilePath();
                        if (responseBody.getOriginalDownloadingFileName() != null) {
                            if (!TextUtils.isEmpty(responseBody.getOriginalDownloadingFileName())) {
                                new DownloadMultipleFileFromVault(fileServerPath, Search.this, responseBody.getOriginalDownloadingFileName(), Search.this).execute();
                            } else {
                                new DownloadMultipleFileFromVault(fileServerPath, Search.this, responseBody.getWebFilePath(), Search.this).execute();
                            }
                        } else {
                            new DownloadMultipleFileFromVault(fileServerPath, Search.this, responseBody.getWebFilePath(), Search.this).execute();
                        }
                    }
                } else {
                    repeatDownloadOperation();
                }
            } else if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                preferencesEditor8 = preferences11.edit();
                // The old flag is cleared first, so it is set again below only for the callers
                // that need it.
                preferencesEditor8.remove("Search window enabled document");
                preferencesEditor8.apply();
                preferences11 = getSharedPreferences("mypref", 0);
                //  get URL
                String url_to_deliver = preferences11.getString("Server_URL", "");

                // This keeps everything before the character just ahead of "SVC". For example,
                // "base/SVC/x" gives "base", and "/TEMP/" plus the web path is then appended. If
                // "SVC" is absent, indexOf gives -1, substring(0, -2) throws, and the catch below
                // ends the method.
                url_to_deliver = url_to_deliver.substring(0, url_to_deliver.indexOf("SVC") - 1);
                url_to_deliver = url_to_deliver + "/TEMP/" + responseBody.getWebFilePath();

                DownloadFileHandler downloadFileHandler = new DownloadFileHandler(url_to_deliver);
                Thread thread = new Thread(downloadFileHandler);
                thread.start();
                // join blocks until the download thread finishes, so getFileContent below reads
                // the finished content rather than an empty or partial result.
                thread.join();

                String fileContent = downloadFileHandler.getFileContent();
                preferencesEditor8 = preferences11.edit();
                Gson gson = new Gson();
                // The current criteria are stored as JSON, so a later screen that returns here can
                // rebuild the same search.
                String jsonText = gson.toJson(searchCriteriaList);
                preferencesEditor8.putString("searchCriteriaDetailsList", jsonText);
                jsonText = gson.toJson(customCriteriaDetails);
                preferencesEditor8.putString("searchCustomCriteriaDetailsList", jsonText);
                jsonText = gson.toJson(customLovCriteriaDetails);
                preferencesEditor8.putString("searchCustomLovCriteriaDetailsList", jsonText);
                // An empty stored search string falls back to the text currently typed in the box.
                if (searchString.equalsIgnoreCase("")) {
                    searchString = searchTextView.getText().toString().trim();
                }
                preferencesEditor8.putString("Search String2", searchString);
                if (callingPage.equalsIgnoreCase("CorrespondencePage")) {
                    preferencesEditor8.putString("Search window enabled document", "true");
                }

                if (callingPage.equalsIgnoreCase("JmsAttach")) {
                    preferencesEditor8.putString("Search window enabled document", "true");
                }
                preferencesEditor8.apply();
                // Status 0 opens the document for editing in CorrespondencePage. parseInt throws
                // on a non-numeric status, which skips both branches.
                if (Integer.parseInt(searchDocument.getDocumentStatus()) == 0) {
                    progressDialog24.dismiss();
                    Intent open = new Intent(Search.this, CorrespondencePage.class);
                    open.putExtra("From", "Search");
                    open.putExtra("Operation", "Edit");
                    open.putExtra("Document Id", Integer.parseInt(searchDocument.getDocumentId()));
                    open.putExtra("Document version Number", searchDocument.getVersionNumber());
                    open.putExtra("Document Revision Number", Integer.parseInt(searchDocument.getInternalRevisionNumber()));
                    open.putExtra("GenealogyKey", Integer.parseInt(searchDocument.getGenoKey()));
                    preferencesEditor8 = preferences11.edit();
                    preferencesEditor8.putString("Document Mail Content", fileContent);
                    preferencesEditor8.apply();
                    // -2 is passed as the project id whenever the order id is null or empty.
                    if (searchDocument.getOrderId() == null) {
                        open.putExtra("Document Project Id", -2);
                    } else if (!searchDocument.getOrderId().equalsIgnoreCase("")) {
                        open.putExtra("Document Project Id", Integer.parseInt(searchDocument.getOrderId()));
                    } else {
                        open.putExtra("Document Project Id", -2);
                    }
                    startActivity(open);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                // For status 3 the downloaded content is held in mailContent, and the sender's
                // user details are fetched next; this screen stays open.
                if (Integer.parseInt(searchDocument.getDocumentStatus()) == 3) {
                    progressDialog24.dismiss();
                    mailContent = fileContent;
                    new CommonServicePresenter(Search.this, getSupportFragmentManager()).getUserDetailsFromLoginName(searchDocument.getMailFrom());
                }
            } else {
                progressDialog24.dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getDownloadDocumentResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getGenealogyCorrespondenceListChild(GenealogyListResponse responseBody, SearchTreeItemHolder.IconTreeItem2 genealogyItem, TreeNode parent) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getGenealogyList(GenealogyListResponse responseBody) {
        try {
            progressDialog24.dismiss();
            // A null list and an empty list both lead to the same "no add permission" toast.
            if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                if (responseBody.getGenealogyLists() == null) {
                    String err = getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy);
                    commonService33.showToast(err, this);
                } else if (responseBody.getGenealogyLists().size() == 0) {
                    String err = getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy);
                    commonService33.showToast(err, this);
                } else {
                    GenealogyDialog d = new GenealogyDialog(this, responseBody.getGenealogyLists(), this.getString(R.string.Str_Document_Genealogy), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Document Add", -1);
                    d.show();
                    d.setGenealogyDialogListener(new GenealogyDialogListener() {
                        @Override
                        public void genealogValueSelected(int genealogyKey, String genealogyName, String genealogyId) {
                            // From version 2024.4.1 on, only the "Document" link type goes
                            // straight to attachment. Other link types first load the genealogy
                            // settings. Older versions always attach directly.
                            if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
                                if (linkTypeSelected.equalsIgnoreCase("Document")) {
                                    startRelatedItemAttachment(genealogyKey);
                                } else {
                                    callGenealogySettingsApi(genealogyKey);
                                }
                            } else {
                                startRelatedItemAttachment(genealogyKey);
                            }
                        }

                        @Override
                        public void genealogyValueSelectedCancel() {

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getGenealogyListError(String errorMessage) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getESignatureParmsResponse(ESignatureParmsResponse responseBody) {
        try {
            progressDialog24.dismiss();
            if (commonService33.showError(responseBody.getErrorMsg(), this)) {
                String message = getString(R.string.Str_Signature_Attached_Successfully);
                commonService33.showToast(message, Search.this);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getESignatureParmsResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void getDocumentLinkObjectResponse(DocumentOperationResponse responseBody, String linkType) {
        try {
            progressDialog24.dismiss();

            String showErrorMessageTotal = "";
            // Each entry with both a document number and a process error message adds an
            // underlined, bold number followed by its message to one HTML string. An entry missing
            // either one is skipped. A null message or number throws and ends the method.
            for (int i = 0; i < responseBody.getDocumentOperationStatusCollection().size(); i++) {
                if (responseBody.getDocumentOperationStatusCollection().get(i).getProcessErrorMessage().equals("") || responseBody.getDocumentOperationStatusCollection().get(i).getDocumentNumber().equalsIgnoreCase("")) {

                } else
                    showErrorMessageTotal = showErrorMessageTotal + "<br>" + "<u><b>" + responseBody.getDocumentOperationStatusCollection().get(i).getDocumentNumber() + "</b></u>" + "<br>" + responseBody.getDocumentOperationStatusCollection().get(i).getProcessErrorMessage() + "<br><br>";
            }

            // The success toasts and navigation happen only when no entry reported an error;
            // otherwise the collected HTML is shown in a dialog and the screen stays.
            if (showErrorMessageTotal.equalsIgnoreCase("")) {
                if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                    if (linkType.equalsIgnoreCase("Link")) {
                        String link = getString(R.string.Str_Document_Linked_Successfully);
                        commonService33.showToast(link, Search.this);
                    }
                    if (linkType.equalsIgnoreCase("Refer")) {
                        String link = getString(R.string.Str_Document_Refered_Successfully);
                        commonService33.showToast(link, Search.this);
                    }

                    // These flags mark which screen started the attach. The first two are removed
                    // when used, together with the stored search classes, so a later visit is not
                    // routed the same way.
                    if (preferences11.getBoolean("existing_documt_document_list", false)) {
                        preferencesEditor8 = preferences11.edit();
                        preferencesEditor8.remove("existing_documt_document_list");
                        preferencesEditor8.remove("searchCustomClassList");
                        preferencesEditor8.apply();

                        Intent intent = new Intent(Search.this, TaskList.class);
                        intent.putExtra("Folder_Name", existingAttachCustom.getFolderName());
                        intent.putExtra("Folder_Number", existingAttachCustom.getFolderNumber());
                        intent.putExtra("Folder_Criteria_id", existingAttachCustom.getFolder_Criteria_Id());
                        // Objects.equals treats a null result as not a tree view. A tree-view
                        // folder just closes this screen, and any other folder reopens TaskList
                        // with the folder details.
                        Boolean isTreeView = SmartFolderItemDatabase.getInstance(Search.this).smartFolderItemDao().isTreeView(existingAttachCustom.getFolderNumber());
                        if (Objects.equals(isTreeView, Boolean.TRUE)) {
                            finish();
                        } else {
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }

                    if (preferences11.getBoolean("existing_documt_taskt_details_tab", false)) {
                        preferencesEditor8 = preferences11.edit();
                        preferencesEditor8.remove("existing_documt_taskt_details_tab");
                        preferencesEditor8.remove("searchCustomClassList");
                        // The project id is stored before TaskDetailActivity starts, so that
                        // screen can read it from preferences as well as from the extras.
                        preferencesEditor8.putInt("TaskResourceTabProject", existingAttachCustom.getOrderId());
                        preferencesEditor8.apply();

                        Intent intent = new Intent(Search.this, TaskDetailActivity.class);
                        intent.putExtra("Project_Id", existingAttachCustom.getOrderId());
                        intent.putExtra("Folder_Name", existingAttachCustom.getFolderName());
                        intent.putExtra("Folder_Number", existingAttachCustom.getFolderNumber());
                        intent.putExtra("Folder_Criteria_Id", existingAttachCustom.getFolder_Criteria_Id());
                        intent.putExtra("Folder_Criteria_Id", existingAttachCustom.getFolder_Criteria_Id());
                        intent.putExtra("Task_Id", existingAttachCustom.getTaskId());
                        intent.putExtra("Task_Name", existingAttachCustom.getTaskName());
                        intent.putExtra("From", "Wrench document attach");
                        intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                        if (preferencesEditor8 == null) {
                            preferencesEditor8 = preferences11.edit();
                        }
                        // -1 is stored when the document genealogy key is null.
                        preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                        preferencesEditor8.apply();
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();

                    }

                    // This flag is not removed here, so it is still set when the repeated search
                    // opens.
                    if (preferences11.getBoolean("existing_document_attach_search", false)) {
                        preferencesEditor8 = preferences11.edit();
                        Gson gson = new Gson();
                        String jsonText = preferences11.getString("searchCustomClassList", null);

                        List<SearchCustomClass> SearchCustomClassList = gson.fromJson(jsonText, new TypeToken<List<SearchCustomClass>>() {
                        }.getType());

                        if (SearchCustomClassList == null) {
                            SearchCustomClassList = new ArrayList<>();
                        }
                        // Matching entries are replaced with null instead of removed, so the
                        // indices stay stable during the loop. The while loop then removes every
                        // null. For example, [Doc, Task, Doc] becomes [null, Task, null] and then
                        // [Task].
                        for (int i = 0; i < SearchCustomClassList.size(); i++) {
                            if (SearchCustomClassList.get(i).getObjectType().equalsIgnoreCase("Document")) {
                                SearchCustomClassList.remove(i);
                                SearchCustomClassList.add(i, null);
                            }
                        }
                        while (SearchCustomClassList.remove(null)) ;

                        jsonText = gson.toJson(SearchCustomClassList);
                        preferencesEditor8.putString("searchCustomClassList", jsonText);
                        preferencesEditor8.apply();

                        // Search is relaunched as a repeat search using the stored list without
                        // its Document entries, and this instance finishes.
                        Intent intent = new Intent(Search.this, Search.class);
                        intent.putExtra("From", "RepeatSearch");
                        intent.putExtra("isOpen", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            } else {
                CustomHtmlDialog dialog = new CustomHtmlDialog(Search.this, showErrorMessageTotal);
                dialog.show();
                dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {
                    }
                });
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getDocumentLinkObjectError(String errorMessage) {
        try {
            progressDialog24.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse responseBody) {
        try {
            if (commonService33.showError(responseBody.getErrorMsg(), this)) {
                progressDialog24.dismiss();
                // The existing rows for currentGenoKey are deleted first, so each response
                // replaces the stored properties instead of adding to them.
                database.deleteEntry(currentGenoKey + "", "object_id", "custom_property_table");
                if (responseBody.getCustomProperties() != null && responseBody.getCustomProperties().size() > 0) {
                    for (int i = 0; i < responseBody.getCustomProperties().size(); i++) {
                        // The column names and the values are paired by position, so both arrays
                        // must keep the same order and length. object_id gets currentGenoKey and
                        // object_type gets classId, while the other values come from the property
                        // itself.
                        database.insertRow(
                                new String[]{"class_id", "class_name", "char_id", "char_name", "object_id", "object_type",
                                        "lov_type", "field_name", "field_length", "precision", "data_type", "default_value",
                                        "is_multiple_lov", "is_mandatory", "display_value", "isCustomProperty"},
                                new String[]{responseBody.getCustomProperties().get(i).getDefaultValueInternalId() + "",
                                        responseBody.getCustomProperties().get(i).getGroupDescription(),
                                        responseBody.getCustomProperties().get(i).getDefaultValueInternal(),
                                        responseBody.getCustomProperties().get(i).getFieldName(), currentGenoKey + "", classId + "",
                                        responseBody.getCustomProperties().get(i).getLovType() + "",
                                        responseBody.getCustomProperties().get(i).getFieldDescription(),
                                        responseBody.getCustomProperties().get(i).getFieldSize() + "",
                                        responseBody.getCustomProperties().get(i).getPrecision() + "",
                                        responseBody.getCustomProperties().get(i).getDataType() + "",
                                        responseBody.getCustomProperties().get(i).getDefaultValue(),
                                        responseBody.getCustomProperties().get(i).getIsMultipleLOV() + "",
                                        responseBody.getCustomProperties().get(i).getMandatoryProperty() + "",
                                        responseBody.getCustomProperties().get(i).getDisplayValue(),
                                        responseBody.getCustomProperties().get(i).getIsCustomProperty() + ""
                                }, "custom_property_table");
                    }
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    @Override
    public void getCustomPropertyResponseDataError(String errorMessage) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDocumentDetailsResponseData(DocumentInfoResponse responseBody, int requestedType, int documentPropertyId, SmartFolderDocDetails selectedItem) {
        try {
            if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                List<AttachmentDetails> attachmentDetailsList = new ArrayList<>();

                // Only the first document info entry is read, and only attachments whose file type
                // is ".PDF", compared without regard to case, are kept.
                for (AttachmentDetails attachmentDetails : responseBody.getDocumentInfo().get(0).getAttachmentDetails()) {
                    if (attachmentDetails.getFileType().equalsIgnoreCase(".PDF"))
                        attachmentDetailsList.add(attachmentDetails);
                }

                // With no PDF attachments, the toast depends on the requested property. Any other
                // property id ends with no message.
                if (attachmentDetailsList.size() == 0) {
                    progressDialog24.dismiss();
                    if (documentPropertyId == EnumeratorValues.DocumentProperties.Comments.getDocumentProperties()) {
                        commonService33.showToast(getString(R.string.Str_Comments_Are_Not_Available), this);
                    }
                    if (documentPropertyId == EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
                        commonService33.showToast(getString(R.string.Str_Specters_Are_Not_Available), this);
                    }
                    if (documentPropertyId == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                        commonService33.showToast(getString(R.string.Str_Client_Comments_Are_Not_Available), this);
                    }
                } else {
                    // A single PDF is signed directly while the progress dialog stays up. With
                    // several PDFs the dialog is dismissed, and it is shown again only after the
                    // user picks files.
                    if (attachmentDetailsList.size() == 1) {
                        new DocumentListPresenter(Search.this).getSignAssociatedFileESignatureData(attachmentDetailsList, selectedItem, documentPropertyId);
                    } else {
                        progressDialog24.dismiss();
                        SignatureSelectionDialog dialog = new SignatureSelectionDialog(Search.this, attachmentDetailsList, documentPropertyId);
                        dialog.show();
                        dialog.setSignatureSelectionListener(new SignatureSelectionListener() {
                            @Override
                            public void getSignatureSelectionData(List<AttachmentDetails> attachmentDetails) {
                                new DocumentListPresenter(Search.this).getSignAssociatedFileESignatureData(attachmentDetails, selectedItem, documentPropertyId);
                                progressDialog24.show();
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the response still hides the progress dialog.
            progressDialog24.dismiss();
            e.getMessage();
        }
    }

    @Override
    public void getDocumentDetailsResponseDataError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse responseBody) {
        try {
            progressDialog24.dismiss();
            // The result of showError is not used; whatever the outcome, nothing else happens
            // after the dialog is dismissed.
            commonService33.showError(responseBody.getErrorMsg(), this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getDocumentNumberingTemplateResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponse(BaseResponse responseBody) {
        try {
            progressDialog24.dismiss();
            if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                String message = getString(R.string.Str_Signature_Attached_Successfully);
                commonService33.showToast(message, this);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
