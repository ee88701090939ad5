package com.app.wrench.smartproject;

import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.WbsLevelDialogData;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.util.ArrayList;
import java.util.List;

public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView{
    TransparentProgressDialog progressDialog3;
    CommonService commonService3;
    String objectType;
    List criteriaList;
    List customFieldList;
    List customRangeList;
    int editTextId;
    SearchCriterion searchCriterion;
    int pendingIndex = 0;
    int selectedPosition=0;
    EditText wbsCodeEditText;

    @Override
    public void getUsersResponse(final UserListResponse userListResponse) {
        // Rebuilt on every response so it holds only the entries already stored for the current
        // criterion's field name and object type.
        customRangeList.clear();
        for (int i=0;i<customFieldList.size();i++){
            if(((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName())){
                if(((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)){
                    customRangeList.add(((SearchCustomClass) customFieldList.get(i)));
                }
            }
        }

        MobileObjectFieldSettings resultSettings = new MobileObjectFieldSettings();

        // There is no break, so if several criteria share the field name, the last match sets both
        // the name and the description.
        for (int i=0;i<criteriaList.size();i++){
            if(searchCriterion.getCriteriaFieldName().equals(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName())){
                resultSettings.setFieldName(((SearchCriterion) criteriaList.get(i)).getCriteriaName());
                resultSettings.setFieldDescription(((SearchCriterion) criteriaList.get(i)).getCriteriaName());
            }
        }

        final SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog(AdvancedSearchWithNoDialogSelection.this,null,userListResponse.getUserListResponseCollection(),resultSettings,customRangeList);
        final EditText editText = findViewById(editTextId);
        // Stays disabled while the dialog is open; the selection and cancel callbacks turn it back
        // on.
        editText.setEnabled(false);
        // The dialog can only be closed through its own actions, so one of the listener callbacks
        // always gets to run.
        singleSelectionDialog.setCancelable(false);
        singleSelectionDialog.setCanceledOnTouchOutside(false);
        singleSelectionDialog.show();
        singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
            @Override
            public void singleSelecedDialogStringValue(String searchString, String selectedText4Service) {
                editText.setEnabled(true);
                editText.setText(searchString);

                // Matches are replaced by null instead of removed so that later indices do not
                // shift while the loop runs forward; removing in place would skip the entry right
                // after each removed one.
                for (int k=0;k<customFieldList.size();k++){
                    if(((SearchCustomClass) customFieldList.get(k)).getFieldName().equals(searchCriterion.getCriteriaFieldName())){
                        if(((SearchCustomClass) customFieldList.get(k)).getObjectType().equalsIgnoreCase(objectType)){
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
                // The old entries for this field and object type are gone by now, so the list ends
                // up with exactly one entry for the pair, holding the new selection.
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
        // Dismissed only after the dialog is shown and its listener is attached.
        progressDialog3.dismiss();
    }

    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse) {
        try{
            progressDialog3.dismiss();
            // A null or empty task collection shows the same toast and opens no dialog.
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

                wbsCodeEditText = findViewById(editTextId);

                final WbsLevelDialog wbsLevelDialog = new WbsLevelDialog(this,wbsDetailsResponseWbsTaskCollection,selectedPosition);
                wbsLevelDialog.setCancelable(false);
                wbsLevelDialog.setCanceledOnTouchOutside(false);
                wbsLevelDialog.show();
                wbsLevelDialog.setWebLevleDialogData(new WbsLevelDialogData() {
                    @Override
                    public void getWbsDialogData(String descriptionVal, String idVal, int leveLVal, int resultMaxLevel, int selectedPositionVal) {
                       // Only the description and the level are passed on; the other callback
                       // values are not used here.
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

    @Override
    public void onBackPressed() {
        // Back goes through the activity's "Cancel" handling rather than the default finish.
        backControl("Cancel");
    }
}
