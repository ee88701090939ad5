package com.app.wrench.smartproject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Search screen for documents and tasks. It returns the selection to the opener via EventBus and
 * can copy selected documents into local offline folders.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {
    CommonService commonService33;
    String callingPage;
    TransparentProgressDialog progressDialog24;
    TextView searchTextView;
    SearchPresenter searchPresenter;
    SharedPreferences preferences11;
    SharedPreferences.Editor preferencesEditor8;
    List columnList;
    List searchCriteriaList;
    List customCriteriaDetails;
    List linkedIds;
    List dateFilters;
    List extraList;
    List customLovCriteriaDetails;
    List documents;
    List selectedDocuments;
    List smartFolderDocs;
    List customCriteriaList;
    List checkedItems;
    List selectedTasks;
    List selectedItems;
    int pendingCount;
    int objectType = 0;
    Snackbar snackbar;
    TextView messageTextView;
    String searchString;
    boolean hasSelection;
    boolean offlineDownloadFlag;
    int attachmentLinkType;
    int sortOrder;
    String entityName;
    String permissionCheckStage;
    int currentDocIndex;
    private boolean downloadCustomPropertyFlag;
    int offlineFolderId;

    /**
     * Posts the selected documents and closes the screen with the exit2/enter2 transition.
     */
    private void postDocumentSelectionEventAndExit() {
        EventBus.getDefault().post(new DocumentSnagEvent(selectedDocuments));
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    /**
     * Posts the selected tasks and closes the screen with the exit2/enter2 transition.
     */
    private void postTaskSelectionEventAndExit() {
        EventBus.getDefault().post(new TaskIssueEvent(selectedTasks));
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    /**
     * Shows a non-cancellable dialog for choosing or typing an offline folder, along with download
     * options.
     */
    private void prepareStartAddDocumentOffline() {
        try {
            AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //inflate the custom layout to the dialog
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.document_item_offline, viewGroup, false);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            CustomAutoCompleteTextView autoTextView = dialogView.findViewById(R.id.autoTextView);
            CheckBox saveFile = dialogView.findViewById(R.id.chk_Save_file);
            CheckBox saveCustomProperty = dialogView.findViewById(R.id.download_custom_properties);
            CheckBox saveCheckList = dialogView.findViewById(R.id.chk_Save_checklist);
            List<String> folderNameList = new ArrayList<>();
            List<Folder_Table> folderTables = addDocumentDataBase.addDocumentDao().getFolderList();
            if (folderTables == null) {
                folderTables = new ArrayList<>();
            }
            List<Folder_Table> finalFolderTables = folderTables;
            folderNameList.clear();
            for (Folder_Table folderTable : finalFolderTables) {
                folderNameList.add(folderTable.getFOLDER_NAME());
            }
            // Passing the names through a HashSet removes duplicate folder names. It also drops
            // the database order, so the dropdown order is not stable.
            HashSet<String> hs = new HashSet<>(folderNameList);
            folderNameList.clear();
            folderNameList.addAll(hs);
            ArrayAdapter<String> projectAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_autocomplete, folderNameList);
            // With threshold 1 and showDropDown on touch, the list appears as soon as the field is
            // touched, before any typing. Returning false lets the normal touch handling (focus,
            // cursor) continue.
            autoTextView.setThreshold(1);
            autoTextView.setAdapter(projectAdapter);
            autoTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    autoTextView.showDropDown();
                    return false;
                }
            });
            Button cancelButton = dialogView.findViewById(R.id.buttonCancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearDocumentActionMode();
                    alertDialog.dismiss();
                }
            });
            Button okButton = dialogView.findViewById(R.id.buttonOk);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String enteredFolderName = autoTextView.getText().toString();
                    // Blank or whitespace-only names are rejected, and the dialog stays open.
                    if (enteredFolderName.trim().equalsIgnoreCase("")) {
                        commonService33.showToast(getString(R.string.Str_Enter_A_Valid_Folder_Name), Search.this);
                    } else {
                        // This only ever sets the flag. Unticking the box does not clear a true
                        // value left from an earlier run.
                        if (saveCheckList.isChecked()) {
                            hasSelection = true;
                        }
                        // The flag is overwritten on every OK press, so it always reflects the
                        // current tick state.
                        if (saveCustomProperty.isChecked()) {
                            downloadCustomPropertyFlag = true;
                        } else {
                            downloadCustomPropertyFlag = false;

                        }
                        startDocumentAddOffline(enteredFolderName, -1, saveFile.isChecked());
                        alertDialog.dismiss();
                    }
                }
            });
            // The database is closed here, before either button can be pressed. The OK path
            // reopens it through startDocumentAddOffline.
            addDocumentDataBase.close();
            AddDocumentDataBase.clearInstance();

        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("prepareStartAddDocumentOffline: ").append(e.getMessage());
        }
    }

    private void showSnack(boolean isConnected) {
        String message;
        int color;
        if (isConnected) {
            message = getString(R.string.Str_Connected_To_Internet);
            color = getResources().getColor(R.color.white_new);
        } else {
            message = getString(R.string.Str_No_Internet_Connection);
            color = getResources().getColor(R.color.red);
        }

        // When offline, an indefinite red snackbar is shown. On reconnect, that same snackbar is
        // relabelled and closed, so nothing appears if the device was never offline here.
        if (!isConnected) {
            snackbar = Snackbar
                    .make(findViewById(R.id.relative_search_list), message, Snackbar.LENGTH_INDEFINITE);

            View sbView = snackbar.getView();
            messageTextView = sbView.findViewById(R.id.snackbar_text);
            messageTextView.setTextColor(color);
            snackbar.show();
        } else {
            if (snackbar != null) {
                snackbar.setText(message);
                // messageTextView is only assigned in the offline branch. It is non-null here
                // whenever snackbar is, since both are set together.
                messageTextView.setTextColor(color);
                // The one-second wait runs off the UI thread so the main thread is not blocked
                // while the connected message shows.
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
            }
        }
    }

    /**
     * Offers a shortcut to the system settings screen. Both buttons close the dialog.
     */
    final void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(R.string.Str_Goto_Settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void refreshDataList() {
        // For task pages, the IS_SUMMARY = 0 criterion is appended to the shared list on every
        // call.
        if (callingPage.equals(getString(R.string.Str_Task)) || callingPage.equalsIgnoreCase("issue_attach_task")) {

            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
            searchCriteriaDetails.setOperator(Integer.valueOf(0));
            searchCriteriaDetails.setRangeId(Integer.valueOf(0));
            searchCriteriaDetails.setProcessID(Integer.valueOf(1));
            searchCriteriaDetails.setFieldName("IS_SUMMARY");
            searchCriteriaDetails.setFieldValue("0");

            searchCriteriaList.add(searchCriteriaDetails);
        }
        searchString = searchTextView.getText().toString().trim();

        // After an earlier visible-column failure, the search runs with the current columns.
        // Otherwise, for documents and tasks, the visible columns are fetched first when none are
        // cached, and other object types search directly.
        if (preferences11.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
            searchPresenter = new SearchPresenter(Search.this);
            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
            progressDialog24.show();
        } else {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences11.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                progressDialog24.show();
            } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences11.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                progressDialog24.show();
            } else {
                searchPresenter = new SearchPresenter(Search.this);
                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                progressDialog24.show();
            }

        }

    }

    /**
     * The index is advanced before it is used. The caller must leave currentDocIndex one position
     * before the next document to prevalidate.
     */
    private void repeatDownloadOperation() {
        try {
            currentDocIndex++;
            if (currentDocIndex < smartFolderDocs.size()) {
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());
            } else {
                // Entries from customCriteriaList are appended only after the loop ends, so they
                // are never prevalidated before saving.
                if (customCriteriaList.size() > 0) {
                    smartFolderDocs.addAll(customCriteriaList);
                }
                saveDataToOffline();
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("repeatDownloadOperation: ").append(e.getMessage());
        }
    }

    /**
     * Saves the chosen attach item and the current criteria under the _task keys with Gson.
     * apply() writes asynchronously.
     */
    private void retainSearchTask(ExistingAttachCustom custom) {
        preferencesEditor8 = preferences11.edit();

        Gson gson = new Gson();
        String json = gson.toJson(custom);
        preferencesEditor8.putString("existingAttachCustom", json);

        String json_search_criteria = gson.toJson(searchCriteriaList);
        preferencesEditor8.putString("searchCriteriaDetailsList_task", json_search_criteria);

        String json_search_criteria_small = gson.toJson(customCriteriaDetails);
        preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json_search_criteria_small);

        String json_search_criteria_small_lov = gson.toJson(customLovCriteriaDetails);
        preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json_search_criteria_small_lov);
        // If no search has run yet, the current trimmed text is stored instead.
        if (searchString.equalsIgnoreCase("")) {
            searchString = searchTextView.getText().toString().trim();
        }
        preferencesEditor8.putString("Search String", searchString);
        preferencesEditor8.apply();
    }


    private void saveDataGoingToWorkflow() {
        try {
            preferencesEditor8 = preferences11.edit();
            // The flag is removed first and only written back as "true" at the very end. If
            // anything in between throws, the flag stays absent.
            preferencesEditor8.remove("Search window enabled document");
            preferencesEditor8.apply();
            // From here on, preferences11 points at the "mypref" file for the rest of this
            // activity.
            preferences11 = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            preferences11.getString("Login", null);
            preferences11.getString("Token", null);

            preferencesEditor8 = preferences11.edit();
            Gson gson = new Gson();
            // If no search has run yet, the current trimmed text is used.
            if (searchString.equalsIgnoreCase("")) {
                searchString = searchTextView.getText().toString().trim();
            }
            // When there are documents, the criteria go under the untagged keys and "Search
            // String2". Otherwise they go under the _task keys and "Search String".
            if (documents.size() > 0) {
                preferencesEditor8.putString("Search String2", searchString);

                String json = gson.toJson(searchCriteriaList);
                preferencesEditor8.putString("searchCriteriaDetailsList", json);

                String json_search_criteria_small = gson.toJson(customCriteriaDetails);
                preferencesEditor8.putString("searchCustomCriteriaDetailsList", json_search_criteria_small);

                String json_search_criteria_small_lov = gson.toJson(customLovCriteriaDetails);
                preferencesEditor8.putString("searchCustomLovCriteriaDetailsList", json_search_criteria_small_lov);
            } else {
                preferencesEditor8.putString("Search String", searchString);

                String json = gson.toJson(searchCriteriaList);
                preferencesEditor8.putString("searchCriteriaDetailsList_task", json);

                String json_search_criteria_small = gson.toJson(customCriteriaDetails);
                preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json_search_criteria_small);

                String json_search_criteria_small_lov = gson.toJson(customLovCriteriaDetails);
                preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json_search_criteria_small_lov);

            }
            preferencesEditor8.putString("Search window enabled document", "true");
            preferencesEditor8.apply();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("instance initializer: ").append(e.getMessage());
        }

    }

    final void showLinkedDocumentAddOptions(String method) {
        LInkedDocumentBottomSheetDialog bottomSheetDialog = new LInkedDocumentBottomSheetDialog(this, method);
        bottomSheetDialog.show(getSupportFragmentManager(), "CommonBottomSheet");
    }

    /**
     * Saves smartFolderDocs into folder offlineFolderId together with checkedItems.
     */
    private void saveDataToOffline() {
        try {
            commonService33.startSaveDataOffline(smartFolderDocs, this, offlineFolderId, checkedItems, null, downloadCustomPropertyFlag);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("saveDataToOffline: ").append(e.getMessage());
        }
    }


    private void setSearchCriteriaSettings(String pageTitle) {

        boolean canUseOneTimeSettings = false;
        // One-time settings apply only to the Document page (case-insensitive match) or the exact
        // "fileSharing" title.
        if (pageTitle.equalsIgnoreCase(getString(R.string.Str_Document)) || pageTitle.equals("fileSharing")) {
            canUseOneTimeSettings = true;
        }

        searchPresenter.GetMenuSettings(canUseOneTimeSettings);
    }


    private void startDocumentAddOffline(String newFolderName, int sioid, boolean canDownloadDocument) {
        try {
            AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(this);
            List<Folder_Table> folderTables = addDocumentDataBase.addDocumentDao().getFolderList();
            if (folderTables == null) {
                folderTables = new ArrayList<>();
            }
            List<Folder_Table> finalFolderTables = folderTables;
            int folderMatchCount = 0;
            // The name match ignores case. With several matches, offlineFolderId ends up as the id
            // of the last one.
            for (Folder_Table folderTable : finalFolderTables) {
                if (folderTable.getFOLDER_NAME().equalsIgnoreCase(newFolderName)) {
                    folderMatchCount += 1;
                    offlineFolderId = folderTable.getFOLDER_ID();

                }
            }

            if (folderMatchCount <= 0) {
                // The caller passes -1 here, so the document count comes from whatever folder is
                // stored under that id, or 0 if there is none.
                Folder_Table folder_table = addDocumentDataBase.addDocumentDao().getFolderData(sioid);
                int documentCount = 0;
                if (folder_table != null) {
                    documentCount = folder_table.getDOC_COUNT();
                }

                folder_table = addDocumentDataBase.addDocumentDao().getFolderDataByName(newFolderName);
                if (folder_table != null) {
                    folder_table = new Folder_Table(folder_table.getFOLDER_ID(), newFolderName, -1, "", documentCount, 0);
                    addDocumentDataBase.addDocumentDao().insertFolder(folder_table);
                } else {
                    // new offline folders get negative ids below the current minimum
                    int folderID = addDocumentDataBase.addDocumentDao().getMinimumFolderId();
                    // New offline folders get ids below zero so they cannot collide with positive
                    // ids. If the smallest stored id is 5, the new folder gets -1; if it is -3, it
                    // gets -4; if it is 0, it gets -1.
                    if (folderID > 0) {
                        folderID = -1;
                    } else {
                        folderID -= 1;
                    }
                    offlineFolderId = folderID;
                    folder_table = new Folder_Table(folderID, newFolderName, -1, "", documentCount, 0);
                    addDocumentDataBase.addDocumentDao().insertFolder(folder_table);
                }
            }
            // The instance is cleared and closed before the permission or dialog callbacks run.
            // Each callback gets its own instance.
            AddDocumentDataBase.clearInstance();
            addDocumentDataBase.close();

            // File download needs the download permission. When it is denied without "don't ask
            // again", nothing is shown and nothing is saved.
            if (canDownloadDocument) {
                offlineDownloadFlag = true;
                Dexter.withContext(this)
                        .withPermission(commonService33.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.isPermanentlyDenied()) {
                                    commonService33.showSettingsDialog(Search.this);
                                }
                            }

                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The selected documents are split by whether a stored copy with
                                // the same doc id already exists.
                                List<SmartFolderDocDetails> existingDocuments = new ArrayList<>();
                                List<SmartFolderDocDetails> newDocuments = new ArrayList<>();

                                AddDocumentDataBase addDocumentDataBase1 = AddDocumentDataBase.getInstance(Search.this);
                                // The raw list is cast on the assumption that every selected item
                                // is a SmartFolderDocDetails.
                                for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) selectedDocuments) {
                                    Doc_Details_Table doc_details_table = addDocumentDataBase1.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());

                                    if (doc_details_table != null) {
                                        existingDocuments.add(smartFolderDocDetails);
                                    } else {
                                        newDocuments.add(smartFolderDocDetails);
                                    }
                                }

                                addDocumentDataBase1.close();
                                AddDocumentDataBase.clearInstance();

                                if (existingDocuments.size() > 0) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Search.this);
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                                    // Choosing No keeps the stored copies and downloads only the
                                    // new documents. If there are none, the progress dialog and
                                    // action mode are cleared instead.
                                    alertDialog.setNegativeButton(R.string.Str_No, (dialog, which) -> {
                                        if (newDocuments.size() > 0) {
                                            startDownloadDocumentForOffline(newDocuments);
                                        } else {
                                            progressDialog24.dismiss();
                                            clearDocumentActionMode();
                                        }
                                    });

                                    alertDialog.setPositiveButton(R.string.Str_Yes, (dialog, which) -> {
                                        // remove the stored copies before downloading them again
                                        AddDocumentDataBase addDocumentDataBase2 = AddDocumentDataBase.getInstance(Search.this);
                                        for (SmartFolderDocDetails smartFolderDocDetails : existingDocuments) {
                                            Doc_Details_Table doc_details_table = addDocumentDataBase2.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                                            if (doc_details_table != null) {
                                                addDocumentDataBase2.addDocumentDao().deleteCustomObjectLovDataByDocumentId(smartFolderDocDetails.getDocId());
                                                addDocumentDataBase2.addDocumentDao().deleteCustomObjectValuesDataByDocId(smartFolderDocDetails.getDocId());
                                                addDocumentDataBase2.addDocumentDao().deleteDocumentByIDocId(smartFolderDocDetails.getDocId());
                                                // The count is read after the three deletes, so it
                                                // already excludes the removed document. The child
                                                // LOV and value rows are removed by document id
                                                // before the document row itself.
                                                addDocumentDataBase2.addDocumentDao().updateFolderDocumentCount(addDocumentDataBase1.addDocumentDao().getFolderDocumentCount(doc_details_table.getFOLDER_ID()), doc_details_table.getFOLDER_ID());
                                            }
                                        }
                                        addDocumentDataBase2.close();
                                        AddDocumentDataBase.clearInstance();
                                        List<SmartFolderDocDetails> downloadOfflineDocuments = new ArrayList<>();
                                        downloadOfflineDocuments.addAll(selectedDocuments);
                                        if (hasSelection) {
                                            LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                                            loginPagePresenter1.getLoginControlSettings();
                                        }
                                        startDownloadDocumentForOffline(downloadOfflineDocuments);
                                    });
                                    alertDialog.create().show();
                                } else {
                                    // None of the selected documents are stored yet, so all of
                                    // them are new. Login control settings are requested first
                                    // when the checklist option was ticked.
                                    if (hasSelection) {
                                        LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                                        loginPagePresenter1.getLoginControlSettings();
                                    }
                                    startDownloadDocumentForOffline(newDocuments);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest p0, PermissionToken token) {
                                // Lets the system permission prompt appear without a custom
                                // rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else {
                offlineDownloadFlag = false;
                List<SmartFolderDocDetails> existingDocuments = new ArrayList<>();
                List<SmartFolderDocDetails> newDocuments = new ArrayList<>();

                AddDocumentDataBase addDocumentDataBase1 = AddDocumentDataBase.getInstance(this);
                for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) selectedDocuments) {
                    Doc_Details_Table doc_details_table = addDocumentDataBase1.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());

                    if (doc_details_table != null) {
                        existingDocuments.add(smartFolderDocDetails);
                    } else {
                        newDocuments.add(smartFolderDocDetails);
                    }
                }

                addDocumentDataBase1.close();
                AddDocumentDataBase.clearInstance();

                if (existingDocuments.size() > 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                    // Choosing No keeps the stored copies and saves only the documents not yet
                    // offline. saveDataToOffline still runs when that list is empty.
                    alertDialog.setNegativeButton(R.string.Str_No, (dialog, which) -> {
                        smartFolderDocs.clear();
                        smartFolderDocs.addAll(newDocuments);
                        if (hasSelection) {
                            LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                            loginPagePresenter1.getLoginControlSettings();
                        } else {
                            saveDataToOffline();
                        }
                    });

                    alertDialog.setPositiveButton(R.string.Str_Yes, (dialog, which) -> {
                        // remove the stored copies before saving them again
                        AddDocumentDataBase addDocumentDataBase2 = AddDocumentDataBase.getInstance(this);
                        for (SmartFolderDocDetails smartFolderDocDetails : existingDocuments) {
                            Doc_Details_Table doc_details_table = addDocumentDataBase2.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                            if (doc_details_table != null) {
                                addDocumentDataBase2.addDocumentDao().deleteCustomObjectLovDataByDocumentId(smartFolderDocDetails.getDocId());
                                addDocumentDataBase2.addDocumentDao().deleteCustomObjectValuesDataByDocId(smartFolderDocDetails.getDocId());
                                addDocumentDataBase2.addDocumentDao().deleteDocumentByIDocId(smartFolderDocDetails.getDocId());
                                // The count is read after the three deletes, so it already
                                // excludes the removed document. The child LOV and value rows go
                                // before the document row.
                                addDocumentDataBase2.addDocumentDao().updateFolderDocumentCount(addDocumentDataBase1.addDocumentDao().getFolderDocumentCount(doc_details_table.getFOLDER_ID()), doc_details_table.getFOLDER_ID());
                            }
                        }
                        addDocumentDataBase2.close();
                        AddDocumentDataBase.clearInstance();
                        List<SmartFolderDocDetails> downloadOfflineDocuments = new ArrayList<>();
                        downloadOfflineDocuments.addAll(selectedDocuments);
                        // When hasSelection is set, this branch only requests login control
                        // settings. Nothing here downloads or saves, unlike the download path,
                        // which starts the download either way.
                        if (hasSelection) {
                            LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                            loginPagePresenter1.getLoginControlSettings();
                        } else {
                            // Choosing Yes always goes through the security check and download
                            // start, even though file download was not ticked.
                            startDownloadDocumentForOffline(downloadOfflineDocuments);
                        }

                    });
                    alertDialog.create().show();
                } else {
                    smartFolderDocs.clear();
                    smartFolderDocs.addAll(newDocuments);
                    if (hasSelection) {
                        LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                        loginPagePresenter1.getLoginControlSettings();
                    } else {
                        saveDataToOffline();
                    }
                }
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("startDocumentAddOffline: ").append(e.getMessage());
        }
    }

    /**
     * Replaces the offline work list and starts a View security check before the documents are
     * downloaded.
     */
    private void startDownloadDocumentForOffline(List<SmartFolderDocDetails> documentList) {
        try {
            // The offline work list is replaced, not extended, by the given documents.
            smartFolderDocs.clear();
            smartFolderDocs.addAll(documentList);
            // The stage string marks which step the incoming security response belongs to.
            permissionCheckStage = "Document Add Offline View Permission Check";
            List<SelectedObjects> selectedObjectsList = new ArrayList<>();
            for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) smartFolderDocs) {
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(smartFolderDocDetails.getDocId());
                selectedObjectsList.add(selectedObjects);
            }
            SecurityPresenter securityPresenter = new SecurityPresenter(this);
            // View security is requested for every document being added. An empty list is still
            // sent.
            securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.View.getSecurity());
            progressDialog24.show();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("startDownloadDocumentForOffline: ").append(e.getMessage());
        }
    }
}
