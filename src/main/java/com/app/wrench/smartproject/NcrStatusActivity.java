/*
 * Lets a user move an NCR record to a new status and submit that change, optionally with a
 * rectification status, remarks, an actual finish date and image attachments. onCreate reads the
 * current status and the user's role flags from the intent extras, trims the status list to the
 * moves those roles allow, and wires two spinners whose selections decide which inputs are
 * enabled. Images come from the gallery picker in onActivityResult or from a camera event in
 * onEvent. They upload one at a time through UploadMultipleFileToVault, chained by
 * onTaskCompleted, and are then registered through manageFileApi, whose response fills the
 * attachment list. The OK button validates the input and sends everything through
 * NcrStatusActivityPresenter; a successful response posts a sticky DefectsStatusUpdationEvent and
 * closes the screen.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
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
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.NcrStatusActivityPresenter;
import com.app.wrench.smartproject.view.NcrStatusView;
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

/**
 * Hilt supplies statusUpdateValidator through the generated base class. The NcrStatusView
 * callbacks dismiss progressDialog on both success and failure. Two lists carry attachment state:
 * attachedFiles holds the batch currently uploading, and uploadedFiles holds what the OK button
 * submits.
 */
@AndroidEntryPoint
public class NcrStatusActivity extends Hilt_NcrStatusActivity implements NcrStatusView, OnMultipleFileUploaded, View.OnClickListener {

    private static final String TAG = "NcrStatusActivity";
    /**
     * Passed by showChooser and checked in onActivityResult, so only the gallery picker's result
     * is processed there.
     */
    private static final int REQUEST_CODE = 6384;
    /**
     * Filled from the remarks field only when moving to Completed from a status other than Closed,
     * or to Closed from a status other than Completed. It stays null if neither case occurs. It is
     * sent to the presenter and carried in the success event.
     */
    String completionRemarks;
    EditText statusCommentsEditText;
    EditText rectificationRemarksEditText;
    Boolean isApprover;
    Boolean isRectifier;
    Boolean isClosureAuthorizer;
    Boolean isCreator;
    /**
     * Holds SnagStatusClass entries. onCreate trims it, and each entry's toString text is what the
     * spinner shows and what the selection listener matches against string resources.
     */
    ArrayList statusList;
    ArrayList rectificationStatusList;
    /**
     * The current upload batch, built up entry by entry in onTaskCompleted. It is cleared at the
     * start of every gallery pick and every camera image.
     */
    List attachedFiles;
    /**
     * The files sent with the status update. The adapter constructor resets it to the adapter's
     * rows, removing a row drops the matching entries, and every status change empties it.
     */
    List uploadedFiles;
    NcrStatusAdapter attachmentAdapter;
    NcrStatusActivityPresenter presenter;
    TextView rectificationStatusLabel;
    TextView remarksLabel;
    TextView statusCommentsLabel;
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * The actual finish date text handed to the presenter: the date part in the dd/MMM/yyyy
     * pattern, followed by a 12- or 24-hour time. It is null until a date is picked, and set to
     * empty by Clear or by a rejected update.
     */
    String finishDateValue;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    SaveFileToCommonPathHelper fileSaveHelper;
    /**
     * Read from the statusHistoryFound extra and passed only to StatusFilter.
     */
    Boolean statusHistoryFound;
    @Inject
    DefectNcrStatusUpdateValidator statusUpdateValidator;
    /**
     * Matches the literal name that onCreate passes to getSharedPreferences.
     */
    public static final String mypreference = "mypref";
    Button cancelButton;
    Button okButton;
    AppCompatSpinner rectificationStatusSpinner;
    AppCompatSpinner statusSpinner;
    TextView descriptionTextView;
    TextView currentStatusTextView;
    TextView addImageTextView;
    TextView finishDateLabel;
    TextView finishDateTextView;
    RecyclerView attachmentRecyclerView;
    LinearLayout rectificationLayout;
    String description;
    String lastFilePath;
    Integer currentStatus;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    /**
     * Every path picked during this screen's life, appended on each pick. The current batch lives
     * separately in selectedFilePaths.
     */
    List filePaths;
    /**
     * The current batch after type and size filtering. It is indexed by fileIndex during the
     * chained uploads and is replaced by the filtered list after each check.
     */
    List selectedFilePaths;
    List pendingFilePaths;
    /**
     * Picker URIs of the current batch, cleared on each gallery result before being refilled.
     */
    List selectedUris;
    RecyclerView.LayoutManager layoutManager;
    Integer ncrId;
    /**
     * Position in selectedFilePaths of the file now uploading. It is reset to 0 before each batch
     * and advanced by onTaskCompleted.
     */
    int fileIndex = 0;
    /**
     * Status id chosen in the status spinner. Zero means the Select entry, and the OK button
     * refuses to submit it.
     */
    Integer selectedStatus = 0;
    /**
     * Null for the Select entry, otherwise 1, 2 or 3 as mapped by the rectification spinner
     * listener. It is sent unchanged to the presenter and the success event.
     */
    Integer selectedRectificationStatus = null;
    /**
     * Sent as the plain remarks. It stays empty unless the OK handler copies the field outside the
     * two completion-remarks cases.
     */
    String remarks = "";
    /**
     * Reset on every status selection. A branch sets it when the remarks label currently differs
     * from the label that branch shows, and then empties the remarks field.
     */
    boolean remarksChanged = false;

    /**
     * Count of images already on the record, from the imageCount extra. It is added to
     * uploadedFiles.size() before the validator checks the image total.
     */
    private int alreadyUploadedImgCount = 0;

    /**
     * From the isClosedByLoggedInUser extra; when true, OK refuses a move to Closed.
     */
    private boolean isClosedByLoggedInUser = false;


    /**
     * Only dismisses the progress dialog; the error text is not shown. The try keeps a failed
     * dismiss from propagating.
     */
    @Override
    public void getManageFileError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.v(TAG, "getManageFileError: " + e.getMessage());
        }
    }

    /**
     * Runs after the manageFileApi call from onTaskCompleted. When showError returns true, each
     * file id is copied onto attachedFiles by position, so response entry i must describe the i-th
     * file of the batch. Any exception, such as a response longer than the batch, is logged and
     * the list is left unchanged.
     */
    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(manageFileResponse.getErrorMsg(), this) == true) {

                for (int i = 0; i < manageFileResponse.getFileResponse().size(); i++) {
                    ((SnagStatusFiles)attachedFiles.get(i)).setFileId(manageFileResponse.getFileResponse().get(i).getFileID());
                }

                // Files from earlier batches are appended after the new ones. The new adapter then
                // resets uploadedFiles to this combined list, so two earlier files plus a
                // three-file batch gives five rows and five files to submit.
                attachedFiles.addAll(uploadedFiles);
                attachmentAdapter = new NcrStatusAdapter(attachedFiles);
                attachmentRecyclerView.setAdapter(attachmentAdapter);

            }
        } catch (Exception e) {
            Log.v(TAG, "getManageFileResponse: " + e.getMessage());
        }
    }

    @Override
    public void ncrStatusUpdateResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();

            // Only the first process detail's error list is checked. An empty processDetails list
            // throws, is logged, and leaves the screen open with the progress dialog already
            // dismissed.
            if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), this);
                // The finish date value and the finish date text view are both reset.
                finishDateValue = "";
                finishDateTextView.setText("");
            } else {

                // On success, each uploaded file's local copy is deleted by its file name before
                // the screen closes.
                for (int i = 0; i < uploadedFiles.size(); i++) {
                    commonService.deleteFileAfterUpload(((SnagStatusFiles) uploadedFiles.get(i)).getFileName());
                }

                // Posting sticky lets a subscriber that registers after this screen finishes still
                // receive the new status, rectification status and completion remarks.
                EventBus.getDefault().postSticky(new DefectsStatusUpdationEvent(selectedStatus, selectedRectificationStatus, completionRemarks));
                commonService.showToast(getString(R.string.Ncr_Status_Updated_Successfully), this);
                finish();
            }
        } catch (Exception e) {
            Log.v(TAG, "ncrStatusUpdateResponse: " + e.getMessage());
        }
    }

    /**
     * Only dismisses the progress dialog, so the user stays on the screen and can press OK again.
     */
    @Override
    public void ncrStatusUpdateResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.v(TAG, "ncrStatusUpdateResponseError: " + e.getMessage());
        }
    }

    /**
     * Handles the gallery picker's result. A single image has no ClipData and is handed to
     * PhotoEditing instead of being uploaded here. Several images arrive as ClipData, are copied
     * to cache and uploaded as one chained batch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            try {
                // The batch state is reset for any result with this request code, including a
                // cancelled pick, before data is checked. A null data therefore leaves an empty
                // batch and uploads nothing.
                attachedFiles.clear();
                selectedFilePaths.clear();
                selectedUris.clear();
                fileIndex = 0;
                if (data != null) {
                    if (data.getClipData() == null) {
                        Uri imageUri = data.getData();
                        selectedUris.add(imageUri);
                        // Every character in the Unicode "other" category (control, format,
                        // private-use, unassigned and surrogate characters) becomes a slash. The
                        // file name is then the text after the last slash.
                        String selectedFilePath = FileUtils.getPath(this, imageUri).replaceAll("\\p{C}", "/");
                        String fileNameFromFileURI = selectedFilePath.substring(selectedFilePath.lastIndexOf("/") + 1, selectedFilePath.length());
                        // The picked image is decoded and saved again under the same name in the
                        // helper's output directory. That saved copy, not the original, is what
                        // PhotoEditing receives through lastFilePath.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        fileSaveHelper.createDirectoryAndSaveFile(bitmap, fileNameFromFileURI, this);
                        File file = new File(SaveFileToCommonPathHelper.getOutputDirectory(this), fileNameFromFileURI);
                        Uri mSaveImageUri = Uri.fromFile(file);
                        // The saved copy's file URI is stored under PhotoEditingImageUri in the
                        // mypref preferences.
                        preferencesEditor = this.preferences.edit();
                        preferencesEditor.putString("PhotoEditingImageUri", mSaveImageUri.toString());
                        preferencesEditor.apply();
                        this.lastFilePath = file.getAbsolutePath();

                        filePaths.add(selectedFilePath);
                        selectedFilePaths.add(selectedFilePath);

                        // The check runs synchronously between show and dismiss.
                        // multipleFileTypeAndSizeManage returns an empty string when every file
                        // passes, and filterStringPath produces the list that is kept.
                        progressDialog.show();
                        String errormsg = commonService.multipleFileTypeAndSizeManage(selectedFilePaths);
                        selectedFilePaths = commonService.filterStringPath(selectedFilePaths);
                        progressDialog.dismiss();

                        // The image goes to PhotoEditing tagged IssueStatus and is not uploaded
                        // from here.
                        if (errormsg.equalsIgnoreCase("")) {
                            Intent intent = new Intent(NcrStatusActivity.this, PhotoEditing.class);
                            intent.putExtra("image_url", lastFilePath);
                            intent.putExtra("Type_Of_Attachment", "IssueStatus");
                            intent.putExtra("SmartCameraTurnedOn", "True");
                            intent.putExtra("image_from", "SmartCameraPage");
                            startActivity(intent);
                        } else {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, errormsg);
                            customHtmlDialog.show();

                            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {

                                    // After the error dialog closes, the editor opens only if
                                    // filtering left at least one path.
                                    if (selectedFilePaths.size() > 0) {
                                        Intent intent = new Intent(NcrStatusActivity.this, PhotoEditing.class);
                                        intent.putExtra("image_url", lastFilePath);
                                        intent.putExtra("Type_Of_Attachment", "IssueStatus");
                                        intent.putExtra("SmartCameraTurnedOn", "True");
                                        intent.putExtra("image_from", "SmartCameraPage");
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                    } else {
                        String listOfStrings = data + "";

                        // All URIs are collected first and then copied to cache. A null path is
                        // skipped, so selectedFilePaths can end up shorter than selectedUris.
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            selectedUris.add(uri);
                        }

                        for (int i = 0; i < selectedUris.size(); i++) {
                            String path = FileUtils.copyFileToCacheAndGetPath(this, (Uri) selectedUris.get(i));
                            if (path != null) {
                                String selectedPath = path.replaceAll("\\p{C}", "/");
                                filePaths.add(selectedPath);
                                selectedFilePaths.add(selectedPath);
                            }
                        }

                        String listString = selectedFilePaths + "";

                        progressDialog.show();
                        String errormsg = commonService.multipleFileTypeAndSizeManage(selectedFilePaths);
                        selectedFilePaths = commonService.filterStringPath(selectedFilePaths);
                        progressDialog.dismiss();

                        if (errormsg.equalsIgnoreCase("")) {
                            // Only the file at index 0 is started here. onTaskCompleted starts
                            // each later file in order, which keeps the uploads sequential.
                            new UploadMultipleFileToVault(this, (String) selectedFilePaths.get(fileIndex), fileIndex, this, "dontDeleteFile").execute(new String[0]);
                        } else {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, errormsg);
                            customHtmlDialog.show();

                            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    // If filtering rejected every file, the dialog closes without
                                    // any upload.
                                    if (selectedFilePaths.size() > 0) {
                                        new UploadMultipleFileToVault(NcrStatusActivity.this, (String) selectedFilePaths.get(fileIndex), fileIndex, NcrStatusActivity.this, "dontDeleteFile").execute(new String[0]);
                                    }
                                }
                            });
                        }

                    }
                }

            } catch (Exception e) {
                Log.v(TAG, "onActivityResult: " + e.getMessage());
            }

        }
        // Called for every request code, including the picker's own.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Everything after setContentView sits in one try block. Any exception, such as getExtras
     * returning null when no extras were passed, is logged and the rest of the setup is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncr_status);
        setFinishOnTouchOutside(false);
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            this.preferences = getSharedPreferences("mypref", 0);
            this.cancelButton = (Button) findViewById(R.id.cancel_btn);
            this.okButton = (Button) findViewById(R.id.ok_btn);
            this.rectificationStatusSpinner = (AppCompatSpinner) findViewById(R.id.spinner_rectification_status);
            this.statusSpinner = (AppCompatSpinner) findViewById(R.id.spinner_status);
            this.descriptionTextView = (TextView) findViewById(R.id.description_text_view);
            this.currentStatusTextView = (TextView) findViewById(R.id.current_status_text_view);
            this.addImageTextView = (TextView) findViewById(R.id.add_image);
            this.rectificationRemarksEditText = (EditText) findViewById(R.id.txt_recification_remarks);
            this.statusCommentsEditText = (EditText) findViewById(R.id.txt_status_comments);
            this.attachmentRecyclerView = (RecyclerView) findViewById(R.id.fixed_recycler);
            this.rectificationLayout = (LinearLayout) findViewById(R.id.linear_rectification);
            this.rectificationStatusLabel = (TextView) findViewById(R.id.label_txt_rectification_status);
            this.remarksLabel = (TextView) findViewById(R.id.label_txt_rectification_remarks);

            remarksLabel.setText(getString(R.string.remarks_str));
            this.statusCommentsLabel = (TextView) findViewById(R.id.label_txt_status_comments);
            this.finishDateLabel = (TextView) findViewById(R.id.label_actual_finish_date);
            this.finishDateTextView = (TextView) findViewById(R.id.actual_finish_date);
            this.fileSaveHelper = new SaveFileToCommonPathHelper();
            this.calendar = Calendar.getInstance();
            Intent intent = getIntent();
            this.description = intent.getExtras().getString("Description", "");
            // A missing CurrentStatus or NcrId extra becomes -1, and each missing role flag
            // becomes false.
            this.currentStatus = Integer.valueOf(intent.getExtras().getInt("CurrentStatus", -1));
            this.ncrId = Integer.valueOf(intent.getExtras().getInt("NcrId", -1));
            this.isApprover = Boolean.valueOf(intent.getExtras().getBoolean("isApprover", false));
            this.isCreator = Boolean.valueOf(intent.getExtras().getBoolean("isCreator", false));
            this.isRectifier = Boolean.valueOf(intent.getExtras().getBoolean("isToBeFixedBy", false));
            this.isClosureAuthorizer = Boolean.valueOf(intent.getExtras().getBoolean("isAuthorizeClosure", false));
            this.statusHistoryFound = Boolean.valueOf(intent.getExtras().getBoolean("statusHistoryFound", false));
            alreadyUploadedImgCount = intent.getExtras().getInt("imageCount", 0);
            isClosedByLoggedInUser = intent.getExtras().getBoolean("isClosedByLoggedInUser", false);
            this.progressDialog = new TransparentProgressDialog(this);
            this.commonService = new CommonService();
            this.statusList = this.commonService.initializeStatus(this);
            this.rectificationStatusList = this.commonService.initializerectificatinStatus(this);
            descriptionTextView.setText(description);

            this.filePaths = new ArrayList();
            this.selectedFilePaths = new ArrayList();
            this.selectedUris = new ArrayList();
            this.pendingFilePaths = new ArrayList();
            this.attachedFiles = new ArrayList();
            this.uploadedFiles = new ArrayList();
            // Until a status is chosen, image adding, the rectification spinner, remarks and the
            // finish date are disabled; only status comments can be edited.
            addImageTextView.setEnabled(false);
            rectificationStatusSpinner.setEnabled(false);
            rectificationRemarksEditText.setEnabled(false);
            statusCommentsEditText.setEnabled(true);
            finishDateLabel.setEnabled(false);
            finishDateTextView.setEnabled(false);
            this.layoutManager = new LinearLayoutManager(this);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.layoutManager;
            this.attachmentRecyclerView.setLayoutManager(linearLayoutManager);
            this.attachmentRecyclerView.setNestedScrollingEnabled(true);

            // Removes the record's current status. Matches are replaced by null and purged
            // afterwards, so indexes do not shift while the loop runs; every filter below uses
            // this same mark-then-purge pattern.
            for (int i = 0; i < this.statusList.size(); i++) {
                if (((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(this.currentStatus)) {
                    this.statusList.remove(i);
                    this.statusList.add(i, null);
                }
            }

            // remove(null) removes one null per call and returns true while any were found. The
            // empty loop therefore repeats until none are left, for example [A, null, B, null]
            // becomes [A, B].
            while (this.statusList.remove(null)) {
            }

            // The combined flags feed StatusFilter and the Cancelled rule below. Each of them
            // requires isApprover.
            Boolean approverAndRectifier;
            Boolean approverAndClosure;
            Boolean approverAndRectifierAndClosure;

            if (this.isApprover.booleanValue() && this.isRectifier.booleanValue()) {
                approverAndRectifier = true;
            } else {
                approverAndRectifier = false;
            }

            if (this.isApprover.booleanValue() && this.isClosureAuthorizer.booleanValue()) {
                approverAndClosure = true;
            } else {
                approverAndClosure = false;
            }

            if (this.isRectifier.booleanValue() && this.isApprover.booleanValue() && this.isClosureAuthorizer.booleanValue()) {
                approverAndRectifierAndClosure = true;
            } else {
                approverAndRectifierAndClosure = false;
            }

            // When the approvedOrReOpen preference is true, StatusFilter produces the whole list
            // and none of the inline rules below run.
            if(this.preferences.getBoolean(getString(R.string.Str_approvedOrReOpen),false)){
                StatusFilter statusFilter = new StatusFilter();
                this.statusList = statusFilter.filterStatuses(this.statusList, this.currentStatus, isCreator, isApprover, approverAndRectifier, approverAndClosure,approverAndRectifierAndClosure,isRectifier,isClosureAuthorizer,statusHistoryFound);

            }else {

                // Submitted stays selectable only while the current status is Created. The loop
                // removes just the first Submitted entry because of the break.
                if (this.currentStatus != EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                    for (int i = 0; i < this.statusList.size(); i++) {
                        if (((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Submitted.getSnagStatus())) {
                            this.statusList.remove(i);
                            break;
                        }
                    }
                }

                // Each combined flag implies isApprover, so this condition is true whenever the
                // user is an approver. Such a user leaving Cancelled keeps only Open and entries
                // with id 0.
                if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus() && (this.isApprover.booleanValue() || approverAndRectifier.booleanValue() || approverAndClosure.booleanValue() || approverAndRectifierAndClosure.booleanValue())) {
                    for (int i = 0; i < this.statusList.size(); i++) {
                        if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                            this.statusList.remove(i);
                            this.statusList.add(i, null);
                        }
                    }

                    while (this.statusList.remove(null)) {
                    }
                }

                // From Created: a creator with submit_enabled keeps only Submitted, and an
                // approver without submit_enabled keeps only Open and Cancelled. The opposite
                // submit_enabled conditions mean at most one of the two blocks runs, while a user
                // matching neither keeps the full list.
                if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                    if (this.isCreator.booleanValue() && this.preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    }

                    if (this.isApprover.booleanValue() && !this.preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    }
                }

                // From Open, the else-if chain takes the first role combination that matches,
                // checking all three roles first. Multi-role users lose Created and Open plus one
                // extra status: approver with closure loses WorkInProgress, rectifier with closure
                // loses Cancelled, and approver with rectifier loses Closed.
                if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                    if (this.isApprover.booleanValue() && this.isRectifier.booleanValue() && this.isClosureAuthorizer.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus())) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    } else if (this.isApprover.booleanValue() && this.isClosureAuthorizer.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus())) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    } else if (this.isRectifier.booleanValue() && this.isClosureAuthorizer.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    } else if (this.isApprover.booleanValue() && this.isRectifier.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus())) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    } else if (this.isApprover.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    } else if (this.isRectifier.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    } else if (this.isClosureAuthorizer.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    }
                }

                // A rectifier leaving WorkInProgress keeps Open and Completed. Users without the
                // rectifier flag keep the list with only the current status and Submitted removed.
                if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus() && this.isRectifier.booleanValue()) {
                    for (int i = 0; i < this.statusList.size(); i++) {
                        if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                            this.statusList.remove(i);
                            this.statusList.add(i, null);
                        }
                    }

                    while (this.statusList.remove(null)) {
                    }
                }

                // From Completed: a rectifier who can also authorize closure loses Created,
                // Completed and Cancelled. A closure authorizer alone keeps Open and Closed, and a
                // rectifier alone keeps only WorkInProgress.
                if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                    if (this.isRectifier.booleanValue() && this.isClosureAuthorizer.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) || ((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    } else if (this.isClosureAuthorizer.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    } else if (this.isRectifier.booleanValue()) {
                        for (int i = 0; i < this.statusList.size(); i++) {
                            if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                                this.statusList.remove(i);
                                this.statusList.add(i, null);
                            }
                        }

                        while (this.statusList.remove(null)) {
                        }
                    }
                }

                // A closure authorizer leaving Closed may reopen it to Open or move it back to
                // Completed.
                if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Closed.getSnagStatus() && this.isClosureAuthorizer.booleanValue()) {
                    for (int i = 0; i < this.statusList.size(); i++) {
                        if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                            this.statusList.remove(i);
                            this.statusList.add(i, null);
                        }
                    }

                    while (this.statusList.remove(null)) {
                    }
                }

                // From Submitted, every role keeps only Open and Cancelled.
                if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                    for (int i = 0; i < this.statusList.size(); i++) {
                        if (!((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) && !((SnagStatusClass) this.statusList.get(i)).getStatusid().equals(0)) {
                            this.statusList.remove(i);
                            this.statusList.add(i, null);
                        }
                    }

                    while (this.statusList.remove(null)) {
                    }
                }

            }


            // Shows the current status in words. An id that matches none of these cases leaves the
            // layout's own text.
            if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Created));
            }
            // For Open with submit_enabled, the label reads approved only when approvedOrReOpen is
            // also set; otherwise it keeps the layout text. Without submit_enabled it reads Open.
            if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                if (this.preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                    if (this.preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                        currentStatusTextView.setText(getString(R.string.Str_approved));
                    }
                } else {
                    currentStatusTextView.setText(getString(R.string.Str_Open));
                }
            }
            if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Work_In_Progress));
            }
            if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Completed));
            }
            if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Closed));
            }
            if (this.currentStatus.intValue() == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Cancelled));
            }
            if (this.currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Submitted));
            }
            if (this.currentStatus == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Reopen));
            }
            this.cancelButton.setOnClickListener(this);
            this.okButton.setOnClickListener(this);
            this.addImageTextView.setOnClickListener(this);
            this.finishDateTextView.setOnClickListener(this);

            // ArrayAdapter displays each item's toString. That same text is what the listener
            // below compares with the status string resources.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.statusList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.statusSpinner.setAdapter(arrayAdapter);

            ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.rectificationStatusList);
            arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.rectificationStatusSpinner.setAdapter(arrayAdapter3);

            // Matches the chosen text against each status string. Every matching branch sets
            // selectedStatus, enables or disables inputs, recolours labels, clears the path lists
            // and attachments, resets the rectification spinner, and sets fileIndex to 0. Changing
            // status therefore drops any image uploaded for the previous choice.
            this.statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override  // android.widget.AdapterView.OnItemSelectedListener
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedStatus = NcrStatusActivity.this.statusSpinner.getSelectedItem().toString();

                    // Cleared first so that only the branch that matches this selection decides
                    // whether the remarks field gets emptied.
                    NcrStatusActivity.this.remarksChanged = false;

                    // The Select entry sets selectedStatus to 0 but keeps the remarks text. The
                    // remarks field ends up enabled because of the later setEnabled(true).
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Select))) {
                        NcrStatusActivity.this.selectedStatus = 0;
                        NcrStatusActivity.this.addImageTextView.setEnabled(false);
                        NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(false);
                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setText("");

                        NcrStatusActivity.this.pendingFilePaths.clear();
                        NcrStatusActivity.this.selectedFilePaths.clear();
                        NcrStatusActivity.this.filePaths.clear();

                        NcrStatusActivity.this.addImageTextView.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.finishDateLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(getString(R.string.remarks_str));
                        NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);

                        // The adapter is null until the first manageFileApi response arrives.
                        // Clearing its items and uploadedFiles together keeps the rows and the
                        // files to submit in step.
                        if (attachmentAdapter != null) {
                            attachmentAdapter.items.clear();
                            uploadedFiles.clear();
                            attachmentAdapter.notifyDataSetChanged();
                        }

                        // Returns the rectification spinner to its first entry. Its listener then
                        // sets selectedRectificationStatus from that entry's text whenever the
                        // selection actually changes.
                        NcrStatusActivity.this.rectificationStatusSpinner.setSelection(0);
                        NcrStatusActivity.this.fileIndex = 0;
                    }

                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Created))) {
                        NcrStatusActivity.this.selectedStatus = EnumeratorValues.SnagStatus.Created.getSnagStatus();
                        NcrStatusActivity.this.addImageTextView.setEnabled(false);
                        NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(false);
                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setText("");

                        NcrStatusActivity.this.pendingFilePaths.clear();
                        NcrStatusActivity.this.selectedFilePaths.clear();
                        NcrStatusActivity.this.filePaths.clear();

                        // The flag is set when the label currently shows the rectification
                        // wording. The field is then emptied, because its text was typed under the
                        // other label.
                        if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.remarks_str))) {
                            NcrStatusActivity.this.remarksChanged = true;
                        }

                        NcrStatusActivity.this.addImageTextView.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.finishDateLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));

                        NcrStatusActivity.this.statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.remarksLabel.setText(NcrStatusActivity.this.getString(R.string.remarks_str));
                        NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));

                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);

                        if (attachmentAdapter != null) {
                            attachmentAdapter.items.clear();
                            uploadedFiles.clear();
                            attachmentAdapter.notifyDataSetChanged();
                        }
                        NcrStatusActivity.this.rectificationStatusSpinner.setSelection(0);

                        if (NcrStatusActivity.this.remarksChanged) {
                            NcrStatusActivity.this.rectificationRemarksEditText.setText("");
                        }

                        NcrStatusActivity.this.fileIndex = 0;
                    }

                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Submitted))) {
                        NcrStatusActivity.this.selectedStatus = EnumeratorValues.SnagStatus.Submitted.getSnagStatus();
                        NcrStatusActivity.this.addImageTextView.setEnabled(false);
                        NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(false);
                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setText("");

                        NcrStatusActivity.this.pendingFilePaths.clear();
                        NcrStatusActivity.this.selectedFilePaths.clear();
                        NcrStatusActivity.this.filePaths.clear();

                        if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.remarks_str))) {
                            NcrStatusActivity.this.remarksChanged = true;
                        }

                        NcrStatusActivity.this.addImageTextView.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.finishDateLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));

                        NcrStatusActivity.this.statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.remarksLabel.setText(getString(R.string.remarks_str));
                        NcrStatusActivity.this.remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));

                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);
                        if (attachmentAdapter != null) {
                            attachmentAdapter.items.clear();
                            uploadedFiles.clear();
                            attachmentAdapter.notifyDataSetChanged();
                        }
                        NcrStatusActivity.this.rectificationStatusSpinner.setSelection(0);

                        if (NcrStatusActivity.this.remarksChanged) {
                            NcrStatusActivity.this.rectificationRemarksEditText.setText("");
                        }

                        NcrStatusActivity.this.fileIndex = 0;
                    }

                    // Approved and Open both map to the Open id, while Reopen has its own id.
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Open)) || selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_approved)) || selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Reopen))) {
                        if(selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_approved)) || selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Open))) {
                            NcrStatusActivity.this.selectedStatus = EnumeratorValues.SnagStatus.Open.getSnagStatus();
                        }else{
                            NcrStatusActivity.this.selectedStatus = EnumeratorValues.SnagStatus.Reopen.getSnagStatus();
                        }
                        NcrStatusActivity.this.addImageTextView.setEnabled(false);
                        NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(false);
                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(false);
                        NcrStatusActivity.this.statusCommentsEditText.setEnabled(true);
                        NcrStatusActivity.this.finishDateTextView.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setText("");

                        if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.remarks_str))) {
                            NcrStatusActivity.this.remarksChanged = true;
                        }

                        NcrStatusActivity.this.addImageTextView.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.finishDateLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(NcrStatusActivity.this.getString(R.string.remarks_str));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));

                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);
                        NcrStatusActivity.this.pendingFilePaths.clear();
                        NcrStatusActivity.this.selectedFilePaths.clear();
                        NcrStatusActivity.this.filePaths.clear();

                        // Both branches enable status comments the same way, so the current status
                        // does not change the outcome here.
                        if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus() || currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                            statusCommentsEditText.setEnabled(true);
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        } else {
                            statusCommentsEditText.setEnabled(true);
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        }

                        if (attachmentAdapter != null) {
                            attachmentAdapter.items.clear();
                            uploadedFiles.clear();
                            attachmentAdapter.notifyDataSetChanged();
                        }
                        NcrStatusActivity.this.rectificationStatusSpinner.setSelection(0);

                        if (NcrStatusActivity.this.remarksChanged) {
                            NcrStatusActivity.this.rectificationRemarksEditText.setText("");
                        }

                        NcrStatusActivity.this.fileIndex = 0;
                    }

                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Work_In_Progress))) {
                        NcrStatusActivity.this.selectedStatus = EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus();
                        NcrStatusActivity.this.addImageTextView.setEnabled(false);
                        NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(false);
                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(false);
                        NcrStatusActivity.this.statusCommentsEditText.setEnabled(true);
                        NcrStatusActivity.this.finishDateTextView.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setText("");

                        NcrStatusActivity.this.pendingFilePaths.clear();
                        NcrStatusActivity.this.selectedFilePaths.clear();
                        NcrStatusActivity.this.filePaths.clear();

                        if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.remarks_str))) {
                            NcrStatusActivity.this.remarksChanged = true;
                        }

                        NcrStatusActivity.this.addImageTextView.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.finishDateLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        remarksLabel.setText(NcrStatusActivity.this.getString(R.string.remarks_str));
                        remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));

                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);
                        if (attachmentAdapter != null) {
                            attachmentAdapter.items.clear();
                            uploadedFiles.clear();
                            attachmentAdapter.notifyDataSetChanged();
                        }
                        NcrStatusActivity.this.rectificationStatusSpinner.setSelection(0);

                        if (NcrStatusActivity.this.remarksChanged) {
                            NcrStatusActivity.this.rectificationRemarksEditText.setText("");
                        }

                        NcrStatusActivity.this.fileIndex = 0;
                    }

                    // Completed enables image adding and disables status comments. The remarks
                    // setup depends on the current status: from Closed it uses plain remarks with
                    // the rectification spinner off, and from any other status it uses the
                    // rectification remarks label with the spinner on.
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Completed))) {
                        NcrStatusActivity.this.selectedStatus = EnumeratorValues.SnagStatus.Completed.getSnagStatus();
                        NcrStatusActivity.this.addImageTextView.setEnabled(true);
                        NcrStatusActivity.this.finishDateTextView.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setText("");

                        NcrStatusActivity.this.addImageTextView.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.finishDateLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));

                        if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                            if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                            NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                            NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(false);
                            NcrStatusActivity.this.remarksLabel.setText(NcrStatusActivity.this.getString(R.string.remarks_str));
                            NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                            NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);
                        } else {
                            // The field is cleared only when the label actually switches wording.
                            // For example, moving from a plain remarks label to Completed from
                            // Open sets remarksChanged and empties the text.
                            if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Rectification_remarks))) {
                                remarksChanged = true;
                            }
                            NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                            NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                            NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(true);
                            NcrStatusActivity.this.remarksLabel.setText(NcrStatusActivity.this.getString(R.string.Str_Rectification_remarks));
                            NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                            NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);
                        }
                        NcrStatusActivity.this.statusCommentsEditText.setEnabled(false);
                        NcrStatusActivity.this.pendingFilePaths.clear();
                        NcrStatusActivity.this.selectedFilePaths.clear();
                        NcrStatusActivity.this.filePaths.clear();
                        if (attachmentAdapter != null) {
                            attachmentAdapter.items.clear();
                            uploadedFiles.clear();
                            attachmentAdapter.notifyDataSetChanged();
                        }
                        NcrStatusActivity.this.rectificationStatusSpinner.setSelection(0);

                        if (NcrStatusActivity.this.remarksChanged) {
                            NcrStatusActivity.this.rectificationRemarksEditText.setText("");
                        }
                        NcrStatusActivity.this.fileIndex = 0;
                    }

                    // Closed also enables the finish date and status comments. Unlike the other
                    // branches, it leaves any date already shown in finishDateTextView.
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Closed))) {
                        NcrStatusActivity.this.selectedStatus = EnumeratorValues.SnagStatus.Closed.getSnagStatus();
                        NcrStatusActivity.this.addImageTextView.setEnabled(true);
                        NcrStatusActivity.this.finishDateTextView.setEnabled(true);

                        NcrStatusActivity.this.addImageTextView.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.finishDateLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));

                        // The same choice as in the Completed branch: from Completed, use plain
                        // remarks with the rectification spinner off; from any other status, use
                        // rectification remarks with the spinner on.
                        if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                            if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.remarks_str))) {
                                remarksChanged = true;
                            }
                            NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                            NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                            NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(false);
                            NcrStatusActivity.this.remarksLabel.setText(NcrStatusActivity.this.getString(R.string.remarks_str));
                            NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                            NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);
                        } else {
                            if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Rectification_remarks))) {
                                remarksChanged = true;
                            }
                            NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                            NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                            NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(true);
                            NcrStatusActivity.this.remarksLabel.setText(NcrStatusActivity.this.getString(R.string.Str_Rectification_remarks));
                            NcrStatusActivity.this.remarksLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.bg_screen1));
                            NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);
                        }

                        NcrStatusActivity.this.statusCommentsEditText.setEnabled(true);
                        NcrStatusActivity.this.pendingFilePaths.clear();
                        NcrStatusActivity.this.selectedFilePaths.clear();
                        NcrStatusActivity.this.filePaths.clear();
                        if (attachmentAdapter != null) {
                            attachmentAdapter.items.clear();
                            uploadedFiles.clear();
                            attachmentAdapter.notifyDataSetChanged();
                        }
                        NcrStatusActivity.this.rectificationStatusSpinner.setSelection(0);

                        if (NcrStatusActivity.this.remarksChanged) {
                            NcrStatusActivity.this.rectificationRemarksEditText.setText("");
                        }
                        NcrStatusActivity.this.fileIndex = 0;
                    }

                    // Cancelled leaves remarks and status comments editable but disables images,
                    // rectification and the finish date.
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Cancelled))) {
                        NcrStatusActivity.this.selectedStatus = EnumeratorValues.SnagStatus.Cancelled.getSnagStatus();
                        NcrStatusActivity.this.addImageTextView.setEnabled(false);
                        NcrStatusActivity.this.rectificationStatusSpinner.setEnabled(false);
                        NcrStatusActivity.this.rectificationRemarksEditText.setEnabled(true);
                        NcrStatusActivity.this.statusCommentsEditText.setEnabled(true);
                        NcrStatusActivity.this.finishDateTextView.setEnabled(false);
                        NcrStatusActivity.this.finishDateTextView.setText("");

                        NcrStatusActivity.this.pendingFilePaths.clear();
                        NcrStatusActivity.this.selectedFilePaths.clear();
                        NcrStatusActivity.this.filePaths.clear();

                        if (!remarksLabel.getText().toString().equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.remarks_str))) {
                            NcrStatusActivity.this.remarksChanged = true;
                        }

                        NcrStatusActivity.this.addImageTextView.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.finishDateLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.rectificationStatusLabel.setTextColor(NcrStatusActivity.this.getResources().getColor(R.color.text_color_label));
                        NcrStatusActivity.this.remarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        NcrStatusActivity.this.remarksLabel.setText(NcrStatusActivity.this.getString(R.string.remarks_str));
                        if (attachmentAdapter != null) {
                            attachmentAdapter.items.clear();
                            uploadedFiles.clear();
                            attachmentAdapter.notifyDataSetChanged();
                        }
                        NcrStatusActivity.this.rectificationStatusSpinner.setSelection(0);

                        if (NcrStatusActivity.this.remarksChanged) {
                            NcrStatusActivity.this.rectificationRemarksEditText.setText("");
                        }
                        NcrStatusActivity.this.fileIndex = 0;

                    }
                }

                @Override  // android.widget.AdapterView.OnItemSelectedListener
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Maps the rectification spinner's text to the code sent with the update. A text that
            // matches none of these strings leaves the previous value.
            this.rectificationStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override  // android.widget.AdapterView.OnItemSelectedListener
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedStatus = NcrStatusActivity.this.rectificationStatusSpinner.getSelectedItem().toString();
                    // Choosing the Select entry clears the previously chosen rectification value.
                    // The value stays null until a real entry is picked.
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Select))) {
                        NcrStatusActivity.this.selectedRectificationStatus = null;
                    }
                    // The codes 1, 2 and 3 are fixed here and sent unchanged to the presenter.
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Rectification_Not_Required))) {
                        NcrStatusActivity.this.selectedRectificationStatus = 1;
                    }
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Rectification_Not_Possible))) {
                        NcrStatusActivity.this.selectedRectificationStatus = 2;
                    }
                    if (selectedStatus.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.Str_Rectified))) {
                        NcrStatusActivity.this.selectedRectificationStatus = 3;
                    }
                }

                @Override  // android.widget.AdapterView.OnItemSelectedListener
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // MONTH is zero-based. Setting the date then opens the time picker through updateLabel.
            this.dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                NcrStatusActivity.this.calendar.set(Calendar.YEAR, year);
                NcrStatusActivity.this.calendar.set(Calendar.MONTH, monthOfYear);
                NcrStatusActivity.this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                NcrStatusActivity.this.updateLabel();
            };
        } catch (Exception e) {
            Log.v(TAG, "onCreate: " + e.getMessage());
        }
    }

    /**
     * Dispatches by view id. Any exception raised while the dialogs are being built is logged and
     * ignored.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.actual_finish_date:
                    {
                        String dateStr = finishDateTextView.getText().toString();
                        // The shown date is parsed with the CommonDateFormat preference. An empty
                        // or unparsable text leaves date null, so the picker opens on the calendar
                        // instead.
                        DateFormat formatter = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                        Date date = null;
                        try {
                            date = formatter.parse(dateStr);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date != null) {
                            // The "MM" pattern gives months 1 to 12, while DatePicker months run
                            // from 0 to 11. updateDate with month - 1 therefore sets the right
                            // month: March parses as 3 and the picker shows index 2.
                            int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                            int month = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                            int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());
                            // The calendar takes the parsed date, hour included. dateSetListener
                            // changes only the year, month and day, so the time picker later opens
                            // at the previously chosen time.
                            this.calendar.setTime(date);
                            DatePickerDialog datePickerDialog = new DatePickerDialog(this, this.dateSetListener, year, month, day);
                            // The maximum date is now plus 3,600,000 ms, one hour ahead.
                            // updateLabel still rejects any chosen time later than now.
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 3600000);
                            datePickerDialog.getDatePicker().updateDate(year, month - 1, day);
                            // Clear empties both the text and the value, and resets the calendar
                            // to now.
                            datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), (dialog, which) -> {
                                NcrStatusActivity.this.finishDateValue = "";
                                NcrStatusActivity.this.finishDateTextView.setText("");
                                NcrStatusActivity.this.calendar = Calendar.getInstance();
                            });
                            datePickerDialog.show();
                            return;
                        }
                        // Without a parsable date, the picker opens on the calendar. That is the
                        // current time at creation or after Clear, otherwise the last date picked.
                        DatePickerDialog datePickerDialog2 = new DatePickerDialog(this, this.dateSetListener, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis() + 3600000);
                        datePickerDialog2.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), (dialog, which) -> {
                            NcrStatusActivity.this.finishDateValue = "";
                            NcrStatusActivity.this.finishDateTextView.setText("");
                            NcrStatusActivity.this.calendar = Calendar.getInstance();
                        });
                        datePickerDialog2.show();
                        return;
                    }
                case R.id.add_image:
                    // Asks for the upload permissions before offering a source. A rationale
                    // request simply continues the request, and onSameThread delivers the result
                    // on the calling thread.
                    Dexter.withContext(this).withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())).withListener(new MultiplePermissionsListener() {
                        @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }

                        @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                ChooserDialogRelatedLink chooserDialogRelatedLink = new ChooserDialogRelatedLink(NcrStatusActivity.this, "", true);
                                chooserDialogRelatedLink.show();
                                chooserDialogRelatedLink.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                                    @Override // com.app.wrench.smartproject.interfaces.RelatedItemDialogListener
                                    public void relatedItemDialogError(String error) {
                                    }

                                    @Override // com.app.wrench.smartproject.interfaces.RelatedItemDialogListener
                                    public void relatedItemDialogValue(String selectedItemType, String relatedItemValue) {
                                        // Device or gallery opens the system picker, whose result
                                        // comes back to onActivityResult. Camera starts
                                        // SmartCameraPage tagged NcrStatus without requesting a
                                        // result.
                                        if (selectedItemType.equalsIgnoreCase("device") || selectedItemType.equalsIgnoreCase(NcrStatusActivity.this.getString(R.string.gallery))) {
                                            NcrStatusActivity.this.showChooser();
                                        }
                                        if (selectedItemType.equalsIgnoreCase("camera")) {
                                            //open camera
                                            Intent intent = new Intent(NcrStatusActivity.this, SmartCameraPage.class);
                                            intent.putExtra("Type_Of_Attachment", "NcrStatus");
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                            // Checked separately from the granted case, so the settings dialog
                            // appears whenever any permission is permanently denied.
                            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                NcrStatusActivity.this.commonService.showSettingsDialog(NcrStatusActivity.this);
                            }
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                        }
                    }).onSameThread().check();
                    return;
                case R.id.cancel_btn:
                    finish();
                    return;
                case R.id.ok_btn:
                    // Zero means the Select entry is still chosen, so nothing is sent.
                    if (selectedStatus.intValue() == 0) {
                        this.commonService.showToast(getString(R.string.Str_SelectNew_Status), this);
                        return;
                    }

                    // Routes the remarks text. Completed from Open goes to completionRemarks,
                    // Completed from Closed goes to remarks, and an empty field changes neither
                    // value.
                    if (selectedStatus.intValue() == EnumeratorValues.SnagStatus.Completed.getSnagStatus() && currentStatus != EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                        if (!this.rectificationRemarksEditText.getText().toString().isEmpty()) {
                            this.completionRemarks = this.rectificationRemarksEditText.getText().toString();
                        }
                    } else if (selectedStatus.intValue() == EnumeratorValues.SnagStatus.Closed.getSnagStatus() && currentStatus != EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                        if (!this.rectificationRemarksEditText.getText().toString().isEmpty()) {
                            this.completionRemarks = this.rectificationRemarksEditText.getText().toString();
                        }
                    } else if (!this.rectificationRemarksEditText.getText().toString().isEmpty()) {
                        this.remarks = this.rectificationRemarksEditText.getText().toString();
                    }

                    // Checked after the remarks are copied, so a blocked attempt still leaves them
                    // stored on the fields.
                    if(selectedStatus.intValue() == EnumeratorValues.SnagStatus.Closed.getSnagStatus() && isClosedByLoggedInUser) {

                        Toast.makeText(this,"Selected item is already in closed status",Toast.LENGTH_LONG).show();
                        return;
                    }

                    // The validator receives the chosen status and the total image count, new plus
                    // already uploaded. Only its callback builds a new presenter, sends the update
                    // and shows progress; the presenter's view callbacks dismiss that progress.
                    this.statusUpdateValidator.validate(this, this.selectedStatus.intValue(), uploadedFiles.size() + alreadyUploadedImgCount, () -> {
                        this.presenter = new NcrStatusActivityPresenter(NcrStatusActivity.this);
                        this.presenter.getUpdateNcrStatus(this.ncrId, this.selectedStatus, this.selectedRectificationStatus, this.completionRemarks, this.uploadedFiles, this.remarks, this.finishDateValue);
                        this.progressDialog.show();
                        return null;
                    });
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            Log.v(TAG, "onClick: " + e.getMessage());
        }
    }

    /**
     * Shows the attachment rows and keeps the outer uploadedFiles list mirrored with them.
     */
    public class NcrStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List items = new ArrayList();

        public NcrStatusAdapter(List<SnagStatusFiles> items) {
            // uploadedFiles is cleared before the copy, so afterwards it holds exactly the
            // adapter's rows. The argument must not be uploadedFiles itself, because it would
            // already be empty when the loop reads it.
            uploadedFiles.clear();

            for (SnagStatusFiles snagStatusFiles : items) {
                this.items.add(snagStatusFiles);
                uploadedFiles.add(snagStatusFiles);
            }
            Log.v(NcrStatusActivity.TAG, "SnagStatusAdapter: " + this.items);
            Log.v(NcrStatusActivity.TAG, "SnagStatusAdapter: " + uploadedFiles);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                NcrStatusDialogHolder holder1 = (NcrStatusDialogHolder) holder;
                // The row shows the file's name without its folders, and Glide loads the thumbnail
                // from the local file URI.
                File file = new File(((SnagStatusFiles) this.items.get(position)).getFileName());
                holder1.fileNameText.setText(file.getName());
                Uri uri = Uri.fromFile(file);
                Glide.with(NcrStatusActivity.this).load(uri).into(holder1.thumbnailImage);
                holder1.closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.v(NcrStatusActivity.TAG, "SnagStatusAdapter: " + uploadedFiles);
                        // Removes every uploadedFiles entry whose temp name matches this row,
                        // ignoring case, using the mark-then-purge pattern.
                        for (int i = 0; i < uploadedFiles.size(); i++) {
                            if (((SnagStatusFiles) uploadedFiles.get(i)).getTempFileName().equalsIgnoreCase(((SnagStatusFiles) items.get(position)).getTempFileName())) {
                                uploadedFiles.remove(i);
                                uploadedFiles.add(i, null);
                            }
                        }

                        while (uploadedFiles.remove(null)) {
                        }

                        // The row index is the position captured when the row was bound.
                        // notifyDataSetChanged rebinds every row, so the remaining rows get
                        // listeners with their new positions.
                        items.remove(position);
                        items.add(position, null);
                        while (items.remove(null)) {
                        }
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                Log.v(NcrStatusActivity.TAG, "onBindViewHolder: " + e.getMessage());
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NcrStatusDialogHolder(LayoutInflater.from(NcrStatusActivity.this).inflate(R.layout.ncr_status_dialog_row, parent, false));
        }
    }

    public class NcrStatusDialogHolder extends RecyclerView.ViewHolder {
        ImageView closeImage;
        TextView fileNameText;
        ImageView thumbnailImage;

        public NcrStatusDialogHolder(@NonNull View itemView) {
            super(itemView);
            this.closeImage = (ImageView) itemView.findViewById(R.id.ncr_status_dialog_row_image_close);
            this.thumbnailImage = (ImageView) itemView.findViewById(R.id.ncr_status_dialog_row_image);
            this.fileNameText = (TextView) itemView.findViewById(R.id.ncr_status_dialog_row_text);
        }
    }

    /**
     * Receives camera images on the main thread. Because it is sticky, an image posted while this
     * screen was stopped arrives when onStart registers. The single path is checked and uploaded
     * directly, with no photo-editing step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ImageDataCamera2 imageDataCamera2) {
        imageDataCamera2.getImage();

        // Resets the batch so that fileIndex 0 points at this image.
        selectedFilePaths.clear();
        fileIndex = 0;
        attachedFiles.clear();
        String selectedFilePath = imageDataCamera2.getImage().replaceAll("\\p{C}", "/");
        filePaths.add(selectedFilePath);
        selectedFilePaths.add(selectedFilePath);

        progressDialog.show();
        String errormsg = commonService.multipleFileTypeAndSizeManage(selectedFilePaths);
        selectedFilePaths = commonService.filterStringPath(selectedFilePaths);
        progressDialog.dismiss();

        if (errormsg.equalsIgnoreCase("")) {
            new UploadMultipleFileToVault(this, (String) selectedFilePaths.get(fileIndex), fileIndex, this, "dontDeleteFile").execute(new String[0]);
        } else {

            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, errormsg);
            customHtmlDialog.show();

            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {
                    if (selectedFilePaths.size() > 0) {
                        new UploadMultipleFileToVault(NcrStatusActivity.this, (String) selectedFilePaths.get(fileIndex), fileIndex, NcrStatusActivity.this, "dontDeleteFile").execute(new String[0]);
                    }
                }
            });
        }

    }

    @Override // androidx.fragment.app.FragmentActivity
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override // androidx.fragment.app.FragmentActivity
    protected void onStop() {
        // The sticky camera image is removed before unregistering, so it is not delivered a second
        // time on the next onStart.
        ImageDataCamera2 imageDataCamera2Sticky = EventBus.getDefault().removeStickyEvent(ImageDataCamera2.class);
        if (imageDataCamera2Sticky != null) {
            EventBus.getDefault().removeStickyEvent(imageDataCamera2Sticky);
        }
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Called after each file upload with its server temp name. For a three-file batch, the call
     * for index 0 records it and starts index 1, and the call for index 1 starts index 2. The call
     * for index 2 fails the check, records the last file and calls manageFileApi.
     */
    @Override // com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
    public void onTaskCompleted(String fileName) {
        // More files remain while fileIndex is below the last index, size minus 1.
        if (this.fileIndex < this.selectedFilePaths.size() - 1) {
            SnagStatusFiles snagStatusFiles = new SnagStatusFiles();

            snagStatusFiles.setFileName((String) this.selectedFilePaths.get(this.fileIndex));
            snagStatusFiles.setTempFileName(fileName);
            this.attachedFiles.add(snagStatusFiles);

            this.fileIndex++;
            new UploadMultipleFileToVault(this, (String) this.selectedFilePaths.get(this.fileIndex), this.fileIndex, this, "dontDeleteFile").execute(new String[0]);
            return;
        }

        SnagStatusFiles snagStatusFiles = new SnagStatusFiles();

        snagStatusFiles.setFileName((String) this.selectedFilePaths.get(this.fileIndex));
        snagStatusFiles.setTempFileName(fileName);
        this.attachedFiles.add(snagStatusFiles);

        // Each thumbnail request pairs the file's name without folders with the temp name returned
        // by its upload.
        List<DefectThumbnilCreation> defectThumbnilCreations = new ArrayList<>();

        for (int i = 0; i < attachedFiles.size(); i++) {
            // Backslashes become slashes so that File.getName splits the name correctly.
            String selectedFilePath = ((SnagStatusFiles) this.attachedFiles.get(i)).getFileName().replaceAll("\\\\", "/");
            File file = new File(selectedFilePath);

            DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
            defectThumbnilCreation.setFileName(file.getName());
            defectThumbnilCreation.setEncodedFileName(((SnagStatusFiles) this.attachedFiles.get(i)).getTempFileName());
            defectThumbnilCreations.add(defectThumbnilCreation);
        }
        // The response arrives in getManageFileResponse or getManageFileError, and both dismiss
        // the progress dialog shown next.
        new CommonServicePresenter(this).manageFileApi(defectThumbnilCreations);
        progressDialog.show();
    }

    /**
     * Opens the system image picker with multiple selection allowed and local items only. The
     * result comes back to onActivityResult under REQUEST_CODE.
     */
    public void showChooser() {
        try {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            Log.v("TAG", e.toString());
        }
    }

    /**
     * Runs after a date is set. It writes the display text and finishDateValue from the calendar,
     * then opens a time picker that overwrites the time part of both.
     */
    public void updateLabel() {
        boolean _24HourMode = this.preferences.getBoolean("isFormatTwentyFour", false);
        String inputFormat;

        // This pattern is used only for finishDateValue. The display text uses the
        // CommonDateFormat preference.
        if (_24HourMode) {
            inputFormat = "dd/MMM/yyyy HH:mm";
        } else {
            inputFormat = "dd/MMM/yyyy hh:mm aaa";
        }

        String commonDateFormat = this.preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
        DateFormat sdf = new SimpleDateFormat(inputFormat, Locale.getDefault());
        DateFormat dateFormat = new SimpleDateFormat(commonDateFormat, Locale.getDefault());
        // am and pm become AM and PM.
        this.finishDateTextView.setText(dateFormat.format(this.calendar.getTime()).replace("am", "AM").replace("pm", "PM"));

        // The time picker opens on the calendar's current time.
        int hour = this.calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = this.calendar.get(Calendar.MINUTE);

        // Set before the time picker opens, so cancelling it leaves the chosen date with the
        // calendar's earlier time.
        this.finishDateValue = sdf.format(this.calendar.getTime());
        // Captured when updateLabel runs, so the chosen time is compared against that moment.
        final Calendar currentDate = Calendar.getInstance();

        // Copied into finals so the lambda can rebuild the chosen date.
        final int selectedYear = this.calendar.get(Calendar.YEAR);
        final int selectedMonth = this.calendar.get(Calendar.MONTH);
        final int selectedDay = this.calendar.get(Calendar.DAY_OF_MONTH);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
            String amPm;
            int displayHour;
            // Converts to a 12-hour display: 15 becomes 3 PM, 0 becomes 12 AM, 12 stays 12 PM, and
            // 9 stays 9 AM.
            if (selectedHour > 12) {
                displayHour = selectedHour - 12;
                amPm = NcrStatusActivity.this.getString(R.string.Str_PM);
            } else if (selectedHour == 0) {
                displayHour = selectedHour + 12;
                amPm = NcrStatusActivity.this.getString(R.string.Str_AM);
            } else if (selectedHour == 12) {
                displayHour = selectedHour;
                amPm = NcrStatusActivity.this.getString(R.string.Str_PM);
            } else {
                displayHour = selectedHour;
                amPm = NcrStatusActivity.this.getString(R.string.Str_AM);
            }

            String modifyHour;
            // For example, 3 becomes "03"; minutes are padded the same way below.
            if (displayHour < 10) { // format hour
                modifyHour = "0" + displayHour;
            } else {
                modifyHour = String.valueOf(displayHour);
            }

            String modifyMinute;
            if (selectedMinute < 10) { // format minute
                modifyMinute = "0" + selectedMinute;
            } else {
                modifyMinute = String.valueOf(selectedMinute);
            }

            String timeLabel;
            if (_24HourMode) { // display formatted time according to _24HourMode
                // The 24-hour label uses selectedHour itself, so 15:07 stays "15:07" and 9:05
                // becomes "09:05".
                timeLabel = (selectedHour < 10 ? "0" + selectedHour : String.valueOf(selectedHour)) + ":" + modifyMinute;
            } else {
                timeLabel = modifyHour + ":" + modifyMinute + " " + amPm;
            }

            String currentTimeText = NcrStatusActivity.this.finishDateTextView.getText().toString();
            if (currentTimeText.contains("Sept")) { // normalize the "Sept" month abbreviation to "Sep"
                currentTimeText = currentTimeText.replaceAll("Sept", "Sep");
                NcrStatusActivity.this.finishDateTextView.setText(currentTimeText);
            }
            // The chosen date takes the picked year, month, day, hour and minute. Its seconds come
            // from the moment the callback runs.
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);// here month index start from 0 (Jan).

            if (selectedDate.after(currentDate)) { // the actual finish date may not lie in the future
                commonService.showAlertWarning("The selected date and time must be less than or equal to the current date and time. Please choose a valid actual finish date.", NcrStatusActivity.this);
            } else {
                NcrStatusActivity.this.finishDateTextView.setText(NcrStatusActivity.this.finishDateTextView.getText().toString().substring(0, NcrStatusActivity.this.finishDateTextView.getText().toString().indexOf(" ")) + " " + timeLabel); // updates previously selected date with new time
                // Joins the date part of the earlier formatted value, everything before its first
                // space, with the new time label. The calendar itself keeps its earlier time.
                NcrStatusActivity.this.finishDateValue = sdf.format(NcrStatusActivity.this.calendar.getTime()).replace("am", "AM").replace("pm", "PM").substring(0, sdf.format(NcrStatusActivity.this.calendar.getTime()).replace("am", "AM").replace("pm", "PM").indexOf(" ")) + " " + timeLabel;
            }

        }, hour, minute, _24HourMode);
        timePickerDialog.show();
    }
}
