package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Lists time log rows in either a normal layout or an advanced layout with separate NT and OT
 * rows. Rows with group id 0 hold a single log; other rows carry values for seven days. Rows can
 * be ticked into a contextual action mode, expanded, edited, deleted and submitted. Edit and some
 * submit modes open other activities, while delete and mode-2 submit stay in this screen.
 */
public class TimeSheetListingActivity extends BaseActivityNavigation implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * changedWeek and yearCurrent go unchanged to CreateTimeSheet as "weekOfYear" and
     * "currentYear". weekStartDay is compared against the DayStartFlag values to order the seven
     * day labels; a value matching none of Sunday to Friday gets the Saturday-first order.
     */
    private  int yearCurrent, changedWeek,  weekStartDay;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private List<TimeLogsData> TimeSheetArray;
    private CommonService commonService;
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;
    /**
     * Both flags are unboxed in the bind and click code, so they must be assigned before the
     * adapter binds or an icon is clicked. TimeSheetViewTypeAdv picks the advanced layout over the
     * normal one. actionModeStatus records whether startActionMode has already run for the current
     * selection.
     */
    private Boolean TimeSheetViewTypeAdv, actionModeStatus;
    /**
     * The contextual action mode started on the first tick; finish() is called on it when the last
     * tick is removed.
     */
    private ActionMode actionMode;
    /**
     * Number of ticked rows, changed only by the icon click. It feeds the action mode title, and
     * reaching 0 finishes the action mode.
     */
    private int selectionCount;
    /**
     * Callback handed to startActionMode when the first row is ticked.
     */
    private MyActionModeCallbackTask callback;
    /**
     * Row objects ticked through the circle icon, in tick order. Unticking removes entries by
     * group id, so every entry sharing the row's group id leaves together.
     */
    private List<TimeLogsData>  selectList;
    /**
     * Available width in pixels for the day columns; 0 leaves the inflated widths untouched.
     * Otherwise the advanced view splits it into eight columns and the normal view into seven,
     * each 10 pixels narrower.
     */
    private int landScapeWidth;
    /**
     * Color strings passed to Color.parseColor and indexed by random.nextInt(11) in the adapter.
     * The list therefore needs at least 11 entries, each in a form parseColor accepts, such as
     * "#RRGGBB".
     */
    private List<String> colors;


    /**
     * Binds TimeSheetArray rows. Per-row UI state (expanded, ticked, icon drawn, icon color) is
     * kept here keyed by adapter position rather than on the data objects. It therefore survives
     * rebinds but not a reordering of TimeSheetArray.
     */
    public class TimeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Expanded state keyed by adapter position. The expandable layout listener writes it, and
         * every bind reads it. SparseBooleanArray.get returns false for positions never stored, so
         * new rows start collapsed.
         */
        SparseBooleanArray expandedItems = new SparseBooleanArray();
        /**
         * Tick state keyed by adapter position, set only by the circle icon click. It drives the
         * tick icon, the highlighted background and whether onPreClose keeps the highlight. It is
         * kept separately from selectList, which holds the row objects.
         */
        SparseBooleanArray selectedItems = new SparseBooleanArray();
        /**
         * Set once a row's letter icon has been drawn. Later binds then take the color from
         * colorIndexes.get(position) rather than from the new random value.
         */
        SparseBooleanArray iconDrawnItems = new SparseBooleanArray();
        /**
         * Raw list of Integer color indexes. One entry is appended on every bind, rebinds
         * included, and entries are read back with the adapter position as index. With binds in
         * the order 0, 1, 2, 1 the list holds four entries, so its size runs ahead of the item
         * count once any row is rebound. The (int) casts unbox the stored Integer.
         */
        ArrayList colorIndexes=new ArrayList();
        /**
         * Binds one row in this order: header texts, the letter or tick icon, the seven day cells
         * for the chosen layout, the day labels for weekStartDay, then five click listeners. The
         * whole body sits in one try block, so a failure part way leaves the rest of the row
         * unbound.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
            try {
                // Bind-time copy of the adapter position. The listeners below close over it and
                // use it later, on click, to index TimeSheetArray and the three
                // SparseBooleanArrays. It stays correct only while TimeSheetArray is not reordered
                // or shortened without a rebind.
                int position=i;
                TimeViewHolder viewHolder = (TimeViewHolder) holder;
                // Keeps this holder out of the recycled pool. Every listener below captures
                // position and viewHolder at bind time, and many cells are written only when the
                // model has a value. A reused holder would therefore carry another row's texts,
                // colors and click targets.
                viewHolder.setIsRecyclable(false);

                // Marks the expandable layout as living in a RecyclerView before setExpanded
                // applies the restored state.
                viewHolder.expandableLayout_timesheet.setInRecyclerView(true);
                // Restores the saved state. A position that was never toggled reads false, so the
                // row starts collapsed.
                viewHolder.expandableLayout_timesheet.setExpanded(expandedItems.get(position));
                // The background follows the restored expanded state; the icon code further down
                // may still override it for ticked rows.
                if (expandedItems.get(position)) {
                    viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    viewHolder.timesheet_linear_layout.setBackgroundColor(Color.WHITE);
                }

                    viewHolder.time_activity_name.setText(TimeSheetArray.get(position).getActivityDescription());
                    viewHolder.activity_name_ts.setText(TimeSheetArray.get(position).getActivityDescription());
                    // A non-empty document number wins over the task name and gives a "Doc: "
                    // label; otherwise a non-empty task name gives "Task: ". Null and "" are
                    // treated alike. With neither, task_or_document keeps its inflated visibility
                    // and text. The edit and details clicks read these prefixes back to choose the
                    // ObjectType, so these texts must stay in step with the checks there.
                    if (TimeSheetArray.get(position).getDocumentNumber() != null) {
                        if (!TimeSheetArray.get(position).getDocumentNumber().equals("")) {
                            viewHolder.task_or_document.setVisibility(View.VISIBLE);
                            viewHolder.task_or_document.setText("Doc: " + TimeSheetArray.get(position).getDocumentNumber());
                        } else if (TimeSheetArray.get(position).getTaskName() != null) {
                            if (!TimeSheetArray.get(position).getTaskName().equals("")) {
                                viewHolder.task_or_document.setVisibility(View.VISIBLE);
                                viewHolder.task_or_document.setText("Task: " + TimeSheetArray.get(position).getTaskName());
                            }
                        }
                    } else if (TimeSheetArray.get(position).getTaskName() != null) {
                        if (!TimeSheetArray.get(position).getTaskName().equals("")) {
                            viewHolder.task_or_document.setVisibility(View.VISIBLE);
                            viewHolder.task_or_document.setText("Task: " + TimeSheetArray.get(position).getTaskName());

                        }
                    }


                    // An order id of 0 blanks the project number, and a null order id leaves
                    // project_id_ts as inflated. Any other value shows getProjectNumber.
                    if (TimeSheetArray.get(position).getOrderId() != null) {
                        if (TimeSheetArray.get(position).getOrderId() == 0) {
                            viewHolder.project_id_ts.setText("");
                        } else {
                            viewHolder.project_id_ts.setText(TimeSheetArray.get(position).getProjectNumber());
                        }
                    }


                    // Unlike task_or_document, this view receives an empty task name as-is; only
                    // null is skipped.
                    if (TimeSheetArray.get(position).getTaskName() != null) {
                        viewHolder.task_no_ts.setText(TimeSheetArray.get(position).getTaskName());
                    }

                    viewHolder.discipline_ts.setText(TimeSheetArray.get(position).getDisciplineName());

                    // The listener records the open/closed state in expandedItems so the next bind
                    // can restore it, and keeps the background and arrow in line with that state.
                    // It is set again on each bind and captures this position.
                    viewHolder.expandableLayout_timesheet.setListener(new ExpandableLayoutListenerAdapter() {
                        // Before opening: highlight the row, turn the arrow from 0 to 180 degrees
                        // and record the row as expanded.
                        @Override
                        public void onPreOpen() {
                            viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(viewHolder.btn_timesheet_expand, 0f, 180f).start();
                            expandedItems.put(position, true);
                        }

                        @Override
                        public void onPreClose() {
                            // A ticked row keeps its highlighted background after collapsing; only
                            // unticked rows go back to white. Both branches turn the arrow back
                            // from 180 to 0 degrees and clear the expanded flag.
                            if (selectedItems.get(position)) {
                                viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                                changeRotate(viewHolder.btn_timesheet_expand, 180f, 0f).start();
                                expandedItems.put(position, false);
                            } else {
                                viewHolder.timesheet_linear_layout.setBackgroundColor(Color.WHITE);
                                changeRotate(viewHolder.btn_timesheet_expand, 180f, 0f).start();
                                expandedItems.put(position, false);
                            }
                        }
                    });
// -------set circular letter icon for every timesheet list--------------------------
                    String letter = TimeSheetArray.get(position).getActivityDescription().trim().substring(0, 1);
                    // letter is the first character of the trimmed activity description. An empty
                    // or blank description makes substring(0, 1) throw, and the catch then skips
                    // the rest of this bind, listeners included. The icon click handler compares
                    // viewHolder.letter to tell ticked rows from unticked ones.
                    viewHolder.letter = letter;
                    Random random = new Random();
                    // A fresh index from 0 to 10 is drawn on every bind and appended to
                    // colorIndexes. Only a first-time icon, neither ticked nor drawn before, uses
                    // it directly.
                    int t =random.nextInt(11);
                    colorIndexes.add(t);
                // There are three icon cases, in priority order. A ticked row shows the tick text
                // on its stored color plus the highlighted background, which overrides the white
                // set for collapsed rows above. A row whose icon was drawn before shows its letter
                // on the stored color. Otherwise the letter is drawn on the new random color and
                // the row is marked drawn. The TextDrawable config makes the text bold and
                // upper-case.
                if(selectedItems.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colors.get((int)colorIndexes.get(position))));
                    // Storing the tick text in viewHolder.letter is what sends the next icon click
                    // into the untick branch.
                    viewHolder.letter = getResources().getString(R.string.ic_tick);
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                }
                else if(iconDrawnItems.get(position)){
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(letter, Color.parseColor(colors.get((int)colorIndexes.get(position))));

                    viewHolder.circleImageView.setImageDrawable(drawable);
                    iconDrawnItems.put(position,true);
                }else {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(letter, Color.parseColor(colors.get((int)t)));
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    // From now on this position takes its color from colorIndexes.get(position)
                    // instead of a new random value.
                    iconDrawnItems.put(position,true);
                }

                    // Toggles the row's tick. Each click updates viewHolder.letter and
                    // selectedItems, starts the icon animation, adjusts selectionCount and
                    // selectList, and finally starts, retitles or finishes the action mode.
                    viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The pattern matches any string made only of spaces and the escaped
                            // character, the empty string included, so this branch means
                            // "currently ticked". It works only while R.string.ic_tick, which is
                            // stored in viewHolder.letter on selection, consists of those
                            // characters; a row whose description starts with that character would
                            // also land here.
                            if (viewHolder.letter.matches("[ \u2713 ]*")) {
                                // The letter is recomputed from the description because
                                // viewHolder.letter currently holds the tick text.
                                String letter = TimeSheetArray.get(position).getActivityDescription().trim().substring(0, 1);
                                viewHolder.letter = letter;
                                selectedItems.put(position, false);
                                        // The last int argument is 0 here and 1 in the tick
                                        // branch. It pairs the 360-to-0 turn with the restored
                                        // letter and the 0-to-360 turn with the tick text.
                                        List_icon_rotate(viewHolder.circleImageView, 360f, 0f,viewHolder.timesheet_linear_layout,0,letter,position);
                                selectionCount--;
                                // Removes every entry whose group id equals this row's, not only
                                // this row's own object. Objects.equals compares by value and
                                // treats two null group ids as equal.
                                for(int j=0; j< selectList.size(); j++){
                                    if(Objects.equals(selectList.get(j).getGroupId(), TimeSheetArray.get(position).getGroupId())){
                                        selectList.remove(j);
                                    }
                                }
                            } else {
                                List_icon_rotate(viewHolder.circleImageView, 0f, 360f,viewHolder.timesheet_linear_layout,1,getResources().getString(R.string.ic_tick),position);
                                selectedItems.put(position, true);
                                viewHolder.letter = getResources().getString(R.string.ic_tick);
                                selectionCount++;
                                // The row object itself is added, so selectList shares its
                                // instances with TimeSheetArray.
                                selectList.add(TimeSheetArray.get(position));
                            }

                            // The action mode is started only once, when the count first rises
                            // above zero; actionModeStatus prevents a second start. The title is
                            // the count, a space and Str_Actionbar_title, so three ticked rows
                            // give "3 " followed by that string.
                            if (selectionCount > 0) {
                                if (!actionModeStatus) {
                                    actionMode = startActionMode(callback);
                                    actionModeStatus = true;
                                }
                                actionMode.setTitle(selectionCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                // Resetting the flag before finish() lets the next tick start a
                                // fresh action mode.
                                actionModeStatus = false;
                                actionMode.finish();
                            }

                        }
                    });


// -------END set circular letter icon for every timesheet list--------------------------

                    if (TimeSheetViewTypeAdv) {


                        //--------------set-the-width-to-linear-layouts-------------------
                        if (landScapeWidth !=0) {
                            // In the advanced layout the width is split into eight equal columns,
                            // adv_nt_ot_linear plus seven day columns, each 10 pixels narrower
                            // than an eighth. For example, 1600 gives 1600 / 8 - 10 = 190 per
                            // column, and integer division drops any remainder.
                            ViewGroup.LayoutParams mParam1 = viewHolder.adv_nt_ot_linear.getLayoutParams();
                            // mParam2 is one LayoutParams object, taken from advance_linear1 and
                            // set on all seven day columns. They share it, so a later change made
                            // through any one of them applies to all.
                            ViewGroup.LayoutParams mParam2 = viewHolder.advance_linear1.getLayoutParams();
                            mParam1.width = (landScapeWidth / 8) - 10;
                            mParam2.width = (landScapeWidth / 8) - 10;
                            mParam1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            mParam2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            viewHolder.adv_nt_ot_linear.setLayoutParams(mParam1);
                            viewHolder.advance_linear1.setLayoutParams(mParam2);
                            viewHolder.advance_linear2.setLayoutParams(mParam2);
                            viewHolder.advance_linear3.setLayoutParams(mParam2);
                            viewHolder.advance_linear4.setLayoutParams(mParam2);
                            viewHolder.advance_linear5.setLayoutParams(mParam2);
                            viewHolder.advance_linear6.setLayoutParams(mParam2);
                            viewHolder.advance_linear7.setLayoutParams(mParam2);
                        }
                        //------------set-the-width-to-linear-layouts-------------------

                        viewHolder.time_activity_name.setTextColor(Color.BLACK);
                        // Rows with group id 0 carry one log with a date, a duration and a status.
                        // The duration goes into the one day cell picked from the log date, and
                        // its color comes from the timesheet settings by status. Other rows carry
                        // ready-made text and color for all seven days, for both NT and OT.
                        if (TimeSheetArray.get(position).getGroupId() == 0) {
                            // With no settings entries, a group-0 row leaves every day cell as
                            // inflated. The code below reads entry 0, so it runs only when the
                            // list is non-empty; a null list throws on size() and ends the bind.
                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() == 0) {
                            } else {
                                // DateParsor reformats the log date into the pattern given to
                                // getDayFromDateString. The text after the first ':' in that
                                // result must be an integer, and it is read as the 1-based day
                                // column. Any other text makes parseInt throw, which ends the
                                // bind.
                                String newTime = commonService.DateParsor(TimeSheetArray.get(position).getTimeLogDate());
                                String day = getDayFromDateString(newTime, "dd/MMM/yyyy hh:mm aaa");
                                int weekEnd = Integer.parseInt(day.split(":")[1]);
                                // Values 1 to 6 pick columns one to six. Every other integer, 7 or
                                // not, lands in the seventh column.
                                if (weekEnd == 1) {
                                    // Overtime logs (isOvertime 1) go in the OT row of the column
                                    // and all others in the NT row; the text and the color below
                                    // always pick the same row.
                                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                        // A literal "0" is put before the duration's string form,
                                        // so a duration "8:30" shows as "08:30".
                                        viewHolder.week_first_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    } else {
                                        viewHolder.week_first_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    }
                                    // Status picks the settings color: Created, Submitted,
                                    // Approved and Reject each have their own, and anything else
                                    // falls through to the forwarded color. Every color comes from
                                    // entry 0 of the settings list.
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        // The mask keeps the low 24 bits and drops alpha, and %06X
                                        // pads to six upper-case hex digits. For example,
                                        // -16776961 (0xFF0000FF) becomes "#0000FF". The parsed
                                        // color is therefore always fully opaque, whatever alpha
                                        // the setting held.
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_first_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_first_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_first_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_first_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_first_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_first_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_first_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_first_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else {
                                        // This branch also catches status values outside the enum,
                                        // so an unknown status shows in the forwarded color
                                        // instead of keeping the previous one.
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_first_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_first_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    }
                                } else if (weekEnd == 2) {
                                    // Columns two to six repeat the same steps as column one, each
                                    // writing only its own OT or NT cell.
                                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                        viewHolder.week_second_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    } else {
                                        viewHolder.week_second_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    }
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_second_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_second_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_second_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_second_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_second_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_second_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_second_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_second_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_second_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_second_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    }
                                } else if (weekEnd == 3) {
                                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                        viewHolder.week_third_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    } else {
                                        viewHolder.week_third_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    }
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_third_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_third_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_third_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_third_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_third_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_third_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_third_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_third_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_third_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_third_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    }
                                } else if (weekEnd == 4) {
                                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                        viewHolder.week_fourth_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    } else {
                                        viewHolder.week_fourth_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    }
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fourth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fourth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fourth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fourth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fourth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fourth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fourth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fourth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fourth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fourth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    }
                                } else if (weekEnd == 5) {
                                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                        viewHolder.week_fifth_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    } else {
                                        viewHolder.week_fifth_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    }
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fifth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fifth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fifth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fifth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fifth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fifth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fifth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fifth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_fifth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_fifth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    }
                                } else if (weekEnd == 6) {
                                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                        viewHolder.week_sixth_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    } else {
                                        viewHolder.week_sixth_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    }
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_sixth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_sixth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_sixth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_sixth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_sixth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_sixth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_sixth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_sixth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_sixth_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_sixth_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    }
                                } else {
                                    // Reached for weekEnd 7 and for any value outside 1 to 6, such
                                    // as 0 or 8.
                                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                        viewHolder.week_seventh_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    } else {
                                        viewHolder.week_seventh_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    }
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_seventh_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_seventh_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_seventh_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_seventh_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_seventh_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_seventh_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_seventh_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_seventh_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_seventh_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_seventh_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    }
                                }
                            }
                        } else {
                            // Grouped rows: each of the fourteen cells gets its text only when the
                            // model value is non-null, and its color only when both text and color
                            // are non-null. A null leaves the cell's inflated text and color in
                            // place rather than blanking it.
                            if (TimeSheetArray.get(position).getWeek_first_nt() != null) {
                                viewHolder.week_first_ntTime.setText(TimeSheetArray.get(position).getWeek_first_nt());

                                if (TimeSheetArray.get(position).getWeek_first_nt_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_first_nt_color()));
                                    viewHolder.week_first_ntTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_first_ot() != null) {
                                viewHolder.week_first_otTime.setText(TimeSheetArray.get(position).getWeek_first_ot());

                                if (TimeSheetArray.get(position).getWeek_first_ot_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_first_ot_color()));
                                    viewHolder.week_first_otTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }

                            if (TimeSheetArray.get(position).getWeek_second_nt() != null) {
                                viewHolder.week_second_ntTime.setText(TimeSheetArray.get(position).getWeek_second_nt());

                                if (TimeSheetArray.get(position).getWeek_second_nt_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_second_nt_color()));
                                    viewHolder.week_second_ntTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_second_ot() != null) {
                                viewHolder.week_second_otTime.setText(TimeSheetArray.get(position).getWeek_second_ot());

                                if (TimeSheetArray.get(position).getWeek_second_ot_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_second_ot_color()));
                                    viewHolder.week_second_otTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_third_nt() != null) {
                                viewHolder.week_third_ntTime.setText(TimeSheetArray.get(position).getWeek_third_nt());

                                if (TimeSheetArray.get(position).getWeek_third_nt_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_third_nt_color()));
                                    viewHolder.week_third_ntTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_third_ot() != null) {
                                viewHolder.week_third_otTime.setText(TimeSheetArray.get(position).getWeek_third_ot());

                                if (TimeSheetArray.get(position).getWeek_third_ot_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_third_ot_color()));
                                    viewHolder.week_third_otTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }

                            if (TimeSheetArray.get(position).getWeek_fourth_nt() != null) {
                                viewHolder.week_fourth_ntTime.setText(TimeSheetArray.get(position).getWeek_fourth_nt());

                                if (TimeSheetArray.get(position).getWeek_fourth_nt_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fourth_nt_color()));
                                    viewHolder.week_fourth_ntTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_fourth_ot() != null) {
                                viewHolder.week_fourth_otTime.setText(TimeSheetArray.get(position).getWeek_fourth_ot());

                                if (TimeSheetArray.get(position).getWeek_fourth_ot_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fourth_ot_color()));
                                    viewHolder.week_fourth_otTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_fifth_nt() != null) {
                                viewHolder.week_fifth_ntTime.setText(TimeSheetArray.get(position).getWeek_fifth_nt());

                                if (TimeSheetArray.get(position).getWeek_fifth_nt_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fifth_nt_color()));
                                    viewHolder.week_fifth_ntTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_fifth_ot() != null) {
                                viewHolder.week_fifth_otTime.setText(TimeSheetArray.get(position).getWeek_fifth_ot());

                                if (TimeSheetArray.get(position).getWeek_fifth_ot_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fifth_ot_color()));
                                    viewHolder.week_fifth_otTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }


                            if (TimeSheetArray.get(position).getWeek_sixth_nt() != null) {
                                viewHolder.week_sixth_ntTime.setText(TimeSheetArray.get(position).getWeek_sixth_nt());

                                if (TimeSheetArray.get(position).getWeek_sixth_nt_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_sixth_nt_color()));
                                    viewHolder.week_sixth_ntTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_sixth_ot() != null) {
                                viewHolder.week_sixth_otTime.setText(TimeSheetArray.get(position).getWeek_sixth_ot());

                                if (TimeSheetArray.get(position).getWeek_sixth_ot_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_sixth_ot_color()));
                                    viewHolder.week_sixth_otTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_seventh_nt() != null) {
                                viewHolder.week_seventh_ntTime.setText(TimeSheetArray.get(position).getWeek_seventh_nt());

                                if (TimeSheetArray.get(position).getWeek_seventh_nt_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_seventh_nt_color()));
                                    viewHolder.week_seventh_ntTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                            if (TimeSheetArray.get(position).getWeek_seventh_ot() != null) {
                                viewHolder.week_seventh_otTime.setText(TimeSheetArray.get(position).getWeek_seventh_ot());

                                if (TimeSheetArray.get(position).getWeek_seventh_ot_color() != null) {
                                    String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_seventh_ot_color()));
                                    viewHolder.week_seventh_otTime.setTextColor(Color.parseColor(hexColor));
                                }
                            }
                        }

                        // The normal view is set GONE rather than INVISIBLE, so it takes up no
                        // space while the advanced view shows.
                        viewHolder.advanced_view.setVisibility(View.VISIBLE);
                        viewHolder.normal_view.setVisibility(View.GONE);
                        // The seven labels are the week rotated to start on weekStartDay; for
                        // example, Wednesday gives Wednesday through Tuesday. Any value not equal
                        // to the Sunday to Friday flags gets the Saturday order, so the last
                        // branch also covers unknown values.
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

                        //--------------set-the-width-to-linear-layouts-------------------
                        if (landScapeWidth != 0) {
                            // The normal layout has only the seven day columns, so the width is
                            // split by seven; for example, 1400 / 7 - 10 = 190 pixels. As in the
                            // advanced branch, one LayoutParams object is shared by all seven
                            // columns.
                            ViewGroup.LayoutParams mParam2 = viewHolder.normal_linear1.getLayoutParams();
                            mParam2.width = (landScapeWidth / 7) - 10;
                            mParam2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            viewHolder.normal_linear1.setLayoutParams(mParam2);
                            viewHolder.normal_linear2.setLayoutParams(mParam2);
                            viewHolder.normal_linear3.setLayoutParams(mParam2);
                            viewHolder.normal_linear4.setLayoutParams(mParam2);
                            viewHolder.normal_linear5.setLayoutParams(mParam2);
                            viewHolder.normal_linear6.setLayoutParams(mParam2);
                            viewHolder.normal_linear7.setLayoutParams(mParam2);
                        }
                        //------------set-the-width-to-linear-layouts-------------------
                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                            viewHolder.time_activity_name.setTextColor(Color.parseColor("#FF8C00"));
                        } else {
                            viewHolder.time_activity_name.setTextColor(Color.BLACK);
                        }
                        // Placement works as in the advanced branch, but NT and OT both write the
                        // single normalTime cell of the picked column. Overtime is told apart only
                        // by the activity-name color set just above.
                        if (TimeSheetArray.get(position).getGroupId() == 0) {
                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() == 0) {
                            } else {
                                String newTime = commonService.DateParsor(TimeSheetArray.get(position).getTimeLogDate());
                                String day = getDayFromDateString(newTime, "dd/MMM/yyyy hh:mm aaa");
                                int weekEnd = Integer.parseInt(day.split(":")[1]);
                                if (weekEnd == 1) {
                                    // The cell gets the same leading "0" as the advanced cells.
                                    viewHolder.week_first_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                } else if (weekEnd == 2) {
                                    viewHolder.week_second_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                } else if (weekEnd == 3) {
                                    viewHolder.week_third_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                } else if (weekEnd == 4) {
                                    viewHolder.week_fourth_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                } else if (weekEnd == 5) {
                                    viewHolder.week_fifth_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                } else if (weekEnd == 6) {
                                    viewHolder.week_sixth_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                } else {
                                    viewHolder.week_seventh_normalTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor()));
                                        viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor()));
                                        viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor()));
                                        viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor()));
                                        viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexColor));
                                    } else {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }
                            }

                        } else {
                            // Grouped rows in the normal layout show one series only: the OT
                            // strings and colors when the row is overtime, otherwise the NT ones.
                            // The other series is not shown anywhere in this layout.
                            if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                if (TimeSheetArray.get(position).getWeek_first_ot() != null) {

                                    viewHolder.week_first_normalTime.setText(TimeSheetArray.get(position).getWeek_first_ot());

                                    if (TimeSheetArray.get(position).getWeek_first_ot_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_first_ot_color()));
                                        viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }

                                if (TimeSheetArray.get(position).getWeek_second_ot() != null) {
                                    viewHolder.week_second_normalTime.setText(TimeSheetArray.get(position).getWeek_second_ot());

                                    if (TimeSheetArray.get(position).getWeek_second_ot_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_second_ot_color()));
                                        viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexColor));

                                    }
                                }

                                if (TimeSheetArray.get(position).getWeek_third_ot() != null) {
                                    viewHolder.week_third_normalTime.setText(TimeSheetArray.get(position).getWeek_third_ot());

                                    if (TimeSheetArray.get(position).getWeek_third_ot_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_third_ot_color()));
                                        viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexColor));

                                    }
                                }

                                if (TimeSheetArray.get(position).getWeek_fourth_ot() != null) {

                                    viewHolder.week_fourth_normalTime.setText(TimeSheetArray.get(position).getWeek_fourth_ot());

                                    if (TimeSheetArray.get(position).getWeek_fourth_ot_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fourth_ot_color()));
                                        viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexColor));

                                    }
                                }
                                if (TimeSheetArray.get(position).getWeek_fifth_ot() != null) {

                                    viewHolder.week_fifth_normalTime.setText(TimeSheetArray.get(position).getWeek_fifth_ot());

                                    if (TimeSheetArray.get(position).getWeek_fifth_ot_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fifth_ot_color()));
                                        viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexColor));

                                    }
                                }
                                if (TimeSheetArray.get(position).getWeek_sixth_ot() != null) {

                                    viewHolder.week_sixth_normalTime.setText(TimeSheetArray.get(position).getWeek_sixth_ot());

                                    if (TimeSheetArray.get(position).getWeek_sixth_ot_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_sixth_ot_color()));
                                        viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexColor));

                                    }
                                }
                                if (TimeSheetArray.get(position).getWeek_seventh_ot() != null) {

                                    viewHolder.week_seventh_normalTime.setText(TimeSheetArray.get(position).getWeek_seventh_ot());

                                    if (TimeSheetArray.get(position).getWeek_seventh_ot_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_seventh_ot_color()));
                                        viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexColor));

                                    }
                                }
                            } else {
                                if (TimeSheetArray.get(position).getWeek_first_nt() != null) {
                                    viewHolder.week_first_normalTime.setText(TimeSheetArray.get(position).getWeek_first_nt());

                                    if (TimeSheetArray.get(position).getWeek_first_nt_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_first_nt_color()));
                                        viewHolder.week_first_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }

                                if (TimeSheetArray.get(position).getWeek_second_nt() != null) {
                                    viewHolder.week_second_normalTime.setText(TimeSheetArray.get(position).getWeek_second_nt());

                                    if (TimeSheetArray.get(position).getWeek_second_nt_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_second_nt_color()));
                                        viewHolder.week_second_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }

                                if (TimeSheetArray.get(position).getWeek_third_nt() != null) {
                                    viewHolder.week_third_normalTime.setText(TimeSheetArray.get(position).getWeek_third_nt());

                                    if (TimeSheetArray.get(position).getWeek_third_nt_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_third_nt_color()));
                                        viewHolder.week_third_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }
                                if (TimeSheetArray.get(position).getWeek_fourth_nt() != null) {

                                    viewHolder.week_fourth_normalTime.setText(TimeSheetArray.get(position).getWeek_fourth_nt());

                                    if (TimeSheetArray.get(position).getWeek_fourth_nt_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fourth_nt_color()));
                                        viewHolder.week_fourth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }
                                if (TimeSheetArray.get(position).getWeek_fifth_nt() != null) {

                                    viewHolder.week_fifth_normalTime.setText(TimeSheetArray.get(position).getWeek_fifth_nt());

                                    if (TimeSheetArray.get(position).getWeek_fifth_nt_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_fifth_nt_color()));
                                        viewHolder.week_fifth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }
                                if (TimeSheetArray.get(position).getWeek_sixth_nt() != null) {

                                    viewHolder.week_sixth_normalTime.setText(TimeSheetArray.get(position).getWeek_sixth_nt());

                                    if (TimeSheetArray.get(position).getWeek_sixth_nt_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_sixth_nt_color()));
                                        viewHolder.week_sixth_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }
                                if (TimeSheetArray.get(position).getWeek_seventh_nt() != null) {

                                    viewHolder.week_seventh_normalTime.setText(TimeSheetArray.get(position).getWeek_seventh_nt());

                                    if (TimeSheetArray.get(position).getWeek_seventh_nt_color() != null) {
                                        String hexColor = String.format("#%06X", (0xFFFFFF & TimeSheetArray.get(position).getWeek_seventh_nt_color()));
                                        viewHolder.week_seventh_normalTime.setTextColor(Color.parseColor(hexColor));
                                    }
                                }
                            }
                        }

                        // Mirrors the advanced branch: the normal view is visible and the advanced
                        // view GONE.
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

                    // The rotation is set directly, without animation, so the arrow matches the
                    // expanded state restored at the top of the bind.
                    viewHolder.btn_timesheet_expand.setRotation(expandedItems.get(position) ? 180f : 0f);
                    viewHolder.btn_timesheet_expand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // toggle() triggers onPreOpen or onPreClose above, which update
                            // expandedItems and animate the arrow.
                            viewHolder.expandableLayout_timesheet.toggle();
                        }
                    });

                    // Opens CreateTimeSheet in edit mode for this row, and only with a connection;
                    // offline, a toast is the only effect. The extras carry the row in a
                    // one-element list, the OT flag, the time log id for group-0 rows, the group
                    // id, the viewed week and year, and the object id and type.
                    viewHolder.timesheet_linear_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commonService.checkConnection()) {
                                Intent createTimeSheetIntent = new Intent(TimeSheetListingActivity.this, CreateTimeSheet.class);
                                Bundle args = new Bundle();
                                ArrayList<TimeLogsData> timeLogsData_edit = new ArrayList<TimeLogsData>();
                                timeLogsData_edit.add(TimeSheetArray.get(position));
                                // The row travels as a one-element ArrayList under
                                // "TimeSheetArray", inside the bundle stored as "BUNDLE".
                                // putSerializable needs TimeLogsData to be Serializable when the
                                // intent is marshalled.
                                args.putSerializable("TimeSheetArray", (ArrayList<TimeLogsData>) timeLogsData_edit);
                                createTimeSheetIntent.putExtra("type", "edit");
                                // OTStatus is 1 only when isOvertime is 1; any other value sends
                                // 0.
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    createTimeSheetIntent.putExtra("OTStatus", 1);
                                    TimeSheetArray.get(position).getIsOvertime();
                                } else {
                                    createTimeSheetIntent.putExtra("OTStatus", 0);
                                    TimeSheetArray.get(position).getIsOvertime();
                                }
                                // TimeLogId is sent only for group-0 rows; grouped rows are
                                // identified by groupID alone.
                                if (TimeSheetArray.get(position).getGroupId() == 0) {
                                    createTimeSheetIntent.putExtra("TimeLogId", TimeSheetArray.get(position).getTimeLogId());
                                    TimeSheetArray.get(position).getTimeLogId();
                                }
                                createTimeSheetIntent.putExtra("groupID", TimeSheetArray.get(position).getGroupId());
                                String s =  String.valueOf(changedWeek)+" -- "+String.valueOf(yearCurrent);
                                // Week and year come from the activity fields, not from the row,
                                // so every row sends the week currently viewed.
                                createTimeSheetIntent.putExtra("weekOfYear", changedWeek);
                                createTimeSheetIntent.putExtra("currentYear", yearCurrent);
                                System.out.println("edityear:" + TimeSheetArray.get(position).getGroupId());
                                TimeSheetArray.get(position).getGroupId();
                                // The object type is taken from the label text written during
                                // bind, not from the model fields, and "Doc:" is checked first.
                                // With neither prefix, ObjectId 0 and ObjectType 6 are sent.
                                if (viewHolder.task_or_document.getText().toString().contains("Doc:")) {
                                    createTimeSheetIntent.putExtra("ObjectId", TimeSheetArray.get(position).getDocumentId());
                                    createTimeSheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                } else if (viewHolder.task_or_document.getText().toString().contains("Task:")) {
                                    createTimeSheetIntent.putExtra("ObjectId", TimeSheetArray.get(position).getTaskId());
                                    createTimeSheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                                } else {
                                    createTimeSheetIntent.putExtra("ObjectId", 0);
                                    createTimeSheetIntent.putExtra("ObjectType", 6);
                                }
                                createTimeSheetIntent.putExtra("BUNDLE", args);
                                startActivity(createTimeSheetIntent);
                            } else {
                                commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                            }

                        }
                    });

                    // Delete collects the fourteen day-level time log ids that are non-null. Each
                    // is a string passed to Integer.parseInt inside the click handler, which runs
                    // outside the bind's try block, so each must be a plain decimal integer.
                    viewHolder.delete_ts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commonService.checkConnection()) {
                                ArrayList<Integer> ids = new ArrayList<>();
                                if (TimeSheetArray.get(position).getTimeLogIDFirstNt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstNt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDFirstOt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstOt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDSecondNt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSecondNt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDSecondOt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSecondOt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDThirdNt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDThirdNt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDThirdOt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDThirdOt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDFourthNt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFourthNt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDFourthOt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFourthOt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDFifthNt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFifthNt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDFifthOt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFifthOt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDSixthNt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSixthNt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDSixthOt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSixthOt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDSeventhNt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSeventhNt()));
                                }
                                if (TimeSheetArray.get(position).getTimeLogIDSeventhOt() != null) {
                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSeventhOt()));
                                }

                                // A group-0 row discards any day ids gathered above and deletes
                                // only its own TimeLogId, which must also parse as an integer.
                                if (TimeSheetArray.get(position).getGroupId() == 0) {

                                    ids.clear();

                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogId()));
                                }
                                // An empty list opens no dialog and shows no message.
                                if (ids.size() != 0) {
                                    showDeleteDialog(ids);
                                }

                            } else {
                                commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                            }

                        }
                    });

                    // Sends the same extras as the row click; the two handlers must change
                    // together for edit and details to open the same screen state.
                    viewHolder.details_ts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commonService.checkConnection()) {
                                Intent createTimeSheetIntent = new Intent(TimeSheetListingActivity.this, CreateTimeSheet.class);
                                Bundle args = new Bundle();
                                ArrayList<TimeLogsData> timeLogsData_edit = new ArrayList<TimeLogsData>();
                                timeLogsData_edit.add(TimeSheetArray.get(position));
                                args.putSerializable("TimeSheetArray", (ArrayList<TimeLogsData>) timeLogsData_edit);
                                createTimeSheetIntent.putExtra("type", "edit");
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    createTimeSheetIntent.putExtra("OTStatus", 1);
                                    TimeSheetArray.get(position).getIsOvertime();
                                } else {
                                    createTimeSheetIntent.putExtra("OTStatus", 0);
                                    TimeSheetArray.get(position).getIsOvertime();
                                }
                                if (TimeSheetArray.get(position).getGroupId() == 0) {
                                    createTimeSheetIntent.putExtra("TimeLogId", TimeSheetArray.get(position).getTimeLogId());
                                }

                                createTimeSheetIntent.putExtra("weekOfYear", changedWeek);
                                createTimeSheetIntent.putExtra("currentYear", yearCurrent);

                                String s =  String.valueOf(changedWeek)+" -- "+String.valueOf(yearCurrent);

                                createTimeSheetIntent.putExtra("groupID", TimeSheetArray.get(position).getGroupId());
                                if (viewHolder.task_or_document.getText().toString().contains("Doc:")) {
                                    createTimeSheetIntent.putExtra("ObjectId", TimeSheetArray.get(position).getDocumentId());
                                    createTimeSheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                } else if (viewHolder.task_or_document.getText().toString().contains("Task:")) {
                                    createTimeSheetIntent.putExtra("ObjectId", TimeSheetArray.get(position).getTaskId());
                                    createTimeSheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                                } else {
                                    createTimeSheetIntent.putExtra("ObjectId", 0);
                                    createTimeSheetIntent.putExtra("ObjectType", 6);
                                }
                                createTimeSheetIntent.putExtra("BUNDLE", args);
                                startActivity(createTimeSheetIntent);
                            } else {
                                commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                            }

                        }
                    });

                    // Submission depends on SubMissionMode in settings entry 0. Null opens
                    // SubmitTimeLogDialog with mode 0, 2 submits directly through the presenter,
                    // and any other value opens the dialog with that value. A null settings list
                    // makes the click do nothing, and get(0) needs at least one entry.
                    viewHolder.submit_ts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commonService.checkConnection()) {
                                if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null) {
                                        Intent submitTimeLogIntent = new Intent(TimeSheetListingActivity.this, SubmitTimeLogDialog.class);
                                        Bundle args = new Bundle();
                                        ArrayList<TimeLogsData> timeLogsData_edit = new ArrayList<TimeLogsData>();
                                        timeLogsData_edit.add(TimeSheetArray.get(position));
                                        // The list key here is "ARRAYLIST", not the
                                        // "TimeSheetArray" key used for CreateTimeSheet; each key
                                        // must stay matched with its own receiver.
                                        args.putSerializable("ARRAYLIST", (ArrayList<TimeLogsData>) timeLogsData_edit);
                                        submitTimeLogIntent.putExtra("BUNDLE", args);
                                        // A null submission mode is sent to the dialog as 0.
                                        submitTimeLogIntent.putExtra("SubmissionMode", 0);
                                        startActivity(submitTimeLogIntent);
                                    } else if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {
                                        ArrayList<Integer> ids = new ArrayList<>();
                                        if (TimeSheetArray.get(position).getTimeLogIDFirstNt() != null) {
                                            // Only ids whose day status is 0 or -1 are submitted;
                                            // a log with any other status is left out.
                                            if (TimeSheetArray.get(position).getFirstNtStatus() == 0 || TimeSheetArray.get(position).getFirstNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstNt()));
                                            }

                                        }
                                        if (TimeSheetArray.get(position).getTimeLogIDFirstOt() != null) {

                                            if (TimeSheetArray.get(position).getFirstNtStatus() == 0 || TimeSheetArray.get(position).getFirstNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstOt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDSecondNt() != null) {

                                            if (TimeSheetArray.get(position).getSecondNtStatus() == 0 || TimeSheetArray.get(position).getSecondNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSecondNt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDSecondOt() != null) {

                                            if (TimeSheetArray.get(position).getSecondOtStatus() == 0 || TimeSheetArray.get(position).getSecondOtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSecondOt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDThirdNt() != null) {

                                            if (TimeSheetArray.get(position).getThirdNtStatus() == 0 || TimeSheetArray.get(position).getThirdNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDThirdNt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDThirdOt() != null) {
                                            if (TimeSheetArray.get(position).getThirdOtStatus() == 0 || TimeSheetArray.get(position).getThirdOtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDThirdOt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDFourthNt() != null) {
                                            if (TimeSheetArray.get(position).getFourthNtStatus() == 0 || TimeSheetArray.get(position).getFourthNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFourthNt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDFourthOt() != null) {
                                            if (TimeSheetArray.get(position).getFourthOtStatus() == 0 || TimeSheetArray.get(position).getFourthOtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFourthOt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDFifthNt() != null) {
                                            if (TimeSheetArray.get(position).getFifthNtStatus() == 0 || TimeSheetArray.get(position).getFifthNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFifthNt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDFifthOt() != null) {
                                            if (TimeSheetArray.get(position).getFifthOtStatus() == 0 || TimeSheetArray.get(position).getFifthOtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFifthOt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDSixthNt() != null) {
                                            if (TimeSheetArray.get(position).getSixthNtStatus() == 0 || TimeSheetArray.get(position).getSixthNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSixthNt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDSixthOt() != null) {
                                            if (TimeSheetArray.get(position).getSixthOtStatus() == 0 || TimeSheetArray.get(position).getSixthOtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSixthOt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDSeventhNt() != null) {
                                            if (TimeSheetArray.get(position).getSeventhNtStatus() == 0 || TimeSheetArray.get(position).getSeventhNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSeventhNt()));
                                            }
                                        }

                                        if (TimeSheetArray.get(position).getTimeLogIDSeventhOt() != null) {
                                            if (TimeSheetArray.get(position).getSeventhOtStatus() == 0 || TimeSheetArray.get(position).getSeventhOtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDSeventhOt()));
                                            }
                                        }

                                        // Group-0 rows add their own TimeLogId. Unlike delete, the
                                        // list is not cleared first, so any day ids gathered above
                                        // stay in it.
                                        if (TimeSheetArray.get(position).getGroupId() == 0) {
                                            ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogId()));
                                        }
                                        // Nothing is sent when no id qualifies; the user sees the
                                        // fixed message instead.
                                        if (ids.size() == 0) {
                                            commonService.showToast("No time logs available to submit in the selected days.", TimeSheetListingActivity.this);
                                        } else {
                                            List<TimeLogInputDetails> timeLogInputDetailsList = new ArrayList<TimeLogInputDetails>();
                                            List<TimeLogOperationDetails> timeLogOperationDetailsList = new ArrayList<>();
                                            // Each id becomes one operation entry with process id
                                            // 1 and empty remarks, and an id repeated in the model
                                            // becomes two entries. The input list always holds a
                                            // single entry with process id 1.
                                            for (int i = 0; i < ids.size(); i++) {
                                                TimeLogOperationDetails timeLogOperationDetails = new TimeLogOperationDetails();
                                                timeLogOperationDetails.setProcessIdSubmit(1);
                                                timeLogOperationDetails.setRemarks("");
                                                timeLogOperationDetails.setTimesheetId(ids.get(i));
                                                timeLogOperationDetailsList.add(timeLogOperationDetails);
                                            }
                                            TimeLogInputDetails timeLogInputDetails = new TimeLogInputDetails();
                                            timeLogInputDetails.setProcessIdInput(1);
                                            timeLogInputDetailsList.add(timeLogInputDetails);
                                            timeSheetListingPresenter.getTimeSheetSubmit(timeLogInputDetailsList, timeLogOperationDetailsList);
                                        }


                                    } else {
                                        Intent submitTimeLogIntent = new Intent(TimeSheetListingActivity.this, SubmitTimeLogDialog.class);
                                        Bundle args = new Bundle();
                                        ArrayList<TimeLogsData> timeLogsData_edit = new ArrayList<TimeLogsData>();
                                        timeLogsData_edit.add(TimeSheetArray.get(position));
                                        args.putSerializable("ARRAYLIST", (ArrayList<TimeLogsData>) timeLogsData_edit);
                                        submitTimeLogIntent.putExtra("BUNDLE", args);
                                        // The mode is passed on unchanged, so the dialog receives
                                        // whatever non-null value other than 2 the settings hold.
                                        submitTimeLogIntent.putExtra("SubmissionMode", getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode());
                                        startActivity(submitTimeLogIntent);
                                    }
                                }
                            } else {
                                commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                            }

                        }
                    });


            }catch (Exception e){
                // Any exception in the bind is printed and swallowed, for example a malformed date
                // string, a non-numeric day index or an empty description. The row keeps whatever
                // was set before the failure, and every step after it is skipped, listeners
                // included.
                e.printStackTrace();
                String errorMessage = "TimeSheetAdapter: " + e.getMessage();
            }
        }


    }

}
