package com.app.wrench.smartproject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.LinkedPoInfo;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, LInkedDocumentBottomSheetDialog.BottomSheetListener, OnMultipleFileUploaded, OnMultipleFileDownloaded, AddToCorrespondencHelperCallback {

    CommonService commonService33;
    SearchAdapter searchAdapter;
    TransparentProgressDialog progressDialog24;
    SharedPreferences preferences11;
    TextView searchTextView;
    SharedPreferences.Editor pref;
    ActionMode actionMode;
    String callingPage;
    SearchPresenter searchPresenter;

    CheckBox completedProjectCheckBox;
    int objectType = 0;
    /**
     * Result pages are numbered from 1, and each new search resets to 1.
     */
    int pageNumber = 1;
    List documents;
    List columnList;
    List searchCriteriaList;
    List customCriteriaDetails;
    List tasks;

    /**
     * Scroll-paging state, reset together with pageNumber whenever the results are rebuilt.
     */
    private boolean isloading;
    private int previous_total;

    List linkedIds;
    List dateFilters;
    List customLovCriteriaDetails;
    List extraList;
    String searchString;
    List onlineTasks;


    int attachmentLinkType;
    int sortOrder;
    List selectedDocuments;
    List checkedTasks;
    List selectedTasks;
    Boolean actionModeActive;
    boolean hasSelection;
    List smartFolderDocs;
    List selectedItems;

    @NonNull
    private static SearchDocument getSearchDocument(SearchObjectResponse body, int j) {
        SearchDocument searchDocument = new SearchDocument();

        for (int p = 0; p < body.getObjectSearchResults().get(j).size(); p++) {

            switch (body.getObjectSearchResults().get(j).get(p).getPropertyName()) {
                case "DOC_DESCRIPTION":
                    searchDocument.setDocumentDescription(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "DOC_TYPE":
                    searchDocument.setDocTyp(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "DOC_STATUS":
                    searchDocument.setDocumentStatus(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                // CREATED_ON is the only property read through getDatePropertyValue; all the
                // others use getPropertyValue.
                case "CREATED_ON":
                    searchDocument.setCreatedOn(body.getObjectSearchResults().get(j).get(p).getDatePropertyValue());
                    break;
                case "DOC_NO":
                    searchDocument.setDocumentNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                // ORDER_NO is stored through setProjectId, not setOrderId; ORDER_ID is the one
                // that fills setOrderId.
                case "ORDER_NO":
                    searchDocument.setProjectId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "ORDER_ID":
                    searchDocument.setOrderId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "ITEM_ID":
                    searchDocument.setDocumentId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "FILE_ID":
                    searchDocument.setFileID(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "REV_NO_VALUE":
                    searchDocument.setRevisionNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "USER_REV_NO_VALUE":
                    searchDocument.setExternallRevisionNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "INT_REV_NO":
                    searchDocument.setInternalRevisionNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "VERSION_NO":
                    searchDocument.setVersionNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "COMMITMENT_ID":
                    searchDocument.setCommitmentId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "COMMITMENT_REF_NO":
                    searchDocument.setCommitmentRefNo(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "CORR_ID":
                    searchDocument.setCorrespondenceId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "CORR_SOURCE":
                    searchDocument.setCorrespondenceSource(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "MAIL_SUBJECT":
                    searchDocument.setMailSubject(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "MAIL_FROM":
                    searchDocument.setMailFrom(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "ORDER_DESCRIPTION":
                    searchDocument.setOrderDescription(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "CONTENT_CATEGORY":
                    searchDocument.setContentCategory(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "CURRENT_STAGE":
                    searchDocument.setCurrentStage(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "GENO_KEY":
                    searchDocument.setGenoKey(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "FILE_TYPE":
                    searchDocument.setFileType(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "SHEET_NO":
                    searchDocument.setSheetNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
            }
        }
        return searchDocument;
    }

    /**
     * The task list travels as a Serializable extra, so its list type and elements must be
     * serializable. "fromSearch" is the string "true", not a boolean, so the receiver has to read
     * it as a string.
     */
    private void goToOnlineBulkUpdateQty() {
        Intent intent = new Intent(Search.this, BulkUpdateQuantity.class);
        intent.putExtra("selectListTask", (Serializable) onlineTasks);
        intent.putExtra("fromSearch", "true");
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    /**
     * Objects.equals keeps this null-safe: two null commitment ids count as a match.
     */
    private static boolean matchesLinkedCommitmentId(Integer linkedPOCommitmentId, LinkedPoInfo linkedPoInfo) {
        return Objects.equals(linkedPoInfo.getCommitmentId(), linkedPOCommitmentId);
    }

    /**
     * Fits a Kotlin no-argument callback returning Unit. It returns null rather than
     * Unit.INSTANCE, so callers should not use the result.
     */
    private Unit runPermissionCheckAction() {
        checkPermissionToAddRelatedItemToTask();
        return null;
    }

    private static Unit emptyUnitAction() {
        return null;
    }

    /**
     * A document with a null commitment id has no commitment to compare.
     */
    private static boolean hasCommitmentForAttach(SmartFolderDocDetails notLinkedSmartFolderData) {
        return notLinkedSmartFolderData.getCommitmentId() != null;
    }

    /**
     * Null-safe comparison. A null commitment on the document differs from a non-null linked id.
     */
    private static boolean differsFromCommitmentForAttach(Integer linkedPOCommitmentId, SmartFolderDocDetails notLinkedSmartFolderData) {
        return !Objects.equals(notLinkedSmartFolderData.getCommitmentId(), linkedPOCommitmentId);
    }

    /**
     * The fourth value is always the literal "Document" for entries built here.
     */
    private static LinkedPoInfo toLinkedPoInfoForAttach(SmartFolderDocDetails notLinkedSmartFolderData) {
        return new LinkedPoInfo(
                notLinkedSmartFolderData.getDocNumber(),
                notLinkedSmartFolderData.getCommitmentRefNo(),
                notLinkedSmartFolderData.getCommitmentId(),
                "Document"
        );
    }

    /**
     * Same check as hasCommitmentForAttach, used on the validation path.
     */
    private static boolean hasCommitmentForValidation(SmartFolderDocDetails notLinkedSmartFolderData) {
        return notLinkedSmartFolderData.getCommitmentId() != null;
    }

    private static boolean differsFromCommitmentForValidation(Integer linkedPOCommitmentId, SmartFolderDocDetails notLinkedSmartFolderData) {
        return !Objects.equals(notLinkedSmartFolderData.getCommitmentId(), linkedPOCommitmentId);
    }

    /**
     * Builds the same values as toLinkedPoInfoForAttach.
     */
    private static LinkedPoInfo toLinkedPoInfoForValidation(SmartFolderDocDetails notLinkedSmartFolderData) {
        return new LinkedPoInfo(
                notLinkedSmartFolderData.getDocNumber(),
                notLinkedSmartFolderData.getCommitmentRefNo(),
                notLinkedSmartFolderData.getCommitmentId(),
                "Document"
        );
    }

    private static boolean matchesLinkedCommitment(Integer linkedPOCommitmentId, LinkedPoInfo linkedPoInfo) {
        return Objects.equals(linkedPoInfo.getCommitmentId(), linkedPOCommitmentId);
    }

    /**
     * Kotlin Unit callback adapter; it returns null, not Unit.INSTANCE.
     */
    private Unit postSelectionAndExitAction() {
        postDocumentSelectionEventAndExit();
        return null;
    }

    private static Unit emptyUnitActionForValidation() {
        return null;
    }

    /**
     * Intentionally empty callbacks.
     */
    private static void onActivityResultNoOpFirst() {
    }

    private static void onActivityResultNoOpSecond() {
    }

    /**
     * Toggles the completed-project filter itself. The checkbox state on entry is the old state,
     * and each branch sets it to the opposite value. Both branches clear
     * "temp_completed_project_include", reset paging and selection, then run a new search from
     * page one.
     */
    private void onCompletedProjectToggle(View v) {
        if (completedProjectCheckBox.isChecked()) {
            pref = preferences11.edit();
            pref.putBoolean("completed_project_show", false);
            pref.putBoolean("temp_completed_project_include", false);
            pref.apply();
            completedProjectCheckBox.setChecked(false);
            // Adds an IS_SUMMARY = 0 criterion for the task page. searchCriteriaList must be
            // non-null here, or add throws.
            if (callingPage.equals(getString(R.string.Str_Task))) {
                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setOperator(0);
                searchCriteriaDetails.setRangeId(0);
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setFieldName("IS_SUMMARY");
                String fieldValue = "0";
                searchCriteriaDetails.setFieldValue(fieldValue);
                searchCriteriaList.add(searchCriteriaDetails);
            }
            // Paging restarts here so that the scroll state from the earlier result set is not
            // reused. For example, previous_total 40 from an old list would otherwise be compared
            // with a freshly cleared, empty list.
            pageNumber = 1;
            isloading = true;
            previous_total = 0;
            initialValues();
            // The adapter may not exist yet before the first result arrives, so its lists are
            // cleared only when it is present. The activity's own lists must already be non-null.
            if (searchAdapter != null) {
                searchAdapter.documents.clear();
                searchAdapter.tasks.clear();
                searchAdapter.notifyDataSetChanged();
            }
            documents.clear();
            tasks.clear();
            selectedDocuments.clear();
            checkedTasks.clear();
            selectedTasks.clear();
            actionModeActive = false;
            // Ends any open contextual selection, because the selected items were just cleared.
            if (actionMode != null) {
                actionMode.finish();
            }

            // The prompt and keyboard appear only when the text is blank and there is no criteria
            // list at all. An empty but non-null list does not trigger them.
            if (searchTextView.getText().toString().equals("") && searchCriteriaList == null) {
                commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            if (searchTextView.getText().toString().trim().length() == 0 && searchCriteriaList == null) {
                commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            // Typed text takes the text-search path. Blank text with criteria present takes the
            // criteria-only path below.
            if (!searchTextView.getText().toString().equals("") || searchCriteriaList != null) {
                if (searchTextView.getText().toString().trim().length() != 0) {
                    searchTextView.getText().toString().replaceAll("'", "\"");
                    if (commonService33.checkConnection()) {

                        if (callingPage.equals(getString(R.string.Str_Task)) || callingPage.equalsIgnoreCase("issue_attach_task")) {
                            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                            searchCriteriaDetails.setOperator(0);
                            searchCriteriaDetails.setRangeId(0);
                            searchCriteriaDetails.setProcessID(1);
                            searchCriteriaDetails.setFieldName("IS_SUMMARY");
                            String fieldValue = "0";
                            searchCriteriaDetails.setFieldValue(fieldValue);
                            searchCriteriaList.add(searchCriteriaDetails);
                        }
                        searchString = searchTextView.getText().toString().trim();

                        // When an earlier visible-column request recorded "fail", the search runs
                        // at once with the current columnList. Otherwise, if no column set is
                        // cached for this object type, only the columns are requested here and no
                        // search is sent from this method.
                        if (preferences11.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                            searchPresenter = new SearchPresenter(this);
                            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                            progressDialog24.show();
                        } else {
                            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
                            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences11.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                progressDialog24.show();
                            } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences11.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                progressDialog24.show();
                            } else {
                                searchPresenter = new SearchPresenter(this);
                                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                                progressDialog24.show();
                            }
                        }

                    }
                } else {
                    // Criteria-only path. The lists are replaced by empty ones when null so that
                    // the size checks below cannot throw.
                    initialValues();
                    if (customLovCriteriaDetails == null) {
                        searchCriteriaList = new ArrayList();
                    }
                    if (customCriteriaDetails == null) {
                        customCriteriaDetails = new ArrayList();
                    }
                    if (customLovCriteriaDetails == null) {
                        customLovCriteriaDetails = new ArrayList();
                    }
                    // With no criteria of any kind, nothing is sent and the progress dialog is not
                    // shown.
                    if (searchCriteriaList.size() <= 0 && customCriteriaDetails.size() <= 0 && customLovCriteriaDetails.size() <= 0) {
                        return;
                    }
                    if (commonService33.checkConnection()) {

                        if (callingPage.equals(getString(R.string.Str_Task))) {
                            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                            searchCriteriaDetails.setOperator(0);
                            searchCriteriaDetails.setRangeId(0);
                            searchCriteriaDetails.setProcessID(1);
                            searchCriteriaDetails.setFieldName("IS_SUMMARY");
                            String fieldValue = "0";
                            searchCriteriaDetails.setFieldValue(fieldValue);
                            searchCriteriaList.add(searchCriteriaDetails);
                        }
                        if (searchTextView.getText().toString().equals("") && searchCriteriaList == null) {
                            commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }
                        if (searchTextView.getText().toString().trim().length() == 0 && searchCriteriaList == null) {
                            commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }
                        if (!searchTextView.getText().toString().equals("") || searchCriteriaList != null) {
                            if (searchTextView.getText().toString().trim().length() != 0) {
                                // No presenter is created on this path. This call relies on
                                // searchPresenter having been set by an earlier search and throws
                                // if it is still null.
                                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString(), "Search", 0, attachmentLinkType, sortOrder);
                                progressDialog24.show();
                            } else {
                                // Counts criteria other than IS_SUMMARY before the task-page
                                // IS_SUMMARY is appended, so the appended one never counts. A list
                                // of [IS_SUMMARY, STATUS] gives 1 and a request is sent;
                                // [IS_SUMMARY] alone gives 0 and nothing is sent.
                                Integer counter = 0;
                                for (Iterator iterator = searchCriteriaList.iterator(); iterator.hasNext(); ) {
                                    SearchCriteriaDetails searchCriteriaDetails = (SearchCriteriaDetails) iterator.next();
                                    if (!searchCriteriaDetails.getFieldName().equalsIgnoreCase("IS_SUMMARY")) {
                                        ++counter;
                                    }
                                }
                                if (callingPage.equals(getString(R.string.Str_Task))) {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                    searchCriteriaDetails.setOperator(0);
                                    searchCriteriaDetails.setRangeId(0);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setFieldName("IS_SUMMARY");
                                    String fieldValue = "0";
                                    searchCriteriaDetails.setFieldValue(fieldValue);
                                    searchCriteriaList.add(searchCriteriaDetails);
                                }
                                if (counter > 0) {
                                    searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, "", "Search", 0, attachmentLinkType, sortOrder);
                                    progressDialog24.show();
                                }
                            }
                        }

                    }
                }
            }
        } else {
            // Unchecked to checked: completed projects are shown. Unlike the other branch, the
            // text path here adds no IS_SUMMARY criterion.
            pref = preferences11.edit();
            pref.putBoolean("completed_project_show", true);
            pref.putBoolean("temp_completed_project_include", false);
            pref.apply();
            completedProjectCheckBox.setChecked(true);
            pageNumber = 1;
            isloading = true;
            previous_total = 0;
            initialValues();
            if (searchAdapter != null) {
                searchAdapter.documents.clear();
                searchAdapter.tasks.clear();
                searchAdapter.notifyDataSetChanged();
            }
            documents.clear();
            tasks.clear();
            selectedDocuments.clear();
            checkedTasks.clear();
            selectedTasks.clear();
            actionModeActive = false;
            if (actionMode != null) {
                actionMode.finish();
            }

            if (searchTextView.getText().toString().equals("") && searchCriteriaList == null) {
                commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            if (searchTextView.getText().toString().trim().length() == 0 && searchCriteriaList == null) {
                commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            if (!searchTextView.getText().toString().equals("") || searchCriteriaList != null) {
                if (searchTextView.getText().toString().trim().length() != 0) {
                    searchTextView.getText().toString().replaceAll("'", "\"");
                    if (commonService33.checkConnection()) {

                        searchString = searchTextView.getText().toString().trim();

                        if (preferences11.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                            searchPresenter = new SearchPresenter(this);
                            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                            progressDialog24.show();
                        } else {
                            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
                            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences11.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                progressDialog24.show();
                            } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences11.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                progressDialog24.show();
                            } else {
                                searchPresenter = new SearchPresenter(this);
                                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                                progressDialog24.show();
                            }
                        }

                    }
                } else {
                    initialValues();
                    if (customLovCriteriaDetails == null) {
                        searchCriteriaList = new ArrayList();
                    }
                    if (customCriteriaDetails == null) {
                        customCriteriaDetails = new ArrayList();
                    }
                    if (customLovCriteriaDetails == null) {
                        customLovCriteriaDetails = new ArrayList();
                    }
                    if (searchCriteriaList.size() <= 0 && customCriteriaDetails.size() <= 0 && customLovCriteriaDetails.size() <= 0) {
                        return;
                    }

                    if (commonService33.checkConnection()) {

                        // i counts IS_SUMMARY entries and numx counts all other criteria.
                        // IS_SUMMARY is appended only when none is present, so repeated toggles do
                        // not stack it. For example, [STATUS, IS_SUMMARY] gives i = 1 and numx =
                        // 1, so nothing is added and the search is sent.
                        Integer i = 0;
                        Integer numx = 0;

                        SearchCriteriaDetails searchCriteriaDetails;
                        for (Iterator iterator = searchCriteriaList.iterator(); iterator.hasNext(); ) {
                            searchCriteriaDetails = (SearchCriteriaDetails) iterator.next();
                            if (searchCriteriaDetails.getFieldName().equalsIgnoreCase("IS_SUMMARY")) {
                                ++i;
                            } else {
                                ++numx;
                            }
                        }

                        if (callingPage.equals(getString(R.string.Str_Task)) && i == 0) {
                            searchCriteriaDetails = new SearchCriteriaDetails();
                            searchCriteriaDetails.setOperator(0);
                            searchCriteriaDetails.setRangeId(0);
                            searchCriteriaDetails.setProcessID(1);
                            searchCriteriaDetails.setFieldName("IS_SUMMARY");
                            String fieldValue = "0";
                            searchCriteriaDetails.setFieldValue(fieldValue);
                            searchCriteriaList.add(searchCriteriaDetails);
                        }

                        // A search is sent only when at least one real criterion exists;
                        // IS_SUMMARY on its own is not enough.
                        if (numx > 0) {
                            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, "", "Search", 0, attachmentLinkType, sortOrder);
                            progressDialog24.show();
                        }

                    }
                }
            }
        }

    }

    /**
     * Matches a dialog click-listener shape; dialog and which are not read. An empty choice
     * dismisses progress and ends the selection without saving anything. Otherwise the chosen
     * documents replace smartFolderDocs. With hasSelection set, login control settings are
     * requested instead of saving directly.
     */
    private void onOfflineDocsChosen(List<SmartFolderDocDetails> offlineDocs, DialogInterface dialog, int which) {
        if (offlineDocs.size() > 0) {
            smartFolderDocs.clear();
            smartFolderDocs.addAll(offlineDocs);
            if (hasSelection) {
                new LoginPagePresenter(this).getLoginControlSettings();
            } else {
                saveDataToOffline();
            }
        } else {
            progressDialog24.dismiss();
            clearDocumentActionMode();
        }
    }

    /**
     * Removes the existing offline copy of each listed document before saving again. Ids with no
     * stored row are skipped. For each stored row, LOV values and custom values go first and the
     * document row last, so no child rows are left behind.
     */
    private void deleteExistingOfflineDocsThenSave(List<SmartFolderDocDetails> existingOfflineDocs, DialogInterface dialog, int which) {
        AddDocumentDataBase db = AddDocumentDataBase.getInstance(this);
        for (SmartFolderDocDetails existingOfflineDoc : existingOfflineDocs) {
            Doc_Details_Table doc = db.addDocumentDao().getDocumentDataByIDocId(existingOfflineDoc.getDocId());
            if (doc != null) {
                db.addDocumentDao().deleteCustomObjectLovDataByDocumentId(existingOfflineDoc.getDocId());
                db.addDocumentDao().deleteCustomObjectValuesDataByDocId(existingOfflineDoc.getDocId());
                db.addDocumentDao().deleteDocumentByIDocId(existingOfflineDoc.getDocId());
                // The folder id is read from the row fetched before deletion, and the count is
                // read after deletion, so the folder shows only the documents that remain.
                db.addDocumentDao().updateFolderDocumentCount(db.addDocumentDao().getFolderDocumentCount(doc.getFOLDER_ID()), doc.getFOLDER_ID());
            }
        }
        // Closes the database and drops the shared instance, so the next getInstance call opens a
        // fresh one.
        db.close();
        AddDocumentDataBase.clearInstance();

        List<SmartFolderDocDetails> newOfflineFiles = new ArrayList<>();
        // The save list is every currently selected document, not only the ones just deleted.
        // selectedDocuments is a raw list and is expected to hold SmartFolderDocDetails items.
        newOfflineFiles.addAll(selectedDocuments);
        smartFolderDocs.clear();
        smartFolderDocs.addAll(newOfflineFiles);

        if (hasSelection) {
            new LoginPagePresenter(this).getLoginControlSettings();
        } else {
            saveDataToOffline();
        }
    }

}
