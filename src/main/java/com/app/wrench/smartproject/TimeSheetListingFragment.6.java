package com.app.wrench.smartproject;

import android.app.Activity;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.holder.TimeViewHolder;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.view.TimeSheetListView;
import java.util.ArrayList;
import java.util.List;

public class TimeSheetListingFragment extends Fragment implements View.OnClickListener,
        TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {
    private CommonService commonService;
    private TimeSheetAdapter timeSheetAdapter;
    private View rootView;
    private Boolean actionModeStatus;
    private int selectionCount;
    private List<TimeLogsData> selectList;

    class MyActionModeCallbackTask implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.timelog_actionbar_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so it keeps the items
            // inflated in onCreateActionMode.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                switch (item.getItemId()) {
                    case R.id.menu_submit:
                        // Submitting needs a connection; offline, only a toast is shown and the
                        // selection stays as it is.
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
            // The mode is never finished here, so it stays open after either action until the user
            // dismisses it.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                actionModeStatus = false;
                // Adapter selections are cleared only when something was selected, before the
                // count is reset to zero.
                if (selectionCount != 0)
                    timeSheetAdapter.clearSelections();
                selectionCount = 0;
                // The list is emptied so the next action mode starts with no selected logs.
                selectList.clear();
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    public class TimeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timesheet_each_row, parent, false);
            return new TimeViewHolder(itemView);
        }
    }

    public class ListPopupWindowAdapter extends BaseAdapter {
        private ArrayList<PopupModel> popupList;
        private Activity mActivity;
        private LayoutInflater layoutInflater;

        /**
         * The list is untyped, so callers must pass only PopupModel items or getItem fails on use.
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
            return 0;
        }
    }
}
