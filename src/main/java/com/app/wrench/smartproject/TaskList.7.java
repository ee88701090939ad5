package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogSingleSelectionListener;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderRuleCriterion;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Task list screen that handles smart-folder criteria, related-document linking, the file-chooser
 * result and back navigation.
 */
@AndroidEntryPoint

public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    String attachmentType = "";


    RelatedDocumentsDetail linkedDocument;
    CommonService commonService;
    boolean  isSaveClicked;

    boolean isSearchWork;
    int tableColumnLimit, tableColumnLimitAlt;
    Integer projectId;
    String projectName;
    List dataList;


    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    SharedPreferences.Editor prefsEditor;
    @Override
    public void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse response) {
        progressDialog.dismiss();
        try {
            // Processing continues only when showError returns true and the criteria list is
            // non-null. Any exception below is swallowed, so the remaining criteria are skipped.
            if (!commonService.showError(response.getErrorMsg(), this) || response.getSmartFolderRuleCriteria() == null) {
                return;
            } else {
                for (int i = 0; i < response.getSmartFolderRuleCriteria().size(); i++) {
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("TASK_GENEALOGY_STRING")) {

                        // The first genealogy stays: a stored non-empty value is never overwritten
                        // here, and an empty stored string counts as unset.
                        if (TextUtils.isEmpty(preferences.getString("doc_geneolgy_shared",""))){

                            prefsEditor = preferences.edit();
                            prefsEditor.putString("doc_geneolgy_shared",
                                    response.getSmartFolderRuleCriteria().get(i).getCriteriaValue());
                            // parseInt throws on a null or non-numeric internal value before apply
                            // runs, so neither genealogy key is saved and the loop ends in the
                            // catch.
                            prefsEditor.putInt("docGenId_shared",
                                    Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue()));
                            prefsEditor.apply();
                        }

                    }
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("ORDER_NO")) {
                        // Null and empty internal values are skipped. When several ORDER_NO
                        // criteria are present, the last one wins.
                        if (response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue() != null && !response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue().equalsIgnoreCase("")) {
                            projectId = Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                            projectName = response.getSmartFolderRuleCriteria().get(i).getCriteriaValue();
                            prefsEditor = preferences.edit();
                            // The string key gets the display value and the integer key gets the
                            // parsed id.
                            prefsEditor.putString("projectId_shared", projectName);
                            prefsEditor.putInt("projectIdInteger_shared", projectId);
                            prefsEditor.apply();

                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void getTaskRelatedDocumentError(String error) {
        try {

            progressDialog.dismiss();
        } catch (Exception e) {
        }

    }

    @Override
    public void getTaskRelatedDocumentView(TaskRelatedDocumentResponse taskRelatedDocumentResponse) {
        progressDialog.dismiss();
        if (commonService.showError(taskRelatedDocumentResponse.getErrorMsg(), this)) {
            // Only documents with link type 0 can be linked.
            List<RelatedDocumentsDetail> allowedLinkDocuments = new ArrayList<>();
            int allowedLinkCount = 0;
            for (int i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
                if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeId() == 0) {
                    allowedLinkCount++;
                    allowedLinkDocuments.add(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i));

                }
            }
            // With exactly one candidate, the loop below always finds its index, so the get cannot
            // go out of range.
            if (allowedLinkCount == 1) {
                int i;
                for (i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
                    if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeId() == 0) {
                        break;
                    }
                }
                linkedDocument = taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i);
                List<SelectedObjects> securityObjectsDocuments = new ArrayList<>();
                SelectedObjects selectedObject = new SelectedObjects();
                selectedObject.setObjectId(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getDocumentID());
                securityObjectsDocuments.add(selectedObject);
                SecurityPresenter securityPresenter = new SecurityPresenter(this);
                securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), securityObjectsDocuments, EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                // The dialog is shown again for the security request that has just started.
                progressDialog.show();


            } else if (allowedLinkCount == 0) {
                commonService.showToast(getString(R.string.Str_Cannot_Attach_Link_Document_Is_Not_Available), this);
            } else {
                // With two or more candidates, the user picks one. linkedDocument is set only when
                // a pick is made.
                RelatedItemDialogSingleSelection allowedLinkDoumentDialog = new RelatedItemDialogSingleSelection(this, allowedLinkDocuments);
                allowedLinkDoumentDialog.show();
                allowedLinkDoumentDialog.setRelatedItemDialogSingleSelectionListener(item -> {
                    linkedDocument = item;
                    List<SelectedObjects> securityObjectsDocuments = new ArrayList<>();
                    SelectedObjects selectedObject = new SelectedObjects();
                    selectedObject.setObjectId(item.getDocumentID());
                    securityObjectsDocuments.add(selectedObject);
                    SecurityPresenter securityPresenter = new SecurityPresenter(this);
                    securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), securityObjectsDocuments, EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                    progressDialog.show();
                });


            }


        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the file chooser
        if (requestCode == 6384 && resultCode == RESULT_OK && data != null) {
            Uri uri;
            try {
                // A null data URI throws on toString, so the result goes to super unhandled.
                uri = data.getData();
                String uriString = uri.toString();
            } catch (Exception e) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            try {
                String path = FileUtils.getPath(this, uri);
                // Replaces Unicode control characters with "/". A null or empty path then fails at
                // the extension lookup, and the catch ends the handling silently.
                if(!TextUtils.isEmpty(path))
                    path =path.replaceAll("\\p{C}", "/");
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // Takes the text after the last dot and lowercases it, e.g. "/x/Report.PDF" gives
                // "pdf", looked up as "application/pdf". A path with no dot throws here. An
                // unknown extension gives null, which then throws at the startsWith check.
                String mimeType = mimeTypeMap.getMimeTypeFromExtension((path.substring(path.lastIndexOf("."))).substring(1, (path.substring(path.lastIndexOf("."))).length()).toLowerCase());
                prefsEditor = preferences.edit();
                // Saved for every chosen file, images or not, because this runs before the MIME
                // check.
                prefsEditor.putString("PhotoEditingImageUri", uri.toString());
                prefsEditor.apply();
                if (mimeType.toLowerCase().startsWith("image")) {
                    Intent intent = new Intent(this, PhotoEditing.class);
                    intent.putExtra("image_url", path);
                    intent.putExtra("image_from", "DocumentList");
                    intent.putExtra("Type_Of_Attachment", attachmentType);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    // Finishing means back from PhotoEditing does not return to this list.
                    finish();
                } else {
                    AssetFileDescriptor assertFileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                    // getLength returns -1 (UNKNOWN_LENGTH) when the size is unknown. That is not
                    // "0", so such files still go to upload.
                    long bytes = assertFileDescriptor.getLength();
                    String size = String.valueOf(bytes);
                    // Empty files are not uploaded
                    if (size.equals("0")) {
                        CustomHtmlDialog fileSize = new CustomHtmlDialog(this, this.getString(R.string.Str_File_Size_checkSingle));
                        fileSize.show();
                        fileSize.setCustomHtmlDialogListener(() -> onEmptyFileDialogClosed());

                    } else {

                        // Passes -1 when Document_geno_key was never stored.
                        commonService.uploadDocumentNewApi(TaskList.this,path,attachmentType,preferences.getInt("Document_geno_key",-1),tableColumnLimit,tableColumnLimitAlt);
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reached for every result, including ones already handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {

        try {
            // With no connection, back press does nothing and the user stays on this screen.
            if (commonService.checkConnection()) {
                // Clears the filter and context keys, including the project and genealogy keys
                // written above, so DocumentTree starts without them.
                prefsEditor = preferences.edit();
                prefsEditor.remove("tempDocListForCHecklist");
                prefsEditor.remove("tempTaskDetails");
                prefsEditor.remove("adnl_filtr_load_cor_genlgy");
                prefsEditor.remove("docNo_shared");
                prefsEditor.remove("docDesc_shared");
                prefsEditor.remove("projectId_shared");
                prefsEditor.remove("projectIdInteger_shared");
                prefsEditor.remove("doc_geneolgy_shared");
                prefsEditor.remove("docGenId_shared");
                prefsEditor.remove("doc_status_shared");
                prefsEditor.remove("doc_status_id_shared");
                prefsEditor.remove("sent_by_shared");
                prefsEditor.remove("wu_username_shared");
                prefsEditor.remove("received_on_shared");
                prefsEditor.remove("resv_doc_no_shared");
                prefsEditor.remove("task_name_shared");
                prefsEditor.remove("wbs_level_shared");
                prefsEditor.remove("wbs_level_taskId_shared");
                prefsEditor.remove("corr_no_shared");
                prefsEditor.remove("mail_subject_shared");
                prefsEditor.remove("mail_to_shared");
                prefsEditor.remove("mail_cc_shared");
                prefsEditor.remove("fromAdditionalFilter");
                prefsEditor.remove("additionalFilterCriteria");
                prefsEditor.remove("Folder_Number");
                prefsEditor.remove("attached_comment_task");
                prefsEditor.remove("searchCustomClassListSharedPref");
                prefsEditor.remove("transmittal_lastReleased");
                prefsEditor.remove("transmittal_realesdon");
                prefsEditor.remove("transmittal_releasedType");
                prefsEditor.remove("transmittal_lastsaved");
                prefsEditor.remove("transmittal_savedCreatedOn");
                prefsEditor.remove("transmittal_savedType");
                prefsEditor.remove("transmittal_PrevReleased");
                prefsEditor.remove("transmittal_Prevrealesdon");
                prefsEditor.remove("transmittal_PrevType");
                prefsEditor.remove("wbs_id_shared");
                prefsEditor.remove("wbs_orderno_shared");
                prefsEditor.remove("headerWbsName");
                prefsEditor.remove("wbs_bredcum");
                // apply updates the in-memory preferences at once, so DocumentTree already sees
                // the removals even though the disk write is asynchronous.
                prefsEditor.apply();
                Intent documentTree = new Intent(this, DocumentTree.class);
                documentTree.putExtra("IsDoc", 1);
                startActivity(documentTree);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                // finish runs before super.onBackPressed, so this screen is closed and not
                // returned to.
                finish();
                super.onBackPressed();
            }
        } catch (Exception ex) {
           ex.toString();
        }
    }

}
