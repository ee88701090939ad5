package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {
    TransparentProgressDialog progressDialog;
    CheckBox checkBoxUpload;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String folderName;
    /**
     * Page 1 and size 20 are the starting paging values that refreshDocumentList restores.
     */
    int folderNumber, pageNumber = 1,
            pageSize = 20, genealogyKey = -1, folderCriteriaId;
    SmartFolderDocDetails selectedDocDetails;
    private int previous_total = 0;
    BottomSheetDialog bottomSheetDialog;
    View bottomSheetView;
    int folderId;

    DocumentListAdapter documentAdapter;
    List<SmartFolderDocDetails> docDetailsList, correspondenceList;

    DocumentListPresenter presenter;
    CommonService commonService;
    String attachmentType;
    boolean loginSettingsRequired = false;
    boolean isDownloadInProgress = false;
    List documentChecklist;
    CommonServicePresenter commonServicePresenter;
    String attachmentSource = "";
    private boolean downloadCustomPropertyFlag = true;
    int actionType;
    boolean hasSmartFolderItem = false, fromDashboard = false,
            filterWithoutCondition = false;
    /**
     * Sent to the add page only when it is not 0.
     */
    private int SmartFolderWorkflow = 0;
    /**
     * -2 means no project. Only values above 0 are forwarded.
     */
    private int projectID = -2;

    Snackbar snackbar = null;

    TextView messageView = null;

    private int IsDoc = 0;

    /**
     * Copies the selected document into shared preferences and, only when online, opens its
     * details page or dynamic form with the same values as extras.
     */
    private void moveToDocumentDetailsPage(boolean forceOpenDetails) {
        boolean moveToDynamicForm = false;

        // A document without a genealogy key is passed on as 0.
        if (selectedDocDetails.getGenoKey() == null)
            actionType = 0;
        else
            actionType = selectedDocDetails.getGenoKey();

        System.out.println("documentListData:" + new Gson().toJson(selectedDocDetails));

        editor = prefs.edit();
        editor.putInt("Document_Details_Doc_ID", selectedDocDetails.getDocId());
        editor.putString("Document_Details_Revision_No", selectedDocDetails.getRevisionNumber());
        editor.putInt("Document_Details_Internal_Revision_Number", selectedDocDetails.getDocumentInternalRevisionNumber());
        // Integer.parseInt throws on a version number that is not numeric. It runs before apply(),
        // so nothing is stored in that case.
        editor.putInt("Document_Details_VersionNo", Integer.parseInt(selectedDocDetails.getDocumentVersionNumber()));
        editor.putString("Document_Details_Document_NO", selectedDocDetails.getDocNumber());
        editor.putString("Document_Details_Document_Description", selectedDocDetails.getDocDescr());
        editor.putInt("Document_Details_Geno_key", actionType);

        new StringBuilder().append(genealogyKey).append("");
        editor.putInt("Document_Details_RoutingId", selectedDocDetails.getRoutingId());
        editor.putInt("Document_Details_RoutingSubId", selectedDocDetails.getRoutingSubId());
        editor.putInt("Document_Details_RunId", selectedDocDetails.getRunId());

        int projectId = -2;
        // A null or empty project id is stored as -2.
        if (selectedDocDetails.getProjectId() != null && !selectedDocDetails.getProjectId().equalsIgnoreCase(""))
            projectId = Integer.parseInt(selectedDocDetails.getProjectId());

        editor.putInt("documentProjectId", projectId);

        // The edits are applied before the connection check, so the selected document is stored in
        // preferences even when offline and no screen opens.
        editor.apply();
        if (commonService.checkConnection()) {
            Intent intent = new Intent(DocumentList.this, DocumentDetails.class);
            // A dynamic form opens when IsDoc equals the form object type or the content category
            // is DYNAMIC_FORM, unless forceOpenDetails asks for the details page.
            if (IsDoc == EnumeratorValues.ObjectType.FORM.getObjectType()
                    || selectedDocDetails.getContentCategory() == EnumeratorValues.ContentCategory.DYNAMIC_FORM)
                moveToDynamicForm = true;
            if (!forceOpenDetails && moveToDynamicForm)
                intent = new Intent(DocumentList.this, DynamicFormActivity.class);

            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            intent.putExtra("isDashboardItem", fromDashboard);
            intent.putExtra("DocumentID", selectedDocDetails.getDocId());
            intent.putExtra("ContentCategory", selectedDocDetails.getContentCategory().getValue());
            intent.putExtra("RevisionNo", selectedDocDetails.getDocumentInternalRevisionNumber());
            intent.putExtra("GenoKey", actionType);
            intent.putExtra("VersionNo", Integer.parseInt(selectedDocDetails.getDocumentVersionNumber()));
            intent.putExtra("DocumentNo", selectedDocDetails.getDocNumber());
            intent.putExtra("RoutingId", selectedDocDetails.getRoutingId());
            intent.putExtra("RoutingSubId", selectedDocDetails.getRoutingSubId());
            intent.putExtra("RunId", selectedDocDetails.getRunId());

            intent.putExtra("DocumentNumber", selectedDocDetails.getDocNumber());
            intent.putExtra("DocumentDescription", selectedDocDetails.getDocDescr());
            intent.putExtra("filterWithoutCondition", filterWithoutCondition);
            intent.putExtra("IsDoc", IsDoc);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            // The list closes only when the plain details page opens. After a dynamic form or a
            // forced details view, back navigation returns here.
            if (!forceOpenDetails && !moveToDynamicForm)
                finish();
        }
    }

    /**
     * Opens the online add page for the current folder and closes this list. "Related Destination"
     * is cleared first so the add page starts without a carried-over destination.
     */
    private void moveToOnlineAddPage(int docVersionNo, boolean moveWithGenoKey) {
        editor = prefs.edit();
        editor.putString("Related Destination", "");
        editor.apply();
        Intent intent;
        try {

            // Servers at or above the compared version get OnlineDocumentCreation. Any failure
            // while comparing falls back to OnlineDocumentAdd.
            if (CommonService.isVersionGreaterThanOrEqualTo(prefs.getString("version_number", ""), "2025.1.2")) {
                intent = new Intent(DocumentList.this, OnlineDocumentCreation.class);
                // Folder criteria id 6 sends -1 instead of the current folder number. The same
                // rule is repeated in every branch below.
                if (folderCriteriaId == 6)
                    intent.putExtra("FolderNumber", -1);
                else
                    intent.putExtra("FolderNumber", folderNumber);
            } else {
                intent = new Intent(DocumentList.this, OnlineDocumentAdd.class);
                if (folderCriteriaId == 6)
                    intent.putExtra("FolderNumber", -1);
                else
                    intent.putExtra("FolderNumber", folderNumber);
            }
        } catch (Exception e) {
            intent = new Intent(DocumentList.this, OnlineDocumentAdd.class);
            if (folderCriteriaId == 6)
                intent.putExtra("FolderNumber", -1);
            else
                intent.putExtra("FolderNumber", folderNumber);
        }
        intent.putExtra("startsWithGenokey", moveWithGenoKey); // startsWithGenokey
        // The docVersionNo argument travels under the "genoKey" extra.
        intent.putExtra("genoKey", docVersionNo);// genoKey
        intent.putExtra("from", "DocumentList");
        intent.putExtra("initiateWFAfterDocAdd", prefs.getInt("initiateWFAfterDocAdd", -1));

        // The default of -2 is never sent; only positive project ids reach the add page.
        if (projectID > 0) {
            intent.putExtra("smartFolderProjectID", projectID);
            intent.putExtra("ProjectId", projectID);
        }
        if (SmartFolderWorkflow != 0)
            intent.putExtra("SmartFolderWorkflow", SmartFolderWorkflow);
        intent.putExtra("folderCriteriaId", folderCriteriaId);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    final void openCheckListReport(SmartFolderDocDetails report) {
        commonService.generateChecklistReport(report.getDocId(), report.getProjectId(), report.getGenoKey(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), DocumentList.this);
    }

    /**
     * Offers two choices whose ids become the report mode: 0 for preview and 1 for attach. A
     * choice made while offline does nothing.
     */
    final void openGenerateReportDialog(SmartFolderDocDetails data) {
        List<DocTaskStatus> tasks = new ArrayList<>();
        DocTaskStatus status = new DocTaskStatus();
        status.setId(0);
        status.setValue(getString(R.string.str_preview));
        tasks.add(status);

        DocTaskStatus status1 = new DocTaskStatus();
        status1.setId(1);
        status1.setValue(getString(R.string.str_attach));
        tasks.add(status1);

        final SnagPriorityDialog dialog = new SnagPriorityDialog(DocumentList.this, tasks,
                getString(R.string.Str_Select), -1,
                "generateTplReport");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setSnagPriorityListener(new SnagPriorityListener() {
            @Override
            public void snagPriorityValueSelected(String value, int id) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    presenter.getGeneateTPLReport(data.getDocId(), id, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                }
            }
        });
    }

    /**
     * Opens this app's system settings page under request code 101. Any failure to launch is
     * ignored.
     */
    private void openSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Asks for a target folder name and options before saving the listed documents offline. The
     * dialog can only be closed with Cancel or with a non-blank name.
     */
    private void prepareStartAddDocumentOffline() {
        try {
            AddDocumentDataBase database = AddDocumentDataBase.getInstance(DocumentList.this);
            AlertDialog.Builder builder = new AlertDialog.Builder(DocumentList.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.document_item_offline, viewGroup, false);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();

            CustomAutoCompleteTextView autoCompleteTextView = dialogView.findViewById(R.id.autoTextView);
            CheckBox saveFileIsDownload = dialogView.findViewById(R.id.chk_Save_file);
            CheckBox saveCheckList = dialogView.findViewById(R.id.chk_Save_checklist);
            CheckBox downlaodCustomProperty = dialogView.findViewById(R.id.download_custom_properties);
            autoCompleteTextView.setText(folderName);
            List<String> suggestions = new ArrayList<>();
            List<Folder_Table> folder_tables = database.addDocumentDao().getFolderList();
            if (folder_tables == null)
                folder_tables = new ArrayList<>();
            suggestions.clear();
            for (Folder_Table folder : folder_tables) {
                suggestions.add(folder.getFOLDER_NAME());
            }
            // Passing the names through a HashSet drops duplicate folder names but also loses
            // their order, so suggestions appear in no fixed order.
            Set<String> hashSet = new HashSet<>(suggestions);
            suggestions.clear();
            suggestions.addAll(hashSet);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_autocomplete, suggestions);
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setAdapter(adapter);
            // Returning false lets the normal touch handling run after the dropdown is forced
            // open.
            autoCompleteTextView.setOnTouchListener((view, event) -> {
                autoCompleteTextView.showDropDown();
                return false;
            });
            Button cancel = dialogView.findViewById(R.id.buttonCancel);
            Button ok = dialogView.findViewById(R.id.buttonOk);
            cancel.setOnClickListener(view -> {
                clearActionMode();
                alertDialog.dismiss();
            });
            ok.setOnClickListener(view -> {
                String folderNameText = autoCompleteTextView.getText().toString();
                // A name made only of whitespace is rejected, and the dialog stays open.
                if (folderNameText.trim().equalsIgnoreCase("")) {
                    commonService.showToast(getString(R.string.Str_Enter_A_Valid_Folder_Name), DocumentList.this);
                } else {
                    if (downlaodCustomProperty.isChecked())
                        downloadCustomPropertyFlag = true;
                    else
                        downloadCustomPropertyFlag = false;
                    // The save-file box sets isDownloadInProgress, and the save-checklist box sets
                    // loginSettingsRequired. Both values are passed on to startDocumentAddOffline.
                    if (saveFileIsDownload.isChecked())
                        isDownloadInProgress = true;
                    else
                        isDownloadInProgress = false;
                    if (saveCheckList.isChecked())
                        loginSettingsRequired = true;
                    else
                        loginSettingsRequired = false;
                    startDocumentAddOffline(folderNameText, folderNumber, loginSettingsRequired, isDownloadInProgress);
                    alertDialog.dismiss();
                }

            });
            // The database is closed and its instance cleared as soon as the dialog is built. The
            // folder names are already read by then, and the OK handler does not touch the
            // database.
            database.close();
            AddDocumentDataBase.clearInstance();
        } catch (Exception ex) {
            new StringBuilder().append("prepareStartAddDocumentOffline: ").append(ex.getMessage());
        }
    } //Save Document Offline

    /**
     * Reloads only when the upload checkbox is ticked and a connection exists. Paging is reset to
     * page 1 of 20 with no previous total, so results start over.
     */
    private void refreshDocumentList() {
        if (!checkBoxUpload.isChecked())
            return;
        if (commonService.checkConnection()) {
            hasSmartFolderItem = true;
            pageNumber = 1;
            pageSize = 20;
            previous_total = 0;
            progressDialog.show();
            commonServicePresenter.addSmartFolderRuleCriteriaPre(DocumentList.this, "",
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
        }
    }

    /**
     * Position in docDetailsList during the offline download loop.
     */
    int downloadIndex = 0;

    private void repeatDownloadOperation() {
        try {
            // The index is advanced before use, so each call fetches the next document and treats
            // the current index as already handled.
            downloadIndex = downloadIndex + 1;
            // After the last document, correspondence entries are appended and the combined list
            // is saved offline. A null correspondence list throws here and is swallowed.
            if (downloadIndex < docDetailsList.size()) {
                CorrespondenceListPresenter correspondenceListPresenter =
                        new CorrespondenceListPresenter(DocumentList.this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(
                        docDetailsList.get(downloadIndex).getDocId());
            } else {
                if (correspondenceList.size() > 0)
                    docDetailsList.addAll(correspondenceList);
                saveDataToOffline();
            }

        } catch (Exception ex) {
            new StringBuilder().append("repeatDownloadOperation: ").append(ex.getMessage());
        }
    } //Loop Downloaded Doc Attachment

    /**
     * Any failure here closes the progress dialog so the screen is not left blocked.
     */
    private void saveDataToOffline() {
        try {
            commonService.startSaveDataOffline(docDetailsList, DocumentList.this, folderId,
                    documentChecklist, null, downloadCustomPropertyFlag);
        } catch (Exception ex) {
            progressDialog.dismiss();
            new StringBuilder().append("saveDataToOffline: ").append(ex.getMessage());
        }
    } //Save Doc Detail to Offline

    /**
     * Makes the text copyable. Returning false from onPrepareActionMode leaves the menu unchanged,
     * and focus is cleared when selection ends.
     */
    private void setSelectableTextView(TextView item, ViewGroup layout) {
        item.setTextIsSelectable(true);
        item.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
                item.clearFocus();
            }

        });
        item.setOnTouchListener((v, event) ->
                handleSelectableTouch(item, layout, v, event));
    } // Method to Allow textView to be select for copy

    /**
     * The request code 6555 identifies this multi-file, local-only pick in the activity result.
     */
    private void showChooserForDocument() {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(intent, 6555);
        } catch (Exception e) {
            e.toString();
        }
    } // Open Device Document Picker

    /**
     * Listeners are set again each time the sheet is shown. Each option acts only when online, and
     * otherwise the sheet stays open.
     */
    final void showDocumentAddBottomSection(Boolean isDialogueVisible, String type) {
        if (isDialogueVisible) {
            bottomSheetDialog.show();
            TextView camera = bottomSheetView.findViewById(R.id.txt_camera);
            TextView device = bottomSheetView.findViewById(R.id.txt_device);
            TextView physicalFile = bottomSheetView.findViewById(R.id.txt_Without_Physical_File);

            camera.setOnClickListener(view -> {
                if (commonService.checkConnection()) {
                    attachmentSource = "Camera";
                    Intent intent = new Intent(DocumentList.this, SmartCameraPage.class);
                    intent.putExtra("Type_Of_Attachment", type);
                    DocumentList.this.startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    bottomSheetDialog.dismiss();
                }
            });

            device.setOnClickListener(view -> {
                if (commonService.checkConnection()) {
                    attachmentSource = "Device";
                    // The type is kept so the picker result can be handled with the same
                    // attachment type.
                    attachmentType = type;
                    showChooserForDocument();
                    bottomSheetDialog.dismiss();
                }
            });

            physicalFile.setOnClickListener(view -> {
                if (commonService.checkConnection()) {
                    attachmentSource = "Without Physical File";
                    commonService.startDocumentAddOperationUsingGenealogyWithoutPhysicalFile(DocumentList.this,
                            genealogyKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    bottomSheetDialog.dismiss();
                }
            });
        } else
            bottomSheetDialog.dismiss();
    } // Bottom Sheet for Document Add

    final void showSettingsDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Need Permissions");
            builder.setMessage(R.string.Str_Permission_Grant);
            builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
                dialog.cancel();
                openSettings();
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            builder.show();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Offline shows a snackbar that stays until the next online call; online updates that same
     * snackbar.
     */
    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }

            if (!isConnected) {
                snackbar = Snackbar
                        .make(findViewById(R.id.fab_document_list), message, Snackbar.LENGTH_INDEFINITE);
                messageView = snackbar.getView().findViewById(R.id.snackbar_text);
                messageView.setTextColor(color);
                snackbar.show();
            } else {

                // A snackbar exists only after an earlier offline call. A reconnect with no prior
                // offline event shows nothing and reloads nothing.
                if (snackbar != null) {
                    snackbar.setText(message);
                    messageView.setTextColor(color);
                    // The snackbar is dismissed one second later from a background thread so the
                    // "connected" text stays briefly visible.
                    new Thread() {
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();

                    // On reconnect, the rule criteria are reloaded only when no list has been
                    // loaded yet, either with no adapter or with an adapter that has no documents.
                    if (documentAdapter == null) {
                        progressDialog.show();
                        attachmentType = "";
                        commonServicePresenter.addSmartFolderRuleCriteriaPre(DocumentList.this, "",
                                EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
                    } else if (documentAdapter.documents == null) {
                        progressDialog.show();
                        attachmentType = "";
                        commonServicePresenter.addSmartFolderRuleCriteriaPre(DocumentList.this, "",
                                EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
                    }

                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
