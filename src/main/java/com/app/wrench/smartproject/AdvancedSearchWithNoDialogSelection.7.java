package com.app.wrench.smartproject;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomLovCriteriaDetails;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Search form that loads cached criteria or fetches them from the server. On Search it turns the
 * criteria and custom-field selections into three detail lists and opens the Search screen with
 * them.
 */
public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView {

    ImageView imageView;
    TextView clearText;
    AdvancedSearchPresenter advancedSearchPresenter;
    CommonService commonService3;
    TransparentProgressDialog progressDialog3;
    Calendar calendar;
    LinearLayout attachmentLayout;
    LinearLayout attachmentInnerLayout;
    List criteriaList;
    List customFieldList;
    List customRangeList;
    List criteriaDetailsList;
    List customCriteriaDetailsList;
    List customLovCriteriaDetailsList;
    ActionBar actionBar;
    Button cancelButton;
    Button cancelButton2;
    String objectType;
    String currentSearchObject;
    int pendingCount = 0;
    SharedPreferences preferences3;
    SharedPreferences.Editor preferencesEditor3;
    String attachSource;
    ExistingAttachCustom existingAttach;
    String searchMode = "";
    private boolean dialogSelection = false;
    int wbsTaskId = 0;
    String defaultValue, originalValue;
    Boolean defaultCriteriaAdded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_search);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService3 = new CommonService();
        progressDialog3 = new TransparentProgressDialog(this);
        calendar = Calendar.getInstance();
        // When extras are absent, attachSource and objectType stay null and the calls on them
        // below throw. This screen expects to be started with its extras.
        if (getIntent().getExtras() != null) {
            defaultCriteriaAdded = getIntent().getExtras().getBoolean("SearchCriteria");
            if (defaultCriteriaAdded == null) {
                defaultCriteriaAdded = false;
            }
            objectType = getIntent().getExtras().getString("From");
            attachSource = getIntent().getExtras().getString("FromGlobal", "");
            existingAttach = (ExistingAttachCustom) getIntent().getSerializableExtra("ExisttingAttachCustom");
        }


        // The mode always starts as "NoDialog". The server-fetch paths below switch it to "Dialog"
        // before requesting.
        searchMode = "NoDialog";
        preferences3 = getSharedPreferences("mypref", 0);
        // The stored "criteriaValue" replaces whatever the intent's "SearchCriteria" extra set
        // above. When the key is absent it is true, and every "!defaultCriteriaAdded" block below
        // is skipped, so the cached visibility flags are left as stored.
        defaultCriteriaAdded = preferences3.getBoolean("criteriaValue", true);
        defaultValue = preferences3.getString("order_id_shrd_doc", "");
        originalValue = preferences3.getString("project_number_shrd_doc", "");
        // The intent must carry "ExisttingAttachCustom". An object whose getFrom() is null is
        // treated the same as none.
        if (existingAttach.getFrom() == null)
            existingAttach = null;
        preferences3 = getSharedPreferences("mypref", 0);
        imageView = findViewById(R.id.img_tick_search);
        clearText = findViewById(R.id.txt_clear_search);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.page_header), PorterDuff.Mode.SRC_IN);
        attachmentLayout = findViewById(R.id.linear_random_search_attachment);
        attachmentInnerLayout = findViewById(R.id.linear_random_search_attachment_inner);
        cancelButton = findViewById(R.id.search_btn_cancel);
        cancelButton2 = findViewById(R.id.search_btn_search);
        criteriaList = new ArrayList();
        customFieldList = new ArrayList();
        customRangeList = new ArrayList();
        criteriaDetailsList = new ArrayList();
        customCriteriaDetailsList = new ArrayList();
        customLovCriteriaDetailsList = new ArrayList();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backControl("Cancel");
            }
        });

        Gson gson = new Gson();
        // Any non-empty source other than the three task sources ends as "Document", including
        // "fileSharing". Only an empty source keeps the "From" extra as objectType.
        if (!attachSource.equals("")) {
            if (attachSource.equalsIgnoreCase("fileSharing"))
                objectType = "Document";
            if (attachSource.equalsIgnoreCase("Create time sheet document"))
                objectType = "Document";
            else if (attachSource.equalsIgnoreCase("Create time sheet task") || attachSource.equalsIgnoreCase("Create over time duration"))
                objectType = "Task";
            else if (attachSource.equalsIgnoreCase("issue_attach_task"))
                objectType = "Task";
            else
                objectType = "Document";
        }

        if (objectType.equalsIgnoreCase("CorrespondenceAttachment")) {
            boolean isDoc_No = false;
            boolean docNumber = false;
            boolean subject = false;
            boolean status = false;
            boolean docType = false;
            criteriaList = (List) gson.fromJson(preferences3.getString("searchCriterionListtemp", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            // The presence flags are only set when defaults were not added. Otherwise they all
            // stay false.
            if (criteriaList != null) {
                if (!defaultCriteriaAdded) {
                    for (SearchCriterion searchCriterion : (List<SearchCriterion>) criteriaList) {
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_NO")) {
                            isDoc_No = true;
                        }
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION")) {
                            docNumber = true;
                        }
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT")) {
                            subject = true;
                        }
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")) {
                            status = true;
                        }
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE")) {
                            docType = true;
                        }
                    }
                }
            }
            if (!isDoc_No) {
                SearchCriterion searchCriterion = new SearchCriterion();
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaFieldSize(200);
                searchCriterion.setCriteriaFieldDecimalSize(0);
                searchCriterion.setCriteriaFieldName("DOC_NO");
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaId(152);
                searchCriterion.setCriteriaName("Document Number");
                searchCriterion.setCriteriaNameSP("");
                searchCriterion.setCriteriaType(0);
                searchCriterion.setIsCustomProperty(0);
                searchCriterion.setLovType(0);
                searchCriterion.setObjectSubType(0);
                searchCriterion.setObjectType(0);
                searchCriterion.setRangeType(0);
                searchCriterion.setEditTextId(50);
                searchCriterion.setIsVisible(1);
                searchCriterion.setLinearId(49);

            }
            if (!docNumber) {
                SearchCriterion searchCriterion = new SearchCriterion();
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaFieldSize(510);
                searchCriterion.setCriteriaFieldDecimalSize(0);
                searchCriterion.setCriteriaFieldName("DOC_DESCRIPTION");
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaId(153);
                searchCriterion.setCriteriaName("Document Description");
                searchCriterion.setCriteriaNameSP("");
                searchCriterion.setCriteriaType(0);
                searchCriterion.setIsCustomProperty(0);
                searchCriterion.setLovType(0);
                searchCriterion.setObjectSubType(0);
                searchCriterion.setObjectType(0);
                searchCriterion.setRangeType(0);
                searchCriterion.setEditTextId(47);
                searchCriterion.setIsVisible(1);
                searchCriterion.setLinearId(46);
            }
            if (!subject) {
                SearchCriterion searchCriterion = new SearchCriterion();
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaFieldSize(1000);
                searchCriterion.setCriteriaFieldDecimalSize(0);
                searchCriterion.setCriteriaFieldName("MAIL_SUBJECT");
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaId(213);
                searchCriterion.setCriteriaName("Subject");
                searchCriterion.setCriteriaNameSP("");
                searchCriterion.setCriteriaType(0);
                searchCriterion.setIsCustomProperty(0);
                searchCriterion.setLovType(0);
                searchCriterion.setObjectSubType(0);
                searchCriterion.setObjectType(0);
                searchCriterion.setRangeType(0);
                searchCriterion.setEditTextId(59);
                searchCriterion.setIsVisible(1);
                searchCriterion.setLinearId(58);
            }
            if (!status) {

                SearchCriterion searchCriterion = new SearchCriterion();
                searchCriterion.setCriteriaDataType(0);
                searchCriterion.setCriteriaFieldSize(4);
                searchCriterion.setCriteriaFieldDecimalSize(0);
                searchCriterion.setCriteriaFieldName("DOC_STATUS");
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaId(166);
                searchCriterion.setCriteriaName("Document Status");
                searchCriterion.setCriteriaNameSP("");
                searchCriterion.setCriteriaType(5);
                searchCriterion.setIsCustomProperty(0);
                searchCriterion.setLovType(0);
                searchCriterion.setObjectSubType(0);
                searchCriterion.setObjectType(0);
                searchCriterion.setRangeType(0);
                searchCriterion.setEditTextId(53);
                searchCriterion.setIsVisible(1);
                searchCriterion.setLinearId(52);
            }
            if (!docType) {
                SearchCriterion searchCriterion = new SearchCriterion();
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaFieldSize(4);
                searchCriterion.setCriteriaFieldDecimalSize(0);
                searchCriterion.setCriteriaFieldName("DOC_TYPE");
                searchCriterion.setCriteriaDataType(1);
                searchCriterion.setCriteriaId(205);
                searchCriterion.setCriteriaName("Document Type");
                searchCriterion.setCriteriaNameSP("");
                searchCriterion.setCriteriaType(5);
                searchCriterion.setIsCustomProperty(0);
                searchCriterion.setLovType(0);
                searchCriterion.setObjectSubType(0);
                searchCriterion.setObjectType(0);
                searchCriterion.setRangeType(0);
                searchCriterion.setEditTextId(56);
                searchCriterion.setIsVisible(1);
                searchCriterion.setLinearId(55);
            }

            Gson gson2 = new Gson();
            String json = gson2.toJson(criteriaList);
            System.out.println("tempsearchCriterionList" + json);
            // When defaults are not added, a correspondence search shows only number, description
            // and subject. The document branch below also shows status and type.
            if (criteriaList != null) {
                if (!defaultCriteriaAdded) {
                    for (SearchCriterion searchCriterion : (List<SearchCriterion>) criteriaList) {
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_NO") || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION") || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT")) {
                            searchCriterion.setIsVisible(1);
                        } else {
                            searchCriterion.setIsVisible(0);
                        }
                    }
                }
            }

        }
        if (objectType.equalsIgnoreCase("Document")) {
            // Document and correspondence searches share the "searchCriterionListtemp" cache. Only
            // the Document case writes it back on Search, and tasks use the "_task" key.
            criteriaList = (List) gson.fromJson(preferences3.getString("searchCriterionListtemp", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            Gson gson2 = new Gson();
            String json = gson2.toJson(criteriaList);
            System.out.println("tempsearchCriterionList" + json);
            if (criteriaList != null) {
                if (!defaultCriteriaAdded) {
                    for (SearchCriterion searchCriterion : (List<SearchCriterion>) criteriaList) {
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_NO") || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION")
                                || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT") || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")
                                || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE")) {
                            searchCriterion.setIsVisible(1);
                        } else {
                            searchCriterion.setIsVisible(0);
                        }
                    }
                }
            }
        }

        if (objectType.equalsIgnoreCase("Task")) {
            // With defaults not added, a task search shows TASK_NAME and hides every other cached
            // criterion.
            criteriaList = (List) gson.fromJson(preferences3.getString("searchCriterionListtemp_task", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            if (criteriaList != null) {
                if (!defaultCriteriaAdded) {
                    for (SearchCriterion searchCriterion : (List<SearchCriterion>) criteriaList) {
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("TASK_NAME")) {
                            searchCriterion.setIsVisible(1);
                        } else {
                            searchCriterion.setIsVisible(0);
                        }
                    }
                }
            }
        }

        // The custom-field cache holds entries for every object type. Each use filters it by
        // getObjectType(). A missing key gives an empty list, so later size() calls are safe.
        customFieldList = gson.fromJson(preferences3.getString("searchCustomClassList", null), new TypeToken<List<SearchCustomClass>>() {
        }.getType());
        currentSearchObject = preferences3.getString("currentSearchObject", "");
        if (customFieldList == null)
            customFieldList = new ArrayList();

        // With a cached, non-empty list the form is built locally. An empty or missing cache
        // fetches criteria from the server in "Dialog" mode.
        if (criteriaList != null) {
            if (criteriaList.size() > 0) {


                // This source always refetches task criteria, even when a cache exists, and stays
                // in "NoDialog" mode.
                if (attachSource.equalsIgnoreCase("issue_attach_task")) {
                    searchMode = "NoDialog";
                    // Offline, only a toast is shown. No request is made and no progress dialog
                    // appears.
                    if (!commonService3.checkConnection()) {


                        commonService3.showToast(getString(R.string.Str_Show_Toast_Error), this);
                    } else {
                        advancedSearchPresenter = new AdvancedSearchPresenter(this);
                        advancedSearchPresenter.getSearchObjectCriteris(1);
                        progressDialog3.show();
                    }
                } else {
                    showSearch("Load");
                }

            } else {
                advancedSearchPresenter = new AdvancedSearchPresenter(this);
                if (!commonService3.checkConnection()) {
                    commonService3.showToast(getString(R.string.Str_Show_Toast_Error), this);
                } else {
                    searchMode = "Dialog";
                    // The document request runs for objectType "Document" or when any of the three
                    // existing-document flags is set. When objectType is "Task" and a flag is set,
                    // both requests are sent.
                    if (objectType.equals("Document") || preferences3.getBoolean("existing_documt_document_list", false) || preferences3.getBoolean("existing_documt_taskt_details_tab", false) || preferences3.getBoolean("existing_document_attach_search", false)) {
                        advancedSearchPresenter.getSearchObjectCriteris(0);

                    }
                    if (objectType.equals("Task")) {
                        advancedSearchPresenter.getSearchObjectCriteris(1);
                    }
                    progressDialog3.show();
                }
            }
        } else {
            // An empty list replaces null so that the size() and iteration calls in the Search
            // handler work before any criteria arrive.
            criteriaList = new ArrayList();
            advancedSearchPresenter = new AdvancedSearchPresenter(this);
            if (!commonService3.checkConnection()) {
                commonService3.showToast(getString(R.string.Str_Show_Toast_Error), this);
            } else {
                searchMode = "Dialog";
                if (objectType.equals("Document") || preferences3.getBoolean("existing_documt_document_list", false) || preferences3.getBoolean("existing_documt_taskt_details_tab", false) || preferences3.getBoolean("existing_document_attach_search", false)) {
                    advancedSearchPresenter.getSearchObjectCriteris(0);

                }
                if (objectType.equals("Task")) {
                    advancedSearchPresenter.getSearchObjectCriteris(1);
                }
                progressDialog3.show();
            }
        }
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view = getCurrentFocus();
                //If no view currently has focus, create a new one, just so we can grab a window token from it
                if (view == null) {
                    view = new View(AdvancedSearchWithNoDialogSelection.this);
                }
                // The keyboard is hidden before the form is rebuilt.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // Entries of the current object type are swapped for null instead of removed, so
                // the indices stay put and no entry is skipped mid-loop. The nulls are stripped
                // afterwards. Custom entries for other object types are kept.
                for (int i = 0; i < customFieldList.size(); i++) {
                    if (((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                        customFieldList.remove(i);
                        customFieldList.add(i, null);
                    }
                }
                // List.remove(Object) drops one null per call and returns false once none are
                // left, so this empty loop removes every placeholder. With no nulls it stops at
                // once.
                while (customFieldList.remove(null)) {
                }

                // Clear rebuilds the form after the current type's custom selections are gone.
                // Other types' selections and criteriaList are left as they are.
                showSearch("Clear");
            }
        });
        cancelButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commonService3.checkConnection()) {
                    commonService3.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearchWithNoDialogSelection.this);
                } else {


                    String customFieldList1 = customFieldList + "";

                    // The criteria and custom fields are saved before validation, so the next load
                    // of this screen restores them from these keys. Only Document and Task
                    // criteria are written back.
                    preferencesEditor3 = preferences3.edit();
                    Gson gson = new Gson();
                    if (objectType.equalsIgnoreCase("Document")) {
                        String json = gson.toJson(criteriaList);
                        preferencesEditor3.putString("searchCriterionListtemp", json);
                    }
                    if (objectType.equalsIgnoreCase("Task")) {
                        String json = gson.toJson(criteriaList);
                        preferencesEditor3.putString("searchCriterionListtemp_task", json);
                    }
                    // The list is cleared first so that a second tap on Search does not send
                    // duplicate entries. The two custom lists are cleared the same way below.
                    criteriaDetailsList.clear();
                    // In both branches the request carries the fixed DOC_TYPE "2" and DOC_STATUS
                    // "3" filters. In this branch each is added only if criteriaList has that
                    // field, in criteriaList order. In the other branch both are always added,
                    // DOC_TYPE first.
                    if (defaultCriteriaAdded) {
                        for (int i = 0; i < criteriaList.size(); i++) {
                            if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE")) {
                                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                // The name is taken from the criterion, not the literal, so the
                                // case stored in criteriaList is what gets sent. The match above
                                // ignores case.
                                searchCriteriaDetails.setFieldName(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName());
                                searchCriteriaDetails.setFieldValue("2");
                                searchCriteriaDetails.setOperator(0);
                                searchCriteriaDetails.setProcessID(1);
                                searchCriteriaDetails.setRangeId(0);
                                criteriaDetailsList.add(searchCriteriaDetails);
                            }
                            if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")) {
                                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                searchCriteriaDetails.setFieldName(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName());
                                searchCriteriaDetails.setFieldValue("3");
                                searchCriteriaDetails.setOperator(0);
                                searchCriteriaDetails.setProcessID(1);
                                searchCriteriaDetails.setRangeId(0);
                                criteriaDetailsList.add(searchCriteriaDetails);
                            }
                        }
                    } else {
                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                        searchCriteriaDetails.setFieldName("DOC_TYPE");
                        searchCriteriaDetails.setFieldValue("2");
                        searchCriteriaDetails.setOperator(0);
                        searchCriteriaDetails.setProcessID(1);
                        searchCriteriaDetails.setRangeId(0);
                        criteriaDetailsList.add(searchCriteriaDetails);
                        SearchCriteriaDetails searchCriteriaDetails2 = new SearchCriteriaDetails();
                        searchCriteriaDetails2.setFieldName("DOC_STATUS");
                        searchCriteriaDetails2.setFieldValue("3");
                        searchCriteriaDetails2.setOperator(0);
                        searchCriteriaDetails2.setProcessID(1);
                        searchCriteriaDetails2.setRangeId(0);
                        criteriaDetailsList.add(searchCriteriaDetails2);
                    }


                    String json2 = gson.toJson(customFieldList);
                    preferencesEditor3.putString("searchCustomClassList", json2);
                    preferencesEditor3.putString("currentSearchObject", objectType);
                    // apply() writes asynchronously. The values are already in the in-memory
                    // preferences for the next read.
                    preferencesEditor3.apply();

                    // The list can only be empty when defaultCriteriaAdded is true and
                    // criteriaList holds neither DOC_TYPE nor DOC_STATUS. The false branch always
                    // adds both. The criteria and custom fields have already been written to
                    // preferences by this point, so they persist even when the toast is shown.
                    if (criteriaDetailsList.size() == 0) {
                        commonService3.showToast(getString(R.string.Str_Enter_Valid_Data), AdvancedSearchWithNoDialogSelection.this);
                    } else {
                        // "DocumentAddProjectEnabled" is dropped before leaving, on every
                        // successful search.
                        preferencesEditor3 = preferences3.edit();
                        preferencesEditor3.remove("DocumentAddProjectEnabled");
                        preferencesEditor3.apply();
                        customCriteriaDetailsList.clear();
                        customLovCriteriaDetailsList.clear();
                        for (int i = 0; i < customFieldList.size(); i++) {
                            // Custom properties of the current object type go to the two custom
                            // lists. isLov is checked before rangeType, so an entry with isLov 1
                            // or 2 goes by that rule whatever its rangeType. Entries whose object
                            // type differs fall to the else branch, fail its type check too, and
                            // are dropped.
                            if (((SearchCustomClass) customFieldList.get(i)).getIsCustom() == 1 && ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                                // A LOV entry sends its internal id as text, e.g. internalId 12
                                // becomes "12", and it goes to the separate LOV list.
                                if (((SearchCustomClass) customFieldList.get(i)).getIsLov() == 1) {
                                    SearchCustomLovCriteriaDetails searchCustomLovCriteriaDetails = new SearchCustomLovCriteriaDetails();
                                    searchCustomLovCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                    searchCustomLovCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getInternalId() + "");
                                    searchCustomLovCriteriaDetails.setOperator(0);
                                    searchCustomLovCriteriaDetails.setProcessID(1);
                                    searchCustomLovCriteriaDetails.setRangeId(0);
                                    customLovCriteriaDetailsList.add(searchCustomLovCriteriaDetails);
                                } else if (((SearchCustomClass) customFieldList.get(i)).getIsLov() == 2) {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                    searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                    searchCriteriaDetails.setOperator(0);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                } else if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 1) {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                    searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                    searchCriteriaDetails.setOperator(4);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                } else if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 2) {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                    searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                    searchCriteriaDetails.setOperator(5);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                } else if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 0 && ((SearchCustomClass) customFieldList.get(i)).getDataType() == 1) {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                    searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                    searchCriteriaDetails.setOperator(8);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                } else {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                    searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                    searchCriteriaDetails.setOperator(0);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                }
                            } else {
                                if (((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType) && ((SearchCustomClass) customFieldList.get(i)).getIsCustom() != 1) {

                                    // These user fields send getCode(), not the description, as
                                    // their value.
                                    if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("COUT_BY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("LAST_EDITED_BY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("CREATED_BY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("OBSOLETE_BY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("REPLY_RECEIVED_BY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("REPLAY_EXPECTED_FROM") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("TO_BE_REPLIED_BY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("LAST_EDITED_BY_ATTACH") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("RELEASED_BY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APPROVED_BY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("REVOKED_BY")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getCode());
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("COUT_MCID")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                        searchCriteriaDetails.setOperator(8);
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("CONTAINS_SPECTER") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("CONTAINS_ATTACHMENT") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("CONTAINS_CLIENT_COMMENT") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("CONTAINS_MARKUP") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("CONTAINS_COMMENT") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("CONTAINS_SQUADCHECK") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("IS_REPLIED") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("OBSOLETE_STATUS") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("IS_SUMMARY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("AGEING_DAYS_PRIORITY") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("REV_REQ_INTERNAL") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("CORRESPONDENCE_TYPE") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("RPLY_REQ") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("STATUS")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getInternalId() + "");
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("STATUS_CODE") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APR_REQ_CODE") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APP_STAT_CODE") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("INT_APPR_STATUS_CODE")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getCode());
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("GROUP_CODE") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equalsIgnoreCase("SYSTEM_CODE") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equalsIgnoreCase("GROUP_DESC") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("AREA_CODE") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("AREA_DESCRIPTION") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("STATUS_DESC") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("SHT_DESC") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APR_REQ_DESC") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APP_STATUS_DESCRIPTION") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("INTR_STAT_DESC") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("DOC_ORIGIN_CODE_DESC") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("GENEALOGY_STRING") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("TASK_GENEALOGY_STRING")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setRangeId(0);
                                        searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("END_OF_LIFE")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        // An operator is set here only for rangeType 1 or 2.
                                        if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 2)
                                            searchCriteriaDetails.setOperator(5);
                                        if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 1)
                                            searchCriteriaDetails.setOperator(4);
                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equalsIgnoreCase("CONTRIBUTION_TO_PROJECT") || ((SearchCustomClass) customFieldList.get(i)).getFieldName().equalsIgnoreCase("PERCENT_COMPLETED")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        // getDescription() must be non-null for these two fields,
                                        // because it is read without a check. A value containing a
                                        // dot, e.g. "12.5", gets operator 1, while "12" gets 0.
                                        if (((SearchCustomClass) customFieldList.get(i)).getDescription().contains(".")) {
                                            searchCriteriaDetails.setOperator(1);
                                        } else {
                                            searchCriteriaDetails.setOperator(0);
                                        }

                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equalsIgnoreCase("WBS_CODE")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 2)
                                            searchCriteriaDetails.setOperator(5);
                                        else if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 1)
                                            searchCriteriaDetails.setOperator(4);
                                        else
                                            searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setRangeId(0);
                                        // The value sent is wbsTaskId, not the entry's
                                        // description. It is 0 unless wbsTaskId has been set
                                        // elsewhere.
                                        searchCriteriaDetails.setFieldValue(wbsTaskId + "");
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else {
                                        // Built-in entries with a null description are skipped
                                        // rather than sent empty. Range type picks the operator: 2
                                        // gives 5, 1 gives 4, anything else gives 8.
                                        if (((SearchCustomClass) customFieldList.get(i)).getDescription() != null) {
                                            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                            searchCriteriaDetails.setFieldName(((SearchCustomClass) customFieldList.get(i)).getFieldName());
                                            searchCriteriaDetails.setProcessID(1);
                                            if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 2)
                                                searchCriteriaDetails.setOperator(5);
                                            else if (((SearchCustomClass) customFieldList.get(i)).getRangeType() == 1)
                                                searchCriteriaDetails.setOperator(4);
                                            else
                                                searchCriteriaDetails.setOperator(8);
                                            searchCriteriaDetails.setRangeId(0);
                                            searchCriteriaDetails.setFieldValue(((SearchCustomClass) customFieldList.get(i)).getDescription());
                                            criteriaDetailsList.add(searchCriteriaDetails);
                                        }
                                    }
                                }
                            }

                        }
                        // The Search screen gets attachSource when one was given. Otherwise it
                        // gets "CorrespondenceAttachment", never the type the form was opened
                        // with. The activity finishes right after, so the overwrite does not
                        // affect this screen again.
                        objectType = "CorrespondenceAttachment";
                        Intent intent = new Intent(AdvancedSearchWithNoDialogSelection.this, Search.class);
                        if (!attachSource.equalsIgnoreCase(""))
                            intent.putExtra("From", attachSource);
                        else
                            intent.putExtra("From", objectType);
                        preferences3 = getSharedPreferences("mypref", 0);
                        preferencesEditor3 = preferences3.edit();
                        preferencesEditor3.putBoolean("tileQuickAccess", false);
                        preferencesEditor3.commit();
                        preferencesEditor3.apply();
                        // The project extras come from the "defectNcr Task Project" keys. They are
                        // empty strings when those keys are absent.
                        intent.putExtra("order_id", preferences3.getString("defectNcr Task Project Id", ""));
                        intent.putExtra("project_number", preferences3.getString("defectNcr Task Project String", ""));
                        intent.putExtra("project_description", preferences3.getString("defectNcr Task Project Description String", ""));
                        Bundle args = new Bundle();
                        // These casts hold because the three lists are the ArrayLists created in
                        // onCreate and are only cleared, never reassigned.
                        args.putSerializable("searchCriteriaDetailsList", (Serializable) criteriaDetailsList);
                        args.putSerializable("searchCustomCriteriaDetailsList", (Serializable) customCriteriaDetailsList);
                        args.putSerializable("searchCustomLovCriteriaDetailsList", (Serializable) customLovCriteriaDetailsList);
                        intent.putExtras(args);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        // The screen finishes after starting Search, so Back does not return to
                        // the filled form.
                        finish();
                    }


                }
            }
        });


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commonService3.checkConnection()) {
                    commonService3.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearchWithNoDialogSelection.this);
                } else {
                    // This path always fetches criteria from the server in "Dialog" mode, whatever
                    // is cached. The same object-type rules as on load decide which request is
                    // sent.
                    dialogSelection = true;
                    searchMode = "Dialog";
                    advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearchWithNoDialogSelection.this);
                    if (objectType.equals("Document") || preferences3.getBoolean("existing_documt_document_list", false) || preferences3.getBoolean("existing_documt_taskt_details_tab", false) || preferences3.getBoolean("existing_document_attach_search", false)) {
                        advancedSearchPresenter.getSearchObjectCriteris(0);
                    }
                    if (objectType.equals("Task")) {
                        advancedSearchPresenter.getSearchObjectCriteris(1);
                    }
                    progressDialog3.show();
                }
            }
        });
    }

}
