package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.widget.DatePicker;
import android.widget.EditText;

import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.SingleItemDialogListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Advanced search screen that opens a picker for each criterion. It records each chosen value in
 * customFieldList and tags each entry with the current objectType.
 */
public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView
{
    /**
     * Shown after every server lookup in controlOpener.
     */
    TransparentProgressDialog progressDialog3;
    String objectType;
    Calendar calendar;
    /**
     * Holds the chosen filter values as SearchCustomClass entries and is cast to that type on
     * every read. Nulls only appear during a replace and are purged straight after. A date entry
     * is keyed by field name, range type and object type; every other entry is keyed by field name
     * and object type.
     */
    List customFieldList;
    /**
     * Scratch list rebuilt on each fixed-list open from customFieldList.
     */
    List customRangeList;
    int editTextId;
    /**
     * projectId starts at -2 and approvalStatusId at 0, and both are sent as-is to the lookups
     * below until something else changes them.
     */
    int approvalStatusId=0,projectId=-2;
    SearchCriterion searchCriterion;
    /**
     * Used for the connection check and toasts, so it must be set before controlOpener runs.
     */
    CommonService commonService3;
    DocumentAddPresenter documentAddPresenter;
    AdvancedSearchPresenter advancedSearchPresenter;
    SingleItemDialog singleItemDialog;
    /**
     * Must be set before a genealogy criterion is opened.
     */
    SharedPreferences preferences3;
    SharedPreferences.Editor preferencesEditor3;

    // Opens the input for the chosen criterion: a date picker, a number picker, a single-item list or a presenter lookup.
public void controlOpener(final SearchCriterion searchCriterion, final int editTextId)
    {
        // Stored in fields because the picker and dialog callbacks below read this.searchCriterion
        // when they run, not when the picker opens. The view id they use is the final parameter
        // captured here.
        this.editTextId=editTextId;
        this.searchCriterion=searchCriterion;
        // A criterion with data type 3 is handled as a date whatever its custom flag. The two
        // branches below only see other data types.
        if (searchCriterion.getCriteriaDataType() == 3)
        {

            // The picker opens on the date held in calendar, so calendar must be set before
            // controlOpener runs.
            final int mDay=   calendar.get(Calendar.DAY_OF_MONTH);
            final int mMonth= calendar.get(Calendar.MONTH);
            final int mYear=  calendar.get(Calendar.YEAR);
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener()
        {
            // when dialog box is closed, below method will be called.
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
            {
                final String[] months = {
                        "Jan","Feb","Mar","Apr","May","Jun",
                        "Jul","Aug","Sep","Oct","Nov","Dec"
                };

                final Integer[] monthOrder = {
                        1,2,3,4,5,6,
                        7,8,9,10,11,12
                };
                // DatePicker months are zero-based. With selectedYear Y, selectedMonth 2 and
                // selectedDay 5, inputValue is "Mar-5-Y" and inputValue1 is "Y/3/5". Neither
                // string pads the day or month with a zero.
                String year1 = String.valueOf(selectedYear);
                String month1 = months[selectedMonth];
                String day1 = String.valueOf(selectedDay);
                String year12 = String.valueOf(selectedYear);
                String month12 = String.valueOf(monthOrder[selectedMonth]);
                String day12 = String.valueOf(selectedDay);
                String inputValue = month1 + "-" + day1 + "-" + year1;
                String inputValue1 = year12 + "/" + month12 + "/" + day12;
                // This editTextId is the captured method parameter, which shadows the field, so it
                // names the view chosen when the picker opened.
                EditText editText = (EditText) findViewById(editTextId);
                editText.setText(inputValue);
                if (AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType() == 0){
                    // ----- FOR LOOP TO CHECK THE CURRENT CRITERIA NAME IN THE PREVIOUSLY FILLED CUSTOMFIELD LIST
                    for (int i = 0; i < customFieldList.size(); i++) {
                        // Range type is part of the match only on the date path. Two date entries
                        // for the same field with different range types therefore both stay in the
                        // list.
                        if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName()) &&
                                (((SearchCustomClass) customFieldList.get(i)).getRangeType().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType())) &&
                                (((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType))) {
                            // Removing the match outright would shift the next entry down into
                            // slot i, and the i++ would then skip it. Putting a null in its place
                            // keeps the size and indexes fixed until the scan ends.
                            customFieldList.remove(i);
                            customFieldList.add(i, null);
                        }
                    }
                }else{
                    // ----- FOR LOOP TO CHECK THE CURRENT CRITERIA NAME IN THE PREVIOUSLY FILLED CUSTOMFIELD LIST
                    for (int i = 0; i < customFieldList.size(); i++) {
                        if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName()) &&
                                (((SearchCustomClass) customFieldList.get(i)).getRangeType().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType())) &&
                                (((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType))) {
                            customFieldList.remove(i);
                            customFieldList.add(i, null);
                        }
                    }
                }
                //----- ADD SELECTED VALUE TO CUSTOMFIELD LIST
                String rangeType = AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType() + "";
                        // Each remove(null) call drops one null and returns true while any remain.
                        // This pass must run before the next scan, because the scans call methods
                        // on every element and a leftover null would throw.
                        while (customFieldList.remove(null)) {
                }
                SearchCustomClass searchCustomClass = new SearchCustomClass();
                searchCustomClass.setCaption(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaName());
                // The slash form goes into the description and the month-name form into the code.
                // The edit text shows the month-name form.
                searchCustomClass.setDescription(inputValue1);
                // -1 marks a value typed or picked freely rather than chosen from a list with an
                // id.
                searchCustomClass.setInternalId(-1);
                searchCustomClass.setCode(inputValue);
                searchCustomClass.setObjectType(objectType);
                searchCustomClass.setIsCustom(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getIsCustomProperty());
                searchCustomClass.setIsLov(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getLovType());
                searchCustomClass.setFieldName(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName());
                searchCustomClass.setRangeType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getRangeType());
                searchCustomClass.setDataType(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaDataType());
                searchCustomClass.setEditTextId(editTextId);
                customFieldList.add(searchCustomClass);
            }
        };
        // Cancelling the date picker leaves customFieldList unchanged, because only onDateSet
        // edits it.
        new DatePickerDialog(AdvancedSearchWithNoDialogSelection.this,listener,mYear, mMonth, mDay).show();
    }
        else if (searchCriterion.getIsCustomProperty() == 0) {
            // New presenters are created on each open that reaches this branch.
            documentAddPresenter = new DocumentAddPresenter(AdvancedSearchWithNoDialogSelection.this);
            advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearchWithNoDialogSelection.this);
            // When offline, nothing in this branch runs. That includes the fixed-list pickers and
            // the number picker, even though those need no server call.
            if (!commonService3.checkConnection())
            {
                commonService3.showToast(getString(R.string.Str_Show_Toast_Error),AdvancedSearchWithNoDialogSelection.this);
            }
            else
            {
                    //----------------------GET AREA WHERE CLICK EVENT STARTS
                    if (searchCriterion.getCriteriaFieldName().equals("AREA_CODE") ||
                            searchCriterion.getCriteriaFieldName().equals("AREA_DESCRIPTION")) {
                        // The area, system, life cycle and approval requirement lookups all
                        // receive the current projectId, even when it is still -2.
                        documentAddPresenter.GetAreaCodePre(projectId);
                        progressDialog3.show();
                    }
                //----------------------GET AREA WHERE CLICK EVENT ENDS
                //----------------------GET ORDER WHERE CLICK EVENT STARTS
                    if (searchCriterion.getCriteriaFieldName().equals("ORDER_NO")) {

                        // The order lookup sends no project id.
                        documentAddPresenter.getEnabledProjectSecurity();
                        progressDialog3.show();
                    }
                //----------------------GET ORDER WHERE CLICK EVENT ENDS
                //----------------------GET SYSTEM WHERE CLICK EVENT STARTS
                    if (searchCriterion.getCriteriaFieldName().equals("GROUP_CODE") ||
                            searchCriterion.getCriteriaFieldName().equals("SYSTEM_CODE") ||
                            searchCriterion.getCriteriaFieldName().equals("GROUP_DESC")) {
                        documentAddPresenter.GetSystemPre(projectId);
                        progressDialog3.show();
                    }
                //----------------GET SYSTEM WHERE CLICK EVENT ENDS
                //----------------GET WBS WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                    // The WBS lookup needs a real project id. With the default of -2 or any other
                    // value of 0 or below, only the toast appears.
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
                        documentAddPresenter.GetLifeCycleStatusPre(projectId, "");
                        progressDialog3.show();
                    }
                //----------------GET LIFE CYCLE WHERE CLICK EVENT ENDS
                //----------------GET SHEET SIZE WHERE CLICK EVENT STARTS
                if (searchCriterion.getCriteriaFieldName().equals("SHT_DESC")){
                    documentAddPresenter.getSheetSizePre();
                    progressDialog3.show();
                    }
                //----------------GET SHEET SIZE WHERE CLICK EVENT ENDS
                //----------------GET APPROVAL REQUIREMENT WHERE CLICK EVENT STARTS
                     if (searchCriterion.getCriteriaFieldName().equals("APR_REQ_CODE")||
                             searchCriterion.getCriteriaFieldName().equals("APR_REQ_DESC")){
                            documentAddPresenter.getApprovalrequirementCodePre(projectId);
                            progressDialog3.show();
                         }
                //----------------GET APPROVAL REQUIREMENT WHERE CLICK EVENT ENDS
                //---------------------GET APPROVAL STATUS WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equals("APP_STAT_CODE")
                        ||searchCriterion.getCriteriaFieldName().equals("APP_STATUS_DESCRIPTION")){

                // The current approvalStatusId is passed as the third argument.
                advancedSearchPresenter.getApprovalStatusPre(0,
                        projectId,approvalStatusId);
                progressDialog3.show();
            }
                //----------------GET APPROVAL STATUS WHERE CLICK EVENT ENDS
                //---------------------GET INTERNAL APPROVAL WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equals("INT_APPR_STATUS_CODE")
                        ||searchCriterion.getCriteriaFieldName().equals("INTR_STAT_DESC")){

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
                    advancedSearchPresenter.getUsersPre(null,null);
                    progressDialog3.show();
                }
                //----------------GET USER WHERE CLICK EVENT ENDS
                //----------------GET ORIGIN WHERE CLICK EVENT STARTS
                if(searchCriterion.getCriteriaFieldName().equals("DOC_ORIGIN_CODE_DESC")||
                        searchCriterion.getCriteriaFieldName().equalsIgnoreCase("DESCR")
                ){
                    advancedSearchPresenter.getOriginPre();
                    progressDialog3.show();
                }
                //----------------GET ORIGIN WHERE CLICK EVENT ENDS
                //----------------GET GENEALOGY WHERE CLICK EVENT STARTS
                    if(searchCriterion.getCriteriaFieldName().equals("DOC_GENEALOGY_STRING")
                            ||searchCriterion.getCriteriaFieldName().equals("GENEALOGY_STRING")){
                        // The "GenealogySelected" preference is reset to -1 before every genealogy
                        // request. apply() updates the in-memory preferences at once and writes to
                        // disk later.
                        preferencesEditor3=preferences3.edit();
                        preferencesEditor3.putInt("GenealogySelected",-1);
                        preferencesEditor3.apply();
                        // The document genealogy field names send 0 here, and the task field below
                        // sends 1.
                        int objectTypeGenealogy=0;
                        advancedSearchPresenter.getGenealogy(objectTypeGenealogy,0,"Parent",null,null,"");
                        progressDialog3.show();
                    }
                    if(searchCriterion.getCriteriaFieldName().equals("TASK_GENEALOGY_STRING")){
                        preferencesEditor3=preferences3.edit();
                        preferencesEditor3.putInt("GenealogySelected",-1);
                        preferencesEditor3.apply();
                        int objectTypeGenealogy=1;
                        advancedSearchPresenter.getGenealogy(objectTypeGenealogy,0,"Parent",null,null,"");
                        progressDialog3.show();
                    }
                //----------------GET GENEALOGY WHERE CLICK EVENT ENDS
                //---------------------------------PRIORITY FILTER
                if(searchCriterion.getCriteriaFieldName().equals("AGEING_DAYS_PRIORITY")){
                    // Fixed options built locally with no server call, though this block still
                    // sits behind the connection check.
                    List values = new ArrayList<DocTaskStatus>();
                    DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                    // The stored ids are 1 for High, 2 for Medium and 3 for Low, while the labels
                    // come from localized strings.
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
                    // customRangeList is shared and cleared on every open. It then holds only this
                    // field's entries for the current object type when it goes to the dialog.
                    customRangeList.clear();
                    for(int i=0;i<customFieldList.size();i++){
                        if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                (((SearchCustomClass)customFieldList.get(i))).getObjectType().equalsIgnoreCase(objectType)){
                            customRangeList.add((SearchCustomClass)customFieldList.get(i));
                        }
                    }

                    // The dialog receives this field's existing entries through customRangeList.
                    singleItemDialog =new SingleItemDialog(AdvancedSearchWithNoDialogSelection.this,values,null,customRangeList,searchCriterion.getCriteriaName());
                    // With back and outside touches blocked, the dialog can only close through its
                    // listener. Both listener methods re-enable the edit text that is disabled
                    // below.
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    final EditText editText =(EditText)findViewById(editTextId);
                    // Disabled while the dialog is open and re-enabled by both the value and
                    // cancel callbacks.
                    editText.setEnabled(false);
                    singleItemDialog.show();
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            editText.setEnabled(true);
                            editText.setText(value);
                            // Keyed by field name and object type only, so a new choice replaces
                            // any earlier entry for this field.
                            for(int i=0;i<customFieldList.size();i++){
                                if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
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
                            // List choices leave the code empty. The label goes into the
                            // description and the option id into the internal id.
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
                        List values = new ArrayList<DocTaskStatus>();

                        // Yes is stored as id 1 and No as id 0.
                        DocTaskStatus docTaskStatus1 = new DocTaskStatus();
                        docTaskStatus1.setId(1);
                        docTaskStatus1.setValue("Yes");
                        values.add(docTaskStatus1);

                        DocTaskStatus docTaskStatus2 = new DocTaskStatus();
                        docTaskStatus2.setId(0);
                        docTaskStatus2.setValue("No");
                        values.add(docTaskStatus2);

                        customRangeList.clear();
                        for(int i=0;i<customFieldList.size();i++){
                            if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                    (((SearchCustomClass)customFieldList.get(i))).getObjectType().equalsIgnoreCase(objectType)){
                                customRangeList.add((SearchCustomClass)customFieldList.get(i));
                            }
                        }

                        // Same dialog setup as the priority picker.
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
                                // Same replace as the other list pickers: null placeholders during
                                // the scan, then a purge before the new entry is added.
                                for(int i=0;i<customFieldList.size();i++){
                                    if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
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
                        List values = new ArrayList<DocTaskStatus>();

                        // Incoming is stored as id 0 and Outgoing as id 1.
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
                            if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                    (((SearchCustomClass)customFieldList.get(i))).getObjectType().equalsIgnoreCase(objectType)){
                                customRangeList.add((SearchCustomClass)customFieldList.get(i));
                            }
                        }

                        // Same dialog setup as the priority picker.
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
                                // Same replace pattern keyed by field name and object type.
                                for(int i=0;i<customFieldList.size();i++){
                                    if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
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
                        List values = new ArrayList<DocTaskStatus>();

                        // The ids are not consecutive: 0, 1, 3 and 4. The stored value is the id,
                        // not the list position.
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
                            if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                    (((SearchCustomClass)customFieldList.get(i))).getObjectType().equalsIgnoreCase(objectType)){
                                customRangeList.add((SearchCustomClass)customFieldList.get(i));
                            }
                        }

                        // Same dialog setup as the priority picker.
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
                                // Same replace pattern keyed by field name and object type.
                                for(int i=0;i<customFieldList.size();i++){
                                    if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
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
                    List values = new ArrayList<DocTaskStatus>();

                    // The ids are 1, 2, 3 and 5, not the list positions.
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
                        if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                (((SearchCustomClass)customFieldList.get(i))).getObjectType().equalsIgnoreCase(objectType)){
                            customRangeList.add((SearchCustomClass)customFieldList.get(i));
                        }
                    }

                    // Same dialog setup as the priority picker.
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
                            // Same replace pattern keyed by field name and object type.
                            for(int i=0;i<customFieldList.size();i++){
                                if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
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
                    List values = new ArrayList<DocTaskStatus>();

                    // The ids run from 0 to 4 in list order.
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

                    customRangeList.clear();
                    for(int i=0;i<customFieldList.size();i++){
                        if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                (((SearchCustomClass)customFieldList.get(i))).getObjectType().equalsIgnoreCase(objectType)){
                            customRangeList.add((SearchCustomClass)customFieldList.get(i));
                        }
                    }

                    // Same dialog setup as the priority picker.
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
                            // Same replace pattern keyed by field name and object type.
                            for(int i=0;i<customFieldList.size();i++){
                                if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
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
                    if(
                            searchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT")||
                                    searchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED"))
                    {
                        EditText editText =(EditText)findViewById(editTextId);
                        // The name check above guarantees that one of the two constructors runs. A
                        // name added to that check needs its own constructor, or the call below
                        // fails on null.
                        NumberPickerDialog numberPickerDialog =null;
                        if(searchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT")){
                             // The fixed numbers sit where the generic path passes the criterion's
                             // field size and decimal size.
                             numberPickerDialog =new NumberPickerDialog(AdvancedSearchWithNoDialogSelection.this,7,4,searchCriterion.getCriteriaName(),editText.getText().toString());
                        }
                        if(searchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")){
                            numberPickerDialog =new NumberPickerDialog(AdvancedSearchWithNoDialogSelection.this,11,8,searchCriterion.getCriteriaName(),editText.getText().toString());
                        }

                        numberPickerDialog.setCancelable(false);
                        numberPickerDialog.show();
                        final EditText editText1=editText;
                        // Disabled until either listener method runs.
                        editText1.setEnabled(false);
                        numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                            @Override
                            public void numberpickerdialogCanceled() {
                                editText1.setEnabled(true);
                            }

                            @Override
                            public void numberpickerdialogvalue(String value) {
                                editText1.setText(value);
                                editText1.setEnabled(true);
                                // Unlike the custom numeric path, an empty value is still stored
                                // here as an entry.
                                for(int i=0;i<customFieldList.size();i++){
                                    if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                                        // The current criterion is read from the field when the
                                        // value arrives.
                                        customFieldList.remove(i);
                                        customFieldList.add(i,null);
                                    }
                                }
                                while (customFieldList.remove(null)){

                                }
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
                                // The captured view id, so the entry points at the field that
                                // opened this picker.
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
        // Reached only for custom criteria that are not dates. A criterion that is neither numeric
        // without a list nor list type 1 or 2 opens nothing.
        final EditText editText =(EditText)findViewById(editTextId);
        // Numeric types 0 and 2 with no list use a number picker sized by the criterion. It starts
        // from the text already in the field.
        if(    (    searchCriterion.getCriteriaDataType()==2||searchCriterion.getCriteriaDataType()==0)
                &&searchCriterion.getLovType()==0
                )
        {
            NumberPickerDialog numberPickerDialog =null;
            // The text already in the field is passed as the starting value.
            numberPickerDialog =new NumberPickerDialog(AdvancedSearchWithNoDialogSelection.this,searchCriterion.getCriteriaFieldSize(),searchCriterion.getCriteriaFieldDecimalSize(),searchCriterion.getCriteriaName(),editText.getText().toString());
            // Outside touches and back are blocked, so the listener below always runs and
            // re-enables the field.
            numberPickerDialog.setCanceledOnTouchOutside(false);
            numberPickerDialog.setCancelable(false);
            numberPickerDialog.show();
            final EditText editText1=editText;
            editText1.setEnabled(false);
            numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                @Override
                public void numberpickerdialogvalue(String value) {
                    editText1.setText(value);
                    editText1.setEnabled(true);
                    // Any existing entry for this field is removed first, whether or not a new
                    // value follows.
                    for(int i=0;i<customFieldList.size();i++){
                        if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null)){

                    }
                    // An empty value leaves the field with no entry, which clears that filter.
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

                // Cancelling also removes any stored entry for this field. The field is then
                // re-enabled.
                @Override
                public void numberpickerdialogCanceled() {
                    if(searchCriterion.getCriteriaFieldDecimalSize()==0){
                    }
                    // Same placeholder and purge replace as above, here used only to remove.
                    for(int i=0;i<customFieldList.size();i++){
                        if(((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(AdvancedSearchWithNoDialogSelection.this.searchCriterion.getCriteriaFieldName())&&((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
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
        // The list test is separate from the number-picker test, but that test requires list type
        // 0, so at most one of the two runs.
        if(searchCriterion.getLovType() == 1 || searchCriterion.getLovType()  == 2) {
            //----LOV CRITERION: LOAD THE VALUES FROM THE SERVER
            documentAddPresenter = new DocumentAddPresenter(AdvancedSearchWithNoDialogSelection.this);
            advancedSearchPresenter = new AdvancedSearchPresenter(AdvancedSearchWithNoDialogSelection.this);
            if (!commonService3.checkConnection()) {
                commonService3.showToast(getString(R.string.Str_Show_Toast_Error),AdvancedSearchWithNoDialogSelection.this);
            }
            else
            {
                    // Only the field name and a class id of 0 are set before the lookup.
                    MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                    mobileObjectFieldSettings.setFieldName(searchCriterion.getCriteriaFieldName());
                    mobileObjectFieldSettings.setClassId(0);
                    documentAddPresenter.getCustomPropertyLov(
                            mobileObjectFieldSettings,
                            0,
                            approvalStatusId,
                            -2,
                            0,
                            0,
                            null);
                    // The progress dialog is shown right after the request is issued, the same as
                    // every lookup above.
                    progressDialog3.show();

                }
            }
        }
    }
}
