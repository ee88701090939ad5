/*
 * Moves one issue to a new status, with optional remarks, a finish date and image attachments.
 * onCreate reads the current status and role flags from the intent and prunes a status list down
 * to the allowed transitions. A boolean preference picks one of two variants, each with its own
 * list, labels and rules. Choosing a status resets any attachments and enables only the inputs
 * that status uses. Images from the gallery or from a sticky ImageDataCamera2 event are uploaded
 * one at a time through onTaskCompleted, registered, and listed by IssueStatusAdapter, which
 * refills existingFiles. OK sends everything through IssueStatusActivityPresenter;
 * issueStatusUpdateResponse then shows the errors, or deletes the sent files, posts
 * DefectsStatusUpdationEvent and finishes.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.SnagStatusClass;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.event.DefectsStatusUpdationEvent;
import com.app.wrench.smartproject.event.ImageDataCamera2;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.SaveFileToCommonPathHelper;
import com.app.wrench.smartproject.helper.StatusFilter;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.IssueStatusActivityPresenter;
import com.app.wrench.smartproject.view.IssueStatusView;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class IssueStatusActivity extends Hilt_IssueStatusActivity implements View.OnClickListener, OnMultipleFileUploaded, IssueStatusView {
    private static final String TAG = "IssueStatusActivity";
    EditText rectificationRemarksInput, statusCommentsInput;
    Button cancelButton, okButton;
    RecyclerView filesRecycler;
    TextView addImageView, finishDateLabel, rectificationRemarksLabel, rectificationStatusLabel, finishDateView, descriptionView, statusCommentsLabel, currentStatusView;
    String description;
    /**
     * Index into selectedFilePaths of the file now uploading. Each new batch and every status
     * change reset it to 0; onTaskCompleted advances it by one until it reaches the last index.
     */
    int fileIndex = 0;
    Calendar calendar;
    /**
     * Finish date string sent with the update. It stays null until updateLabel writes it. It
     * becomes an empty string when the picker's Clear button is used or the server rejects the
     * update, and is passed as it is otherwise.
     */
    String actualFinishDate;
    /**
     * Status id from the CurrentStatus extra, -1 when absent. It is compared against the
     * EnumeratorValues.SnagStatus ids to prune statusList and to pick the current-status label. In
     * onClick it decides whether the remarks box feeds remarks or comments.
     */
    Integer currentStatus;
    private static final int REQUEST_CODE = 6384;//request code for the image picker
    AppCompatSpinner statusSpinner, rectificationStatusSpinner;
    /**
     * A selectedStatusId of 0 means no new status, and OK then only shows a toast.
     * selectedRectificationId stays null unless the rectification spinner lands on one of its
     * three mapped entries.
     */
    Integer selectedStatusId = 0, selectedRectificationId = null;
    IssueStatusActivityPresenter presenter;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    /**
     * Raw lists of SnagStatusClass built by CommonService. statusList is pruned in place during
     * onCreate and then backs the status spinner; rectificationStatusList is shown without
     * pruning.
     */
    ArrayList statusList, rectificationStatusList;
    /**
     * filePaths keeps every picked path. selectedFilePaths is the current batch; the files sent
     * (existingFiles) are deleted from disk after a successful update.
     */
    List filePaths, selectedFilePaths, tempPaths, selectedUris;
    /**
     * uploadedFiles gathers one SnagStatusFiles per finished upload, in upload order, and in
     * getManageFileResponse it also takes the earlier attachments. existingFiles mirrors the rows
     * of IssueStatusAdapter and is the list sent on OK.
     */
    List<SnagStatusFiles> uploadedFiles, existingFiles;
    DatePickerDialog.OnDateSetListener dateSetListener;
    IssueStatusAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    LinearLayout rectificationLayout;
    /**
     * Issue id from the IssueId extra, -1 when absent; it is passed to the presenter unchanged.
     */
    Integer issueId;
    /**
     * onClick fills remarks only for the Completed and Closed transitions that use the
     * rectification wording, so otherwise it stays null. imagePath holds the saved copy of a
     * single gallery pick, which is handed to PhotoEditing.
     */
    String remarks, imagePath;
    /**
     * Starts as an empty string, unlike remarks. onClick overwrites it from the remarks box for
     * every transition that does not go to remarks.
     */
    String comments = "";
    /**
     * Role and history flags from the intent, each false when absent. The role flags decide which
     * statuses survive the pruning in onCreate; statusHistoryFound is only passed on to
     * StatusFilter.
     */
    Boolean isApprover, isCreator, isToBeFixedBy, isAuthorizeClosure, statusHistoryFound;
    SaveFileToCommonPathHelper fileSaver;
    /**
     * Set by the status listener when the remarks label text differs from the label the chosen
     * status uses. The remarks box is then emptied, so text written under one label is not sent
     * under another. It is reset to false at the start of each selection.
     */
    boolean remarksChanged = false;
    /**
     * Number of images the issue already has, from the imageCount extra (0 when absent). onClick
     * adds existingFiles.size() to it before validation.
     */
    int imageCount = 0;
    /**
     * When true, OK refuses a change to Closed and shows a toast instead of calling the presenter.
     */
    private boolean isClosedByLoggedInUser = false;

    /**
     * Opened on the mypref file in onCreate. It holds the variant flag, submit_enabled,
     * Str_approvedOrReOpen, the date format keys, and the PhotoEditingImageUri written for the
     * photo editor.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    /**
     * Checks the chosen status and the total image count before a non-variant update, and proceeds
     * by running the callback it is given. The variant path does not use it at all.
     */
    @Inject
    DefectNcrStatusUpdateValidator statusUpdateValidator;

    /**
     * Name of the private SharedPreferences file used throughout this activity.
     */
    public static final String mypreference = "mypref";

    /**
     * Setup order matters: views first, then intent extras, then the status list. The pruning
     * below reads currentStatus and the role flags, and the spinner adapter needs the final,
     * pruned list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_status);
        // When the activity is shown as a floating window, a tap outside it does not close it, so
        // a half-entered change is not lost by accident.
        setFinishOnTouchOutside(false);
        try {

            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

            cancelButton = findViewById(R.id.cancel_btn);
            okButton = findViewById(R.id.ok_btn);
            rectificationStatusSpinner = findViewById(R.id.spinner_rectification_status);
            statusSpinner = findViewById(R.id.spinner_status);
            descriptionView = findViewById(R.id.description_text_view);
            currentStatusView = findViewById(R.id.current_status_text_view);
            addImageView = findViewById(R.id.add_image);
            rectificationRemarksInput = findViewById(R.id.txt_recification_remarks);
            statusCommentsInput = findViewById(R.id.txt_status_comments);
            filesRecycler = findViewById(R.id.fixed_recycler);
            rectificationLayout = findViewById(R.id.linear_rectification);
            rectificationStatusLabel = findViewById(R.id.label_txt_rectification_status);
            rectificationRemarksLabel = findViewById(R.id.label_txt_rectification_remarks);
            // The starting label is remarks_str. The status listener compares the label against
            // this text to decide whether the box must be emptied, so this initial value is part
            // of that check.
            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
            statusCommentsLabel = findViewById(R.id.label_txt_status_comments);
            finishDateLabel = findViewById(R.id.label_actual_finish_date);
            finishDateView = findViewById(R.id.actual_finish_date);

            Intent intent = getIntent();
            // Each extra has a default: an empty string for the description, -1 for the two ids
            // and false for every role flag, so a caller may leave any of them out.
            description = intent.getExtras().getString("Description", "");
            currentStatus = intent.getExtras().getInt("CurrentStatus", -1);
            issueId = intent.getExtras().getInt("IssueId", -1);
            isCreator = intent.getExtras().getBoolean("isCreator", false);
            isApprover = intent.getExtras().getBoolean("isApprover", false);
            isToBeFixedBy = intent.getExtras().getBoolean("isToBeFixedBy", false);
            isAuthorizeClosure = intent.getExtras().getBoolean("isAuthorizeClosure", false);
            statusHistoryFound = intent.getExtras().getBoolean("statusHistoryFound", false);


            progressDialog = new TransparentProgressDialog(this);
            commonService = new CommonService();


            // This preference is the variant flag and picks the source of the status list. The
            // same flag is read again for pruning, for the current-status label and in the spinner
            // listener, and all of these must agree.
            if (preferences.getBoolean(getString(R.string.isThermax), false)) {
                statusList = commonService.initializeThermaxStatus(this);
            } else {
                statusList = commonService.initializeStatus(this);
            }

            // The rectification choices are the same in both variants and are never pruned.
            rectificationStatusList = commonService.initializerectificatinStatus(this);

            // imageCount and isClosedByLoggedInUser are read later than the other extras, but
            // before any listener can use them.
            imageCount = intent.getExtras().getInt("imageCount", 0);
            isClosedByLoggedInUser = intent.getExtras().getBoolean("isClosedByLoggedInUser", false);
            descriptionView.setText(description);
            // Each activity instance gets fresh lists; the spinner listener clears them again on
            // every status choice.
            filePaths = new ArrayList();
            selectedFilePaths = new ArrayList();
            selectedUris = new ArrayList();
            tempPaths = new ArrayList();
            uploadedFiles = new ArrayList<>();
            existingFiles = new ArrayList<>();
            fileSaver = new SaveFileToCommonPathHelper();
            calendar = Calendar.getInstance();

            // Until a status is chosen, only the remarks box is editable. Attachments,
            // rectification, status comments and the finish date stay disabled.
            addImageView.setEnabled(false);
            rectificationStatusSpinner.setEnabled(false);
            rectificationRemarksInput.setEnabled(true);
            statusCommentsInput.setEnabled(false);
            finishDateLabel.setEnabled(false);
            finishDateView.setEnabled(false);

            // The attachment list is vertical and stays empty until getManageFileResponse sets an
            // IssueStatusAdapter.
            layoutManager = new LinearLayoutManager(this);
            filesRecycler.setLayoutManager(layoutManager);
            filesRecycler.setNestedScrollingEnabled(true);


            // Removes the current status so the user cannot pick the state the issue is already
            // in. Matches are replaced with null rather than removed, so later entries keep their
            // indices while the forward loop runs. The while loop then drops every null, since
            // List.remove(Object) returns true as long as one is left. Every pruning block below
            // uses the same two steps.
            for (int i = 0; i < statusList.size(); i++) {
                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(currentStatus)) {
                    statusList.remove(i);
                    statusList.add(i, null);

                }
            }

            while (statusList.remove(null)) {

            }
            // Combined roles used by StatusFilter and by the Cancelled branch. The third is true
            // only when all three flags are set, so whenever it is true the first two are true as
            // well.
            Boolean isRoleApproverToBeFixedBy = false;
            if (isApprover && isToBeFixedBy) {
                isRoleApproverToBeFixedBy = true;
            }
            Boolean isRoleApproverAuthorizeClosure = false;
            if (isApprover && isAuthorizeClosure) {
                isRoleApproverAuthorizeClosure = true;
            }
            Boolean isRoleApproverToBeFixedByAuthorizeClosure = false;
            if (isToBeFixedBy && isApprover && isAuthorizeClosure) {
                isRoleApproverToBeFixedByAuthorizeClosure = true;
            }

            // Variant rules: each current status keeps only its next step, plus any entry with id
            // 0. Traced through the blocks below: Created keeps Submitted, Submitted keeps
            // WorkInProgress and Cancelled, WorkInProgress keeps Completed, Completed keeps
            // Resolved, Resolved keeps Closed, and Cancelled keeps WorkInProgress. Role flags are
            // not consulted here.
            if (preferences.getBoolean(getString(R.string.isThermax), false)) {

                // Submitted is dropped for every status except Created. Only the first match is
                // removed and the loop stops at once, so the index shift from remove(i) never
                // affects a later check.
                if (currentStatus != EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                    for (int i = 0; i < statusList.size(); i++) {
                        if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Submitted.getSnagStatus())) {
                            statusList.remove(i);
                            break;
                        }
                    }
                }

                // Cancelled can only move back to WorkInProgress; every other entry except id 0
                // becomes null and is then removed.
                if (currentStatus == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {

                    for (int i = 0; i < statusList.size(); i++) {
                        if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                        } else {
                            statusList.remove(i);
                            statusList.add(i, null);
                        }
                    }
                    while (statusList.remove(null)) {

                    }

                }

                // A Created issue can only be submitted.
                if (currentStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {

                    for (int i = 0; i < statusList.size(); i++) {
                        if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                        } else {
                            statusList.remove(i);
                            statusList.add(i, null);
                        }
                    }
                    while (statusList.remove(null)) {

                    }

                }

                // Work in progress can only move on to Completed.
                if (currentStatus == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {

                    for (int i = 0; i < statusList.size(); i++) {
                        if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                        } else {
                            statusList.remove(i);
                            statusList.add(i, null);
                        }
                    }
                    while (statusList.remove(null)) {

                    }

                }

                // Completed can only move to Resolved.
                if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {

                    for (int i = 0; i < statusList.size(); i++) {
                        if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Resolved.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                        } else {
                            statusList.remove(i);
                            statusList.add(i, null);
                        }
                    }
                    while (statusList.remove(null)) {

                    }

                }
                // Resolved can only move to Closed.
                if (currentStatus == EnumeratorValues.SnagStatus.Resolved.getSnagStatus()) {

                    for (int i = 0; i < statusList.size(); i++) {
                        if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                        } else {
                            statusList.remove(i);
                            statusList.add(i, null);
                        }
                    }
                    while (statusList.remove(null)) {

                    }

                }

                // A Submitted issue can go to WorkInProgress or be cancelled, so two targets
                // survive here instead of one.
                if (currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {

                    for (int i = 0; i < statusList.size(); i++) {
                        if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                        } else {
                            statusList.remove(i);
                            statusList.add(i, null);
                        }
                    }
                    while (statusList.remove(null)) {

                    }

                }
            } else {
                // When Str_approvedOrReOpen is set, StatusFilter receives every role flag and
                // statusHistoryFound, and its result replaces the list. None of the role blocks
                // below run in that case.
                if (preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                    StatusFilter statusFilter = new StatusFilter();
                    statusList = statusFilter.filterStatuses(statusList, currentStatus, isCreator, isApprover, isRoleApproverToBeFixedBy, isRoleApproverAuthorizeClosure, isRoleApproverToBeFixedByAuthorizeClosure, isToBeFixedBy, isAuthorizeClosure,statusHistoryFound);

                } else {
                    //Submitted is only offered while the issue is still in Created status
                    if (currentStatus != EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                        for (int i = 0; i < statusList.size(); i++) {
                            if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Submitted.getSnagStatus())) {
                                statusList.remove(i);
                                break;
                            }
                        }
                    }
                    // A cancelled issue can only go back to Open, and only for a user holding the
                    // approver role, alone or combined. For other users the list stays as the
                    // earlier steps left it.
                    if ((currentStatus == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {
                        if (isApprover || isRoleApproverToBeFixedBy || isRoleApproverAuthorizeClosure || isRoleApproverToBeFixedByAuthorizeClosure) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        }

                    }
                    // The two rules for Created exclude each other: the first needs submit_enabled
                    // on and the second needs it off, so at most one of them prunes. A creator
                    // with submit_enabled sees only Submitted.
                    if (currentStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                        if (isCreator && preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        }
                        // An approver without submit_enabled sees only Open or Cancelled. A user
                        // who is both creator and approver, with submit_enabled off, gets only
                        // this block.
                        if (isApprover && !preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {

                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        }
                    }
                    // For an Open issue, the else-if chain tests the widest mix of roles first, so
                    // a user with all three roles never reaches the two-role branches. The first
                    // four branches remove the statuses they list; the last three keep only the
                    // ones they list. A user with none of the three roles keeps the list unpruned.
                    if (currentStatus == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {

                        // With all three roles, only Created and Open are removed. Open was
                        // already removed earlier, so in practice this drops Created and keeps
                        // every other target.
                        if (isApprover && isToBeFixedBy && isAuthorizeClosure) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus())) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }

                        } else if (isApprover && isAuthorizeClosure) {
                            // Approver with closure authority but not the fixer role: Created,
                            // Open and WorkInProgress are removed, and the rest remain.
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus())) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        } else if (isToBeFixedBy && isAuthorizeClosure) {
                            // Fixer with closure authority but not approver: Cancelled is removed
                            // along with Created and Open.
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        } else if (isApprover && isToBeFixedBy) {
                            // Approver and fixer without closure authority: Closed is removed
                            // along with Created and Open.
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus())) {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        } else if (isApprover) {
                            // An approver with neither of the other roles may only cancel an Open
                            // issue.
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {


                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }

                        } else if (isToBeFixedBy) {
                            // A fixer alone may move to WorkInProgress or straight to Completed.
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {


                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        } else if (isAuthorizeClosure) {
                            // Closure authority alone may choose Completed or Closed.
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {


                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        }
                    }
                    // For work in progress, only the fixer role prunes, down to Open or Completed;
                    // any other user keeps the unpruned list.
                    if (currentStatus == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {

                        if (isToBeFixedBy) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {


                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        }

                    }
                    // For a Completed issue: with the fixer and closure roles, Created, Completed
                    // and Cancelled are removed; with closure alone, only Open and Closed stay;
                    // with the fixer role alone, only WorkInProgress stays. Users with neither
                    // role keep the list as it is.
                    if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {

                        if (isToBeFixedBy && isAuthorizeClosure) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {

                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }

                        } else if (isAuthorizeClosure) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {


                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        } else if (isToBeFixedBy) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {


                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        }
                    }
                    // A closed issue can be reopened to Open or sent back to Completed, and only
                    // by a user with closure authority.
                    if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {

                        if (isAuthorizeClosure) {
                            for (int i = 0; i < statusList.size(); i++) {
                                if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {


                                } else {
                                    statusList.remove(i);
                                    statusList.add(i, null);
                                }
                            }
                            while (statusList.remove(null)) {

                            }
                        }

                    }
                    // Submitted applies to everyone, whatever the role: only Open or Cancelled
                    // remain.
                    if (currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                        for (int i = 0; i < statusList.size(); i++) {
                            if (((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) || ((SnagStatusClass) statusList.get(i)).getStatusid().equals(0)) {


                            } else {
                                statusList.remove(i);
                                statusList.add(i, null);
                            }
                        }
                        while (statusList.remove(null)) {

                        }
                    }
                }
            }



            // Shows the current status in words through a run of separate ifs. An id matching none
            // of them, such as the -1 default, leaves the view's layout text in place.
            if (currentStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                currentStatusView.setText(getString(R.string.Str_Created));
            }
            // With submit_enabled on, Open is shown as Str_approved, and only when
            // Str_approvedOrReOpen is also set. With submit_enabled off, Open is shown as
            // Str_Open.
            if (currentStatus == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                    if (preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                        currentStatusView.setText(getString(R.string.Str_approved));

                    }
                } else {
                    currentStatusView.setText(getString(R.string.Str_Open));
                }
            }
            // The variant uses its own wording for WorkInProgress and Completed; the spinner
            // listener matches the same resources when it maps a choice back to an id.
            if (currentStatus == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                if (preferences.getBoolean(getString(R.string.isThermax), false)) {
                    currentStatusView.setText(getString(R.string.Str_under_resolution));
                } else {
                    currentStatusView.setText(getString(R.string.Str_Work_In_Progress));
                }
            }
            if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                if (preferences.getBoolean(getString(R.string.isThermax), false)) {
                    currentStatusView.setText(getString(R.string.Str_Resolution_provided));
                } else {
                    currentStatusView.setText(getString(R.string.Str_Completed));
                }

            }
            if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                currentStatusView.setText(getString(R.string.Str_Closed));
            }
            if (currentStatus == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                currentStatusView.setText(getString(R.string.Str_Cancelled));
            }

            if (currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                currentStatusView.setText(getString(R.string.Str_Submitted));
            }

            if (currentStatus == EnumeratorValues.SnagStatus.Resolved.getSnagStatus()) {
                currentStatusView.setText(getString(R.string.str_resolved));
            }
            if (currentStatus == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                currentStatusView.setText(getString(R.string.Str_Reopen));
            }
            // All four views share onClick, which switches on the view id.
            finishDateView.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            addImageView.setOnClickListener(this);

            // ArrayAdapter shows each SnagStatusClass through toString, and the status listener
            // compares that text with string resources. So the displayed text is also the key that
            // picks the status id.
            ArrayAdapter statusAdapter = new ArrayAdapter(this, R.layout.simple_spinner_dropdown, statusList);
            statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            statusSpinner.setAdapter(statusAdapter);

            // The rectification spinner starts disabled. Only the Completed and Closed choices of
            // the non-variant path enable it.
            ArrayAdapter rectificationAdapter = new ArrayAdapter(this, R.layout.simple_spinner_dropdown, rectificationStatusList);

            rectificationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            rectificationStatusSpinner.setAdapter(rectificationAdapter);

            // Each choice rebuilds the form for that status. It sets selectedStatusId, clears
            // tempPaths and selectedFilePaths and, when an adapter exists, the adapter rows and
            // existingFiles. It also returns the rectification spinner to its first entry,
            // restarts fileIndex and enables or greys the inputs. Android also calls this once for
            // the initial selection after layout.
            statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Variant path. The chosen item's text is matched against string resources in
                    // one if after another, and each branch is self-contained. Text matching none
                    // of them leaves selectedStatusId as it was, though remarksChanged is still
                    // reset.
                    if (preferences.getBoolean(getString(R.string.isThermax), false)) {
                        String selectedItem = statusSpinner.getSelectedItem().toString();
                        remarksChanged = false;
                        // Select returns the form to its opening state. selectedStatusId becomes
                        // 0, so OK refuses to submit, and the remarks label goes back to
                        // remarks_str. rectificationRemarksInput is disabled and then re-enabled
                        // further down, so the box ends up editable.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Select))) {
                            selectedStatusId = 0;
                            addImageView.setEnabled(false);

                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksInput.setEnabled(true);
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            fileIndex = 0;

                        }
                        // Submitted switches the label to Str_Remarks. The remarksChanged test
                        // runs first, so it sees the label left by the previous choice.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Submitted))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Submitted.getSnagStatus();
                            addImageView.setEnabled(false);

                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationRemarksLabel.setText(getString(R.string.Str_Remarks));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksInput.setEnabled(true);
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;

                        }
                        // Worked case: after Submitted the label reads Str_Remarks. Picking this
                        // entry then finds it differs from remarks_str (when the two texts
                        // differ), sets remarksChanged and empties the box before the label
                        // returns to remarks_str.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.str_under_resolution))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus();
                            addImageView.setEnabled(false);

                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(false);
                            statusCommentsInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));


                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksInput.setEnabled(true);
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            statusCommentsInput.setEnabled(false);
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;

                        }
                        // Str_Resolution_provided maps to the Completed id, the same id that the
                        // non-variant Str_Completed maps to. It is one of the choices that enable
                        // adding images.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Resolution_provided))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Completed.getSnagStatus();
                            addImageView.setEnabled(true);

                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            addImageView.setTextColor(getResources().getColor(R.color.bg_screen1));

                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(true);
                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            rectificationRemarksInput.setEnabled(true);
                            statusCommentsInput.setEnabled(false);
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;

                        }
                        // Resolved enables attachments and, unlike most branches, empties the
                        // remarks box every time instead of only when remarksChanged is set.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_resolved))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Resolved.getSnagStatus();
                            addImageView.setEnabled(true);
                            finishDateView.setEnabled(false);
                            finishDateLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            addImageView.setTextColor(getResources().getColor(R.color.bg_screen1));

                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(true);
                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            rectificationRemarksInput.setEnabled(true);
                            statusCommentsInput.setEnabled(false);
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);

                            rectificationRemarksInput.setText("");


                            fileIndex = 0;

                        }
                        // Closed also enables attachments and always empties the remarks box; in
                        // this variant the finish date stays disabled.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Closed))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Closed.getSnagStatus();
                            addImageView.setEnabled(true);
                            finishDateView.setEnabled(false);
                            finishDateLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            addImageView.setTextColor(getResources().getColor(R.color.bg_screen1));
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(true);
                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));

                            rectificationRemarksInput.setEnabled(true);
                            statusCommentsInput.setEnabled(false);
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            rectificationRemarksInput.setText("");


                            fileIndex = 0;

                        }
                        // Cancelled keeps only the remarks box editable. Attachments,
                        // rectification and the finish date are disabled, and the date text is
                        // cleared.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Cancelled))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Cancelled.getSnagStatus();
                            addImageView.setEnabled(false);
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(true);
                            statusCommentsInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));

                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));

                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;


                        }
                    } else {

                        // Non-variant path. It matches by text in the same way, with separate
                        // entries for Created, Open/approved/Reopen, Work in progress, Completed
                        // and Closed.
                        String selectedItem = statusSpinner.getSelectedItem().toString();
                        remarksChanged = false;
                        // Same reset as the variant Select branch: id 0 blocks OK, and the form
                        // returns to its opening state with the remarks box editable.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Select))) {
                            selectedStatusId = 0;
                            addImageView.setEnabled(false);
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksInput.setEnabled(true);
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            fileIndex = 0;

                        }
                        // Created uses the Str_Remarks label; attachments and the finish date stay
                        // off.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Created))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Created.getSnagStatus();
                            addImageView.setEnabled(false);
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setText(getString(R.string.Str_Remarks));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksInput.setEnabled(true);
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;
                        }
                        // Submitted is handled like Created, apart from the id it sets.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Submitted))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Submitted.getSnagStatus();
                            addImageView.setEnabled(false);
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setText(getString(R.string.Str_Remarks));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksInput.setEnabled(true);
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;
                        }
                        // Three labels share one branch: Str_approved and Str_Open both map to the
                        // Open id, and Str_Reopen maps to the Reopen id.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Open)) || selectedItem.equalsIgnoreCase(getString(R.string.Str_approved)) || selectedItem.equalsIgnoreCase(getString(R.string.Str_Reopen))) {
                            if (selectedItem.equalsIgnoreCase(getString(R.string.Str_approved)) || selectedItem.equalsIgnoreCase(getString(R.string.Str_Open))) {
                                selectedStatusId = EnumeratorValues.SnagStatus.Open.getSnagStatus();
                            } else {
                                selectedStatusId = EnumeratorValues.SnagStatus.Reopen.getSnagStatus();
                            }
                            addImageView.setEnabled(false);
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(false);
                            statusCommentsInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksInput.setEnabled(true);
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            // Status comments become editable only when moving away from Closed or
                            // Completed. In that case this overrides the setEnabled(false) above.
                            if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus() || currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                                statusCommentsInput.setEnabled(true);
                                statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            } else {
                                statusCommentsInput.setEnabled(false);
                                statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            }
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;
                        }
                        // Work in progress disables everything except the remarks box.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Work_In_Progress))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus();
                            addImageView.setEnabled(false);
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(false);
                            statusCommentsInput.setEnabled(false);
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));


                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksInput.setEnabled(true);
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;

                        }
                        // Completed chooses the remarks wording from the current status. From
                        // Closed it keeps plain remarks and leaves the rectification spinner off.
                        // From any other status it turns on the rectification spinner and relabels
                        // the box as rectification remarks. remarksChanged compares against the
                        // label this branch will set, so moving between two choices with the same
                        // label keeps the text.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Completed))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Completed.getSnagStatus();
                            addImageView.setEnabled(true);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            addImageView.setTextColor(getResources().getColor(R.color.bg_screen1));

                            if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                                if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                    remarksChanged = true;
                                }
                                rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                                rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                                rectificationStatusSpinner.setEnabled(false);
                                rectificationRemarksInput.setEnabled(true);
                                rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            } else {
                                if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.Str_Rectification_remarks))) {
                                    remarksChanged = true;
                                }
                                rectificationStatusLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                                rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                                rectificationStatusSpinner.setEnabled(true);
                                rectificationRemarksInput.setEnabled(true);
                                rectificationRemarksLabel.setText(getString(R.string.Str_Rectification_remarks));
                            }
                            rectificationRemarksInput.setEnabled(true);
                            statusCommentsInput.setEnabled(false);
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;

                        }
                        // Closed is the only non-variant choice that enables the finish-date
                        // picker. From Completed it uses plain remarks; from any other status it
                        // enables the rectification spinner and its label. The remarks box is
                        // emptied unconditionally below.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Closed))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Closed.getSnagStatus();
                            addImageView.setEnabled(true);
                            finishDateView.setEnabled(true);
                            finishDateLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            addImageView.setTextColor(getResources().getColor(R.color.bg_screen1));
                            if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                                if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                    remarksChanged = true;
                                }
                                rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                                rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                                rectificationStatusSpinner.setEnabled(false);
                                rectificationRemarksInput.setEnabled(true);
                                rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                            } else {
                                if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.Str_Rectification_remarks))) {
                                    remarksChanged = true;
                                }
                                rectificationStatusLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                                rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                                rectificationStatusSpinner.setEnabled(true);
                                rectificationRemarksInput.setEnabled(true);
                                rectificationRemarksLabel.setText(getString(R.string.Str_Rectification_remarks));
                            }

                            rectificationRemarksInput.setEnabled(true);
                            statusCommentsInput.setEnabled(false);
                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();

                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            rectificationRemarksInput.setText("");


                            fileIndex = 0;

                        }
                        // Cancelled: the remarks box stays editable, the finish date is cleared
                        // and disabled, and attachments are off.
                        if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Cancelled))) {
                            selectedStatusId = EnumeratorValues.SnagStatus.Cancelled.getSnagStatus();
                            addImageView.setEnabled(false);
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksInput.setEnabled(true);
                            statusCommentsInput.setEnabled(false);
                            finishDateView.setEnabled(false);
                            finishDateView.setText("");
                            if (!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            addImageView.setTextColor(getResources().getColor(R.color.text_color_label));

                            finishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));

                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));

                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));

                            tempPaths.clear();
                            selectedFilePaths.clear();
                            filePaths.clear();
                            if (adapter != null) {
                                adapter.items.clear();
                                existingFiles.clear();
                                adapter.notifyDataSetChanged();
                            }
                            rectificationStatusSpinner.setSelection(0);
                            if (remarksChanged) {
                                rectificationRemarksInput.setText("");
                            }
                            fileIndex = 0;


                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Maps the rectification entry text to a fixed id: Str_Rectification_Not_Required
            // gives 1, Str_Rectification_Not_Possible gives 2 and Str_Rectified gives 3. Text
            // matching none of them leaves the previous id in place.
            rectificationStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Choosing Select clears selectedRectificationId, so OK sends null until a
                    // real entry is picked.
                    String selectedItem = rectificationStatusSpinner.getSelectedItem().toString();
                    if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Select))) {
                        selectedRectificationId = null;
                    }
                    if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Rectification_Not_Required))) {
                        selectedRectificationId = 1;
                    }
                    if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Rectification_Not_Possible))) {
                        selectedRectificationId = 2;
                    }
                    if (selectedItem.equalsIgnoreCase(getString(R.string.Str_Rectified))) {
                        selectedRectificationId = 3;
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Writes the picked day into the shared calendar, leaving its hour and minute as they
            // were. updateLabel then formats the date and asks for the time.
            dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month,
                                      int dayOfMonth) {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel();
                }

            };
        } catch (Exception e) {
            e.getMessage();
        }
    }

    //receives the image taken with the smart camera and uploads it
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDataCamera2 message1) {
        // Because the subscription is sticky, an image posted while this screen was stopped
        // arrives as soon as onStart registers. The event starts a new one-file batch:
        // selectedFilePaths, uploadedFiles and fileIndex are reset, while filePaths keeps growing.
        String imagePath = message1.getImage();
        selectedFilePaths.clear();
        fileIndex = 0;
        uploadedFiles.clear();
        // Every character in the Unicode Other category (\p{C}: control, format, private-use and
        // similar) becomes a slash, so hidden characters in the path do not reach the file checks
        // or the upload.
        imagePath = imagePath.replaceAll("\\p{C}", "/");
        filePaths.add(imagePath);
        selectedFilePaths.add(imagePath);

        progressDialog.show();
        // multipleFileTypeAndSizeManage returns an empty string when it has nothing to report, and
        // upload then starts at once from index 0. Otherwise the message is shown first, and
        // upload starts only when the dialog closes and the list from filterStringPath is not
        // empty.
        String multifleTypeandSizeMsg = commonService.multipleFileTypeAndSizeManage(selectedFilePaths);
        selectedFilePaths = commonService.filterStringPath(selectedFilePaths);
        progressDialog.dismiss();
        if (multifleTypeandSizeMsg.equalsIgnoreCase("")) {
            // This activity is passed as the OnMultipleFileUploaded callback, and its
            // onTaskCompleted starts the next file. Uploads therefore run one after another, never
            // side by side.
            new UploadMultipleFileToVault(IssueStatusActivity.this, (String) selectedFilePaths.get(fileIndex), fileIndex, this, "dontDeleteFile").execute();
        } else {
            final CustomHtmlDialog customHtmlDialogMulFileStatus = new CustomHtmlDialog(IssueStatusActivity.this, multifleTypeandSizeMsg);
            customHtmlDialogMulFileStatus.show();
            customHtmlDialogMulFileStatus.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {
                    if (selectedFilePaths.size() > 0) {
                        new UploadMultipleFileToVault(IssueStatusActivity.this, (String) selectedFilePaths.get(fileIndex), fileIndex, IssueStatusActivity.this, "dontDeleteFile").execute();
                    }
                }
            });
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers for the sticky ImageDataCamera2 event. Paired with the unregister in onStop,
        // so events are handled only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Clearing the sticky event before unregistering keeps the same image from being delivered
        // and uploaded again on the next onStart.
        ImageDataCamera2 stickyEvent = EventBus.getDefault().removeStickyEvent(ImageDataCamera2.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {

            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);


        }
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs after each upload with the server-side temp name. Worked case for three files: indices
     * 0 and 1 each record a SnagStatusFiles and start the next upload; at index 2 the else branch
     * records the last one and registers all three through manageFileApi. Entries stay in
     * selection order, and getManageFileResponse relies on that when it assigns file ids by
     * position.
     */
    @Override
    public void onTaskCompleted(String fileName) {
        SnagStatusFiles statusFiles;
        // The last index is size() - 1, and any index below it means more files remain. With one
        // file, the first call goes straight to the else branch.
        if (fileIndex < (selectedFilePaths.size() - 1)) {

            statusFiles = new SnagStatusFiles();
            statusFiles.setFileName((String) selectedFilePaths.get(fileIndex));
            statusFiles.setTempFileName(fileName);
            uploadedFiles.add(statusFiles);
            fileIndex++;
            new UploadMultipleFileToVault(IssueStatusActivity.this, (String) selectedFilePaths.get(fileIndex), fileIndex, this, "dontDeleteFile").execute();

        } else {
            statusFiles = new SnagStatusFiles();
            statusFiles.setFileName((String) selectedFilePaths.get(fileIndex));
            statusFiles.setTempFileName(fileName);
            uploadedFiles.add(statusFiles);


            List<DefectThumbnilCreation> list = new ArrayList<>();
            for (int i = 0; i < uploadedFiles.size(); i++) {
                String path1 = uploadedFiles.get(i).getFileName();
                // Backslashes become slashes so that File.getName returns the bare name; for
                // example a\b\c.jpg yields c.jpg.
                path1 = path1.replaceAll("\\\\", "/");
                File file = new File(path1);
                DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
                defectThumbnilCreation.setFileName(file.getName());
                defectThumbnilCreation.setEncodedFileName(uploadedFiles.get(i).getTempFileName());
                list.add(defectThumbnilCreation);
            }
            // This local CommonServicePresenter hides the commonService field for the rest of the
            // block. The progress dialog shown after the call is dismissed by
            // getManageFileResponse or getManageFileError.
            CommonServicePresenter commonService = new CommonServicePresenter(this);
            commonService.manageFileApi(list);
            progressDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.cancel_btn:

                    finish();
                    break;
                case R.id.ok_btn:

                    // With no status chosen (id 0, which includes picking Select), a toast is
                    // shown and no update is sent.
                    if (selectedStatusId == 0) {
                        commonService.showToast(getString(R.string.Str_SelectNew_Status), this);
                    } else {


                        // Routes the remarks box by transition. Completed from anything but
                        // Closed, and Closed from anything but Completed, use the rectification
                        // wording and fill remarks; every other transition fills comments. For
                        // example, Open to Closed sets remarks, while Completed to Closed sets
                        // comments. An empty box leaves the field untouched: remarks stays null,
                        // and comments stays empty or keeps text from an earlier OK.
                        if (selectedStatusId == EnumeratorValues.SnagStatus.Completed.getSnagStatus() && currentStatus != EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                            if (!rectificationRemarksInput.getText().toString().isEmpty()) {
                                remarks = rectificationRemarksInput.getText().toString();
                            }
                        } else {
                            if (selectedStatusId == EnumeratorValues.SnagStatus.Closed.getSnagStatus() && currentStatus != EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                                if (!rectificationRemarksInput.getText().toString().isEmpty()) {
                                    remarks = rectificationRemarksInput.getText().toString();
                                }
                            } else {

                                if (!rectificationRemarksInput.getText().toString().isEmpty()) {
                                    comments = rectificationRemarksInput.getText().toString();

                                }
                            }
                        }


                        // This check comes after the text routing but before any server call, so a
                        // refused close sends nothing.
                        if (selectedStatusId == EnumeratorValues.SnagStatus.Closed.getSnagStatus() && isClosedByLoggedInUser) {
                            Toast.makeText(this, "Selected item is already in closed status", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (preferences.getBoolean(getString(R.string.isThermax), false)) { // for thermax
                            // Variant path: the update goes straight to the presenter with no
                            // validator call. The progress dialog is dismissed by
                            // issueStatusUpdateResponse or by its error callback.
                            presenter = new IssueStatusActivityPresenter(this);
                            presenter.getUpdateIssueStatus(issueId, selectedStatusId, selectedRectificationId, remarks, existingFiles, comments, actualFinishDate);
                            progressDialog.show();
                        } else {
                            // The validator sees the total image count: attachments added here
                            // plus the images the issue already had. For example, 2 new and 3
                            // existing give 5.
                            int imageCountNew = 0;
                            imageCountNew = existingFiles.size() + imageCount;

                            // The update is sent only if the validator invokes this callback. The
                            // callback must return a value, so it returns null.
                            statusUpdateValidator.validate(this, selectedStatusId, imageCountNew, () -> {
                                presenter = new IssueStatusActivityPresenter(this);
                                presenter.getUpdateIssueStatus(issueId, selectedStatusId, selectedRectificationId, remarks, existingFiles, comments, actualFinishDate);
                                progressDialog.show();
                                return null;
                            });

                        }

                    }


                    break;
                case R.id.add_image:
                    // Dexter requests the upload permissions from commonService.permissions, and
                    // the source chooser opens only when all of them are granted. The
                    // permanently-denied check runs separately and offers the settings dialog.
                    Dexter.withContext(this).withPermissions(commonService.permissions(
                            EnumeratorValues.PermissionType.Upload.getPermissionType())).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                final ChooserDialogRelatedLink chooserDialog = new ChooserDialogRelatedLink(IssueStatusActivity.this, "", true);
                                chooserDialog.show();
                                chooserDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                                    @Override
                                    public void relatedItemDialogError(String message) {

                                    }

                                    @Override
                                    public void relatedItemDialogValue(String value, String value2) {
                                        // Both device and the gallery entry open the system image
                                        // picker; camera opens SmartCameraPage with
                                        // Type_Of_Attachment set to IssueStatus.
                                        if (value.equalsIgnoreCase("device") || value.equalsIgnoreCase(getString(R.string.gallery))) {
                                            showChooser(value);
                                        }
                                        if (value.equalsIgnoreCase("camera")) {
                                            Intent intent = new Intent(IssueStatusActivity.this, SmartCameraPage.class);
                                            String type = "IssueStatus";
                                            intent.putExtra("Type_Of_Attachment", type);
                                            startActivity(intent);
                                        }


                                    }
                                });
                            }
                            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                commonService.showSettingsDialog(IssueStatusActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            // Continues straight to the system prompt without showing a rationale
                            // first.
                            permissionToken.continuePermissionRequest();
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError dexterError) {

                        }
                    })
                            .onSameThread()
                            .check();

                    break;
                case R.id.actual_finish_date:
                    // Opens the date picker at the date already shown, parsed with
                    // CommonDateFormat (default dd/MMM/yyyy hh:mm aaa). If the text is empty or
                    // does not parse, the picker opens at the calendar's date instead.
                    String currentDate = finishDateView.getText().toString();
                    SimpleDateFormat sdf = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                    Date date = null;
                    try {
                        date = sdf.parse(currentDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (date != null) {

                        // Day, month and year are read back as numbers through
                        // android.text.format.DateFormat. The month comes out one-based, e.g. 3
                        // for March.
                        int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                        int monthInt = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                        int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());

                        // calendar takes the parsed date, so the time step in updateLabel starts
                        // from the shown hour and minute.
                        calendar.setTime(date);
                        DatePickerDialog dialog = new DatePickerDialog(this,
                                dateSetListener,
                                year, monthInt, day);

                        // 3600000 ms is one hour, so the picker allows dates up to an hour past
                        // now.
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 3600000L);

                        // the picker expects a zero-based month
                        monthInt = monthInt - 1;


                        // The constructor received the one-based month; updateDate with the
                        // corrected value sets the picker right. For March, 3 becomes 2.
                        dialog.getDatePicker().updateDate(year, monthInt, day);
                        // Clear empties both the shown date and actualFinishDate and resets
                        // calendar to now, so the next open starts from today.
                        dialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), (dialog1, which) -> {
                            actualFinishDate = "";
                            finishDateView.setText("");
                            calendar = Calendar.getInstance();
                        });
                        dialog.show();
                    } else {
                        // Fallback when nothing parses: the picker starts at the calendar's date,
                        // whose Calendar.MONTH is already zero-based.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 3600000L);
                        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), (dialog1, which) -> {
                            actualFinishDate = "";
                            finishDateView.setText("");
                            calendar = Calendar.getInstance();
                        });
                        datePickerDialog.show();
                    }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Starts the system image picker with multi-select on and local files only. The result comes
     * back to onActivityResult under REQUEST_CODE, with one image in getData or several in
     * getClipData.
     */
    public void showChooser(String type) {

        try {


            Intent chooserIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            chooserIntent.setType("image/*");
            chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            chooserIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(chooserIntent, REQUEST_CODE);


        } catch (Exception e) {
            e.toString();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each pick starts a new batch: uploadedFiles, selectedFilePaths, selectedUris and
        // fileIndex are reset, while filePaths keeps every path ever picked. When data is null,
        // nothing else happens.
        if (requestCode == REQUEST_CODE) {

            try {
                uploadedFiles.clear();
                selectedFilePaths.clear();
                selectedUris.clear();
                fileIndex = 0;
                if (data != null) {

                    // A single image does not go into the upload chain here. It is decoded and
                    // saved under its own file name into the common output directory, and that
                    // copy is opened in PhotoEditing.
                    if (data.getClipData() == null) {

                        Uri selectedUri = null;
                        Uri uri = data.getData();
                        selectedUri = uri;
                        selectedUris.add(selectedUri);
                        String path = FileUtils.getPath(this, uri);

                        path = path.replaceAll("\\p{C}", "/");
                        // fileName is everything after the last slash; e.g. /storage/pics/a.jpg
                        // gives a.jpg. The saved copy uses this name.
                        String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                        fileSaver.createDirectoryAndSaveFile(bitmap, fileName, this);
                        File file = new File(SaveFileToCommonPathHelper.getOutputDirectory(this), fileName);
                        Uri imageUri = Uri.fromFile(file);
                        // The copy's URI is stored in preferences as PhotoEditingImageUri before
                        // PhotoEditing starts.
                        sharedPreferenceMethodforphotoeditting(imageUri);
                        imagePath = file.getAbsolutePath();
                        filePaths.add(path);
                        selectedFilePaths.add(path);

                        progressDialog.show();
                        // The type and size check runs on the original path, not on the saved
                        // copy. An empty message opens PhotoEditing at once. Otherwise
                        // PhotoEditing opens after the message dialog closes, and only if the
                        // filtered list is not empty.
                        String multifleTypeandSizeMsg = commonService.multipleFileTypeAndSizeManage(selectedFilePaths);
                        selectedFilePaths = commonService.filterStringPath(selectedFilePaths);

                        progressDialog.dismiss();


                        if (multifleTypeandSizeMsg.equalsIgnoreCase("")) {
                            Intent intent = new Intent(this, PhotoEditing.class);
                            //Sending data to another Activity
                            intent.putExtra("image_url", imagePath);
                            String type = "IssueStatus";
                            intent.putExtra("Type_Of_Attachment", type);
                            intent.putExtra("SmartCameraTurnedOn","True");
                            intent.putExtra("image_from","SmartCameraPage");
                            startActivity(intent);

                        } else {
                            final CustomHtmlDialog customHtmlDialogMulFileStatus = new CustomHtmlDialog(IssueStatusActivity.this, multifleTypeandSizeMsg);
                            customHtmlDialogMulFileStatus.show();
                            customHtmlDialogMulFileStatus.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    if (selectedFilePaths.size() > 0) {
                                        Intent intent = new Intent(IssueStatusActivity.this, PhotoEditing.class);
                                        //Sending data to another Activity
                                        intent.putExtra("image_url", imagePath);
                                        String type = "IssueStatus";
                                        intent.putExtra("Type_Of_Attachment", type);
                                        intent.putExtra("SmartCameraTurnedOn","True");
                                        intent.putExtra("image_from","SmartCameraPage");
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                    } else {
                        // Several images: the URIs are collected first, then each is copied into
                        // the cache and its path recorded, and a null path skips that image. The
                        // check, the filter and the one-by-one upload then follow the same route
                        // as in onEvent.
                        Uri selectedUri = null;
                        Log.v(TAG, data + "");

                        for (int i = 0; i < data.getClipData().getItemCount(); i++)

                        {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            selectedUri = uri;
                            selectedUris.add(selectedUri);
                        }


                        for (int i = 0; i < selectedUris.size(); i++) {
                            String path = FileUtils.copyFileToCacheAndGetPath(this, (Uri) selectedUris.get(i));
                            if (path != null) {
                                path = path.replaceAll("\\p{C}", "/");
                                filePaths.add(path);
                                selectedFilePaths.add(path);

                            }
                        }

                        Log.v(TAG, selectedFilePaths + "");
                        progressDialog.show();
                        String multifleTypeandSizeMsg = commonService.multipleFileTypeAndSizeManage(selectedFilePaths);
                        selectedFilePaths = commonService.filterStringPath(selectedFilePaths);

                        progressDialog.dismiss();
                        if (multifleTypeandSizeMsg.equalsIgnoreCase("")) {
                            new UploadMultipleFileToVault(IssueStatusActivity.this, (String) selectedFilePaths.get(fileIndex), fileIndex, IssueStatusActivity.this, "dontDeleteFile").execute();
                        } else {
                            final CustomHtmlDialog customHtmlDialogMulFileStatus = new CustomHtmlDialog(IssueStatusActivity.this, multifleTypeandSizeMsg);
                            customHtmlDialogMulFileStatus.show();
                            customHtmlDialogMulFileStatus.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    if (selectedFilePaths.size() > 0) {
                                        new UploadMultipleFileToVault(IssueStatusActivity.this, (String) selectedFilePaths.get(fileIndex), fileIndex, IssueStatusActivity.this, "dontDeleteFile").execute();
                                    }
                                }
                            });
                        }


                    }

                }
            } catch (Exception exp) {
                Log.e(TAG, "onActivityResult: " + exp.getMessage());
            }


        }
        // Called after the handling above, so the base class still sees every result, whatever the
        // request code.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Matches the returned file ids to uploadedFiles by position: response entry i goes to
     * uploadedFiles entry i, so both lists must be in upload order. The ids are assigned only when
     * showError returns true.
     */
    @Override
    public void getManageFileResponse(ManageFileResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                for (int i = 0; i < response.getFileResponse().size(); i++) {
                    uploadedFiles.get(i).setFileId(response.getFileResponse().get(i).getFileID());
                }
                // The earlier attachments are appended before the adapter is built, because the
                // adapter constructor clears existingFiles and refills it from this list. With 2
                // earlier attachments and 3 new uploads, the adapter and existingFiles both end
                // with 5 entries, the new ones first.
                uploadedFiles.addAll(existingFiles);

                // Every registered batch gets a fresh adapter, which replaces the old one.
                adapter = new IssueStatusAdapter(uploadedFiles);
                filesRecycler.setAdapter(adapter);

            }
        } catch (Exception exp) {
            Log.e(TAG, "getManageFileResponse: " + exp.getMessage());

        }

    }

    /**
     * Only the progress dialog is closed; the batch stays in uploadedFiles but is not listed.
     */
    @Override
    public void getManageFileError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception exp) {
            Log.e(TAG, "getManageFileError: " + exp.getMessage());
        }

    }

    @Override
    public void issueStatusUpdateResponse(ProcessResponse response) {
        try {
            progressDialog.dismiss();
            List<ProcessDetail> processDetails = response.getProcessDetails();
            // Only the first process detail's errors are examined. On failure, actualFinishDate and
            // the shown date text are both cleared.
            if (processDetails.get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), this);
                actualFinishDate = "";
                finishDateView.setText("");
            } else {
                // Local copies of the files sent are deleted only after the server accepted the
                // update.
                for (int i = 0; i < existingFiles.size(); i++) {
                    commonService.deleteFileAfterUpload(existingFiles.get(i).getFileName());
                }
                // The sticky post lets a screen that registers after this one finishes still
                // receive the new status, the rectification id and the remarks.
                DefectsStatusUpdationEvent statusUpdationEvent = new DefectsStatusUpdationEvent(selectedStatusId, selectedRectificationId, remarks);
                EventBus.getDefault().postSticky(statusUpdationEvent);
                commonService.showToast(getString(R.string.Str_Issue_Status_Updated_Successfully), this);
                finish();
            }


        } catch (Exception exp) {
            Log.e(TAG, "issueStatusUpdateResponse: " + exp.getMessage());
        }


    }

    /**
     * Only the progress dialog is closed, and the form keeps its state, so the user can press OK
     * again.
     */
    @Override
    public void issueStatusUpdateResponseError(String msg) {
        try {
            progressDialog.dismiss();
        } catch (Exception exp) {
            Log.e(TAG, "issueStatusUpdateResponseError: " + exp.getMessage());
        }
    }

    /**
     * Runs after a day is picked and writes the date with two patterns. The view uses
     * CommonDateFormat; actualFinishDate uses dd/MMM/yyyy HH:mm or dd/MMM/yyyy hh:mm aaa, as
     * isFormatTwentyFour says. It then opens a time picker that starts at the calendar's hour and
     * minute.
     */
    public void updateLabel() {
        boolean isTwentyFourHourFormat = preferences.getBoolean("isFormatTwentyFour", false);
        String dateFormat = isTwentyFourHourFormat ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa";

        String defaultDateFormat = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");

        SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat, Locale.getDefault());
        DateFormat df = new SimpleDateFormat(defaultDateFormat, Locale.getDefault());
        // am and pm are upper-cased in the shown text, so locales that format them in lower case
        // still show AM or PM.
        finishDateView.setText(df.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM"));
        actualFinishDate = sdf1.format(calendar.getTime());

        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // calendar1 captures the current time as the time dialog opens; a picked time later than
        // this is refused.
        Calendar calendar1 = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            int hour;
            String amPm;
            // Twelve-hour conversion: 0 gives 12 AM, 1 to 11 keep their hour with AM, 12 gives 12
            // PM, and 13 to 23 drop twelve with PM; e.g. 15 becomes 03 PM.
            if (hourOfDay > 12) {
                hour = hourOfDay - 12;
                amPm = getString(R.string.Str_PM);
            } else if (hourOfDay == 0) {
                hour = hourOfDay + 12;
                amPm = getString(R.string.Str_AM);
            } else if (hourOfDay == 12) {
                hour = hourOfDay;
                amPm = getString(R.string.Str_PM);
            } else {
                hour = hourOfDay;
                amPm = getString(R.string.Str_AM);
            }

            // Hour and minute are zero-padded to two digits, so 9:05 becomes 09:05.
            String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
            String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);

            // In 24-hour mode the raw hourOfDay is padded and no AM/PM is added, e.g. 15:05.
            String selectedTime = isTwentyFourHourFormat
                    ? (hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay)) + ":" + minuteStr
                    : hourStr + ":" + minuteStr + " " + amPm;

            // c combines the picked day with the picked hour and minute; its seconds come from the
            // current time.
            Calendar c = Calendar.getInstance();
            c.set(year, month, day, hourOfDay, minute);

            // A later time shows a warning and keeps the text written by the date step, whose time
            // part comes from calendar.
            if (c.after(calendar1)) {
                commonService.showAlertWarning("The selected date and time must be less than or equal to the current date and time. Please choose a valid actual finish date.", IssueStatusActivity.this);
            } else {
                // Keeps the text up to the first space, which is the date part, and appends the
                // picked time. This needs a space after the date in the display pattern; without
                // one, indexOf returns -1 and substring throws.
                finishDateView.setText(finishDateView.getText().toString().substring(0, finishDateView.getText().toString().indexOf(" ")) + " " + selectedTime);
                // actualFinishDate is rebuilt the same way: the date part from sdf1, then the
                // picked time string. The picked time is written only into these two strings;
                // calendar's hour and minute are left as they were.
                actualFinishDate = sdf1.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM");
                actualFinishDate = actualFinishDate.substring(0, actualFinishDate.indexOf(" ")) + " " + selectedTime;
            }
        }, currentHour, currentMinute, isTwentyFourHourFormat);

        timePickerDialog.show();
    }

    /**
     * Saves the URI string under PhotoEditingImageUri. apply updates the in-memory values at once
     * and writes to disk in the background.
     */
    private void sharedPreferenceMethodforphotoeditting(Uri imageUri){
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("PhotoEditingImageUri", imageUri.toString());
        preferencesEditor.apply();
    }

    /**
     * With the boolean argument true, returns a new list holding only the entries with ids 5 and
     * 8, in their original order. Otherwise it returns the given list object itself, not a copy.
     */
    public ArrayList<SnagStatusClass> filterStatuses(ArrayList<SnagStatusClass> statuses, boolean isThermax) {
        ArrayList<SnagStatusClass> snagStatusClasses = new ArrayList<>();
        if(isThermax) {


            for (SnagStatusClass status : statuses) {
                int id = status.getStatusid();
                if (id == 5 || id == 8) {
                    snagStatusClasses.add(status);
                }
            }
        }else{
            return  statuses;
        }
        return snagStatusClasses;

    }

    /*---------------------------------adapter------------------------------------------*/

    public class IssueStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The rows shown; the constructor and the close handler keep them in step with
         * existingFiles.
         */
        List items = new ArrayList();

        /**
         * Copies responses into items and rebuilds existingFiles from them, so after
         * getManageFileResponse existingFiles holds every attachment that OK will send.
         */
        public IssueStatusAdapter(List<SnagStatusFiles> responses) {

            IssueStatusActivity.this.existingFiles.clear();
            for (SnagStatusFiles changeStatusHistoryActivityList : responses) {
                items.add(changeStatusHistoryActivityList);
                IssueStatusActivity.this.existingFiles.add(changeStatusHistoryActivityList);

            }
            Log.e(TAG, "SnagStatusAdapter: " + items);
            Log.e(TAG, "SnagStatusAdapter: " + IssueStatusActivity.this.existingFiles);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                IssueStatusDialogHolder dialogHolder = (IssueStatusDialogHolder) holder;
                // Each row shows the file name and loads the local file through Glide, so the path
                // must still exist on the device.
                File file = new File(((SnagStatusFiles) items.get(position)).getFileName());
                dialogHolder.nameText.setText(file.getName());
                Uri uri1 = Uri.fromFile(file);
                Glide.with(IssueStatusActivity.this).load(uri1).into(dialogHolder.image);
                ((IssueStatusDialogHolder) holder).closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the attachment from existingFiles by temp file name, compared
                        // ignoring case, so every entry with that name goes; then it removes the
                        // row from items at the bound position. notifyDataSetChanged rebinds every
                        // row, which refreshes the position each close button captured.
                        Log.e(TAG, "SnagStatusAdapter: " + IssueStatusActivity.this.existingFiles);
                        for (int i = 0; i < IssueStatusActivity.this.existingFiles.size(); i++) {
                            if (existingFiles.get(i).getTempFileName().equalsIgnoreCase(((SnagStatusFiles) items.get(position)).getTempFileName())) {
                                IssueStatusActivity.this.existingFiles.remove(i);
                                IssueStatusActivity.this.existingFiles.add(i, null);
                            }
                        }

                        // Same null-placeholder removal as the status pruning in onCreate.
                        while (IssueStatusActivity.this.existingFiles.remove(null)) {

                        }

                        items.remove(position);
                        items.add(position, null);

                        while (items.remove(null)) {

                        }
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception exp) {
                Log.e(TAG, "onBindViewHolder: " + exp.getMessage());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(IssueStatusActivity.this).inflate(R.layout.issue_status_dialog_row, parent, false);
            return new IssueStatusDialogHolder(view);
        }
    }

    /**
     * Holds the thumbnail, the remove button and the name text of one attachment row.
     */
    public class IssueStatusDialogHolder extends RecyclerView.ViewHolder {

        ImageView image, closeImage;
        TextView nameText;

        public IssueStatusDialogHolder(@NonNull View itemView) {
            super(itemView);
            closeImage = itemView.findViewById(R.id.issue_status_dialog_row_image_close);
            image = itemView.findViewById(R.id.issue_status_dialog_row_image);
            nameText = itemView.findViewById(R.id.issue_status_dialog_row_text);


        }
    }
}
