package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.tabs_timesheet.ConfirmTimelogSubmitDialog;
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimesheetCommonViewModel;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lists the time logs of one week, handles week paging, submission and deletion, and receives the
 * presenter's results through TimeSheetListView.
 */
public class TimeSheetListingFragment extends Fragment implements View.OnClickListener,
        TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {

    private View rootView;
    private int weekStartDay;
    private List<String> colors;
    private int groupId;
    private Integer settingsEditTimeLogPermission;
    private CommonService commonService;
    private TransparentProgressDialog pd;
    private TimeSheetAdapter timeSheetAdapter;
    private String filter_custom_properties = "";
    private String formatedStartDateInStr;
    private List<TimeLogsData> TimeSheetArray;
    private String formatedEndDateString;
    private int changedWeek;
    private int yearCurrent;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private Boolean TimeSheetViewTypeAdv;
    private boolean showSubmitConfirmDialog;
    private List<TimeLogsData> selectList;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private FloatingActionButton fab_timesheet;

    private String orientation;
    private int landScapeWidth;

    private TimesheetCommonViewModel timesheetCommonViewModel;
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;


    @Override
    public void getTimeSheetSettings(GetTimesheetSettingsResponse timesheetSettingsResponse) {
        if (commonService.showError(timesheetSettingsResponse.getErrorMsg(), getContext())) {
            getTimesheetSettingsResponse = timesheetSettingsResponse;
            // Only the first settings entry is read. An empty operations list throws
            // IndexOutOfBoundsException, which this method does not catch.
            settingsEditTimeLogPermission = timesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getAllowEditingSubmittedTimelogs();
            timesheetCommonViewModel.updateTimeSheetSettingsResponse(timesheetSettingsResponse);
            // Calendar data is requested only after the settings are stored and shared with the
            // view model, so it is never loaded without them.
            timeSheetListingPresenter.getCalendarData(this);
        }
    }

    @Override
    public void getVisibleColumnsResponse(List<VisibleColumnModel> responseData, DataResponse dataResponse) {
        pd.dismiss();
        try {
            // The cached columns are rewritten only for a non-empty result. An empty list keeps
            // the previous JSON, and the week's data is loaded in both cases.
            if (commonService.showError(dataResponse.getErrorMsg(), getContext())) {
                if (responseData.size() > 0) {
                    editor = sharedpreferences.edit();
                    Gson gson = new Gson();
                    String jsonText = gson.toJson(responseData);
                    editor.putString(getString(R.string.Str_timeSheetVisibleColumns), jsonText);
                    editor.apply();
                }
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
            // A failed column request still loads the week's data, using whatever columns are
            // already cached.
            timeSheetListingPresenter.getTimeSheetData(this, formatedStartDateInStr, formatedEndDateString, filter_custom_properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void groupIdResponse(int groupId, boolean isList) {
        pd.dismiss();
        // The group id is kept only for list requests; any other response just dismisses the
        // progress dialog.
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
                        // The confirmation dialog is shown only when the stored server version is
                        // at least 2024.2.1 and the server setting has arrived as true. Until that
                        // response, the flag stays false and the log is submitted directly.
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
                    showListPopupWindow(rootView.findViewById(R.id.more_below));
                    break;

                case R.id.fab_timesheet:
                    Intent intent = new Intent(getContext(), CreateTimeSheet.class);
                    intent.putExtra("type", "creation");
                    intent.putExtra("ObjectId", 0);
                    intent.putExtra("ObjectType", 5);
                    // The displayed week and year are passed along, so the new time log opens on
                    // the week currently shown.
                    intent.putExtra("weekOfYear", changedWeek);
                    intent.putExtra("currentYear", yearCurrent);
                    startActivity(intent);
                    break;
                case R.id.lyt_leftWeek:
                    if (commonService.checkConnection()) {
                        // The progress dialog is shown before the week is recomputed and is
                        // dismissed by a later response callback.
                        pd.show();
                        // Clear any selection before switching week
                        if (selectList.size() != 0) {
                            clearToolbar();
                        }
                        timeSheetAdapter.clearExpansion();

                        // The start date is expected in yyyy-MM-dd, the same pattern parsed just
                        // below. A step of -7 moves exactly one week back.
                        String newSelectedDate = getCalculatedDate(formatedStartDateInStr, "yyyy-MM-dd", -7);

                        // SimpleDateFormat and Calendar.getInstance both use the default time
                        // zone, so the parsed midnight stays on the same calendar date.
                        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date newSelectedDateObj = sdf.parse(newSelectedDate);
                            System.out.println(newSelectedDateObj);

                            Calendar cal = Calendar.getInstance();

                            // Any flag that matches none of Sunday to Friday falls through to
                            // Saturday, so an unknown setting still yields a valid week start.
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

                            // WEEK_OF_YEAR is computed lazily, so the first day set above is
                            // applied when it is read here. The minimal days in the first week
                            // still come from the default locale, so week numbers can differ
                            // between devices.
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
                case R.id.lyt_righttWeek:
                    if (commonService.checkConnection()) {
                        pd.show();
                        // Clear any selection before switching week
                        if (selectList.size() != 0) {
                            clearToolbar();
                        }
                        timeSheetAdapter.clearExpansion();

                        // A step of +7 moves exactly one week forward from the current start date.
                        String newSelectedDate = getCalculatedDate(formatedStartDateInStr, "yyyy-MM-dd", 7);

                        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date newSelectedDateObj = sdf.parse(newSelectedDate);
                            System.out.println(newSelectedDateObj);

                            Calendar cal = Calendar.getInstance();

                            // Same mapping as the previous-week branch; an unmatched flag again
                            // means Saturday.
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
                    showCalender();
                    break;
                default:
                    // Unknown view ids throw here, but the catch below only prints the trace, so a
                    // stray click never crashes the screen.
                    throw new IllegalStateException("Unexpected value: " + v.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("onClick: ").append(e.getMessage());
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The landscape width is stored in pixels and portrait resets it to 0; the adapter is
        // redrawn after each change.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                DisplayMetrics metrics = new DisplayMetrics();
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
        // rootView is assigned before initialize() runs.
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
        // This local shadows the orientation field, so the field is set through this.orientation
        // below.
        int orientation = getResources().getConfiguration().orientation;

        // Reads the view-type flag and recomputes the landscape width on every resume, because
        // either may have changed while the screen was away.
        if (sharedpreferences != null) {
            if (sharedpreferences.getBoolean("timesheet_advanced_view", false)) {
                TimeSheetViewTypeAdv = true;
            } else {
                TimeSheetViewTypeAdv = false;
            }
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
                if (selectList.size() != 0) {
                    clearToolbar();
                }
                // Zero in either key means no saved week, and the reload then starts from the
                // visible-columns request, whose response in turn loads the week's data.
                if (sharedpreferences.getInt("currentweek", 0) != 0 && sharedpreferences.getInt("currentyear", 0) != 0) {
                    int currentweek = sharedpreferences.getInt("currentweek", 0);
                    int currentyear = sharedpreferences.getInt("currentyear", 0);
                    editor = sharedpreferences.edit();
                    editor.remove("currentweek");
                    editor.remove("currentyear");
                    new StringBuilder().append(String.valueOf(currentweek)).append("--").append(String.valueOf(currentyear));
                    getWeekDates(currentweek, currentyear);

                } else {
                    timeSheetListingPresenter.getTimeSheetVisibleCoumns();
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // The confirm-dialog setting is fetched again on every start, and its answer arrives in
        // showSubmitConfirmDialogResponse.
        timeSheetListingPresenter.getShowConfirmDialogForApproval();

    }

    // Removes a trailing comma
    public String removeLastChar(String str) {
        // Only one trailing comma is removed, so "1,2," becomes "1,2" and "1,2,," becomes "1,2,".
        // Null and empty strings are returned unchanged.
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Nothing is deleted until Yes is pressed. The positions are passed to the presenter
     * unchanged, and the progress dialog stays up until its response.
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


    public void saveCopyListInLocal(List<TimeLogsData> copyList) {
        Gson gson = new Gson();
        String jsonText = gson.toJson(copyList);
        // Each call replaces the previous copy list stored under "copy_list".
        editor.putString("copy_list", jsonText);
        editor.apply();
    }

    /**
     * The submit call runs only after Yes is pressed; No just closes the dialog and sends nothing.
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

    public class TimeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * All three sparse arrays are keyed by adapter position, so they have to be cleared or
         * rebuilt whenever the list contents change.
         */
        SparseBooleanArray expandedPositions = new SparseBooleanArray();
        SparseBooleanArray selectedPositions = new SparseBooleanArray();
        SparseBooleanArray colorAssigned = new SparseBooleanArray();
        /**
         * Holds, for each adapter position, an Integer index into colors.
         */
        ArrayList colorIndexes = new ArrayList();

        @SuppressLint("NotifyDataSetChanged")
        public void clearExpansion() {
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



        private void List_icon_rotate(ImageView imageView, float d1, float d2, LinearLayout linearLayout, int i, String timeSheetLetters, int position) {
            try {
                // Flip the icon, then redraw it as a round letter drawable
                ObjectAnimator translationYObjectAnimator = ObjectAnimator.ofFloat(imageView, "rotationY", d1, d2);
                translationYObjectAnimator.setDuration(500);
                translationYObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                translationYObjectAnimator.start();
                // A value of 1 means selected and always gets the selection background. Otherwise
                // an expanded row keeps that background, and a collapsed row goes white.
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
                        // The letter drawable is built only when the flip ends, so the new face
                        // appears after the turn. colorIndexes must hold an Integer for this
                        // position; a missing entry throws inside the listener, outside this try.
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
         * The animator is returned unstarted, so the caller decides when it runs. It returns null
         * if the animator cannot be built.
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

            // TimeSheetArray must be set before the adapter is asked for its size; a null list
            // throws here.
            return TimeSheetArray.size();

        }

    }


}
