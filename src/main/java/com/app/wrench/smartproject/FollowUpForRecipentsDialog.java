/*
 * Lets the user choose a follow-up message, date and time, then hands all three strings to a
 * FollowUpRecipientListener when OK is pressed and none of them is empty. The dialog is built in
 * two steps. The constructor only stores its arguments, and onCreate (run when the dialog is
 * shown) binds the views, creates commonService and loads preferences. That means no click can be
 * handled before onCreate has run. The date and time start from the constructor values or, failing
 * that, from the tomorrow epoch in FollowupOptions. Spinner positions 1–4 overwrite them from the
 * other epochs, and the date and time views open pickers seeded from their current text. Time text
 * is shown in 12- or 24-hour form depending on the "isFormatTwentyFour" flag in the "mypref"
 * preferences.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.app.wrench.smartproject.interfaces.FollowUpRecipientListener;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The dialog is its own click and spinner listener, so the two buttons, the date and time views
 * and the spinner all route through onClick or onItemSelected.
 */
public class FollowUpForRecipentsDialog extends Dialog implements
        View.OnClickListener, AdapterView.OnItemSelectedListener{
    Context context;
    Spinner optionsSpinner;
    Button cancelButton,okButton;
    TextView dateView,timeView;
    EditText messageEditText;
    String followUpMessage;
    FollowUpRecipientListener recipientListener;
    FollowupOptions followupOptions;
    CommonService commonService;
    SharedPreferences preferences;
    /**
     * The year, month and day fields below, and the two time fields, are seed values for the
     * pickers. They are recomputed on each date or time click just before a picker opens.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * This is the preferences file holding the 24-hour flag, read in onCreate, in onItemSelected
     * and when the time picker opens.
     */
    public static final String mypreference = "mypref";
    private static final String TAG = "FollowUpForRecipentsDia";

    String dateText,timeText,reference;
    List documents;

    /**
     * The views don't exist yet, so defaults for empty date, time or message are applied later in
     * onCreate.
     */
    public FollowUpForRecipentsDialog(Context context,FollowupOptions followupOptions,String date,String time, String followUpMessage,String reference, List<SmartFolderDocDetails> documents) {
        super(context);
        try {
            this.context = context;
            this.followupOptions = followupOptions;
            this.dateText = date;
            this.timeText = time;
            this.followUpMessage = followUpMessage;
            this.reference = reference;
            this.documents = documents;
        } catch (Exception e) {
        }
    }

    /**
     * The pattern "dd/MMM/yyyy hh:mm aaa" has no explicit Locale, so the month and AM/PM text
     * follow the default locale. onCreate keeps only the text before the first space, as a
     * date-only fallback.
     */
    public  String getDateAndTime(){
        Calendar c=Calendar.getInstance();

        SimpleDateFormat format=new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa");

        String dateTime=format.format(c.getTime());

        return dateTime;
    }
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_follow_up_dialog_cancel:
                    dismiss();

                    break;
                case R.id.btn_follow_up_dialog_ok:

                    // If any of the three fields is empty, a toast is shown and the dialog stays
                    // open.
                    if (messageEditText.getText().toString().equalsIgnoreCase("") ||
                            dateView.getText().toString().equalsIgnoreCase("") ||
                            timeView.getText().toString().equalsIgnoreCase("")) {
                        commonService.showToast(context.getString(R.string.Str_Specify_Follow_Up_Message_And_Date), context);
                    }else {
                        // The displayed text is passed as-is, so the time reaches the listener in
                        // whichever 12- or 24-hour form the view shows.
                        recipientListener.getFollowUpRecipientDetails(messageEditText.getText().toString(),
                                dateView.getText().toString(),
                                timeView.getText().toString());
                        dismiss();
                    }
                    break;
                case R.id.follow_up_date:
                    final Calendar calendar = Calendar.getInstance();
                    // An empty date view seeds the picker with today. Otherwise the shown text
                    // must parse as dd/MMM/yyyy in the default locale; a ParseException is caught
                    // at the end of onClick and no picker opens.
                    if (dateView.getText().toString().equalsIgnoreCase("")) {
                        mYear = calendar.get(Calendar.YEAR);
                        mMonth = calendar.get(Calendar.MONTH);
                        mDay = calendar.get(Calendar.DAY_OF_MONTH);
                    } else {
                        String dueDate = dateView.getText().toString();
                        SimpleDateFormat formate = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                        calendar.setTime(formate.parse(dueDate));
                        mYear = calendar.get(Calendar.YEAR);
                        mMonth = calendar.get(Calendar.MONTH);
                        mDay = calendar.get(Calendar.DAY_OF_MONTH);
                    }
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                            dateView.setText(dateFormatter.format(calendar.getTime()));
                        }
                    }, mYear, mMonth, mDay);
                    // Days before the current moment are disabled in the picker.
                    datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                    datePickerDialog.show();
                    break;
                case R.id.follow_up_time:
                    final Calendar c = Calendar.getInstance();
                    // The same flag decides the parse pattern below and the picker's 24-hour mode,
                    // so both match how timeView text was written.
                    final boolean isTwentyFourHour = preferences.getBoolean("isFormatTwentyFour", false);

                    if (timeView.getText().toString().equalsIgnoreCase("")) {
                        mHour = c.get(Calendar.HOUR_OF_DAY);
                        mMinute = c.get(Calendar.MINUTE);
                    }else {
                        String timeText = timeView.getText().toString();
                        SimpleDateFormat formate;
                        // "14:30" parses with HH:mm to hour 14, and "02:30 PM" parses with hh:mm a
                        // to hour 14 as well. A text in the other form fails to parse and the
                        // picker doesn't open.
                        if (isTwentyFourHour)
                            formate = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        else
                            formate = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                        c.setTime(formate.parse(timeText));
                        mHour = c.get(Calendar.HOUR_OF_DAY);
                        mMinute = c.get(Calendar.MINUTE);
                    }

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                            new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                                    c.set(Calendar.HOUR,hourOfDay);
                                    c.set(Calendar.MINUTE, minute);
                                    // The picker reports hourOfDay from 0 to 23, and this formats
                                    // it as 12-hour text. For example, hourOfDay 14 with minute 5
                                    // becomes "02:05 PM". That text is converted by
                                    // twentyFourHourTime when the 24-hour flag is set.
                                    java.sql.Time time = new java.sql.Time(hourOfDay, minute, 0);
                                    DateFormat formate = new SimpleDateFormat("hh:mm a");
                                    String reportDate = formate.format(time);

                                    if (isTwentyFourHour) {
                                        reportDate = commonService.twentyFourHourTime(reportDate);
                                        timeView.setText(reportDate);
                                    } else {
                                        timeView.setText(reportDate);
                                    }
                                }
                            },mHour, mMinute, isTwentyFourHour);
                    timePickerDialog.show();
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.follow_up_for_recipients);
        try {
            if (getWindow() != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.FadeInAnimation);
            commonService = new CommonService();

            messageEditText = (EditText) findViewById(R.id.follow_up_dialog_editText);
            cancelButton = (Button) findViewById(R.id.btn_follow_up_dialog_cancel);
            okButton = (Button) findViewById(R.id.btn_follow_up_dialog_ok);
            optionsSpinner = (Spinner) findViewById(R.id.follow_up_dialog_spinner);
            dateView = (TextView) findViewById(R.id.follow_up_date);
            timeView = (TextView) findViewById(R.id.follow_up_time);
            dateView.setOnClickListener(this);
            timeView.setOnClickListener(this);
            // A null or empty message becomes "Follow-up".
            if (followUpMessage == null || followUpMessage.equalsIgnoreCase("")) {
                followUpMessage = "Follow-up";
            }
            // The preferences must be loaded here because onClick and onItemSelected read the
            // 24-hour flag from them.
            preferences = Objects.requireNonNull(context.getSharedPreferences(mypreference, Context.MODE_PRIVATE));


            // The parsed epoch text is split at its first space: the date is the part before it
            // and the time is the rest. For example, "X 11:59 PM" gives the date "X" and the time
            // "11:59 PM". If the text has no space, substring(0, -1) throws, the inner catch logs
            // it, and both values keep what the constructor gave.
            String strTempDate = commonService.EpochDateParsorFollowUp(followupOptions.getTomorrow());
            try {
                    if(dateText == null || dateText.equalsIgnoreCase("")){
                        dateText = strTempDate.substring(0, strTempDate.indexOf(" "));
                    }
                if(timeText == null || timeText.equalsIgnoreCase("")){
                    timeText = strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // This fallback applies only when both values are still null. It uses today's date
            // from getDateAndTime with a time of 11:59 PM.
            if(dateText==null && timeText==null){
                dateText =getDateAndTime().split(" ")[0];
                timeText ="11:59 PM";
            }

            // timeText is held in 12-hour form and converted only for display. The time click
            // handler then parses the view text with the matching pattern.
            if (preferences.getBoolean("isFormatTwentyFour", false)) {
                timeView.setText(commonService.twentyFourHourTime(timeText));
            } else
                timeView.setText(timeText);
            dateView.setText(dateText);

            messageEditText.setText(followUpMessage);
            // This puts the cursor after the prefilled message.
            messageEditText.setSelection(messageEditText.getText().toString().length());
            ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(context,
                    R.array.follow_up_array, R.layout.follow_up_spinner_item);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.follow_up_spinner_item);
            optionsSpinner.setAdapter(spinnerArrayAdapter);
            // A Spinner usually reports its initial position 0 once laid out. Position 0 changes
            // nothing in onItemSelected, so the prefilled date and time survive.
            optionsSpinner.setOnItemSelectedListener(this);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {

            // Positions 1–4 take today, tomorrow, this week and next week from FollowupOptions.
            // Each is split at its first space the same way as in onCreate, and the time part is
            // converted when the 24-hour flag is set. Any other position leaves both views as they
            // are.
            if (position==1){
                String strTempDate = commonService.EpochDateParsorFollowUp(followupOptions.getToday());
                dateView.setText(strTempDate.substring(0, strTempDate.indexOf(" ")));
                timeView.setText(preferences.getBoolean("isFormatTwentyFour", false) ? commonService.twentyFourHourTime(strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length())) : strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length()));
            }

            if(position==2) {
                String strTempDate = commonService.EpochDateParsorFollowUp(followupOptions.getTomorrow());
                dateView.setText(strTempDate.substring(0, strTempDate.indexOf(" ")));
                timeView.setText(preferences.getBoolean("isFormatTwentyFour", false) ? commonService.twentyFourHourTime(strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length())) : strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length()));
            }

            if(position==3) {
                String strTempDate = commonService.EpochDateParsorFollowUp(followupOptions.getThisWeek());
                dateView.setText(strTempDate.substring(0, strTempDate.indexOf(" ")));
                timeView.setText(preferences.getBoolean("isFormatTwentyFour", false) ? commonService.twentyFourHourTime(strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length())) : strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length()));
            }

            if(position==4) {
                String strTempDate = commonService.EpochDateParsorFollowUp(followupOptions.getNextWeek());
                dateView.setText(strTempDate.substring(0, strTempDate.indexOf(" ")));
                timeView.setText(preferences.getBoolean("isFormatTwentyFour", false) ? commonService.twentyFourHourTime(strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length())) : strTempDate.substring((strTempDate.indexOf(" ") + 1), strTempDate.length()));

            }

        }catch (Exception e){

            e.printStackTrace();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
    /**
     * This must be called before OK is pressed with valid fields, because onClick calls the
     * listener directly.
     */
    public void setFollowUpRecipientListener(FollowUpRecipientListener recipientListener) {
        this.recipientListener = recipientListener;
    }
}
