/*
 * Shows one issue for editing in a tabbed pager. onCreate reads the order, project, status and
 * checklist extras from the launching intent, then either requests control settings through
 * CommonServicePresenter or, when a stored preference flag says that was already done, builds the
 * pager at once. Both presenter callbacks end in setViewPager, which sizes the tab set from
 * commonService15.fetchstatusHistoryStatus() and hands the intent Bundle to EditIssuePagerAdapter.
 * A ConnectivityReceiver registered in onResume and unregistered in onPause drives a Snackbar that
 * reports connection loss. Back navigation may ask for confirmation, clears several preference
 * keys and reopens IssueListActivity with the same project extras.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueFragment1;
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueFragment2;
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueFragment3;
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueTab1DynamicFragment;
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueThermaxTab1Fragment;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.interfaces.DefectChangeView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.tabs.StatusHistoryFragment;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.List;

@AndroidEntryPoint
public class IssueEditActivity extends Hilt_IssueEditActivity implements ConnectivityReceiver.ConnectivityReceiverListener, DefectChangeView {

    private static final String TAG = IssueEditActivity.class.getSimpleName();
    /**
     * Name of the SharedPreferences file opened in MODE_PRIVATE in onCreate; every preference read
     * and write in this activity, including those in the pager adapter, goes through preferences7
     * on this file.
     */
    public static final String mypreference = "mypref";

    CommonService commonService15;
    /**
     * The launch Bundle, also passed to the pager adapter, which adds keys to this same object
     * before giving it to each tab fragment.
     */
    Bundle intentExtras;
    ActionBar actionBar;
    TabLayout tabLayout;
    ViewPager viewPager;
    EditIssuePagerAdapter pagerAdapter;
    ConnectivityReceiver connectivityReceiver;
    SharedPreferences preferences7;
    SharedPreferences.Editor editor;
    CoordinatorLayout coordinatorLayout;
    String orderId, projectNumber, projectDescription, fromScreen;
    /**
     * Both are read with getInt, so each is 0 when the launching intent did not supply it.
     */
    Integer originId, issueStatus;
    Snackbar snackbar = null;
    TextView snackbarText = null;
    /**
     * Set in setViewPager before the adapter exists; a value of 1 gives four tabs including status
     * history, and any other value gives three.
     */
    Integer statusHistoryStatus;
    /**
     * Checklist passed in as a serializable extra; the adapter forwards it under "ncrCheckList" to
     * the first-tab variants that use it and to the third tab.
     */
    private List<CheckListTriggerDetails> selectCheckList = null;
    TransparentProgressDialog progressDialog12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_edit);
        try {
            CommitmentCache.clear();
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);  //add back arrow to toolbar

            preferences7 = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            commonService15 = new CommonService();
            //To check internet connectivity
            connectivityReceiver = new ConnectivityReceiver();
            progressDialog12 = new TransparentProgressDialog(this);
            progressDialog12.dismiss();
            intentExtras = getIntent().getExtras();
            if (intentExtras != null) {

                orderId = intentExtras.getString("order_id");
                projectNumber = intentExtras.getString("project_number");
                projectDescription = intentExtras.getString("project_description");
                issueStatus = intentExtras.getInt("issue_Status_new");
                originId = intentExtras.getInt("origin_id");
                // Defaults to "" so the equalsIgnoreCase checks in setViewPager and onBackPressed
                // work when the "from" extra is absent.
                fromScreen = intentExtras.getString("from", "");
                // Unchecked cast; the list is null when the extra is absent.
                selectCheckList = (List<CheckListTriggerDetails>) getIntent().getSerializableExtra("selectedCheckList");
                // Added to the Bundle that later becomes the arguments of every tab, so each
                // fragment receives the Issues object type as "statusType".
                intentExtras.putInt("statusType", EnumeratorValues.Objects.Issues.getObjects());
            }
            // Set true in controlSettingsThermaxViewError; when it is already true the control
            // settings request is skipped and the tabs are built immediately.
            boolean apiCalled = preferences7.getBoolean(getString(R.string.control_setting_thermax_api_called), false);
            if (!apiCalled) {
                // This activity is passed as the view whose controlSettingsThermaxView and
                // controlSettingsThermaxViewError callbacks build the pager, so no tabs exist
                // until one of them runs.
                CommonServicePresenter presenter = new CommonServicePresenter(this);
                presenter.getControlSettingsForThermax();
            } else {
                setViewPager();
            }
        } catch (Exception e) {
            String exception = e.getMessage();
        }

    }

    private void setViewPager() {
        try {
            // Fetch whether the status history tab is shown
            statusHistoryStatus  = commonService15.fetchstatusHistoryStatus();

            tabLayout = findViewById(R.id.tab_issue_edit);
            viewPager = findViewById(R.id.pager_edit_issue);
            coordinatorLayout = findViewById(R.id.coordinator);

            pagerAdapter = new EditIssuePagerAdapter(getSupportFragmentManager(), intentExtras);
            viewPager.setAdapter(pagerAdapter);
            // A limit of 4 on each side covers every tab, so switching tabs keeps all fragments
            // alive instead of saving and destroying the ones out of range.
            viewPager.setOffscreenPageLimit(4);
            // The tab labels come from the adapter's getPageTitle.
            tabLayout.setupWithViewPager(viewPager);

            //Open the Correspondence tab when the page is opened from the Correspondence page
            if (fromScreen.equalsIgnoreCase("Correspondence Page")) {
                viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            String exception = e.getMessage();
        }

    }

    //showing Snack bar
    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            //Keep the Snackbar shown until the connection is back
            if (!isConnected) {
                // LENGTH_INDEFINITE keeps the message on screen until the reconnect branch
                // dismisses it.
                snackbar = Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_INDEFINITE);
                // Kept in a field so the reconnect branch can recolour the same text view.
                snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else {
                // If no disconnect Snackbar was ever shown, for example when the first callback
                // reports a connection, nothing happens and the activity is not recreated.
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // The one-second delay leaves the connected message visible
                                // briefly before the Snackbar closes.
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                    // A missing key reads as "", so recreate runs unless that preference was
                    // stored as "true" (compared ignoring case).
                    String fromStatus = preferences7.getString("Issue Edit Page Loaded","");
                    if (!fromStatus.equalsIgnoreCase("true")) {
                        recreate();
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void controlSettingsThermaxView(DataResponse dataResponse) {
        setViewPager();
    }

    @Override
    public void controlSettingsThermaxViewError(String message) {
        setViewPager();
        editor = preferences7.edit();
        editor.putBoolean(getString(R.string.control_setting_thermax_api_called), true);
        editor.apply();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        //call method to show snackbar
        showSnack(isConnected);
    }

    @Override
    public void onBackPressed() {
        try {
            boolean isInternetAvailable;
            isInternetAvailable = commonService15.checkConnection();
            //   show dialog only If  check condition is true, If false no internet connection available
            if (isInternetAvailable) {
                if (preferences7.getBoolean("defectNcrEditPageStatus", false)) {
                    AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
                    // Not cancelable, so the user must pick Yes or No; No closes the dialog and
                    // stays on this screen.
                    aBuilder.setCancelable(false);
                    aBuilder.setMessage(R.string.Str_You_Have_Unchanged_values);
                    aBuilder.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    aBuilder.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Besides the keys cleared in the no-confirmation branch, Yes also
                            // removes defectNcrEditPageStatus so the next back press on a new
                            // screen does not ask again.
                            editor = preferences7.edit();
                            editor.remove("defectNcrEditPageStatus");
                            editor.remove("Snag Edit Page Loaded");
                            editor.remove("from_issue_attach_task");
                            editor.remove("additionalFilter_task");
                            editor.remove("PARENT_TASK_ID");
                            editor.apply();
                            Intent intent = new Intent(IssueEditActivity.this, IssueListActivity.class);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("project_number", projectNumber);
                            intent.putExtra("project_description", projectDescription);
                            intent.putExtra("issue_Status", issueStatus);
                            intent.putExtra("origin_id", originId);
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            // Finishing keeps this screen off the back stack under the newly
                            // opened list.
                            finish();
                        }
                    });
                    AlertDialog alertDialog = aBuilder.create();
                    alertDialog.show();
                } else {
                    // The null checks cover launches without extras, where fromScreen is never
                    // assigned.
                    if (fromScreen != null && fromScreen.equalsIgnoreCase("Notification")) {
                        finish();
                    } else if (fromScreen != null && fromScreen.equalsIgnoreCase("defectNc")) {
                        finish();
                    } else if (fromScreen != null && fromScreen.equalsIgnoreCase("add_to_exist_checkpoint")) {
                        finish();
                    } else {
                        // Same cleanup as the Yes branch except defectNcrEditPageStatus, which is
                        // false or absent on this path.
                        editor = preferences7.edit();
                        editor.remove("Snag Edit Page Loaded");
                        editor.remove("from_issue_attach_task");
                        editor.remove("additionalFilter_task");
                        editor.remove("PARENT_TASK_ID");
                        editor.apply();
                        Intent intent = new Intent(this, IssueListActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("project_number", projectNumber);
                        intent.putExtra("project_description", projectDescription);
                        intent.putExtra("issue_Status", issueStatus);
                        intent.putExtra("origin_id", originId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            String exception = e.getMessage();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        try {
            // onPause sets the field to null, so a fresh receiver is built after each pause.
            if(connectivityReceiver==null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            // Makes this activity the target of onNetworkConnectionChanged.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ignored) {

        }
    }


    @Override
    protected void onPause() {
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onPause();
    }


    /**
     * Inner class, so it reads the activity's statusHistoryStatus, preferences7, selectCheckList
     * and fromScreen while building tab fragments on demand.
     */
    public class EditIssuePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Four tabs are used only when statusHistoryStatus is 1.
         */
        private int TAB_COUNT = 4;
        private Bundle fragmentBundle;

        public EditIssuePagerAdapter(FragmentManager fm, Bundle bundle) {
            super(fm);
            this.fragmentBundle = bundle;
        }

        @Override
        public int getCount() {
            // For example, a statusHistoryStatus of 0 gives 3, so positions 0 to 2 are shown and
            // the status history tab at position 3 is never requested.
            if (statusHistoryStatus == 1) {
                return TAB_COUNT;
            } else {
                return 3;
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions match the fragments built in getItem.
            switch (position) {
                case 0:
                    return getString(R.string.Str_Issue_Details);
                case 1:
                    return getString(R.string.Str_Documents_Files);
                case 2:
                    return getString(R.string.Str_task_checkpoints);
                case 3:
                    return getString(R.string.Str_Status_history);
                default:
                    return super.getPageTitle(position);
            }
        }

        @Override
        public Fragment getItem(int position) { // sending data to fragment using bundle

            Fragment fr = null;
            switch (position) {
                case 0:
                    // Order decides the first tab: a match between the thermax_configuration_value
                    // preference and the thermax_static_vale string wins even when
                    // defect_custom_view_enabled is also true; otherwise that boolean picks the
                    // dynamic fragment, and EditIssueFragment1 is the fallback.
                    if(preferences7.getString(getString(R.string.thermax_configuration_value),"").equalsIgnoreCase(getString(R.string.thermax_static_vale))){
                        fr = new EditIssueThermaxTab1Fragment();
                        // Every tab gets this same Bundle object as arguments, so keys added here
                        // also appear in fragments created before or after this one.
                        fragmentBundle.putSerializable("ncrCheckList", (Serializable) selectCheckList);
                        fragmentBundle.putInt("defectType", EnumeratorValues.Objects.Issues.getObjects());
                        fr.setArguments(fragmentBundle);
                    } else if (preferences7.getBoolean(getString(R.string.defect_custom_view_enabled), false)) {
                        fr = new EditIssueTab1DynamicFragment();
                        fragmentBundle.putSerializable("ncrCheckList", (Serializable) selectCheckList);
                        fragmentBundle.putInt("defectType", EnumeratorValues.Objects.Issues.getObjects());
                        fr.setArguments(fragmentBundle);
                    } else {
                        fr = new EditIssueFragment1();
                        fragmentBundle.putInt("defectType", EnumeratorValues.Objects.Issues.getObjects());
                        fr.setArguments(fragmentBundle);
                    }
                    break;
                case 1:
                    fr = new EditIssueFragment2();
                    fr.setArguments(fragmentBundle);
                    break;
                case 2:
                    fr = new EditIssueFragment3();
                    fragmentBundle.putSerializable("ncrCheckList", (Serializable) selectCheckList);
                    // Carries the launching screen name, "" when the "from" extra was absent.
                    fragmentBundle.putString("fromOperation", fromScreen);
                    fr.setArguments(fragmentBundle);
                    break;
                case 3:
                    // Reached only when getCount returns four.
                    fr = new StatusHistoryFragment();
                    fr.setArguments(fragmentBundle);
                    break;
            }
            return fr;
        }

    }
}
