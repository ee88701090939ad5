/*
 * Shows one week of time logs as rows of a week grid with seven day columns, and lets the user
 * select, submit, delete, copy and paste rows. Loading is a chain of presenter callbacks:
 * initialize asks for timesheet settings, getTimeSheetSettings asks for calendar data,
 * calendarDataResponse sets weekStartDay and computes the current week, getWeekDates stores the
 * week's yyyy-MM-dd bounds and asks for visible columns, and the columns callback asks for the
 * logs. getTimeSheetResponse keeps the raw logs in tempTimeSheetArray, and TimeListingDataFromApi
 * folds them into display rows in TimeSheetArray, which TimeSheetAdapter binds. Tapping a row's
 * circle adds it to selectList, which the tick button, the action mode and the options popup read;
 * submit and delete go back through the presenter and reload the same week on success. The week
 * arrows, the calendar picker and onResume's reload flag all pass through getWeekDates, so each
 * week change restarts the columns-then-logs chain.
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
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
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
import com.app.wrench.smartproject.tabs_timesheet.ConfirmTimelogSubmitDialog;
import com.app.wrench.smartproject.tabs_timesheet.DpToPxKt;
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimesheetCommonViewModel;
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
import java.util.Random;
import kotlin.Unit;

/**
 * Fragment listing the time logs of the week changedWeek of yearCurrent as rows of a week grid.
 * Each row has seven day columns, and each column has an _nt and an _ot slot holding duration,
 * time log id, status and text colour.
 *
 * It handles week paging, submission and deletion, and acts as the presenter's TimeSheetListView
 * and as a listener for connectivity changes and clicks.
 */
public class TimeSheetListingFragment extends Fragment implements View.OnClickListener, TimeSheetListView,
        ConnectivityReceiver.ConnectivityReceiverListener {
    private static final String TAG = "TimeSheetListing";
    /**
     * RecyclerView that shows TimeSheetArray. getTimeSheetResponse detaches its adapter when the
     * week has no logs, and TimeListingDataFromApi attaches timeSheetAdapter again after each
     * rebuild, so a non-empty week always redraws even after an empty one.
     */
    private RecyclerView rv_timesheet_view;
    /**
     * Display rows: one per ungrouped log, plus one merged row per group (in normal mode, one per
     * group and overtime flag), sorted by activity description. Adapter positions index this list,
     * so any state keyed by position (selection, expansion, colours) only matches the rows until
     * the next rebuild.
     */
    private List<TimeLogsData> TimeSheetArray;
    /**
     * Rows read back from the copy_list preference by the paste option. It is null until the first
     * paste and is replaced by a fresh read each time.
     */
    private List<TimeLogsData> copy_list;

    /**
     * The "mypref" store. It holds the advanced-view flag, isFormatTwentyFour, weekStartDay, the
     * reload flag with currentweek/currentyear, the visible-column JSON and the copied row.
     * getSavedListFromLocal opens it itself if it is still null.
     */
    private SharedPreferences sharedpreferences;
    /**
     * Editor reassigned from sharedpreferences.edit() before most writes. saveCopyListInLocal uses
     * whatever editor was last assigned, so an earlier write (calendarDataResponse assigns one
     * during startup) must have run before a copy is saved.
     */
    private SharedPreferences.Editor editor;
    /**
     * Progress dialog shown before a presenter request and dismissed in the matching response or
     * error callback. getWeekDates and the arrow handlers both call show() for one week change,
     * and the callbacks dismiss it.
     */
    private TransparentProgressDialog pd;
    /**
     * Helper for connectivity checks, toasts, date text and error display. Every response handler
     * here goes on only when showError returns true for the response's error message.
     */
    private CommonService commonService;
    /**
     * Create button. hideSelection and showSelection move its bottom margin between 35dp and 50dp
     * so that it stays above the selection bar while the bar is visible.
     */
    private FloatingActionButton fab_timesheet;
    /**
     * Week label. getWeekDates writes either the this_week string or a "start To end" range, and
     * showCalender compares the label with this_week to choose the picker's starting date.
     */
    private TextView tv_week_info;
    /**
     * Parent of the list. The empty-state ScrollView with id 10001 is added to it and later
     * removed from it by getTimeSheetResponse.
     */
    private RelativeLayout relative_ts;
    /**
     * Text view inside the connectivity snackbar. It is found when the no-connection bar is built
     * and recoloured when the connection returns.
     */
    private TextView textViewSnackBar;
    /**
     * Created only when the connection is lost, then reused to show the reconnected message before
     * it is dismissed.
     */
    private Snackbar snackbar;
    /**
     * Inflated layout of this fragment. initialize and the handlers look up all views through it,
     * so it must be set before initialize runs.
     */
    private View rootView;
    /**
     * tickBtn submits the selected rows and moreBtn opens the options popup. Both are sent to
     * onClick.
     */
    private ImageView moreBtn, tickBtn;
    /**
     * Options popup (legends, delete, copy, paste, view toggle). It is created once in initialize
     * and gets a new adapter each time showListPopupWindow opens it.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Comma-separated custom property names sent with every time log request. It is empty unless
     * getCustomPropertyDetailsResponse has filled it.
     */
    private String filter_custom_properties = "";
    /**
     * Chooses between advanced mode (one row per group) and normal mode (rows split by overtime)
     * in TimeListingDataFromApi; defaults to normal. Because it is boxed, assigning null would
     * make the mode test throw NullPointerException.
     *
     * Chooses between the advanced layout, with separate normal-time and overtime cells per day,
     * and the normal layout with one cell per day.
     */
    private Boolean TimeSheetViewTypeAdv=false;

    /**
     * Number of rows selected with their circle. It drives the bottom bar's text and visibility,
     * moves in step with selectList in the circle click handler, and is set back to 0 by
     * clearToolbar.
     */
    private int selectionCount=0;
    /**
     * Bottom selection bar; showSelection and hideSelection switch it between VISIBLE and GONE.
     */
    private CardView bottomCardView;
    /**
     * Label on the selection bar, written as "<count> <title>" after each circle tap.
     */
    private TextView bottomTextView;
    /**
     * ActionMode callback object created in initialize; its class handles the submit and more
     * items of the timelog action bar menu.
     */
    private MyActionModeCallbackTask callback;
    /**
     * Adapter over TimeSheetArray, created in initialize and attached to the RecyclerView when
     * rows are built.
     */
    private TimeSheetAdapter timeSheetAdapter;

    // *****private fields*****//
    private List<TimeLogsData> selectList = new ArrayList<TimeLogsData>();
    /**
     * Raw logs of the displayed week, one entry per log as received. getTimeSheetResponse clears
     * it and then replaces it with the response list. The merge step reads durations, statuses and
     * dates from it, and the copy option reads group-wide fields from it.
     */
    private List<TimeLogsData> tempTimeSheetArray = new ArrayList<TimeLogsData>();
    /**
     * True while the selection bar is showing. It makes showSelection run once per selection
     * session instead of on every tap, and clearToolbar and the action mode reset it.
     */
    private Boolean actionModeStatus=false;


    /**
     * Colour strings from R.array.colorsList for the round letter badges. onBindViewHolder indexes
     * them with random values from 0 to 10, so the array needs at least 11 entries.
     */
    private List<String> colors;
    /**
     * Group id reported by groupIdResponse when its isList argument is true.
     */
    private int groupId;


    /**
     * AllowEditingSubmittedTimelogs from the first settings operation. A value of 0 picks the
     * stronger warning in the submit confirmation. It is unboxed when read, so
     * getTimeSheetSettings must have set it before that dialog opens.
     */
    private Integer settingsEditTimeLogPermission;

    /**
     * "portrait" or "landscape". onConfigurationChanged and onResume set it together with
     * landScapeWidth.
     */
    private String orientation = "portrait";
    /**
     * Screen width in pixels while in landscape, 0 in portrait. A non-zero value makes
     * onBindViewHolder size the day cells to width/8 - 10 in advanced view or width/7 - 10 in
     * normal view; for example, 1600 px gives 190 px or 218 px.
     */
    private int landScapeWidth = 0;

    /**
     * Week start flag from the calendar response, compared with EnumeratorValues.DayStartFlag
     * wherever the week is laid out. Any value other than the Sunday to Friday flags is handled as
     * a Saturday start.
     */
    private int weekStartDay;
    /**
     * Week number of today, set once by getCurentWeekNumebr. getWeekDates compares the loaded week
     * with it to decide whether to show "this week".
     */
    private int weekOfYear;
    /**
     * Year of the displayed week, set by getWeekDates. It is passed with changedWeek to the create
     * and edit screens.
     */
    private int yearCurrent;
    /**
     * View model scoped to the activity. It receives the settings response so other fragments of
     * the same activity can read it.
     */
    private TimesheetCommonViewModel timesheetCommonViewModel;
    /**
     * Seven per-day entries of the current week, rebuilt by getAllDays.
     */
    private List<TimeSheetWeekData> weekInfoList;
    /**
     * Week number now displayed. It is set by the startup computation, the arrows and the calendar
     * picker, and sent to the create, edit and paste screens.
     */
    private int changedWeek;

    /**
     * Last time log response received. Toggling between advanced and normal view rebuilds the rows
     * from it without a new request.
     */
    private GetTimeLogResponse getTimeLogList;
    private Integer securityAccess = 0;
    /**
     * Last day of the displayed week as yyyy-MM-dd, set by getWeekDates and sent as the end of
     * every time log request.
     */
    private String formatedEndDateString;
    /**
     * First day of the displayed week as yyyy-MM-dd. It is sent as the start of every time log
     * request, used by the arrows as the base for their seven-day step, and split by showCalender
     * to open the picker.
     */
    private String formatedStartDateInStr;
    /**
     * End of the week displayed when a row was copied. Paste sends it to the create screen so the
     * copy keeps its source week.
     */
    private String copyEndDate;
    /**
     * Start of the week displayed when a row was copied. If it is null or empty at paste time,
     * paste falls back to the displayed week.
     */
    private String copyStartDate;
    /**
     * Server settings; the first operation supplies the status text colours, the submission mode
     * and the edit permission. It is null until getTimeSheetSettings succeeds, and row building,
     * binding and submission read it directly, so it must have arrived first.
     */
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;

    /**
     * The fragment is set up in onCreateView through initialize, not here.
     */
    public TimeSheetListingFragment() {
        // Required empty public constructor
    }


    /**
     * Presenter that makes all server calls. It reports back through the TimeSheetListView methods
     * of this fragment, which continue the loading chain.
     */
    private TimeSheetListingPresenter timeSheetListingPresenter;
    /**
     * Whether the tick button shows ConfirmTimelogSubmitDialog first.
     * showSubmitConfirmDialogResponse sets it after onStart asks the presenter, and
     * onSubmitConfirmed clears it when called with true.
     */
    private boolean showSubmitConfirmDialog;


    /**
     * Rebuilds TimeSheetArray from tempTimeSheetArray in three passes: pick one representative row
     * per ungrouped log and per group, sort the rows by activity description, then lay each
     * grouped log onto its row in the day column from getDayFromDateString. The argument is used
     * only for its error message and null check; the logs come from tempTimeSheetArray, which must
     * already hold them. For example, in normal mode a group with a normal-time log on one day and
     * an overtime log on another yields two rows, one with isOvertime 0 and one with isOvertime 1.
     */
    private void TimeListingDataFromApi(GetTimeLogResponse getTimeLogResponse) {

        // If showError rejects the error message, nothing is rebuilt and the previous rows stay on
        // screen.
        if (commonService.showError(getTimeLogResponse.getErrorMsg(), getContext())) {

            // A null log list leaves TimeSheetArray and the adapter unchanged.
            if (getTimeLogResponse.getGetTimeLogList() != null) {
                // The rows are rebuilt from scratch on each call, so reloads and view toggles
                // never duplicate entries.
                TimeSheetArray.clear();

                // Bookkeeping for the first pass. advGroupIds holds group ids that already have a
                // row (advanced mode) or already have an entry in ntGroupLogs (normal mode), and
                // overtimeGroupIds holds groups that already have an overtime row. ntGroupLogs
                // collects the normal-time representatives, which are appended after the loop.
                List<Integer> advGroupIds = new ArrayList<>();
                List<Integer> overtimeGroupIds = new ArrayList<>();
                List<TimeLogsData> ntGroupLogs = new ArrayList<>();
                int i, j;
                // Pick one row per group (ungrouped logs each get their own row)
                for (i = 0; i < tempTimeSheetArray.size(); i++) {
                    // Advanced mode: one row per group, taken from whichever log of the group
                    // comes first. That row later shows both the normal-time and the overtime
                    // cells of every day.
                    if (TimeSheetViewTypeAdv) {
                        // Group id 0 marks an ungrouped log. It keeps its own row and is never
                        // merged; binding draws it from its own date and duration.
                        if (tempTimeSheetArray.get(i).getGroupId() == 0) {
                            TimeSheetArray.add(tempTimeSheetArray.get(i));
                        } else {
                            // A grouped log starts a row here only while no group id has been
                            // recorded yet. This is also what puts the first id into advGroupIds, which
                            // the test below needs before it lets any group through.
                            if (advGroupIds.size() == 0) {
                                TimeSheetArray.add(tempTimeSheetArray.get(i));
                                advGroupIds.add(tempTimeSheetArray.get(i).getGroupId());

                            }

                            // After the first branch has recorded a log's group id, contains() is
                            // true for that same log, so it is not added a second time. Later logs
                            // of a new group pass this test once.
                            if (advGroupIds.size() != 0 && !advGroupIds.contains(tempTimeSheetArray.get(i).getGroupId())) {
                                TimeSheetArray.add(tempTimeSheetArray.get(i));
                                advGroupIds.add(tempTimeSheetArray.get(i).getGroupId());
                            }
                        }
                    } else {

                        // Normal mode keeps overtime and normal time apart, so each group can
                        // produce one overtime row and one normal-time row.
                        if (tempTimeSheetArray.get(i).getGroupId() == 0) {
                            TimeSheetArray.add(tempTimeSheetArray.get(i));
                        } else {
                            // The first overtime log of a group becomes that group's overtime row.
                            // A grouped log whose flag is neither 0 nor 1 starts no row in this
                            // mode.
                            if (tempTimeSheetArray.get(i).getIsOvertime() == 1) {
                                if (!overtimeGroupIds.contains(tempTimeSheetArray.get(i).getGroupId())) {
                                    TimeSheetArray.add(tempTimeSheetArray.get(i));
                                    overtimeGroupIds.add(tempTimeSheetArray.get(i).getGroupId());
                                }
                            }
                            // The first normal-time log of each group goes into ntGroupLogs.
                            // advGroupIds is reused here to remember which groups already have
                            // such an entry.
                            if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {

                                // The size check only marks the very first entry; either branch
                                // adds a group the first time it is seen.
                                if (ntGroupLogs.size() == 0) {
                                    ntGroupLogs.add(tempTimeSheetArray.get(i));
                                    advGroupIds.add(tempTimeSheetArray.get(i).getGroupId());
                                } else {
                                    if (!advGroupIds.contains(tempTimeSheetArray.get(i).getGroupId())) {
                                        ntGroupLogs.add(tempTimeSheetArray.get(i));
                                        advGroupIds.add(tempTimeSheetArray.get(i).getGroupId());
                                    }
                                }

                            }
                        }
                    }
                }

                // The normal-time representatives are appended last. The stable sort below then
                // orders everything, so this order only matters among rows with equal
                // descriptions.
                if (!TimeSheetViewTypeAdv)
                    TimeSheetArray.addAll(ntGroupLogs);

                String.valueOf(TimeSheetArray.size());
                // Case-sensitive String order on the activity description; rows with equal
                // descriptions keep their insertion order because Collections.sort is stable. A
                // null description throws NullPointerException, which reaches
                // getTimeSheetResponse's catch.
                Collections.sort(TimeSheetArray, new Comparator<TimeLogsData>() {
                    @Override
                    public int compare(TimeLogsData lhs, TimeLogsData rhs) {
                        return lhs.getActivityDescription().compareTo(rhs.getActivityDescription());
                    }
                });
                // Merge each grouped log into its row, in the column of its day of the week
                for (j = 0; j < tempTimeSheetArray.size(); j++) {
                    // Every raw log j is compared with every row i, so a log is laid onto each row
                    // that shares its group id. In normal mode both the overtime and the
                    // normal-time row of a group receive every log of the group, and binding later
                    // shows only the slot type that matches the row.
                    for (i = 0; i < TimeSheetArray.size(); i++) {

                        // The log's date as text from DateParsor. It is parsed below with the
                        // pattern chosen by the isFormatTwentyFour preference.
                        String format = commonService.DateParsor(tempTimeSheetArray.get(j).getTimeLogDate());
                        String groupid1 = String.valueOf(tempTimeSheetArray.get(j).getGroupId());
                        String groupid2 = String.valueOf(TimeSheetArray.get(i).getGroupId());


                        // Ungrouped rows are skipped; they already hold their single log in their
                        // own fields.
                        if (groupid2.equals("0"))
                            continue;
                        // The group ids are compared as decimal strings, which matches exactly
                        // when the numbers are equal.
                        if (groupid1.equals(groupid2)) {
                            // getDayFromDateString returns text such as "wednesday:3" for a Monday
                            // week start; splitting on ":" puts the 1 to 7 column number at index
                            // 1. An unparseable date gives an empty string, and reading index 1
                            // then throws.
                            String[] dateStrSeven = null;
                            if (sharedpreferences.getBoolean("isFormatTwentyFour", false)) {
                                dateStrSeven = getDayFromDateString(format, "dd/MMM/yyyy HH:mm").split(":");
                            } else {
                                dateStrSeven = getDayFromDateString(format, "dd/MMM/yyyy hh:mm aaa").split(":");

                            }

                            // A new object is built instead of changing row i in place.
                            // Descriptive fields come from log j, all per-day slots are copied
                            // from row i so earlier merges survive, and then only the slot that
                            // log j belongs to is overwritten.
                            TimeLogsData timeLogsData = new TimeLogsData();
                            timeLogsData.setActivity(tempTimeSheetArray.get(j).getActivity());
                            timeLogsData.setActivityDescription(tempTimeSheetArray.get(j).getActivityDescription());
                            timeLogsData.setDocumentNumber(tempTimeSheetArray.get(j).getDocumentNumber());
                            timeLogsData.setTaskName(tempTimeSheetArray.get(j).getTaskName());
                            timeLogsData.setOrderId(tempTimeSheetArray.get(j).getOrderId());
                            timeLogsData.setProjectNumber (tempTimeSheetArray.get(j).getProjectNumber());
                            timeLogsData.setDisciplineName(tempTimeSheetArray.get(j).getDisciplineName());
                            timeLogsData.setDocumentId(tempTimeSheetArray.get(j).getDocumentId());
                            timeLogsData.setTaskId(tempTimeSheetArray.get(j).getTaskId());
                            // Custom properties, overtime flag and group id come from the row, not
                            // from the log. A normal-mode overtime row therefore keeps isOvertime
                            // 1 even while a normal-time log of its group is merged into it.
                            timeLogsData.setCustomPropertyDetails(TimeSheetArray.get(i).getCustomPropertyDetails());
                            timeLogsData.setIsOvertime(TimeSheetArray.get(i).getIsOvertime());
                            timeLogsData.setGroupId(TimeSheetArray.get(i).getGroupId());


                            // Fourteen duration slots (seven days, normal and overtime) are
                            // carried over from the row; the id, status and colour slots below
                            // follow the same layout.
                            timeLogsData.setWeek_first_nt(TimeSheetArray.get(i).getWeek_first_nt());
                            timeLogsData.setWeek_first_ot(TimeSheetArray.get(i).getWeek_first_ot());
                            timeLogsData.setWeek_second_nt(TimeSheetArray.get(i).getWeek_second_nt());
                            timeLogsData.setWeek_second_ot(TimeSheetArray.get(i).getWeek_second_ot());
                            timeLogsData.setWeek_third_nt(TimeSheetArray.get(i).getWeek_third_nt());
                            timeLogsData.setWeek_third_ot(TimeSheetArray.get(i).getWeek_third_ot());
                            timeLogsData.setWeek_fourth_nt(TimeSheetArray.get(i).getWeek_fourth_nt());
                            timeLogsData.setWeek_fourth_ot(TimeSheetArray.get(i).getWeek_fourth_ot());
                            timeLogsData.setWeek_fifth_nt(TimeSheetArray.get(i).getWeek_fifth_nt());
                            timeLogsData.setWeek_fifth_ot(TimeSheetArray.get(i).getWeek_fifth_ot());
                            timeLogsData.setWeek_sixth_nt(TimeSheetArray.get(i).getWeek_sixth_nt());
                            timeLogsData.setWeek_sixth_ot(TimeSheetArray.get(i).getWeek_sixth_ot());
                            timeLogsData.setWeek_seventh_nt(TimeSheetArray.get(i).getWeek_seventh_nt());
                            timeLogsData.setWeek_seventh_ot(TimeSheetArray.get(i).getWeek_seventh_ot());


                            timeLogsData.setTimeLogIDFirstNt(TimeSheetArray.get(i).getTimeLogIDFirstNt());
                            timeLogsData.setTimeLogIDFirstOt(TimeSheetArray.get(i).getTimeLogIDFirstOt());
                            timeLogsData.setTimeLogIDSecondNt(TimeSheetArray.get(i).getTimeLogIDSecondNt());
                            timeLogsData.setTimeLogIDSecondOt(TimeSheetArray.get(i).getTimeLogIDSecondOt());
                            timeLogsData.setTimeLogIDThirdNt(TimeSheetArray.get(i).getTimeLogIDThirdNt());
                            timeLogsData.setTimeLogIDThirdOt(TimeSheetArray.get(i).getTimeLogIDThirdOt());
                            timeLogsData.setTimeLogIDFourthNt(TimeSheetArray.get(i).getTimeLogIDFourthNt());
                            timeLogsData.setTimeLogIDFourthOt(TimeSheetArray.get(i).getTimeLogIDFourthOt());
                            timeLogsData.setTimeLogIDFifthNt(TimeSheetArray.get(i).getTimeLogIDFifthNt());
                            timeLogsData.setTimeLogIDFifthOt(TimeSheetArray.get(i).getTimeLogIDFifthOt());
                            timeLogsData.setTimeLogIDSixthNt(TimeSheetArray.get(i).getTimeLogIDSixthNt());
                            timeLogsData.setTimeLogIDSixthOt(TimeSheetArray.get(i).getTimeLogIDSixthOt());
                            timeLogsData.setTimeLogIDSeventhNt(TimeSheetArray.get(i).getTimeLogIDSeventhNt());
                            timeLogsData.setTimeLogIDSeventhOt(TimeSheetArray.get(i).getTimeLogIDSeventhOt());

                            timeLogsData.setFirstNtStatus(TimeSheetArray.get(i).getFirstNtStatus());
                            timeLogsData.setFirstOtStatus(TimeSheetArray.get(i).getFirstOtStatus());
                            timeLogsData.setSecondNtStatus(TimeSheetArray.get(i).getSecondNtStatus());
                            timeLogsData.setSecondOtStatus(TimeSheetArray.get(i).getSecondOtStatus());
                            timeLogsData.setThirdNtStatus(TimeSheetArray.get(i).getThirdNtStatus());
                            timeLogsData.setThirdOtStatus(TimeSheetArray.get(i).getThirdOtStatus());
                            timeLogsData.setFourthNtStatus(TimeSheetArray.get(i).getFourthNtStatus());
                            timeLogsData.setFourthOtStatus(TimeSheetArray.get(i).getFourthOtStatus());
                            timeLogsData.setFifthNtStatus(TimeSheetArray.get(i).getFifthNtStatus());
                            timeLogsData.setFifthOtStatus(TimeSheetArray.get(i).getFifthOtStatus());
                            timeLogsData.setSixthNtStatus(TimeSheetArray.get(i).getSixthNtStatus());
                            timeLogsData.setSixthOtStatus(TimeSheetArray.get(i).getSixthOtStatus());
                            timeLogsData.setSeventhNtStatus(TimeSheetArray.get(i).getSeventhNtStatus());
                            timeLogsData.setSeventhOtStatus(TimeSheetArray.get(i).getSeventhOtStatus());

                            timeLogsData.setWeek_first_nt_color(TimeSheetArray.get(i).getWeek_first_nt_color());
                            timeLogsData.setWeek_first_ot_color(TimeSheetArray.get(i).getWeek_first_ot_color());
                            timeLogsData.setWeek_second_nt_color(TimeSheetArray.get(i).getWeek_second_nt_color());
                            timeLogsData.setWeek_second_ot_color(TimeSheetArray.get(i).getWeek_second_ot_color());
                            timeLogsData.setWeek_third_nt_color(TimeSheetArray.get(i).getWeek_third_nt_color());
                            timeLogsData.setWeek_third_ot_color(TimeSheetArray.get(i).getWeek_third_ot_color());
                            timeLogsData.setWeek_fourth_nt_color(TimeSheetArray.get(i).getWeek_fourth_nt_color());
                            timeLogsData.setWeek_fourth_ot_color(TimeSheetArray.get(i).getWeek_fourth_ot_color());
                            timeLogsData.setWeek_fifth_nt_color(TimeSheetArray.get(i).getWeek_fifth_nt_color());
                            timeLogsData.setWeek_fifth_ot_color(TimeSheetArray.get(i).getWeek_fifth_ot_color());
                            timeLogsData.setWeek_sixth_nt_color(TimeSheetArray.get(i).getWeek_sixth_nt_color());
                            timeLogsData.setWeek_sixth_ot_color(TimeSheetArray.get(i).getWeek_sixth_ot_color());
                            timeLogsData.setWeek_seventh_nt_color(TimeSheetArray.get(i).getWeek_seventh_nt_color());
                            timeLogsData.setWeek_seventh_ot_color(TimeSheetArray.get(i).getWeek_seventh_ot_color());


                            // Column number from 1 to 7, counted from weekStartDay. The final else
                            // branch takes 7 and any other value.
                            int day = Integer.parseInt(dateStrSeven[1]);
                            if (day == 1) {
                                // isOvertime 0 fills the normal-time slots of this column, and any
                                // other value fills the overtime slots. A later log for the same
                                // slot overwrites an earlier one, so the slot ends up holding the
                                // last such log in tempTimeSheetArray order.
                                if (tempTimeSheetArray.get(j).getIsOvertime() == 0) {
                                    // The status is stored per slot; submission later reads it to
                                    // decide which slot ids to send.
                                    timeLogsData.setFirstNtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDFirstNt(tempTimeSheetArray.get(j).getTimeLogId());

                                    // A duration of exactly four characters gets a leading zero,
                                    // so "8:30" becomes "08:30"; durations of other lengths are
                                    // stored as received.
                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_first_nt("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_first_nt(tempTimeSheetArray.get(j).getDuration());

                                    // The colour is set only when settings operations exist, and
                                    // only operation 0 is read. The status is compared with
                                    // Created, Submitted, Approved and Reject in turn, and any
                                    // other status gets the forwarded colour.
                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                } else {

                                    // Overtime counterpart of the branch above: it writes the
                                    // day-1 overtime status, id, duration and colour, with the
                                    // same padding and colour rules.
                                    timeLogsData.setFirstOtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDFirstOt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_first_ot("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_first_ot(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_first_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                }
                            } else if (day == 2) {
                                // Column 2, for example Tuesday when the week starts on Monday or
                                // Monday when it starts on Sunday. The same normal-time filling as
                                // column 1, into the second-day slots.
                                if (tempTimeSheetArray.get(j).getIsOvertime() == 0) {
                                    timeLogsData.setSecondNtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDSecondNt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_second_nt("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_second_nt(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_second_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                } else {
                                    // Overtime log of column 2. It fills the second-day overtime
                                    // slots; the normal-time slots of that day keep whatever was
                                    // merged earlier.
                                    timeLogsData.setSecondOtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDSecondOt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_second_ot("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_second_ot(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_second_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                }
                            } else if (day == 3) {
                                // Column 3, for example Wednesday with a Monday start. Normal-time
                                // logs fill the third-day slots, padding four-character durations
                                // to five.
                                if (tempTimeSheetArray.get(j).getIsOvertime() == 0) {

                                    timeLogsData.setThirdNtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDThirdNt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_third_nt("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_third_nt(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_third_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                } else {
                                    // Overtime log of column 3, written to the third-day overtime
                                    // status, id, duration and colour.
                                    timeLogsData.setThirdOtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDThirdOt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_third_ot("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_third_ot(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_third_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                }
                            } else if (day == 4) {
                                // Column 4, for example Thursday with a Monday start or Wednesday
                                // with a Sunday start; a normal-time log fills the fourth-day
                                // slots.
                                if (tempTimeSheetArray.get(j).getIsOvertime() == 0) {

                                    timeLogsData.setFourthNtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDFourthNt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_fourth_nt("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_fourth_nt(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_fourth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                } else {
                                    // Overtime log of column 4. Its colour comes from the same
                                    // five-way status choice as the other columns.
                                    timeLogsData.setFourthOtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDFourthOt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_fourth_ot("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_fourth_ot(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_fourth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                }
                            } else if (day == 5) {
                                // Column 5, for example Friday with a Monday start; a normal-time
                                // log fills the fifth-day slots.
                                if (tempTimeSheetArray.get(j).getIsOvertime() == 0) {

                                    timeLogsData.setFifthNtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDFifthNt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_fifth_nt("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_fifth_nt(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_fifth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                } else {

                                    // Overtime log of column 5, written to the fifth-day overtime
                                    // slots.
                                    timeLogsData.setFifthOtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDFifthOt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_fifth_ot("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_fifth_ot(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_fifth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                }
                            } else if (day == 6) {
                                // Column 6, for example Saturday with a Monday start or Friday
                                // with a Sunday start; a normal-time log fills the sixth-day
                                // slots.
                                if (tempTimeSheetArray.get(j).getIsOvertime() == 0) {
                                    timeLogsData.setSixthNtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDSixthNt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_sixth_nt("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_sixth_nt(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_sixth_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                } else {
                                    // Overtime log of column 6, written to the sixth-day overtime
                                    // slots.
                                    timeLogsData.setSixthOtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDSixthOt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_sixth_ot("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_sixth_ot(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())
                                            timeLogsData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_sixth_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                }
                            } else {
                                // Column 7 and any unexpected column number, for example Sunday
                                // with a Monday start or Saturday with a Sunday start; a
                                // normal-time log fills the seventh-day slots.
                                if (tempTimeSheetArray.get(j).getIsOvertime() == 0) {
                                    timeLogsData.setSeventhNtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDSeventhNt(tempTimeSheetArray.get(j).getTimeLogId());
                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_seventh_nt("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_seventh_nt(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_seventh_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                } else {
                                    // Overtime log of column 7, written to the seventh-day
                                    // overtime slots.
                                    timeLogsData.setSeventhOtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDSeventhOt(tempTimeSheetArray.get(j).getTimeLogId());

                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_seventh_ot("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_seventh_ot(tempTimeSheetArray.get(j).getDuration());

                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus())

                                            timeLogsData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus())
                                            timeLogsData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus())
                                            timeLogsData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());

                                        else if (tempTimeSheetArray.get(j).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus())
                                            timeLogsData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());

                                        else
                                            timeLogsData.setWeek_seventh_ot_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());

                                    }
                                }
                            }


                            String.valueOf(i);
                            // Replaces row i with the merged copy. The next log of the same group
                            // then copies this updated row, so all of the group's days build up in
                            // one object.
                            TimeSheetArray.set(i, timeLogsData);

                        }

                    }
                }

                for (i = 0; i < TimeSheetArray.size(); i++) {
                    TimeSheetArray.get(i).getGroupId();

                }

                String.valueOf(TimeSheetArray.size());
                // The adapter is set again because getTimeSheetResponse detaches it when a week is
                // empty; notifying then rebinds every row from the new TimeSheetArray.
                rv_timesheet_view.setAdapter(timeSheetAdapter);
                timeSheetAdapter.notifyDataSetChanged();

            }

        }
    }

    /**
     * Ends a selection session: empties selectList, resets the counter and flag, clears the
     * adapter's selected positions and hides the bar. It runs before week changes, reloads and
     * after successful submits and deletes, because selection is keyed by adapter position and
     * would point at other rows once the list changes.
     */
    private void clearToolbar() {
        selectList.clear();
        actionModeStatus = false;
        selectionCount = 0;
        timeSheetAdapter.clearSelections();
        hideSelection();
    }

    /**
     * Message for ConfirmTimelogSubmitDialog. When editing submitted logs is not allowed (0) it
     * warns that submission is final. The Integer field is unboxed for the comparison, so it must
     * already be set.
     */
    private String getTimeSheetApprovalDialogMessage() {
        return settingsEditTimeLogPermission == 0
                ? "Time logs cannot be modified once submitted. Are you sure to submit the time logs?"
                : "Are you sure to submit the time logs?";
    }

    /**
     * Callback from ConfirmTimelogSubmitDialog. With true it clears showSubmitConfirmDialog and
     * calls createCache(true) on the presenter. submitTimelog runs for either value. It returns
     * null to satisfy the Kotlin Unit return type the dialog's callback expects.
     */
    private Unit onSubmitConfirmed(Boolean confirmed){
        if(confirmed){
            showSubmitConfirmDialog = false;
            timeSheetListingPresenter.createCache(true);
        }
        submitTimelog();

        return null;
    }

    ///month starts with 0, if user wants to set for january in datepicker the month value should
    /// 1. like same
    private void showCalender() {
        // The first day of the week is set from weekStartDay (1 = Sunday through 7 = Saturday, as
        // Calendar counts), so the WEEK_OF_YEAR read in the picker callback counts weeks the same
        // way as getWeekDates.
        Calendar c = Calendar.getInstance();

        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            c.setFirstDayOfWeek(1);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            c.setFirstDayOfWeek(2);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            c.setFirstDayOfWeek(3);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            c.setFirstDayOfWeek(4);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            c.setFirstDayOfWeek(5);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            c.setFirstDayOfWeek(6);
        } else {
            c.setFirstDayOfWeek(7);
        }
        int year = 0;
        int month = 0;
        int day = 0;

        //when the current week is selected, displaying the current date of the system
        if(tv_week_info.getText().toString().trim().equals(getString(R.string.this_week))){
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // The displayed week's start is yyyy-MM-dd, so the split gives year, month and day in
            // that order.
            String[] text_prev = formatedStartDateInStr.split("-");
            String[] text_curr = formatedStartDateInStr.split("-");

            year = Integer.parseInt(text_prev[0]);
            month = text_curr[1] == text_prev[1] ? Integer.parseInt(text_prev[1]) : Integer.parseInt(text_prev[1]) - 1;
            day = Integer.parseInt(text_prev[2]);
        }

        // When a date is picked: clear selection and expansion, take the week number of the picked
        // day under the configured week start, correct the year at year ends, and load that week
        // through getWeekDates.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int year, int month, int day) {

                // c already carries the configured first day of week, so the WEEK_OF_YEAR read
                // below follows the same rule as the other week calculations.
                c.set(year, month, day);
                if (selectList.size() != 0){
                    clearToolbar();
                }
                timeSheetAdapter.clearExpansion();
                changedWeek = c.get(Calendar.WEEK_OF_YEAR);
                String.valueOf(changedWeek);
                System.out.println("weekofyear:" + weekOfYear);

                int y = c.get(Calendar.YEAR);
                // getWeekDates sets WEEK_OF_YEAR and YEAR separately, so it needs the year the
                // week belongs to. A late-December pick counted as week 1 moves to the next year,
                // and an early-January pick counted as week 52 or 53 moves to the previous year.
                if(changedWeek == 1 && (month + 1) == 12){
                    y += 1;
                } else if(changedWeek >= 52 && (month + 1) == 1){
                    y -= 1;
                }
                getWeekDates(changedWeek, y);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Computes today's week number under the configured week start, stores it in both weekOfYear
     * and changedWeek, and loads that week. calendarDataResponse calls it once weekStartDay is
     * known, which starts the first data load.
     */
    private void getCurentWeekNumebr() {
        Calendar c = Calendar.getInstance();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            c.setFirstDayOfWeek(1);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            c.setFirstDayOfWeek(2);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            c.setFirstDayOfWeek(3);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            c.setFirstDayOfWeek(4);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            c.setFirstDayOfWeek(5);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            c.setFirstDayOfWeek(6);
        } else {
            c.setFirstDayOfWeek(7);
        }

        // weekOfYear stays fixed as today's week; changedWeek later follows navigation.
        weekOfYear = c.get(Calendar.WEEK_OF_YEAR);
        changedWeek = weekOfYear;

        String.valueOf(weekOfYear);

        int y = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Late-December days counted as week 1 belong to week 1 of the next year, so the year is
        // raised before loading.
        if(weekOfYear == 1 && (month + 1) == 12){
            y += 1;
        }
        getWeekDates(weekOfYear, y);
        // weekInfoList is filled after getWeekDates has already sent the request.
        getAllDays(weekOfYear, y);
    }

    /**
     * Shifts a date string by a number of days and returns it in the same pattern; for example, a
     * yyyy-MM-dd start with -7 gives the same weekday one week earlier. Adding to DAY_OF_YEAR
     * rolls over month and year ends. An empty date, or one that fails to parse (the stack trace
     * is printed), starts from the current date instead.
     */
    public static String getCalculatedDate(String date, String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        if (!date.isEmpty()) {
            try {
                cal.setTime(s.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Rebuilds weekInfoList with seven TimeSheetWeekData entries, each holding a dd/MM/yyyy date,
     * a short day name and a "dd/MMM/yyyy hh:mm aaa" timestamp. The days start at this calendar's
     * first day of week, which is the locale default because weekStartDay is not applied here.
     */
    private void getAllDays(int weekOfYear, int y) {
        weekInfoList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.YEAR, y);

        //Calendar.set(Calendar.DAY_OF_WEEK,dayOfWeek) sunday-1 and saturday-7
        String dayDate = "";
        String dayName = "";
        String actualDate = "";
        TimeSheetWeekData timeSheetWeekData;

        // The loop runs seven times, from the first day's DAY_OF_WEEK value to that value plus 6.
        int startIndexOfDay = calendar.getFirstDayOfWeek();
        int loopEndIndexCount = startIndexOfDay + 7;

        for (int i = startIndexOfDay; i < loopEndIndexCount; i++) {
            timeSheetWeekData = new TimeSheetWeekData();
            calendar.set(Calendar.DAY_OF_WEEK, i);
            SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
            dayDate = format1.format(calendar.getTime());
            dayName = new SimpleDateFormat("EEE").format(calendar.getTime());

            SimpleDateFormat actualDateFormat = new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa");
            actualDate = actualDateFormat.format(calendar.getTime());

            timeSheetWeekData.setDate(dayDate);
            timeSheetWeekData.setDayName(dayName);
            timeSheetWeekData.setActualDate(actualDate);
            weekInfoList.add(timeSheetWeekData);
        }
    }

    /**
     * Central week loader. It computes the first and last day of week weekInTheYear in year y
     * under weekStartDay, stores them as yyyy-MM-dd, sets the label and yearCurrent, and starts
     * the request chain with the visible-columns call, whose callbacks then ask for the logs.
     * Every week change goes through here.
     */
    private void getWeekDates(int weekInTheYear, int y) {
        Calendar calendar = Calendar.getInstance();
        // clear() removes today's fields, so the date below is fixed only by week number, year and
        // first day of week. With DAY_OF_WEEK unset, the result is the first day of that week.
        calendar.clear();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(1);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(2);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(3);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(4);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(5);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            calendar.setFirstDayOfWeek(6);
        } else {
            calendar.setFirstDayOfWeek(7);
        }
        // The first day of week is set above, before getTime() computes the date, so the week
        // boundaries follow weekStartDay.
        calendar.set(Calendar.WEEK_OF_YEAR, weekInTheYear);
        calendar.set(Calendar.YEAR, y);

        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat formatInt = new SimpleDateFormat("yyyy-MM-dd");

        Date startDate = calendar.getTime();
        String dayTostart = format1.format(startDate);
        formatedStartDateInStr = formatInt.format(startDate);

        System.out.println("...startDate..." + formatedStartDateInStr);

        // Six days are added, not seven, so the range is inclusive: a Monday start gives a Sunday
        // end.
        calendar.add(Calendar.DATE, 6);

        Date endDate = calendar.getTime();
        String dayToend = format1.format(endDate);
        formatedEndDateString = formatInt.format(endDate);

        System.out.println("...endDate..." + formatedEndDateString);

        Calendar calander = Calendar.getInstance();
        int year = calander.get(Calendar.YEAR);
        int month = calander.get(Calendar.MONTH) + 1;

        // "this week" appears only when the loaded week number and year match today's. Week 1
        // reached in December counts as next year, which mirrors the year correction in
        // getCurentWeekNumebr.
        if(weekOfYear == weekInTheYear && ((weekOfYear == 1 && month == 12) ? year + 1 : year) == y){
            tv_week_info.setText(getString(R.string.this_week));
        }else {
            String weekFormat = dayTostart + " To " + dayToend;
            tv_week_info.setText(weekFormat);
        }
        yearCurrent = y;

        // Starts the request chain: getVisibleColumnsResponse, or its error callback, requests the
        // logs for the bounds stored above.
        if (startDate != null && endDate != null) {
            pd.show();
            timeSheetListingPresenter.getTimeSheetVisibleCoumns();
        }
        System.out.println("...endDate..." + formatedEndDateString);
    }


    /**
     * Hides the selection bar and lowers the create button to 35dp above the bottom; showSelection
     * does the reverse at 50dp. requireContext() throws if the fragment is not attached.
     */
    private void hideSelection(){
        bottomCardView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fab_timesheet.getLayoutParams();
        layoutParams.bottomMargin = DpToPxKt.dpToPx(requireContext(), 35);
        fab_timesheet.setLayoutParams(layoutParams);
    }

    /**
     * Shows the selection bar and raises the create button to 50dp so the two do not overlap.
     */
    private void showSelection(){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fab_timesheet.getLayoutParams();
        bottomCardView.setVisibility(View.VISIBLE);
        layoutParams.bottomMargin = DpToPxKt.dpToPx(requireContext(), 50);
        fab_timesheet.setLayoutParams(layoutParams);
    }

    /**
     * Sets up views, services and the adapter each time the view is created, and sends the
     * settings request when online. sharedpreferences, commonService, pd and the presenter are
     * created before that request, whose callbacks use them.
     */
    private void initialize() {
        // A ViewModelProvider on the activity gives this fragment the same
        // TimesheetCommonViewModel instance as the activity's other fragments.
        timesheetCommonViewModel = new ViewModelProvider(requireActivity()).get(TimesheetCommonViewModel.class);
        callback = new MyActionModeCallbackTask();

        sharedpreferences = requireContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The initial view mode comes from the stored preference; onResume reads it again on every
        // resume.
        TimeSheetViewTypeAdv = sharedpreferences.getBoolean("timesheet_advanced_view", false);

        bottomTextView = rootView.findViewById(R.id.bottomTextView);
        bottomCardView = rootView.findViewById(R.id.bottomTextViewCard);
        commonService = new CommonService();
        tickBtn = rootView.findViewById(R.id.tickBtnTimeSheet);
        moreBtn = rootView.findViewById(R.id.moreBtnTimeSheet);
        tv_week_info = rootView.findViewById(R.id.tv_week_info);
        fab_timesheet = rootView.findViewById(R.id.fab_timesheet);
        pd = new TransparentProgressDialog(getContext());
        // Colour strings for the row badges; onBindViewHolder indexes them with values from 0 to
        // 10.
        colors = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        TimeSheetArray = new ArrayList<>();
        rv_timesheet_view = rootView.findViewById(R.id.rv_timesheet_view);
        timeSheetListingPresenter = new TimeSheetListingPresenter(this);
        // When offline, no settings request is sent, so the loading chain does not start and the
        // list stays empty.
        if (commonService.checkConnection()) {
            pd.show();
            timeSheetListingPresenter.GetTimeSheetSettingsApi(this);
        }

        // setHasFixedSize tells the RecyclerView that its own size does not change with adapter
        // content.
        rv_timesheet_view.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_timesheet_view.setLayoutManager(layoutManager);
        // The adapter is created here but attached only in TimeListingDataFromApi, once rows
        // exist.
        timeSheetAdapter = new TimeSheetAdapter();

        relative_ts = rootView.findViewById(R.id.relative_ts);
        // These ids go to this fragment's onClick, which switches on the view id; any id not
        // handled there throws and is caught there.
        rootView.findViewById(R.id.fab_timesheet).setOnClickListener(this);
        rootView.findViewById(R.id.lyt_leftWeek).setOnClickListener(this);
        rootView.findViewById(R.id.iv_week_calender).setOnClickListener(this);
        rootView.findViewById(R.id.lyt_righttWeek).setOnClickListener(this);
        // One popup window is kept; showListPopupWindow sets its adapter and anchor each time it
        // opens.
        listPopupWindow = new ListPopupWindow(requireContext());
        moreBtn.setOnClickListener(this);
        tickBtn.setOnClickListener(this);
    }

    /**
     * Showing the snackbar when the internet connectivity changes
     */
    private void showSnack(boolean isConnected) {
        // On loss, dismisses the progress dialog and shows an indefinite red snackbar. On return,
        // if a snackbar exists, it switches the text and colour and dismisses the bar after a
        // one-second sleep on a background thread. Any exception, such as a resource lookup while
        // detached, is caught and ignored.
        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                pd.dismiss();
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            if (!isConnected) {
                // Anchored to constraint_check_list; a new snackbar is built on every loss of
                // connection.
                snackbar = Snackbar.make(rootView.findViewById(R.id.constraint_check_list), message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();
                textViewSnackBar = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
                textViewSnackBar.setTextColor(color);
                snackbar.show();
            } else {
                // If the connection was never lost there is no snackbar, so regaining it shows
                // nothing.
                if (snackbar != null) {
                    snackbar.setText(message);
                    textViewSnackBar.setTextColor(color);
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        } catch (Exception exception) {
            exception.toString();
        }
    }

    /**
     * Sets up and shows the options popup under the given anchor. A single PopupModel goes to the
     * adapter, so the popup draws exactly one row holding every option; that model's advance-view
     * text follows the stored preference, and the row's checkbox reads it.
     */
    private void showListPopupWindow(View v) {
        listPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        // Tapping the row area only closes the popup; each option inside the row has its own
        // listener.
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(v);
        ArrayList<PopupModel> popupModelList = new ArrayList<>();
        PopupModel popupModel = new PopupModel();
        popupModel.setCopy("Copy");
        popupModel.setPaste("Paste");
        popupModel.setDelete("Delete");
        popupModel.setLegends("Legends");
        // The label matches the checkbox test in ListPopupWindowAdapter.getView, which checks the
        // box only for "Advanced View".
        if (sharedpreferences.getBoolean("timesheet_advanced_view", false))
            popupModel.setAdvanceView("Advanced View");

        else
            popupModel.setAdvanceView("Normal View");
        popupModelList.add(popupModel);

        ListPopupWindowAdapter listPopupWindowAdapter = new ListPopupWindowAdapter(getActivity(), popupModelList);
        listPopupWindow.setAdapter(listPopupWindowAdapter);
        listPopupWindow.show();
    }


    @Override
    @SuppressLint("ResourceType")
    public void getTimeSheetResponse(GetTimeLogResponse Response) {
        try {
            pd.dismiss();
            // Cleared first; a non-empty response replaces it below. After an empty week it stays
            // empty, so copy finds no group data for that week.
            tempTimeSheetArray.clear();
            getTimeLogList = Response;
            // This method gives id 10001 to both the empty-state ScrollView and its inner layout.
            // findViewById checks a parent before its children, so the outer ScrollView is found.
            ScrollView scrollView = rootView.findViewById(10001); // Previous empty-state view, if any

            // Remove the previous empty-state view from the layout if it is present
            if (scrollView != null) {
                // removeViewInLayout removes the view without requesting a layout pass itself.
                relative_ts.removeViewInLayout(scrollView); // Remove the view from the layout
            }
            // The empty state appears only if showError accepts the message. A response that
            // carries an error with no logs shows that error and leaves the old rows.
            if (Response.getGetTimeLogList().size() == 0) {
                if (commonService.showError(Response.getErrorMsg(), getContext())) {
                    // Without this, selected positions from the old rows would apply to the rows
                    // of the next non-empty week.
                    if (timeSheetAdapter != null) {
                        timeSheetAdapter.clearSelections();
                    }
                    ScrollView nodataView = new ScrollView(getContext());
                    nodataView.setBackgroundColor(android.R.color.transparent);

                    nodataView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    nodataView.setId(10001);
                    LinearLayout layout = new LinearLayout(getContext());
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setId(10001);
                    ImageView imageView = new ImageView(getContext());
                    TextView tv = new TextView(getContext());
                    tv.setText(R.string.Str_No_data_found_timeLog);
                    tv.setTextColor(getResources().getColor(R.color.text_color_label));
                    // Use the sans-serif font
                    tv.setTypeface(Typeface.SANS_SERIF);
                    //set the text centre
                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    // On screens where getScreenSizes reports more than 8, the image is scaled to
                    // 700 x 700 and the text is 24sp. Other screens use the drawable at its own
                    // size with 20sp text and wrap-content height.
                    if(commonService.getScreenSizes() > 8.0){
                        BitmapDrawable drawable = (BitmapDrawable) (getResources().getDrawable(R.drawable.no_data_found));
                        Bitmap originalBitmap = drawable.getBitmap();
                        int desiredWidth = 700; // Scaled image width
                        int desiredHeight = 700; // Scaled image height
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, desiredWidth, desiredHeight, true);
                        Drawable scaledDrawable = new BitmapDrawable(getResources(), scaledBitmap);
                        imageView.setImageDrawable(scaledDrawable);
                        tv.setTextSize(24);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layout.addView(imageView,params);
                        layout.addView(tv,params);
                        params.setMargins(0, 50, 0, 50);
                        layout.setGravity(Gravity.CENTER);
                        nodataView.addView(layout, params);
                    }else {
                        imageView.setImageResource(R.drawable.no_data_found);
                        tv.setTextSize(20);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layout.addView(imageView,params);
                        layout.addView(tv,params);
                        params.setMargins(0, 50, 0, 50);
                        layout.setGravity(Gravity.CENTER);
                        nodataView.addView(layout, params);
                    }
                    relative_ts.addView(nodataView);
                    // Detaching the adapter empties the list, so the empty-state view is the only
                    // content.
                    rv_timesheet_view.setAdapter(null);
                }
            } else {
                // TimeListingDataFromApi reads the logs from tempTimeSheetArray, so this
                // assignment has to come before the call.
                tempTimeSheetArray = Response.getGetTimeLogList();
                TimeListingDataFromApi(Response);
            }
        } catch (Exception e) {
            String log = "GetTimeLog : " + e.getMessage();
        }
    }

    /**
     * Returns the row saved by the copy option, read from the copy_list preference by Gson, or
     * null when nothing was saved. It opens the preferences itself if initialize has not run.
     */
    public List<TimeLogsData> getSavedListFromLocal() {
        Gson gson = new Gson();
        if (sharedpreferences == null) {
            sharedpreferences = getContext().getSharedPreferences("mypref", getContext().MODE_PRIVATE);
        }
        String json = sharedpreferences.getString("copy_list", null);
        // The anonymous TypeToken keeps the generic type ArrayList<TimeLogsData>, so Gson builds
        // TimeLogsData objects instead of maps.
        Type type = new TypeToken<ArrayList<TimeLogsData>>() {
        }.getType();
        return (List<TimeLogsData>) gson.fromJson(json, type);
    }

    // get calendar dates functions
    @Override
    public void calendarDataResponse(CalendarDetailsResponse Response, boolean status) {
        // Next step after settings: stores the week start day in memory and in preferences, then
        // computes and loads the current week. A false status, or an error that showError rejects,
        // stops the chain and leaves the list empty.
        pd.dismiss();
        if (status){
            if (commonService.showError(Response.getErrorMsg(), getContext())) {

                weekStartDay = Response.getWeekStartOn();
                editor = sharedpreferences.edit();
                // Persisted under "weekStartDay" in mypref; calculations in this fragment read the
                // field, not this stored copy.
                editor.putInt("weekStartDay", weekStartDay);
                editor.apply();
                getCurentWeekNumebr();
            }
        }

    }

    /*
        get filter custom property response
     */
    @Override
    public void getCustomPropertyDetailsResponse(CustomPropertyDetailsResponse response) {
        // Joins the CharName of every custom property with commas, so A and B give "A,B" once the
        // trailing comma is trimmed, then asks for calendar data, continuing the same chain as
        // getTimeSheetSettings. An empty list gives an empty filter string.
        if (commonService.showError(response.getErrorMsg(), getContext())) {
            filter_custom_properties = "";
            for (int i = 0; i < response.getCustomPropertyDetails().size(); i++) {
                filter_custom_properties = filter_custom_properties
                        + response.getCustomPropertyDetails().get(i).getCharName() + ",";
            }
            filter_custom_properties = removeLastChar(filter_custom_properties);
            timeSheetListingPresenter.getCalendarData(this);
        }
    }

    @Override
    public void getCustomPropertyDetailsResponseError(String error) {
        // A failed custom property request only removes the progress dialog; calendar data is not
        // requested, so the chain stops.
        pd.dismiss();
    }

    @Override
    public void getTimeSheetResponseError(String error) {
        // Every time log failure is reported as "No Internet", whatever the error text.
        commonService.showToast("No Internet",getContext());
        pd.dismiss();
    }

    @Override
    public void getTimeSheetSettingError(String error) {
        // Settings failures show the server's error text, and the chain stops because calendar
        // data is not requested.
        commonService.showToast(error,getContext());
        pd.dismiss();
    }


    /*
     get week days start with defined from calendar response
     */
    public String getDayFromDateString(String dateString, String pattern) {
        String dayStartFlag = "";

        String[] orderedDays;
        // Each array lists the seven days starting at the configured first day, with the 1-based
        // column already stored in each entry.
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            // If Sunday is the starting day
            orderedDays = new String[]{"sunday:1", "monday:2", "tuesday:3", "wednesday:4", "thursday:5", "friday:6", "saturday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            // If Monday is the starting day
            orderedDays = new String[]{"monday:1", "tuesday:2", "wednesday:3", "thursday:4", "friday:5", "saturday:6","sunday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            // If Tuesday is the starting day
            orderedDays = new String[]{"tuesday:1", "wednesday:2", "thursday:3", "friday:4", "saturday:5", "sunday:6", "monday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            // If Wednesday is the starting day
            orderedDays = new String[]{"wednesday:1", "thursday:2", "friday:3", "saturday:4", "sunday:5", "monday:6", "tuesday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            // If Thursday is the starting day
            orderedDays = new String[]{ "thursday:1", "friday:2", "saturday:3", "sunday:4", "monday:5", "tuesday:6", "wednesday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            // If Friday is the starting day
            orderedDays = new String[]{"friday:1", "saturday:2", "sunday:3", "monday:4", "tuesday:5", "wednesday:6", "thursday:7"};
        } else {
            // Otherwise Saturday is the starting day
            orderedDays = new String[]{ "saturday:1", "sunday:2", "monday:3", "tuesday:4", "wednesday:5", "thursday:6", "friday:7"};
        }

        // Create a date format from the given pattern
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            // Parse the input date string using the provided pattern
            Date date = dateFormat.parse(dateString);

            // Get the calendar instance
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Get the day of the week (1-based day of week from Calendar.DAY_OF_WEEK)
            int dayOfWeekNumber = calendar.get(Calendar.DAY_OF_WEEK);
            int position = dayOfWeekNumber - 1;

            // Adjust the position to ensure correct indexing
            if (position < 0) {
                position += 7; // Adjust for negative indices
            }

            String combinedDay = "";
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setTime(date);
            String[] days = new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"} ;
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
            // the days array directly.
            combinedDay = days[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1];
            String logsss = String.valueOf(position) + " " + dateString +  "  === " + combinedDay;
            // contains() finds the day name inside "name:n". No day name occurs inside another
            // entry, so exactly one entry matches.
            for (int i=0;i<orderedDays.length;i++){
                if(orderedDays[i].contains(combinedDay)){
                    dayStartFlag = orderedDays[i];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dayStartFlag;
    }

    /*
     change status delete or submit response
     */
    @Override
    public void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse response) {
        // Successful submission: a toast, then the selection is cleared and the same week is
        // loaded again with the stored bounds and filter so the cell colours show the new
        // statuses.
        pd.dismiss();

        if (commonService.showError(response.getErrorMsg(), getContext())) {
            commonService.showToast("Submitted successfully",getContext());
            if(selectList.size() != 0){
                clearToolbar();
            }
            timeSheetListingPresenter.getTimeSheetData(TimeSheetListingFragment.this, formatedStartDateInStr, formatedEndDateString,filter_custom_properties);
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponseError(String error) {
        // A failed submission only removes the progress dialog; the selection and rows stay as
        // they were.
        pd.dismiss();
    }

    @Override
    public void getDeleteTimeLogResponse(TimesheetDeletionResponse response, int delete) {
        pd.dismiss();
        if (commonService.showError(response.getErrorMsg(), getContext())) {
                if (delete == 1) {
                    // Expansion state is keyed by position and would fall on other rows once
                    // deleted rows disappear.
                    timeSheetAdapter.clearExpansion();
                    if(selectList.size() != 0){
                        clearToolbar();
                    }
                    commonService.showToast("Deleted Successfully.",getContext());
                    pd.show();
                    timeSheetListingPresenter.getTimeSheetData(TimeSheetListingFragment.this, formatedStartDateInStr, formatedEndDateString,filter_custom_properties);
                }
            }

    }

    @Override
    public void getDeleteTimeLogError(String error) {
        // Shows the presenter's error text and keeps the current rows and selection.
        pd.dismiss();
        commonService.showToast(error,getContext());
    }

    /**
     * Submits selectList according to the first settings operation's submission mode. A null mode
     * opens SubmitTimeLogDialog with mode 0, mode 2 builds the request here, and any other mode
     * opens the dialog with that mode. Nothing happens when the settings have no operations list.
     */
    private void submitTimelog(){
        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null){
                Intent shifting = new Intent(getContext(), SubmitTimeLogDialog.class);
                Bundle extras = new Bundle();
                // The cast to Serializable works because selectList is an ArrayList.
                extras.putSerializable("ARRAYLIST", (Serializable) selectList);
                shifting.putExtra("BUNDLE", extras);
                shifting.putExtra("SubmissionMode", 0);
                startActivity(shifting);
            }
           else if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {
                // For mode 2, every slot id whose stored status is 0 or -1 is collected across all
                // selected rows, together with the own id of each ungrouped row.
                ArrayList<Integer> sortedStartTimeSheetId = new ArrayList();
                for (int i=0;i<selectList.size();i++){
                    if(selectList.get(i).getTimeLogIDFirstNt() != null){
                        if(selectList.get(i).getFirstNtStatus() == 0 || selectList.get(i).getFirstNtStatus() == -1 ){
                            // Slot ids are stored as strings and parsed here; a non-numeric id
                            // throws NumberFormatException.
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstNt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFirstOt() != null){
                        if( selectList.get(i).getFirstOtStatus() == 0 || selectList.get(i).getFirstOtStatus() == -1 ) {
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstOt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSecondNt() != null){
                        if(selectList.get(i).getSecondNtStatus() == 0 || selectList.get(i).getSecondNtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondNt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSecondOt() != null){
                        if(selectList.get(i).getSecondOtStatus() == 0 || selectList.get(i).getSecondOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondOt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDThirdNt() != null){
                        if( selectList.get(i).getThirdNtStatus() == 0 || selectList.get(i).getThirdNtStatus() == -1) {
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdNt()));
                        }}
                    if(selectList.get(i).getTimeLogIDThirdOt() != null){
                        if(selectList.get(i).getThirdOtStatus() == 0 || selectList.get(i).getThirdOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdOt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFourthNt() != null){
                        if(selectList.get(i).getFourthNtStatus() == 0 || selectList.get(i).getFourthNtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthNt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFourthOt() != null){
                        if(selectList.get(i).getFourthOtStatus() == 0 || selectList.get(i).getFourthOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthOt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFifthNt() != null){
                        if(selectList.get(i).getFifthNtStatus() == 0 || selectList.get(i).getFifthNtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthNt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFifthOt() != null){
                            if(selectList.get(i).getFifthOtStatus() == 0|| selectList.get(i).getFifthOtStatus() == -1){
                                sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthOt()));
                            }
                    }
                    if(selectList.get(i).getTimeLogIDSixthNt() != null){
                        if(selectList.get(i).getSixthNtStatus() == 0 || selectList.get(i).getSixthNtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthNt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSixthOt() != null){
                        if(selectList.get(i).getSixthOtStatus() == 0 || selectList.get(i).getSixthOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthOt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSeventhNt() != null){
                        if( selectList.get(i).getSeventhNtStatus() == 0 || selectList.get(i).getSeventhNtStatus() == -1) {
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhNt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSeventhOt() != null){
                        if(selectList.get(i).getSeventhOtStatus() == 0 || selectList.get(i).getSeventhOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhOt()));
                        }
                    }
                    // Ungrouped rows were never merged into slots, so their own time log id is
                    // added; no status test is applied to it.
                    if(selectList.get(i).getGroupId() == 0){
                        sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogId()));
                    }
                }
                // If no eligible id was found, a toast is shown and no request is sent.
                if(sortedStartTimeSheetId.size() == 0){
                    commonService.showToast("No time logs available to submit in the selected days.",getContext());
                }else{
                    pd.show();

                    /*
                    remove duplicate values
                     */
                    ArrayList<Integer> uniqueArrayList = new ArrayList<>();
                    ArrayList<TimeLogOperationDetails> timeSheetTimeLogOperationDetailsArray = new ArrayList<>();
                    ArrayList<TimeLogInputDetails> timeLogInputDetailsArray = new ArrayList<>();
                    // Duplicates arise when two selected rows share slots. In normal mode a
                    // group's overtime and normal-time rows both hold every slot of the group, so
                    // selecting both yields each id twice. The first occurrence keeps its place.
                    for (int i = 0; i < sortedStartTimeSheetId.size(); i++) {
                        if (!uniqueArrayList.contains(sortedStartTimeSheetId.get(i))) {
                            uniqueArrayList.add(sortedStartTimeSheetId.get(i));
                            TimeLogOperationDetails timeSheetTimeLogOperationDetails = new TimeLogOperationDetails();
                            // Each operation carries process id 1, empty remarks and one time log
                            // id; the single input entry below also carries process id 1.
                            timeSheetTimeLogOperationDetails.setProcessIdSubmit(1);
                            timeSheetTimeLogOperationDetails.setRemarks("");
                            timeSheetTimeLogOperationDetails.setTimesheetId(sortedStartTimeSheetId.get(i));
                            timeSheetTimeLogOperationDetailsArray.add(timeSheetTimeLogOperationDetails);
                        }
                    }
                    TimeLogInputDetails timeSheetTimeLogInputDetails = new TimeLogInputDetails();
                    timeSheetTimeLogInputDetails.setProcessIdInput(1);
                    timeLogInputDetailsArray.add(timeSheetTimeLogInputDetails);
                    timeSheetListingPresenter.getTimeSheetSubmit(timeLogInputDetailsArray, timeSheetTimeLogOperationDetailsArray);
                }
            } else {
                // For any other mode, the dialog receives the selected rows together with the mode
                // value.
                Intent shifting = new Intent(getContext(), SubmitTimeLogDialog.class);
                Bundle extras = new Bundle();
                extras.putSerializable("ARRAYLIST", (Serializable) selectList);
                shifting.putExtra("BUNDLE", extras);
                shifting.putExtra("SubmissionMode", getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode());
                startActivity(shifting);
            }
        }
    }


    @Override
    public void getTimeSheetSettings(GetTimesheetSettingsResponse timesheetSettingsResponse) {
        if (commonService.showError(timesheetSettingsResponse.getErrorMsg(), getContext())) {
            getTimesheetSettingsResponse = timesheetSettingsResponse;
            settingsEditTimeLogPermission = timesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getAllowEditingSubmittedTimelogs();
            timesheetCommonViewModel.updateTimeSheetSettingsResponse(timesheetSettingsResponse);
            timeSheetListingPresenter.getCalendarData(this);
        }
    }

    @Override
    public void getVisibleColumnsResponse(List<VisibleColumnModel> responseData, DataResponse dataResponse) {
        pd.dismiss();
        try {
            if (commonService.showError(dataResponse.getErrorMsg(), getContext())) {
                if (responseData.size() > 0) {
                    editor = sharedpreferences.edit();
                    Gson gson = new Gson();
                    String jsonText = gson.toJson(responseData);
                    editor.putString(getString(R.string.Str_timeSheetVisibleColumns), jsonText);
                    editor.apply();
                }
                // This is where each getWeekDates call finally requests the logs, with the bounds
                // it stored.
                timeSheetListingPresenter.getTimeSheetData(this, formatedStartDateInStr, formatedEndDateString, filter_custom_properties);
            } else {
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

    @Override
    public void getVisibleColumnsResponseError(String error) {
        pd.dismiss();
        try {
            timeSheetListingPresenter.getTimeSheetData(this, formatedStartDateInStr, formatedEndDateString, filter_custom_properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void groupIdResponse(int groupId, boolean isList) {
        pd.dismiss();
        if (isList) {
            System.out.println("groupId:" + groupId);
            this.groupId = groupId;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            switch (id) {
                case R.id.tickBtnTimeSheet:
                    if (commonService.checkConnection()) {
                        // The confirmation dialog appears only when the stored version_number is
                        // at least the version given in the call and showSubmitConfirmDialog is
                        // true; otherwise submission starts directly.
                        if (CommonService.isVersionGreaterThanOrEqualTo(sharedpreferences.getString("version_number", ""), "2024.2.1")
                                && showSubmitConfirmDialog) {

                                new ConfirmTimelogSubmitDialog(
                                        requireContext(),
                                        getTimeSheetApprovalDialogMessage(),
                                        this::onSubmitConfirmed
                                ).show();

                        } else {
                            // send directly
                            submitTimelog();
                        }
                    } else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                    }

                    break;

                case R.id.moreBtnTimeSheet:
                    // The popup is anchored to the more_below view, not to the button that was
                    // tapped.
                    showListPopupWindow(rootView.findViewById(R.id.more_below));
                    break;

                case R.id.fab_timesheet:
                    // Opens CreateTimeSheet in creation mode for the displayed week and year; the
                    // ObjectId 0 and ObjectType 5 extras are fixed values.
                    Intent intent = new Intent(getContext(), CreateTimeSheet.class);
                    intent.putExtra("type", "creation");
                    intent.putExtra("ObjectId", 0);
                    intent.putExtra("ObjectType", 5);
                    intent.putExtra("weekOfYear", changedWeek);
                    intent.putExtra("currentYear", yearCurrent);
                    startActivity(intent);
                    break;
                // Previous week: shift the displayed start date back seven days and work out its
                // week number under weekStartDay. This avoids arithmetic on week numbers across
                // year ends, where a year can have 52 or 53 weeks.
                case R.id.lyt_leftWeek:
                    if (commonService.checkConnection()) {
                        pd.show();
                        // Clear any selection before switching week
                        if (selectList.size() != 0) {
                            clearToolbar();
                        }
                        timeSheetAdapter.clearExpansion();

                        // The stored start is always the first day of its week, so seven days
                        // earlier is the first day of the previous week.
                        String newSelectedDate = getCalculatedDate(formatedStartDateInStr, "yyyy-MM-dd", -7);

                        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date newSelectedDateObj = sdf.parse(newSelectedDate);
                            System.out.println(newSelectedDateObj);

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

                            // The first day of week is set before WEEK_OF_YEAR is read, so the
                            // number matches the rule getWeekDates uses to turn it back into
                            // dates.
                            cal.setTime(newSelectedDateObj);
                            changedWeek = cal.get(Calendar.WEEK_OF_YEAR);
                            String strChangedWeek = String.valueOf(changedWeek);
                            int year = cal.get(Calendar.YEAR);
                            int month = cal.get(Calendar.MONTH);
                            // Week 1 reached from December belongs to the next year
                            if (changedWeek == 1 && month + 1 == 12) {
                                year++;
                            }
                            // getAllDays runs before getWeekDates here, whereas
                            // getCurentWeekNumebr calls them in the reverse order.
                            getAllDays(changedWeek, year);
                            getWeekDates(changedWeek, year);
                            String.valueOf(changedWeek);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                    }
                    break;
                // Next week: the same steps as the left arrow, with +7 days.
                case R.id.lyt_righttWeek:
                    if (commonService.checkConnection()) {
                        pd.show();
                        // Clear any selection before switching week
                        if (selectList.size() != 0) {
                            clearToolbar();
                        }
                        timeSheetAdapter.clearExpansion();

                        // Seven days after the first day of the displayed week is the first day of
                        // the next week.
                        String newSelectedDate = getCalculatedDate(formatedStartDateInStr, "yyyy-MM-dd", 7);

                        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date newSelectedDateObj = sdf.parse(newSelectedDate);
                            System.out.println(newSelectedDateObj);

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

                            // The calendar set to the new date gives its week number under the
                            // configured first day.
                            cal.setTime(newSelectedDateObj);
                            changedWeek = cal.get(Calendar.WEEK_OF_YEAR);
                            String strChangedWeek = String.valueOf(changedWeek);
                            int year = cal.get(Calendar.YEAR);
                            int month = cal.get(Calendar.MONTH);
                            // Week 1 reached from December belongs to the next year
                            if (changedWeek == 1 && month + 1 == 12) {
                                year++;
                            }
                            getAllDays(changedWeek, year);
                            getWeekDates(changedWeek, year);
                            String.valueOf(changedWeek);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                    }

                    break;
                case R.id.iv_week_calender:
                    // Opens the date picker; the chosen date is loaded through getWeekDates.
                    showCalender();
                    break;
                default:
                    // An id not listed here throws; the surrounding catch prints it.
                    throw new IllegalStateException("Unexpected value: " + v.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                DisplayMetrics metrics = new DisplayMetrics();
                // The current display width in pixels, which in landscape is the long side;
                // onBindViewHolder divides it among the day cells.
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                landScapeWidth = metrics.widthPixels;
                orientation = "landscape";
                timeSheetAdapter.notifyDataSetChanged();
                new StringBuilder().append(String.valueOf(landScapeWidth));
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = "portrait";
                landScapeWidth = 0;
                new StringBuilder().append(String.valueOf(landScapeWidth));
                timeSheetAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_time_sheet_listing, container, false);
        initialize();
        return rootView;
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        int orientation = getResources().getConfiguration().orientation;

        // Both blocks need the preferences opened by initialize.
        if (sharedpreferences != null) {
            if (sharedpreferences.getBoolean("timesheet_advanced_view", false)) {
                TimeSheetViewTypeAdv = true;
            } else {
                TimeSheetViewTypeAdv = false;
            }
            // Same sizing rule as onConfigurationChanged, applied to the orientation the fragment
            // resumes in.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                landScapeWidth = metrics.widthPixels;
                this.orientation = "landscape";
                timeSheetAdapter.notifyDataSetChanged();
                new StringBuilder().append(String.valueOf(landScapeWidth));
            } else {
                this.orientation = "portrait";
                landScapeWidth = 0;
                new StringBuilder().append(String.valueOf(landScapeWidth));
                timeSheetAdapter.notifyDataSetChanged();
            }
        }
        if (sharedpreferences != null) {
            if (sharedpreferences.getBoolean("reload", false)) {
                pd.show();
                // Selections would otherwise point at rows that the reload replaces.
                if (selectList.size() != 0) {
                    clearToolbar();
                }
                // 0 is the default for both keys when they are absent, so a stored week or year of
                // 0 counts as missing.
                if (sharedpreferences.getInt("currentweek", 0) != 0 && sharedpreferences.getInt("currentyear", 0) != 0) {
                    int currentweek = sharedpreferences.getInt("currentweek", 0);
                    int currentyear = sharedpreferences.getInt("currentyear", 0);
                    editor = sharedpreferences.edit();
                    editor.remove("currentweek");
                    editor.remove("currentyear");
                    new StringBuilder().append(String.valueOf(currentweek)).append("--").append(String.valueOf(currentyear));
                    getWeekDates(currentweek, currentyear);

                } else {
                    // Reloads the displayed week with its stored bounds, going through the columns
                    // call as usual.
                    timeSheetListingPresenter.getTimeSheetVisibleCoumns();
                }
            }
        }

    }

    @Override
    public void onStart() {
        // Asks the presenter whether the submit confirmation should be shown; the answer arrives
        // in showSubmitConfirmDialogResponse. It runs on every start, so the flag is refreshed
        // each time.
        super.onStart();

        timeSheetListingPresenter.getShowConfirmDialogForApproval();

    }

    // Removes a trailing comma
    public String removeLastChar(String str) {
        // Removes at most one trailing comma, so "a,b," becomes "a,b"; null, empty or comma-free
        // input is returned unchanged.
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Asks for confirmation and, on yes, shows progress and passes the ids to
     * DeleteTimeLogActivity. The result comes back through getDeleteTimeLogResponse or
     * getDeleteTimeLogError; on no, nothing is sent.
     */
    public void showDeleteDialog(final ArrayList<Integer> positions) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_alert);
        builder.setMessage(R.string.delete_alert_msg);
        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                pd.show();
                timeSheetListingPresenter.DeleteTimeLogActivity(positions, TimeSheetListingFragment.this);

            }
        });
        builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.show();
    }


    /**
     * Writes the list with Gson into the copy_list preference, where it outlives this fragment;
     * paste reads it back through getSavedListFromLocal. It uses the editor field as it is, so an
     * earlier preference write must have assigned it.
     */
    public void saveCopyListInLocal(List<TimeLogsData> copyList) {
        Gson gson = new Gson();
        String jsonText = gson.toJson(copyList);
        editor.putString("copy_list", jsonText);
        editor.apply();
    }

    /**
     * Confirmation dialog for submitting a whole week's prepared operations; on yes it shows
     * progress and sends them through getTimeSheetSubmit.
     */
    public void showSubMissionDialog(List<TimeLogInputDetails> timeLogInputDetails, List<TimeLogOperationDetails> timeLogOperationDetails) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Submit Timelogs");
        builder.setMessage("Are you sure to submit all time logs of the selected week?");
        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                pd.show();
                timeSheetListingPresenter.getTimeSheetSubmit(timeLogInputDetails, timeLogOperationDetails);

            }
        });
        builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    @Override
    public void showSubmitConfirmDialogResponse(boolean showSubmitConfirmDialog) {
        this.showSubmitConfirmDialog = showSubmitConfirmDialog;

    }

    /**
     * RecyclerView adapter over TimeSheetArray. Per-position state (expanded, selected, colour
     * assigned) is kept in the sparse arrays below. Each bind attaches all listeners again and
     * fills either the advanced grid, with separate normal and overtime cells per day, or the
     * normal grid with one cell per day.
     */
    public class TimeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * All three sparse arrays are keyed by adapter position, so they have to be cleared or
         * rebuilt whenever the list contents change.
         *
         * ********
         * Declare Used Variables
         * *******
         */
        SparseBooleanArray expandedPositions = new SparseBooleanArray(); /* This will return true if item on specific position is expanded */
        SparseBooleanArray selectedPositions = new SparseBooleanArray(); /* This will return true if item on specific position is selected */
        SparseBooleanArray colorAssigned = new SparseBooleanArray(); /* This will return true if item color is assigned for specific position*/
        /**
         * Holds, for each adapter position, an Integer index into colors.
         *
         * A raw list of Integer colour indexes into `colors`, appended on each bind and read back
         * by position with an (Integer) cast.
         */
        ArrayList colorIndexes = new ArrayList();

        @SuppressLint("NotifyDataSetChanged")
        public void clearExpansion() {
            // Forgets every expanded position and rebinds all rows, so all rows collapse.
            // Exceptions are caught and ignored.
            try {
                expandedPositions.clear();
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void clearSelections() {
            try {
                selectedPositions.clear();
                notifyDataSetChanged();

            } catch (Exception e) {
            }
        }



        /**
         * Spins the badge around its Y axis over 500 ms and, when the spin ends, draws
         * timeSheetLetters on a round badge in the colour stored for this position. i == 1
         * (selecting) always tints the row; otherwise the row stays tinted only if it is expanded.
         */
        private void List_icon_rotate(ImageView imageView, float d1, float d2, LinearLayout linearLayout, int i, String timeSheetLetters, int position) {
            try {
                // Flip the icon, then redraw it as a round letter drawable
                ObjectAnimator translationYObjectAnimator = ObjectAnimator.ofFloat(imageView, "rotationY", d1, d2);
                translationYObjectAnimator.setDuration(500);
                translationYObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                translationYObjectAnimator.start();
                if (i == 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    if (expandedPositions.get(position)) {
                        linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    } else {
                        linearLayout.setBackgroundColor(Color.WHITE);
                    }
                }
                translationYObjectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The drawable is swapped only at the end of the spin, so the old letter
                        // or tick shows while it turns.
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(timeSheetLetters, Color.parseColor(colors.get((Integer) colorIndexes.get(position))));
                        imageView.setImageDrawable(drawable);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });


            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Builds, but does not start, a 50 ms rotation of the arrow container from d1 to d2
         * degrees; callers call start(). It returns null if building throws.
         */
        private ObjectAnimator changeRotate(RelativeLayout relativeLayout, float d1, float d2) {
            try {
                final ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(relativeLayout, "rotation", d1, d2);
                rotateAnimator.setDuration(50);
                rotateAnimator.setInterpolator(Utils.createInterpolator(8));
                return rotateAnimator;


            } catch (Exception e) {
                e.toString();
                return null;
            }
        }


        @Override
        public int getItemCount() {

            return TimeSheetArray.size();

        }


        /*****************
         *
         * This function binds the view for a particular item.
         * Parameters holder   : holder instance for the list item
         * position    :The position for which view is bound
         ******************/
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Each bind reads TimeSheetArray, the settings and weekStartDay afresh, so changes to
            // them show after notifyDataSetChanged. Any exception stops the bind and is printed,
            // leaving the row partly filled.
            try {
                final TimeViewHolder viewHolder = (TimeViewHolder) holder;

                /** Disable recycling for this row**/
                viewHolder.setIsRecyclable(false);

                // The expanded state comes from expandedPositions, so it survives rebinds until
                // clearExpansion resets it.
                viewHolder.expandableLayout_timesheet.setInRecyclerView(true);
                viewHolder.expandableLayout_timesheet.setExpanded(expandedPositions.get(position));/** get the value of boolean variable depending upon the position**/

                if (expandedPositions.get(position)) {/** Setting Background color for opened Part**/
                    viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));/** expand part bg light blue**/
                } else {
                    viewHolder.timesheet_linear_layout.setBackgroundColor(Color.WHITE);
                }

                viewHolder.time_activity_name.setText(TimeSheetArray.get(position).getActivityDescription());
                viewHolder.activity_name_ts.setText(TimeSheetArray.get(position).getActivityDescription());


                // The document label takes priority over the task label. The label text is tested
                // later for "Doc:" and "Task:" to choose the object passed to the edit screen, so
                // these prefixes must match those tests.
                if (TimeSheetArray.get(position).getDocumentNumber() != null && !TimeSheetArray.get(position).getDocumentNumber().equals("")) {
                    viewHolder.task_or_document.setVisibility(View.VISIBLE);
                    viewHolder.task_or_document.setText("Doc: " + TimeSheetArray.get(position).getDocumentNumber());

                } else if (TimeSheetArray.get(position).getTaskName() != null && !TimeSheetArray.get(position).getTaskName().equals("")) {
                    viewHolder.task_or_document.setVisibility(View.VISIBLE);
                    viewHolder.task_or_document.setText("Task: " + TimeSheetArray.get(position).getTaskName());
                }

                // An order id of 0 blanks the project number; a null order id leaves the view's
                // text as inflated.
                if (TimeSheetArray.get(position).getOrderId() != null) {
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
                // nextInt(11) gives 0 to 10, one index into colors per bind.
                int index = new Random().nextInt(11);/* It is used to get random number from range */
                colorIndexes.add(index);/** adding random number to colorIndex Array*/

                /**Checking ig specific Position is selected **/
                if (selectedPositions.get(position)) {
                    /*---for selected time log chile*/
                    TextDrawable builder = TextDrawable.builder().beginConfig().
                            bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colors.get((Integer) colorIndexes.get(position))));
                    viewHolder.letter = getResources().getString(R.string.ic_tick);
                    viewHolder.circleImageView.setImageDrawable(builder); /**< set drawable to Circle attribute**/
                    viewHolder.timesheet_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));/**< colour the background to light blue**/
                } else if (colorAssigned.get(position)) {/** checking the  the color assigned for that position is true if it contains then do work inside **/
                    /*--for default time log child*/
                    TextDrawable builder = TextDrawable.builder().beginConfig().
                            bold().toUpperCase().endConfig().buildRound(initialLetter, Color.parseColor(colors.get((Integer) colorIndexes.get(position)))); /**< its return the alphabet**/
                    viewHolder.circleImageView.setImageDrawable(builder); /**< set drawable to Circle attribute**/
                    colorAssigned.put(position, true);
                } else {
                    TextDrawable builder = TextDrawable.builder().beginConfig().
                            bold().toUpperCase().endConfig().buildRound(initialLetter, Color.parseColor(colors.get(index))); /**< its return the alphabet**/
                    viewHolder.circleImageView.setImageDrawable(builder); /**< set drawable to Circle attribute**/
                    colorAssigned.put(position, true);
                }

                /** click the circle will go to selection mode**/
                viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    // Toggles this row's selection. letter holds the tick string while selected,
                    // and the pattern accepts only strings made of spaces and the tick character,
                    // so the ic_tick resource must consist of those.
                    @Override
                    public void onClick(View v) {
                        if (viewHolder.letter.matches("[ ✓ ]*")) {
                            // Unselecting restores the circle letter from the description, using
                            // the same rule as at bind time. Entries in selectList are matched to
                            // this row by group id, and ungrouped rows by object identity.
                            String initialLetter = TimeSheetArray.get(position).getActivityDescription().trim().substring(0, 1);
                            viewHolder.letter = initialLetter;
                            selectedPositions.put(position, false);/**< removing list from selectedPosition array as we are unselecting**/
                            List_icon_rotate(viewHolder.circleImageView, 360, 0, viewHolder.timesheet_linear_layout, 0, initialLetter, position);/**<  rotate the selected time log end function**/
                            selectionCount--;  /**<  Total selected list count**/
                            for (int k = 0; k < selectList.size(); k++) {
                                if (selectList.get(k).getGroupId() == TimeSheetArray.get(position).getGroupId()
                                        && (TimeSheetArray.get(position).getGroupId() != 0 || selectList.get(k) == TimeSheetArray.get(position))) {
                                    selectList.remove(k);
                                    break;
                                }
                            }
                        } else {
                            List_icon_rotate(viewHolder.circleImageView, 0, 360, viewHolder.timesheet_linear_layout, 1, getResources().getString(R.string.ic_tick), position);/** circle rotation animation**/
                            selectedPositions.put(position, true);/** setting the selected Position array with true **/
                            viewHolder.letter = getResources().getString(R.string.ic_tick);/**< its return the letter**/
                            selectionCount++;/**< Total count of selected position**/
                            // The row object itself is stored. The copy option may later replace
                            // that entry with a new object of the same group, which the group-id
                            // match on unselect still finds.
                            selectList.add(TimeSheetArray.get(position));
                        }

                        // The bar appears on the first selection of a session and hides when the
                        // count returns to 0; its text is updated on every tap while rows stay
                        // selected.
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

                // Advanced view: both normal and overtime cells per day. In landscape each day
                // cell gets landScapeWidth/8 - 10 px, so a 1600 px screen gives 190 px; the same
                // params object is shared by the outer block and all seven inner cells.
                if (TimeSheetViewTypeAdv) {
                    if(landScapeWidth != 0){
                        ViewGroup.LayoutParams outerlayparams = viewHolder.adv_nt_ot_linear.getLayoutParams();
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
                    viewHolder.time_activity_name.setTextColor(Color.BLACK);
                    // Ungrouped rows were not merged, so their single log is placed from its own
                    // date, duration, status and overtime flag instead of from the slot fields.
                    if (TimeSheetArray.get(position).getGroupId() == 0) {
                        // Uses only operation 0 of the settings; an empty operations list leaves
                        // the cells as inflated.
                        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() != 0) {
                            String date = commonService.DateParsor(TimeSheetArray.get(position).getTimeLogDate());
                            // Uses the same pattern choice as the merge step, so both place a log
                            // in the same column.
                            String date1 = getDayFromDateString(date, sharedpreferences.getBoolean("isFormatTwentyFour", false) ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa");
                            String[] day_date_String = date1.split(":");
                            // Column from 1 to 7; the final else branch takes 7 and any other
                            // value.
                            int day = Integer.parseInt(day_date_String[1]);
                            if (day == 1) {
                                if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                    // Here "0" is always prefixed to the duration, so "8:30" shows
                                    // as "08:30"; an overtime log goes to the overtime cell of its
                                    // day and any other goes to the normal-time cell.
                                    viewHolder.week_first_otTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                } else {
                                    viewHolder.week_first_ntTime.setText("0" + TimeSheetArray.get(position).getDuration());
                                }
                                String getSatus_color;
                                if (TimeSheetArray.get(position).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                    // The colour int is masked to its low 24 bits and formatted as
                                    // #RRGGBB, dropping alpha. For example, 0xFF336699 becomes
                                    // "#336699", which parses back as an opaque colour.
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
                                    viewHolder.week_first_otTime.setTextColor(Color.parseColor(getSatus_color));
                                } else {
                                    viewHolder.week_first_ntTime.setTextColor(Color.parseColor(getSatus_color));
                                }

                            } else if (day == 2) {
                                // Column 2, for example Monday when the week starts on Sunday;
                                // same placement and colour rules as column 1.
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
                                // Column 3, for example Wednesday with a Monday start.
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
                                // Column 4, for example Thursday with a Monday start.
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
                                // Column 5, for example Friday with a Monday start.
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
                                // Column 6, for example Saturday with a Monday start.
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
                                // Column 7 and any unexpected value, for example Sunday with a
                                // Monday start.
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
                        // Grouped rows show their merged slots. A slot left null by the merge
                        // leaves that cell's text and colour as inflated; the holder is not
                        // recycled, so no old value can remain in it.
                        if (TimeSheetArray.get(position).getWeek_first_nt() != null) {
                            viewHolder.week_first_ntTime.setText(TimeSheetArray.get(position).getWeek_first_nt());
                            if(TimeSheetArray.get(position).getWeek_first_nt_color() != null) {
                                // The stored colour is set only when its status matched a settings
                                // colour during the merge; the same 24-bit #RRGGBB formatting is
                                // used.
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
                    // Only one of the two grids is visible at a time; the normal branch below sets
                    // the opposite visibilities.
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
                        ViewGroup.LayoutParams layparam=viewHolder.normal_linear1.getLayoutParams();
                        // Normal view in landscape gives each of the seven cells landScapeWidth/7
                        // - 10 px; for example, 1600 px gives 218 px. All seven cells share one
                        // params object.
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

                    // An overtime row gets an orange title (#FF8C00) and a normal row a black one.
                    // The cells below show only the overtime or only the normal-time slots to
                    // match.
                    if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                        viewHolder.time_activity_name.setTextColor(Color.parseColor("#FF8C00"));
                    } else {
                        viewHolder.time_activity_name.setTextColor(Color.BLACK);
                    }

                    // Ungrouped rows put their single duration into the one normal-view cell of
                    // its column, whatever the overtime flag, with the same always-prefixed "0".
                    if (TimeSheetArray.get(position).getGroupId() == 0) {
                        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() != 0) {
                            String date = commonService.DateParsor(TimeSheetArray.get(position).getTimeLogDate());
                            String date1 = getDayFromDateString(date, sharedpreferences.getBoolean("isFormatTwentyFour", false) ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa");
                            String[] day_date_String = date1.split(":");
                            // Same column rule as the advanced view: 1 to 6 pick their cells, and
                            // anything else falls to the seventh cell.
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
                                // Column 2, for example Tuesday with a Monday start; colour by the
                                // same five-way status choice.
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
                                // Column 3, for example Tuesday with a Sunday start.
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
                                // Column 4, for example Thursday with a Monday start.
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
                                // Column 5, for example Friday with a Monday start.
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
                                // Column 6, for example Saturday with a Monday start.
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
                                // Column 7 and any unexpected value, for example Sunday with a
                                // Monday start.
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
                        // A grouped row in normal view shows only the slot type that matches its
                        // own overtime flag. Both types were merged into it, so its partner row of
                        // the same group shows the other type.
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
                            // Normal-time row of a group: the normal-time slots with their stored
                            // colours.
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
                    // Same header order as the advanced headers, here for the one-cell-per-day
                    // grid.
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
                        // toggle() triggers onPreOpen or onPreClose above, which record the state
                        // in expandedPositions and rotate the arrow.
                        viewHolder.expandableLayout_timesheet.toggle();
                    }
                });


                // Tapping the row opens CreateTimeSheet in edit mode. It passes the row in a
                // one-element list, the week, year, group id and overtime status, and for
                // ungrouped rows their own time log id.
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

                            if (TimeSheetArray.get(position).getIsOvertime() == 1) {
                                intent.putExtra("OTStatus", 1);
                            } else {
                                intent.putExtra("OTStatus", 0);
                            }

                            if (TimeSheetArray.get(position).getGroupId() == 0) {
                                intent.putExtra("TimeLogId", TimeSheetArray.get(position).getTimeLogId());
                            }
                            intent.putExtra("groupID", TimeSheetArray.get(position).getGroupId());
                            String val = String.valueOf(changedWeek) + " -- " + String.valueOf(yearCurrent);
                            intent.putExtra("weekOfYear", changedWeek);
                            intent.putExtra("currentYear", yearCurrent);
                            System.out.println("edityear:" + TimeSheetArray.get(position).getGroupId());

                            // The object is chosen from the label text set earlier in this bind; a
                            // row with neither label sends ObjectId 0 with the fixed ObjectType 6.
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

                // Collects every non-null slot id of this row; ungrouped rows replace that list
                // with their own id. No status filter is applied, unlike submission.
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
                            if (TimeSheetArray.get(position).getGroupId() == 0) {
                                timeLogIds.clear();
                                timeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogId()));
                            }
                            // A grouped row whose slots are all null has nothing to delete, so no
                            // dialog opens.
                            if (timeLogIds.size() != 0) {
                                showDeleteDialog(timeLogIds);
                            }
                        } else {
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                        }
                    }
                });

                // Opens the same edit screen as tapping the row, with the same extras.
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

                // Submits this row alone under the same submission-mode rules as submitTimelog.
                // Mode 2 collects this row's slot ids with status 0 or -1, plus the own id of an
                // ungrouped row, and sends them directly.
                viewHolder.submit_ts.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (commonService.checkConnection()) {
                            if(getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null){
                                if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null) {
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
                                    if (TimeSheetArray.get(position).getGroupId() == 0) {
                                        submitTimeLogIds.add(Integer.parseInt(TimeSheetArray.get(position).getTimeLogId()));
                                    }
                                    // If nothing is eligible, a toast is shown and no request is
                                    // sent.
                                    if (submitTimeLogIds.size() == 0) {
                                        commonService.showToast("No time logs available to submit in the selected days.", getContext());
                                    } else {
                                        List<TimeLogInputDetails> timeLogInputDetails = new ArrayList<>();
                                        List<TimeLogOperationDetails> timeLogOperationDetails = new ArrayList<>();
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
                                        timeSheetListingPresenter.getTimeSheetSubmit(timeLogInputDetails, timeLogOperationDetails);
                                    }
                                } else {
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

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timesheet_each_row, parent, false);
            return new TimeViewHolder(itemView);
        }

    }

    /**
     * ActionMode callback for the timelog action bar menu: submit runs submitTimelog when online,
     * and more opens the options popup. On destroy it resets the selection state, but unlike
     * clearToolbar it does not hide the bottom bar.
     */
    class MyActionModeCallbackTask implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.timelog_actionbar_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu needs no update after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                switch (item.getItemId()) {
                    case R.id.menu_submit:
                        if (commonService.checkConnection())
                            submitTimelog();
                        else
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
                        break;
                    case R.id.actionbar_more:
                        showListPopupWindow(rootView.findViewById(R.id.more_below));
                        break;
                }
            } catch (Exception e) {
                e.toString();
            }
            // Returns false for every item, so the action mode treats the click as not handled.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                actionModeStatus = false;
                // Selected positions are cleared only when something was selected, avoiding a
                // needless full rebind.
                if (selectionCount != 0)
                    timeSheetAdapter.clearSelections();
                selectionCount = 0;
                selectList.clear();
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    /**
     * Adapter for the options popup. Its single row holds the legends, delete, copy and paste
     * actions and the view checkbox, all acting on this fragment's selection and preferences.
     */
    public class ListPopupWindowAdapter extends BaseAdapter {
        private ArrayList<PopupModel> popupList;
        private Activity mActivity;
        private LayoutInflater layoutInflater;

        /**
         * The list is taken as a raw ArrayList and stored as ArrayList<PopupModel>;
         * showListPopupWindow passes PopupModel entries only.
         */
        ListPopupWindowAdapter(Activity act, ArrayList list) {
            mActivity = act;
            popupList = list;
            layoutInflater = mActivity.getLayoutInflater();
        }

        @Override
        public PopupModel getItem(int position) {
            return popupList.get(position);
        }

        @Override
        public int getCount() {
            return popupList.size();
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; nothing here looks items up by id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is replaced by a fresh inflation on every call, so each call builds new
            // views and listeners.
            ViewHolder listViewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.popup_option_layout, null);
            listViewHolder.adv_normal_checkbox = (CheckBox) convertView.findViewById(R.id.adv_normal_checkbox);
            listViewHolder.ll_legends = (LinearLayout) convertView.findViewById(R.id.ll_legends);
            listViewHolder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            listViewHolder.ll_copy = (LinearLayout) convertView.findViewById(R.id.ll_copy);
            listViewHolder.ll_paste = (LinearLayout) convertView.findViewById(R.id.ll_paste);
            convertView.setTag(listViewHolder);
            //set CheckBox value
            if (getItem(position).getAdvanceView().equals("Advanced View")) {
                listViewHolder.adv_normal_checkbox.setChecked(true);
            } else
                listViewHolder.adv_normal_checkbox.setChecked(false);
            listViewHolder.ll_legends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the settings operations, with their status colours, to
                    // StatusLegendsDialog. Without an operations list nothing happens and the
                    // popup stays open.
                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                        Intent intent = new Intent(getContext(), StatusLegendsDialog.class);
                        Bundle args = new Bundle();
                        new ArrayList<>();
                        args.putSerializable("color_settings", (Serializable) getTimesheetSettingsResponse.getTimesheetSettingsOperations());

                        intent.putExtra("BUNDLE", args);
                        startActivity(intent);
                        listPopupWindow.dismiss();

                    }
                }
            });
            listViewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collects every non-null slot id of each selected row and the own id of each
                    // ungrouped row, then asks for confirmation. Duplicate ids from rows of the
                    // same group are not removed here.
                    ArrayList<Integer> list_to_delete = new ArrayList<>();
                    if (selectList.size() == 0) {
                        commonService.showToast("Select an item and try again.", getContext());
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getTimeLogIDFirstNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstNt()));
                            if (selectList.get(i).getTimeLogIDFirstOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstOt()));
                            if (selectList.get(i).getTimeLogIDSecondNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondNt()));
                            if (selectList.get(i).getTimeLogIDSecondOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondOt()));
                            if (selectList.get(i).getTimeLogIDThirdNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdNt()));
                            if (selectList.get(i).getTimeLogIDThirdOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdOt()));
                            if (selectList.get(i).getTimeLogIDFourthNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthNt()));
                            if (selectList.get(i).getTimeLogIDFourthOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthOt()));
                            if (selectList.get(i).getTimeLogIDFifthNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthNt()));
                            if (selectList.get(i).getTimeLogIDFifthOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthOt()));
                            if (selectList.get(i).getTimeLogIDSixthNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthNt()));
                            if (selectList.get(i).getTimeLogIDSixthOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthOt()));
                            if (selectList.get(i).getTimeLogIDSeventhNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhNt()));
                            if (selectList.get(i).getTimeLogIDSeventhOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhOt()));
                            if (selectList.get(i).getGroupId() == 0)

                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogId()));

                        }
                        if (list_to_delete.size() != 0) {
                            showDeleteDialog(list_to_delete);

                        } else {
                            commonService.showToast("Select an item and try again.", getContext());
                        }
                    }
                    // The popup closes whether or not anything was sent for deletion.
                    listPopupWindow.dismiss();
                }
            });
            // Copy accepts exactly one selected row. It records the displayed week's bounds. For a
            // grouped row it replaces the selectList entry with a new object holding the group's
            // shared fields from its first raw log plus every slot of the row, then saves
            // selectList to preferences. Ungrouped rows are saved as they are.
            listViewHolder.ll_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!selectList.isEmpty()) {
                        if (selectList.size() == 1) {
                            copyStartDate = formatedStartDateInStr;
                            copyEndDate = formatedEndDateString;
                            for (int i = 0; i < selectList.size(); i++) {
                                // Grouped entries take their shared fields from the matching row of the listing
                                for (int j = 0; j < tempTimeSheetArray.size() && selectList.get(i).getGroupId() != 0; j++) {
                                    // equals() compares the boxed group ids by value; the first
                                    // raw log of the group supplies the shared fields, then the
                                    // loop breaks.
                                    if (!selectList.get(i).getGroupId().equals(tempTimeSheetArray.get(j).getGroupId()))
                                        continue;
                                    int a = tempTimeSheetArray.get(j).getGroupId();
                                    TimeLogsData data = new TimeLogsData();
                                    data.setActivityId(tempTimeSheetArray.get(j).getActivityId());
                                    data.setActivityCode(tempTimeSheetArray.get(j).getActivityCode());
                                    data.setDisciplineCode(tempTimeSheetArray.get(j).getDisciplineCode());
                                    data.setProjectDescription(tempTimeSheetArray.get(j).getProjectDescription());
                                    data.setProjectNumber(tempTimeSheetArray.get(j).getProjectNumber());
                                    data.setRemarks(tempTimeSheetArray.get(j).getRemarks());
                                    data.setSubActivity(tempTimeSheetArray.get(j).getSubActivity());
                                    data.setSubActivityDescription(tempTimeSheetArray.get(j).getSubActivityDescription());
                                    data.setSystemCode(tempTimeSheetArray.get(j).getSystemCode());
                                    data.setSystemId(tempTimeSheetArray.get(j).getSystemId());
                                    data.setSystemDescription(tempTimeSheetArray.get(j).getSystemDescription());
                                    data.setUserName(tempTimeSheetArray.get(j).getUserName());
                                    data.setPendingDurationForApproval(tempTimeSheetArray.get(j).getPendingDurationForApproval());
                                    data.setApprovedDuration(tempTimeSheetArray.get(j).getApprovedDuration());
                                    data.setPlannedDuration(tempTimeSheetArray.get(j).getPlannedDuration());
                                    data.setRemainingDuration(tempTimeSheetArray.get(j).getRemainingDuration());
                                    data.setCustomPropertyDetails(tempTimeSheetArray.get(j).getCustomPropertyDetails());

                                    data.setActivity(selectList.get(i).getActivity());
                                    data.setActivityDescription(selectList.get(i).getActivityDescription());
                                    data.setDocumentNumber(selectList.get(i).getDocumentNumber());
                                    data.setTaskName(selectList.get(i).getTaskName());
                                    data.setOrderId(selectList.get(i).getOrderId());
                                    data.setProjectNumber(selectList.get(i).getProjectNumber());
                                    data.setDisciplineName(selectList.get(i).getDisciplineName());
                                    data.setDocumentId(selectList.get(i).getDocumentId());
                                    data.setTaskId(selectList.get(i).getTaskId());
                                    data.setIsOvertime(selectList.get(i).getIsOvertime());
                                    data.setGroupId(selectList.get(i).getGroupId());
                                    data.setWeek_first_nt(selectList.get(i).getWeek_first_nt());
                                    data.setWeek_first_ot(selectList.get(i).getWeek_first_ot());
                                    data.setWeek_second_nt(selectList.get(i).getWeek_second_nt());
                                    data.setWeek_second_ot(selectList.get(i).getWeek_second_ot());
                                    data.setWeek_third_nt(selectList.get(i).getWeek_third_nt());
                                    data.setWeek_third_ot(selectList.get(i).getWeek_third_ot());
                                    data.setWeek_fourth_nt(selectList.get(i).getWeek_fourth_nt());
                                    data.setWeek_fourth_ot(selectList.get(i).getWeek_fourth_ot());
                                    data.setWeek_fifth_nt(selectList.get(i).getWeek_fifth_nt());
                                    data.setWeek_fifth_ot(selectList.get(i).getWeek_fifth_ot());
                                    data.setWeek_sixth_nt(selectList.get(i).getWeek_sixth_nt());
                                    data.setWeek_sixth_ot(selectList.get(i).getWeek_sixth_ot());
                                    data.setWeek_seventh_nt(selectList.get(i).getWeek_seventh_nt());
                                    data.setWeek_seventh_ot(selectList.get(i).getWeek_seventh_ot());


                                    data.setTimeLogIDFirstNt(selectList.get(i).getTimeLogIDFirstNt());
                                    data.setTimeLogIDFirstOt(selectList.get(i).getTimeLogIDFirstOt());
                                    data.setTimeLogIDSecondNt(selectList.get(i).getTimeLogIDSecondNt());
                                    data.setTimeLogIDSecondOt(selectList.get(i).getTimeLogIDSecondOt());
                                    data.setTimeLogIDThirdNt(selectList.get(i).getTimeLogIDThirdNt());
                                    data.setTimeLogIDThirdOt(selectList.get(i).getTimeLogIDThirdOt());
                                    data.setTimeLogIDFourthNt(selectList.get(i).getTimeLogIDFourthNt());
                                    data.setTimeLogIDFourthOt(selectList.get(i).getTimeLogIDFourthOt());
                                    data.setTimeLogIDFifthNt(selectList.get(i).getTimeLogIDFifthNt());
                                    data.setTimeLogIDFifthOt(selectList.get(i).getTimeLogIDFifthOt());
                                    data.setTimeLogIDSixthNt(selectList.get(i).getTimeLogIDSixthNt());
                                    data.setTimeLogIDSixthOt(selectList.get(i).getTimeLogIDSixthOt());
                                    data.setTimeLogIDSeventhNt(selectList.get(i).getTimeLogIDSeventhNt());
                                    data.setTimeLogIDSeventhOt(selectList.get(i).getTimeLogIDSeventhOt());
                                    data.setFirstNtStatus(selectList.get(i).getFirstNtStatus());
                                    data.setFirstOtStatus(selectList.get(i).getFirstOtStatus());
                                    data.setSecondNtStatus(selectList.get(i).getSecondNtStatus());
                                    data.setSecondOtStatus(selectList.get(i).getSecondOtStatus());
                                    data.setThirdNtStatus(selectList.get(i).getThirdNtStatus());
                                    data.setThirdOtStatus(selectList.get(i).getThirdOtStatus());
                                    data.setFourthNtStatus(selectList.get(i).getFourthNtStatus());
                                    data.setFourthOtStatus(selectList.get(i).getFourthOtStatus());
                                    data.setFifthNtStatus(selectList.get(i).getFifthNtStatus());
                                    data.setFifthOtStatus(selectList.get(i).getFifthOtStatus());
                                    data.setSixthNtStatus(selectList.get(i).getSixthNtStatus());
                                    data.setSixthOtStatus(selectList.get(i).getSixthOtStatus());
                                    data.setSeventhNtStatus(selectList.get(i).getSeventhNtStatus());
                                    data.setSeventhOtStatus(selectList.get(i).getSeventhOtStatus());


                                    data.setWeek_first_nt_color(selectList.get(i).getWeek_first_nt_color());
                                    data.setWeek_first_ot_color(selectList.get(i).getWeek_first_ot_color());
                                    data.setWeek_second_nt_color(selectList.get(i).getWeek_second_nt_color());
                                    data.setWeek_second_ot_color(selectList.get(i).getWeek_second_ot_color());
                                    data.setWeek_third_nt_color(selectList.get(i).getWeek_third_nt_color());
                                    data.setWeek_third_ot_color(selectList.get(i).getWeek_third_ot_color());
                                    data.setWeek_fourth_nt_color(selectList.get(i).getWeek_fourth_nt_color());
                                    data.setWeek_fourth_ot_color(selectList.get(i).getWeek_fourth_ot_color());
                                    data.setWeek_fifth_nt_color(selectList.get(i).getWeek_fifth_nt_color());
                                    data.setWeek_fifth_ot_color(selectList.get(i).getWeek_fifth_ot_color());
                                    data.setWeek_sixth_nt_color(selectList.get(i).getWeek_sixth_nt_color());
                                    data.setWeek_sixth_ot_color(selectList.get(i).getWeek_sixth_ot_color());
                                    data.setWeek_seventh_nt_color(selectList.get(i).getWeek_seventh_nt_color());
                                    data.setWeek_seventh_ot_color(selectList.get(i).getWeek_seventh_ot_color());
                                    // Only selectList changes; TimeSheetArray keeps the original
                                    // row, and unselect matches grouped rows by group id, so it
                                    // still finds this entry.
                                    selectList.set(i, data);
                                    break;
                                }
                            }
                            saveCopyListInLocal(selectList);
                        } else {
                            commonService.showToast("Select a single item and try again. ", getContext());

                        }
                    } else {
                        commonService.showToast("Select a single item and try again. ", getContext());

                    }
                }
            });
            // Paste reads the saved row from preferences and opens CreateTimeSheet in copy mode
            // with it, the copied week's bounds and the displayed week and year. Only the first
            // saved row sets the overtime status, group id and time log id extras.
            listViewHolder.ll_paste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(commonService.checkConnection()){
                    if(copy_list == null){
                        copy_list = new ArrayList<>();
                    }
                    if(!copy_list.isEmpty()){
                        copy_list.clear();
                    }
                    copy_list = getSavedListFromLocal();
                    // getSavedListFromLocal returns null when nothing was ever copied, so the
                    // toast asks for a copy first.
                    if (copy_list == null) {
                        commonService.showToast("Copy an item and try again. ", getContext());
                    } else {
                        Intent intent = new Intent(getContext(), CreateTimeSheet.class);
                        Bundle args = new Bundle();
                        copy_list = getSavedListFromLocal();
                        args.putSerializable("creation_array", (Serializable) copy_list);
                        intent.putExtra("type", "copy");
                        int isOt = 0;
                        String timelog_id = null;
                        // Element 0 alone decides OTStatus; the copy option saves at most one row.
                        if (copy_list.get(0).getIsOvertime() == 1) {
                            isOt = 1;
                            intent.putExtra("OTStatus", isOt);
                            int v = copy_list.get(0).getIsOvertime();

                        } else {
                            isOt = 0;
                            intent.putExtra("OTStatus", isOt);
                            int v = copy_list.get(0).getIsOvertime();

                        }
                        // Only an ungrouped source sends its own time log id; grouped copies are
                        // identified by the group id below.
                        if (copy_list.get(0).getGroupId() == 0) {
                            timelog_id = copy_list.get(0).getTimeLogId();
                            intent.putExtra("TimeLogId", timelog_id);
                            String v = copy_list.get(0).getTimeLogId();
                        }
                        // A copy made in an earlier fragment instance leaves copyStartDate null,
                        // so the displayed week's bounds are sent instead.
                        if (copyStartDate == null || copyStartDate.isEmpty()) {
                            copyStartDate = formatedStartDateInStr;
                            copyEndDate = formatedEndDateString;
                        }
                        String weekStartDate = copyStartDate;
                        String weekEndDate = copyEndDate;
                        intent.putExtra("startDate", weekStartDate);
                        intent.putExtra("endDateStr", weekEndDate);
                        String v = weekStartDate + " " + weekEndDate;
                        intent.putExtra("groupID", copy_list.get(0).getGroupId());
                        intent.putExtra("weekOfYear", changedWeek);
                        intent.putExtra("currentYear", yearCurrent);
                        intent.putExtra("ObjectId", 0);
                        intent.putExtra("ObjectType", 5);



                        intent.putExtra("BUNDLE", args);
                        startActivity(intent);
                        listPopupWindow.dismiss();

                    }
                    } else {
                    commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());

                }
                }
            });
            // Switch between advanced and normal view and remember the choice
            listViewHolder.adv_normal_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The in-memory flag and the stored preference are set to the same value. The
                    // listing is rebuilt from the response held in getTimeLogList, if one has
                    // arrived, before apply() is called, and apply() writes the preference asynchronously.
                    editor = sharedpreferences.edit();
                    if (b) {
                        TimeSheetViewTypeAdv = true;
                        editor.putBoolean("timesheet_advanced_view", true);
                    } else {
                        TimeSheetViewTypeAdv = false;
                        editor.putBoolean("timesheet_advanced_view", false);
                    }
                    // Until a response has arrived (getTimeLogList null), only the flag and the
                    // preference change; the next load uses them.
                    if (getTimeLogList != null)
                        TimeListingDataFromApi(getTimeLogList);
                    editor.apply();
                }
            });
            return convertView;
        }

        /**
         * Holder for the option views found in the freshly inflated row.
         */
        public class ViewHolder {
            private CheckBox adv_normal_checkbox;
            private LinearLayout ll_legends, ll_delete, ll_copy, ll_paste;
        }
    }

}
