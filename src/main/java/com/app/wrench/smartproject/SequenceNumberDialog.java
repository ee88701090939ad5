/*
 * Shows a dialog where the user sets a sequence number, and optionally a plan date, for each
 * workflow user, and returns the edited list to a SequenceDialogListener when OK is pressed. The
 * constructor copies the caller's user details, and every edit made in the adapter lands on those
 * copies. The hosting context changes the behaviour: under ReassignActivity the active user's
 * sequence disables earlier rows and limits which sequences OK accepts, while under Workflow the
 * stage plans decide what the global plan date field shows and whether it can be used. Picking a
 * date takes two steps: a click records where it came from in calendarCalledFrom (and, for a row,
 * selectedLoginName) and opens a DatePickerDialog. Its listener fills the shared calendar and
 * calls updateLabel, which opens a TimePickerDialog and writes the result to every row or to the
 * matching rows. setBypassDialogListener must be called before the OK or Cancel buttons are used.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.interfaces.SequenceDialogListener;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetails;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The dialog is its own click listener: onClick handles the Cancel button, the OK button and the
 * global plan date field, while each row's views get their own listeners in SequenceNumberAdapter.
 */
public class SequenceNumberDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "SequenceNumberDialog";
    /**
     * Name of the SharedPreferences file that supplies the "isFormatTwentyFour" flag and the
     * "CommonDateFormat" pattern used to format and parse plan dates.
     */
    public static final String mypreference = "mypref";
    private RecyclerView recycler_view_sequence;
    private Button sequence_button;
    LinearLayoutManager layoutManager;
    List userDetails;
    Button cancelButton, okButton;
    TextView planDateText, bypassHeadText;
    Activity activity;
    SequenceDialogListener listener;
    Context context;
    SequenceNumberAdapter adapter;
    CommonService commonService;
    List routingDetails;
    /**
     * Under ReassignActivity, the sequence of the routing entry flagged active; rows below it are
     * disabled, and OK rejects newly added users below it. It stays 0 in other contexts, which
     * makes both checks pass.
     */
    int activeUserSequence = 0;
    /**
     * Login name of the row whose plan date icon was last clicked; the row branch of updateLabel
     * writes the picked date only to items with this login name.
     */
    String selectedLoginName = "";
    SharedPreferences preferences;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * One calendar shared by the global picker and the row pickers: dateSetListener writes the
     * picked day into it, and the clear buttons and the no-date path replace it with the current
     * time.
     */
    Calendar calendar;
    /**
     * Either "Plan Date Global" or "Plan Date RecyclerView", set by the click that opened the date
     * picker; updateLabel compares against it, ignoring case, to choose which rows to update.
     */
    private String calendarCalledFrom = "";
    List stagePlans;
    /**
     * Plan date of the stage plan that matches the first user's stage. The non-null checks on it
     * in onCreate and onBindViewHolder decide whether the plan date controls are disabled. It
     * starts as "", which counts as non-null.
     */
    private String planDateStage = "";
    /**
     * Copied from the matching stage plan, together with stageMode, to decide whether the global
     * field and each row's date icon stay enabled. It defaults to 1 when no stage plan matches.
     */
    int canOverridePlanDate = 1;
    int stageMode;
    boolean sequenceEditable;
    boolean planDateEnabled;


    /**
     * userDetails must not be null, and context is cast to Activity. If either fails, the
     * exception is caught below and the dialog keeps only the fields set before the failure.
     */
    public SequenceNumberDialog(@NonNull Context context, List<WorkflowUserDetails> userDetails, List<WFRoutingDetails> routingDetails, boolean sequenceEditable, List<StagePlanCustom> stagePlans, int stageMode, boolean planDateEnabled) {

        super(context);
        try {
            activity = (Activity) context;
            this.context = context;
            commonService = new CommonService();
            this.routingDetails = routingDetails;
            // A null routing list becomes an empty list, so the active user loop below runs zero
            // times and activeUserSequence stays 0.
            if (routingDetails == null) {
                this.routingDetails = new ArrayList();
            }
            this.stagePlans = stagePlans;
            this.sequenceEditable = sequenceEditable;
            this.planDateEnabled = planDateEnabled;
            this.stageMode = stageMode;
            // Each user is copied into a new WorkflowUserDetails, so the sequence and plan date
            // edits in this dialog change only the copies. The caller's list sees changes only
            // through the list passed to sequenceDiloagValue on OK.
            this.userDetails=new ArrayList<>();
            for(int i=0;i<userDetails.size();i++)
            {
                WorkflowUserDetails workflowUserDetails=new WorkflowUserDetails();
                workflowUserDetails.setSequence(userDetails.get(i).getSequence());
                workflowUserDetails.setDocumentId(userDetails.get(i).getDocumentId());
                workflowUserDetails.setLoginName(userDetails.get(i).getLoginName());
                workflowUserDetails.setResourceType(userDetails.get(i).getResourceType());
                workflowUserDetails.setStageId(userDetails.get(i).getStageId());
                workflowUserDetails.setUsername(userDetails.get(i).getUsername());
                workflowUserDetails.setNewlyAdded(userDetails.get(i).getNewlyAdded());
                workflowUserDetails.setPlanDate(userDetails.get(i).getPlanDate());
                workflowUserDetails.setCanOverridePlannedFinishDate(userDetails.get(i).getCanOverridePlannedFinishDate());
                workflowUserDetails.setNewlyAdded(userDetails.get(i).getNewlyAdded());
                this.userDetails.add(workflowUserDetails);
            }

            // Scans every routing entry and keeps the sequence of the last one whose isActiveUser
            // is 1. For example, with entries at sequences 1, 2 and 3 where only sequence 2 is
            // active, activeUserSequence becomes 2.
            if (context instanceof ReassignActivity) {
                for (int i = 0; i < this.routingDetails.size(); i++) {
                    if (((WFRoutingDetails) this.routingDetails.get(i)).getIsActiveUser() == 1) {
                        activeUserSequence = ((WFRoutingDetails) this.routingDetails.get(i)).getSequence();
                    }
                }
            }
        } catch (Exception ex) {
            // The exception is only turned into a string and dropped, so construction never throws
            // to the caller.
            ex.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sequence_number_layout);
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
            // Loaded here, before any click can happen, because updateLabel and both click paths
            // read the date settings from it.
            preferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            recycler_view_sequence = (RecyclerView) findViewById(R.id.recycler_view_sequence);
            cancelButton = (Button) findViewById(R.id.btn_sequence_cancel);
            okButton = (Button) findViewById(R.id.btn_sequence_ok);
            planDateText = (TextView) findViewById(R.id.txt_plan_date_global);
            bypassHeadText = (TextView) findViewById(R.id.txt_bypaas_head);
            layoutManager = new LinearLayoutManager(activity);
            recycler_view_sequence.setLayoutManager(layoutManager);
            recycler_view_sequence.setHasFixedSize(true);

            // Reassignment never shows the global plan date. The rows hide their plan date row
            // too, in SequenceNumberHolder.
            if (context instanceof ReassignActivity) {
                planDateText.setVisibility(View.GONE);

            }

            if (context instanceof Workflow) {
                if (!planDateEnabled) {
                    planDateText.setVisibility(View.GONE);
                }
                // count becomes the number of users whose plan date equals the first user's,
                // including the first user. For example, dates A, A, A give count 3, and A, B, A
                // give count 2. With no users, count is 0 and stageId is 0.
                int count = 0;
                String planDate="";
                int stageId;
                if(userDetails.size()>0)
                {
                    stageId=((WorkflowUserDetails) userDetails.get(0)).getStageId();
                }
                else
                {
                    stageId=0;
                }
                if(userDetails.size()>0)
                {
                   planDate=((WorkflowUserDetails) userDetails.get(0)).getPlanDate();

                    count=count+1;
                }
                else
                {
                    count=0;
                }

                    // count the users sharing the first user's plan date
                    if(userDetails.size()>1)
                    {

                        // Starts at 1 because the first user was already counted above. Users with
                        // a null plan date are never counted.
                        for(int i=1;i<userDetails.size();i++)
                        {

                            if(((WorkflowUserDetails) userDetails.get(i)).getPlanDate()!=null
                            &&((WorkflowUserDetails) userDetails.get(i)).getPlanDate().equals(planDate)
                            )
                            {
                                count=count+1;
                            }
                        }
                    }


                // Only stage plans whose stage id equals the first user's stage are used. If
                // several match, the last one decides canOverridePlanDate and planDateStage. A
                // null stagePlans throws inside this try, which skips the adapter and click setup
                // below.
                for (StagePlanCustom stagePlanCustom : (List<StagePlanCustom>) stagePlans) {
                    if (stageId == (stagePlanCustom).getStageId()) {
                        canOverridePlanDate = (stagePlanCustom).getCanOverridePlannedFinishDate();
                        planDateStage = (stagePlanCustom).getPlanDate();
                        // The shared date is shown only when every user has the same plan date,
                        // that is, when count equals the list size; with dates A, B, A nothing is
                        // shown.
                        if ((stagePlanCustom).getPlanDate() != null && count>0&&this.userDetails.size()==count) {
                            planDateText.setText(planDate);
                        }
                        // When the stage has a plan date, the global field is disabled if
                        // stageMode is 0 (with canOverridePlanDate 0 or 1), or if stageMode is 1
                        // with canOverridePlanDate 0. Only stageMode 1 with canOverridePlanDate 1,
                        // or other values, leave it enabled. The row icons use the same three
                        // conditions in onBindViewHolder.
                        if (planDateStage != null && stageMode == 0 && canOverridePlanDate == 1) {

                            planDateText.setEnabled(false);
                        }
                        if (planDateStage != null && stageMode == 0 && canOverridePlanDate == 0) {
                            planDateText.setEnabled(false);
                        }
                        if (planDateStage != null && stageMode == 1 && canOverridePlanDate == 0) {
                            planDateText.setEnabled(false);
                        }


                        // Same rule as above, but without the check on the stage plan's date, so a
                        // shared user date is shown even when the matching stage plan has none.
                        if(count>0&&this.userDetails.size()==count)
                        {
                            planDateText.setText(planDate);
                        }
                    }
                }
            }
            // The adapter holds the same list as this.userDetails, so the sequences and dates
            // edited in the rows are the values OK passes to the listener.
            adapter = new SequenceNumberAdapter(this.userDetails);
            recycler_view_sequence.setAdapter(adapter);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            // Registered in every context; in ReassignActivity the field is GONE, so it cannot be
            // clicked.
            planDateText.setOnClickListener(this);
            calendar = Calendar.getInstance();
            // Called by both DatePickerDialogs. It stores only the year, month and day, keeping
            // the calendar's current time of day, and leaves the rest to updateLabel, which reads
            // calendarCalledFrom.
            dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            };


        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * Formats the calendar's date with the "CommonDateFormat" preference, then asks for a time and
     * writes "date-part time" as a plan date. The global branch writes to every row and the global
     * field; the row branch writes to the rows whose login name matches selectedLoginName. If no
     * branch matches calendarCalledFrom, nothing happens.
     */
    private void updateLabel() {
        boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
        String formattedDate = "dd-MMM-yyyy HH:mm";
        if (!isFormatTwentyFour) {
            formattedDate = "dd-MMM-yyyy hh:mm aaa";
        }
        // The fallback pattern applies when the preference is missing. The same pattern is used by
        // onClick and the row icon to parse the current text back into a Date, so output and
        // parsing stay consistent.
        String getDateFromPreference = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
        final SimpleDateFormat sdf = new SimpleDateFormat(formattedDate, Locale.getDefault());
        final DateFormat formatter = new SimpleDateFormat(getDateFromPreference, Locale.getDefault());

        if (calendarCalledFrom.equalsIgnoreCase("Plan Date Global")) {
            String dateNew = formatter.format(calendar.getTime());
            // Lower-case am or pm from the formatter is changed to upper case, so the text matches
            // the AM/PM strings appended later.
            dateNew = dateNew.replace("am", "AM");
            dateNew = dateNew.replace("pm", "PM");
            final String[] finalDate = {dateNew};
            // The one-element array lets the time picker lambda replace the string after this
            // method returns, since a lambda cannot assign a local variable.
            planDateText.setText(finalDate[0]);
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            // Converts a 24-hour pick to 12-hour form: 21 gives 9 with the PM string, 0 gives 12
            // AM, 12 stays 12 PM, and 1 to 11 keep their value with the AM string. The hour and
            // minute are then zero-padded, so 9:05 becomes "09:05".
            mTimePicker = new TimePickerDialog(getContext(), (TimePicker timePicker, int selectedHour, int selectedMinute) -> {
                int hourOfDay;
                int minutes;
                String am_pm;
                String minuteStr;
                String hourStr;
                if (selectedHour > 12) {
                    hourOfDay = selectedHour - 12;
                    am_pm = getContext().getString(R.string.Str_PM);
                } else if (selectedHour == 0) {
                    hourOfDay = selectedHour + 12;
                    am_pm = getContext().getString(R.string.Str_AM);
                } else if (selectedHour == 12) {
                    hourOfDay = selectedHour;
                    am_pm = getContext().getString(R.string.Str_PM);
                } else {
                    hourOfDay = selectedHour;
                    am_pm = getContext().getString(R.string.Str_AM);
                }
                minutes = selectedMinute;

                if (minutes < 10) {
                    minuteStr = "0" + minutes;
                } else {
                    minuteStr = String.valueOf(minutes);
                }

                if (hourOfDay < 10) {
                    hourStr = "0" + hourOfDay;
                } else {
                    hourStr = String.valueOf(hourOfDay);
                }

                String date;
                // In 24-hour mode the padded 12-hour value is replaced by the raw hour, so 21
                // gives "21" and 7 gives "07", and no AM/PM string is added.
                if (isFormatTwentyFour) {

                    if (selectedHour < 10) {
                        hourStr = "0" + selectedHour;
                    } else {
                        hourStr = String.valueOf(selectedHour);
                    }
                    date = hourStr + ":" + minuteStr;
                } else {
                    date = hourStr + ":" + minuteStr + " " + am_pm;
                }
                // replace any existing time part with the selected time
                if (finalDate[0].contains(" ")) {
                    String splitDate[] = new String[2];
                    // Keeps the text before the first space and appends the picked time. For
                    // example, "<date> 10:15 AM" becomes "<date> 09:05 PM" after picking 21:05 in
                    // 12-hour mode. Text without a space simply gets the time appended.
                    splitDate[0] = (finalDate[0].substring(0, finalDate[0].indexOf(" ")));
                    finalDate[0] = splitDate[0] + " " + date;
                } else {
                    finalDate[0] = finalDate[0] + " " + date;
                }

                planDateText.setText(finalDate[0]);
                // Every row gets the same date and time, matching the single value now shown in
                // the global field.
                for (WorkflowUserDetails workflowUserDetails : (List<WorkflowUserDetails>) adapter.items) {
                    workflowUserDetails.setPlanDate(finalDate[0]);
                }
                adapter.notifyDataSetChanged();
            }, hour, minute, isFormatTwentyFour);
            mTimePicker.show();
            // show() does not wait for the user, so this loop runs first and gives every row the
            // date with the formatter's time. If the time picker is dismissed, that value stays;
            // if a time is picked, the callback above replaces it.
            for (WorkflowUserDetails workflowUserDetails : (List<WorkflowUserDetails>) adapter.items) {
                workflowUserDetails.setPlanDate(finalDate[0]);
            }
            adapter.notifyDataSetChanged();
        }
        // Only one row's date changes here, so the global field is cleared because the rows may no
        // longer share one date.
        if (calendarCalledFrom.equalsIgnoreCase("Plan Date RecyclerView")) {
            String dateNew = formatter.format(calendar.getTime());
            dateNew = dateNew.replace("am", "AM");
            dateNew = dateNew.replace("pm", "PM");
            final String[] finalDate = {dateNew};
            planDateText.setText("");
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            // Same hour, minute and padding rules as the global branch, but the result goes only
            // to the rows whose login name matches selectedLoginName.
            mTimePicker = new TimePickerDialog(getContext(), (TimePicker timePicker, int selectedHour, int selectedMinute) -> {
                int hourOfDay;
                int minutes;
                String am_pm;
                String minuteStr;
                String hourStr;
                if (selectedHour > 12) {
                    hourOfDay = selectedHour - 12;
                    am_pm = getContext().getString(R.string.Str_PM);
                } else if (selectedHour == 0) {
                    hourOfDay = selectedHour + 12;
                    am_pm = getContext().getString(R.string.Str_AM);
                } else if (selectedHour == 12) {
                    hourOfDay = selectedHour;
                    am_pm = getContext().getString(R.string.Str_PM);
                } else {
                    hourOfDay = selectedHour;
                    am_pm = getContext().getString(R.string.Str_AM);
                }
                minutes = selectedMinute;

                if (hourOfDay < 10) {
                    hourStr = "0" + hourOfDay;
                } else {
                    hourStr = String.valueOf(hourOfDay);
                }

                if (minutes < 10) {
                    minuteStr = "0" + minutes;
                } else {
                    minuteStr = String.valueOf(minutes);
                }

                String date;
                if (isFormatTwentyFour) {

                    if (selectedHour < 10) {
                        hourStr = "0" + selectedHour;
                    } else {
                        hourStr = String.valueOf(selectedHour);
                    }
                    date = hourStr + ":" + minuteStr;
                } else {
                    date = hourStr + ":" + minuteStr + " " + am_pm;
                }


                if (finalDate[0].contains(" ")) {
                    String splitDate[] = new String[2];
                    splitDate[0] = (finalDate[0].substring(0, finalDate[0].indexOf(" ")));
                    finalDate[0] = splitDate[0] + " " + date;
                } else {
                    finalDate[0] = finalDate[0] + " " + date;
                }
                // Matches by login name, not by position, so two rows with the same login name
                // both get the date. A row with a null login name would throw here.
                for (WorkflowUserDetails workflowUserDetails : (List<WorkflowUserDetails>) adapter.items) {
                    if (workflowUserDetails.getLoginName().equals(selectedLoginName)) {
                        workflowUserDetails.setPlanDate(finalDate[0]);
                    }
                }
                adapter.notifyDataSetChanged();
            }, hour, minute, isFormatTwentyFour);
            mTimePicker.show();
            // As in the global branch, this runs as soon as the time picker is shown and is
            // replaced if a time is then picked.
            for (WorkflowUserDetails workflowUserDetails : (List<WorkflowUserDetails>) adapter.items) {
                if (workflowUserDetails.getLoginName().equals(selectedLoginName)) {
                    workflowUserDetails.setPlanDate(finalDate[0]);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view) {

        try {
            // Any exception in these branches, including a null listener, is caught at the end,
            // and the dialog stays open.
            switch (view.getId()) {
                case R.id.btn_sequence_cancel:
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // The cancel path hands nothing back; the edited copies are thrown away with
                    // the dialog.
                    listener.sequenceDialogCancel();
                    dismiss();
                    break;

                case R.id.btn_sequence_ok:
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Under ReassignActivity, OK accepts the list only if no newly added user has
                    // a non-null sequence below activeUserSequence. For example, with
                    // activeUserSequence 3, a newly added user at 2 is refused and one at 3 is
                    // accepted. A null sequence always passes.
                    if (context instanceof ReassignActivity) {
                        // newly added users must not be sequenced before the active user
                        boolean check = false;
                        for (int i = 0; i < userDetails.size(); i++) {
                            if (((WorkflowUserDetails)userDetails.get(i)).getNewlyAdded() == 1) {
                                if (((WorkflowUserDetails)userDetails.get(i)).getSequence() != null && ((WorkflowUserDetails)userDetails.get(i)).getSequence() < activeUserSequence) {
                                    check = true;
                                }
                            }
                        }
                        if (!check) {
                            listener.sequenceDiloagValue(userDetails);
                            dismiss();
                        } else {
                            // The dialog stays open with the edits kept, and the message includes
                            // activeUserSequence as the lowest allowed value.
                            commonService.showToast(context.getString(R.string.Str_Sequence_Should_Be_Higher_Or_Equal, activeUserSequence), context);
                        }
                    } else {
                        listener.sequenceDiloagValue(userDetails);
                        dismiss();
                    }

                    break;

                case R.id.txt_plan_date_global:
                    // Set before the picker opens so that dateSetListener, through updateLabel,
                    // takes the global branch.
                    calendarCalledFrom = "Plan Date Global";
                    String oldDate = planDateText.getText().toString();
                    final DateFormat sdf = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                    Date date = null;
                    try {
                        // Empty or differently formatted text makes the parse fail, leaves date
                        // null, and falls through to a picker set to today.
                        date = sdf.parse(oldDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (date != null) {
                        // The day, month and year are read as text with Android's DateFormat; "MM"
                        // yields 1 to 12.
                        int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                        int month = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                        int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());
                        DatePickerDialog datePicker = new DatePickerDialog(context, dateSetListener, year, month, day);
                        // DatePicker months run from 0 to 11, so the 1-based month is reduced by
                        // one; a parsed month of 3 is shown as index 2, March.
                        datePicker.getDatePicker().updateDate(year, month - 1, day);
                        // The neutral Clear button empties only the global text and resets the
                        // calendar. The row plan dates keep their values.
                        datePicker.setButton(DatePickerDialog.BUTTON_NEUTRAL, getContext().getString(R.string.Str_Clear_New), (DialogInterface dialog, int which) -> {
                            planDateText.setText("");
                            calendar = Calendar.getInstance();
                        });
                        datePicker.show();
                    } else {
                        // With no parsable date, the shared calendar is reset to now, and the
                        // picker opens on today.
                        calendar = Calendar.getInstance();
                        DatePickerDialog datePicker = new DatePickerDialog(context, dateSetListener, calendar.get(Calendar.YEAR), calendar.get
                                (Calendar.MONTH), calendar
                                .get(Calendar.DAY_OF_MONTH));
                        datePicker.setButton(DatePickerDialog.BUTTON_NEUTRAL, getContext().getString(R.string.Str_Clear_New), (DialogInterface dialog, int which) -> {
                            planDateText.setText("");
                            calendar = Calendar.getInstance();
                        });
                        datePicker.show();
                    }
                    break;

            }

        } catch (Exception ex) {
            ex.toString();
        }
    }

    public void setBypassDialogListener(SequenceDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Binds one row per WorkflowUserDetails. The row listeners write sequence and plan date
     * changes straight into items, the same list the OK button sends to the listener.
     */
    public class SequenceNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The same list object as the dialog's userDetails, not a copy.
         */
        List items;

        public SequenceNumberAdapter(List<WorkflowUserDetails> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            try {
                SequenceNumberHolder holder = (SequenceNumberHolder) viewHolder;

                // Holders are not recycled, so each row's view keeps the listeners and the
                // captured position set here. A TextWatcher added on a reused EditText would
                // otherwise remain attached and write to another position.
                holder.setIsRecyclable(false);
                // Under ReassignActivity, a row whose sequence is below activeUserSequence is
                // disabled completely, so its sequence cannot be changed.
                if (context instanceof ReassignActivity) {
                    if (((WorkflowUserDetails)items.get(position)).getSequence() != null && ((WorkflowUserDetails)items.get(position)).getSequence() < activeUserSequence) {
                        holder.itemView.setEnabled(false);
                        holder.sequenceInput.setEnabled(false);
                        holder.plusButton.setEnabled(false);
                        holder.minusButton.setEnabled(false);
                        holder.userNameText.setEnabled(false);
                    }
                }

                // Same three stage conditions that disable the global plan date field in onCreate,
                // applied to each row's date icon.
                if (planDateStage != null && stageMode == 0 && canOverridePlanDate == 1) {
                    holder.planDateIcon.setEnabled(false);
                }

                if (planDateStage != null && stageMode == 0 && canOverridePlanDate == 0) {
                    holder.planDateIcon.setEnabled(false);
                }

                if (planDateStage != null && stageMode == 1 && canOverridePlanDate == 0) {
                    holder.planDateIcon.setEnabled(false);
                }

                holder.userNameText.setText(((WorkflowUserDetails)items.get(position)).getUsername());

                if (((WorkflowUserDetails)items.get(position)).getPlanDate() != null) {
                    holder.planDateText.setText(((WorkflowUserDetails)items.get(position)).getPlanDate());
                } else {
                    holder.planDateText.setText("");
                }


                // When plan dates are turned off, every row hides its plan date row, in addition
                // to the global field hidden in onCreate.
                if (!planDateEnabled) {
                    holder.planDateRow.setVisibility(View.GONE);
                }

                // Both a null sequence and a sequence of 0 show an empty box.
                if (((WorkflowUserDetails)items.get(position)).getSequence() == null) {
                    holder.sequenceInput.setText("");
                } else if (((WorkflowUserDetails)items.get(position)).getSequence() == 0) {
                    holder.sequenceInput.setText("");
                } else {
                    holder.sequenceInput.setText(String.valueOf(((WorkflowUserDetails)items.get(position)).getSequence()));
                }

                holder.plusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getCurrentFocus() != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        int count;
                        holder.sequenceInput.setCursorVisible(true);
                        // A null sequence becomes 1; otherwise it goes up by one, so 4 becomes 5.
                        // Under ReassignActivity, the row is also marked as newly added, so the OK
                        // check applies to it.
                        if (((WorkflowUserDetails)items.get(position)).getSequence() != null) {
                            count = ((WorkflowUserDetails)items.get(position)).getSequence();
                            count = count + 1;
                            // setText triggers the TextWatcher below right away, which already
                            // parses the new text into the item. The setSequence call that follows
                            // stores the same value again.
                            holder.sequenceInput.setText(String.valueOf(count));
                            holder.sequenceInput.setSelection(holder.sequenceInput.getText().length());
                            ((WorkflowUserDetails)items.get(position)).setSequence(count);
                            if (outerDialog().context instanceof ReassignActivity) {
                                ((WorkflowUserDetails)items.get(position)).setNewlyAdded(1);
                            }
                        } else {
                            holder.sequenceInput.setText("1");
                            holder.sequenceInput.setSelection(holder.sequenceInput.getText().length());
                            ((WorkflowUserDetails)items.get(position)).setSequence(1);
                            if (outerDialog().context instanceof ReassignActivity) {
                                ((WorkflowUserDetails)items.get(position)).setNewlyAdded(1);
                            }
                        }
                    }
                });

                holder.minusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getCurrentFocus() != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        int count;

                        // A null sequence is left as it is. A decrement that would reach 0 is
                        // ignored, so the button never takes a value below 1; for example, 3
                        // becomes 2, and 1 stays 1.
                        if (((WorkflowUserDetails)items.get(position)).getSequence() != null) {
                            count = ((WorkflowUserDetails)items.get(position)).getSequence();
                            count = count - 1;
                            if (count != 0) {
                                holder.sequenceInput.setText(String.valueOf(count));
                                ((WorkflowUserDetails)items.get(position)).setSequence(count);

                                if (outerDialog().context instanceof ReassignActivity) {
                                    ((WorkflowUserDetails)items.get(position)).setNewlyAdded(1);
                                }
                            }
                        }
                    }
                });

                holder.sequenceInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the cursor on a click, like the plus button and the focus listener
                        // below, so the user can type a value directly.
                        holder.sequenceInput.setCursorVisible(true);

                    }
                });

                holder.sequenceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        holder.sequenceInput.setCursorVisible(true);
                    }
                });

                holder.sequenceInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Clearing the box sets the sequence to null, which the OK check in
                        // ReassignActivity always lets through.
                        if (s.toString().equalsIgnoreCase("")) {
                            ((WorkflowUserDetails)items.get(position)).setSequence(null);
                        } else {
                            // a lone "0" is replaced by "1"
                            if (holder.sequenceInput.length() == 1 && holder.sequenceInput.getText().toString().equals("0")) {
                                // setText inside onTextChanged runs this watcher again with "1",
                                // which stores 1 through the else branch before this call parses
                                // and stores it once more. Only a single "0" is replaced; "00"
                                // parses to 0.
                                holder.sequenceInput.setText("1");
                                int sequence = Integer.parseInt(holder.sequenceInput.getText().toString());
                                ((WorkflowUserDetails)items.get(position)).setSequence(sequence);
                                if (outerDialog().context instanceof ReassignActivity) {
                                    ((WorkflowUserDetails)items.get(position)).setNewlyAdded(1);
                                }
                            } else {
                                // Integer.parseInt throws NumberFormatException for text that is
                                // not a decimal int, such as a value above 2147483647. This
                                // watcher runs after the bind has returned, so the try around
                                // onBindViewHolder does not catch it.
                                int sequence = Integer.parseInt(holder.sequenceInput.getText().toString());
                                ((WorkflowUserDetails)items.get(position)).setSequence(sequence);
                                if (outerDialog().context instanceof ReassignActivity) {
                                    ((WorkflowUserDetails)items.get(position)).setNewlyAdded( 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });


                holder.planDateIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Written to the enclosing dialog so that the row branch of updateLabel
                        // knows which rows to update after the pickers close.
                        outerDialog().selectedLoginName = ((WorkflowUserDetails)items.get(position)).getLoginName();

                        calendarCalledFrom = "Plan Date RecyclerView";

                        String oldDate = holder.planDateText.getText().toString();
                        // Uses the same pattern as the formatter in updateLabel, so a date written
                        // by the pickers can be parsed back here to open the picker on it.
                        final DateFormat sdf = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());

                        Date date = null;
                        try {
                            date = sdf.parse(oldDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date != null) {
                            int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                            int month = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                            int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());
                            DatePickerDialog datePicker = new DatePickerDialog(context, dateSetListener, year, month, day);
                            // Clear empties only this row's text view and resets the shared
                            // calendar; the item's planDate is not changed here, so rebinding the
                            // row shows the stored date again.
                            datePicker.setButton(DatePickerDialog.BUTTON_NEUTRAL, getContext().getString(R.string.Str_Clear_New),
                                    (DialogInterface dialog, int which) -> {
                                        holder.planDateText.setText("");
                                        calendar = Calendar.getInstance();
                                    });
                            // Converts the 1-based "MM" value to the DatePicker's 0-based month
                            // before showing it, as in the global field handler.
                            datePicker.getDatePicker().updateDate(year, month - 1, day);
                            datePicker.show();
                        } else {
                            calendar = Calendar.getInstance();
                            DatePickerDialog datePicker = new DatePickerDialog(context, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            datePicker.setButton(DatePickerDialog.BUTTON_NEUTRAL, getContext().getString(R.string.Str_Clear_New),
                                    (DialogInterface dialog, int which) -> {
                                        holder.planDateText.setText("");
                                        calendar = Calendar.getInstance();
                                    });
                            datePicker.show();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.toString();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the hosting activity for each row; the holder decides which parts of
            // the row are visible.
            View view = LayoutInflater.from(activity).inflate(R.layout.sequence_number_row, parent, false);
            return new SequenceNumberHolder(view);
        }

        /**
         * Returns the enclosing dialog, so the listeners can reach its context and
         * selectedLoginName by an explicit reference.
         */
        final SequenceNumberDialog outerDialog() {
            return SequenceNumberDialog.this;
        }
    }

    /**
     * Looks up the row views once per holder and applies visibility rules that depend only on the
     * context and sequenceEditable. onBindViewHolder handles the rules that depend on each item.
     */
    public class SequenceNumberHolder extends RecyclerView.ViewHolder {
        TextView userNameText, planDateText;
        EditText sequenceInput;
        ImageView minusButton, plusButton, planDateIcon;
        LinearLayout sequenceLayout;
        ConstraintLayout planDateRow, sequenceRow;

        public SequenceNumberHolder(View itemView) {
            super(itemView);

            try {
                userNameText = (TextView) itemView.findViewById(R.id.sequence_user);
                minusButton = (ImageView) itemView.findViewById(R.id.sequence_minus);
                plusButton = (ImageView) itemView.findViewById(R.id.sequence_plus);
                sequenceInput = (EditText) itemView.findViewById(R.id.sequence_number);
                sequenceLayout = (LinearLayout) itemView.findViewById(R.id.linear_sequence);
                planDateText = (TextView) itemView.findViewById(R.id.txt_plan_date);
                planDateIcon = (ImageView) itemView.findViewById(R.id.img_plan_date);
                planDateRow = itemView.findViewById(R.id.constraint_plan_date_row);
                sequenceRow = itemView.findViewById(R.id.constraint_sequence);
                // Reassignment never shows per-row plan dates, matching the global field hidden in
                // onCreate.
                if (context instanceof ReassignActivity) {
                    planDateRow.setVisibility(View.GONE);
                }

                if (context instanceof ReassignActivity) {
                    if (!sequenceEditable) {
                        sequenceRow.setVisibility(View.GONE);
                    }
                }

                // In both contexts, a non-editable sequence hides the whole sequence row,
                // including the plus and minus buttons and the input box.
                if (context instanceof Workflow) {
                    if (!sequenceEditable) {
                        sequenceRow.setVisibility(View.GONE);
                    }
                }

            } catch (Exception ex) {
               ex.toString();
            }
        }
    }
}
