package com.app.wrench.smartproject;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.ModuleRestrictedFileType;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.view.DocumentListView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

// This file shows part of the DocumentList class: the handlers for server responses,
// the activity result logic for picking and uploading files, and the back press clean-up.
// Members used here but declared elsewhere in the class:
//   private static void onSingleFileSizeDialogClosed()
//   private static void onMultipleFileSizeDialogClosed()
//   private static void onSingleFileSizeDialogClosedAlt()
//   private static void onMultipleFileSizeDialogClosedAlt()
//   private void saveDataToOffline()
//   public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded,
        OnMultipleFileUploaded, AddToCorrespondencHelperCallback {


    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse moduleRestrictedFileTypeResponse) {
        // Restricted types are stored and the follow-up calls made only when the response has no
        // error message, but the progress dialog is dismissed in either case.
        if(moduleRestrictedFileTypeResponse.getErrorMsg()==null) {
            ArrayList<String> restrictedFileType = new ArrayList<>();

            if(moduleRestrictedFileTypeResponse.getRestrictedFileTypeDetails().size()>0) {
                for(ModuleRestrictedFileType item : moduleRestrictedFileTypeResponse.getRestrictedFileTypeDetails()) {
                    restrictedFileType.add(item.getFileType());
                }
            }
            // The row is keyed by the fixed values set below rather than by anything from the
            // response.
            RestrictedFileType_Table object=new RestrictedFileType_Table();
            object.setFILE_TYPE(0);
            object.setOBJECT_ID(-1);
            object.setOBJECT_SUB_TYPE(0);
            object.setOBJECT_TYPE(59);
            // The list is stored in the form of List.toString(), so two types "exe" and "bat"
            // become "[exe, bat]" and an empty response stores "[]".
            object.setRESTRICTED_FILE_TYPE(restrictedFileType.toString());
            ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertRestrictedFiles(object);
            // Application configuration is requested only after the restricted types have been
            // inserted.
            new CommonServicePresenter(this, getSupportFragmentManager()).getApplicationConfiguration(this,null,null);
            if(!isOnlineMode) {
                saveDataToOffline();
            }
        }
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }

    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getPreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse model) {

        try{
            // A true result from showError goes on to the download of the item at downloadIndex;
            // any other result, or any exception (such as a bad index or an item that is not a
            // SmartFolderDocDetails), only dismisses the dialog.
            if (commonService.showError(model.getErrorMsg(), DocumentList.this)) {
                new CorrespondenceListPresenter(DocumentList.this).downloadDocumentPre(((SmartFolderDocDetails) docDetailsList.get(downloadIndex)).getDocId());
            } else {
                progressDialog.dismiss();
            }
        }catch (Exception e){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getPreValidateDownloadDocumentResponseError(String message) {
        // A failure to dismiss is ignored here.
        try{
            progressDialog.dismiss();

        }catch (Exception e){
        }
    }

    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    String attachmentType;
    CommonService commonService;
    /**
     * Raw lists: cachedFilePaths and attachmentsToUpload hold String paths, while
     * attachmentsToDownload holds the picked content Uris before they are copied to the cache.
     */
    List cachedFilePaths, attachmentsToUpload, attachmentsToDownload;
    private List<PathAssociationModel> MultipleFilesUploadList;
    int fromDocType = 1, genealogyKey = -1;
    List docDetailsList;
    DocumentListAdapter adapter;
    EditText searchEditText;
    /**
     * Index into docDetailsList of the document whose download is being prevalidated.
     */
    int downloadIndex = 0;
    int thumbnailSize = 10,
            titleTextSize = 18, subtitleTextSize = 18;
    private int IsDoc = 0;

    void showFormsUnavailableWarning() {
        commonService.showAlertWarning("This operation is not available for forms", DocumentList.this);
    }


    boolean isOnlineMode = true;

    // Handles files picked by the user: several files are checked for size and uploaded one by one,
    // a single image opens the photo editor and any other single file is uploaded directly.
    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {

        try {

            // Requests 6555 and 6384 follow the same steps but differ in the editor extra, the
            // upload arguments, the dialog close callbacks and whether the screen finishes after
            // opening the editor.
            if (requestCode == 6555) {
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getClipData() != null) {

                        // Upload state is reset before each new batch, and currentStatus returns
                        // to 0 so the first path is uploaded first.
                        MultipleFilesUploadList.clear();
                        attachmentsToUpload.clear();
                        attachmentsToDownload.clear();
                        currentStatus = 0;

                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri mediaContent = data.getClipData().getItemAt(i).getUri();
                            ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                            AssetFileDescriptor afd = cr.openAssetFileDescriptor(mediaContent, "r");
                            long filesize = afd.getLength();
                            // A single zero-length file cancels the whole batch: the collected
                            // Uris are cleared, the loop stops and nothing is copied or uploaded.
                            if(filesize!=0) {
                                attachmentsToDownload.add(mediaContent);
                            } else {
                                attachmentsToDownload.clear();
                                CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(DocumentList.this, DocumentList.this.getString(R.string.Str_File_Size_check));
                                customXmlDialog.show();
                                customXmlDialog.setCustomHtmlDialogListener(() -> {
                                    onMultipleFileSizeDialogClosedAlt();
                                });
                                break;
                            }
                        }

                        for (int i = 0; i < attachmentsToDownload.size(); i++) {
                            Uri uriForDownload = (Uri) attachmentsToDownload.get(i);
                            // A null path is skipped without a message, so fewer paths than picked
                            // files may be uploaded.
                            String path = FileUtils.copyFileToCacheAndGetPath(DocumentList.this, uriForDownload);

                            if (path != null) {
                                path = path.replaceAll("\\p{C}", "/");
                                // cachedFilePaths is not cleared here, so it keeps paths from
                                // earlier batches too.
                                cachedFilePaths.add(path);
                                attachmentsToUpload.add(path);
                            }
                        }

                        if (attachmentsToUpload.size() > 0) {


                            progressDialog.show();
                            // The message is built from the unfiltered list; an empty string means
                            // the whole batch is acceptable, and a null result would throw into
                            // the outer catch.
                            String errMsg = commonService.multipleFileTypeAndSizeManage(attachmentsToUpload);
                            // This replaces the list object with the filtered result, so the
                            // upload below uses only the paths that remain.
                            attachmentsToUpload = commonService.filterStringPath(attachmentsToUpload);
                            progressDialog.dismiss();
                            if(errMsg.equalsIgnoreCase("")) {
                                // Only one upload is started here, for the path at currentStatus.
                                UploadMultipleFileToVault asyncTask = new UploadMultipleFileToVault(this, (String) attachmentsToUpload.get(currentStatus), currentStatus, this, "dontDeleteFile");
                                asyncTask.execute();
                            } else {
                                CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(this, errMsg);
                                customXmlDialog.show();
                                customXmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        // After the warning, the upload goes ahead only if
                                        // filtering left at least one path.
                                        if (attachmentsToUpload.size() > 0) {
                                            UploadMultipleFileToVault asyncTask = new UploadMultipleFileToVault(DocumentList.this, (String) attachmentsToUpload.get(currentStatus), currentStatus, DocumentList.this, "dontDeleteFile");
                                            asyncTask.execute();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // Single-file path: any exception from here on, such as a null path or a
                        // file name with no dot, is caught below without any message to the user.
                        Uri uri = data.getData();

                        try {
                            String fullPath = FileUtils.getPath(this, uri);
                            fullPath = fullPath.replaceAll("\\p{C}", "/");
                            preferencesEditor = preferences.edit();
                            // The Uri is saved before the type is known, so it is stored for
                            // non-image files too.
                            preferencesEditor.putString("PhotoEditingImageUri", uri.toString());
                            preferencesEditor.apply();

                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            // The extension is taken from the last dot, so "/x/report.PDF" gives
                            // ".PDF" and then "pdf"; an unknown extension gives a null type and
                            // the file is not uploaded.
                            String ext = fullPath.substring(fullPath.lastIndexOf("."));
                            String type = mime.getMimeTypeFromExtension(ext.substring(1, ext.length()).toLowerCase());
                            if (type.toLowerCase().startsWith("image")) {
                                Intent photoEditing = new Intent(DocumentList.this, PhotoEditing.class);
                                photoEditing.putExtra("image_url", fullPath);
                                photoEditing.putExtra("image_from", "DocumentList");
                                photoEditing.putExtra("Type_Of_Attachment", "Document Add");
                                DocumentList.this.startActivity(photoEditing);
                                DocumentList.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                            } else {
                                ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                                AssetFileDescriptor afd = cr.openAssetFileDescriptor(uri, "r");
                                long filesize = afd.getLength();
                                if(filesize!=0) {
                                    // This request passes genealogyKey, the document object type
                                    // and subtitleTextSize, whereas 6384 passes the stored
                                    // "Document_geno_key", thumbnailSize and titleTextSize.
                                    commonService.uploadDocumentNewApi(DocumentList.this, fullPath, attachmentType, genealogyKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), subtitleTextSize);
                                } else {
                                    CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(this, getString(R.string.Str_File_Size_checkSingle));
                                    customXmlDialog.show();
                                    customXmlDialog.setCustomHtmlDialogListener(() -> {
                                        onSingleFileSizeDialogClosedAlt();
                                    });
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            } else if (requestCode == 6384) {
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getClipData() != null) {

                        MultipleFilesUploadList.clear();
                        attachmentsToUpload.clear();
                        attachmentsToDownload.clear();
                        currentStatus = 0;

                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri mediaContent = data.getClipData().getItemAt(i).getUri();
                            ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                            AssetFileDescriptor afd = cr.openAssetFileDescriptor(mediaContent, "r");
                            long filesize = afd.getLength();
                            if(filesize!=0) {
                                attachmentsToDownload.add(mediaContent);
                            } else {
                                attachmentsToDownload.clear();
                                CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(DocumentList.this, DocumentList.this.getString(R.string.Str_File_Size_check));
                                customXmlDialog.show();
                                customXmlDialog.setCustomHtmlDialogListener(() -> {
                                    onMultipleFileSizeDialogClosed();
                                });
                                break;
                            }
                        }

                        for (int i = 0; i < attachmentsToDownload.size(); i++) {
                            Uri uriForDownload = (Uri) attachmentsToDownload.get(i);
                            String path = FileUtils.copyFileToCacheAndGetPath(DocumentList.this, uriForDownload);

                            if (path != null) {
                                path = path.replaceAll("\\p{C}", "/");
                                cachedFilePaths.add(path);
                                attachmentsToUpload.add(path);
                            }
                        }

                        if (attachmentsToUpload.size() > 0) {


                            progressDialog.show();
                            String errMsg = commonService.multipleFileTypeAndSizeManage(attachmentsToUpload);
                            attachmentsToUpload = commonService.filterStringPath(attachmentsToUpload);
                            progressDialog.dismiss();
                            if(errMsg.equalsIgnoreCase("")) {
                                UploadMultipleFileToVault asyncTask = new UploadMultipleFileToVault(this, (String) attachmentsToUpload.get(currentStatus), currentStatus, this, "dontDeleteFile");
                                asyncTask.execute();
                            } else {
                                CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(this, errMsg);
                                customXmlDialog.show();
                                customXmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (attachmentsToUpload.size() > 0) {
                                            UploadMultipleFileToVault asyncTask = new UploadMultipleFileToVault(DocumentList.this, (String) attachmentsToUpload.get(currentStatus), currentStatus, DocumentList.this, "dontDeleteFile");
                                            asyncTask.execute();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        Uri uri = data.getData();

                        try {
                            String fullPath = FileUtils.getPath(this, uri);
                            fullPath = fullPath.replaceAll("\\p{C}", "/");
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("PhotoEditingImageUri", uri.toString());
                            preferencesEditor.apply();

                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String ext = fullPath.substring(fullPath.lastIndexOf("."));
                            String type = mime.getMimeTypeFromExtension(ext.substring(1, ext.length()).toLowerCase());
                            if (type.toLowerCase().startsWith("image")) {
                                Intent photoEditing = new Intent(DocumentList.this, PhotoEditing.class);
                                photoEditing.putExtra("image_url", fullPath);
                                photoEditing.putExtra("image_from", "DocumentList");
                                photoEditing.putExtra("Type_Of_Attachment", attachmentType);
                                DocumentList.this.startActivity(photoEditing);
                                DocumentList.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                                // Unlike request 6555, this request closes the list once the
                                // editor is opened.
                                DocumentList.this.finish();
                            } else {
                                ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                                AssetFileDescriptor afd = cr.openAssetFileDescriptor(uri, "r");
                                long filesize = afd.getLength();
                                if(filesize!=0) {
                                    commonService.uploadDocumentNewApi(DocumentList.this, fullPath, attachmentType, preferences.getInt("Document_geno_key", -1), thumbnailSize, titleTextSize);
                                } else {
                                    CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(this, getString(R.string.Str_File_Size_checkSingle));
                                    customXmlDialog.show();
                                    customXmlDialog.setCustomHtmlDialogListener(() -> {
                                        onSingleFileSizeDialogClosed();
                                    });
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
            // This is reached only when no exception escaped above, because the outer catch skips
            // it.
            super.onActivityResult(requestCode, resultCode, data);

        } catch (Exception e) { e.toString(); }
    }

    /**
     * Index in attachmentsToUpload of the path whose upload is in progress.
     */
    int currentStatus = 0;
    @Override
    public void onBackPressed() {
        try {
            // Clean-up and navigation happen only when the connection check passes; otherwise back
            // press does nothing, not even the default handling.
            if (commonService.checkConnection()) {
                preferencesEditor = preferences.edit();
                // These keys are removed on every connected back press, so filters and details
                // saved for the list do not carry over to the next screen.
                preferencesEditor.remove("tempDocListForCHecklist");
                preferencesEditor.remove("tempTaskDetails");
                preferencesEditor.remove("adnl_filtr_load_cor_genlgy");
                preferencesEditor.remove("docNo_shared");
                preferencesEditor.remove("docDesc_shared");
                preferencesEditor.remove("projectId_shared");
                preferencesEditor.remove("projectIdInteger_shared");
                preferencesEditor.remove("doc_geneolgy_shared");
                preferencesEditor.remove("docGenId_shared");
                preferencesEditor.remove("doc_status_shared");
                preferencesEditor.remove("doc_status_id_shared");
                preferencesEditor.remove("sent_by_shared");
                preferencesEditor.remove("wu_username_shared");
                preferencesEditor.remove("received_on_shared");
                preferencesEditor.remove("resv_doc_no_shared");
                preferencesEditor.remove("task_name_shared");
                preferencesEditor.remove("wbs_level_shared");
                preferencesEditor.remove("wbs_level_taskId_shared");
                preferencesEditor.remove("corr_no_shared");
                preferencesEditor.remove("mail_subject_shared");
                preferencesEditor.remove("mail_to_shared");
                preferencesEditor.remove("mail_cc_shared");
                preferencesEditor.remove("fromAdditionalFilter");
                preferencesEditor.remove("additionalFilterCriteria");
                preferencesEditor.remove("Folder_Number");

                preferencesEditor.remove("searchCustomClassListSharedPref");
                preferencesEditor.remove("transmittal_lastReleased");
                preferencesEditor.remove("transmittal_realesdon");
                preferencesEditor.remove("transmittal_releasedType");
                preferencesEditor.remove("transmittal_lastsaved");
                preferencesEditor.remove("transmittal_savedCreatedOn");
                preferencesEditor.remove("transmittal_savedType");
                preferencesEditor.remove("transmittal_PrevReleased");
                preferencesEditor.remove("transmittal_Prevrealesdon");
                preferencesEditor.remove("transmittal_PrevType");


                // apply() writes asynchronously, so the removals are visible in memory at once but
                // may reach disk after the next activity has started.
                preferencesEditor.apply();

                Intent documents = new Intent(DocumentList.this, DocumentTree.class);
                // With fromDocType 1, DocumentTree is opened with this screen's IsDoc value and
                // the reverse animation before finishing.
                if(fromDocType == 1) {
                    documents.putExtra("IsDoc", IsDoc);
                    DocumentList.this.startActivity(documents);
                    DocumentList.this.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else {
                    documents.putExtra("IsDoc", 19);
                    finish();
                }

                // This runs after finish() in both branches.
                super.onBackPressed();
            }
        } catch (Exception e) { e.toString(); }
    }
}
