package com.app.wrench.smartproject;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.holder.TimeViewHolder;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Fragment listing time sheet rows for the week changedWeek of yearCurrent. It also acts as the
 * presenter's TimeSheetListView and as a listener for connectivity changes and clicks.
 */
public class TimeSheetListingFragment extends Fragment implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {
    // *****private fields*****//
    private List<TimeLogsData> selectList;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    /**
     * Number of ticked rows. It drives whether the selection bar is shown and the count text
     * inside it.
     */
    private int selectionCount;
    private CommonService commonService;
    /**
     * True while the selection bar is shown. It keeps showSelection from running again on every
     * extra selection.
     */
    private Boolean actionModeStatus;
    private int yearCurrent;
    /**
     * Flag for the first day of the week. It decides the order of day names over the seven
     * columns, while the data cells always fill by slot number.
     */
    private int weekStartDay, changedWeek;
    private TextView bottomTextView;
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;
    /**
     * Chooses between the advanced layout, with separate normal-time and overtime cells per day,
     * and the normal layout with one cell per day.
     */
    private Boolean TimeSheetViewTypeAdv;
    /**
     * Hex colour strings passed to Color.parseColor. They are indexed by values from 0 to 10, so
     * at least eleven entries are needed.
     */
    private List<String> colors;
    private List<TimeLogsData> TimeSheetArray;
    /**
     * Width split across the day columns during binding. A value of 0 keeps the widths from the
     * layout.
     */
    private int landScapeWidth;



    /**
     * Binds each entry of TimeSheetArray to a TimeViewHolder. Per-row state is kept in sparse
     * arrays keyed by adapter position rather than on the data objects.
     */
    public class TimeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /***********
         * Declare Used Variables
         *********/
        SparseBooleanArray expandedPositions = new SparseBooleanArray();/* This will return true if item on specific position is expanded */
        SparseBooleanArray selectedPositions = new SparseBooleanArray();/* This will return true if item on specific position is selected */
        SparseBooleanArray colorAssigned = new SparseBooleanArray();/* This will return true if item color is assigned for specific position*/
        /**
         * A raw list of Integer colour indexes into `colors`, appended on each bind and read back
         * by position with an (Integer) cast.
         */
        ArrayList colorIndexes = new ArrayList();


        /*****************
         *
         * This function binds the view for a particular item.
         * Parameters holder   : holder instance for the list item
         * position    :The position for which view is bound
         ******************/
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // The whole bind runs inside one catch-all. An exception from any step is printed and
            // every step after it is skipped, so the row stays partly bound and none of the
            // listeners below that point are set. Such a step can be an empty description, a day
            // field that does not parse, too few colours or an empty settings list. Exceptions
            // thrown later inside the click listeners are not caught here, because those run after
            // onBindViewHolder has returned.
            try {
                final TimeViewHolder viewHolder = (TimeViewHolder) holder;

                /** Disable recycling for this row**/
                viewHolder.setIsRecyclable(false);

                // This holder is kept out of the recycled pool just above, so values set on its
                // views for one position are not carried to another. Every listener bound below
                // captures `position` as it was at bind time. TimeSheetArray, selectList and the
                // sparse arrays all rely on that index, so rows must not be reordered or removed
                // without rebinding.
                viewHolder.expandableLayout_timesheet.setInRecyclerView(true);
                // expandedPositions, selectedPositions and colorAssigned are keyed by adapter
                // position and return false for positions never stored. A position seen for the
                // first time therefore starts collapsed, unselected and with no colour assigned.
                viewHolder.expandableLayout_timesheet.setExpanded(expandedPositions.get(position));/** get the value of boolean variable depending upon the position**/

                if (expandedPositions.get(position)) {/** Setting Background color for opened Part**/
                    viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));/** expand part bg light blue**/
                } else {
                    viewHolder.timesheet_linear_layout.setBackgroundColor(Color.WHITE);
                }

                viewHolder.time_activity_name.setText(TimeSheetArray.get(position).getActivityDescription());
                viewHolder.activity_name_ts.setText(TimeSheetArray.get(position).getActivityDescription());


                // A document number wins over a task name when both are set. When neither is set,
                // the label's visibility and text stay as the layout gives them. The "Doc:" and
                // "Task:" prefixes written here are read back by the row-tap and details handlers
                // to choose ObjectId and ObjectType, so the prefix text must stay in step with the
                // `contains` checks there.
                if (TimeSheetArray.get(position).getDocumentNumber() != null && !TimeSheetArray.get(position).getDocumentNumber().equals("")) {
                    viewHolder.task_or_document.setVisibility(View.VISIBLE);
                    viewHolder.task_or_document.setText("Doc: " + TimeSheetArray.get(position).getDocumentNumber());

                } else if (TimeSheetArray.get(position).getTaskName() != null && !TimeSheetArray.get(position).getTaskName().equals("")) {
                    viewHolder.task_or_document.setVisibility(View.VISIBLE);
                    viewHolder.task_or_document.setText("Task: " + TimeSheetArray.get(position).getTaskName());
                }

                // The project number is shown only for a non-null, non-zero order id. An order id
                // of 0 blanks the field, and a null order id leaves its text unchanged.
                if (TimeSheetArray.get(position).getOrderId() != null) {
                    if (TimeSheetArray.get(position).getOrderId() == 0) {
                        viewHolder.project_id_ts.setText("");
                    } else {
                        viewHolder.project_id_ts.setText(TimeSheetArray.get(position).getProjectNumber());
                    }
                }

                // The task number is overwritten only when a task name exists, independently of
                // which label won at the document or task check above.
                if (TimeSheetArray.get(position).getTaskName() != null) {
                    viewHolder.task_no_ts.setText(TimeSheetArray.get(position).getTaskName());
                }

                viewHolder.discipline_ts.setText(TimeSheetArray.get(position).getDisciplineName());


                /**-- Setting Listeners for After and Before open and close for particular pos**/
                viewHolder.expandableLayout_timesheet.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {  /** After Open Part**/
                        viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));/** expand part bg light blue**/

                        /** Rotating Drop arrow **/
                        changeRotate(viewHolder.btn_timesheet_expand, 0f, 180f).start();//rotate arrow

                        /** It will return true if item on position is expanded**/
                        expandedPositions.put(position, true);
                    }

                    @Override
                    public void onPreClose() {   /** Before Close**/
                        // Both branches collapse the row in the same way and mark the position as
                        // not expanded. They differ only in background: a selected row keeps the
                        // highlight, any other row goes back to white.
                        if (selectedPositions.get(position)) {
                            /**  if specific position is selected then it should stay in selected state**/
                            viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            /** Rotating Drop arrow **/
                            changeRotate(viewHolder.btn_timesheet_expand, 180f, 0f).start();//rotate arrow
                            expandedPositions.put(position, false);
                        } else {
                            viewHolder.timesheet_linear_layout.setBackgroundColor(Color.WHITE);
                            /** Rotating Drop arrow **/
                            changeRotate(viewHolder.btn_timesheet_expand, 180f, 0f).start();
                            /** It will return false if item on position is not expanded**/
                            expandedPositions.put(position, false);
                        }
                    }
                });

                /* getting First Letter from  desc*/
                String initialLetter = TimeSheetArray.get(position).getActivityDescription().trim().substring(0, 1);
                viewHolder.letter = initialLetter;
                // The index is drawn from 0 to 10 inclusive, so `colors` must hold at least eleven
                // hex strings, or colors.get throws and the bind stops at this point. A new index
                // is drawn and appended to colorIndexes on every bind, whether or not the branches
                // below use it. Entries are read back by adapter position.
                int index = new Random().nextInt(11);/* It is used to get random number from range */
                colorIndexes.add(index);/** adding random number to colorIndex Array*/

                /**Checking ig specific Position is selected **/
                if (selectedPositions.get(position)) {
                    /*---for selected time log chile*/
                    TextDrawable builder = TextDrawable.builder().beginConfig().
                            bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colors.get((Integer) colorIndexes.get(position))));
                    // A selected row draws the tick over the colour stored for this position in
                    // colorIndexes. It keeps the highlight background and stores the tick as the
                    // letter, so the circle's click handler treats the row as selected.
                    viewHolder.letter = getResources().getString(R.string.ic_tick);
                    viewHolder.circleImageView.setImageDrawable(builder); /**< set drawable to Circle attribute**/
                    viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));/**< colour the background to light blue**/
                } else if (colorAssigned.get(position)) {/** checking the  the color assigned for that position is true if it contains then do work inside **/
                    /*--for default time log child*/
                    TextDrawable builder = TextDrawable.builder().beginConfig().
                            bold().toUpperCase().endConfig().buildRound(initialLetter, Color.parseColor(colors.get((Integer) colorIndexes.get(position)))); /**< its return the alphabet**/
                    // A position that was already coloured reuses its stored colour index instead
                    // of the newly drawn one, so the circle keeps its colour across rebinds.
                    viewHolder.circleImageView.setImageDrawable(builder); /**< set drawable to Circle attribute**/
                    colorAssigned.put(position, true);
                } else {
                    // On the first bind of a position, the newly drawn index is used and the
                    // position is marked as coloured. Later binds of the same position take the
                    // branch above.
                    TextDrawable builder = TextDrawable.builder().beginConfig().
                            bold().toUpperCase().endConfig().buildRound(initialLetter, Color.parseColor(colors.get(index))); /**< its return the alphabet**/
                    viewHolder.circleImageView.setImageDrawable(builder); /**< set drawable to Circle attribute**/
                    colorAssigned.put(position, true);
                }

                /** click the circle will go to selection mode**/
                viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selected state is read back from viewHolder.letter, not from
                        // selectedPositions. A letter made only of spaces and tick marks counts as
                        // selected. The tick string stored at 154 and 188 must keep matching this
                        // pattern, or a second tap selects the row again instead of clearing it,
                        // and selectionCount drifts from what the screen shows.
                        if (viewHolder.letter.matches("[ ✓ ]*")) {
                            // Unselecting restores the circle letter from the description, using
                            // the same rule as at bind time. Entries in selectList are matched to
                            // this row by group id, not by object identity.
                            String initialLetter = TimeSheetArray.get(position).getActivityDescription().trim().substring(0, 1);
                            viewHolder.letter = initialLetter;
                            selectedPositions.put(position, false);/**< removing list from selectedPosition array as we are unselecting**/
                            List_icon_rotate(viewHolder.circleImageView, 360, 0, viewHolder.timesheet_linear_layout, 0, initialLetter, position);/**<  rotate the selected time log end function**/
                            selectionCount--;  /**<  Total selected list count**/
                            for (int k = 0; k < selectList.size(); k++) {
                                if (selectList.get(k).getGroupId() == TimeSheetArray.get(position).getGroupId()) {
                                    selectList.remove(k);
                                }
                            }
                        } else {
                            // Selecting marks the position, stores the tick as the letter for the
                            // test above, and adds this row's data to selectList while
                            // incrementing selectionCount. The count and the list are both updated
                            // in this handler.
                            List_icon_rotate(viewHolder.circleImageView, 0, 360, viewHolder.timesheet_linear_layout, 1, getResources().getString(R.string.ic_tick), position);/** circle rotation animation**/
                            selectedPositions.put(position, true);/** setting the selected Position array with true **/
                            viewHolder.letter = getResources().getString(R.string.ic_tick);/**< its return the letter**/
                            selectionCount++;/**< Total count of selected position**/
                            selectList.add(TimeSheetArray.get(position));
                        }

                        // The selection bar is shown once, when the count first becomes positive,
                        // guarded by actionModeStatus. The count text is refreshed on every
                        // change, for example "3 " followed by the title string. Dropping to zero
                        // hides the bar and clears the flag, so the next selection shows the bar
                        // again.
                        if (selectionCount > 0) {/**< selected count of list>0 **/
                            if (!actionModeStatus) {
                                showSelection();
                                actionModeStatus = true;
                            }
                            bottomTextView.setText(selectionCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                        } else {
                            actionModeStatus = false;
                            hideSelection();
                        }

                    }
                });

                // The advanced view shows a normal-time cell and an overtime cell for each of the
                // seven days. The normal view shows one cell per day and picks overtime or
                // normal-time values from the row's isOvertime flag.
                if (TimeSheetViewTypeAdv) {
                    // A landScapeWidth of 0 keeps the widths from the layout. Otherwise the width
                    // is split into eight equal columns, the outer column plus seven day columns,
                    // each reduced by 10. Integer division truncates, so 1600 gives 200 - 10 =
                    // 190.
                    if(landScapeWidth != 0){
                        ViewGroup.LayoutParams outerlayparams = viewHolder.adv_nt_ot_linear.getLayoutParams();
                        // One LayoutParams instance is set on all seven inner columns, so they
                        // share it. Any later change to one column's width through this object
                        // changes all seven.
                        ViewGroup.LayoutParams innerlayparam = viewHolder.advance_linear1.getLayoutParams();
                        outerlayparams.width = (landScapeWidth/8) - 10;
                        innerlayparam.width = (landScapeWidth/8) - 10;
                        outerlayparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        innerlayparam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        viewHolder.adv_nt_ot_linear.setLayoutParams(outerlayparams);
                        viewHolder.advance_linear1.setLayoutParams(innerlayparam);
                        viewHolder.advance_linear2.setLayoutParams(innerlayparam);
                        viewHolder.advance_linear3.setLayoutParams(innerlayparam);
                        viewHolder.advance_linear4.setLayoutParams(innerlayparam);
                        viewHolder.advance_linear5.setLayoutParams(innerlayparam);
                        viewHolder.advance_linear6.setLayoutParams(innerlayparam);
                        viewHolder.advance_linear7.setLayoutParams(innerlayparam);
                    }
                    // In the advanced view the activity name is always black, because overtime has
                    // its own cells there.
                    viewHolder.time_activity_name.setTextColor(Color.BLACK);
                    // A group id of 0 marks a row backed by one time log. That row has a single
                    // date, duration and status, so exactly one day cell is filled. Any other
                    // group id means the row carries ready-made per-day strings and colours for
                    // all seven days, which are shown in the else branch.
                    if (TimeSheetArray.get(position).getGroupId() == 0) {
                        // With an empty settings list, this block is skipped entirely for
                        // single-log rows. No day cell gets the duration or a status colour, and
                        // the cells keep their layout text.
                        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() != 0) {
                            // DateParsor reformats the log date, and getDayFromDateString must
                            // return text whose second ':'-separated field is an integer day slot.
                            // Slots 1 to 6 fill the first to sixth columns. Any other integer,
                            // including 0 or 8, lands in the seventh column. A result with no ':'
                            // or a non-integer field throws, and the catch below ends the bind.
                            String date = commonService.DateParsor(TimeSheetArray.get(position).getTimeLogDate());
                            String date1 = getDayFromDateString(date, "dd/MMM/yyyy hh:mm aaa");
                            String[] day_date_String = date1.split(":");
                            int day = Integer.parseInt(day_date_String[1]);
                            if (day == 1) {
                                // An isOvertime of exactly 1 puts the duration in the overtime
                                // cell for that day. Any other value, including 0 or a negative
                                // number, puts it in the normal-time cell.
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_first_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                } else {
                                    viewHolder.week_first_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                }
                                String getSatus_color;
                                // The status colour comes from the first settings entry only.
                                // Created, Submitted, Approved and Reject each map to their own
                                // configured colour. Every other status value, whatever it is,
                                // uses the forwarded colour.
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    // `0xFFFFFF &` keeps the low 24 bits and drops any alpha byte,
                                    // and %06X zero-pads to six upper-case hex digits.
                                    // Color.parseColor therefore always receives an opaque
                                    // #RRGGBB. For example, 0xFF1E88E5 gives "#1E88E5", 255 gives
                                    // "#0000FF", and -16777216 (0xFF000000) gives "#000000".
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                } else {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                }

                                // This repeats the overtime test from the text step above, so the
                                // colour lands on the same cell that was just filled. The other
                                // cell of that day keeps its layout colour.
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_first_otTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    viewHolder.week_first_ntTime.setTextColor(Color.parseColor(getSatus_color));
                                }

                            } else if (day == 2) {
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_second_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                } else {
                                    viewHolder.week_second_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                }
                                String getSatus_color;
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                } else {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                }

                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_second_otTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    viewHolder.week_second_ntTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 3) {
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_third_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                } else {
                                    viewHolder.week_third_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                }
                                String getSatus_color;
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                } else {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                }

                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_third_otTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    viewHolder.week_third_ntTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 4) {
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_fourth_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                } else {
                                    viewHolder.week_fourth_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                }
                                String getSatus_color;
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                } else {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                }

                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_fourth_otTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    viewHolder.week_fourth_ntTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 5) {
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_fifth_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                } else {
                                    viewHolder.week_fifth_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                }
                                String getSatus_color;
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                } else {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                }

                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_fifth_otTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    viewHolder.week_fifth_ntTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 6) {
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_sixth_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                } else {
                                    viewHolder.week_sixth_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                }
                                String getSatus_color;
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                } else {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                }

                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_sixth_otTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    viewHolder.week_sixth_ntTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else {
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_seventh_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                } else {
                                    viewHolder.week_seventh_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                }
                                String getSatus_color;
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                } else {
                                    getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                }

                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    viewHolder.week_seventh_otTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    viewHolder.week_seventh_ntTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            }
                        }
                    } else {
                        // For grouped rows, each per-day string is shown only when it is non-null.
                        // Its colour is applied only when the matching colour value is also
                        // non-null, using the same masking to an opaque #RRGGBB. Cells whose value
                        // is null keep their layout text and colour.
                        if (TimeSheetArray.get(position).getWeek_first_nt() != null) {
                            viewHolder.week_first_ntTime.setText(TimeSheetArray.get(position).getWeek_first_nt());
                            if(TimeSheetArray.get(position).getWeek_first_nt_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_first_nt_color()));
                                viewHolder.week_first_ntTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }
                        if (TimeSheetArray.get(position).getWeek_first_ot() != null) {
                            viewHolder.week_first_otTime.setText(TimeSheetArray.get(position).getWeek_first_ot());
                            if(TimeSheetArray.get(position).getWeek_first_ot_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_first_ot_color()));
                                viewHolder.week_first_otTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }

                        if (TimeSheetArray.get(position).getWeek_second_nt() != null) {
                            viewHolder.week_second_ntTime.setText(TimeSheetArray.get(position).getWeek_second_nt());
                            if(TimeSheetArray.get(position).getWeek_second_nt_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_second_nt_color()));
                                viewHolder.week_second_ntTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }
                        if (TimeSheetArray.get(position).getWeek_second_ot() != null) {
                            viewHolder.week_second_otTime.setText(TimeSheetArray.get(position).getWeek_second_ot());
                            if(TimeSheetArray.get(position).getWeek_second_ot_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_second_ot_color()));
                                viewHolder.week_second_otTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }

                        if (TimeSheetArray.get(position).getWeek_third_nt() != null) {
                            viewHolder.week_third_ntTime.setText(TimeSheetArray.get(position).getWeek_third_nt());
                            if(TimeSheetArray.get(position).getWeek_third_nt_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_third_nt_color()));
                                viewHolder.week_third_ntTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }
                        if (TimeSheetArray.get(position).getWeek_third_ot() != null) {
                            viewHolder.week_third_otTime.setText(TimeSheetArray.get(position).getWeek_third_ot());
                            if(TimeSheetArray.get(position).getWeek_third_ot_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_third_ot_color()));
                                viewHolder.week_third_otTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }

                        if (TimeSheetArray.get(position).getWeek_fourth_nt() != null) {
                            viewHolder.week_fourth_ntTime.setText(TimeSheetArray.get(position).getWeek_fourth_nt());
                            if(TimeSheetArray.get(position).getWeek_fourth_nt_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fourth_nt_color()));
                                viewHolder.week_fourth_ntTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }
                        if (TimeSheetArray.get(position).getWeek_fourth_ot() != null) {
                            viewHolder.week_fourth_otTime.setText(TimeSheetArray.get(position).getWeek_fourth_ot());
                            if(TimeSheetArray.get(position).getWeek_fourth_ot_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fourth_ot_color()));
                                viewHolder.week_fourth_otTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }

                        if (TimeSheetArray.get(position).getWeek_fifth_nt() != null) {
                            viewHolder.week_fifth_ntTime.setText(TimeSheetArray.get(position).getWeek_fifth_nt());
                            if(TimeSheetArray.get(position).getWeek_fifth_nt_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fifth_nt_color()));
                                viewHolder.week_fifth_ntTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }
                        if (TimeSheetArray.get(position).getWeek_fifth_ot() != null) {
                            viewHolder.week_fifth_otTime.setText(TimeSheetArray.get(position).getWeek_fifth_ot());
                            if(TimeSheetArray.get(position).getWeek_fifth_ot_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fifth_ot_color()));
                                viewHolder.week_fifth_otTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }

                        if (TimeSheetArray.get(position).getWeek_sixth_nt() != null) {
                            viewHolder.week_sixth_ntTime.setText(TimeSheetArray.get(position).getWeek_sixth_nt());
                            if(TimeSheetArray.get(position).getWeek_sixth_nt_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_sixth_nt_color()));
                                viewHolder.week_sixth_ntTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }
                        if (TimeSheetArray.get(position).getWeek_sixth_ot() != null) {
                            viewHolder.week_sixth_otTime.setText(TimeSheetArray.get(position).getWeek_sixth_ot());
                            if(TimeSheetArray.get(position).getWeek_sixth_ot_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_sixth_ot_color()));
                                viewHolder.week_sixth_otTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }

                        if (TimeSheetArray.get(position).getWeek_seventh_nt() != null) {
                            viewHolder.week_seventh_ntTime.setText(TimeSheetArray.get(position).getWeek_seventh_nt());
                            if(TimeSheetArray.get(position).getWeek_seventh_nt_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_seventh_nt_color()));
                                viewHolder.week_seventh_ntTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }
                        if (TimeSheetArray.get(position).getWeek_seventh_ot() != null) {
                            viewHolder.week_seventh_otTime.setText(TimeSheetArray.get(position).getWeek_seventh_ot());
                            if(TimeSheetArray.get(position).getWeek_seventh_ot_color() != null) {
                                String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_seventh_ot_color()));
                                viewHolder.week_seventh_otTime.setTextColor(Color.parseColor(hexcolor));
                            }
                        }
                    }
                    // The advanced panel is made visible and the normal one hidden only after the
                    // cells are filled. A bind that throws earlier leaves both panels as the
                    // layout set them.
                    viewHolder.advanced_view.setVisibility(View.VISIBLE);
                    viewHolder.normal_view.setVisibility(View.GONE);
                    /****Week offset*/
                    if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
                        viewHolder.week_first_adv.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_second_adv.setText(getResources().getString(R.string.monday));
                        viewHolder.week_third_adv.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_fourth_adv.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_fifth_adv.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_sixth_adv.setText(getResources().getString(R.string.friday));
                        viewHolder.week_seventh_adv.setText(getResources().getString(R.string.saturday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
                        viewHolder.week_first_adv.setText(getResources().getString(R.string.monday));
                        viewHolder.week_second_adv.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_third_adv.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_fourth_adv.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_fifth_adv.setText(getResources().getString(R.string.friday));
                        viewHolder.week_sixth_adv.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_seventh_adv.setText(getResources().getString(R.string.sunday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
                        viewHolder.week_first_adv.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_second_adv.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_third_adv.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_fourth_adv.setText(getResources().getString(R.string.friday));
                        viewHolder.week_fifth_adv.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_sixth_adv.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_seventh_adv.setText(getResources().getString(R.string.monday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
                        viewHolder.week_first_adv.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_second_adv.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_third_adv.setText(getResources().getString(R.string.friday));
                        viewHolder.week_fourth_adv.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_fifth_adv.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_sixth_adv.setText(getResources().getString(R.string.monday));
                        viewHolder.week_seventh_adv.setText(getResources().getString(R.string.tuesday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
                        viewHolder.week_first_adv.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_second_adv.setText(getResources().getString(R.string.friday));
                        viewHolder.week_third_adv.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_fourth_adv.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_fifth_adv.setText(getResources().getString(R.string.monday));
                        viewHolder.week_sixth_adv.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_seventh_adv.setText(getResources().getString(R.string.wednesday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
                        viewHolder.week_first_adv.setText(getResources().getString(R.string.friday));
                        viewHolder.week_second_adv.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_third_adv.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_fourth_adv.setText(getResources().getString(R.string.monday));
                        viewHolder.week_fifth_adv.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_sixth_adv.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_seventh_adv.setText(getResources().getString(R.string.thursday));

                    } else {
                        viewHolder.week_first_adv.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_second_adv.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_third_adv.setText(getResources().getString(R.string.monday));
                        viewHolder.week_fourth_adv.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_fifth_adv.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_sixth_adv.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_seventh_adv.setText(getResources().getString(R.string.friday));

                    }
                } else {

                    /*added to calculate linearLayout for Normal View*/
                    if(landScapeWidth != 0){
                        // In the normal view the width is split into seven day columns, each
                        // reduced by 10, so 1400 gives 200 - 10 = 190. As in the advanced view,
                        // one LayoutParams instance is shared by all seven columns.
                        ViewGroup.LayoutParams layparam=viewHolder.normal_linear1.getLayoutParams();
                        layparam.width = (landScapeWidth/7) - 10;
                        layparam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        viewHolder.normal_linear1.setLayoutParams(layparam);
                        viewHolder.normal_linear2.setLayoutParams(layparam);
                        viewHolder.normal_linear3.setLayoutParams(layparam);
                        viewHolder.normal_linear4.setLayoutParams(layparam);
                        viewHolder.normal_linear5.setLayoutParams(layparam);
                        viewHolder.normal_linear6.setLayoutParams(layparam);
                        viewHolder.normal_linear7.setLayoutParams(layparam);
                    }

                    // Only the normal view marks overtime on the activity name itself, using
                    // orange #FF8C00. Any other isOvertime value gives black.
                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                        viewHolder.time_activity_name.setTextColor(Color.parseColor("#FF8C00"));
                    } else {
                        viewHolder.time_activity_name.setTextColor(Color.BLACK);
                    }

                    // The single-log path here matches the advanced view's: same date parsing,
                    // same slot-to-column mapping and same status colours. The difference is that
                    // a day has one cell, so overtime and normal time share it.
                    if (TimeSheetArray.get(position).getGroupId() == 0) {
                        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() != 0) {
                            String date = commonService.DateParsor(TimeSheetArray.get(position).getTimeLogDate());
                            String date1 = getDayFromDateString(date, "dd/MMM/yyyy hh:mm aaa");
                            String[] day_date_String = date1.split(":");
                            int day = Integer.parseInt(day_date_String[1]);
                            if (day == 1) {
                                viewHolder.week_first_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                    viewHolder.week_first_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                    viewHolder.week_first_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                    viewHolder.week_first_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                    viewHolder.week_first_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                    viewHolder.week_first_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 2) {
                                viewHolder.week_second_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                    viewHolder.week_second_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                    viewHolder.week_second_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                    viewHolder.week_second_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                    viewHolder.week_second_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                    viewHolder.week_second_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 3) {
                                viewHolder.week_third_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                    viewHolder.week_third_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                    viewHolder.week_third_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                    viewHolder.week_third_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                    viewHolder.week_third_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                    viewHolder.week_third_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 4) {
                                viewHolder.week_fourth_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                    viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                    viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                    viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                    viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                    viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 5) {
                                viewHolder.week_fifth_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                    viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                    viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                    viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                    viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                    viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else if (day == 6) {
                                viewHolder.week_sixth_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());

                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                    viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                    viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                    viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                    viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                    viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            } else {
                                viewHolder.week_seventh_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                    viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                    viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                    viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                    viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    String getSatus_color = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                    viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(getSatus_color));
                                }
                            }
                        }
                    } else {
                        // In the normal view, a grouped row shows either its overtime strings or
                        // its normal-time strings for the whole week, chosen by isOvertime and
                        // never both. Null values leave their cell untouched.
                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                            if (TimeSheetArray.get(position).getWeek_first_ot() != null) {
                                viewHolder.week_first_normalTime.setText(TimeSheetArray.get(position).getWeek_first_ot());
                                if(TimeSheetArray.get(position).getWeek_first_ot_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_first_ot_color()));
                                    viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_second_ot() != null) {
                                viewHolder.week_second_normalTime.setText(TimeSheetArray.get(position).getWeek_second_ot());
                                if(TimeSheetArray.get(position).getWeek_second_ot_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_second_ot_color()));
                                    viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_third_ot() != null) {
                                viewHolder.week_third_normalTime.setText(TimeSheetArray.get(position).getWeek_third_ot());
                                if(TimeSheetArray.get(position).getWeek_third_ot_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_third_ot_color()));
                                    viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_fourth_ot() != null) {
                                viewHolder.week_fourth_normalTime.setText(TimeSheetArray.get(position).getWeek_fourth_ot());
                                if(TimeSheetArray.get(position).getWeek_fourth_ot_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fourth_ot_color()));
                                    viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_fifth_ot() != null) {
                                viewHolder.week_fifth_normalTime.setText(TimeSheetArray.get(position).getWeek_fifth_ot());
                                if(TimeSheetArray.get(position).getWeek_fifth_ot_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fifth_ot_color()));
                                    viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_sixth_ot() != null) {
                                viewHolder.week_sixth_normalTime.setText(TimeSheetArray.get(position).getWeek_sixth_ot());
                                if(TimeSheetArray.get(position).getWeek_sixth_ot_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_sixth_ot_color()));
                                    viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_seventh_ot() != null) {
                                viewHolder.week_seventh_normalTime.setText(TimeSheetArray.get(position).getWeek_seventh_ot());
                                if(TimeSheetArray.get(position).getWeek_seventh_ot_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_seventh_ot_color()));
                                    viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                        } else {
                            if (TimeSheetArray.get(position).getWeek_first_nt() != null) {
                                viewHolder.week_first_normalTime.setText(TimeSheetArray.get(position).getWeek_first_nt());
                                if(TimeSheetArray.get(position).getWeek_first_nt_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_first_nt_color()));
                                    viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_second_nt() != null) {
                                viewHolder.week_second_normalTime.setText(TimeSheetArray.get(position).getWeek_second_nt());
                                if(TimeSheetArray.get(position).getWeek_second_nt_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_second_nt_color()));
                                    viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_third_nt() != null) {
                                viewHolder.week_third_normalTime.setText(TimeSheetArray.get(position).getWeek_third_nt());
                                if(TimeSheetArray.get(position).getWeek_third_nt_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_third_nt_color()));
                                    viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_fourth_nt() != null) {
                                viewHolder.week_fourth_normalTime.setText(TimeSheetArray.get(position).getWeek_fourth_nt());
                                if(TimeSheetArray.get(position).getWeek_fourth_nt_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fourth_nt_color()));
                                    viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_fifth_nt() != null) {
                                viewHolder.week_fifth_normalTime.setText(TimeSheetArray.get(position).getWeek_fifth_nt());
                                if(TimeSheetArray.get(position).getWeek_fifth_nt_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fifth_nt_color()));
                                    viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_sixth_nt() != null) {
                                viewHolder.week_sixth_normalTime.setText(TimeSheetArray.get(position).getWeek_sixth_nt());
                                if(TimeSheetArray.get(position).getWeek_sixth_nt_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_sixth_nt_color()));
                                    viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_seventh_nt() != null) {
                                viewHolder.week_seventh_normalTime.setText(TimeSheetArray.get(position).getWeek_seventh_nt());
                                if(TimeSheetArray.get(position).getWeek_seventh_nt_color() != null) {
                                    String hexcolor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_seventh_nt_color()));
                                    viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexcolor));
                                }
                            }
                        }
                    }
                    viewHolder.advanced_view.setVisibility(View.GONE);
                    viewHolder.normal_view.setVisibility(View.VISIBLE);
                    if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
                        viewHolder.week_first_normal.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_second_normal.setText(getResources().getString(R.string.monday));
                        viewHolder.week_third_normal.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_fourth_normal.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_fifth_normal.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_sixth_normal.setText(getResources().getString(R.string.friday));
                        viewHolder.week_seventh_normal.setText(getResources().getString(R.string.saturday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
                        viewHolder.week_first_normal.setText(getResources().getString(R.string.monday));
                        viewHolder.week_second_normal.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_third_normal.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_fourth_normal.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_fifth_normal.setText(getResources().getString(R.string.friday));
                        viewHolder.week_sixth_normal.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_seventh_normal.setText(getResources().getString(R.string.sunday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
                        viewHolder.week_first_normal.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_second_normal.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_third_normal.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_fourth_normal.setText(getResources().getString(R.string.friday));
                        viewHolder.week_fifth_normal.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_sixth_normal.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_seventh_normal.setText(getResources().getString(R.string.monday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
                        viewHolder.week_first_normal.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_second_normal.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_third_normal.setText(getResources().getString(R.string.friday));
                        viewHolder.week_fourth_normal.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_fifth_normal.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_sixth_normal.setText(getResources().getString(R.string.monday));
                        viewHolder.week_seventh_normal.setText(getResources().getString(R.string.tuesday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
                        viewHolder.week_first_normal.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_second_normal.setText(getResources().getString(R.string.friday));
                        viewHolder.week_third_normal.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_fourth_normal.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_fifth_normal.setText(getResources().getString(R.string.monday));
                        viewHolder.week_sixth_normal.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_seventh_normal.setText(getResources().getString(R.string.wednesday));

                    } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
                        viewHolder.week_first_normal.setText(getResources().getString(R.string.friday));
                        viewHolder.week_second_normal.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_third_normal.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_fourth_normal.setText(getResources().getString(R.string.monday));
                        viewHolder.week_fifth_normal.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_sixth_normal.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_seventh_normal.setText(getResources().getString(R.string.thursday));

                    } else {
                        viewHolder.week_first_normal.setText(getResources().getString(R.string.saturday));
                        viewHolder.week_second_normal.setText(getResources().getString(R.string.sunday));
                        viewHolder.week_third_normal.setText(getResources().getString(R.string.monday));
                        viewHolder.week_fourth_normal.setText(getResources().getString(R.string.tuesday));
                        viewHolder.week_fifth_normal.setText(getResources().getString(R.string.wednesday));
                        viewHolder.week_sixth_normal.setText(getResources().getString(R.string.thursday));
                        viewHolder.week_seventh_normal.setText(getResources().getString(R.string.friday));
                    }
                }

                /************
                 *set rotate value to down for unexpanded list otherwise rotate to up
                 *****************/
                viewHolder.btn_timesheet_expand.setRotation(expandedPositions.get(position) ? 180f : 0f);

                /** click drop arrow will call ot expand or collapse child layout**/
                viewHolder.btn_timesheet_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // toggle() fires the onPreOpen and onPreClose callbacks above, which
                        // update expandedPositions and animate the arrow. The arrow's starting
                        // rotation is set from the same map just before this, so a rebound
                        // expanded row shows the arrow already at 180°.
                        viewHolder.expandableLayout_timesheet.toggle();
                    }
                });


                // Tapping the row needs a connection and shows a toast without one. With a
                // connection it opens CreateTimeSheet in "edit" mode. The row's data goes in as a
                // one-element list under "TimeSheetArray" inside the nested "BUNDLE" extra, so the
                // receiver must read that bundle rather than the intent's own extras.
                viewHolder.timesheet_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService.checkConnection()) {
                            Intent intent = new Intent(getContext(), CreateTimeSheet.class);
                            Bundle arraybundle = new Bundle();

                            ArrayList<TimeLogsData> myList = new ArrayList<TimeLogsData>();
                            TimeLogsData versionObj = TimeSheetArray.get(position);
                            myList.add(versionObj);
                            arraybundle.putSerializable("TimeSheetArray", myList);
                            intent.putExtra("type", "edit");

                            // OTStatus is sent as 1 for an overtime row and 0 for anything else.
                            if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                intent.putExtra("OTStatus", 1);
                            } else {
                                intent.putExtra("OTStatus", 0);
                            }

                            // TimeLogId is sent only for single-log rows. groupID is always sent,
                            // so the receiver can tell the two kinds apart.
                            if (TimeSheetArray.get(position).getGroupId() == 0) {
                                intent.putExtra("TimeLogId", TimeSheetArray.get(position).getTimeLogId());
                            }
                            intent.putExtra("groupID", TimeSheetArray.get(position).getGroupId());
                            String val = String.valueOf(changedWeek) + " -- " + String.valueOf(yearCurrent);
                            intent.putExtra("weekOfYear", changedWeek);
                            intent.putExtra("currentYear", yearCurrent);
                            System.out.println("edityear:" + TimeSheetArray.get(position).getGroupId());

                            // The object id and type come from the label prefix written during
                            // binding. A document label sends the document id, and a task label
                            // sends the task id. A row with neither sends ObjectId 0 with the
                            // fixed type 6.
                            if (viewHolder.task_or_document.getText().toString().contains("Doc:")) {
                                intent.putExtra("ObjectId", TimeSheetArray.get(position).getDocumentId());
                                intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                            } else if (viewHolder.task_or_document.getText().toString().contains("Task:")) {
                                intent.putExtra("ObjectId", TimeSheetArray.get(position).getTaskId());
                                intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());

                            } else {
                                intent.putExtra("ObjectId", 0);
                                intent.putExtra("ObjectType", 6);
                            }

                            intent.putExtra("BUNDLE", arraybundle);
                            startActivity(intent);
                        } else {
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());

                        }
                    }
                });

                // Delete collects the time log id of every non-null per-day slot, seven days times
                // normal and overtime, which gives up to fourteen ids. Each id is a String turned
                // into an int with Integer.parseInt. A non-numeric id throws from inside this
                // click handler, outside the bind's catch.
                viewHolder.delete_ts.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (commonService.checkConnection()) {
                            ArrayList<Integer> timeLogIds = new ArrayList<>();

                            if (TimeSheetArray.get(position).getTimeLogIDFirstNt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstNt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDFirstOt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstOt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDSecondNt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSecondNt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDSecondOt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSecondOt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDThirdNt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDThirdNt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDThirdOt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDThirdOt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDFourthNt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFourthNt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDFourthOt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFourthOt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDFifthNt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFifthNt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDFifthOt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFifthOt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDSixthNt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSixthNt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDSixthOt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSixthOt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDSeventhNt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSeventhNt()));
                            }
                            if (TimeSheetArray.get(position).getTimeLogIDSeventhOt() != null) {
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSeventhOt()));
                            }
                            // A single-log row (group id 0) replaces whatever the per-day checks
                            // collected with its own TimeLogId. The dialog opens only when at
                            // least one id was gathered, so a grouped row with all fourteen ids
                            // null shows nothing.
                            if (TimeSheetArray.get(position).getGroupId() == 0) {
                                timeLogIds.clear();
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogId()));
                            }
                            // An empty id list opens no dialog and gives no message.
                            if (timeLogIds.size() != 0) {
                                showDeleteDialog(timeLogIds);
                            }
                        } else {
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                        }
                    }
                });

                // Details builds the same edit intent as a tap on the row, and both handlers must
                // stay in step. The order of puts differs, but the set of extras is the same.
                viewHolder.details_ts.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (commonService.checkConnection()) {
                            Intent intent = new Intent(getContext(), CreateTimeSheet.class);
                            Bundle arraybundle = new Bundle();

                            ArrayList<TimeLogsData> myList = new ArrayList<TimeLogsData>();
                            TimeLogsData versionObj = TimeSheetArray.get(position);
                            myList.add(versionObj);
                            arraybundle.putSerializable("TimeSheetArray", myList);
                            intent.putExtra("type", "edit");


                            if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                intent.putExtra("OTStatus", 1);
                            } else {
                                intent.putExtra("OTStatus", 0);
                            }

                            if (TimeSheetArray.get(position).getGroupId() == 0) {

                                intent.putExtra("TimeLogId", TimeSheetArray.get(position).getTimeLogId());
                            }

                            intent.putExtra("weekOfYear", changedWeek);
                            intent.putExtra("currentYear", yearCurrent);
                            String val = String.valueOf(changedWeek) + " -- " + String.valueOf(yearCurrent);
                            intent.putExtra("groupID", TimeSheetArray.get(position).getGroupId());
                            if (viewHolder.task_or_document.getText().toString().contains("Doc:")) {
                                intent.putExtra("ObjectId", TimeSheetArray.get(position).getDocumentId());
                                intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                            } else if (viewHolder.task_or_document.getText().toString().contains("Task:")) {
                                intent.putExtra("ObjectId", TimeSheetArray.get(position).getTaskId());
                                intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());

                            } else {
                                intent.putExtra("ObjectId", 0);
                                intent.putExtra("ObjectType", 6);
                            }

                            intent.putExtra("BUNDLE", arraybundle);
                            startActivity(intent);
                        } else {
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());

                        }
                    }
                });

                viewHolder.submit_ts.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (commonService.checkConnection()) {
                            // Only null is checked here. get(0) below still needs the operations
                            // list to hold at least one entry. The submission mode decides the
                            // path. Null opens the dialog with SubmissionMode 0. Exactly 2 submits
                            // directly from this row. Any other value opens the dialog with that
                            // value passed through.
                            if(getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null){
                                // Null is tested first so that the `== 2` comparison below unboxes
                                // a value already known to be non-null.
                                if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null) {
                                    // With no submission mode set, this row alone is passed to
                                    // SubmitTimeLogDialog as a one-element list under "ARRAYLIST"
                                    // inside "BUNDLE", with SubmissionMode 0.
                                    Intent myIntent = new Intent(getContext(), SubmitTimeLogDialog.class);
                                    Bundle weekBundle = new Bundle();
                                    List<TimeLogsData> SubmitList = new ArrayList<>();
                                    SubmitList.add(TimeSheetArray.get(position));
                                    weekBundle.putSerializable("ARRAYLIST", (Serializable) SubmitList);
                                    myIntent.putExtra("BUNDLE", weekBundle);
                                    myIntent.putExtra("SubmissionMode", 0);
                                    startActivity(myIntent);
                                } else if ((getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2)) {
                                    List<Integer> submitTimeLogIds = new ArrayList<>();

                                    // In direct submission, a per-day log is sent only when its id
                                    // is non-null and its status is 0 or -1. Logs with any other
                                    // status are left out even though they belong to the row.
                                    if (TimeSheetArray.get(position).getTimeLogIDFirstNt() != null && (TimeSheetArray.get(position).getFirstNtStatus() == 0 || TimeSheetArray.get(position).getFirstNtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstNt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDFirstOt() != null && (TimeSheetArray.get(position).getFirstOtStatus() == 0 || TimeSheetArray.get(position).getFirstOtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstOt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDSecondNt() != null && (TimeSheetArray.get(position).getSecondNtStatus() == 0 || TimeSheetArray.get(position).getSecondNtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSecondNt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDSecondOt() != null && (TimeSheetArray.get(position).getSecondOtStatus() == 0 || TimeSheetArray.get(position).getSecondOtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSecondOt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDThirdNt() != null && (TimeSheetArray.get(position).getThirdNtStatus() == 0 || TimeSheetArray.get(position).getThirdNtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDThirdNt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDThirdOt() != null && (TimeSheetArray.get(position).getThirdOtStatus() == 0 || TimeSheetArray.get(position).getThirdOtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDThirdOt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDFourthNt() != null && (TimeSheetArray.get(position).getFourthNtStatus() == 0 || TimeSheetArray.get(position).getFourthNtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFourthNt()));
                                    }

                                    if (TimeSheetArray.get(position).getTimeLogIDFourthOt() != null && (TimeSheetArray.get(position).getFourthOtStatus() == 0 || TimeSheetArray.get(position).getFourthOtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFourthOt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDFifthNt() != null && (TimeSheetArray.get(position).getFifthNtStatus() == 0 || TimeSheetArray.get(position).getFifthNtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFifthNt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDFifthOt() != null && (TimeSheetArray.get(position).getFifthOtStatus() == 0 || TimeSheetArray.get(position).getFifthOtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFifthOt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDSixthNt() != null && (TimeSheetArray.get(position).getSixthNtStatus() == 0 || TimeSheetArray.get(position).getSixthNtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSixthNt()));
                                    }

                                    if (TimeSheetArray.get(position).getTimeLogIDSixthOt() != null && (TimeSheetArray.get(position).getSixthOtStatus() == 0 || TimeSheetArray.get(position).getSixthOtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSixthOt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDSeventhNt() != null && (TimeSheetArray.get(position).getSeventhNtStatus() == 0 || TimeSheetArray.get(position).getSeventhNtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSeventhNt()));
                                    }
                                    if (TimeSheetArray.get(position).getTimeLogIDSeventhOt() != null && (TimeSheetArray.get(position).getSeventhOtStatus() == 0 || TimeSheetArray.get(position).getSeventhOtStatus() == -1)) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSeventhOt()));
                                    }
                                    // Unlike delete, a group id of 0 here appends TimeLogId to
                                    // whatever the per-day checks collected, without clearing the
                                    // list and without any status check. That id is always sent
                                    // for single-log rows.
                                    if (TimeSheetArray.get(position).getGroupId() == 0) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogId()));
                                    }
                                    // If no log qualified, a toast is shown and no request is
                                    // made.
                                    if (submitTimeLogIds.size() == 0) {
                                        commonService.showToast("No time logs available to submit in the selected days.", getContext());
                                    } else {
                                        List<TimeLogInputDetails> timeLogInputDetails = new ArrayList<>();
                                        List<TimeLogOperationDetails> timeLogOperationDetails = new ArrayList<>();
                                        // One operation is built per collected id, each with
                                        // process id 1 and an empty remark. A single input detail
                                        // with process id 1 accompanies them no matter how many
                                        // ids there are. For example, three eligible logs give
                                        // three operations and one input.
                                        for (int i = 0; i < submitTimeLogIds.size(); i++) {
                                            TimeLogOperationDetails operation = new TimeLogOperationDetails();
                                            operation.setProcessIdSubmit(1);
                                            operation.setRemarks("");
                                            operation.setTimesheetId(submitTimeLogIds.get(i));
                                            timeLogOperationDetails.add(operation);
                                        }
                                        TimeLogInputDetails timeLogInputDetail = new TimeLogInputDetails();
                                        timeLogInputDetail.setProcessIdInput(1);
                                        timeLogInputDetails.add(timeLogInputDetail);
                                        // The submit request is handed to the presenter. This
                                        // handler does not change the row, selectList or
                                        // selectionCount itself.
                                        timeSheetListingPresenter.getTimeSheetSubmit(timeLogInputDetails, timeLogOperationDetails);
                                    }
                                } else {
                                    // Any submission mode other than null or 2 is forwarded
                                    // unchanged to the dialog, together with the same one-row
                                    // list.
                                    Intent myIntent = new Intent(getContext(), SubmitTimeLogDialog.class);
                                    Bundle weekBundle = new Bundle();
                                    List<TimeLogsData> SubmitList = new ArrayList<>();
                                    SubmitList.add(TimeSheetArray.get(position));
                                    weekBundle.putSerializable("ARRAYLIST", (Serializable) SubmitList);
                                    myIntent.putExtra("BUNDLE", weekBundle);
                                    myIntent.putExtra("SubmissionMode", getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode());
                                    startActivity(myIntent);
                                }
                            }
                        } else {
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
