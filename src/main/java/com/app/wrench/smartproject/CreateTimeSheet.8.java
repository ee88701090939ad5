package com.app.wrench.smartproject;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Screen for creating a timesheet. It builds the custom-property fields from the server's property
 * details, requests time-log data for the chosen date range, and opens list-of-values dialogs for
 * single, multiple and wrench LOV properties.
 */
public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {
    private Integer projectId;

    CreateTimeSheetPresenter presenter;
    LinearLayoutManager layoutManager;
    String actionType;

    private CommonService commonService;
    private TransparentProgressDialog pd;
    CustomPropertyDetailsResponse customPropertyDetails;

    boolean isEditable;

    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;

    List propertyListPlaceholderUnused;
    String customPropertyNameList;
    boolean basicFieldDataLoaded = false;
    List customPropertyFieldNames;
    private RelativeLayout time_sheet_scroll;
    private List<CustomPropertyBasicDetails> customPropertyDetailsGlobal;
    String startDate;
    String endDate;
    private List<SaveCustomProperty> saveCustomPropertyList;
    private String copyedStartDate;
    private String copyedEndDate;
    Boolean canEdit;
    String customPropertyNames;
    private List<SelectPropertiesSelectionModel> selectLovPropertyList;
    private String customPropertyCalledFrom;
    private List<SaveCustomProperty> saveCustomPropertyListTemp;
    List  customPropertyList;
    private List<SelectPropertiesSelectionModel> selectProperyList;
    SelectPropertiesSelectionModel selectedProperty;

    /**
     * Handles the custom-property details reply in three cases: null details, an empty list, or a
     * filled list. Only the filled-list case builds the property name string and the selection
     * models. actionType must be non-null, because every branch calls equalsIgnoreCase on it.
     */
    @Override
    public void getCustomPropertyDetailsResponse(CustomPropertyDetailsResponse response) {
        try {
            // This is a plain reference assignment, so until basic field data is loaded,
            // customPropertyFieldNames and selectProperyList are the same list. Anything added to
            // or sorted in one is seen through the other.
            if (!basicFieldDataLoaded) {
                customPropertyFieldNames = selectProperyList;
            }
            customPropertyDetails = response;
            // The rest of the reply is processed only when showError returns true. Otherwise
            // nothing more happens here.
            if (commonService.showError(response.getErrorMsg(), this)) {
                // In read-only mode, the adapter's current property list is captured before the
                // layout is rebuilt.
                if (!canEdit) {
                    customPropertyList = customPropertyLayoutAdapter.getPropertyList();
                }

                if (response.getCustomPropertyDetails() == null) {
                    customPropertyNames = "";
                    // With no custom properties, the timesheet body is shown right away, and the
                    // layout falls back to the list stored under this shared-preference key.
                    time_sheet_scroll.setVisibility(View.VISIBLE);
                    getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
                    setCustomPropertyLayoutAdapterCommon();
                    // A copied timesheet reads its log with the copied dates and the previously
                    // built name list. Otherwise the log is requested only when both dates are
                    // set, with an empty name string here.
                    if (actionType.equalsIgnoreCase("copy")) {
                        presenter.getTimeLogData(this, copyedStartDate, copyedEndDate, customPropertyNameList);
                    } else if (startDate != null && endDate != null) {
                        presenter.getTimeLogData(this, startDate, endDate, customPropertyNames);
                    }
                    // The property dialog opens only in read-only mode. When not editable, it
                    // receives the merged field list if basic data is loaded, and
                    // selectProperyList otherwise.
                    if (!canEdit && !isEditable) {
                        if (basicFieldDataLoaded) {
                            for (CustomPropertyBasicDetails customPropertyBasicDetails : response.getCustomPropertyDetails()) {
                                for (SelectPropertiesSelectionModel selectLovModelClass : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                                    if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(selectLovModelClass.getFieldName())) {
                                        selectLovModelClass.setLovValue(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setLovID(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setPropertName(selectLovModelClass.getFieldName());
                                        selectLovModelClass.setIsMandatory(customPropertyBasicDetails.getIsMandatory());
                                        selectLovModelClass.setDataType(customPropertyBasicDetails.getDataType());
                                        selectLovModelClass.setSelectedValue("");
                                        selectLovModelClass.setDecimalSize(customPropertyBasicDetails.getDecimalSize());
                                        selectLovModelClass.setFieldSize(customPropertyBasicDetails.getFieldSize());
                                        selectLovModelClass.setMultipleLov(customPropertyBasicDetails.getMultipleLov());
                                        selectLovModelClass.setClassId(customPropertyBasicDetails.getClassId());
                                        selectLovModelClass.setLovID(-1);
                                        selectLovModelClass.setIsCustomProperty(1);
                                        if (selectLovModelClass.getIsSelected() == 0) {
                                            selectLovModelClass.setSelected(false);
                                        } else {
                                            selectLovModelClass.setSelected(true);
                                        }
                                    }
                                }
                            }
                            showCustmPropertDialog(customPropertyFieldNames, isEditable);
                        } else {
                            showCustmPropertDialog(selectProperyList, isEditable);
                        }

                    } else if (!canEdit && isEditable) {
                        showCustmPropertDialog(selectProperyList, isEditable);
                    }
                } else if (response.getCustomPropertyDetails().size() == 0) {
                    customPropertyNames = "";
                    // Only this empty-list branch dismisses the progress dialog before continuing.
                    // The null check lets it run when no dialog was created.
                    if (this.pd != null) {
                        this.pd.dismiss();
                    }
                    time_sheet_scroll.setVisibility(View.VISIBLE);
                    getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
                    setCustomPropertyLayoutAdapterCommon();
                    if (actionType.equalsIgnoreCase("copy")) {
                        presenter.getTimeLogData(this, copyedStartDate, copyedEndDate, customPropertyNameList);
                    } else if (startDate != null && endDate != null) {
                        presenter.getTimeLogData(this, startDate, endDate, customPropertyNames);
                    }
                    if (!canEdit && !isEditable) {
                        if (basicFieldDataLoaded) {
                            for (CustomPropertyBasicDetails customPropertyBasicDetails : response.getCustomPropertyDetails()) {
                                for (SelectPropertiesSelectionModel selectLovModelClass : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                                    if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(selectLovModelClass.getFieldName())) {
                                        selectLovModelClass.setLovValue(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setLovID(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setPropertName(customPropertyBasicDetails.getCharCaption());
                                        selectLovModelClass.setIsMandatory(customPropertyBasicDetails.getIsMandatory());
                                        selectLovModelClass.setDataType(customPropertyBasicDetails.getDataType());
                                        selectLovModelClass.setSelectedValue("");
                                        selectLovModelClass.setDecimalSize(customPropertyBasicDetails.getDecimalSize());
                                        selectLovModelClass.setFieldSize(customPropertyBasicDetails.getFieldSize());
                                        selectLovModelClass.setMultipleLov(customPropertyBasicDetails.getMultipleLov());
                                        selectLovModelClass.setClassId(customPropertyBasicDetails.getClassId());
                                        selectLovModelClass.setIsCustomProperty(1);
                                        if (selectLovModelClass.getIsSelected() == 0) {
                                            selectLovModelClass.setSelected(false);
                                        } else {
                                            selectLovModelClass.setSelected(true);
                                        }
                                    }
                                }
                            }
                            showCustmPropertDialog(customPropertyFieldNames, isEditable);
                        } else {
                            showCustmPropertDialog(selectProperyList, isEditable);
                        }
                    } else if (!canEdit && isEditable) {
                        showCustmPropertDialog(selectProperyList, isEditable);
                    }
                } else {
                    if (canEdit) {
                        // Builds a comma-separated list of property names. For "A" and "B" the
                        // loop gives "A,B,", and the last character is removed to leave "A,B". The
                        // size check keeps removeLastChar from ever being called on an empty
                        // string.
                        String CustPropNames = "";
                        for (int i = 0; i < response.getCustomPropertyDetails().size(); i++)
                            CustPropNames = CustPropNames + response.getCustomPropertyDetails().get(i).getCharName() + ",";
                        if (response.getCustomPropertyDetails().size() > 0) {
                            CustPropNames = removeLastChar(CustPropNames);
                        }
                        customPropertyNames = CustPropNames;
                        // The copy path later reads customPropertyNameList, so it is set to the
                        // same names here.
                        customPropertyNameList = customPropertyNames;
                        // After basic data is loaded, each server property is matched to a field
                        // by name, ignoring case. Only properties whose field has isSelected == 1
                        // are added to customPropertyDetailsGlobal. On this path that list is
                        // appended to, not cleared.
                        if (basicFieldDataLoaded) {
                            for (CustomPropertyBasicDetails customPropertyBasicDetails : response.getCustomPropertyDetails()) {
                                for (SelectPropertiesSelectionModel selectLovModelClass : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                                    if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(selectLovModelClass.getFieldName())) {
                                        selectLovModelClass.setLovValue(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setLovID(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setPropertName(customPropertyBasicDetails.getCharCaption());
                                        selectLovModelClass.setIsMandatory(customPropertyBasicDetails.getIsMandatory());
                                        selectLovModelClass.setDataType(customPropertyBasicDetails.getDataType());
                                        selectLovModelClass.setSelectedValue("");
                                        selectLovModelClass.setDecimalSize(customPropertyBasicDetails.getDecimalSize());
                                        selectLovModelClass.setFieldSize(customPropertyBasicDetails.getFieldSize());
                                        selectLovModelClass.setMultipleLov(customPropertyBasicDetails.getMultipleLov());
                                        selectLovModelClass.setClassId(customPropertyBasicDetails.getClassId());
                                        selectLovModelClass.setIsCustomProperty(1);
                                        // The field's order number is copied onto the detail. It
                                        // is passed as the last constructor argument below, so the
                                        // sort at the end places custom properties by that value.
                                        customPropertyBasicDetails.setSlNo(selectLovModelClass.getOrderSlNo());
                                        if (selectLovModelClass.getIsSelected() == 0) {
                                            selectLovModelClass.setSelected(false);
                                        } else {
                                            selectLovModelClass.setSelected(true);
                                        }
                                        if (selectLovModelClass.getIsSelected() == 1) {
                                            customPropertyBasicDetails.setSelected(true);
                                            customPropertyDetailsGlobal.add(customPropertyBasicDetails);
                                        } else {
                                            customPropertyBasicDetails.setSelected(false);
                                        }
                                    }
                                }
                            }
                            // The selection models are rebuilt from customPropertyDetailsGlobal
                            // just below, so the earlier entries are dropped first.
                            selectLovPropertyList.clear();
                        } else {
                            // Before basic data is loaded, the global list becomes exactly the
                            // server's list.
                            customPropertyDetailsGlobal.clear();
                            customPropertyDetailsGlobal.addAll(response.getCustomPropertyDetails());
                        }
                        for (CustomPropertyBasicDetails customproperty : customPropertyDetailsGlobal) {

                            // Before basic data is loaded, every custom property starts selected.
                            // Afterwards, the selection found in the matching loop above is kept.
                            if (!basicFieldDataLoaded) {
                                selectLovPropertyList.add(new SelectPropertiesSelectionModel(customproperty.getCharCaption(), customproperty.getCharId(), customproperty.getIsMandatory(), true, "", customproperty.getLovType(), customproperty.getClassId(), customproperty.getDataType(), customproperty.getFieldSize(), customproperty.getDecimalSize(), customproperty.getMultipleLov(), customproperty.getCharName(),0,customproperty.getSlNo()));
                            } else {
                                selectLovPropertyList.add(new SelectPropertiesSelectionModel(customproperty.getCharCaption(), customproperty.getCharId(), customproperty.getIsMandatory(), customproperty.isSelected(), "", customproperty.getLovType(), customproperty.getClassId(), customproperty.getDataType(), customproperty.getFieldSize(), customproperty.getDecimalSize(), customproperty.getMultipleLov(), customproperty.getCharName(),0,customproperty.getSlNo()));
                            }
                        }
                        for (SelectPropertiesSelectionModel selectLovModelClass : selectLovPropertyList) {
                            selectLovModelClass.setIsCustomProperty(1);
                        }
                        // The custom-property models are appended after whatever selectProperyList
                        // already holds. The sort below then mixes them in by order number.
                        if (selectLovPropertyList.size() > 0) {
                             selectProperyList.addAll(selectLovPropertyList);
                            String customPropertyGlobel = new Gson().toJson(selectProperyList);
                            System.out.println("customPropertyGlobel" + customPropertyGlobel);
                        }
                        // Sorts ascending by order number. Integer.compare avoids the overflow
                        // that subtracting two ints could cause. Collections.sort is stable, so
                        // equal order numbers keep their insertion order.
                        Collections.sort(selectProperyList, new Comparator<SelectPropertiesSelectionModel>() {
                            @Override
                            public int compare(SelectPropertiesSelectionModel propertiesSelectionModel, SelectPropertiesSelectionModel t1) {
                                return Integer.compare(propertiesSelectionModel.getOrderSlNo(), t1.getOrderSlNo());
                            }
                        });

                        setCustomPropertyLayoutAdapterCommon();
                        // Outside copy mode, a fresh presenter is created before the inherit-from
                        // data is requested for projectId. The time-log call below then goes
                        // through that new presenter.
                        if (!actionType.equalsIgnoreCase("copy")) {
                            presenter = new CreateTimeSheetPresenter(this);
                            presenter.getCustomPropertyInheritFromData(projectId);
                        }
                        if (actionType.equalsIgnoreCase("copy")) {
                            presenter.getTimeLogData(this, copyedStartDate, copyedEndDate, customPropertyNameList);
                        } else if (startDate != null && endDate != null) {
                            presenter.getTimeLogData(this, startDate, endDate, customPropertyNames);
                        }
                    } else {
                       // In read-only mode, every returned property is added as selected, with no
                       // matching against the loaded fields.
                       customPropertyList = customPropertyLayoutAdapter.getPropertyList();
                        customPropertyDetailsGlobal.addAll(response.getCustomPropertyDetails());
                        for (CustomPropertyBasicDetails customproperty : customPropertyDetailsGlobal) {

                            selectLovPropertyList.add(new SelectPropertiesSelectionModel(customproperty.getCharCaption(), customproperty.getCharId(), customproperty.getIsMandatory(), true, "", customproperty.getLovType(), customproperty.getClassId(), customproperty.getDataType(), customproperty.getFieldSize(), customproperty.getDecimalSize(), customproperty.getMultipleLov(), customproperty.getCharName(),0,customproperty.getSlNo()));
                        }
                        if (selectLovPropertyList.size() > 0) {
                            selectProperyList.addAll(selectLovPropertyList);
                        }
                        // This branch runs only when canEdit is false, so the dialog always opens
                        // here. It receives the merged field list once basic data is loaded.
                        if (!canEdit) {
                            if (basicFieldDataLoaded) {
                                for (CustomPropertyBasicDetails customPropertyBasicDetails : response.getCustomPropertyDetails()) {
                                    for (SelectPropertiesSelectionModel selectLovModelClass : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                                        if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(selectLovModelClass.getFieldName())) {
                                            selectLovModelClass.setLovValue(customPropertyBasicDetails.getLovType());
                                            selectLovModelClass.setLovID(customPropertyBasicDetails.getLovType());
                                            selectLovModelClass.setPropertName(customPropertyBasicDetails.getCharCaption());
                                            selectLovModelClass.setIsMandatory(customPropertyBasicDetails.getIsMandatory());
                                            selectLovModelClass.setDataType(customPropertyBasicDetails.getDataType());
                                            selectLovModelClass.setSelectedValue("");
                                            selectLovModelClass.setDecimalSize(customPropertyBasicDetails.getDecimalSize());
                                            selectLovModelClass.setFieldSize(customPropertyBasicDetails.getFieldSize());
                                            selectLovModelClass.setMultipleLov(customPropertyBasicDetails.getMultipleLov());
                                            selectLovModelClass.setClassId(customPropertyBasicDetails.getClassId());
                                            selectLovModelClass.setIsCustomProperty(1);
                                            if (selectLovModelClass.getIsSelected() == 0) {
                                                selectLovModelClass.setSelected(false);
                                            } else {
                                                selectLovModelClass.setSelected(true);
                                            }
                                        }
                                    }
                                }
                                showCustmPropertDialog(customPropertyFieldNames, isEditable);
                            } else {
                                showCustmPropertDialog(selectProperyList, isEditable);
                            }
                        }
                    }
                }
              }
        } catch (Exception e) {
            // Any failure while handling the reply dismisses the progress dialog so the screen is
            // not left blocked.
            this.pd.dismiss();
        }
    }

    @Override
    public void getCustomPropertyDetailsResponseError(String errorMsg) {
        try {
            this.pd.dismiss();
        } catch (Exception e) {
            // A failed dismissal is ignored.
        }
    }

    /**
     * Fills and opens the LOV dialog for selectedProperty. That field must be set before the LOV
     * request is made, because every branch reads from it.
     */
    @Override
    public void getCustomPropertyLovResponse(CustomPropertyLOVResponse response) {
        try {
            // The progress dialog is dismissed before any other step, so it closes even when the
            // reply reports an error.
            pd.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                SelectPropertiesSelectionModel dropdownItems = selectedProperty;

                // A null list and an empty list both produce the same "not available" toast, and
                // no dialog opens.
                if (response.getCustomPropertyLOVValues() == null) {
                    commonService.showToast(dropdownItems.getPropertName() + " " + getString(R.string.Str_Is_Not_Available), this);
                } else if (response.getCustomPropertyLOVValues().size() == 0) {
                    commonService.showToast(dropdownItems.getPropertName() + " " + getString(R.string.Str_Is_Not_Available), this);
                } else {
                    List<CustomPropertyLOV> alreadyselectcustomfieldlov = new ArrayList<>();
                    // For LOV type 2, the already-chosen entries come from the stored
                    // comma-separated text, compared with descriptions ignoring case. For example,
                    // "Red,Blue" becomes ["Red", "Blue"]. Parts are not trimmed, so " Blue" does
                    // not match "Blue". An empty stored value splits into one empty string.
                    if (dropdownItems.getLovValue() == 2) {
                        String selectedValues = selectedProperty.getSelectedValue();
                        String[] arrOfStr = selectedValues.split(",");
                        for (int k = 0; k < arrOfStr.length; k++) {
                            for (int l = 0; l < response.getCustomPropertyLOVValues().size(); l++) {
                                if (response.getCustomPropertyLOVValues().get(l).getValueDescription() != null) {
                                    if(arrOfStr[k].equalsIgnoreCase(response.getCustomPropertyLOVValues().get(l).getValueDescription()))
                                    { alreadyselectcustomfieldlov.add(response.getCustomPropertyLOVValues().get(l));
                                    }
                                }
                            }
                        }
                    } else {
                        // For other LOV types, the preselection comes from the saved values whose
                        // field name matches this property, ignoring case.
                        saveCustomPropertyListTemp.clear();
                        for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                            if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equalsIgnoreCase(dropdownItems.getFieldName())) {
                                saveCustomPropertyListTemp.add(saveCustomPropertyList.get(i));
                            }
                        }
                        // Mark the LOV entries that are already saved for this property
                        if (saveCustomPropertyListTemp.size() > 0) {
                            for (int i = 0; i < response.getCustomPropertyLOVValues().size(); i++) {
                                int k;
                                for ( k = 0; k < saveCustomPropertyListTemp.size(); k++) {
                                    // A saved LOV id of 0 never marks an entry.
                                    if (saveCustomPropertyListTemp.get(k).getLovID() == response.getCustomPropertyLOVValues().get(i).getID() && saveCustomPropertyListTemp.get(k).getLovID() != 0) {
                                        response.getCustomPropertyLOVValues().get(i).setIsSelected(1);
                                        break;
                                    }
                                }
                                // k reaches the list size only when the inner loop found no match,
                                // so the entry is explicitly unselected. When no saved values
                                // exist, the flags are left as the server sent them.
                                if(saveCustomPropertyListTemp.size()==k){

                                    response.getCustomPropertyLOVValues().get(i).setIsSelected(0);

                                }
                            }
                        }
                        for (int l = 0; l < response.getCustomPropertyLOVValues().size(); l++) {
                            if (response.getCustomPropertyLOVValues().get(l).getIsSelected() == 1) {
                                alreadyselectcustomfieldlov.add(response.getCustomPropertyLOVValues().get(l));
                            }
                        }
                    }
                    // The caller type picks the dialog, compared ignoring case. If it is none of
                    // "multiple Lov", "single Lov" or "wrench Lov", no dialog is shown.
                    if (customPropertyCalledFrom.equalsIgnoreCase("multiple Lov")) {
                        final CommonLovDialogMultiple commonLovDialogMultiple = new CommonLovDialogMultiple(this, response.getCustomPropertyLOVValues(), alreadyselectcustomfieldlov, dropdownItems.getPropertName());
                        commonLovDialogMultiple.show();
                        // The chosen descriptions are joined with commas, and the trailing comma
                        // is removed. For example, "A" and "B" become "A,B". A null or empty
                        // choice clears the value. The adapter is notified in both cases.
                        commonLovDialogMultiple.setCommonLovDialogMultipleListener(object -> {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (object != null && object.size() > 0) {
                                for (CustomPropertyLOV customPro : object) {
                                    stringBuilder.append(customPro.getValueDescription() + ",");
                                }
                                dropdownItems.setSelectedValue(removeLastChar(stringBuilder.toString()));
                            } else {
                                dropdownItems.setSelectedValue("");
                            }
                            customPropertyLayoutAdapter.mItemAdded(dropdownItems);
                            System.out.println("getCustomPropertyLovResponse: " + stringBuilder.toString());
                        });
                    }
                    if (customPropertyCalledFrom.equalsIgnoreCase("single Lov") || customPropertyCalledFrom.equalsIgnoreCase("wrench Lov")) {
                        // The single-choice dialog also receives the LOV type, which the
                        // multiple-choice dialog does not take.
                        final CommonLovDialogSingle CommonLovDialogSingle = new CommonLovDialogSingle(this, response.getCustomPropertyLOVValues(), alreadyselectcustomfieldlov, dropdownItems.getPropertName(),dropdownItems.getLovValue());
                        CommonLovDialogSingle.show();
                        CommonLovDialogSingle.setCommonLovDialogMultipleListener(object -> {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (object != null && object.size() > 0) {
                                for (CustomPropertyLOV customPro : object) {
                                    stringBuilder.append(customPro.getValueDescription() + ",");
                                }
                                dropdownItems.setSelectedValue(removeLastChar(stringBuilder.toString()));
                            } else {
                                dropdownItems.setSelectedValue("");
                            }
                            customPropertyLayoutAdapter.mItemAdded(dropdownItems);
                            System.out.println("getCustomPropertyLovResponse: " + stringBuilder.toString());
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Errors while showing the LOV dialog are ignored.
        }
    }

}
