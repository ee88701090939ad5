package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.tabs_timesheet.TimesheetTabActivity;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class TimeSheetListingActivity extends BaseActivityNavigation implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private List<TimeLogsData> TimeSheetArray, selectList;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private TransparentProgressDialog pd;
    private String orientation;
    private int landScapeWidth;
    private TimeSheetAdapter timeSheetAdapter;
    private List<String> colors;
    private Boolean TimeSheetViewTypeAdv;

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The local variable shadows the orientation field, which is why the field is written
        // through TimeSheetListingActivity.this.
        int orientation = newConfig.orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);
                // Landscape stores the real screen width in pixels. Portrait stores 0, so rows can
                // tell the two layouts apart from this value.
                landScapeWidth = displayMetrics.widthPixels;
                TimeSheetListingActivity.this.orientation = "landscape";
                // Needs timeSheetAdapter to be non-null here.
                timeSheetAdapter.notifyDataSetChanged();
                String.valueOf(landScapeWidth);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                TimeSheetListingActivity.this.orientation = "portrait";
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
        // Everything that depends on preferences is skipped until sharedpreferences is set.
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
        // The "reload" flag decides whether the list is fetched again on resume. The progress
        // dialog is shown before either fetch path starts.
        if (sharedpreferences != null && sharedpreferences.getBoolean("reload", false)) {
            pd.show();
            // The selection toolbar is reset only when something is selected.
            if (selectList.size() != 0) {
                clearToolbar();
            }
            // A stored week or year of 0 counts as absent. Both must be non-zero to load that
            // specific week; otherwise only the visible columns are requested.
            if (sharedpreferences.getInt("currentweek", 0) != 0
                    && sharedpreferences.getInt("currentyear", 0) != 0) {
                int week = sharedpreferences.getInt("currentweek", 0);
                int year = sharedpreferences.getInt("currentyear", 0);
                // The removals are staged on the shared editor field and take effect when that
                // editor is next applied.
                editor = sharedpreferences.edit();
                editor.remove("currentweek");
                editor.remove("currentyear");
                new StringBuilder().append(String.valueOf(week)).append("--").append(String.valueOf(year));
                getWeekDates(week, year);
            } else {
                timeSheetListingPresenter.getTimeSheetVisibleCoumns();
            }
        }
    }

    /**
     * Strips a single trailing comma only. For example, "1,2," becomes "1,2" and "1,2,," becomes
     * "1,2,". Null and empty strings are returned unchanged.
     */
    public String removeLastChar(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Needs editor to be set, as it is in onResume. The list is stored as JSON under "copy_list".
     * apply() writes asynchronously and also commits any other changes pending on the same editor.
     */
    public void saveCopyListInLocal(List<TimeLogsData> list) {
        String json = new Gson().toJson(list);
        editor.putString("copy_list", json);
        editor.apply();
    }

    /**
     * ids is final so the positive-button listener can capture it. The progress dialog is shown
     * before the delete request is sent.
     */
    public void showDeleteDialog(final ArrayList<Integer> ids) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delete_alert);
        builder.setMessage(R.string.delete_alert_msg);
        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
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
     * Both lists are captured as they are and passed unchanged to the submit request once the user
     * confirms.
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

    public class TimeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        SparseBooleanArray expandedItems = new SparseBooleanArray();
        SparseBooleanArray selectedItems = new SparseBooleanArray();
        SparseBooleanArray iconDrawnItems = new SparseBooleanArray();
        ArrayList colorIndexes = new ArrayList();

        /**
         * Flips the avatar around its vertical axis over 500 ms. The row background changes at
         * once, without waiting for the animation: mode 1 always highlights, otherwise the row is
         * highlighted only while its position is expanded.
         */
        private void List_icon_rotate(final ImageView view, float start, float end, LinearLayout linearLayout, int mode, final String str, final int position) {
            try {
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(view, "rotationY", start, end);
                oa1.setDuration(500);
                oa1.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.start();
                if (mode == 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (expandedItems.get(position)) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    linearLayout.setBackgroundColor(Color.WHITE);
                }
                oa1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs after the try block has returned, so an exception here is not
                        // caught. colorIndexes must hold an Integer for this position, and it must
                        // index into colors.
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
         * Returns the animator without starting it, so the caller must start it. Returns null if
         * it cannot be built, so callers must check for null.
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

        public void clearExpansion() {
            try {
                int selectedItemCount = expandedItems.size();
                // Removes entries from the last index down to zero, so no index shifts under the
                // loop. The end result is an empty map.
                for (int i = selectedItemCount - 1; i >= 0; i--) {
                    expandedItems.removeAt(i);
                }
                // Rebinds every row, so expanded highlights from the old state are cleared on
                // screen.
                notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }

        public void clearSelections() {
            try {
                int selectedItemCount = selectedItems.size();
                for (int i = selectedItemCount - 1; i >= 0; i--) {
                    selectedItems.removeAt(i);
                }
                // Rebinds every row, so selected backgrounds and icons are redrawn unselected.
                notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }

        @Override
        public int getItemCount() {
            // TimeSheetArray must be non-null before the adapter is attached.
            return TimeSheetArray.size();
        }
    }
}
