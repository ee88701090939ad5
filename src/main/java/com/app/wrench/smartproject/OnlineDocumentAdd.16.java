package com.app.wrench.smartproject;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SaveCustomPropertyTemp;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    Integer currentStageId;
    int assignmentMode;
    int assignedStageId;
    String sourcePage;
    double latitude, longitude;

    private int SmartFolderWorkflow;
    private boolean clearProject = false;
    private int current_viewID;
    private int WorkflowIDSendForAssign;
    private boolean viewConfirmationFlag = false;
    private boolean startNodeFlag, endNodeFlag;
    private boolean isFlag_chk_add_as_released = false;

    // location_operation use for start location or end location selection
    private String location_operation = "";
    private String startLoc, endLoc;
    EditText activeEditText;
    List templateList;
    List editTextList2;
    int approverIndex;
    int defaultStageId;
    int fallbackWorkflowTeamId;
    int itemCount;
    List sheetSizeList;
    int objectId;
    String journalNote, propertyName;
    String extraValue;

    List tempPropertyList, stageIds, dataValueList;
    int projectId;
    List projectDetailsList, objectProperties;
    double startLatitude, startLongitude, endLatitude, endLongitude;
    List customProperties;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    private List<ObjectPropertiesList> customPropertyList;
    Calendar calendar;
    ConnectivityReceiver connectivityReceiver;
    /**
     * Opens a time picker for activeEditText. It fills the field with the calendar date right
     * away, then rewrites the time part once a time is picked or the dialog is cancelled.
     * propertyName, customProperties, objectProperties and calendar must be set before this is
     * called.
     */
    private void updateLabel() {
        try {
            if (preferences == null) {
                preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
            }

            final boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
            String.valueOf(isFormatTwentyFour);
            Calendar currentTime = Calendar.getInstance();

            final int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
            final int currentMinute = currentTime.get(Calendar.MINUTE);


            TimePickerDialog tpd = new TimePickerDialog(this,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            String am_pm = "";
                            int hour = hourOfDay;
                            int hr = 0;
                            // Converts the picked 24-hour value to 12-hour form: 0 becomes 12 AM,
                            // 12 stays 12 PM, and 13 to 23 become 1 to 11 PM. For example, 15:05
                            // shows as "03:05 PM" in 12-hour mode and as "15:05" in 24-hour mode.
                            if (hour > 12) {
                                am_pm = getString(R.string.Str_PM);
                                hr = hour - 12;
                            } else if (hour == 0) {
                                am_pm = getString(R.string.Str_AM);
                                hr = hour + 12;
                            } else if (hour == 12) {
                                hr = hour;
                                am_pm = getString(R.string.Str_PM);
                            } else {
                                am_pm = getString(R.string.Str_AM);
                                hr = hour;
                            }

                            String hrMin = "";
                            if (minute < 10) {
                                hrMin = "0" + minute;
                            } else {
                                hrMin = String.valueOf(minute);
                            }

                            String hr24 = "";
                            String hrHour = "";
                            if (hour < 10) {
                                hr24 = "0" + hour;
                            } else {
                                hr24 = String.valueOf(hour);
                            }
                            if (hr < 10) {
                                hrHour = "0" + hr;
                            } else {
                                hrHour = String.valueOf(hr);
                            }
                            String finalTime = isFormatTwentyFour ? hr24 + ":" + hrMin : hrHour + ":" + hrMin + " " + am_pm;

                            String textVal = activeEditText.getText().toString();
                            String replaceTextVal;
                            // Any "Sept" in the text is shortened to "Sep" before the date part is
                            // cut and reused.
                            if (textVal.contains("Sept")) {
                                replaceTextVal = textVal.replaceAll("Sept", "Sep");
                                activeEditText.setText(replaceTextVal);
                            }

                            String dateText = activeEditText.getText().toString();
                            // The date part is everything before the first space, so the field
                            // text must already hold a date followed by a space and a time. Only
                            // the time after that space is replaced by the picked one.
                            String dateFinal = dateText.substring(0, activeEditText.getText().toString().indexOf(" "));

                            dateFinal = dateFinal + " " + finalTime;

                            activeEditText.setText(dateFinal);
                            ObjectPropertiesList objectPropertiesList1 = (ObjectPropertiesList) activeEditText.getTag();
                            // These two properties only update the in-memory property list through
                            // updateMandatory. No SaveCustomProperty entry is queued for them.
                            if (!propertyName.equalsIgnoreCase("End of Life") && (!propertyName.equalsIgnoreCase("External agency transmittal receipt date"))) {
                                // Matching entries are first replaced by null so the indexes stay
                                // valid while the loop runs. The nulls are then all removed, which
                                // leaves at most one entry for this field before the new one is
                                // added.
                                for (int index = 0; index < customProperties.size(); index++) {
                                    if (((SaveCustomProperty) customProperties.get(index)).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList1.getFieldName())) {
                                        customProperties.remove(index);
                                        customProperties.add(index, null);
                                    }
                                }
                                while (customProperties.remove(null)) {
                                }
                                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                saveCustomProperty.setProcessId(1);
                                saveCustomProperty.setObjectId(objectId);
                                saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList1.getFieldName());
                                saveCustomProperty.setCustomPropertyValue(dateFinal);
                                // The internal default value must be an integer string. A
                                // non-numeric value throws here, and nothing after it in this
                                // callback runs.
                                saveCustomProperty.setCharId(Integer.parseInt(objectPropertiesList1.getDefaultValueInternal()));
                                saveCustomProperty.setClassId(objectPropertiesList1.getDefaultValueInternalId());
                                customProperties.add(saveCustomProperty);
                            }
                            updateMandatory(objectPropertiesList1.getFieldName(), dateFinal);
                        }
                    }, currentHour, currentMinute, isFormatTwentyFour);

            // Cancelling still commits a value: it uses the hour and minute taken when the dialog
            // opened, not the time the user had picked.
            tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    String am_pm = "";
                    int hour = currentHour;
                    int hr = 0;
                    if (hour > 12) {
                        am_pm = getString(R.string.Str_PM);
                        hr = hour - 12;
                    } else if (hour == 0) {
                        am_pm = getString(R.string.Str_AM);
                        hr = hour + 12;
                    } else if (hour == 12) {
                        hr = hour;
                        am_pm = getString(R.string.Str_PM);
                    } else {
                        am_pm = getString(R.string.Str_AM);
                        hr = hour;
                    }

                    String hrMin = "";
                    if (currentMinute < 10) {
                        hrMin = "0" + currentMinute;
                    } else {
                        hrMin = String.valueOf(currentMinute);
                    }

                    // Unlike the time-set path, this path does not zero-pad the hour, so 9:05
                    // gives "9:05 AM", or "9:05" in 24-hour mode.
                    String finalTime = isFormatTwentyFour ? currentHour + ":" + hrMin : hr + ":" + hrMin + " " + am_pm;

                    String textVal = activeEditText.getText().toString();
                    String replaceTextVal;
                    if (textVal.contains("Sept")) {
                        replaceTextVal = textVal.replaceAll("Sept", "Sep");
                        activeEditText.setText(replaceTextVal);
                    }

                    String dateText = activeEditText.getText().toString();
                    String dateFinal = dateText.substring(0, activeEditText.getText().toString().indexOf(" "));

                    dateFinal = dateFinal + " " + finalTime;

                    activeEditText.setText(dateFinal);
                    ObjectPropertiesList objectPropertiesList1 = (ObjectPropertiesList) activeEditText.getTag();
                    if (!propertyName.equalsIgnoreCase("End of Life") && (!propertyName.equalsIgnoreCase("External agency transmittal receipt date"))) {
                        for (int i1 = 0; i1 < customProperties.size(); i1++) {
                            if (((SaveCustomProperty) customProperties.get(i1)).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList1.getFieldName())) {
                                customProperties.remove(i1);
                                customProperties.add(i1, null);
                            }
                        }
                        while (customProperties.remove(null)) {
                        }
                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                        saveCustomProperty.setProcessId(1);
                        saveCustomProperty.setObjectId(objectId);
                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                        saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList1.getFieldName());
                        saveCustomProperty.setCustomPropertyValue(dateFinal);
                        saveCustomProperty.setCharId(Integer.parseInt(objectPropertiesList1.getDefaultValueInternal()));
                        saveCustomProperty.setClassId(objectPropertiesList1.getDefaultValueInternalId());
                        customProperties.add(saveCustomProperty);
                    }
                    updateMandatory(objectPropertiesList1.getFieldName(), dateFinal);
                }
            });
            tpd.show();
            // setCancelable(false) blocks back-key and outside-touch dismissal. The dialog's own
            // cancel button still runs the cancel listener, which stores the current time.
            tpd.setCancelable(false);
            String myFormat = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
            String myFormatTwentyFour = "";
            if (isFormatTwentyFour) {
                myFormatTwentyFour = "dd-MMM-yyyy HH:mm";
            } else {
                myFormatTwentyFour = "dd-MMM-yyyy hh:mm aaa";
            }

            DateFormat df = new SimpleDateFormat(myFormatTwentyFour, Locale.getDefault());
            DateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
            // Before the user picks a time, the field already shows the calendar value in the
            // stored common format, with am/pm upper-cased. The saved property uses the fixed
            // "dd-MMM-yyyy" pattern with a 24-hour or 12-hour time instead, so the shown text and
            // the stored value can differ in format.
            activeEditText.setText(sdf.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM"));
            String dateFinal = activeEditText.getText().toString();
            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) activeEditText.getTag();
            // Here only "End of Life" is left out of customProperties. The transmittal receipt
            // date is still queued in this first pass.
            if (!propertyName.equalsIgnoreCase("End of Life")) {
                if (customProperties.size() > 0) {
                    for (int i = 0; i < customProperties.size(); i++)
                        if (((SaveCustomProperty) customProperties.get(i)).getCustomPropertyFieldName().equals(objectPropertiesList.getFieldName())) {
                            // This first pass compares field names case-sensitively and stops
                            // after the first match. The listener passes instead match without
                            // regard to case and mark every match.
                            customProperties.remove(i);
                            customProperties.add(i, null);
                            break;
                        }
                }
                while (customProperties.remove(null)) {
                }
                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                saveCustomProperty.setProcessId(1);
                saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList.getFieldName());
                saveCustomProperty.setCustomPropertyValue(df.format(calendar.getTime()));
                saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                saveCustomProperty.setObjectId(objectId);
                saveCustomProperty.setCharId(Integer.parseInt(objectPropertiesList.getDefaultValueInternal()));
                saveCustomProperty.setClassId(objectPropertiesList.getDefaultValueInternalId());
                customProperties.add(saveCustomProperty);
            }
            updateMandatory(objectPropertiesList.getFieldName(), df.format(calendar.getTime()));
        } catch (Exception e) {
            // errors while updating the date field are ignored
        }
    }

    /**
     * Writes the stored start or end coordinates into the matching text fields. Which pair is used
     * depends on whether location_operation equals the start_loc string; any other value,
     * including empty, selects the end pair.
     */
    private void updateLocations() {
        boolean isLati = false;
        boolean isLongi = false;
        for (EditText editText : (List<EditText>) editTextList2) {
            ObjectPropertiesList objectPropertiesList1 = (ObjectPropertiesList) editText.getTag();
            if (objectPropertiesList1.getFieldName() != null) {
                if (location_operation.equals(getString(R.string.start_loc))) {
                    if (objectPropertiesList1.getFieldName().equalsIgnoreCase("CHAR_511_000")) {
                        editText.setText(String.valueOf(startLatitude));
                        isLati = true;
                    }
                    if (objectPropertiesList1.getFieldName().equalsIgnoreCase("CHAR_512_000")) {
                        editText.setText(String.valueOf(startLongitude));
                        isLongi = true;
                    }
                    // A coordinate of exactly 0 counts as unset. startLoc takes the latitude when
                    // it is non-zero, otherwise the longitude, and keeps its old value when both
                    // are 0.
                    if (startLongitude != 0) {
                        startLoc = String.valueOf(startLongitude);
                    }
                    if (startLatitude != 0) {
                        startLoc = String.valueOf(startLatitude);
                    }
                } else {
                    if (objectPropertiesList1.getFieldName().equalsIgnoreCase("CHAR_513_000")) {
                        editText.setText(String.valueOf(endLatitude));
                        isLati = true;
                    }
                    if (objectPropertiesList1.getFieldName().equalsIgnoreCase("CHAR_514_000")) {
                        editText.setText(String.valueOf(endLongitude));
                        isLongi = true;
                    }
                    // Same rule for the end point, but the order is swapped: the longitude wins
                    // when both are non-zero.
                    if (endLatitude != 0) {
                        endLoc = String.valueOf(endLatitude);
                    }
                    if (endLongitude != 0) {
                        endLoc = String.valueOf(endLongitude);
                    }
                }

            }

            // Stops once both coordinate fields for the chosen point have been filled. Fields with
            // a null name are skipped.
            if (isLati && isLongi) {
                break;
            }

        }

    }

    private void updateLovDefault(String fieldName, String lovid) {
        for (ObjectPropertiesList oj : (List<ObjectPropertiesList>) objectProperties) {
            if (oj.getFieldName().equalsIgnoreCase(fieldName))
                oj.setLovIds(lovid);
        }
    }


    /**
     * Sets both the display and the default value, so a later relayout shows the new value.
     */
    private void updateMandatory(String fieldName, String dateFinal) {
        for (ObjectPropertiesList oj : (List<ObjectPropertiesList>) objectProperties) {
            if (oj.getFieldName().equalsIgnoreCase(fieldName)) {
                oj.setDisplayValue(dateFinal);
                oj.setDefaultValue(dateFinal);
            }
        }
    }

    /**
     * Copies each non-empty block value onto every custom property with the same LovID. Null or
     * empty block values leave the property unchanged.
     */
    private void updateNumberingValue() {
        for (int m = 0; m < tempPropertyList.size(); m++) {
            for (int n = 0; n < customProperties.size(); n++) {
                if (((SaveCustomProperty) customProperties.get(n)).getLovID() == ((SaveCustomPropertyTemp) tempPropertyList.get(m)).getLovID() && ((SaveCustomPropertyTemp) tempPropertyList.get(m)).getBlockValue() != null && !((SaveCustomPropertyTemp) tempPropertyList.get(m)).getBlockValue().equalsIgnoreCase(""))
                    ((SaveCustomProperty) customProperties.get(n)).setCustomPropertyValue(((SaveCustomPropertyTemp) tempPropertyList.get(m)).getBlockValue());
            }
        }

    }

    private void workflowAssignForLoginUSer() {
        int i;
        if (assignmentMode == 1 || approverIndex == 1) {
            for (i = 0; i < templateList.size(); i++) {
                if (((WorkflowResource) templateList.get(i)).getSequence() != null) {
                    // Entries that have a sequence match the login user only at sequence 2.
                    // Entries without a sequence match on login name alone.
                    if (((WorkflowResource) templateList.get(i)).getLoginName().equals(preferences.getString("Login", "")) && ((WorkflowResource) templateList.get(i)).getSequence() == 2) {
                        break;
                    }
                } else {
                    if (((WorkflowResource) templateList.get(i)).getLoginName() != null) {
                        if (((WorkflowResource) templateList.get(i)).getLoginName().equals(preferences.getString("Login", ""))) {
                            break;
                        }
                    }
                }
            }

            // The loop only reaches the list size when the login user was not found. In that case
            // the user is appended as resource type 2 at assignedStageId, with no sequence.
            if (i == templateList.size()) {
                WorkflowResource workflowResource = new WorkflowResource();
                workflowResource.setLoginName(preferences.getString("Login", null));
                workflowResource.setStageId(assignedStageId);
                workflowResource.setResourceType(2);
                workflowResource.setSequence(null);
                templateList.add(workflowResource);
            }

        }
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        // Stage ids of 1 or less become -2. A fallback team id above 1 overrides the result. For
        // example, defaultStageId 0 with fallback 0 gives -2, and defaultStageId 5 with fallback 7
        // gives 7.
        int defaultStage = defaultStageId <= 1 ? -2 : defaultStageId;
        int defaultWor = fallbackWorkflowTeamId;
        defaultStage = defaultWor > 1 ? defaultWor : defaultStage;
        // dataValueList is rebuilt from scratch. Stages whose planned-finish query returns an
        // error are left out rather than added empty.
        dataValueList.clear();
        for (int i1 = 0; i1 < stageIds.size(); i1++) {
            PlannedFinishDateResponse plannedFinishDateResponse = workflowPresenter.getPlannedFinishDateData(projectId, defaultStage, (Integer) stageIds.get(i1));
            if (plannedFinishDateResponse.getErrorMsg() == null) {
                StagePlanCustom stagePlanCustom = new StagePlanCustom();
                stagePlanCustom.setStageId((Integer) stageIds.get(i1));
                stagePlanCustom.setPlanDate(plannedFinishDateResponse.getPlannedFinishDate());
                stagePlanCustom.setCanOverridePlannedFinishDate(plannedFinishDateResponse.getCanOverridePlannedFinishDate());
                dataValueList.add(stagePlanCustom);
            }
        }
    }

    void showMultipleLovDialog(List selectedItems, List allLov,
                               ObjectPropertiesList objectPropertiesList) {

        CommonLovDialogMultiple lovDialog = new CommonLovDialogMultiple(
                this, selectedItems, allLov, objectPropertiesList.getFieldDescription(), "fromEdit");
        lovDialog.show();
        // The listener is attached after show(); selections are passed on with the property that
        // opened the dialog.
        lovDialog.setCommonLovDialogMultipleListener(selectedLovList -> {
            onMultipleLovSelected(objectPropertiesList, selectedLovList);
        });
    }

    void showSingleLovDialog(List selectedItems, List allLov,
                             ObjectPropertiesList objectPropertiesList) {

        CommonLovDialogSingle lovDialog = new CommonLovDialogSingle(
                this, selectedItems, allLov, objectPropertiesList.getFieldDescription(), objectPropertiesList.getLovType(), "fromEdit");
        lovDialog.show();
        lovDialog.setCommonLovDialogMultipleListener(selectedLovList -> {
            onSingleLovSelected(objectPropertiesList, selectedLovList);
        });
    }

    @Override
    public void addDocumentPropertiesResponse(GetDocumentPropertiesResponse getDocumentPropertiesResponse) {
        try {
            progressDialog.dismiss();
            // The list is rebuilt only when showError returns true for this response's error
            // message.
            if (commonService.showError(getDocumentPropertiesResponse.getErrorMsg(), this)) {
                // The old list object is cleared before the field is pointed at the new one, so
                // any other holder of the old list sees it empty.
                objectProperties.clear();
                startNodeFlag = false;
                endNodeFlag = false;
                startLoc = "";
                endLoc = "";
                objectProperties = getDocumentPropertiesResponse.getDocumentProperties();
                customPropertyList.clear();
                // A null or zero view id keeps the current selection.
                if (getDocumentPropertiesResponse.getSelectedViewId() != null && getDocumentPropertiesResponse.getSelectedViewId() != 0) {
                    current_viewID = getDocumentPropertiesResponse.getSelectedViewId();
                }


                if (getDocumentPropertiesResponse.getSelectedWorkflowTeamId() != null && getDocumentPropertiesResponse.getSelectedWorkflowTeamId() > 0) {
                    defaultStageId = getDocumentPropertiesResponse.getSelectedWorkflowTeamId();
                }
                // A SmartFolderWorkflow of 0 means none is set, and the default workflow team id
                // is used instead.
                WorkflowIDSendForAssign = SmartFolderWorkflow == 0 ? defaultStageId : SmartFolderWorkflow;
                for (ObjectPropertiesList objectPropertiesList : (List<ObjectPropertiesList>) objectProperties) {
                    if (objectPropertiesList.getDefaultValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        objectPropertiesList.setDisplayValue(objectPropertiesList.getDefaultValue());
                    }
                    if (objectPropertiesList.getIsCustomProperty() == 1) {
                        customPropertyList.add(objectPropertiesList);
                        if (objectPropertiesList.getFieldName() != null) {
                            // If both fields of a pair are present, startLoc or endLoc ends up
                            // with the display value of whichever one comes later in the list.
                            if (objectPropertiesList.getFieldName().equals("CHAR_511_000") || objectPropertiesList.getFieldName().equals("CHAR_512_000")) {
                                startNodeFlag = true;
                                startLoc = "";
                                if (objectPropertiesList.getDisplayValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDisplayValue())) {
                                    startLoc = objectPropertiesList.getDisplayValue();
                                }
                            }

                            if (objectPropertiesList.getFieldName().equals("CHAR_513_000") || objectPropertiesList.getFieldName().equals("CHAR_514_000")) {
                                endNodeFlag = true;
                                endLoc = "";
                                if (objectPropertiesList.getDisplayValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDisplayValue())) {
                                    endLoc = objectPropertiesList.getDisplayValue();
                                }
                            }
                        }
                    }
                    // Only the first project's order is used. An empty project list leaves the
                    // server default in place.
                    if (objectPropertiesList.getFieldName().equals("ORDER_ID")) {
                        if (projectDetailsList.size() > 0) {
                            objectPropertiesList.setDefaultValue(((ProjectDetails) projectDetailsList.get(0)).getOrderNo());
                            objectPropertiesList.setDisplayValue(((ProjectDetails) projectDetailsList.get(0)).getOrderNo());
                            objectPropertiesList.setDefaultValueInternal(((ProjectDetails) projectDetailsList.get(0)).getOrderId());
                        }

                        // Clearing the project resets the view selection, but only when an order
                        // value is present. Revision details are reset either way.
                        if (clearProject) {
                            if (objectPropertiesList.getDefaultValue() != null && !objectPropertiesList.getDefaultValue().equalsIgnoreCase("")) {
                                viewConfirmationFlag = false;
                                current_viewID = -1;
                            }

                            revisionDetailsUpdation(objectPropertiesList.getFieldName(), "", "", 0);
                        }
                    }


                    if (objectPropertiesList.getFieldName().equals("SHEET_SIZE")) {
                        if (objectPropertiesList.getDefaultValue() != null && !objectPropertiesList.getDefaultValue().equalsIgnoreCase("")) {
                            SheetSizeListResponse s = new SheetSizeListResponse();
                            s.setSheetSize(objectPropertiesList.getDefaultValue());
                            // The sheet size's internal default value must parse as an integer id.
                            s.setSheetSizeId(Integer.parseInt(objectPropertiesList.getDefaultValueInternal()));
                            sheetSizeList.add(s);
                        }
                    }
                    // This runs after the project fill above, so on this source page the journal
                    // note and item count replace the order values.
                    if (sourcePage.equalsIgnoreCase("Document Details Tab 2") && objectPropertiesList.getFieldName().equals("ORDER_ID")) {
                        objectPropertiesList.setDisplayValue(journalNote);
                        objectPropertiesList.setDefaultValue(journalNote);
                        objectPropertiesList.setDefaultValueInternal("" + itemCount);
                    }
                }

                showLayout(objectProperties);

                // The add-as-released flag is only ever set to true here, never reset. It needs a
                // current stage other than 0 or -1.
                if (currentStageId != 0 && currentStageId != -1) {
                    if (getDocumentPropertiesResponse.getAddAsReleased() != null) {
                        if (getDocumentPropertiesResponse.getAddAsReleased()) {
                            isFlag_chk_add_as_released = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // errors while handling the response are ignored
        }
    }

    @Override
    public void addDocumentPropertiesResponseError(String getDocumentPropertiesResponse) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            // errors while dismissing the progress dialog are ignored
        }
    }

}
