package com.app.wrench.smartproject;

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
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomLovCriteriaDetails;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Builds document or task search criteria, keeps them in shared preferences between visits, and
 * hands the converted criteria to Search.
 */
public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView {

    ImageView imageView;
    TransparentProgressDialog progressDialog2;
    Button cancelButton, searchButton;
    LinearLayout attachmentLayout, attachmentInnerLayout;

    CommonService commonService2;

    SharedPreferences preferences2;
    SharedPreferences.Editor preferencesEditor2;
    String orderId, projectNumber;
    ActionBar actionBar;
    AdvancedSearchPresenter advancedSearchPresenter;
    String objectType;
    String sourceScreen;
    String currentSearchObject;
    List criteriaList;
    List<SearchCustomClass> customSearchList;
    List criteriaBuffer;
    List criteriaDetailsList;
    List customCriteriaDetailsList;
    List customLovCriteriaDetailsList;
    Calendar calendar;
    ExistingAttachCustom existingAttach;

    int pageIndex = 0;
    private int activityID = 0;
    TextView clearSearchText;
    String dialogMode = "";        //This string holds the currentDialog mode.
    private List<ActivityLists> activityListsTemp;
    private List<SubActivityList> subActivityListTemp;

    /**
     * 0 means no WBS level has been chosen. WBS_CODE criteria are dropped until the event sets a
     * positive id.
     */
    int selectedWbsId = 0;
    Boolean hasChanges = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_search);


        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        commonService2 = new CommonService();


        progressDialog2 = new TransparentProgressDialog(AdvancedSearch.this);
        calendar = Calendar.getInstance();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // SearchCriteria true means the caller is returning with edits, and it skips the
            // default-visibility reset below.
            hasChanges = bundle.getBoolean("SearchCriteria");
            if (hasChanges == null)hasChanges = false;
            objectType = bundle.getString("From");
            sourceScreen = bundle.getString("FromGlobal", "");
            existingAttach = (ExistingAttachCustom) getIntent().getSerializableExtra("ExisttingAttachCustom");
        }
        preferences2 = getSharedPreferences("mypref", MODE_PRIVATE);
        orderId = preferences2.getString("order_id_shrd_doc", "");
        projectNumber = preferences2.getString("project_number_shrd_doc", "");
        if (existingAttach.getFrom() == null) {
            existingAttach = null;
        }

        preferences2 = getSharedPreferences("mypref", MODE_PRIVATE);
        imageView = findViewById(R.id.img_tick_search);
        clearSearchText = findViewById(R.id.txt_clear_search);
        imageView.setColorFilter(ContextCompat.getColor(AdvancedSearch.this, R.color.page_header), PorterDuff.Mode.SRC_IN);
        attachmentLayout = findViewById(R.id.linear_random_search_attachment);
        attachmentInnerLayout = findViewById(R.id.linear_random_search_attachment_inner);

        cancelButton = findViewById(R.id.search_btn_cancel);
        searchButton = findViewById(R.id.search_btn_search);

        criteriaList = new ArrayList();
        customSearchList = new ArrayList();
        criteriaBuffer = new ArrayList();
        activityListsTemp = new ArrayList<>();
        subActivityListTemp = new ArrayList<>();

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
        // A non-empty sourceScreen overrides the From extra. Only the three task sources map to
        // Task. Any other value, fileSharing included, ends as Document.
        if (!sourceScreen.equals("")) {

            if (sourceScreen.equalsIgnoreCase("fileSharing")) {
                objectType = "Document";
            }
            if (sourceScreen.equalsIgnoreCase("Create time sheet document")) {
                objectType = "Document";
            } else if (sourceScreen.equalsIgnoreCase("Create time sheet task") || sourceScreen.equalsIgnoreCase("Create over time duration")) {
                objectType = "Task";
            } else if (sourceScreen.equalsIgnoreCase("issue_attach_task")) {
                objectType = "Task";
            } else {
                objectType = "Document";
            }
        }
        //Load Search criteria while loading the activity.
        if (objectType.equalsIgnoreCase("Document")) {
            criteriaList = gson.fromJson(preferences2.getString("searchCriterionListtemp", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            if (criteriaList != null) {
                // With no pending changes the saved visibility is reset, so only document number,
                // description and mail subject show by default.
                if (!hasChanges){
                    for (SearchCriterion c : (List<SearchCriterion>) criteriaList) {
                        if (c.getCriteriaFieldName().equalsIgnoreCase("DOC_NO") || c.getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION") || c.getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT"))
                            c.setIsVisible(1);
                        else
                            c.setIsVisible(0);
                    }
                }

            }
        }

        // tasklinkrefer reads the same key as Document but keeps the saved visibility as it is.
        if (objectType.equals("tasklinkrefer")) {
            criteriaList = gson.fromJson(preferences2.getString("searchCriterionListtemp", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
        }

        if (objectType.equalsIgnoreCase("Task")) {
            criteriaList = gson.fromJson(preferences2.getString("searchCriterionListtemp_task", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            if (criteriaList != null) {
                // Task searches reset to showing only TASK_NAME unless the caller passed
                // SearchCriteria as true.
                if (!hasChanges){
                    for (SearchCriterion c : (List<SearchCriterion>) criteriaList) {
                        if (c.getCriteriaFieldName().equalsIgnoreCase("TASK_NAME"))
                            c.setIsVisible(1);
                        else
                            c.setIsVisible(0);
                    }
                }

            }
        }

        // The custom list is shared across object types, and its saved values refill the form on
        // return.
        customSearchList = gson.fromJson(preferences2.getString("searchCustomClassList", null), new TypeToken<List<SearchCustomClass>>() {
        }.getType());

        if (customSearchList != null && customSearchList.size() > 0) {
            for (int i = 0; i < customSearchList.size(); i++) {
                // activityID comes from the first ACTIVITY_DESCRIPTION entry only. Later matches
                // are ignored.
                if (customSearchList.get(i).getFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION")) {
                    activityID = customSearchList.get(i).getInternalId();
                    break;
                }
            }
        }

        currentSearchObject = preferences2.getString("currentSearchObject", "");
        // A null list means nothing was saved yet. An empty list lets the clear and search
        // handlers iterate without null checks.
        if (customSearchList == null) {
            customSearchList = new ArrayList();
        }
        // Non-empty cached criteria are shown straight away, except for issue_attach_task and
        // Create over time duration. Those two sources always refetch the task criteria with
        // dialogMode "NoDialog". Empty or missing criteria are fetched with dialogMode "Dialog".
        if (criteriaList != null) {
            if (criteriaList.size() > 0) {
                if (sourceScreen.equalsIgnoreCase("issue_attach_task") || sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    dialogMode = "NoDialog";
                    if (!commonService2.checkConnection())
                        commonService2.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearch.this);
                    else {
                        advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearch.this);
                        advancedSearchPresenter.getSearchObjectCriteris(1);
                        progressDialog2.show();
                    }
                } else {
                    showSearch("Load");
                }
            } else {
                advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearch.this);
                if (!commonService2.checkConnection())
                    commonService2.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearch.this);
                else {
                    dialogMode = "Dialog";
                    // Document criteria (0) are requested for Document, or when any of the three
                    // existing-document flags is set in preferences. Task criteria (1) are
                    // requested only for Task.
                    if (objectType.equals("Document") || preferences2.getBoolean("existing_documt_document_list", false) || preferences2.getBoolean("existing_documt_taskt_details_tab", false) || preferences2.getBoolean("existing_document_attach_search", false)) {
                        advancedSearchPresenter.getSearchObjectCriteris(0);
                    }
                    if (objectType.equals("Task")) {
                        advancedSearchPresenter.getSearchObjectCriteris(1);
                    }
                    progressDialog2.show();
                }
            }
        } else {
            // Nothing was stored yet, so an empty list keeps the later size checks and
            // serialisation from meeting null.
            criteriaList = new ArrayList();
            advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearch.this);
            if (!commonService2.checkConnection())
                commonService2.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearch.this);
            else {
                dialogMode = "Dialog";
                if (objectType.equals("Document") || preferences2.getBoolean("existing_documt_document_list", false) || preferences2.getBoolean("existing_documt_taskt_details_tab", false) || preferences2.getBoolean("existing_document_attach_search", false)) {
                    advancedSearchPresenter.getSearchObjectCriteris(0);
                }
                if (objectType.equals("Task")) {
                    advancedSearchPresenter.getSearchObjectCriteris(1);
                }
                progressDialog2.show();
            }
        }

        clearSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing has focus, a throwaway view supplies the window token, so there is
                // no null dereference.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View view = AdvancedSearch.this.getCurrentFocus();
                if (view == null) {
                    view = new View(AdvancedSearch.this);
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // Matching entries are swapped for null instead of being removed at once. Removing
                // by index inside this loop would shift the next entry into slot i, and the i++
                // would then skip it. Entries whose object type differs from objectType stay, so
                // the criteria saved for the other search type survive a clear.
                for (int i = 0; i < customSearchList.size(); i++) {
                    if (customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                        customSearchList.remove(i);
                        customSearchList.add(i, null);
                    }
                }

                while (customSearchList.remove(null)) ;
                showSearch("Clear");
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection nothing is saved and no search is started.
                if (!commonService2.checkConnection())
                    commonService2.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearch.this);
                else {
                    preferencesEditor2 = preferences2.edit();
                    Gson gson = new Gson();


                    //Save search criteria while Searching
                    if (objectType.equalsIgnoreCase("Document")) {
                        String json = gson.toJson(criteriaList);
                        preferencesEditor2.putString("searchCriterionListtemp", json);
                    }

                    if (objectType.equalsIgnoreCase("tasklinkrefer")) {
                        String json = gson.toJson(criteriaList);
                        preferencesEditor2.putString("searchCriterionListtemp", json);
                    }

                    if (objectType.equalsIgnoreCase("Task")) {
                        String json = gson.toJson(criteriaList);
                        preferencesEditor2.putString("searchCriterionListtemp_task", json);
                    }

                    // The criteria are written to preferences before any validation. Edits are
                    // kept even when the search is then refused with the "enter valid data" toast
                    // below.
                    String json = gson.toJson(customSearchList);
                    preferencesEditor2.putString("searchCustomClassList", json);
                    preferencesEditor2.putString("currentSearchObject", objectType);
                    preferencesEditor2.apply();
                    // An empty list fails here before any per-type count is taken.
                    if (customSearchList.size() == 0) {
                        commonService2.showToast(getString(R.string.Str_Enter_Valid_Data), AdvancedSearch.this);
                    } else {
                        // customSearchList is shared by every object type and saved under one key,
                        // so a non-empty list can still hold nothing for this screen. The search
                        // goes ahead only if at least one entry matches objectType, compared
                        // without regard to case.
                        int SearchListTotalSize = 0;
                        for (SearchCustomClass scc : (List<SearchCustomClass>) customSearchList) {
                            if (scc.getObjectType().equalsIgnoreCase(objectType)) {
                                SearchListTotalSize++;
                            }
                        }

                        if (SearchListTotalSize == 0) {
                            commonService2.showToast(getString(R.string.Str_Enter_Valid_Data), AdvancedSearch.this);
                        } else {

                            // DocumentAddProjectEnabled is removed only when a search actually
                            // goes ahead, not when it is refused.
                            preferencesEditor2 = preferences2.edit();
                            preferencesEditor2.remove("DocumentAddProjectEnabled");
                            preferencesEditor2.apply();

                            //Create the search criteria Details list
                            criteriaDetailsList.clear();
                            customCriteriaDetailsList.clear();
                            customLovCriteriaDetailsList.clear();
                            // Entries with isCustom == 1 go into the two custom lists. Every other
                            // entry for this object type is mapped by field name into
                            // criteriaDetailsList. Entries for other object types are never sent.
                            for (int i = 0; i < customSearchList.size(); i++) {
                                if (customSearchList.get(i).getIsCustom() == 1 && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    // isLov is tested before rangeType, so a LOV entry is always
                                    // sent as a LOV criterion, whatever its range type.
                                    if (customSearchList.get(i).getIsLov() == 1) {
                                        SearchCustomLovCriteriaDetails custom = new SearchCustomLovCriteriaDetails();
                                        custom.setFieldName(customSearchList.get(i).getFieldName());
                                        // The LOV value sent depends on the server version in
                                        // preferences. At or above the threshold in this call it
                                        // is the value description, below it the internal id as
                                        // text.
                                        boolean isGreater = CommonService.isVersionGreaterThanOrEqualTo(preferences2.getString("version_number", ""), "2024.2.3");
                                        custom.setFieldValue(isGreater ? customSearchList.get(i).getValueDescription() : customSearchList.get(i).getInternalId() + "");
                                        custom.setOperator(0);
                                        custom.setProcessID(1);
                                        customLovCriteriaDetailsList.add(custom);
                                    } else if (customSearchList.get(i).getIsLov() == 2) {
                                        SearchCustomCriteriaDetails custom = new SearchCustomCriteriaDetails();
                                        custom.setFieldName(customSearchList.get(i).getFieldName());
                                        custom.setFieldValue(customSearchList.get(i).getDescription());
                                        custom.setOperator(0);
                                        custom.setProcessID(1);
                                        customCriteriaDetailsList.add(custom);
                                    } else if (customSearchList.get(i).getRangeType() == 1) {
                                        SearchCriteriaDetails criteria = new SearchCustomCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteria.setOperator(4);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        customCriteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getRangeType() == 2) {
                                        SearchCriteriaDetails criteria = new SearchCustomCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteria.setOperator(5);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        customCriteriaDetailsList.add(criteria);

                                    } else if (customSearchList.get(i).getRangeType() == 0 && customSearchList.get(i).getDataType() == 1) {
                                        SearchCriteriaDetails criteria = new SearchCustomCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteria.setOperator(8);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        customCriteriaDetailsList.add(criteria);
                                    } else {
                                        SearchCriteriaDetails criteria = new SearchCustomCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteria.setOperator(0);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        customCriteriaDetailsList.add(criteria);
                                    }

                                } else if (customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType) && customSearchList.get(i).getIsCustom() != 1) {
                                    // These user fields send the picked internal id as text, not
                                    // the displayed name.
                                    if (customSearchList.get(i).getFieldName().equals("COUT_BY") || customSearchList.get(i).getFieldName().equals("LAST_EDITED_BY") || customSearchList.get(i).getFieldName().equals("CREATED_BY") ||
                                            customSearchList.get(i).getFieldName().equals("OBSOLETE_BY") || customSearchList.get(i).getFieldName().equals("REPLY_RECEIVED_BY") || customSearchList.get(i).getFieldName().equals("REPLAY_EXPECTED_FROM") ||
                                            customSearchList.get(i).getFieldName().equals("TO_BE_REPLIED_BY") || customSearchList.get(i).getFieldName().equals("LAST_EDITED_BY_ATTACH") || customSearchList.get(i).getFieldName().equals("RELEASED_BY")
                                            || customSearchList.get(i).getFieldName().equals("APPROVED_BY") || customSearchList.get(i).getFieldName().equals("REVOKED_BY")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getInternalId() + "");
                                        criteria.setOperator(0);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equals("COUT_MCID")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteria.setOperator(8);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equals("CONTAINS_SPECTER") || customSearchList.get(i).getFieldName().equals("CONTAINS_ATTACHMENT") || customSearchList.get(i).getFieldName().equals("CONTAINS_CLIENT_COMMENT") ||
                                            customSearchList.get(i).getFieldName().equals("CONTAINS_MARKUP") || customSearchList.get(i).getFieldName().equals("CONTAINS_COMMENT") || customSearchList.get(i).getFieldName().equals("CONTAINS_SQUADCHECK") ||
                                            customSearchList.get(i).getFieldName().equals("IS_REPLIED") || customSearchList.get(i).getFieldName().equals("OBSOLETE_STATUS") || customSearchList.get(i).getFieldName().equals("IS_SUMMARY") ||
                                            customSearchList.get(i).getFieldName().equals("AGEING_DAYS_PRIORITY") || customSearchList.get(i).getFieldName().equals("REV_REQ_INTERNAL") || customSearchList.get(i).getFieldName().equals("DOC_TYPE") ||
                                            customSearchList.get(i).getFieldName().equals("CORRESPONDENCE_TYPE") || customSearchList.get(i).getFieldName().equals("RPLY_REQ") || customSearchList.get(i).getFieldName().equals("DOC_STATUS") ||
                                            customSearchList.get(i).getFieldName().equals("STATUS")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getCode());
                                        criteria.setOperator(0);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equals("STATUS_CODE") || customSearchList.get(i).getFieldName().equals("APR_REQ_CODE") ||
                                            customSearchList.get(i).getFieldName().equals("APP_STAT_CODE") || customSearchList.get(i).getFieldName().equals("INT_APPR_STATUS_CODE")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getCode());
                                        criteria.setOperator(0);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equals("GROUP_CODE") || customSearchList.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE") ||
                                            customSearchList.get(i).getFieldName().equalsIgnoreCase("GROUP_DESC") || customSearchList.get(i).getFieldName().equals("AREA_CODE") ||
                                            customSearchList.get(i).getFieldName().equals("AREA_DESCRIPTION") ||

                                            customSearchList.get(i).getFieldName().equals("STATUS_DESC") || customSearchList.get(i).getFieldName().equals("SHT_DESC") ||
                                            customSearchList.get(i).getFieldName().equals("APR_REQ_DESC") || customSearchList.get(i).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                                            customSearchList.get(i).getFieldName().equals("INTR_STAT_DESC") || customSearchList.get(i).getFieldName().equals("DOC_ORIGIN_CODE_DESC") ||
                                            customSearchList.get(i).getFieldName().equals("GENEALOGY_STRING") || customSearchList.get(i).getFieldName().equals("TASK_GENEALOGY_STRING")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setProcessID(1);
                                        criteria.setOperator(0);
                                        criteria.setRangeId(0);
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equals("END_OF_LIFE")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        if (customSearchList.get(i).getRangeType() == 2) {
                                            criteria.setOperator(5);
                                        }
                                        if (customSearchList.get(i).getRangeType() == 1) {
                                            criteria.setOperator(4);
                                        }
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equalsIgnoreCase("CONTRIBUTION_TO_PROJECT") || customSearchList.get(i).getFieldName().equalsIgnoreCase("PERCENT_COMPLETED")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        // A decimal point picks operator 1, otherwise operator 0.
                                        // For example "12.5" is sent with 1 and "12" with 0.
                                        if (customSearchList.get(i).getDescription().contains(".")) {
                                            criteria.setOperator(1);
                                        } else {
                                            criteria.setOperator(0);
                                        }
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setOperator(0);
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_NO")) {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setOperator(0);
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equalsIgnoreCase("WBS_CODE")) {
                                        if (selectedWbsId > 0) {
                                            SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                            criteria.setFieldName(customSearchList.get(i).getFieldName());
                                            criteria.setProcessID(1);
                                            if (customSearchList.get(i).getRangeType() == 2) {
                                                criteria.setOperator(5);
                                            } else if (customSearchList.get(i).getRangeType() == 1) {
                                                criteria.setOperator(4);
                                            } else {
                                                criteria.setOperator(0);
                                            }
                                            criteria.setRangeId(0);
                                            criteria.setFieldValue(selectedWbsId + "");
                                            criteriaDetailsList.add(criteria);
                                        }
                                    } else {
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setProcessID(1);
                                        if (customSearchList.get(i).getRangeType() == 2) {
                                            criteria.setOperator(5);
                                        } else if (customSearchList.get(i).getRangeType() == 1) {
                                            criteria.setOperator(4);
                                        } else if (customSearchList.get(i).getFieldName().equalsIgnoreCase("SHEET_SIZE") &&
                                                objectType.equals("Task")) {
                                            criteria.setOperator(0);
                                        } else
                                            criteria.setOperator(8);
                                        criteria.setRangeId(0);
                                        if (objectType.equals("Task")) {
                                            if (customSearchList.get(i).getFieldName().equalsIgnoreCase("SHEET_SIZE") &&
                                                    objectType.equals("Task")) {
                                                criteria.setFieldValue(customSearchList.get(i).getInternalId() + "");
                                            } else {
                                                criteria.setFieldValue(customSearchList.get(i).getDescription());
                                            }
                                        } else {
                                            criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        }
                                        criteriaDetailsList.add(criteria);
                                    }
                                }
                            }

                            // LinkAndRefer is cleared so the "From" extra falls back to objectType
                            // below.
                            if (sourceScreen.equalsIgnoreCase("LinkAndRefer")) {
                                sourceScreen = "";
                            }

                            Intent searchIntent = new Intent(AdvancedSearch.this, Search.class);
                            if (!sourceScreen.equalsIgnoreCase(""))
                                searchIntent.putExtra("From", sourceScreen);
                            else
                                searchIntent.putExtra("From", objectType);
                            // Only JmsAttach reads the JmsAttach project keys. Every other source
                            // reads the defectNcr task project keys, each with an empty default.
                            if (sourceScreen.equalsIgnoreCase("JmsAttach")) {
                                searchIntent.putExtra("order_id", preferences2.getString("JmsAttach Project Id", ""));
                                searchIntent.putExtra("project_number", preferences2.getString("JmsAttach Project String", ""));
                                searchIntent.putExtra("project_description", preferences2.getString("JmsAttach Project Description String", ""));
                            } else {
                                searchIntent.putExtra("order_id", preferences2.getString("defectNcr Task Project Id", ""));
                                searchIntent.putExtra("project_number", preferences2.getString("defectNcr Task Project String", ""));
                                searchIntent.putExtra("project_description", preferences2.getString("defectNcr Task Project Description String", ""));
                            }

                            // distributionCheck is forwarded to Search as received, defaulting to
                            // false.
                            searchIntent.putExtra("distributionCheck", Boolean.valueOf(getIntent().getBooleanExtra("distributionCheck", false)));

                            // The casts hold because all three lists were created as ArrayList in
                            // onCreate, and ArrayList is Serializable.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("searchCriteriaDetailsList", (Serializable) criteriaDetailsList);
                            bundle.putSerializable("searchCustomCriteriaDetailsList", (Serializable) customCriteriaDetailsList);
                            bundle.putSerializable("searchCustomLovCriteriaDetailsList", (Serializable) customLovCriteriaDetailsList);
                            searchIntent.putExtras(bundle);

                            // This screen finishes after handing off, so Back from the results
                            // does not return to it.
                            startActivity(searchIntent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }
                }
            }
        });

        // Show add Search Criteria
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commonService2.checkConnection())
                    commonService2.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearch.this);
                else {
                    // Adding a criterion always fetches a fresh criteria list in Dialog mode,
                    // whatever is cached.
                    dialogMode = "Dialog";
                    advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearch.this);
                    if (objectType.equals("Document") || preferences2.getBoolean("existing_documt_document_list", false) || preferences2.getBoolean("existing_documt_taskt_details_tab", false) || preferences2.getBoolean("existing_document_attach_search", false)) {
                        advancedSearchPresenter.getSearchObjectCriteris(0);
                    }
                    if (objectType.equals("Task")) {
                        advancedSearchPresenter.getSearchObjectCriteris(1);
                    }
                    progressDialog2.show();
                }
            }
        });


    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events are received only while the activity is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an event posted before this activity registers in onStart is still delivered on
     * register.
     */
    @Subscribe(sticky = true)
    public void onWbsLevelSectionEvent(TaskWbsLevelsEvent event) {
        progressDialog2.dismiss();
        // Only the first detail is used. An empty list leaves selectedWbsId unchanged and skips
        // the redraw, but the progress dialog is still dismissed above.
        event.getSmartFolderTaskDetails().stream()
                .findFirst()
                .ifPresent(d -> {
                    selectedWbsId = d.getTaskWbsId();
                    showSearch("Load");
                });
        // Removing the sticky event stops it from being delivered again on the next onStart and
        // redrawing the form a second time.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
