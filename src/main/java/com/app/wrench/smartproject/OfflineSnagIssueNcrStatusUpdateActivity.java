/*
 * Lets a user move one offline snag, issue or NCR record to a new status, then writes that change
 * into the local defect and NCR database. onCreate reads the record and a comma-separated role
 * list from the intent, removes status choices based on the current status and the roles, and
 * wires spinners and click handlers. The status spinner's listener decides which inputs are live
 * and discards attachments picked for an earlier choice. Attachments come from the gallery through
 * onActivityResult or from the camera screen as a sticky ImageDataCamera2 event. They collect in
 * snagFiles and are shown by the inner SnagStatusAdapter, which keeps snagFilesCopy in step. OK
 * hands the save to the injected validator as a callback that inserts image rows and updates the
 * header row according to object type and chosen status; EventBus is registered only between
 * onStart and onStop.
 */
package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.SnagStatus;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.SnagStatusClass;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.FileSize_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles;
import com.app.wrench.smartproject.event.DefectsStatusUpdationEvent;
import com.app.wrench.smartproject.event.ImageDataCamera2;
import com.app.wrench.smartproject.event.StatusUpdateEvent;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.CurrentUser;
import com.app.wrench.smartproject.helper.SaveFileToCommonPathHelper;
import com.app.wrench.smartproject.helper.StatusFilter;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagClosureUser;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigDetails;
import com.app.wrench.smartproject.view.SnagStatusView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hilt builds this activity through the generated Hilt_ base class and injects
 * defectNcrStatusUpdateValidator during super.onCreate, so the validator field is ready before any
 * click handler can run. The activity itself is the click listener for its buttons, the callback
 * target for multi-file uploads, and the SnagStatusView that receives server replies for file
 * management and status updates.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcrStatusUpdateActivity extends Hilt_OfflineSnagIssueNcrStatusUpdateActivity implements View.OnClickListener, OnMultipleFileUploaded, SnagStatusView {
    private final static String TAG = "SnagStatusActivity";
    Button cancelButton, okButton;
    AppCompatSpinner statusSpinner, rectificationStatusSpinner;
    TextView statusCommentsLabel,actualFinishDateLabel;
    EditText rectificationRemarksEdit, statusCommentsEdit;
    Calendar calendar;
    String finishDateValue;
    DatePickerDialog.OnDateSetListener dateSetListener;
    LinearLayout rectificationLayout;
    TextView rectificationStatusLabel,remarksLabel;
    CommonService commonService;
    String description;
    /**
     * Status id passed in by the caller through the CurrentStatus extra, or -1 when the extra is
     * missing. It drives three things in onCreate: which entry is removed from statusList, which
     * role rules run, and which label the current-status text view shows. The Approved/Reopen and
     * Closed branches of the status listener read it again.
     */
    Integer currentStatus;
    /**
     * Raw lists of SnagStatusClass objects. statusList feeds the status spinner only after
     * onCreate has removed the current status, possibly the Submitted entry, and every id the
     * user's roles may not choose. rectificationStatusList feeds the rectification spinner
     * unchanged.
     */
    ArrayList statusList, rectificationStatusList;
    TransparentProgressDialog progressDialog;
    TextView descriptionTextView, currentStatusTextView, addImageText,actualFinishDateText;
    RecyclerView filesRecyclerView;
    RecyclerView.LayoutManager layoutManager;
    SnagStatusAdapter snagStatusAdapter;
    /**
     * selectedFilePaths holds only the files accepted from the latest gallery pick or camera
     * capture, and it drives the upload chain in onTaskCompleted. filePaths collects every
     * accepted path. The status listener empties all three lists whenever a new status is picked.
     */
    List<String> filePaths, selectedFilePaths, pendingFiles;
    /**
     * snagFiles is the attachment list that OK stamps and copies into image rows. snagFilesCopy is
     * rebuilt by every SnagStatusAdapter constructor so that it mirrors the adapter's rows, and a
     * row's close icon trims both lists together.
     */
    List<SnagStatusFiles> snagFiles, snagFilesCopy;
    List<Uri> selectedUris;
    /**
     * Snapshot of snagFiles taken before a pick or capture is merged. It is used only to copy
     * server file ids, and in the camera path also geo data, back onto entries with the same file
     * name. It is cleared after each merge.
     */
    private List<SnagStatusFiles> tempfileList;
    /**
     * Request code for the gallery picker started by showChooser. onActivityResult compares
     * against the literal 6384 rather than this constant, so the two must change together.
     */
    private static final int REQUEST_CODE = 6384;
    /**
     * Index into selectedFilePaths of the file whose upload finished most recently in the
     * onTaskCompleted chain. It is reset to 0 before every new batch and on every status change.
     */
    int fileUploadIndex = 0;
    /**
     * Status id chosen in the status spinner. 0 means nothing is chosen; in that case OK only
     * shows a prompt and saves nothing.
     */
    Integer selectedStatus = 0;
    String pendingStatusText = "";
    String imagePath;
    SaveFileToCommonPathHelper saveFileHelper;
    String roles = "";
    public static final String mypreference = "mypref";
    private boolean statusHistory;
    /**
     * Appended to every generated temp file name and incremented on each call, so two names built
     * within the same second still differ. It starts at 1 for each new instance of this activity.
     */
    int fileNameCounter = 1;
    int snagId;
    private CommonDialog DialogCommon;
    /**
     * Role flags parsed from the roles extra in onCreate. The combined flags are derived from the
     * single ones, and all of them only ever change from false to true.
     */
    private boolean isAgent = false, isAuthor = false, isAutherizedClosure = false, isAgentAutherizedClosure = false;
    boolean isApprover = false, isAgentApprover = false, isAuthorisedApprover = false, isAgentAuthorisedApprover = false;
    private String from = "";
    private CommonDialog commonDq;
    /**
     * Kind of record being updated. onCreate overwrites it from the ObjectType extra (-1 when
     * absent), and the save callback compares it with EnumeratorValues.Objects values to choose
     * the DAO branch. It is also passed straight to the remarks-only header updates.
     */
    private int ObjectType = 0;
    /**
     * Stays null until a rectification option other than Select is chosen. Choosing Select
     * afterwards leaves the earlier value in place, and the value is passed as-is to the Completed
     * header update.
     */
    Integer rectificationStatusId;
    String eventMessage;
    /**
     * The status listener sets this when the remarks label is about to change meaning, between
     * plain remarks and rectification remarks. The typed text is then wiped instead of being
     * carried over under the other label.
     */
    boolean clearRemarksPending = false;
    // creating object of
    // SharedPreferences class
    SharedPreferences preferences;

    // creating object of type Editor
    SharedPreferences.Editor preferencesEditor;
    /**
     * Held as a string from the order_id extra. The closure-user lookup uses it as a key, and
     * every image row built on save parses it with Integer.parseInt for ORDER_ID, so it must hold
     * an integer whenever attachments are saved.
     */
    String orderId;
    /**
     * Its validate method receives the chosen status, the attachment count and the save callback
     * built in onClick; the actual local database writes live inside that callback.
     */
    @Inject
    DefectNcrStatusUpdateValidator defectNcrStatusUpdateValidator;

    /**
     * Builds the whole form in a fixed order: views, intent extras, role flags, several passes
     * that prune statusList, the current-status label, then adapters and listeners. Everything
     * runs inside one try block. An exception part-way, for example from a missing extras bundle,
     * where getExtras() returns null, stops setup at that point and is only logged, leaving later
     * views unwired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncrupdate_offline_status);
        // Touches outside the window do not finish the activity, so a half-filled status change is
        // not lost by a stray tap.
        setFinishOnTouchOutside(false);
        try {
            // Uses the same file name as the mypreference constant. The submit flag, the
            // approve-or-reopen flag, date formats, the login id and captured location values are
            // all read from this file.
            preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            cancelButton = findViewById(R.id.cancel_btn);
            okButton = findViewById(R.id.ok_btn);
            rectificationStatusSpinner = findViewById(R.id.spinner_rectification_status);
            statusSpinner = findViewById(R.id.spinner_status);
            descriptionTextView = findViewById(R.id.description_text_view);
            currentStatusTextView = findViewById(R.id.current_status_text_view);
            addImageText = findViewById(R.id.add_image);
            rectificationRemarksEdit = findViewById(R.id.txt_recification_remarks);
            statusCommentsEdit = findViewById(R.id.txt_status_comments);
            filesRecyclerView = findViewById(R.id.fixed_recycler);
            rectificationLayout = findViewById(R.id.linear_rectification);
            rectificationStatusLabel = findViewById(R.id.label_txt_rectification_status);
            remarksLabel=findViewById(R.id.label_txt_rectification_remarks);
            remarksLabel.setText(getString(R.string.remarks_str));
            statusCommentsLabel = findViewById(R.id.label_txt_status_comments);
            actualFinishDateLabel = findViewById(R.id.label_actual_finish_date);
            actualFinishDateText = findViewById(R.id.actual_finish_date);
            saveFileHelper = new SaveFileToCommonPathHelper();
            // Starts at the current moment. The date picker moves its date fields, and updateLabel
            // formats it into both the shown finish date and finishDateValue.
            calendar = Calendar.getInstance();
            Intent intent = getIntent();

            // Each key has its own default when absent: -1 for the numeric ids, an empty string
            // for text values, and false for statusHistoryFound. An empty orderId would later fail
            // Integer.parseInt when attachment rows are built.
            ObjectType = intent.getExtras().getInt("ObjectType", -1);
            roles = intent.getExtras().getString("roles", "");
            orderId = intent.getExtras().getString("order_id", "");
            from = intent.getExtras().getString("from", "");
            description = intent.getExtras().getString("Description", "");
            currentStatus = intent.getExtras().getInt("CurrentStatus", -1);

            snagId = intent.getExtras().getInt("SnagId", -1);
            statusHistory = intent.getExtras().getBoolean("statusHistoryFound", false);
            progressDialog = new TransparentProgressDialog(this);
            commonService = new CommonService();
            // Both lists come from CommonService. The status list is then edited in place below,
            // while the rectification list goes to its spinner unchanged.
            statusList = commonService.initializeStatus(this);
            rectificationStatusList = commonService.initializerectificatinStatus(this);
            descriptionTextView.setText(description);
            filePaths = new ArrayList<String>();
            selectedFilePaths = new ArrayList<String>();
            selectedUris = new ArrayList<Uri>();
            pendingFiles = new ArrayList<String>();
            snagFiles = new ArrayList<SnagStatusFiles>();
            snagFilesCopy = new ArrayList<SnagStatusFiles>();
            tempfileList = new ArrayList<SnagStatusFiles>();
            // Roles arrive as one comma-separated string. Entries are matched case-insensitively
            // but are not trimmed, so "Agent, Author" sets isAgent but not isAuthor because the
            // second entry starts with a space.
            String[] rolesArray = roles.split(",");
            for (int i = 0; i < rolesArray.length; i++) {
                if (rolesArray[i].equalsIgnoreCase("Agent")) {
                    isAgent = true;
                }

                if (rolesArray[i].equalsIgnoreCase("Author")) {
                    isAuthor = true;
                }
                // Both spellings of the closure role set the same flag, so either value in the
                // roles extra enables the closure-based rules.
                if (rolesArray[i].equalsIgnoreCase("Authorise Closure") || rolesArray[i].equalsIgnoreCase("Authorised Closure")) {
                    isAutherizedClosure = true;
                }
                if (rolesArray[i].equalsIgnoreCase("Approver")) {
                    isApprover = true;
                }
                // The combined flags are re-checked on every pass after the single flags are
                // updated, so they end up true whatever order the roles arrive in. For example,
                // "Approver,Agent" sets isAgentApprover on the second pass, once both single flags
                // are true.
                if (isAgent && isAutherizedClosure) {
                    isAgentAutherizedClosure = true;
                }
                if (isAgent && isApprover) {
                    isAgentApprover = true;
                }
                // isAuthorisedApprover is set whenever both Authorised Closure and Approver are
                // present, whether or not Agent is also present. The status rules below test the
                // three-role flag first wherever that matters.
                if (isAutherizedClosure && isApprover) {
                    isAuthorisedApprover = true;
                }
                if (isAutherizedClosure && isApprover && isAgent) {
                    isAgentAuthorisedApprover = true;
                }
            }

            // Removes the entry whose id equals the current status. The matched entry is first
            // swapped for null so list indices stay valid, and the loop then stops. The while loop
            // that follows strips every null. Entries with a null id, which the first-pass null
            // check allows for, are skipped here.
            for (int i = 0; i < statusList.size(); i++) {
                if (((SnagStatusClass) statusList.get(i)).getStatusid() != null)
                    if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(currentStatus)) {
                        statusList.remove(i);
                        statusList.add(i, null);
                        break;
                    }
            }

            while (statusList.remove(null)) ;

            // Every input starts disabled. The status spinner's listener later enables only the
            // inputs that the chosen status needs, so nothing can be edited before a status is
            // picked.
            addImageText.setEnabled(false);
            rectificationStatusSpinner.setEnabled(false);
            rectificationRemarksEdit.setEnabled(false);
            statusCommentsEdit.setEnabled(false);
            actualFinishDateLabel.setEnabled(false);
            actualFinishDateText.setEnabled(false);

            layoutManager = new LinearLayoutManager(this);

            filesRecyclerView.setLayoutManager(layoutManager);
            // Lets the attachment list scroll together with its enclosing scrolling layout instead
            // of trapping touch gestures inside the list.
            filesRecyclerView.setNestedScrollingEnabled(true);

            // The Submitted entry stays only when the submit_enabled preference is true and the
            // record is still Created. Otherwise the first entry with the Submitted id is swapped
            // for null and stripped afterwards. The condition does not depend on i; it is simply
            // rechecked on each pass. For example, with submit disabled Submitted is dropped, and
            // with submit enabled but status Open it is dropped too.
            for (int i = 0; i < statusList.size(); i++) {
                if (preferences.getBoolean(getString(R.string.submit_enabled), false) && currentStatus == SnagStatus.Created.getSnagStatus()) {
                } else {
                    if (((SnagStatusClass) statusList.get(i)).getStatusid()!=null){
                        if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(SnagStatus.Submitted.getSnagStatus())) {
                            statusList.remove(i);
                            statusList.add(i, null);
                            break;
                        }
                    }
                }
            }

            while (statusList.remove(null)) ;

            // When the Str_approvedOrReOpen preference is set, StatusFilter returns a replacement
            // list built from the current status, every role flag and statusHistory, and none of
            // the hand-written rules below run.
            if (preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false)){
                StatusFilter filter = new StatusFilter();
                statusList = filter.filterStatuses(statusList,currentStatus,isAuthor,isApprover,isAgentApprover, isAuthorisedApprover,isAgentAuthorisedApprover, isAgent, isAutherizedClosure, statusHistory);
            } else {
                // Hand-written rules, keyed by the current status. Each block swaps disallowed ids
                // for null and then strips the nulls. Ids follow the numbering the status listener
                // assigns: 1 Created, 2 Approved, 3 Work In Progress, 4 Completed, 5 Closed, 6
                // Cancelled. Blocks for different roles run one after another, so a user with
                // several roles ends up with the intersection of what each role allows.
                if (currentStatus == SnagStatus.Created.getSnagStatus()) {

                    //Author
                    if (isAuthor) {
                        // With submit enabled, an Author on a Created record loses ids 1 to 6, so
                        // only entries whose ids fall outside that range remain to choose.
                        if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) ;
                        }
                    }
                    //Approver
                    if (isApprover) {
                        // Without submit, an Approver on a Created record loses ids 1, 3, 4 and 5,
                        // which leaves Approved (2) and Cancelled (6) among the numbered choices.
                        if (!preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5)) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }

                            while (statusList.remove(null)) ;
                        }
                    }
                }
                if (currentStatus == SnagStatus.Open.getSnagStatus()) {
                    //Agent, Authorised Closure and Approver
                    if (isAgentAuthorisedApprover) {
                        // The three-role case is tested first and excludes every partial rule in
                        // the else branch. It removes only 1 and 2, leaving 3 to 6 available on an
                        // Open record.
                        for (int i = 0; i < statusList.size(); i++) {
                            if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2)) {
                                statusList.remove(i);
                                statusList.add(i, null);
                            }
                        }
                        while (statusList.remove(null)) ;
                    } else {
                        //Agent & Approver
                        boolean approverFound = false;
                        // Agent plus Approver removes 1, 2 and 5 and sets approverFound, which
                        // skips the single-role rules below. The authorised-approver check that
                        // follows is still evaluated on its own.
                        if (isAgentApprover) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5)) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) ;
                            approverFound = true;
                        }
                        //Approver And Authorised - Not Agent
                        if (isAuthorisedApprover) {
                            // Authorised Closure plus Approver removes 1, 2 and 3, leaving
                            // Completed, Closed and Cancelled. Because this if has an else, the
                            // single-role rules run only when this combination is absent and
                            // approverFound is still false.
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3)) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) ;
                        } else if (!approverFound) {
                            //Agent
                            if (isAgent) {
                                // The single-role rules narrow the list one after another. For
                                // example, an Agent who also holds Authorised Closure first loses
                                // 1, 2, 5 and 6, then 1, 2, 3 and 6, leaving Completed (4) plus
                                // any ids outside 1 to 6.
                                for (int i = 0; i < statusList.size(); i++) {
                                    if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                        statusList.remove(i);
                                        statusList.add(i, null);
                                    }
                                }
                                while (statusList.remove(null)) ;
                            }
                            //Authorised Closure
                            if (isAutherizedClosure) {
                                // Authorised Closure alone removes 1, 2, 3 and 6, leaving
                                // Completed and Closed among the numbered choices.
                                for (int i = 0; i < statusList.size(); i++) {
                                    if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                        statusList.remove(i);
                                        statusList.add(i, null);
                                    }
                                }
                                while (statusList.remove(null)) ;
                            }
                            //Approver
                            if (isApprover) {
                                // Approver alone removes 1 to 5, leaving Cancelled (6) as the only
                                // numbered choice on an Open record.
                                for (int i = 0; i < statusList.size(); i++) {
                                    if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5)) {
                                        statusList.remove(i);
                                        statusList.add(i, null);
                                    }
                                }
                                while (statusList.remove(null)) ;
                            }
                        }
                    }
                }
                if (currentStatus == SnagStatus.WorkInProgress.getSnagStatus()) {
                    // On a Work In Progress record, any role set that includes Agent removes 1, 3,
                    // 5 and 6, leaving Approved (2) and Completed (4). Without Agent, this step
                    // removes nothing further.
                    if (isAgentAuthorisedApprover || isAgent || isAgentAutherizedClosure || isAgentApprover) {
                        for (int i = 0; i < statusList.size(); i++) {
                            if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                statusList.remove(i);
                                statusList.add(i, null);
                            }
                        }
                        while (statusList.remove(null)) ;
                    }
                }
                if (currentStatus == SnagStatus.Completed.getSnagStatus()) {
                    // On a Completed record, the closure-holding Agent combinations remove 1, 4
                    // and 6, leaving Approved, Work In Progress and Closed. The else branch covers
                    // every user who does not hold closure together with Agent.
                    if (isAgentAuthorisedApprover || isAgentAutherizedClosure) {
                        for (int i = 0; i < statusList.size(); i++) {
                            if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                statusList.remove(i);
                                statusList.add(i, null);
                            }
                        }
                        while (statusList.remove(null)) ;
                    } else {
                        boolean approverFound = false;
                        //Authorised Closure & Approver
                        if (isAuthorisedApprover) {
                            // Authorised Closure plus Approver removes 1, 3, 4 and 6, leaving
                            // Approved and Closed, and sets approverFound so the single-role rules
                            // are skipped.
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) ;
                            approverFound = true;
                        }
                        // Agent plus Approver removes 1, 2, 4, 5 and 6, leaving Work In Progress
                        // (3) as the only numbered choice, and sets approverFound.
                        if (isAgentApprover) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) ;
                            approverFound = true;
                        }
                        if (isAgentAutherizedClosure) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) ;
                        }
                        else if (!approverFound) {
                            // Agent alone gets the same removals as Agent plus Approver, leaving
                            // only Work In Progress among the numbered ids.
                            if (isAgent) {
                                for (int i = 0; i < statusList.size(); i++) {
                                    if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(2) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                        statusList.remove(i);
                                        statusList.add(i, null);
                                    }
                                }
                                while (statusList.remove(null)) ;
                            }
                            // Authorised Closure alone or Approver alone removes 1, 3, 4 and 6,
                            // leaving Approved and Closed. This mirrors the Authorised Closure
                            // plus Approver rule above.
                            if (isAutherizedClosure || isApprover) {
                                for (int i = 0; i < statusList.size(); i++) {
                                    if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                        statusList.remove(i);
                                        statusList.add(i, null);
                                    }
                                }
                                while (statusList.remove(null)) ;
                            }
                        }
                    }
                }
                if (currentStatus == SnagStatus.Closed.getSnagStatus()) {
                    // On a Closed record, any role set holding Authorised Closure removes 1, 3, 5
                    // and 6, leaving Approved (2) and Completed (4) as ways back.
                    if (isAutherizedClosure || isAgentAutherizedClosure || isAgentAuthorisedApprover || isAuthorisedApprover) {
                        for (int i = 0; i < statusList.size(); i++) {
                            if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                statusList.remove(i);
                                statusList.add(i, null);
                            }
                        }
                        while (statusList.remove(null)) ;
                    }
                }
                if (currentStatus == SnagStatus.Cancelled.getSnagStatus()) {
                    // On a Cancelled record, any Approver combination removes 1, 3, 4, 5 and 6,
                    // leaving only Approved (2) among the numbered ids.
                    if (isApprover || isAgentApprover || isAuthorisedApprover || isAgentAuthorisedApprover) {
                        for (int i = 0; i < statusList.size(); i++) {
                            if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(6)) {
                                statusList.remove(i);
                                statusList.add(i, null);
                            }
                        }
                        while (statusList.remove(null)) ;
                    }
                }
                if (currentStatus.equals(SnagStatus.Submitted.getSnagStatus())) {
                    // On a Submitted record, an Approver loses 1, 3, 4 and 5, which leaves
                    // Approved and Cancelled among the numbered choices.
                    if (isApprover) {
                        for (int i = 0; i < statusList.size(); i++) {
                            if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(1) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(3) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(4) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(5)) {
                                statusList.remove(i);
                                statusList.add(i, null);
                            }
                        }
                        while (statusList.remove(null)) ;
                    }
                }
            }

            // At most one of these checks can match a given id. If currentStatus matches none of
            // them, the text view keeps whatever its layout sets.
            if (currentStatus == SnagStatus.Created.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Created));
            }


            if (currentStatus == SnagStatus.Open.getSnagStatus()) {
                // With submit enabled, an Open record is shown under the approved label instead of
                // the open label.
                if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)){
                    currentStatusTextView.setText(getString(R.string.Str_approved));
                }else {
                    currentStatusTextView.setText(getString(R.string.Str_Open));
                }

            }

            if (currentStatus == SnagStatus.WorkInProgress.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Work_In_Progress));
            }

            if (currentStatus == SnagStatus.Completed.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Completed));
            }

            if (currentStatus == SnagStatus.Closed.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Closed));
            }

            if (currentStatus == SnagStatus.Cancelled.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Cancelled));
            }

            if (currentStatus.equals(SnagStatus.Submitted.getSnagStatus())) {
                currentStatusTextView.setText(getString(R.string.Str_Submitted));
            }

            if (currentStatus.equals(SnagStatus.Reopen.getSnagStatus())) {
                currentStatusTextView.setText(getString(R.string.Str_Reopen));
            }

            // All four views share this activity's onClick, which dispatches on the view id.
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            addImageText.setOnClickListener(this);
            actualFinishDateText.setOnClickListener(this);

            // The spinner shows each entry's toString(), and the status listener compares that
            // text with localized strings. Labels must therefore match those resources, ignoring
            // case, or no branch fires and selectedStatus keeps its previous value.
            ArrayAdapter statusObj = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown,
                    statusList);
            statusObj.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            statusSpinner.setAdapter(statusObj);

            ArrayAdapter rectStatusObj = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown,
                    rectificationStatusList);
            rectStatusObj.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            rectificationStatusSpinner.setAdapter(rectStatusObj);

            // Each branch maps the chosen label to selectedStatus and sets which inputs are
            // enabled and highlighted. Every branch also empties the pending, selected and path
            // lists, the adapter's rows and snagFilesCopy, resets the rectification spinner to its
            // first entry and sets fileUploadIndex to 0. snagFiles itself is not touched by any
            // branch. In every branch the remarks box ends up enabled.
            statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String position = statusSpinner.getSelectedItem().toString();
                    clearRemarksPending = false;
                    // Select sets selectedStatus to 0, which makes OK refuse to save. The remarks
                    // box is disabled and then re-enabled further down. Unlike the other branches,
                    // this one never clears the typed remarks.
                    if (position.equalsIgnoreCase(getString(R.string.Str_Select))) {
                        selectedStatus = 0;
                        addImageText.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEdit.setEnabled(false);
                        actualFinishDateText.setEnabled(false);
                        actualFinishDateText.setText("");
                        addImageText.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(getString(R.string.remarks_str));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEdit.setEnabled(true);
                        pendingFiles.clear();
                        selectedFilePaths.clear();
                        filePaths.clear();
                        if (snagStatusAdapter != null) {
                            snagStatusAdapter.items.clear();
                            snagFilesCopy.clear();
                            snagStatusAdapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        fileUploadIndex = 0;

                    }
                    // If the remarks label currently reads anything other than the plain remarks
                    // string, the box holds rectification remarks. clearRemarksPending then wipes
                    // that text at the end of the branch, after the label is switched back.
                    if (position.equalsIgnoreCase(getString(R.string.Str_Created))) {
                        selectedStatus = 1;
                        addImageText.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEdit.setEnabled(false);
                        actualFinishDateText.setEnabled(false);
                        actualFinishDateText.setText("");
                        if (!remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                            clearRemarksPending=true;
                        }
                        addImageText.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(getString(R.string.remarks_str));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEdit.setEnabled(true);
                        pendingFiles.clear();
                        selectedFilePaths.clear();
                        filePaths.clear();
                        if (snagStatusAdapter != null) {
                            snagStatusAdapter.items.clear();
                            snagFilesCopy.clear();
                            snagStatusAdapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if (clearRemarksPending){
                            rectificationRemarksEdit.setText("");
                        }
                        fileUploadIndex = 0;
                    }
                    // Uses the SnagStatus.Submitted value rather than a literal. The inputs and
                    // remarks handling are the same as for Created.
                    if (position.equalsIgnoreCase(getString(R.string.str_submitted))) {
                        selectedStatus = SnagStatus.Submitted.getSnagStatus();
                        addImageText.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEdit.setEnabled(false);
                        actualFinishDateText.setEnabled(false);
                        actualFinishDateText.setText("");
                        if (!remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                            clearRemarksPending=true;
                        }
                        addImageText.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(getString(R.string.remarks_str));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEdit.setEnabled(true);
                        pendingFiles.clear();
                        selectedFilePaths.clear();
                        filePaths.clear();
                        if (snagStatusAdapter != null) {
                            snagStatusAdapter.items.clear();
                            snagFilesCopy.clear();
                            snagStatusAdapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if (clearRemarksPending){
                            rectificationRemarksEdit.setText("");
                        }
                        fileUploadIndex = 0;
                    }
                    // Approved and Reopen share one branch, and only the stored id differs: 2 for
                    // Approved, 8 for Reopen. Status comments are disabled at first and re-enabled
                    // below depending on the current status.
                    if (position.equalsIgnoreCase(getString(R.string.Str_approved)) || position.equalsIgnoreCase(getString(R.string.Str_Reopen))) {
                        if (position.equalsIgnoreCase(getString(R.string.Str_approved))) {
                            selectedStatus = 2;
                        } else {
                            selectedStatus = 8;
                        }
                        addImageText.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEdit.setEnabled(false);
                        statusCommentsEdit.setEnabled(false);
                        actualFinishDateText.setEnabled(false);
                        actualFinishDateText.setText("");
                        if (!remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                            clearRemarksPending=true;
                        }
                        addImageText.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(getString(R.string.remarks_str));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEdit.setEnabled(true);
                        pendingFiles.clear();
                        selectedFilePaths.clear();
                        filePaths.clear();
                        // Status comments become editable only when moving away from a Closed or
                        // Completed record; from any other status they stay disabled and grey.
                        if (currentStatus == SnagStatus.Closed.getSnagStatus() || currentStatus == SnagStatus.Completed.getSnagStatus()) {
                            statusCommentsEdit.setEnabled(true);
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        } else {
                            statusCommentsEdit.setEnabled(false);
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        }
                        if (snagStatusAdapter != null) {
                            snagStatusAdapter.items.clear();
                            snagFilesCopy.clear();
                            snagStatusAdapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if (clearRemarksPending){
                            rectificationRemarksEdit.setText("");
                        }

                        fileUploadIndex = 0;
                    }
                    // Work In Progress keeps attachments, the rectification spinner and the finish
                    // date off. Only the plain remarks box stays usable.
                    if (position.equalsIgnoreCase(getString(R.string.Str_Work_In_Progress))) {
                        selectedStatus = 3;
                        addImageText.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEdit.setEnabled(false);
                        statusCommentsEdit.setEnabled(false);
                        actualFinishDateText.setEnabled(false);
                        actualFinishDateText.setText("");
                        pendingFiles.clear();
                        selectedFilePaths.clear();
                        filePaths.clear();
                        if (!remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                            clearRemarksPending=true;
                        }
                        addImageText.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(getString(R.string.remarks_str));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEdit.setEnabled(true);
                        if (snagStatusAdapter != null) {
                            snagStatusAdapter.items.clear();
                            snagFilesCopy.clear();
                            snagStatusAdapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if (clearRemarksPending){
                            rectificationRemarksEdit.setText("");
                        }
                        fileUploadIndex = 0;
                    }
                    // Completed enables attachments and the rectification spinner, and relabels
                    // the box as rectification remarks. Text typed under a different label is
                    // wiped through clearRemarksPending.
                    if (position.equalsIgnoreCase(getString(R.string.Str_Completed))) {
                        selectedStatus = 4;
                        addImageText.setEnabled(true);
                        rectificationRemarksEdit.setEnabled(true);
                        rectificationStatusSpinner.setEnabled(true);
                        addImageText.setTextColor(getResources().getColor(R.color.bg_screen1));
                        if (!remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.Str_Rectification_remarks))) {
                            clearRemarksPending=true;
                        }
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        remarksLabel.setText(getString(R.string.Str_Rectification_remarks));
                        rectificationRemarksEdit.setEnabled(true);
                        statusCommentsEdit.setEnabled(false);
                        pendingFiles.clear();
                        selectedFilePaths.clear();
                        filePaths.clear();
                        if (snagStatusAdapter != null) {
                            snagStatusAdapter.items.clear();
                            snagFilesCopy.clear();
                            snagStatusAdapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if (clearRemarksPending){
                            rectificationRemarksEdit.setText("");
                        }
                        fileUploadIndex = 0;
                    }
                    // Closed enables attachments and the finish-date field and blanks the shown
                    // date. finishDateValue itself is not reset here.
                    if (position.equalsIgnoreCase(getString(R.string.Str_Closed))) {
                        selectedStatus = 5;
                        addImageText.setEnabled(true);
                        actualFinishDateText.setEnabled(true);
                        actualFinishDateText.setText("");
                        rectificationRemarksEdit.setEnabled(true);
                        addImageText.setTextColor(getResources().getColor(R.color.bg_screen1));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        // Closing a Completed record uses plain remarks and no rectification
                        // status. Closing from any other status enables the rectification spinner
                        // and the rectification remarks label. In both cases clearRemarksPending
                        // wipes text written under the other label.
                        if (currentStatus == SnagStatus.Completed.getSnagStatus()) {
                            if (!remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                clearRemarksPending=true;
                            }
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationStatusSpinner.setEnabled(false);
                            remarksLabel.setText(getString(R.string.remarks_str));
                            remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksEdit.setEnabled(true);
                        } else {
                            if (!remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.Str_Rectification_remarks))) {
                                clearRemarksPending=true;
                            }
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationStatusSpinner.setEnabled(true);
                            remarksLabel.setText(getString(R.string.Str_Rectification_remarks));
                            remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksEdit.setEnabled(true);
                        }
                        statusCommentsEdit.setEnabled(false);
                        pendingFiles.clear();
                        selectedFilePaths.clear();
                        filePaths.clear();
                        if (snagStatusAdapter != null) {
                            snagStatusAdapter.items.clear();
                            snagFilesCopy.clear();
                            snagStatusAdapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if (clearRemarksPending){
                            rectificationRemarksEdit.setText("");
                        }
                        fileUploadIndex = 0;
                    }
                    // Cancelled turns off attachments, the finish date and the rectification
                    // spinner, leaving only plain remarks.
                    if (position.equalsIgnoreCase(getString(R.string.Str_Cancelled))) {
                        selectedStatus = 6;
                        addImageText.setEnabled(false);
                        actualFinishDateText.setEnabled(false);
                        actualFinishDateText.setText("");
                        if (!remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                            clearRemarksPending=true;
                        }
                        addImageText.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(getString(R.string.remarks_str));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEdit.setEnabled(true);
                        rectificationStatusSpinner.setEnabled(false);
                        statusCommentsEdit.setEnabled(false);
                        pendingFiles.clear();
                        selectedFilePaths.clear();
                        filePaths.clear();
                        if (snagStatusAdapter != null) {
                            snagStatusAdapter.items.clear();
                            snagFilesCopy.clear();
                            snagStatusAdapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if (clearRemarksPending){
                            rectificationRemarksEdit.setText("");
                        }
                        fileUploadIndex = 0;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Maps the rectification label to an id: Not Required gives 1, Not Possible gives 2,
            // Rectified gives 3. Select has an empty branch, so returning to Select keeps the id
            // of the last real option.
            rectificationStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String position = rectificationStatusSpinner.getSelectedItem().toString();
                    if (position.equalsIgnoreCase(getString(R.string.Str_Select))) {

                    }

                    if (position.equalsIgnoreCase(getString(R.string.Str_Rectification_Not_Required))) {
                        rectificationStatusId = 1;
                    }

                    if (position.equalsIgnoreCase(getString(R.string.Str_Rectification_Not_Possible))) {
                        rectificationStatusId = 2;
                    }

                    if (position.equalsIgnoreCase(getString(R.string.Str_Rectified))) {
                        rectificationStatusId = 3;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Only the date fields of calendar change here; the time of day stays as it was.
            // updateLabel then shows the date and opens a time picker, whose choice is written to
            // the strings but not back into calendar.
            dateSetListener = (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            };
        } catch (Exception e) {

            Log.d(TAG, "onCreate: " + e.getMessage());
        }
    }

    /**
     * Returns 1 when the file at filePath is larger than any configured limit, after showing a
     * dialog that names that limit, and 0 otherwise. The limits come from the local
     * control-settings table on every call and are copied into ApplicationConfigDetails objects
     * before the comparison.
     */
    private int checkFileSize(String filePath) {
        List<FileSize_Table> fileSize = ControlSettingsDatabase.getInstance(getApplicationContext()).controlSettingsDao().retrieveMaxAllowedFileSize();
        List<ApplicationConfigDetails> fileSize1 = new ArrayList<>();
        if (fileSize != null) {
            for (int i = 0; i < fileSize.size(); i++) {
                ApplicationConfigDetails applicationConfigDetails = new ApplicationConfigDetails();
                applicationConfigDetails.setMaxAllowedFileSize(fileSize.get(i).getMax_allowed_file_size());
                fileSize1.add(applicationConfigDetails);
            }
        }
        File file = new File(filePath);
        // File.length() is in bytes and returns 0 for a file that does not exist, so a wrong path
        // always passes this check.
        long length = file.length();
        int Flag = 0;
        for (int i = 0; i < fileSize1.size(); i++) {
            // A limit of 0 is skipped, so it means no limit. For example, against a limit of
            // 5242880 a 6000000-byte file returns 1, while against a limit of 0 the same file
            // returns 0. If several limits are exceeded, each one replaces the previous dialog, so
            // only the last stays shown.
            if (length > fileSize1.get(i).getMaxAllowedFileSize() && fileSize1.get(i).getMaxAllowedFileSize() != 0) {
                // Any dialog still showing from an earlier check is dismissed first, so at most
                // one of these dialogs is open at a time.
                if (commonDq != null) {
                    if (commonDq.isShowing()) {
                        commonDq.dismiss();
                    }
                }
                commonDq = new CommonDialog(this, getString(R.string.Str_File_Size_Restriction,
                        fileSize1.get(i).getMaxAllowedFileSize()));
                commonDq.show();
                commonDq.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });

                Flag = 1;
            }
        }
        return Flag;
    }

    /**
     * Writes imageToSave as a JPEG named fileName into the app-specific SmartProject/temp/Image
     * folder, replacing any file of the same name. onActivityResult uses it to make an editable
     * copy of a single gallery image.
     */
    private void createDirectoryAndSaveFile(Bitmap imageToSave, String fileName) {
        // Creating the temp/Image folder depends on whether a different path under shared external
        // storage exists, not on whether the folder itself exists.
        File direct = new File(Environment.getExternalStorageDirectory() + "/DirName");
        if (!direct.exists()) {
            File wallpaperDirectory = new File(getApplicationContext().
                    getExternalFilesDir("SmartProject") + File.separator + "temp" +
                    File.separator + "Image");

            wallpaperDirectory.mkdirs();
        }

        File file = new File(getApplicationContext().
                getExternalFilesDir("SmartProject") + File.separator + "temp" +
                File.separator + "Image", fileName);
        // An earlier file with the same name is deleted so the new JPEG replaces it entirely.
        if (file.exists()) {
            file.delete();
        }
        try {
            // Quality 100 keeps the most detail JPEG allows. Any failure, including a missing
            // folder, is printed and swallowed, so the caller goes on to open the editor
            // regardless.
            FileOutputStream out = new FileOutputStream(file);
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a temp name from a 14-digit day-month-year-hour-minute-second stamp, then the Login
     * preference, then fileNameCounter, ending in ".txt". For example, with Login "u7" and counter
     * 3, the name is the stamp followed by "u73.txt". Each call advances the counter, and the
     * counter restarts at 1 for each new activity instance.
     */
    private String generateUniqueFileNameForUploadFn() {
        SimpleDateFormat df = new SimpleDateFormat("ddMMyyyyHHmmss");
        String str_date = df.format(new Date());
        String lastLoggedInEIdcsv = preferences.getString("Login", "");
        String fileName = str_date + lastLoggedInEIdcsv + fileNameCounter + ".txt";
        fileNameCounter++;
        return fileName;
    }

    /**
     * Both branches build the same app-specific SmartProject/temp/Image folder, so the storage
     * state does not change the result. The folder is created if it is missing, and
     * onActivityResult uses it to locate the copy written by createDirectoryAndSaveFile.
     */
    private final File getOutputDirectory() {
        File outputDirectory;
        if (Environment.getExternalStorageState().contains(
                Environment.MEDIA_MOUNTED)) {
            outputDirectory = new File(getApplicationContext().
                    getExternalFilesDir("SmartProject") + File.separator + "temp" +
                    File.separator + "Image");

        } else {
            outputDirectory = new File(getApplicationContext().
                    getExternalFilesDir("SmartProject") + File.separator + "temp" +
                    File.separator + "Image");
        }
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        return outputDirectory;
    }

    /**
     * Returns 1 after showing a dialog when the file's extension is on the restricted list, and 0
     * otherwise. The list is read from the local control-settings database on every call.
     */
    public int checkRestrictedFileType(String path) {
        int restrictedFileType = 0;

        // The extension keeps its dot, so "/x/photo.JPG" gives ".JPG". A path without any dot
        // makes lastIndexOf return -1 and substring throw, and a null path throws as well, so
        // callers must pass a path that has an extension.
        String fileExtension = path.substring(path.lastIndexOf("."));

        String message = getString(R.string.str_global_restriction) + " " + "[" + fileExtension + "]";

        // Row 0 of the restricted-file-type table holds a JSON array of extensions as a string. A
        // missing row, a null value or an empty string all mean that nothing is restricted.
        RestrictedFileType_Table restrictedFiles = ControlSettingsDatabase.getInstance(getApplicationContext()).
                controlSettingsDao().getRestrictedFiles(0);
        if (restrictedFiles != null) {
            String availableFileTypeString = restrictedFiles.getRESTRICTED_FILE_TYPE();
            if (availableFileTypeString == null) {
                restrictedFileType = 0;
            } else if (TextUtils.isEmpty(availableFileTypeString)) {
                restrictedFileType = 0;
            } else {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> availableTypes = gson.fromJson(availableFileTypeString, type);
                System.out.println("availableTypes:" + new Gson().toJson(availableTypes));
                // The comparison ignores case, so a stored ".exe" blocks "report.EXE". Stored
                // entries must include the leading dot to match, because the extension taken above
                // includes it.
                for (String fileType : availableTypes) {
                    if (fileType.toLowerCase().equalsIgnoreCase(fileExtension)) {
                        restrictedFileType = 1;
                    }
                }
            }
        }

        // The dialog carries the global-restriction text followed by the extension in square
        // brackets. Any earlier dialog of this kind is dismissed first.
        if (restrictedFileType == 1) {
            if (DialogCommon != null) {
                if (DialogCommon.isShowing()) {
                    DialogCommon.dismiss();
                }
            }
            DialogCommon = new CommonDialog(this, message);
            DialogCommon.show();
            DialogCommon.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {

                }
            });
        }

        return restrictedFileType;
    }

    @Override
    public void getManageFileError(String error) {
        try {
            // A failed file-management call only hides the progress dialog; the attachment lists
            // are left unchanged.
            progressDialog.dismiss();
        } catch (Exception e) {

            Log.e(TAG, "getManageFileError: " + e.getMessage());
        }
    }

    /**
     * Handles a file-management reply. When showError returns true, reply entries are paired by
     * index with the first snagFiles entries to give them server file ids. snagFilesCopy is then
     * appended and the adapter rebuilt, which also resets snagFilesCopy to mirror the new list. A
     * reply with more entries than snagFiles makes get(i) throw, and the catch only logs it.
     */
    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(manageFileResponse.getErrorMsg(), this)) {
                for (int i = 0; i < manageFileResponse.getFileResponse().size(); i++) {
                    snagFiles.get(i).setFileId(manageFileResponse.getFileResponse().get(i).getFileID());
                }
                snagFiles.addAll(snagFilesCopy);
                snagStatusAdapter = new SnagStatusAdapter(snagFiles);
                filesRecyclerView.setAdapter(snagStatusAdapter);
            }
        } catch (Exception e) {

            Log.e(TAG, "getManageFileResponse: " + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the gallery request is handled here. resultCode is not checked; a cancelled pick
        // arrives with null data, so after the snapshot and resets below nothing more happens.
        if (requestCode == 6384) {
            try {
                // Snapshot of the current attachments, kept so that server file ids can be copied
                // back onto re-picked files of the same name.
                tempfileList.addAll(snagFiles);
                selectedUris.clear();
                selectedFilePaths.clear();
                fileUploadIndex = 0;
                if (data != null) {
                    // No ClipData means a single image. It is copied into temp/Image and handed to
                    // the PhotoEditing screen. No SnagStatusFiles entry, type check or size check
                    // happens in this branch, and tempfileList keeps its snapshot here.
                    if (data.getClipData() == null) {
                        Uri content_descriptionUri = data.getData();
                        File content_description_file = new File(content_descriptionUri.toString());
                        selectedUris.add(content_descriptionUri);
                        String path = FileUtils.getPath(getApplicationContext(), content_descriptionUri);
                        // \p{C} matches control and other invisible characters; each one is
                        // replaced by a slash before the file name is cut after the last slash.
                        path = path.replaceAll("\\p{C}", "/");
                        String fileName = path.substring(path.lastIndexOf("/") + 1,
                                path.length());
                        // The whole image is decoded into memory as a Bitmap so it can be re-saved
                        // as JPEG under the same file name.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                                getApplicationContext().getContentResolver(),
                                content_descriptionUri);
                        createDirectoryAndSaveFile(bitmap, fileName);
                        File takenImage = new File(getOutputDirectory(), fileName);
                        Uri imageUri = Uri.fromFile(takenImage);
                        // Taking a fresh editor also drops anything staged on the previous one but
                        // never applied. The URI of the saved copy is published under
                        // PhotoEditingImageUri.
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("PhotoEditingImageUri", imageUri.toString());
                        preferencesEditor.apply();
                        imagePath = takenImage.getAbsolutePath();
                        filePaths.add(path);
                        Intent intent = new Intent(getApplicationContext(), PhotoEditing.class);
                        intent.putExtra("image_url", imagePath);
                        intent.putExtra("Type_Of_Attachment", "SnagStatus");
                        startActivity(intent);
                    } else {
                        Log.d(TAG, data + "");
                        // With ClipData, every picked URI is collected first; the checks and the
                        // conversion into entries happen in the loops that follow.
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            selectedUris.add(uri);
                        }
                        for (int k = 0; k < selectedUris.size(); k++) {
                            // Each item is copied into the app cache, so the later checks and
                            // uploads work on a real file path rather than a content URI.
                            String path = FileUtils.copyFileToCacheAndGetPath(getApplicationContext(),
                                    selectedUris.get(k));
                            if (path != null) {
                                path = path.replaceAll("\\p{C}", "/");
                            }
                            // The && stops at the first failure, so the size check runs only for
                            // allowed types. Each failing check shows its own dialog, and the file
                            // is then skipped from both lists.
                            if (checkRestrictedFileType(path) == 0 && checkFileSize(path) == 0) {
                                filePaths.add(path);
                                selectedFilePaths.add(path);
                            }
                        }
                        Log.d(TAG, selectedFilePaths + "");
                        // Each accepted file becomes an entry with its path and a fresh temp name.
                        // Entries from earlier picks stay in snagFiles, so picks accumulate.
                        for (int i = 0; i < selectedFilePaths.size(); i++) {
                            SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
                            snagStatusFiles.setFileName(selectedFilePaths.get(i));
                            String tempFileName = generateUniqueFileNameForUploadFn();
                            snagStatusFiles.setTempFileName(tempFileName);
                            snagFiles.add(snagStatusFiles);
                        }
                        // Copies server file ids back from the snapshot. Any snapshot entry that
                        // has an id lends it to every entry with the same file name, ignoring
                        // case, including the newly added duplicates. For example, if a.jpg with
                        // id 12 is picked again, both a.jpg entries now carry 12.
                        for (SnagStatusFiles snagFile : snagFiles) {
                            for (SnagStatusFiles file : tempfileList) {
                                if (file.getFileId() != null) {
                                    if (snagFile.getFileName().equalsIgnoreCase(file.getFileName())) {
                                        snagFile.setFileId(file.getFileId());
                                    }
                                }
                            }
                        }
                        tempfileList.clear();
                        snagStatusAdapter = new SnagStatusAdapter(snagFiles);
                        filesRecyclerView.setAdapter(snagStatusAdapter);
                    }
                }
            } catch (Exception e) {

                Log.e(TAG, "onActivityResult: " + e.getMessage());
            }
        }
        // Called for every request code, after the gallery handling when that request applies.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Dispatches taps on the finish-date field, the add-attachment label, Cancel and OK. Any
     * exception raised directly inside is logged; the save callback handed to the validator runs
     * outside this try only if the validator invokes it later.
     */
    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.actual_finish_date:
                    // Reopens the date picker at the date already shown if that text parses with
                    // the CommonDateFormat preference. An empty or unparsable text falls through
                    // to calendar's current fields.
                    String fromDate = actualFinishDateText.getText().toString();
                    DateFormat df2 = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                    Date fDate = null;
                    try {
                        fDate = df2.parse(fromDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (fDate != null) {
                        // DateFormat "MM" yields 1 to 12 while DatePicker months are 0-based. The
                        // constructor receives the 1-based value, and updateDate then corrects it
                        // with month - 1. For example, a shown March date gives month 3, and
                        // updateDate with 2 selects March.
                        int day = Integer.parseInt(android.text.format.DateFormat.format("dd", fDate).toString());
                        int month = Integer.parseInt(android.text.format.DateFormat.format("MM", fDate).toString());
                        int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", fDate).toString());
                        calendar.setTime(fDate);
                        DatePickerDialog dialog = new DatePickerDialog(OfflineSnagIssueNcrStatusUpdateActivity.this, dateSetListener,
                                year, month, day);
                        // The latest selectable date is one hour, 3600000 ms, after the current
                        // time.
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 3600000);
                        dialog.getDatePicker().updateDate(year, month - 1, day);
                        // The neutral button clears both the stored and the shown finish date and
                        // resets calendar to now, so the next pick starts from today.
                        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                                (dialog1, which) -> {
                                    finishDateValue = "";
                                    actualFinishDateText.setText("");
                                    calendar = Calendar.getInstance();

                                });
                        dialog.show();
                    } else {
                        // With no parsable date shown, the picker opens at calendar's current
                        // date, which is now or the last date picked.
                        DatePickerDialog dialog = new DatePickerDialog(OfflineSnagIssueNcrStatusUpdateActivity.this, dateSetListener,
                                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 3600000);
                        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                                (dialog1, which) -> {
                                    finishDateValue = "";
                                    actualFinishDateText.setText("");
                                    calendar = Calendar.getInstance();
                                });
                        dialog.show();

                    }


                    break;

                case R.id.add_image:
                    // Asks for the upload permissions on the same thread. Only when every
                    // permission is granted is the attachment source chooser shown.
                    Dexter.withContext(OfflineSnagIssueNcrStatusUpdateActivity.this)
                            .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                    if (multiplePermissionsReport.areAllPermissionsGranted()) {

                                        ChooserDialogRelatedLink dialog = new ChooserDialogRelatedLink(OfflineSnagIssueNcrStatusUpdateActivity.this, "", true);
                                        dialog.show();
                                        dialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                                            @Override
                                            public void relatedItemDialogError(String error) {

                                            }

                                            @Override
                                            public void relatedItemDialogValue(String selectedValue, String select) {
                                                // The device option or the gallery string opens the
                                                // multi-select gallery picker. The camera option
                                                // opens SmartCameraPage tagged with the SnagStatus
                                                // attachment type.
                                                if (selectedValue.equalsIgnoreCase("device") || selectedValue.equalsIgnoreCase(getString(R.string.gallery)
                                                )) {
                                                    showChooser();
                                                }
                                                if (selectedValue.equalsIgnoreCase("camera")) {
                                                    Intent intent = new Intent(OfflineSnagIssueNcrStatusUpdateActivity.this, SmartCameraPage.class);
                                                    intent.putExtra("Type_Of_Attachment", "SnagStatus");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                    // Checked independently of the grant branch. A permanently
                                    // denied permission sends the user to the settings dialog,
                                    // because the system would not ask again.
                                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                        commonService.showSettingsDialog(OfflineSnagIssueNcrStatusUpdateActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                    // The rationale step is skipped by continuing the permission
                                    // request straight away.
                                    permissionToken.continuePermissionRequest();
                                }
                            })
                            .withErrorListener(new PermissionRequestErrorListener() {
                                @Override
                                public void onError(DexterError dexterError) {

                                }
                            })
                            .onSameThread()
                            .check();
                    break;
                case R.id.cancel_btn:
                    finish();
                    break;
                case R.id.ok_btn:
                    // selectedStatus 0 means the spinner is still on Select, so only a prompt is
                    // shown.
                    if (selectedStatus == 0) {
                        commonService.showToast(getString(R.string.Str_SelectNew_Status), this);
                    } else {
                        Integer originalStatus = 0;
                        Integer isMdofied = 0;
                        // Loads the stored header row for this record id and object type to learn
                        // its original status and its modified flag. With no row, both values stay
                        // 0.
                        List<DefectNcrHdrTable> defectNcrHdrTables = DefectAndNcrDatabase.
                                getInstance(getApplicationContext()).defectAndNcrDao().getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(snagId,ObjectType);
                        if (defectNcrHdrTables != null) {
                            if (defectNcrHdrTables.size() > 0) {
                                originalStatus = defectNcrHdrTables.get(0).getORIGINAL_STATUS();
                                // Maps IS_MODIFIED to the value written back: 1 gives 3, while
                                // null or any other value gives 2. For example, a header with
                                // IS_MODIFIED 0 is saved with 2.
                                if (defectNcrHdrTables.get(0).getIS_MODIFIED() == null){
                                    isMdofied = 2;
                                }
                                else {
                                    if (defectNcrHdrTables.get(0).getIS_MODIFIED() == 1){
                                        isMdofied = 3;
                                    }else {
                                        isMdofied = 2;
                                    }
                                }
                            }
                        }
                        // From the NCR list only a refresh flag is stored; apply and then commit
                        // both write it. From anywhere else the choice is published as a sticky
                        // StatusUpdateEvent. In both cases the local save below still follows.
                        if (from.equals("NcrList")) {
                            preferencesEditor.putString("updateList", "true");
                            preferencesEditor.apply();
                            preferencesEditor.commit();
                        } else {
                            String finalRemarks = "";
                            String finalRectificationRemarks = "";
                            // The box's meaning follows its label. Under the plain remarks label
                            // the text counts as remarks; otherwise it counts as rectification
                            // remarks, and the other string stays empty.
                            if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                            }
                            else {
                                finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                            }
                            EventBus.getDefault().postSticky(new StatusUpdateEvent(selectedStatus, finalRemarks, finishDateValue, snagFiles, rectificationStatusId, finalRectificationRemarks));
                        }

                        // size counts this session's attachments before stamping; matching stored
                        // image rows are added to it further down.
                        int size = snagFiles.size();
                        // Every attachment is stamped with fixed operation, image-type and
                        // image-file values and the record id. The image rows built in the save
                        // callback copy the type and file values from these objects.
                        for (SnagStatusFiles snagFile : snagFiles) {
                            snagFile.setOPERATION_ID(9);
                            snagFile.setImagetype(2);
                            snagFile.setIMAGE_FILE(0);
                            snagFile.setSnagid(snagId);
                        }

                        System.out.println("snagStatusFilesListTemplistDTwo" + new Gson().toJson(snagFilesCopy));

                        // Closing is refused when the current user already has a closure-user
                        // entry with STATUS 1 on this record. Nothing is saved and the screen
                        // stays open.
                        List<DefectNcrHdrTable> defectNcrHdrTableList = DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().getDefectNcrHdrTableList_withNcrId(orderId,snagId);
                        if (defectNcrHdrTableList != null && !defectNcrHdrTableList.isEmpty()) {
                            Collection<SnagClosureUser> userList = defectNcrHdrTableList.get(0).getSnagClosureUserList();
                            if (userList != null) {
                                int userId = CurrentUser.get().getUserId();
                                boolean userExist = userList.stream().anyMatch(u -> u.getUSER_ID() == userId && u.getSTATUS() == 1);
                                if (selectedStatus == SnagStatus.Closed.getSnagStatus() && userExist) {
                                    Toast.makeText(this, "Selected item is already in closed status", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }

                        // Adds stored image rows for this record with USER_STATUS 5 and IMAGE_TYPE
                        // 2 to the count. For example, 2 new attachments and 3 such rows give a
                        // size of 5. The compound assignment narrows the long count back to int.
                        List<DefectNcrImageFiles> defectNcrImageFilesTableList = DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().getAllDefectNcrImageFilesTableListFromNcrId(snagId);
                        size += defectNcrImageFilesTableList.stream().filter(file -> file.getUSER_STATUS() == 5 && file.getIMAGE_TYPE() == 2).count();

                        // Copies into effectively final locals so the callback lambda below can
                        // capture them.
                        Integer finalOriginalStatus = originalStatus;
                        Integer finalIsMdofied = isMdofied;
                        // The local save sits inside the callback given to the validator together
                        // with the chosen status and attachment count. Nothing below runs unless
                        // the validator invokes the callback.
                        defectNcrStatusUpdateValidator.validate(this, selectedStatus, size, () -> {
                            // Four object-type blocks follow with the same routing: Approved from
                            // an original status of 5, Completed from an original status of 5,
                            // Completed, Closed, and any other status. This block passes the Snag
                            // object value to the status-specific DAO updates.
                            if (ObjectType==EnumeratorValues.Objects.Snag.getObjects()){
                                // Exactly one of the two strings holds the trimmed box text and
                                // the other is empty. Whichever update call runs, the DAO
                                // therefore receives the box text, or an empty string if nothing
                                // was typed.
                                if (selectedStatus == 2 && finalOriginalStatus == 5){
                                        String finalRemarks = "";
                                        String finalRectificationRemarks = "";
                                        if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                            finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                        }
                                        else {
                                            finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                        }
                                        if (TextUtils.isEmpty(finalRectificationRemarks)) {
                                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                        }
                                        else {
                                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRectificationRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                        }
                                }
                                else if (selectedStatus == 4 && finalOriginalStatus == 5){
                                    // Completed from an original status of 5: the attachment rows
                                    // are inserted first, and then the header is updated through
                                    // the call that takes the attachment list but no remarks or
                                    // rectification status.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);

                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusClosedtoComplete(snagFiles,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.Snag.getObjects());
                                }
                                else if (selectedStatus == 4){
                                    // Each attachment becomes an image row carrying its type, file
                                    // value, record id, path, server id, temp name and order id.
                                    // Coordinates are parsed only when present and non-empty, and
                                    // then must be numeric text, or parseDouble throws.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        String fileName=generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }

                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    // Here the label is compared with Status_Comments rather than
                                    // the plain remarks string. The same one-of-two rule still
                                    // means the DAO receives the box text.
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.Status_Comments))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    // Rows are inserted before the header update, which also
                                    // passes rectificationStatusId; that value is still null if no
                                    // rectification option was ever picked.
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                                    if (TextUtils.isEmpty(finalRemarks)){
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusComplete(snagFiles,finalRectificationRemarks,rectificationStatusId,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.Snag.getObjects());
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusComplete(snagFiles,finalRemarks,rectificationStatusId,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.Snag.getObjects());
                                    }
                                }
                                else if (selectedStatus == 5){
                                    // Closed: the attachment rows are inserted, and then the
                                    // header is updated with finishDateValue. That value is null
                                    // if no date was ever picked, and empty after Clear.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }

                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusClosed(snagFiles,finishDateValue,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.Snag.getObjects());
                                }
                                else {
                                    // Any other status updates only the header's status, remarks
                                    // and modified flag, with no image rows.
                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    if (TextUtils.isEmpty(finalRemarks)) {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRectificationRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                }
                            }
                            if (ObjectType==EnumeratorValues.Objects.Issues.getObjects()){
                                // Same routing as the snag block, with the Issues object value
                                // passed to the status-specific updates.
                                if (selectedStatus == 2 && finalOriginalStatus == 5){
                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    if (TextUtils.isEmpty(finalRectificationRemarks)) {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRectificationRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                }
                                else if (selectedStatus == 4 && finalOriginalStatus == 5){
                                    // Completed from an original status of 5 for an issue: rows
                                    // are built with the same field copying as in the snag block,
                                    // then the list-based header update runs.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);

                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusClosedtoComplete(snagFiles,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.Issues.getObjects());
                                }
                                else if (selectedStatus == 4){
                                    // Completed for an issue: rows are inserted, then the header
                                    // gets the box text and rectificationStatusId.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }

                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                                    if (TextUtils.isEmpty(finalRemarks)){
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusComplete(snagFiles,finalRectificationRemarks,rectificationStatusId,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.Issues.getObjects());
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusComplete(snagFiles,finalRemarks,rectificationStatusId,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.Issues.getObjects());
                                    }
                                }
                                else if (selectedStatus == 5){
                                    // Closed for an issue: rows are inserted, then the header gets
                                    // finishDateValue.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }

                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusClosed(snagFiles,finishDateValue,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.Issues.getObjects());
                                }
                                else {
                                    // Other statuses for an issue only update the status and
                                    // remarks. The one-of-two rule again passes the box text
                                    // through.
                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    if (TextUtils.isEmpty(finalRectificationRemarks)) {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRectificationRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                }
                            }
                            if (ObjectType==EnumeratorValues.Objects.NCRSafety.getObjects()){
                                // Same routing again, with the NCRSafety object value.
                                if (selectedStatus == 2 && finalOriginalStatus == 5){
                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    if (TextUtils.isEmpty(finalRectificationRemarks)) {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRectificationRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                }
                                else if (selectedStatus == 4 && finalOriginalStatus == 5){
                                    // Completed from an original status of 5 for a safety NCR:
                                    // rows are inserted, then the list-based header update runs.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);

                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusClosedtoComplete(snagFiles,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.NCRSafety.getObjects());
                                }
                                else if (selectedStatus == 4){
                                    // Completed for a safety NCR: rows are inserted, then the
                                    // header gets the box text and rectification status.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }

                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                                    if (TextUtils.isEmpty(finalRemarks)){
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusComplete(snagFiles,finalRectificationRemarks,rectificationStatusId,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.NCRSafety.getObjects());
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusComplete(snagFiles,finalRemarks,rectificationStatusId,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.NCRSafety.getObjects());
                                    }
                                }
                                else if (selectedStatus == 5){
                                    // Closed for a safety NCR: rows are inserted, then the header
                                    // gets finishDateValue.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }

                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusClosed(snagFiles,finishDateValue,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.NCRSafety.getObjects());
                                }
                                else {
                                    // Other statuses for a safety NCR only update the status and
                                    // remarks.
                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    if (TextUtils.isEmpty(finalRemarks)) {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRectificationRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                }
                            }
                            if (ObjectType==EnumeratorValues.Objects.NCRQuality.getObjects()){
                                // Same routing again, with the NCRQuality object value.
                                if (selectedStatus == 2 && finalOriginalStatus == 5){
                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    if (TextUtils.isEmpty(finalRectificationRemarks)) {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRectificationRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                }
                                else if (selectedStatus == 4 && finalOriginalStatus == 5){
                                    // Completed from an original status of 5 for a quality NCR:
                                    // rows are inserted, then the list-based header update runs.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);

                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusClosedtoComplete(snagFiles,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.NCRQuality.getObjects());
                                }
                                else if (selectedStatus == 4){
                                    // Completed for a quality NCR: rows are inserted, then the
                                    // header gets the box text and rectification status.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }

                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                                    if (TextUtils.isEmpty(finalRemarks)){
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusComplete(snagFiles,finalRectificationRemarks,rectificationStatusId,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.NCRQuality.getObjects());
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusComplete(snagFiles,finalRemarks,rectificationStatusId,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.NCRQuality.getObjects());
                                    }
                                }
                                else if (selectedStatus == 5){
                                    // Closed for a quality NCR: rows are inserted, then the header
                                    // gets finishDateValue.
                                    List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                                    for (int i = 0; i < snagFiles.size(); i++) {
                                        DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                                        defectNcrImageFiles.setIMAGE_TYPE(snagFiles.get(i).getImagetype());
                                        defectNcrImageFiles.setIMAGE_FILE(snagFiles.get(i).getIMAGE_FILE());
                                        defectNcrImageFiles.setDEFECT_NCR_ID(snagId);
                                        defectNcrImageFiles.setFILE_PATH(snagFiles.get(i).getFileName());
                                        defectNcrImageFiles.setFILE_ID(snagFiles.get(i).getFileId());
                                        generateUniqueFileNameForUploadFn();
                                        if (snagFiles.get(i).getImage_latitude() != null && !snagFiles.get(i).getImage_latitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLATITUDE(Double.parseDouble(snagFiles.get(i).getImage_latitude()));
                                        }
                                        if (snagFiles.get(i).getImage_altitude() != null && !snagFiles.get(i).getImage_altitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setALTITUDE(Double.parseDouble(snagFiles.get(i).getImage_altitude()));
                                        }
                                        if (snagFiles.get(i).getImage_longitude() != null && !snagFiles.get(i).getImage_longitude().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLONGITUDE(Double.parseDouble(snagFiles.get(i).getImage_longitude()));
                                        }
                                        if (snagFiles.get(i).getImage_location() != null && !snagFiles.get(i).getImage_location().equalsIgnoreCase("")) {
                                            defectNcrImageFiles.setLOCATION(snagFiles.get(i).getImage_location());
                                        }
                                        defectNcrImageFiles.setTempFileName(snagFiles.get(i).getTempFileName());
                                        defectNcrImageFiles.setORDER_ID(Integer.parseInt(orderId));
                                        defectNcrImageFilesList.add(defectNcrImageFiles);
                                    }

                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().insertDefectNcrImageFiles(defectNcrImageFilesList);
                                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusClosed(snagFiles,finishDateValue,finalIsMdofied,selectedStatus,snagId,EnumeratorValues.Objects.NCRQuality.getObjects());
                                }
                                else {
                                    // Other statuses for a quality NCR only update the status and
                                    // remarks.
                                    String finalRemarks = "";
                                    String finalRectificationRemarks = "";
                                    if (remarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                        finalRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    else {
                                        finalRectificationRemarks = rectificationRemarksEdit.getText().toString().trim();
                                    }
                                    if (TextUtils.isEmpty(finalRectificationRemarks)) {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                    else {
                                        DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrStatusCmnds(finalRectificationRemarks,finalIsMdofied,selectedStatus,snagId,ObjectType);
                                    }
                                }
                            }
                            // Runs after whichever block matched. If ObjectType matches none of
                            // the four values, nothing is written, but the toast and finish still
                            // happen.
                            commonService.showToast("Status changed Successfully.",this);
                            finish();
                            // Returning null satisfies the callback's return type.
                            return null;
                        }, true);
                    }
                    break;
            }
        } catch (Exception e) {

            Log.d(TAG, "onClick: " + e.getMessage());
        }

    }

    /**
     * Receives a captured picture path, delivered on the main thread. Because the event is sticky,
     * a picture posted while this screen was stopped still arrives once onStart registers again.
     * The path is checked, turned into at most one new entry, merged with the snapshot, and the
     * list is shown again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDataCamera2 event) {
        String name = event.getImage();
        selectedFilePaths.clear();
        fileUploadIndex = 0;
        // Snapshot of the existing attachments, taken before the new entry is added, so that ids
        // and geo data can be copied back by file name.
        tempfileList.addAll(snagFiles);
        // Control characters in the path are replaced by slashes before the checks, the same
        // cleanup the gallery path applies.
        final String picturePath = event.getImage().replaceAll("\\p{C}", "/");
        if (checkRestrictedFileType(picturePath) == 0 && checkFileSize(picturePath) == 0) {
            filePaths.add(picturePath);
            selectedFilePaths.add(picturePath);
        }
        // At most one entry is added, because selectedFilePaths was cleared above and receives
        // this picture only if it passed both checks.
        for (int i = 0; i < selectedFilePaths.size(); i++) {
            SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
            snagStatusFiles.setFileName(selectedFilePaths.get(i));
            String tempFileName = generateUniqueFileNameForUploadFn();
            // Location values are taken from preferences only when LocationGranted reads "true".
            // The flag's removal is staged on preferencesEditor and takes effect only once that
            // editor is applied or committed.
            if (preferences.getString("LocationGranted", "false").equalsIgnoreCase("true")) {
                String lat = preferences.getString("Lattitude", "");
                String lng = preferences.getString("Longitude", "");
                String alt = preferences.getString("Altitude", "");
                String addr = preferences.getString("Address", "");
                snagStatusFiles.setImage_longitude(lng);
                snagStatusFiles.setImage_latitude(lat);
                snagStatusFiles.setImage_altitude(alt);
                snagStatusFiles.setImage_location(addr);
                if (preferencesEditor != null) {
                    preferencesEditor.remove("LocationGranted");
                }
            }
            snagStatusFiles.setTempFileName(tempFileName);
            snagFiles.add(snagStatusFiles);
        }
        // Unlike the gallery merge, this one also copies altitude, latitude, longitude and
        // location from the snapshot. Those values overwrite the ones just read from preferences
        // on entries with matching names.
        for (SnagStatusFiles snagFile : snagFiles) {
            for (SnagStatusFiles file : tempfileList) {
                if (file.getFileId() != null) {
                    if (snagFile.getFileName().equalsIgnoreCase(file.getFileName())) {
                        snagFile.setFileId(file.getFileId());
                        snagFile.setImage_altitude(file.getImage_altitude());
                        snagFile.setImage_latitude(file.getImage_latitude());
                        snagFile.setImage_longitude(file.getImage_longitude());
                        snagFile.setImage_location(file.getImage_location());
                    }
                }
            }
        }
        tempfileList.clear();
        // Rebuilding the adapter also resets snagFilesCopy to mirror the updated snagFiles.
        snagStatusAdapter = new SnagStatusAdapter(snagFiles);
        filesRecyclerView.setAdapter(snagStatusAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here, rather than in onCreate, pairs with the unregister in onStop. Sticky
        // events are delivered on each registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // The sticky camera event is removed before unregistering, so the same picture is not
        // added a second time on the next onStart.
        ImageDataCamera2 event = EventBus.getDefault().removeStickyEvent(ImageDataCamera2.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Drives a sequential upload chain over selectedFilePaths. Each completion records the file at
     * fileUploadIndex with the returned temp name. If more files remain, it advances the index and
     * starts the next upload. For example, with 3 files the first two completions each start the
     * next upload, and the third records the last file and rebuilds the list.
     */
    @Override
    public void onTaskCompleted(String fileName) {
        // selectedFilePaths must not be empty here. With no files, size() - 1 is -1, and the else
        // branch would read index 0.
        if (fileUploadIndex < selectedFilePaths.size() - 1) {
            SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
            snagStatusFiles.setFileName(selectedFilePaths.get(fileUploadIndex));
            snagStatusFiles.setTempFileName(fileName);
            snagFiles.add(snagStatusFiles);
            fileUploadIndex++;
            // Passes this activity as the completion callback, so each finished upload calls back
            // into onTaskCompleted.
            new UploadMultipleFileToVault(this, selectedFilePaths.get(fileUploadIndex), fileUploadIndex, this, "dontDeleteFile").execute();
        } else {
            SnagStatusFiles snagStatusFiles = new SnagStatusFiles();
            snagStatusFiles.setFileName(selectedFilePaths.get(fileUploadIndex));
            snagStatusFiles.setTempFileName(fileName);
            snagFiles.add(snagStatusFiles);
            List<DefectThumbnilCreation> defectThumbnilCreationList = new ArrayList<>();
            for (int i = 0; i < snagFiles.size(); i++) {
                String path = snagFiles.get(i).getFileName();

                // Backslashes become slashes so that File.getName() finds the base name even in
                // Windows-style paths.
                path = path.replaceAll("\\\\", "/");
                File file = new File(path);
                DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
                defectThumbnilCreation.setFileName(file.getName());
                defectThumbnilCreation.setEncodedFileName(snagFiles.get(i).getTempFileName());
                defectThumbnilCreationList.add(defectThumbnilCreation);
            }
            // The new adapter shows every recorded file and resets snagFilesCopy to match
            // snagFiles.
            snagStatusAdapter = new SnagStatusAdapter(snagFiles);
            filesRecyclerView.setAdapter(snagStatusAdapter);
        }
    }

    /**
     * Opens the system image picker with multiple selection allowed and limited to local content.
     * The result returns to onActivityResult with REQUEST_CODE.
     */
    public void showChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        try {
            // An exception here, for example when no installed app can handle the pick intent, is
            // swallowed, so the tap simply does nothing.
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.toString();

        }
    }

    /**
     * Handles the server reply to a status update. On error it shows the details; on success it
     * removes the uploaded local files, posts a sticky DefectsStatusUpdationEvent with the chosen
     * ids, and closes the screen.
     */
    @Override
    public void snagStatusUpdateResponse(ProcessResponse snagStatusUpdateResp) {
        try {
            progressDialog.dismiss();
            List<ProcessDetail> processDetails = snagStatusUpdateResp.getProcessDetails();

            // Only the first process detail is inspected, and a non-empty error list there counts
            // as failure.
            if (processDetails.get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(snagStatusUpdateResp.getProcessDetails().get(0).getErrorDetails(), this);
                // After a failure the stored finish date is cleared, though the shown text
                // remains, so the date must be picked again before a retry carries one.
                finishDateValue = "";
            } else {
                // Each path from the latest batch is handed to deleteFileAfterUpload.
                for (int i = 0; i < selectedFilePaths.size(); i++) {
                    commonService.deleteFileAfterUpload(selectedFilePaths.get(i));
                }

                EventBus.getDefault().postSticky(
                        new DefectsStatusUpdationEvent(selectedStatus, rectificationStatusId, eventMessage));

                commonService.showToast(getString(R.string.Str_Snag_Status_Updated_Successfully), this);
                finish();
            }
        } catch (Exception e) {

            Log.d(TAG, "snagStatusUpdateResponse: " + e.getMessage());
        }
    }

    @Override
    public void snagStatusUpdateResponseError(String error) {
        try {
            // A failed status update only hides the progress dialog; the form stays as it was so
            // the user can retry.
            progressDialog.dismiss();
        } catch (Exception e) {

            Log.d(TAG, "snagStatusUpdateResponseError: " + e.getMessage());
        }
    }

    /**
     * Shows the picked date in the CommonDateFormat preference, stores it in finishDateValue in a
     * fixed pattern, then opens a time picker. A valid time replaces the time part of both
     * strings, while a time later than the moment the picker opened only shows a warning.
     */
    public void updateLabel() {
        boolean is24HourFormat = preferences.getBoolean("isFormatTwentyFour", false);
        // The pattern of finishDateValue depends only on the isFormatTwentyFour preference:
        // "dd/MMM/yyyy HH:mm" when it is true, or the 12-hour pattern with a marker otherwise.
        String formatPattern = is24HourFormat ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa";
        String commonDateFormat = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
        SimpleDateFormat initialFormat = new SimpleDateFormat(formatPattern, Locale.getDefault());
        DateFormat finalFormat = new SimpleDateFormat(commonDateFormat, Locale.getDefault());
        String time = finalFormat.format(calendar.getTime());
        // Uppercases a lowercase am or pm marker in the displayed text.
        String formattedTime = time.replace("am", "AM").replace("pm", "PM");
        actualFinishDateText.setText(formattedTime);

        // Until a time is chosen, finishDateValue holds the picked date with calendar's existing
        // time.
        finishDateValue = initialFormat.format(calendar.getTime());

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Captured when the picker opens, so the later check compares against that moment, not
        // against the moment the time is set.
        Calendar mCurrentTime = Calendar.getInstance();

        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
            String minuteS;
            int hour12 = selectedHour;
            String amOrPm;
            String selectedTime;

            // Converts to a 12-hour clock. For example, 14 gives 2 with the PM string, 0 gives 12
            // with the AM string, 12 stays 12 with PM, and 9 stays 9 with AM.
            if (selectedHour > 12) {
                hour12 = selectedHour - 12;
                amOrPm = getString(R.string.Str_PM);
            } else if (selectedHour == 0) {
                hour12 = selectedHour + 12;
                amOrPm = getString(R.string.Str_AM);
            } else if (selectedHour == 12) {
                amOrPm = getString(R.string.Str_PM);
            } else {
                amOrPm = getString(R.string.Str_AM);
            }
            // Minutes below 10 get a leading zero, so 5 becomes "05" and 14:05 shows as "2:05"
            // plus the PM string.
            if (selectedMinute < 10) {
                minuteS = "0" + selectedMinute;
            } else minuteS = String.valueOf(selectedMinute);
            // The 24-hour form uses the raw hour without the AM/PM string; the 12-hour form adds
            // the marker after a space.
            if (is24HourFormat) {
                selectedTime = selectedHour + ":" + minuteS;
            } else {
                selectedTime = hour12 + ":" + minuteS + " " + amOrPm;
            }

            Calendar selectedTimeCal = Calendar.getInstance();
            // Built from the date fields read before the picker opened and the chosen hour and
            // minute, so it can be compared with the moment the picker opened.
            selectedTimeCal.set(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);

            // the chosen date and time may not lie after the moment the picker was opened
            if (selectedTimeCal.after(mCurrentTime)) {
                commonService.showAlertWarning("The selected date and time must be less than or equal to the current date and time. Please choose a valid actual finish date.", this);
            } else {
                // Keeps the shown text up to its first space, which is the date part, and appends
                // the new time. This relies on the display format having no space inside the date,
                // and on the shown text not being empty.
                actualFinishDateText.setText(actualFinishDateText.getText().toString().substring(0, actualFinishDateText.getText().toString().indexOf(" ")) + " " + selectedTime);
                // finishDateValue gets the same replacement: the date part of the fixed pattern,
                // cut at its first space, followed by the chosen time string.
                finishDateValue = initialFormat.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM").
                        substring(0, initialFormat.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM").indexOf(" ")) + " " + selectedTime;
            }
        }, hour, minute, is24HourFormat);
        mTimePicker.show();


    }

    /**
     * Lists the current attachments with thumbnails and a remove icon. Each instance copies its
     * input list, and constructing one also rebuilds snagFilesCopy to match that list.
     */
    public class SnagStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Raw list of SnagStatusFiles, separate from the list passed in, so clearing it in the
         * status listener leaves snagFiles untouched.
         */
        List items = new ArrayList<>();

        public SnagStatusAdapter(List<SnagStatusFiles> snagStatusFiles) {
            // snagFilesCopy is emptied and refilled alongside items, so after any rebuild it
            // mirrors exactly what the adapter shows.
            snagFilesCopy.clear();
            for (SnagStatusFiles f : snagStatusFiles) {
                items.add(f);
                snagFilesCopy.add(f);
            }
            Log.d(TAG, "SnagStatusAdapter: " + items);
            Log.d(TAG, "SnagStatusAdapter: " + snagFilesCopy);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                SnagStatusDialogHolder snagStatusDialogHolder = (SnagStatusDialogHolder) holder;
                // Each row shows the file's base name, and Glide loads a thumbnail from the same
                // local path as a file URI.
                File file = new File(((SnagStatusFiles) items.get(position)).getFileName());
                snagStatusDialogHolder.fileNameText.setText(file.getName());
                Uri uri = null;
                uri = Uri.fromFile(file);
                Glide.with(OfflineSnagIssueNcrStatusUpdateActivity.this).load(uri).into(((SnagStatusDialogHolder) holder).thumbnailImage);
                snagStatusDialogHolder.closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal matches on temp file name. Every entry sharing that name is
                        // swapped for null and stripped, first from snagFiles, then from
                        // snagFilesCopy, then from items. For example, with rows A, B and C,
                        // closing B leaves A and C in all three lists.
                        for (int k = 0; k < snagFiles.size(); k++) {
                            if (snagFiles.get(k).
                                    getTempFileName().equalsIgnoreCase(((SnagStatusFiles) items.get(position))
                                            .getTempFileName())) {
                                snagFiles.remove(k);
                                snagFiles.add(k, null);
                            }
                        }
                        while (snagFiles.remove(null)) ;
                        Log.d(TAG, "SnagStatusAdapter: " + snagFilesCopy);
                        for (int l = 0; l < snagFilesCopy.size(); l++) {
                            if (snagFilesCopy.get(l).
                                    getTempFileName().equalsIgnoreCase(((SnagStatusFiles) items.get(position))
                                            .getTempFileName())) {
                                snagFilesCopy.remove(l);
                                snagFilesCopy.add(l, null);
                            }
                        }
                        while (snagFilesCopy.remove(null)) ;
                        // position is the value captured when this row was bound. It stays correct
                        // because every removal triggers a full rebind below.
                        items.remove(position);
                        items.add(position, null);
                        while (items.remove(null)) ;
                        Log.d(TAG, items.size() + "" + snagFilesCopy.size());
                        // A full refresh rebinds every row, so each close listener captures its
                        // new position.
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {

                Log.e(TAG, "onBindViewHolder: " + e.getMessage());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, because RecyclerView adds the row view
            // itself.
            View inflatedView = LayoutInflater.from(OfflineSnagIssueNcrStatusUpdateActivity.this).
                    inflate(R.layout.snag_status_dialog_row, parent,
                            false);
            return new SnagStatusDialogHolder(inflatedView);
        }
    }

    /**
     * Holds the thumbnail, remove icon and file-name views of one attachment row, looked up once
     * when the row view is created.
     */
    public class SnagStatusDialogHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailImage, closeImage;
        TextView fileNameText;

        public SnagStatusDialogHolder(@NonNull View itemView) {
            super(itemView);
            closeImage = itemView.findViewById(R.id.snag_status_dialog_row_image_close);
            thumbnailImage = itemView.findViewById(R.id.snag_status_dialog_row_image);
            fileNameText = itemView.findViewById(R.id.snag_status_dialog_row_text);
        }
    }
}
