/*
 * Shows a two-tab screen for creating an offline snag, issue or non-conformance record, with the
 * record kind set by the `objectType` launch extra. `onCreate` copies the launch extras into
 * fields and then builds the pager. The pager gives the whole extras Bundle to both tab fragments,
 * so the tabs share one set of order, project and type values. Pressing back asks for
 * confirmation. On yes, it reopens the offline record list with the same project and type extras
 * and finishes this screen.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_offline_create_ncr.CreateOfflineNcrTab1Fragment;
import com.app.wrench.smartproject.Tabs_offline_create_ncr.CreateOfflineNcrTab2Fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OfflineCreateNcrTabActivity extends BaseActivityNavigation {

    private ViewPager mViewPager;
    private Toolbar mToolbar;
    private TabLayout mTabLayout;

    ActionBar actionBar;
    String projectNumber, projectDescription, from,orderId;

    CommonService commonService23;
    Integer snagStatus,originId;
    Bundle intentExtras;

    List items;

    ViewPagerAdapterCreateSnag viewPagerAdapter;
    String fromCount;
    Integer viewNcrId;

    int objectType;
    String forWhichPurpose="";
    String headingCaption = "";

    /**
     * Must run after `intentExtras` is assigned, because the adapter keeps that Bundle and hands
     * it to each fragment it creates.
     */
    private void setViewPager() {
        mViewPager = findViewById(R.id.pager_create_snag);
        viewPagerAdapter = new ViewPagerAdapterCreateSnag(getSupportFragmentManager(), intentExtras);
        mViewPager.setAdapter(viewPagerAdapter);
        // With only two pages and a limit of 2, neither tab is dropped when the user swipes, so
        // anything typed in one tab survives while viewing the other.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout = (TabLayout) findViewById(R.id.tab_create_snag);
        // The tab captions come from the adapter's `getPageTitle`, so the title strings must be
        // ready before this call.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Maps page positions to the two creation fragments. It reads the enclosing activity's
     * `objectType` field when it builds the first tab's title.
     */
    public class ViewPagerAdapterCreateSnag extends FragmentStatePagerAdapter {

        /**
         * Must equal the number of cases in `getItem`. A larger count would reach the final
         * `return null` for the extra page.
         */
        private int TAB_COUNT = 2;
        private Bundle fragmentBundle;

        public ViewPagerAdapterCreateSnag(FragmentManager fm, Bundle bundle) {
            super(fm);
            fragmentBundle = bundle;
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        @Override
        public Fragment getItem(int i) {

            switch (i) {

                case 0:
                    CreateOfflineNcrTab1Fragment fragment = new CreateOfflineNcrTab1Fragment();
                    // Both tabs receive the same extras Bundle as their arguments. If the activity
                    // was started without extras, this is null for both.
                    fragment.setArguments(fragmentBundle);
                    return fragment;

                case 1:
                    CreateOfflineNcrTab2Fragment fragment2 = new CreateOfflineNcrTab2Fragment();
                    fragment2.setArguments(fragmentBundle);
                    return fragment2;

            }

            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:    // details tab, titled by object type
                    // `objectType` is -1 when the extra was missing and 0 when there were no
                    // extras at all. Neither value matches a known kind, so the title falls
                    // through to "Details". Safety and quality non-conformances share one caption.
                    if (objectType == EnumeratorValues.Objects.Snag.getObjects())
                    return getString(R.string.Str_Snag_Details);
                    else if (objectType == EnumeratorValues.Objects.Issues.getObjects())
                        return getString(R.string.Str_Issue_Details);
                    else if (objectType == EnumeratorValues.Objects.NCRSafety.getObjects())
                        return getString(R.string.Str_Non_Conformance_Details);
                    else if (objectType == EnumeratorValues.Objects.NCRQuality.getObjects())
                        return getString(R.string.Str_Non_Conformance_Details);
                    else
                        return "Details";
                case 1:    // files tab
                    return "Files";

            }

            // Reached only for positions other than 0 and 1, which `getCount` never produces.
            return super.getPageTitle(position);
        }
    }

    @Override
    public void onBackPressed() {
        // The drawer is closed, but the method does not return, so the leave-confirmation dialog
        // still appears afterwards.
        if(drawerLayout.getVisibility()==View.VISIBLE) {
            drawerLayout.closeDrawers();
        }
        // `super.onBackPressed()` is never called, so the only way back out of this screen is the
        // dialog's positive button.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(R.string.Str_Are_You_Sure_You_Want_To_Leave_This_Page);
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                getString(R.string.Str_Yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Rebuilds the list screen's launch extras from the fields read in
                        // `onCreate`. Values this screen received but does not forward, such as
                        // `viewNcrId`, are dropped here.
                        Intent i = new Intent(OfflineCreateNcrTabActivity.this, OfflineSnagIssueNcListActivity.class);
                        i.putExtra("order_id", orderId);
                        i.putExtra("project_number", projectNumber);
                        i.putExtra("project_description", projectDescription);
                        i.putExtra("objectType", objectType);
                        i.putExtra("forWhichPurpose", forWhichPurpose);
                        i.putExtra("headingCaption", headingCaption);
                        startActivity(i);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        // Finishing removes this screen from the back stack, so backing out of the
                        // list screen does not return to a half-filled form.
                        finish();
                        dialog.cancel();
                    }
                });

        builder1.setNegativeButton(
                getString(R.string.Str_No),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_snag_tab);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        commonService23 = new CommonService();
        items = new ArrayList();

        // When the activity is started with no extras, every field below keeps its Java default
        // (null, or 0 for `objectType`) rather than the fallbacks given to `getString` and
        // `getInt`.
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            orderId = intentExtras.getString("order_id");
            from = intentExtras.getString("From", "");
            projectNumber = intentExtras.getString("project_number", "");
            projectDescription = intentExtras.getString("project_description", "");
            // `getInt` returns 0 for a missing key, and the result is then boxed into the
            // `Integer` field.
            snagStatus = intentExtras.getInt("snag_status");
            originId=intentExtras.getInt("origin_id");
            fromCount = intentExtras.getString("fromCount", "");
            objectType = intentExtras.getInt("objectType", -1);
            forWhichPurpose=intentExtras.getString("forWhichPurpose", "");
            headingCaption = intentExtras.getString("headingCaption", "");
            viewNcrId = intentExtras.getInt("viewNcrId", -1);
        }

        setViewPager();
    }
}
