package com.app.wrench.smartproject;

import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.SingleItemDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.GetWBSList;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.util.List;

/**
 * Receives the advanced search responses and opens a selection dialog for the criterion held in
 * searchCriterion. The chosen value goes into the EditText identified by editTextId and into
 * customFieldList.
 */
public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView {

    /*Variable Initialization*/
    TransparentProgressDialog progressDialog3;

    /**
     * Rebuilt before each dialog opens. It holds only the customFieldList entries whose field name
     * and object type match the current criterion, and it is passed to the dialog with them.
     */
    List customRangeList;                 // Variable for holding custom search details

    int selectedPosition = 0;             // Variable for holding the selected WBS id
    /**
     * Looked up with findViewById when a response arrives. If it does not name an EditText in the
     * current layout, setEnabled fails with a NullPointerException.
     */
    int editTextId;                        // Variable for holding edit text id
    String objectType;                    // Variable for holding object type
    int count = 0;

    /*Object*/
    CommonService commonService3;             // Object for toast and error messages

    /*Class Object*/
    SearchCriterion searchCriterion;
    SingleItemDialog singleItemDialog;
    SingleSelcetionDialogTwoSection singleSelectionDialog;

    /**
     * Holds SearchCustomClass entries with no nulls between callbacks, since the matching loops
     * call getFieldName on every element. After any selection there is at most one entry per field
     * name and object type.
     */
    List customFieldList;                 // Variable for holding custom search details

    @Override
    public void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusList) {
        // An empty list only shows a toast, and the progress dialog is still dismissed below.
        if (lifeCycleStatusList.getLifeCycleStatusLists().size() == 0) {
            commonService3.showToast(getString(R.string.Str_Life_Cycle_Status_Not_Available), this);
        } else {
            final List lifeCycleStatusLists = lifeCycleStatusList.getLifeCycleStatusLists();

            customRangeList.clear();
            for (int i = 0; i < customFieldList.size(); i++) {
                // Field names must match exactly, while object types match ignoring case. The same
                // rule is used when replacing entries, so the two loops always agree.
                if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                    customRangeList.add(((SearchCustomClass) customFieldList.get(i)));
                }
            }
            singleSelectionDialog = new SingleSelcetionDialogTwoSection(AdvancedSearchWithNoDialogSelection.this, lifeCycleStatusLists, null, null, null, customRangeList, searchCriterion.getCriteriaName());
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be dismissed from outside, so the EditText is re-enabled only
            // through the cancel or value callbacks.
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();

            final EditText editText = ((EditText) findViewById(editTextId));
            // Disabled while the dialog is open so the field cannot be edited at the same time.
            editText.setEnabled(false);

            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String s, int i) {

                }

                @Override
                public void singleSelectionDialogCancel() {
                    editText.setEnabled(true);
                }

                @Override
                public void singleSelectionDialogValueString(String description, String id, String StringValueCode) {
                    editText.setEnabled(true);
                    // Cleared first, so a field name other than STATUS_DESC or STATUS_CODE leaves
                    // the box empty.
                    editText.setText("");

                    if (searchCriterion.getCriteriaFieldName().equals("STATUS_DESC")) {
                        editText.setText(description);
                    }
                    if (searchCriterion.getCriteriaFieldName().equals("STATUS_CODE")) {
                        editText.setText(id);
                    }

                    for (int i = 0; i < customFieldList.size(); i++) {
                        if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                            // Earlier entries for this criterion are set to null rather than
                            // removed, so the indices do not shift during the forward loop.
                            // Removing at index i here would skip the element that moves into i.
                            customFieldList.remove(i);
                            customFieldList.add(i, null);
                        }
                    }

                    // remove(null) drops one null per call and returns false once none remain.
                    // With old entries at indices 1 and 3 of five, two calls remove them and a
                    // third call ends the loop.
                    while (true) {
                        if (!customFieldList.remove(null)) {
                            break;
                        }
                    }

                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                    searchCustomClass.setCaption(searchCriterion.getCriteriaName());
                    searchCustomClass.setDescription(description);
                    // Status selections carry their value in code, and internalId is fixed at -1.
                    // Origin selections do the reverse.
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
        if (internalApprovalStatusList.getInternalApprovalStatusCollection().size() == 0) {
            commonService3.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), this);
        } else {

            customRangeList.clear();
            for (int i = 0; i < customFieldList.size(); i++) {
                if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                    customRangeList.add(((SearchCustomClass) customFieldList.get(i)));
                }
            }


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

                @Override
                public void singleSelectionDialogValueString(String description, String id, String StringValueCode) {
                    editText.setEnabled(true);
                    // This callback does not clear the box first, so any other field name keeps
                    // the text already there.
                    if (searchCriterion.getCriteriaFieldName().equals("INT_APPR_STATUS_CODE")) {
                        editText.setText(id);
                    }
                    if (searchCriterion.getCriteriaFieldName().equals("INTR_STAT_DESC")) {
                        editText.setText(description);
                    }

                    // Same replace rule as for life cycle status: null out matches in place, then
                    // strip the nulls.
                    for (int i = 0; i < customFieldList.size(); i++) {
                        if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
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

    @Override
    public void getOriginResponse(OriginTypeResponse originTypeResponses) {
        customRangeList.clear();
        for (int i = 0; i < customFieldList.size(); i++) {
            if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                customRangeList.add(((SearchCustomClass) customFieldList.get(i)));
            }
        }

        // Unlike the status responses, this opens the dialog even when the origin list is empty.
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
                    if (((SearchCustomClass) customFieldList.get(i)).getFieldName().equals(searchCriterion.getCriteriaFieldName()) && ((SearchCustomClass) customFieldList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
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
                // Origin entries store the selected id as internalId with an empty code.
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

    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse getProjectBasedWBSDetails) {
        try {
            // Check the response from server
            if (commonService3.showError(getProjectBasedWBSDetails.getErrorMsg(), this)) {
                // Check for the WBS list and get details

                if (getProjectBasedWBSDetails.getGetWBSList() != null && getProjectBasedWBSDetails.getGetWBSList().size() > 0) {

                    // Checked before intValue so a null id does not throw during unboxing. Both
                    // null and 0 mean no WBS level is available.
                    if (((GetWBSList) getProjectBasedWBSDetails.getGetWBSList().get(0)).getWbsId() == null) {
                        commonService3.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
                    } else if (((GetWBSList) getProjectBasedWBSDetails.getGetWBSList().get(0)).getWbsId().intValue() == 0) {
                        commonService3.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
                    } else {
                        // Only the first WBS entry is used, and its id is unboxed into
                        // selectedPosition.
                        selectedPosition = ((GetWBSList) getProjectBasedWBSDetails.getGetWBSList().get(0)).getWbsId();

                        // Wbs - Task navigation
                        navigateWbsTaskLevelActivity();
                    }
                }
            } else {
                progressDialog3.dismiss();
            }

        } catch (Exception e) {
            // Progress dialog dismiss
            progressDialog3.dismiss();
        }
    }

    @Override
    public void getProjectBasedWBSDetailsError(String message) {
        try {
            progressDialog3.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
