/*
 * Dialog for picking a duration as hours and minutes on a 24-hour TimePicker. A non-empty "HH:mm"
 * string passed at construction presets the picker in onCreate. OK sends the picked value,
 * zero-padded as "HH:mm", to the DurationDialogListener and dismisses; Cancel only dismisses.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.DurationDialogListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DurationDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = DurationDialog.class.getSimpleName();
    private String time;
    private Button btn_cancel_dialog;
    private Button btn_ok_dialog;

    private TimePicker timePicker;


    private DurationDialogListener durationDialogListener;

    /**
     * time is the initial value; an empty string leaves the picker at its default.
     */
    public DurationDialog(@NonNull Context context, String time) {
        super(context);
        this.time = time;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel_dialog) {
            dismiss();
        } else if (id == R.id.btn_ok_dialog) {
            int hours = timePicker.getHour();
            int min = timePicker.getMinute();
            // Both parts are zero-padded to two digits, e.g. 7 hours and 5 minutes give "07:05".
            durationDialogListener.getDurationDialogData(String.format("%02d:%02d", hours, min));
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.duration_dialog);
        try {
            btn_cancel_dialog = (Button) findViewById(R.id.btn_cancel_dialog);
            btn_ok_dialog = (Button) findViewById(R.id.btn_ok_dialog);

            timePicker = (TimePicker) findViewById(R.id.simpleTimePicker);
            // The 24-hour view keeps hours in 0 to 23, matching the HH pattern used for parsing
            // and output.
            timePicker.setIs24HourView(true);
            if (!time.equalsIgnoreCase("")) {
                // Only the hour and minute of the parsed time reach the picker, e.g. "09:30" sets
                // 9 and 30.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                Date date = null;
                try {
                    date = dateFormat.parse(time);
                } catch (ParseException e) {
                }
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
            }
            btn_cancel_dialog.setOnClickListener(this);
            btn_ok_dialog.setOnClickListener(this);
        } catch (Exception e) {
            // Any exception here ends setup early, so the buttons after the failing call get no
            // click listener.
            e.getMessage();
        }
    }

    /**
     * Must be called before OK is pressed, because onClick calls the listener directly.
     */
    public void setDurationDialogListener(DurationDialogListener durationDialogListener) {
        this.durationDialogListener = durationDialogListener;
        this.time = time;
    }

}
