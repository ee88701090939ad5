/*
 * Lets the user set mail flags, a priority and a receive-back date for a correspondence, then
 * returns them as result extras when Back is pressed. onCreate binds the views and sends every
 * click to onClick. Depending on the view, onClick shows a toast for a switch, toggles the extra
 * section, clears a field, opens a date picker or opens a single-choice priority dialog. The
 * chosen values live only in the views until onBackPressed reads them back, so the text in
 * priorityText and receiveBackDateText is the state that gets sent.
 */
package com.app.wrench.smartproject;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.SingleItemDialogListener;
import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.github.aakira.expandablelayout.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Screen with three switches, a priority chosen from a fixed list and a receive-back date, with
 * more fields in a collapsible section. The handlers here only update views; Back hands the
 * options picked on to the correspondence being written.
 */
public class CorrespondenceSetting extends BaseActivityNavigation implements View.OnClickListener{
    private static final String TAG = "CorrespondenceSetting";

    TransparentProgressDialog progressDialog;
    CommonService commonService5;

    /**
     * Created once in onCreate and changed by dateSetListener. It seeds the picker with the last
     * date chosen and keeps the time of day from when it was created.
     */
    Calendar calendar;
    Switch trackSwitch, confidentialSwitch, replyRequiredSwitch;
    ExpandableRelativeLayout expandableLayout;
    ImageView moreImage, followUpBrowseImage, priorityBrowseImage,
            receiveBackDateImage,priorityClearImage,receiveBackDateClearImage;
    /**
     * Empty text in priorityText or receiveBackDateText means no value, and onBackPressed then
     * leaves that extra out.
     */
    TextView followUpText, priorityText, receiveBackDateText;
    List itemList, selectedItemList;
    LinearLayout clearFollowUpLayout,priorityLabelLayout,receiveBackDateLabelLayout;

    @Override
    public void onClick(View view) {
        try {
            // Dispatches on the id of the clicked view; an id with no case here does nothing.
            switch (view.getId()) {
                case R.id.correspondence_track_switch:
                    // Tapping a switch only shows a toast; its checked state is read later in
                    // onBackPressed.
                    commonService5.showToast("Correspondence track mail switch",CorrespondenceSetting.this);
                    break;
                case R.id.correspondence_settings_priority_clear:
                    // Clearing the text drops the priority from the result, because onBackPressed
                    // matches this text against the three priority names.
                    priorityText.setText("");
                    priorityLabelLayout.setVisibility(View.GONE);
                    break;
                case R.id.correspondence_receive_back_date_text_clear:
                    receiveBackDateText.setText("");
                    receiveBackDateLabelLayout.setVisibility(View.GONE);
                    break;
                case R.id.correspondence_receive_back_date:
                    // The picker opens on the calendar's current date: today on first use, and the
                    // last picked date after that.
                    final int day = calendar.get(Calendar.DAY_OF_MONTH);
                    final int month = calendar.get(Calendar.MONTH);
                    final int year = calendar.get(Calendar.YEAR);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(CorrespondenceSetting.this,
                            dateSetListener, year, month, day);
                    datePickerDialog.show();
                    break;
                case R.id.correspondence_reply_required_switch:
                    commonService5.showToast("Correspondence Reply required switch",CorrespondenceSetting.this);
                    break;
                case R.id.correspondence_confidential_switch:
                    commonService5.showToast("Correspondence confidential switch",CorrespondenceSetting.this);
                    break;
                case R.id.correspondence_settings_img_more:
                    // Collapses or expands the extra section; the listener set in onCreate rotates
                    // moreImage to match.
                    expandableLayout.toggle();
                    break;
                case R.id.correspondence_settings_priority_browse:
                    // Ids 1, 2 and 3 for High, Medium and Low line up with the Priority values
                    // onBackPressed sends, which are the index in its array plus one.
                    List<DocTaskStatus> priorityList = new ArrayList<>();
                    DocTaskStatus priorityItem = new DocTaskStatus();
                    priorityItem.setId(1);
                    priorityItem.setValue(getString(R.string.Str_High));
                    priorityList.add(priorityItem);
                    priorityItem = new DocTaskStatus();
                    priorityItem.setId(2);
                    priorityItem.setValue(getString(R.string.Str_Medium));
                    priorityList.add(priorityItem);
                    priorityItem = new DocTaskStatus();
                    priorityItem.setId(3);
                    priorityItem.setValue(getString(R.string.Str_Low));
                    priorityList.add(priorityItem);


                    // Holds the current choice, if any, so the dialog can show it as selected.
                    // Matching ignores case, so the text "medium" gives id 2 with the Medium
                    // string.
                    List<SearchCustomClass> selectedList = new ArrayList<>();
                    selectedList.clear();
                    if (!priorityText.getText().toString().equalsIgnoreCase("")) {
                        SearchCustomClass tag = new SearchCustomClass();

                        if (priorityText.getText().toString().equalsIgnoreCase(getString(R.string.Str_High))){
                            tag.setInternalId(1);
                            tag.setDescription(getString(R.string.Str_High));
                        }

                        if (priorityText.getText().toString().equalsIgnoreCase(getString(R.string.Str_Medium))){
                            tag.setInternalId(2);
                            tag.setDescription(getString(R.string.Str_Medium));
                        }

                        if (priorityText.getText().toString().equalsIgnoreCase(getString(R.string.Str_Low))){
                            tag.setInternalId(3);
                            tag.setDescription(getString(R.string.Str_Low));
                        }


                        selectedList.add(tag);

                    }
                    // The dialog gets the three priorities, the current selection and the title
                    // "Priority". The listener set right after show() receives the picked text.
                    SingleItemDialog singleItemDialog = new SingleItemDialog(CorrespondenceSetting.this,
                            priorityList, null, selectedList, "Priority");
                    singleItemDialog.show();
                    singleItemDialog.setSingleItemDialogListener(new SingleItemDialogListener() {
                        @Override
                        public void singleItemDialogValue(String values, int position) {
                            // The picked text becomes the stored priority and its label row is
                            // shown; cancelling leaves both as they were.
                            priorityText.setText(values);
                            priorityLabelLayout.setVisibility(View.VISIBLE);
                        }


                        @Override
                        public void singleItemDialogCancel() {

                        }
                    });
                    break;

            }
        }catch (Exception e){
            String exceptionAt = "onClick: " + e.getMessage();

        }

    }

    /**
     * Runs when the user confirms a date in the picker opened from onClick.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Only year, month and day are replaced, so the hours, minutes and seconds in the text
            // come from the calendar as created in onCreate.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String dateformat = "dd/MMM/yyyy hh:mm:ss a"; //09/Dec/2020 04:16:47 PM

            // Formatting uses the device locale, so month abbreviations and AM/PM markers follow
            // it.
            SimpleDateFormat sdf = new SimpleDateFormat(dateformat, Locale.getDefault());
            String reqDate = sdf.format(calendar.getTime());
            receiveBackDateLabelLayout.setVisibility(View.VISIBLE);
            receiveBackDateText.setText(reqDate);

        }
    };

    /** Back takes the options picked to the correspondence being written (CorrespondencePage). */
    @Override
    public void onBackPressed() {
        Intent options = new Intent();
        // Each switch becomes an int flag: 1 when checked, 0 otherwise.
        options.putExtra("TrackMail", trackSwitch.isChecked() ? 1 : 0);
        options.putExtra("ConfidentialMail", confidentialSwitch.isChecked() ? 1 : 0);
        options.putExtra("ReplyRequired", replyRequiredSwitch.isChecked() ? 1 : 0);
        String[] priorities = {getString(R.string.Str_High), getString(R.string.Str_Medium), getString(R.string.Str_Low)};
        // Example: priorityText "Low" matches index 2 and sends Priority 3. Empty or unmatched
        // text sends no Priority extra.
        for (int i = 0; i < priorities.length; i++) {
            if (priorityText.getText().toString().equalsIgnoreCase(priorities[i])) {
                options.putExtra("Priority", i + 1);
            }
        }
        if (!receiveBackDateText.getText().toString().equals("")) {
            // The date goes back as the formatted display string, not as a timestamp.
            options.putExtra("ReceiveBackDate", receiveBackDateText.getText().toString());
        }
        // The result must be set before super.onBackPressed() finishes the activity, or the caller
        // would not receive these extras.
        setResult(RESULT_OK, options);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correspondence_setting);
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            trackSwitch = findViewById(R.id.correspondence_track_switch);
            confidentialSwitch = findViewById(R.id.correspondence_confidential_switch);
            replyRequiredSwitch = findViewById(R.id.correspondence_reply_required_switch);
            moreImage = findViewById(R.id.correspondence_settings_img_more);
            followUpBrowseImage = findViewById(R.id.correspondence_settings_followup_browse);
            priorityBrowseImage = findViewById(R.id.correspondence_settings_priority_browse);
            expandableLayout = findViewById(R.id.correspondence_settings_expandableLayout);
            clearFollowUpLayout = findViewById(R.id.linear_clear_followup);
            followUpText = findViewById(R.id.correspondence_follow_up);
            priorityText = findViewById(R.id.correspondence_settings_priority);
            receiveBackDateImage = findViewById(R.id.correspondence_receive_back_date);
            receiveBackDateText = findViewById(R.id.correspondence_receive_back_date_text);
            priorityLabelLayout = findViewById(R.id.correspondence_settings_linear_priority_label);
            priorityClearImage = findViewById(R.id.correspondence_settings_priority_clear);
            receiveBackDateLabelLayout = findViewById(R.id.correspondence_receive_back_date_label);
            receiveBackDateClearImage = findViewById(R.id.correspondence_receive_back_date_text_clear);

            // Every bound clickable view uses this activity as its listener, so onClick's switch
            // on the view id decides what each one does.
            priorityLabelLayout.setOnClickListener(this);
            moreImage.setOnClickListener(this);
            trackSwitch.setOnClickListener(this);
            confidentialSwitch.setOnClickListener(this);
            followUpBrowseImage.setOnClickListener(this);
            replyRequiredSwitch.setOnClickListener(this);
            priorityBrowseImage.setOnClickListener(this);
            receiveBackDateImage.setOnClickListener(this);
            priorityClearImage.setOnClickListener(this);
            receiveBackDateClearImage.setOnClickListener(this);

            // Starts with the extra section closed, which matches moreImage's initial 0-degree
            // rotation.
            expandableLayout.collapse();

            itemList = new ArrayList<>();
            selectedItemList = new ArrayList<>();
            commonService5 = new CommonService();
            progressDialog = new TransparentProgressDialog(this);

            calendar = Calendar.getInstance();

            expandableLayout.setListener(new ExpandableLayoutListener() {
                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationEnd() {

                }

                @Override
                public void onPreOpen() {
                    // Turns the arrow 180 degrees over 50 ms just before the section opens;
                    // onPreClose plays the reverse so the icon turns back on closing.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(moreImage, "rotation", 0f, 180f);
                    animation.setDuration(50);
                    animation.setInterpolator(Utils.createInterpolator(8));
                    animation.start();
                }

                @Override
                public void onPreClose() {
                    ObjectAnimator animation = ObjectAnimator.ofFloat(moreImage, "rotation", 180f, 0f);
                    animation.setDuration(50);
                    animation.setInterpolator(Utils.createInterpolator(8));
                    animation.start();
                }

                @Override
                public void onOpened() {

                }

                @Override
                public void onClosed() {

                }
            });
        }catch (Exception e){
            String exceptionAt = "onCreate: " + e.getMessage();
        }
    }
}
