/*
 * Shows the locally stored attendance log records in a sorted, searchable list and lets the user
 * delete selected records or send the whole list to the server. onCreate calls initialize,
 * initData and eventManage in that order, because the later two use the views, presenter and
 * callback created first. The toolbar sync item shows the progress dialog and hands attendanceList
 * to the presenter, whose answer arrives in onSyncSuccess or onSyncFailure. A handled success
 * flags failed records or deletes selected ones, then asks LoginPagePresenter for control
 * settings, which controlSettingsResponseView writes to the control settings database.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.database.OfflineAttendance.OfflineAttendanceDatabase;
import com.app.wrench.smartproject.database.OfflineAttendance.Offline_attendance_Table;
import com.app.wrench.smartproject.model.AccessControl.AttendanceStatusResponse;
import com.app.wrench.smartproject.model.AccessControl.AttendanceSyncResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.OfflineAttendanceViewPresemter;
import com.app.wrench.smartproject.view.OfflineAttendanceView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class OfflineAttendanceViewActivity extends AppCompatActivity implements OfflineAttendanceView {

    /**
     * Set from the intent extra "sync_enable_status" (false when absent) and decides whether the
     * sync menu is inflated on the toolbar.
     */
    Boolean syncEnabled;
    OfflineAttendanceViewPresemter presenter;
    OfflineAttendanceDatabase database;
    /**
     * Rows loaded from the attendance DAO; reloaded after deletions, sent whole on sync and
     * scanned in onSyncSuccess to flag failed records.
     */
    List attendanceList;
    private Toolbar toolbar;
    /**
     * Rows the adapter reports as selected through setSelctionList; starts empty so the size
     * checks in deleteSelections and onSyncSuccess work before any selection.
     */
    List selectedList = new ArrayList();
    private RecyclerView rv_sharelistItems;
    LinearLayoutManager layoutManager;
    AdapterOfflineAttendance adapter;
    SearchView searchView;
    ImageView searchIcon;
    TextView noDataView;
    /**
     * One callback instance is passed to every adapter built here, so selections in any rebuilt
     * list open the same delete-only action mode.
     */
    MyActionModeCallbackTask actionModeCallback;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    public static final String mypreference = "mypref";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_attendance_view);
        initialize();
        initData();
        eventManage();

    }

    private void initialize() {
        commonService= new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        presenter = new OfflineAttendanceViewPresemter(this);
        toolbar =  (Toolbar) findViewById(R.id.toolbar);
        rv_sharelistItems = (RecyclerView) findViewById(R.id.rv_attendancelistItems);
        layoutManager = new LinearLayoutManager(this);
        rv_sharelistItems.setLayoutManager(layoutManager);
        noDataView = (TextView) findViewById(R.id.tv_noData);
        searchView = (SearchView)findViewById(R.id.userSearchView);
        searchIcon=(ImageView)findViewById(R.id.iv_user_serch);

        actionModeCallback = new MyActionModeCallbackTask();
    }


    public void initData() {
        // read from the intent whether sync is enabled
        syncEnabled = getIntent().getBooleanExtra("sync_enable_status",false);
        // The DAO is reached through the shared database instance and queried on the calling
        // thread.
        database = OfflineAttendanceDatabase.getInstance(this);
        // retrived data from database
        attendanceList = database.offlineAttendanceDaoDao().getProjectList();
        // The JSON string is built only for the console print on the next line.
        String offlineData = new Gson().toJson(attendanceList);
        System.out.println("offlineData"+offlineData);
        // sort by user name, names starting with special characters first
        Collections.sort(attendanceList, new Comparator<Offline_attendance_Table>() {
            // Array order sets the ranking between the two prefixes: index 0 is "<" and index 1 is
            // the double quote.
            private final String[] specialChars = {"<", "\""};

            // Names with one of the prefixes sort before plain names; between different prefixes
            // the result is the second index minus the first, so "<a" (0) against a name starting
            // with a double quote (1) gives 1 - 0 = 1 and the double-quote name comes first. Names
            // sharing a prefix, or with none, fall back to String.compareTo.
            @Override
            public int compare(Offline_attendance_Table firstStr, Offline_attendance_Table secondStr) {
                // Get the special character of each string which comes first
                int firstStrSpecialCharIndex = -1;
                // Each index stays -1 unless its name starts with one of the prefixes.
                int secondStrSpecialCharIndex = -1;
                for (int i = 0; i < specialChars.length; i++) {
                    if (firstStr.getUSER_NAME().startsWith(specialChars[i])) {
                        firstStrSpecialCharIndex = i;
                    }
                    if (secondStr.getUSER_NAME().startsWith(specialChars[i])) {
                        secondStrSpecialCharIndex = i;
                    }
                }

                // Compare on the basis of whether the string starts with a special character and if yes then which special character comes first
                if (firstStrSpecialCharIndex != -1 && firstStrSpecialCharIndex == secondStrSpecialCharIndex) {
                    // Both strings start with the same special character
                    return firstStr.getUSER_NAME().compareTo(secondStr.getUSER_NAME());
                } else if (firstStrSpecialCharIndex != -1 && secondStrSpecialCharIndex != -1) {
                    // Both strings start with a special character but different ones
                    return secondStrSpecialCharIndex - firstStrSpecialCharIndex;
                } else if (firstStrSpecialCharIndex != -1) {
                    // Only the first string starts with a special character
                    return -1;
                } else if (secondStrSpecialCharIndex != -1) {
                    // Only the second string starts with a special character
                    return 1;
                } else {
                    // Neither of them start with a special character
                    return firstStr.getUSER_NAME().compareTo(secondStr.getUSER_NAME());
                }
            }
        });


        // Toolbar setup
        toolbar.setNavigationIcon(R.drawable.action_bar_back);
        toolbar.setTitle("Attendance Log");
        // The sync item exists only when the launching intent enabled sync, so the toolbar menu
        // listener set in eventManage has nothing to fire on otherwise.
        if (syncEnabled)
        toolbar.inflateMenu(R.menu.task_sync_items_menu);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // When the DAO returns null no adapter is attached and the no-data text is shown instead.
        if (attendanceList!=null){
            // attendance View populated Here
            adapter = new AdapterOfflineAttendance(this, attendanceList,actionModeCallback);
            rv_sharelistItems.setAdapter(adapter);

        }else {
            noDataView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Wires search, back navigation and the toolbar sync item; the search handlers call into the
     * adapter created by initData.
     */
    public void eventManage() {
        // Search functionality
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting filters the current adapter, clears any selection and hides the
                // search icon.
                adapter.getFilter().filter(query);
                clearActionMode();
                searchIcon.setVisibility(View.GONE);
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the query builds a fresh adapter over the full attendanceList instead
                // of resetting the filter, and brings the search icon back.
                if (newText.isEmpty()) {
                    if (attendanceList!=null) {
                        adapter = new AdapterOfflineAttendance(OfflineAttendanceViewActivity.this, attendanceList, actionModeCallback);
                        rv_sharelistItems.setAdapter(adapter);
                        searchIcon.setVisibility(View.VISIBLE);
                    }
                    else {
                        noDataView.setVisibility(View.VISIBLE);

                    }
                } else {
                    adapter.getFilter().filter(newText);
                    searchIcon.setVisibility(View.GONE);

                }
                // Every text change clears the current selection through clearActionMode.
                clearActionMode();
                return true;
            }

            public void callSearch(String query) {
            }

        });

        // back to previous activity
        toolbar.setNavigationOnClickListener(view -> finish());

        // Sync attendance logs
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The whole attendanceList is sent, not just the selected rows; the dialog stays
                // up until a presenter callback dismisses it.
                progressDialog.show();
                presenter.setRequestData(attendanceList);
                return false;
            }
        });
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    /**
     * Action mode used while rows are selected; of the shared menu only delete is made visible, so
     * the sync case in onActionItemClicked runs only if that item becomes visible.
     */
    class MyActionModeCallbackTask implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.task_list_action_bar_menu, menu);
             menu.findItem(R.id.actionbar_send).setVisible(false);
             menu.findItem(R.id.actionbar_delete).setVisible(true);
             menu.findItem(R.id.actionbar_sync).setVisible(false);
            menu.findItem(R.id.actionbar_bulk_qty).setVisible(false);
             menu.findItem(R.id.actionbar_download).setVisible(false);
             menu.findItem(R.id.actionbar_overflow).setVisible(false);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu needs no update after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            // Any exception from the delete dialog or the sync request is caught and dropped.
            try {
                switch (item.getItemId()) {
                    case R.id.actionbar_delete:
                        showDeletionWarning();
                        break;
                    case R.id.actionbar_sync:
                        progressDialog.show();
                        presenter.setRequestData(attendanceList);
                        break;
                }
            } catch (Exception ex) {
                String msg = ex.toString();

            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Leaving action mode clears the adapter's selection state.
            clearActionMode();
        }
    }

    /**
     * Called by the adapter with the current selection; the reference is stored as given, not
     * copied.
     */
    public void setSelctionList(List<Offline_attendance_Table> selectedList) {
        this.selectedList = selectedList;

    }

    private void clearActionMode() {
        adapter.clearSelections();
    }

    private void showDeletionWarning() {
        // Deletion runs only after the user confirms with Yes; No or a cancel just closes the
        // dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getResources().getString(R.string.delete_logs));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deleteSelections();
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    // remove selected list from List
    private void deleteSelections() {
        // Rows are deleted one by one on the calling thread; an exception stops the loop, but the
        // success toast, selection clearing and list reload still run.
        if (selectedList.size() > 0) {
            try {
                for (Offline_attendance_Table offline_attendance_table: (List<Offline_attendance_Table>) selectedList) {
                    database.offlineAttendanceDaoDao().deleteAttendance(offline_attendance_table);
                }
            } catch (Exception exception) {

            }
            commonService.showToastShort("Selected Attendance Log removed successfully",this);
            clearActionMode();
            // Reloads from the database so the removed rows disappear from the list.
            setAdapterOfflineAttendance();

        }
    }

    // when manually delete attendance data from List we need to populate again
    public void setAdapterOfflineAttendance() {
        // Rebuilds the adapter from a fresh DAO read, which also drops any active search filter.
        attendanceList = database.offlineAttendanceDaoDao().getProjectList();
        if (attendanceList!=null){
            adapter = new AdapterOfflineAttendance(this, attendanceList,actionModeCallback);
            rv_sharelistItems.setAdapter(adapter);
        }else {
            // show No Data
            noDataView.setVisibility(View.VISIBLE);
        }

    }
  // after send data successfully below code is manage
    @Override
    public void onSyncSuccess(AttendanceSyncResponse response) {
        // The dialog is closed first; the rest runs only when commonService.showError returns true
        // for the response's error message.
        progressDialog.dismiss();
        if (commonService.showError(response.getErrorMsg(),this)) {

        // A null status list skips both branches and deleteData, but the control settings request
        // below still runs.
        if ((response.getMarkAttendanceStatus()!=null)) {
            // A non-empty status list shows the partial-sync message: each status is matched to
            // rows by ProcessID against ATTENDANCE_ID, and each matching row gets ERROR_STATUS 1
            // and the returned error message.
            if (response.getMarkAttendanceStatus().size() >  0) {
                commonService.showToastShort(getString(R.string.some_sync_Successfully), this);
                // mark the records that failed to sync with their error messages

                for (AttendanceStatusResponse attendanceStatusResponseInner : response.getMarkAttendanceStatus()) {
                    for (Offline_attendance_Table attendanceTable2 : (List<Offline_attendance_Table>) attendanceList) {
                        if (attendanceStatusResponseInner.getProcessID() == attendanceTable2.getATTENDANCE_ID()) {
                            attendanceTable2.setERROR_STATUS(1);
                            attendanceTable2.setERROR_MESSAGE(attendanceStatusResponseInner.getErrorMessage());
                            try {
                                // get() blocks until UpdateTask has written the row, so the writes
                                // happen one after another; each finished task then runs
                                // onPostExecute, which calls finish.
                                String updateStatus = new  UpdateTask().execute(attendanceTable2).get();
                            } catch (ExecutionException | InterruptedException execution) {
                                execution.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // An empty status list shows the full-sync message, deletes the selected rows and
                // reloads the list.
                commonService.showToastShort(getString(R.string.attendance_sync_Successfully), this);
                if (selectedList.size() > 0) {
                    try {
                        for (Offline_attendance_Table offline_attendance_table : (List<Offline_attendance_Table>) selectedList) {
                            database.offlineAttendanceDaoDao().deleteAttendance(offline_attendance_table);
                        }
                    } catch (Exception exception) {

                    }
                    clearActionMode();
                    setAdapterOfflineAttendance();

                }
            }
            // Runs after either branch and passes 0 to the DAO's SyncedRecordDelete.
            deleteData();

        }
            // The control settings response comes back to this activity in
            // controlSettingsResponseView or controlSettingsError.
            LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
            loginPagePresenter.getLoginControlSettings();

        }
    }
    // stores the updated attendance record and closes the screen
    class UpdateTask extends AsyncTask<Offline_attendance_Table, Void, String> {
        @Override
        protected String doInBackground(Offline_attendance_Table... tasks) {
            // Writes the first row passed in through insertAttendance; the returned string is what
            // get() hands back in onSyncSuccess.
            database.getInstance(OfflineAttendanceViewActivity.this).offlineAttendanceDaoDao().insertAttendance(tasks[0]);
            return "Attendance marked SuccessFully....";
        }

        @Override
        protected void onPostExecute(String value) {
            super.onPostExecute(value);
            // Closes the activity once the row has been written.
            finish();
        }
    }
    private void deleteData(){
        database.offlineAttendanceDaoDao().SyncedRecordDelete(0);
    }

    @Override
    public void onSyncFailure(String errorMsg) {
        // Only closes the progress dialog; errorMsg is not shown and attendanceList is left as it
        // was.
        progressDialog.dismiss();
    }
// stores the control settings received from the server

    @Override
    public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {
        progressDialog.dismiss();
        // The settings are stored only when commonService.showError returns true for the
        // response's error message.
        if (commonService.showError(controlSettingResponse.getErrorMsg(), this)) {
            ControlSettings_Table controlSettings = ControlSettingsDatabase.getInstance(this).controlSettingsDao().getControlSettings();
            // With no stored row a new one is created with DOC_ID 1; otherwise the existing row
            // keeps its DOC_ID and is deleted and inserted again carrying the three new flag
            // values.
            if (controlSettings == null) {
                controlSettings = new ControlSettings_Table();
                controlSettings.setDOC_ID(1);
                controlSettings.setProjectIDMandatoryForSignInMobile(controlSettingResponse.getProjectIDMandatoryForSignInMobile());
                controlSettings.setALLOW_AUTO_CLOSE_CHECKPOINTS(controlSettingResponse.getAllowAutoCloseCheckpoints());
                controlSettings.setCHECKLIST_MUST_BE_COMPLETED(controlSettingResponse.getChecklistMustBeCompleted());
                ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertControlData(controlSettings);
            } else {
                controlSettings.setDOC_ID(controlSettings.getDOC_ID());
                controlSettings.setProjectIDMandatoryForSignInMobile(controlSettingResponse.getProjectIDMandatoryForSignInMobile());
                controlSettings.setALLOW_AUTO_CLOSE_CHECKPOINTS(controlSettingResponse.getAllowAutoCloseCheckpoints());
                controlSettings.setCHECKLIST_MUST_BE_COMPLETED(controlSettingResponse.getChecklistMustBeCompleted());
                ControlSettingsDatabase.getInstance(this).controlSettingsDao().deleteControlSettings(controlSettings);
                ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertControlData(controlSettings);
            }
        }
    }

    @Override
    public void controlSettingsError(String error) {
        // An exception while dismissing the dialog is caught and ignored, so this callback never
        // throws.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

}
