/*
 * Lets the user pick days of the current timesheet week and submits the matching time log IDs to
 * the server. onCreate inflates the layout and calls initialize, which reads the rows passed in
 * the intent bundle, the week start flag from shared preferences and the submission mode, then
 * labels the seven day checkboxes in that week order. A tap on submit walks every row, collects
 * (day position, time log ID) pairs for each checked day, removes duplicates, shapes them into
 * input and operation lists according to the submission mode and hands them to
 * TimeSheetListingPresenter. The presenter reports back through the two SubmitTimeLogListener
 * callbacks, which close the progress dialog and, on success, set the shared "reload" flag and
 * finish.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.SubmitTimeLogListener;
import com.app.wrench.smartproject.model.TimeSheet.TimLogProcessIDs;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs as an activity that is both the click listener for the submit and cancel buttons and the
 * SubmitTimeLogListener the presenter calls back with the submission result.
 */
public class SubmitTimeLogDialog extends AppCompatActivity implements View.OnClickListener,SubmitTimeLogListener {
    private static final String TAG = "SubmitTimeLog";
    /**
     * Name of the shared preferences file read for weekStartDay and written for the reload flag; a
     * screen that wants to see those values has to open the same file name.
     */
    public static final String mypreference = "mypref";

    /**
     * Checkbox n (first to seventh) stands for day position n in the week, counted from
     * weekStartDay; onClick sends n as the process ID for that day, so the label set in
     * SetCheckboxText and the number sent line up only while both use the same rotation.
     */
    private CheckBox first_day_check, second_day_check,third_day_check,fourth_day_check,fifth_day_check,
            sixth_day_check,seventh_day_check;
    /**
     * Rows received from the launching screen; each row carries an Nt and an Ot time log ID with a
     * status for each of the seven day positions, plus its own date, group ID, status and time log
     * ID.
     */
    private List<TimeLogsData> TimeSheetArray;
    private CommonService commonService;
    private TransparentProgressDialog pd;
    /**
     * weekStartDay picks both the label order and the day numbering; currentPos mirrors the loop
     * index in onClick; submissionMode starts at 99 but initialize replaces it with the intent
     * value, turning 0 into 1.
     */
    private int weekStartDay,currentPos = 0, submissionMode = 99;

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    /**
     * Labels the seven checkboxes with weekday names starting at the configured week start and
     * wrapping round, so with a Wednesday start the fifth box reads Sunday. It must run after
     * initialize has looked up the checkboxes.
     */
    private void SetCheckboxText(){
        // Any flag that matches none of the seven branches falls through to the Sunday-first
        // layout in the final else, the same order getDayFromDateString uses for that case.
        if(weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()){
            // week start by Sunday
            first_day_check.setText(getResources().getString(R.string.Str_sunday));
            second_day_check.setText(getResources().getString(R.string.Str_monday));
            third_day_check.setText(getResources().getString(R.string.Str_tuesday));
            fourth_day_check.setText(getResources().getString(R.string.Str_wednesday));
            fifth_day_check.setText(getResources().getString(R.string.Str_thursday));
            sixth_day_check.setText(getResources().getString(R.string.Str_friday));
            seventh_day_check.setText(getResources().getString(R.string.Str_saturday));
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()){
            // week start by Monday
            first_day_check.setText(getResources().getString(R.string.Str_monday));
            second_day_check.setText(getResources().getString(R.string.Str_tuesday));
            third_day_check.setText(getResources().getString(R.string.Str_wednesday));
            fourth_day_check.setText(getResources().getString(R.string.Str_thursday));
            fifth_day_check.setText(getResources().getString(R.string.Str_friday));
            sixth_day_check.setText(getResources().getString(R.string.Str_saturday));
            seventh_day_check.setText(getResources().getString(R.string.Str_sunday));
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()){
            // week start by Tuesday
            first_day_check.setText(getResources().getString(R.string.Str_tuesday));
            second_day_check.setText(getResources().getString(R.string.Str_wednesday));
            third_day_check.setText(getResources().getString(R.string.Str_thursday));
            fourth_day_check.setText(getResources().getString(R.string.Str_friday));
            fifth_day_check.setText(getResources().getString(R.string.Str_saturday));
            sixth_day_check.setText(getResources().getString(R.string.Str_sunday));
            seventh_day_check.setText(getResources().getString(R.string.Str_monday));
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()){
            // week start by Wednesday
            first_day_check.setText(getResources().getString(R.string.Str_wednesday));
            second_day_check.setText(getResources().getString(R.string.Str_thursday));
            third_day_check.setText(getResources().getString(R.string.Str_friday));
            fourth_day_check.setText(getResources().getString(R.string.Str_saturday));
            fifth_day_check.setText(getResources().getString(R.string.Str_sunday));
            sixth_day_check.setText(getResources().getString(R.string.Str_monday));
            seventh_day_check.setText(getResources().getString(R.string.Str_tuesday));
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()){
            // week start by Thursday
            first_day_check.setText(getResources().getString(R.string.Str_thursday));
            second_day_check.setText(getResources().getString(R.string.Str_friday));
            third_day_check.setText(getResources().getString(R.string.Str_saturday));
            fourth_day_check.setText(getResources().getString(R.string.Str_sunday));
            fifth_day_check.setText(getResources().getString(R.string.Str_monday));
            sixth_day_check.setText(getResources().getString(R.string.Str_tuesday));
            seventh_day_check.setText(getResources().getString(R.string.Str_wednesday));
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()){
            // week start by Friday
            first_day_check.setText(getResources().getString(R.string.Str_friday));
            second_day_check.setText(getResources().getString(R.string.Str_saturday));
            third_day_check.setText(getResources().getString(R.string.Str_sunday));
            fourth_day_check.setText(getResources().getString(R.string.Str_monday));
            fifth_day_check.setText(getResources().getString(R.string.Str_tuesday));
            sixth_day_check.setText(getResources().getString(R.string.Str_wednesday));
            seventh_day_check.setText(getResources().getString(R.string.Str_thursday));
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Saturday.getDayStartFlag()){
            // week start by Saturday
            first_day_check.setText(getResources().getString(R.string.Str_saturday));
            second_day_check.setText(getResources().getString(R.string.Str_sunday));
            third_day_check.setText(getResources().getString(R.string.Str_monday));
            fourth_day_check.setText(getResources().getString(R.string.Str_tuesday));
            fifth_day_check.setText(getResources().getString(R.string.Str_wednesday));
            sixth_day_check.setText(getResources().getString(R.string.Str_thursday));
            seventh_day_check.setText(getResources().getString(R.string.Str_friday));
        }

        else{
            // week start by Sunday
            first_day_check.setText(getResources().getString(R.string.Str_sunday));
            second_day_check.setText(getResources().getString(R.string.Str_monday));
            third_day_check.setText(getResources().getString(R.string.Str_tuesday));
            fourth_day_check.setText(getResources().getString(R.string.Str_wednesday));
            fifth_day_check.setText(getResources().getString(R.string.Str_thursday));
            sixth_day_check.setText(getResources().getString(R.string.Str_friday));
            seventh_day_check.setText(getResources().getString(R.string.Str_saturday));
        }
    }

    private void initialize() {
        // The launching intent must carry a bundle under "BUNDLE"; when it is missing,
        // getBundleExtra returns null and the getSerializable call below throws before the screen
        // is set up.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");

        pd = new TransparentProgressDialog(this);
        // The value is cast to ArrayList, so the sender has to put an ArrayList of TimeLogsData,
        // not just any List, under "ARRAYLIST".
        TimeSheetArray = (ArrayList<TimeLogsData>) bundle.getSerializable("ARRAYLIST");

        commonService = new CommonService();

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Read once here, so a change to the preference while this screen is open is not picked
        // up; a missing key yields 0, which is compared with the DayStartFlag values like any
        // other flag.
        weekStartDay = sharedpreferences.getInt("weekStartDay", 0);
        // An absent or zero SubmissionMode is treated as mode 1, which builds one input entry per
        // day position; every other value selects the per-log-ID shaping in onClick.
        submissionMode = getIntent().getExtras().getInt("SubmissionMode", 0);
        if(submissionMode==0){
            submissionMode = 1;
        }

        String pm = String.valueOf(submissionMode);

        first_day_check = (CheckBox)findViewById(R.id.first_day_check);
        second_day_check = (CheckBox)findViewById(R.id.second_day_check);
        third_day_check = (CheckBox)findViewById(R.id.third_day_check);
        fourth_day_check = (CheckBox)findViewById(R.id.fourth_day_check);
        fifth_day_check = (CheckBox)findViewById(R.id.fifth_day_check);
        sixth_day_check = (CheckBox)findViewById(R.id.sixth_day_check);
        seventh_day_check = (CheckBox)findViewById(R.id.seventh_day_check);

        // Labels are set only after all seven findViewById calls, so none of the references
        // SetCheckboxText writes to is null.
        SetCheckboxText();
        findViewById(R.id.submit_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        // Clears the reload flag each time the screen opens, so within this class it turns true
        // again only through a successful submission in getCreateTimeSheetSubmitResponse.
        editor = sharedpreferences.edit();
        editor.putBoolean("reload", false);
        editor.commit();
    }


    @Override
    public void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse response) {
        // Called when the request returns; the progress dialog shown in onClick is dismissed first
        // whatever the outcome.
        pd.dismiss();

        // The response's error text goes to showError and the code proceeds only when it returns
        // true; on false nothing more happens here, so the screen stays open with its checkbox
        // choices intact for another attempt.
        if(commonService.showError(response.getErrorMsg(),SubmitTimeLogDialog.this)){
            commonService.showToast("Submitted Successfully",SubmitTimeLogDialog.this);

            // commit writes synchronously, so the flag is stored before finish hands control back
            // to the previous screen.
            editor = sharedpreferences.edit();
            editor.putBoolean("reload", true);
            editor.commit();

            finish();
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponseError(String error) {
        // Failure path reported by the presenter: the error text is shown as a toast and the
        // activity stays open so the user can retry.
        pd.dismiss();
        commonService.showToast(error,SubmitTimeLogDialog.this);
    }

    /**
     * Turns a date string into a "dayname:position" entry, where position is the day's 1-based
     * place in a week starting at weekStartDay. With a Monday start, a date falling on a Wednesday
     * yields "wednesday:3" and onClick takes the 3 after the colon. Returns an empty string when
     * the date cannot be parsed.
     */
    public String getDayFromDateString(String inputDateString, String format){

        int weekDayNo;
        String submittingDay = "",weekDaysOrder[];

        if(weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()){
            // week start by Sunday
            weekDaysOrder = new String[]{"sunday:1", "monday:2", "tuesday:3", "wednesday:4", "thursday:5",
                                            "friday:6", "saturday:7"};
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()){
            // week start by Monday
            weekDaysOrder = new String[]{"monday:1", "tuesday:2", "wednesday:3", "thursday:4", "friday:5",
                    "saturday:6", "sunday:7"};
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()){
            // week start by Tuesday
            weekDaysOrder = new String[]{"tuesday:1", "wednesday:2", "thursday:3", "friday:4", "saturday:5",
                    "sunday:6", "monday:7"};
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()){
            // week start by Wednesday
            weekDaysOrder = new String[]{"wednesday:1", "thursday:2", "friday:3", "saturday:4", "sunday:5",
                    "monday:6", "tuesday:7"};
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()){
            // week start by Thursday
            weekDaysOrder = new String[]{"thursday:1", "friday:2", "saturday:3",
                    "sunday:4", "monday:5", "tuesday:6", "wednesday:7"};
        }
        else if(weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()){
            // week start by Friday
            weekDaysOrder = new String[]{"friday:1", "saturday:2", "sunday:3",
                    "monday:4", "tuesday:5", "wednesday:6", "thursday:7"};
        }

        else if(weekStartDay == EnumeratorValues.DayStartFlag.Saturday.getDayStartFlag()){
            // week start by Saturday
            weekDaysOrder = new String[]{"saturday:1", "sunday:2", "monday:3",
                    "tuesday:4", "wednesday:5", "thursday:6", "friday:7"};
        }
        else{
            // week start by Sunday, also used for any other flag
            weekDaysOrder = new String[]{"sunday:1", "monday:2", "tuesday:3", "wednesday:4", "thursday:5",
                    "friday:6", "saturday:7"};
        }
        // SimpleDateFormat built this way uses the device's default locale, so the month
        // abbreviation matched by MMM and the AM/PM marker matched by aaa follow that locale; text
        // in another language fails to parse.
        DateFormat simple = new SimpleDateFormat(format);
        try {
            // A parse error jumps to the catch below and leaves submittingDay as the empty string.
            Date dt = simple.parse(inputDateString);
            Calendar c = Calendar.getInstance();
            c.setTime(dt);
            // Calendar numbers days from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0
            // to 6.
            weekDayNo = c.get(Calendar.DAY_OF_WEEK)-1;

            if(weekDayNo < 0){
                weekDayNo += 7;
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);

            String[] days = new String[] { "sunday","monday","tuesday","wednesday","thursday","friday","saturday" };
            // The same Sunday-based numbering indexes the fixed English name list: DAY_OF_WEEK 4
            // gives index 3, "wednesday". These names must match the prefixes in weekDaysOrder for
            // the lookup below to find anything.
            String dayOfweek = days[cal.get(Calendar.DAY_OF_WEEK) - 1];

            String lg= String.valueOf(weekDayNo)+" "+inputDateString+"  === "+dayOfweek;

            // Every entry is scanned instead of stopping at the first hit; each day name appears
            // in exactly one entry of each order, so exactly one entry matches.
            for (int i =0; i< weekDaysOrder.length; i++){
                if(weekDaysOrder[i].contains(dayOfweek)){
                    submittingDay = weekDaysOrder[i];
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // The empty result on failure has no colon, so the caller's split(":")[1] throws;
        // onClick's inner catch absorbs that and the whole submission is dropped without a
        // message.
        return submittingDay;
    }

    @Override
    public void onClick(View v) {
        try {
            // Submit builds and sends the request; cancel just closes the screen, leaving the
            // reload flag as initialize set it.
            switch (v.getId()) {
                case R.id.submit_btn:
                    try {

                        List<TimeLogInputDetails> TimeLogInput = new ArrayList<TimeLogInputDetails>();

                        List<TimLogProcessIDs> submitTimeSheetArray = new ArrayList<TimLogProcessIDs>();

                        // 10 lies outside positions 1 to 7, so it disables the per-row date checks
                        // in every day block below.
                        int weekdayNo = 10;
                        TimLogProcessIDs ProcessIDsCount;

                        // With an empty row list nothing is collected, and the checks after this
                        // block then report either that no day is selected or that there are no
                        // logs to submit.
                        if(TimeSheetArray.size() != 0){

                            for (int k=0;k<TimeSheetArray.size();k++){
                                currentPos = k;

                                // Only rows with group ID 0 are matched to a day by their own
                                // date; the position comes from formatting the row date with
                                // DateParsor and parsing it back with the pattern below, so
                                // DateParsor's output has to fit "dd/MMM/yyyy hh:mm aaa".
                                if(TimeSheetArray.get(k).getGroupId()==0){
                                    weekdayNo = Integer.parseInt(getDayFromDateString(commonService.DateParsor(
                                            TimeSheetArray.get(currentPos).getTimeLogDate()
                                    ),"dd/MMM/yyyy hh:mm aaa").split(":")[1]);
                                }
                                else{
                                    // Grouped rows contribute only through their per-day Nt and Ot
                                    // IDs.
                                    weekdayNo = 10;
                                }

                                // Each day block follows the same three checks with its own day
                                // number as process ID. An Nt or Ot ID is added when present and
                                // its status is 0 or -1; the row's own time log ID is added when
                                // the row's date falls on this position and its status is Created
                                // or Reject. One row can thus add up to three pairs per checked
                                // day.
                                if ((first_day_check.isChecked())) {
                                    // IDs are strings and go through Integer.parseInt; a
                                    // non-numeric ID throws, the inner catch absorbs it and
                                    // nothing is sent for any row.
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDFirstNt() != null)
                                            && ((TimeSheetArray.get(currentPos).getFirstNtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getFirstNtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(1);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDFirstNt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDFirstOt() != null)
                                            && ((TimeSheetArray.get(currentPos).getFirstOtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getFirstOtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(1);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDFirstOt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }

                                    // Example: with a Sunday start, an ungrouped Created row dated
                                    // on a Sunday gets weekdayNo 1, so its own ID is sent under
                                    // process ID 1, and only when the first box is ticked.
                                    if ((weekdayNo == 1) && ((TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())
                                            || (TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(1);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogId()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                }

                                // second day
                                if ((second_day_check.isChecked())) {
                                    // Same rules as the first day block with process ID 2; the
                                    // blocks for positions 3 to 7 repeat the pattern, so a ticked
                                    // box n only ever produces process ID n.
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDSecondNt() != null)
                                            && ((TimeSheetArray.get(currentPos).getSecondNtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getSecondNtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(2);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDSecondNt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDSecondOt() != null)
                                            && ((TimeSheetArray.get(currentPos).getSecondOtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getSecondOtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(2);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDSecondOt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }

                                    if ((weekdayNo == 2) && ((TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())
                                            || (TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(2);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogId()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                }

                                // third day
                                if ((third_day_check.isChecked())) {
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDThirdNt() != null)
                                            && ((TimeSheetArray.get(currentPos).getThirdNtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getThirdNtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(3);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDThirdNt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDThirdOt() != null)
                                            && ((TimeSheetArray.get(currentPos).getThirdOtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getThirdOtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(3);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDThirdOt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((weekdayNo == 3) && ((TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())
                                            || (TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(3);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogId()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }

                                }

                                // fourth day
                                if ((fourth_day_check.isChecked())) {
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDFourthNt() != null)
                                            && ((TimeSheetArray.get(currentPos).getFourthNtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getFourthNtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(4);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDFourthNt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDFourthOt() != null)
                                            && ((TimeSheetArray.get(currentPos).getFourthOtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getFourthOtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(4);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDFourthOt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((weekdayNo == 4) && ((TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())
                                            || (TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(4);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogId()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                }

                                // fifth day
                                if ((fifth_day_check.isChecked())) {
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDFifthNt() != null)
                                            && ((TimeSheetArray.get(currentPos).getFifthNtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getFifthNtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(5);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDFifthNt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDFifthOt() != null)
                                            && ((TimeSheetArray.get(currentPos).getFifthOtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getFifthOtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(5);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDFifthOt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((weekdayNo == 5) && ((TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())
                                            || (TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(5);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogId()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                }

                                // sixth day

                                if ((sixth_day_check.isChecked())) {
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDSixthNt() != null)
                                            && ((TimeSheetArray.get(currentPos).getSixthNtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getSixthNtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(6);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDSixthNt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDSixthOt() != null)
                                            && ((TimeSheetArray.get(currentPos).getSixthOtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getSixthOtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(6);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDSixthOt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((weekdayNo == 6) && ((TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())
                                            || (TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(6);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogId()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                }

                                // seventh day
                                if ((seventh_day_check.isChecked())) {
                                    // Last position; like the others it runs independently of the
                                    // remaining boxes, so ticking several days adds the pairs of
                                    // each one.
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDSeventhNt() != null)
                                            && ((TimeSheetArray.get(currentPos).getSeventhNtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getSeventhNtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(7);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDSeventhNt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((TimeSheetArray.get(currentPos).getTimeLogIDSeventhOt() != null)
                                            && ((TimeSheetArray.get(currentPos).getSeventhOtStatus() == 0)
                                            || (TimeSheetArray.get(currentPos).getSeventhOtStatus() == -1))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(7);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogIDSeventhOt()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                    if ((weekdayNo == 7) && ((TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())
                                            || (TimeSheetArray.get(currentPos).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()))) {
                                        ProcessIDsCount = new TimLogProcessIDs();
                                        ProcessIDsCount.setProcessIDSend(7);
                                        ProcessIDsCount.setTimeLogIDSend(Integer.parseInt(TimeSheetArray.get(currentPos).getTimeLogId()));
                                        submitTimeSheetArray.add(ProcessIDsCount);
                                    }
                                }
                            }

                            // remove duplicates from list
                            Set hashset = new HashSet();
                            // Which pairs count as duplicates is decided by TimLogProcessIDs'
                            // equals and hashCode. Refilling from a HashSet also discards the
                            // collection order, so the later steps see the pairs in set iteration
                            // order rather than in row and day order.
                            hashset.addAll(submitTimeSheetArray);
                            submitTimeSheetArray.clear();
                            submitTimeSheetArray.addAll(hashset);
                        }


                        // The no-day check runs after collection; with no box ticked the list is
                        // necessarily empty, and this branch gives the more specific message.
                        if(!first_day_check.isChecked()
                                && !second_day_check.isChecked()
                                && !third_day_check.isChecked()
                                && !fourth_day_check.isChecked()
                                && !fifth_day_check.isChecked()
                                && !sixth_day_check.isChecked()
                                && !seventh_day_check.isChecked()){
                            commonService.showToast("Select at least one day for submit time log. ",SubmitTimeLogDialog.this);
                        }
                        else if(submitTimeSheetArray.size()==0){
                            // Reached when days are ticked but no row had an eligible ID for them,
                            // which includes the case of an empty row list.
                            commonService.showToast("No time logs available to submit in the " +
                                    "selected days.",SubmitTimeLogDialog.this);
                        }
                        else{
                            // Shown only when a request is actually sent; both listener callbacks
                            // dismiss it.
                            pd.show();

                            List<TimeLogOperationDetails> TimeLogOperation = new ArrayList<TimeLogOperationDetails>();

                            TimeLogInputDetails logInputDetails;
                            TimeLogOperationDetails logOperationDetails;

                            // These lists record values already emitted, so each distinct process
                            // ID yields one input entry in mode 1, and each distinct time log ID
                            // yields one input and one operation entry in the other mode.
                            List<Integer> addedProcessIds = new ArrayList<Integer>();
                            List<Integer> addedTimesheetIds = new ArrayList<Integer>();

                            for(int i=0;i<submitTimeSheetArray.size();i++){
                                // Example with pairs (1,50), (1,51), (3,50): mode 1 yields inputs
                                // for process IDs 1 and 3 and three operations, one per pair; the
                                // other mode yields inputs and operations for 50 and 51 only, with
                                // the time log ID written into the process ID fields as well.
                                if(submissionMode == 1){
                                    // one input entry per distinct process id
                                    if(!addedProcessIds.contains(submitTimeSheetArray.get(i).getProcessIDSend())){
                                        logInputDetails = new TimeLogInputDetails();
                                        logInputDetails.setProcessIdInput(submitTimeSheetArray.get(i).getProcessIDSend());
                                        TimeLogInput.add(logInputDetails);
                                        addedProcessIds.add(submitTimeSheetArray.get(i).getProcessIDSend());
                                    }

                                    logOperationDetails = new TimeLogOperationDetails();
                                    logOperationDetails.setProcessIdSubmit(submitTimeSheetArray.get(i).getProcessIDSend());
                                    logOperationDetails.setRemarks("");
                                    logOperationDetails.setTimesheetId(submitTimeSheetArray.get(i).getTimeLogIDSend());
                                    TimeLogOperation.add(logOperationDetails);
                                }
                                else{
                                    // In this mode a time log ID collected for several days is
                                    // sent once, under whichever pair comes first in set iteration
                                    // order.
                                    if(!addedTimesheetIds.contains(submitTimeSheetArray.get(i).getTimeLogIDSend())){

                                        logInputDetails = new TimeLogInputDetails();
                                        logInputDetails.setProcessIdInput(submitTimeSheetArray.get(i).getTimeLogIDSend());
                                        TimeLogInput.add(logInputDetails);

                                        logOperationDetails = new TimeLogOperationDetails();
                                        logOperationDetails.setProcessIdSubmit(submitTimeSheetArray.get(i).getTimeLogIDSend());
                                        logOperationDetails.setRemarks("");
                                        logOperationDetails.setTimesheetId(submitTimeSheetArray.get(i).getTimeLogIDSend());
                                        TimeLogOperation.add(logOperationDetails);
                                        addedTimesheetIds.add(submitTimeSheetArray.get(i).getTimeLogIDSend());
                                    }
                                }
                            }

                            // A new presenter is created for each submit and given this activity,
                            // which implements SubmitTimeLogListener, so the outcome arrives in
                            // getCreateTimeSheetSubmitResponse or
                            // getCreateTimeSheetSubmitResponseError.
                            new TimeSheetListingPresenter(this, "SubmitTimeLog").getTimeSheetSubmit(TimeLogInput, TimeLogOperation);

                        }

                    } catch (Exception e) {
                        // Exceptions from date or ID parsing while collecting end the click here,
                        // with no request sent and no message to the user.
                        e.getMessage();
                    }

                    break;
                case R.id.cancel_btn:
                    finish();
                    break;

            }
        }
        catch (Exception ex){
            // Exceptions raised outside the submit branch are caught here too, so a failing click
            // never crashes the activity.
            String errorMsg = "onClick: "+ex.getMessage();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initialize, because initialize looks up the checkboxes
        // and buttons by ID in it.
        setContentView(R.layout.activity_submit_time_log_dialog);

        initialize();

    }
}
