/*
 * Runs a weekly time log list through a chain of presenter callbacks. Settings are stored,
 * calendar data sets the week start day, the week's date range is computed, visible columns are
 * cached, and the week's logs arrive in getTimeSheetResponse. Raw logs go to tempTimeSheetArray.
 * TimeListingDataFromApi folds grouped logs into row objects in TimeSheetArray, seven day slots
 * each, and the inner RecyclerView adapter binds them. Ticked rows collect in selectList, which
 * the action mode callback and the options popup adapter read to submit, delete, copy or paste.
 * Week navigation recomputes the range with Calendar and restarts the chain at the visible-columns
 * request.
 */
package com.app.wrench.smartproject;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.holder.TimeViewHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.tabs_timesheet.TimesheetTabActivity;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Lists one week of time logs at a time, computed from the server-configured week start day. It
 * moves between weeks, shows an empty state when a week has no logs, and receives presenter
 * callbacks through TimeSheetListView and connectivity changes.
 *
 * Rows show in a normal layout or an advanced layout with separate NT and OT rows. Rows with group
 * id 0 hold a single log; other rows stand for a group of logs and carry seven day columns, each
 * split into a normal-time (nt) and an overtime (ot) value with its own log id, status and text
 * color.
 *
 * Rows can be ticked into a contextual action mode, expanded, edited, deleted and submitted;
 * submitting sends the time logs of the selected days according to the submission mode in the
 * time sheet settings. Edit and some submit modes open other activities, while delete and mode-2
 * submit stay in this screen.
 */
public class TimeSheetListingActivity extends BaseActivityNavigation implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "TimeSheetListing";
    /**
     * Holds seven TimeSheetWeekData entries for the week last passed to getAllDays. Each entry has
     * the day as dd/MM/yyyy, its short day name, and a dd/MMM/yyyy hh:mm aaa stamp that carries
     * the current time of day. getAllDays replaces it with a new list on every call, so references
     * to an older list keep the old week.
     */
    private List<TimeSheetWeekData> weekInfoList;
    //response from api
    private GetTimeLogResponse getTimeLogList;
    /**
     * Week range captured when a single row is copied, together with copyEndDate. Paste sends the
     * pair as the startDate and endDateStr extras, so a pasted entry carries the range of the week
     * it was copied in until another copy replaces it. When it is null or empty, paste falls back
     * to the week on screen.
     */
    private String copyStartDate;
    // copied entries to paste
    private List<TimeLogsData> copy_list;
    // for popup window
    private ListPopupWindow listPopupWindow;
    /**
     * Created only when connectivity is lost. On reconnect the same instance gets the connected
     * text and is dismissed after one second; while it is still null, a reconnect changes nothing
     * on screen.
     */
    private Snackbar snackbar;
    private String copyEndDate;
    /**
     * Created in initialize but attached to the RecyclerView only when TimeListingDataFromApi
     * finishes a rebuild. An empty week detaches it with setAdapter(null). Its sparse arrays keep
     * expansion and tick state by position between binds.
     */
    private TimeSheetAdapter timeSheetAdapter;
    private RecyclerView rv_timesheet_view;
    private RelativeLayout relative_ts;
    private FloatingActionButton fab_timesheet;
    /**
     * Week start flag taken from calendar data and also saved under the weekStartDay preference.
     * Week number calculations, the day slot lookup in getDayFromDateString and the day header
     * labels all read it, so it must be set before getCurentWeekNumebr runs; calendarDataResponse
     * keeps that order.
     */
    private int weekStartDay;
    private int weekOfYear;
    /**
     * Shows either the this_week string or a range such as 01/02/yyyy To 07/02/yyyy. showCalender
     * compares its text with this_week to decide whether the date picker opens on today or on the
     * start of the visible week.
     */
    private TextView tv_week_info;
    /**
     * Last day of the visible week as yyyy-MM-dd, six days after the start. It is sent with the
     * start date to every getTimeSheetData request, and copy records it as copyEndDate.
     */
    private String formatedEndDateString;
    //formatted start and end dates
    private String formatedStartDateInStr;
    /**
     * Rows the adapter binds: ungrouped raw logs plus merged copies standing for grouped logs,
     * sorted by activity description. Positions in this list are the keys of the adapter's
     * expanded, selected and icon arrays, so those arrays must be cleared when the list changes
     * shape.
     */
    private List<TimeLogsData> TimeSheetArray;
    /**
     * Only the first element of getTimesheetSettingsOperations is ever read. It supplies the five
     * status text colors and the submission mode that decides whether submit opens a dialog,
     * submits directly, or submits the whole week.
     */
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;
    /**
     * Comma-joined custom property names built in getCustomPropertyDetailsResponse and passed with
     * every log request. It stays empty until that response arrives, and it is rebuilt from
     * scratch each time.
     */
    private String filter_custom_properties = "";
    /**
     * Sends every request from this screen; each result comes back through one of the
     * TimeSheetListView callbacks this activity implements.
     */
    private TimeSheetListingPresenter timeSheetListingPresenter;
    /**
     * Last id reported by groupIdResponse; it is overwritten only when the presenter flags
     * success.
     */
    private int groupId;
    /**
     * weekOfYear is the current week when the week start was loaded; changedWeek is the week last
     * picked; yearCurrent is the year last passed to getWeekDates.
     *
     * changedWeek and yearCurrent go unchanged to CreateTimeSheet as "weekOfYear" and
     * "currentYear". weekStartDay is compared against the DayStartFlag values to order the seven
     * day labels; a value matching none of Sunday to Friday gets the Saturday-first order.
     */
    private int yearCurrent;
    /**
     * Shown before each request and dismissed in the matching callback. showSnack also dismisses
     * it when connectivity is lost, so a screen that goes offline during a load does not keep the
     * spinner.
     */
    private TransparentProgressDialog pd;
    private CommonService commonService;
    private int changedWeek;
    /**
     * The mypref store holds the advanced-view flag, the week start day, the clock format flag,
     * the copy buffer, cached visible columns, and the reload, currentweek and currentyear markers
     * read in onResume.
     */
    private SharedPreferences sharedpreferences;
    /**
     * Shared editor reused across methods. Most writers call edit() first, but saveCopyListInLocal
     * writes through it directly, so an earlier edit() must have set it before a copy is saved.
     */
    private SharedPreferences.Editor editor;
    /**
     * Color strings from R.array.colorsList for the round letter icons. onBindViewHolder draws
     * random indexes from 0 to 10 and parses the chosen string with Color.parseColor, so the array
     * needs at least eleven valid color strings.
     */
    private List<String> colors;
    /**
     * Chooses how grouped logs collapse into rows. True keeps one row per group id. False keeps up
     * to two rows per group, one for overtime logs and one for normal logs.
     *
     * Both flags are unboxed in the bind and click code, so they must be assigned before the
     * adapter binds or an icon is clicked. TimeSheetViewTypeAdv picks the advanced layout over the
     * normal one. actionModeStatus records whether startActionMode has already run for the current
     * selection.
     *
     * Mirrors the "timesheet_advanced_view" preference and is updated whenever the popup checkbox
     * changes.
     */
    private Boolean TimeSheetViewTypeAdv = false;
    /**
     * Text view inside the snackbar, looked up when the offline snackbar is built and recolored
     * when connectivity returns. It is set whenever snackbar is, so the online branch can use it
     * once snackbar is non-null.
     */
    private TextView textViewSnackBar;
    /**
     * Number of ticks made through the circle icons. The action mode title shows it, and the mode
     * finishes when it drops to zero. Unticking a grouped row can remove several selectList
     * entries but lowers this count by one.
     */
    private int selectionCount = 0;
    /**
     * Contextual bar started on the first tick. clearToolbar and the untick path call finish on
     * it, so it must exist whenever selectList is non-empty; the callers of clearToolbar check
     * selectList for that reason.
     */
    private ActionMode actionMode;
    /**
     * Single callback instance created in initialize and passed to each startActionMode call, so
     * its state resets only through onDestroyActionMode.
     */
    private MyActionModeCallbackTask callback;
    /**
     * Row objects ticked through the circle icon, in tick order. Unticking removes entries by
     * group id, so every entry sharing the row's non-zero group id leaves together.
     */
    private List<TimeLogsData> selectList = new ArrayList<>();
    /**
     * Raw logs for the week, one entry per logged day. The merge below reads these objects but
     * writes merged values only into fresh copies.
     *
     * selectList holds the rows the user has selected. tempTimeSheetArray is searched for the
     * first entry of a group when copying.
     */
    private List<TimeLogsData> tempTimeSheetArray = new ArrayList<>();
    private Boolean actionModeStatus = false;
    /**
     * Either "portrait" or "landscape", set together with landScapeWidth in onResume and
     * onConfigurationChanged.
     */
    private String orientation = "portrait";
    /**
     * Screen width in pixels while landscape, 0 in portrait. A non-zero value makes
     * onBindViewHolder size every day column from it, one-eighth of the width in advanced view and
     * one-seventh in normal view, each less 10 pixels.
     */
    private int landScapeWidth = 0;

    /**
     * Rebuilds TimeSheetArray in three passes: choose one representative log per row, sort rows by
     * activity description, then merge every log of a group into its day slot on each row of that
     * group. The response only gates the work through showError and a non-null list; the logs
     * themselves come from tempTimeSheetArray, which getTimeSheetResponse fills first. Ending with
     * setAdapter lets the popup checkbox call it again on the cached response to switch views.
     */
    private void TimeListingDataFromApi(GetTimeLogResponse response) {
        if (commonService.showError(response.getErrorMsg(), this)) {
            if (response.getGetTimeLogList() != null) {

                // Cleared first because the view checkbox reruns this method over the same source
                // list; without the clear every row would be appended a second time.
                TimeSheetArray.clear();

                // uniGroupId holds groups that already have a row, or in normal view a normal-time
                // row. overTimeGroupId holds groups that already have an overtime row.
                // timeLogsDataUniqueTemp collects normal-time representatives to append once the
                // loop is done.
                List<Integer> uniGroupId = new ArrayList<>();
                List<Integer> overTimeGroupId = new ArrayList<>();
                List<TimeLogsData> timeLogsDataUniqueTemp = new ArrayList<>();

                // keep one row per group (ungrouped logs are always kept)
                for (int i = 0; i < tempTimeSheetArray.size(); i++) {
                    // Advanced view keeps one row per group whatever the overtime flag, because
                    // each day cell in the advanced layout shows the NT and OT values side by
                    // side.
                    if (TimeSheetViewTypeAdv) {
                        if (tempTimeSheetArray.get(i).getGroupId() == 0) {
                            TimeSheetArray.add(tempTimeSheetArray.get(i));
                        } else {
                            // The first grouped log is taken only while no group id has been
                            // recorded. Its id seeds uniGroupId, so the check below skips it instead
                            // of adding it twice.
                            if (uniGroupId.size() == 0) {
                                TimeSheetArray.add(tempTimeSheetArray.get(i));
                                uniGroupId.add(tempTimeSheetArray.get(i).getGroupId());
                            }
                            if (uniGroupId.size() != 0) {
                                if (!uniGroupId.contains(tempTimeSheetArray.get(i).getGroupId())) {
                                    TimeSheetArray.add(tempTimeSheetArray.get(i));
                                    uniGroupId.add(tempTimeSheetArray.get(i).getGroupId());
                                }
                            }
                        }
                    } else {
                        // Normal view: a group can give two rows, its first overtime log and its
                        // first normal log, each tracked in its own id list. Example: group 7
                        // logging Mon NT, Mon OT and Tue NT yields the Mon OT log as one row and
                        // the Mon NT log as a second row; Tue NT is dropped here and joins later
                        // through the merge.
                        if (tempTimeSheetArray.get(i).getGroupId() == 0) {
                            TimeSheetArray.add(tempTimeSheetArray.get(i));
                        } else {


                            // Overtime log: kept only if its group has no overtime row yet, so
                            // later overtime logs of the same group are left for the merge pass.
                            if (tempTimeSheetArray.get(i).getIsOvertime() == 1) {
                                if (!overTimeGroupId.contains(tempTimeSheetArray.get(i).getGroupId()))
                                {
                                    TimeSheetArray.add(tempTimeSheetArray.get(i));
                                    overTimeGroupId.add(tempTimeSheetArray.get(i).getGroupId());
                                }

                            }

                            // Normal-time log: held in timeLogsDataUniqueTemp rather than added at
                            // once. A grouped log whose overtime flag is neither 0 nor 1 matches
                            // neither branch and produces no row of its own.
                            if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                if (timeLogsDataUniqueTemp.size() == 0) {
                                    timeLogsDataUniqueTemp.add(tempTimeSheetArray.get(i));
                                    uniGroupId.add(tempTimeSheetArray.get(i).getGroupId());
                                } else {
                                    if (!uniGroupId.contains(tempTimeSheetArray.get(i).getGroupId())) {
                                        timeLogsDataUniqueTemp.add(tempTimeSheetArray.get(i));
                                        uniGroupId.add(tempTimeSheetArray.get(i).getGroupId());
                                    }
                                }
                            }


                        }

                    }

                }


                // Normal-time representatives join the list only in normal view; their position
                // here does not matter because the sort below orders every row.
                if(!TimeSheetViewTypeAdv){
                    TimeSheetArray.addAll(timeLogsDataUniqueTemp);
                }

                String d = String.valueOf(TimeSheetArray.size());


                // Orders rows with String.compareTo, which is case-sensitive: 'Zeta' sorts before
                // 'alpha'. Every row needs a non-null activity description, since compareTo throws
                // on null on either side.
                Collections.sort(TimeSheetArray, new Comparator<TimeLogsData>() {
                    @Override
                    public int compare(TimeLogsData o1, TimeLogsData o2) {
                        return o1.getActivityDescription().compareTo(o2.getActivityDescription());
                    }
                });

                // Merge pass: for each raw log i and each row m of the same non-zero group, row m
                // is replaced by a copy that keeps its slot values and adds log i in its day slot.
                // Values therefore accumulate. With a Monday start, a group logging Mon 8:00 and
                // Tue 4:00 ends with first_nt 08:00 and second_nt 04:00. In normal view both rows
                // of a group receive every log, and binding later shows only the slots that match
                // each row's overtime flag.
                for (int i = 0; i < tempTimeSheetArray.size(); i++) {
                    for (int m = 0; m < TimeSheetArray.size(); m++) {

                        // DateParsor's output is parsed by getDayFromDateString with one of the
                        // two patterns below, chosen by the isFormatTwentyFour preference, so its
                        // format must follow that preference.
                        String date11 = commonService.DateParsor(tempTimeSheetArray.get(i).getTimeLogDate());
                        String groupId1 = String.valueOf(tempTimeSheetArray.get(i).getGroupId());
                        String groupId2 = String.valueOf(TimeSheetArray.get(m).getGroupId());

                        // Ungrouped rows are skipped; onBindViewHolder places them directly from
                        // their own date, duration and status.
                        if (!groupId2.equals("0")) {
                            if (groupId1.equals(groupId2)) {
                                boolean isTwentyFourHoursFormat = sharedpreferences.getBoolean("isFormatTwentyFour", false);// it will return false for 12 hours format
                                String date = null;

                                if (isTwentyFourHoursFormat) {
                                    date = getDayFromDateString(date11, "dd/MMM/yyyy HH:mm");
                                } else {
                                    date = getDayFromDateString(date11, "dd/MMM/yyyy hh:mm aaa");
                                }

                                // date looks like 'wednesday:3', a day name and its 1-based
                                // position in the configured week. If parsing failed it is empty,
                                // separated has one element, and reading separated[1] below
                                // throws.
                                String[] separated = date.split(":");

                                TimeLogsData temptData = new TimeLogsData();
                                // Descriptive fields come from log i, while custom properties, the
                                // overtime flag and the group id come from row m, so a normal-view
                                // row keeps its overtime identity. The row's own time log id,
                                // date, status and duration are not copied into the new object.
                                temptData.setActivity(tempTimeSheetArray.get(i).getActivity());
                                temptData.setActivityDescription(tempTimeSheetArray.get(i).getActivityDescription());
                                temptData.setDocumentNumber(tempTimeSheetArray.get(i).getDocumentNumber());
                                temptData.setTaskName(tempTimeSheetArray.get(i).getTaskName());
                                temptData.setOrderId(tempTimeSheetArray.get(i).getOrderId());
                                temptData.setProjectNumber(tempTimeSheetArray.get(i).getProjectNumber());
                                temptData.setDisciplineName(tempTimeSheetArray.get(i).getDisciplineName());
                                temptData.setDocumentId(tempTimeSheetArray.get(i).getDocumentId());
                                temptData.setTaskId(tempTimeSheetArray.get(i).getTaskId());
                                temptData.setCustomPropertyDetails(TimeSheetArray.get(m).getCustomPropertyDetails());
                                temptData.setIsOvertime(TimeSheetArray.get(m).getIsOvertime());
                                temptData.setGroupId(TimeSheetArray.get(m).getGroupId());

                                // All fourteen slot values, then their ids, statuses and colors,
                                // are carried over from row m, so slots filled by earlier logs of
                                // the group survive this replacement.
                                temptData.setWeek_first_nt(TimeSheetArray.get(m).getWeek_first_nt());
                                temptData.setWeek_first_ot(TimeSheetArray.get(m).getWeek_first_ot());
                                temptData.setWeek_second_nt(TimeSheetArray.get(m).getWeek_second_nt());
                                temptData.setWeek_second_ot(TimeSheetArray.get(m).getWeek_second_ot());
                                temptData.setWeek_third_nt(TimeSheetArray.get(m).getWeek_third_nt());
                                temptData.setWeek_third_ot(TimeSheetArray.get(m).getWeek_third_ot());
                                temptData.setWeek_fourth_nt(TimeSheetArray.get(m).getWeek_fourth_nt());
                                temptData.setWeek_fourth_ot(TimeSheetArray.get(m).getWeek_fourth_ot());
                                temptData.setWeek_fifth_nt(TimeSheetArray.get(m).getWeek_fifth_nt());
                                temptData.setWeek_fifth_ot(TimeSheetArray.get(m).getWeek_fifth_ot());
                                temptData.setWeek_sixth_nt(TimeSheetArray.get(m).getWeek_sixth_nt());
                                temptData.setWeek_sixth_ot(TimeSheetArray.get(m).getWeek_sixth_ot());
                                temptData.setWeek_seventh_nt(TimeSheetArray.get(m).getWeek_seventh_nt());
                                temptData.setWeek_seventh_ot(TimeSheetArray.get(m).getWeek_seventh_ot());

                                temptData.setTimeLogIDFirstNt(TimeSheetArray.get(m).getTimeLogIDFirstNt());
                                temptData.setTimeLogIDFirstOt(TimeSheetArray.get(m).getTimeLogIDFirstOt());
                                temptData.setTimeLogIDSecondNt(TimeSheetArray.get(m).getTimeLogIDSecondNt());
                                temptData.setTimeLogIDSecondOt(TimeSheetArray.get(m).getTimeLogIDSecondOt());
                                temptData.setTimeLogIDThirdNt(TimeSheetArray.get(m).getTimeLogIDThirdNt());
                                temptData.setTimeLogIDThirdOt(TimeSheetArray.get(m).getTimeLogIDThirdOt());
                                temptData.setTimeLogIDFourthNt(TimeSheetArray.get(m).getTimeLogIDFourthNt());
                                temptData.setTimeLogIDFourthOt(TimeSheetArray.get(m).getTimeLogIDFourthOt());
                                temptData.setTimeLogIDFifthNt(TimeSheetArray.get(m).getTimeLogIDFifthNt());
                                temptData.setTimeLogIDFifthOt(TimeSheetArray.get(m).getTimeLogIDFifthOt());
                                temptData.setTimeLogIDSixthNt(TimeSheetArray.get(m).getTimeLogIDSixthNt());
                                temptData.setTimeLogIDSixthOt(TimeSheetArray.get(m).getTimeLogIDSixthOt());
                                temptData.setTimeLogIDSeventhNt(TimeSheetArray.get(m).getTimeLogIDSeventhNt());
                                temptData.setTimeLogIDSeventhOt(TimeSheetArray.get(m).getTimeLogIDSeventhOt());

                                temptData.setFirstNtStatus(TimeSheetArray.get(m).getFirstNtStatus());
                                temptData.setFirstOtStatus(TimeSheetArray.get(m).getFirstOtStatus());
                                temptData.setSecondNtStatus(TimeSheetArray.get(m).getSecondNtStatus());
                                temptData.setSecondOtStatus(TimeSheetArray.get(m).getSecondOtStatus());
                                temptData.setThirdNtStatus(TimeSheetArray.get(m).getThirdNtStatus());
                                temptData.setThirdOtStatus(TimeSheetArray.get(m).getThirdOtStatus());
                                temptData.setFourthNtStatus(TimeSheetArray.get(m).getFourthNtStatus());
                                temptData.setFourthOtStatus(TimeSheetArray.get(m).getFourthOtStatus());
                                temptData.setFifthNtStatus(TimeSheetArray.get(m).getFifthNtStatus());
                                temptData.setFifthOtStatus(TimeSheetArray.get(m).getFifthOtStatus());
                                temptData.setSixthNtStatus(TimeSheetArray.get(m).getSixthNtStatus());
                                temptData.setSixthOtStatus(TimeSheetArray.get(m).getSixthOtStatus());
                                temptData.setSeventhNtStatus(TimeSheetArray.get(m).getSeventhNtStatus());
                                temptData.setSeventhOtStatus(TimeSheetArray.get(m).getSeventhOtStatus());

                                temptData.setWeek_first_nt_color(TimeSheetArray.get(m).getWeek_first_nt_color());
                                temptData.setWeek_first_ot_color(TimeSheetArray.get(m).getWeek_first_ot_color());
                                temptData.setWeek_second_nt_color(TimeSheetArray.get(m).getWeek_second_nt_color());
                                temptData.setWeek_second_ot_color(TimeSheetArray.get(m).getWeek_second_ot_color());
                                temptData.setWeek_third_nt_color(TimeSheetArray.get(m).getWeek_third_nt_color());
                                temptData.setWeek_third_ot_color(TimeSheetArray.get(m).getWeek_third_ot_color());
                                temptData.setWeek_fourth_nt_color(TimeSheetArray.get(m).getWeek_fourth_nt_color());
                                temptData.setWeek_fourth_ot_color(TimeSheetArray.get(m).getWeek_fourth_ot_color());
                                temptData.setWeek_fifth_nt_color(TimeSheetArray.get(m).getWeek_fifth_nt_color());
                                temptData.setWeek_fifth_ot_color(TimeSheetArray.get(m).getWeek_fifth_ot_color());
                                temptData.setWeek_sixth_nt_color(TimeSheetArray.get(m).getWeek_sixth_nt_color());
                                temptData.setWeek_sixth_ot_color(TimeSheetArray.get(m).getWeek_sixth_ot_color());
                                temptData.setWeek_seventh_nt_color(TimeSheetArray.get(m).getWeek_seventh_nt_color());
                                temptData.setWeek_seventh_ot_color(TimeSheetArray.get(m).getWeek_seventh_ot_color());


                                // Slot position 1 to 7 taken from the 'name:position' string; a
                                // non-numeric part would throw NumberFormatException.
                                int e = Integer.parseInt(separated[1]);


                                // Each case writes into the NT or OT fields of one day depending
                                // on log i's overtime flag. Both branches of every case end in
                                // break, so no case falls into the next one.
                                switch (e) {
                                    case 1: {

                                        if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                            temptData.setFirstNtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDFirstNt(tempTimeSheetArray.get(i).getTimeLogId());

                                            // Durations of exactly four characters get a leading
                                            // zero, so '8:30' becomes '08:30'; any other length is
                                            // stored unchanged.
                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_first_nt("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_first_nt(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            // Colors are set only when the settings list exists,
                                            // always from its first element. Created, Submitted,
                                            // Approved and Reject each map to their own color; any
                                            // other status gets the forwarded color.
                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }


                                            // This break, and the matching one in the overtime
                                            // branch, ends case 1; without them control would run
                                            // on into case 2 and also overwrite the second-day
                                            // slot.
                                            break;
                                        } else
                                        {
                                            temptData.setFirstOtStatus(tempTimeSheetArray.get(i).getStatus());
                                            temptData.setTimeLogIDFirstOt(tempTimeSheetArray.get(i).getTimeLogId());
                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_first_ot("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_first_ot(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }

                                            break;
                                        }


                                    }
                                    // Second day of the configured week; the same steps as slot 1
                                    // on the second-day fields. Cases 3 to 6 repeat them for the
                                    // next days.
                                    case 2: {
                                        if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                            temptData.setSecondNtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDSecondNt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_second_nt("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_second_nt(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {

                                                    temptData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {

                                                    temptData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }

                                            break;
                                        } else
                                        {
                                            temptData.setSecondOtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDSecondOt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_second_ot("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_second_ot(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {

                                                    temptData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {

                                                    temptData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }

                                            break;
                                        }


                                    }
                                    case 3: {
                                        if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                            temptData.setThirdNtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDThirdNt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_third_nt("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_third_nt(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {

                                                    temptData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {

                                                    temptData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }

                                            break;
                                        } else
                                        {
                                            temptData.setThirdOtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDThirdOt(tempTimeSheetArray.get(i).getTimeLogId());
                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_third_ot("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_third_ot(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {

                                                    temptData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {

                                                    temptData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }

                                            break;

                                        }


                                    }
                                    case 4: {
                                        if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                            temptData.setFourthNtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDFourthNt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_fourth_nt("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_fourth_nt(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {

                                                    temptData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {

                                                    temptData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }


                                            break;
                                        } else
                                        {
                                            temptData.setFourthOtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDFourthOt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_fourth_ot("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_fourth_ot(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                                    temptData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                                    temptData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                                    temptData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {
                                                    temptData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }

                                            break;
                                        }


                                    }
                                    case 5: {
                                        if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                            temptData.setFifthNtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDFifthNt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_fifth_nt("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_fifth_nt(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                                    temptData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                                    temptData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                                    temptData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {
                                                    temptData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }


                                            break;
                                        } else
                                        {
                                            temptData.setFifthOtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDFifthOt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_fifth_ot("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_fifth_ot(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                                    temptData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                                    temptData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }

                                            break;
                                        }


                                    }
                                    case 6: {
                                        if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                            temptData.setSixthNtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDSixthNt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_sixth_nt("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_sixth_nt(tempTimeSheetArray.get(i).getDuration());
                                            }

                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                                    temptData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                                    temptData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }


                                            break;
                                        } else
                                        {
                                            temptData.setSixthOtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDSixthOt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_sixth_ot("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_sixth_ot(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                                    temptData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                                    temptData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    temptData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }


                                            break;
                                        }


                                    }
                                    // Position 7 lands here, and so would any value outside 1 to
                                    // 6, so such a log ends up in the seventh-day slot.
                                    default: {
                                        if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                            temptData.setSeventhNtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDSeventhNt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_seventh_nt("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_seventh_nt(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                                    temptData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                                    temptData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                                    temptData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {
                                                    temptData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }


                                            break;
                                        } else
                                        {
                                            temptData.setSeventhOtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDSeventhOt(tempTimeSheetArray.get(i).getTimeLogId());

                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_seventh_ot("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_seventh_ot( tempTimeSheetArray.get(i).getDuration());
                                            }


                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                                                    temptData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                                                    temptData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                                    temptData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {
                                                    temptData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }


                                            break;
                                        }
                                    }
                                }

                                String t = String.valueOf(m);
                                // Row m is replaced in place. Later logs of the same group start
                                // from this new object, which is how the slots of one row
                                // accumulate.
                                TimeSheetArray.set(m, temptData);


                            }
                        }


                    }
                }

                for (int n = 0; n < TimeSheetArray.size(); n++) {
                    TimeSheetArray.get(n).getGroupId();


                }

                String S = String.valueOf(TimeSheetArray.size());

                // Setting the adapter again on every rebuild reattaches it after an empty week
                // detached it with setAdapter(null).
                rv_timesheet_view.setAdapter(timeSheetAdapter);
                timeSheetAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Resets all selection state and closes the contextual bar. Callers check selectList first,
     * because finish needs an action mode that a tick has started. selectionCount is zeroed before
     * finish, so when onDestroyActionMode checks it the adapter's ticks are not cleared there;
     * clearSelections runs here at the end instead.
     */
    private void clearToolbar() {
        selectList.clear();
        actionModeStatus = false;
        selectionCount = 0;
        actionMode.finish();
        timeSheetAdapter.clearSelections();
    }

    /**
     * Fills weekInfoList with seven consecutive days of the given week and year. The loop starts
     * at calendar.getFirstDayOfWeek(); this Calendar's first day is not set from weekStartDay, so
     * it is the locale default. The Calendar comes from getInstance without clearing, so each
     * stamp keeps the current time of day.
     */
    private void getAllDays(int weekOfYear, int yearCurrent) {
        weekInfoList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // WEEK_OF_YEAR and YEAR are both set before any getTime call, and Calendar resolves them
        // together when a date is next read.
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.YEAR, yearCurrent);

        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        for (int day = firstDayOfWeek; day < firstDayOfWeek + 7; day++) {


            TimeSheetWeekData weekinfo = new TimeSheetWeekData();

            calendar.set(Calendar.DAY_OF_WEEK, day);

            SimpleDateFormat dateFormat_dashes = new SimpleDateFormat("dd/MM/yyyy");
            String dateFormat_dashes_date = dateFormat_dashes.format(calendar.getTime());

            SimpleDateFormat shortDateFormat = new SimpleDateFormat("EEE");
            String shortNameDay = shortDateFormat.format(calendar.getTime());

            SimpleDateFormat dayMonthNameDate = new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa");
            String dayMonthName = dayMonthNameDate.format(calendar.getTime());

            weekinfo.setDate(dateFormat_dashes_date);
            weekinfo.setDayName(shortNameDay);
            weekinfo.setActualDate(dayMonthName);
            weekInfoList.add(weekinfo);


        }
    }

    /**
     * Shifts a date string by a number of days and returns it in the same pattern. An empty input
     * starts from the current date, and a parse failure is printed and also falls back to now.
     * Example with yyyy-MM-dd: the 29th minus 7 gives the 22nd of the same month. A null input
     * throws on isEmpty.
     */
    public static String getCalculatedDate(String todayDate, String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        if (!todayDate.isEmpty()) {
            try {
                cal.setTime(s.parse(todayDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // DAY_OF_YEAR arithmetic rolls over months and years, so stepping back seven days from the
        // 3rd lands in the previous month.
        cal.add(Calendar.DAY_OF_YEAR, days);
        String newDate = s.format(new Date(cal.getTimeInMillis()));
        return newDate;
    }

    /**
     * Finds today's week number under the configured week start and loads that week. weekOfYear
     * and changedWeek get the same value, so the current week is both the reference for the
     * this_week label and the week passed to CreateTimeSheet. It must run after weekStartDay is
     * known, which calendarDataResponse ensures.
     */
    private void getCurentWeekNumebr() {
        Calendar cal = Calendar.getInstance();
        // Maps the week start flag onto the Calendar's first day; a flag matching none of Sunday
        // to Friday falls through to Saturday.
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
        // WEEK_OF_YEAR is computed under that first day, so the same date can fall in different
        // week numbers for different start days.
        weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
        changedWeek = weekOfYear;
        String.valueOf(weekOfYear);
        int year = cal.get(Calendar.YEAR);

        // .. Month value is 0-based. e.g., 0 for January.
        int month = cal.get(Calendar.MONTH);
        // Dates late in December can already belong to week 1 of the next year. The year is bumped
        // so getWeekDates resolves week 1 in the right year: a week that starts in late December
        // and ends in January reports week 1 while the month is 12, and year becomes year + 1.
        if (weekOfYear == 1 && (month + 1) == 12) {
            year = year + 1;
        }

        // getWeekDates sets the date range, the label and yearCurrent and starts the load;
        // getAllDays then fills weekInfoList for the same week.
        getWeekDates(weekOfYear, year);
        getAllDays(weekOfYear, year);
    }

    /**
     * Turns a week number and year into yyyy-MM-dd start and end strings, updates the header
     * label, stores the year in yearCurrent and starts the load chain with the visible-columns
     * request. The start is the configured first day of the requested week at midnight.
     */
    private void getWeekDates(int weekNumber, int yearCurrent) {
        Calendar cal = Calendar.getInstance();
        // clear() drops the current date and time, so only the week, the year and the first-day
        // setting decide the result; with DAY_OF_WEEK unset, Calendar resolves to the first day of
        // that week at 00:00.
        cal.clear();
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
        cal.set(Calendar.WEEK_OF_YEAR, weekNumber);
        cal.set(Calendar.YEAR, yearCurrent);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        // Get the date of the week
        Date startDate = cal.getTime();  // Week Start Date
        String clickedFirstDay = dateFormat.format(startDate);

        formatedStartDateInStr = dateFormat1.format(startDate);
        System.out.println("...startDate..." + formatedStartDateInStr);
        // Get the date of the last day of the week by adding 6 days to the first day of the week
        cal.add(Calendar.DATE, 6);
        Date endDate = cal.getTime();   // Week End Date
        String clickedLastDay = dateFormat.format(endDate);

        formatedEndDateString = dateFormat1.format(endDate);
        System.out.println("...endDate..." + formatedEndDateString);

        Calendar c = Calendar.getInstance();
        int thisYear = c.get(Calendar.YEAR);
        int thisMonth = c.get(Calendar.MONTH);

        thisMonth = thisMonth + 1;

        // Compares with weekOfYear, the week that was current when the week start loaded, not with
        // changedWeek. The label shows this_week only when both the week number and the year match
        // today's, with today's year adjusted the same way as in getCurentWeekNumebr for a
        // December week 1.
        if (weekOfYear == weekNumber) {
            if (weekOfYear == 1 && (thisMonth) == 12) {
                thisYear = thisYear + 1;
            }
            if (thisYear == yearCurrent) {
                tv_week_info.setText(getString(R.string.this_week));
            } else {
                String s = clickedFirstDay + " To " + clickedLastDay;
                tv_week_info.setText(s);
            }
        } else {
            String s = clickedFirstDay + " To " + clickedLastDay;
            tv_week_info.setText(s);
        }

        // Stored after the label so the CreateTimeSheet extras and later edits carry the year of
        // the week now on screen.
        this.yearCurrent = yearCurrent;

        // Starts the request chain: getVisibleColumnsResponse, or its error callback, then
        // requests the logs for the range just computed.
        if (startDate != null && endDate != null) {
            pd.show();
            timeSheetListingPresenter.getTimeSheetVisibleCoumns();
        }

        System.out.println("...endDate..." + formatedEndDateString);
    }

    /**
     * Sets up views, preferences, the presenter and the adapter and, when online, starts the load
     * chain with the timesheet settings request. The adapter is created here but attached to the
     * list only when rows are ready.
     */
    private void initialize() {
        callback = new MyActionModeCallbackTask();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Opens the private mypref file, the same store getSavedListFromLocal opens when this
        // field is still null.
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // Seeds the view mode from the stored preference; onResume and the popup checkbox keep the
        // flag in step with it later.
        if (sharedpreferences.getBoolean("timesheet_advanced_view", false)) {
            TimeSheetViewTypeAdv = true;
        } else {
            TimeSheetViewTypeAdv = false;
        }

        logoImage.setVisibility(View.GONE);
        logoTextView.setVisibility(View.VISIBLE);
        logoTextView.setText(getString(R.string.timeLogS));
        logoTextView.setTextSize(20.0f);

        commonService = new CommonService();
        tv_week_info = (TextView) findViewById(R.id.tv_week_info);
        fab_timesheet = (FloatingActionButton) findViewById(R.id.fab_timesheet);
        pd = new TransparentProgressDialog(TimeSheetListingActivity.this);
        // Arrays.asList gives a fixed-size list backed by the resource array; it is only read by
        // index.
        colors = Arrays.asList(getResources().getStringArray(R.array.colorsList));

        // Created before any response can bind, because getItemCount reads its size.
        TimeSheetArray = new ArrayList<>();

        rv_timesheet_view = (RecyclerView) findViewById(R.id.rv_timesheet_view);
        timeSheetListingPresenter = new TimeSheetListingPresenter(this);

        // The chain runs the settings request, then calendar data, then the current week, the
        // visible columns and finally the logs. When offline, nothing is requested here.
        if (commonService.checkConnection()) {
            pd.show();
            timeSheetListingPresenter.GetTimeSheetSettingsApi(TimeSheetListingActivity.this);
        }

        rv_timesheet_view.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_timesheet_view.setLayoutManager(linearLayoutManager);
        // Not attached yet; TimeListingDataFromApi attaches it once the rows exist.
        timeSheetAdapter = new TimeSheetAdapter();

        relative_ts = findViewById(R.id.relative_ts);
        // The create, previous week, calendar, next week, submit and more controls all route to
        // onClick, which switches on the view id.
        findViewById(R.id.fab_timesheet).setOnClickListener(this);
        findViewById(R.id.lyt_leftWeek).setOnClickListener(this);
        findViewById(R.id.iv_week_calender).setOnClickListener(this);
        findViewById(R.id.lyt_righttWeek).setOnClickListener(this);
        // One popup reused for the lifetime of the screen; each opening reconfigures it in
        // showListPopupWindow.
        listPopupWindow = new ListPopupWindow(TimeSheetListingActivity.this);
        findViewById(R.id.ts_more).setVisibility(View.VISIBLE);
        findViewById(R.id.ts_submit).setVisibility(View.VISIBLE);
        findViewById(R.id.ts_submit).setOnClickListener(this);
        findViewById(R.id.ts_more).setOnClickListener(this);
    }

    /**
     * Opens a date picker seeded with today or with the visible week's start, and on a pick loads
     * the week containing the chosen date. The Calendar gets the configured first day so the
     * picked date's WEEK_OF_YEAR matches the other week calculations.
     */
    private void showCalender() {
        final Calendar calendar = Calendar.getInstance();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.TUESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.THURSDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(Calendar.FRIDAY);
        } else {
            calendar.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        int initilaYear;
        int initilaMonth;
        int initilaDay;
        // The label text decides the seed: this_week means today, any other text means the start
        // of the visible week.
        if (tv_week_info.getText().toString().trim().equals(getString(R.string.this_week))) {
            initilaYear = calendar.get(Calendar.YEAR);
            initilaMonth = calendar.get(Calendar.MONTH);
            initilaDay = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // formatedStartDateInStr is yyyy-MM-dd, so each split gives the year, month and day
            // strings.
            String[] split = formatedStartDateInStr.split("-");
            String[] split1 = formatedStartDateInStr.split("-");
            initilaYear = Integer.parseInt(split[0]);
            // split and split1 come from two separate split calls, so their month elements are
            // distinct String objects and == is false. The month becomes its parsed value minus
            // one, the 0-based month DatePickerDialog expects: a stored month of 03 gives 2.
            initilaMonth = split1[1] == split[1] ? Integer.parseInt(split[1]) : Integer.parseInt(split[1]) - 1;
            initilaDay = Integer.parseInt(split[2]);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(TimeSheetListingActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // calendar keeps the configured first day set above, so the week number read below
                // follows weekStartDay.
                calendar.set(year, monthOfYear, dayOfMonth);
                // Ticks and open rows belong to the old week, so both are dropped before the new
                // week loads.
                if (selectList.size() != 0) {
                    clearToolbar();
                }
                timeSheetAdapter.clearExpansion();
                changedWeek = calendar.get(Calendar.WEEK_OF_YEAR);
                String.valueOf(changedWeek);
                System.out.println("weekofyear:" + weekOfYear);
                int selectedYear = calendar.get(Calendar.YEAR);
                // Week numbers near the year boundary can belong to the other year. Week 1 picked
                // in December moves to the next year, and week 52 or higher picked in January
                // moves to the previous one: an early January date that still sits in the previous
                // year's last week gives week 52 and selectedYear - 1.
                if (changedWeek == 1 && (monthOfYear + 1) == 12) {
                    selectedYear = selectedYear + 1;
                } else if (changedWeek >= 52 && (monthOfYear + 1) == 1) {
                    selectedYear = selectedYear - 1;
                }
                getWeekDates(changedWeek, selectedYear);

            }


        }, initilaYear, initilaMonth, initilaDay);

        // The dialog's callback runs only on a confirmed pick; cancelling leaves the visible week
        // unchanged.
        datePickerDialog.show();
    }

    /**
     * Opens the options popup under the given anchor with a single PopupModel row. The copy,
     * paste, delete, legends and view actions are wired inside ListPopupWindowAdapter.getView;
     * tapping the row itself only dismisses the popup.
     */
    private void showListPopupWindow(View v) {
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(v);

        ArrayList<PopupModel> popupModel = new ArrayList<>();
        PopupModel popupModelData = new PopupModel();
        popupModelData.setCopy("Copy");
        popupModelData.setPaste("Paste");
        popupModelData.setDelete("Delete");
        popupModelData.setLegends("Legends");

        // The label doubles as the checkbox state: getView checks the box when it reads 'Advanced
        // View', so this string must match that comparison exactly.
        if (sharedpreferences.getBoolean("timesheet_advanced_view", false)) {
            popupModelData.setAdvanceView("Advanced View");
        } else {
            popupModelData.setAdvanceView("Normal View");
        }
        // One element, so the popup list shows exactly one row holding all options.
        popupModel.add(popupModelData);
        ListPopupWindowAdapter listPopupWindowAdapter = new ListPopupWindowAdapter(TimeSheetListingActivity.this, popupModel);

        listPopupWindow.setAdapter(listPopupWindowAdapter);

        listPopupWindow.show();
    }

    /**
     * Shows an indefinite red snackbar when connectivity drops. On reconnect it switches the same
     * snackbar to the connected text in the white_new color and dismisses it after one second. Any
     * exception, such as a missing anchor view, is swallowed.
     */
    private void showSnack(boolean isConnected) {

        String message;
        int color;
        try {
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                pd.dismiss();
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }

            // The offline snackbar is anchored to R.id.constraint_check_list and stays until
            // dismissed; textViewSnackBar is captured here so the online branch can recolor it.
            if (!isConnected) {
                View layout = findViewById(R.id.constraint_check_list);
                snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();
                textViewSnackBar = sbView.findViewById(R.id.snackbar_text);
                textViewSnackBar.setTextColor(color);
                snackbar.show();
            } else {
                // Without an earlier offline snackbar there is nothing to update, so a reconnect
                // changes nothing on screen.
                if (snackbar != null) {
                    snackbar.setText(message);
                    textViewSnackBar.setTextColor(color);
                    // The one-second wait runs on a plain background thread, off the UI thread,
                    // and dismiss is called from that thread once it ends.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void calendarDataResponse(CalendarDetailsResponse calendarDetailswResponse, boolean error) {
        pd.dismiss();
        if (error) {
            if (commonService.showError(calendarDetailswResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
                // Must be assigned before getCurentWeekNumebr below, which reads it to set the
                // Calendar's first day.
                weekStartDay = calendarDetailswResponse.getWeekStartOn();
                editor = sharedpreferences.edit();
                editor.putInt("weekStartDay", weekStartDay);
                editor.apply();
                getCurentWeekNumebr();
            }
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse timesheetSubmissionResponse) {
        pd.dismiss();
        if (commonService.showError(timesheetSubmissionResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
            commonService.showToast("Submitted successfully", TimeSheetListingActivity.this);
            if (selectList.size() != 0) {
                clearToolbar();
            }
            timeSheetListingPresenter.getTimeSheetData(TimeSheetListingActivity.this, formatedStartDateInStr, formatedEndDateString, filter_custom_properties);
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponseError(String message) {
        pd.dismiss();
    }

    @Override
    public void getCustomPropertyDetailsResponse(CustomPropertyDetailsResponse customPropertyDetailsResponse) {
        if (commonService.showError(customPropertyDetailsResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
            filter_custom_properties = "";
            for (int i = 0; i < customPropertyDetailsResponse.getCustomPropertyDetails().size(); i++) {
                filter_custom_properties = filter_custom_properties + customPropertyDetailsResponse.getCustomPropertyDetails().get(i).getCharName() + ",";
            }

            // removeLastChar strips only one trailing comma, which is exactly what the loop
            // leaves.
            filter_custom_properties = removeLastChar(filter_custom_properties);
            timeSheetListingPresenter.getCalendarData(TimeSheetListingActivity.this);
        }
    }

    @Override
    public void getCustomPropertyDetailsResponseError(String message) {
        pd.dismiss();
    }

    /**
     * Returns 'dayname:position' for the date, where position counts 1 to 7 from the configured
     * week start: with a Monday start a Wednesday gives 'wednesday:3'. Any parse failure is
     * printed and an empty string comes back, so callers splitting on ':' must handle that case.
     */
    public String getDayFromDateString(String date, String format) {

        String[] weekDays;

        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            // Each table lists the seven days starting from the configured first day and numbers
            // them 1 to 7; the Saturday table is the fallback for unmatched flags.
            weekDays = new String[]{"sunday:1", "monday:2", "tuesday:3", "wednesday:4", "thursday:5", "friday:6", "saturday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            weekDays = new String[]{"monday:1", "tuesday:2", "wednesday:3", "thursday:4", "friday:5", "saturday:6", "sunday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            weekDays = new String[]{"tuesday:1", "wednesday:2", "thursday:3", "friday:4", "saturday:5", "sunday:6", "monday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            weekDays = new String[]{"wednesday:1", "thursday:2", "friday:3", "saturday:4", "sunday:5", "monday:6", "tuesday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            weekDays = new String[]{"thursday:1", "friday:2", "saturday:3", "sunday:4", "monday:5", "tuesday:6", "wednesday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            weekDays = new String[]{"friday:1", "saturday:2", "sunday:3", "monday:4", "tuesday:5", "wednesday:6", "thursday:7"};
        } else {
            weekDays = new String[]{"saturday:1", "sunday:2", "monday:3", "tuesday:4", "wednesday:5", "thursday:6", "friday:7"};
        }

        String day = "";
        // SimpleDateFormat uses the default locale, so the MMM month names and aaa markers in the
        // input must be in that locale.
        DateFormat formatter = new SimpleDateFormat(format);
        try {
            Date date_new = formatter.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date_new);

            int week_day = calendar.get(Calendar.DAY_OF_WEEK);

            int wday = week_day - 1;
            if (wday < 0) {
                wday += 7;
            }


            // days holds the field constant DAY_OF_WEEK, not a day; c.get(days) returns 1 for
            // Sunday up to 7 for Saturday, and minus one indexes DAYS.
            int days = Calendar.DAY_OF_WEEK;
            Calendar c = Calendar.getInstance();
            c.setTime(date_new);

            String[] DAYS = new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday",};

            day = DAYS[c.get(days) - 1];


            // Replace the plain day name with its "name:position" entry for the configured week start
            for (int i = 0; i < weekDays.length; i++) {
                // contains finds exactly one entry, since none of the seven day names appears
                // inside another.
                if (weekDays[i].contains(day)) {
                    day = weekDays[i];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return day;
    }

    @Override
    public void getDeleteTimeLogError(String message) {
        pd.dismiss();
        commonService.showToast(message, TimeSheetListingActivity.this);
    }

    /**
     * Reloads only when the presenter passes 1 as positionInsideSection. Then open rows and ticks
     * are cleared, a toast confirms, and the week's logs are requested again; other values only
     * close the progress dialog.
     */
    @Override
    public void getDeleteTimeLogResponse(TimesheetDeletionResponse timesheetDeletionResponse, int positionInsideSection) {
        pd.dismiss();
        if (commonService.showError(timesheetDeletionResponse.getErrorMsg(), TimeSheetListingActivity.this)) {
            if (positionInsideSection == 1) {
                timeSheetAdapter.clearExpansion();
                if (selectList.size() != 0) {
                    clearToolbar();
                }

                commonService.showToast("Deleted Successfully.", TimeSheetListingActivity.this);

                // Shown again because this reload goes straight to getTimeSheetData, whose
                // callback dismisses it.
                pd.show();
                timeSheetListingPresenter.getTimeSheetData(TimeSheetListingActivity.this, formatedStartDateInStr, formatedEndDateString, filter_custom_properties);
            }
        }
    }

    /**
     * Reads the copy buffer saved by saveCopyListInLocal. With no stored value Gson.fromJson
     * receives null and returns null, which paste treats as nothing copied. It opens mypref itself
     * when the field is still null.
     */
    public List<TimeLogsData> getSavedListFromLocal() {
        Gson gson = new Gson();
        if (sharedpreferences == null) {
            sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        }
        String json = sharedpreferences.getString("copy_list", null);
        Type type = new TypeToken<ArrayList<TimeLogsData>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    @Override
    @SuppressLint("ResourceType")
    public void getTimeSheetResponse(GetTimeLogResponse getTimeLogList) {
        try {
            pd.dismiss();
            // Cleared first, so an empty response leaves no old logs for the copy and week-wide
            // submit paths that read this list.
            tempTimeSheetArray.clear();
            this.getTimeLogList = getTimeLogList;

            // 10001 is the fixed id given to the empty-state ScrollView below; finding it means
            // the previous load showed an empty week, and that view is removed before new content
            // appears.
            ScrollView fv = findViewById(10001);
            if (fv != null) {
                relative_ts.removeViewInLayout(fv);
            }

            // An empty week clears ticks, shows the no-data image and text, and detaches the
            // adapter so the old rows disappear; a rejected error message skips all of this.
            if (getTimeLogList.getGetTimeLogList().size() == 0) {
                if (commonService.showError(getTimeLogList.getErrorMsg(), TimeSheetListingActivity.this)) {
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

                    // When getScreenSizes reports more than 8.0, the image is scaled to 700 by 700
                    // pixels and the text is larger, with both filling the parent; otherwise the
                    // drawable is used as is and the height wraps.
                    if (commonService.getScreenSizes() > 8.0) {
                        Bitmap bm = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                        iv.setImageDrawable(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bm, 700, 700, true)));
                        tv.setTextSize(24);

                        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        linear.addView(iv, lp);
                        linear.addView(tv, lp);
                        // The margins are set after addView, but the image and text hold this same
                        // lp object, so the margins still apply at the next layout.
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
                    // Detaching the adapter leaves the list empty behind the no-data view.
                    rv_timesheet_view.setAdapter(null);
                }
            } else {
                // The response list object itself becomes tempTimeSheetArray, and
                // TimeListingDataFromApi reads it for the row passes.
                tempTimeSheetArray = getTimeLogList.getGetTimeLogList();
                TimeListingDataFromApi(getTimeLogList);
            }

        } catch (Exception e) {
            Log.e("GetTimeLog", "GetTimeLog : " + e.getMessage());
        }
    }

    @Override
    public void getTimeSheetResponseError(String response) {
        // The toast always reads 'No Internet', whatever error text arrives.
        commonService.showToast("No Internet", TimeSheetListingActivity.this);
        pd.dismiss();
    }


    @Override
    public void getTimeSheetSettingError(String error) {

        commonService.showToast(error,TimeSheetListingActivity.this);
        pd.dismiss();
    }

    /**
     * Stores the settings and requests calendar data; the progress dialog stays up until
     * calendarDataResponse closes it. A response rejected by showError stops the chain here.
     */
    @Override
    public void getTimeSheetSettings(GetTimesheetSettingsResponse getTimesheetSettingsResponse) {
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
                // An empty list keeps whatever columns were cached earlier.
                if (mobilityBackList.size() > 0) {
                    editor = sharedpreferences.edit();
                    Gson gsone = new Gson();
                    String json1 = gsone.toJson(mobilityBackList);
                    editor.putString(getString(R.string.Str_timeSheetVisibleColumns),json1);
                    editor.apply();
                }

                timeSheetListingPresenter.getTimeSheetData(this,formatedStartDateInStr,formatedEndDateString,filter_custom_properties);
            }
            else {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                editor = sharedpreferences.edit();
                editor.remove("timeSheetVisibleColumns");
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The logs are still requested when the visible-columns call fails, so that failure does not
     * block the week from loading.
     */
    @Override
    public void getVisibleColumnsResponseError(String message) {
        pd.dismiss();
        try {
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
            groupId = id;
        }

    }

    @Override
    public void onBackPressed() {
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
        } else {
            super.onBackPressed();
            if (editor == null) {
                editor = sharedpreferences.edit();
            }
            // The copy buffer does not outlive the screen: a paste on a later visit finds no
            // copy_list and asks for a copy first.
            editor.remove("copy_list");
            editor.apply();
            // getStringExtra is read twice; a missing extra returns null and takes the HomePage
            // branch, as does an empty one.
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
                    // New entries open CreateTimeSheet with ObjectId 0 and ObjectType 5, plus the
                    // week and year of the visible week.
                    Intent intent = new Intent(this, CreateTimeSheet.class);
                    intent.putExtra("type", "creation");
                    intent.putExtra("ObjectId", 0);
                    intent.putExtra("ObjectType", 5);
                    intent.putExtra("weekOfYear", changedWeek);
                    intent.putExtra("currentYear", yearCurrent);
                    startActivity(intent);
                    break;

                case R.id.iv_week_calender:
                    showCalender();
                    break;

                // Previous week: steps the start date back seven days, derives that date's week
                // number and year under the configured first day, then loads it. Offline it only
                // shows a toast.
                case R.id.lyt_leftWeek:
                    if (commonService.checkConnection()) {
                        pd.show();

                        if (selectList.size() != 0) {
                            clearToolbar();
                        }
                        timeSheetAdapter.clearExpansion();
                        // Example: a visible start on the 8th gives the 1st, the first day of the
                        // previous week.
                        String endDate = getCalculatedDate(formatedStartDateInStr, "yyyy-MM-dd", -7);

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
                            // setFirstDayOfWeek comes before setTime, so the week number read next
                            // is computed under the configured start day.
                            cal.setTime(d);
                            changedWeek = cal.get(Calendar.WEEK_OF_YEAR);
                            String ss = String.valueOf(changedWeek);
                            int year = cal.get(Calendar.YEAR);
                            int month = cal.get(Calendar.MONTH);
                            // week 1 reached in December belongs to the next year
                            if (changedWeek == 1 && month + 1 == 12) {
                                year = year + 1;
                            }

                            // Both calls receive the adjusted year; getWeekDates shows the dialog
                            // again and starts the load.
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

                // Next week: the same steps as the previous-week branch with +7 days.
                case R.id.lyt_righttWeek:
                    if (commonService.checkConnection()) {
                        pd.show();

                        if (selectList.size() != 0) {
                            clearToolbar();
                        }
                        timeSheetAdapter.clearExpansion();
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
                        // The submission mode from the first settings element picks one of three
                        // paths. Null only warns when nothing is selected, 2 submits every
                        // submittable log of the visible week after a confirm dialog, and any
                        // other value submits the selected rows directly.
                        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null) {
                            if (selectList.size() == 0)
                                commonService.showToast("Select at least one day for submit time log. . ", TimeSheetListingActivity.this);
                        } else if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {
                            //On Date Based Submission
                            List<Integer> timeLogList = new ArrayList<>();
                            // Mode 2 ignores the selection and scans every raw log of the week,
                            // keeping those whose status is Created or Reject.
                            for (int i = 0; i < tempTimeSheetArray.size(); i++) {
                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus() || tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                    timeLogList.add(Integer.parseInt(tempTimeSheetArray.get(i).getTimeLogId()));
                            }

                            if (timeLogList.size() == 0) {
                                commonService.showToast("No time logs available to submit in the selected days.", TimeSheetListingActivity.this);
                            } else {
                                List<TimeLogInputDetails> listInputDetails = new ArrayList<>();
                                List<TimeLogOperationDetails> listSubmissionDetails = new ArrayList<>();
                                // Mode 2 sends one operation per log id, each with process id 1
                                // and empty remarks, and a single input with process id 1.
                                for (int j = 0; j < timeLogList.size(); j++) {
                                    TimeLogOperationDetails submit = new TimeLogOperationDetails();
                                    submit.setProcessIdSubmit(1);
                                    submit.setRemarks("");
                                    submit.setTimesheetId(timeLogList.get(j));
                                    listSubmissionDetails.add(submit);
                                }
                                // The request goes out only after the user confirms in
                                // showSubMissionDialog.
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
                                    // For each selected row, every filled slot id whose status is
                                    // 0 or -1 is collected. Parsing a non-numeric id throws into
                                    // the catch at the end of onClick.
                                    if (selectList.get(i).getTimeLogIDFirstNt() != null && (selectList.get(i).getFirstNtStatus() == 0 || selectList.get(i).getFirstNtStatus() == -1))
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstNt()));
                                    if (selectList.get(i).getTimeLogIDFirstOt() != null && (selectList.get(i).getFirstOtStatus() == 0 || selectList.get(i).getFirstOtStatus() == -1))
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

                                    // Ungrouped rows add their own id without a status check,
                                    // since the merge fills slot ids only for grouped rows.
                                    if (selectList.get(i).getGroupId() == 0)
                                        timeLogList.add(Integer.parseInt(selectList.get(i).getTimeLogId()));
                                }
                                if (timeLogList.size() == 0) {
                                    commonService.showToast("No time logs available to submit in the selected days.", TimeSheetListingActivity.this);
                                } else {
                                    // Unlike mode 2 there is no confirm dialog, and each id gets
                                    // its own input and operation with the id itself as the
                                    // process id.
                                    pd.show();
                                    List<TimeLogInputDetails> listInputDetails = new ArrayList<>();
                                    List<TimeLogOperationDetails> listSubmissionDetails = new ArrayList<>();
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

                                    // The result arrives in getCreateTimeSheetSubmitResponse,
                                    // which clears the selection and reloads the week.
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
                    throw new IllegalStateException("Unexpected value: " + view.getId());
            }
        } catch (Exception e){
            e.printStackTrace();
            Log.e("onClick", "onClick: " + e.getMessage());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);
                // Example: a 1600 pixel wide display gives 190 pixel advanced columns and 218
                // pixel normal columns on the next bind.
                landScapeWidth = displayMetrics.widthPixels;
                TimeSheetListingActivity.this.orientation = "landscape";
                timeSheetAdapter.notifyDataSetChanged();
                String.valueOf(landScapeWidth);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                TimeSheetListingActivity.this.orientation = "portrait";
                // Zero switches the bind code back to the widths from the layout file.
                landScapeWidth = 0;
                String.valueOf(landScapeWidth);
                timeSheetAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen only forwards to the tabbed timesheet screen
        Intent intent = new Intent(TimeSheetListingActivity.this, TimesheetTabActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    public void onResume() {
        super.onResume();
        int orientation = getResources().getConfiguration().orientation;
        // sharedpreferences is null until initialize or getSavedListFromLocal sets it, and the
        // flag and width steps are skipped until then.
        if (sharedpreferences != null) {
            if (sharedpreferences.getBoolean("timesheet_advanced_view", false)) {
                TimeSheetViewTypeAdv = Boolean.TRUE;
            } else {
                TimeSheetViewTypeAdv = Boolean.FALSE;
            }
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);
                landScapeWidth = displayMetrics.widthPixels;
                TimeSheetListingActivity.this.orientation = "landscape";
                timeSheetAdapter.notifyDataSetChanged();
                String.valueOf(landScapeWidth);
            } else {
                TimeSheetListingActivity.this.orientation = "portrait";
                landScapeWidth = 0;
                String.valueOf(landScapeWidth);
                timeSheetAdapter.notifyDataSetChanged();
            }
        }
        // The reload flag is read here but not reset, so each later resume repeats the reload
        // while it stays true.
        if (sharedpreferences != null && sharedpreferences.getBoolean("reload", false)) {
            pd.show();
            if (selectList.size() != 0) {
                clearToolbar();
            }
            // Both markers must be non-zero; 0 is the default getInt returns when a key is absent.
            if (sharedpreferences.getInt("currentweek", 0) != 0
                    && sharedpreferences.getInt("currentyear", 0) != 0) {
                int week = sharedpreferences.getInt("currentweek", 0);
                int year = sharedpreferences.getInt("currentyear", 0);
                editor = sharedpreferences.edit();
                editor.remove("currentweek");
                editor.remove("currentyear");
                new StringBuilder().append(String.valueOf(week)).append("--").append(String.valueOf(year));
                // Loads the stored week directly through getWeekDates, which also sets yearCurrent
                // and the header label for it.
                getWeekDates(week, year);
            } else {
                // Without stored markers the current range is reloaded, starting at the
                // visible-columns request.
                timeSheetListingPresenter.getTimeSheetVisibleCoumns();
            }
        }
    }

    /**
     * Drops a single trailing comma: 'A,B,' gives 'A,B', 'A,B,,' gives 'A,B,', and null or empty
     * input is returned unchanged.
     */
    public String removeLastChar(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Serializes the list with Gson under copy_list through the shared editor, which must already
     * exist; getSavedListFromLocal reads it back as ArrayList<TimeLogsData>.
     */
    public void saveCopyListInLocal(List<TimeLogsData> list) {
        String json = new Gson().toJson(list);
        editor.putString("copy_list", json);
        editor.apply();
    }

    /**
     * Asks before deleting. On yes it shows the progress dialog and sends all ids in one request,
     * whose result arrives in getDeleteTimeLogResponse.
     */
    public void showDeleteDialog(final ArrayList<Integer> ids) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delete_alert);
        builder.setMessage(R.string.delete_alert_msg);
        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The progress dialog appears only after confirming, so cancelling leaves the
                // screen idle.
                pd.show();
                timeSheetListingPresenter.DeleteTimeLogActivity(ids, TimeSheetListingActivity.this);
            }
        });
        builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Confirms a week-wide submission; on yes both lists go to getTimeSheetSubmit and the result
     * arrives in getCreateTimeSheetSubmitResponse.
     */
    public void showSubMissionDialog(final List<TimeLogInputDetails> inputDetails, final List<TimeLogOperationDetails> operationDetails) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Submit Timelogs");
        builder.setMessage("Are you sure to submit all time logs of the selected week?");
        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                pd.show();
                timeSheetListingPresenter.getTimeSheetSubmit(inputDetails, operationDetails);
            }
        });
        builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void showSubmitConfirmDialogResponse(boolean response) {

    }

    /**
     * Binds TimeSheetArray rows and owns per-position UI state: expandedItems and selectedItems
     * mark open and ticked rows, iconDrawnItems marks rows whose letter icon was drawn, and
     * colorIndexes holds random color indexes. Keys are adapter positions, so after TimeSheetArray
     * is rebuilt they refer to whatever rows now sit there unless cleared.
     */
    public class TimeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        SparseBooleanArray expandedItems = new SparseBooleanArray();
        SparseBooleanArray selectedItems = new SparseBooleanArray();
        SparseBooleanArray iconDrawnItems = new SparseBooleanArray();
        /**
         * Raw list of Integer color indexes, appended once per bind call and read with the row
         * position as the index; reads cast each element back to Integer.
         */
        ArrayList colorIndexes = new ArrayList();

        /**
         * Flips the letter icon a full turn around its Y axis over 500 ms and sets the row
         * background. When the flip ends the icon is redrawn as a round badge showing str in the
         * color stored for this position. Exceptions are swallowed.
         */
        private void List_icon_rotate(final ImageView view, float start, float end, LinearLayout linearLayout, int mode, final String str, final int position) {
            try {
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(view, "rotationY", start, end);
                oa1.setDuration(500);
                oa1.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.start();
                // Mode 1 is the tick path and always highlights; on the untick path the highlight
                // stays only if the row is expanded.
                if (mode == 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (expandedItems.get(position)) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    linearLayout.setBackgroundColor(Color.WHITE);
                }
                // The listener is added after start, but the flip runs for 500 ms, so
                // onAnimationEnd still fires when it finishes.
                oa1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(str, Color.parseColor(colors.get((Integer) colorIndexes.get(position))));
                        view.setImageDrawable(drawable);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Builds, without starting, a 50 ms rotation animator for the expand arrow using
         * Utils.createInterpolator(8); callers start it. It returns null if building throws, and
         * the start calls would then throw.
         */
        private ObjectAnimator changeRotate(RelativeLayout holder, float start, float end) {
            try {
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(holder, "rotation", start, end);
                oa1.setDuration(50);
                oa1.setInterpolator(Utils.createInterpolator(8));
                return oa1;
            } catch (Exception e) {
                e.toString();
            }
            return null;
        }

        /**
         * Closes every expanded row by removing all keys from the last index backwards, so each
         * removeAt still points at a valid entry, then redraws. Exceptions are ignored.
         */
        public void clearExpansion() {
            try {
                int selectedItemCount = expandedItems.size();
                for (int i = selectedItemCount - 1; i >= 0; i--) {
                    expandedItems.removeAt(i);
                }
                notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }

        /**
         * Same as clearExpansion for ticks; icons return to letters on the redraw because
         * selectedItems no longer marks them.
         */
        public void clearSelections() {
            try {
                int selectedItemCount = selectedItems.size();
                for (int i = selectedItemCount - 1; i >= 0; i--) {
                    selectedItems.removeAt(i);
                }
                notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }

        /**
         * Rows come straight from TimeSheetArray, which initialize creates before any bind.
         */
        @Override
        public int getItemCount() {
            return TimeSheetArray.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
            try {
                int position=i;
                TimeViewHolder viewHolder = (TimeViewHolder) holder;
                // setIsRecyclable(false) keeps this holder out of the recycled view pool while it
                // carries this row's listeners and texts.
                viewHolder.setIsRecyclable(false);

                viewHolder.expandableLayout_timesheet.setInRecyclerView(true);
                // Restores the open state stored under this position, with the matching
                // background.
                viewHolder.expandableLayout_timesheet.setExpanded(expandedItems.get(position));
                if (expandedItems.get(position)) {
                    viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    viewHolder.timesheet_linear_layout.setBackgroundColor(Color.WHITE);
                }

                    viewHolder.time_activity_name.setText(TimeSheetArray.get(position).getActivityDescription());
                    viewHolder.activity_name_ts.setText(TimeSheetArray.get(position).getActivityDescription());
                    // The document number wins over the task name; with neither, task_or_document
                    // is left as it is. Its 'Doc:' or 'Task:' prefix later decides which object id
                    // the edit and details intents send.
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


                    if (TimeSheetArray.get(position).getOrderId() != null) {
                        // An order id of 0 blanks the project number; a null order id leaves the
                        // field untouched.
                        if (TimeSheetArray.get(position).getOrderId() == 0) {
                            viewHolder.project_id_ts.setText("");
                        } else {
                            viewHolder.project_id_ts.setText(TimeSheetArray.get(position).getProjectNumber());
                        }
                    }


                    if (TimeSheetArray.get(position).getTaskName() != null) {
                        viewHolder.task_no_ts.setText(TimeSheetArray.get(position).getTaskName());
                    }

                    viewHolder.discipline_ts.setText(TimeSheetArray.get(position).getDisciplineName());

                    // The listener records open and closed state in expandedItems so a rebind
                    // restores it; closing keeps the highlight when the row is also ticked.
                    viewHolder.expandableLayout_timesheet.setListener(new ExpandableLayoutListenerAdapter() {
                        @Override
                        public void onPreOpen() {
                            viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(viewHolder.btn_timesheet_expand, 0f, 180f).start();
                            expandedItems.put(position, true);
                        }

                        @Override
                        public void onPreClose() {
                            // A ticked row keeps the selection color after closing; an unticked
                            // one returns to white.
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
                    // The icon letter is the first character of the trimmed description; an empty
                    // description throws on the line above and the catch leaves the rest of the
                    // row unbound. viewHolder.letter remembers what the icon shows, the letter or
                    // the tick.
                    viewHolder.letter = letter;
                    // t is a fresh index from 0 to 10, appended to colorIndexes on every bind even
                    // when a stored color is used instead.
                    Random random = new Random();
                    int t =random.nextInt(11);
                    colorIndexes.add(t);
                // Three icon states: a ticked row shows the tick on its stored color, a row drawn
                // before reuses its stored color with the letter, and a first draw uses t and
                // records the row in iconDrawnItems.
                if(selectedItems.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colors.get((int)colorIndexes.get(position))));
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
                            .buildRound(letter, Color.parseColor(colors.get(t)));
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    iconDrawnItems.put(position,true);
                }

                    // Tapping the icon toggles the tick, keeps selectedItems, selectionCount and
                    // selectList in step, and opens, retitles or closes the contextual bar.
                    viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A letter made only of spaces and U+2713 check marks counts as
                            // ticked, so this branch unticks; any other letter ticks the row.
                            if (viewHolder.letter.matches("[ \u2713 ]*")) {
                                String letter = TimeSheetArray.get(position).getActivityDescription().trim().substring(0, 1);
                                viewHolder.letter = letter;
                                selectedItems.put(position, false);
                                        List_icon_rotate(viewHolder.circleImageView, 360f, 0f,viewHolder.timesheet_linear_layout,0,letter,position);
                                selectionCount--;
                                // Removes every entry whose non-zero group id equals this row's,
                                // not only this row's own object; an ungrouped row removes only
                                // itself. Objects.equals compares by value and treats two null
                                // group ids as equal.
                                for(int j=0; j< selectList.size(); j++){
                                    if(selectList.get(j) == TimeSheetArray.get(position) || (!Objects.equals(TimeSheetArray.get(position).getGroupId(), 0) && Objects.equals(selectList.get(j).getGroupId(), TimeSheetArray.get(position).getGroupId()))){
                                        selectList.remove(j);
                                        j--;
                                    }
                                }
                            } else {
                                // Mode 1 gives the flip the selection background and ends on the
                                // tick badge.
                                List_icon_rotate(viewHolder.circleImageView, 0f, 360f,viewHolder.timesheet_linear_layout,1,getResources().getString(R.string.ic_tick),position);
                                selectedItems.put(position, true);
                                viewHolder.letter = getResources().getString(R.string.ic_tick);
                                selectionCount++;
                                // The row object itself is stored; submit, delete and copy later
                                // read its slot ids, statuses and group id.
                                selectList.add(TimeSheetArray.get(position));
                            }

                            // The bar starts on the first tick only, and actionModeStatus prevents
                            // a second start. At zero ticks it is finished, and
                            // onDestroyActionMode resets the rest.
                            if (selectionCount > 0) {
                                if (!actionModeStatus) {
                                    actionMode = startActionMode(callback);
                                    actionModeStatus = true;
                                }
                                actionMode.setTitle(selectionCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeStatus = false;
                                actionMode.finish();
                            }

                        }
                    });


// -------END set circular letter icon for every timesheet list--------------------------

                    if (TimeSheetViewTypeAdv) {


                        //--------------set-the-width-to-linear-layouts-------------------
                        if (landScapeWidth !=0) {
                            ViewGroup.LayoutParams mParam1 = viewHolder.adv_nt_ot_linear.getLayoutParams();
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
                        // Advanced view, ungrouped row: its single log goes into the NT or OT cell
                        // of the day its date falls on, with '0' prefixed to the duration, so
                        // '8:30' shows as '08:30'. The activity name is black in this view for
                        // every row.
                        if (TimeSheetArray.get(position).getGroupId() == 0) {
                            // With an empty settings list the row shows no day value; a null list
                            // throws into the catch.
                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() == 0) {
                            } else {
                                String newTime = commonService.DateParsor(TimeSheetArray.get(position).getTimeLogDate());
                                String day = getDayFromDateString(newTime, sharedpreferences.getBoolean("isFormatTwentyFour", false) ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa");
                                // Position 1 to 7 from the 'name:position' string picks the
                                // column; 7 and any unmatched value fall to the last else.
                                int weekEnd = Integer.parseInt(day.split(":")[1]);
                                if (weekEnd == 1) {
                                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                        viewHolder.week_first_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    } else {
                                        viewHolder.week_first_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                    }
                                    if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                        // The ARGB int keeps only its low 24 bits and prints as
                                        // six hex digits, so 0xFF336699 becomes '#336699' and the
                                        // alpha is dropped before Color.parseColor.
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
                                        String hexColor = String.format("#%06X", (0xFFFFFF & getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor()));
                                        if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                            viewHolder.week_first_otTime.setTextColor(Color.parseColor(hexColor));
                                        } else {
                                            viewHolder.week_first_ntTime.setTextColor(Color.parseColor(hexColor));
                                        }
                                    }
                                } else if (weekEnd == 2) {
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
                            // Grouped row: each of the fourteen cells shows its merged value when
                            // present and takes its stored color when one was set; empty slots
                            // keep the layout's text.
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

                        // Only one of the two layouts inside the row is visible at a time.
                        viewHolder.advanced_view.setVisibility(View.VISIBLE);
                        viewHolder.normal_view.setVisibility(View.GONE);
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
                            // Landscape, normal view: seven equal day columns, each one-seventh of
                            // the width less 10 pixels; 1600 pixels gives 218.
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
                            // Normal view marks overtime rows by coloring the activity name
                            // #FF8C00; other rows are black.
                            viewHolder.time_activity_name.setTextColor(Color.parseColor("#FF8C00"));
                        } else {
                            viewHolder.time_activity_name.setTextColor(Color.BLACK);
                        }
                        // Normal view, ungrouped row: the log's duration, prefixed with '0', goes
                        // into the single cell of its day, colored by status as in the advanced
                        // branch.
                        if (TimeSheetArray.get(position).getGroupId() == 0) {
                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() == 0) {
                            } else {
                                String newTime = commonService.DateParsor(TimeSheetArray.get(position).getTimeLogDate());
                                String day = getDayFromDateString(newTime, sharedpreferences.getBoolean("isFormatTwentyFour", false) ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa");
                                int weekEnd = Integer.parseInt(day.split(":")[1]);
                                if (weekEnd == 1) {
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
                            // Grouped rows in normal view: the overtime row shows its OT slot
                            // values and the other row its NT slot values, both in the same
                            // single-line day cells.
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

                    // The arrow angle matches the stored open state: 180 degrees open, 0 closed.
                    viewHolder.btn_timesheet_expand.setRotation(expandedItems.get(position) ? 180f : 0f);
                    viewHolder.btn_timesheet_expand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewHolder.expandableLayout_timesheet.toggle();
                        }
                    });

                    // Tapping the row opens CreateTimeSheet in edit mode with this row serialized
                    // in the bundle, its overtime flag, its group id, and the visible week and
                    // year. The object id and type come from the task_or_document label: document,
                    // task, or 0 with type 6. Offline only a toast appears.
                    viewHolder.timesheet_linear_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commonService.checkConnection()) {
                                Intent createTimeSheetIntent = new Intent(TimeSheetListingActivity.this, CreateTimeSheet.class);
                                Bundle args = new Bundle();
                                ArrayList<TimeLogsData> timeLogsData_edit = new ArrayList<TimeLogsData>();
                                timeLogsData_edit.add(TimeSheetArray.get(position));
                                args.putSerializable("TimeSheetArray", timeLogsData_edit);
                                createTimeSheetIntent.putExtra("type", "edit");
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    createTimeSheetIntent.putExtra("OTStatus", 1);
                                    TimeSheetArray.get(position).getIsOvertime();
                                } else {
                                    createTimeSheetIntent.putExtra("OTStatus", 0);
                                    TimeSheetArray.get(position).getIsOvertime();
                                }
                                // Only ungrouped rows send TimeLogId; grouped rows are identified
                                // by groupID alone.
                                if (TimeSheetArray.get(position).getGroupId() == 0) {
                                    createTimeSheetIntent.putExtra("TimeLogId", TimeSheetArray.get(position).getTimeLogId());
                                    TimeSheetArray.get(position).getTimeLogId();
                                }
                                createTimeSheetIntent.putExtra("groupID", TimeSheetArray.get(position).getGroupId());
                                String s =  String.valueOf(changedWeek)+" -- "+String.valueOf(yearCurrent);
                                createTimeSheetIntent.putExtra("weekOfYear", changedWeek);
                                createTimeSheetIntent.putExtra("currentYear", yearCurrent);
                                System.out.println("edityear:" + TimeSheetArray.get(position).getGroupId());
                                TimeSheetArray.get(position).getGroupId();
                                // The label text set during this bind decides the object type, so
                                // a row showing neither prefix sends ObjectId 0.
                                if (viewHolder.task_or_document.getText().toString().contains("Doc:")) {
                                    createTimeSheetIntent.putExtra("ObjectId", TimeSheetArray.get(position).getDocumentId());
                                    createTimeSheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                } else if (viewHolder.task_or_document.getText().toString().contains("Task:")) {
                                    createTimeSheetIntent.putExtra("ObjectId", TimeSheetArray.get(position).getTaskId());
                                    createTimeSheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                                } else {
                                    // Rows with neither a document nor a task are sent as
                                    // ObjectType 6.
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

                    // Delete collects all fourteen slot ids without a status check, and an
                    // ungrouped row replaces them with its own id. Nothing happens when no id is
                    // found, and a confirm dialog guards the request.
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

                                // For ungrouped rows the list is reset to the row's single time
                                // log id.
                                if (TimeSheetArray.get(position).getGroupId() == 0) {

                                    ids.clear();

                                    ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogId()));
                                }
                                // The dialog opens only when there is at least one id to delete.
                                if (ids.size() != 0) {
                                    showDeleteDialog(ids);
                                }

                            } else {
                                commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                            }

                        }
                    });

                    // Details opens the same CreateTimeSheet edit screen as tapping the row, with
                    // the same extras.
                    viewHolder.details_ts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commonService.checkConnection()) {
                                Intent createTimeSheetIntent = new Intent(TimeSheetListingActivity.this, CreateTimeSheet.class);
                                Bundle args = new Bundle();
                                ArrayList<TimeLogsData> timeLogsData_edit = new ArrayList<TimeLogsData>();
                                timeLogsData_edit.add(TimeSheetArray.get(position));
                                args.putSerializable("TimeSheetArray", timeLogsData_edit);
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

                    // Per-row submit: with a null mode it opens SubmitTimeLogDialog with
                    // SubmissionMode 0, with mode 2 it submits this row's slot ids whose status is
                    // 0 or -1, and otherwise it opens the dialog with the configured mode. A null
                    // settings list does nothing.
                    viewHolder.submit_ts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commonService.checkConnection()) {
                                if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null) {
                                        // The dialog receives this single row in a one-element
                                        // list under ARRAYLIST.
                                        Intent submitTimeLogIntent = new Intent(TimeSheetListingActivity.this, SubmitTimeLogDialog.class);
                                        Bundle args = new Bundle();
                                        ArrayList<TimeLogsData> timeLogsData_edit = new ArrayList<TimeLogsData>();
                                        timeLogsData_edit.add(TimeSheetArray.get(position));
                                        args.putSerializable("ARRAYLIST", timeLogsData_edit);
                                        submitTimeLogIntent.putExtra("BUNDLE", args);
                                        submitTimeLogIntent.putExtra("SubmissionMode", 0);
                                        startActivity(submitTimeLogIntent);
                                    } else if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {
                                        // Mode 2 from a row shows no confirm dialog and no
                                        // progress dialog; the result arrives in
                                        // getCreateTimeSheetSubmitResponse, which reloads the
                                        // week.
                                        ArrayList<Integer> ids = new ArrayList<>();
                                        if (TimeSheetArray.get(position).getTimeLogIDFirstNt() != null) {
                                            if (TimeSheetArray.get(position).getFirstNtStatus() == 0 || TimeSheetArray.get(position).getFirstNtStatus() == -1) {
                                                ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogIDFirstNt()));
                                            }

                                        }
                                        if (TimeSheetArray.get(position).getTimeLogIDFirstOt() != null) {

                                            if (TimeSheetArray.get(position).getFirstOtStatus() == 0 || TimeSheetArray.get(position).getFirstOtStatus() == -1) {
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

                                        // An ungrouped row adds its own id without a status check.
                                        if (TimeSheetArray.get(position).getGroupId() == 0) {
                                            ids.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogId()));
                                        }
                                        if (ids.size() == 0) {
                                            commonService.showToast("No time logs available to submit in the selected days.", TimeSheetListingActivity.this);
                                        } else {
                                            List<TimeLogInputDetails> timeLogInputDetailsList = new ArrayList<TimeLogInputDetails>();
                                            List<TimeLogOperationDetails> timeLogOperationDetailsList = new ArrayList<>();
                                            for (int i = 0; i < ids.size(); i++) {
                                                TimeLogOperationDetails timeLogOperationDetails = new TimeLogOperationDetails();
                                                // Same payload shape as the other mode 2 paths: one
                                                // operation per id with process id 1 and one input
                                                // with process id 1.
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
                                        // Any mode other than null and 2 is passed through to the
                                        // dialog unchanged.
                                        Intent submitTimeLogIntent = new Intent(TimeSheetListingActivity.this, SubmitTimeLogDialog.class);
                                        Bundle args = new Bundle();
                                        ArrayList<TimeLogsData> timeLogsData_edit = new ArrayList<TimeLogsData>();
                                        timeLogsData_edit.add(TimeSheetArray.get(position));
                                        args.putSerializable("ARRAYLIST", timeLogsData_edit);
                                        submitTimeLogIntent.putExtra("BUNDLE", args);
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
                e.printStackTrace();
                String errorMessage = "TimeSheetAdapter: " + e.getMessage();
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.timesheet_each_row, parent, false);
            return new TimeViewHolder(v);
        }
    }

    /**
     * Drives the contextual bar shown while rows are ticked: it locks the drawer while open,
     * offers the more and submit actions over selectList, and resets all selection state when it
     * closes.
     */
    class MyActionModeCallbackTask implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater menuInflater = mode.getMenuInflater();
            menuInflater.inflate(R.menu.timelog_actionbar_menu, menu);
            // 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, keeping the drawer shut while the bar is
            // open; onDestroyActionMode restores 0, LOCK_MODE_UNLOCKED.
            drawerLayout.setDrawerLockMode(1);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            Intent intent;
            Bundle args;
            ArrayList<Integer> submitTimeSheetIds = new ArrayList<>();
            List<TimeLogInputDetails> myInputDetails = new ArrayList<>();
            List<TimeLogOperationDetails> timeLogsDetails = new ArrayList<>();
            try {
                switch (item.getItemId()) {
                    case R.id.actionbar_more:
                        View view = findViewById(R.id.more_below);
                        TimeSheetListingActivity.this.showListPopupWindow(view);
                        break;

                    case R.id.menu_submit:
                        if (commonService.checkConnection()) {
                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                // A null mode opens SubmitTimeLogDialog with selectList and
                                // SubmissionMode 0.
                                if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null) {
                                    intent = new Intent(TimeSheetListingActivity.this, SubmitTimeLogDialog.class);
                                    args = new Bundle();
                                    // selectList is an ArrayList, so the cast to Serializable
                                    // succeeds and the list goes into the bundle under ARRAYLIST.
                                    args.putSerializable("ARRAYLIST", (Serializable) selectList);
                                    intent.putExtra("BUNDLE", args);
                                    intent.putExtra("SubmissionMode", 0);
                                    startActivity(intent);
                                } else if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {

                                    // Mode 2 here collects slot ids with status 0 or -1 from the
                                    // selected rows only, unlike the toolbar's mode 2, which scans
                                    // the whole week.
                                    for (int i1 = 0; i1 < selectList.size(); i1++) {
                                        if (selectList.get(i1).getTimeLogIDFirstNt() != null) {
                                            if (selectList.get(i1).getFirstNtStatus() == 0 || selectList.get(i1).getFirstNtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDFirstNt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDFirstOt() != null) {
                                            if (selectList.get(i1).getFirstOtStatus() == 0 || selectList.get(i1).getFirstOtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDFirstOt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDSecondNt() != null) {
                                            if (selectList.get(i1).getSecondNtStatus() == 0 || selectList.get(i1).getSecondNtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDSecondNt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDSecondOt() != null) {
                                            if (selectList.get(i1).getSecondOtStatus() == 0 || selectList.get(i1).getSecondOtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDSecondOt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDThirdNt() != null) {
                                            if (selectList.get(i1).getThirdNtStatus() == 0 || selectList.get(i1).getThirdNtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDThirdNt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDThirdOt() != null) {
                                            if (selectList.get(i1).getThirdOtStatus() == 0 || selectList.get(i1).getThirdOtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDThirdOt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDFourthNt() != null) {
                                            if (selectList.get(i1).getFourthNtStatus() == 0 || selectList.get(i1).getFourthNtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDFourthNt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDFourthOt() != null) {
                                            if (selectList.get(i1).getFourthOtStatus() == 0 || selectList.get(i1).getFourthOtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDFourthOt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDFifthNt() != null) {
                                            if (selectList.get(i1).getFifthNtStatus() == 0 || selectList.get(i1).getFifthNtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDFifthNt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDFifthOt() != null) {
                                            if (selectList.get(i1).getFifthOtStatus() == 0 || selectList.get(i1).getFifthOtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDFifthOt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDSixthNt() != null) {
                                            if (selectList.get(i1).getSixthNtStatus() == 0 || selectList.get(i1).getSixthNtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDSixthNt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDSixthOt() != null) {
                                            if (selectList.get(i1).getSixthOtStatus() == 0 || selectList.get(i1).getSixthOtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDSixthOt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDSeventhNt() != null) {
                                            if (selectList.get(i1).getSeventhNtStatus() == 0 || selectList.get(i1).getSeventhNtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDSeventhNt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDSeventhOt() != null) {
                                            if (selectList.get(i1).getSeventhOtStatus() == 0 || selectList.get(i1).getSeventhOtStatus() == -1) {
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDSeventhOt()));
                                            }
                                        }
                                        // Ungrouped rows add their own id without a status check.
                                        if (selectList.get(i1).getGroupId() == 0) {
                                            submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogId()));
                                        }
                                    }
                                    if (submitTimeSheetIds.size() == 0) {
                                        commonService.showToast("No time logs available to submit in the selected days.", TimeSheetListingActivity.this);
                                    } else {
                                        pd.show();
                                        // Each time log id is submitted only once
                                        ArrayList<Integer> submitListIds = new ArrayList<>();
                                        for (int s = 0; s < submitTimeSheetIds.size(); s++) {
                                            if (!submitListIds.contains(submitTimeSheetIds.get(s))) {
                                                final TimeLogOperationDetails timeLogOperationDetails = new TimeLogOperationDetails();
                                                timeLogOperationDetails.setProcessIdSubmit(1);
                                                timeLogOperationDetails.setRemarks("");
                                                timeLogOperationDetails.setTimesheetId(submitTimeSheetIds.get(s));
                                                timeLogsDetails.add(timeLogOperationDetails);
                                                submitListIds.add(submitTimeSheetIds.get(s));
                                            }
                                        }
                                        final TimeLogInputDetails timeLogInputDetails = new TimeLogInputDetails();
                                        timeLogInputDetails.setProcessIdInput(1);
                                        myInputDetails.add(timeLogInputDetails);
                                        timeSheetListingPresenter.getTimeSheetSubmit(myInputDetails, timeLogsDetails);
                                    }

                                } else {
                                    // Other modes hand the selected rows and the mode to
                                    // SubmitTimeLogDialog.
                                    intent = new Intent(TimeSheetListingActivity.this, SubmitTimeLogDialog.class);
                                    args = new Bundle();
                                    args.putSerializable("ARRAYLIST", (Serializable) selectList);
                                    intent.putExtra("BUNDLE", args);
                                    intent.putExtra("SubmissionMode", getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode());
                                    startActivity(intent);
                                }
                            }
                        } else {
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                        }
                        break;
                    default:
                }
            } catch (Exception e) {
                e.toString();
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                drawerLayout.setDrawerLockMode(0);
                actionModeStatus = false;
                // clearToolbar zeroes the count before finish, so on that path this clear is
                // skipped and clearToolbar does it itself.
                if (selectionCount != 0) {
                    timeSheetAdapter.clearSelections();
                }
                selectionCount = 0;
                selectList.clear();
            } catch (Exception e) {
                e.toString();
            }
        }


        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }

    /**
     * Supplies PopupModel rows to a list popup. The list is stored as given, so its elements are
     * assumed to be PopupModel.
     *
     * Adapter for the options popup. Each row offers the advanced/normal view toggle, status
     * legends, delete, copy and paste for the selected timesheet entries.
     */
    public class ListPopupWindowAdapter extends BaseAdapter {

        private Activity mActivity;
        private ArrayList<PopupModel> popupList;
        private LayoutInflater layoutInflater;

        ListPopupWindowAdapter(Activity activity, ArrayList popupModelList) {
            mActivity = activity;
            popupList = popupModelList;
            layoutInflater = mActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return popupList.size();
        }

        @Override
        public PopupModel getItem(int i) {
            return popupList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder listViewHolder = new ViewHolder();

            // A null parent is passed, so the row's root layout params from the XML are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.popup_option_layout, null);

            listViewHolder.adv_normal_checkbox = (CheckBox) convertView.findViewById(R.id.adv_normal_checkbox);
            listViewHolder.ll_legends = (LinearLayout) convertView.findViewById(R.id.ll_legends);
            listViewHolder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            listViewHolder.ll_copy = (LinearLayout) convertView.findViewById(R.id.ll_copy);
            listViewHolder.ll_paste = (LinearLayout) convertView.findViewById(R.id.ll_paste);

            convertView.setTag(listViewHolder);

            // The label set in showListPopupWindow decides the initial check: 'Advanced View'
            // checks the box.
            if(getItem(position).getAdvanceView().equals("Advanced View")){
                listViewHolder.adv_normal_checkbox.setChecked(true);
            }else{
                listViewHolder.adv_normal_checkbox.setChecked(false);
            }

            listViewHolder.ll_legends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Legends open only when the settings list exists; the whole list goes in the
                    // bundle as a Serializable extra.
                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations()!=null){
                        Intent intent = new Intent(TimeSheetListingActivity.this, StatusLegendsDialog.class);
                        Bundle args = new Bundle();
                        args.putSerializable("color_settings", (Serializable) getTimesheetSettingsResponse.getTimesheetSettingsOperations());
                        intent.putExtra("BUNDLE", args);
                        startActivity(intent);
                        listPopupWindow.dismiss();
                    }

                }
            });

            // Delete from the popup gathers every slot id of each selected row plus the own id of
            // ungrouped rows, without a status check, then asks for confirmation. The popup closes
            // in every case.
            listViewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ArrayList<Integer> deleteList = new ArrayList<Integer>();

                    if (selectList.size()==0){
                        commonService.showToast("Select an item and try again.",TimeSheetListingActivity.this);
                    } else {
                        for (int i=0;i<selectList.size();i++){

                            if (selectList.get(i).getTimeLogIDFirstNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstNt()));
                            }
                            if (selectList.get(i).getTimeLogIDFirstOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstOt()));
                            }
                            if (selectList.get(i).getTimeLogIDSecondNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondNt()));
                            }
                            if (selectList.get(i).getTimeLogIDSecondOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondOt()));
                            }
                            if (selectList.get(i).getTimeLogIDThirdNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdNt()));
                            }
                            if (selectList.get(i).getTimeLogIDThirdOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdOt()));
                            }
                            if (selectList.get(i).getTimeLogIDFourthNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthNt()));
                            }
                            if (selectList.get(i).getTimeLogIDFourthOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthOt()));
                            }
                            if (selectList.get(i).getTimeLogIDFifthNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthNt()));
                            }
                            if (selectList.get(i).getTimeLogIDFifthOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthOt()));
                            }
                            if (selectList.get(i).getTimeLogIDSixthNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthNt()));
                            }
                            if (selectList.get(i).getTimeLogIDSixthOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthOt()));
                            }
                            if (selectList.get(i).getTimeLogIDSeventhNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhNt()));
                            }
                            if (selectList.get(i).getTimeLogIDSeventhOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhOt()));
                            }
                            // An ungrouped row adds its own time log id on top of any slot ids it
                            // carries.
                            if (selectList.get(i).getGroupId()==0){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogId()));
                            }

                        }
                        if (deleteList.size()==0)
                        {
                            commonService.showToast("Select an item and try again.",TimeSheetListingActivity.this);

                        } else {
                            showDeleteDialog(deleteList);
                        }


                    }
                    // Runs after both branches, so the popup closes whether or not anything was
                    // deleted.
                    listPopupWindow.dismiss();

                }
            });

            listViewHolder.ll_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Copy needs exactly one selected row; zero or several rows only show a toast,
                    // and the popup stays open.
                    if (selectList.size()==0){
                        commonService.showToast("Select a single item and try again. ",TimeSheetListingActivity.this);
                    } else {
                        if (selectList.size()==1){

                            // The visible week is recorded with the copy, so paste can send the
                            // week the entry came from.
                            copyStartDate = formatedStartDateInStr;
                            copyEndDate = formatedEndDateString;

                            for (int i=0;i<selectList.size();i++){

                                // grouped rows take their shared details from the first entry of the same group
                                for (int j=0;j<tempTimeSheetArray.size();j++){
                                    // Ungrouped rows are saved as they are; the inner loop stops
                                    // at once for them.
                                    if (selectList.get(i).getGroupId() == 0){
                                        break;
                                    }else{

                                        // Integer.equals compares the group ids by value. The
                                        // first raw log of the group supplies fields the merged
                                        // row lacks, such as activity id and remarks.
                                        if (selectList.get(i).getGroupId().equals(tempTimeSheetArray.get(j).getGroupId())){
                                            TimeLogsData timeLogsData = tempTimeSheetArray.get(j);
                                            int gp_id = timeLogsData.getGroupId();
                                            TimeLogsData logsData = new TimeLogsData();
                                            // projectNumber is set from the raw log here and again
                                            // from the selected row below, so the selected row's
                                            // value is kept.
                                            logsData.setActivityId(timeLogsData.getActivityId());
                                            logsData.setActivityCode(timeLogsData.getActivityCode());
                                            logsData.setDisciplineCode(timeLogsData.getDisciplineCode());
                                            logsData.setProjectDescription(timeLogsData.getProjectDescription());
                                            logsData.setProjectNumber(timeLogsData.getProjectNumber());
                                            logsData.setRemarks(timeLogsData.getRemarks());
                                            logsData.setSubActivity(timeLogsData.getSubActivity());
                                            logsData.setSubActivityDescription(timeLogsData.getSubActivityDescription());
                                            logsData.setSystemCode(timeLogsData.getSystemCode());
                                            logsData.setSystemId(timeLogsData.getSystemId());
                                            logsData.setSystemDescription(timeLogsData.getSystemDescription());
                                            logsData.setUserName(timeLogsData.getUserName());
                                            logsData.setPendingDurationForApproval(timeLogsData.getPendingDurationForApproval());
                                            logsData.setApprovedDuration(timeLogsData.getApprovedDuration());
                                            logsData.setPlannedDuration(timeLogsData.getPlannedDuration());
                                            logsData.setRemainingDuration(timeLogsData.getRemainingDuration());
                                            logsData.setCustomPropertyDetails(timeLogsData.getCustomPropertyDetails());

                                            // Descriptive fields and all day slots, ids, statuses
                                            // and colors come from the selected row, so the copy
                                            // holds the whole week of the group.
                                            logsData.setActivity(selectList.get(i).getActivity());
                                            logsData.setActivityDescription(selectList.get(i).getActivityDescription());
                                            logsData.setDocumentNumber(selectList.get(i).getDocumentNumber());
                                            logsData.setTaskName(selectList.get(i).getTaskName());
                                            logsData.setOrderId(selectList.get(i).getOrderId());
                                            logsData.setProjectNumber(selectList.get(i).getProjectNumber());
                                            logsData.setDisciplineName(selectList.get(i).getDisciplineName());
                                            logsData.setDocumentId(selectList.get(i).getDocumentId());
                                            logsData.setTaskId(selectList.get(i).getTaskId());
                                            logsData.setIsOvertime(selectList.get(i).getIsOvertime());
                                            logsData.setGroupId(selectList.get(i).getGroupId());

                                            logsData.setWeek_first_nt(selectList.get(i).getWeek_first_nt());
                                            logsData.setWeek_first_ot(selectList.get(i).getWeek_first_ot());
                                            logsData.setWeek_second_nt(selectList.get(i).getWeek_second_nt());
                                            logsData.setWeek_second_ot(selectList.get(i).getWeek_second_ot());
                                            logsData.setWeek_third_nt(selectList.get(i).getWeek_third_nt());
                                            logsData.setWeek_third_ot(selectList.get(i).getWeek_third_ot());
                                            logsData.setWeek_fourth_nt(selectList.get(i).getWeek_fourth_nt());
                                            logsData.setWeek_fourth_ot(selectList.get(i).getWeek_fourth_ot());
                                            logsData.setWeek_fifth_nt(selectList.get(i).getWeek_fifth_nt());
                                            logsData.setWeek_fifth_ot(selectList.get(i).getWeek_fifth_ot());
                                            logsData.setWeek_sixth_nt(selectList.get(i).getWeek_sixth_nt());
                                            logsData.setWeek_sixth_ot(selectList.get(i).getWeek_sixth_ot());
                                            logsData.setWeek_seventh_nt(selectList.get(i).getWeek_seventh_nt());
                                            logsData.setWeek_seventh_ot(selectList.get(i).getWeek_seventh_ot());

                                            logsData.setTimeLogIDFirstNt(selectList.get(i).getTimeLogIDFirstNt());
                                            logsData.setTimeLogIDFirstOt(selectList.get(i).getTimeLogIDFirstOt());
                                            logsData.setTimeLogIDSecondNt(selectList.get(i).getTimeLogIDSecondNt());
                                            logsData.setTimeLogIDSecondOt(selectList.get(i).getTimeLogIDSecondOt());
                                            logsData.setTimeLogIDThirdNt(selectList.get(i).getTimeLogIDThirdNt());
                                            logsData.setTimeLogIDThirdOt(selectList.get(i).getTimeLogIDThirdOt());
                                            logsData.setTimeLogIDFourthNt(selectList.get(i).getTimeLogIDFourthNt());
                                            logsData.setTimeLogIDFourthOt(selectList.get(i).getTimeLogIDFourthOt());
                                            logsData.setTimeLogIDFifthNt(selectList.get(i).getTimeLogIDFifthNt());
                                            logsData.setTimeLogIDFifthOt(selectList.get(i).getTimeLogIDFifthOt());
                                            logsData.setTimeLogIDSixthNt(selectList.get(i).getTimeLogIDSixthNt());
                                            logsData.setTimeLogIDSixthOt(selectList.get(i).getTimeLogIDSixthOt());
                                            logsData.setTimeLogIDSeventhNt(selectList.get(i).getTimeLogIDSeventhNt());
                                            logsData.setTimeLogIDSeventhOt(selectList.get(i).getTimeLogIDSeventhOt());

                                            logsData.setFirstNtStatus(selectList.get(i).getFirstNtStatus());
                                            logsData.setFirstOtStatus(selectList.get(i).getFirstOtStatus());
                                            logsData.setSecondNtStatus(selectList.get(i).getSecondNtStatus());
                                            logsData.setSecondOtStatus(selectList.get(i).getSecondOtStatus());
                                            logsData.setThirdNtStatus(selectList.get(i).getThirdNtStatus());
                                            logsData.setThirdOtStatus(selectList.get(i).getThirdOtStatus());
                                            logsData.setFourthNtStatus(selectList.get(i).getFourthNtStatus());
                                            logsData.setFourthOtStatus(selectList.get(i).getFourthOtStatus());
                                            logsData.setFifthNtStatus(selectList.get(i).getFifthNtStatus());
                                            logsData.setFifthOtStatus(selectList.get(i).getFifthOtStatus());
                                            logsData.setSixthNtStatus(selectList.get(i).getSixthNtStatus());
                                            logsData.setSixthOtStatus(selectList.get(i).getSixthOtStatus());
                                            logsData.setSeventhNtStatus(selectList.get(i).getSeventhNtStatus());
                                            logsData.setSeventhOtStatus(selectList.get(i).getSeventhOtStatus());

                                            logsData.setWeek_first_nt_color(selectList.get(i).getWeek_first_nt_color());
                                            logsData.setWeek_first_ot_color(selectList.get(i).getWeek_first_ot_color());
                                            logsData.setWeek_second_nt_color(selectList.get(i).getWeek_second_nt_color());
                                            logsData.setWeek_second_ot_color(selectList.get(i).getWeek_second_ot_color());
                                            logsData.setWeek_third_nt_color(selectList.get(i).getWeek_third_nt_color());
                                            logsData.setWeek_third_ot_color(selectList.get(i).getWeek_third_ot_color());
                                            logsData.setWeek_fourth_nt_color(selectList.get(i).getWeek_fourth_nt_color());
                                            logsData.setWeek_fourth_ot_color(selectList.get(i).getWeek_fourth_ot_color());
                                            logsData.setWeek_fifth_nt_color(selectList.get(i).getWeek_fifth_nt_color());
                                            logsData.setWeek_fifth_ot_color(selectList.get(i).getWeek_fifth_ot_color());
                                            logsData.setWeek_sixth_nt_color(selectList.get(i).getWeek_sixth_nt_color());
                                            logsData.setWeek_sixth_ot_color(selectList.get(i).getWeek_sixth_ot_color());
                                            logsData.setWeek_seventh_nt_color(selectList.get(i).getWeek_seventh_nt_color());
                                            logsData.setWeek_seventh_ot_color(selectList.get(i).getWeek_seventh_ot_color());

                                            // The merged object replaces the entry inside
                                            // selectList itself, so a later submit or delete on
                                            // the same selection reads this copy.
                                            selectList.set(i, logsData);
                                            break;

                                        }
                                    }
                                }
                            }

                            // The single-element selectList is stored as the copy buffer under
                            // copy_list.
                            saveCopyListInLocal(selectList);

                        } else {
                            commonService.showToast("Select a single item and try again. ",TimeSheetListingActivity.this);
                        }

                    }

                }
            });

            listViewHolder.ll_paste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Paste needs connectivity and a saved copy buffer. It opens CreateTimeSheet
                    // in copy mode with the buffer, its overtime flag, group id, the copy dates,
                    // and the visible week and year.
                    if (commonService.checkConnection()) {

                        if (copy_list==null){
                            copy_list = new ArrayList<TimeLogsData>();
                        }
                        if (copy_list.size() !=0){
                            copy_list.clear();
                        }
                        // The list is reassigned from preferences, so earlier contents do not
                        // matter; null means nothing has been copied since the buffer was last
                        // removed.
                        copy_list = getSavedListFromLocal();

                        if (copy_list==null){
                            commonService.showToast("Copy an item and try again. ",TimeSheetListingActivity.this);

                        }else {

                            Intent intent = new Intent(TimeSheetListingActivity.this, CreateTimeSheet.class);
                            Bundle args = new Bundle();
                            copy_list = getSavedListFromLocal();
                            args.putSerializable("creation_array", (Serializable) copy_list);
                            intent.putExtra("type", "copy");

                            int ottimlogisOvrTime = 0;
                            String TimeLogId = "";
                            // Only the first copied entry decides OTStatus, TimeLogId and groupID;
                            // the copy action stores one entry.
                            if (copy_list.get(0).getIsOvertime() == 1) {
                                intent.putExtra("OTStatus", 1);
                                ottimlogisOvrTime = copy_list.get(0).getIsOvertime();
                            } else {
                                intent.putExtra("OTStatus", 0);
                                ottimlogisOvrTime = copy_list.get(0).getIsOvertime();
                            }

                            // Only ungrouped entries send TimeLogId, matching the edit intents.
                            if (copy_list.get(0).getGroupId() == 0) {
                                intent.putExtra("TimeLogId", copy_list.get(0).getTimeLogId());
                                TimeLogId = copy_list.get(0).getTimeLogId();
                            }
                            // A missing or empty copy date falls back to the week currently on
                            // screen. The new entry is then dated to the visible week instead of
                            // the week it was copied from.
                            if (copyStartDate == null || copyStartDate.equals("")) {
                                copyStartDate = formatedStartDateInStr;
                                copyEndDate = formatedEndDateString;
                            }
                            String finalStartDate = copyStartDate;
                            String finalEndDate = copyEndDate;
                            intent.putExtra("startDate", finalStartDate);
                            intent.putExtra("endDateStr", finalEndDate);

                            String stDate = finalStartDate + " " + finalEndDate;

                            // Week and year are those of the week on screen, while startDate and
                            // endDateStr describe the copy-time range.
                            intent.putExtra("groupID", copy_list.get(0).getGroupId());
                            intent.putExtra("weekOfYear", changedWeek);
                            intent.putExtra("currentYear", yearCurrent);


                            ///for the object Id and type
                            intent.putExtra("ObjectId", 0);
                            // ObjectId 0 with ObjectType 5 matches the new-entry values the
                            // floating button sends.
                            intent.putExtra("ObjectType", 5);


                            intent.putExtra("BUNDLE", args);
                            startActivity(intent);

                            listPopupWindow.dismiss();
                        }

                    }
                    else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection),TimeSheetListingActivity.this);
                    }

                }
            });


            // Switching the checkbox flips the view flag, rebuilds the rows from the cached
            // response when one exists, and persists the choice with apply after the rebuild.
            listViewHolder.adv_normal_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    editor = sharedpreferences.edit();
                    if (b) {
                        TimeSheetViewTypeAdv = true;
                        editor.putBoolean("timesheet_advanced_view", true);
                    } else {
                        TimeSheetViewTypeAdv = false;
                        editor.putBoolean("timesheet_advanced_view", false);
                    }
                    // Without a cached response there are no rows to rebuild; the new flag applies
                    // at the next load.
                    if (getTimeLogList != null) {
                        TimeListingDataFromApi(getTimeLogList);
                    }
                    editor.apply();
                }
            });

            return convertView;
        }

        /**
         * Views of one inflated popup row; getView tags the row view with it.
         */
        public class ViewHolder {
            private CheckBox adv_normal_checkbox;
            private LinearLayout ll_delete;
            private LinearLayout ll_legends;
            private LinearLayout ll_copy;
            private LinearLayout ll_paste;
        }

    }
}
