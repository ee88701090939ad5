package com.app.wrench.smartproject;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchSortOrder;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.FileNotFoundException;
import java.util.List;

@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {
    /**
     * Paging starts at page 1 with 20 rows per request. Both values are sent as they are in each
     * SearchDetails.
     */
    int searchMode = 0, pageNumber = 1, rowCount = 20, minTextSize;
    TextView searchTextView;
    List fileList;
    List columnList;
    List dateFilters;
    List linkedIds;
    List selectedItems;
    List pendingTasks;
    List cachedItems;
    String entityName, documentSource;
    List smartFolderDocs;
    int currentFileIndex, pendingCount, fileIndex, currentDocIndex;
    private List<PathAssociationModel> MultipleFilesUploadList;
    String attachmentType, searchString;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    SearchDocument searchDocument;



    @Override
    public void getpreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse objPrevalidateDownloadDocumentResponse) {
        try {
            // The download goes ahead only when showError returns true. Otherwise the progress
            // dialog is closed here.
            if (commonService.showError(objPrevalidateDownloadDocumentResponse.getErrorMsg(), Search.this)) {
                CorrespondenceListPresenter objDocumentListPresenter = new CorrespondenceListPresenter(Search.this);

                // Offline documents take their id from smartFolderDocs at currentDocIndex. Any
                // other source parses the string id from searchDocument.
                if (documentSource.equalsIgnoreCase("Document Offline")) {
                    objDocumentListPresenter.downloadDocumentPre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());
                }
                else {
                    objDocumentListPresenter.downloadDocumentPre(Integer.parseInt(searchDocument.getDocumentId()));
                }
            }
            else {
                progressDialog.dismiss();
            }
        }
        catch (Exception obj_Ex) {
            // Any exception, including a failed id parse, only closes the progress dialog, so it
            // is never left on screen.
            progressDialog.dismiss();
        }
    }



    public void initialValues() {
        // The three lists are cleared first, so calling this again rebuilds them instead of adding
        // duplicate entries.
        columnList.clear();
        dateFilters.clear();
        linkedIds.clear();

        SearchDetails Details = new SearchDetails();
        // Mode 0 also sets the search type to 0. Mode 1 leaves it unset. Any other mode adds a
        // SearchDetails with none of these values set.
        if (searchMode == 0) {
            Details.setProcessID(1);
            Details.setRowCount(rowCount);
            Details.setPageNumber(pageNumber);
            Details.setSearchType(0);
            Details.setSearchPurpose(0);
        }
        if (searchMode == 1) {
            Details.setProcessID(1);
            Details.setRowCount(rowCount);
            Details.setPageNumber(pageNumber);
            Details.setSearchPurpose(0);
        }
        // The SearchDetails entry is always added, whatever the mode, and it is the only entry in
        // columnList.
        columnList.add(Details);

        // Document columns are requested in this order, and the results are sorted by DOC_NO and
        // then DOC_DESCRIPTION, both with sort order 0.
        if (searchMode == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            SearchFilterFields DocumentNumber = new SearchFilterFields();
            DocumentNumber.setProcessID(1);
            DocumentNumber.setFieldName("DOC_NO");
            dateFilters.add(DocumentNumber);

            SearchFilterFields searchFilterFields1 = new SearchFilterFields();
            searchFilterFields1.setProcessID(1);
            searchFilterFields1.setFieldName("DOC_DESCRIPTION");
            dateFilters.add(searchFilterFields1);

            SearchFilterFields SearchFilterFields2 = new SearchFilterFields();
            SearchFilterFields2.setProcessID(1);
            SearchFilterFields2.setFieldName("GENEALOGY_STRING");
            dateFilters.add(SearchFilterFields2);

            SearchFilterFields SearchFilterFields3 = new SearchFilterFields();
            SearchFilterFields3.setProcessID(1);
            SearchFilterFields3.setFieldName("CREATED_ON");
            dateFilters.add(SearchFilterFields3);

            SearchFilterFields SearchFilterFields4 = new SearchFilterFields();
            SearchFilterFields4.setProcessID(1);
            SearchFilterFields4.setFieldName("REV_NO_VALUE");
            dateFilters.add(SearchFilterFields4);

            SearchFilterFields SearchFilterFields5 = new SearchFilterFields();
            SearchFilterFields5.setProcessID(1);
            SearchFilterFields5.setFieldName("ORDER_NO");
            dateFilters.add(SearchFilterFields5);

            SearchFilterFields SearchFilterFields6 = new SearchFilterFields();
            SearchFilterFields6.setProcessID(1);
            SearchFilterFields6.setFieldName("ORDER_ID");
            dateFilters.add(SearchFilterFields6);

            SearchFilterFields SearchFilterFields7 = new SearchFilterFields();
            SearchFilterFields7.setProcessID(1);
            SearchFilterFields7.setFieldName("SHEET_NO");
            dateFilters.add(SearchFilterFields7);

            SearchFilterFields SearchFilterFields8 = new SearchFilterFields();
            SearchFilterFields8.setProcessID(1);
            SearchFilterFields8.setFieldName("USER_REV_NO_VALUE");
            dateFilters.add(SearchFilterFields8);

            SearchFilterFields SearchFilterFields9 = new SearchFilterFields();
            SearchFilterFields9.setProcessID(1);
            SearchFilterFields9.setFieldName("VERSION_NO");
            dateFilters.add(SearchFilterFields9);

            SearchFilterFields SearchFilterFields10 = new SearchFilterFields();
            SearchFilterFields10.setProcessID(1);
            SearchFilterFields10.setFieldName("GENO_KEY");
            dateFilters.add(SearchFilterFields10);

            SearchFilterFields SearchFilterFields11 = new SearchFilterFields();
            SearchFilterFields11.setProcessID(1);
            SearchFilterFields11.setFieldName("INT_REV_NO");
            dateFilters.add(SearchFilterFields11);

            SearchFilterFields SearchFilterFields12 = new SearchFilterFields();
            SearchFilterFields12.setProcessID(1);
            SearchFilterFields12.setFieldName("CORR_SOURCE");
            dateFilters.add(SearchFilterFields12);

            SearchFilterFields SearchFilterFields13 = new SearchFilterFields();
            SearchFilterFields13.setProcessID(1);
            SearchFilterFields13.setFieldName("DOC_STATUS");
            dateFilters.add(SearchFilterFields13);

            SearchFilterFields SearchFilterFields14 = new SearchFilterFields();
            SearchFilterFields14.setProcessID(1);
            SearchFilterFields14.setFieldName("MAIL_FROM");
            dateFilters.add(SearchFilterFields14);

            SearchFilterFields SearchFilterFields15 = new SearchFilterFields();
            SearchFilterFields15.setProcessID(1);
            SearchFilterFields15.setFieldName("MAIL_SUBJECT");
            dateFilters.add(SearchFilterFields15);

            SearchFilterFields SearchFilterFields16 = new SearchFilterFields();
            SearchFilterFields16.setProcessID(1);
            SearchFilterFields16.setFieldName("FILE_TYPE");
            dateFilters.add(SearchFilterFields16);

            SearchFilterFields SearchFilterFields17 = new SearchFilterFields();
            SearchFilterFields17.setProcessID(1);
            SearchFilterFields17.setFieldName("FILE_ID");
            dateFilters.add(SearchFilterFields17);

            SearchFilterFields SearchFilterFields18 = new SearchFilterFields();
            SearchFilterFields18.setProcessID(1);
            SearchFilterFields18.setFieldName("CURRENT_STAGE");
            dateFilters.add(SearchFilterFields18);

            SearchFilterFields SearchFilterFields19 = new SearchFilterFields();
            SearchFilterFields19.setProcessID(1);
            SearchFilterFields19.setFieldName("CORR_ID");
            dateFilters.add(SearchFilterFields19);

            SearchFilterFields SearchFilterFields20 = new SearchFilterFields();
            SearchFilterFields20.setProcessID(1);
            SearchFilterFields20.setFieldName("ORDER_DESCRIPTION");
            dateFilters.add(SearchFilterFields20);

            SearchSortOrder order = new SearchSortOrder();
            order.setFieldName("DOC_NO");
            order.setProcessID(1);
            order.setSortOrder(0);
            linkedIds.add(order);
            SearchSortOrder order1 = new SearchSortOrder();
            order1.setFieldName("DOC_DESCRIPTION");
            order1.setProcessID(1);
            order1.setSortOrder(0);
            linkedIds.add(order1);
        }

        // Task columns are requested in this order, and the results are sorted only by TASK_NAME.
        if (searchMode == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            boolean isVisibleColumnsUpdated=false;

            // Preferences may not be loaded yet when this runs, so they are read lazily from
            // "mypref".
            if(preferences==null)
                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);

            String taskSearchVisibleColumns = preferences.getString("taskSearchVisibleColumns", null);
            if (taskSearchVisibleColumns == null) {
                // Without saved columns, the activity columns are added only for version 2022.4 with patch 2 or later
                String VisibleColumnVersionNumber = preferences.getString("version_number", "");
                if (!VisibleColumnVersionNumber.equalsIgnoreCase("")){
                    String RequiredVisibleColumnVersion = "";
                    int RequiredPatchValue = 0;
                    String VisibleColumnVersion[] = VisibleColumnVersionNumber.split("\\.");
                    // Only the first three dot-separated parts are read. Parts 0 and 1 are joined
                    // with a trailing "." that is cut off before parsing, and part 2 is the patch.
                    // A two-part version leaves the patch at 0, so it never qualifies.
                    for (int nVCVersionIndex=0; nVCVersionIndex<VisibleColumnVersion.length; nVCVersionIndex++){
                        if (nVCVersionIndex==2) {
                            RequiredPatchValue = Integer.parseInt(VisibleColumnVersion[nVCVersionIndex]);
                        }
                        else {
                            RequiredVisibleColumnVersion = RequiredVisibleColumnVersion + VisibleColumnVersion[nVCVersionIndex] + ".";
                        }
                        if (nVCVersionIndex == 2)
                            break;
                    }

                    // Both parts must pass on their own: the major.minor value as a float must be
                    // at least 2022.4, and the patch must be at least 2. For example, "2022.4.2"
                    // becomes "2022.4." and then 2022.4 with patch 2, so it qualifies, while
                    // "2022.4.1" does not.
                    if (Float.parseFloat(RequiredVisibleColumnVersion.substring(0, RequiredVisibleColumnVersion.length() - 1)) >= 2022.4 && RequiredPatchValue >= 2)
                        isVisibleColumnsUpdated = true;
                }
            }

            SearchFilterFields taskName = new SearchFilterFields();
            taskName.setProcessID(1);
            taskName.setFieldName("TASK_NAME");
            dateFilters.add(taskName);

            SearchFilterFields SearchFilterFields1 = new SearchFilterFields();
            SearchFilterFields1.setProcessID(1);
            SearchFilterFields1.setFieldName("TASK_REVNO");
            dateFilters.add(SearchFilterFields1);

            SearchFilterFields completePer = new SearchFilterFields();
            completePer.setProcessID(1);
            completePer.setFieldName("PERCENT_COMPLETED");
            dateFilters.add(completePer);

            SearchFilterFields Status = new SearchFilterFields();
            Status.setProcessID(1);
            Status.setFieldName("STATUS");
            dateFilters.add(Status);

            SearchFilterFields orderNo = new SearchFilterFields();
            orderNo.setProcessID(1);
            orderNo.setFieldName("ORDER_NO");
            dateFilters.add(orderNo);

            SearchFilterFields orderID = new SearchFilterFields();
            orderID.setProcessID(1);
            orderID.setFieldName("ORDER_ID");
            dateFilters.add(orderID);

            SearchFilterFields docNo = new SearchFilterFields();
            docNo.setProcessID(1);
            docNo.setFieldName("DOC_NO");
            dateFilters.add(docNo);

            SearchFilterFields genoKey = new SearchFilterFields();
            genoKey.setProcessID(1);
            genoKey.setFieldName("GENO_KEY");
            dateFilters.add(genoKey);

            SearchFilterFields docGinoKey = new SearchFilterFields();
            docGinoKey.setProcessID(1);
            docGinoKey.setFieldName("DOC_GENO_KEY");
            dateFilters.add(docGinoKey);

            SearchFilterFields ruleSetId = new SearchFilterFields();
            ruleSetId.setProcessID(1);
            ruleSetId.setFieldName("RULE_SET_ID");
            dateFilters.add(ruleSetId);


            SearchFilterFields progressValueType = new SearchFilterFields();
            progressValueType.setProcessID(1);
            progressValueType.setFieldName("PROGRESS_VALUE_TYPE");
            dateFilters.add(progressValueType);

            SearchFilterFields budgetedQuantity = new SearchFilterFields();
            budgetedQuantity.setProcessID(1);
            budgetedQuantity.setFieldName("BUDGETED_QUANTITY");
            dateFilters.add(budgetedQuantity);

            SearchFilterFields earnestQuantity = new SearchFilterFields();
            earnestQuantity.setProcessID(1);
            earnestQuantity.setFieldName("EARNED_QUANTITY");
            dateFilters.add(earnestQuantity);

            SearchFilterFields taskUOM = new SearchFilterFields();
            taskUOM.setProcessID(1);
            taskUOM.setFieldName("TASK_UOM");
            dateFilters.add(taskUOM);

            SearchFilterFields forecastQuantity = new SearchFilterFields();
            forecastQuantity.setProcessID(1);
            forecastQuantity.setFieldName("FORECAST_QUANTITY");
            dateFilters.add(forecastQuantity);

            SearchFilterFields remainingQuantity = new SearchFilterFields();
            remainingQuantity.setProcessID(1);
            remainingQuantity.setFieldName("REMAINING_QUANTITY");
            dateFilters.add(remainingQuantity);

            SearchFilterFields decimalPrecision = new SearchFilterFields();
            decimalPrecision.setProcessID(1);
            decimalPrecision.setFieldName("DECIMAL_PRECISION");
            dateFilters.add(decimalPrecision);

            SearchFilterFields sheetNo = new SearchFilterFields();
            sheetNo.setProcessID(1);
            sheetNo.setFieldName("SHEET_NO");
            dateFilters.add(sheetNo);

            SearchFilterFields docGenealogyString = new SearchFilterFields();
            docGenealogyString.setProcessID(1);
            docGenealogyString.setFieldName("DOC_GENEALOGY_STRING");
            dateFilters.add(docGenealogyString);


            SearchFilterFields WBS_LEVEL_CODE = new SearchFilterFields();
            WBS_LEVEL_CODE.setProcessID(1);
            WBS_LEVEL_CODE.setFieldName("WBS_LEVEL_CODE");
            dateFilters.add(WBS_LEVEL_CODE);

            SearchFilterFields WBS_LEVEL_STRING = new SearchFilterFields();
            WBS_LEVEL_STRING.setProcessID(1);
            WBS_LEVEL_STRING.setFieldName("WBS_LEVEL_STRING");
            dateFilters.add(WBS_LEVEL_STRING);

            SearchFilterFields WBS_LEVEL_DESC = new SearchFilterFields();
            WBS_LEVEL_DESC.setProcessID(1);
            WBS_LEVEL_DESC.setFieldName("WBS_LEVEL_DESC");
            dateFilters.add(WBS_LEVEL_DESC);

            SearchFilterFields EARLY_PERCENT = new SearchFilterFields();
            EARLY_PERCENT.setProcessID(1);
            EARLY_PERCENT.setFieldName("EARLY_PERCENT");
            dateFilters.add(EARLY_PERCENT);

            SearchFilterFields LATE_PERCENT = new SearchFilterFields();
            LATE_PERCENT.setProcessID(1);
            LATE_PERCENT.setFieldName("LATE_PERCENT");
            dateFilters.add(LATE_PERCENT);

            SearchFilterFields WBS_ID = new SearchFilterFields();
            WBS_ID.setProcessID(1);
            WBS_ID.setFieldName("WBS_ID");
            dateFilters.add(WBS_ID);

            // The two activity columns go in when saved task columns exist or the server version
            // passed the check above. Otherwise the task filter list ends at WBS_ID.
            if(isVisibleColumnsUpdated || taskSearchVisibleColumns != null) {
                SearchFilterFields ACTIVITY_DESCRIPTION = new SearchFilterFields();
                ACTIVITY_DESCRIPTION.setProcessID(1);
                ACTIVITY_DESCRIPTION.setFieldName("ACTIVITY_DESCRIPTION");
                dateFilters.add(ACTIVITY_DESCRIPTION);

                SearchFilterFields SUB_ACTIVITY_DESCRIPTION = new SearchFilterFields();
                SUB_ACTIVITY_DESCRIPTION.setProcessID(1);
                SUB_ACTIVITY_DESCRIPTION.setFieldName("SUB_ACTIVITY_DESCRIPTION");
                dateFilters.add(SUB_ACTIVITY_DESCRIPTION);
            }

            SearchSortOrder order = new SearchSortOrder();
            order.setFieldName("TASK_NAME");
            order.setProcessID(1);
            order.setSortOrder(0);
            linkedIds.add(order);
        }

        // Runs after the filter and sort lists are built, for every search mode.
        addVisibleColumns(searchMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Only results for request 6384 that returned RESULT_OK are handled here. Every result
        // still reaches super at the end.
        if (requestCode == 6384 && resultCode == RESULT_OK) {
            if(result != null)
            {
                if(result.getClipData() != null) {
                    // A new multi-file pick replaces all upload state from any earlier pick and
                    // starts the index again at 0.
                    MultipleFilesUploadList.clear();
                    fileList.clear();
                    pendingTasks.clear();
                    currentFileIndex = 0;
                    for (int i = 0; i < result.getClipData().getItemCount(); i++) {
                        Uri fileUri = result.getClipData().getItemAt(i).getUri();
                        AssetFileDescriptor fileDescriptor = null;
                        try {
                            fileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(fileUri, "r");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        long fileSize = fileDescriptor.getLength();
                        String log = String.valueOf(fileSize);
                        if(fileSize != 0)
                        {
                            pendingTasks.add(fileUri);
                        }
                        else
                        {
                            pendingTasks.clear();
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(Search.this, getString(R.string.Str_File_Size_check));
                            // One empty file cancels the whole selection. pendingTasks is emptied
                            // and the loop stops, so none of the picked files are copied or
                            // uploaded.
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(() -> onFileSizeDialogClosed());
                            break;
                        }
                    }
                    for(int i = 0; i < pendingTasks.size(); i++)
                    {
                        String extractedPath = FileUtils.copyFileToCacheAndGetPath(this,
                                (Uri) pendingTasks.get(i));

                        // A file that could not be copied to the cache is skipped, so fileList can
                        // end up shorter than the selection.
                        if(extractedPath != null )
                        {
                            // Invisible and control characters in the cached path are replaced
                            // with "/" before the path is stored for upload.
                            String extractedPathReplaced = extractedPath.replaceAll("\\p{C}", "/");
                            cachedItems.add(extractedPathReplaced);
                            fileList.add(extractedPathReplaced);
                        }
                    }
                    if(fileList.size() > 0)
                    {
                        progressDialog.show();
                        String scanError = commonService.multipleFileTypeAndSizeManage(fileList);
                        // After the type and size scan, fileList is replaced with the filtered
                        // list. Uploads then index into this new list.
                        fileList = commonService.filterStringPath(fileList);
                        progressDialog.dismiss();
                        if(scanError.equalsIgnoreCase(""))
                        {
                            // Upload starts with the file at currentFileIndex, which was reset to
                            // 0 above for this selection.
                            new UploadMultipleFileToVault(this, (String) fileList.get(currentFileIndex), currentFileIndex,
                                    this, "dontDeleteFile").execute();
                        }
                        else
                        {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(Search.this, scanError);
                            customHtmlDialog.show();
                            // A scan error does not block the upload. Once the dialog is closed,
                            // whatever is left in the filtered list is still uploaded, as long as
                            // it is not empty.
                            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    if(fileList.size() > 0)
                                        new UploadMultipleFileToVault(Search.this, (String) fileList.get(currentFileIndex), currentFileIndex,
                                                Search.this, "dontDeleteFile").execute();
                                }
                            });
                        }
                    }
                }
                else {
                    Uri selectedFileUri = result.getData();
                    preferencesEditor = preferences.edit();
                    // The picked URI is stored before the path is resolved, so it is still saved
                    // even if resolving fails later.
                    preferencesEditor.putString("PhotoEditingImageUri", selectedFileUri.toString());
                    preferencesEditor.apply();
                    try {
                        String selectedFilePath = FileUtils.getPath(Search.this, selectedFileUri);
                        selectedFilePath = selectedFilePath.replaceAll("\\p{C}", "/");

                        // With no attachment type set, a single picked file is ignored.
                        if (!attachmentType.equals("")) {
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            // The MIME type comes from the text after the last "." in the path,
                            // lowercased before the lookup.
                            String fileExtension = selectedFilePath.substring(selectedFilePath.lastIndexOf("."));
                            String extension = mime.getMimeTypeFromExtension(fileExtension.substring(1, fileExtension.length()).toLowerCase());
                            if (extension.toLowerCase().startsWith("image")) {
                                preferences = Search.this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                if(searchString.equalsIgnoreCase("")) {
                                    searchString = searchTextView.getText().toString().trim();
                                }

                                // The search text is saved under a key chosen by search mode, so
                                // the search can be restored after the photo editor. If
                                // searchString is empty, the text in the search box is used.
                                if (searchMode == 0)
                                    preferencesEditor.putString("Search String2", searchString);
                                else
                                    preferencesEditor.putString("Search String", searchString);
                                preferencesEditor.apply();
                                Intent ImageEditing = new Intent(this, PhotoEditing.class);
                                ImageEditing.putExtra("image_url", selectedFilePath);
                                ImageEditing.putExtra("image_from", "Search");

                                if (attachmentType.equalsIgnoreCase("Document Attach Search"))
                                    ImageEditing.putExtra("Type_Of_Attachment", "Document Attach Search");
                                if (attachmentType.equalsIgnoreCase("Related Item Task List Search"))
                                    ImageEditing.putExtra("Type_Of_Attachment", "Related Item Task List Search");
                                if (attachmentType.equalsIgnoreCase("Related Item Search List Attach"))
                                    ImageEditing.putExtra("Type_Of_Attachment", "Related Item Search List Attach");

                                startActivity(ImageEditing);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                // This activity finishes after opening the photo editor, which is
                                // why the search text was saved first.
                                finish();
                            } else {
                                AssetFileDescriptor fileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(selectedFileUri, "r");
                                long fileSize = fileDescriptor.getLength();
                                String log = String.valueOf(fileSize);
                                // A zero-length non-image file is not uploaded. A dialog is shown
                                // instead.
                                if(fileSize == 0)
                                {
                                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(Search.this, getString(R.string.Str_File_Size_checkSingle));
                                    customHtmlDialog.show();
                                    customHtmlDialog.setCustomHtmlDialogListener(() -> onSingleFileSizeDialogClosed());
                                }
                                else
                                {
                                    if (attachmentType.equalsIgnoreCase("Document Attach Search")) {
                                        commonService.uploadDocumentNewApi(Search.this, selectedFilePath,
                                                "Document Attach", preferences.getInt("Document_geno_key", -1),
                                                minTextSize, fileIndex);
                                        // Clearing attachmentType after each upload keeps the
                                        // checks below from matching too, so each result uploads
                                        // at most once.
                                        attachmentType = "";
                                    }
                                    if (attachmentType.equalsIgnoreCase("Related Item Search List Attach")) {
                                        commonService.uploadDocumentNewApi(Search.this, selectedFilePath,
                                                "Document Attach", preferences.getInt("Document_geno_key", -1),
                                                minTextSize, fileIndex);
                                        attachmentType = "";
                                    }
                                    if (attachmentType.equalsIgnoreCase("Related Item Task List Search")) {
                                        preferences = Search.this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                        preferencesEditor = preferences.edit();
                                        if(searchString.equalsIgnoreCase("")) {
                                            searchString = searchTextView.getText().toString().trim();
                                        }

                                        if (searchMode == 0)
                                            preferencesEditor.putString("Search String2", searchString);
                                        else
                                            preferencesEditor.putString("Search String", searchString);
                                        preferencesEditor.apply();
                                        commonService.uploadDocumentNewApi(Search.this, selectedFilePath,
                                                attachmentType, preferences.getInt("Document_geno_key", -1),
                                                minTextSize, fileIndex);
                                        attachmentType = "";
                                    }
                                }
                            }
                        }
                    } catch (Exception obj_Ex) {
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, result);
    }
}
