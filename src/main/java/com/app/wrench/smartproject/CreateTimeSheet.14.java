package com.app.wrench.smartproject;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {
    LinearLayoutManager layoutManager;
    ArrayList actualDataList;
    Calendar weekCalendar;
    private int otStatus;
    GetTimesheetSettingsResponse timesheetSettings;
    private int weekStartDay;
    /**
     * Index of the matching entry in changedDataList after the last lookup, or -1 when no entry
     * has that date.
     */
    private int updatedPosition;
    /**
     * Set once any editable duration field with fewer than six characters changes.
     */
    private boolean changedLogs;
    private boolean durationModified;



    // Time log adapter: binds each day row to its views, colours rows by submission status,
    // and keeps the duration and overtime edits in step with the data.
    class AdapterLogInfo extends RecyclerView.Adapter<AdapterLogInfo.MyViewHolder> {
        String totalTime;
        List logData, changedDataList;
        CommonService commonService;
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        Boolean isSelected = false;
        Date logDate;
        String durationText;
        /**
         * previousChar and delimiter are shared by all rows and both duration fields, so only the
         * field being edited at the moment sets their meaning.
         */
        Character previousChar, delimiter = '\0';


        boolean expanded;
        /**
         * Backspace flag: 1 after a delete key, reset to 0 once the text change has been handled.
         */
        int count;







        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // to block recyclerview reloading on scroll
            holder.setIsRecyclable(false);
            // In submission mode 2, every row is marked selected on each bind. If the checkbox
            // clears a row, that row becomes selected again the next time it is bound.
            if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {  //in this submission mode all the days are selected by default
                ((TimeSheetWeekData) logData.get(position)).setSelected(true);
            }

            holder.tvDay.setText(((TimeSheetWeekData) logData.get(position)).getDayName() + "(" + ((TimeSheetWeekData) logData.get(position)).getDate() + ")");
            if (((TimeSheetWeekData) logData.get(position)).getDuration() != null) {
                // Set as soon as any bound row already carries a duration.
                durationModified = true;
                holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());
            }
            if (expanded) {

                holder.lytOTime.setVisibility(View.VISIBLE);
                holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
                holder.tv_nTime.setVisibility(View.VISIBLE);
                holder.iv_nComment.setClickable(true);

                if (otStatus == 1) {
                    holder.lytNTime.setVisibility(View.VISIBLE);
                    holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());
                    holder.tv_nTime.setVisibility(View.VISIBLE);
                    holder.iv_nComment.setClickable(true);
                }
            } else {
                if (otStatus == 1) {
                    // setMargins takes pixels, so the top gap is 2 px whatever the screen density.
                    ViewGroup.MarginLayoutParams marParms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    marParms.setMargins(0, 2, 0, 0);

                    holder.lytOTime.setLayoutParams(marParms);
                    holder.lytOTime.setVisibility(View.VISIBLE);
                    holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
                    holder.tv_oTime.setVisibility(View.GONE);
                    holder.iv_nComment.setClickable(false);
                    holder.lytNTime.setVisibility(View.GONE);
                    holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());
                    holder.tv_nTime.setVisibility(View.INVISIBLE);
                } else {
                    holder.lytOTime.setVisibility(View.INVISIBLE);
                    holder.lytOTime.setEnabled(false);

                    holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
                    holder.tv_nTime.setVisibility(View.GONE);
                    holder.iv_nComment.setVisibility(View.INVISIBLE);
                    holder.iv_nComment.setEnabled(false);
                    ViewGroup.MarginLayoutParams marParms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    marParms.setMargins(0, 2, 0, 0);
                    holder.lytNTime.setLayoutParams(marParms);
                }
                // The collapsed layout always makes the normal-time comment icon unclickable. Only
                // the rejected-status branch below can turn it back on.
                holder.iv_nComment.setClickable(false);

            }
            // Only the first settings operation is read, so the settings list must hold at least
            // one entry.
            GetTimesheetSettingsResponse.TimesheetSettingsOperation timesheetSettings1 = timesheetSettings.getTimesheetSettingsOperations().get(0);

            // The status block runs after the expand/collapse layout block. A rejected row can
            // therefore make the comment icon visible and clickable again after the collapsed
            // layout switched it off.
            if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted() != null) {

                if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        // Masking to the low 24 bits drops any alpha byte before formatting, so a
                        // stored ARGB value works even when it is negative as an int. For example,
                        // 0xFF336699 becomes "#336699", and parseColor treats a six-digit colour
                        // as opaque.
                        int color = (timesheetSettings1.getCreatedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }

                } else if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        int color = (timesheetSettings1.getSubmittedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        int color = (timesheetSettings1.getApprovedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        // Only rejected rows with a non-empty duration show and enable the
                        // normal-time comment icon.
                        holder.iv_nComment.setVisibility(View.VISIBLE);
                        holder.iv_nComment.setEnabled(true);
                        holder.iv_nComment.setClickable(true);
                        int color = (timesheetSettings1.getRejectedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }
                } else {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        int color = (timesheetSettings1.getForwardedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }
                }
            }
            // Overtime has its own status, independent of the normal-time status. It colours only
            // the overtime field and can expose only the overtime comment icon.
            if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted() != null) {

                if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        int color = (timesheetSettings1.getCreatedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        int color = (timesheetSettings1.getSubmittedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        int color = (timesheetSettings1.getApprovedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        holder.iv_oComment.setVisibility(View.VISIBLE);
                        holder.iv_oComment.setEnabled(true);
                        holder.iv_oComment.setClickable(true);
                        int color = (timesheetSettings1.getRejectedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                } else {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        int color = (timesheetSettings1.getForwardedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                }
            }
            // startDate is the same Calendar object as weekCalendar, not a copy, so every set and
            // setTime here also moves the activity's weekCalendar. Code that reads weekCalendar
            // after a bind sees the date of the last row bound.
            Calendar startDate = weekCalendar;
            // This day-of-week position only survives if the parse below fails. A successful parse
            // replaces it with the row's own date.
            startDate.set(Calendar.DAY_OF_WEEK, weekStartDay + position);
            String targetDate = ((TimeSheetWeekData) logData.get(position)).getDate();
            // Row dates have the form day/short month name/four-digit year, and the month name is
            // parsed in the default locale. A string that does not match is logged and leaves
            // startDate as set above.
            DateFormat parseformatter = new SimpleDateFormat("dd/MMM/yyyy");
            try {
                Date d = parseformatter.parse(targetDate);
                startDate.setTime(d);
                System.out.println("DateParse: " + startDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date = startDate.getTime();
            // The parsed row date is at midnight. Days before logDate, or equal to it, get an
            // editable field with the blue border. Later days are disabled, but their background
            // is left as it was. The equality branch only matches when logDate is also exactly at
            // midnight.
            if (date.compareTo(logDate) < 0) {
                holder.tvDuration.setEnabled(true);               // enable editing
                holder.tvOduration.setEnabled(true);
                holder.tvDuration.setBackground(ContextCompat.getDrawable(CreateTimeSheet.this, R.drawable.rectangular_border_blue));
                holder.tvOduration.setBackground(ContextCompat.getDrawable(CreateTimeSheet.this, R.drawable.rectangular_border_blue));
            } else if (date.compareTo(logDate) == 0) {
                holder.tvDuration.setEnabled(true);               // enable editing
                holder.tvOduration.setEnabled(true);
                holder.tvDuration.setBackground(ContextCompat.getDrawable(CreateTimeSheet.this, R.drawable.rectangular_border_blue));
                holder.tvOduration.setBackground(ContextCompat.getDrawable(CreateTimeSheet.this, R.drawable.rectangular_border_blue));
            } else {
                holder.tvDuration.setEnabled(false);               // disable editing
                holder.tvOduration.setEnabled(false);
            }
            // The listener keeps the position of this bind. That is reliable only because this
            // holder is never reused for another row.
            holder.iv_nComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty comment shows a toast instead of opening a dialog with nothing in
                    // it.
                    if (TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getNormalComment())) {
                        commonService.showToast(outerSheet().getString(R.string.no_message), CreateTimeSheet.this);
                    } else {
                        outerSheet().commentDialog(((TimeSheetWeekData) logData.get(position)).getNormalComment());
                    }
                }
            });
            holder.iv_oComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getoTimeComment())) {
                        commonService.showToast(outerSheet().getString(R.string.no_message), CreateTimeSheet.this);
                    } else {
                        outerSheet().commentDialog(((TimeSheetWeekData) logData.get(position)).getoTimeComment());
                    }
                }
            });
            holder.tvDuration.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // previousChar is one field shared by both watchers on every row. It always
                    // holds the last character of the text that was just about to change.
                    if (s.length() > 0) {
                        previousChar = s.charAt(s.length() - 1);
                    } else {
                        previousChar = '\0';
                    }
                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                    // When the day's status fails checkEditStatusValidation, the field loses
                    // focusability and its edits are not recorded.
                    if (checkEditStatusValidation(((TimeSheetWeekData) logData.get(position)).getIsSubmitted())) {
                        if (s.length() != 0) {
                            // Entries are capped at five characters, enough for "hh:mm". Once the
                            // text reaches six characters, the stored duration is written back and
                            // the field stops taking focus from the keyboard.
                            if (holder.tvDuration.getText().length() < 6) {
                                holder.tvDuration.setFocusable(true);
                                holder.tvDuration.setFocusableInTouchMode(true);
                                changedLogs = true;
                                //to manage total character length and maximum limit in each block
                                String blocks[] = holder.tvDuration.getText().toString().split(":");
                                boolean isValid = true;
                                for (int i = 0; i < blocks.length; i++) {
                                    System.out.println("block:" + new Gson().toJson(blocks[i].toString()));
                                    if (blocks[i].length() > 6) {
                                        isValid = false;
                                    }
                                }
                                if (isValid) {
                                    // The key listener is replaced on every accepted edit. It only
                                    // raises the adapter-wide count flag when a delete key
                                    // arrives, so the next text change takes the backspace path.
                                    holder.tvDuration.setOnKeyListener(new View.OnKeyListener() {
                                        @Override
                                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                                //this is for backspace
                                                AdapterLogInfo.this.count = 1;
                                            }
                                            return false;
                                        }
                                    });
                                    // count is 0 for typed characters and 1 right after a
                                    // backspace. It is shared by every row and by both fields.
                                    if (AdapterLogInfo.this.count == 0) {
                                        // The colon is inserted after the second character typed.
                                        // At length 2, (2 + 1) % 3 == 0, so "12" becomes "12:". At
                                        // length 5, for example "12:30", the test also matches,
                                        // but the text already holds a colon, so only the cursor
                                        // moves to the end.
                                        if (((holder.tvDuration.getText().length() + 1) % 3) == 0) {
                                            if (!holder.tvDuration.getText().toString().contains(":")) {
                                                holder.tvDuration.setText(holder.tvDuration.getText() + ":");
                                            }
                                            holder.tvDuration.setSelection(holder.tvDuration.getText().length());
                                        }
                                        durationText = holder.tvDuration.getText().toString();

                                    } else {
                                        durationText = holder.tvDuration.getText().toString();
                                        // After a backspace, previousChar holds the last character
                                        // before the deletion. If that was the colon, one more
                                        // character is cut. For example, "12:" becomes "12" from
                                        // the key and then "1" here, so deleting the colon also
                                        // removes the digit in front of it.
                                        if (previousChar.equals(':')) {
                                            durationText = durationText.substring(0, durationText.length() - 1);
                                            holder.tvDuration.setText(durationText);
                                            holder.tvDuration.setSelection(durationText.length());
                                        }
                                        // The backspace flag is cleared once it has been handled,
                                        // so the next change counts as typing again.
                                        AdapterLogInfo.this.count = 0;
                                    }
                                } else {
                                    // If the text fails the block check, the last accepted text
                                    // for any row or field is restored.
                                    holder.tvDuration.setText(durationText);
                                }

                                // data is the same object as the row in logData. Whatever is added
                                // to changedDataList is that live row, so later edits to the row
                                // also show up in the changed list.
                                TimeSheetWeekData data = (TimeSheetWeekData) logData.get(position);
                                // changedDataList holds at most one entry per date. An existing
                                // entry is found by date and updated in place, and a day not yet
                                // present is appended.
                                if (changedDataList.size() > 0) {
                                    Boolean present = dataExistenceCheck(data.getDate());
                                    if (present) {
                                        totalTime = manageTotalTime(holder.tvDuration.getText().toString());
                                        // The normal-time status becomes 2 when the day already
                                        // held a duration before this edit and 1 when it held
                                        // none. The check has to run before setDuration overwrites
                                        // the old value.
                                        if ((((TimeSheetWeekData) logData.get(position)).getDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getDuration() != "") {
                                            ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(2);
                                        } else {
                                            ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(1);
                                        }
                                        ((TimeSheetWeekData) logData.get(position)).setDuration(totalTime);
                                        //update time in chnaged list
                                        ((TimeSheetWeekData) changedDataList.get(updatedPosition)).setDuration(totalTime);
                                    } else {
                                        totalTime = manageTotalTime(holder.tvDuration.getText().toString());
                                        if ((((TimeSheetWeekData) logData.get(position)).getDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getDuration() != "") {
                                            ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(2);
                                        } else {
                                            ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(1);
                                        }
                                        ((TimeSheetWeekData) logData.get(position)).setDuration(totalTime);
                                        data.setDuration(totalTime);
                                        changedDataList.add(data);
                                    }
                                } else {
                                    totalTime = manageTotalTime(holder.tvDuration.getText().toString());
                                    data.setDuration(totalTime);
                                    // On the first change, the duration is written before the
                                    // status check, so the check sees the new value and not the
                                    // old one.
                                    if ((((TimeSheetWeekData) logData.get(position)).getDuration()) != null && !((TimeSheetWeekData) logData.get(position)).getDuration().equals(" ")) {
                                        ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(2);
                                    } else {
                                        ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(1);
                                    }
                                    ((TimeSheetWeekData) logData.get(position)).setDuration(totalTime);
                                    changedDataList.add(data);
                                }
                            } else {
                                // setText fires this watcher again with the stored value, which
                                // then goes through the same checks.
                                holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());
                                holder.tvDuration.setFocusable(false);
                                holder.tvDuration.setFocusableInTouchMode(true);
                            }
                        } else {
                            ((TimeSheetWeekData) logData.get(position)).setDuration("");

                        }
                        System.out.println("changedList" + new Gson().toJson(logData));
                    } else {
                        holder.tvDuration.setFocusable(false);
                        holder.tvDuration.setFocusableInTouchMode(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 1) {
                        delimiter = s.charAt(s.length() - 2);
                    } else {
                        delimiter = '\0';
                    }
                }



                private boolean dataExistenceCheck(String date) {
                    Boolean present = false;
                    // updatedPosition is an activity-wide field. It is reset to -1 on each call
                    // and set to the index of the match. Callers must read it right after this
                    // returns and before another lookup runs.
                    updatedPosition = -1;
                    for (int j = 0; j <= changedDataList.size() - 1; j++) {

                        // Dates are compared without case because the "dd/MMM/yyyy" form contains
                        // a month abbreviation.
                        if (((TimeSheetWeekData) changedDataList.get(j)).getDate().equalsIgnoreCase(date)) {
                            present = true;
                            updatedPosition = j;
                            break;
                        } else {
                            present = false;
                        }
                    }
                    return present;
                }
            });

            // The checkbox writes its state straight into the row's selected flag, with no change
            // to the changed list.
            holder.cb_log_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    if (cb.isChecked()) {
                        ((TimeSheetWeekData) logData.get(position)).setSelected(true);
                    } else {
                        ((TimeSheetWeekData) logData.get(position)).setSelected(false);
                    }
                }
            });
            holder.tvOduration.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (s.length() > 0) {
                        previousChar = s.charAt(s.length() - 1);
                    } else {
                        previousChar = '\0';
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The overtime field is locked or unlocked by the overtime status, not by the
                    // normal-time status.
                    if (checkEditStatusValidation(((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted())) {
                        if (s.length() != 0) {
                            if (holder.tvOduration.getText().length() < 6) {
                                holder.tvOduration.setFocusable(true);
                                holder.tvOduration.setFocusableInTouchMode(true);
                                changedLogs = true;
                                //to manage total character length and maximum limit in each block
                                String blocks[] = holder.tvOduration.getText().toString().split(":");
                                boolean isValid = true;
                                for (int i = 0; i < blocks.length; i++) {
                                    System.out.println("block:" + new Gson().toJson(blocks[i].toString()));
                                    if (blocks[i].length() > 6) {
                                        isValid = false;
                                    }
                                }
                                if (isValid) {
                                    holder.tvOduration.setOnKeyListener(new View.OnKeyListener() {
                                        @Override
                                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                                //this is for backspace
                                                AdapterLogInfo.this.count = 1;
                                            }
                                            return false;
                                        }
                                    });
                                    if (AdapterLogInfo.this.count == 0) {
                                        if (((holder.tvOduration.getText().length() + 1) % 3) == 0) {
                                            if (!holder.tvOduration.getText().toString().contains(":")) {
                                                holder.tvOduration.setText(holder.tvOduration.getText() + ":");
                                            }
                                            holder.tvOduration.setSelection(holder.tvOduration.getText().length());
                                        }
                                        durationText = holder.tvOduration.getText().toString();

                                    } else {
                                        durationText = holder.tvOduration.getText().toString();
                                        if (previousChar.equals(':')) {
                                            durationText = durationText.substring(0, durationText.length() - 1);
                                            holder.tvOduration.setText(durationText);
                                            holder.tvOduration.setSelection(durationText.length());
                                        }
                                        AdapterLogInfo.this.count = 0;
                                    }
                                } else {
                                    holder.tvOduration.setText(durationText);
                                }
                                TimeSheetWeekData data = (TimeSheetWeekData) logData.get(position);
                                if (changedDataList.size() > 0) {
                                    Boolean present = dataExistenceCheck(data.getDate());
                                    if (present) {
                                        totalTime = manageTotalTime(holder.tvOduration.getText().toString());
                                        ((TimeSheetWeekData) changedDataList.get(updatedPosition)).setOverTimeDuration(totalTime);
                                        // For overtime, the status check runs after the changed
                                        // entry is updated but before the row's own overtime value
                                        // is replaced.
                                        if ((((TimeSheetWeekData) logData.get(position)).getOverTimeDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getOverTimeDuration() != "") {
                                            ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(2);
                                        } else {
                                            ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(1);
                                        }
                                        ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(totalTime);
                                        data.setOverTimeDuration(totalTime);
                                    } else {
                                        totalTime = manageTotalTime(holder.tvOduration.getText().toString());
                                        // Here the overtime value is written first, so the status
                                        // check below always sees the new value.
                                        data.setOverTimeDuration(totalTime);
                                        ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(totalTime);
                                        if ((((TimeSheetWeekData) logData.get(position)).getOverTimeDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getOverTimeDuration() != "") {
                                            ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(2);
                                        } else {
                                            ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(1);
                                        }
                                        changedDataList.add(data);
                                    }
                                } else {
                                    totalTime = manageTotalTime(holder.tvOduration.getText().toString());
                                    data.setOverTimeDuration(totalTime);
                                    ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(totalTime);
                                    if ((((TimeSheetWeekData) logData.get(position)).getOverTimeDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getOverTimeDuration() != "") {
                                        ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(2);
                                    } else {
                                        ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(1);
                                    }
                                    changedDataList.add(data);
                                }
                            } else {
                                holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
                                holder.tvOduration.setFocusable(false);
                                holder.tvOduration.setFocusableInTouchMode(true);
                            }
                        } else {
                            ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration("");
                        }
                    } else {
                        holder.tvOduration.setFocusable(false);
                        holder.tvOduration.setFocusableInTouchMode(false);
                    }

                    System.out.println("actualDataList:" + new Gson().toJson(actualDataList));
                    System.out.println("chnagedDataList:" + new Gson().toJson(logData));
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 1) {
                        delimiter = s.charAt(s.length() - 2);
                    } else {
                        delimiter = '\0';
                    }
                }



                private boolean dataExistenceCheck(String date) {
                    Boolean present = false;
                    updatedPosition = -1;
                    for (int j = 0; j <= changedDataList.size() - 1; j++) {
                        if (((TimeSheetWeekData) changedDataList.get(j)).getDate().equalsIgnoreCase(date)) {
                            present = true;
                            updatedPosition = j;
                            break;
                        } else {
                            present = false;
                        }
                    }
                    return present;
                }
            });

        }


    }
}
