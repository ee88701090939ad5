package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SearchSelectionDialogListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomLovCriteriaDetails;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search screen for documents (objectType 0) or tasks (objectType 1). The calling page, passed as
 * the "From" extra or set by preference flags, decides the mode, which controls are locked, and
 * what is sent to the advanced search.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search
        implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        connectivityReceiver = new ConnectivityReceiver();
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
        projectSettingsPresenter = new GetProjectSettingsPresenter(this);
        database = new DB(getApplicationContext());
        database.openDatabase();
        searchPresenter = new SearchPresenter(this);
        homePagePresenter = new HomePagePresenter((SearchView) this);
        columnList = new ArrayList<>();
        linkedIds = new ArrayList<>();
        dateFilters = new ArrayList<>();
        extraList = new ArrayList<>();
        documents = new ArrayList<>();
        tasks = new ArrayList<>();
        recyclerView = findViewById(R.id.search_list_recycler);
        clearIconView = findViewById(R.id.img_activity_filter);
        linkTypeLayout = findViewById(R.id.linear_filter_icon);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = findViewById(R.id.search_progressBar);
        resultContainer = findViewById(R.id.relative_search_list);
        searchIconView = findViewById(R.id.img_tick_search);
        linkTypeValue = findViewById(R.id.linear_swap);
        headingText = findViewById(R.id.txt_search_head);
        searchTextView = findViewById(R.id.txt_main_search);
        AssociatedFileModelList = new ArrayList<>();
        MultipleFilesUploadList = new ArrayList<>();
        cachedItems = new ArrayList<>();
        fileList = new ArrayList<>();
        pendingTasks = new ArrayList<>();
        selectedDocuments = new ArrayList<>();
        checkedTasks = new ArrayList<>();
        selectedTasks = new ArrayList<>();
        smartFolderDocs = new ArrayList<>();
        customCriteriaList = new ArrayList<>();
        checkedItems = new ArrayList<>();
        onlineTasks = new ArrayList<>();
        approvalList = new ArrayList<>();
        correspondenceItems = new ArrayList<>();
        quantityCapturedTasks = new ArrayList<>();
        jmsItems = new ArrayList<>();
        commentList = new ArrayList<>();
        archiveList = new ArrayList<>();
        allTaskLabels = new ArrayList<>();
        folderNames = new ArrayList<>();
        selectedItems = new ArrayList<>();
        bulkProgressTaskIds = new ArrayList<>();
        bulkProgressLabels = new ArrayList<>();
        folderList = new ArrayList<>();
        taskDetails = new ArrayList<>();
        searchFilterList = new ArrayList<>();
        projectIds = new ArrayList<>();
        completedProjectCheckBox = findViewById(R.id.projectCheckBox_completed);
        completedProjectLayout = findViewById(R.id.ln_check_box_comleted);
        // Mode 0 is Context.MODE_PRIVATE. Other screens share search state with this one through
        // "mypref".
        preferences = getSharedPreferences("mypref", 0);
        actionModeCallback = new Search.MyActionModeCallback();
        existingAttachCustom = new ExistingAttachCustom();

        Bundle extra = getIntent().getExtras();

        // folderIdShared is read and written back unchanged. The same apply also removes the keys
        // a previous visit left behind.
        folderId = preferences.getInt("folderIdShared", 0);

        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("folderIdShared", folderId);
        preferencesEditor.remove("correspondencebacktosearch");
        preferencesEditor.remove("tempDocListForCHecklist");
        preferencesEditor.remove("tempTaskDetails");
        preferencesEditor.apply();
        readOnlyFlag = preferences.getString("from_issue_attach_task", "false");
        String tileQuickAccess = String.valueOf(preferences.getBoolean("tileQuickAccess", true));

        // The tile quick access setting defaults to true when it was never saved.
        if (preferences.getBoolean("tileQuickAccess", true)) {
            detailsIconsEnable = true;
        } else {
            detailsIconsEnable = false;
        }

        // With no extras, the screen is a plain document search.
        if (extra == null) {
            callingPage = "";
        } else {
            clearCacheOnExit = extra.getBoolean("clearSearchCache", false);
            fromWorkflow = extra.getString("fromWF", "");
            callingPage = extra.getString("From", "");
            openFlag = extra.getInt("isOpen", 0);
            distributionCheck = extra.getBoolean("distributionCheck", false);
            // These unchecked casts accept any serialized ArrayList. Each list may be null if the
            // caller sent none.
            searchCriteriaList = (ArrayList) extra.getSerializable("searchCriteriaDetailsList");
            customCriteriaDetails = (ArrayList) extra.getSerializable("searchCustomCriteriaDetailsList");
            customLovCriteriaDetails = (ArrayList) extra.getSerializable("searchCustomLovCriteriaDetailsList");
            attachmentType = extra.getString("Type_Of_Attachment", "");
            documentFilePath = extra.getString("Image_Url", null);

            if (customLovCriteriaDetails != null && customLovCriteriaDetails.size() != 0) {
                clearIconView.setColorFilter(ContextCompat.getColor(this, R.color.red));
            }

            // The criteria are saved as JSON under correspondencebacktosearch, and the filter icon
            // turns red to show that filters are active.
            if (searchCriteriaList != null && searchCriteriaList.size() != 0) {
                clearIconView.setColorFilter(ContextCompat.getColor(this, R.color.red));
                preferencesEditor = preferences.edit();
                Gson gson = new Gson();
                String searchCriteriaDetailsJson = gson.toJson(searchCriteriaList);
                preferencesEditor.putString("correspondencebacktosearch", searchCriteriaDetailsJson);
                preferencesEditor.apply();
            }
            filterValue = extra.getString("order_id");
            columnFilter = extra.getString("project_number");
            criteriaValue = extra.getString("project_description");
        }

        // For correspondence attachment, the text field is disabled and searching is done through
        // the filter screen.
        if (callingPage.equalsIgnoreCase("CorrespondenceAttachment")) {
            searchTextView.setEnabled(false);
        }

        // The issue-attach-task preference overrides whatever "From" extra was passed.
        if (readOnlyFlag.equalsIgnoreCase("true")) {
            callingPage = "issue_attach_task";
        }

        // An empty caller becomes the localised Document string, so the Document block below also
        // matches and sets the heading.
        if (callingPage.equals("")) {
            documentMode = true;
            callingPage = getString(R.string.Str_Document);
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
        }

        // These checks compare against localised strings. Callers must pass
        // getString(R.string.Str_Document) or Str_Task, not literal English text.
        if (callingPage.equals(getString(R.string.Str_Document))) {

            documentMode = true;

            headingText.setText(callingPage);
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
        }
        if (callingPage.equals(getString(R.string.Str_Task))) {

            documentMode = true;
            headingText.setText(callingPage);
            searchTextView.setHint(getString(R.string.Str_Name));
            objectType = 1;

        }
        if (callingPage.equals("fileSharing")) {

            linkTypeValue.setClickable(false);
            linkTypeValue.setEnabled(false);
            attachFilter = preferences.getString("sharedFilePath", "");
            documentMode = true;
            headingText.setText(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;

        }
        System.out.println("fromWhere:" + callingPage);
        // Document pickers for attaching: document search only, with the search icon hidden and
        // the type switcher disabled.
        if (callingPage.equals("DynamicForm") || callingPage.equals("snag_attach") ||
                callingPage.equalsIgnoreCase("Snag Edit page") || callingPage.equalsIgnoreCase("Issue Edit page") ||
                callingPage.equalsIgnoreCase("CorrespondencePage") || callingPage.equalsIgnoreCase("Create time sheet document")
                || callingPage.equalsIgnoreCase("Attach document to Document") || callingPage.equalsIgnoreCase("JmsAttach")) {

            headingText.setText(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
            searchIconView.setVisibility(View.GONE);
            linkTypeValue.setEnabled(false);
        }

        // Task pickers: task search only, with the switcher disabled.
        if (callingPage.equalsIgnoreCase("issue_attach_task") ||
                callingPage.equalsIgnoreCase("Create time sheet task") || callingPage.equalsIgnoreCase("Create over time duration")) {

            linkTypeValue.setEnabled(false);
            searchIconView.setVisibility(View.GONE);
            objectType = 1;
            headingText.setText(getString(R.string.Str_Task));
            searchTextView.setHint(getString(R.string.Str_Name));
        }
        // Each of the three existing-attach flags loads ExistingAttachCustom from the same JSON
        // preference. A "From" value of "Link" sets attachmentLinkType to 1, which is passed to
        // every search call.
        if (preferences.getBoolean("existing_documt_document_list", false)) {

            headingText.setHint(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
            searchIconView.setVisibility(View.INVISIBLE);
            linkTypeValue.setEnabled(false);
            Gson gson = new Gson();
            String jsonTextExisting = preferences.getString("existingAttachCustom", "");
            existingAttachCustom = gson.fromJson(jsonTextExisting, ExistingAttachCustom.class);

            if (existingAttachCustom.getFrom().equalsIgnoreCase("Link")) {
                attachmentLinkType = 1;
            }
        }
        if (preferences.getBoolean("existing_documt_taskt_details_tab", false)) {

            headingText.setHint(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
            searchIconView.setVisibility(View.INVISIBLE);
            linkTypeValue.setEnabled(false);
            Gson gson = new Gson();
            String jsonTextExisting = preferences.getString("existingAttachCustom", "");
            existingAttachCustom = gson.fromJson(jsonTextExisting, ExistingAttachCustom.class);


            if (existingAttachCustom.getFrom().equalsIgnoreCase("Link")) {
                attachmentLinkType = 1;
            }
        }
        if (preferences.getBoolean("existing_document_attach_search", false)) {

            headingText.setHint(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
            searchIconView.setVisibility(View.INVISIBLE);
            linkTypeValue.setEnabled(false);
            Gson gson = new Gson();
            String jsonTextExisting = preferences.getString("existingAttachCustom", "");
            existingAttachCustom = gson.fromJson(jsonTextExisting, ExistingAttachCustom.class);

            if (existingAttachCustom.getFrom().equalsIgnoreCase("Link")) {
                attachmentLinkType = 1;
            }
        }


        // Any existing-attach flag sets sortOrder to 1. Otherwise it stays at the field default of
        // 0.
        if (preferences.getBoolean("existing_document_attach_search", false)
                || preferences.getBoolean("existing_documt_taskt_details_tab", false) ||
                preferences.getBoolean("existing_documt_document_list", false)) {
            sortOrder = 1;
        }

        // RepeatSearch and BulkUpdateQuantity are rewritten to the Task caller before
        // setSearchCriteriaSettings runs. Later Task checks, such as the IS_SUMMARY criterion,
        // then apply to them.
        if (callingPage.equalsIgnoreCase("RepeatSearch")) {
            searchIconView.setVisibility(View.VISIBLE);
            linkTypeValue.setEnabled(true);
            objectType = 1;
            callingPage = getString(R.string.Str_Task);
            headingText.setText(getString(R.string.Str_Task));
            searchTextView.setHint(getString(R.string.Str_Name));
        }
        if (callingPage.equalsIgnoreCase("BulkUpdateQuantity")) {
            searchIconView.setVisibility(View.VISIBLE);
            linkTypeValue.setEnabled(true);
            objectType = 1;
            callingPage = getString(R.string.Str_Task);
            headingText.setText(getString(R.string.Str_Task));
            searchTextView.setHint(getString(R.string.Str_Name));
        }

        setSearchCriteriaSettings(callingPage);

        colorCodes = Arrays.asList(getResources().getStringArray(R.array.colorsList));

        // The defaults are 10 and 18. Only the exact text "true" (any case) changes fileIndex to
        // 12. Any other value keeps the defaults.
        minTextSize = 10;
        fileIndex = 18;
        String attached_comment_task_search = preferences.getString("attached_comment_task_search", "");

        if (attached_comment_task_search.equalsIgnoreCase("true")) {

            minTextSize = 10;
            fileIndex = 12;

        } else if (attached_comment_task_search.equalsIgnoreCase("false")) {

            minTextSize = 10;
            fileIndex = 18;
        }
        if (searchCriteriaList != null) {
            if (searchCriteriaList.size() > 0) {
                for (SearchCriteriaDetails item : (List<SearchCriteriaDetails>) searchCriteriaList) {

                    if (item.getFieldName().equalsIgnoreCase("ORDER_NO") && !TextUtils.isEmpty(item.getFieldValue())) {
                        orderNoFound = true;
                    }
                }
            }
        } else {
            boolean orderNo = getIntent().getBooleanExtra("foundOrderNo", false);
            if (orderNo) {
                orderNoFound = true;
            }
        }

        // Completed-project handling has three cases. A CompletedProjectVersion install locks the
        // box checked and sets the temp include flag to true. With no project filter and no order
        // number, the box follows completed_project_show, but the temp include flag is false. When
        // a project or order number is given, the box is checked and the flag is true.
        if (preferences.getBoolean("CompletedProjectVersion", false)) {
            completedProjectCheckBox.setChecked(true);
            completedProjectCheckBox.setEnabled(false);
            completedProjectCheckBox.setClickable(false);

            completedProjectLayout.setEnabled(false);
            completedProjectLayout.setClickable(false);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("temp_completed_project_include", true);
            preferencesEditor.apply();
        } else if (TextUtils.isEmpty(filterValue) && !orderNoFound) {
            if (preferences.getBoolean("completed_project_show", false)) {
                completedProjectCheckBox.setChecked(true);
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("temp_completed_project_include", false);
                preferencesEditor.apply();
            } else {
                completedProjectCheckBox.setChecked(false);
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("temp_completed_project_include", false);
                preferencesEditor.apply();
            }
        } else {
            completedProjectCheckBox.setChecked(true);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("temp_completed_project_include", true);
            preferencesEditor.apply();
        }

        initialValues();
        // The extras can leave these lists null. They become empty here, after initialValues(), so
        // the emptiness check and the later clear() calls always have a list.
        if (searchCriteriaList == null) {
            searchCriteriaList = new ArrayList<>();
        }
        if (customCriteriaDetails == null) {
            customCriteriaDetails = new ArrayList<>();
        }
        if (customLovCriteriaDetails == null) {
            customLovCriteriaDetails = new ArrayList<>();
        }
        // With no criteria of any kind, a search starts on open only for a reserved document
        // number in Link mode, and not when restoring (openFlag 1). The number becomes the search
        // text.
        if (searchCriteriaList.isEmpty() && customCriteriaDetails.isEmpty() && customLovCriteriaDetails.isEmpty()) {
            if (existingAttachCustom.getReserved_Document_Number() != null && existingAttachCustom.getFrom().equalsIgnoreCase("Link")) {
                if (openFlag != 1) {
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
                    searchCriteriaList.clear();
                    customCriteriaDetails.clear();
                    customLovCriteriaDetails.clear();
                    selectedDocuments.clear();
                    checkedTasks.clear();
                    selectedTasks.clear();
                    actionModeActive = false;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    searchTextView.setText(existingAttachCustom.getReserved_Document_Number());
                    searchTextView.getText().toString().replaceAll("'", "\"");
                    searchString = searchTextView.getText().toString().trim();
                    // After a failed visible-columns request ("fail"), the search runs straight
                    // away with the current columnList. Otherwise, if no cached visible columns
                    // exist for this object type, only the columns request is made here and no
                    // search is issued in that branch.
                    if (preferences.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                        searchPresenter = new SearchPresenter(this);
                        searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0,
                                attachmentLinkType,sortOrder);
                        progressDialog.show();

                    } else {
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                            commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                            progressDialog.show();
                        } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                            commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                            progressDialog.show();
                        } else {
                            searchPresenter = new SearchPresenter(this);
                            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0,
                                    attachmentLinkType,sortOrder);
                            progressDialog.show();
                        }
                    }
                }
            }
        } else {
            // When criteria came in the extras, the search starts at once with empty text, but
            // only when online. Offline, the screen opens with no results and no message.
            if (commonService.checkConnection()) {
                // Task searches always add IS_SUMMARY = "0" with operator 0, range 0 and process
                // 1. On this path the criterion is appended to the lists received from the caller.
                if (callingPage.equals(getString(R.string.Str_Task))) {
                    SearchCriteriaDetails details = new SearchCriteriaDetails();
                    details.setOperator(0);
                    details.setRangeId(0);
                    details.setProcessID(1);
                    details.setFieldName("IS_SUMMARY");
                    details.setFieldValue("0");
                    searchCriteriaList.add(details);
                }
                if (preferences.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                    searchPresenter = new SearchPresenter(this);
                    searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, "", "Search", 0,
                            attachmentLinkType,sortOrder);
                    progressDialog.show();
                } else {
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                        commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                        progressDialog.show();
                    } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                        commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                        progressDialog.show();
                    } else {
                        searchPresenter = new SearchPresenter(this);
                        searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, "", "Search", 0,
                                attachmentLinkType,sortOrder);
                        progressDialog.show();
                    }
                }
            }
        }


        // openFlag 1 restores the last search from preferences and replaces any lists that came in
        // the extras. Document searches read the plain keys and "Search String2". Task searches
        // read the keys ending in "_task" and "Search String".
        if (openFlag == 1) {
            Gson gson = new Gson();
            String strSearchJsonString = null;
            String savedSearchText;

            // retrieve whole list from prefs
            if (objectType == 0) {
                strSearchJsonString = preferences.getString("searchCriteriaDetailsList", null);
                searchCriteriaList = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCriteriaDetails>>() {
                }.getType());
                strSearchJsonString = preferences.getString("searchCustomCriteriaDetailsList", null);
                customCriteriaDetails = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCustomCriteriaDetails>>() {
                }.getType());
                strSearchJsonString = preferences.getString("searchCustomLovCriteriaDetailsList", null);
                customLovCriteriaDetails = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCustomLovCriteriaDetails>>() {
                }.getType());
                savedSearchText = preferences.getString("Search String2", "");
            } else {
                strSearchJsonString = preferences.getString("searchCriteriaDetailsList_task", null);
                searchCriteriaList = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCriteriaDetails>>() {
                }.getType());
                strSearchJsonString = preferences.getString("searchCustomCriteriaDetailsList_task", null);
                customCriteriaDetails = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCustomCriteriaDetails>>() {
                }.getType());
                strSearchJsonString = preferences.getString("searchCustomLovCriteriaDetailsList_task", null);
                customLovCriteriaDetails = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCustomLovCriteriaDetails>>() {
                }.getType());

                savedSearchText = preferences.getString("Search String", "");
            }
            searchTextView.setText(savedSearchText);
            // searchString changes only when saved text exists. An empty saved text keeps whatever
            // value an earlier step set.
            if (!savedSearchText.equalsIgnoreCase("")) {
                searchString = savedSearchText.trim();
            }
            // The preference keys can be absent, and Gson gives null for a null input, so these
            // lists are normalised again before the search call.
            if (searchCriteriaList == null) {
                searchCriteriaList = new ArrayList<>();
            }
            if (customCriteriaDetails == null) {
                customCriteriaDetails = new ArrayList<>();
            }
            if (customLovCriteriaDetails == null) {
                customLovCriteriaDetails = new ArrayList<>();
            }
            if (commonService.checkConnection()) {

                searchPresenter = new SearchPresenter(this);
                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, savedSearchText.trim(), "Search", 0,
                        attachmentLinkType,sortOrder);
                progressDialog.show();
            }
        }

        // The type switcher dialog. Cancel only re-enables the switcher. A choice resets the
        // screen for the new type.
        linkTypeValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                final SearchSelectionDialog dialog = new SearchSelectionDialog(Search.this, callingPage);
                dialog.show();
                dialog.setBypassDialogListener(new SearchSelectionDialogListener() {


                    @Override
                    public void getSearchSelectionDialogCancel() {
                        linkTypeValue.setEnabled(true);
                    }

                    @Override
                    public void getSearchSelectionDialogvalue(String SearchSelectionvalue) {
                        // A ScrollView with id 10001, if present in the result container, is
                        // removed before switching type.
                        ScrollView scrollView1 = findViewById(10001);
                        if (scrollView1 != null) {
                            resultContainer.removeViewInLayout(scrollView1);
                        }
                        linkTypeValue.setEnabled(true);
                        if (SearchSelectionvalue.equals(getString(R.string.Str_Document))) {
                            objectType = 0;
                            headingText.setText(getString(R.string.Str_Document));
                            callingPage = getString(R.string.Str_Document);
                            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
                            // Any open action mode is ended so selections from the old type do not
                            // carry over.
                            actionModeActive = false;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            isSignatureRequired = false;
                            setSearchCriteriaSettings(getString(R.string.Str_Document));
                            clearIconView.setColorFilter(ContextCompat.getColor(Search.this, R.color.text_sub_color_black));
                        }
                        if (SearchSelectionvalue.equals(getString(R.string.Str_Task))) {
                            objectType = 1;
                            headingText.setText(getString(R.string.Str_Task));
                            callingPage = getString(R.string.Str_Task);
                            searchTextView.setHint(getString(R.string.Str_Name));
                            actionModeActive = false;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            isSignatureRequired = false;
                            setSearchCriteriaSettings(getString(R.string.Str_Task));
                            clearIconView.setColorFilter(ContextCompat.getColor(Search.this, R.color.text_sub_color_black));
                        }
                        searchCriteriaList.clear();
                        initialValues();
                        if (searchAdapter != null) {
                            searchAdapter.documents.clear();
                            searchAdapter.tasks.clear();
                            searchAdapter.notifyDataSetChanged();
                        }
                        columnList.clear();
                        tasks.clear();
                        searchTextView.setText("");
                        // The completed-project box is recomputed like in onCreate, except that no
                        // project filter or order number is considered here.
                        if (preferences.getBoolean("CompletedProjectVersion", false)) {
                            completedProjectCheckBox.setChecked(true);
                            completedProjectCheckBox.setEnabled(false);
                            completedProjectCheckBox.setClickable(false);

                            completedProjectLayout.setEnabled(false);
                            completedProjectLayout.setClickable(false);
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("temp_completed_project_include", true);
                            preferencesEditor.apply();
                        } else if (preferences.getBoolean("completed_project_show", false)) {
                            completedProjectCheckBox.setChecked(true);
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("temp_completed_project_include", false);
                            preferencesEditor.apply();
                        } else {
                            completedProjectCheckBox.setChecked(false);
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("temp_completed_project_include", false);
                            preferencesEditor.apply();
                        }

                    }
                });
            }

        });

        searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!commonService.checkConnection())
                        return true;

                    // Paging restarts at page 1 with previous_total 0 so the scroll listener
                    // counts from the new result set.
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
                    // A typed search drops all advanced criteria and selections, so the query is
                    // the free text alone.
                    searchCriteriaList.clear();
                    customCriteriaDetails.clear();
                    customLovCriteriaDetails.clear();
                    selectedDocuments.clear();
                    checkedTasks.clear();
                    selectedTasks.clear();
                    actionModeActive = false;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    // Blank or whitespace-only text shows a toast and brings up the keyboard. The
                    // search below runs only for non-blank text.
                    if (searchTextView.getText().toString().equals("")) {
                        commonService.showToast(getString(R.string.Str_Enter_Valid_Data), Search.this);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                    if (searchTextView.getText().toString().trim().length() == 0) {
                        commonService.showToast(getString(R.string.Str_Enter_Valid_Data), Search.this);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                    if (!searchTextView.getText().toString().equals("") && searchTextView.getText().toString().trim().length() != 0) {
                        searchTextView.getText().toString().replaceAll("'", "\"");
                        if (commonService.checkConnection()) {
                            // Unlike the on-open search, this also adds the IS_SUMMARY criterion
                            // for issue_attach_task. The lists were cleared just above, so it is
                            // the only criterion sent.
                            if (callingPage.equals(getString(R.string.Str_Task)) || callingPage.equalsIgnoreCase("issue_attach_task")) {
                                SearchCriteriaDetails details = new SearchCriteriaDetails();
                                details.setOperator(0);
                                details.setRangeId(0);
                                details.setProcessID(1);
                                details.setFieldName("IS_SUMMARY");
                                details.setFieldValue("0");
                                searchCriteriaList.add(details);
                            }
                            searchString = searchTextView.getText().toString().trim();
                            if (preferences.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                                searchPresenter = new SearchPresenter(Search.this);
                                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0,
                                        attachmentLinkType,sortOrder);
                                progressDialog.show();
                            } else {
                                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                    commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                    progressDialog.show();
                                } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                    commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                    progressDialog.show();
                                } else {
                                    searchPresenter = new SearchPresenter(Search.this);
                                    searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0,
                                            attachmentLinkType,sortOrder);
                                    progressDialog.show();
                                }
                            }
                        }

                    }
                    // The search action is always consumed, even offline or with blank text. Other
                    // editor actions return false so the default handling still applies.
                    return true;
                }
                return false;
            }
        });

        // Opening the advanced search first saves the project filter for callers that need it.
        // This activity then finishes either way.
        completedProjectLayout.setOnClickListener(v -> onCompletedProjectLayoutClick(v));
        linkTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonService.checkConnection()) {
                    // The existing-document attach flag is removed when leaving a task search, so
                    // the document picking mode does not carry into the next screen.
                    if (objectType == 1) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.remove("existing_document_attach_search");
                        preferencesEditor.apply();
                    }



                    // The project filter is stored under the "defectNcr Task Project" keys for
                    // both issue_attach_task and "Create over time duration".
                    if (callingPage.equalsIgnoreCase("issue_attach_task")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("defectNcr Task Project Id", filterValue);
                        preferencesEditor.putString("defectNcr Task Project String", columnFilter);
                        preferencesEditor.putString("defectNcr Task Project Description String", criteriaValue);
                        preferencesEditor.apply();
                    }

                    if (callingPage.equalsIgnoreCase("Create over time duration")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("defectNcr Task Project Id", filterValue);
                        preferencesEditor.putString("defectNcr Task Project String", columnFilter);
                        preferencesEditor.putString("defectNcr Task Project Description String", criteriaValue);
                        preferencesEditor.apply();
                    }
                    System.out.println("searchCriterionListtemp" + filterValue);
                    if (callingPage.equalsIgnoreCase("Create time sheet document")) {


                    }

                    if (callingPage.equalsIgnoreCase("JmsAttach")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("JmsAttach Project Id", filterValue);
                        preferencesEditor.putString("JmsAttach Project String", columnFilter);
                        preferencesEditor.putString("JmsAttach Project Description String", criteriaValue);
                        preferencesEditor.apply();
                    }

                    // Correspondence attachment uses the advanced search variant without the type
                    // selection dialog and always searches documents.
                    if (callingPage.equalsIgnoreCase("CorrespondenceAttachment")) {
                        Intent CorrespondenceIntent = new Intent(Search.this, AdvancedSearchWithNoDialogSelection.class);
                        CorrespondenceIntent.putExtra("From", "Document");
                        CorrespondenceIntent.putExtra("SearchCriteria", isSignatureRequired);
                        CorrespondenceIntent.putExtra("ExisttingAttachCustom", existingAttachCustom);
                        startActivity(CorrespondenceIntent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                        return;
                    } else {
                        Intent intent = new Intent(Search.this, AdvancedSearch.class);
                        intent.putExtra("From", callingPage);
                        // FromGlobal is sent only for the attach and picker callers listed here.
                        // Other callers pass only "From".
                        if (callingPage.equals("DynamicForm") || callingPage.equalsIgnoreCase("Snag Edit page") || callingPage.equalsIgnoreCase("snag_attach")
                                || callingPage.equalsIgnoreCase("Issue Edit page") || callingPage.equalsIgnoreCase("CorrespondencePage") || callingPage.equalsIgnoreCase("issue_attach_task")
                                || callingPage.equalsIgnoreCase("Create over time duration") || callingPage.equalsIgnoreCase("Create time sheet document")
                                || callingPage.equalsIgnoreCase("Create time sheet task") || callingPage.equalsIgnoreCase("Attach document to Document")
                                || callingPage.equalsIgnoreCase("fileSharing")
                                || callingPage.equalsIgnoreCase("JmsAttach")) {
                            intent.putExtra("FromGlobal", callingPage);
                        }
                        intent.putExtra("foundOrderNo", completedProjectCheckBox.isChecked());
                        intent.putExtra("SearchCriteria", isSignatureRequired);
                        intent.putExtra("ExisttingAttachCustom", existingAttachCustom);
                        intent.putExtra("distributionCheck", distributionCheck);

                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            }
        });

        // This is infinite scroll. pageNumber, isloading and previous_total must be reset
        // together, as the search action and the reserved-number search do, or the first page of a
        // new query would be compared with the old totals.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When offline, no paging state changes, so a later scroll can request the page
                // once the connection is back.
                if (!commonService.checkConnection())
                    return;
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Pages are not requested while the progress bar is visible. Upward scrolls (dy <=
                // 0) are ignored unless hasMoreResults is already set.
                if (progressBar.getVisibility() != View.VISIBLE && (dy > 0 || hasMoreResults)) {
                    if (isloading) {
                        // This is the gate for a finished load. isloading stays true until the
                        // adapter holds more items than were counted at the last page request. For
                        // example, with previous_total 0 and a first page of 20, loading clears
                        // and previous_total becomes 20.
                        if (totalItemCount > previous_total) {
                            isloading = false;
                            previous_total = totalItemCount;
                        }
                    }

                    // When not already loading, this asks for the next page once the items left
                    // below the viewport, total minus visible, are no more than the first visible
                    // position plus view_threshold. With 20 items, 8 visible, the first visible at
                    // 12 and view_threshold at 0, 20 - 8 = 12 <= 12, so page 2 is requested. Once
                    // hasMoreResults is true, every later scroll callback that passes the outer
                    // check also requests a page.
                    if (!isloading && ((totalItemCount - visibleItemCount)
                            <= (pastVisibleItems + view_threshold)) || hasMoreResults) {
                        hasMoreResults = true;
                        pageNumber++;
                        performPagination();
                        isloading = true;
                    }

                }
            }
        });
    }

    /**
     * Paging state for the scroll listener. previous_total is the item count seen when the last
     * page finished loading.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    private boolean isloading;
    private int view_threshold, previous_total;
    /**
     * Once true, the scroll listener keeps requesting pages on later scroll callbacks.
     */
    boolean hasMoreResults;
    boolean clearCacheOnExit;
    Boolean orderNoFound;
    /**
     * callingPage can be rewritten after launch (to Document, Task or issue_attach_task), so it
     * may not match the extra that was sent.
     */
    String callingPage, filterValue, columnFilter, criteriaValue, searchString, attachmentType, documentFilePath,
            readOnlyFlag, fromWorkflow;
    ImageView searchIconView, clearIconView;
    private boolean detailsIconsEnable;
    private boolean distributionCheck;
    private List<PathAssociationModel> MultipleFilesUploadList;
    Boolean actionModeActive;
    Boolean documentMode, isSignatureRequired;
    List colorCodes;
    // 0 for documents, 1 for tasks
    int objectType = 0, pageNumber = 1, openFlag, attachmentLinkType, sortOrder;
    int folderId, pendingCount;
    int minTextSize, fileIndex;
    RecyclerView recyclerView;
    ActionBar actionBar;
    LinearLayoutManager layoutManager;
    private List<AssociatedFileModel> AssociatedFileModelList;
    List cachedItems, fileList, pendingTasks, checkedTasks, checkedItems;
    /**
     * These lists are passed to every searchObjectPre call together with the criteria lists.
     */
    List columnList, linkedIds, dateFilters, extraList;
    List documents, tasks, selectedDocuments, onlineTasks, approvalList, correspondenceItems,
            quantityCapturedTasks, jmsItems, commentList, archiveList,
            allTaskLabels, folderNames, selectedItems, bulkProgressTaskIds, bulkProgressLabels, selectedTasks,
            smartFolderDocs, folderList, customCriteriaList, taskDetails, searchFilterList, projectIds;
    List searchCriteriaList;
    List customCriteriaDetails;
    List customLovCriteriaDetails;
    SearchAdapter searchAdapter;
    TextView headingText, searchTextView;
    LinearLayout linkTypeLayout, linkTypeValue, completedProjectLayout;
    ProgressBar progressBar;
    RelativeLayout resultContainer;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    CheckBox completedProjectCheckBox;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    ConnectivityReceiver connectivityReceiver;
    SearchPresenter searchPresenter;
    private CommonServicePresenter commonServicePresenter;
    GetProjectSettingsPresenter projectSettingsPresenter;
    HomePagePresenter homePagePresenter;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    DB database;
    ExistingAttachCustom existingAttachCustom;
    String attachFilter;
}
