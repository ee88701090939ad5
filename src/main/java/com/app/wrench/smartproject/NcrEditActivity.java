/*
 * Runs the edit screen for one non-conformance record as a tabbed pager. onCreate copies the
 * launching intent's extras into fields and adds a statusType entry to that same Bundle.
 * setViewPager then builds an adapter that passes this one Bundle to every tab fragment as its
 * arguments. The fourth tab, status history, appears only when the common service reports a flag
 * of 1. When online, back navigation either asks before discarding pending edits, simply closes,
 * or reopens the list screen with the same project keys. A connectivity receiver, registered in
 * onResume and removed in onPause, drives a snackbar and recreates the page on reconnect if it
 * never finished loading.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.app.wrench.smartproject.Tabs_Edit_Ncr.EditNcrFragment1;
import com.app.wrench.smartproject.Tabs_Edit_Ncr.EditNcrFragment2;
import com.app.wrench.smartproject.Tabs_Edit_Ncr.EditNcrFragment3;
import com.app.wrench.smartproject.Tabs_Edit_Ncr.EditNcrTab1DynamicFragment;
import com.app.wrench.smartproject.tabs.StatusHistoryFragment;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.List;

/**
 * This is the Edit NCR page.
 */
@AndroidEntryPoint
public class NcrEditActivity extends Hilt_NcrEditActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "NcrEditActivity";

    EditNcrPagerAdapter pagerAdapter;
    ViewPager viewPager;
    CoordinatorLayout coordinatorLayout;
    TabLayout tabLayout;
    /**
     * Supplies the status-history flag read in setViewPager and the connection check that gates
     * onBackPressed.
     */
    CommonService commonService18;
    TransparentProgressDialog progressDialog15;
    /**
     * Copied from the intent extras in onCreate and handed back to the list screen on back
     * navigation; fromScreen becomes "" when extras exist but carry no "from" key.
     */
    String orderId, projectNumber, fromScreen, projectDescription, ncrProperty;
    Integer originId, ncrStatus;
    ConnectivityReceiver connectivityReceiver;
    ActionBar actionBar;
    /**
     * The launch extras Bundle. The adapter gives this same object to every tab, so keys it adds
     * for one tab, such as ncrCheckList or fromOperation, are also present for tabs created after
     * it.
     */
    Bundle extras;
    /**
     * Raw list taken from the "selectedCheckList" serializable extra; it is null when the intent
     * has no such extra.
     */
    List checkList;
    /**
     * Kept between a disconnect and the next reconnect so the reconnect branch can restyle and
     * dismiss the same bar.
     */
    Snackbar snackbar = null;
    TextView snackbarText = null;
    /**
     * Stays 0 until setViewPager reads it. A value of 1 gives four tabs and any other value gives
     * three.
     */
    Integer statusHistoryStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncr_edit);
        try {
            // Cleared at the start of every creation, which includes the recreate() triggered on
            // reconnect.
            CommitmentCache.clear();
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            commonService18 = new CommonService();
            connectivityReceiver = new ConnectivityReceiver();
            progressDialog15 = new TransparentProgressDialog(NcrEditActivity.this);
            progressDialog15.dismiss();
            extras = getIntent().getExtras();
            if (extras != null) {
                orderId = extras.getString("order_id");
                projectNumber = extras.getString("project_number");
                projectDescription = extras.getString("project_description");
                // getInt returns 0 when the key is absent, so a missing origin or status becomes 0
                // rather than null.
                originId = extras.getInt("origin_id");
                ncrStatus = extras.getInt("ncr_Status_new");
                ncrProperty = extras.getString("ncr_Property");
                fromScreen = extras.getString("from", "");

                // Get the checkpoint list if existing.
                checkList = (List) getIntent().getSerializableExtra("selectedCheckList");

                // Added before the adapter receives the Bundle, so every tab fragment's arguments
                // carry the non-conformance object type.
                extras.putInt("statusType", EnumeratorValues.Objects.NonConformance.getObjects());
            }
            //load the view pager
            setViewPager();
        } catch (Exception e) {
            // Any failure here is only logged, and the activity keeps whatever was set up before
            // the exception.
            Log.i(TAG, "onCreate: " + e.getMessage());
        }
    }

    //method to set the view pager
    private void setViewPager() {
        try {
            // Must be read before the adapter is built, because getCount decides the tab count
            // from this value.
            statusHistoryStatus = commonService18.fetchstatusHistoryStatus();
            /*initializing*/
            tabLayout = findViewById(R.id.tab_ncr_edit);
            viewPager = findViewById(R.id.pager_edit_ncr);
            coordinatorLayout = findViewById(R.id.coordinator);
            pagerAdapter = new EditNcrPagerAdapter(getSupportFragmentManager(), extras);
            viewPager.setAdapter(pagerAdapter);
            // A limit of 4 keeps every tab (at most four) alive, so swiping does not destroy and
            // rebuild fragment state.
            viewPager.setOffscreenPageLimit(4);
            // Called after setAdapter so the tabs are created from the adapter's page titles.
            tabLayout.setupWithViewPager(viewPager);

            /*
             * Go to Tab 2 (index 1) if this Edit page was opened from the Correspondence page.
             */
            if (fromScreen.equalsIgnoreCase("Correspondence Page")) {
                // Index 1 is the documents and files tab, according to getPageTitle.
                viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /*inner class for view pager*/
    public class EditNcrPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Only returned when the status-history flag is 1; otherwise getCount uses a literal 3.
         */
        private int TAB_COUNT = 4;
        private Bundle fragmentBundle;

        public EditNcrPagerAdapter(FragmentManager supportFragment, Bundle extras) {
            super(supportFragment);
            fragmentBundle = extras;
        }

        @Override
        public int getCount() {
            // For example, a flag of 1 gives four tabs including status history. A flag of 0 gives
            // three tabs, and position 3 is never requested.
            if (statusHistoryStatus == 1) {
                return TAB_COUNT;
            } else {
                return 3;
            }
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // The boolean preference, keyed by a string resource, chooses the dynamic
                    // details fragment. Only that path adds the checklist to the shared Bundle.
                    if (preferences.getBoolean(getString(R.string.defect_custom_view_enabled), false)) {
                        fragmentBundle.putSerializable("ncrCheckList", (Serializable) checkList);
                        var fragment1 = new EditNcrTab1DynamicFragment();
                        fragment1.setArguments(fragmentBundle);
                        return fragment1;
                    } else {
                        var fragment = new EditNcrFragment1();
                        fragment.setArguments(fragmentBundle);
                        return fragment;
                    }
                case 1:
                    var fragment = new EditNcrFragment2();
                    fragment.setArguments(fragmentBundle);
                    return fragment;
                case 2:
                    EditNcrFragment3 fragment3 = new EditNcrFragment3();
                    // Written into the shared Bundle just before the checkpoints tab receives it,
                    // so that tab can see which screen opened the editor.
                    fragmentBundle.putString("fromOperation", fromScreen);
                    fragment3.setArguments(fragmentBundle);
                    return fragment3;
                case 3:
                    StatusHistoryFragment historyFragment = new StatusHistoryFragment();
                    historyFragment.setArguments(fragmentBundle);
                    return historyFragment;
                default:
                    // Reached only for positions at or beyond getCount, which the pager does not
                    // request.
                    return null;
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.Str_Nc_Details);
                case 1:
                    return getString(R.string.Str_Documents_Files);
                case 2:
                    return getString(R.string.Str_task_checkpoints);
                case 3:
                    return getString(R.string.Str_Status_history);
                default:
                    // Positions outside 0 to 3 fall back to the base adapter's title.
                    return super.getPageTitle(position);
            }
        }
    }

    /*
     * On back pressed (when online), return to the NCR list page, or just close when opened from elsewhere
     * */
    @Override
    public void onBackPressed() {
        try {
            // When checkConnection reports no connection, none of these branches run and the back
            // press has no effect.
            if (commonService18.checkConnection()) {
                // This flag marks pending edits, so the user must confirm before leaving.
                if (preferences.getBoolean("defectNcrEditPageStatus", false)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NcrEditActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.Str_You_Have_Unchanged_values);
                    builder.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing No only closes the dialog, and the user stays on the edit
                            // page.
                            return;
                        }
                    });
                    builder.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Choosing Yes clears the edit-state flag, the page-loaded marker and
                            // the task-attachment keys before leaving, so the next screen starts
                            // without them.
                            preferencesEditor = preferences.edit();
                            preferencesEditor.remove("defectNcrEditPageStatus");
                            preferencesEditor.remove("Ncr Edit Page Loaded");
                            preferencesEditor.remove("from_issue_attach_task");
                            preferencesEditor.remove("additionalFilter_task");
                            preferencesEditor.remove("PARENT_TASK_ID");
                            preferencesEditor.apply();

                            Intent calIntent = new Intent(NcrEditActivity.this, NcrListActivity.class);
                            calIntent.putExtra("order_id", orderId);
                            calIntent.putExtra("project_number", projectNumber);
                            calIntent.putExtra("project_description", projectDescription);
                            // The status goes out under "ncr_Status", although onCreate read it
                            // from "ncr_Status_new".
                            calIntent.putExtra("ncr_Status", ncrStatus);
                            calIntent.putExtra("origin_id", originId);
                            calIntent.putExtra("ncr_Property", ncrProperty);
                            startActivity(calIntent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("Notification")) {
                    finish();
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("defectNc")) {
                    finish();
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("add_to_exist_checkpoint")) {
                    finish();
                } else {
                    // This is the same cleanup and return to the list as the Yes button, minus
                    // defectNcrEditPageStatus, which is already false here.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("Ncr Edit Page Loaded");

                    preferencesEditor.remove("from_issue_attach_task");
                    preferencesEditor.remove("additionalFilter_task");
                    preferencesEditor.remove("PARENT_TASK_ID");
                    preferencesEditor.apply();

                    Intent calIntent = new Intent(this, NcrListActivity.class);
                    calIntent.putExtra("order_id", orderId);
                    calIntent.putExtra("project_number", projectNumber);
                    calIntent.putExtra("project_description", projectDescription);
                    calIntent.putExtra("ncr_Status", ncrStatus);
                    calIntent.putExtra("origin_id", originId);
                    calIntent.putExtra("ncr_Property", ncrProperty);
                    startActivity(calIntent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "onBackPressed: " + e.getMessage());
        }
    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    /**
     * Shows the connection state; on reconnect reloads the page if it was not loaded yet
     *
     * @param isConnected connection established or not
     */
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

            // Each disconnect creates a new bar that stays until dismissed and shows red text.
            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_INDEFINITE);
                View sbView = snackbar.getView();
                snackbarText = sbView.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else {
                // A reconnect acts only when an earlier disconnect created a bar, so a connected
                // callback with no prior bar does nothing.
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);
                    // The bar keeps its "connected" text for about 1000 ms, then a background
                    // thread dismisses it.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();

                    // Any marker value other than "true" counts as not loaded, including the empty
                    // default. In that case recreate() reruns onCreate and rebuilds the tabs.
                    String pageLoadedStatus = preferences.getString("Ncr Edit Page Loaded", "");
                    if (!pageLoadedStatus.equalsIgnoreCase("true")) {
                        recreate();
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }


    // Unregister the connectivity receiver
    @Override
    protected void onPause() {
        try {
            // After unregistering, the field is set to null so onResume creates a fresh receiver
            // and a repeated pause does not unregister twice.
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }

        } catch (Exception e) {
            e.getMessage();
        }
        super.onPause();
    }


    // Register ConnectivityReceiver.ConnectivityReceiverListener
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }

            // Registers this activity as the connectivity listener on the application instance
            // before the receiver starts getting broadcasts.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter filter = new IntentFilter();
            // Listens for the platform's connectivity-change broadcast.
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, filter);

        } catch (Exception e) {
        }
    }
}
