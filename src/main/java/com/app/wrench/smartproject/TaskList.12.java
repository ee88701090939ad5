package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import androidx.drawerlayout.widget.DrawerLayout;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;

@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded,LInkedDocumentBottomSheetDialog.BottomSheetListener {

    TaskListAdapter taskListAdapter;
    SharedPreferences preferences15;
    List taskDetails2;
    List pendingTasks;
    int selectedCount;
    Boolean actionModeActive;
    int lastSelectedIndex;


    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {

        /**
         * Runs off the main thread and saves only arg[0]. Any further arguments are ignored.
         */
        @Override
        protected String doInBackground(ChecklistHeader_Table... arg) {
            // Save the header data

            ChecklistHeader_Table header = arg[0];

            OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().insertHeaderData(header);

            // onPostExecute does nothing with this result.
            return getString(R.string.Str_Sign_Out_Successfully);

        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
        }
    }

    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistOffline_Table... arg) {
            // Save a single checklist row

            ChecklistOffline_Table checklist = arg[0];

            OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().insertChecklistlData(checklist);

            return getString(R.string.Str_Sign_Out_Successfully);

        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
        }
    }

    class MyActionModeCallbackTask implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            mode.getMenuInflater().inflate(R.menu.task_list_action_bar_menu, menu);
            MenuItem bulk_submit = menu.findItem(R.id.actionbar_bulk_qty);
            MenuItem item2 = menu.findItem(R.id.actionbar_offline);
            MenuItem item4 = menu.findItem(R.id.actionbar_approve_quantity);
            MenuItem item5 = menu.findItem(R.id.actionbar_defectnc);

            bulk_submit.setVisible(true);
            item2.setTitle(R.string.keep_tasks_offline);
            item2.setVisible(true);

            // The approve item is shown only when this preference is true. A missing key counts as
            // false.
            if (preferences15.getBoolean(getString(R.string.approve_button_enabled), false)) {
                item4.setVisible(true);
            }

            item5.setTitle(R.string.Str_create_defect_ncr);
            item5.setVisible(true);

            // The drawer stays locked closed while the action mode is active, so it cannot be
            // swiped open over the selection bar. onDestroyActionMode unlocks it again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


            // Returning true lets the action mode start. Returning false would cancel it.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed here. All item
            // visibility is set once in onCreateActionMode.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                // The drawer is unlocked first, so it is restored even if a later reset throws.
                // Any exception skips the resets after it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                actionModeActive = false;
                // Selections are cleared only when something was selected.
                if (selectedCount != 0) {
                    taskListAdapter.clearSelections();
                }
                selectedCount = 0;
                taskDetails2.clear();
                lastSelectedIndex = 0;

            } catch (Exception e) {
                e.toString();
            }
        }
    }
}
