/*
 * Hosts a two-tab pager for choosing workflow users, with tabs titled available and selected.
 * onCreate reads the launching intent's extras into fields, creates one WorkflowTab1 and one
 * WorkflowTab2, and hands both the whole extras bundle as their arguments through the pager
 * adapter. Back navigation from the toolbar or the system goes through onBackPressed, which plays
 * an exit animation and closes the activity.
 */
package com.app.wrench.smartproject;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.Tabs_Workflow.WorkflowTab1;
import com.app.wrench.smartproject.Tabs_Workflow.WorkflowTab2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class UserSelectionWorkflow extends AppCompatActivity {

    private TabLayout user_selection_tab;
    private ViewPager user_selection_pager;
    WorkflowTab2 selectedTab;
    WorkflowTab1 availableTab;
    UserSelectionWorkflowAdapter pagerAdapter;
    TransparentProgressDialog progressDialog;
    Toolbar toolbar;
    /**
     * Filled from intent extras in onCreate. When an extra is absent these get -1, except
     * responseCodeId, which gets 0.
     */
    int operationType, objectId, orderId, responseCodeId;
    String buttonName, previousPage, fromScreen;
    ArrayList preValidatedObjects;
    CommonService commonService;
    private boolean response = false;
    private String messageBody = "";

    @Override
    public void onBackPressed() {
        // The transition override comes after super.onBackPressed so that this exit animation
        // replaces the default one.
        super.onBackPressed();
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_selection_workflow);


        toolbar = findViewById(R.id.user_toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        commonService = new CommonService();

        {
            // From API level 35 the window draws behind the system bars, and the toolbar and pager
            // are passed to the CommonService adjustment helpers.
            if (Build.VERSION.SDK_INT >= 35) {

                getWindow().setDecorFitsSystemWindows(false);
                commonService.topViewAdjust(toolbar);
                commonService.bottomViewAdjust(findViewById(R.id.user_selection_pager));

            }
        }

        final Bundle bundle = getIntent().getExtras();

        // With no extras every field keeps its initial value: 0 or null, response false and
        // messageBody "".
        if (bundle != null) {
            operationType = bundle.getInt("workflowOperationType", -1);
            objectId = bundle.getInt("Object", -1);
            buttonName = bundle.getString("Button", null);
            previousPage = bundle.getString("Previous", null);
            preValidatedObjects = (ArrayList) bundle.getSerializable("PreValidatedWorkflowOperationObjectInfo");
            orderId = bundle.getInt("OrderId", -1);
            responseCodeId = bundle.getInt("responseCodeID", 0);
            response = bundle.getBoolean("response", false);
            fromScreen = bundle.getString("From", null);
            messageBody = bundle.getString("messageBody","");

        }

        // Each tab is created once here, and the adapter returns these same instances instead of
        // building new fragments.
        availableTab = new WorkflowTab1();
        selectedTab = new WorkflowTab2();

        progressDialog = new TransparentProgressDialog(this);
        user_selection_pager = findViewById(R.id.user_selection_pager);
        user_selection_tab = findViewById(R.id.user_selection_tab);
        // With only two pages, a limit of 2 keeps both tab fragments alive while the user switches
        // between them.
        user_selection_pager.setOffscreenPageLimit(2);
        // The bundle, which can be null, becomes the arguments of both tabs.
        pagerAdapter = new UserSelectionWorkflowAdapter(getSupportFragmentManager(), bundle);
        pagerAdapter.notifyDataSetChanged();
        user_selection_pager.setAdapter(pagerAdapter);
        // Tab labels come from getPageTitle of the adapter just attached.
        user_selection_tab.setupWithViewPager(user_selection_pager);
    }

    public class UserSelectionWorkflowAdapter extends FragmentStatePagerAdapter {

        private Bundle fragmentBundle;
        private int TAB_COUNT = 2;

        public UserSelectionWorkflowAdapter(FragmentManager fm, Bundle bundle) {
            super(fm);
            fragmentBundle = bundle;
        }


        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 occur, because getCount returns 2.
            switch (position) {
                case 0:
                    availableTab.setArguments(fragmentBundle);
                    return availableTab;

                case 1:
                    selectedTab.setArguments(fragmentBundle);
                    return selectedTab;
            }
            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            // Position 0 is the available tab. Every other position is labelled as selected.
            switch (position) {
                case 0:
                    return getString(R.string.Str_Available);
                default:
                    return getString(R.string.Str_Selected);

            }
        }
    }

}
