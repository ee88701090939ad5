package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.tabs_timesheet.DpToPxKt;
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimesheetCommonViewModel;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class TimeSheetListingFragment extends Fragment implements View.OnClickListener,
        TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {
    private Snackbar snackbar;
    private TextView textViewSnackBar;
    private TransparentProgressDialog pd;
    private CommonService commonService;
    private View rootView;
    private int weekOfYear,changedWeek, yearCurrent;
    private TextView tv_week_info, bottomTextView;
    private CardView bottomCardView;

    private RecyclerView rv_timesheet_view;
    private List<TimeLogsData> TimeSheetArray;
    private List<TimeSheetWeekData> weekInfoList;
    private FloatingActionButton fab_timesheet;
    private List<String> colors;
    private ImageView moreBtn, tickBtn;
    private RelativeLayout relative_ts;
    private ListPopupWindow listPopupWindow;
    private String formatedStartDateInStr, formatedEndDateString;
    private TimeSheetAdapter timeSheetAdapter;
    private TimesheetCommonViewModel timesheetCommonViewModel;
    private SharedPreferences sharedpreferences;
    private Integer settingsEditTimeLogPermission;
    private TimeSheetListingPresenter timeSheetListingPresenter;

    private boolean showSubmitConfirmDialog;
    private Boolean TimeSheetViewTypeAdv;
    private int weekStartDay, selectionCount;
    private List<TimeLogsData> selectList;
    private Boolean actionModeStatus;

    private MyActionModeCallbackTask callback;

    /**
     * Resets every piece of selection state together: the list, the mode flag, the count, the
     * adapter highlights and the bottom bar.
     */
    private void clearToolbar() {
        selectList.clear();
        actionModeStatus = false;
        selectionCount = 0;
        timeSheetAdapter.clearSelections();
        hideSelection();
    }

    private String getTimeSheetApprovalDialogMessage() {
        // settingsEditTimeLogPermission must be set before this is called, because a null value
        // throws when it is unboxed. A value of 0 selects the warning that submitted logs cannot
        // be changed.
        return settingsEditTimeLogPermission == 0
                ? "Time logs cannot be modified once submitted. Are you sure to submit the time logs?"
                : "Are you sure to submit the time logs?";
    }

    /**
     * Returns Unit so it can serve as a Kotlin callback; null is returned. submitTimelog runs
     * whether or not the user confirmed. Only a confirmation turns the dialog off and creates the
     * cache first.
     */
    private Unit onSubmitConfirmed(Boolean confirmed){
        if(confirmed){
            showSubmitConfirmDialog = false;
            timeSheetListingPresenter.createCache(true);
        }
        submitTimelog();

        return null;
    }

    ///month starts with 0, if user wants to set for january in datepicker the month value should
    /// 1. like same
    private void showCalender() {
        Calendar c = Calendar.getInstance();

        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7. Any flag other than Sunday to
        // Friday falls through to Saturday.
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            c.setFirstDayOfWeek(1);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            c.setFirstDayOfWeek(2);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            c.setFirstDayOfWeek(3);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            c.setFirstDayOfWeek(4);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            c.setFirstDayOfWeek(5);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            c.setFirstDayOfWeek(6);
        } else {
            c.setFirstDayOfWeek(7);
        }
        // These defaults are always overwritten by one of the two branches below.
        int year = 0;
        int month = 0;
        int day = 0;

        //when the current week is selected, displaying the current date of the system
        if(tv_week_info.getText().toString().trim().equals(getString(R.string.this_week))){
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // formatedStartDateInStr is written by getWeekDates as "yyyy-MM-dd", so the parts are
            // year, month and day of the first day of the displayed week.
            String[] text_prev = formatedStartDateInStr.split("-");
            String[] text_curr = formatedStartDateInStr.split("-");

            year = Integer.parseInt(text_prev[0]);
            // The picker takes a 0-based month, while the middle part of the "yyyy-MM-dd" start
            // date is 1-based. For example, "-03-" must be shown as month 2.
            month = text_curr[1] == text_prev[1] ? Integer.parseInt(text_prev[1]) : Integer.parseInt(text_prev[1]) - 1;
            day = Integer.parseInt(text_prev[2]);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int year, int month, int day) {

                c.set(year, month, day);
                // Any selection made in the previous week is cleared before another week is
                // loaded.
                if (selectList.size() != 0){
                    clearToolbar();
                }
                timeSheetAdapter.clearExpansion();
                // The week number follows the first day of the week set on c above, so it matches
                // the numbering used by getWeekDates.
                changedWeek = c.get(Calendar.WEEK_OF_YEAR);
                String.valueOf(changedWeek);
                System.out.println("weekofyear:" + weekOfYear);

                int y = c.get(Calendar.YEAR);
                // Under WEEK_OF_YEAR, the last days of December can fall into week 1 of the next
                // year. For example, if a late-December date reports week 1, the year is raised by
                // one so that getWeekDates builds that week and not the first week of the current
                // year.
                if(changedWeek == 1 && (month + 1) == 12){
                    y += 1;
                }
                getWeekDates(changedWeek, y);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private void getCurentWeekNumebr() {
        Calendar c = Calendar.getInstance();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            c.setFirstDayOfWeek(1);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            c.setFirstDayOfWeek(2);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            c.setFirstDayOfWeek(3);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            c.setFirstDayOfWeek(4);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            c.setFirstDayOfWeek(5);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            c.setFirstDayOfWeek(6);
        } else {
            c.setFirstDayOfWeek(7);
        }

        weekOfYear = c.get(Calendar.WEEK_OF_YEAR);
        // changedWeek starts on the current week and only moves when the user picks another date.
        changedWeek = weekOfYear;

        String.valueOf(weekOfYear);

        int y = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Uses the same December rollover as the date picker: week 1 reported in month 12 belongs
        // to the following year.
        if(weekOfYear == 1 && (month + 1) == 12){
            y += 1;
        }
        getWeekDates(weekOfYear, y);
        getAllDays(weekOfYear, y);
    }

    /**
     * An empty date, or one that fails to parse with dateFormat, falls back to the current time
     * before days is added. days may be negative, and adding to DAY_OF_YEAR carries across month
     * and year boundaries.
     */
    public static String getCalculatedDate(String date, String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        if (!date.isEmpty()) {
            try {
                cal.setTime(s.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Builds seven entries, one per day, starting at the calendar's first day of the week. Each
     * entry carries a numeric date, a short day name and a full date with time.
     */
    private void getAllDays(int weekOfYear, int y) {
        weekInfoList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.YEAR, y);

        //Calendar.set(Calendar.DAY_OF_WEEK,dayOfWeek) sunday-1 and saturday-7
        String dayDate = "";
        String dayName = "";
        String actualDate = "";
        TimeSheetWeekData timeSheetWeekData;

        int startIndexOfDay = calendar.getFirstDayOfWeek();
        int loopEndIndexCount = startIndexOfDay + 7;

        for (int i = startIndexOfDay; i < loopEndIndexCount; i++) {
            timeSheetWeekData = new TimeSheetWeekData();
            calendar.set(Calendar.DAY_OF_WEEK, i);
            SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
            dayDate = format1.format(calendar.getTime());
            dayName = new SimpleDateFormat("EEE").format(calendar.getTime());

            SimpleDateFormat actualDateFormat = new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa");
            actualDate = actualDateFormat.format(calendar.getTime());

            timeSheetWeekData.setDate(dayDate);
            timeSheetWeekData.setDayName(dayName);
            timeSheetWeekData.setActualDate(actualDate);
            weekInfoList.add(timeSheetWeekData);
        }
    }

    private void getWeekDates(int weekInTheYear, int y) {
        Calendar calendar = Calendar.getInstance();
        // The calendar is cleared first so that WEEK_OF_YEAR and YEAR resolve to the first day of
        // that week at midnight. Without this, the current day-of-week and time would shift the
        // start date.
        calendar.clear();
        // The first day of the week must be set before getTime resolves the fields, because it
        // decides which day starts the week and how weeks are numbered.
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(1);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(2);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(3);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(4);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(5);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(6);
        } else {
            calendar.setFirstDayOfWeek(7);
        }
        calendar.set(Calendar.WEEK_OF_YEAR, weekInTheYear);
        calendar.set(Calendar.YEAR, y);

        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat formatInt = new SimpleDateFormat("yyyy-MM-dd");

        Date startDate = calendar.getTime();
        String dayTostart = format1.format(startDate);
        formatedStartDateInStr = formatInt.format(startDate);

        System.out.println("...startDate..." + formatedStartDateInStr);

        // The end date is start plus 6 days, an inclusive seven-day range. The add also rolls over
        // month and year ends.
        calendar.add(Calendar.DATE, 6);

        Date endDate = calendar.getTime();
        String dayToend = format1.format(endDate);
        formatedEndDateString = formatInt.format(endDate);

        System.out.println("...endDate..." + formatedEndDateString);

        Calendar calander = Calendar.getInstance();
        int year = calander.get(Calendar.YEAR);
        int month = calander.get(Calendar.MONTH) + 1;

        // The "this week" label appears only when both the week number and the year match today's.
        // The year uses the same December rollover as the callers, so week 1 seen in December is
        // compared with next year.
        if(weekOfYear == weekInTheYear && ((weekOfYear == 1 && month == 12) ? year + 1 : year) == y){
            tv_week_info.setText(getString(R.string.this_week));
        }else {
            String weekFormat = dayTostart + " To " + dayToend;
            tv_week_info.setText(weekFormat);
        }
        yearCurrent = y;

        // The progress dialog is shown before the request for visible columns starts.
        if (startDate != null && endDate != null) {
            pd.show();
            timeSheetListingPresenter.getTimeSheetVisibleCoumns();
        }
        System.out.println("...endDate..." + formatedEndDateString);
    }


    private void hideSelection(){
        bottomCardView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fab_timesheet.getLayoutParams();
        // The button sits 35dp from the bottom while the selection bar is hidden and 50dp while it
        // shows, so the bar does not cover it.
        layoutParams.bottomMargin = DpToPxKt.dpToPx(requireContext(), 35);
        fab_timesheet.setLayoutParams(layoutParams);
    }

    private void showSelection(){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fab_timesheet.getLayoutParams();
        bottomCardView.setVisibility(View.VISIBLE);
        layoutParams.bottomMargin = DpToPxKt.dpToPx(requireContext(), 50);
        fab_timesheet.setLayoutParams(layoutParams);
    }

    private void initialize() {
        // The ViewModel is scoped to the activity, so every fragment of that activity shares the
        // same instance.
        timesheetCommonViewModel = new ViewModelProvider(requireActivity()).get(TimesheetCommonViewModel.class);
        callback = new MyActionModeCallbackTask();

        sharedpreferences = requireContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        TimeSheetViewTypeAdv = sharedpreferences.getBoolean("timesheet_advanced_view", false);

        bottomTextView = rootView.findViewById(R.id.bottomTextView);
        bottomCardView = rootView.findViewById(R.id.bottomTextViewCard);
        commonService = new CommonService();
        tickBtn = rootView.findViewById(R.id.tickBtnTimeSheet);
        moreBtn = rootView.findViewById(R.id.moreBtnTimeSheet);
        tv_week_info = rootView.findViewById(R.id.tv_week_info);
        fab_timesheet = rootView.findViewById(R.id.fab_timesheet);
        pd = new TransparentProgressDialog(getContext());
        colors = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        TimeSheetArray = new ArrayList<>();
        rv_timesheet_view = rootView.findViewById(R.id.rv_timesheet_view);
        timeSheetListingPresenter = new TimeSheetListingPresenter(this);
        // Settings are requested only when a connection exists, and the progress dialog is shown
        // only in that case.
        if (commonService.checkConnection()) {
            pd.show();
            timeSheetListingPresenter.GetTimeSheetSettingsApi(this);
        }

        rv_timesheet_view.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_timesheet_view.setLayoutManager(layoutManager);
        timeSheetAdapter = new TimeSheetAdapter();

        relative_ts = rootView.findViewById(R.id.relative_ts);
        rootView.findViewById(R.id.fab_timesheet).setOnClickListener(this);
        rootView.findViewById(R.id.lyt_leftWeek).setOnClickListener(this);
        rootView.findViewById(R.id.iv_week_calender).setOnClickListener(this);
        rootView.findViewById(R.id.lyt_righttWeek).setOnClickListener(this);
        listPopupWindow = new ListPopupWindow(requireContext());
        moreBtn.setOnClickListener(this);
        tickBtn.setOnClickListener(this);
    }

    /**
     * Showing the snackbar when the internet connectivity changes
     */
    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                // The progress dialog is dismissed when the connection drops, and the indefinite
                // snackbar stays until the connection returns.
                pd.dismiss();
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            if (!isConnected) {
                snackbar = Snackbar.make(rootView.findViewById(R.id.constraint_check_list), message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();
                textViewSnackBar = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
                textViewSnackBar.setTextColor(color);
                snackbar.show();
            } else {
                // On reconnect, only a snackbar left from an earlier disconnect is updated. It
                // shows the connected message for one second and is then dismissed from a
                // background thread.
                if (snackbar != null) {
                    snackbar.setText(message);
                    textViewSnackBar.setTextColor(color);
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        } catch (Exception exception) {
            exception.toString();
        }
    }

    private void showListPopupWindow(View v) {
        listPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        // Every item click only closes the popup.
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(v);
        List<PopupModel> popupModelList = new ArrayList<>();
        PopupModel popupModel = new PopupModel();
        popupModel.setCopy("Copy");
        popupModel.setPaste("Paste");
        popupModel.setDelete("Delete");
        popupModel.setLegends("Legends");
        // The view label follows the stored "timesheet_advanced_view" flag each time the popup
        // opens.
        if (sharedpreferences.getBoolean("timesheet_advanced_view", false))
            popupModel.setAdvanceView("Advanced View");

        else
            popupModel.setAdvanceView("Normal View");
        popupModelList.add(popupModel);

        ListPopupWindowAdapter listPopupWindowAdapter = new ListPopupWindowAdapter(getActivity(), popupModelList);
        listPopupWindow.setAdapter(listPopupWindowAdapter);
        listPopupWindow.show();
    }
}
