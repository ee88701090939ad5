/*
 * Shows one task as a tabbed pager: onCreate reads the task, folder and origin extras, then
 * setViewPager builds the adapter and picks the opening tab from the origin and a one-shot
 * preference flag. The adapter gives each tab its own argument bundle. Its getItem also changes
 * shared fields: it clears the pending attachment once one tab has taken it, and it rewrites
 * origin when the related-file tab is built. onBackPressed later reads origin to choose which
 * screen to return to. A connectivity receiver lives between onResume and onPause and drives
 * showSnack. EventBus registration spans onStart to onStop, and the sticky events are dropped at
 * stop.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.Tabs_Task.TaskCheckListFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskDefectNcFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskDetailFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskRelatedFileFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskRelatedItemFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskRemarks;
import com.app.wrench.smartproject.Tabs_Task.TaskResourceFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskScheduleFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskViewModel;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.event.FileListUpdateEvent;
import com.app.wrench.smartproject.event.TaskNameEvent;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hilt supplies Hilt_TaskDetailActivity as the superclass, and the activity's dependencies are
 * injected through it before the body of onCreate runs.
 */
@AndroidEntryPoint
public class TaskDetailActivity extends Hilt_TaskDetailActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    private TabLayout mTabLayout;
    private Toolbar mToolbar;
    private ViewPagerAdapter mViewPagerAdapter;
    private ViewPager mViewPager;
    CommonService commonService40;
    String folderName;
    TransparentProgressDialog progressDialog31;
    String origin,attachmentType,imageUrl,taskName;
    ActionBar actionBar;
    /**
     * These are boxed and are filled from the extras in onCreate, so setViewPager and the adapter
     * must only read them after onCreate has set them.
     */
    Integer taskId,folderNumber,folderCriteriaId,revisionNo,projectId,documentKey;
    /**
     * Stays null until the first disconnect, and showSnack uses null to mean there is no bar to
     * update when the connection returns.
     */
    Snackbar snackbar = null;
    TextView snackbarText = null;
    ConnectivityReceiver connectivityReceiver;
    /**
     * Defaults to true when the extra is absent, and is forwarded unchanged to TaskList by
     * onBackPressed.
     */
    boolean filterWithoutCondition;
    /**
     * hasExtras decides the tab count: true exposes the eighth, defect/NC tab through getCount.
     */
    Boolean hasExtras = false,fromDashboard = false;
    /**
     * Must run after onCreate has set origin, because the tab-selection checks below dereference
     * it.
     */
    private void setViewPager() {
        mViewPager = findViewById(R.id.pager);
        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        if (bundle != null) {
            folderNumber = bundle.getInt("Folder_Number", -1);
            folderName = bundle.getString("Folder_Name", null);
            taskId = bundle.getInt("Task_Id");
        }
        // With six pages kept on each side, every position from 0 to 7 lies within four of
        // position 4. So the related-file fragment is built as soon as the pager populates,
        // whatever the start tab, and its getItem case may rewrite origin.
        mViewPager.setOffscreenPageLimit(6);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), bundle);
        mViewPagerAdapter.notifyDataSetChanged();
        mViewPager.setAdapter(mViewPagerAdapter);

        // Drops any temporary search criteria each time the pager is set up.
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("searchCriterionListtemp");
        preferencesEditor.apply();
        // The flag is one-shot: when it is "true" the pager opens on the schedule tab (index 1)
        // and the flag is removed, so the next opening starts normally.
        String relatedFilesClicked = preferences.getString("ruleFileClicked","");
        if (relatedFilesClicked.equalsIgnoreCase("true")) {
            mViewPager.setCurrentItem(1);
            preferencesEditor = preferences.edit();
            preferencesEditor.remove("ruleFileClicked");
            preferencesEditor.apply();

        }
        // These checks run in sequence, and a later match overrides an earlier setCurrentItem.
        // Index 3 is related items and index 4 is related files; for example "camera" opens index
        // 3.
        if(origin.equalsIgnoreCase("Document Add"))
        {
            mViewPager.setCurrentItem(3);
        }
        if(origin.equalsIgnoreCase("progress"))
        {
            mViewPager.setCurrentItem(1);
        }
        if(origin.equalsIgnoreCase("task_attach"))
        {
            mViewPager.setCurrentItem(3);
        }
        if(origin.equalsIgnoreCase("Document Details")||origin.equalsIgnoreCase("camera"))
        {
            mViewPager.setCurrentItem(3);
        }
        if(origin.equalsIgnoreCase("Related Item File") || origin.equalsIgnoreCase("Related Item File Replace"))
        {
            mViewPager.setCurrentItem(4);
        }
        // These origins leave the pager on its default tab and open TaskRuleFilesActivity on top.
        // The rule id comes from preferences and is 0 when none is stored.
        if(origin.equalsIgnoreCase("Rule related Item File") || origin.equalsIgnoreCase("Rule related Item File Replace")) {
            Intent intent = new Intent(this, TaskRuleFilesActivity.class);
            intent.putExtra("Task_Id", taskId);
            intent.putExtra("Type_Of_Attachment", attachmentType);
            intent.putExtra("Image_Url", imageUrl);
            intent.putExtra("rule_id", preferences.getInt("Task_rule_id", 0));
            startActivity(intent);
        }
        if(origin.equalsIgnoreCase("Wrench document attach"))
            mViewPager.setCurrentItem(3);

        // Only this origin sets the bulk-update flag; every other origin clears it. onBackPressed
        // checks this flag before any origin branch.
        if(origin.equalsIgnoreCase("OnlineBulkUpdateQty")){
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("BulkUpdateQuantityEnabled","true");
            preferencesEditor.apply();
        }
        else {
            preferencesEditor = preferences.edit();
            preferencesEditor.remove("BulkUpdateQuantityEnabled");
            preferencesEditor.apply();
        }

        // Tabs are attached after the adapter, so their labels come from getPageTitle.
        mTabLayout = findViewById(R.id.tab);
        mTabLayout.setupWithViewPager(mViewPager);
    }
    /**
     * Offline, it shows an indefinite red bar. Online, it only recolours and retitles an existing
     * bar and dismisses it after about one second, so nothing shows if the device was never
     * offline. Exceptions are swallowed.
     */
    private void showSnack(boolean isConnected) {

        try {
            int color ;
            String message ;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);

            } else {

                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            // snackbar and snackbarText are assigned together here, which is why the online branch
            // can assume snackbarText is set whenever snackbar is non-null.
            if ( !isConnected )
            {
                snackbar = Snackbar
                        .make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_INDEFINITE);

                View  sbView = snackbar.getView();
                snackbarText = sbView.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            }
            else
            {

                if ( snackbar != null )
                {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);
                    // The one-second wait runs on a separate thread so the "connected" message
                    // stays visible without blocking the UI thread.
                    Thread t = new Thread() {

                        public void run() {
                            try {
                                sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };

                    t.start();
                }
            }

        } catch (Exception e) {

            e.toString();

        }
    }
    TaskViewModel viewModel;
    String projectNo;
    /**
     * Holds one SmartFolderTaskDetail built in onCreate and handed to the defect/NC tab as a
     * serializable list.
     */
    List taskDetails;
    /**
     * Set only when the adapter builds position 4; it stays null until then, and
     * FileListUpdateEvent skips the refresh while it is null.
     */
    TaskRelatedFileFragment relatedFileFragment;
    /**
     * The order matters: services and dialogs are created, then the extras are read, then the
     * title is set, and setViewPager comes last because it depends on origin and the ids.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_detail);

        CommitmentCache.clear();
        viewModel = new ViewModelProvider(this).get(TaskViewModel.class);

        actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);

        logoImage.setVisibility(View.GONE);
        logoTextView.setVisibility(View.VISIBLE);
        connectivityReceiver = new ConnectivityReceiver();
        commonService40 = new CommonService();
        progressDialog31 = new TransparentProgressDialog(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // Defaults when extras are missing: document key 0, folder number and criteria id -1,
            // origin "", and project id -1.
            documentKey = bundle.getInt("documentGenoKey", 0);
            folderNumber = bundle.getInt("Folder_Number", -1);
            folderName = bundle.getString("Folder_Name", null);
            folderCriteriaId=bundle.getInt("Folder_Criteria_Id",-1);

            taskId = bundle.getInt("Task_Id");
            origin = bundle.getString("From","");
            attachmentType = bundle.getString("Type_Of_Attachment","");
            imageUrl=bundle.getString("Image_Url","");
            taskName=bundle.getString("Task_Name","");
            revisionNo=bundle.getInt("RevisionNo");
            fromDashboard=bundle.getBoolean("isDashboardItem",false);
            filterWithoutCondition = bundle.getBoolean("filterWithoutCondition",true);
            projectId = bundle.getInt("Project_Id", -1);
            projectNo = bundle.getString("Project_no","");
            taskDetails = new ArrayList();

            // Task name doubles as the object number in the single-item list given to the
            // defect/NC tab.
            SmartFolderTaskDetail item = new SmartFolderTaskDetail();
            item.setTaskID(taskId);
            item.setTaskName(taskName);
            item.setTaskObjectNo(taskName);
            taskDetails.add(item);

            // Calls the presenter's fetchDefectNcTask with the task id as soon as the id is read.
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter();
            commonServicePresenter.fetchDefectNcTask(taskId);
            hasExtras = true;
        }
        // Keeps only the text after the first '>': for example "Area > Pump 3" becomes " Pump 3",
        // with the leading space kept.
        if (taskName.contains(">"))
            taskName = taskName.substring(taskName.indexOf(">") + 1, taskName.length());
        logoTextView.setText(taskName);
        setViewPager();
    }

    /**
     * Because the event is sticky, one posted before registration in onStart is still delivered on
     * the main thread once registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void FileListUpdateEvent( FileListUpdateEvent fileListUpdateEvent) {

        if (relatedFileFragment != null)
            relatedFileFragment.updateList();

    }


    /**
     * Setting origin to "NotificationDetails" matches none of the back branches. So unless the
     * search or bulk-update flag applies, or the adapter rebuilds position 4, back ends in a plain
     * finish.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void TaskNmeEvent( TaskNameEvent taskNameEvent) {

        origin = "NotificationDetails";
        logoTextView.setText(taskNameEvent.getTaskName());

    }

    /**
     * super.onBackPressed runs first; the branches below then pick a destination. Bulk update
     * finishes with an animation only; "" or "Document Details" opens TaskList using the stored
     * smart-folder preferences. "progress" uses this screen's own folder extras, "wbsLevel"
     * finishes, "Search" opens Search, and "Document Add" depends on the folder's view type.
     * Unlike setViewPager, the progress, wbsLevel and Search checks are case-sensitive.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Reuses the editor from setViewPager and creates one only if none exists.
        if(preferencesEditor == null)
            preferencesEditor =preferences.edit();

        preferencesEditor.remove("tempDocListForCHecklist");
        preferencesEditor.remove("tempTaskDetails");
        preferencesEditor.apply();

        // The search-window flag turns origin into "Search" and is reset to "false", so it applies
        // to one back press only.
        if(preferences.getString("Search window enabled", "false").equalsIgnoreCase("true"))
        {
            origin = "Search";
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("Search window enabled", "false");
            preferencesEditor.apply();
        }

        if(preferences.getString("BulkUpdateQuantityEnabled", "false").equalsIgnoreCase("true")){
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("BulkUpdateQuantityEnabled","false");
            preferencesEditor.apply();
            overridePendingTransition(R.anim.exit2, R.anim.enter2);

        }
        else if (origin.equals("") || origin.equalsIgnoreCase("Document Details")) {

            Intent intent = new Intent(TaskDetailActivity.this, TaskList.class);
            intent.putExtra("Folder_Name", preferences.getString("TaskSmartFolderName", ""));
            intent.putExtra("Folder_Number", preferences.getInt("TaskSmartFolderID", -1));
            intent.putExtra("Folder_Criteria_id", preferences.getInt("TaskSmartFolderCriteriaId", -1));
            intent.putExtra("from_dashboard", fromDashboard);
            intent.putExtra("filterWithoutCondition",filterWithoutCondition);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            startActivity(intent);
        }
        else if(origin.equals("progress")) {
            Intent intent = new Intent(TaskDetailActivity.this, TaskList.class);
            intent.putExtra("Folder_Name", folderName);
            intent.putExtra("Folder_Number", folderNumber);
            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            intent.putExtra("filterWithoutCondition",filterWithoutCondition);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            startActivity(intent);
        } else if(origin.equals("wbsLevel")) {
               finish();
        }
        else if(origin.equals("Search") ) {
            preferencesEditor = preferences.edit();
            preferencesEditor.remove("existing_documt_taskt_details_tab");
            preferencesEditor.apply();

            Intent intent = new Intent(TaskDetailActivity.this, Search.class);
            // tileQuickAccess is written to the "mypref" preferences before Search starts, and
            // Search receives the task label and isOpen 1.
            preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("tileQuickAccess", true);
            preferencesEditor.commit();
            preferencesEditor.apply();
            intent.putExtra("From", getString(R.string.Str_Task));
            intent.putExtra("isOpen",1);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
        }
        else if(origin.equalsIgnoreCase("Document Add") )
        {
            // For a tree-view folder this finishes and returns at once, so the ruleFileClicked
            // removal below is skipped on this path.
            SmartFolderItemDatabase itemDatabase = SmartFolderItemDatabase.getInstance(this);
            if (itemDatabase.smartFolderItemDao().isTreeView(folderNumber)) {
                finish();
                return;
            }
            else {
                Intent intent = new Intent(TaskDetailActivity.this, TaskList.class);
                intent.putExtra("from_dashboard", fromDashboard);
                intent.putExtra("Folder_Name", preferences.getString("TaskSmartFolderName", ""));
                intent.putExtra("Folder_Number", preferences.getInt("TaskSmartFolderID", -1));
                intent.putExtra("Folder_Criteria_id", preferences.getInt("TaskSmartFolderCriteriaId", -1));
                intent.putExtra("filterWithoutCondition",filterWithoutCondition);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                startActivity(intent);
            }
        }
        // Runs on every path except the tree-view early return.
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("ruleFileClicked");
        preferencesEditor.apply();
        finish();


    }


    /**
     * Invoked through the listener that onResume registers with MyApplication.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        showSnack(isConnected);
    }


    /**
     * The receiver is nulled after unregistering so that onResume creates a fresh one. Any
     * exception, such as unregistering a receiver that was never registered, is swallowed.
     */
    @Override
    protected void onPause() {

        try
        {
            if ( connectivityReceiver != null)
            {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }

        }catch (Exception e)
        {
            e.getMessage();
        }
        super.onPause();
    }
    @Override
    protected void onPostResume() {

        super.onPostResume();

    }
    /**
     * Pairs with onPause: it recreates the receiver if needed, registers this activity as the
     * connectivity listener and listens for CONNECTIVITY_ACTION. Failures are ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try
        {
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();

            MyApplication.getInstance().setConnectivityListener(TaskDetailActivity.this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);

        }catch ( Exception e)
        {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here is what makes the two @Subscribe methods receive events, including
        // sticky ones posted earlier.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sticky events are removed at stop, so the next start does not replay a stale file
        // refresh or title.
        FileListUpdateEvent stickyEvent = EventBus.getDefault().removeStickyEvent(FileListUpdateEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);

        }
        TaskNameEvent taskNameEvent = EventBus.getDefault().removeStickyEvent(TaskNameEvent.class);
        // Better check that an event was actually posted before
        if (taskNameEvent != null) {
            EventBus.getDefault().removeStickyEvent(taskNameEvent);

        }

        // Pairs with the register call in onStart.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes the pager
     * recreate its fragments. getItem then runs again and repeats its changes to attachmentType,
     * imageUrl and origin.
     */
    public  class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * getCount returns 8 with extras and 7 without, so position 7 (defect/NC) appears only
         * when the intent carried extras.
         */
        private int TAB_COUNT = 8;
        private Bundle fragmentBundle;
        private Bundle bundle;
        public String msg;

        /**
         * fragmentBundle is the intent's extras bundle itself. Positions 0 and 1 both receive this
         * same object, and case 1 adds keys to it before handing it over.
         */
        public ViewPagerAdapter(FragmentManager fm, Bundle fragmentBundle ) {
            super(fm);
            this.fragmentBundle = fragmentBundle;
        }

        @Override
        public int getCount() {
         if ( hasExtras)
                return TAB_COUNT;
            else
                return TAB_COUNT-1;
        }

        /**
         * Position 7 takes its title from the Kotlin companion object; any other out-of-range
         * position falls back to the superclass.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return TaskDetailFragment.TITLE;
                case 1:
                    return TaskScheduleFragment.TITLE;

                case 2:
                    return TaskResourceFragment.TITLE;
                case 3:
                    return TaskRelatedItemFragment.TITLE;
                case 4:
                    return TaskRelatedFileFragment.TITLE;
                case 5:
                    return TaskRemarks.TITLE;
                case 6:
                    return TaskCheckListFragment.TITLE;
                case 7:
                    return TaskDefectNcFragment.Companion.getTITLE();
                default:
                    return super.getPageTitle(position);
            }
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * Cases 3, 4 and 7 copy attachmentType and imageUrl and then clear them. Whichever of
         * these tabs is built first receives the pending attachment, and later ones get empty
         * strings.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    Fragment fragment = new TaskDetailFragment();
                    fragment.setArguments(fragmentBundle);
                return fragment;

                case 1:
                    Fragment fragment2 = new TaskScheduleFragment();


                    fragmentBundle.putString("Type_Of_Attachment", attachmentType);
                    fragmentBundle.putString("Image_Url", imageUrl);
                    fragmentBundle.putInt("project_Id",projectId);
                    fragmentBundle.putString("taskName",taskName);
                    fragment2.setArguments(fragmentBundle);
                    return fragment2;

                case 2:
                    Fragment fragment3 = new TaskResourceFragment();
                    Bundle extras31 = new Bundle();
                    extras31.putInt("Task_Id", taskId);
                    fragment3.setArguments(extras31);
                    return fragment3;

                case 3:
                    Fragment fragment4 = new TaskRelatedItemFragment();
                    Bundle extras41 = new Bundle();
                    extras41.putInt("Task_Id", taskId);
                    extras41.putInt("Folder_Number", folderNumber);
                    extras41.putString("Folder_Name", folderName);
                    extras41.putString("Type_Of_Attachment", attachmentType);
                    extras41.putString("Image_Url", imageUrl);
                    extras41.putInt("RevisionNo",revisionNo);
                    extras41.putString("TaskName",taskName);
                    extras41.putInt("documentGenoKey", documentKey);
                    extras41.putInt("projectId", projectId);
                    fragment4.setArguments(extras41);
                    attachmentType="";
                    imageUrl="";
                    return fragment4;

                case 4:
                   // Building this tab sets origin to "Document Add" unless it is
                   // "CheckListHierarchy", "TaskDefectNc_repeat" or "wbsLevel". That changes the
                   // branch onBackPressed later takes.
                   relatedFileFragment = new TaskRelatedFileFragment();
                    Bundle extras5 = new Bundle();
                    extras5.putInt("Task_Id", taskId);
                    extras5.putString("Type_Of_Attachment", attachmentType);
                    extras5.putString("Image_Url", imageUrl);
                    relatedFileFragment.setArguments(extras5);

                    //CheckListHierarchyActivity
                    if(!origin.equalsIgnoreCase("CheckListHierarchy")&& !origin.equalsIgnoreCase("TaskDefectNc_repeat")
                    && !origin.equalsIgnoreCase("wbsLevel"))
                        origin = "Document Add";

                    attachmentType="";
                    imageUrl="";
                    return relatedFileFragment;
                case 5:
                    Fragment fragment6 = new TaskRemarks();
                    Bundle extras6 = new Bundle();
                    extras6.putInt("Task_Id", taskId);
                    fragment6.setArguments(extras6);
                    return fragment6;
                case 6:
                    Fragment fragment7 = new TaskCheckListFragment();
                    Bundle extras7 = new Bundle();
                    extras7.putInt("Task_Id", taskId);
                    extras7.putInt("RevisionNo",revisionNo);
                    fragment7.setArguments(extras7);
                    return fragment7;
                case 7:
                    Fragment fragment8 = new TaskDefectNcFragment();

                    Bundle extras8 = new Bundle();
                    extras8.putInt("Task_Id", taskId);
                    extras8.putInt("Project_Id", taskId);
                    extras8.putInt("Folder_Number", folderNumber);
                    extras8.putString("Folder_Name", folderName);
                    extras8.putString("Type_Of_Attachment", attachmentType);
                    extras8.putString("Image_Url", imageUrl);
                    extras8.putInt("RevisionNo", revisionNo);
                    extras8.putInt("project_Id",projectId);
                    extras8.putString("Project_no",projectNo);
                    // Passes the one-item list built in onCreate whole under "defectNcList",
                    // together with the current origin as "from".
                    extras8.putSerializable("defectNcList", (Serializable) taskDetails);
                    extras8.putString("from",origin);

                    fragment8.setArguments(extras8);
                    attachmentType="";
                    imageUrl="";
                    return fragment8;

                default:
                    // Never reached through getCount, which returns at most 8.
                    return null;
            }
        }
    }
}
