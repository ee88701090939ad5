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
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView {
    public static final String mypreference = "mypref";
    List criteriaList;
    String objectType,sourceScreen;
    Button cancelButton,searchButton;
    ActionBar actionBar;
    TextView clearSearchText;
    List customSearchList,criteriaBuffer,customCriteriaDetailsList,customLovCriteriaDetailsList;
    List criteriaDetailsList;
    LinearLayout attachmentLayout,attachmentInnerLayout;
    CommonService commonService2;
    /**
     * projectId is -2 until a project is set. clearData writes -2 back when ORDER_NO is cleared,
     * and the WBS reset below tests for that value.
     */
    int pageIndex=0,mode=0,projectId=-2;
    DocumentAddPresenter documentAddPresenter;
    AdvancedSearchPresenter advancedSearchPresenter;
    TransparentProgressDialog progressDialog2;
    Calendar calendar;
    SingleSelcetionDialogTwoSection twoSectionDialog;
    int editTextId;
    SearchCriterion currentCriterion;
    String orderId, projectNumber;
    private List<ActivityLists> activityListsTemp;
    private int activityID = 0;
    int selectedLevel=0;
    String dialogMode="";
    int selectedWbsId=0;
    SharedPreferences preferences2;
    Boolean hasChanges=false;
    SharedPreferences.Editor preferencesEditor2;
    String currentSearchObject;
    ExistingAttachCustom existingAttach;
    ImageView imageView;
    private List<SubActivityList> subActivityListTemp;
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
     * Only the first element of item is used, and an empty list changes nothing. Any entry with
     * the current criterion's field name and object type is dropped, then one new entry is
     * appended, so each field and object type has at most one activity entry.
     */
    private void applyActivityDetails(List item)
    {
        if(item.size()>0)
        {
            activityListsTemp.clear();
            activityListsTemp.add((ActivityLists)item.get(0));
            activityID = ((ActivityLists)item.get(0)).getActivityId();
            EditText activity_descriptiondt = findViewById(editTextId);
            activity_descriptiondt.setEnabled(true);
            activity_descriptiondt.setText(((ActivityLists) item.get(0)).getActivityDescription());
            // matching entries are marked with null first and removed afterwards
            for(int k=0;k<customSearchList.size();k++)
            {
                if((((SearchCustomClass)customSearchList.get(k)).getFieldName().equals(currentCriterion.getCriteriaFieldName()))&&((SearchCustomClass)customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType))
                {
                    customSearchList.remove(k);
                    // The slot is set to null instead of being removed, so the indices do not
                    // shift during the forward loop. A plain remove(k) would move the next element
                    // into k, and the k++ would skip it.
                    customSearchList.add(k,null);
                }
            }
            while (customSearchList.remove(null));
            // The new entry goes at the end of the list, so list order follows selection order.
            // The code is always "", and the internal id is activityID.
            SearchCustomClass scc1 = new SearchCustomClass();
            scc1.setCaption(currentCriterion.getCriteriaName());
            scc1.setDescription(((ActivityLists)item.get(0)).getActivityDescription());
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
     * This works like applyActivityDetails, except that the sub-activity id goes into the entry
     * directly and activityID is left unchanged.
     */
    private void applySubActivityDetails(List item)
    {
        if(item.size()>0)
        {
            subActivityListTemp.clear();
            subActivityListTemp.add((SubActivityList)item.get(0));
            EditText activity_descriptiondt = findViewById(editTextId);
            activity_descriptiondt.setEnabled(true);
            activity_descriptiondt.setText(((SubActivityList)item.get(0)).getSubActivityDescription());
            for(int k=0;k<customSearchList.size();k++)
            {
                if((((SearchCustomClass)customSearchList.get(k)).getFieldName().equals(currentCriterion.getCriteriaFieldName()))&&((SearchCustomClass)customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType))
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
    /**
     * This returns true if any item has the same criteria id and a field name equal to
     * CriteriaField, ignoring case. An empty list gives false.
     */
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
     * The WBS screen is opened for single selection with the current projectId and an always-empty
     * task list.
     */
    private void navigateWbsTaskLevelActivity(){
        Intent wbsIntent = new Intent(AdvancedSearch.this,WbsLevelTaskWithBreadCrumbsActivity.class);
        wbsIntent.putExtra(getString(R.string.str_from_defect),getString(R.string.str_from_defect));
        wbsIntent.putExtra(getString(R.string.wbs_projectId),projectId);
        wbsIntent.putExtra(getString(R.string.multi_selection),false);
        Bundle bundle = new Bundle();
        List<SmartFolderTaskDetail> bundleList = new ArrayList<>();
        bundle.putSerializable(getString(R.string.package_list), (Serializable) bundleList);
        wbsIntent.putExtra(getString(R.string.bundle_str), bundle);
        startActivity(wbsIntent);
    }
    /**
     * The field shows the level code, while selectedWbsId keeps the task id. editTextId must point
     * at the WBS field before this runs.
     */
    private void setWbsLevelFilter(String levelcode,int levelId){
        ((EditText)findViewById(editTextId)).setText(levelcode);
        selectedWbsId =levelId;
    }
    /**
     * sourceScreen must not be null, because both branches call equalsIgnoreCase on it. "No" only
     * closes the dialog.
     */
    public void backControl(String op)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Abort");
        alert.setCancelable(false);
        alert.setMessage(getString(R.string.Str_Abort_Operation) );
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
                // apply() writes in the background, but the in-memory preferences change at once,
                // so the next screen no longer sees "DocumentAddProjectEnabled".
                preferencesEditor2 = preferences2.edit();
                preferencesEditor2.remove("DocumentAddProjectEnabled");

                preferencesEditor2.apply();
                // For "LinkAndRefer" the source is emptied, so the Search screen receives
                // objectType as "From".
                if(sourceScreen.equalsIgnoreCase("LinkAndRefer")){
                    sourceScreen = "";
                }
                Intent backIntent = new Intent(AdvancedSearch.this, Search.class);
                if(!sourceScreen.equalsIgnoreCase(""))
                    backIntent.putExtra("From", sourceScreen);
                else
                    backIntent.putExtra("From", objectType);
                // These flags are passed on from the intent that opened this screen, with false as
                // the default.
                backIntent.putExtra("distributionCheck", Boolean.valueOf(getIntent().getBooleanExtra("distributionCheck",false)));
                // The project extras come from the stored defect task project values, and each is
                // "" when nothing was stored.
                backIntent.putExtra("order_id",preferences2.getString("defectNcr Task Project Id",""));
                backIntent.putExtra("project_number",preferences2.getString("defectNcr Task Project String",""));
                backIntent.putExtra("project_description",preferences2.getString("defectNcr Task Project Description String",""));
                backIntent.putExtra("foundOrderNo", Boolean.valueOf(getIntent().getBooleanExtra("foundOrderNo",false)));
                startActivity(backIntent);
                overridePendingTransition(R.anim.exit2,R.anim.enter2);
                // A new Search screen is started and this one is finished, so this screen does not
                // stay on the back stack.
                finish();
            }
        });
        alert.create().show();
    }
    /**
     * The edit text is emptied first. Then the field-specific state is reset, and finally the
     * criterion's entries are removed from criteriaBuffer and customSearchList.
     */
    public void clearData(SearchCriterion criteriaCodeObject, int editTextId) {
        EditText ed = findViewById(editTextId);
        ed.setText("");
        boolean activity_flag = false;
        if (criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION")) {
            activity_flag = true;
            activityID = 0;
            activityListsTemp.clear();
        }
        if (criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING") ||criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("TASK_GENEALOGY_STRING")) {
            preferencesEditor2 = preferences2.edit();
            preferencesEditor2.remove("docGenId_shared");
            // Both genealogy field names share the single stored "docGenId_shared" value, and
            // clearing either one removes it.
            preferencesEditor2.apply();

        }
        if (criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("SUB_ACTIVITY_DESCRIPTION"))
            subActivityListTemp.clear();
        // Clearing the activity also empties the text of the first SUB_ACTIVITY_DESCRIPTION field
        // in customSearchList and clears subActivityListTemp.
        if(activity_flag){
            for (int k = 0; k < customSearchList.size(); k++) {
                if ((((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("SUB_ACTIVITY_DESCRIPTION"))) {
                    EditText editText = findViewById(((SearchCustomClass) customSearchList.get(k)).getEditTextId());
                    editText.setText("");
                    subActivityListTemp.clear();
                    break;
                }
            }
        }
        // orderNoFound becomes true only if some entry's field name equals the criterion's name,
        // compared ignoring case. The dependent criteria below are cleared only in that case.
        boolean orderNoFound = false;
        if (criteriaCodeObject.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
            preferencesEditor2 = preferences2.edit();
            // The stored project keys are removed and projectId is reset together, so the
            // preferences and the field agree that no project is set.
            preferencesEditor2.remove("JmsAttach Project Id");
            preferencesEditor2.remove("JmsAttach Project String");
            preferencesEditor2.remove("JmsAttach Project Description String");
            preferencesEditor2.apply();
            projectId=-2;
            for (int g = 0; g < customSearchList.size(); g++) {
                if (((SearchCustomClass) customSearchList.get(g)).getFieldName().equalsIgnoreCase(criteriaCodeObject.getCriteriaName())) {
                    orderNoFound = true;
                }
            }
        }
        // clearing the project also clears the criteria that depend on it
        if (orderNoFound) {
            // The dependent entries are matched by the listed field names, plus the same range
            // type and object type as the cleared criterion.
            for (int k = 0; k < criteriaBuffer.size(); k++) {
                if ((((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("APR_REQ_CODE") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("APR_REQ_DESC") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("APP_STAT_CODE") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("GROUP_CODE") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("SYSTEM_CODE") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("GROUP_DESC") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("STATUS_DESC") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("STATUS_CODE") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("AREA_CODE") ||
                        ((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals("AREA_DESCRIPTION")) && (((SearchCustomClass) criteriaBuffer.get(k)).getRangeType().equals(criteriaCodeObject.getRangeType())) && ((SearchCustomClass) criteriaBuffer.get(k)).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.remove(k);
                    criteriaBuffer.add(k, null);
                }
            }
            while (criteriaBuffer.remove(null)) ;
            for (int k = 0; k < customSearchList.size(); k++) {
                if ((((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("APR_REQ_CODE") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("APR_REQ_DESC") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("APP_STAT_CODE") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("APP_STATUS_DESCRIPTION") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("GROUP_CODE") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("SYSTEM_CODE") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("GROUP_DESC") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("STATUS_DESC") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("STATUS_CODE") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("AREA_CODE") ||
                        ((SearchCustomClass) customSearchList.get(k)).getFieldName().equals("AREA_DESCRIPTION")) && (((SearchCustomClass) customSearchList.get(k)).getRangeType().equals(criteriaCodeObject.getRangeType()) && ((SearchCustomClass) customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType))) {
                    // The edit text is emptied before the entry is replaced with null, because its
                    // id is read from that entry.
                    EditText editText = findViewById(((SearchCustomClass) customSearchList.get(k)).getEditTextId());
                    editText.setText("");
                    customSearchList.remove(k);
                    customSearchList.add(k, null);
                }
            }
            while (customSearchList.remove(null)) ;

        }

        if(((criteriaCodeObject.getCriteriaDataType()==2 || criteriaCodeObject.getCriteriaDataType()==0)&& (criteriaCodeObject.getIsCustomProperty()==1 && criteriaCodeObject.getLovType()==0))){
            if(ed.getText().toString().equalsIgnoreCase("")) {
                criteriaCodeObject.getCriteriaFieldDecimalSize().intValue();
            }
            // Custom, non-list criteria of data type 0 or 2 become non-focusable after they are
            // cleared.
            ed.setFocusable(false);
        }
        if((criteriaCodeObject.getCriteriaDataType()==2) && (criteriaCodeObject.getCriteriaType()==4)){
            if(criteriaCodeObject.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criteriaCodeObject.getCriteriaFieldName().equals("PERCENT_COMPLETED")){
                // These two fields are set back to "0.0" rather than left empty. Their list
                // entries are still removed by the loops below.
                ed.setText("0.0");
                ed.setFocusable(false);
            }
        }

        // The criterion is removed from both lists only when field name, range type and object
        // type all match. A criterion with the same field name but a different range type stays in
        // the lists.
        for (int k = 0; k < criteriaBuffer.size(); k++) {
            if ((((SearchCustomClass) criteriaBuffer.get(k)).getFieldName().equals(criteriaCodeObject.getCriteriaFieldName())) && (((SearchCustomClass) criteriaBuffer.get(k)).getRangeType().equals(criteriaCodeObject.getRangeType())) && ((SearchCustomClass) criteriaBuffer.get(k)).getObjectType().equalsIgnoreCase(objectType)) {
                criteriaBuffer.remove(k);
                criteriaBuffer.add(k, null);
            }
        }
        while (criteriaBuffer.remove(null)) ;
        for (int k = 0; k < customSearchList.size(); k++) {

            if ((((SearchCustomClass) customSearchList.get(k)).getFieldName().equals(criteriaCodeObject.getCriteriaFieldName())) && (((SearchCustomClass) customSearchList.get(k)).getRangeType().equals(criteriaCodeObject.getRangeType())) && ((SearchCustomClass) customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType)) {
                customSearchList.remove(k);
                customSearchList.add(k, null);

            }
        }
        while (customSearchList.remove(null)) ;
        // This runs after any clear, not only ORDER_NO. Whenever projectId is -2, a non-empty WBS
        // field is emptied and its WBS_CODE entries for this object type are dropped. wbsEditText
        // can be null, and then this step is skipped.
        if(projectId==-2 && wbsEditText!=null){
            if(!wbsEditText.getText().toString().equalsIgnoreCase("")){
                wbsEditText.setText("");
                for (int k = 0; k < customSearchList.size(); k++) {
                    if ((((SearchCustomClass) customSearchList.get(k)).getFieldName().equalsIgnoreCase("WBS_CODE"))&&((SearchCustomClass) customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType)) {
                        customSearchList.remove(k);
                        customSearchList.add(k, null);
                    }
                }
                while (customSearchList.remove(null)) ;
            }
        }
    }


}
