package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.CustomPropertySingleLovListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.Utilities.ActivityListsModel;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.unnamed.b.atv.model.TreeNode;
import java.util.List;

/**
 * Receives the AdvancedSearchView callbacks. Each list response opens a picker for the current
 * criterion (searchCriterion, objectType, editTextId) and records the pick in customFieldList as a
 * SearchCustomClass. Callbacks declared with an empty body are left as no-ops here.
 */
public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView {
    DocumentAddPresenter documentAddPresenter;
    CommonService commonService3;
    TransparentProgressDialog progressDialog3;
    SingleSelcetionDialogTwoSection singleSelectionDialog;
    int editTextId,selectedPosition=0,enableProjectSecurity=0;

    SearchCriterion searchCriterion;
    String objectType;
    /**
     * customFieldList must hold only SearchCustomClass items, since every loop casts without
     * checking. customRangeList is cleared and rebuilt from it before each dialog opens.
     */
    List customFieldList,customRangeList;
    SharedPreferences preferences3;
    SharedPreferences.Editor preferencesEditor3;
    @Override
    public void getEnableProjectSecurityResponse(EnableProjectSecurityResponse enableProjectSecurityResponse) {
       try {
           // Continues only when showError returns true for this message.
           if (commonService3.showError(enableProjectSecurityResponse.getErrorMsg(),AdvancedSearchWithNoDialogSelection.this)){
               // The flag is written only when security is 1. A 0 never resets a value already
               // stored as true.
               if (enableProjectSecurityResponse.getEnableProjectSecurity()==1){
                   preferencesEditor3=preferences3.edit();
                   preferencesEditor3.putBoolean("DocumentAddProjectEnabled",true);
                   preferencesEditor3.apply();
               }
               // Keep the raw value for later checks in this activity, whatever the preference
               // holds.
               enableProjectSecurity=enableProjectSecurityResponse.getEnableProjectSecurity();
               // Dismiss and show bracket the search-object request. The progress dialog stays up
               // until a later callback dismisses it.
               progressDialog3.dismiss();
               documentAddPresenter=new DocumentAddPresenter(this);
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
        // An empty list shows a toast and opens no dialog. The progress dialog is still dismissed
        // at the end.
        if (approvalRequirementListResponse.getApprovalRequirementLists().size()==0){
            commonService3.showToast(getString(R.string.Str_Approval_Requirement_Not_Available),AdvancedSearchWithNoDialogSelection.this);
        }
        else {
            // Collect the entries already chosen for this field and object type, and hand them to
            // the dialog with the new list.
            customRangeList.clear();
            for (i=0;i<customFieldList.size();i++){
                if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                        ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                    customRangeList.add(((SearchCustomClass)customFieldList.get(i)));
                }
            }
            singleSelectionDialog=new SingleSelcetionDialogTwoSection(AdvancedSearchWithNoDialogSelection.this
                    ,null,approvalRequirementListResponse.getApprovalRequirementLists(),null
                    ,null,customRangeList,searchCriterion.getCriteriaName());
            // Back press and outside touches do not dismiss the dialog, so the box disabled below
            // is not left disabled by those routes. It is re-enabled only in the listener
            // callbacks.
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

                @Override
                public void singleSelectionDialogValueString(String cancelMessage, String LovDescription, String code) {
                    editText.setEnabled(true);
                    // *_CODE criteria show the LOV code in the box and *_DESC criteria show the
                    // description. Either way the stored entry keeps both.
                    if (searchCriterion.getCriteriaFieldName().equals("APR_REQ_CODE")){
                            editText.setText(LovDescription);
                    }
                    if (searchCriterion.getCriteriaFieldName().equals("APR_REQ_DESC")){
                            editText.setText(cancelMessage);
                    }
                    int i;
                    // mark earlier entries for this field as null, then drop them
                    for (i=0;i<customFieldList.size();i++){
                        if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null));

                    // Selection rule: after the purge above, exactly one entry per field name and
                    // object type remains. This handler stores the description in description and
                    // the code in code, with internal id -1 because these lists supply no numeric
                    // id here.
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
        // Runs on both the empty and non-empty branch, so the progress dialog never outlives this
        // response.
        progressDialog3.dismiss();
    }

    @Override
    public void getApprovalRequirementError(String error) {
        // Errors only clear the progress dialog. No message is shown and the search state is
        // unchanged.
        progressDialog3.dismiss();
    }

    @Override
    public void getInternalApprovalError(String error) {
        progressDialog3.dismiss();
    }

    @Override
    public void getApprovalStatusResponse(ApprovalStatusListResponse approvalStatusListResponse) {
        int i;
        if (approvalStatusListResponse.getApprovalStatusList().size()==0){
            commonService3.showToast(getString(R.string.Str_Approval_Status_Code_Not_Available),AdvancedSearchWithNoDialogSelection.this);
        }
        else {
            customRangeList.clear();
            for (i=0;i<customFieldList.size();i++){
                if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                        ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                    customRangeList.add(((SearchCustomClass)customFieldList.get(i)));
                }
            }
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

                @Override
                public void singleSelectionDialogValueString(String cancelMessage, String LovDescription, String code) {
                    editText.setEnabled(true);
                    // APP_STAT_CODE shows the code and APP_STATUS_DESCRIPTION shows the
                    // description. The entry below stores both.
                    if (searchCriterion.getCriteriaFieldName().equals("APP_STAT_CODE")){
                            editText.setText(LovDescription);
                    }
                    if (searchCriterion.getCriteriaFieldName().equals("APP_STATUS_DESCRIPTION")){
                            editText.setText(cancelMessage);
                    }
                    int i;
                    // Matched entries are swapped for null rather than removed, so indices after i
                    // do not shift and the forward loop skips nothing. The while loop then removes
                    // one null per call until none is left. Field names are compared
                    // case-sensitively and object types ignoring case.
                    for (i=0;i<customFieldList.size();i++){
                        if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null));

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
        if (areaListResponse.getAreaList().size()==0){
            commonService3.showToast(getString(R.string.Str_Area_Not_Available),AdvancedSearchWithNoDialogSelection.this);
        }
        else {
            customRangeList.clear();
            for (i=0;i<customFieldList.size();i++){
                if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                        ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                    customRangeList.add(((SearchCustomClass)customFieldList.get(i)));
                }
            }
            singleSelectionDialog=new SingleSelcetionDialogTwoSection(AdvancedSearchWithNoDialogSelection.this
                    ,areaListResponse.getAreaList(),null,null,customRangeList,0);
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            final EditText editText=findViewById(editTextId);
            editText.setEnabled(false);
            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String center, int id) {
                    editText.setEnabled(true);
                    // Clear first, so an unmatched id leaves the box blank rather than showing the
                    // previous value.
                    editText.setText("");
                    int i;
                    // Same null-placeholder purge as in the approval handlers: it leaves
                    // customFieldList with no stale entry for this field and object type before
                    // the new one is added.
                    for (i=0;i<customFieldList.size();i++){
                        if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                                ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                            customFieldList.remove(i);
                            customFieldList.add(i,null);
                        }
                    }
                    while (customFieldList.remove(null));

                    SearchCustomClass items=new SearchCustomClass();
                    items.setCaption(searchCriterion.getCriteriaName());
                    // The first area whose id matches the pick supplies the text: the returned
                    // label for AREA_CODE, the area's own description for AREA_DESCRIPTION. If no
                    // id matches or the field is neither, the description stays unset and the box
                    // stays empty, because it was cleared above.
                    for (i=0;i<areaListResponse.getAreaList().size();i++){
                        if (((AreaList)areaListResponse.getAreaList().get(i)).getAreaCodeId()==id){
                            if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("AREA_CODE")){
                                items.setDescription(center);
                                editText.setText(center);
                                break;
                            }
                            if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("AREA_DESCRIPTION")){
                                items.setDescription(((AreaList)areaListResponse.getAreaList().get(i)).getAreaDescription());
                                editText.setText(((AreaList)areaListResponse.getAreaList().get(i)).getAreaDescription());
                                break;
                            }

                        }
                    }
                    // For areas the numeric id is the value that counts: internal id is the picked
                    // id and code is empty, unlike the approval handlers.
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
        customRangeList.clear();
        for (i=0;i<customFieldList.size();i++){
            if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                    ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                customRangeList.add(((SearchCustomClass)customFieldList.get(i)));
            }
        }
        // The box is not disabled in this path. The callbacks still set it enabled, which has no
        // effect if it already is.
        final EditText editText=findViewById(editTextId);
        CustomPropertySingleLovDialog customPropertySingleLovDialog;
        // LOV type 2 goes through the constructor overload that takes a float. Other types use the
        // int overload. The overload, not the value, decides which constructor runs.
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

            @Override
            public void customPropertySingleLovDialogValue(String code, int id, String caption) {
                editText.setEnabled(true);
                editText.setText(code);
                int i;
                // Replaces any earlier value for this field and object type, so a repeated pick
                // never leaves two entries for the same criterion.
                for (i=0;i<customFieldList.size();i++){
                    if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                            ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                        customFieldList.remove(i);
                        customFieldList.add(i,null);
                    }
                }
                while (customFieldList.remove(null));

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
                // Only custom properties record the caption as valueDescription. The code goes to
                // description and the code field stays empty.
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

    @Override
    public void getGenealogyResponse(GenealogyListResponse genealogyListResponse) {
        GenealogyDialog genealogyDialog = null;
        final EditText editText=findViewById(editTextId);
        int mode=0;
        // Document genealogy fields open the dialog in mode 0 and task genealogy in mode 1. The
        // mode is captured as final for the listener below.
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
        editText.setEnabled(false);
        final int finalMode = mode;
        genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
            @Override
            public void genealogValueSelected(int id, String genealogyName, String description) {
                // GenealogySelected is reset to -1 on both select and cancel, so no stale
                // selection is carried into the next genealogy dialog.
                preferencesEditor3=preferences3.edit();
                preferencesEditor3.putInt("GenealogySelected",-1);
                preferencesEditor3.apply();
                editText.setEnabled(true);
                editText.setText(description);
                int i;
                // Purge earlier entries for this field and object type before adding the new pick,
                // as in the other handlers.
                for (i=0;i<customFieldList.size();i++){
                    if (((SearchCustomClass)customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())&&
                            ((SearchCustomClass)customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                        customFieldList.remove(i);
                        customFieldList.add(i,null);
                    }
                }
                while (customFieldList.remove(null));

                SearchCustomClass items=new SearchCustomClass();
                items.setCaption(searchCriterion.getCriteriaName());
                // Both modes store the same description. The mode only affects how the dialog was
                // built.
                if (finalMode ==0){
                    items.setDescription(description);
                }
                if (finalMode ==1){
                    items.setDescription(description);
                }
                // Genealogy picks keep the selected id as internal id and an empty code, matching
                // the area and custom-property handlers.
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
}
