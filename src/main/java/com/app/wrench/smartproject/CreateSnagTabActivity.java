/*
 * Hosts a three-tab form for entering a snag. onCreate takes the launching intent's extras,
 * resolves the project id from shared preferences when "order_id" is empty, and adds the incoming
 * "selectList" under "myList". It then passes that one Bundle to the pager adapter as arguments
 * for the details, documents and task fragments. The adapter also posts the selected tasks on the
 * event bus whenever it builds the task page. While resumed, a registered connectivity receiver
 * drives a snackbar, and reconnecting can recreate the activity. Back press confirms and, when
 * online, returns to the snag list or the status-count screen, or posts a DefectNcUpdateEvent,
 * then clears task-related preference keys.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment;
import com.app.wrench.smartproject.Tabs_Create_Snag.CreateSnagTab1Fragment;
import com.app.wrench.smartproject.Tabs_Create_Snag.CreateSnagTab2Fragment;
import com.app.wrench.smartproject.Tabs_Create_Snag.CreateSnagTab3Fragment;
import com.app.wrench.smartproject.event.DefectNcUpdateEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class CreateSnagTabActivity extends Hilt_CreateSnagTabActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    ActionBar actionBar;
    private Toolbar mToolbar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    ViewPagerAdapterCreateSnag viewPagerAdapter;
    TransparentProgressDialog progressDialog;
    Bundle extras;
    /**
     * from and fromCount are read with a "" default, which keeps the equalsIgnoreCase checks in
     * onBackPressed from seeing null.
     */
    String orderId, from, projectNumber, projectDescription, fromCount;
    /**
     * getInt gives 0 when a key is absent, so these hold 0 rather than null in that case.
     */
    Integer snagStatus, originId;
    /**
     * Read from "Task_Id" with default 0.
     */
    Integer taskId;
    CommonService commonService;
    /**
     * onCreate first sets selectList to an empty list and then replaces it with the intent's
     * "selectList", which may be null; selectedTaskList is likewise the intent's list or null.
     */
    List selectList, selectedTaskList;
    /**
     * Shared between showSnack calls so a later "connected" event updates the bar raised on
     * disconnect; both remain null until the first disconnect.
     */
    Snackbar snackbar = null;
    TextView snackText = null;
    /**
     * Non-null only while registered; onPause nulls it after unregistering.
     */
    ConnectivityReceiver connectivityReceiver;

    /**
     * The adapter keeps a reference to extras, so this must run after onCreate has finished adding
     * keys to it.
     */
    private void setViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.pager_create_snag);
        viewPagerAdapter = new ViewPagerAdapterCreateSnag(getSupportFragmentManager(), extras);
        mViewPager.setAdapter(viewPagerAdapter);
        // Three pages and a limit of 3 keep all pages attached, so switching tabs does not destroy
        // any entered data.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout = (TabLayout) findViewById(R.id.tab_create_snag);
        mTabLayout.setupWithViewPager(mViewPager);
    }

  /**
   * A disconnect raises a new indefinite red snackbar. A reconnect, when a bar exists, changes its
   * text and colour, dismisses it after a one-second sleep on a background thread, and calls
   * recreate unless the "isSnagNumLoaded" preference is "yes", case ignored. All exceptions are
   * swallowed.
   */
  private void showSnack(boolean isConnected) {
        try {
            String message = "";
            int color = 0;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_INDEFINITE);
                // The colour is set on the snackbar's inner text view because the snackbar has no
                // text-colour setting of its own used here.
                snackText = snackbar.getView().findViewById(R.id.snackbar_text);
                snackText.setTextColor(color);
                snackbar.show();
            } else {
                // Without an earlier disconnect there is no bar, so a "connected" callback does
                // nothing.
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackText.setTextColor(color);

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
                    // An absent preference reads as "", so reconnecting recreates the activity and
                    // onCreate runs again with the same intent.
                    String isSnagNumLoaded = preferences.getString("isSnagNumLoaded", "");
                    if(isSnagNumLoaded.equalsIgnoreCase("yes")) {

                    } else {
                        recreate();
                    }
                }
            }
        } catch (Exception ex) {
            ex.toString();
        }

    }


    @Override
    public void onBackPressed() {
        // drawerLayout, preferences and preferencesEditor come from the base class, not from this
        // class.
        if (drawerLayout.getVisibility() == View.VISIBLE) {
            drawerLayout.closeDrawers();
        }
        // When offline, the back press is ignored: no dialog appears and the activity stays.
        if (commonService.checkConnection()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(R.string.Str_Are_You_Sure_You_Want_To_Leave_This_Page);
            alertDialog.setCancelable(true);
            //Setting Positive "Yes" Button
            alertDialog.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                    // The connection is checked again because it can drop while the dialog is
                    // showing; if offline, the dialog only closes.
                    if (commonService.checkConnection()) {
                        // From a task, the caller is notified by event and this screen finishes.
                        // fromCount "" goes to SnagListActivity with status and origin, and
                        // "status count" goes to SnagStatusCountActivity; any other value starts
                        // nothing and leaves this screen open.
                        if(from.equalsIgnoreCase("Task_defect_ncr")) {
                            EventBus.getDefault().post(new DefectNcUpdateEvent(true));
                            finish();
                        } else {
                            if (fromCount.equalsIgnoreCase("")) {
                                Intent intentIssueSnag = new Intent(CreateSnagTabActivity.this, SnagListActivity.class);
                                intentIssueSnag.putExtra("order_id", orderId);
                                intentIssueSnag.putExtra("project_number", projectNumber);
                                intentIssueSnag.putExtra("project_description", projectDescription);
                                intentIssueSnag.putExtra("snag_Status", snagStatus);
                                intentIssueSnag.putExtra("origin_id", originId);
                                startActivity(intentIssueSnag);
                                // Placed right after startActivity so the custom transition
                                // replaces the default animation.
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            } else if (fromCount.equalsIgnoreCase("status count")) {
                                Intent intentIssueSnag = new Intent(CreateSnagTabActivity.this, SnagStatusCountActivity.class);
                                intentIssueSnag.putExtra("order_id", orderId);
                                intentIssueSnag.putExtra("project_number", projectNumber);
                                intentIssueSnag.putExtra("project_description", projectDescription);
                                startActivity(intentIssueSnag);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }
                        // Removed on every online confirmation, whichever branch ran; apply writes
                        // them in the background.
                        preferencesEditor = preferences.edit();
                        preferencesEditor.remove("isSnagNumLoaded");
                        preferencesEditor.remove("from_issue_attach_task");
                        preferencesEditor.remove("additionalFilter_task");
                        preferencesEditor.remove("PARENT_TASK_ID");
                        preferencesEditor.apply();
                    }
                    dialog.cancel();
                }
            });
            //Setting Negative "NO" Button
            alertDialog.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            //Showing Alert Message
            alertDialog.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_snag_tab);
        // Clears the shared cache on every creation, recreations included.
        CommitmentCache.clear();
        actionBar = getSupportActionBar();
        // Needs a theme that supplies an action bar, because getSupportActionBar returns null
        // without one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(CreateSnagTabActivity.this);
        selectList = new ArrayList<String>();
        connectivityReceiver = new ConnectivityReceiver();

        // An intent with no extras yields null here; the empty Bundle keeps the later reads and
        // the fragment arguments working.
        extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        if (extras != null) {
            orderId = extras.getString("order_id");
            // An empty or missing id is replaced by "project_id_shrd" (or "") and stored back, so
            // the fragments read the resolved value.
            if (TextUtils.isEmpty(orderId)){
                orderId = preferences.getString("project_id_shrd", "");
                extras.putString("order_id", orderId);
            }
            from = extras.getString("From", "");
            projectNumber = extras.getString("project_number", "");
            projectDescription = extras.getString("project_description", "");
            snagStatus = extras.getInt("snag_status");
            originId = extras.getInt("origin_id");
            fromCount = extras.getString("fromCount", "");
            taskId = extras.getInt("Task_Id", 0);
        }
        // Read outside the extras block, so this always runs; the unchecked casts give null when a
        // key is absent.
        selectList = (List) getIntent().getSerializableExtra("selectList");
        selectedTaskList = (List) getIntent().getSerializableExtra("selectedTaskList");
        // Puts the list under "myList" in the shared Bundle before the adapter is built, so every
        // tab's arguments carry it.
        extras.putSerializable("myList", (Serializable) selectList);
        // Runs last so the adapter gets the complete extras.
        setViewPager();
    }

    // This class is used to generate pages of Snag Tabs
    public class ViewPagerAdapterCreateSnag extends FragmentStatePagerAdapter {

        /**
         * Must agree with the cases in getItem and getPageTitle; a larger count would reach the
         * null return.
         */
        private int TAB_COUNT = 3;
        /**
         * This is the activity's extras instance, and each tab gets this same Bundle as its
         * arguments.
         */
        private Bundle fragmentBundle;

        public ViewPagerAdapterCreateSnag(FragmentManager fm, Bundle bundle) {
            super(fm);
            fragmentBundle = bundle;
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        /**
         * Called only when the pager needs a new fragment for a position, so page 2's puts and
         * event post happen each time that page is built.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // When the preference keyed by the string resource is true, the first tab is
                    // CreateIssueTab1DynamicFragment; its default false gives
                    // CreateSnagTab1Fragment.
                    if (preferences.getBoolean(getString(R.string.defect_custom_view_enabled), false)) {
                        CreateIssueTab1DynamicFragment createTab1Fragment = new CreateIssueTab1DynamicFragment();
                        createTab1Fragment.setArguments(fragmentBundle);
                        return createTab1Fragment;
                    } else {
                        CreateSnagTab1Fragment createSnagTab1Fragment1 = new CreateSnagTab1Fragment();
                        createSnagTab1Fragment1.setArguments(fragmentBundle);
                        return createSnagTab1Fragment1;
                    }
                case 1:
                    CreateSnagTab2Fragment createProjectTab2Fragment2 = new CreateSnagTab2Fragment();
                    createProjectTab2Fragment2.setArguments(fragmentBundle);
                    return createProjectTab2Fragment2;
                case 2:
                    // "NcrList" and "project_number" go into the shared Bundle, so after this they
                    // also appear in the arguments of tabs 0 and 1.
                    fragmentBundle.putSerializable("NcrList", (Serializable) selectedTaskList);
                    fragmentBundle.putString("project_number", projectNumber);
                    // Posts the current task list, possibly null, each time the task page is
                    // created.
                    EventBus.getDefault().post(new TaskIssueEvent(selectedTaskList));
                    CreateSnagTab3Fragment createProjectTab3Fragment3 = new CreateSnagTab3Fragment();
                    createProjectTab3Fragment3.setArguments(fragmentBundle);
                    return createProjectTab3Fragment3;
            }

            // Reached only for positions outside 0–2.
            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.Str_Snag_Details);
                case 1:
                    return getString(R.string.Str_Documents_Files);
                case 2:
                    return getString(R.string.Str_Task);

            }
            // Other positions use PagerAdapter's default title, which is null.
            return super.getPageTitle(position);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Reaches this activity through the listener that onResume sets on MyApplication.
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        // A failed unregister is caught and ignored; setting the field to null makes the next
        // onResume build a fresh receiver.
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }

        } catch (Exception e) {
            String error = e.getMessage();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Makes this activity the application's connectivity listener, then registers for
            // CONNECTIVITY_ACTION; failures are silently ignored.
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            MyApplication.getInstance().setConnectivityListener(this);
            registerReceiver(connectivityReceiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception ex) {

        }
    }
}
