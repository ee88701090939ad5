/*
 * Records attendance as a sign-in or sign-out, either for the user themself (mark) or for another
 * user whose QR code is scanned. Online, the record goes to the server through GeoSignInPresenter;
 * offline, it is stored in OfflineAttendanceDatabase. Each action first gets location permission
 * and a GPS fix through getGpsLocation, and gotLocation then chooses callSignIn/callSignOut,
 * showScanner or saveTask from homeStatus and attendanceMode. Presenter callbacks close the
 * progress dialog and report results. A chain of control settings, project security and object
 * search either fills the project selection dialog or downloads projects for offline use, as
 * project_offline_flag decides. Fields and the "mypref" SharedPreferences hold the shared state:
 * the selected project under separate online and offline keys, plus the last sign type and
 * attendance type.
 */
package com.app.wrench.smartproject;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.icu.text.SimpleDateFormat;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.database.OfflineAttendance.OfflineAttendanceDatabase;
import com.app.wrench.smartproject.database.OfflineAttendance.Offline_attendance_Table;
import com.app.wrench.smartproject.interfaces.OfflineSigninView;
import com.app.wrench.smartproject.location.LocationAddress;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.AccessControl.GeoSignInResponse;
import com.app.wrench.smartproject.model.AccessControl.GeoSignOutResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.GeoSignInPresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.view.GeoSignInView;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class OfflineSignInActivity extends AppCompatActivity implements LocationResult, View.OnClickListener, GeoSignInView, OfflineSigninView {

    private final static String TAG = "OfflineSignIn";
    ImageView markUserButton, scanUserButton;
    LinearLayout optionsLayout, geoLocationLayout, projectLayout;
    FrameLayout scanLayout;
    TransparentProgressDialog progressDialog;

    private CodeScanner mCodeScanner;
    GoogleApiClient googleApiClient;
    /**
     * Request code passed to startResolutionForResult in getGpsLocation and matched in
     * onActivityResult, so the flow can resume after the location-settings dialog closes.
     */
    private int REQUEST_CHECK_SETTINGS = 200;
    /**
     * Created in onCreate; getLocation(this, this) reports the fix back through gotLocation, which
     * is where every attendance action continues.
     */
    private MyLocation myLocation = null;
    /**
     * Cached control-settings row from ControlSettingsDatabase, read in onCreate and reloaded by
     * the button clicks when still null. A ProjectIDMandatoryForSignInMobile value of 1 makes a
     * selected project mandatory before any action; null, any other value or no row at all lets
     * the action proceed.
     */
    private ControlSettings_Table controlSettings_table;
    /**
     * Last real GPS fix, written by gotLocation; a mock-provider fix resets all three to 0. Server
     * calls send them only while markLocationCheckBox is checked, and saveTask stores them in the
     * offline row either way.
     */
    double latitude = 0, longitude = 0, altitude = 0;
    /**
     * Whose attendance is recorded: "<<Self>>" after the mark button, or the upper-cased login
     * name decoded from a QR code in scan mode.
     */
    String userName;
    SharedPreferences preferences;
    /**
     * The intent's from_status extra. "home_offline" routes actions to local storage and to the
     * downloaded project list; the home_online string or "home_online_error" route them to the
     * server.
     */
    String homeStatus;
    /**
     * Shared editor, first assigned at the end of initData. The radio-group listener and the scan
     * and mark clicks write through it without calling edit() again, so they depend on initData
     * having run.
     */
    SharedPreferences.Editor preferencesEditor;
    public static final String mypreference = "mypref";
    CommonService commonService;
    /**
     * First address line from Geocoder; it stays at its previous value when the lookup fails and
     * is reset to "" by a mock fix.
     */
    String gpsAddress = "";
    /**
     * 0 for scanning another user's QR code, 1 for marking oneself, 2 after the location checkbox
     * is first clicked. initview restores it from the attendance_type preference, and initData
     * forces 0 for home_online_error. saveTask and the geo callbacks finish with a toast when it
     * is 1 and show the follow-up alert otherwise.
     */
    Integer attendanceMode;
    boolean isSigned;
    TextView viewAttendanceText;
    /**
     * Holds Offline_attendance_Table rows; saveTask replaces it with today's rows for the current
     * user before deciding how to record a sign-out.
     */
    List attendanceList;
    OfflineAttendanceDatabase attendanceDatabase;
    /**
     * Formatted current time, written by saveTask as SIGNED_IN_ON or SIGNED_OUT_ON of the row it
     * saves.
     */
    String signTime;
    /**
     * The Login preference, used in the success toasts of self-marking; scan-mode messages name
     * userName instead.
     */
    String loginName;
    Boolean attendanceTileEnabled;
    /**
     * True only when the screen was opened with origin onlineHomePage or onlineToOffline; handed
     * to OfflineAttendanceViewActivity as sync_enable_status.
     */
    Boolean syncEnabled;
    String placeholderText = "";
    RadioButton signInRadio, signOutRadio;
    CheckBox markLocationCheckBox;
    String signAction = "";
    /**
     * Copied from the GeoSignCheck preference on each scan click; when false, scanning only shows
     * "Feature not available".
     */
    Boolean geoSignChecked = true;
    /**
     * Null until the first project-security answer, then fixed at 1 or 0 for the rest of the
     * activity and passed to the online ProjectSelectionDialog.
     */
    private Integer projectSecurity = null;
    /**
     * Holds the currently selected project so ProjectSelectionDialog can show it; each selection
     * clears the list and adds the new choice.
     */
    private List<ProjectDetails> projectDetailsListTemp;
    /**
     * Sent as a string to DocumentAddPresenter and passed to the online selection dialog, which
     * hands back the new value when a project is chosen.
     */
    private Integer checkBoxState = 1;
    private EditText txt_select_file;
    /**
     * -2 means no project. It is the default for both project-ID preferences and the value sent to
     * the server when the project field is blank.
     */
    private int projectID_selected = -2;
    private TextView project_label;
    /**
     * Routes the control-settings, project-security and object-search chain. When true, set by the
     * offline-download button, results are stored as Project_Table rows. When false, the default
     * and after a project-field click, control settings lead to the "api_check" request and search
     * results open the selection dialog.
     */
    private boolean project_offline_flag = false;
    /**
     * Read in onCreate from the mark_attendance_origin preference and cleared at the end of
     * initData, so it only affects the launch that read it.
     */
    String markAttendanceOrigin;
    List offlineProjectList;


    /**
     * Sends a sign-in for userName to the server and does nothing when checkConnection() is false.
     * The project is reread from the preference set matching homeStatus, so a choice made in the
     * dialog or removed with the clear icon is what gets sent. The answer arrives in
     * geoSignInResponse or geoSignInResponseError, which dismiss the dialog shown here.
     */
    private void callSignIn() {
        if (commonService.checkConnection()) {
            progressDialog.show();
            // Offline uses projectID_in_offline/project_orderno_offline and online uses
            // projectID_in/project_orderno; missing keys give -2 and an empty order number.
            if (homeStatus.equals("home_offline")) {
                txt_select_file.setText(preferences.getString("project_orderno_offline", ""));
                projectID_selected = preferences.getInt("projectID_in_offline", -2);
            } else {
                txt_select_file.setText(preferences.getString("project_orderno", ""));
                projectID_selected = preferences.getInt("projectID_in", -2);
            }

            GeoSignInPresenter geoSignInPresenter = new GeoSignInPresenter(this);

            // A blank project field overrides any stored ID. For example, with projectID_in 57 but
            // an empty project_orderno, the field is blank and "-2" is sent.
            if (txt_select_file.getText().toString().trim().equals("")) {
                projectID_selected = -2;
            }

            // Coordinates go out only while the location box is checked, zeros otherwise. The
            // empty last argument distinguishes a real sign-in from the "api_check" request made
            // in controlSettingsResponseView.
            if (markLocationCheckBox.isChecked()) {
                geoSignInPresenter.getGeoSignInResponsePre(latitude, longitude, altitude, attendanceMode, userName, String.valueOf(projectID_selected), "");

            } else {
                geoSignInPresenter.getGeoSignInResponsePre(0, 0, 0, attendanceMode, userName, String.valueOf(projectID_selected), "");
            }


        }
    }

    /**
     * Sign-out counterpart of callSignIn. It has the same connection requirement, project lookup
     * by homeStatus and coordinate rule, and its answer arrives in geoSignOutResponse or
     * geoSignOutResponseError.
     */
    private void callSignOut() {
        if (commonService.checkConnection()) {
            progressDialog.show();
            if (homeStatus.equals("home_offline")) {
                txt_select_file.setText(preferences.getString("project_orderno_offline", ""));
                projectID_selected = preferences.getInt("projectID_in_offline", -2);
            } else {
                txt_select_file.setText(preferences.getString("project_orderno", ""));
                projectID_selected = preferences.getInt("projectID_in", -2);
            }

            GeoSignInPresenter geoSignInPresenter = new GeoSignInPresenter(this);

            if (markLocationCheckBox.isChecked()) {
                geoSignInPresenter.getGeoSignOutResponsePre(latitude, longitude, altitude, attendanceMode, userName, String.valueOf(projectID_selected));
            } else {
                geoSignInPresenter.getGeoSignOutResponsePre(0, 0, 0, attendanceMode, userName, String.valueOf(projectID_selected));
            }
        }
    }

    /**
     * Today's date as yyyy-MM-dd in the default time zone, from which saveTask builds its day
     * window. The android.icu SimpleDateFormat needs API 24, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private String checkDate() {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(currentTime);
        System.out.println("Converted String: " + strDate);
        return strDate;
    }

    /**
     * Current date and time as text, stored by saveTask as the sign-in or sign-out time of the
     * row.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private String checkDateTime() {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String strDate = sdf.format(currentTime);
        System.out.println("Converted String: " + strDate);
        return strDate;
    }

    /**
     * Re-enables both action buttons after a server answer; the online mark path disables them
     * while its request runs.
     */
    private void enableClick() {
        markUserButton.setClickable(true);
        scanUserButton.setClickable(true);
        markUserButton.setEnabled(true);
        scanUserButton.setEnabled(true);
    }

    /**
     * Entry point of every attendance action. It asks for fine and coarse location, then checks
     * that device settings allow a high-accuracy request (10 s interval, 5 s fastest). If so,
     * MyLocation is asked for a fix and the progress dialog stays up until gotLocation dismisses
     * it. If the user must change settings, the system dialog is launched and onActivityResult
     * continues. Other settings status codes end the flow with no further step.
     */
    private void getGpsLocation() {
        Dexter.withContext(OfflineSignInActivity.this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                            googleApiClient = new GoogleApiClient.Builder(OfflineSignInActivity.this)
                                    .addApi(LocationServices.API).build();
                            googleApiClient.connect();

                            LocationRequest mLocationRequest = LocationRequest.create();
                            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            mLocationRequest.setInterval(10 * 1000);
                            mLocationRequest.setFastestInterval(5000);
                            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                                    .addLocationRequest(mLocationRequest);
                            builder.setAlwaysShow(true);

                            // The settings check uses the GoogleApiClient built just above; its
                            // answer comes back asynchronously in onResult.
                            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                                    .checkLocationSettings(googleApiClient, builder.build());

                            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                                @Override
                                public void onResult(@NonNull LocationSettingsResult result) {
                                    final Status status = result.getStatus();
                                    switch (status.getStatusCode()) {
                                        case LocationSettingsStatusCodes.SUCCESS:
                                            myLocation.getLocation(OfflineSignInActivity.this, OfflineSignInActivity.this);
                                            progressDialog.show();
                                            break;
                                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                            try {
                                                // The outcome returns to onActivityResult under
                                                // REQUEST_CHECK_SETTINGS; if the dialog cannot be
                                                // launched, the exception is swallowed and the flow
                                                // stops here.
                                                status.startResolutionForResult(OfflineSignInActivity.this, REQUEST_CHECK_SETTINGS);
                                            } catch (Exception e) {
                                                e.getMessage();
                                            }
                                            break;
                                    }

                                }
                            });

                        } else if (report.getDeniedPermissionResponses().size() > 0) {

                            // A denial shows the moveToOther alert, re-enables the buttons and
                            // records LocationGranted as "false".
                            moveToOther();
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("LocationGranted", "false");
                            preferencesEditor.apply();

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request, so the system permission dialog appears again
                        // without a separate rationale screen.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                    }
                })
                .onSameThread()
                .check();
    }


    /**
     * Binds views and listeners and restores UI state from preferences: the project field from the
     * key set matching homeStatus, the sign radio from Sign_type_Selected (sign-in unless "out"),
     * and attendanceMode from attendance_type. It needs preferences and homeStatus set first,
     * which onCreate does before calling it. The location box starts checked, disabled and dimmed
     * to 0.8 alpha, so the user cannot uncheck it.
     */
    private void initview() {
        RadioGroup rg_signing = findViewById(R.id.rg_siging);
        projectLayout = findViewById(R.id.linear_project);
        txt_select_file = findViewById(R.id.txt_select_file);


        if (homeStatus.equals("home_offline")) {
            txt_select_file.setText(preferences.getString("project_orderno_offline", ""));
            projectID_selected = preferences.getInt("projectID_in_offline", -2);
        } else {
            txt_select_file.setText(preferences.getString("project_orderno", ""));
            projectID_selected = preferences.getInt("projectID_in", -2);
        }
        signInRadio = findViewById(R.id.rb_signin);
        signOutRadio = findViewById(R.id.rb_signout);
        markUserButton = findViewById(R.id.iv_markUsser);
        scanUserButton = findViewById(R.id.iv_scan_user);

        optionsLayout = findViewById(R.id.lyt_options);
        scanLayout = findViewById(R.id.lyt_scan);

        geoLocationLayout = findViewById(R.id.lyt_geo_location);
        viewAttendanceText = findViewById(R.id.tv_view_attendance);
        markLocationCheckBox = findViewById(R.id.cb_mark_location);

        markUserButton.setOnClickListener(this);
        scanUserButton.setOnClickListener(this);
        txt_select_file.setOnClickListener(this);
        viewAttendanceText.setOnClickListener(this);
        markLocationCheckBox.setOnClickListener(this);
        markLocationCheckBox.setClickable(false);
        markLocationCheckBox.setEnabled(false);
        markLocationCheckBox.setAlpha((float) 0.8);
        markLocationCheckBox.setChecked(true);


        projectDetailsListTemp = new ArrayList<>();

        if (preferences.getString("Sign_type_Selected", "").equals("in")) {
            signInRadio.setChecked(true);
            signAction = "signIn";
        } else if (preferences.getString("Sign_type_Selected", "").equals("out")) {
            signOutRadio.setChecked(true);
            signAction = "signOut";
        } else {
            signInRadio.setChecked(true);
            signAction = "signIn";
        }

        // When attendance_type holds neither value, attendanceMode stays null until a button sets
        // it.
        if (preferences.getString("attendance_type", "").equals("scan")) {
            attendanceMode = 0;
        } else if (preferences.getString("attendance_type", "").equals("mark")) {
            attendanceMode = 1;
        }

        CodeScannerView scannerView = findViewById(R.id.attendance_scanner_view);
        mCodeScanner = new CodeScanner(this, scannerView);


        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);

        // Remembers the chosen sign type in Sign_type_Selected so the next launch restores it. It
        // writes through preferencesEditor, which initData assigns before the user can tap.
        rg_signing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_signin:
                        preferencesEditor.putString("Sign_type_Selected", "in");
                        preferencesEditor.apply();
                        break;
                    case R.id.rb_signout:
                        preferencesEditor.putString("Sign_type_Selected", "out");
                        preferencesEditor.apply();
                        break;
                }
            }
        });


        // Checks the scanned text on the UI thread. The text is upper-cased and must contain both
        // #WSP@LOGIN_NAME and @WSP#. The login name is the piece after the last colon, cut at its
        // first @: #WSP@LOGIN_NAME:ABC@WSP# gives ABC@WSP# and then ABC. Every failed check shows
        // the Invalid QR Code dialog, whose button restarts the preview.
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void run() {

                        String content = result.toString().toUpperCase();

                        if (content.contains("#WSP@LOGIN_NAME") && content.contains("@WSP#")) {
                            List<String> list = Arrays.asList(content.split(":"));
                            String nameTemp = list.get(list.size() - 1);

                            if (!nameTemp.isEmpty()) {
                                List<String> list1 = Arrays.asList(nameTemp.split("@"));
                                userName = list1.get(0);

                                // An empty name is rejected here. For example,
                                // #WSP@LOGIN_NAME:@WSP# leaves @WSP#, whose first piece before @
                                // is empty.
                                if (!userName.isEmpty()) {
                                    /*
                                        Online: sign in or out through the server; offline: store the attendance locally.
                                     */
                                    if (homeStatus.equals(getResources().getString(R.string.home_online)) || homeStatus.equals("home_online_error")) {
                                        // Online scans sign the decoded user in or out according
                                        // to the radio button; the server answer then offers Scan
                                        // Next through showMarkAttendanceAlert.
                                        if (signInRadio.isChecked()) {
                                            callSignIn();
                                        } else {
                                            callSignOut();
                                        }

                                    } else {
                                        // Offline scans store the row for the scanned user; with
                                        // attendanceMode 0, saveTask reports through the alert
                                        // rather than finishing.
                                        saveTask(getString(R.string.scaner_mark));
                                    }

                                } else {
                                    showScannerDialog(OfflineSignInActivity.this, getString(R.string.Invalid_QR_Code));
                                }

                            } else {
                                showScannerDialog(OfflineSignInActivity.this, getString(R.string.Invalid_QR_Code));
                            }

                        } else {
                            showScannerDialog(OfflineSignInActivity.this, getString(R.string.Invalid_QR_Code));
                        }
                    }
                });
            }
        });


        // Tapping the scanner view restarts the camera preview.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });


        // Downloads projects for offline use. The stored project list is deleted first, then
        // project_offline_flag makes the control-settings answer go on to project security and
        // object search, whose results getSearchObjectResponse inserts. Without a connection
        // nothing is deleted and only a toast appears.
        findViewById(R.id.offline_attendance_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonService.checkConnection()) {
                    attendanceDatabase.offlineAttendanceDaoDao().deleteAllProjects();
                    project_offline_flag = true;
                    progressDialog.show();
                    new LoginPagePresenter(OfflineSignInActivity.this).getLoginControlSettings();
                } else {
                    commonService.showToast("No internet connection", OfflineSignInActivity.this);
                }

            }
        });

        findViewById(R.id.offline_attendance_click).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }


    /**
     * Tells the user that location permission or location is not enabled, and re-enables both
     * buttons so another action can be tried.
     */
    private void moveToOther(){

        commonService.showAlert(getString(R.string.str_no_location_permission_not_enabled), OfflineSignInActivity.this);
        markUserButton.setClickable(true);
        scanUserButton.setClickable(true);
        markUserButton.setEnabled(true);
        scanUserButton.setEnabled(true);

    }


    /**
     * Writes one attendance row locally, for the user themself (mode self_mark, stored as
     * <<Self>>) or the scanned userName. A sign-in always becomes a new row. A sign-out walks
     * today's rows for that user, and the first row that fits one of three cases decides. A row
     * with a sign-in but no sign-out (on the selected offline project when the row has an
     * ORDER_ID) gets the sign-out added. A row without a sign-in leads to a new sign-out-only row.
     * A row with both times blocks the save. With no fitting row, a sign-out-only row is saved.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void saveTask(String mode) {

        // Stays 1 unless a sign-out meets a row that already has both times; 0 skips the insert
        // and shows message as a toast instead.
        int flag = 1;
        Date currentTime = Calendar.getInstance().getTime();
        String start_time = checkDate() + " 00:00:00";
        String end_time = checkDate() + " 23:00:59";

        /*
            Check For Self Mode.
         */
        if (mode.equals(getString(R.string.self_mark))) {
            attendanceList = attendanceDatabase.offlineAttendanceDaoDao().getAttendenceBaseOnTime(start_time, end_time, "<<Self>>");
            Gson gson = new Gson();
            System.out.println("attendanceList" + gson.toJson(attendanceList));
        } else {
            attendanceList = attendanceDatabase.offlineAttendanceDaoDao().getAttendenceBaseOnTime(start_time, end_time, userName);
            Gson gson = new Gson();
            System.out.println("attendanceList" + gson.toJson(attendanceList));
        }
        SaveTask st = new SaveTask();
        Offline_attendance_Table attendance_table = null;
        String message = "";
        signTime = checkDateTime();

        // Sign-in rows always take the project from the offline preference keys, whatever
        // homeStatus is; with no selection they get ORDER_NO "" and ORDER_ID -2.
        if (signInRadio.isChecked()) {
            attendance_table = new Offline_attendance_Table();
            attendance_table.setSIGNED_IN_ON(signTime);
            attendance_table.setSIGNIN_DATETIME(currentTime);
            attendance_table.setSIGNED_OUT_ON("");
            attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
            attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
            attendance_table.setSIGN_ON_GPS_ALTITUDE(altitude);
            attendance_table.setSIGN_ON_GPS_LATITUDE(latitude);
            attendance_table.setSIGN_ON_GPS_LONGITUDE(longitude);
            attendance_table.setSIGN_ON_GPS_LOCATION(gpsAddress);

        } else if (signOutRadio.isChecked()) {
            if (attendanceList != null) {
                if (attendanceList.size() != 0) {
                    Iterator i = attendanceList.iterator();
                    boolean loopFlag = false;

                    while (i.hasNext()) {
                        attendance_table = (Offline_attendance_Table) i.next();
                        // Reset on each pass. Only the both-times case keeps it as the toast text;
                        // the other deciding cases set flag to 1, so the text is never shown for
                        // them.
                        message = "You are not yet signed in.";

                        // Self-marking and scanning run the same three tests and differ only in
                        // matching USER_NAME against <<Self>> or against userName.
                        if (mode.equals(getString(R.string.self_mark))) {
                            // A row with an ORDER_ID must also match projectID_in_offline; a row
                            // without one is tested on the user name alone in the branch further
                            // down.
                            if (attendance_table.getORDER_ID() != null) {
                                if ((attendance_table.getSIGNED_IN_ON() == null || attendance_table.getSIGNED_IN_ON() == "") && attendance_table.getORDER_ID() == preferences.getInt("projectID_in_offline", -2) && attendance_table.getUSER_NAME().equals("<<Self>>")) {
                                    attendance_table = new Offline_attendance_Table();
                                    attendance_table.setSIGNED_IN_ON("");
                                    attendance_table.setSIGNED_OUT_ON(signTime);
                                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                    loopFlag = true;
                                    flag = 1;
                                    message = "";
                                    break;
                                } else if (!attendance_table.getSIGNED_IN_ON().isEmpty() && !attendance_table.getSIGNED_OUT_ON().isEmpty() && attendance_table.getORDER_ID() == preferences.getInt("projectID_in_offline", -2) && attendance_table.getUSER_NAME().equals("<<Self>>")) {
                                    attendance_table = new Offline_attendance_Table();
                                    attendance_table.setSIGNED_IN_ON("");
                                    attendance_table.setSIGNED_OUT_ON(signTime);
                                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                    loopFlag = true;
                                    flag = 0;
                                    break;
                                } else {
                                    // Example: today's only row for ABC has a sign-in time, an
                                    // empty sign-out and ORDER_ID 57, and projectID_in_offline is
                                    // 57. The first two tests fail and this one matches, so that
                                    // same row object gets the sign-out fields and is passed to
                                    // insertAttendance.
                                    if (!attendance_table.getSIGNED_IN_ON().isEmpty() && attendance_table.getORDER_ID() == preferences.getInt("projectID_in_offline", -2) && attendance_table.getUSER_NAME().equals("<<Self>>")) {
                                        attendance_table.setSIGNED_OUT_ON(signTime);
                                        attendance_table.setSIGNOUT_DATETIME(currentTime);
                                        attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                        attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                        attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                        attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                        attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                        attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                        loopFlag = true;
                                        flag = 1;
                                        break;
                                    } else {
                                        // This row does not fit. The loop moves on, and if no
                                        // later row fits, the fallback after the loop builds a
                                        // sign-out-only row.
                                        loopFlag = false;
                                    }
                                }
                            } else {
                                if ((attendance_table.getSIGNED_IN_ON() == null || attendance_table.getSIGNED_IN_ON() == "") && attendance_table.getUSER_NAME().equals("<<Self>>")) {
                                    attendance_table = new Offline_attendance_Table();
                                    attendance_table.setSIGNED_IN_ON("");
                                    attendance_table.setSIGNED_OUT_ON(signTime);
                                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                    loopFlag = true;
                                    flag = 1;
                                    message = "";
                                    break;
                                } else if (!attendance_table.getSIGNED_IN_ON().isEmpty() && !attendance_table.getSIGNED_OUT_ON().isEmpty() && attendance_table.getUSER_NAME().equals("<<Self>>")) {
                                    attendance_table = new Offline_attendance_Table();
                                    attendance_table.setSIGNED_IN_ON("");
                                    attendance_table.setSIGNED_OUT_ON(signTime);
                                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                    loopFlag = true;
                                    flag = 0;
                                    break;
                                } else {
                                    if (!attendance_table.getSIGNED_IN_ON().isEmpty() && attendance_table.getUSER_NAME().equals("<<Self>>")) {
                                        attendance_table.setSIGNED_OUT_ON(signTime);
                                        attendance_table.setSIGNOUT_DATETIME(currentTime);
                                        attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                        attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                        attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                        attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                        attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                        attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                        loopFlag = true;
                                        flag = 1;
                                        break;
                                    } else {
                                        loopFlag = false;
                                    }
                                }
                            }

                        } else {

                            if (attendance_table.getORDER_ID() != null) {
                                if ((attendance_table.getSIGNED_IN_ON() == null || attendance_table.getSIGNED_IN_ON() == "") && attendance_table.getORDER_ID() == preferences.getInt("projectID_in_offline", -2) && attendance_table.getUSER_NAME().equals(userName)) {
                                    attendance_table = new Offline_attendance_Table();
                                    attendance_table.setSIGNED_IN_ON("");
                                    attendance_table.setSIGNED_OUT_ON(signTime);
                                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                    loopFlag = true;
                                    flag = 1;
                                    message = "";
                                    break;
                                } else if (!attendance_table.getSIGNED_IN_ON().isEmpty() && !attendance_table.getSIGNED_OUT_ON().isEmpty() && attendance_table.getORDER_ID() == preferences.getInt("projectID_in_offline", -2) && attendance_table.getUSER_NAME().equals(userName)) {
                                    attendance_table = new Offline_attendance_Table();
                                    attendance_table.setSIGNED_IN_ON("");
                                    attendance_table.setSIGNED_OUT_ON(signTime);
                                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                    loopFlag = true;
                                    flag = 0;
                                    break;
                                } else {
                                    if (!attendance_table.getSIGNED_IN_ON().isEmpty() && attendance_table.getORDER_ID() == preferences.getInt("projectID_in_offline", -2) && attendance_table.getUSER_NAME().equals(userName)) {
                                        attendance_table.setSIGNED_OUT_ON(signTime);
                                        attendance_table.setSIGNOUT_DATETIME(currentTime);
                                        attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                        attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                        attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                        attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                        attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                        attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                        loopFlag = true;
                                        flag = 1;
                                        break;
                                    } else {
                                        loopFlag = false;
                                    }
                                }
                            } else {
                                if ((attendance_table.getSIGNED_IN_ON() == null || attendance_table.getSIGNED_IN_ON() == "") && attendance_table.getUSER_NAME().equals(userName)) {
                                    attendance_table = new Offline_attendance_Table();
                                    attendance_table.setSIGNED_IN_ON("");
                                    attendance_table.setSIGNED_OUT_ON(signTime);
                                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                    loopFlag = true;
                                    flag = 1;
                                    message = "";
                                    break;
                                } else if (!attendance_table.getSIGNED_IN_ON().isEmpty() && !attendance_table.getSIGNED_OUT_ON().isEmpty() && attendance_table.getUSER_NAME().equals(userName)) {
                                    attendance_table = new Offline_attendance_Table();
                                    attendance_table.setSIGNED_IN_ON("");
                                    attendance_table.setSIGNED_OUT_ON(signTime);
                                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                    loopFlag = true;
                                    flag = 0;
                                    break;
                                } else {
                                    if (!attendance_table.getSIGNED_IN_ON().isEmpty() && attendance_table.getUSER_NAME().equals(userName)) {
                                        attendance_table.setSIGNED_OUT_ON(signTime);
                                        attendance_table.setSIGNOUT_DATETIME(currentTime);
                                        attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                                        attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                                        attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                                        attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                                        attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                                        attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                                        loopFlag = true;
                                        flag = 1;
                                        break;
                                    } else {
                                        loopFlag = false;
                                    }
                                }
                            }

                        }
                    }
                    // No row fitted any case, so a standalone sign-out row is saved. message still
                    // holds the "not yet signed in" text, but it is not shown because flag is
                    // still 1.
                    if (!loopFlag) {
                        attendance_table = new Offline_attendance_Table();
                        attendance_table.setSIGNED_IN_ON("");
                        attendance_table.setSIGNED_OUT_ON(signTime);
                        attendance_table.setSIGNOUT_DATETIME(currentTime);
                        attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                        attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                        attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                        attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                        attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                        attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                    }
                } else {
                    // No rows recorded today for this user: the sign-out is saved on its own row.
                    attendance_table = new Offline_attendance_Table();
                    attendance_table.setSIGNED_IN_ON("");
                    attendance_table.setSIGNED_OUT_ON(signTime);
                    attendance_table.setSIGNOUT_DATETIME(currentTime);
                    attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                    attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                    attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                    attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                    attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                    attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
                }
            } else {
                // A null result from the lookup is handled the same way as an empty one.
                attendance_table = new Offline_attendance_Table();
                attendance_table.setSIGNED_IN_ON("");
                attendance_table.setSIGNED_OUT_ON(signTime);
                attendance_table.setSIGNOUT_DATETIME(currentTime);
                attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
                attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));
                attendance_table.setSIGN_OUT_GPS_LATITUDE(latitude);
                attendance_table.setSIGN_OUT_GPS_LONGITUDE(longitude);
                attendance_table.setSIGN_OUT_GPS_LOCATION(gpsAddress);
                attendance_table.setSIGN_OUT_GPS_ALTITUDE(altitude);
            }

        }
        // Only rows that will be inserted get the user name, error status 0 and an empty error
        // message here; the project is set once more from the offline keys.
        if (flag == 1) {
            if (mode.equals(getString(R.string.self_mark))) {
                attendance_table.setUSER_NAME("<<Self>>");
            } else {
                attendance_table.setUSER_NAME(userName);
            }
            attendance_table.setERROR_STATUS(0);
            attendance_table.setERROR_MESSAGE("");
            attendance_table.setORDER_NO(preferences.getString("project_orderno_offline", ""));
            attendance_table.setORDER_ID(preferences.getInt("projectID_in_offline", -2));

            try {
                // get() waits for the background insert and returns its success text.
                // attendanceMode 1 then closes the screen with a toast; any other mode shows the
                // alert offering another scan or mark. An interrupt or insert failure is only
                // printed, and no message is shown.
                String msg = st.execute(attendance_table).get();

                if (attendanceMode == 1) {
                    commonService.showToastShort(msg, OfflineSignInActivity.this);
                    finish();
                } else {
                    showMarkAttendanceAlert(msg);
                }

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(OfflineSignInActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Non-cancelable result dialog. In scan mode (0) the positive button restarts the camera for
     * the next user; in other modes it just closes the dialog so the user can mark again. Close
     * finishes the activity in both cases.
     */
    private void showMarkAttendanceAlert(String msg) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(OfflineSignInActivity.this);
        alertBuilder.setMessage(msg);
        alertBuilder.setCancelable(false);

        if (attendanceMode == 0) {
            alertBuilder.setPositiveButton(
                    "Scan Next",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            mCodeScanner.startPreview();
                        }
                    });
        } else {
            alertBuilder.setPositiveButton(
                    "Mark Again",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
        }

        alertBuilder.setNegativeButton(
                "Close",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Asks for camera permission, then starts the preview and swaps the options layout for the
     * scanner layout; onBackPressed and onTouchEvent decide what to do from that scanner layout's
     * visibility. A permanent denial opens the settings prompt; an ordinary denial leaves the
     * screen unchanged.
     */
    private void showScanner() {
        Dexter.withActivity(OfflineSignInActivity.this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        mCodeScanner.startPreview();
                        optionsLayout.setVisibility(View.GONE);
                        scanLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied())
                            commonService.showSettingsDialog(OfflineSignInActivity.this);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Only closes the progress dialog, which ends either chain started by a control-settings
     * request.
     */
    @Override
    public void controlSettingsError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String result = "controlSettingsError: " + e.getMessage();
        }
    }

    /**
     * Handles control settings requested in onCreate or by the offline-download button. It sets
     * the asterisk on the project label from ProjectIDMandatoryForSignInMobile and stores the
     * settings locally. Then it either continues the offline download (project_offline_flag) or
     * sends an "api_check" sign-in request with zero coordinates and an empty user.
     */
    @Override
    public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {
        progressDialog.dismiss();
        boolean result = commonService.showError(controlSettingResponse.getErrorMsg(), OfflineSignInActivity.this);
        if (result) {

            if (controlSettingResponse.getProjectIDMandatoryForSignInMobile() == null) {
                project_label.setText("Project ID");
            } else {
                if (controlSettingResponse.getProjectIDMandatoryForSignInMobile() == 1) {
                    project_label.setText("Project ID *");
                } else {
                    project_label.setText("Project ID");
                }
            }


            // Without a cached row, a new row with DOC_ID 1 is inserted. Otherwise the cached row
            // is updated in memory, deleted and inserted again.
            if (controlSettings_table == null) {
                //insert
                ControlSettings_Table controlSettings_table = new ControlSettings_Table();
                controlSettings_table.setDOC_ID(1);
                controlSettings_table.setProjectIDMandatoryForSignInMobile(controlSettingResponse.getProjectIDMandatoryForSignInMobile());
                controlSettings_table.setALLOW_AUTO_CLOSE_CHECKPOINTS(controlSettingResponse.getAllowAutoCloseCheckpoints());
                controlSettings_table.setCHECKLIST_MUST_BE_COMPLETED(controlSettingResponse.getChecklistMustBeCompleted());
                ControlSettingsDatabase.getInstance(OfflineSignInActivity.this).controlSettingsDao().insertControlData(controlSettings_table);
            } else {
                //update
                controlSettings_table.setDOC_ID(controlSettings_table.getDOC_ID());
                controlSettings_table.setProjectIDMandatoryForSignInMobile(controlSettingResponse.getProjectIDMandatoryForSignInMobile());
                controlSettings_table.setALLOW_AUTO_CLOSE_CHECKPOINTS(controlSettingResponse.getAllowAutoCloseCheckpoints());
                controlSettings_table.setCHECKLIST_MUST_BE_COMPLETED(controlSettingResponse.getChecklistMustBeCompleted());
                ControlSettingsDatabase.getInstance(OfflineSignInActivity.this).controlSettingsDao().deleteControlSettings(controlSettings_table);
                ControlSettingsDatabase.getInstance(OfflineSignInActivity.this).controlSettingsDao().insertControlData(controlSettings_table);

            }
            // The offline download continues with project security; the dialog shown here is
            // dismissed by getSearchObjectResponse or by an error callback along the chain.
            if (project_offline_flag) {
                progressDialog.show();
                new DocumentAddPresenter(OfflineSignInActivity.this, "" + checkBoxState).getEnabledProjectSecurity();
            } else {
                new GeoSignInPresenter(this).getGeoSignInResponsePre(0, 0, 0, 0, "", "", "api_check");
            }

        }
    }

    /**
     * Server answer to callSignIn. Both buttons are re-enabled and the dialog dismissed whatever
     * the outcome. Success requires commonService.showError to return true and OperationStatus to
     * be 1. Self-marking then finishes with a toast naming loginName; scanning shows the alert
     * naming the scanned userName, so the next code can be scanned.
     */
    @Override
    public void geoSignInResponse(GeoSignInResponse response) {
        try {
            enableClick();
            progressDialog.dismiss();

            boolean result = commonService.showError(response.getErrorMsg(), OfflineSignInActivity.this);
            if (result && response.getOperationStatus() == 1) {
                signAction = "";
                if (attendanceMode == 1) {
                    commonService.showToastShort(loginName + " " + getString(R.string.Str_Sign_In_Successfully), OfflineSignInActivity.this);
                    finish();
                } else {
                    showMarkAttendanceAlert(userName + " " + getString(R.string.Str_Sign_In_Successfully));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables the buttons, dismisses the progress dialog and clears signAction.
     */
    @Override
    public void geoSignInResponseError(String errorMessage) {
        try {
            enableClick();

            progressDialog.dismiss();
            signAction = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Server answer to callSignOut, handled like geoSignInResponse but with the sign-out success
     * text.
     */
    @Override
    public void geoSignOutResponse(GeoSignOutResponse response) {
        try {
            enableClick();
            progressDialog.dismiss();
            boolean result = commonService.showError(response.getErrorMsg(), OfflineSignInActivity.this);
            if (result && response.getOperationStatus() == 1) {
                signAction = "";

                if (attendanceMode == 1) {
                    commonService.showToastShort(loginName + " " + getString(R.string.Str_Sign_Out_Successfully), OfflineSignInActivity.this);
                    finish();
                } else {
                    showMarkAttendanceAlert(userName + " " + getString(R.string.Str_Sign_Out_Successfully));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sign-out counterpart of geoSignInResponseError: buttons re-enabled, dialog dismissed,
     * signAction cleared.
     */
    @Override
    public void geoSignOutResponseError(String erroMessage) {
        try {
            enableClick();

            progressDialog.dismiss();
            signAction = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the project chain at its security step by closing the progress dialog.
     */
    @Override
    public void getEnableProjectSecurityError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String result = "getEnableProjectSecurityError: " + e.getMessage();
        }
    }

    /**
     * Second step of both project chains. The first answer fixes projectSecurity at 1 or 0, and
     * later answers keep it. A non-null flag starts the object search with the dialog still shown;
     * a null flag, an error result or an exception dismisses the dialog and ends the chain.
     */
    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse) {
        try {

            boolean result = commonService.showError(enableProjectSecurityResponse.getErrorMsg(), OfflineSignInActivity.this);
            if (result) {
                if (enableProjectSecurityResponse.getEnableProjectSecurity() != null) {
                    if (projectSecurity == null) {
                        if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                            projectSecurity = 1;
                        } else {
                            projectSecurity = 0;
                        }
                    }
                    new DocumentAddPresenter(OfflineSignInActivity.this, "" + checkBoxState).getSearchObjectPre();
                } else {
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            progressDialog.dismiss();
            String result = "getEnabledProjectSecurity: " + e.getMessage();
        }
    }

    /**
     * Ends the project chain at its search step by closing the progress dialog.
     */
    @Override
    public void getSearchObjectError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String result = "getSearchObjectResponseError: " + e.getMessage();
        }
    }

    /**
     * Last step of the project chains. With project_offline_flag set, each result row, a list of
     * name/value pairs, becomes a Project_Table whose ORDER_DESCRIPTION, ORDER_ID and ORDER_NO are
     * picked by case-insensitive property name, and the whole list is inserted. Otherwise the
     * results open ProjectSelectionDialog, and the choice is saved under the online keys
     * projectID_in and project_orderno.
     */
    @Override
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
        try {
            progressDialog.dismiss();
            boolean result = commonService.showError(searchObjectResponse.getErrorMsg(), OfflineSignInActivity.this);
            if (result) {
                if (project_offline_flag) {
                    List<Project_Table> project_tableList = new ArrayList<>();
                    for (int i = 0; i < searchObjectResponse.getObjectSearchResults().size(); i++) {
                        Project_Table project_table = new Project_Table();
                        for (int j = 0; j < ((List) searchObjectResponse.getObjectSearchResults().get(i)).size(); j++) {

                            if (((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                project_table.setORDER_DESCRIPTION((((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue()));
                            }
                            if (((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyName().equalsIgnoreCase("ORDER_ID")) {
                                // A non-numeric ORDER_ID throws here; the outer catch then drops
                                // the whole download, so nothing is inserted and no toast is
                                // shown.
                                project_table.setORDER_ID(Integer.parseInt(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue()));
                            }
                            if (((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyName().equalsIgnoreCase("ORDER_NO")) {
                                project_table.setORDER_NO((((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue()));
                            }


                        }
                        project_tableList.add(project_table);
                    }
                    // An empty result inserts nothing and shows no toast, while the earlier
                    // deleteAllProjects has already emptied the stored list.
                    if (project_tableList.size() > 0) {
                        Gson gson = new Gson();
                        String json = gson.toJson(project_tableList);
                        System.out.println("project_tableList1" + json);
                        attendanceDatabase.offlineAttendanceDaoDao().insertProject(project_tableList);
                        commonService.showToast("Projects Downloaded Successfully", OfflineSignInActivity.this);
                    }


                } else {
                    List<List<SearchResultObjectInfo>> objectSearchResults = searchObjectResponse.getObjectSearchResults();


                    if (objectSearchResults != null) {
                        Gson gson = new Gson();
                        System.out.println("objectSearchResults" + gson.toJson(objectSearchResults));
                        System.out.println("objectSearchResultsprojectSecurity" + gson.toJson(projectSecurity));
                        System.out.println("objectSearchResultsprojectDetailsListTemp" + gson.toJson(projectDetailsListTemp));
                        ProjectSelectionDialog projectSelectionDialog = new ProjectSelectionDialog(OfflineSignInActivity.this, objectSearchResults, projectSecurity, projectDetailsListTemp, getString(R.string.Str_Project_Id), checkBoxState);
                        projectSelectionDialog.show();
                        // Only the first selected project is used; projectDetailsListTemp is
                        // replaced by a copy of it so the dialog shows it as selected next time.
                        projectSelectionDialog.setProjectSelectionDialogListener((projectDetails, checkBoxState) -> {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putInt("projectID_in", Integer.parseInt(projectDetails.get(0).getOrderId()));
                            preferencesEditor.putString("project_orderno", projectDetails.get(0).getOrderNo());
                            preferencesEditor.commit();
                            preferencesEditor.apply();
                            txt_select_file.setText(projectDetails.get(0).getOrderNo());
                            txt_select_file.clearFocus();
                            this.checkBoxState = checkBoxState;
                            ProjectDetails pd = new ProjectDetails();
                            pd.setOrderId(projectDetails.get(0).getOrderId());
                            pd.setOrderDescription(projectDetails.get(0).getOrderDescription());
                            pd.setOrderNo(projectDetails.get(0).getOrderNo());
                            projectDetailsListTemp.clear();
                            projectDetailsListTemp.add(pd);
                        });

                    }
                }
            }
        } catch (Exception e) {
            String result = "getSearchObjectResponse: " + e.getMessage();
        }
    }

    /**
     * Records GeoSignCheck true. The false value written by getSignInCheckError makes the scan
     * button show "Feature not available" instead of scanning.
     */
    @Override
    public void getSigInInCheck(GeoSignInResponse response) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("GeoSignCheck", true);
        preferencesEditor.apply();

    }

    @Override
    public void getSignInCheckError(String errorMesaage) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("GeoSignCheck", false);
        preferencesEditor.apply();

    }

    /**
     * Called by MyLocation with a fix. A mock-provider fix clears the coordinates and address,
     * re-enables the buttons and stops there. A real fix is stored, then a worker thread resolves
     * an address. Back on the UI thread, the pending action runs: online it signs in or out (mark)
     * or opens the scanner (scan); offline it saves the self mark or opens the scanner, both after
     * the project-mandatory check.
     */
    @Override
    public void gotLocation(final Location location) {
        progressDialog.dismiss();

        if (location.isFromMockProvider()) {
            latitude = 0;
            longitude = 0;
            altitude = 0;
            gpsAddress = "";

            markUserButton.setClickable(true);
            scanUserButton.setClickable(true);
            markUserButton.setEnabled(true);
            scanUserButton.setEnabled(true);

        } else {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            altitude = location.getAltitude();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            double altitude = location.getAltitude();

            // The blocking lookups run on a worker thread and the sign-in, sign-out or scan then goes
            // on on the UI thread. The handler is made here, as the worker has no looper for it.
            final GeocoderHandler geocoderHandler = new GeocoderHandler();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Coordinates of exactly 0 count as no fix, so the stored location preferences
                    // are removed instead of resolved.
                    if (OfflineSignInActivity.this.latitude != 0 && OfflineSignInActivity.this.longitude != 0) {
                        LocationAddress locationAddress = new LocationAddress();
                        locationAddress.getAddressFromLocation(OfflineSignInActivity.this.latitude, OfflineSignInActivity.this.longitude,
                                getApplicationContext(), geocoderHandler);

                        // getFromLocation blocks and may throw IOException; the exception is
                        // ignored and gpsAddress keeps its previous value.
                        Geocoder geocoder = new Geocoder(OfflineSignInActivity.this.getApplicationContext(), Locale.getDefault());
                        try {
                            List<Address> addresses = geocoder.getFromLocation(OfflineSignInActivity.this.latitude, OfflineSignInActivity.this.longitude, 1);
                            if (addresses != null && addresses.size() > 0) {
                                // LocationGranted "true" and the Lattitude, Longitude, Altitude
                                // and Address keys are written only when at least one address
                                // comes back.
                                SharedPreferences.Editor preferencesEditor = preferences.edit();
                                preferencesEditor.putString("LocationGranted", "true");
                                preferencesEditor.putString("Lattitude", "" + OfflineSignInActivity.this.latitude);
                                preferencesEditor.putString("Longitude", "" + OfflineSignInActivity.this.longitude);
                                preferencesEditor.putString("Altitude", "" + OfflineSignInActivity.this.altitude);
                                Address address = addresses.get(0);
                                preferencesEditor.putString("Address", address.getAddressLine(0));
                                preferencesEditor.apply();
                                // Set before the UI step below is posted, so the save or sign call
                                // made there sees this address.
                                OfflineSignInActivity.this.gpsAddress = address.getAddressLine(0);
                            }
                        } catch (IOException ignored) {
                        }
                    } else {
                        SharedPreferences.Editor preferencesEditor = preferences.edit();
                        preferencesEditor.remove("LocationGranted");
                        preferencesEditor.remove("Lattitude");
                        preferencesEditor.remove("Longitude");
                        preferencesEditor.remove("Altitude");
                        preferencesEditor.remove("Address");
                        preferencesEditor.apply();
                    }

                    runOnUiThread(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void run() {
                    // Online statuses act on attendanceMode directly: 1 signs in or out according
                    // to the radio buttons, 0 opens the scanner, and any other value does nothing.
                    if (homeStatus.equals(getResources().getString(R.string.home_online)) || homeStatus.equals("home_online_error")) {
                        if (attendanceMode == 1) {

                            if (signInRadio.isChecked()) {
                                signAction = "";
                                callSignIn();
                            } else if (signOutRadio.isChecked()) {
                                signAction = "";
                                callSignOut();
                            }

                        } else if (attendanceMode == 0) {
                            showScanner();
                        }
                    } else {

                        // Offline, the project-mandatory rule applies before saving. A setting of
                        // 1 with an empty project field shows a toast and re-enables the buttons;
                        // null, any other value or no settings row goes straight to saveTask.
                        if (attendanceMode == 1) {

                            if (controlSettings_table == null) {
                                saveTask(getString(R.string.self_mark));
                            } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == null) {
                                saveTask(getString(R.string.self_mark));
                            } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == 1) {
                                if (txt_select_file.getText().toString().trim().equals("")) {
                                    commonService.showToast("Project is mandatory for doing this operation.", getApplicationContext());
                                    markUserButton.setEnabled(true);
                                    scanUserButton.setEnabled(true);
                                } else {
                                    saveTask(getString(R.string.self_mark));
                                }
                            } else {
                                saveTask(getString(R.string.self_mark));
                            }

                        } else if (attendanceMode == 0) {
                            // Offline scanning applies the same rule before opening the scanner;
                            // each scanned code is then saved in the decode callback.
                            if (controlSettings_table == null) {
                                showScanner();
                            } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == null) {
                                showScanner();
                            } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == 1) {
                                if (txt_select_file.getText().toString().trim().equals("")) {
                                    commonService.showToast("Project is mandatory for doing this operation.", getApplicationContext());
                                    markUserButton.setEnabled(true);
                                    scanUserButton.setEnabled(true);
                                } else {
                                    showScanner();
                                }
                            } else {
                                showScanner();
                            }
                        }
                    }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Applies launch-origin and home-status rules after initview has bound the views. Origins
     * onlineHomePage and onlineToOffline enable sync in the attendance viewer and disable both
     * action buttons, dimming them to 0.3 alpha. home_online_error goes straight to scan mode. Any
     * status other than the two online ones hides the offline-download button and shows the
     * view-attendance link. Finally the origin preference is cleared and preferencesEditor is
     * assigned for later handlers.
     */
    void initData() {
        loginName = preferences.getString("Login", null);
        attendanceTileEnabled = preferences.getBoolean("enable_attendance_tile", false);

        if (markAttendanceOrigin.equalsIgnoreCase("onlineHomePage") || markAttendanceOrigin.equalsIgnoreCase("onlineToOffline")) {
            syncEnabled = true;
        } else {
            syncEnabled = false;
        }

        if (markAttendanceOrigin.equalsIgnoreCase("onlineHomePage") || markAttendanceOrigin.equalsIgnoreCase("onlineToOffline")) {
            markUserButton.setClickable(false);
            scanUserButton.setClickable(false);
            markUserButton.setEnabled(false);
            scanUserButton.setEnabled(false);
            scanUserButton.setAlpha((float) 0.3);
            markUserButton.setAlpha((float) 0.3);
        }

        if (homeStatus.equals(getResources().getString(R.string.home_online))) {
            geoLocationLayout.setVisibility(View.VISIBLE);
            viewAttendanceText.setVisibility(View.GONE);
            findViewById(R.id.linear_project).setVisibility(View.VISIBLE);
            findViewById(R.id.project_label).setVisibility(View.VISIBLE);
        } else if (homeStatus.equals("home_online_error")) {
            // Skips the options screen: attendanceMode becomes 0 and the scanner layout replaces
            // the options layout at once, without the camera-permission request made by
            // showScanner.
            attendanceMode = 0;
            findViewById(R.id.linear_project).setVisibility(View.VISIBLE);
            findViewById(R.id.project_label).setVisibility(View.VISIBLE);
            geoLocationLayout.setVisibility(View.VISIBLE);
            viewAttendanceText.setVisibility(View.GONE);
            mCodeScanner.startPreview();
            optionsLayout.setVisibility(View.GONE);
            scanLayout.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.offline_attendance_click).setVisibility(View.GONE);
            findViewById(R.id.linear_project).setVisibility(View.VISIBLE);
            findViewById(R.id.project_label).setVisibility(View.VISIBLE);
            viewAttendanceText.setVisibility(View.VISIBLE);
            geoLocationLayout.setVisibility(View.VISIBLE);
        }

        preferencesEditor = preferences.edit();
        preferencesEditor.putString(getString(R.string.mark_attendance_origin), "");
        preferencesEditor.apply();
    }

    /**
     * Continues getGpsLocation after the location-settings dialog. OK rechecks the permissions and
     * requests a fix, which leads to gotLocation. Cancel is reported like a permission denial and
     * records LocationGranted "false". Other request codes are only passed to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CHECK_SETTINGS) {

            switch (resultCode) {

                case Activity.RESULT_OK:

                    Dexter.withActivity(OfflineSignInActivity.this)
                            .withPermissions(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .withListener(new MultiplePermissionsListener() {

                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        myLocation.getLocation(OfflineSignInActivity.this, OfflineSignInActivity.this);
                                        progressDialog.show();
                                    } else if (report.getDeniedPermissionResponses().size() > 0) {

                                        moveToOther();
                                        preferencesEditor = preferences.edit();
                                        preferencesEditor.putString("LocationGranted", "false");
                                        preferencesEditor.apply();
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            })
                            .withErrorListener(new PermissionRequestErrorListener() {
                                @Override
                                public void onError(DexterError error) {


                                }
                            })
                            .onSameThread()
                            .check();
                    break;
                case Activity.RESULT_CANCELED:
                    moveToOther();
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("LocationGranted", "false");
                    preferencesEditor.apply();
                    break;
            }
        }
    }

    /**
     * While the scanner is showing, Back closes this screen and starts a new instance with origin
     * onlineHomeToMark, which is not one of the origins that disable the buttons. from_status is
     * home_offline when the current status is home_offline and home_online in every other case.
     * Otherwise Back just finishes.
     */
    @Override
    public void onBackPressed() {

        if (scanLayout.getVisibility() == View.VISIBLE) {
            finish();
            preferencesEditor = preferences.edit();
            preferencesEditor.putString(getString(R.string.mark_attendance_origin), "onlineHomeToMark");
            preferencesEditor.apply();
            Intent i = new Intent(getApplicationContext(), OfflineSignInActivity.class);
            if (homeStatus.equals("getResources().getString(R.string.home_online))")) {
                i.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_online));
            } else if (homeStatus.equals(getResources().getString(R.string.home_offline))) {
                i.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_offline));
            } else {
                i.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_online));
            }
            startActivity(i);
        } else {
            finish();
        }

    }

    /**
     * Dispatches the clicks registered in initview. The action buttons lead to getGpsLocation,
     * except an online self-mark with the location box unchecked, and the fix then decides the
     * next step in gotLocation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_view_attendance:
                Intent i = new Intent(OfflineSignInActivity.this, OfflineAttendanceViewActivity.class);
                i.putExtra("sync_enable_status", syncEnabled);
                startActivity(i);

                break;


            case R.id.iv_scan_user:
                // GeoSignCheck defaults to true while no check result has been stored.
                geoSignChecked = preferences.getBoolean("GeoSignCheck", true);
                attendanceMode = 0;

                // Saved so the next launch restores scan mode; commit() writes synchronously and
                // apply() repeats the write asynchronously.
                preferencesEditor.putString("attendance_type", "scan");
                preferencesEditor.commit();
                preferencesEditor.apply();

                // Reloaded when null, since controlSettingsResponseView may have stored settings
                // after onCreate found none.
                if (controlSettings_table == null) {
                    controlSettings_table = ControlSettingsDatabase.getInstance(OfflineSignInActivity.this).controlSettingsDao().getControlSettings();
                }

                if (geoSignChecked) {

                    // Project-mandatory rule: only a ProjectIDMandatoryForSignInMobile of 1 with a
                    // blank project field blocks the action with a toast; null, other values or no
                    // settings row go on to getGpsLocation.
                    if (markLocationCheckBox.isChecked()) {
                        if (controlSettings_table == null) {
                            getGpsLocation();
                        } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == null) {
                            getGpsLocation();
                        } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == 1) {
                            if (txt_select_file.getText().toString().trim().equals("")) {
                                commonService.showToast("Project is mandatory for doing this operation.", getApplicationContext());
                                markUserButton.setEnabled(true);
                                scanUserButton.setEnabled(true);
                            } else {
                                getGpsLocation();
                            }
                        } else {
                            getGpsLocation();
                        }
                    } else {
                        getGpsLocation();
                    }
                } else {
                    commonService.showToast("Feature not available", OfflineSignInActivity.this);
                }

                break;

            case R.id.iv_markUsser:

                attendanceMode = 1;
                preferencesEditor.putString("attendance_type", "mark");
                preferencesEditor.commit();
                preferencesEditor.apply();
                // Self-marking uses the fixed name <<Self>>, which saveTask also uses to find
                // today's rows.
                userName = "<<Self>>";

                // Online, both buttons are disabled until the sign-in or sign-out callbacks
                // re-enable them. Offline, the location is fetched first and gotLocation applies
                // the project rule afterwards.
                if (homeStatus.equals(getResources().getString(R.string.home_online)) || homeStatus.equals("home_online_error")) {
                    markUserButton.setClickable(false);
                    scanUserButton.setClickable(false);
                    if (controlSettings_table == null) {
                        controlSettings_table = ControlSettingsDatabase.getInstance(OfflineSignInActivity.this).controlSettingsDao().getControlSettings();
                    }

                    markUserButton.setEnabled(false);
                    scanUserButton.setEnabled(false);

                    if (markLocationCheckBox.isChecked()) {
                        if (controlSettings_table == null) {
                            getGpsLocation();
                        } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == null) {
                            getGpsLocation();
                        } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == 1) {
                            if (txt_select_file.getText().toString().trim().equals("")) {
                                commonService.showToast("Project is mandatory for doing this operation.", getApplicationContext());
                                markUserButton.setEnabled(true);
                                scanUserButton.setEnabled(true);
                            } else {
                                getGpsLocation();
                            }
                        } else {
                            getGpsLocation();
                        }
                    } else {
                        // With the location box unchecked, the server call goes out at once with
                        // zero coordinates and no GPS fix.
                        if (controlSettings_table == null) {
                            if (signInRadio.isChecked()) {
                                callSignIn();
                            } else {
                                callSignOut();
                            }

                        } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == null) {
                            if (signInRadio.isChecked()) {
                                callSignIn();
                            } else {
                                callSignOut();
                            }
                        } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == 1) {
                            if (txt_select_file.getText().toString().trim().equals("")) {
                                commonService.showToast("Project is mandatory for doing this operation.", getApplicationContext());
                                markUserButton.setEnabled(true);
                                scanUserButton.setEnabled(true);
                            } else {
                                if (signInRadio.isChecked()) {
                                    callSignIn();
                                } else {
                                    callSignOut();
                                }
                            }
                        } else {
                            if (signInRadio.isChecked()) {
                                callSignIn();
                            } else {
                                callSignOut();
                            }
                        }
                    }
                } else {
                    getGpsLocation();
                }
                break;

            // Offline, the user picks from projects downloaded earlier. Online, the
            // project-security and search chain runs with project_offline_flag false, so its
            // results open the selection dialog.
            case R.id.txt_select_file:
                if (homeStatus.equals("home_offline")) {
                    offlineProjectList = new ArrayList<>();
                    List<Project_Table> project_tableList = attendanceDatabase.offlineAttendanceDaoDao().getProjectListData();
                    Gson ployGson = new Gson();
                    String json = ployGson.toJson(project_tableList);
                    System.out.println("project_tableList2" + json);
                    if (project_tableList == null) {
                        project_tableList = new ArrayList<>();
                    }

                    // With no downloaded projects, a toast asks for a download and no dialog
                    // opens.
                    if (project_tableList.size() == 0) {
                        commonService.showToast("Please Download offline Projects ", getApplicationContext());
                    }
                    for (Project_Table project_table : project_tableList) {
                        ProjectDetails pd = new ProjectDetails();
                        pd.setOrderDescription(project_table.getORDER_DESCRIPTION());
                        pd.setOrderId("" + project_table.getORDER_ID());
                        pd.setOrderNo(project_table.getORDER_NO());
                        offlineProjectList.add(pd);
                    }
                    if (offlineProjectList.size() > 0) {
                        // The offline dialog gets project security fixed at 1, checkbox state 0
                        // and the OfflineAttendance tag. Its choice goes to projectID_in_offline
                        // and project_orderno_offline, the keys saveTask reads.
                        ProjectSelectionDialog projectSelectionDialog = new ProjectSelectionDialog(OfflineSignInActivity.this, offlineProjectList, 1, projectDetailsListTemp, getString(R.string.Str_Project_Id), 0, "OfflineAttendance");
                        projectSelectionDialog.show();
                        projectSelectionDialog.setProjectSelectionDialogListener((projectDetails, checkBoxState) -> {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putInt("projectID_in_offline", Integer.parseInt(projectDetails.get(0).getOrderId()));
                            preferencesEditor.putString("project_orderno_offline", projectDetails.get(0).getOrderNo());
                            preferencesEditor.commit();
                            preferencesEditor.apply();
                            txt_select_file.setText(projectDetails.get(0).getOrderNo());
                            txt_select_file.clearFocus();
                            projectDetailsListTemp.clear();
                            projectDetailsListTemp.addAll(projectDetails);
                        });
                    }

                } else {
                    if (commonService.checkConnection()) {
                        project_offline_flag = false;
                        new DocumentAddPresenter(OfflineSignInActivity.this, "" + checkBoxState).getEnabledProjectSecurity();
                        progressDialog.show();
                    } else {
                        commonService.showToast("No Internet Connection", OfflineSignInActivity.this);
                    }
                }
                break;

            // The first click sets attendanceMode to 2 and replaces this handler, so later clicks
            // fetch a location whenever the box ends up checked.
            case R.id.cb_mark_location:
                attendanceMode = 2;
                markLocationCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (((CheckBox) v).isChecked()) {
                            getGpsLocation();
                        }
                    }
                });

                break;

            // These clicks set signAction and fetch a location; gotLocation then picks sign-in or
            // sign-out from the radio buttons, not from signAction.
            case R.id.signIn:
                signAction = "signIn";
                getGpsLocation();
                break;

            case R.id.signOut:
                signAction = "signOut";
                getGpsLocation();
                break;
        }
    }

    /**
     * Setup order matters. Preferences, database handles and the cached control settings come
     * first, then homeStatus and markAttendanceOrigin are read. initview binds the views and
     * initData applies the launch rules that depend on them. With a connection, control settings
     * are requested from the server and handled in controlSettingsResponseView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_attendance);

        preferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        progressDialog = new TransparentProgressDialog(OfflineSignInActivity.this);
        myLocation = new MyLocation();
        commonService = new CommonService();
        project_label = findViewById(R.id.project_label);
        isSigned = getIntent().getBooleanExtra("IsSigned", false);

        attendanceDatabase = OfflineAttendanceDatabase.getInstance(OfflineSignInActivity.this);

        // May be null on first use; the button handlers and gotLocation treat null as no project
        // requirement.
        controlSettings_table = ControlSettingsDatabase.getInstance(OfflineSignInActivity.this).controlSettingsDao().getControlSettings();

        attendanceList = attendanceDatabase.offlineAttendanceDaoDao().getProjectList();

        if (commonService.checkConnection()) {
            new LoginPagePresenter(OfflineSignInActivity.this).getLoginControlSettings();
        }


        homeStatus = getIntent().getStringExtra(getResources().getString(R.string.from_status));
        // Offline, the label's asterisk comes from the stored settings; online,
        // controlSettingsResponseView sets it when the server answers.
        if (homeStatus.equals("home_offline")) {

            controlSettings_table = ControlSettingsDatabase.getInstance(OfflineSignInActivity.this).controlSettingsDao().getControlSettings();

            if (controlSettings_table == null) {
                project_label.setText("Project ID");
            } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == null) {
                project_label.setText("Project ID");
            } else if (controlSettings_table.getProjectIDMandatoryForSignInMobile() == 1) {
                project_label.setText("Project ID *");
            } else {
                project_label.setText("Project ID");
            }
        }

        markAttendanceOrigin = preferences.getString(getString(R.string.mark_attendance_origin), "");
        System.out.println("fromWhere" + markAttendanceOrigin);
        initview();
        initData();

        // Intercepts taps on the field's right-hand drawable before its click listener sees them.
        txt_select_file.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Hit test for the right-hand icon: with the field's right edge at 1000 and an
                    // icon 60 wide, a release at raw x 940 or more counts. Taps elsewhere fall
                    // through to the click that opens the project chooser.
                    if (event.getRawX() >= (txt_select_file.getRight() - txt_select_file.getCompoundDrawables()[2].getBounds().width())) {
                        // A tap on the clear icon at the right end resets the selected project.
                        txt_select_file.setText("");
                        projectID_selected = -2;
                        preferencesEditor = preferences.edit();
                        if (homeStatus.equals("home_offline")) {
                            preferencesEditor.remove("projectID_in_offline");
                            preferencesEditor.remove("project_orderno_offline");
                        } else {
                            preferencesEditor.remove("projectID_in");
                            preferencesEditor.remove("project_orderno");
                        }

                        preferencesEditor.commit();
                        preferencesEditor.apply();

                        // Consuming the tap keeps the project chooser from also opening.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Receives touches that no view consumed. A release outside the decor view's hit rectangle
     * closes the screen, and reopens it with origin onlineHomeToMark when the scanner is showing,
     * the same way as onBackPressed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect dialogBounds = new Rect(0, 0, 0, 0);
            getWindow().getDecorView().getHitRect(dialogBounds);
            if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {

                if (scanLayout.getVisibility() == View.VISIBLE) {
                    finish();
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString(getString(R.string.mark_attendance_origin), "onlineHomeToMark");
                    preferencesEditor.apply();
                    Intent i = new Intent(getApplicationContext(), OfflineSignInActivity.class);
                    if (homeStatus.equals("getResources().getString(R.string.home_online))")) {
                        i.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_online));
                    } else if (homeStatus.equals(getResources().getString(R.string.home_offline))) {
                        i.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_offline));
                    } else {
                        i.putExtra(getResources().getString(R.string.from_status), getResources().getString(R.string.home_online));
                    }
                    startActivity(i);
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Created on the UI thread in gotLocation and handed to LocationAddress. A message with what 1
     * carries the resolved address under "address" in its bundle, and every message dismisses the
     * progress dialog.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            progressDialog.dismiss();
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
        }
    }

    /**
     * Non-cancelable message dialog for rejected QR codes; its button restarts the camera preview
     * before closing, so scanning resumes after a bad code.
     */
    public void showScannerDialog(Activity activity, String msg) {

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.common_dialog);
        TextView text = dialog.findViewById(R.id.txt_dialog_msg);
        text.setText(msg);
        Button dialogButton = dialog.findViewById(R.id.dialog_msg_button);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCodeScanner.startPreview();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Inserts one Offline_attendance_Table row off the UI thread and returns the success text,
     * which saveTask waits for with get(). The text follows the sign radio at insert time.
     * Self-marking (attendanceMode 1) gets the bare text; other modes prefix userName, giving for
     * example "ABC " followed by the sign-out string.
     */
    class SaveTask extends AsyncTask<Offline_attendance_Table, Void, String> {

        @Override
        protected String doInBackground(Offline_attendance_Table... params) {
            OfflineAttendanceDatabase attendanceDatabase = OfflineAttendanceDatabase.getInstance(OfflineSignInActivity.this);
            attendanceDatabase.offlineAttendanceDaoDao().insertAttendance(params[0]);
            if (signOutRadio.isChecked()) {
                return attendanceMode == 1 ? getString(R.string.Str_Sign_Out_Successfully) : userName + " " + getString(R.string.Str_Sign_Out_Successfully);
            } else {
                return attendanceMode == 1 ? getString(R.string.Str_Sign_In_Successfully) : userName + " " + getString(R.string.Str_Sign_In_Successfully);
            }

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


        }
    }


}
