/*
 * An activity shown at launch that signs the user back in with the username, password and token
 * saved in the "mypref" preferences, then moves on to the next screen. onCreate picks a route.
 * With no connection it only shows a toast. Login mode 6 goes to LoginPage. A stored token first
 * triggers a logout request, and getLogoutResponse then starts the login. With GPS on and
 * isNucleusLogin set, the login waits for getGpsLocation, the settings dialog and gotLocation, and
 * then calls getNucleusLogin. Presenter replies arrive through the LoginPageView callbacks, which
 * write session keys to the shared preferences and open HomePage, ChangePassword,
 * TermsAndConditionsActivity, OtpActivity or LoginPage.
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
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.UserInfoDetails;
import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.helper.CommonSingleTonHelper;
import com.app.wrench.smartproject.location.LocationAddress;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.UserLogoResponse;
import com.app.wrench.smartproject.presenter.BaseActivityPresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.view.LoginPageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
 * Implements LoginPageView so the login, home-page and base presenters can call back into this
 * screen. Implements LocationResult so MyLocation can hand its fix to gotLocation. Most routes out
 * of this screen call finish() after starting the next activity, so the loading screen is not left
 * behind it.
 */
public class BackgroundLoadingActivity extends AppCompatActivity implements LoginPageView, LocationResult {

    private static final String TAG = "BackgroundLoadingActivi";
    /**
     * Public name of the preferences file read in onCreate and written by the callbacks below;
     * other classes can open the same file by this name.
     */
    public static final String mypreference = "mypref";
    /**
     * Delay in milliseconds, 1000 meaning one second, that postDelayed waits before opening
     * HomePage, ChangePassword or the terms screen after a successful login.
     */
    private static int SPLASH_TIME_OUT = 1000;

    /**
     * Filled in onCreate from preferences, each defaulting to an empty string when not stored;
     * deviceType is the third argument of every loginCheck call.
     */
    String username, password, deviceType = "Android",token;
    ImageView loadingImage;
    LoginPagePresenter loginPagePresenter;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    CommonService commonService;
    GoogleApiClient googleApiClient;
    LocationManager locationManager;
    /**
     * Request code 200 passed to startResolutionForResult in getGpsLocation and matched in
     * onActivityResult to recognise the location-settings dialog result.
     */
    private int REQUEST_CHECK_SETTINGS = 200;
    HomePagePresenter homePagePresenter;
    private MyLocation myLocation = null;
    /**
     * Set to "true" just before getGpsLocation starts; gotLocation clears it on the UI thread
     * before calling getNucleusLogin, so one setting produces at most one location-based login.
     */
    String nucleusLoginPending = "";
    double lastLatitude = 0.0;
    double lastLongitude = 0.0;
    double lastAltitude = 0.0;
    /**
     * The logo kind requested first is "PM"; logoResponseCount counts replies without logo data,
     * and the first such reply switches this to "M" and asks again.
     */
    String logoType = "PM";
    int logoResponseCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window flags are added before super.onCreate and setContentView, so the layout is
        // created with them already in place.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_loading);
        // Supplies the connectivity check, toasts, cache clearing, server URL setup and data
        // parsing used throughout this class.
        commonService = new CommonService();
        // Created here but only ever shown by moveToOther; many callbacks dismiss it, which does
        // nothing when it is not showing.
        progressDialog = new TransparentProgressDialog(this);
        myLocation = new MyLocation();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        preferences =  getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Credentials saved by an earlier login; they are resent unchanged by every login call
        // made from this screen.
        username = preferences.getString("Username", "");
        password = preferences.getString("Password", "");
        token = preferences.getString("Token", "");
        loadingImage = (ImageView) findViewById(R.id.loading_img);
        // Loads the animated loading drawable into the image view, resized to 100 by 100 pixels.
        Glide.with(BackgroundLoadingActivity.this)
                .load(R.drawable.loading_gif_img) // resource or url
                .apply(new RequestOptions().override(100, 100))
                .into(loadingImage);
        // Both presenters take this activity as their view, so their replies arrive in the
        // callback methods below.
        loginPagePresenter = new LoginPagePresenter(this);
        homePagePresenter = new HomePagePresenter(this);
        // Without a connection only the toast is shown; no login and no logo request are made, and
        // the screen stays open.
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
        } else {
            // Login mode is read with a default of 1; only the value 6 skips the automatic login
            // and sends the user to LoginPage with the "forauth_backgroundcheck" extra set.
            if(preferences.getInt(getString(R.string.login_mode),1) != 6) {
                // A non-empty stored token means a session already exists, so a logout request
                // goes out first and login continues in getLogoutResponse.
                if (!token.equalsIgnoreCase(""))
                    new BaseActivityPresenter(this,"Background Loading").getLogoutValue();
                else {
                    // The GPS provider being off sends the plain loginCheck at once with an empty
                    // fourth argument; with it on, only the isNucleusLogin flag leads to the
                    // location flow, and otherwise the same plain loginCheck runs.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                        loginPagePresenter.loginCheck(username, password, deviceType, "");
                    else if (preferences.getBoolean("isNucleusLogin", false)) {
                        nucleusLoginPending = "true";
                        getGpsLocation();
                    } else {
                        loginPagePresenter.loginCheck(username, password, deviceType, "");
                    }
                }
            }else{
                Intent intent = new Intent(BackgroundLoadingActivity.this, LoginPage.class);
                intent.putExtra("forauth_backgroundcheck",true);
                intent.putExtra("From","MainActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
            // The logo request is sent on every connected route, including after finish() for
            // login mode 6, because finish() does not end this method.
            homePagePresenter.getUserLogoPre(logoType);
        }
    }


    /**
     * Receives the loginCheck reply. With no error message and a non-null token, an empty token
     * configures the server URL and then branches on the login action, while a non-empty token is
     * stored before branching. With an error message, credential errors return to LoginPage and
     * the rest still branch on the login action.
     */
    @Override
    public void loginResponseFromView(LoginResponse loginResponse) {
        // Cached data is cleared before the reply is read, so nothing from an earlier session
        // survives into the routes below.
        commonService.clerCahedData();
        if (loginResponse.getErrorMsg() == null) {
            if (loginResponse.getToken() != null) {
                // An empty token means no session was opened; the action flag is only examined
                // when configureServerUrl returns true.
                if (loginResponse.getToken().equalsIgnoreCase("")) {
                    if (commonService.configureServerUrl(loginResponse)) {
                        // A reset or strong-password demand stores pwd_screen_enable and the
                        // current password under Password_change before ChangePassword opens with
                        // From set to "Login Page".
                        if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag() ||
                                loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("pwd_screen_enable", true);
                            preferencesEditor.putString("Password_change", password);
                            preferencesEditor.remove("ESignatureEnabled");
                            preferencesEditor.remove("generateTplReport");
                            preferencesEditor.apply();
                            Intent intent = new Intent(this, ChangePassword.class);
                            intent.putExtra("From", "Login Page");
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            progressDialog.dismiss();
                            finish();
                        } else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending.getLoginActionFlag()) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("LoginNameForPrivacyPolicy", username);
                            preferencesEditor.putString("PasswordForPrivacyPolicy", password);
                            preferencesEditor.remove("ESignatureEnabled");
                            preferencesEditor.remove("generateTplReport");
                            preferencesEditor.apply();
                            startActivity(new Intent(this, TermsAndConditionsActivity.class));
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        } else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.remove("ESignatureEnabled");
                            preferencesEditor.remove("generateTplReport");
                            preferencesEditor.apply();
                            loginPagePresenter = new LoginPagePresenter(this);
                            loginPagePresenter.getGenerateOtp(loginResponse.getLoginName(), password, false);
                        }
                    }
                } else {
                    // A non-empty token with no pending action is a complete session: token,
                    // server id, login name, user id and password are saved, and HomePage opens
                    // after SPLASH_TIME_OUT.
                    if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Token",loginResponse.getToken());
                        preferencesEditor.putInt("ServerId",loginResponse.getServerId());
                        preferencesEditor.putString("Login", loginResponse.getLoginName());
                        preferencesEditor.putInt("UserId", loginResponse.getUserId());
                        preferencesEditor.putString("Password_change", password);
                        // These per-session options are reset on each successful login, stored as
                        // strings: an empty value and two "false" values.
                        preferencesEditor.putString("showLatestReferenceDoc", "");
                        preferencesEditor.putString("Task Related Item Enabled", "false");
                        preferencesEditor.putString("Search window enabled", "false");
                        preferencesEditor.remove("ESignatureEnabled");
                        preferencesEditor.remove("generateTplReport");
                        preferencesEditor.apply();
                        // new Handler() is built on the UI thread here, so the delayed screen
                        // change also runs on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(BackgroundLoadingActivity.this, HomePage.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }, SPLASH_TIME_OUT);
                    } else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag() ||
                            loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putBoolean("pwd_screen_enable", true);
                        preferencesEditor.putString("Password_change", password);
                        preferencesEditor.remove("ESignatureEnabled");
                        preferencesEditor.remove("generateTplReport");
                        preferencesEditor.apply();
                        Intent intent = new Intent(this, ChangePassword.class);
                        intent.putExtra("From", "Login Page");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        progressDialog.dismiss();
                        finish();
                    } else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending.getLoginActionFlag()) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("LoginNameForPrivacyPolicy", username);
                        preferencesEditor.putString("PasswordForPrivacyPolicy", password);
                        preferencesEditor.remove("ESignatureEnabled");
                        preferencesEditor.remove("generateTplReport");
                        preferencesEditor.apply();
                        startActivity(new Intent(this, TermsAndConditionsActivity.class));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    } else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.remove("ESignatureEnabled");
                        preferencesEditor.remove("generateTplReport");
                        preferencesEditor.apply();
                        loginPagePresenter = new LoginPagePresenter(this);
                        loginPagePresenter.getGenerateOtp(loginResponse.getLoginName(), password, false);
                    }
                }
            }
        } else {
            // Any square brackets in the message's string form become spaces, so a text such as
            // "[Invalid password]" becomes " Invalid password " before the word checks below.
            String errorValue = loginResponse.getErrorMsg().toString().replaceAll("\\[|\\]", " ");
            // A case-sensitive match on credential wording. These messages return to LoginPage.
            if (errorValue.contains("Login Name") || errorValue.contains("password")) {
                startActivity(new Intent(this, LoginPage.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            } else {
                // Any error not about credentials still honours the action flag; these two keys
                // are removed before it is examined.
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("ESignatureEnabled");
                preferencesEditor.remove("generateTplReport");
                preferencesEditor.apply();
                if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending.getLoginActionFlag()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("LoginNameForPrivacyPolicy", username);
                    preferencesEditor.putString("PasswordForPrivacyPolicy", password);
                    preferencesEditor.apply();
                    startActivity(new Intent(this, TermsAndConditionsActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                } else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag() ||
                        loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
                    // Unlike the success branches, this one does not store Password_change before
                    // opening ChangePassword.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("pwd_screen_enable", true);
                    preferencesEditor.apply();
                    Intent intent = new Intent(this, ChangePassword.class);
                    intent.putExtra("From", "Login Page");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    progressDialog.dismiss();
                    finish();
                } else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()) {
                    startActivity(new Intent(this, HomePage.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                } else if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
                    loginPagePresenter = new LoginPagePresenter(this);
                    loginPagePresenter.getGenerateOtp(loginResponse.getLoginName(), password, false);
                }
                else{
                    commonService.showToast(getString(R.string.Str_Auto_Login_Attempt_Failed),MyApplication.getAppContext());
                    startActivity(new Intent(this, LoginPage.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
            }
        }
    }

    /**
     * The "Connection" error forgets Server_URL and sends the user to SelectServer with the
     * reverse animations. Any other error returns to LoginPage.
     */
    @Override
    public void loginResponseError(String loginResponse) {
        if (loginResponse.equalsIgnoreCase("Connection")) {
            preferencesEditor = preferences.edit();
            preferencesEditor.remove("Server_URL");
            preferencesEditor.apply();
            startActivity(new Intent(this, SelectServer.class));
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        } else {
            commonService.showToast(getString(R.string.Str_Auto_Login_Attempt_Failed),MyApplication.getAppContext());
            startActivity(new Intent(this, LoginPage.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }
    }

    /**
     * Called once the logout request from onCreate succeeds; the logout value is not read. It
     * makes the same three-way choice between plain and location-based login as onCreate. An
     * exception is only printed, and then no login is started.
     */
    @Override
    public void getLogoutResponse(LogoutResponse logoutValue) {
        try {
            loginPagePresenter = new LoginPagePresenter(this);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                loginPagePresenter.loginCheck(username, password, deviceType, "");
            else if (preferences.getBoolean("isNucleusLogin", false)) {
                nucleusLoginPending = "true";
                getGpsLocation();
            } else {
                loginPagePresenter.loginCheck(username, password, deviceType, "");
            }
        } catch (Exception e) {
            System.out.println("getLogoutResponse: " + e.getMessage());
        }
    }

    @Override
    public void getLogoutResponseError(String error) {

    }

    /**
     * Every reply, with or without logo data, is saved in the CommonSingleTonHelper singleton, so
     * a later "M" reply replaces the earlier "PM" one. Only the first reply without logo data asks
     * again with "M"; the count is then 1. A second empty reply makes the count 2, so at most two
     * requests are made.
     */
    @Override
    public void getUserLogoResponse(UserLogoResponse userLogo) {
        try {
            if(userLogo.getLogoBinary()!= null){
                String logoBinaryString = userLogo.getLogoBinary();
                if(logoType.equalsIgnoreCase("PM")){

                }else if (logoType.equalsIgnoreCase("M")){

                }
            }
            else{
                logoResponseCount = ++logoResponseCount;
                if(logoResponseCount == 1){
                    logoType = "M";
                    homePagePresenter.getUserLogoPre(logoType);
                }
            }
            CommonSingleTonHelper.getInstance().setUserLogoResponse(userLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getUserLogoResponseError(String error) {}

    @Override
    public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {

    }

    @Override
    public void controlSettingsNucleusResponseView(DataResponse controlSettingResponse) {

    }

    @Override
    public void controlSettingsError(String error) {

    }
    @Override
    public void controlSettingsNucleusResponseError(String error) {

    }

    @Override
    public void getSaveControlSettingsResponse(ProcessResponse saveControlSettings,int saveControlType) {

    }

    @Override
    public void getSaveControlSettingsResponseError(String error) {

    }

    @Override
    public void getCreateTempFileResponse(DataResponse createTempFile) {

    }

    @Override
    public void getCreateTempFileError(String error) {

    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse downloadFile) {
    }

    @Override
    public void getDownloadFileError(String error) {
    }

    @Override
    public void getManageFileError(String error) {

    }

    @Override
    public void getGuestLoginResponse(String message) {

    }

    /**
     * Handles the OTP generation reply. Errors in the first process detail are shown with
     * showNucleusError, and this screen stays open. Otherwise OtpActivity opens with the stored
     * username and password and From set to "backgroundLogin". An empty process list throws inside
     * the try and is only printed.
     */
    @Override
    public void getOtpResponseData(ProcessResponse otpResponse) {
        try {
            progressDialog.dismiss();
            if (otpResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(otpResponse.getProcessDetails().get(0).getErrorDetails(), BackgroundLoadingActivity.this);
            } else {
                Intent intent = new Intent(BackgroundLoadingActivity.this, OtpActivity.class);
                intent.putExtra("UserName",username);
                intent.putExtra("Password",password);
                intent.putExtra("From","backgroundLogin");
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        } catch (Exception e) {
            System.out.println("getOtpResponseData: " + e.getMessage());
        }
    }

    /**
     * An OTP request failure only hides the progress dialog; no screen change follows.
     */
    @Override
    public void getOtpResponseDataError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            System.out.println("getOtpResponseDataError: " + e.getMessage());
        }
    }

    @Override
    public void getNucleusLoginResponseError(String error) {

    }

    /**
     * Handles the getNucleusLogin reply sent from gotLocation. With no errors the reply goes
     * straight to loginOperationSection. With errors it still goes there in two cases: the first
     * message contains the terms-acceptance text, or pwd_screen_enable is set while sharedFilePath
     * is non-empty. Any other error removes Token, clears the cache and opens LoginPage in a new,
     * cleared task, which also removes this activity. An exception dismisses the progress dialog
     * and is printed.
     */
    @Override
    public void getNucleusLoginResponse(DataResponse nucleusResponse) {
        try {
            if (nucleusResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                if (nucleusResponse.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg().contains(getString(R.string.Str_Kindly_Accept_The_terms_And_Conditions_To_Proceed))) {
                    loginOperationSection(nucleusResponse);
                } else if(preferences.getBoolean("pwd_screen_enable",false) && !TextUtils.isEmpty(preferences.getString("sharedFilePath",""))){
                    loginOperationSection(nucleusResponse);
                }
                else {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("Token");
                    preferencesEditor.apply();
                    commonService.clerCahedData();
                    Intent intent = new Intent(getApplicationContext(),LoginPage.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                }
            } else {
                loginOperationSection(nucleusResponse);
            }
        } catch (Exception e) {
            progressDialog.dismiss();  System.out.println("getNucleusLoginResponse: " + e.getMessage());
        }
    }

    @Override
    public void forgotPasswordError(String error) {

    }

    @Override
    public void forgotPasswordReponse(BaseResponse baseResponse) {

    }

    @Override
    public void getNucleusManageFileResponse(DataResponse nucleusManageFile) {

    }

    @Override
    public void getNucleusOtpTypeResponseError(String error) {

    }

    @Override
    public void getNucleusOtpTypeResponse(DataResponse nucleusOtpTypeResponse) {
    }

    /**
     * Shown only by moveToOther; the other references here dismiss it.
     */
    TransparentProgressDialog progressDialog;

    /**
     * Receives the result of LocationAddress.getAddressFromLocation started in gotLocation. Every
     * message dismisses the progress dialog, and message code 1 carries the address under the
     * "address" bundle key.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            progressDialog.dismiss();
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
     * Receives the location fix from MyLocation. A fix from a mock provider sets the mock flag,
     * removes the stored location keys and zeroes all three coordinates. The address lookup is
     * then skipped, and the login is sent with 0.0 for latitude, longitude and altitude.
     */
    @Override
    public void gotLocation(Location location) {
        progressDialog.dismiss();
        double Longitude = location.getLongitude();
        double Latitude = location.getLatitude();
        double Altitude = location.getAltitude();
        double DemoLttitude = location.getLatitude();
        double DemoLongitude = location.getLongitude();

        preferencesEditor = preferences.edit();
        if (location.isFromMockProvider()) {
            preferencesEditor.putBoolean(getString(R.string.str_mock), true);
            preferencesEditor.remove("LocationGranted");
            preferencesEditor.remove("Lattitude");
            preferencesEditor.remove("Longitude");
            preferencesEditor.remove("Altitude");
            preferencesEditor.remove("Address");

            Longitude = 0.0;
            Latitude = 0.0;
            Altitude = 0.0;
        } else {

            preferencesEditor.putBoolean(getString(R.string.str_mock), false);
        }

        preferencesEditor.apply();

        // Copies are needed because the three variables above may be reassigned, and the anonymous
        // classes below may only capture effectively final locals.
        double finalLongitude = Longitude;
        double finalLatitude = Latitude;
        double finalAltitude = Altitude;
        // The blocking lookups run on a worker thread and the login then goes on on the UI thread.
        // The handler is made here, as the worker has no looper for it.
        final GeocoderHandler geocoderHandler = new GeocoderHandler();
        new Thread(new Runnable() {
            public void run() {

                // The lookup runs only when both coordinates are non-zero; a mock fix, zeroed
                // above, never reaches it.
                if (finalLatitude != 0.0 && finalLongitude != 0.0) {
                    // Two lookups start here. LocationAddress reports back through
                    // geocoderHandler, and the Geocoder below writes the address into preferences
                    // itself.
                    LocationAddress locationAddress = new LocationAddress();
                    locationAddress.getAddressFromLocation(finalLatitude, finalLongitude,
                            getApplicationContext(), geocoderHandler);
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

                    List<Address> addresses = null;
                    try {
                        // This blocking lookup keeps only the first result. On IOException or an
                        // empty result, the stored location keys are left as they were.
                        addresses = geocoder.getFromLocation(finalLatitude, finalLongitude, 1);
                        if ((addresses != null) && (addresses.size() > 0)) {
                            // A local editor is used on this worker thread, so it does not share
                            // the preferencesEditor field that UI-thread code reassigns.
                            SharedPreferences.Editor preferencesEditor = preferences.edit();
                            preferencesEditor.putString("LocationGranted", "true");
                            // Coordinates are stored as strings by concatenation; for example 12.5
                            // becomes "12.5". The key spelling "Lattitude" must match whatever
                            // reads it.
                            preferencesEditor.putString("Lattitude", finalLatitude + "");
                            preferencesEditor.putString("Longitude", finalLongitude + "");
                            preferencesEditor.putString("Altitude", finalAltitude + "");

                            Address address = addresses.get(0);

                            preferencesEditor.putString("Address", address.getAddressLine(0));

                            preferencesEditor.apply();
                        }


                    } catch (IOException e) {
                    }
                }

                // The flag is cleared before getNucleusLogin so that a second fix does not send a
                // second login. The login waits until the address lookup above has finished or
                // failed.
                runOnUiThread(new Runnable() {
                    public void run() {
                if (nucleusLoginPending.equalsIgnoreCase("true")) {
                    nucleusLoginPending = "";
                    loginPagePresenter.getNucleusLogin(username, password, "", finalLatitude, finalLongitude, finalAltitude);
                }
                    }
                });
            }
        }).start();

    }

    /**
     * Handles the result of the location-settings dialog opened in getGpsLocation. RESULT_OK
     * checks the location permissions again and, when all are granted, asks MyLocation for a fix.
     * A denial, or RESULT_CANCELED, falls back to the plain login through moveToOther and stores
     * LocationGranted as "false". Other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Dexter.withActivity(this)
                            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        myLocation.getLocation(BackgroundLoadingActivity.this, BackgroundLoadingActivity.this);
                                    } else if (report.getDeniedPermissionResponses().size() > 0) {
                                        moveToOther();
                                        preferencesEditor = preferences.edit();
                                        preferencesEditor.putString("LocationGranted", "false");
                                        preferencesEditor.apply();
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    // Continues straight to the system permission prompt without
                                    // showing an explanation first.
                                    token.continuePermissionRequest();
                                }
                            }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) { }
                    }).onSameThread().check();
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
     * Starts the location-based login. After both location permissions are granted, it asks the
     * location settings API whether high-accuracy location is usable, using a 10000 ms interval
     * and a 5000 ms fastest interval. SUCCESS fetches a fix into gotLocation. RESOLUTION_REQUIRED
     * opens the system dialog, whose answer returns to onActivityResult with code 200. Other
     * status codes take no action. A denied permission falls back to the plain login.
     */
    private void getGpsLocation() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            googleApiClient = new GoogleApiClient.Builder(BackgroundLoadingActivity.this).addApi(LocationServices.API).build();
                            googleApiClient.connect();
                            LocationRequest locationRequest = LocationRequest.create();
                            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            locationRequest.setInterval(10 * 1000);
                            locationRequest.setFastestInterval(5 * 1000);
                            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                            // setAlwaysShow asks for the settings dialog to be shown whenever
                            // location must be turned on.
                            builder.setAlwaysShow(true);
                            PendingResult<LocationSettingsResult> locationSettingsResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                            locationSettingsResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                                @Override
                                public void onResult(@NonNull LocationSettingsResult result) {
                                    final Status status = result.getStatus();
                                    switch (status.getStatusCode()) {
                                        case LocationSettingsStatusCodes.SUCCESS:
                                            myLocation.getLocation(BackgroundLoadingActivity.this, BackgroundLoadingActivity.this);
                                            break;
                                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                            try {
                                                status.startResolutionForResult(BackgroundLoadingActivity.this, REQUEST_CHECK_SETTINGS);
                                            } catch (Exception ex) {
                                                String exception = ex.getMessage();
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
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError dexterError) { }
        }).onSameThread().check();
    }

    /**
     * Finishes a location-based login from the server's LOGIN data, parsed into
     * LoginResponseCustom records of which only the first is read. BackgroundLoginClosed is
     * removed and a non-empty token is saved. Then the action flag picks the route: HomePage,
     * ChangePassword, the terms screen or OTP generation. HomePage and ChangePassword open only
     * once the user info lookup returns a record with a user id.
     */
    private void loginOperationSection(DataResponse nucleusResponse) {
        commonService.clerCahedData();
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("BackgroundLoginClosed");
        preferencesEditor.apply();
        List<LoginResponseCustom> loginResponse = new ArrayList<>();
        LoginResponseCustom responseCustom = new LoginResponseCustom();
        loginResponse = (List<LoginResponseCustom>) commonService.parseNucluesData(nucleusResponse.getDataList().getLOGIN(),responseCustom);
        int loginMode = preferences.getInt(getString(R.string.login_mode),1);
        // In login mode 6, a reset or strong-password demand is changed to None, so that mode goes
        // to HomePage instead of ChangePassword.
        if(loginMode == 6 && (loginResponse.get(0).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag()
                || loginResponse.get(0).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag())){
            loginResponse.get(0).setACTION_FLAG(EnumeratorValues.LoginActionFlag.None.getLoginActionFlag());
        }
        if (loginResponse == null){
            progressDialog.dismiss();
            return;
        }
        else if (loginResponse.get(0).getTOKEN() != null && !loginResponse.get(0).getTOKEN().equalsIgnoreCase("")) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("Token", loginResponse.get(0).getTOKEN());
            preferencesEditor.apply();
        }
        if (loginResponse.get(0).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()) {
            loginPagePresenter = new LoginPagePresenter(this);
            // The user info comes back as the return value of getUserListData rather than through
            // a callback; its USER_INFO data gives the login and display names saved below.
            DataResponse nucleusUserInfoResponse = loginPagePresenter.getUserListData(loginResponse.get(0).getUSER_ID());
            if (nucleusUserInfoResponse.getDataList() != null) {

                if (nucleusUserInfoResponse.getDataList().getUSER_INFO() != null) {
                    UserInfoDetails userInfo = new UserInfoDetails();
                    List<UserInfoDetails> infoDetails = (List<UserInfoDetails>)commonService.parseNucluesData(nucleusUserInfoResponse.getDataList().getUSER_INFO(),userInfo);
                    if (infoDetails != null && infoDetails.get(0).getUSER_ID() != null) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Login", infoDetails.get(0).getLOGIN_NAME());
                        preferencesEditor.putString("UserName", infoDetails.get(0).getUSER_NAME());
                        preferencesEditor.putInt("UserId", loginResponse.get(0).getUSER_ID());
                        preferencesEditor.putString("Password_change", password);
                        preferencesEditor.putString("Task Related Item Enabled", "false");
                        preferencesEditor.putString("Search window enabled", "false");
                        preferencesEditor.putString("showLatestReferenceDoc", "");
                        preferencesEditor.apply();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(BackgroundLoadingActivity.this, HomePage.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();

                            }
                        }, SPLASH_TIME_OUT);
                    }
                }
            }
        } else if (loginResponse.get(0).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag() ||
                loginResponse.get(0).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
            loginPagePresenter = new LoginPagePresenter(this);
            DataResponse nucleusUserInfoResponse = loginPagePresenter.getUserListData(loginResponse.get(0).getUSER_ID());
            if (nucleusUserInfoResponse.getDataList() != null) {

                // Missing user info in the password branch returns to LoginPage at once; the None
                // branch above has no such route.
                if (nucleusUserInfoResponse.getDataList().getUSER_INFO() != null) {
                    UserInfoDetails userInfo = new UserInfoDetails();
                    List<UserInfoDetails> infoDetails = (List<UserInfoDetails>)commonService.parseNucluesData(nucleusUserInfoResponse.getDataList().getUSER_INFO(),userInfo);
                    if (infoDetails != null && infoDetails.get(0).getUSER_ID() != null) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putBoolean("pwd_screen_enable", true);
                        preferencesEditor.putString("Password_change", password);
                        preferencesEditor.putString("Login", infoDetails.get(0).getLOGIN_NAME());
                        preferencesEditor.putString("UserName", infoDetails.get(0).getUSER_NAME());
                        preferencesEditor.apply();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(BackgroundLoadingActivity.this, ChangePassword.class);
                                intent.putExtra("From", "Login Page");
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }, SPLASH_TIME_OUT);
                    }
                }
                else{
                    startActivity(new Intent(BackgroundLoadingActivity.this, LoginPage.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
            }


        } else if (loginResponse.get(0).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending.getLoginActionFlag()) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("LoginNameForPrivacyPolicy", username);
            preferencesEditor.putString("PasswordForPrivacyPolicy", password);
            preferencesEditor.putString("Login", username);
            preferencesEditor.apply();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(BackgroundLoadingActivity.this, TermsAndConditionsActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
            }, SPLASH_TIME_OUT);
        } else if (loginResponse.get(0).getACTION_FLAG() == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("Login", username);
            preferencesEditor.apply();
            loginPagePresenter = new LoginPagePresenter(this);
            loginPagePresenter.getGenerateOtp(username, password, false);
        }
    }

    /**
     * Fallback used when location cannot be obtained. It shows the progress dialog, dismissing a
     * visible one first, then runs the plain loginCheck, whose reply arrives in
     * loginResponseFromView.
     */
    private void moveToOther() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog.show();
        loginPagePresenter.loginCheck(username, password, deviceType, "");
    }


}
