package com.app.wrench.smartproject;
import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import com.app.wrench.smartproject.customDataClasses.ProjectReset;
import com.app.wrench.smartproject.interfaces.CustomPropertyMultipleLOVListener;
import com.app.wrench.smartproject.interfaces.CustomPropertySingleLovListener;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Screen for adding a document. Each lookup callback opens a picker for the EditText whose id is
 * in controlId. The dialog-based callbacks and their error callbacks dismiss progressDialog6.
 */
public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView,ReverseMappingView,View.OnClickListener {

    Integer areaCode;
    SingleSelcetionDialogTwoSection twoSectionDialog;
    List<AreaList> areas;
    List<ApprovalRequirementList> approvalRequirements;
    TransparentProgressDialog progressDialog6;
    /**
     * Settings of the field whose lookup is open. The listeners read it again when the user picks,
     * so it must still refer to that field.
     */
    MobileObjectFieldSettings fieldSettings2;
    List<ProjectReset> objectFields;
    int objectId;
    AddBasicDocument document;
    CommonService commonService;
    /**
     * Pending custom property values. There is one entry per field for single picks and times, and
     * one per selected value for multi-select fields.
     */
    List<SaveCustomProperty> customProperties;
    /**
     * Id of the EditText that the open lookup or date pick belongs to. Each callback looks the
     * view up by it.
     */
    int controlId;
    Calendar calendar2;

    /**
     * Picks how updateLabel handles the date. "End of Life" and "Custom property" get extra
     * handling, compared case-insensitively.
     */
    String controlLabel="";
    SharedPreferences preferences5;

    @Override
    public void addAreaCode(final AreaListResponse areaListResponse) {

        // An empty list shows a toast and opens no dialog. progressDialog6 is dismissed on either
        // path.
        if (areaListResponse.getAreaList().size()==0){
            commonService.showToast("Area code not available.",this);
        }else{
            twoSectionDialog=new SingleSelcetionDialogTwoSection(this, areaListResponse.getAreaList(),areas);
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();

            // The control stays disabled while the dialog is open. Both the pick and cancel
            // callbacks enable it again.
            final EditText controlView = (EditText) findViewById(controlId);
            controlView.setEnabled(false);

            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String value, int id) {
                    controlView.setEnabled(true);
                    controlView.setText("");
                    controlView.setText(value);

                    // areas is handed to the dialog on each open. It is refilled with the entries
                    // whose id matches the pick, normally one.
                    areas.clear();
                    for (int i = 0; i < areaListResponse.getAreaList().size(); i++) {
                        if (areaListResponse.getAreaList().get(i).getAreaCodeId() == id) {
                            areas.add(areaListResponse.getAreaList().get(i));
                        }
                    }
                    // The document stores the area id as a string. loadWorkflowResources runs on
                    // every pick.
                    document.setAreaCodeID(String.valueOf(id));
                    areaCode = id;
                    loadWorkflowResources();
                }

                @Override
                public void singleSelectionDialogValueString(String value, String id, String projectId) {

                }

                @Override
                public void singleSelectionDialogCancel() {
                    controlView.setEnabled(true);
                }
            });
        }

        progressDialog6.dismiss();
    }

    @Override
    public void addAreaCodeError(String error) {
        progressDialog6.dismiss();
    }

    SingleSelectionDialog singleSelectionDialog;
    /**
     * Selected LOV entries for all custom property fields, told apart by charId.
     */
    List<CustomPropertyLOV> customPropertyLovs1;
    @Override
    public void addCustomPropertyLov(final CustomPropertyLOVResponse customPropertyLOVResponse) {

        // The characters after the fifth of the field name must parse as an int, or this throws
        // NumberFormatException. charId ties the dialog's entries and the stored selections to
        // this field.
        int charId = Integer.parseInt(fieldSettings2.getFieldName().substring(5));

        final List<CustomPropertyLOV> customPropertyLOVS = new ArrayList<>();
        for (int i = 0; i < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); i++) {

            if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue() != null) {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setCharId(charId);
                customPropertyLOV.setClassId(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getClassId());
                customPropertyLOV.setDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getDescription());
                customPropertyLOV.setID(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getID());
                customPropertyLOV.setIsSelected(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getIsSelected());
                customPropertyLOV.setValue(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue());
                customPropertyLOV.setValueDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValueDescription());
                customPropertyLOVS.add(customPropertyLOV);
            }
        }


        CustomPropertySingleLovDialog customPropertySingleLovDialog = new CustomPropertySingleLovDialog(customPropertyLOVS, this, fieldSettings2.getFieldDescription(), customPropertyLovs1, fieldSettings2.getIsLov(), charId);
        customPropertySingleLovDialog.show();
        customPropertySingleLovDialog.setCancelable(false);
        customPropertySingleLovDialog.setCanceledOnTouchOutside(false);

        final EditText controlView = (EditText) findViewById(controlId);
        controlView.setEnabled(false);

        customPropertySingleLovDialog.customPropertySingleLovDialogListener(new CustomPropertySingleLovListener() {
            @Override
            public void customPropertySingleLovDialogCncel() {
                controlView.setEnabled(true);
            }

            @Override
            public void customPropertySingleLovDialogValue(String value, int selectedId, String selectedValue) {
                controlView.setEnabled(true);
                controlView.setText("");
                controlView.setText(value);
                int customPropertyLOV_CharId = 0;
                for (int k = 0; k < customPropertyLovs1.size(); k++) {
                    if (customPropertyLovs1.get(k).getCharId() == charId) {
                        customPropertyLOV_CharId = k;
                        // Replacing the match with null instead of removing it keeps later indices
                        // in place, so the forward loop skips nothing. The nulls are stripped just
                        // after.
                        customPropertyLovs1.remove(customPropertyLOV_CharId);
                        customPropertyLovs1.add(customPropertyLOV_CharId, null);
                    }
                }
                while (customPropertyLovs1.remove(null));

                // A selectedId of 0 means the pick is matched by value description instead of ID.
                // Equal descriptions add every matching entry.
                if (selectedId == 0) {
                    for (int i=0;i<customPropertyLOVS.size();i++){
                        String f=customPropertyLOVS.get(i).getValueDescription().equals(value)+"";

                        if (customPropertyLOVS.get(i).getValueDescription().equals(value)) {
                            customPropertyLovs1.add(customPropertyLOVS.get(i));
                        }
                    }

                } else {

                    for (int i = 0; i < customPropertyLOVS.size(); i++) {

                        if (customPropertyLOVS.get(i).getID() == selectedId) {
                            customPropertyLovs1.add(customPropertyLOVS.get(i));
                        }
                    }
                }

                // Drops any earlier value for this field so a re-pick replaces it. fieldSettings2
                // is read at pick time, not when the dialog opened.
                for (int i = 0; i < customProperties.size(); i++) {
                    if (customProperties.get(i).getCustomPropertyFieldName().equals(fieldSettings2.getFieldName())) {
                        customProperties.remove(i);
                        customProperties.add(i, null);
                    }
                }
                while (customProperties.remove(null)) ;

                // When getIsLov() is 2 the entry stores only the text. Otherwise it also records
                // the picked LovID.
                if (fieldSettings2.getIsLov() == 2) {
                    SaveCustomProperty customProperty = new SaveCustomProperty();
                    customProperty.setProcessId(1);
                    customProperty.setObjectId(objectId);
                    customProperty.setObjectType(10);
                    customProperty.setCustomPropertyFieldName(fieldSettings2.getFieldName());
                    customProperty.setCustomPropertyValue(value);
                    customProperties.add(customProperty);
                } else {
                    SaveCustomProperty customProperty = new SaveCustomProperty();
                    customProperty.setProcessId(1);
                    customProperty.setObjectId(objectId);
                    customProperty.setObjectType(10);
                    customProperty.setCustomPropertyFieldName(fieldSettings2.getFieldName());
                    customProperty.setLovID(selectedId);
                    customProperty.setCustomPropertyValue(value);
                    customProperties.add(customProperty);
                }

            }
        });


        progressDialog6.dismiss();
    }

    @Override
    public void addCustomPropertyLovError(String error) {
        progressDialog6.dismiss();
    }

    @Override
    public void addCustomPropertyMultipleLOV(final CustomPropertyLOVResponse customPropertyLOVResponse) {
        // Same rule as the single-select path: the characters after the fifth of the field name
        // must parse as an int.
        int charId = Integer.parseInt(fieldSettings2.getFieldName().substring(5));

        final List<CustomPropertyLOV> customPropertyLOVS = new ArrayList<>();
        for (int i = 0; i < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); i++) {
            if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue() != null) {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setCharId(charId);
                customPropertyLOV.setClassId(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getClassId());
                customPropertyLOV.setDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getDescription());
                customPropertyLOV.setID(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getID());
                customPropertyLOV.setIsSelected(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getIsSelected());
                customPropertyLOV.setValue(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue());
                customPropertyLOV.setValueDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValueDescription());
                customPropertyLOVS.add(customPropertyLOV);
            }
        }

        final EditText controlView = (EditText) findViewById(controlId);
        final CustomPropertyMultipleLovDialog customPropertyMultipleLovDialog = new CustomPropertyMultipleLovDialog(this, customPropertyLOVS, fieldSettings2.getFieldDescription(), customPropertyLovs1, charId);
        customPropertyMultipleLovDialog.setCancelable(false);
        customPropertyMultipleLovDialog.show();
        customPropertyMultipleLovDialog.setCanceledOnTouchOutside(false);
        controlView.setEnabled(false);

        customPropertyMultipleLovDialog.setCustomPropertyMultipleLovDialogListener(new CustomPropertyMultipleLOVListener() {
            @Override
            public void customPropertyDialogCanceled() {
                controlView.setEnabled(true);
            }

            @Override
            public void customPropertyMultipleLovDialogValue(List<CustomPropertyLOV> customPropertyLOVS) {
                controlView.setEnabled(true);
                int customPropertyLOV_CharId = 0;
                for (int k = 0; k < customPropertyLovs1.size(); k++) {
                    if (customPropertyLovs1.get(k).getCharId() == charId) {
                        customPropertyLOV_CharId = k;
                        customPropertyLovs1.remove(customPropertyLOV_CharId);
                        customPropertyLovs1.add(customPropertyLOV_CharId, null);
                    }
                }
                while (customPropertyLovs1.remove(null));
                // Stores new instances built from the picks rather than the dialog's own objects.
                for (int k = 0; k < customPropertyLOVS.size(); k++) {
                    if (customPropertyLOVS.get(k).getCharId() == charId) {
                        CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                        customPropertyLOV.setCharId(charId);
                        customPropertyLOV.setClassId(customPropertyLOVS.get(k).getClassId());
                        customPropertyLOV.setDescription(customPropertyLOVS.get(k).getDescription());
                        customPropertyLOV.setID(customPropertyLOVS.get(k).getID());
                        customPropertyLOV.setIsSelected(customPropertyLOVS.get(k).getIsSelected());
                        customPropertyLOV.setValue(customPropertyLOVS.get(k).getValue());
                        customPropertyLOV.setValueDescription(customPropertyLOVS.get(k).getValueDescription());
                        customPropertyLovs1.add(customPropertyLOV);
                    }
                }

                for (int i = 0; i < customProperties.size(); i++) {
                    if (customProperties.get(i).getCustomPropertyFieldName().equals(fieldSettings2.getFieldName())) {
                        customProperties.remove(i);
                        customProperties.add(i, null);
                    }
                }
                while (customProperties.remove(null)) ;

                // Sorting uses CustomPropertyLOV's natural order and reorders the dialog's list in
                // place. The shown text and the joined value follow that order.
                Collections.sort(customPropertyLOVS);
                String description = "";
                String result = "";

                for (int i = 0; i < customPropertyLOVS.size(); i++) {
                    if (customPropertyLOVS.get(i).getCharId() == charId) {
                        if (description.equals("")) {
                            description = description + customPropertyLOVS.get(i).getValueDescription();
                        } else {
                            description = description + "," + customPropertyLOVS.get(i).getValueDescription();
                        }

                        if (result.equals("")) {
                            if (customPropertyLOVS.get(i).getValue() != null && !customPropertyLOVS.get(i).getValue().equalsIgnoreCase("")) {
                                result = customPropertyLOVS.get(i).getValue();
                            }
                        } else {
                            if (customPropertyLOVS.get(i).getValue() != null && !customPropertyLOVS.get(i).getValue().equalsIgnoreCase("")) {
                                result = result + "," + customPropertyLOVS.get(i).getValue();
                            }
                        }
                        // One entry is added per selected value, each with its own LovID but
                        // carrying the comma list built so far. For values A, B, C the entries
                        // hold "A", "A,B" and "A,B,C". A null or empty value adds nothing to the
                        // list but still gets an entry.
                        SaveCustomProperty customProperty = new SaveCustomProperty();
                        customProperty.setProcessId(1);
                        customProperty.setObjectId(objectId);
                        customProperty.setObjectType(10);
                        customProperty.setCustomPropertyFieldName(fieldSettings2.getFieldName());
                        customProperty.setLovID(customPropertyLOVS.get(i).getID());
                        customProperty.setCustomPropertyValue(result);
                        customProperties.add(customProperty);
                    }
                }

                controlView.setText("");
                controlView.setText(description);
            }
        });

        progressDialog6.dismiss();

    }

    @Override
    public void addCustomPropertyMultipleLovError(String error) {
        progressDialog6.dismiss();
    }

    /**
     * Reconciles this field's saved values with a freshly loaded LOV list without showing a
     * dialog. Saved entries whose LovID is gone are dropped, matching selections in
     * customPropertyLovs1 are pruned, and the field's text is rebuilt. progressDialog6 is not
     * dismissed here.
     */
    @Override
    public void addCustomPropertyNoDialog(CustomPropertyLOVResponse customPropertyLOVResponse, MobileObjectFieldSettings fieldSettings) {

        String word = fieldSettings.getFieldName();
        String word1 = word.substring(5);
        int charId = Integer.parseInt(word1);
        final List<CustomPropertyLOV> customPropertyLOVS1 = new ArrayList<>();
        for (int i = 0; i < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); i++) {
            if (customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue() != null) {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setCharId(charId);
                customPropertyLOV.setClassId(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getClassId());
                customPropertyLOV.setDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getDescription());
                customPropertyLOV.setID(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getID());
                customPropertyLOV.setIsSelected(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getIsSelected());
                customPropertyLOV.setValue(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValue());
                customPropertyLOV.setValueDescription(customPropertyLOVResponse.getCustomPropertyLOVValues().get(i).getValueDescription());
                customPropertyLOVS1.add(customPropertyLOV);
            }
        }


        // Moves this field's entries out of customProperties. The surviving ones are added back
        // below, so they end up after the other fields' entries.
        List<SaveCustomProperty> saveCustomProperties = new ArrayList<>();
        for (int i = 0; i < customProperties.size(); i++) {
            if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(fieldSettings.getFieldName())) {
                saveCustomProperties.add(customProperties.get(i));
                customProperties.remove(i);
                customProperties.add(i, null);
            }
        }
        while (customProperties.remove(null)) ;


        // Keep only the saved values whose LOV entry is still offered
        for (int i = 0; i < saveCustomProperties.size(); i++) {
            int j;
            for (j = 0; j < customPropertyLOVS1.size(); j++) {
                if (customPropertyLOVS1.get(j).getID() == saveCustomProperties.get(i).getLovID()) {
                    break;
                }
            }
            if (j == customPropertyLOVS1.size()) {
                saveCustomProperties.remove(i);
                saveCustomProperties.add(i, null);
            }
        }
        while (saveCustomProperties.remove(null)) ;

        // They must be added back before the display rebuild below, which reads customProperties.
        customProperties.addAll(saveCustomProperties);


        for (int i = 0; i < customPropertyLovs1.size(); i++) {
            int j;
            for (j = 0; j < saveCustomProperties.size(); j++) {
                if (customPropertyLovs1.get(i).getID() == saveCustomProperties.get(j).getLovID()) {
                    break;
                }
            }
            // Only selections with this field's charId are pruned. Other fields' selections stay
            // even if their LovID is absent from this list.
            if (j == saveCustomProperties.size() && customPropertyLovs1.get(i).getCharId() == Integer.parseInt(word1)) {
                customPropertyLovs1.remove(i);
                customPropertyLovs1.add(i, null);
            }
        }
        while (customPropertyLovs1.remove(null)) ;


        // The text is rebuilt as the comma-joined value descriptions of the surviving entries, in
        // customProperties order. If none survive, the field is left empty.
        for (int k = 0; k < objectFields.size(); k++) {
            if (objectFields.get(k).getFieldName().equalsIgnoreCase(fieldSettings.getFieldName())) {
                TextView view = (EditText) findViewById(objectFields.get(k).getId());
                view.setText("");
                String resultValueDescriptions = "";
                for (int i = 0; i < customProperties.size(); i++) {
                    if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(fieldSettings.getFieldName())) {
                        for (int j = 0; j < customPropertyLOVS1.size(); j++) {
                            if (customPropertyLOVS1.get(j).getID() == customProperties.get(i).getLovID()) {
                                if (resultValueDescriptions.equalsIgnoreCase("")) {
                                    resultValueDescriptions = resultValueDescriptions + customPropertyLOVS1.get(j).getValueDescription();
                                } else {
                                    resultValueDescriptions = resultValueDescriptions + "," + customPropertyLOVS1.get(j).getValueDescription();
                                }
                            }
                        }
                    }
                }
                view.setText(resultValueDescriptions);
            }
        }
    }


    @Override
    public void addApprovalRequirementCode(final ApprovalRequirementListResponse approvalRequirementListResponse) {
        if (approvalRequirementListResponse.getApprovalRequirementLists().size() == 0) {
            commonService.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), this);
        } else {
            twoSectionDialog = new SingleSelcetionDialogTwoSection(this, approvalRequirementListResponse.getApprovalRequirementLists(), 1, approvalRequirements);
            twoSectionDialog.setCanceledOnTouchOutside(false);
            twoSectionDialog.setCancelable(false);
            twoSectionDialog.show();

            final EditText controlView = (EditText) findViewById(controlId);
            controlView.setEnabled(false);

            twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                @Override
                public void singleSelectedDialogValue(String value, int id) {
                    // Only the string-id callback records an approval requirement. The int-id
                    // callback just shows a toast.
                    commonService.showToast(getString(R.string.Str_System_Not_Available), DocumentAdd.this);
                }

                @Override
                public void singleSelectionDialogValueString(String value, String id, String projectId) {
                    controlView.setEnabled(true);
                    controlView.setText("");
                    controlView.setText(value);

                    // approvalRequirements is passed into the dialog when it opens. It is refilled
                    // here with every entry whose code equals the picked id.
                    approvalRequirements.clear();
                    for (int i = 0; i < approvalRequirementListResponse.getApprovalRequirementLists().size(); i++) {
                        if (approvalRequirementListResponse.getApprovalRequirementLists().get(i).getApprovalRequirementCode().equals(id)) {
                            approvalRequirements.add(approvalRequirementListResponse.getApprovalRequirementLists().get(i));
                        }
                    }
                    document.setApprovalRequirementCode(id);
                }

                @Override
                public void singleSelectionDialogCancel() {
                    controlView.setEnabled(true);
                }
            });
        }
        progressDialog6.dismiss();
    }

    @Override
    public void addApprovalRequirementError(String error) {
        progressDialog6.dismiss();
    }

    private void updateLabel() {
        // The display format comes from the "CommonDateFormat" preference. Lowercase am/pm markers
        // are upper-cased for display.
        String dateFormat = preferences5.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
        DateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        EditText controlView = (EditText) findViewById(controlId);
        formatter.format(calendar2.getTime()).replace("am", "AM").replace("pm", "PM");

        // End of Life is also stored on the document. It is formatted with a fixed pattern before
        // DateEncode, so the display preference does not change the stored form.
        if (controlLabel.equalsIgnoreCase("End of Life")) {
            controlView.setText(formatter.format(calendar2.getTime()).replace("am", "AM").replace("pm", "PM"));
            SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
            String strDate = formatter1.format(calendar2.getTime());
            document.setEndOfLife(commonService.DateEncode(strDate));
        } else {
            controlView.setText(formatter.format(calendar2.getTime()).replace("am", "AM").replace("pm", "PM"));
        }
        // Custom property dates also ask for a time of day
        if (controlLabel.equalsIgnoreCase("Custom property")) {

            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);

            TimePickerDialog mTimePicker;

            // Opens at the current time in 12-hour mode. The time is applied only when the user
            // sets it.
            mTimePicker = new TimePickerDialog(DocumentAdd.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    String am_Pm = "";
                    // Converts the 24-hour picker value to 12-hour: 0 becomes 12 AM, 12 stays 12
                    // PM, 15 becomes 3 PM. Minutes get a leading zero, so 15:05 shows as "3:05
                    // PM".
                    if (selectedHour > 12) {
                        selectedHour = selectedHour - 12;
                        am_Pm = getString(R.string.Str_PM);
                    } else if (selectedHour == 0) {
                        selectedHour = selectedHour + 12;
                        am_Pm = getString(R.string.Str_AM);
                    } else if (selectedHour == 12) {
                        am_Pm = getString(R.string.Str_PM);
                    } else {
                        am_Pm = getString(R.string.Str_AM);
                    }
                    String timeToDisplay = selectedHour + ":" + ((selectedMinute < 10) ? ("0" + selectedMinute) : ("" + selectedMinute)) + " " + am_Pm;
                    String selectedCntrlValue = controlView.getText().toString();
                    // Keeps the text before the first space and appends the picked time. The
                    // display format must put a space after the date part. With the default
                    // "dd/MMM/yyyy hh:mm aaa" the date stays and the time is replaced. Text with
                    // no space makes substring throw.
                    selectedCntrlValue = selectedCntrlValue.substring(0, controlView.getText().toString().indexOf(" "));
                    selectedCntrlValue = selectedCntrlValue + " " + timeToDisplay;
                    controlView.setText(selectedCntrlValue);
                    // The control's tag is the custom property field name. It keys the entry,
                    // replacing any earlier one. The stored value is the displayed text, not an
                    // encoded date.
                    String controlName = controlView.getTag().toString();

                    for (int i = 0; i < customProperties.size(); i++) {
                        if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(controlName)) {
                            customProperties.remove(i);
                            customProperties.add(i, null);
                        }
                    }
                    while (customProperties.remove(null)) ;

                    SaveCustomProperty customProperty = new SaveCustomProperty();
                    customProperty.setProcessId(1);
                    customProperty.setObjectId(objectId);
                    customProperty.setObjectType(10);
                    customProperty.setCustomPropertyFieldName(controlName);
                    customProperty.setCustomPropertyValue(selectedCntrlValue);
                    customProperties.add(customProperty);

                }
            }, hour, minute, false);
            mTimePicker.show();
        }

    }


}
