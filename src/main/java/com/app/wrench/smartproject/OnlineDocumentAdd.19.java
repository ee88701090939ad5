package com.app.wrench.smartproject;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for adding a document online. It receives presenter callbacks for class dependencies,
 * LOV values and the default UI layout, and fills custom property fields from them.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements
        View.OnClickListener, OnlineDocumentAddView,
        OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    TransparentProgressDialog progressDialog21;
    int itemCount;

    private List<ObjectPropertiesList> SelectedViewPropertiesArray;
    /**
     * EditText fields whose tags hold their ObjectPropertiesList. Only those with IsCustomProperty
     * 1 are auto-filled.
     */
    List editTextList2;
    DocumentAddPresenter documentAddPresenter;
    private String operationFrom;
    private int current_viewID;
    private boolean isProjectView;
    List categoryList;
    private List<ObjectPropertiesList> customPropertyList;
    ObjectPropertiesList currentProperty;
    CommonService commonService30;
    int objectId;
    int projectId;
    String lovMode;
    List lifeCycleStatusList;
    ArrayList matchedProperties;
    EditText activeEditText;
    /**
     * Filter entries whose LOV ids restrict dependent LOV properties. Null or empty turns
     * filtering off.
     */
    List lovFilterDetails;
    /**
     * Pending SaveCustomProperty entries, kept at no more than one per auto-filled field.
     */
    List customProperties;
    double latitude;
    double longitude;


    /**
     * Filters the dependent custom properties by the LOV filter entries, then auto-fills each
     * custom field that ends up with exactly one candidate, or restores its stored LOV value when
     * there are several.
     */
    @Override
    public void getClassCharDependenciesValuesResponse(ClassCharDependenciesValuesResponse classCharDependenciesValuesResponse) {
        try {

            // Dismissed before any parsing, so a failure below does not leave it showing.
            progressDialog21.dismiss();

            if (commonService30.showError(classCharDependenciesValuesResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                if (classCharDependenciesValuesResponse.getDependentCustomProperties() != null && classCharDependenciesValuesResponse.getDependentCustomProperties().size() > 0) {
                    List<CustomProperty> filerlovlist = new ArrayList<>();

                    if (lovFilterDetails != null) {

                        if (lovFilterDetails.size() > 0) {

                            for (CustomProperty custom : classCharDependenciesValuesResponse.getDependentCustomProperties()) {

                                if (custom.getLOVType() == 1) {
                                    if (custom.getLovID() != null) {
                                        // A LOV id of 0 is handled like a missing id: matching is
                                        // done per value instead of for the whole list.
                                        if (custom.getLovID() == 0) {
                                            if (custom.getCustomPropertyLOVValues() != null) {
                                                for (CustomPropertyLOV customPropertyLOV : custom.getCustomPropertyLOVValues()) {
                                                    if (checkClassExistance(customPropertyLOV.getCharId())) {
                                                        // When checkClassExistance is true for the value's
                                                        // char id, the property is kept once for every
                                                        // filter entry with the same LOV id, so it can
                                                        // appear several times in the filtered list.
                                                        // Otherwise it is kept unconditionally, once per
                                                        // value.
                                                        for (NucleusPersonalFolderLovFilerDetails nucleusLOV : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
                                                            if (customPropertyLOV.getID() == nucleusLOV.getLOV_ID()) {
                                                                filerlovlist.add(custom);
                                                            }
                                                        }
                                                    } else {
                                                        filerlovlist.add(custom);
                                                    }
                                                }
                                            } else {
                                                filerlovlist.add(custom);
                                            }
                                        } else {
                                            // With a non-zero LOV id, the property is kept once
                                            // per filter entry carrying the same id and dropped
                                            // when none does.
                                            for (NucleusPersonalFolderLovFilerDetails nucleusLOV : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
                                                if (custom.getLovID() == nucleusLOV.getLOV_ID()) {
                                                    // A list offering exactly one value fills an empty
                                                    // char value with it, so the single choice is
                                                    // preselected. An existing value is left alone.
                                                    if (custom.getCustomPropertyLOVValues() != null && custom.getCustomPropertyLOVValues().size() == 1) {
                                                        if (TextUtils.isEmpty(custom.getCharValue())) {
                                                            custom.setCharValue(custom.getCustomPropertyLOVValues().get(0).getValue());
                                                        }
                                                    }
                                                    filerlovlist.add(custom);
                                                }
                                            }
                                        }
                                    } else {
                                        if (custom.getCustomPropertyLOVValues() != null) {
                                            for (CustomPropertyLOV customPropertyLOV : custom.getCustomPropertyLOVValues()) {
                                                if (checkClassExistance(customPropertyLOV.getCharId())) {
                                                    for (NucleusPersonalFolderLovFilerDetails nucleusLOV : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
                                                        if (customPropertyLOV.getID() == nucleusLOV.getLOV_ID()) {
                                                            filerlovlist.add(custom);
                                                        }
                                                    }
                                                } else {
                                                    filerlovlist.add(custom);
                                                }
                                            }
                                        } else {
                                            filerlovlist.add(custom);
                                        }
                                    }
                                } else {
                                    // Only LOV type 1 properties are filtered; every other type
                                    // passes straight through.
                                    filerlovlist.add(custom);
                                }
                            }
                        } else {
                            // An empty filter list keeps every dependent property as returned.
                            filerlovlist = classCharDependenciesValuesResponse.getDependentCustomProperties();
                        }
                    } else {
                        // No filter list at all also keeps every dependent property.
                        filerlovlist = classCharDependenciesValuesResponse.getDependentCustomProperties();
                    }


                    for (EditText editText : (List<EditText>) editTextList2) {

                        ObjectPropertiesList propertiesList = (ObjectPropertiesList) editText.getTag();

                        if (propertiesList.getIsCustomProperty() == 1) {
                            int count = 0;
                            double valuecount1 = 0;

                            // Counting rule: a LOV type 1 entry sets the count to its number of
                            // offered values, and the last matching entry wins, so duplicates
                            // don't add up. Any other type adds one per matching entry. Example: a
                            // list with 3 values gives 3, and a plain property listed twice gives
                            // 2.
                            for (CustomProperty list : filerlovlist) {
                                if (list.getCharName() != null) {
                                    if (propertiesList.getFieldName().equals(list.getCharName())) {
                                        if (list.getLOVType() == 1) {
                                            valuecount1 = list.getCustomPropertyLOVValues().size();
                                        } else {
                                            valuecount1++;
                                        }
                                    }
                                }
                            }

                            count = (int) valuecount1;

                            // Exactly one candidate: it is auto-filled and saved, replacing any
                            // earlier saved value for this field.
                            if (count == 1) {
                                for (CustomProperty customProperty : filerlovlist) {
                                    if (propertiesList.getFieldName().equals(customProperty.getCharName()) && customProperty.getCharName() != null) {
                                        // Replace existing entries for this field with null, then drop them
                                        for (int i = 0; i < customProperties.size(); i++) {
                                            if (((SaveCustomProperty) customProperties.get(i)).getCustomPropertyFieldName().equals(customProperty.getCharName())) {
                                                customProperties.remove(i);
                                                customProperties.add(i, null);
                                            }
                                        }

                                        // Nulling entries inside the index loop instead of
                                        // removing them keeps later indices in place, so no entry
                                        // is skipped. The nulls are then dropped together here.
                                        while (customProperties.remove(null)) {

                                        }

                                        String autoFillValue = "";

                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setCustomPropertyFieldName(propertiesList.getFieldName());
                                        if (customProperty.getLOVType() == 1) {
                                            // Takes the first LOV value; a count of 1 came from
                                            // this list's size.
                                            saveCustomProperty.setLovID(customProperty.getCustomPropertyLOVValues().get(0).getID());
                                            autoFillValue = customProperty.getCustomPropertyLOVValues().get(0).getValueDescription();
                                        } else {
                                            // Data type 3 values come from getDateValue and are
                                            // formatted with DateParsorAtomFormat; others use the
                                            // char value as is.
                                            if (propertiesList.getDataType() == 3) {
                                                saveCustomProperty.setCustomPropertyValue(commonService30.DateParsorAtomFormat(customProperty.getDateValue()));
                                                autoFillValue = commonService30.DateParsorAtomFormat(customProperty.getDateValue());
                                            } else {
                                                saveCustomProperty.setCustomPropertyValue(customProperty.getCharValue());
                                                autoFillValue = customProperty.getCharValue();
                                            }
                                        }
                                        saveCustomProperty.setObjectId(objectId);
                                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                        saveCustomProperty.setClassId(propertiesList.getDefaultValueInternalId());
                                        customProperties.add(saveCustomProperty);

                                        // updateLovDefault receives String.valueOf of the LOV id,
                                        // so a null id arrives as the text "null".
                                        if (propertiesList.getLovType() == 1) {
                                            updateLovDefault(propertiesList.getFieldName(), String.valueOf(customProperty.getLovID()));
                                            updateMandatory(propertiesList.getFieldName(), autoFillValue);
                                        } else {
                                            updateMandatory(propertiesList.getFieldName(), autoFillValue);
                                        }

                                        // A value whose text is "null" in any case is still saved
                                        // but never written into the field.
                                        if (!autoFillValue.equalsIgnoreCase("null")) {
                                            editText.setText(autoFillValue);
                                            editText.clearFocus();
                                        }

                                    }
                                }
                            } else if (count > 1) {
                                // With several candidates, only the first entry named like this
                                // field is used (see the break below). The stored LovIds picks
                                // which value to restore.
                                for (CustomProperty customProperty : filerlovlist) {
                                    if (propertiesList.getFieldName().equals(customProperty.getCharName())) {
                                        if (customProperty.getCharName() != null) {
                                            // The same replace-with-null then purge pattern as
                                            // above, so no earlier saved entry for this field
                                            // survives.
                                            for (int i = 0; i < customProperties.size(); i++) {
                                                if (((SaveCustomProperty) customProperties.get(i)).getCustomPropertyFieldName().equals(customProperty.getCharName())) {
                                                    customProperties.remove(i);
                                                    customProperties.add(i, null);
                                                }
                                            }

                                            while (customProperties.remove(null)) {

                                            }

                                            String autoFillValue = "";
                                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                            saveCustomProperty.setProcessId(1);
                                            saveCustomProperty.setCustomPropertyFieldName(propertiesList.getFieldName());
                                            if (customProperty.getLOVType() == 1) {
                                                for (int i = 0; i < customProperty.getCustomPropertyLOVValues().size(); i++) {
                                                    // Expects LovIds to hold one integer id. parseInt
                                                    // throws on a comma list or blank text, and the
                                                    // outer catch then stops processing the remaining
                                                    // fields.
                                                    if (propertiesList.getLovIds() != null)
                                                        if (Integer.parseInt(propertiesList.getLovIds()) == customProperty.getCustomPropertyLOVValues().get(i).getID()) {
                                                            saveCustomProperty.setLovID(customProperty.getCustomPropertyLOVValues().get(i).getID());
                                                            autoFillValue = customProperty.getCustomPropertyLOVValues().get(i).getValueDescription();
                                                            break;
                                                        } else {
                                                            autoFillValue = "";
                                                        }
                                                }
                                            } else {
                                                if (propertiesList.getDataType() == 3) {
                                                    saveCustomProperty.setCustomPropertyValue(commonService30.DateParsorAtomFormat(customProperty.getDateValue()));
                                                    autoFillValue = commonService30.DateParsorAtomFormat(customProperty.getDateValue());
                                                } else {
                                                    saveCustomProperty.setCustomPropertyValue(customProperty.getCharValue());
                                                    autoFillValue = customProperty.getCharValue();
                                                }
                                            }
                                            saveCustomProperty.setObjectId(objectId);
                                            saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                            saveCustomProperty.setClassId(propertiesList.getDefaultValueInternalId());
                                            // When the stored id is not among the offered values,
                                            // autoFillValue stays empty. Nothing is saved, the
                                            // earlier saved value is already gone, and the field
                                            // text is set to empty.
                                            if (!autoFillValue.equals("")) {
                                                customProperties.add(saveCustomProperty);
                                            }

                                            if (propertiesList.getLovType() == 1) {
                                                updateLovDefault(propertiesList.getFieldName(), String.valueOf(customProperty.getLovID()));
                                                updateMandatory(propertiesList.getFieldName(), autoFillValue);
                                            } else {
                                                updateMandatory(propertiesList.getFieldName(), autoFillValue);
                                            }

                                            if (!autoFillValue.equalsIgnoreCase("null")) {
                                                editText.setText(autoFillValue);
                                                editText.clearFocus();
                                            }
                                        }
                                        // Stops after the first entry matching this field, even
                                        // when the filtered list holds duplicates of it.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The dependency handler and the recursive loader run only after all fields
                    // are updated, in this order.
                    if (classCharDependenciesValuesResponse.getDependentCustomProperties() != null && classCharDependenciesValuesResponse.getDependentCustomProperties().size() > 0) {
                        manageCustomPropertyBasedOnDepend(classCharDependenciesValuesResponse);
                        manageCustomPropertiesRecursiveLoading(classCharDependenciesValuesResponse);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception ends the handler silently; the progress dialog was already dismissed
            // at the start.
            e.getMessage();
        }

    }

    /**
     * Only dismisses the progress dialog; the fields are left unchanged.
     */
    @Override
    public void getClassCharDependenciesValuesResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds the preselection for the active field's LOV values and opens the dialog that matches
     * lovMode.
     */
    @Override
    public void getCustomPropertyResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(customPropertyLOVResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                // The field comes from activeEditText's tag, while the fallback selection below
                // uses the separate currentProperty.
                ObjectPropertiesList propertiesList = (ObjectPropertiesList) activeEditText.getTag();
                List<CustomPropertyLOV> lovList = new ArrayList<>();

                if (propertiesList.getLovType() == 2) {
                    // Type 2 fields hold descriptions joined by commas. The split does not trim,
                    // so "Red, Blue" yields " Blue", which matches no description.
                    String[] temporyLovDescription = activeEditText.getText().toString().split(",");
                    for (int k = 0; k < temporyLovDescription.length; k++) {
                        for (int j = 0; j < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); j++) {
                            if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getValueDescription() != null) {
                                if (temporyLovDescription[k].equalsIgnoreCase(customPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getValueDescription())) {
                                    lovList.add(customPropertyLOVResponse.getCustomPropertyLOVValues().get(j));
                                }
                            }
                        }
                    }
                } else {
                    // categoryList is shared state, rebuilt here from the saved entries for the
                    // active field, with field names compared ignoring case.
                    categoryList.clear();
                    for (int i = 0; i < customProperties.size(); i++) {
                        if (((SaveCustomProperty) customProperties.get(i)).getCustomPropertyFieldName().equalsIgnoreCase(propertiesList.getFieldName())) {
                            categoryList.add(customProperties.get(i));
                        }
                    }

                    if (categoryList.size() > 0) {
                        for (int r = 0; r < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); r++) {
                            int p = 0;
                            for (p = 0; p < categoryList.size(); p++) {
                                if (((SaveCustomProperty) categoryList.get(p)).getLovID() == customPropertyLOVResponse.getCustomPropertyLOVValues().get(r).getID()) {
                                    // A saved LOV id of 0 never marks a value selected.
                                    if (((SaveCustomProperty) categoryList.get(p)).getLovID() != 0) {
                                        customPropertyLOVResponse.getCustomPropertyLOVValues().get(r).setIsSelected(1);
                                        break;
                                    }
                                }
                            }

                            // p reaches the list size only when no saved entry broke out of the
                            // loop, so the value is explicitly unselected.
                            if (categoryList.size() == p) {
                                customPropertyLOVResponse.getCustomPropertyLOVValues().get(r).setIsSelected(0);
                            }
                        }
                    }
                    if (lovMode.equalsIgnoreCase("single Lov") || lovMode.equalsIgnoreCase("wrench Lov")) {
                        if (matchedProperties != null) {
                            // Each matched property with a default resets every value before
                            // marking the one whose description equals that default, ignoring
                            // case. With several such properties, the last one decides. The
                            // matching id is also written back into that property's LovIds.
                            for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                                for (CustomPropertyLOV lov : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                    if (list.getDefaultValue() != null && !TextUtils.isEmpty(list.getDefaultValue())) {
                                        lov.setIsSelected(0);
                                        if (list.getDefaultValue().equalsIgnoreCase(lov.getValueDescription())) {
                                            list.setLovIds(String.valueOf(lov.getID()));
                                            lov.setIsSelected(1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Selected values become the preselection and are flagged as temporary
                    // selections for the dialog.
                    for (int i = 0; i < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); i++) {
                        if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getIsSelected() == 1) {
                            customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).setTemporySelection(1);
                            lovList.add(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i));
                        }
                    }

                }

                // Fallback when nothing was preselected: the current property's comma-separated
                // LovIds choose values, and id 0 is ignored. Without LovIds, or for id 0, its
                // internal default is compared with each value's char id.
                if (lovList.size() == 0) {

                    for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {

                        if (!TextUtils.isEmpty(currentProperty.getLovIds()) && customPropertyLOV.getID() != 0) {
                            String[] LovIds = currentProperty.getLovIds().split(",");
                            for (int i = 0; i < LovIds.length; i++) {
                                if (String.valueOf(customPropertyLOV.getID()).equalsIgnoreCase(LovIds[i])) {
                                    lovList.add(customPropertyLOV);
                                    customPropertyLOV.setTemporySelection(1);
                                }
                            }
                        } else {
                            if (currentProperty.getDefaultValueInternal().equalsIgnoreCase(String.valueOf(customPropertyLOV.getCharId()))) {
                                lovList.add(customPropertyLOV);
                            }
                        }
                    }
                }

                if (matchedProperties != null) {
                    // Net effect of the loops below: a preselected value listed in a matched
                    // property's LovIds keeps its temporary selection only when that property has
                    // a display value. Example: with LovIds "4,7" and an empty display value,
                    // value 7 loses the flag.
                    if(!TextUtils.isEmpty(currentProperty.getDisplayValue())){
                        for (CustomPropertyLOV lov : lovList) {
                            for (ObjectPropertiesList details : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                                if (details.getLovIds() != null) {

                                    String lovcompare[] = details.getLovIds().split(",");
                                    String temporyId[] = details.getLovIds().split(",");

                                    for (int i = 0; i < lovcompare.length; i++) {

                                        System.out.println("temporyId1" + lov.getID());
                                        System.out.println("temporyId2" + lovcompare[i]);

                                        if (String.valueOf(lov.getID()).equalsIgnoreCase(lovcompare[i])) {
                                            lov.setTemporySelection(1);
                                            if (TextUtils.isEmpty(details.getDisplayValue())) {
                                                lov.setTemporySelection(0);
                                            } else {
                                                if (temporyId.length > 0) {
                                                    for (String s : temporyId) {
                                                        if (String.valueOf(lov.getID()).equalsIgnoreCase(s)) {
                                                            lov.setTemporySelection(1);
                                                            break;
                                                        } else {
                                                            lov.setTemporySelection(0);
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                }


                // lovMode picks the dialog. Any mode other than these three strings, compared
                // ignoring case, opens none.
                if (lovMode.equalsIgnoreCase("multiple Lov")) {

                    showMultipleLovDialog(customPropertyLOVResponse.getCustomPropertyLOVValues(), lovList, propertiesList);

                }

                if (lovMode.equalsIgnoreCase("single Lov") || lovMode.equalsIgnoreCase("wrench Lov")) {
                    showSingleLovDialog(customPropertyLOVResponse.getCustomPropertyLOVValues(), lovList, propertiesList);
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getCustomPropertyResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Handles the default UI layout for view id i and then continues according to operationFrom.
     */
    @Override
    public void getDefaultUIDetailsResponse(List<ObjectPropertiesList> propertiesList, DataResponse dataResponse, int i) {
        boolean isContinue = false;
        try {

            if (commonService30.showError(dataResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                if (dataResponse.getProcessDetails() != null && dataResponse.getProcessDetails().size() > 0) {
                    List<ProcessDetail> processDetails = dataResponse.getProcessDetails();
                    // A positive status on the first process detail continues. A non-positive one
                    // stops only when it carries error details, which are shown instead.
                    if (processDetails.get(0).getProcessStatus() > 0) {
                        isContinue = true;
                    } else {
                        if (dataResponse.getProcessDetails().get(0).getErrorDetails() != null && dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                            commonService30.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), OnlineDocumentAdd.this);
                        } else {
                            isContinue = true;
                        }
                    }
                } else {
                    // No process details at all also counts as success.
                    isContinue = true;
                }
                if (isContinue) {
                    // A null or empty list keeps the previously selected view properties.
                    if (propertiesList != null && propertiesList.size() > 0) {
                        SelectedViewPropertiesArray.clear();
                        SelectedViewPropertiesArray.addAll(propertiesList);
                    }
                    // Load and project-remove rebuild the controls for the returned view id
                    // directly.
                    if (operationFrom.equalsIgnoreCase(getString(R.string.operation_load)) || operationFrom.equalsIgnoreCase(getString(R.string.operation_project_remove))) {
                        current_viewID = i;
                        controlSettingAndGetServerApiCall();
                    } else if (operationFrom.equalsIgnoreCase(getString(R.string.operation_project))) {
                        // isProjectView is set for any positive view id and is not cleared in this
                        // method.
                        if (i > 0) {
                            isProjectView = true;
                        }
                        // A new view id clears the lifecycle statuses and reruns the project
                        // change. The same id only remaps properties for the current project.
                        if (i != current_viewID) {
                            current_viewID = i;
                            lifeCycleStatusList.clear();
                            projectChangeOperation();
                        } else {
                            progressDialog21.show();
                            documentAddPresenter.ObjectPropertyMapping(projectId, customPropertyList);
                        }
                    } else {
                        // Other operations rerun the project change without updating
                        // current_viewID.
                        projectChangeOperation();
                    }
                } else {
                    // On the success path the dialog stays up; it is dismissed only when
                    // processing stops here.
                    if (progressDialog21.isShowing()) {
                        progressDialog21.dismiss();
                    }
                }
            } else {
                if (progressDialog21.isShowing()) {
                    progressDialog21.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDefaultUIDetailsResponseError(String errorMsg) {

        try {
            // Records the failure under the default-UI key before falling back.
            preferencesEditor = preferences.edit();
            preferencesEditor.putString(getString(R.string.str_defaultUi), getString(R.string.str_fail_value));
            preferencesEditor.apply();

            // Unlike the success path, project-remove is not grouped with load here, so it falls
            // through to the view-details request.
            if (operationFrom.equalsIgnoreCase(getString(R.string.operation_load))) {
                controlSettingAndGetServerApiCall();
            } else {
                documentAddPresenter.getViewDetails(projectId, objectId);
                progressDialog21.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDeletedNumbersResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
