/*
 * Loads snag counts for the project in order_id through SnagStatusCountActivityPresenter and shows
 * them either as one summary block or as a searchable list of origins. The "my snags" checkbox is
 * remembered as the string preference mySnagCheckd. It picks the mode by calling checkedMethod or
 * uncheckedMethod, and each of these requests the totals again with its own countMode. Presenter
 * callbacks fill the views. A tapped count hands order, project, status and, for a list row,
 * origin to SnagListActivity and finishes this screen. The offline sheet writes project,
 * object-master, group and user rows into DefectAndNcrDatabase, or deletes them for this order,
 * and progressDialog14 is shown around each request and dismissed by every presenter callback
 * here.
 */
package com.app.wrench.smartproject;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagGroupDetailsCustomClass;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagStatusCountCustomClass;
import com.app.wrench.smartproject.customDataClasses.SnagStatusListCount.SnagStatusCountList;
import com.app.wrench.smartproject.customDataClasses.SnagStatusListCount.SnagStatusCustomCount;
import com.app.wrench.smartproject.customDataClasses.SnagStatusCountCustomClass;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupClosureNotifyUsers;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupDetails;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ObjectMaster;
import com.app.wrench.smartproject.interfaces.NcrOfflineDetailsListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.SnagStatusCountActivityPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.SnagStatusActivityView;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.konifar.fab_transformation.FabTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Snag counts by status for one project, in total and per origin, with "my snags" filtering. A
 * count opens the snag list with that status; the FAB opens snag creation after a security check,
 * and the sheet keeps the project's snag groups for offline use or removes them.
 */
public class SnagStatusCountActivity extends BaseActivityNavigation implements SnagStatusActivityView,View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {


    Bundle extras;
    ActionBar actionBar;
    String projectNumber;
    SearchView searchView;
    LinearLayout noDataLayout, wipFirstLayout,completedFirstLayout,closedFirstLayout,cancelledFirstLayout;
    LinearLayout parentFirstLayout,enableOfflineItem, disableOfflineItem,submittedFirstLayout,totalFirstLayout,groupFirstLayout, createdFirstLayout, openFirstLayout, bottomLayout;
    RelativeLayout mySnagLayout, searchLayout;
    View arrowView, fabOverlay;
    String orderId;
    CardView fabSheet;
    String projectDescription;
    TextView snagTitleView;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ConnectivityReceiver connectivityReceiver;
    TransparentProgressDialog progressDialog14;
    /**
     * Starts at 1. onCreate resets it through checkedMethod or uncheckedMethod when the saved
     * choice is "true" or "false".
     */
    int countMode = 1;
    /**
     * Created only when connectivity is lost. On a later reconnect, showSnack uses its presence to
     * decide whether to relaunch the screen.
     */
    Snackbar snackbar = null;
    TextView snack_tv = null;
    TextView topTotalView, topCreatedView, topOpenView, topCompletedView, topClosedView, topCancelledView, topWipView;
    SharedPreferences preferences9;
    SharedPreferences.Editor prefEditor;
    CheckBox mySnagCheckBox;
    String defaultCheckValue = "true";
    /**
     * These raw lists hold rows returned by parseNucluesData. Every read casts to the row type
     * whose instance was passed to that parse.
     */
    List snagItems, statusList, originStatusList;
    OriginStatusAdapter originAdapter;
    CommonService commonService17;
    SnagStatusCountActivityPresenter presenter;
    List snagStatusList;
    TextView totalFirstView, createdFirstView, submittedFirstView, openFirstView, wipFirstView, completedFirstView, closedFirstView, cancelledFirstView, descriptionFirstView;
    FloatingActionButton createSnagFab, moreFab;
    TextView openLabelView;
    /**
     * Reused for every group-details reply. getSnagGroupDetailsResp clears it first and then adds
     * the single GroupDetails row built from that reply.
     */
    List groupHeaderList, closureUsersList, notificationUsersList, approversList, resolveUsersList, groupDetailsToSave;
    /**
     * Name of the private preferences file that holds the checkbox state, the label flags and the
     * offline captions read here.
     */
    public static final String mypreference = "mypref";
    private static final String TAG = "IsueStatusCountActy";
    CreateSnagPresenter createSnagPresenter;
    /**
     * Rotates target from the first angle to the second over 300 ms. It turns the arrow of the
     * summary block, and the adapter keeps a copy with the same settings for its rows.
     */
    public ObjectAnimator createRotateAnimator(View target, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * Switches to the summary mode. The block is expanded with its arrow turned to 180 degrees,
     * and any search is cleared and collapsed before the totals are requested again.
     */
    private void checkedMethod() {
        groupFirstLayout.setVisibility(View.VISIBLE);
        createRotateAnimator(arrowView, 0f, 180f).start();
        searchView.setQuery("", false);
        searchView.setIconified(true);
        // countMode is 1 in checked mode and 0 in unchecked mode. It is passed straight to
        // getTotalSnagCount.
        countMode = 1;
        // Checked mode shows only the summary block. The per-origin list is hidden and the search
        // row is swapped for the "my snags" row.
        if (recyclerView.getVisibility() == View.VISIBLE)
            recyclerView.setVisibility(View.GONE);

        // Only one of the two rows changes per call. A hidden "my snags" row is shown and the
        // search row is left as it was; otherwise the search row is hidden.
        if (mySnagLayout.getVisibility() == View.GONE)
            mySnagLayout.setVisibility(View.VISIBLE);
        else
            searchLayout.setVisibility(View.GONE);
        // Every presenter callback in this class dismisses this dialog, whichever reply arrives.
        progressDialog14.show();
        presenter.getTotalSnagCount(orderId, countMode);
    }

    /**
     * Holds the saved mySnagCheckd string read near the end of onCreate.
     */
    String checkedValue_;

    /**
     * Builds the views and listeners, asks for the project-wide counts, then applies the saved "my
     * snags" choice, which sends a second count request. Everything up to the first presenter call
     * sits in one try. An exception there skips the rest of that block, but the checkbox setup
     * after it still runs.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snag_status_count);
        try {
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            commonService17 = new CommonService();
            // The dialog is created once and reused for every request on this screen.
            progressDialog14 = new TransparentProgressDialog(SnagStatusCountActivity.this);
            createSnagPresenter = new  CreateSnagPresenter(SnagStatusCountActivity.this);
            // Shown before the first request. getSnagStatusCount or its error callback dismisses
            // it.
            progressDialog14.show();
            preferences9 = getSharedPreferences(mypreference,
                    Context.MODE_PRIVATE);
            connectivityReceiver = new ConnectivityReceiver();
            groupHeaderList = new ArrayList();
            closureUsersList = new ArrayList();
            resolveUsersList = new ArrayList();
            notificationUsersList = new ArrayList();
            // Offline rows for snag groups are collected in these lists before they are written to
            // the database.
            groupDetailsToSave = new ArrayList();

            topTotalView = findViewById(R.id.top_total_tv);
            topCreatedView = findViewById(R.id.top_created_tv);
            topOpenView = findViewById(R.id.top_open_tv);
            topCompletedView = findViewById(R.id.top_completed_tv);
            topClosedView = findViewById(R.id.top_closed_tv);
            topCancelledView = findViewById(R.id.top_cancelled_tv);
            topWipView = findViewById(R.id.top_wip_tv);
            createSnagFab = findViewById(R.id.fab_create_snag_frm_count);
            mySnagLayout = findViewById(R.id.rl_my_snag);
            bottomLayout = findViewById(R.id.ln_bottom);

            arrowView = findViewById(R.id.arrow_img);
            groupFirstLayout = findViewById(R.id.ln_grp_first);
            totalFirstLayout = findViewById(R.id.ln_total_first);
            createdFirstLayout = findViewById(R.id.ln_created_first);
            submittedFirstLayout = findViewById(R.id.ln_submitted_first);
            openFirstLayout = findViewById(R.id.ln_open_first);
            wipFirstLayout = findViewById(R.id.ln_wrk_in_prgrs_first);
            completedFirstLayout = findViewById(R.id.ln_completed_first);
            closedFirstLayout = findViewById(R.id.ln_closed_first);
            cancelledFirstLayout = findViewById(R.id.ln_cancelled_first);
            parentFirstLayout = findViewById(R.id.ln_parent_first);
            searchLayout = findViewById(R.id.rl_search_projctlist_snag);

            // Every summary cell, the header row, the FABs and the sheet items are handled by this
            // class's onClick switch.
            groupFirstLayout.setOnClickListener(this);
            totalFirstLayout.setOnClickListener(this);
            createdFirstLayout.setOnClickListener(this);
            submittedFirstLayout.setOnClickListener(this);
            openFirstLayout.setOnClickListener(this);
            wipFirstLayout.setOnClickListener(this);
            completedFirstLayout.setOnClickListener(this);
            closedFirstLayout.setOnClickListener(this);
            cancelledFirstLayout.setOnClickListener(this);
            parentFirstLayout.setOnClickListener(this);

            createSnagFab.setOnClickListener(this);
            moreFab = findViewById(R.id.fab_more);
            fabOverlay = findViewById(R.id.overlay1);
            fabSheet = findViewById(R.id.sheet1);
            enableOfflineItem = findViewById(R.id.fab_sheet_item_enable_offline);
            disableOfflineItem = findViewById(R.id.fab_sheet_item_disable_offline);

            moreFab.setOnClickListener(this);
            fabOverlay.setOnClickListener(this);
            enableOfflineItem.setOnClickListener(this);
            disableOfflineItem.setOnClickListener(this);


            totalFirstView = findViewById(R.id.total_tv_first);
            createdFirstView = findViewById(R.id.created_tv_first);
            submittedFirstView = findViewById(R.id.submitted_tv_first);
            openFirstView = findViewById(R.id.open_tv_first);
            wipFirstView = findViewById(R.id.wrk_in_prgrss_tv_first);
            completedFirstView = findViewById(R.id.completed_tv_first);
            closedFirstView = findViewById(R.id.closed_tv_first);
            cancelledFirstView = findViewById(R.id.cancelled_tv_first);

            descriptionFirstView = findViewById(R.id.desc_tv_first);
            openLabelView = findViewById(R.id.open_tv_first_text);
            // Whichever branch runs, the Open label shows the Str_approvedOrReOpen text when that
            // flag is true and the Str_Open text otherwise.
            if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                    openLabelView.setText(getString(R.string.Str_approvedOrReOpen));
            } else {
                if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                    openLabelView.setText(getString(R.string.Str_approvedOrReOpen));
                else
                    openLabelView.setText(getString(R.string.Str_Open));
            }

            snagItems = new ArrayList();
            statusList = new ArrayList();
            originStatusList = new ArrayList();
            snagStatusList = new ArrayList();

            noDataLayout = findViewById(R.id.ln_nodata);
            searchView = findViewById(R.id.search);
            snagTitleView = findViewById(R.id.snag_tv);

            layoutManager = new LinearLayoutManager(this);
            recyclerView = findViewById(R.id.vendor_projects_recycler_view_snag);
            recyclerView.setLayoutManager(layoutManager);

            // order_id arrives as a string. Wherever a number is needed it goes through
            // Integer.parseInt, so a missing or non-numeric value throws NumberFormatException at
            // that point.
            extras = getIntent().getExtras();

            if (extras != null) {
                orderId = extras.getString("order_id");
                projectNumber = extras.getString("project_number");
                projectDescription = extras.getString("project_description");
            }

            // A tap anywhere on the search row expands the search view, not only a tap on its
            // icon.
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchView.setIconified(false);
                }
            });

            searchView.setQueryHint("Search...");
            // The close button is replaced so it also clears the query and brings back the "my
            // snags" row, not just collapsing the view.
            searchView.findViewById(androidx.appcompat.R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    if (mySnagLayout.getVisibility() == View.GONE)
                        mySnagLayout.setVisibility(View.VISIBLE);
                }
            });
            // When the search view collapses, the title comes back and the no-data view is hidden.
            // Returning false lets the SearchView clear and collapse itself as usual.
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    snagTitleView.setVisibility(View.VISIBLE);
                    if (noDataLayout.getVisibility() == View.VISIBLE)
                        noDataLayout.setVisibility(View.GONE);

                    return false;
                }
            });
            // The title is hidden while the search field is open, so the field takes its place.
            searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snagTitleView.setVisibility(View.GONE);
                }
            });
            presenter = new SnagStatusCountActivityPresenter(SnagStatusCountActivity.this);
            // The reply to this project-wide count arrives in getSnagStatusCount or
            // getSnagStatusCountError.
            presenter.getSnagCount(orderId);
            progressDialog14.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This setup sits outside the try above, so it still runs if building the views or
        // starting the first request failed there.
        mySnagCheckBox = findViewById(R.id.mySnagCheckBox);

        // setChecked does not fire an OnClickListener. That is why restoring the saved state below
        // calls checkedMethod or uncheckedMethod directly instead of relying on the listener.
        mySnagCheckBox.setChecked(false);
        mySnagCheckBox
                .setOnClickListener(new View.OnClickListener() {

                    // Each click saves the new state before switching mode. The bottom layout is
                    // hidden in checked mode and shown in unchecked mode.
                    public void onClick(View v) {
                        if (((CheckBox) v).isChecked()) {

                            prefEditor = preferences9.edit();
                            prefEditor.putString("mySnagCheckd", "true");
                            prefEditor.apply();

                            // Only this click handler changes bottomLayout. When the saved state
                            // is restored below, it keeps whatever visibility the layout gives it.
                            bottomLayout.setVisibility(View.GONE);
                            checkedMethod();
                        } else {
                            prefEditor = preferences9.edit();
                            prefEditor.putString("mySnagCheckd", "false");
                            prefEditor.apply();

                            bottomLayout.setVisibility(View.VISIBLE);
                            uncheckedMethod();
                        }
                    }
                });

        // The saved choice is used, and it defaults to "true".
        checkedValue_ = preferences9.getString("mySnagCheckd", defaultCheckValue);
        // Any value other than "true" or "false", in any case, leaves the box unchecked and sends
        // no totals request.
        if (!checkedValue_.equalsIgnoreCase("")) {
            if (checkedValue_.equalsIgnoreCase("true")) {
                mySnagCheckBox.setChecked(true);
                prefEditor = preferences9.edit();
                // The exact lowercase string is written back, so a stored "TRUE" is saved again as
                // "true".
                prefEditor.putString("mySnagCheckd", "true");
                prefEditor.apply();
                checkedMethod();
            } else if (checkedValue_.equalsIgnoreCase("false")) {
                mySnagCheckBox.setChecked(false);
                prefEditor = preferences9.edit();
                prefEditor.putString("mySnagCheckd", "false");
                prefEditor.apply();
                uncheckedMethod();
            }
        }
    }

    /**
     * Only dismisses the dialog. The counts keep whatever the layout showed, and no message is
     * given.
     */
    @Override
    public void getSnagStatusCountError(String errorMsg) {
        try {
            progressDialog14.dismiss();
        } catch (Exception e) {
            String msg = "getSnagStatusCountError: " + e.getMessage();
        }
    }

    /**
     * Handles the reply to getSnagCount. The first process-details entry decides between error and
     * data. An empty process-details list throws here, and the catch leaves the views unchanged.
     */
    @Override
    public void getSnagStatusCount(DataResponse response) {
        try {
            progressDialog14.dismiss();
            if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                // On a server error, the nucleus error is shown and the no-data view appears over
                // the summary.
                commonService17.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), SnagStatusCountActivity.this);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                SnagStatusCountList snagStatusCountList_ = new SnagStatusCountList();
                // The rows are read back as SnagStatusCountList, the type of the instance passed
                // in.
                snagStatusList = commonService17.parseNucluesData(response.getDataList().getSNAG_STATUS(), snagStatusCountList_);
                String d = snagStatusList.size() + "";
                // One SnagStatusCustomCount collects every status code. It is wrapped in a
                // one-element list and read back at index 0.
                SnagStatusCustomCount snagStatusCustomCount = new SnagStatusCustomCount();
                List snagStatusCountCustomClass = new ArrayList();
                // Each server row carries one status code and its count. 0 is the total, 1
                // created, 2 open, 3 work in progress, 4 completed, 5 closed, 6 cancelled and 7
                // submitted. Resolved uses the enumerator value. If a code appears twice, the
                // later row wins. A code that is absent leaves that counter at whatever
                // SnagStatusCustomCount starts with.
                for (int m = 0; m < snagStatusList.size(); m++) {
                    if (((SnagStatusCountList) snagStatusList.get(m)).getSNAG_STATUS() == 0)
                        snagStatusCustomCount.setAllCount((((SnagStatusCountList) snagStatusList.get(m)).getSTATUS_COUNT()));
                    if (((SnagStatusCountList) snagStatusList.get(m)).getSNAG_STATUS() == EnumeratorValues.SnagStatus.Created.getSnagStatus())
                        snagStatusCustomCount.setCreatedCount(((SnagStatusCountList) snagStatusList.get(m)).getSTATUS_COUNT());
                    if (((SnagStatusCountList) snagStatusList.get(m)).getSNAG_STATUS() == EnumeratorValues.SnagStatus.Open.getSnagStatus())
                        snagStatusCustomCount.setOpenCount(((SnagStatusCountList) snagStatusList.get(m)).getSTATUS_COUNT());
                    if (((SnagStatusCountList) snagStatusList.get(m)).getSNAG_STATUS() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus())
                        snagStatusCustomCount.setWorkInProgressCount(((SnagStatusCountList) snagStatusList.get(m)).getSTATUS_COUNT());
                    if (((SnagStatusCountList) snagStatusList.get(m)).getSNAG_STATUS() == EnumeratorValues.SnagStatus.Completed.getSnagStatus())
                        snagStatusCustomCount.setCompletedCount(((SnagStatusCountList) snagStatusList.get(m)).getSTATUS_COUNT());
                    if (((SnagStatusCountList) snagStatusList.get(m)).getSNAG_STATUS() == EnumeratorValues.SnagStatus.Closed.getSnagStatus())
                        snagStatusCustomCount.setClosedCount(((SnagStatusCountList) snagStatusList.get(m)).getSTATUS_COUNT());
                    if (((SnagStatusCountList) snagStatusList.get(m)).getSNAG_STATUS() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())
                        snagStatusCustomCount.setCancelledCount(((SnagStatusCountList) snagStatusList.get(m)).getSTATUS_COUNT());
                    if (((SnagStatusCountList) snagStatusList.get(m)).getSNAG_STATUS() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus())
                        snagStatusCustomCount.setSubmittedCount(((SnagStatusCountList) snagStatusList.get(m)).getSTATUS_COUNT());

                }
                snagStatusCountCustomClass.add(snagStatusCustomCount);

                // Each count is joined to "" so that setText gets a string. A bare int would be
                // taken as a string resource id.
                totalFirstView.setText("" + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getAllCount());
                createdFirstView.setText("" + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCreatedCount());
                submittedFirstView.setText("" + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getSubmittedCount());
                openFirstView.setText("" + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getOpenCount());
                wipFirstView.setText("" + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getWorkInProgressCount());
                completedFirstView.setText("" + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCompletedCount());
                closedFirstView.setText("" + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getClosedCount());
                cancelledFirstView.setText("" + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCancelledCount());

                // With submit_enabled, the description puts Submitted between Created and the open
                // count. The open count is labelled Str_approvedOrReOpen when that flag is set,
                // else Str_approved. For example, with submit on, the flag off and counts 10, 2,
                // 1, 3, the text begins with the Str_Total text and "( 10 )", the Str_Created text
                // and "( 2 )", the Str_Submitted text and "( 1 )", then the Str_approved text and
                // "( 3 )".
                if (preferences9.getBoolean(getString(R.string.submit_enabled), false)) {
                    String tab;
                    if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                        tab = getString(R.string.Str_Total) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getAllCount() + " ) " + getString(R.string.Str_Created) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCreatedCount() + " ) " + getString(R.string.Str_Submitted) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getSubmittedCount() + " ) "
                                + getString(R.string.Str_approvedOrReOpen) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getOpenCount() + " ) "
                                + getString(R.string.Str_Work_In_Progress) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getWorkInProgressCount() + " ) "
                                + getString(R.string.Str_Completed) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCompletedCount() + " ) "
                                + getString(R.string.Str_Closed) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getClosedCount() + " ) "
                                + getString(R.string.Str_Cancelled) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCancelledCount() + " )";
                    } else {
                        tab = getString(R.string.Str_Total) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getAllCount() + " ) " + getString(R.string.Str_Created) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCreatedCount() + " ) " + getString(R.string.Str_Submitted) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getSubmittedCount() + " ) "
                                + getString(R.string.Str_approved) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getOpenCount() + " ) "
                                + getString(R.string.Str_Work_In_Progress) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getWorkInProgressCount() + " ) "
                                + getString(R.string.Str_Completed) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCompletedCount() + " ) "
                                + getString(R.string.Str_Closed) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getClosedCount() + " ) "
                                + getString(R.string.Str_Cancelled) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCancelledCount() + " )";
                    }
                    descriptionFirstView.setText(tab);
                } else {
                    // Without submit_enabled, the Submitted cell is hidden and left out of the
                    // text, and the open count is labelled Str_approvedOrReOpen or Str_Open.
                    // Nothing in this class shows the cell again.
                    submittedFirstLayout.setVisibility(View.GONE);
                    String tab;
                    if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                        tab = getString(R.string.Str_Total) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getAllCount() + " ) " + getString(R.string.Str_Created) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCreatedCount() + " ) "
                                + getString(R.string.Str_approvedOrReOpen) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getOpenCount() + " ) "
                                + getString(R.string.Str_Work_In_Progress) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getWorkInProgressCount() + " ) "
                                + getString(R.string.Str_Completed) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCompletedCount() + " ) "
                                + getString(R.string.Str_Closed) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getClosedCount() + " ) "
                                + getString(R.string.Str_Cancelled) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCancelledCount() + " )";
                    } else {
                        tab = getString(R.string.Str_Total) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getAllCount() + " ) " + getString(R.string.Str_Created) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCreatedCount() + " ) "
                                + getString(R.string.Str_Open) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getOpenCount() + " ) "
                                + getString(R.string.Str_Work_In_Progress) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getWorkInProgressCount() + " ) "
                                + getString(R.string.Str_Completed) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCompletedCount() + " ) "
                                + getString(R.string.Str_Closed) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getClosedCount() + " ) "
                                + getString(R.string.Str_Cancelled) + " ( " + ((SnagStatusCustomCount) snagStatusCountCustomClass.get(0)).getCancelledCount() + " )";
                    }
                    descriptionFirstView.setText(tab);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getOriginWiseSnagStatusCountError(String errorMsg) {
        try {
            progressDialog14.dismiss();
        } catch (Exception e) {
            String msg = "getSnagStatusCountError: " + e.getMessage();
        }
    }

    /**
     * Replaces the per-origin list with the parsed SNAG_STATUS rows and hooks the search listener
     * up again. A null response only dismisses the dialog.
     */
    @Override
    public void getOriginWiseSnagStatusCountResponse(DataResponse response) {
        try {
            progressDialog14.dismiss();
            SnagStatusCountCustomClass snagStatusCountCustomClass = new SnagStatusCountCustomClass();

            if (response != null) {
                // A server error shows the no-data view and leaves the current adapter and list in
                // place.
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    // A reply without SNAG_STATUS leaves the previous adapter and list untouched.
                    if (response.getDataList().getSNAG_STATUS() != null) {
                        noDataLayout.setVisibility(View.GONE);
                        // originStatusList now points to a new parsed list, and a new adapter
                        // wraps it. Expanded states from the old adapter are dropped with it.
                        originStatusList = commonService17.parseNucluesData(response.getDataList().getSNAG_STATUS(), snagStatusCountCustomClass);
                        originAdapter = new OriginStatusAdapter(originStatusList);
                        recyclerView.setAdapter(originAdapter);
                        // Runs on every successful reply. Each call replaces the earlier query
                        // listener on the same SearchView.
                        searchText(searchView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener reads the originAdapter field at each keystroke rather than keeping one
     * adapter, so it always filters the newest list. Returning false from both callbacks leaves
     * the SearchView's default handling in place.
     */
    private void searchText(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (!newText.equalsIgnoreCase("all"))
                    mySnagLayout.setVisibility(View.GONE);
                else
                    mySnagLayout.setVisibility(View.VISIBLE);

                // The "my snags" row stays visible for the empty query and for "a", "l", "ll",
                // "al" and "all", in any case. Any other text hides it. The filter below reads
                // that visibility to decide whether an empty result shows the no-data view.
                if (newText.equalsIgnoreCase("") || newText.equalsIgnoreCase("a") || newText.equalsIgnoreCase("l") || newText.equalsIgnoreCase("ll") || newText.equalsIgnoreCase("al"))
                    mySnagLayout.setVisibility(View.VISIBLE);

                // The query is lowercased here and performFiltering lowercases each origin name,
                // so matching ignores case. For example, "EAS" becomes "eas" and matches an origin
                // named "East Block".
                originAdapter.getFilter().filter(newText.toLowerCase());
                return false;
            }
        });
    }

    /**
     * Second step of saving a group offline when it has a resolve user. The first user-detail's
     * origin name becomes AGENCY on the group row, and only then is the row inserted. A null or
     * empty reply leaves the group row unsaved.
     */
    @Override
    public void getUserDetailResponseView(GetUserDetailsResponse response, List<GroupDetails> groupDetailsToSave) {
        try {
            progressDialog14.dismiss();
            if ((response != null) && (response.getUserDetailsListResponse() != null) && (response.getUserDetailsListResponse().size() != 0)) {
                // groupDetailsToSave here is the parameter, the copy made in
                // getSnagGroupDetailsResp. It is not the field of the same name, which a later
                // group reply clears and refills.
                groupDetailsToSave.get(0).setAGENCY(response.getUserDetailsListResponse().get(0).getOriginName());
                DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().insertGroupDetails(groupDetailsToSave);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On this error the group row waiting for its AGENCY is not saved. Only the dialog is
     * dismissed.
     */
    @Override
    public void getUserDetailResponseError(String errorMsg) {
        try {
            progressDialog14.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one group-details reply into offline rows. It builds one GroupDetails row for the
     * group, plus GroupClosureNotifyUsers rows tagged "C" for closure, "N" for notification and
     * "A" for approver users, each carrying the group id, the parsed order id and the snag object
     * type. It runs once per group chosen in the offline dialog.
     */
    @Override
    public void getSnagGroupDetailsResp(GetSnagGroupDetailsResponse response) {
        progressDialog14.dismiss();
        // A data list whose toString is "{}" counts as empty and is skipped. The dialog is still
        // dismissed above.
        if (response != null && !response.getDataList().toString().equals("{}")) {
            SnagGroupDetailsCustomClass snagGroupDetailsCustomClass = new SnagGroupDetailsCustomClass();
            SnagResolveCustomUsers snagResolveCustomUsers = new SnagResolveCustomUsers();
            SnagNotificationCustomUsers snagNotificationCustomUsers = new SnagNotificationCustomUsers();
            SnagClosureCustomUsers snagClosureCustomUsers = new SnagClosureCustomUsers();
            IssueApproverUser snagApproverUser = new IssueApproverUser();
            GroupDetails groupDetails = new GroupDetails();
            // groupId stays 0 when the reply has no group header, and every user row below then
            // carries 0.
            int groupId = 0;
            groupDetailsToSave.clear();
            resolveUsersList = new ArrayList();
            List<GroupClosureNotifyUsers> closureNotifyList = new ArrayList<>();
            List<GroupClosureNotifyUsers> notificationNotifyList = new ArrayList<>();
            List<GroupClosureNotifyUsers> approverNotifyList = new ArrayList<>();

            // Only the first resolve user becomes the to-be-fixed user of the group. The same
            // user's login is sent later to fetch the agency.
            if (response.getDataList().getRESOLVE_USERS() != null) {
                resolveUsersList = commonService17.parseNucluesData(response.getDataList().getRESOLVE_USERS(), snagResolveCustomUsers);
                if (resolveUsersList.size() > 0) {
                    groupDetails.setTO_BE_FIXED_BY_ID(((SnagResolveCustomUsers) resolveUsersList.get(0)).getUSER_ID());
                    groupDetails.setTO_BE_FIXED_BY_USER_NAME(((SnagResolveCustomUsers) resolveUsersList.get(0)).getUSER_NAME());
                    groupDetails.setTO_BE_FIXED_BY_LOGIN_NAME(((SnagResolveCustomUsers) resolveUsersList.get(0)).getLOGIN_NAME());
                }
            }
            // Only the first header row is used. Any further header rows in the reply are ignored.
            if (response.getDataList().getgROUPHEADER() != null) {
                groupHeaderList = commonService17.parseNucluesData(response.getDataList().getgROUPHEADER(),
                        snagGroupDetailsCustomClass);
                if (groupHeaderList.size() > 0) {
                    groupId = ((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getSNAG_GROUP_ID();
                    groupDetails.setGROUP_ID(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getSNAG_GROUP_ID());
                    groupDetails.setORDER_ID(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getORDER_ID());
                    groupDetails.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                    groupDetails.setGROUP_NAME(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getGROUP_NAME());
                    // A null area id leaves that field of the row unset.
                    if (((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getORD_AREA_ID() != null) {
                        groupDetails.setORD_AREA_ID(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getORD_AREA_ID());
                    }
                    groupDetails.setORD_AREA_CODE(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getAREA_CODE());
                    groupDetails.setORD_AREA_DESC(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getAREA_DESCRIPTION());
                    groupDetails.setORIGIN_ID(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getORIGIN_ID());
                    groupDetails.setORIGIN_CODE(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getORIGIN_CODE());
                    groupDetails.setORIGIN_NAME(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getORIGIN_NAME());
                    groupDetails.setAPPROVER(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getAPPROVER());
                    groupDetails.setAPPROVER_USER_NAME(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getAPPROVER_NAME());
                    groupDetails.setSPECIALISATION_ID(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getSPECIALISATION_ID());
                    groupDetails.setSPECIALISATION_DESC(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getSPECIALISATION_NAME());
                    groupDetails.setVENDOR_ID(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getVENDOR_ID());
                    groupDetails.setVENDOR_NAME(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getVENDOR_NAME());
                    groupDetails.setVENDOR_CODE(((SnagGroupDetailsCustomClass) groupHeaderList.get(0)).getVENDOR_CODE());
                    // AGENCY starts empty. getUserDetailResponseView fills it when the group has a
                    // resolve user.
                    groupDetails.setAGENCY("");
                }
                // Closure and notification users are stored only when the reply has a group
                // header. Approvers below are stored either way.
                if (response.getDataList().getCLOSURE_USERS() != null) {
                    closureUsersList = commonService17.parseNucluesData(response.getDataList().getCLOSURE_USERS(),
                            snagClosureCustomUsers);
                    if (closureUsersList != null) {
                        for (int i = 0; i < closureUsersList.size(); i++) {
                            GroupClosureNotifyUsers groupClosureNotifyUsers = new GroupClosureNotifyUsers();
                            groupClosureNotifyUsers.setGROUP_ID(groupId);
                            groupClosureNotifyUsers.setLOGIN_NAME(((SnagClosureCustomUsers) closureUsersList.get(i)).getLOGIN_NAME());
                            groupClosureNotifyUsers.setUSER_NAME(((SnagClosureCustomUsers) closureUsersList.get(i)).getUSER_NAME());
                            groupClosureNotifyUsers.setUSER_ID(((SnagClosureCustomUsers) closureUsersList.get(i)).getUSER_ID());
                            groupClosureNotifyUsers.setUSER_TYPE("C");
                            // The order id is parsed once per row, so a non-numeric order_id
                            // throws NumberFormatException here.
                            groupClosureNotifyUsers.setORDER_ID(Integer.parseInt(orderId));
                            groupClosureNotifyUsers.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                            closureNotifyList.add(groupClosureNotifyUsers);
                        }
                        // The insert runs even when the parsed list is empty, passing an empty
                        // list.
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().insertClosureNotifyUsers(closureNotifyList);
                    }
                }
                if (response.getDataList().getNOTIFICATION_USERS() != null) {
                    notificationUsersList = commonService17.parseNucluesData(response.getDataList().getNOTIFICATION_USERS(),
                            snagNotificationCustomUsers);
                    if (notificationUsersList != null) {
                        for (int i = 0; i < notificationUsersList.size(); i++) {
                            GroupClosureNotifyUsers groupClosureNotifyUsers = new GroupClosureNotifyUsers();
                            groupClosureNotifyUsers.setGROUP_ID(groupId);
                            groupClosureNotifyUsers.setLOGIN_NAME(((SnagNotificationCustomUsers) notificationUsersList.get(i)).getLOGIN_NAME());
                            groupClosureNotifyUsers.setUSER_NAME(((SnagNotificationCustomUsers) notificationUsersList.get(i)).getUSER_NAME());
                            groupClosureNotifyUsers.setUSER_ID(((SnagNotificationCustomUsers) notificationUsersList.get(i)).getUSER_ID());
                            groupClosureNotifyUsers.setUSER_TYPE("N");
                            groupClosureNotifyUsers.setORDER_ID(Integer.parseInt(orderId));
                            groupClosureNotifyUsers.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                            notificationNotifyList.add(groupClosureNotifyUsers);
                        }
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().insertClosureNotifyUsers(notificationNotifyList);
                    }
                }
            }

            // Approvers come from the APPROVERS table and are stored with type "A". They are saved
            // with group id 0 when no header was present.
            if (response.getDataList().getAPPROVERS() != null) {
                approversList = commonService17.parseNucluesData(response.getDataList().getAPPROVERS(),
                        snagApproverUser);
                if (approversList != null) {
                    for (int i = 0; i < approversList.size(); i++) {
                        GroupClosureNotifyUsers groupClosureNotifyUsers = new GroupClosureNotifyUsers();
                        groupClosureNotifyUsers.setGROUP_ID(groupId);
                        groupClosureNotifyUsers.setLOGIN_NAME(((IssueApproverUser) approversList.get(i)).getLOGIN_NAME());
                        groupClosureNotifyUsers.setUSER_NAME(((IssueApproverUser) approversList.get(i)).getUSER_NAME());
                        groupClosureNotifyUsers.setUSER_ID(((IssueApproverUser) approversList.get(i)).getUSER_ID());
                        groupClosureNotifyUsers.setUSER_TYPE("A");
                        groupClosureNotifyUsers.setORDER_ID(Integer.parseInt(orderId));
                        groupClosureNotifyUsers.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                        approverNotifyList.add(groupClosureNotifyUsers);
                    }
                    DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().insertClosureNotifyUsers(approverNotifyList);
                }
            }

            // The row is added even when no header filled it, so a reply without GROUPHEADER still
            // saves a GroupDetails row holding only the fields set above.
            groupDetailsToSave.add(groupDetails);
            // With a resolve user, the row is saved only after the user-details reply fills
            // AGENCY. Without a connection, that row is not saved at all. Without resolve users,
            // the row is inserted right away.
            if (resolveUsersList.size() > 0) {
                // A copy is handed to the request because the field list is cleared by the next
                // group reply, which may arrive before this user-details reply.
                final List<GroupDetails> groupDetailsToPass = new ArrayList<>();
                groupDetailsToPass.addAll(groupDetailsToSave);
                if (commonService17.checkConnection()) {
                    progressDialog14.show();
                    createSnagPresenter.getUserDetailsPre(((SnagResolveCustomUsers) resolveUsersList.get(0)).getLOGIN_NAME(), groupDetailsToPass);
                }
            } else {
                if (groupDetailsToSave.size() > 0)
                    DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().insertGroupDetails(groupDetailsToSave);
            }
        }
    }

    @Override
    public void getSnagGroupDetailsError(String errorMsg) {
        progressDialog14.dismiss();
    }

    /**
     * Creation opens only when showError returns true for the security reply's error message. The
     * intent carries the project extras, the "status count" origin marker and the snag object
     * type, and this screen then finishes.
     */
    @Override
    public void snagSecuirtyResponse(CheckSecurityResponse checkSecurityResponse) {
        try {
            progressDialog14.dismiss();
            if (commonService17.showError(checkSecurityResponse.getErrorMsg(), SnagStatusCountActivity.this)) {
                Intent i = new Intent(SnagStatusCountActivity.this, CreateSnagTabActivity.class);
                i.putExtra("order_id", orderId);
                i.putExtra("project_number", projectNumber);
                i.putExtra("project_description", projectDescription);
                i.putExtra("fromCount", "status count");
                i.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
                startActivity(i);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        } catch (Exception e) {
            String msg = "snagSecuirtyResponse: " + e.getMessage();
        }
    }

    @Override
    public void snagSecurityError(String errorMsg) {
        try {
            progressDialog14.dismiss();
        } catch (Exception e) {
            String msg = "snagSecurityError: " + e.getMessage();
        }
    }

    /**
     * Lists per-origin counts in expandable rows. originalItems keeps the full parsed list, and
     * displayedItems holds the current filter result.
     */
    public class OriginStatusAdapter extends RecyclerView.Adapter<OriginStatusAdapter.ViewHolder> implements Filterable {
        List originalItems;
        List displayedItems;
        /**
         * Expanded state is keyed by adapter position, not by origin. After a filter, a position
         * keeps the state of whatever row held it before, and positions never toggled read as
         * false.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();

        /**
         * Both fields start as the same list object. Filtering later replaces only displayedItems.
         */
        public OriginStatusAdapter(List<SnagStatusCountCustomClass> originList) {
            originalItems = originList;
            displayedItems = originList;
        }

        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_count_row, parent, false);
            return new OriginStatusAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.vendorNameView.setText(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_NAME());
            holder.openView.setText("" + ((SnagStatusCountCustomClass) displayedItems.get(position)).getOPEN());
            holder.wipView.setText("" + ((SnagStatusCountCustomClass) displayedItems.get(position)).getWORKINPROGRESS());
            holder.completedView.setText("" + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCOMPLETED());
            holder.closedView.setText("" + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCLOSED());
            holder.totalView.setText("" + ((SnagStatusCountCustomClass) displayedItems.get(position)).getTOTAL());
            holder.createdView.setText("" + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCREATED());
            holder.cancelledView.setText("" + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCANCELLED());
            holder.submittedView.setText("" + ((SnagStatusCountCustomClass) displayedItems.get(position)).getSUBMITTED());

            // The row description follows the same column and label choices as the summary block
            // in getSnagStatusCount.
            String tab;
            // Each row follows the same column and label rules as the summary block, using that
            // origin's counts.
            // The shared row shows no Resolved column for snags.
            holder.resolvedLayout.setVisibility(View.GONE);
            if (preferences9.getBoolean(getString(R.string.submit_enabled), false)) {
                if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                    tab = getString(R.string.Str_Total) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getTOTAL() + " ) "
                            + getString(R.string.Str_Created) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCREATED() + " ) "
                            + getString(R.string.Str_Submitted) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getSUBMITTED() + " ) "
                            + getString(R.string.Str_approvedOrReOpen) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getOPEN() + " ) "
                            + getString(R.string.Str_Work_In_Progress) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getWORKINPROGRESS() + " ) "
                            + getString(R.string.Str_Completed) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCOMPLETED() + " ) "
                            + getString(R.string.Str_Closed) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCLOSED() + " ) "
                            + getString(R.string.Str_Cancelled) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCANCELLED() + " )";
                } else {
                    tab = getString(R.string.Str_Total) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getTOTAL() + " ) "
                            + getString(R.string.Str_Created) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCREATED() + " ) "
                            + getString(R.string.Str_Submitted) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getSUBMITTED() + " ) "
                            + getString(R.string.Str_approved) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getOPEN() + " ) "
                            + getString(R.string.Str_Work_In_Progress) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getWORKINPROGRESS() + " ) "
                            + getString(R.string.Str_Completed) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCOMPLETED() + " ) "
                            + getString(R.string.Str_Closed) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCLOSED() + " ) "
                            + getString(R.string.Str_Cancelled) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCANCELLED() + " )";
                }
            } else {
                // Every row reads the same preference, so reused holders get the same submitted
                // cell visibility on each bind.
                holder.submittedLayout.setVisibility(View.GONE);
                if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                    tab = getString(R.string.Str_Total) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getTOTAL() + " ) "
                            + getString(R.string.Str_Created) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCREATED() + " ) "
                            + getString(R.string.Str_approvedOrReOpen) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getOPEN() + " ) "
                            + getString(R.string.Str_Work_In_Progress) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getWORKINPROGRESS() + " ) "
                            + getString(R.string.Str_Completed) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCOMPLETED() + " ) "
                            + getString(R.string.Str_Closed) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCLOSED() + " ) "
                            + getString(R.string.Str_Cancelled) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCANCELLED() + " )";
                } else {
                    tab = getString(R.string.Str_Total) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getTOTAL() + " ) "
                            + getString(R.string.Str_Created) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCREATED() + " ) "
                            + getString(R.string.Str_Open) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getOPEN() + " ) "
                            + getString(R.string.Str_Work_In_Progress) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getWORKINPROGRESS() + " ) "
                            + getString(R.string.Str_Completed) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCOMPLETED() + " ) "
                            + getString(R.string.Str_Closed) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCLOSED() + " ) "
                            + getString(R.string.Str_Cancelled) + " ( " + ((SnagStatusCountCustomClass) displayedItems.get(position)).getCANCELLED() + " )";
                }
            }
            holder.descriptionView.setText(tab);
            holder.expandableLayout.setInRecyclerView(true);
            // Binding restores the saved state so that a recycled view does not carry another
            // row's expansion.
            holder.expandableLayout.setExpanded(expandState.get(position));
            // The listener captures the position at bind time. It records the new state there and
            // hides the underline while the row is open.
            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    createRotateAnimator(holder.expandButton, 0f, 180f).start();
                    expandState.put(position, true);
                    holder.underlineView.setVisibility(View.GONE);
                }

                @Override
                public void onPreClose() {
                    createRotateAnimator(holder.expandButton, 180f, 0f).start();
                    expandState.put(position, false);
                    holder.underlineView.setVisibility(View.VISIBLE);
                }
            });

            holder.parentClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The arrow is snapped to its resting angle for the current state before
                    // toggling, so the rotate animation starts from the right angle.
                    holder.expandButton.setRotation(expandState.get(position) ? 180f : 0f);
                    onClickButton(holder.expandableLayout);
                }
            });

            holder.cancelledLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveToSnagList(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Cancelled.getSnagStatus());
                }
            });

            holder.closedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveToSnagList(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Closed.getSnagStatus());
                }
            });

            holder.completedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveToSnagList(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Completed.getSnagStatus());
                }
            });

            holder.openLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveToSnagList(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Open.getSnagStatus());
                }
            });

            holder.totalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The total cell passes status 0, which the snag list receives as all statuses
                    // for this origin.
                    moveToSnagList(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_ID(), 0);
                }
            });

            holder.wipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveToSnagList(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus());
                }
            });

            holder.createdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveToSnagList(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Created.getSnagStatus());
                }
            });

            holder.submittedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveToSnagList(((SnagStatusCountCustomClass) displayedItems.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Submitted.getSnagStatus());
                }
            });
        }


        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The constraint arrives already lowercased from the query listener. An empty
                    // constraint returns originalItems itself, not a copy.
                    String charString = constraint.toString();
                    List resultList;
                    if (charString.isEmpty()) {
                        resultList = originalItems;
                    } else {
                        List<SnagStatusCountCustomClass> filteredList = new ArrayList<>();
                        for (SnagStatusCountCustomClass row : (List<SnagStatusCountCustomClass>) originalItems) {
                            if (row.getORIGIN_NAME().toLowerCase().contains(charString)) {
                                filteredList.add(row);
                            }
                        }
                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The result list replaces displayedItems, and the whole list is redrawn.
                    displayedItems = (List<SnagStatusCountCustomClass>) results.values;
                    notifyDataSetChanged();
                    // The no-data view appears only while the "my snags" row is hidden. For
                    // example, "xyz" with no match hides the list and shows no-data. "a" with no
                    // match keeps the empty list visible.
                    if (mySnagLayout.getVisibility() == View.GONE) {
                        if (displayedItems.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    }
                }
            };
        }

        @Override
        public int getItemCount() {
            return displayedItems.size();
        }

        /**
         * Opens the snag list filtered by origin and status, then finishes this activity. Status
         * codes match the count parsing: 0 total, 1 created, 2 open, 3 work in progress, 4
         * completed, 5 closed, 6 cancelled.
         */
        public void moveToSnagList(int origin_id, int status) {
            Intent i = new Intent(SnagStatusCountActivity.this, SnagListActivity.class);
            i.putExtra("order_id", orderId);
            i.putExtra("project_number", projectNumber);
            i.putExtra("project_description", projectDescription);
            i.putExtra("origin_id", origin_id);
            i.putExtra("snag_Status", status);
            startActivity(i);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }

        /**
         * Looks up each cell of issue_count_row once per holder. The Resolved cell is hidden at
         * bind time for snags.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView vendorNameView, openView, wipView, completedView, closedView, totalView, createdView, cancelledView, submittedView, resolvedView, descriptionView, completedTitleView, wrpTitleView, approverLabelView;
            ExpandableLinearLayout expandableLayout;
            RelativeLayout expandButton, parentRelativeLayout;
            LinearLayout parentClickLayout, totalLayout, closedLayout, completedLayout, openLayout, wipLayout, cancelledLayout, createdLayout, submittedLayout, resolvedLayout;
            View underlineView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                completedTitleView = itemView.findViewById(R.id.completed_tittle);
                wrpTitleView = itemView.findViewById(R.id.wrp_tittle);
                resolvedView = itemView.findViewById(R.id.resolved_tv);
                submittedView = itemView.findViewById(R.id.submitted_tv);
                submittedLayout = itemView.findViewById(R.id.ln_submitted);
                vendorNameView = itemView.findViewById(R.id.vendorName);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                expandButton = itemView.findViewById(R.id.button);
                parentRelativeLayout = itemView.findViewById(R.id.rl_parent);
                parentClickLayout = itemView.findViewById(R.id.ln_parent);
                underlineView = itemView.findViewById(R.id.underline1);

                resolvedLayout = itemView.findViewById(R.id.ln_resolved);
                totalLayout = itemView.findViewById(R.id.ln_total);
                completedLayout = itemView.findViewById(R.id.ln_completed);
                wipLayout = itemView.findViewById(R.id.ln_wrk_in_prgrs);
                openLayout = itemView.findViewById(R.id.ln_open);
                closedLayout = itemView.findViewById(R.id.ln_closed);
                createdLayout = itemView.findViewById(R.id.ln_created);
                cancelledLayout = itemView.findViewById(R.id.ln_cancelled);

                openView = itemView.findViewById(R.id.open_tv);
                wipView = itemView.findViewById(R.id.wrk_in_prgrss_tv);
                completedView = itemView.findViewById(R.id.completed_tv);
                closedView = itemView.findViewById(R.id.closed_tv);
                totalView = itemView.findViewById(R.id.total_tv);
                createdView = itemView.findViewById(R.id.created_tv);
                cancelledView = itemView.findViewById(R.id.cancelled_tv);

                descriptionView = itemView.findViewById(R.id.desc_VendorConformanceDetails);
                approverLabelView = itemView.findViewById(R.id.tv_approverlabel);
                // The approver label follows the flags like the summary Open label, except that
                // with submit_enabled on and the flag off it keeps the text from the layout.
                if (preferences9.getBoolean(getString(R.string.submit_enabled), false)) {
                    if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                        approverLabelView.setText(getString(R.string.Str_approvedOrReOpen));
                } else {
                    if (preferences9.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                        approverLabelView.setText(getString(R.string.Str_approvedOrReOpen));
                    else
                        approverLabelView.setText(getString(R.string.Str_Open));
                }
            }
        }
    }

    /**
     * The opposite of checkedMethod. The summary block collapses, the arrow turns back, the search
     * row and list are shown, and the totals are requested with countMode 0. Unlike checkedMethod,
     * it leaves the "my snags" row as it is.
     */
    private void uncheckedMethod() {
        groupFirstLayout.setVisibility(View.GONE);
        createRotateAnimator(arrowView, 180f, 0f).start();
        searchLayout.setVisibility(View.VISIBLE);
        searchView.setQuery("", false);
        searchView.setIconified(true);
        countMode = 0;
        if (recyclerView.getVisibility() == View.GONE)
            recyclerView.setVisibility(View.VISIBLE);
        progressDialog14.show();
        presenter.getTotalSnagCount(orderId, countMode);
    }

    /**
     * Opens the snag list for one status across all origins. Unlike the per-origin variant, no
     * origin_id extra is sent. This activity finishes afterwards.
     */
    public void moveToSnagList(int status) {
        // The dialog is shown and dismissed within this same call, around starting the snag list.
        progressDialog14.show();
        Intent i = new Intent(SnagStatusCountActivity.this, SnagListActivity.class);
        i.putExtra("order_id", orderId);
        i.putExtra("project_number", projectNumber);
        i.putExtra("project_description", projectDescription);
        i.putExtra("snag_Status", status);
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        progressDialog14.dismiss();
        finish();
    }

    /**
     * Back goes to SnagProjectListActivity only while connected. Offline, it shows a toast and
     * stays, so back does not leave this screen without a connection.
     */
    @Override
    public void onBackPressed() {
        try {
            if (!commonService17.checkConnection()) {
                commonService17.showToast(getString(R.string.Str_No_Internet_Connection), SnagStatusCountActivity.this);
            } else {
                Intent i = new Intent(SnagStatusCountActivity.this, SnagProjectListActivity.class);
                i.putExtra("From", getString(R.string.Str_Snag_List));
                startActivity(i);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
        } catch (Exception e) {
            String msg = "onBackPressed: " + e.getMessage();
        }
    }

    /**
     * A single switch on the view id handles the summary cells, the header row, both FABs, the
     * overlay and both sheet items.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_total_first:
                // Status 0 asks the snag list for every status across all origins.
                moveToSnagList(0);
                break;

            case R.id.ln_open_first:
                moveToSnagList(EnumeratorValues.SnagStatus.Open.getSnagStatus());
                break;

            case R.id.ln_completed_first:
                moveToSnagList(EnumeratorValues.SnagStatus.Completed.getSnagStatus());
                break;

            case R.id.ln_closed_first:
                moveToSnagList(EnumeratorValues.SnagStatus.Closed.getSnagStatus());
                break;

            case R.id.ln_cancelled_first:
                moveToSnagList(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus());
                break;

            case R.id.ln_wrk_in_prgrs_first:
                moveToSnagList(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus());
                break;
            case R.id.ln_created_first:
                moveToSnagList(EnumeratorValues.SnagStatus.Created.getSnagStatus());
                break;
            case R.id.ln_submitted_first:
                moveToSnagList(EnumeratorValues.SnagStatus.Submitted.getSnagStatus());
                break;
            case R.id.fab_create_snag_frm_count:
                // Snag creation needs a connection. Offline, a tap on the FAB does nothing.
                if (commonService17.checkConnection()) {
                    SecurityPresenter securityPresenter = new SecurityPresenter(SnagStatusCountActivity.this);
                    // The result of this security request arrives in snagSecuirtyResponse or
                    // snagSecurityError. The dialog shown next is dismissed there.
                    securityPresenter.getSingleSecurityValue(EnumeratorValues.Objects.Snag.getObjects(), Integer.parseInt(orderId), 0);
                    progressDialog14.show();
                }
                break;
            case R.id.fab_more:
                // The FAB turns into the sheet only from its visible state. revealFabMoreBtn turns
                // it back only from the hidden state, so neither transform runs from the wrong
                // state.
                if (moreFab.getVisibility() == View.VISIBLE) {
                    FabTransformation.with(moreFab).setOverlay(fabOverlay).transformTo(fabSheet);
                }
                break;
            case R.id.overlay1:
                // A tap on the overlay closes the sheet back into the FAB.
                revealFabMoreBtn(moreFab);
                break;
            case R.id.fab_sheet_item_enable_offline:
                revealFabMoreBtn(moreFab);

                // The dialog runs in "snagOffline" mode for this order. Its selection callback
                // below stores the project and then fetches each chosen group.
                final NcrOfflineDetailsDialog ncrOfflineDetailsDialog = new NcrOfflineDetailsDialog(SnagStatusCountActivity.this, "snagOffline", orderId, EnumeratorValues.Objects.Snag.getObjects());
                ncrOfflineDetailsDialog.setCancelable(true);
                ncrOfflineDetailsDialog.setCanceledOnTouchOutside(false);
                ncrOfflineDetailsDialog.show();
                ncrOfflineDetailsDialog.setGroupListener(new NcrOfflineDetailsListener() {
                    @Override
                    public void ncrGroupValueSelected(List<Integer> groupIds) {
                        // The project row is saved before any group. Its description comes from
                        // the project_description_shrd preference, not from the intent extra.
                        DefectModuleProjectLint defectModuleProjectLint = new DefectModuleProjectLint();
                        List<DefectModuleProjectLint> defectModuleProjectLintList = new ArrayList<>();
                        defectModuleProjectLint.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                        defectModuleProjectLint.setORDER_ID(Integer.parseInt(orderId));
                        defectModuleProjectLint.setPROJECT_DESC(preferences9.getString("project_description_shrd", ""));
                        defectModuleProjectLint.setPROJECT_ID(projectNumber);
                        defectModuleProjectLintList.add(defectModuleProjectLint);
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().insertDefectModuleProjectLint(defectModuleProjectLintList);

                        ObjectMaster objectMaster = new ObjectMaster();
                        List<ObjectMaster> objectMasterList = new ArrayList<>();
                        // The object-master caption comes from the ncr_caption preference and is
                        // saved for the snag object type.
                        objectMaster.setCAPTION(preferences9.getString("ncr_caption", ""));
                        objectMaster.setOBJECT_TYPE(EnumeratorValues.Objects.Snag.getObjects());
                        objectMasterList.add(objectMaster);
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().insertObjectMaster(objectMasterList);

                        // One group-details request is sent per selected group, and each reply is
                        // handled by getSnagGroupDetailsResp. Groups are skipped while there is
                        // no connection, and no retry happens here.
                        if ((groupIds != null) && (groupIds.size() > 0)) {
                            // Each selected group sends its own request, and all of these requests
                            // share progressDialog14.
                            for (int t = 0; t < groupIds.size(); t++) {
                                if (commonService17.checkConnection()) {
                                    progressDialog14.show();
                                    createSnagPresenter.getSnagGroupDetailsPre(groupIds.get(t));
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.fab_sheet_item_disable_offline:
                revealFabMoreBtn(moreFab);
                // Removing offline data asks for confirmation first. "No" only closes the dialog.
                final AlertDialog.Builder builder = new AlertDialog.Builder(SnagStatusCountActivity.this);
                builder.setTitle(R.string.Str_alert);
                builder.setMessage(R.string.str_ncr_disable_offline_msg);
                builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                });
                builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Disabling offline mode removes every snag-type table for this order
                        // before the project row. The check below depends on that project row
                        // already being gone.
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteDefectNcrHdrTableByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteProjectAreaTableByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteDefectCategoryMasterTableByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteDisciplineMasterTableByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteBoqTableByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteGroupDetailsByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteGroupClosureNotifyUsersByOrderIdObjType(orderId, EnumeratorValues.Objects.Snag.getObjects());
                        DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteDefectModuleProjectLint(orderId, EnumeratorValues.Objects.Snag.getObjects());

                        // The object-master row for snags is shared by every project. It is
                        // removed only when no project row for snags remains after the delete
                        // above. A null list leaves it in place.
                        List<DefectModuleProjectLint> defectModuleProjectLintList = DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().getDefectModuleProjectLintList(EnumeratorValues.Objects.Snag.getObjects());
                        if ((defectModuleProjectLintList != null) && (defectModuleProjectLintList.size() == 0)) {
                            DefectAndNcrDatabase.getInstance(SnagStatusCountActivity.this).defectAndNcrDao().deleteObjectMaster(EnumeratorValues.Objects.Snag.getObjects());
                        }

                        commonService17.showToast(getString(R.string.str_removed_successfully), SnagStatusCountActivity.this);
                    }
                });
                builder.show();
                break;

            // The header row expands or collapses the summary block with the matching arrow turn.
            // It sends no request.
            case R.id.ln_parent_first:
                if (groupFirstLayout.getVisibility() == View.VISIBLE) {
                    groupFirstLayout.setVisibility(View.GONE);
                    createRotateAnimator(arrowView, 180f, 0f).start();
                } else {
                    groupFirstLayout.setVisibility(View.VISIBLE);
                    createRotateAnimator(arrowView, 0f, 180f).start();
                }
                break;
        }
    }

    /**
     * Closes the sheet back into the FAB when the FAB is not already showing.
     */
    private void revealFabMoreBtn(final FloatingActionButton fab) {
        if (fab.getVisibility() != View.VISIBLE)
            FabTransformation.with(fab).setOverlay(fabOverlay).transformFrom(fabSheet);
    }

    /**
     * Called by the application-wide connectivity listener that onResume points at this screen.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    /**
     * On a loss, it shows a red indefinite snackbar over the create FAB. On a later reconnect, the
     * same snackbar changes text and colour, a background thread dismisses it after one second,
     * and the screen relaunches with its own intent so every count is loaded again.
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
                // LENGTH_INDEFINITE keeps the message on screen until the reconnect branch
                // dismisses it.
                snackbar = Snackbar.make(findViewById(R.id.fab_create_snag_frm_count), message, Snackbar.LENGTH_INDEFINITE);
                snack_tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                snack_tv.setTextColor(color);
                snackbar.show();
            } else {
                // A reconnect with no earlier loss shown does nothing. This way, the first
                // connected callback after opening does not relaunch the screen.
                if (snackbar != null) {
                    snackbar.setText(message);
                    snack_tv.setTextColor(color);
                    new Thread() {
                        public void run() {
                            try {
                                sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                    // The same intent brings back the same order and project extras, so the new
                    // instance rebuilds this screen for the same project.
                    Intent intent = getIntent();
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }
            }
        } catch (Exception e) {
            String exce = e.toString();
        }
    }

    /**
     * Connectivity is watched only while the screen is in front: it registers here and unregisters
     * in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            MyApplication.getInstance().setConnectivityListener(SnagStatusCountActivity.this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // onPause sets the receiver to null, so a new one is created on every resume after the
            // first.
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The receiver is unregistered before super.onPause. Setting it to null afterwards tells
     * onResume to create a fresh one.
     */
    @Override
    protected void onPause() {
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
}
