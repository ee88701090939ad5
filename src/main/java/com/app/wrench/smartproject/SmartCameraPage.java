/*
 * An Android activity that shows a live CameraX preview, saves a JPEG into the app's external
 * files area, and passes the saved file to the PhotoEditing screen. onCreate reads the intent
 * extras, wires the capture, flash and switch buttons, picks the back camera and creates the
 * output folder. onResume then calls startCamera, which waits for the camera provider, rebinds the
 * preview and capture use cases, and stores the ImageCapture that takePhoto later uses. After a
 * save, the camera is unbound and the executor is shut down before the app moves to the editor,
 * with the route chosen by the "Type_Of_Attachment" extra. onBackPressed maps that same attachment
 * type to the screen to reopen, using values that other screens left in the "mypref" shared
 * preferences.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.event.ImageDataCamera2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Camera state here is shared between startCamera, takePhoto and the button handlers. imageCapture
 * stays null until the first successful bind, so a capture tap before that does nothing.
 */
public class SmartCameraPage extends AppCompatActivity {
    private static final String TAG = SmartCameraPage.class.getSimpleName();
    private static final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS";
    /**
     * Name of the shared preferences file. It is read for the size limit, folder data and task
     * data, and written with the saved image URI and the tileQuickAccess flag.
     */
    public static final String mypreference = "mypref";
    ExecutorService cameraExecutor;
    /**
     * Applied to the capture use case only at shot time in takePhoto, so changing it never needs a
     * rebind. onDestroy sets it back to off.
     */
    int flashMode = ImageCapture.FLASH_MODE_OFF;
    SharedPreferences preferences;
    Camera camera;
    CameraSelector cameraSelector;
    Button camera_capture_button, camera_flash, camera_change;
    PreviewView viewFinder;
    CommonService commonService;
    private ImageCapture imageCapture;
    private ImageAnalysis imageAnalyzer;
    Preview preview;
    private File outputDirectory;
    ProcessCameraProvider cameraProvider;
    /**
     * Replaced on every startCamera call. takePhoto cancels whichever future is current once a
     * photo is saved.
     */
    ListenableFuture cameraProviderFuture;
    /**
     * Stays empty unless the launching intent supplies Type_Of_Attachment. Empty matches none of
     * the named routes, so the equalsIgnoreCase checks fall through without effect.
     */
    String attachmentType = "";
    SharedPreferences.Editor preferencesEditor;
    /**
     * A value of 0 selects the restricted-file row with key 0. Any other value selects the row
     * with key 1.
     */
    int objectType = 0;
    ProgressBar progressBar;
    /**
     * Limits startCamera to one automatic retry after a failed bind. It is reset to false after
     * each successful bind, so a later failure can retry again.
     */
    private boolean bindRetried = false;
    /**
     * Used only for the DynamicForm flow. Whatever PhotoEditing hands back is passed to this
     * activity's caller with RESULT_OK, whatever the editor's own code was, and this screen then
     * closes. It is registered as a field because activity result launchers must be registered
     * before the activity starts.
     */
    ActivityResultLauncher resultLauncher=registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
            setResult(RESULT_OK, result.getData());
            finish();
    });

    /**
     * Returns 1 and shows the restriction dialog when the file's byte length is greater than the
     * stored maxAllowedFileSize value, otherwise returns 0. A stored 0, which is also the default
     * when the key is absent, turns the check off. Example: with a limit of 500, a file of length
     * 800 gives 1, and with a limit of 0 any file gives 0. A missing file has length 0, so it is
     * never restricted.
     */
    private int checkFileSize(String currentPhotoPath) {
        File file = new File(currentPhotoPath);
        long currentFileSizeInBytes = file.length();

        int maxSizeInKb = preferences.getInt("maxAllowedFileSize", 0);
        int isRestricted = 0;

        if (currentFileSizeInBytes > maxSizeInKb && maxSizeInKb != 0) {
            // The limit value is formatted into the localized message shown in the dialog.
            String message = getString(R.string.Str_File_Size_Restriction, maxSizeInKb);
            showRestrictionDialog(message);
            isRestricted = 1;
        }
        return isRestricted;
    }

    /**
     * Picks whichever of 4:3 and 16:9 is closer to the ratio of the long side to the short side,
     * so orientation does not matter, and ties go to 4:3. Example: 1080x2340 gives 2.1667, which
     * is 0.83 from 4:3 and 0.39 from 16:9, so the result is RATIO_16_9. 1536x2048 gives 1.3333, so
     * the result is RATIO_4_3. A single zero side makes the ratio infinite, both distances are
     * then equal, and the result is 4:3.
     */
    private final int aspectRatio(int width, int height) {
        double previewRatio = (double) Math.max(width, height) / (double) Math.min(width, height);
        return ((((Math.abs((previewRatio - (double) 4 / 3)) <= Math.abs((previewRatio - (double) 16 / 9)))) ? AspectRatio.RATIO_4_3 : AspectRatio.RATIO_16_9));
    }

    /**
     * Returns the SmartProject/temp/Image folder under the app's external files directory,
     * creating it and any missing parent folders on first use. takePhoto writes every capture into
     * this folder.
     */
    private final File getOutputDirectory() {
        File mediaDir;
        mediaDir = Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED) ? new File(this.getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + "Image") : new File(this.getExternalFilesDir("SmartProject") + File.separator + "temp" + File.separator + "Image");
        if (!mediaDir.exists()) {
            mediaDir.mkdirs();
        }

        return mediaDir;
    }

    /**
     * Flips between the default back and front selectors by reference comparison, then rebinds
     * through startCamera, which unbinds the old use cases first. The switch button is only
     * visible when both cameras exist.
     */
    private void changeCamera() {
        if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        } else {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        }

        startCamera();
    }

    // Cycles the flash mode: off -> on -> auto -> off
    private void changeFlash() {
        if (flashMode == ImageCapture.FLASH_MODE_OFF) {
            flashMode = ImageCapture.FLASH_MODE_ON;
            camera_flash.setBackground(getResources().getDrawable(R.drawable.ic_camerapage_flash));
        } else if (flashMode == ImageCapture.FLASH_MODE_ON) {
            flashMode = ImageCapture.FLASH_MODE_AUTO;
            camera_flash.setBackground(getResources().getDrawable(R.drawable.ic_camerapage_auto_flash));
        } else if (flashMode == ImageCapture.FLASH_MODE_AUTO) {
            flashMode = ImageCapture.FLASH_MODE_OFF;
            camera_flash.setBackground(getResources().getDrawable(R.drawable.ic_camerapage_no_flash));
        }
    }

    /**
     * Binding runs in a listener on the main executor once the process camera provider is ready,
     * because binding and the view finder's display both need the main thread. Each call rebuilds
     * Preview and ImageCapture for the screen's nearest aspect ratio and current rotation, and
     * replaces the imageCapture that takePhoto reads.
     */
    private void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener((new Runnable() {
          @Override
          public final void run() {
            try {
                // The listener runs only after the future has completed, so this get returns
                // without blocking.
                cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

              try {
                  // The switch button shows only when both a front and a back camera are reported.
                  // If the camera query fails, the button keeps its current visibility.
                  if (cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) && cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                      camera_change.setVisibility(View.VISIBLE);
                  } else {
                      camera_change.setVisibility(View.INVISIBLE);
                  }
              } catch (CameraInfoUnavailableException e) {
                  e.printStackTrace();
              }


            int rotation;
            try {
                // Unbinding everything first lets this run again after a camera switch or a resume
                // without leaving earlier use cases bound.
                cameraProvider.unbindAll();

                DisplayMetrics metrics = new DisplayMetrics();
                viewFinder = findViewById(R.id.viewFinder);
                // getRealMetrics measures the full display, system bars included, and that size
                // feeds aspectRatio.
                viewFinder.getDisplay().getRealMetrics(metrics);
                int screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels);
                ExecutorService cameraExecutor = SmartCameraPage.this.cameraExecutor;
                rotation = viewFinder.getDisplay().getRotation();
                preview = (new Preview.Builder()).setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build();
                // Minimize-latency mode favors a quick shutter over image quality. The flash mode
                // is not set here but per shot.
                imageCapture = (new ImageCapture.Builder()).setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build();

                // Binding to this activity's lifecycle lets CameraX open and close the camera as
                // the activity starts and stops.
                camera = SmartCameraPage.this.cameraProvider.bindToLifecycle((LifecycleOwner) SmartCameraPage.this, cameraSelector, preview, imageCapture);
                // The surface provider is attached after binding so the preview frames are drawn
                // in the view finder.
                preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
                bindRetried = false;
            } catch (Exception e) {
                // Retry binding the camera once
                if (!bindRetried) {
                    bindRetried = true;
                    startCamera();
                }
            }
          }
        }), ContextCompat.getMainExecutor(this));
    }

    /**
     * Does nothing until startCamera has bound a capture use case. Otherwise it shows the progress
     * bar, names the file image followed by the epoch milliseconds and .jpg, applies the chosen
     * flash mode, and saves the photo with callbacks on the main thread.
     */
    private void takePhoto() {

        ImageCapture imageCapture = this.imageCapture;
        if (imageCapture == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);

        final File photoFile = new File(outputDirectory, "image" + System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        imageCapture.setFlashMode(flashMode);
        // Each shot uses ROTATION_0, replacing the display rotation that was set when the use case
        // was built.
        imageCapture.setTargetRotation(Surface.ROTATION_0);

        // Callbacks run on the main executor, so they can touch views and start activities
        // directly.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(SmartCameraPage.this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Uri savedUri = Uri.fromFile(photoFile);
                String msg = "Photo capture succeeded: " + savedUri;
                // The saved file's URI is stored under PhotoEditingImageUri as well as sent in the
                // intent as an absolute path.
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("PhotoEditingImageUri", savedUri.toString());
                preferencesEditor.apply();

                // The camera is released and the executor stopped before leaving this screen.
                // Because of that order, the DynamicForm path below has no live camera while it
                // waits for the editor.
                cameraProviderFuture.cancel(true);
                cameraProvider.unbindAll();
                cameraExecutor.shutdown();

                Intent intent = new Intent(SmartCameraPage.this, PhotoEditing.class);
                intent.putExtra("image_url", photoFile.getAbsolutePath());
                intent.putExtra("Type_Of_Attachment",attachmentType);
                intent.putExtra("SmartCameraTurnedOn","True");
                intent.putExtra("image_from","SmartCameraPage");
                // Every attachment type except DynamicForm starts the editor and closes this
                // screen. DynamicForm launches the editor for a result without the image_from
                // extra, and resultLauncher forwards that result.
                if(!attachmentType.equalsIgnoreCase("DynamicForm"))
                {
                    startActivity(intent);
                    finish();
                }
                else {
                    intent.removeExtra("image_from");
                    resultLauncher.launch(intent);
                }
            }

            @Override
            public void onError(@NotNull ImageCaptureException e) {
                // On failure the progress bar is hidden and the camera stays bound, so the user
                // can tap capture again.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SmartCameraPage.this, "Photo capture failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes the extension, dot included, from the last '.' in the path, so the path must contain
     * one or substring(-1) throws. It then loads the restricted-type row for objectType, parses
     * its JSON string array with Gson, and compares without regard to case. Example: "photo.JPG"
     * gives ".JPG", which matches a stored ".jpg", so the dialog is shown and 1 is returned. A
     * stored "jpg" without the dot would not match, and a missing row or empty string returns 0.
     */
    public int checkRestrictedFileType(String photoFilePath) {
        int isRestricted = 0;
        String extension = photoFilePath.substring(photoFilePath.lastIndexOf("."));
        String message = getString(R.string.str_global_restriction) + " [" + extension + "]";

        RestrictedFileType_Table fileType;
        if (objectType == 0) {
            fileType = ControlSettingsDatabase.getInstance(SmartCameraPage.this).controlSettingsDao().getRestrictedFiles(0);
        } else {
            fileType = ControlSettingsDatabase.getInstance(SmartCameraPage.this).controlSettingsDao().getRestrictedFiles(1);
        }

        if (fileType != null) {
            String fileTypeString = fileType.getRESTRICTED_FILE_TYPE();
            if (!TextUtils.isEmpty(fileTypeString)) {
                List<String> availableTypes;
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                availableTypes = gson.fromJson(fileTypeString, type);

                System.out.println("availableTypes:" + new Gson().toJson(availableTypes));
                for (String item : availableTypes) {
                    // The loop keeps going after a match. Any single match is enough to set the
                    // flag.
                    if (item.toLowerCase().equalsIgnoreCase(extension)) {
                        isRestricted = 1;
                    }
                }
            }
        }

        if (isRestricted == 1) {
            showRestrictionDialog(message);
        }

        return isRestricted;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (attachmentType.equalsIgnoreCase("Document Add")) {
            int Folder_Number = preferences.getInt("Folder_Number", -1);
            int Folder_Criteria_Id = preferences.getInt("Folder_Criteria_id", -1);
            String Folder_Name = preferences.getString("Folder_Name", null);
            // DocumentList is reopened only when the folder name, number and criteria id were all
            // saved. If any one is missing, the activity just closes.
            if (Folder_Name != null && Folder_Number != -1 && Folder_Criteria_Id != -1) {
                Intent backIntent = new Intent(SmartCameraPage.this, DocumentList.class);
                backIntent.putExtra("Folder_Name", Folder_Name);
                backIntent.putExtra("Folder_Number", Folder_Number);
                backIntent.putExtra("Folder_Criteria_id", Folder_Criteria_Id);
                startActivity(backIntent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }
        // Read outside the branches because both the related-item route and the task-list route
        // pass it as Folder_Number.
        int Folder_Number = preferences.getInt("TaskSmartFolderID", -1);
        if (attachmentType.equalsIgnoreCase("Related Item File") || attachmentType.equalsIgnoreCase("Related Item File Replace")) {
            String Folder_Name = preferences.getString("TaskSmartFolderName", "");
            int Task_Id = preferences.getInt("NewTaskID", -1);
            Intent backIntent = new Intent(SmartCameraPage.this, TaskDetailActivity.class);
            backIntent.putExtra("Folder_Number", Folder_Number);
            backIntent.putExtra("Task_Id", Task_Id);
            backIntent.putExtra("Folder_Name", Folder_Name);
            backIntent.putExtra("From", attachmentType);
            backIntent.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
            backIntent.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
            backIntent.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
            backIntent.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
            startActivity(backIntent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (attachmentType.equalsIgnoreCase("Document Attach")) {
            int Folder_Number1 = preferences.getInt("Folder_Number", -1);
            int Folder_Criteria_Id = preferences.getInt("Folder_Criteria_id", -1);
            String Folder_Name = preferences.getString("Folder_Name", null);
            if (Folder_Name != null && Folder_Number1 != -1 && Folder_Criteria_Id != -1) {
                Intent backIntent = new Intent(SmartCameraPage.this, DocumentList.class);
                backIntent.putExtra("Folder_Name", Folder_Name);
                backIntent.putExtra("Folder_Number", Folder_Number1);
                backIntent.putExtra("Folder_Criteria_id", Folder_Criteria_Id);
                startActivity(backIntent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }
        if (attachmentType.equalsIgnoreCase("Document Attach Search")) {
            Intent intent = new Intent(SmartCameraPage.this, Search.class);
            // tileQuickAccess is written before Search starts. commit writes synchronously, so the
            // flag is stored by the time Search reads it.
            preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("tileQuickAccess", true);
            preferencesEditor.commit();
            preferencesEditor.apply();
            intent.putExtra("isOpen", 1);
            intent.putExtra("From", "Document");  //To identify which list intent call
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
        }
        // This is the same as the document search route, except that From is Task.
        if (attachmentType.equalsIgnoreCase("Related Item Task List Search") || attachmentType.equalsIgnoreCase("Related Item Search List Attach")) {
            Intent intent = new Intent(SmartCameraPage.this, Search.class);
            preferences = getSharedPreferences(mypreference, MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("tileQuickAccess", true);
            preferencesEditor.commit();
            preferencesEditor.apply();
            intent.putExtra("isOpen", 1);
            intent.putExtra("From", "Task");  //To identify which list intent call
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
        }
        if (attachmentType.equalsIgnoreCase("Document Details Attach")) {
            int iDocID = preferences.getInt("Document_Details_Doc_ID", -1);
            int iInternalRevNo = preferences.getInt("Document_Details_Internal_Revision_Number", -1);
            int iVersionNo = preferences.getInt("Document_Details_VersionNo", -1);
            // GenoKey comes from the same Folder_Number preference that the document-list routes
            // read.
            int iGenoKey = preferences.getInt("Folder_Number", -1);
            String iDocumentNo = preferences.getString("Document_Details_Document_NO", "");
            Intent backIntent = new Intent(SmartCameraPage.this, DocumentDetails.class);
            backIntent.putExtra("DocumentID", iDocID);
            backIntent.putExtra("RevisionNo", iInternalRevNo);
            backIntent.putExtra("GenoKey", iGenoKey);
            backIntent.putExtra("VersionNo", iVersionNo);
            backIntent.putExtra("DocumentNo", iDocumentNo);
            backIntent.putExtra("From", "Attach");
            backIntent.putExtra("DocumentDescription", preferences.getString("Document_Details_Document_Description", ""));
            startActivity(backIntent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (attachmentType.equalsIgnoreCase("Related Item Task List") || attachmentType.equalsIgnoreCase("Task List Comment Attach")) {
            Intent backIntent = new Intent(SmartCameraPage.this, TaskList.class);
            String Folder_Name = preferences.getString("TaskSmartFolderName", "");
            int Folder_Criteria_Id = preferences.getInt("TaskSmartFolderCriteriaId", -1);
            backIntent.putExtra("Folder_Name", Folder_Name);
            backIntent.putExtra("Folder_Number", Folder_Number);
            backIntent.putExtra("Folder_Criteria_id", Folder_Criteria_Id);
            // When the DAO reports the task folder as a tree view, TaskList is not started and
            // this screen only finishes. Objects.equals treats a null result as not a tree.
            if (Objects.equals(SmartFolderItemDatabase.getInstance(SmartCameraPage.this)
                    .smartFolderItemDao().isTreeView(Folder_Number), true)) {
                finish();
            } else {
                startActivity(backIntent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
        }
        if (attachmentType.equalsIgnoreCase("SnagStatus")) {
        }
        if (attachmentType.equalsIgnoreCase("EditSnagImageAttach")) {
        }
        if (attachmentType.equalsIgnoreCase("EditIssueImageAttach")) {
        }
        if (attachmentType.equalsIgnoreCase("IssueStatus")) {
        }
        if (attachmentType.equalsIgnoreCase("EditNcrImageAttach")) {

        }
        if (attachmentType.equalsIgnoreCase("NcrStatus")) {
        }
        if (attachmentType.equalsIgnoreCase("BulkUpdateQuantity")) {

        }
        if (attachmentType.equalsIgnoreCase("CorrespondencePage")) {
        }

        if (attachmentType.equalsIgnoreCase("OfflineBulkUpdateQuantity")) {

        }
        if (attachmentType.equalsIgnoreCase("Related Item")) {

        }
        if (attachmentType.equalsIgnoreCase("Task Attach")) {
        }
        if (attachmentType.equalsIgnoreCase("CheckListAttachDialog")) {
        }
        if (attachmentType.equalsIgnoreCase("Document Details Reference Attach")) {

        }
        if (attachmentType.equalsIgnoreCase("Document Details Attach Tab1")) {

        }

        if (attachmentType.equalsIgnoreCase("OfflineDocumentAttachment")) {

        }
        if (attachmentType.equalsIgnoreCase("OnlineDocumentAdd")) {

        }
        if (attachmentType.equalsIgnoreCase("Related File Add Document")) {

        }
        if(attachmentType.equalsIgnoreCase("CommentAttachmentDialog")){
            // Posts an ImageDataCamera2 carrying an empty string. Because it is sticky, EventBus
            // keeps it and also delivers it to subscribers that register after this post.
            EventBus.getDefault().postSticky(new ImageDataCamera2(""));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_camera_page);

        Bundle extra=getIntent().getExtras();
        if(extra!=null){
            attachmentType=extra.getString("Type_Of_Attachment","");
            objectType = extra.getInt("objectType", 0);
        }
        System.out.println("typeAttach"+attachmentType);
        if(!attachmentType.equalsIgnoreCase("CheckListAttachDialog")
                && !attachmentType.equalsIgnoreCase("Document Details Attach Checkin")
                && !attachmentType.equalsIgnoreCase("DynamicForm")) {
            if (DocumentList.getInstance() != null) {
                DocumentList.getInstance().finish();
            }
        }
        preferences = getSharedPreferences(mypreference, MODE_PRIVATE);

        commonService = new CommonService();
        camera_capture_button = findViewById(R.id.camera_capture_button);
        camera_flash = findViewById(R.id.camera_flash);
        camera_change = findViewById(R.id.camera_change);
        progressBar = findViewById(R.id.progressBar);

        camera_capture_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        camera_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFlash();
            }
        });

        camera_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCamera();
            }
        });

        // On a device without a flash unit, the flash button is hidden and the mode stays off, so
        // takePhoto never asks for flash.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            camera_flash.setVisibility(View.INVISIBLE);
            flashMode = ImageCapture.FLASH_MODE_OFF;
        }

        // The back camera is the default, and changeCamera compares against this exact constant.
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        outputDirectory = getOutputDirectory();
        cameraExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    protected void onDestroy() {
        progressBar.setVisibility(View.GONE);
        flashMode = ImageCapture.FLASH_MODE_OFF;
        cameraExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        startCamera();
    }

    /**
     * Builds a dialog from common_restriction_layout showing the given message. Its button
     * finishes the whole activity rather than only closing the dialog, so any size or type
     * restriction ends this capture session.
     */
    void showRestrictionDialog(String message) {
        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new AlertDialog.Builder(SmartCameraPage.this);
        View promptsView = getLayoutInflater().inflate(R.layout.common_restriction_layout, null);
        alertDialogBuilder.setView(promptsView);

        Button dialogButton = promptsView.findViewById(R.id.dialog_msg_button);
        TextView textViewMessage = promptsView.findViewById(R.id.txt_dialog_msg);
        textViewMessage.setText(message);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //show it
        alertDialogBuilder.create().show();
    }
}
