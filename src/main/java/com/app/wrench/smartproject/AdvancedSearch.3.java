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
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.ActivityListsModel;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.unnamed.b.atv.model.TreeNode;
import java.util.ArrayList;
import java.util.List;

public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView {

    //region Variables

    String objectType;
    int editTextId;
    CommonService commonService2;
    /**
     * customSearchList holds SearchCustomClass entries and is read through casts. The selection
     * handlers below keep at most one entry per field name and object type pair: each new choice
     * replaces the old entry, and the replacement goes to the end of the list.
     */
    List customSearchList, criteriaBuffer;
    SharedPreferences preferences2;
    SharedPreferences.Editor preferencesEditor2;
    SearchCriterion currentCriterion;
    SingleSelcetionDialogTwoSection twoSectionDialog;
    TransparentProgressDialog progressDialog2;
    DocumentAddPresenter documentAddPresenter;

    //endregion

    int pendingIndex=0,mode=0;
    private List<ActivityLists> activityListsTemp;

    @Override
    public void getActivityDetails(DataResponse response,
                                   List<ActivityListsModel> activityList) {
        try {
            // The progress dialog is dismissed before showError runs, so any error it reports is
            // not drawn beneath it.
            progressDialog2.dismiss();

            if (commonService2.showError(response.getErrorMsg(),this)) {
                // The response models are copied into ActivityLists objects because the dialog
                // works with that type. activityListsTemp is passed alongside them unchanged.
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
                // handleActivitySelected.
                filterDialog.setActivityDialogListener(selectedTasks ->
                        handleActivitySelected(selectedTasks));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getActivityDetailsError(String error) {
        try {
            // The isShowing check keeps this error path from dismissing a dialog that is already
            // gone. Any exception is only printed.
            if (progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getApprovalRequirementError(String error) {
        progressDialog2.dismiss();
    }

    @Override
    public void getApprovalRequirementResponse(ApprovalRequirementListResponse approvalRequirementListResponse) {
        if (approvalRequirementListResponse.getApprovalRequirementLists().size() == 0) {
            commonService2.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), AdvancedSearch.this);
        } else {
            // criteriaBuffer is rebuilt from the entries already chosen for this field and object
            // type, then handed to the dialog. It is cleared first so picks from an earlier field
            // are not carried over.
            criteriaBuffer.clear();
            for (int p = 0; p < customSearchList.size(); p++) {
                if (((SearchCustomClass) customSearchList.get(p)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(p)).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(((SearchCustomClass) customSearchList.get(p)));
                }
            }
            twoSectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearch.this, null, approvalRequirementListResponse.getApprovalRequirementLists(),null, null, criteriaBuffer, currentCriterion.getCriteriaName());
            // The dialog cannot be closed by a back press or an outside tap. The field disabled
            // below is re-enabled only through the listener's select or cancel callbacks.
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();
            // editTextId must refer to the field that started this lookup. The same id is stored
            // on the new entry so the entry can be tied back to its field.
            final EditText editText = findViewById(editTextId);
            editText.setEnabled(false);
            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {

                @Override
                public void singleSelectionDialogValueString(String name, String code, String guid) {
                    editText.setEnabled(true);
                    // APR_REQ_CODE shows the code in the field and APR_REQ_DESC shows the name.
                    // Any other field name leaves the text unchanged, but the entry below is still
                    // recorded.
                    if (currentCriterion.getCriteriaFieldName().equals("APR_REQ_CODE")) {
                        editText.setText(code);
                    }
                    if (currentCriterion.getCriteriaFieldName().equals("APR_REQ_DESC")) {
                        editText.setText(name);
                    }
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                            // Nulling the slot instead of removing it keeps the indices of the
                            // rest of the list fixed while this loop is still walking it. The loop
                            // after it then strips every null at once.
                            customSearchList.remove(i);
                            customSearchList.add(i, null);
                        }
                    }
                    // List.remove(Object) drops only the first match and returns true, so this
                    // loop repeats until no null remains in the list.
                    while (customSearchList.remove(null)) {
                    }
                    // The new entry is built from currentCriterion as it is when the user picks a
                    // value. InternalId is -1 here, so only the code identifies the approval
                    // requirement.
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

                @Override
                public void singleSelectedDialogValue(String name, int id) {
                    commonService2.showToast(getString(R.string.Str_System_Not_Available), AdvancedSearch.this);
                }
            });
        }
        // The progress dialog is dismissed on both paths, including the empty-list path where only
        // a toast is shown.
        progressDialog2.dismiss();
    }

    @Override
    public void getApprovalStatusError(String error) {
        progressDialog2.dismiss();
    }

    @Override
    public void getApprovalStatusResponse(ApprovalStatusListResponse approvalstatusListResponse) {
        if (approvalstatusListResponse.getApprovalStatusList().size() == 0) {
            commonService2.showToast(getString(R.string.Str_Approval_Status_Code_Not_Available), AdvancedSearch.this);
        } else {
            criteriaBuffer.clear();
            for (int p = 0; p < customSearchList.size(); p++) {
                if (((SearchCustomClass) customSearchList.get(p)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(p)).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(((SearchCustomClass) customSearchList.get(p)));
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
                    // The second callback parameter, named id, carries the value shown for
                    // APP_STAT_CODE. It is also stored as the entry's code below.
                    if (currentCriterion.getCriteriaFieldName().equals("APP_STAT_CODE")) {
                        editText.setText(id);
                    }
                    if (currentCriterion.getCriteriaFieldName().equals("APP_STATUS_DESCRIPTION")) {
                        editText.setText(name);
                    }
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                            customSearchList.remove(i);
                            customSearchList.add(i, null);
                        }
                    }
                    while (customSearchList.remove(null)) {
                    }


                    SearchCustomClass scc = new SearchCustomClass();
                    scc.setCaption(currentCriterion.getCriteriaName());
                    scc.setDescription(name);
                    // As with approval requirements, -1 means the entry has no internal id and the
                    // code is what identifies it.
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

    @Override
    public void getAreaCodeResponse(AreaListResponse areaLists) {
        if (areaLists.getAreaList().size() == 0) {
            commonService2.showToast(getString(R.string.Str_Area_Not_Available), AdvancedSearch.this);
        } else {
            criteriaBuffer.clear();
            for (int p = 0; p < customSearchList.size(); p++) {
                if (((SearchCustomClass) customSearchList.get(p)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(p)).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(((SearchCustomClass) customSearchList.get(p)));
                }
            }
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
                    // The field is cleared first. If the field name is neither AREA_CODE nor
                    // AREA_DESCRIPTION, it stays empty and the entry's description stays unset.
                    editText.setText("");
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                            customSearchList.remove(i);
                            customSearchList.add(i, null);
                        }
                    }
                    while (customSearchList.remove(null)){}

                    SearchCustomClass scc = new SearchCustomClass();
                    scc.setCaption(currentCriterion.getCriteriaName());
                    // This looks up the picked area by id. AREA_CODE uses the name returned by the
                    // dialog, while AREA_DESCRIPTION uses the description from the matching list
                    // item. The loop stops at the first id match that has a known field name.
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

                    // Areas are identified by internal id, so the code is left empty. This is the
                    // opposite of the approval handlers.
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

    @Override
    public void getCustompropertyResponse(CustomPropertyLOVResponse data) {
        criteriaBuffer.clear();
        for (int p = 0; p < customSearchList.size(); p++) {
            if (((SearchCustomClass) customSearchList.get(p)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(p)).getObjectType().equalsIgnoreCase(objectType)) {
                criteriaBuffer.add(((SearchCustomClass) customSearchList.get(p)));
            }
        }
        final EditText editText = (EditText) findViewById(editTextId);
        CustomPropertySingleLovDialog sLVDialog;
        // For LOV type 2 the float-argument constructor is used, and every other type uses the int
        // one. The two calls differ only in that argument and in whether the LOV type is passed.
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
                    if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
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
                // Only custom property entries carry a value description.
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

    @Override
    public void getEnableProjectSecurityResponse(EnableProjectSecurityResponse enableProjectSecurityResponse) {
        try {
            // Processing continues only when showError returns true. Otherwise nothing after this
            // runs, including the search object request.
            if (commonService2.showError(enableProjectSecurityResponse.getErrorMsg(), this)) {
                // The flag is written only when the value is 1. This method never sets it back to
                // false, so a stored true persists.
                if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                    preferencesEditor2 = preferences2.edit();
                    preferencesEditor2.putBoolean("DocumentAddProjectEnabled", true);
                    preferencesEditor2.apply();

                }
                // mode keeps the raw value from the response whether or not it is 1.
                mode = enableProjectSecurityResponse.getEnableProjectSecurity();
                // The dialog is dismissed and then shown again around the next request. It stays
                // visible until that request's callback dismisses it.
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


    @Override
    public void getGenealogyResponse(GenealogyListResponse genealogyListResponse) {
        final EditText editText = findViewById(editTextId);
        // This local mode shadows the field of the same name and affects only this dialog's
        // callbacks. It is 0 for DOC_GENEALOGY_STRING or GENEALOGY_STRING and 1 for
        // TASK_GENEALOGY_STRING.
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
        // mode is copied to a final local so the anonymous listener can read it after this method
        // returns.
        final int finalmode = mode;
        genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
            @Override
            public void genealogValueSelected(int docGenId, String selectedGen, String code) {
                preferencesEditor2 = preferences2.edit();
                // GenealogySelected is reset to -1 on both select and cancel. docGenId_shared is
                // written only when a value is actually picked.
                preferencesEditor2.putInt("GenealogySelected", -1);
                preferencesEditor2.putInt("docGenId_shared", docGenId);
                preferencesEditor2.apply();
                editText.setEnabled(true);
                editText.setText(code);

                for (int i = 0; i < customSearchList.size(); i++) {
                    if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                        customSearchList.remove(i);
                        customSearchList.add(i, null);
                    }
                }
                while (customSearchList.remove(null)) {
                }
                SearchCustomClass scc = new SearchCustomClass();
                scc.setCaption(currentCriterion.getCriteriaName());
                // Both modes currently store the code as the description. The branches differ in
                // nothing else.
                if (finalmode == 0) {
                    scc.setDescription(code);
                }
                if (finalmode == 1) {
                    scc.setDescription(code);
                }
                // Genealogy entries are identified by docGenId with an empty code.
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
}
