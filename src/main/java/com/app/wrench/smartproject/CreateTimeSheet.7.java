package com.app.wrench.smartproject;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.model.Administration.MobileObjectLayoutDetailsModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.SaveTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogReturn;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.TimeSheet.UpdateTimeLogDetails;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.ActivityResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.project.BookingCodeListResponse;
import com.app.wrench.smartproject.model.project.BookingCodeResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen for entering and saving a week of time logs. It receives the presenter's results through
 * the CreateTimeSheetView callbacks.
 */
public class CreateTimeSheet extends BaseActivityNavigation
        implements
        View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener,
        CreateTimeSheetView
{
    SharedPreferences sharedPreferences;

    CreateTimeSheetPresenter presenter;
    private TransparentProgressDialog pd;
    GetTimesheetSettingsResponse timesheetSettings;
    private CommonService commonService;

    DatePickerDialog.OnDateSetListener dateSetListener;
    LinearLayoutManager linearLayoutManager;

    List timeLogInputList;

    List activityListTemp;


    /**
     * "Save" or "Submit"; read when the save response arrives.
     */
    String pendingAction;
    /**
     * When non-empty, the basic field values are carried into the next layout load; it is cleared
     * after that load.
     */
    private String SearchDetails;
    private String budgetAction;
    private String calendarCalledFrom;
    private String customPropertyCalledFrom;
    private int budgetID;
    int activityId;
    String activityDescription;
    String activityCode;

    boolean basicFieldDataLoaded;

    private List<SaveCustomProperty> saveCustomPropertyList;

    private Integer objectId;

    private List<ActivityLists> activityListsTemp;

    private List<SelectPropertiesSelectionModel> selectProperyList;
    SelectPropertiesSelectionModel selectedProperty;
    List customPropertyFieldNames;

    private List<BookingCodeResponse> bookingCodeListCollection;
    private List<BudgetLineItemModel> budgetLineNewClassTemp;

    /**
     * Log ids deleted after a save or submit response, before anything else continues.
     */
    private List<Integer> deleteLogList;

    private int changedWeek;

    private AdapterLogInfo adapterLogInfo;

    private boolean weekChangeWarning;

    int logCount;
    /**
     * 0 means the previous week, 1 the next week, and any other value means the same week.
     */
    private int weekChange;

    List pendingLogList;



    public void controlOpener(final SelectPropertiesSelectionModel selectPropertiesSelectionModel)
    {
        try {
            selectedProperty = selectPropertiesSelectionModel;

            // Data types 0 and 2 without a list of values use the number picker, sized by the
            // property's field and decimal sizes.
            if ((selectPropertiesSelectionModel.getDataType() == 0 || selectPropertiesSelectionModel.getDataType() == 2) && selectPropertiesSelectionModel.getLovValue() == 0)
            {
                final NumberPickerDialog numberPickerDialog = new NumberPickerDialog(CreateTimeSheet.this,
                        selectPropertiesSelectionModel.getFieldSize(),
                        selectPropertiesSelectionModel.getDecimalSize(),
                        selectPropertiesSelectionModel.getPropertName(),
                        selectPropertiesSelectionModel.getSelectedValue());

                numberPickerDialog.show();

                numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener()
                {
                    @Override
                    public void numberpickerdialogCanceled()
                    {

                    }

                    @Override
                    public void numberpickerdialogvalue(String value)
                    {
                        // drop any earlier value saved for this property
                        if (saveCustomPropertyList.size() > 0)
                        {
                            for (int i = 0; i < saveCustomPropertyList.size(); i++)
                            {
                                if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selectPropertiesSelectionModel.getPropertName()))
                                {
                                    // The matched entry is swapped for a null placeholder so the
                                    // loop's indices stay valid, and the while loop below strips
                                    // it. Any other nulls already in the list go too. Only the
                                    // first entry with this property name is removed.
                                    saveCustomPropertyList.remove(i);
                                    saveCustomPropertyList.add(i, null);
                                    break;
                                }
                            }
                        }
                        while (saveCustomPropertyList.remove(null))
                            ;

                        // The new value is always appended at the end, so a re-edited property
                        // moves to the last position in saveCustomPropertyList.
                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                        saveCustomProperty.setProcessId(1);
                        saveCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getPropertName());
                        saveCustomProperty.setCustomPropertyValue(value);
                        saveCustomProperty.setObjectId(objectId);
                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());

                        saveCustomPropertyList.add(saveCustomProperty);


                        // The stored list is updated first, then the shown value, then the
                        // mandatory state for this property.
                        setValueForPropertyOnFieldNames(selectedProperty.getLovValue(), selectedProperty.getPropertName(), value);
                        updateMandatory(selectPropertiesSelectionModel.getPropertName(), value);
                    }
                });
            }

            if (selectPropertiesSelectionModel.getDataType() == 3) // for date and date time controller
            {
                // Records that the open date picker belongs to a custom property.
                calendarCalledFrom = "Custom Property";

                String selectedWarningDate = selectPropertiesSelectionModel.getSelectedValue();

                Date date = null;
                // The pattern comes from the "CommonDateFormat" preference, with "dd/MMM/yyyy
                // hh:mm aaa" when it is not set, and the device locale is used.
                @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat(sharedPreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault()); // Gets the formatter with the preset Date Format from sharedpreferences

                try {
                    date = formatter.parse(selectedWarningDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date != null)
                {
                    int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                    int monthOfYear = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                    int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());

                    DatePickerDialog datePickerDialog = new DatePickerDialog(CreateTimeSheet.this, dateSetListener, year, monthOfYear, day);
                    // The "MM" text is 1-based but DatePicker months are 0-based, so the picker is
                    // re-set with month - 1. A stored value in March parses to 3 and is shown as
                    // month 2.
                    datePickerDialog.getDatePicker().updateDate(year,monthOfYear - 1, day);
                    datePickerDialog.show();
                }
                else
                {
                    Calendar calendar = Calendar.getInstance();

                    final DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) ->
                            onDefaultDateSet(calendar, view, year, month, dayOfMonth);

                    // An empty or unparseable stored value leaves date null, so the picker opens
                    // on today and reports to the same dateSetListener as the parsed case.
                    new DatePickerDialog(CreateTimeSheet.this,
                            dateSetListener,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();

                }
            }

            // Each list-of-values kind records its kind in customPropertyCalledFrom, then loads
            // the values by class id and field name.
            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) // single LOV
            {
                customPropertyCalledFrom = "single Lov";
                MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                mobileObjectFieldSettings.setClassId(selectPropertiesSelectionModel.getClassId());
                mobileObjectFieldSettings.setFieldName(selectPropertiesSelectionModel.getFieldName());
                loadCustomPropertyLov(mobileObjectFieldSettings);
            }
            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) // multiple LOV
            {
                customPropertyCalledFrom = "multiple Lov";
                MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                mobileObjectFieldSettings.setClassId(selectPropertiesSelectionModel.getClassId());
                mobileObjectFieldSettings.setFieldName(selectPropertiesSelectionModel.getFieldName());
                loadCustomPropertyLov(mobileObjectFieldSettings);
            }
            if (selectPropertiesSelectionModel.getLovValue() == 2) // wrench LOV
            {
                customPropertyCalledFrom = "wrench Lov";
                MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                mobileObjectFieldSettings.setClassId(selectPropertiesSelectionModel.getClassId());
                mobileObjectFieldSettings.setFieldName(selectPropertiesSelectionModel.getFieldName());
                loadCustomPropertyLov(mobileObjectFieldSettings);
            }
        }
        catch (Exception ex)
        {
            final String error = "controlOpener: " + ex.getMessage();
        }
    }

    @Override
    public void getActivityResponse(ActivityResponse activityResponse)
    {
        try
        {
            pd.dismiss();

            // Everything below runs only when showError returns true.
            if (commonService.showError(activityResponse.getErrorMsg(), this))
            {
                if (activityResponse.getActivityLists() == null)
                {
                    // activityCode doubles as the origin of the lookup. Lookups with the origin
                    // "fromProject" skip the not-available toast.
                    if (!activityCode.equalsIgnoreCase("fromProject"))
                    {
                        commonService.showToast(getString(R.string.Str_Activity_Not_Available), this);
                    }
                    activityDescription = "";
                    setSelectedActivity("", activityCode);
                    activityListsTemp.clear();

                    // Project and discipline lookups go on to the budget line lookup even when no
                    // activity exists. The empty budgetAction makes that lookup auto-fill.
                    if (activityCode.equalsIgnoreCase("fromProject") || activityCode.equalsIgnoreCase("fromDiscipline"))
                    {
                        budgetAction = "";
                        budgetLineApiCall();
                    }

                } else if (activityResponse.getActivityLists().size() == 0)
                {
                    if (!activityCode.equalsIgnoreCase("fromProject"))
                    {
                        commonService.showToast(getString(R.string.Str_Activity_Not_Available), this);
                    }
                    activityDescription = "";
                    setSelectedActivity("", activityCode);
                    activityListsTemp.clear();

                    if (activityCode.equalsIgnoreCase("fromProject") || activityCode.equalsIgnoreCase("fromDiscipline"))
                    {
                        budgetAction = "";
                        budgetLineApiCall();
                    }
                } else if (activityCode.equalsIgnoreCase("fromProject") || activityCode.equalsIgnoreCase("fromDiscipline"))
                {
                    // A single activity is selected automatically. With several, the selection is
                    // cleared instead of asking the user.
                    if (activityResponse.getActivityLists().size() == 1)
                    {
                        activityDescription = activityResponse.getActivityLists().get(0).getActivityDescription();
                        activityListsTemp.clear();
                        activityListsTemp.add(activityResponse.getActivityLists().get(0));
                        setSelectedActivity(activityDescription, activityCode);
                        activityId = activityResponse.getActivityLists().get(0).getActivityId();

                    } else
                    {
                        activityId = 0;
                        activityDescription = "";
                        setSelectedActivity("", activityCode);
                        activityListsTemp.clear();

                    }
                    budgetAction = "";
                    budgetLineApiCall();
                } else
                {
                    // Other origins let the user choose, and the current selection in
                    // activityListsTemp is passed to the dialog.
                    ActivityDialog activityDialog = new ActivityDialog(this, activityResponse.getActivityLists(), activityListsTemp);
                    activityDialog.show();

                    activityDialog.setActivityDialogListener(selectedActivities -> onActivitiesSelected(selectedActivities));
                }
            }
        }
        catch (Exception ex)
        {
            final String error = "getActivityResponse: " + ex.getMessage();
        }
    }

    @Override
    public void getActivityResponseError(String error)
    {
        try
        {
            pd.dismiss();
        }
        catch (Exception ex)
        {
            final String errorMsg = "getActivityResponseError: " + ex.getMessage();
        }
    }

    @Override
    public void getBasicFieldDataResponse(MobileObjectLayoutDetailsModel mobileObjectLayoutDetailsModel)
    {
        if (commonService.showError(mobileObjectLayoutDetailsModel.getErrorMsg(), this))
        {
            if (mobileObjectLayoutDetailsModel.getoMobileObjectLayoutDetails() != null)
            {
                if (mobileObjectLayoutDetailsModel.getoMobileObjectLayoutDetails().size() > 0)
                {
                    logCount = mobileObjectLayoutDetailsModel.getIsViewLocked();

                    basicFieldDataLoaded = true;

                    customPropertyFieldNames = mobileObjectLayoutDetailsModel.getoMobileObjectLayoutDetails();
                    pendingLogList = new ArrayList();

                    // Layout entries for basic fields take their settings from the entry in
                    // selectProperyList with the same field name, compared ignoring case. The
                    // local spelling of the name is kept, and entries with an empty field name
                    // never match. Custom-property entries get lovValue -1.
                    for (SelectPropertiesSelectionModel customPropertyFieldNameModel : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                        if (customPropertyFieldNameModel.getIsCustomProperty() == 0) {

                            for (SelectPropertiesSelectionModel basicPropertyFieldNameModel : selectProperyList) {
                                if (!TextUtils.isEmpty(customPropertyFieldNameModel.getFieldName()) && !TextUtils.isEmpty(basicPropertyFieldNameModel.getFieldName())) {
                                    if (customPropertyFieldNameModel.getFieldName().equalsIgnoreCase(basicPropertyFieldNameModel.getFieldName())) {
                                        customPropertyFieldNameModel.setFieldName(basicPropertyFieldNameModel.getFieldName());
                                        customPropertyFieldNameModel.setLovValue(basicPropertyFieldNameModel.getLovValue());
                                        customPropertyFieldNameModel.setPropertName(customPropertyFieldNameModel.getFieldDescription());
                                        customPropertyFieldNameModel.setIsMandatory(basicPropertyFieldNameModel.getIsMandatory());
                                        customPropertyFieldNameModel.setDataType(basicPropertyFieldNameModel.getDataType());
                                        customPropertyFieldNameModel.setSelectedValue(basicPropertyFieldNameModel.getSelectedValue());
                                        customPropertyFieldNameModel.setDecimalSize(basicPropertyFieldNameModel.getDecimalSize());
                                        customPropertyFieldNameModel.setFieldSize(basicPropertyFieldNameModel.getFieldSize());
                                        customPropertyFieldNameModel.setMultipleLov(basicPropertyFieldNameModel.getMultipleLov());
                                        customPropertyFieldNameModel.setClassId(basicPropertyFieldNameModel.getClassId());
                                        customPropertyFieldNameModel.setIsCustomProperty(0);
                                        // The integer flag 0/1 is turned into the Boolean selected
                                        // state.
                                        if(customPropertyFieldNameModel.getIsSelected() == 0)
                                        {
                                            customPropertyFieldNameModel.setSelected(false);
                                        } else
                                        {
                                            customPropertyFieldNameModel.setSelected(true);
                                        }
                                    }
                                }
                            }
                        } else {
                            customPropertyFieldNameModel.setPropertName(customPropertyFieldNameModel.getFieldDescription());
                            customPropertyFieldNameModel.setLovValue(-1);

                        }
                    }

                    // The list is cleared only after the merge loop above, because that loop reads
                    // the old entries to fill in the layout entries. Clearing earlier would leave
                    // every basic field unmatched.
                    selectProperyList.clear();

                    for (SelectPropertiesSelectionModel customPropertyFieldNameModel : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {

                        // Entries that matched nothing, and custom properties, never had selected
                        // set, so null becomes false here.
                        if (customPropertyFieldNameModel.getSelected() == null) {
                            customPropertyFieldNameModel.setSelected(false);
                        }

                        // Only selected basic fields with a lov value stay in the field list.
                        // Everything else, including every custom property, goes to
                        // pendingLogList.
                        if (customPropertyFieldNameModel.getIsSelected() == 1 && customPropertyFieldNameModel.getIsCustomProperty() == 0 && customPropertyFieldNameModel.getLovValue() != null) {
                            // With no SearchDetails, the rebuilt fields start with blank values.
                            // Otherwise they keep the values merged above.
                            if (SearchDetails.isEmpty()) {
                                SelectPropertiesSelectionModel selectPropertiesSelectionModel = new SelectPropertiesSelectionModel(customPropertyFieldNameModel.getFieldDescription(), customPropertyFieldNameModel.getOrderSlNo(), customPropertyFieldNameModel.getMandatory(), customPropertyFieldNameModel.getSelected(), "", customPropertyFieldNameModel.getLovValue(), customPropertyFieldNameModel.getDataType(), -1, -5, 0, 0, customPropertyFieldNameModel.getFieldName(), 0, customPropertyFieldNameModel.getOrderSlNo());
                                selectProperyList.add(selectPropertiesSelectionModel);
                            } else {
                                SelectPropertiesSelectionModel selectPropertiesSelectionModel = new SelectPropertiesSelectionModel(customPropertyFieldNameModel.getFieldDescription(), customPropertyFieldNameModel.getOrderSlNo(), customPropertyFieldNameModel.getMandatory(), customPropertyFieldNameModel.getSelected(), customPropertyFieldNameModel.getSelectedValue(), customPropertyFieldNameModel.getLovValue(), customPropertyFieldNameModel.getDataType(), -1, -5, 0, 0, customPropertyFieldNameModel.getFieldName(), 0, customPropertyFieldNameModel.getOrderSlNo());
                                selectProperyList.add(selectPropertiesSelectionModel);
                            }

                        }
                        else
                        {
                            pendingLogList.add(customPropertyFieldNameModel);
                        }

                    }

                    // This is reset after one use, so later layout loads start with blank values.
                    SearchDetails = "";


                    for (SelectPropertiesSelectionModel customPropertyFieldNamesModel : selectProperyList) {
                        customPropertyFieldNamesModel.setIsCustomProperty(0);
                    }

                    presenter.getCustomPropertyFieldNamesData();
                }
                else
                {
                    // Fallback for an empty layout, a missing layout or a failed request: the
                    // current field list is kept, and all entries are marked as basic fields. The
                    // custom property field request still follows in every case except a rejected
                    // response.
                    for (SelectPropertiesSelectionModel customPropertyFieldNamesModel : selectProperyList)
                    {
                        customPropertyFieldNamesModel.setIsCustomProperty(0);
                    }

                    customPropertyFieldNames = selectProperyList;


                    presenter.getCustomPropertyFieldNamesData();
                }
            }
            else
            {
                for (SelectPropertiesSelectionModel customPropertyFieldNamesModel : selectProperyList)
                {
                    customPropertyFieldNamesModel.setIsCustomProperty(0);
                }

                customPropertyFieldNames = selectProperyList;

                presenter.getCustomPropertyFieldNamesData();
            }
        }
        else
        {
            // A rejected layout response stops the load here, and custom property field names are
            // not requested.
            pd.dismiss();
        }
    }

    @Override
    public void getBasicFieldDataResponseError(String t)
    {
        for (SelectPropertiesSelectionModel customPropertyFieldNamesModel : selectProperyList) {
            customPropertyFieldNamesModel.setIsCustomProperty(0);
        }

        customPropertyFieldNames = selectProperyList;

        presenter.getCustomPropertyFieldNamesData();
    }

    @Override
    public void getBookingCodeResponse(BookingCodeListResponse bookingCodeResponse) {
        if (commonService.showError(bookingCodeResponse.getErrorMsg(), this))
        {
            // The stored collection is replaced even when it is null or empty, but only a
            // non-empty list is passed on to manageBookingCode.
            bookingCodeListCollection = bookingCodeResponse.getBookingCodes();
            if (bookingCodeListCollection != null) {
                if (bookingCodeListCollection.size() > 0) {
                    manageBookingCode(bookingCodeListCollection);
                }
            }
        }
    }

    @Override
    public void getBookingCodeResponseError() {
        // Every booking code failure shows the same "No internet" message.
        commonService.showToast("No internet", this);
    }

    @Override
    public void getBudgetLineItemResponse(List<BudgetLineItemModel> budgetLineItem, DataResponse dataResponse)
    {
        try {
            // If the progress dialog is no longer showing, the whole response is dropped,
            // including any error message.
            if (pd.isShowing())
            {
                pd.dismiss();
                if (commonService.showError(dataResponse.getErrorMsg(), this))
                {
                    // A user-initiated lookup lists the items or reports that none exist. Any
                    // other budgetAction, such as the empty one set by the activity lookup,
                    // auto-fills instead.
                    if (budgetAction.equalsIgnoreCase(getString(R.string.budget_click)))
                    {
                        if (budgetLineItem.size() == 0)
                        {
                            commonService.showToast(getString(R.string.budget_list_not_available), this);
                        } else
                        {
                            budgetLineItemsPopup(budgetLineItem);
                        }
                    } else
                    {
                        // After an auto-fill, budgetLineNewClassTemp holds at most one item. Zero
                        // or several results clear the property rather than choosing one.
                        budgetLineNewClassTemp.clear();
                        if (budgetLineItem.size() == 1)
                        {
                            budgetLineNewClassTemp.addAll(budgetLineItem);

                            updateSelectedProperty(26, budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_NO());

                        } else
                        {
                            updateSelectedProperty(26, "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBudgetLineItemResponseError(String error) {
        try {
            if (pd.isShowing()) {
                pd.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getCreateTimeSheetResponse(SaveTimeLogResponse saveTimeLogResponse)
    {
        try {
            if (commonService.showError(saveTimeLogResponse.getErrorMsg(), this))
            {
                // pendingAction decides what follows a successful save. "Save" and "Submit" are
                // compared ignoring case, and any other value only closes the progress dialog.
                if (pendingAction.equalsIgnoreCase("Save"))
                {
                    // for deleted logs

                    if (deleteLogList.size() > 0)
                    {
                        pd.show();
                        presenter.DeleteTimeLogActivity(deleteLogList);
                    }

                    else if (weekChangeWarning)
                    {
                        // weekChange 0 moves one week back and 1 one week forward. Any other value
                        // reloads the same week. The year always comes from today's date.
                        if (weekChange == 0)
                        {
                            changedWeek = changedWeek - 1;
                        } else if (weekChange == 1)
                        {
                            changedWeek = changedWeek + 1;
                        } else
                        {
                            changedWeek = changedWeek;
                        }
                        Calendar calendar = Calendar.getInstance();
                        int proYear = calendar.get(Calendar.YEAR);

                        getAllDays(changedWeek, proYear);
                        getWeekDates(changedWeek, proYear);
                        presenter.getGroupId(this);
                        mangeLogwithclick();
                        weekChangeWarning = false;
                        updateTimelogListOnBackPress();

                    }
                    else

                    {
                        pd.dismiss();
                        updateTimelogListOnBackPress();
                        commonService.showToast(getString(R.string.Str_Saved_Successfully), this);
                        finish();

                    }


                    // This runs after every branch above, including the one that called finish().
                    // finish() does not return from this method, so the returned log ids are still
                    // written to the rows.
                    for (TimeSheetWeekData timeSheetWeekData : (List<TimeSheetWeekData>) timeLogInputList)
                    {
                        // A row can carry two process ids. processId maps to timeLogId and
                        // oTimeProcessId maps to oTimelogId. Rows with no matching return entry
                        // keep their old ids, and the equals check needs both sides to be of the
                        // same boxed type.
                        for (TimeLogReturn timeLogReturn : saveTimeLogResponse.getLstTimeLogReturn())
                        {
                            if (timeSheetWeekData.getProcessId() != null)
                            {
                                if (timeSheetWeekData.getProcessId().equals(timeLogReturn.getProcessID()))
                                {
                                    timeSheetWeekData.setTimeLogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                }
                            }

                            if (timeSheetWeekData.getoTimeProcessId() != null)
                            {
                                if (timeSheetWeekData.getoTimeProcessId().equals(timeLogReturn.getProcessID()))
                                {
                                    timeSheetWeekData.setoTimelogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                }
                            }
                        }
                    }
                    adapterLogInfo.setLogDataList(timeLogInputList);
                } else if (pendingAction.equalsIgnoreCase("Submit"))
                {
                    for (TimeSheetWeekData timeSheetWeekData : (List<TimeSheetWeekData>) timeLogInputList) {
                        for (TimeLogReturn timeLogReturn : saveTimeLogResponse.getLstTimeLogReturn()) {
                            if (timeSheetWeekData.getProcessId() != null) {
                                if (timeSheetWeekData.getProcessId().equals(timeLogReturn.getProcessID())) {
                                    timeSheetWeekData.setTimeLogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                }
                            }

                            if (timeSheetWeekData.getoTimeProcessId() != null) {
                                if (timeSheetWeekData.getoTimeProcessId().equals(timeLogReturn.getProcessID())) {
                                    timeSheetWeekData.setoTimelogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                }
                            }
                        }
                    }

                    // Pending activity updates go out before deletes and auto-submission. The
                    // first update entry gets the id of the held budget line, or Integer.MIN_VALUE
                    // when budgetID is non-zero but no budget line is held.
                    if (activityListTemp.size() > 0) {
                        pd.show();
                        if (budgetLineNewClassTemp.size() > 0) {
                            ((UpdateTimeLogDetails) activityListTemp.get(0)).setBudgetLineItemId(budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_ID());
                        } else if (budgetID != 0) {
                            ((UpdateTimeLogDetails) activityListTemp.get(0)).setBudgetLineItemId(Integer.MIN_VALUE);
                        }

                        presenter.getUpdateTimeSheet(saveCustomPropertyList, activityListTemp);
                    } else {

                        if (deleteLogList.size() > 0) {
                            pd.show();
                            presenter.DeleteTimeLogActivity(deleteLogList);
                        } else {

                            // The mode comes only from the first settings operation. Modes 1 and 3
                            // end the screen as submitted. Null or any other mode goes through
                            // autosubmissionMethod. With an empty operations list, nothing further
                            // happens here.
                            if (timesheetSettings.getTimesheetSettingsOperations().size() > 0) {
                                if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == null) {
                                    autosubmissionMethod();
                                } else if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == 1 || timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == 3) {
                                    commonService.showToast(getString(R.string.Str_Submitted_Successfully), this);
                                    updateTimelogListOnBackPress();
                                    finish();
                                } else {
                                    autosubmissionMethod();
                                }
                            }
                        }

                    }
                }
                else
                {
                    pd.dismiss();
                }
            }
            else
            {

                // Even when showError rejects the response, any log ids it returned are still
                // copied onto the rows and the adapter is refreshed.
                if (saveTimeLogResponse.getLstTimeLogReturn() != null)
                {
                    if (saveTimeLogResponse.getLstTimeLogReturn().size() > 0)
                    {
                        for (TimeSheetWeekData timeSheetWeekData : (List<TimeSheetWeekData>) timeLogInputList)
                        {
                            for (TimeLogReturn timeLogReturn : saveTimeLogResponse.getLstTimeLogReturn())
                            {
                                if (timeSheetWeekData.getProcessId() != null)
                                {
                                    if (timeSheetWeekData.getProcessId().equals(timeLogReturn.getProcessID()))
                                    {
                                        timeSheetWeekData.setTimeLogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                    }
                                }

                                if (timeSheetWeekData.getoTimeProcessId() != null)
                                {
                                    if (timeSheetWeekData.getoTimeProcessId().equals(timeLogReturn.getProcessID()))
                                    {
                                        timeSheetWeekData.setoTimelogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                    }
                                }
                            }
                        }
                        adapterLogInfo.setLogDataList(timeLogInputList);
                    }
                }


                pd.dismiss();

            }
        } catch (Exception e) {
            pd.dismiss();
            final String error = "getCreateTimeSheetResponse: " + e.getMessage();
        }
    }

    @Override
    public void getCreateTimeSheetResponseError(String error) {
        try {
            pd.dismiss();
        } catch (Exception ex) {
            final String errorMsg = "getCreateTimeSheetResponseError: " + ex.getMessage();
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse timesheetSubmissionResponse)
    {
        try {
            pd.dismiss();
            // This response is checked with showErrorForTimeSheet rather than showError. A
            // rejected submission refreshes the log list but keeps the screen open.
            if (commonService.showErrorForTimeSheet(timesheetSubmissionResponse.getErrorMsg(), this))
            {
                commonService.showToast(getString(R.string.Str_Submitted_Successfully), this);
                updateTimelogListOnBackPress();
                finish();
            }
            else
            {
                updateTimelogListOnBackPress();
            }
        } catch (Exception ex) {
            pd.dismiss();

            final String error = "getCreateTimeSheetSubmitResponse: " + ex.getMessage();
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponseError(String error) {
        try {
            pd.dismiss();
        } catch (Exception ex) {
            final String exceptionError = "getCreateTimeSheetSubmitResponseError: " + ex.getMessage();
        }
    }

}
