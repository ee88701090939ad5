package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimesheetCommonViewModel;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists time logs as rows of a week grid. Each row has seven day columns, and each column has an
 * _nt and an _ot slot holding duration, time log id, status and text colour. The fragment also
 * handles clicks and connectivity changes.
 */
public class TimeSheetListingFragment extends Fragment implements View.OnClickListener, TimeSheetListView,
        ConnectivityReceiver.ConnectivityReceiverListener {
    private static final String TAG = "TimeSheetListing";
    private RecyclerView rv_timesheet_view;
    /**
     * Rows handed to the adapter. They are cleared and refilled in place by
     * TimeListingDataFromApi, so the list must exist before the first response arrives.
     */
    private List<TimeLogsData> TimeSheetArray;
    private List<TimeLogsData> copy_list;

    /**
     * Read for isFormatTwentyFour while merging; it must be set before the first grouped log is
     * merged.
     */
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private TransparentProgressDialog pd;
    private CommonService commonService;
    private FloatingActionButton fab_timesheet;
    private TextView tv_week_info;
    private RelativeLayout relative_ts;
    private TextView textViewSnackBar;
    private Snackbar snackbar;
    private View rootView;
    private ImageView moreBtn, tickBtn;
    private ListPopupWindow listPopupWindow;
    private String filter_custom_properties = "";
    /**
     * Chooses between advanced mode (one row per group) and normal mode (rows split by overtime)
     * in TimeListingDataFromApi; defaults to normal. Because it is boxed, assigning null would
     * make the mode test throw NullPointerException.
     */
    private Boolean TimeSheetViewTypeAdv=false;

    private int selectionCount=0;
    private CardView bottomCardView;
    private TextView bottomTextView;
    private MyActionModeCallbackTask callback;
    private TimeSheetAdapter timeSheetAdapter;

    private List<TimeLogsData> selectList = new ArrayList<TimeLogsData>();
    /**
     * Raw logs, one entry per log. TimeListingDataFromApi only reads them, in their stored order,
     * which decides which log wins a shared slot.
     */
    private List<TimeLogsData> tempTimeSheetArray = new ArrayList<TimeLogsData>();
    private Boolean actionModeStatus=false;


    private List<String> colors;
    private int groupId;


    private Integer settingsEditTimeLogPermission;

    private String orientation = "portrait";
    private int landScapeWidth = 0;

    private int weekStartDay;
    private int weekOfYear;
    private int yearCurrent;
    private TimesheetCommonViewModel timesheetCommonViewModel;
    private List<TimeSheetWeekData> weekInfoList;
    private int changedWeek;

    private GetTimeLogResponse getTimeLogList;
    private Integer securityAccess = 0;
    private String formatedEndDateString;
    private String formatedStartDateInStr;
    private String copyEndDate;
    private String copyStartDate;
    /**
     * Source of the per-status text colours. It is dereferenced without a null check once a
     * grouped log is merged.
     */
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;

    /**
     * The system re-creates fragments through this no-argument constructor when restoring them, so
     * it must stay public, and any input has to come through arguments or later calls.
     */
    public TimeSheetListingFragment() {
        // Required empty public constructor
    }


    private TimeSheetListingPresenter timeSheetListingPresenter;
    private boolean showSubmitConfirmDialog;


    /**
     * Turns the flat logs in tempTimeSheetArray into grid rows for the adapter. Ungrouped logs
     * become one row each. Grouped logs collapse into one row per group, or per group and overtime
     * kind in normal mode. The rows are sorted by activity description, and then every grouped log
     * is written into its day column and _nt/_ot slot in each row that shares its group id.
     */
    private void TimeListingDataFromApi(GetTimeLogResponse getTimeLogResponse) {

        // Nothing is rebuilt unless showError returns true for the response's error message.
        if (commonService.showError(getTimeLogResponse.getErrorMsg(), getContext())) {

            // When the response has no log list, the rows already shown are left as they are.
            if (getTimeLogResponse.getGetTimeLogList() != null) {
                // Rows are rebuilt from scratch on every response, so rows from the previous load
                // don't linger. They are built from tempTimeSheetArray, which must already hold
                // the logs for this load; the response's own list is only tested for null.
                TimeSheetArray.clear();

                List<Integer> advGroupIds = new ArrayList<>();
                List<Integer> overtimeGroupIds = new ArrayList<>();
                List<TimeLogsData> ntGroupLogs = new ArrayList<>();
                int i, j;
                // Pick one row per group (ungrouped logs each get their own row)
                for (i = 0; i < tempTimeSheetArray.size(); i++) {
                    if (TimeSheetViewTypeAdv) {
                        // Advanced mode: every ungrouped log (group id 0) is its own row, and each
                        // group gets a single row that holds both its _nt and _ot slots.
                        if (tempTimeSheetArray.get(i).getGroupId() == 0) {
                            TimeSheetArray.add(tempTimeSheetArray.get(i));
                        } else {
                            // A grouped log starts a row here only while TimeSheetArray is still
                            // empty. This is also what puts the first id into advGroupIds, which
                            // the test below needs before it lets any group through.
                            if (TimeSheetArray.size() == 0) {
                                TimeSheetArray.add(tempTimeSheetArray.get(i));
                                advGroupIds.add(tempTimeSheetArray.get(i).getGroupId());

                            }

                            // This also runs right after the block above, in the same iteration.
                            // The id just recorded makes contains() true, so that log is not added
                            // a second time. A grouped log passes this test only once some group
                            // id is already recorded.
                            if (advGroupIds.size() != 0 && !advGroupIds.contains(tempTimeSheetArray.get(i).getGroupId())) {
                                TimeSheetArray.add(tempTimeSheetArray.get(i));
                                advGroupIds.add(tempTimeSheetArray.get(i).getGroupId());
                            }
                        }
                    } else {

                        if (tempTimeSheetArray.get(i).getGroupId() == 0) {
                            TimeSheetArray.add(tempTimeSheetArray.get(i));
                        } else {
                            // Normal mode: overtime and non-overtime logs of one group get
                            // separate rows, one per group id for each kind. A grouped log whose
                            // isOvertime is neither 0 nor 1 starts no row, though it is still
                            // merged into its group's rows later.
                            if (tempTimeSheetArray.get(i).getIsOvertime() == 1) {
                                if (!overtimeGroupIds.contains(tempTimeSheetArray.get(i).getGroupId())) {
                                    TimeSheetArray.add(tempTimeSheetArray.get(i));
                                    overtimeGroupIds.add(tempTimeSheetArray.get(i).getGroupId());
                                }
                            }
                            if (tempTimeSheetArray.get(i).getIsOvertime() == 0) {

                                // Here advGroupIds tracks only non-overtime group ids.
                                // overtimeGroupIds is kept apart so one group can own one row of
                                // each kind.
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

                // Non-overtime group rows go in after the ungrouped and overtime rows. The stable
                // sort below keeps that placement among rows with equal descriptions.
                if (!TimeSheetViewTypeAdv)
                    TimeSheetArray.addAll(ntGroupLogs);

                String.valueOf(TimeSheetArray.size());
                // Sorting happens before the merge, so the order follows each representative's
                // activity description. Collections.sort is stable, so rows with equal
                // descriptions keep their insertion order. A null activity description on any row
                // throws NullPointerException here.
                Collections.sort(TimeSheetArray, new Comparator<TimeLogsData>() {
                    @Override
                    public int compare(TimeLogsData lhs, TimeLogsData rhs) {
                        return lhs.getActivityDescription().compareTo(rhs.getActivityDescription());
                    }
                });
                // Merge each grouped log into its row, in the column of its day of the week
                for (j = 0; j < tempTimeSheetArray.size(); j++) {
                    // The log picked as a row's representative is also in tempTimeSheetArray, so
                    // this pass fills its own day slot like any other log of the group.
                    for (i = 0; i < TimeSheetArray.size(); i++) {

                        String format = commonService.DateParsor(tempTimeSheetArray.get(j).getTimeLogDate());
                        String groupid1 = String.valueOf(tempTimeSheetArray.get(j).getGroupId());
                        String groupid2 = String.valueOf(TimeSheetArray.get(i).getGroupId());


                        // Ungrouped rows are never merged into. They keep the data of their single
                        // log as it arrived.
                        if (groupid2.equals("0"))
                            continue;
                        // Matches on group id only, not on overtime. In normal mode a group with
                        // both kinds of log has two rows, and every log of the group is merged
                        // into both. Both rows end up with the same day slots and differ only in
                        // isOvertime and custom properties, which are kept from each row.
                        if (groupid1.equals(groupid2)) {
                            // The pattern handed to getDayFromDateString follows the
                            // isFormatTwentyFour preference: a 24-hour clock when true, otherwise
                            // a 12-hour clock with a marker. The preference defaults to false when
                            // unset.
                            String[] dateStrSeven = null;
                            if (sharedpreferences.getBoolean("isFormatTwentyFour", false)) {
                                dateStrSeven = getDayFromDateString(format, "dd/MMM/yyyy HH:mm").split(":");
                            } else {
                                dateStrSeven = getDayFromDateString(format, "dd/MMM/yyyy hh:mm aaa").split(":");

                            }

                            // Activity, document, task, project and discipline fields come from
                            // the log being merged. After the pass, a row shows those of the last
                            // matching log in tempTimeSheetArray order, which may differ from the
                            // description it was sorted by.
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
                            // Custom properties, isOvertime and group id stay those of the row, so
                            // a row keeps its identity however many logs are merged into it.
                            timeLogsData.setCustomPropertyDetails(TimeSheetArray.get(i).getCustomPropertyDetails());
                            timeLogsData.setIsOvertime(TimeSheetArray.get(i).getIsOvertime());
                            timeLogsData.setGroupId(TimeSheetArray.get(i).getGroupId());


                            // Every day's hours, time log ids, statuses and colours are carried
                            // over from the current row before one slot is overwritten below.
                            // Without this, each merge would wipe the days filled by earlier logs
                            // of the group.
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


                            // Element 1 of the split must parse as an int. A result with no ':'
                            // throws ArrayIndexOutOfBoundsException, and a non-numeric piece
                            // throws NumberFormatException. Values 1 to 6 pick the first to sixth
                            // column; any other value, including 0 or 8, falls to the seventh.
                            int day = Integer.parseInt(dateStrSeven[1]);
                            if (day == 1) {
                                // A log with isOvertime 0 fills the _nt slot of its day. Any other
                                // value, not only 1, fills the _ot slot. The same split repeats
                                // for every day below.
                                if (tempTimeSheetArray.get(j).getIsOvertime() == 0) {
                                    timeLogsData.setFirstNtStatus(tempTimeSheetArray.get(j).getStatus());
                                    timeLogsData.setTimeLogIDFirstNt(tempTimeSheetArray.get(j).getTimeLogId());

                                    // A duration of exactly four characters gets a leading zero,
                                    // e.g. 8:30 becomes 08:30 and lines up with 10:15. Any other
                                    // length is stored as given. A null duration throws
                                    // NullPointerException.
                                    if (tempTimeSheetArray.get(j).getDuration().length() == 4)
                                        timeLogsData.setWeek_first_nt("0" + tempTimeSheetArray.get(j).getDuration());
                                    else
                                        timeLogsData.setWeek_first_nt(tempTimeSheetArray.get(j).getDuration());

                                    // Colours are set only when the settings carry an operations
                                    // list; otherwise the colour copied from the row stays. Only
                                    // element 0 is read, so a non-null but empty list throws
                                    // IndexOutOfBoundsException. getTimesheetSettingsResponse must
                                    // already be loaded before any grouped log is merged.
                                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                        // Created, Submitted, Approved and Reject each have their
                                        // own colour; any other status gets the forwarded colour.
                                        // The same mapping repeats for every slot below.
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
                            TimeSheetArray.set(i, timeLogsData);

                        }

                    }
                }

                for (i = 0; i < TimeSheetArray.size(); i++) {
                    TimeSheetArray.get(i).getGroupId();

                }

                String.valueOf(TimeSheetArray.size());
                // The adapter is set again on every rebuild, and notifyDataSetChanged redraws all
                // rows, since any of them may have been replaced.
                rv_timesheet_view.setAdapter(timeSheetAdapter);
                timeSheetAdapter.notifyDataSetChanged();

            }

        }
    }

}
