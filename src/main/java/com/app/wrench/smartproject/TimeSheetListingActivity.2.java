package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lists one week of time logs at a time, computed from the server-configured week start day, and
 * receives presenter callbacks and connectivity changes.
 */
public class TimeSheetListingActivity extends BaseActivityNavigation implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {
    private RecyclerView rv_timesheet_view;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedpreferences;
    private Boolean TimeSheetViewTypeAdv;
    private FloatingActionButton fab_timesheet;
    private ListPopupWindow listPopupWindow;
    private TextView tv_week_info, textViewSnackBar;
    private TimeSheetAdapter timeSheetAdapter;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private TransparentProgressDialog pd;
    /**
     * weekOfYear is the current week when the week start was loaded; changedWeek is the week last
     * picked; yearCurrent is the year last passed to getWeekDates.
     */
    private int yearCurrent, weekOfYear, changedWeek;
    private int weekStartDay;
    private List<TimeLogsData> TimeSheetArray;
    private List<String> colors;
    private Snackbar snackbar;
    private List<TimeSheetWeekData> weekInfoList;
    private CommonService commonService;
    /**
     * Bounds of the displayed week in yyyy-MM-dd form, sent with every time sheet data request.
     */
    private String formatedStartDateInStr, formatedEndDateString;
    private RelativeLayout relative_ts;
    private String filter_custom_properties = "";
    private ActionMode actionMode;
    private MyActionModeCallbackTask callback;
    private int selectionCount;
    private List<TimeLogsData> selectList;
    private Boolean actionModeStatus;

    /**
     * Needs actionMode to be non-null, so callers only invoke this while something is selected.
     */
    private void clearToolbar() {
        selectList.clear();
        actionModeStatus = false;
        selectionCount = 0;
        actionMode.finish();
        timeSheetAdapter.clearSelections();
    }

    /**
     * Builds seven entries, each holding the same day in dd/MM/yyyy, short day name and
     * dd/MMM/yyyy hh:mm aaa forms.
     */
    private void getAllDays(int weekOfYear, int yearCurrent) {
        weekInfoList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.YEAR, yearCurrent);

        // This calendar keeps the locale's first day of week, not weekStartDay, so the loop starts
        // from the locale's day.
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        for (int day = firstDayOfWeek; day < firstDayOfWeek + 7; day++) {


            TimeSheetWeekData weekinfo = new TimeSheetWeekData();

            calendar.set(Calendar.DAY_OF_WEEK, day);

            SimpleDateFormat dateFormat_dashes = new SimpleDateFormat("dd/MM/yyyy");
            String dateFormat_dashes_date = dateFormat_dashes.format(calendar.getTime());

            SimpleDateFormat shortDateFormat = new SimpleDateFormat("EEE");
            String shortNameDay = shortDateFormat.format(calendar.getTime());

            SimpleDateFormat dayMonthNameDate = new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa");
            String dayMonthName = dayMonthNameDate.format(calendar.getTime());

            weekinfo.setDate(dateFormat_dashes_date);
            weekinfo.setDayName(shortNameDay);
            weekinfo.setActualDate(dayMonthName);
            weekInfoList.add(weekinfo);


        }
    }

    /**
     * Shifts a date string by a number of days and returns it in the same format; a negative count
     * moves backwards, across month and year boundaries.
     */
    public static String getCalculatedDate(String todayDate, String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        // An empty input, or one that fails to parse, leaves the calendar on the current moment,
        // so the result is counted from now.
        if (!todayDate.isEmpty()) {
            try {
                cal.setTime(s.parse(todayDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        cal.add(Calendar.DAY_OF_YEAR, days);
        String newDate = s.format(new Date(cal.getTimeInMillis()));
        return newDate;
    }

    /**
     * Sets the current week from the configured start day, then loads that week's dates and day
     * list.
     */
    private void getCurentWeekNumebr() {
        Calendar cal = Calendar.getInstance();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.TUESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.WEDNESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.THURSDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.FRIDAY);
        } else {
            // Any value that matches none of the flags falls back to a Saturday start.
            cal.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
        changedWeek = weekOfYear;
        String.valueOf(weekOfYear);
        int year = cal.get(Calendar.YEAR);

        // .. Month value is 0-based. e.g., 0 for January.
        int month = cal.get(Calendar.MONTH);
        // The last days of December can fall in week 1 of the following year, so the year is moved
        // forward; otherwise week 1 would resolve to the start of the current year.
        if (weekOfYear == 1 && (month + 1) == 12) {
            year = year + 1;
        }

        // getWeekDates compares its argument with weekOfYear, so both fields must be set before
        // this call.
        getWeekDates(weekOfYear, year);
        getAllDays(weekOfYear, year);
    }

    /**
     * Sets the displayed range for a week number and year, updates the label and starts loading
     * the time sheet.
     */
    private void getWeekDates(int weekNumber, int yearCurrent) {
        Calendar cal = Calendar.getInstance();
        // Clearing all fields keeps the current time and day of week out of the result, so getTime
        // resolves to midnight on the first day of that week.
        cal.clear();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.TUESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.WEDNESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.THURSDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            cal.setFirstDayOfWeek(Calendar.FRIDAY);
        } else {
            cal.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        // With no day of week set, the calendar resolves to this week's first day as set above.
        cal.set(Calendar.WEEK_OF_YEAR, weekNumber);
        cal.set(Calendar.YEAR, yearCurrent);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The first format is shown in the label; the second is the one sent in requests.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        // Get the date of the week
        Date startDate = cal.getTime();  // Week Start Date
        String clickedFirstDay = dateFormat.format(startDate);

        formatedStartDateInStr = dateFormat1.format(startDate);
        System.out.println("...startDate..." + formatedStartDateInStr);
        // Get the date of the last day of the week by adding 6 days to the first day of the week
        cal.add(Calendar.DATE, 6);
        Date endDate = cal.getTime();   // Week End Date
        String clickedLastDay = dateFormat.format(endDate);

        formatedEndDateString = dateFormat1.format(endDate);
        System.out.println("...endDate..." + formatedEndDateString);

        Calendar c = Calendar.getInstance();
        int thisYear = c.get(Calendar.YEAR);
        int thisMonth = c.get(Calendar.MONTH);

        thisMonth = thisMonth + 1;

        // Shows "this week" only when both the week number and the year match today's, with the
        // same December week 1 shift applied to today's year.
        if (weekOfYear == weekNumber) {
            if (weekOfYear == 1 && (thisMonth) == 12) {
                thisYear = thisYear + 1;
            }
            if (thisYear == yearCurrent) {
                tv_week_info.setText(getString(R.string.this_week));
            } else {
                String s = clickedFirstDay + " To " + clickedLastDay;
                tv_week_info.setText(s);
            }
        } else {
            String s = clickedFirstDay + " To " + clickedLastDay;
            tv_week_info.setText(s);
        }

        this.yearCurrent = yearCurrent;

        if (startDate != null && endDate != null) {
            pd.show();
            timeSheetListingPresenter.getTimeSheetVisibleCoumns();
        }

        System.out.println("...endDate..." + formatedEndDateString);
    }

    /**
     * Order matters: preferences, the progress dialog and the week label must exist before the
     * first request, because its callbacks use them.
     */
    private void initialize() {
        callback = new MyActionModeCallbackTask();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);

        if (sharedpreferences.getBoolean("timesheet_advanced_view", false)) {
            TimeSheetViewTypeAdv = true;
        } else {
            TimeSheetViewTypeAdv = false;
        }

        logoImage.setVisibility(View.GONE);
        logoTextView.setVisibility(View.VISIBLE);
        logoTextView.setText(getString(R.string.timeLogS));
        logoTextView.setTextSize(20.0f);

        commonService = new CommonService();
        tv_week_info = (TextView) findViewById(R.id.tv_week_info);
        fab_timesheet = (FloatingActionButton) findViewById(R.id.fab_timesheet);
        pd = new TransparentProgressDialog(TimeSheetListingActivity.this);
        colors = Arrays.asList(getResources().getStringArray(R.array.colorsList));

        TimeSheetArray = new ArrayList<>();

        rv_timesheet_view = (RecyclerView) findViewById(R.id.rv_timesheet_view);
        timeSheetListingPresenter = new TimeSheetListingPresenter(this);

        // Starts the load chain (settings, then custom properties, then calendar, then week dates,
        // then visible columns) only when connected.
        if (commonService.checkConnection()) {
            pd.show();
            timeSheetListingPresenter.GetTimeSheetSettingsApi(TimeSheetListingActivity.this);
        }

        rv_timesheet_view.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_timesheet_view.setLayoutManager(linearLayoutManager);
        timeSheetAdapter = new TimeSheetAdapter();

        relative_ts = findViewById(R.id.relative_ts);
        findViewById(R.id.fab_timesheet).setOnClickListener(this);
        findViewById(R.id.lyt_leftWeek).setOnClickListener(this);
        findViewById(R.id.iv_week_calender).setOnClickListener(this);
        findViewById(R.id.lyt_righttWeek).setOnClickListener(this);
        listPopupWindow = new ListPopupWindow(TimeSheetListingActivity.this);
        findViewById(R.id.ts_more).setVisibility(View.VISIBLE);
        findViewById(R.id.ts_submit).setVisibility(View.VISIBLE);
        findViewById(R.id.ts_submit).setOnClickListener(this);
        findViewById(R.id.ts_more).setOnClickListener(this);
    }

    private void showCalender() {
        final Calendar calendar = Calendar.getInstance();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.TUESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.THURSDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.FRIDAY);
        } else {
            calendar.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        int initilaYear;
        int initilaMonth;
        int initilaDay;
        // The picker opens on today for the current week, otherwise on the first day of the
        // displayed week.
        if (tv_week_info.getText().toString().trim().equals(getString(R.string.this_week))) {
            initilaYear = calendar.get(Calendar.YEAR);
            initilaMonth = calendar.get(Calendar.MONTH);
            initilaDay = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] split = formatedStartDateInStr.split("-");
            String[] split1 = formatedStartDateInStr.split("-");
            initilaYear = Integer.parseInt(split[0]);
            // DatePickerDialog takes a 0-based month, while the yyyy-MM-dd string holds it
            // 1-based.
            initilaMonth = split1[1] == split[1] ? Integer.parseInt(split[1]) : Integer.parseInt(split[1]) - 1;
            initilaDay = Integer.parseInt(split[2]);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(TimeSheetListingActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                // Selections and expanded rows belong to the old week, so they are dropped before
                // switching.
                if (selectList.size() != 0) {
                    clearToolbar();
                }
                timeSheetAdapter.clearExpansion();
                changedWeek = calendar.get(Calendar.WEEK_OF_YEAR);
                String.valueOf(changedWeek);
                System.out.println("weekofyear:" + weekOfYear);
                int selectedYear = calendar.get(Calendar.YEAR);
                // Same December week 1 shift as for the current week, so the later week is not
                // placed at the start of the selected year.
                if (changedWeek == 1 && (monthOfYear + 1) == 12) {
                    selectedYear = selectedYear + 1;
                }
                getWeekDates(changedWeek, selectedYear);

            }


        }, initilaYear, initilaMonth, initilaDay);

        datePickerDialog.show();
    }

    /**
     * Item clicks only dismiss the popup.
     */
    private void showListPopupWindow(View v) {
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(v);

        List<PopupModel> popupModel = new ArrayList<>();
        // A single model carries every label, so the adapter gets a one-element list.
        PopupModel popupModelData = new PopupModel();
        popupModelData.setCopy("Copy");
        popupModelData.setPaste("Paste");
        popupModelData.setDelete("Delete");
        popupModelData.setLegends("Legends");

        if (sharedpreferences.getBoolean("timesheet_advanced_view", false)) {
            popupModelData.setAdvanceView("Advanced View");
        } else {
            popupModelData.setAdvanceView("Normal View");
        }
        popupModel.add(popupModelData);
        ListPopupWindowAdapter listPopupWindowAdapter = new ListPopupWindowAdapter(TimeSheetListingActivity.this, popupModel);

        listPopupWindow.setAdapter(listPopupWindowAdapter);

        listPopupWindow.show();
    }

    /**
     * Any exception while building or updating the snackbar is swallowed.
     */
    private void showSnack(boolean isConnected) {

        String message;
        int color;
        try {
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                pd.dismiss();
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }

            // Offline shows a snackbar that stays until the connection returns.
            if (!isConnected) {
                View layout = findViewById(R.id.constraint_check_list);
                snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();
                textViewSnackBar = sbView.findViewById(R.id.snackbar_text);
                textViewSnackBar.setTextColor(color);
                snackbar.show();
            } else {
                // textViewSnackBar is only set in the offline branch, so a reconnect with no
                // earlier offline snackbar shows nothing.
                if (snackbar != null) {
                    snackbar.setText(message);
                    textViewSnackBar.setTextColor(color);
                    // Runs on a background thread so the one-second wait does not block the UI
                    // thread.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Continues only when the flag is true and showError returns true; the week start is saved
     * under "weekStartDay" before the week is computed from it.
     */
    @Override
    public void calendarDataResponse(CalendarDetailsResponse calendarDetailswResponse, boolean error) {
        pd.dismiss();
        if (error) {
            if (commonService.showError(calendarDetailswResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
                weekStartDay = calendarDetailswResponse.getWeekStartOn();
                editor = sharedpreferences.edit();
                editor.putInt("weekStartDay", weekStartDay);
                editor.apply();
                getCurentWeekNumebr();
            }
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse timesheetSubmissionResponse) {
        pd.dismiss();
        if (commonService.showError(timesheetSubmissionResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
            commonService.showToast("Submitted successfully", TimeSheetListingActivity.this);
            if (selectList.size() != 0) {
                clearToolbar();
            }
            // Reloads the same week with the same custom property filter so the submitted logs
            // show their new state.
            timeSheetListingPresenter.getTimeSheetData(TimeSheetListingActivity.this, formatedStartDateInStr, formatedEndDateString, filter_custom_properties);
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponseError(String message) {
        pd.dismiss();
    }

    @Override
    public void getCustomPropertyDetailsResponse(CustomPropertyDetailsResponse customPropertyDetailsResponse) {
        if (commonService.showError(customPropertyDetailsResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
            filter_custom_properties = "";
            // Builds a comma-joined list of char names: A and B give "A,B," before the trailing
            // comma is dropped.
            for (int i = 0; i < customPropertyDetailsResponse.getCustomPropertyDetails().size(); i++) {
                filter_custom_properties = filter_custom_properties + customPropertyDetailsResponse.getCustomPropertyDetails().get(i).getCharName() + ",";
            }

            // The calendar request follows only after the filter is built, so later data requests
            // carry it.
            filter_custom_properties = removeLastChar(filter_custom_properties);
            timeSheetListingPresenter.getCalendarData(TimeSheetListingActivity.this);
        }
    }

    @Override
    public void getCustomPropertyDetailsResponseError(String message) {
        pd.dismiss();
    }

    /**
     * Returns "name:position", where position 1 to 7 counts from the configured week start, e.g. a
     * Sunday under a Monday start gives "sunday:7". Returns "" if the date does not parse.
     */
    public String getDayFromDateString(String date, String format) {

        String[] weekDays;

        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            weekDays = new String[]{"sunday:1", "monday:2", "tuesday:3", "wednesday:4", "thursday:5", "friday:6", "saturday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            weekDays = new String[]{"monday:1", "tuesday:2", "wednesday:3", "thursday:4", "friday:5", "saturday:6", "sunday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            weekDays = new String[]{"tuesday:1", "wednesday:2", "thursday:3", "friday:4", "saturday:5", "sunday:6", "monday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            weekDays = new String[]{"wednesday:1", "thursday:2", "friday:3", "saturday:4", "sunday:5", "monday:6", "tuesday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            weekDays = new String[]{"thursday:1", "friday:2", "saturday:3", "sunday:4", "monday:5", "tuesday:6", "wednesday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            weekDays = new String[]{"friday:1", "saturday:2", "sunday:3", "monday:4", "tuesday:5", "wednesday:6", "thursday:7"};
        } else {
            weekDays = new String[]{"saturday:1", "sunday:2", "monday:3", "tuesday:4", "wednesday:5", "thursday:6", "friday:7"};
        }

        String day = "";
        DateFormat formatter = new SimpleDateFormat(format);
        try {
            Date date_new = formatter.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date_new);

            int week_day = calendar.get(Calendar.DAY_OF_WEEK);

            int wday = week_day - 1;
            if (wday < 0) {
                wday += 7;
            }


            int days = Calendar.DAY_OF_WEEK;
            Calendar c = Calendar.getInstance();
            c.setTime(date_new);

            String[] DAYS = new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday",};

            day = DAYS[c.get(days) - 1];


            // Replace the plain day name with its "name:position" entry for the configured week start
            for (int i = 0; i < weekDays.length; i++) {
                // Each table entry begins with a full day name and no day name contains another,
                // so exactly one entry matches.
                if (weekDays[i].contains(day)) {
                    day = weekDays[i];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Returns the plain day name if no table entry matched.
        return day;
    }

    @Override
    public void getDeleteTimeLogError(String message) {
        pd.dismiss();
        commonService.showToast(message, TimeSheetListingActivity.this);
    }

    @Override
    public void getDeleteTimeLogResponse(TimesheetDeletionResponse timesheetDeletionResponse, int positionInsideSection) {
        pd.dismiss();
        if (commonService.showError(timesheetDeletionResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
            // The list is refreshed only when the position argument is 1; any other value just
            // closes the progress dialog.
            if (positionInsideSection == 1) {
                timeSheetAdapter.clearExpansion();
                if (selectList.size() != 0) {
                    clearToolbar();
                }

                commonService.showToast("Deleted Successfully.", TimeSheetListingActivity.this);

                pd.show();
                timeSheetListingPresenter.getTimeSheetData(TimeSheetListingActivity.this, formatedStartDateInStr, formatedEndDateString, filter_custom_properties);
            }
        }
    }

    public List<TimeLogsData> getSavedListFromLocal() {
        Gson gson = new Gson();
        // May be called before initialize has set the preferences, so they are loaded here if
        // needed.
        if (sharedpreferences == null) {
            sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        }
        String json = sharedpreferences.getString("copy_list", null);
        Type type = new TypeToken<ArrayList<TimeLogsData>>() {
        }.getType();
        // Gson returns null when no "copy_list" entry is stored, so callers must handle a null
        // list.
        List<TimeLogsData> car = gson.fromJson(json, type);
        return car;
    }
}
