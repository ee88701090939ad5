package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.TimeSheet.NewTimeLogDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.TimeSheet.UpdateTimeLogDetails;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen for creating and editing a time sheet entry. startSave turns the week rows and the
 * property form into requests for CreateTimeSheetPresenter.
 */
public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {

    private AdapterLogInfo adapterLogInfo;
    SharedPreferences.Editor preferencesEditor5;
    SharedPreferences sharedPreferences;
    private CommonService commonService;
    private boolean advancedView;
    CreateTimeSheetPresenter presenter;
    List timeLogInputList;
    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;
    private List<SaveCustomProperty> saveCustomPropertyList, saveCustomPropertyListUpdate;
    private List<SmartFolderTaskDetail> smartFolderTaskDetailsTemp;
    int groupId, editGroupId;
    String actionType;
    private List<Integer> deleteLogList;
    private Integer objectId;
    /**
     * startSave handles the values 0 and 1. With 1, overtime durations are also saved, as separate
     * logs.
     */
    private int timelineId;
    List activityListTemp, customPropertyList;
    int activityId;
    private int groupRoleId;
    int bookingCodeId;
    /**
     * When set, update requests for rows with a task id send Integer.MIN_VALUE as the task.
     */
    private boolean isTaskCleared;
    private boolean changedProperties;
    private boolean changedLogs;
    /**
     * startSave compares this with "Save" and "Submit", ignoring case.
     */
    String pendingAction;
    private List<ProjectDetails> projectDetailsListTemp;
    String disciplineCode;
    private List<SmartFolderDocDetails> smartFolderDocDetailsListTemp;
    private int isBillable;
    /**
     * Running counter: each log built in startSave takes the next value, which also tags that
     * log's custom properties.
     */
    Integer lastProcessId;
    private List<BudgetLineItemModel> budgetLineNewClassTemp;
    private OriginCustom originCustom;
    /**
     * When non-zero and no budget line is selected, the first update entry is sent with
     * Integer.MIN_VALUE as its budget line item.
     */
    private int budgetID;
    private Integer projectId;
    private List<SystemList> systemListsTemp;
    private boolean createNewForLog;
    private List<SubActivityList> subActivityListTemp;
    private TransparentProgressDialog pd;

    /**
     * Validates the property form, then turns the adapter's week rows into create and update
     * requests. At most one request is sent to the presenter per call. On a row with no saved log,
     * status 4 skips the row. On a saved row, status 2 updates the existing log and status 1
     * creates a new one.
     */
    private void startSave() {
        // The first project is stored as JSON before validation runs, so it is kept even when a
        // missing field stops the save.
        if (projectDetailsListTemp.size() > 0) {
            preferencesEditor5 = sharedPreferences.edit();
            preferencesEditor5.putString("timesheet_projectData", new Gson().toJson(projectDetailsListTemp.get(0)));
            preferencesEditor5.apply();
        }
        createNewForLog = false;
        boolean createLog = true;
        int mandatoryCount = 0;
        boolean percentageFlag = false;
        Calendar mCalendar = Calendar.getInstance();
        String mandatoryFieldName = "";
        // Mandatory properties with an empty value are counted, and their trimmed names are joined
        // with commas. For example, empty "Hours" and "Site" give "Hours,Site".
        if (customPropertyLayoutAdapter.getPropertyList().size() > 0) {
            for (SelectPropertiesSelectionModel bean : customPropertyLayoutAdapter.getPropertyList()) {
                if (bean.getIsMandatory() == 1) {
                    if (TextUtils.isEmpty(bean.getSelectedValue())) {
                        mandatoryCount = mandatoryCount + 1;
                        if (mandatoryFieldName.equalsIgnoreCase("")) {
                            mandatoryFieldName = mandatoryFieldName + bean.getPropertName().trim();
                        } else {
                            mandatoryFieldName = mandatoryFieldName + "," + bean.getPropertName().trim();
                        }
                    }
                } else {
                    // Only a non-mandatory "Percentage of Work Completed" property is
                    // range-checked, and the name match ignores case. The value is parsed as a
                    // whole number and must lie between 0 and 100 inclusive. An out-of-range value
                    // replaces the names gathered so far with a fixed message.
                    if (bean.getPropertName().equalsIgnoreCase("Percentage of Work Completed") && !TextUtils.isEmpty(bean.getSelectedValue())) {
                        if (Integer.parseInt(bean.getSelectedValue()) < 0 || Integer.parseInt(bean.getSelectedValue()) > 100) {
                            mandatoryFieldName = "Percentage of work completed should not be a decimal value and should be between 0-100.";
                        }
                        // The flag is set whenever the percentage has a value, in range or not. It
                        // only affects the choice of suffix below.
                        percentageFlag = true;
                    }
                }
            }
        }

        // Suffix rules: one missing mandatory field gets the singular suffix, a percentage message
        // with no missing fields is shown as is, and anything else gets the plural suffix. Any
        // non-empty message stops the save, because the dialog is shown and createLog stays false.
        if (!mandatoryFieldName.equalsIgnoreCase("")) {
            if (mandatoryCount == 1) {
                mandatoryFieldName += " " + getString(R.string.Str_Is_mandatory);
            } else if (percentageFlag && mandatoryCount == 0) {
                // the percentage message is shown without a suffix
            } else {
                mandatoryFieldName += " " + getString(R.string.Str_Are_Mandatory);
            }
            CommonDialog commonDialog = new CommonDialog(CreateTimeSheet.this, mandatoryFieldName);
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {

                }
            });
            createLog = false;
        } else {
            createLog = true;
        }

        if (createLog) {
            // The delete list starts empty on every save.
            deleteLogList = new ArrayList<>();
            // If the adapter returns no rows, the whole block is skipped, so nothing is sent and
            // no message is shown.
            timeLogInputList = adapterLogInfo.getupdatedLogData();
            if (timeLogInputList.size() > 0) {
                // In edit mode with changed properties, every row that already has a saved normal
                // log is forced to status 2. In advanced view, rows with a saved overtime log are
                // forced to status 2 as well. Status 2 is what routes a row into the update
                // branches for the normal and overtime columns further down, so those saved logs
                // are resent carrying the new property values.
                if (actionType.equalsIgnoreCase("edit") && changedProperties && advancedView) {
                    for (TimeSheetWeekData weekData : (List<TimeSheetWeekData>) timeLogInputList) {
                        if (!TextUtils.isEmpty(weekData.getTimeLogId())) {
                            weekData.setNrmlTimeStatus(2);
                        }
                        if (!TextUtils.isEmpty(weekData.getoTimelogId())) {
                            weekData.setOvertimeStatus(2);
                        }
                    }
                } else if (actionType.equalsIgnoreCase("edit") && changedProperties) {
                    for (TimeSheetWeekData weekData : (List<TimeSheetWeekData>) timeLogInputList) {
                        if (!TextUtils.isEmpty(weekData.getTimeLogId())) {
                            weekData.setNrmlTimeStatus(2);
                        }
                    }
                }

                // These lists are rebuilt on every save. customPropertyList collects new-log
                // requests (NewTimeLogDetails) and activityListTemp collects update requests
                // (UpdateTimeLogDetails), and each is paired with its own custom-property list.
                customPropertyList = new ArrayList<>();
                activityListTemp = new ArrayList<>();
                saveCustomPropertyListUpdate = new ArrayList<>();
                saveCustomPropertyList = new ArrayList<>();
                for (TimeSheetWeekData data : (List<TimeSheetWeekData>) timeLogInputList) {
                    NewTimeLogDetails timeLogDetails = new NewTimeLogDetails();
                    NewTimeLogDetails timeLogDetails1 = new NewTimeLogDetails();

                    // A row with neither a normal nor an overtime log id has nothing saved yet and
                    // only produces create requests. A row with either id goes to the else branch,
                    // where status 2 on a column means update and status 1 means create.
                    if (data.getTimeLogId() == null && data.getoTimelogId() == null) {
                        // Under timeline 0 only the normal duration is saved here, and it is sent
                        // with isOvertime 0. Rows with status 4 or a blank duration produce
                        // nothing.
                        if (data.getDuration() != null && (!data.getNrmlTimeStatus().equals(4) && timelineId == 0)) {
                            if (!TextUtils.isEmpty(data.getDuration())) {
                                // Every log built in this loop takes the next lastProcessId, and
                                // the custom properties gathered for that log carry the same
                                // number. That shared number is the only link between a log and
                                // its properties in the two lists sent to the presenter. Example:
                                // with lastProcessId at 10, a new row with both normal and
                                // overtime durations yields logs 11 and 12, and each gets its own
                                // copy of every filled custom property.
                                data.setProcessId(lastProcessId += 1);
                                if (activityId > 0) {
                                    timeLogDetails.setActivityId(activityId);
                                }
                                // A Billable property sets isBillable to 1 only for "true" in any
                                // case, and any other value gives 0. Without that property, the
                                // field keeps whatever value it last held.
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetails.setBillable(isBillable);

                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                // The percentage is sent as a double, so "75" becomes 75.0. An
                                // empty value leaves it unset.
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetails.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }

                                // The discipline code falls back to the origin code when none was
                                // chosen.
                                if (disciplineCode != null) {
                                    timeLogDetails.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetails.setDisciplineCode(originCustom.getOriginCode());
                                }

                                // Only the first selected document, task, sub-activity and system
                                // are used, and a document or task id of 0 or less is ignored.
                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetails.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetails.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }

                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetails.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }

                                // Only create requests carry a time zone, taken as the display
                                // name of the device's default zone.
                                timeLogDetails.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                                timeLogDetails.setIsBooking(0);
                                timeLogDetails.setIsOvertime(timelineId);

                                if (projectId > 0) {
                                    timeLogDetails.setOrderId(projectId);
                                }
                                timeLogDetails.setProcessId(lastProcessId);

                                SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                                if (descriptionSelect != null) {
                                    timeLogDetails.setRemarks(descriptionSelect.getSelectedValue());
                                }
                                // The colon is only swapped for a dot and is not converted to
                                // decimal hours, so "1:30" is sent as "1.30", not "1.5".
                                timeLogDetails.setDuration(data.getDuration().replace(":", "."));
                                // New normal-duration logs take editGroupId when createNewForLog
                                // is set and groupId otherwise. Overtime logs always take groupId.
                                if (createNewForLog) {
                                    timeLogDetails.setGroupId(editGroupId);
                                } else {
                                    timeLogDetails.setGroupId(groupId);
                                }

                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetails.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetails.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }

                                if (systemListsTemp.size() > 0) {
                                    timeLogDetails.setSystemId(systemListsTemp.get(0).getSystemId());
                                }
                                System.out.println("newDataCreation" + new Gson().toJson(data));
                                // The log date is encoded with a 12-hour clock pattern that
                                // includes an AM/PM marker.
                                timeLogDetails.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));

                                // mCalendar is read once at the start of the save, so every row is
                                // compared against the same instant. A row dated after that
                                // instant is sent as a booking (1), and anything at or before it
                                // is sent as 0.
                                if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {

                                    timeLogDetails.setIsBooking(1);
                                } else {
                                    timeLogDetails.setIsBooking(0);
                                }
                                timeLogDetails.setBookingCodeId(bookingCodeId);
                                timeLogDetails.setGroupCode(groupRoleId);
                                customPropertyList.add(timeLogDetails);

                                // Only custom properties with a non-null, non-zero
                                // isCustomProperty, a field name and a value are copied, once for
                                // each log built.
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            // For list-of-values properties the LOV id is sent
                                            // along with the selected value, and other properties
                                            // send the value alone. This copy also sends the data
                                            // type, which the other copies of this loop do not.
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setDataType(selectPropertiesSelectionModel.getDataType());
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyList.add(createCustomProperty);
                                        }
                                    }
                                }
                            }
                        } else if (data.getDuration() != null && !data.getNrmlTimeStatus().equals(4) && timelineId == 1 && !TextUtils.isEmpty(data.getDuration())) {
                            // Under timeline 1, the normal duration is flagged isOvertime 0 in
                            // advanced view and otherwise carries timelineId (1).
                            data.setProcessId(lastProcessId += 1);
                            if (activityId > 0) {
                                timeLogDetails.setActivityId(activityId);
                            }
                            SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                            if (projectData != null) {
                                if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                    isBillable = 1;
                                } else {
                                    isBillable = 0;
                                }
                            }
                            timeLogDetails.setBillable(isBillable);

                            SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                            if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                timeLogDetails.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                            }

                            if (disciplineCode != null) {
                                timeLogDetails.setDisciplineCode(disciplineCode);
                            } else {
                                timeLogDetails.setDisciplineCode(originCustom.getOriginCode());
                            }
                            if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                timeLogDetails.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                timeLogDetails.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                            }

                            if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                timeLogDetails.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                            }

                            timeLogDetails.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                            timeLogDetails.setIsBooking(0);
                            if (advancedView) {
                                timeLogDetails.setIsOvertime(0);
                            } else {
                                timeLogDetails.setIsOvertime(timelineId);
                            }

                            if (projectId > 0) {
                                timeLogDetails.setOrderId(projectId);
                            }
                            timeLogDetails.setProcessId(lastProcessId);

                            timeLogDetails.setRemarks(fetchPropertyData("Description").getSelectedValue());
                            timeLogDetails.setDuration(data.getDuration().replace(":", "."));

                            if (createNewForLog) {
                                timeLogDetails.setGroupId(editGroupId);
                            } else {
                                timeLogDetails.setGroupId(groupId);
                            }
                            if (subActivityListTemp.size() > 0) {
                                timeLogDetails.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                timeLogDetails.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                            }

                            if (systemListsTemp.size() > 0) {
                                timeLogDetails.setSystemId(systemListsTemp.get(0).getSystemId());
                            }
                            System.out.println("newDataCreation" + new Gson().toJson(data));
                            timeLogDetails.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));

                            if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {

                                timeLogDetails.setIsBooking(1);
                            } else {
                                timeLogDetails.setIsBooking(0);
                            }
                            timeLogDetails.setBookingCodeId(bookingCodeId);
                            timeLogDetails.setGroupCode(groupRoleId);
                            customPropertyList.add(timeLogDetails);
                            for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                    if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                        SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                        createCustomProperty.setProcessId(lastProcessId);
                                        createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                        if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                        } else {
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        }
                                        createCustomProperty.setObjectId(objectId);
                                        createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                        saveCustomPropertyList.add(createCustomProperty);
                                    }
                                }
                            }
                        }

                        // Under timeline 1, a non-empty overtime duration becomes a second,
                        // separate create request for the same row. It is flagged isOvertime 1,
                        // always uses groupId, and takes its own process id.
                        if (!TextUtils.isEmpty(data.getOverTimeDuration()) && timelineId == 1 && !data.getNrmlTimeStatus().equals(4)) {
                            data.setoTimeProcessId(lastProcessId += 1);
                            if (activityId > 0) {
                                timeLogDetails1.setActivityId(activityId);
                            }
                            SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                            if (projectData != null) {
                                if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                    isBillable = 1;
                                } else {
                                    isBillable = 0;
                                }
                            }
                            timeLogDetails1.setBillable(isBillable);
                            SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                            if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                timeLogDetails1.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                            }

                            if (disciplineCode != null) {
                                timeLogDetails1.setDisciplineCode(disciplineCode);
                            } else {
                                timeLogDetails1.setDisciplineCode(originCustom.getOriginCode());
                            }
                            if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                timeLogDetails1.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                timeLogDetails1.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                            }

                            if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                timeLogDetails1.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                            }

                            timeLogDetails1.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                            timeLogDetails1.setIsBooking(0);
                            timeLogDetails1.setIsOvertime(timelineId);

                            if (projectId > 0) {
                                timeLogDetails1.setOrderId(projectId);
                            }
                            timeLogDetails1.setProcessId(lastProcessId);

                            timeLogDetails1.setRemarks(fetchPropertyData("Description").getSelectedValue());
                            // Overtime durations get the same colon-to-dot swap as normal
                            // durations.
                            timeLogDetails1.setDuration(data.getOverTimeDuration().replace(":", "."));
                            timeLogDetails1.setGroupId(groupId);
                            timeLogDetails1.setGroupCode(groupRoleId);
                            timeLogDetails1.setBookingCodeId(bookingCodeId);
                            if (subActivityListTemp.size() > 0) {
                                timeLogDetails1.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                timeLogDetails1.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                            }

                            if (systemListsTemp.size() > 0) {
                                timeLogDetails1.setSystemId(systemListsTemp.get(0).getSystemId());
                            }
                            timeLogDetails1.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));

                            if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {
                                timeLogDetails1.setIsBooking(1);
                            } else {
                                timeLogDetails1.setIsBooking(0);
                            }
                            customPropertyList.add(timeLogDetails1);

                            for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                    if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                        SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                        createCustomProperty.setProcessId(lastProcessId);
                                        createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                        if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                        } else {
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        }
                                        createCustomProperty.setObjectId(objectId);
                                        createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                        saveCustomPropertyList.add(createCustomProperty);
                                    }
                                }
                            }
                        }
                        presenter = new CreateTimeSheetPresenter(this);
                    } else {
                        // For a row that already has a saved log, the counter advances here
                        // whether or not a log is built, and it advances again on the fallback
                        // paths below. Process ids sent in one save therefore need not be
                        // consecutive. Example: starting from 10, a row whose normal column is
                        // neither status 2 nor 1 moves the counter to 12 without producing a
                        // normal entry.
                        data.setProcessId(lastProcessId += 1);
                        // Status 2 on a saved row's normal column resends that log as an update
                        // carrying its numeric time-log id.
                        if (data.getDuration() != null && (data.getNrmlTimeStatus() == 2)) {
                            UpdateTimeLogDetails timeLogDetailsUpdate = new UpdateTimeLogDetails();
                            if (activityId > 0) {
                                timeLogDetailsUpdate.setActivityId(activityId);
                            }
                            SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                            if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                timeLogDetailsUpdate.setCompletionPercentage(Double.parseDouble(percentageData.getSelectedValue()));
                            }
                            if (disciplineCode != null) {
                                timeLogDetailsUpdate.setDisciplineCode(disciplineCode);
                            } else {
                                timeLogDetailsUpdate.setDisciplineCode(originCustom.getOriginCode());
                            }
                            // When nothing is selected, the create path leaves document and task
                            // unset. The update path instead always sends a value for them, using
                            // Integer.MIN_VALUE when no document with a positive id, or no task
                            // with a positive id, is selected.
                            if (smartFolderDocDetailsListTemp.size() > 0) {
                                if (smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetailsUpdate.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                } else {
                                    timeLogDetailsUpdate.setDocumentId(Integer.MIN_VALUE);
                                    timeLogDetailsUpdate.setInternalRevisionNumber(Integer.MIN_VALUE);
                                }
                            } else {
                                timeLogDetailsUpdate.setDocumentId(Integer.MIN_VALUE);
                                timeLogDetailsUpdate.setInternalRevisionNumber(Integer.MIN_VALUE);
                            }

                            if (smartFolderTaskDetailsTemp.size() > 0) {
                                if (smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    if (smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                        timeLogDetailsUpdate.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                    }
                                } else {
                                    timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                                }
                            } else {
                                timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                            }
                            Calendar.getInstance().getTimeZone();
                            if (advancedView) {
                                timeLogDetailsUpdate.setIsOvertime(0);
                            } else {
                                timeLogDetailsUpdate.setIsOvertime(timelineId);
                            }

                            if (projectId > 0) {
                                timeLogDetailsUpdate.setOrderId(projectId);
                            } else {
                                // The order id is likewise sent as 0, rather than left unset, when
                                // no project is selected.
                                timeLogDetailsUpdate.setOrderId(0);
                            }

                            timeLogDetailsUpdate.setProcessId(lastProcessId);
                            timeLogDetailsUpdate.setRemarks(fetchPropertyData("Description").getSelectedValue());
                            timeLogDetailsUpdate.setDuration(data.getDuration().replace(":", "."));
                            if (createNewForLog) {
                                timeLogDetailsUpdate.setGroupId(editGroupId);
                            } else {
                                timeLogDetailsUpdate.setGroupId(groupId);
                            }
                            if (subActivityListTemp.size() > 0) {
                                timeLogDetailsUpdate.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                timeLogDetailsUpdate.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                            }
                            if (systemListsTemp.size() > 0) {
                                timeLogDetailsUpdate.setSystemId(systemListsTemp.get(0).getSystemId());
                            }
                            timeLogDetailsUpdate.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));
                            SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                            if (projectData != null) {
                                if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                    isBillable = 1;
                                } else {
                                    isBillable = 0;
                                }
                            }
                            timeLogDetailsUpdate.setBillable(isBillable);
                            timeLogDetailsUpdate.setGroupCode(groupRoleId);
                            // The row's own task id is applied after the selected task, so it
                            // takes precedence over the selection. When isTaskCleared is set,
                            // Integer.MIN_VALUE is sent instead. A row task id of 0 or less leaves
                            // the earlier value in place.
                            if (data.getTaskId() != null) {
                                if (isTaskCleared) {
                                    timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                                } else {
                                    if (data.getTaskId() > 0) {
                                        timeLogDetailsUpdate.setTaskId(data.getTaskId());
                                    }
                                }
                            }
                            // This overwrites the sub-activity id taken from the selection above
                            // with the row's own value.
                            timeLogDetailsUpdate.setSubActivityId(data.getSubActivityId());
                            // The stored time-log id is text and must parse as an integer here, or
                            // parseInt throws.
                            timeLogDetailsUpdate.setTimeLogId(Integer.parseInt(data.getTimeLogId()));
                            timeLogDetailsUpdate.setBookingCodeId(bookingCodeId);
                            timeLogDetailsUpdate.setIsSubmitted(0);
                            activityListTemp.add(timeLogDetailsUpdate);
                            for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                    if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                        SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                        createCustomProperty.setProcessId(lastProcessId);
                                        createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                        if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                        } else {
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        }
                                        createCustomProperty.setObjectId(objectId);
                                        createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                        saveCustomPropertyListUpdate.add(createCustomProperty);
                                    }
                                }
                            }
                        } else {
                            data.setProcessId(lastProcessId += 1);
                            // A saved row whose normal column is status 1 gets a fresh create
                            // request instead of an update.
                            if (data.getDuration() != null && data.getNrmlTimeStatus().equals(1)) {
                                if (activityId > 0) {
                                    timeLogDetails.setActivityId(activityId);
                                }
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetails.setBillable(isBillable);

                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetails.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }

                                if (disciplineCode != null) {
                                    timeLogDetails.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetails.setDisciplineCode(originCustom.getOriginCode());
                                }

                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetails.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetails.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }

                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetails.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }

                                timeLogDetails.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                                timeLogDetails.setIsBooking(0);

                                if (advancedView) {
                                    timeLogDetails.setIsOvertime(0);
                                } else {
                                    timeLogDetails.setIsOvertime(timelineId);
                                }

                                if (projectId > 0) {
                                    timeLogDetails.setOrderId(projectId);
                                }
                                timeLogDetails.setProcessId(lastProcessId);
                                timeLogDetails.setRemarks(fetchPropertyData("Description").getSelectedValue());
                                timeLogDetails.setDuration(data.getDuration().replace(":", "."));

                                if (createNewForLog) {
                                    timeLogDetails.setGroupId(editGroupId);
                                } else {
                                    timeLogDetails.setGroupId(groupId);
                                }
                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetails.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetails.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }

                                if (systemListsTemp.size() > 0) {
                                    timeLogDetails.setSystemId(systemListsTemp.get(0).getSystemId());
                                }

                                timeLogDetails.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));
                                // Only this path guards the booking check. A null date-time leaves
                                // isBooking at the 0 set above, and any exception is printed
                                // rather than stopping the save.
                                try {
                                    if (data.getDateTime() != null) {
                                        if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {
                                            timeLogDetails.setIsBooking(1);
                                        } else {
                                            timeLogDetails.setIsBooking(0);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                timeLogDetails.setBookingCodeId(bookingCodeId);
                                timeLogDetails.setGroupCode(groupRoleId);
                                customPropertyList.add(timeLogDetails);
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyList.add(createCustomProperty);
                                        }
                                    }
                                }
                            }
                        }
                        // Status 2 on the overtime column updates the saved overtime log by its
                        // overtime id, under either timeline. isOvertime is sent as the current
                        // timelineId, so under timeline 0 it goes out as 0.
                        if (data.getOverTimeDuration() != null && timelineId == 1 && data.getOvertimeStatus() == 2) {
                            if (!TextUtils.isEmpty(data.getOverTimeDuration())) {
                                data.setoTimeProcessId(lastProcessId += 1);
                                UpdateTimeLogDetails timeLogDetailsUpdate = new UpdateTimeLogDetails();
                                if (activityId > 0) {
                                    timeLogDetailsUpdate.setActivityId(activityId);
                                }
                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetailsUpdate.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }
                                if (disciplineCode != null) {
                                    timeLogDetailsUpdate.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetailsUpdate.setDisciplineCode(originCustom.getOriginCode());
                                }
                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetailsUpdate.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetailsUpdate.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }

                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetailsUpdate.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }
                                Calendar.getInstance().getTimeZone();
                                timeLogDetailsUpdate.setIsOvertime(timelineId);
                                if (projectId > 0) {
                                    timeLogDetailsUpdate.setOrderId(projectId);
                                }
                                timeLogDetailsUpdate.setProcessId(lastProcessId);
                                timeLogDetailsUpdate.setRemarks(fetchPropertyData("Description").getSelectedValue());
                                timeLogDetailsUpdate.setDuration(data.getOverTimeDuration().replace(":", "."));
                                timeLogDetailsUpdate.setGroupId(groupId);
                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetailsUpdate.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetailsUpdate.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }
                                if (systemListsTemp.size() > 0) {
                                    timeLogDetailsUpdate.setSystemId(systemListsTemp.get(0).getSystemId());
                                }
                                timeLogDetailsUpdate.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetailsUpdate.setBillable(isBillable);

                                timeLogDetailsUpdate.setGroupCode(groupRoleId);
                                if (data.getTaskId() != null) {
                                    if (isTaskCleared) {
                                        timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                                    } else {
                                        if (data.getTaskId() > 0) {
                                            timeLogDetailsUpdate.setTaskId(data.getTaskId());
                                        }
                                    }
                                }
                                timeLogDetailsUpdate.setSubActivityId(data.getSubActivityId());
                                timeLogDetailsUpdate.setTimeLogId(Integer.parseInt(data.getoTimelogId()));
                                timeLogDetailsUpdate.setBookingCodeId(bookingCodeId);
                                timeLogDetailsUpdate.setIsSubmitted(0);
                                activityListTemp.add(timeLogDetailsUpdate);
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyListUpdate.add(createCustomProperty);
                                        }
                                    }
                                }
                                System.out.println("updationResponse" + new Gson().toJson(activityListTemp));
                            }
                        } else if (data.getOverTimeDuration() != null && timelineId == 0 && data.getOvertimeStatus() == 2) {
                            // Timeline 0 counterpart of the overtime update above, built the same
                            // way and added to the same update list.
                            if (!TextUtils.isEmpty(data.getOverTimeDuration())) {
                                data.setoTimeProcessId(lastProcessId += 1);
                                System.out.println("updationResponse" + new Gson().toJson(activityListTemp));
                                UpdateTimeLogDetails timeLogDetailsUpdate = new UpdateTimeLogDetails();
                                if (activityId > 0) {
                                    timeLogDetailsUpdate.setActivityId(activityId);
                                }
                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetailsUpdate.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }
                                if (disciplineCode != null) {
                                    timeLogDetailsUpdate.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetailsUpdate.setDisciplineCode(originCustom.getOriginCode());
                                }
                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetailsUpdate.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetailsUpdate.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }
                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetailsUpdate.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }
                                Calendar.getInstance().getTimeZone();
                                timeLogDetailsUpdate.setIsOvertime(timelineId);
                                if (projectId > 0) {
                                    timeLogDetailsUpdate.setOrderId(projectId);
                                }
                                timeLogDetailsUpdate.setProcessId(lastProcessId);
                                timeLogDetailsUpdate.setRemarks(fetchPropertyData("Description").getSelectedValue());
                                timeLogDetailsUpdate.setDuration(data.getOverTimeDuration().replace(":", "."));
                                timeLogDetailsUpdate.setGroupId(groupId);
                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetailsUpdate.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetailsUpdate.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }
                                if (systemListsTemp.size() > 0) {
                                    timeLogDetailsUpdate.setSystemId(systemListsTemp.get(0).getSystemId());
                                }
                                timeLogDetailsUpdate.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetailsUpdate.setBillable(isBillable);

                                timeLogDetailsUpdate.setGroupCode(groupRoleId);
                                if (data.getTaskId() != null) {
                                    if (isTaskCleared) {
                                        timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                                    } else {
                                        if (data.getTaskId() > 0) {
                                            timeLogDetailsUpdate.setTaskId(data.getTaskId());
                                        }
                                    }
                                }
                                timeLogDetailsUpdate.setSubActivityId(data.getSubActivityId());
                                timeLogDetailsUpdate.setTimeLogId(Integer.parseInt(data.getoTimelogId()));
                                timeLogDetailsUpdate.setBookingCodeId(bookingCodeId);
                                timeLogDetailsUpdate.setIsSubmitted(0);
                                activityListTemp.add(timeLogDetailsUpdate);
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyListUpdate.add(createCustomProperty);
                                        }
                                    }
                                }
                                System.out.println("updationResponse" + new Gson().toJson(activityListTemp));
                            }
                        } else {
                            // The counter advances here even when no overtime log is created for
                            // the row.
                            data.setoTimeProcessId(lastProcessId += 1);
                            // Under timeline 1, a status 1 overtime column with a non-empty
                            // duration on a saved row becomes a new overtime log.
                            if (!TextUtils.isEmpty(data.getOverTimeDuration()) && timelineId == 1 && data.getOvertimeStatus().equals(1)) {
                                if (activityId > 0) {
                                    timeLogDetails1.setActivityId(activityId);
                                }
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetails1.setBillable(isBillable);

                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetails1.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }

                                if (disciplineCode != null) {
                                    timeLogDetails1.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetails1.setDisciplineCode(originCustom.getOriginCode());
                                }

                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetails1.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetails1.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }

                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetails1.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }

                                timeLogDetails1.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                                timeLogDetails1.setIsBooking(0);
                                timeLogDetails1.setIsOvertime(timelineId);

                                if (projectId > 0) {
                                    timeLogDetails1.setOrderId(projectId);
                                }
                                timeLogDetails1.setProcessId(lastProcessId);

                                timeLogDetails1.setRemarks(fetchPropertyData("Description").getSelectedValue());
                                if (data.getOverTimeDuration() != null) {
                                    timeLogDetails1.setDuration(data.getOverTimeDuration().replace(":", "."));
                                }
                                timeLogDetails1.setGroupId(groupId);
                                timeLogDetails1.setGroupCode(groupRoleId);
                                timeLogDetails1.setBookingCodeId(bookingCodeId);
                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetails1.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetails1.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }
                                if (systemListsTemp.size() > 0) {
                                    timeLogDetails1.setSystemId(systemListsTemp.get(0).getSystemId());
                                }
                                timeLogDetails1.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));

                                if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {
                                    timeLogDetails1.setIsBooking(1);
                                } else {
                                    timeLogDetails1.setIsBooking(0);
                                }

                                customPropertyList.add(timeLogDetails1);
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyList.add(createCustomProperty);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Exactly one outcome is chosen here. A Save that built nothing shows the
                // duration-mandatory toast. If update entries exist and properties or logs
                // changed, only the update request is sent, even when new logs were also built.
                // Otherwise any new logs are sent. With neither, the delete list is tried, and
                // then the Submit case.
                if (customPropertyList.size() == 0 && activityListTemp.size() == 0 && pendingAction.equalsIgnoreCase("Save")) {
                    commonService.showToast(getString(R.string.duration_is_mandatory), CreateTimeSheet.this);
                } else if (activityListTemp.size() > 0 && (changedProperties || changedLogs)) {
                    // The budget line item is set only on the first entry of the update request.
                    // If no budget line is selected but budgetID is non-zero, Integer.MIN_VALUE is
                    // sent on that first entry instead.
                    if (budgetLineNewClassTemp.size() > 0) {
                        ((UpdateTimeLogDetails) activityListTemp.get(0)).setBudgetLineItemId(budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_ID());
                    } else if (budgetID != 0) {
                        ((UpdateTimeLogDetails) activityListTemp.get(0)).setBudgetLineItemId(Integer.MIN_VALUE);
                    }
                    presenter.getUpdateTimeSheet( saveCustomPropertyListUpdate,activityListTemp);
                    pd.show();
                } else if (customPropertyList.size() > 0) {
                    // New logs get the first selected budget line on their first entry only. This
                    // path has no Integer.MIN_VALUE fallback.
                    if (budgetLineNewClassTemp.size() > 0) {
                        ((NewTimeLogDetails) customPropertyList.get(0)).setBudgetLineItemId(budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_ID());
                    }
                    presenter.getCreateTimeSheet(customPropertyList,saveCustomPropertyList);
                    pd.show();
                } else if (deleteLogList.size() > 0) {
                    pd.show();
                    presenter.DeleteTimeLogActivity(deleteLogList);
                } else {
                    // When there is nothing to send and the action is Submit, the flow goes
                    // straight to autosubmissionMethod.
                    if (pendingAction.equalsIgnoreCase("Submit")) {
                        autosubmissionMethod();
                    }
                }

            }
        }

    }

}
