package com.app.wrench.smartproject;
import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TimePicker;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.TimeSheet.TimelogIdListGenerator;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CreateTimeSheet extends BaseActivityNavigation
        implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {
    int changedYear;
    String actionType;
    private CommonService commonService;
    private int changedWeek;
    private AdapterLogInfo adapterLogInfo;
    private int weekStartDay;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor5;
    SelectPropertiesSelectionModel selectedProperty;
    private String calendarCalledFrom;
    private TransparentProgressDialog pd;
    private List<SaveCustomProperty> saveCustomPropertyList;
    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;
    GetTimesheetSettingsResponse timesheetSettings;
    CreateTimeSheetPresenter presenter;
    LinearLayoutManager layoutManager;
    Calendar calendar;
    private List<CustomPropertyBasicDetails> customPropertyDetailsGlobal;
    private Integer objectId;
    private SmartFolderTaskDetail smartFolderTaskDetail;
    private SmartFolderDocDetails smartFolderDocDetails;
    private Integer projectId;

    /**
     * Collects the selected days and submits their log ids in the way set by the first submission
     * mode. It needs a connection; without one it dismisses the progress dialog and shows the
     * no-internet toast.
     */
    private void startSubmit(List<TimeSheetWeekData> dayList) {
        if (commonService.checkConnection()) {
            List<TimeSheetWeekData> timeLogOperationDetailsList = new ArrayList<>();
            for (TimeSheetWeekData weekData : dayList) {
                if (weekData.getSelected()) {
                    timeLogOperationDetailsList.add(weekData);
                }
            }
            System.out.println("timeLogOperationDetailsList" + new Gson().toJson(timeLogOperationDetailsList));
            // Mode 0 is rewritten to 1 in the settings themselves, so mode 0 follows the
            // grouped-by-process path from here on. This only happens when the operations list is
            // non-empty.
            if (!timesheetSettings.getTimesheetSettingsOperations().isEmpty()
                    && timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 0) {
                timesheetSettings.getTimesheetSettingsOperations().get(0).setSubMissionMode(1);
            }
            List<Integer> timeLogApprovalDetails = new ArrayList<>();
            List<TimelogIdListGenerator> submitList = new ArrayList<>();
            // Submission mode picks how the request is built. In mode 1 logs are grouped by
            // process id. In mode 2 everything goes under process id 1 through a confirmation
            // dialog. In any other mode each log id is sent as both process id and timesheet id.
            if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 1) {

                for (int i = 0; i < adapterLogInfo.getSubmittingLogData().size(); i++) {
                }
                if (timeLogOperationDetailsList.size() > 0) {
                    timeLogOperationDetailsList.get(0).getTempProcessId().intValue();
                    for (int i = 0; i < timeLogOperationDetailsList.size(); i++) {
                        {
                            // Only days with isSubmitted 0 or -1 are queued. Each day can add up
                            // to two entries: the regular log and the overtime log, both tagged
                            // with the day's process id.
                            if (timeLogOperationDetailsList.get(i).getIsSubmitted() == 0 || timeLogOperationDetailsList.get(i).getIsSubmitted() == -1) {
                                if (!TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getTimeLogId()))
                                    submitList.add(new TimelogIdListGenerator(Integer.parseInt(timeLogOperationDetailsList.get(i).getTimeLogId()), timeLogOperationDetailsList.get(i).getDayName(), timeLogOperationDetailsList.get(i).getTempProcessId()));
                                if (!TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getoTimelogId()))
                                    submitList.add(new TimelogIdListGenerator(Integer.parseInt(timeLogOperationDetailsList.get(i).getoTimelogId()), timeLogOperationDetailsList.get(i).getDayName(), timeLogOperationDetailsList.get(i).getTempProcessId()));
                            }
                        }
                    }
                }
                if (submitList.size() == 0) {
                                   commonService.showToast("No time logs available to submit in the selected days.",this);
                } else {
                    List<Integer> taskList = new ArrayList<>();
                    List<TimeLogInputDetails> timeLogInputDetailsList = new ArrayList<>();
                    List<TimeLogOperationDetails> operationDetailsList = new ArrayList<>();
                    // Builds one input entry per distinct process id, in order of first
                    // appearance, and one operation entry per log. For example, logs (10, p5),
                    // (11, p5), (12, p7) give inputs [5, 7] and three operations.
                    for (int i = 0; i < submitList.size(); i++) {
                        if (taskList.size() == 0) {
                            TimeLogInputDetails temInpDetails = new TimeLogInputDetails();
                            temInpDetails.setProcessIdInput(submitList.get(i).getprocessId());
                            timeLogInputDetailsList.add(temInpDetails);
                            taskList.add(submitList.get(i).getprocessId());
                        } else if (!taskList.contains(submitList.get(i).getprocessId())) {
                            TimeLogInputDetails temInpDetails = new TimeLogInputDetails();
                            temInpDetails.setProcessIdInput(submitList.get(i).getprocessId());
                            timeLogInputDetailsList.add(temInpDetails);
                            taskList.add(submitList.get(i).getprocessId());
                        }
                        TimeLogOperationDetails temInpDetails = new TimeLogOperationDetails();
                        temInpDetails.setProcessIdSubmit(submitList.get(i).getprocessId());
                        temInpDetails.setRemarks("");
                        temInpDetails.setTimesheetId(submitList.get(i).getId());
                        operationDetailsList.add(temInpDetails);
                    }
                    System.out.println("timeLogOperationDetailsList" + new Gson().toJson(operationDetailsList));

                    presenter = new CreateTimeSheetPresenter(this);
                    presenter.getTimeSheetSubmit(timeLogInputDetailsList, operationDetailsList);
                }
            } else if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {
                for (int i = 0; i < timeLogOperationDetailsList.size(); i++) {
                    if (timeLogOperationDetailsList.get(i).getIsSubmitted() == 0 || timeLogOperationDetailsList.get(i).getIsSubmitted() == -1) {

                        // Empty or null ids are skipped, so a day with only a regular log adds one
                        // id, not two.
                        if (timeLogOperationDetailsList.get(i).getTimeLogId() != null && !TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getTimeLogId())) {
                            timeLogApprovalDetails.add(Integer.parseInt(timeLogOperationDetailsList.get(i).getTimeLogId()));

                        }
                        if (timeLogOperationDetailsList.get(i).getoTimelogId() != null && !TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getoTimelogId())) {
                            timeLogApprovalDetails.add(Integer.parseInt(timeLogOperationDetailsList.get(i).getoTimelogId()));
                        }
                    }
                }
                // Mode 2 dismisses the progress dialog before showing the message. The mode 1
                // empty path above leaves it as it is.
                if (timeLogApprovalDetails.size() == 0) {
                    pd.dismiss();
                    commonService.showToast("No time logs available to submit in the selected days.",this);
                } else {

                    List<TimeLogInputDetails> timeLogInputDetails = new ArrayList<>();
                    List<TimeLogOperationDetails> timeLogOperationDetails = new ArrayList<>();
                    for (int i = 0; i < timeLogApprovalDetails.size(); i++) {
                        TimeLogOperationDetails timeLogDetailsOperation = new TimeLogOperationDetails();
                        // In mode 2 every operation and the single input entry carry process id 1,
                        // whatever each day's own process id is.
                        timeLogDetailsOperation.setProcessIdSubmit(1);
                        timeLogDetailsOperation.setRemarks("");
                        timeLogDetailsOperation.setTimesheetId(timeLogApprovalDetails.get(i));
                        timeLogOperationDetails.add(timeLogDetailsOperation);
                    }

                    TimeLogInputDetails timeLogDetails = new TimeLogInputDetails();

                    timeLogDetails.setProcessIdInput(1);

                    timeLogInputDetails.add(timeLogDetails);
                    // Mode 2 does not call the presenter here. The built lists are handed to the
                    // submission dialog instead.
                    showSubMissionDialog(timeLogInputDetails, timeLogOperationDetails);

                }
            } else {
                // Only this mode reports an empty day selection separately. In modes 1 and 2, no
                // selected days falls through to the "no time logs" message.
                if (timeLogOperationDetailsList.size() == 0) {
                    pd.dismiss();
                    commonService.showToast("Select at least one day for submit time log.",this);
                } else {
                    List<Integer> timeLogApprovalDetails1 = new ArrayList<>();
                    for (int i = 0; i < timeLogOperationDetailsList.size(); i++) {
                        // A log id is taken whenever its duration text is non-empty. The matching
                        // id must then be numeric, or Integer.parseInt throws
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getDuration())) {
                            timeLogApprovalDetails1.add(Integer.parseInt(timeLogOperationDetailsList.get(i).getTimeLogId()));
                        }
                        if (!TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getOverTimeDuration())) {
                            timeLogApprovalDetails1.add(Integer.parseInt(timeLogOperationDetailsList.get(i).getoTimelogId()));
                        }
                    }
                    if (timeLogApprovalDetails1.size() == 0) {
                        pd.dismiss();
                        commonService.showToast("No time logs available to submit in the selected days.",this);
                    } else {
                        // This is the only mode that shows the progress dialog before sending.
                        pd.show();
                        List<TimeLogInputDetails> timeLogInputDetails1 = new ArrayList<>();
                        List<TimeLogOperationDetails> timeLogOperationDetails1 = new ArrayList<>();
                        // Each log id is used as the process id for both lists, so inputs and
                        // operations stay the same length, one pair per log.
                        for (int i = 0; i < timeLogApprovalDetails1.size(); i++) {
                            TimeLogInputDetails timeLogDetails = new TimeLogInputDetails();
                            timeLogDetails.setProcessIdInput(timeLogApprovalDetails1.get(i));
                            timeLogInputDetails1.add(timeLogDetails);

                            TimeLogOperationDetails timeLogDetailsOperation = new TimeLogOperationDetails();
                            timeLogDetailsOperation.setProcessIdSubmit(timeLogApprovalDetails1.get(i));
                            timeLogDetailsOperation.setRemarks("");
                            timeLogDetailsOperation.setTimesheetId(timeLogApprovalDetails1.get(i));
                            timeLogOperationDetails1.add(timeLogDetailsOperation);

                        }
                        System.out.println("submittingLog" + new Gson().toJson(timeLogOperationDetailsList));
                        presenter = new CreateTimeSheetPresenter(this);
                        presenter.getTimeSheetSubmit(timeLogInputDetails1, timeLogOperationDetails1);
                    }
                }


            }
        } else {
            pd.dismiss();
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), this);
        }
    }

    /**
     * Acts only when the calendar was opened for "Custom Property" (case-insensitive). The
     * calendar's date is stored at once, and the time picker's callback later overwrites it with
     * the picked time. show() does not block, so the code after it runs before the user picks a
     * time.
     */
    private void updateLabel() {
        try {
            // The stored display format comes from the CommonDateFormat preference, with
            // "dd/MMM/yyyy hh:mm aaa" when it is unset.
            String myFormat = sharedPreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa", Locale.getDefault());
            DateFormat sd = new SimpleDateFormat(myFormat, Locale.getDefault());
            if (calendarCalledFrom.equalsIgnoreCase("Custom Property")) {
                boolean isTwFormat = sharedPreferences.getBoolean("isFormatTwentyFour", false);
                Calendar now = Calendar.getInstance();
                int hour = now.get(Calendar.HOUR_OF_DAY);
                int minute = now.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hr, int minuteVal) {
                        String am_pm;
                        int hr12 = hr;
                        // Converts the 24-hour value to 12-hour form: 0 gives 12 AM, 12 gives 12
                        // PM, 13 to 23 give 1 to 11 PM, and 1 to 11 stay AM. For example, 15 gives
                        // 03 PM.
                        if (hr > 12) {
                            hr12 = hr - 12;
                            am_pm = getString(R.string.Str_PM);
                        } else if (hr == 0) {
                            hr12 = hr + 12;
                            am_pm = getString(R.string.Str_AM);
                        } else if (hr == 12) {
                            am_pm = getString(R.string.Str_PM);
                        } else {
                            am_pm = getString(R.string.Str_AM);
                        }


                        // Pads to two digits, so 7 becomes "07".
                        String hrSet = (hr12 < 10) ? "0" + hr12 : String.valueOf(hr12);
                        String minuteSet = (minuteVal < 10) ? "0" + minuteVal : String.valueOf(minuteVal);

                        String timeFormated = "";
                        // The 24-hour setting uses the raw hour, giving "15:05" where the 12-hour
                        // form gives "03:05 PM".
                        if (isTwFormat) {
                            String hr24 = (hr < 10) ? "0" + hr : String.valueOf(hr);
                            timeFormated = hr24 + ":" + minuteSet;
                        } else {
                            timeFormated = hrSet + ":" + minuteSet + " " + am_pm;
                        }
                        String tesProp = selectedProperty.getSelectedValue();
                        // Any "Sept" in the stored value is written back as "Sep" before the date
                        // part is taken from it.
                        if (tesProp.contains("Sept"))
                            selectedProperty.setSelectedValue(tesProp.replaceAll("Sept", "Sep"));
                        // The stored value must contain a space between date and time. Without
                        // one, indexOf returns -1 and substring throws. This callback runs outside
                        // the surrounding try.
                        String dateSelected = selectedProperty.getSelectedValue();
                        // Keep the date part and replace the time part with the picked time
                        String tt = dateSelected.substring(0, selectedProperty.getSelectedValue().indexOf(" "));
                        tt = tt + " " + timeFormated;
                        List<SelectPropertiesSelectionModel> selectedPropert = customPropertyLayoutAdapter.getPropertyList();
                        for (SelectPropertiesSelectionModel property : selectedPropert) {
                            if (property.getPropertName().equalsIgnoreCase(selectedProperty.getPropertName())) {
                                property.setSelectedValue(tt);
                            }
                        }
                        customPropertyLayoutAdapter.setPropertyList(selectedPropert);
                        SelectPropertiesSelectionModel selPoperty = selectedProperty;
                        // Replaces an earlier entry for the same field. The first match is nulled
                        // in place and every null is then removed, so the new entry always ends up
                        // last in the list.
                        if (saveCustomPropertyList.size() > 0) {
                            for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                                if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selPoperty.getFieldName())) {
                                    saveCustomPropertyList.remove(i);
                                    saveCustomPropertyList.add(i, null);
                                    break;
                                }
                            }
                        }
                        // remove(null) drops one null per call, so this loop clears every null in
                        // the list, not only the one set above.
                        while (saveCustomPropertyList.remove(null)) {

                        }
                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                        saveCustomProperty.setProcessId(1);
                        saveCustomProperty.setCustomPropertyFieldName(selPoperty.getFieldName());
                        saveCustomProperty.setCustomPropertyValue(tt);
                        saveCustomProperty.setDataType(3);
                        saveCustomProperty.setObjectId(objectId);
                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                        saveCustomPropertyList.add(saveCustomProperty);
                        updateMandatory(selPoperty.getFieldName(), tt);
                    }
                }, hour, minute, isTwFormat);
                timePickerDialog.show();
                List<SelectPropertiesSelectionModel> selectedPropert = customPropertyLayoutAdapter.getPropertyList();
                for (SelectPropertiesSelectionModel property : selectedPropert) {
                    if (property.getPropertName().equalsIgnoreCase(selectedProperty.getPropertName())) {
                        // Lowercase am/pm from the formatter is raised to AM/PM so the value
                        // matches the picker's text.
                        property.setSelectedValue(sd.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM"));
                    }
                }
                customPropertyLayoutAdapter.setPropertyList(selectedPropert);
                String formatted = sd.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM");
                SelectPropertiesSelectionModel selPoperty = selectedProperty;
                // Same replace-then-append step as in the picker callback. It keeps at most one
                // entry from this method per field.
                if (saveCustomPropertyList.size() > 0) {
                    for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                        if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selPoperty.getFieldName())) {
                            saveCustomPropertyList.remove(i);
                            saveCustomPropertyList.add(i, null);
                            break;
                        }
                    }
                }
                while (saveCustomPropertyList.remove(null)) {

                }
                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                saveCustomProperty.setProcessId(1);
                saveCustomProperty.setCustomPropertyFieldName(selPoperty.getFieldName());
                saveCustomProperty.setCustomPropertyValue(formatted);
                saveCustomProperty.setDataType(3);
                saveCustomProperty.setObjectId(objectId);
                saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                saveCustomPropertyList.add(saveCustomProperty);

                updateMandatory(selPoperty.getFieldName(), formatted);
            }
        } catch (Exception e) {
            // Failures here leave the label unchanged
        }

    }

    /**
     * Every property whose char name matches the field name (case-insensitive) gets the new
     * display value. With no match, the list is left unchanged.
     */
    private void updateMandatory(String fieldName, String formatted) {
        for (CustomPropertyBasicDetails customPropertyBasicDetails : customPropertyDetailsGlobal) {
            if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(fieldName)) {
                customPropertyBasicDetails.setDisplayValue(formatted);
            }
        }
    }

    /**
     * Only the addToTimesheet action sets projectId here. When both details are present, the task
     * detail's project wins because it is assigned second. A non-numeric document project id makes
     * Integer.valueOf throw.
     */
    private void updateProjectDetailsFromAddToTimeSheet() {
        if (actionType.equalsIgnoreCase("addToTimesheet")) {
            getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
            if (smartFolderDocDetails != null && smartFolderDocDetails.getProjectId() != null && !smartFolderDocDetails.getProjectId().isEmpty()) {
                projectId = Integer.valueOf(smartFolderDocDetails.getProjectId());
            }
            if (smartFolderTaskDetail != null && smartFolderTaskDetail.getProjectID() != null) {
                projectId = smartFolderTaskDetail.getProjectID();
            }
        }
    }

    private void updateSelectedProperty(int selectedSize, String selectedVal) {
        List<SelectPropertiesSelectionModel> selectPropertiesSelectionModel =
                customPropertyLayoutAdapter.getPropertyList();
        // The loop variable shadows the selectedProperty field. Every property whose LOV value
        // equals selectedSize gets selectedVal.
        for (SelectPropertiesSelectionModel selectedProperty : selectPropertiesSelectionModel) {
            if (selectedProperty.getLovValue().equals(selectedSize)) {
                selectedProperty.setSelectedValue(selectedVal);
            }
        }
        customPropertyLayoutAdapter.setPropertyList(selectPropertiesSelectionModel);
    }

    /**
     * Stores the viewed week and year under "currentweek" and "currentyear" and sets "reload" to
     * true. apply() writes asynchronously, so a reader that runs at once may still see the old
     * values.
     */
    private void updateTimelogListOnBackPress() {
        preferencesEditor5 = sharedPreferences.edit();
        System.out.println("weekOfYr:" + changedWeek);
        System.out.println("yearOf:" + changedYear);
        preferencesEditor5.putInt("currentweek", changedWeek);
        preferencesEditor5.putInt("currentyear", changedYear);
        preferencesEditor5.putBoolean("reload", true);
        preferencesEditor5.apply();
    }

    @Override
    public void GetTaskGeneralDetailsError(String errorMesg) {
        try {
            pd.dismiss();
        } catch (Exception e) {
            // Dialog may already be gone
        }
    }

    @Override
    public void GetTaskGeneralDetailsResponse(TaskGeneralDetailsResponse taskGeneralDetailsResponse) {
        try {
            commonService.showError(taskGeneralDetailsResponse.getErrorMsg(), this).booleanValue();
        } catch (Exception e) {
            // Errors while showing the response are ignored
        }
    }

    /**
     * With a calendar result, loading goes on only when showError returns true for its message.
     * weekStartDay is then taken from the calendar before the week number is computed. The copy
     * action skips the group id request. Without a calendar result, loading goes on with the
     * current weekStartDay.
     */
    public void calendarDataResponse(CalendarDetailsResponse calendarDetails, boolean calendarRes) {
        pd.dismiss();
        if (calendarRes) {
            boolean val = commonService.showError(calendarDetails.getErrorMsg(), this);
            if (val) {
                weekStartDay = calendarDetails.getWeekStartOn();
                if (!actionType.equalsIgnoreCase("copy"))
                    presenter.getGroupId(this);
                getCurentWeekNumebr();
                startApiLoading();
            }
        } else {
            getCurentWeekNumebr();
            startApiLoading();
        }
    }

}
