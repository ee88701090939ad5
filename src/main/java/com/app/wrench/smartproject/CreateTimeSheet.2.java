package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.DisciplineResponse;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;
import com.app.wrench.smartproject.model.project.BookingCodeResponse;
import com.app.wrench.smartproject.model.project.ProjectResourceRoleInfo;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {

    CreateTimeSheetPresenter presenter;
    String activityCode;

    Calendar calendar, weekCalendar = null;
    private int changedWeek;
    int changedYear;
    String startDate;
    String endDate;
    private TextView tv_weekInfo;
    private int weekStartDay;
    private int weekOfYear, groupRoleId;
    SharedPreferences.Editor preferencesEditor5;
    private Integer objectId;

    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;

    private String budgetAction;

    private List<ProjectDetails> projectDetailsListTemp;
    private List<DisciplineResponse> disciplineCodeListTemp;
    private List<ActivityLists> activityListsTemp;
    private List<SystemList> systemListsTemp;
    private List<SubActivityList> subActivityListTemp;
    private List<BookingCodeResponse> bookingCodeListTemp;
    private List<UserGroupList> userGroupListsTemp;
    private List<BudgetLineItemModel> budgetLineNewClassTemp;
    private List<SaveCustomProperty> saveCustomPropertyList;


    String actionType;
    private Integer checkBoxState;
    private int timelineId;
    boolean isEditable;
    Boolean canEdit;
    String activityDescription;
    String disciplineCode;
    private int displineId;
    private TransparentProgressDialog pd;

    private List<SelectPropertiesSelectionModel> selectProperyList;
    SharedPreferences sharedPreferences;
    private int settingsEditTimeLogPermission;
    private int onloadRoleId;

    SelectPropertiesSelectionModel selectedProperty;
    private Integer projectId;
    int activityId,bookingCodeId;
    int editWeek,editYear;


    /**
     * METHODE TO DETERMINE THE CURRENT WEEK NUMBER IN THE YEAR.
     */

    private void getCurentWeekNumebr() {
        // weekCalendar must be created here before getWeekDates runs, since that method reuses it.
        // Any weekStartDay that matches none of the flags falls through to Saturday.
        weekCalendar = Calendar.getInstance();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.TUESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.THURSDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.FRIDAY);
        } else {
            weekCalendar.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        weekOfYear = weekCalendar.get(Calendar.WEEK_OF_YEAR);
        changedWeek = weekOfYear;
        int year = weekCalendar.get(Calendar.YEAR);
        int month=weekCalendar.get(Calendar.MONTH);
        // The first week of the year may start in December of the previous year.
        if(weekOfYear==1 && month+1==12){
            // Calendar.YEAR still reports the December year, so a late-December date in week 1 is
            // counted toward the following year.
            year=year+1;
        }
        changedYear=year;
        System.out.println("changedYear"+ weekCalendar.getTime());
        // actionType must not be null. For edit, copy and creation the week shown comes from
        // editWeek and editYear rather than today's date.
        if (actionType.equalsIgnoreCase("edit")||actionType.equalsIgnoreCase("copy")||actionType.equalsIgnoreCase("creation")){
            getWeekDates(editWeek,editYear);
            getAllDays(editWeek,editYear);
            changedWeek=editWeek;
            changedYear=editYear;
        }
        else {
            getWeekDates(changedWeek, year);
            getAllDays(changedWeek,year);

        }

    }


    private List<SelectPropertiesSelectionModel> getCustomPropertyListFrmShrdPref(String keyToFetch) {
        Gson gson = new Gson();
        // Returns null, not an empty list, when the key is missing or holds an empty string, so
        // callers must handle null.
        String json = sharedPreferences.getString(keyToFetch, null);
        List<SelectPropertiesSelectionModel> selectedPropertyList = null;
        if (!TextUtils.isEmpty(json)) {
            // TypeToken keeps the generic element type, so Gson builds
            // SelectPropertiesSelectionModel objects rather than maps.
            java.lang.reflect.Type type = new TypeToken<List<SelectPropertiesSelectionModel>>() {
            }.getType();
            selectedPropertyList = gson.fromJson(json, type);
        }
        return selectedPropertyList;
    }


    /**
     * METHODE TO DETERMINE APPROVED ROLES BASED ON PROJECT SELECTION
     */

    private void getProjectRolesDetails(String fromWhere) {
        // The dialog is shown before the request is sent. A new presenter is created on every
        // call.
        pd.show();
        presenter = new CreateTimeSheetPresenter(this);
        presenter.getProjectRolesData(projectId, fromWhere);
    }


    private String getTimeSheetApprovalDialogMessage() {
        // A setting of 0 adds a warning that submitted logs cannot be changed. Any other value
        // shows only the question.
        return settingsEditTimeLogPermission == 0
                ? "Time logs cannot be modified once submitted. " +
                "Are you sure to submit the time logs?"
                : "Are you sure to submit the time logs?";
    }

    /**
     * METHODE TO SET THE WEEK DOES ACCORDING TO THE WEEK_DAY_START STTINGS.
     */
    private void getWeekDates(int week, int year) {
        // c is weekCalendar itself, so after this method weekCalendar holds the last day of the
        // shown week, not today.
        Calendar c = weekCalendar;
        // clear() drops every field but keeps the first-day-of-week setting, so with only
        // WEEK_OF_YEAR and YEAR set the date resolves to the first day of that week as chosen in
        // getCurentWeekNumebr.
        c.clear();
        if (actionType.equalsIgnoreCase("edit")||actionType.equalsIgnoreCase("copy")||actionType.equalsIgnoreCase("creation")){
            c.set(Calendar.WEEK_OF_YEAR, week);
            c.set(Calendar.YEAR, year);
        }
        else {
            c.set(Calendar.WEEK_OF_YEAR, week);
            c.set(Calendar.YEAR, year);
        }
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        String fDate = dateFormat.format(c.getTime());
        startDate = dateFormat2.format(c.getTime());
        System.out.println("...startDate..." + startDate);
        // The week ends six days after its start, so a week starting Monday the 4th ends Sunday
        // the 10th. startDate and endDate use yyyy-MM-dd; the label uses dd/MM/yyyy.
        c.add(Calendar.DATE, 6);
        String eDate = dateFormat.format(c.getTime());
        endDate = dateFormat2.format(c.getTime());
        // Only the week number is compared with the current week, not the year.
        if (weekOfYear == week) {
            tv_weekInfo.setText(getString(R.string.this_week));
        } else {
            String dates = fDate + " To " + eDate;
            tv_weekInfo.setText(dates);
        }
        System.out.println("...endDate..." + endDate);
    }


    /**
     * METHODE TO PRINT THE DAYS OF THE WEEKS IN A MONTH, STARTING FROM ITS FIRST MONDAY.
     * */
    public static void getWeeksOfMonth(int hMonth, int hYear) {
        SimpleDateFormat sday = new SimpleDateFormat("EEEE dd-MMM-yyyy");
        Calendar c = Calendar.getInstance();      // this takes current date
        c.getTime();
        c.set(Calendar.YEAR, hYear);
        // hMonth is a zero-based Calendar month, so 0 is January.
        c.set(Calendar.MONTH, hMonth);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        System.out.println(days + "<<<ff");

        // Advances to the first Monday of the month and takes each skipped day off the count, so
        // days becomes the number of days from that Monday to the month's end.
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            c.add(Calendar.DATE, 1);
            days--;
        }
        int columnCt = 1;
        // Rounds the remaining days down to whole weeks and adds one more week. For a 30-day month
        // starting on a Wednesday, the loop stops on the 6th with 25 days left; 25 % 7 = 4, so 21
        // + 7 = 28 days are printed. With exactly 28 days left, 35 are printed.
        int extraDays = days % 7;
        if(extraDays==0){
            extraDays=days+7;
        }
        else {
            days = days - extraDays;
            extraDays=days+7;
        }
        for (int i = 1; i <= extraDays; i++) {
            String d = sday.format(c.getTime());
            System.out.println(d + "<<<");
            columnCt++;
            // columnCt counts positions in the current row of seven and goes back to 0 after every
            // seventh day; on the last day the inner loop pads the row up to column 6.
            if (i % 7 == 0) {
                columnCt = 0;
            }
            if (columnCt >= 1 && i == extraDays) {
                int tem=columnCt;
                for (int k = tem; k <= 6; k++) {
                    String f = sday.format(c.getTime());
                    System.out.println(f + "<<<");
                   f += "<<<";
                   columnCt++;
                }
            }
            c.add(Calendar.DATE, 1);
        }
    }


    /**
     * METHODE TO REPLACE THE BUDGET LINE ITEMS WITH THE SELECTED ONES.
     *
     * @param budgetLineItemList - LIST OF BUDGET LINEITEM
     */

    private void handleBudgetLineItems(List budgetLineItemList) {
        // An empty list leaves the current budget line items and property 26 untouched. Only the
        // first item's number is shown.
        if (budgetLineItemList.size() > 0) {
            budgetLineNewClassTemp.clear();
            // From here the field refers to the caller's list itself, so later changes to either
            // list show in both.
            budgetLineNewClassTemp = budgetLineItemList;
            BudgetLineItemModel budgetLineItem = (BudgetLineItemModel) budgetLineItemList.get(0);
            String budgetLineItemNo = budgetLineItem.getBUDGET_LINEITEM_NO();
            updateSelectedProperty(26, budgetLineItemNo);
        }
    }


    /**
     * METHODE TO CLEAR VALUES FROM VIEWS WHEN THE CLEAR ICON IS TOUCHED.
     *
     * @param view    - EDIT TEXT TO CLEAR
     * @param fieldId - FIELD NAME OF THE PROPERTY
     * @param tag     - 1 FOR A CUSTOM PROPERTY FIELD
     * @param tag1    - TOUCHED VIEW
     * @param tag2    - TOUCH EVENT
     */

    @SuppressLint("ClickableViewAccessibility")
    private boolean handleClearEditTextTouch(EditText view, String fieldId, int tag, View tag1, MotionEvent tag2) {
        // Acts only when the finger is lifted. Returning false for other actions lets the EditText
        // handle them as usual.
        if (tag2.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right-hand compound drawable. It must be set, or this line throws. A
            // release within its width of the right edge counts as a tap on the clear icon.
            if (tag2.getRawX() >= (view.getRight() - view.getCompoundDrawables()[2].getBounds().width())) {
                view.setLongClickable(false);
                view.setCursorVisible(false);
                view.setText("");
                if (fieldId.equalsIgnoreCase("Project")) {
                    projectDetailsListTemp.clear();
                    projectId = -2;
                }
                if (fieldId.equalsIgnoreCase("Activity")) {
                    activityListsTemp.clear();
                }
                if (fieldId.equalsIgnoreCase("Time Sheet Date")) {
                    calendar = Calendar.getInstance();
                }
                if (fieldId.equalsIgnoreCase("Sub Activity")) {
                    subActivityListTemp.clear();
                }
                if (fieldId.equalsIgnoreCase("Timeline")) {
                    timelineId = -1;
                }
                if (fieldId.equalsIgnoreCase("System")) {
                    systemListsTemp.clear();
                }
                if (fieldId.equalsIgnoreCase("Roles")) {
                    userGroupListsTemp.clear();
                }
                // tag 1 marks a custom property field, whose view tag must be a
                // CustomPropertyBasicDetails.
                if (tag == 1 && ((CustomPropertyBasicDetails) view.getTag()).getIsCorrespondenceProperty() == 1) {
                    // Matches are swapped for null rather than removed, so indices do not shift
                    // during the loop. All the nulls are then dropped in one pass.
                    for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                        if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equalsIgnoreCase(fieldId)) {
                            saveCustomPropertyList.remove(i);
                            saveCustomPropertyList.add(i, null);
                        }
                    }
                    while (saveCustomPropertyList.remove(null)) ;
                    // An entry with an empty value and LOV id 0 is added so the cleared field is
                    // saved as empty instead of just being left out.
                    SaveCustomProperty customProperty = new SaveCustomProperty();
                    customProperty.setProcessId(1);
                    customProperty.setCustomPropertyFieldName(fieldId);
                    customProperty.setCustomPropertyValue("");
                    customProperty.setLovID(0);
                    customProperty.setObjectId(objectId);
                    customProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                    saveCustomPropertyList.add(customProperty);
                    updateMandatory(fieldId, "");
                }

                // Returning true consumes the event, so the tap on the icon is not also handled as
                // a normal touch.
                return true;
            }
        }
        return false;
    }


    /**
     * METHODE TO SET THE PICKED DATE ON A CALENDAR.
     *
     * @param calendar   - CALENDAR TO UPDATE
     * @param datePicker - DATEPICKER OBJECT INSTANCE
     */

    private static void setDateFromPicker(Calendar calendar, DatePicker datePicker, int j, int i1, int k) {
        calendar.set(Calendar.YEAR, j);
        calendar.set(Calendar.MONTH, i1);
        calendar.set(Calendar.DAY_OF_MONTH, k);
    }

    /**
     * METHODE TO SET THE SELECTED ACTIVITY FOR ACCCOSATING PROPERTY
     *
     * @param activityLists - LIST OF ACTIVITIES .
     */

    private void handleActivityResponse(List activityLists) {
        // Only the first activity is used, and an empty list changes nothing.
        if (activityLists.size() > 0) {
            ActivityLists activityDetail = (ActivityLists) activityLists.get(0);
            activityDescription = activityDetail.getActivityDescription();
            setSelectedActivity(activityDescription, activityCode);
            activityListsTemp.clear();
            activityListsTemp.add((ActivityLists) activityLists.get(0));
            activityId = activityDetail.getActivityId();
            // budgetAction is reset before the budget line items for the new activity are
            // requested.
            budgetAction = "";
            budgetLineApiCall();
        }
    }

    /**
     * Replaces all saved entries for this field with one entry per selected value. With no
     * selection the old entries are removed and the field is marked with an empty value.
     */
    private void handleCustomPropertyLovSimple(SelectPropertiesSelectionModel selectedProperty, List selectedValues) {
        if (saveCustomPropertyList.size() != 0) {
            for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selectedProperty.getFieldName())) {
                    saveCustomPropertyList.remove(i);
                    saveCustomPropertyList.add(i, null);
                }
            }
            while (saveCustomPropertyList.remove(null)) ;
        }

        String selectedName = "";
        // Descriptions are joined with commas in selection order, so A then B gives "A,B".
        for (int k = 0; k < selectedValues.size(); k++) {
            if (selectedName.equalsIgnoreCase("")) {
                selectedName = selectedName + ((CustomPropertyLOV) selectedValues.get(k)).getValueDescription();
            } else {
                selectedName = selectedName + "," + ((CustomPropertyLOV) selectedValues.get(k)).getValueDescription();

            }
            SaveCustomProperty customProperty = new SaveCustomProperty();
            customProperty.setProcessId(1);
            customProperty.setCustomPropertyFieldName(selectedProperty.getFieldName());
            customProperty.setCustomPropertyValue(((CustomPropertyLOV) selectedValues.get(k)).getValueDescription());
            customProperty.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
            customProperty.setObjectId(objectId);
            customProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
            saveCustomPropertyList.add(customProperty);

            List<SelectPropertiesSelectionModel> datas = customPropertyLayoutAdapter.getPropertyList();

            for (SelectPropertiesSelectionModel selectionModel : datas) {

                // Matching uses the selectedProperty field, not the parameter, so both must refer
                // to the same property.
                if (selectionModel.getPropertName().equalsIgnoreCase(this.selectedProperty.getPropertName())) {
                    selectionModel.setSelectedValue(selectedName);
                    selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                }
            }

            customPropertyLayoutAdapter.setPropertyList(datas);
        }
        updateMandatory(selectedProperty.getFieldName(), selectedName);
    }


    /**
     * METHODE TO HANDLE CUSTOM PROPERTY LOV VALUES
     *
     * @param selectedProperty - CUSTOM PROPERTY FOR TIME SHEET
     * @param selectedValues   - RETURN SELECTED LOV VALUES
     */

    private void handleCustomPropertyLov(SelectPropertiesSelectionModel selectedProperty, List selectedValues) {
        if (saveCustomPropertyList.size() != 0) {
            for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selectedProperty.getFieldName())) {
                    saveCustomPropertyList.remove(i);
                    saveCustomPropertyList.add(i, null);
                }
            }
            while (saveCustomPropertyList.remove(null)) ;
        }

        String selectedName = "";
        for (int k = 0; k < selectedValues.size(); k++) {
            // For LOV type 2 the raw values are joined and saved as text without a LOV id. Other
            // types join the descriptions and save each value's id.
            if (selectedProperty.getLovValue() == 2) {
                if (selectedName.equalsIgnoreCase("")) {
                    selectedName = selectedName + ((CustomPropertyLOV) selectedValues.get(k)).getValue();
                } else {
                    selectedName = selectedName + "," + ((CustomPropertyLOV) selectedValues.get(k)).getValue();
                }
            } else {
                if (selectedName.equalsIgnoreCase("")) {
                    selectedName = selectedName + ((CustomPropertyLOV) selectedValues.get(k)).getValueDescription();
                } else {
                    selectedName = selectedName + "," + ((CustomPropertyLOV) selectedValues.get(k)).getValueDescription();
                }
            }
            SaveCustomProperty customProperty = new SaveCustomProperty();
            customProperty.setProcessId(1);
            customProperty.setCustomPropertyFieldName(selectedProperty.getFieldName());
            customProperty.setCustomPropertyValue(((CustomPropertyLOV) selectedValues.get(k)).getValueDescription());
            if (selectedProperty.getLovValue() == 2) {
                // For type 2 the saved value is the text joined so far, so selecting A then B
                // gives entries holding "A" and "A,B".
                customProperty.setCustomPropertyValue(selectedName);
            } else {
                customProperty.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
            }
            customProperty.setObjectId(objectId);
            customProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
            saveCustomPropertyList.add(customProperty);

            List<SelectPropertiesSelectionModel> datas = customPropertyLayoutAdapter.getPropertyList();

            for (SelectPropertiesSelectionModel selectionModel : datas) {

                // Matching uses the selectedProperty field, not the parameter, so both must refer
                // to the same property.
                if (selectionModel.getPropertName().equalsIgnoreCase(this.selectedProperty.getPropertName())) {

                    if (this.selectedProperty.getLovValue() == 2) {
                        selectionModel.setSelectedValue(selectedName);
                        selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                    } else if (this.selectedProperty.getLovValue() == 1) {
                        selectionModel.setSelectedValue(selectedName);
                        selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                    } else if (this.selectedProperty.getLovValue() == 0) {
                        selectionModel.setSelectedValue(selectedName);
                        selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                    } else {
                        selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                    }
                }
            }
            customPropertyLayoutAdapter.setPropertyList(datas);
        }
        updateMandatory(selectedProperty.getFieldName(), selectedName);
    }


    /**
     * METHODE TO SHOW THE CURSOR WHEN THE FIELD GETS FOCUS
     *
     * @param etNotes    - EDIT TEXT
     * @param dateDialog - VIEW WHOSE FOCUS CHANGED
     * @param b          - WHETHER THE VIEW HAS FOCUS
     */

    private static void setCursorOnFocus(EditText etNotes, View dateDialog, boolean b) {
        // Only gaining focus changes the cursor. Losing focus leaves it as it is.
        if (b) {
            etNotes.setCursorVisible(true);
        }
    }

    /**
     * METHODE TO HANDLE  DISCIPLINE DETIAL AFTER SEARCH
     *
     * @param disciplineResponseList - DISCIPLINE CODE.
     */

    private void handleDisciplineResponse1(List disciplineResponseList) {
        // Only the first result is used, and an empty list changes nothing. The activity list is
        // requested again once the discipline is set.
        if (disciplineResponseList.size() > 0) {
            DisciplineResponse disciplineCodeResponse = (DisciplineResponse) disciplineResponseList.get(0);
            disciplineCodeListTemp.clear();
            disciplineCodeListTemp.add((DisciplineResponse) disciplineResponseList.get(0));
            disciplineCode = disciplineCodeResponse.getDisciplineCode();
            displineId = disciplineCodeResponse.getOriginId();
            setValueForPropertyCommon(15, disciplineCodeResponse.getDisciplineDescription());
            manageActivityListCall("fromDiscipline");
        }
    }

    /**
     * METHODE TO HANDLE  DISCIPLINE DETIAL AFTER SEARCH
     *
     * @param disciplineResponseArrayList - DISCIPLINE CODE.
     */

    private void handleDisciplineResponse2(List disciplineResponseArrayList) {
        // Same handling as handleDisciplineResponse1: only the first result is used, and the
        // activity list is then requested again.
        if (disciplineResponseArrayList.size() > 0) {
            DisciplineResponse disciplineCodeResponse = (DisciplineResponse)
                    disciplineResponseArrayList.get(0);
            disciplineCodeListTemp.clear();
            disciplineCodeListTemp.add((DisciplineResponse) disciplineResponseArrayList.get(0));
            disciplineCode = disciplineCodeResponse.getDisciplineCode();
            displineId = disciplineCodeResponse.getOriginId();
            setValueForPropertyCommon(15, disciplineCodeResponse.getDisciplineDescription());
            manageActivityListCall("fromDiscipline");
        }
    }

    /**
     * METHODE TO CHECK WHETHER A PROJECT ROLE IS THE ROLE LOADED ON START.
     *
     * @param projectResourceRoleInfo - ROLE DETAILS.
     */

    private boolean matchesOnloadRole(ProjectResourceRoleInfo projectResourceRoleInfo) {
        return projectResourceRoleInfo.getGroupCode() == onloadRoleId;
    }

    /**
     * METHODE TO APPLY THE PROJECT SELECTED IN THE SEARCH
     *
     * @param projectDetailsArrayListObject - OBJECT DETAILS
     * @param i                             - CHECK BOX STATE.
     */

    private void handleSearchObjectResponse(List projectDetailsArrayListObject, int i) {
        // The list must not be empty, because the first project is used without a size check. LOV
        // types 16 and 25 receive the project number and description.
        List<SelectPropertiesSelectionModel> datas = customPropertyLayoutAdapter.getPropertyList();

        for (SelectPropertiesSelectionModel selectionModel : datas) {

            if (selectionModel.getLovValue().equals(16)) {
                selectionModel.setSelectedValue(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderNo());
            }
            if (selectionModel.getLovValue().equals(25)) {
                selectionModel.setSelectedValue(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderDescription());
            }
        }
        customPropertyLayoutAdapter.setPropertyList(datas);

        checkBoxState = i;
        // The fresh ProjectDetails copies only the id, description and number of the chosen
        // project.
        ProjectDetails projectDetails = new ProjectDetails();
        projectDetails.setOrderId(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderId());
        projectDetails.setOrderDescription(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderDescription());
        projectDetails.setOrderNo(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderNo());
        projectDetailsListTemp.clear();
        projectDetailsListTemp.add(projectDetails);
        // The order id must be a numeric string, or parseInt throws NumberFormatException.
        // projectId has to be set before getProjectRolesDetails, which reads it.
        projectId = Integer.parseInt(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderId());
        getProjectRolesDetails("fromProject");

    }

    private void handleSubActivityResponse(List subActivityArrayList) {
        // Only the first sub activity is kept, and an empty list changes nothing.
        if (subActivityArrayList.size() > 0) {
            SubActivityList subActivityResponse = (SubActivityList) subActivityArrayList.get(0);
            subActivityListTemp.clear();
            subActivityListTemp.add((SubActivityList) subActivityArrayList.get(0));
            setValueForPropertyCommon(11, subActivityResponse.getSubActivityDescription());
        }
    }

    private void handleSystemResponse(List systemArrayList) {
        if (systemArrayList.size() > 0) {
            SystemList systemResponse = (SystemList) systemArrayList.get(0);
            setValueForPropertyCommon(12, systemResponse.getSystemCode());
            systemListsTemp.clear();
            systemListsTemp.add((SystemList) systemArrayList.get(0));
        }

    }

    private void handleBookingCodeResponse(List bookingCodeResponseArrayList) {
        if (bookingCodeResponseArrayList.size() > 0) {
            BookingCodeResponse bookingCodeResponse = (BookingCodeResponse) bookingCodeResponseArrayList.get(0);
            bookingCodeListTemp.clear();
            bookingCodeListTemp.add((BookingCodeResponse) bookingCodeResponseArrayList.get(0));
            bookingCodeId = bookingCodeResponse.getBookingId();
            setValueForPropertyCommon(10, bookingCodeResponse.getBookingCodeDescription());
        }
    }

    private void handleRolesResponse(List userGroupListArrayList) {
        if (userGroupListArrayList.size() > 0) {
            UserGroupList userGroupResponse = (UserGroupList) userGroupListArrayList.get(0);
            userGroupListsTemp.clear();
            userGroupListsTemp.add((UserGroupList) userGroupListArrayList.get(0));
            groupRoleId = userGroupResponse.getGroupCode();
            setValueForPropertyCommon(13, userGroupResponse.getGroupDescription());
        }
    }

    private static void ignoreDialogClick(DialogInterface dialogInterface, int i1) {
        // EMPTY
    }

    private void clearFilterAndExit(DialogInterface dialogInterface, int i1) {
        // Preferences are loaded here if they are not set yet, so the filter can be cleared even
        // before they were initialised elsewhere.
        if (sharedPreferences == null)
            sharedPreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);

        preferencesEditor5 = sharedPreferences.edit();
        // The saved time sheet filter is removed before leaving, so the next visit starts without
        // it.
        preferencesEditor5.remove("additionalFilter_time_sheet");
        preferencesEditor5.apply();
        super.onBackPressed();
    }

    private void onDateSet(DatePicker datePicker, int j, int i1, int k) {
        // DatePicker months are zero-based like Calendar.MONTH, so i1 is passed through unchanged.
        calendar.set(Calendar.YEAR, j);
        calendar.set(Calendar.MONTH, i1);
        calendar.set(Calendar.DAY_OF_MONTH, k);
        updateLabel();
    }

    private static void ignoreAlertClick(DialogInterface dialogInterface, int i1) {
        // EMPTY
    }

    private void confirmRestoreProperties(AlertDialog d, DialogInterface dialog, int which) {
        // The chosen property list and the stored property layout are emptied, and the
        // property-load flag is set, before the adapter is rebuilt and the field names are fetched
        // again. presenter must already exist.
        selectProperyList = new ArrayList<>();
        manageSelectProperties();
        isEditable = true;
        preferencesEditor5 = sharedPreferences.edit();
        preferencesEditor5.putBoolean(getString(R.string.Str_property_api_load), true);
        preferencesEditor5.putString(getString(R.string.Str_timesheet_custom_property_manage), "");
        preferencesEditor5.apply();
        setCustomPropertyLayoutAdapterCommon();
        canEdit = true;
        presenter.getCustomPropertyFieldNamesForSelectedProperties();
        d.dismiss();
    }

    private static WindowInsetsCompat applyDialogInsets(View root, View view, WindowInsetsCompat insets) {
        // The status bar height goes to the top padding of lyt_top_properties and the navigation
        // bar height to the bottom padding of lyt_property_bootom. Other padding is kept, and
        // either view may be absent.
        Insets sys = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        Insets nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

        View topProperties = root.findViewById(R.id.lyt_top_properties);
        if (topProperties != null) {
            topProperties.setPadding(
                    topProperties.getPaddingLeft(),
                    sys.top,
                    topProperties.getPaddingRight(),
                    topProperties.getPaddingBottom()
            );
        }

        View bottomProperties = root.findViewById(R.id.lyt_property_bootom);
        if (bottomProperties != null) {
            bottomProperties.setPadding(
                    bottomProperties.getPaddingLeft(),
                    bottomProperties.getPaddingTop(),
                    bottomProperties.getPaddingRight(),
                    nav.bottom
            );
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

}
