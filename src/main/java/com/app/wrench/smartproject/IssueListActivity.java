/*
 * Lists the issues of one project order, lets the user search them and tick several, and runs bulk
 * actions on the ticked set. Each list load goes through a fresh IssueListPresenter, and its
 * IssueListView callbacks rebuild IssueAdapter; sticky EventBus events from other screens start
 * the same reload while the activity is started. The ticked rows live in selectedIssues and
 * selectedCount, which the adapter's icon clicks keep up to date and an ActionMode exposes as
 * delete, notify, close, approve, submit and keep-offline actions. Keep-offline is a chain of
 * callbacks (project settings, custom properties, then the details of each selected issue in turn,
 * then file downloads), and each step writes to DefectAndNcrDatabase while sharing the counters
 * and lists declared at the top of the class. A per-row status button instead fetches one issue's
 * details and works out from the user's roles whether IssueStatusActivity may open.
 */
package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter;
import com.app.wrench.smartproject.customDataClasses.DefectNcrCustomClassList;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueClosureUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueFiles;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueResolveUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.customDataClasses.issueListPage.IssueCustomClassList;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrCustomProperty;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrProjectOrderSettingTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.ObjectMaster;
import com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity;
import com.app.wrench.smartproject.defectMultipleItemClose.DefetItemCloseClassList;
import com.app.wrench.smartproject.event.DefectsStatusUpdationEvent;
import com.app.wrench.smartproject.event.MailSendEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.NotificationSuccessEvent;
import com.app.wrench.smartproject.event.UpdateSuccessEvent;
import com.app.wrench.smartproject.helper.StatusHistoryHelperViewmodel;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.SubmitDialogDismissListener;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagNotificationUser;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.JmsErrorModel;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.IssueListPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.IssueListView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class IssueListActivity extends Hilt_IssueListActivity implements ConnectivityReceiver.ConnectivityReceiverListener, IssueListView {

    private static final String TAG = "IssueListActivity";
    /// shared preferences
    SharedPreferences preferences8;

    /// edit option
    SharedPreferences.Editor preferencesEditor7;
    /**
     * Preference file name. allDownloadImagesAndFiles opens the same file by the literal "mypref",
     * so both read one store holding the login, UserId, Server_URL and the feature flags checked
     * across this class.
     */
    public static final String mypreference = "mypref";


    /// common service
    CommonService commonService16;

    /// offline cache validator
    @Inject
    DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator;

    /// connectivity receiver
    ConnectivityReceiver connectivityReceiver;
    /// snack bar
    Snackbar snackbar = null;

    /**
     * Created together with snackbar only in showSnack's offline branch. The connected branch
     * recolours it and runs only when snackbar is non-null, so it is only touched after it has
     * been set.
     */
    TextView snackbarText = null;
    /// transpatent progress dialog
    TransparentProgressDialog progressDialog13;

    /// shared intent extras
    Bundle extras;

    /// intent extras
    String orderId, projectNumber, projectDescription;
    /**
     * Read with Bundle.getInt, so a missing key yields 0 rather than null. Both values go into
     * every getIssueList call; issueStatusFilter also picks the action-mode menu and is stored for
     * the edit screen.
     */
    Integer originId, issueStatusFilter;

    /// UI Items
    TextView itemListText;
    RelativeLayout searchLayout;
    /**
     * Colour strings from R.array.colorsList, parsed with Color.parseColor when row icons are
     * drawn. Rows get a random index from 0 to 10, so the array needs at least 11 entries for
     * every row to get a colour; a shorter array makes the lookup throw inside onBindViewHolder's
     * catch.
     */
    List colorsList;
    SearchView searchView;
    FloatingActionButton createIssueFab;
    RecyclerView issueRecyclerView;
    LinearLayoutManager layoutManager;
    ScrollView noDataScrollView;

    ///action bar and mode
    MyActionModeCallback actionModeCallback;
    ActionMode actionMode;
    ActionBar actionBar;

    /// view and list items
    List issueList, selectedIssues;
    /**
     * Rebuilt by every list response and set to null before most reloads. The search, close and
     * snackbar paths check it for null before using it for this reason.
     */
    IssueAdapter issueAdapter;

    /// array list
    ArrayList statusList;

    /// presenters
    IssueListPresenter issueListPresenter;
    SecurityPresenter securityPresenter;

    
    /// global variables
    String issueDescription;
    /**
     * Set by a row's status button just before the details request. issueDetailsResponse reads
     * them to decide whether IssueStatusActivity may open and to fill its extras.
     */
    Integer currentStatus, selectedIssueId;
    /**
     * Number of ticked rows, kept in step with selectedIssues by the icon click handler. The
     * action mode exists while it is above zero, and clearSelections is only called when it is
     * non-zero.
     */
    int selectedCount = 0;
    /**
     * True between startActionMode and the end of that mode. It stops a second action mode from
     * starting, and it keeps searching and filtering from unticking rows while a selection is
     * being acted on.
     */
    Boolean actionModeActive = false;
    /**
     * Not reassigned anywhere in this class, so every getIssueList call and the close screen's
     * "status" extra receive 0.
     */
    int statusFilter = 0;


    Integer lastSelectedIssueId = -1;
    /**
     * Submitted issues picked by the Approve action when submit is enabled.
     * issueStatusUpdateResponse reads it by the same index as the server's process details, so it
     * must not change between sending the request and handling the reply.
     */
    private List<IssueCustomClassList> defectApproveList;
    private boolean keepOfflineFlag=false;
    /**
     * Download queue for the issue being kept offline: its images first, then its attachments,
     * both stored as IssueImages. globalCounter indexes the item whose server-side copy is being
     * requested.
     */
    List issueImages = new ArrayList<>();
    List issueFiles=new ArrayList<>();
    /**
     * Index into selectedIssues of the issue whose details are being fetched during keep-offline.
     * It is reset to 0 when custom properties arrive and advanced each time an issue's downloads
     * have started or the issue had nothing to download.
     */
    private int snagDetailsCounter = 0;
    /**
     * globalCounter walks issueImages one file id at a time. nameInt is appended to each temporary
     * file name and grows by one per name without ever being reset, so names made within the same
     * second still differ.
     */
    private int globalCounter = 0,nameInt = 1;
    /**
     * Filled from uploadedFileList when a batch of downloads completes and written as each issue
     * header's image list. It is cleared on every finished download and again after the batch is
     * stored.
     */
    List imageFileList=new ArrayList();
    /**
     * One SnagStatusFiles entry per finished download. When its size reaches pendingDownloadCount,
     * DownloadFileFromVault writes the whole batch to the database.
     */
    List uploadedFileList=new ArrayList();

    /**
     * Counterpart of imageFileList for attachments, the entries with IMAGE_FILE 1.
     */
    List diskFileList=new ArrayList();

    /**
     * Number of downloads started by getDownloadFileResponseBackground. It is reset by
     * clearDownloadDetails and after each batch is stored.
     */
    int pendingDownloadCount = 0;


    /**
     * User lists converted to the offline model, rebuilt by keepOfflineDatabase for each issue and
     * attached to that issue's header row.
     */
    List resolveUserList=new ArrayList();
    List closureUserList=new ArrayList();
    List notificationUserList=new ArrayList();

    /**
     * Chooses what issueDetailsResponse does. True after a status button tap (role check and
     * navigation); false while keeping issues offline (parse and store).
     */
    private boolean issue_status_flag = false;

    /**
     * IDs of selected issues already present in the offline database, collected by the
     * keep-offline action before the user is asked whether to overwrite them.
     */
    private List<Integer> UpdateIDList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_list);

        // Any exception below is only logged. A failure before initViews leaves the list unloaded
        // and the create button without a listener.
        try {

            /// displaying action bar home icon
            actionBar = getSupportActionBar();
            // getSupportActionBar returns null when the theme has no action bar; the call then
            // throws and the catch below skips the rest of onCreate.
            actionBar.setDisplayHomeAsUpEnabled(true);


            /// shared preferences

            preferences8 = getSharedPreferences(mypreference, Context.MODE_PRIVATE);


            /// connectivity  and common service
            commonService16 = new CommonService();
            connectivityReceiver = new ConnectivityReceiver();


            /// progress dialog
            progressDialog13 = new TransparentProgressDialog(this);
            // Created hidden. Each request shows it, and the matching callback dismisses it.
            progressDialog13.dismiss();


            /// setting heading
            TextView sub_header = (TextView) findViewById(R.id.heading_tv);
            // The screen heading comes from the "issue_shared" preference and falls back to
            // "Issues".
            sub_header.setText(preferences8.getString("issue_shared", "Issues"));

            /// getting values from previous page
            extras = getIntent().getExtras();

            // Without extras orderId stays null, so Integer.parseInt in initViews throws and the
            // first load never starts; initViews catches and logs that.
            if (extras != null) {

                // orderId is kept as a string and parsed at each use. Intents and preferences
                // written below take it as a string, while the presenters take an int.
                orderId = extras.getString("order_id");

                /// setting project details
                projectNumber = extras.getString("project_number");
                projectDescription = extras.getString("project_description");

                /// issue and status filters
                originId = extras.getInt("origin_id");
                issueStatusFilter = extras.getInt("issue_Status");

            }

            /// initiating views
            initViews();

        } catch (Exception ex) {

            Log.i(TAG, "onCreate: " + ex.getMessage());

        }
    }
    /**
     * Sticky subscriber: an event posted while this screen was stopped is delivered when onStart
     * registers. A successful notification only ends the selection; the list is not reloaded.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(NotificationSuccessEvent event) {
        // getDisplayValue must not be null. Any value other than "Success", in any letter case, is
        // ignored.
        if(event.getDisplayValue().equalsIgnoreCase("Success")) {

            /// finishing action mode
            if (actionMode != null) {

                // finish() runs onDestroyActionMode, which also unlocks the drawer and unticks
                // rows; the clearing here repeats part of that.
                actionMode.finish();

                /// clearing selected Issues
                selectedIssues.clear();
                selectedCount = 0;


            }
        }

    }
    /**
     * A successful update ends the selection and reloads the list from the server with the same
     * filters as the first load.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(UpdateSuccessEvent event) {
        if(event.getDisplayValue().equalsIgnoreCase("Success")) {
            /// finishing action mode
            if (actionMode != null) {

                actionMode.finish();
                /// clearing selected Issues
                selectedIssues.clear();
                selectedCount = 0;
            }
            // Clearing the list and dropping the adapter before the request means the snackbar
            // path treats issueAdapter as null until issueListViewResponse builds a new one.
            issueList.clear();
            issueAdapter = null;
            issueListPresenter = new IssueListPresenter(IssueListActivity.this);
            issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
            progressDialog13.show();
        }

    }
    /**
     * Runs for every MessageEvent. A "Success" value adds the closed toast, and the selection
     * reset and reload happen either way.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(MessageEvent message) {


        if (message.getDisplayValue().equalsIgnoreCase("Success")) {

            /// close message
            commonService16.showToast(getString(R.string.Str_Closed_Successfully), this);
        }

        /// clearing selected items and query
        selectedIssues.clear();
        selectedCount = 0;

        /// finishing action mode
        if (actionMode != null) {

            /// setting query empty and iconified true with finishing action bar
            searchView.setQuery("", false);
            // Emptying the query fires onQueryTextChange with an empty string, which restores the
            // full list in the old adapter just before that adapter is dropped.
            searchView.setIconified(true);
            actionMode.finish();
        }


        /// loading data through api call

        issueList.clear();
        issueAdapter = null;
        issueListPresenter = new IssueListPresenter(IssueListActivity.this);
        issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
        progressDialog13.show();


    }

    /**
     * Same reset and reload as the MessageEvent handler, without a toast.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(MailSendEvent message) {

        /// clearing selected items and query
        selectedIssues.clear();
        selectedCount = 0;

        /// finishing action mode
        if (actionMode != null) {

            /// setting query empty and iconified true with finishing action bar
            searchView.setQuery("", false);
            searchView.setIconified(true);
            actionMode.finish();
        }


        /// loading data through api call

        issueList.clear();
        issueAdapter = null;
        issueListPresenter = new IssueListPresenter(IssueListActivity.this);
        issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
        progressDialog13.show();

    }
    /**
     * Unlike the other handlers, this one keeps issueList and issueAdapter, so the old rows stay
     * on screen until the new reply replaces them.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(DefectsStatusUpdationEvent events) {
        String message = events.getNewStatus()+"";


        /// finishing the action mode
        if (actionMode != null) {
            actionMode.finish();
            /// clearing selected Issues
            selectedIssues.clear();
            selectedCount = 0;

        }
        issueListPresenter = new IssueListPresenter(IssueListActivity.this);
        // Passes "Update Status" where every other reload passes an empty string.
        issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "Update Status", null, null);
        progressDialog13.show();
    }

    /**
     * Asks whether issues already stored offline should be downloaded again. Yes keeps the whole
     * selection; No drops the listed IDs and continues only if something is left. Either way the
     * chain starts with getProjectSettings, whose reply leads on to custom properties and then
     * issue details.
     */
    private void UpdateNCRDetailsList(final List<Integer> defectlist) {

        AlertDialog.Builder builder = new AlertDialog.Builder(IssueListActivity.this);
        builder.setMessage("Some of these Issues are already available offline. Do you want to overwrite them?");


        builder.setCancelable(true);
        builder.setPositiveButton(R.string.Str_Yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {


                        // Resets queues and counters so leftovers from an earlier keep-offline run
                        // are not mixed into this one.
                        clearDownloadDetails();
                        issue_status_flag = false;
                        progressDialog13.show();
                        GetProjectSettingsPresenter getProjectSettingsPresenter = new GetProjectSettingsPresenter(IssueListActivity.this);
                        // First step of the keep-offline chain; getProjectSettingsResponse
                        // continues it.
                        getProjectSettingsPresenter.getProjectSettings(Integer.parseInt(orderId));
                        arg0.dismiss();

                    }
                });

        builder.setNegativeButton(R.string.Str_No,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        /// dropping the issues that are already offline
                        for (int i = 0; i < selectedIssues.size(); i++) {
                            // Removing at i shifts later items left, so i-- makes the same index
                            // get checked again. Example: selection [A, B, C] with B offline. B is
                            // removed at i = 1, i drops to 0, the loop moves to 1, and C is
                            // checked there.
                            for (int j = 0; j < defectlist.size(); j++) {
                                if (defectlist.get(j).equals(((IssueCustomClassList) selectedIssues.get(i)).getISSUE_ID())) {
                                    selectedIssues.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }

                        // If every selected issue was already offline nothing is downloaded, and
                        // the selection is closed as if cancelled.
                        if (selectedIssues.size() == 0) {
                            if (progressDialog13.isShowing()) {
                                progressDialog13.dismiss();
                            }
                            /// finishing action mode
                            actionModeActive = false;

                            if (actionMode != null) {

                                actionMode.finish();

                            }

                            /// clearing selected items
                            if (selectedCount != 0) {
                                // clearSelections only unticks rows in the adapter; selectedCount
                                // and selectedIssues are reset here separately.
                                issueAdapter.clearSelections();
                            }
                            selectedCount = 0;
                            selectedIssues.clear();
                        } else {
                            clearDownloadDetails();
                            issue_status_flag = false;
                            progressDialog13.show();
                            GetProjectSettingsPresenter getProjectSettingsPresenter = new GetProjectSettingsPresenter(IssueListActivity.this);
                            getProjectSettingsPresenter.getProjectSettings(Integer.parseInt(orderId));
                        }
                        dialog.cancel();
                    }
                });

        builder.create().show();
    }

    /**
     * Leaves snagDetailsCounter alone; getCustomPropertyResponseData resets it when the chain
     * reaches the details step.
     */
    private void clearDownloadDetails() {
        issueImages.clear();
        issueFiles.clear();
        globalCounter = 0;
        pendingDownloadCount = 0;
        imageFileList.clear();
        uploadedFileList.clear();
        diskFileList.clear();
        resolveUserList.clear();
        closureUserList.clear();
        notificationUserList.clear();
    }

    /// setting unique name in temp folder
    private String generateUniqueFileNameForUploadFn() {

        // The name is the current time as ddMMyyyyHHmmss, then the saved login, then nameInt and
        // ".txt". Example: with login "abc", nameInt 3 and a 14-digit timestamp T the result is
        // "Tabc3.txt"; the next call in the same second gives "Tabc4.txt".
        String format = "ddMMyyyyHHmmss";
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = new Date();
        String token = formatter.format(date);
        String val = preferences8.getString("Login", "") + "" + nameInt + ".txt";
        token = token + val;
        nameInt++;
        return token;
    }

    /// initializing views and its operations
    private void initViews() {
        // Every failure is caught and logged. If the first load throws, the create button listener
        // further down is never set.
        try {

            /// initializing items
            searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
            itemListText = (TextView) findViewById(R.id.itemlist_tv);
            createIssueFab = (FloatingActionButton) findViewById(R.id.fab_create_issue);
            searchView = (SearchView) findViewById(R.id.search);
            issueRecyclerView = (RecyclerView) findViewById(R.id.item_list_recycler_view);
            noDataScrollView = (ScrollView) findViewById(R.id.ln_nodata);

            /// initializing and setting layout manager to recycler view
            layoutManager = new LinearLayoutManager(this);
            issueRecyclerView.setLayoutManager(layoutManager);
            defectApproveList = new ArrayList<>();

            // Tapping anywhere on the search bar opens the search field only when online; offline
            // taps do nothing.
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (commonService16.checkConnection()) {
                        /// expanding search view and clearing selections
                        searchView.setIconified(false);
                        // Outside action mode, opening search unticks any rows, so filtered
                        // results start with nothing selected.
                        if (!actionModeActive) {
                            if (issueAdapter != null)
                                issueAdapter.clearSelections();

                        }
                    }
                }
            });

            searchView.setQueryHint("Search...");

            /// finding search button with close icon
            View searchBtn = searchView.findViewById(R.id.search_close_btn);
            // The SearchView's own search and close buttons are looked up by their appcompat ids
            // so their click handling can be replaced.
            View searchBtnTemp = searchView.findViewById(R.id.search_button);
            //set on click event of same button instead of launching searchView dialog
            searchBtnTemp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline, the search icon does nothing, the same as the search bar.
                    if (commonService16.checkConnection())
                        searchView.setIconified(false);
                }
            });
            searchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Emptying the query first makes onQueryTextChange restore the full list
                    // before the field collapses.
                    searchView.setQuery("", false);
                    searchView.setIconified(true);

                }
            });
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {

                    // The project description line is hidden while searching (see the search click
                    // listener below) and is shown again here.
                    itemListText.setVisibility(View.VISIBLE);
                    if (!actionModeActive && issueAdapter != null)
                        issueAdapter.clearSelections();
                    // Returning false lets the SearchView carry out its normal collapse.
                    return false;

                }
            });
            /// setting on click event for search view expansion
            searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if (commonService16.checkConnection())
                        itemListText.setVisibility(View.GONE);
                }
            });


            // The project description is shown under the heading and hidden while the search field
            // is open.
            itemListText.setText(projectDescription);


            /// setting colors from arrays
            colorsList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
            colorsList = Arrays.asList(getResources().getStringArray(R.array.colorsList));

            /// initializing list items
            issueList = new ArrayList();
            // Holds the rows ticked through the adapter's icon click; every bulk action and the
            // keep-offline chain read it.
            selectedIssues = new ArrayList();


            /// initializing status array list
            statusList = commonService16.initializeStatus(IssueListActivity.this);
            // One callback object serves every action mode this screen starts.
            actionModeCallback = new MyActionModeCallback();


            /// issue list presenter
            issueListPresenter = new IssueListPresenter(IssueListActivity.this);
            // First load; the list callbacks dismiss the dialog shown next.
            issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
            progressDialog13.show();


            /// creating issue
            createIssueFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    /// security check before creating
                    if (commonService16.checkConnection()) {
                        // Creating is gated by a security check for the Issues object on this
                        // order. issueSecurityResponse opens the create screen only when no error
                        // comes back.
                        securityPresenter = new SecurityPresenter(IssueListActivity.this);
                        securityPresenter.getSingleSecurityValue(EnumeratorValues.Objects.Issues.getObjects(), Integer.parseInt(orderId), 0);
                        progressDialog13.show();
                    }

                }
            });

        } catch (Exception ex) {

            Log.i(TAG, "initViews: " + ex.getMessage());
        }
    }

    /**
     * Stores one issue for offline use. It records the project link and the object caption,
     * converts the user lists to the offline model, and reduces custom properties to one value per
     * field. Then it deletes and re-inserts a header row for each entry of body. The image and
     * file lists set on each header are whatever the shared lists hold at call time; downloads
     * that finish later attach theirs through the DAO's update methods.
     */
    private void keepOfflineDatabase(List<IssueHeaderCustom> body, List<IssueResolveUsers> snagresolveUserList, List<IssueClosureUsers> snagClosureUserList, List<IssueNotificationUsers> snagNotificationUserList, List<SnagCustomProperty> snagCustomPropertyList, List<SnagCustomPropertyValues> snagCustomPropertyValuesList, List<IssueApproverUser> snagApproverUserList, boolean issueHistoryFound) {

        try {
            List<CustomPropertyDetail> CustomPropertyDescList = new ArrayList<>();
            List<String> CustomPropertyFieldList = new ArrayList<>();
            DefectModuleProjectLint defectModuleProjectLint = new DefectModuleProjectLint();
            List<DefectModuleProjectLint> defectModuleProjectLintList = new ArrayList<>();
            defectModuleProjectLint.setOBJECT_TYPE(EnumeratorValues.Objects.Issues.getObjects());
            defectModuleProjectLint.setORDER_ID(Integer.parseInt(orderId));
            defectModuleProjectLint.setPROJECT_DESC(preferences8.getString("project_description_shrd", ""));
            defectModuleProjectLint.setPROJECT_ID(projectNumber);
            defectModuleProjectLintList.add(defectModuleProjectLint);
            // Records that this order has offline Issues data, with the project number and the
            // description saved under "project_description_shrd".
            DefectAndNcrDatabase.getInstance(IssueListActivity.this).defectAndNcrDao().insertDefectModuleProjectLint(defectModuleProjectLintList);
            // Delete then insert keeps a single object master row for Issues, captioned from
            // "ncr_caption".
            DefectAndNcrDatabase.getInstance(IssueListActivity.this).defectAndNcrDao().deleteObjectMaster(EnumeratorValues.Objects.Issues.getObjects());
            ObjectMaster objectMaster = new ObjectMaster();
            List<ObjectMaster> objectMasterList = new ArrayList<>();
            objectMaster.setCAPTION(preferences8.getString("ncr_caption", ""));
            objectMaster.setOBJECT_TYPE(EnumeratorValues.Objects.Issues.getObjects());
            objectMasterList.add(objectMaster);
            DefectAndNcrDatabase.getInstance(IssueListActivity.this).defectAndNcrDao().insertObjectMaster(objectMasterList);

            // New list objects are assigned instead of clearing the old ones, so lists already
            // handed to an earlier header object are not emptied.
            resolveUserList = new ArrayList();
            closureUserList = new ArrayList();
            notificationUserList = new ArrayList();
            for (int i = 0; i < snagresolveUserList.size(); i++) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                // Resolve users are stored with OPERATION_ID -1 and STATUS 0; closure users below
                // keep their server IS_CLOSED value as STATUS.
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID(snagresolveUserList.get(i).getUSER_ID());
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(snagresolveUserList.get(i).getLOGIN_NAME());
                snagResolveUser.setUserName(snagresolveUserList.get(i).getUSER_NAME());
                resolveUserList.add(snagResolveUser);
            }
            for (int i = 0; i < snagClosureUserList.size(); i++) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();

                snagClosureUser.setOPERATION_ID(-1);
                snagClosureUser.setUSER_ID(snagClosureUserList.get(i).getUSER_ID());
                snagClosureUser.setSTATUS(snagClosureUserList.get(i).getIS_CLOSED());
                snagClosureUser.setLOGIN_NAME(snagClosureUserList.get(i).getLOGIN_NAME());
                snagClosureUser.setUserName(snagClosureUserList.get(i).getUSER_NAME());
                closureUserList.add(snagClosureUser);
            }

            // Debug output of the converted closure users.
            String jsonVendorBody1 = new Gson().toJson(closureUserList);
            System.out.println("snagClosureUserList" + jsonVendorBody1);

            /// collecting custom property values once per field, LOV values may be comma separated
            for (int i = 0; i < snagCustomPropertyList.size(); i++) {
                // A non-LOV field (LOV_TYPE not "1") with a non-empty value gives one detail with
                // a null LOV id. String.valueOf makes a null LOV_TYPE compare as "null", so such a
                // field counts as non-LOV.
                if (snagCustomPropertyList.get(i).getCHAR_VALUE() != null && !snagCustomPropertyList.get(i).getCHAR_VALUE().equals("") && !String.valueOf(snagCustomPropertyList.get(i).getLOV_TYPE()).equals("1")) {


                    // CustomPropertyFieldList records each field name on its first insert, so a
                    // field adds at most one detail, here or in the LOV branch below.
                    if (!CustomPropertyFieldList.contains(snagCustomPropertyList.get(i).getFIELD_NAME())) {
                        CustomPropertyDetail detail = new CustomPropertyDetail();
                        detail.setlOVID(null);
                        detail.setcHARVALUE(snagCustomPropertyList.get(i).getCHAR_VALUE());
                        detail.setcHARFIELD(snagCustomPropertyList.get(i).getFIELD_NAME());
                        CustomPropertyFieldList.add(snagCustomPropertyList.get(i).getFIELD_NAME());
                        CustomPropertyDescList.add(detail);
                    }

                }
                for (int j = 0; j < snagCustomPropertyValuesList.size(); j++) {
                    // LOV fields (LOV_TYPE "1") are matched to their value rows by CHAR_ID,
                    // compared as strings. The matching value row supplies the LOV id, and the
                    // character value is split on commas before the field-name check.
                    if (snagCustomPropertyList.get(i).getCHAR_VALUE() != null && !snagCustomPropertyList.get(i).getCHAR_VALUE().equals("") && String.valueOf(snagCustomPropertyList.get(i).getLOV_TYPE()).equals("1")) {
                        if (String.valueOf(snagCustomPropertyList.get(i).getCHAR_ID()).equalsIgnoreCase(String.valueOf((snagCustomPropertyValuesList.get(j).getCHAR_ID()))) && snagCustomPropertyList.get(i).getCHAR_VALUE() != null) {
                            String[] CharvalueList = snagCustomPropertyList.get(i).getCHAR_VALUE().split(",");
                            for (int k = 0; k < CharvalueList.length; k++) {
                                if (!CustomPropertyFieldList.contains(snagCustomPropertyList.get(i).getFIELD_NAME())) {
                                    CustomPropertyDetail detail = new CustomPropertyDetail();
                                    detail.setlOVID(snagCustomPropertyValuesList.get(j).getLOV_ID());
                                    detail.setcHARVALUE(CharvalueList[k]);
                                    detail.setcHARFIELD(snagCustomPropertyList.get(i).getFIELD_NAME());
                                    CustomPropertyFieldList.add(snagCustomPropertyList.get(i).getFIELD_NAME());
                                    CustomPropertyDescList.add(detail);
                                }
                            }
                        }
                    }

                }


            }
            String jsonvalue = new Gson().toJson(CustomPropertyDescList);
            System.out.println("saveCustomPropertyListtt" + jsonvalue);



            // A notification user keeps the default user name when the server sends none.
            for (int i = 0; i < snagNotificationUserList.size(); i++) {
                SnagNotificationUser snagNotificationUser = new SnagNotificationUser();
                snagNotificationUser.setOPERATION_ID(-1);
                snagNotificationUser.setUSER_ID(snagNotificationUserList.get(i).getUSER_ID());
                snagNotificationUser.setSTATUS(0);
                snagNotificationUser.setLOGIN_NAME(snagNotificationUserList.get(i).getLOGIN_NAME());
                if (snagNotificationUserList.get(i).getUSER_NAME() != null)
                    snagNotificationUser.setUserName(snagNotificationUserList.get(i).getUSER_NAME());
                notificationUserList.add(snagNotificationUser);
            }


            // Each entry of body becomes its own header row. The user lists, approvers and custom
            // properties built above are shared by all of them.
            for (int i = 0; i < body.size(); i++) {
                DefectNcrHdrTable defectNcrHdrTable = new DefectNcrHdrTable();
                // Deleting any existing row for this issue and object type first is what makes
                // keep-offline overwrite an earlier copy.
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(body.get(i).getISSUE_ID(), EnumeratorValues.Objects.Issues.getObjects());
                body.get(i).getISSUE_ID();
                // The issue id fills both DEFECT_NCR_ID and MODULE_OBJECT_ID.
                defectNcrHdrTable.setDEFECT_NCR_ID(body.get(i).getISSUE_ID());
                defectNcrHdrTable.setMODULE_OBJECT_ID(body.get(i).getISSUE_ID());
                defectNcrHdrTable.setDEFECT_NCR_REF_NO(body.get(i).getISSUE_REF_NO());
                defectNcrHdrTable.setOBJECT_TYPE(EnumeratorValues.Objects.Issues.getObjects());
                defectNcrHdrTable.setORDER_ID(body.get(i).getORDER_ID());
                defectNcrHdrTable.setORDER_NO(body.get(i).getORDER_NO());
                defectNcrHdrTable.setERROR_MESSGE("");
                defectNcrHdrTable.setDESCRIPTION(body.get(i).getISSUE_DESCRIPTION());
                if (body.get(i).getDEFECT_CATEGORY_ID() != null) {
                    defectNcrHdrTable.setDEFECT_CATEGORY_ID(body.get(i).getDEFECT_CATEGORY_ID());
                }
                if (body.get(i).getCATEGORY_CODE() != null && body.get(i).getCATEGORY_DESCRIPTION() != null) {
                    // Stored as the code followed by the description in brackets, so "EL" and
                    // "Electrical" give "EL(Electrical)". If either part is null the category is
                    // left unset.
                    defectNcrHdrTable.setDEFECT_CATEGORY(body.get(i).getCATEGORY_CODE() + "(" + body.get(i).getCATEGORY_DESCRIPTION() + ")");
                }
                defectNcrHdrTable.setORIGIN_ID(String.valueOf(body.get(i).getORIGIN_ID()));
                defectNcrHdrTable.setORIGIN_CODE(body.get(i).getORIGIN_CODE());
                if (body.get(i).getORD_AREA_ID() != null) {
                    defectNcrHdrTable.setORD_AREA_ID(body.get(i).getORD_AREA_ID());
                }
                defectNcrHdrTable.setORD_AREA_DESC(body.get(i).getAREA_DESCRIPTION());
                defectNcrHdrTable.setORD_AREA_CODE(body.get(i).getAREA_CODE());
                defectNcrHdrTable.setSPECIALISATION_ID(body.get(i).getSPECIALISATION_ID());
                defectNcrHdrTable.setSPECIALISATION_CODE(body.get(i).getSPECIALISATION_NAME());

                defectNcrHdrTable.setVENDOR_ID(body.get(i).getVENDOR_ID());
                defectNcrHdrTable.setVENDOR_NAME(body.get(i).getVENDOR_NAME());
                // Agency and to-be-fixed-by come from the first resolve user only. With no resolve
                // users the agency is an empty string and TO_BE_FIXED_BY is left unset.
                if (snagresolveUserList.size() == 0) {
                    defectNcrHdrTable.setAGENCY("");
                } else {
                    defectNcrHdrTable.setAGENCY(snagresolveUserList.get(0).getORIGIN_NAME());
                }

                if (snagresolveUserList.size() != 0) {
                    if (snagresolveUserList.size() > 0) {
                        defectNcrHdrTable.setTO_BE_FIXED_BY(snagresolveUserList.get(0).getUSER_ID());
                    }
                }

                if (body.get(i).getCOMPLIANCE_DURATION() != null) {
                    defectNcrHdrTable.setComplianceDurationVal(Double.valueOf(body.get(i).getCOMPLIANCE_DURATION()));
                }
                if (body.get(i).getCOMPLIANCE_DURATION_TYPE() != null) {
                    defectNcrHdrTable.setComplianceType(body.get(i).getCOMPLIANCE_DURATION_TYPE());
                }
                defectNcrHdrTable.setLOCATION(body.get(i).getISSUE_LOCATION());
                defectNcrHdrTable.setPENALITY(body.get(i).getPENALTY());
                defectNcrHdrTable.setCREATED_ON(body.get(i).getCREATED_ON());
                if (body.get(i).getISSUE_PRIORITY() != null) {
                    defectNcrHdrTable.setPRIORITY(body.get(i).getISSUE_PRIORITY());
                }
                if (body.get(i).getSEVERITY() != null) {
                    defectNcrHdrTable.setSEVERITY(body.get(i).getSEVERITY());
                }
                if (body.get(i).getBOQ_ITEM_ID() != null) {
                    defectNcrHdrTable.setBOQ_ITEM_ID(body.get(i).getBOQ_ITEM_ID());
                }
                if (body.get(i).getBOQ_ITEM_DESCRIPTION() != null) {
                    defectNcrHdrTable.setBOQ_ITEM_DESCRIPTION(body.get(i).getBOQ_ITEM_DESCRIPTION());
                }
                if (body.get(i).getBOQ_ITEM_CODE() != null) {
                    defectNcrHdrTable.setBOQ_ITEM_CODE(body.get(i).getBOQ_ITEM_CODE());
                }
                if (body.get(i).getROOT_CAUSE() != null) {
                    defectNcrHdrTable.setROOT_CAUSE(body.get(i).getROOT_CAUSE());
                }
                defectNcrHdrTable.setREMARKS(body.get(i).getISSUE_REMARKS());
                if (body.get(i).getAPPROVER() != null) {
                    defectNcrHdrTable.setAPPROVER(body.get(i).getAPPROVER());
                }
                if (body.get(i).getAPPROVER_USER() != null) {
                    defectNcrHdrTable.setAPPROVER_USER_NAME(body.get(i).getAPPROVER_USER());
                }



                defectNcrHdrTable.setROLES(body.get(i).getROLES());


                defectNcrHdrTable.setTARGET_DATE(body.get(i).getTARGET_DATE());

                // The approver list parsed in issueDetailsResponse; it stays empty when the
                // approver-version preference is off.
                defectNcrHdrTable.setSnagApproverUserList(snagApproverUserList);
                // These shared lists are cleared after every finished download, so here they hold
                // only what earlier downloads left in them. DownloadFileFromVault later writes the
                // completed lists through updateDefectNcrHdrImages and updateDefectNcrHdrFiles.
                defectNcrHdrTable.setSnagStatusFilesList(imageFileList);



                defectNcrHdrTable.setDiskFileDetailList(diskFileList);


                defectNcrHdrTable.setSnagResolveUserList(resolveUserList);

                defectNcrHdrTable.setSnagNotificationUserList(notificationUserList);
                defectNcrHdrTable.setSnagClosureUserList(closureUserList);
                // True when the issue history reached Completed or Closed, as worked out in
                // issueDetailsResponse.
                defectNcrHdrTable.setSTATUS_HISTORY_FOUND(issueHistoryFound);
                // The header starts with IS_MODIFIED 0, and each ORIGINAL_/OFFLINE_ pair below
                // starts from the same server value.
                defectNcrHdrTable.setIS_MODIFIED(0);
                defectNcrHdrTable.setCREATED_BY_USER_NAME(body.get(i).getCREATED_BY_USER());
                defectNcrHdrTable.setORIGINAL_STATUS(body.get(i).getISSUE_STATUS());
                defectNcrHdrTable.setOFFLINE_STATUS(body.get(i).getISSUE_STATUS());
                defectNcrHdrTable.setORIGIANAL_ACTUAL_FINISH_DATE(body.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setOFFLINE_ACTUAL_FINISH_DATE(body.get(i).getACTUAL_FINISH_DATE());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_STATUS(body.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_STATUS(body.get(i).getRECTIFICATION_STATUS());
                defectNcrHdrTable.setORIGIANAL_RECTIFICATION_REMARKS(body.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTable.setOFFLINE_RECTIFICATION_REMARKS(body.get(i).getRECTIFICATION_REMARKS());
                defectNcrHdrTable.setSaveCustomPropertyList(CustomPropertyDescList);

                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(defectNcrHdrTable);

            }


        } catch (Exception e) {
            // Any failure stops the loop, so headers after the failing one are not written; the
            // exception is only printed.
            e.printStackTrace();
            e.getMessage();

        }
        keepOfflineFlag = false;
    }

    /**
     * Opens this app's page in the system settings so a denied permission can be granted there.
     */
    private void openSettings() {
        //navigating user to app settings
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        i.setData(uri);
        startActivityForResult(i, 101);
    }

    /**
     * Requests the first permission CommonService lists for downloads. When granted, the single
     * file id goes to downloadFiles in "background" mode, whose reply arrives in
     * getDownloadFileResponseBackground. When denied, the progress dialog closes and
     * showSettingsDialog offers the settings page.
     */
    private void permisssionDownloadOnly(final int fileId) {
        try {
            Dexter.withActivity(IssueListActivity.this)
                    .withPermission(commonService16.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {

                            List<Integer> fileidList=new ArrayList<>();
                            fileidList .add(fileId);
                            IssueEdittab1Presenter snagEdittab1Presenter = new IssueEdittab1Presenter(IssueListActivity.this);
                            snagEdittab1Presenter.downloadFiles(fileidList, "background");
                            progressDialog13.show();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (progressDialog13.isShowing()) {
                                progressDialog13.dismiss();
                            }
                            showSettingsDialog();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // No explanation is shown; the request simply continues.
                            token.continuePermissionRequest();

                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {
                    // A Dexter error only closes the progress dialog, which leaves the
                    // keep-offline chain stopped at this file.
                    if (progressDialog13.isShowing()) {
                        progressDialog13.dismiss();
                    }
                }
            })
                    .onSameThread()
                    .check();
        } catch (Exception ex) {
            ex.toString();
        }

    }

    /// whenever search item query is entered
    private void search(SearchView searchView) {


        /// filtering the list on query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing; the filter already ran as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // The query is lower-cased here and the filter lower-cases each description, so
                // matching ignores case. Typing before the first list reply arrives does nothing,
                // because the adapter is still null.
                if (issueAdapter != null)
                    issueAdapter.getFilter().filter(newText.toLowerCase());

                return true;
            }
        });


    }

    /// showing snack bar
    private void showSnack(boolean isConnected) {
        // Offline shows a red snackbar that stays until the connection returns. Online reuses that
        // snackbar and does nothing when none was shown.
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
                snackbar = Snackbar
                        .make(findViewById(R.id.fab_create_issue), message, Snackbar.LENGTH_INDEFINITE);


                snackbarText = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else {

                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);

                    // The connected message stays for one second on a background thread before the
                    // snackbar is dismissed.
                    Thread thread = new Thread() {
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

                    // After reconnecting, the list is requested again only when nothing has been
                    // loaded: no adapter yet, or an adapter without items.
                    if (issueAdapter == null) {
                        progressDialog13.show();
                        issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                        issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
                    } else {
                        if (issueAdapter.items == null) {/// loading data through api call
                            progressDialog13.show();
                            issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                            issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.toString();

        }
    }

    /**
     * Downloads one image or file whose server copy lives under TEMP. The URL is the part of
     * Server_URL before "SVC", minus the character before it, followed by "/TEMP/" and filePath;
     * e.g. "base/SVC/api" with "a/b.jpg" gives "base/TEMP/a/b.jpg". The "sw2" preference hands the
     * transfer to the system DownloadManager, and nothing is recorded here; otherwise, when
     * online, DownloadFileFromVault downloads the file and records it for offline storage.
     */
    public void allDownloadImagesAndFiles(String filePath, Context context,IssueImages image,String originalName) {

        String fileUrl=filePath;
        String newFileNameForDownloading = originalName;
        preferences8 = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);

        String rootPath = preferences8.getString("Server_URL", "");
        // filePath must contain a dot and Server_URL must contain "SVC". Otherwise the substring
        // calls here throw before the try below, and the exception reaches the caller.
        final int lastIndexOffFile = filePath.lastIndexOf(".");
        String ext = filePath.substring(filePath.lastIndexOf("."));
        String filePrefix = ext.substring(1, ext.length()).toLowerCase();
        String fileName = filePath.substring(0, lastIndexOffFile);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String withoutsvc_ = rootPath.substring(0, rootPath.indexOf("SVC") - 1);
        String waterMark = "/TEMP/";
        fileUrl = withoutsvc_ + waterMark + filePath;


        if (Boolean.valueOf(preferences8.getBoolean("sw2", false))) {

            try {

                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                String newExt = filePath.substring(filePath.lastIndexOf("."));
                String mimeType = myMime.getMimeTypeFromExtension(newExt.substring(1, newExt.length()).toLowerCase());
                if (mimeType == null) {
                    mimeType = "*/*";
                }


                String fileNameLocal = "";
                File directory = null;
                // The original file name is preferred for the local file; the server path is used
                // only when that name is null or empty.
                if (originalName != null && !originalName.equals(""))
                    fileNameLocal = newFileNameForDownloading;
                else
                    fileNameLocal = filePath;

                // Only the part after the last slash is kept as the local name.
                if (fileNameLocal.contains("/")) {
                    if (fileNameLocal.contains("Comments") || fileNameLocal.contains("Specters")) {

                        fileNameLocal = fileNameLocal.substring(fileNameLocal.lastIndexOf("/") + 1, fileNameLocal.length());
                    } else {
                        fileNameLocal = fileNameLocal.substring(fileNameLocal.lastIndexOf("/") + 1, fileNameLocal.length());
                    }
                }

                if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
                    directory = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    + File.separator + "SmartProject" + File.separator + "download");

                } else {
                    directory = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    + File.separator + "SmartProject" + File.separator + "download");

                }

                /// picking a file name that does not exist yet by appending (n)
                if (!directory.exists()) {
                    // A free name is worked out only when the directory exists or has just been
                    // created; if mkdirs fails, the name is used as it is.
                    if (directory.mkdirs()) {


                        File f = new File(
                                directory + File.separator + fileNameLocal);
                        String downloadFileName = fileNameLocal;
                        int n = 1;

                        // Example: if "photo.jpg" exists, "photo(1).jpg" is tried, then
                        // "photo(2).jpg", until a free name is found. A name without a dot throws
                        // in substring here, and the catch below ends the download.
                        while (f.exists()) {
                            downloadFileName = fileNameLocal.substring(0, fileNameLocal.lastIndexOf("."));
                            downloadFileName =
                                    downloadFileName
                                            + "("
                                            + n
                                            + ")."
                                            + fileNameLocal.substring(fileNameLocal.lastIndexOf(".") + 1,
                                            fileNameLocal.length());
                            f = new File(directory + File.separator + downloadFileName);
                            n++;
                        }

                        fileNameLocal = downloadFileName;

                    }
                } else {
                    File f = new File(
                            directory + File.separator + fileNameLocal);
                    String downloadFileName = fileNameLocal;
                    int n = 1;

                    while (f.exists()) {
                        downloadFileName = fileNameLocal.substring(0, fileNameLocal.lastIndexOf("."));
                        downloadFileName =
                                downloadFileName
                                        + "("
                                        + n
                                        + ")."
                                        + fileNameLocal.substring(fileNameLocal.lastIndexOf(".") + 1,
                                        fileNameLocal.length());
                        f = new File(directory + File.separator + downloadFileName);
                        n++;
                    }

                    fileNameLocal = downloadFileName;
                }

                URL url = new URL(fileUrl);
                URL url1 = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toURL();

                // Only the last path segment is encoded. URLEncoder turns spaces into "+", which
                // the next line turns into "%20"; a literal "+" in the name was already encoded as
                // "%2B", so it is not affected. Example: "my file.jpg" becomes "my%20file.jpg".
                String fileNameWithoutEncode1 = fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length());
                String path1 = fileUrl.substring(0, fileUrl.lastIndexOf("/") + 1);
                String downloadurl1 = path1 + URLEncoder.encode(fileNameWithoutEncode1, Charsets.UTF_8.name());
                String downloadurl = downloadurl1.replace("+", "%20");
                url = new URL(downloadurl);
                url.toString();
                Uri uri = Uri.parse(url.toString());
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setTitle(fileNameLocal);
                request.allowScanningByMediaScanner();
                MimeTypeMap mime1 = MimeTypeMap.getSingleton();
                String ext1 = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
                String type = mime1.getMimeTypeFromExtension(ext1);
                request.setMimeType(mimeType);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedOverRoaming(true);
                request.setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

                // The file goes to the public Downloads directory under this relative path, and
                // the system notification is the only sign that it has finished.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartProject/download/" + fileNameLocal);
                DownloadManager manager1 = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                manager1.enqueue(request);

            } catch (Exception ex) {
                ex.toString();
            }
        } else {
            // Without a connection only a toast is shown and nothing is downloaded.
            if (!commonService16.checkConnection())
                commonService16.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
            else {
                String fileNameLocal = "";
                System.out.println("downloadUrl:" + fileUrl);
                if (originalName != null && !originalName.equals(""))
                    fileNameLocal = newFileNameForDownloading;
                else
                    fileNameLocal = filePath;
                // ForeGround mode shows a progress dialog for this download; onPostExecute adds
                // the finished file to uploadedFileList.
                new DownloadFileFromVault(fileUrl, context, fileNameLocal, "ForeGround",image).execute();
            }
        }
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse body) {
        // The success path runs when showError reports no error. The Issues custom property
        // definitions replace any stored ones, and then the details of the first selected issue
        // are requested.
        if (commonService16.showError(body.getErrorMsg(), this)) {
            List<DefectNcrCustomProperty> defectNcrCustomPropertyList = new ArrayList<>();
            if (body.getCustomProperties() != null) {
                DefectNcrCustomProperty defectNcrCustomProperty = new DefectNcrCustomProperty();
                defectNcrCustomProperty.setOBJECT_TYPE(EnumeratorValues.Objects.Issues.getObjects());


                defectNcrCustomProperty.setObjectPropertiesLists(body.getCustomProperties());
                defectNcrCustomPropertyList.add(defectNcrCustomProperty);


            }
            // When the reply carries no custom properties, nothing is stored and no details
            // request is made.
            if (defectNcrCustomPropertyList.size() != 0) {

                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrCustomPropertyByObjType(EnumeratorValues.Objects.Issues.getObjects());
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrCustomProperty(defectNcrCustomPropertyList);

                if (selectedIssues.size() > 0) {
                    IssueEdittab1Presenter snagEdittab1Presenter=new IssueEdittab1Presenter(IssueListActivity.this);
                    // Starts the per-issue walk at the first selected issue. The details arrive in
                    // issueDetailsResponse with issue_status_flag false.
                    snagDetailsCounter = 0;
                    snagEdittab1Presenter.getIssueDetails(((IssueCustomClassList) selectedIssues.get(0)).getISSUE_ID(), "");
                    progressDialog13.show();
                }
            }
        } else
            progressDialog13.dismiss();

    }

    @Override
    public void getCustomPropertyResponseDataError(String error) {
        progressDialog13.dismiss();
    }

    @Override
    public void getDownloadFileError(String error) {

    }

    @Override
    public void getDownloadFileResponse(DownloadFileResponse body) {



    }

    /**
     * Handles the reply for one file id of the keep-offline queue. The server path after "TEMP" is
     * stored on the current queue item. Then either the next item's file id is requested, or,
     * after the last item, every queued item is downloaded and the walk moves to the next selected
     * issue.
     */
    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse body) {
        try {
            progressDialog13.dismiss();
            if (commonService16.showError(body.getErrorMsg(), getApplicationContext())) {

                // Skips "TEMP" and the separator after it (5 characters) and turns backslashes
                // into slashes. Example: "X:\v\TEMP\ab\c.jpg" becomes "ab/c.jpg".
                String filepath = body.getFilePath().substring(
                        body.getFilePath().lastIndexOf("TEMP") + 5,
                        body.getFilePath().length());

                filepath = filepath.replace("\\", "/");

                if(body.getOriginalDownloadingFileName() != null && !body.getOriginalDownloadingFileName().equals("")) {

                    ((IssueImages) issueImages.get(globalCounter)).setOriginalDownloadingFileName(body.getOriginalDownloadingFileName());
                }

                    ((IssueImages) issueImages.get(globalCounter)).setFilePathUrl(filepath);






                // Not yet at the last item: advance, call deleteDefectNcrImagesFilesFromDb for
                // that item's issue, and request its file id, which brings this method back with
                // the next reply.
                if (globalCounter < issueImages.size() - 1) {
                    globalCounter = globalCounter + 1;
                    progressDialog13.show();
                    String.valueOf(globalCounter);
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(((IssueImages) issueImages.get(globalCounter)).getISSUE_ID());

                    permisssionDownloadOnly(((IssueImages) issueImages.get(globalCounter)).getFILE_ID());
                } else {


                    // Last item reached: every queued item is downloaded. Images (IMAGE_FILE 0)
                    // and files take the same path. Each one raises pendingDownloadCount, which
                    // DownloadFileFromVault compares with the number of finished downloads before
                    // writing them to the database.
                    if (globalCounter == issueImages.size() - 1) {
                        globalCounter = 0;
                        for (int i = 0; i < issueImages.size(); i++) {


                            if (((IssueImages) issueImages.get(i)).getIMAGE_FILE() == 0) {
                                progressDialog13.show();
                                pendingDownloadCount = pendingDownloadCount + 1;
                                String newFileNameForDownloading = ((IssueImages) issueImages.get(i)).getOriginalDownloadingFileName();
                                if (newFileNameForDownloading != null && !newFileNameForDownloading.equals(""))
                                    allDownloadImagesAndFiles(((IssueImages) issueImages.get(i)).getFilePathUrl(), getApplicationContext(), ((IssueImages) issueImages.get(i)), newFileNameForDownloading);
                                else
                                    allDownloadImagesAndFiles(((IssueImages) issueImages.get(i)).getFilePathUrl(), getApplicationContext(), ((IssueImages) issueImages.get(i)), "");

                            } else {
                                progressDialog13.show();
                                pendingDownloadCount = pendingDownloadCount + 1;
                                String newFileNameForDownloading = ((IssueImages) issueImages.get(i)).getOriginalDownloadingFileName();
                                if (newFileNameForDownloading != null && !newFileNameForDownloading.equals(""))
                                    allDownloadImagesAndFiles(((IssueImages) issueImages.get(i)).getFilePathUrl(), getApplicationContext(), ((IssueImages) issueImages.get(i)), newFileNameForDownloading);
                                else
                                    allDownloadImagesAndFiles(((IssueImages) issueImages.get(i)).getFilePathUrl(), getApplicationContext(), ((IssueImages) issueImages.get(i)), "");

                            }


                        }
                        // The queue is emptied right after the downloads start. Each download
                        // holds its own IssueImages reference, so clearing the list does not
                        // affect them.
                        issueImages.clear();



                        imageFileList.clear();

                        diskFileList.clear();


                        // The queue was just cleared, so this always moves on: the next selected
                        // issue's details are requested, or, after the last issue, the selection
                        // is closed.
                        if (issueImages.size() == 0) {
                            if (snagDetailsCounter < selectedIssues.size() - 1) {
                                snagDetailsCounter = snagDetailsCounter + 1;
                                IssueEdittab1Presenter snagEdittab1Presenter=new IssueEdittab1Presenter(IssueListActivity.this);
                                snagEdittab1Presenter.getIssueDetails(((IssueCustomClassList) selectedIssues.get(snagDetailsCounter)).getISSUE_ID(),"");
                                progressDialog13.show();
                            } else {


                                if (progressDialog13.isShowing()) {
                                    progressDialog13.dismiss();
                                }
                                /// finishing action mode
                                actionModeActive = false;

                                if (actionMode != null) {

                                    actionMode.finish();
                                }

                                /// clearing selected items

                                if (selectedCount != 0) {
                                    issueAdapter.clearSelections();

                                }
                                selectedCount = 0;
                                selectedIssues.clear();

                                // The closing message depends on whether project details are
                                // already offline. ISDETAILSDOWNLOADED 0 gives the longer warning
                                // and asks the server whether the user is an admin; another value,
                                // or a null list, gives the short toast; an empty list shows
                                // nothing.
                                List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList=DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId,EnumeratorValues.Objects.Issues.getObjects());
                                if(defectNcrProjectOrderSettingTableList!=null)
                                {
                                    if(defectNcrProjectOrderSettingTableList.size()>0) {
                                        if (defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 0) {
                                            commonService16.showErrorMsg2("Selected items are now offline. Project details are not available offline, Editing is permitted only for specific items in offline mode.",this);
                                            CommonServicePresenter commonServicePresenter=new CommonServicePresenter(IssueListActivity.this);
                                            commonServicePresenter.getIsAdminUser();
                                        }
                                        else {
                                            commonService16.showToast("Selected items are now offline", this);
                                        }
                                    }
                                }
                                else {
                                    commonService16.showToast("Selected items are now offline", this);
                                }

                            }
                        }
                    }
                }

            }
        } catch (Exception ex) {

            Log.i(TAG, "getDownloadFileResponseBackground: " + ex.getMessage());
        }
    }

    @Override
    public void getProjectSettingsError(String error) {

        progressDialog13.dismiss();



    }

    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse body, int type) {

        // Runs before the error check, so the offline cache is updated even when the settings
        // request reports an error.
        defectNcrStatusUpdateValidator.updateOfflineCache();

        if (commonService16.showError(body.getErrorMsg(), this)) {

            // ISDETAILSDOWNLOADED survives the delete and re-insert below because it is read from
            // the existing row first. Example: an old row with 1 keeps 1; no row, or a null flag,
            // gives 0.
            int isDetailsDownloaded=0;
            List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList=DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId,EnumeratorValues.Objects.Issues.getObjects());
            if(defectNcrProjectOrderSettingTableList!=null&&defectNcrProjectOrderSettingTableList.size()>0){
                if(defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED()!=null) {
                    isDetailsDownloaded = defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 1 ? 1 : 0;
                }
            }
            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteProjectOrderSettingTableByOrderIdObjType(orderId, EnumeratorValues.Objects.Issues.getObjects());


            // Only the first order setting is stored. With none, the old row is deleted and
            // nothing replaces it.
            if (body.getOrderSetting() != null && body.getOrderSetting().size() > 0) {
                DefectNcrProjectOrderSettingTable defectNcrProjectOrderSettingTable = new DefectNcrProjectOrderSettingTable();
                defectNcrProjectOrderSettingTable.setAssignIssueCreatorAsApproverByDefault(body.getOrderSetting().get(0).getAssignIssueCreatorAsApproverByDefault());
                defectNcrProjectOrderSettingTable.setAssignQualityCreatorAsApproverByDefault(body.getOrderSetting().get(0).getAssignQualityCreatorAsApproverByDefault());

                defectNcrProjectOrderSettingTable.setAssignSaftyCreatorAsApproverByDefault(body.getOrderSetting().get(0).getAssignSaftyCreatorAsApproverByDefault());
                defectNcrProjectOrderSettingTable.setAssignSnagCreatorAsApproverByDefault(body.getOrderSetting().get(0).getAssignSnagCreatorAsApproverByDefault());

                defectNcrProjectOrderSettingTable.setAllowReassignTobeRectifiedNcrQuality(body.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrQuality());
                defectNcrProjectOrderSettingTable.setAllowReassignTobeRectifiedNcrSafety(body.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrSafety());
                defectNcrProjectOrderSettingTable.setAllowReassignTobeRectifiedSnag(body.getOrderSetting().get(0).getAllowReassignTobeRectifiedSnag());
                defectNcrProjectOrderSettingTable.setAllowReassignTobeRectifiedIssue(body.getOrderSetting().get(0).getAllowReassignTobeRectifiedIssue());
                defectNcrProjectOrderSettingTable.setOBJECT_TYPE(EnumeratorValues.Objects.Issues.getObjects());
                defectNcrProjectOrderSettingTable.setORDER_ID(orderId);
                defectNcrProjectOrderSettingTable.setISDETAILSDOWNLOADED(isDetailsDownloaded);
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertProjectOrderSetting(defectNcrProjectOrderSettingTable);
            }

            // Next step of the keep-offline chain; the reply arrives in
            // getCustomPropertyResponseData.
            CreateTimeSheetPresenter createTimeSheetPresenter=new CreateTimeSheetPresenter(this);
            createTimeSheetPresenter.getCustomPropertyData(20, EnumeratorValues.Objects.Issues.getObjects());
            progressDialog13.show();

        }
        else
            progressDialog13.dismiss();


    }

    /**
     * Process details are paired with selectedIssues by index, so the reply must follow the order
     * in which the selection was sent. Failures (status -1) are collected as HTML such as
     * "<br><b><u>REF-1</u></b><br>message<br>" and shown together. If any entry succeeded (status
     * 1), the selection is reset and the list reloaded.
     */
    @Override
    public void issueCloseUpdateResponse(ProcessResponse body) {

        try {
            progressDialog13.dismiss();
            Boolean isSuccess = false;
            String csv = "";
            for (int i = 0; i < body.getProcessDetails().size(); i++) {

                if (body.getProcessDetails().get(i).getProcessStatus() == -1)
                    csv += "<br><b><u>" + ((IssueCustomClassList) selectedIssues.get(i)).getREF_NO() + "</u></b><br>" + body.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg() + "<br>";

                if (body.getProcessDetails().get(i).getProcessStatus() == 1)
                    isSuccess = true;
            }
            if (!csv.equalsIgnoreCase(""))
                new CustomHtmlDialog(this, csv).show();

            if (isSuccess) {
                /// clearing selected items and query
                selectedIssues.clear();
                selectedCount = 0;

                /// finishing action mode
                if (actionMode != null) {

                    /// setting query empty and iconified true with finishing action bar
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                }

                /// close message
                commonService16.showToast(getString(R.string.Str_Closed_Successfully), this);

                /// loading data through api call

                issueList.clear();
                issueAdapter = null;
                issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
                progressDialog13.show();


            }
        } catch (Exception ex) {

            Log.i(TAG, "issueCloseUpdateResponse: " + ex.getMessage());
        }

    }

    @Override
    public void issueDetailsError(String error) {
        try{
            // A details failure only closes the dialog, so a keep-offline walk stops at that
            // issue.
            progressDialog13.dismiss();
        }
        catch (Exception e){
            Log.i(TAG, "issueDetailsError: "+e.getMessage());        }
    }

    /**
     * Serves two flows, chosen by issue_status_flag. During keep-offline it parses the issue's
     * users, images, files and custom properties, starts the file queue and writes the header.
     * After a status button tap it works out the user's roles for that issue and either opens
     * IssueStatusActivity or shows a not-authorized toast.
     */
    @Override
    public void issueDetailsResponse(DataResponse body) {
        try {

            if (commonService16.showError(body.getErrorMsg(), this)) {
                List<IssueHeaderCustom> defectHeaderList = new ArrayList<>();
                List resolveUserList=new ArrayList<>();
                List notificationUserList=new ArrayList<>();
                List closureUserList=new ArrayList<>();
                List approverList=new ArrayList<>();
                List statusHistoryList=new ArrayList<>();
                if(body.getDataList().getISSUE_HEADER()!=null) {
                    IssueHeaderCustom defectItemBranch = new IssueHeaderCustom();
                    // parseNucluesData turns the reply rows into a list of the prototype's type. A
                    // null section leaves the empty list created above.
                    defectHeaderList = commonService16.parseNucluesData(body.getDataList().getISSUE_HEADER(), defectItemBranch);

                }
                if(body.getDataList().getRESOLVE_USERS()!=null) {
                    resolveUserList=new ArrayList<>();
                    IssueResolveUsers defectModuleResolveUsers=new IssueResolveUsers();
                    resolveUserList = commonService16.parseNucluesData(body.getDataList().getRESOLVE_USERS(), defectModuleResolveUsers);

                }
                // With the approver-version preference on, approvers come from the APPROVERS
                // section; otherwise the header's single APPROVER id is used in the role check.
                boolean approverVersion=preferences8.getBoolean(getString(R.string.ncr_approverversion),false);



                if(approverVersion) {

                    if (body.getDataList().getAPPROVERS() != null) {
                        approverList=new ArrayList<>();

                        IssueApproverUser issueApproverUser=new IssueApproverUser();
                        approverList = commonService16.parseNucluesData(body.getDataList().getAPPROVERS(), issueApproverUser);

                    }
                }

                /// history is found once the issue reached status 4 or 5
                boolean isIssueHistoryFound=false;
                if(body.getDataList().getISSUE_HISTORY()!=null)
                {
                    if(body.getDataList().getISSUE_HISTORY().size()>0)
                    {
                        List<StatusHistoryModel> statusHistoryModelList=new ArrayList<>();
                        StatusHistoryModel statusHistoryModel=new StatusHistoryModel();
                        statusHistoryModelList = commonService16.parseNucluesData(body.getDataList().getISSUE_HISTORY(), statusHistoryModel);
                        for(int i=0;i<statusHistoryModelList.size();i++)
                        {
                            // Example: a history with Open then Completed sets the flag, while one
                            // with only Open and WorkInProgress leaves it false.
                            if(statusHistoryModelList.get(i).getISSUE_STATUS()==EnumeratorValues.SnagStatus.Completed.getSnagStatus()||statusHistoryModelList.get(i).getISSUE_STATUS()==EnumeratorValues.SnagStatus.Closed.getSnagStatus())
                            {
                                isIssueHistoryFound=true;
                                break;
                            }
                        }
                    }
                }

                if(body.getDataList().getCLOSURE_USERS()!=null) {
                    closureUserList=new ArrayList<>();
                    IssueClosureUsers defectModuleClosureUsers=new IssueClosureUsers();
                    closureUserList = commonService16.parseNucluesData(body.getDataList().getCLOSURE_USERS(), defectModuleClosureUsers);

                }


                if(!issue_status_flag) {
                    if(body.getDataList().getNOTIFICATION_USERS()!=null) {
                        notificationUserList=new ArrayList<>();
                        IssueNotificationUsers defectModuleNotificationUsers=new IssueNotificationUsers();
                        notificationUserList = commonService16.parseNucluesData(body.getDataList().getNOTIFICATION_USERS(), defectModuleNotificationUsers);

                    }
                    // Each image arrives as a list of field-name/value pairs, and each list
                    // becomes one IssueImages. Null values default to IMAGE_TYPE 1,
                    // USER_ISSUE_STATUS 5, IS_DELETED 0 and IS_ACTIVE 1. Integer.parseInt throws
                    // on a non-numeric value, which ends the whole method in the catch below.
                    if(body.getDataList().getIMAGES()!=null) {

                        for (int i = 0; i < body.getDataList().getIMAGES().size(); i++) {
                            IssueImages defectModuleImages = new IssueImages();
                            for (int j = 0; j < body.getDataList().getIMAGES().get(i).size(); j++) {
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ISSUE_ID")) {

                                    if (body.getDataList().getIMAGES().get(i).get(j).getValue() != null)
                                        defectModuleImages.setISSUE_ID(Integer.parseInt(body.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                                // Marks the entry as an image; attachments appended later use 1.
                                defectModuleImages.setIMAGE_FILE(0);
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_ID")) {
                                    if (body.getDataList().getIMAGES().get(i).get(j).getValue() != null)
                                        defectModuleImages.setFILE_ID(Integer.parseInt(body.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }

                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                    if(body.getDataList().getIMAGES().get(i).get(j).getValue()!=null)
                                        defectModuleImages.setIMAGE_TYPE(Integer.parseInt(body.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    else
                                        defectModuleImages.setIMAGE_TYPE(1);



                                }

                                // UPLOADED_BY and UPLOADED_BY_USER both set UPLOADED_BY_USER, so
                                // whichever of the two comes later in the row wins.
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY")) {
                                    if (body.getDataList().getIMAGES().get(i).get(j).getValue() != null)
                                        defectModuleImages.setUPLOADED_BY_USER(String.valueOf(Integer.parseInt(body.getDataList().getIMAGES().get(i).get(j).getValue())));
                                }
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                    defectModuleImages.setFILE_UPLOADED_ON((body.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                    defectModuleImages.setORIGINAL_F_NAME((body.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                    defectModuleImages.setUPLOADED_BY_USER((body.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                    defectModuleImages.setBASE64_STRING(body.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("USER_ISSUE_STATUS")) {
                                    String isuserissue_status = body.getDataList().getIMAGES().get(i).get(j).getValue();
                                    if (isuserissue_status != null)
                                        defectModuleImages.setUSER_ISSUE_STATUS(Integer.parseInt(isuserissue_status));
                                    else
                                        defectModuleImages.setUSER_ISSUE_STATUS(5);
                                }
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                    if (body.getDataList().getIMAGES().get(i).get(j).getValue() == null) {
                                        defectModuleImages.setIS_DELETED(0);
                                    } else {
                                        defectModuleImages.setIS_DELETED(Integer.parseInt(body.getDataList().getIMAGES().get(i).get(j).getValue()));

                                    }
                                }
                                if (body.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_ACTIVE")){
                                    if(body.getDataList().getIMAGES().get(i).get(j).getValue()!=null)
                                    defectModuleImages.setIS_ACTIVE(Integer.parseInt(body.getDataList().getIMAGES().get(i).get(j).getValue()));
                                else {

                                    defectModuleImages.setIS_ACTIVE(1);

                                }
                                }
                            }
                            issueImages.add(defectModuleImages);

                        }

                        String jsonSnagImagesList = new Gson().toJson(issueImages);
                        System.out.println("snagImagesListt" + jsonSnagImagesList);
                    }
                    /// keeping only images that are not deleted
                    List<IssueImages> issueImageslist = new ArrayList<>();
                    issueImageslist.addAll(issueImages);
                    issueImages.clear();

                    for (int i = 0; i < issueImageslist.size(); i++) {
                        int isActive = (issueImageslist.get(i).getIS_ACTIVE() == null || issueImageslist.get(i).getIS_ACTIVE().equals("")) ? 1 : issueImageslist.get(i).getIS_ACTIVE();

                        int isDeleted = (issueImageslist.get(i).getIS_DELETED() == null || issueImageslist.get(i).getIS_DELETED().equals("")) ? 0 : issueImageslist.get(i).getIS_DELETED();
                        int imageType = (issueImageslist.get(i).getIMAGE_TYPE() == null || issueImageslist.get(i).getIMAGE_TYPE().equals("")) ? 1 : issueImageslist.get(i).getIMAGE_TYPE();

                        // An image is kept when it is not deleted and either its type is 1 or it
                        // is active. Example: type 2 and inactive is dropped; type 1 and inactive
                        // is kept; any deleted image is dropped.
                        if (isDeleted == 0) {
                            if (imageType == 1 || isActive == 1) {
                                issueImages.add(issueImageslist.get(i));
                            }
                        }
                    }

                    IssueFiles issueFiles1=new IssueFiles();
                    issueFiles = new ArrayList<>();
                    if(body.getDataList().getFILES()!=null) {
                        issueFiles = commonService16.parseNucluesData(body.getDataList().getFILES(), issueFiles1);

                    }
                    // Attachments are appended after the images as IMAGE_FILE 1 entries, so the
                    // download queue handles images first and files last.
                    for (int i = 0; i < issueFiles.size(); i++) {
                        IssueImages image = new IssueImages();
                        image.setISSUE_ID(((IssueFiles)issueFiles.get(i)).getISSUE_ID());
                        image.setFILE_ID(((IssueFiles)issueFiles.get(i)).getFILE_ID());
                        image.setIMAGE_FILE(1);

                        issueImages.add(image);
                    }
                    // An issue with nothing to download skips the queue and moves to the next
                    // selected issue, or ends the selection after the last one, just as
                    // getDownloadFileResponseBackground does after its downloads.
                    if(issueImages.size()==0)
                    {
                        if (snagDetailsCounter < selectedIssues.size() - 1) {
                            snagDetailsCounter = snagDetailsCounter + 1;

                            IssueEdittab1Presenter snagEdittab1Presenter=new IssueEdittab1Presenter(IssueListActivity.this);
                            snagEdittab1Presenter.getIssueDetails(((IssueCustomClassList) selectedIssues.get(snagDetailsCounter)).getISSUE_ID(),"");
                            progressDialog13.show();
                        } else {

                            if (progressDialog13.isShowing()) {
                                progressDialog13.dismiss();
                            }
                            /// finishing action mode
                            actionModeActive = false;

                            if (actionMode != null) {

                                actionMode.finish();
                            }

                            /// clearing selected items

                            if (selectedCount != 0) {
                                issueAdapter.clearSelections();

                            }
                            selectedCount = 0;
                            selectedIssues.clear();

                            List<DefectNcrProjectOrderSettingTable> defectNcrProjectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.Issues.getObjects());
                            if (defectNcrProjectOrderSettingTableList != null) {
                                if (defectNcrProjectOrderSettingTableList.size() > 0) {
                                    if (defectNcrProjectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 0) {
                                        commonService16.showErrorMsg2("Selected items are now offline. Project details are not available offline, Editing is permitted only for specific items in offline mode.",this);
                                        CommonServicePresenter commonServicePresenter=new CommonServicePresenter(IssueListActivity.this);
                                        commonServicePresenter.getIsAdminUser();
                                    } else {
                                        commonService16.showToast("Selected items are now offline", this);
                                    }
                                }
                            } else {
                                commonService16.showToast("Selected items are now offline", this);
                            }

                        }
                    }
                    // Starts the queue at its first item after calling
                    // deleteDefectNcrImagesFilesFromDb for that issue;
                    // getDownloadFileResponseBackground drives the rest.
                    if(issueImages.size()>0) {
                        globalCounter = 0;
                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(((IssueImages)issueImages.get(0)).getISSUE_ID());

                        permisssionDownloadOnly(((IssueImages) issueImages.get(0)).getFILE_ID());
                    }

                    List<SnagCustomProperty> snagCustomPropertyList=new ArrayList<>();
                    if(body.getDataList().getIssue_CustomProperty()!=null) {
                        SnagCustomProperty snagCustomProperty=new SnagCustomProperty();
                        snagCustomPropertyList= commonService16.parseNucluesData(body.getDataList().getIssue_CustomProperty(), snagCustomProperty);

                        String jsonSnagList1 = new Gson().toJson(snagCustomPropertyList);
                        System.out.println("snagCustomPropertyListt" + jsonSnagList1);
                    }

                    List<SnagCustomPropertyValues> snagCustomPropertyValuesList=new ArrayList<>();
                    if(body.getDataList().getIssue_CustomProperty_Values()!=null) {
                        SnagCustomPropertyValues snagCustomPropertyValues=new SnagCustomPropertyValues();
                        snagCustomPropertyValuesList= commonService16.parseNucluesData(body.getDataList().getIssue_CustomProperty_Values(), snagCustomPropertyValues);

                        String jsonSnagList1 = new Gson().toJson(snagCustomPropertyValuesList);
                        System.out.println("snagCustomPropertyValuesListt" + jsonSnagList1);
                    }


                    keepOfflineFlag = true;

                    // The header is written in this same call, when the file queue has only just
                    // been started; finished downloads are attached to this row afterwards.
                    keepOfflineDatabase(defectHeaderList,resolveUserList,closureUserList,notificationUserList,snagCustomPropertyList,snagCustomPropertyValuesList,approverList,isIssueHistoryFound);

                }
                else {
                    if (progressDialog13.isShowing()) {
                        progressDialog13.dismiss();

                    }

                    Boolean isCreatedByLoggedInUser = false;
                    Boolean isApprover = false;
                    Boolean isToBeFixed = false;
                    Boolean isAuthorizeClosure = false;
                    // UserId is -1 when the preference is missing.
                    int userId=preferences8.getInt("UserId",-1);
                    // An empty header list makes get(0) throw; the catch below then dismisses the
                    // dialog and nothing opens.
                    if(userId==(defectHeaderList.get(0).getCREATED_BY()))
                    {
                        isCreatedByLoggedInUser=true;
                    }
                    if(approverVersion)
                    {
                        if(approverList.size()>0) {
                            for (int i = 0; i < approverList.size(); i++) {
                                if (((IssueApproverUser) approverList.get(i)).getUSER_ID() == userId) {
                                    isApprover = true;
                                    break;
                                }
                            }
                        }
                    }
                    else {
                        if (defectHeaderList.get(0).getAPPROVER() != null) {
                            if (userId == defectHeaderList.get(0).getAPPROVER()) {
                                isApprover = true;
                            }
                        }
                    }

                    // Being in the resolve user list gives the to-be-fixed role, and being in the
                    // closure user list the closure role.
                    for (int i = 0; i < resolveUserList.size(); i++) {
                        if (((IssueResolveUsers) resolveUserList.get(i)).getUSER_ID() == userId) {
                            isToBeFixed = true;
                        }
                    }

                    for (int i = 0; i < closureUserList.size(); i++) {
                        if (((IssueClosureUsers) closureUserList.get(i)).getUSER_ID() == userId) {
                            isAuthorizeClosure = true;
                        }
                    }

                    Boolean canUpdateStatus = false;
                    Boolean isNotAuthorize=false;


                    if (!isApprover && !isCreatedByLoggedInUser && !isToBeFixed && !isAuthorizeClosure) {
                        isNotAuthorize=true;
                    }

                    // With the isThermax preference, Created allows the creator or approver,
                    // Submitted and Cancelled the approver, WorkInProgress the approver or fixer,
                    // Completed the creator or approver, and Resolved a closure user or approver.
                    // Closed allows nobody.
                    if(preferences8.getBoolean(getString(R.string.isThermax),false)){
                        if(currentStatus==EnumeratorValues.SnagStatus.Created.getSnagStatus()&&(isCreatedByLoggedInUser||isApprover)){
                            canUpdateStatus = true;
                        }

                        if((currentStatus==EnumeratorValues.SnagStatus.Submitted.getSnagStatus()||(currentStatus==EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()))&&(isApprover)){
                            canUpdateStatus = true;
                        }

                        if((currentStatus==EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus())&&(isApprover||isToBeFixed)){
                            canUpdateStatus = true;

                        }

                        if((currentStatus==EnumeratorValues.SnagStatus.Completed.getSnagStatus())&&(isCreatedByLoggedInUser||isApprover)){
                            canUpdateStatus = true;
                        }

                        if((currentStatus==EnumeratorValues.SnagStatus.Resolved.getSnagStatus())&&(isAuthorizeClosure||isApprover)){
                            canUpdateStatus = true;
                        }

                        if((currentStatus==EnumeratorValues.SnagStatus.Closed.getSnagStatus())){
                            canUpdateStatus = false;
                        }

                    }
                    else {
                        // Default rules: Submitted or Cancelled needs the approver, Created the
                        // creator, Open or Reopen any of approver, fixer or closure user,
                        // WorkInProgress the fixer, and Closed a closure user.
                        if ((currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) || (currentStatus == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {
                            if (isApprover) {
                                canUpdateStatus = true;
                            }
                        }

                        if (currentStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                            if (isCreatedByLoggedInUser) {
                                canUpdateStatus = true;
                            }
                        }



                        // Each branch of this chain grants the update, so it amounts to approver
                        // OR fixer OR closure user.
                        if (currentStatus == EnumeratorValues.SnagStatus.Open.getSnagStatus() || currentStatus == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                            if (isApprover && isToBeFixed && isAuthorizeClosure) {
                                canUpdateStatus = true;
                            } else if (isApprover && isAuthorizeClosure) {
                                canUpdateStatus = true;
                            } else if (isToBeFixed && isAuthorizeClosure) {
                                canUpdateStatus = true;
                            } else if (isApprover && isToBeFixed) {
                                canUpdateStatus = true;
                            } else if (isApprover) {
                                canUpdateStatus = true;
                            } else if (isToBeFixed) {
                                canUpdateStatus = true;
                            } else if (isAuthorizeClosure) {
                                canUpdateStatus = true;
                            }


                        }

                        if (currentStatus == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                            if (isToBeFixed) {
                                canUpdateStatus = true;
                            }
                        }

                        if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {

                            // With the approvedOrReOpen preference only a closure user may act on
                            // a Completed issue; otherwise a fixer or a closure user may.
                            if(preferences8.getBoolean(getString(R.string.Str_approvedOrReOpen),false))
                            {
                                if (isAuthorizeClosure) {
                                    canUpdateStatus = true;
                                }
                            }

                            else if (isToBeFixed && isAuthorizeClosure) {
                                canUpdateStatus = true;

                            } else if (isAuthorizeClosure) {
                                canUpdateStatus = true;
                            } else if (isToBeFixed) {
                                canUpdateStatus = true;
                            }
                        }


                        if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                            if (isAuthorizeClosure) {
                                canUpdateStatus = true;
                            }
                        }
                    }


                    // Used in the not-authorized toast, which is the same for both refusal
                    // branches below.
                    String statusName = EnumeratorValues.SnagStatusDescription.getStatusNameByDigit(currentStatus);
                    if (canUpdateStatus) {


                        Intent intent = new Intent(IssueListActivity.this, IssueStatusActivity.class);
                        intent.putExtra("Description", issueDescription);
                        intent.putExtra("CurrentStatus", currentStatus);
                        intent.putExtra("IssueId", selectedIssueId);
                        intent.putExtra("isCreator", isCreatedByLoggedInUser);
                        intent.putExtra("isApprover",isApprover);
                        intent.putExtra("isToBeFixedBy", isToBeFixed);
                        intent.putExtra("isAuthorizeClosure", isAuthorizeClosure);
                        intent.putExtra("statusHistoryFound", isIssueHistoryFound);
                        // imageCount and isClosedByLoggedInUser come from SnagListActivity helpers
                        // applied to the same reply.
                        intent.putExtra("imageCount", SnagListActivity.countImageType2(body));
                        intent.putExtra("isClosedByLoggedInUser",SnagListActivity.isClosedByLoggedInUser(body));
                        startActivity(intent);

                    }
                    else if (isNotAuthorize) {
                        commonService16.showToast(getString(R.string.Str_You_Are_Not_Authorized_to_update_The_Status, statusName), this);

                    } else {
                        commonService16.showToast(getString(R.string.Str_You_Are_Not_Authorized_to_update_The_Status, statusName), this);

                    }

                }
            }
            else {
                if (progressDialog13.isShowing()) {
                    progressDialog13.dismiss();
                }
            }
       } catch (Exception ex) {

            if (progressDialog13.isShowing()) {
                progressDialog13.dismiss();
            }
            Log.i(TAG, "snagDetailsResponse: " + ex.getMessage());
        }
    }
    @Override
    public void issueListRemoveError(String error) {
        try{
            progressDialog13.dismiss();
        }
        catch (Exception e){
            Log.i(TAG, "issueListRemoveError: "+e.getMessage());        }
    }

    /**
     * Same index pairing and failure report as issueCloseUpdateResponse, with the removed toast on
     * success.
     */
    @Override
    public void issueListRemoveResponse(ProcessResponse body) {
        try {
            progressDialog13.dismiss();
            Boolean isSuccess = false;
            String csv = "";
            for (int i = 0; i < body.getProcessDetails().size(); i++) {

                if (body.getProcessDetails().get(i).getProcessStatus() == -1)
                    csv += "<br><b><u>" + ((IssueCustomClassList) selectedIssues.get(i)).getREF_NO() + "</u></b><br>" + body.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg() + "<br>";

                if (body.getProcessDetails().get(i).getProcessStatus() == 1)
                    isSuccess = true;
            }
            if (!csv.equalsIgnoreCase(""))
                new CustomHtmlDialog(this, csv).show();

            if (isSuccess) {
                /// clearing selected items and query
                selectedIssues.clear();
                selectedCount = 0;

                /// finishing action mode
                if (actionMode != null) {

                    /// setting query empty and iconified true with finishing action bar
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                }

                /// removed message
                commonService16.showToast(getString(R.string.Str_issue_removed_successfully), this);

                /// loading data through api call

                issueList.clear();
                issueAdapter = null;
                issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
                progressDialog13.show();


            }
        } catch (Exception ex) {

            Log.i(TAG, "snagListRemoveResponse: " + ex.getMessage());
        }

    }

    @Override
    public void issueListViewResponse(DataResponse body) {


        // Builds a fresh adapter from the reply and re-attaches the search listener to it. If the
        // ISSUE_LIST section is null, issueList keeps its previous contents, which several reload
        // paths clear beforehand.
        try {
            progressDialog13.dismiss();
            if(body.getDataList().getISSUE_LIST()!=null)
            {
                IssueCustomClassList issueCustomClassList=new IssueCustomClassList();
                issueList= commonService16.parseNucluesData(body.getDataList().getISSUE_LIST(),issueCustomClassList);
            }
            // An empty list shows the no-data view. Otherwise the recycler is made visible again,
            // in case an empty filter result hid it.
            if(issueList.size()==0){
                noDataScrollView.setVisibility(View.VISIBLE);
            }
            else {
                noDataScrollView.setVisibility(View.GONE);
                issueRecyclerView.setVisibility(View.VISIBLE);
            }
            /// initializing adapter with items
            issueAdapter = new IssueAdapter(issueList);
            issueRecyclerView.setAdapter(issueAdapter);
            search(searchView);

            /// loading status history for the first issue
            if (issueList.size() > 0) {

                // Status history is prefetched only for the first issue in the list.
                StatusHistoryHelperViewmodel viewModel=new StatusHistoryHelperViewmodel();
                viewModel.manageApiCalls(((IssueCustomClassList) issueList.get(0)).getISSUE_ID(),
                        EnumeratorValues.Objects.Issues.getObjects());
            }
        } catch (Exception ex) {

            Log.i(TAG, "issueListViewResponse: " + ex.getMessage());
        }
    }

    @Override
    public void issueListViewResponseEoor(String error) {
        try{
            progressDialog13.dismiss();
        }
        catch (Exception e){
            Log.i(TAG, "issueListViewResponseEoor: "+e.getMessage());

        }
    }

    /**
     * Same as issueListViewResponse, except that the recycler's visibility is not restored and no
     * status history is prefetched.
     */
    @Override
    public void issueListViewResponseStatus(DataResponse body) {
        try {
            progressDialog13.dismiss();
            if(body.getDataList().getISSUE_LIST()!=null)
            {
                IssueCustomClassList issueCustomClassList=new IssueCustomClassList();
                issueList= commonService16.parseNucluesData(body.getDataList().getISSUE_LIST(),issueCustomClassList);
            }

            if(issueList.size()==0){
                noDataScrollView.setVisibility(View.VISIBLE);
            }
            else {
                noDataScrollView.setVisibility(View.GONE);

            }
            /// initializing adapter with items
            issueAdapter = new IssueAdapter(issueList);
            issueRecyclerView.setAdapter(issueAdapter);
            search(searchView);

        } catch (Exception ex) {

            Log.i(TAG, "issueListViewResponseStatus: " + ex.getMessage());
        }
    }

    @Override
    public void issueNotifyError(String error) {
        try{
            progressDialog13.dismiss();
        }
        catch (Exception e){
            Log.i(TAG, "issueNotifyError: "+e.getMessage());        }
    }

    @Override
    public void issueNotifyResponse(DataResponse body) {
        try {
            progressDialog13.dismiss();
            // Errors are read from the first process detail only; any error there skips the local
            // update.
            if (body.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService16.showNucleusError(body.getProcessDetails().get(0).getErrorDetails(), this);
            } else {

                /// success message
                commonService16.showToast(getString(R.string.Str_Notification_Request_Posted_Successfully), this);

                // Instead of reloading, the selected issues are marked as notified
                // (NOTIFICATION_STATUS 1), matched by ISSUE_ID, and a new adapter shows their tick
                // icons.
                for (int i = 0; i < selectedIssues.size(); i++) {
                    for (int j = 0; j < issueList.size(); j++) {
                        if (((IssueCustomClassList) issueList.get(j)).getISSUE_ID().equals(((IssueCustomClassList) selectedIssues.get(i)).getISSUE_ID())) {
                            ((IssueCustomClassList) issueList.get(j)).setNOTIFICATION_STATUS(1);
                        }
                    }
                }

                if (issueList.size() == 0) {
                    noDataScrollView.setVisibility(View.VISIBLE);
                } else {

                    noDataScrollView.setVisibility(View.GONE);

                    /// binding items to adapter if list is not empty
                    issueAdapter = new IssueAdapter(issueList);
                    issueRecyclerView.setAdapter(issueAdapter);

                }


                // The selection is cleared only when an action mode exists.
                if (actionMode != null) {

                    /// seting query empty and iconified true with finishing action bar
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();

                    /// clearing selected Issues
                    selectedIssues.clear();
                    selectedCount = 0;


                }
            }
        } catch (Exception ex) {

            Log.i(TAG, "issueNotifyResponse: " + ex.getMessage());
        }
    }

    @Override
    public void issueSecurityError(String error) {

        try{
            progressDialog13.dismiss();
        }
        catch (Exception e){
            Log.i(TAG, "issueSecurityError: "+e.getMessage());        }
    }

    @Override
    public void issueSecurityResponse(CheckSecurityResponse body) {
        try {
            progressDialog13.dismiss();
            // Passes the order and project extras on to the create screen and closes this list, so
            // coming back means opening the list again.
            if (commonService16.showError(body.getErrorMsg(), this)) {
                Intent intent = new Intent(this, CreateIssueTabActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", projectNumber);
                intent.putExtra("project_description", projectDescription);
                intent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
                intent.putExtra("fromCount", "");
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        } catch (Exception ex) {

            Log.i(TAG, "issueSecurityResponse: " + ex.getMessage());
        }

    }

    @Override
    public void issueStatusProcessError(String error) {
        try{
            progressDialog13.dismiss();
        }
        catch (Exception e){
            Log.i(TAG, "issueStatusProcessError: "+e.getMessage());        }
    }

    /**
     * Failures are labelled from defectApproveList when submit is enabled, since that list was
     * sent, and from selectedIssues otherwise, by the index of each process detail. Mixed results
     * show the failure dialog and reload without a toast; the approved toast appears only when
     * nothing failed.
     */
    @Override
    public void issueStatusUpdateResponse(ProcessResponse body) {
        try {
            progressDialog13.dismiss();
            Boolean isError = false, isSuccess = false;
            ArrayList<JmsErrorModel> myList = new ArrayList<>();
            for (int i = 0; i < body.getProcessDetails().size(); i++) {

                if (body.getProcessDetails().get(i).getProcessStatus() == -1) {
                    if(preferences8.getBoolean(getString(R.string.submit_enabled),false)) {
                        myList.add(new JmsErrorModel(defectApproveList.get(i).getREF_NO(), body.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg(),0));
                    }
                    else {
                        myList.add(new JmsErrorModel(((IssueCustomClassList) selectedIssues.get(i)).getREF_NO(), body.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg(),0));
                    }
                }
                if(body.getProcessDetails().get(i).getProcessStatus()==1)
                    isSuccess=true;
            }

            if(myList.size()>0)
            {
                CustomJmsFailureAlertAdapter myAlertAdapter = new CustomJmsFailureAlertAdapter(myList);
                CustomJmsFailureDialog alertDialog = new CustomJmsFailureDialog(this, myAlertAdapter);

                alertDialog.show();
                alertDialog.setCanceledOnTouchOutside(false);

                alertDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {


                    }
                });
                isError=true;

                // With some successes, the list is reloaded while the failure dialog stays on
                // screen.
                if(isSuccess) {
                    progressDialog13.show();


                    /// clearing selected items and query
                    selectedIssues.clear();
                    selectedCount = 0;

                    /// finishing action mode
                    if (actionMode != null) {

                        /// setting query empty and iconified true with finishing action bar
                        searchView.setQuery("", false);
                        searchView.setIconified(true);
                        actionMode.finish();
                    }

                    /// loading data through api call

                    issueList.clear();
                    issueAdapter = null;
                    issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                    issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);

                }
            }
            // isError is set whenever the failure dialog was shown, so this runs only when at
            // least one entry succeeded and none failed.
            if(isSuccess&&!isError) {
               /// setting toast for approved successfully
                commonService16.showToast(getString(R.string.Str_Approved_Successfully), this);

                /// clearing selected items and query
                selectedIssues.clear();
                selectedCount = 0;

                /// finishing action mode
                if (actionMode != null) {

                    /// setting query empty and iconified true with finishing action bar
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                }



                    /// loading data through api call

                    issueList.clear();
                    issueAdapter = null;
                    issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                    issueListPresenter.getIssueList(Integer.parseInt(orderId), statusFilter, originId, issueStatusFilter, "", null, null);
                    progressDialog13.show();


            }

        } catch (Exception ex) {

            Log.i(TAG, "issueStatusUpdateResponse: " + ex.getMessage());
        }

    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed finishes this activity first. Online, the status count screen is
        // then opened with the same order extras; offline, the user simply returns to whatever was
        // below.
        super.onBackPressed();

        try {

            if (commonService16.checkConnection()) {
                Intent intent = new Intent(IssueListActivity.this, IssueStatusCountActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", projectNumber);
                intent.putExtra("project_description", projectDescription);
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
        } catch (Exception ex) {

            Log.i(TAG, "onBackPressed: d" + ex.getMessage());
        }


    }


    /// showing custom dialog if permission is denied
    public void showSettingsDialog() {


        // Offered after a denied download permission. Cancelling also ends a running keep-offline
        // selection, because the download chain has stopped at the denied file.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.Str_Need_Permissions);
            builder.setMessage(R.string.Str_Permission_Grant);
            builder.setPositiveButton(R.string.Str_Goto_Settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    openSettings();
                }
            });
            builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Resets only when a selection exists; the dialog closes either way.
                    if (selectedIssues.size() != 0) {
                        if (progressDialog13.isShowing()) {
                            progressDialog13.dismiss();
                        }
                    /// finishing action mode
                        actionModeActive = false;

                        if (actionMode != null) {

                            actionMode.finish();

                        }

                    /// clearing selected items
                        if (selectedCount != 0) {
                            issueAdapter.clearSelections();
                        }
                        selectedCount = 0;
                        selectedIssues.clear();
                    }
                    dialog.cancel();
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();

            if (progressDialog13.isShowing()) {
                progressDialog13.dismiss();
            }
        }
    }

    /*
      Callback will be triggered when there is change in
      network connection
    */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // This activity is set as the connectivity listener in onResume.
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        try {
            // The receiver is unregistered and dropped while paused, so no connectivity snackbars
            // appear in the background; onResume makes a new one.
            if(connectivityReceiver!=null)
            {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver  = null;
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

            MyApplication.getInstance().setConnectivityListener(this);
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // onPause nulls the receiver, so a new one is created before each registration.
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ignored) {


        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any sticky events of the subscribed types still held by the bus,
        // which can reload the list straight away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        // Sticky events still held when the screen stops are removed, so events already handled
        // here are not delivered again on the next onStart.
        DefectsStatusUpdationEvent stickyEvent = EventBus.getDefault().removeStickyEvent(DefectsStatusUpdationEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        MessageEvent stickyEvent5 = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
                    if (stickyEvent5 != null) {
                            EventBus.getDefault().removeStickyEvent(stickyEvent5);
            }
        NotificationSuccessEvent stickyEvent6 = EventBus.getDefault().removeStickyEvent(NotificationSuccessEvent.class);
                    if (stickyEvent6 != null) {
                            EventBus.getDefault().removeStickyEvent(stickyEvent6);
            }
        UpdateSuccessEvent stickyEvent8 = EventBus.getDefault().removeStickyEvent(UpdateSuccessEvent.class);
                    if (stickyEvent8 != null) {
                            EventBus.getDefault().removeStickyEvent(stickyEvent8);
        }

                    EventBus.getDefault().unregister(this);
                            super.onStop();
            }

    /*
     * action bar menu callback
     */
    class MyActionModeCallback implements ActionMode.Callback {
        @SuppressWarnings("unused")
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            MenuInflater inflater = mode.getMenuInflater();
            // The Created filter gets its own menu resource; any other filter uses the general
            // one.
            if(issueStatusFilter==EnumeratorValues.SnagStatus.Created.getSnagStatus()){
                inflater.inflate(R.menu.issue_list_action_bar_create_menu, menu);
            }
            else {
                inflater.inflate(R.menu.issue_list_action_bar_menu, menu);
            }


            MenuItem submitItem = menu.findItem(R.id.actionbar_submit);
            // Submit is made visible only with the submit_enabled preference, and Approve is
            // hidden under isThermax.
            if (preferences8.getBoolean(getString(R.string.submit_enabled), false)) {
                submitItem.setVisible(true);
            }
            MenuItem approveItem = menu.findItem(R.id.actionbar_Approve);
            if (preferences8.getBoolean(getString(R.string.isThermax), false)) {
                approveItem.setVisible(false);
            }
            // The drawer is locked closed for the life of the action mode and unlocked in
            // onDestroyActionMode.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }

        @SuppressWarnings("unused")
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @SuppressWarnings({"TryFinallyCanBeTryWithResources", "unused"})
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The finally block returns false for every item, including the early returns below;
            // the chosen actions still run.
            try {
                switch (item.getItemId()) {
                    case R.id.actionbar_delete:


                        // Delete asks for confirmation first. removeIssueList sends the whole
                        // selection, and issueListRemoveResponse pairs the reply with it by index.
                        if (commonService16.checkConnection()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(IssueListActivity.this);
                            builder.setMessage(getString(R.string.Str_Do_You_Want_To_Remove_The_Selected_Items));
                            builder.setCancelable(true);
                            builder.setPositiveButton(getString(R.string.Str_Yes),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {

                                            /// sending remove request to server
                                            issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                                            issueListPresenter.removeIssueList(selectedIssues);
                                            progressDialog13.show();

                                            /// seting query empty and iconified true
                                            searchView.setQuery("", false);
                                            // Collapsing search here leaves the action mode
                                            // running; the remove reply ends it.
                                            searchView.setIconified(true);


                                        }
                                    });

                            builder.setNegativeButton(getString(R.string.Str_No),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });
                            builder.create().show();


                        }

                        break;


                    /// checking for notify
                    case R.id.actionbar_Notify:

                        if (commonService16.checkConnection()) {

                            // With notify_show_dialog the IDs go to SendNotificationDialog;
                            // otherwise notifyIssues posts at once and issueNotifyResponse marks
                            // the rows.
                            if (preferences8.getBoolean(getString(R.string.notify_show_dialog), false)) {
                                List<Integer> list = new ArrayList<>();
                                for (int i = 0; i < selectedIssues.size(); i++) {
                                    list.add(((IssueCustomClassList) selectedIssues.get(i)).getISSUE_ID());
                                }

                                SendNotificationDialog sendNotificationDialog = new SendNotificationDialog(IssueListActivity.this, getString(R.string.notify_str), list, EnumeratorValues.Objects.Issues.getObjects(), getString(R.string.defect_from));
                                sendNotificationDialog.setCancelable(true);
                                sendNotificationDialog.setCanceledOnTouchOutside(false);
                                sendNotificationDialog.show();
                                progressDialog13.dismiss();

                            } else {
                                progressDialog13.show();

                                /// issue list presenter to do save notification
                                issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                                issueListPresenter.notifyIssues(selectedIssues);

                            }
                        }

                        break;

                    /// closing the selected issues
                    case R.id.actionbar_close:

                        if (commonService16.checkConnection()) {
                            if (selectedIssues.isEmpty())
                                return false;

                            // Each selected issue becomes a DefetItemCloseClassList for the close
                            // screen. A null CLOSED_IMAGE_COUNT turns the warning off and stores
                            // -1 as the closed count; the approved and completed counts are copied
                            // either way.
                            List<DefetItemCloseClassList> dataList = new ArrayList<>();
                            for (IssueCustomClassList obj : (List<IssueCustomClassList>) selectedIssues) {
                                DefetItemCloseClassList defItem = new DefetItemCloseClassList();
                                defItem.setDESCRIPTION(obj.getDESCRIPTION());
                                defItem.setREF_NO(obj.getREF_NO());
                                defItem.setID(obj.getISSUE_ID());
                                if (obj.getCLOSED_IMAGE_COUNT() != null) {
                                    defItem.setSHOW_WARNING(true);
                                    defItem.setCLOSED_IMAGE_COUNT(obj.getCLOSED_IMAGE_COUNT());
                                    defItem.setAPPROVED_IMAGE_COUNT(obj.getAPPROVED_IMAGE_COUNT());
                                    defItem.setCOMPLETED_IMAGE_COUNT(obj.getCOMPLETED_IMAGE_COUNT());
                                } else {
                                    defItem.setSHOW_WARNING(false);
                                    defItem.setCLOSED_IMAGE_COUNT(-1);
                                    defItem.setAPPROVED_IMAGE_COUNT(obj.getAPPROVED_IMAGE_COUNT());
                                    defItem.setCOMPLETED_IMAGE_COUNT(obj.getCOMPLETED_IMAGE_COUNT());
                                }
                                dataList.add(defItem);
                            }

                            Intent intent = new Intent(IssueListActivity.this, DefectItemCloseActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", orderId);
                            bundle.putString("project_number", projectNumber);
                            bundle.putString("project_description", projectDescription);
                            bundle.putInt("status", statusFilter);
                            // Copied into an ArrayList so the Bundle can carry it as a
                            // Serializable; the close screen also gets the Issues object type.
                            bundle.putSerializable("dataList", new ArrayList<DefetItemCloseClassList>(dataList)); // pass your list as a Serializable object
                            bundle.putInt("type", EnumeratorValues.Objects.Issues.getObjects());
                            intent.putExtras(bundle); //put bundle to intent
                            startActivity(intent);
                        }

                        break;

                    // Without submit, every selected issue must be in Created status; otherwise a
                    // dialog asks for Created items only. With submit, the Submitted issues of the
                    // selection are copied into defectApproveList and sent.
                    case R.id.actionbar_Approve:
                        if (commonService16.checkConnection()) {
                            Boolean isApprove = true;
                            defectApproveList.clear();
                            for (int i = 0; i < selectedIssues.size(); i++) {
                                if (preferences8.getBoolean(getString(R.string.submit_enabled), false)) {
                                    if (((IssueCustomClassList) selectedIssues.get(i)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus())
                                        defectApproveList.add(((IssueCustomClassList) selectedIssues.get(i)));
                                } else {
                                    if (((IssueCustomClassList) selectedIssues.get(i)).getISSUE_STATUS() != EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                        isApprove = false;
                                    }
                                }
                            }

                            // Every selected issue Submitted: approve directly. Some not
                            // Submitted: confirm first, then send only the Submitted ones. None
                            // Submitted: alert and stop.
                            if (preferences8.getBoolean(getString(R.string.submit_enabled), false)) {
                                if (defectApproveList.isEmpty()) {
                                    commonService16.showAlert("Items can be approved only when it is in \u2018Submitted\u2019 status.", IssueListActivity.this);
                                    return false;
                                }
                                if (defectApproveList.size() == selectedIssues.size()) {
                                    progressDialog13.show();
                                    issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                                    // The reply arrives in issueStatusUpdateResponse, which labels
                                    // failures from defectApproveList in this mode.
                                    issueListPresenter.getUpdateIssueStatusApprove(defectApproveList, "Approve", "");
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(IssueListActivity.this);
                                    builder.setMessage("Items can be approved only when it is in \u2018Submitted\u2019 status.Do you want to proceed with Submitted items?");


                                    builder.setCancelable(true);
                                    builder.setPositiveButton(R.string.Str_Yes,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface arg0, int arg1) {

                                                    progressDialog13.show();
                                                    issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                                                    issueListPresenter.getUpdateIssueStatusApprove(defectApproveList, "Approve", "");

                                                    arg0.dismiss();
                                                }
                                            });

                                    builder.setNegativeButton(R.string.Str_No,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                }
                                            });
                                    builder.create().show();
                                }
                            } else {
                                if (isApprove) {
                                    issueListPresenter = new IssueListPresenter(IssueListActivity.this);
                                    // Here the whole selection is sent, and failures are labelled
                                    // from selectedIssues.
                                    issueListPresenter.getUpdateIssueStatusApprove(selectedIssues, "Approve", "");
                                    progressDialog13.show();
                                } else {
                                    // Without submit, approval is all-or-nothing: one issue not in
                                    // Created status blocks the whole request.
                                    CommonDialog defectNcrDialog = new CommonDialog(IssueListActivity.this, "Some of the selected Issues are already approved. Select Issues in created status.");
                                    defectNcrDialog.show();
                                }
                            }
                        }

                        break;



                    case R.id.actionbar_submit:
                        /// only issues in created status can be submitted
                        if (!selectedIssues.isEmpty()) {
                            if (preferences8.getBoolean(getString(R.string.submit_enabled), false)) {
                                List<DefectNcrCustomClassList> submitList = new ArrayList<>();
                                for (int i = 0; i < selectedIssues.size(); i++) {
                                    DefectNcrCustomClassList provide;
                                    if (((IssueCustomClassList) selectedIssues.get(i)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                        provide = new DefectNcrCustomClassList();
                                        provide.setDefectId(((IssueCustomClassList) selectedIssues.get(i)).getISSUE_ID());
                                        provide.setDESCRIPTION(((IssueCustomClassList) selectedIssues.get(i)).getDESCRIPTION());
                                        provide.setREF_NO(((IssueCustomClassList) selectedIssues.get(i)).getREF_NO());
                                        provide.setDefectType(EnumeratorValues.Objects.Issues.getObjects());
                                        // The process number is the position in the selection plus
                                        // one, so skipped items leave gaps. Example: a selection
                                        // of [Created, Open, Created] gives entries with ProcessID
                                        // 1 and 3.
                                        provide.setProcessID(i + 1);
                                        submitList.add(provide);
                                    }
                                }
                                // SubmitDefectNcrDialog does the submitting. When only part of the
                                // selection is Created, the user confirms first and only the
                                // Created issues are passed.
                                if (!submitList.isEmpty()) {
                                    if (submitList.size() == selectedIssues.size()) {
                                        SubmitDefectNcrDialog submit = new SubmitDefectNcrDialog(IssueListActivity.this, submitList);
                                        // dialog code
                                        submit.setCancelable(true);
                                        submit.setCanceledOnTouchOutside(false);
                                        submit.show();
                                        submit.setSubmitDialogDismiss(new SubmitDialogDismissListener() {
                                            @Override
                                            public void submitDismiss(String dismiss) {

                                            }
                                        });
                                    } else {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(IssueListActivity.this);
                                        builder.setMessage(R.string.created_confirmation);


                                        builder.setCancelable(true);
                                        builder.setPositiveButton(R.string.Str_Yes,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface arg0, int arg1) {

                                                        SubmitDefectNcrDialog submit = new SubmitDefectNcrDialog(IssueListActivity.this, submitList);
                                                        // dialog code
                                                        submit.setCancelable(true);
                                                        submit.setCanceledOnTouchOutside(false);
                                                        submit.show();
                                                        submit.setSubmitDialogDismiss(new SubmitDialogDismissListener() {
                                                            @Override
                                                            public void submitDismiss(String dismiss) {

                                                            }
                                                        });
                                                        arg0.dismiss();
                                                    }
                                                });

                                        builder.setNegativeButton(R.string.Str_No,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        builder.create().show();
                                    }
                                } else {
                                    commonService16.showAlert(getString(R.string.select_created_status), IssueListActivity.this);
                                    return false;
                                }
                            } else {
                                commonService16.showToast(getString(R.string.str_feature_not), IssueListActivity.this);
                            }
                        }

                        break;
                    case R.id.actionbar_keepOffline:

                        if (commonService16.checkConnection()) {
                            // Issues already stored offline are collected first so the user can
                            // choose whether to overwrite them; otherwise the chain starts at once
                            // with the project settings request.
                            UpdateIDList.clear();
                            for (int i = 0; i < selectedIssues.size(); i++) {

                                DefectAndNcrDatabase.getInstance(IssueListActivity.this).defectAndNcrDao().isDataExist(((IssueCustomClassList) selectedIssues.get(i)).getISSUE_ID(),
                                        EnumeratorValues.Objects.Issues.getObjects());
                                if (DefectAndNcrDatabase.getInstance(IssueListActivity.this).defectAndNcrDao().isDataExist(((IssueCustomClassList) selectedIssues.get(i)).getISSUE_ID(), EnumeratorValues.Objects.Issues.getObjects()) != 0) {

                                    UpdateIDList.add(((IssueCustomClassList) selectedIssues.get(i)).getISSUE_ID());
                                }
                            }
                            if (UpdateIDList.size() != 0) {
                                UpdateNCRDetailsList(UpdateIDList);// Alert for showing already downloaded data
                            } else {
                                clearDownloadDetails();
                                issue_status_flag = false;
                                progressDialog13.show();
                                GetProjectSettingsPresenter getProjectSettingsPresenter = new GetProjectSettingsPresenter(IssueListActivity.this);
                                getProjectSettingsPresenter.getProjectSettings(Integer.parseInt(orderId));
                            }
                        } else {
                            commonService16.showToast("No Internet Connection", IssueListActivity.this);
                        }

                        break;

                }
            } catch (Exception ex) {


                ex.toString();


            } finally {
                return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                // Runs however the mode ends, including actionMode.finish() calls elsewhere, so it
                // is the common reset for the selection.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                actionModeActive = false;

/// clearing selected items and query
                if (selectedCount != 0) {
                    issueAdapter.clearSelections();

                }
                selectedCount = 0;
                selectedIssues.clear();

            } catch (Exception ex) {

                ex.toString();
            }

        }

    }

    /*
      list items adapter creation
     */
    public class IssueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        /**
         * items is the full list; filteredItems is what the rows show and what bind positions
         * refer to. Both start as the same list object, and an empty query sets filteredItems back
         * to items.
         */
        List items, filteredItems;
        String dateFormat = "";

        /// issue adapter constructor
        public IssueAdapter(List<IssueCustomClassList> Issuelist) {
            this.items = Issuelist;
            this.filteredItems = Issuelist;

            // Dates are shown in 24-hour form when "isFormatTwentyFour" is set, otherwise with an
            // AM/PM marker.
            if (preferences8.getBoolean("isFormatTwentyFour", false))
                dateFormat = "dd/MMM/yyyy HH:mm";
            else
                dateFormat = "dd/MMM/yyyy hh:mm aaa";


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(IssueListActivity.this).inflate(R.layout.item_issue_row, parent, false);
            return new IssueHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            try {

                final IssueHolder issueHolder = (IssueHolder) holder;
                Boolean isNotify = false, isAttch = false, isImage = false;
                // Each indicator icon is hidden when its value is present but not set; a null
                // value leaves the icon as the layout has it. The whole icon row is hidden only
                // when none of the three is set.
                if (((IssueCustomClassList) filteredItems.get(position)).getNOTIFICATION_STATUS() != null) {
                    if (((IssueCustomClassList) filteredItems.get(position)).getNOTIFICATION_STATUS() == 1) {
                        isNotify = true;
                    } else {
                        issueHolder.tickIcon.setVisibility(View.GONE);
                    }
                }

                // With notify_show_dialog the notified tick is never shown.
                if (preferences8.getBoolean(getString(R.string.notify_show_dialog), false)) {
                    issueHolder.tickIcon.setVisibility(View.GONE);
                }


                if (((IssueCustomClassList) filteredItems.get(position)).getIS_FILE_ATTACHED() != null) {
                    if (((IssueCustomClassList) filteredItems.get(position)).getIS_FILE_ATTACHED() == 1) {
                        isAttch = true;
                    } else {
                        issueHolder.attachmentIcon.setVisibility(View.GONE);
                    }
                }


                if (((IssueCustomClassList) filteredItems.get(position)).getOPEN_IMAGE_COUNT() != null) {
                    if (((IssueCustomClassList) filteredItems.get(position)).getOPEN_IMAGE_COUNT() > 0) {
                        isImage = true;
                    } else {
                        issueHolder.imageIcon.setVisibility(View.GONE);
                    }
                }


                if (!isNotify && !isAttch && !isImage) {
                    issueHolder.iconsLayout.setVisibility(View.GONE);
                }


                // Rows are not recycled, so the expand state, colours and icon changes made here
                // stay with this holder and never carry over to another row.
                issueHolder.setIsRecyclable(false);
                issueHolder.expandableLayout.setInRecyclerView(true);
                // The expand state is kept on the model, so it survives rebinding and filtering.
                issueHolder.expandableLayout.setExpanded(((IssueCustomClassList) filteredItems.get(position)).getExpandState());


                if (((IssueCustomClassList) filteredItems.get(position)).getExpandState()) {

                    // An expanded row starts highlighted and a collapsed one white; a tick further
                    // down can highlight it again.
                    issueHolder.listLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));


                } else {
                    issueHolder.listLayout.setBackgroundColor(Color.WHITE);


                }

                /// setting list items

                issueHolder.pointsNumberText.setText((((IssueCustomClassList) filteredItems.get(position)).getREF_NO()));
                issueHolder.pointsDescriptionText.setText(((IssueCustomClassList) filteredItems.get(position)).getDESCRIPTION());
                issueHolder.issueNumberText.setText((((IssueCustomClassList) filteredItems.get(position)).getREF_NO()));

                issueHolder.issueDescriptionText.setText(((IssueCustomClassList) filteredItems.get(position)).getDESCRIPTION());
                if (((IssueCustomClassList) filteredItems.get(position)).getCREATED_ON() != null) {
                    // Server timestamps are cleaned, converted to 12-hour form, and then shifted
                    // to the local time zone in dateFormat.
                    String convertdate = commonService16.convertTo12HourFormat(commonService16.removeUnwantedLetterDate(((IssueCustomClassList) filteredItems.get(position)).getCREATED_ON()));
                    String localDateTime = commonService16.convertLocalTimeZone(convertdate, dateFormat, dateFormat);
                    issueHolder.createdDateText.setText(localDateTime);
                }

                if (((IssueCustomClassList) filteredItems.get(position)).getTARGET_DATE() != null) {
                    String convertdate = commonService16.convertTo12HourFormat(commonService16.removeUnwantedLetterDate(((IssueCustomClassList) filteredItems.get(position)).getTARGET_DATE()));
                    String localDateTime = commonService16.convertLocalTimeZone(convertdate, dateFormat, dateFormat);
                    issueHolder.targetDateText.setText(localDateTime);
                }

                issueHolder.areaDescLayout.setVisibility(View.GONE);
                issueHolder.areaHeaderText.setText(R.string.str_areacode_desc);
                // The area shows as "CODE (DESCRIPTION)", or just the code when the description is
                // null; nothing is set when the code is null.
                if (((IssueCustomClassList) filteredItems.get(position)).getAREA_CODE() != null && ((IssueCustomClassList) filteredItems.get(position)).getAREA_DESCRIPTION() != null) {

                    String areacodedesc = ((IssueCustomClassList) filteredItems.get(position)).getAREA_CODE() + " (" + ((IssueCustomClassList) filteredItems.get(position)).getAREA_DESCRIPTION() + ")";
                    issueHolder.areaCodeText.setText(areacodedesc);
                } else if (((IssueCustomClassList) filteredItems.get(position)).getAREA_CODE() != null) {
                    issueHolder.areaCodeText.setText(((IssueCustomClassList) filteredItems.get(position)).getAREA_CODE());
                }
                issueHolder.areaDescriptionText.setText(((IssueCustomClassList) filteredItems.get(position)).getAREA_DESCRIPTION());
                issueHolder.toBeFixedByText.setText(((IssueCustomClassList) filteredItems.get(position)).getRESOLVE_USER());
                // Roles are shown only when the "myIssueCheckd" preference holds the string
                // "true".
                if (preferences8.getString("myIssueCheckd","").equalsIgnoreCase("true"))
                {
                    issueHolder.rolesLayout.setVisibility(View.VISIBLE);
                    issueHolder.rolesText.setText(((IssueCustomClassList) filteredItems.get(position)).getROLES());
                }

                // The description's first letter becomes the round icon's text. An empty or null
                // description throws here, and the catch leaves the rest of the row unbound.
                final String firstLetter = ((IssueCustomClassList) filteredItems.get(position)).getDESCRIPTION().substring(0, 1);
                issueHolder.letter = firstLetter;

                /// creating icon for items

                Random random = new Random();
                // A colour index from 0 to 10 is drawn on every bind but stored only the first
                // time, so a row keeps its colour across rebinds.
                int randomNumber = random.nextInt((10 - 0) + 1);
                if (((IssueCustomClassList) filteredItems.get(position)).getColor() == null) {
                    ((IssueCustomClassList) filteredItems.get(position)).setColor(randomNumber);
                }


                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                    issueHolder.pointsStatusText.setText(getString(R.string.Str_Created));
                    issueHolder.issueStatusText.setText(getString(R.string.Str_Created));
                }
                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                    issueHolder.pointsStatusText.setText(getString(R.string.Str_Submitted));
                    issueHolder.issueStatusText.setText(getString(R.string.Str_Submitted));
                }
                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                    // With submit enabled an Open issue is labelled approved; isThermax renames
                    // WorkInProgress and Completed below.
                    if (preferences8.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                        issueHolder.pointsStatusText.setText(getString(R.string.Str_approved));
                        issueHolder.issueStatusText.setText(getString(R.string.Str_approved));
                    } else {
                        issueHolder.pointsStatusText.setText(getString(R.string.Str_Open));
                        issueHolder.issueStatusText.setText(getString(R.string.Str_Open));
                    }
                }
                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                    if (preferences8.getBoolean(getString(R.string.isThermax), false)) {
                        issueHolder.pointsStatusText.setText(getString(R.string.Str_under_resolution));
                        issueHolder.issueStatusText.setText(getString(R.string.Str_under_resolution));
                    } else {
                        issueHolder.pointsStatusText.setText(getString(R.string.Str_Work_In_Progress));
                        issueHolder.issueStatusText.setText(getString(R.string.Str_Work_In_Progress));
                    }
                }

                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                    if (preferences8.getBoolean(getString(R.string.isThermax), false)) {
                        issueHolder.pointsStatusText.setText(getString(R.string.Str_Resolution_provided));
                        issueHolder.issueStatusText.setText(getString(R.string.Str_Resolution_provided));
                    } else {
                        issueHolder.pointsStatusText.setText(getString(R.string.Str_Completed));
                        issueHolder.issueStatusText.setText(getString(R.string.Str_Completed));
                    }
                }
                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                    issueHolder.pointsStatusText.setText(getString(R.string.Str_Closed));
                    issueHolder.issueStatusText.setText(getString(R.string.Str_Closed));
                }
                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                    issueHolder.pointsStatusText.setText(getString(R.string.Str_Cancelled));
                    issueHolder.issueStatusText.setText(getString(R.string.Str_Cancelled));
                }
                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                    issueHolder.pointsStatusText.setText(getString(R.string.Str_Reopen));
                    issueHolder.issueStatusText.setText(getString(R.string.Str_Reopen));
                }
                if (((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS() == EnumeratorValues.SnagStatus.Resolved.getSnagStatus()) {
                    issueHolder.pointsStatusText.setText(getString(R.string.str_resolved));
                    issueHolder.issueStatusText.setText(getString(R.string.str_resolved));
                }


                issueHolder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        issueHolder.listLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                        changeRotate(issueHolder.updateStatusButton, 0f, 180f).start();
                        ((IssueCustomClassList) filteredItems.get(position)).setExpandState(true);


                    }

                    @Override
                    public void onPreClose() {
                        // A ticked row keeps its highlight when collapsed; an unticked one goes
                        // back to white.
                        if (((IssueCustomClassList) filteredItems.get(position)).getTickMark()) {

                            issueHolder.listLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));


                            changeRotate(issueHolder.updateStatusButton, 180f, 0f).start();
                            ((IssueCustomClassList) filteredItems.get(position)).setExpandState(false);


                        } else {
                            issueHolder.listLayout.setBackgroundColor(Color.WHITE);

                            changeRotate(issueHolder.updateStatusButton, 180f, 0f).start();
                            ((IssueCustomClassList) filteredItems.get(position)).setExpandState(false);
                        }

                    }
                });
                // The arrow's rotation is restored from the model without animation: 180 degrees
                // when expanded, 0 when not.
                issueHolder.updateStatusButton.setRotation(((IssueCustomClassList) filteredItems.get(position)).getExpandState() ? 180f : 0f);
                issueHolder.updateStatusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggling fires onPreOpen or onPreClose above, which update the model and
                        // animate the arrow.
                        issueHolder.expandableLayout.toggle();
                    }
                });

                /// checking status
                issueHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (commonService16.checkConnection()) {
                            // issue_status_flag true makes issueDetailsResponse run the role
                            // check. The fields set here tell it which issue and status the reply
                            // belongs to, and the property list limits the request to header,
                            // users, images, approvers and history.
                            issue_status_flag = true;
                            issueDescription = ((IssueCustomClassList) filteredItems.get(position)).getDESCRIPTION();
                            currentStatus = ((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS();
                            selectedIssueId = ((IssueCustomClassList) filteredItems.get(position)).getISSUE_ID();
                            lastSelectedIssueId = ((IssueCustomClassList) filteredItems.get(position)).getISSUE_ID();

                            IssueEdittab1Presenter snagEdittab1Presenter=new IssueEdittab1Presenter(IssueListActivity.this);
                            snagEdittab1Presenter.getIssueDetails(((IssueCustomClassList) filteredItems.get(position)).getISSUE_ID(), "",new int[]{EnumeratorValues.DefectProperties.Header.value,EnumeratorValues.DefectProperties.ResolveUsers.value,EnumeratorValues.DefectProperties.ClosureUsers.value,EnumeratorValues.DefectProperties.Images.value,EnumeratorValues.DefectProperties.Approvers.value,EnumeratorValues.DefectProperties.History.value,EnumeratorValues.DefectProperties.ClosureUsers.value});

                            progressDialog13.show();
                        } else
                            commonService16.showToast("No internet connection", IssueListActivity.this);


                    }
                });



                /// opening the edit page when nothing is selected
                issueHolder.listLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // A tap opens the edit screen only when nothing is selected; during a
                        // selection, taps on the row body do nothing. The order and issue data go
                        // both into preferences and into the intent, and this list is closed.
                        if (selectedIssues.size() == 0) {


                            progressDialog13.show();
                            /// creating intent for edit activity


                            preferencesEditor7 = preferences8.edit();

                            preferencesEditor7.putString("defect ncr order id", orderId);
                            preferencesEditor7.putString("defect ncr project number", projectNumber);
                            preferencesEditor7.putString("defect ncr project description", projectDescription);
                            preferencesEditor7.putInt("defect ncr id", ((IssueCustomClassList) filteredItems.get(position)).getISSUE_ID());
                            preferencesEditor7.putInt("defect ncr origin id",originId);
                            preferencesEditor7.putInt("defect ncr snag status new", issueStatusFilter);
                            preferencesEditor7.putInt("defect ncr snag status", ((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS());
                            preferencesEditor7.apply();

                            Intent intent = new Intent(IssueListActivity.this, IssueEditActivity.class);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("project_number", projectNumber);
                            intent.putExtra("project_description", projectDescription);
                            intent.putExtra("issue_id", ((IssueCustomClassList) filteredItems.get(position)).getISSUE_ID());
                            intent.putExtra("origin_id", originId);
                            intent.putExtra("issue_Status_new", issueStatusFilter);
                            intent.putExtra("issue_Status", ((IssueCustomClassList) filteredItems.get(position)).getISSUE_STATUS());
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);

                            /// dismissing progress dialog
                            progressDialog13.dismiss();
                            finish();

                        }

                    }
                });

                /// checkig for tick mark with single click
                if (((IssueCustomClassList) filteredItems.get(position)).getTickMark()) {
                    // A ticked row shows the tick text on its colour and stays highlighted; letter
                    // is set to match, so the next icon tap unticks it.
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorsList.get(((IssueCustomClassList) filteredItems.get(position)).getColor())));
                    issueHolder.letter = getResources().getString(R.string.ic_tick);
                    issueHolder.itemIcon.setImageDrawable(drawable);

                    issueHolder.listLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (((IssueCustomClassList) filteredItems.get(position)).getTickMark()) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(firstLetter, Color.parseColor((String) colorsList.get(((IssueCustomClassList) filteredItems.get(position)).getColor())));
                    issueHolder.itemIcon.setImageDrawable(drawable);
                } else {
                    // displaying profile letters
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(firstLetter, Color.parseColor((String) colorsList.get(((IssueCustomClassList) filteredItems.get(position)).getColor())));
                    issueHolder.itemIcon.setImageDrawable(drawable);
                }

                /// multiple choice images
                issueHolder.itemIcon.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {


                        if (issueHolder.letter.matches("[ \u2713 ]*")) {
                            final String firstLetter = ((IssueCustomClassList) filteredItems.get(position)).getDESCRIPTION().substring(0, 1);

                            issueHolder.letter = firstLetter;
                            ((IssueCustomClassList) filteredItems.get(position)).setTiclMark(false);
                            List_icon_rotate(issueHolder.itemIcon, 360f, 0f, issueHolder.listLayout, 0, firstLetter, position);

                            selectedCount--;

                            // The first entry with this issue's ID is swapped for null, and the
                            // while loop then removes every null, so exactly that entry leaves the
                            // selection.
                            for (int i = 0; i < selectedIssues.size(); i++) {
                                if (((IssueCustomClassList) selectedIssues.get(i)).getISSUE_ID().equals(((IssueCustomClassList) filteredItems.get(position)).getISSUE_ID())) {
                                    selectedIssues.remove(i);
                                    selectedIssues.add(i, null);
                                    break;
                                }
                            }
                            while (selectedIssues.remove(null)) ;
                        } else {

                            // Ticking flips the icon to the tick text and adds the row's model to
                            // selectedIssues; clearSelections later unticks that same model
                            // object.
                            List_icon_rotate(issueHolder.itemIcon, 0f, 360f, issueHolder.listLayout, 1, outerActivity().getResources().getString(R.string.ic_tick), position);
                            ((IssueCustomClassList) filteredItems.get(position)).setTiclMark(true);


                            issueHolder.letter = getResources().getString(R.string.ic_tick);
                            outerActivity().selectedCount++;

                            /// adding the item to the selected issues
                            outerActivity().selectedIssues.add(((IssueCustomClassList) filteredItems.get(position)));
                        }
                        /// if any item is selected the call action mode initialization else destroy action mode

                        if (outerActivity().selectedCount > 0) {

                            // The mode is started once per selection; later taps only update its
                            // title, e.g. "3 " followed by the action-bar label.
                            if (!outerActivity().actionModeActive) {
                                actionMode =
                                        startActionMode(actionModeCallback);
                                actionModeActive = true;
                            }
                            actionMode.setTitle(outerActivity().selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));

                        } else {
                            // The last untick ends the mode, and its destroy callback resets the
                            // rest.
                            actionModeActive = false;

                            /// finishing action mode
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        }
                    }
                });

            } catch (Exception ex) {


                Log.i(TAG, "onBindViewHolder: " + ex.getMessage());
            }


        }

        // Return the total count of items
        @Override
        public int getItemCount() {

            return filteredItems.size();
        }


        /*
         * List icon rotation logic with animation listener
         */
        private void List_icon_rotate(final ImageView imageview, float start, float end, final LinearLayout linearLayout, final int flag, final String letter, final int position) {
            try {

                // Flips the icon around its vertical axis for 500 ms and swaps in the new drawable
                // when the flip ends. flag 1 highlights the row; flag 0 keeps the highlight only
                // for an expanded row.
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageview, "rotationY", start, end);

                oa1.setDuration(500);
                oa1.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.start();
                if (flag == 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    if (((IssueCustomClassList) filteredItems.get(position)).getExpandState()) {
                        linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    } else {
                        linearLayout.setBackgroundColor(Color.WHITE);

                    }
                }

                oa1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        TextDrawable drawable1 = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(letter, Color.parseColor((String) outerActivity().colorsList.get(((IssueCustomClassList) filteredItems.get(position)).getColor())));

                        imageview.setImageDrawable(drawable1);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } catch (Exception ex) {
                ex.toString();
            }
        }

        /*
         * Main Activity object outerActivity() to access the variables and methods
         */
        final IssueListActivity outerActivity() {
            return IssueListActivity.this;
        }

        /*
         * Creating the Filter Class for searchig data
         **/
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // An empty query returns items itself. Otherwise each description is
                    // lower-cased and searched for the query, which the caller has already
                    // lower-cased; e.g. "pipe" matches "Leaking Pipe joint".
                    String charString = charSequence.toString();
                    List resultList;
                    if (charString.isEmpty()) {
                        resultList = items;
                    } else {
                        ArrayList<IssueCustomClassList> filteredList = new ArrayList<>();
                        for (IssueCustomClassList model : ((List<IssueCustomClassList>) items)) {
                            if (model.getDESCRIPTION().toLowerCase().contains(charString)) {
                                filteredList.add(model);
                            }
                        }
                        resultList = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    filteredItems = (ArrayList<IssueCustomClassList>) filterResults.values;
                    // Ticks are cleared on each filter unless an action mode is running.
                    if (!actionModeActive)
                        clearSelections();
                    notifyDataSetChanged();
                    {
                        // Switches between the list and the no-data view as results appear or
                        // disappear.
                        if (filteredItems.size() == 0) {


                            issueRecyclerView.setVisibility(View.GONE);
                            noDataScrollView.setVisibility(View.VISIBLE);

                        } else {

                            issueRecyclerView.setVisibility(View.VISIBLE);
                            noDataScrollView.setVisibility(View.GONE);

                        }
                    }
                }
            };
        }

        /*
            Clearing selected items from action bar
         */
        public void clearSelections() {
            // Unticks the items in both items and filteredItems. selectedIssues and selectedCount
            // are left to the caller.
            try {
                for (int i = 0; i < filteredItems.size(); i++) {
                    ((IssueCustomClassList) filteredItems.get(i)).setTiclMark(false);
                }
                for (int i = 0; i < items.size(); i++) {
                    ((IssueCustomClassList) items.get(i)).setTiclMark(false);
                }
                notifyDataSetChanged();
            } catch (Exception ex) {

                ex.toString();
            }
        }


        /*
         * Rotating the expand button
         */
        private ObjectAnimator changeRotate(RelativeLayout relativeLayout, float start, float end) {
            try {

                // Rotates the expand arrow in 50 ms. Callers call start() on the returned
                // animator, which is null if building it failed.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(relativeLayout, "rotation", start, end);
                objectAnimator.setDuration(50);
                objectAnimator.setInterpolator(Utils.createInterpolator(8));
                return objectAnimator;

            } catch (Exception ex) {

                ex.toString();
                return null;
            }
        }

    }


    /**
     * Downloads one queued image or file on a background thread into the app's Downloads folder
     * under a free name. onPostExecute records it in uploadedFileList. Once every download started
     * for the batch has finished, it splits the batch into images and files and writes them to the
     * offline database.
     */
    class DownloadFileFromVault extends AsyncTask<String, String, String> {
        String fileUrl;
        String fileName;
        // progress dialog to show the download progress
        ProgressDialog progressDialog;

        Boolean downloadSucceeded=false;
        CommonService commonService;
        Context context;
        String downloadedFilePath = "";

        String successFlag = "true";
        String message = "";

        String downloadMode;
        IssueImages image;
        public DownloadFileFromVault(String fileUrl, Context context, String fileName, String downloadMode,IssueImages image) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.image=image;



        }



        @SuppressWarnings("resource")
        @SuppressLint({"NewApi", "SimpleDateFormat"})
        @Override
        protected String doInBackground(String... url) {
            try {
                int fileLength;
                String lastMile = fileUrl.substring(fileUrl.lastIndexOf("."));

                URL urlLocal = new URL(fileUrl);

                URL url1 = new URI(urlLocal.getProtocol(), urlLocal.getUserInfo(), urlLocal.getHost(), urlLocal.getPort(), urlLocal.getPath(), urlLocal.getQuery(), urlLocal.getRef()).toURL();
                // Same last-segment encoding as in allDownloadImagesAndFiles: spaces end up as
                // "%20".
                String fileNameWithoutEncode1 = fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length());
                String path1 = fileUrl.substring(0, fileUrl.lastIndexOf("/") + 1);
                String downloadurl1 = path1 + URLEncoder.encode(fileNameWithoutEncode1, Charsets.UTF_8.name());
                String downloadurl = downloadurl1.replace("+", "%20");

                URL urlNew = new URL(downloadurl);
                urlNew.toString();

                // CookieHandler.setDefault replaces the process-wide default cookie handler with
                // one that accepts all cookies.
                CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
                URLConnection connection = urlNew.openConnection();
                MimeTypeMap mimeType = android.webkit.MimeTypeMap.getSingleton();

                String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(fileUrl);
                String mime = mimeType.getMimeTypeFromExtension(extension);

                // Connect timeout in milliseconds, about 100 seconds.
                connection.setConnectTimeout(99999);
                connection.setRequestProperty("Content-Type", mime);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("Accept-Charset", "utf-8,*");
                String mime2 = connection.getContentType();
                fileLength = connection.getContentLength();
                InputStream input = connection.getInputStream();

                FileOutputStream out = null;
                byte[] data = new byte[1024];
                long total = 0;
                int count;

                File directory = null;

                if (Environment.getExternalStorageState().contains(
                        Environment.MEDIA_MOUNTED)) {
                    directory = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");

                } else {
                    directory = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");

                }

                boolean success = true;
                if (!directory.exists()) {
                    success = directory.mkdirs();
                }
                // If the directory cannot be created, out stays null, the first write throws, and
                // the catch marks the download as failed.
                if (success) {
                    /// picking a file name that does not exist yet by appending (n)
                    File f = new File(
                            directory + File.separator + fileName);
                    String downloadFileName = fileName;
                    int n = 1;
                    // Same free-name search as in allDownloadImagesAndFiles: "photo.jpg", then
                    // "photo(1).jpg", "photo(2).jpg" and so on.
                    while (f.exists()) {
                        downloadFileName = fileName;
                        downloadFileName =
                                downloadFileName.substring(0, downloadFileName.lastIndexOf("."));
                        downloadFileName =
                                downloadFileName
                                        + "("
                                        + n
                                        + ")."
                                        + fileName.substring(fileName.lastIndexOf(".") + 1,
                                        fileName.length());
                        f = new File(directory + File.separator + downloadFileName);
                        n++;

                    }
                    out = new FileOutputStream(directory + "/" + downloadFileName);
                    downloadedFilePath = directory + "/" + downloadFileName;
                }

                // Copies 1024 bytes at a time. Only ForeGround mode publishes a percentage; e.g.
                // 512 of 2048 bytes gives 25.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (downloadMode.equalsIgnoreCase("ForeGround"))
                        publishProgress("" + (int) ((total * 100) / fileLength));
                    out.write(data, 0, count);
                }
                out.flush();
                out.close();
                input.close();


                downloadSucceeded = true;
                return null;


            } catch (Exception e) {
                successFlag = "false";
               e.toString();
            }

            return null;
        }

        @SuppressLint({"SimpleDateFormat", "NewApi"})
        @Override
        protected void onPostExecute(String file_url) {
            // successFlag becomes "false" only in the catch above, so this branch covers downloads
            // that ran to the end.
            if (successFlag.equalsIgnoreCase("true")) {
                if (downloadSucceeded) {

                    SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
                    snagStatusFiles.setFileId(image.getFILE_ID());
                    snagStatusFiles.setFileName(downloadedFilePath);
                    snagStatusFiles.setImagetype(image.getIMAGE_TYPE());
                    snagStatusFiles.setIMAGE_FILE(image.getIMAGE_FILE());
                    snagStatusFiles.setSnagid(image.getISSUE_ID());

                    snagStatusFiles.setUserSnagStatus(image.getUSER_ISSUE_STATUS());
                    // The database later stores this generated temporary name as the file path;
                    // the downloaded path is kept as FileName only on this intermediate object.
                    snagStatusFiles.setTempFileName(generateUniqueFileNameForUploadFn());
                    uploadedFileList.add(snagStatusFiles);
                    // Cleared on every completion so the batch below starts from empty lists.
                    imageFileList.clear();
                    diskFileList.clear();

                    /// once every pending download is done, storing images and files offline
                    if (pendingDownloadCount == uploadedFileList.size()) {
                        pendingDownloadCount = 0;
                        List<DefectNcrImageFiles> defectModuleImageFilesList=new ArrayList<>();

                        for (int j = 0; j < uploadedFileList.size(); j++) {



                            if (((SnagStatusFiles) uploadedFileList.get(j)).getIMAGE_FILE() == 0) {
                                SnagStatusFiles imageFile = new SnagStatusFiles();
                                imageFile.setFileName(((SnagStatusFiles) uploadedFileList.get(j)).getFileName());
                                imageFile.setTempFileName(((SnagStatusFiles) uploadedFileList.get(j)).getTempFileName());
                                imageFile.setFileId(((SnagStatusFiles) uploadedFileList.get(j)).getFileId());
                                imageFile.setSnagid(((SnagStatusFiles) uploadedFileList.get(j)).getSnagid());
                                imageFile.setImagetype(((SnagStatusFiles) uploadedFileList.get(j)).getImagetype());
                                imageFile.setIMAGE_FILE(0);
                                imageFile.setUserSnagStatus(((SnagStatusFiles) uploadedFileList.get(j)).getUserSnagStatus());

                                imageFileList.add(imageFile);
                            } else {
                                SnagStatusFiles fileImage = new SnagStatusFiles();
                                fileImage.setFileName(((SnagStatusFiles) uploadedFileList.get(j)).getFileName());
                                fileImage.setTempFileName(((SnagStatusFiles) uploadedFileList.get(j)).getTempFileName());
                                fileImage.setFileId(((SnagStatusFiles) uploadedFileList.get(j)).getFileId());
                                fileImage.setSnagid(((SnagStatusFiles) uploadedFileList.get(j)).getSnagid());
                                fileImage.setImagetype(((SnagStatusFiles) uploadedFileList.get(j)).getImagetype());
                                fileImage.setIMAGE_FILE(1);
                                fileImage.setUserSnagStatus(((SnagStatusFiles) uploadedFileList.get(j)).getUserSnagStatus());
                                diskFileList.add(fileImage);

                            }
                        }
                        for(int k=0;k<imageFileList.size();k++)
                        {

                            // Rows for this order and issue are deleted before the new ones are
                            // added to the list. The insert runs after the loop, so repeated
                            // deletes for the same issue cannot remove rows from this batch.
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFiles(orderId, ((SnagStatusFiles) imageFileList.get(k)).getSnagid());
                            DefectNcrImageFiles defectModuleImageFiles1 = new DefectNcrImageFiles();

                            defectModuleImageFiles1.setIMAGE_TYPE(((SnagStatusFiles) imageFileList.get(k)).getImagetype());
                            defectModuleImageFiles1.setIMAGE_FILE(((SnagStatusFiles) imageFileList.get(k)).getIMAGE_FILE());
                            defectModuleImageFiles1.setDEFECT_NCR_ID(((SnagStatusFiles) imageFileList.get(k)).getSnagid());
                            defectModuleImageFiles1.setFILE_ID(((SnagStatusFiles) imageFileList.get(k)).getFileId());
                            defectModuleImageFiles1.setFILE_PATH(((SnagStatusFiles) imageFileList.get(k)).getTempFileName());
                            defectModuleImageFiles1.setTempFileName(((SnagStatusFiles) imageFileList.get(k)).getTempFileName());
                            defectModuleImageFiles1.setUSER_STATUS(((SnagStatusFiles) imageFileList.get(k)).getUserSnagStatus());
                            defectModuleImageFilesList.add(defectModuleImageFiles1);
                            List<SnagStatusFiles> issueImageFiles = new ArrayList<>();
                            // Collects every image of the same issue and writes them as that
                            // header's image list; repeating this for each image of the issue
                            // writes the same list again.
                            for (Object issueFile : imageFileList) {
                                if (Objects.equals(((SnagStatusFiles) issueFile).getSnagid(), ((SnagStatusFiles) imageFileList.get(k)).getSnagid()))
                                    issueImageFiles.add((SnagStatusFiles) issueFile);
                            }
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrImages(issueImageFiles, ((SnagStatusFiles) imageFileList.get(k)).getSnagid(), EnumeratorValues.Objects.Issues.getObjects());

                        }
                        if (defectModuleImageFilesList.size() > 0)
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectModuleImageFilesList);
                        // Same per-issue grouping for attachments, written through
                        // updateDefectNcrHdrFiles.
                        for (int m = 0; m < diskFileList.size(); m++) {
                            List<SnagStatusFiles> issueDiskFiles = new ArrayList<>();
                            for (Object issueFile : diskFileList) {
                                if (Objects.equals(((SnagStatusFiles) issueFile).getSnagid(), ((SnagStatusFiles) diskFileList.get(m)).getSnagid()))
                                    issueDiskFiles.add((SnagStatusFiles) issueFile);
                            }
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrFiles(((SnagStatusFiles) diskFileList.get(m)).getSnagid(), issueDiskFiles, EnumeratorValues.Objects.Issues.getObjects());
                        }
                        uploadedFileList.clear();
                        // A header written after this batch gets none of its images or files.
                        imageFileList.clear();
                        diskFileList.clear();


                    }

                }
                // Only ForeGround mode created a progress dialog in onPreExecute, so only that
                // mode dismisses one.
                if (downloadMode.equals("ForeGround"))
                    progressDialog.dismiss();
            } else {
                if (downloadSucceeded)
                    commonService.postDownloadAsyncTask(context, downloadedFilePath, downloadMode);
                if (downloadMode.equals("ForeGround"))
                    progressDialog.dismiss();
                // Failure path: the dialog closes and a failure toast is shown. Nothing is added
                // to uploadedFileList, so this task does not write its batch.
                commonService.showToast(context.getString(R.string.Str_File_Download_Failed), context);
            }

            super.onPostExecute(file_url);
        }

        /**
         * Only ForeGround mode publishes progress, and it is also the only mode that creates
         * progressDialog.
         */
        @Override
        protected void onProgressUpdate(String... p) {
            // setting percentage to progress dialog
            progressDialog.setProgress(Integer.parseInt(p[0]));
            super.onProgressUpdate(p);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {

                // The file name keeps only the part after the last slash.
                if (fileName.contains("/")) {

                    if (fileName.contains("Comments") || fileName.contains("Specters")) {

                        fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                    } else {
                        fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                    }
                }

                commonService = new CommonService();

                if (downloadMode.equalsIgnoreCase("ForeGround")) {
                    // preparing the progress dialog of the file download.
                    progressDialog = new ProgressDialog(context);
                    // setting up the file name.
                    progressDialog.setMessage(fileName);
                    // setting up the title of the dialog
                    progressDialog.setTitle("Download");
                    // setting the progress style.
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setProgressNumberFormat(null);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMax(100);
                    // Cancel dismisses the dialog and cancels the task. A cancelled AsyncTask gets
                    // onCancelled instead of onPostExecute, so the file is not recorded.
                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);
                            cancel(true);
                        }
                    });
                    progressDialog.show();
                }

            } catch (Exception e) {
                e.toString();
            }
        }

    }

    /// issue holder when we update items
    public class IssueHolder extends RecyclerView.ViewHolder {

        TextView issueNumberText, issueDescriptionText, issueStatusText, createdDateText, targetDateText, areaCodeText, areaDescriptionText, pointsStatusText, pointsDescriptionText;
        ImageView itemIcon;

        TextView toBeFixedByText;

        ImageView imageIcon;
        ImageView attachmentIcon;
        ImageView tickIcon;


        RelativeLayout statusButton, updateStatusButton;
        /**
         * Text currently drawn on the icon: the tick string while the row is selected, otherwise
         * the description's first letter. The icon click reads it to decide whether to tick or
         * untick.
         */
        public String letter;
        LinearLayout rowLayout, listLayout,areaDescLayout;


        LinearLayout iconsLayout,rolesLayout;
        TextView rolesText;


        TextView areaHeaderText,pointsNumberText;


        ExpandableLinearLayout expandableLayout;

        /**
         * Every view is looked up once per holder; binding only sets values and listeners.
         */
        public IssueHolder(@NonNull View itemView) {
            super(itemView);

            areaDescLayout=(LinearLayout)itemView.findViewById(R.id.ln_area_desc);
            areaHeaderText=(TextView)itemView.findViewById(R.id.area_header_tv);


            pointsDescriptionText = (TextView) itemView.findViewById(R.id.points_issue_desc);
            pointsStatusText = (TextView) itemView.findViewById(R.id.points_issue_status);


            issueNumberText = (TextView) itemView.findViewById(R.id.issue_list_number);
            issueDescriptionText = (TextView) itemView.findViewById(R.id.issue_list_description);
            issueStatusText = (TextView) itemView.findViewById(R.id.issue_list_status);
            createdDateText = (TextView) itemView.findViewById(R.id.issue_list_created_date);
            targetDateText = (TextView) itemView.findViewById(R.id.issue_list_target_date);
            areaCodeText = (TextView) itemView.findViewById(R.id.issue_list_area);
            areaDescriptionText = (TextView) itemView.findViewById(R.id.issue_list_area_description);
            toBeFixedByText = (TextView) itemView.findViewById(R.id.issue_list_to_be_fixed_by);


            itemIcon = (ImageView) itemView.findViewById(R.id.issue_list_item_icon);

            statusButton = (RelativeLayout) itemView.findViewById(R.id.btn_issue_list_status);
            updateStatusButton = (RelativeLayout) itemView.findViewById(R.id.update_status_btn);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.linear_row_parent_issue_list);
            listLayout = (LinearLayout) itemView.findViewById(R.id.issue_list_linear_layout);
            expandableLayout = (ExpandableLinearLayout) itemView.findViewById(R.id.expandableLayout);


            imageIcon =(ImageView)itemView.findViewById(R.id.img_image);
            attachmentIcon =(ImageView)itemView.findViewById(R.id.img_attch);
            tickIcon =(ImageView)itemView.findViewById(R.id.img_tick);


            iconsLayout=(LinearLayout)itemView.findViewById(R.id.linear_icons);


            rolesLayout=(LinearLayout)itemView.findViewById(R.id.issue_list_roles_linear);
            rolesText=(TextView)itemView.findViewById(R.id.issue_list_roles);


            pointsNumberText = (TextView) itemView.findViewById(R.id.points_issue_number);

        }
    }

}
