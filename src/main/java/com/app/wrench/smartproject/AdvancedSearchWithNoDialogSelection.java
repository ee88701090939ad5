/*
 * Drives an Android search form for documents or tasks. It restores saved criteria and picks from
 * shared preferences, draws one editable row per visible criterion, gathers a value per row
 * through pickers or typing, and turns those values into request lists for the Search screen.
 * onCreate settles the object type and decides whether rows can be drawn from the cache or must
 * wait for searchCriteriaResponse. A row tap runs controlOpener, which records that row's
 * criterion and view id in fields the later presenter callbacks read, so each response writes into
 * whichever row was tapped last.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.CustomPropertySingleLovListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.SearchCriteriaListener;
import com.app.wrench.smartproject.interfaces.SingleItemDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.interfaces.WbsLevelDialogData;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomLovCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.ActivityListsModel;
import com.app.wrench.smartproject.model.Utilities.ActivitySubListsModel;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Advanced search form that loads cached criteria or fetches them from the server. It either opens
 * SearchFilterDialog for the user's pick or, without the dialog, fills criteriaList and
 * customFieldList with the default document fields, then calls showSearch("Load"). One input row
 * per visible criterion is built inside attachmentInnerLayout; criteriaList holds the row
 * definitions.
 *
 * Each AdvancedSearchView list response opens a single-selection picker for the current criterion
 * (searchCriterion, objectType, editTextId). The pick goes into that EditText and into
 * customFieldList as a SearchCustomClass, keyed by criteria field name and object type. Callbacks
 * declared with an empty body are left as no-ops.
 *
 * On Search it turns the criteria and custom-field selections into three detail lists and opens
 * the Search screen with them.
 */
public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView {
    /*Variable Initialization*/
    TransparentProgressDialog progressDialog3;
    /**
     * Filled from a cached JSON list or from the criteria the server returns. showSearch writes
     * freshly generated row and edit-text view ids back into these entries each time it redraws,
     * so ids stored here are only good until the next redraw.
     */
    List<SearchCriterion> criteriaList;
    Button cancelButton;
    Button searchButton;
    /**
     * Created once in onCreate. The date picker reads its day, month and year, so the picker opens
     * on the moment the activity was created, not the moment the row was tapped.
     */
    Calendar calendar;

    ActionBar actionBar;
    /*Object*/
    CommonService commonService3; // Object for toast and error messages
    LinearLayout criteriaLayout;
    LinearLayout fieldsLayout;
    ImageView headerImage;
    /**
     * Starts from the From extra and can be overridden from FromGlobal. It is compared
     * case-insensitively against every SearchCustomClass object type, so picks made for another
     * object type stay in the list but are ignored. It is set to CorrespondenceAttachment just
     * before the Search screen starts.
     */
    String objectType; // Variable for holding object type
    String objectName;

    AdvancedSearchPresenter advancedSearchPresenter;
    /**
     * Reassigned by each two-section list response, so it only ever refers to the picker opened
     * most recently.
     */
    SingleSelcetionDialogTwoSection singleSelectionDialog;
    SingleItemDialog singleItemDialog;
    ExistingAttachCustom existingAttachCustom;

    /**
     * Backed by the store named "mypref". It holds the cached criteria JSON, the saved picks, the
     * project-security flag and the time sheet filter that this screen reads and writes.
     */
    SharedPreferences preferences3;
    SharedPreferences.Editor preferencesEditor3;
    public static final String mypreference = "mypref";
    TextView clearText;
    /**
     * Assigned only when the WBS level dialog opens. clearData then uses it to blank the WBS row
     * whenever the project is reset to -2.
     */
    EditText wbsCodeEditText;


    /**
     * defaultValue comes from order_id_shrd_doc and is passed to Integer.parseInt when the time
     * sheet source prefills ORDER_NO, so it must hold a number on that path. originalValue is read
     * but not used in the code shown.
     */
    String originalValue, defaultValue;
    /*Class Object*/
    SearchCriterion searchCriterion;
    DocumentAddPresenter documentAddPresenter;
    /**
     * Raw lists rebuilt on every Search press and handed to Search as serializable extras: plain
     * criteria, custom non-LOV criteria, and custom LOV criteria.
     */
    List criteriaDetailsList;
    List customCriteriaDetailsList;
    List customLovCriteriaDetailsList;
    /**
     * Restored from the currentSearchObject preference, which the Search button rewrites with the
     * object type.
     */
    String currentSearchObject;
    /**
     * Because this is a single shared field, a second tap before a response arrives sends that
     * response to the second row.
     */
    int editTextId; // Variable for holding edit text id


    int counter = 0;
    /**
     * Copied from the project-security response and passed to the project picker when it opens.
     */
    int enableProjectSecurity = 0;
    /**
     * -2 means no project chosen. It takes a project's id when ORDER_NO is picked or restored and
     * is passed to the area, system, life-cycle and approval lookups. The WBS lookup runs only
     * when it is above 0.
     */
    int projectId = -2;//To set search for all projects in case of WBS Code Search


    /**
     * Set from the first entry of the project WBS response and passed to WbsLevelDialog as the
     * preselected position.
     */
    int selectedPosition = 0; // Variable for holding the selected WBS id
    String searchMode = "";
    /**
     * Holds the chosen filter values as SearchCustomClass entries and is cast to that type on
     * every read. Nulls only appear during a replace and are purged straight after. A date entry
     * is keyed by field name, range type and object type; every other entry is keyed by field name
     * and object type.
     *
     * customFieldList must hold only SearchCustomClass items, since every loop casts without
     * checking. customRangeList is cleared and rebuilt from it before each dialog opens.
     *
     * Holds SearchCustomClass entries with no nulls between callbacks, since the matching loops
     * call getFieldName on every element. After any selection there is at most one entry per field
     * name and object type.
     *
     * Raw list of SearchCustomClass entries, cast at each use.
     */
    List<SearchCustomClass> customFieldList; // Variable for holding custom search details
    /**
     * Scratch list rebuilt on each fixed-list open from customFieldList.
     *
     * Rebuilt before each dialog opens. It holds only the customFieldList entries whose field name
     * and object type match the current criterion, and it is passed to the dialog with them.
     */
    List<SearchCustomClass> customRangeList; // Variable for holding custom search details
    /**
     * Becomes true only when the tick image is tapped. searchCriteriaResponse then opens
     * SearchFilterDialog instead of loading the fixed default document fields.
     */
    private boolean dialogSelection = false;


    /**
     * Set when a WBS level is chosen. For WBS_CODE the Search step sends this number, not the text
     * shown in the row.
     */
    int wbsTaskId = 0;

    /**
     * Walks data and returns true at the first entry whose id and field name both match. An empty
     * list returns false. The dialog callback calls it before adding a criterion copy to
     * criteriaList, so that matched entries are not added twice.
     */
    private Boolean checkCriteriaExistance(Integer id, String fieldName, List<SearchCriterion> data) {
        Boolean res = false;

        for (SearchCriterion searchCriterion : data) {

            if (searchCriterion.getCriteriaId() == id && searchCriterion.getCriteriaFieldName() == fieldName) {
                res = true;
                break;

            }
        }

        return res;
    }

    private List<SearchCriterion> manageUpdatedCriterias(Integer id, String fieldName, List<SearchCriterion> data) {
        Integer i = 0;
        ListIterator<SearchCriterion> iterator = data.listIterator();
        if (iterator.hasNext()) {
            SearchCriterion temp = iterator.next();
            if (temp.getCriteriaId() == id) {
                temp = iterator.next();
                if (temp.getCriteriaFieldName().equalsIgnoreCase(fieldName)) {
                    if (i + 1 > 1) {
                        iterator.remove();
                    }
                }
            }
        }

        return data;
    }


    /**
     * Returns whether data holds an entry with the given id and a field name equal to fieldName,
     * ignoring case. The scan stops at the first hit, and an empty list returns false.
     */
    private Boolean manageUpdatedTempList(Integer id, String fieldName, List<SearchCriterion> data) {

        Boolean res = false;
        for (SearchCriterion temp : data) {

            if (temp.getCriteriaId() == id && temp.getCriteriaFieldName().equalsIgnoreCase(fieldName)) {
                res = true;
                break;
            }
        }

        return res;
    }

    /**
     * Read from the SearchCriteria extra, then overwritten by the criteriaValue preference, which
     * defaults to true. When it is false, rows are cut down to a few default fields and DOC_STATUS
     * and DOC_TYPE rows are forced into the form.
     */
    Boolean defaultCriteriaAdded = false;


    /**
     * Uses the section's WBS level code as the row text and its task id as the value that Search
     * will send.
     */
    private void onWbsLevelSectionSelected(SmartFolderTaskDetail section) {
        setWbsLevelFilter(section.getWBSLevelCode(), section.getTaskID());


    }

    /**
     * Opens the WBS task browser in single-selection mode for the current projectId. The chosen
     * task comes back as a sticky TaskWbsLevelsEvent, not as an activity result.
     */
    private void navigateWbsTaskLevelActivity() {
        Intent intent = new Intent(this, WbsLevelTaskWithBreadCrumbsActivity.class);
        intent.putExtra(getString(R.string.str_from_defect), getString(R.string.str_from_defect));
        intent.putExtra(getString(R.string.wbs_projectId), projectId);
        intent.putExtra(getString(R.string.multi_selection), false);


        // The browser expects a package list in the bundle, so an empty list is passed under that
        // key.
        Bundle args = new Bundle();
        ArrayList<SearchCriterion> documentList = new ArrayList<>();

        args.putSerializable(getString(R.string.package_list), documentList);
        intent.putExtra(getString(R.string.bundle_str), args);

        startActivity(intent);
    }

    /**
     * Writes into the row whose id was stored by the last controlOpener call. It does not touch
     * customFieldList, and Search reads wbsTaskId instead.
     */
    private void setWbsLevelFilter(String sectionName, int id) {
        EditText wbsEditText = (EditText) findViewById(editTextId);
        wbsEditText.setText(sectionName);
        wbsTaskId = id;
    }

    /**
     * backSource is not read. Both the back key and the Cancel button end up here, so leaving the
     * screen always goes through the same confirmation.
     */
    public void backControl(String backSource) {


        // setCancelable(false) means the dialog can only be closed by choosing one of its two
        // buttons.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Abort");
        builder.setCancelable(false);

        builder.setMessage(getString(R.string.Str_Abort_Operation));

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        });


        // Yes finishes the activity without saving anything. Criteria and picks are written to
        // preferences only by the Search button.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();

            }

        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Empties one row and removes its stored picks. Clearing ORDER_NO also clears the fields that
     * depend on the project, and a reset project also blanks the WBS row.
     */
    public void clearData(SearchCriterion searchCriterion, int editTextId) {



        // The id comes from the clear icon's row, so this always finds the text field that sits
        // next to the tapped icon.
        EditText textValue = (EditText) findViewById(editTextId);
        textValue.setText("");
        // Resetting the project to -2 matters because the area, system, life-cycle and approval
        // lists were loaded for the old project, so their picks are dropped below.
        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
            projectId = -2;
            Boolean isPresent = false;
            for (int i = 0; i < customFieldList.size(); i++) {
                if (customFieldList.get(i).getFieldName().equalsIgnoreCase(searchCriterion.getCriteriaName())) {
                    isPresent = true;
                }
            }
            if (isPresent) {

                for (int i = 0; i < customRangeList.size(); i++) {
                    if (((customRangeList.get(i).getFieldName().equals("APR_REQ_CODE") ||
                            customRangeList.get(i).getFieldName().equals("APR_REQ_DESC") ||
                            customRangeList.get(i).getFieldName().equals("APP_STAT_CODE") ||
                            customRangeList.get(i).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                            customRangeList.get(i).getFieldName().equals("GROUP_CODE") ||
                            customRangeList.get(i).getFieldName().equals("SYSTEM_CODE") ||
                            customRangeList.get(i).getFieldName().equals("GROUP_DESC") ||
                            customRangeList.get(i).getFieldName().equals("STATUS_DESC") ||
                            customRangeList.get(i).getFieldName().equals("STATUS_CODE") ||
                            customRangeList.get(i).getFieldName().equals("AREA_CODE") ||
                            customRangeList.get(i).getFieldName().equals("AREA_DESCRIPTION")) &&
                            customRangeList.get(i).getRangeType().equals(searchCriterion.getRangeType()) &&
                            customRangeList.get(i).getObjectType().equalsIgnoreCase(objectType))) {
                        // Writing null in place instead of removing keeps the later indexes where
                        // they are, so the loop does not skip the next entry. The nulls are purged
                        // right after the loop.
                        customRangeList.remove(i);
                        customRangeList.add(i, null);
                    }
                }
                while (customRangeList.remove(null)) ;


                // Same eleven project-dependent fields as above, matched on this criterion's range
                // type and the current object type. Each matching row's text is also blanked
                // through the edit-text id stored in the entry.
                for (int i = 0; i < customFieldList.size(); i++) {
                    if (((customFieldList.get(i).getFieldName().equals("APR_REQ_CODE") ||
                            customFieldList.get(i).getFieldName().equals("APR_REQ_DESC") ||
                            customFieldList.get(i).getFieldName().equals("APP_STAT_CODE") ||
                            customFieldList.get(i).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                            customFieldList.get(i).getFieldName().equals("GROUP_CODE") ||
                            customFieldList.get(i).getFieldName().equals("SYSTEM_CODE") ||
                            customFieldList.get(i).getFieldName().equals("GROUP_DESC") ||
                            customFieldList.get(i).getFieldName().equals("STATUS_DESC") ||
                            customFieldList.get(i).getFieldName().equals("STATUS_CODE") ||
                            customFieldList.get(i).getFieldName().equals("AREA_CODE") ||
                            customFieldList.get(i).getFieldName().equals("AREA_DESCRIPTION")) &&
                            customFieldList.get(i).getRangeType().equals(searchCriterion.getRangeType()) &&
                            customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType))) {

                        // Uses the view id saved when the pick was made or when rows were last
                        // drawn. The row has to exist on screen for findViewById to return it.
                        EditText temp = (EditText) findViewById(customFieldList.get(i).getEditTextId());
                        temp.setText("");
                        customFieldList.remove(i);
                        customFieldList.add(i, null);
                    }
                }
                while (customFieldList.remove(null)) ;


            }
        }
        // Custom numeric fields without a LOV are filled only through the number picker, so focus
        // stays off and typing is blocked after a clear.
        if ((searchCriterion.getCriteriaDataType() == 2 || searchCriterion.getCriteriaDataType() == 0) && searchCriterion.getIsCustomProperty() == 1 && searchCriterion.getLovType() == 0) {
            if (textValue.getText().toString().equalsIgnoreCase("")) {
                searchCriterion.getCriteriaFieldDecimalSize().intValue();
            }
            textValue.setFocusable(false);
        }
        // The two task percentage fields show 0.0 after clearing instead of an empty box, and stay
        // non-focusable so the picker remains the only way in.
        if ((searchCriterion.getCriteriaDataType() == 2 && searchCriterion.getCriteriaType() == 4) && (
                searchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") ||
                        searchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {
            textValue.setText("0.0");
            textValue.setFocusable(false);
        }
        // Removes this criterion's own pick from the scratch list, keyed on field name, range type
        // and object type, so that a from-row and a to-row for the same field are cleared one at a
        // time.
        for (int i = 0; i < customRangeList.size(); i++) {
            if (customRangeList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName()) &&
                    customRangeList.get(i).getRangeType().equals(searchCriterion.getRangeType()) &&
                    customRangeList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                customRangeList.remove(i);
                customRangeList.add(i, null);
            }
        }
        while (customRangeList.remove(null)) ;


        // Same key used on the real list. Search reads only customFieldList, so this is the
        // removal that actually takes the value out of the next search.
        for (int i = 0; i < customFieldList.size(); i++) {
            if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName()) &&
                    customFieldList.get(i).getRangeType().equals(searchCriterion.getRangeType()) &&
                    customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                customFieldList.remove(i);
                customFieldList.add(i, null);
            }
        }
        while (customFieldList.remove(null)) ;

        // A WBS pick is tied to a project. With no project left, a WBS value that is still filled
        // in is blanked and its entry removed for the current object type.
        if (projectId == -2 && wbsCodeEditText != null && !wbsCodeEditText.getText().toString().equalsIgnoreCase("")) {
            wbsCodeEditText.setText("");

            for (int i = 0; i < customFieldList.size(); i++) {
                if (customFieldList.get(i).getFieldName().equalsIgnoreCase("WBS_CODE") &&
                        customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                    customFieldList.remove(i);
                    customFieldList.add(i, null);
                }
            }
            while (customFieldList.remove(null)) ;
        }


    }

    /**
     * Passed to the approval status lookup and to the custom property LOV lookup. It is not
     * reassigned in this class.
     */
    int approvalStatusId=0;

    // Opens the input for the chosen criterion: a date picker, a number picker, a single-item list or a presenter lookup.
public void controlOpener(final SearchCriterion searchCriterion, final int editTextId)
    {
        // Both fields are read later by the date listener and by every presenter callback, so they
        // must be set before any dialog or request starts.
        this.editTextId=editTextId;
        this.searchCriterion=searchCriterion;
        // Data type 3 is handled as a date, picked locally with no server call.
        if (searchCriterion.getCriteriaDataType() == 3)
        {

            // Month is zero-based, as Calendar and DatePickerDialog both use it, so it can be
            // passed straight to the dialog constructor.
            final int mDay=   calendar.get(Calendar.DAY_OF_MONTH);
            final int mMonth= calendar.get(Calendar.MONTH);
            final int mYear=  calendar.get(Calendar.YEAR);
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener()
        {
            // when dialog box is closed, below method will be called.
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
            {
                // Index by selectedMonth, which is zero-based: index 0 gives Jan here and 1 in
                // monthOrder below.
                final String[] months = {
                        "Jan","Feb","Mar","Apr","May","Jun",
                        "Jul","Aug","Sep","Oct","Nov","Dec"
                };

                final Integer[] monthOrder = {
                        1,2,3,4,5,6,
                        7,8,9,10,11,12
                };
                // Day and month are not zero-padded. Day 5 of month index 0 gives Jan-5-<year> as
                // the display text and <year>/1/5 as the value form.
                String year1 = String.valueOf(selectedYear);
                String month1 = months[selectedMonth];
                String day1 = String.valueOf(selectedDay);
                String year12 = String.valueOf(selectedYear);
                String month12 = String.valueOf(monthOrder[selectedMonth]);
                String day12 = String.valueOf(selectedDay);
                // inputValue is shown in the row and stored as the code. inputValue1 becomes the
                // description, which is the value Search sends for date fields.
                String inputValue = month1 + "-" + day1 + "-" + year1;
                String inputValue1 = year12 + "/" + month12 + "/" + day12;
                // Uses the editTextId argument captured by this listener, not the field, so a
                // later tap on another row does not move where the date lands.
                EditText editText = (EditText) findViewById(editTextId);
                editText.setText(inputValue);
                if (AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType() == 0){
                    // ----- FOR LOOP TO CHECK THE CURRENT CRITERIA NAME IN THE PREVIOUSLY FILLED CUSTOMFIELD LIST
                    for (int i = 0; i < customFieldList.size(); i++) {
                        // Range type is part of the key, so picking the to-date does not overwrite
                        // the from-date of the same field.
                        if (customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName()) &&
                                (customFieldList.get(i).getRangeType().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType())) &&
                                (customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType))) {
                            customFieldList.remove(i);
                            customFieldList.add(i, null);
                        }
                    }
                }else{
                    // ----- FOR LOOP TO CHECK THE CURRENT CRITERIA NAME IN THE PREVIOUSLY FILLED CUSTOMFIELD LIST
                    for (int i = 0; i < customFieldList.size(); i++) {
                        if (customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName()) &&
                                (customFieldList.get(i).getRangeType().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType())) &&
                                (customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType))) {
                            customFieldList.remove(i);
                            customFieldList.add(i, null);
                        }
                    }
                }
                //----- ADD SELECTED VALUE TO CUSTOMFIELD LIST
                String rangeType = AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType() + "";
                        // Purges the null placeholders left by the loop above before the new entry
                        // is appended.
                        while (customFieldList.remove(null)) {
                }
                // Internal id -1 marks a value with no server id. Search reads the description for
                // dates, not this id.
                SearchCustomClass searchCustomClass = new SearchCustomClass();
                searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                searchCustomClass.setDescription(inputValue1);
                searchCustomClass.setInternalId(-1);
                searchCustomClass.setCode(inputValue);
                searchCustomClass.setObjectType(objectType);
                searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                // Stores the row's view id so that clearing the project or redrawing the form can
                // find this text field again.
                searchCustomClass.setEditTextId(editTextId);
                customFieldList.add(searchCustomClass);
            }
        };
        // Opens on the calendar date captured in onCreate. The listener runs only when the user
        // confirms a date.
        new DatePickerDialog(AdvancedSearchWithNoDialogSelection.this,listener,mYear, mMonth, mDay).show();
    }
        else if (searchCriterion.getIsCustomProperty() == 0) {
            // New presenters are bound to this activity on each tap so that their responses come
            // back through the AdvancedSearchView callbacks below.
            documentAddPresenter = new DocumentAddPresenter(AdvancedSearchWithNoDialogSelection.this);
            advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearchWithNoDialogSelection.this);
            // Without a connection only a toast appears. No request starts and no progress dialog
            // shows.
            if (!commonService3.checkConnection())
            {
                commonService3.showToast(getString(R.string.Str_Show_Toast_Error),AdvancedSearchWithNoDialogSelection.this);
            }
            else
            {
                    //----------------------GET AREA WHERE CLICK EVENT STARTS
                    if (searchCriterion.getCriteriaFieldName().equals("AREA_CODE") ||
                            searchCriterion.getCriteriaFieldName().equals("AREA_DESCRIPTION")) {
                        // Area codes are requested for projectId, which is -2 until a project has
                        // been picked.
                        documentAddPresenter.GetAreaCodePre(projectId);
                        progressDialog3.show();
                    }
                //----------------------GET AREA WHERE CLICK EVENT ENDS
                //----------------------GET ORDER WHERE CLICK EVENT STARTS
                    if (searchCriterion.getCriteriaFieldName().equals("ORDER_NO")) {

                        // ORDER_NO takes two round trips. The security response stores its flag
                        // and then asks for the project list, and only that second response opens
                        // the picker.
                        documentAddPresenter.getEnabledProjectSecurity();
                        progressDialog3.show();
                    }
                //----------------------GET ORDER WHERE CLICK EVENT ENDS
                //----------------------GET SYSTEM WHERE CLICK EVENT STARTS
                    if (searchCriterion.getCriteriaFieldName().equals("GROUP_CODE") ||
                            searchCriterion.getCriteriaFieldName().equals("SYSTEM_CODE") ||
                            searchCriterion.getCriteriaFieldName().equals("GROUP_DESC")) {
                        // GROUP_CODE, SYSTEM_CODE and GROUP_DESC all share one system list, so
                        // which column fills the row is decided in getSystemResponse.
                        documentAddPresenter.GetSystemPre(projectId);
                        progressDialog3.show();
                    }
                //----------------GET SYSTEM WHERE CLICK EVENT ENDS
                //----------------GET WBS WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                    // WBS levels belong to a project, so a project must be picked first. While
                    // projectId is -2, a toast asks for one and nothing is requested.
                    if(projectId>0){
                        AdditionalFilterDialogPresenter additionalFilterDialogPresenter=new AdditionalFilterDialogPresenter(this);
                        additionalFilterDialogPresenter.getProjectBasedWBSDetails(projectId);
                        progressDialog3.show();
                    }else{
                        commonService3.showToast(getString(R.string.str_select_projectId),AdvancedSearchWithNoDialogSelection.this);
                    }

                }
                //----------------GET WBS WHERE CLICK EVENT ENDS
                //----------------GET LIFE CYCLE WHERE CLICK EVENT STARTS
                    if (searchCriterion.getCriteriaFieldName().equals("STATUS_DESC")||
                            searchCriterion.getCriteriaFieldName().equals("STATUS_CODE")) {
                        // Both life-cycle fields share one list. getLifeCycleStatusResponse
                        // decides whether the row shows the code or the description.
                        documentAddPresenter.GetLifeCycleStatusPre(projectId, "");
                        progressDialog3.show();
                    }
                //----------------GET LIFE CYCLE WHERE CLICK EVENT ENDS
                //----------------GET SHEET SIZE WHERE CLICK EVENT STARTS
                if (searchCriterion.getCriteriaFieldName().equals("SHT_DESC")){
                    // Sheet sizes do not depend on the project, so no id is sent.
                    documentAddPresenter.getSheetSizePre();
                    progressDialog3.show();
                    }
                //----------------GET SHEET SIZE WHERE CLICK EVENT ENDS
                //----------------GET APPROVAL REQUIREMENT WHERE CLICK EVENT STARTS
                     if (searchCriterion.getCriteriaFieldName().equals("APR_REQ_CODE")||
                             searchCriterion.getCriteriaFieldName().equals("APR_REQ_DESC")){
                            // Both approval requirement fields share one list. The code or
                            // description split is made when a value is picked.
                            documentAddPresenter.getApprovalrequirementCodePre(projectId);
                            progressDialog3.show();
                         }
                //----------------GET APPROVAL REQUIREMENT WHERE CLICK EVENT ENDS
                //---------------------GET APPROVAL STATUS WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equals("APP_STAT_CODE")
                        ||searchCriterion.getCriteriaFieldName().equals("APP_STATUS_DESCRIPTION")){

                // Uses the current projectId and approvalStatusId. The first argument is a fixed
                // 0.
                advancedSearchPresenter.getApprovalStatusPre(0,
                        projectId,approvalStatusId);
                progressDialog3.show();
            }
                //----------------GET APPROVAL STATUS WHERE CLICK EVENT ENDS
                //---------------------GET INTERNAL APPROVAL WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equals("INT_APPR_STATUS_CODE")
                        ||searchCriterion.getCriteriaFieldName().equals("INTR_STAT_DESC")){

                // Internal approval statuses are requested with fixed arguments, independent of
                // the chosen project.
                advancedSearchPresenter.getInternalApprovalPre(0,-2,1);
                progressDialog3.show();
            }
                //----------------GET INTERNAL APPROVAL WHERE CLICK EVENT ENDS
                //----------------GET USER WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equals("COUT_BY")
                        ||
                        searchCriterion.getCriteriaFieldName().equals("LAST_EDITED_BY") ||
                        searchCriterion.getCriteriaFieldName().equals("CREATED_BY") ||
                        searchCriterion.getCriteriaFieldName().equals("OBSOLETE_BY") ||
                        searchCriterion.getCriteriaFieldName().equals("REPLY_RECEIVED_BY") ||
                        searchCriterion.getCriteriaFieldName().equals("REPLAY_EXPECTED_FROM") ||
                        searchCriterion.getCriteriaFieldName().equals("TO_BE_REPLIED_BY") ||
                        searchCriterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") ||
                        searchCriterion.getCriteriaFieldName().equals("RELEASED_BY") ||
                        searchCriterion.getCriteriaFieldName().equals("APPROVED_BY") ||
                        searchCriterion.getCriteriaFieldName().equals("REVOKED_BY") ){
                    // Eleven user-type fields share one user list requested with no filters.
                    // Search later sends the picked entry's code, not its shown name.
                    advancedSearchPresenter.getUsersPre(null,null);
                    progressDialog3.show();
                }
                //----------------GET USER WHERE CLICK EVENT ENDS
                //----------------GET ORIGIN WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equals("DOC_ORIGIN_CODE_DESC")||
                        searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DESCR")
                ){
                    // DOC_ORIGIN_CODE_DESC is matched exactly and DESCR ignoring case. Both open
                    // the same origin list.
                    advancedSearchPresenter.getOriginPre();
                    progressDialog3.show();
                }
                //----------------GET ORIGIN WHERE CLICK EVENT ENDS
                //----------------GET GENEALOGY WHERE CLICK EVENT STARTS
                    if(searchCriterion.getCriteriaFieldName().equals("DOC_GENEALOGY_STRING")
                            ||searchCriterion.getCriteriaFieldName().equals("GENEALOGY_STRING")){
                        // The GenealogySelected preference is reset to -1 before the root level is
                        // fetched, so the dialog opens with nothing preselected. Object type 0 is
                        // used for the document genealogy fields.
                        preferencesEditor3=preferences3.edit();
                        preferencesEditor3.putInt("GenealogySelected",-1);
                        preferencesEditor3.apply();
                        int objectTypeGenealogy=0;
                        advancedSearchPresenter.getGenealogy(objectTypeGenealogy,0,"Parent",null,null,"");
                        progressDialog3.show();
                    }
                    if(searchCriterion.getCriteriaFieldName().equals("TASK_GENEALOGY_STRING")){
                        preferencesEditor3=preferences3.edit();
                        preferencesEditor3.putInt("GenealogySelected",-1);
                        preferencesEditor3.apply();
                        // Task genealogy uses object type 1. getGenealogyResponse picks the task
                        // mode of the dialog from the field name.
                        int objectTypeGenealogy=1;
                        advancedSearchPresenter.getGenealogy(objectTypeGenealogy,0,"Parent",null,null,"");
                        progressDialog3.show();
                    }
                //----------------GET GENEALOGY WHERE CLICK EVENT ENDS
                //---------------------------------PRIORITY FILTER
                if(searchCriterion.getCriteriaFieldName().equals("AGEING_DAYS_PRIORITY")){
                    // Fixed priority list built locally. The chosen id, 1 to 3, is stored as the
                    // internal id, and Search sends that number as the value.
                    List values = new ArrayList<DocTaskStatus>();
                    DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                    docTaskStatus1.setId(1);
                    docTaskStatus1.setValue(getString(R.string.Str_High));
                    values.add(docTaskStatus1);
                    DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                    docTaskStatus2.setId(2);
                    docTaskStatus2.setValue(getString(R.string.Str_Medium));
                    values.add(docTaskStatus2);
                    DocTaskStatus docTaskStatus3 = new DocTaskStatus();
                    docTaskStatus3.setId(3);
                    docTaskStatus3.setValue(getString(R.string.Str_Low));
                    values.add(docTaskStatus3);
                    // The scratch list is rebuilt from this field's current picks for the current
                    // object type, so the dialog can show what is already chosen.
                    customRangeList.clear();
                    for(int i=0;i<customFieldList.size();i++){
                        if(customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                (customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                            customRangeList.add(customFieldList.get(i));
                        }
                    }

                    // The priority list goes in the first list slot and the second slot stays
                    // null, which tells the dialog which kind of list it is showing.
                    singleItemDialog =new SingleItemDialog(AdvancedSearchWithNoDialogSelection.this,values,null,customRangeList,searchCriterion.getCriteriaName());
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    final EditText editText =(EditText)findViewById(editTextId);
                    // The row is disabled while the dialog is open so that a second tap cannot
                    // open another one. Both the pick and the cancel callbacks enable it again.
                    editText.setEnabled(false);
                    singleItemDialog.show();
                    // The listener is attached after show, so picks made by the dialog rely on it
                    // having been set before the user can tap.
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            editText.setEnabled(true);
                            editText.setText(value);
                            // Removes earlier picks for this field and object type regardless of
                            // range type, then appends the single new entry.
                            for(int i=0;i<customFieldList.size();i++){
                                if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                                    customFieldList.remove(i);
                                    customFieldList.add(i,null);
                                }
                            }
                            while (customFieldList.remove(null)){

                            }
                            SearchCustomClass searchCustomClass=new SearchCustomClass();
                            searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                            searchCustomClass.setDescription(value);
                            // The list id becomes the internal id. Search sends it as text, so
                            // High is sent as 1 and Low as 3.
                            searchCustomClass.setInternalId(id);
                            searchCustomClass.setCode("");
                            searchCustomClass.setObjectType(objectType);
                            searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                            searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                            searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                            searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                            searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                            searchCustomClass.setEditTextId(id);
                            customFieldList.add(searchCustomClass);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            editText.setEnabled(true);
                        }
                    });
                }
                //--------------PRIORITY FILTER ENDS
                    if(searchCriterion.getCriteriaFieldName().equals("CONTAINS_SPECTER")||
                            searchCriterion.getCriteriaFieldName().equals("CONTAINS_ATTACHMENT") ||
                            searchCriterion.getCriteriaFieldName().equals("CONTAINS_CLIENT_COMMENT") ||
                            searchCriterion.getCriteriaFieldName().equals("CONTAINS_MARKUP") ||
                            searchCriterion.getCriteriaFieldName().equals("CONTAINS_COMMENT") ||
                            searchCriterion.getCriteriaFieldName().equals("CONTAINS_SQUADCHECK") ||
                            searchCriterion.getCriteriaFieldName().equals("IS_REPLIED") ||
                            searchCriterion.getCriteriaFieldName().equals("OBSOLETE_STATUS") ||
                            searchCriterion.getCriteriaFieldName().equals("RPLY_REQ") ||
                            searchCriterion.getCriteriaFieldName().equals("IS_SUMMARY") ||
                            searchCriterion.getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                        // Two fixed choices shared by eleven yes/no fields: Yes carries id 1 and
                        // No carries id 0, and Search sends that id as the value.
                        List values = new ArrayList<DocTaskStatus>();

                        DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                        docTaskStatus1.setId(1);
                        docTaskStatus1.setValue("Yes");
                        values.add(docTaskStatus1);

                        DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                        docTaskStatus2.setId(0);
                        docTaskStatus2.setValue("No");
                        values.add(docTaskStatus2);

                        // Existing picks for this field are passed in so the dialog can show the
                        // current choice.
                        customRangeList.clear();
                        for(int i=0;i<customFieldList.size();i++){
                            if(customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                    (customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                                customRangeList.add(customFieldList.get(i));
                            }
                        }

                        singleItemDialog =new SingleItemDialog(AdvancedSearchWithNoDialogSelection.this,values,null,customRangeList,searchCriterion.getCriteriaName());
                        singleItemDialog.setCanceledOnTouchOutside(false);
                        singleItemDialog.setCancelable(false);
                        final EditText editText =(EditText)findViewById(editTextId);
                        editText.setEnabled(false);
                        singleItemDialog.show();
                        // Same replace-then-append handling as the priority list. Only the row
                        // text and the id differ for each choice.
                        singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                            @Override
                            public void singleItemDialogValue(String value, int id) {
                                editText.setEnabled(true);
                                editText.setText(value);
                                for(int i=0;i<customFieldList.size();i++){
                                    if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                                        customFieldList.remove(i);
                                        customFieldList.add(i,null);
                                    }
                                }
                                while (customFieldList.remove(null)){

                                }
                                SearchCustomClass searchCustomClass=new SearchCustomClass();
                                searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                                searchCustomClass.setDescription(value);
                                searchCustomClass.setInternalId(id);
                                searchCustomClass.setCode("");
                                searchCustomClass.setObjectType(objectType);
                                searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                                searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                                searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                                searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                                searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                                searchCustomClass.setEditTextId(id);
                                customFieldList.add(searchCustomClass);
                            }

                            @Override
                            public void singleItemDialogCancel() {
                                editText.setEnabled(true);
                            }
                        });
                    }
                //----------------------------CORRESPONDENCE TYPE
                    if(searchCriterion.getCriteriaFieldName().equals("CORRESPONDENCE_TYPE")){
                        // Correspondence direction uses ids 0 for Incoming and 1 for Outgoing,
                        // sent by Search as the value.
                        List values = new ArrayList<DocTaskStatus>();

                        DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                        docTaskStatus1.setId(0);
                        docTaskStatus1.setValue("Incoming");
                        values.add(docTaskStatus1);

                        DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                        docTaskStatus2.setId(1);
                        docTaskStatus2.setValue("Outgoing");
                        values.add(docTaskStatus2);

                        customRangeList.clear();
                        for(int i=0;i<customFieldList.size();i++){
                            if(customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                    (customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                                customRangeList.add(customFieldList.get(i));
                            }
                        }

                        singleItemDialog =new SingleItemDialog(AdvancedSearchWithNoDialogSelection.this,values,null,customRangeList,searchCriterion.getCriteriaName());
                        singleItemDialog.setCanceledOnTouchOutside(false);
                        singleItemDialog.setCancelable(false);
                        final EditText editText =(EditText)findViewById(editTextId);
                        editText.setEnabled(false);
                        singleItemDialog.show();
                        singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                            @Override
                            public void singleItemDialogValue(String value, int id) {
                                editText.setEnabled(true);
                                editText.setText(value);
                                for(int i=0;i<customFieldList.size();i++){
                                    if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                                        customFieldList.remove(i);
                                        customFieldList.add(i,null);
                                    }
                                }
                                while (customFieldList.remove(null)){

                                }
                                SearchCustomClass searchCustomClass=new SearchCustomClass();
                                searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                                searchCustomClass.setDescription(value);
                                searchCustomClass.setInternalId(id);
                                searchCustomClass.setCode("");
                                searchCustomClass.setObjectType(objectType);
                                searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                                searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                                searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                                searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                                searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                                searchCustomClass.setEditTextId(id);
                                customFieldList.add(searchCustomClass);
                            }

                            @Override
                            public void singleItemDialogCancel() {
                                editText.setEnabled(true);
                            }
                        });
                    }
                //----------------------------CORRESPONDENCE TYPE
                //----------------------------DOCUMENT STATUS
                    if(searchCriterion.getCriteriaFieldName().equals("DOC_STATUS")){
                        // Document status ids are 0, 1, 3 and 4. The id is what Search sends, so
                        // Released goes out as 3, which is also the fixed DOC_STATUS value sent on
                        // every search.
                        List values = new ArrayList<DocTaskStatus>();

                        DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                        docTaskStatus1.setId(0);
                        docTaskStatus1.setValue("Work In Progress");
                        values.add(docTaskStatus1);

                        DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                        docTaskStatus2.setId(1);
                        docTaskStatus2.setValue("Issued");
                        values.add(docTaskStatus2);

                        DocTaskStatus docTaskStatus3 = new DocTaskStatus();
                        docTaskStatus3.setId(3);
                        docTaskStatus3.setValue("Released");
                        values.add(docTaskStatus3);

                        DocTaskStatus docTaskStatus4 = new DocTaskStatus();
                        docTaskStatus4.setId(4);
                        docTaskStatus4.setValue("Obsolete");
                        values.add(docTaskStatus4);

                        customRangeList.clear();
                        for(int i=0;i<customFieldList.size();i++){
                            if(customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                    (customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                                customRangeList.add(customFieldList.get(i));
                            }
                        }

                        singleItemDialog =new SingleItemDialog(AdvancedSearchWithNoDialogSelection.this,values,null,customRangeList,searchCriterion.getCriteriaName());
                        singleItemDialog.setCanceledOnTouchOutside(false);
                        singleItemDialog.setCancelable(false);
                        final EditText editText =(EditText)findViewById(editTextId);
                        editText.setEnabled(false);
                        singleItemDialog.show();
                        singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                            @Override
                            public void singleItemDialogValue(String value, int id) {
                                editText.setEnabled(true);
                                editText.setText(value);
                                for(int i=0;i<customFieldList.size();i++){
                                    if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                                        customFieldList.remove(i);
                                        customFieldList.add(i,null);
                                    }
                                }
                                while (customFieldList.remove(null)){

                                }
                                SearchCustomClass searchCustomClass=new SearchCustomClass();
                                searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                                searchCustomClass.setDescription(value);
                                searchCustomClass.setInternalId(id);
                                searchCustomClass.setCode("");
                                searchCustomClass.setObjectType(objectType);
                                searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                                searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                                searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                                searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                                searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                                searchCustomClass.setEditTextId(id);
                                customFieldList.add(searchCustomClass);
                            }

                            @Override
                            public void singleItemDialogCancel() {
                                editText.setEnabled(true);
                            }
                        });
                    }
                //----------------------------DOCUMENT STATUS
                //----------------------------DOCUMENT TYPE
                if(searchCriterion.getCriteriaFieldName().equals("DOC_TYPE")){
                    // Document type ids are 1, 2, 3 and 5. Correspondence carries 2, the same
                    // value Search always adds for DOC_TYPE.
                    List values = new ArrayList<DocTaskStatus>();

                    DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                    docTaskStatus1.setId(1);
                    docTaskStatus1.setValue("Main Document");
                    values.add(docTaskStatus1);

                    DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                    docTaskStatus2.setId(2);
                    docTaskStatus2.setValue("Correspondence");
                    values.add(docTaskStatus2);

                    DocTaskStatus docTaskStatus3 = new DocTaskStatus();
                    docTaskStatus3.setId(3);
                    docTaskStatus3.setValue("Squad Check Comment");
                    values.add(docTaskStatus3);

                    DocTaskStatus docTaskStatus4 = new DocTaskStatus();
                    docTaskStatus4.setId(5);
                    docTaskStatus4.setValue("Client Comment");
                    values.add(docTaskStatus4);

                    customRangeList.clear();
                    for(int i=0;i<customFieldList.size();i++){
                        if(customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                (customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                            customRangeList.add(customFieldList.get(i));
                        }
                    }

                    singleItemDialog =new SingleItemDialog(AdvancedSearchWithNoDialogSelection.this,values,null,customRangeList,searchCriterion.getCriteriaName());
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    final EditText editText =(EditText)findViewById(editTextId);
                    editText.setEnabled(false);
                    singleItemDialog.show();
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            editText.setEnabled(true);
                            editText.setText(value);
                            for(int i=0;i<customFieldList.size();i++){
                                if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                                    customFieldList.remove(i);
                                    customFieldList.add(i,null);
                                }
                            }
                            while (customFieldList.remove(null)){

                            }
                            SearchCustomClass searchCustomClass=new SearchCustomClass();
                            searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                            searchCustomClass.setDescription(value);
                            searchCustomClass.setInternalId(id);
                            searchCustomClass.setCode("");
                            searchCustomClass.setObjectType(objectType);
                            searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                            searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                            searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                            searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                            searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                            searchCustomClass.setEditTextId(id);
                            customFieldList.add(searchCustomClass);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            editText.setEnabled(true);
                        }
                    });
                }
                //----------------------------DOCUMENT TYPE
                //----------------------------TASK STATUS
                if(searchCriterion.getCriteriaFieldName().equals("STATUS")){
                    // Task status ids run 0 to 4 in list order, and the id is what Search sends.
                    List values = new ArrayList<DocTaskStatus>();

                    DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                    docTaskStatus1.setId(0);
                    docTaskStatus1.setValue("Unscheduled");
                    values.add(docTaskStatus1);

                    DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                    docTaskStatus2.setId(1);
                    docTaskStatus2.setValue("Scheduled");
                    values.add(docTaskStatus2);

                    DocTaskStatus docTaskStatus3 = new DocTaskStatus();
                    docTaskStatus3.setId(2);
                    docTaskStatus3.setValue("Work In Progress");
                    values.add(docTaskStatus3);

                    DocTaskStatus docTaskStatus4 = new DocTaskStatus();
                    docTaskStatus4.setId(3);
                    docTaskStatus4.setValue("Issued");
                    values.add(docTaskStatus4);

                    DocTaskStatus docTaskStatus5 = new DocTaskStatus();
                    docTaskStatus5.setId(4);
                    docTaskStatus5.setValue("Completed");
                    values.add(docTaskStatus5);

                    // Existing picks are copied into the scratch list as each static list opens,
                    // the same way as for the other fixed lists.
                    customRangeList.clear();
                    for(int i=0;i<customFieldList.size();i++){
                        if(customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                (customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                            customRangeList.add(customFieldList.get(i));
                        }
                    }

                    singleItemDialog =new SingleItemDialog(AdvancedSearchWithNoDialogSelection.this,values,null,customRangeList,searchCriterion.getCriteriaName());
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    final EditText editText =(EditText)findViewById(editTextId);
                    editText.setEnabled(false);
                    singleItemDialog.show();
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            editText.setEnabled(true);
                            editText.setText(value);
                            for(int i=0;i<customFieldList.size();i++){
                                if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                                    customFieldList.remove(i);
                                    customFieldList.add(i,null);
                                }
                            }
                            while (customFieldList.remove(null)){

                            }
                            SearchCustomClass searchCustomClass=new SearchCustomClass();
                            searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                            searchCustomClass.setDescription(value);
                            searchCustomClass.setInternalId(id);
                            searchCustomClass.setCode("");
                            searchCustomClass.setObjectType(objectType);
                            searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                            searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                            searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                            searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                            searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                            searchCustomClass.setEditTextId(id);
                            customFieldList.add(searchCustomClass);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            editText.setEnabled(true);
                        }
                    });
                }
                //----------------------------TASK STATUS
                //----------------------------TASK EFFORT CONTRIBUTION TO PROJECT
                if(searchCriterion.getCriteriaDataType()==2 && searchCriterion.getCriteriaType()==4){
                    // Only the two task percentage fields use this picker. Any other decimal field
                    // of criteria type 4 falls through with no action.
                    if(
                            searchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT")||
                                    searchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED"))
                    {
                        // The picker starts from the row's current text, so the last value shown,
                        // such as 0.0 after a clear, is the initial value.
                        EditText editText =(EditText)findViewById(editTextId);
                        NumberPickerDialog numberPickerDialog =null;
                        // The two fields pass different size arguments to the picker, and exactly
                        // one of these two assignments runs because the outer check allows only
                        // these names.
                        if(searchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT")){
                             numberPickerDialog =new NumberPickerDialog(AdvancedSearchWithNoDialogSelection.this,7,4,searchCriterion.getCriteriaName(),editText.getText().toString());
                        }
                        if(searchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")){
                            numberPickerDialog =new NumberPickerDialog(AdvancedSearchWithNoDialogSelection.this,11,8,searchCriterion.getCriteriaName(),editText.getText().toString());
                        }

                        // The picker cannot be dismissed by a back press. Its own cancel callback
                        // is the way out, and it enables the row again.
                        numberPickerDialog.setCancelable(false);
                        numberPickerDialog.show();
                        final EditText editText1=editText;
                        editText1.setEnabled(false);
                        numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                            @Override
                            public void numberpickerdialogCanceled() {
                                editText1.setEnabled(true);
                            }

                            // The picked text becomes the description. Search later sends it with
                            // operator 1 when it contains a dot and operator 0 otherwise.
                            @Override
                            public void numberpickerdialogvalue(String value) {
                                editText1.setText(value);
                                editText1.setEnabled(true);
                                for(int i=0;i<customFieldList.size();i++){
                                    if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                                        customFieldList.remove(i);
                                        customFieldList.add(i,null);
                                    }
                                }
                                while (customFieldList.remove(null)){

                                }
                                // Internal id -1 marks a typed number with no server id, and the
                                // row's view id is kept for later lookups.
                                SearchCustomClass searchCustomClass=new SearchCustomClass();
                                searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                                searchCustomClass.setDescription(value);
                                searchCustomClass.setInternalId(-1);
                                searchCustomClass.setCode("");
                                searchCustomClass.setObjectType(objectType);
                                searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                                searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                                searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                                searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                                searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                                searchCustomClass.setEditTextId(editTextId);
                                customFieldList.add(searchCustomClass);
                            }
                        });
                    }
                }
                //----------------------------TASK EFFORT CONTRIBUTION TO PROJECT
        }

    }
    else
    {
        // This branch handles custom properties, which route by data type and LOV type instead of
        // field name.
        final EditText editText =(EditText)findViewById(editTextId);
        // Numeric custom fields with no LOV open a picker sized by the criterion's own field size
        // and decimal size.
        if(    (    searchCriterion.getCriteriaDataType()==2||searchCriterion.getCriteriaDataType()==0)
                &&searchCriterion.getLovType()==0
                )
        {
            NumberPickerDialog numberPickerDialog =null;
            numberPickerDialog =new NumberPickerDialog(AdvancedSearchWithNoDialogSelection.this,searchCriterion.getCriteriaFieldSize(),searchCriterion.getCriteriaFieldDecimalSize(),searchCriterion.getCriteriaName(),editText.getText().toString());
            numberPickerDialog.setCanceledOnTouchOutside(false);
            numberPickerDialog.setCancelable(false);
            numberPickerDialog.show();
            final EditText editText1=editText;
            editText1.setEnabled(false);
            // An empty value removes the stored pick and adds nothing, so the field drops out of
            // the next search.
            numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                @Override
                public void numberpickerdialogvalue(String value) {
                    editText1.setText(value);
                    editText1.setEnabled(true);
                    for(int i=0;i<customFieldList.size();i++){
                        if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null)){

                    }
                    // A non-empty value is stored with the criterion's range type. Search then
                    // chooses operator 4 or 5 for range rows and 0 for plain numeric custom rows.
                    if(!value.equalsIgnoreCase("")){
                        SearchCustomClass searchCustomClass=new SearchCustomClass();
                        searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                        searchCustomClass.setDescription(value);
                        searchCustomClass.setInternalId(-1);
                        searchCustomClass.setCode("");
                        searchCustomClass.setObjectType(objectType);
                        searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                        searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                        searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                        searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                        searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                        searchCustomClass.setEditTextId(editTextId);
                        customFieldList.add(searchCustomClass);
                    }
                }

                // Cancelling drops any stored pick for this field and object type and enables the
                // row again. The row text is left as it was.
                @Override
                public void numberpickerdialogCanceled() {
                    if(searchCriterion.getCriteriaFieldDecimalSize()==0){
                    }
                    for(int i=0;i<customFieldList.size();i++){
                        if(customFieldList.get(i).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null)){

                    }
                    editText1.setEnabled(true);
                }
            });

        }
        // LOV types 1 and 2 load their values from the server by field name. Both are shown
        // through the custom property LOV dialog.
        if(searchCriterion.getLovType() == 1 || searchCriterion.getLovType()  == 2) {
            //----LOV CRITERION: LOAD THE VALUES FROM THE SERVER
            documentAddPresenter = new DocumentAddPresenter(AdvancedSearchWithNoDialogSelection.this);
            advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearchWithNoDialogSelection.this);
            if (!commonService3.checkConnection()) {
                commonService3.showToast(getString(R.string.Str_Show_Toast_Error),AdvancedSearchWithNoDialogSelection.this);
            }
            else
            {
                    // Only the field name and class id 0 are set here. The settings object is the
                    // lookup key for getCustomPropertyLov.
                    MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                    mobileObjectFieldSettings.setFieldName(searchCriterion.getCriteriaFieldName());
                    mobileObjectFieldSettings.setClassId(0);
                    // Passes fixed ids plus approvalStatusId. Progress is shown until
                    // getCustompropertyResponse or its error callback dismisses it.
                    documentAddPresenter.getCustomPropertyLov(
                            mobileObjectFieldSettings,
                            0,
                            approvalStatusId,
                            -2,
                            0,
                            0,
                            null);
                    progressDialog3.show();

                }
            }
        }
    }

    /**
     * Second step of the ORDER_NO lookup. It records the security flag and then requests the
     * project list that getSearchObjectResponse turns into the picker.
     */
    @Override
    public void getEnableProjectSecurityResponse(EnableProjectSecurityResponse enableProjectSecurityResponse) {
       try {
           // The branch runs only when showError returns true for the response's error message.
           // Otherwise the progress dialog is left open.
           if (commonService3.showError(enableProjectSecurityResponse.getErrorMsg(),AdvancedSearchWithNoDialogSelection.this)){
               // A value of 1 writes DocumentAddProjectEnabled. The Search button removes that key
               // again before leaving.
               if (enableProjectSecurityResponse.getEnableProjectSecurity()==1){
                   preferencesEditor3=preferences3.edit();
                   preferencesEditor3.putBoolean("DocumentAddProjectEnabled",true);
                   preferencesEditor3.apply();
               }
               // Stored whatever the value is, and passed to the project picker.
               enableProjectSecurity=enableProjectSecurityResponse.getEnableProjectSecurity();
               progressDialog3.dismiss();
               documentAddPresenter=new DocumentAddPresenter(this);
               // A new presenter is used for the project list. Its progress dialog stays up until
               // getSearchObjectResponse or getSearchObjectError dismisses it.
               documentAddPresenter.getSearchObjectPre();
               progressDialog3.show();
           }

       }catch (Exception e){
           String ex= e.toString();
       }
    }

    @Override
    public void getEnableProjectSecurityError(String error) {

    }

    @Override
    public void getActivityDetails(DataResponse dataResponse, List<ActivityListsModel> activityList) {

    }

    @Override
    public void getActivityDetailsError(String error) {

    }

    @Override
    public void getApprovalRequirementResponse(ApprovalRequirementListResponse approvalRequirementListResponse) {
        int i;
        // An empty list shows a toast and opens nothing. The progress dialog is dismissed on both
        // paths below.
        if (approvalRequirementListResponse.getApprovalRequirementLists().size()==0){
            commonService3.showToast(getString(R.string.Str_Approval_Requirement_Not_Available),AdvancedSearchWithNoDialogSelection.this);
        }
        else {
            // The scratch list collects this field's current picks so the dialog can mark them.
            customRangeList.clear();
            for (i=0;i<customFieldList.size();i++){
                if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                        customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                    customRangeList.add(customFieldList.get(i));
                }
            }
            // The requirement list goes in the second slot of the two-section dialog and the other
            // list slots stay null.
            singleSelectionDialog=new SingleSelcetionDialogTwoSection(AdvancedSearchWithNoDialogSelection.this
                    ,null,approvalRequirementListResponse.getApprovalRequirementLists(),null
                    ,null,customRangeList,searchCriterion.getCriteriaName());
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            // The row id comes from the last controlOpener call, so a tap on another row before
            // this response arrives redirects the value there.
            final EditText editText=findViewById(editTextId);
            editText.setEnabled(false);
            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String center, int id) {
                    commonService3.showToast(getString(R.string.Str_System_Not_Available),AdvancedSearchWithNoDialogSelection.this);
                }

                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }

                // APR_REQ_CODE shows the LovDescription argument and APR_REQ_DESC shows
                // cancelMessage. The stored entry keeps cancelMessage as its description and
                // LovDescription as its code, and Search sends the code for APR_REQ_CODE and the
                // description for APR_REQ_DESC.
                @Override
                public void singleSelectionDialogValueString(String cancelMessage, String LovDescription, String code) {
                    editText.setEnabled(true);
                    if (searchCriterion.getCriteriaFieldName().equals("APR_REQ_CODE")){
                            editText.setText(LovDescription);
                    }
                    if (searchCriterion.getCriteriaFieldName().equals("APR_REQ_DESC")){
                            editText.setText(cancelMessage);
                    }
                    int i;
                    // mark earlier entries for this field as null, then drop them
                    for (i=0;i<customFieldList.size();i++){
                        if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null));

                    // The entry is keyed by field name, range type and object type. Clearing
                    // ORDER_NO later removes it together with the other project-dependent fields.
                    SearchCustomClass items=new SearchCustomClass();
                    items.setCaption(searchCriterion.getCriteriaName());
                    items.setDescription(cancelMessage);
                    items.setInternalId(-1);
                    items.setCode(LovDescription);
                    items.setObjectType(objectType);
                    items.setIsCustom(searchCriterion.getIsCustomProperty());
                    items.setIsLov(searchCriterion.getLovType());
                    items.setFieldName(searchCriterion.getCriteriaFieldName());
                    items.setRangeType(searchCriterion.getRangeType());
                    items.setDataType(searchCriterion.getCriteriaDataType());
                    items.setEditTextId(editTextId);
                    customFieldList.add(items);
                }
            });
        }
        // Dismissed after both the empty and the non-empty path, so a toast never leaves the
        // spinner running.
        progressDialog3.dismiss();
    }

    @Override
    public void getApprovalRequirementError(String error) {
        progressDialog3.dismiss();
    }

    @Override
    public void getInternalApprovalError(String error) {
        progressDialog3.dismiss();
    }

    @Override
    public void getApprovalStatusResponse(ApprovalStatusListResponse approvalStatusListResponse) {
        int i;
        // An empty approval status list only shows a toast.
        if (approvalStatusListResponse.getApprovalStatusList().size()==0){
            commonService3.showToast(getString(R.string.Str_Approval_Status_Code_Not_Available),AdvancedSearchWithNoDialogSelection.this);
        }
        else {
            customRangeList.clear();
            for (i=0;i<customFieldList.size();i++){
                if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                        customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                    customRangeList.add(customFieldList.get(i));
                }
            }
            // The status list goes in the third slot of the two-section dialog.
            singleSelectionDialog=new SingleSelcetionDialogTwoSection(AdvancedSearchWithNoDialogSelection.this
                    ,null,null,approvalStatusListResponse.getApprovalStatusList(),
                    null,customRangeList,searchCriterion.getCriteriaName());
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            final EditText editText=findViewById(editTextId);
            editText.setEnabled(false);
            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String center, int id) {
                    commonService3.showToast(getString(R.string.Str_System_Not_Available),AdvancedSearchWithNoDialogSelection.this);
                }

                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }

                // APP_STAT_CODE shows and Search sends the LovDescription argument, kept as the
                // code. APP_STATUS_DESCRIPTION shows and Search sends cancelMessage, kept as the
                // description.
                @Override
                public void singleSelectionDialogValueString(String cancelMessage, String LovDescription, String code) {
                    editText.setEnabled(true);
                    if (searchCriterion.getCriteriaFieldName().equals("APP_STAT_CODE")){
                            editText.setText(LovDescription);
                    }
                    if (searchCriterion.getCriteriaFieldName().equals("APP_STATUS_DESCRIPTION")){
                            editText.setText(cancelMessage);
                    }
                    int i;
                    for (i=0;i<customFieldList.size();i++){
                        if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null));

                    // Internal id is -1, so these two fields always reach Search as text, never as
                    // a numeric id.
                    SearchCustomClass items=new SearchCustomClass();
                    items.setCaption(searchCriterion.getCriteriaName());
                    items.setDescription(cancelMessage);
                    items.setInternalId(-1);
                    items.setCode(LovDescription);
                    items.setObjectType(objectType);
                    items.setIsCustom(searchCriterion.getIsCustomProperty());
                    items.setIsLov(searchCriterion.getLovType());
                    items.setFieldName(searchCriterion.getCriteriaFieldName());
                    items.setRangeType(searchCriterion.getRangeType());
                    items.setDataType(searchCriterion.getCriteriaDataType());
                    items.setEditTextId(editTextId);
                    customFieldList.add(items);
                }
            });
        }
        progressDialog3.dismiss();
    }

    @Override
    public void getApprovalStatusError(String error) {
        progressDialog3.dismiss();
    }

    @Override
    public void getAreaCodeResponse(final AreaListResponse areaListResponse) {
        int i;
        // An empty area list only shows a toast.
        if (areaListResponse.getAreaList().size()==0){
            commonService3.showToast(getString(R.string.Str_Area_Not_Available),AdvancedSearchWithNoDialogSelection.this);
        }
        else {
            customRangeList.clear();
            for (i=0;i<customFieldList.size();i++){
                if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                        customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                    customRangeList.add(customFieldList.get(i));
                }
            }
            // Areas go in the first slot and the last argument is 0.
            singleSelectionDialog=new SingleSelcetionDialogTwoSection(AdvancedSearchWithNoDialogSelection.this
                    ,areaListResponse.getAreaList(),null,null,customRangeList,0);
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            final EditText editText=findViewById(editTextId);
            editText.setEnabled(false);
            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                // The row is blanked first. If no area matches the picked id, the row stays empty
                // and the stored entry has no description.
                @Override
                public void singleSelectedDialogValue(String center, int id) {
                    editText.setEnabled(true);
                    editText.setText("");
                    int i;
                    for (i=0;i<customFieldList.size();i++){
                        if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null));

                    SearchCustomClass items=new SearchCustomClass();
                    items.setCaption(searchCriterion.getCriteriaName());
                    // Looks the picked id up in the response. AREA_CODE shows the center text and
                    // AREA_DESCRIPTION shows that area's description, and the first match ends the
                    // search.
                    for (i=0;i<areaListResponse.getAreaList().size();i++){
                        if (areaListResponse.getAreaList().get(i).getAreaCodeId()==id){
                            if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("AREA_CODE")){
                                items.setDescription(center);
                                editText.setText(center);
                                break;
                            }
                            if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("AREA_DESCRIPTION")){
                                items.setDescription(areaListResponse.getAreaList().get(i).getAreaDescription());
                                editText.setText(areaListResponse.getAreaList().get(i).getAreaDescription());
                                break;
                            }

                        }
                    }
                    // The area id is kept as the internal id. Search sends the description for
                    // both area fields.
                    items.setInternalId(id);
                    items.setCode("");
                    items.setIsCustom(searchCriterion.getIsCustomProperty());
                    items.setIsLov(searchCriterion.getLovType());
                    items.setFieldName(searchCriterion.getCriteriaFieldName());
                    items.setRangeType(searchCriterion.getRangeType());
                    items.setObjectType(objectType);
                    items.setDataType(searchCriterion.getCriteriaDataType());
                    items.setEditTextId(editTextId);
                    customFieldList.add(items);
                }

                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }

                @Override
                public void singleSelectionDialogValueString(String cancelMessage, String LovDescription, String code) {

                }
            });
        }
        progressDialog3.dismiss();
    }

    @Override
    public void getAreaResponseError(String error) {
        progressDialog3.dismiss();
    }

    @Override
    public void getCustompropertyResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        int i;
        // Runs for every custom LOV response with no empty-list check, so an empty list still
        // opens the dialog.
        customRangeList.clear();
        for (i=0;i<customFieldList.size();i++){
            if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                    customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                customRangeList.add(customFieldList.get(i));
            }
        }
        final EditText editText=findViewById(editTextId);
        CustomPropertySingleLovDialog customPropertySingleLovDialog;
        // LOV type 2 uses the constructor that takes a float and the type. Every other LOV type
        // uses the int constructor.
        if (searchCriterion.getLovType()==2){
            customPropertySingleLovDialog=new CustomPropertySingleLovDialog(customPropertyLOVResponse.getCustomPropertyLOVValues(),AdvancedSearchWithNoDialogSelection.this,
                    searchCriterion.getCriteriaName(),customRangeList,1f,searchCriterion.getLovType());
        }
        else {
            customPropertySingleLovDialog=new CustomPropertySingleLovDialog(customPropertyLOVResponse.getCustomPropertyLOVValues(),AdvancedSearchWithNoDialogSelection.this,
                    searchCriterion.getCriteriaName(),customRangeList,1);
        }
        customPropertySingleLovDialog.setCancelable(false);
        customPropertySingleLovDialog.setCanceledOnTouchOutside(false);
        customPropertySingleLovDialog.show();
        customPropertySingleLovDialog.customPropertySingleLovDialogListener(new CustomPropertySingleLovListener() {
            @Override
            public void customPropertySingleLovDialogCncel() {
                editText.setEnabled(true);
            }

            // The row shows the code text, which is also stored as the description. The id and
            // caption are kept as the internal id and value description.
            @Override
            public void customPropertySingleLovDialogValue(String code, int id, String caption) {
                editText.setEnabled(true);
                editText.setText(code);
                int i;
                for (i=0;i<customFieldList.size();i++){
                    if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                            customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                        customFieldList.remove(i);
                        customFieldList.add(i,null);
                    }
                }
                while (customFieldList.remove(null));

                // Search sends the internal id for LOV type 1 and the description for LOV type 2,
                // so both values are stored here.
                SearchCustomClass items=new SearchCustomClass();
                items.setCaption(searchCriterion.getCriteriaName());
                items.setDescription(code);
                items.setInternalId(id);
                items.setCode("");
                items.setObjectType(objectType);
                items.setIsCustom(searchCriterion.getIsCustomProperty());
                items.setIsLov(searchCriterion.getLovType());
                items.setFieldName(searchCriterion.getCriteriaFieldName());
                items.setRangeType(searchCriterion.getRangeType());
                items.setDataType(searchCriterion.getCriteriaDataType());
                items.setEditTextId(editTextId);
                items.setValueDescription(caption);
                customFieldList.add(items);
            }
        });
        progressDialog3.dismiss();
    }

    @Override
    public void getCustomPropertyResponseError(String error) {
        progressDialog3.dismiss();
    }

    /**
     * Opens the genealogy tree from its root level. Picking a node stores its description and id.
     * Cancelling only resets the selection preference.
     */
    @Override
    public void getGenealogyResponse(GenealogyListResponse genealogyListResponse) {
        GenealogyDialog genealogyDialog = null;
        final EditText editText=findViewById(editTextId);
        int mode=0;
        // The two document genealogy fields open the dialog in mode 0 and the task genealogy field
        // in mode 1. The controlOpener branches request genealogy only for these three names.
        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_GENEALOGY_STRING")|| searchCriterion.getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")){
          genealogyDialog=new GenealogyDialog(AdvancedSearchWithNoDialogSelection.this,genealogyListResponse.getGenealogyLists(),
                  searchCriterion.getCriteriaName(),0,"Advance Search",-1);
        }
        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("TASK_GENEALOGY_STRING")){
            genealogyDialog=new GenealogyDialog(AdvancedSearchWithNoDialogSelection.this,genealogyListResponse.getGenealogyLists(),
                    searchCriterion.getCriteriaName(),1,"Advance Search",-1);
            mode=1;
        }
        genealogyDialog.setCanceledOnTouchOutside(false);
        genealogyDialog.setCancelable(false);
        genealogyDialog.show();
        // The row is disabled while the tree is open. Both callbacks enable it again.
        editText.setEnabled(false);
        final int finalMode = mode;
        genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
            // The selection preference is reset to -1 each time so the next opening of the tree
            // starts unselected.
            @Override
            public void genealogValueSelected(int id, String genealogyName, String description) {
                preferencesEditor3=preferences3.edit();
                preferencesEditor3.putInt("GenealogySelected",-1);
                preferencesEditor3.apply();
                editText.setEnabled(true);
                editText.setText(description);
                int i;
                for (i=0;i<customFieldList.size();i++){
                    if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                            customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                        customFieldList.remove(i);
                        customFieldList.add(i,null);
                    }
                }
                while (customFieldList.remove(null));

                SearchCustomClass items=new SearchCustomClass();
                items.setCaption(searchCriterion.getCriteriaName());
                // Both modes store the description the same way. finalMode only tells which
                // constructor was used.
                if (finalMode ==0){
                    items.setDescription(description);
                }
                if (finalMode ==1){
                    items.setDescription(description);
                }
                // The node id is kept as the internal id. Search sends the description for
                // GENEALOGY_STRING and TASK_GENEALOGY_STRING.
                items.setInternalId(id);
                items.setCode("");
                items.setIsCustom(searchCriterion.getIsCustomProperty());
                items.setIsLov(searchCriterion.getLovType());
                items.setFieldName(searchCriterion.getCriteriaFieldName());
                items.setRangeType(searchCriterion.getRangeType());
                items.setDataType(searchCriterion.getCriteriaDataType());
                items.setObjectType(objectType);
                items.setEditTextId(editTextId);
                customFieldList.add(items);
            }

            @Override
            public void genealogyValueSelectedCancel() {
                editText.setEnabled(true);
                preferencesEditor3=preferences3.edit();
                preferencesEditor3.putInt("GenealogySelected",-1);
                preferencesEditor3.apply();
            }
        });
        progressDialog3.dismiss();
    }

    @Override
    public void getGenealogyResponseChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 parent, TreeNode node) {

    }

    @Override
    public void getGenealogyError(String error) {
        progressDialog3.dismiss();
    }

    @Override
    public void getGenealogyErrorChild(String error) {

    }

    int count = 0;

    @Override
    public void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusList) {
        // An empty life-cycle list only shows a toast.
        if (lifeCycleStatusList.getLifeCycleStatusLists().size() == 0) {
            commonService3.showToast(getString(R.string.Str_Life_Cycle_Status_Not_Available), this);
        } else {
            final List lifeCycleStatusLists = lifeCycleStatusList.getLifeCycleStatusLists();

            customRangeList.clear();
            for (int i = 0; i < customFieldList.size(); i++) {
                if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                    customRangeList.add(customFieldList.get(i));
                }
            }
            // The life-cycle list goes in the first slot of the two-section dialog.
            singleSelectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearchWithNoDialogSelection.this, lifeCycleStatusLists, null, null, null, customRangeList, searchCriterion.getCriteriaName());
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();

            final EditText editText = ((EditText) findViewById(editTextId));
            editText.setEnabled(false);

            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String s, int i) {

                }

                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }

                // STATUS_DESC shows the description and STATUS_CODE shows the id argument. The id
                // is also kept as the code, and Search sends it for STATUS_CODE.
                @Override
                public void singleSelectionDialogValueString(String description, String id, String StringValueCode) {
                    editText.setEnabled(true);
                    editText.setText("");

                    if (searchCriterion.getCriteriaFieldName().equals("STATUS_DESC")) {
                        editText.setText(description);
                    }
                    if (searchCriterion.getCriteriaFieldName().equals("STATUS_CODE")) {
                        editText.setText(id);
                    }

                    for (int i = 0; i < customFieldList.size(); i++) {
                        if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            customFieldList.remove(i);
                            customFieldList.add(i, null);
                        }
                    }

                    // Removes one null per pass until none is left. This has the same effect as
                    // the single-line purge loops used elsewhere.
                    while (true) {
                        if (!customFieldList.remove(null)) {
                            break;
                        }
                    }

                    // Internal id is -1, and the code holds the status code text as returned by
                    // the dialog.
                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                    searchCustomClass.setCaption(searchCriterion.getCriteriaName());
                    searchCustomClass.setDescription(description);
                    searchCustomClass.setInternalId(-1);
                    searchCustomClass.setCode(id);
                    searchCustomClass.setObjectType(objectType);
                    searchCustomClass.setIsCustom(searchCriterion.getIsCustomProperty());
                    searchCustomClass.setIsLov(searchCriterion.getLovType());
                    searchCustomClass.setFieldName(searchCriterion.getCriteriaFieldName());
                    searchCustomClass.setRangeType(searchCriterion.getRangeType());
                    searchCustomClass.setDataType(searchCriterion.getCriteriaDataType());
                    searchCustomClass.setEditTextId(editTextId);
                    customFieldList.add(searchCustomClass);

                }
            });
        }
        // Progress dialog dismiss
        progressDialog3.dismiss();
    }

    @Override
    public void getLifeCycleStatusResponseError(String message) {
        progressDialog3.dismiss();
    }

    @Override
    public void getInternalApprovalStatusResponse(final InternalApprovalStatusListResponse internalApprovalStatusList) {
        // An empty internal approval list only shows a toast.
        if (internalApprovalStatusList.getInternalApprovalStatusCollection().size() == 0) {
            commonService3.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), this);
        } else {

            customRangeList.clear();
            for (int i = 0; i < customFieldList.size(); i++) {
                if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                    customRangeList.add(customFieldList.get(i));
                }
            }


            // Internal approval statuses go in the fourth list slot.
            singleSelectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearchWithNoDialogSelection.this, null, null, null, internalApprovalStatusList.getInternalApprovalStatusCollection(), customRangeList, searchCriterion.getCriteriaName());
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            final EditText editText = ((EditText) findViewById(editTextId));
            editText.setEnabled(false);
            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String s, int i) {
                    commonService3.showToast(getString(R.string.Str_System_Not_Available), AdvancedSearchWithNoDialogSelection.this);
                }

                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }

                // INT_APPR_STATUS_CODE shows the id argument, which is also kept as the code that
                // Search sends. INTR_STAT_DESC shows the description and Search sends that.
                @Override
                public void singleSelectionDialogValueString(String description, String id, String StringValueCode) {
                    editText.setEnabled(true);
                    if (searchCriterion.getCriteriaFieldName().equals("INT_APPR_STATUS_CODE")) {
                        editText.setText(id);
                    }
                    if (searchCriterion.getCriteriaFieldName().equals("INTR_STAT_DESC")) {
                        editText.setText(description);
                    }

                    for (int i = 0; i < customFieldList.size(); i++) {
                        if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            customFieldList.remove(i);
                            customFieldList.add(i, null);
                        }
                    }

                    while (true) {
                        if (!customFieldList.remove(null)) {
                            break;
                        }
                    }

                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                    searchCustomClass.setCaption(searchCriterion.getCriteriaName());
                    searchCustomClass.setDescription(description);
                    searchCustomClass.setInternalId(-1);
                    searchCustomClass.setCode(id);
                    searchCustomClass.setObjectType(objectType);
                    searchCustomClass.setIsCustom(searchCriterion.getIsCustomProperty());
                    searchCustomClass.setIsLov(searchCriterion.getLovType());
                    searchCustomClass.setFieldName(searchCriterion.getCriteriaFieldName());
                    searchCustomClass.setRangeType(searchCriterion.getRangeType());
                    searchCustomClass.setDataType(searchCriterion.getCriteriaDataType());
                    searchCustomClass.setEditTextId(editTextId);
                    customFieldList.add(searchCustomClass);

                }
            });
        }
        // Progress dialog dismiss
        progressDialog3.dismiss();
    }

    /**
     * Opens the origin list with no empty-list check. The picked description and id are stored for
     * this field.
     */
    @Override
    public void getOriginResponse(OriginTypeResponse originTypeResponses) {
        customRangeList.clear();
        for (int i = 0; i < customFieldList.size(); i++) {
            if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                customRangeList.add(customFieldList.get(i));
            }
        }

        // Origins go in the second list slot of SingleItemDialog, while the fixed-choice lists use
        // the first slot.
        singleItemDialog = new SingleItemDialog(AdvancedSearchWithNoDialogSelection.this, null, originTypeResponses.getOriginTypeLists(), customRangeList ,  searchCriterion.getCriteriaName());
        singleItemDialog.setCancelable(false);
        singleItemDialog.setCanceledOnTouchOutside(false);
        final EditText editText = ((EditText) findViewById(editTextId));
        editText.setEnabled(false);
        singleItemDialog.show();
        singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
            @Override
            public void singleItemDialogCancel() {
                editText.setEnabled(true);
            }

            @Override
            public void singleItemDialogValue(String description, int id) {
                editText.setEnabled(true);
                editText.setText(description);

                for (int i = 0; i < customFieldList.size(); i++) {
                    if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                        customFieldList.remove(i);
                        customFieldList.add(i, null);
                    }
                }

                while (true) {
                    if (!customFieldList.remove(null)) {
                        break;
                    }
                }

                SearchCustomClass searchCustomClass = new SearchCustomClass();
                searchCustomClass.setCaption(searchCriterion.getCriteriaName());
                searchCustomClass.setDescription(description);
                // The origin id is kept, but Search sends the description for
                // DOC_ORIGIN_CODE_DESC.
                searchCustomClass.setInternalId(id);
                searchCustomClass.setCode("");
                searchCustomClass.setObjectType(objectType);
                searchCustomClass.setIsCustom(searchCriterion.getIsCustomProperty());
                searchCustomClass.setIsLov(searchCriterion.getLovType());
                searchCustomClass.setFieldName(searchCriterion.getCriteriaFieldName());
                searchCustomClass.setRangeType(searchCriterion.getRangeType());
                searchCustomClass.setDataType(searchCriterion.getCriteriaDataType());
                searchCustomClass.setEditTextId(editTextId);
                customFieldList.add(searchCustomClass);


            }
        });

        // Progress dialog dismiss
        progressDialog3.dismiss();
    }

    @Override
    public void getOriginError(String message) {
        progressDialog3.dismiss();
    }

    @Override
    public void getSearchObjectError(String message) {
        progressDialog3.dismiss();
    }

    /**
     * Handles the WBS check for a project. When the first WBS entry has a usable id it opens the
     * WBS task browser, and otherwise it shows a toast.
     */
    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse getProjectBasedWBSDetails) {
        try {
            // Check the response from server
            if (commonService3.showError(getProjectBasedWBSDetails.getErrorMsg(), this)) {
                progressDialog3.dismiss();
                // Check for the WBS list and get details

                if (getProjectBasedWBSDetails.getGetWBSList() != null && getProjectBasedWBSDetails.getGetWBSList().size() > 0) {

                    // Only the first list entry is checked. A null or zero WBS id means the
                    // project has no WBS levels.
                    if (getProjectBasedWBSDetails.getGetWBSList().get(0).getWbsId() == null) {
                        commonService3.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
                    } else if (getProjectBasedWBSDetails.getGetWBSList().get(0).getWbsId().intValue() == 0) {
                        commonService3.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
                    } else {
                        // The first entry's id becomes the preselected position before the browser
                        // activity opens.
                        selectedPosition = getProjectBasedWBSDetails.getGetWBSList().get(0).getWbsId();

                        // Wbs - Task navigation
                        navigateWbsTaskLevelActivity();
                    }
                }
            } else {
                // When showError returns false the spinner is dismissed and nothing else happens.
                progressDialog3.dismiss();
            }

        } catch (Exception e) {
            // Progress dialog dismiss
            progressDialog3.dismiss();
        }
    }

    /**
     * Dismissing is wrapped so that any exception from it is caught and printed instead of ending
     * the callback early.
     */
    @Override
    public void getProjectBasedWBSDetailsError(String message) {
        try {
            progressDialog3.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FromGlobal extra, defaulting to an empty string. It can override the object type, it changes
     * the rows for issue and time sheet flows, and it becomes the From extra for Search when it is
     * not empty.
     */
    String attachSource;
    int retryCount = 0;
    /**
     * Last step of the ORDER_NO lookup. It turns each result row into a ProjectDetails and opens
     * the project picker.
     */
    @Override
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
        // Each result row must hold at least seven properties: index 4 is read as the order id, 5
        // as the order number and 6 as the order description.
        List<ProjectDetails> projectDetailsList = new ArrayList<>();

        if (preferences3.getBoolean("DocumentAddProjectEnabled", false)) {
            for (int i = 0; i< searchObjectResponse.getObjectSearchResults().size(); i++) {

                ProjectDetails projectDetails = new ProjectDetails();
                projectDetails.setOrderDescription(searchObjectResponse.getObjectSearchResults().get(i).get(6).getPropertyValue());
                projectDetails.setOrderId(searchObjectResponse.getObjectSearchResults().get(i).get(4).getPropertyValue());
                projectDetails.setOrderNo(searchObjectResponse.getObjectSearchResults().get(i).get(5).getPropertyValue());

                projectDetailsList.add(projectDetails);
            }
        } else {
            for (int i = 0; i< searchObjectResponse.getObjectSearchResults().size(); i++) {

                ProjectDetails projectDetails = new ProjectDetails();
                projectDetails.setOrderDescription(searchObjectResponse.getObjectSearchResults().get(i).get(6).getPropertyValue());
                projectDetails.setOrderId(searchObjectResponse.getObjectSearchResults().get(i).get(4).getPropertyValue());
                projectDetails.setOrderNo(searchObjectResponse.getObjectSearchResults().get(i).get(5).getPropertyValue());

                projectDetailsList.add(projectDetails);
            }
        }

        // Existing ORDER_NO picks for the current object type are passed in so the picker can mark
        // them.
        customRangeList.clear();
        for (int w = 0; w < customFieldList.size(); w++) {
            if (customFieldList.get(w).getFieldName().equals(searchCriterion.getCriteriaFieldName())) {
                if (customFieldList.get(w).getObjectType().equalsIgnoreCase(objectType)) {
                    customRangeList.add(customFieldList.get(w));
                }
            }
        }

        // The project list goes in the second slot and the security flag in the last argument.
        singleSelectionDialog = new SingleSelcetionDialogTwoSection(this, null,
                projectDetailsList, null, customRangeList, enableProjectSecurity);
        singleSelectionDialog.setCanceledOnTouchOutside(false);
        singleSelectionDialog.setCancelable(false);
        singleSelectionDialog.show();

        final EditText searchEditText = (EditText)findViewById(editTextId);
        searchEditText.setEnabled(false);

        // The picked order number is shown in the row. Picking ORDER_NO also removes every pick
        // that depends on the project.
        singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
            @Override
            public void singleSelectedDialogValue(String value, int id) {
                searchEditText.setEnabled(true);
                searchEditText.setText("");
                searchEditText.setText(value);

                // projectId is reset to -2 first, so the dependent lookups never run with the old
                // project while the entries are being cleared.
                if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                    projectId = -2;
                    for (int p = 0; p<customRangeList.size(); p++) {
                        if (customRangeList.get(p).getFieldName().equals("APR_REQ_CODE")
                                || customRangeList.get(p).getFieldName().equals("APR_REQ_DESC")
                                || customRangeList.get(p).getFieldName().equals("APP_STAT_CODE")
                                || customRangeList.get(p).getFieldName().equals("APP_STATUS_DESCRIPTION")
                                || customRangeList.get(p).getFieldName().equals("GROUP_CODE")
                                || customRangeList.get(p).getFieldName().equals("SYSTEM_CODE")
                                || customRangeList.get(p).getFieldName().equals("GROUP_DESC")
                                || customRangeList.get(p).getFieldName().equals("STATUS_DESC")
                                || customRangeList.get(p).getFieldName().equals("STATUS_CODE")
                                || customRangeList.get(p).getFieldName().equals("AREA_CODE")
                                || customRangeList.get(p).getFieldName().equals("AREA_DESCRIPTION")) {
                            if (customRangeList.get(p).getRangeType().equals(searchCriterion.getRangeType())) {
                                if(customFieldList.get(p).getObjectType().equalsIgnoreCase(objectType)) {
                                    customRangeList.remove(p);
                                    customRangeList.add(p, null);
                                }
                            }
                        }
                    }
                    while(customRangeList.remove(null));

                    // Each project-dependent pick with a matching range type and object type has
                    // its row blanked and its entry removed, so no stale area, system, status or
                    // approval value survives a project change.
                    for (int l = 0; l<customFieldList.size(); l++) {
                        if (customFieldList.get(l).getFieldName().equals("APR_REQ_CODE")
                                || customFieldList.get(l).getFieldName().equals("APR_REQ_DESC")
                                || customFieldList.get(l).getFieldName().equals("APP_STAT_CODE")
                                || customFieldList.get(l).getFieldName().equals("APP_STATUS_DESCRIPTION")
                                || customFieldList.get(l).getFieldName().equals("GROUP_CODE")
                                || customFieldList.get(l).getFieldName().equals("SYSTEM_CODE")
                                || customFieldList.get(l).getFieldName().equals("GROUP_DESC")
                                || customFieldList.get(l).getFieldName().equals("STATUS_DESC")
                                || customFieldList.get(l).getFieldName().equals("STATUS_CODE")
                                || customFieldList.get(l).getFieldName().equals("AREA_CODE")
                                || customFieldList.get(l).getFieldName().equals("AREA_DESCRIPTION")) {
                            if (customFieldList.get(l).getRangeType().equals(searchCriterion.getRangeType())) {
                                if (customFieldList.get(l).getObjectType().equalsIgnoreCase(objectType)) {
                                    // The row is found through the view id stored in the entry, so
                                    // it has to be on screen.
                                    EditText editText = (EditText) findViewById(customFieldList.get(l).getEditTextId());
                                    editText.setText("");

                                    customFieldList.remove(l);
                                    customFieldList.add(l, null);
                                }
                            }
                        }
                    }
                    while(customFieldList.remove(null));
                }

                // Removes earlier ORDER_NO picks for this object type before the new one is
                // appended.
                for (int j = 0; j<customFieldList.size(); j++) {
                    if (customFieldList.get(j).getFieldName().equals(searchCriterion.getCriteriaFieldName())) {
                        if (customFieldList.get(j).getObjectType().equalsIgnoreCase(objectType)) {
                            customFieldList.remove(j);
                            customFieldList.add(j, null);
                        }
                    }
                }
                while(customFieldList.remove(null));

                SearchCustomClass searchCustomClass = new SearchCustomClass();
                searchCustomClass.setCaption(searchCriterion.getCriteriaName());
                searchCustomClass.setDescription(value);
                searchCustomClass.setInternalId(id);
                searchCustomClass.setCode("");
                searchCustomClass.setObjectType(objectType);
                searchCustomClass.setIsCustom(searchCriterion.getIsCustomProperty());
                searchCustomClass.setIsLov(searchCriterion.getLovType());
                searchCustomClass.setDataType(searchCriterion.getCriteriaDataType());
                searchCustomClass.setFieldName(searchCriterion.getCriteriaFieldName());
                searchCustomClass.setRangeType(searchCriterion.getRangeType());
                searchCustomClass.setEditTextId(editTextId);

                customFieldList.add(searchCustomClass);

                // Set only after the dependents are cleared, so later lookups use the new project.
                // The picked id is also what showSearch restores from this entry after a redraw.
                projectId = id;

                // The time sheet flow stores an extra filter keyed additionalFilter_time_sheet. A
                // project id of 42 gives the value AND ORDER_ID = 42.
                if (attachSource.equalsIgnoreCase("Create time sheet document")) {
                    String keyStr = "additionalFilter_time_sheet";
                    String valueStr = "AND ORDER_ID = " + projectId;

                    preferencesEditor3 = preferences3.edit();
                    preferencesEditor3.putString(keyStr, valueStr);
                    preferencesEditor3.apply();
                }
            }

            @Override
            public void singleSelectionDialogCancel() {
                searchEditText.setEnabled(true);
            }

            @Override
            public void singleSelectionDialogValueString(String value0, String value, String value2) {

            }
        });
        progressDialog3.dismiss();
    }

    /**
     * Opens the system list once for GROUP_CODE, SYSTEM_CODE and GROUP_DESC. The field name
     * decides which column the row shows.
     */
    @Override
    public void getSystemResponse(com.app.wrench.smartproject.model.Utilities.SystemListResponse systemListResponse) {
        if (systemListResponse.getSystemLists().size() == 0) {
            commonService3.showToast(getString(R.string.Str_System_Not_Available), this);
        } else {
            customRangeList.clear();
            for (int j = 0; j < customFieldList.size(); j++) {
                if (customFieldList.get(j).getFieldName().equals(searchCriterion.getCriteriaFieldName())) {
                    if (customFieldList.get(j).getObjectType().equalsIgnoreCase(objectType)) {
                        customRangeList.add(customFieldList.get(j));
                    }
                }
            }

            // Systems go in the third slot and the last argument is 0.
            singleSelectionDialog = new SingleSelcetionDialogTwoSection(this, null,
                    null, systemListResponse.getSystemLists(), customRangeList, 0);
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();

            final EditText searchEditText = (EditText)findViewById(editTextId);
            searchEditText.setEnabled(false);

            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                // The row is blanked and the old pick removed before the list is searched for the
                // picked id.
                @Override
                public void singleSelectedDialogValue(String value, int id) {
                    searchEditText.setEnabled(true);
                    searchEditText.setText("");

                    for (int l = 0; l<customFieldList.size(); l++) {
                        if (customFieldList.get(l).getFieldName().equals(searchCriterion.getCriteriaFieldName())) {
                            if(customFieldList.get(l).getObjectType().equalsIgnoreCase(objectType)) {
                                customFieldList.remove(l);
                                customFieldList.add(l, null);
                            }
                        }
                    }
                    while(customFieldList.remove(null));

                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                    searchCustomClass.setCaption(searchCriterion.getCriteriaName());
                    // GROUP_CODE and SYSTEM_CODE show the value passed by the dialog. GROUP_DESC
                    // shows the matching system's description. With no match the entry keeps no
                    // description.
                    for (int i = 0; i < systemListResponse.getSystemLists().size(); i++) {
                        if (systemListResponse.getSystemLists().get(i).getSystemId() == id) {
                            if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("GROUP_CODE")
                                    || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                searchEditText.setText(value);
                                searchCustomClass.setDescription(value);
                                break;
                            } else if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("GROUP_DESC")) {
                                searchCustomClass.setDescription(systemListResponse.getSystemLists().get(i).getSystemDescription());

                                searchEditText.setText(systemListResponse.getSystemLists().get(i).getSystemDescription());
                                break;
                            }
                        }
                    }
                    // The system id is kept. Search sends the description for all three system
                    // fields.
                    searchCustomClass.setInternalId(id);
                    searchCustomClass.setCode("");
                    searchCustomClass.setIsCustom(searchCriterion.getIsCustomProperty());
                    searchCustomClass.setIsLov(searchCriterion.getLovType());
                    searchCustomClass.setFieldName(searchCriterion.getCriteriaFieldName());
                    searchCustomClass.setRangeType(searchCriterion.getRangeType());
                    searchCustomClass.setDataType(searchCriterion.getCriteriaDataType());
                    searchCustomClass.setObjectType(objectType);
                    searchCustomClass.setEditTextId(editTextId);

                    customFieldList.add(searchCustomClass);
                }

                @Override
                public void singleSelectionDialogCancel() {
                    searchEditText.setEnabled(true);
                }

                @Override
                public void singleSelectionDialogValueString(String value0, String value, String value2) {

                }
            });
        }
        progressDialog3.dismiss();
    }

    @Override
    public void getSystemResponseError(String errorMsg) {
        progressDialog3.dismiss();
    }

    /**
     * Builds the sheet size picker from the sizes that are not null and labels it with the
     * SHT_DESC criterion's name.
     */
    @Override
    public void getSheetSizeResponse(SheetSizeList sheetSizeList) {
        if (sheetSizeList.getSheetSizeResponseCollection().size() == 0) {
            commonService3.showToast(getString(R.string.Str_Sheet_Size_Not_Available), this);
        } else {
            // Entries whose sheet size is null are left out of the list the dialog shows.
            List<SheetSizeListResponse> sheetSizeListResponseList = new ArrayList<>();
            for (int i = 0; i<sheetSizeList.getSheetSizeResponseCollection().size(); i++) {
                if (sheetSizeList.getSheetSizeResponseCollection().get(i).getSheetSize()!=null) {
                    sheetSizeListResponseList.add(sheetSizeList.getSheetSizeResponseCollection().get(i));
                }
            }

            // The settings take the last SHT_DESC criterion's display name as both the field name
            // and the description.
            MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
            for (int i = 0; i<criteriaList.size(); i++) {
                if (criteriaList.get(i).getCriteriaFieldName().equals("SHT_DESC")) {
                    mobileObjectFieldSettings.setFieldName(criteriaList.get(i).getCriteriaName());
                    mobileObjectFieldSettings.setFieldDescription(criteriaList.get(i).getCriteriaName());
                }
            }

            customRangeList.clear();
            for (int w = 0; w < customFieldList.size(); w++) {
                if (customFieldList.get(w).getFieldName().equals(searchCriterion.getCriteriaFieldName())) {
                    if (customFieldList.get(w).getObjectType().equalsIgnoreCase(objectType)) {
                        customRangeList.add(customFieldList.get(w));
                    }
                }
            }

            final EditText searchEditText = (EditText)findViewById(editTextId);
            // SingleSelectionDialog receives the sizes in its first list slot.
            SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog(this, sheetSizeListResponseList, null, mobileObjectFieldSettings, customFieldList);
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            searchEditText.setEnabled(false);

            singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {

                @Override
                public void singleSelecedDialogStringValue(String value, String code) {

                }

                @Override
                public void singleSelectedDialogCancel() {
                    searchEditText.setEnabled(true);
                }

                // The picked size text is shown and stored as the description, and Search sends it
                // for SHT_DESC.
                @Override
                public void singleSelectedDialogValue(String value, int id) {
                    searchEditText.setEnabled(true);
                    searchEditText.setText("");
                    searchEditText.setText(value);

                    for (int i = 0; i<customFieldList.size(); i++) {
                        if (customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())) {
                            if (customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                customFieldList.remove(i);
                                customFieldList.add(i, null);
                            }
                        }
                    }
                    while(customFieldList.remove(null));

                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                    searchCustomClass.setCaption(searchCriterion.getCriteriaName());
                    searchCustomClass.setDescription(value);
                    searchCustomClass.setInternalId(id);
                    searchCustomClass.setCode("");
                    searchCustomClass.setObjectType(objectType);
                    searchCustomClass.setIsCustom(searchCriterion.getIsCustomProperty());
                    searchCustomClass.setIsLov(searchCriterion.getLovType());
                    searchCustomClass.setFieldName(searchCriterion.getCriteriaFieldName());
                    searchCustomClass.setRangeType(searchCriterion.getRangeType());
                    searchCustomClass.setDataType(searchCriterion.getCriteriaDataType());
                    searchCustomClass.setEditTextId(editTextId);

                    customFieldList.add(searchCustomClass);
                }
            });
        }
        progressDialog3.dismiss();
    }

    @Override
    public void getSheetSizeError(String errorMsg) {
        progressDialog3.dismiss();
    }

    @Override
    public void getSubActivityDetails(DataResponse searchDataResponse, List<ActivitySubListsModel> subActivityLists) {

    }

    @Override
    public void getSubActivityDetailsError(String errorMsg) {

    }

    @Override
    public void getUserError(String error) {
        progressDialog3.dismiss();
    }

    int pendingIndex = 0;

    /**
     * Opens the user picker for whichever of the eleven user fields was tapped. The picked display
     * text and the service value are kept.
     */
    @Override
    public void getUsersResponse(final UserListResponse userListResponse) {
        customRangeList.clear();
        for (int i=0;i<customFieldList.size();i++){
            if(customFieldList.get(i).getFieldName().equals(searchCriterion.getCriteriaFieldName())){
                if(customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)){
                    customRangeList.add(customFieldList.get(i));
                }
            }
        }

        // The settings take the tapped criterion's display name. If several criteria share the
        // field name, the last one wins.
        MobileObjectFieldSettings resultSettings = new MobileObjectFieldSettings();

        for (int i=0;i<criteriaList.size();i++){
            if(searchCriterion.getCriteriaFieldName().equals(criteriaList.get(i).getCriteriaFieldName())){
                resultSettings.setFieldName(criteriaList.get(i).getCriteriaName());
                resultSettings.setFieldDescription(criteriaList.get(i).getCriteriaName());
            }
        }

        // Users go in the second list slot of SingleSelectionDialog.
        final SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog(AdvancedSearchWithNoDialogSelection.this,null,userListResponse.getUserListResponseCollection(),resultSettings,customRangeList);
        final EditText editText = findViewById(editTextId);
        editText.setEnabled(false);
        singleSelectionDialog.setCancelable(false);
        singleSelectionDialog.setCanceledOnTouchOutside(false);
        singleSelectionDialog.show();
        singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
            // The row shows searchString. selectedText4Service is kept as the code, and Search
            // sends that code for user fields.
            @Override
            public void singleSelecedDialogStringValue(String searchString, String selectedText4Service) {
                editText.setEnabled(true);
                editText.setText(searchString);

                for (int k=0;k<customFieldList.size();k++){
                    if(customFieldList.get(k).getFieldName().equals(searchCriterion.getCriteriaFieldName())){
                        if(customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(k);
                            customFieldList.add(k,null);
                        }
                    }
                }

                // drop the placeholders left for the replaced entries
                while (customFieldList.remove(null));
                SearchCustomClass searchCustomClass = new SearchCustomClass();
                searchCustomClass.setCaption(searchCriterion.getCriteriaName());
                searchCustomClass.setDescription(searchString);
                searchCustomClass.setInternalId(-1);
                searchCustomClass.setCode(selectedText4Service);
                searchCustomClass.setObjectType(objectType);
                searchCustomClass.setIsCustom(searchCriterion.getIsCustomProperty());
                searchCustomClass.setIsLov(searchCriterion.getLovType());
                searchCustomClass.setFieldName(searchCriterion.getCriteriaFieldName());
                searchCustomClass.setRangeType(searchCriterion.getRangeType());
                searchCustomClass.setDataType(searchCriterion.getCriteriaDataType());
                searchCustomClass.setEditTextId(editTextId);
                customFieldList.add(searchCustomClass);
            }
            @Override
            public void singleSelectedDialogCancel() {
                editText.setEnabled(true);
            }
            @Override
            public void singleSelectedDialogValue(String searchString, int position) {
            }
        });
        progressDialog3.dismiss();
    }

    /**
     * Shows the WBS level dialog for the tapped row when the response holds tasks. A null or empty
     * task list only shows a toast.
     */
    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse) {
        try{
            progressDialog3.dismiss();
            // The spinner is already dismissed above, so these toasts do not leave it running.
            if(wbsDetailsResponse.getWbsTaskCollection()==null){
                commonService3.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this);
            }else if(wbsDetailsResponse.getWbsTaskCollection().size() ==0){
                commonService3.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this);
            }
           else {
                List<WBSTaskCollection> wbsDetailsResponseWbsTaskCollection = wbsDetailsResponse.getWbsTaskCollection();
                if(wbsDetailsResponseWbsTaskCollection==null){
                    wbsDetailsResponseWbsTaskCollection  = new ArrayList<>();
                }

                // The WBS row is remembered so that clearData can blank it when the project is
                // reset.
                wbsCodeEditText = findViewById(editTextId);

                // The dialog is seeded with selectedPosition from the project WBS response.
                final WbsLevelDialog wbsLevelDialog = new WbsLevelDialog(this,wbsDetailsResponseWbsTaskCollection,selectedPosition);
                wbsLevelDialog.setCancelable(false);
                wbsLevelDialog.setCanceledOnTouchOutside(false);
                wbsLevelDialog.show();
                wbsLevelDialog.setWebLevleDialogData(new WbsLevelDialogData() {
                    @Override
                    public void getWbsDialogData(String descriptionVal, String idVal, int leveLVal, int resultMaxLevel, int selectedPositionVal) {
                       // The level number, not the id string, is passed on, so it becomes
                       // wbsTaskId and is what Search sends for WBS_CODE.
                       setWbsLevelFilter(descriptionVal,leveLVal);
                    }
                });
            }
        }catch (Exception e){
            // failures while showing the WBS dialog are ignored
        }
    }

    @Override
    public void getWbsDetailsResponseError(String errorMessage) {

    }

    /**
     * Sends the back key through the same abort confirmation as the Cancel button.
     */
    @Override
    public void onBackPressed() {
        backControl("Cancel");
    }

    ImageView imageView;
    /**
     * attachmentInnerLayout is the container showSearch empties and refills with one row per
     * visible criterion.
     */
    LinearLayout attachmentLayout;
    LinearLayout attachmentInnerLayout;
    Button cancelButton2;
    int pendingCount = 0;
    /**
     * Link details passed in by the caller. showSearch uses them to prefill DOC_NO, SHEET_NO and
     * GENEALOGY_STRING when the From value is Link.
     */
    ExistingAttachCustom existingAttach;


    /**
     * Sets up the views, works out the object type, restores cached criteria and picks, and then
     * either draws the rows or requests criteria from the server.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_search);
        // Requires an action bar from the activity's theme, since the up button is enabled on it
        // with no null check.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService3 = new CommonService();
        progressDialog3 = new TransparentProgressDialog(this);
        calendar = Calendar.getInstance();
        // Without extras, objectType and attachSource stay null, and later calls on them expect
        // values, so callers are expected to pass the From and FromGlobal extras.
        if (getIntent().getExtras() != null) {
            defaultCriteriaAdded = getIntent().getExtras().getBoolean("SearchCriteria");
            if (defaultCriteriaAdded == null) {
                defaultCriteriaAdded = false;
            }
            objectType = getIntent().getExtras().getString("From");
            // Defaults to an empty string so that the equality checks below work even when the
            // extra is absent.
            attachSource = getIntent().getExtras().getString("FromGlobal", "");
            existingAttach = (ExistingAttachCustom) getIntent().getSerializableExtra("ExisttingAttachCustom");
        }


        // searchMode is set but not read in the code shown.
        searchMode = "NoDialog";
        preferences3 = getSharedPreferences("mypref", 0);
        // The preference replaces the extra's value and defaults to true, which keeps the full
        // criteria list.
        defaultCriteriaAdded = preferences3.getBoolean("criteriaValue", true);
        // These two values feed the time sheet ORDER_NO prefill in showSearch.
        defaultValue = preferences3.getString("order_id_shrd_doc", "");
        originalValue = preferences3.getString("project_number_shrd_doc", "");
        // Expects the ExisttingAttachCustom extra. One whose From is null is dropped, so
        // showSearch skips the link prefill.
        if (existingAttach.getFrom() == null)
            existingAttach = null;
        preferences3 = getSharedPreferences("mypref", 0);
        imageView = findViewById(R.id.img_tick_search);
        clearText = findViewById(R.id.txt_clear_search);
        // Tints the tick image with the page header color.
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.page_header), PorterDuff.Mode.SRC_IN);
        attachmentLayout = findViewById(R.id.linear_random_search_attachment);
        attachmentInnerLayout = findViewById(R.id.linear_random_search_attachment_inner);
        cancelButton = findViewById(R.id.search_btn_cancel);
        // Despite its name, this button is the Search button bound to search_btn_search.
        cancelButton2 = findViewById(R.id.search_btn_search);
        criteriaList = new ArrayList();
        // These empty lists are replaced below by the cached picks when the searchCustomClassList
        // preference holds any.
        customFieldList = new ArrayList();
        customRangeList = new ArrayList();
        criteriaDetailsList = new ArrayList();
        customCriteriaDetailsList = new ArrayList();
        customLovCriteriaDetailsList = new ArrayList();

        // Cancel asks for confirmation before finishing.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backControl("Cancel");
            }
        });

        Gson gson = new Gson();
        // A non-empty source overrides the From extra. Create time sheet task, Create over time
        // duration and issue_attach_task map to Task, and every other source maps to Document.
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

        // The correspondence attachment type reads the document criteria cache.
        if (objectType.equalsIgnoreCase("CorrespondenceAttachment")) {
            boolean isDoc_No = false;
            boolean docNumber = false;
            boolean subject = false;
            boolean status = false;
            boolean docType = false;
            // Returns null when the cache key is missing, and every use below checks for that
            // first.
            criteriaList = (List) gson.fromJson(preferences3.getString("searchCriterionListtemp", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            // The five presence flags are set only when defaults are off.
            if (criteriaList != null) {
                if (!defaultCriteriaAdded) {
                    for (SearchCriterion searchCriterion : criteriaList) {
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
            // With defaults off, only DOC_NO, DOC_DESCRIPTION and MAIL_SUBJECT stay visible in the
            // cached list. The other entries are kept but hidden.
            if (criteriaList != null) {
                if (!defaultCriteriaAdded) {
                    for (SearchCriterion searchCriterion : criteriaList) {
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_NO") || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION") || searchCriterion.getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT")) {
                            searchCriterion.setIsVisible(1);
                        } else {
                            searchCriterion.setIsVisible(0);
                        }
                    }
                }
            }

        }
        // Document criteria come from the same cache. With defaults off, the five default document
        // fields stay visible and the others are hidden.
        if (objectType.equalsIgnoreCase("Document")) {
            criteriaList = (List) gson.fromJson(preferences3.getString("searchCriterionListtemp", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            Gson gson2 = new Gson();
            String json = gson2.toJson(criteriaList);
            System.out.println("tempsearchCriterionList" + json);
            // Visibility is written into the entries, and the Search button saves them back to the
            // cache, so hidden rows stay hidden next time.
            if (criteriaList != null) {
                if (!defaultCriteriaAdded) {
                    for (SearchCriterion searchCriterion : criteriaList) {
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

        // Task criteria use their own cache key. With defaults off, only TASK_NAME stays visible.
        if (objectType.equalsIgnoreCase("Task")) {
            criteriaList = (List) gson.fromJson(preferences3.getString("searchCriterionListtemp_task", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            if (criteriaList != null) {
                if (!defaultCriteriaAdded) {
                    for (SearchCriterion searchCriterion : criteriaList) {
                        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("TASK_NAME")) {
                            searchCriterion.setIsVisible(1);
                        } else {
                            searchCriterion.setIsVisible(0);
                        }
                    }
                }
            }
        }

        // Restores every saved pick, for all object types. Entries for other object types remain
        // but are ignored by matching.
        customFieldList = gson.fromJson(preferences3.getString("searchCustomClassList", null), new TypeToken<List<SearchCustomClass>>() {
        }.getType());
        currentSearchObject = preferences3.getString("currentSearchObject", "");
        // A missing preference gives null from Gson, so an empty list is used to keep later loops
        // working.
        if (customFieldList == null)
            customFieldList = new ArrayList();

        // With a non-empty cache the rows are drawn at once, except for issue_attach_task, which
        // always refetches the task criteria so its project rows can be seeded.
        if (criteriaList != null) {
            if (criteriaList.size() > 0) {


                if (attachSource.equalsIgnoreCase("issue_attach_task")) {
                    searchMode = "NoDialog";
                    if (!commonService3.checkConnection()) {


                        commonService3.showToast(getString(R.string.Str_Show_Toast_Error), this);
                    } else {
                        advancedSearchPresenter = new AdvancedSearchPresenter(this);
                        // Argument 1 requests task criteria. dialogSelection is false here, so
                        // searchCriteriaResponse takes the path without the dialog.
                        advancedSearchPresenter.getSearchObjectCriteris(1);
                        progressDialog3.show();
                    }
                } else {
                    showSearch("Load");
                }

            } else {
                // An empty cached list also forces a fetch, just like a missing cache.
                advancedSearchPresenter = new AdvancedSearchPresenter(this);
                if (!commonService3.checkConnection()) {
                    commonService3.showToast(getString(R.string.Str_Show_Toast_Error), this);
                } else {
                    searchMode = "Dialog";
                    // Document criteria are requested for the Document type or when any of three
                    // preference flags is set. The Task check below is separate, so both requests
                    // can go out.
                    if (objectType.equals("Document") || preferences3.getBoolean("existing_documt_document_list", false) || preferences3.getBoolean("existing_documt_taskt_details_tab", false) || preferences3.getBoolean("existing_document_attach_search", false)) {
                        advancedSearchPresenter.getSearchObjectCriteris(0);

                    }
                    // Argument 1 requests task criteria. 0 is used for documents.
                    if (objectType.equals("Task")) {
                        advancedSearchPresenter.getSearchObjectCriteris(1);
                    }
                    progressDialog3.show();
                }
            }
        } else {
            // A missing cache gets an empty list, so that the response handler can add to it.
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
        // Clear hides the keyboard, drops every pick for the current object type and redraws the
        // rows. Picks for other object types are kept.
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
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // The same null-then-purge replacement is used so that the index loop does not
                // skip entries.
                for (int i = 0; i < customFieldList.size(); i++) {
                    if (customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                        customFieldList.remove(i);
                        customFieldList.add(i, null);
                    }
                }
                while (customFieldList.remove(null)) {
                }

                // The Clear mode skips the link prefill, so the linked document values do not come
                // back after clearing.
                showSearch("Clear");
            }
        });
        // Saves the criteria and picks, builds the three detail lists and opens Search. Without a
        // connection only a toast appears.
        cancelButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commonService3.checkConnection()) {
                    commonService3.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearchWithNoDialogSelection.this);
                } else {


                    String customFieldList1 = customFieldList + "";

                    preferencesEditor3 = preferences3.edit();
                    Gson gson = new Gson();
                    // The criteria list, including its visibility and the current view ids, is
                    // cached under the key for its object type.
                    if (objectType.equalsIgnoreCase("Document")) {
                        String json = gson.toJson(criteriaList);
                        preferencesEditor3.putString("searchCriterionListtemp", json);
                    }
                    if (objectType.equalsIgnoreCase("Task")) {
                        String json = gson.toJson(criteriaList);
                        preferencesEditor3.putString("searchCriterionListtemp_task", json);
                    }
                    // Rebuilt on every press so that repeated presses do not pile up duplicate
                    // entries.
                    criteriaDetailsList.clear();
                    // DOC_TYPE 2 and DOC_STATUS 3 are always sent as fixed values. With defaults
                    // on they are added only when those criteria are in the list, and with
                    // defaults off they are added every time.
                    if (defaultCriteriaAdded) {
                        for (int i = 0; i < criteriaList.size(); i++) {
                            if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE")) {
                                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                searchCriteriaDetails.setFieldName(criteriaList.get(i).getCriteriaFieldName());
                                searchCriteriaDetails.setFieldValue("2");
                                searchCriteriaDetails.setOperator(0);
                                searchCriteriaDetails.setProcessID(1);
                                searchCriteriaDetails.setRangeId(0);
                                criteriaDetailsList.add(searchCriteriaDetails);
                            }
                            if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")) {
                                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                searchCriteriaDetails.setFieldName(criteriaList.get(i).getCriteriaFieldName());
                                searchCriteriaDetails.setFieldValue("3");
                                searchCriteriaDetails.setOperator(0);
                                searchCriteriaDetails.setProcessID(1);
                                searchCriteriaDetails.setRangeId(0);
                                criteriaDetailsList.add(searchCriteriaDetails);
                            }
                        }
                    } else {
                        // With defaults off, both fixed criteria are added even when no such rows
                        // were shown.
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


                    // The picks are saved before the validity check, so they survive even when the
                    // toast below stops the search.
                    String json2 = gson.toJson(customFieldList);
                    preferencesEditor3.putString("searchCustomClassList", json2);
                    preferencesEditor3.putString("currentSearchObject", objectType);
                    preferencesEditor3.apply();

                    // This check runs before any typed or picked value is added. So it fails only
                    // when defaults are on and neither DOC_TYPE nor DOC_STATUS is among the
                    // criteria.
                    if (criteriaDetailsList.size() == 0) {
                        commonService3.showToast(getString(R.string.Str_Enter_Valid_Data), AdvancedSearchWithNoDialogSelection.this);
                    } else {
                        // The project-security flag is cleared so that a later visit asks the
                        // server again.
                        preferencesEditor3 = preferences3.edit();
                        preferencesEditor3.remove("DocumentAddProjectEnabled");
                        preferencesEditor3.apply();
                        // Both custom lists are cleared, since they too are reused across presses.
                        customCriteriaDetailsList.clear();
                        customLovCriteriaDetailsList.clear();
                        // Each pick for the current object type becomes one request entry. Custom
                        // properties go to the two custom lists, and everything else is routed by
                        // field name into criteriaDetailsList.
                        for (int i = 0; i < customFieldList.size(); i++) {
                            if (customFieldList.get(i).getIsCustom() == 1 && customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                // LOV type 1 sends the internal id as text. A picked id of 17
                                // becomes the value 17 with operator 0.
                                if (customFieldList.get(i).getIsLov() == 1) {
                                    SearchCustomLovCriteriaDetails searchCustomLovCriteriaDetails = new SearchCustomLovCriteriaDetails();
                                    searchCustomLovCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                    searchCustomLovCriteriaDetails.setFieldValue(customFieldList.get(i).getInternalId() + "");
                                    searchCustomLovCriteriaDetails.setOperator(0);
                                    searchCustomLovCriteriaDetails.setProcessID(1);
                                    searchCustomLovCriteriaDetails.setRangeId(0);
                                    customLovCriteriaDetailsList.add(searchCustomLovCriteriaDetails);
                                } else if (customFieldList.get(i).getIsLov() == 2) {
                                    // The remaining custom cases all send the description. Only
                                    // the operator changes: 0 for LOV type 2, 4 or 5 for range
                                    // types 1 and 2, 8 for text data type 1 with no range, and 0
                                    // otherwise.
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                    searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                    searchCriteriaDetails.setOperator(0);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                } else if (customFieldList.get(i).getRangeType() == 1) {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                    searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                    searchCriteriaDetails.setOperator(4);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                } else if (customFieldList.get(i).getRangeType() == 2) {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                    searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                    searchCriteriaDetails.setOperator(5);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                } else if (customFieldList.get(i).getRangeType() == 0 && customFieldList.get(i).getDataType() == 1) {
                                    // For example, a custom text field typed as abc with range 0
                                    // and data type 1 becomes abc with operator 8.
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                    searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                    searchCriteriaDetails.setOperator(8);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                } else {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCustomCriteriaDetails();
                                    searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                    searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                    searchCriteriaDetails.setOperator(0);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setRangeId(0);
                                    customCriteriaDetailsList.add(searchCriteriaDetails);
                                }
                            } else {
                                // Non-custom picks for other object types are skipped, because
                                // this check repeats the object type test.
                                if (customFieldList.get(i).getObjectType().equalsIgnoreCase(objectType) && customFieldList.get(i).getIsCustom() != 1) {

                                    // User fields send the stored code, which came from the
                                    // picker's service value, not the name shown in the row.
                                    if (customFieldList.get(i).getFieldName().equals("COUT_BY") || customFieldList.get(i).getFieldName().equals("LAST_EDITED_BY") || customFieldList.get(i).getFieldName().equals("CREATED_BY") || customFieldList.get(i).getFieldName().equals("OBSOLETE_BY") || customFieldList.get(i).getFieldName().equals("REPLY_RECEIVED_BY") || customFieldList.get(i).getFieldName().equals("REPLAY_EXPECTED_FROM") || customFieldList.get(i).getFieldName().equals("TO_BE_REPLIED_BY") || customFieldList.get(i).getFieldName().equals("LAST_EDITED_BY_ATTACH") || customFieldList.get(i).getFieldName().equals("RELEASED_BY") || customFieldList.get(i).getFieldName().equals("APPROVED_BY") || customFieldList.get(i).getFieldName().equals("REVOKED_BY")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setFieldValue(customFieldList.get(i).getCode());
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (customFieldList.get(i).getFieldName().equals("COUT_MCID")) {
                                        // COUT_MCID sends its typed description with operator 8.
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                        searchCriteriaDetails.setOperator(8);
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (customFieldList.get(i).getFieldName().equals("CONTAINS_SPECTER") || customFieldList.get(i).getFieldName().equals("CONTAINS_ATTACHMENT") || customFieldList.get(i).getFieldName().equals("CONTAINS_CLIENT_COMMENT") || customFieldList.get(i).getFieldName().equals("CONTAINS_MARKUP") || customFieldList.get(i).getFieldName().equals("CONTAINS_COMMENT") || customFieldList.get(i).getFieldName().equals("CONTAINS_SQUADCHECK") || customFieldList.get(i).getFieldName().equals("IS_REPLIED") || customFieldList.get(i).getFieldName().equals("OBSOLETE_STATUS") || customFieldList.get(i).getFieldName().equals("IS_SUMMARY") || customFieldList.get(i).getFieldName().equals("AGEING_DAYS_PRIORITY") || customFieldList.get(i).getFieldName().equals("REV_REQ_INTERNAL") || customFieldList.get(i).getFieldName().equals("CORRESPONDENCE_TYPE") || customFieldList.get(i).getFieldName().equals("RPLY_REQ") || customFieldList.get(i).getFieldName().equals("STATUS")) {
                                        // The yes/no, priority, correspondence and status lists
                                        // send their numeric choice id, such as 1 for Yes.
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setFieldValue(customFieldList.get(i).getInternalId() + "");
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (customFieldList.get(i).getFieldName().equals("STATUS_CODE") || customFieldList.get(i).getFieldName().equals("APR_REQ_CODE") || customFieldList.get(i).getFieldName().equals("APP_STAT_CODE") || customFieldList.get(i).getFieldName().equals("INT_APPR_STATUS_CODE")) {
                                        // Code fields send the stored code. For STATUS_CODE and
                                        // the internal approval code this is the id string
                                        // returned by the dialog.
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setFieldValue(customFieldList.get(i).getCode());
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (customFieldList.get(i).getFieldName().equals("GROUP_CODE") || customFieldList.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE") || customFieldList.get(i).getFieldName().equalsIgnoreCase("GROUP_DESC") || customFieldList.get(i).getFieldName().equals("AREA_CODE") || customFieldList.get(i).getFieldName().equals("AREA_DESCRIPTION") || customFieldList.get(i).getFieldName().equals("STATUS_DESC") || customFieldList.get(i).getFieldName().equals("SHT_DESC") || customFieldList.get(i).getFieldName().equals("APR_REQ_DESC") || customFieldList.get(i).getFieldName().equals("APP_STATUS_DESCRIPTION") || customFieldList.get(i).getFieldName().equals("INTR_STAT_DESC") || customFieldList.get(i).getFieldName().equals("DOC_ORIGIN_CODE_DESC") || customFieldList.get(i).getFieldName().equals("GENEALOGY_STRING") || customFieldList.get(i).getFieldName().equals("TASK_GENEALOGY_STRING")) {
                                        // Description fields send the stored description text with
                                        // operator 0.
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setRangeId(0);
                                        searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (customFieldList.get(i).getFieldName().equals("END_OF_LIFE")) {
                                        // END_OF_LIFE uses operator 5 for range type 2 and 4 for
                                        // range type 1. Range type 0 sets no operator here.
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        if (customFieldList.get(i).getRangeType() == 2)
                                            searchCriteriaDetails.setOperator(5);
                                        if (customFieldList.get(i).getRangeType() == 1)
                                            searchCriteriaDetails.setOperator(4);
                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (customFieldList.get(i).getFieldName().equalsIgnoreCase("CONTRIBUTION_TO_PROJECT") || customFieldList.get(i).getFieldName().equalsIgnoreCase("PERCENT_COMPLETED")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        // Contains a dot gives operator 1, otherwise 0. For
                                        // example, 12.5 is sent with operator 1 and 12 with
                                        // operator 0.
                                        if (customFieldList.get(i).getDescription().contains(".")) {
                                            searchCriteriaDetails.setOperator(1);
                                        } else {
                                            searchCriteriaDetails.setOperator(0);
                                        }

                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (customFieldList.get(i).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        searchCriteriaDetails.setRangeId(0);
                                        searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else if (customFieldList.get(i).getFieldName().equalsIgnoreCase("WBS_CODE")) {
                                        // WBS_CODE uses the range type to pick the operator, 5, 4
                                        // or 0.
                                        SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                        searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                        searchCriteriaDetails.setProcessID(1);
                                        if (customFieldList.get(i).getRangeType() == 2)
                                            searchCriteriaDetails.setOperator(5);
                                        else if (customFieldList.get(i).getRangeType() == 1)
                                            searchCriteriaDetails.setOperator(4);
                                        else
                                            searchCriteriaDetails.setOperator(0);
                                        searchCriteriaDetails.setRangeId(0);
                                        // Sends the stored wbsTaskId rather than the entry's text,
                                        // so the value is 0 until a WBS level has been chosen.
                                        searchCriteriaDetails.setFieldValue(wbsTaskId + "");
                                        criteriaDetailsList.add(searchCriteriaDetails);
                                    } else {
                                        // Any other field is sent only when it has a description.
                                        // Range types 2 and 1 give operators 5 and 4, and
                                        // everything else gives 8.
                                        if (customFieldList.get(i).getDescription() != null) {
                                            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                            searchCriteriaDetails.setFieldName(customFieldList.get(i).getFieldName());
                                            searchCriteriaDetails.setProcessID(1);
                                            if (customFieldList.get(i).getRangeType() == 2)
                                                searchCriteriaDetails.setOperator(5);
                                            else if (customFieldList.get(i).getRangeType() == 1)
                                                searchCriteriaDetails.setOperator(4);
                                            else
                                                searchCriteriaDetails.setOperator(8);
                                            searchCriteriaDetails.setRangeId(0);
                                            searchCriteriaDetails.setFieldValue(customFieldList.get(i).getDescription());
                                            criteriaDetailsList.add(searchCriteriaDetails);
                                        }
                                    }
                                }
                            }

                        }
                        // Changed just before the intent is built. So when attachSource is empty,
                        // the From extra is CorrespondenceAttachment, not the type the rows were
                        // built for.
                        objectType = "CorrespondenceAttachment";
                        // When attachSource is not empty it becomes From instead. For example,
                        // fileSharing is passed on as fileSharing.
                        Intent intent = new Intent(AdvancedSearchWithNoDialogSelection.this, Search.class);
                        if (!attachSource.equalsIgnoreCase(""))
                            intent.putExtra("From", attachSource);
                        else
                            intent.putExtra("From", objectType);
                        preferences3 = getSharedPreferences("mypref", 0);
                        preferencesEditor3 = preferences3.edit();
                        // tileQuickAccess is set to false before Search opens.
                        preferencesEditor3.putBoolean("tileQuickAccess", false);
                        preferencesEditor3.commit();
                        preferencesEditor3.apply();
                        // The project extras come from the defectNcr preferences, not from the
                        // project picked on this screen.
                        intent.putExtra("order_id", preferences3.getString("defectNcr Task Project Id", ""));
                        intent.putExtra("project_number", preferences3.getString("defectNcr Task Project String", ""));
                        intent.putExtra("project_description", preferences3.getString("defectNcr Task Project Description String", ""));
                        // The three lists are ArrayLists, which is why the casts to Serializable
                        // succeed.
                        Bundle args = new Bundle();
                        args.putSerializable("searchCriteriaDetailsList", (Serializable) criteriaDetailsList);
                        args.putSerializable("searchCustomCriteriaDetailsList", (Serializable) customCriteriaDetailsList);
                        args.putSerializable("searchCustomLovCriteriaDetailsList", (Serializable) customLovCriteriaDetailsList);
                        intent.putExtras(args);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        // The activity finishes, so returning from Search does not come back to
                        // this form.
                        finish();
                    }


                }
            }
        });


        // The tick image refetches criteria with dialogSelection set, so the response opens
        // SearchFilterDialog to choose the rows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commonService3.checkConnection()) {
                    commonService3.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearchWithNoDialogSelection.this);
                } else {
                    // Stays true for the rest of the activity, so later criteria responses also
                    // open the dialog.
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

    /**
     * Receives the task picked in the WBS browser. Because it is a sticky subscription, an event
     * posted earlier is still delivered once the subscriber is registered.
     */
    @Subscribe(sticky = true)
    public void onWbsLevelSectionEvent(TaskWbsLevelsEvent tWLS) {
        progressDialog3.dismiss();
        // Only the first task detail is used, and an empty list changes nothing.
        tWLS.getSmartFolderTaskDetails().stream().findFirst().ifPresent(this::onWbsLevelSectionSelected);
        // The sticky event is removed so that it is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(tWLS);
    }

    /**
     * Filters the server's criteria for the object type. It then either lets the user choose rows
     * in SearchFilterDialog or replaces the default document rows directly.
     */
    @Override
    public void searchCriteriaResponse(ObjectSearchCriteriaResponse objectSearchCriteriaResponse) {
        System.out.println("fromWhere" + objectType);
        // Collects the criteria that pass the filters below. It is the list offered to the dialog
        // or scanned for defaults.
        List<SearchCriterion> objectSearchCriteria = new ArrayList<>();
        for (int i = 0; i < objectSearchCriteriaResponse.getObjectSearchCriteria().size(); i++) {
            // Document-side criteria drop a fixed set of field names that are not offered as rows.
            if (objectType.equals("Document") || preferences3.getBoolean("existing_documt_document_list", false) ||
                    preferences3.getBoolean("existing_documt_taskt_details_tab", false)) {
                if (objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_TYPE_DESC") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("GENO_KEY") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CUSTOMER_CODE") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("NAME") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("FILE_COMPOSITION")
                        || objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ATTACHMENT_MODE")
                        || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("ASSOCIATION_TYPE") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("ASSOC_PURPOSE") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equals("CREATED_ON_ATTACH") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("REV_REQ") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equals("PERSONAL_FOLDERS") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("AREACODE_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equals("GROUPCODE_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("TRANS_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equals("CODE") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                                i).getCriteriaFieldName().equals("SUBMITTAL_ID") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("ORDER_ID") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("ORDER_TYPE_ID") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("WF_TEAM_ID") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("WF_TEAM_NAME") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("IS_REPLIED") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("CREATED_BY_ATTACH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("CONTENT_SEARCH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("FULLTEXTSEARCH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("CORR_SOURCE") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("ORIGINAL_F_NAME_ATTACH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("OBSOLETE_STATUS") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("LAST_EDITED_ON_ATTACH") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("REV_REQ_INTERNAL") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(
                        i).getCriteriaFieldName().equals("PART_NO")

                ) {
                    // excluded field, not offered as a criterion
                } else {
                    // With defaults off, only DOC_NO, DOC_DESCRIPTION and MAIL_SUBJECT are kept.
                    // With defaults on, every criterion that was not excluded is kept.
                    if (!defaultCriteriaAdded)
                    {
                        if (objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                                objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                        equalsIgnoreCase("DOC_DESCRIPTION") || objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getCriteriaFieldName().
                                equalsIgnoreCase("MAIL_SUBJECT")) {
                            objectSearchCriteria.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
                        }
                    }  else
                        objectSearchCriteria.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
                }
            }
            // Task criteria drop their own excluded set. With defaults off only TASK_NAME is kept.
            if (objectType.equals("Task")) {
                if (objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                        getCriteriaFieldName().equals("ORDER_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("TASK_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("GENO_KEY") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("DOC_GENO_KEY") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("RULE_SET_ID") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("IS_SUMMARY") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("PERCENT_COMPLETED") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("CONTRIBUTION_TO_PARENT") ||
                        objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equals("RULE_SET_NAME")




                ) {
                    // excluded field, not offered as a criterion
                } else {
                    if (!defaultCriteriaAdded)
                    {
                        if (objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).
                                getCriteriaFieldName().equalsIgnoreCase("TASK_NAME") ) {
                            objectSearchCriteria.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
                        }
                    }  else objectSearchCriteria.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
                }
            }
        }

        boolean fromWhere = (objectType.equals("Document") || preferences3.getBoolean("existing_documt_document_list", false) ||
                preferences3.getBoolean("existing_documt_taskt_details_tab", false));
       boolean fromWhereTask = objectType.equals("Task");
        // The dialog path sends the filtered list and the current criteriaList. 1 marks tasks and
        // 0 documents.
        if (dialogSelection) {
            final List<SearchCriterion> searchCriterionTemp = new ArrayList<>();
            final SearchFilterDialog search_filterDialog = new SearchFilterDialog(this, objectSearchCriteria, criteriaList,
                    (fromWhereTask ? 1 : 0),"CorrespondenceAttachment");
            search_filterDialog.show();
            search_filterDialog.setCancelable(false);
            search_filterDialog.setCanceledOnTouchOutside(false);
            // The tick is disabled while the dialog is open. Both listener callbacks enable it
            // again.
            imageView.setEnabled(false);
            search_filterDialog.setSearchFilterDialogListener(new SearchCriteriaListener() {

                @Override
                public void searchCriteriaDilaogValuSselected(List<SearchCriterion> searchCriterionBfr) {
                    System.out.println("searchCriterionBfrTemp" + new Gson().toJson(criteriaList));
                    // The chosen list replaces criteriaList directly, so both names refer to one
                    // list from here on.
                    criteriaList = searchCriterionBfr;
                    List temporarySearchCriteriaList = new ArrayList<>();
                    // Any pick whose field name, compared ignoring case, and range type are no
                    // longer among the chosen criteria is removed, but only for Document or Task
                    // when that is the current type. For example, dropping MAIL_SUBJECT removes
                    // its Document pick and leaves Task picks alone.
                    for (int k = 0; k < customFieldList.size(); k++) {
                        int m = 0;

                        for (; m < searchCriterionBfr.size(); m++) {
                            if (searchCriterionBfr.get(m).getCriteriaFieldName().equalsIgnoreCase(
                                    customFieldList.get(k).getFieldName()) &&
                                    searchCriterionBfr.get(m).getRangeType().equals(customFieldList.get(k).getRangeType()))
                                break;
                        }
                        if (m == searchCriterionBfr.size()) {
                            if (customFieldList.get(k).getObjectType().equalsIgnoreCase("Document") && objectType.equalsIgnoreCase("Document")) {
                                temporarySearchCriteriaList.add(customFieldList.get(k));
                            }
                            if (customFieldList.get(k).getObjectType().equalsIgnoreCase("Task") && objectType.equalsIgnoreCase("Task")) {
                                temporarySearchCriteriaList.add(customFieldList.get(k));
                            }
                        }
                    }
                    // removeAll works on equality, so every entry equal to a collected one is
                    // removed.
                    customFieldList.removeAll(temporarySearchCriteriaList);
                    // For issue tasks, the project rows are reseeded from the defectNcr
                    // preferences each time the dialog closes.
                    if (attachSource.equalsIgnoreCase("issue_attach_task")) {
                        for (int k = 0; k < customFieldList.size(); k++) {
                            if (customFieldList.get(k).getFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                                    customFieldList.get(k).getFieldName().equalsIgnoreCase("ORDER_NO")) {
                                customFieldList.remove(k);
                                customFieldList.add(k, null);
                            }
                        }
                        while (customFieldList.remove(null)) ;
                    }
                    for (int k = 0; k < searchCriterionBfr.size(); k++) {
                        if (attachSource.equalsIgnoreCase("issue_attach_task")) {
                            if (searchCriterionBfr.get(k).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                                    searchCriterionBfr.get(k).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                                SearchCustomClass searchCustomClass = new SearchCustomClass();
                                searchCustomClass.setCaption(searchCriterionBfr.get(k).getCriteriaName());
                                if (searchCriterionBfr.get(k).getCriteriaFieldName().
                                        equalsIgnoreCase("ORDER_NO")) {
                                    searchCustomClass.setDescription(preferences3.getString("defectNcr Task Project String",""));
                                    // defectNcr Task Project Id must parse as an int, with -1 as
                                    // the default. The same value becomes projectId so that
                                    // dependent lookups use that project.
                                    searchCustomClass.setInternalId(Integer.parseInt(preferences3.getString("defectNcr Task Project Id", "-1")));
                                    projectId = Integer.parseInt(preferences3.getString("defectNcr Task Project Id", "-1"));
                                }
                                if (searchCriterionBfr.get(k).getCriteriaFieldName().
                                        equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                    searchCustomClass.setDescription(preferences3.getString("defectNcr Task Project Description String",""));
                                    searchCustomClass.setInternalId(-1);
                                }
                                searchCustomClass.setCode("");
                                searchCustomClass.setObjectType(objectType);
                                searchCustomClass.setIsCustom(searchCriterionBfr.get(k).getIsCustomProperty());
                                searchCustomClass.setIsLov(searchCriterionBfr.get(k).getLovType());
                                searchCustomClass.setDataType(searchCriterionBfr.get(k).getCriteriaDataType());
                                searchCustomClass.setFieldName(searchCriterionBfr.get(k).getCriteriaFieldName());
                                searchCustomClass.setRangeType(searchCriterionBfr.get(k).getRangeType());
                                searchCustomClass.setEditTextId(-1);
                                customFieldList.add(searchCustomClass);
                            }
                        }
                    }
                    // The tick is enabled again once the selection has been applied.
                    imageView.setEnabled(true);
                    for (int k = 0; k < criteriaList.size(); k++) {
                        int l = 0;
                        for (; l < searchCriterionBfr.size(); l++) {
                            if (searchCriterionBfr.get(l).getCriteriaId().equals(criteriaList.get(k).getCriteriaId()) &&
                                    searchCriterionBfr.get(l).getRangeType().equals(criteriaList.get(k).getRangeType()))
                                break;
                        }
                        if (l == searchCriterionBfr.size())
                            searchCriterionTemp.add(criteriaList.get(k));
                    }
                    for (int k = 0; k < searchCriterionBfr.size() - 1; k++) {
                        int m = 0;
                        for (; m < criteriaList.size() - 1; m++) {
                            if (criteriaList.get(m).getCriteriaId().equals(searchCriterionBfr.get(k).getCriteriaId()) &&
                                    criteriaList.get(m).getRangeType().equals(searchCriterionBfr.get(k).getRangeType()))
                                break;
                        }
                        if (m == criteriaList.size() - 1) {

                        }
                    }

                    System.out.println("searchSwapList" + new Gson().toJson(customFieldList));
                    while (searchCriterionBfr.remove(null)) ;
                    for (int k = 0; k < criteriaList.size() - 1; k++) {
                        int m = 0;
                        for (; m < searchCriterionTemp.size() - 1; m++) {
                            if (searchCriterionTemp.get(m).getCriteriaId().equals(criteriaList.get(k).getCriteriaId()) &&
                                    searchCriterionTemp.get(m).getRangeType().equals(criteriaList.get(k).getRangeType()))
                                break;
                        }
                        if (m == searchCriterionTemp.size() - 1) {
                        }
                    }
                    while (criteriaList.remove(null)) ;
                    searchCriterionTemp.clear();

                    System.out.println("searchCriterionTempBfr" + new Gson().toJson(criteriaList));
                    System.out.println("searchCriterionBfr"+new Gson().toJson(searchCriterionBfr));
                    for (int z = 0; z < searchCriterionBfr.size(); z++) {
                        SearchCriterion searchCriterion = new SearchCriterion();
                        searchCriterion.setCriteriaDataType(searchCriterionBfr.get(z).getCriteriaDataType());
                        searchCriterion.setCriteriaFieldDecimalSize(searchCriterionBfr.get(z).getCriteriaFieldDecimalSize());
                        searchCriterion.setCriteriaFieldName(searchCriterionBfr.get(z).getCriteriaFieldName());
                        searchCriterion.setCriteriaFieldSize(searchCriterionBfr.get(z).getCriteriaFieldSize());
                        searchCriterion.setCriteriaId(searchCriterionBfr.get(z).getCriteriaId());
                        searchCriterion.setCriteriaFieldDecimalSize(searchCriterionBfr.get(z).getCriteriaFieldDecimalSize());
                        searchCriterion.setCriteriaNameSP(searchCriterionBfr.get(z).getCriteriaNameSP());
                        searchCriterion.setCriteriaName(searchCriterionBfr.get(z).getCriteriaName());
                        searchCriterion.setCriteriaType(searchCriterionBfr.get(z).getCriteriaType());
                        searchCriterion.setIsCustomProperty(searchCriterionBfr.get(z).getIsCustomProperty());
                        searchCriterion.setKeyCriteriaField(searchCriterionBfr.get(z).getKeyCriteriaField());
                        searchCriterion.setObjectSubType(searchCriterionBfr.get(z).getObjectSubType());
                        searchCriterion.setObjectType(searchCriterionBfr.get(z).getObjectType());
                        searchCriterion.setRangeType(searchCriterionBfr.get(z).getRangeType());
                        searchCriterion.setLovType(searchCriterionBfr.get(z).getLovType());

                        if(criteriaList != null){
                            if(!checkCriteriaExistance(                                    searchCriterionBfr.get(z).getCriteriaId(),
                                    searchCriterionBfr.get(z).getCriteriaFieldName(),criteriaList))
                                criteriaList.add(searchCriterion);
                        }
                        else
                        {

                            criteriaList.add(searchCriterion);
                        }

                    }
                    // Redraws the rows from the updated list, using Load so that the link prefill
                    // runs again.
                    showSearch("Load");

                    // The dialog is closed here only when it is still showing.
                    if (search_filterDialog.isShowing())
                        search_filterDialog.dismiss();
                }

                // Closing without a choice only enables the tick again, leaving criteriaList and
                // the picks untouched.
                @Override
                public void searchCriteriaDialogNotSelected() {
                    imageView.setEnabled(true);
                }
            });
        }
        // Without the dialog, the five default document fields are replaced by the server's
        // versions of them and a blank pick is added for each one.
        if (!dialogSelection) {
            // Null placeholders keep the indexes where they are while matching criteria are
            // removed.
            for (int i = 0; i < criteriaList.size(); i++) {
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION") ||
                        criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                        criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS") ||
                        criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE") ||
                        criteriaList.get(i).getCriteriaFieldName().
                                equalsIgnoreCase("MAIL_SUBJECT")) {
                    criteriaList.remove(i);
                    criteriaList.add(i, null);
                }
            }
            while (criteriaList.remove(null)) ;
            // Server versions of the five default fields are appended at the end of criteriaList,
            // so they are drawn after any other rows.
            for (int i = 0; i < objectSearchCriteria.size(); i++) {
                String criteriaFieldName = objectSearchCriteria.get(i).getCriteriaFieldName();
                if (objectSearchCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase(
                        "DOC_DESCRIPTION") ||
                        objectSearchCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                        objectSearchCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS") ||
                        objectSearchCriteria.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE") ||
                        objectSearchCriteria.get(i).getCriteriaFieldName().
                                equalsIgnoreCase("MAIL_SUBJECT")) {
                    criteriaList.add(objectSearchCriteria.get(i));
                }


            }
            // add a custom field entry for each default criterion

            for (int k = 0; k < objectSearchCriteria.size(); k++) {
                // Each default field gets a pick with no description and edit-text id -1. Search's
                // last branch skips a pick with no description, so blank defaults add nothing.
                if (objectSearchCriteria.get(k).getCriteriaFieldName().equalsIgnoreCase(
                        "DOC_DESCRIPTION") ||
                        objectSearchCriteria.get(k).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") ||
                        objectSearchCriteria.get(k).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS") ||
                        objectSearchCriteria.get(k).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE") ||
                        objectSearchCriteria.get(k).getCriteriaFieldName().
                                equalsIgnoreCase("MAIL_SUBJECT")) {
                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                    searchCustomClass.setCaption(objectSearchCriteria.get(k).getCriteriaName());
                    searchCustomClass.setCode("");
                    searchCustomClass.setObjectType(objectType);
                    searchCustomClass.setIsCustom(objectSearchCriteria.get(k).getIsCustomProperty());
                    searchCustomClass.setIsLov(objectSearchCriteria.get(k).getLovType());
                    searchCustomClass.setDataType(objectSearchCriteria.get(k).getCriteriaDataType());
                    searchCustomClass.setFieldName(objectSearchCriteria.get(k).getCriteriaFieldName());
                    searchCustomClass.setRangeType(objectSearchCriteria.get(k).getRangeType());
                    searchCustomClass.setEditTextId(-1);
                    customFieldList.add(searchCustomClass);
                }
            }
            // Rows are drawn only after the defaults have been added, so each row can match its
            // pick.
            showSearch("Load");
        }
        // Dismissed on both paths. The dialog path has only opened the dialog at this point.
        progressDialog3.dismiss();
    }

    @Override
    public void searchCriteriaResponseError(String err) {
        progressDialog3.dismiss();
    }

    int rowCount = 0;

    /**
     * Rebuilds every visible row from criteriaList and shows each row's stored pick. Load also
     * prefills values from a link, while Clear does not.
     */
    public void showSearch(final String searchType) {
        LinearLayout row1;
        // These locals only supply constant values to the setters below: 5, 4, 1 and 0.
        Integer dataType = 5;
        Integer rangeType = 4;
        Integer editable = 1, notEditable = 0;

        Gson gson = new Gson();
        System.out.println("searchCustomBefore" + gson.toJson(criteriaList));
        // With defaults off, DOC_STATUS and DOC_TYPE rows are added whenever they are missing.
        // Both are added visible and are later drawn disabled with fixed text.
        if (!defaultCriteriaAdded) {

            boolean isDocumentStatusFound = false, isDocumentTypeFound = false;
            for (int i = 0; i < criteriaList.size(); i++) {
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")) {
                    isDocumentStatusFound = true;
                }
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE")) {
                    isDocumentTypeFound = true;
                }
            }
            if (!isDocumentStatusFound) {
                SearchCriterion searchCriterionDocumentStatus = new SearchCriterion();
                searchCriterionDocumentStatus.setCriteriaDataType(notEditable);
                searchCriterionDocumentStatus.setCriteriaFieldSize(rangeType);
                searchCriterionDocumentStatus.setCriteriaFieldDecimalSize(notEditable);
                searchCriterionDocumentStatus.setCriteriaFieldName("DOC_STATUS");
                searchCriterionDocumentStatus.setCriteriaDataType(editable);
                searchCriterionDocumentStatus.setCriteriaId(166);
                searchCriterionDocumentStatus.setCriteriaName("Document Status");
                searchCriterionDocumentStatus.setCriteriaNameSP("");
                searchCriterionDocumentStatus.setCriteriaType(dataType);
                searchCriterionDocumentStatus.setIsCustomProperty(notEditable);
                searchCriterionDocumentStatus.setLovType(notEditable);
                searchCriterionDocumentStatus.setObjectSubType(notEditable);
                searchCriterionDocumentStatus.setObjectType(notEditable);
                searchCriterionDocumentStatus.setRangeType(notEditable);
                searchCriterionDocumentStatus.setEditTextId(53);
                searchCriterionDocumentStatus.setIsVisible(editable);
                searchCriterionDocumentStatus.setLinearId(52);

                // The new row is appended, so it is drawn after the existing criteria.
                criteriaList.add(searchCriterionDocumentStatus);
            }
            if (!isDocumentTypeFound) {
                SearchCriterion searchCriterionDocumentType = new SearchCriterion();
                searchCriterionDocumentType.setCriteriaDataType(editable);
                searchCriterionDocumentType.setCriteriaFieldSize(rangeType);
                searchCriterionDocumentType.setCriteriaFieldDecimalSize(notEditable);
                searchCriterionDocumentType.setCriteriaFieldName("DOC_TYPE");
                searchCriterionDocumentType.setCriteriaDataType(editable);
                searchCriterionDocumentType.setCriteriaId(205);
                searchCriterionDocumentType.setCriteriaName("Document Type");
                searchCriterionDocumentType.setCriteriaNameSP("");
                searchCriterionDocumentType.setCriteriaType(dataType);
                searchCriterionDocumentType.setIsCustomProperty(notEditable);
                searchCriterionDocumentType.setLovType(notEditable);
                searchCriterionDocumentType.setObjectSubType(notEditable);
                searchCriterionDocumentType.setObjectType(notEditable);
                searchCriterionDocumentType.setRangeType(notEditable);
                searchCriterionDocumentType.setEditTextId(56);
                searchCriterionDocumentType.setIsVisible(editable);
                searchCriterionDocumentType.setLinearId(55);

                criteriaList.add(searchCriterionDocumentType);
            }
        }

        // All rows are removed first, so each call draws the form from scratch with new view ids.
        attachmentInnerLayout.removeAllViews();
        for (int i = 0; i < criteriaList.size(); i++) {
            // Hidden criteria get no row but keep their place in the list and their picks.
            if (criteriaList.get(i).getIsVisible() == 1) {
                SearchCustomClass scc = null;

                // The last pick that matches the field name, range type and object type wins if
                // there are several.
                for (int k = 0; k < customFieldList.size(); k++) {

                    if (customFieldList.get(k).getFieldName().equals(criteriaList.get(i).getCriteriaFieldName()) &&
                            customFieldList.get(k).getRangeType().equals(criteriaList.get(i).getRangeType())) {

                        if (customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                            scc = customFieldList.get(k);
                        }
                    }

                }

                // A restored ORDER_NO pick puts its id back in projectId, so dependent lookups
                // keep working after a redraw.
                if (scc != null) {
                    if (scc.getFieldName().equalsIgnoreCase("ORDER_NO")) {
                        {
                            projectId = scc.getInternalId();
                        }
                    }
                }
                //show rows here
                row1 = new LinearLayout(this);
                // Each row is a horizontal layout: the text field takes weight 0.9 and the clear
                // icon 0.1.
                LinearLayout.LayoutParams innerLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                innerLayout.setMargins(0, 10, 0, 0);
                row1.setOrientation(LinearLayout.HORIZONTAL);
                row1.setLayoutParams(innerLayout);

                // A new id is generated on every draw and written back into the criterion.
                int linearLayoutId = View.generateViewId();
                row1.setId(linearLayoutId);
                criteriaList.get(i).setLinearId(linearLayoutId);

                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                lParams.weight = (float) 0.9;
                // The themed context sets the hint style used for the input box.
                TextInputLayout textInputLayout = new TextInputLayout(new ContextThemeWrapper(this, R.style.EditTextHintAddDocument));
                textInputLayout.setLayoutParams(lParams);
                textInputLayout.setHintTextAppearance(R.style.MyTextInputLayout);
                textInputLayout.setPadding(8, 5, 0, 5);
                textInputLayout.setHint(criteriaList.get(i).getCriteriaName());
                // The TextInputEditText that goes into the TextInputLayout
                TextInputEditText editText = new TextInputEditText(this);
                // This local hides the field of the same name. The click and clear handlers below
                // capture it, so each row passes its own id.
                int editTextId = View.generateViewId();
                criteriaList.get(i).setEditTextId(editTextId);
                editText.setId(editTextId);
                editText.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
                editText.setSingleLine();
                editText.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // The criterion is kept as the view's tag.
                editText.setTag(criteriaList.get(i));
                editText.setEnabled(true);
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Screens larger than 8.0, as reported by getScreenSizes, get 20sp text. Smaller
                // ones get 16sp.
                if (commonService3.getScreenSizes() > 8.0) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                } else {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                // VERSION_NO and NO_OF_SHEETS accept at most six characters.
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("VERSION_NO") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                }
                // The time sheet flow prefills ORDER_NO from the timesheet project preferences and
                // sets projectId from defaultValue, which must parse as an int.
                if (attachSource.equalsIgnoreCase("Create time sheet document")) {
                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") && preferences3.getString("timesheet Project Id", "") != null) {
                        SearchCustomClass searchCustomClass = new SearchCustomClass();
                        searchCustomClass.setFieldName("ORDER_NO");
                        // defaultValue supplies the id and the timesheet preference supplies the
                        // text. The entry's object type ends up as Document after two assignments.
                        searchCustomClass.setInternalId(Integer.parseInt(defaultValue));
                        searchCustomClass.setCaption(preferences3.getString("timesheet Project Id", ""));
                        searchCustomClass.setDescription(preferences3.getString("timesheet Project Id", ""));
                        searchCustomClass.setIsCustom(notEditable);
                        searchCustomClass.setRangeType(notEditable);
                        searchCustomClass.setCode("");
                        searchCustomClass.setIsLov(notEditable);
                        searchCustomClass.setObjectType(objectType);
                        searchCustomClass.setDataType(editable);
                        searchCustomClass.setObjectType("Document");

                        // The entry is appended on every draw without removing an earlier copy.
                        customFieldList.add(searchCustomClass);
                        projectId = Integer.parseInt(defaultValue);
                        editText.setText(preferences3.getString("timesheet Project Id", ""));
                    }
                }
                editText.setPadding(0, 10, 10, 10);


                // Show the value already picked for this field
                if (scc != null) {
                    // Code-type fields show the stored code and all other fields show the
                    // description.
                    if (scc.getFieldName().equalsIgnoreCase("APR_REQ_CODE") || scc.getFieldName().equalsIgnoreCase("STATUS_CODE") || scc.getFieldName().equalsIgnoreCase("APP_STAT_CODE") || scc.getFieldName().equalsIgnoreCase("INT_APPR_STATUS_CODE")) {
                        editText.setText(scc.getCode());
                    } else {
                        editText.setText(scc.getDescription());
                    }
                    // Every pick with this field name, compared ignoring case, gets the new view
                    // id, so clearing and project resets can still find the row.
                    for (int k = 0; k < customFieldList.size(); k++) {

                        if (customFieldList.get(k).getFieldName().equalsIgnoreCase(scc.getFieldName())) {

                            customFieldList.get(k).setEditTextId(editText.getId());

                        }

                    }

                }
                // The clear icon is a fixed 45 pixels high and centered.
                LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(0, 45);
                rParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
                rParams.weight = (float) 0.1;
                final ImageView clear = new ImageView(this);
                clear.setId(View.generateViewId());
                clear.setClickable(true);
                clear.setPadding(0, 20, 0, 0);
                clear.setLayoutParams(rParams);
                clear.setFocusable(true);
                clear.setImageResource(R.drawable.ic_clear_black);
                // The final copy is what the handlers below capture for this row.
                final SearchCriterion criterionFinal = criteriaList.get(i);

                // Picker-driven rows are made non-focusable so that a tap opens the picker instead
                // of the keyboard.
                if (criteriaList.get(i).getCriteriaDataType() == 3) {
                    editText.setFocusable(false);
                    if (scc != null) {
                        // Date rows show the stored code, which is the display form, not the slash
                        // form that Search sends.
                        editText.setText(scc.getCode());

                    }
                } else if (criteriaList.get(i).getCriteriaDataType() == 1 && (criteriaList.get(i).getCriteriaType() == 5 || criteriaList.get(i).getCriteriaType() == 1)) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getCriteriaDataType() == 0 && criteriaList.get(i).getCriteriaType() == 4 && (criteriaList.get(i).getCriteriaFieldName().equals("NO_OF_SHEETS") || criteriaList.get(i).getCriteriaFieldName().equals("VERSION_NO"))) {
                    // These two rows are typed directly and get a number keyboard.
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (criteriaList.get(i).getCriteriaDataType() == 2 && criteriaList.get(i).getCriteriaType() == 4 && (criteriaList.get(i).getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criteriaList.get(i).getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {
                    // A percentage row with a stored value stays focusable. An empty one is made
                    // non-focusable.
                    if (scc != null) {
                        editText.setText(scc.getDescription());
                        editText.clearFocus();
                    } else {
                        editText.setFocusable(false);
                    }
                } else if (criteriaList.get(i).getCriteriaDataType() == 0 && criteriaList.get(i).getCriteriaType() == 5) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getCriteriaDataType() == 0 && criteriaList.get(i).getCriteriaType() == 2) {
                    editText.setFocusable(false);
                } else if ((criteriaList.get(i).getCriteriaDataType() == 2 || criteriaList.get(i).getCriteriaDataType() == 0) && criteriaList.get(i).getIsCustomProperty() == 1 && criteriaList.get(i).getLovType() == 0) {


                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        if (criteriaList.get(i).getCriteriaFieldDecimalSize() == 0) {

                        }
                    }
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criteriaList.get(i).getCriteriaFieldName().equals("STATUS_CODE") || criteriaList.get(i).getCriteriaFieldName().equals("OBSOLETE_STATUS") || criteriaList.get(i).getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getIsCustomProperty() == 1 && (criteriaList.get(i).getLovType() == 1 || criteriaList.get(i).getLovType() == 2)) {
                    editText.setFocusable(false);
                } else if (criterionFinal.getCriteriaType() == 6 && criterionFinal.getCriteriaDataType() == 0) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getIsCustomProperty() == 1 && criteriaList.get(i).getCriteriaType() == 0) {

                    // Custom free-text rows are limited to the criterion's field size.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(criteriaList.get(i).getCriteriaFieldSize())});
                } else if (criteriaList.get(i).getCriteriaDataType() == 0 && criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                    editText.setFocusable(false);
                }

                // The focus listener does nothing.
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                    }
                });
                // Decides which rows open a picker. The conditions repeat the focus rules above
                // and add WBS_CODE by name, and each opener also hides the keyboard.
                editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each branch passes this row's own criterion and view id, which
                        // controlOpener stores before it starts anything.
                        if (criterionFinal.getCriteriaDataType() == 3) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaDataType() == 1 && (criterionFinal.getCriteriaType() == 5 || criterionFinal.getCriteriaType() == 1)) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaDataType() == 0 && criterionFinal.getCriteriaType() == 4 && (criterionFinal.getCriteriaFieldName().equals("NO_OF_SHEETS"))) {
                            // Typed directly, no picker
                        } else if (criterionFinal.getCriteriaDataType() == 0 && criterionFinal.getCriteriaType() == 5) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaDataType() == 0 && criterionFinal.getCriteriaType() == 2) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if ((criterionFinal.getCriteriaDataType() == 2 || criterionFinal.getCriteriaDataType() == 0) && criterionFinal.getIsCustomProperty() == 1 && criterionFinal.getLovType() == 0) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criterionFinal.getCriteriaFieldName().equals("STATUS_CODE")  || criterionFinal.getCriteriaFieldName().equals("OBSOLETE_STATUS") ||criterionFinal.getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getIsCustomProperty() == 1 && (criterionFinal.getLovType() == 1 || criterionFinal.getLovType() == 2)) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaDataType() == 2 && criterionFinal.getCriteriaType() == 4 && (criterionFinal.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterionFinal.getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {

                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaType() == 6 && criterionFinal.getCriteriaDataType() == 0) {

                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                    }
                });


                // Enter or Done hides the keyboard.
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        // Returning false lets the default action handling run as well.
                        return false;
                    }
                });
                // Only onTextChanged does anything. The other two callbacks are empty.
                editText.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {


                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {

                        // Only free-text fields keep their typed value in the custom field list
                        if (!(criterionFinal.getCriteriaDataType() == 3)  && !((criterionFinal.getCriteriaDataType() == 1 && (criterionFinal.getCriteriaType() == 5 || criterionFinal.getCriteriaType() == 1))) && !((criterionFinal.getCriteriaDataType() == 0) && (criterionFinal.getCriteriaType() == 5)) && !((criterionFinal.getCriteriaDataType() == 0) && (criterionFinal.getCriteriaType() == 2)) && !((criterionFinal.getCriteriaDataType() == 2 || criterionFinal.getCriteriaDataType() == 0) && criterionFinal.getIsCustomProperty() == 1 && criterionFinal.getLovType() == 0) && !criterionFinal.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") && !criterionFinal.getCriteriaFieldName().equals("STATUS_CODE") && !(criterionFinal.getIsCustomProperty() == 1 && (criterionFinal.getLovType() == 1 || criterionFinal.getLovType() == 2)) && !(criterionFinal.getCriteriaDataType() == 2 && criterionFinal.getCriteriaType() == 4 && (criterionFinal.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterionFinal.getCriteriaFieldName().equals("PERCENT_COMPLETED")))) {

                            // An empty box removes this field's pick for the current object type,
                            // so the field drops out of the next search.
                            if (editText.getText().toString().length() == 0) {

                                for (int k = 0; k < customFieldList.size(); k++) {

                                    if (customFieldList.get(k).getFieldName().equals(criterionFinal.getCriteriaFieldName())) {

                                        if (customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                                            customFieldList.remove(k);
                                            customFieldList.add(k, null);
                                        }
                                    }

                                }
                                while (customFieldList.remove(null)) ;
                            } else {

                                // Each keystroke replaces the pick. Any setText made after this
                                // listener is attached, such as the link prefill or the WBS text,
                                // also passes through here for fields that are not excluded.
                                for (int k = 0; k < customFieldList.size(); k++) {

                                    if (customFieldList.get(k).getFieldName().equals(criterionFinal.getCriteriaFieldName())) {

                                        if (customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)) {

                                            customFieldList.remove(k);
                                            customFieldList.add(k, null);
                                        }
                                    }

                                }
                                while (customFieldList.remove(null)) ;
                                // Text made only of spaces leaves no pick, because the old one has
                                // already been removed above.
                                if (editText.getText().toString().trim().length() != 0) {

                                    SearchCustomClass scc = new SearchCustomClass();
                                    scc.setCaption(criterionFinal.getCriteriaName());
                                    scc.setDescription(editText.getText().toString());
                                    scc.setInternalId(-1);
                                    scc.setCode("");
                                    scc.setObjectType(objectType);
                                    scc.setDataType(criterionFinal.getCriteriaDataType());
                                    scc.setIsCustom(criterionFinal.getIsCustomProperty());
                                    scc.setIsLov(criterionFinal.getLovType());
                                    scc.setFieldName(criterionFinal.getCriteriaFieldName());
                                    scc.setRangeType(criterionFinal.getRangeType());
                                    // The row's view id is stored so that the project reset and
                                    // the redraw can find it.
                                    scc.setEditTextId(editText.getId());
                                    customFieldList.add(scc);
                                }
                            }
                        }
                    }
                });

                // Uses this row's criterion and view id, so the icon clears only its own row.
                clear.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clearData(criterionFinal, editTextId);
                    }
                });

                textInputLayout.addView(editText);
                // For issue tasks, the two project rows are read-only and multi-line, with the
                // clear icon hidden, because they are filled from preferences.
                if (attachSource.equalsIgnoreCase("issue_attach_task")) {
                    if (criterionFinal.getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || criterionFinal.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {

                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        editText.setEnabled(false);
                        editText.setSingleLine(false);
                        clear.setVisibility(View.INVISIBLE);
                    }
                }
                // DOC_TYPE is shown disabled as Correspondence, which matches the fixed value 2
                // that Search sends.
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE")) {
                    editText.setClickable(false);
                    editText.setEnabled(false);
                    editText.setText("Correspondence");
                    clear.setVisibility(View.INVISIBLE);
                }
                // DOC_STATUS is shown disabled as Released, which matches the fixed value 3 that
                // Search sends.
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")) {
                    editText.setClickable(false);
                    editText.setEnabled(false);
                    editText.setText("Released");
                    clear.setVisibility(View.INVISIBLE);
                }
                // The text field comes first and the clear icon second, in the order of their
                // weights.
                row1.addView(textInputLayout);
                row1.addView(clear);

                // The row is attached before any prefill, so findViewById can reach it from the
                // callbacks.
                attachmentInnerLayout.addView(row1);

                // The link prefill runs only on Load and only when From is Link, once for each
                // drawn row.
                if (existingAttach != null) {
                    if (searchType.equalsIgnoreCase("Load") && existingAttach.getFrom().equalsIgnoreCase("Link")) {
                        if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO")) {
                            if (existingAttach.getReserved_Document_Number() != null) {
                                editText.setText(existingAttach.getReserved_Document_Number());
                            }
                        }
                        // SHEET_NO is shown as text made from the sheet number.
                        if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("SHEET_NO")) {
                            if (existingAttach.getSheetNumber() != null) {
                                if (existingAttach.getSheetNumber() != null)
                                    editText.setText(existingAttach.getSheetNumber() + "");
                            }
                        }
                        // A genealogy key of -1 means there is none. Any other key replaces the
                        // current pick and fills the row.
                        if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")) {
                            if (existingAttach.getDocument_Genealogy_Key() != null) {
                                if (existingAttach.getDocument_Genealogy_Key() != -1) {
                                    // The same null-then-purge replacement keeps a single
                                    // genealogy pick for the current object type.
                                    for (int k = 0; k < customFieldList.size(); k++) {

                                        if (customFieldList.get(k).getFieldName().equals(criterionFinal.getCriteriaFieldName())) {

                                            if (customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                                                customFieldList.remove(k);
                                                customFieldList.add(k, null);
                                            }
                                        }

                                    }
                                    while (customFieldList.remove(null)) ;
                                    if (existingAttach.getDocument_Genalogy_String() != null) {
                                        editText.setText(existingAttach.getDocument_Genalogy_String());
                                    }
                                    // The link's key becomes the internal id and its string the
                                    // description, which Search sends for GENEALOGY_STRING.
                                    SearchCustomClass genealogyCustom = new SearchCustomClass();
                                    genealogyCustom.setCaption(criteriaList.get(i).getCriteriaName());
                                    genealogyCustom.setDescription(existingAttach.getDocument_Genalogy_String());
                                    genealogyCustom.setInternalId(existingAttach.getDocument_Genealogy_Key());
                                    genealogyCustom.setCode("");
                                    genealogyCustom.setIsCustom(criteriaList.get(i).getIsCustomProperty());
                                    genealogyCustom.setIsLov(criteriaList.get(i).getLovType());
                                    genealogyCustom.setFieldName(criteriaList.get(i).getCriteriaFieldName());
                                    genealogyCustom.setRangeType(criteriaList.get(i).getRangeType());
                                    genealogyCustom.setDataType(criteriaList.get(i).getCriteriaDataType());
                                    genealogyCustom.setObjectType(objectType);
                                    genealogyCustom.setEditTextId(editText.getId());
                                    customFieldList.add(genealogyCustom);

                                }
                            }
                        }
                    }
                }




            }
        }
    }

}
