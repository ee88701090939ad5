/*
 * Runs the step where a user must accept the terms before login goes on: ticking the checkbox
 * reveals the OK button, and pressing it starts calloAuthLogin, opens the OTP screen, or sends the
 * acceptance through AcceptPrivacyPolicyPresenter. When acceptance answers, success or error, the
 * activity logs in again with credentials read from the "mypref" shared preferences. For a nucleus
 * login with GPS on, it first checks permissions and location settings, gets a fix through
 * MyLocation and geocodes it, then calls getNucleusLogin. Login answers are routed by action flag
 * to HomePage, ChangePassword, or OTP generation and OtpActivity. The preference file is the
 * channel to other screens, and nucleusLoginPending links the location callback back to the
 * pending login.
 */
package com.app.wrench.smartproject;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.UserInfoDetails;
import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.location.LocationAddress;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.Authentication.AcceptPrivacyPolicyResponse;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.presenter.AcceptPrivacyPolicyPresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.view.AcceptPrivacyPolicyView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the view for the privacy, login and home presenters, which call back into the
 * overridden methods, and as the LocationResult that MyLocation reports to through gotLocation.
 */
public class TermsAndConditionsActivity extends AppCompatActivity implements AcceptPrivacyPolicyView, LocationResult {
    CheckBox privacyCheckBox;
    Button okButton;
    TextView privacyTextView;
    AcceptPrivacyPolicyPresenter acceptPrivacyPolicyPresenter;
    private static final String TAG = "TermsAndConditionsActiv";
    /**
     * Filled in onCreate from preferences and passed to every loginCheck, getNucleusLogin,
     * getGenerateOtp and OtpActivity launch made from this screen.
     */
    String loginName = "";
    String password = "";
    String platform = "Android";
    LoginPagePresenter loginPagePresenter;
    CommonService commonService;
    HomePagePresenter homePagePresenter;
    TransparentProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Name of the preference file that carries credentials, tokens and flags between this screen
     * and the others.
     */
    public static final String mypreference = "mypref";
    String lastAction = "";
    GoogleApiClient googleApiClient;
    LocationManager locationManager;
    /**
     * Request code handed to startResolutionForResult; onActivityResult matches the literal 200,
     * so the two must stay equal.
     */
    private int REQUEST_CHECK_SETTINGS = 200;
    /**
     * Stays null until onCreate builds it, so location requests are only valid after onCreate.
     */
    private MyLocation myLocation = null;
    /**
     * Set to "true" just before getGpsLocation on the nucleus path; gotLocation checks and clears
     * it so one location fix leads to one getNucleusLogin call.
     */
    String nucleusLoginPending = "";
    double latitude = 0.0;
    double longitude = 0.0;
    double altitude = 0.0;

    /**
     * Asks for fine and coarse location through Dexter. If both are granted, it checks the device
     * location settings through Play services. When settings already match, MyLocation starts and
     * reports to gotLocation. When they can be fixed, the system dialog opens and its answer
     * arrives in onActivityResult. If a permission is denied, it falls back to moveToOther, which
     * logs in without a location, and records LocationGranted as "false".
     */
    private void getGpsLocation() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            googleApiClient = new GoogleApiClient.Builder(TermsAndConditionsActivity.this)
                                    .addApi(LocationServices.API)
                                    .build();
                            googleApiClient.connect();
                            // The request only describes what the settings check must support:
                            // high accuracy, a 10 * 1000 = 10000 ms interval and a 5 * 1000 = 5000
                            // ms fastest interval.
                            LocationRequest locationRequest = LocationRequest.create();
                            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            locationRequest.setInterval(10 * 1000);
                            locationRequest.setFastestInterval(5 * 1000);
                            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                                    .addLocationRequest(locationRequest);
                            // Asks Play services to offer the enable-location dialog whenever
                            // resolution is possible.
                            builder.setAlwaysShow(true);

                            // The answer arrives asynchronously in onResult, and the switch picks
                            // the next step from its status code.
                            PendingResult<LocationSettingsResult> result =
                                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                                @Override
                                public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                                    final Status status = locationSettingsResult.getStatus();
                                    switch (status.getStatusCode()) {
                                        case LocationSettingsStatusCodes.SUCCESS:
                                            // All location settings are satisfied. The client can initialize location
                                            // requests here.
                                            myLocation.getLocation(TermsAndConditionsActivity.this, TermsAndConditionsActivity.this);
                                            // The dialog stays up until gotLocation dismisses it
                                            // when the fix arrives.
                                            progressDialog.show();
                                            break;
                                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                            // Location settings are not satisfied. But could be fixed by showing the user
                                            // a dialog.
                                            try {
                                                // Show the dialog by calling startResolutionForResult(),
                                                // and check the result in onActivityResult().
                                                status.startResolutionForResult(TermsAndConditionsActivity.this, REQUEST_CHECK_SETTINGS);
                                            } catch (Exception e) {
                                                // A failure to open the resolution dialog is
                                                // swallowed, so nothing further happens on this
                                                // branch.
                                                String Result = e.getMessage();
                                            }
                                            break;
                                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                            // Location settings are not satisfied. However, we have no way to fix the
                                            // settings so we won't show the dialog.
                                            break;
                                    }
                                }
                            });
                        } else if (report.getDeniedPermissionResponses().size() > 0) {
                            // Login goes on without coordinates, so a refusal does not block the
                            // user.
                            moveToOther();
                            preferencesEditor = sharedPreferences.edit();
                            preferencesEditor.putString("LocationGranted", "false");
                            preferencesEditor.apply();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing an app rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Must run after setContentView, because the lookups need the inflated layout, and before
     * onCreate attaches the listeners.
     */
    private void initView() {
        privacyCheckBox = findViewById(R.id.check_privacy);
        privacyTextView = findViewById(R.id.privacy_tv);
        okButton = findViewById(R.id.btn_ok);
    }

    /**
     * Handles a nucleus login result. It parses the LOGIN table into LoginResponseCustom rows and
     * reads only row 0. A non-empty TOKEN is saved first. Then ACTION_FLAG picks the path: None
     * fetches user info and opens HomePage; ResetPassword or StrongPwdRequired fetches user info
     * and opens ChangePassword; OTPRequired requests an OTP, whose answer arrives in
     * getOtpResponseData. Any other flag, or a null parse, just dismisses the progress dialog.
     */
    private void loginOperationSection(DataResponse dataResponse) {
        List loginResponseCustomList = new ArrayList<>();
        LoginResponseCustom loginResponseCustom = new LoginResponseCustom();
        loginResponseCustomList = (List<LoginResponseCustom>) commonService.parseNucluesData(dataResponse.getDataList().getLOGIN(), loginResponseCustom);
        if (loginResponseCustomList != null) {
            // An empty list throws IndexOutOfBoundsException here; the only caller,
            // getNucleusLoginResponse, catches it and dismisses the dialog.
            if (((LoginResponseCustom) loginResponseCustomList.get(0)).getTOKEN() != null) {
                // The empty-string check keeps a blank TOKEN from overwriting a saved one.
                if (!((LoginResponseCustom) loginResponseCustomList.get(0)).getTOKEN().equalsIgnoreCase("")) {
                    preferencesEditor = sharedPreferences.edit();
                    preferencesEditor.putString("Token", ((LoginResponseCustom) loginResponseCustomList.get(0)).getTOKEN());
                    preferencesEditor.apply();
                }
            }
            if (((LoginResponseCustom) loginResponseCustomList.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()) {
                commonService.showLogToastMessages("Login Action Flag 0");
                loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
                // getUserListData returns its DataResponse directly rather than through a view
                // callback, so the branch goes on in line.
                DataResponse dataResponseAPI = loginPagePresenter.getUserListData(((LoginResponseCustom) loginResponseCustomList.get(0)).getUSER_ID());
                if (dataResponseAPI.getDataList() != null) {
                    commonService.showLogToastMessages("GetUserList Api call data fetched successfully");
                    if (dataResponseAPI.getDataList().getUSER_INFO() != null) {
                        List lstUserInfoDetails = new ArrayList<>();
                        UserInfoDetails userInfoDetails = new UserInfoDetails();
                        lstUserInfoDetails = (List<UserInfoDetails>) commonService.parseNucluesData(dataResponseAPI.getDataList().getUSER_INFO(), userInfoDetails);
                        if (lstUserInfoDetails != null) {
                            // Navigation happens only when the first user-info row has a USER_ID.
                            // Otherwise the dialog is dismissed below and the user stays on this
                            // screen.
                            if (((UserInfoDetails) lstUserInfoDetails.get(0)).getUSER_ID() != null) {
                                preferencesEditor = sharedPreferences.edit();
                                preferencesEditor.putString("Login", ((UserInfoDetails) lstUserInfoDetails.get(0)).getLOGIN_NAME());
                                // UserId comes from the login row, while Login comes from the
                                // user-info row.
                                preferencesEditor.putInt("UserId", ((LoginResponseCustom) loginResponseCustomList.get(0)).getUSER_ID());
                                preferencesEditor.putString("Password_change", password);
                                preferencesEditor.putString("Task Related Item Enabled", "false");
                                preferencesEditor.putString("Search window enabled", "false");
                                // The one-shot Remember_Me_Enabled flag is turned into Remember
                                // ("True" or "false") and then removed. A second pass through here
                                // without it being set again stores "false".
                                if (sharedPreferences.getString("Remember_Me_Enabled", "").equalsIgnoreCase("True")) {
                                    preferencesEditor.putString("Remember", "True");
                                } else {
                                    preferencesEditor.putString("Remember", "false");
                                }
                                preferencesEditor.remove("Remember_Me_Enabled");
                                preferencesEditor.apply();
                                // Cached data is cleared before HomePage opens, so the home screen
                                // starts without data from before this login.
                                commonService.clerCahedData();
                                commonService.showLogToastMessages(getString(R.string.home_page_navigation));
                                Intent intent = new Intent(TermsAndConditionsActivity.this, HomePage.class);
                                startActivity(intent);
                                // The transition is set right after startActivity and before
                                // finish so it applies to this switch.
                                TermsAndConditionsActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }
                    }
                }
                // Dismissed whether or not the nested checks led to HomePage.
                progressDialog.dismiss();
            } else if (((LoginResponseCustom) loginResponseCustomList.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag() || ((LoginResponseCustom) loginResponseCustomList.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
                commonService.showLogToastMessages("Login Action Flag for Reset password");
                loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
                DataResponse dataResponseAPI = loginPagePresenter.getUserListData(((LoginResponseCustom) loginResponseCustomList.get(0)).getUSER_ID());
                if (dataResponseAPI.getDataList() != null) {
                    commonService.showLogToastMessages("GetUserList Api call data fetched successfully");
                    if (dataResponseAPI.getDataList().getUSER_INFO() != null) {
                        List lstUserInfoDetails = new ArrayList();
                        UserInfoDetails userInfoDetails = new UserInfoDetails();
                        lstUserInfoDetails = (List<UserInfoDetails>) commonService.parseNucluesData(dataResponseAPI.getDataList().getUSER_INFO(), userInfoDetails);
                        if (lstUserInfoDetails != null) {
                            if (((UserInfoDetails) lstUserInfoDetails.get(0)).getUSER_ID() != null) {
                                preferencesEditor = sharedPreferences.edit();
                                // pwd_screen_enable tells the password screen to act as a forced
                                // change; unlike the None branch, no Remember or Password_change
                                // values are written here.
                                preferencesEditor.putBoolean("pwd_screen_enable", true);
                                preferencesEditor.putString("Login", ((UserInfoDetails) lstUserInfoDetails.get(0)).getLOGIN_NAME());
                                preferencesEditor.putInt("UserId", ((LoginResponseCustom) loginResponseCustomList.get(0)).getUSER_ID());
                                preferencesEditor.putString("Task Related Item Enabled", "false");
                                preferencesEditor.putString("Search window enabled", "false");
                                preferencesEditor.apply();
                                commonService.showLogToastMessages("Terms and Condition page redirect to password change page");
                                Intent intent = new Intent(TermsAndConditionsActivity.this, ChangePassword.class);
                                intent.putExtra("From", "Login Page");
                                // The current password is not asked for again, because the user
                                // has just entered it to log in.
                                intent.putExtra("ValidateCurrentPassword", false);
                                intent.putExtra("loginName", loginName);
                                startActivity(intent);
                                TermsAndConditionsActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }
                    }
                }
                progressDialog.dismiss();
            } else {
                if (((LoginResponseCustom) loginResponseCustomList.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
                    commonService.showLogToastMessages("Action flag otp required");
                    preferencesEditor = sharedPreferences.edit();
                    // The typed login name is saved, because this branch has not fetched user info
                    // from the server.
                    preferencesEditor.putString("Login", loginName);
                    preferencesEditor.apply();
                    loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
                    // The progress dialog stays up here; getOtpResponseData or
                    // getOtpResponseDataError dismisses it when the OTP request answers.
                    loginPagePresenter.getGenerateOtp(loginName, password, false);
                    commonService.showLogToastMessages(getString(R.string.generateotp_api_call_started_st));
                } else {
                    progressDialog.dismiss();
                }

            }
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Falls back to a plain login without location. Dismissing first and then showing leaves
     * exactly one visible dialog. The answer arrives in loginResponseFromView or
     * loginResponseError.
     */
    private void moveToOther() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
        loginPagePresenter.loginCheck(loginName, password, platform, "");
    }

    public static String removeTrailingHttps(String url) {
        if (url != null && url.endsWith("/https")) {
            return url.substring(0, url.length() - 6); // Remove the last 6 characters
        }
        return url; // If the URL doesn't end with "/https", return as it is
    }

    /**
     * An acceptance error does not stop the user: login is still attempted, with the same routing
     * as on success but without the connection check.
     */
    @Override
    public void acceptPrivacyPolicyError(String errorString) {
        try {
            progressDialog.dismiss();
            loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
            // Only the GPS provider is consulted; if it is off, login goes on without any location
            // step.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                loginPagePresenter.loginCheck(loginName, password, platform, "");
            } else {
                if (sharedPreferences.getBoolean("isNucleusLogin", false)) {
                    // Set before getGpsLocation so gotLocation knows to continue with
                    // getNucleusLogin.
                    nucleusLoginPending = "true";
                    getGpsLocation();
                } else {
                    loginPagePresenter.loginCheck(loginName, password, platform, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a non-null body with no error message, and with a connection, the login starts again. It
     * goes through the location path for nucleus logins with GPS on, otherwise through a plain
     * loginCheck. A null body or an error message only dismisses the dialog.
     */
    @Override
    public void acceptPrivacyPolicyResponse(AcceptPrivacyPolicyResponse body) {
        try {
            progressDialog.dismiss();
            if (body != null)
                if (body.getErrorMsg() == null) {
                    commonService.showLogToastMessages(getString(R.string.privacy_policy_response_success));
                    if (commonService.checkConnection()) {
                        // Shown again after the dismissal above, because a login request is about
                        // to run.
                        progressDialog.show();
                        loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            loginPagePresenter.loginCheck(loginName, password, platform, "");
                        } else {
                            if (sharedPreferences.getBoolean("isNucleusLogin", false)) {
                                nucleusLoginPending = "true";
                                getGpsLocation();
                            } else {
                                commonService.showLogToastMessages(getString(R.string.login_action_started));
                                loginPagePresenter.loginCheck(loginName, password, platform, "");
                            }
                        }
                    }
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks only at the first process-detail entry. With no errors, loginOperationSection handles
     * the result. If an error message contains the accept-terms text, it is handed on in the same
     * way. Otherwise the LOGIN rows are parsed, and a process status of 1 with flag
     * StrongPwdRequired, PrivacyPolicyAcceptancePending or OTPRequired is still handed on. Every
     * other error list goes to showNucleusError. Any exception dismisses the dialog.
     */
    @Override
    public void getNucleusLoginResponse(DataResponse result) {
        try {
            if (result.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                // The match is a substring test against a string resource, so it depends on the
                // server text containing that resource's wording in the current locale.
                if (result.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg().contains(getString(R.string.Str_Kindly_Accept_The_terms_And_Conditions_To_Proceed))) {
                    commonService.showLogToastMessages("Kindly accept the Terms and Conditions to proceed error message");
                    loginOperationSection(result);
                } else {
                    LoginResponseCustom loginResponseCustom = new LoginResponseCustom();
                    // Parsed here only to read row 0's ACTION_FLAG for the branch tests below;
                    // loginOperationSection parses the same table again.
                    List loginResponseCustomList = (List<LoginResponseCustom>) commonService.parseNucluesData(result.getDataList().getLOGIN(), loginResponseCustom);

                    if (result.getProcessDetails().get(0).getProcessStatus() == 1 &&
                            ((LoginResponseCustom) loginResponseCustomList.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
                        loginOperationSection(result);
                        // The toast comes after loginOperationSection, which may already have
                        // started ChangePassword and called finish on this activity.
                        commonService.showToast(result.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg(), TermsAndConditionsActivity.this);

                    } else if (result.getProcessDetails().get(0).getProcessStatus() == 1 &&
                            ((LoginResponseCustom) loginResponseCustomList.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending.getLoginActionFlag()) {
                        loginOperationSection(result);
                    } else if (result.getProcessDetails().get(0).getProcessStatus() == 1 &&
                            ((LoginResponseCustom) loginResponseCustomList.get(0)).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
                        loginOperationSection(result);
                    } else {
                        commonService.showLogToastMessages("OAuthLogin Error message displayed");
                        commonService.showNucleusError(result.getProcessDetails().get(0).getErrorDetails(), TermsAndConditionsActivity.this);
                    }
                }
            } else {
                loginOperationSection(result);
            }
        } catch (Exception ex) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getNucleusLoginResponseError(String errorMsg) {
        try {
            progressDialog.dismiss();
            commonService.showLogToastMessages(getString(R.string.oauthlogin_failure_response_method_executed_str));
        } catch (Exception ex) {
        }
    }

    @Override
    public void getOtpResponseData(ProcessResponse result) {
        try {
            progressDialog.dismiss();
            if (result.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(result.getProcessDetails().get(0).getErrorDetails(), TermsAndConditionsActivity.this);
                commonService.showLogToastMessages("GenerateOTP error message displayed");
            } else {
                commonService.showLogToastMessages("Terms and Conditions page moves to Otp screen");
                Intent intent = new Intent(TermsAndConditionsActivity.this, OtpActivity.class);
                intent.putExtra("UserName", loginName);
                intent.putExtra("Password", password);
                startActivity(intent);
                TermsAndConditionsActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getOtpResponseDataError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
        }
    }

    /**
     * Called by MyLocation with a fix. A mock location sets the str_mock flag, drops the stored
     * location keys and zeroes the coordinates. A worker thread then geocodes real coordinates,
     * saves them with the first address line, and hands back to the UI thread to make the pending
     * nucleus login.
     */
    @Override
    public void gotLocation(Location location) {
        progressDialog.dismiss();
        // These locals hide the longitude and altitude fields, so the fields are left untouched by
        // this method.
        double lattitude = location.getLatitude();
        double longitude = location.getLongitude();
        double altitude = location.getAltitude();
        location.getLatitude();
        location.getLongitude();
        preferencesEditor = sharedPreferences.edit();
        // Zeroing the coordinates makes the worker skip geocoding, and the nucleus login receives
        // 0.0 for all three values.
        if (location.isFromMockProvider()) {
            preferencesEditor.putBoolean(getString(R.string.str_mock), true);
            preferencesEditor.remove("LocationGranted");
            preferencesEditor.remove("Lattitude");
            preferencesEditor.remove("Longitude");
            preferencesEditor.remove("Altitude");
            preferencesEditor.remove("Address");
            lattitude = 0.0;
            longitude = 0.0;
            altitude = 0.0;
        } else {
            preferencesEditor.putBoolean(getString(R.string.str_mock), false);
        }
        preferencesEditor.apply();
        // Copies are needed because lattitude, longitude and altitude may be reassigned above, and
        // the anonymous Runnable can only capture effectively final locals.
        double finalLattitude = lattitude;
        double finalLongitude = longitude;
        double finalAltitude = altitude;
        // The blocking lookups run on a worker thread and the login then goes on on the UI thread.
        // The handler is made here, as the worker has no looper for it.
        final GeocoderHandler geocoderHandler = new TermsAndConditionsActivity.GeocoderHandler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Either coordinate being exactly 0.0 skips both lookups; a mock fix is zeroed on
                // both axes, so it always lands here.
                if (finalLattitude != 0.0 && finalLongitude != 0.0) {
                    LocationAddress locationAddress = new LocationAddress();
                    // This lookup reports through geocoderHandler, whose handleMessage runs on the
                    // UI thread and dismisses the dialog.
                    locationAddress.getAddressFromLocation(finalLattitude, finalLongitude,
                            getApplicationContext(), geocoderHandler);
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        // Geocoder.getFromLocation blocks, which is why it runs off the UI thread;
                        // at most one result is asked for.
                        List<Address> addresses = geocoder.getFromLocation(finalLattitude, finalLongitude, 1);
                        if (addresses != null && addresses.size() > 0) {
                            // A local editor is used, so the worker does not touch the
                            // preferencesEditor field that UI-thread code reassigns.
                            SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
                            preferencesEditor.putString("LocationGranted", "true");
                            // Concatenating with "" turns each double into its string form; for
                            // example, 12.5 becomes "12.5".
                            String lattitudeStr = finalLattitude + "";
                            String longitudeStr = finalLongitude + "";
                            String altitudeStr = finalAltitude + "";
                            preferencesEditor.putString("Lattitude", lattitudeStr);
                            preferencesEditor.putString("Longitude", longitudeStr);
                            preferencesEditor.putString("Altitude", altitudeStr);
                            Address address = addresses.get(0);
                            String addressStr = address.getAddressLine(0);
                            preferencesEditor.putString("Address", addressStr);
                            preferencesEditor.apply();
                        }
                    } catch (IOException ignored) {
                    }
                }
                // The login is posted only after both lookups finish or are skipped, so saved
                // address data is in place before getNucleusLogin starts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // Checking and clearing the flag keeps a later fix from repeating the login when
                // no login is pending.
                if (nucleusLoginPending.equalsIgnoreCase("true")) {
                    nucleusLoginPending = "";
                    loginPagePresenter.getNucleusLogin(loginName, password, "", finalLattitude, finalLongitude, finalAltitude);
                }
                    }
                });
            }
        }).start();
    }

    /**
     * Only an error equal to "Connection", ignoring case, drops the saved Server_URL and sends the
     * user to SelectServer with the reverse animation pair. Any other error just dismisses the
     * dialog.
     */
    @Override
    public void loginResponseError(String errorMsg) {
        progressDialog.dismiss();
        if (errorMsg.equalsIgnoreCase("Connection")) {
            preferencesEditor = sharedPreferences.edit();
            preferencesEditor.remove("Server_URL");
            preferencesEditor.apply();
            Intent intent = new Intent(TermsAndConditionsActivity.this, SelectServer.class);
            startActivity(intent);
            TermsAndConditionsActivity.this.overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    /**
     * Handles a plain login result. With no error message and a non-null token, and only if
     * configureServerUrl accepts the body, getLoginAction picks the path: ResetPassword or
     * StrongPwdRequired opens ChangePassword, OTPRequired requests an OTP, and None saves the
     * session and opens HomePage. An error message has its square brackets replaced and is shown
     * as a toast.
     */
    @Override
    public void loginResponseFromView(LoginResponse body) {
        if (body.getErrorMsg() == null) {
            commonService.showLogToastMessages(getString(R.string.login_response_received));
            if (body.getToken() != null) {
                // The empty-token and non-empty-token branches take the same steps; this one also
                // writes log messages at each step.
                if (body.getToken().equalsIgnoreCase("")) {
                    if (commonService.configureServerUrl(body)) {
                        if (body.getLoginAction() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag() || body.getLoginAction() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
                            progressDialog.dismiss();
                            preferencesEditor = sharedPreferences.edit();
                            preferencesEditor.putBoolean("pwd_screen_enable", true);
                            preferencesEditor.putString("Token", body.getToken());
                            preferencesEditor.putString("Login", body.getLoginName());
                            // ServerId is stored from this response, unlike in
                            // loginOperationSection, which has no server id to save.
                            preferencesEditor.putInt("ServerId", body.getServerId());
                            preferencesEditor.putInt("UserId", body.getUserId());
                            preferencesEditor.putString("Task Related Item Enabled", "false");
                            preferencesEditor.putString("Search window enabled", "false");
                            preferencesEditor.apply();
                            commonService.showLogToastMessages(getString(R.string.terms_to_change_password));
                            Intent intent = new Intent(TermsAndConditionsActivity.this, ChangePassword.class);
                            intent.putExtra("From", "Login Page");
                            intent.putExtra("ValidateCurrentPassword", false);
                            intent.putExtra("loginName", body.getLoginName());
                            startActivity(intent);
                            TermsAndConditionsActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                            progressDialog.dismiss();
                            finish();
                        } else if (body.getLoginAction() == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
                            commonService.showLogToastMessages(getString(R.string.generate_otp_started));
                            loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
                            loginPagePresenter.getGenerateOtp(loginName, password, false);
                            // The dialog stays up until getOtpResponseData or
                            // getOtpResponseDataError dismisses it.
                            progressDialog.show();
                        } else if (body.getLoginAction() == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()) {
                            progressDialog.dismiss();
                            preferencesEditor = sharedPreferences.edit();
                            preferencesEditor.putString("Token", body.getToken());
                            preferencesEditor.putInt("ServerId", body.getServerId());
                            preferencesEditor.putString("Login", body.getLoginName());
                            preferencesEditor.putInt("UserId", body.getUserId());
                            // The typed password is stored under Password_change, as in the None
                            // path of loginOperationSection.
                            preferencesEditor.putString("Password_change", password);
                            preferencesEditor.putString("Task Related Item Enabled", "false");
                            preferencesEditor.putString("Search window enabled", "false");
                            if (sharedPreferences.getString("Remember_Me_Enabled", "").equalsIgnoreCase("True")) {
                                preferencesEditor.putString("Remember", "True");
                            } else {
                                preferencesEditor.putString("Remember", "false");
                            }
                            preferencesEditor.remove("Remember_Me_Enabled");
                            preferencesEditor.apply();
                            commonService.clerCahedData();
                            commonService.showLogToastMessages(getString(R.string.home_page_navigation));
                            Intent intent = new Intent(TermsAndConditionsActivity.this, HomePage.class);
                            startActivity(intent);
                            TermsAndConditionsActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                            progressDialog.dismiss();
                            finish();
                        }
                    }
                } else {
                    if (commonService.configureServerUrl(body)) {
                        if (body.getLoginAction() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag() || body.getLoginAction() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
                            progressDialog.dismiss();
                            preferencesEditor = sharedPreferences.edit();
                            preferencesEditor.putBoolean("pwd_screen_enable", true);
                            preferencesEditor.putString("Token", body.getToken());
                            preferencesEditor.putString("Login", body.getLoginName());
                            preferencesEditor.putInt("ServerId", body.getServerId());
                            preferencesEditor.putInt("UserId", body.getUserId());
                            preferencesEditor.putString("Task Related Item Enabled", "false");
                            preferencesEditor.putString("Search window enabled", "false");
                            preferencesEditor.apply();
                            Intent intent = new Intent(TermsAndConditionsActivity.this, ChangePassword.class);
                            intent.putExtra("From", "Login Page");
                            intent.putExtra("ValidateCurrentPassword", false);
                            intent.putExtra("loginName", body.getLoginName());
                            startActivity(intent);
                            TermsAndConditionsActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                            progressDialog.dismiss();
                            finish();
                        } else if (body.getLoginAction() == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
                            loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
                            loginPagePresenter.getGenerateOtp(loginName, password, false);
                            progressDialog.show();
                        } else if (body.getLoginAction() == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()) {
                            progressDialog.dismiss();
                            preferencesEditor = sharedPreferences.edit();
                            preferencesEditor.putString("Token", body.getToken());
                            preferencesEditor.putInt("ServerId", body.getServerId());
                            preferencesEditor.putString("Login", body.getLoginName());
                            preferencesEditor.putInt("UserId", body.getUserId());
                            preferencesEditor.putString("Password_change", password);

                            preferencesEditor.putString("Task Related Item Enabled", "false");
                            preferencesEditor.putString("Search window enabled", "false");
                            if (sharedPreferences.getString("Remember_Me_Enabled", "").equalsIgnoreCase("True")) {
                                preferencesEditor.putString("Remember", "True");
                            } else {
                                preferencesEditor.putString("Remember", "false");
                            }
                            preferencesEditor.remove("Remember_Me_Enabled");
                            preferencesEditor.apply();
                            commonService.clerCahedData();
                            commonService.showLogToastMessages(getString(R.string.home_page_navigation));
                            Intent intent = new Intent(TermsAndConditionsActivity.this, HomePage.class);
                            startActivity(intent);
                            TermsAndConditionsActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                            progressDialog.dismiss();
                            finish();
                        }
                    }
                }
            }
        } else {
            progressDialog.dismiss();
            // The regex matches each '[' or ']' and replaces it with a space; for example,
            // "[Invalid password]" becomes " Invalid password ".
            String err = body.getErrorMsg().toString();
            err = err.replaceAll("\\[|\\]", " ");
            if (err.contains("Login Name") || err.contains("password")) {
                commonService.showToast(err, TermsAndConditionsActivity.this);
                progressDialog.dismiss();
            } else {
                commonService.showToast(err, TermsAndConditionsActivity.this);
            }
        }
    }

    /**
     * Only the dialog is dismissed, so no privacy screen opens after a failed server-details
     * request.
     */
    @Override
    public void nucleusUrlError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Receives server details. When the external web API URL is non-empty and both atom service
     * URLs are present, it trims one trailing slash from four URLs. It then compares the saved
     * Server_URL base against the external and internal atom URLs to choose the atom URL and
     * NucleusServerUrl. It then opens PrivacyPolicyActivity without finishing this screen, so
     * going back returns here.
     */
    @Override
    public void nucleusUrlResponse(ServerDetailsResponse body) {
        try {
            String atomSerFinalUrl = "";

            // A null WebAPIExternalUrl throws here; the catch only dismisses the dialog, and no
            // privacy screen opens.
            if (!body.getWebAPIExternalUrl().equals("")) {
                // The URL is usable only if both atom service URLs are non-null and non-empty; the
                // else-if chain stops at the first failing test.
                Boolean isuRLAvailable = true;
                if (body.getAtomServiceURL() == null) {
                    isuRLAvailable = false;
                } else if (body.getAtomServiceExternalURL() == null) {
                    isuRLAvailable = false;
                } else if (body.getAtomServiceURL().equalsIgnoreCase("")) {
                    isuRLAvailable = false;
                } else if (body.getAtomServiceExternalURL().equalsIgnoreCase("")) {
                    isuRLAvailable = false;
                }
                if (isuRLAvailable) {
                    if (body.getAtomServiceExternalURL().endsWith("/")) {
                        body.setAtomServiceExternalURL(body.getAtomServiceExternalURL().substring(0, body.getAtomServiceExternalURL().length() - 1));
                    }
                    if (body.getAtomServiceURL().endsWith("/")) {
                        body.setAtomServiceURL(body.getAtomServiceURL().substring(0, body.getAtomServiceURL().length() - 1));
                    }

                    if (body.getNucleusWebAPIUrl().endsWith("/")) {
                        body.setNucleusWebAPIUrl(body.getNucleusWebAPIUrl().substring(0, body.getNucleusWebAPIUrl().length() - 1));
                    }
                    if (body.getWebAPIExternalUrl().endsWith("/")) {
                        body.setWebAPIExternalUrl(body.getWebAPIExternalUrl().substring(0, body.getWebAPIExternalUrl().length() - 1));
                    }
                    preferencesEditor = sharedPreferences.edit();
                    String serverUrl = sharedPreferences.getString("Server_URL", null);
                    if (serverUrl != null) {
                        serverUrl = serverUrl.substring(0, serverUrl.lastIndexOf("/"));
                    }
                    serverUrl = removeTrailingHttps(serverUrl);
                    // The external pair is used when the saved server matches the external atom
                    // URL, compared ignoring case.
                    if (!TextUtils.isEmpty(body.getServerUrl()) && body.getAtomServiceExternalURL().equalsIgnoreCase(serverUrl)) {
                        String atomSerUrl = body.getServerUrl();
                        int lastIndex = atomSerUrl.length();
                        // Tests the last character, so the atom URL ends up with exactly one
                        // trailing slash whether or not the server sent one.
                        if (atomSerUrl.charAt(lastIndex - 1) == '/') {
                            atomSerFinalUrl = body.getServerUrl();
                        } else {
                            atomSerFinalUrl = body.getServerUrl() + "/";
                        }
                        int len = body.getWebAPIExternalUrl().length();
                        if (body.getWebAPIExternalUrl().charAt(len - 1) == '/') {
                            preferencesEditor.putString("NucleusServerUrl", body.getWebAPIExternalUrl() + "API/");
                        } else {
                            preferencesEditor.putString("NucleusServerUrl", body.getWebAPIExternalUrl() + "/API/");
                        }
                    }

                    // The internal pair is checked second, so if the saved server matches both
                    // atom URLs, the internal values overwrite the external ones.
                    if (!TextUtils.isEmpty(body.getInternalServerUrl()) && body.getAtomServiceURL().equalsIgnoreCase(serverUrl)) {
                        String atomSerUrl = body.getInternalServerUrl();
                        int lastIndex = atomSerUrl.length();
                        if (atomSerUrl.charAt(lastIndex - 1) == '/') {
                            atomSerFinalUrl = body.getInternalServerUrl();
                        } else {
                            atomSerFinalUrl = body.getInternalServerUrl() + "/";
                        }
                        int len = body.getNucleusWebAPIUrl().length();
                        if (body.getNucleusWebAPIUrl().charAt(len - 1) == '/') {
                            preferencesEditor.putString("NucleusServerUrl", body.getNucleusWebAPIUrl() + "API/");
                        } else {
                            preferencesEditor.putString("NucleusServerUrl", body.getNucleusWebAPIUrl() + "/API/");
                        }
                    }
                    preferencesEditor.apply();
                }
            }
            progressDialog.dismiss();
            Intent intent = new Intent(TermsAndConditionsActivity.this, PrivacyPolicyActivity.class);
            intent.putExtra("internalUrl", body.getInternalServerUrl());
            intent.putExtra("externalUrl", body.getServerUrl());
            // atomSerFinalUrl stays empty when neither atom URL matched the saved server or the
            // URLs were missing.
            intent.putExtra("atomUrl", atomSerFinalUrl);
            startActivity(intent);
        } catch (Exception e) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }

    }

    /**
     * Receives the answer from the location-settings dialog opened in getGpsLocation. RESULT_OK
     * checks the permissions again and starts MyLocation. RESULT_CANCELED falls back to a plain
     * login and records LocationGranted as "false". Other result codes and request codes are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 200:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Permissions are checked again because the settings dialog only changes
                        // device settings; this path uses withActivity, while getGpsLocation uses
                        // withContext.
                        Dexter.withActivity(this)
                                .withPermissions(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        if (report.areAllPermissionsGranted()) {
                                            // Skips the Play services settings check, because the
                                            // dialog has just reported the settings as fixed.
                                            myLocation.getLocation(TermsAndConditionsActivity.this, TermsAndConditionsActivity.this);
                                            progressDialog.show();
                                        } else if (report.getDeniedPermissionResponses().size() > 0) {
                                            moveToOther();
                                            preferencesEditor = sharedPreferences.edit();
                                            preferencesEditor.putString("LocationGranted", "false");
                                            preferencesEditor.apply();
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }).withErrorListener(new PermissionRequestErrorListener() {
                            @Override
                            public void onError(DexterError error) {

                            }
                        })
                                .onSameThread()
                                .check();
                        break;
                    case Activity.RESULT_CANCELED:
                        // The nucleus path is given up for this attempt, and login goes on without
                        // coordinates.
                        moveToOther();
                        preferencesEditor = sharedPreferences.edit();
                        preferencesEditor.putString("LocationGranted", "false");
                        preferencesEditor.apply();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * The order matters: preferences are read before the credentials, and the presenters, the
     * progress dialog and myLocation must exist before any listener or callback can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.app.wrench.smartproject.R.layout.activity_terms_and_conditions);
        sharedPreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // The credentials come from preference keys filled before this screen opened; a missing
        // key yields an empty string.
        loginName = sharedPreferences.getString("LoginNameForPrivacyPolicy", "");
        password = sharedPreferences.getString("PasswordForPrivacyPolicy", "");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        acceptPrivacyPolicyPresenter = new AcceptPrivacyPolicyPresenter(this);
        loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
        homePagePresenter = new HomePagePresenter(this);
        commonService = new CommonService();
        commonService.showLogToastMessages(getString(R.string.terms_and_conditions_page_loaded_str));
        progressDialog = new TransparentProgressDialog(this);
        myLocation = new MyLocation();
        initView();
        // Tapping the privacy text requests server details, which nucleusUrlResponse receives to
        // open the policy screen; nothing happens without a connection.
        privacyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonService.checkConnection()) {
                    lastAction = "privacy";
                    homePagePresenter.getServerDetailsPre();
                    progressDialog.show();
                }
            }
        });

        // Without a connection, only a log message is written. Otherwise the dialog is shown and
        // the stored login_mode and otp_mode values pick the path. Mode 6 calls calloAuthLogin
        // with the saved msoftAuthToken. An otp_mode of 1 goes straight to OtpActivity with
        // privacyAccepted set to 1 and finishes. Anything else sends the acceptance, which is
        // answered in acceptPrivacyPolicyResponse or acceptPrivacyPolicyError.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonService.showLogToastMessages(getString(R.string.terms_condition_ok_button_clicked_str));
                if (!commonService.checkConnection()) {
                    commonService.showLogToastMessages("No internet connection");
                } else {
                    progressDialog.show();
                    if (sharedPreferences.getInt(getString(R.string.login_mode), -1) == 6) {
                        loginPagePresenter = new LoginPagePresenter(TermsAndConditionsActivity.this);
                        commonService.showLogToastMessages(getString(R.string.oauthlogin_call_started_str));
                        loginPagePresenter.calloAuthLogin(sharedPreferences.getString("msoftAuthToken", ""));
                    } else {
                        if (sharedPreferences.getInt(getString(R.string.otp_mode), 0) == 1) {
                            commonService.showLogToastMessages("Terms and conditions page moves to Otp screen");
                            Intent intent = new Intent(TermsAndConditionsActivity.this, OtpActivity.class);
                            intent.putExtra("UserName", loginName);
                            intent.putExtra("Password", password);
                            // The progress dialog shown above is not dismissed on this path,
                            // because the activity finishes right after.
                            intent.putExtra("privacyAccepted", 1);
                            startActivity(intent);
                            TermsAndConditionsActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        } else {
                            commonService.showLogToastMessages(getString(R.string.privacy_policy_call_satarted));
                            acceptPrivacyPolicyPresenter.getPrivacyPolicy(loginName, password);
                        }
                    }

                }
            }
        });

        // The OK button is visible only while the box is ticked, so acceptance cannot be sent
        // without it.
        privacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    commonService.showLogToastMessages("privacy policy checked");
                    okButton.setVisibility(View.VISIBLE);
                } else {
                    commonService.showLogToastMessages("privacy policy un checked");
                    okButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Built in gotLocation on the UI thread, so LocationAddress messages are handled there. Each
     * message dismisses the progress dialog. A what code of 1 carries the address under the
     * "address" key, and any other code yields an empty string.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            progressDialog.dismiss();
            String locationAddress;
            switch (message.what) {
                case 1:
                    locationAddress = message.getData().getString("address");
                    break;
                default:
                    locationAddress = "";
            }
        }
    }
}
