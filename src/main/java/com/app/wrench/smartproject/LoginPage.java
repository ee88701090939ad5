/*
 * Runs the sign-in screen and turns each server reply into the next screen. onCreate restores the
 * remembered name, asks for the logo and may start a login without a tap. loginAction checks the
 * typed values and hands them to LoginPagePresenter, whose replies come back through the
 * LoginPageView callbacks. Those callbacks store the session and routing values in the shared
 * "mypref" preferences, then hand off through routeLoginAction or openHomePage. The username,
 * password, captchaValue and nucleusLoginPending fields carry one attempt's state from loginAction
 * across these asynchronous callbacks, including the GPS path through getGpsLocation and
 * gotLocation.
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
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.UserInfoDetails;
import com.app.wrench.smartproject.customDataClasses.LoginPage.LoginResponseCustom;
import com.app.wrench.smartproject.databinding.ActivityLoginPageBinding;
import com.app.wrench.smartproject.event.OauthRefreshTokenEvent;
import com.app.wrench.smartproject.helper.AuthLoginfileDownloadHelper;
import com.app.wrench.smartproject.helper.CommonSingleTonHelper;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.AccessControl.OtpOptionModel;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.UserLogoResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.view.LoginPageView;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sign-in screen. A nucleus server is asked first for the user's login options (guest login, then
 * OTP options), which decide between password login, OTP login and OpenID (login mode 6). Each
 * login outcome then opens HomePage, ChangePassword, TermsAndConditionsActivity or OtpActivity.
 */
public class LoginPage extends AppCompatActivity implements LoginPageView, LocationResult, View.OnClickListener {

    /**
     * Name of the SharedPreferences file opened in onCreate; every key this screen reads or writes
     * lives in it.
     */
    public static final String mypreference = "mypref";
    /**
     * Matched in onActivityResult against the location settings resolution request.
     */
    private int REQUEST_CHECK_SETTINGS = 200;

    /**
     * View binding inflated in onCreate; every view lookup goes through it.
     */
    ActivityLoginPageBinding binding;
    SharedPreferences preferences;
    /**
     * Reassigned for each block of writes, and each block ends with apply(), so writes are
     * committed asynchronously.
     */
    SharedPreferences.Editor preferencesEditor;
    CommonService commonService;
    /**
     * Shown before each server call and dismissed by the matching reply or error callback, so
     * every new request path must dismiss it on each outcome.
     */
    TransparentProgressDialog progressDialog;
    /**
     * Sends the login requests, with this activity as the view that receives the replies; several
     * reply handlers replace it with a fresh instance before the next call.
     */
    LoginPagePresenter loginPagePresenter;
    /**
     * On this screen it is used only to fetch the logo.
     */
    HomePagePresenter homePagePresenter;
    /**
     * Used only to check whether the GPS provider is on before choosing between the legacy and the
     * location-based login.
     */
    LocationManager locationManager;
    /**
     * Built only once both location permissions are granted, and used for the location settings
     * check.
     */
    GoogleApiClient googleApiClient;
    /**
     * Calls gotLocation with a fix once getLocation is started.
     */
    private MyLocation myLocation = null;
    /**
     * username and password are copied from the fields in loginAction and reused by the later
     * reply callbacks; deviceType is always "Android" and sent with each loginCheck.
     */
    String username = "", password = "", deviceType = "Android";
    /**
     * Set by the starters that want the sign-in to run without a tap (remembered login, OpenID).
     */
    boolean forAuthBackgroundCheck;
    /**
     * Read from the starting intent; it stays 0 when no extra is given and is passed on to
     * OtpActivity as "privacyAccepted".
     */
    int privacyPolicyAccepted = 0;
    /**
     * "true" only while a nucleus login waits for a GPS fix.
     */
    String nucleusLoginPending = "";
    /**
     * The text the user must type once the server asks for a captcha; empty when none is asked.
     */
    String captchaValue = "";
    /**
     * Logo type requested first; it becomes "M" after an empty "PM" reply.
     */
    String logoType = "PM";
    /**
     * Counts empty logo replies so that the "M" retry is sent once only.
     */
    int logoResponseCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are set up before any click or server reply can use them.
        super.onCreate(savedInstanceState);
        binding = ActivityLoginPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        myLocation = new MyLocation();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        loginPagePresenter = new LoginPagePresenter(this);
        homePagePresenter = new HomePagePresenter(this);
        // Registered before any login starts, so the OauthRefreshTokenEvent posted when MSAL
        // finishes reaches onEvent.
        EventBus.getDefault().register(this);

        // Without extras, forAuthBackgroundCheck stays false and privacyPolicyAccepted stays 0, so
        // nothing starts on its own.
        if (getIntent().getExtras() != null) {
            forAuthBackgroundCheck = getIntent().getBooleanExtra("forauth_backgroundcheck", false);
            privacyPolicyAccepted = getIntent().getIntExtra("Privacy_policy_accepted", 0);
        }

        // A remembered user name is shown again; the OTP page hands back the name it was given.
        if (preferences.getString("Remember_Me_for_username_Enabled", "").equalsIgnoreCase("True")) {
            binding.txtlogin.setText(preferences.getString("Username", ""));
            binding.loginNameRemeberCheckBox.setChecked(true);
        }
        // Runs after the remembered name, so a name handed in by the intent wins over the stored
        // one.
        if (getIntent().getStringExtra("Privacy_policy_username") != null) {
            binding.txtlogin.setText(getIntent().getStringExtra("Privacy_policy_username"));
        }
        // The captcha starts hidden and captchaValue is empty, so loginAction asks for no captcha
        // until showCaptcha runs.
        binding.captchaRelative.setVisibility(View.GONE);
        binding.textInputCaptcha.setVisibility(View.GONE);
        binding.txtCaptcha.setVisibility(View.GONE);
        // The views follow the login_mode and otp_mode values stored by an earlier options reply;
        // the defaults are 1 and 0.
        manageLoginModeViews();

        binding.btnLogin.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.tvConnectionChange.setOnClickListener(this);
        binding.tvOtpOption.setOnClickListener(this);
        binding.refreshCaptcha.setOnClickListener(this);

        // Without a connection neither the logo request nor an automatic login is sent; only the
        // error toast is shown.
        if (commonService.checkConnection()) {
            homePagePresenter.getUserLogoPre(logoType);
            if (forAuthBackgroundCheck) {
                // OpenID needs no typed credentials; a remembered password login is replayed.
                if (preferences.getInt(getString(R.string.login_mode), 1) == 6) {
                    startOpenIdLogin();
                } else if (preferences.getString("Remember", "false").equalsIgnoreCase("True")
                        && !TextUtils.isEmpty(preferences.getString("Username", ""))
                        && !TextUtils.isEmpty(preferences.getString("Password", ""))) {
                    // The fields are filled before loginAction because loginAction reads its
                    // values from the fields, not from the preferences.
                    binding.txtlogin.setText(preferences.getString("Username", ""));
                    binding.txtpassword.setText(preferences.getString("Password", ""));
                    binding.LoginCheckBox.setChecked(true);
                    loginAction();
                }
            }
        } else {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
        }
    }

    /**
     * Unregistered only on destroy: MSAL's sign-in screen stops this one while the token is on
     * its way.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * OpenID hides the password; an OTP-only user (otp mode 1 not switched off on the OTP page)
     * hides it too and can switch back to the password through tv_otp_option.
     */
    private void manageLoginModeViews() {
        // Example: login_mode 6 hides the password and the forgot-password link. So does otp_mode
        // 1 with otp_mode_active false or missing, because isOtpLogin is then true.
        if (preferences.getInt(getString(R.string.login_mode), 1) == 6 || isOtpLogin()) {
            binding.textInputPassword.setVisibility(View.GONE);
            binding.txtpassword.setVisibility(View.GONE);
            binding.tvForgetPwd.setVisibility(View.GONE);
        } else {
            binding.textInputPassword.setVisibility(View.VISIBLE);
            binding.txtpassword.setVisibility(View.VISIBLE);
            binding.tvForgetPwd.setVisibility(View.VISIBLE);
        }
        // The link shows only while otp_mode is 1 and otp_mode_active is true. Tapping it clears
        // otp_mode_active, which makes isOtpLogin true and hides the password, the forgot-password
        // link and the link itself.
        if (preferences.getInt(getString(R.string.otp_mode), 0) == 1 && !isOtpLogin()) {
            binding.tvOtpOption.setVisibility(View.VISIBLE);
        } else {
            binding.tvOtpOption.setVisibility(View.GONE);
        }
    }

    /**
     * True only when otp_mode is 1 and otp_mode_active is false or unset. Example: otp_mode 1 with
     * no otp_mode_active key gives true; otp_mode 0 gives false whatever otp_mode_active holds.
     */
    private boolean isOtpLogin() {
        return preferences.getInt(getString(R.string.otp_mode), 0) == 1
                && !preferences.getBoolean(getString(R.string.otp_mode_active), false);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; an unknown id does nothing.
        int id = v.getId();
        if (id == R.id.btn_login) {
            loginAction();
        } else if (id == R.id.tv_forget_pwd) {
            // A reset needs only the login name; the password field is not read.
            if (TextUtils.isEmpty(binding.txtlogin.getText().toString().trim())) {
                commonService.showToast(getString(R.string.Str_Mandatory_Fields_Are_Not_Provided), this);
            } else if (commonService.checkConnection()) {
                progressDialog.show();
                loginPagePresenter.callForgotPasswordApi(binding.txtlogin.getText().toString().trim());
            } else {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            }
        } else if (id == R.id.tv_connection_change) {
            // SelectServer forwards straight back here unless it is told the URL is to be changed.
            preferencesEditor = preferences.edit();
            // The flag is committed before SelectServer starts, and this screen finishes so it is
            // not left on the back stack.
            preferencesEditor.putBoolean("actiontoChangeUrl", true);
            preferencesEditor.apply();
            startActivity(new Intent(this, SelectServer.class));
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        } else if (id == R.id.tv_otp_option) {
            preferencesEditor = preferences.edit();
            // Changes the stored choice only; nothing is sent to the server until the next login
            // tap.
            preferencesEditor.putBoolean(getString(R.string.otp_mode_active), false);
            preferencesEditor.apply();
            manageLoginModeViews();
        } else if (id == R.id.refresh_captcha) {
            showCaptcha();
        }
    }

    /**
     * Checks the typed values and stores the remember-me choices, then asks a nucleus server for
     * the user's login options first; other servers are sent the password login at once.
     */
    private void loginAction() {
        // The name is trimmed but the password is not, so spaces in a password are sent as typed.
        username = binding.txtlogin.getText().toString().trim();
        password = binding.txtpassword.getText().toString();
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        // OpenID is checked before the field checks, so empty fields never block it.
        if (preferences.getInt(getString(R.string.login_mode), 1) == 6) {
            startOpenIdLogin();
            return;
        }
        // A password is required only when the user is not on OTP login.
        if (TextUtils.isEmpty(username) || (!isOtpLogin() && TextUtils.isEmpty(password))) {
            commonService.showToast(getString(R.string.Str_Mandatory_Fields_Are_Not_Provided), this);
            return;
        }
        // An empty captchaValue means no captcha is asked. The comparison is case-sensitive, and a
        // wrong entry draws a new code, so each failed try must match a fresh one.
        if (!captchaValue.equals("") && !captchaValue.equals(binding.txtCaptcha.getText().toString().trim())) {
            commonService.showToast(getString(R.string.Str_Enter_Valid_Data), this);
            showCaptcha();
            return;
        }
        // These are the stored values that onCreate replays when "Remember" is True.
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Username", username);
        preferencesEditor.putString("Password", password);
        preferencesEditor.putString("Remember_Me_Enabled", binding.LoginCheckBox.isChecked() ? "True" : "False");
        preferencesEditor.putString("Remember_Me_for_username_Enabled", binding.loginNameRemeberCheckBox.isChecked() ? "True" : "False");
        preferencesEditor.apply();
        commonService.showLogToastMessages(getString(R.string.login_action_started));
        progressDialog.show();
        // A nucleus server first gets the guest login that leads to the options reply. Once a
        // captcha has been shown, captchaValue is not empty, so a correct entry goes straight to
        // passwordLogin without asking for the options again.
        if (preferences.getBoolean("isNucleusLogin", false) && captchaValue.equals("")) {
            loginPagePresenter.callGuestLogin(username, true);
        } else {
            passwordLogin();
        }
    }

    /**
     * OTP-only users get their code generated without a password; everyone else logs in with the
     * password, through the nucleus login with a GPS fix when GPS is on.
     */
    private void passwordLogin() {
        preferencesEditor = preferences.edit();
        // Written under the key "Otp mode", which is a different key from the one named by
        // R.string.otp_mode.
        preferencesEditor.putInt("Otp mode", isOtpLogin() ? 1 : 0);
        preferencesEditor.apply();
        if (isOtpLogin()) {
            // The code is generated without a password; the reply arrives in getOtpResponseData,
            // which opens OtpActivity.
            loginPagePresenter.getGenerateOtp(username, "", true);
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            loginPagePresenter.loginCheck(username, password, deviceType, "");
        } else if (preferences.getBoolean("isNucleusLogin", false)) {
            // The flag is set before the location request because gotLocation sends the nucleus
            // login only while it reads "true".
            nucleusLoginPending = "true";
            getGpsLocation();
        } else {
            loginPagePresenter.loginCheck(username, password, deviceType, "");
        }
    }

    /**
     * OpenID: guest login, then the server's config file (file_id_auth) is downloaded and handed to
     * MSAL, which answers with an OauthRefreshTokenEvent.
     */
    private void startOpenIdLogin() {
        // On the onCreate path username is still its initial empty value when the guest login is
        // sent.
        progressDialog.show();
        loginPagePresenter.callGuestLogin(username, false);
    }

    private void showCaptcha() {
        // 55 characters with no I, O, i, l, o, 0 or 1. Each of the 6 draws picks an index from 0
        // to 54; for example, index 0 gives 'A'.
        String characters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder captcha = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            captcha.append(characters.charAt(random.nextInt(characters.length())));
        }
        // Setting captchaValue makes loginAction demand this code. The typed field is cleared, so
        // a previous entry cannot be reused.
        captchaValue = captcha.toString();
        binding.captchaText.setText(captchaValue);
        binding.txtCaptcha.setText("");
        binding.captchaRelative.setVisibility(View.VISIBLE);
        binding.textInputCaptcha.setVisibility(View.VISIBLE);
        binding.txtCaptcha.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread because it touches the dialog and starts a presenter call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OauthRefreshTokenEvent event) {
        // An empty token is posted on every failed or reset sign-in step.
        if (TextUtils.isEmpty(event.getAcessToken())) {
            return;
        }
        preferencesEditor = preferences.edit();
        // The event's refresh token is stored under "Username" and kept in username, so later
        // routing passes it on as the login name.
        preferencesEditor.putString("Username", event.getRefreshToken());
        preferencesEditor.apply();
        username = event.getRefreshToken();
        progressDialog.show();
        commonService.showLogToastMessages(getString(R.string.oauthlogin_call_started_str));
        // A fresh presenter bound to this activity sends the OAuth login; its reply arrives in
        // getNucleusLoginResponse.
        loginPagePresenter = new LoginPagePresenter(this);
        loginPagePresenter.calloAuthLogin(event.getAcessToken());
    }

    @Override
    public void getGuestLoginResponse(String value) {
        if (value.equalsIgnoreCase("success")) {
            // On success the OpenID config file is requested by its stored id; the id is 0 when no
            // options reply has stored one.
            loginPagePresenter.callManageTempFile(preferences.getInt(getString(R.string.file_id_auth), 0));
        } else {
            progressDialog.dismiss();
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
        }
    }

    /**
     * Stores the user's login options as MainActivity does, then continues with the login they
     * call for. A captcha asked by the server stops here until the user types it.
     */
    @Override
    public void getNucleusOtpTypeResponse(DataResponse otpTypesResponse) {
        try {
            // Only the first process's error list is checked; any error shown there stops the
            // login.
            if (otpTypesResponse.getProcessDetails() != null && otpTypesResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                commonService.showNucleusError(otpTypesResponse.getProcessDetails().get(0).getErrorDetails(), this);
                return;
            }
            // Both lists come from parseNucluesData; only the first row of each is used below.
            List<OtpOptionModel> configData = (List<OtpOptionModel>) commonService.parseNucluesData(otpTypesResponse.getDataList().getCONFIG_DTL(), new OtpOptionModel());
            List<OtpOptionModel> userData = (List<OtpOptionModel>) commonService.parseNucluesData(otpTypesResponse.getDataList().getUSER_DTL(), new OtpOptionModel());
            if (configData != null && configData.size() > 0 && userData != null && userData.size() > 0) {
                OtpOptionModel config = configData.get(0);
                OtpOptionModel user = userData.get(0);
                preferencesEditor = preferences.edit();
                // The user's own OTP setting wins when AUTHENTICATION_MODE is at least 1. Example:
                // a null or 0 mode takes ALLOW_LOGIN_USING_OTP from the config row instead.
                if (user.getAUTHENTICATION_MODE() != null && user.getAUTHENTICATION_MODE() >= 1) {
                    preferencesEditor.putInt(getString(R.string.otp_mode), user.getALLOW_LOGIN_USING_OTP());
                } else {
                    preferencesEditor.putInt(getString(R.string.otp_mode), config.getALLOW_LOGIN_USING_OTP());
                }
                // A missing mobile authentication type falls back to 1, so login_mode 6 (OpenID)
                // is set only when the server sends it.
                preferencesEditor.putInt(getString(R.string.login_mode), config.getAUTHENTICATION_TYPE_ID_MOBILE() == null ? 1 : config.getAUTHENTICATION_TYPE_ID_MOBILE());
                if (config.getANDROID_OPENID_CONFIG_FILE_ID() != null) {
                    preferencesEditor.putInt(getString(R.string.file_id_auth), config.getANDROID_OPENID_CONFIG_FILE_ID());
                }
                if (config.getMULTI_FACTOR_AUTH_OTP_SOURCE() != null) {
                    preferencesEditor.putInt("otpSource", config.getMULTI_FACTOR_AUTH_OTP_SOURCE());
                }
                // The auth e-mail prefers AUTH_MAIL_ID, falls back to EXT_MAIL_ID, and is left
                // unchanged when both are empty.
                if (!TextUtils.isEmpty(user.getAUTH_MAIL_ID())) {
                    preferencesEditor.putString(getString(R.string.auth_log_user_email), user.getAUTH_MAIL_ID());
                } else if (!TextUtils.isEmpty(user.getEXT_MAIL_ID())) {
                    preferencesEditor.putString(getString(R.string.auth_log_user_email), user.getEXT_MAIL_ID());
                }
                preferencesEditor.apply();
                // The views are refreshed before the captcha check, so the captcha appears under
                // the layout of the new mode.
                manageLoginModeViews();
                // Example: a required count of 3 and ATTEMPT_COUNT 3 stop the login and show the
                // captcha. A count of 0 or null never asks for one.
                if (config.getLOGIN_CAPTCHA_REQD_ATTEMPT_COUNT() != null && config.getLOGIN_CAPTCHA_REQD_ATTEMPT_COUNT() > 0
                        && user.getATTEMPT_COUNT() != null && user.getATTEMPT_COUNT() >= config.getLOGIN_CAPTCHA_REQD_ATTEMPT_COUNT()) {
                    progressDialog.dismiss();
                    showCaptcha();
                    return;
                }
            }
            // When either list is empty nothing is stored, and the login goes on with the mode
            // stored before.
            if (preferences.getInt(getString(R.string.login_mode), 1) == 6) {
                loginPagePresenter.callManageTempFile(preferences.getInt(getString(R.string.file_id_auth), 0));
            } else {
                passwordLogin();
            }
        } catch (Exception e) {
            // A parse failure only dismisses the dialog; no message is shown to the user.
            progressDialog.dismiss();
            System.out.println("getNucleusOtpTypeResponse: " + e.getMessage());
        }
    }

    @Override
    public void getNucleusOtpTypeResponseError(String error) {
        progressDialog.dismiss();
        commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
    }

    /**
     * The OpenID config file's URL; it is downloaded and passed on to MSAL.
     */
    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse) {
        // An empty path means no file is set up on the server, and the login stops here.
        if (TextUtils.isEmpty(downloadFileResponse.getFilePath())) {
            progressDialog.dismiss();
            commonService.showToast("Authentication File not configured.Please contact System Administrator.", this);
            return;
        }
        String filePath = downloadFileResponse.getFilePath();
        // The file name is taken after the last slash; for example, "a/b/auth.json" gives
        // "auth.json".
        new AuthLoginfileDownloadHelper(filePath, this, filePath.substring(filePath.lastIndexOf("/") + 1), "BackGround").execute();
        progressDialog.dismiss();
    }

    @Override
    public void getDownloadFileError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, this);
    }

    /**
     * Legacy login reply. The action flag decides the next screen; credential errors stay here.
     */
    @Override
    public void loginResponseFromView(LoginResponse loginResponse) {
        // The dialog is dismissed on every outcome before the branches below.
        progressDialog.dismiss();
        commonService.showLogToastMessages(getString(R.string.login_response_received));
        commonService.clerCahedData();
        if (loginResponse.getErrorMsg() != null) {
            // Square brackets become spaces; for example, "[Invalid login]" is shown as " Invalid
            // login ".
            String errorValue = loginResponse.getErrorMsg().toString().replaceAll("\\[|\\]", " ");
            // These three actions still lead to their screens even though the server sent a
            // message.
            if (loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending.getLoginActionFlag()
                    || loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag()
                    || loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
                routeLoginAction(loginResponse.getLoginAction(), loginResponse.getLoginName());
            } else {
                commonService.showToast(errorValue, this);
            }
            return;
        }
        // With a null token the reply is dropped after the dialog is dismissed, and the user stays
        // on this screen.
        if (loginResponse.getToken() == null) {
            return;
        }
        // The session is kept before any routing, as the nucleus reply's: a password change asked next goes through it.
        if (!loginResponse.getToken().equalsIgnoreCase("")) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("Token", loginResponse.getToken());
            preferencesEditor.putInt("ServerId", loginResponse.getServerId());
            preferencesEditor.putString("Login", loginResponse.getLoginName());
            preferencesEditor.putInt("UserId", loginResponse.getUserId());
            preferencesEditor.apply();
        }
        // An empty token still routes on the action flag when configureServerUrl returns true.
        if (!loginResponse.getToken().equalsIgnoreCase("")
                && loginResponse.getLoginAction() == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()) {
            openHomePage();
        } else if (!loginResponse.getToken().equalsIgnoreCase("") || commonService.configureServerUrl(loginResponse)) {
            routeLoginAction(loginResponse.getLoginAction(), loginResponse.getLoginName());
        }
    }

    @Override
    public void loginResponseError(String message) {
        progressDialog.dismiss();
        if (message.equalsIgnoreCase("Connection")) {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), this);
        } else {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
        }
    }

    /**
     * Nucleus and OpenID login reply. The terms-and-conditions message still goes on to the
     * privacy screen; every other error is shown here.
     */
    @Override
    public void getNucleusLoginResponse(DataResponse nucleusResponse) {
        try {
            // Only the first error message is compared with the terms text. When it matches, the
            // reply goes on to loginOperationSection, which routes on its action flag.
            if (nucleusResponse.getProcessDetails() != null && nucleusResponse.getProcessDetails().get(0).getErrorDetails().size() > 0
                    && !nucleusResponse.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg().contains(getString(R.string.Str_Kindly_Accept_The_terms_And_Conditions_To_Proceed))) {
                progressDialog.dismiss();
                commonService.showNucleusError(nucleusResponse.getProcessDetails().get(0).getErrorDetails(), this);
            } else {
                loginOperationSection(nucleusResponse);
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            // A failure while reading the reply dismisses the dialog without a message to the
            // user.
            System.out.println("getNucleusLoginResponse: " + e.getMessage());
        }
    }

    @Override
    public void getNucleusLoginResponseError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error.equalsIgnoreCase("Connection") ? getString(R.string.Str_No_Internet_Connection) : error, this);
    }

    /**
     * Stores the token of the first LOGIN row and routes on its ACTION_FLAG. OpenID logins have no
     * password to change, so a reset request counts as None there.
     */
    private void loginOperationSection(DataResponse nucleusResponse) {
        commonService.clerCahedData();
        // Only the first LOGIN row is used; an empty list stops the login with no message.
        List<LoginResponseCustom> loginResponse = (List<LoginResponseCustom>) commonService.parseNucluesData(nucleusResponse.getDataList().getLOGIN(), new LoginResponseCustom());
        if (loginResponse == null || loginResponse.size() == 0) {
            progressDialog.dismiss();
            return;
        }
        LoginResponseCustom login = loginResponse.get(0);
        if (login.getTOKEN() != null && !login.getTOKEN().equalsIgnoreCase("")) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("Token", login.getTOKEN());
            preferencesEditor.apply();
        }
        int actionFlag = login.getACTION_FLAG();
        // Example: login_mode 6 with ResetPassword or StrongPwdRequired is treated as None and
        // opens HomePage.
        if (preferences.getInt(getString(R.string.login_mode), 1) == 6 && (actionFlag == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag()
                || actionFlag == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag())) {
            actionFlag = EnumeratorValues.LoginActionFlag.None.getLoginActionFlag();
        }
        if (actionFlag == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()
                || actionFlag == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag()
                || actionFlag == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
            loginPagePresenter = new LoginPagePresenter(this);
            // Blocking lookup of the user's login and display names.
            DataResponse userInfoResponse = loginPagePresenter.getUserListData(login.getUSER_ID());
            // A null reply or a missing USER_INFO stops the login after dismissing the dialog.
            if (userInfoResponse == null || userInfoResponse.getDataList() == null || userInfoResponse.getDataList().getUSER_INFO() == null) {
                progressDialog.dismiss();
                return;
            }
            List<UserInfoDetails> infoDetails = (List<UserInfoDetails>) commonService.parseNucluesData(userInfoResponse.getDataList().getUSER_INFO(), new UserInfoDetails());
            if (infoDetails == null || infoDetails.size() == 0 || infoDetails.get(0).getUSER_ID() == null) {
                progressDialog.dismiss();
                return;
            }
            preferencesEditor = preferences.edit();
            // The names are stored before routing, so ChangePassword or HomePage finds them.
            preferencesEditor.putString("Login", infoDetails.get(0).getLOGIN_NAME());
            preferencesEditor.putString("UserName", infoDetails.get(0).getUSER_NAME());
            preferencesEditor.putInt("UserId", login.getUSER_ID());
            preferencesEditor.apply();
            progressDialog.dismiss();
            if (actionFlag == EnumeratorValues.LoginActionFlag.None.getLoginActionFlag()) {
                openHomePage();
            } else {
                routeLoginAction(actionFlag, infoDetails.get(0).getLOGIN_NAME());
            }
        } else {
            // Other flags, such as OTPRequired and PrivacyPolicyAcceptancePending, are routed with
            // the name typed on this screen.
            routeLoginAction(actionFlag, username);
        }
    }

    /**
     * The screens for the login actions other than None.
     */
    void routeLoginAction(int loginAction, String loginName) {
        // ChangePassword is opened without a current-password check, and the password just used is
        // stored as "Password_change".
        if (loginAction == EnumeratorValues.LoginActionFlag.ResetPassword.getLoginActionFlag()
                || loginAction == EnumeratorValues.LoginActionFlag.StrongPwdRequired.getLoginActionFlag()) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("pwd_screen_enable", true);
            preferencesEditor.putString("Password_change", password);
            preferencesEditor.apply();
            commonService.showLogToastMessages(getString(R.string.page_moving_to_change_password));
            Intent intent = new Intent(this, ChangePassword.class);
            intent.putExtra("From", "Login Page");
            intent.putExtra("ValidateCurrentPassword", false);
            intent.putExtra("loginName", loginName);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } else if (loginAction == EnumeratorValues.LoginActionFlag.PrivacyPolicyAcceptancePending.getLoginActionFlag()) {
            // The credentials are stored for TermsAndConditionsActivity to use once the terms are
            // accepted.
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("LoginNameForPrivacyPolicy", username);
            preferencesEditor.putString("PasswordForPrivacyPolicy", password);
            preferencesEditor.putString("Login", username);
            preferencesEditor.apply();
            startActivity(new Intent(this, TermsAndConditionsActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } else if (loginAction == EnumeratorValues.LoginActionFlag.OTPRequired.getLoginActionFlag()) {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("Login", username);
            preferencesEditor.apply();
            progressDialog.show();
            loginPagePresenter = new LoginPagePresenter(this);
            loginPagePresenter.getGenerateOtp(username, password, false);
        } else {
            // Any other action value only dismisses the dialog and leaves the user here.
            progressDialog.dismiss();
        }
    }

    /**
     * The remember-me box becomes "Remember", which lets the next start sign in by itself.
     */
    void openHomePage() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Password_change", password);
        preferencesEditor.putString("Task Related Item Enabled", "false");
        preferencesEditor.putString("Search window enabled", "false");
        preferencesEditor.putString("showLatestReferenceDoc", "");
        // "Remember" becomes "True" only when the box was ticked at this login. Removing
        // "Remember_Me_Enabled" afterwards means each login sets it anew.
        preferencesEditor.putString("Remember", preferences.getString("Remember_Me_Enabled", "").equalsIgnoreCase("True") ? "True" : "false");
        preferencesEditor.remove("Remember_Me_Enabled");
        preferencesEditor.remove("ESignatureEnabled");
        preferencesEditor.remove("generateTplReport");
        preferencesEditor.apply();
        // The device's push token is registered for the user, unless the user turned pushes off in Settings
        if (!preferences.getString("Firebase_Token", "").equals("")
                && !preferences.getString("force_notification_status", "").equals("false," + preferences.getInt("UserId", 0))) {
            new CommonServicePresenter().registerFirebase(1);
        }
        commonService.showLogToastMessages(getString(R.string.home_page_navigation));
        // The activity finishes after HomePage starts, so Back does not return to this screen.
        startActivity(new Intent(this, HomePage.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    @Override
    public void getOtpResponseData(ProcessResponse otpResponse) {
        progressDialog.dismiss();
        // With errors the message is shown and the user stays here; otherwise OtpActivity gets the
        // credentials to finish the login.
        if (otpResponse.getProcessDetails() != null && otpResponse.getProcessDetails().size() > 0
                && otpResponse.getProcessDetails().get(0).getErrorDetails() != null
                && otpResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            commonService.showNucleusError(otpResponse.getProcessDetails().get(0).getErrorDetails(), this);
        } else {
            Intent intent = new Intent(this, OtpActivity.class);
            intent.putExtra("UserName", username);
            intent.putExtra("Password", password);
            intent.putExtra("From", "LoginPage");
            intent.putExtra("privacyAccepted", privacyPolicyAccepted);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }
    }

    @Override
    public void getOtpResponseDataError(String error) {
        progressDialog.dismiss();
        commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
    }

    @Override
    public void forgotPasswordReponse(BaseResponse body) {
        progressDialog.dismiss();
        // The success toast appears only when showError returns true for the reply's error list.
        if (commonService.showError(body.getErrorMsg(), this)) {
            commonService.showToast(getString(R.string.Str_password_Reset_Success), this);
        }
    }

    @Override
    public void forgotPasswordError(String error) {
        progressDialog.dismiss();
        commonService.showToast(error, this);
    }

    /**
     * An empty "PM" logo is asked once more as "M", as BackgroundLoadingActivity does.
     */
    @Override
    public void getUserLogoResponse(UserLogoResponse userLogoResponse) {
        try {
            if (userLogoResponse.getLogoBinary() != null) {
                // The logo arrives as Base64 text and is decoded to bytes, which Glide loads into
                // mainLogo.
                byte[] decodedString = Base64.decode(userLogoResponse.getLogoBinary(), Base64.DEFAULT);
                Glide.with(this).load(decodedString).into(binding.mainLogo);
            } else if (++logoResponseCount == 1) {
                logoType = "M";
                homePagePresenter.getUserLogoPre(logoType);
            }
            // The reply is kept in the singleton even when it has no logo.
            CommonSingleTonHelper.getInstance().setUserLogoResponse(userLogoResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callbacks from here to controlSettingsNucleusResponseError fill out LoginPageView; only
     * the two control-settings ones do anything, dismissing the dialog.
     */
    @Override
    public void getUserLogoResponseError(String error) {
    }

    @Override
    public void getLogoutResponse(LogoutResponse response) {
    }

    @Override
    public void getLogoutResponseError(String error) {
    }

    @Override
    public void getCreateTempFileResponse(DataResponse body) {
    }

    @Override
    public void getCreateTempFileError(String error) {
    }

    @Override
    public void getNucleusManageFileResponse(DataResponse guestuserLoginResponse) {
    }

    @Override
    public void getManageFileError(String s) {
    }

    @Override
    public void getSaveControlSettingsResponse(ProcessResponse body, int count) {
    }

    @Override
    public void getSaveControlSettingsResponseError(String error) {
    }

    @Override
    public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void controlSettingsError(String s) {
        progressDialog.dismiss();
    }

    @Override
    public void controlSettingsNucleusResponseView(DataResponse controlSettingResponse) {
    }

    @Override
    public void controlSettingsNucleusResponseError(String s) {
    }

    /**
     * A mock fix zeroes the coordinates and clears the stored location; the pending nucleus login
     * is sent either way.
     */
    @Override
    public void gotLocation(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        double altitude = location.getAltitude();
        preferencesEditor = preferences.edit();
        // A mock fix zeroes the coordinates and removes the stored location keys.
        if (location.isFromMockProvider()) {
            preferencesEditor.putBoolean(getString(R.string.str_mock), true);
            preferencesEditor.remove("LocationGranted");
            preferencesEditor.remove("Lattitude");
            preferencesEditor.remove("Longitude");
            preferencesEditor.remove("Altitude");
            preferencesEditor.remove("Address");
            latitude = 0.0;
            longitude = 0.0;
            altitude = 0.0;
        } else {
            preferencesEditor.putBoolean(getString(R.string.str_mock), false);
        }
        preferencesEditor.apply();
        // Final copies are needed for use inside the lambdas below.
        double finalLatitude = latitude;
        double finalLongitude = longitude;
        double finalAltitude = altitude;
        // The address lookup runs off the main thread because Geocoder.getFromLocation blocks
        // while it resolves.
        new Thread(() -> {
            // Zero coordinates skip the lookup, so a mock fix never stores a location.
            if (finalLatitude != 0.0 && finalLongitude != 0.0) {
                try {
                    List<Address> addresses = new Geocoder(getApplicationContext(), Locale.getDefault()).getFromLocation(finalLatitude, finalLongitude, 1);
                    // The location is stored only when at least one address comes back; an
                    // IOException leaves the keys as they were.
                    if (addresses != null && addresses.size() > 0) {
                        SharedPreferences.Editor locationEditor = preferences.edit();
                        locationEditor.putString("LocationGranted", "true");
                        locationEditor.putString("Lattitude", finalLatitude + "");
                        locationEditor.putString("Longitude", finalLongitude + "");
                        locationEditor.putString("Altitude", finalAltitude + "");
                        locationEditor.putString("Address", addresses.get(0).getAddressLine(0));
                        locationEditor.apply();
                    }
                } catch (IOException e) {
                }
            }
            // The login call runs on the main thread, and the flag is cleared first, so a second
            // fix cannot send it again.
            runOnUiThread(() -> {
                if (nucleusLoginPending.equalsIgnoreCase("true")) {
                    nucleusLoginPending = "";
                    // The coordinates sent are the fix, or zeros for a mock fix.
                    loginPagePresenter.getNucleusLogin(username, password, "", finalLatitude, finalLongitude, finalAltitude);
                }
            });
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the location settings dialog is handled. Accepting it fetches a fix;
        // declining it sends the login without location.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                myLocation.getLocation(this, this);
            } else {
                loginWithoutLocation();
            }
        }
    }

    /**
     * Asks for location permission and high-accuracy settings; a refusal logs in without location.
     */
    private void getGpsLocation() {
        // Both the fine and the coarse permission must be granted; otherwise the login goes on
        // without location.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            googleApiClient = new GoogleApiClient.Builder(LoginPage.this).addApi(LocationServices.API).build();
                            googleApiClient.connect();
                            LocationRequest locationRequest = LocationRequest.create();
                            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            // High accuracy every 10 seconds and at most every 5 seconds; these
                            // values are checked against the device's location settings.
                            locationRequest.setInterval(10 * 1000);
                            locationRequest.setFastestInterval(5 * 1000);
                            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                            // Asks for the settings dialog to be shown whenever the settings need
                            // a change.
                            builder.setAlwaysShow(true);
                            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(result -> {
                                final Status status = result.getStatus();
                                if (status.getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
                                    myLocation.getLocation(LoginPage.this, LoginPage.this);
                                } else if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                                    try {
                                        // The dialog's answer arrives in onActivityResult with
                                        // request code 200; if the dialog cannot start, the login
                                        // goes on without location.
                                        status.startResolutionForResult(LoginPage.this, REQUEST_CHECK_SETTINGS);
                                    } catch (Exception ex) {
                                        loginWithoutLocation();
                                    }
                                } else {
                                    loginWithoutLocation();
                                }
                            });
                        } else {
                            loginWithoutLocation();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // The system prompt is shown again without a custom rationale.
                        permissionToken.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    private void loginWithoutLocation() {
        // The flag is cleared so a fix that arrives later does not send a second, nucleus login.
        nucleusLoginPending = "";
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("LocationGranted", "false");
        preferencesEditor.apply();
        loginPagePresenter.loginCheck(username, password, deviceType, "");
    }
}
