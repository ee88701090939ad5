/*
 * Shows an image in a photo editor, lets the user crop, draw, add text and undo, and then saves
 * the result under the app's external files folder SmartProject/upload/Image. onCreate reads the
 * image path, source screen, attachment type and smart-camera flag from the intent extras, loads
 * the image and wires the toolbar and the save button. The save button either calls moveToOther at
 * once or goes through fetchLocation first. fetchLocation checks permissions and location
 * settings, then gotLocation geocodes the fix and stores it in the "mypref" preferences before
 * calling moveToOther. moveToOther writes the file and, by attachmentType, opens another screen,
 * posts a sticky EventBus event or sets a result before finishing. Back navigation runs the same
 * routing through backControlFromNonCamera, without an image.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.PhotoEditorPackage.Controls.PropertiesBSFragment;
import com.app.wrench.smartproject.PhotoEditorPackage.Controls.TextEditorDialogFragment;
import com.app.wrench.smartproject.PhotoEditorPackage.OnPhotoEditorListener;
import com.app.wrench.smartproject.PhotoEditorPackage.PhotoEditor;
import com.app.wrench.smartproject.PhotoEditorPackage.PhotoEditorView;
import com.app.wrench.smartproject.PhotoEditorPackage.SaveSettings;
import com.app.wrench.smartproject.PhotoEditorPackage.TextStyleBuilder;
import com.app.wrench.smartproject.PhotoEditorPackage.ViewType;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.event.HasImageEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.event.ImageDataCamera2;
import com.app.wrench.smartproject.event.ImageDataCamera3;
import com.app.wrench.smartproject.event.ImageDataCameraCheckin;
import com.app.wrench.smartproject.event.ImageDataCameraChecklist;
import com.app.wrench.smartproject.event.ImageDataCameraShare;
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper;
import com.app.wrench.smartproject.location.LocationAddress;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class PhotoEditing extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, OnPhotoEditorListener, PropertiesBSFragment.Properties, LocationResult {

    private static final String TAG = "PhotoEditing";
    /**
     * Name of the shared preferences file; the literal "mypref" used elsewhere in this class opens
     * the same file.
     */
    public static final String mypreference = "mypref";
    Toolbar toolbar;
    /**
     * Reassigned in many methods; each block of writes takes a fresh editor from it and applies it
     * at the end.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Read from the intent extras in onCreate. attachmentType selects the branch taken in
     * moveToOther, backControlFromNonCamera and the save button handler, and imageFrom tells a
     * camera capture from other sources.
     */
    String imageUrl, imageFrom, attachmentType;
    /**
     * Compared case-insensitively with "True"; only then does the save button ask for a location
     * before saving.
     */
    String smartCameraTurnedOn;
    /**
     * Built only after both location permissions are granted, and used for the location-settings
     * check.
     */
    GoogleApiClient googleApiClient;
    /**
     * Shown while a location fix is awaited; gotLocation and GeocoderHandler dismiss it.
     */
    TransparentProgressDialog progressDialog;
    /**
     * Registered in onResume and unregistered and nulled in onPause, so each resume registers a
     * fresh receiver.
     */
    ConnectivityReceiver connectivityReceiver;
    /**
     * Brush settings sheet. This activity is its listener, so size, colour and opacity changes
     * come back through onBrushSizeChanged, onColorChanged and onOpacityChanged.
     */
    private PropertiesBSFragment mPropertiesBSFragment;
    PhotoEditorView photoEditorView;
    PhotoEditor photoEditor;
    /**
     * URI of the last file saved by createFile or moveToOther.
     */
    Uri imageUri;
    /**
     * Request code for the system dialog that asks to turn location on; its answer arrives in
     * onActivityResult.
     */
    private int REQUEST_CHECK_SETTINGS = 200;
    String locationStatus = "";
    private LocationManager locationMangaer = null;
    private LocationListener locationListener = null;
    /**
     * Keeps the mocked-location toast to one showing per request; it is reset to false each time a
     * new fix is requested.
     */
    private boolean toastFlag = false;
    /**
     * Gets the fix. This activity is passed as the LocationResult, so the fix comes back through
     * gotLocation.
     */
    private MyLocation myLocation = null;
    /**
     * All three stay 0.0 until a real fix arrives and are reset to 0.0 for a mocked one. Only the
     * OfflineBulkUpdateQuantity event carries them.
     */
    double latitude = 0.0d, longitude = 0.0d, altitude = 0.0d;
    /**
     * Set only when the geocoder returns an address. OnlineDocumentAdd treats an empty value as
     * location not granted.
     */
    String address = "";
    CommonService commonService;
    final int typeOne = 1, typeTwo = 2;
    FloatingActionButton fab;

    /**
     * Leaves without saving. A file shared into the app is deleted and its keys reset, then the
     * screen matching imageFrom and attachmentType is opened or returned to. From the camera page,
     * only that page is opened again. Otherwise finish() does not return, so every check below is
     * still evaluated.
     */
    private void backControlFromNonCamera() {
        // LocationGranted is removed so that a later capture does not inherit the flag from this
        // one.
        preferences = getSharedPreferences("mypref", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("LocationGranted");
        // A non-empty sharedFilePath marks an image that was shared into the app. The file is
        // deleted, and its three keys are cleared so the next share starts empty.
        String filePath = preferences.getString("sharedFilePath", "");
        if (!TextUtils.isEmpty(filePath)) {
            commonService.deleteFileAfterUpload(filePath);
            preferencesEditor.putString("sharedFilePath", "");
            preferencesEditor.putString("sharedUrlFromAlbum", "");
            preferencesEditor.putString("receivedType", "");
        }
        // apply writes in the background, and the navigation below does not wait for it.
        preferencesEditor.apply();

        if (imageFrom.equalsIgnoreCase("SmartCameraPage")) {
            Intent intent1 = new Intent(PhotoEditing.this, SmartCameraPage.class);
            intent1.putExtra("Type_Of_Attachment", attachmentType);
            startActivity(intent1);
            finish();
            return;
        }
        if (attachmentType.equalsIgnoreCase("OfflineChecklistAdd")) {
            finish();
        }
        if (attachmentType.equalsIgnoreCase("OnlineDocumentAddShare")) {
            finish();
        }
        // This type only finishes. Every other type goes into the else branch, where each check
        // compares against a different string, so at most one branch there starts a screen.
        if (attachmentType.equalsIgnoreCase("Document Details Attach Checkin")) {
            finish();
        } else {
            if (attachmentType.equalsIgnoreCase("Document Add")) {
            }
            // Holds TaskSmartFolderID, which is used for the tree-view check in the task list
            // branch below. It defaults to -1 when nothing is stored.
            int Folder_Number = preferences.getInt("TaskSmartFolderID", -1);
            // These four types go back to the task detail screen. Task context comes from
            // preferences and falls back to -1 or "" when a key is absent, and the type is passed
            // on as From.
            if (attachmentType.equalsIgnoreCase("Related Item File") || attachmentType.equalsIgnoreCase("Related Item File Replace") || attachmentType.equalsIgnoreCase("Rule related Item File") || attachmentType.equalsIgnoreCase("Rule related Item File Replace")) {
                String TaskSmartFolderName = preferences.getString("TaskSmartFolderName", "");
                int NewTaskId = preferences.getInt("NewTaskID", -1);
                Intent intent1 = new Intent(PhotoEditing.this, TaskDetailActivity.class);
                intent1.putExtra("Folder_Number", Folder_Number);
                intent1.putExtra("Task_Id", NewTaskId);
                intent1.putExtra("Folder_Name", TaskSmartFolderName);
                intent1.putExtra("From", attachmentType);
                intent1.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                intent1.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                intent1.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                intent1.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
                startActivity(intent1);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }
            if (attachmentType.equalsIgnoreCase("Document Attach")) {
                int Folder_Number1 = preferences.getInt("Folder_Number", -1);
                int Folder_Criteria_id1 = preferences.getInt("Folder_Criteria_id", -1);
                // Defaults to null, so a missing folder name can be told apart from an empty one.
                String Folder_Name = preferences.getString("Folder_Name", null);
                // All three stored values are required. If any is missing, nothing opens and this
                // activity leaves by the default back handling at the end.
                if (Folder_Name != null && Folder_Number1 != -1 && Folder_Criteria_id1 != -1) {
                    Intent intent = new Intent(PhotoEditing.this, DocumentList.class);
                    intent.putExtra("Folder_Name", Folder_Name);
                    intent.putExtra("Folder_Number", Folder_Number1);
                    intent.putExtra("Folder_Criteria_id", Folder_Criteria_id1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
            }

            // Returns to Search opened on documents. commit writes the tileQuickAccess flag
            // synchronously, so the flag is stored before Search starts.
            if (attachmentType.equalsIgnoreCase("Document Attach Search")) {
                Intent intent = new Intent(PhotoEditing.this, Search.class);
                preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("tileQuickAccess", true);
                preferencesEditor.commit();
                preferencesEditor.apply();
                intent.putExtra("isOpen", 1);
                intent.putExtra("From", "Document");
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }

            // Both task search types return to Search opened on tasks, with tileQuickAccess set to
            // true as in the document search case.
            if (attachmentType.equalsIgnoreCase("Related Item Task List Search") || attachmentType.equalsIgnoreCase("Related Item Search List Attach")) {
                Intent intent = new Intent(PhotoEditing.this, Search.class);
                preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("tileQuickAccess", true);
                preferencesEditor.commit();
                preferencesEditor.apply();
                intent.putExtra("isOpen", 1);
                intent.putExtra("From", "Task");
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }

            // Reopens the document details screen from the stored document keys. The folder number
            // is sent as GenoKey and From is "Attach", with no image attached.
            if (attachmentType.equalsIgnoreCase("Document Details Attach")) {
                int Document_Details_Doc_ID = preferences.getInt("Document_Details_Doc_ID", -1);
                int Document_Details_Internal_Revision_Number = preferences.getInt("Document_Details_Internal_Revision_Number", -1);
                int Document_Details_VersionNo = preferences.getInt("Document_Details_VersionNo", -1);
                int Folder_Number1 = preferences.getInt("Folder_Number", -1);
                String Document_Details_Document_NO = preferences.getString("Document_Details_Document_NO", "");
                Intent intent = new Intent(PhotoEditing.this, DocumentDetails.class);
                intent.putExtra("DocumentID", Document_Details_Doc_ID);
                intent.putExtra("RevisionNo", Document_Details_Internal_Revision_Number);
                intent.putExtra("GenoKey", Folder_Number1);
                intent.putExtra("VersionNo", Document_Details_VersionNo);
                intent.putExtra("DocumentNo", Document_Details_Document_NO);
                intent.putExtra("From", "Attach");
                intent.putExtra("DocumentDescription", preferences.getString("Document_Details_Document_Description", ""));
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }


            // Task list types reopen TaskList with the stored smart-folder name, ID and criteria.
            if (attachmentType.equalsIgnoreCase("Related Item Task List") || attachmentType.equalsIgnoreCase("Task List Comment Attach")) {

                String TaskSmartFolderName = preferences.getString("TaskSmartFolderName", "");
                int TaskSmartFolderID = preferences.getInt("TaskSmartFolderID", -1);
                int TaskSmartFolderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);
                Intent intent = new Intent(PhotoEditing.this, TaskList.class);
                intent.putExtra("Folder_Name", TaskSmartFolderName);
                intent.putExtra("Folder_Number", TaskSmartFolderID);
                intent.putExtra("Folder_Criteria_id", TaskSmartFolderCriteriaId);

                // Objects.equals with true treats a null result as false. A tree-view folder only
                // finishes, so the task list screen beneath is returned to; any other folder opens
                // TaskList again.
                if (Objects.equals(SmartFolderItemDatabase.getInstance(PhotoEditing.this).smartFolderItemDao().isTreeView(Folder_Number), true)) {
                    finish();
                } else {
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                }
            }

            // The comment dialog and the JMS attachment get a sticky ImageDataCamera2 with an
            // empty path, then the activity finishes.
            if (attachmentType.equalsIgnoreCase("CommentAttachmentDialog")) {
                EventBus.getDefault().postSticky(new ImageDataCamera2(""));
                finish();
            }

            if (attachmentType.equalsIgnoreCase("JmsAttachment")) {
                EventBus.getDefault().postSticky(new ImageDataCamera2(""));
                finish();
            }

            // These types use the default back handling, which finishes the activity. The
            // isFinishing test after this block then keeps the default from running a second time.
            if (attachmentType.equalsIgnoreCase("OfflineBulkUpdateQuantity") || attachmentType.equalsIgnoreCase("BulkUpdateQuantity") || attachmentType.equalsIgnoreCase("Task Attach") || attachmentType.equalsIgnoreCase("Related Item") || attachmentType.equalsIgnoreCase("Document Details Reference Attach") || attachmentType.equalsIgnoreCase("Document Details Attach Tab1") || attachmentType.equalsIgnoreCase("OfflineDocumentAdd") || attachmentType.equalsIgnoreCase("OnlineDocumentAdd") || attachmentType.equalsIgnoreCase("Related File Add Document") || attachmentType.equalsIgnoreCase("Comment Details Attach") || attachmentType.equalsIgnoreCase("CheckListAttachDialog") || attachmentType.equalsIgnoreCase("createSnag") || attachmentType.equalsIgnoreCase("DynamicForm")) {
                super.onBackPressed();
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
            }
        }
        // A type that none of the checks above closes, such as Document Add or SnagStatus, leaves
        // by the default back handling.
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    /**
     * Asks for fine and coarse location through Dexter. Once both are granted, it checks the
     * device location settings through a Google API client. If location is on, a fix is requested
     * and arrives in gotLocation. If it needs to be switched on, the system dialog's answer
     * arrives in onActivityResult. If it cannot be switched on, or a permission is denied, the
     * image is saved without location.
     */
    private void fetchLocation() {
        Dexter.withContext(this).withPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION).withListener(new MultiplePermissionsListener() {

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                if (report.areAllPermissionsGranted()) {
                    // The client is built and connected here because the settings check below
                    // needs it.
                    googleApiClient = new GoogleApiClient.Builder(PhotoEditing.this).addApi(LocationServices.API).build();
                    googleApiClient.connect();

                    // High accuracy, with a 10 s interval and a 5 s fastest interval; this request
                    // is used only to check whether the settings can serve it.
                    LocationRequest locationRequest = LocationRequest.create();
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    locationRequest.setInterval(10 * 1000);
                    locationRequest.setFastestInterval(5 * 1000);

                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    builder.setAlwaysShow(true);

                    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(@NonNull LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.SUCCESS:
                                    toastFlag = false;
                                    // toastFlag is reset so a mocked fix in this round can show
                                    // its toast once. The progress dialog stays up until
                                    // gotLocation dismisses it.
                                    myLocation.getLocation(PhotoEditing.this, PhotoEditing.this);
                                    progressDialog.show();
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    // Location can't be switched on: the image is saved without
                                    // location.
                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putString("LocationGranted", "false");
                                    preferencesEditor.apply();
                                    moveToOther();
                                    break;
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Shows the dialog to turn location on; the user's answer
                                        // comes back under REQUEST_CHECK_SETTINGS.
                                        status.startResolutionForResult(PhotoEditing.this, REQUEST_CHECK_SETTINGS);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                    break;
                            }
                        }
                    });

                } else if (report.getDeniedPermissionResponses().size() > 0) {
                    moveToOther();
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("LocationGranted", "false");
                    preferencesEditor.apply();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                           PermissionToken token) {
                // Continues straight to the system permission prompt without showing a rationale.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        }).onSameThread().check();
    }

    /**
     * Opens the URI read-only and decodes it into a bitmap. Returns null when the URI can't be
     * opened or decoded, or when any other exception is thrown.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return image;
        } catch (Exception e) {
            "getBitmapFromUri: ".concat(String.valueOf(e.getMessage()));
        }
        return null;
    }

    /**
     * Measures the view with its current measured size as the upper bound, lays it out at its
     * current position and draws it into an ARGB_8888 bitmap of its size. A view of zero width or
     * height makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(v.getMeasuredHeight(), View.MeasureSpec.AT_MOST));
        v.layout(v.getLeft(), v.getTop(), v.getMeasuredWidth() + v.getLeft(), v.getMeasuredHeight() + v.getTop());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    private void loadBitmapIntoTheControl(Bitmap bmp) {
        // Replaces the picture shown in the editor's source image view; createFile and
        // onActivityResult use this to show a cropped result.
        photoEditorView.getSource().setImageBitmap(bmp);
    }

    /**
     * Asks any installed app that handles the crop action for a 2:1 crop scaled to 256 by 256,
     * returned as bitmap data. If no app handles it, a short toast is shown.
     */
    private void performCrop(Uri picUri) {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(picUri, "image/*");
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.putExtra("crop", "true");

            // aspect ratio of x:y is 2:1
            cropIntent.putExtra("aspectX", 2);
            cropIntent.putExtra("aspectY", 1);

            // outputX and outputY are the x and y dimensions of the
            // cropped image
            cropIntent.putExtra("outputX", 256);
            cropIntent.putExtra("outputY", 256);

            // true to return a Bitmap, false to directly save the cropped image
            cropIntent.putExtra("return-data", true);

            startActivityForResult(cropIntent, 2);
        } catch (ActivityNotFoundException anfe) {
            // display an error message if user device doesn't support
            String errorMessage = "This device doesn't support the crop action!";
            Toast toast = Toast.makeText(PhotoEditing.this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    private void showBottomSheetDialogFragment(BottomSheetDialogFragment fragment) {
        // Guards against showing the same sheet twice: a null fragment or one already attached is
        // ignored.
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Saves a copy for cropping only below Android 11 (API 30); on later versions it does nothing.
     */
    public void askForPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            createFile();
        }
    }

    /**
     * Saves the edited image as a PNG in the external storage root, named by the current time in
     * milliseconds, such as 1234567890123.png. On success it opens the cropper on that file, and
     * the crop comes back to onActivityResult under the cropper's request code.
     */
    public void createFile() {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + System.currentTimeMillis() + ".png");
        try {
            file.createNewFile();
            SaveSettings saveSettings = new SaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build();
            // The save runs only when the first permission of the Download permission type is
            // granted.
            if (ContextCompat.checkSelfPermission(PhotoEditing.this, commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0]) == PackageManager.PERMISSION_GRANTED) {
                photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        "onFailure: ".concat(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onSuccess(@NonNull String imagePath) {
                        imageUri = Uri.fromFile(new File(imagePath));
                        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).start(PhotoEditing.this);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a Point with the display's width and height in pixels.
     */
    public Point getDisplaySize(final Display display) {
        final Point point = new Point();
        display.getSize(point);
        return point;
    }

    @Override
    public void gotLocation(final Location location) {
        progressDialog.dismiss();
        // These stay 0 for a mocked fix, so the address lookup below is skipped and the image is
        // saved without location.
        double latitude2 = 0, longitude2 = 0, altitude2 = 0;
        // A fix from a mock provider is discarded. The fields and every stored location key are
        // cleared, so nothing from an earlier real fix is reused.
        if (location.isFromMockProvider()) {
            latitude = 0.0d;
            longitude = 0.0d;
            altitude = 0.0d;
            address = "";
            preferencesEditor = preferences.edit();
            preferencesEditor.remove("LocationGranted");
            preferencesEditor.remove("Lattitude");
            preferencesEditor.remove("Longitude");
            preferencesEditor.remove("Altitude");
            preferencesEditor.remove("Address");
            preferencesEditor.apply();

            if (!toastFlag) {
                toastFlag = true;
                LayoutInflater inflater = getLayoutInflater();
                View layoutView = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
                TextView text = (TextView) layoutView.findViewById(R.id.toast_text);
                text.setText(getString(R.string.camera_image_location_mocked));
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layoutView);
                toast.show();
            }
        } else {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            altitude = location.getAltitude();
            latitude2 = location.getLatitude();
            longitude2 = location.getLongitude();
            altitude2 = location.getAltitude();
            "Latitude: ".concat(String.valueOf(location.getLatitude()) + " Longitude: " + location.getLongitude());
        }
        // Copied into effectively final locals because the Runnables below capture them.
        double finalLatitude = latitude2;
        double finalLongitude = longitude2;
        double finalAltitude = altitude2;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both values must be non-zero. A fix exactly on the equator, latitude 0.0,
                // therefore skips geocoding and is saved without location data, like a mocked one.
                if (finalLatitude != 0.0d && finalLongitude != 0.0d) {
                    LocationAddress locationAddress = new LocationAddress();
                    // Also hands a GeocoderHandler to LocationAddress; that handler dismisses the
                    // progress dialog but keeps no address.
                    locationAddress.getAddressFromLocation(finalLatitude, finalLongitude, getApplicationContext(), new GeocoderHandler());
                    // The blocking lookup runs on a worker thread; the save then goes on on the UI
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                    Geocoder gcd = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        // Asks for at most one address, and the first address line of that result
                        // is stored.
                        List<Address> addresses = gcd.getFromLocation(finalLatitude, finalLongitude, 1);
                        System.out.println("addressData:" + new Gson().toJson(addresses));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        // The stored keys and the address field are set only when the geocoder
                        // returns at least one address, before moveToOther, so the events it
                        // posts carry them. Without an address the image is saved all the same.
                        if (addresses != null && addresses.size() > 0) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("LocationGranted", "true");
                            preferencesEditor.putString("Lattitude", "" + finalLatitude);
                            preferencesEditor.putString("Longitude", "" + finalLongitude);
                            preferencesEditor.putString("Altitude", "" + finalAltitude);
                            Address addr = addresses.get(0);
                            preferencesEditor.putString("Address", addr.getAddressLine(0));
                            preferencesEditor.apply();
                            address = addr.getAddressLine(0);
                        }
                        moveToOther();
                            }
                        });
                    } catch (IOException e) {
                        // The lookup failed: the image is saved without an address.
                        runOnUiThread(PhotoEditing.this::moveToOther);
                    }
                        }
                    }).start();
                } else {
                    // No usable fix: the image is saved at once, without coordinates or address.
                    moveToOther();
                }
            }
        });
    }

    /**
     * Saves the edited image and routes the saved path by attachmentType. If the folder can't be
     * created, it shows a toast and returns, and the activity stays open. Saving is asynchronous,
     * so every routing step runs in the save callback.
     */
    public void moveToOther() {
        preferencesEditor = preferences.edit();
        // onCreate loads the displayed image from this key, so it is removed once the image is
        // being saved.
        preferencesEditor.remove("PhotoEditingImageUri");
        preferencesEditor.apply();
        File mediaStorageDir;
        // The folder is SmartProject/upload/Image under the app's external files directory whether
        // or not storage is mounted.
        if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
            mediaStorageDir = new File(getExternalFilesDir("SmartProject") + File.separator + "upload" + File.separator + "Image");
        } else {
            mediaStorageDir = new File(getExternalFilesDir("SmartProject") + File.separator + "upload" + File.separator + "Image");
        }
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                commonService.showToast(getString(R.string.Str_Image_Not_Saved), PhotoEditing.this);
                return;
            }
        }
        // A random UUID with its dashes removed: 36 characters become 32 hex digits, used as the
        // file name for camera captures.
        String imageFileFormat = UUID.randomUUID().toString().replace("-", "");

        String fullPath = "";
        try {
            // A camera capture gets a new random .jpg name. Any other image keeps the name after
            // the last slash of imageUrl: for "/a/b/photo.png" that is "photo.png", and a path
            // with no slash is used whole. A null imageUrl throws and falls back to a random name.
            if (imageFrom.equalsIgnoreCase("SmartCameraPage")) {
                fullPath = mediaStorageDir.getAbsolutePath() + File.separator + imageFileFormat + ".jpg";
            } else {
                String imgName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.length());
                fullPath = mediaStorageDir.getAbsolutePath() + File.separator + imgName;
            }
        } catch (Exception e) {
            fullPath = mediaStorageDir.getAbsolutePath() + File.separator + imageFileFormat + ".jpg";
        }

        try {
            File file = new File(fullPath);
            // createNewFile returns false when the file already exists; the result is ignored and
            // the save goes to the same path.
            file.createNewFile();
            SaveSettings saveSettings = new SaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build();
            if (ContextCompat.checkSelfPermission(PhotoEditing.this, commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0]) == PackageManager.PERMISSION_GRANTED) {
                // Routing below sends this computed path, not the path the save callback reports.
                String imagePath = fullPath;
                photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        commonService.showToast(getString(R.string.Str_Image_Not_Saved), PhotoEditing.this);
                    }

                    @Override
                    public void onSuccess(@NonNull String savedPath) {
                        imageUri = Uri.fromFile(new File(savedPath));
                        // The editor now shows the saved file.
                        photoEditorView.getSource().setImageURI(imageUri);
                        LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "Entered photo save action");

                        preferences = PhotoEditing.this.getSharedPreferences(mypreference, Context.MODE_PRIVATE);

                        int searchNavigatedToDocListing = preferences.getInt("doc_id", -1);
                        int searchNavigatedToDocListingRevNo = preferences.getInt("doc_rev_no", -1);
                        String searchNavigatedToDocListingNo = preferences.getString("doc_no", null);

                        // Each check below compares against a different string, so at most one
                        // branch runs. A type that matches none, such as Document Add, leaves the
                        // activity open showing the saved image. Events are posted sticky, so a
                        // subscriber that registers after the post still receives the last one.
                        if (attachmentType.equalsIgnoreCase("Comment Details Attach")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera3(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("OfflineChecklistAdd")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera2(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("Document Add")) {
                        }

                        // Also used for the tree-view check in the task list branch below.
                        int TaskSmartFolderID = preferences.getInt("TaskSmartFolderID", -1);
                        if (attachmentType.equalsIgnoreCase("Related Item File") || attachmentType.equalsIgnoreCase("Related Item File Replace") || attachmentType.equalsIgnoreCase("Rule related Item File") || attachmentType.equalsIgnoreCase("Rule related Item File Replace")) {
                            String TaskSmartFolderName = preferences.getString("TaskSmartFolderName", "");
                            int NewTaskId = preferences.getInt("NewTaskID", -1);
                            Intent intent1 = new Intent(PhotoEditing.this, TaskDetailActivity.class);
                            intent1.putExtra("Folder_Number", TaskSmartFolderID);
                            intent1.putExtra("Task_Id", NewTaskId);
                            intent1.putExtra("Folder_Name", TaskSmartFolderName);
                            intent1.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                            intent1.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                            intent1.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                            intent1.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
                            // From always equals attachmentType for these four types, written in
                            // its exact case.
                            if (attachmentType.equalsIgnoreCase("Related Item File Replace")) {
                                intent1.putExtra("From", "Related Item File Replace");
                            }
                            if (attachmentType.equalsIgnoreCase("Related Item File")) {
                                intent1.putExtra("From", "Related Item File");
                            }
                            if (attachmentType.equalsIgnoreCase("Rule related Item File")) {
                                intent1.putExtra("From", "Rule related Item File");
                            }
                            if (attachmentType.equalsIgnoreCase("Rule related Item File Replace")) {
                                intent1.putExtra("From", "Rule related Item File Replace");
                            }
                            intent1.putExtra("Image_Url", imagePath);
                            intent1.putExtra("Type_Of_Attachment", attachmentType);
                            startActivity(intent1);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                        // As on back, all three stored folder values are required. If any is
                        // missing, nothing opens and the activity stays.
                        if (attachmentType.equalsIgnoreCase("Document Attach")) {
                            int Folder_Number1 = preferences.getInt("Folder_Number", -1);
                            int Folder_Criteria_id1 = preferences.getInt("Folder_Criteria_id", -1);
                            String Folder_Name = preferences.getString("Folder_Name", null);
                            if (Folder_Name != null && Folder_Number1 != -1 && Folder_Criteria_id1 != -1) {
                                Intent intent = new Intent(PhotoEditing.this, DocumentList.class);
                                intent.putExtra("Folder_Name", Folder_Name);
                                intent.putExtra("Folder_Number", Folder_Number1);
                                intent.putExtra("Folder_Criteria_id", Folder_Criteria_id1);
                                intent.putExtra("Image_Url", imagePath);
                                intent.putExtra("Type_Of_Attachment", attachmentType);
                                startActivity(intent);
                                // This branch and the document details branch animate with enter
                                // and exit; most other branches use exit2 and enter2.
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }

                        if (attachmentType.equalsIgnoreCase("Document Attach Search")) {
                            Intent intent = new Intent(PhotoEditing.this, Search.class);
                            preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("tileQuickAccess", true);
                            preferencesEditor.commit();
                            preferencesEditor.apply();
                            intent.putExtra("isOpen", 1);
                            intent.putExtra("Image_Url", imagePath);
                            intent.putExtra("Type_Of_Attachment", attachmentType);
                            intent.putExtra("From", "Document");
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("Document Details Attach")) {
                            int Document_Details_Doc_ID = preferences.getInt("Document_Details_Doc_ID", -1);
                            int Document_Details_Internal_Revision_Number = preferences.getInt("Document_Details_Internal_Revision_Number", -1);
                            int Document_Details_VersionNo = preferences.getInt("Document_Details_VersionNo", -1);
                            int Folder_Number1 = preferences.getInt("Folder_Number", -1);
                            String Document_Details_Document_NO = preferences.getString("Document_Details_Document_NO", "");

                            Intent intent = new Intent(PhotoEditing.this, DocumentDetails.class);
                            intent.putExtra("DocumentID", Document_Details_Doc_ID);
                            intent.putExtra("RevisionNo", Document_Details_Internal_Revision_Number);
                            intent.putExtra("GenoKey", Folder_Number1);
                            intent.putExtra("VersionNo", Document_Details_VersionNo);
                            intent.putExtra("DocumentNo", Document_Details_Document_NO);
                            intent.putExtra("From", "Attach");
                            intent.putExtra("Image_Url", imagePath);
                            intent.putExtra("Type_Of_Attachment", attachmentType);
                            intent.putExtra("DocumentDescription", preferences.getString("Document_Details_Document_Description", ""));
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("Related Item Task List") || attachmentType.equalsIgnoreCase("Task List Comment Attach")) {
                            String TaskSmartFolderName = preferences.getString("TaskSmartFolderName", "");
                            int TaskSmartFolderID1 = preferences.getInt("TaskSmartFolderID", -1);
                            int TaskSmartFolderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);
                            Intent intent = new Intent(PhotoEditing.this, TaskList.class);
                            intent.putExtra("Folder_Name", TaskSmartFolderName);
                            intent.putExtra("Folder_Number", TaskSmartFolderID1);
                            intent.putExtra("Folder_Criteria_id", TaskSmartFolderCriteriaId);
                            intent.putExtra("Type_Of_Attachment", attachmentType);
                            intent.putExtra("Image_Url", imagePath);
                            // In a tree-view folder, the image goes to the existing screen as a
                            // sticky event; in any other folder, TaskList is opened with the image
                            // path.
                            if (Objects.equals(SmartFolderItemDatabase.getInstance(PhotoEditing.this).smartFolderItemDao().isTreeView(TaskSmartFolderID), true)) {
                                EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                                finish();
                            } else {
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }

                        if (attachmentType.equalsIgnoreCase("Related Item Task List Search") || attachmentType.equalsIgnoreCase("Related Item Search List Attach")) {
                            Intent intent = new Intent(PhotoEditing.this, Search.class);
                            preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                            preferencesEditor = preferences.edit();
                            // After a save, tileQuickAccess is set to false, while the back path
                            // sets it to true.
                            preferencesEditor.putBoolean("tileQuickAccess", false);
                            preferencesEditor.commit();
                            preferencesEditor.apply();
                            intent.putExtra("isOpen", 1);
                            intent.putExtra("From", "Task");
                            intent.putExtra("Type_Of_Attachment", attachmentType);
                            intent.putExtra("Image_Url", imagePath);
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("SnagStatus")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera2(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("createSnag")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("EditSnagImageAttach")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("EditIssueImageAttach")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("IssueStatus")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera2(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("EditNcrImageAttach")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("NcrStatus")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera2(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("BulkUpdateQuantity")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("CorrespondencePage")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }

                        // Only this type sends coordinates and address, 0.0 and "" when no fix was
                        // taken, and it also posts HasImageEvent with "true".
                        if (attachmentType.equalsIgnoreCase("OfflineBulkUpdateQuantity")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath, latitude, longitude, altitude, address));
                            EventBus.getDefault().postSticky(new HasImageEvent("true"));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("Related Item") || attachmentType.equalsIgnoreCase("Task Attach")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }
                        if (attachmentType.equalsIgnoreCase("CheckListAttachDialog")) {
                            EventBus.getDefault().postSticky(new ImageDataCameraChecklist(imagePath));
                            finish();
                        }
                        if (attachmentType.equalsIgnoreCase("Document Details Reference Attach")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("Document Details Attach Tab1")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera2(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("Document Details Attach Checkin")) {
                            EventBus.getDefault().postSticky(new ImageDataCameraCheckin(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("OfflineDocumentAdd")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("OnlineDocumentAdd")) {
                            Uri uri = Uri.fromFile(new File(imagePath));
                            ImageDataCamera imageDataCamera = new ImageDataCamera(imagePath);
                            imageDataCamera.setUri(uri);
                            // Location counts as granted only when an address was found, so a fix
                            // whose geocoding failed is reported as not granted.
                            imageDataCamera.setLocationGranted(address.isEmpty() ? false : true);
                            EventBus.getDefault().postSticky(imageDataCamera);
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("OnlineDocumentAddShare")) {
                            EventBus.getDefault().postSticky(new ImageDataCameraShare(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("Related File Add Document")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera3(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("CommentAttachmentDialog")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera2(imagePath));
                            finish();
                        }

                        if (attachmentType.equalsIgnoreCase("JmsAttachment")) {
                            EventBus.getDefault().postSticky(new ImageDataCamera2(imagePath));
                            finish();
                        }

                        // The dynamic form receives the path as the finalImageFile extra with
                        // RESULT_OK. This works only if the form started this activity for a
                        // result.
                        if (attachmentType.equalsIgnoreCase("DynamicForm")) {
                            Intent intent = new Intent();
                            intent.putExtra("finalImageFile", imagePath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cropper result replaces the editor picture with the cropped bitmap. The result is null
        // when no data came back, and decoding errors are ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                try {
                    // This local shadows the field, so the field still holds the last saved file.
                    Uri imageUri = result.getUri();
                    loadBitmapIntoTheControl(MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri));
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
        // Answer from the turn-on-location dialog. OK checks permissions again and requests a fix
        // as fetchLocation does; cancel saves without location and marks LocationGranted false.
        // Any other result does nothing.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Dexter.withActivity(this).withPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION).withListener(new MultiplePermissionsListener() {

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                toastFlag = false;
                                myLocation.getLocation(PhotoEditing.this, PhotoEditing.this);
                                progressDialog.show();

                            } else if (report.getDeniedPermissionResponses().size() > 0) {
                                moveToOther();
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putString("LocationGranted", "false");
                                preferencesEditor.apply();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                       PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {

                        }
                    }).onSameThread().check();
                    break;
                case Activity.RESULT_CANCELED:
                    moveToOther();
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("LocationGranted", "false");
                    preferencesEditor.apply();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        "onAddViewListener() called with: viewType = [".concat(String.valueOf(viewType)).concat("], numberOfAddedViews = [").concat(String.valueOf(numberOfAddedViews)).concat("]");
    }

    /**
     * Back goes through backControlFromNonCamera, which falls back on the default only where it
     * closes nothing, after clearing the stored image URI.
     */
    @Override
    public void onBackPressed() {
        // The stored image URI is cleared only on system back; the toolbar's back icon calls
        // backControlFromNonCamera directly and keeps it.
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("PhotoEditingImageUri");
        preferencesEditor.apply();
        backControlFromNonCamera();
    }

    @Override
    public void onBrushSizeChanged(int brushSize) {
        // Applies the size chosen in the properties sheet to the brush.
        photoEditor.setBrushSize(brushSize);
    }

    @Override
    public void onColorChanged(int colorCode) {
        photoEditor.setBrushColor(colorCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editing);
        try {
            // Fullscreen hides the status bar while editing.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            toolbar = findViewById(R.id.camera_toolbar);
            toolbar.inflateMenu(R.menu.camera_action_bar_menu);
            toolbar.setNavigationIcon(R.drawable.action_bar_back);
            commonService = new CommonService();
            // On API 35 and above the window is laid out behind the system bars, so commonService
            // adjusts the toolbar and the save button to clear them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                getWindow().setDecorFitsSystemWindows(false);
                commonService.topViewAdjust(toolbar);
                commonService.bottomViewCustomAdjust(findViewById(R.id.fab_photo_editing));
            }
            LogFileSingleTonHelper.INSTANCE.getInstance().setData(EnumeratorValues.LogActionType.Click.getLogActionType(), "Entered photo editing page");
            myLocation = new MyLocation();
            connectivityReceiver = new ConnectivityReceiver();
            progressDialog = new TransparentProgressDialog(this);
            preferences = getSharedPreferences("mypref", MODE_PRIVATE);
            // image_url is required. If extras are absent, imageUrl stays null, new File throws,
            // and the catch at the end skips the rest of the setup, including every listener.
            Bundle data = getIntent().getExtras();
            File imgFile = null;
            if (data != null) {
                imageUrl = data.getString("image_url", null);
                imageFrom = data.getString("image_from", "");
                attachmentType = data.getString("Type_Of_Attachment", "");
                System.out.println("locationGranted:" + attachmentType);
                smartCameraTurnedOn = data.getString("SmartCameraTurnedOn", "false");
            }
            // Used only to check that the file exists. Except for shared images, the picture shown
            // is loaded from the PhotoEditingImageUri preference.
            imgFile = new File(imageUrl);
            fab = findViewById(R.id.fab_photo_editing);
            photoEditorView = findViewById(R.id.photoEditorView);
            mPropertiesBSFragment = new PropertiesBSFragment();
            mPropertiesBSFragment.setPropertiesChangeListener(this);
            photoEditor = new PhotoEditor.Builder(this, photoEditorView).setPinchTextScalable(true).build();
            photoEditor.setOnPhotoEditorListener(this);
            final Point size = getDisplaySize(getWindowManager().getDefaultDisplay());
            // Side of a square with the screen's area; Picasso fits the image inside it. Example:
            // 1080 by 2400 gives sqrt(2,592,000) ≈ 1609.97, rounded up to 1610, so the image fits
            // within 1610 by 1610. The product is taken in int arithmetic.
            final int imageSize = (int) Math.ceil(Math.sqrt((size.x) * (size.y)));

            System.out.println("imageUrleXIST:" + imgFile.exists());

            if (imgFile.exists()) {
                if (imageFrom.equalsIgnoreCase("SmartCameraPage")) {
                    // NO_CACHE skips Picasso's memory cache, so a file rewritten under the same
                    // path is decoded afresh.
                    Picasso.get().load(preferences.getString("PhotoEditingImageUri", "")).resize(imageSize, imageSize).centerInside().memoryPolicy(MemoryPolicy.NO_CACHE).into(photoEditorView.getSource());
                } else {
                    String path = preferences.getString("PhotoEditingImageUri", "").toString().trim();
                    // An image shared into the app is loaded from imageUrl itself rather than from
                    // the stored URI.
                    if (attachmentType.equalsIgnoreCase("OnlineDocumentAddShare")) {
                        Picasso.get().load(new File(imageUrl)).resize(imageSize, imageSize).centerInside().memoryPolicy(MemoryPolicy.NO_CACHE).into(photoEditorView.getSource());
                    } else {
                        String path1 = preferences.getString("PhotoEditingImageUri", "");
                        Picasso.get().load(preferences.getString("PhotoEditingImageUri", "")).resize(imageSize, imageSize).centerInside().memoryPolicy(MemoryPolicy.NO_CACHE).into(photoEditorView.getSource());
                    }
                }
            }

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes straight to the routing and skips the removal of PhotoEditingImageUri
                    // that onBackPressed does first.
                    backControlFromNonCamera();
                }
            });

            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case R.id.actionbar_crop:
                            Uri fileUri = Uri.fromFile(new File(preferences.getString("PhotoEditingImageUri", "")));
                            // Crops the file at imageUrl through the app's FileProvider authority;
                            // the cropped image comes back in onActivityResult.
                            CropImage.activity(FileProvider.getUriForFile(PhotoEditing.this, "com.app.wrench.smartproject.provider", new File(imageUrl))).start(PhotoEditing.this);
                            break;
                        case R.id.actionbar_draw:
                            // Drawing is switched on before the sheet opens, so the brush settings
                            // chosen there apply to the strokes.
                            photoEditor.setBrushDrawingMode(true);
                            showBottomSheetDialogFragment(mPropertiesBSFragment);
                            break;
                        case R.id.actionbar_title:
                            TextEditorDialogFragment.show(PhotoEditing.this).setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                                @Override
                                public void onDone(String textEdited, int colorCode) {
                                    // Only the colour is styled; the text is added as a new
                                    // movable view.
                                    TextStyleBuilder textStyleBuilder = new TextStyleBuilder();
                                    textStyleBuilder.withTextColor(colorCode);
                                    photoEditor.addText(textEdited, textStyleBuilder);
                                }
                            });
                            break;
                        case R.id.actionbar_undo:
                            photoEditor.undo();
                            break;
                    }
                    // Every item, known or not, is reported as handled.
                    return true;
                }
            });

            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Offline, the listed types ask for a location only when the smart camera is
                    // on. Every other type saves at once, without writing LocationGranted.
                    if (!commonService.checkConnection()) {
                        if (attachmentType.equalsIgnoreCase("SnagStatus") || attachmentType.equalsIgnoreCase("OfflineDocumentAdd") || attachmentType.equalsIgnoreCase("createSnag") || attachmentType.equalsIgnoreCase("OfflineBulkUpdateQuantity") || attachmentType.equalsIgnoreCase("CommentAttachmentDialog") || attachmentType.equalsIgnoreCase("OfflineBulkUpdateQuantity") || attachmentType.equalsIgnoreCase("OfflineChecklistAdd") || attachmentType.equalsIgnoreCase("JmsAttachment")) {
                            // Disabling the button keeps a second tap from starting another save
                            // while this one runs.
                            fab.setEnabled(false);
                            preferences = getSharedPreferences("mypref", MODE_PRIVATE);
                            if (smartCameraTurnedOn.equalsIgnoreCase("True")) {
                                fetchLocation();
                            } else {
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putString("LocationGranted", "false");
                                preferencesEditor.apply();
                                moveToOther();
                            }
                        } else {
                            fab.setEnabled(false);
                            moveToOther();
                        }
                    } else {
                        String cropped = attachmentType;
                        fab.setEnabled(false);
                        preferences = getSharedPreferences("mypref", MODE_PRIVATE);
                        // Online, a location is fetched only when the smart camera is on and the
                        // type is in this list; the "bulkUpdateQuantity" check matches
                        // BulkUpdateQuantity because the comparison ignores case. Otherwise
                        // LocationGranted is set to false and the image is saved at once.
                        if (smartCameraTurnedOn.equalsIgnoreCase("True") && (attachmentType.equalsIgnoreCase("JmsAttachment") || attachmentType.equalsIgnoreCase("NcrStatus") || attachmentType.equalsIgnoreCase("IssueStatus") || attachmentType.equalsIgnoreCase("SnagStatus") || attachmentType.equalsIgnoreCase("createSnag") || attachmentType.equalsIgnoreCase("EditNcrImageAttach") || attachmentType.equalsIgnoreCase("EditIssueImageAttach") || attachmentType.equalsIgnoreCase("EditSnagImageAttach") || attachmentType.equalsIgnoreCase("Document Add") || attachmentType.equalsIgnoreCase("Related Item Task List") || attachmentType.equalsIgnoreCase("OfflineDocumentAdd") || attachmentType.equalsIgnoreCase("Related Item") || attachmentType.equalsIgnoreCase("Related Item Task List Search") || attachmentType.equalsIgnoreCase("Related Item File") || attachmentType.equalsIgnoreCase("Related Item File Replace") || attachmentType.equalsIgnoreCase("Rule related Item File") || attachmentType.equalsIgnoreCase("Rule related Item File Replace") || attachmentType.equalsIgnoreCase("bulkUpdateQuantity") || attachmentType.equalsIgnoreCase("Document Details Reference Attach") || attachmentType.equalsIgnoreCase("CheckListAttachDialog") || attachmentType.equalsIgnoreCase("CommentAttachmentDialog") || attachmentType.equalsIgnoreCase("Comment Details Attach") || attachmentType.equalsIgnoreCase("Related File Add Document") || attachmentType.equalsIgnoreCase("OfflineBulkUpdateQuantity") || attachmentType.equalsIgnoreCase("Document Attach") || attachmentType.equalsIgnoreCase("Document Attach Search") || attachmentType.equalsIgnoreCase("Task List Comment Attach") || attachmentType.equalsIgnoreCase("Task Attach") || attachmentType.equalsIgnoreCase("Related Item Search List Attach") || attachmentType.equalsIgnoreCase("Document Details Attach Checkin") || attachmentType.equalsIgnoreCase("Document Details Attach Tab1") || attachmentType.equalsIgnoreCase("OfflineChecklistAdd") || attachmentType.equalsIgnoreCase("OnlineDocumentAdd") || attachmentType.equalsIgnoreCase("JmsAttachment"))) {
                            fetchLocation();
                        } else {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("LocationGranted", "false");
                            preferencesEditor.apply();
                            moveToOther();
                        }
                    }
                }
            });

        } catch (Exception e) {
            "onCreate: ".concat(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        // Called when the user taps text already on the image. The dialog opens with that text and
        // colour, and the result replaces it in rootView.
        TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                styleBuilder.withTextColor(colorCode);
                photoEditor.editText(rootView, inputText, styleBuilder);
            }
        });
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        try {
            // Acts only on reconnection, with locationStatus empty and the save button disabled.
            // It stops locationMangaer's updates before enabling the button, and an exception
            // skips the remaining steps.
            if (isConnected) {
                if (locationStatus.equalsIgnoreCase("")) {
                    if (!fab.isEnabled()) {
                        locationMangaer.removeUpdates(locationListener);
                        locationMangaer = null;
                        fab.setEnabled(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpacityChanged(int opacity) {
        // Applies the opacity chosen in the properties sheet to the brush.
        photoEditor.setOpacity(opacity);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Nulling the receiver makes onResume create and register a new one. An unregister
            // failure is swallowed.
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        "onRemoveViewListener() called with: viewType = [".concat(String.valueOf(viewType)).concat("], numberOfAddedViews = [").concat(String.valueOf(numberOfAddedViews)).concat("]");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // This activity becomes the application's connectivity listener, and the receiver is
            // registered for connectivity-change broadcasts; any failure is ignored.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        "onStartViewChangeListener() called with: viewType = [".concat(String.valueOf(viewType)).concat("]");
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        "onStopViewChangeListener() called with: viewType = [".concat(String.valueOf(viewType)).concat("]");
    }

    /**
     * Receives the result of the LocationAddress lookup and dismisses the progress dialog. For
     * what 1 it reads the "address" value but keeps nothing, so the stored address comes only from
     * the Geocoder thread in gotLocation.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            progressDialog.dismiss();
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    String addressData = bundle.getString("address");
                    break;
                default:
                    break;
            }
        }
    }
}
