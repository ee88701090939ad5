package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Screen that lists one week's time logs. Each displayed row stands for a group of logs and
 * carries seven day columns. Each column is split into a normal-time (nt) and an overtime (ot)
 * value, with its own log id, status and text color.
 */
public class TimeSheetListingActivity extends BaseActivityNavigation implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "TimeSheetListing";
    private List<TimeSheetWeekData> weekInfoList;
    private GetTimeLogResponse getTimeLogList;
    private String copyStartDate;
    private List<TimeLogsData> copy_list;
    private ListPopupWindow listPopupWindow;
    private Snackbar snackbar;
    private String copyEndDate;
    private TimeSheetAdapter timeSheetAdapter;
    private RecyclerView rv_timesheet_view;
    private RelativeLayout relative_ts;
    private FloatingActionButton fab_timesheet;
    private int weekStartDay;
    private int weekOfYear;
    private TextView tv_week_info;
    private String formatedEndDateString;
    private String formatedStartDateInStr;
    /**
     * Rows handed to the list adapter, rebuilt from tempTimeSheetArray on each response. Entries
     * are either raw log objects (ungrouped rows and rows not yet merged) or merged copies.
     */
    private List<TimeLogsData> TimeSheetArray;
    /**
     * Must be loaded before logs are merged. The merge reads its operations list, and only the
     * first entry of that list supplies status colors.
     */
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;
    private String filter_custom_properties = "";
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private int groupId;
    private int yearCurrent;
    private TransparentProgressDialog pd;
    private CommonService commonService;
    private int changedWeek;
    /**
     * Read for the isFormatTwentyFour key, which picks the date pattern used to find each log's
     * day column.
     */
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private List<String> colors;
    /**
     * Chooses how grouped logs collapse into rows. True keeps one row per group id. False keeps up
     * to two rows per group, one for overtime logs and one for normal logs.
     */
    private Boolean TimeSheetViewTypeAdv = false;
    private TextView textViewSnackBar;
    private int selectionCount = 0;
    private ActionMode actionMode;
    private MyActionModeCallbackTask callback;
    private List<TimeLogsData> selectList = new ArrayList<>();
    /**
     * Raw logs for the week, one entry per logged day. The merge below reads these objects but
     * writes merged values only into fresh copies.
     */
    private List<TimeLogsData> tempTimeSheetArray = new ArrayList<>();
    private Boolean actionModeStatus = false;
    private String orientation = "portrait";
    private int landScapeWidth = 0;

    /**
     * Rebuilds TimeSheetArray from tempTimeSheetArray and refreshes the list. The response only
     * decides whether a rebuild happens, so the logs must already be in tempTimeSheetArray when
     * this runs.
     */
    private void TimeListingDataFromApi(GetTimeLogResponse response) {
        // Nothing changes on screen unless showError returns true for the response's error
        // message.
        if (commonService.showError(response.getErrorMsg(), this)) {
            // A null log list leaves the previous rows in place.
            if (response.getGetTimeLogList() != null) {

                // Cleared first so a repeated response replaces the rows instead of appending
                // duplicates.
                TimeSheetArray.clear();

                // Group ids that already own a row. In the default view these are normal-time
                // rows; in the advanced view, any grouped row.
                List<Integer> uniGroupId = new ArrayList<>();
                // Group ids that already own an overtime row. Kept apart from uniGroupId so one
                // group can have both an overtime row and a normal row.
                List<Integer> overTimeGroupId = new ArrayList<>();
                // Normal-time group rows are held here and appended after the loop. Before sorting
                // they therefore sit behind all ungrouped and overtime rows.
                List<TimeLogsData> timeLogsDataUniqueTemp = new ArrayList<>();

                // keep one row per group (ungrouped logs are always kept)
                for (int i = 0; i < tempTimeSheetArray.size(); i++) {
                    if (TimeSheetViewTypeAdv) {
                        // Ungrouped logs are each kept as their own row in the advanced view as
                        // well.
                        if (tempTimeSheetArray.get(i).getGroupId() == 0) {
                            TimeSheetArray.add(tempTimeSheetArray.get(i));
                        } else {
                            // The first grouped log is taken only while no row at all has been
                            // added. Its id seeds uniGroupId, so the check below skips it instead
                            // of adding it twice.
                            if (TimeSheetArray.size() == 0) {
                                TimeSheetArray.add(tempTimeSheetArray.get(i));
                                uniGroupId.add(tempTimeSheetArray.get(i).getGroupId());
                            }
                            // Further grouped logs are added once per group id, with uniGroupId as
                            // the record of ids already shown. The overtime flag makes no
                            // difference in this view.
                            if (uniGroupId.size() != 0) {
                                if (!uniGroupId.contains(tempTimeSheetArray.get(i).getGroupId())) {
                                    TimeSheetArray.add(tempTimeSheetArray.get(i));
                                    uniGroupId.add(tempTimeSheetArray.get(i).getGroupId());
                                }
                            }
                        }
                    } else {
                        // Ungrouped logs never merge, so each one stays its own row.
                        if (tempTimeSheetArray.get(i).getGroupId() == 0) {
                            TimeSheetArray.add(tempTimeSheetArray.get(i));
                        } else {


                            // The first overtime log of a group becomes that group's overtime row.
                            // A log whose overtime flag is neither 0 nor 1 gets no row of its own
                            // in this view.
                            if (tempTimeSheetArray.get(i).getIsOvertime() == 1) {
                                // Checked against overTimeGroupId only, so an existing normal row
                                // for the same group does not block the overtime row.
                                if (!overTimeGroupId.contains(tempTimeSheetArray.get(i).getGroupId()))
                                {
                                    TimeSheetArray.add(tempTimeSheetArray.get(i));
                                    overTimeGroupId.add(tempTimeSheetArray.get(i).getGroupId());
                                }

                            }

                            if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                // While this list is empty uniGroupId is empty too, so both
                                // branches add the log. The first normal-time log of each group
                                // becomes that group's normal row.
                                if (timeLogsDataUniqueTemp.size() == 0) {
                                    timeLogsDataUniqueTemp.add(tempTimeSheetArray.get(i));
                                    // Recording the id here stops later normal logs of the same
                                    // group from adding a second normal row.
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


                // Only the default view fills timeLogsDataUniqueTemp, so this append only matters
                // there.
                if(!TimeSheetViewTypeAdv){
                    TimeSheetArray.addAll(timeLogsDataUniqueTemp);
                }

                String d = String.valueOf(TimeSheetArray.size());


                // Collections.sort is stable, so rows with equal descriptions keep the order built
                // above: ungrouped and overtime rows ahead of normal rows. A null activity
                // description on any row throws here. The sort runs before the merge, which later
                // replaces each grouped row's description with that of its last matching log and
                // does not sort again.
                Collections.sort(TimeSheetArray, new Comparator<TimeLogsData>() {
                    @Override
                    public int compare(TimeLogsData o1, TimeLogsData o2) {
                        return o1.getActivityDescription().compareTo(o2.getActivityDescription());
                    }
                });

                // Every raw log is checked against every row, so the cost grows with logs times
                // rows. Each matching log writes its own day into the row and keeps what earlier
                // logs wrote. Example: group 5 has normal logs on days 1 and 3. The first pass
                // fills the first nt column; the second copies that column and fills the third nt
                // column.
                for (int i = 0; i < tempTimeSheetArray.size(); i++) {
                    for (int m = 0; m < TimeSheetArray.size(); m++) {

                        // DateParsor runs for every log and row pair, whether or not the group ids
                        // match.
                        String date11 = commonService.DateParsor(tempTimeSheetArray.get(i).getTimeLogDate());
                        String groupId1 = String.valueOf(tempTimeSheetArray.get(i).getGroupId());
                        String groupId2 = String.valueOf(TimeSheetArray.get(m).getGroupId());

                        // Rows with group id 0 are raw ungrouped logs and are never merged. Their
                        // day columns stay as the log object holds them.
                        if (!groupId2.equals("0")) {
                            // Matching is by group id only. In the default view, the overtime row
                            // and the normal row of a group both absorb every log of that group.
                            // The log's own overtime flag picks the nt or ot column, while the row
                            // keeps its own flag.
                            if (groupId1.equals(groupId2)) {
                                // A missing key gives false, so the 12-hour pattern is the
                                // default.
                                boolean isTwentyFourHoursFormat = sharedpreferences.getBoolean("isFormatTwentyFour", false);// it will return false for 12 hours format
                                String date = null;

                                if (isTwentyFourHoursFormat) {
                                    date = getDayFromDateString(date11, "dd/MMM/yyyy HH:mm");
                                } else {
                                    date = getDayFromDateString(date11, "dd/MMM/yyyy hh:mm aaa");
                                }

                                // The second ':'-separated field of the returned value is read as
                                // the day column. A value with no ':' fails with
                                // ArrayIndexOutOfBoundsException at the parse below.
                                String[] separated = date.split(":");

                                // Built as a new object rather than edited in place. Row m may be
                                // the very object held in tempTimeSheetArray, and this way that
                                // raw log stays as received.
                                TimeLogsData temptData = new TimeLogsData();
                                // Descriptive fields come from the current log. After the merge
                                // they therefore reflect the last matching log of the group.
                                temptData.setActivity(tempTimeSheetArray.get(i).getActivity());
                                temptData.setActivityDescription(tempTimeSheetArray.get(i).getActivityDescription());
                                temptData.setDocumentNumber(tempTimeSheetArray.get(i).getDocumentNumber());
                                temptData.setTaskName(tempTimeSheetArray.get(i).getTaskName());
                                temptData.setOrderId(tempTimeSheetArray.get(i).getOrderId());
                                temptData.setProjectNumber(tempTimeSheetArray.get(i).getProjectNumber());
                                temptData.setDisciplineName(tempTimeSheetArray.get(i).getDisciplineName());
                                temptData.setDocumentId(tempTimeSheetArray.get(i).getDocumentId());
                                temptData.setTaskId(tempTimeSheetArray.get(i).getTaskId());
                                // Custom properties, overtime flag and group id always stay those
                                // of the row, never of the log.
                                temptData.setCustomPropertyDetails(TimeSheetArray.get(m).getCustomPropertyDetails());
                                temptData.setIsOvertime(TimeSheetArray.get(m).getIsOvertime());
                                temptData.setGroupId(TimeSheetArray.get(m).getGroupId());

                                // Every column is copied from the row first, so columns filled by
                                // earlier logs of the group survive. Only the one column chosen
                                // below is overwritten. Two logs of the same group on the same day
                                // and flag do not add up; the later one replaces the earlier.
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


                                // A non-numeric field throws NumberFormatException and aborts the
                                // whole rebuild. Values 1 to 6 pick the first to sixth column;
                                // every other value, including 7, 0 or anything above 7, lands in
                                // the seventh.
                                int e = Integer.parseInt(separated[1]);


                                // Every case ends in break on both its nt and ot branches, so no
                                // case falls through to the next.
                                switch (e) {
                                    // Day 1. The log's status and id go into the column along with
                                    // its duration, so each column keeps the id and status of the
                                    // log it shows.
                                    case 1: {

                                        // Overtime flag 0 writes the nt column; any other value
                                        // writes the ot column.
                                        if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {
                                            temptData.setFirstNtStatus(tempTimeSheetArray.get(i).getStatus());

                                            temptData.setTimeLogIDFirstNt(tempTimeSheetArray.get(i).getTimeLogId());

                                            // A 4-character duration gets a leading zero and
                                            // becomes 5 characters; any other length is stored
                                            // unchanged. A null duration throws here.
                                            if (tempTimeSheetArray.get(i).getDuration().length() == 4) {
                                                temptData.setWeek_first_nt("0" + tempTimeSheetArray.get(i).getDuration());
                                            } else {
                                                temptData.setWeek_first_nt(tempTimeSheetArray.get(i).getDuration());
                                            }


                                            // With no operations list, the column keeps the color
                                            // copied from the row. An empty list throws
                                            // IndexOutOfBoundsException at get(0).
                                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                                // Status picks the text color from the first
                                                // settings entry.
                                                if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getCreatedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmittedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getApprovedTextColor());
                                                } else if (tempTimeSheetArray.get(i).getStatus() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getRejectedTextColor());
                                                } else {

                                                    // Any status other than Created, Submitted, Approved
                                                    // or Reject gets the forwarded color, including
                                                    // values outside those four.
                                                    temptData.setWeek_first_nt_color(getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getForwardedTextColor());
                                                }
                                            }


                                            break;
                                        } else
                                        {
                                            // Overtime logs fill the ot column under the same
                                            // padding and color rules.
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
                                    // Cases 2 to 6 repeat the day-1 handling, each on its own
                                    // column.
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
                                    // Covers day 7 and every value outside 1 to 6.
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
                                // set leaves the list size unchanged, so the bounds of both loops
                                // stay valid. The next log of the same group copies from this
                                // merged row.
                                TimeSheetArray.set(m, temptData);


                            }
                        }


                    }
                }

                for (int n = 0; n < TimeSheetArray.size(); n++) {
                    TimeSheetArray.get(n).getGroupId();


                }

                String S = String.valueOf(TimeSheetArray.size());

                // Runs only after every row is merged, so the list is never drawn with a
                // half-built row set.
                rv_timesheet_view.setAdapter(timeSheetAdapter);
                timeSheetAdapter.notifyDataSetChanged();

            }
        }
    }
}
