package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView {
    TransparentProgressDialog progressDialog3;
    List criteriaList;
    Button cancelButton;
    Button searchButton;
    Calendar calendar;

    ActionBar actionBar;
    CommonService commonService3;
    LinearLayout criteriaLayout;
    LinearLayout fieldsLayout;
    ImageView headerImage;
    String objectType;
    String objectName;

    AdvancedSearchPresenter advancedSearchPresenter;
    SingleSelcetionDialogTwoSection singleSelectionDialog;
    SingleItemDialog singleItemDialog;
    ExistingAttachCustom existingAttachCustom;

    SharedPreferences preferences3;
    SharedPreferences.Editor preferencesEditor3;
    public static final String mypreference = "mypref";
    TextView clearText;
    EditText wbsCodeEditText;


    String originalValue, defaultValue;
    SearchCriterion searchCriterion;
    DocumentAddPresenter documentAddPresenter;
    List criteriaDetailsList;
    List customCriteriaDetailsList;
    List customLovCriteriaDetailsList;
    String currentSearchObject;
    int editTextId;


    int counter = 0;
    int enableProjectSecurity = 0;
    int projectId = -2;//To set search for all projects in case of WBS Code Search


    int selectedPosition = 0;
    String searchMode = "";
    List customFieldList;
    List customRangeList;
    private boolean dialogSelection = false;


    /**
     * Stays 0 until a WBS task is picked through setWbsLevelFilter.
     */
    int wbsTaskId = 0;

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

    /**
     * Looks at no more than the first two entries and returns the same list it was given.
     */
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
     * Returns true when an entry has this id and a field name equal to fieldName, ignoring case.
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

    Boolean defaultCriteriaAdded = false;


    private void onWbsLevelSectionSelected(SmartFolderTaskDetail section) {
        setWbsLevelFilter(section.getWBSLevelCode(), section.getTaskID());


    }

    /**
     * Opens the WBS task picker for the current projectId with single selection and an empty
     * criteria list in the bundle.
     */
    private void navigateWbsTaskLevelActivity() {
        Intent intent = new Intent(this, WbsLevelTaskWithBreadCrumbsActivity.class);
        intent.putExtra(getString(R.string.str_from_defect), getString(R.string.str_from_defect));
        intent.putExtra(getString(R.string.wbs_projectId), projectId);
        intent.putExtra(getString(R.string.multi_selection), false);


        Bundle args = new Bundle();
        ArrayList<SearchCriterion> documentList = new ArrayList<>();

        args.putSerializable(getString(R.string.package_list), documentList);
        intent.putExtra(getString(R.string.bundle_str), args);

        startActivity(intent);
    }

    /**
     * Shows the chosen WBS level code in the box named by editTextId and keeps the task id for the
     * search. editTextId must point to an EditText in this layout.
     */
    private void setWbsLevelFilter(String sectionName, int id) {
        EditText wbsEditText = (EditText) findViewById(editTextId);
        wbsEditText.setText(sectionName);
        wbsTaskId = id;
    }

    /**
     * The dialog cannot be cancelled, so the user has to answer it. Yes closes this activity, and
     * No only closes the dialog.
     */
    public void backControl(String backSource) {


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Abort");
        builder.setCancelable(false);

        builder.setMessage(getString(R.string.Str_Abort_Operation));

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        });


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
     * editTextId must name an EditText in this layout, since findViewById returns null otherwise.
     */
    public void clearData(SearchCriterion searchCriterion, int editTextId) {



        EditText textValue = (EditText) findViewById(editTextId);
        textValue.setText("");
        if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
            // Clearing the order number resets the search to all projects, which also lets the WBS
            // code block at the end of this method run.
            projectId = -2;
            Boolean isPresent = false;
            for (int i = 0; i < customFieldList.size(); i++) {
                if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equalsIgnoreCase(searchCriterion.getCriteriaName())) {
                    isPresent = true;
                }
            }
            // The ORDER_NO criterion's name must be among the custom fields before its dependent
            // approval, group, system, status and area entries are dropped for this range type and
            // object type.
            if (isPresent) {

                for (int i = 0; i < customRangeList.size(); i++) {
                    if (((((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("APR_REQ_CODE") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("APR_REQ_DESC") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("APP_STAT_CODE") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("GROUP_CODE") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("SYSTEM_CODE") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("GROUP_DESC") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("STATUS_DESC") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("STATUS_CODE") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("AREA_CODE") ||
                            ((SearchCustomClass) customRangeList.get(i)).getFieldName().equals("AREA_DESCRIPTION")) &&
                            ((SearchCustomClass) customRangeList.get(i)).getRangeType().equals(searchCriterion.getRangeType()) &&
                            ((SearchCustomClass) customRangeList.get(i)).getObjectType().equalsIgnoreCase(objectType))) {
                        // Each match is replaced with null instead of removed so the indexes after
                        // it stay put during this forward loop; removing in place would shift the
                        // next entry into slot i and skip it.
                        customRangeList.remove(i);
                        customRangeList.add(i, null);
                    }
                }
                while (customRangeList.remove(null)) ;


                for (int i = 0; i < customFieldList.size(); i++) {
                    if (((((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APR_REQ_CODE") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APR_REQ_DESC") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APP_STAT_CODE") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("GROUP_CODE") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("SYSTEM_CODE") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("GROUP_DESC") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("STATUS_DESC") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("STATUS_CODE") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("AREA_CODE") ||
                            ((SearchCustomClass) customFieldList.get(i)).getFieldName().equals("AREA_DESCRIPTION")) &&
                            ((SearchCustomClass) customFieldList.get(i)).getRangeType().equals(searchCriterion.getRangeType()) &&
                            ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType))) {

                        // Field entries also have their on-screen text blanked; range entries
                        // above have no text box to clear.
                        EditText temp = (EditText) findViewById(((SearchCustomClass) customFieldList.get(i)).getEditTextId());
                        temp.setText("");
                        customFieldList.remove(i);
                        customFieldList.add(i, null);
                    }
                }
                while (customFieldList.remove(null)) ;


            }
        }
        // Custom properties of data type 2 or 0 with no list of values are made non-focusable once
        // cleared.
        if ((searchCriterion.getCriteriaDataType() == 2 || searchCriterion.getCriteriaDataType() == 0) && searchCriterion.getIsCustomProperty() == 1 && searchCriterion.getLovType() == 0) {
            if (textValue.getText().toString().equalsIgnoreCase("")) {
                searchCriterion.getCriteriaFieldDecimalSize().intValue();
            }
            textValue.setFocusable(false);
        }
        // These two fields go back to "0.0" instead of staying empty, and cannot be typed into.
        if ((searchCriterion.getCriteriaDataType() == 2 && searchCriterion.getCriteriaType() == 4) && (
                searchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") ||
                        searchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {
            textValue.setText("0.0");
            textValue.setFocusable(false);
        }
        // Drops every range entry for this field, range type and object type, so the cleared value
        // is no longer searched on. The field name match is case-sensitive, while the object type
        // match ignores case.
        for (int i = 0; i < customRangeList.size(); i++) {
            if (((SearchCustomClass) customRangeList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName()) &&
                    ((SearchCustomClass) customRangeList.get(i)).getRangeType().equals(searchCriterion.getRangeType()) &&
                    ((SearchCustomClass) customRangeList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                customRangeList.remove(i);
                customRangeList.add(i, null);
            }
        }
        while (customRangeList.remove(null)) ;


        for (int i = 0; i < customFieldList.size(); i++) {
            if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName()) &&
                    ((SearchCustomClass) customFieldList.get(i)).getRangeType().equals(searchCriterion.getRangeType()) &&
                    ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                customFieldList.remove(i);
                customFieldList.add(i, null);
            }
        }
        while (customFieldList.remove(null)) ;

        // This runs whenever projectId is -2 and the WBS code box has text, not only after an
        // ORDER_NO clear. It empties the box and drops every WBS_CODE field of the current object
        // type, whatever its range type.
        if (projectId == -2 && wbsCodeEditText != null && !wbsCodeEditText.getText().toString().equalsIgnoreCase("")) {
            wbsCodeEditText.setText("");

            for (int i = 0; i < customFieldList.size(); i++) {
                if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equalsIgnoreCase("WBS_CODE") &&
                        ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                    customFieldList.remove(i);
                    customFieldList.add(i, null);
                }
            }
            while (customFieldList.remove(null)) ;
        }


    }

}
