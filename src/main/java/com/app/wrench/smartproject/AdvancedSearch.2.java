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
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Search screen that builds a list of criteria, one entry per field, object type and, for dates,
 * range type. Each entry is filled from a date picker, a fixed list, a number picker or a lookup
 * loaded from the server.
 */
public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView {
    String objectType;
    Calendar calendar;
    /**
     * Scratch list passed to the single-item dialog. It holds the existing entries for the
     * criterion being edited.
     */
    List<SearchCustomClass> criteriaBuffer;
    SingleItemDialog singleItemDialog;
    SearchCriterion currentCriterion;
    int editTextId;
    /**
     * The search criteria chosen so far, across object types. Entries for the current objectType
     * are replaced, never duplicated, when a new value is picked.
     */
    List<SearchCustomClass> customSearchList;
    DocumentAddPresenter documentAddPresenter;
    AdvancedSearchPresenter advancedSearchPresenter;
    TransparentProgressDialog progressDialog2;
    SharedPreferences preferences2;
    SharedPreferences.Editor preferencesEditor2;
    CommonService commonService2;
    /**
     * Sent with approval status and custom-property lookups, and 0 unless set elsewhere.
     */
    int lookupFilterId = 0;
    /**
     * Starts at -2. Lookups that need a project, such as WBS, check for a positive value first.
     */
    int projectId = -2;
    /**
     * Starts at 0, the value the sub-activity check treats as unset.
     */
    private int activityID = 0;

    // Opens the input for a search criterion: a date picker, a list, yes/no or numeric dialog,
    // or a lookup that loads its values.
    public void controlOpener(final SearchCriterion SearchCriterion, final int id) {
        // The field id and criterion are kept in fields as well as parameters. The dialog
        // listeners read currentCriterion when they fire, not when they are created, so it must
        // stay unchanged while a dialog is open.
        editTextId = id;
        currentCriterion = SearchCriterion;
        // Data type 3 is checked first and opens a date picker, whether or not the criterion is a
        // custom property.
        if (SearchCriterion.getCriteriaDataType() == 3) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Three-letter month names used in the displayed date.
                    String[] monthName = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                    Integer[] monthNumber = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
                    String date = (dayOfMonth + "/" + monthName[monthOfYear] + "/" + year);
                    // monthOfYear from DatePicker is 0-based, so both arrays are read at that
                    // index. Day 5, monthOfYear 2, year Y gives code "5/Mar/Y" and description
                    // "Y/3/5", with no zero padding.
                    String custDate = (year + "/" + monthNumber[monthOfYear] + "/" + dayOfMonth);
                    EditText date_editText = (EditText)findViewById(id);
                    date_editText.setText(date);
                    int i;
                    if (currentCriterion.getLovType() == 0)
                    {
                        for (i=0;i<customSearchList.size();i++)
                        {
                            // A date entry is replaced only when field name, range type and object
                            // type all match. Each range type of one date field therefore keeps
                            // its own entry, and picking one range does not erase another.
                            if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getRangeType().equals(currentCriterion.getRangeType()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    // Removing an entry and putting null in its slot keeps the
                                    // list the same length, so index i still points at the next
                                    // unchecked entry and no match is skipped. The nulls are all
                                    // stripped by the remove(null) loop before the new entry is
                                    // added.
                                    customSearchList.remove(i);
                                    customSearchList.add(i,null);
                                }
                        }
                    }
                    else
                    {
                        for (i=0;i<customSearchList.size();i++)
                        {
                            if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getRangeType().equals(currentCriterion.getRangeType()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    customSearchList.remove(i);
                                    customSearchList.add(i,null);
                                }
                        }
                    }
                    String prefix = currentCriterion.getRangeType()+"";
                    while(customSearchList.remove(null));
                    SearchCustomClass st = new SearchCustomClass();
                    st.setCaption(currentCriterion.getCriteriaName());
                    // The description holds the year/month/day form, and the code holds the text
                    // shown in the field.
                    st.setDescription(custDate);
                    // Date and number entries have no list item, so they carry -1 as internal id.
                    // Picked list values carry the chosen item's id instead.
                    st.setInternalId(-1);
                    st.setCode(date);
                    st.setObjectType(objectType);
                    st.setIsCustom(currentCriterion.getIsCustomProperty());
                    st.setIsLov(currentCriterion.getLovType());
                    st.setFieldName(currentCriterion.getCriteriaFieldName());
                    st.setRangeType(currentCriterion.getRangeType());
                    st.setDataType(currentCriterion.getCriteriaDataType());
                    st.setEditTextId(id);
                    // The new entry is added after the old ones are removed, so this field and
                    // range keeps a single entry.
                    customSearchList.add(st);
                }
            };
            // The picker opens at the date held in calendar, which must be set before this call.
            DatePickerDialog obj = new DatePickerDialog(AdvancedSearch.this, date, year, month, dayOfMonth);
            obj.show();
        }
        else if(SearchCriterion.getIsCustomProperty()==0)
        {
            // Both presenters are created again on every call, bound to this activity.
            documentAddPresenter = new DocumentAddPresenter(this);
            advancedSearchPresenter = new AdvancedSearchPresenter(this);
            // All standard-property inputs sit behind this connection check, including the fixed
            // in-code lists below. With no connection, none of them opens, and only the toast
            // appears.
            if (!commonService2.checkConnection()) {
                commonService2.showToast(getString(R.string.Str_Show_Toast_Error), this);
            }
            else {
                int customReference;
                // These checks are separate ifs, not else-ifs. Each compares against different
                // names, so one criterion starts at most one request or dialog, and a name not
                // listed here does nothing.
                if(SearchCriterion.getCriteriaFieldName().equals("AREA_CODE")||SearchCriterion.getCriteriaFieldName().equals("AREA_DESCRIPTION")) {
                    documentAddPresenter.GetAreaCodePre(projectId);
                    // The progress dialog is shown after the request has been sent.
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("ORDER_NO")) {
                    documentAddPresenter.getEnabledProjectSecurity();
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("GROUP_CODE")||SearchCriterion.getCriteriaFieldName().equals("SYSTEM_CODE")||SearchCriterion.getCriteriaFieldName().equals("GROUP_DESC")) {
                    documentAddPresenter.GetSystemPre(projectId);
                    progressDialog2.show();
                }

                if(SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                    // projectId starts at -2, so WBS values can only be loaded after a positive
                    // project id has been set.
                    if(projectId <= 0){
                        commonService2.showToast(getString(R.string.str_select_projectId), this);
                    }else{
                        AdditionalFilterDialogPresenter additionalFilterDialogPresenter = new AdditionalFilterDialogPresenter(this);
                        additionalFilterDialogPresenter.getProjectBasedWBSDetails(projectId);
                        progressDialog2.show();
                    }
                }
                if(SearchCriterion.getCriteriaFieldName().equals("STATUS_DESC")||SearchCriterion.getCriteriaFieldName().equals("STATUS_CODE"))
                {
                    documentAddPresenter.GetLifeCycleStatusPre(projectId,"");
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("SHT_DESC")||SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("SHEET_SIZE"))
                {
                    documentAddPresenter.getSheetSizePre();
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("APR_REQ_CODE")||SearchCriterion.getCriteriaFieldName().equals("APR_REQ_DESC"))
                {
                    documentAddPresenter.getApprovalrequirementCodePre(projectId);
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("APP_STAT_CODE")||SearchCriterion.getCriteriaFieldName().equals("APP_STATUS_DESCRIPTION"))
                {
                    customReference = 0;
                    advancedSearchPresenter.getApprovalStatusPre(customReference,projectId,lookupFilterId);
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("INT_APPR_STATUS_CODE")||SearchCriterion.getCriteriaFieldName().equals("INTR_STAT_DESC"))
                {
                    customReference = 0;
                    // The internal approval lookup always passes -2 and 1, whatever projectId and
                    // lookupFilterId hold.
                    advancedSearchPresenter.getInternalApprovalPre(customReference,-2,1);
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("COUT_BY")||SearchCriterion.getCriteriaFieldName().equals("LAST_EDITED_BY")||SearchCriterion.getCriteriaFieldName().equals("CREATED_BY")||SearchCriterion.getCriteriaFieldName().equals("OBSOLETE_BY")||SearchCriterion.getCriteriaFieldName().equals("REPLY_RECEIVED_BY")||SearchCriterion.getCriteriaFieldName().equals("REPLAY_EXPECTED_FROM")||SearchCriterion.getCriteriaFieldName().equals("TO_BE_REPLIED_BY")||SearchCriterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH")||SearchCriterion.getCriteriaFieldName().equals("RELEASED_BY")||SearchCriterion.getCriteriaFieldName().equals("APPROVED_BY")||SearchCriterion.getCriteriaFieldName().equals("REVOKED_BY"))
                {
                    advancedSearchPresenter.getUsersPre(null,null);
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("DOC_ORIGIN_CODE_DESC")||SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("DESCR"))
                {
                    advancedSearchPresenter.getOriginPre();
                    progressDialog2.show();
                }

                if(SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION"))
                {
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                    commonServicePresenter.getTaskActivityDetails();
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("SUB_ACTIVITY_DESCRIPTION"))
                {
                    // activityID starts at 0. Sub-activities are requested only after it has been
                    // set to another value.
                    if(activityID!=0) {
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                        commonServicePresenter.getTaskSubActivityDetails(activityID);
                        progressDialog2.show();
                    }else {
                        // This message is a fixed English string, unlike the toasts read from
                        // resources.
                        commonService2.showToast("Please select Activity before Sub Activity.", this);
                    }
                }
                if(SearchCriterion.getCriteriaFieldName().equals("DOC_GENEALOGY_STRING")||SearchCriterion.getCriteriaFieldName().equals("GENEALOGY_STRING"))
                {
                    int genealogySelected = 0,projectSel = 0;
                    preferencesEditor2 = preferences2.edit();
                    // GenealogySelected is reset to -1 before the request. apply() updates the
                    // in-memory preferences at once, so later reads see -1 even before the disk
                    // write finishes.
                    preferencesEditor2.putInt("GenealogySelected", -1);
                    preferencesEditor2.apply();
                    // The first argument is 0 for document genealogy and 1 for task genealogy.
                    // Both start from "Parent" with project 0.
                    advancedSearchPresenter.getGenealogy(genealogySelected,projectSel,"Parent",null,null,"");
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("TASK_GENEALOGY_STRING"))
                {
                    int genealogySelected = 1,projectSel = 0;
                    preferencesEditor2 = preferences2.edit();
                    preferencesEditor2.putInt("GenealogySelected", -1);
                    preferencesEditor2.apply();
                    advancedSearchPresenter.getGenealogy(genealogySelected,projectSel,"Parent",null,null,"");
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("AGEING_DAYS_PRIORITY"))
                {
                    // Priority ids 1 to 3 run from high to low. The labels come from string
                    // resources, so they follow the device language.
                    final List<DocTaskStatus> sstatus = new ArrayList<DocTaskStatus>();
                    DocTaskStatus s = new DocTaskStatus();
                    s.setId(1);
                    s.setValue(getString(R.string.Str_High));
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(2);
                    s.setValue(getString(R.string.Str_Medium));
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(3);
                    s.setValue(getString(R.string.Str_Low));
                    sstatus.add(s);
                    // criteriaBuffer is shared and cleared on every open. It is then refilled with
                    // this field's current entries and passed to the dialog.
                    criteriaBuffer.clear();
                    int i;
                    for (i=0;i<customSearchList.size();i++)
                    {

                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            criteriaBuffer.add(customSearchList.get(i));
                        }
                    }
                    singleItemDialog = new SingleItemDialog(this,sstatus,null,criteriaBuffer,currentCriterion.getCriteriaName());
                    // The dialog cannot be dismissed by touching outside or pressing back. It
                    // closes only through a value or its own cancel, and both re-enable the field.
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    EditText field = (EditText)findViewById(id);
                    // The field stays disabled while the dialog is open, so the same criterion
                    // cannot be opened twice.
                    field.setEnabled(false);
                    singleItemDialog.show();
                    final EditText finalField = field;
                    // The listener is set after show(). This still works because the callbacks
                    // fire only on a later user action.
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            finalField.setEnabled(true);
                            int i;
                            finalField.setText(value);
                            for (i=0;i<customSearchList.size();i++)
                            {
                                // List picks match on field name and object type only, not range
                                // type. Every entry for this field is replaced by the single new
                                // choice.
                                if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    customSearchList.remove(i);
                                    customSearchList.add(i,null);
                                }
                            }
                            while(customSearchList.remove(null));
                            SearchCustomClass st = new SearchCustomClass();
                            st.setCaption(currentCriterion.getCriteriaName());
                            st.setDescription(value);
                            // The stored internal id is the list item's id, not its position. The
                            // lists above skip some ids, so position and id can differ.
                            st.setInternalId(id);
                            st.setCode("");
                            st.setObjectType(objectType);
                            st.setIsCustom(currentCriterion.getIsCustomProperty());
                            st.setIsLov(currentCriterion.getLovType());
                            st.setFieldName(currentCriterion.getCriteriaFieldName());
                            st.setRangeType(currentCriterion.getRangeType());
                            st.setDataType(currentCriterion.getCriteriaDataType());
                            st.setEditTextId(id);
                            // Entries are appended at the end, so the list order follows the order
                            // values were set, not the screen order.
                            customSearchList.add(st);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            finalField.setEnabled(true);
                        }

                    });
                }

                if(SearchCriterion.getCriteriaFieldName().equals("CONTAINS_SPECTER")|| SearchCriterion.getCriteriaFieldName().equals("CONTAINS_ATTACHMENT")||SearchCriterion.getCriteriaFieldName().equals("CONTAINS_CLIENT_COMMENT")||SearchCriterion.getCriteriaFieldName().equals("CONTAINS_MARKUP")||SearchCriterion.getCriteriaFieldName().equals("CONTAINS_COMMENT")||SearchCriterion.getCriteriaFieldName().equals("CONTAINS_SQUADCHECK")|| SearchCriterion.getCriteriaFieldName().equals("IS_REPLIED")|| SearchCriterion.getCriteriaFieldName().equals("OBSOLETE_STATUS") || SearchCriterion.getCriteriaFieldName().equals("RPLY_REQ") || SearchCriterion.getCriteriaFieldName().equals("IS_SUMMARY") || SearchCriterion.getCriteriaFieldName().equals("REV_REQ_INTERNAL"))
                {
                    final List<DocTaskStatus> sstatus = new ArrayList<DocTaskStatus>();
                    DocTaskStatus s = new DocTaskStatus();
                    s.setId(1);
                    s.setValue("Yes");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    // The stored ids are 1 for Yes and 0 for No, not list positions.
                    s.setId(0);
                    s.setValue("No");
                    sstatus.add(s);
                    criteriaBuffer.clear();
                    int i;
                    for (i=0;i<customSearchList.size();i++)
                    {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            criteriaBuffer.add(customSearchList.get(i));
                        }
                    }
                    singleItemDialog = new SingleItemDialog(this,sstatus,null,criteriaBuffer,currentCriterion.getCriteriaName());
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    EditText field = (EditText)findViewById(id);
                    field.setEnabled(false);
                    singleItemDialog.show();
                    final EditText finalField = field;
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            finalField.setEnabled(true);
                            int i;
                            finalField.setText(value);
                            for (i=0;i<customSearchList.size();i++)
                            {
                                if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    customSearchList.remove(i);
                                    customSearchList.add(i,null);
                                }
                            }
                            while(customSearchList.remove(null));
                            SearchCustomClass st = new SearchCustomClass();
                            st.setCaption(currentCriterion.getCriteriaName());
                            st.setDescription(value);
                            st.setInternalId(id);
                            st.setCode("");
                            st.setObjectType(objectType);
                            st.setIsCustom(currentCriterion.getIsCustomProperty());
                            st.setIsLov(currentCriterion.getLovType());
                            st.setFieldName(currentCriterion.getCriteriaFieldName());
                            st.setRangeType(currentCriterion.getRangeType());
                            st.setDataType(currentCriterion.getCriteriaDataType());
                            st.setEditTextId(id);
                            customSearchList.add(st);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            finalField.setEnabled(true);
                        }

                    });
                }
                if(SearchCriterion.getCriteriaFieldName().equals("CORRESPONDENCE_TYPE"))
                {
                    final List<DocTaskStatus> sstatus = new ArrayList<DocTaskStatus>();
                    DocTaskStatus s = new DocTaskStatus();
                    s.setId(0);
                    s.setValue("Incoming");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(1);
                    s.setValue("Outgoing");
                    sstatus.add(s);
                    criteriaBuffer.clear();
                    int i;
                    for (i=0;i<customSearchList.size();i++)
                    {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            criteriaBuffer.add(customSearchList.get(i));
                        }
                    }
                    singleItemDialog = new SingleItemDialog(this,sstatus,null,criteriaBuffer,currentCriterion.getCriteriaName());
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    EditText field = (EditText)findViewById(id);
                    field.setEnabled(false);
                    singleItemDialog.show();
                    final EditText finalField = field;
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            finalField.setEnabled(true);
                            int i;
                            finalField.setText(value);
                            for (i=0;i<customSearchList.size();i++)
                            {
                                if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    customSearchList.remove(i);
                                    customSearchList.add(i,null);
                                }
                            }
                            while(customSearchList.remove(null));
                            SearchCustomClass st = new SearchCustomClass();
                            st.setCaption(currentCriterion.getCriteriaName());
                            st.setDescription(value);
                            st.setInternalId(id);
                            st.setCode("");
                            st.setObjectType(objectType);
                            st.setIsCustom(currentCriterion.getIsCustomProperty());
                            st.setIsLov(currentCriterion.getLovType());
                            st.setFieldName(currentCriterion.getCriteriaFieldName());
                            st.setRangeType(currentCriterion.getRangeType());
                            st.setDataType(currentCriterion.getCriteriaDataType());
                            st.setEditTextId(id);
                            customSearchList.add(st);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            finalField.setEnabled(true);
                        }

                    });
                }
                if(SearchCriterion.getCriteriaFieldName().equals("DOC_STATUS"))
                {
                    final List<DocTaskStatus> sstatus = new ArrayList<DocTaskStatus>();
                    DocTaskStatus s = new DocTaskStatus();
                    s.setId(0);
                    s.setValue("Work In Progress");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(1);
                    s.setValue("Issued");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    // Id 2 is not used here, so status ids run 0, 1, 3, 4.
                    s.setId(3);
                    s.setValue("Released");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(4);
                    s.setValue("Obsolete");
                    sstatus.add(s);
                    criteriaBuffer.clear();
                    int i;
                    for (i=0;i<customSearchList.size();i++)
                    {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            criteriaBuffer.add(customSearchList.get(i));
                        }
                    }
                    singleItemDialog = new SingleItemDialog(this,sstatus,null,criteriaBuffer,currentCriterion.getCriteriaName());
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    EditText field = (EditText)findViewById(id);
                    field.setEnabled(false);
                    singleItemDialog.show();
                    final EditText finalField = field;
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            finalField.setEnabled(true);
                            int i;
                            finalField.setText(value);
                            for (i=0;i<customSearchList.size();i++)
                            {
                                if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    customSearchList.remove(i);
                                    customSearchList.add(i,null);
                                }
                            }
                            while(customSearchList.remove(null));
                            SearchCustomClass st = new SearchCustomClass();
                            st.setCaption(currentCriterion.getCriteriaName());
                            st.setDescription(value);
                            st.setInternalId(id);
                            st.setCode("");
                            st.setObjectType(objectType);
                            st.setIsCustom(currentCriterion.getIsCustomProperty());
                            st.setIsLov(currentCriterion.getLovType());
                            st.setFieldName(currentCriterion.getCriteriaFieldName());
                            st.setRangeType(currentCriterion.getRangeType());
                            st.setDataType(currentCriterion.getCriteriaDataType());
                            st.setEditTextId(id);
                            customSearchList.add(st);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            finalField.setEnabled(true);
                        }

                    });
                }
                if(SearchCriterion.getCriteriaFieldName().equals("DOC_TYPE"))
                {
                    final List<DocTaskStatus> sstatus = new ArrayList<DocTaskStatus>();
                    DocTaskStatus s = new DocTaskStatus();
                    s.setId(1);
                    s.setValue("Main Document");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(2);
                    s.setValue("Correspondence");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(3);
                    s.setValue("Squad Check Comment");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    // Id 4 is not used here, so type ids run 1, 2, 3, 5.
                    s.setId(5);
                    s.setValue("Client Comment");
                    sstatus.add(s);
                    criteriaBuffer.clear();
                    int i;
                    for (i=0;i<customSearchList.size();i++)
                    {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            criteriaBuffer.add(customSearchList.get(i));
                        }
                    }
                    singleItemDialog = new SingleItemDialog(this,sstatus,null,criteriaBuffer,currentCriterion.getCriteriaName());
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    EditText field = (EditText)findViewById(id);
                    field.setEnabled(false);
                    singleItemDialog.show();
                    final EditText finalField = field;
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            finalField.setEnabled(true);
                            int i;
                            finalField.setText(value);
                            for (i=0;i<customSearchList.size();i++)
                            {
                                if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    customSearchList.remove(i);
                                    customSearchList.add(i,null);
                                }
                            }
                            while(customSearchList.remove(null));
                            SearchCustomClass st = new SearchCustomClass();
                            st.setCaption(currentCriterion.getCriteriaName());
                            st.setDescription(value);
                            st.setInternalId(id);
                            st.setCode("");
                            st.setObjectType(objectType);
                            st.setIsCustom(currentCriterion.getIsCustomProperty());
                            st.setIsLov(currentCriterion.getLovType());
                            st.setFieldName(currentCriterion.getCriteriaFieldName());
                            st.setRangeType(currentCriterion.getRangeType());
                            st.setDataType(currentCriterion.getCriteriaDataType());
                            st.setEditTextId(id);
                            customSearchList.add(st);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            finalField.setEnabled(true);
                        }

                    });
                }
                if(SearchCriterion.getCriteriaFieldName().equals("STATUS"))
                {
                    final List<DocTaskStatus> sstatus = new ArrayList<DocTaskStatus>();
                    DocTaskStatus s = new DocTaskStatus();
                    s.setId(0);
                    s.setValue("Unscheduled");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(1);
                    s.setValue("Scheduled");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(2);
                    s.setValue("Work In Progress");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(3);
                    s.setValue("Issued");
                    sstatus.add(s);
                    s = new DocTaskStatus();
                    s.setId(4);
                    s.setValue("Completed");
                    sstatus.add(s);
                    criteriaBuffer.clear();
                    int i;
                    for (i=0;i<customSearchList.size();i++)
                    {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            criteriaBuffer.add(customSearchList.get(i));
                        }
                    }
                    singleItemDialog = new SingleItemDialog(this,sstatus,null,criteriaBuffer,currentCriterion.getCriteriaName());
                    singleItemDialog.setCanceledOnTouchOutside(false);
                    singleItemDialog.setCancelable(false);
                    EditText field = (EditText)findViewById(id);
                    field.setEnabled(false);
                    singleItemDialog.show();
                    final EditText finalField = field;
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String value, int id) {
                            finalField.setEnabled(true);
                            int i;
                            finalField.setText(value);
                            for (i=0;i<customSearchList.size();i++)
                            {
                                if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    customSearchList.remove(i);
                                    customSearchList.add(i,null);
                                }
                            }
                            while(customSearchList.remove(null));
                            SearchCustomClass st = new SearchCustomClass();
                            st.setCaption(currentCriterion.getCriteriaName());
                            st.setDescription(value);
                            st.setInternalId(id);
                            st.setCode("");
                            st.setObjectType(objectType);
                            st.setIsCustom(currentCriterion.getIsCustomProperty());
                            st.setIsLov(currentCriterion.getLovType());
                            st.setFieldName(currentCriterion.getCriteriaFieldName());
                            st.setRangeType(currentCriterion.getRangeType());
                            st.setDataType(currentCriterion.getCriteriaDataType());
                            st.setEditTextId(id);
                            customSearchList.add(st);
                        }

                        @Override
                        public void singleItemDialogCancel() {
                            finalField.setEnabled(true);
                        }

                    });
                }


                        /*
                        contribution to project
                        % completed
                         */
                if (SearchCriterion.getCriteriaDataType() == 2 && SearchCriterion.getCriteriaType() == 4) {
                    if (SearchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || SearchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")) {
                        NumberPickerDialog picker = null;
                        EditText field = (EditText) findViewById(id);
                        if (SearchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT")) {
                            // The second and third arguments take the place of field size and
                            // decimal size, as in the custom-property picker below.
                            picker = new NumberPickerDialog(this, 7, 4, SearchCriterion.getCriteriaName(), field.getText().toString());
                        }
                        if (SearchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")) {
                            picker = new NumberPickerDialog(this, 11, 8, SearchCriterion.getCriteriaName(), field.getText().toString());
                        }


                        // This picker blocks back but not touches outside, unlike the
                        // custom-property picker below.
                        picker.setCancelable(false);
                        picker.show();
                        final EditText finalField = field;
                        field.setEnabled(false);
                        picker.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                            @Override
                            public void numberpickerdialogvalue(String value) {
                                finalField.setText(value);
                                // The field is re-enabled on both value and cancel, so it is never
                                // left disabled.
                                finalField.setEnabled(true);
                                int i;
                                // Like the list picks, this match ignores range type. The entry is
                                // re-added even when the value is empty.
                                for (i = 0; i < customSearchList.size(); i++) {
                                    if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                        customSearchList.remove(i);
                                        customSearchList.add(i, null);
                                    }
                                }
                                while (customSearchList.remove(null)) ;
                                SearchCustomClass st = new SearchCustomClass();
                                st.setCaption(currentCriterion.getCriteriaName());
                                st.setDescription(value);
                                st.setInternalId(-1);
                                st.setCode("");
                                st.setObjectType(objectType);
                                st.setIsCustom(currentCriterion.getIsCustomProperty());
                                st.setIsLov(currentCriterion.getLovType());
                                st.setFieldName(currentCriterion.getCriteriaFieldName());
                                st.setRangeType(currentCriterion.getRangeType());
                                st.setDataType(currentCriterion.getCriteriaDataType());
                                st.setEditTextId(id);
                                customSearchList.add(st);
                            }

                            @Override
                            public void numberpickerdialogCanceled() {
                                finalField.setEnabled(true);
                            }

                        });
                    }
                }
            }
        }
        else
        {
            EditText field = (EditText)findViewById(id);

            // A custom numeric criterion without a value list gets a picker built from the
            // criterion's own field size and decimal size.
            if ((SearchCriterion.getCriteriaDataType()==2 || SearchCriterion.getCriteriaDataType()==0) && SearchCriterion.getLovType()==0)
            {
                NumberPickerDialog picker = new NumberPickerDialog(this,currentCriterion.getCriteriaFieldSize(),SearchCriterion.getCriteriaFieldDecimalSize(),SearchCriterion.getCriteriaName(),field.getText().toString());
                picker.setCanceledOnTouchOutside(false);
                picker.setCancelable(false);
                picker.show();
                final EditText finalField = field;
                field.setEnabled(false);
                picker.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                    @Override
                    public void numberpickerdialogvalue(String value) {
                        finalField.setText(value);
                        finalField.setEnabled(true);
                        int i;
                        for (i=0;i<customSearchList.size();i++)
                        {
                            if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                customSearchList.remove(i);
                                customSearchList.add(i,null);
                            }
                        }
                        while(customSearchList.remove(null));
                        // An empty value clears the criterion: the old entry has already been
                        // removed, and no new one is added.
                        if(!value.equalsIgnoreCase("")) {
                            SearchCustomClass st = new SearchCustomClass();
                            st.setCaption(currentCriterion.getCriteriaName());
                            st.setDescription(value);
                            st.setInternalId(-1);
                            st.setCode("");
                            st.setObjectType(objectType);
                            st.setIsCustom(currentCriterion.getIsCustomProperty());
                            st.setIsLov(currentCriterion.getLovType());
                            st.setFieldName(currentCriterion.getCriteriaFieldName());
                            st.setRangeType(currentCriterion.getRangeType());
                            st.setDataType(currentCriterion.getCriteriaDataType());
                            st.setEditTextId(id);
                            customSearchList.add(st);
                        }
                    }

                    @Override
                    public void numberpickerdialogCanceled() {
                        // Cancel also removes any stored entry for this field, while the text in
                        // the field is left as it was.
                        int decimal = SearchCriterion.getCriteriaFieldDecimalSize();
                        int i;
                        for (i=0;i<customSearchList.size();i++)
                        {
                            if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                customSearchList.remove(i);
                                customSearchList.add(i,null);
                            }
                        }
                        while(customSearchList.remove(null));
                        finalField.setEnabled(true);
                    }

                });
            }


            // Lov types 1 and 2 load their values from the server. A custom criterion with Lov
            // type 0 that is not numeric gets no input here.
            if(currentCriterion.getLovType() == 1 || currentCriterion.getLovType() == 2)
            {
                int customReference;
                documentAddPresenter = new DocumentAddPresenter(this);
                advancedSearchPresenter = new AdvancedSearchPresenter(this);
                if (!commonService2.checkConnection()) {
                    commonService2.showToast(getString(R.string.Str_Show_Toast_Error), this);
                }
                else {
                    MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                    mobileObjectFieldSettings.setFieldName(currentCriterion.getCriteriaFieldName());
                    // The lookup is sent with class id 0 and custom reference 0 for every custom
                    // field.
                    mobileObjectFieldSettings.setClassId(0);
                    customReference = 0;
                    // The -2 and the trailing zeros and null are passed as they stand for every
                    // custom lookup.
                    documentAddPresenter.getCustomPropertyLov(mobileObjectFieldSettings, customReference, lookupFilterId,-2,0,0,null);
                    progressDialog2.show();
                }
            }
        }
    }
}
