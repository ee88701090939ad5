/*
 * Hosts a three-tab form for entering a non-conformance record. onCreate fills fields from the
 * launching intent's extras, falling back to the shared-preference project id when "order_id" is
 * empty. It then hands that same Bundle to the pager adapter, which passes it as the arguments of
 * the details, documents and task/checkpoint fragments and adds list entries to it as pages are
 * built. Between onResume and onPause a connectivity receiver is registered, and its callbacks
 * drive a snackbar; regaining the connection may recreate the whole activity. Back press asks for
 * confirmation and, only when online, returns to the NCR list or the status-count screen, or posts
 * a DefectNcUpdateEvent, then clears task-related preference keys.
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

import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab2Fragment;
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab1DynamicFragment;
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab1Fragment;
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab3Fragment;
import com.app.wrench.smartproject.event.DefectNcUpdateEvent;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class CreateNcrTabActivity extends Hilt_CreateNcrTabActivity implements ConnectivityReceiver.ConnectivityReceiverListener  {
    ActionBar actionBar;
    private Toolbar mToolbar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    ViewPagerAdapterCreateNcr viewPagerAdapter;
    TransparentProgressDialog progressDialog;
    Bundle extras;
    /**
     * onCreate reads from, fromCount, projectNumber and projectDescription with a "" default,
     * which Bundle also returns when the stored value is null, so the equalsIgnoreCase calls in
     * onBackPressed get a non-null string; propertyValue has no default and can be null.
     */
    String orderId, from, projectNumber, projectDescription, fromCount, propertyValue;
    /**
     * Both are read with getInt, which gives 0 when the key is absent, so they hold 0 rather than
     * null in that case.
     */
    Integer ncrStatus, originId;
    CommonService commonService;
    /**
     * itemList starts as an empty list in onCreate; the two selected lists are whatever
     * serializable lists the launching intent carried, or null, and getItem copies them into the
     * tab bundle.
     */
    List itemList, selectedTaskList, selectedCheckList;
    /**
     * Kept across showSnack calls so that a "connected" event can reuse the bar shown when the
     * connection dropped; both stay null until the first disconnect.
     */
    Snackbar snackbar = null;
    TextView snackText = null;
    /**
     * Non-null while registered; onPause unregisters it and sets it to null, and onResume makes a
     * fresh one.
     */
    ConnectivityReceiver connectivityReceiver;

    /**
     * Must run after extras is complete, because the adapter keeps that Bundle and gives it to
     * each fragment as its arguments.
     */
    private void setViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.pager_create_ncr);
        viewPagerAdapter = new ViewPagerAdapterCreateNcr(getSupportFragmentManager(), extras);
        mViewPager.setAdapter(viewPagerAdapter);
        // With only three pages, a limit of 3 keeps every page attached, so moving between tabs
        // never destroys a fragment and the data typed into it.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout = (TabLayout) findViewById(R.id.tab_create_ncr);
        // The tab labels come from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    // Show/Hide of Internet status
    private void showSnack(boolean isConnected) {
        // On disconnect a new indefinite red snackbar is shown. On reconnect, and only if a bar
        // exists, its text and colour are changed, it is dismissed one second later from a
        // background thread, and the activity is recreated unless the "isSnagNumLoaded" preference
        // equals "yes", case ignored. Any exception is swallowed.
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
                // LENGTH_INDEFINITE keeps the bar up until the reconnect branch dismisses it; the
                // layout must contain R.id.coordinator.
                snackbar = Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_INDEFINITE);
                // Looks up the Material snackbar's inner text view so its colour can be set, since
                // setText does not change the colour.
                snackText = snackbar.getView().findViewById(R.id.snackbar_text);
                snackText.setTextColor(color);
                snackbar.show();
            } else {
                // If no disconnect has happened yet, there is no bar and nothing to update, so a
                // "connected" callback does nothing.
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
                    // A missing key reads as "", which is not "yes", so the activity is recreated.
                    // Recreation runs onCreate again with the same intent, clearing
                    // CommitmentCache and rebuilding all three tabs.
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
        // drawerLayout, preferences and preferencesEditor are not declared in this class; they
        // come from the base class.
        if (drawerLayout.getVisibility() == View.VISIBLE) {
            drawerLayout.closeDrawers();
        }
        // When offline, back press shows no dialog and does not leave the screen.
        if (commonService.checkConnection()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(R.string.Str_Are_You_Sure_You_Want_To_Leave_This_Page);
            alertDialog.setCancelable(true);
            //Setting Positive "Yes" Button
            alertDialog.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                    // The connection is checked again on confirmation because it may drop while
                    // the dialog is open; if it has, the dialog only closes.
                    if (commonService.checkConnection()) {

                        // If the screen came from a task, the caller is told through the event bus
                        // and this activity just finishes. Otherwise fromCount chooses the screen:
                        // "" opens NcrListActivity with the project context, and "status count"
                        // opens NcrStatusCountActivity. Any other value opens nothing and leaves
                        // the activity open.
                        if(from.equalsIgnoreCase("Task_defect_ncr")) {
                            EventBus.getDefault().post(new DefectNcUpdateEvent(true));
                            finish();
                        } else {
                            if (fromCount.equalsIgnoreCase("")) {
                                Intent intentNcr = new Intent(CreateNcrTabActivity.this, NcrListActivity.class);
                                intentNcr.putExtra("order_id", orderId);
                                intentNcr.putExtra("project_number", projectNumber);
                                intentNcr.putExtra("project_description", projectDescription);
                                intentNcr.putExtra("ncr_Status", ncrStatus);
                                intentNcr.putExtra("origin_id", originId);
                                intentNcr.putExtra("property_value", propertyValue);
                                // The same property value is sent under two keys, "property_value"
                                // and "ncr_Property".
                                intentNcr.putExtra("ncr_Property", propertyValue);
                                startActivity(intentNcr);
                                // Called right after startActivity so the custom exit and enter
                                // animations replace the default transition.
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }  else if (fromCount.equalsIgnoreCase("status count")) {
                                Intent intentNcr = new Intent(CreateNcrTabActivity.this, NcrStatusCountActivity.class);
                                intentNcr.putExtra("order_id", orderId);
                                intentNcr.putExtra("project_number", projectNumber);
                                intentNcr.putExtra("project_description", projectDescription);
                                startActivity(intentNcr);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }

                        // Runs for every online confirmation, including a fromCount value that
                        // navigates nowhere; apply saves asynchronously.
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
        setContentView(R.layout.activity_create_ncr_tab);
        // Empties the cache on every creation, including a recreate triggered by showSnack.
        CommitmentCache.clear();
        actionBar = getSupportActionBar();
        // Requires a theme that supplies an action bar; getSupportActionBar returns null
        // otherwise.
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        itemList = new ArrayList<String>();
        connectivityReceiver = new ConnectivityReceiver();

        // getExtras is null for an intent with no extras; an empty Bundle stands in, so the reads
        // below return their defaults and the fragments still receive arguments.
        extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        if (extras != null) {
            orderId = extras.getString("order_id");
            // A missing or empty "order_id" is replaced by the stored "project_id_shrd" (or "")
            // and written back into extras, so every tab sees the resolved id.
            if (TextUtils.isEmpty(orderId)){
                orderId = preferences.getString("project_id_shrd", "");
                extras.putString("order_id", orderId);
            }
            from = extras.getString("From", "");
            projectNumber = extras.getString("project_number", "");
            projectDescription = extras.getString("project_description", "");
            ncrStatus = extras.getInt("ncr_status");
            originId = extras.getInt("origin_id");
            fromCount = extras.getString("fromCount", "");
            propertyValue = extras.getString("property_value");
            // Unchecked casts of whatever the intent carried; each list is null when its key is
            // absent.
            selectedTaskList = (List) getIntent().getSerializableExtra("selectedTaskList");
            selectedCheckList = (List) getIntent().getSerializableExtra("selectedCheckList");
        }

        // Comes last so the adapter receives extras with order_id already resolved.
        setViewPager();
    }

    // This class is used to generate pages of NCR Tabs
    public class ViewPagerAdapterCreateNcr extends FragmentStatePagerAdapter {

        /**
         * Must match the three cases in getItem and getPageTitle; any higher position falls
         * through to the null return.
         */
        private int TAB_COUNT = 3;
        /**
         * This is the activity's extras object itself, and every fragment gets this same instance
         * as its arguments, so keys put here are visible to all tabs.
         */
        private Bundle fragmentBundle;

        public ViewPagerAdapterCreateNcr(FragmentManager fm, Bundle bundle) {
            super(fm);
            fragmentBundle = bundle;
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this only when a page needs a new fragment, so the
            // puts below happen when page 2 or the dynamic page 0 is first built.
            switch (position) {
                case 0:
                    // A boolean preference, keyed by a string resource, chooses the first tab;
                    // when it is missing, the default false selects CreateNcrTab1Fragment.
                    if (preferences.getBoolean(getString(R.string.defect_custom_view_enabled), false)) {
                        CreateNcrTab1DynamicFragment dynamicFragment = new CreateNcrTab1DynamicFragment();
                        // Added before setArguments so the dynamic fragment can read
                        // "ncrCheckList".
                        fragmentBundle.putSerializable("ncrCheckList", (Serializable) selectedCheckList);
                        dynamicFragment.setArguments(fragmentBundle);
                        return dynamicFragment;
                    } else {
                        CreateNcrTab1Fragment createProjectTab1Fragment1 = new CreateNcrTab1Fragment();
                        createProjectTab1Fragment1.setArguments(fragmentBundle);
                        return createProjectTab1Fragment1;
                    }

                case 1:
                    CreateIssueTab2Fragment createProjectTab2Fragment2 = new CreateIssueTab2Fragment();
                    createProjectTab2Fragment2.setArguments(fragmentBundle);
                    return createProjectTab2Fragment2;
                case 2:
                    // Because the Bundle is shared, "NcrList" and "ncrCheckList" also appear in
                    // the arguments of pages 0 and 1 once page 2 is built.
                    fragmentBundle.putSerializable("NcrList", (Serializable) selectedTaskList);
                    fragmentBundle.putSerializable("ncrCheckList", (Serializable) selectedCheckList);
                    CreateNcrTab3Fragment createProjectTab3Fragment3 = new CreateNcrTab3Fragment();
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
                    return getString(R.string.Str_Non_Conformance_Details);
                case 1:
                    return getString(R.string.Str_Documents_Files);
                case 2:
                    return getString(R.string.Str_task_checkpoints);

            }
            // For other positions PagerAdapter's default applies, which returns null.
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
        // An unregister failure, for example when registration in onResume failed, is caught and
        // ignored; nulling the field makes onResume build a new receiver.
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
            // Sets this activity as the application's connectivity listener on each resume, then
            // registers for CONNECTIVITY_ACTION; any failure is silently ignored.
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
