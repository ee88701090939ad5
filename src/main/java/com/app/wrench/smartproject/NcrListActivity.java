/*
 * Shows the non-conformance items of one project order, lets the user tick rows and run bulk
 * actions on them, and copies chosen items with their images and files into the local offline
 * database. onCreate reads the order extras and initViews requests the list through
 * NcrListPresenter; the presenters answer through the NcrListView callbacks here, and
 * ncrListResponse puts the rows into NcrAdapter. Ticking row icons fills selectedList and starts
 * MyActionModeCallback, whose menu items call presenters or open other screens; EventBus events
 * posted when those screens succeed end the selection and reload the list. Keeping items offline
 * is a chain of callbacks: project settings, custom property definitions, then the details of each
 * selected item in turn, whose file paths are requested one by one before DownloadFileFromVault
 * stores the files. The ncr_type preference, safety or quality, picks the object type used when
 * writing and querying the offline rows.
 */
package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter;
import com.app.wrench.smartproject.customDataClasses.DefectNcrCustomClassList;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrClosureUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrFiles;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrResolveUsers;
import com.app.wrench.smartproject.customDataClasses.NcrListPage.NcrCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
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
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.NcrListPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.NcrListView;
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
import java.io.OutputStream;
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
public class NcrListActivity extends Hilt_NcrListActivity implements ConnectivityReceiver.ConnectivityReceiverListener, NcrListView {
    /**
     * Tag for the Log.d and Log.e calls, taken from the class's simple name so log lines can be
     * filtered by screen.
     */
    private static final String TAG = NcrListActivity.class.getSimpleName();
    /**
     * Created in onCreate before initViews runs; the listeners and callbacks below rely on it for
     * connection checks, toasts, error display and for turning server data rows into typed lists
     * through parseNucluesData.
     */
    CommonService commonService;
    /**
     * The activity's busy indicator. A request to a presenter shows it and the matching response
     * or error callback dismisses it. DownloadFileFromVault declares its own field with the same
     * name, so inside that task the name means the task's horizontal progress dialog instead.
     */
    TransparentProgressDialog progressDialog;
    ConnectivityReceiver connectivityReceiver;
    Bundle extras;
    /**
     * Order ID as text from the order_id extra. Presenter calls parse it with Integer.parseInt,
     * while DAO queries and outgoing extras take the text as it is; a missing extra makes the
     * first parse in initViews throw, and its catch then skips the rest of the setup.
     */
    String orderId;
    String projectNumber;
    String projectDescription, ncrProperty;
    /**
     * Read with getInt, so a missing origin_id extra gives 0; it goes unchanged into each list
     * request and into the edit screen extras.
     */
    Integer originId;
    TextView itemListText;
    RelativeLayout searchLayout;
    SearchView searchView;
    FloatingActionButton createFab;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ScrollView noDataLayout;
    /**
     * One callback instance, made in initViews and reused by each startActionMode call on icon
     * taps.
     */
    MyActionModeCallback actionModeCallback;
    /**
     * Set on the first tick and kept afterwards. Calling finish on it makes Android call
     * onDestroyActionMode, which resets selectedCount and selectedList, so a finish in this class
     * also empties the selection.
     */
    ActionMode actionMode;
    /**
     * Colour strings from R.array.colorsList. Each row stores an index drawn with nextInt(11),
     * values 0 to 10, which is looked up here and passed to Color.parseColor, so the array needs
     * at least eleven parseable colour entries.
     */
    List colorList;
    /**
     * Raw list of NcrCustomClassList rows as last parsed from the server; replaced by the parse
     * result in the list callbacks and cleared before each reload started from a success path.
     */
    List ncrList;
    /**
     * List status from the ncr_Status extra. It goes into each list request, picks which action
     * menu onCreateActionMode inflates and is forwarded to the create and edit screens.
     */
    Integer ncrStatus;
    NcrAdapter ncrAdapter;
    /**
     * Rows ticked by the user, in tick order. The bulk actions send it to presenters, the result
     * callbacks match failed process details to it by index, and the keep-offline chain walks it
     * with snagDetailsCounter.
     */
    List selectedList;
    /**
     * Status of the row whose status button was pressed; ncrDetailResponse compares it with the
     * status constants to decide which status changes the user may open.
     */
    Integer currentStatus;
    /**
     * NCR ID of that same row, forwarded to NcrStatusActivity as NcrId.
     */
    Integer ncrId;
    Snackbar snackbar = null;
    TextView snackbarText = null;
    NcrListPresenter presenter;
    SecurityPresenter securityPresenter;
    /**
     * Number of ticked rows, kept in step with selectedList by the icon click handler; it feeds
     * the action mode title and decides whether clearSelections has to run when a selection ends.
     */
    int selectedCount = 0;
    /**
     * True while the contextual action mode is shown. It stops a second startActionMode on further
     * ticks and stops search closing and filtering from wiping ticks during a selection.
     */
    Boolean actionModeActive = false;
    String description;
    TextView headingText;
    ArrayList statusList;
    /**
     * Injected by Hilt; getProjectSettingsResponse calls its updateOfflineCache before looking at
     * the settings response, whether or not that response carries an error.
     */
    @Inject
    DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator;
    /**
     * Filled by the Approve action only when submit_enabled is on, with the Submitted rows of the
     * selection. ncrStatusUpdateResponse then reads reference numbers from it by process-detail
     * index, so its order must match the list sent to getUpdateNcrStatusApprove.
     */
    private List<NcrCustomClassList> defectApproveList;
    /**
     * NCR IDs of selected rows that isDataExist already finds in the offline database; passed to
     * UpdateNCRDetailsList so the No answer can drop them from the selection.
     */
    private List<Integer> UpdateIDList = new ArrayList<>();
    /**
     * Status filter passed as the second argument of each list request and as status to the close
     * screen; nothing in this class changes it from 0.
     */
    int ncrStatusFilter = 0;
    Integer selectedNcrId = -1;
    /**
     * Raised just before keepOfflineDatabase and lowered at its end, whether the save succeeded or
     * not.
     */
    private boolean keepOfflineFlag = false;
    /**
     * Object type chosen from the ncr_type preference in onCreate; it stays 0 when that preference
     * is neither safety nor quality. Used by isDataExist, by the submit items and to choose which
     * custom property request is sent.
     */
    Integer defectType = 0;
    /**
     * Index into selectedList of the item whose details the keep-offline chain is fetching; reset
     * to 0 before the first item and advanced once an item's files have been started or found
     * absent.
     */
    private int snagDetailsCounter = 0;
    /**
     * Index in imageList of the entry whose server path request is outstanding.
     * getDownloadFileResponseBackground writes the answer into that entry and moves on by one.
     */
    private int globalCounter = 0;
    /**
     * Counter appended to generated temp names; it only grows, so two names made within the same
     * second still differ.
     */
    private int nameInt = 1;
    ActionBar actionBar;

    /**
     * Images and attached files of the item being saved offline. Entries with IMAGE_FILE 0 are
     * images and 1 are files; each gets its server path through the background download request
     * before the real downloads start.
     */
    List<NcrImages> imageList = new ArrayList<>();
    /**
     * Attached files parsed from the FILES block of a details response; each becomes an IMAGE_FILE
     * 1 entry of imageList.
     */
    List<NcrFiles> fileList = new ArrayList<>();
    /**
     * Downloaded images of a finished batch, rebuilt from allStatusFiles in
     * DownloadFileFromVault.onPostExecute and written to the image-file table; keepOfflineDatabase
     * also hands this list to the header row.
     */
    List<SnagStatusFiles> statusFiles = new ArrayList<>();
    /**
     * Each successful download of the current batch, added by DownloadFileFromVault.onPostExecute
     * until its size equals pendingDownloads.
     */
    List<SnagStatusFiles> allStatusFiles = new ArrayList<>();
    /**
     * Downloaded attachments (IMAGE_FILE 1) of a finished batch; they are written only into their
     * item's header row.
     */
    List<SnagStatusFiles> diskFiles = new ArrayList<>();
    /**
     * Count of downloads started for the current batch. Each start in
     * getDownloadFileResponseBackground adds one; onPostExecute compares it with
     * allStatusFiles.size() and sets it back to 0 when they meet. Example: three files started
     * gives 3, and the third successful result triggers the database write.
     */
    int pendingDownloads = 0;

    /**
     * Filled by keepOfflineDatabase for one item at a time; emptied at its start and by
     * clearDownloadDetails, like the two lists below.
     */
    List resolveUserList = new ArrayList<>();

    /**
     * Closure users of the current item, built by keepOfflineDatabase with each user's IS_CLOSED
     * value as status.
     */
    List closureUserList = new ArrayList<>();
    /**
     * Notification users of the current item, built by keepOfflineDatabase with status 0.
     */
    List notificationUserList = new ArrayList<>();
    /**
     * True while a row's status button request is outstanding: ncrDetailResponse then checks the
     * user's roles and may open NcrStatusActivity instead of saving the item offline. The status
     * path leaves it true; each keep-offline start sets it back to false first.
     */
    private boolean ncr_status_flag = false;

    /**
     * Sticky main-thread subscriber: an event posted while this screen was stopped is delivered
     * when onStart registers it again. A Success value ends the selection without reloading the
     * list; any other value is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationSuccessEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Success")) {
            if (actionMode != null) {
                actionMode.finish();
                selectedList.clear();
                selectedCount = 0;
            }
        }
    }

    /**
     * On Success with a selection active, ends it and reloads the list with a fresh presenter,
     * passing "Update Status" as the sixth argument where the other reloads pass an empty text.
     * Without an action mode nothing is reloaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateSuccessEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Success")) {
            if (actionMode != null) {
                actionMode.finish();
                selectedList.clear();
                selectedCount = 0;
                presenter = new NcrListPresenter(this);
                presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "Update Status", null, null);
                progressDialog.show();
            }
        }
    }

    /**
     * Reloads whatever the display value is; only Success shows the closed toast. The search field
     * is emptied and collapsed only while an action mode exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Success")) {
            commonService.showToast(getString(R.string.Str_Closed_Successfully), NcrListActivity.this);
        }
        // The selection is cleared here and again by onDestroyActionMode when the mode finishes,
        // which also resets the count and the ticks.
        selectedList.clear();
        if (actionMode != null) {
            searchView.setQuery("", false);
            searchView.setIconified(true);
            actionMode.finish();
        }
        ncrList.clear();
        // While the adapter is null, showSnack treats the list as not loaded, so a reconnect after
        // an offline snackbar in that window requests the list again.
        ncrAdapter = null;
        presenter = new NcrListPresenter(NcrListActivity.this);
        presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "", null, null);
        progressDialog.show();
    }

    /**
     * Ends any selection and reloads the list in the "Update Status" mode for each such event,
     * with no check of the new status it carries.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DefectsStatusUpdationEvent event) {
        String check = event.getNewStatus() + "";
        if (actionMode != null) {
            actionMode.finish();
            selectedList.clear();
            selectedCount = 0;
        }
        presenter = new NcrListPresenter(this);
        presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "Update Status", null, null);
        progressDialog.show();
    }

    /**
     * Asks whether items that are already offline should be overwritten. The message depends on
     * ncr_type; for any other value it is empty. Yes keeps the whole selection, No keeps only the
     * items not yet offline; either way a non-empty selection starts the keep-offline chain with
     * getProjectSettings.
     */
    private void UpdateNCRDetailsList(final List<Integer> idList) {
        String value = "";
        if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
            value = "Some of these Non Conformances - Safety are already available offline. Do you want to overwrite them?";
        } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
            value = "Some of these Non Conformances - Quality are already available offline. Do you want to overwrite them?";
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(NcrListActivity.this);
        alertDialog.setMessage(value);
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chain's details requests must take the save branch of ncrDetailResponse, not
                // the status-check branch that an earlier status button press may have left
                // switched on.
                ncr_status_flag = false;
                // Empties what an earlier run left behind.
                clearDownloadDetails();
                progressDialog.show();
                // Step one of the chain: getProjectSettingsResponse stores the settings and
                // requests custom properties, whose callback then fetches details for selectedList
                // index 0.
                new GetProjectSettingsPresenter(NcrListActivity.this).getProjectSettings(Integer.parseInt(orderId));
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton(com.app.wrench.smartproject.R.string.Str_No, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // keep only the selected items that are not yet available offline
                for (int j = 0; j < selectedList.size(); j++) {
                    // Removing at j shifts later rows left, so j is stepped back to test the row
                    // that moved into that slot. Example: selection IDs [5, 7, 9] with idList [7]
                    // removes 7 at j = 1, j returns to 0, the loop moves to 1 and tests 9.
                    for (int idListcounter = 0; idListcounter < idList.size(); idListcounter++) {
                        if (Objects.equals(((NcrCustomClassList) selectedList.get(j)).getNCR_ID(), idList.get(idListcounter))) {
                            selectedList.remove(j);
                            j--;
                            break;
                        }
                    }
                }
                // Each selected item was already offline and the user chose not to overwrite, so
                // the selection is torn down the same way the end of the chain does it and no
                // request is sent.
                if (selectedList.size() == 0) {
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                    actionModeActive = false;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    if (selectedCount != 0) {
                        ncrAdapter.clearSelections();
                    }
                    selectedCount=0;
                    selectedList.clear();
                }
                else {
                    // Some items remain: the chain runs only for those, with the same reset as the
                    // Yes button.
                    ncr_status_flag = false;
                    clearDownloadDetails();
                    progressDialog.show();
                    new GetProjectSettingsPresenter(NcrListActivity.this).getProjectSettings(Integer.parseInt(orderId));
                }
                dialog.cancel();

            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * Resets all state of the keep-offline chain. The three user lists are also emptied by
     * keepOfflineDatabase before each item.
     */
    private void clearDownloadDetails() {
        // Whatever the previous run left in these lists and counters would otherwise be mixed into
        // the next run's downloads and header rows; globalCounter back at 0 makes the first path
        // request use imageList index 0.
        imageList.clear();
        fileList.clear();
        globalCounter = 0;
        pendingDownloads = 0;
        statusFiles.clear();
        allStatusFiles.clear();
        diskFiles.clear();
        resolveUserList.clear();
        closureUserList.clear();
        notificationUserList.clear();
    }

    /**
     * Builds a name from the current time in ddMMyyyyHHmmss form, the Login preference and
     * nameInt, ending in .txt. Two calls in one second with login L give names ending L1.txt and
     * L2.txt. DownloadFileFromVault stores it as the temp name and as FILE_PATH of each image-file
     * row.
     */
    private String generateUniqueFileNameForUploadFn() {
        String fileName = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date()) + preferences.getString("Login", "") + nameInt + ".txt";
        nameInt++;
        return fileName;
    }

    /**
     * Wires the search box, creates the lists and the action mode callback, sends the first list
     * request and sets up the create button. It reads orderId, projectDescription and the other
     * extras, so onCreate must have read them first; any exception is only logged, leaving the
     * rest of the setup undone.
     */
    private void initViews() {
        try {
            headingText = findViewById(R.id.heading_tv);
            searchLayout = findViewById(R.id.rl_search);
            itemListText = findViewById(R.id.itemlist_tv);
            createFab = findViewById(R.id.fab_create_ncr);
            searchView = findViewById(R.id.search);
            recyclerView = findViewById(R.id.item_list_recycler_view);
            noDataLayout = findViewById(R.id.ln_nodata);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            defectApproveList = new ArrayList<NcrCustomClassList>();

            // Tapping the search bar area opens the field only when online, and clears ticks
            // unless a selection is in progress.
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        searchView.setIconified(false);
                        if (!actionModeActive) {
                            if (ncrAdapter != null) {
                                ncrAdapter.clearSelections();
                            }
                        }
                    }
                }
            });


            searchView.setQueryHint("Search...");
            // These are the close and magnifier buttons inside the appcompat SearchView. Setting
            // listeners on them replaces the widget's own handlers, so the search opens only when
            // commonService reports a connection, and closing empties the query before collapsing.
            View search_close_btn = searchView.findViewById(R.id.search_close_btn);
            View search_button = searchView.findViewById(R.id.search_button);
            search_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        searchView.setIconified(false);
                    }
                }
            });
            search_close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting an empty query reaches onQueryTextChange once search() has installed
                    // its listener, which filters with an empty text and so shows all rows again.
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                }
            });

            // Closing brings back the project description line; returning false lets the
            // SearchView carry out its normal close.
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    itemListText.setVisibility(View.VISIBLE);
                    if (!actionModeActive && ncrAdapter != null) {
                        ncrAdapter.clearSelections();
                    }
                    return false;
                }
            });

            // The description line is hidden only when the search opens while online.
            searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        itemListText.setVisibility(View.GONE);
                    }
                }
            });
            itemListText.setText(projectDescription);
            colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));

            // ncrList and selectedList exist only from this point; the event handlers and
            // callbacks that call clear on them rely on initViews having run.
            ncrList = new ArrayList();
            selectedList = new ArrayList();
            statusList = commonService.initializeStatus(NcrListActivity.this);

            actionModeCallback = new MyActionModeCallback();

            presenter = new NcrListPresenter(this);
            // First list request: order ID, status filter, origin, list status, property, an empty
            // mode text and two nulls. The answer comes to ncrListResponse or ncrListError, and
            // the spinner shown next stays until then.
            presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "", null, null);

            progressDialog.show();

            // Create button: online only, it checks the create right for the NCR type through
            // SecurityPresenter; securityResponse opens the create screen when no error comes
            // back.
            createFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        securityPresenter = new SecurityPresenter(NcrListActivity.this);
                        if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                            securityPresenter.getSingleSecurityValue(EnumeratorValues.Objects.NCRSafety.getObjects(), Integer.parseInt(orderId), 0);

                        } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                            securityPresenter.getSingleSecurityValue(EnumeratorValues.Objects.NCRQuality.getObjects(), Integer.parseInt(orderId), 0);

                        }
                        progressDialog.show();
                    }
                }
            });
        } catch (Exception ex) {
            Log.d(TAG, "initViews: " + ex.getMessage());
        }
    }

    /**
     * Writes one fetched item into the offline tables: a project link row, the object master row
     * for the type, the converted user lists, the custom property values and finally a fresh
     * header row per header. The header is written in the same call that starts the item's file
     * path requests; DownloadFileFromVault.onPostExecute later writes the images and files into
     * the row for its NCR ID and type. Errors are printed and end the method, leaving rows already
     * written in place.
     */
    private void keepOfflineDatabase(List<NcrHeaderCustom> headerCustomList, List<NcrResolveUsers> ncrResolveUsersList, List<NcrClosureUsers> ncrClosureUsersList, List<NcrNotificationUsers> ncrNotificationUsersList, List<SnagCustomProperty> snagCustomPropertyList, List<SnagCustomPropertyValues> snagCustomPropertyValuesList, List<IssueApproverUser> issueApproverUserList, boolean statusHistoryFound) {
        try {

            // The three lists are fields that the header row receives, so they are emptied first;
            // otherwise users of the previous item would be saved with this one.
            resolveUserList.clear();
            closureUserList.clear();
            notificationUserList.clear();
            // Links the order to the type with the project description from preferences and the
            // project number extra; if ncr_type is neither value, OBJECT_TYPE is not set on the
            // row.
            DefectModuleProjectLint defectModuleProjectLint = new DefectModuleProjectLint();
            List<DefectModuleProjectLint> defectModuleProjectLintList = new ArrayList<>();
            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                defectModuleProjectLint.setOBJECT_TYPE(EnumeratorValues.Objects.NCRSafety.getObjects());
            } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                defectModuleProjectLint.setOBJECT_TYPE(EnumeratorValues.Objects.NCRQuality.getObjects());
            }
            defectModuleProjectLint.setORDER_ID(Integer.parseInt(orderId));
            defectModuleProjectLint.setPROJECT_DESC(preferences.getString("project_description_shrd", ""));
            defectModuleProjectLint.setPROJECT_ID(projectNumber);
            defectModuleProjectLintList.add(defectModuleProjectLint);

            DefectAndNcrDatabase.getInstance(NcrListActivity.this).defectAndNcrDao().insertDefectModuleProjectLint(defectModuleProjectLintList);

            // deleteObjectMaster is called with the type before the new object master row is
            // inserted with the caption from the ncr_caption preference.
            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                DefectAndNcrDatabase.getInstance(NcrListActivity.this).defectAndNcrDao().deleteObjectMaster(EnumeratorValues.Objects.NCRSafety.getObjects());
            } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                DefectAndNcrDatabase.getInstance(NcrListActivity.this).defectAndNcrDao().deleteObjectMaster(EnumeratorValues.Objects.NCRQuality.getObjects());
            }
            ObjectMaster objectMaster = new ObjectMaster();
            List<ObjectMaster> objectMasterList = new ArrayList<>();
            objectMaster.setCAPTION(preferences.getString("ncr_caption", ""));
            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                objectMaster.setOBJECT_TYPE(EnumeratorValues.Objects.NCRSafety.getObjects());
            } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                objectMaster.setOBJECT_TYPE(EnumeratorValues.Objects.NCRQuality.getObjects());
            }
            objectMasterList.add(objectMaster);
            DefectAndNcrDatabase.getInstance(NcrListActivity.this).defectAndNcrDao().insertObjectMaster(objectMasterList);

            // Resolve users become SnagResolveUser rows with OPERATION_ID -1 and STATUS 0; user
            // ID, login and user name are copied.
            for (int i = 0; i < ncrResolveUsersList.size(); i++) {
                SnagResolveUser snagResolveUser = new SnagResolveUser();
                snagResolveUser.setOPERATION_ID(-1);
                snagResolveUser.setUSER_ID((ncrResolveUsersList.get(i).getUSER_ID()));
                snagResolveUser.setSTATUS(0);
                snagResolveUser.setLOGIN_NAME(ncrResolveUsersList.get(i).getLOGIN_NAME());
                snagResolveUser.setUserName(ncrResolveUsersList.get(i).getUSER_NAME());
                resolveUserList.add(snagResolveUser);
            }


            // Closure users keep the server's IS_CLOSED value as STATUS, unlike the resolve and
            // notification users, which start at 0.
            for (int i = 0; i < ncrClosureUsersList.size(); i++) {
                SnagClosureUser snagClosureUser = new SnagClosureUser();
                snagClosureUser.setOPERATION_ID(-1);
                snagClosureUser.setUSER_ID(ncrClosureUsersList.get(i).getUSER_ID());
                snagClosureUser.setSTATUS(ncrClosureUsersList.get(i).getIS_CLOSED());
                snagClosureUser.setLOGIN_NAME(ncrClosureUsersList.get(i).getLOGIN_NAME());
                snagClosureUser.setUserName(ncrClosureUsersList.get(i).getUSER_NAME());
                closureUserList.add(snagClosureUser);
            }

            // custom property values to be saved with the header
            List<CustomPropertyDetail> saveCustomPropertyList = new ArrayList<>();
            // Field names already added; both loops below check it, which allows one saved value
            // per field name.
            List<String> existingProLi = new ArrayList<>();
            // Non-list properties (LOV_TYPE not 1) are saved with a null LOV id. List properties
            // are matched to value rows by CHAR_ID and their CHAR_VALUE is split on commas.
            // Because of existingProLi, only the first piece is saved: "a,b" saves "a" with the
            // LOV_ID of the first matching value row. An empty or null CHAR_VALUE saves nothing.
            for (int i = 0; i < snagCustomPropertyList.size(); i++) {
                if (snagCustomPropertyList.get(i).getCHAR_VALUE() != null && !snagCustomPropertyList.get(i).getCHAR_VALUE().equals("")) {
                    // String.valueOf makes the test work for a number or a null LOV_TYPE: null
                    // becomes the text null, which is not "1", so such a property is saved as
                    // plain text.
                    if (!String.valueOf(snagCustomPropertyList.get(i).getLOV_TYPE()).equals("1")) {
                        if (!existingProLi.contains(snagCustomPropertyList.get(i).getFIELD_NAME())) {
                            CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                            customPropertyDetail.setlOVID(null);
                            customPropertyDetail.setcHARVALUE(snagCustomPropertyList.get(i).getCHAR_VALUE());
                            customPropertyDetail.setcHARFIELD(snagCustomPropertyList.get(i).getFIELD_NAME());
                            existingProLi.add(snagCustomPropertyList.get(i).getFIELD_NAME());
                            saveCustomPropertyList.add(customPropertyDetail);
                        }
                    }
                }
                // This loop runs for every property; the repeated checks inside let only list
                // properties with a non-empty value act in it.
                for (int j = 0; j < snagCustomPropertyValuesList.size(); j++) {
                    if (snagCustomPropertyList.get(i).getCHAR_VALUE() != null && !snagCustomPropertyList.get(i).getCHAR_VALUE().equals("")) {
                        if (String.valueOf(snagCustomPropertyList.get(i).getLOV_TYPE()).equals("1")) {
                            // CHAR_IDs are compared as text, ignoring case, so numeric IDs match
                            // by value and a null ID matches only another null.
                            if (String.valueOf(snagCustomPropertyList.get(i).getCHAR_ID()).equalsIgnoreCase(String.valueOf(snagCustomPropertyValuesList.get(j).getCHAR_ID()))) {
                                if (snagCustomPropertyList.get(i).getCHAR_VALUE() != null) {
                                    String[] st = snagCustomPropertyList.get(i).getCHAR_VALUE().split(",");
                                    for (int k = 0; k < st.length; k++) {
                                        if (!existingProLi.contains(snagCustomPropertyList.get(i).getFIELD_NAME())) {
                                            CustomPropertyDetail customPropertyDetail = new CustomPropertyDetail();
                                            customPropertyDetail.setlOVID(snagCustomPropertyValuesList.get(j).getLOV_ID());
                                            customPropertyDetail.setcHARVALUE(st[k]);
                                            customPropertyDetail.setcHARFIELD(snagCustomPropertyList.get(i).getFIELD_NAME());
                                            existingProLi.add(snagCustomPropertyList.get(i).getFIELD_NAME());
                                            saveCustomPropertyList.add(customPropertyDetail);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Prints the collected values as JSON to standard output.
            System.out.println("saveCustomPropertyListtt" + new Gson().toJson(saveCustomPropertyList));
            // Notification users start with status 0; the user name is set only when the server
            // sent one.
            for (int i = 0; i < ncrNotificationUsersList.size(); i++) {
                SnagNotificationUser snagNotificationUser = new SnagNotificationUser();
                snagNotificationUser.setOPERATION_ID(-1);
                snagNotificationUser.setUSER_ID(ncrNotificationUsersList.get(i).getUSER_ID());
                snagNotificationUser.setSTATUS(0);
                snagNotificationUser.setLOGIN_NAME(ncrNotificationUsersList.get(i).getLOGIN_NAME());
                if (ncrNotificationUsersList.get(i).getUSER_NAME() != null) {
                    snagNotificationUser.setUserName(ncrNotificationUsersList.get(i).getUSER_NAME());
                }
                notificationUserList.add(snagNotificationUser);
            }

            // For each header, the stored row with the same NCR ID and type is removed with
            // deleteDefectNcrHdrTableOfflineRemove before a new row is built from the server
            // values and inserted.
            for (int i = 0; i < headerCustomList.size(); i++) {
                if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                    // delete first
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(headerCustomList.get(i).getNCR_ID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                    // delete first
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrHdrTableOfflineRemove(headerCustomList.get(i).getNCR_ID(), EnumeratorValues.Objects.NCRQuality.getObjects());

                }

                DefectNcrHdrTable table = new DefectNcrHdrTable();
                headerCustomList.get(i).getNCR_ID();
                // The NCR ID serves as both DEFECT_NCR_ID and MODULE_OBJECT_ID of the offline row.
                table.setDEFECT_NCR_ID(headerCustomList.get(i).getNCR_ID());
                table.setMODULE_OBJECT_ID(headerCustomList.get(i).getNCR_ID());
                table.setDEFECT_NCR_REF_NO(headerCustomList.get(i).getNCR_REF_NO());
                if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                    table.setOBJECT_TYPE(EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                    table.setOBJECT_TYPE(EnumeratorValues.Objects.NCRQuality.getObjects());
                }
                table.setERROR_MESSGE("");
                table.setORDER_ID(headerCustomList.get(i).getORDER_ID());
                table.setORDER_NO(headerCustomList.get(i).getORDER_NO());
                table.setDESCRIPTION(headerCustomList.get(i).getNCR_DESCRIPTION());

                // Nullable fields such as this are copied only when present, leaving the row's own
                // default otherwise.
                if (headerCustomList.get(i).getDEFECT_CATEGORY_ID() != null) {
                    table.setDEFECT_CATEGORY_ID(headerCustomList.get(i).getDEFECT_CATEGORY_ID());
                }
                // The category text is CODE(DESCRIPTION) and is set only when both parts exist;
                // code C1 with description Paint gives C1(Paint).
                if (headerCustomList.get(i).getCATEGORY_CODE() != null) {
                    if (headerCustomList.get(i).getCATEGORY_DESCRIPTION() != null) {
                        table.setDEFECT_CATEGORY(headerCustomList.get(i).getCATEGORY_CODE() + "(" + headerCustomList.get(i).getCATEGORY_DESCRIPTION() + ")");
                    }
                }
                // ORIGIN_ID is kept as text through String.valueOf, while ORIGIN_CODE is copied as
                // it is.
                table.setORIGIN_ID(String.valueOf(headerCustomList.get(i).getORIGIN_ID()));
                table.setORIGIN_CODE(headerCustomList.get(i).getORIGIN_CODE());
                if (headerCustomList.get(i).getORD_AREA_ID() != null) {
                    table.setORD_AREA_ID(headerCustomList.get(i).getORD_AREA_ID());
                }
                table.setORD_AREA_DESC(headerCustomList.get(i).getAREA_DESCRIPTION());
                table.setORD_AREA_CODE(headerCustomList.get(i).getAREA_CODE());
                if (headerCustomList.get(i).getCOMPLIANCE_DURATION() != null) {
                    // Double.valueOf converts the duration before storing it; the duration and its
                    // type are set independently, each only when present.
                    table.setComplianceDurationVal(Double.valueOf(headerCustomList.get(i).getCOMPLIANCE_DURATION()));
                }
                if (headerCustomList.get(i).getCOMPLIANCE_DURATION_TYPE() != null) {
                    table.setComplianceType(headerCustomList.get(i).getCOMPLIANCE_DURATION_TYPE());
                }
                table.setSPECIALISATION_ID(headerCustomList.get(i).getSPECIALISATION_ID());
                table.setSPECIALISATION_CODE(headerCustomList.get(i).getSPECIALISATION_NAME());
                table.setVENDOR_ID(headerCustomList.get(i).getVENDOR_ID());
                table.setVENDOR_NAME(headerCustomList.get(i).getVENDOR_NAME());
                // Agency and the to-be-fixed-by user come from the first resolve user only; with
                // none, AGENCY is empty and TO_BE_FIXED_BY is left unset.
                if (ncrResolveUsersList.size() == 0) {
                    table.setAGENCY("");
                } else {
                    table.setAGENCY(ncrResolveUsersList.get(0).getORIGIN_NAME());
                }
                if (ncrResolveUsersList.size() != 0) {
                    if (ncrResolveUsersList.size() > 0) {
                        table.setTO_BE_FIXED_BY(ncrResolveUsersList.get(0).getUSER_ID());
                    }
                }
                table.setLOCATION(headerCustomList.get(i).getNCR_LOCATION());
                table.setPENALITY(headerCustomList.get(i).getPENALTY());
                table.setCREATED_ON(headerCustomList.get(i).getCREATED_ON());
                if (headerCustomList.get(i).getNCR_PRIORITY() != null) {
                    table.setPRIORITY(headerCustomList.get(i).getNCR_PRIORITY());
                }
                if (headerCustomList.get(i).getSEVERITY() != null) {
                    table.setSEVERITY(headerCustomList.get(i).getSEVERITY());
                }
                if (headerCustomList.get(i).getBOQ_ITEM_ID() != null) {
                    table.setBOQ_ITEM_ID(headerCustomList.get(i).getBOQ_ITEM_ID());
                }
                table.setBOQ_ITEM_DESCRIPTION(headerCustomList.get(i).getBOQ_ITEM_DESCRIPTION());
                table.setBOQ_ITEM_CODE(headerCustomList.get(i).getBOQ_ITEM_CODE());
                table.setROOT_CAUSE(headerCustomList.get(i).getROOT_CAUSE());
                table.setREMARKS(headerCustomList.get(i).getNCR_REMARKS());

                // Approver ID and approver name are copied only when present.
                if (headerCustomList.get(i).getAPPROVER() != null) {
                    table.setAPPROVER(headerCustomList.get(i).getAPPROVER());
                }
                if (headerCustomList.get(i).getAPPROVER_USER() != null) {
                    table.setAPPROVER_USER_NAME(headerCustomList.get(i).getAPPROVER_USER());
                }
                table.setROLES(headerCustomList.get(i).getROLES());
                table.setTARGET_DATE(headerCustomList.get(i).getTARGET_DATE());
                //status file lists
                table.setSnagStatusFilesList(statusFiles);
                //disk files
                table.setDiskFileDetailList(diskFiles);
                // Approvers are the list parsed from APPROVERS, empty unless the multiple-approver
                // preference is on.
                table.setSnagApproverUserList(issueApproverUserList);
                //setting up the resolve user list
                table.setSnagResolveUserList(resolveUserList);
                //set notification users
                table.setSnagNotificationUserList(notificationUserList);

                //set authorize closure users
                table.setSnagClosureUserList(closureUserList);


                // True when the details history held a Completed or Closed entry, as worked out in
                // ncrDetailResponse.
                table.setSTATUS_HISTORY_FOUND(statusHistoryFound);

                // IS_MODIFIED starts at 0, and each ORIGINAL/OFFLINE pair below starts with the
                // same server value.
                table.setIS_MODIFIED(0);
                table.setCREATED_BY_USER_NAME(headerCustomList.get(i).getCREATED_BY_USER());
                table.setORIGINAL_STATUS(headerCustomList.get(i).getNCR_STATUS());
                table.setOFFLINE_STATUS(headerCustomList.get(i).getNCR_STATUS());
                table.setORIGIANAL_ACTUAL_FINISH_DATE(headerCustomList.get(i).getACTUAL_FINISH_DATE());
                table.setOFFLINE_ACTUAL_FINISH_DATE(headerCustomList.get(i).getACTUAL_FINISH_DATE());
                table.setORIGIANAL_RECTIFICATION_STATUS(headerCustomList.get(i).getRECTIFICATION_STATUS());
                table.setOFFLINE_RECTIFICATION_STATUS(headerCustomList.get(i).getRECTIFICATION_STATUS());
                table.setORIGIANAL_RECTIFICATION_REMARKS(headerCustomList.get(i).getRECTIFICATION_REMARKS());
                table.setOFFLINE_RECTIFICATION_REMARKS(headerCustomList.get(i).getRECTIFICATION_REMARKS());

                // The same property list object is set on every header built in this call.
                table.setSaveCustomPropertyList(saveCustomPropertyList);

                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrHdr(table);

            }


        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
        }
        // Lowered on success and failure alike.
        keepOfflineFlag = false;
    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this app's details page in system settings so the user can grant the refused
        // permission; request code 101.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Requests one file's server path. Dexter checks the first permission of the download
     * permission set; when granted, NcrEdittab1Presner.downloadFiles is called in background mode
     * for this single file ID, and the answer comes to getDownloadFileResponseBackground or
     * getDownloadFileError. A refusal dismisses the spinner and offers the settings page, and the
     * chain goes no further.
     */
    private void permisssionDownloadOnly(int fileID) {
        try {
            Dexter.withContext(NcrListActivity.this)
                    .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // A new one-element list for the single file this step asks about.
                            List<Integer> fileIDList = new ArrayList<Integer>();
                            fileIDList.add(fileID);
                            NcrEdittab1Presner presenter = new NcrEdittab1Presner(NcrListActivity.this);
                            presenter.downloadFiles(fileIDList, "background");
                            progressDialog.show();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // navigate user to app settings
                            showSettingsDialog();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // No explanation is shown; the system request simply continues.
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError dexterError) {
                            // A Dexter error only dismisses the spinner; no settings dialog is
                            // shown and the chain stops.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Installs the query listener. Each change filters the current ncrAdapter, read from the field
     * at that moment, with the lowercased text; submit returns false so the SearchView handles it
     * itself.
     */
    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (ncrAdapter != null) {
                    ncrAdapter.getFilter().filter(newText.toLowerCase());
                }
                return true;
            }
        });
    }

    /**
     * Offline: shows an indefinite red snackbar anchored to the create button. Online: only when
     * an offline snackbar was shown before, retitles and recolours it, dismisses it a second later
     * from a new thread, and requests the list again if it has not loaded yet. A first call while
     * online does nothing.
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
                // The snackbar and its text view are kept in fields so the connected message can
                // reuse them later.
                snackbar = Snackbar.make(findViewById(R.id.fab_create_ncr), message, Snackbar.LENGTH_INDEFINITE);
                snackbarText = (TextView) snackbar.getView().findViewById(com.app.wrench.smartproject.R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else {

                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);
                    // The one-second pause runs on its own thread so the main thread is not held
                    // while the connected message is visible.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }.start();
                    // The list is requested again only when no adapter exists or its items are
                    // null, for example after the first request failed offline; a loaded list is
                    // left alone.
                    if (ncrAdapter == null) {
                        progressDialog.show();
                        presenter = new NcrListPresenter(this);
                        presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "", null, null);
                    } else if (ncrAdapter.items == null) {
                        progressDialog.show();
                        presenter = new NcrListPresenter(this);
                        presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "", null, null);
                    }
                }
            }
        } catch (Exception ex) {
            String msg = ex.toString();
        }
    }

    /**
     * Downloads one file for offline use. The server path becomes a full address by taking
     * Server_URL up to the character before its first SVC and appending /TEMP/ and the path, so
     * base/SVC/... with path p gives base/TEMP/p. With the sw2 preference on, the system
     * DownloadManager does the work; otherwise DownloadFileFromVault runs, and only that branch
     * records the result into the offline database.
     */
    public void allDownloadImagesAndFiles(String fileName, Context context, final NcrImages images, String downloadingFileName) {

        // Reassigns the shared preferences field from the passed context with mode 0, private to
        // the app.
        preferences = context.getSharedPreferences("mypref", 0);
        String Download_URL = preferences.getString("Server_URL", "");
        String filename = fileName;

        // The path must contain a dot: without one lastIndexOf returns -1, substring throws and,
        // as this is outside the try, the exception reaches the caller.
        int start = fileName.lastIndexOf(".");
        String ex = fileName.substring(fileName.lastIndexOf("."));
        String type = ex.substring(1, ex.length()).toLowerCase();

        String fileNameOnly = fileName.substring(0, start);
        MimeTypeMap mine = MimeTypeMap.getSingleton();

        // indexOf("SVC") - 1 drops the separator before SVC; a Server_URL without SVC makes the
        // end index -2 and substring throws.
        fileName = Download_URL.substring(0, Download_URL.indexOf("SVC") - 1) + "/TEMP/" + fileName;

        // Boolean.valueOf wraps the stored flag; true selects the DownloadManager branch.
        if (Boolean.valueOf(preferences.getBoolean("sw2", false))) {
            try {
                mine = MimeTypeMap.getSingleton();
                String ext = fileName.substring(fileName.lastIndexOf(".") );
                String mimeType = mine.getMimeTypeFromExtension(ext.substring(1, ext.length()).toLowerCase());
                if(mimeType == null)
                    mimeType = "*/*";
                // check whether the parameter is having filename from parent activity or not
                if (downloadingFileName != null && downloadingFileName.equals("") == false) {
                    filename = downloadingFileName;
                }
                // check for "/" in the name
                if (filename.contains("/")) {
                    // check for "Comments" in the name
                    if (filename.contains("Comments")) {
                    }
                    // check for "Specters" in the name
                    if (filename.contains("Specters")) {
                    }
                    // split the name taking only the last part of the name removing slashes
                    filename = filename.substring(filename.lastIndexOf("/") + 1, filename.length());
                }
                File dir;
                if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
                    dir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
                } else {
                    dir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
                }
                // If the name is taken, a counter goes before the extension: a.pdf, then a(1).pdf,
                // a(2).pdf and so on until a free name is found. The final name becomes the
                // request title and part of the destination path.
                if (dir.exists() || dir.mkdirs()) {
                    String filenameTemp = filename;
                    File outputFile = new File(dir + File.separator +
                            filenameTemp);
                    // check if the file with same name already exists and adding a number more into file name for uniqueness
                    int count = 1;
                    boolean exists = outputFile.exists();
                    while (exists) {
                        filenameTemp = filename.substring(0, filename.lastIndexOf(".")) + "(" + count + ")."
                                + filename.substring(filename.lastIndexOf(".") + 1, filename.length());

                        outputFile = new File(dir + File.separator +
                                filenameTemp);
                        exists = outputFile.exists();
                        count = count + 1;
                    }
                    // updating the filename finally
                    filename = filenameTemp;
                }
                // for example places having a space in there path(es) for items or buildings or the entire itself
                URL url = new URL(fileName);
                // The multi-argument URI constructor quotes characters such as spaces that a plain
                // URL would leave raw.
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                url = uri.toURL();

                // The address finally requested is rebuilt from the text: only its last segment is
                // URL-encoded in UTF-8 and each + is turned into %20, so "my file.pdf" becomes
                // my%20file.pdf.
                String originalFileNameTemp = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                String encodedFileName = URLEncoder.encode(originalFileNameTemp, Charsets.UTF_8.name());
                fileName = fileName.substring(0, fileName.lastIndexOf("/") + 1) + encodedFileName;
                fileName = fileName.replace("+", "%20");

                url = new URL(fileName);
                String downloadUrl = url.toString();

                Uri downvloadUri = Uri.parse(url.toString());
                DownloadManager.Request request = new DownloadManager.Request(downvloadUri);
                request.setTitle(filename);
                request.allowScanningByMediaScanner();
                mine = MimeTypeMap.getSingleton();
                String mimeTypee = mine.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName));
                request.setMimeType(mimeType);
                // The system notification stays visible after completion; roaming and both Wi-Fi
                // and mobile networks are allowed.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedOverRoaming(true);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartProject"+"/download/"+filename);

                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                // Hands the request to the system, which downloads it outside this activity; no
                // result comes back to this class.
                manager.enqueue(request);
            } catch (Exception e) {
                e.toString();
            }
        } else {
            // Without sw2 the in-app task downloads with a visible progress dialog; the file name
            // is the caller's name when given, else the last segment of the path. Offline, only an
            // error toast is shown.
            if (commonService.checkConnection()) {
                System.out.println("downloadUrl:" + fileName);
                new DownloadFileFromVault(fileName, context, (downloadingFileName != null && !downloadingFileName.equals("") ? downloadingFileName : filename), "ForeGround", images).execute();
            } else {
                commonService.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
            }
        }
    }

    /**
     * Step two of the keep-offline chain. When showError returns true, the stored custom property
     * definitions for the NCR type are replaced by the ones in the response, then details of
     * selectedList index 0 are requested with snagDetailsCounter reset. A response without custom
     * properties stores nothing and sends no details request.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse dataResponse) {
        if (commonService.showError(dataResponse.getErrorMsg(), this)) {
            List<DefectNcrCustomProperty> defectNcrCustomPropertyList = new ArrayList<>();
            if (dataResponse.getCustomProperties() != null) {
                DefectNcrCustomProperty defectNcrCustomProperty = new DefectNcrCustomProperty();
                if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                    defectNcrCustomProperty.setOBJECT_TYPE(EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                    defectNcrCustomProperty.setOBJECT_TYPE(EnumeratorValues.Objects.NCRQuality.getObjects());
                }
                defectNcrCustomProperty.setObjectPropertiesLists(dataResponse.getCustomProperties());
                defectNcrCustomPropertyList.add(defectNcrCustomProperty);
            }
            // Only a non-empty definition list is stored, and only then does the chain go on.
            if (defectNcrCustomPropertyList.size() != 0) {
                if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrCustomPropertyByObjType(EnumeratorValues.Objects.NCRSafety.getObjects());

                } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrCustomPropertyByObjType(EnumeratorValues.Objects.NCRQuality.getObjects());

                }
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrCustomProperty(defectNcrCustomPropertyList);
                if (selectedList.size() > 0) {
                    snagDetailsCounter = 0;
                    NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                    presenter.getNcrDetails(((NcrCustomClassList) selectedList.get(0)).getNCR_ID(), "");
                    progressDialog.show();
                }
            }
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String errorMessage) {
        progressDialog.dismiss();
    }

    /**
     * A failed path request dismisses the spinner; no further file or item of the chain is
     * requested.
     */
    @Override
    public void getDownloadFileError(String errorMessage) {
        progressDialog.dismiss();
    }

    /**
     * Foreground answers are not used here; permisssionDownloadOnly asks for background mode.
     */
    @Override
    public void getDownloadFileResponse(DownloadFileResponse response) {

    }

    /**
     * Step of the file loop. Each answer gives the server path of imageList[globalCounter]; the
     * entry is updated and the next path is requested, one at a time. After the last entry's
     * answer all downloads are started, the lists are cleared and the chain moves to the next
     * selected item or finishes with the offline message.
     */
    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse response) {
        try {
             // Dismissed first; the next request or download shows it again.
             progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), getApplicationContext())) {
                // Keeps the text after TEMP and its separator, with backslashes turned into
                // slashes: a path ending TEMP\a\b.jpg gives a/b.jpg, which
                // allDownloadImagesAndFiles later appends to the TEMP address.
                String value = response.getFilePath().substring(response.getFilePath().lastIndexOf("TEMP") + 5, response.getFilePath().length());
                value = value.replace("\\", "/");
                if (response.getOriginalDownloadingFileName() != null && response.getOriginalDownloadingFileName().equals("") == false) {
                    imageList.get(globalCounter).setOriginalDownloadingFileName(response.getOriginalDownloadingFileName());
                }
                imageList.get(globalCounter).setFilePathUrl(value);
                // request the next file while the current one is not the last
                if (globalCounter < imageList.size() - 1) {
                    globalCounter = globalCounter + 1;
                    progressDialog.show();
                    String c = String.valueOf(globalCounter);
                    // Before each path request the item's stored image-file rows are deleted by
                    // NCR ID, as before the first request in ncrDetailResponse.
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(imageList.get(globalCounter).getNCR_ID());
                    permisssionDownloadOnly(imageList.get(globalCounter).getFILE_ID());
                } else if (globalCounter == imageList.size() - 1) {
                    // this is the last file, download all collected paths
                    globalCounter = 0;
                    List<NcrImages> ncrImagesList = new ArrayList<>();
                    for (int i = 0; i < imageList.size(); i++) {
                        // Images and attachments are started the same way;
                        // DownloadFileFromVault.onPostExecute splits them by IMAGE_FILE.
                        if (imageList.get(i).getIMAGE_FILE() == 0) {
                            progressDialog.show();
                            pendingDownloads++;
                            String downFileName = imageList.get(i).getOriginalDownloadingFileName();
                            if (downFileName != null && downFileName.equals("") == false){
                                allDownloadImagesAndFiles(imageList.get(i).getFilePathUrl(), getApplicationContext(),imageList.get(i),downFileName);
                            }
                            else{
                                allDownloadImagesAndFiles(imageList.get(i).getFilePathUrl(), getApplicationContext(),imageList.get(i),"");
                            }
                        } else {
                            progressDialog.show();

                            pendingDownloads++;
                            String downFileName = imageList.get(i).getOriginalDownloadingFileName();
                            if (downFileName != null && downFileName.equals("") == false){
                                allDownloadImagesAndFiles(imageList.get(i).getFilePathUrl(), getApplicationContext(),imageList.get(i),downFileName);
                            }
                            else{
                                allDownloadImagesAndFiles(imageList.get(i).getFilePathUrl(), getApplicationContext(),imageList.get(i),"");
                            }
                        }
                    }
                    // The list can be cleared while downloads run, as each task keeps its own
                    // reference to its NcrImages entry; statusFiles and diskFiles are emptied for
                    // the next item too.
                    imageList.clear();
                    statusFiles.clear();
                    diskFiles.clear();
                    if (imageList.size() == 0) {
                        // Next item or end of the chain: with three selected, snagDetailsCounter
                        // goes 0, 1, 2, and once it is 2 the chain finishes.
                        if (snagDetailsCounter < selectedList.size() - 1) {
                            snagDetailsCounter = snagDetailsCounter + 1;
                            // fetch the details of the next selected item
                            NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                            presenter.getNcrDetails(((NcrCustomClassList) selectedList.get(snagDetailsCounter)).getNCR_ID(), "");
                            progressDialog.show();
                        } else {
                             // End of the chain: spinner, action mode, ticks and selection are all
                             // reset before the message.
                             if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            actionModeActive = false;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            if (selectedCount != 0) {
                                ncrAdapter.clearSelections();
                            }
                            selectedCount = 0;
                            selectedList.clear();
                            // The message depends on the stored order setting for the type:
                            // ISDETAILSDOWNLOADED 0 shows the warning dialog and asks
                            // CommonServicePresenter whether the user is an admin; any other
                            // value, or no setting list at all, shows a short toast. An empty list
                            // shows nothing.
                            List<DefectNcrProjectOrderSettingTable> projectOrderSettingTableList = null;
                            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                                projectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRSafety.getObjects());

                            } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                                projectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRQuality.getObjects());
                            }
                            if (projectOrderSettingTableList != null) {
                                    if (projectOrderSettingTableList.size() > 0) {
                                    if (projectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 0) {
                                        commonService.showErrorMsg2("Selected items are now offline. Project details are not available offline, Editing is permitted only for specific items in offline mode.",this);
                                        new CommonServicePresenter(this).getIsAdminUser();
                                    } else {
                                        commonService.showToast("Selected items are now offline", NcrListActivity.this);
                                    }
                                }
                            } else {
                                commonService.showToast("Selected items are now offline", NcrListActivity.this);
                            }

                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.d(TAG, "getDownloadFileResponseBackground: " + ex.getMessage());
        }
    }

    /**
     * The chain stops at its first step; the selection stays as it was.
     */
    @Override
    public void getProjectSettingsError(String errorResponse) {
        progressDialog.dismiss();
    }

    /**
     * Step one of the keep-offline chain. It refreshes the validator's offline cache, replaces the
     * stored order setting for this order and type while keeping its details-downloaded flag, and
     * requests the custom property definitions, whose callback continues the chain. The spinner
     * stays shown until that callback.
     */
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int type) {
        defectNcrStatusUpdateValidator.updateOfflineCache();
        if (commonService.showError(projectSettingsResponse.getErrorMsg(), NcrListActivity.this)) {
            boolean isDownloaded;
            List<DefectNcrProjectOrderSettingTable> projectOrderSettingTableList = null;
            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                projectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRSafety.getObjects());
            } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                projectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRQuality.getObjects());
            }
            // A stored row with ISDETAILSDOWNLOADED 1 gives true; no row, a null value or any
            // other number gives false, so the new row gets 0.
            isDownloaded = projectOrderSettingTableList != null && projectOrderSettingTableList.size() > 0 && projectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() != null && projectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 1;
            // delete the project order setting, so that we can add in the newly fetched order setting
            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteProjectOrderSettingTableByOrderIdObjType(orderId, EnumeratorValues.Objects.NCRSafety.getObjects());
            } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteProjectOrderSettingTableByOrderIdObjType(orderId, EnumeratorValues.Objects.NCRQuality.getObjects());
            }
            // Only the first order setting of the response is stored; with none, the old row is
            // still deleted and nothing replaces it.
            if (projectSettingsResponse.getOrderSetting() != null && projectSettingsResponse.getOrderSetting().size() > 0) {
                DefectNcrProjectOrderSettingTable orderSettingTable = new DefectNcrProjectOrderSettingTable();
                orderSettingTable.setAssignIssueCreatorAsApproverByDefault(projectSettingsResponse.getOrderSetting().get(0).getAssignIssueCreatorAsApproverByDefault());
                orderSettingTable.setAssignQualityCreatorAsApproverByDefault(projectSettingsResponse.getOrderSetting().get(0).getAssignQualityCreatorAsApproverByDefault());
                orderSettingTable.setAssignSaftyCreatorAsApproverByDefault(projectSettingsResponse.getOrderSetting().get(0).getAssignSaftyCreatorAsApproverByDefault());
                orderSettingTable.setAssignSnagCreatorAsApproverByDefault(projectSettingsResponse.getOrderSetting().get(0).getAssignSnagCreatorAsApproverByDefault());
                if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                    orderSettingTable.setOBJECT_TYPE(EnumeratorValues.Objects.NCRSafety.getObjects());
                } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                    orderSettingTable.setOBJECT_TYPE(EnumeratorValues.Objects.NCRQuality.getObjects());
                }
                orderSettingTable.setAllowReassignTobeRectifiedNcrQuality(projectSettingsResponse.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrQuality());
                orderSettingTable.setAllowReassignTobeRectifiedNcrSafety(projectSettingsResponse.getOrderSetting().get(0).getAllowReassignTobeRectifiedNcrSafety());
                orderSettingTable.setAllowReassignTobeRectifiedSnag(projectSettingsResponse.getOrderSetting().get(0).getAllowReassignTobeRectifiedSnag());
                orderSettingTable.setAllowReassignTobeRectifiedIssue(projectSettingsResponse.getOrderSetting().get(0).getAllowReassignTobeRectifiedIssue());

                orderSettingTable.setORDER_ID(orderId);
                orderSettingTable.setISDETAILSDOWNLOADED(isDownloaded ? 1 : 0);// keep the earlier details-downloaded state
                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertProjectOrderSetting(orderSettingTable);
            }

            // Reads all stored settings only to print them as JSON.
            List<DefectNcrProjectOrderSettingTable> projectSettings = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getAllProjectSettings();
            System.out.println("projectSettingst" + new Gson().toJson(projectSettings));
            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(this);
            // The request numbers 21 and 22 go with the quality and safety types respectively; any
            // defectType other than quality, including 0, asks for the safety properties.
            if (defectType == EnumeratorValues.Objects.NCRQuality.getObjects()) {
                createTimeSheetPresenter.getCustomPropertyData(21, EnumeratorValues.Objects.NCRQuality.getObjects());
            } else {
                createTimeSheetPresenter.getCustomPropertyData(22, EnumeratorValues.Objects.NCRSafety.getObjects());
            }

            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Details failed: only the spinner is dismissed, so a keep-offline chain stops at this item
     * and any selection stays.
     */
    @Override
    public void ncrDetailError(String errorResponse) {
        try{
            progressDialog.dismiss();
        }catch (Exception ex){
            Log.d(TAG, "ncrDetailError: "+ex.getMessage());
        }
    }

    /**
     * Handles item details for two callers. With ncr_status_flag set, from a status button, it
     * works out the user's roles and opens NcrStatusActivity or refuses. Otherwise it is the
     * keep-offline step: it collects the item's images and files, starts their path requests or
     * moves to the next item, then saves the item with keepOfflineDatabase.
     */
    @Override
    public void ncrDetailResponse(DataResponse dataResponse) {
        try {
            if (commonService.showError(dataResponse.getErrorMsg(), NcrListActivity.this)) {
                List<NcrHeaderCustom> headerCustomList = new ArrayList<>();
                List<NcrResolveUsers> ncrResolveUsersList = new ArrayList<>();
                List<NcrClosureUsers> ncrClosureUsersList = new ArrayList<>();
                List<IssueApproverUser> issueApproverUserList = new ArrayList<>();
                // Each block is parsed only when present; a missing block leaves its list empty.
                if (dataResponse.getDataList().getNCR_HEADER() != null) {
                    NcrHeaderCustom snagHeaderCustom = new NcrHeaderCustom();
                    headerCustomList = (List<NcrHeaderCustom>) commonService.parseNucluesData(dataResponse.getDataList().getNCR_HEADER(), snagHeaderCustom);
                } // resolve user list
                if (dataResponse.getDataList().getRESOLVE_USERS() != null) {
                    NcrResolveUsers ncrResolveUsers = new NcrResolveUsers();
                    ncrResolveUsersList = (List<NcrResolveUsers>) commonService.parseNucluesData(dataResponse.getDataList().getRESOLVE_USERS(), ncrResolveUsers);
                }
                if (dataResponse.getDataList().getCLOSURE_USERS() != null) {
                    NcrClosureUsers authoriseNotificationUser = new NcrClosureUsers();
                    ncrClosureUsersList = (List<NcrClosureUsers>) commonService.parseNucluesData(dataResponse.getDataList().getCLOSURE_USERS(), authoriseNotificationUser);
                }
                // The approvers block is read only when the ncr_approverversion preference is on;
                // otherwise the single APPROVER of the header is used later.
                boolean isMultipleApprover = preferences.getBoolean(getString(R.string.ncr_approverversion), false);
                if (isMultipleApprover) {
                    if (dataResponse.getDataList().getAPPROVERS() != null) {
                        IssueApproverUser issueApproverUser = new IssueApproverUser();
                        issueApproverUserList = (List<IssueApproverUser>) commonService.parseNucluesData(dataResponse.getDataList().getAPPROVERS(), issueApproverUser);
                    }
                }

                boolean statusHistoryFound = false;
                // statusHistoryFound becomes true at the first history entry with Completed or
                // Closed status, and the scan stops there.
                if (dataResponse.getDataList().getNCR_HISTORY() != null && dataResponse.getDataList().getNCR_HISTORY().size() > 0) {
                    StatusHistoryModel statusHistoryModel = new StatusHistoryModel();
                    List<StatusHistoryModel> statusHistoryModelList = (List<StatusHistoryModel>) commonService.parseNucluesData(dataResponse.getDataList().getNCR_HISTORY(), statusHistoryModel);
                    for (int i = 0; i < statusHistoryModelList.size(); i++) {
                        if (statusHistoryModelList.get(i).getNCR_STATUS() == EnumeratorValues.SnagStatus.Completed.getSnagStatus() || statusHistoryModelList.get(i).getNCR_STATUS() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                            //Rectification history is present or not
                            statusHistoryFound = true;
                            break;
                        }
                    }
                }
                // Status-check branch. The flag is not cleared here; the keep-offline actions
                // clear it before their own requests.
                if (ncr_status_flag){
                     if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Boolean isCreator, isApprover, isToBeFixedBy, isAuthorizeClosure;
                    isCreator = false;
                    isToBeFixedBy = false;
                    isApprover = false;
                    isAuthorizeClosure = false;
                    //Checking The Logged User is Creator Or Not
                    int userID = preferences.getInt("UserId", -1);
                    // Uses the first header only; the status button requests the details of a
                    // single NCR.
                    if (userID == headerCustomList.get(0).getCREATED_BY()) {
                        isCreator = true;
                    }

                    // With multiple approvers any listed user ID counts; otherwise the header's
                    // APPROVER must equal the user, and a null APPROVER means not an approver.
                    if (isMultipleApprover) {
                        if (issueApproverUserList.size() > 0) {
                            for (int i = 0; i < issueApproverUserList.size(); i++) {
                                if (issueApproverUserList.get(i).getUSER_ID() == userID) {
                                    isApprover = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        if (headerCustomList.get(0).getAPPROVER() != null && headerCustomList.get(0).getAPPROVER() == userID) {
                            isApprover = true;
                        }
                    }
                    //User Is present In ToBeFixed By
                    for (int i = 0; i < ncrResolveUsersList.size(); i++) {
                        if (ncrResolveUsersList.get(i).getUSER_ID() == userID) {
                            isToBeFixedBy = true;
                        }
                    }
                    for (int i = 0; i < ncrClosureUsersList.size(); i++) {
                        if (ncrClosureUsersList.get(i).getUSER_ID() == userID) {
                            isAuthorizeClosure = true;
                        }
                    }

                    // Holds when the user has none of the four roles; it only selects between the
                    // two toasts below.
                    boolean StatusNotAuthorized = false;
                    if (!isApprover && !isAuthorizeClosure && !isToBeFixedBy && !isCreator) {
                        StatusNotAuthorized = true;
                    }
                    //Checking the Logged user is eligible for update status
                    boolean openApproval = false, openActualStatus = false, openNCRToBeFixedBy = false, openClosed = false, openReopen = false;
                    if (currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus() || currentStatus == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                        if (isApprover) {
                            openApproval = true;
                        }
                    }
                    if (currentStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                        if (isCreator) {
                            openApproval = true;
                        }
                    }
                    // Every branch sets the same flag, so Open or Reopen needs at least one of
                    // approver, to-be-fixed-by or closure user; a user who is only the creator is
                    // refused.
                    if (currentStatus == EnumeratorValues.SnagStatus.Open.getSnagStatus() || currentStatus == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                        if (isApprover && isToBeFixedBy && isAuthorizeClosure) {
                            openActualStatus = true;
                        } else if (isApprover && isAuthorizeClosure) {
                            openActualStatus = true;
                        } else if (isToBeFixedBy && isAuthorizeClosure) {
                            openActualStatus = true;
                        } else if (isApprover && isToBeFixedBy) {
                            openActualStatus = true;
                        } else if (isApprover) {
                            openActualStatus = true;
                        } else if (isToBeFixedBy) {
                            openActualStatus = true;
                        } else if (isAuthorizeClosure) {
                            openActualStatus = true;
                        }
                     }
                    if (currentStatus == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                        if (isToBeFixedBy) {
                            openNCRToBeFixedBy = true;
                        }
                    }
                    // Completed: with the Str_approvedOrReOpen preference off, a to-be-fixed-by or
                    // closure user may continue; with it on, only a closure user.
                    if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                        if (!preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                            if (isToBeFixedBy && isAuthorizeClosure) {
                                openClosed = true;
                            } else if (isAuthorizeClosure) {
                                openClosed = true;
                            } else if (isToBeFixedBy) {
                                openClosed = true;
                            }
                        } else if (isAuthorizeClosure) {
                            openClosed = true;
                        }
                    }


                     if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                        if (isAuthorizeClosure) {
                            openReopen = true;
                        }
                    }


                    // Any allowed flag opens NcrStatusActivity with the roles, the history flag
                    // and two values from SnagListActivity's static helpers, then returns;
                    // otherwise a toast names the current status.
                    Intent statusIntentSafety = null;
                    // Status name from its number, used in the refusal toast.
                    String selectedStatus = EnumeratorValues.SnagStatusDescription.getStatusNameByDigit(currentStatus);
                    if (openApproval || openActualStatus || openNCRToBeFixedBy || openClosed || openReopen) {
                        statusIntentSafety = new Intent(NcrListActivity.this, NcrStatusActivity.class);
                        statusIntentSafety.putExtra("Description", description);
                        statusIntentSafety.putExtra("CurrentStatus", currentStatus);
                        statusIntentSafety.putExtra("NcrId", this.ncrId);
                        statusIntentSafety.putExtra("isCreator", isCreator);
                        statusIntentSafety.putExtra("isApprover", isApprover);
                        statusIntentSafety.putExtra("isToBeFixedBy", isToBeFixedBy);
                        statusIntentSafety.putExtra("isAuthorizeClosure", isAuthorizeClosure);
                        statusIntentSafety.putExtra("statusHistoryFound", statusHistoryFound);
                        // imageCount and isClosedByLoggedInUser come from static helpers of
                        // SnagListActivity applied to this same response.
                        statusIntentSafety.putExtra("imageCount", SnagListActivity.countImageType2(dataResponse));
                        statusIntentSafety.putExtra("isClosedByLoggedInUser", SnagListActivity.isClosedByLoggedInUser(dataResponse));
                        startActivity(statusIntentSafety);
                        return;
                    } else if (StatusNotAuthorized) {
                        commonService.showToast(getString(R.string.Str_You_Are_Not_Authorized_to_update_The_Status, selectedStatus), this);
                    } else {
                        commonService.showToast(getString(R.string.Str_You_Are_Not_Authorized_to_update_The_Status, selectedStatus),this);
                    }
                }
                else {
                    // Save branch of the keep-offline chain.
                    List<SnagCustomProperty> snagCustomPropertyList = new ArrayList<>();
                    List<SnagCustomPropertyValues> snagCustomPropertyValuesList = new ArrayList<>();
                    List<NcrNotificationUsers> ncrNotificationCustomUsersList = new ArrayList<>();
                    if (dataResponse.getDataList().getNOTIFICATION_USERS() != null) {
                        NcrNotificationUsers ncrNotificationUsers = new NcrNotificationUsers();
                        ncrNotificationCustomUsersList = (List<NcrNotificationUsers>) commonService.parseNucluesData(dataResponse.getDataList().getNOTIFICATION_USERS(), ncrNotificationUsers);
                        System.out.println("snagNotificationCustomUsersListt" + new Gson().toJson(ncrNotificationCustomUsersList));
                    }

                    // Each IMAGES row is a list of field name and value pairs. IMAGE_FILE is set
                    // to 0 as each pair is read, marking the entry as an image. Both UPLOADED_BY
                    // and UPLOADED_BY_USER write the same field, so whichever comes later in the
                    // row wins.
                    if (dataResponse.getDataList().getIMAGES() != null) {
                        for (int i = 0; i < dataResponse.getDataList().getIMAGES().size(); i++) {
                            NcrImages ncrImages = new NcrImages();
                            for (int j = 0; j < dataResponse.getDataList().getIMAGES().get(i).size(); j++) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("NCR_ID")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        ncrImages.setNCR_ID(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_ID")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        ncrImages.setFILE_ID(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                ncrImages.setIMAGE_FILE(0);
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        ncrImages.setIMAGE_TYPE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    } else {
                                        // A null IMAGE_TYPE is taken as 1, which the filter below
                                        // keeps whenever the entry is not deleted.
                                        ncrImages.setIMAGE_TYPE(1);
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        ncrImages.setUPLOADED_BY_USER(String.valueOf(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue())));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                    ncrImages.setFILE_UPLOADED_ON(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                    ncrImages.setORIGINAL_F_NAME(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                    ncrImages.setUPLOADED_BY_USER(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                    ncrImages.setBASE64_STRING(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("USER_NCR_STATUS")) {
                                    String data = dataResponse.getDataList().getIMAGES().get(i).get(j).getValue();
                                    // A null user status defaults to 5.
                                    ncrImages.setUSER_NCR_STATUS(data != null ? Integer.parseInt(data) : 5);
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                    // Null IS_DELETED counts as not deleted and null IS_ACTIVE as
                                    // active.
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() == null) {
                                        ncrImages.setIS_DELETED(0);
                                    } else {
                                        ncrImages.setIS_DELETED(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    }
                                }
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_ACTIVE")) {
                                    if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                        ncrImages.setIS_ACTIVE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                    } else {
                                        ncrImages.setIS_ACTIVE(1);
                                    }
                                }
                            }
                            // Each row becomes one entry, added to imageList before the filter
                            // below rebuilds it.
                            imageList.add(ncrImages);
                        }
                        System.out.println("snagImagesListt" + new Gson().toJson(imageList));
                    }

                    // keep only images that are not deleted
                    List<NcrImages> ncrImagesList = new ArrayList<>();
                    ncrImagesList.addAll(imageList);
                    imageList.clear();
                    for (int i = 0; i < ncrImagesList.size(); i++) {
                        int isActive = 1;
                        if (ncrImagesList.get(i).getIS_ACTIVE() != null && !ncrImagesList.get(i).getIS_ACTIVE().equals("")) {
                            isActive = ncrImagesList.get(i).getIS_ACTIVE();
                        }
                        int isDeleted = 0;
                        if (ncrImagesList.get(i).getIS_DELETED() != null && !ncrImagesList.get(i).getIS_DELETED().equals("")) {
                            isDeleted = ncrImagesList.get(i).getIS_DELETED();
                        }
                        int imageType = 1;
                        if (ncrImagesList.get(i).getIMAGE_TYPE() != null && !ncrImagesList.get(i).getIMAGE_TYPE().equals("")) {
                            imageType = ncrImagesList.get(i).getIMAGE_TYPE();
                        }
                        // Kept only when not deleted and either of type 1 or active: IS_DELETED 0,
                        // IMAGE_TYPE 2, IS_ACTIVE 0 is dropped, while the same row with IMAGE_TYPE
                        // 1 is kept.
                        if (isDeleted == 0) {
                            if (imageType == 1 || isActive == 1) {
                                imageList.add(ncrImagesList.get(i));
                            }
                        }
                    }

                    // Attached files are appended after the images as IMAGE_FILE 1 entries
                    // carrying only their NCR ID and file ID; path and name come later from the
                    // path request.
                    NcrFiles file = new NcrFiles();
                    fileList = new ArrayList<>();
                    if (dataResponse.getDataList().getFILES() != null) {
                        fileList = (List<NcrFiles>) commonService.parseNucluesData(dataResponse.getDataList().getFILES(), file);
                    }

                    for (int i = 0; i < fileList.size(); i++) {
                        NcrImages images = new NcrImages();
                        images.setNCR_ID(fileList.get(i).getNCR_ID());
                        images.setFILE_ID(fileList.get(i).getFILE_ID());
                        images.setIMAGE_FILE(1);
                        imageList.add(images);
                    }


                    // No images or files: this item needs no downloads, so the chain advances now.
                    // keepOfflineDatabase below still runs for this item in this same call, after
                    // the next request has been sent.
                    if (imageList.size() == 0) {
                        if (snagDetailsCounter < selectedList.size() - 1) {
                            snagDetailsCounter = snagDetailsCounter + 1;
                            // no images to download, fetch the details of the next selected item
                            NcrEdittab1Presner presenter = new NcrEdittab1Presner(this);
                            presenter.getNcrDetails(((NcrCustomClassList) selectedList.get(snagDetailsCounter)).getNCR_ID(), "");
                            progressDialog.show();
                        } else {
                             if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            actionModeActive = false;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            if (selectedCount != 0) {
                                ncrAdapter.clearSelections();
                            }
                            selectedCount = 0;
                            selectedList.clear();
                            List<DefectNcrProjectOrderSettingTable> projectOrderSettingTableList = null;
                            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                                projectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRSafety.getObjects());

                            } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                                projectOrderSettingTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrProjectOrderSettingTableList(orderId, EnumeratorValues.Objects.NCRQuality.getObjects());
                            }

                            // Same message choice as at the end of the file loop in
                            // getDownloadFileResponseBackground.
                            if (projectOrderSettingTableList != null) {
                                if (projectOrderSettingTableList.size() > 0) {
                                    if (projectOrderSettingTableList.get(0).getISDETAILSDOWNLOADED() == 0) {
                                        commonService.showErrorMsg2("Selected items are now offline. Project details are not available offline, Editing is permitted only for specific items in offline mode.", NcrListActivity.this);
                                        new CommonServicePresenter(this).getIsAdminUser();
                                    }
                                    else{
                                        commonService.showToast("Selected items are now offline", NcrListActivity.this);
                                    }
                                }
                            }
                            else{
                                commonService.showToast("Selected items are now offline", NcrListActivity.this);
                            }
                        }
                    }


                    // Starts the file loop at index 0; keepOfflineDatabase runs later in this same
                    // call.
                    if (imageList.size() > 0) {
                        globalCounter = 0;

                        // start downloading with the first file
                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(imageList.get(0).getNCR_ID());
                        permisssionDownloadOnly(imageList.get(0).getFILE_ID());
                    }


                    // Custom property definitions and their list values for this item, both passed
                    // to keepOfflineDatabase.
                    if (dataResponse.getDataList().getNCR_CustomProperty() != null) {
                        SnagCustomProperty property = new SnagCustomProperty();
                        snagCustomPropertyList = (List<SnagCustomProperty>) commonService.parseNucluesData(dataResponse.getDataList().getNCR_CustomProperty(), property);
                        System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                    }
                    if (dataResponse.getDataList().getNCR_CustomProperty_Values() != null) {
                        SnagCustomPropertyValues propertyValues = new SnagCustomPropertyValues();
                        snagCustomPropertyValuesList = (List<SnagCustomPropertyValues>) commonService.parseNucluesData(dataResponse.getDataList().getNCR_CustomProperty_Values(), propertyValues);
                        System.out.println("snagCustomPropertyValuesListt" + new Gson().toJson(snagCustomPropertyValuesList));
                    }
                    keepOfflineFlag = true;
                    keepOfflineDatabase(headerCustomList, ncrResolveUsersList, ncrClosureUsersList, ncrNotificationCustomUsersList, snagCustomPropertyList, snagCustomPropertyValuesList, issueApproverUserList, statusHistoryFound);
                }
            } else {
                // showError returned false: only the spinner is dismissed and the chain stops.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception ex) {
            // Any exception, such as an unparseable number, ends the handler with the spinner
            // dismissed.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Log.d(TAG, "ncrDetailResponse: " + ex.getMessage());
        }
    }

    @Override
    public void ncrListError(String erroressponse) {
        try{
            progressDialog.dismiss();
        }
        catch (Exception ex){
            Log.d(TAG, "ncrListError: "+ex.getMessage());
        }
    }

    @Override
    public void ncrListRemoveError(String errorResponse) {
        try{
            progressDialog.dismiss();
        }catch (Exception ex){
            Log.d(TAG, "ncrListRemoveError: "+ex.getMessage());
        }
    }

    /**
     * Remove results: process details are matched to selectedList by index. Each failure adds the
     * reference number, bold and underlined, and its first error message to an HTML text shown in
     * one dialog. If at least one item was removed, the selection and search are reset and the
     * list reloads; if none was, the selection stays.
     */
    @Override
    public void ncrListRemoveResponse(ProcessResponse processResponse) {
        try{
            progressDialog.dismiss();
            Boolean status=false;
            String errorMessage="";
            for(int i=0;i<processResponse.getProcessDetails().size();i++){
                if (processResponse.getProcessDetails().get(i).getProcessStatus()==-1) {
                    // For reference R1 with message M the text added is
                    // <br><b><u>R1</u></b><br>M<br>.
                    errorMessage+="<br><b><u>" + ((NcrCustomClassList)selectedList.get(i)).getREF_NO() + "</u></b>" + "<br>"+processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg()+"<br>";
                }
                if(processResponse.getProcessDetails().get(i).getProcessStatus()==1){
                    status=true;
                }
            }
            if(!errorMessage.equalsIgnoreCase("")){
                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, errorMessage);
                customHtmlDialog.show();
            }
            if(status){
                selectedList.clear();
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                }
                commonService.showToast(getString(R.string.Str_Non_Conformance_Removed_Successfully), NcrListActivity.this);
                ncrList.clear();
                ncrAdapter = null;
                presenter = new NcrListPresenter(NcrListActivity.this);
                presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "", null, null);
                progressDialog.show();
            }
        }
        catch (Exception ex){
            Log.d(TAG, "ncrListRemoveResponse: "+ex.getMessage());
        }
    }

    /**
     * Builds a new adapter from the parsed rows; if the response has no NCR_LIST, ncrList keeps
     * whatever it held. The empty view follows the row count, the search listener is reinstalled,
     * and StatusHistoryHelperViewmodel is asked about the first row with its type, quality for
     * anything but safety.
     */
    @Override
    public void ncrListResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            if (dataResponse.getDataList().getNCR_LIST() != null) {
                NcrCustomClassList ncrCustomClassList = new NcrCustomClassList();
                 ncrList = (List<NcrCustomClassList>) commonService.parseNucluesData(dataResponse.getDataList().getNCR_LIST(), ncrCustomClassList);
            }
            if (ncrList.size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                noDataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            // Each response gets a new adapter whose filteredItems starts as the full list.
            ncrAdapter = new NcrAdapter(ncrList);
            recyclerView.setAdapter(ncrAdapter);
            search(searchView);
            if (ncrList.size() > 0) {
                if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                    new StatusHistoryHelperViewmodel().manageApiCalls(((NcrCustomClassList) ncrList.get(0)).getNCR_ID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                } else {
                    new StatusHistoryHelperViewmodel().manageApiCalls(((NcrCustomClassList) ncrList.get(0)).getNCR_ID(), EnumeratorValues.Objects.NCRQuality.getObjects());
                }
            }
        } catch (Exception ex) {
            Log.d(TAG, "ncrListResponse: " + ex.getMessage());
        }
    }

    /**
     * Same as ncrListResponse without the history call; the recycler view's visibility is not
     * changed here.
     */
    @Override
    public void ncrListResponseStatus(DataResponse dataResponse) {
        try{
            progressDialog.dismiss();
            if(dataResponse.getDataList().getNCR_LIST()!=null){
                NcrCustomClassList ncrCustomClassList=new NcrCustomClassList();
                 ncrList =(List<NcrCustomClassList>) commonService.parseNucluesData(dataResponse.getDataList().getNCR_LIST(),ncrCustomClassList);
            }
            if(ncrList.size() ==0) {
                noDataLayout.setVisibility(View.VISIBLE);
            }else{
                noDataLayout.setVisibility(View.GONE);
            }
            ncrAdapter = new NcrAdapter(ncrList);
            recyclerView.setAdapter(ncrAdapter);
            search(searchView);
        }catch (Exception ex){
            Log.d(TAG, "ncrListResponseStatus: "+ex.getMessage());
        }
    }

    /**
     * Close results, handled like remove results: failures shown as one HTML dialog by
     * selectedList index, and a reload with a toast when any item closed.
     */
    @Override
    public void ncrStatusCloseResponse(ProcessResponse processResponse) {try{
        progressDialog.dismiss();
        Boolean status=false;
        String errorMessage="";
       for(int i=0;i<processResponse.getProcessDetails().size();i++){
            if (processResponse.getProcessDetails().get(i).getProcessStatus()==-1) {
                    errorMessage+="<br><b><u>" + ((NcrCustomClassList)selectedList.get(i)).getREF_NO() + "</u></b>" + "<br>"+processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg()+"<br>";
            }
            if(processResponse.getProcessDetails().get(i).getProcessStatus()==1){
                status=true;
            }
        }
        if(!errorMessage.equalsIgnoreCase("")){
            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, errorMessage);
            customHtmlDialog.show();
        }
        if (status){

            selectedList.clear();
            if (actionMode != null) {
                searchView.setQuery("",false);
                searchView.setIconified(true);
                actionMode.finish();
            }
            commonService.showToast(getString(R.string.Str_Closed_Successfully), NcrListActivity.this);
            ncrList.clear();
            ncrAdapter=null;
            presenter = new NcrListPresenter(NcrListActivity.this);
            presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "", null, null);
            progressDialog.show();
        }
        }catch (Exception ex){
            Log.d(TAG, "ncrStatusCloseResponse: "+ex.getMessage());
        }
    }

    @Override
    public void ncrStatusProcessError(String errorResponse) {
        try{
            progressDialog.dismiss();
        }catch (Exception ex){
            Log.d(TAG, "NCrStatusProcessError: "+ex.getMessage());
        }
    }

    /**
     * Approve results. Failures are named from defectApproveList when submit_enabled is on, since
     * that is the list sent, otherwise from selectedList, matched by process-detail index, and
     * listed in a failure dialog. With failures and at least one success the list reloads without
     * a toast; with only successes a toast is shown and the list reloads.
     */
    @Override
    public void ncrStatusUpdateResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            Boolean status = false;
            Boolean showDialog = false;
            ArrayList<JmsErrorModel> jmsErrorModelArrayList = new ArrayList<>();

            for (int i = 0; i < processResponse.getProcessDetails().size(); i++) {
                if (processResponse.getProcessDetails().get(i).getProcessStatus() == -1) {
                    if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                        String refNo = defectApproveList.get(i).getREF_NO();
                        String errorMsg = processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg();
                        jmsErrorModelArrayList.add(new JmsErrorModel(refNo, errorMsg, 0));
                    } else {
                        String refNo = ((NcrCustomClassList) selectedList.get(i)).getREF_NO();
                        String errorMsg = processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg();
                        jmsErrorModelArrayList.add(new JmsErrorModel(refNo, errorMsg, 0));
                    }
                }
                if (processResponse.getProcessDetails().get(i).getProcessStatus() == 1) {
                    status = true;
                }
            }
            if (jmsErrorModelArrayList.size() > 0) {
                CustomJmsFailureAlertAdapter customJmsFailureAlertAdapter = new CustomJmsFailureAlertAdapter(jmsErrorModelArrayList);
                CustomJmsFailureDialog customJmsFailureDialog = new CustomJmsFailureDialog(this, customJmsFailureAlertAdapter);
                customJmsFailureDialog.show();
                customJmsFailureDialog.setCanceledOnTouchOutside(false);
                customJmsFailureDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {
                    }
                });
                showDialog = true;
                if (status) {
                    progressDialog.show();
                    selectedList.clear();
                    if (actionMode != null) {
                        searchView.setQuery("", false);
                        searchView.setIconified(true);
                        actionMode.finish();
                    }
                    ncrList.clear();
                    ncrAdapter = null;
                    presenter = new NcrListPresenter(NcrListActivity.this);
                    presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "", null, null);
                }
            }
            if (status && !showDialog) {
                selectedList.clear();
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                }
                commonService.showToast(getString(R.string.Str_Approved_Successfully), NcrListActivity.this);
                ncrList.clear();
                ncrAdapter = null;
                presenter = new NcrListPresenter(NcrListActivity.this);
                presenter.getNcrList(Integer.parseInt(orderId), ncrStatusFilter, originId, ncrStatus, ncrProperty, "", null, null);
                progressDialog.show();
            }
        } catch (Exception ex) {
            Log.d(TAG, "ncrStatusUpdateResponse: " + ex.getMessage());
        }
    }

    /**
     * Only dismisses the spinner; the selection stays.
     */
    @Override
    public void notifyNcrError(String errorResponse) {
       try{
           progressDialog.dismiss();
        }catch (Exception ex){
            Log.d(TAG, "notifyNcrError: "+ex.getMessage());
        }
    }

    /**
     * Only the first process detail's errors are checked. On success each selected row in ncrList
     * gets NOTIFICATION_STATUS 1, matched by NCR ID, and a new adapter shows the notification tick
     * without another server request; the selection then ends.
     */
    @Override
    public void notifyNcrResponse(DataResponse dataResponse) {
        try{
            progressDialog.dismiss();
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), NcrListActivity.this);
            } else {
                commonService.showToast(getString(R.string.Str_Notification_Request_Posted_Successfully), NcrListActivity.this);
                for (int i = 0; i < selectedList.size(); i++) {
                    for (int j = 0; j < ncrList.size(); j++) {
                        // NCR IDs are compared with equals, so Integer values match by value.
                        if (((NcrCustomClassList) ncrList.get(j)).getNCR_ID().equals(((NcrCustomClassList) selectedList.get(i)).getNCR_ID())) {
                            ((NcrCustomClassList) ncrList.get(j)).setNOTIFICATION_STATUS(1);
                        }
                    }
                }
                if (ncrList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    ncrAdapter = new NcrAdapter(ncrList);
                    recyclerView.setAdapter(ncrAdapter);
                }
                if (actionMode != null) {
                    searchView.setQuery("",false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectedList.clear();
                    selectedCount = 0;
                }

            }
        }
        catch (Exception ex){
            Log.d(TAG, "notifyNcrResponse: "+ex.getMessage());
        }
    }

    /**
     * super.onBackPressed runs before the status count screen is opened with the project extras
     * and this screen is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            Intent backIntent = new Intent(NcrListActivity.this, NcrStatusCountActivity.class);
            backIntent.putExtra("order_id", orderId);
            backIntent.putExtra("project_number", projectNumber);
            backIntent.putExtra("project_description", projectDescription);
            backIntent.putExtra("property_value", ncrProperty);
            startActivity(backIntent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        } catch (Exception e) {
            Log.e(TAG, "onBackPressed: " + e.getMessage());
        }
    }

    /**
     * Sets up the action bar, services and progress dialog, reads the extras, runs initViews, and
     * then sets the heading and defectType from ncr_type. An exception, for example with no action
     * bar, is only logged and skips the steps after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncr_list);
        try {
             actionBar = getSupportActionBar();
             actionBar.setDisplayHomeAsUpEnabled(true);
            commonService = new CommonService();
             connectivityReceiver = new ConnectivityReceiver();
            progressDialog = new TransparentProgressDialog(this);
            // Created hidden; initViews shows it for the first request.
            progressDialog.dismiss();

            extras = getIntent().getExtras();
            if (extras != null) {
                orderId = extras.getString("order_id");
                projectNumber = extras.getString("project_number");
                projectDescription = extras.getString("project_description");
                // getInt gives 0 for a missing origin_id or ncr_Status extra.
                originId = extras.getInt("origin_id");
                ncrStatus = extras.getInt("ncr_Status");
                ncrProperty = extras.getString("ncr_Property");
            }
            initViews();
            // defectType is set after initViews; the first list request does not use it.
            if (preferences.getString("ncr_type","").equalsIgnoreCase("safety")){
                headingText.setText(R.string.str_non_con_safety);
                defectType = EnumeratorValues.Objects.NCRSafety.getObjects();
            }
            else if (preferences.getString("ncr_type","").equalsIgnoreCase("quality")){
                headingText.setText(R.string.non_con_quality);
                defectType = EnumeratorValues.Objects.NCRQuality.getObjects();
            }
        } catch (Exception ex) {
            Log.d(TAG, "onCreate: " + ex.getMessage());
        }
    }

    /**
     * Called through the listener registered in onResume; showSnack decides what to show and
     * whether to reload.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isconnected) {
        showSnack(isconnected);
    }

    /**
     * Unregisters the receiver and nulls it so onResume registers a new one; a failure to
     * unregister is ignored.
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

    /**
     * Registers this screen as the application's connectivity listener and the receiver for
     * connectivity broadcasts; exceptions are ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, filter);
        } catch (Exception e) {
        }
    }

    /**
     * Registering delivers any stored sticky event of the four subscribed types straight away, so
     * results posted by another screen while this one was hidden are handled on return.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * The four sticky event types are removed before unregistering so the same result is not
     * handled a second time on the next onStart.
     */
    @Override
    public void onStop() {
        DefectsStatusUpdationEvent stickyEvent = EventBus.getDefault().removeStickyEvent(DefectsStatusUpdationEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        MessageEvent messageEvent = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        if (messageEvent != null) {
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }

        NotificationSuccessEvent notificationSuccessEvent = EventBus.getDefault().removeStickyEvent(NotificationSuccessEvent.class);
        if (notificationSuccessEvent != null) {
            EventBus.getDefault().removeStickyEvent(notificationSuccessEvent);
        }
        UpdateSuccessEvent updateSuccessEvent = EventBus.getDefault().removeStickyEvent(UpdateSuccessEvent.class);
        if (updateSuccessEvent != null) {
            EventBus.getDefault().removeStickyEvent(updateSuccessEvent);
        }

        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Only dismisses the spinner; no screen opens.
     */
    @Override
    public void securityError(String errorResponse) {
        try{
            progressDialog.dismiss();
        } catch (Exception ex) {
            Log.d(TAG, "securityError: "+ex.getMessage());
        }
    }

    /**
     * When showError returns true, opens the create screen with the project, status and property
     * extras and finishes this one.
     */
    @Override
    public void securityResponse(CheckSecurityResponse response) {
        try{
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                Intent intentCreateNcr = new Intent(NcrListActivity.this, CreateNcrTabActivity.class);
                intentCreateNcr.putExtra("order_id", orderId);
                intentCreateNcr.putExtra("project_number", projectNumber);
                intentCreateNcr.putExtra("project_description", projectDescription);
                intentCreateNcr.putExtra("fromCount", "");
                intentCreateNcr.putExtra("ncr_status", ncrStatus);
                intentCreateNcr.putExtra("property_value", ncrProperty);
                startActivity(intentCreateNcr);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        }
        catch (Exception ex){
            Log.d(TAG, "securityResponse: "+ex.getMessage());
        }
    }

    // To show setting dialog for granting permissions
    public void showSettingsDialog() {
        // Settings dialog after a refused permission. Going to settings leaves the selection as it
        // is; Cancel, when a selection exists, resets spinner, action mode, ticks and selection,
        // which ends a keep-offline chain.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(NcrListActivity.this);

            builder.setTitle(R.string.Str_Need_Permissions);

            builder.setMessage(R.string.Str_Permission_Grant);
            builder.setPositiveButton(R.string.Str_Goto_Settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // redirect the user to the settings page of the app
                    dialog.cancel();
                    openSettings();
                }
            });
            builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (selectedList.size()!=0){
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    actionModeActive = false;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    if (selectedCount != 0) {
                        ncrAdapter.clearSelections();
                    }
                    selectedCount = 0;
                    selectedList.clear();
                    }
                    dialog.cancel();
                }
            });
            builder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Handles the contextual menu shown while rows are ticked: approve, notify, close, remove,
     * keep offline and submit. Every item handler except submit first checks the connection, and
     * onActionItemClicked returns false in each case.
     */
    class MyActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                switch (item.getItemId()) {
                    case R.id.actionbar_Approve: {
                        if (!commonService.checkConnection()) {
                            break;
                        }
                        // Without submit_enabled, approval is allowed only when every selected
                        // item is Created. With it, defectApproveList receives the Submitted items
                        // of the selection and is the list later used to name failed items.
                        Boolean allCreated = true;
                        defectApproveList.clear();
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                                if (((NcrCustomClassList) selectedList.get(i)).getNCR_STATUS().intValue() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                                    defectApproveList.add((NcrCustomClassList) selectedList.get(i));
                                }
                            } else if (((NcrCustomClassList) selectedList.get(i)).getNCR_STATUS().intValue() != EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                allCreated = false;
                            }
                        }
                        // With submit_enabled: no Submitted items shows an alert; all selected
                        // Submitted sends them at once; a mix asks first. Example: three selected
                        // with two Submitted shows the question, and Yes sends only those two.
                        if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                            if (defectApproveList.isEmpty()) {
                                commonService.showAlert("Items can be approved only when it is in \u2018Submitted\u2019 status.", NcrListActivity.this);
                                break;
                            }
                            if (defectApproveList.size() == selectedList.size()) {
                                progressDialog.show();
                                presenter = new NcrListPresenter(NcrListActivity.this);
                                presenter.getUpdateNcrStatusApprove(defectApproveList, "Approve", "");
                                break;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(NcrListActivity.this);
                            builder.setMessage("Items can be approved only when it is in \u2018Submitted\u2019 status.Do you want to proceed with Submitted items?");
                            builder.setCancelable(true);
                            builder.setPositiveButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    progressDialog.show();
                                    presenter = new NcrListPresenter(NcrListActivity.this);
                                    presenter.getUpdateNcrStatusApprove(defectApproveList, "Approve", "");
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            builder.create().show();
                            break;
                        }
                        // Without submit_enabled, an all-Created selection is sent whole; any
                        // other status in it shows the refusal dialog and sends nothing.
                        if (allCreated) {
                            progressDialog.show();
                            presenter = new NcrListPresenter(NcrListActivity.this);
                            presenter.getUpdateNcrStatusApprove(selectedList, "Approve", "");
                            break;
                        }
                        new CommonDialog(NcrListActivity.this, "Some of the selected Non Conformances are already approved. Select Non Conformances in created status.").show();
                        break;
                    }
                    // With notify_show_dialog on, the selected NCR IDs and the type go to
                    // SendNotificationDialog; otherwise notifyNcrs sends the whole selection and
                    // notifyNcrResponse handles the answer.
                    case R.id.actionbar_Notify: {
                        if (!commonService.checkConnection()) {
                            break;
                        }
                        if (preferences.getBoolean(getString(R.string.notify_show_dialog), false)) {
                            List<Integer> ncrIdList = new ArrayList<>();
                            for (int i = 0; i < selectedList.size(); i++) {
                                ncrIdList.add(((NcrCustomClassList) selectedList.get(i)).getNCR_ID());
                            }
                            // Any ncr_type other than safety is treated as quality here.
                            int objectType = preferences.getString("ncr_type", "").equalsIgnoreCase("safety")
                                    ? EnumeratorValues.Objects.NCRSafety.getObjects()
                                    : EnumeratorValues.Objects.NCRQuality.getObjects();
                            Dialog dialog = new SendNotificationDialog(NcrListActivity.this, NcrListActivity.this.getString(R.string.notify_str), ncrIdList, objectType, getString(R.string.defect_from));
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            progressDialog.dismiss();
                            break;
                        }
                        progressDialog.show();
                        presenter = new NcrListPresenter(NcrListActivity.this);
                        presenter.notifyNcrs(selectedList);
                        break;
                    }
                    // Builds one close entry per selected row for DefectItemCloseActivity. With
                    // CLOSED_IMAGE_COUNT present, the entry shows a warning and carries all three
                    // image counts; without it, no warning and a closed count of -1. The bundle
                    // carries the project extras, status filter, property and the NonConformance
                    // type.
                    case R.id.actionbar_close: {
                        if (!commonService.checkConnection()) {
                            break;
                        }
                        List closeItemList = new ArrayList<>();
                        for (NcrCustomClassList selectedItem : (List<NcrCustomClassList>) selectedList) {
                            DefetItemCloseClassList closeItem = new DefetItemCloseClassList();
                            closeItem.setDESCRIPTION(selectedItem.getDESCRIPTION());
                            closeItem.setREF_NO(selectedItem.getREF_NO());
                            closeItem.setID(selectedItem.getNCR_ID());
                            if (selectedItem.getCLOSED_IMAGE_COUNT() != null) {
                                closeItem.setSHOW_WARNING(Boolean.TRUE);
                                closeItem.setCLOSED_IMAGE_COUNT(selectedItem.getCLOSED_IMAGE_COUNT());
                                closeItem.setAPPROVED_IMAGE_COUNT(selectedItem.getAPPROVED_IMAGE_COUNT());
                                closeItem.setCOMPLETED_IMAGE_COUNT(selectedItem.getCOMPLETED_IMAGE_COUNT());
                            } else {
                                closeItem.setSHOW_WARNING(Boolean.FALSE);
                                closeItem.setCLOSED_IMAGE_COUNT(-1);
                                closeItem.setAPPROVED_IMAGE_COUNT(selectedItem.getAPPROVED_IMAGE_COUNT());
                                closeItem.setCOMPLETED_IMAGE_COUNT(selectedItem.getCOMPLETED_IMAGE_COUNT());
                            }
                            closeItemList.add(closeItem);
                        }
                        Intent closeIntent = new Intent(NcrListActivity.this, DefectItemCloseActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", orderId);
                        bundle.putString("project_number", projectNumber);
                        bundle.putString("project_description", projectDescription);
                        bundle.putInt("status", ncrStatusFilter);
                        bundle.putString("ncr_Property", ncrProperty);
                        // putSerializable needs a Serializable, which the List-typed variable is
                        // not at compile time; the ArrayList copy is.
                        bundle.putSerializable("dataList", new ArrayList<>(closeItemList));
                        bundle.putInt("type", EnumeratorValues.Objects.NonConformance.getObjects());
                        closeIntent.putExtras(bundle);
                        startActivity(closeIntent);
                        break;
                    }
                    // Remove asks for confirmation; Yes sends the selection to removeNcrList and
                    // resets the search, and ncrListRemoveResponse handles the result. No only
                    // closes the dialog.
                    case R.id.actionbar_delete: {
                        if (!commonService.checkConnection()) {
                            break;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(NcrListActivity.this);
                        builder.setMessage(getString(R.string.Str_Do_You_Want_To_Remove_The_Selected_Items));
                        builder.setCancelable(true);
                        builder.setPositiveButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter = new NcrListPresenter(NcrListActivity.this);
                                presenter.removeNcrList(selectedList);
                                progressDialog.show();
                                searchView.setQuery("", false);
                                searchView.setIconified(true);
                            }
                        });
                        builder.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.create().show();
                        break;
                    }
                    case R.id.actionbar_keepOffline: {
                        if (commonService.checkConnection()) {
                            // collect the selected items that are already stored offline
                            UpdateIDList.clear();
                            for (int i = 0; i < selectedList.size(); i++) {
                                // A non-zero isDataExist for the NCR ID and defectType means the
                                // item is already stored offline.
                                if (DefectAndNcrDatabase.getInstance(NcrListActivity.this).defectAndNcrDao().isDataExist(((NcrCustomClassList) selectedList.get(i)).getNCR_ID().intValue(), defectType.intValue()) != 0) {
                                    UpdateIDList.add(((NcrCustomClassList) selectedList.get(i)).getNCR_ID());
                                }
                            }
                            // Already-offline items go through the overwrite question; otherwise
                            // the chain starts straight away with the same reset the dialog uses.
                            if (UpdateIDList.size() != 0) {
                                UpdateNCRDetailsList(UpdateIDList);
                                break;
                            }
                            ncr_status_flag = false;
                            clearDownloadDetails();
                            progressDialog.show();
                            new GetProjectSettingsPresenter(NcrListActivity.this).getProjectSettings(Integer.parseInt(orderId));
                            break;
                        }
                        commonService.showToast("No Internet Connection", NcrListActivity.this);
                        break;
                    }
                    // Submit works only with submit_enabled on and at least one Created row
                    // selected; it opens SubmitDefectNcrDialog directly when each selected row is
                    // Created, and after a confirmation when only some are.
                    case R.id.actionbar_submit:
                        if (!selectedList.isEmpty()) {
                            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                                List submitList = new ArrayList<>();
                                for (int i = 0; i < selectedList.size(); i++) {
                                    if (((NcrCustomClassList) selectedList.get(i)).getNCR_STATUS().intValue() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                                        DefectNcrCustomClassList submitItem = new DefectNcrCustomClassList();
                                        submitItem.setDefectId(((NcrCustomClassList) selectedList.get(i)).getNCR_ID());
                                        submitItem.setDESCRIPTION(((NcrCustomClassList) selectedList.get(i)).getDESCRIPTION());
                                        submitItem.setREF_NO(((NcrCustomClassList) selectedList.get(i)).getREF_NO());
                                        submitItem.setDefectType(defectType);
                                        // Process IDs follow the position in the whole selection,
                                        // from 1: selected [Created, Open, Created] gives IDs 1
                                        // and 3.
                                        submitItem.setProcessID(i + 1);
                                        submitList.add(submitItem);
                                    }
                                }
                                if (submitList.isEmpty()) {
                                    commonService.showAlert(getString(R.string.select_created_status), NcrListActivity.this);
                                    break;
                                }
                                if (submitList.size() == selectedList.size()) {
                                    SubmitDefectNcrDialog submitDialog = new SubmitDefectNcrDialog(NcrListActivity.this, submitList);
                                    submitDialog.setCancelable(true);
                                    submitDialog.setCanceledOnTouchOutside(false);
                                    submitDialog.show();
                                    submitDialog.setSubmitDialogDismiss(new SubmitDialogDismissListener() {
                                        @Override
                                        public void submitDismiss(String value) {
                                        }
                                    });
                                    break;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(NcrListActivity.this);
                                builder.setMessage(R.string.created_confirmation);
                                builder.setCancelable(true);
                                builder.setPositiveButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SubmitDefectNcrDialog submitDialog = new SubmitDefectNcrDialog(NcrListActivity.this, submitList);
                                        submitDialog.setCancelable(true);
                                        submitDialog.setCanceledOnTouchOutside(false);
                                        submitDialog.show();
                                        submitDialog.setSubmitDialogDismiss(new SubmitDialogDismissListener() {
                                            @Override
                                            public void submitDismiss(String value) {
                                            }
                                        });
                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                builder.create().show();
                                break;
                            }
                            // Without submit_enabled a toast with str_feature_not is shown; an
                            // empty selection does nothing.
                            commonService.showToast(getString(R.string.str_feature_not), NcrListActivity.this);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            } catch (Exception e) {
                e.toString();
                return false;
            }
        }

        /**
         * Chooses the Created menu when the list status is Created and the general menu otherwise;
         * the submit item is made visible only with submit_enabled.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            if (ncrStatus.intValue() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                inflater.inflate(R.menu.ncr_list_action_bar_create_menu, menu);
            } else {
                inflater.inflate(R.menu.ncr_list_action_bar_menu, menu);
            }
            MenuItem submitItem = menu.findItem(R.id.actionbar_submit);
            if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                submitItem.setVisible(true);
            }
            // lock the navigation drawer while the action mode is shown
            drawerLayout.setDrawerLockMode(1);
            return true;
        }

        /**
         * Runs on each actionMode.finish and when the user closes the mode; it unlocks the drawer
         * and empties the selection, clearing ticks only when some were counted.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                drawerLayout.setDrawerLockMode(0);
                actionModeActive = false;
                if (selectedCount != 0) {
                    ncrAdapter.clearSelections();
                }
                selectedCount = 0;
                selectedList.clear();
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Returning false tells Android the menu was not changed.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }

    /**
     * Adapter over the list rows. items keeps the full list and filteredItems the rows shown;
     * positions in binding and click handlers refer to filteredItems. Tick, colour and expansion
     * are stored on the row objects themselves, so they survive rebinding and filtering.
     */
    public class NcrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        List items;
        List filteredItems;
        String dateFormat = "";

        public NcrAdapter(List<NcrCustomClassList> items) {
            this.items = items;
            // Both fields start as the same list; filtering replaces only filteredItems.
            this.filteredItems = items;
            // The isFormatTwentyFour preference picks 24-hour HH:mm or 12-hour hh:mm with an AM/PM
            // marker for the dates in each row.
            if (preferences.getBoolean("isFormatTwentyFour", false)) {
                dateFormat = "dd/MMM/yyyy HH:mm";
            } else {
                dateFormat = "dd/MMM/yyyy hh:mm aaa";
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v;
            v = LayoutInflater.from(NcrListActivity.this).inflate(R.layout.item_ncr_row, parent, false);
            return new NcrHolder(v);
        }

        /**
         * Binds one row: status icons, expand state, texts, dates, area, roles, status label, the
         * icon letter or tick, and the handlers for expanding, status, opening and ticking. Errors
         * are logged and leave the row partly bound.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            try {
                final NcrHolder viewHolder = (NcrHolder) holder;
                final NcrHolder rowHolder = (NcrHolder) holder;
                Boolean notificationFlag = false, imageFlag = false, attachFlag = false;

                // The tick, attach and image icons are each hidden when their flag is off, and the
                // whole icon bar when none is on; views are only hidden here, never shown again.
                if (((NcrCustomClassList) filteredItems.get(position)).getNOTIFICATION_STATUS() != null) {
                    if (((NcrCustomClassList) filteredItems.get(position)).getNOTIFICATION_STATUS() == 1) {
                        notificationFlag = true;
                    } else {
                        rowHolder.tickIcon.setVisibility(View.GONE);
                    }
                }
               // With notify_show_dialog on, the notification tick is hidden on every row.
               if (preferences.getBoolean(getString(R.string.notify_show_dialog),false)){
                   rowHolder.tickIcon.setVisibility(View.GONE);

               }
                if (((NcrCustomClassList) filteredItems.get(position)).getIS_FILE_ATTACHED() != null) {
                    if (((NcrCustomClassList) filteredItems.get(position)).getIS_FILE_ATTACHED() == 1) {
                        attachFlag = true;
                    } else {
                        rowHolder.attachIcon.setVisibility(View.GONE);
                    }
                }
                if (((NcrCustomClassList) filteredItems.get(position)).getOPEN_IMAGE_COUNT() != null) {
                    if (((NcrCustomClassList) filteredItems.get(position)).getOPEN_IMAGE_COUNT() > 0) {
                        imageFlag = true;
                    } else {
                        rowHolder.imageIcon.setVisibility(View.GONE);
                    }
                }
                if (!notificationFlag && !attachFlag && !imageFlag) {
                    rowHolder.iconsLayout.setVisibility(View.GONE);
                }
                // A non-recyclable holder is not put into the recycled pool for another row, so
                // the hidden views and listeners set here stay with this row.
                viewHolder.setIsRecyclable(false);
                viewHolder.expandableLayout.setInRecyclerView(true);
                viewHolder.expandableLayout.setExpanded(((NcrCustomClassList) filteredItems.get(position)).getExpandState());
                if (((NcrCustomClassList) filteredItems.get(position)).getExpandState()) {
                    viewHolder.rowContainer.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    viewHolder.rowContainer.setBackgroundColor(Color.WHITE);
                }
                viewHolder.pointsNumberText.setText(((NcrCustomClassList) filteredItems.get(position)).getREF_NO());
                viewHolder.pointsDescText.setText(((NcrCustomClassList) filteredItems.get(position)).getDESCRIPTION());
                viewHolder.listNumberText.setText(((NcrCustomClassList) filteredItems.get(position)).getREF_NO());
                viewHolder.listDescriptionText.setText(((NcrCustomClassList) filteredItems.get(position)).getDESCRIPTION());
                // Dates go through three CommonService steps: letters removed, converted to
                // 12-hour form, then converted to the local time zone with dateFormat as both
                // input and output pattern.
                if (((NcrCustomClassList) filteredItems.get(position)).getCREATED_ON() != null) {
                    String firstStr = commonService.removeUnwantedLetterDate(((NcrCustomClassList) filteredItems.get(position)).getCREATED_ON());
                    String secondStr = commonService.convertTo12HourFormat(firstStr);
                    String dateTime = commonService.convertLocalTimeZone(secondStr, dateFormat, dateFormat);
                    viewHolder.createdDateText.setText(dateTime);

                }
                if (((NcrCustomClassList) filteredItems.get(position)).getTARGET_DATE() != null) {
                    String firstStr = commonService.removeUnwantedLetterDate(((NcrCustomClassList) filteredItems.get(position)).getTARGET_DATE());
                    String secondStr = commonService.convertTo12HourFormat(firstStr);
                    String dateTime = commonService.convertLocalTimeZone(secondStr, dateFormat, dateFormat);
                    viewHolder.targetDateText.setText(dateTime);
                }

                viewHolder.areaDescLayout.setVisibility(View.GONE);
                viewHolder.areaHeaderText.setText(R.string.str_areacode_desc);

                // Area shows CODE (DESCRIPTION) when both exist, e.g. A1 (Ground floor), the code
                // alone when only it exists, and is left unset otherwise.
                if (((NcrCustomClassList) filteredItems.get(position)).getAREA_CODE() != null && ((NcrCustomClassList) filteredItems.get(position)).getAREA_DESCRIPTION() != null) {
                    String areaCodeDesc = ((NcrCustomClassList) filteredItems.get(position)).getAREA_CODE() + " (" + ((NcrCustomClassList) filteredItems.get(position)).getAREA_DESCRIPTION() + ")";
                    viewHolder.areaText.setText(areaCodeDesc);
                } else if (((NcrCustomClassList) filteredItems.get(position)).getAREA_CODE() != null) {
                    viewHolder.areaText.setText(((NcrCustomClassList) filteredItems.get(position)).getAREA_CODE());
                }
                viewHolder.areaDescriptionText.setText(((NcrCustomClassList) filteredItems.get(position)).getAREA_DESCRIPTION());
                viewHolder.toBeFixedByText.setText(((NcrCustomClassList) filteredItems.get(position)).getRESOLVE_USER());
                // Roles are shown when the myNcrCheckd preference holds the text true.
                if (preferences.getString("myNcrCheckd", "").equalsIgnoreCase("true")) {
                    viewHolder.rolesLayout.setVisibility(View.VISIBLE);
                    viewHolder.rolesText.setText(((NcrCustomClassList) filteredItems.get(position)).getROLES());
                }
                // The icon letter is the first character of the description, so an empty
                // description throws here and the catch leaves the row partly bound.
                final String letter = ((NcrCustomClassList) filteredItems.get(position)).getDESCRIPTION().substring(0, 1);
                rowHolder.letter = letter;
                // pick a random icon color once per item
                Random random = new Random();
                int colorPos = random.nextInt(11);
                if (((NcrCustomClassList) filteredItems.get(position)).getColor() == null) {
                    ((NcrCustomClassList) filteredItems.get(position)).setColor(colorPos);
                }

                // Status label for each known status; Open reads as approved when submit_enabled
                // is on. A status not listed keeps the layout's text.
                if (((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                    viewHolder.pointsStatusText.setText(getString(R.string.Str_Created));
                    viewHolder.listStatusText.setText(getString(R.string.Str_Created));
                }
                if (((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                    viewHolder.pointsStatusText.setText(getString(R.string.Str_Submitted));
                    viewHolder.listStatusText.setText(getString(R.string.Str_Submitted));
                }
                if (((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                    if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled),false)){
                        viewHolder.pointsStatusText.setText(getString(R.string.Str_approved));
                        viewHolder.listStatusText.setText(getString(R.string.Str_approved));
                    }else {
                        viewHolder.pointsStatusText.setText(getString(R.string.Str_Open));
                        viewHolder.listStatusText.setText(getString(R.string.Str_Open));
                    }
                }
                if (((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                    viewHolder.pointsStatusText.setText(getString(R.string.Str_Work_In_Progress));
                    viewHolder.listStatusText.setText(getString(R.string.Str_Work_In_Progress));
                }
                if (((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                    viewHolder.pointsStatusText.setText(getString(R.string.Str_Completed));
                    viewHolder.listStatusText.setText(getString(R.string.Str_Completed));
                }
                if (((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                    viewHolder.pointsStatusText.setText(getString(R.string.Str_Closed));
                    viewHolder.listStatusText.setText(getString(R.string.Str_Closed));
                }
                if (((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                    viewHolder.pointsStatusText.setText(getString(R.string.Str_Cancelled));
                    viewHolder.listStatusText.setText(getString(R.string.Str_Cancelled));
                }
                if (((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS() == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                    viewHolder.pointsStatusText.setText(getString(R.string.Str_Reopen));
                    viewHolder.listStatusText.setText(getString(R.string.Str_Reopen));
                }

                // Opening highlights the row, turns the arrow from 0 to 180 degrees and stores the
                // expanded state; closing turns it back and keeps the highlight only for a ticked
                // row.
                viewHolder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        rowHolder.rowContainer.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        NcrAdapter.this.changeRotate(viewHolder.updateStatusButton, 0f, 180f).start();
                        ((NcrCustomClassList) filteredItems.get(position)).setExpandState(true);
                    }

                    @Override
                    public void onPreClose() {
                        if (((NcrCustomClassList) filteredItems.get(position)).getTickMark()) {
                            rowHolder.rowContainer.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            NcrAdapter.this.changeRotate(viewHolder.updateStatusButton, 180f, 0f).start();
                            ((NcrCustomClassList) filteredItems.get(position)).setExpandState(false);
                        } else {
                            rowHolder.rowContainer.setBackgroundColor(Color.WHITE);
                            NcrAdapter.this.changeRotate(viewHolder.updateStatusButton, 180f, 0f).start();
                            ((NcrCustomClassList) filteredItems.get(position)).setExpandState(false);
                        }
                    }
                });
                // The arrow starts at the angle matching the stored state, as the listener only
                // animates changes.
                viewHolder.updateStatusButton.setRotation(((NcrCustomClassList) filteredItems.get(position)).getExpandState() ? 180f : 0f);
                viewHolder.updateStatusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.expandableLayout.toggle();
                    }
                });
                // Online only: records the row's description, status and ID, sets ncr_status_flag
                // and requests details limited to the listed sections; ncrDetailResponse then
                // decides whether NcrStatusActivity may open.
                viewHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService.checkConnection()) {
                             //Gets the Status button Details fetch
                            ncr_status_flag=true;
                            description = ((NcrCustomClassList) filteredItems.get(position)).getDESCRIPTION();
                            currentStatus = ((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS();
                            ncrId = ((NcrCustomClassList) filteredItems.get(position)).getNCR_ID();
                            selectedNcrId = ((NcrCustomClassList) filteredItems.get(position)).getNCR_ID();
                            NcrEdittab1Presner presenter = new NcrEdittab1Presner(NcrListActivity.this);
                            int ncrId = ((NcrCustomClassList) filteredItems.get(position)).getNCR_ID();
                            // Sections requested for the status check: header, resolve users,
                            // closure users, images, approvers and history.
                            int [] NcrHeaderValue = {EnumeratorValues.DefectProperties.Header.value, EnumeratorValues.DefectProperties.ResolveUsers.value,EnumeratorValues.DefectProperties.ClosureUsers.value,
                                    EnumeratorValues.DefectProperties.Images.value,EnumeratorValues.DefectProperties.Approvers.value,EnumeratorValues.DefectProperties.History.value,EnumeratorValues.DefectProperties.ClosureUsers.value};
                            presenter.getNcrDetails(ncrId,"",NcrHeaderValue);
                            progressDialog.show();
                        }
                        else {
                            commonService.showToast("No internet connection",NcrListActivity.this);
                        }
                    }
                });

                // Opening a row is ignored while any row is ticked. The row's context is saved in
                // preferences as well as sent as extras to NcrEditActivity.
                viewHolder.rowContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open the item only while nothing is selected
                        if (selectedList.size() == 0) {
                            progressDialog.show();
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("defect ncr order id", orderId);
                            preferencesEditor.putString("defect ncr project number", projectNumber);
                            preferencesEditor.putString("defect ncr project description", projectDescription);
                            preferencesEditor.putInt("defect ncr id", ((NcrCustomClassList) filteredItems.get(position)).getNCR_ID());
                            preferencesEditor.putInt("defect ncr origin id", originId);
                            preferencesEditor.putInt("defect ncr snag status new", ncrStatus);
                            preferencesEditor.putInt("defect ncr snag status", ((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS());
                            preferencesEditor.putString("defect ncr property", ncrProperty);
                            preferencesEditor.apply();
                            Intent intentNcrEdit = new Intent(NcrListActivity.this, NcrEditActivity.class);
                            intentNcrEdit.putExtra("order_id", orderId);
                            intentNcrEdit.putExtra("project_number", projectNumber);
                            intentNcrEdit.putExtra("project_description", projectDescription);
                            intentNcrEdit.putExtra("ncr_id", ((NcrCustomClassList) filteredItems.get(position)).getNCR_ID());
                            intentNcrEdit.putExtra("origin_id", originId);
                            intentNcrEdit.putExtra("ncr_Status", ((NcrCustomClassList) filteredItems.get(position)).getNCR_STATUS());
                            intentNcrEdit.putExtra("ncr_Status_new", ncrStatus);
                            intentNcrEdit.putExtra("ncr_Property", ncrProperty);
                            startActivity(intentNcrEdit);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            progressDialog.dismiss();
                            // finish follows startActivity, so going back from the edit screen
                            // does not return to this instance.
                            finish();
                        }
                    }
                });
                // A ticked row shows the tick text in its colour and keeps the highlight; other
                // rows show their letter.
                if (((NcrCustomClassList) filteredItems.get(position)).getTickMark()) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources()
                                    .getString(R.string.ic_tick), Color.parseColor((String) colorList.get(((NcrCustomClassList) filteredItems.get(position)).getColor())));
                    rowHolder.letter = getResources().getString(R.string.ic_tick);
                    rowHolder.itemIcon.setImageDrawable(drawable);
                    rowHolder.rowContainer.setBackgroundColor(
                            getResources().getColor(R.color.background_selection_list));

                } else if (((NcrCustomClassList) filteredItems.get(position)).getTickMark()) {
                    TextDrawable drawable1 = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(letter, Color.parseColor((String) colorList.get(((NcrCustomClassList) filteredItems.get(position)).getColor())));
                    rowHolder.itemIcon.setImageDrawable(drawable1);

                } else {
                    TextDrawable drawable1 = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(letter, Color.parseColor((String) colorList.get(((NcrCustomClassList) filteredItems.get(position)).getColor())));
                    rowHolder.itemIcon.setImageDrawable(drawable1);
                }

                rowHolder.itemIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branch depends on whether rowHolder.letter matches the pattern; the
                        // tick branch below stores R.string.ic_tick in it and the untick branch
                        // stores the description letter.
                        if (rowHolder.letter.matches("[ \u2713 ]*")) {
                            String letter = ((NcrCustomClassList) filteredItems.get(position)).getDESCRIPTION().substring(0, 1);
                            rowHolder.letter = letter;
                            ((NcrCustomClassList) filteredItems.get(position)).setTiclMark(false);
                            List_icon_rotate(rowHolder.itemIcon, 360.0f, 0.0f, rowHolder.rowContainer, 0, letter,position);
                            selectedCount--;
                            // The matching selection entry is swapped for null and then all nulls
                            // removed, which takes out one entry by NCR ID: [5, 7, 9] unticking 7
                            // becomes [5, null, 9], then [5, 9].
                            for (int i = 0; i < selectedList.size(); i++) {
                                if (((NcrCustomClassList) selectedList.get(i)).getNCR_ID().equals(((NcrCustomClassList) filteredItems.get(position)).getNCR_ID())) {
                                    selectedList.remove(i);
                                    selectedList.add(i, null);
                                    break;
                                }
                            }
                            while (selectedList.remove(null)) {
                            }
                        } else {
                            List_icon_rotate(rowHolder.itemIcon, 0.0f, 360.0f, rowHolder.rowContainer, 1, getResources().getString(R.string.ic_tick),position);
                            ((NcrCustomClassList) filteredItems.get(position)).setTiclMark(true);
                            rowHolder.letter = getResources().getString(R.string.ic_tick);
                            selectedCount++;
                            selectedList.add(((NcrCustomClassList) filteredItems.get(position)));
                        }

                        // The first tick starts the action mode; later ticks only update its
                        // title, e.g. 3 followed by the Str_Actionbar_title text. Unticking the
                        // last row ends the mode.
                        if (selectedCount > 0) {
                            if (!actionModeActive) {
                                actionMode = startActionMode(actionModeCallback);
                                actionModeActive = true;
                            }
                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                        } else {
                            actionModeActive = false;
                            if (actionMode != null)
                                actionMode.finish();
                        }
                    }
                });
            } catch (Exception ex) {
                Log.d(TAG, "onBindViewHolder: " + ex.getMessage());
            }
        }


        @Override
        public int getItemCount() {
            // Counts the rows shown, not the full list.
            return filteredItems.size();
        }

        /**
         * Flips the icon around its vertical axis over 500 ms; remmber 1 (ticking) highlights the
         * row, otherwise the row stays highlighted only when expanded. The new letter or tick is
         * drawn in the row's colour when the flip ends.
         */
        private void List_icon_rotate(final ImageView img, float start, float end,
                                      final LinearLayout rowContainer, final int remmber,
                                      final String letter, final int position) {
            try {
                final ObjectAnimator imageView = ObjectAnimator.ofFloat(img, "rotationY", start, end);
                imageView.setDuration(500);
                imageView.setInterpolator(new AccelerateDecelerateInterpolator());
                imageView.start();
                if (remmber == 1) {
                    rowContainer.setBackgroundColor(
                            getResources().getColor(R.color.background_selection_list));
                } else if (((NcrCustomClassList) filteredItems.get(position)).getExpandState()) {
                    rowContainer.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    rowContainer.setBackgroundColor(Color.WHITE);
                }
                imageView.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        TextDrawable drawable1 = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(letter, Color.parseColor((String) colorList.get(((NcrCustomClassList) filteredItems.get(position)).getColor())));
                        img.setImageDrawable(drawable1);

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            } catch (Exception ex) {
                String msg = ex.toString();
            }
        }

        /**
         * Builds, without starting, a 50 ms rotation of the expand arrow with the interpolator
         * from Utils.createInterpolator(8); the callers start it. It returns null if building
         * throws.
         */
        private ObjectAnimator changeRotate(final RelativeLayout img, float start, float end) {
            try {
                ObjectAnimator imageView = ObjectAnimator.ofFloat(img, "rotation", start, end);
                imageView.setDuration(50);
                imageView.setInterpolator(Utils.createInterpolator(8));
                return imageView;
            } catch (Exception ex) {
                String msg = ex.toString();
                return null;
            }
        }

        /**
         * Clears ticks in both items and filteredItems, so items hidden by the current filter lose
         * theirs too.
         */
        public void clearSelections() {
            try {
                for (int i = 0; i < filteredItems.size(); i++) {
                    ((NcrCustomClassList) filteredItems.get(i)).setTiclMark(false);
                }
                for (int i = 0; i < items.size(); i++) {
                    ((NcrCustomClassList) items.get(i)).setTiclMark(false);
                }
                notifyDataSetChanged();
            } catch (Exception ex) {
                String msg = ex.toString();
            }

        }

        /**
         * Returns a new filter on each call. An empty text shows the full items list; otherwise a
         * row stays when its lowercased description contains the text, which the query listener
         * has already lowercased. Android runs performFiltering off the main thread and
         * publishResults on it.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List shown;
                    if (charString.isEmpty()) {
                        shown = items;
                    } else {
                        ArrayList<NcrCustomClassList> filteredList = new ArrayList<>();
                        for (NcrCustomClassList row : (List<NcrCustomClassList>) items) {
                            // Each row needs a non-null description, or filtering throws.
                            if (row.getDESCRIPTION().toLowerCase().contains(charString)) {
                                filteredList.add(row);
                            }
                        }

                        shown = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = shown;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // The result replaces filteredItems; ticks are cleared unless a selection is
                    // active, and an empty result shows the no-data view instead of the list.
                    filteredItems = (ArrayList<NcrCustomClassList>) filterResults.values;
                    if (!actionModeActive) {
                        NcrAdapter.this.clearSelections();
                    }
                    notifyDataSetChanged();
                    if (filteredItems.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                 } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                  }
                }
            };
        }
    }

    /**
     * Downloads one file into Downloads/SmartProject/download under a free name and, in
     * onPostExecute on the main thread, records it in the activity's batch lists. When each
     * download started for the batch has been recorded, images and attachments are split and
     * written to the offline tables. It shares allStatusFiles, statusFiles, diskFiles and
     * pendingDownloads with the activity.
     */
    class DownloadFileFromVault extends AsyncTask<String, String, String> {

        Context context;
        /**
         * succeeded turns true only after the whole stream is copied; resultFlag turns false on
         * any exception in doInBackground.
         */
        Boolean succeeded = false;
        CommonService commonService;
        /**
         * Created only in ForeGround mode, in onPreExecute.
         */
        ProgressDialog progressDialog;
        String fileUrl, fileName, downloadMode;
        NcrImages images;
        /**
         * Full path of the written file, stored as file name in the batch lists.
         */
        String downloadedPath = "";
        String resultFlag = "true";
        String extraText = "";

        public DownloadFileFromVault(String fileUrl, Context context, String fileName, String downloadMode, NcrImages images) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.images = images;
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                int count;

                String ext = fileUrl.substring(fileUrl.lastIndexOf("."));

                // for example places having a space in there path(es) for items or buildings or the entire itself
                URL url = new URL(fileUrl);
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                url = uri.toURL();

                // The address opened is rebuilt with only its last segment URL-encoded and each +
                // turned into %20, as in allDownloadImagesAndFiles.
                String newUrl = fileUrl;
                String originalFileName = newUrl.substring(newUrl.lastIndexOf("/") + 1, newUrl.length());
                String encodedFileName = URLEncoder.encode(originalFileName, Charsets.UTF_8.name());
                newUrl = newUrl.substring(0, newUrl.lastIndexOf("/") + 1) + encodedFileName;
                newUrl = newUrl.replace("+", "%20");

                url = new URL(newUrl);
                String downloadUrl = url.toString();

                // Each run installs a new process-wide default CookieManager that accepts all
                // cookies.
                CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));

                URLConnection conection = url.openConnection();
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUrl));
                // Connect timeout of 99999 ms; the Content-Type request header is the type found
                // for the extension.
                conection.setConnectTimeout(99999);
                conection.setRequestProperty("Content-Type", mime);
                conection.setRequestProperty("Connection", "Keep-Alive");
                conection.setRequestProperty("Accept-Charset", "utf-8,*");

                String encoding = conection.getContentType();

                // getContentLength gives -1 when the server sends no length.
                int lenghtOfFile = conection.getContentLength();

                InputStream input = conection.getInputStream();

                OutputStream output = null;

                File dir;
                if (Environment.getExternalStorageState().contains(
                        Environment.MEDIA_MOUNTED)) {
                    dir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");

                } else {
                    dir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator + "download");
                }

                // If the directory cannot be created, output stays null, the first write throws
                // and the task ends as failed.
                if (dir.exists() || dir.mkdirs()) {
                    // updating the filename and check for its existence
                    File outputFile = new File(dir + File.separator +
                            fileName);
                    // check if the file with same name already exists and adding a number more into file name for uniqueness
                    String baseFileName = fileName;
                    int countf = 1;
                    boolean exists = outputFile.exists();
                    // Unique name: if a.pdf exists it tries a(1).pdf, then a(2).pdf, and fileName
                    // keeps the last one tried, which is the free one.
                    while (exists) {
                        String fileNameTemp = baseFileName.substring(0, baseFileName.lastIndexOf(".")) + "(" + countf + ")."
                                + baseFileName.substring(baseFileName.lastIndexOf(".") + 1, baseFileName.length());

                        outputFile = new File(dir + File.separator +
                                fileNameTemp);
                        exists = outputFile.exists();
                        countf = countf + 1;
                        // updating the file name with its latest name with the unique counter attached
                        fileName = fileNameTemp;
                    }

                    output = new FileOutputStream(dir + "/" + fileName);
                    downloadedPath = dir + "/" + fileName;
                }

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (downloadMode.equalsIgnoreCase("ForeGround")) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();

                succeeded = true;
            } catch (Exception e) {
                resultFlag = "false";
                String err = e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String url) {
            if (resultFlag.equalsIgnoreCase("true")) {
                if (succeeded) {
                    SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
                    snagStatusFiles.setFileId(this.images.getFILE_ID());
                    snagStatusFiles.setFileName(downloadedPath);
                    snagStatusFiles.setImagetype(this.images.getIMAGE_TYPE());
                    snagStatusFiles.setIMAGE_FILE(this.images.getIMAGE_FILE());
                    snagStatusFiles.setSnagid(this.images.getNCR_ID());
                    snagStatusFiles.setUserSnagStatus(this.images.getUSER_NCR_STATUS());
                    snagStatusFiles.setTempFileName(generateUniqueFileNameForUploadFn());
                    allStatusFiles.add(snagStatusFiles);

                    // Both lists are emptied on each result; only a completed batch fills them
                    // again.
                    statusFiles.clear();
                    diskFiles.clear();
                    // all pending downloads are finished: split into images and disk files and store them
                    if (pendingDownloads == allStatusFiles.size()) {
                        // Reset before the write so the next item's downloads count from zero.
                        pendingDownloads = 0;
                        for (int i = 0; i < allStatusFiles.size(); i++) {
                            if (allStatusFiles.get(i).getIMAGE_FILE() == 0) {
                                SnagStatusFiles statusFilesOnlyDB = new SnagStatusFiles();
                                statusFilesOnlyDB.setFileName(allStatusFiles.get(i).getFileName());
                                statusFilesOnlyDB.setTempFileName(allStatusFiles.get(i).getTempFileName());
                                statusFilesOnlyDB.setFileId(allStatusFiles.get(i).getFileId());
                                statusFilesOnlyDB.setSnagid(allStatusFiles.get(i).getSnagid());
                                statusFilesOnlyDB.setImagetype(allStatusFiles.get(i).getImagetype());
                                statusFilesOnlyDB.setIMAGE_FILE(0);
                                statusFilesOnlyDB.setUserSnagStatus(allStatusFiles.get(i).getUserSnagStatus());
                                statusFiles.add(statusFilesOnlyDB);
                            } else {
                                SnagStatusFiles statusFilesOnlyDisk = new SnagStatusFiles();
                                statusFilesOnlyDisk.setFileName(allStatusFiles.get(i).getFileName());
                                statusFilesOnlyDisk.setTempFileName(allStatusFiles.get(i).getTempFileName());
                                statusFilesOnlyDisk.setFileId(allStatusFiles.get(i).getFileId());
                                statusFilesOnlyDisk.setSnagid(allStatusFiles.get(i).getSnagid());
                                statusFilesOnlyDisk.setImagetype(allStatusFiles.get(i).getImagetype());
                                statusFilesOnlyDisk.setIMAGE_FILE(1);
                                statusFilesOnlyDisk.setUserSnagStatus(allStatusFiles.get(i).getUserSnagStatus());
                                diskFiles.add(statusFilesOnlyDisk);
                            }
                        }
                        //defect ncr images and files table
                        List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();

                        // Each pass deletes the item's image rows for this order and collects its
                        // row; the rows are inserted once after the loop. The header row of the
                        // matching type receives the images of its own item.
                        for (int i = 0; i < statusFiles.size(); i++) {

                            // Rows of the item are deleted by order ID and NCR ID before its new
                            // row is collected; the single insert after the loop stores all
                            // collected rows.
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFiles(orderId, statusFiles.get(i).getSnagid());
                            DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                            defectNcrImageFiles.setIMAGE_TYPE(statusFiles.get(i).getImagetype());
                            defectNcrImageFiles.setIMAGE_FILE(statusFiles.get(i).getIMAGE_FILE());
                            defectNcrImageFiles.setDEFECT_NCR_ID(statusFiles.get(i).getSnagid());
                            defectNcrImageFiles.setFILE_ID(statusFiles.get(i).getFileId());
                            // FILE_PATH holds the generated temp name, not the downloaded path;
                            // the path goes only into the header lists.
                            defectNcrImageFiles.setFILE_PATH(statusFiles.get(i).getTempFileName());
                            defectNcrImageFiles.setTempFileName(statusFiles.get(i).getTempFileName());
                            defectNcrImageFiles.setUSER_STATUS(statusFiles.get(i).getUserSnagStatus());
                            defectNcrImageFilesList.add(defectNcrImageFiles);
                            // The item's images are gathered by NCR ID and written into its header
                            // for the type, once for each image of that item.
                            List<SnagStatusFiles> itemStatusFiles = new ArrayList<>();
                            for (SnagStatusFiles itemFile : statusFiles) {
                                if (Objects.equals(itemFile.getSnagid(), statusFiles.get(i).getSnagid())) {
                                    itemStatusFiles.add(itemFile);
                                }
                            }
                            // updating the ncr hdr tables with the list of images respective to their type (safety, quality)
                            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrImages(itemStatusFiles, statusFiles.get(i).getSnagid(), EnumeratorValues.Objects.NCRSafety.getObjects());
                            } else if (preferences.getString("ncr_type", "").equalsIgnoreCase("quality")) {
                                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrImages(itemStatusFiles, statusFiles.get(i).getSnagid(), EnumeratorValues.Objects.NCRQuality.getObjects());
                            }
                        }
                        // The insert runs only when at least one image row was collected.
                        if (defectNcrImageFilesList.size() > 0) {
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                        }

                        // Files go only into their own item's header row; no image-file rows are
                        // written for them. Any type other than safety is written as quality here.
                        for (int i = 0; i < diskFiles.size(); i++) {
                            List<SnagStatusFiles> itemDiskFiles = new ArrayList<>();
                            for (SnagStatusFiles itemFile : diskFiles) {
                                if (Objects.equals(itemFile.getSnagid(), diskFiles.get(i).getSnagid())) {
                                    itemDiskFiles.add(itemFile);
                                }
                            }
                            if (preferences.getString("ncr_type", "").equalsIgnoreCase("safety")) {
                                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrFiles(diskFiles.get(i).getSnagid(), itemDiskFiles, EnumeratorValues.Objects.NCRSafety.getObjects());
                            } else {
                                DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrFiles(diskFiles.get(i).getSnagid(), itemDiskFiles, EnumeratorValues.Objects.NCRQuality.getObjects());

                            }
                        }
                        // The batch is stored: the next one starts from empty lists, and a
                        // header written meanwhile gets no other item's files.
                        allStatusFiles.clear();
                        statusFiles.clear();
                        diskFiles.clear();
                    }

                }
                // The task's own progress dialog exists only in ForeGround mode, so it is
                // dismissed only then.
                if (downloadMode.equals("ForeGround"))
                    progressDialog.dismiss();
            } else {
                if (succeeded)
                    commonService.postDownloadAsyncTask(context, downloadedPath, downloadMode);
                if (downloadMode.equals("ForeGround"))
                    progressDialog.dismiss();
                // A failed download shows a toast; its entry is not added to allStatusFiles.
                commonService.showToast(context.getString(R.string.Str_File_Download_Failed), context);
            }
            super.onPostExecute(url);
        }

        /**
         * Only ForeGround mode publishes progress, so the task's dialog exists when this runs.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            progressDialog.setProgress(Integer.parseInt(values[0]));
            super.onProgressUpdate(values);
        }

        /**
         * Keeps only the last segment of the name, creates the CommonService used by the cancel
         * toast and onPostExecute, and in ForeGround mode shows a non-cancellable horizontal
         * progress dialog from 0 to 100.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // check for "/" in the name
                if (fileName.contains("/")) {
                    // check for "Comments" in the name
                    if (fileName.contains("Comments")) {
                    }
                    // check for "Specters" in the name
                    if (fileName.contains("Specters")) {
                    }
                    // split the name taking only the last part of the name removing slashes
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                }
                commonService = new CommonService();
                if (downloadMode.equalsIgnoreCase("ForeGround")) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(fileName);
                    progressDialog.setTitle("Download");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setProgressNumberFormat(null);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    // Set progressbar max value
                    progressDialog.setMax(100);
                    // Cancel dismisses the dialog, shows a toast and calls cancel(true), which
                    // asks to interrupt the background work; Android then calls onCancelled
                    // instead of onPostExecute, so a cancelled file is not recorded.
                    progressDialog.setButton(Dialog.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();

                            commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);

                            cancel(true);

                        }

                    });
                    // Show ProgressBar Dialog
                    progressDialog.show();
                }
            } catch (Exception ex) {
                String msg = ex.toString();
            }
        }
    }

    /**
     * Holds the views of one row. letter is the text currently drawn on the round icon, either the
     * description's first character or the tick text, and decides what the next icon tap does.
     */
    public class NcrHolder extends RecyclerView.ViewHolder {

        public String letter;
        LinearLayout rowLayout, rowContainer, areaDescLayout, rolesLayout;
        RelativeLayout statusButton, updateStatusButton;
        ImageView itemIcon, imageIcon, attachIcon, tickIcon;

        ExpandableLinearLayout expandableLayout;
        TextView pointsDescText, pointsStatusText, listNumberText, listDescriptionText,
                listStatusText, createdDateText, targetDateText, areaText,
                areaDescriptionText, toBeFixedByText, rolesText, areaHeaderText, pointsNumberText;
        LinearLayout iconsLayout;

        /**
         * Looks up each view once by ID from the item_ncr_row layout.
         */
        public NcrHolder(@NonNull View itemView) {
            super(itemView);
            areaDescLayout = itemView.findViewById(R.id.ln_area_desc);
            areaHeaderText = itemView.findViewById(R.id.area_header_tv);
            pointsDescText = itemView.findViewById(R.id.points_ncr_desc);
            pointsStatusText = itemView.findViewById(R.id.points_ncr_status);
            listNumberText = itemView.findViewById(R.id.ncr_list_number);
            listDescriptionText = itemView.findViewById(R.id.ncr_list_description);
            listStatusText = itemView.findViewById(R.id.ncr_list_status);
            createdDateText = itemView.findViewById(R.id.ncr_list_created_date);
            targetDateText = itemView.findViewById(R.id.ncr_list_target_date);
            areaText = itemView.findViewById(R.id.ncr_list_area);
            areaDescriptionText = itemView.findViewById(R.id.ncr_list_area_description);
            toBeFixedByText = itemView.findViewById(R.id.ncr_list_to_be_fixed_by);
            itemIcon = itemView.findViewById(R.id.ncr_list_item_icon);
            statusButton = itemView.findViewById(R.id.btn_ncr_list_status);
            updateStatusButton = itemView.findViewById(R.id.update_status_btn);
            rowLayout = itemView.findViewById(R.id.linear_row_parent_ncr_list);
            rowContainer = itemView.findViewById(R.id.ncr_list_linear_layout);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            imageIcon = itemView.findViewById(R.id.img_image);
            attachIcon = itemView.findViewById(R.id.img_attch);
            tickIcon = itemView.findViewById(R.id.img_tick);
            iconsLayout = itemView.findViewById(R.id.linear_icons);
            rolesLayout = itemView.findViewById(R.id.ncr_list_roles_linear);
            rolesText = itemView.findViewById(R.id.ncr_list_roles);
            pointsNumberText = itemView.findViewById(R.id.points_ncr_number);
        }
    }

}
