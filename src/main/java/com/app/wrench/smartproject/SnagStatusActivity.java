/*
 * Lets a user move one snag to a new status. onCreate reads the snag's current status, description
 * and the user's roles from intent extras, trims the status list to the moves allowed for that
 * combination, and wires up the spinners, buttons and date field. Choosing a target in the status
 * spinner sets statusId, switches which inputs are live and drops any images attached for the
 * previous target. Images come from the gallery picker in onActivityResult or from a sticky
 * ImageDataCamera2 event, pass a type and size check, and upload one at a time; each
 * onTaskCompleted call starts the next, and the last one triggers a manage-file call whose
 * response fills the image list. The shared lists uploadPaths, uploadedFiles and existingFiles
 * carry files through this chain, and the OK button sends existingFiles with the status, remarks
 * and finish date through the presenter, which posts a sticky DefectsStatusUpdationEvent and
 * closes the screen on success.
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
import android.text.format.DateFormat;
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
import com.app.wrench.smartproject.presenter.SnagStatusActivityPresenter;
import com.app.wrench.smartproject.view.SnagStatusView;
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
 * Serves as the upload callback, which drives the sequential upload chain through onTaskCompleted,
 * and as the view that both presenters report back to. Each presenter reply handled below
 * dismisses the shared progressDialog before doing anything else.
 */
@AndroidEntryPoint
public class SnagStatusActivity extends Hilt_SnagStatusActivity implements View.OnClickListener, OnMultipleFileUploaded, SnagStatusView {
    /**
     * Request code given to startActivityForResult in showChooser. onActivityResult only processes
     * results with this code, but passes every result on to super.
     */
    private static final int REQUEST_CODE = 6384;
    /**
     * Snag id from the SnagId extra, -1 when the extra is absent; it is sent unchanged with the
     * update.
     */
    Integer snagId;
    /**
     * Rectification choice from the second spinner: 1, 2 or 3 for the three matched labels, and
     * null for Select or before any choice. It is sent with the update and in the success event.
     */
    Integer rectificationStatusId;
    /**
     * Filled from the remarks box on OK only when the target is Completed from a non-Closed status
     * or Closed from a non-Completed status. In every other case the text goes to statusRemarks
     * instead.
     */
    String rectificationRemarks;

    SnagStatusActivityPresenter snagStatusPresenter;
    Button cancelButton;
    Button okButton;

    AppCompatSpinner statusSpinner;
    AppCompatSpinner rectificationStatusSpinner;

    TextView descriptionTextView;
    TextView currentStatusTextView;
    TextView addImageTextView;
    EditText rectificationRemarksEditText;

    RecyclerView recyclerView;
    LinearLayout rectificationLayout;

    String description;
    /**
     * Status the snag has now, from the CurrentStatus extra (-1 when absent). It is removed from
     * the choices, and it decides which filter rules and current-status label apply.
     */
    Integer currentStatus;
    SnagStatusAdapter adapter;
    TransparentProgressDialog progressDialog;
    /**
     * Target statuses shown in statusSpinner. onCreate prunes this list in place, or replaces it
     * with the StatusFilter result, before building the spinner adapter on it.
     */
    ArrayList<SnagStatusClass> statuses;
    ArrayList rectificationStatuses;
    CommonService commonService;
    /**
     * filePaths collects every local path picked or captured and is cleared only when the target
     * status changes. uploadPaths holds the current batch, is replaced by the filtered list after
     * the type and size check, and is indexed by uploadIndex while uploading.
     */
    List<String> filePaths, uploadPaths;
    List pendingPaths;
    /**
     * uploadedFiles gets one entry for each finished upload in the current batch. existingFiles
     * mirrors the rows shown in the adapter, and it is what the OK button counts and sends; the
     * adapter constructor rewrites it from its input list.
     */
    List<SnagStatusFiles> uploadedFiles, existingFiles;
    /**
     * Uris returned by the picker for the current result; the list is cleared at the start of each
     * result.
     */
    List<Uri> selectedUris;
    /**
     * Position in uploadPaths of the file being uploaded. It is reset to 0 before each batch and
     * advanced by onTaskCompleted.
     */
    int uploadIndex = 0;
    /**
     * Target status id chosen in statusSpinner. It is 0 while Select is chosen, and then OK only
     * shows a toast.
     */
    Integer statusId = 0;
    /**
     * Sent as the status remarks when the target and current statuses do not route the remarks
     * text to rectificationRemarks.
     */
    String statusRemarks = "";
    RecyclerView.LayoutManager layoutManager;
    EditText statusCommentsEditText;
    /**
     * Role flags from intent extras, each false when absent. Their combinations pick which status
     * filter runs in onCreate.
     */
    Boolean isApprover, isToBeFixedBy, isAuthorizeClosure, isCreator;
    TextView rectificationStatusLabel, rectificationRemarksLabel, statusCommentsLabel;
    TextView actualFinishDateLabel;
    TextView actualFinishDateTextView;
    /**
     * Finish date string sent with the update. updateLabel builds it in the fixed dd/MMM/yyyy
     * pattern with a 12-hour or 24-hour time. The picker's Clear button empties it, and so does a
     * failed update.
     */
    String actualFinishDate;
    /**
     * Read from the isFormatTwentyFour preference. It picks the pattern for the stored time and
     * the mode of the time picker.
     */
    boolean is24HourFormat = false;
    SharedPreferences preferences;

    /**
     * Holds the date being picked for the actual finish date. The date listener sets its day
     * fields and updateLabel formats it. The Clear button replaces it with a fresh instance set to
     * now.
     */
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Name of the SharedPreferences file read in onCreate for the date format, the 24-hour flag
     * and the status-flow flags.
     */
    public static final String mypreference = "mypref";
    SharedPreferences.Editor preferencesEditor;
    SaveFileToCommonPathHelper fileSaveHelper;
    /**
     * Absolute path of the copy that fileSaveHelper saves for a single picked image. It is passed
     * to PhotoEditing as image_url.
     */
    String lastFilePath;
    /**
     * The status spinner sets this when the remarks label is about to change its text. When it is
     * set, the remarks box is emptied, so text typed under one label is not sent under the other.
     */
    boolean remarksChanged = false;
    /**
     * From the statusHistoryFound extra; it is only passed on to StatusFilter.
     */
    boolean statusHistoryFound = false;
    private static final String TAG = "SnagStatusActivity";
    /**
     * Filled by Hilt. The OK button hands it the target status, the image count and the callback
     * that sends the update.
     */
    @Inject
    DefectNcrStatusUpdateValidator statusUpdateValidator;
    /**
     * Image count from the imageCount extra. It is added to the size of existingFiles when the
     * validator is called.
     */
    private int alreadyUploadedImgCount = 0;
    /**
     * From the isClosedByLoggedInUser extra. When it is true, choosing Closed and pressing OK only
     * shows a toast.
     */
    private boolean isClosedByLoggedInUser = false;

    /**
     * Only dismisses the progress shown after the last upload. The entries in uploadedFiles keep
     * no file ids, and the shown list is not rebuilt.
     */
    @Override
    public void getManageFileError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getManageFileError: " + e.getMessage());
        }
    }

    /**
     * Finishes an upload batch. File ids from the response are copied onto uploadedFiles by
     * position, so the i-th response entry must belong to the i-th uploaded file, and the response
     * may hold no more entries than uploadedFiles.
     */
    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        try {
            progressDialog.dismiss();
            // The ids and the rebuilt list are applied only when showError returns true for the
            // response's error message.
            if (commonService.showError(manageFileResponse.getErrorMsg(), this))
            {
                for (int i = 0; i < manageFileResponse.getFileResponse().size(); i++) {
                    uploadedFiles.get(i).setFileId(manageFileResponse.getFileResponse().get(i).getFileID());
                }
                // Appending existingFiles puts the new uploads first and the rows already shown
                // after them. For example, 3 new files and 2 shown rows give 5 rows.
                uploadedFiles.addAll(existingFiles);
                // The constructor clears existingFiles and refills it from this merged list. After
                // this line existingFiles holds all 5 rows of that example, and OK sends them.
                adapter = new SnagStatusAdapter(uploadedFiles);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            Log.e(TAG, "getManageFileResponse: " + e.getMessage());
        }
    }

    /**
     * Handles the gallery pick started by showChooser. A single image (getData) is saved as a copy
     * and opened in PhotoEditing, and no upload starts in that branch. Several images (ClipData)
     * are copied to the cache and uploaded directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            try {
                // Each result starts a fresh batch: the previous uploaded entries, upload paths
                // and uris are dropped, and uploading restarts at index 0. existingFiles is kept,
                // so earlier rows are merged back in getManageFileResponse.
                uploadedFiles.clear();
                uploadPaths.clear();
                selectedUris.clear();
                uploadIndex = 0;
                // When data is null nothing is processed, though the result still reaches super at
                // the end.
                if (data != null) {
                    if (data.getClipData() == null) {
                        Uri selectedImageUri = data.getData();
                        selectedUris.add(selectedImageUri);
                        // Control characters in the resolved path are replaced by '/'. The part
                        // after the last '/' becomes the name of the saved copy.
                        String imagePath = FileUtils.getPath(SnagStatusActivity.this, selectedImageUri).replaceAll("\\p{C}", "/");
                        String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1, imagePath.length());
                        // The picked image is decoded and saved by fileSaveHelper into the common
                        // output directory. The File built next points at that copy under the same
                        // name.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                        fileSaveHelper.createDirectoryAndSaveFile(bitmap, fileName, SnagStatusActivity.this);

                        File file = new File(SaveFileToCommonPathHelper.getOutputDirectory(this), fileName);
                        Uri savedImageURI = Uri.fromFile(file);
                        // The copy's file uri is stored under PhotoEditingImageUri in the
                        // preferences, and its absolute path is kept in lastFilePath for the
                        // editor intent.
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("PhotoEditingImageUri", savedImageURI.toString());
                        preferencesEditor.apply();
                        lastFilePath = file.getAbsolutePath();

                        filePaths.add(imagePath);
                        uploadPaths.add(imagePath);

                        progressDialog.show();
                        // The type and size check returns a message naming the rejected files, and
                        // filterStringPath then replaces uploadPaths. The editor opens straight
                        // away only when that message is empty.
                        String fileTypeOrsizeError = commonService.multipleFileTypeAndSizeManage(uploadPaths);
                        uploadPaths = commonService.filterStringPath(uploadPaths);
                        progressDialog.dismiss();
                        if (fileTypeOrsizeError.equalsIgnoreCase("")) {

                            Intent intent = new Intent(SnagStatusActivity.this, PhotoEditing.class);
                            intent.putExtra("image_url", lastFilePath);
                            intent.putExtra("Type_Of_Attachment","SnagStatus");
                            intent.putExtra("SmartCameraTurnedOn","True");
                            intent.putExtra("image_from", "SmartCameraPage");
                            startActivity(intent);
                        } else {
                            // When there is a rejection message, the editor opens only after the
                            // dialog closes, and only if at least one path survived filtering.
                            CustomHtmlDialog error = new CustomHtmlDialog(SnagStatusActivity.this, fileTypeOrsizeError);
                            error.show();
                            error.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    if (uploadPaths.size() > 0) {
                                        Intent intent = new Intent(SnagStatusActivity.this, PhotoEditing.class);
                                        intent.putExtra("image_url", lastFilePath);
                                        intent.putExtra("Type_Of_Attachment", "SnagStatus");
                                        intent.putExtra("SmartCameraTurnedOn", "True");
                                        intent.putExtra("image_from", "SmartCameraPage");
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    } else {
                        Log.e("data",data+"");
                        // All uris are gathered first. The copy loop below then resolves each one
                        // to a cache file, and a uri whose copy returns null is left out of both
                        // path lists.
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri imageUri = data.getClipData().getItemAt(i).getUri();
                            selectedUris.add(imageUri);
                        }
                        for (int i = 0; i < selectedUris.size(); i++) {
                            String actualPath = FileUtils.copyFileToCacheAndGetPath(this, selectedUris.get(i));
                            if (actualPath != null) {
                                String imagePath = actualPath.replaceAll("\\p{C}", "/");
                                filePaths.add(imagePath);
                                uploadPaths.add(imagePath);
                            }

                        }

                        Log.d(TAG, "onActivityResult: uploadPaths "+ uploadPaths);

                        progressDialog.show();
                        String fileTypeOrsizeError = commonService.multipleFileTypeAndSizeManage(uploadPaths);
                        uploadPaths = commonService.filterStringPath(uploadPaths);
                        progressDialog.dismiss();
                        if (fileTypeOrsizeError.equalsIgnoreCase("")) {
                            // Only the first file is started here. onTaskCompleted starts each
                            // following one, so uploads run one after another in uploadPaths
                            // order.
                            new UploadMultipleFileToVault(SnagStatusActivity.this, uploadPaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
                        } else {
                            CustomHtmlDialog error = new CustomHtmlDialog(SnagStatusActivity.this, fileTypeOrsizeError);
                            error.show();
                            error.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    if (uploadPaths.size() > 0) {
                                        // After the rejection dialog closes, uploading starts at
                                        // index 0 with the paths that survived filtering, if there
                                        // are any.
                                        new UploadMultipleFileToVault(SnagStatusActivity.this, uploadPaths.get(uploadIndex), uploadIndex, SnagStatusActivity.this, "dontDeleteFile").execute();
                                    }
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "onActivityResult: " + e.getMessage());
            }
        }
        // super is called for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Dispatches the four clickable views by id. An exception in any branch is logged, and the
     * click then has no further effect.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {

                case R.id.cancel_btn:
                    finish();
                    break;

                case R.id.ok_btn:
                    // statusId stays 0 until a real status is picked in statusSpinner.
                    if (statusId == 0) {
                        commonService.showToast(getString(R.string.Str_SelectNew_Status), SnagStatusActivity.this);
                        return;
                    }

                    // Routes the remarks text. Completed from a non-Closed status and Closed from
                    // a non-Completed status take it as rectification remarks, matching the
                    // spinner branches that label the box Rectification remarks in those cases;
                    // every other pair sends it as status remarks. Empty text leaves the previous
                    // value in place.
                    if(statusId == EnumeratorValues.SnagStatus.Completed.getSnagStatus() && currentStatus != EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                        if (!rectificationRemarksEditText.getText().toString().isEmpty()) {
                            rectificationRemarks = rectificationRemarksEditText.getText().toString();
                        }
                    } else if(statusId == EnumeratorValues.SnagStatus.Closed.getSnagStatus() && currentStatus != EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                        if (!rectificationRemarksEditText.getText().toString().isEmpty()) {
                            rectificationRemarks = rectificationRemarksEditText.getText().toString();
                        }
                    } else {
                        if (!rectificationRemarksEditText.getText().toString().isEmpty()) {
                            statusRemarks = rectificationRemarksEditText.getText().toString();
                        }
                    }

                    // A snag flagged as closed by this user cannot be sent to Closed again.
                    if(statusId == EnumeratorValues.SnagStatus.Closed.getSnagStatus()){
                        if(isClosedByLoggedInUser){
                            Toast.makeText(this, "Selected item is already in closed status",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // The validator gets the target status and an image count made of the shown
                    // rows plus the imageCount extra; for example, 2 rows and 3 earlier images
                    // give 5. When the callback runs, a new presenter sends the update, and the
                    // progress dialog stays up until a response callback dismisses it.
                    statusUpdateValidator.validate(SnagStatusActivity.this, statusId, existingFiles.size() + alreadyUploadedImgCount, () -> {
                        snagStatusPresenter = new SnagStatusActivityPresenter(this);
                        snagStatusPresenter.getUpdateSnagStatus(snagId, statusId, rectificationStatusId, rectificationRemarks, existingFiles, statusRemarks, actualFinishDate);
                        progressDialog.show();
                        return null;
                    });
                    break;

                case R.id.add_image:

                    // Without a connection the click does nothing.
                    if (!commonService.checkConnection()) {
                        break;
                    }

                    // Dexter requests the upload permissions. Both checks below read the same
                    // report: the chooser opens only when all permissions are granted, and the
                    // settings dialog appears only if some permission is permanently denied. A
                    // partly granted set with no permanent denial therefore opens neither.
                    Dexter.withActivity(this)
                            .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        ChooserDialogRelatedLink chooserDialog = new ChooserDialogRelatedLink(SnagStatusActivity.this, "", true);
                                        chooserDialog.show();
                                        chooserDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                                            @Override
                                            public void relatedItemDialogValue(String value, String url) {
                                                // Device or gallery opens the system image picker,
                                                // whose result arrives in onActivityResult. Camera
                                                // opens SmartCameraPage with Type_Of_Attachment set
                                                // to SnagStatus.
                                                if (value.equalsIgnoreCase("device") || value.equalsIgnoreCase(getString(R.string.gallery))) {
                                                    showChooser();
                                                }
                                                if (value.equalsIgnoreCase("camera")) {
                                                    Intent intent = new Intent(SnagStatusActivity.this, SmartCameraPage.class);
                                                    intent.putExtra("Type_Of_Attachment","SnagStatus");
                                                    startActivity(intent);
                                                }

                                            }

                                            @Override
                                            public void relatedItemDialogError(String msg) {

                                            }
                                        });
                                    }

                                    if (report.isAnyPermissionPermanentlyDenied()) {
                                        // show alert dialog navigating to Settings
                                        commonService.showSettingsDialog(SnagStatusActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    // Continuing the request goes straight to the system prompt
                                    // without showing an explanation first.
                                    token.continuePermissionRequest();
                                }
                            }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                        }
                    }).onSameThread().check();
                    break;
                // The local declared below shadows the actualFinishDate field, which is why the
                // Clear buttons write to it through this.
                case R.id.actual_finish_date:

                    String actualFinishDate = actualFinishDateTextView.getText().toString();
                    Date d = null;
                    // The shown text is parsed with the display pattern from CommonDateFormat. If
                    // parsing fails, d stays null and the picker opens on calendar's current value
                    // instead.
                    SimpleDateFormat writeReport_createdDate_sdf = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                    try {
                        d = writeReport_createdDate_sdf.parse(actualFinishDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (d != null) {
                        // Day, 1-based month and year are taken from the parsed date. calendar is
                        // moved to that date so the date listener keeps its time of day.
                        int date = Integer.parseInt(DateFormat.format("dd", d).toString());
                        int month = Integer.parseInt(DateFormat.format("MM", d).toString());
                        int year = Integer.parseInt(DateFormat.format("yyyy", d).toString());
                        calendar.setTime(d);
                        // The constructor receives the 1-based month. updateDate below passes
                        // month - 1, the 0-based month DatePicker uses, so the dialog ends on the
                        // parsed date.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(SnagStatusActivity.this, dateSetListener, year,
                                month, date);
                        // The latest selectable date is now plus 3600000 ms, which is one hour
                        // ahead. The exact check against the current time happens in updateLabel's
                        // time callback.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 3600000L);

                        datePickerDialog.getDatePicker().updateDate(year, month - 1, date);
                        // The neutral Clear button empties both the finish date that is sent and
                        // the one shown, and resets calendar to now.
                        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                                (dialog, which) -> {

                                    this.actualFinishDate = "";
                                    actualFinishDateTextView.setText("");
                                    calendar = Calendar.getInstance();
                                });
                        datePickerDialog.show();

                    } else {

                        DatePickerDialog datePickerDialog = new DatePickerDialog(SnagStatusActivity.this, dateSetListener, calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 3600000L);

                        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                                (dialog, which) -> {

                                    this.actualFinishDate = "";
                                    actualFinishDateTextView.setText("");
                                    calendar = Calendar.getInstance();
                                });
                        datePickerDialog.show();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick: " + e.getMessage());
        }
    }

    /**
     * Builds the screen: it reads preferences and extras, prunes the status list for the current
     * status and roles, sets the current-status label, then attaches the spinner and click
     * listeners. Everything after setContentView runs in one try, so an exception, such as
     * getExtras() returning null, stops the rest of the setup and is only logged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snag_status);
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false);
        try {

            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            is24HourFormat = preferences.getBoolean("isFormatTwentyFour", false);
            cancelButton = findViewById(R.id.cancel_btn);
            okButton = findViewById(R.id.ok_btn);
            rectificationStatusSpinner = findViewById(R.id.spinner_rectification_status);
            statusSpinner = findViewById(R.id.spinner_status);
            descriptionTextView = findViewById(R.id.description_text_view);
            currentStatusTextView = findViewById(R.id.current_status_text_view);
            addImageTextView = findViewById(R.id.add_image);
            rectificationRemarksEditText = findViewById(R.id.txt_recification_remarks);
            statusCommentsEditText = findViewById(R.id.txt_status_comments);
            recyclerView = findViewById(R.id.fixed_recycler);
            rectificationLayout = findViewById(R.id.linear_rectification);
            rectificationStatusLabel = findViewById(R.id.label_txt_rectification_status);

            rectificationRemarksLabel = findViewById(R.id.label_txt_rectification_remarks);
            rectificationRemarksLabel.setText(getString(R.string.remarks_str));

            statusCommentsLabel = findViewById(R.id.label_txt_status_comments);

            actualFinishDateLabel = findViewById(R.id.label_actual_finish_date);
            actualFinishDateTextView = findViewById(R.id.actual_finish_date);

            fileSaveHelper = new SaveFileToCommonPathHelper();
            calendar = Calendar.getInstance();


            Intent intent = getIntent();
            // All of these values come from the starting intent's extras, and each falls back to
            // the default shown when its key is absent.
            description = intent.getExtras().getString("Description", "");
            currentStatus = intent.getExtras().getInt("CurrentStatus", -1);
            snagId = intent.getExtras().getInt("SnagId", -1);
            isApprover = intent.getExtras().getBoolean("isApprover", false);
            isCreator = intent.getExtras().getBoolean("isCreator", false);
            isToBeFixedBy = intent.getExtras().getBoolean("isToBeFixedBy", false);
            isAuthorizeClosure = intent.getExtras().getBoolean("isAuthorizeClosure", false);
            statusHistoryFound = intent.getExtras().getBoolean("statusHistoryFound", false);
            int totalImageCount = intent.getExtras().getInt("imageCount", 0);
            alreadyUploadedImgCount = totalImageCount;
            isClosedByLoggedInUser = intent.getExtras().getBoolean("isClosedByLoggedInUser",false);
            progressDialog = new TransparentProgressDialog(this);
            commonService = new CommonService();
            statuses = commonService.initializeStatus(this);
            rectificationStatuses = commonService.initializerectificatinStatus(this);
            descriptionTextView.setText(description);
            filePaths = new ArrayList<>();
            uploadPaths = new ArrayList<>();
            selectedUris = new ArrayList<Uri>();
            pendingPaths = new ArrayList<>();
            uploadedFiles = new ArrayList<>();
            existingFiles = new ArrayList<>();

            // Initial control state before a status is picked: only the remarks box is editable,
            // which matches the Select branch of the status spinner.
            addImageTextView.setEnabled(false);
            rectificationStatusSpinner.setEnabled(false);
            rectificationRemarksEditText.setEnabled(true);
            statusCommentsEditText.setEnabled(false);
            actualFinishDateLabel.setEnabled(false);
            actualFinishDateTextView.setEnabled(false);

            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(true);


            // Entries to drop are replaced by null first and all nulls are removed afterwards
            for (int i = 0; i < statuses.size(); i++) {
                // Nulling entries instead of removing them keeps the indices fixed. Otherwise
                // removing entry i would shift entry i+1 into slot i, and the loop's i++ would
                // skip it.
                if (statuses.get(i).getStatusid().equals(currentStatus))
                {
                    statuses.remove(i);
                    statuses.add(i, null);
                }
            }

            // Each remove(null) call drops one null and returns true while any remain, so the loop
            // ends when none are left. The braces after the semicolon are a separate empty block.
            // The same idiom follows every filter below.
            while (statuses.remove(null)); {

            }

            // Combined role flags for StatusFilter and the Cancelled rule. approverTBF and
            // approverAC each need two roles, and tbfAc needs all three. For example, an approver
            // who is also to-be-fixed-by but not authorize-closure gives true, false, false.
            Boolean approverTBF = false;
            Boolean approverAC = false;
            Boolean tbfAc = false;

            if(isApprover && isToBeFixedBy){
                approverTBF = true;
            }

            if(isApprover && isAuthorizeClosure){
                approverAC = true;
            }

            if(isToBeFixedBy && isApprover && isAuthorizeClosure){
                tbfAc = true;
            }


            // When the Str_approvedOrReOpen preference is set, StatusFilter builds the list from
            // the status, roles and history; otherwise the inline rules below run.
            if (preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false)) {
                statuses = new StatusFilter().filterStatuses(statuses,currentStatus,isCreator,isApprover,approverTBF,approverAC,tbfAc,isToBeFixedBy,isAuthorizeClosure,statusHistoryFound);
            } else {
                // Unless the snag is Created, the first Submitted entry is dropped. break stops
                // the loop right after, so the index shift caused by remove does no harm.
                if (currentStatus != EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                    for (int i = 0; i < statuses.size(); i++) {
                        if (statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Submitted.getSnagStatus())) {
                            statuses.remove(i);
                            break;
                        }
                    }

                }


                // Each combined flag includes isApprover, so this holds exactly when a Cancelled
                // snag is seen by an approver. Those users lose these five targets, and whatever
                // else is in the list stays.
                if (currentStatus == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus() && (isApprover || approverTBF || approverAC || tbfAc)) {
                    for (int i = 0; i < statuses.size(); i++) {
                        if (statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) ||
                                statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) ||
                                statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) ||
                                statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus()) ||
                                statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {
                            statuses.remove(i);
                            statuses.add(i, null);
                        }
                    }

                    while (statuses.remove(null)); {

                    }
                }

                // For a Created snag: with submit_enabled set, a creator keeps only Submitted and
                // id 0 entries; with it unset, an approver keeps only Open, Cancelled and id 0
                // entries. At most one of the two filters applies, since they need opposite
                // submit_enabled values.
                if (currentStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                    if (isCreator) {
                        if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                            for (int i = 0; i < statuses.size(); i++) {
                                if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Submitted.getSnagStatus())
                                        && !statuses.get(i).getStatusid().equals(0)) {
                                    statuses.remove(i);
                                    statuses.add(i, null);
                                }
                            }

                            while (statuses.remove(null)) ; {

                            }
                        }
                    }


                    if (isApprover) {
                        if (!preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {

                            for (int i = 0; i < statuses.size(); i++) {
                                if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus())
                                        && !statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())
                                        && !statuses.get(i).getStatusid().equals(0)) {
                                    statuses.remove(i);
                                    statuses.add(i, null);
                                }
                            }

                            while (statuses.remove(null)) ; {

                            }
                        }
                    }

                }

                // For an Open snag, the else-if chain tests role sets from largest to smallest,
                // and only the first match applies. All three roles drop Created and Open.
                // Approver with authorize-closure also drops WorkInProgress, to-be-fixed-by with
                // authorize-closure also drops Cancelled, and approver with to-be-fixed-by also
                // drops Closed.
                if (currentStatus == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {

                    if (isApprover && isToBeFixedBy && isAuthorizeClosure) {
                        for (int i = 0; i < statuses.size(); i++) {
                            if (statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus())) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    } else if (isApprover && isAuthorizeClosure) {
                        for (int i = 0; i < statuses.size(); i++) {
                            if (statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus())) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    } else if (isToBeFixedBy && isAuthorizeClosure) {

                        for (int i = 0; i < statuses.size(); i++) {
                            if (statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    } else if (isApprover && isToBeFixedBy) {

                        for (int i = 0; i < statuses.size(); i++) {
                            if (statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus())) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    } else if (isApprover) {

                        // Reached only by an approver with no other role, who keeps Cancelled and
                        // id 0 entries.
                        for (int i = 0; i < statuses.size(); i++) {
                            if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(0)) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    } else if (isToBeFixedBy) {

                        // Reached by a to-be-fixed-by user with no other role, who keeps
                        // Completed, WorkInProgress and id 0 entries.
                        for (int i = 0; i < statuses.size(); i++) {
                            if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(0)) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    } else if (isAuthorizeClosure) {

                        // Reached by an authorize-closure user with no other role, who keeps
                        // Completed, Closed and id 0 entries.
                        for (int i = 0; i < statuses.size(); i++) {
                            if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(0)) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    }

                }

                // For WorkInProgress, only a to-be-fixed-by user is restricted, to Open and
                // Completed. Other roles keep the whole pruned list.
                if (currentStatus == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {

                    if (isToBeFixedBy) {

                        for (int i = 0; i < statuses.size(); i++) {
                            if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(0)) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    }

                }

                // For Completed: to-be-fixed-by with authorize-closure drops Created, Completed
                // and Cancelled. Authorize-closure without to-be-fixed-by keeps Open and Closed.
                // To-be-fixed-by without authorize-closure keeps WorkInProgress. The approver role
                // is not tested here.
                if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {

                    if (isToBeFixedBy && isAuthorizeClosure) {

                        for (int i = 0; i < statuses.size(); i++) {
                            if (statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Created.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus()) ||
                                    statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    } else if (isAuthorizeClosure) {

                        for (int i = 0; i < statuses.size(); i++) {
                            if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Closed.getSnagStatus())&&
                                    !statuses.get(i).getStatusid().equals(0)) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    } else if (isToBeFixedBy) {

                        for (int i = 0; i < statuses.size(); i++) {
                            if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(0)) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    }

                }

                // A Closed snag is limited to Open and Completed for an authorize-closure user.
                // Other roles keep the whole list.
                if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {

                    if (isAuthorizeClosure) {

                        for (int i = 0; i < statuses.size(); i++) {
                            if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) &&
                                    !statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Completed.getSnagStatus())&&
                                    !statuses.get(i).getStatusid().equals(0)) {
                                statuses.remove(i);
                                statuses.add(i, null);
                            }
                        }

                        while (statuses.remove(null)); {

                        }
                    }

                }


                // A Submitted snag offers only Open, Cancelled and id 0 entries, whatever the
                // roles.
                if (currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {



                    for (int i = 0; i < statuses.size(); i++) {
                        if (!statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Open.getSnagStatus()) &&
                                !statuses.get(i).getStatusid().equals(EnumeratorValues.SnagStatus.Cancelled.getSnagStatus())&&
                                !statuses.get(i).getStatusid().equals(0)) {
                            statuses.remove(i);
                            statuses.add(i, null);
                        }
                    }

                    while (statuses.remove(null)); {

                    }



                }
            }


            // Sets the label for the current status. A value that matches none of these checks
            // leaves the label's layout text in place.
            if (currentStatus == EnumeratorValues.SnagStatus.Created.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Created));
            }
            // For Open, the approved text shows only when submit_enabled and Str_approvedOrReOpen
            // are both set. When submit_enabled is set but the other flag is not, no text is set
            // here.
            if (currentStatus == EnumeratorValues.SnagStatus.Open.getSnagStatus()) {
                if (preferences.getBoolean(MyApplication.getAppContext().getString(R.string.submit_enabled), false)) {
                    if (preferences.getBoolean(getString(R.string.Str_approvedOrReOpen), false))
                        currentStatusTextView.setText(getString(R.string.Str_approved));
                } else
                    currentStatusTextView.setText(getString(R.string.Str_Open));
            }
            if (currentStatus == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Work_In_Progress));
            }
            if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Completed));
            }
            if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Closed));
            }
            if (currentStatus == EnumeratorValues.SnagStatus.Cancelled.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Cancelled));
            }
            if (currentStatus == EnumeratorValues.SnagStatus.Submitted.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Submitted));
            }
            if (currentStatus == EnumeratorValues.SnagStatus.Reopen.getSnagStatus()) {
                currentStatusTextView.setText(getString(R.string.Str_Reopen));
            }

            // All four views share onClick, which switches on the view id.
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            addImageTextView.setOnClickListener(this);
            actualFinishDateTextView.setOnClickListener(this);


            // Both spinners show each item's toString text, and the listeners below compare that
            // text with string resources to find the chosen value.
            ArrayAdapter<SnagStatusClass> dataAdapter = new ArrayAdapter<SnagStatusClass>(this, R.layout.simple_spinner_dropdown, statuses);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            statusSpinner.setAdapter(dataAdapter);

            ArrayAdapter<SnagStatusClass> dataAdapter1 = new ArrayAdapter<SnagStatusClass>(this, R.layout.simple_spinner_dropdown, rectificationStatuses);
            dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            rectificationStatusSpinner.setAdapter(dataAdapter1);


            // Each selection maps the shown label to statusId by comparing it with localized
            // strings. It then resets state tied to the previous target: upload and file paths,
            // shown images, existingFiles, the rectification spinner and uploadIndex. A label that
            // matches no branch leaves statusId unchanged.
            statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String value = statusSpinner.getSelectedItem().toString();
                    // remarksChanged is worked out again for each selection. A branch sets it when
                    // the remarks label is about to switch text, for example from Rectification
                    // remarks to Remarks, and the box is then emptied.
                    remarksChanged = false;
                    // Select sets statusId to 0 and resets the label to Remarks without touching
                    // the typed text.
                    if (value.equalsIgnoreCase(getString(R.string.Str_Select))) {
                        statusId = 0;

                        addImageTextView.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEditText.setEnabled(true);
                        actualFinishDateTextView.setEnabled(false);
                        actualFinishDateTextView.setText("");
                        addImageTextView.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        pendingPaths.clear();
                        uploadPaths.clear();
                        filePaths.clear();
                        // The adapter exists only after a manage-file response. Clearing its items
                        // and existingFiles drops the images attached for the previous target.
                        if (adapter != null) {
                            adapter.items.clear();
                            existingFiles.clear();
                            adapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        uploadIndex = 0;
                    }

                    // Submitted takes its id from the enum. The Created, Open, WorkInProgress,
                    // Completed, Closed and Cancelled branches below assign literal ids.
                    if (value.equalsIgnoreCase(getString(R.string.Str_Submitted))) {
                        statusId = EnumeratorValues.SnagStatus.Submitted.getSnagStatus();

                        addImageTextView.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEditText.setEnabled(true);
                        actualFinishDateTextView.setEnabled(false);
                        actualFinishDateTextView.setText("");
                        // The label is read before it is reset below, so remarksChanged becomes
                        // true only if the label showed something other than Remarks.
                        if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))){
                            remarksChanged = true;
                        }
                        addImageTextView.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEditText.setEnabled(true);
                        pendingPaths.clear();
                        uploadPaths.clear();
                        filePaths.clear();
                        if (adapter != null) {
                            adapter.items.clear();
                            existingFiles.clear();
                            adapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if(remarksChanged) {
                            rectificationRemarksEditText.setText("");
                        }
                        uploadIndex = 0;
                    }

                    if (value.equalsIgnoreCase(getString(R.string.Str_Created))) {
                        statusId = 1;

                        addImageTextView.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEditText.setEnabled(true);
                        actualFinishDateTextView.setEnabled(false);
                        actualFinishDateTextView.setText("");
                        if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))){
                            remarksChanged = true;
                        }
                        addImageTextView.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationRemarksLabel.setText(getString(R.string.remarks_str));

                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEditText.setEnabled(true);
                        pendingPaths.clear();
                        uploadPaths.clear();
                        filePaths.clear();
                        if (adapter != null) {
                            adapter.items.clear();
                            existingFiles.clear();
                            adapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if(remarksChanged) {
                            rectificationRemarksEditText.setText("");
                        }
                        uploadIndex = 0;
                    }

                    // Open and approved share id 2, and Reopen gets 8.
                    if (value.equalsIgnoreCase(getString(R.string.Str_Open)) || value.equalsIgnoreCase(getString(R.string.Str_approved)) || value.equalsIgnoreCase(getString(R.string.Str_Reopen))) {
                        if(value.equalsIgnoreCase(getString(R.string.Str_approved)) || value.equalsIgnoreCase(getString(R.string.Str_Open))){
                            statusId = 2;
                        } else {
                            statusId = 8;
                        }

                        addImageTextView.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        // This disable is undone a few lines down, so the remarks box ends up
                        // enabled.
                        rectificationRemarksEditText.setEnabled(false);
                        statusCommentsEditText.setEnabled(false);
                        actualFinishDateTextView.setEnabled(false);
                        actualFinishDateTextView.setText("");
                        addImageTextView.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        pendingPaths.clear();
                        uploadPaths.clear();
                        filePaths.clear();
                        if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))){
                            remarksChanged = true;
                        }

                        // Here the status comments box follows the current status of the snag, not
                        // the target.
                        if(currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus() || currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()){
                            // if status is closed or completed, then only enable the status comments editText.
                            statusCommentsEditText.setEnabled(true);
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        } else {
                            statusCommentsEditText.setEnabled(false);
                            statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        }
                        rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEditText.setEnabled(true);
                        if (adapter != null) {
                            adapter.items.clear();
                            existingFiles.clear();
                            adapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if(remarksChanged) {
                            rectificationRemarksEditText.setText("");
                        }
                        uploadIndex = 0;
                    }
                    if (value.equalsIgnoreCase(getString(R.string.Str_Work_In_Progress))) {
                        statusId = 3;

                        addImageTextView.setEnabled(false);
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEditText.setEnabled(false);
                        statusCommentsEditText.setEnabled(false);
                        actualFinishDateTextView.setEnabled(false);
                        actualFinishDateTextView.setText("");
                        pendingPaths.clear();
                        uploadPaths.clear();
                        filePaths.clear();
                        if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))){
                            remarksChanged = true;
                        }
                        addImageTextView.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEditText.setEnabled(true);
                        if (adapter != null) {
                            adapter.items.clear();
                            existingFiles.clear();
                            adapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if(remarksChanged) {
                            rectificationRemarksEditText.setText("");
                        }
                        uploadIndex = 0;
                    }
                    // Completed enables images. The rectification spinner and the Rectification
                    // remarks label apply unless the snag is currently Closed, in which case the
                    // box stays plain Remarks; this matches the routing in onClick.
                    if (value.equalsIgnoreCase(getString(R.string.Str_Completed))) {
                        statusId = 4;

                        addImageTextView.setEnabled(true);
                        actualFinishDateTextView.setEnabled(false);
                        actualFinishDateTextView.setText("");
                        addImageTextView.setTextColor(getResources().getColor(R.color.bg_screen1));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        if (currentStatus == EnumeratorValues.SnagStatus.Closed.getSnagStatus()) {
                            if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))){
                                remarksChanged = true;
                            }
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksEditText.setEnabled(true);
                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                        } else {
                            // Here the label is about to become Rectification remarks, so it is
                            // compared against that text instead.
                            if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.Str_Rectification_remarks))){
                                remarksChanged = true;
                            }
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationStatusSpinner.setEnabled(true);
                            rectificationRemarksEditText.setEnabled(true);
                            rectificationRemarksLabel.setText(getString(R.string.Str_Rectification_remarks));
                        }
                        rectificationRemarksEditText.setEnabled(true);
                        statusCommentsEditText.setEnabled(false);

                        pendingPaths.clear();
                        uploadPaths.clear();
                        filePaths.clear();
                        if (adapter != null) {
                            adapter.items.clear();
                            existingFiles.clear();
                            adapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if(remarksChanged) {
                            rectificationRemarksEditText.setText("");
                        }
                        uploadIndex = 0;
                    }
                    // Closed is the only target that enables the actual finish date, and unlike
                    // the other branches it leaves the date text as it is.
                    if (value.equalsIgnoreCase(getString(R.string.Str_Closed))) {
                        statusId = 5;
                        addImageTextView.setEnabled(true);
                        actualFinishDateTextView.setEnabled(true);
                        addImageTextView.setTextColor(getResources().getColor(R.color.bg_screen1));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        // From Completed, Closed keeps the plain Remarks box with the
                        // rectification spinner disabled. From any other status it enables the
                        // spinner and relabels the box.
                        if (currentStatus == EnumeratorValues.SnagStatus.Completed.getSnagStatus()) {

                            if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))){
                                remarksChanged = true;
                            }
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationStatusSpinner.setEnabled(false);
                            rectificationRemarksEditText.setEnabled(true);
                            rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                        } else {

                            if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.Str_Rectification_remarks))){
                                remarksChanged = true;
                            }
                            rectificationStatusLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                            rectificationStatusSpinner.setEnabled(true);
                            rectificationRemarksEditText.setEnabled(true);
                            rectificationRemarksLabel.setText(getString(R.string.Str_Rectification_remarks));
                        }
                        statusCommentsEditText.setEnabled(false);

                        pendingPaths.clear();
                        uploadPaths.clear();
                        filePaths.clear();
                        if (adapter != null) {
                            adapter.items.clear();
                            existingFiles.clear();
                            adapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if(remarksChanged) {
                            rectificationRemarksEditText.setText("");
                        }
                        uploadIndex = 0;
                    }

                    // Cancelled disables images, rectification and the finish date, clears the
                    // date text, and leaves only the Remarks box editable.
                    if (value.equalsIgnoreCase(getString(R.string.Str_Cancelled))) {
                        statusId = 6;
                        addImageTextView.setEnabled(false);
                        actualFinishDateTextView.setEnabled(false);
                        actualFinishDateTextView.setText("");
                        if(!rectificationRemarksLabel.getText().toString().equalsIgnoreCase(getString(R.string.remarks_str))){
                            remarksChanged = true;
                        }
                        addImageTextView.setTextColor(getResources().getColor(R.color.text_color_label));
                        actualFinishDateLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        statusCommentsLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationStatusLabel.setTextColor(getResources().getColor(R.color.text_color_label));
                        rectificationRemarksLabel.setTextColor(getResources().getColor(R.color.bg_screen1));
                        rectificationRemarksEditText.setEnabled(true);
                        rectificationRemarksLabel.setText(getString(R.string.remarks_str));
                        rectificationStatusSpinner.setEnabled(false);
                        rectificationRemarksEditText.setEnabled(true);
                        statusCommentsEditText.setEnabled(false);
                        pendingPaths.clear();
                        uploadPaths.clear();
                        filePaths.clear();
                        if (adapter != null) {
                            adapter.items.clear();
                            existingFiles.clear();
                            adapter.notifyDataSetChanged();
                        }
                        rectificationStatusSpinner.setSelection(0);
                        if(remarksChanged) {
                            rectificationRemarksEditText.setText("");
                        }
                        uploadIndex = 0;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            rectificationStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String value = rectificationStatusSpinner.getSelectedItem().toString();
                    // Select clears rectificationStatusId, so it stays null until a
                    // rectification value is chosen.
                    if (value.equalsIgnoreCase(getString(R.string.Str_Select))) {
                        rectificationStatusId = null;
                    }
                    // The three rectification labels map to ids 1, 2 and 3. Any other label leaves
                    // the previous id.
                    if (value.equalsIgnoreCase(getString(R.string.Str_Rectification_Not_Required))) {
                        rectificationStatusId = 1;
                    }
                    if (value.equalsIgnoreCase(getString(R.string.Str_Rectification_Not_Possible))) {
                        rectificationStatusId = 2;
                    }
                    if (value.equalsIgnoreCase(getString(R.string.Str_Rectified))) {
                        rectificationStatusId = 3;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Picking a date copies year, month and day into calendar and keeps its time of day.
            // updateLabel then updates the text and opens the time picker.
            dateSetListener = (view, dateYear, dateMonth, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, dateYear);
                calendar.set(Calendar.MONTH, dateMonth);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();

            };
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }
    }

    /**
     * Receives the sticky image event on the main thread while the activity is registered, from
     * onStart to onStop, so an event posted while this screen was stopped arrives on the next
     * onStart. It starts a new one-file batch, checks type and size, and starts the upload chain.
     * uploadedFiles is cleared but existingFiles is kept, so the new image joins the shown ones in
     * getManageFileResponse.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDataCamera2 imageData) {
        imageData.getImage();
        uploadPaths.clear();
        uploadIndex = 0;
        uploadedFiles.clear();
        // Control characters in the path become '/', the same as for picked files.
        String imagePath = imageData.getImage().replaceAll("\\p{C}", "/");
        filePaths.add(imagePath);
        uploadPaths.add(imagePath);
        progressDialog.show();
        String fileTypeOrsizeError = commonService.multipleFileTypeAndSizeManage(uploadPaths);
        uploadPaths = commonService.filterStringPath(uploadPaths);
        progressDialog.dismiss();
        if (fileTypeOrsizeError.equalsIgnoreCase("")) {
            new UploadMultipleFileToVault(SnagStatusActivity.this, uploadPaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
        } else {
            CustomHtmlDialog error = new CustomHtmlDialog(SnagStatusActivity.this, fileTypeOrsizeError);
            error.show();
            error.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {
                    if (uploadPaths.size() > 0) {
                        new UploadMultipleFileToVault(SnagStatusActivity.this, uploadPaths.get(uploadIndex), uploadIndex, SnagStatusActivity.this, "dontDeleteFile").execute();
                    }
                }
            });
        }
    }

    /**
     * Registering here is what delivers any pending sticky ImageDataCamera2 to onEvent.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        // The sticky image event is removed before unregistering, so the same image is not
        // uploaded again on the next onStart.
        ImageDataCamera2 data = EventBus.getDefault().removeStickyEvent(ImageDataCamera2.class);
        if (data != null) {
            EventBus.getDefault().removeStickyEvent(data);
        }

        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Called after each file upload with the name returned for that file, which is stored as the
     * temp name. While files remain, it records the entry and starts the next upload. On the last
     * file it records that entry, builds one DefectThumbnilCreation for each uploaded file and
     * calls manageFileApi. For example, with 3 paths, index 0 and index 1 take the first branch (0
     * < 2, 1 < 2), and index 2 takes the second and sends 3 entries.
     */
    @Override
    public void onTaskCompleted(String fileName) {
        if (uploadIndex < uploadPaths.size() - 1) {
            SnagStatusFiles fileResponse = new SnagStatusFiles();
            fileResponse.setFileName(uploadPaths.get(uploadIndex));
            fileResponse.setTempFileName(fileName);
            uploadedFiles.add(fileResponse);
            uploadIndex = uploadIndex + 1;
            new UploadMultipleFileToVault(SnagStatusActivity.this, uploadPaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
        } else {

            SnagStatusFiles fileResponse = new SnagStatusFiles();
            fileResponse.setFileName(uploadPaths.get(uploadIndex));
            fileResponse.setTempFileName(fileName);
            uploadedFiles.add(fileResponse);
            List<DefectThumbnilCreation> fileArray = new ArrayList<>();
            for (int i = 0; i < uploadedFiles.size(); i++) {
                // Backslashes become '/' so that File.getName returns the last path segment. The
                // encoded name is the temp name from the upload.
                String path = uploadedFiles.get(i).getFileName().replaceAll("\\\\", "/");
                File file = new File(path);
                DefectThumbnilCreation fileList = new DefectThumbnilCreation();
                fileList.setFileName(file.getName());
                fileList.setEncodedFileName(uploadedFiles.get(i).getTempFileName());
                fileArray.add(fileList);
            }
            new CommonServicePresenter(this).manageFileApi(fileArray);
            // The progress stays up until getManageFileResponse or getManageFileError dismisses
            // it.
            progressDialog.show();
        }
    }


    /**
     * Opens the system image picker for local images, with multiple selection allowed. The result
     * returns to onActivityResult under REQUEST_CODE, either as one uri in getData or as several
     * in ClipData. A failure to start the picker is swallowed.
     */
    public void showChooser() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");

            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * On success, each path of the most recent upload batch is passed to deleteFileAfterUpload.
     * The new status, rectification id and remarks are then posted as a sticky
     * DefectsStatusUpdationEvent for whichever subscriber registers next, and the activity
     * finishes.
     */
    @Override
    public void snagStatusUpdateResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            // Only the first process detail's errors are checked. On error the sent finish date and
            // the shown text are both cleared.
            if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), this);
                actualFinishDate = "";
                actualFinishDateTextView.setText("");
            } else {
                for (int i = 0; i < uploadPaths.size(); i++) {
                    commonService.deleteFileAfterUpload(uploadPaths.get(i));
                }
                DefectsStatusUpdationEvent event = new DefectsStatusUpdationEvent(statusId, rectificationStatusId, rectificationRemarks);
                EventBus.getDefault().postSticky(event);
                commonService.showToast(getString(R.string.Str_Snag_Status_Updated_Successfully), SnagStatusActivity.this);
                finish();
            }
        } catch (Exception e) {
            Log.e(TAG, "snagStatusUpdateResponse: " + e.getMessage());
        }
    }

    /**
     * Only hides the progress. The form keeps its state, so the user can press OK again.
     */
    @Override
    public void snagStatusUpdateResponseError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "snagStatusUpdateResponseError: " + e.getMessage());
        }
    }

    /**
     * Holds the thumbnail, file name and remove icon of one row inflated from
     * snag_status_dialog_row.
     */
    public class SnagStatusDialogHolder extends RecyclerView.ViewHolder {

        ImageView thumbnailImageView;
        TextView fileNameTextView;
        ImageView closeImageView;


        public SnagStatusDialogHolder(@NonNull View itemView) {
            super(itemView);
            closeImageView = itemView.findViewById(R.id.snag_status_dialog_row_image_close);
            thumbnailImageView = itemView.findViewById(R.id.snag_status_dialog_row_image);
            fileNameTextView = itemView.findViewById(R.id.snag_status_dialog_row_text);

        }

    }


    /**
     * Shows the attached image files as rows. items backs the rows, while the activity's
     * existingFiles mirrors them for sending, and removing a row updates both lists.
     */
    public class SnagStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<SnagStatusFiles> items = new ArrayList<>();

        /**
         * Clears existingFiles, then copies every entry of listdata into both items and
         * existingFiles, so both lists hold the same entries in the same order. listdata must not
         * be existingFiles itself, because that list is emptied before the copy.
         */
        public SnagStatusAdapter(List<SnagStatusFiles> listdata)
        {
            existingFiles.clear();
            for (SnagStatusFiles file : listdata)
            {
                items.add(file);
                existingFiles.add(file);
            }
            Log.e(TAG, "SnagStatusAdapter: "+this.items);
            Log.e(TAG, "SnagStatusAdapter: "+existingFiles);
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            try {
                // Every row comes from onCreateViewHolder, so the cast holds. The thumbnail is
                // loaded from the local file through Glide.
                final SnagStatusDialogHolder myViewHolder = (SnagStatusDialogHolder) holder;
                File file = new File(items.get(position).getFileName());
                myViewHolder.fileNameTextView.setText(file.getName());
                Uri uri = Uri.fromFile(file);
                Glide.with(SnagStatusActivity.this)
                        .load(uri)
                        .into(myViewHolder.thumbnailImageView);

                // The click removes every existingFiles entry whose temp name matches this row's,
                // ignoring case, and then removes this row from items. The position captured at
                // bind stays valid because notifyDataSetChanged rebinds every row after each
                // removal.
                myViewHolder.closeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(TAG, "SnagStatusAdapter: "+existingFiles);
                        for (int i = 0; i < existingFiles.size(); i++) {
                            if (existingFiles.get(i).getTempFileName()
                                    .equalsIgnoreCase(items.get(position).getTempFileName())) {
                                existingFiles.remove(i);
                                existingFiles.add(i, null);
                            }
                        }
                        while (existingFiles.remove(null)); {

                        }
                        items.remove(position);
                        items.add(position, null);
                        while (items.remove(null)); {

                        }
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

            View view = LayoutInflater.from(SnagStatusActivity.this).inflate(R.layout.snag_status_dialog_row,parent,false);
            return new SnagStatusDialogHolder(view);
        }
    }

    /**
     * Shows calendar in the CommonDateFormat display pattern and stores it in actualFinishDate as
     * dd/MMM/yyyy with hh:mm aaa, or HH:mm in 24-hour mode. It then opens a time picker at
     * calendar's hour and minute. The picked time replaces the time part of both values unless it
     * lies after the moment this method ran.
     */
    public void updateLabel() {
        String format = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
        String select_format = "dd/MMM/yyyy hh:mm aaa";
        if (is24HourFormat) {
            select_format = "dd/MMM/yyyy HH:mm";
        }
        SimpleDateFormat time = new SimpleDateFormat(select_format, Locale.getDefault());
        SimpleDateFormat sdf_t = new SimpleDateFormat(format, Locale.getDefault());

        // am and pm are uppercased after formatting, so the shown text reads AM or PM.
        actualFinishDateTextView.setText(sdf_t.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM"));

        // This value stays if the time picker is cancelled, so the date then carries calendar's
        // current time of day.
        actualFinishDate = time.format(calendar.getTime());

        int endTimeHour = calendar.get(Calendar.HOUR_OF_DAY);
        int endTimeMin = calendar.get(Calendar.MINUTE);
        // Captured before the time picker opens; the picked date and time are compared against
        // this moment.
        Calendar currentDateTime = Calendar.getInstance();

        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);


        TimePickerDialog timePickerDialog = new TimePickerDialog(SnagStatusActivity.this,
                (view, endHour, endTime) -> {
                    String min = "00";
                    String hour = "00";
                    String am_pm = "AM";
                    String endTimeHour12;

                    // Converts the hour to 12-hour text: 13 gives 1 PM, 0 gives 12 AM, 12 gives 12
                    // PM and 9 gives 9 AM. The padding below then turns 1 into 01 and 9 into 09.
                    if (endHour > 12) {
                        endTimeHour12 = (endHour - 12) + "";
                        am_pm = getString(R.string.Str_PM);
                    } else if (endHour == 0) {
                        endTimeHour12 = endHour + 12 + "";

                        am_pm = getString(R.string.Str_AM);
                    } else if (endHour == 12) {
                        endTimeHour12 = endHour + "";
                        am_pm = getString(R.string.Str_PM);
                    } else {
                        endTimeHour12 = endHour + "";
                        am_pm = getString(R.string.Str_AM);
                    }
                    // Pad the 12-hour value to two digits
                    if (endTimeHour12.length() < 2) {
                        endTimeHour12 = "0" + endTimeHour12;
                    }

                    // Minutes are padded the same way: 5 gives 05, so 13:05 becomes 01:05 PM in
                    // time_12.
                    if (endTime < 10) {
                        min = "0" + endTime;
                    } else {
                        min = endTime + "";
                    }
                    String time_12 = endTimeHour12 + ":" + min + " " + am_pm;

                    // In 24-hour mode the text is replaced by HH:mm; for example, hour 7 and
                    // minute 5 give 07:05.
                    if (is24HourFormat) {

                        if (endHour < 10) {
                            hour = "0" + endHour;
                        } else {
                            hour = endHour + "";
                        }

                        hour = hour + ":" + min;
                        time_12 = hour;

                    }


                    Calendar selected = Calendar.getInstance();
                    // selected combines calendar's picked day with the chosen hour and minute. Its
                    // seconds remain those of the moment it was created.
                    selected.set(year, month, day, endHour ,endTime);

                    // A time later than currentDateTime only shows a warning and leaves the values
                    // set before the dialog opened.
                    if(selected.after(currentDateTime)) {
                        commonService.showAlertWarning("The selected date and time must be less than or equal to the current date and time. Please choose a valid actual finish date." , SnagStatusActivity.this);
                    } else {
                        // Both strings keep their text up to the first space and append the picked
                        // time. With the default patterns that first part is the date, so the
                        // shown text relies on CommonDateFormat putting a space right after the
                        // date.
                        actualFinishDateTextView.setText(actualFinishDateTextView.getText().toString().substring(0, actualFinishDateTextView.getText().
                                toString().indexOf(" ")) + " " + time_12);
                        actualFinishDate = time.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM").substring(0, time.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM").indexOf(" ")) + " " + time_12;
                    }
                },
                endTimeHour, endTimeMin, is24HourFormat);
        timePickerDialog.show();
    }


}
