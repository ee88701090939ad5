/*
 * Hosts the tabbed screen for editing one snag. onCreate reads the launch extras into fields and
 * adds a statusType entry to the same Bundle. setViewPager then builds a pager whose tab count
 * depends on a status-history flag from CommonService. Every tab fragment receives that one Bundle
 * as its arguments. A connectivity receiver is registered in onResume and removed in onPause, and
 * network changes go through showSnack. Back navigation clears a set of shared-preference keys and
 * either returns to SnagListActivity with the project extras or simply finishes.
 */
package com.app.wrench.smartproject;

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
import com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagFragment1;
import com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagFragment2;
import com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagFragment3;
import com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagTab1DynamicFragment;
import com.app.wrench.smartproject.tabs.StatusHistoryFragment;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SnagEditActivity extends Hilt_SnagEditActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    private static final String TAG = "SnagEditActivity";
    Bundle intentExtras;
    ActionBar actionBar;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    ViewPager viewPager;
    TabLayout tabLayout;
    EditSnagPagerAdapter pagerAdapter;
    CoordinatorLayout coordinatorLayout;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    String fromPage,orderId,projectNumber, projectDescription;
    /**
     * Kept as a field so a later "connected" event can reuse the snackbar shown when the
     * connection dropped.
     */
    Snackbar snackbar = null;
    TextView snackTextView = null;
    public static final String mypreference = "mypref";
    /**
     * Only statusHistoryStatus has an initializer; it stays 0, which means three tabs, until
     * setViewPager fetches the real value.
     */
    Integer snagStatus, originId, statusHistoryStatus = 0;
    ConnectivityReceiver connectivityReceiver;

    /**
     * Must run after onCreate has set commonService, preferences, intentExtras and fromPage,
     * because getCount and getItem read them while the adapter is attached.
     */
    private void setViewPager() {
        try {
            // Fetched before the adapter is created, so the first getCount call already sees the
            // right tab count.
            statusHistoryStatus = commonService.fetchstatusHistoryStatus();

            tabLayout = findViewById(R.id.tab_snag_edit);
            viewPager = findViewById(R.id.pager_edit_snag);
            coordinatorLayout = findViewById(R.id.coordinator);

            pagerAdapter = new EditSnagPagerAdapter(getSupportFragmentManager(),intentExtras);
            viewPager.setAdapter(pagerAdapter);
            // A limit of 3 keeps every page within three positions of the current one alive, so
            // with at most four tabs none of the fragments is destroyed while swiping.
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setupWithViewPager(viewPager);

            // Arriving from the correspondence page opens position 1, the Documents/Files tab,
            // instead of the details tab.
            if (fromPage.equalsIgnoreCase("Correspondence Page")){
                viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds the tab fragments on demand and gives all of them the activity's Bundle, so keys
     * written here are seen by every later fragment that gets the same object.
     */
    public class EditSnagPagerAdapter extends FragmentStatePagerAdapter {
        private int TAB_COUNT = 4; //change this for tab size
        private Bundle fragmentBundle;

        public EditSnagPagerAdapter(FragmentManager fm, Bundle bundle) {
            super(fm);
            this.fragmentBundle = bundle;
        }

        @Override
        public int getCount() {
            // A flag value of 1 adds the fourth Status history tab; any other value keeps
            // positions 0 to 2 only.
            if (statusHistoryStatus == 1) {
                return TAB_COUNT;
            } else {
                return 3;
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem; any position above 3 falls back to
            // the superclass title.
            switch (position) {
                case 0:
                    return getString(R.string.Str_Snag_Details);
                case 1:
                    return getString(R.string.Str_Documents_Files);
                case 2:
                    return getString(R.string.Str_Task);
                case 3:
                    return getString(R.string.Str_Status_history);
                default:
                    break;
            }
            return super.getPageTitle(position);
        }


        /**
         * Returns null for any position outside 0 to 3.
         */
        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    // A stored preference flag picks the dynamic layout or the fixed one for the
                    // details tab. Both get defectType set to the Snag object value.
                    if (preferences.getBoolean(getString(R.string.defect_custom_view_enabled),false)) {
                        EditSnagTab1DynamicFragment editSnagTab1DynamicFragment = new EditSnagTab1DynamicFragment();
                        fragmentBundle.putInt("defectType", EnumeratorValues.Objects.Snag.getObjects());
                        editSnagTab1DynamicFragment.setArguments(fragmentBundle);
                        return editSnagTab1DynamicFragment;
                    } else {
                        EditSnagFragment1 snag_edit_tab1 = new EditSnagFragment1();
                        fragmentBundle.putInt("defectType", EnumeratorValues.Objects.Snag.getObjects());
                        snag_edit_tab1.setArguments(fragmentBundle);
                        return snag_edit_tab1;
                    }

                case 1:
                    EditSnagFragment2 snag_edit_tab2 = new EditSnagFragment2();
                    snag_edit_tab2.setArguments(fragmentBundle);
                    return snag_edit_tab2;
                case 2:
                    EditSnagFragment3 editSnagFragment3 = new EditSnagFragment3();
                    // fromOperation carries the raw launch source string, for example
                    // "Notification" or "" when the extra was absent.
                    fragmentBundle.putString("fromOperation", fromPage);
                    editSnagFragment3.setArguments(fragmentBundle);
                    return editSnagFragment3;

                case 3:
                    StatusHistoryFragment extFragment = new StatusHistoryFragment();
                    extFragment.setArguments(fragmentBundle);
                    return extFragment;
                default:
                    break;
            }
            return null;
        }
    }

    /**
     * When disconnected, shows a red indefinite snackbar. When connected, it only acts if a
     * snackbar already exists: it turns the text white with the connected message, dismisses it
     * after one second, and may rebuild the activity. A connect event with no earlier disconnect
     * does nothing.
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
            if (!isConnected) {
                // LENGTH_INDEFINITE keeps the message up until the connected branch dismisses it.
                snackbar = Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_INDEFINITE);
                snackTextView = snackbar.getView().findViewById(R.id.snackbar_text);
                snackTextView.setTextColor(color);
                snackbar.show();
            } else {
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackTextView.setTextColor(color);
                    // Sleeps 1000 ms on a background thread so the "connected" text is visible for
                    // a second before the snackbar is dismissed.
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
                    // Unless the stored string equals "true" (case-insensitive; a missing key
                    // reads as ""), recreate() reruns onCreate and rebuilds all tabs after the
                    // connection returns.
                    if (!preferences.getString("Snag Edit Page Loaded", "").equalsIgnoreCase("true")) {
                        recreate();
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // When checkConnection reports no connection, back press does nothing at all.
            if(commonService.checkConnection()) {
                // A true defectNcrEditPageStatus flag is treated as unsaved edits, so the user
                // must confirm before leaving.
                if (preferences.getBoolean("defectNcrEditPageStatus", false)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SnagEditActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.Str_You_Have_Unchanged_values);
                    // The No button has no body; the dialog just closes and the user stays on the
                    // screen.
                    builder.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Confirming removes the edit flag along with the page-loaded and
                            // task-filter keys, so the next screen starts without them.
                            preferencesEditor = preferences.edit();
                            preferencesEditor.remove("defectNcrEditPageStatus");
                            preferencesEditor.remove("Snag Edit Page Loaded");
                            preferencesEditor.remove("from_issue_attach_task");
                            preferencesEditor.remove("additionalFilter_task");
                            preferencesEditor.remove("PARENT_TASK_ID");
                            preferencesEditor.apply();

                            // Passes back the values this screen received. The status was read
                            // from "snag_Status_new" but is sent on as "snag_Status".
                            Intent intent = new Intent(SnagEditActivity.this, SnagListActivity.class);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("project_number", projectNumber);
                            intent.putExtra("project_description", projectDescription);
                            intent.putExtra("snag_Status", snagStatus);
                            intent.putExtra("origin_id", originId);
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {

                    // Screens opened from a notification or from defectNc just finish, returning
                    // to whatever launched them, and leave the preference keys as they are.
                    if (fromPage != null && fromPage.equalsIgnoreCase("Notification")) {
                        finish();
                    } else if (fromPage != null && fromPage.equalsIgnoreCase("defectNc")) {
                        finish();
                    } else {
                        // Same cleanup as the confirm path, minus defectNcrEditPageStatus, which
                        // is already false or absent on this branch.
                        preferencesEditor = preferences.edit();
                        preferencesEditor.remove("Snag Edit Page Loaded");
                        preferencesEditor.remove("from_issue_attach_task");
                        preferencesEditor.remove("additionalFilter_task");
                        preferencesEditor.remove("PARENT_TASK_ID");
                        preferencesEditor.apply();

                        Intent intent = new Intent(SnagEditActivity.this, SnagListActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("project_number", projectNumber);
                        intent.putExtra("project_description", projectDescription);
                        intent.putExtra("snag_Status", snagStatus);
                        intent.putExtra("origin_id", originId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snag_edit);
        try {
            // Cleared each time the activity is created, including after a recreate() from
            // showSnack.
            CommitmentCache.clear();
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            commonService = new CommonService();
            connectivityReceiver = new ConnectivityReceiver();
            preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
            progressDialog = new TransparentProgressDialog(SnagEditActivity.this);
            // The dialog is dismissed right after it is built, so no progress indicator shows on
            // entry.
            progressDialog.dismiss();

            intentExtras = getIntent().getExtras();

            if (intentExtras != null) {
                orderId = intentExtras.getString("order_id");
                projectNumber = intentExtras.getString("project_number");
                projectDescription = intentExtras.getString("project_description");
                // getInt returns 0 when the key is missing, so snagStatus and originId become 0
                // rather than null whenever extras exist.
                snagStatus = intentExtras.getInt("snag_Status_new");
                originId = intentExtras.getInt("origin_id");
                // The "" default keeps the later equalsIgnoreCase checks from meeting null when
                // the key is missing.
                fromPage = intentExtras.getString("from", "");
                // Added before setViewPager so every tab fragment finds statusType in its
                // arguments.
                intentExtras.putInt("statusType",EnumeratorValues.Objects.Snag.getObjects());
            }

            setViewPager();

        } catch (Exception e) {
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    /**
     * The receiver is set to null after unregistering so a second onPause does not unregister it
     * again, and onResume then builds a fresh one.
     */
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

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }

            // Registers this activity as the application-wide connectivity listener, which is how
            // onNetworkConnectionChanged gets called for it.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered on every resume for CONNECTIVITY_ACTION; this pairs with the unregister
            // in onPause.
            registerReceiver(connectivityReceiver, intentFilter);

        } catch (Exception e) {
        }
    }
}
