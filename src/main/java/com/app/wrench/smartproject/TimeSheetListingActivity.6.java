package com.app.wrench.smartproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.holder.TimeViewHolder;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.view.TimeSheetListView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists time sheet entries and lets the user pick several days in an action mode, then submits the
 * time logs of the selected days.
 */
public class TimeSheetListingActivity extends BaseActivityNavigation implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {

    private Boolean actionModeStatus;
    private List<TimeLogsData> selectList;
    private int selectionCount;
    private TimeSheetAdapter timeSheetAdapter;
    private TransparentProgressDialog pd;
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private CommonService commonService;

    public class TimeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot must be false, because RecyclerView attaches the row view itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.timesheet_each_row, parent, false);
            return new TimeViewHolder(v);
        }

    }

    /**
     * Drives the contextual action bar shown while days are being selected. The navigation drawer
     * is locked while it is open and unlocked again when it closes.
     */
    class MyActionModeCallbackTask implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater menuInflater = mode.getMenuInflater();
            menuInflater.inflate(R.menu.timelog_actionbar_menu, menu);
            // 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be swiped open
            // during selection.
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
                        // The popup is anchored to the more_below view, not to the menu item.
                        View view = findViewById(R.id.more_below);
                        TimeSheetListingActivity.this.showListPopupWindow(view);
                        break;

                    case R.id.menu_submit:
                        if (commonService.checkConnection()) {
                            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                                // Only the first settings entry decides the flow. A null mode
                                // opens the submit dialog with mode 0, mode 2 submits straight
                                // away, and any other value opens the dialog with that value.
                                if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null) {
                                    intent = new Intent(TimeSheetListingActivity.this, SubmitTimeLogDialog.class);
                                    args = new Bundle();
                                    args.putSerializable("ARRAYLIST", (Serializable) selectList);
                                    intent.putExtra("BUNDLE", args);
                                    intent.putExtra("SubmissionMode", 0);
                                    startActivity(intent);
                                } else if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {

                                    // Mode 2 gathers ids from all seven day slots of each selected
                                    // row, both Nt and Ot. A slot counts only when its id is
                                    // present and its status is 0 or -1.
                                    for (int i1 = 0; i1 < selectList.size(); i1++) {
                                        if (selectList.get(i1).getTimeLogIDFirstNt() != null) {
                                            if (selectList.get(i1).getFirstNtStatus() == 0 || selectList.get(i1).getFirstNtStatus() == -1) {
                                                // Ids arrive as strings. A non-numeric id throws
                                                // here, the outer catch discards it, and nothing is
                                                // submitted. The progress dialog has not been shown
                                                // yet at this point.
                                                submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogIDFirstNt()));
                                            }
                                        }

                                        if (selectList.get(i1).getTimeLogIDFirstOt() != null) {
                                            if (selectList.get(i1).getFirstNtStatus() == 0 || selectList.get(i1).getFirstNtStatus() == -1) {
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
                                        // A row with group id 0 adds its own time log id whatever
                                        // its slot statuses are.
                                        if (selectList.get(i1).getGroupId() == 0) {
                                            submitTimeSheetIds.add(Integer.parseInt(selectList.get(i1).getTimeLogId()));
                                        }
                                    }
                                    // If no slot qualified, only a toast is shown. No request is
                                    // made and the progress dialog stays hidden.
                                    if (submitTimeSheetIds.size() == 0) {
                                        commonService.showToast("No time logs available to submit in the selected days.", TimeSheetListingActivity.this);
                                    } else {
                                        // Shown before the request is sent, since the presenter
                                        // call below is the last step of this branch.
                                        pd.show();
                                        // Each time log id is submitted only once
                                        ArrayList<Integer> submitListIds = new ArrayList<>();
                                        // The same id can come from several slots or rows. For
                                        // example, ids 5, 7, 5 give two operations, for 5 and then
                                        // 7, in first-seen order.
                                        for (int s = 0; s < submitTimeSheetIds.size(); s++) {
                                            if (!submitListIds.contains(submitTimeSheetIds.get(s))) {
                                                final TimeLogOperationDetails timeLogOperationDetails = new TimeLogOperationDetails();
                                                // Each submit operation carries process id 1 and an
                                                // empty remark.
                                                timeLogOperationDetails.setProcessIdSubmit(1);
                                                timeLogOperationDetails.setRemarks("");
                                                timeLogOperationDetails.setTimesheetId(submitTimeSheetIds.get(s));
                                                timeLogsDetails.add(timeLogOperationDetails);
                                                submitListIds.add(submitTimeSheetIds.get(s));
                                            }
                                        }
                                        final TimeLogInputDetails timeLogInputDetails = new TimeLogInputDetails();
                                        // A single input entry with process id 1 goes along with
                                        // the whole batch of operations.
                                        timeLogInputDetails.setProcessIdInput(1);
                                        myInputDetails.add(timeLogInputDetails);
                                        timeSheetListingPresenter.getTimeSheetSubmit(myInputDetails, timeLogsDetails);
                                    }

                                } else {
                                    intent = new Intent(TimeSheetListingActivity.this, SubmitTimeLogDialog.class);
                                    args = new Bundle();
                                    args.putSerializable("ARRAYLIST", (Serializable) selectList);
                                    intent.putExtra("BUNDLE", args);
                                    // The dialog receives the same selected list as in the
                                    // null-mode case, plus the configured mode.
                                    intent.putExtra("SubmissionMode", getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode());
                                    startActivity(intent);
                                }
                            }
                        } else {
                            // Without a connection nothing is submitted or opened.
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection), TimeSheetListingActivity.this);
                        }
                        break;
                    default:
                }
            } catch (Exception e) {
                e.toString();
            }
            // The click is never reported as handled, and the action mode is not finished here.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Resets all selection state once the action mode ends, however it was closed.
            try {
                // 0 is DrawerLayout.LOCK_MODE_UNLOCKED, which undoes the lock set on creation.
                drawerLayout.setDrawerLockMode(0);
                actionModeStatus = false;
                // Adapter selections are cleared only when something was selected. The count and
                // the list are reset either way.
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
            // The menu is never changed after it is created.
            return false;
        }
    }

    /**
     * Supplies PopupModel rows to a list popup. The list is stored as given, so its elements are
     * assumed to be PopupModel.
     */
    public class ListPopupWindowAdapter extends BaseAdapter {

        private Activity mActivity;
        private ArrayList<PopupModel> popupList;
        private LayoutInflater layoutInflater;

        /**
         * The raw ArrayList is kept without copying, so later changes made by the caller show up
         * in the popup.
         */
        ListPopupWindowAdapter(Activity activity, ArrayList fruitsList) {
            mActivity = activity;
            popupList = fruitsList;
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
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

    }

}
