/*
 * Builds an Android search form from criteria supplied by the server, collects one value per
 * filled row, and turns those values into detail lists that are handed to the Search screen.
 * Tapping a row goes through controlOpener, which either opens a local picker or sends a presenter
 * request; the matching callback then opens a selection dialog and reads editTextId and
 * currentCriterion to find the row it serves. Chosen values live in customSearchList, and
 * showSearch reads that list back whenever it redraws the rows. Criteria and values are saved to
 * shared preferences as JSON so the next visit restores them. A WBS task choice comes back from
 * another activity as a sticky EventBus event.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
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
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Search screen that receives the server's search criteria for objectType and builds its criteria
 * form at run time from criteriaList, either through SearchFilterDialog or directly. Each entry is
 * one field, object type and, for dates, range type, filled from a date picker, a fixed list, a
 * number picker or a lookup loaded from the server.
 *
 * The lookup callbacks each open a selection dialog for the field whose EditText id is
 * editTextId. The current values are kept as SearchCustomClass entries in customSearchList, at most
 * one per field name and object type, prefilled from preferences.
 *
 * The criteria are kept in shared preferences between visits, and the converted criteria are
 * handed to Search.
 */
public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView {
    /**
     * Name of the shared preferences file. onCreate opens the same file by its literal name, and
     * every saved criterion, chosen value, project and WBS level read or written in this class
     * lives there.
     */
    public static final String mypreference = "mypref";
    /**
     * Criteria that may appear as rows. showSearch draws a row only for those whose isVisible is
     * 1, and it writes each row's generated view ids back into the criterion. The search button
     * saves the list as JSON under a key chosen by objectType, and onCreate reads it back from the
     * same key.
     */
    List<SearchCriterion> criteriaList;
    /**
     * Value of the FromGlobal extra, or empty when it is absent. A non-empty value makes onCreate
     * set objectType to Document or Task, and it decides which preference keys prefill the project
     * and WBS rows. LinkAndRefer is reset to empty before navigating, so the From extra then falls
     * back to objectType.
     */
    String sourceScreen;
    //region Variables
    String objectType;
    Button cancelButton,searchButton;
    ActionBar actionBar;
    /**
     * Tapping it removes every entry of the current objectType from customSearchList and redraws
     * the rows with showSearch("Clear"). That mode skips the linked-attachment prefill, which runs
     * only on Load.
     */
    TextView clearSearchText;
    /**
     * Output lists that the search button fills. Custom properties with LOV type 1 go to
     * customLovCriteriaDetailsList and all other custom properties go to
     * customCriteriaDetailsList. Both lists are cleared before each conversion and sent to Search
     * as Serializable bundle extras.
     */
    List customCriteriaDetailsList,customLovCriteriaDetailsList;
    /**
     * The search criteria chosen so far, across object types. Entries for the current objectType
     * are replaced, never duplicated, when a new value is picked.
     *
     * customSearchList holds SearchCustomClass entries and is read through casts. The selection
     * handlers below keep at most one entry per field name and object type pair: each new choice
     * replaces the old entry, and the replacement goes to the end of the list.
     */
    List<SearchCustomClass> customSearchList;
    /**
     * Scratch list passed to the single-item dialog. It holds the existing entries for the
     * criterion being edited.
     *
     * Scratch list that is cleared and refilled before each dialog. It holds the entries already
     * chosen for the current field.
     */
    List<SearchCustomClass> criteriaBuffer;
    /**
     * Built-in (non-custom) criteria converted by the search button: one detail for each stored
     * entry of the current object type. WBS_CODE is the one field that may be left out. The list
     * is sent under the searchCriteriaDetailsList key.
     */
    List criteriaDetailsList;
    /**
     * attachmentInnerLayout is the container that showSearch empties and refills, with one
     * horizontal row per visible criterion. Its window token is also used to hide the keyboard
     * after each tap.
     */
    LinearLayout attachmentLayout,attachmentInnerLayout;
    /**
     * Provides the connection check that runs before every server request, the toasts, and
     * showError. The activity, sub-activity and WBS callbacks go on only when showError returns
     * true.
     */
    CommonService commonService2;
    /**
     * mode holds the project-security flag set in getEnableProjectSecurityResponse. It is passed
     * as the last argument of the project selection dialog built in getSearchObjectResponse.
     */
    int pageIndex=0,mode=0;
    /**
     * Starts at -2. Lookups that need a project, such as WBS, check for a positive value first.
     *
     * -2 means no project has been chosen; selectedLevel holds the WBS id used by
     * navigateWbsTaskLevelActivity.
     *
     * Starts at -2. This class assigns the stored id or -1 only while building an ORDER_NO entry,
     * so -2 means no such entry has been built yet.
     *
     * Stays -2 until an ORDER_NO value supplies a project id.
     */
    int projectId=-2;
    /**
     * controlOpener and the criteria requests create these presenters again each time. Their
     * answers return through the AdvancedSearchView methods this activity implements, so every
     * callback runs against the activity fields as they are when the answer arrives.
     */
    DocumentAddPresenter documentAddPresenter;
    AdvancedSearchPresenter advancedSearchPresenter;
    /**
     * Shown when a request is sent and dismissed in the matching response or error callback. The
     * project lookup dismisses it and shows it again between its two requests.
     */
    TransparentProgressDialog progressDialog2;
    /**
     * Captured once in onCreate, so the date picker opens on the date the screen was created. It
     * does not open on a value already chosen for the row.
     */
    Calendar calendar;
    /**
     * Holds the most recent two-section dialog. Each list callback replaces it with a new one
     * before showing it.
     */
    SingleSelcetionDialogTwoSection twoSectionDialog;
    /**
     * Id of the EditText that the open lookup writes into, set by controlOpener. showSearch
     * generates new ids on every redraw, so an id saved before a redraw points to a view that has
     * since been removed.
     */
    int editTextId;
    /**
     * Set to the criterion being edited before a list request is sent; each response and its
     * listeners read it when they arrive.
     *
     * The listeners below read currentCriterion, editTextId and objectType when the user makes a
     * choice, not when the dialog opens. If they change while a dialog is open, the entry is saved
     * under the new values.
     */
    SearchCriterion currentCriterion;
    /**
     * orderId starts from the order_id_shrd_doc preference. In showSearch, the overtime prefill
     * falls back to the defectNcr project id when orderId is empty. Both the time-sheet and
     * overtime prefills turn it into projectId with Integer.parseInt.
     */
    String orderId, projectNumber;
    /**
     * Holds the activity picked last, at most one item. It is passed to ActivityDialog so the next
     * open receives the earlier choice, and clearData empties it.
     */
    private List<ActivityLists> activityListsTemp;
    /**
     * Internal id of the chosen activity; 0 means none is chosen. controlOpener refuses the
     * sub-activity lookup while it is 0. onCreate restores it from a saved ACTIVITY_DESCRIPTION
     * entry, and clearData resets it.
     */
    private int activityID = 0;
    /**
     * WBS id taken from the first row of the project WBS response. getWbsDetailsResponse passes it
     * to WbsLevelDialog as the level to open.
     */
    int selectedLevel=0;
    /**
     * The value Dialog makes searchCriteriaResponse open SearchFilterDialog. NoDialog merges the
     * project rows into criteriaList without any dialog. Any other value, including the starting
     * empty string, does neither.
     */
    String dialogMode=""; //This string holds the currentDialog mode.
    /**
     * 0 means no WBS level has been chosen. WBS_CODE criteria are dropped until the event sets a
     * positive id.
     *
     * Stays 0 until a WBS_CODE entry is built from the stored preferences.
     */
    int selectedWbsId=0;
    /**
     * Opened twice in onCreate on the same file. It holds every saved criterion and also the
     * project, WBS and genealogy values that other screens share.
     */
    SharedPreferences preferences2;
    /**
     * Value of the SearchCriteria extra. When it is false, both the restored criteria and the
     * server's criteria are cut down to the default fields: DOC_NO, DOC_DESCRIPTION and
     * MAIL_SUBJECT for documents, and TASK_NAME for tasks.
     */
    Boolean hasChanges=false;
    /**
     * Reassigned from preferences2.edit() before each write and applied at once, so no editor
     * stays open between calls and each batch of keys is written on its own.
     */
    SharedPreferences.Editor preferencesEditor2;
    /**
     * Read from preferences in onCreate. The search button writes objectType under the same key
     * together with the saved values.
     */
    String currentSearchObject;
    /**
     * Comes from the ExisttingAttachCustom extra. When its source is Link, the Load redraw in
     * showSearch prefills and locks the document number, sheet number and genealogy rows.
     */
    ExistingAttachCustom existingAttach;
    /**
     * The tick icon. A tap fetches the criteria for the object type in Dialog mode. It stays
     * disabled while SearchFilterDialog is open.
     */
    ImageView imageView;
    /**
     * The sub-activity picked last, passed to SubActivityDialog. It is emptied when either the
     * activity row or the sub-activity row is cleared.
     */
    private List<SubActivityList> subActivityListTemp;
    /**
     * getWbsDetailsResponse remembers this row so that clearData can blank it and drop its entries
     * once the project has been cleared.
     */
    EditText wbsEditText;
    SingleItemDialog singleItemDialog;
    private Boolean checkCriteriaExistance(Integer criteriaId, String CriteriaField, List<SearchCriterion> list)
    {
        Boolean criteriaExist=false;

        for(SearchCriterion item : list)
        {
            if(item.getCriteriaId()==criteriaId && item.getCriteriaFieldName()==CriteriaField)
                return true;
        }


        return criteriaExist;
    }
    /**
     * Handles the choice made in ActivityDialog. Only the first item counts, and an empty list
     * changes nothing. It shows the activity description in the row found by editTextId, keeps the
     * id in activityID for the sub-activity lookup, and replaces the field's entry in
     * customSearchList. The new entry uses the activity id as its internal id and has an empty
     * code.
     */
    private void applyActivityDetails(List item)
    {
        if(item.size()>0)
        {
            // activityListsTemp is passed back to ActivityDialog on the next open, so it is reset
            // to hold only this choice.
            activityListsTemp.clear();
            activityListsTemp.add((ActivityLists)item.get(0));
            activityID = ((ActivityLists)item.get(0)).getActivityId();
            EditText activity_descriptiondt = findViewById(editTextId);
            activity_descriptiondt.setEnabled(true);
            activity_descriptiondt.setText(((ActivityLists) item.get(0)).getActivityDescription());
            // matching entries are marked with null first and removed afterwards
            for(int k=0;k<customSearchList.size();k++)
            {
                if((customSearchList.get(k).getFieldName().equals(currentCriterion.getCriteriaFieldName()))&&customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType))
                {
                    // Removing at index k inside this loop would move the next element into k, and
                    // the loop would then skip it. Putting null in the slot keeps every index
                    // fixed, and the while loop below then removes all the nulls in one pass.
                    customSearchList.remove(k);
                    customSearchList.add(k,null);
                }
            }
            while (customSearchList.remove(null));
            // The new entry goes to the end of customSearchList. If several entries match one row,
            // showSearch keeps the last match, so the most recent choice is the one displayed.
            SearchCustomClass scc1 = new SearchCustomClass();
            scc1.setCaption(currentCriterion.getCriteriaName());
            scc1.setDescription(((ActivityLists)item.get(0)).getActivityDescription());
            // The id is kept so that onCreate can restore activityID from the saved entries. If
            // the field is not a custom property, the search button's default branch sends the
            // description rather than this id.
            scc1.setInternalId(activityID);
            scc1.setCode("");
            scc1.setIsCustom(currentCriterion.getIsCustomProperty());
            scc1.setIsLov(currentCriterion.getLovType());
            scc1.setFieldName(currentCriterion.getCriteriaFieldName());
            scc1.setRangeType(currentCriterion.getRangeType());
            scc1.setDataType(currentCriterion.getCriteriaDataType());
            scc1.setObjectType(objectType);
            scc1.setEditTextId(editTextId);
            customSearchList.add(scc1);
        }
    }
    /**
     * Handles the choice made in SubActivityDialog in the same way as applyActivityDetails. The
     * differences are that it stores the sub-activity id as the entry's internal id and leaves
     * activityID as it is.
     */
    private void applySubActivityDetails(List item)
    {
        if(item.size()>0)
        {
            // Passed back to SubActivityDialog on the next open, so it holds only this latest
            // choice.
            subActivityListTemp.clear();
            subActivityListTemp.add((SubActivityList)item.get(0));
            EditText activity_descriptiondt = findViewById(editTextId);
            activity_descriptiondt.setEnabled(true);
            activity_descriptiondt.setText(((SubActivityList)item.get(0)).getSubActivityDescription());
            for(int k=0;k<customSearchList.size();k++)
            {
                if((customSearchList.get(k).getFieldName().equals(currentCriterion.getCriteriaFieldName()))&&customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType))
                {
                    customSearchList.remove(k);
                    customSearchList.add(k,null);
                }
            }
            while (customSearchList.remove(null));
            SearchCustomClass scc1 = new SearchCustomClass();
            scc1.setCaption(currentCriterion.getCriteriaName());
            scc1.setDescription(((SubActivityList)item.get(0)).getSubActivityDescription());
            scc1.setInternalId(((SubActivityList)item.get(0)).getSubActivityId());
            scc1.setCode("");
            scc1.setIsCustom(currentCriterion.getIsCustomProperty());
            scc1.setIsLov(currentCriterion.getLovType());
            scc1.setFieldName(currentCriterion.getCriteriaFieldName());
            scc1.setRangeType(currentCriterion.getRangeType());
            scc1.setDataType(currentCriterion.getCriteriaDataType());
            scc1.setObjectType(objectType);
            scc1.setEditTextId(editTextId);
            customSearchList.add(scc1);
        }
    }
    /**
     * Takes the WBS level code and the task id from the first detail of the returned event. It
     * writes the code into the current row and the id into selectedWbsId.
     */
    private void applyWbsLevelDetail(SmartFolderTaskDetail item)
    {
        setWbsLevelFilter(item.getWBSLevelCode(),item.getTaskID());
    }
    private List<SearchCriterion> manageUpdatedCriterias(Integer criteriaId, String CriteriaField, List<SearchCriterion> list)
    {
        Integer countOf2 = 0;
        ListIterator<SearchCriterion> listIterator =  list.listIterator();

        if (listIterator.hasNext())
        {
            if(listIterator.next().getCriteriaId()==criteriaId)
            {
                if(listIterator.next().getCriteriaFieldName().equalsIgnoreCase(CriteriaField))

                    countOf2+=1;

                if(countOf2>1)
                    listIterator.remove();
            }
        }


        return list;
    }
    private Boolean manageUpdatedTempList(Integer criteriaId, String CriteriaField, List<SearchCriterion> list)
    {
        Boolean criteriaExist=false;
        for(SearchCriterion item : list)
        {
            if(item.getCriteriaId()==criteriaId)
            {
                if(item.getCriteriaFieldName().equalsIgnoreCase(CriteriaField)){
                    return true;
                }
            }
        }
        return criteriaExist;
    }
    /**
     * Opens the WBS task picker for the current projectId with single selection and an empty
     * preselection list. The choice does not return as an activity result; it comes back as a
     * sticky TaskWbsLevelsEvent, which onWbsLevelSectionEvent handles once this screen registers
     * again in onStart.
     */
    private void navigateWbsTaskLevelActivity(){
        Intent wbsIntent = new Intent(AdvancedSearch.this,WbsLevelTaskWithBreadCrumbsActivity.class);
        wbsIntent.putExtra(getString(R.string.str_from_defect),getString(R.string.str_from_defect));
        wbsIntent.putExtra(getString(R.string.wbs_projectId),projectId);
        wbsIntent.putExtra(getString(R.string.multi_selection),false);
        Bundle bundle = new Bundle();
        List<SmartFolderTaskDetail> bundleList = new ArrayList<>();
        // The list is empty, so the picker starts with nothing preselected. The cast to
        // Serializable works because ArrayList implements it.
        bundle.putSerializable(getString(R.string.package_list), (Serializable) bundleList);
        wbsIntent.putExtra(getString(R.string.bundle_str), bundle);
        startActivity(wbsIntent);
    }
    /**
     * Shows the code and records selectedWbsId. When the search button converts a WBS_CODE entry,
     * it sends selectedWbsId in place of the stored text.
     */
    private void setWbsLevelFilter(String levelcode,int levelId){
        ((EditText)findViewById(editTextId)).setText(levelcode);
        selectedWbsId =levelId;
    }
    /**
     * Asks for confirmation before leaving. On Yes it drops the DocumentAddProjectEnabled flag and
     * returns to Search. The From extra is sourceScreen, or objectType when sourceScreen is empty
     * or LinkAndRefer. It forwards the distributionCheck and foundOrderNo extras this screen
     * received, passes the project saved under the defectNcr keys, and finishes this activity.
     */
    public void backControl(String op)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Abort");
        alert.setCancelable(false);
        alert.setMessage(getString(R.string.Str_Abort_Operation) );
        // No only closes the dialog. setCancelable(false) stops a back press from closing it
        // without an answer.
        alert.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });
        alert.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                preferencesEditor2 = preferences2.edit();
                // Removed on leaving, as it also is before a search, so the flag set by one
                // ORDER_NO lookup does not carry into a later visit.
                preferencesEditor2.remove("DocumentAddProjectEnabled");

                preferencesEditor2.apply();
                // LinkAndRefer is cleared so that the From extra below falls back to objectType.
                if(sourceScreen.equalsIgnoreCase("LinkAndRefer")){
                    sourceScreen = "";
                }
                Intent backIntent = new Intent(AdvancedSearch.this, Search.class);
                if(!sourceScreen.equalsIgnoreCase(""))
                    backIntent.putExtra("From", sourceScreen);
                else
                    backIntent.putExtra("From", objectType);
                // Boolean.valueOf wraps the flag this screen received; getBooleanExtra gives false
                // when the extra is missing.
                backIntent.putExtra("distributionCheck", Boolean.valueOf(getIntent().getBooleanExtra("distributionCheck",false)));
                backIntent.putExtra("order_id",preferences2.getString("defectNcr Task Project Id",""));
                backIntent.putExtra("project_number",preferences2.getString("defectNcr Task Project String",""));
                backIntent.putExtra("project_description",preferences2.getString("defectNcr Task Project Description String",""));
                backIntent.putExtra("foundOrderNo", Boolean.valueOf(getIntent().getBooleanExtra("foundOrderNo",false)));
                startActivity(backIntent);
                // The same animation pair the search button uses when it opens Search.
                overridePendingTransition(R.anim.exit2,R.anim.enter2);
                finish();
            }
        });
        alert.create().show();
    }
    /**
     * Clears one row. It blanks the EditText and removes, from both criteriaBuffer and
     * customSearchList, the current object type's entries with the same field name and range type.
     * It also resets state tied to the field: clearing the activity clears the sub-activity row,
     * and clearing ORDER_NO drops the saved JmsAttach project, sets projectId to -2 and clears the
     * rows that depend on the project. At the end, the WBS row is blanked when no project is left.
     */
    public void clearData(SearchCriterion criteriaCodeObject, int editTextId) {
        EditText ed = findViewById(editTextId);
        ed.setText("");
        boolean activity_flag = false;
        // With activityID at 0, controlOpener refuses the sub-activity lookup until a new activity
        // is chosen.
        if (criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION")) {
            activity_flag = true;
            activityID = 0;
            activityListsTemp.clear();
        }
        if (criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING") ||criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("TASK_GENEALOGY_STRING")) {
            // docGenId_shared holds the genealogy id that the genealogy dialog listener stored. It
            // is removed together with the row's value.
            preferencesEditor2 = preferences2.edit();
            preferencesEditor2.remove("docGenId_shared");
            preferencesEditor2.apply();

        }
        if (criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("SUB_ACTIVITY_DESCRIPTION"))
            subActivityListTemp.clear();
        if(activity_flag){
            // A sub-activity belongs to its activity. Here only the text of the first
            // SUB_ACTIVITY_DESCRIPTION row found and subActivityListTemp are cleared.
            for (int k = 0; k < customSearchList.size(); k++) {
                if ((customSearchList.get(k).getFieldName().equals("SUB_ACTIVITY_DESCRIPTION"))) {
                    EditText editText = findViewById(customSearchList.get(k).getEditTextId());
                    editText.setText("");
                    subActivityListTemp.clear();
                    break;
                }
            }
        }
        // orderNoFound becomes true only if some entry's field name equals the criterion's field
        // name, compared ignoring case. The dependent criteria below are cleared only in that case.
        boolean orderNoFound = false;
        if (criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
            preferencesEditor2 = preferences2.edit();
            // These keys hold the project chosen for JmsAttach and time-sheet searches.
            // getSearchObjectResponse writes them, and showSearch and the search button read them.
            preferencesEditor2.remove("JmsAttach Project Id");
            preferencesEditor2.remove("JmsAttach Project String");
            preferencesEditor2.remove("JmsAttach Project Description String");
            preferencesEditor2.apply();
            // controlOpener's WBS check treats -2 as no project. This value also triggers the WBS
            // clearing at the end of this method.
            projectId=-2;
            for (int g = 0; g < customSearchList.size(); g++) {
                if (customSearchList.get(g).getFieldName().equalsIgnoreCase(criteriaCodeObject.getCriteriaFieldName())) {
                    orderNoFound = true;
                }
            }
        }
        // clearing the project also clears the criteria that depend on it
        if (orderNoFound) {
            // The approval requirement, approval status, system or group, life-cycle status and
            // area lists are all requested with projectId, so their values are dropped together
            // with the project. Only entries with the cleared row's range type and the current
            // object type are removed.
            for (int k = 0; k < criteriaBuffer.size(); k++) {
                if ((criteriaBuffer.get(k).getFieldName().equals("APR_REQ_CODE") ||
                        criteriaBuffer.get(k).getFieldName().equals("APR_REQ_DESC") ||
                        criteriaBuffer.get(k).getFieldName().equals("APP_STAT_CODE") ||
                        criteriaBuffer.get(k).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                        criteriaBuffer.get(k).getFieldName().equals("GROUP_CODE") ||
                        criteriaBuffer.get(k).getFieldName().equals("SYSTEM_CODE") ||
                        criteriaBuffer.get(k).getFieldName().equals("GROUP_DESC") ||
                        criteriaBuffer.get(k).getFieldName().equals("STATUS_DESC") ||
                        criteriaBuffer.get(k).getFieldName().equals("STATUS_CODE") ||
                        criteriaBuffer.get(k).getFieldName().equals("AREA_CODE") ||
                        criteriaBuffer.get(k).getFieldName().equals("AREA_DESCRIPTION")) && (criteriaBuffer.get(k).getRangeType().equals(criteriaCodeObject.getRangeType())) && criteriaBuffer.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.remove(k);
                    criteriaBuffer.add(k, null);
                }
            }
            while (criteriaBuffer.remove(null)) ;
            for (int k = 0; k < customSearchList.size(); k++) {
                if ((customSearchList.get(k).getFieldName().equals("APR_REQ_CODE") ||
                        customSearchList.get(k).getFieldName().equals("APR_REQ_DESC") ||
                        customSearchList.get(k).getFieldName().equals("APP_STAT_CODE") ||
                        customSearchList.get(k).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                        customSearchList.get(k).getFieldName().equals("GROUP_CODE") ||
                        customSearchList.get(k).getFieldName().equals("SYSTEM_CODE") ||
                        customSearchList.get(k).getFieldName().equals("GROUP_DESC") ||
                        customSearchList.get(k).getFieldName().equals("STATUS_DESC") ||
                        customSearchList.get(k).getFieldName().equals("STATUS_CODE") ||
                        customSearchList.get(k).getFieldName().equals("AREA_CODE") ||
                        customSearchList.get(k).getFieldName().equals("AREA_DESCRIPTION")) && (customSearchList.get(k).getRangeType().equals(criteriaCodeObject.getRangeType()) && customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType))) {
                    // The dependent row is blanked as well; its view is found through the edit
                    // text id stored in its entry.
                    EditText editText = findViewById(customSearchList.get(k).getEditTextId());
                    editText.setText("");
                    customSearchList.remove(k);
                    customSearchList.add(k, null);
                }
            }
            while (customSearchList.remove(null)) ;

        }

        // Custom numeric properties without a list stay unfocusable, so a tap reaches
        // controlOpener's number picker instead of raising the keyboard.
        if(((criteriaCodeObject.getCriteriaDataType()==2 || criteriaCodeObject.getCriteriaDataType()==0)&& (criteriaCodeObject.getIsCustomProperty()==1 && criteriaCodeObject.getLovType()==0))){
            if(ed.getText().toString().equalsIgnoreCase("")) {
                criteriaCodeObject.getCriteriaFieldDecimalSize().intValue();
            }
            ed.setFocusable(false);
        }
        // Contribution and percent rows go back to 0.0 and stay unfocusable. The text watcher
        // ignores these two fields, so writing 0.0 creates no entry, and the removal below still
        // leaves the field without one.
        if((criteriaCodeObject.getCriteriaDataType()==2) && (criteriaCodeObject.getCriteriaType()==4)){
            if(criteriaCodeObject.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criteriaCodeObject.getCriteriaFieldName().equals("PERCENT_COMPLETED")){
                ed.setText("0.0");
                ed.setFocusable(false);
            }
        }

        // criteriaBuffer holds the entries copied for the last dialog; matching ones are dropped
        // here together with the stored entries.
        for (int k = 0; k < criteriaBuffer.size(); k++) {
            if ((criteriaBuffer.get(k).getFieldName().equals(criteriaCodeObject.getCriteriaFieldName())) && (criteriaBuffer.get(k).getRangeType().equals(criteriaCodeObject.getRangeType())) && criteriaBuffer.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                criteriaBuffer.remove(k);
                criteriaBuffer.add(k, null);
            }
        }
        while (criteriaBuffer.remove(null)) ;
        // The match includes range type, so clearing one row of a ranged field keeps the entry for
        // its other range type.
        for (int k = 0; k < customSearchList.size(); k++) {

            if ((customSearchList.get(k).getFieldName().equals(criteriaCodeObject.getCriteriaFieldName())) && (customSearchList.get(k).getRangeType().equals(criteriaCodeObject.getRangeType())) && customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                customSearchList.remove(k);
                customSearchList.add(k, null);

            }
        }
        while (customSearchList.remove(null)) ;
        // WBS levels are looked up per project. When no project is set and the WBS row last filled
        // by getWbsDetailsResponse has text, that text and every WBS_CODE entry of the current
        // object type are removed.
        if(projectId==-2 && wbsEditText!=null){
            if(!wbsEditText.getText().toString().equalsIgnoreCase("")){
                wbsEditText.setText("");
                for (int k = 0; k < customSearchList.size(); k++) {
                    if ((customSearchList.get(k).getFieldName().equalsIgnoreCase("WBS_CODE"))&&customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                        customSearchList.remove(k);
                        customSearchList.add(k, null);
                    }
                }
                while (customSearchList.remove(null)) ;
            }
        }
    }

    /**
     * Passed unchanged as a filter argument to the approval status and custom property list
     * requests. No code in this class changes it from 0.
     */
    int lookupFilterId = 0;

    // Opens the input for a search criterion: a date picker, a list, yes/no or numeric dialog,
    // or a lookup that loads its values.
    public void controlOpener(final SearchCriterion SearchCriterion, final int id) {
        // Both fields are set before any branch runs, because the date listener and every list
        // callback read them later to find the row and to build its entry.
        editTextId = id;
        currentCriterion = SearchCriterion;
        // Criteria with data type 3 use the platform date picker and make no server request.
        if (SearchCriterion.getCriteriaDataType() == 3) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // Example: dayOfMonth 5 with the zero-based monthOfYear 2 shows 5/Mar/ followed by the
            // year in the row. The entry's description holds the year followed by /3/5, and its
            // code holds the displayed form. showSearch later displays the code, while the search
            // button sends the description.
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    String[] monthName = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                    Integer[] monthNumber = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
                    String date = (dayOfMonth + "/" + monthName[monthOfYear] + "/" + year);
                    String custDate = (year + "/" + monthNumber[monthOfYear] + "/" + dayOfMonth);
                    EditText date_editText = (EditText)findViewById(id);
                    date_editText.setText(date);
                    int i;
                    if (currentCriterion.getLovType() == 0)
                    {
                        for (i=0;i<customSearchList.size();i++)
                        {
                            // Date entries also match on range type, so a field with two date rows
                            // keeps one entry for each range type.
                            if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getRangeType().equals(currentCriterion.getRangeType()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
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
                    st.setDescription(custDate);
                    // -1 marks an entry with no lookup id. The date itself is carried in the
                    // description and the code.
                    st.setInternalId(-1);
                    st.setCode(date);
                    st.setObjectType(objectType);
                    st.setIsCustom(currentCriterion.getIsCustomProperty());
                    st.setIsLov(currentCriterion.getLovType());
                    st.setFieldName(currentCriterion.getCriteriaFieldName());
                    st.setRangeType(currentCriterion.getRangeType());
                    st.setDataType(currentCriterion.getCriteriaDataType());
                    st.setEditTextId(id);
                    customSearchList.add(st);
                }
            };
            // The picker opens on the calendar captured in onCreate, not on the date already in
            // the row.
            DatePickerDialog obj = new DatePickerDialog(AdvancedSearch.this, date, year, month, dayOfMonth);
            obj.show();
        }
        else if(SearchCriterion.getIsCustomProperty()==0)
        {
            // Built-in fields. Each field name below leads to one request, and its response
            // arrives in the matching callback. These are separate if statements rather than an
            // else chain; each tests different names, so a criterion matches at most one of them.
            documentAddPresenter = new DocumentAddPresenter(this);
            advancedSearchPresenter = new AdvancedSearchPresenter(this);
            // Without a connection only a toast appears; nothing is stored and no dialog opens.
            if (!commonService2.checkConnection()) {
                commonService2.showToast(getString(R.string.Str_Show_Toast_Error), this);
            }
            else {
                int customReference;
                // Area, system, life-cycle status and approval requirement lists are requested for
                // projectId, which is -2 while no project row has been set.
                if(SearchCriterion.getCriteriaFieldName().equals("AREA_CODE")||SearchCriterion.getCriteriaFieldName().equals("AREA_DESCRIPTION")) {
                    documentAddPresenter.GetAreaCodePre(projectId);
                    progressDialog2.show();
                }
                // The project list needs two requests. The security flag comes first, and
                // getEnableProjectSecurityResponse then asks for the projects, which arrive in
                // getSearchObjectResponse.
                if(SearchCriterion.getCriteriaFieldName().equals("ORDER_NO")) {
                    documentAddPresenter.getEnabledProjectSecurity();
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("GROUP_CODE")||SearchCriterion.getCriteriaFieldName().equals("SYSTEM_CODE")||SearchCriterion.getCriteriaFieldName().equals("GROUP_DESC")) {
                    documentAddPresenter.GetSystemPre(projectId);
                    progressDialog2.show();
                }

                // WBS levels need a chosen project. projectId is positive only after a project has
                // been picked or restored. A valid project leads to
                // getProjectBasedWBSDetailsResponse and then to the WBS picker activity.
                if(SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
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
                    // The internal approval list is requested with the fixed arguments shown, so
                    // it does not depend on projectId.
                    advancedSearchPresenter.getInternalApprovalPre(customReference,-2,1);
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("COUT_BY")||SearchCriterion.getCriteriaFieldName().equals("LAST_EDITED_BY")||SearchCriterion.getCriteriaFieldName().equals("CREATED_BY")||SearchCriterion.getCriteriaFieldName().equals("OBSOLETE_BY")||SearchCriterion.getCriteriaFieldName().equals("REPLY_RECEIVED_BY")||SearchCriterion.getCriteriaFieldName().equals("REPLAY_EXPECTED_FROM")||SearchCriterion.getCriteriaFieldName().equals("TO_BE_REPLIED_BY")||SearchCriterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH")||SearchCriterion.getCriteriaFieldName().equals("RELEASED_BY")||SearchCriterion.getCriteriaFieldName().equals("APPROVED_BY")||SearchCriterion.getCriteriaFieldName().equals("REVOKED_BY"))
                {
                    // All user fields share one user list. getUsersResponse fills the row that
                    // editTextId points to.
                    advancedSearchPresenter.getUsersPre(null,null);
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equals("DOC_ORIGIN_CODE_DESC")||SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("DESCR"))
                {
                    advancedSearchPresenter.getOriginPre();
                    progressDialog2.show();
                }

                // The activity list arrives in getActivityDetails, which opens ActivityDialog; the
                // choice is then passed to applyActivityDetails.
                if(SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION"))
                {
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                    commonServicePresenter.getTaskActivityDetails();
                    progressDialog2.show();
                }
                if(SearchCriterion.getCriteriaFieldName().equalsIgnoreCase("SUB_ACTIVITY_DESCRIPTION"))
                {
                    // activityID is set only by an activity choice or by the restore in onCreate,
                    // so the sub-activity list is requested for that activity.
                    if(activityID!=0) {
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                        commonServicePresenter.getTaskSubActivityDetails(activityID);
                        progressDialog2.show();
                    }else {
                        commonService2.showToast("Please select Activity before Sub Activity.", this);
                    }
                }
                if(SearchCriterion.getCriteriaFieldName().equals("DOC_GENEALOGY_STRING")||SearchCriterion.getCriteriaFieldName().equals("GENEALOGY_STRING"))
                {
                    int genealogySelected = 0,projectSel = 0;
                    // GenealogySelected is set to -1 before the request. The dialog listener sets
                    // it to -1 again when the dialog closes, whether a value was chosen or not.
                    preferencesEditor2 = preferences2.edit();
                    preferencesEditor2.putInt("GenealogySelected", -1);
                    preferencesEditor2.apply();
                    // The first argument is 0 here and 1 for TASK_GENEALOGY_STRING.
                    // getGenealogyResponse makes the same split when it builds the dialog.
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
                // A fixed three-item list with ids 1 to 3, so no server call is needed.
                // criteriaBuffer is refilled with this field's stored entries for the current
                // object type and handed to the dialog.
                if(SearchCriterion.getCriteriaFieldName().equals("AGEING_DAYS_PRIORITY"))
                {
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
                    // The row is disabled while the dialog is open. Both the value callback and
                    // the cancel callback enable it again.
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

                // Yes/No fields share a two-item list, with Yes as id 1 and No as id 0. It follows
                // the same dialog and storage flow as the list above.
                if(SearchCriterion.getCriteriaFieldName().equals("CONTAINS_SPECTER")|| SearchCriterion.getCriteriaFieldName().equals("CONTAINS_ATTACHMENT")||SearchCriterion.getCriteriaFieldName().equals("CONTAINS_CLIENT_COMMENT")||SearchCriterion.getCriteriaFieldName().equals("CONTAINS_MARKUP")||SearchCriterion.getCriteriaFieldName().equals("CONTAINS_COMMENT")||SearchCriterion.getCriteriaFieldName().equals("CONTAINS_SQUADCHECK")|| SearchCriterion.getCriteriaFieldName().equals("IS_REPLIED")|| SearchCriterion.getCriteriaFieldName().equals("OBSOLETE_STATUS") || SearchCriterion.getCriteriaFieldName().equals("RPLY_REQ") || SearchCriterion.getCriteriaFieldName().equals("IS_SUMMARY") || SearchCriterion.getCriteriaFieldName().equals("REV_REQ_INTERNAL"))
                {
                    final List<DocTaskStatus> sstatus = new ArrayList<DocTaskStatus>();
                    DocTaskStatus s = new DocTaskStatus();
                    s.setId(1);
                    s.setValue("Yes");
                    sstatus.add(s);
                    s = new DocTaskStatus();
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
                    // The outer name check guarantees that one of the two constructors below runs,
                    // so picker is never null when show() is called. Each picker starts from the
                    // row's current text.
                    if (SearchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || SearchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")) {
                        NumberPickerDialog picker = null;
                        EditText field = (EditText) findViewById(id);
                        if (SearchCriterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT")) {
                            picker = new NumberPickerDialog(this, 7, 4, SearchCriterion.getCriteriaName(), field.getText().toString());
                        }
                        if (SearchCriterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")) {
                            picker = new NumberPickerDialog(this, 11, 8, SearchCriterion.getCriteriaName(), field.getText().toString());
                        }


                        picker.setCancelable(false);
                        picker.show();
                        final EditText finalField = field;
                        field.setEnabled(false);
                        picker.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                            @Override
                            public void numberpickerdialogvalue(String value) {
                                // Unlike the custom-property picker further down, this listener
                                // stores an entry even when the value is empty.
                                finalField.setText(value);
                                finalField.setEnabled(true);
                                int i;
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
            // Custom properties: numeric types without a list get a number picker, and LOV types 1
            // and 2 get a server list. Both checks are run, but they test different LOV types, so
            // at most one applies.
            EditText field = (EditText)findViewById(id);

            if ((SearchCriterion.getCriteriaDataType()==2 || SearchCriterion.getCriteriaDataType()==0) && SearchCriterion.getLovType()==0)
            {
                // The size and decimal limits come from the criterion, and the picker starts from
                // the row's current text.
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
                        // An empty value only removes the entry, so clearing the value in the
                        // picker leaves the field without a criterion.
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
                        // Cancelling also removes the field's stored entry before the row is
                        // enabled again.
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
                    // Sent with class id 0, customReference 0 and the fixed trailing arguments
                    // shown. The list arrives in getCustompropertyResponse.
                    mobileObjectFieldSettings.setClassId(0);
                    customReference = 0;
                    documentAddPresenter.getCustomPropertyLov(mobileObjectFieldSettings, customReference, lookupFilterId,-2,0,0,null);
                    progressDialog2.show();
                }
            }
        }
    }

    //endregion

    int pendingIndex=0;

    /**
     * Turns each ActivityListsModel into an ActivityLists with id, code and description, then
     * shows them together with the previous choice. It continues only when showError returns true.
     * Any exception is printed and swallowed, and the progress dialog is dismissed first.
     */
    @Override
    public void getActivityDetails(DataResponse response,
                                   List<ActivityListsModel> activityList) {
        try {
            progressDialog2.dismiss();

            if (commonService2.showError(response.getErrorMsg(),this)) {
                List<ActivityLists> activityLists = new ArrayList<>();
                for (ActivityListsModel activityListsModel :
                        activityList) {
                    ActivityLists activityListsModel1 = new ActivityLists();
                    activityListsModel1.setActivityId(activityListsModel.getACTIVITY_ID());
                    activityListsModel1.setActivityCode(activityListsModel.getACTIVITY_CODE());
                    activityListsModel1.setActivityDescription(activityListsModel.getACTIVITY_DESCRIPTION());
                    activityLists.add(activityListsModel1);
                }

                ActivityDialog filterDialog = new ActivityDialog(this,
                        activityLists, activityListsTemp);
                filterDialog.show();

                // The listener is attached after show(). Any selection is forwarded to
                // applyActivityDetails.
                filterDialog.setActivityDialogListener(selectedTasks ->
                        applyActivityDetails(selectedTasks));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the progress dialog only if it is showing; the error text is not shown to the
     * user.
     */
    @Override
    public void getActivityDetailsError(String error) {
        try {
            if (progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only hides the progress dialog; no message reaches the user.
     */
    @Override
    public void getApprovalRequirementError(String error) {
        progressDialog2.dismiss();
    }

    /**
     * An empty requirement list only shows a toast. Otherwise the list goes into the third
     * constructor slot of SingleSelcetionDialogTwoSection together with the field's stored
     * entries. The callback stores name as the description and code as the code, and shows the
     * code for APR_REQ_CODE and the name for APR_REQ_DESC. The search button later sends the code
     * for APR_REQ_CODE and the description for APR_REQ_DESC.
     */
    @Override
    public void getApprovalRequirementResponse(ApprovalRequirementListResponse approvalRequirementListResponse) {
        if (approvalRequirementListResponse.getApprovalRequirementLists().size() == 0) {
            commonService2.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), AdvancedSearch.this);
        } else {
            criteriaBuffer.clear();
            for (int p = 0; p < customSearchList.size(); p++) {
                if (customSearchList.get(p).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(p).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(customSearchList.get(p));
                }
            }
            twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, null, approvalRequirementListResponse.getApprovalRequirementLists(),null, null, criteriaBuffer, currentCriterion.getCriteriaName());
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();
            // The row stays disabled while the dialog is open. Each callback that ends the dialog
            // enables it again.
            final EditText editText = findViewById(editTextId);
            editText.setEnabled(false);
            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {

                @Override
                public void singleSelectionDialogValueString(String name, String code, String guid) {
                    editText.setEnabled(true);
                    if (currentCriterion.getCriteriaFieldName().equals("APR_REQ_CODE")) {
                        editText.setText(code);
                    }
                    if (currentCriterion.getCriteriaFieldName().equals("APR_REQ_DESC")) {
                        editText.setText(name);
                    }
                    // Only field name and object type are matched here, so a new choice replaces
                    // the field's entries of every range type.
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            customSearchList.remove(i);
                            customSearchList.add(i, null);
                        }
                    }
                    while (customSearchList.remove(null)) {
                    }
                    SearchCustomClass scc = new SearchCustomClass();
                    scc.setCaption(currentCriterion.getCriteriaName());
                    scc.setDescription(name);
                    scc.setInternalId(-1);
                    scc.setCode(code);
                    scc.setObjectType(objectType);
                    scc.setIsCustom(currentCriterion.getIsCustomProperty());
                    scc.setIsLov(currentCriterion.getLovType());
                    scc.setFieldName(currentCriterion.getCriteriaFieldName());
                    scc.setRangeType(currentCriterion.getRangeType());
                    scc.setDataType(currentCriterion.getCriteriaDataType());
                    scc.setEditTextId(editTextId);
                    customSearchList.add(scc);

                }

                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }

                // This dialog reports its choice through singleSelectionDialogValueString. The
                // int-id callback only shows the not-available toast.
                @Override
                public void singleSelectedDialogValue(String name, int id) {
                    commonService2.showToast(getString(R.string.Str_System_Not_Available), AdvancedSearch.this);
                }
            });
        }
        // Dismissed after the dialog has been shown or the toast raised.
        progressDialog2.dismiss();
    }

    @Override
    public void getApprovalStatusError(String error) {
        progressDialog2.dismiss();
    }

    /**
     * Follows the same flow as the requirement list, with the status list in the fourth slot. The
     * callback's second argument is stored as the code and shown for APP_STAT_CODE; the name is
     * shown for APP_STATUS_DESCRIPTION. The search sends the code and the description for those
     * two fields.
     */
    @Override
    public void getApprovalStatusResponse(ApprovalStatusListResponse approvalstatusListResponse) {
        if (approvalstatusListResponse.getApprovalStatusList().size() == 0) {
            commonService2.showToast(getString(R.string.Str_Approval_Status_Code_Not_Available), AdvancedSearch.this);
        } else {
            criteriaBuffer.clear();
            for (int p = 0; p < customSearchList.size(); p++) {
                if (customSearchList.get(p).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(p).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(customSearchList.get(p));
                }
            }
            twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, null, null, approvalstatusListResponse.getApprovalStatusList(), null, criteriaBuffer, currentCriterion.getCriteriaName());
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();
            final EditText editText = findViewById(editTextId);
            editText.setEnabled(false);
            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {



                @Override
                public void singleSelectionDialogValueString(String name, String id, String code) {
                    editText.setEnabled(true);
                    if (currentCriterion.getCriteriaFieldName().equals("APP_STAT_CODE")) {
                        editText.setText(id);
                    }
                    if (currentCriterion.getCriteriaFieldName().equals("APP_STATUS_DESCRIPTION")) {
                        editText.setText(name);
                    }
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            customSearchList.remove(i);
                            customSearchList.add(i, null);
                        }
                    }
                    while (customSearchList.remove(null)) {
                    }


                    SearchCustomClass scc = new SearchCustomClass();
                    scc.setCaption(currentCriterion.getCriteriaName());
                    scc.setDescription(name);
                    scc.setInternalId(-1);
                    scc.setCode(id);
                    scc.setObjectType(objectType);
                    scc.setIsCustom(currentCriterion.getIsCustomProperty());
                    scc.setIsLov(currentCriterion.getLovType());
                    scc.setFieldName(currentCriterion.getCriteriaFieldName());
                    scc.setRangeType(currentCriterion.getRangeType());
                    scc.setDataType(currentCriterion.getCriteriaDataType());
                    scc.setEditTextId(editTextId);
                    customSearchList.add(scc);

                }

                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }

                @Override
                public void singleSelectedDialogValue(String name, int id) {
                    commonService2.showToast(getString(R.string.Str_System_Not_Available), AdvancedSearch.this);
                }
            });

        }
        progressDialog2.dismiss();
    }

    /**
     * Areas come back with ids. The callback receives the chosen name and id, then looks for that
     * id in the area list to decide what to show. Example: picking area id 12 on an
     * AREA_DESCRIPTION row writes that area's description, while on an AREA_CODE row the name from
     * the dialog is written. If no area has the id, the description stays unset.
     */
    @Override
    public void getAreaCodeResponse(AreaListResponse areaLists) {
        if (areaLists.getAreaList().size() == 0) {
            commonService2.showToast(getString(R.string.Str_Area_Not_Available), AdvancedSearch.this);
        } else {
            criteriaBuffer.clear();
            for (int p = 0; p < customSearchList.size(); p++) {
                if (customSearchList.get(p).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(p).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(customSearchList.get(p));
                }
            }
            // The area list takes the second slot and 0 takes the last. This constructor shape
            // differs from the requirement and status dialogs, which end with the criterion name.
            twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, areaLists.getAreaList(), null, null, criteriaBuffer, 0);
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();
            final EditText editText = findViewById(editTextId);
            editText.setEnabled(false);
            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String name, int id) {
                    editText.setEnabled(true);
                    editText.setText("");
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            customSearchList.remove(i);
                            customSearchList.add(i, null);
                        }
                    }
                    while (customSearchList.remove(null)){}

                    SearchCustomClass scc = new SearchCustomClass();
                    scc.setCaption(currentCriterion.getCriteriaName());
                    for (int i=0;i<areaLists.getAreaList().size();i++) {
                        if (areaLists.getAreaList().get(i).getAreaCodeId()==id){
                            if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("AREA_CODE")) {
                                scc.setDescription(name);
                                editText.setText(name);
                                break;
                            } else if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("AREA_DESCRIPTION")) {
                                scc.setDescription(areaLists.getAreaList().get(i).getAreaDescription());
                                editText.setText(areaLists.getAreaList().get(i).getAreaDescription());
                                break;
                            }
                        }
                    }

                    // The area id is kept as the internal id, but the search button sends the
                    // description for both area fields.
                    scc.setInternalId(id);
                    scc.setCode("");
                    scc.setIsCustom(currentCriterion.getIsCustomProperty());
                    scc.setIsLov(currentCriterion.getLovType());
                    scc.setFieldName(currentCriterion.getCriteriaFieldName());
                    scc.setRangeType(currentCriterion.getRangeType());
                    scc.setObjectType(objectType);
                    scc.setDataType(currentCriterion.getCriteriaDataType());
                    scc.setEditTextId(editTextId);
                    customSearchList.add(scc);
                }
                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }
                @Override
                public void singleSelectionDialogValueString(String name, String code, String guid) {

                }

            });
        }
        progressDialog2.dismiss();
    }

    @Override
    public void getAreaResponseError(String error) {
        progressDialog2.dismiss();
    }

    @Override
    public void getCustomPropertyResponseError(String error) {
        progressDialog2.dismiss();
    }

    /**
     * The constructor depends on the LOV type: type 2 uses the one taking 1.0F and the LOV type,
     * type 1 the one ending in 1. The choice stores name as the description, plus the internal id
     * and the value description. The search button uses all three: for LOV type 1 it sends the
     * internal id or the value description depending on the server version, and for LOV type 2 it
     * sends the description.
     */
    @Override
    public void getCustompropertyResponse(CustomPropertyLOVResponse data) {
        criteriaBuffer.clear();
        for (int p = 0; p < customSearchList.size(); p++) {
            if (customSearchList.get(p).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(p).getObjectType().equalsIgnoreCase(objectType)) {
                criteriaBuffer.add(customSearchList.get(p));
            }
        }
        final EditText editText = (EditText) findViewById(editTextId);
        CustomPropertySingleLovDialog sLVDialog;
        if (currentCriterion.getLovType() == 2) {
            sLVDialog = new CustomPropertySingleLovDialog(data.getCustomPropertyLOVValues(), AdvancedSearch.this, currentCriterion.getCriteriaName(), criteriaBuffer, 1.0F, currentCriterion.getLovType());
        } else {
            sLVDialog = new CustomPropertySingleLovDialog(data.getCustomPropertyLOVValues(), AdvancedSearch.this, currentCriterion.getCriteriaName(), criteriaBuffer, 1);
        }
        sLVDialog.setCancelable(false);
        sLVDialog.setCanceledOnTouchOutside(false);
        sLVDialog.show();
        sLVDialog.customPropertySingleLovDialogListener(new CustomPropertySingleLovListener() {
            @Override
            public void customPropertySingleLovDialogValue(String name, int internalId, String description) {
                editText.setEnabled(true);
                editText.setText(name);
                for (int i = 0; i < customSearchList.size(); i++) {
                    if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                        customSearchList.remove(i);
                        customSearchList.add(i, null);
                    }
                }
                while (customSearchList.remove(null)) {
                }
                SearchCustomClass scc = new SearchCustomClass();
                scc.setCaption(currentCriterion.getCriteriaName());
                scc.setDescription(name);
                scc.setInternalId(internalId);
                scc.setCode("");
                scc.setObjectType(objectType);
                scc.setIsCustom(currentCriterion.getIsCustomProperty());
                scc.setIsLov(currentCriterion.getLovType());
                scc.setFieldName(currentCriterion.getCriteriaFieldName());
                scc.setRangeType(currentCriterion.getRangeType());
                scc.setDataType(currentCriterion.getCriteriaDataType());
                scc.setEditTextId(editTextId);
                scc.setValueDescription(description);
                customSearchList.add(scc);

            }

            @Override
            public void customPropertySingleLovDialogCncel() {
                editText.setEnabled(true);
            }
        });
        progressDialog2.dismiss();
    }

    @Override
    public void getEnableProjectSecurityError(String s) {

    }

    /**
     * First step of the project lookup. A security flag of 1 is remembered in
     * DocumentAddProjectEnabled, and the flag itself goes into mode for the project dialog. The
     * project list is then requested and arrives in getSearchObjectResponse. The progress dialog
     * is dismissed and shown again around that second request, and exceptions are swallowed.
     */
    @Override
    public void getEnableProjectSecurityResponse(EnableProjectSecurityResponse enableProjectSecurityResponse) {
        try {
            if (commonService2.showError(enableProjectSecurityResponse.getErrorMsg(), this)) {
                if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                    preferencesEditor2 = preferences2.edit();
                    preferencesEditor2.putBoolean("DocumentAddProjectEnabled", true);
                    preferencesEditor2.apply();

                }
                mode = enableProjectSecurityResponse.getEnableProjectSecurity();
                progressDialog2.dismiss();

                documentAddPresenter = new DocumentAddPresenter(this);
                documentAddPresenter.getSearchObjectPre();
                progressDialog2.show();
            }  }catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getGenealogyError(String error) {
        progressDialog2.dismiss();
    }

    @Override
    public void getGenealogyErrorChild(String error) {
    }


    /**
     * Builds a GenealogyDialog in mode 0 for DOC_GENEALOGY_STRING or GENEALOGY_STRING, and in mode
     * 1 for TASK_GENEALOGY_STRING, matching the first argument controlOpener sent. controlOpener
     * requests genealogies only for those three names, so one constructor runs. The chosen id goes
     * into docGenId_shared and into the entry's internal id, while the code becomes the row text
     * and the description. The search sends that description.
     */
    @Override
    public void getGenealogyResponse(GenealogyListResponse genealogyListResponse) {
        final EditText editText = findViewById(editTextId);
        int mode = 0;
        GenealogyDialog genealogyDialog = null;
        if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("DOC_GENEALOGY_STRING") || currentCriterion.getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")) {
            genealogyDialog = new GenealogyDialog(AdvancedSearch.this, genealogyListResponse.getGenealogyLists(), currentCriterion.getCriteriaName(), 0, "Advance Search", -1);
        }
        if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("TASK_GENEALOGY_STRING")) {
            genealogyDialog = new GenealogyDialog(AdvancedSearch.this, genealogyListResponse.getGenealogyLists(), currentCriterion.getCriteriaName(), 1, "Advance Search", -1);
            mode = 1;
        }
        genealogyDialog.setCanceledOnTouchOutside(false);
        genealogyDialog.setCancelable(false);
        genealogyDialog.show();
        editText.setEnabled(false);
        final int finalmode = mode;
        genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
            @Override
            public void genealogValueSelected(int docGenId, String selectedGen, String code) {
                preferencesEditor2 = preferences2.edit();
                preferencesEditor2.putInt("GenealogySelected", -1);
                preferencesEditor2.putInt("docGenId_shared", docGenId);
                preferencesEditor2.apply();
                editText.setEnabled(true);
                editText.setText(code);

                for (int i = 0; i < customSearchList.size(); i++) {
                    if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                        customSearchList.remove(i);
                        customSearchList.add(i, null);
                    }
                }
                while (customSearchList.remove(null)) {
                }
                SearchCustomClass scc = new SearchCustomClass();
                scc.setCaption(currentCriterion.getCriteriaName());
                if (finalmode == 0) {
                    scc.setDescription(code);
                }
                if (finalmode == 1) {
                    scc.setDescription(code);
                }
                scc.setInternalId(docGenId);
                scc.setCode("");
                scc.setIsCustom(currentCriterion.getIsCustomProperty());
                scc.setIsLov(currentCriterion.getLovType());
                scc.setFieldName(currentCriterion.getCriteriaFieldName());
                scc.setRangeType(currentCriterion.getRangeType());
                scc.setDataType(currentCriterion.getCriteriaDataType());
                scc.setObjectType(objectType);
                scc.setEditTextId(editTextId);
                customSearchList.add(scc);
            }

            @Override
            public void genealogyValueSelectedCancel() {
                editText.setEnabled(true);
                preferencesEditor2 = preferences2.edit();
                preferencesEditor2.putInt("GenealogySelected", -1);
                preferencesEditor2.apply();
            }
        });
        progressDialog2.dismiss();
    }

    @Override
    public void getGenealogyResponseChild(GenealogyListResponse body, SearchTreeItemHolder.IconTreeItem2 value, TreeNode node) {

    }

    @Override
    public void getInternalApprovalError(String error) {
        progressDialog2.dismiss();
    }

	int resultCount = 0;

	/**
	 * Follows the same flow, with the internal status list in the fifth slot. The code is shown
	 * for INT_APPR_STATUS_CODE and the description for INTR_STAT_DESC; both are stored. The search
	 * sends the code for INT_APPR_STATUS_CODE and the description for INTR_STAT_DESC.
	 */
	@Override
	public void getInternalApprovalStatusResponse(InternalApprovalStatusListResponse internalApprovalStatusList) {
		if (internalApprovalStatusList.getInternalApprovalStatusCollection().size() == 0) {
			commonService2.showToast(AdvancedSearch.this.getString(R.string.Str_Approval_Requirement_Not_Available), this);
		} else {

			criteriaBuffer.clear();
			for (int i = 0; i < customSearchList.size(); i++) {
				if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
						&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
					criteriaBuffer.add(customSearchList.get(i));
				}
			}

			twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, null, null, null,
					internalApprovalStatusList.getInternalApprovalStatusCollection(), criteriaBuffer, currentCriterion.getCriteriaName());

			twoSectionDialog.setCanceledOnTouchOutside(false);
			twoSectionDialog.setCancelable(false);
			twoSectionDialog.show();

			final EditText editText = (EditText) findViewById(editTextId);
			editText.setEnabled(false);

			twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {

				@Override
				public void singleSelectionDialogValueString(String description, String code, String status) {

					editText.setEnabled(true);
					if (currentCriterion.getCriteriaFieldName().equals("INT_APPR_STATUS_CODE")) {
						editText.setText(code);
					}

					if (currentCriterion.getCriteriaFieldName().equals("INTR_STAT_DESC")) {
						editText.setText(description);
					}

					for (int i = 0; i < customSearchList.size(); i++) {
						if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
								&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
							customSearchList.remove(i);
							customSearchList.add(i, null);
						}
					}
					while (customSearchList.remove(null))
						;

					SearchCustomClass ob = new SearchCustomClass();
					ob.setCaption(currentCriterion.getCriteriaName());
					ob.setDescription(description);
					ob.setInternalId(-1);
					ob.setCode(code);
					ob.setObjectType(objectType);
					ob.setIsCustom(currentCriterion.getIsCustomProperty());
					ob.setIsLov(currentCriterion.getLovType());
					ob.setFieldName(currentCriterion.getCriteriaFieldName());
					ob.setRangeType(currentCriterion.getRangeType());
					ob.setDataType(currentCriterion.getCriteriaDataType());

					ob.setEditTextId(editTextId);

					customSearchList.add(ob);

				}

				@Override
				public void singleSelectionDialogCancel() {
					editText.setEnabled(true);
				}

				@Override
				public void singleSelectedDialogValue(String description, int code) {
					commonService2.showToast(AdvancedSearch.this.getString(R.string.Str_System_Not_Available),
							AdvancedSearch.this);
				}
			});
		}
		progressDialog2.dismiss();
	}

	/**
	 * Life-cycle statuses go in the second slot. The callback first blanks the row, then shows the
	 * description for STATUS_DESC or the code for STATUS_CODE, and stores both. The search button
	 * sends the code for STATUS_CODE and the description for STATUS_DESC.
	 */
	@Override
	public void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusList) {
		if (lifeCycleStatusList.getLifeCycleStatusLists().size() == 0) {
			commonService2.showToast(AdvancedSearch.this.getString(R.string.Str_Life_Cycle_Status_Not_Available), this);
		} else {

			criteriaBuffer.clear();
			for (int i = 0; i < customSearchList.size(); i++) {
				if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
						&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
					criteriaBuffer.add(customSearchList.get(i));
				}
			}

			twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, lifeCycleStatusList.getLifeCycleStatusLists(), null, null, null, criteriaBuffer, currentCriterion.getCriteriaName());
			twoSectionDialog.setCanceledOnTouchOutside(false);
			twoSectionDialog.setCancelable(false);
			twoSectionDialog.show();

			final EditText editText = (EditText) findViewById(editTextId);
			editText.setEnabled(false);
			twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {

				@Override
				public void singleSelectionDialogValueString(String description, String code, String status) {
					editText.setEnabled(true);
					editText.setText("");
					if (currentCriterion.getCriteriaFieldName().equals("STATUS_DESC")) {
						editText.setText(description);
					}

					if (currentCriterion.getCriteriaFieldName().equals("STATUS_CODE")) {
						editText.setText(code);
					}
					for (int i = 0; i < customSearchList.size(); i++) {
						if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
								&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
							customSearchList.remove(i);
							customSearchList.add(i, null);
						}
					}
					while (customSearchList.remove(null))
						;

					SearchCustomClass ob = new SearchCustomClass();
					ob.setCaption(currentCriterion.getCriteriaName());
					ob.setDescription(description);
					ob.setInternalId(-1);
					ob.setCode(code);
					ob.setObjectType(objectType);
					ob.setIsCustom(currentCriterion.getIsCustomProperty());
					ob.setIsLov(currentCriterion.getLovType());
					ob.setFieldName(currentCriterion.getCriteriaFieldName());
					ob.setRangeType(currentCriterion.getRangeType());
					ob.setDataType(currentCriterion.getCriteriaDataType());
					ob.setEditTextId(editTextId);
					customSearchList.add(ob);
				}

				@Override
				public void singleSelectionDialogCancel() {
					editText.setEnabled(true);
				}

				@Override
				public void singleSelectedDialogValue(String description, int code) {
				}
			});
		}
		progressDialog2.dismiss();
	}

	@Override
	public void getLifeCycleStatusResponseError(String message) {
		progressDialog2.dismiss();
	}

	/**
	 * Origin types go to SingleItemDialog in the list slot that the fixed-list dialogs leave null.
	 * The chosen value and id are stored. DOC_ORIGIN_CODE_DESC is sent by its description, and
	 * DESCR falls to the default branch, which sends the description as well.
	 */
	@Override
	public void getOriginResponse(OriginTypeResponse originTypeResponse) {
		criteriaBuffer.clear();
		for (int i = 0; i < customSearchList.size(); i++) {
			if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
					&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
				criteriaBuffer.add(customSearchList.get(i));
			}
		}
		singleItemDialog = new SingleItemDialog(AdvancedSearch.this, null, originTypeResponse.getOriginTypeLists(), criteriaBuffer, currentCriterion.getCriteriaName());
		singleItemDialog.setCancelable(false);
		singleItemDialog.setCanceledOnTouchOutside(false);
		final EditText editText = (EditText) findViewById(editTextId);
		editText.setEnabled(false);
		singleItemDialog.show();

		singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {

			@Override
			public void singleItemDialogValue(String value, int roid) {

				editText.setEnabled(true);

				editText.setText(value);

				for (int i = 0; i < customSearchList.size(); i++) {
					if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
							&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
						customSearchList.remove(i);
						customSearchList.add(i, null);
					}
				}
				while (customSearchList.remove(null))
					;

				SearchCustomClass ob = new SearchCustomClass();
				ob.setCaption(currentCriterion.getCriteriaName());
				ob.setDescription(value);
				ob.setInternalId(roid);
				ob.setCode("");
				ob.setObjectType(objectType);
				ob.setIsCustom(currentCriterion.getIsCustomProperty());
				ob.setIsLov(currentCriterion.getLovType());
				ob.setFieldName(currentCriterion.getCriteriaFieldName());
				ob.setRangeType(currentCriterion.getRangeType());
				ob.setDataType(currentCriterion.getCriteriaDataType());
				ob.setEditTextId(editTextId);
				customSearchList.add(ob);
			}

			@Override
			public void singleItemDialogCancel() {
				editText.setEnabled(true);
			}

		});

		progressDialog2.dismiss();
	}

	@Override
	public void getOriginError(String message) {
		progressDialog2.dismiss();
	}

	/**
	 * Example: if the first row has WBS id 31, selectedLevel becomes 31 and the WBS picker
	 * activity opens. A first row with a null or 0 id shows the not-available toast. A null or
	 * empty list only dismisses the progress dialog.
	 */
	@Override
	public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse objDepartmentResponse) {
		try {
			// The progress dialog is dismissed either way; the WBS list is read only when showError
			// returns true.
			if (commonService2.showError(objDepartmentResponse.getErrorMsg(), AdvancedSearch.this)) {
				progressDialog2.dismiss();
				if (objDepartmentResponse.getGetWBSList() != null && objDepartmentResponse.getGetWBSList().size() > 0) {
					if (objDepartmentResponse.getGetWBSList().get(0).getWbsId() == null) {
						commonService2.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
					} else if (objDepartmentResponse.getGetWBSList().get(0).getWbsId() == 0) {
						commonService2.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
					} else {
						selectedLevel = objDepartmentResponse.getGetWBSList().get(0).getWbsId();
						navigateWbsTaskLevelActivity();
					}
				}
			} else {
				progressDialog2.dismiss();
			}
		} catch (Exception ex) {
			progressDialog2.dismiss();
			ex.printStackTrace();
		}
	}

	@Override
	public void getProjectBasedWBSDetailsError(String error_desc) {
		try {
			progressDialog2.dismiss();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Second step of the project lookup. Each result row is a list of properties read by position:
	 * index 4 as the order id, 5 as the order number and 6 as the description. A row with fewer
	 * than seven properties throws here. The projects go to the two-section dialog together with
	 * mode, and a choice resets the rows that depend on the project before storing the new one.
	 */
	@Override
	public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
		List<ProjectDetails> projectTypeDocumentDetails = new ArrayList<>();
		if (preferences2.getBoolean("DocumentAddProjectEnabled", false)) {
			for (int k = 0; k < searchObjectResponse.getObjectSearchResults().size(); k++) {
				ProjectDetails objProjectDetails = new ProjectDetails();
				objProjectDetails.setOrderDescription(searchObjectResponse.getObjectSearchResults().get(k).get(6).getPropertyValue());
				objProjectDetails.setOrderId(searchObjectResponse.getObjectSearchResults().get(k).get(4).getPropertyValue());
				objProjectDetails.setOrderNo(searchObjectResponse.getObjectSearchResults().get(k).get(5).getPropertyValue());
				projectTypeDocumentDetails.add(objProjectDetails);
			}
		} else {
			for (int k = 0; k < searchObjectResponse.getObjectSearchResults().size(); k++) {
				ProjectDetails objProjectDetails = new ProjectDetails();
				objProjectDetails.setOrderDescription(searchObjectResponse.getObjectSearchResults().get(k).get(6).getPropertyValue());
				objProjectDetails.setOrderId(searchObjectResponse.getObjectSearchResults().get(k).get(4).getPropertyValue());
				objProjectDetails.setOrderNo(searchObjectResponse.getObjectSearchResults().get(k).get(5).getPropertyValue());
				projectTypeDocumentDetails.add(objProjectDetails);
			}
		}
		criteriaBuffer.clear();
		for (int i = 0; i < customSearchList.size(); i++) {
			if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
					&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
				criteriaBuffer.add(customSearchList.get(i));
			}
		}

		twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, null, projectTypeDocumentDetails, null, criteriaBuffer, mode);

		twoSectionDialog.setCanceledOnTouchOutside(false);
		twoSectionDialog.setCancelable(false);
		twoSectionDialog.show();

		final EditText editText = (EditText) findViewById(editTextId);
		editText.setEnabled(false);

		twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
			@Override
			public void singleSelectionDialogValueString(String description, String code, String status) {
			}

			@Override
			public void singleSelectionDialogCancel() {
				editText.setEnabled(true);
			}

			@Override
			public void singleSelectedDialogValue(String description, int code) {

				editText.setEnabled(true);
				editText.setText("");
				editText.setText(description);

				// When the project changes, every project-bound entry with the same range type is
				// dropped from criteriaBuffer and customSearchList, and its row is blanked,
				// because those lists were loaded for the old project.
				if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {

					projectId = -2;
					for (int i = 0; i < criteriaBuffer.size(); i++) {
						if ((criteriaBuffer.get(i).getFieldName().equals("APR_REQ_CODE")
								|| (criteriaBuffer.get(i).getFieldName().equals("APR_REQ_DESC"))
								|| (criteriaBuffer.get(i).getFieldName().equals("APP_STAT_CODE"))
								|| (criteriaBuffer.get(i).getFieldName().equals("APP_STATUS_DESCRIPTION"))
								|| (criteriaBuffer.get(i).getFieldName().equals("GROUP_CODE"))
								|| (criteriaBuffer.get(i).getFieldName().equals("SYSTEM_CODE"))
								|| (criteriaBuffer.get(i).getFieldName().equals("GROUP_DESC"))
								|| (criteriaBuffer.get(i).getFieldName().equals("STATUS_DESC"))
								|| (criteriaBuffer.get(i).getFieldName().equals("STATUS_CODE"))
								|| (criteriaBuffer.get(i).getFieldName().equals("AREA_CODE"))
								|| (criteriaBuffer.get(i).getFieldName().equals("AREA_DESCRIPTION")))
								&& (criteriaBuffer.get(i).getRangeType().equals(currentCriterion.getRangeType()))
								&& (customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType))) {
							criteriaBuffer.remove(i);
							criteriaBuffer.add(i, null);
						}
					}
					while (criteriaBuffer.remove(null)) ;

					for (int i = 0; i < customSearchList.size(); i++) {
						if ((customSearchList.get(i).getFieldName().equals("APR_REQ_CODE")
								|| (customSearchList.get(i).getFieldName().equals("APR_REQ_DESC"))
								|| (customSearchList.get(i).getFieldName().equals("APP_STAT_CODE"))
								|| (customSearchList.get(i).getFieldName().equals("APP_STATUS_DESCRIPTION"))
								|| (customSearchList.get(i).getFieldName().equals("GROUP_CODE"))
								|| (customSearchList.get(i).getFieldName().equals("SYSTEM_CODE"))
								|| (customSearchList.get(i).getFieldName().equals("GROUP_DESC"))
								|| (customSearchList.get(i).getFieldName().equals("STATUS_DESC"))
								|| (customSearchList.get(i).getFieldName().equals("STATUS_CODE"))
								|| (customSearchList.get(i).getFieldName().equals("AREA_CODE"))
								|| (customSearchList.get(i).getFieldName().equals("AREA_DESCRIPTION")))
								&& (customSearchList.get(i).getRangeType().equals(currentCriterion.getRangeType()))
								&& (customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType))) {
							// This local EditText is named projectId and hides the int field only
							// inside this block. After the loops, the assignment below sets the
							// int field again.
							EditText projectId = (EditText) findViewById(customSearchList.get(i).getEditTextId());
							projectId.setText("");
							customSearchList.remove(i);
							customSearchList.add(i, null);
						}
					}
					while (customSearchList.remove(null))
						;
				}

				for (int i = 0; i < customSearchList.size(); i++) {
					if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
							&& customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
						customSearchList.remove(i);
						customSearchList.add(i, null);
					}
				}
				while (customSearchList.remove(null))
					;

				SearchCustomClass ob = new SearchCustomClass();
				ob.setCaption(currentCriterion.getCriteriaName());
				ob.setDescription(description);
				// The dialog's int value is the project id. It becomes the entry's internal id
				// and, below, projectId, while the search sends the description for ORDER_NO.
				ob.setInternalId(code);
				ob.setCode("");
				ob.setObjectType(objectType);
				ob.setIsCustom(currentCriterion.getIsCustomProperty());
				ob.setIsLov(currentCriterion.getLovType());
				ob.setDataType(currentCriterion.getCriteriaDataType());
				ob.setFieldName(currentCriterion.getCriteriaFieldName());
				ob.setRangeType(currentCriterion.getRangeType());
				ob.setEditTextId(editTextId);
				customSearchList.add(ob);

				projectId = code;

				//FOR TIME SHEET DOCUMENT PROJECT SEARCH
				if (sourceScreen.equalsIgnoreCase("Create time sheet document")) {
					// Example: project id 57 gives the filter AND ORDER_ID = 57, saved under
					// additionalFilter_time_sheet along with the JmsAttach project keys.
					String filter = "AND ORDER_ID = " + projectId;
					preferencesEditor2 = preferences2.edit();
					preferencesEditor2.putString("JmsAttach Project Id", String.valueOf(projectId));
					preferencesEditor2.putString("JmsAttach Project String", description);
					preferencesEditor2.putString("JmsAttach Project Description String", description);
					preferencesEditor2.putString("additionalFilter_time_sheet", filter);
					preferencesEditor2.apply();
				}

				//FOR JmsATTACH PROJECT SEARCH
				if (sourceScreen.equalsIgnoreCase("JmsAttach")) {
					int id = projectId;
					preferencesEditor2 = preferences2.edit();
					// When sourceScreen is JmsAttach, the search button forwards these keys as
					// order_id, project_number and project_description, and showSearch uses them
					// to prefill the project row.
					preferencesEditor2.putString("JmsAttach Project Id", String.valueOf(projectId));
					preferencesEditor2.putString("JmsAttach Project String", description);
					preferencesEditor2.putString("JmsAttach Project Description String", description);
					preferencesEditor2.apply();
				}

			}
		});

		progressDialog2.dismiss();
	}

	@Override
	public void getSearchObjectError(String error_desc) {
		progressDialog2.dismiss();
	}

    int clickCount = 0;


    @Override
    public void getSheetSizeError(String error) {

        progressDialog2.dismiss();

    }

    /**
     * onCreate sets it to the same CommonService instance as commonService2. The sheet size,
     * system, sub-activity and WBS callbacks use this name.
     */
    CommonService commonService;

    /**
     * Drops sheet sizes whose size is null, takes the caption from the SHT_DESC or SHEET_SIZE
     * criterion, and opens SingleSelectionDialog. The chosen text and id are stored. For a Task
     * search, a SHEET_SIZE entry sends its internal id with operator 0; for documents it sends the
     * description with operator 8, and SHT_DESC sends the description with operator 0.
     */
    @Override
    public void getSheetSizeResponse(SheetSizeList sheetSizeList) {


        if (sheetSizeList.getSheetSizeResponseCollection().size() == 0) {
            commonService.showToast(getString(R.string.Str_Sheet_Size_Not_Available), this);
        } else {
            List<SheetSizeListResponse> sheetSizeList4details = new ArrayList<>();


            for (int i = 0; i < sheetSizeList.getSheetSizeResponseCollection().size(); i++) {

                if (sheetSizeList.getSheetSizeResponseCollection().get(i).getSheetSize() != null) {
                    sheetSizeList4details.add(sheetSizeList.getSheetSizeResponseCollection().get(i));
                }
            }

            MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
            // If both criteria exist, the one that comes later in criteriaList supplies the
            // caption.
            for (int i = 0; i < criteriaList.size(); i++) {
                if (criteriaList.get(i).getCriteriaFieldName().equals("SHT_DESC") || criteriaList.get(i).getCriteriaFieldName().equals("SHEET_SIZE")) {
                    mobileObjectFieldSettings.setFieldName(criteriaList.get(i).getCriteriaName());
                    mobileObjectFieldSettings.setFieldDescription(criteriaList.get(i).getCriteriaName());
                }
            }

            criteriaBuffer.clear();
            for (int i = 0; i < customSearchList.size(); i++) {
                if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) &&
                        customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(customSearchList.get(i));
                }
            }
            EditText edittext;
            edittext = findViewById(editTextId);

            SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog(AdvancedSearch.this,
                    sheetSizeList4details, null, mobileObjectFieldSettings, customSearchList);
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            edittext.setEnabled(false);
            singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
                @Override
                public void singleSelectedDialogCancel() {
                    edittext.setEnabled(true);
                }

                // Stores the chosen text as the description and the dialog id as the internal id;
                // the code stays empty.
                @Override
                public void singleSelectedDialogValue(String SelectedIndex, int id) {
                    edittext.setEnabled(true);
                    edittext.setText("");
                    edittext.setText(SelectedIndex);

                    // replace any earlier entry for this field with the new selection
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
                                && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            customSearchList.remove(i);
                            customSearchList.add(i, null);


                        }
                    }
                    while (customSearchList.remove(null)) {

                    }
                    SearchCustomClass query = new SearchCustomClass();
                    query.setCaption(currentCriterion.getCriteriaName());
                    query.setDescription(SelectedIndex);
                    query.setInternalId(id);
                    query.setCode("");
                    query.setObjectType(objectType);
                    query.setIsCustom(currentCriterion.getIsCustomProperty());
                    query.setIsLov(currentCriterion.getLovType());
                    query.setFieldName(currentCriterion.getCriteriaFieldName());
                    query.setRangeType(currentCriterion.getRangeType());
                    query.setDataType(currentCriterion.getCriteriaDataType());
                    query.setEditTextId(editTextId);
                    customSearchList.add(query);

                }

                @Override
                public void singleSelecedDialogStringValue(String SelecetIndexString, String code) {

                }


            });
        }

        progressDialog2.dismiss();
    }

    /**
     * Checks the error through commonService, the same object as commonService2, then maps each
     * model to a SubActivityList with only id and description, and opens SubActivityDialog.
     * Exceptions are printed and swallowed.
     */
    @Override
    public void getSubActivityDetails(DataResponse subActivityDetailList, List<ActivitySubListsModel> data) {

        try {
            progressDialog2.dismiss();
            if (commonService.showError(subActivityDetailList.getErrorMsg(), AdvancedSearch.this)) {

                List<SubActivityList> subActivityLists = new ArrayList<>();

                for (int i = 0; i < data.size(); i++) {
                    SubActivityList subActivityList = new SubActivityList();

                    subActivityList.setSubActivityId(data.get(i).getSUB_ACTIVITY_ID());
                    subActivityList.setSubActivityDescription(data.get(i).getSUB_ACTIVITY_DESCRIPTION());

                    subActivityLists.add(subActivityList);

                }

                SubActivityDialog dialog = new SubActivityDialog(AdvancedSearch.this, subActivityLists, subActivityListTemp);
                dialog.show();
                // Selections are handled by applySubActivityDetails. subActivityListTemp is passed
                // in as well.
                dialog.setSubActivityDialogListener(this::applySubActivityDetails);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void getSubActivityDetailsError(String error) {

        try {
            if (progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Systems go in the fourth slot, with 0 last. The callback looks up the chosen id in the list:
     * GROUP_CODE and SYSTEM_CODE show and store the selected text, and GROUP_DESC shows and stores
     * the system's description. The search sends the description for all three, and the system id
     * is kept as the internal id.
     */
    @Override
    public void getSystemResponse(SystemListResponse systemListResponse) {
        if (systemListResponse.getSystemLists().size() == 0) {
            commonService.showToast(getString(R.string.Str_System_Not_Available), this);
        } else {
            criteriaBuffer.clear();
            for (int i = 0; i < customSearchList.size(); i++) {
                if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) &&
                        customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(customSearchList.get(i));
                }
            }
            twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this,
                    null, null, systemListResponse.getSystemLists(), criteriaBuffer, 0);

            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();
            EditText edittext;
            edittext = findViewById(editTextId);
            edittext.setEnabled(false);
            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String SelectedIndex, int id) {
                    edittext.setEnabled(true);
                    edittext.setText("");
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) &&
                                customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                            customSearchList.remove(i);
                            customSearchList.add(i, null);
                        }
                    }
                    while (customSearchList.remove(null)) {

                    }
                SearchCustomClass    query = new SearchCustomClass();
                    query.setCaption(currentCriterion.getCriteriaName());
                    for (int i = 0; i < systemListResponse.getSystemLists().size(); i++) {
                        if (systemListResponse.getSystemLists().get(i).getSystemId() == id) {
                            if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("GROUP_CODE") || currentCriterion.getCriteriaFieldName().equalsIgnoreCase("SYSTEM_CODE")){
                                edittext.setText(SelectedIndex);
                                query.setDescription(SelectedIndex);
                                break;
                            }else if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("GROUP_DESC")) {
                                query.setDescription(systemListResponse.getSystemLists().get(i).getSystemDescription());
                                edittext.setText(systemListResponse.getSystemLists().get(i).getSystemDescription());
                                break;
                            }

                        }
                    }
                    query.setInternalId(id);
                    query.setCode("");
                    query.setIsCustom(currentCriterion.getIsCustomProperty());
                    query.setIsLov(currentCriterion.getLovType());
                    query.setFieldName(currentCriterion.getCriteriaFieldName());
                    query.setRangeType(currentCriterion.getRangeType());
                    query.setDataType(currentCriterion.getCriteriaDataType());
                    query.setObjectType(objectType);
                    query.setEditTextId(editTextId);
                    customSearchList.add(query);


                }

                @Override
                public void singleSelectionDialogValueString(String SelecetIndexString, String code, String result) {


                }

                @Override
                public void singleSelectionDialogCancel() {
                    edittext.setEnabled(true);
                }

            });
        }

        progressDialog2.dismiss();

    }

    @Override
    public void getSystemResponseError(String error) {

        progressDialog2.dismiss();

    }

    @Override
    public void getUserError(String error) {
        progressDialog2.dismiss();
    }

    /**
     * The caption comes from the criterion in criteriaList whose field name matches the current
     * one. The user dialog answers through the string callback, which stores the shown text as the
     * description, the user code as the code, and -1 as the internal id. The int callback does
     * nothing.
     */
    @Override
    public void getUsersResponse(UserListResponse userListResponse) {
        criteriaBuffer.clear();
        for (int i = 0; i < customSearchList.size(); i++) {
            if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) &&
                    customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                criteriaBuffer.add(customSearchList.get(i));
            }
        }
        MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
        for (int i = 0; i < criteriaList.size(); i++) {
            if (currentCriterion.getCriteriaFieldName().equals(criteriaList.get(i).getCriteriaFieldName())) {
                mobileObjectFieldSettings.setFieldName(criteriaList.get(i).getCriteriaName());
                mobileObjectFieldSettings.setFieldDescription(criteriaList.get(i).getCriteriaName());
            }
        }

        SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog(this,
                null, userListResponse.getUserListResponseCollection(), mobileObjectFieldSettings, criteriaBuffer);

        EditText edittext;
        edittext = findViewById(editTextId);
        edittext.setEnabled(false);
        singleSelectionDialog.setCancelable(false);
        singleSelectionDialog.setCanceledOnTouchOutside(false);

        singleSelectionDialog.show();
        singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
            @Override
            public void singleSelectedDialogValue(String SelecetIndex, int code) {

            }

            @Override
            public void singleSelecedDialogStringValue(String SelecetIndex, String code) {
                edittext.setEnabled(true);
                edittext.setText(SelecetIndex);

                for (int i = 0; i < customSearchList.size(); i++) {
                    if (customSearchList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
                            && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                        customSearchList.remove(i);
                        customSearchList.add(i, null);


                    }
                }
                while (customSearchList.remove(null)) {

                }
                SearchCustomClass query = new SearchCustomClass();
                query.setCaption(currentCriterion.getCriteriaName());
                query.setDescription(SelecetIndex);
                query.setInternalId(-1);
                query.setCode(code);
                query.setObjectType(objectType);
                query.setIsCustom(currentCriterion.getIsCustomProperty());
                query.setIsLov(currentCriterion.getLovType());
                query.setFieldName(currentCriterion.getCriteriaFieldName());
                query.setRangeType(currentCriterion.getRangeType());
                query.setDataType(currentCriterion.getCriteriaDataType());
                query.setEditTextId(editTextId);
                customSearchList.add(query);

            }

            @Override
            public void singleSelectedDialogCancel() {
                edittext.setEnabled(true);
            }


        });


        progressDialog2.dismiss();
    }

    /**
     * Shows WbsLevelDialog over the task collection, opened at selectedLevel; a null or empty
     * collection only shows a toast. The chosen id and level go to setWbsLevelFilter, so the level
     * number becomes selectedWbsId and the id string becomes the row text. wbsEditText remembers
     * this row for clearData.
     */
    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse) {

        try {
            progressDialog2.dismiss();

            if (wbsDetailsResponse.getWbsTaskCollection() == null) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
            } else if (wbsDetailsResponse.getWbsTaskCollection().size() == 0) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
            } else {

                List<WBSTaskCollection> wbsTaskCollection;
                wbsTaskCollection = wbsDetailsResponse.getWbsTaskCollection();
                if (wbsTaskCollection == null){
                    wbsTaskCollection = new ArrayList<WBSTaskCollection>();
                }

                wbsEditText = findViewById(editTextId);

                WbsLevelDialog dialog = new WbsLevelDialog(AdvancedSearch.this, wbsTaskCollection, selectedLevel);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setWebLevleDialogData(new WbsLevelDialogData() {

                    @Override
                    public void getWbsDialogData(String id, String desc, int level, int openLevel, int selectedPosition) {

                        setWbsLevelFilter(id, level);

                    }
                });
            }
        } catch (Exception e) {
            // errors while showing the WBS dialog are ignored
        }

    }

    @Override
    public void getWbsDetailsResponseError(String error) {

        try {
            if (progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The system back button asks for confirmation, just like the Cancel button.
     */
    @Override
    public void onBackPressed() {
        backControl("Cancel");
    }

    /**
     * Reads the extras, decides objectType, and restores the saved criteria and values from
     * preferences. It then either draws the rows at once or asks the server for criteria, and
     * wires up the clear, search and add-criteria controls. Every request path checks the
     * connection first and shows a toast when it is down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_search);


        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        commonService2 = new CommonService();
        // Both names refer to one CommonService, so callbacks may use either of them.
        commonService = commonService2;


        progressDialog2 = new TransparentProgressDialog(AdvancedSearch.this);
        calendar = Calendar.getInstance();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getBoolean returns false when the extra is missing.
            hasChanges = bundle.getBoolean("SearchCriteria");
            if (hasChanges == null)hasChanges = false;
            objectType = bundle.getString("From");
            sourceScreen = bundle.getString("FromGlobal", "");
            existingAttach = (ExistingAttachCustom) getIntent().getSerializableExtra("ExisttingAttachCustom");
        }
        preferences2 = getSharedPreferences("mypref", MODE_PRIVATE);
        orderId = preferences2.getString("order_id_shrd_doc", "");
        projectNumber = preferences2.getString("project_number_shrd_doc", "");
        // A link object without a source is treated as absent, so the later
        // getFrom().equalsIgnoreCase calls in showSearch always have a value to compare.
        if (existingAttach != null && existingAttach.getFrom() == null) {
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

        // Fresh lists are created first; any list that the restore below leaves null is then
        // replaced again.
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
        // Any non-empty sourceScreen decides objectType and overrides the From extra: Task for the
        // time-sheet task, overtime and issue_attach_task sources, and Document for every other
        // value.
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
            // Gson returns null when given the null default for a missing key, and the null checks
            // below handle that case.
            criteriaList = gson.fromJson(preferences2.getString("searchCriterionListtemp", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            if (criteriaList != null) {
                // Without the SearchCriteria flag, only document number, description and mail
                // subject stay visible. The other saved criteria stay in the list but are hidden.
                if (!hasChanges){
                    for (SearchCriterion c : criteriaList) {
                        if (c.getCriteriaFieldName().equalsIgnoreCase("DOC_NO") || c.getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION") || c.getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT"))
                            c.setIsVisible(1);
                        else
                            c.setIsVisible(0);
                    }
                }

            }
        }

        // tasklinkrefer shares the document key but keeps the saved visibility as it is.
        if (objectType.equals("tasklinkrefer")) {
            criteriaList = gson.fromJson(preferences2.getString("searchCriterionListtemp", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
        }

        if (objectType.equalsIgnoreCase("Task")) {
            criteriaList = gson.fromJson(preferences2.getString("searchCriterionListtemp_task", null), new TypeToken<List<SearchCriterion>>() {
            }.getType());
            if (criteriaList != null) {
                if (!hasChanges){
                    for (SearchCriterion c : criteriaList) {
                        if (c.getCriteriaFieldName().equalsIgnoreCase("TASK_NAME"))
                            c.setIsVisible(1);
                        else
                            c.setIsVisible(0);
                    }
                }

            }
        }

        // The saved values hold entries for every object type together, and each use filters them
        // by objectType.
        customSearchList = gson.fromJson(preferences2.getString("searchCustomClassList", null), new TypeToken<List<SearchCustomClass>>() {
        }.getType());

        if (customSearchList != null && customSearchList.size() > 0) {
            // Restores activityID from the first saved activity entry of any object type, so the
            // sub-activity lookup works without choosing the activity again.
            for (int i = 0; i < customSearchList.size(); i++) {
                if (customSearchList.get(i).getFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION")) {
                    activityID = customSearchList.get(i).getInternalId();
                    break;
                }
            }
        }

        currentSearchObject = preferences2.getString("currentSearchObject", "");
        if (customSearchList == null) {
            customSearchList = new ArrayList();
        }
        // With saved criteria, the issue_attach_task and overtime sources still fetch task
        // criteria in NoDialog mode so the project rows can be merged; all other sources draw the
        // saved rows at once. Without saved criteria, the criteria are fetched in Dialog mode so
        // the user can pick which ones to show.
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
                    // Request 0 fetches document criteria and request 1 task criteria. The three
                    // preference flags also select document criteria when objectType is not
                    // Document.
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
            // Nothing is saved under the key, so the screen starts from an empty list and lets the
            // user pick criteria.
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

        // Hides the keyboard, using a throwaway view when nothing has focus, then removes the
        // current object type's entries. Entries for the other object type are kept.
        clearSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View view = AdvancedSearch.this.getCurrentFocus();
                if (view == null) {
                    view = new View(AdvancedSearch.this);
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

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

        // Saving happens before validation, so criteria and values persist even when the search is
        // refused for having no values.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                    String json = gson.toJson(customSearchList);
                    preferencesEditor2.putString("searchCustomClassList", json);
                    preferencesEditor2.putString("currentSearchObject", objectType);
                    preferencesEditor2.apply();
                    // Both checks are needed, because the list may hold only entries of the other
                    // object type.
                    if (customSearchList.size() == 0) {
                        commonService2.showToast(getString(R.string.Str_Enter_Valid_Data), AdvancedSearch.this);
                    } else {
                        int SearchListTotalSize = 0;
                        for (SearchCustomClass scc : customSearchList) {
                            if (scc.getObjectType().equalsIgnoreCase(objectType)) {
                                SearchListTotalSize++;
                            }
                        }

                        if (SearchListTotalSize == 0) {
                            commonService2.showToast(getString(R.string.Str_Enter_Valid_Data), AdvancedSearch.this);
                        } else {

                            preferencesEditor2 = preferences2.edit();
                            preferencesEditor2.remove("DocumentAddProjectEnabled");
                            preferencesEditor2.apply();

                            //Create the search criteria Details list
                            criteriaDetailsList.clear();
                            customCriteriaDetailsList.clear();
                            customLovCriteriaDetailsList.clear();
                            // Each entry of the current object type becomes one detail. Custom
                            // properties are split by LOV type first and only then by range type,
                            // so a ranged LOV property is still handled by its LOV type.
                            for (int i = 0; i < customSearchList.size(); i++) {
                                if (customSearchList.get(i).getIsCustom() == 1 && customSearchList.get(i).getObjectType().equalsIgnoreCase(objectType)) {
                                    if (customSearchList.get(i).getIsLov() == 1) {
                                        SearchCustomLovCriteriaDetails custom = new SearchCustomLovCriteriaDetails();
                                        custom.setFieldName(customSearchList.get(i).getFieldName());
                                        // The saved version_number is compared with the threshold
                                        // given in the call. At or above it, the LOV value
                                        // description is sent; below it, the internal id is sent
                                        // as text.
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
                                        // SearchCustomCriteriaDetails is assigned to a
                                        // SearchCriteriaDetails variable, so it is a subtype, and
                                        // the custom kind is what goes into
                                        // customCriteriaDetailsList.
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
                                    // User fields send the entry's internal id as text, with
                                    // operator 0.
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
                                        // Fixed-list fields send the entry's code with operator 0.
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setFieldValue(customSearchList.get(i).getCode());
                                        criteria.setOperator(0);
                                        criteria.setProcessID(1);
                                        criteria.setRangeId(0);
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equals("STATUS_CODE") || customSearchList.get(i).getFieldName().equals("APR_REQ_CODE") ||
                                            customSearchList.get(i).getFieldName().equals("APP_STAT_CODE") || customSearchList.get(i).getFieldName().equals("INT_APPR_STATUS_CODE")) {
                                        // Code fields send the stored code, which their list
                                        // callbacks fill with the code that was chosen.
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
                                        // Description fields send the stored description with
                                        // operator 0. This includes the area, system and genealogy
                                        // fields, whose lookups also store an id.
                                        SearchCriteriaDetails criteria = new SearchCriteriaDetails();
                                        criteria.setFieldName(customSearchList.get(i).getFieldName());
                                        criteria.setProcessID(1);
                                        criteria.setOperator(0);
                                        criteria.setRangeId(0);
                                        criteria.setFieldValue(customSearchList.get(i).getDescription());
                                        criteriaDetailsList.add(criteria);
                                    } else if (customSearchList.get(i).getFieldName().equals("END_OF_LIFE")) {
                                        // END_OF_LIFE uses operator 5 for range type 2 and
                                        // operator 4 for range type 1.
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
                                        // Example: the description 12.5 contains a dot and gets
                                        // operator 1; 12 gets operator 0.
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
                                        // Sends selectedWbsId in place of the stored text, with
                                        // operator 5 for range type 2, 4 for range type 1 and 0
                                        // otherwise.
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
                                        // Default for typed text and the remaining lookups: range
                                        // types 2 and 1 get operators 5 and 4, SHEET_SIZE in a
                                        // Task search gets 0 and sends its internal id, and
                                        // everything else gets 8 with the description. Example: a
                                        // typed document number ABC with range type 0 becomes
                                        // operator 8 with the value ABC.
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

                            // LinkAndRefer is cleared so that From falls back to objectType.
                            if (sourceScreen.equalsIgnoreCase("LinkAndRefer")) {
                                sourceScreen = "";
                            }

                            Intent searchIntent = new Intent(AdvancedSearch.this, Search.class);
                            if (!sourceScreen.equalsIgnoreCase(""))
                                searchIntent.putExtra("From", sourceScreen);
                            else
                                searchIntent.putExtra("From", objectType);
                            // JmsAttach forwards the project saved under the JmsAttach keys; every
                            // other source forwards the defectNcr project.
                            if (sourceScreen.equalsIgnoreCase("JmsAttach")) {
                                searchIntent.putExtra("order_id", preferences2.getString("JmsAttach Project Id", ""));
                                searchIntent.putExtra("project_number", preferences2.getString("JmsAttach Project String", ""));
                                searchIntent.putExtra("project_description", preferences2.getString("JmsAttach Project Description String", ""));
                            } else {
                                searchIntent.putExtra("order_id", preferences2.getString("defectNcr Task Project Id", ""));
                                searchIntent.putExtra("project_number", preferences2.getString("defectNcr Task Project String", ""));
                                searchIntent.putExtra("project_description", preferences2.getString("defectNcr Task Project Description String", ""));
                            }

                            searchIntent.putExtra("distributionCheck", Boolean.valueOf(getIntent().getBooleanExtra("distributionCheck", false)));

                            Bundle bundle = new Bundle();
                            // The casts work because onCreate created all three lists as
                            // ArrayList, which implements Serializable.
                            bundle.putSerializable("searchCriteriaDetailsList", (Serializable) criteriaDetailsList);
                            bundle.putSerializable("searchCustomCriteriaDetailsList", (Serializable) customCriteriaDetailsList);
                            bundle.putSerializable("searchCustomLovCriteriaDetailsList", (Serializable) customLovCriteriaDetailsList);
                            searchIntent.putExtras(bundle);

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
            // Reopens criteria selection. Dialog mode makes searchCriteriaResponse show
            // SearchFilterDialog together with the current criteriaList.
            @Override
            public void onClick(View v) {
                if (!commonService2.checkConnection())
                    commonService2.showToast(getString(R.string.Str_Show_Toast_Error), AdvancedSearch.this);
                else {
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


    /**
     * Registering delivers any sticky TaskWbsLevelsEvent posted while this screen was stopped,
     * such as the one from the WBS picker that navigateWbsTaskLevelActivity opened.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering on stop means an event posted while another screen is in front waits as a
     * sticky event until onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses only the first selected WBS detail; an empty list leaves the row as it was. The rows
     * are then redrawn with Load, and the event is removed so that a later onStart does not
     * deliver it again.
     */
    @Subscribe(sticky = true)
    public void onWbsLevelSectionEvent(TaskWbsLevelsEvent event) {
        progressDialog2.dismiss();
        event.getSmartFolderTaskDetails().stream()
                .findFirst()
                .ifPresent(d -> {
                    applyWbsLevelDetail(d);
                    showSearch("Load");
                });
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Filters the server's criteria by object type. It drops field names this screen does not
     * offer and, without the SearchCriteria flag, keeps only the default fields. In Dialog mode
     * the result is passed to SearchFilterDialog. In NoDialog mode only the project rows, plus WBS
     * for the overtime source, are merged into criteriaList and prefilled from preferences.
     */
    @Override
    public void searchCriteriaResponse(ObjectSearchCriteriaResponse response) {
        System.out.println("fromWhere" + objectType);
        List<SearchCriterion> searchResults = new ArrayList<>();
        for (int i = 0; i < response.getObjectSearchCriteria().size(); i++) {
            // Document criteria: every name in the chain below is skipped, and the else branches
            // only build a local string and add nothing.
            if (objectType.equals("Document") || preferences2.getBoolean("existing_documt_document_list", false) || preferences2.getBoolean("existing_documt_taskt_details_tab", false)) {
                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_TYPE_DESC")) {
                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("GENO_KEY")) {
                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CUSTOMER_CODE")) {
                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("NAME")) {
                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("FILE_COMPOSITION")) {
                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ATTACHMENT_MODE")) {
                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ASSOCIATION_TYPE")) {
                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ASSOC_PURPOSE")) {
                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CREATED_ON_ATTACH")) {
                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("REV_REQ")) {
                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("PERSONAL_FOLDERS")) {
                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("AREACODE_ID")) {
                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("GROUPCODE_ID")) {
                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("TRANS_ID")) {
                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CODE")) {
                                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("SUBMITTAL_ID")) {
                                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_ID")) {
                                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_TYPE_ID")) {
                                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("WF_TEAM_ID")) {
                                                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("WF_TEAM_NAME")) {
                                                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("IS_REPLIED")) {
                                                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CREATED_BY_ATTACH")) {
                                                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CONTENT_SEARCH")) {
                                                                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("FULLTEXTSEARCH")) {
                                                                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CORR_SOURCE")) {
                                                                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH")) {
                                                                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORIGINAL_F_NAME_ATTACH")) {
                                                                                                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("OBSOLETE_STATUS")) {
                                                                                                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("LAST_EDITED_ON_ATTACH")) {
                                                                                                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                                                                                                                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("PART_NO")) {
                                                                                                                                            // Example: without the flag a DOC_NO criterion is
                                                                                                                                            // kept and a DOC_TYPE criterion is dropped; with the
                                                                                                                                            // flag both are kept.
                                                                                                                                            if (!hasChanges) {
                                                                                                                                                if (response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO") || response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_DESCRIPTION") || response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("MAIL_SUBJECT")) {
                                                                                                                                                    searchResults.add(response.getObjectSearchCriteria().get(i));
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                searchResults.add(response.getObjectSearchCriteria().get(i));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                    }
                                                                                                                } else {

                                                                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                                }

                                                                                                            } else {
                                                                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                            }
                                                                                                        } else {
                                                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                        }
                                                                                                    } else {
                                                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                    }
                                                                                                } else {
                                                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                                }
                                                                                            } else {
                                                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                            }
                                                                                        } else {
                                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                        }
                                                                                    } else {
                                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                    }
                                                                                } else {
                                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                                }
                                                                            } else {
                                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                            }
                                                                        } else {
                                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                        }
                                                                    } else {
                                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                    }
                                                                } else {
                                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                                }
                                                            } else {
                                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                            }
                                                        } else {
                                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                        }
                                                    } else {
                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                    }
                                                } else {
                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                }
                                            } else {
                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                            }
                                        } else {
                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                        }
                                    } else {
                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                    }
                                } else {
                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                }
                            } else {
                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                            }
                        } else {
                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                        }
                    } else {
                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                    }
                } else {
                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                }
            }

            // Task criteria use a shorter exclusion list, and without the flag only TASK_NAME is
            // kept.
            if (objectType.equals("Task")) {
                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("ORDER_ID")) {
                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("TASK_ID")) {
                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("GENO_KEY")) {
                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("DOC_GENO_KEY")) {
                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("RULE_SET_ID")) {
                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("IS_SUMMARY")) {
                                        if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("PERCENT_COMPLETED")) {
                                            if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT")) {
                                                if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("CONTRIBUTION_TO_PARENT")) {
                                                    if (!response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equals("RULE_SET_NAME")) {
                                                        if (!hasChanges) {
                                                            if (response.getObjectSearchCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("TASK_NAME")) {
                                                                searchResults.add(response.getObjectSearchCriteria().get(i));
                                                            }
                                                        } else {

                                                            searchResults.add(response.getObjectSearchCriteria().get(i));
                                                        }
                                                    } else {
                                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                    }
                                                } else {
                                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                                }
                                            } else {
                                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                            }
                                        } else {
                                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                        }
                                    } else {
                                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                    }
                                } else {
                                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                                }
                            } else {
                                String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                            }
                        } else {
                            String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                        }
                    } else {
                        String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                    }
                } else {
                    String fromWhere1 = response.getObjectSearchCriteria().get(i).getCriteriaFieldName() + "";
                }
            }

        }
        if (objectType.equals("Document") || preferences2.getBoolean("existing_documt_document_list", false) || preferences2.getBoolean("existing_documt_taskt_details_tab", false)) {
        }
        // flag is 1 for Task and 0 otherwise, and is passed to SearchFilterDialog as its type
        // argument.
        int flag = 0;
        if (objectType.equals("Task")) {
            flag = 1;
        }
        if (dialogMode.equalsIgnoreCase("Dialog")) {
            // A link source with a selection origin switches sourceScreen to LinkAndRefer. The
            // search and back paths turn that into an empty source, so From carries objectType.
            if (existingAttach != null && !existingAttach.getSelectionFrom().isEmpty()) {
                sourceScreen = "LinkAndRefer";
            }
            List<SearchCriterion> tempCriteriaList = new ArrayList<>();
            SearchFilterDialog searchFilterDialog = new SearchFilterDialog(AdvancedSearch.this,
                    searchResults,
                    criteriaList,
                    flag,
                    sourceScreen);
            searchFilterDialog.show();
            searchFilterDialog.setCancelable(false);
            searchFilterDialog.setCanceledOnTouchOutside(false);
            // The add icon stays disabled until the dialog reports either a choice or no choice.
            imageView.setEnabled(false);

            searchFilterDialog.setSearchFilterDialogListener(new SearchCriteriaListener() {
                @Override
                public void searchCriteriaDialogNotSelected() {
                    imageView.setEnabled(true);

                }

                // Replaces the shown criteria with the chosen list and prunes customSearchList so
                // values stay only for chosen fields. First, entries of either object type whose
                // field name was not chosen are dropped. Next, entries of the current object type
                // whose field was chosen only with another range type are dropped.
                @Override
                public void searchCriteriaDilaogValuSselected(List<SearchCriterion> searchCriterionsBFR) {
                    List<SearchCriterion> searchCriterionBfrTemp = searchCriterionsBFR;
                    if (searchCriterionBfrTemp != null) {
                        Set<String> codesSearchCriterion = new HashSet<>();
                        for (SearchCriterion searchCriterion : searchCriterionBfrTemp) {
                            if (searchCriterion != null && searchCriterion.getCriteriaFieldName() != null) {
                                codesSearchCriterion.add(searchCriterion.getCriteriaFieldName());
                            }
                        }
                        if (customSearchList != null && !customSearchList.isEmpty()) {
                            Iterator<SearchCustomClass> iterator = customSearchList.iterator();

                            while (iterator.hasNext()) {
                                SearchCustomClass custom = iterator.next();

                                if (custom == null || custom.getFieldName() == null || !codesSearchCriterion.contains(custom.getFieldName())) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    String from = searchCriterionsBFR + "";
                    System.out.println("searchCriterionBfrTemp" + new Gson().toJson(criteriaList));
                    // From here on, criteriaList is the same list object as searchCriterionsBFR,
                    // so removing nulls through either name changes both.
                    criteriaList = searchCriterionsBFR;
                    List<SearchCustomClass> tempSwapList = new ArrayList<>();
                    for (int i = 0; i < customSearchList.size(); i++) {
                        int j;
                        for (j = 0; j < searchCriterionsBFR.size(); j++) {
                            // The inner loop stops at the first chosen criterion with the same
                            // field name, ignoring case, and the same range type. If j equals the
                            // size afterwards, nothing matched.
                            if (!searchCriterionsBFR.get(j).getCriteriaFieldName().equalsIgnoreCase(customSearchList.get(i).getFieldName()) || !searchCriterionsBFR.get(j).getRangeType().equals(customSearchList.get(i).getRangeType())) {
                                continue;
                            }
                            break;
                        }
                        if (j == searchCriterionsBFR.size()) {
                            if (customSearchList.get(i).getObjectType().equalsIgnoreCase("Document") && objectType.equalsIgnoreCase("Document")) {
                                tempSwapList.add(customSearchList.get(i));
                            }
                            if (customSearchList.get(i).getObjectType().equalsIgnoreCase("Task") && objectType.equalsIgnoreCase("Task")) {
                                tempSwapList.add(customSearchList.get(i));
                            }
                        }
                    }
                    customSearchList.removeAll(tempSwapList);
                    // For issue_attach_task, the project entries are rebuilt from the defectNcr
                    // preferences, replacing any value set for those fields. ORDER_NO also sets
                    // projectId from the stored id.
                    if (sourceScreen.equalsIgnoreCase("issue_attach_task")) {
                        // matching entries are replaced by null and then removed together
                        for (int i = 0; i < customSearchList.size(); i++) {

                            if (customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_NO")) {
                                customSearchList.remove(i);
                                customSearchList.add(i, null);
                            }
                        }
                        while (customSearchList.remove(null)) ;
                        // Field names here are compared ignoring case.
                        for (int i = 0; i < searchCriterionsBFR.size(); i++) {

                            if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                                SearchCustomClass custom = new SearchCustomClass();
                                custom.setCaption(searchCriterionsBFR.get(i).getCriteriaName());
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                                    custom.setDescription(preferences2.getString("defectNcr Task Project String", ""));
                                    // Integer.parseInt throws if the stored id is an empty or
                                    // non-numeric string; the default -1 covers only a missing
                                    // key.
                                    custom.setInternalId(Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1")));
                                    projectId = Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1"));
                                }
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                    custom.setDescription(preferences2.getString("defectNcr Task Project Description String", ""));
                                    custom.setInternalId(-1);
                                }
                                custom.setCode("");
                                custom.setObjectType(objectType);
                                custom.setIsCustom(searchCriterionsBFR.get(i).getIsCustomProperty());
                                custom.setIsLov(searchCriterionsBFR.get(i).getLovType());
                                custom.setDataType(searchCriterionsBFR.get(i).getCriteriaDataType());
                                custom.setFieldName(searchCriterionsBFR.get(i).getCriteriaFieldName());
                                custom.setRangeType(searchCriterionsBFR.get(i).getRangeType());
                                custom.setEditTextId(-1);
                                customSearchList.add(custom);
                            }
                        }
                    }
                    // The overtime source does the same and adds WBS_CODE from the wbs_level
                    // preferences, setting selectedWbsId so the search sends that level.
                    if (sourceScreen.equalsIgnoreCase("Create over time duration")) {

                        for (int i = 0; i < customSearchList.size(); i++) {

                            if (customSearchList.get(i).getFieldName().equalsIgnoreCase("WBS_CODE") || customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || customSearchList.get(i).getFieldName().equalsIgnoreCase("ORDER_NO")) {
                                customSearchList.remove(i);
                                customSearchList.add(i, null);
                            }
                        }
                        while (customSearchList.remove(null)) ;
                        for (int i = 0; i < searchCriterionsBFR.size(); i++) {

                            if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                                SearchCustomClass custom = new SearchCustomClass();
                                custom.setCaption(searchCriterionsBFR.get(i).getCriteriaName());
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                                    custom.setDescription(preferences2.getString("defectNcr Task Project String", ""));
                                    custom.setInternalId(Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1")));
                                    projectId = Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1"));
                                }
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                    custom.setDescription(preferences2.getString("defectNcr Task Project Description String", ""));
                                    custom.setInternalId(-1);
                                }
                                if (searchCriterionsBFR.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                                    selectedWbsId = Integer.parseInt(preferences2.getString("wbs_level_id_ot", "-1"));
                                    custom.setDescription(preferences2.getString("wbs_level_name_ot", ""));
                                    custom.setInternalId(Integer.parseInt(preferences2.getString("wbs_level_id_ot", "-1")));
                                }
                                custom.setCode("");
                                custom.setObjectType(objectType);
                                custom.setIsCustom(searchCriterionsBFR.get(i).getIsCustomProperty());
                                custom.setIsLov(searchCriterionsBFR.get(i).getLovType());
                                custom.setDataType(searchCriterionsBFR.get(i).getCriteriaDataType());
                                custom.setFieldName(searchCriterionsBFR.get(i).getCriteriaFieldName());
                                custom.setRangeType(searchCriterionsBFR.get(i).getRangeType());
                                custom.setEditTextId(-1);
                                customSearchList.add(custom);
                            }
                        }
                    }
                    String searchSwapList = searchCriterionsBFR + "";
                    imageView.setEnabled(true);
                    for (int i = 0; i < criteriaList.size(); i++) {
                        int j;
                        for (j = 0; j < searchCriterionsBFR.size(); j++) {
                            if (searchCriterionsBFR.get(j).getCriteriaId().equals(criteriaList.get(i).getCriteriaId()) && searchCriterionsBFR.get(j).getRangeType().equals(criteriaList.get(i).getRangeType())) {
                                break;
                            }
                        }
                        if (j == searchCriterionsBFR.size()) {

                            tempCriteriaList.add(criteriaList.get(i));
                        }
                    }

                    String searchCriterionTemp = tempCriteriaList + "";

                    for (int i = 0; i < searchCriterionBfrTemp.size() - 1; i++) {
                        int j;
                        for (j = 0; j < criteriaList.size() - 1; j++) {
                            if (criteriaList.get(j).getCriteriaId().equals(searchCriterionBfrTemp.get(i).getCriteriaId()) && criteriaList.get(j).getRangeType().equals(searchCriterionBfrTemp.get(i).getRangeType())) {
                                break;
                            }

                        }
                        if (j == criteriaList.size() - 1) {
                        }
                    }
                    System.out.println("searchSwapList" + new Gson().toJson(customSearchList));
                    while (searchCriterionsBFR.remove(null)) ;
                    String searchCriterionsCleaned = searchCriterionsBFR + "";
                    for (int i = 0; i < criteriaList.size() - 1; i++) {
                        int j;
                        for (j = 0; j < tempCriteriaList.size() - 1; j++) {
                            if (tempCriteriaList.get(j).getCriteriaId().equals(criteriaList.get(i).getCriteriaId()) && tempCriteriaList.get(j).getRangeType().equals(criteriaList.get(i).getRangeType())) {
                                break;
                            }

                        }
                        if (j == tempCriteriaList.size() - 1) {
                        }
                    }
                    while (criteriaList.remove(null)) ;
                    tempCriteriaList.clear();
                    String searchCriterionBfr = searchCriterionsBFR + "";

                    System.out.println("searchCriterionTempBfr" + new Gson().toJson(criteriaList));
                    System.out.println("searchCriterionBfr" + new Gson().toJson(searchCriterionsBFR));

                    // Each chosen criterion is copied and appended only when
                    // checkCriteriaExistance reports no match for it in criteriaList.
                    for (int i = 0; i < searchCriterionsBFR.size(); i++) {
                        SearchCriterion searchCriterion = new SearchCriterion();
                        searchCriterion.setCriteriaDataType(searchCriterionsBFR.get(i).getCriteriaDataType());
                        searchCriterion.setCriteriaFieldDecimalSize(searchCriterionsBFR.get(i).getCriteriaFieldDecimalSize());
                        searchCriterion.setCriteriaFieldName(searchCriterionsBFR.get(i).getCriteriaFieldName());
                        searchCriterion.setCriteriaFieldSize(searchCriterionsBFR.get(i).getCriteriaFieldSize());
                        searchCriterion.setCriteriaId(searchCriterionsBFR.get(i).getCriteriaId());
                        searchCriterion.setCriteriaFieldDecimalSize(searchCriterionsBFR.get(i).getCriteriaFieldDecimalSize());
                        searchCriterion.setCriteriaNameSP(searchCriterionsBFR.get(i).getCriteriaNameSP());
                        searchCriterion.setCriteriaName(searchCriterionsBFR.get(i).getCriteriaName());
                        searchCriterion.setCriteriaType(searchCriterionsBFR.get(i).getCriteriaType());
                        searchCriterion.setIsCustomProperty(searchCriterionsBFR.get(i).getIsCustomProperty());
                        searchCriterion.setKeyCriteriaField(searchCriterionsBFR.get(i).getKeyCriteriaField());
                        searchCriterion.setObjectSubType(searchCriterionsBFR.get(i).getObjectSubType());
                        searchCriterion.setObjectType(searchCriterionsBFR.get(i).getObjectType());
                        searchCriterion.setRangeType(searchCriterionsBFR.get(i).getRangeType());
                        searchCriterion.setLovType(searchCriterionsBFR.get(i).getLovType());
                        if (criteriaList != null) {
                            Boolean flag = checkCriteriaExistance(searchCriterionsBFR.get(i).getCriteriaId(),
                                    searchCriterionsBFR.get(i).getCriteriaFieldName(), criteriaList);
                            if (!flag) {
                                criteriaList.add(searchCriterion);
                            }
                        } else
                            criteriaList.add(searchCriterion);
                    }
                    // Draws the chosen rows before the dialog closes.
                    AdvancedSearch.this.showSearch("Load");
                    if (searchFilterDialog.isShowing()) {
                        searchFilterDialog.dismiss();
                    }
                }
            });
        }
        // NoDialog keeps the saved rows but swaps in the server's project rows, then adds entries
        // prefilled from preferences.
        if (dialogMode.equalsIgnoreCase("NoDialog")) {

            for (int i = 0; i < criteriaList.size(); i++) {

                if (sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        criteriaList.remove(i);
                        criteriaList.add(i, null);
                    }
                } else {
                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        criteriaList.remove(i);
                        criteriaList.add(i, null);
                    }
                }
            }
            while (criteriaList.remove(null)) ;
            for (int i = 0; i < searchResults.size(); i++) {

                if (sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE") || searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        criteriaList.add(searchResults.get(i));

                    }
                } else {
                    if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") || searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        criteriaList.add(searchResults.get(i));

                    }
                }
            }

            for (int i = 0; i < searchResults.size(); i++) {
                if (sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                            searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") ||
                            searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                        SearchCustomClass custom = new SearchCustomClass();
                        custom.setCaption(searchResults.get(i).getCriteriaName());
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                            custom.setDescription(preferences2.getString("defectNcr Task Project String", ""));
                            // TextUtils.isEmpty guards the parse, so an id stored as an empty
                            // string gives -1 instead of an exception. Example: a stored id of 42
                            // sets both the internal id and projectId to 42.
                            if (!TextUtils.isEmpty(preferences2.getString("defectNcr Task Project Id", "-1"))) {
                                custom.setInternalId(Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1")));
                            } else {
                                custom.setInternalId(-1);
                            }
                            if (!TextUtils.isEmpty(preferences2.getString("defectNcr Task Project Id", "-1"))) {
                                projectId = Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1"));
                            } else {
                                projectId = -1;

                            }
                        }
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                            custom.setDescription(preferences2.getString("defectNcr Task Project Description String", ""));
                            custom.setInternalId(-1);
                        }
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                            // selectedWbsId and the internal id both come from wbs_level_id_ot, or
                            // -1 when the key is missing.
                            selectedWbsId = Integer.parseInt(preferences2.getString("wbs_level_id_ot", "-1"));
                            custom.setDescription(preferences2.getString("wbs_level_name_ot", ""));
                            custom.setInternalId(Integer.parseInt(preferences2.getString("wbs_level_id_ot", "-1")));
                        }
                        custom.setCode("");
                        custom.setObjectType(objectType);
                        custom.setIsCustom(searchResults.get(i).getIsCustomProperty());
                        custom.setIsLov(searchResults.get(i).getLovType());
                        custom.setDataType(searchResults.get(i).getCriteriaDataType());
                        custom.setFieldName(searchResults.get(i).getCriteriaFieldName());
                        custom.setRangeType(searchResults.get(i).getRangeType());
                        custom.setEditTextId(-1);
                        customSearchList.add(custom);
                    }
                } else {
                    if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") ||
                            searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                        SearchCustomClass custom = new SearchCustomClass();
                        custom.setCaption(searchResults.get(i).getCriteriaName());
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                            custom.setDescription(preferences2.getString("defectNcr Task Project String", ""));
                            if (!TextUtils.isEmpty(preferences2.getString("defectNcr Task Project Id", "-1"))) {
                                custom.setInternalId(Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1")));
                            } else {
                                custom.setInternalId(-1);
                            }
                            if (!TextUtils.isEmpty(preferences2.getString("defectNcr Task Project Id", "-1"))) {
                                projectId = Integer.parseInt(preferences2.getString("defectNcr Task Project Id", "-1"));
                            } else {
                                projectId = -1;

                            }
                        }
                        if (searchResults.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                            custom.setDescription(preferences2.getString("defectNcr Task Project Description String", ""));
                            custom.setInternalId(-1);
                        }

                        custom.setCode("");
                        custom.setObjectType(objectType);
                        custom.setIsCustom(searchResults.get(i).getIsCustomProperty());
                        custom.setIsLov(searchResults.get(i).getLovType());
                        custom.setDataType(searchResults.get(i).getCriteriaDataType());
                        custom.setFieldName(searchResults.get(i).getCriteriaFieldName());
                        custom.setRangeType(searchResults.get(i).getRangeType());
                        custom.setEditTextId(-1);
                        customSearchList.add(custom);
                    }
                }
            }
            showSearch("Load");
        }
        // Dismissed on both paths, after any dialog has been shown.
        progressDialog2.dismiss();
    }

    @Override
    public void searchCriteriaResponseError(String error) {
        progressDialog2.dismiss();
    }

    int counter = 0;

    // Rebuilds the search form: one row per visible criterion, holding an input field and a clear button.
    public void showSearch(String from) {
        System.out.println("searchCustomBefore" + new Gson().toJson(criteriaList));

        // Every call starts from an empty container, so the rows are rebuilt only from
        // criteriaList and customSearchList.
        attachmentInnerLayout.removeAllViews();
        for (int i = 0; i < criteriaList.size(); i++) {

            if (criteriaList.get(i).getIsVisible() == 1) {
                SearchCustomClass customClass=null ;
                // There is no break, so if several entries match, the last one fills the row.
                for(int k=0;k<customSearchList.size();k++){
                    if(customSearchList.get(k).getFieldName().equals(criteriaList.get(i).getCriteriaFieldName()) && customSearchList.get(k).getRangeType().equals(criteriaList.get(i).getRangeType()) && customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                        customClass=customSearchList.get(k);
                    }
                }
                // A stored project restores projectId, so the lookups that depend on the project
                // work after returning to the screen.
                if(customClass!=null&&customClass.getFieldName().equalsIgnoreCase("ORDER_NO")) {
                    if( customClass.getInternalId() != null) {
                        projectId = customClass.getInternalId();
                    }
                }
                LinearLayout llAttachmentTransFp = new LinearLayout(AdvancedSearch.this);
                ViewGroup.MarginLayoutParams attachmentTransparentParamsFp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                attachmentTransparentParamsFp.setMargins(0, 10, 0, 0);
                llAttachmentTransFp.setOrientation(LinearLayout.HORIZONTAL);
                llAttachmentTransFp.setLayoutParams(attachmentTransparentParamsFp);
                // View ids are generated anew on every redraw and written into the criterion and,
                // further below, into the matching entries, so the callbacks and clearData find
                // the current view.
                final int linearId = View.generateViewId();
                llAttachmentTransFp.setId(linearId);
                // This local currentCriterion hides the field with the same name, so the clear
                // button below passes this row's criterion.
                final SearchCriterion currentCriterion = criteriaList.get(i);
                criteriaList.get(i).setLinearId(linearId);

                LinearLayout.LayoutParams tansparentLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The weights 0.90 here and 0.10 on the clear icon split the row's width between
                // the field and the icon.
                tansparentLayoutParams.weight = (float) 0.90;
                ContextThemeWrapper ctw = new ContextThemeWrapper(AdvancedSearch.this, R.style.EditTextHintAddDocument);
                final TextInputLayout textInputLayout = new TextInputLayout(ctw);
                textInputLayout.setLayoutParams(tansparentLayoutParams);
                textInputLayout.setHintTextAppearance(R.style.MyTextInputLayout);
                textInputLayout.setPadding(8, 5, 0, 5);
                textInputLayout.setHint(criteriaList.get(i).getCriteriaName());

                final TextInputEditText editText = new TextInputEditText(this);
                // This local editTextId hides the field, so the click and clear listeners capture
                // this row's id.
                final int editTextId = View.generateViewId();
                criteriaList.get(i).setEditTextId(editTextId);
                editText.setId(editTextId);
                editText.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
                editText.setSingleLine();
                editText.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setTag(criteriaList.get(i));
                editText.setEnabled(true);
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

                // Uses the larger text size when getScreenSizes() reports more than 8.
                if (commonService2.getScreenSizes() > 8) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                } else {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("VERSION_NO") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                    // Version and sheet-count input is capped at six characters.
                    editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
                }

                // Time-sheet document search: the ORDER_NO row shows the timesheet Project Id
                // preference, and an entry is added with orderId as both internal id and projectId
                // when orderId is not empty. The second setObjectType call is the one that sticks,
                // so the entry is filed under Document.
                if(sourceScreen.equalsIgnoreCase("Create time sheet document") && criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") &&preferences2.getString("timesheet Project Id","")!=null) {
                    SearchCustomClass orderClass =new SearchCustomClass();
                    orderClass.setFieldName("ORDER_NO");
                    if(!TextUtils.isEmpty(orderId)) {
                        orderClass.setInternalId(Integer.parseInt(orderId));
                    }
                    orderClass.setCaption(preferences2.getString("timesheet Project Id",""));
                    orderClass.setDescription(preferences2.getString("timesheet Project Id",""));
                    orderClass.setIsCustom(0);
                    orderClass.setRangeType(0);
                    orderClass.setCode("");
                    orderClass.setIsLov(0);
                    orderClass.setObjectType(objectType);
                    orderClass.setDataType(1);
                    orderClass.setObjectType("Document");
                    customSearchList.add(orderClass);
                    if(!TextUtils.isEmpty(orderId)) {
                        projectId =Integer.parseInt(orderId);
                    }

                    editText.setText(preferences2.getString("timesheet Project Id",""));
                }

                // Overtime source: the ORDER_NO row shows the defectNcr project. orderId falls
                // back to the defectNcr id when it is empty, and that value becomes the internal
                // id and projectId.
                if(sourceScreen.equalsIgnoreCase("Create over time duration") && criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") &&preferences2.getString("defectNcr Task Project Id","")!=null) {
                    SearchCustomClass orderClass =new SearchCustomClass();
                    if(orderId.equalsIgnoreCase("")){
                        orderId= preferences2.getString("defectNcr Task Project Id","");
                    }
                    orderClass.setFieldName("ORDER_NO");
                    if(!TextUtils.isEmpty(orderId)) {
                        orderClass.setInternalId(Integer.parseInt(orderId));

                    }
                    orderClass.setCaption(preferences2.getString("defectNcr Task Project String",""));
                    orderClass.setDescription(preferences2.getString("defectNcr Task Project String",""));
                    orderClass.setIsCustom(0);
                    orderClass.setRangeType(0);
                    orderClass.setCode("");
                    orderClass.setIsLov(0);
                    orderClass.setObjectType(objectType);
                    orderClass.setDataType(1);
                    orderClass.setObjectType("Document");
                    customSearchList.add(orderClass);

                    if(!orderId.equalsIgnoreCase("")) {
                        projectId = Integer.parseInt(orderId);
                    }

                    editText.setText(preferences2.getString("defectNcr Task Project String",""));
                }

                // JmsAttach source: the row shows the saved JmsAttach project string, and the
                // entry stores the saved description and id.
                if(sourceScreen.equalsIgnoreCase("JmsAttach") && criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") &&preferences2.getString("JmsAttach Project Id","")!=null) {
                    SearchCustomClass orderClass =new SearchCustomClass();
                    orderClass.setFieldName("ORDER_NO");
                    if(!TextUtils.isEmpty(preferences2.getString("JmsAttach Project Id",""))) {
                        orderClass.setInternalId(Integer.parseInt(preferences2.getString("JmsAttach Project Id","")));
                    }
                    orderClass.setCaption(preferences2.getString("JmsAttach Project Description String",""));
                    orderClass.setDescription(preferences2.getString("JmsAttach Project Description String",""));
                    orderClass.setIsCustom(0);
                    orderClass.setRangeType(0);
                    orderClass.setCode("");
                    orderClass.setIsLov(0);
                    orderClass.setObjectType(objectType);
                    orderClass.setDataType(1);
                    orderClass.setObjectType("Document");
                    customSearchList.add(orderClass);
                    if(!TextUtils.isEmpty(preferences2.getString("JmsAttach Project Id",""))) {
                        projectId = Integer.parseInt(preferences2.getString("JmsAttach Project Id",""));
                    }

                    editText.setText(preferences2.getString("JmsAttach Project String",""));
                }

                editText.setPadding(0, 10, 10, 10);

                // Code fields show the stored code and all other fields the description. After
                // that, matching entries of any object type and range type take this row's new
                // view id.
                if(customClass!=null) {
                    if (customClass.getFieldName().equalsIgnoreCase("APR_REQ_CODE") || customClass.getFieldName().equalsIgnoreCase("STATUS_CODE") || customClass.getFieldName().equalsIgnoreCase("APP_STAT_CODE") || customClass.getFieldName().equalsIgnoreCase("INT_APPR_STATUS_CODE")) {
                        editText.setText(customClass.getCode());
                    } else {
                        editText.setText(customClass.getDescription());
                    }
                    for(int k=0;k<customSearchList.size();k++){

                        if(customSearchList.get(k).getFieldName().equalsIgnoreCase( customClass.getFieldName())) {
                            customSearchList.get(k).setEditTextId(editTextId);
                        }

                    }
                }

                final SearchCriterion criterion = criteriaList.get(i);
                // Date rows show the code, which is the day/month-name form, replacing the
                // year-first description written just above.
                if (criteriaList.get(i).getCriteriaDataType() == 3) {
                    editText.setFocusable(false);
                    if(customClass!=null) {
                        editText.setText(customClass.getCode());
                    }
                } else if (criteriaList.get(i).getCriteriaDataType() == 1 && (criteriaList.get(i).getCriteriaType() == 5 || criteriaList.get(i).getCriteriaType() == 1)) {
                    // Rows filled by a picker or a list are made unfocusable, so a tap runs the
                    // click listener without raising the keyboard. The first matching branch of
                    // this chain wins.
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getCriteriaDataType()  == 0 && criteriaList.get(i).getCriteriaType() == 4 && (criteriaList.get(i).getCriteriaFieldName().equals("NO_OF_SHEETS") || criteriaList.get(i).getCriteriaFieldName().equals("VERSION_NO"))) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else if (criteriaList.get(i).getCriteriaDataType()  == 2 && criteriaList.get(i).getCriteriaType() == 4 && (criteriaList.get(i).getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criteriaList.get(i).getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {
                        if(customClass!=null) {
                            editText.setText(customClass.getDescription());
                            editText.clearFocus();
                        }else {

                            editText.setFocusable(false);
                        }

                } else if (criteriaList.get(i).getCriteriaDataType()  == 0 && criteriaList.get(i).getCriteriaType() == 5) {
                    editText.setFocusable(false);
                }

                else if (criteriaList.get(i).getCriteriaDataType()  == 0 && criteriaList.get(i).getCriteriaType() == 2) {
                    editText.setFocusable(false);
                }

                /* For Custom Property */

                else if ((criteriaList.get(i).getCriteriaDataType()  == 2 || criteriaList.get(i).getCriteriaDataType()  == 0) && criteriaList.get(i).getIsCustomProperty()  == 1 && criteriaList.get(i).getLovType() == 0) {
                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        int max_digits = criteriaList.get(i).getCriteriaFieldDecimalSize();

                    }
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criteriaList.get(i).getCriteriaFieldName().equals("STATUS_CODE") || criteriaList.get(i).getCriteriaFieldName().equals("OBSOLETE_STATUS") || criteriaList.get(i).getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getIsCustomProperty() == 1 && (criteriaList.get(i).getLovType() == 1 || criteriaList.get(i).getLovType() == 2)) {
                    editText.setFocusable(false);
                } else if (criterion.getCriteriaType() == 6 && (criterion.getCriteriaDataType() == 0)) {
                    editText.setFocusable(false);
                } else if(criteriaList.get(i).getIsCustomProperty() == 1 && criteriaList.get(i).getCriteriaType() == 0){
                    // Typed custom text properties are limited to the property's field size.
                    editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(criteriaList.get(i).getCriteriaFieldSize())});
                }
                else if(criteriaList.get(i).getCriteriaDataType()  == 0 && criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")){
                    editText.setFocusable(false);
                }else if(criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION")){
                    editText.setFocusable(false);
                }else if(criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("SHEET_SIZE")){
                    editText.setFocusable(false);
                }else if(criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("SUB_ACTIVITY_DESCRIPTION")){
                    editText.setFocusable(false);
                }

                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                    }
                });

                // Mirrors the focus chain above. Picker and list kinds call controlOpener with
                // this row's criterion and id and hide the keyboard; typed fields do nothing on
                // click.
                editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (criterion.getCriteriaDataType() == 3) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterion.getCriteriaDataType() == 1 && (criterion.getCriteriaType() == 5 || criterion.getCriteriaType() == 1)) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 4&&criterion.getCriteriaFieldName().equals("NO_OF_SHEETS")) {
                            // The sheet count is typed directly, no picker opens.
                        } else if (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 5) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 2) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        /* For Custom Property */
                        else if ((criterion.getCriteriaDataType() == 2 || criterion.getCriteriaDataType() == 0) && criterion.getIsCustomProperty() == 1 && criterion.getLovType() == 0) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if(criterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criterion.getCriteriaFieldName().equals("STATUS_CODE")|| criterion.getCriteriaFieldName().equals("OBSOLETE_STATUS") || criterion.getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getIsCustomProperty() == 1 && (criterion.getLovType() == 1 || criterion.getLovType() == 2)) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getCriteriaDataType()  == 2 && criterion.getCriteriaType() == 4 && (criterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterion.getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getCriteriaType() == 6 && criterion.getCriteriaDataType() == 0) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if(criterion.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")){
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }else if(criterion.getCriteriaFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION")){
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }else if(criterion.getCriteriaFieldName().equalsIgnoreCase("SUB_ACTIVITY_DESCRIPTION")){
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }else if(criterion.getCriteriaFieldName().equalsIgnoreCase("SHEET_SIZE")){
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                    }
                });
                // Enter or Done only hides the keyboard, and returning false lets the platform
                // handle the action as well.
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        return false;
                    }
                });
                // Typed fields store their value on every change here, replacing the field's entry
                // for the current object type; picker and list kinds are skipped because their
                // dialogs store the entry. Example: typing A then B stores A and then replaces it
                // with AB, and deleting all text or leaving only spaces removes the entry. A field
                // outside the skip condition also stores an entry here when code, not the user,
                // writes its text.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (criterion.getCriteriaDataType() == 3 || (criterion.getCriteriaDataType() == 1 && (criterion.getCriteriaType() == 5 || criterion.getCriteriaType() == 1)) || (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 5) || (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 2) || ((criterion.getCriteriaDataType()  == 2 || criterion.getCriteriaDataType()  == 0) && criterion.getIsCustomProperty()  == 1 && criterion.getLovType() == 0) || criterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criterion.getCriteriaFieldName().equals("STATUS_CODE") || (criterion.getIsCustomProperty()  == 1 && (criterion.getLovType() == 1 || criterion.getLovType() == 2)) || (criterion.getCriteriaDataType()  == 2 && criterion.getCriteriaType() == 4 && (criterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")))) {
                        } else {
                            String editValue = editText.getText().toString().trim();
                            String crName = criterion.getCriteriaFieldName();
                            new StringBuilder().append(customSearchList.size()).append("");
                            if (editText.getText().toString().length() == 0) {
                                for (int k = 0; k < customSearchList.size(); k++) {
                                    if (customSearchList.get(k).getFieldName().equals(crName)&&customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType)) {

                                        customSearchList.remove(k);
                                        customSearchList.add(k, null);
                                    }
                                }
                                while (customSearchList.remove(null)) ;
                            } else {
                                for (int k = 0; k < customSearchList.size(); k++) {
                                    if (customSearchList.get(k).getFieldName().equals(crName)&&customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType)) {

                                        customSearchList.remove(k);
                                        customSearchList.add(k, null);
                                    }
                                }
                                while (customSearchList.remove(null)) ;
                                if (editText.getText().toString().trim().length() != 0) {
                                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                                    searchCustomClass.setCaption(criterion.getCriteriaName());
                                    searchCustomClass.setDescription(editText.getText().toString());
                                    searchCustomClass.setInternalId(-1);
                                    searchCustomClass.setCode("");
                                    searchCustomClass.setObjectType(objectType);
                                    searchCustomClass.setDataType(criterion.getCriteriaDataType());
                                    searchCustomClass.setIsCustom(criterion.getIsCustomProperty());
                                    searchCustomClass.setIsLov(criterion.getLovType());
                                    searchCustomClass.setFieldName(criterion.getCriteriaFieldName());
                                    searchCustomClass.setRangeType(criterion.getRangeType());
                                    searchCustomClass.setEditTextId(editText.getId());
                                    customSearchList.add(searchCustomClass);
                                }
                            }
                            new StringBuilder().append(customSearchList.size()).append("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // A fixed height of 45 pixels, centred in the row.
                LinearLayout.LayoutParams clearData = new LinearLayout.LayoutParams(0, 45);
                clearData.gravity = Gravity.CENTER;
                clearData.weight = (float) 0.10;
                ImageView clear=new ImageView(this);
                clear.setId(View.generateViewId());
                clear.setClickable(true);
                clear.setPadding(0,20,0,0);
                clear.setLayoutParams(clearData);
                clear.setFocusable(true);
                clear.setImageResource(R.drawable.ic_clear_black);
                clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes this row's criterion and id, not the activity's currentCriterion
                        // and editTextId fields.
                        clearData(currentCriterion,editTextId);
                    }
                });
                textInputLayout.addView(editText);
                // issue_attach_task locks the project rows, making them multi-line and disabled
                // with the clear icon hidden, so the prefilled project cannot be changed here.
                if (sourceScreen.equalsIgnoreCase("issue_attach_task") && ((criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) || criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO"))) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    editText.setEnabled(false);
                    editText.setSingleLine(false);
                    clear.setVisibility(View.INVISIBLE);
                }

                // The overtime source locks the project rows, and also locks the WBS row when a
                // WBS level name was passed in through preferences.
                if (sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    if (preferences2.getString("wbs_level_name_ot","").equalsIgnoreCase("")) {
                        if((criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) || criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")){
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setEnabled(false);
                            editText.setSingleLine(false);
                            clear.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if((criterion.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) || criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")){
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setEnabled(false);
                            editText.setSingleLine(false);
                            clear.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                llAttachmentTransFp.addView(textInputLayout);
                llAttachmentTransFp.addView(clear);
                attachmentInnerLayout.addView(llAttachmentTransFp);
                // Runs only on a Load redraw for a linked attachment; a Clear redraw leaves these
                // rows editable. The text watcher is already attached, so when DOC_NO or SHEET_NO
                // is a typed field, the text set here is stored as an entry.
                if(existingAttach!=null&&(from.equalsIgnoreCase("Load")&&existingAttach.getFrom().equalsIgnoreCase("Link"))) {


                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO")) {
                        if(existingAttach.getReserved_Document_Number()!=null) {
                            editText.setText(existingAttach.getReserved_Document_Number());
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setEnabled(false);
                            editText.setSingleLine(false);
                            clear.setVisibility(View.INVISIBLE);
                        }
                    }

                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("SHEET_NO")) {
                        if(existingAttach.getSheetNumber()!=null){
                            if(existingAttach.getSheetNumber()!=null) {
                                editText.setText(existingAttach.getSheetNumber() + "");
                            }
                        }
                    }

                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")) {
                        // The linked genealogy replaces any stored entry for the row, but only
                        // when the linked string is non-empty. It is stored with the key as the
                        // internal id, matching what the genealogy dialog stores.
                        if(existingAttach.getDocument_Genealogy_Key()!=null&&existingAttach.getDocument_Genealogy_Key()!=-1) {

                            for (int k = 0; k < customSearchList.size(); k++) {
                                // currentCriterion here is the local criterion for this row.
                                if (customSearchList.get(k).getFieldName().equals(currentCriterion.getCriteriaFieldName())&&customSearchList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                                    if(existingAttach.getDocument_Genalogy_String()!=null&&!existingAttach.getDocument_Genalogy_String().isEmpty()) {
                                        customSearchList.remove(k);
                                        customSearchList.add(k, null);
                                    }
                                }
                            }
                            while (customSearchList.remove(null)) ;

                            if(existingAttach.getDocument_Genalogy_String()!=null) {
                            editText.setText(existingAttach.getDocument_Genalogy_String());
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setEnabled(false);
                            editText.setSingleLine(false);
                            clear.setVisibility(View.INVISIBLE);

                                SearchCustomClass searchCustomClass = new SearchCustomClass();
                                searchCustomClass.setCaption(criteriaList.get(i).getCriteriaName());

                                searchCustomClass.setDescription(existingAttach.getDocument_Genalogy_String());
                                searchCustomClass.setInternalId(existingAttach.getDocument_Genealogy_Key());
                                searchCustomClass.setCode("");
                                searchCustomClass.setIsCustom(criteriaList.get(i).getIsCustomProperty());
                                searchCustomClass.setIsLov(criteriaList.get(i).getLovType());
                                searchCustomClass.setFieldName(criteriaList.get(i).getCriteriaFieldName());
                                searchCustomClass.setRangeType(criteriaList.get(i).getRangeType());
                                searchCustomClass.setDataType(criteriaList.get(i).getCriteriaDataType());
                                searchCustomClass.setObjectType(objectType);
                                searchCustomClass.setEditTextId(editText.getId());
                                customSearchList.add(searchCustomClass);
                            }
                        }
                    }

                }
            }

        }

    }


}
