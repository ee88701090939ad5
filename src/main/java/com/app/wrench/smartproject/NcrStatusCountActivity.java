/*
 * Shows the NCR counts per status for one order, either as a single summary card or as a
 * searchable list of counts per origin, and opens the NCR list filtered by the status and origin
 * the user taps. onCreate binds the views, reads the order from the intent extras and the NCR type
 * from shared preferences, and asks the presenter for counts. It then restores the saved checkbox
 * state: checked shows the summary group, unchecked shows the search bar and the origin list.
 * Presenter callbacks fill the card or build the origin adapter. An options sheet stores or
 * deletes offline copies of NCR group data in the local database, and the screen relaunches itself
 * when the connection returns after a loss was shown.
 */
package com.app.wrench.smartproject;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import com.app.wrench.smartproject.customDataClasses.NcrCreate.NcrClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.NcrCreate.NcrGroupDetailsCustomClass;
import com.app.wrench.smartproject.customDataClasses.NcrCreate.NcrNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.NcrCreate.NcrResolveCustomUsers;
import com.app.wrench.smartproject.customDataClasses.NcrStatusListCount.NcrStatusCountCustomClass;
import com.app.wrench.smartproject.customDataClasses.NcrStatusListCount.NcrStatusCountList;
import com.app.wrench.smartproject.customDataClasses.NcrStatusListCount.NcrStatusCustomCount;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupClosureNotifyUsers;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.GroupDetails;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ObjectMaster;
import com.app.wrench.smartproject.interfaces.NcrOfflineDetailsListener;
import com.app.wrench.smartproject.interfaces.NcrStatusActivityView;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.presenter.CreateNcrPresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.NcrStatusCountActivityPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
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
 * Acts as the view for the count presenter, the NCR and snag creation presenters and the security
 * presenter, whose callbacks all run through the overrides below. It also acts as the connectivity
 * listener and as the single click handler for the summary rows, the FABs and the offline sheet
 * items.
 */
public class NcrStatusCountActivity extends BaseActivityNavigation implements NcrStatusActivityView, ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {

    //widgets of the layout
    CheckBox myCheckBox;
    /**
     * Log tag used by the error callbacks and onBackPressed when they swallow exceptions.
     */
    private static final String TAG = "NcrStatusCountActy";
    /**
     * Summary-card rows; onClick maps each row id to a status code, and groupLayout is the block
     * that the parent row and the checkbox show or hide.
     */
    LinearLayout createdLayout, totalLayout, openLayout, completedLayout, wipLayout, cancelledLayout, closedLayout, parentLayout, groupLayout;
    RelativeLayout mySnagLayout,searchLayout;
    /**
     * Rotated to 180 degrees while groupLayout is open and back to 0 when it closes, always
     * through createRotateAnimator.
     */
    View arrowImage;
    /**
     * Create button; onClick runs a security check before opening the NCR creation screen, and
     * showSnack anchors the offline snackbar to it.
     */
    FloatingActionButton createFab;
    /**
     * Count TextViews for the summary card; getNcrStatusCount writes one number into each and the
     * combined sentence into descText.
     */
    TextView totalCountText, createdCountText, openCountText, wipCountText, completedCountText, closedCountText, cancelledCountText,
            totalTopText, createdTopText, openTopText, wipTopText, completedTopText, closedTopText, cancelledTopText,
            descText, openLabelText, snagText, submittedTopText , submittedCountText;
    /**
     * FabTransformation morphs this button into sheetCard and back; overlay is the dimmed
     * background that a tap uses to close the sheet.
     */
    private FloatingActionButton moreFab;
    private View overlay;
    private CardView sheetCard;
    /**
     * Sheet items that store or delete the offline copy of this order's NCR data.
     */
    private LinearLayout enableOfflineItem, disableOfflineItem;

    //variables
    String ncrProperty,savedCheckedValue;
    /**
     * Submitted row of the summary card, hidden by getNcrStatusCount whenever the submit_enabled
     * preference is false.
     */
    LinearLayout submittedLayout;
    /**
     * Shown before each presenter request and dismissed in the matching response or error
     * callback.
     */
    TransparentProgressDialog progressDialog17;
    SearchView searchView;
    LinearLayoutManager layoutManager;
    ActionBar actionBar;
    LinearLayout noDataLayout;
    /**
     * Fallback for the "myNcrCheckd" preference, so the first visit to this screen opens in
     * checked (summary) mode.
     */
    String defaultCheckedValue = "true";
    Bundle extras;
    LinearLayout bottomLayout;
    /**
     * Sent to getTotalNcrCount: 1 when the checkbox is checked (summary mode), 0 when it is
     * unchecked (origin list mode).
     */
    int checkedState = 1;
    /**
     * Taken from the intent extras as strings; orderId goes through Integer.parseInt in several
     * places, so it must hold a decimal integer.
     */
    String orderId, projectNumber, projectDescription;
    /**
     * Name of the private SharedPreferences file that holds ncr_type, the label flags, the
     * captions and the saved checkbox state.
     */
    public static final String mypreference = "mypref";

    CommonService commonService20;

    /**
     * The same bar is kept across connectivity changes: a non-null value means a disconnect was
     * shown, which is what allows the reconnect branch of showSnack to run.
     */
    Snackbar snackbar = null;
    TextView snackText = null;

    SharedPreferences preferences10;
    SharedPreferences.Editor prefsEditor;
    List items;
    /**
     * Raw lists because parseNucluesData returns rows that are cast to the concrete row class at
     * each use.
     */
    List list, groupDetailsList, closureUsersList, resolveUsersList, notificationUsersList, approversList, originStatusList, groupDetailsResultList, statusCountList;
    /**
     * Created at the end of onCreate's try block, before the checkbox state is restored, because
     * checkedMethod and uncheckedMethod call it.
     */
    NcrStatusCountActivityPresenter presenter;

    CreateSnagPresenter createSnagPresenter;
    CreateNcrPresenter createNcrPresenter;
    private RecyclerView recyclerView;
    ConnectivityReceiver connectivityReceiver;
    /**
     * NCRSafety or NCRQuality object code chosen from the ncr_type preference; every offline row
     * this screen writes or deletes is keyed by it together with the order id.
     */
    int objectType;
    /**
     * Replaced each time origin-wise counts arrive; the search listener reads this field at each
     * keystroke, so it always filters the newest adapter.
     */
    OriginStatusAdapter adapter;

    /**
     * Switches to summary mode: it opens groupLayout with its arrow, clears and collapses the
     * search, hides the origin list, and then requests counts with checkedState 1. It relies on
     * the views and presenter that onCreate sets up first.
     */
    private void checkedMethod() {
        groupLayout.setVisibility(View.VISIBLE);
        createRotateAnimator(arrowImage, 0f, 180f).start();
        searchView.setQuery("", false);
        searchView.setIconified(true);
        checkedState = 1;
        // The origin list belongs to unchecked mode only, so it is hidden here if a previous
        // uncheckedMethod made it visible.
        if (recyclerView.getVisibility() == View.VISIBLE)
            recyclerView.setVisibility(View.GONE);
        // If mySnagLayout was hidden by a search it is shown again; if it was already visible, the
        // search bar is hidden instead.
        if (mySnagLayout.getVisibility() == View.GONE)
            mySnagLayout.setVisibility(View.VISIBLE);
        else searchLayout.setVisibility(View.GONE);
        progressDialog17.show();
        presenter.getTotalNcrCount(orderId, checkedState);
    }

    /**
     * Only acts when the FAB is hidden, that is after transformTo replaced it with the sheet. A
     * call while the FAB is visible does nothing, so every sheet item can call this
     * unconditionally to close the sheet.
     */
    private void revealFabMoreBtn(FloatingActionButton fab) {
        if (fab.getVisibility() != View.VISIBLE)
            FabTransformation.with(fab).setOverlay(overlay).transformFrom(sheetCard);
    }

    /**
     * Installs the query listener; it is called each time an origin-wise response builds a new
     * adapter, and each call replaces the previous listener.
     */
    private void searchText(SearchView searchView) {
        //When user changed the Text of SearchView
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchQuery) {
                //Not Needed
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchQuery) {
                //Is the user changed the Searchview query
                if (!searchQuery.equalsIgnoreCase("all"))
                    mySnagLayout.setVisibility(View.GONE);
                else mySnagLayout.setVisibility(View.VISIBLE);
                if (searchQuery.equalsIgnoreCase("") || searchQuery.equalsIgnoreCase("a") || searchQuery.equalsIgnoreCase("l") ||
                        searchQuery.equalsIgnoreCase("ll") || searchQuery.equalsIgnoreCase("al"))
                    mySnagLayout.setVisibility(View.VISIBLE);
                //Filter the searched Text
                adapter.getFilter().filter(searchQuery.toLowerCase());
                return false;
            }
        });
    }

    /**
     * When offline, it shows an indefinite red snackbar on the create FAB. When online, it acts
     * only if a snackbar was shown earlier: it switches the bar to the connected message and
     * colour, dismisses it after one second, and relaunches this activity so the counts reload. A
     * connected callback with no earlier snackbar does nothing, and any exception is swallowed.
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

            // Each disconnect builds a new snackbar and overwrites the stored one; snackText is
            // kept so the reconnect branch can recolour the same text view.
            if (!isConnected) {
                snackbar = Snackbar
                        .make(findViewById(R.id.fab_create_ncr_frm_count), message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();
                snackText = sbView.findViewById(R.id.snackbar_text);
                snackText.setTextColor(color);
                snackbar.show();

            } else {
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
                    // getIntent carries the same order id, project number and description extras,
                    // so the relaunched screen loads the same order; finish removes the stale
                    // instance.
                    startActivity(getIntent());
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Switches to origin-list mode: it closes groupLayout with its arrow, shows the search bar and
     * the recycler view, clears and collapses the search, and requests counts with checkedState 0.
     */
    private void uncheckedMethod() {
        groupLayout.setVisibility(View.GONE);
        createRotateAnimator(arrowImage, 180f, 0f).start();
        searchLayout.setVisibility(View.VISIBLE);
        searchView.setQuery("", false);
        searchView.setIconified(true);
        checkedState = 0;
        if (recyclerView.getVisibility() == View.GONE)
            recyclerView.setVisibility(View.VISIBLE);
        progressDialog17.show();
        presenter.getTotalNcrCount(orderId, checkedState);
    }

    /**
     * Returns an unstarted 300 ms linear rotation of the target's absolute angle; callers pair
     * 0→180 for opening and 180→0 for closing so arrows match the expanded state.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
        return animator;
    }

    /**
     * Group-detail failures only hide the progress dialog; nothing is written to the offline
     * database for that group.
     */
    @Override
    public void getNcrGroupDetailsError(String message) {
        progressDialog17.dismiss();
    }

    @SuppressLint("NewApi")
    @Override
    public void getNcrGroupDetailsResp(GetSnagGroupDetailsResponse groupDetailsResponse) {
        progressDialog17.dismiss();
        if (groupDetailsResponse != null) {
            // A data list whose string form is "{}" counts as an empty response, and nothing is
            // stored for it.
            if (!groupDetailsResponse.getDataList().toString().equals("{}")) {
                NcrGroupDetailsCustomClass customGroupDetailsObject = new NcrGroupDetailsCustomClass();
                NcrResolveCustomUsers resolveCustomUsers = new NcrResolveCustomUsers();
                NcrNotificationCustomUsers notificationCustomUsers = new NcrNotificationCustomUsers();
                NcrClosureCustomUsers ncrClosureCustomUsers = new NcrClosureCustomUsers();

                GroupClosureNotifyUsers groupClosureNotifyUsers, groupNotifyUsers;
                GroupDetails groupDetailsCustomObject = new GroupDetails();
                // The result list is a shared field reused by every group response, so it is
                // cleared here and each response writes only its own group row.
                groupDetailsResultList.clear();
                // Reset per response so the resolve-user size check near the end reflects only
                // this response, even when RESOLVE_USERS is absent.
                resolveUsersList = new ArrayList<>();
                List<GroupClosureNotifyUsers> groupClosureNotifyUsersList = new ArrayList<>();
                List<GroupClosureNotifyUsers> groupNotifyUsersList = new ArrayList<>();
                List<GroupClosureNotifyUsers> groupClosureNotifyApproverUsersList = new ArrayList<>();

                // Only the first resolve user fills the TO_BE_FIXED_BY fields; any further resolve
                // users in the response are ignored.
                if (groupDetailsResponse.getDataList().getRESOLVE_USERS() != null) {
                    resolveUsersList = commonService20.parseNucluesData(groupDetailsResponse.getDataList().getRESOLVE_USERS(), resolveCustomUsers);
                    if (resolveUsersList.size() > 0) {
                        groupDetailsCustomObject.setTO_BE_FIXED_BY_ID(((NcrResolveCustomUsers) resolveUsersList.get(0)).getUSER_ID());
                        groupDetailsCustomObject.setTO_BE_FIXED_BY_USER_NAME(((NcrResolveCustomUsers) resolveUsersList.get(0)).getUSER_NAME());
                        groupDetailsCustomObject.setTO_BE_FIXED_BY_LOGIN_NAME(((NcrResolveCustomUsers) resolveUsersList.get(0)).getLOGIN_NAME());
                    }
                }
                // Stays 0 when the header is absent or empty, and every user row below then gets
                // GROUP_ID 0.
                int ncrGroupId = 0;
                if (groupDetailsResponse.getDataList().getgROUPHEADER() != null) {
                    groupDetailsList = commonService20.parseNucluesData(groupDetailsResponse.getDataList().getgROUPHEADER(), customGroupDetailsObject);
                    if (groupDetailsList.size() > 0) {
                        ncrGroupId = ((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getNCR_GROUP_ID();
                        groupDetailsCustomObject.setGROUP_ID(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getNCR_GROUP_ID());
                        groupDetailsCustomObject.setORDER_ID(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getORDER_ID());
                        groupDetailsCustomObject.setOBJECT_TYPE(objectType);
                        groupDetailsCustomObject.setGROUP_NAME(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getGROUP_NAME());
                        // The area id is copied only when present, leaving the GroupDetails
                        // default in place otherwise; the other header fields are copied as they
                        // come.
                        if (((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getORD_AREA_ID() != null)
                            groupDetailsCustomObject.setORD_AREA_ID(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getORD_AREA_ID());
                        groupDetailsCustomObject.setORD_AREA_CODE(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getAREA_CODE());
                        groupDetailsCustomObject.setORD_AREA_DESC(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getAREA_DESCRIPTION());
                        groupDetailsCustomObject.setORIGIN_ID(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getORIGIN_ID());
                        groupDetailsCustomObject.setORIGIN_CODE(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getORIGIN_CODE());
                        groupDetailsCustomObject.setORIGIN_NAME(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getORIGIN_NAME());
                        groupDetailsCustomObject.setAPPROVER(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getAPPROVER());
                        groupDetailsCustomObject.setAPPROVER_USER_NAME(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getAPPROVER_NAME());
                        groupDetailsCustomObject.setSPECIALISATION_ID(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getSPECIALISATION_ID());
                        groupDetailsCustomObject.setSPECIALISATION_DESC(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getSPECIALISATION_NAME());
                        groupDetailsCustomObject.setVENDOR_ID(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getVENDOR_ID());
                        groupDetailsCustomObject.setVENDOR_NAME(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getVENDOR_NAME());
                        groupDetailsCustomObject.setVENDOR_CODE(((NcrGroupDetailsCustomClass) groupDetailsList.get(0)).getVENDOR_CODE());
                        // AGENCY starts blank and is filled from the resolve user's origin name in
                        // getUserDetailResponseView when that lookup runs.
                        groupDetailsCustomObject.setAGENCY("");
                    }
                    // Closure and notification users are read only inside the header branch, while
                    // approvers below are read whether or not a header exists.
                    if (groupDetailsResponse.getDataList().getCLOSURE_USERS() != null) {
                        closureUsersList = commonService20.parseNucluesData(groupDetailsResponse.getDataList().getCLOSURE_USERS(), ncrClosureCustomUsers);
                        if (closureUsersList != null) {
                            for (int i = 0; i < closureUsersList.size(); i++) {
                                groupClosureNotifyUsers = new GroupClosureNotifyUsers();
                                groupClosureNotifyUsers.setGROUP_ID(ncrGroupId);
                                groupClosureNotifyUsers.setLOGIN_NAME(((NcrClosureCustomUsers) closureUsersList.get(i)).getLOGIN_NAME());
                                groupClosureNotifyUsers.setUSER_NAME(((NcrClosureCustomUsers) closureUsersList.get(i)).getUSER_NAME());
                                groupClosureNotifyUsers.setUSER_ID(((NcrClosureCustomUsers) closureUsersList.get(i)).getUSER_ID());
                                // All three user kinds go into one table and are told apart by
                                // USER_TYPE: C for closure, N for notification and A for approver.
                                // For example, 2 closure, 1 notification and 3 approver users give
                                // three inserts of 2, 1 and 3 rows.
                                groupClosureNotifyUsers.setUSER_TYPE("C");
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // orderId, and this method has no catch, so the exception would
                                // leave the callback.
                                groupClosureNotifyUsers.setORDER_ID(Integer.parseInt(orderId));
                                groupClosureNotifyUsers.setOBJECT_TYPE(objectType);
                                groupClosureNotifyUsersList.add(groupClosureNotifyUsers);
                            }
                            DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().insertClosureNotifyUsers(groupClosureNotifyUsersList);
                        }
                    }
                    if (groupDetailsResponse.getDataList().getNOTIFICATION_USERS() != null) {
                        notificationUsersList = commonService20.parseNucluesData(groupDetailsResponse.getDataList().getNOTIFICATION_USERS(), notificationCustomUsers);
                        if (notificationUsersList != null) {
                            for (int i = 0; i < notificationUsersList.size(); i++) {
                                groupClosureNotifyUsers = new GroupClosureNotifyUsers();
                                groupClosureNotifyUsers.setGROUP_ID(ncrGroupId);
                                groupClosureNotifyUsers.setLOGIN_NAME(((NcrNotificationCustomUsers) notificationUsersList.get(i)).getLOGIN_NAME());
                                groupClosureNotifyUsers.setUSER_NAME(((NcrNotificationCustomUsers) notificationUsersList.get(i)).getUSER_NAME());
                                groupClosureNotifyUsers.setUSER_ID(((NcrNotificationCustomUsers) notificationUsersList.get(i)).getUSER_ID());
                                groupClosureNotifyUsers.setUSER_TYPE("N");
                                groupClosureNotifyUsers.setORDER_ID(Integer.parseInt(orderId));
                                groupClosureNotifyUsers.setOBJECT_TYPE(objectType);
                                groupNotifyUsersList.add(groupClosureNotifyUsers);
                            }
                            DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().insertClosureNotifyUsers(groupNotifyUsersList);
                        }
                    }
                }

                if (groupDetailsResponse.getDataList().getAPPROVERS() != null) {
                    approversList = commonService20.parseNucluesData(groupDetailsResponse.getDataList().getAPPROVERS(), new IssueApproverUser());
                    if (approversList != null) {
                        for (int i = 0; i < approversList.size(); i++) {
                            groupNotifyUsers = new GroupClosureNotifyUsers();
                            groupNotifyUsers.setGROUP_ID(ncrGroupId);
                            groupNotifyUsers.setLOGIN_NAME(((IssueApproverUser) approversList.get(i)).getLOGIN_NAME());
                            groupNotifyUsers.setUSER_NAME(((IssueApproverUser) approversList.get(i)).getUSER_NAME());
                            groupNotifyUsers.setUSER_ID(((IssueApproverUser) approversList.get(i)).getUSER_ID());
                            groupNotifyUsers.setUSER_TYPE("A");
                            groupNotifyUsers.setORDER_ID(Integer.parseInt(orderId));
                            groupNotifyUsers.setOBJECT_TYPE(objectType);
                            groupClosureNotifyApproverUsersList.add(groupNotifyUsers);
                        }
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().insertClosureNotifyUsers(groupClosureNotifyApproverUsersList);
                    }
                }
                // The group row is added even without a header; in that case only the resolve-user
                // fields and the blank defaults are set.
                groupDetailsResultList.add(groupDetailsCustomObject);
                // With a resolve user and a connection, storing is handed to the user-details
                // callback so AGENCY can be filled first. With a resolve user but no connection,
                // this method writes no group row.
                if (resolveUsersList.size() > 0) {
                    List<GroupDetails> userDetails = new ArrayList<>();
                    // A separate list is passed so that a later response clearing
                    // groupDetailsResultList cannot empty the list the user-details callback
                    // receives.
                    userDetails.addAll(groupDetailsResultList);
                    if (commonService20.checkConnection()) {
                        progressDialog17.show();
                        createSnagPresenter.getUserDetailsPre(((NcrResolveCustomUsers) resolveUsersList.get(0)).getLOGIN_NAME(), userDetails);
                    }
                } else {
                    // Always true at this point, because a row was added just above; the group is
                    // stored with a blank AGENCY.
                    if (groupDetailsResultList.size() > 0) {
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().insertGroupDetails(groupDetailsResultList);
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getNcrStatusCount(DataResponse response) {
        try {
            NcrStatusCustomCount ncrStatusCount;
            progressDialog17.dismiss();
            // Only the first process detail's error list is checked; when it has errors, the card
            // keeps its previous numbers.
            if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService20.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), this);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                NcrStatusCountList ncrStatusCountList = new NcrStatusCountList();
                statusCountList = commonService20.parseNucluesData(response.getDataList().getNCR_STATUS(), ncrStatusCountList);
                Log.d("projectList : ", statusCountList.size() + "");
                ncrStatusCount = new NcrStatusCustomCount();
                List<NcrStatusCustomCount> ncrSatusCountCustomLists = new ArrayList<>();
                // Each row is matched against every status code, and code 0 is the overall total.
                // For example, rows (0, 12), (Open, 5) and (Closed, 7) give total 12, open 5 and
                // closed 7. Codes with no row keep NcrStatusCustomCount's initial values, and a
                // repeated code takes the count from the later row.
                for (int i = 0; i < statusCountList.size(); i++) {
                    if (((NcrStatusCountList) statusCountList.get(i)).getNCR_STATUS() == 0) {
                        ncrStatusCount.setAllCount(((NcrStatusCountList) statusCountList.get(i)).getSTATUS_COUNT());
                    }
                    if (((NcrStatusCountList) statusCountList.get(i)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                        ncrStatusCount.setCreatedCount(((NcrStatusCountList) statusCountList.get(i)).getSTATUS_COUNT());
                    }
                    if (((NcrStatusCountList) statusCountList.get(i)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                        ncrStatusCount.setOpenCount(((NcrStatusCountList) statusCountList.get(i)).getSTATUS_COUNT());
                    }
                    if (((NcrStatusCountList) statusCountList.get(i)).getNCR_STATUS() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                        ncrStatusCount.setWorkInProgressCount(((NcrStatusCountList) statusCountList.get(i)).getSTATUS_COUNT());
                    }
                    if (((NcrStatusCountList) statusCountList.get(i)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                        ncrStatusCount.setCompletedCount(((NcrStatusCountList) statusCountList.get(i)).getSTATUS_COUNT());
                    }
                    if (((NcrStatusCountList) statusCountList.get(i)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                        ncrStatusCount.setClosedCount(((NcrStatusCountList) statusCountList.get(i)).getSTATUS_COUNT());
                    }
                    if (((NcrStatusCountList) statusCountList.get(i)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                        ncrStatusCount.setCancelledCount(((NcrStatusCountList) statusCountList.get(i)).getSTATUS_COUNT());
                    }
                    if (((NcrStatusCountList) statusCountList.get(i)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                        ncrStatusCount.setSubmittedCount(((NcrStatusCountList) statusCountList.get(i)).getSTATUS_COUNT());
                    }
                }
                // A single-element list; every read below uses index 0.
                ncrSatusCountCustomLists.add(ncrStatusCount);
                totalCountText.setText("" + ncrSatusCountCustomLists.get(0).getAllCount());
                createdCountText.setText("" + ncrSatusCountCustomLists.get(0).getCreatedCount());
                submittedCountText.setText("" + ncrSatusCountCustomLists.get(0).getSubmittedCount());
                openCountText.setText("" + ncrSatusCountCustomLists.get(0).getOpenCount());
                wipCountText.setText("" + ncrSatusCountCustomLists.get(0).getWorkInProgressCount());
                completedCountText.setText("" + ncrSatusCountCustomLists.get(0).getCompletedCount());
                closedCountText.setText("" + ncrSatusCountCustomLists.get(0).getClosedCount());
                cancelledCountText.setText("" + ncrSatusCountCustomLists.get(0).getCancelledCount());
                String descriptionText;
                // Four sentence variants: submit_enabled adds the Submitted part, and the open
                // count is labelled approvedOrReOpen or approved when submit is enabled,
                // approvedOrReOpen or Open when it is not. The open count always sits after
                // Created or Submitted.
                if (preferences10.getBoolean(getString(R.string.submit_enabled), false)) {
                    if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                        descriptionText = getString(R.string.Str_Total) + " ( " + ncrSatusCountCustomLists.get(0).getAllCount() + " ) " + getString(R.string.Str_Created)
                                + " ( " + ncrSatusCountCustomLists.get(0).getCreatedCount() + " ) " + getString(R.string.Str_Submitted) + " ( " + ncrSatusCountCustomLists.get(0).getSubmittedCount() + " ) "
                                + getString(R.string.Str_approvedOrReOpen) + " ( " + ncrSatusCountCustomLists.get(0).getOpenCount() + " ) " + getString(R.string.Str_Work_In_Progress) + " ( " + ncrSatusCountCustomLists.get(0).getWorkInProgressCount() +
                                " ) " + getString(R.string.Str_Completed) + " ( " + ncrSatusCountCustomLists.get(0).getCompletedCount() + " ) " + getString(R.string.Str_Closed) + " ( " +
                                ncrSatusCountCustomLists.get(0).getClosedCount() + " ) " + getString(R.string.Str_Cancelled) + " ( " + ncrSatusCountCustomLists.get(0).getCancelledCount() + " )";
                    } else {
                        descriptionText = getString(R.string.Str_Total) + " ( " + ncrSatusCountCustomLists.get(0).getAllCount() + " ) " + getString(R.string.Str_Created)
                                + " ( " + ncrSatusCountCustomLists.get(0).getCreatedCount() + " ) " + getString(R.string.Str_Submitted) + " ( " + ncrSatusCountCustomLists.get(0).getSubmittedCount() + " ) "
                                + getString(R.string.Str_approved) + " ( " + ncrSatusCountCustomLists.get(0).getOpenCount() + " ) " + getString(R.string.Str_Work_In_Progress) + " ( " + ncrSatusCountCustomLists.get(0).getWorkInProgressCount() +
                                " ) " + getString(R.string.Str_Completed) + " ( " + ncrSatusCountCustomLists.get(0).getCompletedCount() + " ) " + getString(R.string.Str_Closed) + " ( " +
                                ncrSatusCountCustomLists.get(0).getClosedCount() + " ) " + getString(R.string.Str_Cancelled) + " ( " + ncrSatusCountCustomLists.get(0).getCancelledCount() + " )";
                    }
                } else {
                    // Without submit_enabled the submitted row is hidden; this method never makes
                    // it visible again.
                    submittedLayout.setVisibility(View.GONE);
                    if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {

                        descriptionText = getString(R.string.Str_Total) + " ( " + ncrSatusCountCustomLists.get(0).getAllCount() + " ) " + getString(R.string.Str_Created)
                                + " ( " + ncrSatusCountCustomLists.get(0).getCreatedCount() + " ) "
                                + getString(R.string.Str_approvedOrReOpen) + " ( " + ncrSatusCountCustomLists.get(0).getOpenCount() + " ) " + getString(R.string.Str_Work_In_Progress) + " ( "
                                + ncrSatusCountCustomLists.get(0).getWorkInProgressCount() + " ) " + getString(R.string.Str_Completed) + " ( " + ncrSatusCountCustomLists.get(0).getCompletedCount() + " ) "
                                + getString(R.string.Str_Closed) + " ( " + ncrSatusCountCustomLists.get(0).getClosedCount() + " ) "
                                + getString(R.string.Str_Cancelled) + " ( " + ncrSatusCountCustomLists.get(0).getCancelledCount() + " )";
                    } else {

                        descriptionText = getString(R.string.Str_Total) + " ( " + ncrSatusCountCustomLists.get(0).getAllCount() + " ) " + getString(R.string.Str_Created)
                                + " ( " + ncrSatusCountCustomLists.get(0).getCreatedCount() + " ) " + getString(R.string.Str_Open) + " ( " + ncrSatusCountCustomLists.get(0).getOpenCount() + " ) " + getString(R.string.Str_Work_In_Progress) + " ( " +
                                ncrSatusCountCustomLists.get(0).getWorkInProgressCount() + " ) " + getString(R.string.Str_Completed) + " ( " + ncrSatusCountCustomLists.get(0).getCompletedCount() + " ) " +
                                getString(R.string.Str_Closed) + " ( " + ncrSatusCountCustomLists.get(0).getClosedCount() + " ) " + getString(R.string.Str_Cancelled) + " ( " +
                                ncrSatusCountCustomLists.get(0).getCancelledCount() + " )";
                    }
                }
                descText.setText(descriptionText);

            }
        } catch (Exception ignore) {
            // The progress dialog is dismissed before anything that can throw, so a failure such
            // as a null response still clears it.
            ignore.printStackTrace();
        }
    }

    @Override
    public void getNcrStatusCountError(String message) {
        try {
            progressDialog17.dismiss();
        } catch (Exception ignore) {
            Log.i(TAG, "getSnagStatusCountError: " + ignore.getMessage());
        }
    }

    @Override
    public void getOriginWiseNcrStatusCountError(String message) {
        try {
            progressDialog17.dismiss();
        } catch (Exception ignore) {
            Log.i(TAG, "getSnagStatusCountError: " + ignore.getMessage());
        }
    }

    @Override
    public void getOriginWiseNcrStatusCountResponse(DataResponse response) {
        try {
            progressDialog17.dismiss();
            NcrStatusCountCustomClass ncrStatusCountCustomClass = new NcrStatusCountCustomClass();
            if (response != null) {
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    if (response.getDataList().getNCR_STATUS() != null) {
                        noDataLayout.setVisibility(View.GONE);
                        originStatusList = commonService20.parseNucluesData(response.getDataList().getNCR_STATUS(), ncrStatusCountCustomClass);
                        Log.i("status_count >> ", "origin >> " + originStatusList.size());
                        adapter = new OriginStatusAdapter(originStatusList);
                        recyclerView.setAdapter(adapter);
                        searchText(searchView);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserDetailResponseError(String message) {
        try {
            progressDialog17.dismiss();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void getUserDetailResponseView(GetUserDetailsResponse getUserDetailsResponse, List<GroupDetails> projectGroupList) {
        try {
            progressDialog17.dismiss();
            if (getUserDetailsResponse != null) {
                if (getUserDetailsResponse.getUserDetailsListResponse() != null && getUserDetailsResponse.getUserDetailsListResponse().size() != 0) {
                    projectGroupList.get(0).setAGENCY(getUserDetailsResponse.getUserDetailsListResponse().get(0).getOriginName());
                    DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().insertGroupDetails(projectGroupList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the NCR list for the whole order filtered by status, where 0 means all statuses as
     * used by the total row. The screen finishes after launching, so it is not kept beneath the
     * list.
     */
    public void moveToNcrList(int ncrStatus) {
        progressDialog17.show();
        Intent intent = new Intent(NcrStatusCountActivity.this, NcrListActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("project_number", projectNumber);
        intent.putExtra("project_description", projectDescription);
        intent.putExtra("ncr_Status", ncrStatus);
        intent.putExtra("ncr_Property", ncrProperty);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        progressDialog17.dismiss();
        finish();
    }

    @Override
    public void ncrSecurityError(String message) {
        try {
            progressDialog17.dismiss();
        } catch (Exception ignored) {
            Log.i(TAG, "snagSecurityError: " + ignored.getMessage());
        }
    }

    @Override
    public void ncrSecurityResponse(CheckSecurityResponse checkSecurityResponse) {
        try {
            progressDialog17.dismiss();
            if (commonService20.showError(checkSecurityResponse.getErrorMsg(), NcrStatusCountActivity.this)) {
                Intent intent = new Intent(NcrStatusCountActivity.this, CreateNcrTabActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", projectNumber);
                intent.putExtra("project_description", projectDescription);
                intent.putExtra("fromCount", "status count");
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        } catch (Exception ignored) {
            Log.i(TAG, "snagSecuirtyResponse: " + ignored.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (!commonService20.checkConnection()) {
                commonService20.showToast(getString(R.string.Str_No_Internet_Connection), NcrStatusCountActivity.this);
            } else {
                if (ncrProperty.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(NcrStatusCountActivity.this, SnagProjectListActivity.class);
                    intent.putExtra("From", getString(R.string.Str_Safety_Non_Conformance));
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else if (ncrProperty.equalsIgnoreCase("2")) {
                    Intent intent = new Intent(NcrStatusCountActivity.this, SnagProjectListActivity.class);
                    intent.putExtra("From", getString(R.string.Str_Quality_Non_Conformance));
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
            }
        } catch (Exception ignored) {
            Log.i(TAG, "onBackPressed: " + ignored.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The FAB morphs into the sheet only while it is showing, so taps during or after the
            // morph do not start it again.
            case R.id.fab_more:
                if (moreFab.getVisibility() == View.VISIBLE)
                    FabTransformation.with(moreFab).setOverlay(overlay).transformTo(sheetCard);
                break;
            case R.id.overlay1:
                revealFabMoreBtn(moreFab);
                break;
            case R.id.fab_sheet_item_enable_offline:
                revealFabMoreBtn(moreFab);
                // Each sheet action first closes the sheet through revealFabMoreBtn. The dialog
                // gets this screen's order and object type and can be closed with back but not by
                // touching outside it.
                final NcrOfflineDetailsDialog ncrOfflineDetailsDialog = new NcrOfflineDetailsDialog(NcrStatusCountActivity.this, "ncSafetyQualityOffline", orderId,objectType);
                ncrOfflineDetailsDialog.setCancelable(true);
                ncrOfflineDetailsDialog.setCanceledOnTouchOutside(false);
                ncrOfflineDetailsDialog.show();
                ncrOfflineDetailsDialog.setGroupListener(new NcrOfflineDetailsListener() {
                    @Override
                    public void ncrGroupValueSelected(List<Integer> ncrGroupIdList) {

                        DefectModuleProjectLint defectModuleProjectLint = new DefectModuleProjectLint();
                        List<DefectModuleProjectLint> projectLintList = new ArrayList<>();
                        defectModuleProjectLint.setOBJECT_TYPE(objectType);
                        defectModuleProjectLint.setORDER_ID(Integer.parseInt(orderId));
                        // The description comes from the project_description_shrd preference, not
                        // from the intent extra that this screen also holds.
                        defectModuleProjectLint.setPROJECT_DESC(preferences10.getString("project_description_shrd", ""));
                        defectModuleProjectLint.setPROJECT_ID(projectNumber);
                        projectLintList.add(defectModuleProjectLint);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().insertDefectModuleProjectLint(projectLintList);

                        ObjectMaster objectMaster = new ObjectMaster();
                        List<ObjectMaster> objectMasters = new ArrayList<>();
                        // The caption comes from the ncr_caption preference and is stored against
                        // the object type, not against the order.
                        objectMaster.setCAPTION(preferences10.getString("ncr_caption", ""));
                        objectMaster.setOBJECT_TYPE(objectType);
                        objectMasters.add(objectMaster);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().insertObjectMaster(objectMasters);

                        // The connection is checked per id; when offline, no group is requested,
                        // but the project and object-master rows above are already written.
                        if (ncrGroupIdList != null && ncrGroupIdList.size() > 0) {
                            for (int i = 0; i < ncrGroupIdList.size(); i++) {
                                if (commonService20.checkConnection()) {
                                    progressDialog17.show();
                                    createNcrPresenter.getNcrGroupDetailsPre(ncrGroupIdList.get(i));
                                }
                            }

                        }
                    }
                });
                break;
            case R.id.fab_sheet_item_disable_offline:
                revealFabMoreBtn(moreFab);
                AlertDialog.Builder builder = new AlertDialog.Builder(NcrStatusCountActivity.this);
                builder.setTitle(R.string.Str_alert);
                builder.setMessage(R.string.str_ncr_disable_offline_msg);
                // Choosing no only closes the dialog; nothing is deleted.
                builder.setNegativeButton((R.string.Str_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton((R.string.Str_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes every offline table's rows for this order and object type,
                        // including the project row that marked the order as available offline.
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteDefectNcrHdrTableByOrderIdObjType(orderId,objectType);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteProjectAreaTableByOrderIdObjType(orderId,objectType);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteDefectCategoryMasterTableByOrderIdObjType(orderId,objectType);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteDisciplineMasterTableByOrderIdObjType(orderId,objectType);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteBoqTableByOrderIdObjType(orderId,objectType);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteGroupDetailsByOrderIdObjType(orderId,objectType);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteGroupClosureNotifyUsersByOrderIdObjType(orderId,objectType);
                        DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteDefectModuleProjectLint(orderId,objectType);
                        // The object master is shared by all orders of this type, so it is deleted
                        // only when no project rows of the type remain. For example, with orders A
                        // and B offline, disabling A keeps the master for B. A null list also
                        // keeps it.
                        List<DefectModuleProjectLint> lintList = DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().getDefectModuleProjectLintList(objectType);
                        if (lintList != null && lintList.size() == 0)
                            DefectAndNcrDatabase.getInstance(NcrStatusCountActivity.this).defectAndNcrDao().deleteObjectMaster(objectType);
                        commonService20.showToast(getString(R.string.str_removed_successfully), NcrStatusCountActivity.this);
                    }
                });
                builder.show();
                break;
            case R.id.ln_parent_first:
                // Toggles the summary group open or closed and turns the arrow to match.
                if (groupLayout.getVisibility() == View.VISIBLE) {
                    groupLayout.setVisibility(View.GONE);
                    createRotateAnimator(arrowImage, 180f, 0f).start();
                } else {
                    groupLayout.setVisibility(View.VISIBLE);
                    createRotateAnimator(arrowImage, 0f, 180f).start();
                }
                break;
            case R.id.ln_total_first:
                // Status 0 lists the order's NCRs of every status.
                moveToNcrList(0);
                break;
            case R.id.ln_submitted_first:
                moveToNcrList(EnumeratorValues.SnagStatus.Submitted.getSnagStatus());
                break;
            case R.id.ln_created_first:
                moveToNcrList(EnumeratorValues.SnagStatus.Created.getSnagStatus());
                break;
            case R.id.ln_open_first:
                moveToNcrList(EnumeratorValues.SnagStatus.Open.getSnagStatus());
                break;
            case R.id.ln_wrk_in_prgrs_first:
                moveToNcrList(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus());
                break;
            case R.id.ln_completed_first:
                moveToNcrList(EnumeratorValues.SnagStatus.Completed.getSnagStatus());
                break;
            case R.id.ln_cancelled_first:
                moveToNcrList(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus());
                break;
            case R.id.ln_closed_first:
                moveToNcrList(EnumeratorValues.SnagStatus.Closed.getSnagStatus());
                break;
            case R.id.fab_create_ncr_frm_count:
                // Nothing happens while offline. The security request checks NCRSafety for
                // ncrProperty "1" and NCRQuality otherwise, and its result arrives in
                // ncrSecurityResponse or ncrSecurityError.
                if (commonService20.checkConnection()) {
                    // security menu ids: 78 for safety NCR creation, 79 for quality NCR creation
                    if (ncrProperty.equalsIgnoreCase("1")) {
                        new SecurityPresenter(this).getSingleSecurityValue(EnumeratorValues.Objects.NCRSafety.getObjects(), Integer.parseInt(orderId), 0);
                        progressDialog17.show();
                    } else {
                        new SecurityPresenter(this).getSingleSecurityValue(EnumeratorValues.Objects.NCRQuality.getObjects(), Integer.parseInt(orderId), 0);
                        progressDialog17.show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncr_status_count);
        try {
            actionBar = this.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            commonService20 = new CommonService();
            progressDialog17 = new TransparentProgressDialog(NcrStatusCountActivity.this);
            createNcrPresenter = new CreateNcrPresenter(this);
            createSnagPresenter = new CreateSnagPresenter(this);
            progressDialog17.dismiss();
            preferences10 = getSharedPreferences(mypreference, MODE_PRIVATE);
            connectivityReceiver = new ConnectivityReceiver();
            // The lists that group responses reuse are created before any request can be sent, so
            // the callbacks never see them null.
            groupDetailsList = new ArrayList<>();
            closureUsersList = new ArrayList<>();
            resolveUsersList = new ArrayList<>();
            notificationUsersList = new ArrayList<>();
            groupDetailsResultList = new ArrayList<>();

            submittedLayout = findViewById(R.id.ln_submitted_first);
            submittedCountText = findViewById(R.id.submitted_tv_first);

            totalTopText = findViewById(R.id.top_total_tv);
            createdTopText = findViewById(R.id.top_created_tv);
            openTopText = findViewById(R.id.top_open_tv);
            completedTopText = findViewById(R.id.top_completed_tv);
            closedTopText = findViewById(R.id.top_closed_tv);
            cancelledTopText = findViewById(R.id.top_cancelled_tv);
            wipTopText = findViewById(R.id.top_wip_tv);

            createFab = findViewById(R.id.fab_create_ncr_frm_count);

            mySnagLayout = findViewById(R.id.rl_my_snag);
            bottomLayout = findViewById(R.id.ln_bottom);
            arrowImage = findViewById(R.id.arrow_img);
            groupLayout = findViewById(R.id.ln_grp_first);
            totalLayout = findViewById(R.id.ln_total_first);
            createdLayout = findViewById(R.id.ln_created_first);
            openLayout = findViewById(R.id.ln_open_first);
            wipLayout = findViewById(R.id.ln_wrk_in_prgrs_first);
            completedLayout = findViewById(R.id.ln_completed_first);
            closedLayout = findViewById(R.id.ln_closed_first);
            cancelledLayout = findViewById(R.id.ln_cancelled_first);
            parentLayout = findViewById(R.id.ln_parent_first);
            searchLayout = findViewById(R.id.rl_search_projctlist_snag);
            moreFab = findViewById(R.id.fab_more);
            overlay = findViewById(R.id.overlay1);
            sheetCard = findViewById(R.id.sheet1);
            enableOfflineItem = findViewById(R.id.fab_sheet_item_enable_offline);
            disableOfflineItem = findViewById(R.id.fab_sheet_item_disable_offline);
            moreFab.setOnClickListener(this);
            overlay.setOnClickListener(this);
            enableOfflineItem.setOnClickListener(this);
            disableOfflineItem.setOnClickListener(this);
            groupLayout.setOnClickListener(this);
            totalLayout.setOnClickListener(this);
            createdLayout.setOnClickListener(this);
            submittedLayout.setOnClickListener(this);
            openLayout.setOnClickListener(this);
            wipLayout.setOnClickListener(this);
            completedLayout.setOnClickListener(this);
            closedLayout.setOnClickListener(this);
            cancelledLayout.setOnClickListener(this);
            parentLayout.setOnClickListener(this);
            createFab.setOnClickListener(this);

            totalCountText = findViewById(R.id.total_tv_first);
            createdCountText = findViewById(R.id.created_tv_first);
            openCountText = findViewById(R.id.open_tv_first);
            wipCountText = findViewById(R.id.wrk_in_prgrss_tv_first);
            completedCountText = findViewById(R.id.completed_tv_first);
            closedCountText = findViewById(R.id.closed_tv_first);
            cancelledCountText = findViewById(R.id.cancelled_tv_first);
            descText = findViewById(R.id.desc_tv_first);
            openLabelText = findViewById(R.id.open_tv_first_text);
            // The open-count label reads Str_approvedOrReOpen when that preference is true and
            // Str_Open otherwise.
            if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                    if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                        openLabelText.setText(getString(R.string.Str_approvedOrReOpen));
                    }
                }
            } else {
                if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                    openLabelText.setText(getString(R.string.Str_approvedOrReOpen));
                else openLabelText.setText(getString(R.string.Str_Open));
            }

            items = new ArrayList<>();
            list = new ArrayList<>();
            originStatusList = new ArrayList<>();
            statusCountList = new ArrayList<>();
            noDataLayout = findViewById(R.id.ln_nodata);

            searchView = findViewById(R.id.search);

            snagText = findViewById(R.id.snag_tv);

            layoutManager = new LinearLayoutManager(NcrStatusCountActivity.this);
            recyclerView = findViewById(R.id.ncr_count_recycler_view);
            recyclerView.setLayoutManager(layoutManager);
            // Without extras, the order fields stay null and every later Integer.parseInt(orderId)
            // would throw.
            extras = getIntent().getExtras();
            if (extras != null) {
                orderId = extras.getString("order_id");
                projectNumber = extras.getString("project_number");
                projectDescription = extras.getString("project_description");
            }
            // Only "safety" or "quality" (in any case) sets the property and object type; any
            // other value leaves ncrProperty null and objectType 0.
            if (preferences10.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                ncrProperty = "1";
                objectType = EnumeratorValues.Objects.NCRSafety.getObjects();
            } else if (preferences10.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                ncrProperty = "2";
                objectType = EnumeratorValues.Objects.NCRQuality.getObjects();
            }
            // A tap anywhere on the search bar expands the SearchView, not just a tap on its icon.
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchView.setIconified(false);
                }
            });
            searchView.setQueryHint("Search...");
            // The close button clears and collapses the search and brings mySnagLayout back,
            // mirroring what a cleared query does in the text listener.
            View view = searchView.findViewById(R.id.search_close_btn);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    if (mySnagLayout.getVisibility() == View.GONE)
                        mySnagLayout.setVisibility(View.VISIBLE);
                }
            });
            // snagText is hidden while the search is expanded and shown again when it closes.
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    snagText.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snagText.setVisibility(View.GONE);
                }
            });
            // The presenter is created before the checkbox restore below because checkedMethod and
            // uncheckedMethod both call it.
            presenter = new NcrStatusCountActivityPresenter(this);
            presenter.getNcrCount(orderId);
            progressDialog17.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The checkbox handler and the restore run outside the try block. Each tap saves the
        // choice as the string "true" or "false" and switches mode; bottomLayout is hidden in
        // checked mode and shown in unchecked mode.
        myCheckBox = (CheckBox) findViewById(R.id.myCheckBox);
        myCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    prefsEditor = preferences10.edit();
                    prefsEditor.putString("myNcrCheckd", "true");
                    prefsEditor.apply();
                    bottomLayout.setVisibility(View.GONE);
                    checkedMethod();
                } else {
                    prefsEditor = preferences10.edit();
                    prefsEditor.putString("myNcrCheckd", "false");
                    prefsEditor.apply();
                    bottomLayout.setVisibility(View.VISIBLE);
                    uncheckedMethod();
                }
            }
        });
        // Restores the mode saved by the last checkbox tap, with "true" as the default.
        savedCheckedValue = preferences10.getString("myNcrCheckd", defaultCheckedValue);

        // Only "true" or "false" (in any case) changes anything; any other stored value leaves the
        // checkbox and the mode unset. This restore path does not change bottomLayout's
        // visibility.
        if (!savedCheckedValue.equalsIgnoreCase("")) {
            if (savedCheckedValue.equalsIgnoreCase("true")) {
                myCheckBox.setChecked(true);
                prefsEditor = preferences10.edit();
                prefsEditor.putString("myNcrCheckd", "true");
                prefsEditor.apply();
                checkedMethod();
            } else if (savedCheckedValue.equalsIgnoreCase("false")) {
                myCheckBox.setChecked(false);
                prefsEditor = preferences10.edit();
                prefsEditor.putString("myNcrCheckd", "false");
                prefsEditor.apply();
                uncheckedMethod();
            }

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
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            this.registerReceiver(connectivityReceiver, filter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Lists per-origin counts with an expandable detail block per row and filters the rows by
     * origin name. originList holds every row and filteredList holds the rows currently shown.
     */
    public class OriginStatusAdapter extends RecyclerView.Adapter<OriginStatusAdapter.ViewHolder> implements Filterable {

        List originList, filteredList;
        /**
         * Expanded flags keyed by adapter position; keys that are absent read as false, so rows
         * start collapsed. Binding re-applies the flag, which keeps the state correct when views
         * are recycled.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();

        public class ViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout expandButton, parentRelativeLayout;
            LinearLayout parentLinearLayout, cancelledRow, closedRow, completedRow, wipRow, totalRow, openRow, createdRow, submittedLayout;
            TextView vendorNameText, openText, wipText, completedText, totalText,
                    closedText, createdText, cancelledText, descriptionText, approverLabel, submittedText;
            ExpandableLinearLayout expandableLayout;
            View underlineView;

            /**
             * Looks up every view of one origin row and sets the open-count label from the
             * preferences once, when the holder is created.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                submittedLayout = itemView.findViewById(R.id.ln_submitted);
                submittedText = itemView.findViewById(R.id.submitted_tv);
                vendorNameText = itemView.findViewById(R.id.vendorName);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                vendorNameText = itemView.findViewById(R.id.vendorName);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                expandButton = itemView.findViewById(R.id.button);
                parentRelativeLayout = itemView.findViewById(R.id.rl_parent);
                parentLinearLayout = itemView.findViewById(R.id.ln_parent);
                underlineView = itemView.findViewById(R.id.underline1);
                totalRow = itemView.findViewById(R.id.ln_total);
                completedRow = itemView.findViewById(R.id.ln_completed);
                wipRow = itemView.findViewById(R.id.ln_wrk_in_prgrs);
                openRow = itemView.findViewById(R.id.ln_open);
                closedRow = itemView.findViewById(R.id.ln_closed);
                createdRow = itemView.findViewById(R.id.ln_created);
                cancelledRow = itemView.findViewById(R.id.ln_cancelled);
                openText = itemView.findViewById(R.id.open_tv);
                wipText = itemView.findViewById(R.id.wrk_in_prgrss_tv);
                completedText = itemView.findViewById(R.id.completed_tv);
                closedText = itemView.findViewById(R.id.closed_tv);
                totalText = itemView.findViewById(R.id.total_tv);
                createdText = itemView.findViewById(R.id.created_tv);
                cancelledText = itemView.findViewById(R.id.cancelled_tv);
                descriptionText = itemView.findViewById(R.id.desc_VendorConformanceDetails);
                approverLabel = itemView.findViewById(R.id.tv_approverlabel);

                // With submit_enabled and the approvedOrReOpen preference false, the label keeps
                // the text from the layout; every other case sets approvedOrReOpen or Open.
                if (preferences10.getBoolean(getString(R.string.submit_enabled), false)) {
                    if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                        approverLabel.setText(getString(R.string.Str_approvedOrReOpen));
                } else {
                    if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                        approverLabel.setText(getString(R.string.Str_approvedOrReOpen));
                    else approverLabel.setText(getString(R.string.Str_Open));
                }
            }
        }

        @NonNull
        @Override
        public OriginStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated without attaching it, because the RecyclerView attaches the
            // returned view itself.
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.ncr_count_row, parent, false);
            return new OriginStatusAdapter.ViewHolder(listItem);
        }


        /**
         * Both fields point to the same list until the first filter result replaces filteredList.
         */
        public OriginStatusAdapter(List<NcrStatusCountCustomClass> originList) {
            this.originList = originList;
            this.filteredList = originList;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull OriginStatusAdapter.ViewHolder holder, int position) {
            holder.vendorNameText.setText(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_NAME());
            holder.openText.setText("" + ((NcrStatusCountCustomClass) filteredList.get(position)).getOPEN());
            holder.wipText.setText("" + ((NcrStatusCountCustomClass) filteredList.get(position)).getWORKINPROGRESS());
            holder.completedText.setText("" + ((NcrStatusCountCustomClass) filteredList.get(position)).getCOMPLETED());
            holder.closedText.setText("" + ((NcrStatusCountCustomClass) filteredList.get(position)).getCLOSED());
            holder.totalText.setText("" + ((NcrStatusCountCustomClass) filteredList.get(position)).getTOTAL());
            holder.createdText.setText("" + ((NcrStatusCountCustomClass) filteredList.get(position)).getCREATED());
            holder.cancelledText.setText("" + ((NcrStatusCountCustomClass) filteredList.get(position)).getCANCELLED());
            holder.submittedText.setText("" + ((NcrStatusCountCustomClass) filteredList.get(position)).getSUBMITTED());
            String descriptionText;
            // The variants follow the summary card: submit_enabled adds the Submitted part, and
            // approvedOrReOpen chooses the label for the open count.
            if (preferences10.getBoolean(getString(R.string.submit_enabled), false)) {
                if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                    descriptionText = getString(R.string.Str_Total) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getTOTAL() + " ) " + getString(R.string.Str_Created) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCREATED() + " ) "
                            + getString(R.string.Str_Submitted) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getSUBMITTED() + " ) " + getString(R.string.Str_approvedOrReOpen) + " ( " +
                            ((NcrStatusCountCustomClass) filteredList.get(position)).getOPEN() + " ) " + getString(R.string.Str_Work_In_Progress) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getWORKINPROGRESS() +
                            " ) " + getString(R.string.Str_Completed) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCOMPLETED() + " ) " + getString(R.string.Str_Closed) + " ( "
                            + ((NcrStatusCountCustomClass) filteredList.get(position)).getCLOSED() + " ) " + getString(R.string.Str_Cancelled) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCANCELLED() + " )";
                else
                    descriptionText = getString(R.string.Str_Total) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getTOTAL() + " ) " + getString(R.string.Str_Created) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCREATED() + " ) "
                            + getString(R.string.Str_Submitted) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getSUBMITTED() + " ) " + getString(R.string.Str_approved) + " ( " +
                            ((NcrStatusCountCustomClass) filteredList.get(position)).getOPEN() + " ) " + getString(R.string.Str_Work_In_Progress) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getWORKINPROGRESS() +
                            " ) " + getString(R.string.Str_Completed) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCOMPLETED() + " ) " + getString(R.string.Str_Closed) + " ( "
                            + ((NcrStatusCountCustomClass) filteredList.get(position)).getCLOSED() + " ) " + getString(R.string.Str_Cancelled) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCANCELLED() + " )";
            } else {
                // The preference is checked on every bind, and this path only hides the submitted
                // row.
                holder.submittedLayout.setVisibility(View.GONE);
                if (preferences10.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                    descriptionText = getString(R.string.Str_Total) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getTOTAL() + " ) " + getString(R.string.Str_Created) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCREATED() + " ) "
                            + getString(R.string.Str_approvedOrReOpen) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getOPEN() + " ) " + getString(R.string.Str_Work_In_Progress) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getWORKINPROGRESS() + " ) "
                            + getString(R.string.Str_Completed) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCOMPLETED() + " ) " + getString(R.string.Str_Closed) + " ( "
                            + ((NcrStatusCountCustomClass) filteredList.get(position)).getCLOSED() + " ) " + getString(R.string.Str_Cancelled) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCANCELLED() + " )";
                else descriptionText = getString(R.string.Str_Total) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getTOTAL() + " ) " + getString(R.string.Str_Created) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCREATED() + " ) "
                        + getString(R.string.Str_Open) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getOPEN() + " ) " + getString(R.string.Str_Work_In_Progress) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getWORKINPROGRESS() +
                        " ) " + getString(R.string.Str_Completed) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCOMPLETED() + " ) " + getString(R.string.Str_Closed) + " ( "
                        + ((NcrStatusCountCustomClass) filteredList.get(position)).getCLOSED() + " ) " + getString(R.string.Str_Cancelled) + " ( " + ((NcrStatusCountCustomClass) filteredList.get(position)).getCANCELLED() + " )";
            }
            holder.descriptionText.setText(descriptionText);
            // The expandable layout is marked as living in a RecyclerView, and its expanded flag
            // is restored from expandState, which defaults to collapsed.
            holder.expandableLayout.setInRecyclerView(true);
            holder.expandableLayout.setExpanded(expandState.get(position));
            // The listener records the new state under this position before the animation runs and
            // hides the underline while open, so a later rebind shows the same state.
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
            holder.parentLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow is set to the stored angle before the toggle, so the rotation
                    // started in onPreOpen or onPreClose begins from the matching angle.
                    holder.expandButton.setRotation(expandState.get(position) ? 180f : 0f);
                    onClickButton(holder.expandableLayout);
                }
            });
            // Each status row passes this row's origin id with its status code; the total row
            // passes 0 for all statuses.
            holder.cancelledRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToNcrList(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Cancelled.getSnagStatus());
                }
            });
            holder.closedRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToNcrList(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Closed.getSnagStatus());
                }
            });
            holder.completedRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToNcrList(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Completed.getSnagStatus());
                }
            });
            holder.openRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToNcrList(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Open.getSnagStatus());
                }
            });
            holder.totalRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToNcrList(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_ID(), 0);
                }
            });
            holder.wipRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToNcrList(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus());
                }
            });
            holder.createdRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToNcrList(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Created.getSnagStatus());
                }
            });
            holder.submittedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToNcrList(((NcrStatusCountCustomClass) filteredList.get(position)).getORIGIN_ID(), EnumeratorValues.SnagStatus.Submitted.getSnagStatus());
                }
            });
        }

        /**
         * Opens or closes the block depending on its current state, which fires the listener set
         * in onBindViewHolder.
         */
        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        /**
         * Like the outer moveToNcrList but also passes origin_id, and no progress dialog is shown;
         * the screen finishes after launching the list.
         */
        public void moveToNcrList(int originId, int ncrStatus) {
            Intent intent = new Intent(NcrStatusCountActivity.this, NcrListActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("project_number", projectNumber);
            intent.putExtra("project_description", projectDescription);
            intent.putExtra("origin_id", originId);
            intent.putExtra("ncr_Status", ncrStatus);
            intent.putExtra("ncr_Property", ncrProperty);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List shown;
                    if (charString.isEmpty()) {
                        shown = originList;
                    } else {
                        List<NcrStatusCountCustomClass> tempFilteredList = new ArrayList<>();
                        for (NcrStatusCountCustomClass row : (List<NcrStatusCountCustomClass>) originList) {
                            // match on the origin name
                            if (row.getORIGIN_NAME().toLowerCase().contains(charString)) {
                                tempFilteredList.add(row);
                            }
                        }
                        shown = tempFilteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = shown;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    filteredList = (List<NcrStatusCountCustomClass>) filterResults.values;
                    notifyDataSetChanged();
                    if (mySnagLayout.getVisibility() == View.GONE) {
                        if (filteredList.size() == 0) {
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
            return filteredList.size();
        }
    }
}
