package com.app.wrench.smartproject;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.google.gson.Gson;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Weekly time log listing. It moves between weeks, shows an empty state when a week has no logs,
 * and submits logs according to the submission mode in the time sheet settings. All data arrives
 * through TimeSheetListView callbacks from the presenter.
 */
public class TimeSheetListingActivity extends BaseActivityNavigation implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {

    private RecyclerView rv_timesheet_view;
    private TimeSheetAdapter timeSheetAdapter;
    private int changedWeek, yearCurrent, groupId;
    private TransparentProgressDialog pd;
    private int weekStartDay;
    private String filter_custom_properties = "", formatedStartDateInStr, formatedEndDateString;
    private List<TimeLogsData> tempTimeSheetArray;
    private CommonService commonService;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;
    private GetTimeLogResponse getTimeLogList;

    private List<TimeLogsData> selectList;

    private RelativeLayout relative_ts;

    @Override
    @SuppressLint("ResourceType")
    public void getTimeSheetResponse(GetTimeLogResponse getTimeLogList) {
        try {
            // Dismissed first so the spinner closes even if the rest throws; the catch only logs.
            pd.dismiss();
            // Cleared before the size check, so after an empty response the date-based submit
            // finds no logs.
            tempTimeSheetArray.clear();
            this.getTimeLogList = getTimeLogList;

            // Removes the empty-state view left by an earlier response, so repeated empty weeks do
            // not stack copies in relative_ts.
            ScrollView fv = findViewById(10001);
            if (fv != null) {
                relative_ts.removeViewInLayout(fv);
            }

            // The empty state is built only when showError returns true for the error message.
            if (getTimeLogList.getGetTimeLogList().size() == 0) {
                if (commonService.showError(getTimeLogList.getErrorMsg(), TimeSheetListingActivity.this)) {
                    // Drops selections made in the previous week, so they cannot be submitted
                    // against an empty one.
                    if (timeSheetAdapter != null)
                        timeSheetAdapter.clearSelections();

                    ScrollView scroll = new ScrollView(this);
                    scroll.setBackgroundColor(android.R.color.transparent);
                    scroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    scroll.setId(10001);

                    LinearLayout linear = new LinearLayout(this);
                    linear.setOrientation(LinearLayout.VERTICAL);
                    linear.setId(10001);

                    ImageView iv = new ImageView(this);
                    TextView tv = new TextView(this);
                    tv.setText(R.string.Str_No_data_found_timeLog);
                    tv.setTextColor(getResources().getColor(R.color.text_color_label));
                    tv.setTypeface(Typeface.SANS_SERIF);
                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                    // Screens above 8.0 get the image scaled to 700x700 px, 24sp text and
                    // full-height rows. Others use the drawable as is, 20sp text and wrap_content
                    // height.
                    if (commonService.getScreenSizes() > 8.0) {
                        Bitmap bm = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                        iv.setImageDrawable(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bm, 700, 700, true)));
                        tv.setTextSize(24);

                        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        linear.addView(iv, lp);
                        linear.addView(tv, lp);
                        // The same params object is shared by the image, the text and the linear
                        // layout, so these margins apply to all three even though they are set
                        // after addView.
                        lp.setMargins(0, 50, 0, 50);
                        linear.setGravity(Gravity.CENTER);
                        scroll.addView(linear, lp);
                    } else {
                        iv.setImageResource(R.drawable.no_data_found);
                        tv.setTextSize(20);

                        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linear.addView(iv, lp);
                        linear.addView(tv, lp);
                        lp.setMargins(0, 50, 0, 50);
                        linear.setGravity(Gravity.CENTER);
                        scroll.addView(linear, lp);
                    }
                    relative_ts.addView(scroll);
                    // Detaching the adapter keeps the previous week's rows from showing behind the
                    // empty state.
                    rv_timesheet_view.setAdapter(null);
                }
            } else {
                // Replaces the list reference with the response list, so the clear above only
                // emptied the previous week's list.
                tempTimeSheetArray = getTimeLogList.getGetTimeLogList();
                TimeListingDataFromApi(getTimeLogList);
            }

        } catch (Exception e) {
            Log.e("GetTimeLog", "GetTimeLog : " + e.getMessage());
        }
    }

    @Override
    public void getTimeSheetResponseError(String response) {
        // Always shows "No Internet", whatever the response text says.
        commonService.showToast("No Internet", TimeSheetListingActivity.this);
        pd.dismiss();
    }


    @Override
    public void getTimeSheetSettingError(String error) {

        commonService.showToast(error,TimeSheetListingActivity.this);
    }

    @Override
    public void getTimeSheetSettings(GetTimesheetSettingsResponse getTimesheetSettingsResponse) {
        // Settings are kept and calendar data requested only when showError returns true.
        // Otherwise the field keeps its earlier value, null at first.
        if (commonService.showError(getTimesheetSettingsResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
            this.getTimesheetSettingsResponse = getTimesheetSettingsResponse;
            timeSheetListingPresenter.getCalendarData(this);
        }
    }

    @Override
    public void getVisibleColumnsResponse(List<VisibleColumnModel> mobilityBackList, DataResponse getBackList) {
        pd.dismiss();
        try {
            if (commonService.showError(getBackList.getErrorMsg(), TimeSheetListingActivity.this)) {
                // Columns are stored only when the list is non-empty; an empty list keeps whatever
                // was stored before.
                if (mobilityBackList.size() > 0) {
                    editor = sharedpreferences.edit();
                    Gson gsone = new Gson();
                    String json1 = gsone.toJson(mobilityBackList);
                    editor.putString(getString(R.string.Str_timeSheetVisibleColumns),json1);
                    editor.apply();
                }

                // The time sheet is loaded only after the columns response, using the current date
                // range and filter.
                timeSheetListingPresenter.getTimeSheetData(this,formatedStartDateInStr,formatedEndDateString,filter_custom_properties);
            }
            else {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // When showError rejects the response, the stored columns are removed and no time
                // sheet request is made.
                editor = sharedpreferences.edit();
                editor.remove("timeSheetVisibleColumns");
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getVisibleColumnsResponseError(String message) {
        pd.dismiss();
        try {
            // A failed column request still loads the time sheet, so the listing does not depend
            // on it.
            timeSheetListingPresenter.getTimeSheetData(this,formatedStartDateInStr,formatedEndDateString,filter_custom_properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void groupIdResponse(int id, boolean isSuccess) {
        pd.dismiss();
        if (isSuccess) {
            System.out.println("groupId:" + id);
            // The group id is updated only on success; a failure keeps the previous value.
            groupId = id;
        }

    }

    @Override
    public void onBackPressed() {
        // Leaving the screen needs a connection; offline, back only shows a toast.
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
        } else {
            super.onBackPressed();
            // The stored "copy_list" entry is cleared whenever the screen is left by back.
            editor.remove("copy_list");
            editor.apply();
            // A non-empty back_manage_from extra returns to the caller. Otherwise HomePage is
            // opened with the exit/enter animation.
            if (getIntent().getStringExtra("back_manage_from") != null && !getIntent().getStringExtra("back_manage_from").equals("")) {
                finish();
            } else {
                startActivity(new Intent(this, HomePage.class));
                overridePendingTransition(R.anim.exit2,
                        R.anim.enter2);
                finish();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.fab_timesheet:
                    Intent intent = new Intent(this, CreateTimeSheet.class);
                    intent.putExtra("type", "creation");
                    // Object id 0 with type "creation" marks a new time sheet rather than an edit.
                    intent.putExtra("ObjectId", 0);
                    intent.putExtra("ObjectType", 5);
                    // Passes the displayed week and year so the creation screen opens on the same
                    // week.
                    intent.putExtra("weekOfYear", changedWeek);
                    intent.putExtra("currentYear", yearCurrent);
                    startActivity(intent);
                    break;

                case R.id.iv_week_calender:
                    showCalender();
                    break;

                case R.id.lyt_leftWeek:
                    if (commonService.checkConnection()) {
                        // The dialog is closed by the response and error callbacks of this class.
                        pd.show();

                        // Clears any selection and expanded rows so nothing carries over into the
                        // new week.
                        if (selectList.size() != 0) {
                            clearToolbar();
                        }
                        timeSheetAdapter.clearExpansion();
                        // Moves the shown start date back 7 days, giving a date inside the
                        // previous week. Its week number and year then drive the reload.
                        String endDate = getCalculatedDate(formatedStartDateInStr, "yyyy-MM-dd", -7);

                        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date d = formate.parse(endDate);
                            System.out.println(d);
                            Calendar cal = Calendar.getInstance();
                            // WEEK_OF_YEAR depends on the first day of the week, so the server
                            // flag is mapped first. Any value other than Sunday to Friday falls
                            // back to Saturday.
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
                            cal.setTime(d);
                            changedWeek = cal.get(Calendar.WEEK_OF_YEAR);
                            String ss = String.valueOf(changedWeek);
                            int year = cal.get(Calendar.YEAR);
                            // Calendar.MONTH is zero-based, so December is 11, hence month + 1 ==
                            // 12 below.
                            int month = cal.get(Calendar.MONTH);
                            // week 1 reached in December belongs to the next year
                            if (changedWeek == 1 && month + 1 == 12) {
                                year = year + 1;
                            }

                            // Both calls get the adjusted year, so a December week 1 is loaded as
                            // week 1 of the following year.
                            getAllDays(changedWeek, year);
                            getWeekDates(changedWeek, year);
                            String sampleString = String.valueOf(changedWeek);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                    }
                    break;

                case R.id.lyt_righttWeek:
                    if (commonService.checkConnection()) {
                        pd.show();

                        if (selectList.size() != 0) {
                            clearToolbar();
                        }
                        timeSheetAdapter.clearExpansion();
                        // Same as the left arrow, but 7 days forward.
                        String endDate = getCalculatedDate(formatedStartDateInStr, "yyyy-MM-dd", 7);
                        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date d = formate.parse(endDate);
                            System.out.println(d);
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
                                cal.setFirstDayOfWeek(Calendar.SATURDAY);
                            }
                            cal.setTime(d);
                            changedWeek = cal.get(Calendar.WEEK_OF_YEAR);
                            String ss = String.valueOf(changedWeek);
                            int year = cal.get(Calendar.YEAR);
                            int month = cal.get(Calendar.MONTH);
                            // week 1 reached in December belongs to the next year
                            if (changedWeek == 1 && month + 1 == 12) {
                                year = year + 1;
                            }
                            getAllDays(changedWeek, year);
                            getWeekDates(changedWeek, year);
                            String sampleString = String.valueOf(changedWeek);

                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                    }
                    break;
                case R.id.ts_more:
                    View paramView_more = findViewById(R.id.more_below);
                    showListPopupWindow(paramView_more);
                    break;
                case R.id.ts_submit:
                    if (commonService.checkConnection()) {
                        // Submission mode decides what is sent. Null only warns when nothing is
                        // selected and submits nothing. 2 is date based and takes every loaded
                        // log. Any other value is user based and takes the ids of the selected
                        // rows. get(0) needs settings loaded with at least one operation;
                        // otherwise the exception is logged by the catch at the end.
                        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null) {
                            if (selectList.size() == 0)
                                commonService.showToast("Select at least one day for submit time log. . ", TimeSheetListingActivity.this);
                        } else if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {
                            //On Date Based Submission
                            List<Integer> timeLogList = new ArrayList<>();
                            for (int i = 0; i < tempTimeSheetArray.size(); i++) {
                                // Only statuses 0 and -1 count as submittable. A non-numeric id
                                // makes parseInt throw, and the outer catch then drops the whole
                                // submit.
                                if (tempTimeSheetArray.get(i).getStatus() == 0 || tempTimeSheetArray.get(i).getStatus() == -1)
                                    timeLogList.add(Integer.parseInt(tempTimeSheetArray.get(i).getTimeLogId()));
                            }

                            if (timeLogList.size() == 0) {
                                commonService.showToast("No time logs available to submit in the selected days.", TimeSheetListingActivity.this);
                            } else {
                                List<TimeLogInputDetails> listInputDetails = new ArrayList<>();
                                List<TimeLogOperationDetails> listSubmissionDetails = new ArrayList<>();
                                // Date based: one operation per log, but a single input with
                                // process id 1. The user confirms in a dialog instead of the
                                // presenter being called here, so no progress dialog is shown.
                                for (int j = 0; j < timeLogList.size(); j++) {
                                    TimeLogOperationDetails submit = new TimeLogOperationDetails();
                                    submit.setProcessIdSubmit(1);
                                    submit.setRemarks("");
                                    submit.setTimesheetId(timeLogList.get(j));
                                    listSubmissionDetails.add(submit);
                                }
                                TimeLogInputDetails input = new TimeLogInputDetails();
                                input.setProcessIdInput(1);
                                listInputDetails.add(input);
                                showSubMissionDialog(listInputDetails, listSubmissionDetails);
                            }
                        } else {
                            //User Based Submission
                            if (selectList.size() != 0) {
                                List<Integer> timeLogList = new ArrayList<>();
                                for (int i = 0; i < selectList.size(); i++) {
                                    // Each selected row holds up to seven day slots, each with an
                                    // NT and an OT log id and status. A slot contributes only when
                                    // its id is not null and its status is 0 or -1.
                                    if (selectList.get(i).getTimeLogIDFirstNt() != null && (selectList.get(i).getFirstNtStatus() == 0 || selectList.get(i).getFirstNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstNt()));
                                    if (selectList.get(i).getTimeLogIDFirstOt() != null && (selectList.get(i).getFirstNtStatus() == 0 || selectList.get(i).getFirstNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstOt()));
                                    if (selectList.get(i).getTimeLogIDSecondNt() != null && (selectList.get(i).getSecondNtStatus() == 0 || selectList.get(i).getSecondNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondNt()));
                                    if (selectList.get(i).getTimeLogIDSecondOt() != null && (selectList.get(i).getSecondOtStatus() == 0 || selectList.get(i).getSecondOtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondOt()));
                                    if (selectList.get(i).getTimeLogIDThirdNt() != null && (selectList.get(i).getThirdNtStatus() == 0 || selectList.get(i).getThirdNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdNt()));
                                    if (selectList.get(i).getTimeLogIDThirdOt() != null && (selectList.get(i).getThirdOtStatus() == 0 || selectList.get(i).getThirdOtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdOt()));
                                    if (selectList.get(i).getTimeLogIDFourthNt() != null && (selectList.get(i).getFourthNtStatus() == 0 || selectList.get(i).getFourthNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthNt()));
                                    if (selectList.get(i).getTimeLogIDFourthOt() != null && (selectList.get(i).getFourthOtStatus() == 0 || selectList.get(i).getFourthOtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthOt()));
                                    if (selectList.get(i).getTimeLogIDFifthNt() != null && (selectList.get(i).getFifthNtStatus() == 0 || selectList.get(i).getFifthNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthNt()));
                                    if (selectList.get(i).getTimeLogIDFifthOt() != null && (selectList.get(i).getFifthOtStatus() == 0 || selectList.get(i).getFifthOtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthOt()));
                                    if (selectList.get(i).getTimeLogIDSixthNt() != null && (selectList.get(i).getSixthNtStatus() == 0 || selectList.get(i).getSixthNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthNt()));
                                    if (selectList.get(i).getTimeLogIDSixthOt() != null && (selectList.get(i).getSixthOtStatus() == 0 || selectList.get(i).getSixthOtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthOt()));
                                    if (selectList.get(i).getTimeLogIDSeventhNt() != null && (selectList.get(i).getSeventhNtStatus() == 0 || selectList.get(i).getSeventhNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhNt()));
                                    if (selectList.get(i).getTimeLogIDSeventhOt() != null && (selectList.get(i).getSeventhOtStatus() == 0 || selectList.get(i).getSeventhOtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhOt()));

                                    // Rows with group id 0 also add their own log id, with no
                                    // status check.
                                    if (selectList.get(i).getGroupId() == 0)
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogId()));
                                }
                                if (timeLogList.size() == 0) {
                                    commonService.showToast("No time logs available to submit in the selected days.", TimeSheetListingActivity.this);
                                } else {
                                    pd.show();
                                    List<TimeLogInputDetails> listInputDetails = new ArrayList<>();
                                    List<TimeLogOperationDetails> listSubmissionDetails = new ArrayList<>();
                                    // User based: one input and one operation per log, both using
                                    // the log id as process id. The request is sent at once behind
                                    // the progress dialog.
                                    for (int j = 0; j < timeLogList.size(); j++) {
                                        TimeLogInputDetails input = new TimeLogInputDetails();
                                        input.setProcessIdInput(timeLogList.get(j));
                                        listInputDetails.add(input);
                                        TimeLogOperationDetails submit = new TimeLogOperationDetails();
                                        submit.setProcessIdSubmit(timeLogList.get(j));
                                        submit.setRemarks("");
                                        submit.setTimesheetId(timeLogList.get(j));
                                        listSubmissionDetails.add(submit);
                                    }

                                    timeSheetListingPresenter.getTimeSheetSubmit(listInputDetails, listSubmissionDetails);
                                }

                            } else {
                                commonService.showToast("Select at least one day for submit time log. . ", TimeSheetListingActivity.this);
                            }
                        }

                    } else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                    }
                    break;
                default:
                    // Any other clicked view throws here and is only logged by the catch below.
                    throw new IllegalStateException("Unexpected value: " + view.getId());
            }
        } catch (Exception e){
            e.printStackTrace();
            Log.e("onClick", "onClick: " + e.getMessage());
        }
    }

}
