/*
 * Hosts a three-tab screen for creating an issue, built on a ViewPager whose pages share one
 * argument Bundle taken from the launching intent. onCreate reads the project and origin extras.
 * It then either asks CommonServicePresenter for control settings and builds the pager in the
 * callback, or builds the pager at once when a stored flag says that request was already handled.
 * While the screen is resumed, a connectivity receiver reports network changes to showSnack, which
 * shows a snackbar and may recreate the activity. Back asks for confirmation, routes to a screen
 * chosen by the From and fromCount extras, and clears several stored preference keys.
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
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1Fragment;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab2Fragment;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab3Fragment;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueThermaxTab1Fragment;
import com.app.wrench.smartproject.event.DefectNcUpdateEvent;
import com.app.wrench.smartproject.interfaces.DefectChangeView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class CreateIssueTabActivity extends Hilt_CreateIssueTabActivity implements ConnectivityReceiver.ConnectivityReceiverListener, DefectChangeView {
    CommonService commonService;
    private Toolbar mToolbar;
    ActionBar actionBar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    TransparentProgressDialog progressDialog;
    ViewPagerAdapterCreateIssue pagerAdapter;
    Bundle intentExtras;
    Integer issueStatus, originId;
    /**
     * fromSource and fromCount start as empty strings so the back handler can compare them even
     * when no extras arrived.
     */
    String orderId, fromSource = "", fromCount = "", projectNumber, projectDescription;
    List taskList, ncrList, checkList;
    ConnectivityReceiver connectivityReceiver;
    Snackbar snackbar = null;
    TextView snackbarText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_issue_tab);
        // Runs on every creation of this activity, including the one triggered by recreate() in
        // showSnack.
        CommitmentCache.clear();
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        taskList = new ArrayList<>();
        connectivityReceiver = new ConnectivityReceiver();
        intentExtras = getIntent().getExtras();

        if (null != intentExtras) {
            orderId = intentExtras.getString("order_id");
            if (TextUtils.isEmpty(orderId)) {
                // Falls back to the stored project id and writes it into the same Bundle later
                // given to the pager adapter, so the tab fragments see it as order_id.
                orderId = preferences.getString("project_id_shrd", "");
                intentExtras.putString("order_id", orderId);
            }
            fromSource = intentExtras.getString("From", "");
            projectNumber = intentExtras.getString("project_number", "");
            projectDescription = intentExtras.getString("project_description", "");
            // getInt yields 0 when the key is missing, so when extras exist, issueStatus and
            // originId are set to a number rather than left null.
            issueStatus = intentExtras.getInt("issue_status");
            originId = intentExtras.getInt("origin_id");
            fromCount = intentExtras.getString("fromCount", "");
            // Both lists are read from the intent as Serializable extras and may be null. getItem
            // passes them on to the tab fragments.
            ncrList = (List) getIntent().getSerializableExtra("selectedTaskList");
            checkList = (List) getIntent().getSerializableExtra("selectedCheckList");
        }

        //check for control settings
        if (!preferences.getBoolean(getString(R.string.control_setting_thermax_api_called), false)) {
            // Runs only while the flag is unset. The pager is then built in
            // controlSettingsThermaxView or controlSettingsThermaxViewError, which this activity
            // receives as the presenter's DefectChangeView.
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            commonServicePresenter.getControlSettingsForThermax();
        } else {
            setViewPager();
        }

    }

    private void setViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.pager_create_issue);
        pagerAdapter = new ViewPagerAdapterCreateIssue(getSupportFragmentManager(), intentExtras);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers every other page of a three-page pager, so no tab's fragment is
        // destroyed while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout = (TabLayout) findViewById(R.id.tab_create_issue);
        // setupWithViewPager takes the tab labels from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void onBackPressed() {
        // Closes the navigation drawer if it is showing, then still goes on to the leave dialog.
        if (drawerLayout.getVisibility() == View.VISIBLE) {
            drawerLayout.closeDrawers();
        }
        // Without a connection, the press is ignored. Even with one, super.onBackPressed() is not
        // called here, so leaving happens only through finish() in the Yes handler.
        if (commonService.checkConnection()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(R.string.Str_Are_You_Sure_You_Want_To_Leave_This_Page);
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getString(R.string.Str_Yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The connection is checked again when Yes is tapped, since it may
                            // have dropped while the dialog was open; if offline, the dialog just
                            // closes.
                            if (commonService.checkConnection()) {
                                // When opened from a task's defect/NCR list, the earlier screen is
                                // told to refresh through an EventBus event instead of a new
                                // activity being started.
                                if (fromSource.equalsIgnoreCase("Task_defect_ncr")) {
                                    EventBus.getDefault().post(new DefectNcUpdateEvent(true));
                                    finish();
                                } else {
                                    // Empty fromCount returns to IssueListActivity and "status
                                    // count" returns to IssueStatusCountActivity. Any other value
                                    // starts nothing and leaves this screen open.
                                    if (fromCount.equalsIgnoreCase("")) {
                                        Intent issueList = new Intent(CreateIssueTabActivity.this, IssueListActivity.class);
                                        issueList.putExtra("order_id", orderId);
                                        issueList.putExtra("project_number", projectNumber);
                                        issueList.putExtra("project_description", projectDescription);
                                        issueList.putExtra("issue_Status", issueStatus);
                                        issueList.putExtra("origin_id", originId);
                                        startActivity(issueList);
                                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                        finish();
                                    } else if (fromCount.equalsIgnoreCase("status count")) {
                                        Intent statusCount = new Intent(CreateIssueTabActivity.this, IssueStatusCountActivity.class);
                                        statusCount.putExtra("order_id", orderId);
                                        statusCount.putExtra("project_number", projectNumber);
                                        statusCount.putExtra("project_description", projectDescription);
                                        startActivity(statusCount);
                                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                        finish();
                                    }

                                }
                                // These keys are removed whichever branch ran, as long as the
                                // connection held on Yes.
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
            alertDialogBuilder.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        try {
            if (connectivityReceiver != null) {
                // Set to null after unregistering so onResume knows to make a fresh receiver. An
                // unregister that throws, such as for a receiver that was never registered, is
                // caught.
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The receiver made in onCreate is reused on the first resume; later resumes create a
            // new one because onPause nulls it.
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            // Registers this activity as the listener that onNetworkConnectionChanged is delivered
            // to.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ignored) {

        }
    }

    /**
     * Creates the three tab fragments on demand, giving every fragment the same Bundle instance as
     * its arguments.
     */
    public class ViewPagerAdapterCreateIssue extends FragmentStatePagerAdapter {
        private int TAB_COUNT = 3;
        private Bundle fragmentBundle;

        public ViewPagerAdapterCreateIssue(FragmentManager fm, Bundle bundle) {
            super(fm);
            // Falls back to an empty Bundle when the activity got no extras.
            fragmentBundle = bundle != null ? bundle : new Bundle();
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    Fragment f;
                    // Tab 0 depends on stored configuration. It uses the Thermax fragment when the
                    // configured value equals the static Thermax value, ignoring case. Otherwise
                    // it uses the dynamic fragment when the custom view flag is set, else the
                    // default fragment.
                    if (preferences.getString(getString(R.string.thermax_configuration_value), "").equalsIgnoreCase(getString(R.string.thermax_static_vale))) {
                        f = new CreateIssueThermaxTab1Fragment();
                        // Putting the check list into the shared Bundle changes the arguments of
                        // every fragment built from it, so tabs created later also carry
                        // ncrCheckList.
                        fragmentBundle.putSerializable("ncrCheckList", (Serializable) checkList);
                        f.setArguments(fragmentBundle);
                    } else {
                        if (preferences.getBoolean(getString(R.string.defect_custom_view_enabled), false)) {
                            f = new CreateIssueTab1DynamicFragment();
                            fragmentBundle.putSerializable("ncrCheckList", (Serializable) checkList);
                            f.setArguments(fragmentBundle);
                        } else {
                            f = new CreateIssueTab1Fragment();
                            f.setArguments(fragmentBundle);
                        }
                    }
                    return f;
                case 1:
                    final Fragment f2 = new CreateIssueTab2Fragment();
                    f2.setArguments(fragmentBundle);
                    return f2;
                case 2:
                    final Fragment f3 = new CreateIssueTab3Fragment();
                    // Only tab 2 also receives the selected task list, under the key NcrList.
                    fragmentBundle.putSerializable("ncrCheckList", (Serializable) checkList);
                    fragmentBundle.putSerializable("NcrList", (Serializable) ncrList);
                    f3.setArguments(fragmentBundle);
                    return f3;
            }
            // Not reached while getCount returns 3, since the pager asks only for positions 0 to
            // 2.
            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.Str_Issue_Details);
                case 1:
                    return getString(R.string.Str_Documents_Files);
                case 2:
                    return getString(R.string.Str_task_checkpoints);
            }
            return super.getPageTitle(position);
        }
    }

    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            // Connected reports use white text; disconnected reports use red.
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            if (!isConnected) {
                // A new indefinite snackbar is made on each disconnect report and stays until a
                // connected report dismisses it.
                snackbar = Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_INDEFINITE);
                snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else {
                // A connected report does nothing unless a snackbar was made earlier. snackbar is
                // not reset afterwards, so later connected reports also take this path.
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);

                    // Waits one second off the main thread so the "connected" message is visible
                    // before the snackbar closes.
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
                    // Rebuilds the activity after reconnecting, which clears CommitmentCache again
                    // in onCreate, unless isSnagNumLoaded is stored as "yes".
                    if (!preferences.getString("isSnagNumLoaded", "").equalsIgnoreCase("yes")) {
                        recreate();
                    }
                }

            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void controlSettingsThermaxView(DataResponse details) {
        // Builds the pager without touching the stored flag here.
        setViewPager();
    }

    @Override
    public void controlSettingsThermaxViewError(String message) {
        // On failure, the pager is still built from whatever configuration is stored. The flag is
        // then set so later onCreate calls skip the request and build the pager directly.
        setViewPager();
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean(getString(R.string.control_setting_thermax_api_called), true);
        preferencesEditor.apply();
    }
}
