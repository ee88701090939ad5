package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.Utilities.ActivitySubListsModel;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives AdvancedSearchView results and opens a single-selection picker for the search field
 * identified by editTextId. Each pick is recorded in customFieldList, keyed by criteria field name
 * and object type.
 */
public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView {

    String objectType, attachSource;
    SearchCriterion searchCriterion;
    List<SearchCustomClass> customRangeList, customFieldList;
    SharedPreferences preferences3;
    TransparentProgressDialog progressDialog3;
    CommonService commonService3;
    SharedPreferences.Editor preferencesEditor3;
    int editTextId;
    List<SearchCriterion> criteriaList;
    SingleSelcetionDialogTwoSection singleSelectionDialog;
    int retryCount = 0;
    /**
     * projectId holds the id of the last picked order. It is reset to -2 when an ORDER_NO pick
     * starts clearing dependent fields.
     */
    int enableProjectSecurity = 0, projectId = -2;
    @Override
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
        List<ProjectDetails> projectDetailsList = new ArrayList<>();

        if (preferences3.getBoolean("DocumentAddProjectEnabled", false)) {
            for (int i = 0; i< searchObjectResponse.getObjectSearchResults().size(); i++) {

                ProjectDetails projectDetails = new ProjectDetails();
                // Each result row is read by position: 6 is the description, 4 the order id and 5
                // the order number. A row with fewer than seven properties throws
                // IndexOutOfBoundsException.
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

        // customRangeList is rebuilt to hold only the stored entries for the current field and
        // object type, and that subset is handed to the dialog.
        customRangeList.clear();
        for (int w = 0; w < customFieldList.size(); w++) {
            if (customFieldList.get(w).getFieldName().equals(searchCriterion.getCriteriaFieldName())) {
                if (customFieldList.get(w).getObjectType().equalsIgnoreCase(objectType)) {
                    customRangeList.add(customFieldList.get(w));
                }
            }
        }

        singleSelectionDialog = new SingleSelcetionDialogTwoSection(this, null,
                projectDetailsList, null, customRangeList, enableProjectSecurity);
        // The dialog can be closed only through its own select or cancel actions, because the
        // search field stays disabled until one of those callbacks re-enables it.
        singleSelectionDialog.setCanceledOnTouchOutside(false);
        singleSelectionDialog.setCancelable(false);
        singleSelectionDialog.show();

        final EditText searchEditText = (EditText)findViewById(editTextId);
        // The field is disabled while the picker is open, so it cannot be edited at the same time.
        searchEditText.setEnabled(false);

        singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
            @Override
            public void singleSelectedDialogValue(String value, int id) {
                searchEditText.setEnabled(true);
                searchEditText.setText("");
                searchEditText.setText(value);

                // Picking a new order clears every approval, group, system, status and area entry
                // with the same range type and object type, together with its on-screen field, so
                // no filter chosen under the previous order stays active.
                if (searchCriterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {
                    // projectId stays -2 while the dependent fields are cleared, and takes the
                    // picked id only once the new entry is stored below.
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
                                // Entries are nulled in place instead of removed, so the indices
                                // of later entries stay valid while this forward loop runs.
                                if(customFieldList.get(p).getObjectType().equalsIgnoreCase(objectType)) {
                                    customRangeList.remove(p);
                                    customRangeList.add(p, null);
                                }
                            }
                        }
                    }
                    while(customRangeList.remove(null));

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

                // Any earlier pick for this field and object type is removed before the new one is
                // added. This keeps at most one entry per field name and object type in
                // customFieldList.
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

                projectId = id;

                // For a time sheet attach source, the order filter is saved for later screens. For
                // example, id 57 stores "AND ORDER_ID = 57" under additionalFilter_time_sheet.
                // apply() writes asynchronously, so a later read in this process still sees the
                // new value.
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
        // The progress dialog is dismissed only after the picker and its listener are set up.
        progressDialog3.dismiss();
    }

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

            singleSelectionDialog = new SingleSelcetionDialogTwoSection(this, null,
                    null, systemListResponse.getSystemLists(), customRangeList, 0);
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();

            final EditText searchEditText = (EditText)findViewById(editTextId);
            searchEditText.setEnabled(false);

            singleSelectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String value, int id) {
                    searchEditText.setEnabled(true);
                    // The field is blanked first because only the matching branch below fills it
                    // in.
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
                    // The description is looked up by the picked system id. GROUP_CODE and
                    // SYSTEM_CODE show the picked value, and GROUP_DESC shows the system
                    // description instead. Any other field name leaves the field blank and the
                    // description unset, although the entry is still stored.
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

    @Override
    public void getSheetSizeResponse(SheetSizeList sheetSizeList) {
        if (sheetSizeList.getSheetSizeResponseCollection().size() == 0) {
            commonService3.showToast(getString(R.string.Str_Sheet_Size_Not_Available), this);
        } else {
            List<SheetSizeListResponse> sheetSizeListResponseList = new ArrayList<>();
            for (int i = 0; i<sheetSizeList.getSheetSizeResponseCollection().size(); i++) {
                // Entries without a sheet size are left out of the picker list.
                if (sheetSizeList.getSheetSizeResponseCollection().get(i).getSheetSize()!=null) {
                    sheetSizeListResponseList.add(sheetSizeList.getSheetSizeResponseCollection().get(i));
                }
            }

            MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
            // The picker caption comes from the SHT_DESC criterion. If several criteria match, the
            // last one wins. With none, the settings object keeps its defaults.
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
            SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog(this, sheetSizeListResponseList, null, mobileObjectFieldSettings, customFieldList);
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            // The field is disabled after show(), and the select and cancel callbacks below enable
            // it again.
            searchEditText.setEnabled(false);

            singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {

                @Override
                public void singleSelecedDialogStringValue(String value, String code) {

                }

                @Override
                public void singleSelectedDialogCancel() {
                    searchEditText.setEnabled(true);
                }

                @Override
                public void singleSelectedDialogValue(String value, int id) {
                    searchEditText.setEnabled(true);
                    searchEditText.setText("");
                    searchEditText.setText(value);

                    // This uses the same null-mark-then-strip pattern as above, which leaves one
                    // entry per field name and object type.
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
}
