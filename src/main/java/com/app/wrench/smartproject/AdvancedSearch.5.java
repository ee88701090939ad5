package com.app.wrench.smartproject;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.interfaces.WbsLevelDialogData;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.Utilities.ActivitySubListsModel;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen whose lookup callbacks each open a selection dialog for the field whose EditText id is
 * editTextId. The choice is stored in customSearchList, which keeps at most one entry per field
 * name and object type.
 */
public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView {
    TransparentProgressDialog progressDialog2;
    String objectType;
    List criteriaList;
    List customSearchList;
    /**
     * Scratch list that is cleared and refilled before each dialog. It holds the entries already
     * chosen for the current field.
     */
    List criteriaBuffer;
    SingleSelcetionDialogTwoSection twoSectionDialog;
    int editTextId;
    /**
     * The listeners below read currentCriterion, editTextId and objectType when the user makes a
     * choice, not when the dialog opens. If they change while a dialog is open, the entry is saved
     * under the new values.
     */
    SearchCriterion currentCriterion;
    EditText wbsEditText;
    private List<SubActivityList> subActivityListTemp;
    int clickCount = 0;
    int selectedLevel = 0;


    @Override
    public void getSheetSizeError(String error) {

        // Dismissed on error, so the spinner never stays up after a failed lookup.
        progressDialog2.dismiss();

    }

    CommonService commonService;

    @Override
    public void getSheetSizeResponse(SheetSizeList sheetSizeList) {


        // An empty collection only shows a toast. The progress dialog is still dismissed below.
        if (sheetSizeList.getSheetSizeResponseCollection().size() == 0) {
            commonService.showToast(getString(R.string.Str_Sheet_Size_Not_Available), this);
        } else {
            List<SheetSizeListResponse> sheetSizeList4details = new ArrayList<>();


            for (int i = 0; i < sheetSizeList.getSheetSizeResponseCollection().size(); i++) {

                // Entries with a null sheet size are left out of the dialog.
                if (((SheetSizeListResponse) sheetSizeList.getSheetSizeResponseCollection().get(i)).getSheetSize() != null) {
                    sheetSizeList4details.add((SheetSizeListResponse) sheetSizeList.getSheetSizeResponseCollection().get(i));
                }
            }

            MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
            // If several criteria match, the last one wins. If none match, the settings keep their
            // defaults.
            for (int i = 0; i < criteriaList.size(); i++) {
                if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("SHT_DESC") || ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("SHEET_SIZE")) {
                    mobileObjectFieldSettings.setFieldName(((SearchCriterion) criteriaList.get(i)).getCriteriaName());
                    mobileObjectFieldSettings.setFieldDescription(((SearchCriterion) criteriaList.get(i)).getCriteriaName());
                }
            }

            criteriaBuffer.clear();
            for (int i = 0; i < customSearchList.size(); i++) {
                // The field name must match exactly, while the object type is compared ignoring
                // case.
                if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) &&
                        ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                    criteriaBuffer.add(customSearchList.get(i));
                }
            }
            EditText edittext;
            edittext = findViewById(editTextId);

            SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog(AdvancedSearch.this,
                    sheetSizeList4details, null, mobileObjectFieldSettings, customSearchList);
            // The dialog cannot be dismissed by touch or back, so only the cancel and value
            // callbacks close it. Both of them re-enable the field.
            singleSelectionDialog.setCanceledOnTouchOutside(false);
            singleSelectionDialog.setCancelable(false);
            singleSelectionDialog.show();
            // Disabled while the dialog is open so the field cannot be edited or reopened
            // meanwhile.
            edittext.setEnabled(false);
            singleSelectionDialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
                @Override
                public void singleSelectedDialogCancel() {
                    edittext.setEnabled(true);
                }

                @Override
                public void singleSelectedDialogValue(String SelectedIndex, int id) {
                    edittext.setEnabled(true);
                    edittext.setText("");
                    edittext.setText(SelectedIndex);

                    // replace any earlier entry for this field with the new selection
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
                                && ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                            // Writing null into the slot keeps later indexes from shifting during
                            // this forward loop. A plain remove would skip the element after each
                            // match.
                            customSearchList.remove(i);
                            customSearchList.add(i, null);


                        }
                    }
                    // Purges the null placeholders. remove(null) drops one null per call and
                    // returns false once none is left.
                    while (customSearchList.remove(null)) {

                    }
                    SearchCustomClass query = new SearchCustomClass();
                    query.setCaption(currentCriterion.getCriteriaName());
                    query.setDescription(SelectedIndex);
                    // Sheet size choices keep the dialog's int id and an empty code.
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

    @Override
    public void getSubActivityDetails(DataResponse subActivityDetailList, List<ActivitySubListsModel> data) {

        try {
            progressDialog2.dismiss();
            // The sub-activity dialog is built only when showError returns true.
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
                // Selections are handled by onSubActivitySelected. subActivityListTemp is passed
                // in as well.
                dialog.setSubActivityDialogListener(this::onSubActivitySelected);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void getSubActivityDetailsError(String error) {

        try {
            // Guarded, because the error can arrive after the dialog has already been dismissed.
            if (progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSystemResponse(SystemListResponse systemListResponse) {
        if (systemListResponse.getSystemLists().size() == 0) {
            commonService.showToast(getString(R.string.Str_System_Not_Available), this);
        } else {
            criteriaBuffer.clear();
            for (int i = 0; i < customSearchList.size(); i++) {
                if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) &&
                        ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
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
                    // Cleared first. If the field name is none of the handled codes, the text
                    // stays empty and no description is set.
                    edittext.setText("");
                    for (int i = 0; i < customSearchList.size(); i++) {
                        if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) &&
                                ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                            customSearchList.remove(i);
                            customSearchList.add(i, null);
                        }
                    }
                    while (customSearchList.remove(null)) {

                    }
                SearchCustomClass    query = new SearchCustomClass();
                    query.setCaption(currentCriterion.getCriteriaName());
                    // Looks up the system whose id matches the chosen id. With no match, the
                    // description stays unset.
                    for (int i = 0; i < systemListResponse.getSystemLists().size(); i++) {
                        if (((SystemList) systemListResponse.getSystemLists().get(i)).getSystemId() == id) {
                            // For code fields the selected text is stored. For GROUP_DESC the
                            // matching system's description is stored instead.
                            if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("GROUP_CODE") || currentCriterion.getCriteriaFieldName().equalsIgnoreCase("SYSTEM_CODE")){
                                edittext.setText(SelectedIndex);
                                query.setDescription(SelectedIndex);
                                break;
                            }else if (currentCriterion.getCriteriaFieldName().equalsIgnoreCase("GROUP_DESC")) {
                                query.setDescription(((SystemList) systemListResponse.getSystemLists().get(i)).getSystemDescription());
                                edittext.setText(((SystemList) systemListResponse.getSystemLists().get(i)).getSystemDescription());
                                break;
                            }

                        }
                    }
                    // The entry is added even when the loop found no match or no field-name branch
                    // applied.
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

    @Override
    public void getUsersResponse(UserListResponse userListResponse) {
        criteriaBuffer.clear();
        for (int i = 0; i < customSearchList.size(); i++) {
            if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName()) &&
                    ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                criteriaBuffer.add(customSearchList.get(i));
            }
        }
        MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
        for (int i = 0; i < criteriaList.size(); i++) {
            if (currentCriterion.getCriteriaFieldName().equals(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName())) {
                mobileObjectFieldSettings.setFieldName(((SearchCriterion) criteriaList.get(i)).getCriteriaName());
                mobileObjectFieldSettings.setFieldDescription(((SearchCriterion) criteriaList.get(i)).getCriteriaName());
            }
        }

        // Unlike the sheet size dialog, this one receives only the entries for the current field,
        // through criteriaBuffer.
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
                    if (((SearchCustomClass) customSearchList.get(i)).getFieldName().equals(currentCriterion.getCriteriaFieldName())
                            && ((SearchCustomClass) customSearchList.get(i)).getObjectType().equalsIgnoreCase(objectType)) {
                        customSearchList.remove(i);
                        customSearchList.add(i, null);


                    }
                }
                while (customSearchList.remove(null)) {

                }
                SearchCustomClass query = new SearchCustomClass();
                query.setCaption(currentCriterion.getCriteriaName());
                query.setDescription(SelecetIndex);
                // -1 marks an entry chosen by user code rather than by internal id. The code is
                // carried in setCode.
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

    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse) {

        try {
            progressDialog2.dismiss();

            // A null collection and an empty collection both end with the same toast.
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

                // Kept as a field rather than a local, so the field stays reachable after the
                // dialog returns.
                wbsEditText = findViewById(editTextId);

                // selectedLevel tells the dialog which WBS level to open at.
                WbsLevelDialog dialog = new WbsLevelDialog(AdvancedSearch.this, wbsTaskCollection, selectedLevel);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setWebLevleDialogData(new WbsLevelDialogData() {

                    @Override
                    public void getWbsDialogData(String id, String desc, int level, int openLevel, int selectedPosition) {

                        // Only the id and level are passed on. desc, openLevel and
                        // selectedPosition are not used.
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

    @Override
    public void onBackPressed() {
        backControl("Cancel");
    }

}
